package com.sap.mdm.util;

/**
 * Integer return and error code constants.
 */
public class RC
{

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_INVALID_DEFAULT_UNITS_OF_MEASURE = 0xffaaf004;
    
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_NA_COMBINED_WITH_VALUES = 0xffaaf005;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_UNITS_NONE_WITH_MEASUREMENT_CHANGE_AND_RECORD_LINKS = 0xffaaf006;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_STARTCATMGRSERVERSOCKET = 0xffab0000;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_STARTWEBSERVER = 0xffab0001;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_CONNECTION_NOT_FOUND = 0xffab0002;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_STARTIMAGESERVER = 0xffab0003;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_NOT_SUPPORT_ON_NON_WIN = 0xffab0004;
    

    /**
     * A exported constant.  
     */    
    public static final int RC_CM_PUBLICATIONNOTFOUND           = 0xffab1000;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_PUBLICATIONEXISTS             = 0xffab1001;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_PUBLICATIONNODENOTFOUND       = 0xffab1100;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_PUBLICATIONNODEEXISTS         = 0xffab1101;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_BADPUBLICATIONNODETYPE        = 0xffab1102;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_SPREADITEMNOTFOUND        	   = 0xffab1103;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_LOSTQUALIFIEDCONTEXT          = 0xffab1104;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_LOSTPAGINATEDRECORDS          = 0xffab1105;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_LOSTPAGINATEDFIELDS           = 0xffab1106;
    

    /**
     * A exported constant.  
     */    
    public static final int RC_CM_LOSTFAMILYFIELDRECORDS        = 0xffab1107;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_LOSTFAMILYFIELDS              = 0xffab1108;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_NODEDATA_NOTREADY             = 0xffab1109;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_BADPARENTONSECTIONADD         = 0xffab110a;
    

    /**
     * A exported constant.  
     */    
    public static final int RC_CM_INVALID_FAMILY_TABLE          = 0xffab2000;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_FAMILY_ITEM_ID_FROM_VALUE     = 0xffab2001;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_FAMILY_ITEM_ID_FROM_STRUCTURE = 0xffab2002;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_FAMILY_INVALID_STRUCTURE      = 0xffab2003;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_INVALID_MAIN_TABLE_LINK       = 0xffab2004;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_FAMILY_NODE_NOT_FOUND         = 0xffab2005;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_NOTFAMILYTABLE                = 0xffab2006;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_NOFAMILYTREE                  = 0xffab2007;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_NOTFAMILYNODE                 = 0xffab2008;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_PARTITION_FIELD_ALREADY_USED  = 0xffab2009;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_STRUCTURE_FIELDS_WITH_INHERIT = 0xffab200a;
    

    /**
     * A exported constant.  
     */    
    public static final int RC_CM_DUPLICATE_FIELD_ITEMS         = 0xffab200b;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_LAYOUT_FIELD_ALREADY_USED_OR_DUPLICATE = 0xffab200c;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_INVALID_LAYOUT_FIELD          = 0xffab200d;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_INVALID_PARTITION_FIELD       = 0xffab200e;
    

    /**
     * A exported constant.   
     */    
    public static final int RC_CM_CANNOT_HIDE_BASE_TABLE_NODES  = 0xffab200f;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_NOT_BASE_CATEGORY_NODE        = 0xffab2010;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_INVALID_FAMILY_NODE           = 0xffab2011;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_LOSTLIPROPERTYVALUE           = 0xffab2013;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_LOSTLIPROPERTYVALUEINTERNALS  = 0xffab2014;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_LOSTLIPROPERTIES              = 0xffab2015;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_LOSTLIQUALMASKEDLOOKUPIDS     = 0xffab2016;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_LOSTLIQUALMASKEDLOOKUPS       = 0xffab2017;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_MDS_FAMILY_RETRIEVAL_THRESHOLD   = 0xffab2018;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_MDLS_FAMILY_RETRIEVAL_THRESHOLD  = 0xffab2019;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_FAMILY_TREE_OUT_OF_SYNC  = 0xffab2020;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_FAMILY_NODE_DELETED  = 0xffab2021;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_NODE_NEVER_CALCULATED  = 0xffab2022;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_NODE_HAS_NO_CACHED_ITEMS  = 0xffab2023;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CANNOT_GET_FAMILYCACHE  = 0xffab2024;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_INVALID_PRESENTATION  = 0xffab2025;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_NO_MATCHING_FAMILY_ITEM  = 0xffab2026;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_FAMILY_LEAF_NODE_EXPECTED  = 0xffab2027;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CANNOT_GET_PUBLICATIONCACHE  = 0xffab2028;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_MUST_BE_PRESENTATION_NODE  = 0xffab2029;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CANNOT_GET_FAMILYLAYOUT  = 0xffab2030;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_NO_ITEM_DISPLAY_NAME  = 0xffab2031;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_NO_ITEM_FUZZY_REF  = 0xffab2032;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_INVALID_FUZZY_REF_TYPE  = 0xffab2033;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_PUBNODE_IS_NULL  = 0xffab2034;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_DUPLICATE_SEARCH_CRITERIA     = 0xffab3000;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_MULTI_LEVEL_ATTR_SEARCH_NOT_ALLOWED   = 0xffab3001;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_EMPTY_SEARCH_CRITERIA         = 0xffab3002;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_CRITERIA_NOT_USED_IN_SEARCH   = 0xffab3003;
    

    /**
     * A exported constant.   
     */    
    public static final int RC_CM_CONSTRAINT_SEARCH_FAILED      = 0xffab3004;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_ALREADY_REG_TO_SIMILAR_NOTF   = 0xffab3200;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_GENERAL_ERROR                 = 0xffab4000;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_SERVER_SQL_NOCONNECT          = 0xffab4001;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_SERVER_NOCONNECT_DB           = 0xffab4002;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_SERVER_CREATE_DB              = 0xffab4003;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_SERVER_CONNECT_DB_TAG_ALREADY_EXISTS = 0xffab4004;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_BADARGS                       = 0xffab4005;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_BAD_HOSTSPEC                  = 0xffab4006;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_BAD_DBMSHOSTSPEC              = 0xffab4007;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_BAD_CATSPEC                   = 0xffab4008;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_BAD_OPTIONPARAMETER           = 0xffab4009;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_BAD_SETTINGNAME               = 0xffab400a;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_VERIFY_WARNING                = 0xffab400b;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_VERIFY_NONFATAL               = 0xffab400c;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_VERIFY_FATAL                  = 0xffab400d;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_MDS__NOT_RUNNING              = 0xffab400e;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_MDIS_NOT_RUNNING              = 0xffab400f;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_MDLS_NOT_RUNNING              = 0xffab4010;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_MDSS_NOT_RUNNING              = 0xffab4011;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_INVALID_DBMS_TYPE             = 0xffab4012;
    

    /**
     * A exported constant.     
     */    
    public static final int RC_CM_OBSOLETE_COMMAND              = 0xffab4013;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_DB_DATABASE_INVALID           = 0xffab4110;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_DB_DATABASE_NOTRUNNING        = 0xffab4111;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_DB_DATABASE_NOTSTOPPED        = 0xffab4112;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_DB_DATABASE_DELETED           = 0xffab4113;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_DB_DATABASE_COULDNOTSTART     = 0xffab4114;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_DB_CONFIG_PORTOUTOFRANGE      = 0xffab4115;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_DB_CONFIG_NOSERVER            = 0xffab4116;
    

    /**
     * A exported constant.  
     */    
    public static final int RC_CM_DB_CONFIG_NOLOGIN             = 0xffab4117;
    

    /**
     * A exported constant.  
     */    
    public static final int RC_CM_DB_CONFIG_NOCONNECT           = 0xffab4118;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_DB_SQL_NOCONNECT              = 0xffab4119;
    

    /**
     * A exported constant.   
     */    
    public static final int RC_CM_DB_SQL_DBOPTION               = 0xffab411a;
    

    /**
     * A exported constant.  
     */    
    public static final int RC_CM_DB_SQL_RENAMEDB               = 0xffab411b;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_DB_SQL_COMMAND                = 0xffab411c;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_DB_USER_NOTFOUND              = 0xffab411d;
    

    /**
     * A exported constant.  
     */    
    public static final int RC_CM_DB_USER_CREATE                = 0xffab411e;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_DB_USER_DELETE                = 0xffab411f;
    

    /**
     * A exported constant.  
     */    
    public static final int RC_CM_DB_USER_LOGGEDIN              = 0xffab4120;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_DB_USER_SETRIGHTS             = 0xffab4121;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_DB_USER_CHANGEPASSWORD        = 0xffab4122;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_DB_TABLE_NOT_FOUND            = 0xffab4123;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_DB_TABLE_NOT_EDITABLE         = 0xffab4124;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_DB_CONFIG_NODATABASE          = 0xffab4125;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_DB_CONFIG_TAG_MISMATCH        = 0xffab4126;
    

    /**
     * A exported constant.  
     */    
    public static final int RC_CM_DB_CONFIG_TAG_DUPLICATE       = 0xffab4127;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_DB_LOCKED                     = 0xffab4128;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_DB_FIELD_IN_FAMILY_TREE       = 0xffab4129;
    

    /**
     * A exported constant.  
     */    
    public static final int RC_CM_DB_MODIFICATION               = 0xffab412a;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_DB_DB_TOO_OLD                 = 0xffab412b;
    

    /**
     * A exported constant.  
     */    
    public static final int RC_CM_DB_DB_TOO_NEW                 = 0xffab412c;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_DB_UPDATE_FAILED              = 0xffab412d;
    

    /**
     * A exported constant.     
     */    
    public static final int RC_CM_DB_ILLEGAL_UPDATE_STEP        = 0xffab412e;
    

    /**
     * A exported constant.   
     */    
    public static final int RC_CM_DB_FIELD_MODIFICATION_ILLEGAL = 0xffab412f;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_DB_FIELD_MODIFICATION_NYI     = 0xffab4130;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_DB_FIELD_MODIFICATION         = 0xffab4131;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_DB_FIELD_LENGTH_BAD           = 0xffab4132;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_DB_DATABASE_LOADING           = 0xffab4133;
    

    /**
     * A exported constant.   
     */    
    public static final int RC_CM_DB_NO_VARIANT_DATABASE        = 0xffab4134;
    

    /**
     * A exported constant.     
     */    
    public static final int RC_CM_DB_IMAGEID_MISMATCH           = 0xffab4135;
    

    /**
     * A exported constant.     
     */    
    public static final int RC_CM_DB_CANNOT_DELETE_LOOKUP_FIELD = 0xffab4136;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_XCS_INI_BADVERSION               = 0xffab4137;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_DB_SYSTEM_COLUMN              = 0xffab4138;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_DB_DATABASE_READONLY          = 0xffab4139;
    

    /**
     * A exported constant.  
     */    
    public static final int RC_CM_CRCOFORIGINALIMAGEISZERO      = 0xffab413a;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_DB_REPAIR_NO_ERROR_FOUND      = 0xffab413b;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_DB_SET_USER_ROLES             = 0xffab413d;
    

    /**
     * A exported constant.  
     */    
    public static final int RC_CM_DB_ROLE_CREATE                = 0xffab413e;
    

    /**
     * A exported constant.  
     */    
    public static final int RC_CM_DB_ROLE_DELETE                = 0xffab413f;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_DB_FAMILY_STATUS_CONFIG       = 0xffab4140;
    

    /**
     * A exported constant.  
     */    
    public static final int RC_CM_DB_UPDATE_TAKE_PASS_2         = 0xffab4141;
    

    /**
     * A exported constant.   
     */    
    public static final int RC_CM_DB_WRITABLE_ELSEWHERE         = 0xffab4142;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_DB_READING_ELSEWHERE          = 0xffab4143;
    

    /**
     * A exported constant.  
     */    
    public static final int RC_CM_DB_DATABASE_ACTIVE            = 0xffab4144;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_DB_DATABASE_ACTIVE_ELSEWHERE  = 0xffab4145;
    

    /**
     * A exported constant.   
     */    
    public static final int RC_CM_DB_COMPACT_NOT_ALLOWED        = 0xffab4146;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_REPOSITORY_NOT_FOUND          = 0xffab4147;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_REPOSITORY_STOPPING           = 0xffab4148;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_DB_CANNOT_DELETE_SYSTEM_FIELD = 0xffab414c;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_DB_CANNOT_RENAME_SYSTEM_FIELD = 0xffab414d;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_DB_USER_USED_IN_WORKFLOW 		= 0xffab414e;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_DB_LANG_COUNT_EXCEEDED 		= 0xffab414f;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_DB_USER_NAMETOOLONG           = 0xffab4150;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_DB_ROLE_NAMETOOLONG           = 0xffab4151;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_REP_RESTART_REQUIRED_NO_ACCESS = 0xffab4152;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_REP_SCHEMA_CORRUPT_NO_ACCESS	= 0xffab4153;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_DB_DATABASE_NOTSTOPPEDNOTRUNNING = 0xffab4154;
    

    /**
     * A exported constant.  
     */    
    public static final int RC_CM_DB_CANNOT_DELETE_TABLE_USED_AS_DISPLAY_FIELD = 0xffab4155;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_DB_UNITID_OUTOF_RANGE         = 0xffab4156;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_REP_OTHER_ACTIVITY_BUSY       = 0xffab4157;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_REP_NO_TUPLE_MASK_ARCHIVE     = 0xffab4158;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_DB_VIEWS_SLAVE_ONLY           = 0xffab4159;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_DB_INVALID_DATE               = 0xffab4160;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_DB_VIEWS_UNSUPPORTED_DB2_ISOLATED_VIEWS = 0xffab4161;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_REP_PORT_IS_IN_USE_BY_WORKFLOW = 0xffab4162;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_VALIDATION_IS_IN_USE_BY_WORKFLOW = 0xffab4163;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_ASSIGNMENT_IS_IN_USE_BY_WORKFLOW = 0xffab4164;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_WORKFLOW_IS_IN_USE_BY_WORKFLOW = 0xffab4165;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_DB_ROLE_USED_IN_WORKFLOW 		= 0xffab4166;
    
 

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_REENTRANCE                    = 0xffab5000;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_DUPLICATEPOSITION             = 0xffab6000;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_POSITIONHOLE                  = 0xffab6001;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_IM_DB_IMAGENOTREADY              = 0xffab7000;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_NO_IMAGES_IN_QUERY_NEED_WORK     = 0xffab7001;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_NO_IMAGE_VARIANT     = 0xffab7002;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_ACCELERATOR_OUT_OF_SYNC 		= 0xffab8000;
    

    /**
     * A exported constant.     
     */    
    public static final int RC_CM_STEMMING_CHANGED 		        = 0xffab8001;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_PERMANENT_ID_MISMATCH 		= 0xffab9000;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_FAILED_SQL_CONNECT 		= 0xffaba000;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_PORT_IN_USE 		= 0xffaba001;
   

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_INVALID_MODE 		= 0xffabb000;
    
    
    /**
     * A exported constant. 
     */    
    public static final int RC_CM_INVALID_RELATIONSHIP_TYPE = 0xffabc000;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_RELATIONSHIP_NOT_FOUND = 0xffabc001;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_NOT_SIBLING_TABLE_FOR_RELATIONSHIP = 0xffabc002;
    
    /**
     * A exported constant. 
     */    
    public static final int RC_CM_NOT_PARENT_TABLE_FOR_RELATIONSHIP = 0xffabc003;
    
    
    /**
     * A exported constant. 
     */    
    public static final int RC_CM_TABLE_NOT_IN_RELATIONSHIPS = 0xffabc004;
    
    
    /**
     * A exported constant. 
     */    
    public static final int RC_CM_NOT_NAMED_SIBLINGS = 0xffabc005;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_GROUP_NOT_FOUND = 0xffabc006;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_ANCHOR_NOT_IN_GROUP = 0xffabc007;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_NEED_TWO_RECORDS_FOR_NEW_GROUP = 0xffabc008;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_NOT_SIBLING_RELATIONSHIP = 0xffabc009;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_REQUIRED_FLAG_NOT_SET = 0xffabc00a;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_QUANTITY_FLAG_NOT_SET = 0xffabc00b;

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_CANNOT_MODIFY_RELATIONSHIP = 0xffabc00c;
    
    
    /**
     * A exported constant. 
     */    
    public static final int RC_CM_INVALID_RELATIONSHIP_IDS = 0xffabc00d;
    
    
    /**
     * A exported constant. 
     */    
    public static final int RC_CM_NOT_CHILD_TABLE_FOR_RELATIONSHIP = 0xffabc00e;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_NOT_PARENT_CHILD_RELATIONSHIP = 0xffabc00f;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_RECORDS_NOT_IN_RELATIONSHIP = 0xffabc010;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_RECORDS_ALREADY_IN_RELATIONSHIP = 0xffabc011;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_RECORD_CANNOT_RELATE_TO_SELF = 0xffabc012;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_CANNOT_CHANGE_RELATIONSHIP_FOR_CHKOUT = 0xffabc013;
    
   
    
    /**
     * A exported constant.    
     */
    public static final int RC_CM_FUNCTION_ID_MISMATCH = 0xffabd000;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_NOTIFICATION_OUT_OF_SEQUENCE         = 0xffabd001;
    

    /**
     * A exported constant. 
     */    
    public static final int RC_CM_PROTOCOL_DEPRECATED = 0xffabd002;
    
    /**
     *  A exported constant. 
     */    
    public static final int RC_CM_NOT_SUPPORTED_BY_SESSION = 0xffabd003;
    
	/**
	 * A exported constant. 
	 */
    public static final int RC_CM_UNKNOWN_SESSION_ID = 0xffabd004;
    
	/**
	 * A exported constant. Bad sessionid 
	 */
    public static final int RC_CM_BAD_SESSION_ID = 0xffabd005;
    
	/**
	 * A exported constant. wrong server prot type 
	 */
    public static final int RC_CM_WRONG_SERVER_PROT_TYPE = 0xffabd006; 
    
    /**
	 * Transaction and multi-server error codes
	 */
	public static final int RC_CM_TRANSACTIONID_TOOSMALL = (int)0xffabe000;
	public static final int RC_CM_TRANSACTIONID_TOOBIG = (int)0xffabe001;
	public static final int RC_CM_TRANSACTIONID_NEXT = (int)0xffabe002;
	public static final int RC_CM_TRANSACTION_INDEX_READ = (int)0xffabe003;
	public static final int RC_CM_TRANSACTION_EMPTY= (int)0xffabe004;
	public static final int RC_CM_TRANSACTION_BADCRC= (int)0xffabe005;
	public static final int RC_CM_TRANSACTION_INTERNAL = (int)0xffabe006;
	public static final int RC_CM_TRANSACTION_NOTAPPLIED = (int)0xffabe007;
	public static final int RC_CM_TRANSACTION_MUSTLOAD = (int)0xffabe009;
	public static final int RC_CM_TRANSACTION_MUSTUNLOAD = (int)0xffabe00a;

	public static final int RC_CM_TRANSACTION_BADTRANSVERSION = (int)0xffabe00b;
	public static final int RC_CM_TRANSACTION_BADXCSVERSION = (int)0xffabe00c;
	public static final int RC_CM_TRANSACTION_PROTOCOL_CRC = (int)0xffabe00d;
	public static final int RC_CM_TRANSACTION_CORRUPT = (int)0xffabe00e;
	
	public static final int RC_MULTISVR_OUTOFSYNC = (int)0xffabe100;
	public static final int RC_MULTISVR_NOMASTER = (int)0xffabe101;
	public static final int RC_MULTISVR_TRANSTIME = (int)0xffabe102;
}
