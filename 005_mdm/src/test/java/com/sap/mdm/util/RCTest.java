package com.sap.mdm.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import org.junit.Test;

public class RCTest {

	/** RC_CM_VALIDATIONFAILED; RC has no constant for it, callers pass the literal. */
	private static final int VALIDATION_FAILED = -5492608;

	@Test
	public void failedAndSucceededLookAtTheTopFourBits() {
		// -5492608 is 0xFFAC3080; its top four bits are all set, so it counts as failed.
		assertTrue(RC.failed(VALIDATION_FAILED));
		assertFalse(RC.succeeded(VALIDATION_FAILED));
		assertTrue(RC.succeeded(RC.RC_OK));
		assertFalse(RC.failed(RC.RC_OK));
	}

	@Test
	public void toStringOfKnownCodeNamesTheConstantWhenNoBundleIsPresent() {
		// No com.sap.mdm.langstrings bundle ships with the code, so the lookup fails and the text
		// falls back to the hex code plus the constant name.
		assertEquals("Server error (0xffac3080) [RC_CM_VALIDATIONFAILED]", RC.toString(VALIDATION_FAILED));
		assertEquals("Server error (0xffac3080) [RC_CM_VALIDATIONFAILED]", RC.toString(Locale.GERMAN, VALIDATION_FAILED));
	}

	@Test
	public void toStringOfUnknownCodeGivesOnlyTheHexCode() {
		// 0x12345 matches no known code, so no bracketed constant name follows.
		assertEquals("Server error (0x12345)", RC.toString(0x12345));
	}
}
