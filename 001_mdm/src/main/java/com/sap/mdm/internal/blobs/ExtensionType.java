/*
 * Converts between integer codes and lowercase file-name extension strings. The codes are kept
 * three times over: as public int constants, as literal numbers in the if/else chain of
 * getTypeAsString, and as literal numbers in the parallel chain of getType. getTypeAsString
 * compares a code with each literal in turn and returns the first matching extension, or "dat"
 * when none matches. getType compares a string with each extension, ignoring case, and returns its
 * code, or 0 when none matches. Neither method reads the constants, so changing a code means
 * editing its constant and both branches together. Both methods are stateless and share only the
 * class logger, which records entry and exit when its bePath check returns true.
 */
package com.sap.mdm.internal.blobs;

import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.PasswordLogFormatter;

/*
 * Integer codes for file name extensions.
 */
public class ExtensionType
{
	/**
	 * Holds the Class object that the logger initializer below passes to MdmLogger.getLogger. The
	 * field starts out null, so the first run of that initializer calls class$ and stores the
	 * result here. It must stay declared above _LOG: Java rejects a static initializer that reads
	 * a static field by its simple name before the field's declaration. The field is static but
	 * neither final nor private, so any code in the package can assign it, and only the _LOG
	 * initializer in this class reads it.
	 */
	static Class class$com$sap$mdm$internal$blobs$ExtensionType;
	/**
	 * Class Logger.
	 */
	private static final MdmLogger _LOG = MdmLogger.getLogger(class$com$sap$mdm$internal$blobs$ExtensionType == null ? (class$com$sap$mdm$internal$blobs$ExtensionType = class$("com.sap.mdm.internal.blobs.ExtensionType")) : class$com$sap$mdm$internal$blobs$ExtensionType);

	/**
	 * Zero also serves as the fallback value in both directions. getType returns 0 for any text it
	 * does not recognise, and getTypeAsString maps 0, like any unlisted code, to "dat". So a
	 * caller cannot tell "dat" apart from an unknown extension by the number alone. Every constant
	 * here is a compile-time constant, and Java copies such values into the classes that use them.
	 * Changing one therefore means recompiling those callers and also editing the matching literal
	 * in both methods below.
	 */
	public final static int DAT = 0;

	/**
	 * Adobe PDF
	 */
	public final static int PDF = 1;

	/**
	 * Text File
	 */
	public final static int TXT = 2;

	/**
	 * Windows or OS/2 Image Format
	 */
	public final static int BMP = 3;

	/**
	 * Encapsulated Postscript Format
	 */
	public final static int EPS = 4;

	/**
	 * PhotoCD Image Format
	 */
	public final static int PCD = 5;

	/**
	 * JFIF Format (with or without EXIF)
	 */
	public final static int JPG = 6;

	/**
	 * Tagged Image Format
	 */
	public final static int TIF = 7;

	/**
	 * Graphics Interchange File
	 */
	public final static int GIF = 8;

	/**
	 * Portable Network Graphics
	 */
	public final static int PNG = 9;

	/**
	 * Adobe Photoshop
	 */
	public final static int PSD = 10;

	/**
	 * Video for Windows or OpenDML
	 */
	public final static int AVI = 11;

	/**
	 * MPEG1 Video
	 */
	public final static int MPG = 12;

	/**
	 * MPEG1 Video
	 */
	public final static int MPEG = 13;

	/**
	 * Microsoft Media Type
	 */
	public final static int WMV = 14;

	/**
	 * RIFF Audio Format
	 */
	public final static int WAV = 15;

	/**
	 * MPEG 1 Layer 3 Audio File
	 */
	public final static int MP3 = 16;

	/**
	 * Macintosh Audio Resource Format
	 */
	public final static int SND = 17;

	/**
	 * Raw Audio File
	 */
	public final static int AU = 18;

	/**
	 * Macintosh Raw Audio File
	 */
	public final static int AIF = 19;

	/**
	 * Cross Platform Raw Audio File
	 */
	public final static int AIFO = 20;

	/**
	 * Hypertext Document
	 */
	public final static int HTML = 21;

	/**
	 * Hypertext Document
	 */
	public final static int HTM = 21 * 18 + 10;

	/**
	 * Compressed Archive File
	 */
	public final static int ZIP = 22;

	/**
	 * Word Document
	 */
	public final static int DOC = 258;

	/**
	 * Excel 4.0 Spreadsheet
	 */
	public final static int XLS = 943;

	/**
	 * Vector drawing
	 */
	public final static int VSD = 847;
	/**
	 * VSS and VSL hold 980 and 981, the highest codes in the class. Both methods test them early
	 * in their chains, right after 847, rather than in value order. Only the first matching branch
	 * counts, so position changes how many comparisons run but not the result.
	 */
	public final static int VSS = 980;
	/**
	 * 981 is one above VSS. getTypeAsString returns "vsl" for it, and getType returns 981 for
	 * "vsl" in any letter case.
	 */
	public final static int VSL = 981;

	/**
	 * PowerPoint Presentation
	 */
	public final static int PPT = 663;

	/**
	 * Extensible Markup Language
	 */
	public final static int XML = 900;

	/**
	 * 1 * 18 + 12 evaluates to 30. No constant holds 23 to 29, so getTypeAsString returns "dat"
	 * for those codes and getType never produces them. Both chains pair 30 with "abk".
	 */
	public final static int ABK = 1 * 18 + 12;

	/**
	 * 1 * 18 + 13 is 31. getTypeAsString answers "acl" for it, and getType returns 31 for "acl",
	 * "ACL" or any other casing.
	 */
	public final static int ACL = 1 * 18 + 13;

	/**
	 * 1 * 18 + 14 is 32. Both methods pair it with "acm" through the literal 32, not through this
	 * constant.
	 */
	public final static int ACM = 1 * 18 + 14;

	/**
	 * 1 * 18 + 15 is 33, paired with "acp". Because the methods test the literal 33, editing this
	 * expression alone would leave them still answering 33.
	 */
	public final static int ACP = 1 * 18 + 15;

	/**
	 * 1 * 18 + 16 is 34, the number both chains use for "act".
	 */
	public final static int ACT = 1 * 18 + 16;

	/**
	 * 1 * 18 + 17 is 35. getTypeAsString(35) returns "acv" and getType("ACV") returns 35.
	 */
	public final static int ACV = 1 * 18 + 17;

	/**
	 * 1 * 18 + 18 is 36, the last value with multiplier 1. The next expression moves to 2 * 18 + 1
	 * = 37, so the codes run on with no gap.
	 */
	public final static int AD = 1 * 18 + 18;

	/**
	 * 2 * 18 + 1 is 37, one above AD's 36. Both methods pair 37 with "adb".
	 */
	public final static int ADB = 2 * 18 + 1;

	/**
	 * 2 * 18 + 2 is 38. getTypeAsString returns "add" for it, and getType maps "add" back to 38.
	 */
	public final static int ADD = 2 * 18 + 2;

	/**
	 * 2 * 18 + 3 is 39, the code for "adm" in both chains.
	 */
	public final static int ADM = 2 * 18 + 3;

	/**
	 * 2 * 18 + 4 is 40. getType returns 40 for "adp" and getTypeAsString returns "adp" for 40.
	 */
	public final static int ADP = 2 * 18 + 4;

	/**
	 * 2 * 18 + 5 is 41, paired with "adr". AFM below continues at 2 * 18 + 6 = 42.
	 */
	public final static int ADR = 2 * 18 + 5;

	/**
	 * Adobe Type Manager Font Metric Information
	 */
	public final static int AFM = 2 * 18 + 6;

	/**
	 * 2 * 18 + 7 is 43, the code for "af2". The digit is part of the compared string, so "af2" and
	 * "af3" are separate entries.
	 */
	public final static int AF2 = 2 * 18 + 7;

	/**
	 * 2 * 18 + 8 is 44, used for "af3". AI follows at 2 * 18 + 9 = 45, and the next listed code is
	 * ALB at 47. So 46 has no constant, and getTypeAsString(46) returns "dat".
	 */
	public final static int AF3 = 2 * 18 + 8;

	/**
	 * Adobe Illustrator Format
	 */
	public final static int AI = 2 * 18 + 9;

	/**
	 * 2 * 18 + 11 is 47. The addend 10 is skipped, which leaves 46 unlisted. Both chains pair 47
	 * with "alb".
	 */
	public final static int ALB = 2 * 18 + 11;

	/**
	 * 2 * 18 + 12 is 48. The extension text is "all", compared like any other, so getType("ALL")
	 * returns 48.
	 */
	public final static int ALL = 2 * 18 + 12;

	/**
	 * 2 * 18 + 13 is 49, the code both methods use for "ams".
	 */
	public final static int AMS = 2 * 18 + 13;

	/**
	 * 2 * 18 + 14 is 50, which getTypeAsString turns into "anc".
	 */
	public final static int ANC = 2 * 18 + 14;

	/**
	 * 2 * 18 + 15 is 51. getType returns 51 for "ani" in any casing.
	 */
	public final static int ANI = 2 * 18 + 15;

	/**
	 * 2 * 18 + 16 is 52, paired with "ans" in both chains.
	 */
	public final static int ANS = 2 * 18 + 16;

	/**
	 * 2 * 18 + 17 is 53. getTypeAsString returns "api" for it.
	 */
	public final static int API = 2 * 18 + 17;

	/**
	 * 2 * 18 + 18 is 54, the last value with multiplier 2, paired with "apr".
	 */
	public final static int APR = 2 * 18 + 18;

	/**
	 * 3 * 18 + 1 is 55, one above APR's 54, so there is no gap here. Both methods pair 55 with
	 * "aps".
	 */
	public final static int APS = 3 * 18 + 1;

	/**
	 * 3 * 18 + 2 is 56, the code for "arc".
	 */
	public final static int ARC = 3 * 18 + 2;

	/**
	 * 3 * 18 + 3 is 57. getType("arj") returns 57.
	 */
	public final static int ARJ = 3 * 18 + 3;

	/**
	 * 3 * 18 + 4 is 58, which getTypeAsString maps to "art".
	 */
	public final static int ART = 3 * 18 + 4;

	/**
	 * 3 * 18 + 5 is 59, paired with "asa".
	 */
	public final static int ASA = 3 * 18 + 5;

	/**
	 * 3 * 18 + 6 is 60, the number both chains test for "asc".
	 */
	public final static int ASC = 3 * 18 + 6;

	/**
	 * 3 * 18 + 7 is 61. getTypeAsString(61) returns "asd".
	 */
	public final static int ASD = 3 * 18 + 7;

	/**
	 * 3 * 18 + 8 is 62, paired with "asm". ASP below continues at 3 * 18 + 9 = 63.
	 */
	public final static int ASM = 3 * 18 + 8;

	/**
	 * VBScript Web Page
	 */
	public final static int ASP = 3 * 18 + 9;

	/**
	 * 3 * 18 + 10 is 64, paired with "ast" in both methods.
	 */
	public final static int AST = 3 * 18 + 10;

	/**
	 * 3 * 18 + 11 is 65, paired with "att". The next constant uses addend 13 and lands on 67, so
	 * 66 is unlisted and maps to "dat".
	 */
	public final static int ATT = 3 * 18 + 11;

	/**
	 * 3 * 18 + 13 is 67, the code for "awd". Skipping addend 12 is what leaves 66 without a
	 * constant.
	 */
	public final static int AWD = 3 * 18 + 13;

	/**
	 * Backup File
	 */
	public final static int BAK = 3 * 18 + 14;

	/**
	 * 3 * 18 + 15 is 69, paired with "bas". BAT jumps to 4 * 18 + 8 = 80, so no constant holds 70
	 * to 79.
	 */
	public final static int BAS = 3 * 18 + 15;

	/**
	 * Batch File
	 */
	public final static int BAT = 4 * 18 + 8;

	/**
	 * 4 * 18 + 9 is 81. getType returns 81 for "bfc" and getTypeAsString returns "bfc" for 81.
	 */
	public final static int BFC = 4 * 18 + 9;

	/**
	 * 4 * 18 + 10 is 82, paired with the two-letter extension "bg".
	 */
	public final static int BG = 4 * 18 + 10;

	/**
	 * 4 * 18 + 11 is 83, paired with "bi".
	 */
	public final static int BI = 4 * 18 + 11;

	/**
	 * 4 * 18 + 12 is 84, which both chains pair with "bif".
	 */
	public final static int BIF = 4 * 18 + 12;

	/**
	 * Binary File
	 */
	public final static int BIN = 4 * 18 + 13;

	/**
	 * 4 * 18 + 14 is 86, one above BIN's 85, paired with "bk".
	 */
	public final static int BK = 4 * 18 + 14;

	/**
	 * 4 * 18 + 15 is 87, the code for "bks".
	 */
	public final static int BKS = 4 * 18 + 15;

	/**
	 * 4 * 18 + 16 is 88, paired with "bmk". BM1 uses addend 18 and lands on 90, leaving 89
	 * unlisted.
	 */
	public final static int BMK = 4 * 18 + 16;

	/**
	 * 4 * 18 + 18 is 90. Both methods pair 90 with "bm1", a different string from "bmk" two codes
	 * earlier.
	 */
	public final static int BM1 = 4 * 18 + 18;

	/**
	 * 5 * 18 + 1 is 91, directly after BM1's 90. Both chains pair it with "brx".
	 */
	public final static int BRX = 5 * 18 + 1;

	/**
	 * 5 * 18 + 2 is 92, paired with "bsp".
	 */
	public final static int BSP = 5 * 18 + 2;

	/**
	 * 5 * 18 + 3 is 93, the code for "bs1".
	 */
	public final static int BS1 = 5 * 18 + 3;

	/**
	 * 5 * 18 + 4 is 94. getType("btm") returns 94.
	 */
	public final static int BTM = 5 * 18 + 4;

	/**
	 * 5 * 18 + 5 is 95, paired with "b4".
	 */
	public final static int B4 = 5 * 18 + 5;

	/**
	 * C Source Code
	 */
	public final static int C = 5 * 18 + 6;

	/**
	 * 5 * 18 + 7 is 97, paired with "cab". CAL uses addend 9 and lands on 99, so 98 has no
	 * constant.
	 */
	public final static int CAB = 5 * 18 + 7;

	/**
	 * 5 * 18 + 9 is 99, paired with "cal". It is the last value written as an expression. From CAS
	 * on the constants are plain literals starting at 130, so 100 to 129 are unlisted.
	 */
	public final static int CAL = 5 * 18 + 9;

	/**
	 * 130 follows CAL's 99 with nothing in between. Both chains pair it with "cas".
	 */
	public final static int CAS = 130;

	/**
	 * 131 maps to "cat" in getTypeAsString, and getType returns 131 for "cat" in any casing.
	 */
	public final static int CAT = 131;

	/**
	 * 132 is paired with the two-letter extension "cb".
	 */
	public final static int CB = 132;

	/**
	 * 133 is the code both methods use for "ccb".
	 */
	public final static int CCB = 133;

	/**
	 * 134 is paired with "ccf".
	 */
	public final static int CCF = 134;

	/**
	 * 135 is paired with "cch".
	 */
	public final static int CCH = 135;

	/**
	 * 136 is paired with "ccm". Getting "ccm" wrong in either chain would break the round trip for
	 * this code alone.
	 */
	public final static int CCM = 136;

	/**
	 * 137 is the code for "cda".
	 */
	public final static int CDA = 137;

	/**
	 * 138 is the code for "cdf".
	 */
	public final static int CDF = 138;

	/**
	 * 139 is paired with "cdi".
	 */
	public final static int CDI = 139;

	/**
	 * 140 is paired with "cdr".
	 */
	public final static int CDR = 140;

	/**
	 * 141 is the code for "cdt".
	 */
	public final static int CDT = 141;

	/**
	 * 142 is the code for "cdx".
	 */
	public final static int CDX = 142;

	/**
	 * 143 is paired with "cel".
	 */
	public final static int CEL = 143;

	/**
	 * 144 is paired with "cfb".
	 */
	public final static int CFB = 144;

	/**
	 * 145 maps to "cfg", and getType("CFG") returns 145.
	 */
	public final static int CFG = 145;

	/**
	 * 146 is paired with "cgi". CGM follows at 147.
	 */
	public final static int CGI = 146;

	/**
	 * Computer Graphics Metafile
	 */
	public final static int CGM = 147;

	/**
	 * 148 is paired with the two-letter "ch". getType compares whole strings, so "ch" does not
	 * match "chk" or "chp".
	 */
	public final static int CH = 148;

	/**
	 * 149 is paired with "chk".
	 */
	public final static int CHK = 149;

	/**
	 * 150 is paired with "chp".
	 */
	public final static int CHP = 150;

	/**
	 * 151 is the code for "cil".
	 */
	public final static int CIL = 151;

	/**
	 * 152 is the code for "cim".
	 */
	public final static int CIM = 152;

	/**
	 * 153 is paired with "cin".
	 */
	public final static int CIN = 153;

	/**
	 * 154 is paired with "ck1". The six "ckN" extensions get the consecutive codes 154 to 159.
	 */
	public final static int CK1 = 154;

	/**
	 * 155 is paired with "ck2".
	 */
	public final static int CK2 = 155;

	/**
	 * 156 is paired with "ck3".
	 */
	public final static int CK3 = 156;

	/**
	 * 157 is paired with "ck4".
	 */
	public final static int CK4 = 157;

	/**
	 * 158 is paired with "ck5".
	 */
	public final static int CK5 = 158;

	/**
	 * 159 is paired with "ck6", the last of the run. CLASS follows at 160.
	 */
	public final static int CK6 = 159;

	/**
	 * Compiled Java(TM) Class
	 */
	public final static int CLASS = 160;

	/**
	 * 161 is paired with "clp".
	 */
	public final static int CLP = 161;

	/**
	 * 162 is paired with "cls".
	 */
	public final static int CLS = 162;

	/**
	 * Windows Command File
	 */
	public final static int CMD = 163;

	/**
	 * 164 is paired with "cmf".
	 */
	public final static int CMF = 164;

	/**
	 * 165 is paired with "cmp".
	 */
	public final static int CMP = 165;

	/**
	 * 166 is the code for "cmv".
	 */
	public final static int CMV = 166;

	/**
	 * 167 is the code for "cmx".
	 */
	public final static int CMX = 167;

	/**
	 * 168 is paired with "cnf".
	 */
	public final static int CNF = 168;

	/**
	 * 169 is paired with "cnm". The next constant is 180, so 170 to 179 have none and map to
	 * "dat".
	 */
	public final static int CNM = 169;

	/**
	 * 180 resumes after the unlisted run 170 to 179. Both chains pair it with "cnq".
	 */
	public final static int CNQ = 180;

	/**
	 * 181 is paired with "cnt".
	 */
	public final static int CNT = 181;

	/**
	 * COBOL Source
	 */
	public final static int COB = 182;

	/**
	 * 183 is paired with "cod".
	 */
	public final static int COD = 183;

	/**
	 * MS DOS Program
	 */
	public final static int COM = 184;

	/**
	 * 185 is paired with "cpd".
	 */
	public final static int CPD = 185;

	/**
	 * 186 is paired with "cpe".
	 */
	public final static int CPE = 186;

	/**
	 * 187 is paired with "cpi".
	 */
	public final static int CPI = 187;

	/**
	 * 188 is paired with "cpl".
	 */
	public final static int CPL = 188;

	/**
	 * C/C++ Source Code
	 */
	public final static int CPP = 189;

	/**
	 * 190 is paired with "cpr".
	 */
	public final static int CPR = 190;

	/**
	 * 191 is paired with "cpt".
	 */
	public final static int CPT = 191;

	/**
	 * 192 is paired with "cpx".
	 */
	public final static int CPX = 192;

	/**
	 * 193 is paired with "crd".
	 */
	public final static int CRD = 193;

	/**
	 * 194 is paired with "crp".
	 */
	public final static int CRP = 194;

	/**
	 * 195 is paired with "crt".
	 */
	public final static int CRT = 195;

	/**
	 * 196 is paired with "csc".
	 */
	public final static int CSC = 196;

	/**
	 * 197 is paired with "csp".
	 */
	public final static int CSP = 197;

	/**
	 * 198 is paired with "csv". getType("CSV") returns 198.
	 */
	public final static int CSV = 198;

	/**
	 * 199 is paired with "ct". The next constant is 230, so 200 to 229 are unlisted.
	 */
	public final static int CT = 199;

	/**
	 * 230 resumes after the unlisted 200 to 229. Both chains pair it with "ctl".
	 */
	public final static int CTL = 230;

	/**
	 * audio CD description file
	 */
	public final static int CUE = 231;

	/**
	 * Static Windows Cursor
	 */
	public final static int CUR = 232;

	/**
	 * 233 is paired with "cut". CV sits at 235, so 234 has no constant.
	 */
	public final static int CUT = 233;

	/**
	 * 235 is paired with "cv", one past the unlisted 234.
	 */
	public final static int CV = 235;

	/**
	 * 236 is paired with "cwk".
	 */
	public final static int CWK = 236;

	/**
	 * 237 is paired with "cws".
	 */
	public final static int CWS = 237;

	/**
	 * 238 is paired with "cxx". DBF is at 241, so 239 and 240 are unlisted.
	 */
	public final static int CXX = 238;

	/**
	 * Dbase III Database File
	 */
	public final static int DBF = 241;

	/**
	 * 242 is paired with "dbx".
	 */
	public final static int DBX = 242;

	/**
	 * 243 is paired with "dcr".
	 */
	public final static int DCR = 243;

	/**
	 * 244 is paired with "dcs".
	 */
	public final static int DCS = 244;

	/**
	 * 245 is paired with "dcx".
	 */
	public final static int DCX = 245;

	/**
	 * 246 is paired with "ddf".
	 */
	public final static int DDF = 246;

	/**
	 * 247 is paired with "def".
	 */
	public final static int DEF = 247;

	/**
	 * 248 is paired with "der".
	 */
	public final static int DER = 248;

	/**
	 * Device Independent Bitmap
	 */
	public final static int DIB = 249;

	/**
	 * 250 is paired with "dic".
	 */
	public final static int DIC = 250;

	/**
	 * 251 is paired with "dif".
	 */
	public final static int DIF = 251;

	/**
	 * 252 is paired with "dir".
	 */
	public final static int DIR = 252;

	/**
	 * 253 is paired with "diz".
	 */
	public final static int DIZ = 253;

	/**
	 * 254 is paired with "dlg".
	 */
	public final static int DLG = 254;

	/**
	 * MS Windows Dynamic Link Extension
	 */
	public final static int DLL = 255;

	/**
	 * 256 is paired with "dmf". DOC takes 258 further up, so 257 is the one unlisted value in this
	 * stretch.
	 */
	public final static int DMF = 256;

	/**
	 * WORD Dot
	 */
	public final static int DOT = 259;

	/**
	 * 260 is paired with "dpr".
	 */
	public final static int DPR = 260;

	/**
	 * 261 is paired with "drv".
	 */
	public final static int DRV = 261;

	/**
	 * 262 is paired with "drw".
	 */
	public final static int DRW = 262;

	/**
	 * 263 is paired with "dsg".
	 */
	public final static int DSG = 263;

	/**
	 * 264 is paired with "dsm".
	 */
	public final static int DSM = 264;

	/**
	 * 265 is paired with "dsp".
	 */
	public final static int DSP = 265;

	/**
	 * 266 is paired with "dsq".
	 */
	public final static int DSQ = 266;

	/**
	 * 267 is paired with "dsw". DWG and DXF take 268 and 269, after which 270 to 279 are unlisted.
	 */
	public final static int DSW = 267;

	/**
	 * AutoCAD Drawing
	 */
	public final static int DWG = 268;

	/**
	 * AutoCAD Drawing Interchange File Format
	 */
	public final static int DXF = 269;

	/**
	 * Enhanced Window Metafile
	 */
	public final static int EMF = 280;

	/**
	 * 281 is paired with "enc". ER1 is at 283, so 282 has no constant.
	 */
	public final static int ENC = 281;

	/**
	 * 283 is paired with "er1", one past the unlisted 282.
	 */
	public final static int ER1 = 283;

	/**
	 * 284 is paired with "erx".
	 */
	public final static int ERX = 284;

	/**
	 * 285 is paired with "evy".
	 */
	public final static int EVY = 285;

	/**
	 * 286 is paired with "ewl".
	 */
	public final static int EWL = 286;

	/**
	 * Executable Program
	 */
	public final static int EXE = 287;

	/**
	 * Fortran source code
	 */
	public final static int F = 288;

	/**
	 * Fortran Source Code F77
	 */
	public final static int F77 = 289;

	/**
	 * Fortran Source Code F90
	 */
	public final static int F90 = 290;

	/**
	 * Despite the constant's name, both methods use the three-letter string "far" for 291.
	 * getTypeAsString(291) returns "far", and getType("farxx") finds no branch and returns 0.
	 */
	public final static int FARXX = 291;

	/**
	 * 292 is paired with "fav".
	 */
	public final static int FAV = 292;

	/**
	 * 293 is paired with "fax".
	 */
	public final static int FAX = 293;

	/**
	 * 294 is paired with "fh3".
	 */
	public final static int FH3 = 294;

	/**
	 * 295 is paired with "fif".
	 */
	public final static int FIF = 295;

	/**
	 * 296 is paired with the four-letter "fits". getType needs all four letters, so "fit" returns
	 * 0.
	 */
	public final static int FITS = 296;

	/**
	 * FLI/FLC Animation
	 */
	public final static int FLC = 297;

	/**
	 * FLIC Animation
	 */
	public final static int FLI = 298;

	/**
	 * 330 follows FLI's 298, leaving 299 to 329 unlisted. Both chains pair 330 with "flt".
	 */
	public final static int FLT = 330;

	/**
	 * 331 is paired with "fmb".
	 */
	public final static int FMB = 331;

	/**
	 * 332 is paired with "fmt".
	 */
	public final static int FMT = 332;

	/**
	 * 333 is paired with "fmx".
	 */
	public final static int FMX = 333;

	/**
	 * 334 is paired with "fog".
	 */
	public final static int FOG = 334;

	/**
	 * 335 is paired with "fon".
	 */
	public final static int FON = 335;

	/**
	 * Fortran source code
	 */
	public final static int FOR = 336;

	/**
	 * 337 is paired with "fot".
	 */
	public final static int FOT = 337;

	/**
	 * 338 is paired with "fp".
	 */
	public final static int FP = 338;

	/**
	 * 339 is paired with "fp1".
	 */
	public final static int FP1 = 339;

	/**
	 * 340 is paired with "fp3".
	 */
	public final static int FP3 = 340;

	/**
	 * 341 is paired with "fpx".
	 */
	public final static int FPX = 341;

	/**
	 * 342 is paired with "frm".
	 */
	public final static int FRM = 342;

	/**
	 * 343 is paired with "frx".
	 */
	public final static int FRX = 343;

	/**
	 * 344 is paired with "gal".
	 */
	public final static int GAL = 344;

	/**
	 * 345 is paired with "gcp".
	 */
	public final static int GCP = 345;

	/**
	 * Genealogical Database
	 */
	public final static int GED = 346;

	/**
	 * GEM Graphics
	 */
	public final static int GEM = 347;

	/**
	 * 348 is paired with "gen".
	 */
	public final static int GEN = 348;

	/**
	 * 349 is paired with "gfc".
	 */
	public final static int GFC = 349;

	/**
	 * 350 is paired with "gfi".
	 */
	public final static int GFI = 350;

	/**
	 * 351 is paired with "gfx".
	 */
	public final static int GFX = 351;

	/**
	 * 352 is paired with "gid". GIM is at 354, so 353 is unlisted.
	 */
	public final static int GID = 352;

	/**
	 * 354 is paired with "gim", one past the unlisted 353.
	 */
	public final static int GIM = 354;

	/**
	 * 355 is paired with "gix".
	 */
	public final static int GIX = 355;

	/**
	 * 356 is paired with "gna".
	 */
	public final static int GNA = 356;

	/**
	 * 357 is paired with "gnx".
	 */
	public final static int GNX = 357;

	/**
	 * 358 is paired with "gra".
	 */
	public final static int GRA = 358;

	/**
	 * 359 is paired with "grd".
	 */
	public final static int GRD = 359;

	/**
	 * 360 is paired with "grp".
	 */
	public final static int GRP = 360;

	/**
	 * 361 is paired with "gtk".
	 */
	public final static int GTK = 361;

	/**
	 * 362 is paired with "gt2".
	 */
	public final static int GT2 = 362;

	/**
	 * 363 is paired with "gwx".
	 */
	public final static int GWX = 363;

	/**
	 * 364 is paired with "gwz".
	 */
	public final static int GWZ = 364;

	/**
	 * 365 is paired with "gz". getType compares the whole string, so a value like "tar.gz" matches
	 * nothing and returns 0.
	 */
	public final static int GZ = 365;

	/**
	 * 366 is paired with the single letter "h". getTypeAsString returns "h" and getType accepts
	 * "h" or "H".
	 */
	public final static int H = 366;

	/**
	 * 367 is paired with "hed".
	 */
	public final static int HED = 367;

	/**
	 * 368 is paired with "hel". HEX follows at 369, and then no constant holds 370 to 379.
	 */
	public final static int HEL = 368;

	/**
	 * Hexadecimal Data File
	 */
	public final static int HEX = 369;

	/**
	 * HPGL Graphics File
	 */
	public final static int HGL = 380;

	/**
	 * Windows Help File
	 */
	public final static int HLP = 381;

	/**
	 * 382 is paired with "hog".
	 */
	public final static int HOG = 382;

	/**
	 * Windows Help Project
	 */
	public final static int HPJ = 383;

	/**
	 * 384 is paired with "hpp".
	 */
	public final static int HPP = 384;

	/**
	 * HQX/MAC Compressed Archive
	 */
	public final static int HQX = 385;

	/**
	 * 386 is paired with "hst".
	 */
	public final static int HST = 386;

	/**
	 * 387 is paired with "ht". The next value, 388, belongs to HTM (21 * 18 + 10), and 389 is
	 * unlisted.
	 */
	public final static int HT = 387;

	/**
	 * 390 is paired with "htx". It comes after HTM's 388 and the unlisted 389.
	 */
	public final static int HTX = 390;

	/**
	 * 391 is paired with "ica".
	 */
	public final static int ICA = 391;

	/**
	 * 392 is paired with "icb".
	 */
	public final static int ICB = 392;

	/**
	 * Windows 3.1 Color Profile File
	 */
	public final static int ICM = 393;

	/**
	 * Windows Icon
	 */
	public final static int ICO = 394;

	/**
	 * 395 is paired with "idd".
	 */
	public final static int IDD = 395;

	/**
	 * 396 is paired with "idq".
	 */
	public final static int IDQ = 396;

	/**
	 * 397 is paired with "iff".
	 */
	public final static int IFF = 397;

	/**
	 * 398 is paired with "igf".
	 */
	public final static int IGF = 398;

	/**
	 * 399 is paired with "iif". The next constant is 430, so 400 to 429 are unlisted.
	 */
	public final static int IIF = 399;

	/**
	 * 430 resumes after the unlisted 400 to 429. Both chains pair it with "ima".
	 */
	public final static int IMA = 430;

	/**
	 * 431 is paired with "img".
	 */
	public final static int IMG = 431;

	/**
	 * 432 is paired with "inc".
	 */
	public final static int INC = 432;

	/**
	 * 433 is paired with "inf".
	 */
	public final static int INF = 433;

	/**
	 * Configuration File
	 */
	public final static int INI = 434;

	/**
	 * 435 is paired with "inp". INS is at 437, so 436 is unlisted.
	 */
	public final static int INP = 435;

	/**
	 * 437 is paired with "ins", one past the unlisted 436.
	 */
	public final static int INS = 437;

	/**
	 * CD Image
	 */
	public final static int ISO = 438;

	/**
	 * 439 is paired with "isp".
	 */
	public final static int ISP = 439;

	/**
	 * 440 is paired with "isu".
	 */
	public final static int ISU = 440;

	/**
	 * 441 is paired with "it".
	 */
	public final static int IT = 441;

	/**
	 * 442 is paired with "iw".
	 */
	public final static int IW = 442;

	/**
	 * JAR Archive
	 */
	public final static int JAR = 443;

	/**
	 * Source Code File
	 */
	public final static int JAVA = 444;

	/**
	 * 445 is paired with "jbf".
	 */
	public final static int JBF = 445;

	/**
	 * 446 is paired with "jff".
	 */
	public final static int JFF = 446;

	/**
	 * 447 is paired with "jif".
	 */
	public final static int JIF = 447;

	/**
	 * 448 is paired with "jmp".
	 */
	public final static int JMP = 448;

	/**
	 * 449 is paired with "jn1".
	 */
	public final static int JN1 = 449;

	/**
	 * 450 is paired with "jpeg", a separate code from JPG's 6. getType does not fold one spelling
	 * into the other. JS is at 452, so 451 is unlisted.
	 */
	public final static int JPEG = 450;

	/**
	 * JavaScript File
	 */
	public final static int JS = 452;

	/**
	 * 453 is paired with "jtf".
	 */
	public final static int JTF = 453;

	/**
	 * Kodak DCS420/460 Raw Image File
	 */
	public final static int KDC = 454;

	/**
	 * 455 is paired with "kfx".
	 */
	public final static int KFX = 455;

	/**
	 * 456 is paired with "kye".
	 */
	public final static int KYE = 456;

	/**
	 * 457 is paired with "lbm".
	 */
	public final static int LBM = 457;

	/**
	 * 458 is paired with "ldb".
	 */
	public final static int LDB = 458;

	/**
	 * 459 is paired with "leg".
	 */
	public final static int LEG = 459;

	/**
	 * 460 is paired with "lha".
	 */
	public final static int LHA = 460;

	/**
	 * 461 is paired with "lib".
	 */
	public final static int LIB = 461;

	/**
	 * 462 is paired with "lis".
	 */
	public final static int LIS = 462;

	/**
	 * Log File
	 */
	public final static int LOG = 463;

	/**
	 * 464 is paired with "lpd".
	 */
	public final static int LPD = 464;

	/**
	 * 465 is paired with "lrc".
	 */
	public final static int LRC = 465;

	/**
	 * 466 is paired with "lst".
	 */
	public final static int LST = 466;

	/**
	 * 467 is paired with "lwo".
	 */
	public final static int LWO = 467;

	/**
	 * Word Pro Document
	 */
	public final static int LWP = 468;

	/**
	 * LHZ Compressed Archive
	 */
	public final static int LZH = 469;

	/**
	 * 480 follows LZH's 469, leaving 470 to 479 unlisted. Both chains pair 480 with "lzs".
	 */
	public final static int LZS = 480;

	/**
	 * 481 is paired with "m3d".
	 */
	public final static int M3D = 481;

	/**
	 * 482 is paired with "mac".
	 */
	public final static int MAC = 482;

	/**
	 * 483 is paired with "mad".
	 */
	public final static int MAD = 483;

	/**
	 * 484 is paired with "maf".
	 */
	public final static int MAF = 484;

	/**
	 * 485 is paired with "mak".
	 */
	public final static int MAK = 485;

	/**
	 * 486 is paired with "mam".
	 */
	public final static int MAM = 486;

	/**
	 * 487 is paired with "map".
	 */
	public final static int MAP = 487;

	/**
	 * 488 is paired with "maq".
	 */
	public final static int MAQ = 488;

	/**
	 * 489 is paired with "mar".
	 */
	public final static int MAR = 489;

	/**
	 * 490 is paired with "mas".
	 */
	public final static int MAS = 490;

	/**
	 * 491 is paired with "mat".
	 */
	public final static int MAT = 491;

	/**
	 * 492 is paired with "max".
	 */
	public final static int MAX = 492;

	/**
	 * 493 is paired with "maz".
	 */
	public final static int MAZ = 493;

	/**
	 * 494 is paired with "mb1".
	 */
	public final static int MB1 = 494;

	/**
	 * 495 is paired with "mcc".
	 */
	public final static int MCC = 495;

	/**
	 * 496 is paired with "mcs".
	 */
	public final static int MCS = 496;

	/**
	 * 497 is paired with "mcw".
	 */
	public final static int MCW = 497;

	/**
	 * 498 is paired with "mda". MDB follows at 499, and then no constant holds 500 to 529.
	 */
	public final static int MDA = 498;

	/**
	 * Access Database File
	 */
	public final static int MDB = 499;

	/**
	 * 530 resumes after the unlisted 500 to 529. MDL is at 532, so 531 is unlisted too.
	 */
	public final static int MDE = 530;

	/**
	 * 532 is paired with "mdl", one past the unlisted 531.
	 */
	public final static int MDL = 532;

	/**
	 * 533 is paired with "mdn".
	 */
	public final static int MDN = 533;

	/**
	 * 534 is paired with "mdw".
	 */
	public final static int MDW = 534;

	/**
	 * 535 is paired with "mdz".
	 */
	public final static int MDZ = 535;

	/**
	 * 536 is paired with "med".
	 */
	public final static int MED = 536;

	/**
	 * 537 is paired with "mer".
	 */
	public final static int MER = 537;

	/**
	 * 538 is paired with "met".
	 */
	public final static int MET = 538;

	/**
	 * 539 is paired with "mi".
	 */
	public final static int MI = 539;

	/**
	 * 540 is paired with "mic".
	 */
	public final static int MIC = 540;

	/**
	 * 541 is paired with "mid".
	 */
	public final static int MID = 541;

	/**
	 * 542 is paired with "mmf".
	 */
	public final static int MMF = 542;

	/**
	 * 543 is paired with "mmm". MOD is at 545, so 544 is unlisted.
	 */
	public final static int MMM = 543;

	/**
	 * 545 is paired with "mod", one past the unlisted 544.
	 */
	public final static int MOD = 545;

	/**
	 * Quicktime Movie
	 */
	public final static int MOV = 546;

	/**
	 * MPEG Video File
	 */
	public final static int MPE = 547;

	/**
	 * 551 is paired with "mpp". MPE is at 547, so 548 to 550 are unlisted, and MSG at 553 leaves
	 * 552 unlisted as well.
	 */
	public final static int MPP = 551;

	/**
	 * MAPI Mail Message
	 */
	public final static int MSG = 553;

	/**
	 * 554 is paired with "msn".
	 */
	public final static int MSN = 554;

	/**
	 * Microsoft Paint Graphics
	 */
	public final static int MSP = 555;

	/**
	 * 556 is paired with "mtm".
	 */
	public final static int MTM = 556;

	/**
	 * 557 is paired with "mus".
	 */
	public final static int MUS = 557;

	/**
	 * 558 is paired with "mvb".
	 */
	public final static int MVB = 558;

	/**
	 * 559 is paired with "mwp".
	 */
	public final static int MWP = 559;

	/**
	 * 560 is paired with "nap".
	 */
	public final static int NAP = 560;

	/**
	 * 561 is paired with "ncb".
	 */
	public final static int NCB = 561;

	/**
	 * Lotus Notes Database
	 */
	public final static int NSF = 562;

	/**
	 * 563 is paired with "nst".
	 */
	public final static int NST = 563;

	/**
	 * 564 is paired with "ntf".
	 */
	public final static int NTF = 564;

	/**
	 * 565 is paired with "obd".
	 */
	public final static int OBD = 565;

	/**
	 * Object File
	 */
	public final static int OBJ = 566;

	/**
	 * 567 is paired with "obz".
	 */
	public final static int OBZ = 567;

	/**
	 * OCX (Windows Control)
	 */
	public final static int OCX = 568;

	/**
	 * 569 is paired with "ofn". The next constant is 580, so 570 to 579 are unlisted.
	 */
	public final static int OFN = 569;

	/**
	 * 580 resumes after the unlisted 570 to 579. Both chains pair it with "oft".
	 */
	public final static int OFT = 580;

	/**
	 * 581 is paired with "okt".
	 */
	public final static int OKT = 581;

	/**
	 * 582 is paired with "olb".
	 */
	public final static int OLB = 582;

	/**
	 * OLE object
	 */
	public final static int OLE = 583;

	/**
	 * 584 is paired with "opt".
	 */
	public final static int OPT = 584;

	/**
	 * 585 is paired with "org".
	 */
	public final static int ORG = 585;

	/**
	 * 586 is paired with "or2".
	 */
	public final static int OR2 = 586;

	/**
	 * 587 is paired with "or3".
	 */
	public final static int OR3 = 587;

	/**
	 * 588 is paired with "p10".
	 */
	public final static int P10 = 588;

	/**
	 * Outlook Address Book File
	 */
	public final static int PAB = 589;

	/**
	 * 590 is paired with "pak".
	 */
	public final static int PAK = 590;

	/**
	 * Palette File
	 */
	public final static int PAL = 591;

	/**
	 * 592 is paired with "pat".
	 */
	public final static int PAT = 592;

	/**
	 * 593 is paired with "pbk". PBM follows at 594 and PCL at 596, so 595 is unlisted.
	 */
	public final static int PBK = 593;

	/**
	 * Portable Bitmap
	 */
	public final static int PBM = 594;

	/**
	 * Printer Control Language
	 */
	public final static int PCL = 596;

	/**
	 * 597 is paired with "pcs". PCX at 599 is followed by unlisted codes up to 631.
	 */
	public final static int PCS = 597;

	/**
	 * Macintosh PICT Graphic
	 */
	public final static int PCT = 598;

	/**
	 * PC Paintbrush Bitmap
	 */
	public final static int PCX = 599;

	/**
	 * 632 resumes after the unlisted 600 to 631. Both chains pair it with "pdq".
	 */
	public final static int PDQ = 632;

	/**
	 * Adobe Postscript Type 1 Font
	 */
	public final static int PFA = 633;

	/**
	 * Binary Postscript Type 1 Font
	 */
	public final static int PFB = 634;

	/**
	 * 635 is paired with "pfc".
	 */
	public final static int PFC = 635;

	/**
	 * Postscript Font Metrics
	 */
	public final static int PFM = 636;

	/**
	 * 637 is paired with "pgl".
	 */
	public final static int PGL = 637;

	/**
	 * PGM (Portable Gray Map)
	 */
	public final static int PGM = 638;

	/**
	 * 641 is paired with "pic". PGM is at 638, so 639 and 640 are unlisted, and PIF at 643 leaves
	 * 642 unlisted.
	 */
	public final static int PIC = 641;

	/**
	 * Program Information File
	 */
	public final static int PIF = 643;

	/**
	 * 644 is paired with "pig".
	 */
	public final static int PIG = 644;

	/**
	 * 645 is paired with "pin".
	 */
	public final static int PIN = 645;

	/**
	 * 646 is paired with "pix".
	 */
	public final static int PIX = 646;

	/**
	 * 647 is paired with "pj".
	 */
	public final static int PJ = 647;

	/**
	 * 648 is paired with "pkg".
	 */
	public final static int PKG = 648;

	/**
	 * Perl Script
	 */
	public final static int PL = 649;

	/**
	 * 651 is paired with "plt". PL is at 649, so 650 is unlisted.
	 */
	public final static int PLT = 651;

	/**
	 * 652 is paired with "pm5".
	 */
	public final static int PM5 = 652;

	/**
	 * 653 is paired with "pm6".
	 */
	public final static int PM6 = 653;

	/**
	 * 654 is paired with "p65". PNT is at 657, so 655 and 656 are unlisted.
	 */
	public final static int P65 = 654;

	/**
	 * 657 is paired with "pnt".
	 */
	public final static int PNT = 657;

	/**
	 * PowerPoint Template
	 */
	public final static int POT = 658;

	/**
	 * 659 is paired with "pp4".
	 */
	public final static int PP4 = 659;

	/**
	 * 660 is paired with "ppa".
	 */
	public final static int PPA = 660;

	/**
	 * Portable Pixmap
	 */
	public final static int PPM = 661;

	/**
	 * PowerPoint Slide Show
	 */
	public final static int PPS = 662;

	/**
	 * 664 is paired with "pre". It comes right after PPT's 663, which both methods test near the
	 * top of their chains.
	 */
	public final static int PRE = 664;

	/**
	 * 665 is paired with "prf".
	 */
	public final static int PRF = 665;

	/**
	 * 666 is paired with "prn".
	 */
	public final static int PRN = 666;

	/**
	 * 667 is paired with "prs".
	 */
	public final static int PRS = 667;

	/**
	 * 668 is paired with "prz". PS follows at 669, and then no constant holds 670 to 680.
	 */
	public final static int PRZ = 668;

	/**
	 * Postscript Document
	 */
	public final static int PS = 669;

	/**
	 * 681 resumes after the unlisted 670 to 680. Both chains pair it with "pst".
	 */
	public final static int PST = 681;

	/**
	 * 682 is paired with "ptm". PUB is at 684, so 683 is unlisted.
	 */
	public final static int PTM = 682;

	/**
	 * 684 is paired with "pub".
	 */
	public final static int PUB = 684;

	/**
	 * 685 is paired with "pwd". In getTypeAsString, the exit log for this one code passes the
	 * string through PasswordLogFormatter.toString, while the value returned is still the plain
	 * "pwd".
	 */
	public final static int PWD = 685;

	/**
	 * 686 is paired with "pwz".
	 */
	public final static int PWZ = 686;

	/**
	 * 687 is paired with "pxl".
	 */
	public final static int PXL = 687;

	/**
	 * 688 is paired with "qad".
	 */
	public final static int QAD = 688;

	/**
	 * 689 is paired with "qbw".
	 */
	public final static int QBW = 689;

	/**
	 * 690 is paired with "qdt".
	 */
	public final static int QDT = 690;

	/**
	 * 691 is paired with "qlb".
	 */
	public final static int QLB = 691;

	/**
	 * 692 is paired with "qry".
	 */
	public final static int QRY = 692;

	/**
	 * QuickTime Movie
	 */
	public final static int QT = 693;

	/**
	 * Quicktime Movie
	 */
	public final static int QTM = 694;

	/**
	 * Quark Express Document
	 */
	public final static int QXD = 695;

	/**
	 * 696 is paired with the single letter "r".
	 */
	public final static int R = 696;

	/**
	 * 697 is paired with "ra".
	 */
	public final static int RA = 697;

	/**
	 * 698 is paired with "ram".
	 */
	public final static int RAM = 698;

	/**
	 * 699 is paired with "ras". RAW follows at 730, so 700 to 729 are unlisted.
	 */
	public final static int RAS = 699;

	/**
	 * Raw Photo Format
	 */
	public final static int RAW = 730;

	/**
	 * 731 is paired with "rc".
	 */
	public final static int RC = 731;

	/**
	 * 732 is paired with "rec".
	 */
	public final static int REC = 732;

	/**
	 * Windows Registry File
	 */
	public final static int REG = 733;

	/**
	 * 734 is paired with "res".
	 */
	public final static int RES = 734;

	/**
	 * 735 is paired with "rft".
	 */
	public final static int RFT = 735;

	/**
	 * 736 is paired with "rle".
	 */
	public final static int RLE = 736;

	/**
	 * Realaudio Musicfile
	 */
	public final static int RM = 737;

	/**
	 * RIFF Midi File
	 */
	public final static int RMI = 738;

	/**
	 * 739 is paired with "rov".
	 */
	public final static int ROV = 739;

	/**
	 * 740 is paired with "rpt".
	 */
	public final static int RPT = 740;

	/**
	 * Rich Text Format
	 */
	public final static int RTF = 741;

	/**
	 * 742 is paired with "rtm".
	 */
	public final static int RTM = 742;

	/**
	 * 743 is paired with "sam".
	 */
	public final static int SAM = 743;

	/**
	 * 744 is paired with "sav".
	 */
	public final static int SAV = 744;

	/**
	 * 745 is paired with "scc". SCD is at 747, so 746 is unlisted.
	 */
	public final static int SCC = 745;

	/**
	 * 747 is paired with "scd", one past the unlisted 746.
	 */
	public final static int SCD = 747;

	/**
	 * 748 is paired with "sch".
	 */
	public final static int SCH = 748;

	/**
	 * 749 is paired with "scn".
	 */
	public final static int SCN = 749;

	/**
	 * 750 is paired with "scp". SCR is at 752, so 751 is unlisted.
	 */
	public final static int SCP = 750;

	/**
	 * Screen Saver
	 */
	public final static int SCR = 752;

	/**
	 * 753 is paired with "sct".
	 */
	public final static int SCT = 753;

	/**
	 * 754 is paired with "sc2".
	 */
	public final static int SC2 = 754;

	/**
	 * 755 is paired with "sdl".
	 */
	public final static int SDL = 755;

	/**
	 * 756 is paired with "sdr".
	 */
	public final static int SDR = 756;

	/**
	 * 757 is paired with "sdt".
	 */
	public final static int SDT = 757;

	/**
	 * 758 is paired with "sea".
	 */
	public final static int SEA = 758;

	/**
	 * 759 is paired with "sep".
	 */
	public final static int SEP = 759;

	/**
	 * 760 is paired with "shb".
	 */
	public final static int SHB = 760;

	/**
	 * 761 is paired with "shg".
	 */
	public final static int SHG = 761;

	/**
	 * 762 is paired with "shs".
	 */
	public final static int SHS = 762;

	/**
	 * 763 is paired with "shw".
	 */
	public final static int SHW = 763;

	/**
	 * StuffIt Compressed Archive
	 */
	public final static int SIT = 764;

	/**
	 * 765 is paired with "slk". SQC is at 767, so 766 is unlisted.
	 */
	public final static int SLK = 765;

	/**
	 * 767 is paired with "sqc".
	 */
	public final static int SQC = 767;

	/**
	 * 768 is paired with "sqr". STM follows at 769, and then no constant holds 770 to 779.
	 */
	public final static int SQR = 768;

	/**
	 * Scream Tracker Music File
	 */
	public final static int STM = 769;

	/**
	 * 780 resumes after the unlisted 770 to 779. Both chains pair it with "sty".
	 */
	public final static int STY = 780;

	/**
	 * 781 is paired with "svx".
	 */
	public final static int SVX = 781;

	/**
	 * 782 is paired with "sys".
	 */
	public final static int SYS = 782;

	/**
	 * Scream Tracker Music File
	 */
	public final static int S3M = 783;

	/**
	 * Archive Backup Files
	 */
	public final static int TAR = 784;

	/**
	 * 785 is paired with "taz".
	 */
	public final static int TAZ = 785;

	/**
	 * 786 is paired with "tex".
	 */
	public final static int TEX = 786;

	/**
	 * Targa Bitmap Image
	 */
	public final static int TGA = 787;

	/**
	 * Gzipped Archive (UNIX)
	 */
	public final static int TGZ = 788;

	/**
	 * 789 is paired with the five-letter "theme". getType matches it only when all five letters
	 * are present.
	 */
	public final static int THEME = 789;

	/**
	 * 790 is paired with "thn". TIFF is at 792, so 791 is unlisted.
	 */
	public final static int THN = 790;

	/**
	 * Tagged Image File
	 */
	public final static int TIFF = 792;

	/**
	 * 793 is paired with "tig". TIFF's 792 sits just before it and is a separate code from TIF's
	 * 7.
	 */
	public final static int TIG = 793;

	/**
	 * 794 is paired with "tlb".
	 */
	public final static int TLB = 794;

	/**
	 * Temporary File
	 */
	public final static int TMP = 795;

	/**
	 * 796 is paired with "trm".
	 */
	public final static int TRM = 796;

	/**
	 * 797 is paired with "trn".
	 */
	public final static int TRN = 797;

	/**
	 * True Type Font
	 */
	public final static int TTF = 798;

	/**
	 * 799 is paired with "twf". The next constant is 830, so 800 to 829 are unlisted.
	 */
	public final static int TWF = 799;

	/**
	 * 830 resumes after the unlisted 800 to 829. Both chains pair it with "tww".
	 */
	public final static int TWW = 830;

	/**
	 * 831 is paired with "tx8". T2T is at 833, so 832 is unlisted.
	 */
	public final static int TX8 = 831;

	/**
	 * 833 is paired with "t2t", one past the unlisted 832.
	 */
	public final static int T2T = 833;

	/**
	 * Universal Disk Format
	 */
	public final static int UDF = 834;

	/**
	 * 835 is paired with "ult".
	 */
	public final static int ULT = 835;

	/**
	 * Internet Shortcut
	 */
	public final static int URL = 836;

	/**
	 * 837 is paired with "use".
	 */
	public final static int USE = 837;

	/**
	 * Visual Basic / Project File
	 */
	public final static int VBP = 838;

	/**
	 * Visual Basic Workspace File
	 */
	public final static int VBW = 839;

	/**
	 * 840 is paired with "vbx".
	 */
	public final static int VBX = 840;

	/**
	 * Virtual Card File
	 */
	public final static int VCF = 841;

	/**
	 * 842 is paired with "vda".
	 */
	public final static int VDA = 842;

	/**
	 * 843 is paired with "vi".
	 */
	public final static int VI = 843;

	/**
	 * 844 is paired with "vlb".
	 */
	public final static int VLB = 844;

	/**
	 * Audio File
	 */
	public final static int VOC = 845;

	/**
	 * 846 is paired with "vp". The next value, 847, is VSD, which both methods test near the top
	 * of their chains.
	 */
	public final static int VP = 846;

	/**
	 * 848 is paired with "vst", right after VSD's 847.
	 */
	public final static int VST = 848;

	/**
	 * 849 is paired with "vsw".
	 */
	public final static int VSW = 849;

	/**
	 * Virtual Device Driver
	 */
	public final static int VXD = 850;

	/**
	 * DOOM /Quake Game Data File
	 */
	public final static int WAD = 851;

	/**
	 * 853 is paired with "wb1". WAD is at 851, so 852 is unlisted.
	 */
	public final static int WB1 = 853;

	/**
	 * 854 is paired with "wb2".
	 */
	public final static int WB2 = 854;

	/**
	 * Word Document Backup File
	 */
	public final static int WBK = 855;

	/**
	 * 856 is paired with "wbl".
	 */
	public final static int WBL = 856;

	/**
	 * 857 is paired with "wcm".
	 */
	public final static int WCM = 857;

	/**
	 * 858 is paired with "wdb".
	 */
	public final static int WDB = 858;

	/**
	 * 859 is paired with "web".
	 */
	public final static int WEB = 859;

	/**
	 * 860 is paired with "wgp".
	 */
	public final static int WGP = 860;

	/**
	 * 861 is paired with "wid".
	 */
	public final static int WID = 861;

	/**
	 * 862 is paired with "wil".
	 */
	public final static int WIL = 862;

	/**
	 * 863 is paired with "wiz".
	 */
	public final static int WIZ = 863;

	/**
	 * Lotus 1-2-3 Spreadsheet Document
	 */
	public final static int WK1 = 864;

	/**
	 * Lotus 1-2-3 Spreadsheet Document
	 */
	public final static int WK3 = 865;

	/**
	 * Lotus 1-2-3 Spreadsheet Document
	 */
	public final static int WK4 = 866;

	/**
	 * 868 is paired with "wks". WK4 is at 866, so 867 is unlisted.
	 */
	public final static int WKS = 868;

	/**
	 * 869 is paired with "wlf". The next constant is 880, so 870 to 879 are unlisted.
	 */
	public final static int WLF = 869;

	/**
	 * 880 resumes after the unlisted 870 to 879. Both chains pair it with "wll".
	 */
	public final static int WLL = 880;

	/**
	 * Windows Metafile
	 */
	public final static int WMF = 881;

	/**
	 * 882 is paired with "wow".
	 */
	public final static int WOW = 882;

	/**
	 * 883 is paired with "wp".
	 */
	public final static int WP = 883;

	/**
	 * 884 is paired with "wpw".
	 */
	public final static int WPW = 884;

	/**
	 * 885 is paired with "wp4".
	 */
	public final static int WP4 = 885;

	/**
	 * 886 is paired with "wp5".
	 */
	public final static int WP5 = 886;

	/**
	 * 887 is paired with "wp6". WPD is at 889, so 888 is unlisted.
	 */
	public final static int WP6 = 887;

	/**
	 * 889 is paired with "wpd".
	 */
	public final static int WPD = 889;

	/**
	 * Novell Workperfect Graphic Image
	 */
	public final static int WPG = 890;

	/**
	 * 891 is paired with "wps".
	 */
	public final static int WPS = 891;

	/**
	 * 892 is paired with "wpt".
	 */
	public final static int WPT = 892;

	/**
	 * 893 is paired with "wq1".
	 */
	public final static int WQ1 = 893;

	/**
	 * 894 is paired with "wq2".
	 */
	public final static int WQ2 = 894;

	/**
	 * MS Write Document
	 */
	public final static int WRI = 895;

	/**
	 * VRML Virtual World File
	 */
	public final static int WRL = 896;

	/**
	 * 897 is paired with "ws1".
	 */
	public final static int WS1 = 897;

	/**
	 * 898 is paired with "ws2".
	 */
	public final static int WS2 = 898;

	/**
	 * 899 is paired with "ws3". The next value, 900, belongs to XML, which both methods test near
	 * the top of their chains.
	 */
	public final static int WS3 = 899;

	/**
	 * 930 follows XML's 900, leaving 901 to 929 unlisted. Both chains pair it with "ws4".
	 */
	public final static int WS4 = 930;

	/**
	 * 931 is paired with "ws5".
	 */
	public final static int WS5 = 931;

	/**
	 * 932 is paired with "ws6".
	 */
	public final static int WS6 = 932;

	/**
	 * 933 is paired with "ws7".
	 */
	public final static int WS7 = 933;

	/**
	 * 934 is paired with "wsd".
	 */
	public final static int WSD = 934;

	/**
	 * 935 is paired with "wvl".
	 */
	public final static int WVL = 935;

	/**
	 * 936 is paired with "xar".
	 */
	public final static int XAR = 936;

	/**
	 * 937 is paired with "xla".
	 */
	public final static int XLA = 937;

	/**
	 * 938 is paired with "xlb".
	 */
	public final static int XLB = 938;

	/**
	 * Microsoft Excel Chart
	 */
	public final static int XLC = 939;

	/**
	 * 940 is paired with "xld".
	 */
	public final static int XLD = 940;

	/**
	 * 941 is paired with "xlk".
	 */
	public final static int XLK = 941;

	/**
	 * MS Excel 4.0 Macro
	 */
	public final static int XLM = 942;

	/**
	 * 944 is paired with "xlt". It comes right after XLS's 943, which both methods test near the
	 * top of their chains.
	 */
	public final static int XLT = 944;

	/**
	 * 945 is paired with "xlv".
	 */
	public final static int XLV = 945;

	/**
	 * Microsoft Excel Workbook
	 */
	public final static int XLW = 946;

	/**
	 * 947 is paired with "xm".
	 */
	public final static int XM = 947;

	/**
	 * 948 is paired with "xr1".
	 */
	public final static int XR1 = 948;

	/**
	 * 949 is paired with "xtp".
	 */
	public final static int XTP = 949;

	/**
	 * 950 is paired with "xy3".
	 */
	public final static int XY3 = 950;

	/**
	 * 951 is paired with "xy4".
	 */
	public final static int XY4 = 951;

	/**
	 * 952 is paired with "xyp".
	 */
	public final static int XYP = 952;

	/**
	 * 953 is paired with "xyw".
	 */
	public final static int XYW = 953;

	/**
	 * 954 is paired with "yal".
	 */
	public final static int YAL = 954;

	/**
	 * 955 is paired with "ybk". Z follows at 956, and ZOO at 958 leaves 957 unlisted.
	 */
	public final static int YBK = 955;

	/**
	 * Unix Compressed Files
	 */
	public final static int Z = 956;

	/**
	 * Compressed Archive Files
	 */
	public final static int ZOO = 958;

	/**
	 * As the only constructor, and private, it stops other classes from creating instances. Every
	 * field and method of the class is static, so an instance would carry no state.
	 */
	private ExtensionType()
	{
		// Everything will be static methods
	}

	/**
	 * Returns the lowercase extension for a code by testing it against one literal per branch, top
	 * to bottom, and returning at the first equal literal. A code with no branch falls off the end
	 * and gets "dat". That covers negative numbers, values above 981 and the unlisted values
	 * inside the range, such as 257 or 23 to 29. Examples: 388 returns "htm", 22 returns "zip",
	 * 257 returns "dat". When bePath() is true, the argument is logged on entry and the chosen
	 * string on exit.
	 */
	public static String getTypeAsString(int iType)
{
  // Every log call sits behind bePath(), so no Integer is boxed and no log record is built while
  // that check returns false.
  if (_LOG.bePath())
	{
	  // The code is boxed with new Integer, which makes a fresh object on each call, purely for
	  // the entry record.
	  _LOG.entering("getTypeAsString", new Integer(iType));
	}
  // Code 0 has its own branch that returns "dat", the same string the fall-through at the end
  // returns. So DAT and any unlisted code give identical results and differ only in which log line
  // records them.
  if(0 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "dat");
		}
	  // Worked case: getTypeAsString(0) matches this first test and returns "dat" without checking
	  // the other branches.
	  return "dat";
	}
  else if(1 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "pdf");
		}
	  // PDF's 1 is the second test. The first 23 branches follow the constants 0 to 22 in order,
	  // apart from the 388 branch placed among them.
	  return "pdf";
	}
  else if(2 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "txt");
		}
	  return "txt";
	}
  else if(3 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "bmp");
		}
	  return "bmp";
	}
  else if(4 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "eps");
		}
	  return "eps";
	}
  else if(5 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "pcd");
		}
	  return "pcd";
	}
  else if(6 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "jpg");
		}
	  return "jpg";
	}
  else if(7 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "tif");
		}
	  return "tif";
	}
  else if(8 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "gif");
		}
	  return "gif";
	}
  else if(9 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "png");
		}
	  return "png";
	}
  else if(10 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "psd");
		}
	  return "psd";
	}
  else if(11 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "avi");
		}
	  return "avi";
	}
  else if(12 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "mpg");
		}
	  // 12 returns "mpg", while 13 below returns "mpeg". The two spellings are separate codes, not
	  // one shared value.
	  return "mpg";
	}
  else if(13 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "mpeg");
		}
	  return "mpeg";
	}
  else if(14 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "wmv");
		}
	  return "wmv";
	}
	
  else if(15 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "wav");
		}
	  return "wav";
	}
  else if(16 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "mp3");
		}
	  return "mp3";
	}
  else if(17 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "snd");
		}
	  return "snd";
	}
  else if(18 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "au");
		}
	  return "au";
	}
  else if(19 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "aif");
		}
	  return "aif";
	}
  else if(20 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "aifo");
		}
	  return "aifo";
	}
  else if(21 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "html");
		}
	  // HTML's 21 gives "html". The branch after it handles 388 for "htm", so the two spellings
	  // keep different codes.
	  return "html";
	}
  else if(388 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "htm");
		}
	  // HTM is declared as 21 * 18 + 10, which is 378 + 10 = 388. So this branch serves HTM even
	  // though it sits between the tests for 21 and 22.
	  return "htm";
	}
  else if(22 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "zip");
		}
	  // ZIP's 22 is the last of the low run. No branch tests 23 to 29, so those codes fall through
	  // to the final "dat".
	  return "zip";
	}
  else if(258 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "doc");
		}
	  // DOC's 258 is tested here, out of numeric order, among the first branches. It lies between
	  // 256 ("dmf") and 259 ("dot"), both tested much further down.
	  return "doc";
	}
	else if(943 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "xls");
		}
	  // XLS's 943 is also tested early. Its neighbours 942 ("xlm") and 944 ("xlt") are tested near
	  // the end.
	  return "xls";
	}
  else if(847 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "vsd");
		}
	  // VSD's 847 is tested early. The branches for 846 and 848 come far below.
	  return "vsd";
	}
  else if(980 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "vss");
		}
	  // VSS's 980 appears only in this early group. No later branch tests anything above 958.
	  return "vss";
	}
  else if(981 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "vsl");
		}
	  // VSL's 981 is the largest code this method recognises; larger values return "dat".
	  return "vsl";
	}

    else if(663 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "ppt");
		}
	  // PPT's 663 sits between the branches for 662 and 664 in value, but is tested here ahead of
	  // them.
	  return "ppt";
	}

    else if(900 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "xml");
		}
	  // XML's 900 has no neighbour between 899 and 930. It is the only listed value in that
	  // stretch, and it is tested early.
	  return "xml";
	}
else if(30 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "abk");
		}
	  // From here on the branches run in ascending value order from 30, matching the
	  // expression-built constants: ABK is 1 * 18 + 12 = 30.
	  return "abk";
	}
	else if(31 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "acl");
		}
	  return "acl";
	}
	else if(32 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "acm");
		}
	  return "acm";
	}
	else if(33 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "acp");
		}
	  return "acp";
	}
	else if(34 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "act");
		}
	  return "act";
	}
	else if(35 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "acv");
		}
	  return "acv";
	}
	else if(36 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "ad");
		}
	  // 36 ("ad") is followed by 37 ("adb"). The change of multiplier in the constants, from 1 *
	  // 18 to 2 * 18, does not leave a gap here.
	  return "ad";
	}
	else if(37 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "adb");
		}
	  return "adb";
	}
	else if(38 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "add");
		}
	  return "add";
	}
	else if(39 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "adm");
		}
	  return "adm";
	}
	else if(40 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "adp");
		}
	  return "adp";
	}
	else if(41 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "adr");
		}
	  return "adr";
	}
	else if(42 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "afm");
		}
	  return "afm";
	}
	else if(43 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "af2");
		}
	  return "af2";
	}
	else if(44 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "af3");
		}
	  return "af3";
	}
	else if(45 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "ai");
		}
	  // 45 gives "ai". The next branch tests 47, so 46 falls through to "dat".
	  return "ai";
	}
	else if(47 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "alb");
		}
	  // 47 returns "alb"; its constant is 2 * 18 + 11, which is why 46 has no branch.
	  return "alb";
	}
	else if(48 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "all");
		}
	  return "all";
	}
	else if(49 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "ams");
		}
	  return "ams";
	}
	else if(50 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "anc");
		}
	  return "anc";
	}
	else if(51 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "ani");
		}
	  return "ani";
	}
	else if(52 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "ans");
		}
	  return "ans";
	}
	else if(53 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "api");
		}
	  return "api";
	}
	else if(54 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "apr");
		}
	  return "apr";
	}
	else if(55 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "aps");
		}
	  return "aps";
	}
	else if(56 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "arc");
		}
	  return "arc";
	}
	else if(57 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "arj");
		}
	  return "arj";
	}
	else if(58 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "art");
		}
	  return "art";
	}
	else if(59 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "asa");
		}
	  return "asa";
	}
	else if(60 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "asc");
		}
	  return "asc";
	}
	else if(61 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "asd");
		}
	  return "asd";
	}
	else if(62 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "asm");
		}
	  return "asm";
	}
	else if(63 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "asp");
		}
	  return "asp";
	}
	else if(64 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "ast");
		}
	  return "ast";
	}
	else if(65 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "att");
		}
	  // 65 gives "att", and the next branch tests 67. So 66 reaches the final "dat".
	  return "att";
	}
	else if(67 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "awd");
		}
	  return "awd";
	}
	else if(68 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "bak");
		}
	  return "bak";
	}
	else if(69 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "bas");
		}
	  // 69 gives "bas", and the next branch tests 80. So 70 to 79 all fall through to "dat".
	  return "bas";
	}
	else if(80 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "bat");
		}
	  // 80 is BAT's 4 * 18 + 8, the first value after the unlisted 70 to 79.
	  return "bat";
	}
	else if(81 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "bfc");
		}
	  return "bfc";
	}
	else if(82 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "bg");
		}
	  return "bg";
	}
	else if(83 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "bi");
		}
	  return "bi";
	}
	else if(84 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "bif");
		}
	  return "bif";
	}
	else if(85 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "bin");
		}
	  return "bin";
	}
	else if(86 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "bk");
		}
	  return "bk";
	}
	else if(87 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "bks");
		}
	  return "bks";
	}
	else if(88 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "bmk");
		}
	  // 88 gives "bmk"; 89 has no branch. The next test is 90 for "bm1", built as 4 * 18 + 18.
	  return "bmk";
	}
	else if(90 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "bm1");
		}
	  return "bm1";
	}
	else if(91 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "brx");
		}
	  return "brx";
	}
	else if(92 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "bsp");
		}
	  return "bsp";
	}
	else if(93 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "bs1");
		}
	  return "bs1";
	}
	else if(94 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "btm");
		}
	  return "btm";
	}
	else if(95 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "b4");
		}
	  return "b4";
	}
	else if(96 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "c");
		}
	  return "c";
	}
	else if(97 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "cab");
		}
	  // 97 gives "cab"; 98 has no branch. The next test is 99 for "cal".
	  return "cab";
	}
	else if(99 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "cal");
		}
	  // 99 is CAL's 5 * 18 + 9, the highest expression-built code. Nothing between 100 and 129 is
	  // tested.
	  return "cal";
	}
	else if(130 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "cas");
		}
	  // 130 is the first plain-literal code, after the untested 100 to 129.
	  return "cas";
	}
	else if(131 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "cat");
		}
	  return "cat";
	}
	else if(132 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "cb");
		}
	  return "cb";
	}
	else if(133 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "ccb");
		}
	  return "ccb";
	}
	else if(134 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "ccf");
		}
	  return "ccf";
	}
	else if(135 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "cch");
		}
	  return "cch";
	}
	else if(136 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "ccm");
		}
	  return "ccm";
	}
	else if(137 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "cda");
		}
	  return "cda";
	}
	else if(138 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "cdf");
		}
	  return "cdf";
	}
	else if(139 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "cdi");
		}
	  return "cdi";
	}
	else if(140 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "cdr");
		}
	  return "cdr";
	}
	else if(141 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "cdt");
		}
	  return "cdt";
	}
	else if(142 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "cdx");
		}
	  return "cdx";
	}
	else if(143 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "cel");
		}
	  return "cel";
	}
	else if(144 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "cfb");
		}
	  return "cfb";
	}
	else if(145 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "cfg");
		}
	  return "cfg";
	}
	else if(146 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "cgi");
		}
	  return "cgi";
	}
	else if(147 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "cgm");
		}
	  return "cgm";
	}
	else if(148 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "ch");
		}
	  return "ch";
	}
	else if(149 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "chk");
		}
	  return "chk";
	}
	else if(150 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "chp");
		}
	  return "chp";
	}
	else if(151 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "cil");
		}
	  return "cil";
	}
	else if(152 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "cim");
		}
	  return "cim";
	}
	else if(153 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "cin");
		}
	  return "cin";
	}
	else if(154 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "ck1");
		}
	  return "ck1";
	}
	else if(155 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "ck2");
		}
	  return "ck2";
	}
	else if(156 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "ck3");
		}
	  return "ck3";
	}
	else if(157 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "ck4");
		}
	  return "ck4";
	}
	else if(158 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "ck5");
		}
	  return "ck5";
	}
	else if(159 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "ck6");
		}
	  return "ck6";
	}
	else if(160 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "class");
		}
	  // 160 returns the five-letter "class". Return values here are not limited to three
	  // characters.
	  return "class";
	}
	else if(161 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "clp");
		}
	  return "clp";
	}
	else if(162 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "cls");
		}
	  return "cls";
	}
	else if(163 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "cmd");
		}
	  return "cmd";
	}
	else if(164 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "cmf");
		}
	  return "cmf";
	}
	else if(165 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "cmp");
		}
	  return "cmp";
	}
	else if(166 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "cmv");
		}
	  return "cmv";
	}
	else if(167 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "cmx");
		}
	  return "cmx";
	}
	else if(168 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "cnf");
		}
	  return "cnf";
	}
	else if(169 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "cnm");
		}
	  // 169 gives "cnm". Nothing in 170 to 179 is tested, so those codes return "dat".
	  return "cnm";
	}
	else if(180 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "cnq");
		}
	  // 180 resumes after the untested 170 to 179.
	  return "cnq";
	}
	else if(181 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "cnt");
		}
	  return "cnt";
	}
	else if(182 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "cob");
		}
	  return "cob";
	}
	else if(183 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "cod");
		}
	  return "cod";
	}
	else if(184 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "com");
		}
	  return "com";
	}
	else if(185 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "cpd");
		}
	  return "cpd";
	}
	else if(186 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "cpe");
		}
	  return "cpe";
	}
	else if(187 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "cpi");
		}
	  return "cpi";
	}
	else if(188 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "cpl");
		}
	  return "cpl";
	}
	else if(189 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "cpp");
		}
	  return "cpp";
	}
	else if(190 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "cpr");
		}
	  return "cpr";
	}
	else if(191 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "cpt");
		}
	  return "cpt";
	}
	else if(192 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "cpx");
		}
	  return "cpx";
	}
	else if(193 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "crd");
		}
	  return "crd";
	}
	else if(194 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "crp");
		}
	  return "crp";
	}
	else if(195 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "crt");
		}
	  return "crt";
	}
	else if(196 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "csc");
		}
	  return "csc";
	}
	else if(197 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "csp");
		}
	  return "csp";
	}
	else if(198 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "csv");
		}
	  return "csv";
	}
	else if(199 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "ct");
		}
	  // 199 gives "ct". Nothing in 200 to 229 is tested, so those codes return "dat".
	  return "ct";
	}
	else if(230 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "ctl");
		}
	  // 230 resumes after the untested 200 to 229.
	  return "ctl";
	}
	else if(231 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "cue");
		}
	  return "cue";
	}
	else if(232 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "cur");
		}
	  return "cur";
	}
	else if(233 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "cut");
		}
	  // 233 gives "cut"; 234 has no branch, and the next test is 235.
	  return "cut";
	}
	else if(235 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "cv");
		}
	  return "cv";
	}
	else if(236 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "cwk");
		}
	  return "cwk";
	}
	else if(237 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "cws");
		}
	  return "cws";
	}
	else if(238 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "cxx");
		}
	  // 238 gives "cxx". 239 and 240 have no branches before the test for 241.
	  return "cxx";
	}
	else if(241 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "dbf");
		}
	  return "dbf";
	}
	else if(242 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "dbx");
		}
	  return "dbx";
	}
	else if(243 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "dcr");
		}
	  return "dcr";
	}
	else if(244 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "dcs");
		}
	  return "dcs";
	}
	else if(245 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "dcx");
		}
	  return "dcx";
	}
	else if(246 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "ddf");
		}
	  return "ddf";
	}
	else if(247 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "def");
		}
	  return "def";
	}
	else if(248 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "der");
		}
	  return "der";
	}
	else if(249 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "dib");
		}
	  return "dib";
	}
	else if(250 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "dic");
		}
	  return "dic";
	}
	else if(251 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "dif");
		}
	  return "dif";
	}
	else if(252 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "dir");
		}
	  return "dir";
	}
	else if(253 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "diz");
		}
	  return "diz";
	}
	else if(254 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "dlg");
		}
	  return "dlg";
	}
	else if(255 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "dll");
		}
	  return "dll";
	}
	else if(256 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "dmf");
		}
	  // 256 gives "dmf". 257 has no branch, and 258 was tested near the top of the chain for
	  // "doc".
	  return "dmf";
	}
	else if(259 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "dot");
		}
	  // 259 gives "dot", right after DOC's 258, which is tested far above.
	  return "dot";
	}
	else if(260 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "dpr");
		}
	  return "dpr";
	}
	else if(261 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "drv");
		}
	  return "drv";
	}
	else if(262 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "drw");
		}
	  return "drw";
	}
	else if(263 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "dsg");
		}
	  return "dsg";
	}
	else if(264 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "dsm");
		}
	  return "dsm";
	}
	else if(265 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "dsp");
		}
	  return "dsp";
	}
	else if(266 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "dsq");
		}
	  return "dsq";
	}
	else if(267 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "dsw");
		}
	  return "dsw";
	}
	else if(268 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "dwg");
		}
	  return "dwg";
	}
	else if(269 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "dxf");
		}
	  // 269 gives "dxf". Nothing in 270 to 279 is tested.
	  return "dxf";
	}
	else if(280 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "emf");
		}
	  // 280 resumes after the untested 270 to 279.
	  return "emf";
	}
	else if(281 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "enc");
		}
	  // 281 gives "enc"; 282 has no branch, and the next test is 283.
	  return "enc";
	}
	else if(283 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "er1");
		}
	  return "er1";
	}
	else if(284 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "erx");
		}
	  return "erx";
	}
	else if(285 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "evy");
		}
	  return "evy";
	}
	else if(286 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "ewl");
		}
	  return "ewl";
	}
	else if(287 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "exe");
		}
	  return "exe";
	}
	else if(288 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "f");
		}
	  return "f";
	}
	else if(289 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "f77");
		}
	  return "f77";
	}
	else if(290 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "f90");
		}
	  return "f90";
	}
	else if(291 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "far");
		}
	  // 291 returns "far". The constant holding 291 is named FARXX, but the string returned is
	  // just these three letters.
	  return "far";
	}
	else if(292 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "fav");
		}
	  return "fav";
	}
	else if(293 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "fax");
		}
	  return "fax";
	}
	else if(294 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "fh3");
		}
	  return "fh3";
	}
	else if(295 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "fif");
		}
	  return "fif";
	}
	else if(296 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "fits");
		}
	  // 296 returns the four-letter "fits".
	  return "fits";
	}
	else if(297 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "flc");
		}
	  return "flc";
	}
	else if(298 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "fli");
		}
	  // 298 gives "fli". Nothing in 299 to 329 is tested.
	  return "fli";
	}
	else if(330 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "flt");
		}
	  // 330 resumes after the untested 299 to 329.
	  return "flt";
	}
	else if(331 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "fmb");
		}
	  return "fmb";
	}
	else if(332 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "fmt");
		}
	  return "fmt";
	}
	else if(333 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "fmx");
		}
	  return "fmx";
	}
	else if(334 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "fog");
		}
	  return "fog";
	}
	else if(335 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "fon");
		}
	  return "fon";
	}
	else if(336 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "for");
		}
	  return "for";
	}
	else if(337 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "fot");
		}
	  return "fot";
	}
	else if(338 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "fp");
		}
	  return "fp";
	}
	else if(339 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "fp1");
		}
	  return "fp1";
	}
	else if(340 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "fp3");
		}
	  return "fp3";
	}
	else if(341 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "fpx");
		}
	  return "fpx";
	}
	else if(342 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "frm");
		}
	  return "frm";
	}
	else if(343 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "frx");
		}
	  return "frx";
	}
	else if(344 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "gal");
		}
	  return "gal";
	}
	else if(345 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "gcp");
		}
	  return "gcp";
	}
	else if(346 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "ged");
		}
	  return "ged";
	}
	else if(347 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "gem");
		}
	  return "gem";
	}
	else if(348 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "gen");
		}
	  return "gen";
	}
	else if(349 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "gfc");
		}
	  return "gfc";
	}
	else if(350 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "gfi");
		}
	  return "gfi";
	}
	else if(351 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "gfx");
		}
	  return "gfx";
	}
	else if(352 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "gid");
		}
	  // 352 gives "gid"; 353 has no branch, and the next test is 354.
	  return "gid";
	}
	else if(354 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "gim");
		}
	  return "gim";
	}
	else if(355 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "gix");
		}
	  return "gix";
	}
	else if(356 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "gna");
		}
	  return "gna";
	}
	else if(357 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "gnx");
		}
	  return "gnx";
	}
	else if(358 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "gra");
		}
	  return "gra";
	}
	else if(359 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "grd");
		}
	  return "grd";
	}
	else if(360 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "grp");
		}
	  return "grp";
	}
	else if(361 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "gtk");
		}
	  return "gtk";
	}
	else if(362 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "gt2");
		}
	  return "gt2";
	}
	else if(363 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "gwx");
		}
	  return "gwx";
	}
	else if(364 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "gwz");
		}
	  return "gwz";
	}
	else if(365 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "gz");
		}
	  return "gz";
	}
	else if(366 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "h");
		}
	  return "h";
	}
	else if(367 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "hed");
		}
	  return "hed";
	}
	else if(368 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "hel");
		}
	  return "hel";
	}
	else if(369 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "hex");
		}
	  // 369 gives "hex". Nothing in 370 to 379 is tested.
	  return "hex";
	}
	else if(380 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "hgl");
		}
	  // 380 resumes after the untested 370 to 379.
	  return "hgl";
	}
	else if(381 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "hlp");
		}
	  return "hlp";
	}
	else if(382 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "hog");
		}
	  return "hog";
	}
	else if(383 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "hpj");
		}
	  return "hpj";
	}
	else if(384 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "hpp");
		}
	  return "hpp";
	}
	else if(385 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "hqx");
		}
	  return "hqx";
	}
	else if(386 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "hst");
		}
	  return "hst";
	}
	else if(387 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "ht");
		}
	  // 387 gives "ht". The next test in this part of the chain is 390, because 388 ("htm") was
	  // tested near the top and 389 has no branch.
	  return "ht";
	}
	else if(390 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "htx");
		}
	  return "htx";
	}
	else if(391 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "ica");
		}
	  return "ica";
	}
	else if(392 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "icb");
		}
	  return "icb";
	}
	else if(393 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "icm");
		}
	  return "icm";
	}
	else if(394 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "ico");
		}
	  return "ico";
	}
	else if(395 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "idd");
		}
	  return "idd";
	}
	else if(396 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "idq");
		}
	  return "idq";
	}
	else if(397 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "iff");
		}
	  return "iff";
	}
	else if(398 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "igf");
		}
	  return "igf";
	}
	else if(399 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "iif");
		}
	  // 399 gives "iif". Nothing in 400 to 429 is tested.
	  return "iif";
	}
	else if(430 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "ima");
		}
	  // 430 resumes after the untested 400 to 429.
	  return "ima";
	}
	else if(431 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "img");
		}
	  return "img";
	}
	else if(432 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "inc");
		}
	  return "inc";
	}
	else if(433 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "inf");
		}
	  return "inf";
	}
	else if(434 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "ini");
		}
	  return "ini";
	}
	else if(435 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "inp");
		}
	  // 435 gives "inp"; 436 has no branch.
	  return "inp";
	}
	else if(437 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "ins");
		}
	  return "ins";
	}
	else if(438 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "iso");
		}
	  return "iso";
	}
	else if(439 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "isp");
		}
	  return "isp";
	}
	else if(440 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "isu");
		}
	  return "isu";
	}
	else if(441 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "it");
		}
	  return "it";
	}
	else if(442 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "iw");
		}
	  return "iw";
	}
	else if(443 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "jar");
		}
	  return "jar";
	}
	else if(444 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "java");
		}
	  // 444 returns the four-letter "java".
	  return "java";
	}
	else if(445 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "jbf");
		}
	  return "jbf";
	}
	else if(446 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "jff");
		}
	  return "jff";
	}
	else if(447 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "jif");
		}
	  return "jif";
	}
	else if(448 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "jmp");
		}
	  return "jmp";
	}
	else if(449 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "jn1");
		}
	  return "jn1";
	}
	else if(450 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "jpeg");
		}
	  // 450 returns "jpeg", separate from 6's "jpg". 451 has no branch, and the next test is 452.
	  return "jpeg";
	}
	else if(452 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "js");
		}
	  return "js";
	}
	else if(453 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "jtf");
		}
	  return "jtf";
	}
	else if(454 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "kdc");
		}
	  return "kdc";
	}
	else if(455 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "kfx");
		}
	  return "kfx";
	}
	else if(456 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "kye");
		}
	  return "kye";
	}
	else if(457 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "lbm");
		}
	  return "lbm";
	}
	else if(458 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "ldb");
		}
	  return "ldb";
	}
	else if(459 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "leg");
		}
	  return "leg";
	}
	else if(460 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "lha");
		}
	  return "lha";
	}
	else if(461 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "lib");
		}
	  return "lib";
	}
	else if(462 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "lis");
		}
	  return "lis";
	}
	else if(463 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "log");
		}
	  return "log";
	}
	else if(464 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "lpd");
		}
	  return "lpd";
	}
	else if(465 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "lrc");
		}
	  return "lrc";
	}
	else if(466 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "lst");
		}
	  return "lst";
	}
	else if(467 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "lwo");
		}
	  return "lwo";
	}
	else if(468 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "lwp");
		}
	  return "lwp";
	}
	else if(469 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "lzh");
		}
	  // 469 gives "lzh". Nothing in 470 to 479 is tested.
	  return "lzh";
	}
	else if(480 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "lzs");
		}
	  // 480 resumes after the untested 470 to 479.
	  return "lzs";
	}
	else if(481 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "m3d");
		}
	  return "m3d";
	}
	else if(482 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "mac");
		}
	  return "mac";
	}
	else if(483 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "mad");
		}
	  return "mad";
	}
	else if(484 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "maf");
		}
	  return "maf";
	}
	else if(485 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "mak");
		}
	  return "mak";
	}
	else if(486 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "mam");
		}
	  return "mam";
	}
	else if(487 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "map");
		}
	  return "map";
	}
	else if(488 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "maq");
		}
	  return "maq";
	}
	else if(489 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "mar");
		}
	  return "mar";
	}
	else if(490 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "mas");
		}
	  return "mas";
	}
	else if(491 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "mat");
		}
	  return "mat";
	}
	else if(492 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "max");
		}
	  return "max";
	}
	else if(493 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "maz");
		}
	  return "maz";
	}
	else if(494 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "mb1");
		}
	  return "mb1";
	}
	else if(495 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "mcc");
		}
	  return "mcc";
	}
	else if(496 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "mcs");
		}
	  return "mcs";
	}
	else if(497 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "mcw");
		}
	  return "mcw";
	}
	else if(498 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "mda");
		}
	  return "mda";
	}
	else if(499 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "mdb");
		}
	  // 499 gives "mdb". Nothing in 500 to 529 is tested.
	  return "mdb";
	}
	else if(530 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "mde");
		}
	  // 530 gives "mde". 531 has no branch, and the next test is 532.
	  return "mde";
	}
	else if(532 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "mdl");
		}
	  return "mdl";
	}
	else if(533 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "mdn");
		}
	  return "mdn";
	}
	else if(534 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "mdw");
		}
	  return "mdw";
	}
	else if(535 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "mdz");
		}
	  return "mdz";
	}
	else if(536 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "med");
		}
	  return "med";
	}
	else if(537 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "mer");
		}
	  return "mer";
	}
	else if(538 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "met");
		}
	  return "met";
	}
	else if(539 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "mi");
		}
	  return "mi";
	}
	else if(540 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "mic");
		}
	  return "mic";
	}
	else if(541 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "mid");
		}
	  return "mid";
	}
	else if(542 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "mmf");
		}
	  return "mmf";
	}
	else if(543 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "mmm");
		}
	  // 543 gives "mmm"; 544 has no branch.
	  return "mmm";
	}
	else if(545 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "mod");
		}
	  return "mod";
	}
	else if(546 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "mov");
		}
	  return "mov";
	}
	else if(547 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "mpe");
		}
	  // 547 gives "mpe". 548 to 550 have no branches before 551.
	  return "mpe";
	}
	else if(551 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "mpp");
		}
	  // 551 gives "mpp". 552 has no branch, and the next test is 553.
	  return "mpp";
	}
	else if(553 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "msg");
		}
	  return "msg";
	}
	else if(554 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "msn");
		}
	  return "msn";
	}
	else if(555 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "msp");
		}
	  return "msp";
	}
	else if(556 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "mtm");
		}
	  return "mtm";
	}
	else if(557 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "mus");
		}
	  return "mus";
	}
	else if(558 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "mvb");
		}
	  return "mvb";
	}
	else if(559 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "mwp");
		}
	  return "mwp";
	}
	else if(560 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "nap");
		}
	  return "nap";
	}
	else if(561 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "ncb");
		}
	  return "ncb";
	}
	else if(562 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "nsf");
		}
	  return "nsf";
	}
	else if(563 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "nst");
		}
	  return "nst";
	}
	else if(564 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "ntf");
		}
	  return "ntf";
	}
	else if(565 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "obd");
		}
	  return "obd";
	}
	else if(566 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "obj");
		}
	  return "obj";
	}
	else if(567 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "obz");
		}
	  return "obz";
	}
	else if(568 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "ocx");
		}
	  return "ocx";
	}
	else if(569 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "ofn");
		}
	  // 569 gives "ofn". Nothing in 570 to 579 is tested.
	  return "ofn";
	}
	else if(580 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "oft");
		}
	  // 580 resumes after the untested 570 to 579.
	  return "oft";
	}
	else if(581 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "okt");
		}
	  return "okt";
	}
	else if(582 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "olb");
		}
	  return "olb";
	}
	else if(583 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "ole");
		}
	  return "ole";
	}
	else if(584 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "opt");
		}
	  return "opt";
	}
	else if(585 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "org");
		}
	  return "org";
	}
	else if(586 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "or2");
		}
	  return "or2";
	}
	else if(587 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "or3");
		}
	  return "or3";
	}
	else if(588 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "p10");
		}
	  return "p10";
	}
	else if(589 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "pab");
		}
	  return "pab";
	}
	else if(590 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "pak");
		}
	  return "pak";
	}
	else if(591 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "pal");
		}
	  return "pal";
	}
	else if(592 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "pat");
		}
	  return "pat";
	}
	else if(593 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "pbk");
		}
	  return "pbk";
	}
	else if(594 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "pbm");
		}
	  // 594 gives "pbm". 595 has no branch, and the next test is 596.
	  return "pbm";
	}
	else if(596 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "pcl");
		}
	  return "pcl";
	}
	else if(597 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "pcs");
		}
	  return "pcs";
	}
	else if(598 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "pct");
		}
	  return "pct";
	}
	else if(599 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "pcx");
		}
	  // 599 gives "pcx". Nothing in 600 to 631 is tested.
	  return "pcx";
	}
	else if(632 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "pdq");
		}
	  // 632 resumes after the untested 600 to 631.
	  return "pdq";
	}
	else if(633 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "pfa");
		}
	  return "pfa";
	}
	else if(634 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "pfb");
		}
	  return "pfb";
	}
	else if(635 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "pfc");
		}
	  return "pfc";
	}
	else if(636 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "pfm");
		}
	  return "pfm";
	}
	else if(637 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "pgl");
		}
	  return "pgl";
	}
	else if(638 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "pgm");
		}
	  // 638 gives "pgm". 639 and 640 have no branches before 641.
	  return "pgm";
	}
	else if(641 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "pic");
		}
	  // 641 gives "pic". 642 has no branch, and the next test is 643.
	  return "pic";
	}
	else if(643 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "pif");
		}
	  return "pif";
	}
	else if(644 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "pig");
		}
	  return "pig";
	}
	else if(645 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "pin");
		}
	  return "pin";
	}
	else if(646 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "pix");
		}
	  return "pix";
	}
	else if(647 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "pj");
		}
	  return "pj";
	}
	else if(648 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "pkg");
		}
	  return "pkg";
	}
	else if(649 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "pl");
		}
	  // 649 gives "pl". 650 has no branch, and the next test is 651.
	  return "pl";
	}
	else if(651 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "plt");
		}
	  return "plt";
	}
	else if(652 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "pm5");
		}
	  return "pm5";
	}
	else if(653 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "pm6");
		}
	  return "pm6";
	}
	else if(654 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "p65");
		}
	  // 654 gives "p65". 655 and 656 have no branches before 657.
	  return "p65";
	}
	else if(657 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "pnt");
		}
	  return "pnt";
	}
	else if(658 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "pot");
		}
	  return "pot";
	}
	else if(659 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "pp4");
		}
	  return "pp4";
	}
	else if(660 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "ppa");
		}
	  return "ppa";
	}
	else if(661 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "ppm");
		}
	  return "ppm";
	}
	else if(662 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "pps");
		}
	  // 662 gives "pps". 663 was tested near the top for "ppt", so the chain continues at 664.
	  return "pps";
	}
	else if(664 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "pre");
		}
	  return "pre";
	}
	else if(665 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "prf");
		}
	  return "prf";
	}
	else if(666 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "prn");
		}
	  return "prn";
	}
	else if(667 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "prs");
		}
	  return "prs";
	}
	else if(668 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "prz");
		}
	  return "prz";
	}
	else if(669 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "ps");
		}
	  // 669 gives "ps". Nothing in 670 to 680 is tested.
	  return "ps";
	}
	else if(681 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "pst");
		}
	  return "pst";
	}
	else if(682 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "ptm");
		}
	  // 682 gives "ptm". 683 has no branch, and the next test is 684.
	  return "ptm";
	}
	else if(684 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "pub");
		}
	  return "pub";
	}
	else if(685 == iType)
	{
	  if (_LOG.bePath())
		{
		  // This exit log alone wraps its value in PasswordLogFormatter.toString before handing it
		  // to the logger. Every other branch logs its literal directly.
		  _LOG.exiting("getTypeAsString", PasswordLogFormatter.toString("pwd"));
		}
	  // The caller still receives the plain literal "pwd"; the wrapping applies only to the logged
	  // value.
	  return "pwd";
	}
	else if(686 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "pwz");
		}
	  return "pwz";
	}
	else if(687 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "pxl");
		}
	  return "pxl";
	}
	else if(688 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "qad");
		}
	  return "qad";
	}
	else if(689 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "qbw");
		}
	  return "qbw";
	}
	else if(690 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "qdt");
		}
	  return "qdt";
	}
	else if(691 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "qlb");
		}
	  return "qlb";
	}
	else if(692 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "qry");
		}
	  return "qry";
	}
	else if(693 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "qt");
		}
	  return "qt";
	}
	else if(694 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "qtm");
		}
	  return "qtm";
	}
	else if(695 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "qxd");
		}
	  return "qxd";
	}
	else if(696 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "r");
		}
	  return "r";
	}
	else if(697 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "ra");
		}
	  return "ra";
	}
	else if(698 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "ram");
		}
	  return "ram";
	}
	else if(699 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "ras");
		}
	  // 699 gives "ras". Nothing in 700 to 729 is tested.
	  return "ras";
	}
	else if(730 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "raw");
		}
	  // 730 resumes after the untested 700 to 729.
	  return "raw";
	}
	else if(731 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "rc");
		}
	  return "rc";
	}
	else if(732 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "rec");
		}
	  return "rec";
	}
	else if(733 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "reg");
		}
	  return "reg";
	}
	else if(734 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "res");
		}
	  return "res";
	}
	else if(735 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "rft");
		}
	  return "rft";
	}
	else if(736 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "rle");
		}
	  return "rle";
	}
	else if(737 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "rm");
		}
	  return "rm";
	}
	else if(738 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "rmi");
		}
	  return "rmi";
	}
	else if(739 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "rov");
		}
	  return "rov";
	}
	else if(740 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "rpt");
		}
	  return "rpt";
	}
	else if(741 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "rtf");
		}
	  return "rtf";
	}
	else if(742 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "rtm");
		}
	  return "rtm";
	}
	else if(743 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "sam");
		}
	  return "sam";
	}
	else if(744 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "sav");
		}
	  return "sav";
	}
	else if(745 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "scc");
		}
	  // 745 gives "scc". 746 has no branch, and the next test is 747.
	  return "scc";
	}
	else if(747 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "scd");
		}
	  return "scd";
	}
	else if(748 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "sch");
		}
	  return "sch";
	}
	else if(749 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "scn");
		}
	  return "scn";
	}
	else if(750 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "scp");
		}
	  // 750 gives "scp". 751 has no branch, and the next test is 752.
	  return "scp";
	}
	else if(752 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "scr");
		}
	  return "scr";
	}
	else if(753 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "sct");
		}
	  return "sct";
	}
	else if(754 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "sc2");
		}
	  return "sc2";
	}
	else if(755 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "sdl");
		}
	  return "sdl";
	}
	else if(756 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "sdr");
		}
	  return "sdr";
	}
	else if(757 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "sdt");
		}
	  return "sdt";
	}
	else if(758 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "sea");
		}
	  return "sea";
	}
	else if(759 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "sep");
		}
	  return "sep";
	}
	else if(760 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "shb");
		}
	  return "shb";
	}
	else if(761 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "shg");
		}
	  return "shg";
	}
	else if(762 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "shs");
		}
	  return "shs";
	}
	else if(763 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "shw");
		}
	  return "shw";
	}
	else if(764 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "sit");
		}
	  return "sit";
	}
	else if(765 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "slk");
		}
	  // 765 gives "slk". 766 has no branch, and the next test is 767.
	  return "slk";
	}
	else if(767 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "sqc");
		}
	  return "sqc";
	}
	else if(768 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "sqr");
		}
	  return "sqr";
	}
	else if(769 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "stm");
		}
	  // 769 gives "stm". Nothing in 770 to 779 is tested.
	  return "stm";
	}
	else if(780 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "sty");
		}
	  // 780 resumes after the untested 770 to 779.
	  return "sty";
	}
	else if(781 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "svx");
		}
	  return "svx";
	}
	else if(782 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "sys");
		}
	  return "sys";
	}
	else if(783 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "s3m");
		}
	  return "s3m";
	}
	else if(784 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "tar");
		}
	  return "tar";
	}
	else if(785 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "taz");
		}
	  return "taz";
	}
	else if(786 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "tex");
		}
	  return "tex";
	}
	else if(787 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "tga");
		}
	  return "tga";
	}
	else if(788 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "tgz");
		}
	  return "tgz";
	}
	else if(789 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "theme");
		}
	  // 789 returns the five-letter "theme".
	  return "theme";
	}
	else if(790 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "thn");
		}
	  // 790 gives "thn". 791 has no branch, and the next test is 792.
	  return "thn";
	}
	else if(792 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "tiff");
		}
	  // 792 returns "tiff", separate from 7's "tif".
	  return "tiff";
	}
	else if(793 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "tig");
		}
	  return "tig";
	}
	else if(794 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "tlb");
		}
	  return "tlb";
	}
	else if(795 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "tmp");
		}
	  return "tmp";
	}
	else if(796 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "trm");
		}
	  return "trm";
	}
	else if(797 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "trn");
		}
	  return "trn";
	}
	else if(798 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "ttf");
		}
	  return "ttf";
	}
	else if(799 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "twf");
		}
	  // 799 gives "twf". Nothing in 800 to 829 is tested.
	  return "twf";
	}
	else if(830 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "tww");
		}
	  // 830 resumes after the untested 800 to 829.
	  return "tww";
	}
	else if(831 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "tx8");
		}
	  // 831 gives "tx8". 832 has no branch, and the next test is 833.
	  return "tx8";
	}
	else if(833 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "t2t");
		}
	  return "t2t";
	}
	else if(834 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "udf");
		}
	  return "udf";
	}
	else if(835 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "ult");
		}
	  return "ult";
	}
	else if(836 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "url");
		}
	  return "url";
	}
	else if(837 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "use");
		}
	  return "use";
	}
	else if(838 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "vbp");
		}
	  return "vbp";
	}
	else if(839 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "vbw");
		}
	  return "vbw";
	}
	else if(840 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "vbx");
		}
	  return "vbx";
	}
	else if(841 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "vcf");
		}
	  return "vcf";
	}
	else if(842 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "vda");
		}
	  return "vda";
	}
	else if(843 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "vi");
		}
	  return "vi";
	}
	else if(844 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "vlb");
		}
	  return "vlb";
	}
	else if(845 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "voc");
		}
	  return "voc";
	}
	else if(846 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "vp");
		}
	  // 846 gives "vp". 847 was tested near the top for "vsd", so the chain continues at 848.
	  return "vp";
	}
	else if(848 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "vst");
		}
	  return "vst";
	}
	else if(849 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "vsw");
		}
	  return "vsw";
	}
	else if(850 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "vxd");
		}
	  return "vxd";
	}
	else if(851 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "wad");
		}
	  // 851 gives "wad". 852 has no branch, and the next test is 853.
	  return "wad";
	}
	else if(853 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "wb1");
		}
	  return "wb1";
	}
	else if(854 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "wb2");
		}
	  return "wb2";
	}
	else if(855 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "wbk");
		}
	  return "wbk";
	}
		else if(856 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "wbl");
		}
	  return "wbl";
	}
		else if(857 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "wcm");
		}
	  return "wcm";
	}
		else if(858 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "wdb");
		}
	  return "wdb";
	}
		else if(859 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "web");
		}
	  return "web";
	}
		else if(860 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "wgp");
		}
	  return "wgp";
	}
		else if(861 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "wid");
		}
	  return "wid";
	}
		else if(862 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "wil");
		}
	  return "wil";
	}
		else if(863 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "wiz");
		}
	  return "wiz";
	}
		else if(864 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "wk1");
		}
	  return "wk1";
	}
		else if(865 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "wk3");
		}
	  return "wk3";
	}
		else if(866 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "wk4");
		}
	  // 866 gives "wk4". 867 has no branch, and the next test is 868.
	  return "wk4";
	}
		else if(868 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "wks");
		}
	  return "wks";
	}
		else if(869 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "wlf");
		}
	  // 869 gives "wlf". Nothing in 870 to 879 is tested.
	  return "wlf";
	}
		else if(880 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "wll");
		}
	  // 880 resumes after the untested 870 to 879.
	  return "wll";
	}
	else if(881 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "wmf");
		}
	  return "wmf";
	}
	else if(882 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "wow");
		}
	  return "wow";
	}
	else if(883 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "wp");
		}
	  return "wp";
	}
	else if(884 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "wpw");
		}
	  return "wpw";
	}
	else if(885 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "wp4");
		}
	  return "wp4";
	}
	else if(886 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "wp5");
		}
	  return "wp5";
	}
	else if(887 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "wp6");
		}
	  // 887 gives "wp6". 888 has no branch, and the next test is 889.
	  return "wp6";
	}
	else if(889 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "wpd");
		}
	  return "wpd";
	}
	else if(890 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "wpg");
		}
	  return "wpg";
	}
	else if(891 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "wps");
		}
	  return "wps";
	}
	else if(892 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "wpt");
		}
	  return "wpt";
	}
	else if(893 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "wq1");
		}
	  return "wq1";
	}
	else if(894 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "wq2");
		}
	  return "wq2";
	}
	else if(895 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "wri");
		}
	  return "wri";
	}
		else if(896 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "wrl");
		}
	  return "wrl";
	}
		else if(897 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "ws1");
		}
	  return "ws1";
	}
		else if(898 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "ws2");
		}
	  return "ws2";
	}
		else if(899 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "ws3");
		}
	  // 899 gives "ws3". 900 was tested near the top for "xml", and 901 to 929 have no branches.
	  return "ws3";
	}
		else if(930 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "ws4");
		}
	  // 930 resumes after the untested 901 to 929.
	  return "ws4";
	}
		else if(931 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "ws5");
		}
	  return "ws5";
	}
		else if(932 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "ws6");
		}
	  return "ws6";
	}
		else if(933 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "ws7");
		}
	  return "ws7";
	}
		else if(934 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "wsd");
		}
	  return "wsd";
	}
		else if(935 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "wvl");
		}
	  return "wvl";
	}
		else if(936 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "xar");
		}
	  return "xar";
	}
		else if(937 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "xla");
		}
	  return "xla";
	}
		else if(938 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "xlb");
		}
	  return "xlb";
	}
		else if(939 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "xlc");
		}
	  return "xlc";
	}
		else if(940 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "xld");
		}
	  return "xld";
	}
		else if(941 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "xlk");
		}
	  return "xlk";
	}
		else if(942 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "xlm");
		}
	  // 942 gives "xlm". 943 was tested near the top for "xls", so the chain continues at 944.
	  return "xlm";
	}
		else if(944 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "xlt");
		}
	  return "xlt";
	}
		else if(945 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "xlv");
		}
	  return "xlv";
	}
		else if(946 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "xlw");
		}
	  return "xlw";
	}
		else if(947 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "xm");
		}
	  return "xm";
	}
		else if(948 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "xr1");
		}
	  return "xr1";
	}
		else if(949 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "xtp");
		}
	  return "xtp";
	}
		else if(950 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "xy3");
		}
	  return "xy3";
	}
		else if(951 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "xy4");
		}
	  return "xy4";
	}
		else if(952 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "xyp");
		}
	  return "xyp";
	}
		else if(953 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "xyw");
		}
	  return "xyw";
	}
		else if(954 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "yal");
		}
	  return "yal";
	}
		else if(955 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "ybk");
		}
	  return "ybk";
	}
		else if(956 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "z");
		}
	  // 956 returns the single letter "z". 957 has no branch, and the next test is 958.
	  return "z";
	}
		else if(958 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "zoo");
		}
	  // 958 gives "zoo", the last branch. Anything not matched by now drops to the fallback below.
	  return "zoo";
	}
 
  // Unknown codes fall back to "dat"
  if (_LOG.bePath())
	{
	  // The exit record for the fallback shows "dat", exactly as in the code-0 branch, so a log
	  // reader cannot tell which path produced it.
	  _LOG.exiting("getTypeAsString", "dat");
	}
  // Worked case: getTypeAsString(257) skips every branch and returns "dat", and getType("dat")
  // would then return 0, not 257. Unlisted codes therefore do not survive a round trip.
  return "dat";
}

	/**
	 * Returns the code for an extension by comparing the text with one literal per branch, top to
	 * bottom, using compareToIgnoreCase(...) == 0. The first equal literal decides the result, and
	 * text matching nothing returns 0. Only whole strings match: "PDF" and "Pdf" return 1, but
	 * ".pdf", "file.pdf", " pdf" and "" all return 0. The argument must not be null, since the
	 * first comparison calls a method on it directly.
	 */
	public static int getType(String ext) {
		
		// As in getTypeAsString, bePath() guards every log call, so no log arguments are built
		// while it returns false.
		if (_LOG.bePath()) {
			// The entry record gets the argument exactly as passed, with its original case.
			_LOG.entering("getType",ext);
		}
		
		// A null ext throws NullPointerException here. "dat" and unmatched text both return 0, so
		// the result cannot show whether the caller actually passed "dat".
		if (ext.compareToIgnoreCase("dat") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(0));
			}
			// Worked case: getType("DAT") matches the first branch and returns 0, the value also
			// reached by the final fallback.
			return 0;
		
		} else if (ext.compareToIgnoreCase("pdf") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(1));
			}
			// Worked case: getType("Pdf") compares equal to "pdf" ignoring case and returns 1.
			// getTypeAsString(1) then gives back "pdf" in lowercase, so the round trip normalises
			// case.
			return 1;
		
		} else if (ext.compareToIgnoreCase("txt") == 0) {
			
			// This guard has no braces, unlike its neighbours. It still covers only the one
			// exiting call below it, and return 2 runs whatever bePath() returns.
			if (_LOG.bePath())
				_LOG.exiting("getType",new Integer(2));
			// Worked case: getType("TXT") returns 2.
			return 2;
		
		} else if (ext.compareToIgnoreCase("bmp") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(3));
			}
			return 3;
		
		} else if (ext.compareToIgnoreCase("eps") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(4));
			}
			return 4;
		
		} else if (ext.compareToIgnoreCase("pcd") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(5));
			}
			return 5;
		
		} else if (ext.compareToIgnoreCase("jpg") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(6));
			}
			return 6;
		
		} else if (ext.compareToIgnoreCase("tif") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(7));
			}
			return 7;
		
		} else if (ext.compareToIgnoreCase("gif") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(8));
			}
			return 8;
		
		} else if (ext.compareToIgnoreCase("png") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(9));
			}
			return 9;
		
		} else if (ext.compareToIgnoreCase("psd") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(10));
			}
			return 10;
		
		} else if (ext.compareToIgnoreCase("avi") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(11));
			}
			return 11;
		
		} else if (ext.compareToIgnoreCase("mpg") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(12));
			}
			// "mpg" returns 12 and "mpeg" returns 13. The method treats them as different
			// extensions and does not normalise spelling.
			return 12;
		
		} else if (ext.compareToIgnoreCase("mpeg") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(13));
			}
			return 13;
		
		} else if (ext.compareToIgnoreCase("wmv") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(14));
			}
			return 14;
		
		} else if (ext.compareToIgnoreCase("wav") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(15));
			}
			return 15;
		
		} else if (ext.compareToIgnoreCase("mp3") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(16));
			}
			return 16;
		
		} else if (ext.compareToIgnoreCase("snd") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(17));
			}
			return 17;
		
		} else if (ext.compareToIgnoreCase("au") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(18));
			}
			return 18;
		
		} else if (ext.compareToIgnoreCase("aif") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(19));
			}
			return 19;
		
		} else if (ext.compareToIgnoreCase("aifo") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(20));
			}
			return 20;
		
		} else if (ext.compareToIgnoreCase("html") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(21));
			}
			// "html" returns 21. The next branch gives "htm" its own code, 388.
			return 21;
		
		} else if (ext.compareToIgnoreCase("htm") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(388));
			}
			// "htm" returns 388, the value of HTM's expression 21 * 18 + 10, tested here among the
			// low codes.
			return 388;
		
		} else if (ext.compareToIgnoreCase("zip") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(22));
			}
			// "zip" returns 22. After it come the out-of-order branches for 258, 943, 847, 980,
			// 981, 663 and 900, and then the ascending run from 30.
			return 22;
		
		}
		else if (ext.compareToIgnoreCase("doc") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(258));
			}
			// "doc" returns 258. It is listed early, but a match depends only on the string, so
			// position affects speed, not the result.
			return 258;
			
		} else if (ext.compareToIgnoreCase("xls") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(943));
			}
			// "xls" returns 943.
			return 943;
			
		} else if (ext.compareToIgnoreCase("vsd") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(847));
			}
			// "vsd" returns 847.
			return 847;
			
		} else if (ext.compareToIgnoreCase("vss") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(980));
			}
			// "vss" returns 980.
			return 980;
		
		} else if (ext.compareToIgnoreCase("vsl") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(981));
			}
			// "vsl" returns 981, the largest code getType can produce.
			return 981;
		
		} else if (ext.compareToIgnoreCase("ppt") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(663));
			}
			// "ppt" returns 663.
			return 663;
			
		} else if (ext.compareToIgnoreCase("xml") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(900));
			}
			// "xml" returns 900.
			return 900;
			
		} else if (ext.compareToIgnoreCase("abk") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(30));
			}
			// "abk" returns 30, where the ascending run begins. 30 is the value of ABK's 1 * 18 +
			// 12.
			return 30;
			
		} else if (ext.compareToIgnoreCase("acl") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(31));
			}
			return 31;
			
		} else if (ext.compareToIgnoreCase("acm") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(32));
			}
			return 32;
			
		} else if (ext.compareToIgnoreCase("acp") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(33));
			}
			return 33;
			
		} else if (ext.compareToIgnoreCase("act") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(34));
			}
			return 34;
			
		} else if (ext.compareToIgnoreCase("acv") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(35));
			}
			return 35;
			
		} else if (ext.compareToIgnoreCase("ad") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(36));
			}
			// "ad" returns 36. Because the whole string must match, "adb" does not stop here and
			// goes on to return 37.
			return 36;
			
		} else if (ext.compareToIgnoreCase("adb") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(37));
			}
			return 37;
			
		} else if (ext.compareToIgnoreCase("add") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(38));
			}
			return 38;
			
		} else if (ext.compareToIgnoreCase("adm") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(39));
			}
			return 39;
			
		} else if (ext.compareToIgnoreCase("adp") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(40));
			}
			return 40;
			
		} else if (ext.compareToIgnoreCase("adr") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(41));
			}
			return 41;
			
		} else if (ext.compareToIgnoreCase("afm") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(42));
			}
			return 42;
			
		} else if (ext.compareToIgnoreCase("af2") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(43));
			}
			return 43;
			
		} else if (ext.compareToIgnoreCase("af3") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(44));
			}
			return 44;
			
		} else if (ext.compareToIgnoreCase("ai") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(45));
			}
			// "ai" returns 45. No extension maps to 46, so getType never produces it.
			return 45;
			
		} else if (ext.compareToIgnoreCase("alb") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(47));
			}
			// "alb" returns 47.
			return 47;
			
		} else if (ext.compareToIgnoreCase("all") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(48));
			}
			return 48;
			
		} else if (ext.compareToIgnoreCase("ams") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(49));
			}
			return 49;
			
		} else if (ext.compareToIgnoreCase("anc") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(50));
			}
			return 50;
			
		} else if (ext.compareToIgnoreCase("ani") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(51));
			}
			return 51;
			
		} else if (ext.compareToIgnoreCase("ans") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(52));
			}
			return 52;
			
		} else if (ext.compareToIgnoreCase("api") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(53));
			}
			return 53;
			
		} else if (ext.compareToIgnoreCase("apr") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(54));
			}
			return 54;
			
		} else if (ext.compareToIgnoreCase("aps") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(55));
			}
			return 55;
			
		} else if (ext.compareToIgnoreCase("arc") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(56));
			}
			return 56;
			
		} else if (ext.compareToIgnoreCase("arj") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(57));
			}
			return 57;
			
		} else if (ext.compareToIgnoreCase("art") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(58));
			}
			return 58;
			
		} else if (ext.compareToIgnoreCase("asa") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(59));
			}
			return 59;
			
		} else if (ext.compareToIgnoreCase("asc") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(60));
			}
			return 60;
			
		} else if (ext.compareToIgnoreCase("asd") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(61));
			}
			return 61;
			
		} else if (ext.compareToIgnoreCase("asm") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(62));
			}
			return 62;
			
		} else if (ext.compareToIgnoreCase("asp") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(63));
			}
			return 63;
			
		} else if (ext.compareToIgnoreCase("ast") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(64));
			}
			return 64;
			
		} else if (ext.compareToIgnoreCase("att") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(65));
			}
			// "att" returns 65. Nothing here returns 66.
			return 65;
			
		} else if (ext.compareToIgnoreCase("awd") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(67));
			}
			// "awd" returns 67.
			return 67;
			
		} else if (ext.compareToIgnoreCase("bak") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(68));
			}
			return 68;
			
		} else if (ext.compareToIgnoreCase("bas") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(69));
			}
			// "bas" returns 69. No branch returns 70 to 79.
			return 69;
			
		} else if (ext.compareToIgnoreCase("bat") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(80));
			}
			// "bat" returns 80.
			return 80;
			
		} else if (ext.compareToIgnoreCase("bfc") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(81));
			}
			return 81;
			
		} else if (ext.compareToIgnoreCase("bg") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(82));
			}
			return 82;
			
		} else if (ext.compareToIgnoreCase("bi") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(83));
			}
			return 83;
			
		} else if (ext.compareToIgnoreCase("bif") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(84));
			}
			return 84;
		} else if (ext.compareToIgnoreCase("bin") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(85));
			}
			return 85;
		
		} else if (ext.compareToIgnoreCase("bk") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(86));
			}
			return 86;
		
		} else if (ext.compareToIgnoreCase("bks") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(87));
			}
			return 87;
		
		} else if (ext.compareToIgnoreCase("bmk") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(88));
			}
			// "bmk" returns 88. No branch returns 89.
			return 88;
		
		} else if (ext.compareToIgnoreCase("bm1") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(90));
			}
			// "bm1" returns 90.
			return 90;
		
		} else if (ext.compareToIgnoreCase("brx") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(91));
			}
			return 91;
		
		} else if (ext.compareToIgnoreCase("bsp") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(92));
			}
			return 92;
		
		} else if (ext.compareToIgnoreCase("bs1") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(93));
			}
			return 93;
		
		} else if (ext.compareToIgnoreCase("btm") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(94));
			}
			return 94;
		
		} else if (ext.compareToIgnoreCase("b4") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(95));
			}
			return 95;
		
		} else if (ext.compareToIgnoreCase("c") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(96));
			}
			// The single letter "c" (or "C") returns 96. Longer strings such as "cab" are not
			// prefix-matched here and continue to their own branches.
			return 96;
		
		} else if (ext.compareToIgnoreCase("cab") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(97));
			}
			// "cab" returns 97. No branch returns 98.
			return 97;
		
		} else if (ext.compareToIgnoreCase("cal") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(99));
			}
			// "cal" returns 99, the highest expression-built code.
			return 99;
		
		} else if (ext.compareToIgnoreCase("cas") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(130));
			}
			// "cas" returns 130. No branch returns 100 to 129.
			return 130;
		
		} else if (ext.compareToIgnoreCase("cat") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(131));
			}
			return 131;
		
		} else if (ext.compareToIgnoreCase("cb") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(132));
			}
			return 132;
		
		} else if (ext.compareToIgnoreCase("ccb") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(133));
			}
			return 133;
		
		} else if (ext.compareToIgnoreCase("ccf") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(134));
			}
			return 134;
		
		} else if (ext.compareToIgnoreCase("cch") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(135));
			}
			return 135;
		
		} else if (ext.compareToIgnoreCase("ccm") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(136));
			}
			return 136;
		
		} else if (ext.compareToIgnoreCase("cda") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(137));
			}
			return 137;
		
		} else if (ext.compareToIgnoreCase("cdf") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(138));
			}
			return 138;
		
		} else if (ext.compareToIgnoreCase("cdi") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(139));
			}
			return 139;
		
		} else if (ext.compareToIgnoreCase("cdr") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(140));
			}
			return 140;
		
		} else if (ext.compareToIgnoreCase("cdt") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(141));
			}
			return 141;
		
		} else if (ext.compareToIgnoreCase("cdx") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(142));
			}
			return 142;
		
		} else if (ext.compareToIgnoreCase("cel") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(143));
			}
			return 143;
		
		} else if (ext.compareToIgnoreCase("cfb") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(144));
			}
			return 144;
		
		} else if (ext.compareToIgnoreCase("cfg") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(145));
			}
			return 145;
		
		} else if (ext.compareToIgnoreCase("cgi") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(146));
			}
			return 146;
		
		} else if (ext.compareToIgnoreCase("cgm") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(147));
			}
			return 147;
		
		} else if (ext.compareToIgnoreCase("ch") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(148));
			}
			return 148;
		
		} else if (ext.compareToIgnoreCase("chk") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(149));
			}
			return 149;
		
		} else if (ext.compareToIgnoreCase("chp") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(150));
			}
			return 150;
		
		} else if (ext.compareToIgnoreCase("cil") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(151));
			}
			return 151;
		
		} else if (ext.compareToIgnoreCase("cim") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(152));
			}
			return 152;
		
		} else if (ext.compareToIgnoreCase("cin") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(153));
			}
			return 153;
		
		} else if (ext.compareToIgnoreCase("ck1") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(154));
			}
			return 154;
		
		} else if (ext.compareToIgnoreCase("ck2") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(155));
			}
			return 155;
		
		} else if (ext.compareToIgnoreCase("ck3") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(156));
			}
			return 156;
		
		} else if (ext.compareToIgnoreCase("ck4") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(157));
			}
			return 157;
		
		} else if (ext.compareToIgnoreCase("ck5") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(158));
			}
			return 158;
		
		} else if (ext.compareToIgnoreCase("ck6") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(159));
			}
			return 159;
		
		} else if (ext.compareToIgnoreCase("class") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(160));
			}
			// "class" returns 160. Five-letter text is compared the same way as three-letter text.
			return 160;
		
		} else if (ext.compareToIgnoreCase("clp") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(161));
			}
			return 161;
		
		} else if (ext.compareToIgnoreCase("cls") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(162));
			}
			return 162;
		
		} else if (ext.compareToIgnoreCase("cmd") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(163));
			}
			return 163;
		
		} else if (ext.compareToIgnoreCase("cmf") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(164));
			}
			return 164;
		
		} else if (ext.compareToIgnoreCase("cmp") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(165));
			}
			return 165;
		
		} else if (ext.compareToIgnoreCase("cmv") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(166));
			}
			return 166;
		
		} else if (ext.compareToIgnoreCase("cmx") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(167));
			}
			return 167;
		
		} else if (ext.compareToIgnoreCase("cnf") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(168));
			}
			return 168;
		
		} else if (ext.compareToIgnoreCase("cnm") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(169));
			}
			// "cnm" returns 169. No branch returns 170 to 179.
			return 169;
		
		} else if (ext.compareToIgnoreCase("cnq") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(180));
			}
			// "cnq" returns 180.
			return 180;
		
		} else if (ext.compareToIgnoreCase("cnt") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(181));
			}
			return 181;
		
		} else if (ext.compareToIgnoreCase("cob") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(182));
			}
			return 182;
		
		} else if (ext.compareToIgnoreCase("cod") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(183));
			}
			return 183;
		
		} else if (ext.compareToIgnoreCase("com") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(184));
			}
			return 184;
		
		} else if (ext.compareToIgnoreCase("cpd") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(185));
			}
			return 185;
		
		} else if (ext.compareToIgnoreCase("cpe") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(186));
			}
			return 186;
		
		} else if (ext.compareToIgnoreCase("cpi") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(187));
			}
			return 187;
		
		} else if (ext.compareToIgnoreCase("cpl") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(188));
			}
			return 188;
		
		} else if (ext.compareToIgnoreCase("cpp") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(189));
			}
			return 189;
		
		} else if (ext.compareToIgnoreCase("cpr") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(190));
			}
			return 190;
		
		} else if (ext.compareToIgnoreCase("cpt") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(191));
			}
			return 191;
		
		} else if (ext.compareToIgnoreCase("cpx") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(192));
			}
			return 192;
		
		} else if (ext.compareToIgnoreCase("crd") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(193));
			}
			return 193;
		
		} else if (ext.compareToIgnoreCase("crp") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(194));
			}
			return 194;
		
		} else if (ext.compareToIgnoreCase("crt") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(195));
			}
			return 195;
		
		} else if (ext.compareToIgnoreCase("csc") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(196));
			}
			return 196;
		
		} else if (ext.compareToIgnoreCase("csp") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(197));
			}
			return 197;
		
		} else if (ext.compareToIgnoreCase("csv") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(198));
			}
			return 198;
		
		} else if (ext.compareToIgnoreCase("ct") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(199));
			}
			// "ct" returns 199. No branch returns 200 to 229.
			return 199;
		
		} else if (ext.compareToIgnoreCase("ctl") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(230));
			}
			// "ctl" returns 230.
			return 230;
		
		} else if (ext.compareToIgnoreCase("cue") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(231));
			}
			return 231;
		
		} else if (ext.compareToIgnoreCase("cur") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(232));
			}
			return 232;
		
		} else if (ext.compareToIgnoreCase("cut") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(233));
			}
			return 233;
		
		} else if (ext.compareToIgnoreCase("cv") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(235));
			}
			// "cv" returns 235. Nothing returns 234.
			return 235;
		
		} else if (ext.compareToIgnoreCase("cwk") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(236));
			}
			return 236;
		
		} else if (ext.compareToIgnoreCase("cws") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(237));
			}
			return 237;
		
		} else if (ext.compareToIgnoreCase("cxx") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(238));
			}
			return 238;
		
		} else if (ext.compareToIgnoreCase("dbf") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(241));
			}
			// "dbf" returns 241. Nothing returns 239 or 240.
			return 241;
		
		} else if (ext.compareToIgnoreCase("dbx") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(242));
			}
			return 242;
		
		} else if (ext.compareToIgnoreCase("dcr") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(243));
			}
			return 243;
		
		} else if (ext.compareToIgnoreCase("dcs") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(244));
			}
			return 244;
		
		} else if (ext.compareToIgnoreCase("dcx") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(245));
			}
			return 245;
		
		} else if (ext.compareToIgnoreCase("ddf") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(246));
			}
			return 246;
		
		} else if (ext.compareToIgnoreCase("def") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(247));
			}
			return 247;
		
		} else if (ext.compareToIgnoreCase("der") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(248));
			}
			return 248;
		
		} else if (ext.compareToIgnoreCase("dib") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(249));
			}
			return 249;
		
		} else if (ext.compareToIgnoreCase("dic") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(250));
			}
			return 250;
		
		} else if (ext.compareToIgnoreCase("dif") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(251));
			}
			return 251;
		
		} else if (ext.compareToIgnoreCase("dir") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(252));
			}
			return 252;
		
		} else if (ext.compareToIgnoreCase("diz") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(253));
			}
			return 253;
		
		} else if (ext.compareToIgnoreCase("dlg") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(254));
			}
			return 254;
		
		} else if (ext.compareToIgnoreCase("dll") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(255));
			}
			return 255;
		
		} else if (ext.compareToIgnoreCase("dmf") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(256));
			}
			// "dmf" returns 256. Nothing returns 257.
			return 256;
		
		} else if (ext.compareToIgnoreCase("dot") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(259));
			}
			// "dot" returns 259.
			return 259;
		
		} else if (ext.compareToIgnoreCase("dpr") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(260));
			}
			return 260;
		
		} else if (ext.compareToIgnoreCase("drv") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(261));
			}
			return 261;
		
		} else if (ext.compareToIgnoreCase("drw") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(262));
			}
			return 262;
		
		} else if (ext.compareToIgnoreCase("dsg") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(263));
			}
			return 263;
		
		} else if (ext.compareToIgnoreCase("dsm") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(264));
			}
			return 264;
		
		} else if (ext.compareToIgnoreCase("dsp") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(265));
			}
			return 265;
		
		} else if (ext.compareToIgnoreCase("dsq") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(266));
			}
			return 266;
		
		} else if (ext.compareToIgnoreCase("dsw") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(267));
			}
			return 267;
		
		} else if (ext.compareToIgnoreCase("dwg") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(268));
			}
			return 268;
		
		} else if (ext.compareToIgnoreCase("dxf") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(269));
			}
			// "dxf" returns 269. No branch returns 270 to 279.
			return 269;
		
		} else if (ext.compareToIgnoreCase("emf") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(280));
			}
			// "emf" returns 280.
			return 280;
		
		} else if (ext.compareToIgnoreCase("enc") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(281));
			}
			return 281;
		
		} else if (ext.compareToIgnoreCase("er1") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(283));
			}
			// "er1" returns 283. Nothing returns 282.
			return 283;
		
		} else if (ext.compareToIgnoreCase("erx") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(284));
			}
			return 284;
		
		} else if (ext.compareToIgnoreCase("evy") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(285));
			}
			return 285;
		
		} else if (ext.compareToIgnoreCase("ewl") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(286));
			}
			return 286;
		
		} else if (ext.compareToIgnoreCase("exe") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(287));
			}
			return 287;
		
		} else if (ext.compareToIgnoreCase("f") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(288));
			}
			return 288;
		
		} else if (ext.compareToIgnoreCase("f77") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(289));
			}
			return 289;
		
		} else if (ext.compareToIgnoreCase("f90") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(290));
			}
			return 290;
		
		} else if (ext.compareToIgnoreCase("far") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(291));
			}
			// "far" returns 291. The text "farxx", matching the constant's name, has no branch and
			// gets 0.
			return 291;
		
		} else if (ext.compareToIgnoreCase("fav") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(292));
			}
			return 292;
		
		} else if (ext.compareToIgnoreCase("fax") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(293));
			}
			return 293;
		
		} else if (ext.compareToIgnoreCase("fh3") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(294));
			}
			return 294;
		
		} else if (ext.compareToIgnoreCase("fif") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(295));
			}
			return 295;
		
		} else if (ext.compareToIgnoreCase("fits") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(296));
			}
			// "fits" returns 296.
			return 296;
		
		} else if (ext.compareToIgnoreCase("flc") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(297));
			}
			return 297;
		
		} else if (ext.compareToIgnoreCase("fli") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(298));
			}
			// "fli" returns 298. No branch returns 299 to 329.
			return 298;
		
		} else if (ext.compareToIgnoreCase("flt") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(330));
			}
			// "flt" returns 330.
			return 330;
		
		} else if (ext.compareToIgnoreCase("fmb") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(331));
			}
			return 331;
		
		} else if (ext.compareToIgnoreCase("fmt") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(332));
			}
			return 332;
		
		} else if (ext.compareToIgnoreCase("fmx") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(333));
			}
			return 333;
		
		} else if (ext.compareToIgnoreCase("fog") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(334));
			}
			return 334;
		
		} else if (ext.compareToIgnoreCase("fon") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(335));
			}
			return 335;
		
		} else if (ext.compareToIgnoreCase("for") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(336));
			}
			return 336;
		
		} else if (ext.compareToIgnoreCase("fot") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(337));
			}
			return 337;
		
		} else if (ext.compareToIgnoreCase("fp") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(338));
			}
			return 338;
		
		} else if (ext.compareToIgnoreCase("fp1") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(339));
			}
			return 339;
		
		} else if (ext.compareToIgnoreCase("fp3") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(340));
			}
			return 340;
		
		} else if (ext.compareToIgnoreCase("fpx") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(341));
			}
			return 341;
		
		} else if (ext.compareToIgnoreCase("frm") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(342));
			}
			return 342;
		
		} else if (ext.compareToIgnoreCase("frx") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(343));
			}
			return 343;
		
		} else if (ext.compareToIgnoreCase("gal") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(344));
			}
			return 344;
		
		} else if (ext.compareToIgnoreCase("gcp") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(345));
			}
			return 345;
		
		} else if (ext.compareToIgnoreCase("ged") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(346));
			}
			return 346;
		
		} else if (ext.compareToIgnoreCase("gem") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(347));
			}
			return 347;
		
		} else if (ext.compareToIgnoreCase("gen") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(348));
			}
			return 348;
		
		} else if (ext.compareToIgnoreCase("gfc") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(349));
			}
			return 349;
		
		} else if (ext.compareToIgnoreCase("gfi") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(350));
			}
			return 350;
		
		} else if (ext.compareToIgnoreCase("gfx") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(351));
			}
			return 351;
		
		} else if (ext.compareToIgnoreCase("gid") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(352));
			}
			return 352;
		
		} else if (ext.compareToIgnoreCase("gim") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(354));
			}
			// "gim" returns 354. Nothing returns 353.
			return 354;
		
		} else if (ext.compareToIgnoreCase("gix") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(355));
			}
			return 355;
		
		} else if (ext.compareToIgnoreCase("gna") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(356));
			}
			return 356;
		
		} else if (ext.compareToIgnoreCase("gnx") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(357));
			}
			return 357;
		
		} else if (ext.compareToIgnoreCase("gra") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(358));
			}
			return 358;
		
		} else if (ext.compareToIgnoreCase("grd") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(359));
			}
			return 359;
		
		} else if (ext.compareToIgnoreCase("grp") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(360));
			}
			return 360;
		
		} else if (ext.compareToIgnoreCase("gtk") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(361));
			}
			return 361;
		
		} else if (ext.compareToIgnoreCase("gt2") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(362));
			}
			return 362;
		
		} else if (ext.compareToIgnoreCase("gwx") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(363));
			}
			return 363;
		
		} else if (ext.compareToIgnoreCase("gwz") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(364));
			}
			return 364;
		
		} else if (ext.compareToIgnoreCase("gz") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(365));
			}
			// "gz" returns 365. A compound extension such as "tar.gz" matches no branch and
			// returns 0.
			return 365;
		
		} else if (ext.compareToIgnoreCase("h") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(366));
			}
			// The single letter "h" returns 366.
			return 366;
		
		} else if (ext.compareToIgnoreCase("hed") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(367));
			}
			return 367;
		
		} else if (ext.compareToIgnoreCase("hel") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(368));
			}
			return 368;
		
		} else if (ext.compareToIgnoreCase("hex") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(369));
			}
			// "hex" returns 369. No branch returns 370 to 379.
			return 369;
		
		} else if (ext.compareToIgnoreCase("hgl") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(380));
			}
			// "hgl" returns 380.
			return 380;
		
		} else if (ext.compareToIgnoreCase("hlp") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(381));
			}
			return 381;
		
		} else if (ext.compareToIgnoreCase("hog") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(382));
			}
			return 382;
		
		} else if (ext.compareToIgnoreCase("hpj") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(383));
			}
			return 383;
		
		} else if (ext.compareToIgnoreCase("hpp") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(384));
			}
			return 384;
		
		} else if (ext.compareToIgnoreCase("hqx") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(385));
			}
			return 385;
		
		} else if (ext.compareToIgnoreCase("hst") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(386));
			}
			return 386;
		
		} else if (ext.compareToIgnoreCase("ht") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(387));
			}
			// "ht" returns 387. "htm" was matched near the top and returns 388.
			return 387;
		
		} else if (ext.compareToIgnoreCase("htx") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(390));
			}
			// "htx" returns 390. Nothing returns 389.
			return 390;
		
		} else if (ext.compareToIgnoreCase("ica") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(391));
			}
			return 391;
		
		} else if (ext.compareToIgnoreCase("icb") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(392));
			}
			return 392;
		
		} else if (ext.compareToIgnoreCase("icm") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(393));
			}
			return 393;
		
		} else if (ext.compareToIgnoreCase("ico") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(394));
			}
			return 394;
		
		} else if (ext.compareToIgnoreCase("idd") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(395));
			}
			return 395;
		
		} else if (ext.compareToIgnoreCase("idq") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(396));
			}
			return 396;
		
		} else if (ext.compareToIgnoreCase("iff") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(397));
			}
			return 397;
		
		} else if (ext.compareToIgnoreCase("igf") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(398));
			}
			return 398;
		
		} else if (ext.compareToIgnoreCase("iif") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(399));
			}
			// "iif" returns 399. No branch returns 400 to 429.
			return 399;
		
		} else if (ext.compareToIgnoreCase("ima") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(430));
			}
			// "ima" returns 430.
			return 430;
		
		} else if (ext.compareToIgnoreCase("img") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(431));
			}
			return 431;
		
		} else if (ext.compareToIgnoreCase("inc") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(432));
			}
			return 432;
		
		} else if (ext.compareToIgnoreCase("inf") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(433));
			}
			return 433;
		
		} else if (ext.compareToIgnoreCase("ini") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(434));
			}
			return 434;
		
		} else if (ext.compareToIgnoreCase("inp") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(435));
			}
			return 435;
		
		} else if (ext.compareToIgnoreCase("ins") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(437));
			}
			// "ins" returns 437. Nothing returns 436.
			return 437;
		
		} else if (ext.compareToIgnoreCase("iso") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(438));
			}
			return 438;
		
		} else if (ext.compareToIgnoreCase("isp") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(439));
			}
			return 439;
		
		} else if (ext.compareToIgnoreCase("isu") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(440));
			}
			return 440;
		
		} else if (ext.compareToIgnoreCase("it") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(441));
			}
			return 441;
		
		} else if (ext.compareToIgnoreCase("iw") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(442));
			}
			return 442;
		
		} else if (ext.compareToIgnoreCase("jar") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(443));
			}
			return 443;
		
		} else if (ext.compareToIgnoreCase("java") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(444));
			}
			// "java" returns 444.
			return 444;
		
		} else if (ext.compareToIgnoreCase("jbf") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(445));
			}
			return 445;
		
		} else if (ext.compareToIgnoreCase("jff") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(446));
			}
			return 446;
		
		} else if (ext.compareToIgnoreCase("jif") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(447));
			}
			return 447;
		
		} else if (ext.compareToIgnoreCase("jmp") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(448));
			}
			return 448;
		
		} else if (ext.compareToIgnoreCase("jn1") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(449));
			}
			return 449;
		
		} else if (ext.compareToIgnoreCase("jpeg") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(450));
			}
			// "jpeg" returns 450, while "jpg" returned 6 near the top. Nothing returns 451.
			return 450;
		
		} else if (ext.compareToIgnoreCase("js") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(452));
			}
			return 452;
		
		} else if (ext.compareToIgnoreCase("jtf") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(453));
			}
			return 453;
		
		} else if (ext.compareToIgnoreCase("kdc") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(454));
			}
			return 454;
		
		} else if (ext.compareToIgnoreCase("kfx") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(455));
			}
			return 455;
		
		} else if (ext.compareToIgnoreCase("kye") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(456));
			}
			return 456;
		
		} else if (ext.compareToIgnoreCase("lbm") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(457));
			}
			return 457;
		
		} else if (ext.compareToIgnoreCase("ldb") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(458));
			}
			return 458;
		
		} else if (ext.compareToIgnoreCase("leg") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(459));
			}
			return 459;
		
		} else if (ext.compareToIgnoreCase("lha") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(460));
			}
			return 460;
		
		} else if (ext.compareToIgnoreCase("lib") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(461));
			}
			return 461;
		
		} else if (ext.compareToIgnoreCase("lis") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(462));
			}
			return 462;
		
		} else if (ext.compareToIgnoreCase("log") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(463));
			}
			return 463;
		
		} else if (ext.compareToIgnoreCase("lpd") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(464));
			}
			return 464;
		
		} else if (ext.compareToIgnoreCase("lrc") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(465));
			}
			return 465;
		
		} else if (ext.compareToIgnoreCase("lst") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(466));
			}
			return 466;
		
		} else if (ext.compareToIgnoreCase("lwo") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(467));
			}
			return 467;
		
		} else if (ext.compareToIgnoreCase("lwp") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(468));
			}
			return 468;
		
		} else if (ext.compareToIgnoreCase("lzh") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(469));
			}
			// "lzh" returns 469. No branch returns 470 to 479.
			return 469;
		
		} else if (ext.compareToIgnoreCase("lzs") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(480));
			}
			// "lzs" returns 480.
			return 480;
		
		} else if (ext.compareToIgnoreCase("m3d") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(481));
			}
			return 481;
		
		} else if (ext.compareToIgnoreCase("mac") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(482));
			}
			return 482;
		
		} else if (ext.compareToIgnoreCase("mad") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(483));
			}
			return 483;
		
		} else if (ext.compareToIgnoreCase("maf") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(484));
			}
			return 484;
		
		} else if (ext.compareToIgnoreCase("mak") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(485));
			}
			return 485;
		
		} else if (ext.compareToIgnoreCase("mam") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(486));
			}
			return 486;
		
		} else if (ext.compareToIgnoreCase("map") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(487));
			}
			return 487;
		
		} else if (ext.compareToIgnoreCase("maq") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(488));
			}
			return 488;
		
		} else if (ext.compareToIgnoreCase("mar") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(489));
			}
			return 489;
		
		} else if (ext.compareToIgnoreCase("mas") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(490));
			}
			return 490;
		
		} else if (ext.compareToIgnoreCase("mat") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(491));
			}
			return 491;
		
		} else if (ext.compareToIgnoreCase("max") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(492));
			}
			return 492;
		
		} else if (ext.compareToIgnoreCase("maz") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(493));
			}
			return 493;
		
		} else if (ext.compareToIgnoreCase("mb1") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(494));
			}
			return 494;
		
		} else if (ext.compareToIgnoreCase("mcc") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(495));
			}
			return 495;
		
		} else if (ext.compareToIgnoreCase("mcs") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(496));
			}
			return 496;
		
		} else if (ext.compareToIgnoreCase("mcw") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(497));
			}
			return 497;
		
		} else if (ext.compareToIgnoreCase("mda") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(498));
			}
			return 498;
		
		} else if (ext.compareToIgnoreCase("mdb") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(499));
			}
			// "mdb" returns 499. No branch returns 500 to 529.
			return 499;
		
		} else if (ext.compareToIgnoreCase("mde") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(530));
			}
			// "mde" returns 530. Nothing returns 531.
			return 530;
		
		} else if (ext.compareToIgnoreCase("mdl") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(532));
			}
			return 532;
		
		} else if (ext.compareToIgnoreCase("mdn") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(533));
			}
			return 533;
		
		} else if (ext.compareToIgnoreCase("mdw") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(534));
			}
			return 534;
		
		} else if (ext.compareToIgnoreCase("mdz") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(535));
			}
			return 535;
		
		} else if (ext.compareToIgnoreCase("med") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(536));
			}
			return 536;
		
		} else if (ext.compareToIgnoreCase("mer") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(537));
			}
			return 537;
		
		} else if (ext.compareToIgnoreCase("met") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(538));
			}
			return 538;
		
		} else if (ext.compareToIgnoreCase("mi") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(539));
			}
			return 539;
		
		} else if (ext.compareToIgnoreCase("mic") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(540));
			}
			return 540;
		
		} else if (ext.compareToIgnoreCase("mid") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(541));
			}
			return 541;
		
		} else if (ext.compareToIgnoreCase("mmf") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(542));
			}
			return 542;
		
		} else if (ext.compareToIgnoreCase("mmm") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(543));
			}
			// "mmm" returns 543. Nothing returns 544.
			return 543;
		
		} else if (ext.compareToIgnoreCase("mod") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(545));
			}
			return 545;
		
		} else if (ext.compareToIgnoreCase("mov") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(546));
			}
			return 546;
		
		} else if (ext.compareToIgnoreCase("mpe") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(547));
			}
			// "mpe" returns 547, a third code besides "mpg" (12) and "mpeg" (13). Nothing returns
			// 548 to 550.
			return 547;
		
		} else if (ext.compareToIgnoreCase("mpp") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(551));
			}
			// "mpp" returns 551. Nothing returns 552.
			return 551;
		
		} else if (ext.compareToIgnoreCase("msg") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(553));
			}
			return 553;
		
		} else if (ext.compareToIgnoreCase("msn") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(554));
			}
			return 554;
		
		} else if (ext.compareToIgnoreCase("msp") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(555));
			}
			return 555;
		
		} else if (ext.compareToIgnoreCase("mtm") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(556));
			}
			return 556;
		
		} else if (ext.compareToIgnoreCase("mus") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(557));
			}
			return 557;
		
		} else if (ext.compareToIgnoreCase("mvb") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(558));
			}
			return 558;
		
		} else if (ext.compareToIgnoreCase("mwp") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(559));
			}
			return 559;
		
		} else if (ext.compareToIgnoreCase("nap") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(560));
			}
			return 560;
		
		} else if (ext.compareToIgnoreCase("ncb") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(561));
			}
			return 561;
		
		} else if (ext.compareToIgnoreCase("nsf") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(562));
			}
			return 562;
		
		} else if (ext.compareToIgnoreCase("nst") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(563));
			}
			return 563;
		
		} else if (ext.compareToIgnoreCase("ntf") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(564));
			}
			return 564;
		
		} else if (ext.compareToIgnoreCase("obd") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(565));
			}
			return 565;
		
		} else if (ext.compareToIgnoreCase("obj") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(566));
			}
			return 566;
		
		} else if (ext.compareToIgnoreCase("obz") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(567));
			}
			return 567;
		
		} else if (ext.compareToIgnoreCase("ocx") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(568));
			}
			return 568;
		
		} else if (ext.compareToIgnoreCase("ofn") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(569));
			}
			// "ofn" returns 569. No branch returns 570 to 579.
			return 569;
		
		} else if (ext.compareToIgnoreCase("oft") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(580));
			}
			// "oft" returns 580.
			return 580;
		
		} else if (ext.compareToIgnoreCase("okt") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(581));
			}
			return 581;
		
		} else if (ext.compareToIgnoreCase("olb") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(582));
			}
			return 582;
		
		} else if (ext.compareToIgnoreCase("ole") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(583));
			}
			return 583;
		
		} else if (ext.compareToIgnoreCase("opt") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(584));
			}
			return 584;
		
		} else if (ext.compareToIgnoreCase("org") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(585));
			}
			return 585;
		
		} else if (ext.compareToIgnoreCase("or2") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(586));
			}
			return 586;
		
		} else if (ext.compareToIgnoreCase("or3") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(587));
			}
			return 587;
		
		} else if (ext.compareToIgnoreCase("p10") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(588));
			}
			return 588;
		
		} else if (ext.compareToIgnoreCase("pab") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(589));
			}
			return 589;
		
		} else if (ext.compareToIgnoreCase("pak") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(590));
			}
			return 590;
		
		} else if (ext.compareToIgnoreCase("pal") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(591));
			}
			return 591;
		
		} else if (ext.compareToIgnoreCase("pat") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(592));
			}
			return 592;
		
		} else if (ext.compareToIgnoreCase("pbk") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(593));
			}
			return 593;
		
		} else if (ext.compareToIgnoreCase("pbm") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(594));
			}
			return 594;
		
		} else if (ext.compareToIgnoreCase("pcl") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(596));
			}
			// "pcl" returns 596. Nothing returns 595.
			return 596;
		
		} else if (ext.compareToIgnoreCase("pcs") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(597));
			}
			return 597;
		
		} else if (ext.compareToIgnoreCase("pct") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(598));
			}
			return 598;
		
		} else if (ext.compareToIgnoreCase("pcx") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(599));
			}
			// "pcx" returns 599. No branch returns 600 to 631.
			return 599;
		
		} else if (ext.compareToIgnoreCase("pdq") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(632));
			}
			// "pdq" returns 632.
			return 632;
		
		} else if (ext.compareToIgnoreCase("pfa") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(633));
			}
			return 633;
		
		} else if (ext.compareToIgnoreCase("pfb") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(634));
			}
			return 634;
		
		} else if (ext.compareToIgnoreCase("pfc") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(635));
			}
			return 635;
		
		} else if (ext.compareToIgnoreCase("pfm") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(636));
			}
			return 636;
			
		} else if (ext.compareToIgnoreCase("pgl") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(637));
			}
			return 637;
		
		} else if (ext.compareToIgnoreCase("pgm") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(638));
			}
			return 638;
		
		} else if (ext.compareToIgnoreCase("pic") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(641));
			}
			// "pic" returns 641. Nothing returns 639, 640 or 642.
			return 641;
		
		} else if (ext.compareToIgnoreCase("pif") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(643));
			}
			return 643;
		
		} else if (ext.compareToIgnoreCase("pig") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(644));
			}
			return 644;
		
		} else if (ext.compareToIgnoreCase("pin") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(645));
			}
			return 645;
		
		} else if (ext.compareToIgnoreCase("pix") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(646));
			}
			return 646;
		
		} else if (ext.compareToIgnoreCase("pj") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(647));
			}
			return 647;
		
		} else if (ext.compareToIgnoreCase("pkg") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(648));
			}
			return 648;
		
		} else if (ext.compareToIgnoreCase("pl") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(649));
			}
			return 649;
		
		} else if (ext.compareToIgnoreCase("plt") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(651));
			}
			// "plt" returns 651. Nothing returns 650.
			return 651;
		
		} else if (ext.compareToIgnoreCase("pm5") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(652));
			}
			return 652;
		
		} else if (ext.compareToIgnoreCase("pm6") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(653));
			}
			return 653;
		
		} else if (ext.compareToIgnoreCase("p65") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(654));
			}
			return 654;
		
		} else if (ext.compareToIgnoreCase("pnt") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(657));
			}
			// "pnt" returns 657. Nothing returns 655 or 656.
			return 657;
		
		} else if (ext.compareToIgnoreCase("pot") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(658));
			}
			return 658;
		
		} else if (ext.compareToIgnoreCase("pp4") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(659));
			}
			return 659;
		
		} else if (ext.compareToIgnoreCase("ppa") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(660));
			}
			return 660;
		
		} else if (ext.compareToIgnoreCase("ppm") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(661));
			}
			return 661;
		
		} else if (ext.compareToIgnoreCase("pps") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(662));
			}
			return 662;
		
		} else if (ext.compareToIgnoreCase("pre") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(664));
			}
			// "pre" returns 664. "ppt" was matched near the top and returns 663.
			return 664;
		
		} else if (ext.compareToIgnoreCase("prf") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(665));
			}
			return 665;
		
		} else if (ext.compareToIgnoreCase("prn") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(666));
			}
			return 666;
		
		} else if (ext.compareToIgnoreCase("prs") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(667));
			}
			return 667;
		
		} else if (ext.compareToIgnoreCase("prz") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(668));
			}
			return 668;
		
		} else if (ext.compareToIgnoreCase("ps") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(669));
			}
			// "ps" returns 669. No branch returns 670 to 680.
			return 669;
		
		} else if (ext.compareToIgnoreCase("pst") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(681));
			}
			// "pst" returns 681.
			return 681;
		
		} else if (ext.compareToIgnoreCase("ptm") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(682));
			}
			return 682;
		
		} else if (ext.compareToIgnoreCase("pub") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(684));
			}
			// "pub" returns 684. Nothing returns 683.
			return 684;
		
		} else if (ext.compareToIgnoreCase("pwd") == 0) {
			
			if (_LOG.bePath()) {
				// Here the exit record is the plain Integer 685 and the entry record held the raw
				// argument. Unlike the "pwd" branch of getTypeAsString, neither goes through
				// PasswordLogFormatter.
				_LOG.exiting("getType",new Integer(685));
			}
			return 685;
		
		} else if (ext.compareToIgnoreCase("pwz") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(686));
			}
			return 686;
		
		} else if (ext.compareToIgnoreCase("pxl") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(687));
			}
			return 687;
		
		} else if (ext.compareToIgnoreCase("qad") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(688));
			}
			return 688;
		
		} else if (ext.compareToIgnoreCase("qbw") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(689));
			}
			return 689;
		
		} else if (ext.compareToIgnoreCase("qdt") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(690));
			}
			return 690;
		
		} else if (ext.compareToIgnoreCase("qlb") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(691));
			}
			return 691;
		
		} else if (ext.compareToIgnoreCase("qry") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(692));
			}
			return 692;
		
		} else if (ext.compareToIgnoreCase("qt") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(693));
			}
			return 693;
		
		} else if (ext.compareToIgnoreCase("qtm") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(694));
			}
			return 694;
		
		} else if (ext.compareToIgnoreCase("qxd") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(695));
			}
			return 695;
		
		} else if (ext.compareToIgnoreCase("r") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(696));
			}
			// The single letter "r" returns 696.
			return 696;
		
		} else if (ext.compareToIgnoreCase("ra") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(697));
			}
			return 697;
		
		} else if (ext.compareToIgnoreCase("ram") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(698));
			}
			return 698;
		
		} else if (ext.compareToIgnoreCase("ras") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(699));
			}
			// "ras" returns 699. No branch returns 700 to 729.
			return 699;
		
		} else if (ext.compareToIgnoreCase("raw") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(730));
			}
			// "raw" returns 730.
			return 730;
		
		} else if (ext.compareToIgnoreCase("rc") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(731));
			}
			return 731;
		
		} else if (ext.compareToIgnoreCase("rec") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(732));
			}
			return 732;
		
		} else if (ext.compareToIgnoreCase("reg") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(733));
			}
			return 733;
		
		} else if (ext.compareToIgnoreCase("res") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(734));
			}
			return 734;
		
		} else if (ext.compareToIgnoreCase("rft") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(735));
			}
			return 735;
		
		} else if (ext.compareToIgnoreCase("rle") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(736));
			}
			return 736;
		
		} else if (ext.compareToIgnoreCase("rm") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(737));
			}
			return 737;
		
		} else if (ext.compareToIgnoreCase("rmi") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(738));
			}
			return 738;
		
		} else if (ext.compareToIgnoreCase("rov") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(739));
			}
			return 739;
		
		} else if (ext.compareToIgnoreCase("rpt") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(740));
			}
			return 740;
		
		} else if (ext.compareToIgnoreCase("rtf") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(741));
			}
			return 741;
		
		} else if (ext.compareToIgnoreCase("rtm") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(742));
			}
			return 742;
		
		} else if (ext.compareToIgnoreCase("sam") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(743));
			}
			return 743;
		
		} else if (ext.compareToIgnoreCase("sav") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(744));
			}
			return 744;
		
		} else if (ext.compareToIgnoreCase("scc") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(745));
			}
			// "scc" returns 745. Nothing returns 746.
			return 745;
		
		} else if (ext.compareToIgnoreCase("scd") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(747));
			}
			return 747;
		
		} else if (ext.compareToIgnoreCase("sch") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(748));
			}
			return 748;
		
		} else if (ext.compareToIgnoreCase("scn") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(749));
			}
			return 749;
		
		} else if (ext.compareToIgnoreCase("scp") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(750));
			}
			// "scp" returns 750. Nothing returns 751.
			return 750;
		
		} else if (ext.compareToIgnoreCase("scr") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(752));
			}
			return 752;
		
		} else if (ext.compareToIgnoreCase("sct") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(753));
			}
			return 753;
		
		} else if (ext.compareToIgnoreCase("sc2") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(754));
			}
			return 754;
		
		} else if (ext.compareToIgnoreCase("sdl") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(755));
			}
			return 755;
		
		} else if (ext.compareToIgnoreCase("sdr") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(756));
			}
			return 756;
		
		} else if (ext.compareToIgnoreCase("sdt") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(757));
			}
			return 757;
		
		} else if (ext.compareToIgnoreCase("sea") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(758));
			}
			return 758;
		
		} else if (ext.compareToIgnoreCase("sep") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(759));
			}
			return 759;
		
		} else if (ext.compareToIgnoreCase("shb") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(760));
			}
			return 760;
		
		} else if (ext.compareToIgnoreCase("shg") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(761));
			}
			return 761;
		
		} else if (ext.compareToIgnoreCase("shs") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(762));
			}
			return 762;
		
		} else if (ext.compareToIgnoreCase("shw") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(763));
			}
			return 763;
		
		} else if (ext.compareToIgnoreCase("sit") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(764));
			}
			return 764;
		
		} else if (ext.compareToIgnoreCase("slk") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(765));
			}
			// "slk" returns 765. Nothing returns 766.
			return 765;
		
		} else if (ext.compareToIgnoreCase("sqc") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(767));
			}
			return 767;
		
		} else if (ext.compareToIgnoreCase("sqr") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(768));
			}
			return 768;
		
		} else if (ext.compareToIgnoreCase("stm") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(769));
			}
			// "stm" returns 769. No branch returns 770 to 779.
			return 769;
		
		} else if (ext.compareToIgnoreCase("sty") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(780));
			}
			// "sty" returns 780.
			return 780;
		
		} else if (ext.compareToIgnoreCase("svx") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(781));
			}
			return 781;
		
		} else if (ext.compareToIgnoreCase("sys") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(782));
			}
			return 782;
		
		} else if (ext.compareToIgnoreCase("s3m") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(783));
			}
			return 783;
		
		} else if (ext.compareToIgnoreCase("tar") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(784));
			}
			return 784;
		
		} else if (ext.compareToIgnoreCase("taz") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(785));
			}
			return 785;
		
		} else if (ext.compareToIgnoreCase("tex") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(786));
			}
			return 786;
		
		} else if (ext.compareToIgnoreCase("tga") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(787));
			}
			return 787;
		
		} else if (ext.compareToIgnoreCase("tgz") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(788));
			}
			return 788;
		
		} else if (ext.compareToIgnoreCase("theme") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(789));
			}
			// "theme" returns 789.
			return 789;
		
		} else if (ext.compareToIgnoreCase("thn") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(790));
			}
			return 790;
		
		} else if (ext.compareToIgnoreCase("tiff") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(792));
			}
			// "tiff" returns 792, while "tif" returned 7 near the top. Nothing returns 791.
			return 792;
		
		} else if (ext.compareToIgnoreCase("tig") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(793));
			}
			return 793;
		
		} else if (ext.compareToIgnoreCase("tlb") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(794));
			}
			return 794;
		
		} else if (ext.compareToIgnoreCase("tmp") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(795));
			}
			return 795;
		
		} else if (ext.compareToIgnoreCase("trm") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(796));
			}
			return 796;
		
		} else if (ext.compareToIgnoreCase("trn") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(797));
			}
			return 797;
		
		} else if (ext.compareToIgnoreCase("ttf") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(798));
			}
			return 798;
		
		} else if (ext.compareToIgnoreCase("twf") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(799));
			}
			// "twf" returns 799. No branch returns 800 to 829.
			return 799;
		
		} else if (ext.compareToIgnoreCase("tww") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(830));
			}
			// "tww" returns 830.
			return 830;
		
		} else if (ext.compareToIgnoreCase("tx8") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(831));
			}
			return 831;
		
		} else if (ext.compareToIgnoreCase("t2t") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(833));
			}
			// "t2t" returns 833. Nothing returns 832.
			return 833;
		
		} else if (ext.compareToIgnoreCase("udf") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(834));
			}
			return 834;
		
		} else if (ext.compareToIgnoreCase("ult") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(835));
			}
			return 835;
		
		} else if (ext.compareToIgnoreCase("url") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(836));
			}
			return 836;
		
		} else if (ext.compareToIgnoreCase("use") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(837));
			}
			return 837;
		
		} else if (ext.compareToIgnoreCase("vbp") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(838));
			}
			return 838;
		
		} else if (ext.compareToIgnoreCase("vbw") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(839));
			}
			return 839;
		
		} else if (ext.compareToIgnoreCase("vbx") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(840));
			}
			return 840;
		
		} else if (ext.compareToIgnoreCase("vcf") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(841));
			}
			return 841;
		
		} else if (ext.compareToIgnoreCase("vda") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(842));
			}
			return 842;
		
		} else if (ext.compareToIgnoreCase("vi") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(843));
			}
			return 843;
		
		} else if (ext.compareToIgnoreCase("vlb") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(844));
			}
			return 844;
		
		} else if (ext.compareToIgnoreCase("voc") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(845));
			}
			return 845;
		
		} else if (ext.compareToIgnoreCase("vp") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(846));
			}
			// "vp" returns 846. "vsd" was matched near the top and returns 847.
			return 846;
		
		} else if (ext.compareToIgnoreCase("vst") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(848));
			}
			return 848;
		
		} else if (ext.compareToIgnoreCase("vsw") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(849));
			}
			return 849;
		
		} else if (ext.compareToIgnoreCase("vxd") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(850));
			}
			return 850;
		
		} else if (ext.compareToIgnoreCase("wad") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(851));
			}
			return 851;
		
		} else if (ext.compareToIgnoreCase("wb1") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(853));
			}
			// "wb1" returns 853. Nothing returns 852.
			return 853;
		
		} else if (ext.compareToIgnoreCase("wb2") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(854));
			}
			return 854;
		
		} else if (ext.compareToIgnoreCase("wbk") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(855));
			}
			return 855;
		
		} else if (ext.compareToIgnoreCase("wbl") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(856));
			}
			return 856;
		
		} else if (ext.compareToIgnoreCase("wcm") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(857));
			}
			return 857;
		
		} else if (ext.compareToIgnoreCase("wdb") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(858));
			}
			return 858;
		
		} else if (ext.compareToIgnoreCase("web") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(859));
			}
			return 859;
		
		} else if (ext.compareToIgnoreCase("wgp") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(860));
			}
			return 860;
		
		} else if (ext.compareToIgnoreCase("wid") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(861));
			}
			return 861;
		
		} else if (ext.compareToIgnoreCase("wil") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(862));
			}
			return 862;
		
		} else if (ext.compareToIgnoreCase("wiz") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(863));
			}
			return 863;
		
		} else if (ext.compareToIgnoreCase("wk1") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(864));
			}
			return 864;
		
		} else if (ext.compareToIgnoreCase("wk3") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(865));
			}
			return 865;
		
		} else if (ext.compareToIgnoreCase("wk4") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(866));
			}
			return 866;
		
		} else if (ext.compareToIgnoreCase("wks") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(868));
			}
			// "wks" returns 868. Nothing returns 867.
			return 868;
		
		} else if (ext.compareToIgnoreCase("wlf") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(869));
			}
			// "wlf" returns 869. No branch returns 870 to 879.
			return 869;
		
		} else if (ext.compareToIgnoreCase("wll") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(880));
			}
			// "wll" returns 880.
			return 880;
		
		} else if (ext.compareToIgnoreCase("wmf") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(881));
			}
			return 881;
		
		} else if (ext.compareToIgnoreCase("wow") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(882));
			}
			return 882;
		
		} else if (ext.compareToIgnoreCase("wp") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(883));
			}
			return 883;
		
		} else if (ext.compareToIgnoreCase("wpw") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(884));
			}
			return 884;
		
		} else if (ext.compareToIgnoreCase("wp4") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(885));
			}
			return 885;
		
		} else if (ext.compareToIgnoreCase("wp5") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(886));
			}
			return 886;
		
		} else if (ext.compareToIgnoreCase("wp6") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(887));
			}
			return 887;
		
		} else if (ext.compareToIgnoreCase("wpd") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(889));
			}
			// "wpd" returns 889. Nothing returns 888.
			return 889;
		
		} else if (ext.compareToIgnoreCase("wpg") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(890));
			}
			return 890;
		
		} else if (ext.compareToIgnoreCase("wps") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(891));
			}
			return 891;
		
		} else if (ext.compareToIgnoreCase("wpt") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(892));
			}
			return 892;
		
		} else if (ext.compareToIgnoreCase("wq1") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(893));
			}
			return 893;
		
		} else if (ext.compareToIgnoreCase("wq2") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(894));
			}
			return 894;
		
		} else if (ext.compareToIgnoreCase("wri") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(895));
			}
			return 895;
		
		} else if (ext.compareToIgnoreCase("wrl") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(896));
			}
			return 896;
		
		} else if (ext.compareToIgnoreCase("ws1") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(897));
			}
			return 897;
		
		} else if (ext.compareToIgnoreCase("ws2") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(898));
			}
			return 898;
		
		} else if (ext.compareToIgnoreCase("ws3") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(899));
			}
			// "ws3" returns 899. "xml" was matched near the top and returns 900, and nothing
			// returns 901 to 929.
			return 899;
		
		} else if (ext.compareToIgnoreCase("ws4") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(930));
			}
			// "ws4" returns 930.
			return 930;
		
		} else if (ext.compareToIgnoreCase("ws5") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(931));
			}
			return 931;
		
		} else if (ext.compareToIgnoreCase("ws6") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(932));
			}
			return 932;
		
		} else if (ext.compareToIgnoreCase("ws7") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(933));
			}
			return 933;
		
		} else if (ext.compareToIgnoreCase("wsd") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(934));
			}
			return 934;
		
		} else if (ext.compareToIgnoreCase("wvl") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(935));
			}
			return 935;
		
		} else if (ext.compareToIgnoreCase("xar") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(936));
			}
			return 936;
		
		} else if (ext.compareToIgnoreCase("xla") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(937));
			}
			return 937;
		
		} else if (ext.compareToIgnoreCase("xlb") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(938));
			}
			return 938;
		
		} else if (ext.compareToIgnoreCase("xlc") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(939));
			}
			return 939;
		
		} else if (ext.compareToIgnoreCase("xld") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(940));
			}
			return 940;
		
		} else if (ext.compareToIgnoreCase("xlk") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(941));
			}
			return 941;
		
		} else if (ext.compareToIgnoreCase("xlm") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(942));
			}
			// "xlm" returns 942. "xls" was matched near the top and returns 943.
			return 942;
		
		} else if (ext.compareToIgnoreCase("xlt") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(944));
			}
			return 944;
		
		} else if (ext.compareToIgnoreCase("xlv") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(945));
			}
			return 945;
		
		} else if (ext.compareToIgnoreCase("xlw") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(946));
			}
			return 946;
		
		} else if (ext.compareToIgnoreCase("xm") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(947));
			}
			return 947;
		
		} else if (ext.compareToIgnoreCase("xr1") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(948));
			}
			return 948;
		
		} else if (ext.compareToIgnoreCase("xtp") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(949));
			}
			return 949;
		
		} else if (ext.compareToIgnoreCase("xy3") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(950));
			}
			return 950;
		
		} else if (ext.compareToIgnoreCase("xy4") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(951));
			}
			return 951;
		
		} else if (ext.compareToIgnoreCase("xyp") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(952));
			}
			return 952;
		
		} else if (ext.compareToIgnoreCase("xyw") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(953));
			}
			return 953;
		
		} else if (ext.compareToIgnoreCase("yal") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(954));
			}
			return 954;
		
		} else if (ext.compareToIgnoreCase("ybk") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(955));
			}
			return 955;
		
		} else if (ext.compareToIgnoreCase("z") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(956));
			}
			// The single letter "z" returns 956. Nothing returns 957.
			return 956;
		
		} else if (ext.compareToIgnoreCase("zoo") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(958));
			}
			// "zoo" returns 958, the last branch before the fallback.
			return 958;
		
		} else {
			
			// unknown extension
			if (_LOG.bePath()) {
				// The fallback logs 0, the same value the "dat" branch logs, so the log does not
				// separate the two either.
				_LOG.exiting("getType",new Integer(0));
			}
			// Worked case: getType("docx") matches no branch, because "doc" must equal the whole
			// string, and returns 0. getTypeAsString(0) then yields "dat".
			return 0;
		
		}
	}

	/**
	 * Resolves a class by name, turning a missing class into NoClassDefFoundError. The logger
	 * initializer above caches the result in class$com$sap$mdm$internal$blobs$ExtensionType.
	 */
	static Class class$(String className)
	{
		// Class.forName can only fail here with the checked ClassNotFoundException. The catch
		// turns it into an Error, so the logger initializer that calls this method needs no throws
		// clause or try block.
		try
		{
			// Uses the single-argument Class.forName, which loads and initialises the named class
			// through the caller's class loader. The name passed in is this class's own.
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			// Only the message is carried over: NoClassDefFoundError(String) takes no cause, so
			// the ClassNotFoundException is not chained. An error thrown here during static
			// initialisation would prevent the class from initialising.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
