package com.sap.mdm.util;

import java.text.MessageFormat;
import java.util.Locale;

/**
 * Return-code constants and small helpers that test a code for success or failure
 * and format it as text.
 */
public class RC {
    /**
     * Only static constants and helpers live here, so the private constructor keeps the class from
     * being instantiated.
     */
    private RC() {}

    /**
     * Exact complement of succeeded(). Bit 31 lies inside the mask, so every negative int fails; a
     * positive code fails only if bit 28, 29 or 30 is set (0x10000000 and up). For example,
     * RC_BADPARAM 0x80000001 has top nibble 8 and fails, while RCW_ALREADYRUNNING 0x04100000 has
     * top nibble 0 and does not. Any new warning must keep its top nibble at 0, or callers will
     * treat it as an error.
     */
    public static boolean failed(int rc) {
		// A code fails when any of its top four bits is set.
		return (rc & 0xF0000000) != 0;
	}
	/**
	 * Tell if a return code is successful.
	 * @param rc The return code
	 * @return true if none of the top four bits of the code is set, false otherwise.
	 */
	public static boolean succeeded(int rc) {
		// A code succeeds when its top four bits are all clear.
		return (rc & 0xF0000000) == 0;
	}

	/**
	 * Formats a return code as its hexadecimal value in parentheses.
	 * @param rc
	 *            The return code for which the string is to be formated
	 * @return A string in the format of " (0x{return code})"
	 */
	private static String hexFormat(int rc) {
    	// The result starts with a space so it can be appended straight after other text.
    	StringBuffer sb = new StringBuffer();
    	// Integer.toHexString treats the int as unsigned and gives lowercase digits with no zero
    	// padding. RC_TRUE gives " (0x1)" and RC_ARRAYTOOSMALL gives " (0x8001000a)", not the
    	// uppercase form used in the constant docs.
    	sb.append(" (0x" + Integer.toHexString(rc) + ")");

    	return sb.toString();
    }

	/**
	 * Formats a return code that represents a server error.
	 * @see com.sap.mdm.util.RC#formatReturnCode(int, String)
	 * @param rc
	 *            The return code representing the server error.
	 * @return The formatted return code
	 */
	private static String formatReturnCode(int rc) {
    	// A null message selects the no-message form, so only "Server error (0x...)" is produced.
    	// The cast names the String overload explicitly.
    	return formatReturnCode(rc, (String)null);
    }

	/**
	 * Formats a return code that represents a server error.
	 * @param rc
	 *            The return code representing the server error.
	 * @param rcMessage
	 *            Message associated with the return code or null
	 * @return The formatted return code and, if available, the return code
	 *         message
	 */
	private static String formatReturnCode(int rc, String rcMessage) {
    	// The hex text is built before it goes into MessageFormat. An int argument would instead
    	// be printed in decimal with locale grouping separators, and negative codes would show a
    	// minus sign. Because toHexString is lowercase, RC_NOTFOUND gives "Server error
    	// (0x80010001)" and RC_BADCRC gives "Server error (0x8002000e)"; log searches should use
    	// lowercase.
    	String tmp = MessageFormat.format("Server error (0x{0})", Integer.toHexString(rc));
    	// With a null message the bracket is left off entirely, rather than printing "[null]".
    	if(rcMessage != null){
    		// The message is passed as an argument, not as part of the pattern. Quotes or braces
    		// inside it are therefore copied as they are and not parsed as MessageFormat syntax.
    		tmp += MessageFormat.format(" [{0}]", rcMessage);
    	}
    	// The result has no leading space, unlike hexFormat, so the two outputs are not
    	// interchangeable when appended to other text.
    	return tmp;
    }

	/**
	 * Get a string corresponding to the specified return code in the default locale.
	 * @param rc The return code
	 * @return The string
	 */
	public static String toString(int rc) {
		// The default locale is read on every call, so a change to Locale.setDefault takes effect
		// on the next call.
		return toString(Locale.getDefault(), rc);
	}

	/*
	 * OK and general error.
	 */
	/** Operation Succeeded Successfully. */
	public static final int RC_OK          =  0x00000000;
	/** Boolean TRUE value. */
	public static final int RC_TRUE        =  0x00000001;
    /** Boolean FALSE value. */
	public static final int RC_FALSE       =  0x00000002;
	/** Reached EOF doing reading. */
	public static final int RC_EOFOK       =  0x00000003;
	/** Set on RC_OK if succeeded incompletely. */
	public static final int RC_PARTIAL_SUCCESS = 0x00000010;

	/*
	 * Errors
	 */
	/** Abort operation at next possible opportunity. */
	public static final int RC_ABORT       =  0x00FFFFFF;
	/** General Error. */
	public static final int RC_GENERAL_ERROR =  0xFFFFFFFF;
	/** Internal Error. */
	public static final int RC_INTERNAL    =  0xFFFFFFFE;
	/** External Error. */
	public static final int RC_EXTERNAL    =  0xFFFFFFFD;
	/** Not Yet Implemented. */
	public static final int RC_NYI         =  0xFFFFFFFC;
	/** Need to Override. */
	public static final int RC_NEEDTOOVERRIDE = 0xFFFFFFFB;
	/** Bad Data. */
	public static final int RC_BADDATA     =  0xFFFFFFFA;
	/** Bad State. */
	public static final int RC_BADSTATE    =  0xFFFFFFF9;
	/** Test State. */
	public static final int RC_TESTSTATE   =  0xFFFFFFF8;
	/** For structured exceptions. */
	public static final int RC_STRUCTURED_EXCEPTION = 0xFFFFFFF7;


	/*
	 * Param Errors
	 */
	/** 0x80000000 Param Out of Range. */
    public static final int RC_PARAMOUTOFRANGE =   (int) 0x80000000L;
	/** 0x80000001 Bad Param. */
    public static final int RC_BADPARAM    =  0x80000001;
	/** 0x80000002 Not Prerequisites Met. */
    public static final int RC_NOPREREQS   =  0x80000002;
	/** 0x80000003 Alreay Call Init Method. */
    public static final int RC_ALREADYINIT =  0x80000003;
	/** 0x80000004 Not Init First. */
    public static final int RC_NOTINIT     =  0x80000004;

	/*
	 * CommMachine Fatal Errors
	 */
	/** 0x80010000 Out of Memory. */
    public static final int RC_OUTOFMEMORY =  0x80010000;
	/** 0x80010001 Object Not Found. */
    public static final int RC_NOTFOUND    =  0x80010001;
	/** 0x80010002 Cancelled. */
    public static final int RC_CANCEL      =  0x80010002;
	/** 0x80010003 Try Again. */
    public static final int RC_RETRY       =  0x80010003;
	/** 0x80010004 Object Already Exist. */
    public static final int RC_ALREADYEXISTS = 0x80010004;
	/** 0x80010005 Invalid Object/Data Type. */
    public static final int RC_INVALIDTYPE = 0x80010005;
	/** 0x80010006 Object/Data Type Mismatch. */
    public static final int RC_TYPEMISMATCH = 0x80010006;
	/** 0x80010007 Bad raw Data Format - Deserialisation. */
    public static final int RC_BADRAWDATAFORMAT = 0x80010007;
	/** 0x80010008 Needs a Name. */
    public static final int RC_NOTEMPNAME  =  0x80010008;
	/** 0x80010009 Buffer Too Small. */
    public static final int RC_BUFFERTOOSMALL =  0x80010009;
	/** 0x8001000A Array Too Small. */
    public static final int RC_ARRAYTOOSMALL =0x8001000A;
	/** 0x8001000B Bad System Time. */
    public static final int RC_BADSYSTIME  =  0x8001000B;
	/** 0x8001000C Operation Not Permitted. */
    public static final int RC_NOTPERMITTED = 0x8001000C;
	/** 0x8001000D Directory Exists. */
    public static final int RC_DIRECTORYEXISTS =  0x8001000D;
	/** 0x8001000E Date supplied has a time component. */
    public static final int RC_CM_LITERALDATE_HAS_TIME = 0x8001000E;


	/*
	 * CFile Errors
	 */
	/** 0x80020000 Got to EOF. */
    public static final int RC_EOF         =  0x80020000;
	/** 0x80020001 Can't Create File. */
    public static final int RC_CREATE      =  0x80020001;
	/** 0x80020002 Can't Open File. */
    public static final int RC_OPEN        =  0x80020002;
	/** 0x80020003 Can't Close File. */
    public static final int RC_CLOSE       =  0x80020003;
	/** 0x80020004 Can't Read File. */
	public static final int RC_READ        =  0x80020004;
	/** 0x80020005 Can't Write File. */
	public static final int RC_WRITE       =  0x80020005;
	/** 0x80020006 Can't Seek in File. */
	public static final int RC_SEEK        =  0x80020006;
	/** 0x80020007 Can't Tell File Position. */
	public static final int RC_TELL        =  0x80020007;
	/** 0x80020008 Can't Stat File. */
	public static final int RC_STAT        =  0x80020008;
	/** 0x80020009 Couldn't Copy File. */
    public static final int RC_COPYFILE    =  0x80020009;
	/** 0x8002000A Couldn't Move File. */
    public static final int RC_MOVEFILE    =  0x8002000A;
	/** 0x8002000B Couldn't Delete File. */
    public static final int RC_DELETEFILE  =  0x8002000B;
	/** 0x8002000C File Not Open. */
    public static final int RC_NOTOPEN     =  0x8002000C;
	/** 0x8002000D File Already Open. */
    public static final int RC_ALREADYOPEN =  0x8002000D;
	/** 0x8002000E Bad Internal CRC. */
    public static final int RC_BADCRC      =  0x8002000E;
	/** 0x8002000F File is Readonlyd. */
    public static final int RC_READONLY    =  0x8002000F;
	/** 0x80020010 Couldn't Rename File. */
    public static final int RC_RENAMEFILE  =  0x80020010;
	/** 0x80020011 Bad File Type. */
    public static final int RC_BADFILETYPE =  0x80020011;
	/** 0x80020012 Bad File Length. */
    public static final int RC_BADFILELENGTH = 0x80020012;
	/** 0x80020013 Bad File Format. */
    public static final int RC_BADFILEFORMAT = 0x80020013;
	/** 0x80020014 Can't Create Directory. */
    public static final int RC_CREATEDIRECTORY = 0x80020014;
	/** 0x80020015 Couldn't Write File. */
    public static final int RC_SAVE       =   0x80020015;
	/** 0x80020016 Couldn't Read File. */
    public static final int RC_LOAD       =   0x80020016;
	/** 0x80020017 Invalid filename. */
    public static final int RC_BADFILENAME =  0x80020017;
	/** 0x80020018 Sharing Violation. */
    public static final int RC_SHARING =  0x80020018;
	/** 0x80020019 Item currently in use. */
    public static final int RC_ITEM_IN_USE =  0x80020019;
	/** 0x8002001A Device ran out of space. */
    public static final int RC_DEVICE_OUT_OF_SPACE =  0x8002001A;
	/** 0x8002001B Reserved filename (e.g. PRN or AUX). */
    public static final int RC_FILENAME_RESERVED = 0x8002001B;
	/** 0x8002001C Empty filename. */
    public static final int RC_FILENAME_EMPTY = 0x8002001C;

	/*
	 * Event/Mutex/Thread Errors
	 */
	/** 0x80030000 Couldn't Create Event. */
    public static final int RC_CREATE_EVENT = 0x80030000;
	/** 0x80030001 Couldn't Close Event. */
    public static final int RC_CLOSE_EVENT     =  0x80030001;
	/** 0x80030002 Create Mutex. */
    public static final int RC_CREATE_MUTEX    =  0x80030002;
	/** 0x80030003 Can't Release Mutex. */
    public static final int RC_RELEASE_MUTEX   =  0x80030003;
	/** 0x80030004 Couldn't Close Mutex. */
    public static final int RC_CLOSE_MUTEX     =  0x80030004;
	/** 0x80030005 Couldn't Create Thread. */
    public static final int RC_CREATETHREAD    =  0x80030005;

	/*
	 * Unit Errors
	 */
	/** 0x80040000 Non Unique Unit Symbol. */
    public static final int RC_NOTUNIQUE_UNIT_SYM = 0x80040000;
	/** 0x80040001 Synonym Measurement Unit. */
    public static final int RC_SYNONYM_UNIT                      = 0x80040001;
	/** 0x80040002 Measurement Type already in use. */
    public static final int RC_DIMENSION_IN_USE                  = 0x80040002;
	/** 0x80040003 Measurement Unit already in use. */
    public static final int RC_UNIT_IN_USE                       = 0x80040003;



	/*
	 * CommMachine Warning
	 */
	/** 0x04100000 Already running. */
	public static final int RCW_ALREADYRUNNING = 0x04100000;
	/** 0x04100001 Catalog file loaded but not yet 'running'. */
	public static final int RCW_CATALOG_NOTRUNNING = 0x04100001;
	/** 0x04100002 Partial failure: couldn't mount databases (or service not running, etc). */
	public static final int RCW_CATALOG_NOTMOUNTED = 0x04100002;


	/*
	 * CFile Warnings
	 */
	/** 0x04000000 Opened failed with index, opened without. */
	public static final int RCW_OPENEDWITHOUTINDEX = 0x04000000;
	/** 0x04000003 Dbms reported busy, try again (msg owner). */
	public static final int RCW_DBMS_BUSY_TRY_AGAIN = 0x04000003;

	/*
	 * CFileLock Warnings
	 */
	/** 0x04010001 Locked by self already. */
	public static final int RCW_PRELOCKEDBYSELF = 0x04010001;
	/** 0x04010002 Attempted shared->excl. */
	public static final int RCW_SHARETOEXCLUSIVE = 0x04010002;
	/** 0x04010003 Multi locked zero records. */
	public static final int RCW_MULTILOCKZERORECS = 0x04010003;
	/** 0x04010004 Expecting RC_OK, or all bad ones are same. */
	public static final int RCW_MULTIPLENONRCOK = 0x04010004;
	/** 0x04010005 No lock was owned */
	public static final int RCW_NOLOCKOWNED = 0x04010005;


	/*
	 * Measurement Errors
	 */
	/** 0x82030000 Invalid measurement type. */
	public static final int RC_INVALID_MEASUREMENT_TYPE = 0x82030000;
	/** 0x82030001 Invalid unit of measure. */
	public static final int RC_INVALID_UNITS_OF_MEASURE = 0x82030001;


	// Messaging Errors
	/** 0x85000000 Invalid encoding. */
	public static final int RC_INVALID_ENCODING        = 0x85000000;
	/** 0x85000001 Language not found. */
	public static final int RC_LANGUAGE_NOT_FOUND      = 0x85000001;
	/** 0x85000002 Duplicate language. */
	public static final int RC_DUPLICATE_LANGUAGE      = 0x85000002;
	/** 0x85000003 Bad CSV file format. */
	public static final int RC_BAD_CSV_FILE_FORMAT     = 0x85000003;

	// Socket Errors
	public static final int RC_SOCKET_INIT     = 0x83000000;
	public static final int RC_SOCKET_CREATE   = 0x83000001;
	public static final int RC_SOCKET_CONNECT  = 0x83000002;
	public static final int RC_SOCKET_LISTEN   = 0x83000003;
	public static final int RC_SOCKET_BIND     = 0x83000004;
	public static final int RC_SOCKET_SEND     = 0x83000005;
	public static final int RC_SOCKET_RECEIVE  = 0x83000006;
	public static final int RC_SOCKET_ACCEPT   = 0x83000007;
	public static final int RC_SOCKET_SELECT   = 0x83000008;
	public static final int RC_SOCKET_CLOSE    = 0x83000009;
	public static final int RC_SOCKET_SETTINGS = 0x8300000A;
	public static final int RC_SOCKET_GETHOST  = 0x8300000B;
	public static final int RC_SOCKET_NTOA     = 0x8300000C;
	public static final int RC_SOCKET_CLOSED   = 0x8300000D;
	/**
	 * Response errors use the 0x8301xxxx sub-range, apart from the 0x830000xx socket codes. Code
	 * that groups socket failures by masking the low byte will not include them.
	 */
	public static final int RC_BADSERVERRESPONSE = 0x83010000;
	public static final int RC_BADCLIENTRESPONSE = 0x83010001;
	/**
	 * This constant is declared out of numeric order. 0x8300000E is not assigned in this group,
	 * and the timeout value 0x0F matches RC_NET2_TIMEOUT's low byte.
	 */
	public static final int RC_SOCKET_TIMEOUT  = 0x8300000F;
	/**
	 * NET2 codes are the socket codes plus 0x100, e.g. RC_SOCKET_SEND 0x83000005 versus
	 * RC_NET2_SEND 0x83000105. Keep that offset when adding a pair.
	 */
	public static final int RC_NET2_INIT       = 0x83000100;
	public static final int RC_NET2_CREATE     = 0x83000101;
	public static final int RC_NET2_CONNECT    = 0x83000102;
	public static final int RC_NET2_LISTEN     = 0x83000103;
	public static final int RC_NET2_BIND       = 0x83000104;
	public static final int RC_NET2_SEND       = 0x83000105;
	public static final int RC_NET2_RECEIVE    = 0x83000106;
	public static final int RC_NET2_ACCEPT     = 0x83000107;
	public static final int RC_NET2_SELECT     = 0x83000108;
	public static final int RC_NET2_CLOSE      = 0x83000109;
	public static final int RC_NET2_SETTINGS   = 0x8300010A;
	public static final int RC_NET2_GETHOST    = 0x8300010B;
	public static final int RC_NET2_NTOA       = 0x8300010C;
	public static final int RC_NET2_CLOSED     = 0x8300010D;
	/**
	 * This is the one NET2 code at 0x0E, a value the plain socket group leaves unassigned.
	 */
	public static final int RC_NET2_CONN_REOPENED = 0x8300010E;
	public static final int RC_NET2_TIMEOUT    = 0x8300010F;
	/**
	 * 0x83000110 is the first value after the 0x830001xx NET2 block is exhausted at 0x0F.
	 */
	public static final int RC_NET2_SOCKET_EMPTY = 0x83000110;

	/* File<->Archive Errors */
	/** 0x82000000 Not enough memory to cache the archive storage. */
	public static final int RC_NOTENOUGHCACHESTORAGE = (int) 0x82000000L;
	/** 0x82010000 Class type does not handle the requested operation . */
	public static final int RC_TYPEINCOMPATIBLE = (int) 0x82010000L;
	/** 0x82020000 Unknown error. */
	public static final int RC_A2I_ARCHIVE_UNK_ERROR = (int) 0x82020000L;
	/** 0x82020001 Invalid archive. */
	public static final int RC_A2I_ARCHIVE_INVALID = (int) 0x82020001L;
	/** 0x82020002 Memory. */
	public static final int RC_A2I_ARCHIVE_MEMORY = (int) 0x82020002L;
	/** 0x82020003 Corrupt archive. */
	public static final int RC_A2I_ARCHIVE_CORRUPT = (int) 0x82020003L;
	/** 0x82020004 Bad segment archive. */
	public static final int RC_A2I_ARCHIVE_BAD_SEGMENT = (int) 0x82020004L;
	/** 0x82020005 Missing segment archive. */
	public static final int RC_A2I_ARCHIVE_MISSING_SEGMENT = (int) 0x82020005L;
	/** 0x82020006 Unexpected small segment archive. */
	public static final int RC_A2I_ARCHIVE_SMALL_SEGMENT = (int) 0x82020006L;
	/** 0x82020007 Version. */
	public static final int RC_A2I_ARCHIVE_VERSION = (int) 0x82020007L;
	/** 0x82020008 Archive already opened. */
	public static final int RC_A2I_ARCHIVE_ALREADY_OPENED = (int) 0x82020008L;
	/** 0x82020009 Bad parameter to archive. */
	public static final int RC_A2I_ARCHIVE_BAD_PARAMETER = (int) 0x82020009L;

	/* XML Schema Errors */
	/** 0x82040000 Unkown error. */
	public static final int RC_XMLSCHEMA_ERRUNEXPECTED = (int) 0x82040000L;
	/** 0x82040001 Error. */
	public static final int RC_XMLSCHEMA_ERRCACHE = (int) 0x82040001L;
	/** 0x82040002 File not found. */
	public static final int RC_XMLSCHEMA_FILENOTFOUND = (int) 0x82040002L;
	/** 0x82040003 File parse error. */
	public static final int RC_XMLSCHEMA_ERRFILEPARSE = (int) 0x82040003L;
	/** 0x82040004 String parse error. */
	public static final int RC_XMLSCHEMA_ERRSTRINGPARSE = (int) 0x82040004L;
	/** 0x82040005 Element not found. */
	public static final int RC_XMLSCHEMA_ELEMENTNOTFOUND = (int) 0x82040005L;
	/** 0x82040006 Element not complex type. */
	public static final int RC_XMLSCHEMA_ELEMENTNOTCOMPLEX = (int) 0x82040006L;
	/** 0x82040007 Recursive type structure. */
	public static final int RC_XMLSCHEMA_CYCLIC = (int) 0x82040007L;

    // A SAP MDM exception was thrown but its return code is not recognized.
    /** 0x82030100 Unhandled exception. */
    public static final int RC_UNHANDLED_EXCEPTION = (int) 0x82030100L;

    /** 0x84000000 Invalid time stamp. */
    public static final int RC_INVALID_TIME_STAMP = (int) 0x84000000L;

    /** 0x84000001 Invalid transaction code. */
    public static final int RC_INVALID_TRANSACTION_CODE = (int) 0x84000001L;

    /** 0x84000002 Record deleted in the server. */
    public static final int RC_RECORD_DELETED = (int) 0x84000002L;

    // Field errors
    /** 0x84000003 Bad field size. */
    public static final int RC_BADFIELDSIZE = (int) 0x84000003L;

    /** 0x84000004 Bad field type. */
    public static final int RC_BADFIELDTYPE = (int) 0x84000004L;

    /** 0x84000005 Bad field value. */
    public static final int RC_BADFIELDVALUE = (int) 0x84000005L;

    /** 0x84000006 Bad field info. */
    public static final int RC_BADFIELDINFO = (int) 0x84000006L;

    /** 0x84000007 Field mismatch. */
    public static final int RC_FIELDMISMATCH = (int) 0x84000007L;

    /** 0x84000008 Bad version. */
    public static final int RC_BADVERSION = (int) 0x84000008L;

    /** 0x84000012 Bad database server type. */
    public static final int RC_BADDBSERVERTYPE = (int) 0x84000012L;

    /** 0x8400000A Bad database check. */
    public static final int RC_BADDBCHECK = (int) 0x8400000AL;

    /** 0x8400000B Can't Open file because index file is corrupt. */
    public static final int RC_BADINDEX = (int) 0x8400000BL;

    /** 0x8400000C Can't Update file because database update not set up. */
    public static final int RC_BADUPDATE = (int) 0x8400000CL;

    /** 0x8400000D Can't Open file because main file is corrupt. */
    public static final int RC_BADTABLEFILE = (int) 0x8400000DL;

    /** 0x8400000E Can't Open file because extended file is corrupt. */
    public static final int RC_BADEXTENDEDFILE = (int) 0x8400000EL;

    /** 0x8400000F Can't Open file because extended file is being created. */
    public static final int RC_FILEBEINGCREATED = (int) 0x8400000FL;

    /** 0x84000010 Mv file is corrupt. */
    public static final int RC_BADMULTIVALUEFILE = (int) 0x84000010L;

    /** 0x84000011 Attribute info file is corrupt. */
    public static final int RC_BADATTRIBINFOFILE = (int) 0x84000011L;

    /** 0x84000009 Bad database charset (unknown charset or mix of multiple charsets). */
    public static final int RC_BADDBCHARSET = (int) 0x84000009L;

    /** 0x84000013 Unique Violation. */
    public static final int RC_UNIQUE_VIOLATION = (int) 0x84000013L;

    /** 0x84000014 Partition Not Unique. */
    public static final int RC_PARTITION_NOT_UNIQUE = (int) 0x84000014L;

    /** 0x84000015 Merge Not Unique. */
    public static final int RC_MERGE_NOT_UNIQUE = (int) 0x84000015L;

    /** 0x84000016 Consolidate Not Unique. */
    public static final int RC_CONSOLIDATE_NOT_UNIQUE = (int) 0x84000016L;

    /** 0x84000017 Child Not Unique. */
    public static final int RC_CHILD_NOT_UNIQUE = (int) 0x84000017L;

    /** 0x84000019 Bad MDBCriteria. */
    public static final int RC_BADMDBCRITERIA = (int) 0x84000019L;

    /** 0x8400001A Unique Constraint Violation. */
    public static final int RC_UNIQUECONSTRAINTBADFIELD = (int) 0x8400001AL;

    // Database warnings
    public static final int RCW_CM_DB_NO_MORE_ROWS = 0x04020000;
    /**
     * Like every RCW_ code, this has top nibble 0, so succeeded() returns true and failed()
     * returns false. Reaching no-more-rows or skipped-rows is reported as success.
     */
    public static final int RCW_CM_DB_SKIPPED_ROWS = 0x04020001;

    /**
     * This is the warning form. RC_CM_DB_BEING_CREATED (0x84020031) is a separate value with a
     * different name, and failed() is true for that one and false for this one.
     */
    public static final int RCW_CM_DB_BEING_CREATED = 0x04030033;

    /**
     * Casting a long literal to int keeps the low 32 bits. 0xFFAF1001L, a positive long, becomes
     * the negative int whose bit pattern is 0xFFAF1001, the same value an int hex literal would
     * give. With top nibble F these codes fail.
     */
    public static final int RC_CM_NAMEDSEARCHNOTFOUND = (int) 0xFFAF1001L;
    /**
     * This shares the 0xFFAF prefix with the RC_CM_GSOAP_* codes but uses the 0xFFAF1xxx
     * sub-range.
     */
    public static final int RC_INVALID_INBOUND_PORT_TYPE = (int) 0xFFAF1104L;

	// Record lock errors
    public static final int RC_EXCLLOCKEDBYOTHER           =   (int) 0x84010001L;
    /**
     * Record lock errors occupy 0x8401xxxx, next to the 0x8400xxxx field and file errors and the
     * 0x8402xxxx database errors.
     */
    public static final int RC_SHAREDLOCKEDBYOTHER         =   (int) 0x84010002L;
    public static final int RC_AFFECTEDRECORDLOCK          =   (int) 0x84010003L;

    // Database errors
    public static final int RC_CM_DB_GENERAL_ERROR = (int) 0x84020000L;
    /**
     * Database errors run in order from 0x84020000 (RC_CM_DB_GENERAL_ERROR) to 0x84020031. A new
     * code must take an unused low word so the value stays unique.
     */
    public static final int RC_CM_DB_TOO_MANY_ROWS = (int) 0x84020001L;
    public static final int RC_CM_DB_TOO_FEW_ROWS = (int) 0x84020002L;
    public static final int RC_CM_DB_INIT = (int) 0x84020003L;
    public static final int RC_CM_DB_CONNECT = (int) 0x84020004L;
    public static final int RC_CM_DB_SETDATABASE = (int) 0x84020005L;
    public static final int RC_CM_DB_BIND = (int) 0x84020006L;
    public static final int RC_CM_DB_EXEC = (int) 0x84020007L;
    public static final int RC_CM_DB_BLOB = (int) 0x84020008L;
    public static final int RC_CM_DB_DBMODIFY = (int) 0x84020009L;
    public static final int RC_CM_DB_TABLE_EXIST = (int) 0x8402000AL;
    public static final int RC_CM_DB_CAT_EXIST = (int) 0x8402000BL;
    public static final int RC_CM_DB_CAT_NAME_EXIST = (int) 0x8402000CL;
    public static final int RC_CM_DB_LACKS_KEY = (int) 0x8402000DL;
    public static final int RC_CM_DB_NOT_YET_IMP = (int) 0x8402000EL;
    public static final int RC_CM_DB_START_ALPHA = (int) 0x8402000FL;
    public static final int RC_CM_DB_BATCH_FLUSH = (int) 0x84020010L;
    public static final int RC_CM_DB_ILLEGAL = (int) 0x84020011L;
    public static final int RC_CM_DB_MIN_INFO = (int) 0x84020012L;
    public static final int RC_CM_DB_UNAVAILABLE = (int) 0x84020013L;
    public static final int RC_CM_DB_DISK_FULL = (int) 0x84020014L;
    public static final int RC_CM_DB_NOT_WITH_CLONE = (int) 0x84020015L;
    public static final int RC_CM_DB_OBJ_NAME_USED = (int) 0x84020016L;
    public static final int RC_CM_DB_NOLISTDB = (int) 0x84020017L;
    public static final int RC_CM_DB_TABLENOTFOUND = (int) 0x84020018L;
    public static final int RC_CM_DB_ARCHIVE_TOO_NEW = (int) 0x84020019L;
    public static final int RC_CM_DB_ARCH_HASNO_METATABS = (int) 0x8402001AL;
    //Data too large to insert/update into the database
    public static final int RC_CM_DB_DATA_TOO_BIG = (int) 0x8402001BL;
    /**
     * This takes the next value after RC_CM_DB_DATA_TOO_BIG (0x8402001B) and is a separate code.
     */
    public static final int RC_CM_DB_BIND_OVERFLOW = (int) 0x8402001CL;
    public static final int RC_CM_DB_RECONNECTION = (int) 0x8402001DL;
    public static final int RC_CM_DB_RECONNECT_FAIL = (int) 0x8402001EL;
    public static final int RC_CM_DB_DATA_TRUNCATED = (int) 0x8402001FL;
    public static final int RC_CM_DB_UPDATE = (int) 0x84020020L;
    public static final int RC_CM_DB_NOTEXIST = (int) 0x84020021L;
    public static final int RC_CM_DB_ARCHIVE_TOO_OLD = (int) 0x84020022L;
    public static final int RC_CM_DB_SMALL_LOBBUF = (int) 0x84020023L;
    public static final int RC_CM_DB_CLIENT_MISSING = (int) 0x84020024L;
    public static final int RC_CM_DB_CHARSET_MISMATCH = (int) 0x84020025L;
    public static final int RC_CM_DB_BATCH_TOO_LARGE = (int) 0x84020026L;
    public static final int RC_CM_DB_MIDDLE_BAD_CHARS = (int) 0x84020027L;
    public static final int RC_CM_DB_INIT_LIBRARY = (int) 0x84020028L;
    public static final int RC_CM_DB_ACCOUNT_EXISTS = (int) 0x84020029L;
    public static final int RC_CM_DB_BAD_PARAMETER = (int) 0x8402002AL;
    public static final int RC_CM_DB_ROWSET_2MUCH_MEMORY = (int) 0x8402002BL;
    public static final int RC_CM_DB_CANT_FORM_SQL = (int) 0x8402002CL;
    /**
     * The three CANT_FORM_SQL codes carry the same name stem but distinct values (0x2C, 0x2D,
     * 0x2E), so compare them by value, not by name.
     */
    public static final int RC_CM_DB_CANT_FORM_SQL2 = (int) 0x8402002DL;
    public static final int RC_CM_DB_CANT_FORM_SQL3 = (int) 0x8402002EL;
    public static final int RC_CM_DB_NEED_EMPTY_LOB = (int) 0x8402002FL;
    public static final int RC_CM_DB_DBMS_FULL = (int) 0x84020030L;
    /**
     * The error counterpart of RCW_CM_DB_BEING_CREATED. Its top nibble 8 makes failed() true,
     * unlike the warning.
     */
    public static final int RC_CM_DB_BEING_CREATED = (int) 0x84020031L;

    //Server Connection Error codes
    public static final int RC_CM_GSOAP_LENGTH = (int) 0xFFAF002DL;
    /**
     * Server connection errors sit in 0xFFAF00xx, plus 0xFFAF02xx for the list and instance
     * queries. All have top nibble F and therefore fail. Values in this block are not declared in
     * numeric order.
     */
    public static final int RC_CM_GSOAP_OCCURS = (int) 0xFFAF002CL;
    public static final int RC_CM_GSOAP_PROHIBITED = (int) 0xFFAF002BL;
    /**
     * The general GSOAP code is 0x2F, declared after 0x2B through 0x2D. 0x2E is
     * RC_CM_GSOAP_FD_EXCEEDED near the end of the block.
     */
    public static final int RC_CM_GSOAP = (int) 0xFFAF002FL;
    public static final int RC_CM_GSOAP_CREDENTIALS = (int) 0xFFAF0030L;
    public static final int RC_CM_GSOAP_TIMEDOUT = (int) 0xFFAF0031L;
    /**
     * The 0xFFAF02xx sub-range starts here and runs up to 0xFFAF0209.
     */
    public static final int RC_CM_GSOAP_GETINSTANCELIST_EMPTYLIST = (int) 0xFFAF0200L;
    public static final int RC_CM_GSOAP_GETINSTANCENAME_EMPTYNAME = (int) 0xFFAF0201L;
    public static final int RC_CM_GSOAP_GETSYSTEMLIST_EMPTYLIST = (int) 0xFFAF0202L;
    public static final int RC_CM_GSOAP_GETPROCESSLIST_EMPTYLIST = (int) 0xFFAF0203L;
    public static final int RC_CM_GSOAP_UNSUPPORTED_SERVER_TYPE = (int) 0xFFAF0204L;
    // Can't connect via HTTPs
    public static final int RC_CM_GSOAP_HTTPS_CONX_FAIL = (int) 0xFFAF0205L;
    public static final int RC_CM_GSOAP_WININET_CONX_ERROR = (int) 0xFFAF0206L;
    public static final int RC_CM_GSOAP_PLUGIN_REG_ERROR = (int) 0xFFAF0207L;
    public static final int RC_CM_GSOAP_GETLISTPORT_NOVAL = (int) 0xFFAF0208L;
    public static final int RC_CM_GSOAP_NO_SRVTYPE = (int) 0xFFAF0209L;
    /**
     * 0x2E is declared last but sits between RC_CM_GSOAP_LENGTH (0x2D) and RC_CM_GSOAP (0x2F) in
     * value.
     */
    public static final int RC_CM_GSOAP_FD_EXCEEDED = (int) 0xFFAF002EL;

    /**
     * Warnings reuse the AF second byte of the server error codes but have top nibble 0. Starting
     * an already-running server therefore counts as succeeded(), not failed().
     */
    public static final int RCW_CM_GSOAP_ALREADY_RUNNING = 0x04AF0000;// server is already running
    public static final int RCW_CM_GSOAP_ALREADY_STOPPED = 0x04AF0001;// server is already stopped
    /**
     * Stopping a server that is not running is also reported as a warning, so failed() returns
     * false for it.
     */
    public static final int RCW_CM_GSOAP_NOT_RUNNING = 0x04AF0002;// Server can't be stopped because it is not running
}
