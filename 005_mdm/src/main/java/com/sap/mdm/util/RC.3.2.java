/*
 * Turns an integer return code into a readable message for a given locale. A large switch maps
 * each known code to three strings: a resource bundle base name, the code's symbolic name, and a
 * message key. Codes that are not listed leave all three null. For a real key, the method loads
 * the bundle for the locale, reads the key and appends what hexFormat returns for the code. For
 * the shared placeholder key, or when the bundle or key cannot be loaded, it returns
 * formatReturnCode with the code and its symbolic name instead, and logs an error for the missing
 * resource. Unlisted codes go to the one-argument formatReturnCode, and the only shared state is
 * the static logger.
 */
package com.sap.mdm.util;

import com.sap.mdm.logging.MdmLogger;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * A static utility with no instances in use. toString takes the locale on every call and keeps
 * nothing between calls, so callers need no setup or call order. Any caching of loaded bundles
 * happens inside ResourceBundle, not in this class.
 */
public class RC
{
	/**
	 * Get the message resource for a return code
	 * 
	 * @param locale the locale to seek for
	 * @param value the return code to get
	 * @return a string object
	 */
	public static String toString(Locale locale, int value)
	{
		// The first part of this method is a simple switch statement that maps
		// a return code to:
		// - A resource bundle
		// - The name of the return code
		// - A message resource key
		//
		// In the second part, the message is made of the resource string
		// and the formatted return code.
		String text = null;
		// Base name later handed to ResourceBundle.getBundle. It stays null only when no case
		// matches, and that null is what sends the call to the one-argument formatReturnCode after
		// the switch.
		String textBundle = null;
		// Symbolic code name. It is never looked up in a bundle; it only reaches the output as the
		// key argument of formatReturnCode, on the placeholder path and on the missing-resource
		// path.
		String rc = null;
		// Matches the exact int value of the code. Java rejects two case labels with the same
		// constant at compile time, so a new code must use a value not already listed. The textual
		// order of the cases has no effect on which one matches.
		switch (value)
		{
			// Base
			case -2147483648:
				// Every case in this first group names the Base bundle. getBundle searches the
				// requested locale, then its parent locales, then the default locale, and finally
				// the base bundle with no locale suffix. So a locale with no translation still
				// gets text if the base bundle has the key.
				textBundle = "com.sap.mdm.langstrings.Base";
				// Worked trace for the smallest int, -2147483648: textBundle becomes Base, rc
				// becomes RC_PARAMOUTOFRANGE and the next line sets the key. The result is the
				// key's text for the locale with hexFormat(-2147483648) appended.
				rc = "RC_PARAMOUTOFRANGE";
				text = "BSEI_SMG_ParamOutOfRange";
				// Each case must end in break. Without it, control would fall into the next case,
				// and that case would overwrite all three strings, so the code would be reported
				// with its neighbour's name and text.
				break;
			// Codes -2147483647 through -2147483644 continue the Base group in steps of one. Each
			// is handled the same way: resource text for its key, then hexFormat of the same
			// value.
			case -2147483647:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_BADPARAM";
				text = "BSEI_SMG_BadParam";
				break;
			case -2147483646:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_NOPREREQS";
				text = "BSEI_SMG_NoPrerequisites";
				break;
			// For -2147483645 the caller gets the text of BSEI_SMG_AlreadyInit. If that key is
			// absent from both the locale's Base bundle and its parents, the catch below returns
			// formatReturnCode(-2147483645, "RC_ALREADYINIT") instead.
			case -2147483645:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_ALREADYINIT";
				text = "BSEI_SMG_AlreadyInit";
				break;
			// Last code of the first Base run. The values from -2147483643 up to -2147418113 have
			// no case, so they fall to default and produce only formatReturnCode(value).
			case -2147483644:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_NOTINIT";
				text = "BSEI_SMG_NotInit";
				break;
			// A second Base run starts here and counts up by one to -2147418098. Being near a
			// listed code does not make a value known: anything not listed exactly reaches
			// default.
			case -2147418112:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_OUTOFMEMORY";
				text = "BSEI_SMG_OutOfMemory";
				break;
			case -2147418111:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_NOTFOUND";
				text = "BSEI_SMG_NotFound";
				break;
			// The symbolic name and the key need not match word for word. RC_CANCEL reads its text
			// from BSEI_SMG_UserCancelled, so searching the bundle for the name will not find the
			// entry.
			case -2147418110:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_CANCEL";
				text = "BSEI_SMG_UserCancelled";
				break;
			case -2147418109:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_RETRY";
				text = "BSEI_SMG_Retry";
				break;
			// For -2147418108 the result starts with the localized text of BSEI_SMG_AlreadyExists.
			// It is distinct from the DBConnection and CatMgrCommonCore "exists" codes further
			// down, which use their own bundles and keys.
			case -2147418108:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_ALREADYEXISTS";
				text = "BSEI_SMG_AlreadyExists";
				break;
			case -2147418107:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_INVALIDTYPE";
				text = "BSEI_SMG_InvalidType";
				break;
			case -2147418106:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_TYPEMISMATCH";
				text = "BSEI_SMG_TypeMismatch";
				break;
			case -2147418105:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_BADRAWDATAFORMAT";
				text = "BSEI_SMG_BadRawDataFormat";
				break;
			// RC_NOTEMPNAME reads BSEI_SMG_NoTempName. The key string must match the bundle entry
			// exactly, including case, because getString does no fuzzy matching and throws
			// MissingResourceException on any mismatch.
			case -2147418104:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_NOTEMPNAME";
				text = "BSEI_SMG_NoTempName";
				break;
			case -2147418103:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_BUFFERTOOSMALL";
				text = "BSEI_SMG_BufferTooSmall";
				break;
			case -2147418102:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_ARRAYTOOSMALL";
				text = "BSEI_SMG_ArrayTooSmall";
				break;
			case -2147418101:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_BADSYSTIME";
				text = "BSEI_SMG_BadSystemTime";
				break;
			// RC_NOTPERMITTED is paired with BSEI_SMG_NoPermission. The name and key differ, so
			// rename either only together with its bundle entry.
			case -2147418100:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_NOTPERMITTED";
				text = "BSEI_SMG_NoPermission";
				break;
			case -2147418099:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_DIRECTORYEXISTS";
				text = "BSEI_SMG_DirectoryExists";
				break;
			// The name has a CM prefix, but this code is still read from the Base bundle. The
			// bundle is fixed per case and is not derived from the name.
			case -2147418098:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_CM_LITERALDATE_HAS_TIME";
				text = "BSEI_SMG_LiteralDateHasTime";
				break;
			// Third Base run, for file operations, from -2147352576 to -2147352548. RC_EOF here is
			// an error code with key BSEI_SMG_ErrEOF. The positive code 3, RC_EOFOK, is a separate
			// case with a different key, BSEI_SMG_EOF.
			case -2147352576:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_EOF";
				text = "BSEI_SMG_ErrEOF";
				break;
			case -2147352575:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_CREATE";
				text = "BSEI_SMG_ErrCreate";
				break;
			case -2147352574:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_OPEN";
				text = "BSEI_SMG_ErrOpen";
				break;
			case -2147352573:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_CLOSE";
				text = "BSEI_SMG_ErrClose";
				break;
			// Trace for -2147352572: Base bundle, name RC_READ, key BSEI_SMG_ErrRead. With the key
			// present, the message is that text immediately followed by hexFormat(-2147352572),
			// with no separator added by this method.
			case -2147352572:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_READ";
				text = "BSEI_SMG_ErrRead";
				break;
			case -2147352571:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_WRITE";
				text = "BSEI_SMG_ErrWrite";
				break;
			case -2147352570:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_SEEK";
				text = "BSEI_SMG_ErrSeek";
				break;
			case -2147352569:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_TELL";
				text = "BSEI_SMG_ErrTell";
				break;
			case -2147352568:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_STAT";
				text = "BSEI_SMG_ErrStat";
				break;
			// RC_COPYFILE, RC_MOVEFILE and RC_DELETEFILE use the shorter keys ErrCopy, ErrMove and
			// ErrDelete. The key is what the bundle must contain; the name only matters on the
			// fallback path.
			case -2147352567:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_COPYFILE";
				text = "BSEI_SMG_ErrCopy";
				break;
			case -2147352566:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_MOVEFILE";
				text = "BSEI_SMG_ErrMove";
				break;
			case -2147352565:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_DELETEFILE";
				text = "BSEI_SMG_ErrDelete";
				break;
			// RC_NOTOPEN and RC_ALREADYOPEN use keys without the Err prefix. The prefix is just
			// part of the key string; this method gives it no meaning.
			case -2147352564:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_NOTOPEN";
				text = "BSEI_SMG_NotOpen";
				break;
			case -2147352563:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_ALREADYOPEN";
				text = "BSEI_SMG_AlreadyOpen";
				break;
			case -2147352562:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_BADCRC";
				text = "BSEI_SMG_BadCRC";
				break;
			case -2147352561:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_READONLY";
				text = "BSEI_SMG_ReadOnly";
				break;
			// RC_RENAMEFILE maps to BSEI_SMG_ErrRename. A locale bundle without this key falls
			// back to its parent bundle before getString gives up and throws.
			case -2147352560:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_RENAMEFILE";
				text = "BSEI_SMG_ErrRename";
				break;
			case -2147352559:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_BADFILETYPE";
				text = "BSEI_SMG_BadFileType";
				break;
			case -2147352558:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_BADFILELENGTH";
				text = "BSEI_SMG_BadFileLength";
				break;
			case -2147352557:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_BADFILEFORMAT";
				text = "BSEI_SMG_BadFileFormat";
				break;
			case -2147352556:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_CREATEDIRECTORY";
				text = "BSEI_SMG_ErrCreateDir";
				break;
			case -2147352555:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_SAVE";
				text = "BSEI_SMG_ErrSave";
				break;
			// RC_LOAD reads BSEI_SMG_ErrLoad from Base. The CatMgrCommonCore codes
			// RC_CM_LOAD_TABLE and RC_CM_LOAD_TABLE_DATA further down are separate cases with
			// their own bundle.
			case -2147352554:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_LOAD";
				text = "BSEI_SMG_ErrLoad";
				break;
			case -2147352553:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_BADFILENAME";
				text = "BSEI_SMG_BadFileName";
				break;
			case -2147352552:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_SHARING";
				text = "BSEI_SMG_Sharing";
				break;
			case -2147352551:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_ITEM_IN_USE";
				text = "BSEI_SMG_ItemInUse";
				break;
			case -2147352550:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_DEVICE_OUT_OF_SPACE";
				text = "BSEI_SMG_DeviceOutOfSpace";
				break;
			case -2147352549:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_FILENAME_RESERVED";
				text = "BSEI_SMG_FileNameReserved";
				break;
			// RC_FILENAME_EMPTY is the last code of the file run. Values between -2147352547 and
			// -2147287041 have no case and reach default.
			case -2147352548:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_FILENAME_EMPTY";
				text = "BSEI_SMG_FileNameEmpty";
				break;
			// Fourth Base run, from -2147287040 to -2147287035, covering events, mutexes and
			// thread creation. Each is translated through its own key in Base.
			case -2147287040:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_CREATE_EVENT";
				text = "BSEI_SMG_ErrCreateEvent";
				break;
			case -2147287039:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_CLOSE_EVENT";
				text = "BSEI_SMG_ErrCloseEvent";
				break;
			case -2147287038:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_CREATE_MUTEX";
				text = "BSEI_SMG_ErrCreateMutex";
				break;
			case -2147287037:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_RELEASE_MUTEX";
				text = "BSEI_SMG_ErrReleaseMutex";
				break;
			case -2147287036:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_CLOSE_MUTEX";
				text = "BSEI_SMG_ErrCloseMutex";
				break;
			// Trace for -2147287035: key BSEI_SMG_ErrCreateThread in Base. The result is that text
			// followed by hexFormat(-2147287035), or formatReturnCode(-2147287035,
			// "RC_CREATETHREAD") if the key cannot be found.
			case -2147287035:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_CREATETHREAD";
				text = "BSEI_SMG_ErrCreateThread";
				break;
			// This last Base run, from -2147221504 to -2147221501, uses keys with MSG where the
			// earlier ones use SMG. The strings must be kept exactly as written, because getString
			// compares keys literally.
			case -2147221504:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_NOTUNIQUE_UNIT_SYM";
				text = "BSEI_MSG_UnitSymbolNotUnique";
				break;
			case -2147221503:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_SYNONYM_UNIT";
				text = "BSEI_MSG_UnitSynonymNotUnique";
				break;
			case -2147221502:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_DIMENSION_IN_USE";
				text = "BSEI_MSG_DimensionIsBeingUsed";
				break;
			// For -2147221501 the key is BSEI_MSG_UnitIsBeingUsed. As with every real key, an
			// absent entry is logged as an error on each call and does not throw out of toString.
			case -2147221501:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_UNIT_IN_USE";
				text = "BSEI_MSG_UnitIsBeingUsed";
				break;
			// ADT
			case -2113929216:
				// Every case in the ADT group uses this bundle. If getBundle cannot find it for
				// any candidate locale, it throws MissingResourceException, and the catch after
				// the switch turns that into the formatReturnCode result plus an error log.
				textBundle = "com.sap.mdm.langstrings.ADT";
				rc = "RC_NOTENOUGHCACHESTORAGE";
				text = "ADTI_SMG_NotEnoughCacheStorage";
				break;
			// -2113863680 stands alone between -2113929216 and the archive run. Values in the gaps
			// on either side reach default.
			case -2113863680:
				textBundle = "com.sap.mdm.langstrings.ADT";
				rc = "RC_TYPEINCOMPATIBLE";
				text = "ADTI_SMG_IncompatibleType";
				break;
			// Archive run, from -2113798144 up to -2113798135. Each maps to an ADTI key in the ADT
			// bundle.
			case -2113798144:
				textBundle = "com.sap.mdm.langstrings.ADT";
				rc = "RC_A2I_ARCHIVE_UNK_ERROR";
				text = "ADTI_SMG_ArchiveErr";
				break;
			case -2113798143:
				textBundle = "com.sap.mdm.langstrings.ADT";
				rc = "RC_A2I_ARCHIVE_INVALID";
				text = "ADTI_SMG_InvalidArchiveFile";
				break;
			// RC_A2I_ARCHIVE_MEMORY reads ADTI_SMG_NotEnoughMemory from ADT. It is not the Base
			// out-of-memory key BSEI_SMG_OutOfMemory, so the two codes can show different text.
			case -2113798142:
				textBundle = "com.sap.mdm.langstrings.ADT";
				rc = "RC_A2I_ARCHIVE_MEMORY";
				text = "ADTI_SMG_NotEnoughMemory";
				break;
			case -2113798141:
				textBundle = "com.sap.mdm.langstrings.ADT";
				rc = "RC_A2I_ARCHIVE_CORRUPT";
				text = "ADTI_SMG_CorruptArchiveFile";
				break;
			case -2113798140:
				textBundle = "com.sap.mdm.langstrings.ADT";
				rc = "RC_A2I_ARCHIVE_BAD_SEGMENT";
				text = "ADTI_SMG_BadSegment";
				break;
			case -2113798139:
				textBundle = "com.sap.mdm.langstrings.ADT";
				rc = "RC_A2I_ARCHIVE_MISSING_SEGMENT";
				text = "ADTI_SMG_MissingSegment";
				break;
			case -2113798138:
				textBundle = "com.sap.mdm.langstrings.ADT";
				rc = "RC_A2I_ARCHIVE_SMALL_SEGMENT";
				text = "ADTI_SMG_SmallSegment";
				break;
			case -2113798137:
				textBundle = "com.sap.mdm.langstrings.ADT";
				rc = "RC_A2I_ARCHIVE_VERSION";
				text = "ADTI_SMG_InvalidArchiveVersion";
				break;
			// Trace for -2113798136: ADT bundle, key ADTI_SMG_AlreadyOpened. The result is the
			// localized text with hexFormat(-2113798136) appended.
			case -2113798136:
				textBundle = "com.sap.mdm.langstrings.ADT";
				rc = "RC_A2I_ARCHIVE_ALREADY_OPENED";
				text = "ADTI_SMG_AlreadyOpened";
				break;
			case -2113798135:
				textBundle = "com.sap.mdm.langstrings.ADT";
				rc = "RC_A2I_ARCHIVE_BAD_PARAMETER";
				text = "ADTI_SMG_BadParameter";
				break;
			// Measurement pair -2113732608 and -2113732607. The next case, -2113732352, is not
			// adjacent, so the values in between fall to default.
			case -2113732608:
				textBundle = "com.sap.mdm.langstrings.ADT";
				rc = "RC_INVALID_MEASUREMENT_TYPE";
				text = "ADTI_SMG_NoMeasurementType";
				break;
			case -2113732607:
				textBundle = "com.sap.mdm.langstrings.ADT";
				rc = "RC_INVALID_UNITS_OF_MEASURE";
				text = "ADTI_SMG_InvalidUnit";
				break;
			// RC_UNHANDLED_EXCEPTION stands on its own, with no neighbouring codes. It is still
			// translated through ADTI_SMG_UnhandledException in ADT like the rest of the group.
			case -2113732352:
				textBundle = "com.sap.mdm.langstrings.ADT";
				rc = "RC_UNHANDLED_EXCEPTION";
				text = "ADTI_SMG_UnhandledException";
				break;
			// XML schema run, from -2113667072 to -2113667065, all in the ADT bundle.
			case -2113667072:
				textBundle = "com.sap.mdm.langstrings.ADT";
				rc = "RC_XMLSCHEMA_ERRUNEXPECTED";
				text = "ADTI_SMG_XMLSchemaErrUnexpected";
				break;
			case -2113667071:
				textBundle = "com.sap.mdm.langstrings.ADT";
				rc = "RC_XMLSCHEMA_ERRCACHE";
				text = "ADTI_SMG_XMLSchemaErrCache";
				break;
			case -2113667070:
				textBundle = "com.sap.mdm.langstrings.ADT";
				rc = "RC_XMLSCHEMA_FILENOTFOUND";
				text = "ADTI_SMG_XMLSchemaFileNotFound";
				break;
			case -2113667069:
				textBundle = "com.sap.mdm.langstrings.ADT";
				rc = "RC_XMLSCHEMA_ERRFILEPARSE";
				text = "ADTI_SMG_XMLSchemaErrFileParse";
				break;
			case -2113667068:
				textBundle = "com.sap.mdm.langstrings.ADT";
				rc = "RC_XMLSCHEMA_ERRSTRINGPARSE";
				// Keys are written exactly as stored in the bundle, including shortenings such as
				// Strng, Elmnt and Cmplx. Changing the spelling here without changing the bundle
				// makes getString throw and sends the code down the fallback path.
				text = "ADTI_SMG_XMLSchemaErrStrngParse";
				break;
			case -2113667067:
				textBundle = "com.sap.mdm.langstrings.ADT";
				rc = "RC_XMLSCHEMA_ELEMENTNOTFOUND";
				text = "ADTI_SMG_XMLSchemaElmntNotFound";
				break;
			case -2113667066:
				textBundle = "com.sap.mdm.langstrings.ADT";
				rc = "RC_XMLSCHEMA_ELEMENTNOTCOMPLEX";
				text = "ADTI_SMG_XMLSchemaElmntNotCmplx";
				break;
			case -2113667065:
				textBundle = "com.sap.mdm.langstrings.ADT";
				rc = "RC_XMLSCHEMA_CYCLIC";
				text = "ADTI_SMG_XMLSchemaCyclic";
				break;
			// Networking
			case -2097152000:
				// The Networking group starts here and runs from -2097152000 to -2097151985. Each
				// case names this bundle and an NW1I key.
				textBundle = "com.sap.mdm.langstrings.Networking";
				rc = "RC_SOCKET_INIT";
				text = "NW1I_SMG_ErrInitialize";
				break;
			case -2097151999:
				textBundle = "com.sap.mdm.langstrings.Networking";
				rc = "RC_SOCKET_CREATE";
				text = "NW1I_SMG_ErrCreate";
				break;
			case -2097151998:
				textBundle = "com.sap.mdm.langstrings.Networking";
				rc = "RC_SOCKET_CONNECT";
				text = "NW1I_SMG_ErrConnect";
				break;
			case -2097151997:
				textBundle = "com.sap.mdm.langstrings.Networking";
				rc = "RC_SOCKET_LISTEN";
				text = "NW1I_SMG_ErrListen";
				break;
			case -2097151996:
				textBundle = "com.sap.mdm.langstrings.Networking";
				rc = "RC_SOCKET_BIND";
				text = "NW1I_SMG_ErrBind";
				break;
			// Trace for -2097151995: Networking bundle, key NW1I_SMG_ErrSend. The result is its
			// text with hexFormat(-2097151995) appended.
			case -2097151995:
				textBundle = "com.sap.mdm.langstrings.Networking";
				rc = "RC_SOCKET_SEND";
				text = "NW1I_SMG_ErrSend";
				break;
			case -2097151994:
				textBundle = "com.sap.mdm.langstrings.Networking";
				rc = "RC_SOCKET_RECEIVE";
				text = "NW1I_SMG_ErrReceive";
				break;
			case -2097151993:
				textBundle = "com.sap.mdm.langstrings.Networking";
				rc = "RC_SOCKET_ACCEPT";
				text = "NW1I_SMG_ErrAccept";
				break;
			case -2097151992:
				textBundle = "com.sap.mdm.langstrings.Networking";
				rc = "RC_SOCKET_SELECT";
				text = "NW1I_SMG_ErrSelect";
				break;
			case -2097151991:
				textBundle = "com.sap.mdm.langstrings.Networking";
				rc = "RC_SOCKET_CLOSE";
				text = "NW1I_SMG_ErrClose";
				break;
			case -2097151990:
				textBundle = "com.sap.mdm.langstrings.Networking";
				rc = "RC_SOCKET_SETTINGS";
				text = "NW1I_SMG_ErrSettings";
				break;
			case -2097151989:
				textBundle = "com.sap.mdm.langstrings.Networking";
				rc = "RC_SOCKET_GETHOST";
				text = "NW1I_SMG_ErrGetHost";
				break;
			// RC_SOCKET_NTOA uses NW1I_SMG_ErrNTOA. Networking2 has a parallel key,
			// NW2I_SMG_ErrNTOA, under a different value, and the two are read from different
			// bundles.
			case -2097151988:
				textBundle = "com.sap.mdm.langstrings.Networking";
				rc = "RC_SOCKET_NTOA";
				text = "NW1I_SMG_ErrNTOA";
				break;
			case -2097151987:
				textBundle = "com.sap.mdm.langstrings.Networking";
				rc = "RC_SOCKET_CLOSED";
				text = "NW1I_SMG_ErrClosed";
				break;
			// No case covers -2097151986, the value between RC_SOCKET_CLOSED and this timeout
			// code, so it produces only formatReturnCode(-2097151986).
			case -2097151985:
				textBundle = "com.sap.mdm.langstrings.Networking";
				rc = "RC_SOCKET_TIMEOUT";
				text = "NW1I_SMG_OperationTimedOut";
				break;
			// Networking 2
			case -2097151744:
				// Networking2 group, from -2097151744 to -2097151728. It repeats the socket names
				// of the Networking group under NET2 names, with values of its own and NW2I keys
				// in the Networking2 bundle.
				textBundle = "com.sap.mdm.langstrings.Networking2";
				rc = "RC_NET2_INIT";
				text = "NW2I_SMG_ErrInitialize";
				break;
			case -2097151743:
				textBundle = "com.sap.mdm.langstrings.Networking2";
				rc = "RC_NET2_CREATE";
				text = "NW2I_SMG_ErrCreate";
				break;
			case -2097151742:
				textBundle = "com.sap.mdm.langstrings.Networking2";
				rc = "RC_NET2_CONNECT";
				text = "NW2I_SMG_ErrConnect";
				break;
			case -2097151741:
				textBundle = "com.sap.mdm.langstrings.Networking2";
				rc = "RC_NET2_LISTEN";
				text = "NW2I_SMG_ErrListen";
				break;
			case -2097151740:
				textBundle = "com.sap.mdm.langstrings.Networking2";
				rc = "RC_NET2_BIND";
				text = "NW2I_SMG_ErrBind";
				break;
			case -2097151739:
				textBundle = "com.sap.mdm.langstrings.Networking2";
				rc = "RC_NET2_SEND";
				text = "NW2I_SMG_ErrSend";
				break;
			// For -2097151738 the key is NW2I_SMG_ErrReceive from Networking2. The similar
			// -2097151994 reads NW1I_SMG_ErrReceive from Networking, so the same word can be
			// translated differently.
			case -2097151738:
				textBundle = "com.sap.mdm.langstrings.Networking2";
				rc = "RC_NET2_RECEIVE";
				text = "NW2I_SMG_ErrReceive";
				break;
			case -2097151737:
				textBundle = "com.sap.mdm.langstrings.Networking2";
				rc = "RC_NET2_ACCEPT";
				text = "NW2I_SMG_ErrAccept";
				break;
			case -2097151736:
				textBundle = "com.sap.mdm.langstrings.Networking2";
				rc = "RC_NET2_SELECT";
				text = "NW2I_SMG_ErrSelect";
				break;
			case -2097151735:
				textBundle = "com.sap.mdm.langstrings.Networking2";
				rc = "RC_NET2_CLOSE";
				text = "NW2I_SMG_ErrClose";
				break;
			case -2097151734:
				textBundle = "com.sap.mdm.langstrings.Networking2";
				rc = "RC_NET2_SETTINGS";
				text = "NW2I_SMG_ErrSettings";
				break;
			case -2097151733:
				textBundle = "com.sap.mdm.langstrings.Networking2";
				rc = "RC_NET2_GETHOST";
				text = "NW2I_SMG_ErrGetHost";
				break;
			case -2097151732:
				textBundle = "com.sap.mdm.langstrings.Networking2";
				rc = "RC_NET2_NTOA";
				text = "NW2I_SMG_ErrNTOA";
				break;
			case -2097151731:
				textBundle = "com.sap.mdm.langstrings.Networking2";
				rc = "RC_NET2_CLOSED";
				text = "NW2I_SMG_ErrClosed";
				break;
			// RC_NET2_CONN_REOPENED has no counterpart in the Networking group. Its key is
			// NW2I_SMG_ConnectionReopened.
			case -2097151730:
				textBundle = "com.sap.mdm.langstrings.Networking2";
				rc = "RC_NET2_CONN_REOPENED";
				text = "NW2I_SMG_ConnectionReopened";
				break;
			case -2097151729:
				textBundle = "com.sap.mdm.langstrings.Networking2";
				rc = "RC_NET2_TIMEOUT";
				text = "NW2I_SMG_OperationTimedOut";
				break;
			// First case that uses the placeholder key. The branch after the switch recognises
			// this exact string and skips the bundle, so the result is
			// formatReturnCode(-2097151728, "RC_NET2_SOCKET_EMPTY") whatever the locale, and
			// nothing is logged.
			case -2097151728:
				textBundle = "com.sap.mdm.langstrings.Networking2";
				rc = "RC_NET2_SOCKET_EMPTY";
				// The placeholder is compared with equals against the identical literal after the
				// switch. Any change to its spelling in one place must be made in the other, or
				// getString will try to read it as a real key.
				text = "A2i::Utf8::GetEmptyString()";
				break;
			// These two codes come after the Networking2 run but read from the Networking bundle
			// with NW1I keys. The bundle is chosen per case, not by position in the switch.
			case -2097086464:
				textBundle = "com.sap.mdm.langstrings.Networking";
				rc = "RC_BADSERVERRESPONSE";
				text = "NW1I_SMG_BadServerResponse";
				break;
			case -2097086463:
				textBundle = "com.sap.mdm.langstrings.Networking";
				rc = "RC_BADCLIENTRESPONSE";
				text = "NW1I_SMG_BadClientResponse";
				break;
			// DB
			case -2080374784:
				// DBConnection group, covering the run from -2080374784 to -2080374758, the lock
				// codes, and the larger CM_DB run. Every case names this bundle.
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				// RC_INVALID_TIME_STAMP is paired with DCNI_SMG_OutOfDate. The name and key
				// describe the condition in different words, so look up the key, not the name,
				// when editing the bundle.
				rc = "RC_INVALID_TIME_STAMP";
				text = "DCNI_SMG_OutOfDate";
				break;
			case -2080374783:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_INVALID_TRANSACTION_CODE";
				text = "DCNI_SMG_InvalidTransactionCode";
				break;
			case -2080374782:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_RECORD_DELETED";
				text = "DCNI_SMG_MarkedAsDeleted";
				break;
			case -2080374781:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_BADFIELDSIZE";
				text = "DCNI_SMG_BadFieldSize";
				break;
			case -2080374780:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_BADFIELDTYPE";
				text = "DCNI_SMG_BadFieldType";
				break;
			case -2080374779:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_BADFIELDVALUE";
				text = "DCNI_SMG_BadFieldValue";
				break;
			case -2080374778:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_BADFIELDINFO";
				text = "DCNI_SMG_BadFieldInfo";
				break;
			case -2080374777:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_FIELDMISMATCH";
				text = "DCNI_SMG_MismatchFields";
				break;
			// Trace for -2080374776: DBConnection bundle, key DCNI_SMG_BadDBVersion. The result is
			// that text with hexFormat(-2080374776) appended.
			case -2080374776:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_BADVERSION";
				text = "DCNI_SMG_BadDBVersion";
				break;
			case -2080374775:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_BADDBCHARSET";
				text = "DCNI_SMG_BadDBVersionCharSet";
				break;
			case -2080374774:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_BADDBCHECK";
				text = "DCNI_SMG_BadCheck";
				break;
			case -2080374773:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_BADINDEX";
				text = "DCNI_SMG_CorruptIndex";
				break;
			case -2080374772:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_BADUPDATE";
				text = "DCNI_SMG_BadUpdate";
				break;
			case -2080374771:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_BADTABLEFILE";
				text = "DCNI_SMG_TableFile";
				break;
			case -2080374770:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_BADEXTENDEDFILE";
				text = "DCNI_SMG_BadExtendedFile";
				break;
			case -2080374769:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_FILEBEINGCREATED";
				text = "DCNI_SMG_ErrCreateFile";
				break;
			case -2080374768:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_BADMULTIVALUEFILE";
				text = "DCNI_SMG_BadMultiValueFile";
				break;
			case -2080374767:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_BADATTRIBINFOFILE";
				text = "DCNI_SMG_BadAttribInfoFile";
				break;
			case -2080374766:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_BADDBSERVERTYPE";
				text = "DCNI_SMG_UnknownServerType";
				break;
			// From -2080374765 the run covers uniqueness codes: unique, partition, merge,
			// consolidate and child. Each has its own DCNI key.
			case -2080374765:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_UNIQUE_VIOLATION";
				text = "DCNI_SMG_ViolatedConstraint";
				break;
			case -2080374764:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_PARTITION_NOT_UNIQUE";
				text = "DCNI_SMG_NotUniquePartition";
				break;
			case -2080374763:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_MERGE_NOT_UNIQUE";
				text = "DCNI_SMG_NotUniqueMerge";
				break;
			case -2080374762:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_CONSOLIDATE_NOT_UNIQUE";
				text = "DCNI_SMG_NotUniqueConsolidate";
				break;
			case -2080374761:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_CHILD_NOT_UNIQUE";
				text = "DCNI_SMG_ConflictWSibling";
				break;
			// No case handles -2080374760, the value between RC_CHILD_NOT_UNIQUE and
			// RC_BADMDBCRITERIA, so it reaches default.
			case -2080374759:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_BADMDBCRITERIA";
				text = "DCNI_SMG_BadMDBCriteria";
				break;
			case -2080374758:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_UNIQUECONSTRAINTBADFIELD";
				text = "DCNI_SMG_InvalidField";
				break;
			// Lock run, -2080309247 to -2080309245. This run starts one above a round step, and
			// -2080309248 has no case.
			case -2080309247:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_EXCLLOCKEDBYOTHER";
				text = "DCNI_SMG_LockedByOther";
				break;
			case -2080309246:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_SHAREDLOCKEDBYOTHER";
				text = "DCNI_SMG_SharedLockedByOther";
				break;
			case -2080309245:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_AFFECTEDRECORDLOCK";
				text = "DCNI_SMG_CantBeLocked";
				break;
			// Start of the CM_DB run, counting up by one from -2080243712 to -2080243663. All of
			// it uses DBConnection and DCNI keys.
			case -2080243712:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_CM_DB_GENERAL_ERROR";
				text = "DCNI_SMG_GeneralError";
				break;
			case -2080243711:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_CM_DB_TOO_MANY_ROWS";
				text = "DCNI_SMG_TooManyRows";
				break;
			case -2080243710:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_CM_DB_TOO_FEW_ROWS";
				text = "DCNI_SMG_TooFewRows";
				break;
			case -2080243709:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_CM_DB_INIT";
				text = "DCNI_SMG_ErrInitDB";
				break;
			case -2080243708:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_CM_DB_CONNECT";
				text = "DCNI_SMG_ErrConnect";
				break;
			case -2080243707:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_CM_DB_SETDATABASE";
				text = "DCNI_SMG_ErrSetDatabase";
				break;
			case -2080243706:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_CM_DB_BIND";
				text = "DCNI_SMG_ErrDBBind";
				break;
			case -2080243705:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_CM_DB_EXEC";
				text = "DCNI_SMG_ErrDBExecution";
				break;
			case -2080243704:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_CM_DB_BLOB";
				text = "DCNI_SMG_ErrDBBlob";
				break;
			case -2080243703:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_CM_DB_DBMODIFY";
				text = "DCNI_SMG_ErrDBModify";
				break;
			case -2080243702:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_CM_DB_TABLE_EXIST";
				text = "DCNI_SMG_TableExists";
				break;
			case -2080243701:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_CM_DB_CAT_EXIST";
				text = "DCNI_SMG_CatalogExists";
				break;
			case -2080243700:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_CM_DB_CAT_NAME_EXIST";
				text = "DCNI_SMG_CatalogNameExists";
				break;
			case -2080243699:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_CM_DB_LACKS_KEY";
				text = "DCNI_SMG_NoKeyField";
				break;
			// RC_CM_DB_NOT_YET_IMP reads DCNI_SMG_FunctionNYI. It is not the Base code -4, RC_NYI,
			// which uses BSEI_SMG_NotYetImplemented in Base.
			case -2080243698:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_CM_DB_NOT_YET_IMP";
				text = "DCNI_SMG_FunctionNYI";
				break;
			case -2080243697:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_CM_DB_START_ALPHA";
				text = "DCNI_SMG_StartWAlpha";
				break;
			case -2080243696:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_CM_DB_BATCH_FLUSH";
				text = "DCNI_SMG_BatchFlushError";
				break;
			case -2080243695:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_CM_DB_ILLEGAL";
				text = "DCNI_SMG_IllegalOperation";
				break;
			case -2080243694:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_CM_DB_MIN_INFO";
				text = "DCNI_SMG_MinInfoAvailable";
				break;
			case -2080243693:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_CM_DB_UNAVAILABLE";
				text = "DCNI_SMG_UnavailableCatalog";
				break;
			// Trace for -2080243692: key DCNI_SMG_DiskFull. If the DBConnection bundle for the
			// locale and its parents lacks the key, the caller gets formatReturnCode(-2080243692,
			// "RC_CM_DB_DISK_FULL") and an error is logged.
			case -2080243692:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_CM_DB_DISK_FULL";
				text = "DCNI_SMG_DiskFull";
				break;
			case -2080243691:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_CM_DB_NOT_WITH_CLONE";
				text = "DCNI_SMG_NotWithSlaveCatalog";
				break;
			case -2080243690:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_CM_DB_OBJ_NAME_USED";
				text = "DCNI_SMG_UsedObjName";
				break;
			case -2080243689:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_CM_DB_NOLISTDB";
				text = "DCNI_SMG_ErrCreateCatalogList";
				break;
			case -2080243688:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_CM_DB_TABLENOTFOUND";
				text = "DCNI_SMG_TableNotFound";
				break;
			case -2080243687:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_CM_DB_ARCHIVE_TOO_NEW";
				text = "DCNI_SMG_TooNewArchive";
				break;
			case -2080243686:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_CM_DB_ARCH_HASNO_METATABS";
				text = "DCNI_SMG_ArchiveHasNoMetaTbls";
				break;
			case -2080243685:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_CM_DB_DATA_TOO_BIG";
				text = "DCNI_SMG_DataTooLargeForColumn";
				break;
			case -2080243684:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_CM_DB_BIND_OVERFLOW";
				text = "DCNI_SMG_BindingOverflow";
				break;
			// RC_CM_DB_RECONNECTION and RC_CM_DB_RECONNECT_FAIL have separate keys, ReConnection
			// and ReConnectFailure, so the two outcomes can carry different text.
			case -2080243683:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_CM_DB_RECONNECTION";
				text = "DCNI_SMG_ReConnection";
				break;
			case -2080243682:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_CM_DB_RECONNECT_FAIL";
				text = "DCNI_SMG_ReConnectFailure";
				break;
			case -2080243681:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_CM_DB_DATA_TRUNCATED";
				text = "DCNI_SMG_DataTruncated";
				break;
			case -2080243680:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_CM_DB_UPDATE";
				text = "DCNI_SMG_UpdateError";
				break;
			case -2080243679:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_CM_DB_NOTEXIST";
				text = "DCNI_SMG_DBNotExist";
				break;
			case -2080243678:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_CM_DB_ARCHIVE_TOO_OLD";
				text = "DCNI_SMG_TooOldArchive";
				break;
			case -2080243677:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_CM_DB_SMALL_LOBBUF";
				text = "DCNI_SMG_TooSmallLobBuf";
				break;
			case -2080243676:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_CM_DB_CLIENT_MISSING";
				text = "DCNI_SMG_ClientMissing";
				break;
			case -2080243675:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_CM_DB_CHARSET_MISMATCH";
				text = "DCNI_SMG_CharSetMismatch";
				break;
			case -2080243674:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_CM_DB_BATCH_TOO_LARGE";
				text = "DCNI_SMG_BatchProgTooLarge";
				break;
			case -2080243673:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_CM_DB_MIDDLE_BAD_CHARS";
				text = "DCNI_SMG_MiddleBadChars";
				break;
			case -2080243672:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_CM_DB_INIT_LIBRARY";
				text = "DCNI_SMG_ErrInitDBLibrary";
				break;
			case -2080243671:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_CM_DB_ACCOUNT_EXISTS";
				text = "DCNI_SMG_AccountExists";
				break;
			case -2080243670:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_CM_DB_BAD_PARAMETER";
				text = "DCNI_SMG_BadParameter";
				break;
			case -2080243669:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_CM_DB_ROWSET_2MUCH_MEMORY";
				text = "DCNI_SMG_LessenRowSet";
				break;
			// RC_CM_DB_CANT_FORM_SQL, ..._SQL2 and ..._SQL3 all read DCNI_SMG_CantFormSQL. For one
			// locale their messages share the resource text and differ only in what hexFormat
			// appends for each value.
			case -2080243668:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_CM_DB_CANT_FORM_SQL";
				text = "DCNI_SMG_CantFormSQL";
				break;
			case -2080243667:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_CM_DB_CANT_FORM_SQL2";
				// Same key as the case above. A per-code wording would need a new bundle entry and
				// a new key here.
				text = "DCNI_SMG_CantFormSQL";
				break;
			case -2080243666:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_CM_DB_CANT_FORM_SQL3";
				text = "DCNI_SMG_CantFormSQL";
				break;
			// RC_CM_DB_NEED_EMPTY_LOB reuses DCNI_SMG_ErrDBBlob, the key of RC_CM_DB_BLOB at
			// -2080243704. Both show the same text, apart from the appended hexFormat part.
			case -2080243665:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_CM_DB_NEED_EMPTY_LOB";
				text = "DCNI_SMG_ErrDBBlob";
				break;
			case -2080243664:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_CM_DB_DBMS_FULL";
				text = "DCNI_SMG_DBMSFull";
				break;
			// RC_CM_DB_BEING_CREATED uses DCNI_SMG_BeingCreated, the same key as the warning code
			// 67305523, RCW_CM_DB_BEING_CREATED. Only hexFormat's part tells the error and the
			// warning apart.
			case -2080243663:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RC_CM_DB_BEING_CREATED";
				text = "DCNI_SMG_BeingCreated";
				break;
			// MultiLingual
			case -2063597568:
				// MultiLingual group, four consecutive codes from -2063597568 to -2063597565, each
				// with a MULI key in this bundle.
				textBundle = "com.sap.mdm.langstrings.MultiLingual";
				rc = "RC_INVALID_ENCODING";
				text = "MULI_SMG_ErrBadEncoding";
				break;
			case -2063597567:
				textBundle = "com.sap.mdm.langstrings.MultiLingual";
				rc = "RC_LANGUAGE_NOT_FOUND";
				text = "MULI_SMG_LanguageNotFound";
				break;
			case -2063597566:
				textBundle = "com.sap.mdm.langstrings.MultiLingual";
				rc = "RC_DUPLICATE_LANGUAGE";
				text = "MULI_SMG_DuplicateLanguage";
				break;
			// Trace for -2063597565: key MULI_SMG_CSVFileBadFormat. The result is its text for the
			// locale with hexFormat(-2063597565) appended.
			case -2063597565:
				textBundle = "com.sap.mdm.langstrings.MultiLingual";
				rc = "RC_BAD_CSV_FILE_FORMAT";
				text = "MULI_SMG_CSVFileBadFormat";
				break;
			// CatMgr
			case -16119804:
				// The CatMgrCommonCore bundle serves every code from here to -5304060, plus some
				// positive warning codes. This first case uses the placeholder key, so it never
				// touches the bundle and returns formatReturnCode(-16119804,
				// "RC_CM_RECORDS_NOT_LOADED").
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_RECORDS_NOT_LOADED";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			// Checkout run, -16119680 to -16119670. Each code has a real CCCI key, so these are
			// translated through the bundle.
			case -16119680:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_ALREADYCHECKEDOUT";
				text = "CCCI_SMG_RecordAlreadCheckedOut";
				break;
			case -16119679:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_NOTCHECKEDOUT";
				text = "CCCI_SMG_NotCheckedOut";
				break;
			case -16119678:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_NOTJOINED";
				text = "CCCI_SMG_CheckoutNotJoined";
				break;
			case -16119677:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_JOINNOTINVITED";
				text = "CCCI_SMG_NotInvitedToCheckedOut";
				break;
			case -16119676:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_CHECKOUTSTATUSREADONLY";
				text = "CCCI_SMG_CheckOutStatusReadOnly";
				break;
			// The CantMerge keys are abbreviated, for example CCCI_SMG_CantMergeMixedCOStat. Copy
			// them exactly, because getString matches keys literally.
			case -16119675:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_MIXDCHKOUT_STAT";
				text = "CCCI_SMG_CantMergeMixedCOStat";
				break;
			case -16119674:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_MASTER_NOT_CHECKEDOUT";
				text = "CCCI_SMG_CantMergeMasterNotCO";
				break;
			case -16119673:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_MRG_VARIANT_N_CHECKEDOUT";
				text = "CCCI_SMG_CantMergeVariantNotCO";
				break;
			case -16119672:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_MIXDMATRIX_STAT";
				text = "CCCI_SMG_CantMergeMixMatrxStat";
				break;
			case -16119671:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_CHCKOUT_NO_OP_ON_ORIG_RECORD";
				text = "CCCI_SMG_ChckoutNoOpOnOrigRecord";
				break;
			case -16119670:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_CHCKOUT_NOT_OWNER";
				text = "CCCI_SMG_ChckoutNotOwner";
				break;
			// The run from -5636096 onward covers results, identity and named-search codes. The
			// jump from -16119670 to here means every value in between falls to default.
			case -5636096:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_NORESULTS_FROM_DB";
				text = "CCCI_SMG_NoResults";
				break;
			case -5636095:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_CATALOG_SETIDENTITY";
				text = "CCCI_SMG_SetIdentity";
				break;
			case -5636094:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_CATALOG_IN_USE";
				text = "CCCI_SMG_CatalogInUse";
				break;
			case -5636093:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_NOTMAINTABLEQUERY";
				text = "CCCI_SMG_NotMainTableQuery";
				break;
			case -5636092:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_NAMEDSEARCH_BADTABLEID";
				text = "CCCI_SMG_NamedSearchBadTableId";
				break;
			case -5636091:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_INVALID_NAMED_SEARCH_IN_RESTORE";
				text = "CCCI_SMG_InvalidNamedSearchRstr";
				break;
			case -5636090:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_INVALID_NAMED_SEARCH_IN_QUERY";
				text = "CCCI_SMG_InvalidNamedSearchQry";
				break;
			// -5635840 and -5635839 form a pair for cache sync and a corrupt schema. Trace for
			// -5635839: key CCCI_SMG_RepositoryCorrupt, result is its text plus
			// hexFormat(-5635839).
			case -5635840:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DBMSUPDATED_CACHESYNCHFAILED";
				text = "CCCI_SMG_DBUpd_CacheSynchFailed";
				break;
			case -5635839:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_REPOSITORY_SCHEMA_CORRUPT";
				text = "CCCI_SMG_RepositoryCorrupt";
				break;
			// User and password run, starting at -5635584. Most codes here have real keys, so the
			// locale matters for them.
			case -5635584:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_BAD_USER_OR_PASS";
				text = "CCCI_SMG_InvalidUserOrPass";
				break;
			case -5635583:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_USERNOTFOUND";
				text = "CCCI_SMG_UserNotFound";
				break;
			case -5635582:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_BADPASSWORD";
				text = "CCCI_SMG_InvalidPassword";
				break;
			case -5635581:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_PASSWORDTOOSHORT";
				text = "CCCI_SMG_PasswordTooShort";
				break;
			case -5635580:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_ACCOUNTLOCKED";
				text = "CCCI_SMG_AccountLocked";
				break;
			case -5635579:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_INITIALPASSWORD";
				text = "CCCI_SMG_InitialPassword";
				break;
			case -5635578:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_PASSWORDEXPIRED";
				text = "CCCI_SMG_PasswordExpired";
				break;
			case -5635577:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_PASSWORDMUSTBENEW";
				text = "CCCI_SMG_PasswordMustBeNew";
				break;
			// The values jump from -5635577 to -5635568. The eight values in between have no case
			// and reach default.
			case -5635568:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_ADDUSER";
				text = "CCCI_SMG_CantAddUser";
				break;
			case -5635567:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_REMOVEUSER";
				text = "CCCI_SMG_CantRemoveUser";
				break;
			case -5635566:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_NOREMOVESELF";
				text = "CCCI_SMG_CantRemoveSelf";
				break;
			// RC_CM_NOREMOVELOGGEDIN uses the placeholder key amid real keys. Its result is
			// formatReturnCode(-5635565, "RC_CM_NOREMOVELOGGEDIN"), and the locale argument is not
			// used for it.
			case -5635565:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_NOREMOVELOGGEDIN";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5635564:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_NOREMOVELASTADMIN";
				text = "CCCI_SMG_CantRemoveLastAdmin";
				break;
			case -5635563:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_EXPIRENOTALLOWED";
				text = "CCCI_SMG_ExpireNotAllowed";
				break;
			case -5635562:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_ONLYALLOWEDFORADMIN";
				text = "CCCI_SMG_OnlyAdminAllowed";
				break;
			// Role codes from -5635552. RC_CM_ROLE_EXISTS reads CCCI_SMG_RoleExists, and
			// RC_CM_ROLE_ASSIGNED reads CCCI_SMG_RoleAssigned.
			case -5635552:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_ROLE_EXISTS";
				text = "CCCI_SMG_RoleExists";
				break;
			case -5635551:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_ROLE_ASSIGNED";
				text = "CCCI_SMG_RoleAssigned";
				break;
			case -5635550:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_NOT_FOR_ADMIN_ROLE";
				text = "CCCI_SMG_NotForAdminRole";
				break;
			case -5635549:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_HAS_NO_ROLES";
				text = "CCCI_SMG_HasNoRoles";
				break;
			case -5635548:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DB_CANNOTDELETEMDMAGENCY";
				text = "CCCI_SMG_CannotDeleteMDMAgency";
				break;
			case -5635547:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_CONNECTION_NOT_TRUSTED";
				text = "CCCI_SMG_ConnectionNotTrusted";
				break;
			case -5635546:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_NOMAINTAINROLELOGGEDIN";
				text = "CCCI_SMG_CantMaintainRole";
				break;
			case -5635545:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_BADUSERNAME";
				text = "CCCI_SMG_InvalidUsername";
				break;
			case -5635544:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_BADROLENAME";
				text = "CCCI_SMG_InvalidRoleName";
				break;
			// RC_CM_WEAKPASSWORD is the last code of the user and role run. The next case jumps to
			// -5635536.
			case -5635543:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_WEAKPASSWORD";
				text = "CCCI_SMG_WeakPassword";
				break;
			// The history pair uses CCCI_MSG keys where most of this group uses CCCI_SMG. Keep
			// each key exactly as the bundle stores it.
			case -5635536:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_ILLEGALHISTORYSIZE";
				text = "CCCI_MSG_IllegalHistorySize";
				break;
			case -5635535:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_SOMEHISTORYNOTDELETED";
				text = "CCCI_MSG_SomeHistoryNotDeleted";
				break;
			// Table run, from -5635328. Some codes here use real keys and others use the
			// placeholder, so locale-dependent output varies from code to code.
			case -5635328:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_TABLENOTFOUND";
				text = "CCCI_SMG_TableNotFound";
				break;
			case -5635327:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_NOTHIERARCHYTABLE";
				text = "CCCI_SMG_NotHierarchyTable";
				break;
			case -5635326:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_NOTATTRIBUTETABLE";
				text = "CCCI_SMG_NotAttributeTable";
				break;
			case -5635325:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_NOTMULTIVALUETABLE";
				text = "CCCI_SMG_NotMultiValueTable";
				break;
			// RC_CM_NOTSUBTABLE has no real key. Its result comes from formatReturnCode with the
			// name, while its neighbours RC_CM_NOTMULTIVALUETABLE and RC_CM_NOTMAINTABLE are
			// translated.
			case -5635324:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_NOTSUBTABLE";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5635323:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_NOTMAINTABLE";
				text = "CCCI_SMG_NotMainTable";
				break;
			case -5635322:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_TABLEINUSE";
				text = "CCCI_SMG_TableInUse";
				break;
			case -5635321:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_TABLEALREADYEXIST";
				text = "CCCI_SMG_TableExists";
				break;
			case -5635320:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_INVALIDCODENAME";
				text = "CCCI_SMG_InvalidCodeName";
				break;
			// RC_CM_RECURSIVETABLEDEFS and RC_CM_NOTINTHESAMEMAINTABLE both use the placeholder.
			// Both skip the resource lookup and never log a missing-resource error.
			case -5635319:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_RECURSIVETABLEDEFS";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5635312:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_NOTINTHESAMEMAINTABLE";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5635311:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_MAINTABLEUSEDINFAMILY";
				text = "CCCI_SMG_MainTableUsedInFamily";
				break;
			case -5635310:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_MAINTABLEUSEDINRELATION";
				text = "CCCI_SMG_MainTableUsedInRelatn";
				break;
			// Load codes -5635072 and -5635071 read CCCI_SMG_ErrLoadTable and
			// CCCI_SMG_ErrLoadData.
			case -5635072:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_LOAD_TABLE";
				text = "CCCI_SMG_ErrLoadTable";
				break;
			case -5635071:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_LOAD_TABLE_DATA";
				text = "CCCI_SMG_ErrLoadData";
				break;
			// Timeout-on-lock run, -5634816 to -5634812. Trace for -5634814: key
			// CCCI_SMG_TimeOutOnRepReadLock, result is its text plus hexFormat(-5634814).
			case -5634816:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_TIMEOUT_GETTING_SERVER_READ_LOCK";
				text = "CCCI_SMG_TimeOutOnSvrReadLock";
				break;
			case -5634815:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_TIMEOUT_GETTING_SERVER_WRITE_LOCK";
				text = "CCCI_SMG_TimeOutOnSvrWriteLock";
				break;
			case -5634814:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_TIMEOUT_GETTING_REPOSITORY_READ_LOCK";
				text = "CCCI_SMG_TimeOutOnRepReadLock";
				break;
			case -5634813:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_TIMEOUT_GETTING_REPOSITORY_WRITE_LOCK";
				text = "CCCI_SMG_TimeOutOnRepWriteLock";
				break;
			case -5634812:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_TIMEOUT_GETTING_LOCK";
				text = "CCCI_SMG_TimeOutGettingLock";
				break;
			// The three codes from -5634047 all use the placeholder key, so each yields
			// formatReturnCode(value, name) with no bundle access.
			case -5634047:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_READLOCKEXISTS";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5634046:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_WRITELOCKEXISTS";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5634045:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_ERROR_DELETED";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			// Field run, starting at -5632000. RC_CM_FIELDNOTFOUND has a real key; several codes
			// after it use the placeholder.
			case -5632000:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_FIELDNOTFOUND";
				text = "CCCI_SMG_FieldNotFound";
				break;
			case -5631999:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_NOTATTRIBUTEFIELD";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5631998:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_NOTSUBTABLEFIELD";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5631997:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_FIELDNOTSORTABLE";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5631996:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_FIELDNOTSEARCHABLE";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5631995:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_NOTFLOATFIELD";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			// RC_CM_UNSUPPORTEDFIELDTYPE and RC_CM_FIELDNOTEDITABLE are translated, while
			// RC_CM_NOTFLOATFIELD just before them is not. Check each case's key to see which path
			// it takes.
			case -5631994:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_UNSUPPORTEDFIELDTYPE";
				text = "CCCI_SMG_UnsupportedType";
				break;
			case -5631993:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_FIELDNOTEDITABLE";
				text = "CCCI_SMG_FieldNotEditable";
				break;
			case -5631992:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_NOTMEASUREMENTFIELD";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5631991:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_INCORRECT_FIELD_VALUE_TYPE";
				text = "CCCI_SMG_BadFieldValueType";
				break;
			case -5631990:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_NOT_QUALIFIED_LOOKUP_FIELD";
				text = "CCCI_SMG_NotQualLookupField";
				break;
			case -5631989:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_NOTQUALIFIERFIELD";
				text = "CCCI_SMG_NotQualifiedField";
				break;
			case -5631988:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_FIELDPATHNOTFOUND";
				text = "CCCI_SMG_FieldPathNotFound";
				break;
			case -5631987:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_QUALIFIEDLINKMISMATCH";
				text = "CCCI_SMG_MismatchQualifiedLink";
				break;
			// For -5631986 the key is CCCI_SMG_DuplicateFieldValue. The lookup codes at -5631981
			// and -5631979 use separate CCCI_MSG keys.
			case -5631986:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DUPLICATE_FIELD_VALUE";
				text = "CCCI_SMG_DuplicateFieldValue";
				break;
			case -5631985:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DATA_EXCEEDS_FIELD_LENGTH";
				text = "CCCI_SMG_DataTooLong";
				break;
			case -5631984:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_EXPR_FIELDNOTCACHED";
				text = "CCCI_SMG_ExprFieldNotCached";
				break;
			case -5631983:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_TUPLEDEF_IN_LOOP";
				text = "CCCI_SMG_TupleDefInLoop";
				break;
			case -5631982:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_OUT_OF_RANGE_VALUE";
				text = "CCCI_SMG_OutOfRangeValue";
				break;
			case -5631981:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DUPLICATE_LOOKUP_VALUE";
				text = "CCCI_MSG_DuplicateLookupValue";
				break;
			case -5631980:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_NULL_OR_DUPLICATE_CODE";
				text = "CCCI_MSG_NullOrDuplicateCode";
				break;
			case -5631979:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DUPLICATE_LOOKUPID";
				text = "CCCI_MSG_DuplicateLookupId";
				break;
			// Attribute run, from -5627904. The codes up to -5627897 all have real keys.
			case -5627904:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_ATTRIBUTENOTFOUND";
				text = "CCCI_SMG_AttrNotFound";
				break;
			case -5627903:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_NOTFEATURE";
				text = "CCCI_SMG_NotFeature";
				break;
			case -5627902:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_NOTCHARACTERISTIC";
				text = "CCCI_SMG_NotCharacteristic";
				break;
			case -5627901:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_ATTRIBUTEINSERT";
				text = "CCCI_SMG_CantInsertAttr";
				break;
			case -5627900:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_ATTRIBUTELINKED";
				text = "CCCI_SMG_LinkedAttr";
				break;
			case -5627899:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_ATTRIBUTELOCKED";
				text = "CCCI_SMG_LockedAttr";
				break;
			case -5627898:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_ATTRIBUTEIDEXISTS";
				text = "CCCI_SMG_AttrExists";
				break;
			case -5627897:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_ATTRIBUTENOTSAMETYPE";
				text = "CCCI_SMG_NotSameAttrType";
				break;
			// RC_CM_BADRATINGMASK and RC_CM_BADRATING use the placeholder, so their output is the
			// same for every locale.
			case -5627896:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_BADRATINGMASK";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5627895:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_BADRATING";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5627888:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DUPLICATE_DOMAIN_ID";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			// The RECORDS_LINKED_TO codes for domain value, characteristic and attribute each have
			// their own CCCI key and are translated.
			case -5627887:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_RECORDS_LINKED_TO_DOMAINVALUE";
				text = "CCCI_SMG_RecLinkToDomainValue";
				break;
			case -5627886:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_RECORDS_LINKED_TO_CHARACTERISTIC";
				text = "CCCI_SMG_RecLinkToCharact";
				break;
			case -5627885:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_RECORDS_LINKED_TO_ATTRIBUTE";
				text = "CCCI_SMG_RecLinkToAttribute";
				break;
			case -5627884:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DOMAIN_ID_NOT_FOUND";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5627883:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_ATTRIBUTENOTLINKED";
				text = "CCCI_MSG_AttributeNotLinked";
				break;
			// Several consecutive codes from here use the placeholder key. They all take the
			// branch that calls formatReturnCode(value, rc) without a bundle lookup.
			case -5627882:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_NOFEATUREVALUES";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5627881:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DUPLICATEATTRNAME";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5627880:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DIFFERENTLINKEDATTRIBUTES";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5627879:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_RECORDS_LINKED_TO_MULTIPLE_DOMAIN_VALUES";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5627872:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_MERGE_ATTRS_RECORDS_LINKED";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5627871:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_ATTRIBUTENOTMULTIVALUED";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5627870:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_RECORDS_LINKED_TO_RATING";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5627869:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_BADRATINGMAPPING";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5627868:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DUPLICATERATING";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5627867:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DUPLICATEGROUPING";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5627866:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_ATTRIBUTE_IN_GROUPING";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5627865:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_ATTRIBUTE_IN_MATCHING";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5627864:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_MULTIPLE_RATINGS";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5627863:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_MISSING_REMAPPING";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5627862:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_INVALID_REMAPPING";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5627861:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_INVALID_SPLIT_ATTR_MODE";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5627860:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_CHARACTERISTIC_NOT_USED";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5627859:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_CANNOTLINKTOALIAS";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			// Real keys resume at RC_CM_NOTCOUPLEDNUMERIC. Trace for -5627858: key
			// CCCI_SMG_NotCoupleNumeric, result is its text plus hexFormat(-5627858).
			case -5627858:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_NOTCOUPLEDNUMERIC";
				text = "CCCI_SMG_NotCoupleNumeric";
				break;
			case -5627857:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_VALUE_NOT_REMAPPED";
				text = "CCCI_SMG_NoAttrValueRemap";
				break;
			case -5627856:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_RECORDS_LINKED_TO_MULTIPLE_ATTRIBUTE_VALUES";
				text = "CCCI_SMG_MultiAttrValues";
				break;
			case -5627855:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_CONVERT_TO_SAME_TYPE";
				text = "CCCI_SMG_ConvertDiffType";
				break;
			case -5627854:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_ATTRIBUTE_VALUE_NOT_USED";
				text = "CCCI_SMG_NoLinkedRecords";
				break;
			case -5627853:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_ATTRIBUTE_LINKED_TO_PARENT";
				text = "CCCI_SMG_AttrLinkToParent";
				break;
			case -5627852:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_ATTRIBUTE_CANNOT_LINK_TO_ALIAS";
				text = "CCCI_SMG_CantLinkToAlias";
				break;
			case -5627851:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_FAILED_TO_LINK_ATTRIBUTES";
				text = "CCCI_SMG_ErrLinkAttr";
				break;
			case -5627850:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_CANNOT_MERGE_APPLICATIONS";
				text = "CCCI_SMG_CantMergeQualHierarchy";
				break;
			case -5627849:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DUPLICATE_FEATURE_NAME";
				text = "CCCI_SMG_DuplicateFeatureName";
				break;
			case -5627848:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_FEATURE_NAME_TOO_LONG";
				text = "CCCI_SMG_FeatureNameTooLong";
				break;
			// RC_CM_COUPLED_NAME_REQUIRED uses a CCCI_MSG key among CCCI_SMG neighbours. The
			// prefix belongs to the key string and is not interpreted here.
			case -5627847:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_COUPLED_NAME_REQUIRED";
				text = "CCCI_MSG_CoupledNumericReqName";
				break;
			case -5627846:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_FAMILY_PARTITIONED_TO_ATTRIBUTE";
				text = "CCCI_SMG_FmlyPrtToAttribute";
				break;
			// Record run, from -5611520. RC_CM_RECORDNOTFOUND is separate from the Base code
			// RC_NOTFOUND at -2147418111, and each uses its own bundle and key.
			case -5611520:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_RECORDNOTFOUND";
				text = "CCCI_SMG_RecordNotFound";
				break;
			case -5611519:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_RECORDLOCKED";
				text = "CCCI_SMG_RecordLocked";
				break;
			// RC_CM_CANNOTMODIFYDISPLAYFIELD and the two CATEGORY_HAS codes after it use the
			// placeholder and bypass the bundle.
			case -5611518:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_CANNOTMODIFYDISPLAYFIELD";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5611517:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_CATEGORY_HAS_GROUPING";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5611516:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_CATEGORY_HAS_MATCHING";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5611515:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_RECORD_ID_EXISTS";
				text = "CCCI_SMG_RecordIdExists";
				break;
			case -5611514:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_MULTIPLE_IMPORT_SOURCES";
				text = "CCCI_SMG_MultiSourceRecords";
				break;
			case -5611513:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_RECORDPROTECTED";
				text = "CCCI_SMG_RecordProtected";
				break;
			case -5611512:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_MISMATCHED_SET";
				text = "CCCI_SMG_MismatchedSet";
				break;
			case -5611511:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DUPLICATE_RECORD";
				text = "CCCI_SMG_DuplicateRecord";
				break;
			case -5611510:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_CANNOT_PASTE_TO_SELF";
				text = "CCCI_SMG_CannotPasteToSelf";
				break;
			case -5611509:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_MODIFY_ONCE_VIOLATION";
				text = "CCCI_SMG_ModifyOnceViolation";
				break;
			// The last two codes of the record run carry no CM in their names but still use
			// CatMgrCommonCore. The bundle comes from the case, not from the name.
			case -5611508:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_NO_QUALVALS_FOR_QUALRECORDS";
				text = "CCCI_SMG_NoQualValsForQualRrds";
				break;
			case -5611507:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_NOT_QUAL_LOOKUP_OR_BOOLEAN";
				text = "CCCI_SMG_NotQualLookupOrBoolean";
				break;
			// Removal codes from -5607424. RC_CM_LOOKUP_TO_CHK_OUT_NOT_ALLOW reads a CCCI_MSG key.
			case -5607424:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_REMOVERECORDLINKED";
				text = "CCCI_SMG_CantRemoveRecord";
				break;
			case -5607423:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_REMOVERECORDPARENT";
				text = "CCCI_SMG_ErrRemoveRecParent";
				break;
			case -5607422:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_LOOKUP_TO_CHK_OUT_NOT_ALLOW";
				text = "CCCI_MSG_LookupToChkOutNotAllow";
				break;
			// Rights and constraints pair, -5603328 and -5603327, both with real keys.
			case -5603328:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_INSUFFICIENTRIGHTS";
				text = "CCCI_SMG_InsufficientRights";
				break;
			case -5603327:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_HAS_CONSTRAINTS";
				text = "CCCI_SMG_HasConstraints";
				break;
			// Hierarchy run, from -5599232. RC_CM_HASCHILDREN is translated, while its neighbour
			// RC_CM_HASNOCHILDREN uses the placeholder.
			case -5599232:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_HASCHILDREN";
				text = "CCCI_SMG_HasChildren";
				break;
			case -5599231:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_HASNOCHILDREN";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5599230:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_PARENTLINKED";
				text = "CCCI_SMG_ParentLinked";
				break;
			case -5599229:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_CANNOT_CONSOLIDATE_ALIASES";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5599228:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_PARENT_HAS_ALIASES";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5599227:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_PARENT_IS_ALIAS";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5599226:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_MULTIPLE_DISPLAY_FIELDS";
				text = "CCCI_SMG_MultipleDisplayFields";
				break;
			case -5599225:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_PARENT_OF_SELF";
				text = "CCCI_SMG_ParentOfSelf";
				break;
			case -5599224:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DUPLICATE_SIBLING_NAME";
				text = "CCCI_SMG_DuplicateSiblingName";
				break;
			// The INTERNAL_LEAF codes from -5599223 to -5599220 each have their own key, so each
			// can show different text.
			case -5599223:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_INTERNAL_LEAF";
				text = "CCCI_SMG_InternalLeaf";
				break;
			case -5599222:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_INTERNAL_LEAF_EXISTS";
				text = "CCCI_SMG_InternalLeafExists";
				break;
			case -5599221:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_INTERNAL_LEAF_ALIAS";
				text = "CCCI_SMG_InternalLeafAlias";
				break;
			case -5599220:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_INTERNAL_LEAF_PARENT";
				text = "CCCI_SMG_InternalLeafParent";
				break;
			// Data table run, from -5595136. The first code uses the placeholder; the table-type
			// codes after it have NotXxxTable keys.
			case -5595136:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_NOTFIXEDPATH";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5595135:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DATATABLENOTFOUND";
				text = "CCCI_SMG_DataTableNotFound";
				break;
			case -5595134:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_INVALIDDATATYPE";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5595133:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_NOT_TEXT_TABLE";
				text = "CCCI_SMG_NotTextTable";
				break;
			case -5595132:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_NOT_IMAGE_TABLE";
				text = "CCCI_SMG_NotImageTable";
				break;
			case -5595131:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_NOT_SOUND_TABLE";
				text = "CCCI_SMG_NotSoundTable";
				break;
			case -5595130:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_NOT_VIDEO_TABLE";
				text = "CCCI_SMG_NotVideoTable";
				break;
			case -5595129:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_NOT_EXT_DATA_TABLE";
				text = "CCCI_SMG_NotExtDataTable";
				break;
			case -5595128:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_NOT_TEMPLATE_TABLE";
				text = "CCCI_SMG_NotTemplateTable";
				break;
			case -5595127:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_NOT_PDF_DOCUMENT_TABLE";
				text = "CCCI_SMG_NotPDFTable";
				break;
			case -5595126:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_NOT_HTML_TEXT_TABLE";
				text = "CCCI_SMG_NotHTMLTable";
				break;
			// Thumbnail and image codes. RC_CM_MISSING_THUMBNAIL reads a CCCI_MSG key, while the
			// three INVALID_IMAGE codes use CCCI_SMG keys.
			case -5595125:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_MISSING_THUMBNAIL";
				text = "CCCI_MSG_MissingThumbnail";
				break;
			case -5595124:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_MISSING_ORIGNAME";
				text = "CCCI_SMG_MissingOrigName";
				break;
			case -5595123:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_INVALID_IMAGE_VALUE_THUMBNAIL";
				text = "CCCI_SMG_InvImageValueThumbnail";
				break;
			case -5595122:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_INVALID_IMAGE_FORMAT_THUMBNAIL";
				text = "CCCI_SMG_InvImageFormatThumbnail";
				break;
			case -5595121:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_INVALID_IMAGE_LENGTH_THUMBNAIL";
				text = "CCCI_SMG_InvImageLengthThumbnail";
				break;
			// Every location code from -5591040 to -5591034 uses the placeholder key, so they are
			// all formatted from their names alone.
			case -5591040:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_LOCATIONNOTFOUND";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5591039:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_LOCATIONIDNOTFOUND";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5591038:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_LOCATIONEXISTS";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5591037:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_LOCATIONLINKED";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5591036:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_LOCATIONNOTLEAF";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5591035:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_BADLOCATIONTYPE";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5591034:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_CREATELOCATION";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			// Data group run. Only RC_CM_DATAGROUPLINKED at -5586942 has a real key; the others
			// take the placeholder path.
			case -5586944:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DATAGROUPNOTFOUND";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5586943:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DATAGROUPEXISTS";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5586942:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DATAGROUPLINKED";
				text = "CCCI_SMG_DataGroupLinked";
				break;
			case -5586941:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DATAGROUPNOTLEAF";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			// Every media code from -5582848 to -5582844 uses the placeholder and never reaches
			// ResourceBundle.
			case -5582848:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_MEDIANOTFOUND";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5582847:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_MEDIAISPERMANENT";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5582846:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_MEDIAEXISTS";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5582845:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_MEDIALINKED";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5582844:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_MEDIANOTLEAF";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			// Mask run. Only RC_CM_MAINTABLEFIELDNOTCHANGEABLE at the end has a real key,
			// CCCI_SMG_MainTblFieldCantChange.
			case -5578752:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_MASKNOTFOUND";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5578751:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_NOTMASKTABLE";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5578750:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_MASKMISMATCH";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5578749:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_MASKS_CANNOT_HAVE_ALIASES";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5578748:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_MAINTABLEFIELDNOTCHANGEABLE";
				text = "CCCI_SMG_MainTblFieldCantChange";
				break;
			// Measurement run, from -5574656. The first three use the placeholder; from -5574653
			// on the codes have real keys.
			case -5574656:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_INVALID_MEASUREMENT_TYPE_CHANGE";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5574655:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_BADUNITS";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5574654:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_INVALID_MEASUREMENT_MODIFICATION_COMBINATION";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5574653:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_INVALID_MEASUREMENT_UNITS_COMBINATION";
				text = "CCCI_SMG_InvalidUnits";
				break;
			case -5574652:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_INVALID_DEFAULT_UNITS_OF_MEASURE";
				text = "CCCI_SMG_InvalidDefaultUnit";
				break;
			case -5574651:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_NA_COMBINED_WITH_VALUES";
				text = "CCCI_SMG_SetOnlyNAValue";
				break;
			case -5574650:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_UNITS_NONE_WITH_MEASUREMENT_CHANGE_AND_RECORD_LINKS";
				text = "CCCI_SMG_DefaultCantBeNone";
				break;
			// Server socket run, -5570560 to -5570556. RC_CM_STARTWEBSERVER reads
			// CCCI_SMG_ErrAccessServerSocket; the key names differ from the code names.
			case -5570560:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_STARTCATMGRSERVERSOCKET";
				text = "CCCI_SMG_ErrAccessClientSocket";
				break;
			case -5570559:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_STARTWEBSERVER";
				text = "CCCI_SMG_ErrAccessServerSocket";
				break;
			case -5570558:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_CONNECTION_NOT_FOUND";
				text = "CCCI_SMG_ErrGetConnection";
				break;
			case -5570557:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_STARTIMAGESERVER";
				text = "CCCI_SMG_ErrAccessImageSocket";
				break;
			case -5570556:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_NOT_SUPPORT_ON_NON_WIN";
				text = "CCCI_SMG_ErrNotSupportOnNonWin";
				break;
			// Publication run. -5566464 and -5566463 are followed by node codes that start at
			// -5566208.
			case -5566464:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_PUBLICATIONNOTFOUND";
				text = "CCCI_SMG_PublicationNotFound";
				break;
			case -5566463:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_PUBLICATIONEXISTS";
				text = "CCCI_SMG_PublicationExists";
				break;
			case -5566208:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_PUBLICATIONNODENOTFOUND";
				text = "CCCI_SMG_PubNodeNotFound";
				break;
			case -5566207:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_PUBLICATIONNODEEXISTS";
				text = "CCCI_SMG_PublicationNodeExists";
				break;
			case -5566206:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_BADPUBLICATIONNODETYPE";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5566205:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_SPREADITEMNOTFOUND";
				text = "CCCI_SMG_SpreadItemNotFound";
				break;
			case -5566204:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_LOSTQUALIFIEDCONTEXT";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5566203:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_LOSTPAGINATEDRECORDS";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5566202:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_LOSTPAGINATEDFIELDS";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5566201:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_LOSTFAMILYFIELDRECORDS";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5566200:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_LOSTFAMILYFIELDS";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5566199:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_NODEDATA_NOTREADY";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5566198:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_BADPARENTONSECTIONADD";
				text = "CCCI_SMG_BadParentOnSectionAdd";
				break;
			// Family run, from -5562368. The early codes use the placeholder; real keys begin at
			// RC_CM_PARTITION_FIELD_ALREADY_USED.
			case -5562368:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_INVALID_FAMILY_TABLE";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5562367:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_FAMILY_ITEM_ID_FROM_VALUE";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5562366:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_FAMILY_ITEM_ID_FROM_STRUCTURE";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5562365:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_FAMILY_INVALID_STRUCTURE";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5562364:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_INVALID_MAIN_TABLE_LINK";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5562363:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_FAMILY_NODE_NOT_FOUND";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5562362:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_NOTFAMILYTABLE";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5562361:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_NOFAMILYTREE";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5562360:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_NOTFAMILYNODE";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5562359:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_PARTITION_FIELD_ALREADY_USED";
				text = "CCCI_MSG_PartitionAlreadyUsed";
				break;
			case -5562358:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_STRUCTURE_FIELDS_WITH_INHERIT";
				text = "CCCI_SMG_ErrDefineFamilyStruct";
				break;
			case -5562357:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DUPLICATE_FIELD_ITEMS";
				text = "CCCI_SMG_DuplicateFieldItem";
				break;
			case -5562356:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_LAYOUT_FIELD_ALREADY_USED_OR_DUPLICATE";
				text = "CCCI_SMG_DuplicateLayoutItem";
				break;
			case -5562355:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_INVALID_LAYOUT_FIELD";
				text = "CCCI_SMG_InvalidLayoutField";
				break;
			case -5562354:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_INVALID_PARTITION_FIELD";
				text = "CCCI_SMG_InvalidPartitionField";
				break;
			case -5562353:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_CANNOT_HIDE_BASE_TABLE_NODES";
				text = "CCCI_SMG_CantHideBaseNodes";
				break;
			case -5562352:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_NOT_BASE_CATEGORY_NODE";
				text = "CCCI_SMG_NotBaseCategoryNode";
				break;
			case -5562351:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_INVALID_FAMILY_NODE";
				text = "CCCI_SMG_InvalidFamilyNode";
				break;
			// No case covers -5562350, the value between RC_CM_INVALID_FAMILY_NODE and
			// RC_CM_LOSTLIPROPERTYVALUE, so it reaches default.
			case -5562349:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_LOSTLIPROPERTYVALUE";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5562348:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_LOSTLIPROPERTYVALUEINTERNALS";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5562347:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_LOSTLIPROPERTIES";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5562346:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_LOSTLIQUALMASKEDLOOKUPIDS";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5562345:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_LOSTLIQUALMASKEDLOOKUPS";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			// The MDS and MDLS family threshold codes have names without the CM part but real CCCI
			// keys in this bundle.
			case -5562344:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_MDS_FAMILY_RETRIEVAL_THRESHOLD";
				text = "CCCI_SMG_MDSFamilyThrshRet";
				break;
			case -5562343:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_MDLS_FAMILY_RETRIEVAL_THRESHOLD";
				text = "CCCI_SMG_MDLSFamilyThrshRet";
				break;
			case -5562336:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_FAMILY_TREE_OUT_OF_SYNC";
				text = "CCCI_SMG_FamilyTreeOutOfSync";
				break;
			case -5562335:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_FAMILY_NODE_DELETED";
				text = "CCCI_SMG_FamilyNotAvailable";
				break;
			// From -5562334 the family cache and presentation codes, with names without CM, all
			// use the placeholder until -5562316.
			case -5562334:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_NODE_NEVER_CALCULATED";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5562333:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_NODE_HAS_NO_CACHED_ITEMS";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5562332:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CANNOT_GET_FAMILYCACHE";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5562331:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_INVALID_PRESENTATION";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5562330:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_NO_MATCHING_FAMILY_ITEM";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5562329:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_FAMILY_LEAF_NODE_EXPECTED";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5562328:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CANNOT_GET_PUBLICATIONCACHE";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5562327:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_MUST_BE_PRESENTATION_NODE";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5562320:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CANNOT_GET_FAMILYLAYOUT";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5562319:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_NO_ITEM_DISPLAY_NAME";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5562318:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_NO_ITEM_FUZZY_REF";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5562317:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_INVALID_FUZZY_REF_TYPE";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5562316:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_PUBNODE_IS_NULL";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			// Search run, from -5558272. Only RC_CM_CONSTRAINT_SEARCH_FAILED is translated; the
			// others use the placeholder.
			case -5558272:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DUPLICATE_SEARCH_CRITERIA";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5558271:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_MULTI_LEVEL_ATTR_SEARCH_NOT_ALLOWED";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5558270:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_EMPTY_SEARCH_CRITERIA";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5558269:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_CRITERIA_NOT_USED_IN_SEARCH";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5558268:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_CONSTRAINT_SEARCH_FAILED";
				text = "CCCI_SMG_ConstraintSearchFailed";
				break;
			// -5557760 stands alone, between the search run and the general run. Neighbouring
			// values fall to default.
			case -5557760:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_ALREADY_REG_TO_SIMILAR_NOTF";
				text = "CCCI_SMG_AlreadyRegToSimilarNotf";
				break;
			// General server run, from -5554176. RC_CM_GENERAL_ERROR uses the placeholder, so
			// unlike Base RC_GENERAL_ERROR at -1 it has no localized text.
			case -5554176:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_GENERAL_ERROR";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5554175:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_SERVER_SQL_NOCONNECT";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5554174:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_SERVER_NOCONNECT_DB";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5554173:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_SERVER_CREATE_DB";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5554172:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_SERVER_CONNECT_DB_TAG_ALREADY_EXISTS";
				text = "CCCI_SMG_CatalogAlreadyMounted";
				break;
			// The argument and spec codes from -5554171 have real keys. Trace for -5554170: key
			// CCCI_SMG_BadHostSpec, result is its text plus hexFormat(-5554170).
			case -5554171:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_BADARGS";
				text = "CCCI_SMG_BadArgs";
				break;
			case -5554170:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_BAD_HOSTSPEC";
				text = "CCCI_SMG_BadHostSpec";
				break;
			case -5554169:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_BAD_DBMSHOSTSPEC";
				text = "CCCI_SMG_BadDBMSHostSpec";
				break;
			case -5554168:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_BAD_CATSPEC";
				text = "CCCI_SMG_BadCatSpec";
				break;
			case -5554167:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_BAD_OPTIONPARAMETER";
				text = "CCCI_SMG_BadOptionParameter";
				break;
			case -5554166:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_BAD_SETTINGNAME";
				text = "CCCI_SMG_BadSettingName";
				break;
			case -5554165:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_VERIFY_WARNING";
				text = "CCCI_SMG_VerifyWarning";
				break;
			case -5554164:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_VERIFY_NONFATAL";
				text = "CCCI_SMG_VerifyNonFatal";
				break;
			case -5554163:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_VERIFY_FATAL";
				text = "CCCI_SMG_VerifyFatal";
				break;
			// The NOT_RUNNING codes for four servers use the keys NotRunning, NotRunningI,
			// NotRunningL and NotRunningS. Each has its own entry.
			case -5554162:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_MDS__NOT_RUNNING";
				text = "CCCI_SMG_NotRunning";
				break;
			case -5554161:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_MDIS_NOT_RUNNING";
				text = "CCCI_SMG_NotRunningI";
				break;
			case -5554160:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_MDLS_NOT_RUNNING";
				text = "CCCI_SMG_NotRunningL";
				break;
			case -5554159:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_MDSS_NOT_RUNNING";
				text = "CCCI_SMG_NotRunningS";
				break;
			case -5554158:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_INVALID_DBMS_TYPE";
				text = "CCCI_SMG_InvalidDBMSType";
				break;
			case -5554157:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_OBSOLETE_COMMAND";
				text = "CCCI_SMG_ObsoleteCommand";
				break;
			// Database state run, from -5553904. It mixes real keys and placeholder keys, so check
			// each case before assuming locale-dependent output.
			case -5553904:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DB_DATABASE_INVALID";
				text = "CCCI_SMG_InvalidCatalog";
				break;
			case -5553903:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DB_DATABASE_NOTRUNNING";
				text = "CCCI_SMG_CatalogNotLoaded";
				break;
			case -5553902:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DB_DATABASE_NOTSTOPPED";
				text = "CCCI_SMG_CatalogNotUnLoaded";
				break;
			case -5553901:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DB_DATABASE_DELETED";
				text = "CCCI_SMG_CatalogDeleted";
				break;
			case -5553900:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DB_DATABASE_COULDNOTSTART";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5553899:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DB_CONFIG_PORTOUTOFRANGE";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5553898:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DB_CONFIG_NOSERVER";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5553897:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DB_CONFIG_NOLOGIN";
				text = "CCCI_SMG_NoLoginNameProvided";
				break;
			case -5553896:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DB_CONFIG_NOCONNECT";
				text = "CCCI_SMG_CannotConnectToDBMS";
				break;
			case -5553895:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DB_SQL_NOCONNECT";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5553894:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DB_SQL_DBOPTION";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5553893:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DB_SQL_RENAMEDB";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5553892:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DB_SQL_COMMAND";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5553891:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DB_USER_NOTFOUND";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5553890:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DB_USER_CREATE";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5553889:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DB_USER_DELETE";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			// RC_CM_DB_USER_LOGGEDIN is translated, while the user codes around it use the
			// placeholder.
			case -5553888:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DB_USER_LOGGEDIN";
				text = "CCCI_SMG_UserLoggedIn";
				break;
			case -5553887:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DB_USER_SETRIGHTS";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5553886:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DB_USER_CHANGEPASSWORD";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5553885:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DB_TABLE_NOT_FOUND";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5553884:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DB_TABLE_NOT_EDITABLE";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5553883:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DB_CONFIG_NODATABASE";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5553882:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DB_CONFIG_TAG_MISMATCH";
				text = "CCCI_SMG_MismatchFolderName";
				break;
			case -5553881:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DB_CONFIG_TAG_DUPLICATE";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			// RC_CM_DB_LOCKED reads CCCI_MSG_CatalogLocked. It is not the DBConnection lock codes
			// near -2080309247.
			case -5553880:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DB_LOCKED";
				text = "CCCI_MSG_CatalogLocked";
				break;
			case -5553879:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DB_FIELD_IN_FAMILY_TREE";
				text = "CCCI_SMG_FieldInFamilyTree";
				break;
			case -5553878:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DB_MODIFICATION";
				text = "CCCI_SMG_CantModifyTable";
				break;
			// The TOO_OLD and TOO_NEW codes read keys named after the remedy,
			// CCCI_SMG_UpdateCatalog and CCCI_SMG_UpdateServer, not after the condition.
			case -5553877:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DB_DB_TOO_OLD";
				text = "CCCI_SMG_UpdateCatalog";
				break;
			case -5553876:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DB_DB_TOO_NEW";
				text = "CCCI_SMG_UpdateServer";
				break;
			case -5553875:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DB_UPDATE_FAILED";
				text = "CCCI_SMG_ErrUpdateDBSchema";
				break;
			case -5553874:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DB_ILLEGAL_UPDATE_STEP";
				text = "CCCI_SMG_IllegalUpdateStep";
				break;
			case -5553873:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DB_FIELD_MODIFICATION_ILLEGAL";
				text = "CCCI_SMG_IllegalFieldMod";
				break;
			case -5553872:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DB_FIELD_MODIFICATION_NYI";
				text = "CCCI_SMG_FieldModificationNYI";
				break;
			case -5553871:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DB_FIELD_MODIFICATION";
				text = "CCCI_SMG_CantModifyField";
				break;
			case -5553870:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DB_FIELD_LENGTH_BAD";
				text = "CCCI_SMG_BadFieldLength";
				break;
			case -5553869:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DB_DATABASE_LOADING";
				text = "CCCI_SMG_CatalogIsLoading";
				break;
			case -5553868:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DB_NO_VARIANT_DATABASE";
				text = "CCCI_SMG_NoVariantDB";
				break;
			case -5553867:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DB_IMAGEID_MISMATCH";
				text = "CCCI_SMG_ImageIDMismatch";
				break;
			case -5553866:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DB_CANNOT_DELETE_LOOKUP_FIELD";
				text = "CCCI_SMG_CantDeleteDisplayField";
				break;
			case -5553865:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_XCS_INI_BADVERSION";
				text = "CCCI_SMG_BadXCSIniFileVersion";
				break;
			case -5553864:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DB_SYSTEM_COLUMN";
				text = "CCCI_SMG_SystemColumnMissing";
				break;
			case -5553863:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DB_DATABASE_READONLY";
				text = "CCCI_SMG_ReadOnlyCatalog";
				break;
			case -5553862:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_CRCOFORIGINALIMAGEISZERO";
				text = "CCCI_SMG_ZeroCRCofOrigImage";
				break;
			// RC_CM_DB_REPAIR_NO_ERROR_FOUND uses the placeholder. It is followed by a gap: no
			// case covers -5553860.
			case -5553861:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DB_REPAIR_NO_ERROR_FOUND";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			// Role and user-role codes from -5553859 to -5553855 use the placeholder, so their
			// output does not depend on the locale.
			case -5553859:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DB_SET_USER_ROLES";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5553858:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DB_ROLE_CREATE";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5553857:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DB_ROLE_DELETE";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5553856:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DB_FAMILY_STATUS_CONFIG";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5553855:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DB_UPDATE_TAKE_PASS_2";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5553854:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DB_WRITABLE_ELSEWHERE";
				text = "CCCI_SMG_OtherXCSHasModRights";
				break;
			case -5553853:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DB_READING_ELSEWHERE";
				text = "CCCI_SMG_OtherXCSLoadedReadOnly";
				break;
			case -5553852:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DB_DATABASE_ACTIVE";
				text = "CCCI_SMG_CatalogActive";
				break;
			case -5553851:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DB_DATABASE_ACTIVE_ELSEWHERE";
				text = "CCCI_SMG_CatalogActiveElsewhere";
				break;
			case -5553850:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DB_COMPACT_NOT_ALLOWED";
				text = "CCCI_SMG_CompactNormalOnly";
				break;
			case -5553849:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_REPOSITORY_NOT_FOUND";
				text = "CCCI_SMG_RepositoryNotFound";
				break;
			// RC_CM_REPOSITORY_STOPPING uses a key with the CCCI_SLG prefix. The literal must
			// match the bundle entry exactly.
			case -5553848:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_REPOSITORY_STOPPING";
				text = "CCCI_SLG_RepositoryIsStopping";
				break;
			// The values jump from -5553848 to -5553844, so -5553847 to -5553845 reach default.
			case -5553844:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DB_CANNOT_DELETE_SYSTEM_FIELD";
				text = "CCCI_SMG_CantDeleteSysField";
				break;
			case -5553843:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DB_CANNOT_RENAME_SYSTEM_FIELD";
				text = "CCCI_SMG_CantRenameSysField";
				break;
			case -5553842:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DB_USER_USED_IN_WORKFLOW";
				text = "CCCI_SMG_UserUsedInWorkflow";
				break;
			case -5553841:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DB_LANG_COUNT_EXCEEDED";
				text = "CCCI_SMG_LangCountExceeded";
				break;
			case -5553840:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DB_USER_NAMETOOLONG";
				text = "CCCI_SMG_UserNameTooLong";
				break;
			case -5553839:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DB_ROLE_NAMETOOLONG";
				text = "CCCI_SMG_RoleNameTooLong";
				break;
			case -5553838:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_REP_RESTART_REQUIRED_NO_ACCESS";
				text = "CCCI_SMG_RepRestartReqdNoAccess";
				break;
			case -5553837:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_REP_SCHEMA_CORRUPT_NO_ACCESS";
				text = "CCCI_SMG_RepSchmCorruptNoAccess";
				break;
			case -5553836:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DB_DATABASE_NOTSTOPPEDNOTRUNNING";
				text = "CCCI_SMG_CatNotUnLoadedNotRunng";
				break;
			case -5553835:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DB_CANNOT_DELETE_TABLE_USED_AS_DISPLAY_FIELD";
				text = "CCCI_SMG_CantDelTableInDisplFld";
				break;
			case -5553834:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DB_UNITID_OUTOF_RANGE";
				text = "CCCI_SMG_UnitIdOutOfRange";
				break;
			case -5553833:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_REP_OTHER_ACTIVITY_BUSY";
				text = "CCCI_SMG_RepActiveCantCombine";
				break;
			case -5553832:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_REP_NO_TUPLE_MASK_ARCHIVE";
				text = "CCCI_SMG_RepNoTupleMaskArchive";
				break;
			case -5553831:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DB_VIEWS_SLAVE_ONLY";
				text = "CCCI_SMG_DBViewsSlaveOnly";
				break;
			// RC_CM_DB_INVALID_DATE resumes after a jump from -5553831 to -5553824. The DB2 views
			// code after it reads a CCCI_MSG key.
			case -5553824:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DB_INVALID_DATE";
				text = "CCCI_SMG_InvalidDate";
				break;
			case -5553823:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DB_VIEWS_UNSUPPORTED_DB2_ISOLATED_VIEWS";
				text = "CCCI_MSG_DBViewsDB2IsolatedViews";
				break;
			// RC_CM_REENTRANCE and the two position codes after it use the placeholder.
			case -5550080:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_REENTRANCE";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5545984:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_DUPLICATEPOSITION";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5545983:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_POSITIONHOLE";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			// Image-readiness run, from -5541888. Codes are named with RC_IM or plain RC_ prefixes
			// but all use CatMgrCommonCore keys.
			case -5541888:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_IM_DB_IMAGENOTREADY";
				text = "CCCI_SMG_ImageNotReady";
				break;
			case -5541887:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_NO_IMAGES_IN_QUERY_NEED_WORK";
				text = "CCCI_SMG_NoImagesNeedWork";
				break;
			case -5541886:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_NO_IMAGE_VARIANT";
				text = "CCCI_SMG_NoImageVariant";
				break;
			case -5537792:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_ACCELERATOR_OUT_OF_SYNC";
				text = "CCCI_SMG_MismatchAccelerator";
				break;
			case -5537791:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_STEMMING_CHANGED";
				text = "CCCI_SMG_StemmingChanged";
				break;
			case -5533696:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_PERMANENT_ID_MISMATCH";
				text = "CCCI_SMG_MismatchPermID";
				break;
			case -5529600:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_FAILED_SQL_CONNECT";
				text = "CCCI_SMG_CantGetSQLConnection";
				break;
			case -5529599:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_PORT_IN_USE";
				text = "CCCI_SMG_PortInUse";
				break;
			case -5525504:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_INVALID_MODE";
				text = "CCCI_SMG_InvalidMode";
				break;
			// Relationship run, from -5521408 to -5521389. Every code here has a real key, so all
			// are translated for the locale.
			case -5521408:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_INVALID_RELATIONSHIP_TYPE";
				text = "CCCI_SMG_BadRelationshipType";
				break;
			case -5521407:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_RELATIONSHIP_NOT_FOUND";
				text = "CCCI_SMG_RelationshipNotFound";
				break;
			case -5521406:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_NOT_SIBLING_TABLE_FOR_RELATIONSHIP";
				text = "CCCI_SMG_RelNotSiblingTable";
				break;
			case -5521405:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_NOT_PARENT_TABLE_FOR_RELATIONSHIP";
				text = "CCCI_SMG_RelNotParentTable";
				break;
			case -5521404:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_TABLE_NOT_IN_RELATIONSHIPS";
				text = "CCCI_SMG_TableNotInRelationship";
				break;
			case -5521403:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_NOT_NAMED_SIBLINGS";
				text = "CCCI_SMG_NotNamedSiblings";
				break;
			case -5521402:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_GROUP_NOT_FOUND";
				text = "CCCI_SMG_GroupNotFound";
				break;
			case -5521401:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_ANCHOR_NOT_IN_GROUP";
				text = "CCCI_SMG_AnchorNotInGroup";
				break;
			case -5521400:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_NEED_TWO_RECORDS_FOR_NEW_GROUP";
				text = "CCCI_SMG_NeedRecordsForGroup";
				break;
			// Trace for -5521399: key CCCI_SMG_NotSiblingRelationship, result is its text plus
			// hexFormat(-5521399). If the key is absent, the result is formatReturnCode(-5521399,
			// "RC_CM_NOT_SIBLING_RELATIONSHIP") and an error is logged.
			case -5521399:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_NOT_SIBLING_RELATIONSHIP";
				text = "CCCI_SMG_NotSiblingRelationship";
				break;
			case -5521398:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_REQUIRED_FLAG_NOT_SET";
				text = "CCCI_SMG_NoRequiredSetting";
				break;
			case -5521397:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_QUANTITY_FLAG_NOT_SET";
				text = "CCCI_SMG_NoQuantitySetting";
				break;
			case -5521396:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_CANNOT_MODIFY_RELATIONSHIP";
				text = "CCCI_SMG_CantModifyRelationship";
				break;
			case -5521395:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_INVALID_RELATIONSHIP_IDS";
				text = "CCCI_SMG_InvalidRelationshipIds";
				break;
			case -5521394:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_NOT_CHILD_TABLE_FOR_RELATIONSHIP";
				text = "CCCI_SMG_RelNotChildTable";
				break;
			case -5521393:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_NOT_PARENT_CHILD_RELATIONSHIP";
				text = "CCCI_SMG_NotParentChildRel";
				break;
			case -5521392:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_RECORDS_NOT_IN_RELATIONSHIP";
				text = "CCCI_SMG_RecsNotInRel";
				break;
			case -5521391:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_RECORDS_ALREADY_IN_RELATIONSHIP";
				text = "CCCI_SMG_RecsAlreadyInRel";
				break;
			case -5521390:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_RECORD_CANNOT_RELATE_TO_SELF";
				text = "CCCI_SMG_RecordCantRelateToSelf";
				break;
			case -5521389:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_CANNOT_CHANGE_RELATIONSHIP_FOR_CHKOUT";
				text = "CCCI_SMG_CantChangeRelForChkOut";
				break;
			// Protocol and session run, from -5517312.
			case -5517312:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_FUNCTION_ID_MISMATCH";
				text = "CCCI_SMG_MismatchFunctionId";
				break;
			case -5517311:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_NOTIFICATION_OUT_OF_SEQUENCE";
				text = "CCCI_SMG_OutOfSeqNotification";
				break;
			// RC_CM_PROTOCOL_DEPRECATED reads CCCI_SMG_OutOfSeqNotification, the same key as
			// -5517311. Both show the same text, apart from the part appended by hexFormat.
			case -5517310:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_PROTOCOL_DEPRECATED";
				text = "CCCI_SMG_OutOfSeqNotification";
				break;
			case -5517309:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_NOT_SUPPORTED_BY_SESSION";
				text = "CCCI_SMG_NotSupportedBySession";
				break;
			case -5517308:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_UNKNOWN_SESSION_ID";
				text = "CCCI_SMG_SessionIdNotFound";
				break;
			case -5517307:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_BAD_SESSION_ID";
				text = "CCCI_SMG_BadSessionId";
				break;
			case -5517306:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_WRONG_SERVER_PROT_TYPE";
				text = "CCCI_SMG_WrongSvrProtocolType";
				break;
			// Transaction run, from -5513216.
			case -5513216:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_TRANSACTIONID_TOOSMALL";
				text = "CCCI_SMG_TransIdTooSmall";
				break;
			case -5513215:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_TRANSACTIONID_TOOBIG";
				text = "CCCI_SMG_TransIdTooBig";
				break;
			case -5513214:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_TRANSACTIONID_NEXT";
				text = "CCCI_SMG_NextTransId";
				break;
			case -5513213:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_TRANSACTION_INDEX_READ";
				text = "CCCI_SMG_CantReadIndexFile";
				break;
			case -5513212:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_TRANSACTION_EMPTY";
				text = "CCCI_SMG_TransNoData";
				break;
			case -5513211:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_TRANSACTION_BADCRC";
				text = "CCCI_SMG_CRCErrorInTransLog";
				break;
			case -5513210:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_TRANSACTION_INTERNAL";
				text = "CCCI_SMG_InternalError";
				break;
			case -5513209:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_TRANSACTION_NOTAPPLIED";
				text = "CCCI_SMG_TransNotSupported";
				break;
			// No case covers -5513208, the value between RC_CM_TRANSACTION_NOTAPPLIED and
			// RC_CM_TRANSACTION_MUSTLOAD, so it produces only formatReturnCode(-5513208).
			case -5513207:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_TRANSACTION_MUSTLOAD";
				text = "CCCI_SMG_TransMustLoaded";
				break;
			case -5513206:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_TRANSACTION_MUSTUNLOAD";
				text = "CCCI_SMG_TransMustUnloaded";
				break;
			case -5513205:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_TRANSACTION_BADTRANSVERSION";
				text = "CCCI_SMG_BadTransVersion";
				break;
			case -5513204:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_TRANSACTION_BADXCSVERSION";
				text = "CCCI_SMG_TransBadXCSVersion";
				break;
			case -5513203:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_TRANSACTION_PROTOCOL_CRC";
				text = "CCCI_SMG_TransBadInterface";
				break;
			case -5513202:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_TRANSACTION_CORRUPT";
				text = "CCCI_SMG_TransCorrupt";
				break;
			// Multi-server and sync run, from -5512960. The values jump from -5512951 to -5512944,
			// so the values in between reach default.
			case -5512960:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_MULTISVR_OUTOFSYNC";
				text = "CCCI_SMG_NotExpectedTransId";
				break;
			case -5512959:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_MULTISVR_NOMASTER";
				text = "CCCI_SMG_NotRefMaster";
				break;
			case -5512958:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_MULTISVR_TRANSTIME";
				text = "CCCI_SMG_TransLogStartTimeDiff";
				break;
			case -5512957:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_MULTISVR_NOTMASTER";
				text = "CCCI_SMG_CatalogNotMaster";
				break;
			case -5512956:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_SYNCH_ALREADY_IN_PROGRESS";
				text = "CCCI_SMG_SynchAlreadyInProgress";
				break;
			case -5512955:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_UNABLE_TO_SYNC_PROBLEM_MASTER";
				text = "CCCI_SMG_UnableSyncDueToMaster";
				break;
			case -5512954:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_TRANSACTION_INDEX_EMPTY";
				text = "CCCI_SMG_TransactionIndexEmpty";
				break;
			case -5512953:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_SYNCH_LOCKED_OUT_FOR_CATALOG";
				text = "CCCI_SMG_SynchLockedForCatalog";
				break;
			case -5512952:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_SYNCH_LOCKED_OUT_FOR_SERVER";
				text = "CCCI_SMG_SynchLockedForAllCats";
				break;
			case -5512951:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_UNABLE_TO_LOCK_OUT_SYNCH_FOR_SERVER";
				text = "CCCI_SMG_UnableToLockOutSyncSrv";
				break;
			case -5512944:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_UNABLE_TO_LOCK_OUT_SYNCH_FOR_CATALOG";
				text = "CCCI_SMG_UnableToLockOutSyncCat";
				break;
			case -5512943:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_MULTISVR_NOT_A_SLAVE";
				text = "CCCI_SMG_RepositoryNotSlave";
				break;
			case -5512942:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_MULTISVR_NOT_MASTER_NEITHER_SLAVE";
				text = "CCCI_SMG_RepositoryNormal";
				break;
			case -5512941:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_MULTISVR_ORPHAN_SLAVE";
				text = "CCCI_MSG_OrphanSlave";
				break;
			case -5512940:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_BROKEN_SLAVE";
				text = "CCCI_SLG_BrokenSlave";
				break;
			// RC_CM_TRANSACTIONID_NEXT_BROKEN reuses CCCI_SLG_BrokenSlave, the key of
			// RC_BROKEN_SLAVE just above. Both read the same resource text.
			case -5512939:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_TRANSACTIONID_NEXT_BROKEN";
				text = "CCCI_SLG_BrokenSlave";
				break;
			case -5512938:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_MASTER_MISSING_LOGS";
				text = "CCCI_MSG_BrokenMaster";
				break;
			case -5512937:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_NO_SLAVE_MASTER_BROKEN";
				text = "CCCI_SMG_NoSlaveMasterBroken";
				break;
			case -5512936:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_NO_SLAVE_MASTER_READONLY";
				text = "CCCI_SMG_NoSlaveMasterReadOnly";
				break;
			case -5512935:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_SYNC_FAILED_TO_START_REP";
				text = "CCCI_SMG_SyncFailedToStartRep";
				break;
			case -5512934:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_SYNC_FAILED_TO_STOP_REP";
				text = "CCCI_SMG_SyncFailedToStopRep";
				break;
			case -5512933:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_TRANSACTION_NO_LOG_PREP";
				text = "CCCI_MSG_TransNoLogPrep";
				break;
			// Matching run, -5509120 to -5509116, each with its own CCCI key.
			case -5509120:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_MATCHING_DIFFERENT_FIELDS";
				text = "CCCI_SMG_MatchingDiffFields";
				break;
			case -5509119:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_MATCHING_NON_LOOKUP_FIELDS";
				text = "CCCI_SMG_MatchNotLookupFields";
				break;
			case -5509118:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_MATCHING_DIFFERENT_FEATURES";
				text = "CCCI_SMG_MatchingDiffFeatures";
				break;
			case -5509117:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_MATCHING_DIFFERENT_TYPES";
				text = "CCCI_SMG_MatchingDiffTypes";
				break;
			case -5509116:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_MATCHING_DIFFERENT_DIMENSIONS";
				text = "CCCI_SMG_MatchingDiffDimensions";
				break;
			// Hot spot run, -5505024 to -5505022.
			case -5505024:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_HOT_SPOT_NOT_FOUND";
				text = "CCCI_SMG_HotSpotNotFound";
				break;
			case -5505023:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_HOT_SPOTS_IN_USE";
				text = "CCCI_SMG_HotSpotInUse";
				break;
			case -5505022:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_HOT_SPOT_BAD_DEFINITION";
				text = "CCCI_SMG_HotSpotBadDefinition";
				break;
			// Publication index run, -5500928 to -5500926. RC_CM_PUBINDEXDATASOURCENOTFOUND reads
			// CCCI_SMG_MissingPubIndexDataSrc.
			case -5500928:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_PUBINDEXNOTFOUND";
				text = "CCCI_SMG_PubIndexNotFound";
				break;
			case -5500927:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_PUBINDEXEXISTS";
				text = "CCCI_SMG_PubIndexExists";
				break;
			case -5500926:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_PUBINDEXDATASOURCENOTFOUND";
				text = "CCCI_SMG_MissingPubIndexDataSrc";
				break;
			// LDAP run, from -5496832. RC_CM_LDAP_NO_WRITE_ACCESS is the only code in it that uses
			// the placeholder.
			case -5496832:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_LDAP_INI_FILE";
				text = "CCCI_SMG_LdapMdsIni";
				break;
			case -5496831:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_LDAP_USER_NOTFOUND";
				text = "CCCI_SMG_LDAP_Nosuch_User";
				break;
			case -5496830:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_LDAP_USER_MULTIPLE";
				text = "CCCI_SMG_LDAP_Multiple_Users";
				break;
			case -5496829:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_LDAP_ADMIN_BAD_AUTH";
				text = "CCCI_SMG_LDAPAdminAuthorization";
				break;
			case -5496828:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_LDAP_USER_BAD_AUTH";
				text = "CCCI_SMG_LDAP_UserAuthorization";
				break;
			case -5496827:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_LDAP_HOST_INIT";
				text = "CCCI_SMG_LDAPHostInitialization";
				break;
			case -5496826:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_LDAP_HOST_CONNECT";
				text = "CCCI_SMG_LDAP_Host_Connect";
				break;
			case -5496825:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_LDAP_INVALID_DN";
				text = "CCCI_SMG_LDAP_InvalidDN";
				break;
			case -5496824:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_LDAP_MISC";
				text = "CCCI_SMG_LDAP_General";
				break;
			case -5496823:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_LDAP_NO_WRITE_ACCESS";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5496822:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_LDAP_DN_NOTFOUND";
				text = "CCCI_MSG_LDAP_Nosuch_DN";
				break;
			case -5496821:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_LDAP_DN_MULTIPLE";
				text = "CCCI_MSG_LDAP_Multiple_DN";
				break;
			// The two internal buffer codes are at -5496752 and -5496751, after a jump from
			// -5496821.
			case -5496752:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_LDAP_INTERNAL_ERROR_ROLES_BUFFER";
				text = "CCCI_SMG_Internal_Roles_Buffer";
				break;
			case -5496751:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_LDAP_INTERNAL_ERROR_DN_BUFFER";
				text = "CCCI_SMG_Internal_Dn_Buffer";
				break;
			// Parse run, from -5492736 to -5492720. Every code has a real key.
			case -5492736:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_PARSE_SYNTAX_ERROR";
				text = "CCCI_SMG_PARSE_Syntax_error";
				break;
			case -5492735:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_PARSE_MISSING_LEFTHAND_OPERAND";
				text = "CCCI_SMG_PARSEMissingLefthandOp";
				break;
			case -5492734:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_PARSE_MISSING_OPERAND";
				text = "CCCI_SMG_PARSEMissing_operand";
				break;
			case -5492733:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_PARSE_MISSING_OPEN_PAREN";
				text = "CCCI_SMG_PARSEMissingOpenParen";
				break;
			case -5492732:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_PARSE_MISSING_CLOSE_PAREN";
				text = "CCCI_SMG_PARSEMissingCloseParen";
				break;
			case -5492731:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_ILLEGAL_RECURSION";
				text = "CCCI_SMG_IllegalRecursion";
				break;
			case -5492730:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_INVALID_EXPRESSION";
				text = "CCCI_SMG_InvalidExpression";
				break;
			case -5492729:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_PARSE_BAD_ID_IN_TOKEN";
				text = "CCCI_SMG_PARSE_BadIdInToken";
				break;
			case -5492728:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_PARSE_BAD_FIELDPATH";
				text = "CCCI_SMG_PARSE_BadFieldPath";
				break;
			case -5492727:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_PARSE_BAD_ATTR_ID";
				text = "CCCI_SMG_PARSE_BadAttrId";
				break;
			case -5492726:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_PARSE_BAD_EXPR_ID";
				text = "CCCI_SMG_PARSE_BadExprId";
				break;
			case -5492725:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_PARSE_MISSING_OPEN_BRACKET";
				text = "CCCI_SMG_PARSENoOpenBracket";
				break;
			case -5492724:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_PARSE_MISSING_CLOSE_BRACKET";
				text = "CCCI_SMG_PARSENoCloseBracket";
				break;
			case -5492723:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_PARSE_MALFORMED_EXPRESSION";
				text = "CCCI_SMG_PARSEMalformedExp";
				break;
			case -5492722:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_PARSE_INVALID_EXPRESSION_CODE";
				text = "CCCI_SMG_PARSEInvalidExpCode";
				break;
			case -5492721:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_PARSE_INVALID_FIELD_CODE";
				text = "CCCI_SMG_PARSEInvalidFieldCode";
				break;
			case -5492720:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_PARSE_NOT_SUPPORTED";
				text = "CCCI_SMG_PARSENotSupported";
				break;
			// Validation and runtime-expression run, from -5492608. Trace for -5492606: key
			// CCCI_SMG_RTExprDivBy0, result is its text plus hexFormat(-5492606).
			case -5492608:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_VALIDATIONFAILED";
				text = "CCCI_SMG_FailedValidation";
				break;
			case -5492607:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_RUNTIMEEXPR";
				text = "CCCI_SMG_RunTimeExprErr";
				break;
			case -5492606:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_RTEXP_DIV0";
				text = "CCCI_SMG_RTExprDivBy0";
				break;
			case -5492605:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_RTEXP_SQRT_NEG";
				text = "CCCI_SMG_RTExprSqrtNeg";
				break;
			case -5492604:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_RTEXP_OVERFLOW";
				text = "CCCI_SMG_RTExprOverflow";
				break;
			case -5492603:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_RTEXP_NOTLOOKUPID";
				text = "CCCI_SMG_RTExprNotLookupId";
				break;
			case -5492602:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_INVALID_ASSIGN_TO";
				text = "CCCI_SMG_InvalidAssignTo";
				break;
			case -5492601:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_REF_MERGE_VALIDATION_FAIL";
				text = "CCCI_MSG_RefMergeValidationFail";
				break;
			// Agency and key-mapping run, -5492480 to -5492475.
			case -5492480:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_AGENCY_NOT_FOUND";
				text = "CCCI_SMG_AgencyNotFound";
				break;
			case -5492479:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_RECORD_NOT_MAPPABLE";
				text = "CCCI_SMG_RecordNotMappable";
				break;
			case -5492478:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_STRUCTURE_NOT_MAPPABLE";
				text = "CCCI_SMG_StructureNotMappable";
				break;
			case -5492477:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_KEY_VALUE_NOT_UNIQUE";
				text = "CCCI_SMG_KeyValueNotUnique";
				break;
			case -5492476:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_KEY_REASSIGN_NOT_ALLOW";
				text = "CCCI_SMG_KeyReassignNotAllow";
				break;
			case -5492475:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_NO_KEY_MAPPING";
				text = "CCCI_SMG_NoKeyMapping";
				break;
			// Workflow run, from -5492224. Names use CM or WF prefixes, but all read
			// CatMgrCommonCore keys.
			case -5492224:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_USEDINWORKFLOW";
				text = "CCCI_SMG_RecordsUsedInWorkflow";
				break;
			case -5492223:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_WORKFLOWREFERENCED";
				text = "CCCI_SMG_WorkflowReferenced";
				break;
			case -5492222:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_WF_CHECKEDOUT_N_INJOB";
				text = "CCCI_SMG_CheckedOutNInJob";
				break;
			case -5492221:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_WF_MIXED_CHECKEDOUT_RECORDS";
				text = "CCCI_SMG_MixedWCheckedOutRecs";
				break;
			case -5492220:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_WF_UPDATE_TRIGGER_WF_EXISTS";
				text = "CCCI_SMG_UpdateTriggerWFExists";
				break;
			case -5492219:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_WF_ADD_TRIGGER_WF_EXISTS";
				text = "CCCI_SMG_AddTriggerWFExists";
				break;
			case -5492218:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_WF_ONE_WF_FOR_UPDATE_TRIGGER";
				text = "CCCI_SMG_OneWFForUpdateTrigger";
				break;
			case -5492217:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_WF_ONE_WF_FOR_ADD_TRIGGER";
				text = "CCCI_SMG_OneWFForAddTrigger";
				break;
			case -5492216:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_WF_INVALID_WF_DATA";
				text = "CCCI_SMG_InvalidWFData";
				break;
			// The key for RC_WF_EMPTY_OWNER_NAME is spelled CCCI_SMG_EpmtyOwnerName. It must stay
			// identical to the bundle entry, or the lookup throws and the fallback runs.
			case -5492215:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_WF_EMPTY_OWNER_NAME";
				text = "CCCI_SMG_EpmtyOwnerName";
				break;
			case -5492214:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_WF_EMPTY_NAME";
				text = "CCCI_SMG_EmptyName";
				break;
			case -5492213:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_WF_EMPTY_CODE_NAME";
				text = "CCCI_SMG_EmptyCode";
				break;
			case -5492212:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_WF_EMPTY_TABLE";
				text = "CCCI_SMG_EmptyTable";
				break;
			case -5492211:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_WF_EMPTY_ACTIVE";
				text = "CCCI_SMG_EmptyActive";
				break;
			case -5492210:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_WF_EMPTY_TRIGGER_ACTIONS";
				text = "CCCI_SMG_EmptyTriggerActions";
				break;
			case -5492209:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_WF_EMPTY_AUTO_LAUNCH";
				text = "CCCI_SMG_EmptyAutoLaunch";
				break;
			case -5492208:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_WF_EMPTY_MAX_TIME";
				text = "CCCI_SMG_EmptyMaxTime";
				break;
			case -5492207:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_WF_ZERO_NUM_OF_RECORDS";
				text = "CCCI_SMG_WFZeroNumOfRecords";
				break;
			// From -5492206 the workflow keys switch to the CCCI_MSG prefix, again copied exactly
			// from the bundle.
			case -5492206:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_WF_CHECKOUT_ORIGINAL";
				text = "CCCI_MSG_WFChekcoutOriginal";
				break;
			case -5492205:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_WF_CHECKOUT_NON_MEMBER";
				text = "CCCI_MSG_WFCheckoutNonMemeber";
				break;
			case -5492204:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_WF_NO_INVITE_JOIN_CHECKOUT_RIGHT";
				text = "CCCI_MSG_WFNoInviteJoinChkOutR";
				break;
			case -5492203:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_WF_NULL_WAIT_DATE_FIELD";
				text = "CCCI_MSG_WFNullWaitDateField";
				break;
			case -5492202:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_WF_USED_IN_MORE_THAN_ONE_JOB";
				text = "CCCI_MSG_UsedInMoreThanOneJob";
				break;
			case -5492201:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_WF_INVALID_RECORD";
				text = "CCCI_MSG_WFInvalidRecord";
				break;
			case -5492200:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_WF_RECORD_NOT_IN_JOB";
				text = "CCCI_MSG_WFRecordNotInJob";
				break;
			case -5492199:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_WF_YIELD_EXCEPTION";
				text = "CCCI_MSG_WFYieldException";
				break;
			case -5492198:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_WF_INVALID_LOCK_STATE";
				text = "CCCI_MSG_WFInvalidLockState";
				break;
			case -5492197:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_WF_INVALID_DESIGN_PATH";
				text = "CCCI_MSG_WFInvalidDesignPath";
				break;
			case -5492196:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_WF_EMPTY_ACT_ON_CMPLT";
				text = "CCCI_MSG_EmptyActOnCmplt";
				break;
			case -5492195:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_WF_JOB_IN_TRANSITION";
				text = "CCCI_MSG_WFJobInTransition";
				break;
			case -5492194:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_WF_WRONG_FLD_IN_NOTIFY_STEP";
				text = "CCCI_MSG_WFBadFLDInNotifyStep";
				break;
			// -5488640 stands alone before the conversion run.
			case -5488640:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_ITSAM_INVALID_METRICS";
				text = "CCCI_SMG_ItsamInvalidMetrics";
				break;
			// The conversion run from -5484544 uses the placeholder up to -5484503. All of these
			// are formatted from their names alone.
			case -5484544:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CONVERT_CURRENCY_ERROR";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5484543:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CONVERT_TIME_ERROR";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5484542:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CONVERT_DATE_ERROR";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5484541:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CONVERT_TEXT_ERROR";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5484540:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CONVERT_NUMERIC_ERROR";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5484539:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CONVERT_NUMERIC_ATTRIBUTE_ERROR";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5484538:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CONVERT_MEASUREMENT_ERROR";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5484537:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CONVERT_COUPLED_ATTRIBUTE_ERROR";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5484536:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_NOT_COMPOUND_FIELD";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5484535:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_COMPONENTS_FIELDS_NOT_EXIST";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5484528:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_UNABLE_TO_RETRIEVE_SOURCE_VALUES";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5484527:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_COMPONENTS_FIELD_VALUE_UNMAP";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5484526:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_NO_RECORD_MATCHING_FIELDS";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5484525:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_RETRIEVE_MATCHING_VALUE_ERROR";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5484524:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_RETRIEVE_MATCH_NUMBER_ERROR";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5484523:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_RETRIEVE_FILTER_RECORD_IDS_ERROR";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5484522:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_STORE_KEYMAPPING_ERROR";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5484521:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_UNABLE_FIND_ORIGINAL_VALUE";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5484520:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_UNABLE_FIND_MAP_VALUE";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5484519:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_UNABLE_FIND_LOOKUP_ID";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5484512:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_NO_TAXONOMY_TABLE";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5484511:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_UNABLE_IMPORT_QUALIFIERS";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5484510:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CREATE_PIVOT_ERROR";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5484509:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CREATE_REVERSE_PIVOT_ERROR";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5484508:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_ADD_FIELD_ERROR";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5484507:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CLONE_FIELD_ERROR";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5484506:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_SPLIT_FIELD_ERROR";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5484505:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_PARTITION_FIELD_ERROR";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5484504:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_POPULATE_FIELD_MAP_ERROR";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5484503:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_GET_SOURCE_UNIQUE_VALUE_ERROR";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5484496:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_GET_DEST_UNIQUE_VALUE_ERROR";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			// From -5484495 the keys use the CCCI_NML prefix. These codes are translated through
			// the bundle like any other real key.
			case -5484495:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_VALUE_IGNORED";
				text = "CCCI_NML_ValueIgnored";
				break;
			case -5484494:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_ADD_ATTRIBUTE_FIELD_FAILED";
				text = "CCCI_NML_AddAttribFieldFailed";
				break;
			case -5484493:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_ADD_MULTI_DF_TABLE_FAILED";
				text = "CCCI_NML_AddMultiDFTableFailed";
				break;
			case -5484492:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_DEF_MAP_NOT_FOUND_FAILED";
				text = "CCCI_NML_DfltMapNotFoundFailed";
				break;
			case -5484491:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_VALUE_FAILED";
				text = "CCCI_NML_ValueFailed";
				break;
			case -5484490:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_ADD_LOOKUP_TO_SELF_MAIN_FAILED";
				text = "CCCI_NML_AddLookupSelfMainFailed";
				break;
			case -5484489:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_TEXT_VALUE_CURRENT_LANGUAGE_NOT_FOUND";
				text = "CCCI_NML_TextValCurLangNotFound";
				break;
			case -5484488:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_UPDATE_KEY_MAPPING_FAILED";
				text = "CCCI_NML_UpdateKeyMappingFailed";
				break;
			case -5484487:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CONVERT_VALUE_FAILED";
				text = "CCCI_NML_ConvertValueFailed";
				break;
			case -5484480:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_ADD_CALC_FIELD_FAILED";
				text = "CCCI_NML_AddCalcFieldFailed";
				break;
			case -5484479:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_ADD_COMPOUND_FIELD_FAILED";
				text = "CCCI_NML_AddCompoundFieldFailed";
				break;
			case -5484478:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_ADD_VALUE_NOT_ALLOWED";
				text = "CCCI_NML_AddValueNotAllowed";
				break;
			// RC_MULTIPLE_ROOT_IN_SCHEMA, at -5484477, ends the conversion run with a CCCI_MSG
			// key.
			case -5484477:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_MULTIPLE_ROOT_IN_SCHEMA";
				text = "CCCI_MSG_MultipleRootInSchema";
				break;
			// Search engine index run, -5480448 to -5480442, each with a real key.
			case -5480448:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_TREX_INIT_FAILED";
				text = "CCCI_SMG_TrexInitFailed";
				break;
			case -5480447:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_TREX_CREATE_INDEX_FAILED";
				text = "CCCI_SMG_TrexCreateIndexFailed";
				break;
			case -5480446:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_TREX_DELETE_INDEX_FAILED";
				text = "CCCI_SMG_TrexDeleteIndexFailed";
				break;
			case -5480445:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_TREX_INDEXING_FAILED";
				text = "CCCI_SMG_TrexIndexingFailed";
				break;
			case -5480444:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_TREX_ADD_DOC_FAILED";
				text = "CCCI_SMG_TrexAddDocFailed";
				break;
			case -5480443:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_TREX_REMOVE_DOC_FAILED";
				text = "CCCI_SMG_TrexRemoveDocFailed";
				break;
			case -5480442:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_TREX_SEARCH_FAILED";
				text = "CCCI_SMG_TrexSearchFailed";
				break;
			// Match strategy run, from -5476352. The two BADSUBST codes use the placeholder; the
			// rest are translated.
			case -5476352:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_STRATEGYNOTFOUND";
				text = "CCCI_SMG_MatchStrategyNotFound";
				break;
			case -5476351:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_NORMAIZATION_NOT_FOUND";
				text = "CCCI_SMG_MatchXformNotFound";
				break;
			case -5476350:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_BADSUBST_TOISAFROM";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5476349:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_BADSUBST_MANYTO1";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5476348:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_BADRULE_GT1_QLF";
				text = "CCCI_SMG_QualifierRootNotQLUF";
				break;
			case -5476347:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_MATCH_FIELDTYPE_NYI";
				text = "CCCI_SMG_MatchFieldTypeNYI";
				break;
			case -5476346:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_NORULESINSTRAT";
				text = "CCCI_SMG_StrategyHasNoRules";
				break;
			case -5476345:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_REC_MATCHSELF";
				text = "CCCI_MSG_CannotMatchSelf";
				break;
			case -5476344:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_MATCHING_TASK_ID_NOT_FOUND";
				text = "CCCI_MSG_MatchingTaskIdNotFound";
				break;
			// Checkout-original run, -5472256 to -5472252, all with real keys.
			case -5472256:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CHK_ORIG_FIELD_DELETED";
				text = "CCCI_SMG_CHK_OrigFieldDeleted";
				break;
			case -5472255:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CHK_ORIG_ATTR_DELETED";
				text = "CCCI_SMG_CHK_OrigAttrDeleted";
				break;
			case -5472254:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CHK_ORIG_FEATR_DELETED";
				text = "CCCI_SMG_CHK_OrigFeatrDeleted";
				break;
			case -5472253:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CHK_ORIG_REC_DELETED";
				text = "CCCI_SMG_CHK_OrigRecDeleted";
				break;
			case -5472252:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CHK_ORIG_EXPR_DELETED";
				text = "CCCI_SMG_CHK_OrigExprDeleted";
				break;
			// Repository unmount, delete and unique-constraint codes, -5468160 to -5468157.
			case -5468160:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_UNMOUNT_LOADED_REP";
				text = "CCCI_SMG_UnmountLoadedRep";
				break;
			case -5468159:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_DELETE_LOADED_REP";
				text = "CCCI_SMG_DeleteLoadedRep";
				break;
			case -5468158:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_UNIQUE_CONSTRAINT_TABLE";
				text = "CCCI_SMG_UniqueConstraintTable";
				break;
			case -5468157:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_UNIQUE_CONSTRAINT_FIELD";
				text = "CCCI_SMG_UniqueConstraintField";
				break;
			// -5464063 and -5464062. Note that -5464064 has no case.
			case -5464063:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CHUNKED_TRANSFER_RETRY";
				text = "CCCI_SMG_RetryChunkedTransfer";
				break;
			case -5464062:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_INVALID_TABLE_MAPPING";
				text = "CCCI_SMG_InvalidTableMapping";
				break;
			// Connection run, -5439487 to -5439485. These are CatMgrCommonCore codes and are
			// separate from the Networking socket codes.
			case -5439487:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CONNECTION_LOST";
				text = "CCCI_SMG_ServerConnectionLost";
				break;
			case -5439486:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_SERVER_NOT_RESPONDING";
				text = "CCCI_SMG_ServerNotResponding";
				break;
			case -5439485:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_SERVER_NOT_CONNECTED";
				text = "CCCI_SMG_ServerNotConnected";
				break;
			// XML version pair, -5373951 and -5373950.
			case -5373951:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_BADXMLRELEASEVERSION";
				text = "CCCI_SMG_BadXMLReleaseVersion";
				break;
			case -5373950:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_BADXMLBUILDVERSION";
				text = "CCCI_SMG_BadXMLBuildVersion";
				break;
			// SOAP error run, counting up by one from -5308416 to -5308367. Most keys use the
			// CCCI_NML prefix; the last three use CCCI_SMG.
			case -5308416:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_GSOAP_ERROR_BASE";
				text = "CCCI_NML_GSERROR_BASE";
				break;
			case -5308415:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_GSOAP_CLI_FAULT";
				text = "CCCI_NML_GSCLI_FAULT";
				break;
			case -5308414:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_GSOAP_SVR_FAULT";
				text = "CCCI_NML_GSSVR_FAULT";
				break;
			case -5308413:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_GSOAP_TAG_MISMATCH";
				text = "CCCI_NML_GSTAG_MISMATCH";
				break;
			case -5308412:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_GSOAP_TYPE";
				text = "CCCI_NML_GSTYPE";
				break;
			case -5308411:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_GSOAP_SYNTAX_ERROR";
				text = "CCCI_NML_GSSYNTAX_ERROR";
				break;
			case -5308410:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_GSOAP_NO_TAG";
				text = "CCCI_NML_GSNO_TAG";
				break;
			case -5308409:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_GSOAP_IOB";
				text = "CCCI_NML_GSIOB";
				break;
			case -5308408:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_GSOAP_MUSTUNDERSTAND";
				text = "CCCI_NML_GSMUSTUNDERSTAND";
				break;
			case -5308407:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_GSOAP_NAMESPACE";
				text = "CCCI_NML_GSNAMESPACE";
				break;
			case -5308406:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_GSOAP_USER_ERROR";
				text = "CCCI_NML_GSUSER_ERROR";
				break;
			case -5308405:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_GSOAP_FATAL_ERROR";
				text = "CCCI_NML_GSFATAL_ERROR";
				break;
			case -5308404:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_GSOAP_FAULT";
				text = "CCCI_NML_GSFAULT";
				break;
			case -5308403:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_GSOAP_NO_METHOD";
				text = "CCCI_NML_GSNO_METHOD";
				break;
			case -5308402:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_GSOAP_NO_DATA";
				text = "CCCI_NML_GSNO_DATA";
				break;
			// Trace for -5308401: key CCCI_NML_GSGET_METHOD, result is its text plus
			// hexFormat(-5308401).
			case -5308401:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_GSOAP_GET_METHOD";
				text = "CCCI_NML_GSGET_METHOD";
				break;
			case -5308400:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_GSOAP_PUT_METHOD";
				text = "CCCI_NML_GSPUT_METHOD";
				break;
			case -5308399:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_GSOAP_DEL_METHOD";
				text = "CCCI_NML_GSDEL_METHOD";
				break;
			case -5308398:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_GSOAP_HEAD_METHOD";
				text = "CCCI_NML_GSHEAD_METHOD";
				break;
			case -5308397:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_GSOAP_HTTP_METHOD";
				text = "CCCI_NML_GSHTTP_METHOD";
				break;
			case -5308396:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_GSOAP_EOM";
				text = "CCCI_NML_GSEOM";
				break;
			case -5308395:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_GSOAP_MOE";
				text = "CCCI_NML_GSMOE";
				break;
			case -5308394:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_GSOAP_HDR";
				text = "CCCI_NML_GSHDR";
				break;
			case -5308393:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_GSOAP_NULL";
				text = "CCCI_NML_GSNULL";
				break;
			case -5308392:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_GSOAP_DUPLICATE_ID";
				text = "CCCI_NML_GSDUPLICATE_ID";
				break;
			case -5308391:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_GSOAP_MISSING_ID";
				text = "CCCI_NML_GSMISSING_ID";
				break;
			case -5308390:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_GSOAP_HREF";
				text = "CCCI_NML_GSHREF";
				break;
			case -5308389:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_GSOAP_UDP_ERROR";
				text = "CCCI_NML_GSUDP_ERROR";
				break;
			case -5308388:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_GSOAP_TCP_ERROR";
				text = "CCCI_NML_GSTCP_ERROR";
				break;
			case -5308387:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_GSOAP_HTTP_ERROR";
				text = "CCCI_NML_GSHTTP_ERROR";
				break;
			case -5308386:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_GSOAP_SSL_ERROR";
				text = "CCCI_NML_GSSSL_ERROR";
				break;
			case -5308385:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_GSOAP_ZLIB_ERROR";
				text = "CCCI_NML_GSZLIB_ERROR";
				break;
			case -5308384:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_GSOAP_DIME_ERROR";
				text = "CCCI_NML_GSDIME_ERROR";
				break;
			case -5308383:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_GSOAP_DIME_HREF";
				text = "CCCI_NML_GSDIME_HREF";
				break;
			case -5308382:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_GSOAP_DIME_MISMATCH";
				text = "CCCI_NML_GSDIME_MISMATCH";
				break;
			case -5308381:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_GSOAP_DIME_END";
				text = "CCCI_NML_GSDIME_END";
				break;
			case -5308380:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_GSOAP_MIME_ERROR";
				text = "CCCI_NML_GSMIME_ERROR";
				break;
			case -5308379:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_GSOAP_MIME_HREF";
				text = "CCCI_NML_GSMIME_HREF";
				break;
			case -5308378:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_GSOAP_MIME_END";
				text = "CCCI_NML_GSMIME_END";
				break;
			case -5308377:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_GSOAP_VERSIONMISMATCH";
				text = "CCCI_NML_GSVERSIONMISMATCH";
				break;
			case -5308376:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_GSOAP_PLUGIN_ERROR";
				text = "CCCI_NML_GSPLUGIN_ERROR";
				break;
			case -5308375:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_GSOAP_DATAENCODINGUNKNOWN";
				text = "CCCI_NML_GSDATAENCODINGUNKNOWN";
				break;
			case -5308374:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_GSOAP_REQUIRED";
				text = "CCCI_NML_GSREQUIRED";
				break;
			case -5308373:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_GSOAP_PROHIBITED";
				text = "CCCI_NML_GSPROHIBITED";
				break;
			case -5308372:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_GSOAP_OCCURS";
				text = "CCCI_NML_GSOCCURS";
				break;
			case -5308371:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_GSOAP_LENGTH";
				text = "CCCI_NML_GSLENGTH";
				break;
			case -5308370:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_GSOAP_FD_EXCEEDED";
				text = "CCCI_NML_GSFD_EXCEEDED";
				break;
			case -5308369:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_GSOAP";
				text = "CCCI_SMG_GSGeneralError";
				break;
			case -5308368:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_GSOAP_CREDENTIALS";
				text = "CCCI_SMG_GSCredentials";
				break;
			case -5308367:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_GSOAP_TIMEDOUT";
				text = "CCCI_SMG_GSTimedOut";
				break;
			// Instance-list run, from -5307904. RC_CM_GSOAP_UNSUPPORTED_SERVER_TYPE is the only
			// placeholder code in it.
			case -5307904:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_GSOAP_GETINSTANCELIST_EMPTYLIST";
				text = "CCCI_SMG_SSSHGetInstListEmptyLst";
				break;
			case -5307903:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_GSOAP_GETINSTANCENAME_EMPTYNAME";
				text = "CCCI_SMG_SSSHGetInstNameNoName";
				break;
			case -5307902:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_GSOAP_GETSYSTEMLIST_EMPTYLIST";
				text = "CCCI_SMG_SSSHGetSysInstLstEmpLst";
				break;
			case -5307901:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_GSOAP_GETPROCESSLIST_EMPTYLIST";
				text = "CCCI_SMG_SSSHGetProcListEmptyLst";
				break;
			case -5307900:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_GSOAP_UNSUPPORTED_SERVER_TYPE";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case -5307899:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_GSOAP_HTTPS_CONX_FAIL";
				text = "CCCI_SMG_SSSHHTTPSConxFail";
				break;
			case -5307898:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_GSOAP_WININET_CONX_ERROR";
				text = "CCCI_SMG_SSSHWininetError";
				break;
			case -5307897:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_GSOAP_PLUGIN_REG_ERROR";
				text = "CCCI_SMG_SSSHPluginRegError";
				break;
			case -5307896:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_GSOAP_GETLISTPORT_NOVAL";
				text = "CCCI_SMG_SSSHGetListPortNoVal";
				break;
			case -5307895:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_GSOAP_NO_SRVTYPE";
				text = "CCCI_SMG_SSSHNoSrvType";
				break;
			// RC_CM_NAMEDSEARCHNOTFOUND uses the placeholder. It differs from the named-search
			// codes near -5636092, which have real keys.
			case -5304319:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_CM_NAMEDSEARCHNOTFOUND";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			// Last CatMgrCommonCore error code. Values above it, up to -10, have no case and reach
			// default.
			case -5304060:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RC_INVALID_INBOUND_PORT_TYPE";
				text = "CCCI_MSG_InvalidInboundPortType";
				break;
			// Base: General
			case -9:
				// The general Base codes, -9 to -1, use the Base bundle like the first group, with
				// plain RC names.
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_STRUCTURED_EXCEPTION";
				text = "BSEI_SMG_StructuredException";
				break;
			case -8:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_TESTSTATE";
				text = "BSEI_SMG_ErrorByTest";
				break;
			case -7:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_BADSTATE";
				text = "BSEI_SMG_BadState";
				break;
			case -6:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_BADDATA";
				text = "BSEI_SMG_BadData";
				break;
			case -5:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_NEEDTOOVERRIDE";
				text = "BSEI_SMG_NeedToOverride";
				break;
			case -4:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_NYI";
				text = "BSEI_SMG_NotYetImplemented";
				break;
			case -3:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_EXTERNAL";
				text = "BSEI_SMG_ExternalError";
				break;
			case -2:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_INTERNAL";
				text = "BSEI_SMG_InternalError";
				break;
			// -1 is RC_GENERAL_ERROR with key BSEI_SMG_UnspecifiedError. It is the catch-all Base
			// error, but unknown codes still never map to it: they take the default path.
			case -1:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_GENERAL_ERROR";
				text = "BSEI_SMG_UnspecifiedError";
				break;
			// Success is translated like any other code. A value of 0 loads the Base bundle and
			// reads BSEI_SMG_OK, so callers get a message for success too.
			case 0:
				// Trace for 0: Base bundle, name RC_OK, key BSEI_SMG_OK. The result is that text
				// with hexFormat(0) appended.
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_OK";
				text = "BSEI_SMG_OK";
				break;
			// 1 and 2 are RC_TRUE and RC_FALSE, with their own keys, so a boolean-style result
			// also gets a localized message.
			case 1:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_TRUE";
				text = "BSEI_SMG_True";
				break;
			case 2:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_FALSE";
				text = "BSEI_SMG_False";
				break;
			// Code 3, RC_EOFOK, uses BSEI_SMG_EOF. The error RC_EOF at -2147352576 reads
			// BSEI_SMG_ErrEOF instead.
			case 3:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_EOFOK";
				text = "BSEI_SMG_EOF";
				break;
			// Values 4 to 15 have no case and reach default. 16 is RC_PARTIAL_SUCCESS, with a
			// BSEI_MSG key.
			case 16:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_PARTIAL_SUCCESS";
				text = "BSEI_MSG_PartialSuccess";
				break;
			// RC_ABORT at 16777215 is the last Base code. It uses the Base bundle even though it
			// is positive.
			case 16777215:
				textBundle = "com.sap.mdm.langstrings.Base";
				rc = "RC_ABORT";
				text = "BSEI_SMG_Abort";
				break;
			// Warnings
			case 67108864:
				// The warning codes start at 67108864. The first group reads DBConnection keys, so
				// a warning and an error can share that bundle.
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RCW_OPENEDWITHOUTINDEX";
				text = "DCNI_SMG_OpenedDBWNoIndex";
				break;
			// RCW_DBMS_BUSY_TRY_AGAIN uses the placeholder. The values 67108865 and 67108866
			// before it have no case.
			case 67108867:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RCW_DBMS_BUSY_TRY_AGAIN";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			// Lock warning run, 67174401 to 67174405. RCW_SHARETOEXCLUSIVE and the next two codes
			// read DCNI_MSG keys.
			case 67174401:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RCW_PRELOCKEDBYSELF";
				text = "DCNI_SMG_InRequestedState";
				break;
			case 67174402:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RCW_SHARETOEXCLUSIVE";
				text = "DCNI_MSG_ShareExclusive";
				break;
			case 67174403:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RCW_MULTILOCKZERORECS";
				text = "DCNI_MSG_LockZeroRecord";
				break;
			case 67174404:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RCW_MULTIPLENONRCOK";
				text = "DCNI_MSG_MultiNonRCOK";
				break;
			case 67174405:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RCW_NOLOCKOWNED";
				text = "DCNI_SMG_NoLockOwned";
				break;
			case 67239936:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RCW_CM_DB_NO_MORE_ROWS";
				text = "DCNI_SMG_NoMoreRows";
				break;
			case 67239937:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RCW_CM_DB_SKIPPED_ROWS";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			// The warning RCW_CM_DB_BEING_CREATED shares DCNI_SMG_BeingCreated with the error at
			// -2080243663.
			case 67305523:
				textBundle = "com.sap.mdm.langstrings.DBConnection";
				rc = "RCW_CM_DB_BEING_CREATED";
				text = "DCNI_SMG_BeingCreated";
				break;
			case 67765248:
				// The remaining warnings read CatMgrCommonCore. The bundle changes within the
				// warning section, so each case's bundle has to be read, not inferred.
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RCW_CM_LOAD_CALC_FIELD";
				text = "CCCI_SMG_CalculatedFieldWarning";
				break;
			case 67766272:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RCW_CM_WARNING_DELETED";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case 67766273:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RCW_CM_REPAIR_RECOMMENDED";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			// Catalog-state warnings, 68157440 to 68157442. RCW_CATALOG_NOTMOUNTED is the only one
			// using the placeholder.
			case 68157440:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RCW_ALREADYRUNNING";
				text = "CCCI_SMG_RemindCatalogRunning";
				break;
			case 68157441:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RCW_CATALOG_NOTRUNNING";
				text = "CCCI_SMG_WarnCatalogNotLoaded";
				break;
			case 68157442:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RCW_CATALOG_NOTMOUNTED";
				text = "A2i::Utf8::GetEmptyString()";
				break;
			case 78250496:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RCW_CM_SOMEPASSWORDSNOTCHANGED";
				text = "CCCI_SMG_SomePasswordsNotChanged";
				break;
			// The three SOAP state warnings, 78577664 to 78577666, are the highest codes in the
			// switch. Anything above them reaches default.
			case 78577664:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RCW_CM_GSOAP_ALREADY_RUNNING";
				text = "CCCI_SMG_GSAlreadyRunning";
				break;
			case 78577665:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RCW_CM_GSOAP_ALREADY_STOPPED";
				text = "CCCI_SMG_GSAlreadyStopped";
				break;
			case 78577666:
				textBundle = "com.sap.mdm.langstrings.CatMgrCommonCore";
				rc = "RCW_CM_GSOAP_NOT_RUNNING";
				text = "CCCI_SMG_GSNotRunning";
				break;
			// The default case leaves textBundle, rc and text all null. Every case above assigns
			// all three, so this is the only way they stay null.
			default:
				// unknown codes are shown as the plain formatted code
				break;
		}
		// Always assigned on one of the three paths below before it is returned.
		String message = null;
		// Since cases set all three strings together, this test in effect asks whether any case
		// matched.
		if (textBundle != null && rc != null && text != null)
		{
			// codes without a message key only show their name
			if (text.equals("A2i::Utf8::GetEmptyString()"))
			{
				// Placeholder path: the symbolic name is the only description available. The
				// locale is not consulted on this path, so a null locale does no harm here.
				String key = rc;
				// Two-argument overload. For example, -5631999 returns formatReturnCode(-5631999,
				// "RC_CM_NOTATTRIBUTEFIELD").
				message = RC.formatReturnCode(value, key);
			}
			else
			{
				// A copy of the base name used only in the log text inside the catch.
				String bundle = textBundle;
				// Only MissingResourceException is caught. Other exceptions raised by getBundle or
				// getString propagate to the caller.
				try
				{
					// The locale must be non-null whenever a case with a real key matches, because
					// getBundle rejects a null locale with NullPointerException, which this catch
					// does not handle. An absent bundle raises MissingResourceException, which is
					// handled.
					ResourceBundle resource = ResourceBundle.getBundle(textBundle, locale);
					// getString also searches parent bundles. It throws MissingResourceException
					// if no bundle in the chain has the key, and ClassCastException, which is not
					// caught, if the value is not a String.
					message = resource.getString(text);
					// The suffix from hexFormat is appended with no separator added here. For
					// -2080243692 the result is the DiskFull text immediately followed by
					// hexFormat(-2080243692).
					message += RC.hexFormat(value);
				}
				catch (MissingResourceException e)
				{
					// For a missing ADTI_SMG_BadSegment this produces: Missing resource string for
					// bundle com.sap.mdm.langstrings.ADT, key ADTI_SMG_BadSegment. The pattern
					// contains no quotes or other braces, so both arguments are inserted as they
					// are.
					String error = MessageFormat.format("Missing resource string for bundle {0}, key {1}.", bundle, text);
					// The error is logged on every call that misses, since nothing records earlier
					// failures. A code whose key is absent therefore logs each time it is
					// formatted.
					RC.LOG.error(error, e);
					String key = rc;
					// Gives the caller the same form of result as the placeholder path, so a
					// missing resource shows only the code and its name.
					message = RC.formatReturnCode(value, key);
				}
			}
		}
		else
		{
			// Unknown code: no name is known, so only the value is formatted. For example, 4
			// returns formatReturnCode(4).
			message = RC.formatReturnCode(value);
		}
		// Either localized text plus the hexFormat suffix, or whatever formatReturnCode produced
		// on one of the fallback paths.
		return message;
	}

	/**
	 * Static logger, initialised when the class is initialised and therefore before toString can
	 * run. The catch block uses it to report missing resources.
	 */
	private static final MdmLogger LOG = MdmLogger.getLogger(RC.class);
}
