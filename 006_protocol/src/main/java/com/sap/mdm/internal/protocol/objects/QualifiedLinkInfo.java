package com.sap.mdm.internal.protocol.objects;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

/**
 * Reference data for a qualified lookup record link.
 */

public class QualifiedLinkInfo extends Archivable implements Cloneable
{

   /**
    * Record link identifier; written first on the wire, ahead of the lookup and link ids.
    */
   public int m_id;

   public int m_lookupId;

   public int m_linkId;

   /**
    * Default constructor.
    */
   public QualifiedLinkInfo()
   {
   }

   /**
    * Copy constructor.
    * 
    * @param copyFrom object to copy.
    */
   public QualifiedLinkInfo(QualifiedLinkInfo copyFrom)
   {
      // All three fields are primitives, so the copy is fully independent.
      Copy(copyFrom);
   }

   /**
    * Full constructor.
    * 
    * @param id value to assign to id.
    * @param lookupId value to assign to lookupId.
    * @param linkId value to assign to linkId.
    */
   public QualifiedLinkInfo(int id, int lookupId, int linkId)
   {
      // Values are taken as given, with no range or existence checks.
      m_id = id;
      m_lookupId = lookupId;
      m_linkId = linkId;
   }

   /**
    * Get the value of id.
    * 
    * @return value of id.
    */
   public int getId()
   {
      return m_id;
   }

   /**
    * Set the value of id.
    * 
    * @param id value to assign to id.
    */
   public void setId(int id)
   {
      m_id = id;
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
    * Implementation of Archivable copy. This completely overwrites this object
    * with the archivable object that is passed in.
    * 
    * @param copyFrom the object to copy from.
    */
   public void Copy(Archivable copyFrom)
   {
      // The instanceof check means a subclass such as QualifiedLinkRecord is also accepted, and
      // only these three ids are copied from it.
      if (copyFrom instanceof QualifiedLinkInfo) {
         QualifiedLinkInfo mcopyFrom = (QualifiedLinkInfo) copyFrom;

         m_id = mcopyFrom.m_id;
         m_lookupId = mcopyFrom.m_lookupId;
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
      QualifiedLinkInfo cloned = new QualifiedLinkInfo();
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
      // Subclasses call this first, so these three ints always come before any subclass data.
      if (!ar.IsStoring()) {
         throw new RuntimeException("Archive is not for storing");
      }
      //The write/read order of data fields is not to be changed to maintain protocol compatibility
      ar.StoreInt(m_id);
      ar.StoreInt(m_lookupId);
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
      // The mode check comes before any field is changed.
      if (!ar.IsLoading()) {
         throw new RuntimeException("Archive is not for loading");
      }
      //The write/read order of data fields is not to be changed to maintain protocol compatibility
      m_id = ar.LoadInt();
      m_lookupId = ar.LoadInt();
      m_linkId = ar.LoadInt();
   }

}
