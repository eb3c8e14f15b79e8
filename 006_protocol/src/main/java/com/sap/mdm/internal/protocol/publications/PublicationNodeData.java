/*
 * Holds the settings of one publication node (family selection criteria, a family layout, include
 * and exclude lists of record ids and family field data, renamed columns, a reserved value, a
 * family id and four flags) and moves them to and from an Archive. The default constructor fills
 * every array with an empty array and every object field with a default object; the full
 * constructor passes each object or array argument through CloneHelper. The get and set pairs then
 * read and replace the fields by reference. Store and Load write and read the same thirteen fields
 * in one fixed order, so the two must always be changed together. Element classes needed for
 * cloning and loading are looked up by name on first use and kept in static fields shared by all
 * instances.
 */
package com.sap.mdm.internal.protocol.publications;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.UniqueId;
import com.sap.mdm.internal.protocol.families.FamilyFieldData;
import com.sap.mdm.internal.protocol.families.FamilyLayoutInfo;
import com.sap.mdm.internal.util.Value;

/** 
 * <code>PublicationNodeData</code> class represent the entity for storing the publication node data. <br/>
 **/

public class PublicationNodeData extends Archivable implements Cloneable

{
    /** 
     * Collection of criteria used to define node family.
     ***************************************************** 
     **/

    public UniqueCriteria[] m_familyCriteria;

    /** 
     * Family layout defining a node structure.
     ***************************************************** 
     **/

    public FamilyLayoutInfo m_layoutInfo;

    /** 
     * Include newly added records into this node.
     ***************************************************** 
     **/

    public boolean m_includeNewRecords;

    /** 
     * Include newly added columns into this node layout.
     ***************************************************** 
     **/

    public boolean m_includeNewColumns;

    /** 
     * Include newly added family data into this node.
     ***************************************************** 
     **/

    public boolean m_includeNewFamilyData;

    /** 
     * List of ids for includes records.
     ***************************************************** 
     **/

    public UniqueId[] m_includedRecordIds;

    /** 
     * List of ids for excluded records.
     ***************************************************** 
     **/

    public UniqueId[] m_excludedRecordIds;

    /** 
     * List of included family data.
     ***************************************************** 
     **/

    public FamilyFieldData[] m_includedFamilyData;

    /** 
     * List of excluded family data.
     ***************************************************** 
     **/

    public FamilyFieldData[] m_excludedFamilyData;

    /** 
     * Renamed Columns in the Publication Node.
     ***************************************************** 
     **/

    public PublicationColumnData[] m_renamedColumns;

    /** 
     * Reserved value.
     ***************************************************** 
     **/

    public Value m_reserved;

    /** 
     * ID of the family of this node.
     ***************************************************** 
     **/

    public int m_familyId;

    /** 
     * Whether this node inherits from the family tree.
     ***************************************************** 
     **/

    public boolean m_inheritFromFamilyTree;

    /** 
     * Default constructor for <code>PublicationNodeData</code> instance.
     ***************************************************** 
     **/

    public PublicationNodeData()
    {
        // The Archivable base constructor runs first; the lines below then give the reference
        // fields non-null starting values.
        super();

        // An empty array rather than null means a new node has zero criteria, ids, family data
        // entries and renamed columns, and the getters hand out arrays that can be iterated at
        // once.
        m_familyCriteria = new UniqueCriteria[0];
        // The layout starts as a default-constructed FamilyLayoutInfo, so this field is non-null
        // on a new instance.
        m_layoutInfo = new FamilyLayoutInfo();

        m_includedRecordIds = new UniqueId[0];
        m_excludedRecordIds = new UniqueId[0];

        m_includedFamilyData = new FamilyFieldData[0];
        m_excludedFamilyData = new FamilyFieldData[0];
        m_renamedColumns = new PublicationColumnData[0];
        // m_reserved also starts as a default object. m_familyId is not assigned here and so stays
        // 0, and the four boolean flags stay false, the Java field defaults.
        m_reserved = new Value();
    }

    /** 
     * Copy constructor for <code>PublicationNodeData</code> instance.
     ***************************************************** 
     **/

    public PublicationNodeData(PublicationNodeData publicationNodeData)
    {
        super();

        Copy(publicationNodeData);
    }

    /** 
     * Constructor for <code>PublicationNodeData</code> instance.
     ***************************************************** 
     **/

    public PublicationNodeData(UniqueCriteria[]           familyCriteria, 
                               FamilyLayoutInfo           layoutInfo, 
                               boolean                    includeNewRecords, 
                               boolean                    includeNewColumns, 
                               boolean                    includeNewFamilyData, 
                               UniqueId[]                 includedRecordIds, 
                               UniqueId[]                 excludedRecordIds, 
                               FamilyFieldData[]          includedFamilyData, 
                               FamilyFieldData[]          excludedFamilyData, 
                               PublicationColumnData[]    renamedColumns, 
                               Value                      reserved, 
                               int                        familyId, 
                               boolean                    inheritFromFamilyTree)
    {
        super();

        // Each array argument goes to CloneHelper.cloneArray together with its element class. The
        // class is found by name only when its static slot is still null, and is stored there by
        // the assignment inside the conditional, so later constructions and loads skip the lookup.
        m_familyCriteria = (UniqueCriteria[])CloneHelper.cloneArray(familyCriteria, uniqueCriteriaClass == null ? uniqueCriteriaClass = classForName("com.sap.mdm.internal.protocol.publications.UniqueCriteria") : uniqueCriteriaClass);
        // Single objects go to CloneHelper.clone with their class, using the same
        // cache-on-first-use pattern as the arrays.
        m_layoutInfo = (FamilyLayoutInfo)CloneHelper.clone(layoutInfo, familyLayoutInfoClass == null ? familyLayoutInfoClass = classForName("com.sap.mdm.internal.protocol.families.FamilyLayoutInfo") : familyLayoutInfoClass);
        // The three include flags, and below them the family id and tree flag, are primitives and
        // are assigned exactly as passed.
        m_includeNewRecords = includeNewRecords;
        m_includeNewColumns = includeNewColumns;
        m_includeNewFamilyData = includeNewFamilyData;
        // Included and excluded record ids share the one uniqueIdClass slot; whichever line runs
        // first on a fresh class fills it, and the next line reuses it.
        m_includedRecordIds = (UniqueId[])CloneHelper.cloneArray(includedRecordIds, uniqueIdClass == null ? uniqueIdClass = classForName("com.sap.mdm.internal.protocol.UniqueId") : uniqueIdClass);
        m_excludedRecordIds = (UniqueId[])CloneHelper.cloneArray(excludedRecordIds, uniqueIdClass == null ? uniqueIdClass = classForName("com.sap.mdm.internal.protocol.UniqueId") : uniqueIdClass);
        // The included and excluded family data arrays likewise share familyFieldDataClass.
        m_includedFamilyData = (FamilyFieldData[])CloneHelper.cloneArray(includedFamilyData, familyFieldDataClass == null ? familyFieldDataClass = classForName("com.sap.mdm.internal.protocol.families.FamilyFieldData") : familyFieldDataClass);
        m_excludedFamilyData = (FamilyFieldData[])CloneHelper.cloneArray(excludedFamilyData, familyFieldDataClass == null ? familyFieldDataClass = classForName("com.sap.mdm.internal.protocol.families.FamilyFieldData") : familyFieldDataClass);
        m_renamedColumns = (PublicationColumnData[])CloneHelper.cloneArray(renamedColumns, publicationColumnDataClass == null ? publicationColumnDataClass = classForName("com.sap.mdm.internal.protocol.publications.PublicationColumnData") : publicationColumnDataClass);
        m_reserved = (Value)CloneHelper.clone(reserved, valueClass == null ? valueClass = classForName("com.sap.mdm.internal.util.Value") : valueClass);
        m_familyId = familyId;
        m_inheritFromFamilyTree = inheritFromFamilyTree;
    }

    /** 
     * Obtains <code>m_familyCriteria</code> instance.
     ***************************************************** 
     **/

    public UniqueCriteria[] getFamilyCriteria()
    {
        // Returns the stored array itself, not a copy, so writing into its elements changes this
        // node; every array and object getter below behaves the same way.
        return m_familyCriteria;
    }

    /** 
     * Sets <code>m_familyCriteria</code> instance.
     ***************************************************** 
     **/

    public void setFamilyCriteria(UniqueCriteria[] familyCriteria)
    {
        // Stores the given reference without passing it through CloneHelper, unlike the full
        // constructor, so the caller and this node then share the array. Passing null replaces the
        // empty-array default with null.
        m_familyCriteria = familyCriteria;
    }

    /** 
     * Obtains <code>m_layoutInfo</code> instance.
     ***************************************************** 
     **/

    public FamilyLayoutInfo getLayoutInfo()
    {
        return m_layoutInfo;
    }

    /** 
     * Sets <code>m_layoutInfo</code> instance.
     ***************************************************** 
     **/

    public void setLayoutInfo(FamilyLayoutInfo layoutInfo)
    {
        // Replaces the layout reference directly; afterwards the caller and this node hold the
        // same FamilyLayoutInfo object.
        m_layoutInfo = layoutInfo;
    }

    /** 
     * Obtains <code>m_includeNewRecords</code> instance.
     ***************************************************** 
     **/

    public boolean getIncludeNewRecords()
    {
        return m_includeNewRecords;
    }

    /** 
     * Sets <code>m_includeNewRecords</code> instance.
     ***************************************************** 
     **/

    public void setIncludeNewRecords(boolean includeNewRecords)
    {
        m_includeNewRecords = includeNewRecords;
    }

    /** 
     * Obtains <code>m_includeNewColumns</code> instance.
     ***************************************************** 
     **/

    public boolean getIncludeNewColumns()
    {
        return m_includeNewColumns;
    }

    /** 
     * Sets <code>m_includeNewColumns</code> instance.
     ***************************************************** 
     **/

    public void setIncludeNewColumns(boolean includeNewColumns)
    {
        m_includeNewColumns = includeNewColumns;
    }

    /** 
     * Obtains <code>m_includeNewFamilyData</code> instance.
     ***************************************************** 
     **/

    public boolean getIncludeNewFamilyData()
    {
        return m_includeNewFamilyData;
    }

    /** 
     * Sets <code>m_includeNewFamilyData</code> instance.
     ***************************************************** 
     **/

    public void setIncludeNewFamilyData(boolean includeNewFamilyData)
    {
        m_includeNewFamilyData = includeNewFamilyData;
    }

    /** 
     * Obtains <code>m_includedRecordIds</code> instance.
     ***************************************************** 
     **/

    public UniqueId[] getIncludedRecordIds()
    {
        return m_includedRecordIds;
    }

    /** 
     * Sets <code>m_includedRecordIds</code> instance.
     ***************************************************** 
     **/

    public void setIncludedRecordIds(UniqueId[] includedRecordIds)
    {
        // Like the other array setters, this keeps the caller's array rather than a clone of it.
        m_includedRecordIds = includedRecordIds;
    }

    /** 
     * Obtains <code>m_excludedRecordIds</code> instance.
     ***************************************************** 
     **/

    public UniqueId[] getExcludedRecordIds()
    {
        return m_excludedRecordIds;
    }

    /** 
     * Sets <code>m_excludedRecordIds</code> instance.
     ***************************************************** 
     **/

    public void setExcludedRecordIds(UniqueId[] excludedRecordIds)
    {
        // The excluded list is held independently of the included list; nothing here checks that
        // an id is absent from one when it is present in the other.
        m_excludedRecordIds = excludedRecordIds;
    }

    /** 
     * Obtains <code>m_includedFamilyData</code> instance.
     ***************************************************** 
     **/

    public FamilyFieldData[] getIncludedFamilyData()
    {
        return m_includedFamilyData;
    }

    /** 
     * Sets <code>m_includedFamilyData</code> instance.
     ***************************************************** 
     **/

    public void setIncludedFamilyData(FamilyFieldData[] includedFamilyData)
    {
        m_includedFamilyData = includedFamilyData;
    }

    /** 
     * Obtains <code>m_excludedFamilyData</code> instance.
     ***************************************************** 
     **/

    public FamilyFieldData[] getExcludedFamilyData()
    {
        return m_excludedFamilyData;
    }

    /** 
     * Sets <code>m_excludedFamilyData</code> instance.
     ***************************************************** 
     **/

    public void setExcludedFamilyData(FamilyFieldData[] excludedFamilyData)
    {
        m_excludedFamilyData = excludedFamilyData;
    }

    /** 
     * Obtains <code>m_renamedColumns</code> instance.
     ***************************************************** 
     **/

    public PublicationColumnData[] getRenamedColumns()
    {
        return m_renamedColumns;
    }

    /** 
     * Sets <code>m_renamedColumns</code> instance.
     ***************************************************** 
     **/

    public void setRenamedColumns(PublicationColumnData[] renamedColumns)
    {
        // The renamed column array is stored by reference, and Store later writes whatever it then
        // contains.
        m_renamedColumns = renamedColumns;
    }

    /** 
     * Obtains <code>m_reserved</code> instance.
     ***************************************************** 
     **/

    public Value getReserved()
    {
        return m_reserved;
    }

    /** 
     * Sets <code>m_reserved</code> instance.
     ***************************************************** 
     **/

    public void setReserved(Value reserved)
    {
        // The reserved value is replaced by reference, so later changes to the passed Value are
        // also seen by Store.
        m_reserved = reserved;
    }

    /** 
     * Obtains <code>m_familyId</code> instance.
     ***************************************************** 
     **/

    public int getFamilyId()
    {
        return m_familyId;
    }

    /** 
     * Sets <code>m_familyId</code> instance.
     ***************************************************** 
     **/

    public void setFamilyId(int familyId)
    {
        // Any int is accepted; no check here ties the id to the family criteria or the layout.
        m_familyId = familyId;
    }

    /** 
     * Obtains <code>m_inheritFromFamilyTree</code> instance.
     ***************************************************** 
     **/

    public boolean getInheritFromFamilyTree()
    {
        return m_inheritFromFamilyTree;
    }

    /** 
     * Sets <code>m_inheritFromFamilyTree</code> instance.
     ***************************************************** 
     **/

    public void setInheritFromFamilyTree(boolean inheritFromFamilyTree)
    {
        m_inheritFromFamilyTree = inheritFromFamilyTree;
    }

    /**
     *<p>
     *Store the object to the archive.
     *</p>
     *
     **/

    public void Store(Archive ar)
    {
        // The mode is checked before anything is written, so an archive that is not storing gets a
        // RuntimeException and receives no partial record.
        if (!ar.IsStoring())
        {
            throw new RuntimeException("Archive is not for storing");
        }

        // This write order is the stored layout: criteria array, layout, three flags, the four id
        // and family data arrays, renamed columns, reserved value, family id, tree flag. Load
        // reads in exactly this order, and moving one line on either side would misassign every
        // field after it.
        ar.StoreArray(m_familyCriteria);
        ar.Store(m_layoutInfo);
        // The three include flags are written back to back as booleans. Their order must match
        // Load, because swapped booleans would still read without any error.
        ar.StoreBoolean(m_includeNewRecords);
        ar.StoreBoolean(m_includeNewColumns);
        ar.StoreBoolean(m_includeNewFamilyData);
        // The record id arrays come included first, then excluded; the family data arrays follow
        // in the same included-then-excluded order.
        ar.StoreArray(m_includedRecordIds);
        ar.StoreArray(m_excludedRecordIds);
        ar.StoreArray(m_includedFamilyData);
        ar.StoreArray(m_excludedFamilyData);
        ar.StoreArray(m_renamedColumns);
        // The reserved value is written between the renamed columns and the family id, so it must
        // be read at the same position.
        ar.Store(m_reserved);
        // The family id and the tree flag come last, after the reserved value.
        ar.StoreInt(m_familyId);
        ar.StoreBoolean(m_inheritFromFamilyTree);
    }

    /**
     *<p>
     *Load the object from the archive.
     *</p>
     *
     **/

    public void Load(Archive ar)
    {
        // A non-loading archive is rejected before any field is touched, so the node keeps its
        // previous contents in that case.
        if (!ar.IsLoading())
        {
            throw new RuntimeException("Archive is not for loading");
        }

        // LoadArray is given the element class so it can build elements of the right type, and the
        // cast matches the field type. Each field is reassigned from the archive, so whatever the
        // node held before is dropped.
        m_familyCriteria = (UniqueCriteria[])ar.LoadArray(uniqueCriteriaClass == null ? uniqueCriteriaClass = classForName("com.sap.mdm.internal.protocol.publications.UniqueCriteria") : uniqueCriteriaClass);
        m_layoutInfo = (FamilyLayoutInfo)ar.Load(familyLayoutInfoClass == null ? familyLayoutInfoClass = classForName("com.sap.mdm.internal.protocol.families.FamilyLayoutInfo") : familyLayoutInfoClass);
        // Flags are read in Store's order: new records, then new columns, then new family data.
        m_includeNewRecords = ar.LoadBoolean();
        m_includeNewColumns = ar.LoadBoolean();
        m_includeNewFamilyData = ar.LoadBoolean();
        // Included ids are read before excluded ids, mirroring Store; both use the cached UniqueId
        // class.
        m_includedRecordIds = (UniqueId[])ar.LoadArray(uniqueIdClass == null ? uniqueIdClass = classForName("com.sap.mdm.internal.protocol.UniqueId") : uniqueIdClass);
        m_excludedRecordIds = (UniqueId[])ar.LoadArray(uniqueIdClass == null ? uniqueIdClass = classForName("com.sap.mdm.internal.protocol.UniqueId") : uniqueIdClass);
        m_includedFamilyData = (FamilyFieldData[])ar.LoadArray(familyFieldDataClass == null ? familyFieldDataClass = classForName("com.sap.mdm.internal.protocol.families.FamilyFieldData") : familyFieldDataClass);
        m_excludedFamilyData = (FamilyFieldData[])ar.LoadArray(familyFieldDataClass == null ? familyFieldDataClass = classForName("com.sap.mdm.internal.protocol.families.FamilyFieldData") : familyFieldDataClass);
        // The renamed columns and then the reserved value are read at the same positions Store
        // wrote them.
        m_renamedColumns = (PublicationColumnData[])ar.LoadArray(publicationColumnDataClass == null ? publicationColumnDataClass = classForName("com.sap.mdm.internal.protocol.publications.PublicationColumnData") : publicationColumnDataClass);
        m_reserved = (Value)ar.Load(valueClass == null ? valueClass = classForName("com.sap.mdm.internal.util.Value") : valueClass);
        // The family id and then the tree flag end the record, matching the last two writes in
        // Store.
        m_familyId = ar.LoadInt();
        m_inheritFromFamilyTree = ar.LoadBoolean();
    }

    /**
     *<p>
     *Copies the object.
     *</p>
     *
     **/

    public void Copy(Archivable obj)
    {
        throw new UnsupportedOperationException("Copy not yet implemented");
    }

    /**
     *
     *Cached Class refs, looked up by name on first use.
     */

    static Class uniqueCriteriaClass;
    /**
     * There is one cache slot per element type used by the constructor and Load. The slots are
     * static, so a lookup made through any instance serves all instances, and each slot stays null
     * until its first use.
     */
    static Class familyLayoutInfoClass;
    static Class uniqueIdClass;
    static Class familyFieldDataClass;
    static Class publicationColumnDataClass;
    static Class valueClass;

    /**
     *
     *Looks up a class by name; a missing class becomes a NoClassDefFoundError.
     */

    static Class classForName(String className)
    {
        try
        {
            // Class.forName loads and initialises the named class through the caller's class
            // loader.
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            // The checked ClassNotFoundException is turned into an unchecked error, so the
            // constructor and Load need no throws clause. Only the message is carried over, not
            // the original exception.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
