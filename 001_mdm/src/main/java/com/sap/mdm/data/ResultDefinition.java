package com.sap.mdm.data;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.data.commands.HierarchyDisplayMode;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.Id;
import com.sap.mdm.ids.ReverseLookupId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * This class defines the items and properties returned in a result set.
 * The container is a table or relationship id, which specifies the
 * type of tuples that are returned in the results.
 */
public class ResultDefinition {
    // class reference resolved lazily for the logger
    static Class resultDefinitionClass;

    /**
     * The class reference is resolved on first use through loadClass, so a failed lookup here
     * stops class initialization with a NoClassDefFoundError.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(resultDefinitionClass == null ? (resultDefinitionClass =
            loadClass("com.sap.mdm.data.ResultDefinition")) : resultDefinitionClass);

    /**
     * All fields. This constant is deprecated.
     */
    public static final int ALL_FIELDS = 1;

    /**
     * Display fields. This constant is deprecated.
     */
    public static final int DISPLAY_FIELDS = 2;

    /**
     * No fields. This constant is deprecated.
     */
    public static final int NO_FIELDS = 3;

    /**
     * Null, or an id whose type is 0 or 24; the constructor rejects any other type.
     */
    private Id _containerId;
    /**
     * Insertion-ordered, so getSelectFields returns fields in the order they were added, and
     * adding one field twice keeps only one entry.
     */
    private Set _selectFields;
    private Set _reverseLookups;
    /**
     * Holds only the fields flagged as filters. Every field added here is also added to
     * _selectFields, and removeSelectField and clearAllSelectFields drop it from both sets.
     */
    private Set _filterByFieldId;

    private boolean _isLoadAttributes;

    /**
     * Defaults to 100; the setter accepts any int without a range check.
     */
    private int _cutoffPriority;
    /**
     * Starts as an empty SortDefinition and is never set to null, because setFieldSortingOrder
     * ignores null. getFieldSortingOrder therefore never returns null.
     */
    private SortDefinition _sorting;

    private boolean _isFilterQualifiedLinks;
    private boolean _isLoadTupleValues;
    private HierarchyDisplayMode _hierDisplayMode;

    // defaults
    {
        _isLoadAttributes = false;
        _cutoffPriority = 100;
        _sorting = new SortDefinition();
        _isFilterQualifiedLinks = false;
        // Field values are loaded unless a caller turns this off; attributes and qualified-link
        // filtering start off.
        _isLoadTupleValues = true;
        _hierDisplayMode = HierarchyDisplayMode.UNIQUE_DISPLAY_VALUE;
    }

    /**
     * Creates a ResultDefinition for requesting results about tuples of the specified table type.
     *
     * @param tableId Specifies the type of tuple to return in the results.
     */
    public ResultDefinition(TableId tableId) {
        // Delegates to the Id constructor, which also performs the type check. A TableId that does
        // not report type 0 is therefore still rejected.
        this((Id)tableId);

        if (LOG.bePath()) {
            LOG.entering("ResultDefinition", tableId);
        }

        if (LOG.bePath()) {
            LOG.exiting("ResultDefinition");
        }
    }

    /**
     * Creates a ResultDefinition for requesting results about tuples
     * of the specified table or relationship.
     *
     * @param relationshipId The container id; null, or an id of table type (0) or relationship type (24).
     */
    public ResultDefinition(Id relationshipId) {
        if (LOG.bePath()) {
            LOG.entering("ResultDefinition", relationshipId);
        }

        // A null container is allowed here, but getTable then returns null as well.
        if ((relationshipId != null) && (relationshipId.getType() != 0)
                && (relationshipId.getType() != 24)) {
            // Thrown before any field is set, so a rejected id leaves no partly built object.
            throw new MdmIllegalArgumentException("APII_MSG_IllegalInputParam", new Object[] { "containerId" });
        }

        _containerId = relationshipId;

        _selectFields = new LinkedHashSet();

        _reverseLookups = new LinkedHashSet();
        // Filter order is not kept, so getFilteredFields may return fields in any order.
        _filterByFieldId = new HashSet();

        if (LOG.bePath()) {
            LOG.exiting("ResultDefinition");
        }
    }

    /**
     * Retrieves the table to be queried.
     *
     * @return The table as a TableId.
     */
    public TableId getTable() {
        if (LOG.bePath()) {
            LOG.entering("getTable");
        }

        if (LOG.bePath()) {
            LOG.exiting("getTable", (TableId)_containerId);
        }

        // The cast fails with ClassCastException when the container is a relationship id; use
        // getContainerId for those.
        return (TableId)_containerId;
    }

    /**
     * Retrieves the TableId or RelationshipId provided to the constructor.
     *
     * @return The table or relationship as an Id.
     */
    public Id getContainerId() {
        if (LOG.bePath()) {
            LOG.entering("getContainerId");
        }

        if (LOG.bePath()) {
            LOG.exiting("getContainerId", _containerId);
        }

        return _containerId;
    }

    /**
     * Requests values for the specified table field.
     *
     * @param fieldId The field for which results are requested.
     */
    public void addSelectField(FieldId fieldId) {
        if (LOG.bePath()) {
            LOG.entering("addSelectField", fieldId);
        }

        // Unlike the two-argument form this does not reject null, so a null entry can end up in
        // the select fields.
        _selectFields.add(fieldId);

        if (LOG.bePath()) {
            LOG.exiting("addSelectField");
        }
    }

    /**
     * Requests values for the specified table field.
     *
     * @param fieldId  The field for which results are requested. Must not be null.
     * @param filterBy If true, the field is also flagged to be usable as a filter.
     */
    public void addSelectField(FieldId fieldId, boolean filterBy) {
        if (LOG.bePath()) {
            LOG.entering("addSelectField", new Object[] { fieldId, new Boolean(filterBy) });
        }

        // Checked before any set is touched, so a null field leaves both sets unchanged.
        if (fieldId == null) {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "fieldId");
        }

        _selectFields.add(fieldId);

        if (filterBy) {
            _filterByFieldId.add(fieldId);
        }

        if (LOG.bePath()) {
            LOG.exiting("addSelectField");
        }
    }

    /**
     * Retrieves all fields that are flagged to be usable as a filter.
     *
     * @return An array of the flagged field ids, or an empty array if there are no such fields.
     */
    public FieldId[] getFilteredFields() {
        if (LOG.bePath()) {
            LOG.entering("getFilteredFields");
        }

        if (LOG.bePath()) {
            LOG.exiting("getFilteredFields",
                    ArrayLogFormatter.toString(
                            (FieldId[])_filterByFieldId.toArray(new FieldId[_filterByFieldId.size()])));
        }

        return (FieldId[])_filterByFieldId.toArray(new FieldId[_filterByFieldId.size()]);
    }

    /**
     * Removes the specified table field from the list of returned values.
     *
     * @param fieldId The field to be removed.
     */
    public void removeSelectField(FieldId fieldId) {
        if (LOG.bePath()) {
            LOG.entering("removeSelectField", fieldId);
        }

        _selectFields.remove(fieldId);

        // A null field is only looked up in the select set and is never removed from the filter
        // set.
        if (fieldId != null) {
            _filterByFieldId.remove(fieldId);
        }

        if (LOG.bePath()) {
            LOG.exiting("removeSelectField");
        }
    }

    /**
     * Retrieves all table fields that have been defined to be returned as part of the results.
     *
     * @return The array of specified FieldIds
     */
    public FieldId[] getSelectFields() {
        if (LOG.bePath()) {
            LOG.entering("getSelectFields");
        }

        if (LOG.bePath()) {
            LOG.exiting("getSelectFields",
                    ArrayLogFormatter.toString((FieldId[])_selectFields.toArray(new FieldId[_selectFields.size()])));
        }

        // Returns a new array each call; changing it does not change this definition.
        return (FieldId[])_selectFields.toArray(new FieldId[_selectFields.size()]);
    }

    /**
     * Assigns all specified table fields to be returned in the results.
     * Any previous specified table fields are removed.
     *
     * @param fields An array of FieldIds for fields to be returned.
     */
    public void setSelectFields(FieldId[] fields) {
        if (LOG.bePath()) {
            LOG.entering("setSelectFields", ArrayLogFormatter.toString(fields));
        }

        // Clearing first also drops every filter flag, so fields passed here are never filters. A
        // null array throws NullPointerException only after this clear, so the old fields are lost
        // anyway.
        clearAllSelectFields();
        // Duplicates in the array collapse into one entry, and array order is kept.
        _selectFields.addAll(Arrays.asList(fields));

        if (LOG.bePath()) {
            LOG.exiting("setSelectFields");
        }
    }

    /**
     * Sets the requesting of values for the specified reverse lookup definition.
     *
     * @param reverseLookupId The reverse lookup ID of interest.
     */
    public void addSelectReverseLookup(ReverseLookupId reverseLookupId) {
        if (LOG.bePath()) {
            LOG.entering("addSelectReverseLookup", reverseLookupId);
        }

        _reverseLookups.add(reverseLookupId);

        if (LOG.bePath()) {
            LOG.exiting("addSelectReverseLookup");
        }
    }

    /**
     * Removes a reverse lookup ID from the requested values.
     *
     * @param reverseLookupId The ReverseLookupId to remove from the ResultDefinition.
     */
    public void removeSelectReverseLookup(ReverseLookupId reverseLookupId) {
        if (LOG.bePath()) {
            LOG.entering("removeSelectReverseLookup", reverseLookupId);
        }

        _reverseLookups.remove(reverseLookupId);

        if (LOG.bePath()) {
            LOG.exiting("removeSelectReverseLookup");
        }
    }

    /**
     * Retrieves the reverse lookup fields that have been flagged to be returned as part of the results.
     *
     * @return The array of ReverseLookupIds to be returned in the results, or an empty array.
     */
    public ReverseLookupId[] getSelectedReverseLookups() {
        if (LOG.bePath()) {
            LOG.entering("getSelectedReverseLookups");
        }

        if (LOG.bePath()) {
            LOG.exiting("getSelectedReverseLookups",
                    ArrayLogFormatter.toString((ReverseLookupId[])_reverseLookups.toArray(new ReverseLookupId[0])));
        }

        // A zero-length template makes toArray allocate an array of the right size.
        return (ReverseLookupId[])_reverseLookups.toArray(new ReverseLookupId[0]);
    }

    /**
     * Sets the specified reverse lookup fields to be returned as part of the results.
     * Any previously specified reverse lookups are removed.
     *
     * @param reverseLookup The array of ReverseLookupIds to be returned in the results.
     */
    public void setSelectedReverseLookups(ReverseLookupId[] reverseLookup) {
        if (LOG.bePath()) {
            LOG.entering("setSelectedReverseLookups", ArrayLogFormatter.toString(reverseLookup));
        }

        // As with setSelectFields, a null array throws only after the old lookups have been
        // cleared.
        _reverseLookups.clear();
        _reverseLookups.addAll(Arrays.asList(reverseLookup));

        if (LOG.bePath()) {
            LOG.exiting("setSelectedReverseLookups");
        }
    }

    /**
     * No longer supported; always throws an MdmRuntimeException.
     *
     * @return Never returns normally.
     * @deprecated No longer supported.
     */
    public int getFieldSelectionType() {
        if (LOG.bePath()) {
            LOG.entering("getFieldSelectionType");
        }

        // Throws on every call, after the entry trace is logged and without a matching exit trace.
        throw new MdmRuntimeException("APII_MSG_DeprecatedMethod", "getFieldSelectionType");
    }

    /**
     * No longer supported; always throws an MdmRuntimeException.
     *
     * @param selectionType Ignored.
     * @deprecated No longer supported.
     */
    public void setFieldSelectionType(int selectionType) {
        if (LOG.bePath()) {
            LOG.entering("setFieldSelectionType", new Integer(selectionType));
        }

        throw new MdmRuntimeException("APII_MSG_DeprecatedMethod", "setFieldSelectionType");
    }

    /**
     * Removes all select fields, including those flagged as filters.
     */
    public void clearAllSelectFields() {
        if (LOG.bePath()) {
            LOG.entering("clearAllSelectFields");
        }

        _selectFields.clear();
        _filterByFieldId.clear();

        if (LOG.bePath()) {
            LOG.exiting("clearAllSelectFields");
        }
    }

    /**
     * Specifies whether to load attributes.
     *
     * @return true if attribute values should be loaded.
     */
    public boolean isLoadAttributes() {
        if (LOG.bePath()) {
            LOG.entering("isLoadAttributes");
        }

        if (LOG.bePath()) {
            LOG.exiting("isLoadAttributes", new Boolean(_isLoadAttributes));
        }

        return _isLoadAttributes;
    }

    /**
     * Sets whether to load the attribute definitions and values for the requested tuples.
     *
     * @param isLoadAttributes Flag to indicate if to load the attribute definitions and values.
     */
    public void setLoadAttributes(boolean isLoadAttributes) {
        if (LOG.bePath()) {
            LOG.entering("setLoadAttributes", new Boolean(isLoadAttributes));
        }

        _isLoadAttributes = isLoadAttributes;

        if (LOG.bePath()) {
            LOG.exiting("setLoadAttributes");
        }
    }

    /**
     * Retrieves the cutoff priority.
     *
     * @return An int for the cutoff priority.
     */
    public int getCutoffPiority() {
        // The method name is misspelled and the setter is spelled differently, so callers must use
        // both names as they stand.
        if (LOG.bePath()) {
            LOG.entering("getCutoffPiority");
        }

        if (LOG.bePath()) {
            LOG.exiting("getCutoffPiority", new Integer(_cutoffPriority));
        }

        return _cutoffPriority;
    }

    /**
     * Sets the cutoff priority.
     *
     * @param cutoffPriority An int for the cutoff priority.
     */
    public void setCutoffPriority(int cutoffPriority) {
        if (LOG.bePath()) {
            LOG.entering("setCutoffPriority", new Integer(cutoffPriority));
        }

        _cutoffPriority = cutoffPriority;

        if (LOG.bePath()) {
            LOG.exiting("setCutoffPriority");
        }
    }

    /**
     * Retrieves the sort order for all fields set for the query.
     *
     * @return A SortDefinition object.
     */
    public SortDefinition getFieldSortingOrder() {
        if (LOG.bePath()) {
            LOG.entering("getFieldSortingOrder");
        }

        if (LOG.bePath()) {
            LOG.exiting("getFieldSortingOrder", _sorting);
        }

        return _sorting;
    }

    /**
     * Sets the sort order on specified fields for the query.
     *
     * @param sortOrder The definition of fields to sort on and the order in which to sort. If null, no effect.
     */
    public void setFieldSortingOrder(SortDefinition sortOrder) {
        if (LOG.bePath()) {
            LOG.entering("setFieldSortingOrder", sortOrder);
        }

        // Null is ignored rather than stored, which keeps the invariant that _sorting is never
        // null.
        if (sortOrder != null) {
            // Stores the caller's object, not a copy, so later changes the caller makes to it
            // affect this definition.
            _sorting = sortOrder;
        }

        if (LOG.bePath()) {
            LOG.exiting("setFieldSortingOrder");
        }
    }

    /**
     * Determines whether qualified links are filtered.
     *
     * @return true if qualified links are filtered.
     */
    public boolean isFilterQualifiedLinks() {
        if (LOG.bePath()) {
            LOG.entering("isFilterQualifiedLinks");
        }

        if (LOG.bePath()) {
            LOG.exiting("isFilterQualifiedLinks", new Boolean(_isFilterQualifiedLinks));
        }

        return _isFilterQualifiedLinks;
    }

    /**
     * Controls whether qualified links are filtered.
     *
     * @param isFilterQualifiedLinks Flag to control qualified link filtering.
     */
    public void setFilterQualifiedLinks(boolean isFilterQualifiedLinks) {
        if (LOG.bePath()) {
            LOG.entering("setFilterQualifiedLinks", new Boolean(isFilterQualifiedLinks));
        }

        _isFilterQualifiedLinks = isFilterQualifiedLinks;

        if (LOG.bePath()) {
            LOG.exiting("setFilterQualifiedLinks");
        }
    }

    /**
     * Determines whether field values are to be loaded for the tuples.
     *
     * @return true if tuple values are to be loaded.
     */
    public boolean isLoadTupleValues() {
        if (LOG.bePath()) {
            LOG.entering("isLoadTupleValues");
        }

        if (LOG.bePath()) {
            LOG.exiting("isLoadTupleValues", new Boolean(_isLoadTupleValues));
        }

        return _isLoadTupleValues;
    }

    /**
     * Sets whether to load field values for the tuples.
     *
     * @param isLoadTupleValues Flag to control value retrieval.
     */
    public void setIsLoadTupleValues(boolean isLoadTupleValues) {
        if (LOG.bePath()) {
            LOG.entering("setIsLoadTupleValues", new Boolean(isLoadTupleValues));
        }

        _isLoadTupleValues = isLoadTupleValues;

        if (LOG.bePath()) {
            LOG.exiting("setIsLoadTupleValues");
        }
    }

    /**
     * Sets the hierarchy display mode.
     *
     * @param displayMode The hierarchy display mode. If null, no effect.
     */
    public void setHierarchyDisplayMode(HierarchyDisplayMode displayMode) {
        if (LOG.bePath()) {
            LOG.entering("setHierarchyDisplayMode", displayMode);
        }

        // Null is ignored, so the mode always keeps a value and defaults to UNIQUE_DISPLAY_VALUE.
        if (displayMode != null) {
            _hierDisplayMode = displayMode;
        }

        if (LOG.bePath()) {
            LOG.exiting("setHierarchyDisplayMode");
        }
    }

    /**
     * Retrieves the hierarchy display mode.
     *
     * @return The hierarchy display mode.
     */
    public HierarchyDisplayMode getHierarchyDisplayMode() {
        if (LOG.bePath()) {
            LOG.entering("getHierarchyDisplayMode");
        }

        if (LOG.bePath()) {
            LOG.exiting("getHierarchyDisplayMode", _hierDisplayMode);
        }

        return _hierDisplayMode;
    }

    /**
     * Turns the checked ClassNotFoundException into an Error, so the static logger initializer
     * needs no try block.
     */
    static Class loadClass(String name) {
        try {
            Class c = Class.forName(name);

            return c;
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
