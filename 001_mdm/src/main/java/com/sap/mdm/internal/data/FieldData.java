package com.sap.mdm.internal.data;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.data.MdmValueTypeException;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.internal.protocol.modification.ModifiedField;
import com.sap.mdm.internal.schema.SchemaHelper;
import com.sap.mdm.internal.valuetypes.TypeUtils;
import com.sap.mdm.internal.valuetypes.ValueConverter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.schema.FieldProperties;
import com.sap.mdm.valuetypes.MdmValue;

public class FieldData implements Cloneable {
	/**
	 * The logger's class is resolved by name through classForName and cached in fieldDataClass, so
	 * the lookup runs only once per class load.
	 */
	private static final MdmLogger LOG = MdmLogger.getLogger(FieldData.fieldDataClass == null ? (FieldData.fieldDataClass = classForName("com.sap.mdm.internal.data.FieldData")) : FieldData.fieldDataClass);
    private FieldId _fieldId;
    private FieldProperties _fieldProps = null;
    private MdmValue    _value;

    /**
     * Constructor: constructs field data.
     * 
     * @param fldId             field id (schema info)
     * @param fldProps          field properties
     * @param value             field value
     */
    public FieldData (FieldId fldId, FieldProperties fldProps, MdmValue value) {
		if (LOG.bePath()) LOG.entering("FieldData", new Object[]{fldId, fldProps, value});
        if (fldId == null){
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "fieldId");
        }
        _fieldId      = fldId;
        _value        = value;
        _fieldProps   = fldProps;
		if (LOG.bePath()) LOG.exiting("FieldData");
    }

    /**
     * Returns the field id.
     * 
     * @return		field id associated with this field data.
     */
    public FieldId getFieldId() {
		if (LOG.bePath()) LOG.entering("getFieldId");
		if (LOG.bePath()) LOG.exiting("getFieldId", _fieldId);
        return _fieldId;
    }

    /**
     * Returns the field properties.
     * 
     * @return      field properties.
     */
    public FieldProperties getFieldProperties() {
		if (LOG.bePath()) LOG.entering("getFieldProperties");
		if (LOG.bePath()) LOG.exiting("getFieldProperties", _fieldProps);
        return _fieldProps;
    }

    /**
     * Returns the field value.
     * 
     * @return field value.
     */
    public MdmValue getFieldValue() {
		if (LOG.bePath()) LOG.entering("getFieldValue");
		if (LOG.bePath()) LOG.exiting("getFieldValue", _value);
        return _value;
    }

    /**
     * Sets new field value.
     * 
     * @param value value to set to this field.
     */
    public void setFieldValue(MdmValue value) throws MdmValueTypeException {
		if (LOG.bePath()) LOG.entering("setFieldValue", value);

        if (value == null){
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "value");
        }

        // With no field properties the field counts as editable, so setFieldValue accepts any
        // value when constructed with null properties.
        if (!isEditable()) {
          throw new MdmIllegalArgumentException( "APII_MSG_UnmodifiableField", new Object[] {value, _fieldId});
        }

        // Type and multi-value checks apply only when both old and new values are non-null; a null
        // or isNull() value on either side can be replaced by any type.
        if( (_value != null) && !_value.isNull() && !value.isNull()) {

          if( _value.getType() != value.getType() ) {
            throw new MdmValueTypeException( "APII_MSG_TypeMismatch", new Object[] {TypeUtils.Type2TypeName (value.getType()), _fieldId, TypeUtils.Type2TypeName (_value.getType())});
          }
          if (_value.isMultivalue() != value.isMultivalue()){
            String newKind = value.isMultivalue() ? "Multi-value" : "Single-value";
            String currentKind = _value.isMultivalue() ? "Multi-value" : "Single-value";
            throw new MdmValueTypeException("APII_MSG_CannotSetData", new Object[] {newKind, _fieldId, currentKind});
          }
        }

        // The value is stored by reference, so later changes to the caller's MdmValue show through
        // this field.
        _value = value;
		if (LOG.bePath()) LOG.exiting("setFieldValue");
    }

    /**
     * Returns the field value string.
     * This is equivalent to calling <code>getFieldValue().toString()</code>.
     * {@see #getFieldValue}
     * 
     * @return field value string.
     */
    public String toString() {
		if (LOG.bePath()) LOG.entering("toString");
		// A field built with a null value throws a NullPointerException here rather than printing
		// "null".
		String s = _value.toString();
		if (LOG.bePath()) LOG.exiting("toString", s);
        return s;
    }
  
    /**
     * Used internally.
     * 
     * @return a ModifiedField object retreived from this object.
     */
    public ModifiedField getProtoModifiedField() {
		if (LOG.bePath()) LOG.entering("getProtoModifiedField");
        // A whole-value modification is always sent with modify type 0; subclasses pass other
        // types through innerGetProtoModifiedField.
        ModifiedField m = innerGetProtoModifiedField(getFieldId(), getFieldValue(), 0);
		if (LOG.bePath()) LOG.exiting("getProtoModifiedField", m);
		return m;
    }

    /**
     * Used internally.
     */
    public void refreshField() {
        return;
    }
  
    /**
     * Used internally.
     */
    public void modifyAll() {
        return;
    }

    /**
     * Binary cloning.
     * 
     * @return returns a binary copy of this field.
     */
    public Object clone() {
		if (LOG.bePath()) LOG.entering("clone");
		// The logged clone is a separate object from the one returned, so each call with path
		// logging on clones the value twice.
		if (LOG.bePath()) LOG.exiting("clone", new FieldData(_fieldId, _fieldProps, _value == null ? null : (MdmValue)_value.clone()));
        // Id and properties are shared with the copy; only the value is cloned, and a null value
        // stays null.
        return new FieldData(_fieldId, _fieldProps, _value == null ? null : (MdmValue)_value.clone());
    }


    /**
     * Returns true if field is editable. False otherwise.
     * 
     * @return true if field is editable, otherwise false.
     */
    public boolean isEditable() {
		if (LOG.bePath()) LOG.entering("isEditable");

        if (_fieldProps == null){
			if (LOG.bePath()) LOG.exiting("isEditable", new Boolean(true));
			return true;
        }
		// The second argument is passed as true.
		boolean isEditable = SchemaHelper.isEditable(_fieldProps, true);
		if (LOG.bePath()) LOG.exiting("isEditable", new Boolean(isEditable));
        return isEditable;
    }
    
    /*
     * Used internally to help create a protocol buffer modified field.
     */
    protected ModifiedField
    innerGetProtoModifiedField(FieldId fldId, MdmValue value, int modifyType) {
		if (LOG.bePath()) LOG.entering("innerGetProtoModifiedField", new Object[]{fldId, value, new Integer(modifyType)});
        ModifiedField m = new ModifiedField();

        m.setFieldId(fldId.getIdValue());
        m.setValue(ValueConverter.createProtoValue(value));
        // The whole value is always sent, never only changed units.
        m.setModifiedUnitsOnly(false);
        m.setModifyType(modifyType);
        
		if (LOG.bePath()) LOG.exiting("innerGetProtoModifiedField", m);
        return m;
    }
    static Class fieldDataClass;

    static Class classForName(String name) {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException cnfe) {
            // A missing class is rethrown as an Error, so logger setup fails at class
            // initialisation instead of yielding a checked exception.
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
}
