package com.sap.mdm.internal.data;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmIllegalStateException;
import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.data.MdmValueTypeException;
import com.sap.mdm.data.Record;
import com.sap.mdm.data.RegionProperties;
import com.sap.mdm.data.RegionalLayer;
import com.sap.mdm.ids.AttributeId;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.ReverseLookupId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.protocol.bulkimport.ImportFieldSchema;
import com.sap.mdm.internal.protocol.bulkimport.ImportFieldValue;
import com.sap.mdm.internal.protocol.modification.ModifiedField;
import com.sap.mdm.internal.protocol.modification.ModifiedTupleField;
import com.sap.mdm.internal.protocol.objects.QualifiedLookupFieldAddedLinks;
import com.sap.mdm.internal.protocol.objects.QualifiedLookupFieldModifiedLinks;
import com.sap.mdm.internal.protocol.taxonomy.CatAttrData;
import com.sap.mdm.internal.schema.CMFieldInfoHelper;
import com.sap.mdm.internal.valuetypes.FieldValuesBasedRepositoryItem;
import com.sap.mdm.internal.valuetypes.QualifiedLinkValueImpl;
import com.sap.mdm.internal.valuetypes.TupleValueHelper;
import com.sap.mdm.internal.valuetypes.TypeUtils;
import com.sap.mdm.internal.valuetypes.format.MdmValueFormatterHelper;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.MessageResolver;
import com.sap.mdm.repository.RegionInheritanceProperties;
import com.sap.mdm.schema.AttributeProperties;
import com.sap.mdm.schema.CoupledAttributeProperties;
import com.sap.mdm.schema.DimensionsManager;
import com.sap.mdm.schema.FieldProperties;
import com.sap.mdm.schema.NumericAttributeProperties;
import com.sap.mdm.schema.TableSchema;
import com.sap.mdm.schema.TextAttributeProperties;
import com.sap.mdm.schema.fields.BooleanFieldProperties;
import com.sap.mdm.schema.fields.CurrencyFieldProperties;
import com.sap.mdm.schema.fields.LookupFieldProperties;
import com.sap.mdm.schema.fields.MeasurementFieldProperties;
import com.sap.mdm.schema.fields.RealFieldProperties;
import com.sap.mdm.valuetypes.BooleanValue;
import com.sap.mdm.valuetypes.CoupledMeasurementValue;
import com.sap.mdm.valuetypes.DateTimeValue;
import com.sap.mdm.valuetypes.DoubleValue;
import com.sap.mdm.valuetypes.FloatValue;
import com.sap.mdm.valuetypes.LookupValue;
import com.sap.mdm.valuetypes.MdmValue;
import com.sap.mdm.valuetypes.MeasurementValue;
import com.sap.mdm.valuetypes.MultiValue;
import com.sap.mdm.valuetypes.MultiregionValue;
import com.sap.mdm.valuetypes.NullValue;
import com.sap.mdm.valuetypes.QualifiedLinkValue;
import com.sap.mdm.valuetypes.QualifiedLookupValue;
import com.sap.mdm.valuetypes.TextAttributeValue;
import com.sap.mdm.valuetypes.format.MdmCurrencyFormatInfo;
import com.sap.mdm.valuetypes.format.MdmDateTimeFormatInfo;
import com.sap.mdm.valuetypes.format.MdmMeasurementFormatInfo;
import com.sap.mdm.valuetypes.format.MdmNumberFormatInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class RecordImpl extends FieldValuesBasedRepositoryItem implements Record, Comparable
{

	/** Logger. */	
	private static final MdmLogger LOG = MdmLogger.getLogger(RecordImpl.class);
	
	/** Table ID. */
	private TableId			_tableId = null;
	
	/** Record ID. */
	private RecordId		_recordId = null;
	
	/** Record change stamp. */
	private int				_changeStamp = -1; // unset value
	
	/** Is protected? */
	private boolean			_isProtected = false;
	
	/** Is in workflow ?*/
	private boolean         _isInWorkflow = false;
	
	/** Checked out status. */
	private int				_checkoutStatus = -1; // unset value
	
    /** Matrix type. */
    private int             _matrixType = 0;
	
	/** 
	 * Container for all the fields, stored in the format {FieldId, FieldData}. 
	 */
	private Map	_fields = null;
	
	/** 
	 * Set holding all the field IDs of the fields that have been modified since last
	 * retrieval or creation.
	 */
	private Set	_modifiedFields = null;
	
	/** Holds a reference to the record cache to which this record belongs, if a fully-loaded. */
	private RecordCache _recordCache = null;
	
	/** The table's metadata. */
	private TableSchema _tableMetadata = null;
	
	/** Reverse lookup helper. */
	private ReverseLookupHelper _reverseLookupHelper = null; 
	
	/** Static NULL_VALUE. */
	private static final String NULL_VALUE			   = ""; //$NON-NLS-1$
	
	/** Static NA_VALUE. */
	private static final String NA_VALUE			   = "N/A"; //$NON-NLS-1$
	
	/** Default Currency Format Information. */
	private static final MdmCurrencyFormatInfo			DEFAULT_CURRENCY_FORMAT;
	
	/** Default Measurement Format Information. */
	private static final MdmMeasurementFormatInfo   	DEFAULT_MEASUREMENT_FORMAT;
	
	/** Default Number Format Information. */
	private static final MdmNumberFormatInfo            DEFAULT_NUMBER_FORMAT;
	
	/** Default Date Time Format Information for Date and Time fields. */
	private static final MdmDateTimeFormatInfo			DEFAULT_DATE_TIME_FORMAT;
	
	/** Default Date Time Format Information for Date Field. */
	private static final MdmDateTimeFormatInfo			DEFAULT_DATE_FORMAT;

	/** Default Time Format Information. */
	private static final MdmDateTimeFormatInfo			DEFAULT_TIME_FORMAT;
	
	/*
	 * Init the Default Format information.
	 */
	static
	{
		// Default locale.
		Locale defaultLocale = Locale.getDefault();
		
		// Default Currency Information.
		DEFAULT_CURRENCY_FORMAT = new MdmCurrencyFormatInfo(defaultLocale);
		// Currency values are formatted as doubles with groups of 3 digits, with the currency
		// symbol placed before the number.
		DEFAULT_CURRENCY_FORMAT.setTreatAsDouble(true);
		DEFAULT_CURRENCY_FORMAT.setGroupingSize(3);
		DEFAULT_CURRENCY_FORMAT.setPlaceAsSuffix(false);
		
		// Default Measurment Information.
		DEFAULT_MEASUREMENT_FORMAT = new MdmMeasurementFormatInfo(defaultLocale);
		DEFAULT_MEASUREMENT_FORMAT.setTreatAsDouble(true);
		DEFAULT_MEASUREMENT_FORMAT.setGroupingSize(3);
		// Measurements also use groups of 3, with the unit of measure written after the number.
		DEFAULT_MEASUREMENT_FORMAT.setUseUomSuffix(true);

		// Default Number Information.
		DEFAULT_NUMBER_FORMAT = new MdmNumberFormatInfo(defaultLocale);
		// Unlike currency and measurement, real numbers are not treated as doubles.
		DEFAULT_NUMBER_FORMAT.setTreatAsDouble(false);
		DEFAULT_NUMBER_FORMAT.setGroupingSize(3);
		
		// Default Date Time Information.
		DEFAULT_DATE_TIME_FORMAT = new MdmDateTimeFormatInfo(defaultLocale);
		// 12-hour clock with an AM/PM marker, month first. For example, 14:05 on 3 July 2020 shows
		// as "07/03/2020 02:05:00 PM".
		DEFAULT_DATE_TIME_FORMAT.setFormatPattern("MM/dd/yyyy hh:mm:ss a"); //$NON-NLS-1$
		
		DEFAULT_DATE_FORMAT = new MdmDateTimeFormatInfo(defaultLocale);
		DEFAULT_DATE_FORMAT.setFormatPattern("MM/dd/yyyy"); //$NON-NLS-1$
		
		DEFAULT_TIME_FORMAT = new MdmDateTimeFormatInfo(defaultLocale);
		DEFAULT_TIME_FORMAT.setFormatPattern("hh:mm:ss a"); //$NON-NLS-1$
	}
	
	// constructor
	/**
	 * Creates an empty record.
	 */
	public RecordImpl()
	{
		if (LOG.bePath())
		{
		    LOG.entering("RecordImpl");
		}
		
		// Create a synchronized fields map with entries ordered by the put order.
		_fields = Collections.synchronizedMap(new LinkedHashMap());
		
		// Create the synchronized set of modified fields.
		_modifiedFields = Collections.synchronizedSet(new HashSet());
		
		if (LOG.bePath())
		{
		    LOG.exiting("RecordImpl"); //$NON-NLS-1$
		}
	}
	
	/**
	 * @param tableId The table ID of the record. 
	 * @param recordCache The record cache of the record (the record is considered to be
	 * part of that cache).
	 */
	public RecordImpl(TableId tableId, RecordCache recordCache)
	{
	    // Must run first so the maps exist before loadData fills them.
	    this();

	    if (LOG.bePath())
		{
		    LOG.entering("RecordImpl", new Object[] { tableId, recordCache }); //$NON-NLS-1$
		}
		
		_tableId = tableId;
		_recordCache = recordCache;
		
		if (LOG.bePath())
		{
		    LOG.exiting("RecordImpl"); //$NON-NLS-1$
		}
	}
	
	/**
     * @param initData 
     * @param tableId 
     * @param recordCache 
	 */
	public RecordImpl(TableId tableId, RecordCache recordCache, RecordInitData initData)
	{
	    this();
	    
		if (LOG.bePath())
		{
		    LOG.entering("RecordImpl", new Object[] { tableId, recordCache, initData }); //$NON-NLS-1$
		}
		_tableId = tableId;
		_recordCache = recordCache;
		// The table and cache must be set before loading, because the field data is built with
		// this cache.
		loadData(initData);	
		if (LOG.bePath())
		{
		    LOG.exiting("RecordImpl"); //$NON-NLS-1$
		}
	}
	
	/**
     * @param tableId 
	 */
	public RecordImpl(TableId tableId)
	{
	    this();
	    
		if (LOG.bePath())
		{
		    LOG.entering("RecordImpl", tableId); //$NON-NLS-1$
		}
		_tableId = tableId;
		if (LOG.bePath())
		{
		    LOG.exiting("RecordImpl"); //$NON-NLS-1$
		}
	}
	
	/*
	 * ++++++++++++++++++++++++++ ++ Record informations ++ 
	 * ++++++++++++++++++++++++++
	 */
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.mdm.data.Record#getTable()
	 */
	public TableId getTable()
	{
	    if (LOG.bePath())
		{
		    LOG.entering("getTable"); //$NON-NLS-1$
		}

		if (LOG.bePath())
		{
		    LOG.exiting("getTable", _tableId); //$NON-NLS-1$
		}
		return _tableId;
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.mdm.data.Record#getChangeStamp()
	 */
	public int getChangeStamp()
	{
	    if (LOG.bePath())
		{
		    LOG.entering("getChangeStamp"); //$NON-NLS-1$
		}

		if (LOG.bePath())
		{
		    LOG.exiting("getChangeStamp", new Integer(_changeStamp)); //$NON-NLS-1$
		}
		return _changeStamp;
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.mdm.data.Record#getMetadata()
	 */
    public TableSchema getMetadata()
    {
        if (LOG.bePath())
        {
            LOG.entering("getMetadata"); //$NON-NLS-1$
        }
        
        if (LOG.bePath())
        {
            LOG.exiting("getMetadata", _tableMetadata); //$NON-NLS-1$
        }
        
        return _tableMetadata;
    }
    
    /**
     * Set the metadata of this record if this table.
     * @param metadata The metadata.
     */
    public void setMetadata(TableSchema metadata)
    {
        if (LOG.bePath())
        {
            LOG.entering("setMetadata", metadata); //$NON-NLS-1$
        }
        
        _tableMetadata = metadata;
        
        if (LOG.bePath())
        {
            LOG.exiting("setMetadata"); //$NON-NLS-1$
        }
    }
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.mdm.data.Record#isProtected()
	 */
	public boolean isProtected()
	{
	    if (LOG.bePath())
		{
		    LOG.entering("isProtected"); //$NON-NLS-1$
		}

		if (LOG.bePath())
		{
		    LOG.exiting("isProtected", new Boolean(_isProtected)); //$NON-NLS-1$
		}
		return _isProtected;
	}
	
	/*
	 * (non-Javadoc)
	 * 
	* @see com.sap.mdm.data.Record#isInWorkflow()
	*/
	public boolean isInWorkflow()
	{
	    if (LOG.bePath())
		{
		    LOG.entering("isInWorkflow"); //$NON-NLS-1$
		}

		if (LOG.bePath())
		{
		    LOG.exiting("isInWorkflow", new Boolean(_isInWorkflow)); //$NON-NLS-1$
		}
		return _isInWorkflow;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.mdm.data.Record#getCheckoutStatus()
	 */
	public int getCheckoutStatus()
	{
	    if (LOG.bePath())
		{
		    LOG.entering("getCheckoutStatus"); //$NON-NLS-1$
		}

		if (LOG.bePath())
		{
		    LOG.exiting("getCheckoutStatus", new Integer(_checkoutStatus)); //$NON-NLS-1$
		}
		return _checkoutStatus;
	}
	
    /*
     * (non-Javadoc)
     *
     * @see com.sap.mdm.data.Record#getMatrixType()
     */
    public int getMatrixType()
    {
        if (LOG.bePath())
        {
            LOG.entering("getMatrixType"); //$NON-NLS-1$
        }
        
        if (LOG.bePath())
        {
            LOG.exiting("getMatrixType", new Integer(_matrixType)); //$NON-NLS-1$
        }
        return _matrixType;
    }

    /**
     * Set the matrix type.
     */
    public void setMatrixType(int matrixType)
    {
        if (LOG.bePath())
        {
            LOG.entering("setMatrixType", new Integer(matrixType)); //$NON-NLS-1$
        }
        
        _matrixType = matrixType;
        
        if (LOG.bePath())
        {
            LOG.exiting("setMatrixType"); //$NON-NLS-1$
        }
    }
    
	
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.mdm.data.Record#getModificationStatus()
	 */
	public int getModificationStatus()
	{
	    if (LOG.bePath())
		{
		    LOG.entering("getModificationStatus"); //$NON-NLS-1$
		}
	    
		// A record without an ID is a new record.
		if (_recordId == null)
		{
		    if (LOG.bePath())
			{
			    LOG.exiting("getModificationStatus", new Integer(2)); //$NON-NLS-1$
			}
			// A record with no ID has not been stored yet. It reports 2 whatever its field state,
			// so the modified set is only consulted for records that have an ID.
			return 2;
		}
		else
		{
		    List modifiedTaxonomyFields = getModifiedTaxonomyFields();
		    
			// Taxonomy attribute edits are checked separately because they do not always add the
			// field to _modifiedFields. A loaded record counts as modified if either source
			// reports a change.
			if ((_modifiedFields.isEmpty()) && (modifiedTaxonomyFields.isEmpty()))
			{
			    if (LOG.bePath())
				{
				    LOG.exiting("getModificationStatus", new Integer(0)); //$NON-NLS-1$
				}
				return 0;
			}
			else
			{
			    if (LOG.bePath())
				{
				    LOG.exiting("getModificationStatus", new Integer(1)); //$NON-NLS-1$
				}
				return 1;
			}
		}
	}
	
	/*
	 ***************************
	 * fields informations 
	 ***************************/
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.mdm.data.Record#getField(com.sap.mdm.ids.FieldId)
	 */
	public FieldProperties getField(FieldId field)
	{
	    if (LOG.bePath())
		{
		    LOG.entering("getField", field); //$NON-NLS-1$
		}
	    
		if (_tableMetadata == null)
		{
		    if (LOG.bePath())
			{
			    LOG.exiting("getField", "null"); //$NON-NLS-1$
			}
			return null;
		}
		
		FieldProperties retVal = _tableMetadata.getField(field);
		
		if (LOG.bePath())
		{
		    LOG.exiting("getField", retVal); //$NON-NLS-1$
		}
		return retVal;
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.mdm.data.Record#getFields()
	 */
	public FieldId[] getFields()
	{
	    if (LOG.bePath())
		{
		    LOG.entering("getFields"); //$NON-NLS-1$
		}

		List ids = new ArrayList();
		
		for (Iterator it = _fields.keySet().iterator(); it.hasNext();)
		{
		    FieldId fieldId = (FieldId)it.next();
		    // Entries whose FieldData has a null value are left out, so a field can be in the map
		    // (containsField is true) yet missing from getFields.
		    FieldData fieldData = (FieldData)_fields.get(fieldId);
		    
		    if (fieldData.getFieldValue() != null)
		    {
		        ids.add(fieldId);
		    }
		}
		
		if (LOG.bePath())
		{
		    LOG.exiting("getFields", ArrayLogFormatter.toString((FieldId[])ids.toArray(new FieldId[ids.size()]))); //$NON-NLS-1$
		}
		return (FieldId[])ids.toArray(new FieldId[ids.size()]);
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.mdm.data.Record#getFieldValue(com.sap.mdm.ids.FieldId)
	 */
	public MdmValue getFieldValue(FieldId fieldId) throws IllegalArgumentException
	{
	    if (LOG.bePath())
		{
		    LOG.entering("getFieldValue", fieldId); //$NON-NLS-1$
		}

		FieldData fieldData = getFieldData(fieldId);
		MdmValue value = fieldData.getFieldValue();
		// A multiregion value is reduced to a single region for this accessor. It uses the default
		// region when that region is present, otherwise the first region code. A null multiregion
		// value becomes NullValue.NULL, so callers never receive the region container here.
		if (value.isMultiregion())
		{
			MultiregionValue multiregionValue = (MultiregionValue)value;
			// For null field, return null mdm value
			if (multiregionValue.isNull())
			{
				value = NullValue.NULL;
			}
			// For multiregion field not null
			else if (_defaultRegionCode != null && multiregionValue.containsRegion(_defaultRegionCode))
			{
				value = multiregionValue.getValue(_defaultRegionCode);
			}
			else
			{
				// Assumes a non-null multiregion value holds at least one region. An empty region
				// list would throw ArrayIndexOutOfBoundsException.
				value = multiregionValue.getValue(multiregionValue.getRegionCodes()[0]);
			}
		}		
		
		// If the field is a qualified field, get its record objects using a loop.
		FieldProperties fieldProperties = fieldData.getFieldProperties();
		if (fieldProperties != null && fieldProperties.isQualified())
		{
			TableId qualifiedTableId = ((LookupFieldProperties)fieldData.getFieldProperties()).getLookupTableId();
			QualifiedLookupValue qualifiedLookupVal = (QualifiedLookupValue)value;
			QualifiedLinkValue[] links = qualifiedLookupVal.getQualifiedLinks();
			for (int i=0; i<links.length; i++)
			{
				QualifiedLinkValueImpl linkValueImpl = (QualifiedLinkValueImpl)links[i];
				// This record is loaded from server side, lookup records are loaded
				// Set into link value.
				if (linkValueImpl.isQualifiedLookupRecordLoaded())
				{
					break;
				}
				// Get from record cache of current record.
				else
				{
					InternalRecordId	recordId = new InternalRecordId(linkValueImpl.getLookupId(), qualifiedTableId);
					// The lookup record comes from this record's cache and may be null if it is
					// not cached. This dereferences _recordCache, so a qualified field on a record
					// without a cache fails here.
					RecordImpl linkRecord = (RecordImpl)_recordCache.getFromCache(recordId);
					linkValueImpl.setQualifiedLookupRecord(linkRecord);
				}
			}
			// After setting QualifiedLookupRecord, sort the value.
			qualifiedLookupVal.sortLinks(); 
		}
		
		if (LOG.bePath())
		{
		    LOG.exiting("getFieldValue", (value == null) ? null : (MdmValue)value.clone()); //$NON-NLS-1$
		}
		// Returns a clone so callers cannot change the stored field value directly. Changes must
		// go through setFieldValue to be tracked as modified.
		return (value == null) ? null : (MdmValue) value.clone();
	}
		
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.mdm.data.Record#getFieldValue(com.sap.mdm.ids.FieldId,
	 *      boolean)
	 */
	public MdmValue getFieldValue(FieldId fieldId, boolean loadAllLanguages) throws IllegalArgumentException
	{
	    if (LOG.bePath())
		{
		    LOG.entering("getFieldValue", new Object[] { fieldId, new Boolean(loadAllLanguages) }); //$NON-NLS-1$
		}

		MdmValue retVal = getFieldValue(fieldId);
		
		if (LOG.bePath())
		{
		    LOG.exiting("getFieldValue", retVal); //$NON-NLS-1$
		}
		return retVal;
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.mdm.data.Record#setFieldValue(com.sap.mdm.ids.FieldId,
	 *      com.sap.mdm.data.MdmValue)
	 */
	public void setFieldValue(FieldId fieldId, MdmValue value) throws IllegalArgumentException, MdmValueTypeException
	{
	    if (LOG.bePath())
		{
		    LOG.entering("setFieldValue", new Object[] { fieldId, value }); //$NON-NLS-1$
		}

		// Reject value types that can't be assigned to a field.
		if (value.getType() == 9 || value.getType() == 13)
		{
		    Object[] inserts = { value, TypeUtils.Type2TypeName(value.getType()), fieldId, _tableId };
		    throw new MdmValueTypeException("APII_MSG_CntAssignFieldVal", inserts); //$NON-NLS-1$
		}
		
		// A tuple value must not contain itself.
		if (value.getType() == 20 && TupleValueHelper.isTupleCycle(value))
		{
		    throw new MdmIllegalArgumentException("APII_MSG_IllegalCycTuple"); //$NON-NLS-1$
		}
		
		// now set the value
		FieldData fieldData = (FieldData)_fields.get(fieldId);
		if (fieldData == null)
		{
		    // create field with data
		    FieldData fd;
		    if (value.getType() == 12)
		    {
		    	QualifiedLookupValue qlv = (QualifiedLookupValue)value;
		    	// 1 marks a qualified value set on a record that has not been stored yet; 0 marks
		    	// one set on a record that already has an ID.
		    	int	fromPublicApi = (_recordId == null) ? 1 : 0;
		    	fd = new QualifiedFieldData(_recordId, fieldId, null, qlv, fromPublicApi);
		    }
		    else
		    {
		    	fd = new FieldData(fieldId, null, value);
		    }
		    _fields.put(fieldId, fd);
		}
		else
		{
			boolean isTuple = false;
			FieldProperties fieldProperties = fieldData.getFieldProperties();
			if (fieldProperties != null && fieldProperties.isTuple())
			{
				isTuple = true;
			}
			MdmValue currentValue = fieldData.getFieldValue();
			// Set only modify it's current value
			if (currentValue == null)
			{
				fieldData.setFieldValue(value);
			}
			else if (value.getType() == 20 || isTuple)
			{
				// Tuple values are only compared once they are loaded.
				if (isTupleValuesLoaded() && currentValue.equals(value))
				{
					if (LOG.bePath())
					{
					    LOG.exiting("setFieldValue"); //$NON-NLS-1$
					}
					return;
				}
				fieldData.setFieldValue(value);
			}
			else 
			{
				// Assigning an equal value returns early without adding the field to
				// _modifiedFields, so resetting a field to its current value leaves the record
				// unmodified.
				if (currentValue.equals(value))
				{
					if (LOG.bePath())
					{
					    LOG.exiting("setFieldValue"); //$NON-NLS-1$
					}
					return;
				}
				else
				{
					// A plain value assigned to a multiregion field replaces only the default
					// region's entry; the other regions are kept.
					if (currentValue.isMultiregion() && !value.isMultiregion())
					{
						MultiregionValue multiregionValue = (MultiregionValue)currentValue;
						multiregionValue.setValue(_defaultRegionCode, value);
					}
					else
					{
						fieldData.setFieldValue(value);
					}
				}
			}
		}
		
		// add the fieldId in modified list.
		_modifiedFields.add(fieldId);
			
		// success!
		if (LOG.bePath())
		{
		    LOG.exiting("setFieldValue"); //$NON-NLS-1$
		}
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.mdm.data.Record#getMultiregionFieldValue(com.sap.mdm.ids.FieldId)
	 */
    public MultiregionValue getMultiregionFieldValue(FieldId fieldId) throws IllegalArgumentException
    {
        if (LOG.bePath())
        {
            LOG.entering("getMultiregionFieldValue", fieldId); //$NON-NLS-1$
        }
        
        FieldData fieldData = getFieldData(fieldId);
        MdmValue fieldValue = fieldData.getFieldValue();
        // Type 0 is treated as an unset field and yields an empty MultiregionValue instead of an
        // exception. Any other value that is not multiregion is rejected.
        if (fieldValue.getType() == 0) {
        	
        	MultiregionValue retVal = new MultiregionValue();
        	
        	if (LOG.bePath())
            {
                LOG.exiting("getMultiregionFieldValue", retVal); //$NON-NLS-1$
            }
        	return retVal;
        	
        } else {
        	
        	if (!fieldValue.isMultiregion())
                throw new MdmIllegalArgumentException("APII_MSG_FieldNotMultiLing", fieldId); //$NON-NLS-1$
            
            if (LOG.bePath())
            {
                LOG.exiting("getMultiregionFieldValue", (MultiregionValue)fieldValue.clone()); //$NON-NLS-1$
            }
            return (MultiregionValue)fieldValue.clone();
        	
        }
                
    }
        
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.mdm.data.Record#findLookupRecords(com.sap.mdm.ids.FieldId)
	 */
	public Record[] findLookupRecords(FieldId lookupFieldId) throws IllegalArgumentException
	{
	    if (LOG.bePath())
		{
		    LOG.entering("findLookupRecords", lookupFieldId); //$NON-NLS-1$
		}

		// Get the lookup id(s) from the lookup field value.
		MdmValue lookupVal = getLookupValue(lookupFieldId);
		if (lookupVal.isNull())
		{
		    if (LOG.bePath())
			{
			    LOG.exiting("findLookupRecords", ArrayLogFormatter.toString(new RecordImpl[0])); //$NON-NLS-1$
			}
			return new RecordImpl[0];
		}
		if (_recordCache == null)
		{
		    if (LOG.bePath())
			{
			    LOG.exiting("findLookupRecords", "null"); //$NON-NLS-1$
			}
			return null;
		}
		FieldProperties lookupField = getFieldData(lookupFieldId).getFieldProperties();
		if (lookupField == null)
		{
		    if (LOG.bePath())
			{
			    LOG.exiting("findLookupRecords", "null"); //$NON-NLS-1$
			}
			return null;
		}
		
		// Data-table member fields are rejected before the cast to LookupFieldProperties below,
		// which would otherwise fail with ClassCastException.
		if (CMFieldInfoHelper.isDataTableMemberField(lookupField.getId()))
		{
		    throw new MdmRuntimeException("APII_MSG_FieldIsNotLookup", lookupField.getCode()); //$NON-NLS-1$
		}
		
		// Get all the record matching the lookup id(s).
		LookupFieldProperties lookupFieldProperties = (LookupFieldProperties)lookupField;
		Record lookupRecords[] = null;
		MdmValue[] lookupValues = null;
		if (lookupVal.isMultivalue())
		{
			lookupValues = ((MultiValue)lookupVal).getValues();
		}
		else
		{
			lookupValues = new MdmValue[1];
			lookupValues[0] = lookupVal;
		}
		List lookupList = new ArrayList(lookupValues.length);
		TableId lookupTableId = lookupFieldProperties.getLookupTableId();
		for (int i=0; i<lookupValues.length; i++)
		{
			LookupValue lookupValue = (LookupValue)lookupValues[i];
			InternalRecordId lookupId = new InternalRecordId(lookupValue.getLookupId(), lookupTableId);
        
			// Get the record from the cache.
			Record lookupRecord = _recordCache.getFromCache(lookupId);
			if (lookupRecord != null) 
			{
				// Return a clone.
				lookupList.add(lookupRecord.clone());
			}
		}
		// A result comes back only if every referenced record was in the cache. If even one is
		// missing, the method returns null, not a partial array. A null lookup value gives an
		// empty array, and no cache or no field properties gives null.
		if (lookupList.size() == lookupValues.length)
		{
			lookupRecords = (Record[])lookupList.toArray(new Record[lookupList.size()]);			
		}
		
		if (LOG.bePath())
		{
		    LOG.exiting("findLookupRecords", ArrayLogFormatter.toString(lookupRecords)); //$NON-NLS-1$
		}
		return lookupRecords;
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.mdm.data.Record#containsField(com.sap.mdm.ids.FieldId)
	 */
	public boolean containsField(FieldId fieldId)
	{
	    if (LOG.bePath())
		{
		    LOG.entering("containsField", fieldId); //$NON-NLS-1$
		}

		boolean retVal = _fields.containsKey(fieldId);
		
		if (LOG.bePath())
		{
		    LOG.exiting("containsField", new Boolean(retVal)); //$NON-NLS-1$
		}
		return retVal;
	}
	
	/*
	 ***************************
	 * Taxonomy 
	 ***************************/
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.mdm.data.Record#isTaxonomyField(com.sap.mdm.ids.FieldId)
	 */
	public boolean isTaxonomyField(FieldId fieldId)
	{
	    if (LOG.bePath())
		{
		    LOG.entering("isTaxonomyField", fieldId); //$NON-NLS-1$
		}

		try
		{
		    TaxonomyFieldData tfd = getTaxonomyField(fieldId);
		    if (tfd == null)
			{
			    if (LOG.bePath())
				{
				    LOG.exiting("isTaxonomyField", new Boolean(false)); //$NON-NLS-1$
				}
				return false;
			}
            
			if (LOG.bePath())
			{
			    LOG.exiting("isTaxonomyField", new Boolean(true)); //$NON-NLS-1$
			}
			return true;
		}
		catch (IllegalArgumentException e)
		{
			// The fieldId doesn't exist in the record. Hence it is not a taxonomy
			// field.
		    String msg = MessageResolver.getLogMessage("APLI_LOG_FieldIdNotFound", fieldId);  //$NON-NLS-1$
		    // A field not present in the record is logged and reported as non-taxonomy instead of
		    // throwing.
		    LOG.warning("isTaxonomyField", msg, e); //$NON-NLS-1$
			if (LOG.bePath())
			{
			    LOG.exiting("isTaxonomyField", new Boolean(false)); //$NON-NLS-1$
			}
			return false;
		}
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.mdm.data.Record#isQualifiedField(com.sap.mdm.ids.FieldId)
	 */
	public boolean isQualifiedField(FieldId fieldId)
	{
		if (LOG.bePath())
		{
		    LOG.entering("isQualifiedField", fieldId); //$NON-NLS-1$
		}
		
		FieldData fieldData = getFieldData(fieldId);
		
		if (LOG.bePath())
		{
		    LOG.exiting("isQualifiedField", new Boolean(fieldData != null && fieldData instanceof QualifiedFieldData)); //$NON-NLS-1$
		}
        
		return fieldData != null && fieldData instanceof QualifiedFieldData;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.mdm.data.Record#getAttributes(com.sap.mdm.ids.FieldId)
	 */
	public AttributeId[] getAttributes(FieldId taxonomyFieldId) throws IllegalArgumentException
	{
	    if (LOG.bePath())
		{
		    LOG.entering("getAttributes", taxonomyFieldId); //$NON-NLS-1$
		}

		TaxonomyFieldData tfd = getTaxonomyField(taxonomyFieldId);
		
		if (tfd == null)
		{
		    if (LOG.bePath())
			{
			    LOG.exiting("getAttributes", ArrayLogFormatter.toString(new AttributeId[0])); //$NON-NLS-1$
			}
			return new AttributeId[0];
		}
		
		AttributeId[] retVal = tfd.getAttributes();
		
		if (LOG.bePath())
		{
		    LOG.exiting("getAttributes", ArrayLogFormatter.toString(retVal)); //$NON-NLS-1$
		}
		return retVal;
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.mdm.data.Record#getAttributeValue(com.sap.mdm.ids.FieldId,
	 *      com.sap.mdm.ids.AttributeId)
	 */
	public MdmValue getAttributeValue(FieldId taxonomyFieldId, AttributeId attributeId) throws IllegalArgumentException
	{
	    if (LOG.bePath())
		{
		    LOG.entering("getAttributeValue", new Object[] { taxonomyFieldId, attributeId }); //$NON-NLS-1$
		}

		TaxonomyFieldData tfd = getTaxonomyField(taxonomyFieldId);
		if (tfd == null)
		{
		    Object[] inserts = { attributeId, taxonomyFieldId };
		    throw new MdmIllegalArgumentException("APII_MSG_AttrNotPopulTax", inserts); //$NON-NLS-1$
		}
		
		if (LOG.bePath())
		{
		    LOG.exiting("getAttributeValue", (MdmValue)tfd.getAttributeValue(attributeId).clone()); //$NON-NLS-1$
		}
		return (MdmValue) tfd.getAttributeValue(attributeId).clone();
		
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.mdm.data.Record#setAttributeValue(com.sap.mdm.ids.FieldId,
	 *      com.sap.mdm.ids.AttributeId, com.sap.mdm.data.MdmValue)
	 */
	public void setAttributeValue(FieldId taxonomyFieldId, AttributeId attributeId, MdmValue value) throws IllegalArgumentException, MdmValueTypeException
	{
	    if (LOG.bePath())
		{
		    LOG.entering("setAttributeValue", new Object[] { taxonomyFieldId, attributeId, value }); //$NON-NLS-1$
		}

		TaxonomyFieldData tfd = null;
		FieldData fd = (FieldData)_fields.get(taxonomyFieldId);
		if (fd == null)
		{
			TableSchema metadata = getMetadata();
			// A field missing from the metadata, or with no metadata at all, is assumed to be a
			// taxonomy field. Only a field the metadata defines as non-taxonomy is rejected.
			if (metadata == null || !metadata.containsField(taxonomyFieldId) || metadata.getField(taxonomyFieldId).isTaxonomyLookup())
			{
				// The TaxonomyFieldData object is created unless the metadata is set
				// and defines the field as a non-taxonomy field.
				tfd = new TaxonomyFieldData(taxonomyFieldId, null, null);
				_fields.put(taxonomyFieldId, tfd);
			}
			else
			{
				Object[] inserts = { taxonomyFieldId, _tableId };
				throw new MdmIllegalArgumentException("APII_MSG_FieldNotTaxonmy", inserts); //$NON-NLS-1$
			}
		}
		else
		{
			if (fd instanceof TaxonomyFieldData)
			{
				tfd = (TaxonomyFieldData)fd;
			}
			else
			{		
				FieldProperties fieldProperties  = fd.getFieldProperties();
				if (fieldProperties == null || fieldProperties.isTaxonomyLookup())
				{
					// The field already exist, but as a normal one. We need to change it to a 
					// TaxonomyFieldData one.
		
					tfd = new TaxonomyFieldData(fd);
					_fields.put(taxonomyFieldId, tfd);
				}
				else
				{
					throw new MdmIllegalStateException("APII_MSG_FieldNotTaxonomy", taxonomyFieldId); //$NON-NLS-1$
				}
			}
		}			
		tfd.setAttributeValue(attributeId, value);
				
		if (LOG.bePath())
		{
		    LOG.exiting("setAttributeValue"); //$NON-NLS-1$
		}
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.mdm.data.Record#containsAttribute(com.sap.mdm.ids.FieldId,
	 *      com.sap.mdm.ids.AttributeId)
	 */
	public boolean containsAttribute(FieldId taxonomyFieldId, AttributeId attributeId)
	{
	    if (LOG.bePath())
		{
		    LOG.entering("containsAttribute", new Object[] { taxonomyFieldId, attributeId }); //$NON-NLS-1$
		}

		try
		{
		    TaxonomyFieldData tfd = getTaxonomyField(taxonomyFieldId);
		    if (tfd == null)
			{
			    if (LOG.bePath())
				{
				    LOG.exiting("containsAttribute", new Boolean(false)); //$NON-NLS-1$
				}
				return false;
			}
			
			// A field not present in the record is reported as missing, and the lookup failure is
			// logged at debug level only.
			boolean retVal = tfd.containsAttibute(attributeId);
			
			if (LOG.bePath())
			{
			    LOG.exiting("containsAttribute", new Boolean(retVal)); //$NON-NLS-1$
			}
			return retVal;
		}
		catch (IllegalArgumentException e)
		{
			// The fieldId doesn't exist in the record. Hence the attribute can't
			// either.
		    String msg = MessageResolver.getLogMessage("APLI_LOG_AttributeNotFound", attributeId);  //$NON-NLS-1$
			LOG.debug("containsAttribute", msg, e); //$NON-NLS-1$
			if (LOG.bePath())
			{
			    LOG.exiting("containsAttribute", new Boolean(false)); //$NON-NLS-1$
			}
			return false;
		}
	}
	
	/*
	 ***************************
	 * Misc 
	 ***************************/
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.mdm.data.Record#getId()
	 */
	public RecordId getId()
	{
	    if (LOG.bePath())
		{
		    LOG.entering("getId"); //$NON-NLS-1$
		}

		if (LOG.bePath())
		{
		    LOG.exiting("getId", _recordId); //$NON-NLS-1$
		}
		return _recordId;
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.mdm.data.Record#toString()
	 */
	public String toString()
	{
	    if (LOG.bePath())
		{
		    LOG.entering("toString"); //$NON-NLS-1$
		}

		RecordId id = getId();
		String idStr = (id == null) ? "[null]" : id.toString();
		StringBuffer sb = new StringBuffer(50);
		sb.append("Record").append("{ID=").append(idStr).append(" ").append("Fields=").append(
				_fields).append("}");
		String retVal = sb.toString();
		
		if (LOG.bePath())
		{
		    LOG.exiting("toString", retVal); //$NON-NLS-1$
		}
		return retVal;
	}
	
	
	/*
	 ***************************
	 * object operations 
	 ***************************/
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.mdm.data.Record#clone()
	 */
	public Object clone()
	{
	    if (LOG.bePath())
		{
		    LOG.entering("clone"); //$NON-NLS-1$
		}
		
		RecordImpl newObj = new RecordImpl(_tableId, _recordCache);
		// The constructor already set the table and cache. These assignments repeat them so every
		// copied attribute is listed in one place and matches loadData(Record).
		newObj._tableId = _tableId;
		newObj._recordId = _recordId;
		newObj._changeStamp = _changeStamp;
		newObj._checkoutStatus = _checkoutStatus;
		newObj._isProtected = _isProtected;
		newObj._isInWorkflow = _isInWorkflow;
		newObj._matrixType  = _matrixType;
		newObj._recordCache = _recordCache;
		newObj._tableMetadata = _tableMetadata;
		newObj._displayValue = _displayValue;
		newObj._defaultRegionCode = _defaultRegionCode;
		newObj._tupleDisplayValues = _tupleDisplayValues;
		newObj._reverseLookupHelper = _reverseLookupHelper;
		newObj._hasTupleFieldValue = _hasTupleFieldValue;
		newObj._isTupleValuesLoaded = _isTupleValuesLoaded;
		
		// clone all fields
		FieldId fid;
		FieldData fd;
		for (Iterator it = _fields.keySet().iterator(); it.hasNext();)
		{
		    fid = (FieldId)it.next();
		    fd = (FieldData) _fields.get(fid);
		    // Each FieldData is cloned so the copy can be edited without touching this record.
		    // Other references (cache, metadata, reverse lookup helper, tuple display values) are
		    // shared, not copied.
		    newObj._fields.put(fid, ((fd == null) ? null : (FieldData) fd.clone()));
		}
				
		if (LOG.bePath())
		{
		    LOG.exiting("clone", newObj); //$NON-NLS-1$
		}
		return newObj;
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.mdm.data.Record#clone(boolean)
	 */
	public Object clone(boolean withModificationInformation)
	{
	    if (LOG.bePath())
		{
		    LOG.entering("clone", new Boolean(withModificationInformation)); //$NON-NLS-1$
		}

		RecordImpl newObj = (RecordImpl)clone();
		if (withModificationInformation)
		{
			// clone() starts from a fresh RecordImpl with an empty modified set. Copying the set
			// here is the only way a clone keeps pending changes, and the FieldData objects were
			// already cloned, so later edits to either record do not affect the other.
			newObj._modifiedFields.addAll(_modifiedFields);
		}
        
		if (LOG.bePath())
		{
		    LOG.exiting("clone", newObj); //$NON-NLS-1$
		}
		return newObj;
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj)
	{
	    if (LOG.bePath())
		{
		    LOG.entering("equals", obj); //$NON-NLS-1$
		}
	    
		if (obj == null)
		{
		    if (LOG.bePath())
			{
			    LOG.exiting("equals", new Boolean(false)); //$NON-NLS-1$
			}
			return false;
		}

		if (this == obj)
		{
		    if (LOG.bePath())
			{
			    LOG.exiting("equals", new Boolean(true)); //$NON-NLS-1$
			}
			return true;
		}

		if (!(obj instanceof RecordImpl))
		{
		    if (LOG.bePath())
			{
			    LOG.exiting("equals", new Boolean(false)); //$NON-NLS-1$
			}
			return false;
		}

		RecordImpl otherObj = (RecordImpl) obj;
		if (_recordId == null)
		{
			if (otherObj._recordId != null)
            {
                if (LOG.bePath())
                {
                    LOG.exiting("equals", new Boolean(false)); //$NON-NLS-1$
                }
                return false;
            }
		}
		else if (!_recordId.equals(otherObj._recordId))
        {
		    if (LOG.bePath())
			{
			    LOG.exiting("equals", new Boolean(false)); //$NON-NLS-1$
			}
			return false;
        }

		// Both record IDs are equal or both null here. Equality then also needs the same table and
		// equal field maps, so a clone is equal to its source only until one of them changes a
		// field. _tableId is dereferenced without a null check, so a record built with the
		// no-argument constructor throws on equals unless its table is set.
		if (_tableId.equals(otherObj._tableId) &&  _fields.equals(otherObj._fields))
        {
            if (LOG.bePath())
            {
                LOG.exiting("equals", new Boolean(true)); //$NON-NLS-1$
            }
            return true;
        }
        else 
        {
            if (LOG.bePath())
            {
                LOG.exiting("equals", new Boolean(false)); //$NON-NLS-1$
            }
            return false;
        }
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode()
	{
		if (LOG.bePath())
		{
		    LOG.entering("hashCode"); //$NON-NLS-1$
		}

		int idHashcode = (_recordId == null) ? 0 : _recordId.hashCode();
		int tableIdHashCode = (_tableId == null) ? 0 : _tableId.hashCode();
		
		if (LOG.bePath())
		{
		    LOG.exiting("hashCode", new Integer((tableIdHashCode + idHashcode + (_fields.hashCode())))); //$NON-NLS-1$
		}
		// Sums the table, ID and field-map hash codes, matching the three parts equals compares. A
		// null ID or table contributes 0. Because the field map is included, the hash changes
		// whenever a field value changes, so a record must not be mutated while it is a key in a
		// hash-based collection.
		return (tableIdHashCode + idHashcode + (_fields.hashCode()));
	}
	
	/**
	 * Set the record version (change stamp).
	 * @param changeStamp The new record version.
	 */
	public void setChangeStamp(int changeStamp)
	{
		if (LOG.bePath())
		{
		    LOG.entering("setChangeStamp", new Integer(changeStamp)); //$NON-NLS-1$
		}

		_changeStamp = changeStamp;
		
		if (LOG.bePath())
		{
		    LOG.exiting("setChangeStamp"); //$NON-NLS-1$
		}
	}
    
	/**
	 * Sets the id for the record
	 * @param recordId The new record id.
	 */
	public void setId(RecordId recordId)
	{
		if (LOG.bePath())
		{
		    LOG.entering("setId", recordId); //$NON-NLS-1$
		}

		_recordId = recordId;
		
		if (LOG.bePath())
		{
		    LOG.exiting("setId"); //$NON-NLS-1$
		}
	}
	
    /**
	 * Load the initData from the initData stream object.
	 */
	public void loadData(RecordInitData initData) throws IllegalArgumentException
	{		
	    if (LOG.bePath())
		{
		    LOG.entering("loadData", initData); //$NON-NLS-1$
		}

		if (initData == null)
		{
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "initData"); //$NON-NLS-1$ //$NON-NLS-2$
		}
			
		_recordId = initData.getRecordId();
		_changeStamp = initData.getChangeStamp();
		_displayValue = initData.getDisplayValue();
		_defaultRegionCode = initData.getDefaultRegionCode();
		_isProtected = initData.isProtected();
		_isInWorkflow = initData.isInWorkflow();
		_matrixType = initData.getMatrixType();
		_checkoutStatus = initData.getCheckInOutStatus();
        
		// The modified set and the field map are cleared before reloading, so fields from earlier
		// data never survive a reload and the record starts out unmodified.
		_modifiedFields.clear();
		_fields.clear();
		// Fields are put in stream order. The map keeps that order, and getFields and toString
		// follow it. A repeated field ID keeps its first position but takes the last data.
		while (initData.nextField())
		{
			// The record passes itself and its cache so that the field data it builds, for example
			// qualified links, can resolve lookups.
			FieldData fieldData = initData.getFieldData(_recordCache, this);
			_fields.put(fieldData.getFieldId(), fieldData);
		}
		
		_reverseLookupHelper = initData.getReverseLookup();
		
		if (LOG.bePath())
		{
		    LOG.exiting("loadData"); //$NON-NLS-1$
		}
	}
	
	/**
	 * Load the initData from the existing record object.
	 */
	public void loadData(Record record)
	{
	    if (LOG.bePath())
		{
		    LOG.entering("loadData", record); //$NON-NLS-1$
		}
	    
		RecordImpl impl = (RecordImpl)record;
		_tableId = impl._tableId;
		_recordId = impl._recordId;
		_changeStamp = impl._changeStamp;
		_checkoutStatus = impl._checkoutStatus;
		_isProtected = impl._isProtected;
		_isInWorkflow = impl._isInWorkflow;
		_matrixType  = impl._matrixType;
		_recordCache = impl._recordCache;
		_tableMetadata = impl._tableMetadata;
		_defaultRegionCode = impl._defaultRegionCode;
		_displayValue = impl._displayValue;
		_tupleDisplayValues = impl._tupleDisplayValues;
		_reverseLookupHelper = impl._reverseLookupHelper;
		_hasTupleFieldValue = impl._hasTupleFieldValue;
		_isTupleValuesLoaded = impl._isTupleValuesLoaded;
		
		// copy all fields
		FieldId fid;
		FieldData fd;
		for (Iterator it = impl._fields.keySet().iterator(); it.hasNext();)
		{
		    fid = (FieldId)it.next();
		    fd = (FieldData) impl._fields.get(fid);
		    // Fields are added without clearing first, so any field this record already had but
		    // the source lacks stays in place. The modified set is also left unchanged.
		    _fields.put(fid, ((fd == null) ? null : (FieldData) fd.clone()));
		}
		
		if (LOG.bePath())
		{
		    LOG.exiting("loadData"); //$NON-NLS-1$
		}
	}
	
	/**
	 * Resets all fields to be unmodified.
	 */
	public void refreshRecord()
	{
	    if (LOG.bePath())
		{
		    LOG.entering("refreshRecord"); //$NON-NLS-1$
		}

		_modifiedFields.clear();
		
		// Refresh each field.
		for (Iterator it = _fields.values().iterator(); it.hasNext(); )
		{
		    ((FieldData)it.next()).refreshField();
		}
		
		if (LOG.bePath())
		{
		    LOG.exiting("refreshRecord"); //$NON-NLS-1$
		}
	}
	
	/**
	 * Flag all editable fields of this record as modified.
	 * Only the editable fields remain in the set of modified fields.
	 */
	public void modifyAll()
	{
	    if (LOG.bePath())
		{
		    LOG.entering("modifyAll"); //$NON-NLS-1$
		}

		FieldData fieldData;
		FieldId fieldId;
		
		_modifiedFields.clear();
		
		for (Iterator it = _fields.keySet().iterator(); it.hasNext();)
		{
		    fieldId = (FieldId)it.next();
		    fieldData = (FieldData)_fields.get(fieldId);
		    // Non-editable fields are dropped from the modified set even if they were modified
		    // before, so only editable fields are sent as changes.
		    if (fieldData.isEditable())
		    {
		    	fieldData.modifyAll();
                _modifiedFields.add(fieldId);
		    }
		}
		
		if (LOG.bePath())
		{
		    LOG.exiting("modifyAll"); //$NON-NLS-1$
		}
	}
	
	/**
	 * Set the values for the modifiable fields of the Record from another
	 * Records fields.
	 * 
	 * @param sourceRecord
	 *            from which the source values will be extracted.
	 * @exception MdmIllegalArgumentException
	 *                when the values cannot be extracted.
	 * @exception MdmValueTypeException
	 *                when the values extracted are wrong for the field they
	 *                like to set.
	 */
	public void setValuesFrom(Record sourceRecord) throws IllegalArgumentException, MdmValueTypeException
	{
	    if (LOG.bePath())
		{
		    LOG.entering("setValuesFrom", sourceRecord); //$NON-NLS-1$
		}

		if (!sourceRecord.getTable().equals(getTable()))
		{
			// The passed in record is not from the same table as the receiving 
			// record
		    Object[] inserts = { sourceRecord.getTable(), _tableId };
		    throw new MdmIllegalArgumentException("APII_MSG_CanntCopyRecord", inserts); //$NON-NLS-1$
		}
		RecordImpl sourceRecordImpl = (RecordImpl)sourceRecord;
		FieldId[] fieldIds = sourceRecordImpl.getFields();
		for (int i=0; i< fieldIds.length; i++)
		{
			FieldData fd = (FieldData)sourceRecordImpl._fields.get(fieldIds[i]);
			// Only editable source fields are copied. Multiregion values are copied whole so every
			// region comes across. For other fields getMultiregionFieldValue throws, and the
			// single value is used instead.
			if (fd.isEditable())
			{
				MdmValue value = null;
				try
				{
					value = sourceRecordImpl.getMultiregionFieldValue(fieldIds[i]);
				}
				catch (IllegalArgumentException e)
				{
					// Not a multiregion field
					value = sourceRecordImpl.getFieldValue(fieldIds[i]);
				}
				// setFieldValue marks only fields whose value changed, so the copy adds to the
				// modified set only where the records differ.
				setFieldValue(fieldIds[i], value);
				
				// Has taxonomy field ?
				if (sourceRecordImpl.isTaxonomyField(fieldIds[i]))
				{
					FieldId tfId = fieldIds[i];
					AttributeId[] ids = sourceRecordImpl.getAttributes(tfId);
					for (int j=0; j<ids.length; j++)
					{
						MdmValue mdmValue = sourceRecordImpl.getAttributeValue(tfId, ids[j]);
						setAttributeValue(tfId, ids[j], mdmValue);
					}
				}
			}
		}
		
		if (LOG.bePath())
		{
		    LOG.exiting("setValuesFrom"); //$NON-NLS-1$
		}
	}
	
	/*
	 ***************************
	 * Protocol management
	 ***************************/
	/**
	 * Gets the modified fields and their protocol data.
	 * 
	 * @return the modified fields.
	 */
	public ModifiedField[] getProtoModifiedFields()
	{
	    if (LOG.bePath())
		{
		    LOG.entering("getProtoModifiedFields"); //$NON-NLS-1$
		}

		List fields = getSimpleFields();
		ModifiedField modifiedField[] = new ModifiedField[fields.size()];
		int i = 0;
		for (Iterator it = fields.iterator(); it.hasNext();)
		{
		    modifiedField[i] = ((FieldData)it.next()).getProtoModifiedField();
			i++;
		}
		
		if (LOG.bePath())
		{
		    LOG.exiting("getProtoModifiedFields", ArrayLogFormatter.toString(modifiedField)); //$NON-NLS-1$
		}
		return modifiedField;
	}
	
	/**
	 * Gets the list of taxonomy fields that have been modified since last
	 * retrieval or creation and their protocol data.
	 * 
	 * @return the list of modified taxonomy fields
	 */
	public CatAttrData[] getProtoModifiedAttributes()
	{
	    if (LOG.bePath())
		{
		    LOG.entering("getProtoModifiedAttributes"); //$NON-NLS-1$
		}

		List modifiedFields = getModifiedTaxonomyFields();
		CatAttrData proto[] = new CatAttrData[modifiedFields.size()];
		int i = 0;
		for (Iterator it = modifiedFields.iterator(); it.hasNext();)
		{
		    proto[i] = ((TaxonomyFieldData)it.next()).getProtoModifiedAttributes();
			i++;
		}
		
		if (LOG.bePath())
		{
		    LOG.exiting("getProtoModifiedAttributes", ArrayLogFormatter.toString(proto)); //$NON-NLS-1$
		}
		return proto;
	}
	
	/**
	 * Gets the list of fields that have been modified since last retrieval or
	 * creation.
	 * 
	 * @return the list of modified fields
	 */
	public FieldId[] getModifiedFields()
	{
	    if (LOG.bePath())
		{
		    LOG.entering("getModifiedFields"); //$NON-NLS-1$
		}

		if (LOG.bePath())
		{
		    LOG.exiting("getModifiedFields", ArrayLogFormatter.toString((FieldId[])_modifiedFields.toArray(new FieldId[_modifiedFields.size()]))); //$NON-NLS-1$
		}
		return (FieldId[])_modifiedFields.toArray(new FieldId[_modifiedFields.size()]);
	}
	
	/**
	 * Gets the list of qualified fields that have been modified since last retrieval or
	 * creation.
	 * 
	 * @return the list of modified qualified fields
	 */
	public FieldId[] getModifiedQualifiedFields()
	{
	    if (LOG.bePath())
		{
		    LOG.entering("getModifiedQualifiedFields"); //$NON-NLS-1$
		}

		List modifiedQualFields = new ArrayList();
		Iterator fieldItr = _modifiedFields.iterator();
		while (fieldItr.hasNext())
		{
			FieldId fieldId = (FieldId)fieldItr.next();
			FieldData fieldData = (FieldData)_fields.get(fieldId);
			if (fieldData instanceof QualifiedFieldData)
			{
				modifiedQualFields.add(fieldId);
			}
		}
		
		if (LOG.bePath())
		{
		    LOG.exiting("getModifiedQualifiedFields", ArrayLogFormatter.toString((FieldId[])modifiedQualFields.toArray(new FieldId[modifiedQualFields.size()]))); //$NON-NLS-1$
		}
		return (FieldId[])modifiedQualFields.toArray(new FieldId[modifiedQualFields.size()]);
	}
	
	/**
	 * Get all the added links for qualified lookup field since last retrieval or creation. 
	 * @param fieldId The modified qualified lookup field.
	 * @return The qualified links for the qualified lookup field. Only the 
	 * added links with valid qualified lookup records are returned.
	 * @throws IllegalArgumentException The field id is not a qualified lookup field.
	 */
	public QualifiedLookupFieldAddedLinks	getProtoAddedLinks(FieldId fieldId) throws IllegalArgumentException
	{
	    if (LOG.bePath())
		{
		    LOG.entering("getProtoAddedLinks", fieldId); //$NON-NLS-1$
		}

		FieldData fieldData = getFieldData(fieldId);
		if (!(fieldData instanceof QualifiedFieldData))
		{
			Object[] inserts = {fieldId, _tableId};
		    throw new MdmIllegalArgumentException("APII_MSG_FieldNotQualField", inserts); //$NON-NLS-1$
		}
		QualifiedLookupFieldAddedLinks addedLinks = ((QualifiedFieldData)fieldData).getProtoAddedLinks();
	
		if (LOG.bePath())
		{
		    LOG.exiting("getProtoAddedLinks", addedLinks); //$NON-NLS-1$
		}
		return addedLinks;		
	}
	
	/**
	 * Get all the modified links for qualified lookup field since last retrieval or creation.
	 * Qualified links are sorted by priority number and if it's a new link.
	 * @param fieldId The modified qualified lookup field.
	 * @param orgLinks The orignial qualified links for the qualified lookup field.
	 * @return An object containing a maximum of 4 sets : qualified links with modification (links that already existed and whose priority has been modified), qualified links with no modification (links that already existed and whose priority has not been modified), deleted links and inserted links.
	 * @throws IllegalArgumentException The field id is not a qualified lookup field. 
	 */
	public QualifiedLookupFieldModifiedLinks	getProtoModifiedLinks(FieldId fieldId, QualifiedLinkValue[] orgLinks) throws IllegalArgumentException
	{
	    if (LOG.bePath())
		{
		    LOG.entering("getProtoModifiedLinks", new Object[] { fieldId, ArrayLogFormatter.toString(orgLinks) }); //$NON-NLS-1$
		}

		FieldData	fieldData	= getFieldData(fieldId);
		if (!(fieldData instanceof QualifiedFieldData))
		{
			Object[] inserts = {fieldId, _tableId};
		    throw new MdmIllegalArgumentException("APII_MSG_FieldNotQualField", inserts); //$NON-NLS-1$
		}
		QualifiedFieldData	qualifiedFieldData = (QualifiedFieldData)fieldData;
		if (orgLinks != null)
		{
			qualifiedFieldData.setOriginalLinks(orgLinks);
		}
		// When orgLinks is null, the original links already held by the field data are used.
		QualifiedLookupFieldModifiedLinks modifiedLinks = qualifiedFieldData.getProtoModifiedLinks();
		if (LOG.bePath())
		{
		    LOG.exiting("getProtoModifiedLinks", modifiedLinks); //$NON-NLS-1$
		}
		return modifiedLinks;	
	}
	
	/**
	 * Get all the tuple fields. Only valid tuple fields are returned. 
	 * @return The array of field ID.
	 */
	private FieldId[]	getTupleFieldIds()
	{
	    if (LOG.bePath())
		{
		    LOG.entering("getTupleFieldIds"); //$NON-NLS-1$
		}

		ArrayList tupleFields = new ArrayList();
		FieldId[] fields = getFields();
		for (int i=0; i<fields.length; i++)
		{
			FieldId fieldId = fields[i];
			FieldData fieldData = (FieldData)_fields.get(fieldId);
			MdmValue value = fieldData.getFieldValue();
			// Assumes every listed field has a non-null value, which getFields guarantees by
			// skipping null values.
			if (value.getType() == 20)
			{
				tupleFields.add(fieldId);
			}
		}
	
		if (LOG.bePath())
		{
		    LOG.exiting("getTupleFieldIds", ArrayLogFormatter.toString((FieldId[])tupleFields.toArray(new FieldId[tupleFields.size()]))); //$NON-NLS-1$
		}
		return (FieldId[])tupleFields.toArray(new FieldId[tupleFields.size()]);
	}
	
	/**
	 * Get all the modified tuple fields.
	 * @return The modified tuple list.
	 */
	private FieldId[]	getModifiedTupleFields()
	{
	    if (LOG.bePath())
		{
		    LOG.entering("getModifiedTupleFields"); //$NON-NLS-1$
		}

		ArrayList tupleFields	= new ArrayList();
		Iterator	fieldIter	= _modifiedFields.iterator();
		while (fieldIter.hasNext())
		{
			FieldId fieldId = (FieldId)fieldIter.next();
			FieldData fieldData = (FieldData)_fields.get(fieldId);
			// A modified field whose FieldData has a null value would throw here, so this relies
			// on modified fields always having a value.
			MdmValue value = fieldData.getFieldValue();
			if (value.getType() == 20)
			{
				tupleFields.add(fieldId);
			}
		}
		if (LOG.bePath())
		{
		    LOG.exiting("getModifiedTupleFields", ArrayLogFormatter.toString((FieldId[])tupleFields.toArray(new FieldId[tupleFields.size()]))); //$NON-NLS-1$
		}
		return (FieldId[])tupleFields.toArray(new FieldId[tupleFields.size()]);
	}
	
	/**
	 * Get all the proto values for the tuple fields.
	 * @return All the tuple proto values for creating record. 
	 */
	public ModifiedTupleField[] getProtoTuplesForCreateRecord()
	{
	    if (LOG.bePath())
		{
		    LOG.entering("getProtoTuplesForCreateRecord"); //$NON-NLS-1$
		}

		FieldId[] tupleFields = getTupleFieldIds();
		ModifiedTupleField[] tupleValues = new ModifiedTupleField[tupleFields.length];
		for (int i=0; i<tupleFields.length; i++)
		{
			FieldId fieldId = tupleFields[i];
			FieldData fieldData = (FieldData)_fields.get(fieldId);
			MdmValue value = fieldData.getFieldValue();
			// Mode 1 builds tuple data for a new record and sends every tuple field. Mode 2 in the
			// modify method sends only tuple fields marked modified.
			ModifiedTupleField	mtf = TupleValueHelper.convert(value, 1);
			mtf.setFieldId(fieldId.getIdValue());
			tupleValues[i] = mtf;
		}
		if (LOG.bePath())
		{
		    LOG.exiting("getProtoTuplesForCreateRecord", ArrayLogFormatter.toString(tupleValues)); //$NON-NLS-1$
		}
		return tupleValues;
	}
	
	/**
	 * Get all the proto values for modified the tuple fields.
	 * @return All the proto values for modifying record. 
	 */
	public ModifiedTupleField[]	getProtoTuplesForModifyRecord()
	{
	    if (LOG.bePath())
		{
		    LOG.entering("getProtoTuplesForModifyRecord"); //$NON-NLS-1$
		}

		FieldId[] modifiedTuples = getModifiedTupleFields();
		ModifiedTupleField[] tupleValues = new ModifiedTupleField[modifiedTuples.length];
		for (int i=0; i<modifiedTuples.length; i++)
		{
			FieldId fieldId = modifiedTuples[i];
			FieldData fieldData = (FieldData)_fields.get(fieldId);
			MdmValue value = fieldData.getFieldValue();
			ModifiedTupleField	mtf = TupleValueHelper.convert(value, 2);
			mtf.setFieldId(fieldId.getIdValue());
			tupleValues[i] = mtf;
		}
		if (LOG.bePath())
		{
		    LOG.exiting("getProtoTuplesForModifyRecord", ArrayLogFormatter.toString(tupleValues)); //$NON-NLS-1$
		}
		return tupleValues;
	}
	
	/**
	 * @param recordCache Set the record cache.
	 */
	public void setRecordCache(RecordCache recordCache)
	{
	    if (LOG.bePath())
		{
		    LOG.entering("setRecordCache", recordCache); //$NON-NLS-1$
		}

		_recordCache = recordCache;
		
		if (LOG.bePath())
		{
		    LOG.exiting("setRecordCache"); //$NON-NLS-1$
		}
	}
	
	/**
	 * @return The cache this record belongs to.
	 */
	public RecordCache getRecordCache()
	{
	    if (LOG.bePath())
		{
		    LOG.entering("getRecordCache"); //$NON-NLS-1$
		}

		if (LOG.bePath())
		{
		    LOG.exiting("getRecordCache", _recordCache); //$NON-NLS-1$
		}
		return _recordCache;
	}
	
	/**
	 * Set all the fields as modified. Used for inserting record into the cache
	 * when these fields were not specified in the API that created the record.
	 */
	public void setAllAsModified()
	{
	    if (LOG.bePath())
		{
		    LOG.entering("setAllAsModified"); //$NON-NLS-1$
		}

		_modifiedFields.clear();
		// Unlike modifyAll, every field with a value is marked, editable or not. Fields whose
		// value is null are skipped because getFields leaves them out.
		FieldId[] fieldIds = getFields();
		for (int i=0; i<fieldIds.length; i++)
		{
			FieldId fieldId = fieldIds[i];
			_modifiedFields.add(fieldId);
			// Mark the inner value as modified.
			FieldData fieldData = (FieldData)_fields.get(fieldId);
			fieldData.modifyAll();
		}
		
		if (LOG.bePath())
		{
		    LOG.exiting("setAllAsModified"); //$NON-NLS-1$
		}
	}
	
	/**
	 * Get modified fields without qualified fields. When removing a record from database, all qualified field links should not
	 * be sent for modification.
	 * @return All modified fields except for qualified.
	 */
	public FieldId[]	getModifiedFieldsExceptQualified()
	{
	    if (LOG.bePath())
		{
		    LOG.entering("getModifiedFieldsExceptQualified"); //$NON-NLS-1$
		}

		List modifiedFieldIds = new ArrayList();
		Iterator modifiedItr = _modifiedFields.iterator();
		while (modifiedItr.hasNext())
		{
			FieldId fieldId = (FieldId)modifiedItr.next();
			FieldData fieldData = (FieldData)_fields.get(fieldId);
			// Qualified fields are left out so their links are not sent when a record is removed.
			if (!(fieldData instanceof QualifiedFieldData))
			{
				modifiedFieldIds.add(fieldId);
			}			
		}
		
		if (LOG.bePath())
		{
		    LOG.exiting("getModifiedFieldsExceptQualified", ArrayLogFormatter.toString((FieldId[])modifiedFieldIds.toArray(new FieldId[modifiedFieldIds.size()]))); //$NON-NLS-1$
		}
		return (FieldId[])modifiedFieldIds.toArray(new FieldId[modifiedFieldIds.size()]);
	}
	
	/**
	 * Compare the current object with the specified object for order. Returns a 
	 * negative integer, zero, or a positive integer as the current record is less 
	 * than, equal to, or greater than the specified object. The objects must be 
	 * of type RecordImpl.
	 * 
	 * @param obj The object to be compared.
	 * @return An negative integer, zero or a positive integer as this object is
	 *         less than, equal to, or greater than the specified object.
	 */
	public int compareTo(Object obj)
	{
	    if (LOG.bePath())
		{
		    LOG.entering("compareTo", obj); //$NON-NLS-1$
		}

		// A non-RecordImpl argument throws ClassCastException. The cast to RecordImpl routes the
		// call to the Record overload instead of calling this method again.
		int retVal = compareTo((RecordImpl) obj);
		
		if (LOG.bePath())
		{
		    LOG.exiting("compareTo", new Integer(retVal)); //$NON-NLS-1$
		}
		return retVal;
	}
	
	/**
	 * Compare the current object with the specified object for order. Returns a negative
	 * integer, zero, or a positive integer as the current record
	 * is less than, equal to, or greater than the specified object.
	 * Note: The records will only be compared according to their display fields.
	 *
	 * @param otherRecord The record to be compared.
	 * @return An negative integer, zero, or a positive integer as this object is
	 * less than, equal to, or greater than the specified object.
	 * 
	 * @exception IllegalArgumentException If the records don't contain the same
	 * display fields.
	 */
	public int compareTo(Record otherRecord) throws IllegalArgumentException
	{
	    if (LOG.bePath())
		{
		    LOG.entering("compareTo", otherRecord); //$NON-NLS-1$
		}

		// We compare the records according to their display fields.
		FieldId[] displayFieldIds = getMetadata().getDisplayFieldIds();
		
		// Iterate through the display fields... and compare them.
		for (int i = 0; i < displayFieldIds.length; i++)
		{
		    FieldId fieldId = displayFieldIds [i];
		    Record [] lookupRecords	= null;
		    Record [] otherlookupRecords = null;
			
			if (containsField(fieldId) && otherRecord.containsField(fieldId))
			{
			    MdmValue value, otherValue;
				value = getFieldValue(fieldId);
				otherValue = otherRecord.getFieldValue(fieldId);
				
				// Special case - compare the related lookup records rather than the particulat field values.
				if (value.getType() == 10 && otherValue.getType() == 10)
				{
				    lookupRecords = findLookupRecords(fieldId);
				    otherlookupRecords	= otherRecord.findLookupRecords(fieldId);
				    // A lookup display field is compared by its lookup record only when both sides
				    // resolve to exactly one cached record. Otherwise this field does not decide
				    // the order and the next display field is tried.
				    if (lookupRecords != null && otherlookupRecords != null && lookupRecords.length == 1 && otherlookupRecords.length == 1 && ((RecordImpl)lookupRecords[0]).compareTo(otherlookupRecords[0]) != 0)
		            {
				        int retVal = ((RecordImpl)lookupRecords[0]).compareTo(otherlookupRecords[0]);
                        
						if (LOG.bePath())
						{
						    LOG.exiting("compareTo", new Integer(retVal)); //$NON-NLS-1$
						}
						return retVal;
		            }
				}
				else
				{
					if (value.compareTo(otherValue) != 0)
			        {
					    int retVal = value.compareTo(otherValue);
                        if (LOG.bePath())
                        {
                            LOG.exiting("compareTo", new Integer(retVal)); //$NON-NLS-1$
                        }
                        return retVal;
			        }
				}
			}
			else if (containsField(fieldId) || otherRecord.containsField(fieldId))
			{
				Object[] inserts = {this, otherRecord};
			    throw new MdmIllegalArgumentException("APII_MSG_RecDiffStruct", inserts); //$NON-NLS-1$
			}
		}
		
		if (LOG.bePath())
		{
		    LOG.exiting("compareTo", new Integer(0)); //$NON-NLS-1$
		}
		return 0;
	}
	
	/**
	 * Gets the field data for the field specified.
	 * @param fieldId The field to retrieve.
	 * @return The field data.
	 * @exception IllegalArgumentException If the field isn't part of the record
	 */
	protected FieldData getFieldData(FieldId fieldId) throws IllegalArgumentException
	{
	    if (LOG.bePath())
		{
		    LOG.entering("getFieldData", fieldId); //$NON-NLS-1$
		}

		FieldData fieldData = (FieldData)_fields.get(fieldId);
		if (fieldData == null)
		{
		    Object[] inserts = { fieldId, _tableId };
		    throw new MdmIllegalArgumentException("APII_MSG_FieldNotExist", inserts); //$NON-NLS-1$
		}

		if (LOG.bePath())
		{
		    LOG.exiting("getFieldData", fieldData); //$NON-NLS-1$
		}
		return fieldData;
	}	
	/**
	 * Gets the field data for the taxonomy field specified.
	 * 
	 * @param taxonomyFieldId The taxonomy field to retrieve.
	 * @return The field data or return null if this field data is a taxonomy lookup field and its attributes have not been set yet (because we don't want to throw exceptions).
	 * @exception IllegalArgumentException If the taxonomy field isn't part of the record or is not a taxonomy field
	 */
	protected TaxonomyFieldData getTaxonomyField(FieldId taxonomyFieldId) throws IllegalArgumentException
	{
	    if (LOG.bePath())
		{
		    LOG.entering("getTaxonomyField", taxonomyFieldId); //$NON-NLS-1$
		}

		FieldData fieldData = getFieldData(taxonomyFieldId);
		
		if (!(fieldData instanceof TaxonomyFieldData))
		{
			// We don't throw an exception because the attributes of this field data have not been set yet. It may be a taxonomy field, we can't know for sure.
			TableSchema metadata = getMetadata();
			// With no metadata, or a taxonomy-lookup field that has no attributes yet, the method
			// returns null instead of throwing, so callers must handle null. If the metadata lacks
			// this field, getField may return null and this line would throw NullPointerException.
			if (metadata == null || metadata.getField(taxonomyFieldId).isTaxonomyLookup())			
			{
				if (LOG.bePath())
				{
				    LOG.exiting("getTaxonomyField", "null"); //$NON-NLS-1$
				}
				return null;
			}
			else
			{
				// We are sure that this field is not a taxonomy field.
		        Object[] inserts = { taxonomyFieldId, _tableId };
		        throw new MdmIllegalArgumentException("APII_MSG_FieldNotTaxonomy", inserts); //$NON-NLS-1$
			}
		}
		
		if (LOG.bePath())
		{
		    LOG.exiting("getTaxonomyField", (TaxonomyFieldData)fieldData); //$NON-NLS-1$
		}
		return (TaxonomyFieldData)fieldData;
	}
	
	/**
	 * Gets the lookup field value.
	 * 
	 * @param lookupFieldId The lookup field id.
	 * @return the lookup value.
	 * @exception IllegalArgumentException if the field isn't part of the record or isn't a lookup field
	 */
	protected MdmValue getLookupValue(FieldId lookupFieldId) throws IllegalArgumentException
	{
	    if (LOG.bePath())
		{
		    LOG.entering("getLookupValue", lookupFieldId); //$NON-NLS-1$
		}

		MdmValue fieldValue = getFieldValue(lookupFieldId);
		// A null value passes whatever the field type is. Only non-null values must be lookup (10)
		// or qualified (12).
		if (!fieldValue.isNull() && fieldValue.getType() != 10 && fieldValue.getType() != 12)
		{
		   Object[] inserts = { lookupFieldId, _tableId };
		   throw new MdmIllegalArgumentException("APII_MSG_FieldNotLookup", inserts); //$NON-NLS-1$
		}
		
		if (LOG.bePath())
		{
		    LOG.exiting("getLookupValue", fieldValue); //$NON-NLS-1$
		}
		return fieldValue;
	}
	
	private List getSimpleFields()
	{
	    if (LOG.bePath())
		{
		    LOG.entering("getSimpleFields"); //$NON-NLS-1$
		}

		List simpleFields = new ArrayList();
		Iterator modifiedItr = _modifiedFields.iterator();
		while (modifiedItr.hasNext())
		{
			FieldId fieldId = (FieldId)modifiedItr.next();
			FieldData fieldData = (FieldData)_fields.get(fieldId);
			// Qualified fields and tuple (type 20) fields are left out here because their changes
			// are sent through their own link and tuple protocol calls.
			if (!(fieldData instanceof QualifiedFieldData) && fieldData.getFieldValue().getType() != 20)
			{
				simpleFields.add(fieldData);
			}
		}	
		
		if (LOG.bePath())
		{
		    LOG.exiting("getSimpleFields", simpleFields); //$NON-NLS-1$
		}
		return simpleFields;
	}
	
	private List getModifiedTaxonomyFields()
	{
	    if (LOG.bePath())
		{
		    LOG.entering("getModifiedTaxonomyFields"); //$NON-NLS-1$
		}

		List modifiedFields = new ArrayList();
		// Can't use the modified field list to check for modified attributes
		// because CoupledAttributes also modify the field which contains them
		for (Iterator fieldIter = _fields.values().iterator(); fieldIter.hasNext();)
		{
			FieldData	fieldData = (FieldData)fieldIter.next();
			if (fieldData instanceof TaxonomyFieldData)
			{
				TaxonomyFieldData taxoFieldData = (TaxonomyFieldData)fieldData;
				if (taxoFieldData.isAttributesModified())
				{
					modifiedFields.add(taxoFieldData);
				}
			}
		}
		
		if (LOG.bePath())
		{
		    LOG.exiting("getModifiedTaxonomyFields", modifiedFields); //$NON-NLS-1$
		}
		return modifiedFields;
	}

	/**
	 * Gets the field values for the import fields specified.
	 * @param fields The fields to retrieve.
	 * @return The field data.
	 */
	public ImportFieldValue[] getProtoTuplesForCreateRecord(ImportFieldSchema[] fields)
	{
	    if (LOG.bePath())
		{
		    LOG.entering("getProtoTuplesForCreateRecord", ArrayLogFormatter.toString(fields)); //$NON-NLS-1$
		}

		ImportFieldValue[] fieldValues = new ImportFieldValue[fields.length];
		for (int i=0; i < fields.length; i++)
		{
            FieldId fieldId = new FieldId(fields[i].getFieldId());
			FieldData fieldData = (FieldData)_fields.get(fieldId);
			MdmValue value = null;
			// An import field absent from this record is sent as a null value, so the output array
			// always has one entry per requested field.
			if (fieldData == null)
			{
				value = NullValue.NULL;
			}
			else
			{value = fieldData.getFieldValue();
			}
			ImportFieldValue fieldValue = TupleValueHelper.convert(value, fields[i]);
			fieldValues[i] = fieldValue;
		}
		
		if (LOG.bePath())
		{
		    LOG.exiting("getProtoTuplesForCreateRecord", ArrayLogFormatter.toString(fieldValues)); //$NON-NLS-1$
		}
		return fieldValues;
	}
    
	/**
	 * Return a boolean set to true if this record is fully loaded (all it's
	 * field are set). This is used to determine when to save the record in the
	 * cache.
	 */
	public boolean isFullyLoaded()
	{
	    if (LOG.bePath())
		{
		    LOG.entering("isFullyLoaded"); //$NON-NLS-1$
		}

		if (LOG.bePath())
		{
		    LOG.exiting("isFullyLoaded", new Boolean(_recordCache != null)); //$NON-NLS-1$
		}
		// Only a record that belongs to a cache counts as fully loaded, because only the
		// cache-aware constructors and setRecordCache set it.
		return (_recordCache != null);
	}
    
    /*
     * (non-Javadoc)
     *
     * @see com.sap.mdm.data.Record#getReverseLookups()
     */
    public ReverseLookupId[] getReverseLookups()
    {
        if (LOG.bePath())
		{
		    LOG.entering("getReverseLookups"); //$NON-NLS-1$
		}
        
        if (_reverseLookupHelper == null)
        {
            if (LOG.bePath())
			{
			    LOG.exiting("getReverseLookups", "null"); //$NON-NLS-1$
			}
            
            return null;
        }
        
        ReverseLookupId[] reverseLookups = _reverseLookupHelper.getReverseLookups();
        
        if (LOG.bePath())
		{
		    LOG.exiting("getReverseLookups", ArrayLogFormatter.toString(reverseLookups)); //$NON-NLS-1$
		}
        
        return reverseLookups;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.sap.mdm.data.Record#getReverseLookupRecords(com.sap.mdm.ids.ReverseLookupId)
     */
    public Record[] getReverseLookupRecords(ReverseLookupId reverseLookupId)
    {
        if (LOG.bePath())
		{
		    LOG.entering("getReverseLookupRecords", reverseLookupId); //$NON-NLS-1$
		}
        
        if (_reverseLookupHelper == null)
        {
            if (LOG.bePath())
			{
			    LOG.exiting("getReverseLookupRecords", "null"); //$NON-NLS-1$
			}
            
            return null;
        }
        
        Record[] recordArray = _reverseLookupHelper.findReverseLookupRecords(reverseLookupId);
        
        if (LOG.bePath())
		{
		    LOG.exiting("getReverseLookupRecords", ArrayLogFormatter.toString(recordArray)); //$NON-NLS-1$
		}
        
        return recordArray;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.sap.mdm.data.Record#toString(com.sap.mdm.ids.FieldId)
     */
    public String toString(FieldId fieldId)
    {
        if (LOG.bePath())
        {
            LOG.entering("toString", fieldId); //$NON-NLS-1$
        }
        
        String retVal = this.toString(fieldId, RegionalLayer.CURRENT, null, null);
        
        if (LOG.bePath())
        {
            LOG.exiting("toString", retVal); //$NON-NLS-1$
        }
        
        return retVal;
    } 
    
    /*
     * (non-Javadoc)
     *
     * @see com.sap.mdm.data.Record#toString(com.sap.mdm.ids.FieldId, int,
     *  com.sap.mdm.repository.RegionInheritanceProperties)
     */
    public String toString(
            FieldId fieldId, 
            int regionalLayer,
            RegionInheritanceProperties regionInheritanceProperties,
            DimensionsManager dimensionsManager)
    {
        if (LOG.bePath())
        {
            LOG.entering("toString", new Object [] { fieldId, new Integer(regionalLayer), regionInheritanceProperties, dimensionsManager }); //$NON-NLS-1$
        }
        
        String retVal;
        
        // Retrieve the value.
        MdmValue mdmValue = getFieldValue(fieldId);
        
        // the null value.
        if (mdmValue.isNull())
        {
            if (LOG.bePath())
            {
                LOG.exiting("toString", NULL_VALUE); //$NON-NLS-1$
            }
            
            return NULL_VALUE;
        }
     
        // Retrieve the field.
        FieldData fieldData = (FieldData)_fields.get(fieldId);
        
        if (fieldData == null)
        {
            // This really cannot happen....
            throw new IllegalStateException();
        }
        
        FieldProperties fieldProperties = fieldData.getFieldProperties();
        if (fieldProperties == null)
        {
            fieldProperties = getField(fieldId);
        }
        
        // Without any field properties, the plain value text is returned.
        if (fieldProperties == null)
        {
            retVal = mdmValue.toString();
        }
        // For a qualified field, we must concatenate all the qualified lookup display value in the record value.
        else if (fieldProperties.isQualified())
        {
        	// Qualified and lookup fields show the display values of the linked records, not the
        	// stored IDs.
        	retVal = getLookupDisplayValue(fieldId);
        }
        // For lookup field, we must concatenate all the lookup display value in the record value.
        else if (fieldProperties.isLookup())
        {
            retVal = getLookupDisplayValue(fieldId);
        }
		// For a tuple field, we must concatenate all the tuple display value in the record value.
        else if (fieldProperties.isTuple())
        {
        	retVal = getTupleDisplayValue(fieldId);
        }
        else
        {
            // Format the field value.
            retVal = this.toString(fieldProperties, mdmValue, regionalLayer, regionInheritanceProperties, dimensionsManager);
        }
        
        if (LOG.bePath())
        {
            LOG.exiting("toString", retVal); //$NON-NLS-1$
        }
        
        return retVal;
    } 
    
    /**
     * Return the formatted value of an MDM regular field depending on arbitrary properties, regional layer, region inheritance
     * properties and dimensions, using the default number, date, time, currency or measurement format information.
     *
     * @param fieldProperties
     *            Field properties.
     * @param fieldValue
     *            Field value.
     * @param regionalLayer
     *            Regional layer.
     * @param regionInheritanceProperties
     *            Region inheritance properties or <code>null</code> if {@link RegionalLayer#CURRENT}.
     * @param dimensionsManager
     *            Manager that handles dimensions for measurements.
     * @return Formatted String representation.
     */
    public static String toString(
            FieldProperties fieldProperties, 
            MdmValue fieldValue, 
            int regionalLayer,
            RegionInheritanceProperties regionInheritanceProperties,
            DimensionsManager dimensionsManager)
    {
    	 if (LOG.bePath())
         {
             LOG.entering("toString", new Object [] { fieldProperties, fieldValue, new Integer(regionalLayer), regionInheritanceProperties, dimensionsManager }); //$NON-NLS-1$
         }
	 	
    	// the null value.
        if (fieldValue.isNull())
        {
        	 if (LOG.bePath())
             {
                 LOG.exiting("toString", NULL_VALUE); //$NON-NLS-1$
             }
            
            return NULL_VALUE;
        }
        
        String retVal;
               
        // First, check the specialized format to apply.
        switch (fieldProperties.getType())
        {
        	// Real
        	case 1:
        		// The default formats are built once from the JVM default locale when the class
        		// loads. Later changes to the default locale do not affect them.
        		retVal = toString(fieldProperties, fieldValue, DEFAULT_NUMBER_FORMAT);
        		break;
        		
        	// Currency
        	case 2:
            	retVal = toString(fieldProperties, fieldValue, DEFAULT_CURRENCY_FORMAT);
            	break;
        		
        	// Date
        	case 3:
        		retVal = toString(fieldProperties, fieldValue, DEFAULT_DATE_FORMAT);
        		break;
        		
        	// Time
        	case 4:
        		retVal = toString(fieldProperties, fieldValue, DEFAULT_TIME_FORMAT);
        		break;
        		
            // Boolean
            case 5:            
            	retVal = MdmValueFormatterHelper.formatBooleanFieldValue((BooleanFieldProperties)fieldProperties, (BooleanValue)fieldValue, regionalLayer, regionInheritanceProperties);
            	break;
        		
        	// Measurement
        	case 25:
        	// Types 25 and 37 both use the measurement format; 26, 44 and 47 use the combined
        	// date/time pattern.
        	case 37:
        		retVal = toString(fieldProperties, fieldValue, DEFAULT_MEASUREMENT_FORMAT, dimensionsManager);
        		break;
        		
        	// Date/time fields.
        	case 26:
        	case 44:
        	case 47:
        		retVal = toString(fieldProperties, fieldValue, DEFAULT_DATE_TIME_FORMAT);
        		break;
            
        	default:
        	{
        		// Delegates all the job!
        		RegionProperties regionProperties = null;
        		
        		// regionInheritanceProperties may be null for the current layer; the formatter
        		// then gets a null region.
        		if (regionInheritanceProperties != null)
        		{
        			regionProperties = regionInheritanceProperties.getCurrentRegion();
        		}
        		
        		// Convert a field value to a string array.
        		String[] valueStrings = MdmValueFormatterHelper.formatFieldValue(fieldProperties, fieldValue, regionProperties, dimensionsManager);
        		
        		// concatenate value
        		retVal = MdmValueFormatterHelper.concatenateDisplayValues(valueStrings);
        		break;
        	}
        }
        
        if (LOG.bePath())
        {
        	LOG.exiting("toString", retVal); //$NON-NLS-1$
        }
        
        return retVal;
    } 
    
    /**
     * Return the formatted value of an MDM field depending on arbitrary properties and the desired currency format information. 
     *
     * @param fieldProperties Field properties.
     * @param fieldValue Value to search for as text.
     * @param format A currency format specifications.
     * @return The formatted field value string.
     */
    private static String toString(FieldProperties fieldProperties, MdmValue fieldValue, MdmCurrencyFormatInfo format)
    {       
    	if (LOG.bePath())
        {
            LOG.entering("toString", new Object [] { fieldProperties, fieldValue, format }); //$NON-NLS-1$
        }
	 	
    	// the null value.
        if (fieldValue.isNull())
        {
            if (LOG.bePath())
            {
                LOG.exiting("toString", NULL_VALUE); //$NON-NLS-1$
            }           
            return NULL_VALUE;
        }

        
        // Get the string value.
    	String retVal = MdmValueFormatterHelper.formatCurrencyFieldValue(
                (CurrencyFieldProperties)fieldProperties,
                (DoubleValue)fieldValue,
                null,
                null,
                null,
                format);
    	
    	if (LOG.bePath())
        {
            LOG.exiting("toString", retVal); //$NON-NLS-1$
        }
        
        return retVal;
    } 
    
    /**
     * Return the formatted value of an MDM field depending on arbitrary properties and the desired date/time format information. 
     *
     * @param fieldProperties Field properties.
     * @param fieldValue Value to search for as text.
     * @param format A date/time format specifications.
     * @return The formatted field value string.
     */
    private static String toString(FieldProperties fieldProperties, MdmValue fieldValue, MdmDateTimeFormatInfo format)
    {       
    	if (LOG.bePath())
        {
            LOG.entering("toString", new Object [] { fieldProperties, fieldValue, format }); //$NON-NLS-1$
        }
	 	
    	// the null value.
        if (fieldValue.isNull())
        {
            if (LOG.bePath())
            {
                LOG.exiting("toString", NULL_VALUE); //$NON-NLS-1$
            }            
            return NULL_VALUE;
        }
      
        
        String retVal = MdmValueFormatterHelper.formatDateTimeFieldValue(fieldProperties, (DateTimeValue)fieldValue, null, null, format);
    	
    	if (LOG.bePath())
        {
            LOG.exiting("toString", retVal); //$NON-NLS-1$
        }
        
        return retVal;
    }        
       
    /**
      * Return the formatted value of an MDM field depending on arbitrary properties and the desired number format information. 
      *
      * @param fieldProperties Field properties.
      * @param fieldValue Value to search for as text.
      * @param format A number format specifications.
      * @return The formatted field value string.
      */
     private static String toString(FieldProperties fieldProperties, MdmValue fieldValue, MdmNumberFormatInfo format)
     {       
     	if (LOG.bePath())
         {
             LOG.entering("toString", new Object [] { fieldProperties, fieldValue, format }); //$NON-NLS-1$
         }
 	 	
     	// the null value.
         if (fieldValue.isNull())
         {
             if (LOG.bePath())
             {
                 LOG.exiting("toString", NULL_VALUE); //$NON-NLS-1$
             }             
             return NULL_VALUE;
         }
       
         
         // Delegates all the job!
         String retVal = MdmValueFormatterHelper.formatRealFieldValue((RealFieldProperties)fieldProperties,(FloatValue)fieldValue, null, NA_VALUE, null, format);
     	
     	if (LOG.bePath())
         {
             LOG.exiting("toString", retVal); //$NON-NLS-1$
         }
         
         return retVal;
     }     
     
     /**
      * Return the formatted value of an MDM field depending on arbitrary properties and the desired measurement format information. 
      *
      * @param fieldProperties Field properties.
      * @param fieldValue Value to search for as text.
      * @param format A number format specifications.
      * @param dimensionsManager Manager that handles dimensions for measurements.
      * @return The formatted field value string.
      */
     private static String toString(FieldProperties fieldProperties, MdmValue fieldValue, MdmMeasurementFormatInfo format, DimensionsManager dimensionsManager)
     {       
     	if (LOG.bePath())
         {
             LOG.entering("toString", new Object [] { fieldProperties, fieldValue, format, dimensionsManager }); //$NON-NLS-1$
         }
 	 	
     	// the null value.
         if (fieldValue.isNull())
         {
             if (LOG.bePath())
             {
                 LOG.exiting("toString", NULL_VALUE); //$NON-NLS-1$
             }             
             return NULL_VALUE;
         }      
         
         MdmValue values [];
         
         // Create a value array.
		if (fieldValue.isMultivalue())
		{
			values = ((MultiValue)fieldValue).getValues();
		}
		else
		{
			// A single value is wrapped in an array so single and multiple values are formatted
			// and joined the same way.
			values = new MdmValue [] { fieldValue };
		}
		
		String[] retValArray = new String [values.length];
		
		for(int i = 0; i < values.length; i++)
		{
			// Format the measurement value
			retValArray[i] = MdmValueFormatterHelper.formatMeasurementFieldValue((MeasurementFieldProperties)fieldProperties,(MeasurementValue)values[i], null, dimensionsManager, null, null, format);
		}
        
		// Concatenates the list of formatted value.
		String retVal = MdmValueFormatterHelper.concatenateDisplayValues(retValArray);
		
     	if (LOG.bePath())
         {
             LOG.exiting("toString", retVal); //$NON-NLS-1$
         }
         
         return retVal;
     }     
          
    /*
     * (non-Javadoc)
     *
     * @see com.sap.mdm.data.Record#toString(com.sap.mdm.ids.FieldId, com.sap.mdm.ids.AttributeId)
     */
    public String toString(FieldId fieldId, AttributeId attibuteId)
    {
        if (LOG.bePath())
        {
            LOG.entering("toString", new Object [] { fieldId, attibuteId }); //$NON-NLS-1$
        }
        
        String retVal = this.toString(fieldId, attibuteId, RegionalLayer.CURRENT, null, null);
        
        if (LOG.bePath())
        {
            LOG.exiting("toString", retVal); //$NON-NLS-1$
        }
        
        return retVal;
    } 
       
    /*
     * (non-Javadoc)
     *
     * @see com.sap.mdm.data.Record#toString(com.sap.mdm.ids.FieldId, com.sap.mdm.ids.AttributeId,int,  com.sap.mdm.repository.RegionInheritanceProperties)
     */
    public String toString(FieldId fieldId, AttributeId attibuteId, int regionalLayer, RegionInheritanceProperties regionInheritanceProperties, DimensionsManager dimensionsManager)
    {
        if (LOG.bePath())
        {
            LOG.entering("toString", new Object [] { fieldId, attibuteId, new Integer(regionalLayer), regionInheritanceProperties, dimensionsManager }); //$NON-NLS-1$
        }
        
        MdmValue mdmValue;
        String retVal;
        
        // Retrieve the attribute value
        mdmValue = getAttributeValue(fieldId, attibuteId);
                       
        // the null value.
        if (mdmValue.isNull())
        {
            if (LOG.bePath())
            {
                LOG.exiting("toString", NULL_VALUE); //$NON-NLS-1$
            }
            
            return NULL_VALUE;
        }
     
        // Retrieve the field.
        FieldData fieldData = (FieldData)_fields.get(fieldId);
        
        if (fieldData == null)
        {
            // This really cannot happen....
            throw new IllegalStateException();
        }
              
        // Retrieve the field properties.
        FieldProperties fieldProperties  = fieldData.getFieldProperties();
          
        // Check if the field is taxonomy.
        if (!fieldProperties.isTaxonomyLookup())
        {
            Object [] inserts = { fieldId };
            throw new MdmIllegalArgumentException("APII_MSG_IllegalInputParam", inserts); //$NON-NLS-1$
        }

        ((LookupFieldProperties)fieldProperties).getLookupTableId();

        // Retrieve the taxonomy field data.
        TaxonomyFieldData taxonomyFieldData = (TaxonomyFieldData)fieldData;
    		
		//return attribute value
		AttributeProperties attributeProperties = taxonomyFieldData.getAttibuteProperties(attibuteId);
		
		// The list containing all the attribute value represented in string.
		String attibuteValueStrings [];

		// Create a value array.
		MdmValue values[];

		if (mdmValue.isMultivalue())
		{
			values = ((MultiValue)mdmValue).getValues();
		}
		else
		{
			values = new MdmValue [] { mdmValue };
		}
		
		attibuteValueStrings = new String [values.length];

		for(int i = 0; i < values.length; i++)
		{
			// Format the attribute value depending on the type of the attribute.
			switch(attributeProperties.getType())
			{
				// Text
				case 0:
					attibuteValueStrings[i] = MdmValueFormatterHelper.formatTextAttributeValue((TextAttributeProperties)attributeProperties, (TextAttributeValue)values[i], null, regionInheritanceProperties, regionalLayer, NULL_VALUE);	
					break;
				// Measurement
				case 1:
					attibuteValueStrings[i] = MdmValueFormatterHelper.formatMeasurementValue(((NumericAttributeProperties)attributeProperties).getMeasurement(), (MeasurementValue)values[i], null, dimensionsManager, null, null, DEFAULT_MEASUREMENT_FORMAT);
					break;
				// Coupled
				case 2:
					attibuteValueStrings[i] = MdmValueFormatterHelper.formatCoupledAttributeValue((CoupledAttributeProperties)attributeProperties, (CoupledMeasurementValue)values[i], null, dimensionsManager, null, null, DEFAULT_MEASUREMENT_FORMAT);
					break;  			
				// Attribute types other than 0, 1 and 2 are rejected, and the exception names the
				// field.
				default:
					Object [] inserts = { fieldId };
					throw new MdmIllegalArgumentException("APII_MSG_IllegalInputParam", inserts); //$NON-NLS-1$
			}
		}
		
		retVal = MdmValueFormatterHelper.concatenateDisplayValues(attibuteValueStrings);
        
        if (LOG.bePath())
        {
            LOG.exiting("toString", retVal); //$NON-NLS-1$
        }
        
        return retVal;
    } 
}
