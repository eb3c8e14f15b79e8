package com.sap.mdm.internal.io;

/**
 * CRC-32 (polynomial 0xEDB88320, reflected, pre- and post-inverted) that can be computed in parts.
 * Start with a crc of 0 and pass each result back in as the crc of the next part; the final value
 * equals the CRC-32 of all parts taken together.
 * This class is for internal use only
 */
public class CRCRoutines {

	private static final int POLYNOMIAL = 0xEDB88320;

	private static final int[] CRC_TABLE = makeTable();

	private CRCRoutines() {
	}

	private static int[] makeTable() {
		int[] table = new int[256];
		for (int n = 0; n < 256; n++) {
			int c = n;
			for (int k = 0; k < 8; k++) {
				c = ((c & 1) != 0) ? (POLYNOMIAL ^ (c >>> 1)) : (c >>> 1);
			}
			table[n] = c;
		}
		return table;
	}

	/**
	 * Continues a CRC-32 over part of a byte array
	 * @param crc CRC of the data before this part, 0 to start
	 * @param data byte array
	 * @param offset position of the first byte of the part
	 * @param length number of bytes in the part
	 * @return CRC of the data up to and including this part
	 */
	static public int calculatePartialCRC(int crc, byte[] data, int offset, int length) {
		// Inverting on entry undoes the previous call's final inversion, so parts chain. A crc of
		// 0 starts at 0xFFFFFFFF, and a length of 0 returns crc unchanged.
		int c = ~crc;
		for (int i = offset; i < offset + length; i++) {
			// The mask keeps a negative byte's sign extension out of the table index.
			c = CRC_TABLE[(c ^ data[i]) & 0xFF] ^ (c >>> 8);
		}
		return ~c;
	}
}
