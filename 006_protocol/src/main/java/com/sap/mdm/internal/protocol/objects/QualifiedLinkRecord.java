package com.sap.mdm.internal.protocol.objects;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.schema.FieldIdValue;

/**
 * Reference data for a qualified lookup record link.
 */

public class QualifiedLinkRecord extends QualifiedLinkInfo implements Cloneable
{

   /**
    * Empty rather than null, so default objects serialize without special handling.
    */
   public FieldIdValue[] m_qualifiers = new FieldIdValue[0];

   /**
    * Default constructor.
    */
   public QualifiedLinkRecord()
   {
   }

   /**
    * Copy constructor.
    * 
    * @param copyFrom object to copy.
    */
   public QualifiedLinkRecord(QualifiedLinkRecord copyFrom)
   {
      // Copies the three base ids through super.Copy and deep-clones the qualifiers.
      Copy(copyFrom);
   }

   /**
    * Full constructor. The base values are copied.
    * 
    * @param base base object to copy the ids from.
    * @param qualifiers qualifiers to clone.
    */
   public QualifiedLinkRecord(QualifiedLinkInfo base, FieldIdValue[] qualifiers)
   {
      // Id, lookup id and link id are copied from the base argument.
      super.Copy(base);
      m_qualifiers = (FieldIdValue[]) CloneHelper.cloneArray(
         qualifiers,
         fieldIdValueClass == null ? (fieldIdValueClass = //$JL-ACT$
               loadClass("com.sap.mdm.internal.protocol.schema.FieldIdValue")) : fieldIdValueClass); //$JL-EXC$ 
   }

   /**
    * Get the value of qualifiers.
    * 
    * @return value of qualifiers.
    */
   public FieldIdValue[] getQualifiers()
   {
      // Returns the live internal array.
      return m_qualifiers;
   }

   /**
    * Set the value of qualifiers.
    * 
    * @param qualifiers value to assign to qualifiers.
    */
   public void setQualifiers(FieldIdValue[] qualifiers)
   {
      // Stores the reference without cloning.
      m_qualifiers = qualifiers;
   }

   /**
    * Implementation of Archivable copy. This completely overwrites this object
    * with the archivable object that is passed in.
    * 
    * @param copyFrom the object to copy from.
    */
   public void Copy(Archivable copyFrom)
   {
      // Base ids are copied before the type check, so a plain QualifiedLinkInfo argument updates
      // the ids and then throws.
      super.Copy(copyFrom);
      if (copyFrom instanceof QualifiedLinkRecord) {
         QualifiedLinkRecord mcopyFrom = (QualifiedLinkRecord) copyFrom;

         // The qualifier array is deep-cloned so the two records do not share it.
         m_qualifiers = (FieldIdValue[]) CloneHelper.cloneArray(
            mcopyFrom.m_qualifiers,
            fieldIdValueClass == null ? (fieldIdValueClass = //$JL-ACT$
                  loadClass("com.sap.mdm.internal.protocol.schema.FieldIdValue")) : fieldIdValueClass); //$JL-EXC$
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
      // The clone gets copies of both the base ids and the qualifiers.
      QualifiedLinkRecord cloned = new QualifiedLinkRecord();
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
      // The base ids go on the wire first, followed by the qualifier array.
      super.Store(ar);
      if (!ar.IsStoring()) {
         throw new RuntimeException("Archive is not for storing");
      }
      //The write/read order of data fields is not to be changed to maintain protocol compatibility
      ar.StoreArray(m_qualifiers);
   }

   /**
    * Implementation of Archivable load. This will cause the data elements for
    * the object to be read from the Archive
    * 
    * @param ar the archive to load from.
    */
   public void Load(Archive ar)
   {
      // Reads the base ids first, matching the Store order.
      super.Load(ar);
      if (!ar.IsLoading()) {
         throw new RuntimeException("Archive is not for loading");
      }
      //The write/read order of data fields is not to be changed to maintain protocol compatibility
      m_qualifiers = (FieldIdValue[]) ar.LoadArray(fieldIdValueClass == null ? (fieldIdValueClass = //$JL-ACT$
            loadClass("com.sap.mdm.internal.protocol.schema.FieldIdValue")) : fieldIdValueClass); //$JL-EXC$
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
    * Cached FieldIdValue class, set on first use; a separate cache from the one in QualifiedLink.
    */
   static Class fieldIdValueClass;

}
