/*
 * Holds one assignment record (an id, a table id, a table flag, three regional strings and a field
 * id) and moves it through an Archive. Store writes the fields in a fixed order and Load reads
 * them back in that same order, so the two methods must change together. The constructors, Copy
 * and clone pass the three regional strings through CloneHelper.clone, but the setters keep the
 * caller's reference as given. The RegionalString class used for those calls is resolved by name
 * on first use and cached in a static field that all instances share.
 */
package com.sap.mdm.internal.protocol.dimension;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class AssignmentInfo extends Archivable implements Cloneable
{
	public AssignmentInfo()
	{
	}

	public AssignmentInfo(AssignmentInfo other)
	{
		// Copy rejects anything that is not an AssignmentInfo, so passing null here throws
		// IllegalArgumentException instead of leaving the defaults in place.
		Copy(other);
	}

	public AssignmentInfo(int id, int tableId, boolean isTable,
			RegionalString code, RegionalString name,
			RegionalString description, int fieldId)
	{
		m_id = id;
		m_tableId = tableId;
		m_isTable = isTable;
		// Each ternary loads the RegionalString class only while the cache is still null and
		// stores it, so later calls reuse the same Class object.
		m_code = (RegionalString) CloneHelper.clone(code, regionalStringClass == null ? (regionalStringClass = loadClassByName("com.sap.mdm.data.RegionalString")) : regionalStringClass);
		m_name = (RegionalString) CloneHelper.clone(name, regionalStringClass == null ? (regionalStringClass = loadClassByName("com.sap.mdm.data.RegionalString")) : regionalStringClass);
		m_description = (RegionalString) CloneHelper.clone(description, regionalStringClass == null ? (regionalStringClass = loadClassByName("com.sap.mdm.data.RegionalString")) : regionalStringClass);
		m_fieldId = fieldId;
	}

	public int getId()
	{
		return m_id;
	}

	public void setId(int value)
	{
		m_id = value;
	}

	public int getTableId()
	{
		return m_tableId;
	}

	public void setTableId(int value)
	{
		m_tableId = value;
	}

	public boolean getIsTable()
	{
		return m_isTable;
	}

	public void setIsTable(boolean value)
	{
		m_isTable = value;
	}

	public RegionalString getCode()
	{
		return m_code;
	}

	/**
	 * Stores the reference as given, without the CloneHelper step that the constructor and Copy
	 * apply.
	 */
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

	public int getFieldId()
	{
		return m_fieldId;
	}

	public void setFieldId(int value)
	{
		m_fieldId = value;
	}

	/**
	 * Overwrites every field from another AssignmentInfo; null or any other Archivable type fails
	 * the instanceof test and throws.
	 */
	public void Copy(Archivable other)
	{
		if (other instanceof AssignmentInfo) {
			AssignmentInfo o = (AssignmentInfo) other;
			m_id = o.m_id;
			m_tableId = o.m_tableId;
			m_isTable = o.m_isTable;
			m_code = (RegionalString) CloneHelper.clone(o.m_code, regionalStringClass == null ? (regionalStringClass = loadClassByName("com.sap.mdm.data.RegionalString")) : regionalStringClass);
			m_name = (RegionalString) CloneHelper.clone(o.m_name, regionalStringClass == null ? (regionalStringClass = loadClassByName("com.sap.mdm.data.RegionalString")) : regionalStringClass);
			m_description = (RegionalString) CloneHelper.clone(o.m_description, regionalStringClass == null ? (regionalStringClass = loadClassByName("com.sap.mdm.data.RegionalString")) : regionalStringClass);
			m_fieldId = o.m_fieldId;
		} else {
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	/**
	 * Builds the result with the no-argument constructor and then Copy, not with Object.clone.
	 */
	public Object clone() {
		AssignmentInfo r = new AssignmentInfo();
		r.Copy(this);
		return r;
	}

	public void Store(Archive archive)
	{
		if (!archive.IsStoring())
			throw new RuntimeException("Archive is not for storing");
		archive.StoreInt(m_id);
		archive.StoreInt(m_tableId);
		archive.StoreBoolean(m_isTable);
		archive.Store(m_code);
		archive.Store(m_name);
		archive.Store(m_description);
		archive.StoreInt(m_fieldId);
	}

	public void Load(Archive archive)
	{
		if (!archive.IsLoading())
			throw new RuntimeException("Archive is not for loading");
		// Reads in exactly the order Store writes: id, table id, flag, code, name, description,
		// field id.
		m_id = archive.LoadInt();
		m_tableId = archive.LoadInt();
		m_isTable = archive.LoadBoolean();
		m_code = (RegionalString) archive.Load(regionalStringClass == null ? (regionalStringClass = loadClassByName("com.sap.mdm.data.RegionalString")) : regionalStringClass);
		m_name = (RegionalString) archive.Load(regionalStringClass == null ? (regionalStringClass = loadClassByName("com.sap.mdm.data.RegionalString")) : regionalStringClass);
		m_description = (RegionalString) archive.Load(regionalStringClass == null ? (regionalStringClass = loadClassByName("com.sap.mdm.data.RegionalString")) : regionalStringClass);
		m_fieldId = archive.LoadInt();
	}

	public int m_id;
	public int m_tableId;
	public boolean m_isTable;
	/**
	 * These start as fresh RegionalString objects, so a newly built instance has non-null values
	 * to store before Load or a setter replaces them.
	 */
	public RegionalString m_code = new RegionalString();
	public RegionalString m_name = new RegionalString();
	public RegionalString m_description = new RegionalString();
	public int m_fieldId;
	static Class regionalStringClass;

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError with the
     * same message, so the inline ternaries that call it need no try block.
     */
    static Class loadClassByName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
