package com.sap.mdm.internal.protocol.objects;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.schema.FieldIdValue;

/**
 * Defines linking of qualified Lookup fields to Lookup records. Used
 * to provide qualifier values for linked records.
 */

public class QualifiedLink extends Archivable implements Cloneable
{

   public int m_lookupId;

   public int m_linkId;

   /**
    * Empty rather than null, so a default-constructed link can be stored and copied.
    */
   public FieldIdValue[] m_qualifiers = new FieldIdValue[0];

   /**
    * Default constructor.
    */
   public QualifiedLink()
   {
   }

   /**
    * Copy constructor.
    * 
    * @param copyFrom object to copy.
    */
   public QualifiedLink(QualifiedLink copyFrom)
   {
      // Copies both ids and deep-clones the qualifiers.
      Copy(copyFrom);
   }

   /**
    * Full constructor.
    * 
    * @param lookupId value to assign to lookupId.
    * @param linkId value to assign to linkId.
    * @param qualifiers qualifiers to clone.
    */
   public QualifiedLink(int lookupId, int linkId, FieldIdValue[] qualifiers)
   {
      // The ids are stored as given; no check is made that they refer to existing records.
      m_lookupId = lookupId;
      m_linkId = linkId;
      // The qualifiers are cloned, so later changes to the caller's array do not affect this link.
      m_qualifiers = (FieldIdValue[]) CloneHelper.cloneArray(
         qualifiers,
         fieldIdValueClass == null ? (fieldIdValueClass = //$JL-ACT$
               loadClass("com.sap.mdm.internal.protocol.schema.FieldIdValue")) : fieldIdValueClass); //$JL-EXC$ 
   }

   /**
    * Get the value of lookupId.
    * 
    * @return value of lookupId.
    */
   public int getLookupId()
   {
      return m_lookupId;
   }

   /**
    * Set the value of lookupId.
    * 
    * @param lookupId value to assign to lookupId.
    */
   public void setLookupId(int lookupId)
   {
      m_lookupId = lookupId;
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
    * Get the value of qualifiers.
    * 
    * @return value of qualifiers.
    */
   public FieldIdValue[] getQualifiers()
   {
      // Returns the live internal array, not a copy.
      return m_qualifiers;
   }

   /**
    * Set the value of qualifiers.
    * 
    * @param qualifiers value to assign to qualifiers.
    */
   public void setQualifiers(FieldIdValue[] qualifiers)
   {
      // Stores the reference without cloning, so this link and the caller share the array.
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
      // No superclass copy is called here; Archivable itself holds no copied state in this class.
      if (copyFrom instanceof QualifiedLink) {
         QualifiedLink mcopyFrom = (QualifiedLink) copyFrom;

         m_lookupId = mcopyFrom.m_lookupId;
         m_linkId = mcopyFrom.m_linkId;
         // Deep clone of the array; the FieldIdValue class is cached in a static field after the
         // first lookup.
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
      // Clone through Copy, so the qualifier array is not shared with this link.
      QualifiedLink cloned = new QualifiedLink();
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
      // The mode check comes before any write, so a loading archive receives no partial data.
      if (!ar.IsStoring()) {
         throw new RuntimeException("Archive is not for storing");
      }
      //The write/read order of data fields is not to be changed to maintain protocol compatibility
      ar.StoreInt(m_lookupId);
      ar.StoreInt(m_linkId);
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
      // The mode check comes before any read, so no field is changed if the archive is in the
      // wrong mode.
      if (!ar.IsLoading()) {
         throw new RuntimeException("Archive is not for loading");
      }
      //The write/read order of data fields is not to be changed to maintain protocol compatibility
      m_lookupId = ar.LoadInt();
      m_linkId = ar.LoadInt();
      // The element class tells the archive which type to create for each qualifier entry.
      m_qualifiers = (FieldIdValue[]) ar.LoadArray(fieldIdValueClass == null ? (fieldIdValueClass = //$JL-ACT$
            loadClass("com.sap.mdm.internal.protocol.schema.FieldIdValue")) : fieldIdValueClass); //$JL-EXC$
   }

   //$JL-SEC_CLASS$
   static Class loadClass(String className)
   {
      try {
         // A missing class becomes NoClassDefFoundError instead of a checked exception.
         return (Class.forName(className));
      } catch (ClassNotFoundException cnfe) {
         //$JL-EXC$
         throw new NoClassDefFoundError(cnfe.getMessage());
      }
   }

   /**
    * Cached FieldIdValue class; stays null until first used.
    */
   static Class fieldIdValueClass;

}
