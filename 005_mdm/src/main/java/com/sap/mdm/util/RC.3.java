package com.sap.mdm.util;

import java.text.MessageFormat;
import java.util.Locale;

/*
 * Return-code constants, with helpers that test a code for success or failure
 * and format a code as text.
 */
public class RC {
   public static final int    RC_CM_GSOAP_DATAENCODINGUNKNOWN = 0xFFAF0029;
   public static final int    RC_CM_GSOAP_REQUIRED            = 0xFFAF002A;
   public static final int    RC_CM_GSOAP_PROHIBITED          = 0xFFAF002B;
   public static final int    RC_CM_GSOAP_OCCURS              = 0xFFAF002C;
   public static final int    RC_CM_GSOAP_LENGTH              = 0xFFAF002D;
   public static final int    RC_CM_GSOAP_FD_EXCEEDED         = 0xFFAF002E;
   public static final int    RC_CM_GSOAP                     = 0xFFAF002F;
   public static final int    RC_CM_GSOAP_CREDENTIALS         = 0xFFAF0030;
   public static final int    RC_CM_GSOAP_TIMEDOUT            = 0xFFAF0031;

   /**
    * Client errors.
    */
   public static final int    RC_CM_GSOAP_GETINSTANCELIST_EMPTYLIST     = 0xFFAF0200;
   public static final int    RC_CM_GSOAP_GETINSTANCENAME_EMPTYNAME     = 0xFFAF0201;
   public static final int    RC_CM_GSOAP_GETSYSTEMLIST_EMPTYLIST       = 0xFFAF0202;
   public static final int    RC_CM_GSOAP_GETPROCESSLIST_EMPTYLIST      = 0xFFAF0203;
   public static final int    RC_CM_GSOAP_UNSUPPORTED_SERVER_TYPE       = 0xFFAF0204;
   public static final int    RC_CM_GSOAP_HTTPS_CONX_FAIL               = 0xFFAF0205;
   public static final int    RC_CM_GSOAP_WININET_CONX_ERROR            = 0xFFAF0206;
   public static final int    RC_CM_GSOAP_PLUGIN_REG_ERROR              = 0xFFAF0207;
   public static final int    RC_CM_GSOAP_GETLISTPORT_NOVAL             = 0xFFAF0208;
   public static final int    RC_CM_GSOAP_NO_SRVTYPE                    = 0xFFAF0209;




   public static final int    RCW_CM_GSOAP_ALREADY_RUNNING = 0x04AF0000;  // 0x04AF0000 : 78577664 : Server already running
   public static final int    RCW_CM_GSOAP_ALREADY_STOPPED = 0x04AF0001;  // 0x04AF0001 : 78577665 : Server already stopped
   public static final int    RCW_CM_GSOAP_NOT_RUNNING     = 0x04AF0002;


   /**
    * Generic named search not found.
    */
   public static final int RC_CM_NAMEDSEARCHNOTFOUND = 0xFFAF1001;    //  0xFFAF1001 : -5304319



   
   public static final int RC_INVALID_INBOUND_PORT_TYPE   = 0xFFAF1104; //   0xFFAF1104 :   -5304060

   /************************************************************************************
    *
    *         Catalog Mgr Warnings      (0x04100xxx)
    *
    *         The catalog manager deals with the MDBs contained within a catalog.
    *         The catalog manager deals with warning errors that pertain to connecting,
    *         opening, and closing the catalog and it's associated databases.
    *
    ***********************************************************************************/
    /************************* Start Catalog Manager Warnings **************************/
    public static final int RCW_ALREADYRUNNING     = 0x04100000;
    public static final int RCW_CATALOG_NOTRUNNING = 0x04100001;
    public static final int RCW_CATALOG_NOTMOUNTED = 0x04100002;
    /************************** End Catalog Manager Warnings ***************************/
    

   /************************************************************************************
    *
    *         Database Mgr Warnings    (0x04000xxx)
    *
    *         The database manager deals with warning errors that pertain to manipulating
    *         the data within a database.
    *         The database manager is designed to deal with warning errors.
    *
    ***********************************************************************************/
   public static final int RCW_OPENEDWITHOUTINDEX = 0x04000000;
   public static final int RCW_DBMS_BUSY_TRY_AGAIN = 0x04000003; // 0x04000003

   /************************************************************************************
    *
    *         Lock Mgr Warnings      (0x04010xxx)
    *
    ***********************************************************************************/
   public static final int RCW_PRELOCKEDBYSELF    = 0x04010001; // no way to distinguish threads anyway
   public static final int RCW_SHARETOEXCLUSIVE   = 0x04010002; // attempt to upgrade a lock
   public static final int RCW_MULTILOCKZERORECS  = 0x04010003; // multilock without any table name &
   // raw recordsets
   public static final int RCW_MULTIPLENONRCOK    = 0x04010004; // attempt to lock multiple records on
   // enuator
   public static final int RCW_NOLOCKOWNED        = 0x04010005; // attempt to unlock a non locked
   // record on enuator

   /**
    * Data Cursor return codes.
    */
   public static final int RCW_CM_DB_NO_MORE_ROWS = 0x04020000; // 0x04020000    : no more rows in specified
   // table
   public static final int RCW_CM_DB_SKIPPED_ROWS = 0x04020001; // 0x04020001    : get following attempted to
   // retrieve skipped row

   /**
    * The following is not a warning exactly but it is a QUERY return code.
    */
   public static final int RCW_CM_DB_BEING_CREATED = 0x04030033; // 0x04030033    : CLbDatabase::PostEditHook

   /************************************************************************************
    *
    *         RC_INVALID_TIME_STAMP
    *
    *         0x84000000    -2080374784
    *
    ***********************************************************************************/
   public static final int RC_INVALID_TIME_STAMP = 0x84000000;
   public static final int RC_INVALID_TRANSACTION_CODE = 0x84000001;
   public static final int RC_RECORD_DELETED = 0x84000002;

   /************************************************************************************
    *
    *        Errors pertaining to infor problems discovered
    * 
    ***********************************************************************************/
   public static final int RC_BADFIELDSIZE = 0x84000003;
   public static final int RC_BADFIELDTYPE = 0x84000004;
   public static final int RC_BADFIELDVALUE = 0x84000005;
   public static final int RC_BADFIELDINFO = 0x84000006;
   public static final int RC_FIELDMISMATCH = 0x84000007;
   public static final int RC_BADVERSION = 0x84000008;
   public static final int RC_BADDBCHARSET = 0x84000009;  // DB character set does not match app
   public static final int RC_BADDBCHECK =  0x8400000A; // DB number of tables does not match app 
   public static final int RC_BADINDEX =  0x8400000B; // Index not built 
   public static final int RC_BADUPDATE =  0x8400000C;
   
   // We are trying to detect a case where someone replaces registry & inis w/ old ones
   // after the last app opens db but leaves master"hexnum".cat in place
   public static final int RC_BADTABLEFILE = 0x8400000D;
   public static final int RC_BADEXTENDEDFILE = 0x8400000E;   
   public static final int RC_FILEBEINGCREATED = 0x8400000F;   
   public static final int RC_BADMULTIVALUEFILE = 0x84000010;   

   // Used to distingish modern and legacy db's
   public static final int RC_BADATTRIBINFOFILE = 0x84000011;
   public static final int RC_BADDBSERVERTYPE = 0x84000012;

   public static final int RC_UNIQUE_VIOLATION = 0x84000013;  // 0x84000013 : -2080374765     
   /** Cleanse Engine Database */
   public static final int RC_PARTITION_NOT_UNIQUE = 0x84000014;
   public static final int RC_MERGE_NOT_UNIQUE = 0x84000015;
   public static final int RC_CONSOLIDATE_NOT_UNIQUE = 0x84000016;
   public static final int RC_CHILD_NOT_UNIQUE = 0x84000017;
   
   public static final int RC_BADMDBCRITERIA = 0x84000019;

   public static final int RC_UNIQUECONSTRAINTBADFIELD = 0x8400001A;  // 0x8400001A : -2080374758

   /************************************************************************************
    *
    *         Database Errors
    *        
    ***********************************************************************************/
   public static final int RC_EXCLLOCKEDBYOTHER = 0x84010001;
   public static final int RC_SHAREDLOCKEDBYOTHER = 0x84010002;
   public static final int RC_AFFECTEDRECORDLOCK = 0x84010003;
   /**
    * Cursor/Connection errors.
    */

   public static final int RC_CM_DB_GENERAL_ERROR = 0x84020000; // 0x84020000    : general error
   public static final int RC_CM_DB_TOO_MANY_ROWS = 0x84020001; // 0x84020001    : attempt to load with more
   // than one row where only 1 expected
   public static final int RC_CM_DB_TOO_FEW_ROWS = 0x84020002; // 0x84020002    : attempt to load with no row
   // where one expected
   public static final int RC_CM_DB_INIT     = 0x84020003; // 0x84020003    : error initializing database one
   // time
   public static final int RC_CM_DB_CONNECT  = 0x84020004; // 0x84020004    : error connecting
   public static final int RC_CM_DB_SETDATABASE = 0x84020005; // 0x84020005    : error setting the database
   public static final int RC_CM_DB_BIND     = 0x84020006; // 0x84020006    : error binding with the database
   public static final int RC_CM_DB_EXEC     = 0x84020007; // 0x84020007    : error executing a sql statement,
   // or something similar
   public static final int RC_CM_DB_BLOB     = 0x84020008; // 0x84020008    : error writing or reading a blob
   public static final int RC_CM_DB_DBMODIFY = 0x84020009; // 0x84020009    : DB has been modified
   public static final int RC_CM_DB_TABLE_EXIST = 0x8402000A; // 0x8402000A    : can't create, table already
   // exists
   public static final int RC_CM_DB_CAT_EXIST = 0x8402000B; // 0x8402000B    : can't create, cat table
   // already exists
   public static final int RC_CM_DB_CAT_NAME_EXIST = 0x8402000C; // 0x8402000C    : database name exists in cat
   // table
   public static final int RC_CM_DB_LACKS_KEY = 0x8402000D; // 0x8402000D    : lacks primary key
   public static final int RC_CM_DB_NOT_YET_IMP = 0x8402000E; // 0x8402000E    : not yet implemented
   public static final int RC_CM_DB_START_ALPHA = 0x8402000F; // 0x8402000F    : illegal for database name to
   // start w/ number
   public static final int RC_CM_DB_BATCH_FLUSH = 0x84020010; // 0x84020010    : can't flush batch on cursor in
   // stmt
   public static final int RC_CM_DB_ILLEGAL  = 0x84020011; // 0x84020011    : illegal operation on this
   // database type
   public static final int RC_CM_DB_MIN_INFO = 0x84020012; // 0x84020012    : "not all information is present
   // in header structure"
   public static final int RC_CM_DB_UNAVAILABLE = 0x84020013; // 0x84020013    : "Database is not available"
   public static final int RC_CM_DB_DISK_FULL = 0x84020014; // 0x84020014    : "Database files volume is full"
   public static final int RC_CM_DB_NOT_WITH_CLONE = 0x84020015; // 0x84020015    : "May not perform this operation
                                                                                           // on a clone"
   public static final int RC_CM_DB_OBJ_NAME_USED = 0x84020016; // 0x84020016    : "Attempt to use padded out
                                                                                           // object name"
   public static final int RC_CM_DB_NOLISTDB = 0x84020017; // 0x84020017    : "No database par in list"

   public static final int RC_CM_DB_TABLENOTFOUND = 0x84020018; // 0x84020018    : "Table not found"

   public static final int RC_CM_DB_ARCHIVE_TOO_NEW = 0x84020019; // 0x84020019    : "Archive was made with
                                                                                           // CM_DB_MAX_SERVER_FEATURE_VER"
   public static final int RC_CM_DB_ARCH_HASNO_METATABS = 0x8402001A; // 0x8402001A    : "Archive contains no metatables"
   public static final int RC_CM_DB_DATA_TOO_BIG = 0x8402001B; // 0x8402001B : Value overflowed supplied buffer
   public static final int RC_CM_DB_BIND_OVERFLOW = 0x8402001C; // 0x8402001C :Ran out of space in batch bind element list
   public static final int RC_CM_DB_RECONNECTION = 0x8402001D; // 0x8402001D : Illegal action in reconnection event processing
   public static final int RC_CM_DB_RECONNECT_FAIL = 0x8402001E; // 0x8402001E : Reconnect failed
   public static final int RC_CM_DB_DATA_TRUNCATED = 0x8402001F; // 0x8402001F : Data truncated
   public static final int RC_CM_DB_UPDATE = 0x84020020; // 0x84020020 : need to explicitly call update or cancel update
   public static final int RC_CM_DB_NOTEXIST = 0x84020021; // 0x84020021 : DB not found
   public static final int RC_CM_DB_ARCHIVE_TOO_OLD = 0x84020022; // 0x84020022 : "Archive was made with old SDU
   public static final int RC_CM_DB_SMALL_LOBBUF = 0x84020023; // 0x84020023: allocated buffer to small for this row of lob
   public static final int RC_CM_DB_CLIENT_MISSING = 0x84020024; // 0x84020024: client libs not installed
   public static final int RC_CM_DB_CHARSET_MISMATCH = 0x84020025; // 0x84020025: db and master dbs use different character set
   public static final int RC_CM_DB_BATCH_TOO_LARGE = 0x84020026; // 0x84020026 : update batched too large
   public static final int RC_CM_DB_MIDDLE_BAD_CHARS = 0x84020027; // 0x84020027 : database name or password has invalid chars in it
   public static final int RC_CM_DB_INIT_LIBRARY = 0x84020028; // 0x84020028 : couldn't initialize library
   public static final int RC_CM_DB_ACCOUNT_EXISTS= 0x84020029; // 0x84020029 : DB login already exists
   public static final int RC_CM_DB_BAD_PARAMETER= 0x8402002A; // 0x8402002A : Bad parameter passed to db library
   public static final int RC_CM_DB_ROWSET_2MUCH_MEMORY= 0x8402002B; // 0x8402002B : Too many rows bound, or bound rows together too large for the server to handle ??
   public static final int RC_CM_DB_CANT_FORM_SQL= 0x8402002C; // 0x8402002C : SDU is confused
   public static final int RC_CM_DB_CANT_FORM_SQL2= 0x8402002D; // 0x8402002D : SDU is confused
   public static final int RC_CM_DB_CANT_FORM_SQL3= 0x8402002E; // 0x8402002E : SDU is confused
   public static final int RC_CM_DB_NEED_EMPTY_LOB= 0x8402002F; // 0x8402002F : db lib doesn't yet update lobs that already have
                                                                           // a value
   public static final int RC_CM_DB_DBMS_FULL = 0x84020030; // 0x84020030: DBMS out of space
   public static final int RC_CM_DB_BEING_CREATED = 0x84020031; // 0x84020031

    /************************************************************************************
    *
    *         Cache errors
    *
    ***********************************************************************************/
    public static final int RC_NOTENOUGHCACHESTORAGE =
        0x82000000;

    public static final int RC_TYPEINCOMPATIBLE = 0x82010000;

    /************************************************************************************
     * 
     *         Archive errors
     * 
     ***********************************************************************************/
    public static final int RC_A2I_ARCHIVE_UNK_ERROR       = 0x82020000;
    public static final int RC_A2I_ARCHIVE_INVALID         = 0x82020001;
    public static final int RC_A2I_ARCHIVE_MEMORY          = 0x82020002;
    public static final int RC_A2I_ARCHIVE_CORRUPT         = 0x82020003;
    public static final int RC_A2I_ARCHIVE_BAD_SEGMENT     = 0x82020004;
    public static final int RC_A2I_ARCHIVE_MISSING_SEGMENT = 0x82020005;
    public static final int RC_A2I_ARCHIVE_SMALL_SEGMENT   = 0x82020006;
    public static final int RC_A2I_ARCHIVE_VERSION         = 0x82020007;
    public static final int RC_A2I_ARCHIVE_ALREADY_OPENED  = 0x82020008;
    public static final int RC_A2I_ARCHIVE_BAD_PARAMETER   = 0x82020009;

    /************************************************************************************
     * 
     *         Unit Mgr errors - Definitions
     * 
     ***********************************************************************************/
    public static final int RC_INVALID_MEASUREMENT_TYPE = 0x82030000; // 0x82030000
    public static final int RC_INVALID_UNITS_OF_MEASURE = 0x82030001; // 0x82030001
    
    public static final int RC_XMLSCHEMA_ERRUNEXPECTED        = 0x82040000; 
    public static final int RC_XMLSCHEMA_ERRCACHE             = 0x82040001; 
    public static final int RC_XMLSCHEMA_FILENOTFOUND         = 0x82040002; 
    public static final int RC_XMLSCHEMA_ERRFILEPARSE         = 0x82040003; 
    public static final int RC_XMLSCHEMA_ERRSTRINGPARSE       = 0x82040004;
    public static final int RC_XMLSCHEMA_ELEMENTNOTFOUND      = 0x82040005;
    public static final int RC_XMLSCHEMA_ELEMENTNOTCOMPLEX    = 0x82040006;    
    public static final int RC_XMLSCHEMA_CYCLIC               = 0x82040007;    

    public static final int RC_UNHANDLED_EXCEPTION = 0x82030100; 



   /* Success codes */
   /**
    * The operation completed successfully.
    */
   public static final int RC_OK                          = 0;

   /**
    * The value (usually of a flag) evaluates to true.
    */
   public static final int RC_TRUE                        = ( RC_OK + 1 );

   /**
    * The value (usually of a flag) evaluates to false.
    */
   public static final int RC_FALSE                       = ( RC_TRUE + 1 );

   /**
    * There was a non-fatal EOF condition.
    */
   public static final int RC_EOFOK                       = ( RC_FALSE + 1 );

   /**
    * Operation completed successfully in a negative manner (false)
    */
   public static final int RC_PARTIAL_SUCCESS             = 0x10;
   /**
    * Anywhere, a successful completion code used to stop activity execution (e.g. query).
    */
   public static final int RC_ACTIVITY_STOP               = 0x11;


   /* Failure codes */
   /**
    * (Should never be used anywhere) Value greater than any valid RC, aborts iterations through
    * them.
    */
   public static final int RC_ABORT                       = 0x01000000 - 1;

   /**
    * Generic unspecified error.
    */
   public static final int RC_GENERAL_ERROR               = -1;

   /**
    * Generic internal consistency error.
    */
   public static final int RC_INTERNAL                    = ( RC_GENERAL_ERROR - 1 );

   /**
    * Generic external error.
    */
   public static final int RC_EXTERNAL                    = ( RC_INTERNAL - 1 );

   /**
    * Code not yet implemented.
    */
   public static final int RC_NYI                         = ( RC_EXTERNAL - 1 );

   /**
    * override me - but quickly.
    */
   public static final int RC_NEEDTOOVERRIDE              = ( RC_NYI - 1 );

   /**
    * Tri-state data was not initialized before it was used.
    */
   public static final int RC_BADDATA                     = ( RC_NEEDTOOVERRIDE - 1 );

   /**
    * Illegal operation in combination with current state.
    */
   public static final int RC_BADSTATE                    = ( RC_BADDATA - 1 );

   /**
    * A (test) location in code was reached which should never happen.
    */
   public static final int RC_TESTSTATE                   = ( RC_BADSTATE - 1 );

   /**
    * Structured type error not caught by internal handlers.
    */
   public static final int RC_STRUCTURED_EXCEPTION        = ( RC_TESTSTATE - 1 );

   public static final int RC_PARAMOUTOFRANGE             = 0x80000000;

   public static final int RC_BADPARAM                    = ( RC_PARAMOUTOFRANGE + 1 );

   public static final int RC_NOPREREQS                   = ( RC_BADPARAM + 1 );

   public static final int RC_ALREADYINIT                 = ( RC_NOPREREQS + 1 );

   public static final int RC_NOTINIT                     = ( RC_ALREADYINIT + 1 );

   public static final int RC_OUTOFMEMORY                 = 0x80010000;

   public static final int RC_NOTFOUND                    = ( RC_OUTOFMEMORY + 1 );

   public static final int RC_CANCEL                      = ( RC_NOTFOUND + 1 );

   public static final int RC_RETRY                       = ( RC_CANCEL + 1 );

   public static final int RC_ALREADYEXISTS               = ( RC_RETRY + 1 );

   public static final int RC_INVALIDTYPE                 = ( RC_ALREADYEXISTS + 1 );

   public static final int RC_TYPEMISMATCH                = ( RC_INVALIDTYPE + 1 );

   public static final int RC_BADRAWDATAFORMAT            = ( RC_TYPEMISMATCH + 1 );

   public static final int RC_NOTEMPNAME                  = ( RC_BADRAWDATAFORMAT + 1 );

   public static final int RC_BUFFERTOOSMALL              = ( RC_NOTEMPNAME + 1 );

   public static final int RC_ARRAYTOOSMALL               = ( RC_BUFFERTOOSMALL + 1 );

   public static final int RC_BADSYSTIME                  = ( RC_ARRAYTOOSMALL + 1 );

   public static final int RC_NOTPERMITTED                = ( RC_BADSYSTIME + 1 );

   public static final int RC_DIRECTORYEXISTS             = ( RC_NOTPERMITTED + 1 );

   public static final int RC_CM_LITERALDATE_HAS_TIME     = ( RC_DIRECTORYEXISTS + 1 ); // literal
   // date
   // has
   // time
   // component
   public static final int RC_CM_INVALID_THREAD_ID        = ( RC_CM_LITERALDATE_HAS_TIME + 1 ); // passed
   // an
   // invalid
   // thread
   // id

   public static final int RC_CM_ACTIVITY_NOT_SUPPORTED   = ( RC_CM_INVALID_THREAD_ID + 1 ); // Activity not supported

   // local file errors

   public static final int RC_EOF                         = 0x80020000;
   public static final int RC_CREATE                      = ( RC_EOF + 1 );
   public static final int RC_OPEN                        = ( RC_CREATE + 1 );
   public static final int RC_CLOSE                       = ( RC_OPEN + 1 );
   public static final int RC_READ                        = ( RC_CLOSE + 1 );
   public static final int RC_WRITE                       = ( RC_READ + 1 );
   public static final int RC_SEEK                        = ( RC_WRITE + 1 );
   public static final int RC_TELL                        = ( RC_SEEK + 1 );
   public static final int RC_STAT                        = ( RC_TELL + 1 );
   public static final int RC_COPYFILE                    = ( RC_STAT + 1 );
   public static final int RC_MOVEFILE                    = ( RC_COPYFILE + 1 );
   public static final int RC_DELETEFILE                  = ( RC_MOVEFILE + 1 );
   public static final int RC_NOTOPEN                     = ( RC_DELETEFILE + 1 );
   public static final int RC_ALREADYOPEN                 = ( RC_NOTOPEN + 1 );
   public static final int RC_BADCRC                      = ( RC_ALREADYOPEN + 1 );
   public static final int RC_READONLY                    = ( RC_BADCRC + 1 );
   public static final int RC_RENAMEFILE                  = ( RC_READONLY + 1 );
   public static final int RC_BADFILETYPE                 = ( RC_RENAMEFILE + 1 );
   public static final int RC_BADFILELENGTH               = ( RC_BADFILETYPE + 1 );
   public static final int RC_BADFILEFORMAT               = ( RC_BADFILELENGTH + 1 );
   public static final int RC_CREATEDIRECTORY             = ( RC_BADFILEFORMAT + 1 );
   public static final int RC_SAVE                        = ( RC_CREATEDIRECTORY + 1 );
   public static final int RC_LOAD                        = ( RC_SAVE + 1 );
   public static final int RC_BADFILENAME                 = ( RC_LOAD + 1 );
   public static final int RC_SHARING                     = ( RC_BADFILENAME + 1 );
   public static final int RC_ITEM_IN_USE                 = ( RC_SHARING + 1 );
   public static final int RC_DEVICE_OUT_OF_SPACE         = ( RC_ITEM_IN_USE + 1 );
   public static final int RC_FILENAME_RESERVED           = ( RC_DEVICE_OUT_OF_SPACE + 1 );
   public static final int RC_FILENAME_EMPTY              = ( RC_FILENAME_RESERVED + 1 );

   /*
    * windows specific
    * stuff
    */
   public static final int RC_CREATE_EVENT                = 0x80030000; /* Windows specific */
   public static final int RC_CLOSE_EVENT                 = ( RC_CREATE_EVENT + 1 );
   public static final int RC_CREATE_MUTEX                = ( RC_CLOSE_EVENT + 1 );
   public static final int RC_RELEASE_MUTEX               = ( RC_CREATE_MUTEX + 1 );
   public static final int RC_CLOSE_MUTEX                 = ( RC_RELEASE_MUTEX + 1 );

   public static final int RC_CREATETHREAD                = ( RC_CLOSE_MUTEX + 1 );

   /* Unit Mgr Errors */
   public static final int RC_NOTUNIQUE_UNIT_SYM          = 0x80040000;
   public static final int RC_SYNONYM_UNIT                = ( RC_NOTUNIQUE_UNIT_SYM + 1 );
   public static final int RC_DIMENSION_IN_USE            = ( RC_SYNONYM_UNIT + 1 );
   public static final int RC_UNIT_IN_USE                 = ( RC_DIMENSION_IN_USE + 1 );
   public static final int RC_NO_KEY_MAPPINGS             = ( RC_UNIT_IN_USE + 1 );

   public static final int RC_INVALID_ENCODING            = 0x85000000;
   public static final int RC_LANGUAGE_NOT_FOUND          = ( RC_INVALID_ENCODING + 1 );
   public static final int RC_DUPLICATE_LANGUAGE          = ( RC_LANGUAGE_NOT_FOUND + 1 );

   public static final int RC_BAD_CSV_FILE_FORMAT         = ( RC_DUPLICATE_LANGUAGE + 1 );

   public static final int RC_SOCKET_INIT                = 0x83000000;
   public static final int RC_SOCKET_CREATE              = ( RC_SOCKET_INIT + 1 );
   public static final int RC_SOCKET_CONNECT             = ( RC_SOCKET_INIT + 2 );
   public static final int RC_SOCKET_LISTEN              = ( RC_SOCKET_INIT + 3 );
   public static final int RC_SOCKET_BIND                = ( RC_SOCKET_INIT + 4 );
   public static final int RC_SOCKET_SEND                = ( RC_SOCKET_INIT + 5 );
   public static final int RC_SOCKET_RECEIVE             = ( RC_SOCKET_INIT + 6 );
   public static final int RC_SOCKET_ACCEPT              = ( RC_SOCKET_INIT + 7 );
   public static final int RC_SOCKET_SELECT              = ( RC_SOCKET_INIT + 8 );
   public static final int RC_SOCKET_CLOSE               = ( RC_SOCKET_INIT + 9 );
   public static final int RC_SOCKET_SETTINGS            = ( RC_SOCKET_INIT + 10 );
   public static final int RC_SOCKET_GETHOST             = ( RC_SOCKET_INIT + 11 );
   public static final int RC_SOCKET_NTOA                = ( RC_SOCKET_INIT + 12 );
   public static final int RC_SOCKET_CLOSED              = ( RC_SOCKET_INIT + 13 );

   public static final int RC_BADSERVERRESPONSE          = 0x83010000;
   public static final int RC_BADCLIENTRESPONSE          = ( RC_BADSERVERRESPONSE + 1 );
   public static final int RC_SOCKET_TIMEOUT             = ( RC_SOCKET_INIT + 15 );

   public static final int RC_NET2_INIT                  = 0x83000100;
   public static final int RC_NET2_CREATE                = ( RC_NET2_INIT + 1 );
   public static final int RC_NET2_CONNECT               = ( RC_NET2_INIT + 2 );
   public static final int RC_NET2_LISTEN                = ( RC_NET2_INIT + 3 );
   public static final int RC_NET2_BIND                  = ( RC_NET2_INIT + 4 );
   public static final int RC_NET2_SEND                  = ( RC_NET2_INIT + 5 );
   public static final int RC_NET2_RECEIVE               = ( RC_NET2_INIT + 6 );
   public static final int RC_NET2_ACCEPT                = ( RC_NET2_INIT + 7 );
   public static final int RC_NET2_SELECT                = ( RC_NET2_INIT + 8 );
   public static final int RC_NET2_CLOSE                 = ( RC_NET2_INIT + 9 );
   public static final int RC_NET2_SETTINGS              = ( RC_NET2_INIT + 10 );
   public static final int RC_NET2_GETHOST               = ( RC_NET2_INIT + 11 );
   public static final int RC_NET2_NTOA                  = ( RC_NET2_INIT + 12 );
   public static final int RC_NET2_CLOSED                = ( RC_NET2_INIT + 13 );
   public static final int RC_NET2_CONN_REOPENED         = ( RC_NET2_INIT + 14 );
   public static final int RC_NET2_TIMEOUT               = ( RC_NET2_INIT + 15 );
   public static final int RC_NET2_SOCKET_EMPTY          = ( RC_NET2_INIT + 16 );

   private RC() {
      // no instantiation
   }

   public static boolean failed( int ret ) {
      return ( ret & 0xf0000000 ) != 0;
   }

   public static boolean succeeded( int ret ) {
      return ( ret & 0xf0000000 ) == 0;
   }

   private static String hexFormat( int i ) {
      StringBuffer entry = new StringBuffer( );
      entry.append( " (0x" );
      entry.append( Integer.toHexString( i ) );
      entry.append( ")" );
      return entry.toString( );
   }

   private static String formatReturnCode( int returnCode ) {
      String failure = null;
      failure = formatReturnCode( returnCode, null );
      return failure;
   }

   private static String formatReturnCode( int returnCode, String augmentingString ) {
      String failure = null;
      failure = MessageFormat.format( "Server error (0x{0})", Integer.toHexString( returnCode ) );
      if( augmentingString != null ) {
         failure = failure + MessageFormat.format( " [{0}]", augmentingString );
      }
      return failure;
   }

   public static String toString( int i ) {
      return toString( Locale.getDefault( ), i );
   }

}
