package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.search.MatchingSetDescriptorPair;

/**
 * {@link Archivable} class representing the CM_MATCHSETADDEDINFO structure.
 * 
 * 
 */
public class CMMatchingSetInfo extends Archivable implements Cloneable
{

	/** The ID of the link table. */
	public int m_categoryTableId;

	/** The record ID in the link table. */
	public int m_category1Id;

	/** The record ID in the link table. */
	public int m_category2Id;

	/** The type of the link. */
	public int m_linkType;

	/** Input description. */
	public MatchingSetDescriptorPair[] m_matches = new MatchingSetDescriptorPair[0];

	/** Constructor. */
	public CMMatchingSetInfo()
	{
	}

	/**
	 * Constructor.
	 * 
	 * @param obj
	 *            object to be copied.
	 */
	public CMMatchingSetInfo(CMMatchingSetInfo obj)
	{
		// A null or foreign argument is rejected by Copy with IllegalArgumentException.
		Copy(obj);
	}

	/**
	 * Constructor.
	 * 
	 * @param categoryTableId
	 *            The ID of the link table.
	 * @param category1Id
	 *            The record ID in the link table.
	 * @param category2Id
	 *            The record ID in the link table.
	 * @param linkType
	 *            The type of the link.
	 * @param matches
	 *            Input description.
	 */
	public CMMatchingSetInfo(int categoryTableId,
			int category1Id,
			int category2Id,
			int linkType,
			MatchingSetDescriptorPair[] matches)
	{
		m_categoryTableId = categoryTableId;

		m_category1Id = category1Id;

		m_category2Id = category2Id;

		m_linkType = linkType;

		// The matches array is cloned so the caller's array is not shared; its element class is
		// resolved once and cached.
		m_matches = (MatchingSetDescriptorPair[]) CloneHelper
				.cloneArray(
						matches,
						matchingSetDescriptorPairClass == null ? (matchingSetDescriptorPairClass = loadClass("com.sap.mdm.internal.protocol.search.MatchingSetDescriptorPair"))
								: matchingSetDescriptorPairClass);

	}

	/**
	 * Get The ID of the link table.
	 * 
	 * @return int
	 */
	public int getCategoryTableId()
	{
		// Return the value
		return m_categoryTableId;
	}

	/**
	 * Set The ID of the link table.
	 * 
	 * @param categoryTableId
	 *            int
	 */
	public void setCategoryTableId(int categoryTableId)
	{
		// Set the new value
		m_categoryTableId = categoryTableId;

	}

	/**
	 * Get The record ID in the link table.
	 * 
	 * @return int
	 */
	public int getCategory1Id()
	{
		// Return the value
		return m_category1Id;
	}

	/**
	 * Set The record ID in the link table.
	 * 
	 * @param category1Id
	 *            int
	 */
	public void setCategory1Id(int category1Id)
	{
		// Set the new value
		m_category1Id = category1Id;

	}

	/**
	 * Get The record ID in the link table.
	 * 
	 * @return int
	 */
	public int getCategory2Id()
	{
		// Return the value
		return m_category2Id;
	}

	/**
	 * Set The record ID in the link table.
	 * 
	 * @param category2Id
	 *            int
	 */
	public void setCategory2Id(int category2Id)
	{
		// Set the new value
		m_category2Id = category2Id;

	}

	/**
	 * Get The type of the link.
	 * 
	 * @return int
	 */
	public int getLinkType()
	{
		// Return the value
		return m_linkType;
	}

	/**
	 * Set The type of the link.
	 * 
	 * @param linkType
	 *            int
	 */
	public void setLinkType(int linkType)
	{
		// Set the new value
		m_linkType = linkType;

	}

	/**
	 * Get Input description.
	 * 
	 * @return MatchingSetDescriptorPair[]
	 */
	public MatchingSetDescriptorPair[] getMatches()
	{
		// Return the value
		return m_matches;
	}

	/**
	 * Set Input description.
	 * 
	 * @param matches
	 *            MatchingSetDescriptorPair[]
	 */
	public void setMatches(MatchingSetDescriptorPair[] matches)
	{
		// Set the new value
		m_matches = matches;

	}

	/**
	 * Copy data from another {@link CMMatchingSetInfo} object. The data is
	 * deeply cloned.
	 * 
	 * @param obj
	 *            object to be copied.
	 */
	public void Copy(Archivable obj)
	{

		//
		// Copy another CMMatchingSetInfo object.
		//
		if (obj instanceof CMMatchingSetInfo)
		{
			// Any subclass, including CMMatchingSetAddedInfo, passes this check and can be copied.
			CMMatchingSetInfo m = (CMMatchingSetInfo) obj;

			m_categoryTableId = m.m_categoryTableId;

			m_category1Id = m.m_category1Id;

			m_category2Id = m.m_category2Id;

			m_linkType = m.m_linkType;

			// Unlike the CMMatchingSetAddedInfo constructor, this path clones the matches array.
			m_matches = (MatchingSetDescriptorPair[]) CloneHelper
					.cloneArray(
							m.m_matches,
							matchingSetDescriptorPairClass == null ? (matchingSetDescriptorPairClass = loadClass("com.sap.mdm.internal.protocol.search.MatchingSetDescriptorPair"))
									: matchingSetDescriptorPairClass);

		}

		//
		// Any other Archivable object throws IllegalArgumentException
		//
		else
		{
			// Any Archivable outside this class hierarchy is rejected.
			throw new IllegalArgumentException("Invalid arhivable object.");
		}

	}

	/**
	 * Perform deep object cloning with this method.
	 * 
	 * @return cloned object.
	 */
	public Object clone()
	{
		// Returns the base type even when called on a subclass, since it builds a
		// CMMatchingSetInfo.
		CMMatchingSetInfo obj = new CMMatchingSetInfo();
		obj.Copy(this);
		return obj;
	}

	/**
	 * Persist the object into the Archive.
	 * 
	 * @param ar
	 *            Archive into which the object will be persisted.
	 */
	public void Store(Archive ar)
	{
		// The wire order is four ints (table ID, category 1, category 2, link type) followed by
		// the matches array.
		if (!ar.IsStoring())
		{
			throw new RuntimeException("Archive is not for storing");
		}

		ar.StoreInt(m_categoryTableId);
		ar.StoreInt(m_category1Id);
		ar.StoreInt(m_category2Id);
		ar.StoreInt(m_linkType);

		// This is class so it may be derived
		ar.StoreArray(m_matches);
	}

	/**
	 * Load the object from the {@link Archive}.
	 * 
	 * @param ar
	 *            Archive from which the object will be loaded.
	 */
	public void Load(Archive ar)
	{
		// A storing archive is refused here, just as Store refuses a loading one.
		if (!ar.IsLoading())
		{
			throw new RuntimeException("Archive is not for loading");
		}

		// The four ints are read in the order Store wrote them; reordering them would swap field
		// values.
		m_categoryTableId = ar.LoadInt();
		m_category1Id = ar.LoadInt();
		m_category2Id = ar.LoadInt();
		m_linkType = ar.LoadInt();

		// This is Class so any type may be loaded
		m_matches = (MatchingSetDescriptorPair[]) ar
				.LoadArray(matchingSetDescriptorPairClass == null ? (matchingSetDescriptorPairClass = loadClass("com.sap.mdm.internal.protocol.search.MatchingSetDescriptorPair"))
						: matchingSetDescriptorPairClass);
	}

  /**
   * Resolves a class by name; a missing class becomes NoClassDefFoundError.
   */
  static Class loadClass(String arg) {
	  try {
	      return Class.forName(arg);
	    } catch (ClassNotFoundException e) {
	      throw new NoClassDefFoundError(e.getMessage());
	    }
	  }

	  
	  /**
	   * Filled lazily on first use and then reused by clone, copy and load.
	   */
	  static Class matchingSetDescriptorPairClass;

}
