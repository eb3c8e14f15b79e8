/*
 * Holds an integer id and three RegionalString values, named range start, range end and current
 * value, and carries them through Archive serialization and cloning. Store writes the id and then
 * the three strings in that order, and Load reads them back in the identical sequence. Copy
 * assigns the id directly and sends each string through CloneHelper. The copy constructor and
 * clone both rely on Copy, so any new field must be added to Copy, Store and Load together. No
 * code here compares the three strings with one another or checks that the current value lies
 * between the start and the end.
 */
package com.sap.mdm.internal.protocol.keymapping;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class KeyGenerationRangeInfo extends Archivable
implements Cloneable
{
	public KeyGenerationRangeInfo()
	{
		this.m_rangeStart = new RegionalString();
		this.m_rangeEnd = new RegionalString();
		this.m_currentValue = new RegionalString();
	}

	/**
	 * The three empty defaults are replaced by Copy, and a null argument makes Copy throw
	 * IllegalArgumentException.
	 */
	public KeyGenerationRangeInfo(KeyGenerationRangeInfo right)
	{
		this.m_rangeStart = new RegionalString();
		this.m_rangeEnd = new RegionalString();
		this.m_currentValue = new RegionalString();

		Copy(right);
	}

	/**
	 * All three strings go through CloneHelper. For example, on a fresh class the first of the
	 * three lookups resolves and caches cRegionalString, and the second and third find it already
	 * set.
	 */
	public KeyGenerationRangeInfo(int id, RegionalString rangeStart, RegionalString rangeEnd, RegionalString currentValue)
	{
		this.m_rangeStart = new RegionalString();
		this.m_rangeEnd = new RegionalString();
		this.m_currentValue = new RegionalString();

		this.m_Id = id;
		this.m_rangeStart = ((RegionalString)CloneHelper.clone(rangeStart, cRegionalString == null ? (cRegionalString = loadClass("com.sap.mdm.data.RegionalString")) : cRegionalString));
		this.m_rangeEnd = ((RegionalString)CloneHelper.clone(rangeEnd, cRegionalString == null ? (cRegionalString = loadClass("com.sap.mdm.data.RegionalString")) : cRegionalString));
		this.m_currentValue = ((RegionalString)CloneHelper.clone(currentValue, cRegionalString == null ? (cRegionalString = loadClass("com.sap.mdm.data.RegionalString")) : cRegionalString));
	}

	public int getId()
	{
		return this.m_Id;
	}

	public void setId(int id)
	{
		this.m_Id = id;
	}

	public RegionalString getRangeStart()
	{
		return this.m_rangeStart;
	}

	/**
	 * This setter, like the other two string setters, keeps the caller's reference without going
	 * through CloneHelper.
	 */
	public void setRangeStart(RegionalString rangeStart)
	{
		this.m_rangeStart = rangeStart;
	}

	public RegionalString getRangeEnd()
	{
		return this.m_rangeEnd;
	}

	public void setRangeEnd(RegionalString rangeEnd)
	{
		this.m_rangeEnd = rangeEnd;
	}

	public RegionalString getCurrentValue()
	{
		return this.m_currentValue;
	}

	public void setCurrentValue(RegionalString currentValue)
	{
		this.m_currentValue = currentValue;
	}

	public void Copy(Archivable object)
	{
		if ((object instanceof KeyGenerationRangeInfo))
		{
			KeyGenerationRangeInfo other = (KeyGenerationRangeInfo)object;

			this.m_Id = other.m_Id;
			this.m_rangeStart = ((RegionalString)CloneHelper.clone(other.m_rangeStart, cRegionalString == null ? (cRegionalString = loadClass("com.sap.mdm.data.RegionalString")) : cRegionalString));
			this.m_rangeEnd = ((RegionalString)CloneHelper.clone(other.m_rangeEnd, cRegionalString == null ? (cRegionalString = loadClass("com.sap.mdm.data.RegionalString")) : cRegionalString));
			this.m_currentValue = ((RegionalString)CloneHelper.clone(other.m_currentValue, cRegionalString == null ? (cRegionalString = loadClass("com.sap.mdm.data.RegionalString")) : cRegionalString));
		}
		else
		{
			// Null also ends here, because it fails the instanceof test.
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	public Object clone()
	{
		KeyGenerationRangeInfo cloned = new KeyGenerationRangeInfo();
		cloned.Copy(this);
		return cloned;
	}

	public void Store(Archive out)
	{
		if (!out.IsStoring()) {
			throw new RuntimeException("Archive is not for storing");
		}

		// The id comes first and then start, end and current value; Load must read in exactly this
		// sequence, or the strings end up swapped between fields.
		out.StoreInt(this.m_Id);
		out.Store(this.m_rangeStart);
		out.Store(this.m_rangeEnd);
		out.Store(this.m_currentValue);
	}

	public void Load(Archive in)
	{
		if (!in.IsLoading()) {
			throw new RuntimeException("Archive is not for loading");
		}

		this.m_Id = in.LoadInt();
		// All three loads share the one cached cRegionalString, and only the first call made by
		// any instance resolves it.
		this.m_rangeStart = ((RegionalString)in.Load(cRegionalString == null ? (cRegionalString = loadClass("com.sap.mdm.data.RegionalString")) : cRegionalString));
		this.m_rangeEnd = ((RegionalString)in.Load(cRegionalString == null ? (cRegionalString = loadClass("com.sap.mdm.data.RegionalString")) : cRegionalString));
		this.m_currentValue = ((RegionalString)in.Load(cRegionalString == null ? (cRegionalString = loadClass("com.sap.mdm.data.RegionalString")) : cRegionalString));
	}

	// Resolves a class by name; the result is cached in cRegionalString
	static Class loadClass(String className)
	{
		// A failed lookup becomes NoClassDefFoundError, an Error, so Load and Copy declare no
		// checked exception.
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException exception) {
			throw new NoClassDefFoundError(exception.getMessage());
		}
	}

	public int m_Id;
	public RegionalString m_rangeStart;
	public RegionalString m_rangeEnd;
	public RegionalString m_currentValue;
	static Class cRegionalString;
}
