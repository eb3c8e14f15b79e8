/*
 * Blob record that holds text, set either as an MdmValue or as a plain String.
 */
package com.sap.mdm.blobs;

import com.sap.mdm.data.MdmValueTypeException;
import com.sap.mdm.valuetypes.MdmValue;

public interface TextBlobRecord extends BlobRecord {
	public MdmValue getText();

	public void setText(MdmValue text) throws IllegalArgumentException, MdmValueTypeException;

	public void setText(String text);
}
