package com.sap.mdm.internal.schema;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.schema.FieldProperties;
import com.sap.mdm.schema.TupleDefinitionProperties;
import com.sap.mdm.schema.TupleDefinitionSchema;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Implements <code>com.sap.mdm.schema.TupleDefinitionSchema</code> interface.
 */
public class TupleDefinitionSchemaImpl implements TupleDefinitionSchema
{

    private TupleDefinitionProperties _tupleDefinition;
    private Map _idToFieldMap = null;
    private Map _codeToFieldMap = null;

    //Creates a new Tuple Definition Schema.
    public TupleDefinitionSchemaImpl(TupleDefinitionProperties tupleDefinition, FieldProperties[] fields)
    {
        this(tupleDefinition);
        for (int nfield = 0; nfield < fields.length; nfield++)
        {
            setField(fields[nfield]);
        }
    }

    //Creates a new Tuple Definition. This special constructor does not accept any fields. 
    public TupleDefinitionSchemaImpl(final TupleDefinitionProperties tupleDefinition)
    {

        if (tupleDefinition == null)
        {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "tupleDefinition");
        }

        _tupleDefinition = tupleDefinition;

        // Create the maps
        _idToFieldMap = new LinkedHashMap();
        // Insertion order here gives fields back in the order the constructor received them.
        _codeToFieldMap = new LinkedHashMap();

    }

    //Returns the properties of this tuple definition.
    public TupleDefinitionProperties getTupleDefinition()
    {
        return this._tupleDefinition;
    }

    //Returns the fields in this Tuple Definition by code.
    public String[] getFieldCodes()
    {
        return (String[]) _codeToFieldMap.keySet().toArray(new String[_codeToFieldMap.keySet().size()]);
    }

    //Returns the fields in this Tuple Definition by Id.
    public FieldId[] getFieldIds()
    {
        return (FieldId[]) _idToFieldMap.keySet().toArray(new FieldId[_idToFieldMap.keySet().size()]);
    }

    //Returns the field objects for fields within this Tuple Definition.
    public FieldProperties[] getFields()
    {
        return (FieldProperties[]) _idToFieldMap.values().toArray(new FieldProperties[_idToFieldMap.values().size()]);
    }

    //Returns the field object with the specified code.
    public FieldProperties getField(final String fieldCode) throws IllegalArgumentException
    {
        FieldProperties field = (FieldProperties) _codeToFieldMap.get(fieldCode);
        if (field == null)
        {
            Object arguments[] = new Object[]
            {
                fieldCode,
                _tupleDefinition
            };
            throw new MdmIllegalArgumentException("APII_MSG_FldWithCodeNtExInTupDef", arguments);
        }
        return field;
    }

    //Returns the Id of the field with the specified code.
    public FieldId getFieldId(String fieldCode) throws IllegalArgumentException
    {
        final FieldProperties fp = getField(fieldCode);
        return fp.getId();
    }

    //Returns the code of the field with the specified Id.
    public String getFieldCode(final FieldId fieldId) throws IllegalArgumentException
    {
        final FieldProperties fp = getField(fieldId);
        return fp.getCode();
    }

    //Returns the field object with the specified Id.
    public FieldProperties getField(final FieldId fieldId) throws IllegalArgumentException
    {
        FieldProperties field = (FieldProperties) _idToFieldMap.get(fieldId);
        if (field == null)
        {
            Object arguments[] = new Object[]
            {
                fieldId,
                _tupleDefinition
            };
            throw new MdmIllegalArgumentException("APII_MSG_FldWithCodeNtExInTupDef", arguments);
        }
        return field;
    }

    // Field management
    //Indicates if this tuple definition has a field with the specified code.
    public boolean containsField(String fieldCode)
    {
        return _codeToFieldMap.containsKey(fieldCode);
    }

    //Indicates if this tuple definition has a field with the specified Id.
    public boolean containsField(FieldId fieldId)
    {
        return _idToFieldMap.containsKey(fieldId);
    }

    //This method is used to update the properties of the tuple definition.
    public void setTupleDefinitionProperties(TupleDefinitionProperties properties)
    {
        // Unlike the constructor, null is accepted here.
        this._tupleDefinition = properties;
    }

    //This method is used to update a field in the tuple definition.
    public void setField(FieldProperties field)
    {
        // A duplicate id or code overwrites the earlier mapping, and the other map can keep a
        // stale entry for the replaced field.
        _idToFieldMap.put(field.getId(), field);
        _codeToFieldMap.put(field.getCode(), field);

    }

    //Removes a field from this tuple definition.
    public void deleteField(FieldId fieldId)
    {
        // getField throws for an unknown id, so deleting a missing field raises an exception
        // instead of returning.
        FieldProperties oldField = getField(fieldId);
        if (oldField == null)
        {
            return;
        }
        String oldCode = oldField.getCode();

        // Removes by the stored field's code so both maps drop the same field.
        _codeToFieldMap.remove(oldCode);
        _idToFieldMap.remove(fieldId);

    }
}
