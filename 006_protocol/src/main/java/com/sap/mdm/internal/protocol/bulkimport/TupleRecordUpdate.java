/*
 * Pairs an array of NestedFieldValuePath entries used for matching with a two-level array of
 * ImportFieldValue updates, and archives both. The constructor and Copy pass each array through
 * CloneHelper.cloneArray. For the two-level array the class passed is ImportFieldValue[], so each
 * element the helper handles is a whole inner array. Store writes the matching paths and then the
 * update rows, and Load reads them back in that order. Both classes are looked up by name once and
 * cached in static fields.
 */
package com.sap.mdm.internal.protocol.bulkimport;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.CloneHelper;

public class TupleRecordUpdate extends Archivable implements Cloneable
{
   public TupleRecordUpdate()
   {
   }

   public TupleRecordUpdate(TupleRecordUpdate update)
   {
      super();

      Copy(update);
   }

   public TupleRecordUpdate(NestedFieldValuePath[] matchingFields, ImportFieldValue[][] updateFields)
   {
      super();

      // Fills the static nestedFieldValuePathClass on the first call; every later constructor,
      // Copy or Load reuses it.
      this.m_matchingFields = (NestedFieldValuePath[]) CloneHelper.cloneArray(
         matchingFields,
         (nestedFieldValuePathClass == null)
            ? nestedFieldValuePathClass =
            classForName("com.sap.mdm.internal.protocol.bulkimport.NestedFieldValuePath")
            : nestedFieldValuePathClass);
      // "[L...ImportFieldValue;" is the JVM binary name of the array class ImportFieldValue[],
      // which is the element type of m_updateFields, and Class.forName accepts this form for array
      // classes.
      this.m_updateFields = (ImportFieldValue[][]) CloneHelper.cloneArray(
         updateFields,
         (importFieldValueArrayClass == null)
            ? importFieldValueArrayClass =
            classForName("[Lcom.sap.mdm.internal.protocol.bulkimport.ImportFieldValue;")
            : importFieldValueArrayClass);
   }

   public NestedFieldValuePath[] getMatchingFields()
   {
      return this.m_matchingFields;
   }

   public void setMatchingFields(NestedFieldValuePath[] matchingFields)
   {
      // Keeps the caller's array as is; the NestedFieldValuePath objects inside are shared with
      // the caller.
      this.m_matchingFields = matchingFields;
   }

   public ImportFieldValue[][] getUpdateFields()
   {
      return this.m_updateFields;
   }

   public void setUpdateFields(ImportFieldValue[][] updateFields)
   {
      // Stores the caller's two-level array directly, so both the outer array and its inner rows
      // stay shared with the caller.
      this.m_updateFields = updateFields;
   }

   public void Copy(com.sap.mdm.internal.io.Archivable source)
   {
      if (source instanceof TupleRecordUpdate)
      {
         TupleRecordUpdate update = (TupleRecordUpdate) source;

         this.m_matchingFields = (NestedFieldValuePath[]) CloneHelper.cloneArray(
            update.m_matchingFields,
            (nestedFieldValuePathClass == null)
               ? nestedFieldValuePathClass =
                   classForName(
                      "com.sap.mdm.internal.protocol.bulkimport.NestedFieldValuePath")
               : nestedFieldValuePathClass);
         // The same array class name as in the constructor must be used here, or the cast to
         // ImportFieldValue[][] fails at runtime.
         this.m_updateFields = (ImportFieldValue[][]) CloneHelper.cloneArray(
            update.m_updateFields,
            (importFieldValueArrayClass == null)
               ? importFieldValueArrayClass =
                   classForName(
                      "[Lcom.sap.mdm.internal.protocol.bulkimport.ImportFieldValue;")
               : importFieldValueArrayClass);
      }
      else
         throw new IllegalArgumentException("Invalid arhivable object.");
   }

   public Object clone()
   {
      TupleRecordUpdate copy = new TupleRecordUpdate();
      // Copy replaces both default arrays on the fresh instance, so the clone carries no leftover
      // defaults.
      copy.Copy(this);
      return copy;
   }

   public void Store(com.sap.mdm.internal.io.Archive archive)
   {
      if (!archive.IsStoring())
      {
         throw new RuntimeException("Archive is not for storing");
      }
      // Matching paths are written before the update rows, and Load reads them in that same
      // sequence.
      archive.StoreArray(this.m_matchingFields);
      archive.StoreArray(this.m_updateFields);
   }

   public void Load(com.sap.mdm.internal.io.Archive archive)
   {
      if (archive.IsLoading())
      {
         this.m_matchingFields = (NestedFieldValuePath[]) archive.LoadArray((nestedFieldValuePathClass == null)
                  ? nestedFieldValuePathClass =
                  classForName("com.sap.mdm.internal.protocol.bulkimport.NestedFieldValuePath")
                  : nestedFieldValuePathClass);
         // LoadArray gets the ImportFieldValue[] class, so the outer result it returns can be cast
         // to ImportFieldValue[][].
         this.m_updateFields = (ImportFieldValue[][]) archive.LoadArray((importFieldValueArrayClass == null)
                  ? importFieldValueArrayClass =
                  classForName("[Lcom.sap.mdm.internal.protocol.bulkimport.ImportFieldValue;")
                  : importFieldValueArrayClass);
      }
      else
      {
         throw new RuntimeException("Archive is not for loading");
      }
   }

   // Members
   public NestedFieldValuePath[] m_matchingFields = new NestedFieldValuePath[0];
   /**
    * new ImportFieldValue[0][0] holds no rows at all: when the first length is 0, the second
    * dimension creates nothing.
    */
   public ImportFieldValue[][] m_updateFields = new ImportFieldValue[0][0];

   // Internal methods and classes
   // Resolves and caches the classes used by the archivable methods
   private static Class classForName(String className)
   {
      try {
         return Class.forName(className);
      }
      catch (ClassNotFoundException e) {
         // The checked ClassNotFoundException becomes a NoClassDefFoundError with the same
         // message, so a misspelled array name surfaces as an Error on first use.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   private static Class nestedFieldValuePathClass;
   private static Class importFieldValueArrayClass;
}
