package com.sap.mdm.internal.protocol.manual.support;

import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Maps LIID keys to QualifiedFamilyLinkId values and archives them as a count followed by
 * key/value pairs.
 */
public class QualifiedFamilyContext extends Archivable implements Serializable
{
   /**
    * Logger of this class
    */
   private static final MdmLogger LOG = MdmLogger.getLogger(
                                            QualifiedFamilyContext.cachedClass == null
		                                      ?QualifiedFamilyContext.cachedClass = loadClass(
		                                       "com.sap.mdm.internal.protocol.manual.support.QualifiedFamilyContext")
		                                      :QualifiedFamilyContext.cachedClass);   
   
   /**
    *  qualified family information for the operation
    */
   private Map m_liidToQualifiedLink = null; 

   /**
    * Default constructor
    */
   public QualifiedFamilyContext()
   {
      if (LOG.bePath())
      {
         LOG.entering("QualifiedFamilyContext");
      }
      
      // Create the map of LIIDs to their QualifiedFamilyLinkIds
      m_liidToQualifiedLink = new HashMap();
      
      if (LOG.bePath())
      {
         LOG.exiting("QualifiedFamilyContext");
      }
   }

   /**
    * Qualified Family constructor
    * 
    * @param _qualifiedFamilyContextMap map to use
    */
   public QualifiedFamilyContext(Map _qualifiedFamilyContextMap)
   {
      if (LOG.bePath())
      {
         LOG.entering("QualifiedFamilyContext", _qualifiedFamilyContextMap);
      }
      
      // The caller's map is kept by reference, not copied, so later changes through either
      // reference are seen by both.
      m_liidToQualifiedLink = _qualifiedFamilyContextMap;

      if (LOG.bePath())
      {
         LOG.exiting("QualifiedFamilyContext");
      }
   }

   /**
    * Copy constructor
    * 
    * @param _objectToCopy context to copy
    */
   public QualifiedFamilyContext(QualifiedFamilyContext _objectToCopy)
   {
      if (LOG.bePath())
      {
         LOG.entering("QualifiedFamilyContext", _objectToCopy);
      }
       
      // Copy shares the source's map rather than duplicating it, so both contexts change together.
      Copy(_objectToCopy);

      if (LOG.bePath())
      {
         LOG.exiting("QualifiedFamilyContext");
      }
   }

   /**
    * Copies objects of specific type
    * 
    * @param _object2Copy object to be copied
    * */
   public void Copy(Archivable _object2Copy)
   {
      if (LOG.bePath())
      {
         LOG.entering("Copy", _object2Copy);
      }
      
      // Casts without a type check, so passing any other Archivable throws ClassCastException; a
      // null argument throws NullPointerException.
      m_liidToQualifiedLink = ((QualifiedFamilyContext) _object2Copy).m_liidToQualifiedLink;

      if (LOG.bePath())
      {
         LOG.exiting("Copy");
      }
   }

   /**
    * Stores object into archive
    * 
    * @param archive entity in which object is to be stored
    * @throws RuntimeException
    */
   public void Store(Archive archive) throws RuntimeException
   {
      if (LOG.bePath())
      {
         LOG.entering("Store", archive);
      }
      
      // Refuses an archive in loading mode before anything is written.
      if (!archive.IsStoring())
      {
         // archive should be allow storing
         throw new MdmRuntimeException("APII_MSG_A2iArchiveNotForStoring");
      }
      
      // get as Object[] so elements and keys have correspondence
      Object[] lKeyArray = m_liidToQualifiedLink.keySet().toArray();
      
      // store the length of the list
      archive.StoreInt(lKeyArray.length);
      
      // Each key is written directly before its value; Load reads them back in that same
      // interleaved order, so the two methods must change together. Example: two entries give
      // count 2, then LIID, link id, LIID, link id.
      for (int i=0; i < lKeyArray.length; i++)
      {
         // store LIID key first
         ((LIID)lKeyArray[i]).Store(archive);
         
         // then QualifiedFamilyLinkId value
         ((QualifiedFamilyLinkId)m_liidToQualifiedLink.get(lKeyArray[i])).Store(archive);
      }
      
      if (LOG.bePath())
      {
         LOG.exiting("Store");
      }
   }

   /**
    * Loads object from archive
    * 
    * @param archive entity from which data is to be loaded
    * @throws RuntimeException
    */
   public void Load(Archive archive) throws RuntimeException
   {
      if (LOG.bePath())
      {
         LOG.entering("Load", archive);
      }
      
      // Checked before the map is replaced, so a wrong-mode archive leaves the current contents
      // untouched.
      if (!archive.IsLoading())
      {
         // archive should be allow loading
         throw new MdmRuntimeException("APII_MSG_ArchiveNotForLoading");
      }
      
      // create a new instance of the map object
      m_liidToQualifiedLink = new HashMap();
      
      // get the list length
      int length = archive.LoadInt();
      
      // populate the map object with the stored qualified family behavior parameters
      for (int i=0; i < length; i++)
      {
         // load into new temporary LIID the liid of the parent relationship
         LIID tmpLIID = new LIID();
         // The key must be read before its value to match the order Store writes; a duplicate key
         // read later replaces the earlier value.
         tmpLIID.Load(archive);
         
         // load into new temporary QualifiedFamilyLinkId the stored qualification parameters
         QualifiedFamilyLinkId tmpQualifiedFamilyLinkId = new QualifiedFamilyLinkId();
         tmpQualifiedFamilyLinkId.Load(archive);
         
         // add the pair to the qualified map object
         m_liidToQualifiedLink.put(tmpLIID, tmpQualifiedFamilyLinkId);
      }
      
      if (LOG.bePath())
      {
         LOG.exiting("Load");
      }
   }
   
   /**
    * Adds a LIID/QualifiedFamilyLinkId pair to the QualifiedFamilyContext
    * 
    * @param parentRelationshipRecordId
    * @param qualifiedFamilyInfo
    */
   public void addPair(
		                LIID parentRelationshipRecordId, 
		                QualifiedFamilyLinkId qualifiedFamilyInfo)
   {
      if (LOG.bePath())
      {
         LOG.entering("addPair", new Object[] { parentRelationshipRecordId, qualifiedFamilyInfo });
      }
      
      // add the key and value pair to QualifiedFamilyContext
      m_liidToQualifiedLink.put(parentRelationshipRecordId, qualifiedFamilyInfo);
      
      if (LOG.bePath())
      {
         LOG.exiting("addPair");
      }
   }
   
   /**
    * Returns an LIID array of the keys to this QualifiedFamilyContext
    * 
    * @return LIID[]
    */
   public LIID[] getLiidKeyArray()
   {
      if (LOG.bePath())
      {
         LOG.entering("getLiidKeyArray");
      }
      
      // get the LIID keys of the map
      Set s = m_liidToQualifiedLink.keySet();
      
      // new LIID array
      LIID[] liidArray = new LIID[s.size()];

      // get the iterator over the keys of the map
      Iterator iter = s.iterator();
      // With an empty map, returns the zero-length array right away.
      if (!iter.hasNext())
      {
         if (LOG.bePath())
         {
            LOG.exiting("getLiidKeyArray", ArrayLogFormatter.toString(liidArray));
         }
         return liidArray;
      }
      
      // Loops over the set size taken at the time of the call; the hasNext guard stops early if
      // the iterator runs out.
      for (int i=0; i < s.size(); i++)
      {
         if (iter.hasNext())
            {
            liidArray[i] = (LIID) iter.next(); 
         }
      }
         
      if (LOG.bePath())
      {
         LOG.exiting("getLiidKeyArray", ArrayLogFormatter.toString(liidArray));
      }
      
      return liidArray;
   }
   
   /**
    * Get the QualifiedFamilyLinkId linked to an LIID key
    * @param liid
    * @return QualifiedFamilyLinkId
    */
   public QualifiedFamilyLinkId getQualifiedLinkId(LIID liid)
   {
      if (LOG.bePath())
      {
         LOG.entering("getQualifiedLinkId", liid);
      }
      
      // if the linked qualifiedLinkId is null return null
      if (null == m_liidToQualifiedLink.get(liid))
      {
         if (LOG.bePath())
         {
            LOG.exiting("getQualifiedLinkId", "null");
         }
         return null;
      }
      
      // return the linked qualifiedLinkId
      if (LOG.bePath())
      {
         LOG.exiting("getQualifiedLinkId", 
                     (QualifiedFamilyLinkId) m_liidToQualifiedLink.get(liid));
      }
      
      // Returns null both when the key is absent and when it maps to null; the map lookup is
      // repeated up to three times.
      return (QualifiedFamilyLinkId) m_liidToQualifiedLink.get(liid);
   }
   
   /**
    * Cached class object used for the logger
    */
   static Class cachedClass; 

   /**
    * Loads the class with the given name.
    * 
    * @param className The fully qualified name of the desired class.
    * @return the class object
    */
   static Class loadClass(String className)
   {
      Class cls = null;
      try
      {
         cls = Class.forName(className);
      }
      catch (ClassNotFoundException e)
      {
         throw new NoClassDefFoundError(e.getMessage());
      }
      return cls;
   }

}
