package com.sap.mdm.valuetypes;

/**
 * Values that hold content per region code, with lookup and removal by that code.
 */
public interface MultilingualMdmValue {

	/*
	 * Returns all the region codes for which a value has been set.
	 */
	String[] getRegionCodes();

	/**
	 * This method clears out the value of this {@link MultilingualMdmValue}
	 * object for the specified region.
	 * 
	 * @param regionCode
	 *            region code <code>String</code>
	 * @return The value for the specified region code.
	 */
	Object removeValue(String regionCode);

}
