/*
 * Carries the data for a record added to a hierarchy-based table. On top of the fields inherited
 * from HierarchyRecordAddedInfo it holds a permanent id, a table id, new field values, attribute
 * values, an ownership flag, two check-out structures and a record type. Copy, Store and Load each
 * handle the inherited part first through super and then this class's own fields, so in an archive
 * the subclass data follows the parent's. Load reads positionally with no tags, so it must keep
 * Store's field order. The constructors and Copy route reference fields through CloneHelper, while
 * the getters and setters pass the caller's references straight through.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.modification.ModifiedField;
import com.sap.mdm.internal.protocol.taxonomy.CatAttrData;
import com.sap.mdm.internal.util.BitVectorUint32Set;

public class CMRecordAddedInfo extends HierarchyRecordAddedInfo implements Cloneable
{

    /**
     * Leaves the ids and record type at 0 and amOwner false, and makes every array and set empty
     * but non-null before Copy or Load fills them.
     */
    public CMRecordAddedInfo()
    {
        m_newFieldValues = new ModifiedField[0];
        m_attributeValues = new CatAttrData[0];
        m_isCheckOutOf = new BitVectorUint32Set();
        m_checkOutStates = new CheckOutStates();
    }

    /**
     * Goes through the overridden Copy, so the inherited hierarchy fields are taken from source as
     * well, and a source of another type makes this constructor throw.
     */
    public CMRecordAddedInfo(CMRecordAddedInfo source)
    {
        m_newFieldValues = new ModifiedField[0];
        m_attributeValues = new CatAttrData[0];
        m_isCheckOutOf = new BitVectorUint32Set();
        m_checkOutStates = new CheckOutStates();
        Copy(source);
    }

    /**
     * The inherited hierarchy fields are copied from the base argument.
     */
    public CMRecordAddedInfo(HierarchyRecordAddedInfo base, int permanentId, int tableId, ModifiedField newFieldValues[], CatAttrData attributeValues[], boolean amOwner, BitVectorUint32Set isCheckOutOf, CheckOutStates checkOutStates, int recordType)
    {
        m_newFieldValues = new ModifiedField[0];
        m_attributeValues = new CatAttrData[0];
        m_isCheckOutOf = new BitVectorUint32Set();
        m_checkOutStates = new CheckOutStates();
        // Uses the parent's Copy directly rather than this class's override, so base may be any
        // HierarchyRecordAddedInfo; the overridden Copy would reject anything that is not a
        // CMRecordAddedInfo.
        super.Copy(base);
        m_permanentId = permanentId;
        m_tableId = tableId;
        // The element Class comes from a lazily filled static cache: the first use resolves it by
        // name through class$, and later uses read the cached field.
        m_newFieldValues = (ModifiedField[])CloneHelper.cloneArray(newFieldValues, class$com$sap$mdm$internal$protocol$modification$ModifiedField == null ? (class$com$sap$mdm$internal$protocol$modification$ModifiedField = class$("com.sap.mdm.internal.protocol.modification.ModifiedField")) : class$com$sap$mdm$internal$protocol$modification$ModifiedField);
        m_attributeValues = (CatAttrData[])CloneHelper.cloneArray(attributeValues, class$com$sap$mdm$internal$protocol$taxonomy$CatAttrData == null ? (class$com$sap$mdm$internal$protocol$taxonomy$CatAttrData = class$("com.sap.mdm.internal.protocol.taxonomy.CatAttrData")) : class$com$sap$mdm$internal$protocol$taxonomy$CatAttrData);
        m_amOwner = amOwner;
        // Single objects go through CloneHelper.clone with their class, in the same way the arrays
        // go through cloneArray.
        m_isCheckOutOf = (BitVectorUint32Set)CloneHelper.clone(isCheckOutOf, class$com$sap$mdm$internal$util$BitVectorUint32Set == null ? (class$com$sap$mdm$internal$util$BitVectorUint32Set = class$("com.sap.mdm.internal.util.BitVectorUint32Set")) : class$com$sap$mdm$internal$util$BitVectorUint32Set);
        m_checkOutStates = (CheckOutStates)CloneHelper.clone(checkOutStates, class$com$sap$mdm$internal$protocol$notification$CheckOutStates == null ? (class$com$sap$mdm$internal$protocol$notification$CheckOutStates = class$("com.sap.mdm.internal.protocol.notification.CheckOutStates")) : class$com$sap$mdm$internal$protocol$notification$CheckOutStates);
        m_recordType = recordType;
    }

    public int getPermanentId()
    {
        return m_permanentId;
    }

    public void setPermanentId(int value)
    {
        m_permanentId = value;
    }

    public int getTableId()
    {
        return m_tableId;
    }

    public void setTableId(int value)
    {
        m_tableId = value;
    }

    /**
     * Returns the held array itself, so changing its elements changes this object and what a later
     * Store writes.
     */
    public ModifiedField[] getNewFieldValues()
    {
        return m_newFieldValues;
    }

    /**
     * Keeps the given reference as is, without CloneHelper, unlike the constructors and Copy.
     */
    public void setNewFieldValues(ModifiedField value[])
    {
        m_newFieldValues = value;
    }

    public CatAttrData[] getAttributeValues()
    {
        return m_attributeValues;
    }

    public void setAttributeValues(CatAttrData value[])
    {
        m_attributeValues = value;
    }

    public boolean getAmOwner()
    {
        return m_amOwner;
    }

    public void setAmOwner(boolean value)
    {
        m_amOwner = value;
    }

    /**
     * Returns the held set, not a copy.
     */
    public BitVectorUint32Set getIsCheckOutOf()
    {
        return m_isCheckOutOf;
    }

    /**
     * Assigns the reference directly, so caller and this object then share one set.
     */
    public void setIsCheckOutOf(BitVectorUint32Set value)
    {
        m_isCheckOutOf = value;
    }

    public CheckOutStates getCheckOutStates()
    {
        return m_checkOutStates;
    }

    public void setCheckOutStates(CheckOutStates value)
    {
        m_checkOutStates = value;
    }

    public int getRecordType()
    {
        return m_recordType;
    }

    public void setRecordType(int recordType)
    {
        m_recordType = recordType;
    }

    /**
     * super.Copy runs before the type test, so a source that fails the test has already been
     * through the parent's Copy when IllegalArgumentException is thrown. For a valid source, every
     * own field is replaced, with arrays and sets taken through CloneHelper.
     */
    public void Copy(Archivable source)
    {
        super.Copy(source);
        if(!(source instanceof CMRecordAddedInfo))
        {
            throw new IllegalArgumentException("Invalid arhivable object.");
        } else
        {
            CMRecordAddedInfo real = (CMRecordAddedInfo)source;
            m_permanentId = real.m_permanentId;
            m_tableId = real.m_tableId;
            m_newFieldValues = (ModifiedField[])CloneHelper.cloneArray(real.m_newFieldValues, class$com$sap$mdm$internal$protocol$modification$ModifiedField == null ? (class$com$sap$mdm$internal$protocol$modification$ModifiedField = class$("com.sap.mdm.internal.protocol.modification.ModifiedField")) : class$com$sap$mdm$internal$protocol$modification$ModifiedField);
            m_attributeValues = (CatAttrData[])CloneHelper.cloneArray(real.m_attributeValues, class$com$sap$mdm$internal$protocol$taxonomy$CatAttrData == null ? (class$com$sap$mdm$internal$protocol$taxonomy$CatAttrData = class$("com.sap.mdm.internal.protocol.taxonomy.CatAttrData")) : class$com$sap$mdm$internal$protocol$taxonomy$CatAttrData);
            m_amOwner = real.m_amOwner;
            m_isCheckOutOf = (BitVectorUint32Set)CloneHelper.clone(real.m_isCheckOutOf, class$com$sap$mdm$internal$util$BitVectorUint32Set == null ? (class$com$sap$mdm$internal$util$BitVectorUint32Set = class$("com.sap.mdm.internal.util.BitVectorUint32Set")) : class$com$sap$mdm$internal$util$BitVectorUint32Set);
            m_checkOutStates = (CheckOutStates)CloneHelper.clone(real.m_checkOutStates, class$com$sap$mdm$internal$protocol$notification$CheckOutStates == null ? (class$com$sap$mdm$internal$protocol$notification$CheckOutStates = class$("com.sap.mdm.internal.protocol.notification.CheckOutStates")) : class$com$sap$mdm$internal$protocol$notification$CheckOutStates);
            m_recordType = real.m_recordType;
            return;
        }
    }

    /**
     * Always yields a CMRecordAddedInfo, even when called on a subclass, because it builds a
     * default instance of this class and fills it through Copy.
     */
    public Object clone()
    {
        CMRecordAddedInfo result = new CMRecordAddedInfo();
        result.Copy(this);
        return result;
    }

    /**
     * Writes the parent's fields first, then in order: permanentId, tableId, newFieldValues,
     * attributeValues, amOwner, isCheckOutOf, checkOutStates, recordType.
     */
    public void Store(Archive archive)
    {
        super.Store(archive);
        // The mode check comes after super.Store, so on a loading archive the parent's Store has
        // already run when this RuntimeException is thrown.
        if(!archive.IsStoring())
            throw new RuntimeException("Archive is not for storing");
        archive.StoreInt(m_permanentId);
        archive.StoreInt(m_tableId);
        archive.StoreArray(m_newFieldValues);
        archive.StoreArray(m_attributeValues);
        archive.StoreBoolean(m_amOwner);
        archive.Store(m_isCheckOutOf);
        archive.Store(m_checkOutStates);
        archive.StoreInt(m_recordType);
    }

    /**
     * Mirrors Store step for step. If one method moved recordType ahead of amOwner but the other
     * did not, the stream would be misread from that point on.
     */
    public void Load(Archive archive)
    {
        super.Load(archive);
        if(!archive.IsLoading())
        {
            throw new RuntimeException("Archive is not for loading");
        } else
        {
            m_permanentId = archive.LoadInt();
            m_tableId = archive.LoadInt();
            // The element class tells LoadArray what to read; the cast to ModifiedField[] relies
            // on it returning an array of that type.
            m_newFieldValues = (ModifiedField[])archive.LoadArray(class$com$sap$mdm$internal$protocol$modification$ModifiedField == null ? (class$com$sap$mdm$internal$protocol$modification$ModifiedField = class$("com.sap.mdm.internal.protocol.modification.ModifiedField")) : class$com$sap$mdm$internal$protocol$modification$ModifiedField);
            m_attributeValues = (CatAttrData[])archive.LoadArray(class$com$sap$mdm$internal$protocol$taxonomy$CatAttrData == null ? (class$com$sap$mdm$internal$protocol$taxonomy$CatAttrData = class$("com.sap.mdm.internal.protocol.taxonomy.CatAttrData")) : class$com$sap$mdm$internal$protocol$taxonomy$CatAttrData);
            m_amOwner = archive.LoadBoolean();
            m_isCheckOutOf = (BitVectorUint32Set)archive.Load(class$com$sap$mdm$internal$util$BitVectorUint32Set == null ? (class$com$sap$mdm$internal$util$BitVectorUint32Set = class$("com.sap.mdm.internal.util.BitVectorUint32Set")) : class$com$sap$mdm$internal$util$BitVectorUint32Set);
            m_checkOutStates = (CheckOutStates)archive.Load(class$com$sap$mdm$internal$protocol$notification$CheckOutStates == null ? (class$com$sap$mdm$internal$protocol$notification$CheckOutStates = class$("com.sap.mdm.internal.protocol.notification.CheckOutStates")) : class$com$sap$mdm$internal$protocol$notification$CheckOutStates);
            m_recordType = archive.LoadInt();
            return;
        }
    }

    // Resolves a class by name for the cached class references.
    static Class class$(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            // A missing class is rethrown as an Error, so callers of the cached-class expressions
            // need not handle a checked exception.
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    public int m_permanentId;
    public int m_tableId;
    public ModifiedField m_newFieldValues[];
    public CatAttrData m_attributeValues[];
    public boolean m_amOwner;
    public BitVectorUint32Set m_isCheckOutOf;
    public CheckOutStates m_checkOutStates;
    public int m_recordType;
    /**
     * Null until first needed, then set by the conditional expression at the use site and reused
     * from then on.
     */
    static Class class$com$sap$mdm$internal$protocol$modification$ModifiedField;
    static Class class$com$sap$mdm$internal$protocol$taxonomy$CatAttrData;
    static Class class$com$sap$mdm$internal$util$BitVectorUint32Set;
    static Class class$com$sap$mdm$internal$protocol$notification$CheckOutStates;
}
