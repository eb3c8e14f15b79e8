package com.sap.mdm.internal.blobs;

import com.sap.mdm.logging.MdmLogger;

/*
 * Integer codes for file name extensions.
 */
public class ExtensionType
{
	/**
	 * Holds the Class object for this type; it is filled on first use by the lookup by name in the
	 * logger initializer below, and later reads reuse it.
	 */
	static Class class$com$sap$mdm$internal$blobs$ExtensionType;
	/**
	 * Class Logger.
	 */
	private static final MdmLogger _LOG = MdmLogger.getLogger(class$com$sap$mdm$internal$blobs$ExtensionType == null ? (class$com$sap$mdm$internal$blobs$ExtensionType = class$("com.sap.mdm.internal.blobs.ExtensionType")) : class$com$sap$mdm$internal$blobs$ExtensionType);

	/**
	 * DAT has code 0, which is also the value an unset int field or array element holds in Java,
	 * so such a value reads as DAT.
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
	 * VSS and VSL continue after XML at 900, using 980 and 981, above the rest of the listed
	 * codes. VSD, declared just above, is 847 and falls between VP at 846 and VST at 848.
	 */
	public final static int VSS = 980;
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
	 * Codes written as row * 18 + offset are compile-time constants: ABK is 1 * 18 + 12 = 30 and
	 * AD is 1 * 18 + 18 = 36. Changing the arithmetic changes the code itself.
	 */
	public final static int ABK = 1 * 18 + 12;

	public final static int ACL = 1 * 18 + 13;

	public final static int ACM = 1 * 18 + 14;

	public final static int ACP = 1 * 18 + 15;

	public final static int ACT = 1 * 18 + 16;

	public final static int ACV = 1 * 18 + 17;

	public final static int AD = 1 * 18 + 18;

	/**
	 * The next row starts at offset 1, so ADB is 2 * 18 + 1 = 37, one above AD at 36, and the
	 * sequence has no gap there.
	 */
	public final static int ADB = 2 * 18 + 1;

	public final static int ADD = 2 * 18 + 2;

	public final static int ADM = 2 * 18 + 3;

	public final static int ADP = 2 * 18 + 4;

	public final static int ADR = 2 * 18 + 5;

	/**
	 * Adobe Type Manager Font Metric Information
	 */
	public final static int AFM = 2 * 18 + 6;

	public final static int AF2 = 2 * 18 + 7;

	public final static int AF3 = 2 * 18 + 8;

	/**
	 * Adobe Illustrator Format
	 */
	public final static int AI = 2 * 18 + 9;

	/**
	 * Offset 10 of row 2 is not used, so AI is 2 * 18 + 9 = 45 and ALB is 2 * 18 + 11 = 47,
	 * leaving 46 unassigned.
	 */
	public final static int ALB = 2 * 18 + 11;

	public final static int ALL = 2 * 18 + 12;

	public final static int AMS = 2 * 18 + 13;

	public final static int ANC = 2 * 18 + 14;

	public final static int ANI = 2 * 18 + 15;

	public final static int ANS = 2 * 18 + 16;

	public final static int API = 2 * 18 + 17;

	public final static int APR = 2 * 18 + 18;

	public final static int APS = 3 * 18 + 1;

	public final static int ARC = 3 * 18 + 2;

	public final static int ARJ = 3 * 18 + 3;

	public final static int ART = 3 * 18 + 4;

	public final static int ASA = 3 * 18 + 5;

	public final static int ASC = 3 * 18 + 6;

	public final static int ASD = 3 * 18 + 7;

	public final static int ASM = 3 * 18 + 8;

	/**
	 * VBScript Web Page
	 */
	public final static int ASP = 3 * 18 + 9;

	public final static int AST = 3 * 18 + 10;

	public final static int ATT = 3 * 18 + 11;

	/**
	 * Offset 12 of row 3 is not used: ATT is 65 and AWD is 67, so 66 is unassigned.
	 */
	public final static int AWD = 3 * 18 + 13;

	/**
	 * Backup File
	 */
	public final static int BAK = 3 * 18 + 14;

	public final static int BAS = 3 * 18 + 15;

	/**
	 * Batch File
	 */
	public final static int BAT = 4 * 18 + 8;

	public final static int BFC = 4 * 18 + 9;

	public final static int BG = 4 * 18 + 10;

	public final static int BI = 4 * 18 + 11;

	public final static int BIF = 4 * 18 + 12;

	/**
	 * Binary File
	 */
	public final static int BIN = 4 * 18 + 13;

	public final static int BK = 4 * 18 + 14;

	public final static int BKS = 4 * 18 + 15;

	public final static int BMK = 4 * 18 + 16;

	/**
	 * BMK is 4 * 18 + 16 = 88 and BM1 is 4 * 18 + 18 = 90, so 89 is unassigned.
	 */
	public final static int BM1 = 4 * 18 + 18;

	public final static int BRX = 5 * 18 + 1;

	public final static int BSP = 5 * 18 + 2;

	public final static int BS1 = 5 * 18 + 3;

	public final static int BTM = 5 * 18 + 4;

	public final static int B4 = 5 * 18 + 5;

	/**
	 * C Source Code
	 */
	public final static int C = 5 * 18 + 6;

	public final static int CAB = 5 * 18 + 7;

	/**
	 * CAB is 5 * 18 + 7 = 97 and CAL is 5 * 18 + 9 = 99, skipping 98. From CAS onward the codes
	 * are written as plain literals, starting at 130.
	 */
	public final static int CAL = 5 * 18 + 9;

	public final static int CAS = 130;

	public final static int CAT = 131;

	public final static int CB = 132;

	public final static int CCB = 133;

	public final static int CCF = 134;

	public final static int CCH = 135;

	public final static int CCM = 136;

	public final static int CDA = 137;

	public final static int CDF = 138;

	public final static int CDI = 139;

	public final static int CDR = 140;

	public final static int CDT = 141;

	public final static int CDX = 142;

	public final static int CEL = 143;

	public final static int CFB = 144;

	public final static int CFG = 145;

	public final static int CGI = 146;

	/**
	 * Computer Graphics Metafile
	 */
	public final static int CGM = 147;

	public final static int CH = 148;

	public final static int CHK = 149;

	public final static int CHP = 150;

	public final static int CIL = 151;

	public final static int CIM = 152;

	public final static int CIN = 153;

	public final static int CK1 = 154;

	public final static int CK2 = 155;

	public final static int CK3 = 156;

	public final static int CK4 = 157;

	public final static int CK5 = 158;

	public final static int CK6 = 159;

	/**
	 * Compiled Java(TM) Class
	 */
	public final static int CLASS = 160;

	public final static int CLP = 161;

	public final static int CLS = 162;

	/**
	 * Windows Command File
	 */
	public final static int CMD = 163;

	public final static int CMF = 164;

	public final static int CMP = 165;

	public final static int CMV = 166;

	public final static int CMX = 167;

	public final static int CNF = 168;

	public final static int CNM = 169;

	/**
	 * The codes jump from 169 to 180 here, and from 199 to 230 at CTL. Codes that no constant uses
	 * stay free, so a new extension can take one without moving existing values.
	 */
	public final static int CNQ = 180;

	public final static int CNT = 181;

	/**
	 * COBOL Source
	 */
	public final static int COB = 182;

	public final static int COD = 183;

	/**
	 * MS DOS Program
	 */
	public final static int COM = 184;

	public final static int CPD = 185;

	public final static int CPE = 186;

	public final static int CPI = 187;

	public final static int CPL = 188;

	/**
	 * C/C++ Source Code
	 */
	public final static int CPP = 189;

	public final static int CPR = 190;

	public final static int CPT = 191;

	public final static int CPX = 192;

	public final static int CRD = 193;

	public final static int CRP = 194;

	public final static int CRT = 195;

	public final static int CSC = 196;

	public final static int CSP = 197;

	public final static int CSV = 198;

	public final static int CT = 199;

	public final static int CTL = 230;

	/**
	 * audio CD description file
	 */
	public final static int CUE = 231;

	/**
	 * Static Windows Cursor
	 */
	public final static int CUR = 232;

	public final static int CUT = 233;

	/**
	 * CV is 235, so 234 is unassigned. The codes then run on to DBF at 241.
	 */
	public final static int CV = 235;

	public final static int CWK = 236;

	public final static int CWS = 237;

	public final static int CXX = 238;

	/**
	 * Dbase III Database File
	 */
	public final static int DBF = 241;

	public final static int DBX = 242;

	public final static int DCR = 243;

	public final static int DCS = 244;

	public final static int DCX = 245;

	public final static int DDF = 246;

	public final static int DEF = 247;

	public final static int DER = 248;

	/**
	 * Device Independent Bitmap
	 */
	public final static int DIB = 249;

	public final static int DIC = 250;

	public final static int DIF = 251;

	public final static int DIR = 252;

	public final static int DIZ = 253;

	public final static int DLG = 254;

	/**
	 * MS Windows Dynamic Link Extension
	 */
	public final static int DLL = 255;

	/**
	 * The code 257 is left unused between DMF at 256 and DOT at 259. DOC, declared near the top,
	 * takes 258.
	 */
	public final static int DMF = 256;

	/**
	 * WORD Dot
	 */
	public final static int DOT = 259;

	public final static int DPR = 260;

	public final static int DRV = 261;

	public final static int DRW = 262;

	public final static int DSG = 263;

	public final static int DSM = 264;

	public final static int DSP = 265;

	public final static int DSQ = 266;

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

	public final static int ENC = 281;

	public final static int ER1 = 283;

	public final static int ERX = 284;

	public final static int EVY = 285;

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

	public final static int FARXX = 291;

	public final static int FAV = 292;

	public final static int FAX = 293;

	public final static int FH3 = 294;

	public final static int FIF = 295;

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
	 * FLI is 298 and FLT jumps to 330.
	 */
	public final static int FLT = 330;

	public final static int FMB = 331;

	public final static int FMT = 332;

	public final static int FMX = 333;

	public final static int FOG = 334;

	public final static int FON = 335;

	/**
	 * Fortran source code
	 */
	public final static int FOR = 336;

	public final static int FOT = 337;

	public final static int FP = 338;

	public final static int FP1 = 339;

	public final static int FP3 = 340;

	public final static int FPX = 341;

	public final static int FRM = 342;

	public final static int FRX = 343;

	public final static int GAL = 344;

	public final static int GCP = 345;

	/**
	 * Genealogical Database
	 */
	public final static int GED = 346;

	/**
	 * GEM Graphics
	 */
	public final static int GEM = 347;

	public final static int GEN = 348;

	public final static int GFC = 349;

	public final static int GFI = 350;

	public final static int GFX = 351;

	public final static int GID = 352;

	public final static int GIM = 354;

	public final static int GIX = 355;

	public final static int GNA = 356;

	public final static int GNX = 357;

	public final static int GRA = 358;

	public final static int GRD = 359;

	public final static int GRP = 360;

	public final static int GTK = 361;

	public final static int GT2 = 362;

	public final static int GWX = 363;

	public final static int GWZ = 364;

	public final static int GZ = 365;

	public final static int H = 366;

	public final static int HED = 367;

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

	public final static int HOG = 382;

	/**
	 * Windows Help Project
	 */
	public final static int HPJ = 383;

	public final static int HPP = 384;

	/**
	 * HQX/MAC Compressed Archive
	 */
	public final static int HQX = 385;

	public final static int HST = 386;

	public final static int HT = 387;

	/**
	 * HTM is declared near the top as 21 * 18 + 10 = 388. It differs from HTML at 21, so the two
	 * extensions keep distinct codes.
	 */
	public final static int HTX = 390;

	public final static int ICA = 391;

	public final static int ICB = 392;

	/**
	 * Windows 3.1 Color Profile File
	 */
	public final static int ICM = 393;

	/**
	 * Windows Icon
	 */
	public final static int ICO = 394;

	public final static int IDD = 395;

	public final static int IDQ = 396;

	public final static int IFF = 397;

	public final static int IGF = 398;

	public final static int IIF = 399;

	/**
	 * IIF is 399 and IMA jumps to 430.
	 */
	public final static int IMA = 430;

	public final static int IMG = 431;

	public final static int INC = 432;

	public final static int INF = 433;

	/**
	 * Configuration File
	 */
	public final static int INI = 434;

	public final static int INP = 435;

	public final static int INS = 437;

	/**
	 * CD Image
	 */
	public final static int ISO = 438;

	public final static int ISP = 439;

	public final static int ISU = 440;

	public final static int IT = 441;

	public final static int IW = 442;

	/**
	 * JAR Archive
	 */
	public final static int JAR = 443;

	/**
	 * Source Code File
	 */
	public final static int JAVA = 444;

	public final static int JBF = 445;

	public final static int JFF = 446;

	public final static int JIF = 447;

	public final static int JMP = 448;

	public final static int JN1 = 449;

	public final static int JPEG = 450;

	/**
	 * JavaScript File
	 */
	public final static int JS = 452;

	public final static int JTF = 453;

	/**
	 * Kodak DCS420/460 Raw Image File
	 */
	public final static int KDC = 454;

	public final static int KFX = 455;

	public final static int KYE = 456;

	public final static int LBM = 457;

	public final static int LDB = 458;

	public final static int LEG = 459;

	public final static int LHA = 460;

	public final static int LIB = 461;

	public final static int LIS = 462;

	/**
	 * Log File
	 */
	public final static int LOG = 463;

	public final static int LPD = 464;

	public final static int LRC = 465;

	public final static int LST = 466;

	public final static int LWO = 467;

	/**
	 * Word Pro Document
	 */
	public final static int LWP = 468;

	/**
	 * LHZ Compressed Archive
	 */
	public final static int LZH = 469;

	public final static int LZS = 480;

	public final static int M3D = 481;

	public final static int MAC = 482;

	public final static int MAD = 483;

	public final static int MAF = 484;

	public final static int MAK = 485;

	public final static int MAM = 486;

	public final static int MAP = 487;

	public final static int MAQ = 488;

	public final static int MAR = 489;

	public final static int MAS = 490;

	public final static int MAT = 491;

	public final static int MAX = 492;

	public final static int MAZ = 493;

	public final static int MB1 = 494;

	public final static int MCC = 495;

	public final static int MCS = 496;

	public final static int MCW = 497;

	public final static int MDA = 498;

	/**
	 * Access Database File
	 */
	public final static int MDB = 499;

	/**
	 * MDB is 499 and MDE jumps to 530.
	 */
	public final static int MDE = 530;

	public final static int MDL = 532;

	public final static int MDN = 533;

	public final static int MDW = 534;

	public final static int MDZ = 535;

	public final static int MED = 536;

	public final static int MER = 537;

	public final static int MET = 538;

	public final static int MI = 539;

	public final static int MIC = 540;

	public final static int MID = 541;

	public final static int MMF = 542;

	public final static int MMM = 543;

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
	 * MPE is 547 and MPP is 551, so 548 to 550 are unassigned.
	 */
	public final static int MPP = 551;

	/**
	 * MAPI Mail Message
	 */
	public final static int MSG = 553;

	public final static int MSN = 554;

	/**
	 * Microsoft Paint Graphics
	 */
	public final static int MSP = 555;

	public final static int MTM = 556;

	public final static int MUS = 557;

	public final static int MVB = 558;

	public final static int MWP = 559;

	public final static int NAP = 560;

	public final static int NCB = 561;

	/**
	 * Lotus Notes Database
	 */
	public final static int NSF = 562;

	public final static int NST = 563;

	public final static int NTF = 564;

	public final static int OBD = 565;

	/**
	 * Object File
	 */
	public final static int OBJ = 566;

	public final static int OBZ = 567;

	/**
	 * OCX (Windows Control)
	 */
	public final static int OCX = 568;

	public final static int OFN = 569;

	public final static int OFT = 580;

	public final static int OKT = 581;

	public final static int OLB = 582;

	/**
	 * OLE object
	 */
	public final static int OLE = 583;

	public final static int OPT = 584;

	public final static int ORG = 585;

	public final static int OR2 = 586;

	public final static int OR3 = 587;

	public final static int P10 = 588;

	/**
	 * Outlook Address Book File
	 */
	public final static int PAB = 589;

	public final static int PAK = 590;

	/**
	 * Palette File
	 */
	public final static int PAL = 591;

	public final static int PAT = 592;

	public final static int PBK = 593;

	/**
	 * Portable Bitmap
	 */
	public final static int PBM = 594;

	/**
	 * Printer Control Language
	 */
	public final static int PCL = 596;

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
	 * PCX is 599 and PDQ jumps to 632.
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

	public final static int PFC = 635;

	/**
	 * Postscript Font Metrics
	 */
	public final static int PFM = 636;

	public final static int PGL = 637;

	/**
	 * PGM (Portable Gray Map)
	 */
	public final static int PGM = 638;

	/**
	 * PGM is 638 and PIC is 641, so 639 and 640 are unassigned.
	 */
	public final static int PIC = 641;

	/**
	 * Program Information File
	 */
	public final static int PIF = 643;

	public final static int PIG = 644;

	public final static int PIN = 645;

	public final static int PIX = 646;

	public final static int PJ = 647;

	public final static int PKG = 648;

	/**
	 * Perl Script
	 */
	public final static int PL = 649;

	public final static int PLT = 651;

	public final static int PM5 = 652;

	public final static int PM6 = 653;

	public final static int P65 = 654;

	public final static int PNT = 657;

	/**
	 * PowerPoint Template
	 */
	public final static int POT = 658;

	public final static int PP4 = 659;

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
	 * PPT is declared near the top with code 663, which places it between PPS at 662 and PRE at
	 * 664.
	 */
	public final static int PRE = 664;

	public final static int PRF = 665;

	public final static int PRN = 666;

	public final static int PRS = 667;

	public final static int PRZ = 668;

	/**
	 * Postscript Document
	 */
	public final static int PS = 669;

	/**
	 * PS is 669 and PST jumps to 681, so 670 to 680 are not used by any constant.
	 */
	public final static int PST = 681;

	public final static int PTM = 682;

	public final static int PUB = 684;

	public final static int PWD = 685;

	public final static int PWZ = 686;

	public final static int PXL = 687;

	public final static int QAD = 688;

	public final static int QBW = 689;

	public final static int QDT = 690;

	public final static int QLB = 691;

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

	public final static int R = 696;

	public final static int RA = 697;

	public final static int RAM = 698;

	public final static int RAS = 699;

	/**
	 * Raw Photo Format
	 */
	public final static int RAW = 730;

	public final static int RC = 731;

	public final static int REC = 732;

	/**
	 * Windows Registry File
	 */
	public final static int REG = 733;

	public final static int RES = 734;

	public final static int RFT = 735;

	public final static int RLE = 736;

	/**
	 * Realaudio Musicfile
	 */
	public final static int RM = 737;

	/**
	 * RIFF Midi File
	 */
	public final static int RMI = 738;

	public final static int ROV = 739;

	public final static int RPT = 740;

	/**
	 * Rich Text Format
	 */
	public final static int RTF = 741;

	public final static int RTM = 742;

	public final static int SAM = 743;

	public final static int SAV = 744;

	public final static int SCC = 745;

	public final static int SCD = 747;

	public final static int SCH = 748;

	public final static int SCN = 749;

	public final static int SCP = 750;

	/**
	 * Screen Saver
	 */
	public final static int SCR = 752;

	public final static int SCT = 753;

	public final static int SC2 = 754;

	public final static int SDL = 755;

	public final static int SDR = 756;

	public final static int SDT = 757;

	public final static int SEA = 758;

	public final static int SEP = 759;

	public final static int SHB = 760;

	public final static int SHG = 761;

	public final static int SHS = 762;

	public final static int SHW = 763;

	/**
	 * StuffIt Compressed Archive
	 */
	public final static int SIT = 764;

	public final static int SLK = 765;

	public final static int SQC = 767;

	public final static int SQR = 768;

	/**
	 * Scream Tracker Music File
	 */
	public final static int STM = 769;

	public final static int STY = 780;

	public final static int SVX = 781;

	public final static int SYS = 782;

	/**
	 * Scream Tracker Music File
	 */
	public final static int S3M = 783;

	/**
	 * Archive Backup Files
	 */
	public final static int TAR = 784;

	public final static int TAZ = 785;

	public final static int TEX = 786;

	/**
	 * Targa Bitmap Image
	 */
	public final static int TGA = 787;

	/**
	 * Gzipped Archive (UNIX)
	 */
	public final static int TGZ = 788;

	public final static int THEME = 789;

	public final static int THN = 790;

	/**
	 * Tagged Image File
	 */
	public final static int TIFF = 792;

	public final static int TIG = 793;

	public final static int TLB = 794;

	/**
	 * Temporary File
	 */
	public final static int TMP = 795;

	public final static int TRM = 796;

	public final static int TRN = 797;

	/**
	 * True Type Font
	 */
	public final static int TTF = 798;

	public final static int TWF = 799;

	/**
	 * TWF is 799 and TWW jumps to 830.
	 */
	public final static int TWW = 830;

	public final static int TX8 = 831;

	public final static int T2T = 833;

	/**
	 * Universal Disk Format
	 */
	public final static int UDF = 834;

	public final static int ULT = 835;

	/**
	 * Internet Shortcut
	 */
	public final static int URL = 836;

	public final static int USE = 837;

	/**
	 * Visual Basic / Project File
	 */
	public final static int VBP = 838;

	/**
	 * Visual Basic Workspace File
	 */
	public final static int VBW = 839;

	public final static int VBX = 840;

	/**
	 * Virtual Card File
	 */
	public final static int VCF = 841;

	public final static int VDA = 842;

	public final static int VI = 843;

	public final static int VLB = 844;

	/**
	 * Audio File
	 */
	public final static int VOC = 845;

	public final static int VP = 846;

	public final static int VST = 848;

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
	 * WAD is 851 and WB1 is 853, so 852 is unassigned.
	 */
	public final static int WB1 = 853;

	public final static int WB2 = 854;

	/**
	 * Word Document Backup File
	 */
	public final static int WBK = 855;

	public final static int WBL = 856;

	public final static int WCM = 857;

	public final static int WDB = 858;

	public final static int WEB = 859;

	public final static int WGP = 860;

	public final static int WID = 861;

	public final static int WIL = 862;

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
	 * WK4 is 866 and WKS is 868, skipping 867. The codes then jump from WLF at 869 to WLL at 880.
	 */
	public final static int WKS = 868;

	public final static int WLF = 869;

	public final static int WLL = 880;

	/**
	 * Windows Metafile
	 */
	public final static int WMF = 881;

	public final static int WOW = 882;

	public final static int WP = 883;

	public final static int WPW = 884;

	public final static int WP4 = 885;

	public final static int WP5 = 886;

	public final static int WP6 = 887;

	public final static int WPD = 889;

	/**
	 * Novell Workperfect Graphic Image
	 */
	public final static int WPG = 890;

	public final static int WPS = 891;

	public final static int WPT = 892;

	public final static int WQ1 = 893;

	public final static int WQ2 = 894;

	/**
	 * MS Write Document
	 */
	public final static int WRI = 895;

	/**
	 * VRML Virtual World File
	 */
	public final static int WRL = 896;

	public final static int WS1 = 897;

	public final static int WS2 = 898;

	public final static int WS3 = 899;

	/**
	 * The codes jump from WS3 at 899 to WS4 at 930. XML, declared near the top, takes 900.
	 */
	public final static int WS4 = 930;

	public final static int WS5 = 931;

	public final static int WS6 = 932;

	public final static int WS7 = 933;

	public final static int WSD = 934;

	public final static int WVL = 935;

	public final static int XAR = 936;

	public final static int XLA = 937;

	public final static int XLB = 938;

	/**
	 * Microsoft Excel Chart
	 */
	public final static int XLC = 939;

	public final static int XLD = 940;

	public final static int XLK = 941;

	/**
	 * MS Excel 4.0 Macro
	 */
	public final static int XLM = 942;

	/**
	 * XLS is declared near the top with code 943, which fills the slot between XLM at 942 and XLT
	 * at 944.
	 */
	public final static int XLT = 944;

	public final static int XLV = 945;

	/**
	 * Microsoft Excel Workbook
	 */
	public final static int XLW = 946;

	public final static int XM = 947;

	public final static int XR1 = 948;

	public final static int XTP = 949;

	public final static int XY3 = 950;

	public final static int XY4 = 951;

	public final static int XYP = 952;

	public final static int XYW = 953;

	public final static int YAL = 954;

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
	 * The private constructor means the class cannot be instantiated from outside. The public
	 * members are all static final ints, so they are used as ExtensionType.NAME.
	 */
	private ExtensionType()
	{
		// Everything will be static methods
	}
}
