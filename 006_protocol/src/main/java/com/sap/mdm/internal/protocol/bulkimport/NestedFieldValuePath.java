/*
 * Holds one Value together with an array of child NestedFieldValuePath nodes, so instances can
 * nest into a tree of values. Copy is the one place that duplicates state: the copy constructor
 * and clone both reach it, and it passes the value and the child array through CloneHelper with
 * their element classes. Store writes the value and then the child array to an Archive, and Load
 * reads them back in that same order, so the two methods must change together.
 */
package com.sap.mdm.internal.protocol.bulkimport;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.util.Value;

public class NestedFieldValuePath extends Archivable implements Cloneable
{
   public NestedFieldValuePath()
   {
   }

   public NestedFieldValuePath(NestedFieldValuePath value)
   {
      super();

      // Copy throws IllegalArgumentException when the argument is not a NestedFieldValuePath, and
      // that includes null, since instanceof is false for null.
      Copy(value);
   }

   public NestedFieldValuePath(Value value, NestedFieldValuePath[] subFields)
   {
      super();

      // Lazily fills the static valueClass on first use: the ternary assigns the result of
      // classForName to the field, so later calls skip the lookup by name.
      this.m_value = (Value) CloneHelper.clone(value,
         (valueClass == null) 
            ? valueClass = classForName("com.sap.mdm.internal.util.Value")
            : valueClass);
      this.m_subFields = (NestedFieldValuePath[]) CloneHelper.cloneArray(
         subFields,
         (nestedFieldValuePathClass == null)
            ? nestedFieldValuePathClass =
            classForName("com.sap.mdm.internal.protocol.bulkimport.NestedFieldValuePath")
            : nestedFieldValuePathClass);
   }

   public Value getValue()
   {
      return this.m_value;
   }

   public void setValue(Value value)
   {
      // Keeps the caller's reference as is, unlike the constructors and Copy, which route the
      // value through CloneHelper.
      this.m_value = value;
   }

   public NestedFieldValuePath[] getSubFields()
   {
      return this.m_subFields;
   }

   public void setSubFields(NestedFieldValuePath[] subFields)
   {
      this.m_subFields = subFields;
   }

   public void Copy(com.sap.mdm.internal.io.Archivable source)
   {
      if (source instanceof NestedFieldValuePath)
      {
         NestedFieldValuePath value = (NestedFieldValuePath) source;

         this.m_value = (Value) CloneHelper.clone(value.m_value,
            (valueClass == null) 
               ? valueClass = classForName("com.sap.mdm.internal.util.Value")
               : valueClass);
         this.m_subFields = (NestedFieldValuePath[]) CloneHelper.cloneArray(
            value.m_subFields,
            (nestedFieldValuePathClass == null)
               ? nestedFieldValuePathClass =
                   classForName(
                      "com.sap.mdm.internal.protocol.bulkimport.NestedFieldValuePath")
               : nestedFieldValuePathClass);
      }
      else
         throw new IllegalArgumentException("Invalid arhivable object.");
   }

   public Object clone()
   {
      // Starts from the no-arg instance and lets Copy overwrite both fields, so clone and the copy
      // constructor follow one rule.
      NestedFieldValuePath copy = new NestedFieldValuePath();
      copy.Copy(this);
      return copy;
   }

   public void Store(com.sap.mdm.internal.io.Archive archive)
   {
      if (!archive.IsStoring())
      {
         throw new RuntimeException("Archive is not for storing");
      }
      // The value goes first and the child array second. Load reads in exactly this order, so
      // reordering either side misaligns the fields in the archive.
      archive.Store(this.m_value);
      archive.StoreArray(this.m_subFields);
   }

   public void Load(com.sap.mdm.internal.io.Archive archive)
   {
      if (archive.IsLoading())
      {
         this.m_value = (Value) archive.Load((valueClass == null)
                  ? valueClass = classForName("com.sap.mdm.internal.util.Value")
                  : valueClass);
         this.m_subFields = (NestedFieldValuePath[]) archive.LoadArray((nestedFieldValuePathClass == null)
                  ? nestedFieldValuePathClass =
                  classForName("com.sap.mdm.internal.protocol.bulkimport.NestedFieldValuePath")
                  : nestedFieldValuePathClass);
      }
      else
      {
         throw new RuntimeException("Archive is not for loading");
      }
   }

   // Members
   public Value m_value = new Value();
   /**
    * Starts as an empty array rather than null, so a node built with the no-arg constructor stores
    * an empty child list.
    */
   public NestedFieldValuePath[] m_subFields = new NestedFieldValuePath[0];

   // Internal methods and classes
   // Resolves and caches the classes used by the archivable methods
   private static Class classForName(String className)
   {
      try {
         return Class.forName(className);
      }
      catch (ClassNotFoundException e) {
         // A missing class is treated as a linkage failure: the checked exception becomes an
         // unchecked Error that carries the same message.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   private static Class valueClass;
   private static Class nestedFieldValuePathClass;
}
