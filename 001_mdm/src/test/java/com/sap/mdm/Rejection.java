package com.sap.mdm;

import static org.junit.Assert.fail;

/** Runs a call that must be refused and gives the message key of the exception it throws. */
public final class Rejection {

	/**
	 * The call may throw checked exceptions, so tests can pass lambdas that call throwing methods.
	 */
	public interface Call {
		void run() throws Exception;
	}

	private Rejection() {
	}

	public static String keyOf(Call call) {
		try {
			call.run();
		} catch (Exception e) {
			// The three MDM exception types give their message key. Any other exception gives its
			// class name, which tests compare against.
			if (e instanceof IMdmException)
				return ((IMdmException) e).getMessageKey();
			if (e instanceof MdmIllegalArgumentException)
				return ((MdmIllegalArgumentException) e).getMessageKey();
			if (e instanceof MdmNullPointerException)
				return ((MdmNullPointerException) e).getMessageKey();
			return e.getClass().getName();
		}
		// fail throws an AssertionError, so the return below only satisfies the compiler.
		fail("call was not refused");
		return null;
	}
}
