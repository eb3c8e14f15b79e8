package com.sap.mdm.internal.protocol.objects;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

/**
 * Qualified lookup record link usage from a record.
 */

public class QualifiedLinkUsage extends Archivable implements Cloneable
{

   /**
    * Identifies the record that uses the link; written before the link id.
    */
   public int m_recordId;

   public int m_linkId;

   /**
    * Default constructor.
    */
   public QualifiedLinkUsage()
   {
   }

   /**
    * Copy constructor.
    * 
    * @param copyFrom object to copy.
    */
   public QualifiedLinkUsage(QualifiedLinkUsage copyFrom)
   {
      // Both fields are primitives, so the copy is independent.
      Copy(copyFrom);
   }

   /**
    * Full constructor.
    * 
    * @param recordId value to assign to recordId.
    * @param linkId value to assign to linkId.
    */
   public QualifiedLinkUsage(int recordId, int linkId)
   {
      m_recordId = recordId;
      m_linkId = linkId;
   }

   /**
    * Get the value of recordId.
    * 
    * @return value of recordId.
    */
   public int getRecordId()
   {
      return m_recordId;
   }

   /**
    * Set the value of recordId.
    * 
    * @param recordId value to assign to recordId.
    */
   public void setRecordId(int recordId)
   {
      m_recordId = recordId;
   }

   /**
    * Get the value of linkId.
    * 
    * @return value of linkId.
    */
   public int getLinkId()
   {
      return m_linkId;
   }

   /**
    * Set the value of linkId.
    * 
    * @param linkId value to assign to linkId.
    */
   public void setLinkId(int linkId)
   {
      m_linkId = linkId;
   }

   /**
    * Implementation of Archivable copy. This completely overwrites this object
    * with the archivable object that is passed in.
    * 
    * @param copyFrom the object to copy from.
    */
   public void Copy(Archivable copyFrom)
   {
      // A different Archivable type is rejected before any field changes.
      if (copyFrom instanceof QualifiedLinkUsage) {
         QualifiedLinkUsage mcopyFrom = (QualifiedLinkUsage) copyFrom;

         m_recordId = mcopyFrom.m_recordId;
         m_linkId = mcopyFrom.m_linkId;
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
      // Clone through Copy, so it holds the same two ids.
      QualifiedLinkUsage cloned = new QualifiedLinkUsage();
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
      // The mode check comes before any write.
      if (!ar.IsStoring()) {
         throw new RuntimeException("Archive is not for storing");
      }
      //The write/read order of data fields is not to be changed to maintain protocol compatibility
      ar.StoreInt(m_recordId);
      ar.StoreInt(m_linkId);
   }

   /**
    * Implementation of Archivable load. This will cause the data elements for
    * the object to be read from the Archive
    * 
    * @param ar the archive to load from.
    */
   public void Load(Archive ar)
   {
      // The mode check comes before any field is assigned.
      if (!ar.IsLoading()) {
         throw new RuntimeException("Archive is not for loading");
      }
      //The write/read order of data fields is not to be changed to maintain protocol compatibility
      m_recordId = ar.LoadInt();
      m_linkId = ar.LoadInt();
   }

}
