/*
 * Defines the integer return codes used across the MDM client and turns any of them into readable
 * text. succeeded() and failed() look only at the top four bits. That makes the 0x04... warning
 * codes, the small positive success codes and RC_ABORT count as success, while 0xFF..., 0x8... and
 * negative codes count as failure. toString(Locale, int) sends each known code through one switch
 * that picks a resource bundle base name, the constant's own name and a message key. It then
 * returns the localized text with the hex code appended. Codes with the empty-string key, codes
 * whose lookup fails and codes the switch does not know fall back to formatReturnCode's "Server
 * error (0x...)" text.
 */
package com.sap.mdm.util;

import com.sap.mdm.logging.MdmLogger;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Return-code constants.
 */
public class RC
{
	/** Resource bundles holding the language strings **/
	private static final String CATMGR_COMMON_CORE = "com.sap.mdm.langstrings.CatMgrCommonCore";
	/**
	 * Base names of the seven resource bundles that hold the message text. The switch in
	 * toString(Locale, int) writes the same names out again as string literals, so a renamed
	 * bundle must be changed there as well. This one carries the DCNI_ keys used for the 0x84...
	 * error codes and for the 0x040... warning codes.
	 */
	private static final String DB_CONNECTION = "com.sap.mdm.langstrings.DBConnection";
	/**
	 * Carries the ADTI_ keys. Every code the switch sends here (cache, archive, measurement, XML
	 * schema and unhandled-exception codes) lies in the 0x82... range, so failed() is true for all
	 * of them.
	 */
	private static final String ADT = "com.sap.mdm.langstrings.ADT";
	/**
	 * Carries the BSEI_ keys. These cover the success codes RC_OK to RC_ACTIVITY_STOP, RC_ABORT,
	 * the negative codes RC_GENERAL_ERROR to RC_STRUCTURED_EXCEPTION, and the 0x8000... to
	 * 0x8004... chains.
	 */
	private static final String BASE = "com.sap.mdm.langstrings.Base";
	/**
	 * Carries the MULI_ keys for exactly four codes, RC_INVALID_ENCODING (0x85000000) through
	 * RC_BAD_CSV_FILE_FORMAT (0x85000003).
	 */
	private static final String MULTILINGUAL = "com.sap.mdm.langstrings.MultiLingual";
	/**
	 * Carries the NW1I_ keys for the RC_SOCKET_ codes. It also serves RC_BADSERVERRESPONSE and
	 * RC_BADCLIENTRESPONSE, which use this bundle rather than Networking2.
	 */
	private static final String NETWORKING = "com.sap.mdm.langstrings.Networking";
	/**
	 * Carries the NW2I_ keys for the RC_NET2_ codes, 0x83000100 through 0x83000110.
	 * RC_NET2_SOCKET_EMPTY is the one among them with no key and never opens this bundle.
	 */
	private static final String NETWORKING2 = "com.sap.mdm.langstrings.Networking2";

	/**
	 * Every constant from here to RC_CM_INVALID_MEASUREMENT_UNITS_COMBINATION that starts with hex
	 * digit F makes failed() return true; the RCW_ warnings mixed in start with 0 and count as
	 * success. These are compile-time constants, so Java copies their values into calling classes,
	 * and changing a value needs those callers recompiled. toString returns the CCCI_MSG_NoResults
	 * text from CatMgrCommonCore followed by (0xffaa0000).
	 */
	public static final int RC_CM_NORESULTS_FROM_DB																= 0xFFAA0000;
	/**
	 * toString returns the CatMgrCommonCore text for CCCI_MSG_SetIdentity followed by
	 * (0xffaa0001). If that key were missing it would return Server error (0xffaa0001)
	 * [RC_CM_CATALOG_SETIDENTITY].
	 */
	public static final int RC_CM_CATALOG_SETIDENTITY															= 0xFFAA0001;
	/**
	 * toString looks up CCCI_MSG_CatalogInUse. If the key is absent from the bundle, the error is
	 * logged and the text falls back to Server error (0xffaa0002) [RC_CM_CATALOG_IN_USE].
	 */
	public static final int RC_CM_CATALOG_IN_USE																= 0xFFAA0002;
	/**
	 * toString returns the CCCI_MSG_NotMainTableQuery text with the suffix (0xffaa0003).
	 */
	public static final int RC_CM_NOTMAINTABLEQUERY																= 0xFFAA0003;
	/**
	 * Text key CCCI_MSG_NamedSearchBadTableId. RC_CM_NAMEDSEARCHNOTFOUND further down is a
	 * different code with no text key, so it shows only its name.
	 */
	public static final int RC_CM_NAMEDSEARCH_BADTABLEID														= 0xFFAA0004;
	/**
	 * Key CCCI_MSG_InvalidNamedSearchRstr. This code and the next differ only in their last hex
	 * digit, 5 versus 6, and in their keys.
	 */
	public static final int RC_CM_INVALID_NAMED_SEARCH_IN_RESTORE												= 0xFFAA0005;
	/**
	 * toString returns the CCCI_MSG_InvalidNamedSearchQry text followed by (0xffaa0006).
	 */
	public static final int RC_CM_INVALID_NAMED_SEARCH_IN_QUERY													= 0xFFAA0006;
	/**
	 * The value jumps to 0xffaa0100 here. toString uses key CCCI_MSG_DBUpd_CacheSynchFailed and
	 * appends (0xffaa0100).
	 */
	public static final int RC_CM_DBMSUPDATED_CACHESYNCHFAILED													= 0xFFAA0100;
	/**
	 * Key CCCI_MSG_RepositoryCorrupt. RC_CM_REP_SCHEMA_CORRUPT_NO_ACCESS (0xffab4153) is a
	 * separate code with its own key, CCCI_MSG_RepSchmCorruptNoAccess.
	 */
	public static final int RC_CM_REPOSITORY_SCHEMA_CORRUPT														= 0xFFAA0101;
	/**
	 * Start of the 0xffaa02.. run of login and account codes. toString shows
	 * CCCI_MSG_InvalidUserOrPass and appends (0xffaa0200).
	 */
	public static final int RC_CM_BAD_USER_OR_PASS																= 0xFFAA0200;
	/**
	 * Key CCCI_MSG_UserNotFound. Do not confuse it with RC_CM_DB_USER_NOTFOUND, which has no key
	 * and prints as Server error (0xffab411d) [RC_CM_DB_USER_NOTFOUND].
	 */
	public static final int RC_CM_USERNOTFOUND																	= 0xFFAA0201;
	/**
	 * toString returns the CCCI_MSG_InvalidPassword text followed by (0xffaa0202).
	 */
	public static final int RC_CM_BADPASSWORD																	= 0xFFAA0202;
	/**
	 * Key CCCI_MSG_PasswordTooShort. RC_CM_WEAKPASSWORD (0xffaa0229) is a separate code with its
	 * own key.
	 */
	public static final int RC_CM_PASSWORDTOOSHORT																= 0xFFAA0203;
	/**
	 * toString returns the CCCI_MSG_AccountLocked text followed by (0xffaa0204).
	 */
	public static final int RC_CM_ACCOUNTLOCKED																	= 0xFFAA0204;
	/**
	 * Key CCCI_MSG_InitialPassword. This is still a failure code, because 0xffaa0205 has top digit
	 * F.
	 */
	public static final int RC_CM_INITIALPASSWORD																= 0xFFAA0205;
	/**
	 * toString returns the CCCI_MSG_PasswordExpired text followed by (0xffaa0206).
	 */
	public static final int RC_CM_PASSWORDEXPIRED																= 0xFFAA0206;
	/**
	 * toString returns the CCCI_MSG_PasswordMustBeNew text followed by (0xffaa0207).
	 */
	public static final int RC_CM_PASSWORDMUSTBENEW																= 0xFFAA0207;
	/**
	 * The value skips to 0xffaa0210 for the user-maintenance codes. toString uses key
	 * CCCI_MSG_CantAddUser.
	 */
	public static final int RC_CM_ADDUSER																		= 0xFFAA0210;
	/**
	 * toString returns the CCCI_MSG_CantRemoveUser text followed by (0xffaa0211).
	 */
	public static final int RC_CM_REMOVEUSER																	= 0xFFAA0211;
	/**
	 * toString returns the CCCI_MSG_CantRemoveSelf text followed by (0xffaa0212).
	 */
	public static final int RC_CM_NOREMOVESELF																	= 0xFFAA0212;
	/**
	 * The switch gives this code the empty-string key, so toString skips every bundle and returns
	 * Server error (0xffaa0213) [RC_CM_NOREMOVELOGGEDIN] whatever the locale.
	 */
	public static final int RC_CM_NOREMOVELOGGEDIN																= 0xFFAA0213;
	/**
	 * toString returns the CCCI_MSG_CantRemoveLastAdmin text followed by (0xffaa0214).
	 */
	public static final int RC_CM_NOREMOVELASTADMIN																= 0xFFAA0214;
	/**
	 * toString returns the CCCI_MSG_ExpireNotAllowed text followed by (0xffaa0215).
	 */
	public static final int RC_CM_EXPIRENOTALLOWED																= 0xFFAA0215;
	/**
	 * Key CCCI_MSG_OnlyAdminAllowed. The key's word order differs from the constant name, so look
	 * up its text through the switch case, not by guessing the key.
	 */
	public static final int RC_CM_ONLYALLOWEDFORADMIN															= 0xFFAA0216;
	/**
	 * Role codes start at 0xffaa0220. toString uses CCCI_MSG_RoleExists and appends (0xffaa0220).
	 */
	public static final int RC_CM_ROLE_EXISTS																	= 0xFFAA0220;
	/**
	 * toString returns the CCCI_MSG_RoleAssigned text followed by (0xffaa0221).
	 */
	public static final int RC_CM_ROLE_ASSIGNED																	= 0xFFAA0221;
	/**
	 * toString returns the CCCI_MSG_NotForAdminRole text followed by (0xffaa0222).
	 */
	public static final int RC_CM_NOT_FOR_ADMIN_ROLE															= 0xFFAA0222;
	/**
	 * toString returns the CCCI_MSG_HasNoRoles text followed by (0xffaa0223).
	 */
	public static final int RC_CM_HAS_NO_ROLES																	= 0xFFAA0223;
	/**
	 * The name contains DB_, but the value sits in the 0xffaa02.. run and the text comes from the
	 * CatMgrCommonCore key CCCI_MSG_CannotDeleteMDMAgency.
	 */
	public static final int RC_CM_DB_CANNOTDELETEMDMAGENCY														= 0xFFAA0224;
	/**
	 * toString returns the CCCI_MSG_ConnectionNotTrusted text followed by (0xffaa0225).
	 */
	public static final int RC_CM_CONNECTION_NOT_TRUSTED														= 0xFFAA0225;
	/**
	 * toString returns the CCCI_MSG_CantMaintainRole text followed by (0xffaa0226).
	 */
	public static final int RC_CM_NOMAINTAINROLELOGGEDIN														= 0xFFAA0226;
	/**
	 * Key CCCI_MSG_InvalidUsername. RC_CM_DB_USER_NAMETOOLONG (0xffab4150) has a separate key,
	 * CCCI_MSG_UserNameTooLong.
	 */
	public static final int RC_CM_BADUSERNAME																	= 0xFFAA0227;
	/**
	 * toString returns the CCCI_MSG_InvalidRoleName text followed by (0xffaa0228).
	 */
	public static final int RC_CM_BADROLENAME																	= 0xFFAA0228;
	/**
	 * toString returns the CCCI_MSG_WeakPassword text followed by (0xffaa0229).
	 */
	public static final int RC_CM_WEAKPASSWORD																	= 0xFFAA0229;
	/**
	 * The value moves on to 0xffaa0230. toString shows CCCI_MSG_IllegalHistorySize with that
	 * suffix.
	 */
	public static final int RC_CM_ILLEGALHISTORYSIZE															= 0xFFAA0230;
	/**
	 * Key CCCI_MSG_SomeHistoryNotDeleted. Although it describes a partial outcome, failed() is
	 * true for it, unlike the RCW_ warning RCW_CM_SOMEPASSWORDSNOTCHANGED.
	 */
	public static final int RC_CM_SOMEHISTORYNOTDELETED															= 0xFFAA0231;
	/**
	 * toString returns the CCCI_MSG_HasNoAccessToClient text followed by (0xffaa0232).
	 */
	public static final int RC_CM_HAS_NO_ACCESS_TO_CLIENT														= 0xFFAA0232;
	/**
	 * Table codes start at 0xffaa0300 with key CCCI_MSG_TableNotFound. Three similar codes exist:
	 * this one, RC_CM_DB_TABLE_NOT_FOUND (no key) and RC_CM_DB_TABLENOTFOUND (DBConnection key
	 * DCNI_MSG_TableNotFound).
	 */
	public static final int RC_CM_TABLENOTFOUND																	= 0xFFAA0300;
	/**
	 * toString returns the CCCI_MSG_NotHierarchyTable text followed by (0xffaa0301).
	 */
	public static final int RC_CM_NOTHIERARCHYTABLE																= 0xFFAA0301;
	/**
	 * toString returns the CCCI_MSG_NotAttributeTable text followed by (0xffaa0302).
	 */
	public static final int RC_CM_NOTATTRIBUTETABLE																= 0xFFAA0302;
	/**
	 * toString returns the CCCI_MSG_NotMultiValueTable text followed by (0xffaa0303).
	 */
	public static final int RC_CM_NOTMULTIVALUETABLE															= 0xFFAA0303;
	/**
	 * This code has no text key. toString returns Server error (0xffaa0304) [RC_CM_NOTSUBTABLE]
	 * without touching any bundle.
	 */
	public static final int RC_CM_NOTSUBTABLE																	= 0xFFAA0304;
	/**
	 * toString returns the CCCI_MSG_NotMainTable text followed by (0xffaa0305).
	 */
	public static final int RC_CM_NOTMAINTABLE																	= 0xFFAA0305;
	/**
	 * toString returns the CCCI_MSG_TableInUse text followed by (0xffaa0306).
	 */
	public static final int RC_CM_TABLEINUSE																	= 0xFFAA0306;
	/**
	 * Key CCCI_MSG_TableExists. RC_CM_DB_TABLE_EXIST (0x8402000a) is a different code that uses
	 * DCNI_MSG_TableExists from DBConnection.
	 */
	public static final int RC_CM_TABLEALREADYEXIST																= 0xFFAA0307;
	/**
	 * toString returns the CCCI_MSG_InvalidCodeName text followed by (0xffaa0308).
	 */
	public static final int RC_CM_INVALIDCODENAME																= 0xFFAA0308;
	/**
	 * This code has no text key, so toString shows Server error (0xffaa0309)
	 * [RC_CM_RECURSIVETABLEDEFS].
	 */
	public static final int RC_CM_RECURSIVETABLEDEFS															= 0xFFAA0309;
	/**
	 * The value after 0xffaa0309 is 0xffaa0310, not 0xffaa030a. There is no text key, so toString
	 * gives Server error (0xffaa0310) [RC_CM_NOTINTHESAMEMAINTABLE].
	 */
	public static final int RC_CM_NOTINTHESAMEMAINTABLE															= 0xFFAA0310;
	/**
	 * toString returns the CCCI_MSG_MainTableUsedInFamily text followed by (0xffaa0311).
	 */
	public static final int RC_CM_MAINTABLEUSEDINFAMILY															= 0xFFAA0311;
	/**
	 * toString returns the CCCI_MSG_MainTableUsedInRelatn text followed by (0xffaa0312).
	 */
	public static final int RC_CM_MAINTABLEUSEDINRELATION														= 0xFFAA0312;
	/**
	 * toString returns the CCCI_MSG_ErrLoadTable text followed by (0xffaa0400).
	 */
	public static final int RC_CM_LOAD_TABLE																	= 0xFFAA0400;
	/**
	 * toString returns the CCCI_MSG_ErrLoadData text followed by (0xffaa0401).
	 */
	public static final int RC_CM_LOAD_TABLE_DATA																= 0xFFAA0401;
	/**
	 * First warning in this class. 0x040A0400 & 0xF0000000 is 0, so succeeded() is true and
	 * failed() false. toString still shows the CCCI_MSG_CalculatedFieldWarning text, with the
	 * suffix (0x40a0400) because toHexString drops the leading zero.
	 */
	public static final int RCW_CM_LOAD_CALC_FIELD																= 0x040A0400;
	/**
	 * A warning with no text key. succeeded() is true, yet toString returns Server error
	 * (0x40a0800) [RCW_CM_WARNING_DELETED], because the fallback wording does not depend on the
	 * code's range.
	 */
	public static final int RCW_CM_WARNING_DELETED																= 0x040A0800;
	/**
	 * A warning with no text key. toString returns Server error (0x40a0801)
	 * [RCW_CM_REPAIR_RECOMMENDED], and failed() is false.
	 */
	public static final int RCW_CM_REPAIR_RECOMMENDED															= 0x040A0801;
	/**
	 * A warning with key CCCI_MSG_SomePasswordsNotChanged. Its 0x04AA0200 pattern keeps the top
	 * digit 0, so a test with failed() treats it as success; toString appends (0x4aa0200).
	 */
	public static final int RCW_CM_SOMEPASSWORDSNOTCHANGED														= 0x04AA0200;
	/**
	 * Lock-timeout codes run from 0xffaa0500 to 0xffaa0504. This one uses
	 * CCCI_MSG_TimeOutOnSvrReadLock.
	 */
	public static final int RC_CM_TIMEOUT_GETTING_SERVER_READ_LOCK												= 0xFFAA0500;
	/**
	 * toString returns the CCCI_MSG_TimeOutOnSvrWriteLock text followed by (0xffaa0501).
	 */
	public static final int RC_CM_TIMEOUT_GETTING_SERVER_WRITE_LOCK												= 0xFFAA0501;
	/**
	 * toString returns the CCCI_MSG_TimeOutOnRepReadLock text followed by (0xffaa0502).
	 */
	public static final int RC_CM_TIMEOUT_GETTING_REPOSITORY_READ_LOCK											= 0xFFAA0502;
	/**
	 * toString returns the CCCI_MSG_TimeOutOnRepWriteLock text followed by (0xffaa0503).
	 */
	public static final int RC_CM_TIMEOUT_GETTING_REPOSITORY_WRITE_LOCK											= 0xFFAA0503;
	/**
	 * The general lock timeout. toString returns the CCCI_MSG_TimeOutGettingLock text followed by
	 * (0xffaa0504).
	 */
	public static final int RC_CM_TIMEOUT_GETTING_LOCK															= 0xFFAA0504;
	/**
	 * This code has no text key. toString returns Server error (0xffaa0801)
	 * [RC_CM_READLOCKEXISTS].
	 */
	public static final int RC_CM_READLOCKEXISTS																= 0xFFAA0801;
	/**
	 * This code has no text key. toString returns Server error (0xffaa0802)
	 * [RC_CM_WRITELOCKEXISTS].
	 */
	public static final int RC_CM_WRITELOCKEXISTS																= 0xFFAA0802;
	/**
	 * Compare RCW_CM_WARNING_DELETED, which counts as success; this code counts as failure. Both
	 * lack a key, and this one prints as Server error (0xffaa0803) [RC_CM_ERROR_DELETED].
	 */
	public static final int RC_CM_ERROR_DELETED																	= 0xFFAA0803;
	/**
	 * The prefix is 0xFF0A rather than 0xFFAA, but the top digit is still F, so failed() holds.
	 * There is no text key: toString gives Server error (0xff0a0804) [RC_CM_RECORDS_NOT_LOADED].
	 */
	public static final int RC_CM_RECORDS_NOT_LOADED															= 0xFF0A0804;
	/**
	 * This code has no text key. toString gives Server error (0xff0a0805)
	 * [RC_CM_RECORD_NOT_CHANGED], and failed() is true.
	 */
	public static final int RC_CM_RECORD_NOT_CHANGED															= 0xFF0A0805;
	/**
	 * Checkout codes run from 0xff0a0880 to 0xff0a088b. This one uses key
	 * CCCI_MSG_RecordAlreadCheckedOut and appends (0xff0a0880).
	 */
	public static final int RC_CM_ALREADYCHECKEDOUT																= 0xFF0A0880;
	/**
	 * toString returns the CCCI_MSG_NotCheckedOut text followed by (0xff0a0881).
	 */
	public static final int RC_CM_NOTCHECKEDOUT																	= 0xFF0A0881;
	/**
	 * toString returns the CCCI_MSG_CheckoutNotJoined text followed by (0xff0a0882).
	 */
	public static final int RC_CM_NOTJOINED																		= 0xFF0A0882;
	/**
	 * toString returns the CCCI_MSG_NotInvitedToCheckedOut text followed by (0xff0a0883).
	 */
	public static final int RC_CM_JOINNOTINVITED																= 0xFF0A0883;
	/**
	 * toString returns the CCCI_MSG_CheckOutStatusReadOnly text followed by (0xff0a0884).
	 */
	public static final int RC_CM_CHECKOUTSTATUSREADONLY														= 0xFF0A0884;
	/**
	 * Key CCCI_MSG_CantMergeMixedCOStat. This code and the next three all use keys starting
	 * CCCI_MSG_CantMerge.
	 */
	public static final int RC_CM_MIXDCHKOUT_STAT																= 0xFF0A0885;
	/**
	 * toString returns the CCCI_MSG_CantMergeMasterNotCO text followed by (0xff0a0886).
	 */
	public static final int RC_CM_MASTER_NOT_CHECKEDOUT															= 0xFF0A0886;
	/**
	 * toString returns the CCCI_MSG_CantMergeVariantNotCO text followed by (0xff0a0887).
	 */
	public static final int RC_CM_MRG_VARIANT_N_CHECKEDOUT														= 0xFF0A0887;
	/**
	 * toString returns the CCCI_MSG_CantMergeMixMatrxStat text followed by (0xff0a0888).
	 */
	public static final int RC_CM_MIXDMATRIX_STAT																= 0xFF0A0888;
	/**
	 * toString returns the CCCI_MSG_ChckoutNoOpOnOrigRecord text followed by (0xff0a0889).
	 */
	public static final int RC_CM_CHCKOUT_NO_OP_ON_ORIG_RECORD													= 0xFF0A0889;
	/**
	 * Key CCCI_MSG_ChckoutNotOwnerOrMember. toHexString prints the digits a to f in lower case, so
	 * the suffix is (0xff0a088a).
	 */
	public static final int RC_CM_CHCKOUT_NOT_OWNER_NOR_MEMBER													= 0xFF0A088A;
	/**
	 * toString returns the CCCI_MSG_ChckoutNotAllowed text followed by (0xff0a088b).
	 */
	public static final int RC_CM_CHCKOUT_NOT_ALLOWED															= 0xFF0A088B;
	/**
	 * Field codes begin at 0xffaa1000. toString shows the CCCI_MSG_FieldNotFound text.
	 */
	public static final int RC_CM_FIELDNOTFOUND																	= 0xFFAA1000;
	/**
	 * This code has no text key. toString returns Server error (0xffaa1001)
	 * [RC_CM_NOTATTRIBUTEFIELD].
	 */
	public static final int RC_CM_NOTATTRIBUTEFIELD																= 0xFFAA1001;
	/**
	 * This code has no text key. toString returns Server error (0xffaa1002)
	 * [RC_CM_NOTSUBTABLEFIELD].
	 */
	public static final int RC_CM_NOTSUBTABLEFIELD																= 0xFFAA1002;
	/**
	 * This code has no text key. toString returns Server error (0xffaa1003)
	 * [RC_CM_FIELDNOTSORTABLE].
	 */
	public static final int RC_CM_FIELDNOTSORTABLE																= 0xFFAA1003;
	/**
	 * This code has no text key. toString returns Server error (0xffaa1004)
	 * [RC_CM_FIELDNOTSEARCHABLE].
	 */
	public static final int RC_CM_FIELDNOTSEARCHABLE															= 0xFFAA1004;
	/**
	 * This code has no text key. toString returns Server error (0xffaa1005) [RC_CM_NOTFLOATFIELD].
	 */
	public static final int RC_CM_NOTFLOATFIELD																	= 0xFFAA1005;
	/**
	 * toString returns the CCCI_MSG_UnsupportedType text followed by (0xffaa1006).
	 */
	public static final int RC_CM_UNSUPPORTEDFIELDTYPE															= 0xFFAA1006;
	/**
	 * toString returns the CCCI_MSG_FieldNotEditable text followed by (0xffaa1007).
	 */
	public static final int RC_CM_FIELDNOTEDITABLE																= 0xFFAA1007;
	/**
	 * This code has no text key. toString returns Server error (0xffaa1008)
	 * [RC_CM_NOTMEASUREMENTFIELD].
	 */
	public static final int RC_CM_NOTMEASUREMENTFIELD															= 0xFFAA1008;
	/**
	 * toString returns the CCCI_MSG_BadFieldValueType text followed by (0xffaa1009).
	 */
	public static final int RC_CM_INCORRECT_FIELD_VALUE_TYPE													= 0xFFAA1009;
	/**
	 * toString returns the CCCI_MSG_NotQualLookupField text followed by (0xffaa100a).
	 */
	public static final int RC_CM_NOT_QUALIFIED_LOOKUP_FIELD													= 0xFFAA100A;
	/**
	 * toString returns the CCCI_MSG_NotQualifiedField text followed by (0xffaa100b).
	 */
	public static final int RC_CM_NOTQUALIFIERFIELD																= 0xFFAA100B;
	/**
	 * toString returns the CCCI_MSG_FieldPathNotFound text followed by (0xffaa100c).
	 */
	public static final int RC_CM_FIELDPATHNOTFOUND																= 0xFFAA100C;
	/**
	 * toString returns the CCCI_MSG_MismatchQualifiedLink text followed by (0xffaa100d).
	 */
	public static final int RC_CM_QUALIFIEDLINKMISMATCH															= 0xFFAA100D;
	/**
	 * toString returns the CCCI_MSG_DuplicateFieldValue text followed by (0xffaa100e).
	 */
	public static final int RC_CM_DUPLICATE_FIELD_VALUE															= 0xFFAA100E;
	/**
	 * Key CCCI_MSG_DataTooLong. RC_CM_DB_DATA_TOO_BIG is a different DBConnection code with key
	 * DCNI_MSG_DataTooLargeForColumn.
	 */
	public static final int RC_CM_DATA_EXCEEDS_FIELD_LENGTH														= 0xFFAA100F;
	/**
	 * toString returns the CCCI_MSG_ExprFieldNotCached text followed by (0xffaa1010).
	 */
	public static final int RC_CM_EXPR_FIELDNOTCACHED															= 0xFFAA1010;
	/**
	 * toString returns the CCCI_MSG_TupleDefInLoop text followed by (0xffaa1011).
	 */
	public static final int RC_CM_TUPLEDEF_IN_LOOP																= 0xFFAA1011;
	/**
	 * Key CCCI_MSG_OutOfRangeValue. This is unrelated to the Base code RC_PARAMOUTOFRANGE, which
	 * uses BSEI_MSG_ParamOutOfRange.
	 */
	public static final int RC_CM_OUT_OF_RANGE_VALUE															= 0xFFAA1012;
	/**
	 * toString returns the CCCI_MSG_DuplicateLookupValue text followed by (0xffaa1013).
	 */
	public static final int RC_CM_DUPLICATE_LOOKUP_VALUE														= 0xFFAA1013;
	/**
	 * toString returns the CCCI_MSG_NullOrDuplicateCode text followed by (0xffaa1014).
	 */
	public static final int RC_CM_NULL_OR_DUPLICATE_CODE														= 0xFFAA1014;
	/**
	 * toString returns the CCCI_MSG_DuplicateLookupId text followed by (0xffaa1015).
	 */
	public static final int RC_CM_DUPLICATE_LOOKUPID															= 0xFFAA1015;
	/**
	 * Attribute codes begin at 0xffaa2000. toString shows the CCCI_MSG_AttrNotFound text.
	 */
	public static final int RC_CM_ATTRIBUTENOTFOUND																= 0xFFAA2000;
	/**
	 * toString returns the CCCI_MSG_NotFeature text followed by (0xffaa2001).
	 */
	public static final int RC_CM_NOTFEATURE																	= 0xFFAA2001;
	/**
	 * toString returns the CCCI_MSG_NotCharacteristic text followed by (0xffaa2002).
	 */
	public static final int RC_CM_NOTCHARACTERISTIC																= 0xFFAA2002;
	/**
	 * toString returns the CCCI_MSG_CantInsertAttr text followed by (0xffaa2003).
	 */
	public static final int RC_CM_ATTRIBUTEINSERT																= 0xFFAA2003;
	/**
	 * toString returns the CCCI_MSG_LinkedAttr text followed by (0xffaa2004).
	 */
	public static final int RC_CM_ATTRIBUTELINKED																= 0xFFAA2004;
	/**
	 * toString returns the CCCI_MSG_LockedAttr text followed by (0xffaa2005).
	 */
	public static final int RC_CM_ATTRIBUTELOCKED																= 0xFFAA2005;
	/**
	 * toString returns the CCCI_MSG_AttrExists text followed by (0xffaa2006).
	 */
	public static final int RC_CM_ATTRIBUTEIDEXISTS																= 0xFFAA2006;
	/**
	 * toString returns the CCCI_MSG_NotSameAttrType text followed by (0xffaa2007).
	 */
	public static final int RC_CM_ATTRIBUTENOTSAMETYPE															= 0xFFAA2007;
	/**
	 * This code has no text key. toString returns Server error (0xffaa2008) [RC_CM_BADRATINGMASK].
	 */
	public static final int RC_CM_BADRATINGMASK																	= 0xFFAA2008;
	/**
	 * This code has no text key. toString returns Server error (0xffaa2009) [RC_CM_BADRATING].
	 */
	public static final int RC_CM_BADRATING																		= 0xFFAA2009;
	/**
	 * The value after 0xffaa2009 is 0xffaa2010. There is no text key, so toString returns Server
	 * error (0xffaa2010) [RC_CM_DUPLICATE_DOMAIN_ID].
	 */
	public static final int RC_CM_DUPLICATE_DOMAIN_ID															= 0xFFAA2010;
	/**
	 * toString returns the CCCI_MSG_RecLinkToDomainValue text followed by (0xffaa2011).
	 */
	public static final int RC_CM_RECORDS_LINKED_TO_DOMAINVALUE													= 0xFFAA2011;
	/**
	 * toString returns the CCCI_MSG_RecLinkToCharact text followed by (0xffaa2012).
	 */
	public static final int RC_CM_RECORDS_LINKED_TO_CHARACTERISTIC												= 0xFFAA2012;
	/**
	 * toString returns the CCCI_MSG_RecLinkToAttribute text followed by (0xffaa2013).
	 */
	public static final int RC_CM_RECORDS_LINKED_TO_ATTRIBUTE													= 0xFFAA2013;
	/**
	 * This code has no text key. toString returns Server error (0xffaa2014)
	 * [RC_CM_DOMAIN_ID_NOT_FOUND].
	 */
	public static final int RC_CM_DOMAIN_ID_NOT_FOUND															= 0xFFAA2014;
	/**
	 * toString returns the CCCI_MSG_AttributeNotLinked text followed by (0xffaa2015).
	 */
	public static final int RC_CM_ATTRIBUTENOTLINKED															= 0xFFAA2015;
	/**
	 * Every code from here through RC_CM_CANNOTLINKTOALIAS maps to the empty-string key. Each
	 * prints only as Server error with its hex and name; this one gives Server error (0xffaa2016)
	 * [RC_CM_NOFEATUREVALUES].
	 */
	public static final int RC_CM_NOFEATUREVALUES																= 0xFFAA2016;
	/**
	 * No text key. toString returns Server error (0xffaa2017) [RC_CM_DUPLICATEATTRNAME].
	 */
	public static final int RC_CM_DUPLICATEATTRNAME																= 0xFFAA2017;
	/**
	 * No text key. The fallback is Server error (0xffaa2018) [RC_CM_DIFFERENTLINKEDATTRIBUTES].
	 */
	public static final int RC_CM_DIFFERENTLINKEDATTRIBUTES														= 0xFFAA2018;
	/**
	 * No text key. The fallback is Server error (0xffaa2019)
	 * [RC_CM_RECORDS_LINKED_TO_MULTIPLE_DOMAIN_VALUES].
	 */
	public static final int RC_CM_RECORDS_LINKED_TO_MULTIPLE_DOMAIN_VALUES										= 0xFFAA2019;
	/**
	 * No text key. The fallback is Server error (0xffaa2020) [RC_CM_MERGE_ATTRS_RECORDS_LINKED].
	 */
	public static final int RC_CM_MERGE_ATTRS_RECORDS_LINKED													= 0xFFAA2020;
	/**
	 * No text key. The fallback is Server error (0xffaa2021) [RC_CM_ATTRIBUTENOTMULTIVALUED].
	 */
	public static final int RC_CM_ATTRIBUTENOTMULTIVALUED														= 0xFFAA2021;
	/**
	 * No text key. The fallback is Server error (0xffaa2022) [RC_CM_RECORDS_LINKED_TO_RATING].
	 */
	public static final int RC_CM_RECORDS_LINKED_TO_RATING														= 0xFFAA2022;
	/**
	 * No text key. The fallback is Server error (0xffaa2023) [RC_CM_BADRATINGMAPPING].
	 */
	public static final int RC_CM_BADRATINGMAPPING																= 0xFFAA2023;
	/**
	 * No text key. The fallback is Server error (0xffaa2024) [RC_CM_DUPLICATERATING].
	 */
	public static final int RC_CM_DUPLICATERATING																= 0xFFAA2024;
	/**
	 * No text key. The fallback is Server error (0xffaa2025) [RC_CM_DUPLICATEGROUPING].
	 */
	public static final int RC_CM_DUPLICATEGROUPING																= 0xFFAA2025;
	/**
	 * No text key. The fallback is Server error (0xffaa2026) [RC_CM_ATTRIBUTE_IN_GROUPING].
	 */
	public static final int RC_CM_ATTRIBUTE_IN_GROUPING															= 0xFFAA2026;
	/**
	 * No text key. The fallback is Server error (0xffaa2027) [RC_CM_ATTRIBUTE_IN_MATCHING].
	 */
	public static final int RC_CM_ATTRIBUTE_IN_MATCHING															= 0xFFAA2027;
	/**
	 * No text key. The fallback is Server error (0xffaa2028) [RC_CM_MULTIPLE_RATINGS].
	 */
	public static final int RC_CM_MULTIPLE_RATINGS																= 0xFFAA2028;
	/**
	 * No text key. The fallback is Server error (0xffaa2029) [RC_CM_MISSING_REMAPPING].
	 */
	public static final int RC_CM_MISSING_REMAPPING																= 0xFFAA2029;
	/**
	 * The hex digits a to f appear from here on. The fallback is Server error (0xffaa202a)
	 * [RC_CM_INVALID_REMAPPING].
	 */
	public static final int RC_CM_INVALID_REMAPPING																= 0xFFAA202A;
	/**
	 * No text key. The fallback is Server error (0xffaa202b) [RC_CM_INVALID_SPLIT_ATTR_MODE].
	 */
	public static final int RC_CM_INVALID_SPLIT_ATTR_MODE														= 0xFFAA202B;
	/**
	 * No text key. The fallback is Server error (0xffaa202c) [RC_CM_CHARACTERISTIC_NOT_USED].
	 */
	public static final int RC_CM_CHARACTERISTIC_NOT_USED														= 0xFFAA202C;
	/**
	 * Last of the keyless run: Server error (0xffaa202d) [RC_CM_CANNOTLINKTOALIAS].
	 * RC_CM_ATTRIBUTE_CANNOT_LINK_TO_ALIAS below is a different code that does have a key.
	 */
	public static final int RC_CM_CANNOTLINKTOALIAS																= 0xFFAA202D;
	/**
	 * The first code after the keyless run to have a real key again. toString returns the
	 * CCCI_MSG_NotCoupleNumeric text followed by (0xffaa202e).
	 */
	public static final int RC_CM_NOTCOUPLEDNUMERIC																= 0xFFAA202E;
	/**
	 * toString returns the CCCI_MSG_NoAttrValueRemap text followed by (0xffaa202f).
	 */
	public static final int RC_CM_VALUE_NOT_REMAPPED															= 0xFFAA202F;
	/**
	 * Key CCCI_MSG_MultiAttrValues. Compare RC_CM_RECORDS_LINKED_TO_MULTIPLE_DOMAIN_VALUES, which
	 * has no key and shows only its name.
	 */
	public static final int RC_CM_RECORDS_LINKED_TO_MULTIPLE_ATTRIBUTE_VALUES									= 0xFFAA2030;
	/**
	 * toString returns the CCCI_MSG_ConvertDiffType text followed by (0xffaa2031).
	 */
	public static final int RC_CM_CONVERT_TO_SAME_TYPE															= 0xFFAA2031;
	/**
	 * toString returns the CCCI_MSG_NoLinkedRecords text followed by (0xffaa2032).
	 */
	public static final int RC_CM_ATTRIBUTE_VALUE_NOT_USED														= 0xFFAA2032;
	/**
	 * toString returns the CCCI_MSG_AttrLinkToParent text followed by (0xffaa2033).
	 */
	public static final int RC_CM_ATTRIBUTE_LINKED_TO_PARENT													= 0xFFAA2033;
	/**
	 * toString returns the CCCI_MSG_CantLinkToAlias text followed by (0xffaa2034).
	 */
	public static final int RC_CM_ATTRIBUTE_CANNOT_LINK_TO_ALIAS												= 0xFFAA2034;
	/**
	 * toString returns the CCCI_MSG_ErrLinkAttr text followed by (0xffaa2035).
	 */
	public static final int RC_CM_FAILED_TO_LINK_ATTRIBUTES														= 0xFFAA2035;
	/**
	 * Key CCCI_MSG_CantMergeQualHierarchy. The key name does not follow the constant name, so find
	 * its text through the switch case.
	 */
	public static final int RC_CM_CANNOT_MERGE_APPLICATIONS														= 0xFFAA2036;
	/**
	 * toString returns the CCCI_MSG_DuplicateFeatureName text followed by (0xffaa2037).
	 */
	public static final int RC_CM_DUPLICATE_FEATURE_NAME														= 0xFFAA2037;
	/**
	 * toString returns the CCCI_MSG_FeatureNameTooLong text followed by (0xffaa2038).
	 */
	public static final int RC_CM_FEATURE_NAME_TOO_LONG															= 0xFFAA2038;
	/**
	 * toString returns the CCCI_MSG_CoupledNumericReqName text followed by (0xffaa2039).
	 */
	public static final int RC_CM_COUPLED_NAME_REQUIRED															= 0xFFAA2039;
	/**
	 * toString returns the CCCI_MSG_FmlyPrtToAttribute text followed by (0xffaa203a).
	 */
	public static final int RC_CM_FAMILY_PARTITIONED_TO_ATTRIBUTE												= 0xFFAA203A;
	/**
	 * Record codes begin at 0xffaa6000. toString shows the CCCI_MSG_RecordNotFound text.
	 */
	public static final int RC_CM_RECORDNOTFOUND																= 0xFFAA6000;
	/**
	 * Key CCCI_MSG_RecordLocked. This is distinct from the DBConnection lock codes such as
	 * RC_EXCLLOCKEDBYOTHER, which use DCNI_ keys.
	 */
	public static final int RC_CM_RECORDLOCKED																	= 0xFFAA6001;
	/**
	 * No text key. toString returns Server error (0xffaa6002) [RC_CM_CANNOTMODIFYDISPLAYFIELD].
	 */
	public static final int RC_CM_CANNOTMODIFYDISPLAYFIELD														= 0xFFAA6002;
	/**
	 * No text key. toString returns Server error (0xffaa6003) [RC_CM_CATEGORY_HAS_GROUPING].
	 */
	public static final int RC_CM_CATEGORY_HAS_GROUPING															= 0xFFAA6003;
	/**
	 * No text key. toString returns Server error (0xffaa6004) [RC_CM_CATEGORY_HAS_MATCHING].
	 */
	public static final int RC_CM_CATEGORY_HAS_MATCHING															= 0xFFAA6004;
	/**
	 * toString returns the CCCI_MSG_RecordIdExists text followed by (0xffaa6005).
	 */
	public static final int RC_CM_RECORD_ID_EXISTS																= 0xFFAA6005;
	/**
	 * toString returns the CCCI_MSG_MultiSourceRecords text followed by (0xffaa6006).
	 */
	public static final int RC_CM_MULTIPLE_IMPORT_SOURCES														= 0xFFAA6006;
	/**
	 * toString returns the CCCI_MSG_RecordProtected text followed by (0xffaa6007).
	 */
	public static final int RC_CM_RECORDPROTECTED																= 0xFFAA6007;
	/**
	 * toString returns the CCCI_MSG_MismatchedSet text followed by (0xffaa6008).
	 */
	public static final int RC_CM_MISMATCHED_SET																= 0xFFAA6008;
	/**
	 * toString returns the CCCI_MSG_DuplicateRecord text followed by (0xffaa6009).
	 */
	public static final int RC_CM_DUPLICATE_RECORD																= 0xFFAA6009;
	/**
	 * toString returns the CCCI_MSG_CannotPasteToSelf text followed by (0xffaa600a).
	 */
	public static final int RC_CM_CANNOT_PASTE_TO_SELF															= 0xFFAA600A;
	/**
	 * toString returns the CCCI_MSG_ModifyOnceViolation text followed by (0xffaa600b).
	 */
	public static final int RC_CM_MODIFY_ONCE_VIOLATION															= 0xFFAA600B;
	/**
	 * The name lacks the CM_ part, but the value is in the same 0xffaa60.. run and the text comes
	 * from the same CatMgrCommonCore bundle, key CCCI_MSG_NoQualValsForQualRrds.
	 */
	public static final int RC_NO_QUALVALS_FOR_QUALRECORDS														= 0xFFAA600C;
	/**
	 * toString returns the CCCI_MSG_NotQualLookupOrBoolean text followed by (0xffaa600d).
	 */
	public static final int RC_NOT_QUAL_LOOKUP_OR_BOOLEAN														= 0xFFAA600D;
	/**
	 * toString returns the CCCI_MSG_CantRemoveRecord text followed by (0xffaa7000).
	 */
	public static final int RC_CM_REMOVERECORDLINKED															= 0xFFAA7000;
	/**
	 * toString returns the CCCI_MSG_ErrRemoveRecParent text followed by (0xffaa7001).
	 */
	public static final int RC_CM_REMOVERECORDPARENT															= 0xFFAA7001;
	/**
	 * toString returns the CCCI_MSG_LookupToChkOutNotAllow text followed by (0xffaa7002).
	 */
	public static final int RC_CM_LOOKUP_TO_CHK_OUT_NOT_ALLOW													= 0xFFAA7002;
	/**
	 * Key CCCI_MSG_InsufficientRights. The Base code RC_NOTPERMITTED is a separate value,
	 * 0x8001000c, with its own key.
	 */
	public static final int RC_CM_INSUFFICIENTRIGHTS															= 0xFFAA8000;
	/**
	 * toString returns the CCCI_MSG_HasConstraints text followed by (0xffaa8001).
	 */
	public static final int RC_CM_HAS_CONSTRAINTS																= 0xFFAA8001;
	/**
	 * Hierarchy codes begin at 0xffaa9000. toString shows the CCCI_MSG_HasChildren text.
	 */
	public static final int RC_CM_HASCHILDREN																	= 0xFFAA9000;
	/**
	 * No text key. toString returns Server error (0xffaa9001) [RC_CM_HASNOCHILDREN].
	 */
	public static final int RC_CM_HASNOCHILDREN																	= 0xFFAA9001;
	/**
	 * toString returns the CCCI_MSG_ParentLinked text followed by (0xffaa9002).
	 */
	public static final int RC_CM_PARENTLINKED																	= 0xFFAA9002;
	/**
	 * No text key. toString returns Server error (0xffaa9003) [RC_CM_CANNOT_CONSOLIDATE_ALIASES].
	 */
	public static final int RC_CM_CANNOT_CONSOLIDATE_ALIASES													= 0xFFAA9003;
	/**
	 * No text key. toString returns Server error (0xffaa9004) [RC_CM_PARENT_HAS_ALIASES].
	 */
	public static final int RC_CM_PARENT_HAS_ALIASES															= 0xFFAA9004;
	/**
	 * No text key. toString returns Server error (0xffaa9005) [RC_CM_PARENT_IS_ALIAS].
	 */
	public static final int RC_CM_PARENT_IS_ALIAS																= 0xFFAA9005;
	/**
	 * toString returns the CCCI_MSG_MultipleDisplayFields text followed by (0xffaa9006).
	 */
	public static final int RC_CM_MULTIPLE_DISPLAY_FIELDS														= 0xFFAA9006;
	/**
	 * toString returns the CCCI_MSG_ParentOfSelf text followed by (0xffaa9007).
	 */
	public static final int RC_CM_PARENT_OF_SELF																= 0xFFAA9007;
	/**
	 * Key CCCI_MSG_DuplicateSiblingName. The DBConnection code RC_CHILD_NOT_UNIQUE uses
	 * DCNI_MSG_ConflictWSibling instead.
	 */
	public static final int RC_CM_DUPLICATE_SIBLING_NAME														= 0xFFAA9008;
	/**
	 * Key CCCI_MSG_InternalLeaf. The next three codes use this key with Exists, Alias and Parent
	 * appended.
	 */
	public static final int RC_CM_INTERNAL_LEAF																	= 0xFFAA9009;
	/**
	 * toString returns the CCCI_MSG_InternalLeafExists text followed by (0xffaa900a).
	 */
	public static final int RC_CM_INTERNAL_LEAF_EXISTS															= 0xFFAA900A;
	/**
	 * toString returns the CCCI_MSG_InternalLeafAlias text followed by (0xffaa900b).
	 */
	public static final int RC_CM_INTERNAL_LEAF_ALIAS															= 0xFFAA900B;
	/**
	 * toString returns the CCCI_MSG_InternalLeafParent text followed by (0xffaa900c).
	 */
	public static final int RC_CM_INTERNAL_LEAF_PARENT															= 0xFFAA900C;
	/**
	 * No text key. toString returns Server error (0xffaaa000) [RC_CM_NOTFIXEDPATH].
	 */
	public static final int RC_CM_NOTFIXEDPATH																	= 0xFFAAA000;
	/**
	 * toString returns the CCCI_MSG_DataTableNotFound text followed by (0xffaaa001).
	 */
	public static final int RC_CM_DATATABLENOTFOUND																= 0xFFAAA001;
	/**
	 * No text key. toString returns Server error (0xffaaa002) [RC_CM_INVALIDDATATYPE].
	 */
	public static final int RC_CM_INVALIDDATATYPE																= 0xFFAAA002;
	/**
	 * The table-kind checks from 0xffaaa003 to 0xffaaa00a each have their own key. This one uses
	 * CCCI_MSG_NotTextTable.
	 */
	public static final int RC_CM_NOT_TEXT_TABLE																= 0xFFAAA003;
	/**
	 * toString returns the CCCI_MSG_NotImageTable text followed by (0xffaaa004).
	 */
	public static final int RC_CM_NOT_IMAGE_TABLE																= 0xFFAAA004;
	/**
	 * toString returns the CCCI_MSG_NotSoundTable text followed by (0xffaaa005).
	 */
	public static final int RC_CM_NOT_SOUND_TABLE																= 0xFFAAA005;
	/**
	 * toString returns the CCCI_MSG_NotVideoTable text followed by (0xffaaa006).
	 */
	public static final int RC_CM_NOT_VIDEO_TABLE																= 0xFFAAA006;
	/**
	 * toString returns the CCCI_MSG_NotExtDataTable text followed by (0xffaaa007).
	 */
	public static final int RC_CM_NOT_EXT_DATA_TABLE															= 0xFFAAA007;
	/**
	 * toString returns the CCCI_MSG_NotTemplateTable text followed by (0xffaaa008).
	 */
	public static final int RC_CM_NOT_TEMPLATE_TABLE															= 0xFFAAA008;
	/**
	 * toString returns the CCCI_MSG_NotPDFTable text followed by (0xffaaa009).
	 */
	public static final int RC_CM_NOT_PDF_DOCUMENT_TABLE														= 0xFFAAA009;
	/**
	 * toString returns the CCCI_MSG_NotHTMLTable text followed by (0xffaaa00a).
	 */
	public static final int RC_CM_NOT_HTML_TEXT_TABLE															= 0xFFAAA00A;
	/**
	 * toString returns the CCCI_MSG_MissingThumbnail text followed by (0xffaaa00b).
	 */
	public static final int RC_CM_MISSING_THUMBNAIL																= 0xFFAAA00B;
	/**
	 * toString returns the CCCI_MSG_MissingOrigName text followed by (0xffaaa00c).
	 */
	public static final int RC_CM_MISSING_ORIGNAME																= 0xFFAAA00C;
	/**
	 * Key CCCI_MSG_InvImageValueThumbnail. This key and the next two start with CCCI_MSG_InvImage.
	 */
	public static final int RC_CM_INVALID_IMAGE_VALUE_THUMBNAIL													= 0xFFAAA00D;
	/**
	 * toString returns the CCCI_MSG_InvImageFormatThumbnail text followed by (0xffaaa00e).
	 */
	public static final int RC_CM_INVALID_IMAGE_FORMAT_THUMBNAIL												= 0xFFAAA00E;
	/**
	 * toString returns the CCCI_MSG_InvImageLengthThumbnail text followed by (0xffaaa00f).
	 */
	public static final int RC_CM_INVALID_IMAGE_LENGTH_THUMBNAIL												= 0xFFAAA00F;
	/**
	 * Every location code from here through RC_CM_CREATELOCATION lacks a text key. Each prints as
	 * Server error with its hex and name; this one gives Server error (0xffaab000)
	 * [RC_CM_LOCATIONNOTFOUND].
	 */
	public static final int RC_CM_LOCATIONNOTFOUND																= 0xFFAAB000;
	/**
	 * The fallback is Server error (0xffaab001) [RC_CM_LOCATIONIDNOTFOUND].
	 */
	public static final int RC_CM_LOCATIONIDNOTFOUND															= 0xFFAAB001;
	/**
	 * The fallback is Server error (0xffaab002) [RC_CM_LOCATIONEXISTS].
	 */
	public static final int RC_CM_LOCATIONEXISTS																= 0xFFAAB002;
	/**
	 * The fallback is Server error (0xffaab003) [RC_CM_LOCATIONLINKED].
	 */
	public static final int RC_CM_LOCATIONLINKED																= 0xFFAAB003;
	/**
	 * The fallback is Server error (0xffaab004) [RC_CM_LOCATIONNOTLEAF].
	 */
	public static final int RC_CM_LOCATIONNOTLEAF																= 0xFFAAB004;
	/**
	 * The fallback is Server error (0xffaab005) [RC_CM_BADLOCATIONTYPE].
	 */
	public static final int RC_CM_BADLOCATIONTYPE																= 0xFFAAB005;
	/**
	 * Last keyless location code: Server error (0xffaab006) [RC_CM_CREATELOCATION].
	 */
	public static final int RC_CM_CREATELOCATION																= 0xFFAAB006;
	/**
	 * No text key. toString returns Server error (0xffaac000) [RC_CM_DATAGROUPNOTFOUND].
	 */
	public static final int RC_CM_DATAGROUPNOTFOUND																= 0xFFAAC000;
	/**
	 * No text key. toString returns Server error (0xffaac001) [RC_CM_DATAGROUPEXISTS].
	 */
	public static final int RC_CM_DATAGROUPEXISTS																= 0xFFAAC001;
	/**
	 * The only data-group code with a key, CCCI_MSG_DataGroupLinked, so it alone of its group gets
	 * localized text, followed by (0xffaac002).
	 */
	public static final int RC_CM_DATAGROUPLINKED																= 0xFFAAC002;
	/**
	 * No text key. toString returns Server error (0xffaac003) [RC_CM_DATAGROUPNOTLEAF].
	 */
	public static final int RC_CM_DATAGROUPNOTLEAF																= 0xFFAAC003;
	/**
	 * All five media codes, 0xffaad000 to 0xffaad004, lack a text key. This one prints as Server
	 * error (0xffaad000) [RC_CM_MEDIANOTFOUND].
	 */
	public static final int RC_CM_MEDIANOTFOUND																	= 0xFFAAD000;
	/**
	 * The fallback is Server error (0xffaad001) [RC_CM_MEDIAISPERMANENT].
	 */
	public static final int RC_CM_MEDIAISPERMANENT																= 0xFFAAD001;
	/**
	 * The fallback is Server error (0xffaad002) [RC_CM_MEDIAEXISTS].
	 */
	public static final int RC_CM_MEDIAEXISTS																	= 0xFFAAD002;
	/**
	 * The fallback is Server error (0xffaad003) [RC_CM_MEDIALINKED].
	 */
	public static final int RC_CM_MEDIALINKED																	= 0xFFAAD003;
	/**
	 * The fallback is Server error (0xffaad004) [RC_CM_MEDIANOTLEAF].
	 */
	public static final int RC_CM_MEDIANOTLEAF																	= 0xFFAAD004;
	/**
	 * The four mask codes 0xffaae000 to 0xffaae003 lack a text key too. This one gives Server
	 * error (0xffaae000) [RC_CM_MASKNOTFOUND].
	 */
	public static final int RC_CM_MASKNOTFOUND																	= 0xFFAAE000;
	/**
	 * The fallback is Server error (0xffaae001) [RC_CM_NOTMASKTABLE].
	 */
	public static final int RC_CM_NOTMASKTABLE																	= 0xFFAAE001;
	/**
	 * The fallback is Server error (0xffaae002) [RC_CM_MASKMISMATCH].
	 */
	public static final int RC_CM_MASKMISMATCH																	= 0xFFAAE002;
	/**
	 * The fallback is Server error (0xffaae003) [RC_CM_MASKS_CANNOT_HAVE_ALIASES].
	 */
	public static final int RC_CM_MASKS_CANNOT_HAVE_ALIASES														= 0xFFAAE003;
	/**
	 * toString returns the CCCI_MSG_MainTblFieldCantChange text followed by (0xffaae004).
	 */
	public static final int RC_CM_MAINTABLEFIELDNOTCHANGEABLE													= 0xFFAAE004;
	/**
	 * Measurement codes start at 0xffaaf000. This one has no key: Server error (0xffaaf000)
	 * [RC_CM_INVALID_MEASUREMENT_TYPE_CHANGE]. The ADT code RC_INVALID_MEASUREMENT_TYPE is a
	 * separate value.
	 */
	public static final int RC_CM_INVALID_MEASUREMENT_TYPE_CHANGE												= 0xFFAAF000;
	/**
	 * No text key. toString returns Server error (0xffaaf001) [RC_CM_BADUNITS].
	 */
	public static final int RC_CM_BADUNITS																		= 0xFFAAF001;
	/**
	 * No text key. toString returns Server error (0xffaaf002)
	 * [RC_CM_INVALID_MEASUREMENT_MODIFICATION_COMBINATION].
	 */
	public static final int RC_CM_INVALID_MEASUREMENT_MODIFICATION_COMBINATION									= 0xFFAAF002;
	/**
	 * Key CCCI_MSG_InvalidUnits. The run continues with 0xffaaf004 to 0xffaaf006 in the documented
	 * constants that follow, each of which has its own key.
	 */
	public static final int RC_CM_INVALID_MEASUREMENT_UNITS_COMBINATION											= 0xFFAAF003;

	/** Logger **/
	private static final MdmLogger LOG = MdmLogger.getLogger(RC.class);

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
	public static final int RC_CM_TRANSACTIONID_TOOSMALL = 0xffabe000;
	/**
	 * Transaction codes run from 0xffabe000 to 0xffabe00e. toString returns the
	 * CCCI_MSG_TransIdTooBig text followed by (0xffabe001).
	 */
	public static final int RC_CM_TRANSACTIONID_TOOBIG = 0xffabe001;
	/**
	 * Key CCCI_MSG_NextTransId. failed() is true for it despite the name, because its top digit is
	 * F.
	 */
	public static final int RC_CM_TRANSACTIONID_NEXT = 0xffabe002;
	/**
	 * toString returns the CCCI_MSG_CantReadIndexFile text followed by (0xffabe003).
	 */
	public static final int RC_CM_TRANSACTION_INDEX_READ = 0xffabe003;
	/**
	 * toString returns the CCCI_MSG_TransNoData text followed by (0xffabe004).
	 */
	public static final int RC_CM_TRANSACTION_EMPTY= 0xffabe004;
	/**
	 * Key CCCI_MSG_CRCErrorInTransLog. This is unrelated to the Base file code RC_BADCRC
	 * (0x8002000e), which uses BSEI_MSG_BadCRC.
	 */
	public static final int RC_CM_TRANSACTION_BADCRC= 0xffabe005;
	/**
	 * Key CCCI_MSG_InternalError from CatMgrCommonCore. It is not BSEI_MSG_InternalError, which
	 * belongs to RC_INTERNAL (-2) in Base.
	 */
	public static final int RC_CM_TRANSACTION_INTERNAL = 0xffabe006;
	/**
	 * Key CCCI_MSG_TransNotSupported. The key does not echo the constant name; the suffix is
	 * (0xffabe007).
	 */
	public static final int RC_CM_TRANSACTION_NOTAPPLIED = 0xffabe007;
	/**
	 * toString returns the CCCI_MSG_TransMustLoaded text followed by (0xffabe009).
	 */
	public static final int RC_CM_TRANSACTION_MUSTLOAD = 0xffabe009;
	/**
	 * toString returns the CCCI_MSG_TransMustUnloaded text followed by (0xffabe00a).
	 */
	public static final int RC_CM_TRANSACTION_MUSTUNLOAD = 0xffabe00a;

	/**
	 * toString returns the CCCI_MSG_BadTransVersion text followed by (0xffabe00b).
	 */
	public static final int RC_CM_TRANSACTION_BADTRANSVERSION = 0xffabe00b;
	public static final int RC_CM_TRANSACTION_BADXCSVERSION = 0xffabe00c;
	public static final int RC_CM_TRANSACTION_PROTOCOL_CRC = 0xffabe00d;
	public static final int RC_CM_TRANSACTION_CORRUPT = 0xffabe00e;
	
	public static final int RC_MULTISVR_OUTOFSYNC = 0xffabe100;
	public static final int RC_MULTISVR_NOMASTER = 0xffabe101;
	public static final int RC_MULTISVR_TRANSTIME = 0xffabe102;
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

	@SuppressWarnings("nls")
	public static String toString(Locale theLocale, int rcode) {
		String bundleName = null;
		String key = null;
		String fieldName = null;
		// Maps each return code to its resource bundle, constant name and message key.
		switch (rcode) {
		case RC_PARAMOUTOFRANGE:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_PARAMOUTOFRANGE";
			key = "BSEI_MSG_ParamOutOfRange";
			break;
		case RC_BADPARAM:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_BADPARAM";
			key = "BSEI_MSG_BadParam";
			break;
		case RC_NOPREREQS:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_NOPREREQS";
			key = "BSEI_MSG_NoPrerequisites";
			break;
		case RC_ALREADYINIT:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_ALREADYINIT";
			key = "BSEI_MSG_AlreadyInit";
			break;
		case RC_NOTINIT:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_NOTINIT";
			key = "BSEI_MSG_NotInit";
			break;
		case RC_OUTOFMEMORY:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_OUTOFMEMORY";
			key = "BSEI_MSG_OutOfMemory";
			break;
		case RC_NOTFOUND:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_NOTFOUND";
			key = "BSEI_MSG_NotFound";
			break;
		case RC_CANCEL:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_CANCEL";
			key = "BSEI_MSG_UserCancelled";
			break;
		case RC_RETRY:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_RETRY";
			key = "BSEI_MSG_Retry";
			break;
		case RC_ALREADYEXISTS:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_ALREADYEXISTS";
			key = "BSEI_MSG_AlreadyExists";
			break;
		case RC_INVALIDTYPE:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_INVALIDTYPE";
			key = "BSEI_MSG_InvalidType";
			break;
		case RC_TYPEMISMATCH:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_TYPEMISMATCH";
			key = "BSEI_MSG_TypeMismatch";
			break;
		case RC_BADRAWDATAFORMAT:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_BADRAWDATAFORMAT";
			key = "BSEI_MSG_BadRawDataFormat";
			break;
		case RC_NOTEMPNAME:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_NOTEMPNAME";
			key = "BSEI_MSG_NoTempName";
			break;
		case RC_BUFFERTOOSMALL:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_BUFFERTOOSMALL";
			key = "BSEI_MSG_BufferTooSmall";
			break;
		case RC_ARRAYTOOSMALL:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_ARRAYTOOSMALL";
			key = "BSEI_MSG_ArrayTooSmall";
			break;
		case RC_BADSYSTIME:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_BADSYSTIME";
			key = "BSEI_MSG_BadSystemTime";
			break;
		case RC_NOTPERMITTED:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_NOTPERMITTED";
			key = "BSEI_MSG_NoPermission";
			break;
		case RC_DIRECTORYEXISTS:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_DIRECTORYEXISTS";
			key = "BSEI_MSG_DirectoryExists";
			break;
		case RC_CM_LITERALDATE_HAS_TIME:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_CM_LITERALDATE_HAS_TIME";
			key = "BSEI_MSG_LiteralDateHasTime";
			break;
		case RC_CM_INVALID_THREAD_ID:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_CM_INVALID_THREAD_ID";
			key = "BSEI_MSG_InvalidThreadID";
			break;
		case RC_CM_ACTIVITY_NOT_SUPPORTED:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_CM_ACTIVITY_NOT_SUPPORTED";
			key = "BSEI_MSG_ActivityNotSupported";
			break;
		case RC_EOF:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_EOF";
			key = "BSEI_MSG_ErrEOF";
			break;
		case RC_CREATE:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_CREATE";
			key = "BSEI_MSG_ErrCreate";
			break;
		case RC_OPEN:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_OPEN";
			key = "BSEI_MSG_ErrOpen";
			break;
		case RC_CLOSE:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_CLOSE";
			key = "BSEI_MSG_ErrClose";
			break;
		case RC_READ:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_READ";
			key = "BSEI_MSG_ErrRead";
			break;
		case RC_WRITE:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_WRITE";
			key = "BSEI_MSG_ErrWrite";
			break;
		case RC_SEEK:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_SEEK";
			key = "BSEI_MSG_ErrSeek";
			break;
		case RC_TELL:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_TELL";
			key = "BSEI_MSG_ErrTell";
			break;
		case RC_STAT:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_STAT";
			key = "BSEI_MSG_ErrStat";
			break;
		case RC_COPYFILE:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_COPYFILE";
			key = "BSEI_MSG_ErrCopy";
			break;
		case RC_MOVEFILE:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_MOVEFILE";
			key = "BSEI_MSG_ErrMove";
			break;
		case RC_DELETEFILE:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_DELETEFILE";
			key = "BSEI_MSG_ErrDelete";
			break;
		case RC_NOTOPEN:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_NOTOPEN";
			key = "BSEI_MSG_NotOpen";
			break;
		case RC_ALREADYOPEN:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_ALREADYOPEN";
			key = "BSEI_MSG_AlreadyOpen";
			break;
		case RC_BADCRC:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_BADCRC";
			key = "BSEI_MSG_BadCRC";
			break;
		case RC_READONLY:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_READONLY";
			key = "BSEI_MSG_ReadOnly";
			break;
		case RC_RENAMEFILE:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_RENAMEFILE";
			key = "BSEI_MSG_ErrRename";
			break;
		case RC_BADFILETYPE:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_BADFILETYPE";
			key = "BSEI_MSG_BadFileType";
			break;
		case RC_BADFILELENGTH:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_BADFILELENGTH";
			key = "BSEI_MSG_BadFileLength";
			break;
		case RC_BADFILEFORMAT:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_BADFILEFORMAT";
			key = "BSEI_MSG_BadFileFormat";
			break;
		case RC_CREATEDIRECTORY:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_CREATEDIRECTORY";
			key = "BSEI_MSG_ErrCreateDir";
			break;
		case RC_SAVE:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_SAVE";
			key = "BSEI_MSG_ErrSave";
			break;
		case RC_LOAD:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_LOAD";
			key = "BSEI_MSG_ErrLoad";
			break;
		case RC_BADFILENAME:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_BADFILENAME";
			key = "BSEI_MSG_BadFileName";
			break;
		case RC_SHARING:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_SHARING";
			key = "BSEI_MSG_Sharing";
			break;
		case RC_ITEM_IN_USE:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_ITEM_IN_USE";
			key = "BSEI_MSG_ItemInUse";
			break;
		case RC_DEVICE_OUT_OF_SPACE:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_DEVICE_OUT_OF_SPACE";
			key = "BSEI_MSG_DeviceOutOfSpace";
			break;
		case RC_FILENAME_RESERVED:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_FILENAME_RESERVED";
			key = "BSEI_MSG_FileNameReserved";
			break;
		case RC_FILENAME_EMPTY:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_FILENAME_EMPTY";
			key = "BSEI_MSG_FileNameEmpty";
			break;
		case RC_CREATE_EVENT:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_CREATE_EVENT";
			key = "BSEI_MSG_ErrCreateEvent";
			break;
		case RC_CLOSE_EVENT:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_CLOSE_EVENT";
			key = "BSEI_MSG_ErrCloseEvent";
			break;
		case RC_CREATE_MUTEX:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_CREATE_MUTEX";
			key = "BSEI_MSG_ErrCreateMutex";
			break;
		case RC_RELEASE_MUTEX:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_RELEASE_MUTEX";
			key = "BSEI_MSG_ErrReleaseMutex";
			break;
		case RC_CLOSE_MUTEX:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_CLOSE_MUTEX";
			key = "BSEI_MSG_ErrCloseMutex";
			break;
		case RC_CREATETHREAD:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_CREATETHREAD";
			key = "BSEI_MSG_ErrCreateThread";
			break;
		case RC_NOTUNIQUE_UNIT_SYM:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_NOTUNIQUE_UNIT_SYM";
			key = "BSEI_MSG_UnitSymbolNotUnique";
			break;
		case RC_SYNONYM_UNIT:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_SYNONYM_UNIT";
			key = "BSEI_MSG_UnitSynonymNotUnique";
			break;
		case RC_DIMENSION_IN_USE:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_DIMENSION_IN_USE";
			key = "BSEI_MSG_DimensionIsBeingUsed";
			break;
		case RC_UNIT_IN_USE:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_UNIT_IN_USE";
			key = "BSEI_MSG_UnitIsBeingUsed";
			break;
		case RC_NO_KEY_MAPPINGS:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_NO_KEY_MAPPINGS";
			key = "BSEI_MSG_NoKeyMappingsForRecord";
			break;
		case RC_NOTENOUGHCACHESTORAGE:
			bundleName = "com.sap.mdm.langstrings.ADT";
			fieldName = "RC_NOTENOUGHCACHESTORAGE";
			key = "ADTI_MSG_NotEnoughCacheStorage";
			break;
		case RC_TYPEINCOMPATIBLE:
			bundleName = "com.sap.mdm.langstrings.ADT";
			fieldName = "RC_TYPEINCOMPATIBLE";
			key = "ADTI_MSG_IncompatibleType";
			break;
		case RC_A2I_ARCHIVE_UNK_ERROR:
			bundleName = "com.sap.mdm.langstrings.ADT";
			fieldName = "RC_A2I_ARCHIVE_UNK_ERROR";
			key = "ADTI_MSG_ArchiveErr";
			break;
		case RC_A2I_ARCHIVE_INVALID:
			bundleName = "com.sap.mdm.langstrings.ADT";
			fieldName = "RC_A2I_ARCHIVE_INVALID";
			key = "ADTI_MSG_InvalidArchiveFile";
			break;
		case RC_A2I_ARCHIVE_MEMORY:
			bundleName = "com.sap.mdm.langstrings.ADT";
			fieldName = "RC_A2I_ARCHIVE_MEMORY";
			key = "ADTI_MSG_NotEnoughMemory";
			break;
		case RC_A2I_ARCHIVE_CORRUPT:
			bundleName = "com.sap.mdm.langstrings.ADT";
			fieldName = "RC_A2I_ARCHIVE_CORRUPT";
			key = "ADTI_MSG_CorruptArchiveFile";
			break;
		case RC_A2I_ARCHIVE_BAD_SEGMENT:
			bundleName = "com.sap.mdm.langstrings.ADT";
			fieldName = "RC_A2I_ARCHIVE_BAD_SEGMENT";
			key = "ADTI_MSG_BadSegment";
			break;
		case RC_A2I_ARCHIVE_MISSING_SEGMENT:
			bundleName = "com.sap.mdm.langstrings.ADT";
			fieldName = "RC_A2I_ARCHIVE_MISSING_SEGMENT";
			key = "ADTI_MSG_MissingSegment";
			break;
		case RC_A2I_ARCHIVE_SMALL_SEGMENT:
			bundleName = "com.sap.mdm.langstrings.ADT";
			fieldName = "RC_A2I_ARCHIVE_SMALL_SEGMENT";
			key = "ADTI_MSG_SmallSegment";
			break;
		case RC_A2I_ARCHIVE_VERSION:
			bundleName = "com.sap.mdm.langstrings.ADT";
			fieldName = "RC_A2I_ARCHIVE_VERSION";
			key = "ADTI_MSG_InvalidArchiveVersion";
			break;
		case RC_A2I_ARCHIVE_ALREADY_OPENED:
			bundleName = "com.sap.mdm.langstrings.ADT";
			fieldName = "RC_A2I_ARCHIVE_ALREADY_OPENED";
			key = "ADTI_MSG_AlreadyOpened";
			break;
		case RC_A2I_ARCHIVE_BAD_PARAMETER:
			bundleName = "com.sap.mdm.langstrings.ADT";
			fieldName = "RC_A2I_ARCHIVE_BAD_PARAMETER";
			key = "ADTI_MSG_BadParameter";
			break;
		case RC_INVALID_MEASUREMENT_TYPE:
			bundleName = "com.sap.mdm.langstrings.ADT";
			fieldName = "RC_INVALID_MEASUREMENT_TYPE";
			key = "ADTI_MSG_NoMeasurementType";
			break;
		case RC_INVALID_UNITS_OF_MEASURE:
			bundleName = "com.sap.mdm.langstrings.ADT";
			fieldName = "RC_INVALID_UNITS_OF_MEASURE";
			key = "ADTI_MSG_InvalidUnit";
			break;
		case RC_UNHANDLED_EXCEPTION:
			bundleName = "com.sap.mdm.langstrings.ADT";
			fieldName = "RC_UNHANDLED_EXCEPTION";
			key = "ADTI_MSG_UnhandledException";
			break;
		case RC_XMLSCHEMA_ERRUNEXPECTED:
			bundleName = "com.sap.mdm.langstrings.ADT";
			fieldName = "RC_XMLSCHEMA_ERRUNEXPECTED";
			key = "ADTI_MSG_XMLSchemaErrUnexpected";
			break;
		case RC_XMLSCHEMA_ERRCACHE:
			bundleName = "com.sap.mdm.langstrings.ADT";
			fieldName = "RC_XMLSCHEMA_ERRCACHE";
			key = "ADTI_MSG_XMLSchemaErrCache";
			break;
		case RC_XMLSCHEMA_FILENOTFOUND:
			bundleName = "com.sap.mdm.langstrings.ADT";
			fieldName = "RC_XMLSCHEMA_FILENOTFOUND";
			key = "ADTI_MSG_XMLSchemaFileNotFound";
			break;
		case RC_XMLSCHEMA_ERRFILEPARSE:
			bundleName = "com.sap.mdm.langstrings.ADT";
			fieldName = "RC_XMLSCHEMA_ERRFILEPARSE";
			key = "ADTI_MSG_XMLSchemaErrFileParse";
			break;
		case RC_XMLSCHEMA_ERRSTRINGPARSE:
			bundleName = "com.sap.mdm.langstrings.ADT";
			fieldName = "RC_XMLSCHEMA_ERRSTRINGPARSE";
			key = "ADTI_MSG_XMLSchemaErrStrngParse";
			break;
		case RC_XMLSCHEMA_ELEMENTNOTFOUND:
			bundleName = "com.sap.mdm.langstrings.ADT";
			fieldName = "RC_XMLSCHEMA_ELEMENTNOTFOUND";
			key = "ADTI_MSG_XMLSchemaElmntNotFound";
			break;
		case RC_XMLSCHEMA_ELEMENTNOTCOMPLEX:
			bundleName = "com.sap.mdm.langstrings.ADT";
			fieldName = "RC_XMLSCHEMA_ELEMENTNOTCOMPLEX";
			key = "ADTI_MSG_XMLSchemaElmntNotCmplx";
			break;
		case RC_XMLSCHEMA_CYCLIC:
			bundleName = "com.sap.mdm.langstrings.ADT";
			fieldName = "RC_XMLSCHEMA_CYCLIC";
			key = "ADTI_MSG_XMLSchemaCyclic";
			break;
		case RC_SOCKET_INIT:
			bundleName = "com.sap.mdm.langstrings.Networking";
			fieldName = "RC_SOCKET_INIT";
			key = "NW1I_MSG_ErrInitialize";
			break;
		case RC_SOCKET_CREATE:
			bundleName = "com.sap.mdm.langstrings.Networking";
			fieldName = "RC_SOCKET_CREATE";
			key = "NW1I_MSG_ErrCreate";
			break;
		case RC_SOCKET_CONNECT:
			bundleName = "com.sap.mdm.langstrings.Networking";
			fieldName = "RC_SOCKET_CONNECT";
			key = "NW1I_MSG_ErrConnect";
			break;
		case RC_SOCKET_LISTEN:
			bundleName = "com.sap.mdm.langstrings.Networking";
			fieldName = "RC_SOCKET_LISTEN";
			key = "NW1I_MSG_ErrListen";
			break;
		case RC_SOCKET_BIND:
			bundleName = "com.sap.mdm.langstrings.Networking";
			fieldName = "RC_SOCKET_BIND";
			key = "NW1I_MSG_ErrBind";
			break;
		case RC_SOCKET_SEND:
			bundleName = "com.sap.mdm.langstrings.Networking";
			fieldName = "RC_SOCKET_SEND";
			key = "NW1I_MSG_ErrSend";
			break;
		case RC_SOCKET_RECEIVE:
			bundleName = "com.sap.mdm.langstrings.Networking";
			fieldName = "RC_SOCKET_RECEIVE";
			key = "NW1I_MSG_ErrReceive";
			break;
		case RC_SOCKET_ACCEPT:
			bundleName = "com.sap.mdm.langstrings.Networking";
			fieldName = "RC_SOCKET_ACCEPT";
			key = "NW1I_MSG_ErrAccept";
			break;
		case RC_SOCKET_SELECT:
			bundleName = "com.sap.mdm.langstrings.Networking";
			fieldName = "RC_SOCKET_SELECT";
			key = "NW1I_MSG_ErrSelect";
			break;
		case RC_SOCKET_CLOSE:
			bundleName = "com.sap.mdm.langstrings.Networking";
			fieldName = "RC_SOCKET_CLOSE";
			key = "NW1I_MSG_ErrClose";
			break;
		case RC_SOCKET_SETTINGS:
			bundleName = "com.sap.mdm.langstrings.Networking";
			fieldName = "RC_SOCKET_SETTINGS";
			key = "NW1I_MSG_ErrSettings";
			break;
		case RC_SOCKET_GETHOST:
			bundleName = "com.sap.mdm.langstrings.Networking";
			fieldName = "RC_SOCKET_GETHOST";
			key = "NW1I_MSG_ErrGetHost";
			break;
		case RC_SOCKET_NTOA:
			bundleName = "com.sap.mdm.langstrings.Networking";
			fieldName = "RC_SOCKET_NTOA";
			key = "NW1I_MSG_ErrNTOA";
			break;
		case RC_SOCKET_CLOSED:
			bundleName = "com.sap.mdm.langstrings.Networking";
			fieldName = "RC_SOCKET_CLOSED";
			key = "NW1I_MSG_ErrClosed";
			break;
		case RC_SOCKET_TIMEOUT:
			bundleName = "com.sap.mdm.langstrings.Networking";
			fieldName = "RC_SOCKET_TIMEOUT";
			key = "NW1I_MSG_OperationTimedOut";
			break;
		case RC_NET2_INIT:
			bundleName = "com.sap.mdm.langstrings.Networking2";
			fieldName = "RC_NET2_INIT";
			key = "NW2I_MSG_ErrInitialize";
			break;
		case RC_NET2_CREATE:
			bundleName = "com.sap.mdm.langstrings.Networking2";
			fieldName = "RC_NET2_CREATE";
			key = "NW2I_MSG_ErrCreate";
			break;
		case RC_NET2_CONNECT:
			bundleName = "com.sap.mdm.langstrings.Networking2";
			fieldName = "RC_NET2_CONNECT";
			key = "NW2I_MSG_ErrConnect";
			break;
		case RC_NET2_LISTEN:
			bundleName = "com.sap.mdm.langstrings.Networking2";
			fieldName = "RC_NET2_LISTEN";
			key = "NW2I_MSG_ErrListen";
			break;
		case RC_NET2_BIND:
			bundleName = "com.sap.mdm.langstrings.Networking2";
			fieldName = "RC_NET2_BIND";
			key = "NW2I_MSG_ErrBind";
			break;
		case RC_NET2_SEND:
			bundleName = "com.sap.mdm.langstrings.Networking2";
			fieldName = "RC_NET2_SEND";
			key = "NW2I_MSG_ErrSend";
			break;
		case RC_NET2_RECEIVE:
			bundleName = "com.sap.mdm.langstrings.Networking2";
			fieldName = "RC_NET2_RECEIVE";
			key = "NW2I_MSG_ErrReceive";
			break;
		case RC_NET2_ACCEPT:
			bundleName = "com.sap.mdm.langstrings.Networking2";
			fieldName = "RC_NET2_ACCEPT";
			key = "NW2I_MSG_ErrAccept";
			break;
		case RC_NET2_SELECT:
			bundleName = "com.sap.mdm.langstrings.Networking2";
			fieldName = "RC_NET2_SELECT";
			key = "NW2I_MSG_ErrSelect";
			break;
		case RC_NET2_CLOSE:
			bundleName = "com.sap.mdm.langstrings.Networking2";
			fieldName = "RC_NET2_CLOSE";
			key = "NW2I_MSG_ErrClose";
			break;
		case RC_NET2_SETTINGS:
			bundleName = "com.sap.mdm.langstrings.Networking2";
			fieldName = "RC_NET2_SETTINGS";
			key = "NW2I_MSG_ErrSettings";
			break;
		case RC_NET2_GETHOST:
			bundleName = "com.sap.mdm.langstrings.Networking2";
			fieldName = "RC_NET2_GETHOST";
			key = "NW2I_MSG_ErrGetHost";
			break;
		case RC_NET2_NTOA:
			bundleName = "com.sap.mdm.langstrings.Networking2";
			fieldName = "RC_NET2_NTOA";
			key = "NW2I_MSG_ErrNTOA";
			break;
		case RC_NET2_CLOSED:
			bundleName = "com.sap.mdm.langstrings.Networking2";
			fieldName = "RC_NET2_CLOSED";
			key = "NW2I_MSG_ErrClosed";
			break;
		case RC_NET2_CONN_REOPENED:
			bundleName = "com.sap.mdm.langstrings.Networking2";
			fieldName = "RC_NET2_CONN_REOPENED";
			key = "NW2I_MSG_ConnectionReopened";
			break;
		case RC_NET2_TIMEOUT:
			bundleName = "com.sap.mdm.langstrings.Networking2";
			fieldName = "RC_NET2_TIMEOUT";
			key = "NW2I_MSG_OperationTimedOut";
			break;
		case RC_NET2_SOCKET_EMPTY:
			bundleName = "com.sap.mdm.langstrings.Networking2";
			fieldName = "RC_NET2_SOCKET_EMPTY";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_BADSERVERRESPONSE:
			bundleName = "com.sap.mdm.langstrings.Networking";
			fieldName = "RC_BADSERVERRESPONSE";
			key = "NW1I_MSG_BadServerResponse";
			break;
		case RC_BADCLIENTRESPONSE:
			bundleName = "com.sap.mdm.langstrings.Networking";
			fieldName = "RC_BADCLIENTRESPONSE";
			key = "NW1I_MSG_BadClientResponse";
			break;
		case RC_INVALID_TIME_STAMP:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_INVALID_TIME_STAMP";
			key = "DCNI_MSG_OutOfDate";
			break;
		case RC_INVALID_TRANSACTION_CODE:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_INVALID_TRANSACTION_CODE";
			key = "DCNI_MSG_InvalidTransactionCode";
			break;
		case RC_RECORD_DELETED:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_RECORD_DELETED";
			key = "DCNI_MSG_MarkedAsDeleted";
			break;
		case RC_BADFIELDSIZE:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_BADFIELDSIZE";
			key = "DCNI_MSG_BadFieldSize";
			break;
		case RC_BADFIELDTYPE:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_BADFIELDTYPE";
			key = "DCNI_MSG_BadFieldType";
			break;
		case RC_BADFIELDVALUE:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_BADFIELDVALUE";
			key = "DCNI_MSG_BadFieldValue";
			break;
		case RC_BADFIELDINFO:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_BADFIELDINFO";
			key = "DCNI_MSG_BadFieldInfo";
			break;
		case RC_FIELDMISMATCH:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_FIELDMISMATCH";
			key = "DCNI_MSG_MismatchFields";
			break;
		case RC_BADVERSION:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_BADVERSION";
			key = "DCNI_MSG_BadDBVersion";
			break;
		case RC_BADDBCHARSET:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_BADDBCHARSET";
			key = "DCNI_MSG_BadDBVersionCharSet";
			break;
		case RC_BADDBCHECK:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_BADDBCHECK";
			key = "DCNI_MSG_BadCheck";
			break;
		case RC_BADINDEX:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_BADINDEX";
			key = "DCNI_MSG_CorruptIndex";
			break;
		case RC_BADUPDATE:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_BADUPDATE";
			key = "DCNI_MSG_BadUpdate";
			break;
		case RC_BADTABLEFILE:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_BADTABLEFILE";
			key = "DCNI_MSG_TableFile";
			break;
		case RC_BADEXTENDEDFILE:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_BADEXTENDEDFILE";
			key = "DCNI_MSG_BadExtendedFile";
			break;
		case RC_FILEBEINGCREATED:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_FILEBEINGCREATED";
			key = "DCNI_MSG_ErrCreateFile";
			break;
		case RC_BADMULTIVALUEFILE:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_BADMULTIVALUEFILE";
			key = "DCNI_MSG_BadMultiValueFile";
			break;
		case RC_BADATTRIBINFOFILE:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_BADATTRIBINFOFILE";
			key = "DCNI_MSG_BadAttribInfoFile";
			break;
		case RC_BADDBSERVERTYPE:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_BADDBSERVERTYPE";
			key = "DCNI_MSG_UnknownServerType";
			break;
		case RC_UNIQUE_VIOLATION:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_UNIQUE_VIOLATION";
			key = "DCNI_MSG_ViolatedConstraint";
			break;
		case RC_PARTITION_NOT_UNIQUE:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_PARTITION_NOT_UNIQUE";
			key = "DCNI_MSG_NotUniquePartition";
			break;
		case RC_MERGE_NOT_UNIQUE:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_MERGE_NOT_UNIQUE";
			key = "DCNI_MSG_NotUniqueMerge";
			break;
		case RC_CONSOLIDATE_NOT_UNIQUE:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_CONSOLIDATE_NOT_UNIQUE";
			key = "DCNI_MSG_NotUniqueConsolidate";
			break;
		case RC_CHILD_NOT_UNIQUE:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_CHILD_NOT_UNIQUE";
			key = "DCNI_MSG_ConflictWSibling";
			break;
		case RC_BADMDBCRITERIA:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_BADMDBCRITERIA";
			key = "DCNI_MSG_BadMDBCriteria";
			break;
		case RC_UNIQUECONSTRAINTBADFIELD:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_UNIQUECONSTRAINTBADFIELD";
			key = "DCNI_MSG_InvalidField";
			break;
		case RC_EXCLLOCKEDBYOTHER:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_EXCLLOCKEDBYOTHER";
			key = "DCNI_MSG_LockedByOther";
			break;
		case RC_SHAREDLOCKEDBYOTHER:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_SHAREDLOCKEDBYOTHER";
			key = "DCNI_MSG_SharedLockedByOther";
			break;
		case RC_AFFECTEDRECORDLOCK:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_AFFECTEDRECORDLOCK";
			key = "DCNI_MSG_CantBeLocked";
			break;
		case RC_CM_DB_GENERAL_ERROR:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_CM_DB_GENERAL_ERROR";
			key = "DCNI_MSG_GeneralError";
			break;
		case RC_CM_DB_TOO_MANY_ROWS:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_CM_DB_TOO_MANY_ROWS";
			key = "DCNI_MSG_TooManyRows";
			break;
		case RC_CM_DB_TOO_FEW_ROWS:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_CM_DB_TOO_FEW_ROWS";
			key = "DCNI_MSG_TooFewRows";
			break;
		case RC_CM_DB_INIT:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_CM_DB_INIT";
			key = "DCNI_MSG_ErrInitDB";
			break;
		case RC_CM_DB_CONNECT:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_CM_DB_CONNECT";
			key = "DCNI_MSG_ErrConnect";
			break;
		case RC_CM_DB_SETDATABASE:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_CM_DB_SETDATABASE";
			key = "DCNI_MSG_ErrSetDatabase";
			break;
		case RC_CM_DB_BIND:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_CM_DB_BIND";
			key = "DCNI_MSG_ErrDBBind";
			break;
		case RC_CM_DB_EXEC:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_CM_DB_EXEC";
			key = "DCNI_MSG_ErrDBExecution";
			break;
		case RC_CM_DB_BLOB:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_CM_DB_BLOB";
			key = "DCNI_MSG_ErrDBBlob";
			break;
		case RC_CM_DB_DBMODIFY:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_CM_DB_DBMODIFY";
			key = "DCNI_MSG_ErrDBModify";
			break;
		case RC_CM_DB_TABLE_EXIST:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_CM_DB_TABLE_EXIST";
			key = "DCNI_MSG_TableExists";
			break;
		case RC_CM_DB_CAT_EXIST:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_CM_DB_CAT_EXIST";
			key = "DCNI_MSG_CatalogExists";
			break;
		case RC_CM_DB_CAT_NAME_EXIST:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_CM_DB_CAT_NAME_EXIST";
			key = "DCNI_MSG_CatalogNameExists";
			break;
		case RC_CM_DB_LACKS_KEY:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_CM_DB_LACKS_KEY";
			key = "DCNI_MSG_NoKeyField";
			break;
		case RC_CM_DB_NOT_YET_IMP:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_CM_DB_NOT_YET_IMP";
			key = "DCNI_MSG_FunctionNYI";
			break;
		case RC_CM_DB_START_ALPHA:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_CM_DB_START_ALPHA";
			key = "DCNI_MSG_StartWAlpha";
			break;
		case RC_CM_DB_BATCH_FLUSH:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_CM_DB_BATCH_FLUSH";
			key = "DCNI_MSG_BatchFlushError";
			break;
		case RC_CM_DB_ILLEGAL:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_CM_DB_ILLEGAL";
			key = "DCNI_MSG_IllegalOperation";
			break;
		case RC_CM_DB_MIN_INFO:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_CM_DB_MIN_INFO";
			key = "DCNI_MSG_MinInfoAvailable";
			break;
		case RC_CM_DB_UNAVAILABLE:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_CM_DB_UNAVAILABLE";
			key = "DCNI_MSG_UnavailableCatalog";
			break;
		case RC_CM_DB_DISK_FULL:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_CM_DB_DISK_FULL";
			key = "DCNI_MSG_DiskFull";
			break;
		case RC_CM_DB_NOT_WITH_CLONE:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_CM_DB_NOT_WITH_CLONE";
			key = "DCNI_MSG_NotWithSlaveCatalog";
			break;
		case RC_CM_DB_OBJ_NAME_USED:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_CM_DB_OBJ_NAME_USED";
			key = "DCNI_MSG_UsedObjName";
			break;
		case RC_CM_DB_NOLISTDB:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_CM_DB_NOLISTDB";
			key = "DCNI_MSG_ErrCreateCatalogList";
			break;
		case RC_CM_DB_TABLENOTFOUND:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_CM_DB_TABLENOTFOUND";
			key = "DCNI_MSG_TableNotFound";
			break;
		case RC_CM_DB_ARCHIVE_TOO_NEW:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_CM_DB_ARCHIVE_TOO_NEW";
			key = "DCNI_MSG_TooNewArchive";
			break;
		case RC_CM_DB_ARCH_HASNO_METATABS:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_CM_DB_ARCH_HASNO_METATABS";
			key = "DCNI_MSG_ArchiveHasNoMetaTbls";
			break;
		case RC_CM_DB_DATA_TOO_BIG:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_CM_DB_DATA_TOO_BIG";
			key = "DCNI_MSG_DataTooLargeForColumn";
			break;
		case RC_CM_DB_BIND_OVERFLOW:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_CM_DB_BIND_OVERFLOW";
			key = "DCNI_MSG_BindingOverflow";
			break;
		case RC_CM_DB_RECONNECTION:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_CM_DB_RECONNECTION";
			key = "DCNI_MSG_ReConnection";
			break;
		case RC_CM_DB_RECONNECT_FAIL:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_CM_DB_RECONNECT_FAIL";
			key = "DCNI_MSG_ReConnectFailure";
			break;
		case RC_CM_DB_DATA_TRUNCATED:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_CM_DB_DATA_TRUNCATED";
			key = "DCNI_MSG_DataTruncated";
			break;
		case RC_CM_DB_UPDATE:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_CM_DB_UPDATE";
			key = "DCNI_MSG_UpdateError";
			break;
		case RC_CM_DB_NOTEXIST:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_CM_DB_NOTEXIST";
			key = "DCNI_MSG_DBNotExist";
			break;
		case RC_CM_DB_ARCHIVE_TOO_OLD:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_CM_DB_ARCHIVE_TOO_OLD";
			key = "DCNI_MSG_TooOldArchive";
			break;
		case RC_CM_DB_SMALL_LOBBUF:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_CM_DB_SMALL_LOBBUF";
			key = "DCNI_MSG_TooSmallLobBuf";
			break;
		case RC_CM_DB_CLIENT_MISSING:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_CM_DB_CLIENT_MISSING";
			key = "DCNI_MSG_ClientMissing";
			break;
		case RC_CM_DB_CHARSET_MISMATCH:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_CM_DB_CHARSET_MISMATCH";
			key = "DCNI_MSG_CharSetMismatch";
			break;
		case RC_CM_DB_BATCH_TOO_LARGE:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_CM_DB_BATCH_TOO_LARGE";
			key = "DCNI_MSG_BatchProgTooLarge";
			break;
		case RC_CM_DB_MIDDLE_BAD_CHARS:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_CM_DB_MIDDLE_BAD_CHARS";
			key = "DCNI_MSG_MiddleBadChars";
			break;
		case RC_CM_DB_INIT_LIBRARY:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_CM_DB_INIT_LIBRARY";
			key = "DCNI_MSG_ErrInitDBLibrary";
			break;
		case RC_CM_DB_ACCOUNT_EXISTS:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_CM_DB_ACCOUNT_EXISTS";
			key = "DCNI_MSG_AccountExists";
			break;
		case RC_CM_DB_BAD_PARAMETER:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_CM_DB_BAD_PARAMETER";
			key = "DCNI_MSG_BadParameter";
			break;
		case RC_CM_DB_ROWSET_2MUCH_MEMORY:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_CM_DB_ROWSET_2MUCH_MEMORY";
			key = "DCNI_MSG_LessenRowSet";
			break;
		case RC_CM_DB_CANT_FORM_SQL:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_CM_DB_CANT_FORM_SQL";
			key = "DCNI_MSG_CantFormSQL";
			break;
		case RC_CM_DB_CANT_FORM_SQL2:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_CM_DB_CANT_FORM_SQL2";
			key = "DCNI_MSG_CantFormSQL";
			break;
		case RC_CM_DB_CANT_FORM_SQL3:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_CM_DB_CANT_FORM_SQL3";
			key = "DCNI_MSG_CantFormSQL";
			break;
		case RC_CM_DB_NEED_EMPTY_LOB:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_CM_DB_NEED_EMPTY_LOB";
			key = "DCNI_MSG_ErrDBBlob";
			break;
		case RC_CM_DB_DBMS_FULL:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_CM_DB_DBMS_FULL";
			key = "DCNI_MSG_DBMSFull";
			break;
		case RC_CM_DB_BEING_CREATED:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RC_CM_DB_BEING_CREATED";
			key = "DCNI_MSG_BeingCreated";
			break;
		case RC_INVALID_ENCODING:
			bundleName = "com.sap.mdm.langstrings.MultiLingual";
			fieldName = "RC_INVALID_ENCODING";
			key = "MULI_MSG_ErrBadEncoding";
			break;
		case RC_LANGUAGE_NOT_FOUND:
			bundleName = "com.sap.mdm.langstrings.MultiLingual";
			fieldName = "RC_LANGUAGE_NOT_FOUND";
			key = "MULI_MSG_LanguageNotFound";
			break;
		case RC_DUPLICATE_LANGUAGE:
			bundleName = "com.sap.mdm.langstrings.MultiLingual";
			fieldName = "RC_DUPLICATE_LANGUAGE";
			key = "MULI_MSG_DuplicateLanguage";
			break;
		case RC_BAD_CSV_FILE_FORMAT:
			bundleName = "com.sap.mdm.langstrings.MultiLingual";
			fieldName = "RC_BAD_CSV_FILE_FORMAT";
			key = "MULI_MSG_CSVFileBadFormat";
			break;
		case RC_CM_RECORDS_NOT_LOADED:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_RECORDS_NOT_LOADED";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_RECORD_NOT_CHANGED:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_RECORD_NOT_CHANGED";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_ALREADYCHECKEDOUT:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_ALREADYCHECKEDOUT";
			key = "CCCI_MSG_RecordAlreadCheckedOut";
			break;
		case RC_CM_NOTCHECKEDOUT:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_NOTCHECKEDOUT";
			key = "CCCI_MSG_NotCheckedOut";
			break;
		case RC_CM_NOTJOINED:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_NOTJOINED";
			key = "CCCI_MSG_CheckoutNotJoined";
			break;
		case RC_CM_JOINNOTINVITED:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_JOINNOTINVITED";
			key = "CCCI_MSG_NotInvitedToCheckedOut";
			break;
		case RC_CM_CHECKOUTSTATUSREADONLY:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_CHECKOUTSTATUSREADONLY";
			key = "CCCI_MSG_CheckOutStatusReadOnly";
			break;
		case RC_CM_MIXDCHKOUT_STAT:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_MIXDCHKOUT_STAT";
			key = "CCCI_MSG_CantMergeMixedCOStat";
			break;
		case RC_CM_MASTER_NOT_CHECKEDOUT:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_MASTER_NOT_CHECKEDOUT";
			key = "CCCI_MSG_CantMergeMasterNotCO";
			break;
		case RC_CM_MRG_VARIANT_N_CHECKEDOUT:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_MRG_VARIANT_N_CHECKEDOUT";
			key = "CCCI_MSG_CantMergeVariantNotCO";
			break;
		case RC_CM_MIXDMATRIX_STAT:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_MIXDMATRIX_STAT";
			key = "CCCI_MSG_CantMergeMixMatrxStat";
			break;
		case RC_CM_CHCKOUT_NO_OP_ON_ORIG_RECORD:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_CHCKOUT_NO_OP_ON_ORIG_RECORD";
			key = "CCCI_MSG_ChckoutNoOpOnOrigRecord";
			break;
		case RC_CM_CHCKOUT_NOT_OWNER_NOR_MEMBER:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_CHCKOUT_NOT_OWNER_NOR_MEMBER";
			key = "CCCI_MSG_ChckoutNotOwnerOrMember";
			break;
		case RC_CM_CHCKOUT_NOT_ALLOWED:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_CHCKOUT_NOT_ALLOWED";
			key = "CCCI_MSG_ChckoutNotAllowed";
			break;
		case RC_CM_NORESULTS_FROM_DB:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_NORESULTS_FROM_DB";
			key = "CCCI_MSG_NoResults";
			break;
		case RC_CM_CATALOG_SETIDENTITY:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_CATALOG_SETIDENTITY";
			key = "CCCI_MSG_SetIdentity";
			break;
		case RC_CM_CATALOG_IN_USE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_CATALOG_IN_USE";
			key = "CCCI_MSG_CatalogInUse";
			break;
		case RC_CM_NOTMAINTABLEQUERY:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_NOTMAINTABLEQUERY";
			key = "CCCI_MSG_NotMainTableQuery";
			break;
		case RC_CM_NAMEDSEARCH_BADTABLEID:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_NAMEDSEARCH_BADTABLEID";
			key = "CCCI_MSG_NamedSearchBadTableId";
			break;
		case RC_CM_INVALID_NAMED_SEARCH_IN_RESTORE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_INVALID_NAMED_SEARCH_IN_RESTORE";
			key = "CCCI_MSG_InvalidNamedSearchRstr";
			break;
		case RC_CM_INVALID_NAMED_SEARCH_IN_QUERY:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_INVALID_NAMED_SEARCH_IN_QUERY";
			key = "CCCI_MSG_InvalidNamedSearchQry";
			break;
		case RC_CM_DBMSUPDATED_CACHESYNCHFAILED:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DBMSUPDATED_CACHESYNCHFAILED";
			key = "CCCI_MSG_DBUpd_CacheSynchFailed";
			break;
		case RC_CM_REPOSITORY_SCHEMA_CORRUPT:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_REPOSITORY_SCHEMA_CORRUPT";
			key = "CCCI_MSG_RepositoryCorrupt";
			break;
		case RC_CM_BAD_USER_OR_PASS:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_BAD_USER_OR_PASS";
			key = "CCCI_MSG_InvalidUserOrPass";
			break;
		case RC_CM_USERNOTFOUND:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_USERNOTFOUND";
			key = "CCCI_MSG_UserNotFound";
			break;
		case RC_CM_BADPASSWORD:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_BADPASSWORD";
			key = "CCCI_MSG_InvalidPassword";
			break;
		case RC_CM_PASSWORDTOOSHORT:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_PASSWORDTOOSHORT";
			key = "CCCI_MSG_PasswordTooShort";
			break;
		case RC_CM_ACCOUNTLOCKED:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_ACCOUNTLOCKED";
			key = "CCCI_MSG_AccountLocked";
			break;
		case RC_CM_INITIALPASSWORD:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_INITIALPASSWORD";
			key = "CCCI_MSG_InitialPassword";
			break;
		case RC_CM_PASSWORDEXPIRED:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_PASSWORDEXPIRED";
			key = "CCCI_MSG_PasswordExpired";
			break;
		case RC_CM_PASSWORDMUSTBENEW:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_PASSWORDMUSTBENEW";
			key = "CCCI_MSG_PasswordMustBeNew";
			break;
		case RC_CM_ADDUSER:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_ADDUSER";
			key = "CCCI_MSG_CantAddUser";
			break;
		case RC_CM_REMOVEUSER:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_REMOVEUSER";
			key = "CCCI_MSG_CantRemoveUser";
			break;
		case RC_CM_NOREMOVESELF:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_NOREMOVESELF";
			key = "CCCI_MSG_CantRemoveSelf";
			break;
		case RC_CM_NOREMOVELOGGEDIN:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_NOREMOVELOGGEDIN";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_NOREMOVELASTADMIN:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_NOREMOVELASTADMIN";
			key = "CCCI_MSG_CantRemoveLastAdmin";
			break;
		case RC_CM_EXPIRENOTALLOWED:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_EXPIRENOTALLOWED";
			key = "CCCI_MSG_ExpireNotAllowed";
			break;
		case RC_CM_ONLYALLOWEDFORADMIN:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_ONLYALLOWEDFORADMIN";
			key = "CCCI_MSG_OnlyAdminAllowed";
			break;
		case RC_CM_ROLE_EXISTS:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_ROLE_EXISTS";
			key = "CCCI_MSG_RoleExists";
			break;
		case RC_CM_ROLE_ASSIGNED:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_ROLE_ASSIGNED";
			key = "CCCI_MSG_RoleAssigned";
			break;
		case RC_CM_NOT_FOR_ADMIN_ROLE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_NOT_FOR_ADMIN_ROLE";
			key = "CCCI_MSG_NotForAdminRole";
			break;
		case RC_CM_HAS_NO_ROLES:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_HAS_NO_ROLES";
			key = "CCCI_MSG_HasNoRoles";
			break;
		case RC_CM_DB_CANNOTDELETEMDMAGENCY:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DB_CANNOTDELETEMDMAGENCY";
			key = "CCCI_MSG_CannotDeleteMDMAgency";
			break;
		case RC_CM_CONNECTION_NOT_TRUSTED:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_CONNECTION_NOT_TRUSTED";
			key = "CCCI_MSG_ConnectionNotTrusted";
			break;
		case RC_CM_NOMAINTAINROLELOGGEDIN:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_NOMAINTAINROLELOGGEDIN";
			key = "CCCI_MSG_CantMaintainRole";
			break;
		case RC_CM_BADUSERNAME:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_BADUSERNAME";
			key = "CCCI_MSG_InvalidUsername";
			break;
		case RC_CM_BADROLENAME:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_BADROLENAME";
			key = "CCCI_MSG_InvalidRoleName";
			break;
		case RC_CM_WEAKPASSWORD:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_WEAKPASSWORD";
			key = "CCCI_MSG_WeakPassword";
			break;
		case RC_CM_ILLEGALHISTORYSIZE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_ILLEGALHISTORYSIZE";
			key = "CCCI_MSG_IllegalHistorySize";
			break;
		case RC_CM_SOMEHISTORYNOTDELETED:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_SOMEHISTORYNOTDELETED";
			key = "CCCI_MSG_SomeHistoryNotDeleted";
			break;
		case RC_CM_HAS_NO_ACCESS_TO_CLIENT:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_HAS_NO_ACCESS_TO_CLIENT";
			key = "CCCI_MSG_HasNoAccessToClient";
			break;
		case RC_CM_TABLENOTFOUND:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_TABLENOTFOUND";
			key = "CCCI_MSG_TableNotFound";
			break;
		case RC_CM_NOTHIERARCHYTABLE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_NOTHIERARCHYTABLE";
			key = "CCCI_MSG_NotHierarchyTable";
			break;
		case RC_CM_NOTATTRIBUTETABLE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_NOTATTRIBUTETABLE";
			key = "CCCI_MSG_NotAttributeTable";
			break;
		case RC_CM_NOTMULTIVALUETABLE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_NOTMULTIVALUETABLE";
			key = "CCCI_MSG_NotMultiValueTable";
			break;
		case RC_CM_NOTSUBTABLE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_NOTSUBTABLE";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_NOTMAINTABLE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_NOTMAINTABLE";
			key = "CCCI_MSG_NotMainTable";
			break;
		case RC_CM_TABLEINUSE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_TABLEINUSE";
			key = "CCCI_MSG_TableInUse";
			break;
		case RC_CM_TABLEALREADYEXIST:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_TABLEALREADYEXIST";
			key = "CCCI_MSG_TableExists";
			break;
		case RC_CM_INVALIDCODENAME:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_INVALIDCODENAME";
			key = "CCCI_MSG_InvalidCodeName";
			break;
		case RC_CM_RECURSIVETABLEDEFS:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_RECURSIVETABLEDEFS";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_NOTINTHESAMEMAINTABLE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_NOTINTHESAMEMAINTABLE";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_MAINTABLEUSEDINFAMILY:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_MAINTABLEUSEDINFAMILY";
			key = "CCCI_MSG_MainTableUsedInFamily";
			break;
		case RC_CM_MAINTABLEUSEDINRELATION:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_MAINTABLEUSEDINRELATION";
			key = "CCCI_MSG_MainTableUsedInRelatn";
			break;
		case RC_CM_LOAD_TABLE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_LOAD_TABLE";
			key = "CCCI_MSG_ErrLoadTable";
			break;
		case RC_CM_LOAD_TABLE_DATA:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_LOAD_TABLE_DATA";
			key = "CCCI_MSG_ErrLoadData";
			break;
		case RC_CM_TIMEOUT_GETTING_SERVER_READ_LOCK:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_TIMEOUT_GETTING_SERVER_READ_LOCK";
			key = "CCCI_MSG_TimeOutOnSvrReadLock";
			break;
		case RC_CM_TIMEOUT_GETTING_SERVER_WRITE_LOCK:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_TIMEOUT_GETTING_SERVER_WRITE_LOCK";
			key = "CCCI_MSG_TimeOutOnSvrWriteLock";
			break;
		case RC_CM_TIMEOUT_GETTING_REPOSITORY_READ_LOCK:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_TIMEOUT_GETTING_REPOSITORY_READ_LOCK";
			key = "CCCI_MSG_TimeOutOnRepReadLock";
			break;
		case RC_CM_TIMEOUT_GETTING_REPOSITORY_WRITE_LOCK:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_TIMEOUT_GETTING_REPOSITORY_WRITE_LOCK";
			key = "CCCI_MSG_TimeOutOnRepWriteLock";
			break;
		case RC_CM_TIMEOUT_GETTING_LOCK:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_TIMEOUT_GETTING_LOCK";
			key = "CCCI_MSG_TimeOutGettingLock";
			break;
		case RC_CM_READLOCKEXISTS:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_READLOCKEXISTS";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_WRITELOCKEXISTS:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_WRITELOCKEXISTS";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_ERROR_DELETED:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_ERROR_DELETED";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_FIELDNOTFOUND:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_FIELDNOTFOUND";
			key = "CCCI_MSG_FieldNotFound";
			break;
		case RC_CM_NOTATTRIBUTEFIELD:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_NOTATTRIBUTEFIELD";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_NOTSUBTABLEFIELD:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_NOTSUBTABLEFIELD";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_FIELDNOTSORTABLE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_FIELDNOTSORTABLE";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_FIELDNOTSEARCHABLE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_FIELDNOTSEARCHABLE";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_NOTFLOATFIELD:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_NOTFLOATFIELD";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_UNSUPPORTEDFIELDTYPE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_UNSUPPORTEDFIELDTYPE";
			key = "CCCI_MSG_UnsupportedType";
			break;
		case RC_CM_FIELDNOTEDITABLE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_FIELDNOTEDITABLE";
			key = "CCCI_MSG_FieldNotEditable";
			break;
		case RC_CM_NOTMEASUREMENTFIELD:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_NOTMEASUREMENTFIELD";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_INCORRECT_FIELD_VALUE_TYPE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_INCORRECT_FIELD_VALUE_TYPE";
			key = "CCCI_MSG_BadFieldValueType";
			break;
		case RC_CM_NOT_QUALIFIED_LOOKUP_FIELD:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_NOT_QUALIFIED_LOOKUP_FIELD";
			key = "CCCI_MSG_NotQualLookupField";
			break;
		case RC_CM_NOTQUALIFIERFIELD:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_NOTQUALIFIERFIELD";
			key = "CCCI_MSG_NotQualifiedField";
			break;
		case RC_CM_FIELDPATHNOTFOUND:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_FIELDPATHNOTFOUND";
			key = "CCCI_MSG_FieldPathNotFound";
			break;
		case RC_CM_QUALIFIEDLINKMISMATCH:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_QUALIFIEDLINKMISMATCH";
			key = "CCCI_MSG_MismatchQualifiedLink";
			break;
		case RC_CM_DUPLICATE_FIELD_VALUE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DUPLICATE_FIELD_VALUE";
			key = "CCCI_MSG_DuplicateFieldValue";
			break;
		case RC_CM_DATA_EXCEEDS_FIELD_LENGTH:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DATA_EXCEEDS_FIELD_LENGTH";
			key = "CCCI_MSG_DataTooLong";
			break;
		case RC_CM_EXPR_FIELDNOTCACHED:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_EXPR_FIELDNOTCACHED";
			key = "CCCI_MSG_ExprFieldNotCached";
			break;
		case RC_CM_TUPLEDEF_IN_LOOP:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_TUPLEDEF_IN_LOOP";
			key = "CCCI_MSG_TupleDefInLoop";
			break;
		case RC_CM_OUT_OF_RANGE_VALUE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_OUT_OF_RANGE_VALUE";
			key = "CCCI_MSG_OutOfRangeValue";
			break;
		case RC_CM_DUPLICATE_LOOKUP_VALUE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DUPLICATE_LOOKUP_VALUE";
			key = "CCCI_MSG_DuplicateLookupValue";
			break;
		case RC_CM_NULL_OR_DUPLICATE_CODE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_NULL_OR_DUPLICATE_CODE";
			key = "CCCI_MSG_NullOrDuplicateCode";
			break;
		case RC_CM_DUPLICATE_LOOKUPID:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DUPLICATE_LOOKUPID";
			key = "CCCI_MSG_DuplicateLookupId";
			break;
		case RC_CM_ATTRIBUTENOTFOUND:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_ATTRIBUTENOTFOUND";
			key = "CCCI_MSG_AttrNotFound";
			break;
		case RC_CM_NOTFEATURE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_NOTFEATURE";
			key = "CCCI_MSG_NotFeature";
			break;
		case RC_CM_NOTCHARACTERISTIC:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_NOTCHARACTERISTIC";
			key = "CCCI_MSG_NotCharacteristic";
			break;
		case RC_CM_ATTRIBUTEINSERT:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_ATTRIBUTEINSERT";
			key = "CCCI_MSG_CantInsertAttr";
			break;
		case RC_CM_ATTRIBUTELINKED:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_ATTRIBUTELINKED";
			key = "CCCI_MSG_LinkedAttr";
			break;
		case RC_CM_ATTRIBUTELOCKED:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_ATTRIBUTELOCKED";
			key = "CCCI_MSG_LockedAttr";
			break;
		case RC_CM_ATTRIBUTEIDEXISTS:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_ATTRIBUTEIDEXISTS";
			key = "CCCI_MSG_AttrExists";
			break;
		case RC_CM_ATTRIBUTENOTSAMETYPE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_ATTRIBUTENOTSAMETYPE";
			key = "CCCI_MSG_NotSameAttrType";
			break;
		case RC_CM_BADRATINGMASK:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_BADRATINGMASK";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_BADRATING:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_BADRATING";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_DUPLICATE_DOMAIN_ID:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DUPLICATE_DOMAIN_ID";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_RECORDS_LINKED_TO_DOMAINVALUE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_RECORDS_LINKED_TO_DOMAINVALUE";
			key = "CCCI_MSG_RecLinkToDomainValue";
			break;
		case RC_CM_RECORDS_LINKED_TO_CHARACTERISTIC:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_RECORDS_LINKED_TO_CHARACTERISTIC";
			key = "CCCI_MSG_RecLinkToCharact";
			break;
		case RC_CM_RECORDS_LINKED_TO_ATTRIBUTE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_RECORDS_LINKED_TO_ATTRIBUTE";
			key = "CCCI_MSG_RecLinkToAttribute";
			break;
		case RC_CM_DOMAIN_ID_NOT_FOUND:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DOMAIN_ID_NOT_FOUND";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_ATTRIBUTENOTLINKED:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_ATTRIBUTENOTLINKED";
			key = "CCCI_MSG_AttributeNotLinked";
			break;
		case RC_CM_NOFEATUREVALUES:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_NOFEATUREVALUES";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_DUPLICATEATTRNAME:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DUPLICATEATTRNAME";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_DIFFERENTLINKEDATTRIBUTES:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DIFFERENTLINKEDATTRIBUTES";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_RECORDS_LINKED_TO_MULTIPLE_DOMAIN_VALUES:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_RECORDS_LINKED_TO_MULTIPLE_DOMAIN_VALUES";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_MERGE_ATTRS_RECORDS_LINKED:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_MERGE_ATTRS_RECORDS_LINKED";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_ATTRIBUTENOTMULTIVALUED:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_ATTRIBUTENOTMULTIVALUED";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_RECORDS_LINKED_TO_RATING:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_RECORDS_LINKED_TO_RATING";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_BADRATINGMAPPING:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_BADRATINGMAPPING";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_DUPLICATERATING:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DUPLICATERATING";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_DUPLICATEGROUPING:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DUPLICATEGROUPING";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_ATTRIBUTE_IN_GROUPING:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_ATTRIBUTE_IN_GROUPING";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_ATTRIBUTE_IN_MATCHING:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_ATTRIBUTE_IN_MATCHING";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_MULTIPLE_RATINGS:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_MULTIPLE_RATINGS";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_MISSING_REMAPPING:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_MISSING_REMAPPING";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_INVALID_REMAPPING:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_INVALID_REMAPPING";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_INVALID_SPLIT_ATTR_MODE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_INVALID_SPLIT_ATTR_MODE";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_CHARACTERISTIC_NOT_USED:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_CHARACTERISTIC_NOT_USED";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_CANNOTLINKTOALIAS:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_CANNOTLINKTOALIAS";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_NOTCOUPLEDNUMERIC:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_NOTCOUPLEDNUMERIC";
			key = "CCCI_MSG_NotCoupleNumeric";
			break;
		case RC_CM_VALUE_NOT_REMAPPED:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_VALUE_NOT_REMAPPED";
			key = "CCCI_MSG_NoAttrValueRemap";
			break;
		case RC_CM_RECORDS_LINKED_TO_MULTIPLE_ATTRIBUTE_VALUES:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_RECORDS_LINKED_TO_MULTIPLE_ATTRIBUTE_VALUES";
			key = "CCCI_MSG_MultiAttrValues";
			break;
		case RC_CM_CONVERT_TO_SAME_TYPE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_CONVERT_TO_SAME_TYPE";
			key = "CCCI_MSG_ConvertDiffType";
			break;
		case RC_CM_ATTRIBUTE_VALUE_NOT_USED:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_ATTRIBUTE_VALUE_NOT_USED";
			key = "CCCI_MSG_NoLinkedRecords";
			break;
		case RC_CM_ATTRIBUTE_LINKED_TO_PARENT:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_ATTRIBUTE_LINKED_TO_PARENT";
			key = "CCCI_MSG_AttrLinkToParent";
			break;
		case RC_CM_ATTRIBUTE_CANNOT_LINK_TO_ALIAS:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_ATTRIBUTE_CANNOT_LINK_TO_ALIAS";
			key = "CCCI_MSG_CantLinkToAlias";
			break;
		case RC_CM_FAILED_TO_LINK_ATTRIBUTES:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_FAILED_TO_LINK_ATTRIBUTES";
			key = "CCCI_MSG_ErrLinkAttr";
			break;
		case RC_CM_CANNOT_MERGE_APPLICATIONS:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_CANNOT_MERGE_APPLICATIONS";
			key = "CCCI_MSG_CantMergeQualHierarchy";
			break;
		case RC_CM_DUPLICATE_FEATURE_NAME:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DUPLICATE_FEATURE_NAME";
			key = "CCCI_MSG_DuplicateFeatureName";
			break;
		case RC_CM_FEATURE_NAME_TOO_LONG:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_FEATURE_NAME_TOO_LONG";
			key = "CCCI_MSG_FeatureNameTooLong";
			break;
		case RC_CM_COUPLED_NAME_REQUIRED:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_COUPLED_NAME_REQUIRED";
			key = "CCCI_MSG_CoupledNumericReqName";
			break;
		case RC_CM_FAMILY_PARTITIONED_TO_ATTRIBUTE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_FAMILY_PARTITIONED_TO_ATTRIBUTE";
			key = "CCCI_MSG_FmlyPrtToAttribute";
			break;
		case RC_CM_RECORDNOTFOUND:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_RECORDNOTFOUND";
			key = "CCCI_MSG_RecordNotFound";
			break;
		case RC_CM_RECORDLOCKED:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_RECORDLOCKED";
			key = "CCCI_MSG_RecordLocked";
			break;
		case RC_CM_CANNOTMODIFYDISPLAYFIELD:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_CANNOTMODIFYDISPLAYFIELD";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_CATEGORY_HAS_GROUPING:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_CATEGORY_HAS_GROUPING";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_CATEGORY_HAS_MATCHING:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_CATEGORY_HAS_MATCHING";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_RECORD_ID_EXISTS:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_RECORD_ID_EXISTS";
			key = "CCCI_MSG_RecordIdExists";
			break;
		case RC_CM_MULTIPLE_IMPORT_SOURCES:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_MULTIPLE_IMPORT_SOURCES";
			key = "CCCI_MSG_MultiSourceRecords";
			break;
		case RC_CM_RECORDPROTECTED:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_RECORDPROTECTED";
			key = "CCCI_MSG_RecordProtected";
			break;
		case RC_CM_MISMATCHED_SET:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_MISMATCHED_SET";
			key = "CCCI_MSG_MismatchedSet";
			break;
		case RC_CM_DUPLICATE_RECORD:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DUPLICATE_RECORD";
			key = "CCCI_MSG_DuplicateRecord";
			break;
		case RC_CM_CANNOT_PASTE_TO_SELF:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_CANNOT_PASTE_TO_SELF";
			key = "CCCI_MSG_CannotPasteToSelf";
			break;
		case RC_CM_MODIFY_ONCE_VIOLATION:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_MODIFY_ONCE_VIOLATION";
			key = "CCCI_MSG_ModifyOnceViolation";
			break;
		case RC_NO_QUALVALS_FOR_QUALRECORDS:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_NO_QUALVALS_FOR_QUALRECORDS";
			key = "CCCI_MSG_NoQualValsForQualRrds";
			break;
		case RC_NOT_QUAL_LOOKUP_OR_BOOLEAN:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_NOT_QUAL_LOOKUP_OR_BOOLEAN";
			key = "CCCI_MSG_NotQualLookupOrBoolean";
			break;
		case RC_CM_REMOVERECORDLINKED:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_REMOVERECORDLINKED";
			key = "CCCI_MSG_CantRemoveRecord";
			break;
		case RC_CM_REMOVERECORDPARENT:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_REMOVERECORDPARENT";
			key = "CCCI_MSG_ErrRemoveRecParent";
			break;
		case RC_CM_LOOKUP_TO_CHK_OUT_NOT_ALLOW:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_LOOKUP_TO_CHK_OUT_NOT_ALLOW";
			key = "CCCI_MSG_LookupToChkOutNotAllow";
			break;
		case RC_CM_INSUFFICIENTRIGHTS:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_INSUFFICIENTRIGHTS";
			key = "CCCI_MSG_InsufficientRights";
			break;
		case RC_CM_HAS_CONSTRAINTS:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_HAS_CONSTRAINTS";
			key = "CCCI_MSG_HasConstraints";
			break;
		case RC_CM_HASCHILDREN:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_HASCHILDREN";
			key = "CCCI_MSG_HasChildren";
			break;
		case RC_CM_HASNOCHILDREN:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_HASNOCHILDREN";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_PARENTLINKED:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_PARENTLINKED";
			key = "CCCI_MSG_ParentLinked";
			break;
		case RC_CM_CANNOT_CONSOLIDATE_ALIASES:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_CANNOT_CONSOLIDATE_ALIASES";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_PARENT_HAS_ALIASES:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_PARENT_HAS_ALIASES";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_PARENT_IS_ALIAS:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_PARENT_IS_ALIAS";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_MULTIPLE_DISPLAY_FIELDS:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_MULTIPLE_DISPLAY_FIELDS";
			key = "CCCI_MSG_MultipleDisplayFields";
			break;
		case RC_CM_PARENT_OF_SELF:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_PARENT_OF_SELF";
			key = "CCCI_MSG_ParentOfSelf";
			break;
		case RC_CM_DUPLICATE_SIBLING_NAME:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DUPLICATE_SIBLING_NAME";
			key = "CCCI_MSG_DuplicateSiblingName";
			break;
		case RC_CM_INTERNAL_LEAF:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_INTERNAL_LEAF";
			key = "CCCI_MSG_InternalLeaf";
			break;
		case RC_CM_INTERNAL_LEAF_EXISTS:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_INTERNAL_LEAF_EXISTS";
			key = "CCCI_MSG_InternalLeafExists";
			break;
		case RC_CM_INTERNAL_LEAF_ALIAS:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_INTERNAL_LEAF_ALIAS";
			key = "CCCI_MSG_InternalLeafAlias";
			break;
		case RC_CM_INTERNAL_LEAF_PARENT:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_INTERNAL_LEAF_PARENT";
			key = "CCCI_MSG_InternalLeafParent";
			break;
		case RC_CM_NOTFIXEDPATH:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_NOTFIXEDPATH";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_DATATABLENOTFOUND:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DATATABLENOTFOUND";
			key = "CCCI_MSG_DataTableNotFound";
			break;
		case RC_CM_INVALIDDATATYPE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_INVALIDDATATYPE";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_NOT_TEXT_TABLE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_NOT_TEXT_TABLE";
			key = "CCCI_MSG_NotTextTable";
			break;
		case RC_CM_NOT_IMAGE_TABLE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_NOT_IMAGE_TABLE";
			key = "CCCI_MSG_NotImageTable";
			break;
		case RC_CM_NOT_SOUND_TABLE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_NOT_SOUND_TABLE";
			key = "CCCI_MSG_NotSoundTable";
			break;
		case RC_CM_NOT_VIDEO_TABLE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_NOT_VIDEO_TABLE";
			key = "CCCI_MSG_NotVideoTable";
			break;
		case RC_CM_NOT_EXT_DATA_TABLE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_NOT_EXT_DATA_TABLE";
			key = "CCCI_MSG_NotExtDataTable";
			break;
		case RC_CM_NOT_TEMPLATE_TABLE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_NOT_TEMPLATE_TABLE";
			key = "CCCI_MSG_NotTemplateTable";
			break;
		case RC_CM_NOT_PDF_DOCUMENT_TABLE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_NOT_PDF_DOCUMENT_TABLE";
			key = "CCCI_MSG_NotPDFTable";
			break;
		case RC_CM_NOT_HTML_TEXT_TABLE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_NOT_HTML_TEXT_TABLE";
			key = "CCCI_MSG_NotHTMLTable";
			break;
		case RC_CM_MISSING_THUMBNAIL:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_MISSING_THUMBNAIL";
			key = "CCCI_MSG_MissingThumbnail";
			break;
		case RC_CM_MISSING_ORIGNAME:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_MISSING_ORIGNAME";
			key = "CCCI_MSG_MissingOrigName";
			break;
		case RC_CM_INVALID_IMAGE_VALUE_THUMBNAIL:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_INVALID_IMAGE_VALUE_THUMBNAIL";
			key = "CCCI_MSG_InvImageValueThumbnail";
			break;
		case RC_CM_INVALID_IMAGE_FORMAT_THUMBNAIL:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_INVALID_IMAGE_FORMAT_THUMBNAIL";
			key = "CCCI_MSG_InvImageFormatThumbnail";
			break;
		case RC_CM_INVALID_IMAGE_LENGTH_THUMBNAIL:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_INVALID_IMAGE_LENGTH_THUMBNAIL";
			key = "CCCI_MSG_InvImageLengthThumbnail";
			break;
		case RC_CM_LOCATIONNOTFOUND:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_LOCATIONNOTFOUND";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_LOCATIONIDNOTFOUND:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_LOCATIONIDNOTFOUND";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_LOCATIONEXISTS:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_LOCATIONEXISTS";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_LOCATIONLINKED:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_LOCATIONLINKED";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_LOCATIONNOTLEAF:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_LOCATIONNOTLEAF";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_BADLOCATIONTYPE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_BADLOCATIONTYPE";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_CREATELOCATION:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_CREATELOCATION";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_DATAGROUPNOTFOUND:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DATAGROUPNOTFOUND";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_DATAGROUPEXISTS:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DATAGROUPEXISTS";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_DATAGROUPLINKED:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DATAGROUPLINKED";
			key = "CCCI_MSG_DataGroupLinked";
			break;
		case RC_CM_DATAGROUPNOTLEAF:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DATAGROUPNOTLEAF";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_MEDIANOTFOUND:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_MEDIANOTFOUND";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_MEDIAISPERMANENT:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_MEDIAISPERMANENT";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_MEDIAEXISTS:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_MEDIAEXISTS";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_MEDIALINKED:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_MEDIALINKED";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_MEDIANOTLEAF:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_MEDIANOTLEAF";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_MASKNOTFOUND:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_MASKNOTFOUND";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_NOTMASKTABLE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_NOTMASKTABLE";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_MASKMISMATCH:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_MASKMISMATCH";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_MASKS_CANNOT_HAVE_ALIASES:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_MASKS_CANNOT_HAVE_ALIASES";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_MAINTABLEFIELDNOTCHANGEABLE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_MAINTABLEFIELDNOTCHANGEABLE";
			key = "CCCI_MSG_MainTblFieldCantChange";
			break;
		case RC_CM_INVALID_MEASUREMENT_TYPE_CHANGE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_INVALID_MEASUREMENT_TYPE_CHANGE";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_BADUNITS:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_BADUNITS";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_INVALID_MEASUREMENT_MODIFICATION_COMBINATION:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_INVALID_MEASUREMENT_MODIFICATION_COMBINATION";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_INVALID_MEASUREMENT_UNITS_COMBINATION:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_INVALID_MEASUREMENT_UNITS_COMBINATION";
			key = "CCCI_MSG_InvalidUnits";
			break;
		case RC_CM_INVALID_DEFAULT_UNITS_OF_MEASURE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_INVALID_DEFAULT_UNITS_OF_MEASURE";
			key = "CCCI_MSG_InvalidDefaultUnit";
			break;
		case RC_CM_NA_COMBINED_WITH_VALUES:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_NA_COMBINED_WITH_VALUES";
			key = "CCCI_MSG_SetOnlyNAValue";
			break;
		case RC_CM_UNITS_NONE_WITH_MEASUREMENT_CHANGE_AND_RECORD_LINKS:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_UNITS_NONE_WITH_MEASUREMENT_CHANGE_AND_RECORD_LINKS";
			key = "CCCI_MSG_DefaultCantBeNone";
			break;
		case RC_CM_STARTCATMGRSERVERSOCKET:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_STARTCATMGRSERVERSOCKET";
			key = "CCCI_MSG_ErrAccessClientSocket";
			break;
		case RC_CM_STARTWEBSERVER:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_STARTWEBSERVER";
			key = "CCCI_MSG_ErrAccessServerSocket";
			break;
		case RC_CM_CONNECTION_NOT_FOUND:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_CONNECTION_NOT_FOUND";
			key = "CCCI_MSG_ErrGetConnection";
			break;
		case RC_CM_STARTIMAGESERVER:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_STARTIMAGESERVER";
			key = "CCCI_MSG_ErrAccessImageSocket";
			break;
		case RC_CM_NOT_SUPPORT_ON_NON_WIN:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_NOT_SUPPORT_ON_NON_WIN";
			key = "CCCI_MSG_ErrNotSupportOnNonWin";
			break;
		case RC_CM_PUBLICATIONNOTFOUND:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_PUBLICATIONNOTFOUND";
			key = "CCCI_MSG_PublicationNotFound";
			break;
		case RC_CM_PUBLICATIONEXISTS:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_PUBLICATIONEXISTS";
			key = "CCCI_MSG_PublicationExists";
			break;
		case RC_CM_PUBLICATIONNODENOTFOUND:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_PUBLICATIONNODENOTFOUND";
			key = "CCCI_MSG_PubNodeNotFound";
			break;
		case RC_CM_PUBLICATIONNODEEXISTS:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_PUBLICATIONNODEEXISTS";
			key = "CCCI_MSG_PublicationNodeExists";
			break;
		case RC_CM_BADPUBLICATIONNODETYPE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_BADPUBLICATIONNODETYPE";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_SPREADITEMNOTFOUND:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_SPREADITEMNOTFOUND";
			key = "CCCI_MSG_SpreadItemNotFound";
			break;
		case RC_CM_LOSTQUALIFIEDCONTEXT:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_LOSTQUALIFIEDCONTEXT";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_LOSTPAGINATEDRECORDS:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_LOSTPAGINATEDRECORDS";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_LOSTPAGINATEDFIELDS:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_LOSTPAGINATEDFIELDS";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_LOSTFAMILYFIELDRECORDS:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_LOSTFAMILYFIELDRECORDS";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_LOSTFAMILYFIELDS:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_LOSTFAMILYFIELDS";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_NODEDATA_NOTREADY:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_NODEDATA_NOTREADY";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_BADPARENTONSECTIONADD:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_BADPARENTONSECTIONADD";
			key = "CCCI_MSG_BadParentOnSectionAdd";
			break;
		case RC_CM_INVALID_FAMILY_TABLE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_INVALID_FAMILY_TABLE";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_FAMILY_ITEM_ID_FROM_VALUE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_FAMILY_ITEM_ID_FROM_VALUE";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_FAMILY_ITEM_ID_FROM_STRUCTURE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_FAMILY_ITEM_ID_FROM_STRUCTURE";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_FAMILY_INVALID_STRUCTURE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_FAMILY_INVALID_STRUCTURE";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_INVALID_MAIN_TABLE_LINK:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_INVALID_MAIN_TABLE_LINK";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_FAMILY_NODE_NOT_FOUND:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_FAMILY_NODE_NOT_FOUND";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_NOTFAMILYTABLE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_NOTFAMILYTABLE";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_NOFAMILYTREE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_NOFAMILYTREE";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_NOTFAMILYNODE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_NOTFAMILYNODE";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_PARTITION_FIELD_ALREADY_USED:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_PARTITION_FIELD_ALREADY_USED";
			key = "CCCI_MSG_PartitionAlreadyUsed";
			break;
		case RC_CM_STRUCTURE_FIELDS_WITH_INHERIT:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_STRUCTURE_FIELDS_WITH_INHERIT";
			key = "CCCI_MSG_ErrDefineFamilyStruct";
			break;
		case RC_CM_DUPLICATE_FIELD_ITEMS:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DUPLICATE_FIELD_ITEMS";
			key = "CCCI_MSG_DuplicateFieldItem";
			break;
		case RC_CM_LAYOUT_FIELD_ALREADY_USED_OR_DUPLICATE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_LAYOUT_FIELD_ALREADY_USED_OR_DUPLICATE";
			key = "CCCI_MSG_DuplicateLayoutItem";
			break;
		case RC_CM_INVALID_LAYOUT_FIELD:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_INVALID_LAYOUT_FIELD";
			key = "CCCI_MSG_InvalidLayoutField";
			break;
		case RC_CM_INVALID_PARTITION_FIELD:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_INVALID_PARTITION_FIELD";
			key = "CCCI_MSG_InvalidPartitionField";
			break;
		case RC_CM_CANNOT_HIDE_BASE_TABLE_NODES:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_CANNOT_HIDE_BASE_TABLE_NODES";
			key = "CCCI_MSG_CantHideBaseNodes";
			break;
		case RC_CM_NOT_BASE_CATEGORY_NODE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_NOT_BASE_CATEGORY_NODE";
			key = "CCCI_MSG_NotBaseCategoryNode";
			break;
		case RC_CM_INVALID_FAMILY_NODE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_INVALID_FAMILY_NODE";
			key = "CCCI_MSG_InvalidFamilyNode";
			break;
		case RC_CM_LOSTLIPROPERTYVALUE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_LOSTLIPROPERTYVALUE";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_LOSTLIPROPERTYVALUEINTERNALS:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_LOSTLIPROPERTYVALUEINTERNALS";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_LOSTLIPROPERTIES:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_LOSTLIPROPERTIES";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_LOSTLIQUALMASKEDLOOKUPIDS:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_LOSTLIQUALMASKEDLOOKUPIDS";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_LOSTLIQUALMASKEDLOOKUPS:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_LOSTLIQUALMASKEDLOOKUPS";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_MDS_FAMILY_RETRIEVAL_THRESHOLD:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_MDS_FAMILY_RETRIEVAL_THRESHOLD";
			key = "CCCI_MSG_MDSFamilyThrshRet";
			break;
		case RC_MDLS_FAMILY_RETRIEVAL_THRESHOLD:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_MDLS_FAMILY_RETRIEVAL_THRESHOLD";
			key = "CCCI_MSG_MDLSFamilyThrshRet";
			break;
		case RC_CM_FAMILY_TREE_OUT_OF_SYNC:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_FAMILY_TREE_OUT_OF_SYNC";
			key = "CCCI_MSG_FamilyTreeOutOfSync";
			break;
		case RC_CM_FAMILY_NODE_DELETED:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_FAMILY_NODE_DELETED";
			key = "CCCI_MSG_FamilyNotAvailable";
			break;
		case RC_NODE_NEVER_CALCULATED:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_NODE_NEVER_CALCULATED";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_NODE_HAS_NO_CACHED_ITEMS:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_NODE_HAS_NO_CACHED_ITEMS";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CANNOT_GET_FAMILYCACHE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CANNOT_GET_FAMILYCACHE";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_INVALID_PRESENTATION:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_INVALID_PRESENTATION";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_NO_MATCHING_FAMILY_ITEM:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_NO_MATCHING_FAMILY_ITEM";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_FAMILY_LEAF_NODE_EXPECTED:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_FAMILY_LEAF_NODE_EXPECTED";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CANNOT_GET_PUBLICATIONCACHE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CANNOT_GET_PUBLICATIONCACHE";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_MUST_BE_PRESENTATION_NODE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_MUST_BE_PRESENTATION_NODE";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CANNOT_GET_FAMILYLAYOUT:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CANNOT_GET_FAMILYLAYOUT";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_NO_ITEM_DISPLAY_NAME:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_NO_ITEM_DISPLAY_NAME";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_NO_ITEM_FUZZY_REF:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_NO_ITEM_FUZZY_REF";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_INVALID_FUZZY_REF_TYPE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_INVALID_FUZZY_REF_TYPE";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_PUBNODE_IS_NULL:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_PUBNODE_IS_NULL";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_DUPLICATE_SEARCH_CRITERIA:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DUPLICATE_SEARCH_CRITERIA";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_MULTI_LEVEL_ATTR_SEARCH_NOT_ALLOWED:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_MULTI_LEVEL_ATTR_SEARCH_NOT_ALLOWED";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_EMPTY_SEARCH_CRITERIA:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_EMPTY_SEARCH_CRITERIA";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_CRITERIA_NOT_USED_IN_SEARCH:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_CRITERIA_NOT_USED_IN_SEARCH";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_CONSTRAINT_SEARCH_FAILED:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_CONSTRAINT_SEARCH_FAILED";
			key = "CCCI_MSG_ConstraintSearchFailed";
			break;
		case RC_CM_ALREADY_REG_TO_SIMILAR_NOTF:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_ALREADY_REG_TO_SIMILAR_NOTF";
			key = "CCCI_MSG_AlreadyRegToSimilarNotf";
			break;
		case RC_CM_GENERAL_ERROR:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_GENERAL_ERROR";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_SERVER_SQL_NOCONNECT:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_SERVER_SQL_NOCONNECT";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_SERVER_NOCONNECT_DB:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_SERVER_NOCONNECT_DB";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_SERVER_CREATE_DB:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_SERVER_CREATE_DB";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_SERVER_CONNECT_DB_TAG_ALREADY_EXISTS:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_SERVER_CONNECT_DB_TAG_ALREADY_EXISTS";
			key = "CCCI_MSG_CatalogAlreadyMounted";
			break;
		case RC_CM_BADARGS:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_BADARGS";
			key = "CCCI_MSG_BadArgs";
			break;
		case RC_CM_BAD_HOSTSPEC:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_BAD_HOSTSPEC";
			key = "CCCI_MSG_BadHostSpec";
			break;
		case RC_CM_BAD_DBMSHOSTSPEC:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_BAD_DBMSHOSTSPEC";
			key = "CCCI_MSG_BadDBMSHostSpec";
			break;
		case RC_CM_BAD_CATSPEC:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_BAD_CATSPEC";
			key = "CCCI_MSG_BadCatSpec";
			break;
		case RC_CM_BAD_OPTIONPARAMETER:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_BAD_OPTIONPARAMETER";
			key = "CCCI_MSG_BadOptionParameter";
			break;
		case RC_CM_BAD_SETTINGNAME:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_BAD_SETTINGNAME";
			key = "CCCI_MSG_BadSettingName";
			break;
		case RC_CM_VERIFY_WARNING:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_VERIFY_WARNING";
			key = "CCCI_MSG_VerifyWarning";
			break;
		case RC_CM_VERIFY_NONFATAL:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_VERIFY_NONFATAL";
			key = "CCCI_MSG_VerifyNonFatal";
			break;
		case RC_CM_VERIFY_FATAL:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_VERIFY_FATAL";
			key = "CCCI_MSG_VerifyFatal";
			break;
		case RC_CM_MDS__NOT_RUNNING:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_MDS__NOT_RUNNING";
			key = "CCCI_MSG_NotRunning";
			break;
		case RC_CM_MDIS_NOT_RUNNING:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_MDIS_NOT_RUNNING";
			key = "CCCI_MSG_NotRunningI";
			break;
		case RC_CM_MDLS_NOT_RUNNING:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_MDLS_NOT_RUNNING";
			key = "CCCI_MSG_NotRunningL";
			break;
		case RC_CM_MDSS_NOT_RUNNING:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_MDSS_NOT_RUNNING";
			key = "CCCI_MSG_NotRunningS";
			break;
		case RC_CM_INVALID_DBMS_TYPE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_INVALID_DBMS_TYPE";
			key = "CCCI_MSG_InvalidDBMSType";
			break;
		case RC_CM_OBSOLETE_COMMAND:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_OBSOLETE_COMMAND";
			key = "CCCI_MSG_ObsoleteCommand";
			break;
		case RC_CM_DB_DATABASE_INVALID:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DB_DATABASE_INVALID";
			key = "CCCI_MSG_InvalidCatalog";
			break;
		case RC_CM_DB_DATABASE_NOTRUNNING:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DB_DATABASE_NOTRUNNING";
			key = "CCCI_MSG_CatalogNotLoaded";
			break;
		case RC_CM_DB_DATABASE_NOTSTOPPED:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DB_DATABASE_NOTSTOPPED";
			key = "CCCI_MSG_CatalogNotUnLoaded";
			break;
		case RC_CM_DB_DATABASE_DELETED:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DB_DATABASE_DELETED";
			key = "CCCI_MSG_CatalogDeleted";
			break;
		case RC_CM_DB_DATABASE_COULDNOTSTART:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DB_DATABASE_COULDNOTSTART";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_DB_CONFIG_PORTOUTOFRANGE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DB_CONFIG_PORTOUTOFRANGE";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_DB_CONFIG_NOSERVER:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DB_CONFIG_NOSERVER";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_DB_CONFIG_NOLOGIN:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DB_CONFIG_NOLOGIN";
			key = "CCCI_MSG_NoLoginNameProvided";
			break;
		case RC_CM_DB_CONFIG_NOCONNECT:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DB_CONFIG_NOCONNECT";
			key = "CCCI_MSG_CannotConnectToDBMS";
			break;
		case RC_CM_DB_SQL_NOCONNECT:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DB_SQL_NOCONNECT";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_DB_SQL_DBOPTION:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DB_SQL_DBOPTION";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_DB_SQL_RENAMEDB:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DB_SQL_RENAMEDB";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_DB_SQL_COMMAND:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DB_SQL_COMMAND";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_DB_USER_NOTFOUND:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DB_USER_NOTFOUND";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_DB_USER_CREATE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DB_USER_CREATE";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_DB_USER_DELETE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DB_USER_DELETE";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_DB_USER_LOGGEDIN:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DB_USER_LOGGEDIN";
			key = "CCCI_MSG_UserLoggedIn";
			break;
		case RC_CM_DB_USER_SETRIGHTS:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DB_USER_SETRIGHTS";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_DB_USER_CHANGEPASSWORD:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DB_USER_CHANGEPASSWORD";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_DB_TABLE_NOT_FOUND:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DB_TABLE_NOT_FOUND";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_DB_TABLE_NOT_EDITABLE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DB_TABLE_NOT_EDITABLE";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_DB_CONFIG_NODATABASE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DB_CONFIG_NODATABASE";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_DB_CONFIG_TAG_MISMATCH:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DB_CONFIG_TAG_MISMATCH";
			key = "CCCI_MSG_MismatchFolderName";
			break;
		case RC_CM_DB_CONFIG_TAG_DUPLICATE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DB_CONFIG_TAG_DUPLICATE";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_DB_LOCKED:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DB_LOCKED";
			key = "CCCI_MSG_CatalogLocked";
			break;
		case RC_CM_DB_FIELD_IN_FAMILY_TREE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DB_FIELD_IN_FAMILY_TREE";
			key = "CCCI_MSG_FieldInFamilyTree";
			break;
		case RC_CM_DB_MODIFICATION:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DB_MODIFICATION";
			key = "CCCI_MSG_CantModifyTable";
			break;
		case RC_CM_DB_DB_TOO_OLD:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DB_DB_TOO_OLD";
			key = "CCCI_MSG_UpdateCatalog";
			break;
		case RC_CM_DB_DB_TOO_NEW:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DB_DB_TOO_NEW";
			key = "CCCI_MSG_UpdateServer";
			break;
		case RC_CM_DB_UPDATE_FAILED:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DB_UPDATE_FAILED";
			key = "CCCI_MSG_ErrUpdateDBSchema";
			break;
		case RC_CM_DB_ILLEGAL_UPDATE_STEP:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DB_ILLEGAL_UPDATE_STEP";
			key = "CCCI_MSG_IllegalUpdateStep";
			break;
		case RC_CM_DB_FIELD_MODIFICATION_ILLEGAL:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DB_FIELD_MODIFICATION_ILLEGAL";
			key = "CCCI_MSG_IllegalFieldMod";
			break;
		case RC_CM_DB_FIELD_MODIFICATION_NYI:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DB_FIELD_MODIFICATION_NYI";
			key = "CCCI_MSG_FieldModificationNYI";
			break;
		case RC_CM_DB_FIELD_MODIFICATION:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DB_FIELD_MODIFICATION";
			key = "CCCI_MSG_CantModifyField";
			break;
		case RC_CM_DB_FIELD_LENGTH_BAD:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DB_FIELD_LENGTH_BAD";
			key = "CCCI_MSG_BadFieldLength";
			break;
		case RC_CM_DB_DATABASE_LOADING:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DB_DATABASE_LOADING";
			key = "CCCI_MSG_CatalogIsLoading";
			break;
		case RC_CM_DB_NO_VARIANT_DATABASE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DB_NO_VARIANT_DATABASE";
			key = "CCCI_MSG_NoVariantDB";
			break;
		case RC_CM_DB_IMAGEID_MISMATCH:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DB_IMAGEID_MISMATCH";
			key = "CCCI_MSG_ImageIDMismatch";
			break;
		case RC_CM_DB_CANNOT_DELETE_LOOKUP_FIELD:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DB_CANNOT_DELETE_LOOKUP_FIELD";
			key = "CCCI_MSG_CantDeleteDisplayField";
			break;
		case RC_XCS_INI_BADVERSION:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_XCS_INI_BADVERSION";
			key = "CCCI_MSG_BadXCSIniFileVersion";
			break;
		case RC_CM_DB_SYSTEM_COLUMN:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DB_SYSTEM_COLUMN";
			key = "CCCI_MSG_SystemColumnMissing";
			break;
		case RC_CM_DB_DATABASE_READONLY:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DB_DATABASE_READONLY";
			key = "CCCI_MSG_ReadOnlyCatalog";
			break;
		case RC_CM_CRCOFORIGINALIMAGEISZERO:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_CRCOFORIGINALIMAGEISZERO";
			key = "CCCI_MSG_ZeroCRCofOrigImage";
			break;
		case RC_CM_DB_REPAIR_NO_ERROR_FOUND:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DB_REPAIR_NO_ERROR_FOUND";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_DB_SET_USER_ROLES:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DB_SET_USER_ROLES";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_DB_ROLE_CREATE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DB_ROLE_CREATE";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_DB_ROLE_DELETE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DB_ROLE_DELETE";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_DB_FAMILY_STATUS_CONFIG:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DB_FAMILY_STATUS_CONFIG";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_DB_UPDATE_TAKE_PASS_2:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DB_UPDATE_TAKE_PASS_2";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_DB_WRITABLE_ELSEWHERE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DB_WRITABLE_ELSEWHERE";
			key = "CCCI_MSG_OtherXCSHasModRights";
			break;
		case RC_CM_DB_READING_ELSEWHERE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DB_READING_ELSEWHERE";
			key = "CCCI_MSG_OtherXCSLoadedReadOnly";
			break;
		case RC_CM_DB_DATABASE_ACTIVE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DB_DATABASE_ACTIVE";
			key = "CCCI_MSG_CatalogActive";
			break;
		case RC_CM_DB_DATABASE_ACTIVE_ELSEWHERE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DB_DATABASE_ACTIVE_ELSEWHERE";
			key = "CCCI_MSG_CatalogActiveElsewhere";
			break;
		case RC_CM_DB_COMPACT_NOT_ALLOWED:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DB_COMPACT_NOT_ALLOWED";
			key = "CCCI_MSG_CompactNormalOnly";
			break;
		case RC_CM_REPOSITORY_NOT_FOUND:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_REPOSITORY_NOT_FOUND";
			key = "CCCI_MSG_RepositoryNotFound";
			break;
		case RC_CM_REPOSITORY_STOPPING:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_REPOSITORY_STOPPING";
			key = "CCCI_LOG_RepositoryIsStopping";
			break;
		case RC_CM_DB_CANNOT_DELETE_SYSTEM_FIELD:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DB_CANNOT_DELETE_SYSTEM_FIELD";
			key = "CCCI_MSG_CantDeleteSysField";
			break;
		case RC_CM_DB_CANNOT_RENAME_SYSTEM_FIELD:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DB_CANNOT_RENAME_SYSTEM_FIELD";
			key = "CCCI_MSG_CantRenameSysField";
			break;
		case RC_CM_DB_USER_USED_IN_WORKFLOW:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DB_USER_USED_IN_WORKFLOW";
			key = "CCCI_MSG_UserUsedInWorkflow";
			break;
		case RC_CM_DB_LANG_COUNT_EXCEEDED:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DB_LANG_COUNT_EXCEEDED";
			key = "CCCI_MSG_LangCountExceeded";
			break;
		case RC_CM_DB_USER_NAMETOOLONG:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DB_USER_NAMETOOLONG";
			key = "CCCI_MSG_UserNameTooLong";
			break;
		case RC_CM_DB_ROLE_NAMETOOLONG:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DB_ROLE_NAMETOOLONG";
			key = "CCCI_MSG_RoleNameTooLong";
			break;
		case RC_CM_REP_RESTART_REQUIRED_NO_ACCESS:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_REP_RESTART_REQUIRED_NO_ACCESS";
			key = "CCCI_MSG_RepRestartReqdNoAccess";
			break;
		case RC_CM_REP_SCHEMA_CORRUPT_NO_ACCESS:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_REP_SCHEMA_CORRUPT_NO_ACCESS";
			key = "CCCI_MSG_RepSchmCorruptNoAccess";
			break;
		case RC_CM_DB_DATABASE_NOTSTOPPEDNOTRUNNING:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DB_DATABASE_NOTSTOPPEDNOTRUNNING";
			key = "CCCI_MSG_CatNotUnLoadedNotRunng";
			break;
		case RC_CM_DB_CANNOT_DELETE_TABLE_USED_AS_DISPLAY_FIELD:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DB_CANNOT_DELETE_TABLE_USED_AS_DISPLAY_FIELD";
			key = "CCCI_MSG_CantDelTableInDisplFld";
			break;
		case RC_CM_DB_UNITID_OUTOF_RANGE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DB_UNITID_OUTOF_RANGE";
			key = "CCCI_MSG_UnitIdOutOfRange";
			break;
		case RC_CM_REP_OTHER_ACTIVITY_BUSY:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_REP_OTHER_ACTIVITY_BUSY";
			key = "CCCI_MSG_RepActiveCantCombine";
			break;
		case RC_CM_REP_NO_TUPLE_MASK_ARCHIVE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_REP_NO_TUPLE_MASK_ARCHIVE";
			key = "CCCI_MSG_RepNoTupleMaskArchive";
			break;
		case RC_CM_DB_VIEWS_SLAVE_ONLY:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DB_VIEWS_SLAVE_ONLY";
			key = "CCCI_MSG_DBViewsSlaveOnly";
			break;
		case RC_CM_DB_INVALID_DATE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DB_INVALID_DATE";
			key = "CCCI_MSG_InvalidDate";
			break;
		case RC_CM_DB_VIEWS_UNSUPPORTED_DB2_ISOLATED_VIEWS:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DB_VIEWS_UNSUPPORTED_DB2_ISOLATED_VIEWS";
			key = "CCCI_MSG_DBViewsDB2IsolatedViews";
			break;
		case RC_CM_REP_PORT_IS_IN_USE_BY_WORKFLOW:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_REP_PORT_IS_IN_USE_BY_WORKFLOW";
			key = "CCCI_MSG_PortIsInUse";
			break;
		case RC_CM_VALIDATION_IS_IN_USE_BY_WORKFLOW:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_VALIDATION_IS_IN_USE_BY_WORKFLOW";
			key = "CCCI_MSG_ValidationIsInUse";
			break;
		case RC_CM_ASSIGNMENT_IS_IN_USE_BY_WORKFLOW:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_ASSIGNMENT_IS_IN_USE_BY_WORKFLOW";
			key = "CCCI_MSG_AssignmentIsInUse";
			break;
		case RC_CM_WORKFLOW_IS_IN_USE_BY_WORKFLOW:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_WORKFLOW_IS_IN_USE_BY_WORKFLOW";
			key = "CCCI_MSG_WorkflowIsInUse";
			break;
		case RC_CM_DB_ROLE_USED_IN_WORKFLOW:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DB_ROLE_USED_IN_WORKFLOW";
			key = "CCCI_MSG_WFRoleUsedInWorkflow";
			break;
		case RC_CM_REENTRANCE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_REENTRANCE";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_DUPLICATEPOSITION:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_DUPLICATEPOSITION";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_POSITIONHOLE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_POSITIONHOLE";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_IM_DB_IMAGENOTREADY:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_IM_DB_IMAGENOTREADY";
			key = "CCCI_MSG_ImageNotReady";
			break;
		case RC_NO_IMAGES_IN_QUERY_NEED_WORK:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_NO_IMAGES_IN_QUERY_NEED_WORK";
			key = "CCCI_MSG_NoImagesNeedWork";
			break;
		case RC_NO_IMAGE_VARIANT:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_NO_IMAGE_VARIANT";
			key = "CCCI_MSG_NoImageVariant";
			break;
		case RC_CM_ACCELERATOR_OUT_OF_SYNC:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_ACCELERATOR_OUT_OF_SYNC";
			key = "CCCI_MSG_MismatchAccelerator";
			break;
		case RC_CM_STEMMING_CHANGED:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_STEMMING_CHANGED";
			key = "CCCI_MSG_StemmingChanged";
			break;
		case RC_CM_PERMANENT_ID_MISMATCH:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_PERMANENT_ID_MISMATCH";
			key = "CCCI_MSG_MismatchPermID";
			break;
		case RC_CM_FAILED_SQL_CONNECT:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_FAILED_SQL_CONNECT";
			key = "CCCI_MSG_CantGetSQLConnection";
			break;
		case RC_CM_PORT_IN_USE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_PORT_IN_USE";
			key = "CCCI_MSG_PortInUse";
			break;
		case RC_CM_INVALID_MODE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_INVALID_MODE";
			key = "CCCI_MSG_InvalidMode";
			break;
		case RC_CM_INVALID_RELATIONSHIP_TYPE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_INVALID_RELATIONSHIP_TYPE";
			key = "CCCI_MSG_BadRelationshipType";
			break;
		case RC_CM_RELATIONSHIP_NOT_FOUND:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_RELATIONSHIP_NOT_FOUND";
			key = "CCCI_MSG_RelationshipNotFound";
			break;
		case RC_CM_NOT_SIBLING_TABLE_FOR_RELATIONSHIP:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_NOT_SIBLING_TABLE_FOR_RELATIONSHIP";
			key = "CCCI_MSG_RelNotSiblingTable";
			break;
		case RC_CM_NOT_PARENT_TABLE_FOR_RELATIONSHIP:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_NOT_PARENT_TABLE_FOR_RELATIONSHIP";
			key = "CCCI_MSG_RelNotParentTable";
			break;
		case RC_CM_TABLE_NOT_IN_RELATIONSHIPS:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_TABLE_NOT_IN_RELATIONSHIPS";
			key = "CCCI_MSG_TableNotInRelationship";
			break;
		case RC_CM_NOT_NAMED_SIBLINGS:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_NOT_NAMED_SIBLINGS";
			key = "CCCI_MSG_NotNamedSiblings";
			break;
		case RC_CM_GROUP_NOT_FOUND:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_GROUP_NOT_FOUND";
			key = "CCCI_MSG_GroupNotFound";
			break;
		case RC_CM_ANCHOR_NOT_IN_GROUP:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_ANCHOR_NOT_IN_GROUP";
			key = "CCCI_MSG_AnchorNotInGroup";
			break;
		case RC_CM_NEED_TWO_RECORDS_FOR_NEW_GROUP:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_NEED_TWO_RECORDS_FOR_NEW_GROUP";
			key = "CCCI_MSG_NeedRecordsForGroup";
			break;
		case RC_CM_NOT_SIBLING_RELATIONSHIP:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_NOT_SIBLING_RELATIONSHIP";
			key = "CCCI_MSG_NotSiblingRelationship";
			break;
		case RC_CM_REQUIRED_FLAG_NOT_SET:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_REQUIRED_FLAG_NOT_SET";
			key = "CCCI_MSG_NoRequiredSetting";
			break;
		case RC_CM_QUANTITY_FLAG_NOT_SET:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_QUANTITY_FLAG_NOT_SET";
			key = "CCCI_MSG_NoQuantitySetting";
			break;
		case RC_CM_CANNOT_MODIFY_RELATIONSHIP:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_CANNOT_MODIFY_RELATIONSHIP";
			key = "CCCI_MSG_CantModifyRelationship";
			break;
		case RC_CM_INVALID_RELATIONSHIP_IDS:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_INVALID_RELATIONSHIP_IDS";
			key = "CCCI_MSG_InvalidRelationshipIds";
			break;
		case RC_CM_NOT_CHILD_TABLE_FOR_RELATIONSHIP:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_NOT_CHILD_TABLE_FOR_RELATIONSHIP";
			key = "CCCI_MSG_RelNotChildTable";
			break;
		case RC_CM_NOT_PARENT_CHILD_RELATIONSHIP:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_NOT_PARENT_CHILD_RELATIONSHIP";
			key = "CCCI_MSG_NotParentChildRel";
			break;
		case RC_CM_RECORDS_NOT_IN_RELATIONSHIP:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_RECORDS_NOT_IN_RELATIONSHIP";
			key = "CCCI_MSG_RecsNotInRel";
			break;
		case RC_CM_RECORDS_ALREADY_IN_RELATIONSHIP:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_RECORDS_ALREADY_IN_RELATIONSHIP";
			key = "CCCI_MSG_RecsAlreadyInRel";
			break;
		case RC_CM_RECORD_CANNOT_RELATE_TO_SELF:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_RECORD_CANNOT_RELATE_TO_SELF";
			key = "CCCI_MSG_RecordCantRelateToSelf";
			break;
		case RC_CM_CANNOT_CHANGE_RELATIONSHIP_FOR_CHKOUT:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_CANNOT_CHANGE_RELATIONSHIP_FOR_CHKOUT";
			key = "CCCI_MSG_CantChangeRelForChkOut";
			break;
		case RC_CM_FUNCTION_ID_MISMATCH:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_FUNCTION_ID_MISMATCH";
			key = "CCCI_MSG_MismatchFunctionId";
			break;
		case RC_CM_NOTIFICATION_OUT_OF_SEQUENCE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_NOTIFICATION_OUT_OF_SEQUENCE";
			key = "CCCI_MSG_OutOfSeqNotification";
			break;
		case RC_CM_PROTOCOL_DEPRECATED:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_PROTOCOL_DEPRECATED";
			key = "CCCI_MSG_OutOfSeqNotification";
			break;
		case RC_CM_NOT_SUPPORTED_BY_SESSION:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_NOT_SUPPORTED_BY_SESSION";
			key = "CCCI_MSG_NotSupportedBySession";
			break;
		case RC_CM_UNKNOWN_SESSION_ID:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_UNKNOWN_SESSION_ID";
			key = "CCCI_MSG_SessionIdNotFound";
			break;
		case RC_CM_BAD_SESSION_ID:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_BAD_SESSION_ID";
			key = "CCCI_MSG_BadSessionId";
			break;
		case RC_CM_WRONG_SERVER_PROT_TYPE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_WRONG_SERVER_PROT_TYPE";
			key = "CCCI_MSG_WrongSvrProtocolType";
			break;
		case RC_CM_TRANSACTIONID_TOOSMALL:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_TRANSACTIONID_TOOSMALL";
			key = "CCCI_MSG_TransIdTooSmall";
			break;
		case RC_CM_TRANSACTIONID_TOOBIG:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_TRANSACTIONID_TOOBIG";
			key = "CCCI_MSG_TransIdTooBig";
			break;
		case RC_CM_TRANSACTIONID_NEXT:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_TRANSACTIONID_NEXT";
			key = "CCCI_MSG_NextTransId";
			break;
		case RC_CM_TRANSACTION_INDEX_READ:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_TRANSACTION_INDEX_READ";
			key = "CCCI_MSG_CantReadIndexFile";
			break;
		case RC_CM_TRANSACTION_EMPTY:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_TRANSACTION_EMPTY";
			key = "CCCI_MSG_TransNoData";
			break;
		case RC_CM_TRANSACTION_BADCRC:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_TRANSACTION_BADCRC";
			key = "CCCI_MSG_CRCErrorInTransLog";
			break;
		case RC_CM_TRANSACTION_INTERNAL:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_TRANSACTION_INTERNAL";
			key = "CCCI_MSG_InternalError";
			break;
		case RC_CM_TRANSACTION_NOTAPPLIED:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_TRANSACTION_NOTAPPLIED";
			key = "CCCI_MSG_TransNotSupported";
			break;
		case RC_CM_TRANSACTION_MUSTLOAD:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_TRANSACTION_MUSTLOAD";
			key = "CCCI_MSG_TransMustLoaded";
			break;
		case RC_CM_TRANSACTION_MUSTUNLOAD:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_TRANSACTION_MUSTUNLOAD";
			key = "CCCI_MSG_TransMustUnloaded";
			break;
		case RC_CM_TRANSACTION_BADTRANSVERSION:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_TRANSACTION_BADTRANSVERSION";
			key = "CCCI_MSG_BadTransVersion";
			break;
		case RC_CM_TRANSACTION_BADXCSVERSION:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_TRANSACTION_BADXCSVERSION";
			key = "CCCI_MSG_TransBadXCSVersion";
			break;
		case RC_CM_TRANSACTION_PROTOCOL_CRC:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_TRANSACTION_PROTOCOL_CRC";
			key = "CCCI_MSG_TransBadInterface";
			break;
		case RC_CM_TRANSACTION_CORRUPT:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_TRANSACTION_CORRUPT";
			key = "CCCI_MSG_TransCorrupt";
			break;
		case RC_MULTISVR_OUTOFSYNC:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_MULTISVR_OUTOFSYNC";
			key = "CCCI_MSG_NotExpectedTransId";
			break;
		case RC_MULTISVR_NOMASTER:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_MULTISVR_NOMASTER";
			key = "CCCI_MSG_NotRefMaster";
			break;
		case RC_MULTISVR_TRANSTIME:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_MULTISVR_TRANSTIME";
			key = "CCCI_MSG_TransLogStartTimeDiff";
			break;
		case -5512957:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_MULTISVR_NOTMASTER";
			key = "CCCI_MSG_CatalogNotMaster";
			break;
		case -5512956:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_SYNCH_ALREADY_IN_PROGRESS";
			key = "CCCI_MSG_SynchAlreadyInProgress";
			break;
		case -5512955:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_UNABLE_TO_SYNC_PROBLEM_MASTER";
			key = "CCCI_MSG_UnableSyncDueToMaster";
			break;
		case -5512954:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_TRANSACTION_INDEX_EMPTY";
			key = "CCCI_MSG_TransactionIndexEmpty";
			break;
		case -5512953:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_SYNCH_LOCKED_OUT_FOR_CATALOG";
			key = "CCCI_MSG_SynchLockedForCatalog";
			break;
		case -5512952:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_SYNCH_LOCKED_OUT_FOR_SERVER";
			key = "CCCI_MSG_SynchLockedForAllCats";
			break;
		case -5512951:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_UNABLE_TO_LOCK_OUT_SYNCH_FOR_SERVER";
			key = "CCCI_MSG_UnableToLockOutSyncSrv";
			break;
		case -5512944:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_UNABLE_TO_LOCK_OUT_SYNCH_FOR_CATALOG";
			key = "CCCI_MSG_UnableToLockOutSyncCat";
			break;
		case -5512943:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_MULTISVR_NOT_A_SLAVE";
			key = "CCCI_MSG_RepositoryNotSlave";
			break;
		case -5512942:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_MULTISVR_NOT_MASTER_NEITHER_SLAVE";
			key = "CCCI_MSG_RepositoryNormal";
			break;
		case -5512941:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_MULTISVR_ORPHAN_SLAVE";
			key = "CCCI_MSG_OrphanSlave";
			break;
		case -5512940:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_BROKEN_SLAVE";
			key = "CCCI_LOG_BrokenSlave";
			break;
		case -5512939:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_TRANSACTIONID_NEXT_BROKEN";
			key = "CCCI_LOG_BrokenSlave";
			break;
		case -5512938:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_MASTER_MISSING_LOGS";
			key = "CCCI_MSG_BrokenMaster";
			break;
		case -5512937:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_NO_SLAVE_MASTER_BROKEN";
			key = "CCCI_MSG_NoSlaveMasterBroken";
			break;
		case -5512936:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_NO_SLAVE_MASTER_READONLY";
			key = "CCCI_MSG_NoSlaveMasterReadOnly";
			break;
		case -5512935:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_SYNC_FAILED_TO_START_REP";
			key = "CCCI_MSG_SyncFailedToStartRep";
			break;
		case -5512934:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_SYNC_FAILED_TO_STOP_REP";
			key = "CCCI_MSG_SyncFailedToStopRep";
			break;
		case -5512933:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_TRANSACTION_NO_LOG_PREP";
			key = "CCCI_MSG_TransNoLogPrep";
			break;
		case -5509120:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_MATCHING_DIFFERENT_FIELDS";
			key = "CCCI_MSG_MatchingDiffFields";
			break;
		case -5509119:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_MATCHING_NON_LOOKUP_FIELDS";
			key = "CCCI_MSG_MatchNotLookupFields";
			break;
		case -5509118:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_MATCHING_DIFFERENT_FEATURES";
			key = "CCCI_MSG_MatchingDiffFeatures";
			break;
		case -5509117:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_MATCHING_DIFFERENT_TYPES";
			key = "CCCI_MSG_MatchingDiffTypes";
			break;
		case -5509116:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_MATCHING_DIFFERENT_DIMENSIONS";
			key = "CCCI_MSG_MatchingDiffDimensions";
			break;
		case -5505024:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_HOT_SPOT_NOT_FOUND";
			key = "CCCI_MSG_HotSpotNotFound";
			break;
		case -5505023:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_HOT_SPOTS_IN_USE";
			key = "CCCI_MSG_HotSpotInUse";
			break;
		case -5505022:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_HOT_SPOT_BAD_DEFINITION";
			key = "CCCI_MSG_HotSpotBadDefinition";
			break;
		case -5500928:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_PUBINDEXNOTFOUND";
			key = "CCCI_MSG_PubIndexNotFound";
			break;
		case -5500927:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_PUBINDEXEXISTS";
			key = "CCCI_MSG_PubIndexExists";
			break;
		case -5500926:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_PUBINDEXDATASOURCENOTFOUND";
			key = "CCCI_MSG_MissingPubIndexDataSrc";
			break;
		case -5496832:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_LDAP_INI_FILE";
			key = "CCCI_MSG_LdapMdsIni";
			break;
		case -5496831:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_LDAP_USER_NOTFOUND";
			key = "CCCI_MSG_LDAP_Nosuch_User";
			break;
		case -5496830:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_LDAP_USER_MULTIPLE";
			key = "CCCI_MSG_LDAP_Multiple_Users";
			break;
		case -5496829:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_LDAP_ADMIN_BAD_AUTH";
			key = "CCCI_MSG_LDAPAdminAuthorization";
			break;
		case -5496828:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_LDAP_USER_BAD_AUTH";
			key = "CCCI_MSG_LDAP_UserAuthorization";
			break;
		case -5496827:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_LDAP_HOST_INIT";
			key = "CCCI_MSG_LDAPHostInitialization";
			break;
		case -5496826:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_LDAP_HOST_CONNECT";
			key = "CCCI_MSG_LDAP_Host_Connect";
			break;
		case -5496825:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_LDAP_INVALID_DN";
			key = "CCCI_MSG_LDAP_InvalidDN";
			break;
		case -5496824:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_LDAP_MISC";
			key = "CCCI_MSG_LDAP_General";
			break;
		case -5496823:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_LDAP_NO_WRITE_ACCESS";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case -5496822:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_LDAP_DN_NOTFOUND";
			key = "CCCI_MSG_LDAP_Nosuch_DN";
			break;
		case -5496821:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_LDAP_DN_MULTIPLE";
			key = "CCCI_MSG_LDAP_Multiple_DN";
			break;
		case -5496752:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_LDAP_INTERNAL_ERROR_ROLES_BUFFER";
			key = "CCCI_MSG_Internal_Roles_Buffer";
			break;
		case -5496751:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_LDAP_INTERNAL_ERROR_DN_BUFFER";
			key = "CCCI_MSG_Internal_Dn_Buffer";
			break;
		case -5492736:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_PARSE_SYNTAX_ERROR";
			key = "CCCI_MSG_PARSE_Syntax_error";
			break;
		case -5492735:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_PARSE_MISSING_LEFTHAND_OPERAND";
			key = "CCCI_MSG_PARSEMissingLefthandOp";
			break;
		case -5492734:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_PARSE_MISSING_OPERAND";
			key = "CCCI_MSG_PARSEMissing_operand";
			break;
		case -5492733:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_PARSE_MISSING_OPEN_PAREN";
			key = "CCCI_MSG_PARSEMissingOpenParen";
			break;
		case -5492732:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_PARSE_MISSING_CLOSE_PAREN";
			key = "CCCI_MSG_PARSEMissingCloseParen";
			break;
		case -5492731:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_ILLEGAL_RECURSION";
			key = "CCCI_MSG_IllegalRecursion";
			break;
		case -5492730:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_INVALID_EXPRESSION";
			key = "CCCI_MSG_InvalidExpression";
			break;
		case -5492729:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_PARSE_BAD_ID_IN_TOKEN";
			key = "CCCI_MSG_PARSE_BadIdInToken";
			break;
		case -5492728:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_PARSE_BAD_FIELDPATH";
			key = "CCCI_MSG_PARSE_BadFieldPath";
			break;
		case -5492727:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_PARSE_BAD_ATTR_ID";
			key = "CCCI_MSG_PARSE_BadAttrId";
			break;
		case -5492726:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_PARSE_BAD_EXPR_ID";
			key = "CCCI_MSG_PARSE_BadExprId";
			break;
		case -5492725:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_PARSE_MISSING_OPEN_BRACKET";
			key = "CCCI_MSG_PARSENoOpenBracket";
			break;
		case -5492724:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_PARSE_MISSING_CLOSE_BRACKET";
			key = "CCCI_MSG_PARSENoCloseBracket";
			break;
		case -5492723:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_PARSE_MALFORMED_EXPRESSION";
			key = "CCCI_MSG_PARSEMalformedExp";
			break;
		case -5492722:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_PARSE_INVALID_EXPRESSION_CODE";
			key = "CCCI_MSG_PARSEInvalidExpCode";
			break;
		case -5492721:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_PARSE_INVALID_FIELD_CODE";
			key = "CCCI_MSG_PARSEInvalidFieldCode";
			break;
		case -5492720:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_PARSE_NOT_SUPPORTED";
			key = "CCCI_MSG_PARSENotSupported";
			break;
		case -5492608:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_VALIDATIONFAILED";
			key = "CCCI_MSG_FailedValidation";
			break;
		case -5492607:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_RUNTIMEEXPR";
			key = "CCCI_MSG_RunTimeExprErr";
			break;
		case -5492606:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_RTEXP_DIV0";
			key = "CCCI_MSG_RTExprDivBy0";
			break;
		case -5492605:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_RTEXP_SQRT_NEG";
			key = "CCCI_MSG_RTExprSqrtNeg";
			break;
		case -5492604:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_RTEXP_OVERFLOW";
			key = "CCCI_MSG_RTExprOverflow";
			break;
		case -5492603:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_RTEXP_NOTLOOKUPID";
			key = "CCCI_MSG_RTExprNotLookupId";
			break;
		case -5492602:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_INVALID_ASSIGN_TO";
			key = "CCCI_MSG_InvalidAssignTo";
			break;
		case -5492601:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_REF_MERGE_VALIDATION_FAIL";
			key = "CCCI_MSG_RefMergeValidationFail";
			break;
		case -5492600:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_INVALID_ASSIGNMENT";
			key = "CCCI_MSG_InvalidAssignment";
			break;
		case -5492480:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_AGENCY_NOT_FOUND";
			key = "CCCI_MSG_AgencyNotFound";
			break;
		case -5492479:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_RECORD_NOT_MAPPABLE";
			key = "CCCI_MSG_RecordNotMappable";
			break;
		case -5492478:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_STRUCTURE_NOT_MAPPABLE";
			key = "CCCI_MSG_StructureNotMappable";
			break;
		case -5492477:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_KEY_VALUE_NOT_UNIQUE";
			key = "CCCI_MSG_KeyValueNotUnique";
			break;
		case -5492476:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_KEY_REASSIGN_NOT_ALLOW";
			key = "CCCI_MSG_KeyReassignNotAllow";
			break;
		case -5492475:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_NO_KEY_MAPPING";
			key = "CCCI_MSG_NoKeyMapping";
			break;
		case -5492224:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_USEDINWORKFLOW";
			key = "CCCI_MSG_RecordsUsedInWorkflow";
			break;
		case -5492223:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_WORKFLOWREFERENCED";
			key = "CCCI_MSG_WorkflowReferenced";
			break;
		case -5492222:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_WF_CHECKEDOUT_N_INJOB";
			key = "CCCI_MSG_CheckedOutNInJob";
			break;
		case -5492221:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_WF_MIXED_CHECKEDOUT_RECORDS";
			key = "CCCI_MSG_MixedWCheckedOutRecs";
			break;
		case -5492220:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_WF_UPDATE_TRIGGER_WF_EXISTS";
			key = "CCCI_MSG_UpdateTriggerWFExists";
			break;
		case -5492219:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_WF_ADD_TRIGGER_WF_EXISTS";
			key = "CCCI_MSG_AddTriggerWFExists";
			break;
		case -5492218:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_WF_ONE_WF_FOR_UPDATE_TRIGGER";
			key = "CCCI_MSG_OneWFForUpdateTrigger";
			break;
		case -5492217:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_WF_ONE_WF_FOR_ADD_TRIGGER";
			key = "CCCI_MSG_OneWFForAddTrigger";
			break;
		case -5492216:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_WF_INVALID_WF_DATA";
			key = "CCCI_MSG_InvalidWFData";
			break;
		case -5492215:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_WF_EMPTY_OWNER_NAME";
			key = "CCCI_MSG_EpmtyOwnerName";
			break;
		case -5492214:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_WF_EMPTY_NAME";
			key = "CCCI_MSG_EmptyName";
			break;
		case -5492213:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_WF_EMPTY_CODE_NAME";
			key = "CCCI_MSG_EmptyCode";
			break;
		case -5492212:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_WF_EMPTY_TABLE";
			key = "CCCI_MSG_EmptyTable";
			break;
		case -5492211:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_WF_EMPTY_ACTIVE";
			key = "CCCI_MSG_EmptyActive";
			break;
		case -5492210:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_WF_EMPTY_TRIGGER_ACTIONS";
			key = "CCCI_MSG_EmptyTriggerActions";
			break;
		case -5492209:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_WF_EMPTY_AUTO_LAUNCH";
			key = "CCCI_MSG_EmptyAutoLaunch";
			break;
		case -5492208:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_WF_EMPTY_MAX_TIME";
			key = "CCCI_MSG_EmptyMaxTime";
			break;
		case -5492207:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_WF_ZERO_NUM_OF_RECORDS";
			key = "CCCI_MSG_WFZeroNumOfRecords";
			break;
		case -5492206:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_WF_CHECKOUT_ORIGINAL";
			key = "CCCI_MSG_WFChekcoutOriginal";
			break;
		case -5492205:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_WF_CHECKOUT_NON_MEMBER";
			key = "CCCI_MSG_WFCheckoutNonMemeber";
			break;
		case -5492204:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_WF_NO_INVITE_JOIN_CHECKOUT_RIGHT";
			key = "CCCI_MSG_WFNoInviteJoinChkOutR";
			break;
		case -5492203:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_WF_NULL_WAIT_DATE_FIELD";
			key = "CCCI_MSG_WFNullWaitDateField";
			break;
		case -5492202:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_WF_USED_IN_MORE_THAN_ONE_JOB";
			key = "CCCI_MSG_UsedInMoreThanOneJob";
			break;
		case -5492201:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_WF_INVALID_RECORD";
			key = "CCCI_MSG_WFInvalidRecord";
			break;
		case -5492200:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_WF_RECORD_NOT_IN_JOB";
			key = "CCCI_MSG_WFRecordNotInJob";
			break;
		case -5492199:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_WF_YIELD_EXCEPTION";
			key = "CCCI_MSG_WFYieldException";
			break;
		case -5492198:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_WF_INVALID_LOCK_STATE";
			key = "CCCI_MSG_WFInvalidLockState";
			break;
		case -5492197:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_WF_INVALID_DESIGN_PATH";
			key = "CCCI_MSG_WFInvalidDesignPath";
			break;
		case -5492196:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_WF_EMPTY_ACT_ON_CMPLT";
			key = "CCCI_MSG_EmptyActOnCmplt";
			break;
		case -5492195:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_WF_JOB_IN_TRANSITION";
			key = "CCCI_MSG_WFJobInTransition";
			break;
		case -5492194:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_WF_WRONG_FLD_IN_NOTIFY_STEP";
			key = "CCCI_MSG_WFBadFLDInNotifyStep";
			break;
		case -5492193:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_WF_BAD_SYNDICATION_PORT";
			key = "CCCI_MSG_BadPortInSyndicateStep";
			break;
		case -5492192:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_WF_INVALID_VAL_IN_VAL_STEP";
			key = "CCCI_MSG_WFInvalValInValStep";
			break;
		case -5492191:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_WF_INVALID_ASS_IN_ASS_STEP";
			key = "CCCI_MSG_WFInvalAssInAssignStep";
			break;
		case -5492190:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_WF_INVALID_LOOP_PATH";
			key = "CCCI_MSG_WFInvalidLoopPath";
			break;
		case -5492189:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_WF_ADMINSTRATOR_NAMES_EXCEEDED";
			key = "CCCI_MSG_WFAdminNamesExceeded";
			break;
		case -5488640:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_ITSAM_INVALID_METRICS";
			key = "CCCI_MSG_ItsamInvalidMetrics";
			break;
		case -5484544:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CONVERT_CURRENCY_ERROR";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case -5484543:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CONVERT_TIME_ERROR";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case -5484542:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CONVERT_DATE_ERROR";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case -5484541:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CONVERT_TEXT_ERROR";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case -5484540:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CONVERT_NUMERIC_ERROR";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case -5484539:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CONVERT_NUMERIC_ATTRIBUTE_ERROR";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case -5484538:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CONVERT_MEASUREMENT_ERROR";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case -5484537:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CONVERT_COUPLED_ATTRIBUTE_ERROR";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case -5484536:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_NOT_COMPOUND_FIELD";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case -5484535:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_COMPONENTS_FIELDS_NOT_EXIST";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case -5484528:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_UNABLE_TO_RETRIEVE_SOURCE_VALUES";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case -5484527:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_COMPONENTS_FIELD_VALUE_UNMAP";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case -5484526:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_NO_RECORD_MATCHING_FIELDS";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case -5484525:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_RETRIEVE_MATCHING_VALUE_ERROR";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case -5484524:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_RETRIEVE_MATCH_NUMBER_ERROR";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case -5484523:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_RETRIEVE_FILTER_RECORD_IDS_ERROR";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case -5484522:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_STORE_KEYMAPPING_ERROR";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case -5484521:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_UNABLE_FIND_ORIGINAL_VALUE";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case -5484520:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_UNABLE_FIND_MAP_VALUE";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case -5484519:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_UNABLE_FIND_LOOKUP_ID";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case -5484512:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_NO_TAXONOMY_TABLE";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case -5484511:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_UNABLE_IMPORT_QUALIFIERS";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case -5484510:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CREATE_PIVOT_ERROR";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case -5484509:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CREATE_REVERSE_PIVOT_ERROR";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case -5484508:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_ADD_FIELD_ERROR";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case -5484507:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CLONE_FIELD_ERROR";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case -5484506:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_SPLIT_FIELD_ERROR";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case -5484505:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_PARTITION_FIELD_ERROR";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case -5484504:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_POPULATE_FIELD_MAP_ERROR";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case -5484503:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_GET_SOURCE_UNIQUE_VALUE_ERROR";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case -5484496:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_GET_DEST_UNIQUE_VALUE_ERROR";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case -5484495:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_VALUE_IGNORED";
			key = "CCCI_NML_ValueIgnored";
			break;
		case -5484494:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_ADD_ATTRIBUTE_FIELD_FAILED";
			key = "CCCI_NML_AddAttribFieldFailed";
			break;
		case -5484493:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_ADD_MULTI_DF_TABLE_FAILED";
			key = "CCCI_NML_AddMultiDFTableFailed";
			break;
		case -5484492:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_DEF_MAP_NOT_FOUND_FAILED";
			key = "CCCI_NML_DfltMapNotFoundFailed";
			break;
		case -5484491:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_VALUE_FAILED";
			key = "CCCI_NML_ValueFailed";
			break;
		case -5484490:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_ADD_LOOKUP_TO_SELF_MAIN_FAILED";
			key = "CCCI_NML_AddLookupSelfMainFailed";
			break;
		case -5484489:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_TEXT_VALUE_CURRENT_LANGUAGE_NOT_FOUND";
			key = "CCCI_NML_TextValCurLangNotFound";
			break;
		case -5484488:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_UPDATE_KEY_MAPPING_FAILED";
			key = "CCCI_NML_UpdateKeyMappingFailed";
			break;
		case -5484487:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CONVERT_VALUE_FAILED";
			key = "CCCI_NML_ConvertValueFailed";
			break;
		case -5484480:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_ADD_CALC_FIELD_FAILED";
			key = "CCCI_NML_AddCalcFieldFailed";
			break;
		case -5484479:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_ADD_COMPOUND_FIELD_FAILED";
			key = "CCCI_NML_AddCompoundFieldFailed";
			break;
		case -5484478:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_ADD_VALUE_NOT_ALLOWED";
			key = "CCCI_NML_AddValueNotAllowed";
			break;
		case -5484477:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_MULTIPLE_ROOT_IN_SCHEMA";
			key = "CCCI_MSG_MultipleRootInSchema";
			break;
		case -5480448:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_TREX_INIT_FAILED";
			key = "CCCI_MSG_TrexInitFailed";
			break;
		case -5480447:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_TREX_CREATE_INDEX_FAILED";
			key = "CCCI_MSG_TrexCreateIndexFailed";
			break;
		case -5480446:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_TREX_DELETE_INDEX_FAILED";
			key = "CCCI_MSG_TrexDeleteIndexFailed";
			break;
		case -5480445:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_TREX_INDEXING_FAILED";
			key = "CCCI_MSG_TrexIndexingFailed";
			break;
		case -5480444:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_TREX_ADD_DOC_FAILED";
			key = "CCCI_MSG_TrexAddDocFailed";
			break;
		case -5480443:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_TREX_REMOVE_DOC_FAILED";
			key = "CCCI_MSG_TrexRemoveDocFailed";
			break;
		case -5480442:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_TREX_SEARCH_FAILED";
			key = "CCCI_MSG_TrexSearchFailed";
			break;
		case -5476352:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_STRATEGYNOTFOUND";
			key = "CCCI_MSG_MatchStrategyNotFound";
			break;
		case -5476351:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_NORMAIZATION_NOT_FOUND";
			key = "CCCI_MSG_MatchXformNotFound";
			break;
		case -5476350:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_BADSUBST_TOISAFROM";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case -5476349:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_BADSUBST_MANYTO1";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case -5476348:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_BADRULE_GT1_QLF";
			key = "CCCI_MSG_QualifierRootNotQLUF";
			break;
		case -5476347:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_MATCH_FIELDTYPE_NYI";
			key = "CCCI_MSG_MatchFieldTypeNYI";
			break;
		case -5476346:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_NORULESINSTRAT";
			key = "CCCI_MSG_StrategyHasNoRules";
			break;
		case -5476345:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_REC_MATCHSELF";
			key = "CCCI_MSG_CannotMatchSelf";
			break;
		case -5476344:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_MATCHING_TASK_ID_NOT_FOUND";
			key = "CCCI_MSG_MatchingTaskIdNotFound";
			break;
		case -5476343:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_BAD_STRATEGY";
			key = "CCCI_MSG_StrategyIdNotFound";
			break;
		case -5472256:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CHK_ORIG_FIELD_DELETED";
			key = "CCCI_MSG_CHK_OrigFieldDeleted";
			break;
		case -5472255:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CHK_ORIG_ATTR_DELETED";
			key = "CCCI_MSG_CHK_OrigAttrDeleted";
			break;
		case -5472254:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CHK_ORIG_FEATR_DELETED";
			key = "CCCI_MSG_CHK_OrigFeatrDeleted";
			break;
		case -5472253:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CHK_ORIG_REC_DELETED";
			key = "CCCI_MSG_CHK_OrigRecDeleted";
			break;
		case -5472252:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CHK_ORIG_EXPR_DELETED";
			key = "CCCI_MSG_CHK_OrigExprDeleted";
			break;
		case -5468160:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_UNMOUNT_LOADED_REP";
			key = "CCCI_MSG_UnmountLoadedRep";
			break;
		case -5468159:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_DELETE_LOADED_REP";
			key = "CCCI_MSG_DeleteLoadedRep";
			break;
		case -5468158:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_UNIQUE_CONSTRAINT_TABLE";
			key = "CCCI_MSG_UniqueConstraintTable";
			break;
		case -5468157:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_UNIQUE_CONSTRAINT_FIELD";
			key = "CCCI_MSG_UniqueConstraintField";
			break;
		case -5464063:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CHUNKED_TRANSFER_RETRY";
			key = "CCCI_MSG_RetryChunkedTransfer";
			break;
		case -5464062:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_INVALID_TABLE_MAPPING";
			key = "CCCI_MSG_InvalidTableMapping";
			break;
		case -5439487:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CONNECTION_LOST";
			key = "CCCI_MSG_ServerConnectionLost";
			break;
		case -5439486:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_SERVER_NOT_RESPONDING";
			key = "CCCI_MSG_ServerNotResponding";
			break;
		case -5439485:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_SERVER_NOT_CONNECTED";
			key = "CCCI_MSG_ServerNotConnected";
			break;
		case -5373951:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_BADXMLRELEASEVERSION";
			key = "CCCI_MSG_BadXMLReleaseVersion";
			break;
		case -5373950:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_BADXMLBUILDVERSION";
			key = "CCCI_MSG_BadXMLBuildVersion";
			break;
		case -5308416:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_GSOAP_ERROR_BASE";
			key = "CCCI_NML_GSERROR_BASE";
			break;
		case -5308415:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_GSOAP_CLI_FAULT";
			key = "CCCI_NML_GSCLI_FAULT";
			break;
		case -5308414:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_GSOAP_SVR_FAULT";
			key = "CCCI_NML_GSSVR_FAULT";
			break;
		case -5308413:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_GSOAP_TAG_MISMATCH";
			key = "CCCI_NML_GSTAG_MISMATCH";
			break;
		case -5308412:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_GSOAP_TYPE";
			key = "CCCI_NML_GSTYPE";
			break;
		case -5308411:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_GSOAP_SYNTAX_ERROR";
			key = "CCCI_NML_GSSYNTAX_ERROR";
			break;
		case -5308410:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_GSOAP_NO_TAG";
			key = "CCCI_NML_GSNO_TAG";
			break;
		case -5308409:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_GSOAP_IOB";
			key = "CCCI_NML_GSIOB";
			break;
		case -5308408:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_GSOAP_MUSTUNDERSTAND";
			key = "CCCI_NML_GSMUSTUNDERSTAND";
			break;
		case -5308407:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_GSOAP_NAMESPACE";
			key = "CCCI_NML_GSNAMESPACE";
			break;
		case -5308406:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_GSOAP_USER_ERROR";
			key = "CCCI_NML_GSUSER_ERROR";
			break;
		case -5308405:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_GSOAP_FATAL_ERROR";
			key = "CCCI_NML_GSFATAL_ERROR";
			break;
		case -5308404:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_GSOAP_FAULT";
			key = "CCCI_NML_GSFAULT";
			break;
		case -5308403:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_GSOAP_NO_METHOD";
			key = "CCCI_NML_GSNO_METHOD";
			break;
		case -5308402:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_GSOAP_NO_DATA";
			key = "CCCI_NML_GSNO_DATA";
			break;
		case -5308401:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_GSOAP_GET_METHOD";
			key = "CCCI_NML_GSGET_METHOD";
			break;
		case -5308400:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_GSOAP_PUT_METHOD";
			key = "CCCI_NML_GSPUT_METHOD";
			break;
		case -5308399:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_GSOAP_DEL_METHOD";
			key = "CCCI_NML_GSDEL_METHOD";
			break;
		case -5308398:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_GSOAP_HEAD_METHOD";
			key = "CCCI_NML_GSHEAD_METHOD";
			break;
		case -5308397:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_GSOAP_HTTP_METHOD";
			key = "CCCI_NML_GSHTTP_METHOD";
			break;
		case -5308396:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_GSOAP_EOM";
			key = "CCCI_NML_GSEOM";
			break;
		case -5308395:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_GSOAP_MOE";
			key = "CCCI_NML_GSMOE";
			break;
		case -5308394:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_GSOAP_HDR";
			key = "CCCI_NML_GSHDR";
			break;
		case -5308393:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_GSOAP_NULL";
			key = "CCCI_NML_GSNULL";
			break;
		case -5308392:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_GSOAP_DUPLICATE_ID";
			key = "CCCI_NML_GSDUPLICATE_ID";
			break;
		case -5308391:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_GSOAP_MISSING_ID";
			key = "CCCI_NML_GSMISSING_ID";
			break;
		case -5308390:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_GSOAP_HREF";
			key = "CCCI_NML_GSHREF";
			break;
		case -5308389:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_GSOAP_UDP_ERROR";
			key = "CCCI_NML_GSUDP_ERROR";
			break;
		case -5308388:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_GSOAP_TCP_ERROR";
			key = "CCCI_NML_GSTCP_ERROR";
			break;
		case -5308387:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_GSOAP_HTTP_ERROR";
			key = "CCCI_NML_GSHTTP_ERROR";
			break;
		case -5308386:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_GSOAP_SSL_ERROR";
			key = "CCCI_NML_GSSSL_ERROR";
			break;
		case -5308385:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_GSOAP_ZLIB_ERROR";
			key = "CCCI_NML_GSZLIB_ERROR";
			break;
		case -5308384:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_GSOAP_DIME_ERROR";
			key = "CCCI_NML_GSDIME_ERROR";
			break;
		case -5308383:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_GSOAP_DIME_HREF";
			key = "CCCI_NML_GSDIME_HREF";
			break;
		case -5308382:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_GSOAP_DIME_MISMATCH";
			key = "CCCI_NML_GSDIME_MISMATCH";
			break;
		case -5308381:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_GSOAP_DIME_END";
			key = "CCCI_NML_GSDIME_END";
			break;
		case -5308380:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_GSOAP_MIME_ERROR";
			key = "CCCI_NML_GSMIME_ERROR";
			break;
		case -5308379:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_GSOAP_MIME_HREF";
			key = "CCCI_NML_GSMIME_HREF";
			break;
		case -5308378:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_GSOAP_MIME_END";
			key = "CCCI_NML_GSMIME_END";
			break;
		case -5308377:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_GSOAP_VERSIONMISMATCH";
			key = "CCCI_NML_GSVERSIONMISMATCH";
			break;
		case -5308376:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_GSOAP_PLUGIN_ERROR";
			key = "CCCI_NML_GSPLUGIN_ERROR";
			break;
		case RC_CM_GSOAP_DATAENCODINGUNKNOWN:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_GSOAP_DATAENCODINGUNKNOWN";
			key = "CCCI_NML_GSDATAENCODINGUNKNOWN";
			break;
		case RC_CM_GSOAP_REQUIRED:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_GSOAP_REQUIRED";
			key = "CCCI_NML_GSREQUIRED";
			break;
		case RC_CM_GSOAP_PROHIBITED:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_GSOAP_PROHIBITED";
			key = "CCCI_NML_GSPROHIBITED";
			break;
		case RC_CM_GSOAP_OCCURS:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_GSOAP_OCCURS";
			key = "CCCI_NML_GSOCCURS";
			break;
		case RC_CM_GSOAP_LENGTH:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_GSOAP_LENGTH";
			key = "CCCI_NML_GSLENGTH";
			break;
		case RC_CM_GSOAP_FD_EXCEEDED:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_GSOAP_FD_EXCEEDED";
			key = "CCCI_NML_GSFD_EXCEEDED";
			break;
		case RC_CM_GSOAP:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_GSOAP";
			key = "CCCI_MSG_GSGeneralError";
			break;
		case RC_CM_GSOAP_CREDENTIALS:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_GSOAP_CREDENTIALS";
			key = "CCCI_MSG_GSCredentials";
			break;
		case RC_CM_GSOAP_TIMEDOUT:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_GSOAP_TIMEDOUT";
			key = "CCCI_MSG_GSTimedOut";
			break;
		case RC_CM_GSOAP_GETINSTANCELIST_EMPTYLIST:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_GSOAP_GETINSTANCELIST_EMPTYLIST";
			key = "CCCI_MSG_SSSHGetInstListEmptyLst";
			break;
		case RC_CM_GSOAP_GETINSTANCENAME_EMPTYNAME:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_GSOAP_GETINSTANCENAME_EMPTYNAME";
			key = "CCCI_MSG_SSSHGetInstNameNoName";
			break;
		case RC_CM_GSOAP_GETSYSTEMLIST_EMPTYLIST:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_GSOAP_GETSYSTEMLIST_EMPTYLIST";
			key = "CCCI_MSG_SSSHGetSysInstLstEmpLst";
			break;
		case RC_CM_GSOAP_GETPROCESSLIST_EMPTYLIST:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_GSOAP_GETPROCESSLIST_EMPTYLIST";
			key = "CCCI_MSG_SSSHGetProcListEmptyLst";
			break;
		case RC_CM_GSOAP_UNSUPPORTED_SERVER_TYPE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_GSOAP_UNSUPPORTED_SERVER_TYPE";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_CM_GSOAP_HTTPS_CONX_FAIL:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_GSOAP_HTTPS_CONX_FAIL";
			key = "CCCI_MSG_SSSHHTTPSConxFail";
			break;
		case RC_CM_GSOAP_WININET_CONX_ERROR:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_GSOAP_WININET_CONX_ERROR";
			key = "CCCI_MSG_SSSHWininetError";
			break;
		case RC_CM_GSOAP_PLUGIN_REG_ERROR:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_GSOAP_PLUGIN_REG_ERROR";
			key = "CCCI_MSG_SSSHPluginRegError";
			break;
		case RC_CM_GSOAP_GETLISTPORT_NOVAL:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_GSOAP_GETLISTPORT_NOVAL";
			key = "CCCI_MSG_SSSHGetListPortNoVal";
			break;
		case RC_CM_GSOAP_NO_SRVTYPE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_GSOAP_NO_SRVTYPE";
			key = "CCCI_MSG_SSSHNoSrvType";
			break;
		case RC_CM_NAMEDSEARCHNOTFOUND:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_CM_NAMEDSEARCHNOTFOUND";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RC_INVALID_INBOUND_PORT_TYPE:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RC_INVALID_INBOUND_PORT_TYPE";
			key = "CCCI_MSG_InvalidInboundPortType";
			break;
		case RC_STRUCTURED_EXCEPTION:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_STRUCTURED_EXCEPTION";
			key = "BSEI_MSG_StructuredException";
			break;
		case RC_TESTSTATE:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_TESTSTATE";
			key = "BSEI_MSG_ErrorByTest";
			break;
		case RC_BADSTATE:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_BADSTATE";
			key = "BSEI_MSG_BadState";
			break;
		case RC_BADDATA:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_BADDATA";
			key = "BSEI_MSG_BadData";
			break;
		case RC_NEEDTOOVERRIDE:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_NEEDTOOVERRIDE";
			key = "BSEI_MSG_NeedToOverride";
			break;
		case RC_NYI:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_NYI";
			key = "BSEI_MSG_NotYetImplemented";
			break;
		case RC_EXTERNAL:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_EXTERNAL";
			key = "BSEI_MSG_ExternalError";
			break;
		case RC_INTERNAL:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_INTERNAL";
			key = "BSEI_MSG_InternalError";
			break;
		case RC_GENERAL_ERROR:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_GENERAL_ERROR";
			key = "BSEI_MSG_UnspecifiedError";
			break;
		case RC_OK:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_OK";
			key = "BSEI_MSG_OK";
			break;
		case RC_TRUE:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_TRUE";
			key = "BSEI_MSG_True";
			break;
		case RC_FALSE:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_FALSE";
			key = "BSEI_MSG_False";
			break;
		case RC_EOFOK:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_EOFOK";
			key = "BSEI_MSG_EOF";
			break;
		case RC_PARTIAL_SUCCESS:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_PARTIAL_SUCCESS";
			key = "BSEI_MSG_PartialSuccess";
			break;
		case RC_ACTIVITY_STOP:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_ACTIVITY_STOP";
			key = "BSEI_MSG_ActivityStopped";
			break;
		case RC_ABORT:
			bundleName = "com.sap.mdm.langstrings.Base";
			fieldName = "RC_ABORT";
			key = "BSEI_MSG_Abort";
			break;
		case RCW_OPENEDWITHOUTINDEX:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RCW_OPENEDWITHOUTINDEX";
			key = "DCNI_MSG_OpenedDBWNoIndex";
			break;
		case RCW_DBMS_BUSY_TRY_AGAIN:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RCW_DBMS_BUSY_TRY_AGAIN";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RCW_PRELOCKEDBYSELF:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RCW_PRELOCKEDBYSELF";
			key = "DCNI_MSG_InRequestedState";
			break;
		case RCW_SHARETOEXCLUSIVE:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RCW_SHARETOEXCLUSIVE";
			key = "DCNI_MSG_ShareExclusive";
			break;
		case RCW_MULTILOCKZERORECS:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RCW_MULTILOCKZERORECS";
			key = "DCNI_MSG_LockZeroRecord";
			break;
		case RCW_MULTIPLENONRCOK:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RCW_MULTIPLENONRCOK";
			key = "DCNI_MSG_MultiNonRCOK";
			break;
		case RCW_NOLOCKOWNED:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RCW_NOLOCKOWNED";
			key = "DCNI_MSG_NoLockOwned";
			break;
		case RCW_CM_DB_NO_MORE_ROWS:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RCW_CM_DB_NO_MORE_ROWS";
			key = "DCNI_MSG_NoMoreRows";
			break;
		case RCW_CM_DB_SKIPPED_ROWS:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RCW_CM_DB_SKIPPED_ROWS";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RCW_CM_DB_BEING_CREATED:
			bundleName = "com.sap.mdm.langstrings.DBConnection";
			fieldName = "RCW_CM_DB_BEING_CREATED";
			key = "DCNI_MSG_BeingCreated";
			break;
		case RCW_CM_LOAD_CALC_FIELD:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RCW_CM_LOAD_CALC_FIELD";
			key = "CCCI_MSG_CalculatedFieldWarning";
			break;
		case RCW_CM_WARNING_DELETED:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RCW_CM_WARNING_DELETED";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RCW_CM_REPAIR_RECOMMENDED:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RCW_CM_REPAIR_RECOMMENDED";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RCW_ALREADYRUNNING:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RCW_ALREADYRUNNING";
			key = "CCCI_MSG_RemindCatalogRunning";
			break;
		case RCW_CATALOG_NOTRUNNING:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RCW_CATALOG_NOTRUNNING";
			key = "CCCI_MSG_WarnCatalogNotLoaded";
			break;
		case RCW_CATALOG_NOTMOUNTED:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RCW_CATALOG_NOTMOUNTED";
			key = "A2i::Utf8::GetEmptyString()";
			break;
		case RCW_CM_SOMEPASSWORDSNOTCHANGED:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RCW_CM_SOMEPASSWORDSNOTCHANGED";
			key = "CCCI_MSG_SomePasswordsNotChanged";
			break;
		case RCW_CM_GSOAP_ALREADY_RUNNING:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RCW_CM_GSOAP_ALREADY_RUNNING";
			key = "CCCI_MSG_GSAlreadyRunning";
			break;
		case RCW_CM_GSOAP_ALREADY_STOPPED:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RCW_CM_GSOAP_ALREADY_STOPPED";
			key = "CCCI_MSG_GSAlreadyStopped";
			break;
		case RCW_CM_GSOAP_NOT_RUNNING:
			bundleName = "com.sap.mdm.langstrings.CatMgrCommonCore";
			fieldName = "RCW_CM_GSOAP_NOT_RUNNING";
			key = "CCCI_MSG_GSNotRunning";
			break;
		default:
			bundleName = (String) null;
			fieldName = (String) null;
			key = (String) null;
		}

		if (((bundleName != null) && (fieldName != null)) && (key != null)) {
			// This key marks codes without localized text: use the constant name instead.
			if (key.equals("A2i::Utf8::GetEmptyString()")) {
				return formatReturnCode(rcode, fieldName);
			}
			StringBuffer result;
			try {
				result = new StringBuffer(ResourceBundle.getBundle(bundleName, theLocale).getString(key));
				result.append(hexFormat(rcode));
			} catch (MissingResourceException ex) {
				String msg = MessageFormat.format("Missing resource string for bundle {0}, key {1}.", bundleName, key);
				LOG.error(msg, ex);
				result = new StringBuffer(formatReturnCode(rcode, fieldName));
			}
			return result.toString();
		}
		return formatReturnCode(rcode);
	}

	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
}
