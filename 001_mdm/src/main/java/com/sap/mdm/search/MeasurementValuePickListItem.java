package com.sap.mdm.search;

import com.sap.mdm.valuetypes.MeasurementValue;

/**
 * A <code>MeasurementValuePickListItem</code>
 * is an extension of the <code>AttributeValuePickListItem</code>
 * interface that represents a single pick list item for
 * a measurement attribute with multiple values.  Note
 * that there is no way of finding out what the underlying
 * measurement attribute ID is.
 */
public interface MeasurementValuePickListItem extends AttributeValuePickListItem
{
	/**
	 * Method for getting the measurement value.
	 * 
	 * @return the measurement value
	 * @see com.sap.mdm.valuetypes.MeasurementValue
	 */
	MeasurementValue getValue();
}
