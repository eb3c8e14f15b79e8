/*
 * Describes one validation and moves it through an Archive: ids for itself, its type and its
 * table, four RegionalString texts (code, name, description and message), an execution type, a
 * list of group ids and a callable flag. Every constructor first sets the reference fields to
 * empty objects so none starts null. The copy and field-wise constructors then replace those
 * defaults with CloneHelper copies, and clone() builds an empty instance and fills it through
 * Copy. Load reads the ten fields in exactly the order Store writes them, so a change to one
 * method must be made to the other. The RegionalString Class object is looked up once and cached
 * in a static field.
 */
package com.sap.mdm.internal.protocol.dimension;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

public class ValidationInfo extends Archivable implements Cloneable
{
    public int getId()
    {
        return m_id;
    }

    public void setId(int value)
    {
        m_id = value;
    }

    public int getType()
    {
        return m_type;
    }

    public void setType(int value)
    {
        m_type = value;
    }

    public int getTableId()
    {
        return m_tableId;
    }

    public void setTableId(int value)
    {
        m_tableId = value;
    }

    public RegionalString getCode()
    {
        return m_code;
    }

    public void setCode(RegionalString value)
    {
        m_code = value;
    }

    public RegionalString getName()
    {
        return m_name;
    }

    public void setName(RegionalString value)
    {
        m_name = value;
    }

    public RegionalString getDescription()
    {
        return m_description;
    }

    public void setDescription(RegionalString value)
    {
        m_description = value;
    }

    public RegionalString getMessage()
    {
        return m_message;
    }

    public void setMessage(RegionalString value)
    {
        m_message = value;
    }

    public int getExecutionType()
    {
        return m_executionType;
    }

    public void setExecutionType(int value)
    {
        m_executionType = value;
    }

    /**
     * Returns the stored array itself, not a copy, so a caller that changes its elements changes
     * this object.
     */
    public int[] getGroupIds()
    {
        return m_groupIds;
    }

    /**
     * Keeps the caller's array as given; only the ten-argument constructor and Copy pass group ids
     * through CloneHelper.
     */
    public void setGroupIds(int[] value)
    {
        m_groupIds = value;
    }

    public boolean getIsCallable()
    {
        return m_isCallable;
    }

    public void setIsCallable(boolean value)
    {
        m_isCallable = value;
    }

    /**
     * Passing null fails inside Copy: null is not an instance of ValidationInfo, so
     * IllegalArgumentException is thrown after the empty defaults are set.
     */
    public ValidationInfo(ValidationInfo other)
    {
        m_code = new RegionalString();
        m_name = new RegionalString();
        m_description = new RegionalString();
        m_message = new RegionalString();
        m_groupIds = new int[0];
        Copy(other);
    }

    public ValidationInfo()
    {
        m_code = new RegionalString();
        m_name = new RegionalString();
        m_description = new RegionalString();
        m_message = new RegionalString();
        m_groupIds = new int[0];
    }

    /**
     * The empty defaults set first are overwritten below. The text and group-id arguments go
     * through CloneHelper rather than being stored as the caller's references, while the int and
     * boolean arguments are copied by value.
     */
    public ValidationInfo(int id, int type, int tableId, RegionalString code, RegionalString name, RegionalString description, RegionalString message, int executionType, int[] groupIds, boolean isCallable)
    {
        m_code = new RegionalString();
        m_name = new RegionalString();
        m_description = new RegionalString();
        m_message = new RegionalString();
        m_groupIds = new int[0];
        m_id = id;
        m_type = type;
        m_tableId = tableId;
        // The conditional loads the RegionalString class only on first use and stores it in
        // regionalStringClass; every later call here and in Copy and Load reuses the cached
        // object.
        m_code = (RegionalString) com.sap.mdm.internal.io.CloneHelper.clone(code, regionalStringClass == null ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : regionalStringClass);
        m_name = (RegionalString) com.sap.mdm.internal.io.CloneHelper.clone(name, regionalStringClass == null ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : regionalStringClass);
        m_description = (RegionalString) com.sap.mdm.internal.io.CloneHelper.clone(description, regionalStringClass == null ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : regionalStringClass);
        m_message = (RegionalString) com.sap.mdm.internal.io.CloneHelper.clone(message, regionalStringClass == null ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : regionalStringClass);
        m_executionType = executionType;
        m_groupIds = com.sap.mdm.internal.io.CloneHelper.cloneIntArray(groupIds);
        m_isCallable = isCallable;
    }

    /**
     * Accepts any Archivable to fit the base-class contract, but only a ValidationInfo source is
     * copied; any other type, or null, raises IllegalArgumentException before any field is
     * assigned, leaving this object unchanged.
     */
    public void Copy(Archivable source)
    {
        if(source instanceof ValidationInfo)
        {
            ValidationInfo obj = (ValidationInfo)source;
            m_id = obj.m_id;
            m_type = obj.m_type;
            m_tableId = obj.m_tableId;
            m_code = (RegionalString) com.sap.mdm.internal.io.CloneHelper.clone(obj.m_code, regionalStringClass == null ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : regionalStringClass);
            m_name = (RegionalString) com.sap.mdm.internal.io.CloneHelper.clone(obj.m_name, regionalStringClass == null ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : regionalStringClass);
            m_description = (RegionalString) com.sap.mdm.internal.io.CloneHelper.clone(obj.m_description, regionalStringClass == null ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : regionalStringClass);
            m_message = (RegionalString) com.sap.mdm.internal.io.CloneHelper.clone(obj.m_message, regionalStringClass == null ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : regionalStringClass);
            m_executionType = obj.m_executionType;
            m_groupIds = com.sap.mdm.internal.io.CloneHelper.cloneIntArray(obj.m_groupIds);
            m_isCallable = obj.m_isCallable;
        } else
        {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    /**
     * Does not use Object.clone: it builds a default instance and copies into it, so the result
     * gets its own CloneHelper copies of the texts and group ids.
     */
    public Object clone()
    {
        ValidationInfo obj = new ValidationInfo();
        obj.Copy(this);
        return obj;
    }

    /**
     * Rejects a loading-mode archive before writing anything. The write order is fixed: id, type,
     * table id, code, name, description, message, execution type, group ids, callable flag.
     */
    public void Store(Archive archive)
    {
        if(!archive.IsStoring())
            throw new RuntimeException("Archive is not for storing");
        archive.StoreInt(m_id);
        archive.StoreInt(m_type);
        archive.StoreInt(m_tableId);
        archive.Store(m_code);
        archive.Store(m_name);
        archive.Store(m_description);
        archive.Store(m_message);
        archive.StoreInt(m_executionType);
        archive.StoreIntArray(m_groupIds);
        archive.StoreBoolean(m_isCallable);
    }

    /**
     * Reads the same sequence Store writes, replacing each field with the value read, so the empty
     * defaults from construction are discarded. The RegionalString fields are read by passing
     * their Class object to Archive.Load.
     */
    public void Load(Archive archive)
    {
        if(!archive.IsLoading())
            throw new RuntimeException("Archive is not for loading");
        m_id = archive.LoadInt();
        m_type = archive.LoadInt();
        m_tableId = archive.LoadInt();
        m_code = (RegionalString)archive.Load(regionalStringClass == null ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : regionalStringClass);
        m_name = (RegionalString)archive.Load(regionalStringClass == null ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : regionalStringClass);
        m_description = (RegionalString)archive.Load(regionalStringClass == null ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : regionalStringClass);
        m_message = (RegionalString)archive.Load(regionalStringClass == null ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : regionalStringClass);
        m_executionType = archive.LoadInt();
        m_groupIds = archive.LoadIntArray();
        m_isCallable = archive.LoadBoolean();
    }

    /**
     * The fields are public, so the getters and setters are plain alternatives to direct access
     * and add no checks.
     */
    public int m_id;
    public int m_type;
    public int m_tableId;
    public RegionalString m_code;
    public RegionalString m_name;
    public RegionalString m_description;
    public RegionalString m_message;
    public int m_executionType;
    public int m_groupIds[];
    public boolean m_isCallable;
    /**
     * Null until the first RegionalString copy or load needs it; because it is static, one lookup
     * serves every instance.
     */
    static Class regionalStringClass;

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so
     * the call sites in constructors, Copy and Load need no throws clause; the original message is
     * kept.
     */
    static Class classForName(String typeName)
    {
        try
        {
            return Class.forName(typeName);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
