/*
 * Holds the parameters of one record search in public fields and can copy them deeply, write them
 * into an Archive, or read them back. The no-argument constructor and InitVars give every array
 * field an empty array and set the defaults. The full constructor and Copy then replace those
 * fields with copies made by CloneHelper. Store and Load walk the fields in one fixed order, so
 * the two must change together. Element classes passed to CloneHelper and Archive are looked up by
 * name once and then cached in static fields.
 */
package com.sap.mdm.internal.protocol.resultset;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.manual.support.CatMgrToken;
import com.sap.mdm.internal.protocol.search.CMCriteria;
import com.sap.mdm.internal.protocol.search.KeywordRecursionInfo;
import com.sap.mdm.internal.protocol.search.StringSearch;

/**
 * Cloneable is declared, but clone builds its result through the no-argument constructor and Copy
 * instead of Object.clone, so the copy gets its own arrays rather than shared ones.
 */
public class SearchRequest extends Archivable implements Cloneable {

    /**
     * Gives each array field a zero-length array and the keyword recursion info a fresh object, so
     * a default request holds no null there. Scalar fields are left to the caller.
     */
    private void InitVars()

    {
        m_criteria = new CMCriteria[0];
        m_filteringCriteria = new CMCriteria[0][0];
        m_maskIds = new int[0];
        m_namedSearchIds = new int[0];
        m_keyWords = new StringSearch[0];
        m_keywordRecursionInfo = new KeywordRecursionInfo();
        m_tokens = new CatMgrToken[0];
    }

    /**
     * Sets the same empty defaults as InitVars, then Copy replaces every field from src. A null
     * src fails the instanceof check in Copy and ends in IllegalArgumentException.
     */
    public SearchRequest(SearchRequest src)

    {
        m_criteria = new CMCriteria[0];
        m_filteringCriteria = new CMCriteria[0][0];
        m_maskIds = new int[0];
        m_namedSearchIds = new int[0];
        m_keyWords = new StringSearch[0];
        m_keywordRecursionInfo = new KeywordRecursionInfo();
        m_tokens = new CatMgrToken[0];
        Copy(src);
    }

    /**
     * Builds a request from every field at once. Arrays and the recursion info pass through
     * CloneHelper, so later writes into the caller's arrays do not reach this request. The empty
     * defaults set first are overwritten for every reference field.
     */
    public SearchRequest(int searchtableid, CMCriteria criteria[], CMCriteria filteringCriteria[][], int maskids[],
            boolean combineMasksWithAND, int namedsearchids[], boolean bnamedsearch, StringSearch keywords[], boolean bFreeFormLimitsPickLists,
            KeywordRecursionInfo keywordrecursioninfo, boolean addQualifiedLookupNulls, int checkoutsearchtype, boolean internalLeaves,
            int searchCombinationType, int filteringCombinationType, CatMgrToken tokens[], boolean expressionIsFalse,
            boolean nonmember) {
        m_criteria = new CMCriteria[0];
        m_filteringCriteria = new CMCriteria[0][0];
        m_maskIds = new int[0];
        m_namedSearchIds = new int[0];
        m_keyWords = new StringSearch[0];
        m_keywordRecursionInfo = new KeywordRecursionInfo();
        m_tokens = new CatMgrToken[0];
        m_searchTableId = searchtableid;
        // The class argument tells CloneHelper the element type. It is resolved by name on first
        // use and kept in the static field, so later calls skip the lookup.
        m_criteria = (CMCriteria[]) CloneHelper.cloneArray(criteria,
                classCMCriteria == null ? (classCMCriteria = classForName("com.sap.mdm.internal.protocol.search.CMCriteria")) : classCMCriteria);
        // For the two-dimensional array the element type is the row class CMCriteria[], named in
        // the JVM binary form that Class.forName accepts for array classes.
        m_filteringCriteria = (CMCriteria[][]) CloneHelper.cloneArray(filteringCriteria,
                arrayCMCriteria == null ? (arrayCMCriteria = classForName("[Lcom.sap.mdm.internal.protocol.search.CMCriteria;")) : arrayCMCriteria);

        m_maskIds = CloneHelper.cloneIntArray(maskids);
        m_combineMasksWithAND = combineMasksWithAND;
        m_namedSearchIds = CloneHelper.cloneIntArray(namedsearchids);
        // bnamedsearch lands in m_combineNamedSearchWithAND, the flag paired with the named search
        // ids, just as combineMasksWithAND pairs with the mask ids.
        m_combineNamedSearchWithAND = bnamedsearch;
        m_keyWords = (StringSearch[]) CloneHelper.cloneArray(keywords,
                classStringSearch == null ? (classStringSearch = classForName("com.sap.mdm.internal.protocol.search.StringSearch")) : classStringSearch);
        m_freeFormLimitsPickLists = bFreeFormLimitsPickLists;
        m_keywordRecursionInfo = (KeywordRecursionInfo) CloneHelper.clone(keywordrecursioninfo,
                classKeywordRecursionInfo == null ? (classKeywordRecursionInfo = classForName("com.sap.mdm.internal.protocol.search.KeywordRecursionInfo")) : classKeywordRecursionInfo);
        m_addQualifiedLookupNulls = addQualifiedLookupNulls;
        m_checkOutSearchType = checkoutsearchtype;
        // internalLeaves is stored as m_excludeInternalLeaves, so passing true sets the exclude
        // flag.
        m_excludeInternalLeaves = internalLeaves;
        m_searchCombinationType = searchCombinationType;
        m_filteringCombinationType = filteringCombinationType;
        m_tokens = (CatMgrToken[]) CloneHelper.cloneArray(tokens,
                classCatMgrToken == null ? (classCatMgrToken = classForName("com.sap.mdm.internal.protocol.manual.support.CatMgrToken")) : classCatMgrToken);
        m_expressionIsFalse = expressionIsFalse;
        // nonmember is stored as m_excludeNonMember, so true sets the exclude flag.
        m_excludeNonMember = nonmember;
    }

    public int getSearchTableId()

    {
        return m_searchTableId;
    }

    public void setSearchTableId(int searchTableId)

    {
        m_searchTableId = searchTableId;
    }

    /**
     * Returns the live array, not a copy, so writing into it changes this request.
     */
    public CMCriteria[] getCriteria()

    {
        return m_criteria;
    }

    /**
     * Keeps the caller's array itself, unlike the full constructor and Copy, which clone. Passing
     * null replaces the empty default with null.
     */
    public void setCriteria(CMCriteria criteria[])

    {
        m_criteria = criteria;
    }

    public CMCriteria[][] getFilteringCriteria()

    {
        return m_filteringCriteria;
    }

    /**
     * As with setCriteria, the outer array and its rows are kept by reference.
     */
    public void setFilteringCriteria(CMCriteria filteringCriteria[][])

    {
        m_filteringCriteria = filteringCriteria;
    }

    public int[] getMaskIds()

    {
        return m_maskIds;
    }

    /**
     * Kept by reference. The mask ids travel as a plain int array in Store and Load.
     */
    public void setMaskIds(int maskIds[])

    {
        m_maskIds = maskIds;
    }

    public boolean getCombineMasksWithAND()

    {
        return m_combineMasksWithAND;
    }

    public void setCombineMasksWithAND(boolean combineMasksWithAND)

    {
        m_combineMasksWithAND = combineMasksWithAND;
    }

    public int[] getNamedSearchIds()

    {
        return m_namedSearchIds;
    }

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

    public void setKeyWords(StringSearch keyWords[])

    {
        m_keyWords = keyWords;
    }

    public boolean getFreeFormLimitsPickLists()

    {
        return m_freeFormLimitsPickLists;
    }

    public void setFreeFormLimitsPickLists(boolean freeFormLimitsPickLists)

    {
        m_freeFormLimitsPickLists = freeFormLimitsPickLists;
    }

    /**
     * Returns the held object itself. Within this class, only Copy and the full constructor clone
     * it.
     */
    public KeywordRecursionInfo getKeywordRecursionInfo()

    {
        return m_keywordRecursionInfo;
    }

    /**
     * Replaces the object that InitVars created. Passing null leaves the field null, and Store
     * then hands that to Archive.Store.
     */
    public void setKeywordRecursionInfo(KeywordRecursionInfo keywordrecursioninfo)

    {
        m_keywordRecursionInfo = keywordrecursioninfo;
    }

    public boolean getAddQualifiedLookupNulls()

    {
        return m_addQualifiedLookupNulls;
    }

    public void setAddQualifiedLookupNulls(boolean addQualifiedLookupNulls)

    {
        m_addQualifiedLookupNulls = addQualifiedLookupNulls;
    }

    public int getCheckOutSearchType()

    {
        return m_checkOutSearchType;
    }

    public void setCheckOutSearchType(int checkOutSearchType)

    {
        m_checkOutSearchType = checkOutSearchType;
    }

    public boolean getExcludeInternalLeaves()

    {
        return m_excludeInternalLeaves;
    }

    /**
     * The parameter name drops the word exclude, but true sets m_excludeInternalLeaves.
     */
    public void setExcludeInternalLeaves(boolean internalLeaves)

    {
        m_excludeInternalLeaves = internalLeaves;
    }

    public int getSearchCombinationType()

    {
        return m_searchCombinationType;
    }

    /**
     * The no-argument constructor starts this at 1, while the filtering combination type starts at
     * 0.
     */
    public void setSearchCombinationType(int searchCombinationType)

    {
        m_searchCombinationType = searchCombinationType;
    }

    public int getFilteringCombinationType()

    {
        return m_filteringCombinationType;
    }

    public void setFilteringCombinationType(int filteringCombinationType)

    {
        m_filteringCombinationType = filteringCombinationType;
    }

    public CatMgrToken[] getTokens()

    {
        return m_tokens;
    }

    /**
     * Kept by reference, like the other array setters. Only the constructors, Copy and Load
     * install new arrays.
     */
    public void setTokens(CatMgrToken tokens[])

    {
        m_tokens = tokens;
    }

    public boolean getExpressionIsFalse()

    {
        return m_expressionIsFalse;
    }

    public void setExpressionIsFalse(boolean expressionIsFalse)

    {
        m_expressionIsFalse = expressionIsFalse;
    }

    public boolean getExcludeNonMember()

    {
        return m_excludeNonMember;
    }

    public void setExcludeNonMember(boolean nonmember)

    {
        m_excludeNonMember = nonmember;
    }

    // //////////////////////////////////////////////////////////////////////////////////////////
    // Archive methods.
    // //////////////////////////////////////////////////////////////////////////////////////////
    public void Copy(Archivable object)

    {
        // The instanceof test also rejects null, so both a foreign Archivable and null end in
        // IllegalArgumentException with no field changed.
        if (object instanceof SearchRequest) {
            SearchRequest src = (SearchRequest) object;
            m_searchTableId = src.m_searchTableId;
            // Each array and the recursion info is cloned, so the copy and src share no arrays.
            // Primitive fields are copied by value.
            m_criteria = (CMCriteria[]) CloneHelper.cloneArray(src.m_criteria,
                    classCMCriteria == null ? (classCMCriteria = classForName("com.sap.mdm.internal.protocol.search.CMCriteria")) : classCMCriteria);
            m_filteringCriteria = (CMCriteria[][]) CloneHelper.cloneArray(src.m_filteringCriteria,
                    arrayCMCriteria == null ? (arrayCMCriteria = classForName("[Lcom.sap.mdm.internal.protocol.search.CMCriteria;")) : arrayCMCriteria);

            m_maskIds = CloneHelper.cloneIntArray(src.m_maskIds);
            m_combineMasksWithAND = src.m_combineMasksWithAND;
            m_namedSearchIds = CloneHelper.cloneIntArray(src.m_namedSearchIds);
            m_combineNamedSearchWithAND = src.m_combineNamedSearchWithAND;
            m_keyWords = (StringSearch[]) CloneHelper.cloneArray(src.m_keyWords,
                    classStringSearch == null ? (classStringSearch = classForName("com.sap.mdm.internal.protocol.search.StringSearch")) : classStringSearch);
            m_freeFormLimitsPickLists = src.m_freeFormLimitsPickLists;
            m_keywordRecursionInfo = (KeywordRecursionInfo) CloneHelper.clone(src.m_keywordRecursionInfo,
                    classKeywordRecursionInfo == null ? (classKeywordRecursionInfo = classForName("com.sap.mdm.internal.protocol.search.KeywordRecursionInfo")) : classKeywordRecursionInfo);
            m_addQualifiedLookupNulls = src.m_addQualifiedLookupNulls;
            m_checkOutSearchType = src.m_checkOutSearchType;
            m_excludeInternalLeaves = src.m_excludeInternalLeaves;
            m_searchCombinationType = src.m_searchCombinationType;
            m_filteringCombinationType = src.m_filteringCombinationType;
            m_tokens = (CatMgrToken[]) CloneHelper.cloneArray(src.m_tokens,
                    classCatMgrToken == null ? (classCatMgrToken = classForName("com.sap.mdm.internal.protocol.manual.support.CatMgrToken")) : classCatMgrToken);
            m_expressionIsFalse = src.m_expressionIsFalse;
            m_excludeNonMember = src.m_excludeNonMember;
        } else {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    /**
     * Starts from the no-argument constructor, whose defaults Copy then overwrites field by field,
     * so the result does not depend on Object.clone.
     */
    public Object clone()

    {
        SearchRequest object = new SearchRequest();
        object.Copy(this);
        return object;
    }

    public void Store(Archive archive)

    {
        // Rejects an archive opened for loading before anything is written.
        if (!archive.IsStoring()) {
            throw new RuntimeException("Archive is not for storing");
        }
        // The write order defines the stream layout. Load reads the same fields in the same order
        // and types, so adding or moving a field here needs the same change in Load; otherwise
        // every later value is read from the wrong place.
        archive.StoreInt(m_searchTableId);
        archive.StoreArray(m_criteria);
        archive.StoreArray(m_filteringCriteria);
        archive.StoreIntArray(m_maskIds);
        archive.StoreBoolean(m_combineMasksWithAND);
        archive.StoreIntArray(m_namedSearchIds);
        archive.StoreBoolean(m_combineNamedSearchWithAND);
        archive.StoreArray(m_keyWords);
        archive.StoreBoolean(m_freeFormLimitsPickLists);
        // The recursion info is written as one object through Store rather than as an array, and
        // Load reads it back with Load and its class.
        archive.Store(m_keywordRecursionInfo);
        archive.StoreBoolean(m_addQualifiedLookupNulls);
        archive.StoreInt(m_checkOutSearchType);
        archive.StoreBoolean(m_excludeInternalLeaves);
        archive.StoreInt(m_searchCombinationType);
        archive.StoreInt(m_filteringCombinationType);
        archive.StoreArray(m_tokens);
        archive.StoreBoolean(m_expressionIsFalse);
        archive.StoreBoolean(m_excludeNonMember);
    }

    public void Load(Archive archive)

    {
        // Mirrors the check in Store for the opposite mode, so nothing is read from an archive
        // meant for storing.
        if (!archive.IsLoading()) {
            throw new RuntimeException("Archive is not for loading");
        }
        m_searchTableId = archive.LoadInt();
        // LoadArray receives the element class so it can build an array of that type, which the
        // cast then relies on.
        m_criteria = (CMCriteria[]) archive.LoadArray(classCMCriteria == null ? (classCMCriteria = classForName("com.sap.mdm.internal.protocol.search.CMCriteria")) : classCMCriteria);
        // Rows of the two-dimensional array are read with the CMCriteria[] class as element type,
        // matching StoreArray on the nested array.
        m_filteringCriteria = (CMCriteria[][]) archive.LoadArray(arrayCMCriteria == null ? (arrayCMCriteria = classForName("[Lcom.sap.mdm.internal.protocol.search.CMCriteria;")) : arrayCMCriteria);
        m_maskIds = archive.LoadIntArray();
        m_combineMasksWithAND = archive.LoadBoolean();
        m_namedSearchIds = archive.LoadIntArray();
        m_combineNamedSearchWithAND = archive.LoadBoolean();
        m_keyWords = (StringSearch[]) archive.LoadArray(classStringSearch == null ? (classStringSearch = classForName("com.sap.mdm.internal.protocol.search.StringSearch")) : classStringSearch);
        m_freeFormLimitsPickLists = archive.LoadBoolean();
        m_keywordRecursionInfo = (KeywordRecursionInfo) archive.Load(classKeywordRecursionInfo == null ? (classKeywordRecursionInfo = classForName("com.sap.mdm.internal.protocol.search.KeywordRecursionInfo")) : classKeywordRecursionInfo);
        m_addQualifiedLookupNulls = archive.LoadBoolean();
        m_checkOutSearchType = archive.LoadInt();
        m_excludeInternalLeaves = archive.LoadBoolean();
        m_searchCombinationType = archive.LoadInt();
        m_filteringCombinationType = archive.LoadInt();
        m_tokens = (CatMgrToken[]) archive.LoadArray(classCatMgrToken == null ? (classCatMgrToken = classForName("com.sap.mdm.internal.protocol.manual.support.CatMgrToken")) : classCatMgrToken);
        m_expressionIsFalse = archive.LoadBoolean();
        m_excludeNonMember = archive.LoadBoolean();
    }

    /**
     * Defaults are empty arrays from InitVars, a search combination type of 1, and every other
     * number or flag at 0 or false. m_filteringCombinationType and m_combineNamedSearchWithAND are
     * not set here and keep Java's defaults of 0 and false.
     */
    public SearchRequest()

    {
        InitVars();
        m_searchTableId = 0;
        m_freeFormLimitsPickLists = false;
        // Sets the recursion type on the object InitVars just created for this request.
        m_keywordRecursionInfo.m_keywordRecursionType = 0;
        m_addQualifiedLookupNulls = false;
        m_combineMasksWithAND = false;
        m_checkOutSearchType = 0;
        m_excludeInternalLeaves = false;
        m_searchCombinationType = 1;
        m_expressionIsFalse = false;
        m_excludeNonMember = false;
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so
     * the lookups can sit inside expressions. A misspelled name fails on first use, not at compile
     * time.
     */
    static Class classForName(String className)

    {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

    /**
     * The fields are public, and Copy reads them directly on another instance. Each field has a
     * getter and setter with the sharing rules noted above.
     */
    public int m_searchTableId;
    public CMCriteria[] m_criteria;
    public CMCriteria[][] m_filteringCriteria;
    public int[] m_maskIds;
    public boolean m_combineMasksWithAND;
    public int[] m_namedSearchIds;
    public boolean m_combineNamedSearchWithAND;
    public StringSearch[] m_keyWords;
    public boolean m_freeFormLimitsPickLists;
    public KeywordRecursionInfo m_keywordRecursionInfo;
    public boolean m_addQualifiedLookupNulls;
    public int m_checkOutSearchType;
    public boolean m_excludeInternalLeaves;
    /**
     * These are plain int codes with no range check in this class, so any value passes through
     * Store and Load unchanged.
     */
    public int m_searchCombinationType;
    public int m_filteringCombinationType;
    public CatMgrToken[] m_tokens;
    public boolean m_expressionIsFalse;
    public boolean m_excludeNonMember;

    // Lazily resolved classes used for cloning and loading the arrays above.
    static Class classCMCriteria;
    /**
     * Holds the class of CMCriteria[] rather than CMCriteria, used as the element type of the
     * two-dimensional criteria array.
     */
    static Class arrayCMCriteria;
    static Class classStringSearch;
    static Class classKeywordRecursionInfo;
    static Class classCatMgrToken;}
