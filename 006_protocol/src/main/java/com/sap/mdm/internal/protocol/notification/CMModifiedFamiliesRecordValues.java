package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.families.FamilyRecordFieldValue;

/**
 * Archivable set of family ids, per-family record-data flags and modified field values, kept in
 * three arrays.
 */
public class CMModifiedFamiliesRecordValues extends Archivable implements Cloneable
{
  	//////////////////////// Constructors ////////////////////////

    /**
     * Constructs empty object
     */
	public CMModifiedFamiliesRecordValues()
    {
    }

	public CMModifiedFamiliesRecordValues(int[] a_familyIds, boolean[] a_familyHasRecordData, FamilyRecordFieldValue[] a_modifiedFields)
    {
		// All three arrays are cloned, so later changes to the caller's arrays do not reach this
		// object.
		m_familyIds = CloneHelper.cloneIntArray(a_familyIds);
		m_familyHasRecordData = CloneHelper.cloneBooleanArray(a_familyHasRecordData);
		m_modifiedFields = (FamilyRecordFieldValue[])CloneHelper.cloneArray(a_modifiedFields, FamilyRecordFieldValue.class);
    }

    /**
     * Copy constructor
     * @param a_value  value to be copied.
     */
	public CMModifiedFamiliesRecordValues(CMModifiedFamiliesRecordValues a_value)
	{
        Copy(a_value);
    }

	////////////////////////  Properties ////////////////////////


	/**
     * Gets FamilyIds.
     */
    public int[] getFamilyIds() { return m_familyIds; };

	/**
     * Sets FamilyIds.
     */
	public void setFamilyIds(int[] a_familyIds) { m_familyIds = a_familyIds; };


	/**
     * Gets FamilyHasRecordData.
     */
    public boolean[] getFamilyHasRecordData() { return m_familyHasRecordData; };

	/**
     * Sets FamilyHasRecordData.
     */
	public void setFamilyHasRecordData(boolean[] a_familyHasRecordData) { m_familyHasRecordData = a_familyHasRecordData; };


	/**
     * Gets ModifiedFields.
     */
    public FamilyRecordFieldValue[] getModifiedFields() { return m_modifiedFields; };

	/**
     * Sets ModifiedFields.
     */
	public void setModifiedFields(FamilyRecordFieldValue[] a_modifiedFields) { m_modifiedFields = a_modifiedFields; };


    ////////////////////////  Operators ////////////////////////////

	/**
     * Copies contents of specified object to this object.
     *
     * @param a_value  object to copy.
     */
	public void Copy(Archivable a_value)
    {
        // Copy accepts only the same type; anything else throws IllegalArgumentException.
        if (a_value instanceof CMModifiedFamiliesRecordValues)
        {
            CMModifiedFamiliesRecordValues value = (CMModifiedFamiliesRecordValues) a_value;

			// Each array is copied, never shared with the source object.
			m_familyIds = CloneHelper.cloneIntArray(value.m_familyIds);
			m_familyHasRecordData = CloneHelper.cloneBooleanArray(value.m_familyHasRecordData);
			m_modifiedFields = (FamilyRecordFieldValue[])CloneHelper.cloneArray(value.m_modifiedFields, FamilyRecordFieldValue.class);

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
        // Clone delegates to Copy and so copies all three arrays.
        CMModifiedFamiliesRecordValues valueNew = new CMModifiedFamiliesRecordValues();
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

        // Write order is family ids, flags, modified fields; Load must follow the same order.
        a_ar.StoreIntArray(m_familyIds);
        a_ar.StoreBooleanArray(m_familyHasRecordData);
        a_ar.StoreArray(m_modifiedFields);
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

		// Reads mirror Store; reading the boolean array before the int array would break decoding.
		m_familyIds = a_ar.LoadIntArray();
		m_familyHasRecordData = a_ar.LoadBooleanArray();
		m_modifiedFields = (FamilyRecordFieldValue[]) a_ar.LoadArray(FamilyRecordFieldValue.class);
	}

    ///////////////////////// Data Members ///////////////////////////

	/**
	 * IDs of families
	 */
	public int[] m_familyIds = new int[0];

	/**
	 * Specifies whether the respective family id has record data
	 */
	public boolean[] m_familyHasRecordData = new boolean[0];

	/**
	 * Array of modified record field values
	 */
	public FamilyRecordFieldValue[] m_modifiedFields = new FamilyRecordFieldValue[0];
}
