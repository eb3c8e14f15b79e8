package com.sap.mdm.internal.protocol.families;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

/**
 * Serializable FamilyStatusConfiguration object for use with the MDM PCP.
 *
 */
public class FamilyStatusConfiguration extends Archivable implements Cloneable {
	public int m_id;
	public int m_color;
	/**
	 * Starts as a new RegionalString, so storing a default instance has a value to write.
	 */
	public RegionalString m_name = new RegionalString();

	/**
	 * Default Constructor for FamilyStatusConfiguration.
	 * 
	 */
	public FamilyStatusConfiguration() { 
		//empty
	}

	/**
	 * Copy Constructor for FamilyStatusConfiguration.
	 *
	 */
	public FamilyStatusConfiguration(FamilyStatusConfiguration src) {
		// A null src or one of another type makes Copy throw IllegalArgumentException.
		Copy(src);
	}

	/**
	 * Constructor for FamilyStatusConfiguration.
	 * 
	 * @param id int
	 * @param color int
	 * @param name RegionalString
	 */
	public FamilyStatusConfiguration(int id, int color, RegionalString name) {
		m_id = id;
		m_color = color;
		// The name is copied through CloneHelper, so later changes the caller makes to it are not
		// seen here.
		m_name = (RegionalString)CloneHelper.clone(name, RegionalString.class);

	}

	/**
	 * Gets the value of m_id.
	 * 
	 * @return m_id
	 */
	public int getId(){
		return m_id; 
	}


	/**
	 * Sets the value of m_id.
	 * 
	 * @param m_id new value for m_id
	 */
	public void setId(int m_id){
		this.m_id = m_id;
	}

	/**
	 * Gets the value of m_color.
	 * 
	 * @return m_color
	 */
	public int getColor(){
		return m_color; 
	}


	/**
	 * Sets the value of m_color.
	 * 
	 * @param m_color new value for m_color
	 */
	public void setColor(int m_color){
		this.m_color = m_color;
	}

	/**
	 * Gets the value of m_name.
	 * 
	 * @return m_name
	 */
	public RegionalString getName(){
		return m_name; 
	}


	/**
	 * Sets the value of m_name.
	 * 
	 * @param m_name new value for m_name
	 */
	public void setName(RegionalString m_name){
		// Keeps the given name with no copy, so it is shared with the caller.
		this.m_name = m_name;
	}

	/**
	 * Copy Archivable object.
	 * 
	 * @param src - original Archivable object
	 */
	public void Copy(Archivable src) {
		if (src instanceof FamilyStatusConfiguration) {
			FamilyStatusConfiguration obj = (FamilyStatusConfiguration)src;
			m_id = obj.m_id;
			m_color = obj.m_color;
			// The name is cloned so the copy and its source do not share one RegionalString.
			m_name = (RegionalString)CloneHelper.clone(obj.m_name, RegionalString.class);

		} else
		{
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	/**
	 * Initialize cloned object.
	 * 
	 * @return clone of this object
	 */

	public Object clone() {
		// Builds the clone through Copy, so the clone's name is a separate object.
		FamilyStatusConfiguration retVal = new FamilyStatusConfiguration();
		retVal.Copy(this);
		return retVal;
	}

	/**
	 * Store data to an archive.
	 *
	 * @param archive archive to which the data is stored.
	 */
	public void Store(Archive archive) {
		if(!archive.IsStoring()) {
			throw new RuntimeException("Archive is not for storing");
		}
		// The order of id, then color, then name must match Load, because the archive holds values
		// by position only.
		archive.StoreInt(m_id);
		archive.StoreInt(m_color);
		archive.Store(m_name);
	}


	/**
	 * Loads data from an archive.
	 *
	 * @param archive which loads from.
	 */
	public void Load(Archive archive) {
		if(!archive.IsLoading()) {
			throw new RuntimeException("Archive is not for loading");
		}
		m_id = archive.LoadInt();
		m_color = archive.LoadInt();
		m_name = (RegionalString)archive.Load(RegionalString.class);
	}
}
