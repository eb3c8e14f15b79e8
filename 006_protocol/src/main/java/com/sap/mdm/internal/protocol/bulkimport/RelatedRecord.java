/*
 * Holds a source id together with two Value arrays, field values and qualifier values, as one
 * archivable record. The three-argument constructor and Copy run both arrays through CloneHelper
 * with the same cached Value class, while the setters keep the caller's arrays. Store writes the
 * id, the field values and then the qualifier values to an Archive, and Load reads them back in
 * that order. The copy constructor and clone both go through Copy, so there is a single
 * duplication path.
 */
package com.sap.mdm.internal.protocol.bulkimport;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.util.Value;

public class RelatedRecord extends Archivable implements Cloneable
{
   public RelatedRecord()
   {
   }

   public RelatedRecord(RelatedRecord record)
   {
      super();

      Copy(record);
   }

   public RelatedRecord(int sourceId, Value[] fieldValues, Value[] qualifierValues)
   {
      super();

      this.m_sourceId = sourceId;
      // Both arrays share the one valueClass cache: the first call fills it and the second call
      // reuses it.
      this.m_fieldValues = (Value[]) CloneHelper.cloneArray(fieldValues,
         (valueClass == null) 
            ? valueClass = classForName("com.sap.mdm.internal.util.Value")
            : valueClass);
      this.m_qualifierValues = (Value[]) CloneHelper.cloneArray(qualifierValues,
         (valueClass == null) 
            ? valueClass = classForName("com.sap.mdm.internal.util.Value")
            : valueClass);
   }

   public int getSourceId()
   {
      return this.m_sourceId;
   }

   public void setSourceId(int sourceId)
   {
      this.m_sourceId = sourceId;
   }

   public Value[] getFieldValues()
   {
      return this.m_fieldValues;
   }

   public void setFieldValues(Value[] fieldValues)
   {
      // Keeps the caller's array directly, with no pass through CloneHelper.
      this.m_fieldValues = fieldValues;
   }

   public Value[] getQualifierValues()
   {
      return this.m_qualifierValues;
   }

   public void setQualifierValues(Value[] qualifierValues)
   {
      this.m_qualifierValues = qualifierValues;
   }

   public void Copy(com.sap.mdm.internal.io.Archivable source)
   {
      if (source instanceof RelatedRecord)
      {
         RelatedRecord record = (RelatedRecord) source;

         // The id is a primitive and is assigned directly; only the two arrays go through
         // CloneHelper.
         this.m_sourceId = record.m_sourceId;
         this.m_fieldValues = (Value[]) CloneHelper.cloneArray(record.m_fieldValues,
            (valueClass == null) 
               ? valueClass = classForName("com.sap.mdm.internal.util.Value")
               : valueClass);
         this.m_qualifierValues = (Value[]) CloneHelper.cloneArray(record.m_qualifierValues,
            (valueClass == null)
               ? valueClass = classForName("com.sap.mdm.internal.util.Value")
               : valueClass);
      }
      else
         throw new IllegalArgumentException("Invalid arhivable object.");
   }

   public Object clone()
   {
      RelatedRecord copy = new RelatedRecord();
      // Builds an empty record and lets Copy fill it, so clone and the copy constructor stay
      // consistent.
      copy.Copy(this);
      return copy;
   }

   public void Store(com.sap.mdm.internal.io.Archive archive)
   {
      if (!archive.IsStoring())
      {
         throw new RuntimeException("Archive is not for storing");
      }
      // The id goes first because Load reads it before either array. The two Value arrays that
      // follow can be told apart only by their position.
      archive.StoreInt(this.m_sourceId);
      archive.StoreArray(this.m_fieldValues);
      archive.StoreArray(this.m_qualifierValues);
   }

   public void Load(com.sap.mdm.internal.io.Archive archive)
   {
      if (archive.IsLoading())
      {
         this.m_sourceId = archive.LoadInt();
         this.m_fieldValues = (Value[]) archive.LoadArray((valueClass == null)
                  ? valueClass = classForName("com.sap.mdm.internal.util.Value")
                  : valueClass);
         // Reads the qualifier values second, matching Store; both reads use the same cached Value
         // class.
         this.m_qualifierValues = (Value[]) archive.LoadArray((valueClass == null)
                  ? valueClass = classForName("com.sap.mdm.internal.util.Value")
                  : valueClass);
      }
      else
      {
         throw new RuntimeException("Archive is not for loading");
      }
   }

   // Members
   public int m_sourceId;
   /**
    * Defaults to zero-length arrays, so a fresh record archives a source id of 0 and two empty
    * arrays.
    */
   public Value[] m_fieldValues = new Value[0];
   public Value[] m_qualifierValues = new Value[0];

   // Internal methods and classes
   // Resolves and caches the classes used by the archivable methods
   private static Class classForName(String className)
   {
      try {
         return Class.forName(className);
      }
      catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * One cached class is enough here, because both arrays hold Value elements.
    */
   private static Class valueClass;
}
