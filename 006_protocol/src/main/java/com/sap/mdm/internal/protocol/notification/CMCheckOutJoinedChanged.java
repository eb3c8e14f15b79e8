/*
 * Pairs an array of user ids with a CheckOutStates object and moves them through an Archive. Store
 * writes the array and then the nested object, and Load reads them back in that order. Copy, the
 * copy constructor and clone all pass both fields through CloneHelper. The CheckOutStates Class is
 * looked up by name on first need and kept in a static field.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class CMCheckOutJoinedChanged extends Archivable implements Cloneable
{
	// Class object resolved by name on first use
	static Class checkOutStatesClass;
	public int m_userIds[];
	public CheckOutStates m_checkOutStates;

	public CMCheckOutJoinedChanged()
	{
		m_userIds = new int[0];
		m_checkOutStates = new CheckOutStates();
	}

	public CMCheckOutJoinedChanged(CMCheckOutJoinedChanged rhs)
	{
		m_userIds = new int[0];
		m_checkOutStates = new CheckOutStates();
		// A null rhs fails the instanceof check in Copy and raises IllegalArgumentException.
		Copy(rhs);
	}

	public CMCheckOutJoinedChanged(int userIds[], CheckOutStates checkOutStates)
	{
		m_userIds = new int[0];
		m_checkOutStates = new CheckOutStates();
		m_userIds = CloneHelper.cloneIntArray(userIds);
		m_checkOutStates = (CheckOutStates)CloneHelper.clone(checkOutStates, (checkOutStatesClass == null ? (checkOutStatesClass = classForName("com.sap.mdm.internal.protocol.notification.CheckOutStates")) : checkOutStatesClass));
	}

	public int[] getUserIds()
	{
		return m_userIds;
	}

	/**
	 * Both setters keep the caller's reference as given rather than going through CloneHelper.
	 */
	public void setUserIds(int userIds[])
	{
		m_userIds = userIds;
	}

	public CheckOutStates getCheckOutStates()
	{
		return m_checkOutStates;
	}

	public void setCheckOutStates(CheckOutStates checkOutStates)
	{
		m_checkOutStates = checkOutStates;
	}

	public void Copy(Archivable rhv)
	{
		if (rhv instanceof CMCheckOutJoinedChanged)
		{
			CMCheckOutJoinedChanged checkOutJoinedChanged = (CMCheckOutJoinedChanged)rhv;
			m_userIds = CloneHelper.cloneIntArray(checkOutJoinedChanged.m_userIds);
			m_checkOutStates = (CheckOutStates)CloneHelper.clone(checkOutJoinedChanged.m_checkOutStates, (checkOutStatesClass == null ? (checkOutStatesClass = classForName("com.sap.mdm.internal.protocol.notification.CheckOutStates")) : checkOutStatesClass));
		}
		else
		{
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	public Object clone()
	{
		// Built via the no-arg constructor and Copy, not Object.clone.
		CMCheckOutJoinedChanged clone = new CMCheckOutJoinedChanged();
		clone.Copy(this);
		return clone;
	}

	public void Store(Archive archive)
	{
		if (!archive.IsStoring())
		{
			throw new RuntimeException("Archive is not for storing");
		}
		else
		{
			archive.StoreIntArray(m_userIds);
			archive.Store(m_checkOutStates);
			return;
		}
	}

	public void Load(Archive archive)
	{
		if (!archive.IsLoading())
		{
			throw new RuntimeException("Archive is not for loading");
		}
		else
		{
			m_userIds = archive.LoadIntArray();
			// The Archive builds the object from its Class, so the lookup must resolve here even
			// if nothing else has.
			m_checkOutStates = (CheckOutStates)archive.Load(checkOutStatesClass == null ? (checkOutStatesClass = classForName("com.sap.mdm.internal.protocol.notification.CheckOutStates")) : checkOutStatesClass);
			return;
		}
	}

	/**
	 * Wraps the checked ClassNotFoundException in NoClassDefFoundError so the method can be called
	 * inside the field expressions without a try block.
	 */
	static Class classForName(String s)
	{
		try
		{
			return Class.forName(s);
		}
		catch (ClassNotFoundException classnotfoundexception)
		{
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
	}
}
