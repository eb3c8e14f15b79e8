/*
 * Swaps System.out for a buffer, runs BuildVersion.main, and checks the printed version lines
 * exactly.
 */
package com.sap.mdm.util;

import static org.junit.Assert.assertArrayEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class BuildVersionTest {

	@Test
	public void mainPrintsBuildAndInterfaceVersions() throws Exception {
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		PrintStream original = System.out;
		System.setOut(new PrintStream(buffer, true, "UTF-8"));
		try {
			BuildVersion.main(new String[0]);
		} finally {
			// Restoring in finally keeps later output on the real console even if main throws.
			System.setOut(original);
		}

		// The limit of -1 keeps trailing empty strings, so the final "" shows the output ends with
		// a line break; the pattern accepts both \n and \r\n endings.
		String[] lines = buffer.toString("UTF-8").split("\\r?\\n", -1);
		assertArrayEquals(new String[] {
				"Build Version 7.1.15.116",
				"",
				" Public Interface Version 7.1.15.00 [Interface CRC=0xaf21d077]",
				"Console Interface Version 7.1.15.00 [Interface CRC=0x2ff23a93]",
				"    Web Interface Version 7.1.15.00 [Interface CRC=???]",
				"" }, lines);
	}
}
