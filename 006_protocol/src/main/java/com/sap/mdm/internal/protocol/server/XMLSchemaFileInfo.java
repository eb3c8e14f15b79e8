/*
 * Records an XML schema file entry: an integer id, three RegionalString values for name, namespace
 * URI and file path, and the schema file content as a Value. Store writes the id followed by the
 * four object fields, and Load reads them back in the same order, resolving RegionalString three
 * times and Value once. The five-argument constructor, the copy constructor and clone all pass
 * each object field through CloneHelper.clone, whereas the setters and getters share references
 * with the caller. The two Class objects are resolved lazily and cached in static fields shared by
 * all instances.
 */
package com.sap.mdm.internal.protocol.server;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.util.Value;

public class XMLSchemaFileInfo extends Archivable implements Cloneable
{    
	public int m_Id;
	/**
	 * Each RegionalString field starts as a new instance, so a default object has no null object
	 * fields until a setter or Load replaces them.
	 */
	public RegionalString m_name = new RegionalString();
	public RegionalString m_namespaceURI = new RegionalString();
	public RegionalString m_filePath = new RegionalString();
	public Value m_schemaFile = new Value();

	public XMLSchemaFileInfo()
	{			
	}
	
	public XMLSchemaFileInfo(XMLSchemaFileInfo arg)
	{
		Copy(arg);
	}

	public XMLSchemaFileInfo(
	final int id, 
	final RegionalString name, 
	final RegionalString namespaceURI, 
	final RegionalString filePath, 
	final Value schemaFile)
	{
		m_Id = id;
		// All three string fields use the single cached regionalStringClass, so at most the first
		// of these lookups calls loadClass.
		m_name = (RegionalString)CloneHelper.clone(name, regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass);
		m_namespaceURI = (RegionalString)CloneHelper.clone(namespaceURI, regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass);
		m_filePath = (RegionalString)CloneHelper.clone(filePath, regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass);
		m_schemaFile = (Value)CloneHelper.clone(schemaFile, valueClass == null ? (valueClass = loadClass("com.sap.mdm.internal.util.Value")) : valueClass);
	}

	public int getId()
	{
		return m_Id;
	}

	public void setId(final int id)
	{
		m_Id = id;
	}

	public RegionalString getName()
	{
		return m_name;
	}

	public void setName(final RegionalString name)
	{
		m_name = name;
	}

	public RegionalString getNamespaceURI()
	{
		return m_namespaceURI;
	}

	public void setNamespaceURI(final RegionalString namespaceURI)
	{
		m_namespaceURI = namespaceURI;
	}

	public RegionalString getFilePath()
	{
		return m_filePath;
	}

	public void setFilePath(final RegionalString filePath)
	{
		m_filePath = filePath;
	}

	public Value getSchemaFile()
	{
		return m_schemaFile;
	}

	public void setSchemaFile(final Value schemaFile)
	{
		// Stores the reference as given, so the caller and this object share the same Value
		// afterwards.
		m_schemaFile = schemaFile;
	}

	public void Copy(Archivable arg)
	{
		if (!(arg instanceof XMLSchemaFileInfo))
		{
			// Null also fails the instanceof test, so copying from null throws this exception.
			throw new IllegalArgumentException("Invalid arhivable object.");
		}

		XMLSchemaFileInfo ar = (XMLSchemaFileInfo)arg;
		m_Id = ar.m_Id;
		m_name = (RegionalString)CloneHelper.clone(ar.m_name, regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass);
		m_namespaceURI = (RegionalString)CloneHelper.clone(ar.m_namespaceURI, regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass);
		m_filePath = (RegionalString)CloneHelper.clone(ar.m_filePath, regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass);
		m_schemaFile = (Value)CloneHelper.clone(ar.m_schemaFile, valueClass == null ? (valueClass = loadClass("com.sap.mdm.internal.util.Value")) : valueClass);
	}

	public Object clone()
	{
		XMLSchemaFileInfo newObject = new XMLSchemaFileInfo();
		newObject.Copy(this);
		return newObject;
	}

	public void Store(final Archive ar)
	{
		if (!ar.IsStoring())
		{
			throw new RuntimeException("Archive is not for storing");
		}

		ar.StoreInt(m_Id);
		// Name, namespace URI and file path go out in this order, and Load fills them in the same
		// sequence. Because all three have the same type, swapping two here without changing Load
		// would put values into the wrong fields without an error.
		ar.Store(m_name);
		ar.Store(m_namespaceURI);
		ar.Store(m_filePath);
		ar.Store(m_schemaFile);
	}

	public void Load(final Archive ar)
	{
		if (!ar.IsLoading())
		{
			throw new RuntimeException("Archive is not for loading");
		}

		m_Id = ar.LoadInt();
		m_name = (RegionalString)ar.Load(regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass);
		m_namespaceURI = (RegionalString)ar.Load(regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass);
		m_filePath = (RegionalString)ar.Load(regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass);
		m_schemaFile = (Value)ar.Load(valueClass == null ? (valueClass = loadClass("com.sap.mdm.internal.util.Value")) : valueClass);
	}

	// Classes resolved by name on first use
	private static Class regionalStringClass;
	private static Class valueClass;

	/**
	 * Turns a missing class into NoClassDefFoundError, which is unchecked, so the inline lookups
	 * in the constructor, Copy and Load need no try block.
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
