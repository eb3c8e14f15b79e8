/*
 * Collects what is needed to import one source record: a Record with its field and attribute
 * values, a FieldImportDefinition per field, the source record number, and the destination record
 * id, change stamp and import type. init() sets those destination values to null or -1 until their
 * setters are called. Values enter only through setFieldValue and setAttributeValue, which write
 * into the record and store a separate definition object under the same FieldId, so the record and
 * the definition map use the same keys. A field's definition becomes a
 * QualifiedFieldImportDefinition when the passed definition or the value's type calls for it, and
 * setting an attribute turns the field's entry into a TaxonomyFieldImportDefinition.
 */
package com.sap.mdm.dataimport;

import com.sap.mdm.data.MdmValueTypeException;
import com.sap.mdm.data.Record;
import com.sap.mdm.data.RecordFactory;
import com.sap.mdm.ids.AttributeId;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.dataimport.TaxonomyFieldImportDefinition;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.valuetypes.MdmValue;

import java.util.HashMap;
import java.util.Map;

public class RecordImportDefinition
{
    private static final MdmLogger LOG = MdmLogger.getLogger((com.sap.mdm.dataimport.RecordImportDefinition.class$com$sap$mdm$dataimport$RecordImportDefinition == null ? (com.sap.mdm.dataimport.RecordImportDefinition.class$com$sap$mdm$dataimport$RecordImportDefinition = class$("com.sap.mdm.dataimport.RecordImportDefinition")) : com.sap.mdm.dataimport.RecordImportDefinition.class$com$sap$mdm$dataimport$RecordImportDefinition));

    /**
     * Uses the given Record as it is, so values already present in it stay part of this import,
     * though no definitions exist for them.
     */
    public RecordImportDefinition(Record record1, int i)
    {
        if(LOG.bePath())
            LOG.entering("RecordImportDefinition", new Object[] {
                record1, new Integer(i)
            });
        _record = record1;
        init(i);
        if(LOG.bePath())
            LOG.exiting("RecordImportDefinition");
    }

    public RecordImportDefinition(TableId tableid, int i)
    {
        if(LOG.bePath())
            LOG.entering("RecordImportDefinition", new Object[] {
                tableid, new Integer(i)
            });
        // Starts from an empty record for the table, so the record only holds what the setters
        // later put in.
        _record = RecordFactory.createEmptyRecord(tableid);
        init(i);
        if(LOG.bePath())
            LOG.exiting("RecordImportDefinition");
    }

    /**
     * Stores a new definition rather than the caller's object, so later changes to the passed
     * definition do not reach this import. A qualified definition is copied whole. A plain
     * definition paired with a value whose getType() is 12 keeps only its modify type. Any other
     * definition is copied as a plain FieldImportDefinition.
     */
    public void setFieldValue(FieldId fieldid, MdmValue mdmvalue, FieldImportDefinition fieldimportdefinition)
        throws MdmValueTypeException
    {
        if(LOG.bePath())
            LOG.entering("setFieldValue", new Object[] {
                fieldid, mdmvalue, fieldimportdefinition
            });
        Object obj = null;
        if(fieldimportdefinition instanceof QualifiedFieldImportDefinition)
        {
            QualifiedFieldImportDefinition qualifiedfieldimportdefinition = (QualifiedFieldImportDefinition)fieldimportdefinition;
            obj = new QualifiedFieldImportDefinition(qualifiedfieldimportdefinition);
        } else
        if(mdmvalue.getType() == 12)
            obj = new QualifiedFieldImportDefinition(fieldimportdefinition.getModifyType());
        else
            obj = new FieldImportDefinition(fieldimportdefinition);
        // The record is written before the map, so if setFieldValue throws MdmValueTypeException,
        // no definition is stored for the field.
        _record.setFieldValue(fieldid, mdmvalue);
        _fieldDefinitions.put(fieldid, obj);
        if(LOG.bePath())
            LOG.exiting("setFieldValue");
    }

    public void setFieldValue(FieldId fieldid, MdmValue mdmvalue)
        throws MdmValueTypeException
    {
        if(LOG.bePath())
            LOG.entering("setFieldValue", new Object[] {
                fieldid, mdmvalue
            });
        // Chooses a default definition by the same getType() == 12 test used in the three-argument
        // form, so qualified-typed values get a QualifiedFieldImportDefinition.
        setFieldValue(fieldid, mdmvalue, mdmvalue.getType() != 12 ? new FieldImportDefinition() : new QualifiedFieldImportDefinition());
        if(LOG.bePath())
            LOG.exiting("setFieldValue");
    }

    /**
     * Makes sure the field's entry is a TaxonomyFieldImportDefinition, creating one or building
     * one from the existing definition, then stores a new AttributeImportDefinition for the
     * attribute.
     */
    public void setAttributeValue(FieldId fieldid, AttributeId attributeid, MdmValue mdmvalue, AttributeImportDefinition attributeimportdefinition)
        throws MdmValueTypeException
    {
        if(LOG.bePath())
            LOG.entering("setAttributeValue", new Object[] {
                fieldid, attributeid, mdmvalue, attributeimportdefinition
            });
        FieldImportDefinition fieldimportdefinition = (FieldImportDefinition)_fieldDefinitions.get(fieldid);
        Object obj = null;
        if(fieldimportdefinition == null)
        {
            obj = new TaxonomyFieldImportDefinition();
            // The definition map changes before the record is written, so if setAttributeValue
            // throws, the upgraded definition stays in place without the value.
            _fieldDefinitions.put(fieldid, obj);
        } else
        if(fieldimportdefinition instanceof TaxonomyFieldImportDefinition)
            obj = (TaxonomyFieldImportDefinition)fieldimportdefinition;
        else
        {
            obj = new TaxonomyFieldImportDefinition(fieldimportdefinition);
            _fieldDefinitions.put(fieldid, obj);
        }
        ((TaxonomyFieldImportDefinition)obj).setAttributeImportDefinition(attributeid, new AttributeImportDefinition(attributeimportdefinition));
        _record.setAttributeValue(fieldid, attributeid, mdmvalue);
        if(LOG.bePath())
            LOG.exiting("setAttributeValue");
    }

    public void setAttributeValue(FieldId fieldid, AttributeId attributeid, MdmValue mdmvalue)
        throws MdmValueTypeException
    {
        if(LOG.bePath())
            LOG.entering("setAttributeValue", new Object[] {
                fieldid, attributeid, mdmvalue
            });
        setAttributeValue(fieldid, attributeid, mdmvalue, new AttributeImportDefinition());
        if(LOG.bePath())
            LOG.exiting("setAttributeValue");
    }

    /**
     * Field ids are not returned with the definitions, and the order follows HashMap iteration;
     * use getFieldImportDefinition for a lookup by field.
     */
    public FieldImportDefinition[] getFieldImportDefinitions()
    {
        if(LOG.bePath())
            LOG.entering("getFieldImportDefinitions");
        if(LOG.bePath())
            LOG.exiting("getFieldImportDefinitions", ArrayLogFormatter.toString((FieldImportDefinition[])_fieldDefinitions.values().toArray(new FieldImportDefinition[_fieldDefinitions.values().size()])));
        return (FieldImportDefinition[])_fieldDefinitions.values().toArray(new FieldImportDefinition[_fieldDefinitions.values().size()]);
    }

    /**
     * Returns null for a field that no setter has touched.
     */
    public FieldImportDefinition getFieldImportDefinition(FieldId fieldid)
    {
        if(LOG.bePath())
            LOG.entering("getFieldImportDefinition", fieldid);
        if(LOG.bePath())
            LOG.exiting("getFieldImportDefinition", (FieldImportDefinition)_fieldDefinitions.get(fieldid));
        return (FieldImportDefinition)_fieldDefinitions.get(fieldid);
    }

    public int getDestinationChangeStamp()
    {
        if(LOG.bePath())
            LOG.entering("getDestinationChangeStamp");
        if(LOG.bePath())
            LOG.exiting("getDestinationChangeStamp", new Integer(_destChangeStamp));
        return _destChangeStamp;
    }

    public void setDestinationChangeStamp(int i)
    {
        if(LOG.bePath())
            LOG.entering("setDestinationChangeStamp", new Integer(i));
        _destChangeStamp = i;
        if(LOG.bePath())
            LOG.exiting("setDestinationChangeStamp");
    }

    public RecordId getDestinationRecordId()
    {
        if(LOG.bePath())
            LOG.entering("getDestinationRecordId");
        if(LOG.bePath())
            LOG.exiting("getDestinationRecordId", _destRecordId);
        return _destRecordId;
    }

    public void setDestinationRecordId(RecordId recordid)
    {
        if(LOG.bePath())
            LOG.entering("setDestinationRecordId", recordid);
        _destRecordId = recordid;
        if(LOG.bePath())
            LOG.exiting("setDestinationRecordId");
    }

    public Record getSourceRecord()
    {
        if(LOG.bePath())
            LOG.entering("getSourceRecord");
        if(LOG.bePath())
            LOG.exiting("getSourceRecord", _record);
        // Returns the live record, not a copy, so changes made through it bypass the definition
        // map.
        return _record;
    }

    public int getImportType()
    {
        if(LOG.bePath())
            LOG.entering("getImportType");
        if(LOG.bePath())
            LOG.exiting("getImportType", new Integer(_importType));
        return _importType;
    }

    public void setImportType(int i)
    {
        if(LOG.bePath())
            LOG.entering("setImportType", new Integer(i));
        _importType = i;
        if(LOG.bePath())
            LOG.exiting("setImportType");
    }

    public int getSourceRecordId()
    {
        if(LOG.bePath())
            LOG.entering("getSourceRecordId");
        if(LOG.bePath())
            LOG.exiting("getSourceRecordId", new Integer(_sourceRecordId));
        return _sourceRecordId;
    }

    public void setSourceRecordId(int i)
    {
        if(LOG.bePath())
            LOG.entering("setSourceRecordId", new Integer(i));
        _sourceRecordId = i;
        if(LOG.bePath())
            LOG.exiting("setSourceRecordId");
    }

    /**
     * Called once by each constructor; -1 for the change stamp and the import type, and null for
     * the destination id, mean the value has not been set.
     */
    private void init(int i)
    {
        if(LOG.bePath())
            LOG.entering("init", new Integer(i));
        _sourceRecordId = i;
        _destChangeStamp = -1;
        _destRecordId = null;
        _importType = -1;
        _fieldDefinitions = new HashMap();
        if(LOG.bePath())
            LOG.exiting("init");
    }

    private Record _record;
    private int _sourceRecordId;
    private RecordId _destRecordId;
    private int _destChangeStamp;
    private int _importType;
    private Map _fieldDefinitions;

    /**
     * Same name lookup as in QualifiedFieldImportDefinition, feeding the LOG initializer above.
     */
    static Class class$(String s)
    {
        Class class1;
        try
        {
            class1 = Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
        return class1;
    }

    static Class class$com$sap$mdm$dataimport$RecordImportDefinition;
}
