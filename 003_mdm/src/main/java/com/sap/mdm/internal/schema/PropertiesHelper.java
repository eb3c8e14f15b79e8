/*
 * Converts schema descriptions between the protocol records (CMTableInfo, CMFieldInfo,
 * RelationshipInfo, AgencyInfo) and the public properties objects, in both directions. Each
 * conversion is a static method that builds a new target object and copies values across, so the
 * class holds no state beyond its constants. Field conversion runs through createField, which
 * picks a properties subclass from the numeric field type. The later type-specific casts depend on
 * that choice. Per-type parameters go through CMFieldInfoHelper parameter objects. The sort-index
 * setting and reverse-lookup support are packed as bits into the field flags on the protocol side
 * and unpacked on the way back.
 */
package com.sap.mdm.internal.schema;

import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.ids.AbstractId;
import com.sap.mdm.ids.DimensionId;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.Id;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.RelationshipId;
import com.sap.mdm.ids.RemoteSystemId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.ids.TupleDefinitionId;
import com.sap.mdm.ids.UnitId;
import com.sap.mdm.internal.ids.IdsHelper;
import com.sap.mdm.internal.protocol.keymapping.AgencyInfo;
import com.sap.mdm.internal.protocol.keymapping.KeyGenerationRangeInfo;
import com.sap.mdm.internal.protocol.manual.type.CMDBTypes;
import com.sap.mdm.internal.protocol.relationships.RelationshipInfo;
import com.sap.mdm.internal.protocol.schema.CMFieldInfo;
import com.sap.mdm.internal.protocol.schema.CMFieldType;
import com.sap.mdm.internal.protocol.schema.CMTableInfo;
import com.sap.mdm.internal.protocol.schema.CMTableType;
import com.sap.mdm.internal.schema.fields.DataIdFieldProperties;
import com.sap.mdm.internal.schema.fields.RcFieldProperties;
import com.sap.mdm.logging.MessageResolver;
import com.sap.mdm.schema.FieldKeywordType;
import com.sap.mdm.schema.FieldProperties;
import com.sap.mdm.schema.KeyGeneration;
import com.sap.mdm.schema.LookupRange;
import com.sap.mdm.schema.LookupRecordRange;
import com.sap.mdm.schema.NumericRange;
import com.sap.mdm.schema.RelationshipProperties;
import com.sap.mdm.schema.RemoteSystemProperties;
import com.sap.mdm.schema.TableProperties;
import com.sap.mdm.schema.TupleDefinitionProperties;
import com.sap.mdm.schema.fields.AutoIdFieldProperties;
import com.sap.mdm.schema.fields.BooleanFieldProperties;
import com.sap.mdm.schema.fields.CodeFieldProperties;
import com.sap.mdm.schema.fields.CrcFieldProperties;
import com.sap.mdm.schema.fields.CreateStampFieldProperties;
import com.sap.mdm.schema.fields.CropFieldProperties;
import com.sap.mdm.schema.fields.CurrencyFieldProperties;
import com.sap.mdm.schema.fields.DataGroupFieldProperties;
import com.sap.mdm.schema.fields.DataLocationFieldProperties;
import com.sap.mdm.schema.fields.ExpressionFieldProperties;
import com.sap.mdm.schema.fields.FixedWidthTextFieldProperties;
import com.sap.mdm.schema.fields.GMTimeFieldProperties;
import com.sap.mdm.schema.fields.ImageFormatFieldProperties;
import com.sap.mdm.schema.fields.IntegerFieldProperties;
import com.sap.mdm.schema.fields.LargeTextFieldProperties;
import com.sap.mdm.schema.fields.LayoutHeightFieldProperties;
import com.sap.mdm.schema.fields.LiteralDateFieldProperties;
import com.sap.mdm.schema.fields.LiteralTimeFieldProperties;
import com.sap.mdm.schema.fields.LogFieldProperties;
import com.sap.mdm.schema.fields.LookupFieldProperties;
import com.sap.mdm.schema.fields.MaskFieldProperties;
import com.sap.mdm.schema.fields.MeasurementFieldProperties;
import com.sap.mdm.schema.fields.NameFieldProperties;
import com.sap.mdm.schema.fields.NormalizedTextFieldProperties;
import com.sap.mdm.schema.fields.RealFieldProperties;
import com.sap.mdm.schema.fields.RotationFieldProperties;
import com.sap.mdm.schema.fields.TableIdFieldProperties;
import com.sap.mdm.schema.fields.TimeStampFieldProperties;
import com.sap.mdm.schema.fields.TupleFieldProperties;
import com.sap.mdm.schema.fields.UserStampFieldProperties;

/**
 * Static-only helper; every method reads its argument and returns a fresh converted object, so
 * calls need no particular order.
 */
public class PropertiesHelper
{
    // sort index values of a field
    final static private int MLSortIndexOverlay    = 0;
    /**
     * Sort index given to sortable fields when reading; writing maps any value other than
     * MLSortIndexOverlay (0) to a cleared FlagNoSortIndex bit.
     */
    final static private int MLSortIndexNOOverlay  = 1;
    final static private int MLSortIndexBoth       = 2;
    
    // bits of the field flags
    final static private int FlagNoSortIndex               = 4;
    final static private int FlagSystemField               = 8;
    final static private int FlagUseSearchControl          = 16;
    /**
     * Flag bit that stores whether a lookup field supports reverse lookup; it is tested and set
     * independently of FlagNoSortIndex in the same flags word.
     */
    final static private int FlagBiDirectionalLookupSupport = 32;
    final static private int FLAG_NO_SORT_INDEX             = FlagNoSortIndex;

    /**
     * Builds public table properties from a protocol table record, keeping the table type given to
     * the constructor and taking the mask table id straight from the record's field.
     */
    public static TableProperties convertFrom(CMTableInfo tInfo)
    {
        TableProperties properties = new TableProperties(tInfo.getType());
        properties.setId(new TableId(tInfo.GetId()));
        properties.setName(tInfo.getMLname());
        properties.setCode(tInfo.getCode().getString());
        properties.setDescription(tInfo.getDescription().getString());

        FieldId[] displayFields = null;
        // Table types with large objects always get an empty display-field list, even if the
        // record carries display fields; other types have each int id wrapped in a FieldId in the
        // same order.
        if (CMTableType.hasLargeObjects(tInfo.getType()))
        {
            displayFields = new FieldId[]{};
        }
        else
        {
            int[] tmp = CMTableInfoHelper.getDisplayFields(tInfo);
            displayFields = new FieldId[tmp.length];
            for (int i = 0; i < tmp.length; i++)
                displayFields[i] = new FieldId(tmp[i]);
        }
        properties.setDisplayFieldIds(displayFields);
        // The mask table id is wrapped unconditionally, so a record whose mask table id is 0 still
        // yields a TableId of 0 rather than null.
        properties.setMaskTableId(new TableId(tInfo.m_maskTableId));
        properties.setKeyMappable(CMTableInfoHelper.isKeyMapable(tInfo));
        properties.setAttributeDefinitionsKeyMappable(CMTableInfoHelper.isAttributeKeyMappable(tInfo));
        return properties;
    }
    
    /**
     * Same reading as the table conversion, but it produces tuple-definition properties and copies
     * no mask table or key-mapping settings.
     */
    public static TupleDefinitionProperties convertToTupleDefinition(CMTableInfo tInfo)
    {
        TupleDefinitionProperties properties = new TupleDefinitionProperties();
        properties.setId(new TupleDefinitionId(tInfo.GetId()));
        properties.setName(tInfo.getMLname());
        properties.setCode(tInfo.getCode().getString());
        properties.setDescription(tInfo.getDescription().getString());

        FieldId[] displayFields = null;
        if (CMTableType.hasLargeObjects(tInfo.getType()))
        {
            displayFields = new FieldId[]{};
        }
        else
        {
            int[] tmp = CMTableInfoHelper.getDisplayFields(tInfo);
            displayFields = new FieldId[tmp.length];
            for (int i = 0; i < tmp.length; i++)
                displayFields[i] = new FieldId(tmp[i]);
        }
        properties.setDisplayFieldIds(displayFields);
        return properties;
    }

    
    /**
     * Writes table properties back into a new protocol record; the table type, display fields and
     * both key-mapping switches pass through CMTableInfoHelper.
     */
    public static CMTableInfo convertFrom(TableProperties properties)
    {
        CMTableInfo tableInfo = new CMTableInfo();
        TableId id = properties.getId();

        // A null id is written as 0.
        if (id == null)
        {
            tableInfo.setId(0);
        }
        else
        {
            tableInfo.setId(id.id);
        }
        CMTableInfoHelper.setType(tableInfo, properties.getType());
        tableInfo.setMLname(properties.getName());
        tableInfo.setCode(new RegionalString(properties.getCode()));
        tableInfo.setDescription(new RegionalString(properties.getDescription()));

        // If the id conversion yields null, an empty int array is stored instead, so the record
        // always carries a non-null display-field array.
        int[] displayFields = IdsHelper.convertToIntArray(properties.getDisplayFieldIds());

        if (displayFields == null)
        {
            displayFields = new int[0];
        }

        CMTableInfoHelper.setDisplayFields(tableInfo, displayFields);

        CMTableInfoHelper.setKeyMapable(tableInfo, properties.isKeyMappable());
        CMTableInfoHelper.setAttributeKeyMappable(tableInfo, properties.isAttributeDefinitionsKeyMappable());
        return tableInfo;
    }

    /**
     * Writes tuple-definition properties into a protocol table record; unlike the table case it
     * sets no key-mapping flags.
     */
    public static CMTableInfo convertFrom(TupleDefinitionProperties properties)
    {
        CMTableInfo tableInfo = new CMTableInfo();
        TupleDefinitionId id = properties.getId();

        if (id == null)
        {
            tableInfo.setId(0);
        }
        else
        {
            tableInfo.setId(id.id);
        }
        
        // table type of a tuple definition
        int type = 43;
        // The type is fixed to 43 here rather than taken from the properties, so every record
        // built by this method is marked as a tuple definition.
        CMTableInfoHelper.setType(tableInfo, type);
        tableInfo.setMLname(properties.getName());
        tableInfo.setCode(new RegionalString(properties.getCode()));
        tableInfo.setDescription(new RegionalString(properties.getDescription()));

        int[] displayFields = IdsHelper.convertToIntArray(properties.getDisplayFieldIds());

        if (displayFields == null)
        {
            displayFields = new int[0];
        }

        CMTableInfoHelper.setDisplayFields(tableInfo, displayFields);

        return tableInfo;
    }

    /**
     * Maps a protocol field type number to a new, empty properties object of the matching class;
     * convertFrom(CMFieldInfo, boolean) relies on this mapping when it later casts the result by
     * the same type number.
     */
    public static FieldProperties createField(int type)
    {
        FieldProperties fields = null;
        switch (type)
        {
            case 0:
                fields = new IntegerFieldProperties();
                break;
            case 1:
                fields = new RealFieldProperties();
                break;
            case 2:
                fields = new CurrencyFieldProperties();
                break;
            case 3:
                fields = new LiteralDateFieldProperties();
                break;
            case 4:
                fields = new LiteralTimeFieldProperties();
                break;
            case 5:
                fields = new BooleanFieldProperties();
                break;
            case 6:
                fields = new FixedWidthTextFieldProperties();
                break;
            // lookup field types
            case 7:
            case 8:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 22:
            case 23:
            case 29:
            case 32:
            case 33:
            case 39:
            case 40:
            case 42:
            case 48:
            case 49:
            case 51:
            case 52:
                // All listed lookup variants share one class and keep the exact type number, so
                // getType() on the result returns, for example, 29 for a type-29 lookup.
                fields = new LookupFieldProperties(type);
                break;
            case 24:
                fields = new NameFieldProperties();
                break;
            // Types 25 and 37 both map to MeasurementFieldProperties and differ only in the
            // multi-valued switch: 25 gives a single-valued field, 37 a multi-valued one.
            case 25:
                fields = new MeasurementFieldProperties();
                ((MeasurementFieldProperties) fields).setMultiValued(false);
                break;
            case 26:
                fields = new TimeStampFieldProperties();
                break;
            case 27:
                fields = new NormalizedTextFieldProperties();
                break;
            case 30:
                fields = new MaskFieldProperties();
                break;
            case 34:
                fields = new AutoIdFieldProperties();
                break;
            case 35:
                fields = new LargeTextFieldProperties();
                break;
            case 36:
                fields = new LogFieldProperties();
                break;
            case 37:
                fields = new MeasurementFieldProperties();
                ((MeasurementFieldProperties) fields).setMultiValued(true);
                break;
            case 41:
                fields = new CrcFieldProperties();
                break;
            case 43:
                fields = new UserStampFieldProperties();
                break;
            case 44:
                fields = new CreateStampFieldProperties();
                break;
            case 47:
                fields = new GMTimeFieldProperties();
                break;
            // Types 53 and 54 likewise share TupleFieldProperties; only 54 is marked multi-valued.
            case 53:
                fields = new TupleFieldProperties();
                break;
            case 54:
                fields = new TupleFieldProperties();
                ((TupleFieldProperties) fields).setMultiValued(true);
                break;
            case 100:
                fields = new DataIdFieldProperties();
                break;
            case 102:
                fields = new DataLocationFieldProperties();
                break;
            case 103:
                fields = new DataGroupFieldProperties();
                break;
            case 105:
                fields = new ImageFormatFieldProperties();
                break;
            case 106:
                fields = new LayoutHeightFieldProperties();
                break;
            case 107:
                fields = new RotationFieldProperties();
                break;
            case 108:
                fields = new CropFieldProperties();
                break;
            case 110:
                fields = new TableIdFieldProperties();
                break;
            case 111:
                fields = new ExpressionFieldProperties();
                break;
            case 112:
                fields = new RcFieldProperties();
                break;
            case 113:
                fields = new CodeFieldProperties();
                break;
            // Type 114 has no properties class here, so the method returns null for it.
            case 114:
                break;
            // Any number not listed throws UnsupportedOperationException, with the type number
            // passed into the resolved message.
            default:
                throw new UnsupportedOperationException(MessageResolver.getExceptionMessage("APII_MSG_UnexpFldType", new Integer(type)));
        }

        return fields;

    }
    
    
    /**
     * Reads the keyword index type from the field record and delegates to the int-based overload
     * with the record's field type.
     */
    public static boolean isKeyWordSearchable(CMFieldInfo fldInfo, boolean isRepository4V1) {
        int keywordIndexType = fldInfo.getKeywordType();
        return isKeyWordSearchable(fldInfo.getType(), keywordIndexType, isRepository4V1); 
    }
    
    /**
     * A keyword type of FieldKeywordType.NONE always gives false. Otherwise a keyword-indexable
     * type gives true. For example, a table-field type with a non-NONE keyword type gives true
     * only when isRepository4V1 is set.
     */
    public static boolean isKeyWordSearchable(int type, int keywordIndexType, boolean isRepository4V1) {
        // with the flag set, keyword indexed table fields count as searchable too
        if (keywordIndexType != FieldKeywordType.NONE) {
            if (CMFieldType.isKeywordIndexable(type)) {
                return true;
            }
            if (isRepository4V1) {
                return CMFieldType.isTableField(type);
            }
        }
        return false;
    }
    

    /**
     * @param isForTupleDefinition whether the field's container is a tuple definition rather than a table
     */
    public static FieldProperties convertFrom(CMFieldInfo fldInfo, boolean isForTupleDefinition)
    {
        // The field type picks the subclass, and every cast further down assumes the object came
        // from this call with the same type number.
        FieldProperties properties = createField(fldInfo.getType());

        // The FieldId carries both the numeric id and the unique id from the record; the reverse
        // conversion writes back only the numeric id.
        properties.setId(new FieldId(fldInfo.getFieldId().getId(), fldInfo.getFieldId().getUniqueId()));
        properties.setName(fldInfo.getMLname());
        properties.setCode(fldInfo.getCode().getString());
        properties.setDescription(fldInfo.getDescription().getString());

        AbstractId containerId;
        
        // The container id's class follows the caller's flag, not anything in the record;
        // convertFrom(FieldProperties) later tells the two apart by the id's type.
        if (isForTupleDefinition)
        {
            containerId = new TupleDefinitionId(fldInfo.getTableId());
        }
        else
        {
            containerId = new TableId(fldInfo.getTableId());
        }
        
        properties.setContainerId(containerId);
        properties.setPosition(fldInfo.getPosition());
        
        // Sortable fields get MLSortIndexNOOverlay (1) and all others MLSortIndexOverlay (0);
        // writing back sets FlagNoSortIndex only for 0, so a read-then-write keeps the sortable
        // distinction.
        if (CMDBTypes.isSortableField(fldInfo))
        {
            properties.setSortIndex(MLSortIndexNOOverlay);
        }
        else
        {
            properties.setSortIndex(MLSortIndexOverlay);
        }            

        // For the lookup types that createField turns into LookupFieldProperties, the lookup table
        // and reverse-lookup flag are set. Types 102 and 103 are accepted without a lookup table.
        // Any other type the helper reports as a lookup throws.
        if (CMFieldType.isLookup(fldInfo.getType()))
        {
            TableId lookupId = new TableId(CMFieldInfoHelper.getLookupTableId(fldInfo));
            
            switch (fldInfo.getType())
            {
                case 7:
                case 8:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                case 17:
                case 18:
                case 19:
                case 22:
                case 23:
                case 29:
                case 32:
                case 33:
                case 39:
                case 40:
                case 42:
                case 48:
                case 49:
                case 51:
                case 52:
                    ((LookupFieldProperties) properties).setLookupTableId(lookupId);
                    // Reverse lookup is on when bit 32 of the field flags is set; for example,
                    // flags 36 (32 + 4) give true, flags 4 give false.
                    boolean bidirectional = (fldInfo.getFieldFlags() & FlagBiDirectionalLookupSupport) != 0;
                    ((LookupFieldProperties) properties).enableReverseLookup(bidirectional);
                    break;

                case 102:
                case 103:
                    break;
                default:
                    throw new UnsupportedOperationException(MessageResolver.getExceptionMessage("APII_MSG_UnexpLookupFldType", new Integer(fldInfo.getType())));
            }

        }
        
        if (CMFieldType.isTupleField(fldInfo.getType()))
        {
            // Tuple fields store their tuple definition id through the lookup-tuple-definition
            // slot of the record, read back by the helper.
            TupleDefinitionId tupleDefinitionId = new TupleDefinitionId(CMFieldInfoHelper.getLookupTupleDefinitionId(fldInfo));
            
            ((TupleFieldProperties) properties).setTupleDefinitionId(tupleDefinitionId);
        }
        
        if (CMFieldType.canBeCalculated(fldInfo.getType()))
        {
            // For types that can be calculated, any expression id above 0 marks the field as
            // calculated. Otherwise the calculation id is set to RecordId 0, never null.
            boolean isCalculated = fldInfo.getExpressionId() > 0;
            RecordId expressionId = null;
            if (isCalculated)
            {
                expressionId = new RecordId(fldInfo.getExpressionId());
            } else {
                expressionId = new RecordId(0);
            }
            
            properties.setCalculated(isCalculated);
            properties.setCalculationId(expressionId);
        }
        
        // The keyword type is copied only for the listed types. Lookup types 14 to 19, 22 and 23
        // are not in this list, so their properties keep their class default.
        int keywordIndexType = fldInfo.getKeywordType();
        switch (properties.getType()) {
            case 7:
            case 8:
            case 10:
            case 11:
            case 12:
            case 13:
            case 29:
            case 32:
            case 33:
            case 39:
            case 40:
            case 42:
            case 48:
            case 49:
            case 51:
            case 52:
                ((LookupFieldProperties) properties).setKeywordType(keywordIndexType);
                break;
            case 6:
                ((FixedWidthTextFieldProperties)properties).setKeywordType(keywordIndexType);
                break;
            case 24:
                    ((NameFieldProperties) properties).setKeywordType(keywordIndexType);
                break;
            case 35:
                    ((LargeTextFieldProperties) properties).setKeywordType(keywordIndexType);
                break;
            case 36:
                    ((LogFieldProperties) properties).setKeywordType(keywordIndexType);
                break;
            case 53:
            case 54:
                ((TupleFieldProperties) properties).setKeywordType(keywordIndexType);
                break;
            default:
        }
        
        // Show-in-search-tab is copied only for lookups that are not large-object lookups and for
        // type 5; every other type is forced to false whatever the record says.
        if (CMFieldType.isLookup(properties.getType()) && !CMFieldType.isLargeObjectLookup(properties.getType())) {
            properties.setShowInSearchTab(fldInfo.getShowInSearchTab());
        } else if (properties.getType() == 5) {
            properties.setShowInSearchTab(fldInfo.getShowInSearchTab());
        } else {
            properties.setShowInSearchTab(false);
        }
        
        // The multilingual setting is taken from the record only for types that can be
        // multilingual. The data-id field check below then overrides it.
        boolean bCanBeMultilingual = CMFieldType.canBeMultilingualField(fldInfo.getType());
        if (bCanBeMultilingual) {
            properties.setMultiLingual(fldInfo.getIsMultiLingual());
        }
        
        // The field whose id equals the data-id constant is always marked multilingual, regardless
        // of its type or the record's setting.
        if (fldInfo.getFieldId().getId() == FieldIdConstants.DATA_ID_FIELD_ID.getIdValue()) {
            properties.setMultiLingual(true);         
        }
        
        properties.setModifyOnce(fldInfo.getIsModifyOnce());
        properties.setRequired(fldInfo.getIsRequired());
        
        // Only the qualifier association type marks the field as a qualifier; every other
        // association value, including unrecognised ones, gives false.
        if (FieldAssociationType.getFieldAssociationType(fldInfo.getAssociationType()) == FieldAssociationType.QUALIFIER) {
            properties.setQualifier(true);
        } else {
            properties.setQualifier(false);
        }
        
        properties.setQualifierCached(fldInfo.getIsCached());

        // Type-specific parameters: each CMFieldInfoHelper parameter object is executed before its
        // getters are read. Types not listed keep only the common attributes set above.
        switch (fldInfo.getType())
        {
            case 1:
                CMFieldInfoHelper.GetFloatParam paramGet = new CMFieldInfoHelper.GetFloatParam(fldInfo);
                paramGet.execute();
                ((RealFieldProperties) properties).setShowFractions(paramGet.isShowFractions());
                ((RealFieldProperties) properties).setDecimalPlaces(paramGet.getDecimalPlaces());
                break;
            case 2:
                CMFieldInfoHelper.GetCurrencyParam currGet = new CMFieldInfoHelper.GetCurrencyParam(fldInfo);
                currGet.execute();
                ((CurrencyFieldProperties) properties).setShowFractions(currGet.getShowFractions());
                ((CurrencyFieldProperties) properties).setDecimalPlaces(currGet.getDecimalPlaces());
                ((CurrencyFieldProperties) properties).setSymbol(currGet.getSymbol());
                break;
            case 3:
                ((LiteralDateFieldProperties) properties).setDefaultToCurrentDate(CMFieldInfoHelper.getDateTimeParam(fldInfo));
                break;
            case 4:
                ((LiteralTimeFieldProperties) properties).setDefaultToCurrentTime(CMFieldInfoHelper.getDateTimeParam(fldInfo));
                break;
            case 5:
                CMFieldInfoHelper.GetBooleanParam boolGet = new CMFieldInfoHelper.GetBooleanParam(fldInfo);
                boolGet.execute();
                ((BooleanFieldProperties) properties).setTrueValue(boolGet.getTrueValue());
                ((BooleanFieldProperties) properties).setFalseValue(boolGet.getFalseValue());
                ((BooleanFieldProperties) properties).setHasDefaultValue(boolGet.hasDefaultValue());
                ((BooleanFieldProperties) properties).setDefaultValue(boolGet.getDefaultValue());
                break;
            case 6:
                ((FixedWidthTextFieldProperties) properties).setWidth(CMFieldInfoHelper.getTextWidthParams(fldInfo));
                ((FixedWidthTextFieldProperties) properties).setSortType(CMFieldInfoHelper.getFixedWidthTextParamsSortType(fldInfo));
                break;
            case 24:
                ((NameFieldProperties) properties).setWidth(CMFieldInfoHelper.getTextWidthParams(fldInfo));
                break;
            case 25:
            case 37:
                CMFieldInfoHelper.GetDimensionParam param = new CMFieldInfoHelper.GetDimensionParam(fldInfo);
                param.execute();
                ((MeasurementFieldProperties) properties).setDimensionId(new DimensionId(param.getType()));
                ((MeasurementFieldProperties) properties).setDefaultUnitId(new UnitId((byte) param.getDefaultUnit()));
                ((MeasurementFieldProperties) properties).setShowFractions(param.getShowFractions());
                ((MeasurementFieldProperties) properties).setDecimalPlaces(param.getDecimalPlaces());
                break;
            case 27:
                ((NormalizedTextFieldProperties) properties).setWidth(CMFieldInfoHelper.getTextWidthParams(fldInfo));
                break;
            case 47:
                ((GMTimeFieldProperties) properties).setDefaultToCurrentTime(CMFieldInfoHelper.getDateTimeParam(fldInfo));
                break;
            case 43:
                ((UserStampFieldProperties) properties).setSelectedFields(CMFieldInfoHelper.getSelectedFields(fldInfo));
                break;
        }

        return properties;
    }
    
    /**
     * Convenience overload that always treats the container as a table, never a tuple definition.
     */
    public static FieldProperties converFrom(CMFieldInfo fldInfo)
    {
        return convertFrom(fldInfo, false);
    }

    /**
     * Builds a new protocol field record from public field properties. Common attributes come
     * first, then the flag bits, lookup and tuple targets, keyword and search settings, and
     * finally the per-type parameters.
     */
    public static CMFieldInfo convertFrom(FieldProperties properties)
    {
        CMFieldInfo fldInfo = new CMFieldInfo();
        FieldId fId = properties.getId();

        // A null id is written as field id 0; the unique id is left at the record's default.
        if (fId == null)
        {
            fId = new FieldId(0);
        }
        fldInfo.getFieldId().setId(fId.id);

        CMFieldInfoHelper.setType(fldInfo, properties.getType());
        fldInfo.setMLname(properties.getName());
        fldInfo.setCode(new RegionalString(properties.getCode()));
        fldInfo.setDescription(new RegionalString(properties.getDescription()));

        // Container ids of any type other than 0 must be TupleDefinitionId instances, or the cast
        // below throws ClassCastException.
        Id containerIdProp = properties.getContainerId();
        // id type 0 is a table id, otherwise the container is a tuple definition
        int containerId = containerIdProp.getType() == 0 ? ((TableId) containerIdProp).getIdValue() : ((TupleDefinitionId) containerIdProp).getIdValue();
        fldInfo.setTableId(containerId);
        fldInfo.setPosition(properties.getPosition());

        // The flags start from the fresh record's value, and only the FlagNoSortIndex bit is
        // changed, so other bits already present stay as they are.
        int fieldFlags = fldInfo.getFieldFlags();
        // Only MLSortIndexOverlay (0) sets the bit; sort index 1 or 2 clears it.
        if (properties.getSortIndex() == MLSortIndexOverlay)
        {
            fieldFlags |= FlagNoSortIndex;
        }
        else
        {
            fieldFlags &= ~FlagNoSortIndex;
        }
        fldInfo.setFieldFlags(fieldFlags);

        if (CMFieldType.isLookup(properties.getType()))
        {
            TableId lookupTableId = null;
            switch (properties.getType())
            {
                case 7:
                case 8:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                case 17:
                case 18:
                case 19:
                case 22:
                case 23:
                case 29:
                case 32:
                case 33:
                case 39:
                case 40:
                case 42:
                case 48:
                case 49:
                case 51:
                case 52:
                    lookupTableId = ((LookupFieldProperties) properties).getLookupTableId();

                    // Flags are read back from the record after the sort-index bit was stored, so
                    // setting the reverse-lookup bit keeps that earlier change.
                    fieldFlags = fldInfo.getFieldFlags();
                    boolean bidirectional = ((LookupFieldProperties) properties).isReverseLookupEnabled();
                    if (bidirectional)
                    {
                        fieldFlags |= FlagBiDirectionalLookupSupport;
                    }
                    else
                    {
                        fieldFlags &= ~FlagBiDirectionalLookupSupport;
                    }
                    fldInfo.setFieldFlags(fieldFlags);

                    // The properties must carry a lookup table id; a null one fails here when its
                    // id is read.
                    CMFieldInfoHelper.setLookupTableId(fldInfo, lookupTableId.id);
                    break;

                // Types 102 and 103 are read by convertFrom(CMFieldInfo, boolean) without error
                // but cannot be written; here they always throw.
                case 102:
                case 103:
                    throw new UnsupportedOperationException(MessageResolver.getExceptionMessage("APII_MSG_NotYetImplFldType", new Integer(properties.getType())));

                default:
                    throw new UnsupportedOperationException(MessageResolver.getExceptionMessage("APII_MSG_UnexpLookupFldType", new Integer(properties.getType())));
            }
        }
        
        if (CMFieldType.isTupleField(properties.getType()))
        {
            // Tuple fields must have a tuple definition id set, since its value is read without a
            // null check.
            CMFieldInfoHelper.setLookupTupleDefinitionId(fldInfo, ((TupleFieldProperties) properties).getTupleDefinitionId().getIdValue());
        }

        // An expression id is written only for calculated fields of a calculable type; otherwise
        // the record keeps its default expression id.
        if (CMFieldType.canBeCalculated(properties.getType()) && properties.isCalculated())
        {
            fldInfo.setExpressionId(properties.getCalculationId().id);
        }

        // Types not listed in the switch are written with FieldKeywordType.NONE.
        int keywordIndexType = FieldKeywordType.NONE;
        switch (properties.getType()) {
            case 7:
            case 8:
            case 10:
            case 11:
            case 12:
            case 13:
            case 29:
            case 32:
            case 33:
            case 39:
            case 40:
            case 42:
            case 48:
            case 49:
            case 51:
            case 52:
                keywordIndexType = ((LookupFieldProperties) properties).getKeywordType();
                break;
            case 6:
                keywordIndexType = ((FixedWidthTextFieldProperties)properties).getKeywordType();
                break;
            case 24:
                    keywordIndexType = ((NameFieldProperties) properties).getKeywordType();
                break;
            case 35:
                    keywordIndexType = ((LargeTextFieldProperties) properties).getKeywordType();
                break;
            case 36:
                    keywordIndexType = ((LogFieldProperties) properties).getKeywordType();
                break;
            case 53:
            case 54:
                keywordIndexType = ((TupleFieldProperties) properties).getKeywordType();
                break;
            default:
        }
        fldInfo.setKeywordType(keywordIndexType);
        
        // Mirrors the read side: search-tab visibility is kept for non-large-object lookups and
        // type 5 and is written as false for every other type.
        if (properties.isLookup() && !CMFieldType.isLargeObjectLookup(properties.getType()))
        {
            fldInfo.setShowInSearchTab(properties.isShowInSearchTab());  
        }
        else if (properties.getType() == 5)
        {
            fldInfo.setShowInSearchTab(properties.isShowInSearchTab());          
        }
        else
        {
            fldInfo.setShowInSearchTab(false);
        }
        
        // Only types 6 and 35 supply a multilingual value. Any other type that can be multilingual
        // throws, so the initial true is never written as is.
        if (CMFieldType.canBeMultilingualField(properties.getType()))
        {
            boolean isMultiLingual = true;
        
            switch (properties.getType()) {
            case 6: 
                isMultiLingual = ((FixedWidthTextFieldProperties)properties).isMultiLingual();
                break;
            case 35: 
                isMultiLingual = ((LargeTextFieldProperties) properties).isMultiLingual();
                break;
            default:
                throw new UnsupportedOperationException(MessageResolver.getExceptionMessage("APII_MSG_UnexpMultiLingFldType", new Integer(properties.getType()))); 
            } 
            

            fldInfo.setIsMultiLingual(isMultiLingual);
        }

        fldInfo.setIsModifyOnce(properties.isModifyOnce());
        fldInfo.setIsRequired(properties.isRequired());

        // Association defaults to ACTUAL and becomes QUALIFIER only when the properties say so;
        // the cached switch is written for every field either way.
        int associationType = FieldAssociationType.ACTUAL.getID();
        if (properties.isQualifier())
        {
            associationType = FieldAssociationType.QUALIFIER.getID();
        }
        
        fldInfo.setAssociationType(associationType);
        
        fldInfo.setIsCached(properties.isQualifierCached());
        
        // Writes the per-type parameters that convertFrom(CMFieldInfo, boolean) reads. Types
        // without a case get no type-specific parameters.
        switch (properties.getType())
        {
            case 1:
                RealFieldProperties rp = (RealFieldProperties) properties;
                CMFieldInfoHelper.SetFloatParam fParam = new CMFieldInfoHelper.SetFloatParam(fldInfo, rp.getDecimalPlaces(), rp.isShowFractions());
                fParam.execute();
                break;
            case 2:                    
                CurrencyFieldProperties cp = (CurrencyFieldProperties) properties;
                int decimalPlaces = cp.getDecimalPlaces();
                boolean showFractions = cp.getShowFractions();
                String symbol = cp.getSymbol();
                CMFieldInfoHelper.SetCurrencyParam cParam = new CMFieldInfoHelper.SetCurrencyParam(fldInfo, decimalPlaces, showFractions, symbol);
                cParam.execute();
                break;
            case 3:
                CMFieldInfoHelper.setDateTimeParam(fldInfo, ((LiteralDateFieldProperties) properties).isDefaultToCurrentDate());
                break;
            case 4:
                CMFieldInfoHelper.setDateTimeParam(fldInfo, ((LiteralTimeFieldProperties) properties).isDefaultToCurrentTime());
                break;
            case 47:
                CMFieldInfoHelper.setDateTimeParam(fldInfo, ((GMTimeFieldProperties) properties).isDefaultToCurrentTime());
                break;
            case 5:
                BooleanFieldProperties bp = (BooleanFieldProperties) properties;
                CMFieldInfoHelper.SetBooleanParam bParam = new CMFieldInfoHelper.SetBooleanParam(fldInfo, bp.getTrueValue(), bp.getFalseValue(), bp.hasDefaultValue(), bp.getDefaultValue());
                bParam.execute();
                break;
            case 6:
                FixedWidthTextFieldProperties fw = (FixedWidthTextFieldProperties) properties;
                CMFieldInfoHelper.setTextWidthParams(fldInfo, fw.getWidth(), fw.getSortType());
                break;
            case 24:
                // Name and normalized text fields have no sort type property, so -1 is passed in
                // its place; only fixed-width text supplies a real sort type.
                CMFieldInfoHelper.setTextWidthParams(fldInfo, ((NameFieldProperties) properties).getWidth(), -1);
                break;
            case 27:
                CMFieldInfoHelper.setTextWidthParams(fldInfo, ((NormalizedTextFieldProperties) properties).getWidth(), -1);
                break;
            case 25:
            case 37:
                MeasurementFieldProperties mp = (MeasurementFieldProperties) properties;
                int decPlaces = mp.getDecimalPlaces();
                boolean showFrac = mp.isShowFractions();
                // Measurement fields must have both a dimension id and a default unit id, as both
                // are read without null checks.
                CMFieldInfoHelper.SetDimensionParam dParam = new CMFieldInfoHelper.SetDimensionParam(fldInfo, decPlaces, showFrac, mp.getDimensionId().id, mp.getDefaultUnitId().id);
                dParam.execute();
                break;
            case 43:
                CMFieldInfoHelper.setSelectedFields(fldInfo, ((UserStampFieldProperties) properties).getSelectedFields());
                break;
        }
        return fldInfo;
    }

    /**
     * Converts each element in order into a result of the same length; an empty input gives an
     * empty array.
     */
    public static CMFieldInfo[] convertFrom(FieldProperties[] properties)
    {
        CMFieldInfo[] array = new CMFieldInfo[properties.length];
        
        for (int i = 0; i < properties.length; i++)
        {
            array[i] = convertFrom(properties[i]);
        }
        
        return array;
    }

    /**
     * The listed table types are not exposable and every other number, including ones not known
     * here, counts as exposable.
     */
    public static boolean isExposableTable(int tableType)
    {
        switch (tableType)
        {
            case 21:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 30:
            case 31:
            case 32:
            case 33:
            case 35:
            case 36:
            case 37:
                return false;
            default:
                return true;
        }
    }

    /**
     * Counts records whose type passes isExposableTable; for example, types 21, 1 and 40 give a
     * count of 2, because only 21 is excluded.
     */
    public static int countExposableTables(CMTableInfo[] tables)
    {
        int num = 0;
        for (int i = 0; i < tables.length; i++)
        {
            if(isExposableTable(tables[i].getType()))
            {
                num++;
            }
        }
        return num;        
    }

    /**
     * Builds relationship properties from the protocol record; the relationship type given to the
     * constructor decides how the parent and child tables are filled in.
     */
    public static RelationshipProperties convertFrom(RelationshipInfo rel)
    {
        RelationshipProperties props = new RelationshipProperties(rel.getType());

        props.setId(new RelationshipId(rel.getId()));
        props.setName(rel.getMLname());
        props.setCode(rel.getCode().getString());
        props.setSubName(rel.getMLsubName());
        props.setNameIsParent(rel.getNameIsParent());
        
        props.setSiblingTableId(new TableId(rel.getSiblingTableId()));

        // type 1 relates a table to itself
        if (props.getType() == 1)
        {                
            // For type 1, parent and child are both taken from the sibling table id, and the
            // record's own parent and child ids are ignored.
            props.setParentTableId(props.getSiblingTableId());
            props.setChildTableId(props.getSiblingTableId());
        }
        else
        {            
            props.setParentTableId(new TableId(rel.getParentTableId()));
            props.setChildTableId(new TableId(rel.getChildTableId()));
        }
        
        props.setHasQuantity(rel.getHasQuantity());
        props.setHasRequired(rel.getHasRequired());
        props.setHasPosition(rel.getHasPosition());
        props.setPosition(rel.getPosition());
        return props;
    }

    /**
     * Passes every attribute into a single RelationshipInfo constructor; the id and all three
     * table ids are dereferenced, so none of them may be null.
     */
    public static RelationshipInfo convertFrom(RelationshipProperties properties)
    {
        return new RelationshipInfo(properties.getId().getIdValue(), properties.getName(), properties.isNameIsParent(), 
                properties.getSubName(), new RegionalString(properties.getCode()), properties.getType(),
                properties.getParentTableId().getIdValue(), properties.getChildTableId().getIdValue(), properties.getSiblingTableId().getIdValue(), 
                properties.hasPosition(), properties.hasQuantity(), properties.hasRequired(), properties.getPosition());
    }

    /**
     * Builds remote-system properties from an agency record and turns its key-generation type into
     * a KeyGeneration.
     */
    public static RemoteSystemProperties convertFrom(AgencyInfo info)
    {        
        RemoteSystemProperties properties = new RemoteSystemProperties(info.getType());
        properties.setId(new RemoteSystemId(info.getId()));
        properties.setName(info.getName());
        properties.setCode(info.getTechName().getString());

        KeyGeneration keyGeneration = null;
        // Type 0 carries no range. Type 2 reads only the first range entry, so at least one must
        // be present. Type 3 turns every range into a lookup record range. Any other type throws
        // UnsupportedOperationException.
        switch(info.getKeyGenerationType())
        {
            case 0:
                keyGeneration = new KeyGeneration(info.getKeyGenerationType());
                break;
            case 2:                
                KeyGenerationRangeInfo range = info.getKeyGenerationRanges()[0];
                NumericRange numericRange = new NumericRange(range.getRangeStart().getString(), range.getRangeEnd().getString());
                keyGeneration = new KeyGeneration(numericRange);
                break;
            case 3:
                FieldId lookupFieldId = new FieldId(info.getLookupFieldId());
                KeyGenerationRangeInfo[] rangeInfos = info.getKeyGenerationRanges();
                LookupRecordRange[] ranges = new LookupRecordRange[rangeInfos.length];
                for(int index = 0; index < rangeInfos.length; index ++)
                {                    
                    KeyGenerationRangeInfo rangeInfo = rangeInfos[index];
                    // Each range entry's id is used as the lookup record id, and its start and end
                    // strings become the range bounds.
                    RecordId lookupRecordId = new RecordId(rangeInfo.getId());
                    LookupRecordRange lookupRecordRange = new LookupRecordRange(lookupRecordId, rangeInfo.getRangeStart().getString(), rangeInfo.getRangeEnd().getString());
                    ranges[index] = lookupRecordRange;
                }
                // The agency record carries only the lookup field, so the lookup range gets
                // TableId.INVALID_TABLE_ID as its table.
                LookupRange lookupRange = new LookupRange(TableId.INVALID_TABLE_ID, lookupFieldId, ranges);
                keyGeneration = new KeyGeneration(lookupRange);
                break;
            default:
                throw new UnsupportedOperationException();
        }
        
        properties.setKeyGeneration(keyGeneration);
        return properties;
    }

    /**
     * Writes remote-system properties into a new agency record, including the key-generation type
     * and any ranges it needs.
     */
    public static AgencyInfo convertFrom(RemoteSystemProperties properties)
    {
        AgencyInfo info = new AgencyInfo();
        // A missing id is written as -1, unlike table and field ids, which fall back to 0.
        info.setId(properties.getId() == null ? -1 : properties.getId().getIdValue());
        info.setName(properties.getName());
        info.setTechName(new RegionalString(properties.getCode()));
        info.setType(properties.getType());

        KeyGeneration keyGeneration = properties.getKeyGeneration();
        // The properties must carry a key generation; its type is stored before the switch, so
        // type 0 ends with only the type set.
        info.setKeyGenerationType(keyGeneration.getType());
        switch(keyGeneration.getType())
        {
            case 3:
                
                // Type 3 requires a LookupRange and type 2 a NumericRange; a range of any other
                // class throws a plain RuntimeException.
                if (!(keyGeneration.getRange() instanceof LookupRange))
                {
                    throw new RuntimeException();
                }
                
                LookupRange lookupRange = (LookupRange)keyGeneration.getRange();
                info.setLookupFieldId(lookupRange.getLookupFieldId().getIdValue());
                
                LookupRecordRange[] lookupRecordRanges = lookupRange.getLookupRecordRanges();
                                                
                KeyGenerationRangeInfo[] keyGenerationRecordRanges = new KeyGenerationRangeInfo[lookupRecordRanges.length];
                for(int index = 0; index < keyGenerationRecordRanges.length; index ++)
                {                    
                    KeyGenerationRangeInfo keyGenerationRecordRange = new KeyGenerationRangeInfo();
                    LookupRecordRange lookupRecordRange = lookupRecordRanges[index];
                    int recordId = 0;
                    // A lookup record range without a record id is written with id 0.
                    if (lookupRecordRange.getLookupRecordId() != null)
                    {
                        recordId = lookupRecordRange.getLookupRecordId().getIdValue();    
                    }
                    keyGenerationRecordRange.setId(recordId);
                    keyGenerationRecordRange.setRangeStart(new RegionalString(lookupRecordRange.getFromValue()));
                    keyGenerationRecordRange.setRangeEnd(new RegionalString(lookupRecordRange.getToValue()));
                    keyGenerationRecordRanges[index] = keyGenerationRecordRange;
                }
                info.setKeyGenerationRanges(keyGenerationRecordRanges);
                
                break;
            case 2:
                
                if (!(keyGeneration.getRange() instanceof NumericRange))
                {
                    throw new RuntimeException();
                }
                
                NumericRange numericRange  = (NumericRange)keyGeneration.getRange();
                // A numeric range becomes a single range entry whose id is not set; only its start
                // and end values are copied.
                KeyGenerationRangeInfo rangeInfo = new KeyGenerationRangeInfo();
                
                rangeInfo.setRangeStart(new RegionalString(numericRange.getFromValue()));
                rangeInfo.setRangeEnd(new RegionalString(numericRange.getToValue()));
                KeyGenerationRangeInfo[] keyGenerationRanges = new KeyGenerationRangeInfo[]{rangeInfo};
                info.setKeyGenerationRanges(keyGenerationRanges);
                
                break;
            case 0:
                break;
            // Key-generation types other than 0, 2 and 3 throw MdmRuntimeException with the
            // invalid-argument message.
            default:
                throw new MdmRuntimeException("APII_MSG_InvalidArgument", "KeyGeneration type");
        }
        
        return info;
    }
}
