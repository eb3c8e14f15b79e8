package com.sap.mdm.internal.schema;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.ReverseLookupId;
import com.sap.mdm.schema.FieldProperties;
import com.sap.mdm.schema.TableProperties;
import com.sap.mdm.schema.TableSchema;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class TableSchemaImpl implements TableSchema
{

    private TableProperties _table;
    private Map _idToFieldMap = null;
    private Map _codeToFieldMap = null;
    private Set _qualifiedFields = null;
    private Set _qualifierFields = null;
    private Set _taxonomyFields = null;
    private ReverseLookupId[] _reverseLookups;

    //Creates a new table schema.
    public TableSchemaImpl(TableProperties table, FieldProperties[] fields)
    {
        this(table);
        for (int nfield = 0; nfield < fields.length; nfield++)
        {
            setField(fields[nfield]);
        }
    }

    //  Initialize the data in this object based on the specified data.
    public TableSchemaImpl(final TableProperties table)
    {

        if (table == null)
        {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "table");
        }

        _table = table;

        // Create the maps
        _idToFieldMap = new LinkedHashMap();
        // Insertion-ordered maps keep getFields, getFieldIds and getFieldCodes in the order fields
        // were added.
        _codeToFieldMap = new LinkedHashMap();
        // these sets are not ordered
        _qualifiedFields = new HashSet();
        _qualifierFields = new HashSet();
        _taxonomyFields = new HashSet();

        _reverseLookups = new ReverseLookupId[0];
    }

    /**
     * Returns the table properties.
     * 
     * @return the properties of the new table 
     */
    public TableProperties getTable()
    {
        return this._table;
    }

    /**
     * Returns the fields in this table by code.
     * 
     * @return The codes that identify each field.
     * 
     */
    public String[] getFieldCodes()
    {
        return (String[]) _codeToFieldMap.keySet().toArray(new String[_codeToFieldMap.keySet().size()]);
    }

    /**
     * Returns the fields in this table by Id.
     * 
     * @return The ids that identify each field.
     * 
     */
    public FieldId[] getFieldIds()
    {
        return (FieldId[]) _idToFieldMap.keySet().toArray(new FieldId[_idToFieldMap.keySet().size()]);
    }

    /**
     * Returns the field objects for fields within this table.
     * 
     * @return The fields in this table.
     * 
     */
    public FieldProperties[] getFields()
    {
        return (FieldProperties[]) _idToFieldMap.values().toArray(new FieldProperties[_idToFieldMap.values().size()]);
    }

    /** {@inheritDoc} */
    public FieldProperties getField(String code) throws IllegalArgumentException
    {
        FieldProperties field = (FieldProperties) _codeToFieldMap.get(code);
        if (field == null)
        {
            Object arguments[] = new Object[]
            {
                code,
                _table
            };
            throw new MdmIllegalArgumentException("APII_MSG_FldWithCodeNtExInTbl", arguments);
        }
        return field;
    }

    /** {@inheritDoc} */
    public FieldId getFieldId(String code) throws IllegalArgumentException
    {
        FieldProperties fp = getField(code);
        return fp.getId();
    }

    public String getFieldCode(final FieldId fieldId) throws IllegalArgumentException
    {
        FieldProperties fp = getField(fieldId);
        return fp.getCode();
    }

    /** {@inheritDoc} */
    public FieldProperties getField(FieldId fieldId) throws IllegalArgumentException
    {
        FieldProperties field = (FieldProperties) _idToFieldMap.get(fieldId);
        if (field == null)
        {
            Object arguments[] = new Object[]
            {
                fieldId,
                _table
            };
            // The same message key is used for a missing id as for a missing code.
            throw new MdmIllegalArgumentException("APII_MSG_FldWithCodeNtExInTbl", arguments);
        }
        return field;
    }

    //Returns the qualified fields in this table.
    public FieldProperties[] getQualifiedFields()
    {
        return (FieldProperties[]) _qualifiedFields.toArray(new FieldProperties[_qualifiedFields.size()]);
    }

    //Returns the Qualifier fields in this table.
    public FieldProperties[] getQualifierFields()
    {
        return (FieldProperties[]) _qualifierFields.toArray(new FieldProperties[_qualifierFields.size()]);
    }

    //Returns the taxonomy lookup fields in this table.
    public FieldProperties[] getTaxonomyFields()
    {
        return (FieldProperties[]) _taxonomyFields.toArray(new FieldProperties[_taxonomyFields.size()]);
    }

    //Returns the fields in this table that are designated as "display" fields.
    public FieldProperties[] getDisplayFields()
    {
        // Throws if a display field id from the table properties is not among this schema's
        // fields.
        FieldId[] displayFieldIds = getDisplayFieldIds();
        FieldProperties[] displayFields = new FieldProperties[displayFieldIds.length];
        for (int i = 0; i < displayFieldIds.length; i++)
        {
            displayFields[i] = getField(displayFieldIds[i]);
        }
        return displayFields;
    }

    //Returns the ID's the fields in this table that are designated as "display" fields.
    public FieldId[] getDisplayFieldIds()
    {
        return _table.getDisplayFieldIds();
    }

    // FieldSchema management
    //Indicates if this table has a field with the specified code.
    public boolean containsField(String code)
    {
        return _codeToFieldMap.containsKey(code);
    }

    //Indicates if this table has a field with the specified Id.
    public boolean containsField(FieldId fieldId)
    {
        return _idToFieldMap.containsKey(fieldId);
    }

    //Gets the list of Reverse Lookups that lookup into this table
    public ReverseLookupId[] getReverseLookups()
    {
        return _reverseLookups;
    }

    //Sets the list of Reverse Lookups that lookup into this table
    public void setReverseLookups(ReverseLookupId[] reverstLookups)
    {
        // A null argument is ignored, keeping the previous array, so getReverseLookups never
        // returns null.
        if (reverstLookups == null)
        {
            return;
        }

        this._reverseLookups = reverstLookups;
    }

    //This method is used to update the properties of the table
    public void setTableProperties(TableProperties properties)
    {
        // No null check here, unlike the constructor, so a later getTable or getField error
        // message may carry null.
        this._table = properties;
    }

    //This method is used to update a field in the table
    public void setField(FieldProperties field)
    {
        // Both maps are keyed off the same field, so a field whose code or id repeats an earlier
        // one replaces it; the earlier field's entry under its other key, and its set memberships,
        // remain.
        _idToFieldMap.put(field.getId(), field);
        _codeToFieldMap.put(field.getCode(), field);

        if (field.isQualified())
        {
            // A field may land in several of these sets; the sets give no defined order.
            _qualifiedFields.add(field);
        }

        if (field.isQualifier())
        {
            _qualifierFields.add(field);
        }

        if (field.isTaxonomyLookup())
        {
            _taxonomyFields.add(field);
        }
    }

    //This method is used to internally remove a field from this table object.
    public void deleteField(FieldId fieldId)
    {
        // getField throws for an unknown id rather than returning null, so the null check below
        // never returns early.
        FieldProperties oldField = getField(fieldId);
        if (oldField == null)
        {
            return;
        }

        String oldCode = oldField.getCode();

        // The code is read from the stored field before removal so the code map stays in step with
        // the id map.
        _codeToFieldMap.remove(oldCode);
        _idToFieldMap.remove(fieldId);
        _taxonomyFields.remove(oldField);
        _qualifiedFields.remove(oldField);
        _qualifierFields.remove(oldField);
    }

}
