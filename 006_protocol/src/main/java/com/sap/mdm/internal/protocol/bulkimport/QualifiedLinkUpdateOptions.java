/*
 * Carries three int settings, a qualified lookup field id plus the nonMatching and matching
 * values, and moves them through Copy, clone and an Archive. Store writes the ints in the order
 * field id, nonMatching, matching, and Load reads them back in that order. No class lookup is
 * needed here because only primitives are archived.
 */
package com.sap.mdm.internal.protocol.bulkimport;

import com.sap.mdm.internal.io.Archivable;

public class QualifiedLinkUpdateOptions extends Archivable implements Cloneable
{
   public QualifiedLinkUpdateOptions()
   {
   }

   public QualifiedLinkUpdateOptions(QualifiedLinkUpdateOptions from)
   {
      super();

      Copy(from);
   }

   public QualifiedLinkUpdateOptions(int qualifiedLookupFieldId, int nonMatching, int matching)
   {
      super();

      this.m_qualifiedLookupFieldId = qualifiedLookupFieldId;
      this.m_nonMatching = nonMatching;
      this.m_matching = matching;
   }

   public int getQualifiedLookupFieldId()
   {
      return m_qualifiedLookupFieldId;
   }

   public void setQualifiedLookupFieldId(int qualifiedLookupFieldId)
   {
      this.m_qualifiedLookupFieldId = qualifiedLookupFieldId;
   }

   public int getNonMatching()
   {
      return m_nonMatching;
   }

   public void setNonMatching(int nonMatching)
   {
      this.m_nonMatching = nonMatching;
   }

   public int getMatching()
   {
      return m_matching;
   }

   public void setMatching(int matching)
   {
      this.m_matching = matching;
   }

   public void Copy(com.sap.mdm.internal.io.Archivable from)
   {
      if (from instanceof QualifiedLinkUpdateOptions)
      {
         QualifiedLinkUpdateOptions options = (QualifiedLinkUpdateOptions) from;

         // Plain int assignments, so the copy shares no state with its source.
         this.m_qualifiedLookupFieldId = options.m_qualifiedLookupFieldId;
         this.m_nonMatching = options.m_nonMatching;
         this.m_matching = options.m_matching;
      }
      else
         throw new IllegalArgumentException("Invalid arhivable object.");
   }

   public Object clone()
   {
      QualifiedLinkUpdateOptions copy = new QualifiedLinkUpdateOptions();
      copy.Copy(this);
      return copy;
   }

   public void Store(com.sap.mdm.internal.io.Archive archive)
   {
      // An archive set up for loading is rejected with a RuntimeException before anything is
      // written.
      if (!archive.IsStoring())
      {
         throw new RuntimeException("Archive is not for storing");
      }
      archive.StoreInt(this.m_qualifiedLookupFieldId);
      archive.StoreInt(this.m_nonMatching);
      archive.StoreInt(this.m_matching);
   }

   public void Load(com.sap.mdm.internal.io.Archive archive)
   {
      if (archive.IsLoading())
      {
         // The reads must stay in step with the three StoreInt calls above; swapping two of them
         // would silently exchange the values.
         this.m_qualifiedLookupFieldId = archive.LoadInt();
         this.m_nonMatching = archive.LoadInt();
         this.m_matching = archive.LoadInt();
      }
      else
      {
         throw new RuntimeException("Archive is not for loading");
      }
   }

   // Members
   public int m_qualifiedLookupFieldId;
   public int m_nonMatching;
   public int m_matching;
}
