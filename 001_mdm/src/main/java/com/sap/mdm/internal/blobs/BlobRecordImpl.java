/*
 * Abstract record base that maps four blob attributes (code, description, data group and data
 * size) onto fixed field ids of the underlying record, using the inherited getFieldValue and
 * setFieldValue. Each accessor converts between plain Java types and MdmValue wrappers in one
 * direction, and its matching setter converts back. Constructors only pass through to RecordImpl.
 * Every trace call is guarded by LOG.bePath(), so boxed arguments and Object arrays are built only
 * when path tracing is on.
 */
package com.sap.mdm.internal.blobs;

import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.blobs.BlobRecord;
import com.sap.mdm.data.MdmValueTypeException;
import com.sap.mdm.ids.GroupNodeId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.data.RecordCache;
import com.sap.mdm.internal.data.RecordImpl;
import com.sap.mdm.internal.data.RecordInitData;
import com.sap.mdm.internal.schema.FieldIdConstants;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.valuetypes.IntegerValue;
import com.sap.mdm.valuetypes.LookupValue;
import com.sap.mdm.valuetypes.MdmValue;
import com.sap.mdm.valuetypes.StringValue;

public abstract class BlobRecordImpl extends RecordImpl implements BlobRecord {
  
	/**
	 * Shared by all instances; it is used only for the entry and exit tracing around each method.
	 */
	private static final MdmLogger LOG = MdmLogger.getLogger(BlobRecordImpl.class);
	
	/**
	 * Each constructor forwards its arguments unchanged to the matching RecordImpl constructor and
	 * adds only tracing; no blob-specific state is set here.
	 */
	public BlobRecordImpl() {
		super();
		
		if (LOG.bePath()) LOG.entering("BlobRecordImpl");
		
		if (LOG.bePath()) LOG.exiting("BlobRecordImpl");
	}

	public BlobRecordImpl(TableId tableId) {
		super(tableId);
		
		if (LOG.bePath()) LOG.entering("BlobRecordImpl",tableId);
		
		if (LOG.bePath()) LOG.exiting("BlobRecordImpl");
	}

	public BlobRecordImpl(TableId tableId, RecordCache cache) {
		super(tableId, cache);
		
		if (LOG.bePath()) LOG.entering("BlobRecordImpl",new Object[] {tableId,cache});
		
		if (LOG.bePath()) LOG.exiting("BlobRecordImpl");
	}

	public BlobRecordImpl(TableId tableId, RecordCache cache, RecordInitData data) {
		super(tableId, cache, data);
		
		if (LOG.bePath()) LOG.entering("BlobRecordImpl",new Object[] {tableId,cache,data});
		
		if (LOG.bePath()) LOG.exiting("BlobRecordImpl");
	}
	
  public String getCode() {
  	if (LOG.bePath()) LOG.entering("getCode");
  	
  	// A null code is returned as Java null; any non-null value must be a StringValue, or the cast
  	// below fails.
  	MdmValue code = getFieldValue(FieldIdConstants.CODE_NAME_FIELD_ID);
		if (code.isNull()) {
			if (LOG.bePath()) LOG.exiting("getCode","null");
			
			return null;
		}
		
		String str = ((StringValue)code).getString();
		
		if (LOG.bePath()) LOG.exiting("getCode",str);
		
		return str;
	}
  
  public void setCode(String value)
	throws IllegalArgumentException, MdmValueTypeException {
  	if (LOG.bePath()) LOG.entering("setCode",value);
  	
  	// The string is wrapped before storing, and exceptions from the wrapper or from setFieldValue
  	// reach the caller as declared.
  	StringValue code = new StringValue(value);
		setFieldValue(FieldIdConstants.CODE_NAME_FIELD_ID,code);
  	
		if (LOG.bePath()) LOG.exiting("setCode");
	}
  
  public MdmValue getDescription() {
  	if (LOG.bePath()) LOG.entering("getDescription");
  	
  	// Returns the stored MdmValue without conversion, unlike getCode, so callers unwrap it
  	// themselves.
  	MdmValue desc = getFieldValue(FieldIdConstants.DATA_DESCRIPTION_FIELD_ID);

  	if (LOG.bePath()) LOG.exiting("getDescription",desc);
  	
  	return desc;
  }

  public void setDescription(MdmValue description)
	throws IllegalArgumentException, MdmValueTypeException {
  	if (LOG.bePath()) LOG.entering("setDescription",description);

  	setFieldValue(FieldIdConstants.DATA_DESCRIPTION_FIELD_ID,description);
  	
  	if (LOG.bePath()) LOG.exiting("setDescription");
  }

  /**
   * Wraps the string in a StringValue and delegates to setDescription(MdmValue), prints the stack
   * trace, and rethrows both declared exceptions as the unchecked MdmRuntimeException, so callers
   * need no throws clause.
   */
  public void setDescription(String description) {
  	if (LOG.bePath()) LOG.entering("setDescription",description);
  	
  	try {
	  	MdmValue desc = new StringValue(description);
			setDescription(desc);
		} catch (IllegalArgumentException exc) {
			exc.printStackTrace();
			
			throw new MdmRuntimeException(exc);
		} catch (MdmValueTypeException exc) {
			exc.printStackTrace();
			
			throw new MdmRuntimeException(exc);
		}
  	
  	if (LOG.bePath()) LOG.exiting("setDescription");
  }
  
  public GroupNodeId getDataGroupId() {
  	if (LOG.bePath()) LOG.entering("getDataGroupId");
  	
  	// This does the inverse of setDataGroupId. It rebuilds a GroupNodeId from the id value of the
  	// referenced record, and the field must hold a LookupValue for the cast to succeed.
  	MdmValue id = getFieldValue(FieldIdConstants.DATA_GROUP_FIELD_ID);
  	GroupNodeId nodeId = new GroupNodeId(((LookupValue)id).getLookupId().getIdValue());

  	if (LOG.bePath()) LOG.exiting("getDataGroupId",nodeId);
  	
  	return nodeId;
  }

  public void setDataGroupId(GroupNodeId groupId)
  throws IllegalArgumentException, MdmValueTypeException {
  	if (LOG.bePath()) LOG.entering("setDataGroupId",groupId);

  	// The group node is stored as a lookup to the record with the same id value; for example, node
  	// id 7 becomes LookupValue(RecordId(7)).
  	LookupValue lookup = new LookupValue(new RecordId(groupId.getIdValue()));
  	setFieldValue(FieldIdConstants.DATA_GROUP_FIELD_ID,lookup);
  	
  	if (LOG.bePath()) LOG.exiting("setDataGroupId");
  }

  public MdmValue getDataSize() {
  	if (LOG.bePath()) LOG.entering("getDataSize");
  	
  	// The raw MdmValue is returned as stored, which mirrors getDescription; no integer conversion
  	// happens here.
  	MdmValue size = getFieldValue(FieldIdConstants.DATA_SIZE_FIELD_ID);

  	if (LOG.bePath()) LOG.exiting("getDataSize",size);
  	
  	return size;
  }

  public void setDataSize(MdmValue size)
	throws IllegalArgumentException, MdmValueTypeException {
  	if (LOG.bePath()) LOG.entering("setDataSize",size);
  	
  	setFieldValue(FieldIdConstants.DATA_SIZE_FIELD_ID,size);
  	
  	if (LOG.bePath()) LOG.exiting("setDataSize");
  }

  /**
   * Follows the same pattern as setDescription(String): the int is wrapped as an IntegerValue, and
   * any checked failure resurfaces as MdmRuntimeException.
   */
  public void setDataSize(int size) {
  	if (LOG.bePath()) LOG.entering("setDataSize",new Integer(size));
  	
  	try {
	  	MdmValue mdmValue = new IntegerValue(size);
			setDataSize(mdmValue);
		} catch (IllegalArgumentException exc) {
			exc.printStackTrace();
			
			throw new MdmRuntimeException(exc);
		} catch (MdmValueTypeException exc) {
			exc.printStackTrace();
			
			throw new MdmRuntimeException(exc);
		}
  	
  	
  	if (LOG.bePath()) LOG.exiting("setDataSize");
  }
}
