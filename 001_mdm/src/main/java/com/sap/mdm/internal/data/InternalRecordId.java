package com.sap.mdm.internal.data;

import com.sap.mdm.data.Record;
import com.sap.mdm.ids.AbstractId;
import com.sap.mdm.ids.Id;
import com.sap.mdm.logging.MdmLogger;

public class InternalRecordId
	implements Id
{
	/**
	 * The class is resolved by name once and kept in internalRecordIdClass for later loads.
	 */
	private static final MdmLogger LOG = MdmLogger.getLogger(InternalRecordId.internalRecordIdClass == null ? (InternalRecordId.internalRecordIdClass = classForName("com.sap.mdm.internal.data.InternalRecordId")) : InternalRecordId.internalRecordIdClass);
	private AbstractId _recordId;
	private AbstractId _tableId;

	/*
	 * Constructor: construct from another instance
	 * of InternalRecordId.
	 */
	public InternalRecordId(InternalRecordId recID) {
		if (LOG.bePath()) LOG.entering("InternalRecordId", recID);
		// The source id's fields are shared, not cloned, so clone() copies only the wrapper.
		_recordId = recID.getItemId();
		_tableId = recID.getContainerId();
		if (LOG.bePath()) LOG.exiting("InternalRecordId");
	}

	/*
	 * Constructor: construct from a recordId and tableId
	 */
	public InternalRecordId(AbstractId recordId, AbstractId tableId) {
		if (LOG.bePath()) LOG.entering("InternalRecordId", new Object[]{recordId, tableId});
		_recordId = recordId;
		_tableId = tableId;
		if (LOG.bePath()) LOG.exiting("InternalRecordId");
	}

  
	/*
	 * Constructor: constructs from a record object (the record itself doesn't need
	 * to be loaded, only its record ID and table ID are extracted.
	 */
	public InternalRecordId(Record record) {
		if (LOG.bePath()) LOG.entering("InternalRecordId", record);
		// Only the record's id and table are read; its fields need not be loaded.
		_recordId = record.getId();
		_tableId = record.getTable();
		if (LOG.bePath()) LOG.exiting("InternalRecordId");
	}

	
	/*
	 * Returns the record Id.
	 */
	private AbstractId getItemId(){
		if (LOG.bePath()) LOG.entering("getItemId");
		if (LOG.bePath()) LOG.exiting("getItemId", _recordId);
		return _recordId;
	}

	
	/*
	 * Returns the table Id that contains the record.
	 */
	private AbstractId getContainerId(){
		if (LOG.bePath()) LOG.entering("getContainerId");
		if (LOG.bePath()) LOG.exiting("getContainerId", _tableId);
		return _tableId;
	}

	/*
	 * Returns the record's type.
	 */
	public int getType(){
		if (LOG.bePath()) LOG.entering("getType");
		// Type and value come from the record id only; the table id plays no part in them.
		int type = _recordId.getType();
		if (LOG.bePath()) LOG.exiting("getType", new Integer(type));
		return type;
	}

	/*
	 * Returns the record Id value.
	 */
	public int getIdValue(){
		if (LOG.bePath()) LOG.entering("getIdValue");
		int value = _recordId.getIdValue();
		if (LOG.bePath()) LOG.exiting("getIdValue", new Integer(value));
		return value;
	}

	/*
	 * Binary cloning.
	 */
	public Object clone(){
		if (LOG.bePath()) LOG.entering("clone");
		if (LOG.bePath()) LOG.exiting("clone", new InternalRecordId(this));
		return	new InternalRecordId(this);
	}

	/*
	 * Returns InternalRecordId as a string
	 */
	public String getString(){
		if (LOG.bePath()) LOG.entering("getString");
		// Formatted as table, colon, record, e.g. table 3 and record 17 print as "3:17" when both
		// ids print as numbers.
		String s = (new StringBuffer()).append(_tableId).append(":").append(_recordId).toString();
		if (LOG.bePath()) LOG.exiting("getString", s);
		return s;
	  }

	/*
	 * Returns InternalRecordId as a string
	 */
	public String toString(){
		if (LOG.bePath()) LOG.entering("toString");
		String s = getString();
		if (LOG.bePath()) LOG.exiting("toString", s);
		return s;
	  }
	

	/*
	 * Compare this object with the specified object for equality. 
	 */
	public boolean equals (Object obj){
		if (LOG.bePath()) LOG.entering("equals", obj);

		if (this == obj) {
			if (LOG.bePath()) LOG.exiting("equals", new Boolean(true));
			return true;
		}

		// Exact class match, so a subclass instance never equals an InternalRecordId even with the
		// same ids.
		if ((obj == null) || (!getClass().equals(obj.getClass()))) {
			if (LOG.bePath()) LOG.exiting("equals", new Boolean(false));
			return false;
		}

		InternalRecordId otherId = (InternalRecordId) obj;

		if (LOG.bePath()) LOG.exiting("equals", new Boolean(_tableId.equals(otherId._tableId) && _recordId.equals(otherId._recordId)));

		// Equality needs both table and record to match; a null table or record id throws here.
		return (_tableId.equals(otherId._tableId) && _recordId.equals(otherId._recordId));
	}

	/*
	 * Returns a hash code value for the object.
	 */
	public int hashCode() {
		if (LOG.bePath()) LOG.entering("hashCode");
		if (LOG.bePath()) LOG.exiting("hashCode", new Integer(_tableId.hashCode() + _recordId.hashCode()));
		// The sum matches equals, which compares both parts; swapping table and record values
		// gives the same hash but stays unequal.
		return (_tableId.hashCode() + _recordId.hashCode());
	}
	static Class internalRecordIdClass;

	static Class classForName(String name) {
		try {
			return Class.forName(name);
		}
		catch (ClassNotFoundException cnfe) {
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}
}
