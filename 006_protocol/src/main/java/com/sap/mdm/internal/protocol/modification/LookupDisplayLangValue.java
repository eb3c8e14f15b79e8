/*
 * Pairs a table id and a record id with a Value and moves the three through an Archive as int, int
 * and then the Value object, with Load reading them back in that order. The full constructor and
 * Copy pass the Value through CloneHelper.clone, while setDisplayValue and getDisplayValue hand
 * over the field's own reference. The Value Class object needed by CloneHelper and Archive.Load is
 * looked up once and cached in a static field.
 */
package com.sap.mdm.internal.protocol.modification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.util.Value;

public class LookupDisplayLangValue extends Archivable implements Cloneable
{
	public int m_tableId;
	public int m_recId;
	public Value m_displayValue = new Value();

	public LookupDisplayLangValue()
	{
	}

	public LookupDisplayLangValue(LookupDisplayLangValue source)
	{
		Copy(source);
	}

	public LookupDisplayLangValue(int p_tableId, int p_recId, Value p_display)
	{
		m_tableId = p_tableId;
		m_recId = p_recId;
		// The ternary loads the Value class by name only while the static cache is still null, so
		// only the first call across all instances runs Class.forName.
		m_displayValue = (Value)CloneHelper.clone(p_display, (valueClass == null) ? (valueClass = loadClass("com.sap.mdm.internal.util.Value")) : valueClass);
	}

	public int getTableId()
	{
		return m_tableId;
	}

	public void setTableId(int tableId)
	{
		m_tableId = tableId;
	}

	public int getRecId()
	{
		return m_recId;
	}

	public void setRecId(int recId)
	{
		m_recId = recId;
	}

	public Value getDisplayValue()
	{
		return m_displayValue;
	}

	public void setDisplayValue(Value displayValue)
	{
		m_displayValue = displayValue;
	}

	public void Copy(Archivable source)
	{
		if (source instanceof LookupDisplayLangValue)
		{
			LookupDisplayLangValue src = (LookupDisplayLangValue)source;
			m_tableId = src.m_tableId;
			m_recId = src.m_recId;
			m_displayValue = (Value)CloneHelper.clone(src.m_displayValue, (valueClass == null) ? (valueClass = loadClass("com.sap.mdm.internal.util.Value")) : valueClass);
		}
		else
		{
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	public Object clone()
	{
		LookupDisplayLangValue fn = new LookupDisplayLangValue();
		fn.Copy(this);
		return fn;
	}

	public void Store(Archive ar)
	{
		if (!(ar.IsStoring()))
		{
			throw new RuntimeException("Archive is not for storing");
		}
		ar.StoreInt(m_tableId);
		ar.StoreInt(m_recId);
		ar.Store(m_displayValue);
	}

	public void Load(Archive ar)
	{
		if (!(ar.IsLoading()))
		{
			throw new RuntimeException("Archive is not for loading");
		}
		m_tableId = ar.LoadInt();
		m_recId = ar.LoadInt();
		// Archive.Load receives the Value class object, and its result replaces the default Value
		// that the field initializer created.
		m_displayValue = (Value)ar.Load((valueClass == null) ? (valueClass = loadClass("com.sap.mdm.internal.util.Value")) : valueClass);
	}

	static Class valueClass;

	static java.lang.Class loadClass(String className)
	{
		try
		{
			return java.lang.Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
