package com.sap.mdm.internal.protocol.objects;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

/**
 * Qualified links to add to records.
 */

public class QualifiedLinksToAdd extends Archivable implements Cloneable
{

   /**
    * Both arrays start empty rather than null, so a default object can be stored as is.
    */
   public int[] m_recordIds = new int[0];

   public QualifiedLookupValue[] m_linksToAdd = new QualifiedLookupValue[0];

   /**
    * Default constructor.
    */
   public QualifiedLinksToAdd()
   {
   }

   /**
    * Copy constructor.
    * 
    * @param copyFrom object to copy.
    */
   public QualifiedLinksToAdd(QualifiedLinksToAdd copyFrom)
   {
      // Clones both arrays, so the copy is independent of the source.
      Copy(copyFrom);
   }

   /**
    * Full constructor.
    * 
    * @param recordIds record ids to clone.
    * @param linksToAdd links to clone.
    */
   public QualifiedLinksToAdd(int[] recordIds, QualifiedLookupValue[] linksToAdd)
   {
      // The two arrays are cloned separately; their lengths are not checked against each other.
      m_recordIds = CloneHelper.cloneIntArray(recordIds);
      m_linksToAdd = (QualifiedLookupValue[]) CloneHelper.cloneArray(
         linksToAdd,
         qualifiedLookupValueClass == null ? (qualifiedLookupValueClass = //$JL-ACT$
               loadClass("com.sap.mdm.internal.protocol.objects.QualifiedLookupValue")) : qualifiedLookupValueClass); //$JL-EXC$ 
   }

   /**
    * Get the value of recordIds.
    * 
    * @return value of recordIds.
    */
   public int[] getRecordIds()
   {
      // Returns the live internal array.
      return m_recordIds;
   }

   /**
    * Set the value of recordIds.
    * 
    * @param recordIds value to assign to recordIds.
    */
   public void setRecordIds(int[] recordIds)
   {
      // Keeps the given reference without cloning.
      m_recordIds = recordIds;
   }

   /**
    * Get the value of linksToAdd.
    * 
    * @return value of linksToAdd.
    */
   public QualifiedLookupValue[] getLinksToAdd()
   {
      // Returns the live internal array.
      return m_linksToAdd;
   }

   /**
    * Set the value of linksToAdd.
    * 
    * @param linksToAdd value to assign to linksToAdd.
    */
   public void setLinksToAdd(QualifiedLookupValue[] linksToAdd)
   {
      // Keeps the given reference without cloning.
      m_linksToAdd = linksToAdd;
   }

   /**
    * Implementation of Archivable copy. This completely overwrites this object
    * with the archivable object that is passed in.
    * 
    * @param copyFrom the object to copy from.
    */
   public void Copy(Archivable copyFrom)
   {
      if (copyFrom instanceof QualifiedLinksToAdd) {
         QualifiedLinksToAdd mcopyFrom = (QualifiedLinksToAdd) copyFrom;

         // The int array is cloned with its own helper, since cloneArray is used for object
         // arrays.
         m_recordIds = CloneHelper.cloneIntArray(mcopyFrom.m_recordIds);
         m_linksToAdd = (QualifiedLookupValue[]) CloneHelper.cloneArray(
            mcopyFrom.m_linksToAdd,
            qualifiedLookupValueClass == null ? (qualifiedLookupValueClass = //$JL-ACT$
                  loadClass("com.sap.mdm.internal.protocol.objects.QualifiedLookupValue")) : qualifiedLookupValueClass); //$JL-EXC$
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
      // Built through Copy, so neither array is shared with the clone.
      QualifiedLinksToAdd cloned = new QualifiedLinksToAdd();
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
      ar.StoreIntArray(m_recordIds);
      ar.StoreArray(m_linksToAdd);
   }

   /**
    * Implementation of Archivable load. This will cause the data elements for
    * the object to be read from the Archive
    * 
    * @param ar the archive to load from.
    */
   public void Load(Archive ar)
   {
      // The mode check comes before any field is replaced.
      if (!ar.IsLoading()) {
         throw new RuntimeException("Archive is not for loading");
      }
      //The write/read order of data fields is not to be changed to maintain protocol compatibility
      m_recordIds = ar.LoadIntArray();
      // The cached QualifiedLookupValue class tells the archive what type to create for each
      // element.
      m_linksToAdd = (QualifiedLookupValue[]) ar.LoadArray(qualifiedLookupValueClass == null ? (qualifiedLookupValueClass = //$JL-ACT$
            loadClass("com.sap.mdm.internal.protocol.objects.QualifiedLookupValue")) : qualifiedLookupValueClass); //$JL-EXC$
   }

   //$JL-SEC_CLASS$
   static Class loadClass(String className)
   {
      try {
         // A missing class becomes NoClassDefFoundError.
         return (Class.forName(className));
      } catch (ClassNotFoundException cnfe) {
         //$JL-EXC$
         throw new NoClassDefFoundError(cnfe.getMessage());
      }
   }

   /**
    * Lazily filled cache of the QualifiedLookupValue class.
    */
   static Class qualifiedLookupValueClass;

}
