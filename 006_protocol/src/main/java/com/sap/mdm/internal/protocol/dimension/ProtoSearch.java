package com.sap.mdm.internal.protocol.dimension;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.UniqueId;

/**
 * Archived search request. Store and Load walk the fields in one fixed order, so adding, removing
 * or reordering a field means changing both methods together, along with Copy and the full
 * constructor.
 */
public class ProtoSearch extends Archivable implements Cloneable
{

    /**
     * Creates a new empty ProtoSearch
     */
    public ProtoSearch()
    {
    }

    /**
     * Copies a new ProtoSearch from another ProtoSearch
     * 
     * @param other
     *            the other ProtoSearch
     */
    public ProtoSearch(ProtoSearch other)
    {
        Copy(other);
    }

    /**
     * Creates a new ProtoSearch with populated members
     * 
     * @param searchTableIdArg
     *            the value to set m_searchTableId
     * @param tupleFieldsArg
     *            the value to set m_tupleFields
     * @param tupleRecordArg
     *            the value to set m_tupleRecord
     * @param searchTypeEnum
     *            the value to set m_searchType
     * @param checkOutSearchTypeEnum
     *            the value to set m_checkOutSearchType
     * @param parametersArg
     *            the value to set m_parameters
     * @param searchGroupsArg
     *            the value to set m_searchGroups
     * @param tupleFilteringGroupsArg
     *            the value to set m_tupleFilteringGroups
     * @param tupleFilteringTypeEnum
     *            the value to set m_tupleFilteringType
     * @param langGetTypeEnum
     *            the value to set m_langGetType
     * @param iDummyInt1
     *            the value to set dummyInt1
     * @param iDummyInt2
     *            the value to set dummyInt2
     * @param strDummy1
     *            the value to set dummyStr1
     * @param strDummy2
     *            the value to set dummyStr2
     */
    public ProtoSearch(UniqueId searchTableIdArg, UniqueId[] tupleFieldsArg, UniqueId tupleRecordArg, int searchTypeEnum,
        int checkOutSearchTypeEnum, ProtoSearchParameter[] parametersArg, ProtoSearchGroup[] searchGroupsArg,
        ProtoSearchGroup[] tupleFilteringGroupsArg, int tupleFilteringTypeEnum, int langGetTypeEnum, int iDummyInt1,
        int iDummyInt2, RegionalString strDummy1, RegionalString strDummy2)
    {
        // The full constructor deep-copies every object and array argument, so later changes to
        // the caller's objects do not reach this instance. Class handles are cached lazily in
        // static fields; a race only repeats a harmless lookup.
        m_searchTableId = (UniqueId)CloneHelper.clone(searchTableIdArg, uniqueIdClass != null ? uniqueIdClass : (uniqueIdClass = loadClass("com.sap.mdm.internal.protocol.UniqueId")));
        m_tupleFields = (UniqueId[])CloneHelper.cloneArray(tupleFieldsArg, uniqueIdClass != null ? uniqueIdClass
            : (uniqueIdClass = loadClass("com.sap.mdm.internal.protocol.UniqueId")));
        m_tupleRecord = (UniqueId)CloneHelper.clone(tupleRecordArg, uniqueIdClass != null ? uniqueIdClass : (uniqueIdClass = loadClass("com.sap.mdm.internal.protocol.UniqueId")));
        // Plain ints are copied directly; their allowed values are not checked here.
        m_searchType = searchTypeEnum;
        m_checkOutSearchType = checkOutSearchTypeEnum;
        m_parameters = (ProtoSearchParameter[])CloneHelper.cloneArray(parametersArg, searchParameterClass != null ? searchParameterClass
            : (searchParameterClass = loadClass("com.sap.mdm.internal.protocol.dimension.ProtoSearchParameter")));
        m_searchGroups = (ProtoSearchGroup[])CloneHelper.cloneArray(searchGroupsArg, searchGroupClass != null ? searchGroupClass
            : (searchGroupClass = loadClass("com.sap.mdm.internal.protocol.dimension.ProtoSearchGroup")));
        m_tupleFilteringGroups = (ProtoSearchGroup[])CloneHelper.cloneArray(tupleFilteringGroupsArg, searchGroupClass != null ? searchGroupClass
            : (searchGroupClass = loadClass("com.sap.mdm.internal.protocol.dimension.ProtoSearchGroup")));
        m_tupleFilteringType = tupleFilteringTypeEnum;
        m_langGetType = langGetTypeEnum;
        // The dummy fields are still kept, because Store and Load include them in the stream
        // layout.
        dummyInt1 = iDummyInt1;
        dummyInt2 = iDummyInt2;
        dummyStr1 = (RegionalString)CloneHelper.clone(strDummy1, regionalStringClass != null ? regionalStringClass
            : (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")));
        dummyStr2 = (RegionalString)CloneHelper.clone(strDummy2, regionalStringClass != null ? regionalStringClass
            : (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")));
    }

    /**
     * Returns the SearchTableId member
     * 
     * @return the value of m_searchTableId
     */
    public UniqueId getSearchTableId()
    {
        return m_searchTableId;
    }

    /**
     * Sets the SearchTableId member
     * 
     * @param searchTableIdArg
     *            the value to set m_searchTableId
     */
    public void setSearchTableId(UniqueId searchTableIdArg)
    {
        // The setters keep the given reference without copying, unlike the constructor and Copy,
        // so the caller and this object share it afterwards.
        m_searchTableId = searchTableIdArg;
    }

    /**
     * Returns the TupleFields member
     * 
     * @return the value of m_tupleFields
     */
    public UniqueId[] getTupleFields()
    {
        return m_tupleFields;
    }

    /**
     * Sets the TupleFields member
     * 
     * @param tupleFieldsArg
     *            the value to set m_tupleFields
     */
    public void setTupleFields(UniqueId[] tupleFieldsArg)
    {
        // The array is stored as given; a null here reaches StoreArray in Store unchanged,
        // replacing the empty-array default.
        m_tupleFields = tupleFieldsArg;
    }

    /**
     * Returns the TupleRecord member
     * 
     * @return the value of m_tupleRecord
     */
    public UniqueId getTupleRecord()
    {
        return m_tupleRecord;
    }

    /**
     * Sets the TupleRecord member
     * 
     * @param tupleRecordArg
     *            the value to set m_tupleRecord
     */
    public void setTupleRecord(UniqueId tupleRecordArg)
    {
        m_tupleRecord = tupleRecordArg;
    }

    /**
     * Returns the SearchType member
     * 
     * @return the value of m_searchType
     */
    public int getSearchType()
    {
        return m_searchType;
    }

    /**
     * Sets the SearchType member
     * 
     * @param searchTypeEnum
     *            the value to set m_searchType
     */
    public void setSearchType(int searchTypeEnum)
    {
        m_searchType = searchTypeEnum;
    }

    /**
     * Returns the CheckOutSearchType member
     * 
     * @return the value of m_checkOutSearchType
     */
    public int getCheckOutSearchType()
    {
        return m_checkOutSearchType;
    }

    /**
     * Sets the CheckOutSearchType member
     * 
     * @param checkOutSearchTypeEnum
     *            the value to set m_checkOutSearchType
     */
    public void setCheckOutSearchType(int checkOutSearchTypeEnum)
    {
        m_checkOutSearchType = checkOutSearchTypeEnum;
    }

    /**
     * Returns the Parameters member
     * 
     * @return the value of m_parameters
     */
    public ProtoSearchParameter[] getParameters()
    {
        return m_parameters;
    }

    /**
     * Sets the Parameters member
     * 
     * @param parametersArg
     *            the value to set m_parameters
     */
    public void setParameters(ProtoSearchParameter[] parametersArg)
    {
        m_parameters = parametersArg;
    }

    /**
     * Returns the SearchGroups member
     * 
     * @return the value of m_searchGroups
     */
    public ProtoSearchGroup[] getSearchGroups()
    {
        return m_searchGroups;
    }

    /**
     * Sets the SearchGroups member
     * 
     * @param searchGroupsArg
     *            the value to set m_searchGroups
     */
    public void setSearchGroups(ProtoSearchGroup[] searchGroupsArg)
    {
        m_searchGroups = searchGroupsArg;
    }

    /**
     * Returns the TupleFilteringGroups member
     * 
     * @return the value of m_tupleFilteringGroups
     */
    public ProtoSearchGroup[] getTupleFilteringGroups()
    {
        return m_tupleFilteringGroups;
    }

    /**
     * Sets the TupleFilteringGroups member
     * 
     * @param tupleFilteringGroupsArg
     *            the value to set m_tupleFilteringGroups
     */
    public void setTupleFilteringGroups(ProtoSearchGroup[] tupleFilteringGroupsArg)
    {
        m_tupleFilteringGroups = tupleFilteringGroupsArg;
    }

    /**
     * Returns the TupleFilteringType member
     * 
     * @return the value of m_tupleFilteringType
     */
    public int getTupleFilteringType()
    {
        return m_tupleFilteringType;
    }

    /**
     * Sets the TupleFilteringType member
     * 
     * @param tupleFilteringTypeEnum
     *            the value to set m_tupleFilteringType
     */
    public void setTupleFilteringType(int tupleFilteringTypeEnum)
    {
        m_tupleFilteringType = tupleFilteringTypeEnum;
    }

    /**
     * Returns the LangGetType member
     * 
     * @return the value of m_langGetType
     */
    public int getLangGetType()
    {
        return m_langGetType;
    }

    /**
     * Sets the LangGetType member
     * 
     * @param langGetTypeEnum
     *            the value to set m_langGetType
     */
    public void setLangGetType(int langGetTypeEnum)
    {
        m_langGetType = langGetTypeEnum;
    }

    /**
     * Returns the DummyInt1 member
     * 
     * @return the value of dummyInt1
     */
    public int getDummyInt1()
    {
        return dummyInt1;
    }

    /**
     * Sets the DummyInt1 member
     * 
     * @param iDummyInt1
     *            the value to set dummyInt1
     */
    public void setDummyInt1(int iDummyInt1)
    {
        dummyInt1 = iDummyInt1;
    }

    /**
     * Returns the DummyInt2 member
     * 
     * @return the value of dummyInt2
     */
    public int getDummyInt2()
    {
        return dummyInt2;
    }

    /**
     * Sets the DummyInt2 member
     * 
     * @param iDummyInt2
     *            the value to set dummyInt2
     */
    public void setDummyInt2(int iDummyInt2)
    {
        dummyInt2 = iDummyInt2;
    }

    /**
     * Returns the DummyStr1 member
     * 
     * @return the value of dummyStr1
     */
    public RegionalString getDummyStr1()
    {
        return dummyStr1;
    }

    /**
     * Sets the DummyStr1 member
     * 
     * @param strDummy1
     *            the value to set dummyStr1
     */
    public void setDummyStr1(RegionalString strDummy1)
    {
        dummyStr1 = strDummy1;
    }

    /**
     * Returns the DummyStr2 member
     * 
     * @return the value of dummyStr2
     */
    public RegionalString getDummyStr2()
    {
        return dummyStr2;
    }

    /**
     * Sets the DummyStr2 member
     * 
     * @param strDummy2
     *            the value to set dummyStr2
     */
    public void setDummyStr2(RegionalString strDummy2)
    {
        dummyStr2 = strDummy2;
    }

    /**
     * Copies itself from another ProtoSearch
     * 
     * @param a
     *            the other ProtoSearch
     */
    public void Copy(Archivable a)
    {
        if (a instanceof ProtoSearch)
        {
            ProtoSearch other = (ProtoSearch)a;
            m_searchTableId = (UniqueId)CloneHelper.clone(other.m_searchTableId, uniqueIdClass != null ? uniqueIdClass
                : (uniqueIdClass = loadClass("com.sap.mdm.internal.protocol.UniqueId")));
            m_tupleFields = (UniqueId[])CloneHelper.cloneArray(other.m_tupleFields, uniqueIdClass != null ? uniqueIdClass
                : (uniqueIdClass = loadClass("com.sap.mdm.internal.protocol.UniqueId")));
            m_tupleRecord = (UniqueId)CloneHelper.clone(other.m_tupleRecord, uniqueIdClass != null ? uniqueIdClass
                : (uniqueIdClass = loadClass("com.sap.mdm.internal.protocol.UniqueId")));
            m_searchType = other.m_searchType;
            m_checkOutSearchType = other.m_checkOutSearchType;
            m_parameters = (ProtoSearchParameter[])CloneHelper.cloneArray(other.m_parameters, searchParameterClass != null ? searchParameterClass
                : (searchParameterClass = loadClass("com.sap.mdm.internal.protocol.dimension.ProtoSearchParameter")));
            m_searchGroups = (ProtoSearchGroup[])CloneHelper.cloneArray(other.m_searchGroups, searchGroupClass != null ? searchGroupClass
                : (searchGroupClass = loadClass("com.sap.mdm.internal.protocol.dimension.ProtoSearchGroup")));
            m_tupleFilteringGroups = (ProtoSearchGroup[])CloneHelper.cloneArray(other.m_tupleFilteringGroups, searchGroupClass != null ? searchGroupClass
                : (searchGroupClass = loadClass("com.sap.mdm.internal.protocol.dimension.ProtoSearchGroup")));
            m_tupleFilteringType = other.m_tupleFilteringType;
            m_langGetType = other.m_langGetType;
            dummyInt1 = other.dummyInt1;
            dummyInt2 = other.dummyInt2;
            dummyStr1 = (RegionalString)CloneHelper.clone(other.dummyStr1, regionalStringClass != null ? regionalStringClass
                : (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")));
            dummyStr2 = (RegionalString)CloneHelper.clone(other.dummyStr2, regionalStringClass != null ? regionalStringClass
                : (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")));
            return;
        }
        throw new IllegalArgumentException("Invalid arhivable object.");
    }

    /**
     * Clones itself from the ProtoSearch
     * 
     * @return the ProtoSearch's clone
     */
    public Object clone()
    {
        // Goes through Copy rather than Object.clone, so the result is a deep copy with no shared
        // arrays.
        ProtoSearch clone = new ProtoSearch();
        clone.Copy(this);
        return clone;
    }

    /**
     * Stores the ProtoSearch inside the archive
     * 
     * @param out
     *            the archive
     */
    public void Store(Archive out)
    {
        if(!out.IsStoring())
            throw new RuntimeException("Archive is not for storing");
        // Object fields use Store, arrays use StoreArray, and Load pairs each with Load or
        // LoadArray of the same element class.
        out.Store(m_searchTableId);
        out.StoreArray(m_tupleFields);
        out.Store(m_tupleRecord);
        out.StoreInt(m_searchType);
        out.StoreInt(m_checkOutSearchType);
        out.StoreArray(m_parameters);
        out.StoreArray(m_searchGroups);
        out.StoreArray(m_tupleFilteringGroups);
        out.StoreInt(m_tupleFilteringType);
        out.StoreInt(m_langGetType);
        out.StoreInt(dummyInt1);
        out.StoreInt(dummyInt2);
        out.Store(dummyStr1);
        out.Store(dummyStr2);
    }

    /**
     * Loads a ProtoSearch from the archive
     * 
     * @param in
     *            the archive
     */
    public void Load(Archive in)
    {
        if(!in.IsLoading())
            throw new RuntimeException("Archive is not for loading");
        // Each field is replaced by what the archive returns, so the default instances set in the
        // field declarations do not survive a load.
        m_searchTableId = (UniqueId)in.Load(uniqueIdClass != null ? uniqueIdClass : (uniqueIdClass = loadClass("com.sap.mdm.internal.protocol.UniqueId")));
        m_tupleFields = (UniqueId[])in.LoadArray(uniqueIdClass != null ? uniqueIdClass : (uniqueIdClass = loadClass("com.sap.mdm.internal.protocol.UniqueId")));
        m_tupleRecord = (UniqueId)in.Load(uniqueIdClass != null ? uniqueIdClass : (uniqueIdClass = loadClass("com.sap.mdm.internal.protocol.UniqueId")));
        m_searchType = in.LoadInt();
        m_checkOutSearchType = in.LoadInt();
        m_parameters = (ProtoSearchParameter[])in.LoadArray(searchParameterClass != null ? searchParameterClass
            : (searchParameterClass = loadClass("com.sap.mdm.internal.protocol.dimension.ProtoSearchParameter")));
        m_searchGroups = (ProtoSearchGroup[])in.LoadArray(searchGroupClass != null ? searchGroupClass
            : (searchGroupClass = loadClass("com.sap.mdm.internal.protocol.dimension.ProtoSearchGroup")));
        // Search groups and tuple filtering groups are both ProtoSearchGroup arrays; only their
        // position in the stream tells them apart.
        m_tupleFilteringGroups = (ProtoSearchGroup[])in.LoadArray(searchGroupClass != null ? searchGroupClass
            : (searchGroupClass = loadClass("com.sap.mdm.internal.protocol.dimension.ProtoSearchGroup")));
        m_tupleFilteringType = in.LoadInt();
        m_langGetType = in.LoadInt();
        dummyInt1 = in.LoadInt();
        dummyInt2 = in.LoadInt();
        dummyStr1 = (RegionalString)in.Load(regionalStringClass != null ? regionalStringClass
            : (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")));
        dummyStr2 = (RegionalString)in.Load(regionalStringClass != null ? regionalStringClass
            : (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")));
    }

    /**
     * Search table
     */
    public UniqueId m_searchTableId = new UniqueId();
    /**
     * Tuple fields
     */
    public UniqueId m_tupleFields[] = new UniqueId[0];
    /**
     * Tuple record
     */
    public UniqueId m_tupleRecord = new UniqueId();
    /**
     * Search Type
     */
    public int m_searchType;
    /**
     * Check out search type
     */
    public int m_checkOutSearchType;
    /**
     * Other search parameters
     */
    public ProtoSearchParameter m_parameters[] = new ProtoSearchParameter[0];
    /**
     * Search groups to be used for search
     */
    public ProtoSearchGroup m_searchGroups[] = new ProtoSearchGroup[0];
    /**
     * Search groups to be used for tuple filtering
     */
    public ProtoSearchGroup m_tupleFilteringGroups[] = new ProtoSearchGroup[0];
    /**
     * Tuple filtering type
     */
    public int m_tupleFilteringType;
    /**
     * Type and way of getting language
     */
    public int m_langGetType;
    /**
     * Dummy int
     */
    public int dummyInt1;
    /**
     * Dummy int
     */
    public int dummyInt2;
    /**
     * Dummy string
     */
    public RegionalString dummyStr1 = new RegionalString();
    /**
     * Dummy string
     */
    public RegionalString dummyStr2 = new RegionalString();

    /**
     * Cached Class handles filled on first use by the ternary at each call site; before that they
     * stay null.
     */
    private static Class uniqueIdClass;
    private static Class regionalStringClass;
    private static Class searchParameterClass;
    private static Class searchGroupClass;

    /**
     * Turns a checked ClassNotFoundException into NoClassDefFoundError so the callers need no
     * checked exception handling; only the message is carried over.
     */
    private static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        } catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
