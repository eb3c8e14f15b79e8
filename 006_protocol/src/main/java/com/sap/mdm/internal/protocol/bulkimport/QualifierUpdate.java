/*
 * Bundles an int array of lookup ids, an array of FieldIdValue qualifiers and an array of
 * QualifiedLookupValue links into one archivable unit. The three-argument constructor and Copy
 * pass each array through CloneHelper, while the setters keep whatever array the caller hands in.
 * Store writes the int array, then the qualifiers, then the links. Load reads them back in that
 * order, using element classes that are resolved once by name and cached in static fields. Copy
 * accepts only another QualifierUpdate and throws IllegalArgumentException for anything else, null
 * included.
 */
package com.sap.mdm.internal.protocol.bulkimport;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.objects.QualifiedLookupValue;
import com.sap.mdm.internal.protocol.schema.FieldIdValue;

public class QualifierUpdate extends Archivable implements Cloneable
{
   public QualifierUpdate()
   {
   }

   public QualifierUpdate(QualifierUpdate update)
   {
      super();

      Copy(update);
   }

   public QualifierUpdate(int[] matchingLookupIds, FieldIdValue[] matchingQualifiers, QualifiedLookupValue[] newQualifiedLinks)
   {
      super();

      // Int arrays go through the dedicated cloneIntArray helper, which takes no class argument;
      // the two object arrays below need their element class for cloneArray.
      this.m_matchingLookupIds = CloneHelper.cloneIntArray(matchingLookupIds);
      // The cast to FieldIdValue[] succeeds only when the returned array has that runtime type, so
      // the class passed here must match the cast target.
      this.m_matchingQualifiers = (FieldIdValue[]) CloneHelper.cloneArray(
         matchingQualifiers,
         (fieldIdValueClass == null) 
            ? fieldIdValueClass = classForName("com.sap.mdm.internal.protocol.schema.FieldIdValue")
            : fieldIdValueClass);
      this.m_newQualifiedLinks = (QualifiedLookupValue[]) CloneHelper.cloneArray(
         newQualifiedLinks,
         (qualifiedLookupValueClass == null)
            ? qualifiedLookupValueClass =
            classForName("com.sap.mdm.internal.protocol.objects.QualifiedLookupValue")
            : qualifiedLookupValueClass);
   }

   public int[] getMatchingLookupIds()
   {
      return this.m_matchingLookupIds;
   }

   public void setMatchingLookupIds(int[] matchingLookupIds)
   {
      // Stores the caller's array itself, so later changes the caller makes to it show through
      // this object.
      this.m_matchingLookupIds = matchingLookupIds;
   }

   public FieldIdValue[] getMatchingQualifiers()
   {
      return this.m_matchingQualifiers;
   }

   public void setMatchingQualifiers(FieldIdValue[] matchingQualifiers)
   {
      this.m_matchingQualifiers = matchingQualifiers;
   }

   public QualifiedLookupValue[] getNewQualifiedLinks()
   {
      return this.m_newQualifiedLinks;
   }

   public void setNewQualifiedLinks(QualifiedLookupValue[] newQualifiedLinks)
   {
      this.m_newQualifiedLinks = newQualifiedLinks;
   }

   public void Copy(com.sap.mdm.internal.io.Archivable source)
   {
      if (source instanceof QualifierUpdate)
      {
         QualifierUpdate update = (QualifierUpdate) source;

         // Uses the same CloneHelper calls as the three-argument constructor, so both ways of
         // building an instance treat the arrays alike.
         this.m_matchingLookupIds = CloneHelper.cloneIntArray(update.m_matchingLookupIds);
         this.m_matchingQualifiers = (FieldIdValue[]) CloneHelper.cloneArray(
            update.m_matchingQualifiers,
            (fieldIdValueClass == null)
               ? fieldIdValueClass =
                   classForName("com.sap.mdm.internal.protocol.schema.FieldIdValue")
               : fieldIdValueClass);
         this.m_newQualifiedLinks = (QualifiedLookupValue[]) CloneHelper.cloneArray(
            update.m_newQualifiedLinks,
            (qualifiedLookupValueClass == null)
               ? qualifiedLookupValueClass =
                   classForName("com.sap.mdm.internal.protocol.objects.QualifiedLookupValue")
               : qualifiedLookupValueClass);
      }
      else
         throw new IllegalArgumentException("Invalid arhivable object.");
   }

   public Object clone()
   {
      QualifierUpdate copy = new QualifierUpdate();
      // Runs the no-arg constructor first, then lets Copy replace all three default arrays.
      copy.Copy(this);
      return copy;
   }

   public void Store(com.sap.mdm.internal.io.Archive archive)
   {
      if (!archive.IsStoring())
      {
         throw new RuntimeException("Archive is not for storing");
      }
      // Order in the archive is lookup ids, then qualifiers, then new links, and Load below must
      // read in the same sequence.
      archive.StoreIntArray(this.m_matchingLookupIds);
      archive.StoreArray(this.m_matchingQualifiers);
      archive.StoreArray(this.m_newQualifiedLinks);
   }

   public void Load(com.sap.mdm.internal.io.Archive archive)
   {
      if (archive.IsLoading())
      {
         this.m_matchingLookupIds = archive.LoadIntArray();
         // Each LoadArray call is given the element class it should build; the class is resolved
         // into the static cache on first use, here or in the constructor or Copy, whichever runs
         // first.
         this.m_matchingQualifiers = (FieldIdValue[]) archive.LoadArray((fieldIdValueClass == null)
                  ? fieldIdValueClass = classForName("com.sap.mdm.internal.protocol.schema.FieldIdValue")
                  : fieldIdValueClass);
         this.m_newQualifiedLinks = (QualifiedLookupValue[]) archive.LoadArray((qualifiedLookupValueClass == null)
                  ? qualifiedLookupValueClass =
                  classForName("com.sap.mdm.internal.protocol.objects.QualifiedLookupValue")
                  : qualifiedLookupValueClass);
      }
      else
      {
         throw new RuntimeException("Archive is not for loading");
      }
   }

   // Members
   public int[] m_matchingLookupIds = new int[0];
   public FieldIdValue[] m_matchingQualifiers = new FieldIdValue[0];
   public QualifiedLookupValue[] m_newQualifiedLinks = new QualifiedLookupValue[0];

   // Internal methods and classes
   // Resolves and caches the classes used by the archivable methods
   private static Class classForName(String className)
   {
      try {
         return Class.forName(className);
      }
      catch (ClassNotFoundException e) {
         // A missing class becomes an unchecked NoClassDefFoundError that keeps the original
         // message, so callers see no checked exception.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   private static Class fieldIdValueClass;
   private static Class qualifiedLookupValueClass;
}
