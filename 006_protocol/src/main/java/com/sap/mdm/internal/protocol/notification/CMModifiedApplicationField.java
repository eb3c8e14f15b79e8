package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

/**
 * Archivable record of a table id, record ids, a qualified lookup field id and change stamps;
 * Store and Load must keep the same field order.
 */
public class CMModifiedApplicationField extends Archivable implements Cloneable
{
  	//////////////////////// Constructors ////////////////////////

    /**
     * Constructs empty object
     */
	public CMModifiedApplicationField()
    {
    }

	public CMModifiedApplicationField(int a_tableId, int[] a_recordIds, int a_qualifiedLookupFieldId, int[] a_changeStamps)
    {
		m_tableId = a_tableId;
		// Arrays are cloned so that later changes to the caller's arrays do not reach this object.
		m_recordIds = CloneHelper.cloneIntArray(a_recordIds);
		m_qualifiedLookupFieldId = a_qualifiedLookupFieldId;
		m_changeStamps = CloneHelper.cloneIntArray(a_changeStamps);
    }

    /**
     * Copy constructor
     * @param a_value  value to be copied.
     */
	public CMModifiedApplicationField(CMModifiedApplicationField a_value)
	{
        Copy(a_value);
    }

	////////////////////////  Properties ////////////////////////


	/**
     * Gets TableId.
     */
    public int getTableId() { return m_tableId; };

	/**
     * Sets TableId.
     */
	public void setTableId(int a_tableId) { m_tableId = a_tableId; };


	/**
     * Gets RecordIds.
     */
    public int[] getRecordIds() { return m_recordIds; };

	/**
     * Sets RecordIds.
     */
	public void setRecordIds(int[] a_recordIds) { m_recordIds = a_recordIds; };


	/**
     * Gets QualifiedLookupFieldId.
     */
    public int getQualifiedLookupFieldId() { return m_qualifiedLookupFieldId; };

	/**
     * Sets QualifiedLookupFieldId.
     */
	public void setQualifiedLookupFieldId(int a_qualifiedLookupFieldId) { m_qualifiedLookupFieldId = a_qualifiedLookupFieldId; };


	/**
     * Gets ChangeStamps.
     */
    public int[] getChangeStamps() { return m_changeStamps; };

	/**
     * Sets ChangeStamps.
     */
	public void setChangeStamps(int[] a_changeStamps) { m_changeStamps = a_changeStamps; };


    ////////////////////////  Operators ////////////////////////////

	/**
     * Copies contents of specified object to this object.
     *
     * @param a_value  object to copy.
     */
	public void Copy(Archivable a_value)
    {
        // Only the same concrete type can be copied; any other Archivable is rejected rather than
        // partly copied.
        if (a_value instanceof CMModifiedApplicationField)
        {
            CMModifiedApplicationField value = (CMModifiedApplicationField) a_value;

			m_tableId = value.m_tableId;
			// Deep copies of both arrays keep the copy independent of the source.
			m_recordIds = CloneHelper.cloneIntArray(value.m_recordIds);
			m_qualifiedLookupFieldId = value.m_qualifiedLookupFieldId;
			m_changeStamps = CloneHelper.cloneIntArray(value.m_changeStamps);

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
        // Clone builds through Copy, so it gets the same deep array copies as the copy
        // constructor.
        CMModifiedApplicationField valueNew = new CMModifiedApplicationField();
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

        // Write order is the wire format: table id, record ids, lookup field id, change stamps.
        // Load reads in this exact order.
        a_ar.StoreInt(m_tableId);
        a_ar.StoreIntArray(m_recordIds);
        a_ar.StoreInt(m_qualifiedLookupFieldId);
        a_ar.StoreIntArray(m_changeStamps);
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

		// Reads must mirror the order in Store; swapping two ints would load values silently into
		// the wrong fields.
		m_tableId = a_ar.LoadInt();
		m_recordIds = a_ar.LoadIntArray();
		m_qualifiedLookupFieldId = a_ar.LoadInt();
		m_changeStamps = a_ar.LoadIntArray();
	}

    ///////////////////////// Data Members ///////////////////////////

	public int m_tableId;

	/**
	 * Starts as an empty array rather than null, so a default-built object has a non-null array to
	 * store.
	 */
	public int[] m_recordIds = new int[0];

	public int m_qualifiedLookupFieldId;

	public int[] m_changeStamps = new int[0];
}
