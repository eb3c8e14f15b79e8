/*
 * Holds seven values for one node (an id, a parent id, a position, a display level count, an
 * original id and two flags) and moves them between objects and an Archive. Copy, the copy
 * constructor and clone share one field-by-field copy. Store and Load write and read the fields in
 * one fixed order, so the two must change together.
 */
package com.sap.mdm.internal.protocol.schema;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

public class ParentIdMap extends Archivable implements Cloneable
{
	public ParentIdMap()
	{
	}

	public ParentIdMap(ParentIdMap copy)
	{
		// A null argument fails in Copy with IllegalArgumentException, because instanceof is false
		// for null.
		Copy(copy);
	}

	public ParentIdMap(int id,
							 int parentId,
							 int position,
							 int displayLevels,
							 int originalId,
							 boolean showChildren,
							 boolean isInternalLeaf)
	{
		m_id = id;
		m_parentId = parentId;
		m_position = position;
		m_displayLevels = displayLevels;
		m_originalId = originalId;
		m_showChildren = showChildren;
		m_isInternalLeaf = isInternalLeaf;
	}

	public int getId()
	{
		return m_id;
	}

	public void setId(int val)
	{
		m_id = val;
	}

	public int getParentId()
	{
		return m_parentId;
	}

	public void setParentId(int val)
	{
		m_parentId = val;
	}

	public int getPosition()
	{
		return m_position;
	}

	public void setPosition(int val)
	{
		m_position = val;
	}

	public int getDisplayLevels()
	{
		return m_displayLevels;
	}

	public void setDisplayLevels(int val)
	{
		m_displayLevels = val;
	}

	public int getOriginalId()
	{
		return m_originalId;
	}

	public void setOriginalId(int val)
	{
		m_originalId = val;
	}

	public boolean getShowChildren()
	{
		return m_showChildren;
	}

	public void setShowChildren(boolean val)
	{
		m_showChildren = val;
	}

	public boolean getIsInternalLeaf()
	{
		return m_isInternalLeaf;
	}

	public void setIsInternalLeaf(boolean val)
	{
		m_isInternalLeaf = val;
	}

	/**
	 * Takes any Archivable to match the base signature, but only a ParentIdMap passes the type
	 * check. Every field is a primitive, so afterwards this object shares no state with cOrigin.
	 */
	public void Copy(Archivable cOrigin)
	{
		if (!(cOrigin instanceof ParentIdMap))
			throw new IllegalArgumentException("Invalid arhivable object.");
		ParentIdMap copy;
		copy = (ParentIdMap)cOrigin;
		m_id = copy.m_id;
		m_parentId = copy.m_parentId;
		m_position = copy.m_position;
		m_displayLevels = copy.m_displayLevels;
		m_originalId = copy.m_originalId;
		m_showChildren = copy.m_showChildren;
		m_isInternalLeaf = copy.m_isInternalLeaf;
	}

	public Object clone()
	{
		ParentIdMap newObject;

		newObject = new ParentIdMap();
		newObject.Copy(this);
		return newObject;
	}

	public void Store(Archive ar)
	{
		// Throws a RuntimeException before anything is written when the archive is set up for
		// reading.
		if (!ar.IsStoring())
			throw new RuntimeException("Archive is not for storing");
		// Five ints and then two booleans make up the layout that Load reads back. Reordering or
		// adding a field on one side only shifts every later value.
		ar.StoreInt(m_id);
		ar.StoreInt(m_parentId);
		ar.StoreInt(m_position);
		ar.StoreInt(m_displayLevels);
		ar.StoreInt(m_originalId);
		ar.StoreBoolean(m_showChildren);
		ar.StoreBoolean(m_isInternalLeaf);
	}

	public void Load(Archive ar)
	{
		if (!ar.IsLoading())
			throw new RuntimeException("Archive is not for loading");
		// Reads in exactly the order Store wrote. A mismatch would, for example, put the stored
		// parent id into m_id.
		m_id = ar.LoadInt();
		m_parentId = ar.LoadInt();
		m_position = ar.LoadInt();
		m_displayLevels = ar.LoadInt();
		m_originalId = ar.LoadInt();
		m_showChildren = ar.LoadBoolean();
		m_isInternalLeaf = ar.LoadBoolean();
	}

	public int m_id;
	public int m_parentId;
	public int m_position;
	public int m_displayLevels;
	public int m_originalId;
	public boolean m_showChildren;
	public boolean m_isInternalLeaf;
}
