/*
 * A text blob record that stores its text in the field with id DATA_ID_FIELD_ID, read by getText
 * and written by setText. The MdmValue setter rejects null and values of the wrong type before
 * writing. The String setter wraps its argument in a StringValue, sends it through that check, and
 * converts checked exceptions into MdmRuntimeException.
 */
package com.sap.mdm.internal.blobs;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.blobs.TextBlobRecord;
import com.sap.mdm.data.MdmValueTypeException;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.data.RecordCache;
import com.sap.mdm.internal.data.RecordInitData;
import com.sap.mdm.internal.schema.FieldIdConstants;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.valuetypes.MdmValue;
import com.sap.mdm.valuetypes.StringValue;

public class TextBlobRecordImpl extends BlobRecordImpl implements TextBlobRecord
{

	public TextBlobRecordImpl()
	{
		if (LOG.bePath())
		{
			LOG.entering("TextBlobRecordImpl");
		}
		if (LOG.bePath())
		{
			LOG.exiting("TextBlobRecordImpl");
		}
	}

	public TextBlobRecordImpl(TableId id)
	{
		super(id);
		if (LOG.bePath())
		{
			LOG.entering("TextBlobRecordImpl", id);
		}
		if (LOG.bePath())
		{
			LOG.exiting("TextBlobRecordImpl");
		}
	}

	public TextBlobRecordImpl(TableId id, RecordCache cache)
	{
		super(id, cache);
		if (LOG.bePath())
		{
			LOG.entering("TextBlobRecordImpl", new Object[]
			{
				id, cache
			});
		}
		if (LOG.bePath())
		{
			LOG.exiting("TextBlobRecordImpl");
		}
	}

	public TextBlobRecordImpl(TableId id, RecordCache cache, RecordInitData data)
	{
		super(id, cache, data);
		if (LOG.bePath())
		{
			LOG.entering("TextBlobRecordImpl", new Object[]
			{
				id, cache, data
			});
		}
		if (LOG.bePath())
		{
			LOG.exiting("TextBlobRecordImpl");
		}
	}

	public MdmValue getText()
	{
		if (LOG.bePath())
		{
			LOG.entering("getText");
		}
		// Reads the same field that both setText overloads write.
		MdmValue fieldValue = getFieldValue(FieldIdConstants.DATA_ID_FIELD_ID);
		if (LOG.bePath())
		{
			LOG.exiting("getText", fieldValue);
		}
		return fieldValue;
	}

	public void setText(MdmValue value)	throws IllegalArgumentException
, MdmValueTypeException
	{
		if (LOG.bePath())
		{
			LOG.entering("setText", value);
		}
		// Checked before getType is called, so a null value fails with a message that names the
		// parameter instead of a plain NullPointerException.
		if (value == null)
		{
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "text");
		}
		// Any value whose getType() is not 6 is rejected, so only that value type ever reaches the
		// field.
		if (value.getType() != 6)
		{
			throw new MdmIllegalArgumentException("APII_MSG_InvalidType", "text");
		}
		setFieldValue(FieldIdConstants.DATA_ID_FIELD_ID, value);
		if (LOG.bePath())
		{
			LOG.exiting("setText");
		}
	}

	public void setText(String text)
	{
		if (LOG.bePath())
		{
			LOG.entering("setText", text);
		}
		try
		{
			// Builds the value and passes it through the validating overload above.
			setText(new StringValue(text));
		}
		catch (IllegalArgumentException e)
		{
			// Prints the stack trace and wraps the exception, so callers of this overload need not
			// handle checked exceptions.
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
			LOG.exiting("setText");
		}
	}

	private static final MdmLogger LOG = MdmLogger.getLogger((TextBlobRecordImpl.cachedClass == null) ? (TextBlobRecordImpl.cachedClass = loadClass("com.sap.mdm.internal.blobs.TextBlobRecordImpl")) : TextBlobRecordImpl.cachedClass);
	static Class cachedClass;

	/**
	 * Fills cachedClass for the LOG initializer and turns a missing class into
	 * NoClassDefFoundError, which is unchecked.
	 */
	static Class loadClass(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
