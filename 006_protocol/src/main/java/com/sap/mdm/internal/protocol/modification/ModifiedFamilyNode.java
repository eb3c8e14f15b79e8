/*
 * Describes the changes to one family node as pairs of a modified flag and its new data. These are
 * the partition (a custom-partition flag plus a two-dimensional grid of partition items), the
 * layout (a flag only), the relative position (a flag plus an int), the item values and the record
 * field values (each a flag plus an array), followed by a new change stamp. Store writes every
 * field in declaration order whatever the flags say, and Load reads them back in the same order,
 * so the stream layout is fixed and both methods must change together. The full constructor and
 * Copy pass the arrays through CloneHelper.cloneArray, while the plain setters keep the caller's
 * arrays. Three Class objects for the array element types are cached lazily in static fields.
 */
package com.sap.mdm.internal.protocol.modification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.families.FamilyItemValue;
import com.sap.mdm.internal.protocol.families.FamilyRecordFieldValue;
import com.sap.mdm.internal.protocol.families.PartitionFieldItem;

public class ModifiedFamilyNode extends Archivable implements Cloneable
{
	public int m_familyNodeId;
	public boolean m_modifiedPartition;
	public boolean m_newHasCustomPartition;
	/**
	 * Defaults to a zero-length outer array; the other two array fields also default to empty
	 * arrays.
	 */
	public PartitionFieldItem[][] m_newPartition = new PartitionFieldItem[0][0];
	/**
	 * The layout change has only a flag; no payload field follows it in Store or Load.
	 */
	public boolean m_modifiedLayout;
	public boolean m_modifiedRelativePosition;
	public int m_newRelativePosition;
	public boolean m_modifiedValues;
	public FamilyItemValue[] m_newValues = new FamilyItemValue[0];
	public boolean m_modifiedRecordValues;
	public FamilyRecordFieldValue[] m_newRecordValues = new FamilyRecordFieldValue[0];
	public int m_newChangeStamp;

	/**
	 * Every constructor calls this first, so the three array fields start empty even before Copy
	 * or the argument assignments run.
	 */
	private void InitVars()
	{
		m_newPartition = new PartitionFieldItem[0][0];
		m_newValues = new FamilyItemValue[0];
		m_newRecordValues = new FamilyRecordFieldValue[0];
	}

	/**
	 * A default node has all change flags off, with its id, relative position and change stamp at
	 * 0.
	 */
	public ModifiedFamilyNode()
	{
		InitVars();
		m_modifiedPartition = false;
		m_modifiedLayout = false;
		m_modifiedRelativePosition = false;
		m_modifiedValues = false;
		m_modifiedRecordValues = false;
	}

	public ModifiedFamilyNode(ModifiedFamilyNode source)
	{
		InitVars();
		Copy(source);
	}

	/**
	 * The arguments follow the Store order, and p_relativeAncestorId is stored in
	 * m_newRelativePosition. Each array goes through CloneHelper.cloneArray with a Class for its
	 * element type; for the two-dimensional partition grid that element type is
	 * PartitionFieldItem[].
	 */
	public ModifiedFamilyNode(int p_familyNodeId, boolean p_modifiedPartition, boolean p_hasCustomPartition, PartitionFieldItem[][] p_partition, boolean p_modifiedLayout, boolean p_modifiedRelativePosition, int p_relativeAncestorId, boolean p_modifiedValues, FamilyItemValue[] p_values, boolean p_modifiedRecordValues, FamilyRecordFieldValue[] p_recordValues, int p_newChangeStamp)
	{
		InitVars();
		m_familyNodeId = p_familyNodeId;
		m_modifiedPartition = p_modifiedPartition;
		m_newHasCustomPartition = p_hasCustomPartition;
		// The name passed to loadClass is the JVM binary name of PartitionFieldItem[], the row
		// type of the grid, and Class.forName accepts names in that form.
		m_newPartition = (PartitionFieldItem[][])CloneHelper.cloneArray(p_partition, (partitionFieldItemArrayClass == null) ? (partitionFieldItemArrayClass = loadClass("[Lcom.sap.mdm.internal.protocol.families.PartitionFieldItem;")) : partitionFieldItemArrayClass);
		m_modifiedLayout = p_modifiedLayout;
		m_modifiedRelativePosition = p_modifiedRelativePosition;
		m_newRelativePosition = p_relativeAncestorId;
		m_modifiedValues = p_modifiedValues;
		m_newValues = (FamilyItemValue[])CloneHelper.cloneArray(p_values, (familyItemValueClass == null) ? (familyItemValueClass = loadClass("com.sap.mdm.internal.protocol.families.FamilyItemValue")) : familyItemValueClass);
		m_modifiedRecordValues = p_modifiedRecordValues;
		m_newRecordValues = (FamilyRecordFieldValue[])CloneHelper.cloneArray(p_recordValues, (familyRecordFieldValueClass == null) ? (familyRecordFieldValueClass = loadClass("com.sap.mdm.internal.protocol.families.FamilyRecordFieldValue")) : familyRecordFieldValueClass);
		m_newChangeStamp = p_newChangeStamp;
	}

	public int getFamilyNodeId()
	{
		return m_familyNodeId;
	}

	public void setFamilyNodeId(int familyNodeId)
	{
		m_familyNodeId = familyNodeId;
	}

	public boolean getModifiedPartition()
	{
		return m_modifiedPartition;
	}

	public void setModifiedPartition(boolean modifiedPartition)
	{
		m_modifiedPartition = modifiedPartition;
	}

	public boolean getNewHasCustomPartition()
	{
		return m_newHasCustomPartition;
	}

	public void setNewHasCustomPartition(boolean newHasCustomPartition)
	{
		m_newHasCustomPartition = newHasCustomPartition;
	}

	/**
	 * Returns the live array, so changes made through it alter this node and whatever a later
	 * Store writes.
	 */
	public PartitionFieldItem[][] getNewPartition()
	{
		return m_newPartition;
	}

	public void setNewPartition(PartitionFieldItem[][] newPartition)
	{
		m_newPartition = newPartition;
	}

	public boolean getModifiedLayout()
	{
		return m_modifiedLayout;
	}

	public void setModifiedLayout(boolean modifiedLayout)
	{
		m_modifiedLayout = modifiedLayout;
	}

	public boolean getModifiedRelativePosition()
	{
		return m_modifiedRelativePosition;
	}

	public void setModifiedRelativePosition(boolean modifiedRelativePosition)
	{
		m_modifiedRelativePosition = modifiedRelativePosition;
	}

	public int getNewRelativePosition()
	{
		return m_newRelativePosition;
	}

	public void setNewRelativePosition(int newRelativePosition)
	{
		m_newRelativePosition = newRelativePosition;
	}

	public boolean getModifiedValues()
	{
		return m_modifiedValues;
	}

	public void setModifiedValues(boolean modifiedValues)
	{
		m_modifiedValues = modifiedValues;
	}

	public FamilyItemValue[] getNewValues()
	{
		return m_newValues;
	}

	public void setNewValues(FamilyItemValue[] newValues)
	{
		m_newValues = newValues;
	}

	public boolean getModifiedRecordValues()
	{
		return m_modifiedRecordValues;
	}

	public void setModifiedRecordValues(boolean modifiedRecordValues)
	{
		m_modifiedRecordValues = modifiedRecordValues;
	}

	public FamilyRecordFieldValue[] getNewRecordValues()
	{
		return m_newRecordValues;
	}

	public void setNewRecordValues(FamilyRecordFieldValue[] newRecordValues)
	{
		m_newRecordValues = newRecordValues;
	}

	public int getNewChangeStamp()
	{
		return m_newChangeStamp;
	}

	public void setNewChangeStamp(int newChangeStamp)
	{
		m_newChangeStamp = newChangeStamp;
	}

	/**
	 * Copies the scalars directly and runs each array through CloneHelper.cloneArray. A null
	 * source or one that is not a ModifiedFamilyNode throws IllegalArgumentException before any
	 * field changes.
	 */
	public void Copy(Archivable source)
	{
		if (source instanceof ModifiedFamilyNode)
		{
			ModifiedFamilyNode src = (ModifiedFamilyNode)source;
			m_familyNodeId = src.m_familyNodeId;
			m_modifiedPartition = src.m_modifiedPartition;
			m_newHasCustomPartition = src.m_newHasCustomPartition;
			m_newPartition = (PartitionFieldItem[][])CloneHelper.cloneArray(src.m_newPartition, (partitionFieldItemArrayClass == null) ? (partitionFieldItemArrayClass = loadClass("[Lcom.sap.mdm.internal.protocol.families.PartitionFieldItem;")) : partitionFieldItemArrayClass);
			m_modifiedLayout = src.m_modifiedLayout;
			m_modifiedRelativePosition = src.m_modifiedRelativePosition;
			m_newRelativePosition = src.m_newRelativePosition;
			m_modifiedValues = src.m_modifiedValues;
			m_newValues = (FamilyItemValue[])CloneHelper.cloneArray(src.m_newValues, (familyItemValueClass == null) ? (familyItemValueClass = loadClass("com.sap.mdm.internal.protocol.families.FamilyItemValue")) : familyItemValueClass);
			m_modifiedRecordValues = src.m_modifiedRecordValues;
			m_newRecordValues = (FamilyRecordFieldValue[])CloneHelper.cloneArray(src.m_newRecordValues, (familyRecordFieldValueClass == null) ? (familyRecordFieldValueClass = loadClass("com.sap.mdm.internal.protocol.families.FamilyRecordFieldValue")) : familyRecordFieldValueClass);
			m_newChangeStamp = src.m_newChangeStamp;
		}
		else
		{
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	/**
	 * Uses the no-arg constructor followed by Copy, so the result is always a plain
	 * ModifiedFamilyNode.
	 */
	public Object clone()
	{
		ModifiedFamilyNode fn = new ModifiedFamilyNode();
		fn.Copy(this);
		return fn;
	}

	public void Store(Archive ar)
	{
		if (!(ar.IsStoring()))
		{
			throw new RuntimeException("Archive is not for storing");
		}
		// Every field is written even when its flag is false. For example, a node whose only
		// change is m_modifiedRelativePosition true with position 3 still writes the empty
		// partition grid, both empty arrays and the change stamp, so the reader can parse a fixed
		// sequence.
		ar.StoreInt(m_familyNodeId);
		ar.StoreBoolean(m_modifiedPartition);
		ar.StoreBoolean(m_newHasCustomPartition);
		ar.StoreArray(m_newPartition);
		ar.StoreBoolean(m_modifiedLayout);
		ar.StoreBoolean(m_modifiedRelativePosition);
		ar.StoreInt(m_newRelativePosition);
		ar.StoreBoolean(m_modifiedValues);
		ar.StoreArray(m_newValues);
		ar.StoreBoolean(m_modifiedRecordValues);
		ar.StoreArray(m_newRecordValues);
		ar.StoreInt(m_newChangeStamp);
	}

	public void Load(Archive ar)
	{
		if (!(ar.IsLoading()))
		{
			throw new RuntimeException("Archive is not for loading");
		}
		// The reads must match Store one for one; reading the partition grid before
		// m_newHasCustomPartition, for example, would misread the stream.
		m_familyNodeId = ar.LoadInt();
		m_modifiedPartition = ar.LoadBoolean();
		m_newHasCustomPartition = ar.LoadBoolean();
		// LoadArray is given the row class PartitionFieldItem[], as in the constructor, and its
		// result replaces the default empty grid.
		m_newPartition = (PartitionFieldItem[][])ar.LoadArray((partitionFieldItemArrayClass == null) ? (partitionFieldItemArrayClass = loadClass("[Lcom.sap.mdm.internal.protocol.families.PartitionFieldItem;")) : partitionFieldItemArrayClass);
		m_modifiedLayout = ar.LoadBoolean();
		m_modifiedRelativePosition = ar.LoadBoolean();
		m_newRelativePosition = ar.LoadInt();
		m_modifiedValues = ar.LoadBoolean();
		m_newValues = (FamilyItemValue[])ar.LoadArray((familyItemValueClass == null) ? (familyItemValueClass = loadClass("com.sap.mdm.internal.protocol.families.FamilyItemValue")) : familyItemValueClass);
		m_modifiedRecordValues = ar.LoadBoolean();
		m_newRecordValues = (FamilyRecordFieldValue[])ar.LoadArray((familyRecordFieldValueClass == null) ? (familyRecordFieldValueClass = loadClass("com.sap.mdm.internal.protocol.families.FamilyRecordFieldValue")) : familyRecordFieldValueClass);
		m_newChangeStamp = ar.LoadInt();
	}

	/**
	 * These caches start null, and the first call that needs one fills it; loadClass turns a
	 * missing class into NoClassDefFoundError.
	 */
	static Class partitionFieldItemArrayClass;

	static Class familyItemValueClass;

	static Class familyRecordFieldValueClass;

	/**
	 * Wraps Class.forName so that a ClassNotFoundException becomes an unchecked
	 * NoClassDefFoundError with the same message, and callers need no throws clause.
	 */
	static java.lang.Class loadClass(String className)
	{
		try
		{
			return java.lang.Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
