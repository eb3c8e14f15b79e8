package com.sap.mdm.schema.fields;

import com.sap.mdm.ids.TupleDefinitionId;
import com.sap.mdm.internal.protocol.schema.CMFieldType;
import com.sap.mdm.internal.schema.PropertiesHelper;
import com.sap.mdm.schema.FieldKeywordType;
import com.sap.mdm.schema.FieldProperties;

/**
 * A field that groups together several fields.
 */
public class TupleFieldProperties extends FieldProperties {
	private TupleDefinitionId tupleDefinitionId;
	private int keywordType;

	public TupleFieldProperties() {
		// Starts as the single-valued tuple type code.
		super(53);
	}

	/**
	 * @return true if the field can hold multiple values
	 */
	public boolean isMultiValued() {
		return CMFieldType.isMultiValuedField(getType());
	}

	/**
	 * If set to true, the field can hold multiple values.
	 */
	public void setMultiValued(boolean multiValued) {
		// Multi-valued is kept only in the type code, switching between the two tuple codes.
		if (multiValued)
			setType(54);
		else
			setType(53);
	}

	public TupleDefinitionId getTupleDefinitionId() {
		return tupleDefinitionId;
	}

	public void setTupleDefinitionId(TupleDefinitionId tupleDefinitionId) {
		this.tupleDefinitionId = tupleDefinitionId;
	}

	/**
	 *
	 * @return Type of keyword indexing used for this field, or
	 *         {@link FieldKeywordType#NONE} if the field is not keyword
	 *         searchable.
	 */
	public int getKeywordType() {
		// Masks the stored value to NONE whenever the current type is not keyword searchable.
		if (!PropertiesHelper.isKeyWordSearchable(getType(), keywordType, true))
			return FieldKeywordType.NONE;
		return keywordType;
	}

	public void setKeywordType(int keywordType) {
		this.keywordType = keywordType;
	}
}
