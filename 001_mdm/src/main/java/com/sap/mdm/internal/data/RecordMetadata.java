/*
 * Keeps, for each table in the given metadata, an index of its qualifier fields and its attribute
 * definitions, layered over the repository schema the superclass is built from the same arrays.
 * The constructor converts tables and tuple tables for the superclass, then walks each table,
 * reads its properties and fields back through the inherited getTable and getFields, and stores a
 * TableMetadata under its TableId. Every per-table lookup goes through getTableMetadata, which
 * throws MdmIllegalArgumentException for a table not in that index. getSchema hands back the raw
 * TableMeta array as it was given.
 */
package com.sap.mdm.internal.data;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.ids.AttributeId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.protocol.attributes.AttributeInfo;
import com.sap.mdm.internal.protocol.dimension.TableMeta;
import com.sap.mdm.internal.schema.AttributeInfoHelper;
import com.sap.mdm.internal.schema.RepositorySchemaImpl;
import com.sap.mdm.internal.schema.SchemaHelper;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.schema.AttributeProperties;
import com.sap.mdm.schema.FieldProperties;
import com.sap.mdm.schema.TableProperties;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecordMetadata extends RepositorySchemaImpl
{
    /**
     * TableId to TableMetadata, filled only by the constructor; it holds entries for the tables
     * array alone, not for tuple tables.
     */
    private Map _tableMetadataMap;
    /**
     * The array passed to the constructor, returned by getSchema as the same reference.
     */
    private TableMeta[] _schema;
    static Class recordMetadataClass;
    private static final MdmLogger LOG = MdmLogger.getLogger((recordMetadataClass == null) ? (recordMetadataClass = loadClass("com.sap.mdm.internal.data.RecordMetadata")) : recordMetadataClass);

    public RecordMetadata(TableMeta[] tables, TableMeta[] tupleTables)
    {
        // This super call runs before anything else in the constructor, and the loop below relies
        // on the inherited getTable and getFields answering for each id in tables.
        super(null, SchemaHelper.convertFrom(tables), SchemaHelper.convertToTuples(tupleTables));
        if (LOG.bePath()) {
            LOG.entering("RecordMetadata", new Object[] { ArrayLogFormatter.toString(tables), ArrayLogFormatter.toString(tupleTables) });
        }
        this._schema = tables;
        this._tableMetadataMap = new HashMap();
        // A table id repeated in tables gets a fresh TableMetadata that replaces the earlier entry
        // in the map.
        for (int i = 0; i < tables.length; i++)
        {
            TableMeta tableMetaTmp = tables[i];
            TableId tableId = new TableId(tableMetaTmp.getTableInfo().getId());
            TableProperties table = getTable(tableId);

            TableMetadata currentTableMetadata = new TableMetadata(table);
            boolean isTuple = table.getType() == 43;
            FieldProperties[] fieldProperties = getFields(tableId);

            // Only qualifier fields are kept, in the order getFields returns them;
            // addQualifierField checks the same flag, so the filter here and there agree.
            for (int j = 0; j < fieldProperties.length; j++)
            {
                FieldProperties currentFieldProperty = fieldProperties[j];
                if (!currentFieldProperty.isQualifier())
                    continue;
                currentTableMetadata.addQualifierField(currentFieldProperty);
            }

            AttributeInfo[] attrInfos = tableMetaTmp.getAttrInfos();
            for (int j = 0; j < attrInfos.length; j++)
            {
                // Each attribute info is converted together with this table's id; attributes
                // sharing an id overwrite one another in addAttribute.
                AttributeProperties attributeProperty = AttributeInfoHelper.convertFrom(tableId, attrInfos[j], true);
                currentTableMetadata.addAttribute(attributeProperty);
            }
            this._tableMetadataMap.put(tableId, currentTableMetadata);
        }
        if (LOG.bePath())
            LOG.exiting("RecordMetadata");
    }

    public TableMeta[] getSchema()
    {
        if (LOG.bePath())
            LOG.entering("getSchema");
        if (LOG.bePath()) {
            LOG.exiting("getSchema", ArrayLogFormatter.toString(this._schema));
        }
        return this._schema;
    }

    /**
     * Throws for a table that is not indexed; the order of the returned attributes follows HashMap
     * iteration, not the order the server sent them.
     */
    public AttributeProperties[] getAttributes(TableId tableId)
    {
        if (LOG.bePath())
            LOG.entering("getAttributes", tableId);
        AttributeProperties[] result = getTableMetadata(tableId).getAttributes();
        if (LOG.bePath()) {
            LOG.exiting("getAttributes", ArrayLogFormatter.toString(result));
        }
        return result;
    }

    /**
     * Overload that wraps raw int ids; it returns null for an unknown attribute of a known table
     * but throws for an unknown table.
     */
    public AttributeProperties getAttribute(int tableId, int attributeId)
    {
        if (LOG.bePath()) {
            LOG.entering("getAttribute", new Object[] { new Integer(tableId), new Integer(attributeId) });
        }
        AttributeProperties result = getTableMetadata(new TableId(tableId)).getAttribute(new AttributeId(attributeId));
        if (LOG.bePath()) {
            LOG.exiting("getAttribute", result);
        }
        return result;
    }

    public AttributeProperties getAttribute(TableId tableId, AttributeId attributeId)
    {
        if (LOG.bePath()) {
            LOG.entering("getAttribute", new Object[] { tableId, attributeId });
        }
        AttributeProperties result = getTableMetadata(tableId).getAttribute(attributeId);
        if (LOG.bePath()) {
            LOG.exiting("getAttribute", result);
        }
        return result;
    }

    public FieldProperties[] getQualifierFields(TableId tableId)
    {
        if (LOG.bePath()) {
            LOG.entering("getQualifierFields", tableId);
        }
        FieldProperties[] result = getTableMetadata(tableId).getQualifierFields();
        if (LOG.bePath()) {
            LOG.exiting("getQualifierFields", ArrayLogFormatter.toString(result));
        }
        return result;
    }

    /**
     * Checks only the per-table index, so a table passed solely in tupleTables gives false.
     */
    public boolean contains(TableId tableId)
    {
        if (LOG.bePath()) {
            LOG.entering("contains", tableId);
        }
        boolean result = this._tableMetadataMap.containsKey(tableId);
        if (LOG.bePath()) {
            LOG.exiting("contains", new Boolean(result));
        }
        return result;
    }

    /**
     * Shared by all the per-table getters; a missing table becomes an exception instead of null,
     * so callers never null-check the TableMetadata.
     */
    private TableMetadata getTableMetadata(TableId tableId)
    {
        if (LOG.bePath()) {
            LOG.entering("getTableMetadata", tableId);
        }
        TableMetadata result = (TableMetadata)this._tableMetadataMap.get(tableId);
        if (result == null) {
            throw new MdmIllegalArgumentException("APII_MSG_CannotFindMetaData", tableId);
        }
        if (LOG.bePath()) {
            LOG.exiting("getTableMetadata", result);
        }
        return result;
    }

    static Class loadClass(String theClass) {
        try {
            return Class.forName(theClass);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

    /**
     * Non-static inner class, so each instance belongs to a RecordMetadata; it collects one
     * table's qualifier fields in a list and its attributes in a map keyed by attribute id.
     */
    public class TableMetadata
    {
        private TableProperties table;
        private List _qualifierFields;
        private Map _attributeMap;

        public TableMetadata(TableProperties tableProperties)
        {
            if (RecordMetadata.LOG.bePath()) {
                RecordMetadata.LOG.entering("TableMetadata", tableProperties);
            }
            this.table = tableProperties;
            this._attributeMap = new HashMap();
            this._qualifierFields = new ArrayList();
            if (RecordMetadata.LOG.bePath())
                RecordMetadata.LOG.exiting("TableMetadata");
        }

        public void addQualifierField(FieldProperties field) {
            if (RecordMetadata.LOG.bePath()) {
                RecordMetadata.LOG.entering("addQualifierField", field);
            }
            // A field that is not a qualifier is ignored without error; the same field added twice
            // appears twice in the list.
            if (field.isQualifier())
            {
                this._qualifierFields.add(field);
            }
            if (RecordMetadata.LOG.bePath())
                RecordMetadata.LOG.exiting("addQualifierField");
        }

        public void addAttribute(AttributeProperties attribute) {
            if (RecordMetadata.LOG.bePath()) {
                RecordMetadata.LOG.entering("addAttribute", attribute);
            }
            // Keyed by AttributeId, so a later attribute with the same id replaces the earlier
            // one.
            this._attributeMap.put(attribute.getId(), attribute);
            if (RecordMetadata.LOG.bePath())
                RecordMetadata.LOG.exiting("addAttribute");
        }

        public AttributeProperties[] getAttributes() {
            if (RecordMetadata.LOG.bePath()) {
                RecordMetadata.LOG.entering("getAttributes");
            }
            if (RecordMetadata.LOG.bePath()) {
                RecordMetadata.LOG.exiting("getAttributes", ArrayLogFormatter.toString((AttributeProperties[])this._attributeMap.values().toArray(new AttributeProperties[this._attributeMap.values().size()])));
            }

            // A new array is built on each call, so changing it does not touch the map.
            return (AttributeProperties[])this._attributeMap.values().toArray(new AttributeProperties[this._attributeMap.values().size()]);
        }

        public AttributeProperties getAttribute(int id) {
            if (RecordMetadata.LOG.bePath()) {
                RecordMetadata.LOG.entering("getAttribute", new Integer(id));
            }
            AttributeProperties result = getAttribute(new AttributeId(id));
            if (RecordMetadata.LOG.bePath()) {
                RecordMetadata.LOG.exiting("getAttribute", result);
            }
            return result;
        }

        public AttributeProperties getAttribute(AttributeId id) {
            if (RecordMetadata.LOG.bePath()) {
                RecordMetadata.LOG.entering("getAttribute", id);
            }
            if (RecordMetadata.LOG.bePath()) {
                RecordMetadata.LOG.exiting("getAttribute", (AttributeProperties)this._attributeMap.get(id));
            }

            // Null when the table has no attribute with this id.
            return (AttributeProperties)this._attributeMap.get(id);
        }

        public FieldProperties[] getQualifierFields() {
            if (RecordMetadata.LOG.bePath()) {
                RecordMetadata.LOG.entering("getQualifierFields");
            }
            if (RecordMetadata.LOG.bePath()) {
                RecordMetadata.LOG.exiting("getQualifierFields", ArrayLogFormatter.toString((FieldProperties[])this._qualifierFields.toArray(new FieldProperties[this._qualifierFields.size()])));
            }

            // Returned in insertion order, which is the order the constructor met them among the
            // table's fields.
            return (FieldProperties[])this._qualifierFields.toArray(new FieldProperties[this._qualifierFields.size()]);
        }

        public TableProperties getTable() {
            if (RecordMetadata.LOG.bePath()) {
                RecordMetadata.LOG.entering("getTable");
            }
            if (RecordMetadata.LOG.bePath()) {
                RecordMetadata.LOG.exiting("getTable", this.table);
            }

            return this.table;
        }
    }
}
