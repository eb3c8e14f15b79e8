/*
 * Gives a binary BLOB record typed access to its fields. Each getter reads one field of the
 * inherited record through getFieldValue under a fixed field id, and each setter writes it through
 * setFieldValue. Overloads taking plain Java values (byte array, String, boolean) wrap them in the
 * matching MdmValue and pass them to the MdmValue overload, turning its checked exceptions into
 * MdmRuntimeException. The binary setter also records the byte length as the data size, and the
 * source and data-location accessors share the original-location field.
 */
package com.sap.mdm.internal.blobs;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.blobs.BinaryBlobRecord;
import com.sap.mdm.data.MdmValueTypeException;
import com.sap.mdm.ids.GroupNodeId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.data.RecordCache;
import com.sap.mdm.internal.data.RecordInitData;
import com.sap.mdm.internal.schema.FieldIdConstants;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.valuetypes.BinaryValue;
import com.sap.mdm.valuetypes.BooleanValue;
import com.sap.mdm.valuetypes.LookupValue;
import com.sap.mdm.valuetypes.MdmValue;
import com.sap.mdm.valuetypes.StringValue;

public class BinaryBlobRecordImpl extends BlobRecordImpl implements BinaryBlobRecord
{
	/**
	 * Filled on first use by the LOG initializer below, which assigns it only while it is still
	 * null.
	 */
	static Class binaryBlobRecordImplClass;
	
	/**
	 * Logger for this class.
	 */
	private static final MdmLogger LOG = MdmLogger.getLogger( binaryBlobRecordImplClass == null ? 
			binaryBlobRecordImplClass = loadClass("com.sap.mdm.internal.blobs.BinaryBlobRecordImpl"): binaryBlobRecordImplClass );
	
	// public ctors

	public BinaryBlobRecordImpl()
	{
		if (LOG.bePath())
		{
			LOG.entering("BinaryBlobRecordImpl");
		}

		if (LOG.bePath())
		{
			LOG.exiting("BinaryBlobRecordImpl");
		}
	}

	public BinaryBlobRecordImpl(TableId objId)
	{
		// The superclass must be set up first, so the entering trace fires only after the record
		// is already initialized.
		super(objId);

		if (LOG.bePath()) {
                        LOG.entering("BinaryBlobRecordImpl", objId);
                    }

                    
		if (LOG.bePath())
		{
			LOG.exiting("BinaryBlobRecordImpl");
		}

	}


	public BinaryBlobRecordImpl(TableId objId, RecordCache recordCache)
	{

		super(objId, recordCache);
		if (LOG.bePath()) {
			LOG.entering("BinaryBlobRecordImpl", new Object[]
				{ objId, recordCache });
		}

		if (LOG.bePath())
		{
			LOG.exiting("BinaryBlobRecordImpl");
		}

	}
		
	public BinaryBlobRecordImpl(TableId objId, RecordCache recordCache,
			RecordInitData data)
	{
		super(objId, recordCache, data);
		
		if (LOG.bePath()) {
			LOG.entering("BinaryBlobRecordImpl", new Object[]
				{ objId, recordCache, data });
		}

		if (LOG.bePath())
		{
			LOG.exiting("BinaryBlobRecordImpl");
		}
	}


	// public methods

	public MdmValue getBinary()
	{
		if (LOG.bePath())
		{
			LOG.entering("getBinary");
		}

		MdmValue retValue = getFieldValue(FieldIdConstants.DATA_ID_FIELD_ID);

		if (LOG.bePath())
		{
			LOG.exiting("getBinary", retValue);
		}
		return retValue;
	}

	public void setBinary(MdmValue binary) throws IllegalArgumentException,
			MdmValueTypeException
	{
		if (LOG.bePath())
		{
			LOG.entering("setBinary", binary);
		}
		
		// Null is rejected before the type check below would dereference it.
		if(binary == null) {
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull",
						"binary");
		}
		
		// 15 is the binary value type
		if(binary.getType() != 15) {
			throw new MdmIllegalArgumentException(
			"APII_MSG_BinaryValueType");
		}


		// Both checks pass before the field is written, so a rejected value leaves the record
		// unchanged.
		setFieldValue(FieldIdConstants.DATA_ID_FIELD_ID, binary);
		
		// The cast holds only because the type check admitted type 15 alone. A 1,024-byte value
		// sets a data size of 1024. The size is set after the field, so if setFieldValue throws,
		// setDataSize is never reached.
		int size = ((BinaryValue)binary).getBytes().length;
		setDataSize(size);

		if (LOG.bePath())
		{
			LOG.exiting("setBinary");
		}
	}

	public void setBinary(byte[] binary)
	{
		if (LOG.bePath())
		{
			LOG.entering("setBinary", ArrayLogFormatter.toString(binary));
		}
		
		try
		{
			// Reuses the checked setter, so its type check and size update apply here too; checked
			// failures are printed and rethrown unchecked.
			setBinary(new BinaryValue(binary));
		}
		catch (IllegalArgumentException e)
		{
			e.printStackTrace();
			throw new MdmRuntimeException(e);
		}
		catch (MdmValueTypeException e)
		{
			e.printStackTrace();
			throw new MdmRuntimeException(e);
		}

		if (LOG.bePath())
		{
			LOG.exiting("setBinary");
		}
	}

	public MdmValue getName()
	{
		if (LOG.bePath())
		{
			LOG.entering("getName");
		}

		MdmValue retValue = getFieldValue(FieldIdConstants.NAME_FIELD_ID);

		if (LOG.bePath())
		{
			LOG.exiting("getName", retValue);
		}
		return retValue;
	}

	public void setName(MdmValue name) throws IllegalArgumentException,
			MdmValueTypeException
	{
		if (LOG.bePath())
		{
			LOG.entering("setName", name);
		}

		// Unlike setBinary, no null or type check is made before the value goes to setFieldValue.
		setFieldValue(FieldIdConstants.NAME_FIELD_ID, name);

		if (LOG.bePath())
		{
			LOG.exiting("setName");
		}
	}
	
	public void setName(String name)
	{
		if (LOG.bePath())
		{
			LOG.entering("setName", name);
		}

		try
		{
			setName(new StringValue(name));
		}
		catch (IllegalArgumentException e)
		{
			e.printStackTrace();
			throw new MdmRuntimeException(e);
		}
		catch (MdmValueTypeException e)
		{
			e.printStackTrace();
			throw new MdmRuntimeException(e);
		}

		if (LOG.bePath())
		{
			LOG.exiting("setName");
		}
	}

	public MdmValue getSource()
	{
		if (LOG.bePath())
		{
			LOG.entering("getSource");
		}

		// This is the same field that getDataLocationId reads as a lookup, so both views change
		// together.
		MdmValue retValue = getFieldValue(FieldIdConstants.ORIG_LOCATION_FIELD_ID);

		if (LOG.bePath())
		{
			LOG.exiting("getSource", retValue);
		}
		return retValue;
	}

	public void setSource(MdmValue source) throws IllegalArgumentException,
			MdmValueTypeException
	{
		if (LOG.bePath())
		{
			LOG.entering("setSource", source);
		}

		setFieldValue(FieldIdConstants.ORIG_LOCATION_FIELD_ID, source);

		if (LOG.bePath())
		{
			LOG.exiting("setSource");
		}
	}
	
	
	public GroupNodeId getDataLocationId()
	{
		if (LOG.bePath())
		{
			LOG.entering("getDataLocationId");
		}

		MdmValue value = getFieldValue(FieldIdConstants.ORIG_LOCATION_FIELD_ID);
		// The lookup's record id value is carried over into a GroupNodeId, so a lookup to record 7
		// yields GroupNodeId 7.
		if ( value instanceof LookupValue )
		{
			GroupNodeId retValue = new GroupNodeId(((LookupValue)value).getLookupId().getIdValue());
			
			if (LOG.bePath())
			{
				LOG.exiting("getDataLocationId", retValue);
			}
			return retValue;
		}
		else
		{
			// Any other value type is reported with its class, and the exiting trace is skipped on
			// this path.
			throw new MdmRuntimeException( "APII_MSG_UnexpectMDMValue", value.getClass() );
		}
	}

	public void setDataLocationId(GroupNodeId locationGroup) throws IllegalArgumentException,
			MdmValueTypeException
	{
		if (LOG.bePath())
		{
			LOG.entering("setDataLocationId", locationGroup);
		}

		// Reverses getDataLocationId: GroupNodeId 7 is stored as a lookup to record 7 and reads
		// back as GroupNodeId 7. A null locationGroup fails at getIdValue before anything is
		// written.
		MdmValue value = new LookupValue(new RecordId(locationGroup.getIdValue())); 
		setFieldValue(FieldIdConstants.ORIG_LOCATION_FIELD_ID, value);

		if (LOG.bePath())
		{
			LOG.exiting("setDataLocationId");
		}
	}
	
	public MdmValue getHasOriginal()
	{
		if (LOG.bePath())
		{
			LOG.entering("getHasOriginal");
		}

		MdmValue retValue = getFieldValue(FieldIdConstants.HAS_ORIGINAL_FIELD_ID);

		if (LOG.bePath())
		{
			LOG.exiting("getHasOriginal", retValue);
		}
		return retValue;
	}

	public void setHasOriginal(MdmValue hasOriginal) throws IllegalArgumentException,
			MdmValueTypeException
	{
		if (LOG.bePath())
		{
			LOG.entering("setHasOriginal", hasOriginal);
		}

		setFieldValue(FieldIdConstants.HAS_ORIGINAL_FIELD_ID, hasOriginal);

		if (LOG.bePath())
		{
			LOG.exiting("setHasOriginal");
		}
	}	
	
	public void setHasOriginal(boolean hasOriginal)
	{
		if (LOG.bePath())
		{
			LOG.entering("setHasOriginal", new Boolean(hasOriginal));
		}

		try
		{
			// The primitive becomes a BooleanValue and then goes through the MdmValue overload and
			// its exception conversion.
			setHasOriginal(BooleanValue.valueOf(hasOriginal));
		}
		catch (IllegalArgumentException e)
		{
			e.printStackTrace();
			throw new MdmRuntimeException(e);
		}
		catch (MdmValueTypeException e)
		{
			e.printStackTrace();
			throw new MdmRuntimeException(e);
		}

		if (LOG.bePath())
		{
			LOG.exiting("setHasOriginal");
		}
	}
	
	public MdmValue getOriginalName()
	{
		if (LOG.bePath())
		{
			LOG.entering("getOriginalName");
		}

		MdmValue retValue = getFieldValue(FieldIdConstants.ORIG_NAME_FIELD_ID);

		if (LOG.bePath())
		{
			LOG.exiting("getOriginalName", retValue);
		}
		return retValue;
	}

	public void setOriginalName(MdmValue originalName) throws IllegalArgumentException,
			MdmValueTypeException
	{
		if (LOG.bePath())
		{
			LOG.entering("setOriginalName", originalName);
		}

		setFieldValue(FieldIdConstants.ORIG_NAME_FIELD_ID, originalName);

		if (LOG.bePath())
		{
			LOG.exiting("setOriginalName");
		}
	}
	
	public void setOriginalName(String originalName)
	{
		if (LOG.bePath())
		{
			LOG.entering("setOriginalName", originalName);
		}

		try
		{
			// The wrapping is the same as in setName(String), but it writes the original-name
			// field.
			setOriginalName(new StringValue(originalName));
		}
		catch (IllegalArgumentException e)
		{
			e.printStackTrace();
			throw new MdmRuntimeException(e);
		}
		catch (MdmValueTypeException e)
		{
			e.printStackTrace();
			throw new MdmRuntimeException(e);
		}

		if (LOG.bePath())
		{
			LOG.exiting("setOriginalName");
		}
	}
	
	
	/**
	 * A ClassNotFoundException becomes NoClassDefFoundError, an unchecked Error, so the static
	 * logger initializer that calls this needs no catch.
	 */
	static Class loadClass(String pClassName) {
		Class loadedClass = null;
		try {
			loadedClass = Class.forName(pClassName);
		} 
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		return loadedClass;
	}

}
