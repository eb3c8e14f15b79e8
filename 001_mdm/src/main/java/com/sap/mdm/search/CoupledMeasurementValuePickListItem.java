package com.sap.mdm.search;

import com.sap.mdm.valuetypes.CoupledMeasurementValue;

/**
 * Represents a coupled measurement item in a pick list for any of a set of conditions
 *
 */
public interface CoupledMeasurementValuePickListItem extends AttributeValuePickListItem {

    /**
     * Returns the value of this coupled measurement list item
     *
     * @return the value of this coupled measurement list item
     */
    CoupledMeasurementValue getValue();
}
