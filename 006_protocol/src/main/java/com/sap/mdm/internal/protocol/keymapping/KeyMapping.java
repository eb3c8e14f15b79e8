/*
 * Pairs a RegionalString key value with an integer object id and carries the pair through Archive
 * serialization and cloning. Store writes the string and then the integer, and Load reads them
 * back in that order. Copy, which the copy constructor and clone both call, sends the string
 * through CloneHelper and assigns the integer directly.
 */
package com.sap.mdm.internal.protocol.keymapping;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class KeyMapping extends Archivable
implements Cloneable
{
	public KeyMapping()
	{
		this.m_keyValue = new RegionalString();
	}

	/**
	 * A null argument makes Copy throw IllegalArgumentException.
	 */
	public KeyMapping(KeyMapping right)
	{
		this.m_keyValue = new RegionalString();
		Copy(right);
	}

	/**
	 * The key value goes through CloneHelper, and the object id is stored without any range check.
	 */
	public KeyMapping(RegionalString keyValue, int objectId)
	{
		this.m_keyValue = new RegionalString();

		this.m_keyValue = ((RegionalString)CloneHelper.clone(keyValue, cRegionalString == null ? (cRegionalString = loadClass("com.sap.mdm.data.RegionalString")) : cRegionalString));
		this.m_objectId = objectId;
	}

	public RegionalString getKeyValue()
	{
		return this.m_keyValue;
	}

	/**
	 * Unlike the constructor, this keeps the caller's reference as is.
	 */
	public void setKeyValue(RegionalString keyValue)
	{
		this.m_keyValue = keyValue;
	}

	public int getObjectId()
	{
		return this.m_objectId;
	}

	public void setObjectId(int objectId)
	{
		this.m_objectId = objectId;
	}

	public void Copy(Archivable object)
	{
		if ((object instanceof KeyMapping))
		{
			KeyMapping other = (KeyMapping)object;

			this.m_keyValue = ((RegionalString)CloneHelper.clone(other.m_keyValue, cRegionalString == null ? (cRegionalString = loadClass("com.sap.mdm.data.RegionalString")) : cRegionalString));
			this.m_objectId = other.m_objectId;
		}
		else
		{
			// Null also reaches this branch.
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	public Object clone()
	{
		KeyMapping cloned = new KeyMapping();
		cloned.Copy(this);
		return cloned;
	}

	public void Store(Archive out)
	{
		if (!out.IsStoring()) {
			throw new RuntimeException("Archive is not for storing");
		}

		// Load reads in this same order, string first and integer second.
		out.Store(this.m_keyValue);
		out.StoreInt(this.m_objectId);
	}

	public void Load(Archive in)
	{
		if (!in.IsLoading()) {
			throw new RuntimeException("Archive is not for loading");
		}

		// The class is resolved on the first call and then cached in cRegionalString.
		this.m_keyValue = ((RegionalString)in.Load(cRegionalString == null ? (cRegionalString = loadClass("com.sap.mdm.data.RegionalString")) : cRegionalString));
		this.m_objectId = in.LoadInt();
	}

	// Resolves a class by name; the result is cached in cRegionalString
	static Class loadClass(String className)
	{
		// ClassNotFoundException is rethrown as NoClassDefFoundError, so callers see an Error
		// instead of a checked exception.
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException exception) {
			throw new NoClassDefFoundError(exception.getMessage());
		}
	}

	public RegionalString m_keyValue;
	public int m_objectId;
	static Class cRegionalString;
}
