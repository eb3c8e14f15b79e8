/*
 * Holds the outcome of a lock-related operation on one record: its table, its record id, a status
 * code and, optionally, a user name. All four values are fixed at construction and are only read
 * back through getters. The status is stored as given and is not checked against the four
 * constants declared here.
 */
package com.sap.mdm.data;

import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.logging.MdmLogger;

public class RecordLockingResult
{
   private static final MdmLogger LOG = MdmLogger.getLogger( RecordLockingResult.cachedClass == null ?
                       ( RecordLockingResult.cachedClass = RecordLockingResult.loadClass( "com.sap.mdm.data.RecordLockingResult" ) )
                                                       : RecordLockingResult.cachedClass);

   /**
    * An operation on the record failed.  Failures can be for any reason e.g. the user does not have adequate privileges.
    */
   public static final int LOCK_FAILURE = -1;

   /**
    * The associated record is not locked
    */
   public static final int NOT_LOCK = 1;

   /**
    * The record is locked by the current session. 
    */
   public static final int LOCK_BY_CURRENT_SESSION = 2;

   /**
    * The record is locked by another session in another user context.
    */
   public static final int LOCK_BY_OTHER_SESSION = 3;

   /**
    * These final fields have no setters. Every constructor path ends in the four-argument
    * constructor, which assigns each of them exactly once.
    */
   private final TableId m_tableId;
   private final RecordId m_recordId;
   private final int m_status;
   private final String m_userName;
   
   static Class cachedClass;

   public RecordLockingResult( TableId tableId, RecordId recordId, int status)
   {
      // this(...) must be the first statement, so the four-argument constructor logs its entering
      // and exiting lines before this constructor logs its own entering line. The trace for one
      // object therefore shows the inner pair first. The user name passed on is null.
      this( tableId, recordId, status, null);
      if ( LOG.bePath()  ) LOG.entering( "RecordLockingResult", new Object[] { tableId, recordId, new Integer(status) } );
      if ( LOG.bePath()  ) LOG.exiting( "RecordLockingResult" );
   } 

   public RecordLockingResult( TableId tableId, RecordId recordId, int status, String userName)
   {
      if ( LOG.bePath()  ) LOG.entering( "RecordLockingResult",
                                                  new Object[] { tableId, recordId, new Integer(status), userName } );

      m_tableId = tableId;
      m_recordId = recordId;
      m_status = status;
      m_userName = userName;
      if ( LOG.bePath()  ) LOG.exiting( "RecordLockingResult" );
   }


   public TableId getTableId()
   {
      if ( LOG.bePath()  ) LOG.entering( "getTableId" );
      if ( LOG.bePath()  ) LOG.exiting( "getTableId", m_tableId );
      return(m_tableId);
   }

   public RecordId getRecordId()
   {
      if ( LOG.bePath()  ) LOG.entering( "getRecordId" );
      if ( LOG.bePath()  ) LOG.exiting( "getRecordId", m_recordId );
      return(m_recordId);
   }

   public int getStatus()
   {
      if ( LOG.bePath()  ) LOG.entering( "getStatus" );
      if ( LOG.bePath()  ) LOG.exiting( "getStatus", new Integer(m_status) );
      return(m_status);
   }

   public String getUserName()
   {
      if ( LOG.bePath()  ) LOG.entering( "getUserName" );
      if ( LOG.bePath()  ) LOG.exiting( "getUserName", m_userName );
      // Returns null for any object built with the three-argument constructor, so callers must
      // allow for null here.
      return(m_userName);
   }
   static Class loadClass( String className )
   {
      try
      {
         return Class.forName( className );
      }
      catch ( java.lang.ClassNotFoundException e )
      {
         // Turns the checked ClassNotFoundException into an Error, so the static initializer of
         // LOG needs no handler. The original exception is not attached as the cause.
         throw new java.lang.NoClassDefFoundError( e.getMessage() );
      }
   }

}
