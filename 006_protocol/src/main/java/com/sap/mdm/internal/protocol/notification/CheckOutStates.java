/*
 * Carries a table id, a user id and three arrays (ids, positions and status bytes) with copy,
 * clone and Archive support. The value constructor and Copy duplicate the arrays through
 * CloneHelper's int and byte array helpers. The getters and setters hand out and take the arrays
 * themselves. Store writes the two ints and then the three arrays, and Load reads them back in the
 * same order.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class CheckOutStates
   extends Archivable
   implements Cloneable
{

	public int getTableId()
	{
		return m_tableId;
	}

	public void setTableId(int param)
	{
		this.m_tableId = param;
	}


	public int getUserId()
	{
		return m_userId;
	}

	public void setUserId(int param)
	{
		this.m_userId = param;
	}


	/**
	 * Returns the internal array, so writes by the caller change this object's state.
	 */
	public int[] getIds()
	{
		return m_ids;
	}

	public void setIds(int[] param)
	{
		this.m_ids = param;
	}


	public int[] getPositions()
	{
		return m_positions;
	}

	public void setPositions(int[] param)
	{
		this.m_positions = param;
	}


	public byte[] getCheckOutStatus()
	{
		return m_checkOutStatus;
	}

	/**
	 * Keeps the caller's array reference. Its length is not checked against m_ids or m_positions.
	 */
	public void setCheckOutStatus(byte[] param)
	{
		this.m_checkOutStatus = param;
	}


    /**
     * All three arrays start empty rather than null, so getters on a default instance return
     * zero-length arrays.
     */
    public CheckOutStates()
    {
        m_ids = new int[0];
        m_positions = new int[0];
        m_checkOutStatus = new byte[0];
    }

    public CheckOutStates(CheckOutStates archivable)
    {
        m_ids = new int[0];
        m_positions = new int[0];
        m_checkOutStatus = new byte[0];
        // Copy replaces the empty placeholders. A null or foreign argument makes it throw
        // IllegalArgumentException.
        Copy(archivable);
    }

	public CheckOutStates(
		int p_tableId,
		int p_userId,
		int[] p_ids,
		int[] p_positions,
		byte[] p_checkOutStatus)
	{
		m_tableId = p_tableId;
		m_userId = p_userId;
		m_ids = CloneHelper.cloneIntArray(p_ids);
		m_positions = CloneHelper.cloneIntArray(p_positions);
		m_checkOutStatus = CloneHelper.cloneByteArray(p_checkOutStatus);
	}

    /**
     * Each array is copied on its own, and nothing here checks that m_ids, m_positions and
     * m_checkOutStatus have matching lengths.
     */
    public void Copy(Archivable archivable)
    {
        if(archivable instanceof CheckOutStates)
        {
            CheckOutStates obj = (CheckOutStates)archivable;
            m_tableId = obj.m_tableId;
            m_userId = obj.m_userId;
            m_ids = CloneHelper.cloneIntArray(obj.m_ids);
            m_positions = CloneHelper.cloneIntArray(obj.m_positions);
            m_checkOutStatus = CloneHelper.cloneByteArray(obj.m_checkOutStatus);
        } else
        {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    /**
     * Fills a default instance through Copy, so the clone gets its arrays from the CloneHelper
     * helpers instead of sharing this object's references.
     */
    public Object clone()
    {
        Object obj = new CheckOutStates();
        ((CheckOutStates)obj).Copy(this);
        return obj;
    }

    /**
     * Each array goes through its own typed call, StoreIntArray or StoreByteArray, so Load must
     * use the matching typed loader at the same position.
     */
    public void Store(Archive archive)
    {
        if(archive.IsStoring())
        {
            archive.StoreInt(m_tableId);
            archive.StoreInt(m_userId);
            archive.StoreIntArray(m_ids);
            archive.StoreIntArray(m_positions);
            archive.StoreByteArray(m_checkOutStatus);
        } else
        {
            throw new RuntimeException("Archive is not for storing");
        }
    }

    public void Load(Archive archive)
    {
        if(!archive.IsLoading())
            throw new RuntimeException("Archive is not for loading");
        m_tableId = archive.LoadInt();
        m_userId = archive.LoadInt();
        // The arrays are replaced by whatever the archive returns, with no length check against
        // each other.
        m_ids = archive.LoadIntArray();
        m_positions = archive.LoadIntArray();
        m_checkOutStatus = archive.LoadByteArray();
    }

    public int m_tableId;
    public int m_userId;
    public int m_ids[];
    public int m_positions[];
    public byte m_checkOutStatus[];

}
