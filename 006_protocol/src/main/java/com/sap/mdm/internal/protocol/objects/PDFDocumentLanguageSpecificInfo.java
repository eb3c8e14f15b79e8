package com.sap.mdm.internal.protocol.objects;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

/**
 * Information for the PDF document per language in which it exists.
 */

public class PDFDocumentLanguageSpecificInfo extends ExtBlobLanguageSpecificInfo implements Cloneable
{

   /**
    * Public field; the protocol classes access it directly as well as through the accessors.
    */
   public boolean m_hasThumbnail;

   public int m_numPages;

   /**
    * Default constructor.
    */
   public PDFDocumentLanguageSpecificInfo()
   {
   }

   /**
    * Copy constructor.
    * 
    * @param copyFrom object to copy.
    */
   public PDFDocumentLanguageSpecificInfo(PDFDocumentLanguageSpecificInfo copyFrom)
   {
      // Copies both the inherited fields and the thumbnail and page count.
      Copy(copyFrom);
   }

   /**
    * Full constructor. The base values are copied.
    * 
    * @param base base object to copy the inherited fields from.
    * @param hasThumbnail value to assign to hasThumbnail.
    * @param numPages value to assign to numPages.
    */
   public PDFDocumentLanguageSpecificInfo(ExtBlobLanguageSpecificInfo base, boolean hasThumbnail, int numPages)
   {
      // The inherited ExtBlobLanguageSpecificInfo fields are copied from the base argument.
      super.Copy(base);
      m_hasThumbnail = hasThumbnail;
      m_numPages = numPages;
   }

   /**
    * Get the value of hasThumbnail.
    * 
    * @return value of hasThumbnail.
    */
   public boolean getHasThumbnail()
   {
      return m_hasThumbnail;
   }

   /**
    * Set the value of hasThumbnail.
    * 
    * @param hasThumbnail value to assign to hasThumbnail.
    */
   public void setHasThumbnail(boolean hasThumbnail)
   {
      m_hasThumbnail = hasThumbnail;
   }

   /**
    * Get the value of numPages.
    * 
    * @return value of numPages.
    */
   public int getNumPages()
   {
      return m_numPages;
   }

   /**
    * Set the value of numPages.
    * 
    * @param numPages value to assign to numPages.
    */
   public void setNumPages(int numPages)
   {
      m_numPages = numPages;
   }

   /**
    * Implementation of Archivable copy. This completely overwrites this object
    * with the archivable object that is passed in.
    * 
    * @param copyFrom the object to copy from.
    */
   public void Copy(Archivable copyFrom)
   {
      // Inherited fields are copied before the type check, so a mismatched argument is already
      // partly applied when the exception is thrown.
      super.Copy(copyFrom);
      if (copyFrom instanceof PDFDocumentLanguageSpecificInfo) {
         PDFDocumentLanguageSpecificInfo mcopyFrom = (PDFDocumentLanguageSpecificInfo) copyFrom;

         // Both fields are primitives, so plain assignment gives an independent copy.
         m_hasThumbnail = mcopyFrom.m_hasThumbnail;
         m_numPages = mcopyFrom.m_numPages;
      } else {
         throw new IllegalArgumentException("Invalid arhivable object.");
      }
   }

   /**
    * Make a deep clone of this object.
    * 
    * @return a deep clone of this object.
    */
   public Object clone()
   {
      // Going through Copy means the clone also picks up the inherited fields.
      PDFDocumentLanguageSpecificInfo cloned = new PDFDocumentLanguageSpecificInfo();
      cloned.Copy(this);
      return cloned;
   }

   /**
    * Implementation of Archivable store. This will cause the data elements for
    * the object to be written to the Archive
    * 
    * @param ar the archive to store to.
    */
   public void Store(Archive ar)
   {
      // Layout is the base fields, then a boolean, then an int; Load reads them back in that
      // order.
      super.Store(ar);
      if (!ar.IsStoring()) {
         throw new RuntimeException("Archive is not for storing");
      }
      //The write/read order of data fields is not to be changed to maintain protocol compatibility
      ar.StoreBoolean(m_hasThumbnail);
      // The page count is written as-is, with no range check; zero or a negative value passes
      // through unchanged.
      ar.StoreInt(m_numPages);
   }

   /**
    * Implementation of Archivable load. This will cause the data elements for
    * the object to be read from the Archive
    * 
    * @param ar the archive to load from.
    */
   public void Load(Archive ar)
   {
      // The base fields must be consumed first so the boolean and int are read from the right
      // position.
      super.Load(ar);
      if (!ar.IsLoading()) {
         throw new RuntimeException("Archive is not for loading");
      }
      //The write/read order of data fields is not to be changed to maintain protocol compatibility
      m_hasThumbnail = ar.LoadBoolean();
      m_numPages = ar.LoadInt();
   }

}
