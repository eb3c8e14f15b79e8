package com.sap.mdm.internal.protocol.objects;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

/**
 * PDF document info object.
 */

public class PDFDocumentInfo extends CommonDataInfo implements Cloneable
{

   /**
    * Starts as an empty array rather than null, so a default-constructed object can be stored or
    * copied with no physical infos.
    */
   private PDFDocumentLanguageSpecificInfo[] m_physicalInfos = new PDFDocumentLanguageSpecificInfo[0];

   /**
    * Default constructor.
    */
   public PDFDocumentInfo()
   {
   }

   /**
    * Copy constructor.
    * 
    * @param copyFrom object to copy.
    */
   public PDFDocumentInfo(PDFDocumentInfo copyFrom)
   {
      // Copy runs the base class copy first, then deep-clones the physical infos array.
      Copy(copyFrom);
   }

   /**
    * Full constructor. The base values are not copied.
    * 
    * @param base base object (not used).
    * @param physicalInfos physical infos to clone.
    */
   public PDFDocumentInfo(CommonDataInfo base, PDFDocumentLanguageSpecificInfo[] physicalInfos)
   {
      // Only the array is cloned; the base argument is ignored, so inherited CommonDataInfo fields
      // keep their default values.
      m_physicalInfos = (PDFDocumentLanguageSpecificInfo[]) CloneHelper.cloneArray(
         physicalInfos,
         pdfDocumentLanguageSpecificInfoClass == null ? (pdfDocumentLanguageSpecificInfoClass = //$JL-ACT$
               loadClass("com.sap.mdm.internal.protocol.objects.PDFDocumentLanguageSpecificInfo")) : //$JL-EXC$ 
                     pdfDocumentLanguageSpecificInfoClass);
   }

   /**
    * Get the value of physicalInfos.
    * 
    * @return value of physicalInfos.
    */
   public PDFDocumentLanguageSpecificInfo[] getPhysicalInfos()
   {
      // Returns the internal array itself, so changes made by the caller show up in this object.
      return m_physicalInfos;
   }

   /**
    * Set the value of physicalInfos.
    * 
    * @param physicalInfos value to assign to physicalInfos.
    */
   public void setPhysicalInfos(PDFDocumentLanguageSpecificInfo[] physicalInfos)
   {
      // Keeps the given reference without cloning, unlike the constructors and Copy.
      m_physicalInfos = physicalInfos;
   }

   /**
    * Implementation of Archivable copy. This completely overwrites this object
    * with the archivable object that is passed in.
    * 
    * @param copyFrom the object to copy from.
    */
   public void Copy(Archivable copyFrom)
   {
      // Base fields are copied before the type check, so a wrong argument type leaves this object
      // with the base fields already overwritten when the exception is thrown.
      super.Copy(copyFrom);
      if (copyFrom instanceof PDFDocumentInfo) {
         PDFDocumentInfo mcopyFrom = (PDFDocumentInfo) copyFrom;

         // The element class is resolved once and cached in a static field; later calls reuse the
         // cached value.
         m_physicalInfos = (PDFDocumentLanguageSpecificInfo[]) CloneHelper.cloneArray(
            mcopyFrom.m_physicalInfos,
            pdfDocumentLanguageSpecificInfoClass == null ? (pdfDocumentLanguageSpecificInfoClass = //$JL-ACT$
                  loadClass("com.sap.mdm.internal.protocol.objects.PDFDocumentLanguageSpecificInfo")) : //$JL-EXC$
                           pdfDocumentLanguageSpecificInfoClass);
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
      // The clone is built through Copy, so it gets its own copy of the array instead of sharing
      // it with this object.
      PDFDocumentInfo cloned = new PDFDocumentInfo();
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
      // The base class fields are written first; Load must read them back in this same order.
      super.Store(ar);
      if (!ar.IsStoring()) {
         throw new RuntimeException("Archive is not for storing");
      }
      //The write/read order of data fields is not to be changed to maintain protocol compatibility
      ar.StoreArray(m_physicalInfos);
   }

   /**
    * Implementation of Archivable load. This will cause the data elements for
    * the object to be read from the Archive
    * 
    * @param ar the archive to load from.
    */
   public void Load(Archive ar)
   {
      // Base fields are read first, matching the order used in Store.
      super.Load(ar);
      if (!ar.IsLoading()) {
         throw new RuntimeException("Archive is not for loading");
      }
      //The write/read order of data fields is not to be changed to maintain protocol compatibility
      m_physicalInfos = (PDFDocumentLanguageSpecificInfo[]) ar.LoadArray(pdfDocumentLanguageSpecificInfoClass == null ? (pdfDocumentLanguageSpecificInfoClass = //$JL-ACT$
            loadClass("com.sap.mdm.internal.protocol.objects.PDFDocumentLanguageSpecificInfo")) : //$JL-EXC$
                     pdfDocumentLanguageSpecificInfoClass);
   }
   //$JL-SEC_CLASS$
   static Class loadClass(String className)
   {
      // A class that cannot be found surfaces as NoClassDefFoundError, an Error, so callers need
      // no checked-exception handling.
      try {
         return (Class.forName(className));
      } catch (ClassNotFoundException cnfe) {
         //$JL-EXC$
         throw new NoClassDefFoundError(cnfe.getMessage());
      }
   }

   /**
    * Lazily set cache for the element class; a race between threads only resolves the same class
    * twice.
    */
   static Class pdfDocumentLanguageSpecificInfoClass;

}
