package com.sap.mdm.internal.protocol.manual.support;

import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.logging.MdmLogger;

import java.io.Serializable;

/**
 * Pairs a lookup table id with a link id; both default to -1 until set or loaded.
 */
public class QualifiedFamilyLinkId extends Archivable implements Serializable
{
   /**
    * Logger of this class
    */
   private static final MdmLogger LOG = MdmLogger.getLogger(
                                            QualifiedFamilyLinkId.cachedClass == null
		                                      ?QualifiedFamilyLinkId.cachedClass = loadClass(
		                                       "com.sap.mdm.internal.protocol.manual.support.QualifiedFamilyLinkId")
		                                      :QualifiedFamilyLinkId.cachedClass);   
   
   /**
    * Lookup Table Id
    */
   public int m_lookupId = -1; 
   
   /**
    * Linked Table Id
    */
   public int m_linkId = -1;

   /**
    *  QualifiedFamilyLinkId constructor
    */
   public QualifiedFamilyLinkId()
   {
   }

   /**
    *  QualifiedFamilyLinkId constructor
    * 
    * @param _lookupTableId lookup table id
    * @param _linkedQualifiedFamilyLinkId link id
    */
   public QualifiedFamilyLinkId(int _lookupTableId, int _linkedQualifiedFamilyLinkId)
   {
      if (LOG.bePath())
      {
         // Uses boxed Integers only when path logging is on.
         LOG.entering("QualifiedFamilyLinkId", new Object[] { new Integer(_lookupTableId), new Integer(_linkedQualifiedFamilyLinkId) });
      }
      
      m_lookupId = _lookupTableId;
      
      m_linkId = _linkedQualifiedFamilyLinkId;

      if (LOG.bePath())
      {
         LOG.exiting("QualifiedFamilyLinkId");
      }
   }

   /**
    * Copy constructor
    * 
    * @param _objectToCopy QualifiedFamilyLinkId
    */
   public QualifiedFamilyLinkId(QualifiedFamilyLinkId _objectToCopy)
   {
      if (LOG.bePath())
      {
         LOG.entering("QualifiedFamilyLinkId", _objectToCopy);
      }
      
      Copy(_objectToCopy);

      if (LOG.bePath())
      {
         LOG.exiting("QualifiedFamilyLinkId");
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
       
      // The argument must be a QualifiedFamilyLinkId, otherwise the cast throws
      // ClassCastException.
      m_lookupId = ((QualifiedFamilyLinkId)_object2Copy).m_lookupId;
      
      m_linkId = ((QualifiedFamilyLinkId)_object2Copy).m_linkId;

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

      // Stops a loading-mode archive from being written to.
      if (!archive.IsStoring())
      {
         // archive should be allow storing
         throw new MdmRuntimeException("APII_MSG_A2iArchiveNotForStoring");
      }

      // store in the passed archive the looup table id
      archive.StoreInt(m_lookupId);

      // store in the passed archive the linked qualified family link id
      archive.StoreInt(m_linkId);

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
      
      // Stops a storing-mode archive from being read from.
      if (!archive.IsLoading())
      {
         // archive should be allow loading
         throw new MdmRuntimeException("APII_MSG_ArchiveNotForLoading");
      }

      // load the looup table id from the passed archive
      m_lookupId = archive.LoadInt();
      
      // load the linked qualified family link id from the passed archive
      m_linkId = archive.LoadInt();

      if (LOG.bePath())
      {
         LOG.exiting("Load");
      }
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
      // Looks up this class's own name, so the class loader returns the class that is already
      // initializing.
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
