/*
 * Declares a fixed table of named int result codes, plus a logger and some private string names,
 * and declares no methods. Every name starting with RC_ has a negative value, and every RCW_ name
 * has a positive one, so the sign alone separates the two sets. Related names sit in runs of
 * consecutive values, and gaps lie between the runs. Each public code is a compile-time constant,
 * so Java copies its value into any class that reads it, and a changed number here takes effect
 * elsewhere only after those classes are recompiled.
 */
package com.sap.mdm.util;

import com.sap.mdm.logging.MdmLogger;

/**
 * All members are static, so the class is used through its name; the implicit public constructor
 * still allows instances, but they carry no state of their own.
 */
public class RC
{

	/**
	 * Logger bound to this class, created once when RC is initialized; reading one of the int
	 * constants from another class does not trigger that initialization, because such constants
	 * are inlined at compile time.
	 */
	private static final MdmLogger	LOG														= MdmLogger.getLogger(RC.class);

	/**
	 * This and the six string fields below it hold fully qualified names in the langstrings
	 * package; being private and final, they can be read only inside RC and are never reassigned.
	 */
	private static final String	CATMGR_COMMON_CORE										= "com.sap.mdm.langstrings.CatMgrCommonCore";

	private static final String	DB_CONNECTION											= "com.sap.mdm.langstrings.DBConnection";

	private static final String	ADT														= "com.sap.mdm.langstrings.ADT";

	private static final String	BASE													= "com.sap.mdm.langstrings.Base";

	private static final String	MULTILINGUAL											= "com.sap.mdm.langstrings.MultiLingual";

	private static final String	NETWORKING												= "com.sap.mdm.langstrings.Networking";

	private static final String	NETWORKING2												= "com.sap.mdm.langstrings.Networking2";

	/**
	 * First run: seven consecutive values from -5636096 up to -5636090; the next integer,
	 * -5636089, is not assigned to any constant in RC.
	 */
	public static final int		RC_CM_NORESULTS_FROM_DB									= -5636096;
	public static final int		RC_CM_CATALOG_SETIDENTITY								= -5636095;
	public static final int		RC_CM_CATALOG_IN_USE									= -5636094;
	public static final int		RC_CM_NOTMAINTABLEQUERY									= -5636093;
	public static final int		RC_CM_NAMEDSEARCH_BADTABLEID							= -5636092;
	public static final int		RC_CM_INVALID_NAMED_SEARCH_IN_RESTORE					= -5636091;
	public static final int		RC_CM_INVALID_NAMED_SEARCH_IN_QUERY						= -5636090;

	/**
	 * Starts 256 above the first run's start (-5636096 + 256 = -5635840) and holds two codes.
	 */
	public static final int		RC_CM_DBMSUPDATED_CACHESYNCHFAILED						= -5635840;

	public static final int		RC_CM_REPOSITORY_SCHEMA_CORRUPT							= -5635839;

	/**
	 * Codes from here to -5635535 come in runs whose starts are 16 apart: -5635584, -5635568,
	 * -5635552 and -5635536. This first run fills eight values, -5635584 through -5635577, which
	 * leaves -5635576 to -5635569 unassigned before the next run.
	 */
	public static final int		RC_CM_BAD_USER_OR_PASS									= -5635584;

	public static final int		RC_CM_USERNOTFOUND										= -5635583;

	public static final int		RC_CM_BADPASSWORD										= -5635582;

	public static final int		RC_CM_PASSWORDTOOSHORT									= -5635581;

	public static final int		RC_CM_ACCOUNTLOCKED										= -5635580;

	public static final int		RC_CM_INITIALPASSWORD									= -5635579;

	public static final int		RC_CM_PASSWORDEXPIRED									= -5635578;

	public static final int		RC_CM_PASSWORDMUSTBENEW									= -5635577;

	/**
	 * Seven codes, -5635568 to -5635562, so the nine values from -5635561 to -5635553 are
	 * unassigned ahead of the next run.
	 */
	public static final int		RC_CM_ADDUSER											= -5635568;

	public static final int		RC_CM_REMOVEUSER										= -5635567;

	public static final int		RC_CM_NOREMOVESELF										= -5635566;

	public static final int		RC_CM_NOREMOVELOGGEDIN									= -5635565;

	public static final int		RC_CM_NOREMOVELASTADMIN									= -5635564;

	public static final int		RC_CM_EXPIRENOTALLOWED									= -5635563;

	public static final int		RC_CM_ONLYALLOWEDFORADMIN								= -5635562;

	/**
	 * Ten codes, -5635552 to -5635543; of the sixteen values before -5635536, the last six are
	 * unassigned.
	 */
	public static final int		RC_CM_ROLE_EXISTS										= -5635552;

	public static final int		RC_CM_ROLE_ASSIGNED										= -5635551;

	public static final int		RC_CM_NOT_FOR_ADMIN_ROLE								= -5635550;

	public static final int		RC_CM_HAS_NO_ROLES										= -5635549;

	public static final int		RC_CM_DB_CANNOTDELETEMDMAGENCY							= -5635548;

	public static final int		RC_CM_CONNECTION_NOT_TRUSTED							= -5635547;

	public static final int		RC_CM_NOMAINTAINROLELOGGEDIN							= -5635546;

	public static final int		RC_CM_BADUSERNAME										= -5635545;

	public static final int		RC_CM_BADROLENAME										= -5635544;

	public static final int		RC_CM_WEAKPASSWORD										= -5635543;

	/**
	 * Two codes, -5635536 and -5635535, the last run in the 16-spaced series.
	 */
	public static final int		RC_CM_ILLEGALHISTORYSIZE								= -5635536;

	public static final int		RC_CM_SOMEHISTORYNOTDELETED								= -5635535;

	/**
	 * A new block starts at -5635328, which is 256 above -5635584; its first run holds ten
	 * consecutive codes up to -5635319.
	 */
	public static final int		RC_CM_TABLENOTFOUND										= -5635328;

	public static final int		RC_CM_NOTHIERARCHYTABLE									= -5635327;

	public static final int		RC_CM_NOTATTRIBUTETABLE									= -5635326;

	public static final int		RC_CM_NOTMULTIVALUETABLE								= -5635325;

	public static final int		RC_CM_NOTSUBTABLE										= -5635324;

	public static final int		RC_CM_NOTMAINTABLE										= -5635323;

	public static final int		RC_CM_TABLEINUSE										= -5635322;

	public static final int		RC_CM_TABLEALREADYEXIST									= -5635321;

	public static final int		RC_CM_INVALIDCODENAME									= -5635320;

	public static final int		RC_CM_RECURSIVETABLEDEFS								= -5635319;

	/**
	 * Keeps the 16-step spacing inside the block: -5635328 + 16 = -5635312, with three codes up to
	 * -5635310.
	 */
	public static final int		RC_CM_NOTINTHESAMEMAINTABLE								= -5635312;

	public static final int		RC_CM_MAINTABLEUSEDINFAMILY								= -5635311;

	public static final int		RC_CM_MAINTABLEUSEDINRELATION							= -5635310;

	/**
	 * Two codes at -5635072 and -5635071, again 256 above the previous block start of -5635328.
	 */
	public static final int		RC_CM_LOAD_TABLE										= -5635072;

	public static final int		RC_CM_LOAD_TABLE_DATA									= -5635071;

	/**
	 * The RCW_ codes are positive, unlike every RC_ code, so a sign test is enough to tell them
	 * apart; these three lie at 67765248, 67766272 and 67766273, and only the last two are
	 * adjacent.
	 */
	public static final int		RCW_CM_LOAD_CALC_FIELD									= 67765248;

	public static final int		RCW_CM_WARNING_DELETED									= 67766272;

	public static final int		RCW_CM_REPAIR_RECOMMENDED								= 67766273;

	/**
	 * Not in a run with the positive codes above: 78250496 lies 10485248 above 67765248.
	 */
	public static final int		RCW_CM_SOMEPASSWORDSNOTCHANGED							= 78250496;

	/**
	 * Five consecutive codes from -5634816, which is 256 above -5635072.
	 */
	public static final int		RC_CM_TIMEOUT_GETTING_SERVER_READ_LOCK					= -5634816;

	public static final int		RC_CM_TIMEOUT_GETTING_SERVER_WRITE_LOCK					= -5634815;

	public static final int		RC_CM_TIMEOUT_GETTING_REPOSITORY_READ_LOCK				= -5634814;

	public static final int		RC_CM_TIMEOUT_GETTING_REPOSITORY_WRITE_LOCK				= -5634813;

	public static final int		RC_CM_TIMEOUT_GETTING_LOCK								= -5634812;

	/**
	 * This run is offset by one from the 256 spacing: -5634816 + 768 = -5634048 is unassigned, and
	 * the codes begin one higher, at -5634047.
	 */
	public static final int		RC_CM_READLOCKEXISTS									= -5634047;

	public static final int		RC_CM_WRITELOCKEXISTS									= -5634046;

	public static final int		RC_CM_ERROR_DELETED										= -5634045;

	/**
	 * Far below the neighbouring codes, -16119804 sits 124 below the start of the next run,
	 * -16119680.
	 */
	public static final int		RC_CM_RECORDS_NOT_LOADED								= -16119804;

	/**
	 * Eleven consecutive codes, -16119680 to -16119670, in a range of their own well below the
	 * values near minus 5.6 million used elsewhere in RC.
	 */
	public static final int		RC_CM_ALREADYCHECKEDOUT									= -16119680;

	public static final int		RC_CM_NOTCHECKEDOUT										= -16119679;

	public static final int		RC_CM_NOTJOINED											= -16119678;

	public static final int		RC_CM_JOINNOTINVITED									= -16119677;

	public static final int		RC_CM_CHECKOUTSTATUSREADONLY							= -16119676;

	public static final int		RC_CM_MIXDCHKOUT_STAT									= -16119675;

	public static final int		RC_CM_MASTER_NOT_CHECKEDOUT								= -16119674;

	public static final int		RC_CM_MRG_VARIANT_N_CHECKEDOUT							= -16119673;

	public static final int		RC_CM_MIXDMATRIX_STAT									= -16119672;

	public static final int		RC_CM_CHCKOUT_NO_OP_ON_ORIG_RECORD						= -16119671;

	public static final int		RC_CM_CHCKOUT_NOT_OWNER									= -16119670;

	/**
	 * Twenty-two consecutive codes, -5632000 to -5631979. The next block starts 4096 higher
	 * (-5632000 + 4096 = -5627904), and from -5611520 onward each block start is 4096 above the
	 * one before.
	 */
	public static final int		RC_CM_FIELDNOTFOUND										= -5632000;

	public static final int		RC_CM_NOTATTRIBUTEFIELD									= -5631999;

	public static final int		RC_CM_NOTSUBTABLEFIELD									= -5631998;

	public static final int		RC_CM_FIELDNOTSORTABLE									= -5631997;

	public static final int		RC_CM_FIELDNOTSEARCHABLE								= -5631996;

	public static final int		RC_CM_NOTFLOATFIELD										= -5631995;

	public static final int		RC_CM_UNSUPPORTEDFIELDTYPE								= -5631994;

	public static final int		RC_CM_FIELDNOTEDITABLE									= -5631993;

	public static final int		RC_CM_NOTMEASUREMENTFIELD								= -5631992;

	public static final int		RC_CM_INCORRECT_FIELD_VALUE_TYPE						= -5631991;

	public static final int		RC_CM_NOT_QUALIFIED_LOOKUP_FIELD						= -5631990;

	public static final int		RC_CM_NOTQUALIFIERFIELD									= -5631989;

	public static final int		RC_CM_FIELDPATHNOTFOUND									= -5631988;

	public static final int		RC_CM_QUALIFIEDLINKMISMATCH								= -5631987;

	public static final int		RC_CM_DUPLICATE_FIELD_VALUE								= -5631986;

	public static final int		RC_CM_DATA_EXCEEDS_FIELD_LENGTH							= -5631985;

	public static final int		RC_CM_EXPR_FIELDNOTCACHED								= -5631984;

	public static final int		RC_CM_TUPLEDEF_IN_LOOP									= -5631983;

	public static final int		RC_CM_OUT_OF_RANGE_VALUE								= -5631982;

	public static final int		RC_CM_DUPLICATE_LOOKUP_VALUE							= -5631981;

	public static final int		RC_CM_NULL_OR_DUPLICATE_CODE							= -5631980;

	public static final int		RC_CM_DUPLICATE_LOOKUPID								= -5631979;

	/**
	 * Runs in this block start 16 apart, at -5627904, -5627888 and -5627872; this first one holds
	 * ten codes, ending at -5627895.
	 */
	public static final int		RC_CM_ATTRIBUTENOTFOUND									= -5627904;

	public static final int		RC_CM_NOTFEATURE										= -5627903;

	public static final int		RC_CM_NOTCHARACTERISTIC									= -5627902;

	public static final int		RC_CM_ATTRIBUTEINSERT									= -5627901;

	public static final int		RC_CM_ATTRIBUTELINKED									= -5627900;

	public static final int		RC_CM_ATTRIBUTELOCKED									= -5627899;

	public static final int		RC_CM_ATTRIBUTEIDEXISTS									= -5627898;

	public static final int		RC_CM_ATTRIBUTENOTSAMETYPE								= -5627897;

	public static final int		RC_CM_BADRATINGMASK										= -5627896;

	public static final int		RC_CM_BADRATING											= -5627895;

	/**
	 * Ten codes, -5627888 to -5627879; of the sixteen values before -5627872, the last six are
	 * unassigned.
	 */
	public static final int		RC_CM_DUPLICATE_DOMAIN_ID								= -5627888;

	public static final int		RC_CM_RECORDS_LINKED_TO_DOMAINVALUE						= -5627887;

	public static final int		RC_CM_RECORDS_LINKED_TO_CHARACTERISTIC					= -5627886;

	public static final int		RC_CM_RECORDS_LINKED_TO_ATTRIBUTE						= -5627885;

	public static final int		RC_CM_DOMAIN_ID_NOT_FOUND								= -5627884;

	public static final int		RC_CM_ATTRIBUTENOTLINKED								= -5627883;

	public static final int		RC_CM_NOFEATUREVALUES									= -5627882;

	public static final int		RC_CM_DUPLICATEATTRNAME									= -5627881;

	public static final int		RC_CM_DIFFERENTLINKEDATTRIBUTES							= -5627880;

	public static final int		RC_CM_RECORDS_LINKED_TO_MULTIPLE_DOMAIN_VALUES			= -5627879;

	/**
	 * Twenty-seven consecutive codes, -5627872 to -5627846, that run through -5627856 without a
	 * gap, so the 16-value spacing of the two runs before it does not hold here.
	 */
	public static final int		RC_CM_MERGE_ATTRS_RECORDS_LINKED						= -5627872;

	public static final int		RC_CM_ATTRIBUTENOTMULTIVALUED							= -5627871;

	public static final int		RC_CM_RECORDS_LINKED_TO_RATING							= -5627870;

	public static final int		RC_CM_BADRATINGMAPPING									= -5627869;

	public static final int		RC_CM_DUPLICATERATING									= -5627868;

	public static final int		RC_CM_DUPLICATEGROUPING									= -5627867;

	public static final int		RC_CM_ATTRIBUTE_IN_GROUPING								= -5627866;

	public static final int		RC_CM_ATTRIBUTE_IN_MATCHING								= -5627865;

	public static final int		RC_CM_MULTIPLE_RATINGS									= -5627864;

	public static final int		RC_CM_MISSING_REMAPPING									= -5627863;

	public static final int		RC_CM_INVALID_REMAPPING									= -5627862;

	public static final int		RC_CM_INVALID_SPLIT_ATTR_MODE							= -5627861;

	public static final int		RC_CM_CHARACTERISTIC_NOT_USED							= -5627860;

	public static final int		RC_CM_CANNOTLINKTOALIAS									= -5627859;

	public static final int		RC_CM_NOTCOUPLEDNUMERIC									= -5627858;

	public static final int		RC_CM_VALUE_NOT_REMAPPED								= -5627857;

	public static final int		RC_CM_RECORDS_LINKED_TO_MULTIPLE_ATTRIBUTE_VALUES		= -5627856;

	public static final int		RC_CM_CONVERT_TO_SAME_TYPE								= -5627855;

	public static final int		RC_CM_ATTRIBUTE_VALUE_NOT_USED							= -5627854;

	public static final int		RC_CM_ATTRIBUTE_LINKED_TO_PARENT						= -5627853;

	public static final int		RC_CM_ATTRIBUTE_CANNOT_LINK_TO_ALIAS					= -5627852;

	public static final int		RC_CM_FAILED_TO_LINK_ATTRIBUTES							= -5627851;

	public static final int		RC_CM_CANNOT_MERGE_APPLICATIONS							= -5627850;

	public static final int		RC_CM_DUPLICATE_FEATURE_NAME							= -5627849;

	public static final int		RC_CM_FEATURE_NAME_TOO_LONG								= -5627848;

	public static final int		RC_CM_COUPLED_NAME_REQUIRED								= -5627847;

	public static final int		RC_CM_FAMILY_PARTITIONED_TO_ATTRIBUTE					= -5627846;

	/**
	 * Starts 16384 above -5627904, which is four steps of 4096, and holds fourteen consecutive
	 * codes up to -5611507.
	 */
	public static final int		RC_CM_RECORDNOTFOUND									= -5611520;

	public static final int		RC_CM_RECORDLOCKED										= -5611519;

	public static final int		RC_CM_CANNOTMODIFYDISPLAYFIELD							= -5611518;

	public static final int		RC_CM_CATEGORY_HAS_GROUPING								= -5611517;

	public static final int		RC_CM_CATEGORY_HAS_MATCHING								= -5611516;

	public static final int		RC_CM_RECORD_ID_EXISTS									= -5611515;

	public static final int		RC_CM_MULTIPLE_IMPORT_SOURCES							= -5611514;

	public static final int		RC_CM_RECORDPROTECTED									= -5611513;

	public static final int		RC_CM_MISMATCHED_SET									= -5611512;

	public static final int		RC_CM_DUPLICATE_RECORD									= -5611511;

	public static final int		RC_CM_CANNOT_PASTE_TO_SELF								= -5611510;

	public static final int		RC_CM_MODIFY_ONCE_VIOLATION								= -5611509;

	/**
	 * These two names lack the CM part after RC_ that their neighbours have, yet the numbering
	 * runs through them unbroken, directly after -5611509.
	 */
	public static final int		RC_NO_QUALVALS_FOR_QUALRECORDS							= -5611508;

	public static final int		RC_NOT_QUAL_LOOKUP_OR_BOOLEAN							= -5611507;

	/**
	 * Three codes from -5607424, one 4096 step above -5611520.
	 */
	public static final int		RC_CM_REMOVERECORDLINKED								= -5607424;

	public static final int		RC_CM_REMOVERECORDPARENT								= -5607423;

	public static final int		RC_CM_LOOKUP_TO_CHK_OUT_NOT_ALLOW						= -5607422;

	/**
	 * Two codes from -5603328, the next 4096 step.
	 */
	public static final int		RC_CM_INSUFFICIENTRIGHTS								= -5603328;

	public static final int		RC_CM_HAS_CONSTRAINTS									= -5603327;

	/**
	 * Thirteen consecutive codes, -5599232 to -5599220.
	 */
	public static final int		RC_CM_HASCHILDREN										= -5599232;

	public static final int		RC_CM_HASNOCHILDREN										= -5599231;

	public static final int		RC_CM_PARENTLINKED										= -5599230;

	public static final int		RC_CM_CANNOT_CONSOLIDATE_ALIASES						= -5599229;

	public static final int		RC_CM_PARENT_HAS_ALIASES								= -5599228;

	public static final int		RC_CM_PARENT_IS_ALIAS									= -5599227;

	public static final int		RC_CM_MULTIPLE_DISPLAY_FIELDS							= -5599226;

	public static final int		RC_CM_PARENT_OF_SELF									= -5599225;

	public static final int		RC_CM_DUPLICATE_SIBLING_NAME							= -5599224;

	public static final int		RC_CM_INTERNAL_LEAF										= -5599223;

	public static final int		RC_CM_INTERNAL_LEAF_EXISTS								= -5599222;

	public static final int		RC_CM_INTERNAL_LEAF_ALIAS								= -5599221;

	public static final int		RC_CM_INTERNAL_LEAF_PARENT								= -5599220;

	/**
	 * Sixteen consecutive codes, -5595136 to -5595121, the largest run from -5611520 onward.
	 */
	public static final int		RC_CM_NOTFIXEDPATH										= -5595136;

	public static final int		RC_CM_DATATABLENOTFOUND									= -5595135;

	public static final int		RC_CM_INVALIDDATATYPE									= -5595134;

	public static final int		RC_CM_NOT_TEXT_TABLE									= -5595133;

	public static final int		RC_CM_NOT_IMAGE_TABLE									= -5595132;

	public static final int		RC_CM_NOT_SOUND_TABLE									= -5595131;

	public static final int		RC_CM_NOT_VIDEO_TABLE									= -5595130;

	public static final int		RC_CM_NOT_EXT_DATA_TABLE								= -5595129;

	public static final int		RC_CM_NOT_TEMPLATE_TABLE								= -5595128;

	public static final int		RC_CM_NOT_PDF_DOCUMENT_TABLE							= -5595127;

	public static final int		RC_CM_NOT_HTML_TEXT_TABLE								= -5595126;

	public static final int		RC_CM_MISSING_THUMBNAIL									= -5595125;

	public static final int		RC_CM_MISSING_ORIGNAME									= -5595124;

	public static final int		RC_CM_INVALID_IMAGE_VALUE_THUMBNAIL						= -5595123;

	public static final int		RC_CM_INVALID_IMAGE_FORMAT_THUMBNAIL					= -5595122;

	public static final int		RC_CM_INVALID_IMAGE_LENGTH_THUMBNAIL					= -5595121;

	/**
	 * This block and the three after it also start 4096 apart, at -5591040, -5586944, -5582848 and
	 * -5578752; this one holds seven codes.
	 */
	public static final int		RC_CM_LOCATIONNOTFOUND									= -5591040;

	public static final int		RC_CM_LOCATIONIDNOTFOUND								= -5591039;

	public static final int		RC_CM_LOCATIONEXISTS									= -5591038;

	public static final int		RC_CM_LOCATIONLINKED									= -5591037;

	public static final int		RC_CM_LOCATIONNOTLEAF									= -5591036;

	public static final int		RC_CM_BADLOCATIONTYPE									= -5591035;

	public static final int		RC_CM_CREATELOCATION									= -5591034;

	public static final int		RC_CM_DATAGROUPNOTFOUND									= -5586944;

	public static final int		RC_CM_DATAGROUPEXISTS									= -5586943;

	public static final int		RC_CM_DATAGROUPLINKED									= -5586942;

	public static final int		RC_CM_DATAGROUPNOTLEAF									= -5586941;

	public static final int		RC_CM_MEDIANOTFOUND										= -5582848;

	public static final int		RC_CM_MEDIAISPERMANENT									= -5582847;

	public static final int		RC_CM_MEDIAEXISTS										= -5582846;

	public static final int		RC_CM_MEDIALINKED										= -5582845;

	public static final int		RC_CM_MEDIANOTLEAF										= -5582844;

	public static final int		RC_CM_MASKNOTFOUND										= -5578752;

	public static final int		RC_CM_NOTMASKTABLE										= -5578751;

	public static final int		RC_CM_MASKMISMATCH										= -5578750;

	public static final int		RC_CM_MASKS_CANNOT_HAVE_ALIASES							= -5578749;

	public static final int		RC_CM_MAINTABLEFIELDNOTCHANGEABLE						= -5578748;

	/**
	 * Last block: three codes from -5574656, and the next integer, -5574653, is not assigned to
	 * any constant in RC.
	 */
	public static final int		RC_CM_INVALID_MEASUREMENT_TYPE_CHANGE					= -5574656;

	public static final int		RC_CM_BADUNITS											= -5574655;

	public static final int		RC_CM_INVALID_MEASUREMENT_MODIFICATION_COMBINATION		= -5574654;

}
