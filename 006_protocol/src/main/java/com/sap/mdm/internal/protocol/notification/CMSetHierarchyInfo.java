package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.modification.ModifiedFamilyTreeInfo;

/**
 * Notification of change hierarchy
 */
public class CMSetHierarchyInfo
	extends Archivable implements Cloneable
{

	/**
	 * Id of the table
	 */
	public int          m_tableId;

	/**
	 * Id of parent
	 */
	public int          m_parentId;

	/**
	 * Id of child
	 */
	public int          m_childId;

	/**
	 * Position
	 */
	public int          m_position;

	/**
	 * Show children
	 */
	public boolean      m_showChildren;

	/**
	 * Reload sort and display levels
	 */
	public boolean      m_reloadSortAndDisplayLevels;

	/**
	 * Original Parent Id
	 */
	public int          m_origParentId;

	/**
	 * Original Parent Changestamp
	 */
	public int          m_origParentChangeStamp;

	/**
	 * New Parent Changestamp
	 */
	public int          m_newParentChangeStamp;

	/**
	 * Modified hierarchy tree
	 */
	public ModifiedFamilyTreeInfo m_modifiedFamilyInfo = new ModifiedFamilyTreeInfo();

	/**
	 * New display levels
	 */
	public int          m_newDisplayLevels;

	/**
	 * Sort index
	 */
	public int[]        m_sortIndex              = new int[0];

	/**
	 * Display levels array
	 */

	public byte[] m_displayLevelsArray = new byte[0];


	/**Non-parameter constructor*/
	public CMSetHierarchyInfo()
	{
	}

	/**
	 * Copy constructor
	 */
	public CMSetHierarchyInfo(final CMSetHierarchyInfo src)
	{
		// Copy replaces every field, so the defaults set by the field initializers are overwritten
		// by deep copies of the source.
		Copy(src);
	}

	/**
	 * Constructor
	 * @param tableId 
	 * @param parentId 
	 * @param childId 
	 * @param position 
	 * @param showChildren 
	 * @param reloadSortAndDisplayLevels 
	 * @param origParentId 
	 * @param origParentChangeStamp 
	 * @param newParentChangeStamp 
	 * @param modifiedFamilyInfo 
	 * @param newDisplayLevels 
	 * @param sortIndex 
	 * @param displayLevelsArray
	 */
	public CMSetHierarchyInfo(
			final int          tableId,
			final int          parentId,
			final int          childId,
			final int          position,
			final boolean      showChildren,
			final boolean      reloadSortAndDisplayLevels,
			final int          origParentId,
			final int          origParentChangeStamp,
			final int          newParentChangeStamp,
			final ModifiedFamilyTreeInfo modifiedFamilyInfo,
			final int          newDisplayLevels,
			final int[]        sortIndex,
			final byte[] displayLevelsArray)
	{
		m_tableId          = tableId;
		m_parentId         = parentId;
		m_childId          = childId;
		m_position         = position;
		m_showChildren     = showChildren;
		m_reloadSortAndDisplayLevels = 
			reloadSortAndDisplayLevels;
		m_origParentId     = origParentId;
		m_origParentChangeStamp = origParentChangeStamp;
		m_newParentChangeStamp  = newParentChangeStamp;
		// The tree and both arrays are cloned, so later changes to the caller's objects do not
		// reach this notification, and changes here do not reach the caller.
		m_modifiedFamilyInfo    = 
			(ModifiedFamilyTreeInfo)CloneHelper.clone(modifiedFamilyInfo, ModifiedFamilyTreeInfo.class);
		m_newDisplayLevels      = newDisplayLevels;
		m_sortIndex        = CloneHelper.cloneIntArray(sortIndex);
		m_displayLevelsArray = CloneHelper.cloneByteArray(displayLevelsArray);
	}

	/**
	 * Getter for the tableId
	 * @return tableId in the hierarchy 
	 */
	public int getTableId()
	{
		return m_tableId;
	}


	/**
	 * Setter for the tableId
	 * @param tableId 
	 */
	public void setTableId(int tableId)
	{
		m_tableId = tableId;
	}

	/**
	 * Getter for the parentId
	 * @return parentId 
	 */
	public int getParentId()
	{
		return m_parentId;
	}


	/**
	 * Setter for the parentId in the hierarchy 
	 * @param parentId 
	 */
	public void setParentId(int parentId)
	{
		m_parentId = parentId;
	}

	/**
	 * Getter for the childId
	 * @return childId in the hierarchy 
	 */
	public int getChildId()
	{
		return m_childId;
	}


	/**
	 * Setter for the childId
	 * @param childId 
	 */
	public void setChildId(int childId)
	{
		m_childId = childId;
	}

	/**
	 * Getter for the position
	 * @return position of the record in table
	 */
	public int getPosition()
	{
		return m_position;
	}


	/**
	 * Setter for the position
	 * @param position of the record in table
	 */
	public void setPosition(int position)
	{
		m_position = position;
	}

	/**
	 * Getter for the showChildren flag
	 * @return boolean value for showing children
	 */
	public boolean getShowChildren()
	{
		return m_showChildren;
	}

	/**
	 * Setter for the showChildren flag
	 * @param showChildren in the UI
	 */
	public void setShowChildren(boolean showChildren)
	{
		m_showChildren = showChildren;
	}

	/**
	 * Getter for the boolean value of reloading sort
	 * @return true if sort order has to be reloaded 
	 */
	public boolean getReloadSortAndDisplayLevels()
	{
		return m_reloadSortAndDisplayLevels;
	}


	/**
	 * Setter for the display levels has to be reloaded set
	 * @param reloadSortAndDisplayLevels 
	 */
	public void setReloadSortAndDisplayLevels(boolean reloadSortAndDisplayLevels)
	{
		m_reloadSortAndDisplayLevels = reloadSortAndDisplayLevels;
	}

	/**
	 * Getter for the originial parent id
	 * @return original parent id
	 */
	public int getOrigParentId()
	{
		return m_origParentId;
	}


	/**
	 * Setter for the original parent id
	 * @param origParentId 
	 */
	public void setOrigParentId(int origParentId)
	{
		m_origParentId = origParentId;
	}

	/**
	 * Getter for the original parent change stamp
	 * @return original parent change stamp
	 */
	public int getOrigParentChangeStamp()
	{
		return m_origParentChangeStamp;
	}


	/**
	 * Setter for the original parent changestamp
	 * @param origParentChangeStamp 
	 */
	public void setOrigParentChangeStamp(int origParentChangeStamp)
	{
		m_origParentChangeStamp = origParentChangeStamp;
	}

	/**
	 * Getter for the new parent change stamp
	 * @return new parent change stamp
	 */
	public int getNewParentChangeStamp()
	{
		return m_newParentChangeStamp;
	}


	/**
	 * Setter for new parent change stamp
	 * @param newParentChangeStamp 
	 */
	public void setNewParentChangeStamp(int newParentChangeStamp)
	{
		m_newParentChangeStamp = newParentChangeStamp;
	}

	/**
	 * Getter for modified family hierarchy tree
	 * @return family hierarchy tree
	 */
	public ModifiedFamilyTreeInfo getModifiedFamilyInfo()
	{
		// The getters, and the setters for the tree and both arrays, hand over the stored
		// reference itself, unlike the constructors and Copy, which clone.
		return m_modifiedFamilyInfo;
	}


	/**
	 * Setter for the modified family hierarchy tree
	 * @param modifiedFamilyInfo 
	 */
	public void setModifiedFamilyInfo(ModifiedFamilyTreeInfo modifiedFamilyInfo)
	{
		m_modifiedFamilyInfo = modifiedFamilyInfo;
	}

	/**
	 * Getter for the new display levels of hierarchy
	 * @return new display levels
	 */
	public int getNewDisplayLevels()
	{
		return m_newDisplayLevels;
	}


	/**
	 * Setter for the new display levels of hierarchy tree
	 * @param newDisplayLevels value
	 */
	public void setNewDisplayLevels(int newDisplayLevels)
	{
		m_newDisplayLevels = newDisplayLevels;
	}

	/**
	 * Return the sort index
	 * @return sort index
	 */
	public int[] getSortIndex()
	{
		return m_sortIndex;
	}


	/**
	 * Set the sort index
	 * @param sortIndex
	 */
	public void setSortIndex(int[] sortIndex)
	{
		m_sortIndex = sortIndex;
	}

	/**
	 * Get the display levels array
	 * @return array of display levels
	 */
	public byte[] getDisplayLevelsArray()
	{
		return m_displayLevelsArray;
	}


	/**
	 * Set the display levels array
	 * @param displayLevelsArray 
	 */
	public void setDisplayLevelsArray(byte[] displayLevelsArray)
	{
		m_displayLevelsArray = displayLevelsArray;
	}

	/**
	 * The object fields and both arrays are cloned here as well, so a copy shares no mutable state
	 * with its source.
	 */
	public void Copy(final Archivable src)
	{
		// Any Archivable that is not a CMSetHierarchyInfo, null included, falls through to the
		// exception, and no field is changed.
		if(src instanceof CMSetHierarchyInfo)
		{
			CMSetHierarchyInfo srcObj = (CMSetHierarchyInfo)src;
			m_tableId = srcObj.m_tableId;
			m_parentId = srcObj.m_parentId;
			m_childId = srcObj.m_childId;
			m_position = srcObj.m_position;
			m_showChildren = srcObj.m_showChildren;
			m_reloadSortAndDisplayLevels = srcObj.m_reloadSortAndDisplayLevels;
			m_origParentId = srcObj.m_origParentId;
			m_origParentChangeStamp = srcObj.m_origParentChangeStamp;
			m_newParentChangeStamp = srcObj.m_newParentChangeStamp;
			m_modifiedFamilyInfo = 
				(ModifiedFamilyTreeInfo)CloneHelper.clone(srcObj.m_modifiedFamilyInfo, ModifiedFamilyTreeInfo.class);
			m_newDisplayLevels = srcObj.m_newDisplayLevels;
			m_sortIndex = CloneHelper.cloneIntArray(srcObj.m_sortIndex);
			m_displayLevelsArray = CloneHelper.cloneByteArray(srcObj.m_displayLevelsArray);
		}
		else
		{
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	/**
	 * Built through Copy rather than Object.clone, so the result is a deep copy and never a
	 * field-by-field shallow one.
	 */
	public Object clone()
	{
		CMSetHierarchyInfo obj = new CMSetHierarchyInfo();
		obj.Copy(this);
		return obj;
	}

	/**
	 * The write order is the wire format: nine scalar fields, the family tree, the display level
	 * count, then the two arrays. Load must read them in this same order, so a new field has to go
	 * in the same place in both methods.
	 */
	public void Store(final Archive archive)
	{
		// The mode is checked before anything is written, so a loading archive is left untouched.
		if(!archive.IsStoring())
		{
			throw new RuntimeException("Archive is not for storing");
		}
		archive.StoreInt(m_tableId);
		archive.StoreInt(m_parentId);
		archive.StoreInt(m_childId);
		archive.StoreInt(m_position);
		archive.StoreBoolean(m_showChildren);
		archive.StoreBoolean(m_reloadSortAndDisplayLevels);
		archive.StoreInt(m_origParentId);
		archive.StoreInt(m_origParentChangeStamp);
		archive.StoreInt(m_newParentChangeStamp);
		archive.Store(m_modifiedFamilyInfo);
		archive.StoreInt(m_newDisplayLevels);
		archive.StoreIntArray(m_sortIndex);
		archive.StoreByteArray(m_displayLevelsArray);
	}

	/**
	 * Reads in exactly the order Store writes; changing either method alone shifts every later
	 * value by the wrong type.
	 */
	public void Load(final Archive archive)
	{
		if(!archive.IsLoading())
		{
			throw new RuntimeException("Archive is not for loading");
		}

		m_tableId = archive.LoadInt();
		m_parentId = archive.LoadInt();
		m_childId = archive.LoadInt();
		m_position = archive.LoadInt();
		m_showChildren = archive.LoadBoolean();
		m_reloadSortAndDisplayLevels = archive.LoadBoolean();
		m_origParentId = archive.LoadInt();
		m_origParentChangeStamp = archive.LoadInt();
		m_newParentChangeStamp = archive.LoadInt();
		// The family tree is loaded as a nested Archivable between the change stamps and the
		// display level count, matching its place in Store.
		m_modifiedFamilyInfo = (ModifiedFamilyTreeInfo)archive.Load(ModifiedFamilyTreeInfo.class);
		m_newDisplayLevels = archive.LoadInt();

		m_sortIndex = archive.LoadIntArray();

		m_displayLevelsArray = archive.LoadByteArray() ;
	}
}
