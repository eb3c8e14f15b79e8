/*
 * Extends Record with the fields common to all blob records: code, description, data group and
 * data size. Code is a plain String. Description and data size have both an MdmValue setter and a
 * String or int setter.
 */
package com.sap.mdm.blobs;

import com.sap.mdm.data.MdmValueTypeException;
import com.sap.mdm.data.Record;
import com.sap.mdm.ids.GroupNodeId;
import com.sap.mdm.valuetypes.MdmValue;

public interface BlobRecord extends Record {
	public String getCode();
	
	public void setCode(String code) throws IllegalArgumentException, MdmValueTypeException;

	public MdmValue getDescription();
	
	public void setDescription(MdmValue description) throws IllegalArgumentException, MdmValueTypeException;

	public void setDescription(String description);

    public GroupNodeId getDataGroupId() ;

	public void setDataGroupId(GroupNodeId groupNodeId) throws IllegalArgumentException, MdmValueTypeException;

    public MdmValue getDataSize();

	public void setDataSize(MdmValue dataSize) throws IllegalArgumentException, MdmValueTypeException;

	public void setDataSize(int dataSize);
}
