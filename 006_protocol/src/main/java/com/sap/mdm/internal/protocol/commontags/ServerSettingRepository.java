/*
 * Holds a user name, a password, a RepositoryTag and an array of ServerSetting entries, and can
 * copy itself and write or read itself through an Archive. Both value constructors and Copy pass
 * every field through CloneHelper, while the setters keep the reference they are given. Store and
 * Load must handle the fields in the same order: user name, password, repository tag, then the
 * settings array.
 */
package com.sap.mdm.internal.protocol.commontags;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class ServerSettingRepository 
	extends Archivable
	implements Cloneable
{
	/**
	 * Name of the user.
	 */
	public RegionalString m_userName;
	
	/**
	 * Password for the user.
	 */
	public RegionalString m_password;
	
	/**
	 * Parent repository.
	 */
	public RepositoryTag m_repTag;
	
	/**
	 * Settings for this repository.
	 */
	public ServerSetting[] m_setting;

	/*** Constructors. ***/
	
	public ServerSettingRepository() 
	{
		m_userName = new RegionalString();
		m_password = new RegionalString();
		m_repTag = new RepositoryTag();
		// An empty array rather than null, so a default object holds zero settings and can still
		// be copied or stored as an array.
		m_setting = new ServerSetting[0];
	}

	public ServerSettingRepository(final ServerSettingRepository other)
	{
		// Fields are assigned only inside Copy; a null other fails its instanceof check and raises
		// IllegalArgumentException.
		Copy(other);
	}
	
	public ServerSettingRepository(RegionalString p_userName, RegionalString p_password, RepositoryTag p_repTag, ServerSetting[] p_setting)
	{
		m_userName = (RegionalString)CloneHelper.clone(p_userName, RegionalString.class);
		m_password = (RegionalString)CloneHelper.clone(p_password, RegionalString.class);
		m_repTag = (RepositoryTag)CloneHelper.clone(p_repTag, RepositoryTag.class);
		// The settings array goes through cloneArray with the element class, not through clone as
		// the single objects do.
		m_setting = (ServerSetting[])CloneHelper.cloneArray(p_setting, ServerSetting.class);
    }

	/*** Accessor/Mutator methods. ***/

	/**
	 * Get the user Name.
	 */
	public RegionalString getUserName() {
		return m_userName;
	}	

	/**
	 * Set the name of the user.
	 */
	public void setUserName(RegionalString userName) {
		m_userName = userName;
	}

	/**
	 * Get the user password.
	 */
	public RegionalString getPassword() {
		return m_password;
	}	

	/**
	 * Set the password of the user.
	 */
	public void setPassword(RegionalString password) {
		m_password = password;
	}

	/**
	 * Get the parent repository.
	 */
	public RepositoryTag getRepTag() {
		return m_repTag;
	}	

	/**
	 * Set the parent repository.
	 */
	public void setRepTag(RepositoryTag repTag) {
		m_repTag = repTag;
	}	

	/**
	 * Get the settings for this repository.
	 */
	public ServerSetting[] getSetting() {
		return m_setting;
	}	

	/**
	 * Set the settings for this repository.
	 */
	public void setSetting(ServerSetting[] setting) {
		// Keeps the caller's array itself, so later changes the caller makes to its elements show
		// through this object.
		m_setting = setting;
	}	
	
	
	/*** Cloning. ***/
	public void Copy(final Archivable other)
	{
		// Any other Archivable, or null, is rejected before any field is touched, so nothing is
		// half copied.
		if (other instanceof ServerSettingRepository) 
		{
			ServerSettingRepository serverSetting = (ServerSettingRepository) other;
			m_userName = (RegionalString)CloneHelper.clone(serverSetting.m_userName, RegionalString.class);
			m_password = (RegionalString)CloneHelper.clone(serverSetting.m_password, RegionalString.class);
			m_repTag = (RepositoryTag)CloneHelper.clone(serverSetting.m_repTag, RepositoryTag.class);
			m_setting = (ServerSetting[])CloneHelper.cloneArray(serverSetting.m_setting, ServerSetting.class);
		}
		else
		{
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}
	
	public Object clone()
	{
		// A default object is built first; Copy then replaces all four of its fields.
		ServerSettingRepository clonedObject = new ServerSettingRepository();
		clonedObject.Copy(this);
		return clonedObject;
	}

	/*** Archiving. ***/
    public void Store(Archive archive)
    {
        // An archive opened for loading is refused before anything is written.
        if (! archive.IsStoring())
			throw new RuntimeException("Archive is not for storing");

        archive.Store(m_userName);
        archive.Store(m_password);
        archive.Store(m_repTag);
        // The settings are written with StoreArray to match LoadArray in Load.
        archive.StoreArray(m_setting);
    }

    public void Load(Archive archive)
    {
        if (! archive.IsLoading())
			throw new RuntimeException("Archive is not for loading");

        // Reads in the order Store wrote; swapping the first two reads would put the password into
        // the user name, since both are RegionalString.
        m_userName = (RegionalString)archive.Load(RegionalString.class);
        m_password = (RegionalString)archive.Load(RegionalString.class);
        m_repTag = (RepositoryTag)archive.Load(RepositoryTag.class);
        m_setting = (ServerSetting[])archive.LoadArray(ServerSetting.class);
    }
}
