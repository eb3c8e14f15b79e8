package com.sap.mdm.internal.blobs;
import com.sap.mdm.logging.PasswordLogFormatter;

/**
 * Holds a single static lookup from numeric extension codes to file extension strings. The mapping
 * is kept as a long if/else chain, so it is resolved at call time and no table is built. Each
 * call's cost grows with how far down the chain the matching code sits, and unknown codes run the
 * whole chain before reaching the fallback.
 */
public class ExtensionType
{
	/**
	 * Maps a numeric extension code to a lowercase file extension without a leading dot, for
	 * example 6 gives "jpg" and 450 gives "jpeg". Every int is accepted and the result is never
	 * null. Any code that no branch lists, including negatives and gaps such as 23 to 29, 46, 66
	 * or 70 to 79, falls through to "dat", the same value code 0 returns.
	 */
	public static String getTypeAsString(int iType)
{
  // Entry and exit tracing is guarded by bePath() so the Integer boxing and the log calls cost
  // nothing when path tracing is off. Each branch repeats the same guard around its own exiting
  // call because it returns directly.
  if (_LOG.bePath())
	{
	  // Boxing the code lets the trace record exactly which int came in, including codes that end
	  // up in the "dat" fallback.
	  _LOG.entering("getTypeAsString", new Integer(iType));
	}
  // Code 0 and every unknown code both produce "dat", so a caller cannot tell them apart from the
  // returned string alone.
  if(0 == iType)
	{
	  if (_LOG.bePath())
		{
		  // The exit trace always logs the same literal the branch returns, so a trace line shows
		  // the mapped extension. A new branch should keep its logged and returned values
		  // identical.
		  _LOG.exiting("getTypeAsString", "dat");
		}
	  return "dat";
	}
  else if(1 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "pdf");
		}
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
	  return "mpg";
	}
  else if(13 == iType)
	{
	  if (_LOG.bePath())
		{
		  // Codes 12 and 13 return different strings, "mpg" and "mpeg", for closely related
		  // extensions. Distinct codes are kept for each spelling, as with 6 "jpg" and 450 "jpeg",
		  // and 7 "tif" and 792 "tiff".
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
	  return "html";
	}
  else if(388 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "htm");
		}
	  // Code 388 returns "htm" while code 21 returns "html", so the two spellings round-trip to
	  // different codes.
	  return "htm";
	}
  else if(22 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "zip");
		}
	  return "zip";
	}
  else if(258 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "doc");
		}
	  // Codes 258, 943, 847, 980, 981, 663 and 900 also appear out of numeric order, ahead of the
	  // run that starts at 30. Searching by number, not by position, is the reliable way to find
	  // an existing code.
	  return "doc";
	}
	else if(943 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "xls");
		}
	  return "xls";
	}
  else if(847 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "vsd");
		}
	  return "vsd";
	}
  else if(980 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "vss");
		}
	  return "vss";
	}
  else if(981 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "vsl");
		}
	  return "vsl";
	}

    else if(663 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "ppt");
		}
	  return "ppt";
	}

    else if(900 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "xml");
		}
	  return "xml";
	}
else if(30 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "abk");
		}
	  // From code 30 onward the entries run roughly in ascending order, skipping numbers in
	  // places. The skipped numbers, for example 46, 66, 89, 98 and 234, have no branch and
	  // therefore yield "dat".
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
	  // Extensions here are not always three letters. Lengths range from one letter, such as "c",
	  // "f", "h", "r" and "z", up to five letters, such as "class" and "theme".
	  return "ai";
	}
	else if(47 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "alb");
		}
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
	  return "bas";
	}
	else if(80 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "bat");
		}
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
		  // A one-letter result such as "c" is returned as is, with no dot and no padding.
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
	  return "cab";
	}
	else if(99 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "cal");
		}
	  return "cal";
	}
	else if(130 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "cas");
		}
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
	  // "class" is five characters, so callers that build file names must not assume a fixed
	  // extension length.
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
	  return "cnm";
	}
	else if(180 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "cnq");
		}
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
	  // The extension "com" is returned like any other. No branch treats executable-looking
	  // extensions differently.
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
	  return "ct";
	}
	else if(230 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "ctl");
		}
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
	  return "dmf";
	}
	else if(259 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "dot");
		}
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
	  return "dxf";
	}
	else if(280 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "emf");
		}
	  return "emf";
	}
	else if(281 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "enc");
		}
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
	  // "exe" is an ordinary entry with the same tracing as its neighbours.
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
	  return "fli";
	}
	else if(330 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "flt");
		}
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
	  return "hex";
	}
	else if(380 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "hgl");
		}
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
	  return "iif";
	}
	else if(430 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "ima");
		}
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
	  // "log" is simply another extension string here and has no connection to the tracing done
	  // through _LOG.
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
	  return "lzh";
	}
	else if(480 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "lzs");
		}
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
	  return "mdb";
	}
	else if(530 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "mde");
		}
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
	  return "mpe";
	}
	else if(551 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "mpp");
		}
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
	  return "ofn";
	}
	else if(580 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "oft");
		}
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
	  return "pcx";
	}
	else if(632 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "pdq");
		}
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
	  return "pgm";
	}
	else if(641 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "pic");
		}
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
	  // Code 669 returns "ps". This is a separate code from 4 "eps".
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
		  // This is the only branch whose traced value goes through PasswordLogFormatter.toString.
		  // The "pwd" extension is routed through the password formatter for logging, while the
		  // plain "pwd" literal is still what the method returns.
		  _LOG.exiting("getTypeAsString", PasswordLogFormatter.toString("pwd"));
		}
	  // The return value is the unformatted "pwd", so only the trace output differs from the other
	  // branches.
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
	  return "ras";
	}
	else if(730 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "raw");
		}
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
	  return "stm";
	}
	else if(780 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "sty");
		}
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
	  // The five-letter "theme" is another entry longer than three characters.
	  return "theme";
	}
	else if(790 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "thn");
		}
	  return "thn";
	}
	else if(792 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "tiff");
		}
	  // Code 792 returns "tiff", a separate code from 7 "tif".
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
	  return "twf";
	}
	else if(830 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "tww");
		}
	  return "tww";
	}
	else if(831 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "tx8");
		}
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
	  return "wlf";
	}
		else if(880 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "wll");
		}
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
	  return "ws3";
	}
		else if(930 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "ws4");
		}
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
	  return "z";
	}
		else if(958 == iType)
	{
	  if (_LOG.bePath())
		{
		  _LOG.exiting("getTypeAsString", "zoo");
		}
	  // Code 958 is the highest code in this part of the chain. Code 957 has no branch, so it
	  // returns "dat".
	  return "zoo";
	}
 
  // Unknown codes fall back to "dat"
  if (_LOG.bePath())
	{
	  // The fallback traces "dat" exactly as the code-0 branch does, so the trace cannot tell an
	  // unknown code from code 0 either. The entry trace earlier in the method records the raw int
	  // if the two need to be told apart.
	  _LOG.exiting("getTypeAsString", "dat");
	}
  // Returning "dat" rather than throwing or returning null means every caller gets a usable
  // extension for any int, including Integer.MIN_VALUE and Integer.MAX_VALUE.
  return "dat";
}

}
