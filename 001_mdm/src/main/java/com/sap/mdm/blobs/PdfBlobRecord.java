/*
 * Adds thumbnail members to a binary blob record, mirroring those of ImageBlobRecord. The flag can
 * be read and set as an MdmValue or a boolean, and the thumbnail itself is write-only and takes a
 * BinaryValue.
 */
package com.sap.mdm.blobs;

import com.sap.mdm.data.MdmValueTypeException;
import com.sap.mdm.valuetypes.BinaryValue;
import com.sap.mdm.valuetypes.MdmValue;

public interface PdfBlobRecord extends BinaryBlobRecord {
	public MdmValue getHasThumbnail();

	public void setHasThumbnail(MdmValue hasThumbnail) throws IllegalArgumentException, MdmValueTypeException;

	public void setHasThumbnail(boolean hasThumbnail);

	public void setThumbnail(BinaryValue binaryValue) throws IllegalArgumentException, MdmValueTypeException;
}
