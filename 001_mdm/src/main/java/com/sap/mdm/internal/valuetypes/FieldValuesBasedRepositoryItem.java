package com.sap.mdm.internal.valuetypes;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.data.Record;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.schema.FieldProperties;
import com.sap.mdm.valuetypes.MdmValue;
import com.sap.mdm.valuetypes.MultiTupleValue;

import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;

/**
 * An abstract base class for repository entities which store field values of a lookup record,
 * tuple record, or a MUVF records.  This allows for display values to be calculated.
 *
 */
public abstract class FieldValuesBasedRepositoryItem
{
    /**
     * Trace logging throughout this class is guarded by bePath() so that the argument arrays and
     * Boolean wrappers are only built when path tracing is on.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(FieldValuesBasedRepositoryItem.class);

    /**
     * Separator placed between the display values of consecutive lookup or tuple records, for
     * example "a; b; c".
     */
    private static final String DISPLAY_VALUE_DELIMITER = "; "; //$NON-NLS-1$

    /**
     * Upper bound on how many tuple display values go into one combined display string. The
     * leading "[n]" count still reports the full number.
     */
    private static final int MAXIMUM_TUPLE_RECORDS = 5;

    /**
     * If this is set to false, the tuple values are not loaded with the record
     * and any field value of tuple type will return a null value.
     */
    protected boolean _isTupleValuesLoaded = true;

    /**
     * A set of <code>FieldId</code>s of those tuple fields for which the
     * record has actual tuple values. The record may have tuple field(s)
     * without having the corresponding tuple values, which is the case of a
     * new clone required to start modification of a record. If a tuple field
     * marked in this set, and there are no tuple values for the field, it is
     * assumed that the tuple values have been intentionally removed.
     */
    protected Set _hasTupleFieldValue;

    /**
     * Table of display values for tuple data, keyed by FieldId.
     */
    protected Hashtable _tupleDisplayValues;

    /**
     * The display value for the repository item.
     */
    protected String _displayValue;

    /**
     * The default region code.
     */
    protected String _defaultRegionCode;

    /**
     * Returns a clone of this entity.
     *
     * @return The cloned object.
     */
    public abstract Object clone();
    
    /**
     * Returns the value of field with the specified <code>FieldId</code>.
     * The method returns a null value, if the repository item does not have 
     * any values of the field or has not been fully loaded.
     * If field values are loaded, its {@link #isFullyLoaded() isFullyLoaded}
     *  method always returns true.
     * For tuple fields, if tuple values have been requested to not be loaded,
     * the method returns a null value.		
     * @param fieldId the <code>FieldId</code> of the field
     *
     * @return The <code>MdmValue</code> value of the field 
     *
     * @see #isFullyLoaded()
     */
    public abstract MdmValue getFieldValue(FieldId fieldId);
    
    /**
     * Returns the value of field with the specified <code>FieldId</code>.
     *
     * @param fieldId the <code>FieldId</code> of the field
     * @param load whether the value may be loaded if it is not yet available
     *
     * @return The <code>MdmValue</code> value of the field at specified
     *         <code>FieldId</code>.
     *
     * @see #isFullyLoaded()
     */
    public abstract MdmValue getFieldValue(FieldId fieldId, boolean load);

    /**
     * Returns the field properties for this field. 
     *
     * @param fieldId The <code>FieldId</code> for this field.
     * @return The <code>FieldProperties</code> for this field.
     */
    public abstract FieldProperties getField( FieldId fieldId );
    
    /**
     *  Returns the fields of the records that are referenced by the lookup field at given field id.
     *  Returns a null value, if the repository item has not been fully loaded, or the lookup field
     *  has only null values in this repository item.
     *  If a lookup field is single valued, the returned array includes only one <code>Record</code>.
     *  If it is multivalued, there can be more than one <code>Record</code>s in the array.
     *  
     *  @param lookupFieldId <code>FieldId</code> of a lookup field
     *  
     *  @return <code>Record</code> array containing the lookup records
     *  
     *  @exception IllegalArgumentException if one of the following occurs:
     *  <ui>
     *    <li>fieldId</li> is not found in schema
     *    <li>fieldId</li> does not identify a lookup field
     *  </ui> 
     */
    public abstract Record[] findLookupRecords(FieldId lookupFieldId)
    	throws IllegalArgumentException;

    /**
     * Returns true if the repository item is fully loaded
     *
     * @return True, if the repository item is loaded 
     */
    public abstract boolean isFullyLoaded();
    
		/**
     * Constructor with no parameters.
     */
    public FieldValuesBasedRepositoryItem()
    {
        if (LOG.bePath())
        {
            LOG.entering("FieldValuesBasedRepositoryItem"); //$NON-NLS-1$
        }
        
        // Both collections start empty, so a new item reports no tuple field as having a value and
        // has no cached tuple display strings.
        _tupleDisplayValues = new Hashtable();
        _hasTupleFieldValue = new HashSet();
        
        if (LOG.bePath())
        {
            LOG.exiting("FieldValuesBasedRepositoryItem"); //$NON-NLS-1$
        }
    }

		/**
     * Copy constructor; shares the tuple display values and tuple field
     * markers of the given item.
     */
    public FieldValuesBasedRepositoryItem(FieldValuesBasedRepositoryItem other)
    {
        if (LOG.bePath())
        {
            LOG.entering("FieldValuesBasedRepositoryItem",other); //$NON-NLS-1$
        }
        
        // The two collections below are shared with the other item, not copied. A later
        // setTupleFieldDisplayValue or setHasFieldValue on either item is seen by both.
        _displayValue = other._displayValue;
        _defaultRegionCode = other._defaultRegionCode;
        _tupleDisplayValues = other._tupleDisplayValues;
        _isTupleValuesLoaded = other._isTupleValuesLoaded;
        _hasTupleFieldValue = other._hasTupleFieldValue;
        
        if (LOG.bePath())
        {
            LOG.exiting("FieldValuesBasedRepositoryItem"); //$NON-NLS-1$
        }
    }
    /**
     * This method sets a display value for a tuple field from the
     * specified tuple field ID.
     *
     * @param tupleFieldId The tuple field ID for the tuple for which we are
     *                     setting the display value.
     * @param displayValue A display name for the tuple.
     */
    public void setTupleFieldDisplayValue(FieldId tupleFieldId,
        String displayValue)
    {
        if (LOG.bePath())
        {
            LOG.entering("setTupleFieldDisplayValue", //$NON-NLS-1$
                new Object[] { tupleFieldId, displayValue });
        }

        // This cached string takes precedence in getTupleDisplayValue(FieldId). Once it is set,
        // the value-based display string is no longer computed for that field.
        _tupleDisplayValues.put(tupleFieldId, displayValue);

        if (LOG.bePath())
        {
            LOG.exiting("setTupleFieldDisplayValue"); //$NON-NLS-1$
        }
    }

    /**
     * This method returns a display value for a tuple field from the
     * specified tuple field ID.
     *
     * @param tupleFieldId The tuple field ID for the tuple for which we need
     *                     need the display value.
     *
     * @return The display value that was set for the tuple field, if there
     *         was one, else <code>null</code>.
     */
    public String getTupleFieldDisplayValue(FieldId tupleFieldId)
    {
        if (LOG.bePath())
        {
            LOG.entering("getTupleFieldDisplayValue", tupleFieldId); //$NON-NLS-1$
        }

        String result = (String)_tupleDisplayValues.get(tupleFieldId);

        if (LOG.bePath())
        {
            LOG.exiting("getTupleFieldDisplayValue", result); //$NON-NLS-1$
        }

        return result;
    }
    
    /**
     * Sets an internal flag for a tuple field to mark that this item has
     * values for this tuple field.
     *
     * @param tupleFieldId The field ID of a tuple field.
     */
    public void setHasFieldValue( FieldId tupleFieldId )
    {
    	if (LOG.bePath())
        {
            LOG.entering("setHasFieldValue", tupleFieldId); //$NON-NLS-1$
        }
        
        // This marks the field even when its tuple values are empty. hasFieldValue then reports
        // true, which is how a deliberate removal of all tuple values differs from values that
        // were never loaded.
        _hasTupleFieldValue.add( tupleFieldId );

        if (LOG.bePath())
        {
            LOG.exiting("setHasFieldValue"); //$NON-NLS-1$
        }
    }

    /**
     * This method returns true if this loaded item has a field value for the
     * specified field. For tuple fields the internal tuple flag is used.
     *
     * @param fieldId the <code>FieldId</code> of a field
     *
     * @return Boolean indicating whether the specified field has a value.
     */
    public boolean hasFieldValue(FieldId fieldId)
    {
        if (LOG.bePath())
        {
            LOG.entering("hasFieldValue", fieldId); //$NON-NLS-1$
        }

        // Get the MdmValue object for this field.
        MdmValue fieldValue = getFieldValue(fieldId, false);

        // Get the field properties in order to see if this is a tuple field.
        FieldProperties field = getField(fieldId);

        // Check for non-existent field.  fieldId was not found in repository.
        if (field == null)
        {
            throw new MdmIllegalArgumentException(
                "APII_MSG_LookupFieldNotFound", fieldId); //$NON-NLS-1$
        }

        // Process tuple fields.
        if (field.isTuple())
        {
        	// Tuple fields are answered from the marker set alone, so a tuple field counts as
        	// having a value only after setHasFieldValue was called for it.
        	boolean found = _hasTupleFieldValue.contains( fieldId );
        	if( LOG.bePath() )
	        {
	            LOG.exiting("hasFieldValue", new Boolean(found)); //$NON-NLS-1$
	        }

        	return found;
        }

        // Process non-tuple fields.
        boolean match = !fieldValue.isNull();

        if (LOG.bePath())
        {
            LOG.exiting("hasFieldValue", new Boolean(match)); //$NON-NLS-1$
        }

        return match;
    }

    /**
     * This method sets the internal flag <code>isTupleValuesLoaded</code>.
     *
     * @param isTupleValuesLoaded Boolean indicating whether tuple values are
     *                            loaded into the Record.
     */
    public void setTupleValuesLoaded(boolean isTupleValuesLoaded)
    {
        if (LOG.bePath())
        {
            LOG.entering("setTupleValuesLoaded", new Boolean(isTupleValuesLoaded)); //$NON-NLS-1$
        }

        // Only the flag is changed here. No tuple values are loaded or dropped by this call.
        _isTupleValuesLoaded = isTupleValuesLoaded;

        if (LOG.bePath())
        {
            LOG.exiting("setTupleValuesLoaded"); //$NON-NLS-1$
        }
    }

    /**
     * This method indicates whether tuple values were loaded into this item,
     * or the loading of tuplevalues is disabled by this item.
     *
     * @return Boolean indicating whether this Record returns any tuple values.
     */
    public boolean isTupleValuesLoaded()
    {
        if (LOG.bePath())
        {
            LOG.entering("isTupleValuesLoaded"); //$NON-NLS-1$
        }

        if (LOG.bePath())
        {
            LOG.exiting("isTupleValuesLoaded", new Boolean(_isTupleValuesLoaded)); //$NON-NLS-1$
        }

        return _isTupleValuesLoaded;
    }

    /**
     * Returns the display value.
     *
     * @return The display value of the lookup record.
     */
    public String getDisplayValue()
    {
        if (LOG.bePath())
        {
            LOG.entering("getDisplayValue"); //$NON-NLS-1$
        }

        if (LOG.bePath())
        {
            LOG.exiting("getDisplayValue", _displayValue); //$NON-NLS-1$
        }

        return _displayValue;
    }

    /**
     * Sets the display value of the record.
     *
     * @param displayValue The display value to use.
     */
    public void setDisplayValue(String displayValue)
    {
        if (LOG.bePath())
        {
            LOG.entering("setDisplayValue", displayValue); //$NON-NLS-1$
        }

        this._displayValue = displayValue;

        if (LOG.bePath())
        {
            LOG.exiting("setDisplayValue"); //$NON-NLS-1$
        }
    }

    /**
     * Returns the lookup string for the given array of lookup records.
     *
     * @param records An array of <code>Record</code> objects.
     *
     * @return The lookup string for the given array of records.
     */
    private static String getLookupDisplayValue(Record[] records)
    {
        if (LOG.bePath())
        {
            LOG.entering("getLookupDisplayValue", ArrayLogFormatter.toString(records)); //$NON-NLS-1$
        }

        if(records == null)
        {
        	if (LOG.bePath())
	        {
	            LOG.exiting("getLookupDisplayValue", "null"); //$NON-NLS-1$ //$NON-NLS-2$
	        }
	        
        	return null;
        }

		// Every element must be a FieldValuesBasedRepositoryItem. Otherwise System.arraycopy
		// throws ArrayStoreException.
		FieldValuesBasedRepositoryItem[] valueRecords = new FieldValuesBasedRepositoryItem[records.length];
		System.arraycopy(records, 0, valueRecords, 0, records.length);
		// The copy into a FieldValuesBasedRepositoryItem array selects the shared overload that
		// builds the string.
		String result = getLookupDisplayValue( valueRecords );

        if (LOG.bePath())
        {
            LOG.exiting("getLookupDisplayValue", result); //$NON-NLS-1$
        }

        return result;
    }
    /**
     * Returns the lookup string for the given array of lookup record values.
     * 
     * @param values An array of <code>MdmValue</code> objects.
     * 
     * @return The lookup string for the given array of lookup record values.
     */
    private static String getLookupDisplayValue(MdmValue[] values)
    {
        if (LOG.bePath())
        {
            LOG.entering("getLookupDisplayValue", ArrayLogFormatter.toString(values)); //$NON-NLS-1$
        }
        
		// Every value must be a FieldValuesBasedRepositoryItem, or arraycopy throws
		// ArrayStoreException. A null array fails on values.length, because there is no null check
		// here.
		FieldValuesBasedRepositoryItem[] records = new FieldValuesBasedRepositoryItem[values.length];
		System.arraycopy(values, 0, records, 0, values.length);
		String result = getLookupDisplayValue( records );

        if (LOG.bePath())
        {
            LOG.exiting("getLookupDisplayValue", result); //$NON-NLS-1$
        }

        return result;
    }

    /**
     * Returns the display string for the given array of lookup records.
     * For tuple records the count is prefixed and at most
     * MAXIMUM_TUPLE_RECORDS display values are included.
     *
     * @param records An array of <code>FieldValuesBasedRepositoryItem</code> objects
     *
     * @return The display string for the given array of lookup records.
     */
    private static String getLookupDisplayValue( FieldValuesBasedRepositoryItem[] records )
    {
        if (LOG.bePath())
        {
            LOG.entering("getLookupDisplayValue", ArrayLogFormatter.toString(records)); //$NON-NLS-1$
        }

		if( records != null ){
            StringBuffer buffer = new StringBuffer();
			boolean isTuple = false;
			int last = records.length;
			// Only the first element's type decides tuple formatting. For 7 tuple records the
			// string starts with "[7] - ".
			if( last > 0 && records[0] instanceof TupleValueImpl ){
				isTuple = true ;
	            buffer.append("[" + last + "] - "); //$NON-NLS-1$ //$NON-NLS-2$ 
			}

			boolean allNull = true;
			for( int index = 0; index < last; ++index ){
                // A null display value is still appended. StringBuffer writes it as "null", so
                // three records give "a; null; c".
                String displayValue = records[index].getDisplayValue();
				if( displayValue != null && allNull ){
					allNull = false;
				}
				buffer.append(displayValue);
				// The loop stops right after the fifth tuple value and before its delimiter. Seven
				// tuples give "[7] - a; b; c; d; e".
				if( isTuple && index >= MAXIMUM_TUPLE_RECORDS - 1 ){
					break;
				}
				// No delimiter follows the last record, so there is no trailing "; ".
				if( index < last - 1 ){
					buffer.append(DISPLAY_VALUE_DELIMITER);
				}
			}

            // When every display value is null, the result is null rather than a string of "null"
            // entries. An empty array also ends here, because allNull stays true.
            if (allNull)
            {
                if (LOG.bePath())
                {
                    LOG.exiting("getLookupDisplayValue", "null"); //$NON-NLS-1$ //$NON-NLS-2$
                }

                return null;
            }

            if (LOG.bePath())
            {
                LOG.exiting("getLookupDisplayValue", records.length > 0 ? buffer.toString() //$NON-NLS-1$
                                                                       : null);
            }
            
			// A non-null result means at least one record had a display value.
			return records.length > 0 ? buffer.toString() : null;
		}

        if (LOG.bePath())
        {
            LOG.exiting("getLookupDisplayValue", "null"); //$NON-NLS-1$ //$NON-NLS-2$
        }

        return null;
    }

    /**
     * Returns the display string for the given value of a tuple field.
     * 
     * @param value The <code>MdmValue</code> of a tuple field
     *
     * @return The display string for the given value of a tuple field.
     */    
    private static String getTupleDisplayValue(MdmValue value)
    {
        if (LOG.bePath())
        {
            LOG.entering("getTupleDisplayValue", value); //$NON-NLS-1$
        }
        
        String displayValue = null;
        
        // A null value yields a null display string. The value itself must not be a null
        // reference.
        if(!value.isNull() )
		{
			// Multivalued tuple values are joined by the array formatter, which prefixes the count
			// and includes at most five entries. A single tuple uses its own display value.
			if( value.isMultivalue() ){
				MultiTupleValue multi = (MultiTupleValue)value;
				displayValue =	getLookupDisplayValue( multi.getValues() );
			}
			else
			{
				TupleValueImpl tuple = (TupleValueImpl)value;
				displayValue = tuple.getDisplayValue();
			}
		}
		
        if (LOG.bePath())
        {
            LOG.exiting("getTupleDisplayValue", displayValue); //$NON-NLS-1$
        }

        return displayValue;
    }
    
 	/**
     * Returns a lookup display string for the repository item on the specified
     * field.
     *
     * @param lookupFieldId The lookup field <code>FieldId</code>.
     *
     * @return A String of the lookup display value for this field.
     */
    public String getLookupDisplayValue(FieldId lookupFieldId)
        throws IllegalArgumentException
    {
        if (LOG.bePath())
        {
            LOG.entering("getLookupDisplayValue", lookupFieldId); //$NON-NLS-1$
        }

        // Check for invalid parameters
        if (lookupFieldId == null)
        {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "lookupFieldId"); //$NON-NLS-1$ //$NON-NLS-2$
        }

        // Nothing is validated before the load check except null. For an item that is not fully
        // loaded, even an unknown or non-lookup field returns null without throwing.
        if (!isFullyLoaded()) // data not loaded
        {
            if (LOG.bePath())
            {
                LOG.exiting("getLookupDisplayValue", "null"); //$NON-NLS-1$ //$NON-NLS-2$
            }
            
            return null;
        }

        // Check for non-lookup field
        FieldProperties lookupField = getField(lookupFieldId);

        if (lookupField == null)
        {
            throw new MdmIllegalArgumentException("APII_MSG_LookupFieldNotFound", lookupFieldId); //$NON-NLS-1$
        }

        if (!lookupField.isLookup())
        {
            throw new MdmIllegalArgumentException("APII_MSG_NotLookupField", lookupFieldId); //$NON-NLS-1$
        }
        
		String result;
        // If findLookupRecords returns null, the display value is null.
        result = getLookupDisplayValue( findLookupRecords(lookupFieldId));

        if (LOG.bePath())
        {
            LOG.exiting("getLookupDisplayValue", result ); //$NON-NLS-1$
        }

        return result;
    }

    /**
     * Returns a tuple display string for the repository item on the specified
     * field.
     *
     * @param tupleFieldId The tuple field as a <code>FieldId</code>
     *
     * @return A String of the tuple display value.
     */
    public String getTupleDisplayValue(FieldId tupleFieldId)
        throws IllegalArgumentException
    {
        if (LOG.bePath())
        {
            LOG.entering("getTupleDisplayValue", tupleFieldId); //$NON-NLS-1$
        }

        // Check for invalid parameters
        if (tupleFieldId == null)
        {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "tupleFieldId"); //$NON-NLS-1$ //$NON-NLS-2$
        }

        // Same ordering as for lookups: when the item is not fully loaded, null is returned before
        // the field is checked.
        if (!isFullyLoaded()) // data not loaded
        {
            if (LOG.bePath())
            {
                LOG.exiting("getTupleDisplayValue", "null"); //$NON-NLS-1$ //$NON-NLS-2$
            }
            
            return null;
        }

        // Check for non-tuple field
        FieldProperties tupleField = getField(tupleFieldId);

        if (tupleField == null)
        {
            throw new MdmIllegalArgumentException("APII_MSG_TupleFieldNotFound", tupleFieldId); //$NON-NLS-1$
        }

        if (!tupleField.isTuple())
        {
            throw new MdmIllegalArgumentException("APII_MSG_FieldIsNotTuple", tupleFieldId); //$NON-NLS-1$
        }

		// The display string cached by setTupleFieldDisplayValue wins. The string is computed from
		// the field value only when nothing was cached for this field.
		String result = getTupleFieldDisplayValue(tupleFieldId);
		if( result == null ){
			// The value is read with load false. This expects getFieldValue to return a value
			// object here, because getTupleDisplayValue(MdmValue) dereferences it.
			result = getTupleDisplayValue( getFieldValue(tupleFieldId, false) );
		}

        if (LOG.bePath())
        {
            LOG.exiting("getTupleDisplayValue", result); //$NON-NLS-1$
        }

        return result;
    }

    /**
     * Gets the default region code for the repository item.
     * 
     * @return The default region code currently set for this repository item.
     */
    public String getDefaultRegionCode()
    {
        if (LOG.bePath())
        {
            LOG.entering("getDefaultRegionCode"); //$NON-NLS-1$
        }
        if (LOG.bePath())
        {
            LOG.exiting("getDefaultRegionCode", _defaultRegionCode); //$NON-NLS-1$
        }
        return _defaultRegionCode;
    }
}
