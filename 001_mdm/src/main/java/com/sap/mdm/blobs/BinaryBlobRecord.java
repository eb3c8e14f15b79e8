/*
 * Declares accessors for a blob record with binary content: name, original name, a has-original
 * flag, source, data location and the binary itself, on top of the shared BlobRecord fields. Four
 * of the six properties have three accessors: an MdmValue getter, an MdmValue setter declaring
 * IllegalArgumentException and MdmValueTypeException, and a plain-Java setter declaring neither.
 */
package com.sap.mdm.blobs;

import com.sap.mdm.data.MdmValueTypeException;
import com.sap.mdm.ids.GroupNodeId;
import com.sap.mdm.valuetypes.MdmValue;

public interface BinaryBlobRecord extends BlobRecord {
	public MdmValue getName();

	public void setName(MdmValue name) throws IllegalArgumentException, MdmValueTypeException;

	public void setName(String name);

	public MdmValue getOriginalName();

	public void setOriginalName(MdmValue originalName) throws IllegalArgumentException, MdmValueTypeException;

	public void setOriginalName(String originalName);

	public MdmValue getHasOriginal();

	public void setHasOriginal(MdmValue hasOriginal) throws IllegalArgumentException, MdmValueTypeException;

	public void setHasOriginal(boolean hasOriginal);

	public MdmValue getSource();

	public void setSource(MdmValue source) throws IllegalArgumentException, MdmValueTypeException;

	/**
	 * Data location is typed as GroupNodeId rather than MdmValue, and has no plain-Java setter.
	 */
	public GroupNodeId getDataLocationId();

	public void setDataLocationId(GroupNodeId groupNodeId) throws IllegalArgumentException, MdmValueTypeException;

	public MdmValue getBinary();

	public void setBinary(MdmValue binary) throws IllegalArgumentException, MdmValueTypeException;

	public void setBinary(byte[] binary);
}
