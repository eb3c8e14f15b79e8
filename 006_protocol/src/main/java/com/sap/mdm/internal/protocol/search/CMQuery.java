/*
 * Holds the full description of a search query (data table id, field list, criteria, mask and
 * named-search ids, keyword searches, tokens, sort settings and several flags) and moves it
 * between instances and an Archive. Every constructor first gives each reference field an empty
 * array or a fresh helper object. The copy constructor and clone() then route through Copy, which
 * passes each array and nested object through CloneHelper instead of sharing it. Store writes the
 * fields in a fixed order and Load reads them back in the same order, so those two lists must
 * change together. IsEmpty and GetTableId derive summary answers from the current fields, while
 * the plain getters and setters pass array references in and out as they are.
 */
package com.sap.mdm.internal.protocol.search;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.manual.support.CatMgrToken;
import com.sap.mdm.internal.protocol.schema.CMFieldInfo;

/**
 * Every field is public as well as reachable through its getter and setter, so outside code can
 * change a query without going through any method here.
 */
public class CMQuery extends Archivable implements Cloneable
{
    
    /**
     * Gives each reference field an empty array or a new default object, so the length checks in
     * IsEmpty and GetTableId start from zero rather than from null. Only the no-arg constructor
     * calls it; the other two constructors repeat the same assignments inline.
     */
    private void InitVars()
    {
        m_fields = new CMFieldInfo[0];
        m_criteria = new CMCriteria[0];
        m_maskIds = new int[0];
        m_namedSearchIds = new int[0];
        m_keyWords = new StringSearch[0];
        m_keywordRecursionInfo = new KeywordRecursionInfo();
        m_tokens = new CatMgrToken[0];
        m_workflowQueryInfo = new WorkflowQueryInfo();
    }

    /**
     * Starts from the empty defaults and then lets Copy overwrite every field from cmquery. A null
     * or non-CMQuery argument fails Copy's instanceof check and throws IllegalArgumentException.
     */
    public CMQuery(CMQuery cmquery)
    {
        m_fields = new CMFieldInfo[0];
        m_criteria = new CMCriteria[0];
        m_maskIds = new int[0];
        m_namedSearchIds = new int[0];
        m_keyWords = new StringSearch[0];
        m_keywordRecursionInfo = new KeywordRecursionInfo();
        m_tokens = new CatMgrToken[0];
        m_workflowQueryInfo = new WorkflowQueryInfo();
        Copy(cmquery);
    }

    /**
     * Scalars are stored as given, while each array and the two nested objects go through
     * CloneHelper rather than being stored directly, unlike the setters below. The defaults
     * assigned first are replaced by the parameter values.
     */
    public CMQuery(int dataTableId, CMFieldInfo fields[], CMCriteria criteria[], int maskIds[], boolean combineMasksWithAND, int namedSearchIds[], boolean combineNamedSearchWithAND, StringSearch keyWords[], int searchCombinationType, int sortFieldId, boolean sortAscending, boolean sortExpandedLookup,
            boolean freeFormLimitsPickLists, KeywordRecursionInfo keywordRecursionInfo, CatMgrToken tokens[], boolean addApplicationNulls, WorkflowQueryInfo workflowQueryInfo, int checkOutSearchType, boolean expressionIsFalse, boolean excludeInternalLeaves)
    {
        m_fields = new CMFieldInfo[0];
        m_criteria = new CMCriteria[0];
        m_maskIds = new int[0];
        m_namedSearchIds = new int[0];
        m_keyWords = new StringSearch[0];
        m_keywordRecursionInfo = new KeywordRecursionInfo();
        m_tokens = new CatMgrToken[0];
        m_workflowQueryInfo = new WorkflowQueryInfo();
        m_dataTableId = dataTableId;
        // The Class argument comes from a static cache field; if that field is still null,
        // loadClass resolves the class once by name and stores it there. The same pattern repeats
        // for every typed array or object below and in Copy and Load.
        m_fields = (CMFieldInfo[])CloneHelper.cloneArray(fields, class$com$sap$mdm$internal$protocol$schema$CMFieldInfo != null ? class$com$sap$mdm$internal$protocol$schema$CMFieldInfo : (class$com$sap$mdm$internal$protocol$schema$CMFieldInfo = loadClass("com.sap.mdm.internal.protocol.schema.CMFieldInfo")));
        m_criteria = (CMCriteria[])CloneHelper.cloneArray(criteria, class$com$sap$mdm$internal$protocol$search$CMCriteria != null ? class$com$sap$mdm$internal$protocol$search$CMCriteria : (class$com$sap$mdm$internal$protocol$search$CMCriteria = loadClass("com.sap.mdm.internal.protocol.search.CMCriteria")));
        m_maskIds = CloneHelper.cloneIntArray(maskIds);
        m_combineMasksWithAND = combineMasksWithAND;
        m_namedSearchIds = CloneHelper.cloneIntArray(namedSearchIds);
        m_combineNamedSearchWithAND = combineNamedSearchWithAND;
        m_keyWords = (StringSearch[])CloneHelper.cloneArray(keyWords, class$com$sap$mdm$internal$protocol$search$StringSearch != null ? class$com$sap$mdm$internal$protocol$search$StringSearch : (class$com$sap$mdm$internal$protocol$search$StringSearch = loadClass("com.sap.mdm.internal.protocol.search.StringSearch")));
        m_searchCombinationType = searchCombinationType;
        m_sortFieldId = sortFieldId;
        m_sortAscending = sortAscending;
        m_sortExpandedLookup = sortExpandedLookup;
        m_freeFormLimitsPickLists = freeFormLimitsPickLists;
        m_keywordRecursionInfo = (KeywordRecursionInfo)CloneHelper.clone(keywordRecursionInfo, class$com$sap$mdm$internal$protocol$search$KeywordRecursionInfo != null ? class$com$sap$mdm$internal$protocol$search$KeywordRecursionInfo : (class$com$sap$mdm$internal$protocol$search$KeywordRecursionInfo = loadClass("com.sap.mdm.internal.protocol.search.KeywordRecursionInfo")));
        m_tokens = (CatMgrToken[])CloneHelper.cloneArray(tokens, class$com$sap$mdm$internal$protocol$manual$support$CatMgrToken != null ? class$com$sap$mdm$internal$protocol$manual$support$CatMgrToken : (class$com$sap$mdm$internal$protocol$manual$support$CatMgrToken = loadClass("com.sap.mdm.internal.protocol.manual.support.CatMgrToken")));
        m_addApplicationNulls = addApplicationNulls;
        m_workflowQueryInfo = (WorkflowQueryInfo)CloneHelper.clone(workflowQueryInfo, class$com$sap$mdm$internal$protocol$search$WorkflowQueryInfo != null ? class$com$sap$mdm$internal$protocol$search$WorkflowQueryInfo : (class$com$sap$mdm$internal$protocol$search$WorkflowQueryInfo = loadClass("com.sap.mdm.internal.protocol.search.WorkflowQueryInfo")));
        m_checkOutSearchType = checkOutSearchType;
        m_expressionIsFalse = expressionIsFalse;
        m_excludeInternalLeaves = excludeInternalLeaves;
    }

    public int getDataTableId()
    {
        return m_dataTableId;
    }

    public void setDataTableId(int dataTableId)
    {
        m_dataTableId = dataTableId;
    }

    /**
     * Returns the live array, so writing into its elements changes this query.
     */
    public CMFieldInfo[] getFields()
    {
        return m_fields;
    }

    /**
     * Stores the caller's array reference without copying it. A null here would make GetTableId
     * throw on .length whenever the data table id is -1.
     */
    public void setFields(CMFieldInfo fields[])
    {
        m_fields = fields;
    }

    public CMCriteria[] getCriteria()
    {
        return m_criteria;
    }

    /**
     * A null array would make IsEmpty throw on .length, because criteria are checked first there.
     */
    public void setCriteria(CMCriteria criteria[])
    {
        m_criteria = criteria;
    }

    public int[] getMaskIds()
    {
        return m_maskIds;
    }

    /**
     * IsEmpty counts these ids unless it is called with ignoreMasks set.
     */
    public void setMaskIds(int maskIds[])
    {
        m_maskIds = maskIds;
    }

    public boolean getCombineMasksWithAND()
    {
        return m_combineMasksWithAND;
    }

    /**
     * Defaults to false in the no-arg constructor, while the named-search counterpart below
     * defaults to true.
     */
    public void setCombineMasksWithAND(boolean combineMasksWithAND)
    {
        m_combineMasksWithAND = combineMasksWithAND;
    }

    public int[] getNamedSearchIds()
    {
        return m_namedSearchIds;
    }

    /**
     * These ids count towards IsEmpty regardless of its argument.
     */
    public void setNamedSearchIds(int namedSearchIds[])
    {
        m_namedSearchIds = namedSearchIds;
    }

    public boolean getCombineNamedSearchWithAND()
    {
        return m_combineNamedSearchWithAND;
    }

    public void setCombineNamedSearchWithAND(boolean combineNamedSearchWithAND)
    {
        m_combineNamedSearchWithAND = combineNamedSearchWithAND;
    }

    public StringSearch[] getKeyWords()
    {
        return m_keyWords;
    }

    /**
     * Keyword searches count towards IsEmpty, and a null array would make it throw.
     */
    public void setKeyWords(StringSearch keyWords[])
    {
        m_keyWords = keyWords;
    }

    public int getSearchCombinationType()
    {
        return m_searchCombinationType;
    }

    /**
     * The constants below bound this value to 1..3, and the no-arg constructor starts it at 1, but
     * this setter stores any int without checking the range.
     */
    public void setSearchCombinationType(int searchCombinationType)
    {
        m_searchCombinationType = searchCombinationType;
    }

    public int getSortFieldId()
    {
        return m_sortFieldId;
    }

    /**
     * A value of -1 (NO_SORT) is the default from the no-arg constructor.
     */
    public void setSortFieldId(int sortFieldId)
    {
        m_sortFieldId = sortFieldId;
    }

    public boolean getSortAscending()
    {
        return m_sortAscending;
    }

    /**
     * The no-arg constructor defaults both this and the expanded-lookup sort flag to true.
     */
    public void setSortAscending(boolean sortAscending)
    {
        m_sortAscending = sortAscending;
    }

    public boolean getSortExpandedLookup()
    {
        return m_sortExpandedLookup;
    }

    public void setSortExpandedLookup(boolean sortExpandedLookup)
    {
        m_sortExpandedLookup = sortExpandedLookup;
    }

    public boolean getFreeFormLimitsPickLists()
    {
        return m_freeFormLimitsPickLists;
    }

    public void setFreeFormLimitsPickLists(boolean freeFormLimitsPickLists)
    {
        m_freeFormLimitsPickLists = freeFormLimitsPickLists;
    }

    public KeywordRecursionInfo getKeywordRecursionInfo()
    {
        return m_keywordRecursionInfo;
    }

    /**
     * Stores the reference as given. The no-arg constructor writes m_keywordRecursionType directly
     * into the object held here.
     */
    public void setKeywordRecursionInfo(KeywordRecursionInfo keywordRecursionInfo)
    {
        m_keywordRecursionInfo = keywordRecursionInfo;
    }

    public CatMgrToken[] getTokens()
    {
        return m_tokens;
    }

    /**
     * Tokens count towards IsEmpty, and a null array would make it throw.
     */
    public void setTokens(CatMgrToken tokens[])
    {
        m_tokens = tokens;
    }

    public boolean getAddApplicationNulls()
    {
        return m_addApplicationNulls;
    }

    public void setAddApplicationNulls(boolean addApplicationNulls)
    {
        m_addApplicationNulls = addApplicationNulls;
    }

    public WorkflowQueryInfo getWorkflowQueryInfo()
    {
        return m_workflowQueryInfo;
    }

    /**
     * Stored by reference. Copy and the full constructor go through CloneHelper instead.
     */
    public void setWorkflowQueryInfo(WorkflowQueryInfo workflowQueryInfo)
    {
        m_workflowQueryInfo = workflowQueryInfo;
    }

    public int getCheckOutSearchType()
    {
        return m_checkOutSearchType;
    }

    /**
     * Defaults to 0 in the no-arg constructor and is otherwise stored unchecked.
     */
    public void setCheckOutSearchType(int checkOutSearchType)
    {
        m_checkOutSearchType = checkOutSearchType;
    }

    public boolean getExpressionIsFalse()
    {
        return m_expressionIsFalse;
    }

    public void setExpressionIsFalse(boolean expressionIsFalse)
    {
        m_expressionIsFalse = expressionIsFalse;
    }

    public boolean getExcludeInternalLeaves()
    {
        return m_excludeInternalLeaves;
    }

    public void setExcludeInternalLeaves(boolean excludeInternalLeaves)
    {
        m_excludeInternalLeaves = excludeInternalLeaves;
    }

    /**
     * Replaces every field of this query with the values from archivable. Scalars are copied by
     * value, and arrays and nested objects go through CloneHelper. The type check comes before any
     * assignment, so a rejected argument, null included, leaves this query unchanged.
     */
    public void Copy(Archivable archivable)
    {
        if (archivable instanceof CMQuery)
        {
            CMQuery cmquery = (CMQuery)archivable;
            m_dataTableId = cmquery.m_dataTableId;
            m_fields = (CMFieldInfo[])CloneHelper.cloneArray(cmquery.m_fields, class$com$sap$mdm$internal$protocol$schema$CMFieldInfo != null ? class$com$sap$mdm$internal$protocol$schema$CMFieldInfo : (class$com$sap$mdm$internal$protocol$schema$CMFieldInfo = loadClass("com.sap.mdm.internal.protocol.schema.CMFieldInfo")));
            m_criteria = (CMCriteria[])CloneHelper.cloneArray(cmquery.m_criteria, class$com$sap$mdm$internal$protocol$search$CMCriteria != null ? class$com$sap$mdm$internal$protocol$search$CMCriteria : (class$com$sap$mdm$internal$protocol$search$CMCriteria = loadClass("com.sap.mdm.internal.protocol.search.CMCriteria")));
            m_maskIds = CloneHelper.cloneIntArray(cmquery.m_maskIds);
            m_combineMasksWithAND = cmquery.m_combineMasksWithAND;
            m_namedSearchIds = CloneHelper.cloneIntArray(cmquery.m_namedSearchIds);
            m_combineNamedSearchWithAND = cmquery.m_combineNamedSearchWithAND;
            m_keyWords = (StringSearch[])CloneHelper.cloneArray(cmquery.m_keyWords, class$com$sap$mdm$internal$protocol$search$StringSearch != null ? class$com$sap$mdm$internal$protocol$search$StringSearch : (class$com$sap$mdm$internal$protocol$search$StringSearch = loadClass("com.sap.mdm.internal.protocol.search.StringSearch")));
            m_searchCombinationType = cmquery.m_searchCombinationType;
            m_sortFieldId = cmquery.m_sortFieldId;
            m_sortAscending = cmquery.m_sortAscending;
            m_sortExpandedLookup = cmquery.m_sortExpandedLookup;
            m_freeFormLimitsPickLists = cmquery.m_freeFormLimitsPickLists;
            m_keywordRecursionInfo = (KeywordRecursionInfo)CloneHelper.clone(cmquery.m_keywordRecursionInfo, class$com$sap$mdm$internal$protocol$search$KeywordRecursionInfo != null ? class$com$sap$mdm$internal$protocol$search$KeywordRecursionInfo : (class$com$sap$mdm$internal$protocol$search$KeywordRecursionInfo = loadClass("com.sap.mdm.internal.protocol.search.KeywordRecursionInfo")));
            m_tokens = (CatMgrToken[])CloneHelper.cloneArray(cmquery.m_tokens, class$com$sap$mdm$internal$protocol$manual$support$CatMgrToken != null ? class$com$sap$mdm$internal$protocol$manual$support$CatMgrToken : (class$com$sap$mdm$internal$protocol$manual$support$CatMgrToken = loadClass("com.sap.mdm.internal.protocol.manual.support.CatMgrToken")));
            m_addApplicationNulls = cmquery.m_addApplicationNulls;
            m_workflowQueryInfo = (WorkflowQueryInfo)CloneHelper.clone(cmquery.m_workflowQueryInfo, class$com$sap$mdm$internal$protocol$search$WorkflowQueryInfo != null ? class$com$sap$mdm$internal$protocol$search$WorkflowQueryInfo : (class$com$sap$mdm$internal$protocol$search$WorkflowQueryInfo = loadClass("com.sap.mdm.internal.protocol.search.WorkflowQueryInfo")));
            m_checkOutSearchType = cmquery.m_checkOutSearchType;
            m_expressionIsFalse = cmquery.m_expressionIsFalse;
            m_excludeInternalLeaves = cmquery.m_excludeInternalLeaves;
        } else
        {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    /**
     * Builds the result through the no-arg constructor, so defaults are set first, and then lets
     * Copy overwrite every field. super.clone() is never called, and callers must cast the
     * returned Object.
     */
    public Object clone()
    {
        CMQuery cmquery = new CMQuery();
        cmquery.Copy(this);
        return cmquery;
    }

    /**
     * Load reads these values back with no field keys, so adding, removing or reordering a field
     * here needs the same change at the same position in Load. Otherwise every later value is read
     * into the wrong field.
     */
    public void Store(Archive archive)
    {
        // Rejects an archive in the wrong mode before anything is written.
        if (!archive.IsStoring())
            throw new RuntimeException("Archive is not for storing");
        archive.StoreInt(m_dataTableId);
        archive.StoreArray(m_fields);
        archive.StoreArray(m_criteria);
        archive.StoreIntArray(m_maskIds);
        archive.StoreBoolean(m_combineMasksWithAND);
        archive.StoreIntArray(m_namedSearchIds);
        archive.StoreBoolean(m_combineNamedSearchWithAND);
        archive.StoreArray(m_keyWords);
        archive.StoreInt(m_searchCombinationType);
        archive.StoreInt(m_sortFieldId);
        archive.StoreBoolean(m_sortAscending);
        archive.StoreBoolean(m_sortExpandedLookup);
        archive.StoreBoolean(m_freeFormLimitsPickLists);
        // The two nested objects are written whole with Store, and Load reads them back with
        // archive.Load given their class.
        archive.Store(m_keywordRecursionInfo);
        archive.StoreArray(m_tokens);
        archive.StoreBoolean(m_addApplicationNulls);
        archive.Store(m_workflowQueryInfo);
        archive.StoreInt(m_checkOutSearchType);
        archive.StoreBoolean(m_expressionIsFalse);
        archive.StoreBoolean(m_excludeInternalLeaves);
    }

    /**
     * Each array and nested object is replaced with whatever the archive returns for the element
     * class it is given. The scalars are read in exactly the order Store wrote them.
     */
    public void Load(Archive archive)
    {
        // Rejects an archive in the wrong mode before any field is overwritten.
        if (!archive.IsLoading())
            throw new RuntimeException("Archive is not for loading");
        m_dataTableId = archive.LoadInt();
        m_fields = (CMFieldInfo[])archive.LoadArray(class$com$sap$mdm$internal$protocol$schema$CMFieldInfo != null ? class$com$sap$mdm$internal$protocol$schema$CMFieldInfo : (class$com$sap$mdm$internal$protocol$schema$CMFieldInfo = loadClass("com.sap.mdm.internal.protocol.schema.CMFieldInfo")));
        m_criteria = (CMCriteria[])archive.LoadArray(class$com$sap$mdm$internal$protocol$search$CMCriteria != null ? class$com$sap$mdm$internal$protocol$search$CMCriteria : (class$com$sap$mdm$internal$protocol$search$CMCriteria = loadClass("com.sap.mdm.internal.protocol.search.CMCriteria")));
        m_maskIds = archive.LoadIntArray();
        m_combineMasksWithAND = archive.LoadBoolean();
        m_namedSearchIds = archive.LoadIntArray();
        m_combineNamedSearchWithAND = archive.LoadBoolean();
        m_keyWords = (StringSearch[])archive.LoadArray(class$com$sap$mdm$internal$protocol$search$StringSearch != null ? class$com$sap$mdm$internal$protocol$search$StringSearch : (class$com$sap$mdm$internal$protocol$search$StringSearch = loadClass("com.sap.mdm.internal.protocol.search.StringSearch")));
        m_searchCombinationType = archive.LoadInt();
        m_sortFieldId = archive.LoadInt();
        m_sortAscending = archive.LoadBoolean();
        m_sortExpandedLookup = archive.LoadBoolean();
        m_freeFormLimitsPickLists = archive.LoadBoolean();
        m_keywordRecursionInfo = (KeywordRecursionInfo)archive.Load(class$com$sap$mdm$internal$protocol$search$KeywordRecursionInfo != null ? class$com$sap$mdm$internal$protocol$search$KeywordRecursionInfo : (class$com$sap$mdm$internal$protocol$search$KeywordRecursionInfo = loadClass("com.sap.mdm.internal.protocol.search.KeywordRecursionInfo")));
        m_tokens = (CatMgrToken[])archive.LoadArray(class$com$sap$mdm$internal$protocol$manual$support$CatMgrToken != null ? class$com$sap$mdm$internal$protocol$manual$support$CatMgrToken : (class$com$sap$mdm$internal$protocol$manual$support$CatMgrToken = loadClass("com.sap.mdm.internal.protocol.manual.support.CatMgrToken")));
        m_addApplicationNulls = archive.LoadBoolean();
        m_workflowQueryInfo = (WorkflowQueryInfo)archive.Load(class$com$sap$mdm$internal$protocol$search$WorkflowQueryInfo != null ? class$com$sap$mdm$internal$protocol$search$WorkflowQueryInfo : (class$com$sap$mdm$internal$protocol$search$WorkflowQueryInfo = loadClass("com.sap.mdm.internal.protocol.search.WorkflowQueryInfo")));
        m_checkOutSearchType = archive.LoadInt();
        m_expressionIsFalse = archive.LoadBoolean();
        m_excludeInternalLeaves = archive.LoadBoolean();
    }

    /**
     * Sets the defaults for a new query. For example, a fresh instance gives IsEmpty(false) true
     * and GetTableId -1, because the data table id is -1 and the field list is empty.
     */
    public CMQuery()
    {
        InitVars();
        m_dataTableId = -1;
        m_searchCombinationType = 1;
        m_freeFormLimitsPickLists = false;
        m_sortFieldId = -1;
        m_sortAscending = true;
        m_sortExpandedLookup = true;
        // Writes into the object that InitVars just created, so InitVars must run first or this
        // line throws NullPointerException.
        m_keywordRecursionInfo.m_keywordRecursionType = 0;
        m_addApplicationNulls = false;
        m_combineMasksWithAND = false;
        m_checkOutSearchType = 0;
        m_expressionIsFalse = false;
        m_excludeInternalLeaves = false;
        m_combineNamedSearchWithAND = true;
    }

    // When ignoreMasks is set, mask ids do not count towards the query being non-empty.
    public boolean IsEmpty(boolean ignoreMasks)
    {
        // Fields, sort settings and flags never affect the result. For example, a query whose only
        // content is maskIds {5} gives IsEmpty(true) true but IsEmpty(false) false.
        return m_criteria.length == 0 && (ignoreMasks || m_maskIds.length == 0) && m_keyWords.length == 0 && m_tokens.length == 0 && m_namedSearchIds.length == 0;
    }

    /**
     * An explicit data table id wins; otherwise the table of the first field is used. For example,
     * id 3 returns 3 whatever the fields are, id -1 with fields[0].m_tableId 7 returns 7, and id
     * -1 with no fields returns -1.
     */
    public int GetTableId()
    {
        if (m_dataTableId == -1)
        {
            if (m_fields.length > 0)
                return m_fields[0].m_tableId;
        } else
        {
            return m_dataTableId;
        }
        // Reached only when the data table id is -1 and the field list is empty.
        return -1;
    }

    // Resolves the class objects cached in the static class fields below.
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException classnotfoundexception)
        {
            // A missing class is turned into NoClassDefFoundError, an Error carrying the original
            // message, so callers don't have to declare or catch ClassNotFoundException.
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * A value of -1 (NOT_A_DATA_TABLE_QUERY) makes GetTableId fall back to the first field's
     * table.
     */
    public int m_dataTableId;
    /**
     * The first element's m_tableId supplies GetTableId's answer when no data table id is set.
     */
    public CMFieldInfo m_fields[];
    public CMCriteria m_criteria[];
    public int m_maskIds[];
    public boolean m_combineMasksWithAND;
    public int m_namedSearchIds[];
    public boolean m_combineNamedSearchWithAND;
    public StringSearch m_keyWords[];
    /**
     * Expected to lie between FirstSearchCombinationType and LastSearchCombinationType, but no
     * method here enforces that.
     */
    public int m_searchCombinationType;
    public int m_sortFieldId;
    public boolean m_sortAscending;
    public boolean m_sortExpandedLookup;
    public boolean m_freeFormLimitsPickLists;
    public KeywordRecursionInfo m_keywordRecursionInfo;
    public CatMgrToken m_tokens[];
    public boolean m_addApplicationNulls;
    public WorkflowQueryInfo m_workflowQueryInfo;
    public int m_checkOutSearchType;
    public boolean m_expressionIsFalse;
    public boolean m_excludeInternalLeaves;
    /**
     * Used as the default for m_dataTableId and as the value GetTableId tests for and returns.
     */
    public static final int NOT_A_DATA_TABLE_QUERY = -1;
    public static final int NO_SORT = -1;
    /**
     * These bounds give the range 1..3, and StandardA2iSearch shares the lower bound, which the
     * no-arg constructor uses as its default.
     */
    public static final int FirstSearchCombinationType = 1;
    public static final int StandardA2iSearch = 1;
    public static final int GlobalOrSearch = 2;
    public static final int GlobalAndSearch = 3;
    public static final int LastSearchCombinationType = 3;
    /**
     * Each cache is null until first needed, then filled by loadClass and shared by every instance
     * from then on.
     */
    static Class class$com$sap$mdm$internal$protocol$schema$CMFieldInfo;
    static Class class$com$sap$mdm$internal$protocol$search$CMCriteria;
    static Class class$com$sap$mdm$internal$protocol$search$StringSearch;
    static Class class$com$sap$mdm$internal$protocol$search$KeywordRecursionInfo;
    static Class class$com$sap$mdm$internal$protocol$manual$support$CatMgrToken;
    static Class class$com$sap$mdm$internal$protocol$search$WorkflowQueryInfo;
}
