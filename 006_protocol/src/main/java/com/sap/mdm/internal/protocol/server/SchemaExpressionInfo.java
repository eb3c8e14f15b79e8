/*
 * Holds one schema expression record made of two integer identifiers, a RegionalString display
 * text and a Value expression, and moves it to and from an Archive. Store writes the four fields
 * in a fixed order and Load reads them back in that same order, so the two methods must change
 * together. The copy constructor and clone both go through Copy, which passes the object fields
 * through CloneHelper.clone, while the setters keep the caller's reference as given. The
 * RegionalString and Value classes are looked up by name on first need and cached in static fields
 * shared by all instances.
 */
package com.sap.mdm.internal.protocol.server;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.util.Value;

public class SchemaExpressionInfo extends Archivable implements Cloneable
{    
	public int m_InternalIdentifier;
	public int m_DatabaseIdentifier;
	/**
	 * Starts as a new RegionalString rather than null, so a default-constructed object has
	 * non-null object fields until a setter or Load replaces them.
	 */
	public RegionalString m_StringDisplay = new RegionalString();
	public Value m_Expression = new Value();

	public SchemaExpressionInfo()
	{			
	}
	
	public SchemaExpressionInfo(SchemaExpressionInfo arg)
	{
		// Copy rejects any argument that is not a SchemaExpressionInfo, and null fails that
		// instanceof test too, so passing null here throws IllegalArgumentException.
		Copy(arg);
	}

	public SchemaExpressionInfo(
	final int InternalIdentifier, 
	final int DatabaseIdentifier, 
	final RegionalString StringDisplay, 
	final Value Expression)
	{
		m_InternalIdentifier = InternalIdentifier;
		m_DatabaseIdentifier = DatabaseIdentifier;
		// The ternary calls loadClass only while the static field is still null and stores the
		// result, so later calls reuse the cached Class.
		m_StringDisplay = (RegionalString)CloneHelper.clone(StringDisplay, regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass);
		m_Expression = (Value)CloneHelper.clone(Expression, valueClass == null ? (valueClass = loadClass("com.sap.mdm.internal.util.Value")) : valueClass);
	}

	public int getInternalIdentifier()
	{
		return m_InternalIdentifier;
	}

	public void setInternalIdentifier(final int InternalIdentifier)
	{
		m_InternalIdentifier = InternalIdentifier;
	}

	public int getDatabaseIdentifier()
	{
		return m_DatabaseIdentifier;
	}

	public void setDatabaseIdentifier(final int DatabaseIdentifier)
	{
		m_DatabaseIdentifier = DatabaseIdentifier;
	}

	public RegionalString getStringDisplay()
	{
		return m_StringDisplay;
	}

	public void setStringDisplay(final RegionalString StringDisplay)
	{
		// Unlike the four-argument constructor, this keeps the caller's reference directly, so
		// later changes the caller makes to that object show up here.
		m_StringDisplay = StringDisplay;
	}

	public Value getExpression()
	{
		return m_Expression;
	}

	public void setExpression(final Value Expression)
	{
		m_Expression = Expression;
	}

	public void Copy(Archivable arg)
	{
		if (!(arg instanceof SchemaExpressionInfo))
		{
			throw new IllegalArgumentException("Invalid arhivable object.");
		}

		SchemaExpressionInfo ar = (SchemaExpressionInfo)arg;
		m_InternalIdentifier = ar.m_InternalIdentifier;
		m_DatabaseIdentifier = ar.m_DatabaseIdentifier;
		m_StringDisplay = (RegionalString)CloneHelper.clone(ar.m_StringDisplay, regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass);
		m_Expression = (Value)CloneHelper.clone(ar.m_Expression, valueClass == null ? (valueClass = loadClass("com.sap.mdm.internal.util.Value")) : valueClass);
	}

	public Object clone()
	{
		// Built through the no-argument constructor and Copy instead of super.clone, so the object
		// fields go through CloneHelper.clone exactly as in the copy constructor.
		SchemaExpressionInfo newObject = new SchemaExpressionInfo();
		newObject.Copy(this);
		return newObject;
	}

	public void Store(final Archive ar)
	{
		if (!ar.IsStoring())
		{
			throw new RuntimeException("Archive is not for storing");
		}

		// The order is part of the format: internal id, database id, display string, then
		// expression; Load reads the same sequence.
		ar.StoreInt(m_InternalIdentifier);
		ar.StoreInt(m_DatabaseIdentifier);
		ar.Store(m_StringDisplay);
		ar.Store(m_Expression);
	}

	public void Load(final Archive ar)
	{
		if (!ar.IsLoading())
		{
			throw new RuntimeException("Archive is not for loading");
		}

		m_InternalIdentifier = ar.LoadInt();
		m_DatabaseIdentifier = ar.LoadInt();
		m_StringDisplay = (RegionalString)ar.Load(regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass);
		m_Expression = (Value)ar.Load(valueClass == null ? (valueClass = loadClass("com.sap.mdm.internal.util.Value")) : valueClass);
	}

	// Classes resolved by name on first use
	private static Class regionalStringClass;
	private static Class valueClass;

	/**
	 * Wraps ClassNotFoundException in NoClassDefFoundError, an unchecked Error, so the inline
	 * lookup expressions in constructors and Load need no try block.
	 */
	static Class loadClass(String name)
	{
		try
		{
			return Class.forName(name);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
