package com.sap.mdm.extension.data;

import com.sap.mdm.data.Record;
import com.sap.mdm.valuetypes.MdmValue;
import com.sap.mdm.valuetypes.QualifiedLinkValue;

/**
 * The QualifiedLinkValueEx class is an extension to <link>com.sap.mdm.valuetypes.QualifiedLinkValue</link> class.
 *
 * @see     com.sap.mdm.valuetypes.QualifiedLinkValue QualifiedLinkValue
 */

public interface QualifiedLinkValueEx extends QualifiedLinkValue {

    /**
     * Returns the field codes of the qualifiers.
     * @return  array of qualifier field codes.
     */
	String[] getQualifierFieldCodes();

	/**
	 * Returns the MdmValue of the qualifiers.
	 * @param code String representing the field code of the attribute qualifier to return the value.
	 * @return <link>MdmValue</link> objects of the qualifiers from the array of qualifiers.
	 * @exception IllegalArgumentException is raised when code parameter contains an invalid field code .
	 */
	MdmValue getQualifierValue(String code) throws IllegalArgumentException;
	
	/**
	 * Returns the array of records associated with this qualified link value.
	 * @param fieldCode String representing the lookup field code to return records for.
	 * @return records for the lookup field.
	 * @exception IllegalArgumentException is raised when code parameter contains an invalid field code .
	 */
	Record[] findLookupRecords(String fieldCode) throws IllegalArgumentException;    

	/**
	 * Returns the display value of this record for the lookup field.
	 * @param fieldCode String representing the lookup field code to return records for.
	 * @return display value for lookup field.
	 * @exception IllegalArgumentException is raised when code parameter contains an invalid field code .
	 */
	String getLookupDisplayValue(String fieldCode) throws IllegalArgumentException;
}
