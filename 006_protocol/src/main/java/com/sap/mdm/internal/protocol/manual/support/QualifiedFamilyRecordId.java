package com.sap.mdm.internal.protocol.manual.support;

import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.logging.MdmLogger;

import java.io.Serializable;

/**
 * Archives a record id, then its QualifiedFamilyContext, then its parent relationship LIID, in
 * that fixed order.
 */
public class QualifiedFamilyRecordId extends Archivable implements Serializable
{
   /**
    * Logger of this class
    */
   private static final MdmLogger LOG = MdmLogger.getLogger(
                                            QualifiedFamilyRecordId.cachedClass == null
		                                      ?QualifiedFamilyRecordId.cachedClass = loadClass(
		                                       "com.sap.mdm.internal.protocol.manual.support.QualifiedFamilyRecordId")
		                                      :QualifiedFamilyRecordId.cachedClass);   

	   /**
    * Record ID
    */
   private int m_recordId = -1; 

   /**
    * Qualified family context
    */
   private QualifiedFamilyContext m_qualifiedFamilyContext = new QualifiedFamilyContext(); 

   /**
    * Parent relationship record id
    */
   private LIID m_relationshipEncodedInLiid = new LIID();

   /**
    * Relationship id of an adopted relationship
    */
   private static final int ADOPTED_RELATIONSHIP_ID = -3;
   
   /**
    *  default constructor
    */
  public QualifiedFamilyRecordId()
   {
   }

   /**
    * constructor
    * 
    * @param _recordId
    * @param _qualifiedFamilyContext
    * @param _relationshipEncodedInLiid
    */
   public QualifiedFamilyRecordId(int _recordId, QualifiedFamilyContext _qualifiedFamilyContext, LIID _relationshipEncodedInLiid)
   {
      if (LOG.bePath())
      {
         LOG.entering("QualifiedFamilyRecordId", new Object[] { new Integer(_recordId), _qualifiedFamilyContext, _relationshipEncodedInLiid });
      }
      
      m_recordId = _recordId;
      
      // Stores the given context and LIID by reference; nothing is copied.
      m_qualifiedFamilyContext = _qualifiedFamilyContext;
      
      m_relationshipEncodedInLiid = _relationshipEncodedInLiid;

      if (LOG.bePath())
      {
         LOG.exiting("QualifiedFamilyRecordId");
      }
   }

   /**
    * copy constructor
    * 
    * @param _objectToCopy
    */
   public QualifiedFamilyRecordId(QualifiedFamilyRecordId _objectToCopy)
   {
      if (LOG.bePath())
      {
         LOG.entering("QualifiedFamilyRecordId", _objectToCopy);
      }
      
      Copy(_objectToCopy);

      if (LOG.bePath())
      {
         LOG.exiting("QualifiedFamilyRecordId");
      }
   }

   /**
    * Copies objects of specific type
    * 
    * @param _object2Copy
    */
   public void Copy(Archivable _object2Copy)
   {
      if (LOG.bePath())
      {
         LOG.entering("Copy", _object2Copy);
      }
      
      m_recordId = ((QualifiedFamilyRecordId)_object2Copy).m_recordId;
      // Shares the source's context and LIID objects, so changes made through either record show
      // in both.
      m_qualifiedFamilyContext = ((QualifiedFamilyRecordId)_object2Copy).m_qualifiedFamilyContext;
      m_relationshipEncodedInLiid = ((QualifiedFamilyRecordId)_object2Copy).m_relationshipEncodedInLiid;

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
      
      // Checked before any field is written, so a wrong-mode archive leaves nothing partly
      // written.
      if (!archive.IsStoring())
      {
         // archive should be allow storing
         throw new MdmRuntimeException("APII_MSG_A2iArchiveNotForStoring");
      }
      
      // store in the passed archive the record id
      archive.StoreInt(m_recordId);
      
      // store in the passed archive the qualified family behavior object
      m_qualifiedFamilyContext.Store(archive);
      
      // store in the passed archive the relationship record id
      m_relationshipEncodedInLiid.Store(archive);
      
      if (LOG.bePath())
      {
         LOG.exiting("Store");
      }
   }

   /**
    * Takes an archive and loads data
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
      
      // Checked before any field changes, so a wrong-mode archive leaves this record unchanged.
      if (!archive.IsLoading())
      {
         // archive should be allow loading
         throw new MdmRuntimeException("APII_MSG_ArchiveNotForLoading");
      }
      
      // load the record id value
      m_recordId = archive.LoadInt();
      
      // load the qualified family behavior parameters
      m_qualifiedFamilyContext.Load(archive);
      
      // load the parent relationship record id
      m_relationshipEncodedInLiid.Load(archive);
      
      
      
      if (LOG.bePath())
      {
         LOG.exiting("Load");
      }
   }
   
   /**
    * Gets the content of this class' field m_recordId
    * @return int
    */
   public int getRecordId()
   {
      if (LOG.bePath())
      {
         LOG.entering("getRecordId");
      }
      if (LOG.bePath())
      {
         LOG.exiting("getRecordId", new Integer(m_recordId));
      }
      return m_recordId;
   }

   /**
    * Sets the content of this class' field m_recordId
    * @param _recordId
    */
   public void setRecordId(int _recordId)
   {
      if (LOG.bePath())
      {
         LOG.entering("setRecordId", new Integer(_recordId));
      }
      this.m_recordId = _recordId;
      if (LOG.bePath())
      {
         LOG.exiting("setRecordId");
      }
   }

   /**
    * Get the content of this class' field m_qualifiedFamilyContext
    * @return QualifiedFamilyContext
    */
   public QualifiedFamilyContext getQualifiedFamilyContext()
   {
      if (LOG.bePath())
      {
         LOG.entering("getQualifiedFamilyContext");
      }
      if (LOG.bePath())
      {
         LOG.exiting("getQualifiedFamilyContext", m_qualifiedFamilyContext);
      }
      return m_qualifiedFamilyContext;
   }

   /**
    * Sets the content of this class' field m_qualifiedFamilyContext
    * @param _qualifiedFamilyContext
    */
   public void setQualifiedFamilyContext(QualifiedFamilyContext _qualifiedFamilyContext)
   {
      if (LOG.bePath())
      {
         LOG.entering("setQualifiedFamilyContext", _qualifiedFamilyContext);
      }
      this.m_qualifiedFamilyContext = _qualifiedFamilyContext;
      if (LOG.bePath())
      {
         LOG.exiting("setQualifiedFamilyContext");
      }
   }

   /**
    * Sets the content of this class' field m_relationshipEncodedInLiid
    * @param _relationshipRecordId
    */
   public void setParentRelationshipRecordId(LIID _relationshipRecordId)
   {
      if (LOG.bePath())
      {
         LOG.entering("setParentRelationshipRecordId", _relationshipRecordId);
      }
      this.m_relationshipEncodedInLiid = _relationshipRecordId;
      if (LOG.bePath())
      {
         LOG.exiting("setParentRelationshipRecordId");
      }
   }

   /**
    * 
    * @return boolean true if the parent relationship is an accessory, false otherwise
    */
   public boolean isRelationshipAccessory()
   {
      if (LOG.bePath())
      {
         LOG.entering("isRelationshipAccessory");
      }
      if (LOG.bePath())
      {
         LOG.exiting("isRelationshipAccessory", new Boolean(m_relationshipEncodedInLiid.isRelationshipAccessory()));
      }
      // Delegates to the LIID; when the three-argument constructor or the setter was given null,
      // this throws NullPointerException.
      return m_relationshipEncodedInLiid.isRelationshipAccessory();
   }
   
   /**
    * Gets the id of the parent relationship LIID
    * @return int
    */
   public int getRelationshipInfoId()
   {      
      if (LOG.bePath())
      {
         LOG.entering("getRelationshipInfoId");
      }      
      if (LOG.bePath())
      {
         LOG.exiting("getRelationshipInfoId", new Integer(m_relationshipEncodedInLiid.m_id));
      }
      // Reads the LIID's m_id field directly; after the default constructor this is whatever the
      // new LIID holds.
      return m_relationshipEncodedInLiid.m_id;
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
         // Uses this class's own name, so a lookup failure can only come from a renamed class or
         // wrong string.
         cls = Class.forName(className);
      }
      catch (ClassNotFoundException e)
      {
         throw new NoClassDefFoundError(e.getMessage());
      }
      return cls;
   }

}
