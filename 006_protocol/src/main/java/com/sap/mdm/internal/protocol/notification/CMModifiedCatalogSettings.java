package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.manual.support.CatalogSetting;

/**
 * Archivable wrapper around an array of catalog settings.
 */
public class CMModifiedCatalogSettings extends Archivable implements Cloneable
{
  	//////////////////////// Constructors ////////////////////////

    /**
     * Constructs empty object
     */
	public CMModifiedCatalogSettings()
    {
    }

	public CMModifiedCatalogSettings(CatalogSetting[] a_settings)
    {
		// The array is cloned through CloneHelper, so the caller's array is not kept by this
		// object.
		m_settings = (CatalogSetting[])CloneHelper.cloneArray(a_settings, CatalogSetting.class);
    }

    /**
     * Copy constructor
     * @param a_value  value to be copied.
     */
	public CMModifiedCatalogSettings(CMModifiedCatalogSettings a_value)
	{
        Copy(a_value);
    }

	////////////////////////  Properties ////////////////////////


	/**
     * Gets Settings.
     */
    public CatalogSetting[] getSettings() { return m_settings; };

	/**
     * Sets Settings.
     */
	public void setSettings(CatalogSetting[] a_settings) { m_settings = a_settings; };


    ////////////////////////  Operators ////////////////////////////

	/**
     * Copies contents of specified object to this object.
     *
     * @param a_value  object to copy.
     */
	public void Copy(Archivable a_value)
    {
        // Only another CMModifiedCatalogSettings can be copied; other types throw.
        if (a_value instanceof CMModifiedCatalogSettings)
        {
            CMModifiedCatalogSettings value = (CMModifiedCatalogSettings) a_value;

			// The settings array is cloned rather than shared with the source.
			m_settings = (CatalogSetting[])CloneHelper.cloneArray(value.m_settings, CatalogSetting.class);

        }
        else
        {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    /**
     * Creates a new object by cloning this object.
     *
     * @return a cloned object.
     */
	public Object clone()
    {
        // Clone goes through Copy, so the new object gets its own settings array.
        CMModifiedCatalogSettings valueNew = new CMModifiedCatalogSettings();
        valueNew.Copy(this);
        return valueNew;
    }

    /**
     * Stores object contents to the specified archive.
     *
     * @param a_ar  archive to store to.
     */
    public void Store( Archive a_ar )
    {
        if (!a_ar.IsStoring())
            throw new RuntimeException("Archive is not for storing");

        // The whole array is written as one entry; Load must read it back with the same element
        // class.
        a_ar.StoreArray(m_settings);
    }

    /**
     * Loads object contents from the specified archive.
     * This method should be paired with Store() method.
     *
     * @param a_ar  archive to load from.
     */
    public void Load( Archive a_ar )
    {
        if (!a_ar.IsLoading())
            throw new RuntimeException("Archive is not for loading");

		// The element class passed here has to match the type written by Store for the cast to
		// succeed.
		m_settings = (CatalogSetting[]) a_ar.LoadArray(CatalogSetting.class);
	}

    ///////////////////////// Data Members ///////////////////////////


	public CatalogSetting[] m_settings = new CatalogSetting[0];
}
