/*
 * Extends the base result definition so callers can choose result fields by code rather than by
 * id, for either a table or a tuple definition named by a single container code. The constructor
 * resolves the code against the repository schema from MetadataManager and keeps the matching
 * table or tuple schema, and every later code lookup goes through it. The code-based adders and
 * the bulk setter drop qualifier fields before they pass ids to the base class. When no select
 * fields were set, getSelectFields derives them from the selection type, and getSelectFieldCodes
 * maps whichever ids result back to codes.
 */
package com.sap.mdm.extension.data;

import com.sap.mdm.data.ResultDefinition;
import com.sap.mdm.extension.MetadataManager;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.Id;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.schema.FieldProperties;
import com.sap.mdm.schema.TableSchema;
import com.sap.mdm.schema.TupleDefinitionSchema;
import com.sap.mdm.session.UserSessionContext;

import java.util.ArrayList;
import java.util.List;

public class ResultDefinitionEx extends ResultDefinition {
    
    private static final MdmLogger LOG = MdmLogger.getLogger(
            ResultDefinitionEx.class);
    /**
     * Selection-type codes that getSelectFields reads only when no select fields were set
     * explicitly; ALL_FIELDS takes every non-qualifier field of the container.
     */
    public static final int ALL_FIELDS = 1;
    
    /**
     * Takes the table's display fields without qualifiers; for a tuple definition it yields no
     * fields.
     */
    public static final int DISPLAY_FIELDS = 2;
    
    /**
     * Yields an empty field list; any value other than the three constants behaves the same way.
     */
    public static final int NO_FIELDS = 3;
    
    /**
     * The constructor sets exactly one of this and _tupleMetadata; every code lookup tests
     * _tableMetadata != null to choose between them.
     */
    private TableSchema _tableMetadata;
    
    private TupleDefinitionSchema _tupleMetadata;
    
    private String _containerCode;
    
    /**
     * Starts as DISPLAY_FIELDS, so a new definition for a table with no explicit fields returns
     * that table's non-qualifier display fields.
     */
    private int _selectionType = ResultDefinitionEx.DISPLAY_FIELDS;

    public ResultDefinitionEx(String containercode, UserSessionContext ctx)
    {
        // The container id must be computed inside the super call, which is why the schema lookup
        // is repeated here; a code found as a table wins, and otherwise it is looked up as a tuple
        // definition.
        super((MetadataManager.getInstance().getRepositorySchema(ctx).containsTable(containercode) ?
                      (Id) MetadataManager.getInstance().getRepositorySchema(ctx).getTable(containercode).getId() :
                         (Id) MetadataManager.getInstance().getRepositorySchema(ctx).getTupleDefinition(containercode).getId()));
        if (LOG.bePath()) {
            LOG.entering("ResultDefinitionEx", new Object[]{
                                                 containercode, ctx});
        }
        _containerCode = containercode;
        // Repeats the same containsTable test so that the stored schema matches the id passed to
        // the base class.
        if (MetadataManager.getInstance().getRepositorySchema(ctx).containsTable(containercode))
            _tableMetadata =
                    (TableSchema)MetadataManager.getInstance().getRepositorySchema(ctx).getTableSchema(containercode);
        else
            _tupleMetadata =
                    (TupleDefinitionSchema)MetadataManager.getInstance().getRepositorySchema(ctx).getTupleDefinitionSchema(containercode);
        if (LOG.bePath()) {
            LOG.exiting("ResultDefinitionEx");
        }
    }
    
    /**
     * Returns the same container code as getContainerCode, also when the container is a tuple
     * definition.
     */
    public String getTableCode() {
        if (LOG.bePath()) {
            LOG.entering("getTableCode");
        }
        if (LOG.bePath()) {
            LOG.exiting("getTableCode", _containerCode);
        }
        return _containerCode;
    }

    public String getContainerCode() {
        if (LOG.bePath()) {
            LOG.entering("getContainerCode");
        }
        if (LOG.bePath()) {
            LOG.exiting("getContainerCode", _containerCode);
        }
        return _containerCode;
    }

    public void addSelectField(String fieldcode) {
        if (LOG.bePath()) {
            LOG.entering("addSelectField", fieldcode);
        }
        FieldProperties prop = (_tableMetadata != null) ? _tableMetadata.getField(fieldcode) :
                                                          _tupleMetadata.getField(fieldcode);
        // Qualifier fields are skipped without error, so adding one leaves the selection
        // unchanged.
        if(!prop.isQualifier())
            addSelectField(prop.getId());
        if (LOG.bePath()) {
            LOG.exiting("addSelectField");
        }
    }

    public void addSelectField(
        String fieldcode,
        boolean editable) {
        if (LOG.bePath()) {
            LOG.entering("addSelectField", new Object[]{
                                             fieldcode, new Boolean(editable)});
        }
        FieldProperties prop = (_tableMetadata != null) ? _tableMetadata.getField(fieldcode) :
                                                          _tupleMetadata.getField(fieldcode);
        if (!prop.isQualifier())
            addSelectField(prop.getId(), editable);
        if (LOG.bePath()) {
            LOG.exiting("addSelectField");
        }
    }
    
    /**
     * Unlike the adders, this makes no qualifier test; the id for the code is removed whatever
     * kind of field it is.
     */
    public void removeSelectField(String fieldcode) {
        if (LOG.bePath()) {
            LOG.entering("removeSelectField", fieldcode);
        }
        removeSelectField((_tableMetadata != null) ? _tableMetadata.getField(fieldcode).getId() :
                                                     _tupleMetadata.getField(fieldcode).getId());
        if (LOG.bePath()) {
            LOG.exiting("removeSelectField");
        }
    }

    public String[] getSelectFieldCodes() {
        if (LOG.bePath()) {
            LOG.entering("getSelectFieldCodes");
        }
        
        // Calls this class's override, so when nothing was selected the codes of the derived
        // fields are returned; each id is then resolved in the same schema the container uses.
        final  FieldId[] fieldIds = getSelectFields();
        final  String[] fieldCodes = new String[fieldIds.length];
        
        for (int i = 0; i < fieldIds.length; i++) {
            fieldCodes[i] =
                    (_tableMetadata != null) ? _tableMetadata.getField(fieldIds[i]).getCode() :
                                               _tupleMetadata.getField(fieldIds[i]).getCode();
        }
        if (LOG.bePath()) {
            LOG.exiting("getSelectFieldCodes", ArrayLogFormatter.toString(fieldCodes));
        }
        return fieldCodes;
    }

    public void setSelectFieldCodes(String[] fieldcodes) {
        if (LOG.bePath()) {
            LOG.entering("setSelectFieldCodes", ArrayLogFormatter.toString(fieldcodes));
        }
        
        // Replaces the whole selection rather than appending to it; for codes A, Q, B where Q is a
        // qualifier, the base class gets only the ids of A and B.
        final  List fieldIdList = new ArrayList(fieldcodes.length);
        
        for (int i = 0; i < fieldcodes.length; i++) {
            FieldProperties prop =
                (_tableMetadata != null) ? _tableMetadata.getField(fieldcodes[i]) :
                                           _tupleMetadata.getField(fieldcodes[i]);
            if(!prop.isQualifier())
                fieldIdList.add(prop.getId());
        }
        
        setSelectFields(
            (FieldId[])fieldIdList.toArray(new FieldId[fieldIdList.size()]));

        if (LOG.bePath()) {
            LOG.exiting("setSelectFieldCodes");
        }
    }

    public FieldId[] getSelectFields() {
        if (LOG.bePath()) {
            LOG.entering("getSelectFields");
        }
        
        // An empty array from the base class means nothing was selected explicitly; any non-empty
        // selection is returned as it is, and the selection type is ignored.
        FieldId[] fieldIds = super.getSelectFields();
        
        // Without explicit select fields, derive them from the selection type
        if (fieldIds.length == 0) {

            final   List     list = new ArrayList();
            
            FieldProperties prop[] = null;
            switch(_selectionType) {
            // The default label shares the NO_FIELDS branch, so an unknown selection type produces
            // an empty array.
            default:
            case NO_FIELDS:
                break;
            
            case ALL_FIELDS:
                prop = 
                    (_tableMetadata != null) ? _tableMetadata.getFields() :
                                               _tupleMetadata.getFields();
                for (int i = 0; i < prop.length; i++)
                    if(!prop[i].isQualifier())
                        list.add(prop[i].getId());
                break;
                
            // Display fields come only from a table schema, and a tuple definition gets an empty
            // array here. For example, a table whose display fields are Name and Region, with
            // Region a qualifier, yields only the Name id.
            case DISPLAY_FIELDS:
                prop =
                    (_tableMetadata != null) ? _tableMetadata.getDisplayFields() :
                                               new FieldProperties[0];
                for (int i = 0; i < prop.length; i++)
                    if(!prop[i].isQualifier())
                        list.add(prop[i].getId());
                break;    
            }

            // Copies the Object array into a typed FieldId array, because toArray() without an
            // argument returns Object[].
            Object   arr[] = list.toArray();
            fieldIds = new FieldId[arr.length];
            System.arraycopy(arr, 0, fieldIds, 0, arr.length);
        }
        if (LOG.bePath()) {
            LOG.exiting("getSelectFields", ArrayLogFormatter.toString(fieldIds));
        }
        return fieldIds;
    }

    public int getFieldSelectionType() {
        if (LOG.bePath()) {
            LOG.entering("getFieldSelectionType");
        }
        if (LOG.bePath()) {
            LOG.exiting("getFieldSelectionType", new Integer(_selectionType));
        }
        return _selectionType;
    }

    /**
     * The value is stored without validation; it affects getSelectFields only while no select
     * fields are set explicitly.
     */
    public void setFieldSelectionType(int newType) {
        if (LOG.bePath()) {
            LOG.entering("setFieldSelectionType", new Integer(newType));
        }
        this._selectionType = newType;
        if (LOG.bePath()) {
            LOG.exiting("setFieldSelectionType");
        }
    }
}
