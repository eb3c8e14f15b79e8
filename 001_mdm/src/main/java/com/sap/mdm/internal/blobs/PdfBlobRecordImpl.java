/*
 * A blob record that adds a has-thumbnail flag and a thumbnail field to the binary blob record,
 * and keeps the flag in step with the content. Values are read and written through the inherited
 * getFieldValue and setFieldValue, keyed by field id constants. Writing the binary content
 * re-reads the thumbnail field to reset the flag, and writing a thumbnail sets the flag to true.
 * Overloads that take a plain boolean or byte array wrap the input in a value object and turn the
 * checked exceptions into MdmRuntimeException.
 */
package com.sap.mdm.internal.blobs;

import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.blobs.PdfBlobRecord;
import com.sap.mdm.data.MdmValueTypeException;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.data.RecordCache;
import com.sap.mdm.internal.data.RecordInitData;
import com.sap.mdm.internal.schema.FieldIdConstants;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.valuetypes.BinaryValue;
import com.sap.mdm.valuetypes.BooleanValue;
import com.sap.mdm.valuetypes.MdmValue;

public class PdfBlobRecordImpl extends BinaryBlobRecordImpl implements PdfBlobRecord
{

	/**
	 * Calls the superclass no-argument constructor implicitly; every constructor here adds only
	 * trace output to what its superclass constructor does.
	 */
	public PdfBlobRecordImpl()
	{
		if (LOG.bePath())
		{
			LOG.entering("PdfBlobRecordImpl");
		}
		if (LOG.bePath())
		{
			LOG.exiting("PdfBlobRecordImpl");
		}
	}

	public PdfBlobRecordImpl(TableId id)
	{
		super(id);
		if (LOG.bePath())
		{
			LOG.entering("PdfBlobRecordImpl", id);
		}
		if (LOG.bePath())
		{
			LOG.exiting("PdfBlobRecordImpl");
		}
	}

	public PdfBlobRecordImpl(TableId id, RecordCache cache)
	{
		super(id, cache);
		if (LOG.bePath())
		{
			LOG.entering("PdfBlobRecordImpl", new Object[]
			{
				id, cache
			});
		}
		if (LOG.bePath())
		{
			LOG.exiting("PdfBlobRecordImpl");
		}
	}

	public PdfBlobRecordImpl(TableId id, RecordCache cache, RecordInitData data)
	{
		super(id, cache, data);
		if (LOG.bePath())
		{
			LOG.entering("PdfBlobRecordImpl", new Object[]
			{
				id, cache, data
			});
		}
		if (LOG.bePath())
		{
			LOG.exiting("PdfBlobRecordImpl");
		}
	}

	public MdmValue getHasThumbnail()
	{
		if (LOG.bePath())
		{
			LOG.entering("getHasThumbnail");
		}
		MdmValue fieldValue = getFieldValue(FieldIdConstants.HAS_THUMBNAIL_FIELD_ID);
		if (LOG.bePath())
		{
			LOG.exiting("getHasThumbnail", fieldValue);
		}
		return fieldValue;
	}

	public void setHasThumbnail(MdmValue value)	throws IllegalArgumentException
, MdmValueTypeException
	{
		if (LOG.bePath())
		{
			LOG.entering("setHasThumbnail", value);
		}
		setFieldValue(FieldIdConstants.HAS_THUMBNAIL_FIELD_ID, value);
		if (LOG.bePath())
		{
			LOG.exiting("setHasThumbnail");
		}
	}

	public void setHasThumbnail(boolean hasThumbnail)
	{
		if (LOG.bePath())
		{
			LOG.entering("setHasThumbnail", new Boolean(hasThumbnail));
		}
		try
		{
			// Delegates to the MdmValue overload, so both setters write the same field; a checked
			// exception from it is printed and rethrown unchecked.
			setHasThumbnail(BooleanValue.valueOf(hasThumbnail));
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
			LOG.exiting("setHasThumbnail");
		}
	}

	public void setBinary(MdmValue value)	throws IllegalArgumentException
, MdmValueTypeException
	{
		if (LOG.bePath())
		{
			LOG.entering("setBinary", value);
		}
		// The binary content is written first so that the thumbnail read below sees the record
		// after the change.
		super.setBinary(value);
		boolean hasThumbnail = false;
		try
		{
			// The flag becomes true only when the thumbnail field returns a non-null value; any
			// exception during the read is ignored and leaves the flag false.
			MdmValue thumbnail = getThumbnail();
			if (thumbnail != null)
			{
				hasThumbnail = true;
			}
		}
		catch (Exception e)
		{
		}
		setHasThumbnail(hasThumbnail);
		if (LOG.bePath())
		{
			LOG.exiting("setBinary");
		}
	}

	public void setBinary(byte[] bytes)
	{
		if (LOG.bePath())
		{
			LOG.entering("setBinary", ArrayLogFormatter.toString(bytes));
		}
		try
		{
			// Dispatches to this class's MdmValue overload, so setting raw bytes also refreshes
			// the has-thumbnail flag.
			setBinary(new BinaryValue(bytes));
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

	private MdmValue getThumbnail()
	{
		if (LOG.bePath())
		{
			LOG.entering("getThumbnail");
		}
		MdmValue fieldValue = getFieldValue(FieldIdConstants.THUMBNAIL_VIRTUAL_FIELD_ID);
		if (LOG.bePath())
		{
			LOG.exiting("getThumbnail", fieldValue);
		}
		return fieldValue;
	}

	public void setThumbnail(BinaryValue value)	throws IllegalArgumentException
, MdmValueTypeException
	{
		if (LOG.bePath())
		{
			LOG.entering("setThumbnail", value);
		}
		setFieldValue(FieldIdConstants.THUMBNAIL_VIRTUAL_FIELD_ID, value);
		// Runs after the field write, so if setFieldValue throws, the flag keeps its previous
		// value.
		setHasThumbnail(true);
		if (LOG.bePath())
		{
			LOG.exiting("setThumbnail");
		}
	}

	private static final MdmLogger LOG = MdmLogger.getLogger((PdfBlobRecordImpl.cachedClass == null) ? (PdfBlobRecordImpl.cachedClass = loadClass("com.sap.mdm.internal.blobs.PdfBlobRecordImpl")) : PdfBlobRecordImpl.cachedClass);
	/**
	 * Has no initializer, so the class object stored here while LOG is being initialized is not
	 * reset later in static initialization.
	 */
	static Class cachedClass;

	/**
	 * Turns the checked ClassNotFoundException into an error, so it can be called from the static
	 * LOG initializer.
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
