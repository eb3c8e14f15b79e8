/*
 * Turns the server's catalog structures into client-side schema objects: table schemas, tuple
 * definition schemas, relationship properties and image variant properties, all gathered into one
 * repository schema. The repository-level convertFrom builds the repository identifier from the
 * catalog's repository tag. It keeps the exposable tables, leaving out the validation group table,
 * and converts tuples, relationships and variants. A second pass then walks every table's fields,
 * going down into tuple fields, and gives each looked-up table the list of reverse lookups that
 * point at it. Field conversion drops fields of type 114, and isEditable decides editability for a
 * single field.
 */
package com.sap.mdm.internal.schema;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.blobs.ImageVariantProperties;
import com.sap.mdm.data.MultilingualString;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.ImageVariantId;
import com.sap.mdm.ids.ReverseLookupId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.ids.ReverseLookupImpl;
import com.sap.mdm.internal.protocol.dimension.TableMeta;
import com.sap.mdm.internal.protocol.imagevariant.VariantInfoExt;
import com.sap.mdm.internal.protocol.relationships.RelationshipInfo;
import com.sap.mdm.internal.protocol.schema.CMFieldInfo;
import com.sap.mdm.internal.protocol.schema.CMFieldType;
import com.sap.mdm.internal.protocol.schema.CMTableDefinition;
import com.sap.mdm.internal.protocol.schema.CMTableInfo;
import com.sap.mdm.internal.protocol.server.CatalogInfo;
import com.sap.mdm.schema.FieldProperties;
import com.sap.mdm.schema.RelationshipProperties;
import com.sap.mdm.schema.RemoteSystemProperties;
import com.sap.mdm.schema.RepositorySchema;
import com.sap.mdm.schema.TableProperties;
import com.sap.mdm.schema.TableSchema;
import com.sap.mdm.schema.TupleDefinitionProperties;
import com.sap.mdm.schema.TupleDefinitionSchema;
import com.sap.mdm.schema.fields.LookupFieldProperties;
import com.sap.mdm.schema.fields.TupleFieldProperties;
import com.sap.mdm.server.DBMSType;
import com.sap.mdm.server.RepositoryIdentifier;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

/**
 * Holds only static routines and one constant, so no state is shared between calls.
 */
public class SchemaHelper
{
    // position of the lookup field in the validation table that points to the validation group table
    private static final int EXPRESSION_GROUP_FIELD_POS = 3;

    //Converts an array of internal field infos to an array of field properties, skipping internal fields.

    private static FieldProperties[] convertFrom(final CMFieldInfo[] fields, boolean isTuple)
    {
        // The result can be shorter than the input because internal fields are skipped; five infos
        // with one of type 114 give four properties.
        List list = new ArrayList();

        for (int i = 0; i < fields.length; i++)
        {
            if (!isInternalField(fields[i]))
            {
                list.add(PropertiesHelper.convertFrom(fields[i], isTuple));
            }
        }
        return (FieldProperties[]) list.toArray(new FieldProperties[list.size()]);
    }

    //Converts an array of internal dimension structures to an array of external table schemas
    public static TableSchema[] convertFrom(final TableMeta[] tables)
    {
        // Output has the same length and order as the input, one schema for each TableMeta.
        TableSchema[] schemas = new TableSchema[tables.length];

        for (int i = 0; i < tables.length; i++)
        {

            TableProperties tableProp = PropertiesHelper.convertFrom(tables[i].getTableInfo());
            // Type 43 is treated as a tuple table, and the flag is passed on to each field's
            // conversion.
            boolean isTuple = (tables[i].getTableInfo().getType() == 43);
            FieldProperties[] fields = convertFrom(tables[i].getFieldInfos(), isTuple);

            schemas[i] = new TableSchemaImpl(tableProp, fields);

        }
        return schemas;
    }

    //Converts an array of internal dimension structures to an array of external tuple definitions
    public static TupleDefinitionSchema[] convertToTuples(final TableMeta[] tables)
    {
        TupleDefinitionSchema[] schemas = new TupleDefinitionSchema[tables.length];
        for (int i = 0; i < tables.length; i++)
        {

            TupleDefinitionProperties tableProp = PropertiesHelper.convertToTupleDefinition(tables[i].getTableInfo());
            // Same tuple test as convertFrom(TableMeta[]), but the table info becomes
            // tuple-definition properties instead of table properties.
            boolean isTuple = (tables[i].getTableInfo().getType() == 43);
            FieldProperties[] fields = convertFrom(tables[i].getFieldInfos(), isTuple);
            schemas[i] = new TupleDefinitionSchemaImpl(tableProp, fields);

        }
        return schemas;
    }

    //Given a set of CMTables, it finds the validation group table referenced by the validation table

    private static CMTableDefinition findValidationGroup(final CMTableDefinition[] defs)
    {
        CMTableDefinition validationGroup = null;
        for (int i = 0; i < defs.length; i++)
        {
            // Only the first table of type 31 is examined. It must have at least four field infos,
            // and the one at EXPRESSION_GROUP_FIELD_POS must convert to LookupFieldProperties, or
            // the index or the cast throws.
            if (defs[i].getTableInfo().getType() == 31)
            {
                // Inside this branch the type is 31, so this flag is always false here.
                boolean isTuple = defs[i].getTableInfo().getType() == 43;

                LookupFieldProperties lookupFdProp = (LookupFieldProperties) PropertiesHelper.convertFrom(defs[i]
                        .getFieldInfos()[EXPRESSION_GROUP_FIELD_POS], isTuple);
                // The lookup target's id is matched against the raw id of every definition in the
                // same array, including the type-31 table itself.
                int lookupTableId = lookupFdProp.getLookupTableId().getIdValue();
                for (int j = 0; j < defs.length; j++)
                {
                    if (defs[j].getTableInfo().getId() == lookupTableId)
                    {
                        // this is the validation group table
                        validationGroup = defs[j];
                        break;
                    }
                }
                // The search stops after the first type-31 table whether or not a match was found,
                // so null comes back when there is no such table or no id matches.
                break;
            }
        }
        return validationGroup;
    }

    /**
     * Builds a new array rather than changing path, so sibling fields that share a prefix keep
     * separate paths; [A,B] plus C gives [A,B,C].
     */
    private static FieldId[] appendFieldPath(final FieldId[] path, final FieldId newId)
    {
        FieldId[] newPath = new FieldId[path.length + 1];
        System.arraycopy(path, 0, newPath, 0, path.length);
        newPath[(newPath.length - 1)] = newId;
        return newPath;
    }

    /**
     * Recursively collects reverse lookups into a map from target table id to a list of
     * ReverseLookupImpl. tableId stays the top-level table at every depth, while prevPath grows by
     * one field id for each tuple level entered.
     */
    private static void findReverseLookup(final Hashtable reverseLookups, final RepositorySchemaImpl rosIn,
    		final TableId tableId, final FieldProperties[] myFieldProps, final FieldId[] prevPath)
    {

        for (int i = 0; i < myFieldProps.length; i++)
        {
            FieldProperties myFieldProp = myFieldProps[i];
            // Types 51 and 52 are the lookup kinds cast to LookupFieldProperties, and only those
            // with reverse lookup enabled are recorded.
            if ((myFieldProp.getType() == 51) || (myFieldProp.getType() == 52))
            {
                LookupFieldProperties lup = (LookupFieldProperties) myFieldProp;
                if (lup.isReverseLookupEnabled())
                {
                    // The key is the lookup's target table id. setReverseLookups later reads the
                    // map with the schema's own TableIds, so an entry is found only if the two
                    // compare equal.
                    List l = (List) reverseLookups.get(lup.getLookupTableId());
                    // A list is created the first time a reverse lookup into a given table is met.
                    if (l == null)
                    {
                        l = new ArrayList();
                        reverseLookups.put(lup.getLookupTableId(), l);
                    }
                    // add the full path to the field id
                    FieldId[] newPath = appendFieldPath(prevPath, myFieldProp.getId());
                    l.add(new ReverseLookupImpl(tableId, newPath));
                }
            }
            else if (myFieldProp.isTuple())
            {
                // A tuple field adds its own id to the path before its member fields, taken from
                // the repository schema by tuple definition id, are searched.
                FieldId[] newPath = appendFieldPath(prevPath, myFieldProp.getId());
                // recurse, if a field is a tuple
                FieldProperties[] tupleMemberFields = rosIn.getTupleMemberFields(((TupleFieldProperties) myFieldProp)
                        .getTupleDefinitionId());
                findReverseLookup(reverseLookups, rosIn, tableId, tupleMemberFields, newPath);
            }
        }
    }

    /**
     * Runs in two passes because a lookup in any table may target any other. All tables are
     * scanned first, then each target gets its full list. Tables that nothing looks up keep the
     * empty array set by the TableSchemaImpl constructor.
     */
    private static void setReverseLookups(RepositorySchemaImpl impl)
    {
        Hashtable reverseLookups = new Hashtable();

        TableId[] allId = impl.getTableIds();


        for (int i = 0; i < allId.length; i++)
        {
            TableId myTableId = allId[i];
            // Top-level fields start with an empty path, so a direct lookup field gets a
            // one-element path.
            findReverseLookup(reverseLookups, impl, myTableId, impl.getFields(myTableId), new FieldId[0]);
        }
        // set the results into the table schemas

        for (int i = 0; i < allId.length; i++)
        {
            TableId myTableId = allId[i];
            List lst = (List) reverseLookups.get(myTableId);
            if (lst != null)
            {
                // Passing a zero-length array makes toArray allocate one of the right size.
                ReverseLookupId[] r = (ReverseLookupId[]) lst.toArray(new ReverseLookupId[0]);
                ((TableSchemaImpl) impl.getTableSchema(myTableId)).setReverseLookups(r);
            }
        }
    }

    /**
     * impl has to be fully built before setReverseLookups, because that pass asks impl for table
     * ids, fields and tuple member fields.
     */
    public static RepositorySchema convertFrom(final CatalogInfo catalogInfo, final RemoteSystemProperties[] remoteSys)
    {

        // pull out server information
        final String repositoryName = catalogInfo.getRepTag().getRepName().getString();
        final String hostName = catalogInfo.getRepTag().getDbms().getHostName().getString();
        final DBMSType dbmsType = DBMSType.getDBMSType(catalogInfo.getDbBrand());
        final RepositoryIdentifier repId = new RepositoryIdentifier(repositoryName, hostName, dbmsType);

        // Data tables are appended after the main tables; the validation group table is looked for
        // only among the main tables.
        final TableSchema[] exposableTables = extractExposableTableSchema(catalogInfo.getTables(), catalogInfo
                .getDataTables());
        final TupleDefinitionSchema[] tupleDefinitionSchemas = convertFrom(catalogInfo.getTuples());

        final RelationshipProperties[] rel = convertFrom(catalogInfo.getRelationships());
        final ImageVariantProperties[] vars = convertFrom(catalogInfo.getVariantInfosExt());
        final RepositorySchemaImpl impl = new RepositorySchemaImpl(repId, exposableTables, tupleDefinitionSchemas, rel,
                remoteSys, vars);

        // Changes the table schemas already held by impl instead of making new ones.
        setReverseLookups(impl);

        return impl;
    }

    //Collects the exposable tables, skipping the validation group table.
    public static TableSchema[] extractExposableTableSchema(final CMTableDefinition[] infos,
            final CMTableDefinition[] dataTableInfos)
    {
    	
    	// The validation group is searched for only in infos, yet the filter below also applies to
    	// data tables.
    	CMTableDefinition validationGroup = findValidationGroup(infos);
        List allDefs = new ArrayList(Arrays.asList(infos));

        allDefs.addAll(Arrays.asList(dataTableInfos));

        int i = 0;
        final List exposableTables = new ArrayList();
        for (Iterator iter = allDefs.iterator(); iter.hasNext();)
        {
            final CMTableDefinition def = (CMTableDefinition) iter.next();
            final CMTableInfo tableInfo = def.getTableInfo();
            // No table is skipped when findValidationGroup returned null, i.e. when
            // infos holds no table of type 31 or its group table id matches none of infos.
            if (PropertiesHelper.isExposableTable(tableInfo.getType()) && (validationGroup == null || tableInfo.getId() != validationGroup.getTableInfo().getId()))
            {
                final TableProperties tp = PropertiesHelper.convertFrom(tableInfo);
                // The tuple test uses the converted properties' type rather than the raw table
                // info.
                boolean isTuple = tp.getType() == 43;
                final FieldProperties[] fdProps = convertFrom(def.getFieldInfos(), isTuple);
                exposableTables.add(new TableSchemaImpl(tp, fdProps));
            }
        }
        return (TableSchema[]) exposableTables.toArray(new TableSchema[exposableTables.size()]);
    }

    /**
     * Every definition is converted with isTuple set to true whatever its type, and output order
     * follows the input.
     */
    public static TupleDefinitionSchema[] convertFrom(final CMTableDefinition[] infos)
    {
        List tupleDefSchemas = new ArrayList();

        for (int i = 0; i < infos.length; i++)
        {
            final CMTableDefinition def = infos[i];
            TupleDefinitionProperties td = PropertiesHelper.convertToTupleDefinition(def.getTableInfo());
            FieldProperties[] fdProps = convertFrom(def.getFieldInfos(), true);
            tupleDefSchemas.add(new TupleDefinitionSchemaImpl(td, fdProps));
        }
        return (TupleDefinitionSchema[]) tupleDefSchemas.toArray(new TupleDefinitionSchema[tupleDefSchemas.size()]);

    }

    //Collects the non-exposable tables, skipping the validation group table.
    public static TableSchema[] extractNonExposableTableSchema(final CMTableDefinition[] infos,
            final CMTableDefinition[] dataTableInfos)
    {
    	// Filters by the same validation group rule as extractExposableTableSchema.
    	CMTableDefinition validationGroup = findValidationGroup(infos);

    	List allDefs = new ArrayList(Arrays.asList(infos));

        allDefs.addAll(Arrays.asList(dataTableInfos));

        int i = 0;

        List nonExposableTables = new ArrayList();
        for (Iterator iter = allDefs.iterator(); iter.hasNext();)
        {
            CMTableDefinition def = (CMTableDefinition) iter.next();
            CMTableInfo tableInfo = def.getTableInfo();
            // Same filter as the exposable variant with the exposability test negated, so the two
            // results never share a table; likewise no table is skipped when no validation group
            // is found.
            if ((!PropertiesHelper.isExposableTable(tableInfo.getType())) && (validationGroup == null || tableInfo.getId() != validationGroup.getTableInfo().getId()))
            {
                TableProperties tp = PropertiesHelper.convertFrom(tableInfo);
                boolean isTuple = tp.getType() == 43;
                FieldProperties[] fdProps = convertFrom(def.getFieldInfos(), isTuple);

                nonExposableTables.add(new TableSchemaImpl(tp, fdProps));
            }
        }
        return (TableSchema[]) nonExposableTables.toArray(new TableSchema[nonExposableTables.size()]);
    }

    /**
     * One-to-one conversion that keeps order; an empty input gives an empty array.
     */
    public static RelationshipProperties[] convertFrom(final RelationshipInfo[] rels)
    {
        RelationshipProperties[] relProps = new RelationshipProperties[rels.length];

        for (int i = 0; i < rels.length; i++)
        {
            relProps[i] = PropertiesHelper.convertFrom(rels[i]);
        }
        return relProps;
    }

    /**
     * Only type 114 counts as internal; any other field type is kept by convertFrom.
     */
    private static boolean isInternalField(final CMFieldInfo fdInfo)
    {
        boolean internalField = false; // assume false

        switch (fdInfo.getType())
        {
        case 114:
            internalField = true;
            break;
        default:
            internalField = false; // ok to leave the data fields
            break;
        }
        return internalField;
    }

    public static ImageVariantProperties[] convertFrom(final VariantInfoExt[] infos)
    {

        ImageVariantProperties[] variants = new ImageVariantProperties[infos.length];

        // variants.length equals infos.length, so every variant info is converted in order.
        for (int i = 0; i < variants.length; i++)
        {
            variants[i] = convertFrom(infos[i]);
        }

        return variants;
    }

    /**
     * The code is unwrapped to a plain String while the name stays multilingual.
     */
    private static ImageVariantProperties convertFrom(final VariantInfoExt info)
    {

        ImageVariantId id = new ImageVariantId(info.getId());
        MultilingualString mlName = info.getMLname();
        String code = info.getCode().getString();

        return new ImageVariantProperties(id, mlName, code);
    }
    

    //Returns true if the given field is editable.
    public static boolean isEditable(final FieldProperties field)
    {
    	// Passes isReadOnly as false, so data table member fields follow their own editable
    	// setting.
    	return isEditable(field, false);
    }

    //Returns true if the given field is editable.
    //isReadOnly input param makes data table member fields editable regardless of their own setting.
    public static boolean isEditable(final FieldProperties field, boolean isReadOnly)
    {
        boolean isEditable;

        // A null field is rejected before any property is read.
        if (field == null)
        {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "field");
        }

        // The calculated check runs first, so a calculated data table member field is not editable
        // even when isReadOnly is true.
        if (field.isCalculated())
        {
            isEditable = false; // calculated fields are never editable
        }
        else
        { // also need to check if we have a data table member field
            FieldId fieldId = field.getId();
            // A null field id skips the data table member check and falls back to the type-based
            // rule.
            if (fieldId != null && CMFieldInfoHelper.isDataTableMemberField(fieldId))
            {
                if (isReadOnly)
                {
                    // With isReadOnly true a non-calculated data table member field reports
                    // editable whatever its own setting; with false, its own setting decides.
                    isEditable = true;
                }
                else
                {
                    isEditable = CMFieldInfoHelper.isDataTableMemberFieldEditable(fieldId);
                }
            }
            else
            {
                // For ordinary fields the field type alone decides.
                isEditable = CMFieldType.isFieldEditable(field.getType());
            }
        }
        return isEditable;
    }
}
