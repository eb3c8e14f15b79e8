package com.sap.mdm.internal.blobs;

/**
 * The <code>ExtensionType</code> class provides methods for
 * mapping the file extension to numeric file type codes 
 * for the various file types.
 * 
 */
public class ExtensionType {

	/**
	 * Maps a file extension, given without the leading dot, to a numeric type code. Matching
	 * ignores case, so "PDF", "Pdf" and "pdf" all return 1. A dotted form such as ".pdf" matches
	 * nothing and returns 0. The method is called on ext itself, so a null argument throws
	 * NullPointerException before anything is logged. An empty string matches no literal and
	 * returns 0.
	 */
	public static int getType(String ext) {
		
		// Every trace call is guarded by bePath(), so the arguments and the Integer boxes for
		// exiting() are only built when path tracing is on. In each branch, the value passed to
		// exiting() is written out separately from the returned literal, so the two must be kept
		// equal by hand when a code changes.
		if (_LOG.bePath()) {
			_LOG.entering("getType",ext);
		}
		
		// Branches are tested top to bottom and the first match wins. Every literal in the chain
		// is distinct, so reordering changes only how many comparisons run, not the result. Common
		// extensions sit first and are found after few comparisons. An unknown extension walks the
		// whole chain before reaching the else branch.
		if (ext.compareToIgnoreCase("dat") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(0));
			}
			// "dat" returns 0, the same code the final else returns for an unknown extension. A
			// caller therefore cannot tell "dat" apart from an unrecognised extension by the code
			// alone.
			return 0;
		
		} else if (ext.compareToIgnoreCase("pdf") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(1));
			}
			return 1;
		
		} else if (ext.compareToIgnoreCase("txt") == 0) {
			
			if (_LOG.bePath())
				_LOG.exiting("getType",new Integer(2));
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
			return 12;
		
		} else if (ext.compareToIgnoreCase("mpeg") == 0) {
			
			// "mpeg" has its own code, 13, distinct from "mpg" (12) and from "mpe" (547). These
			// spellings are not treated as one type.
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
			return 21;
		
		} else if (ext.compareToIgnoreCase("htm") == 0) {
			
			// "htm" returns 388 while "html" returns 21. Each spelling is matched separately and
			// has its own code, not a shared one.
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(388));
			}
			return 388;
		
		} else if (ext.compareToIgnoreCase("zip") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(22));
			}
			return 22;
		
		}
		else if (ext.compareToIgnoreCase("doc") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(258));
			}
			return 258;
			
		} else if (ext.compareToIgnoreCase("xls") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(943));
			}
			return 943;
			
		} else if (ext.compareToIgnoreCase("vsd") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(847));
			}
			return 847;
			
		} else if (ext.compareToIgnoreCase("vss") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(980));
			}
			return 980;
		
		} else if (ext.compareToIgnoreCase("vsl") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(981));
			}
			return 981;
		
		} else if (ext.compareToIgnoreCase("ppt") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(663));
			}
			return 663;
			
		} else if (ext.compareToIgnoreCase("xml") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(900));
			}
			return 900;
			
		} else if (ext.compareToIgnoreCase("abk") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(30));
			}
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
			return 45;
			
		} else if (ext.compareToIgnoreCase("alb") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(47));
			}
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
			return 65;
			
		} else if (ext.compareToIgnoreCase("awd") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(67));
			}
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
			return 69;
			
		} else if (ext.compareToIgnoreCase("bat") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(80));
			}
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
			return 88;
		
		} else if (ext.compareToIgnoreCase("bm1") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(90));
			}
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
			return 96;
		
		} else if (ext.compareToIgnoreCase("cab") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(97));
			}
			return 97;
		
		} else if (ext.compareToIgnoreCase("cal") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(99));
			}
			return 99;
		
		} else if (ext.compareToIgnoreCase("cas") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(130));
			}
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
			return 169;
		
		} else if (ext.compareToIgnoreCase("cnq") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(180));
			}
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
			return 199;
		
		} else if (ext.compareToIgnoreCase("ctl") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(230));
			}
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
			return 256;
		
		} else if (ext.compareToIgnoreCase("dot") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(259));
			}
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
			return 269;
		
		} else if (ext.compareToIgnoreCase("emf") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(280));
			}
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
			return 298;
		
		} else if (ext.compareToIgnoreCase("flt") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(330));
			}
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
			return 365;
		
		} else if (ext.compareToIgnoreCase("h") == 0) {
		
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(366));
			}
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
			return 369;
		
		} else if (ext.compareToIgnoreCase("hgl") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(380));
			}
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
			return 387;
		
		} else if (ext.compareToIgnoreCase("htx") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(390));
			}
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
			return 399;
		
		} else if (ext.compareToIgnoreCase("ima") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(430));
			}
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
			
			// "jpeg" returns 450, not the 6 returned for "jpg". The two spellings yield different
			// codes.
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(450));
			}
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
			return 469;
		
		} else if (ext.compareToIgnoreCase("lzs") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(480));
			}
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
			return 499;
		
		} else if (ext.compareToIgnoreCase("mde") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(530));
			}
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
			return 547;
		
		} else if (ext.compareToIgnoreCase("mpp") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(551));
			}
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
			return 569;
		
		} else if (ext.compareToIgnoreCase("oft") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(580));
			}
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
			return 599;
		
		} else if (ext.compareToIgnoreCase("pdq") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(632));
			}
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
			return 669;
		
		} else if (ext.compareToIgnoreCase("pst") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(681));
			}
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
			return 684;
		
		} else if (ext.compareToIgnoreCase("pwd") == 0) {
			
			if (_LOG.bePath()) {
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
			return 699;
		
		} else if (ext.compareToIgnoreCase("raw") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(730));
			}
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
			return 769;
		
		} else if (ext.compareToIgnoreCase("sty") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(780));
			}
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
			return 789;
		
		} else if (ext.compareToIgnoreCase("thn") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(790));
			}
			return 790;
		
		} else if (ext.compareToIgnoreCase("tiff") == 0) {
			
			// "tiff" returns 792, not the 7 returned for "tif".
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(792));
			}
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
			return 799;
		
		} else if (ext.compareToIgnoreCase("tww") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(830));
			}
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
			return 868;
		
		} else if (ext.compareToIgnoreCase("wlf") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(869));
			}
			return 869;
		
		} else if (ext.compareToIgnoreCase("wll") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(880));
			}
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
			return 899;
		
		} else if (ext.compareToIgnoreCase("ws4") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(930));
			}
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
			return 956;
		
		} else if (ext.compareToIgnoreCase("zoo") == 0) {
			
			if (_LOG.bePath()) {
				_LOG.exiting("getType",new Integer(958));
			}
			return 958;
		
		} else {
			
			// unknown extension
			if (_LOG.bePath()) {
				// Any extension not listed above, including the empty string, falls through to
				// here and gets 0, the same value "dat" returns.
				_LOG.exiting("getType",new Integer(0));
			}
			return 0;
		
		}
	}
}
