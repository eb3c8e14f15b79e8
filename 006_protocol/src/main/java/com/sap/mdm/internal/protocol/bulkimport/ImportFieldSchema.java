/*
 * Pairs a field id with a TupleRecordUpdateSchema and moves the pair through an Archive or into
 * another instance. Store writes the id and then the schema, and Load reads them back in that
 * order. The schema class is resolved by name the first time it is needed and cached in a static
 * field, which the constructor, Copy and Load all share.
 */
package com.sap.mdm.internal.protocol.bulkimport;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class ImportFieldSchema extends Archivable
	implements Cloneable
{
	public ImportFieldSchema()
	{
		// A fresh instance starts with a default-built schema object, so
		// getUpdateTupleRecordSchema on it does not return null.
		m_updateTupleRecordSchema = new TupleRecordUpdateSchema();
	}

	public ImportFieldSchema(ImportFieldSchema src)
	{
		Copy((Archivable)src);
	}

	public ImportFieldSchema(int fieldId,TupleRecordUpdateSchema updateTupleRecordSchema)
	{	
		m_fieldId	        = fieldId;
		m_updateTupleRecordSchema       = (TupleRecordUpdateSchema)CloneHelper.clone(updateTupleRecordSchema, tupleRecordUpdateSchemaClass != null ? tupleRecordUpdateSchemaClass : (tupleRecordUpdateSchemaClass = loadClass("com.sap.mdm.internal.protocol.bulkimport.TupleRecordUpdateSchema")));
	}	

	public int			getFieldId()						{ return m_fieldId;			}
	public void			setFieldId(int fieldId)			{ m_fieldId			= fieldId;		}

	public TupleRecordUpdateSchema				getUpdateTupleRecordSchema()						{ return m_updateTupleRecordSchema;               }
	/**
	 * Stores the given reference itself, while the constructor and Copy pass the schema through
	 * CloneHelper.clone.
	 */
	public void				setUpdateTupleRecordSchema(TupleRecordUpdateSchema updateTupleRecordSchema) { m_updateTupleRecordSchema = updateTupleRecordSchema;      }
   
	public void Copy(Archivable from)
	{
		if (!(from instanceof ImportFieldSchema))
			throw new IllegalArgumentException("Invalid arhivable object.");

		ImportFieldSchema src = (ImportFieldSchema)from;
		m_fieldId          = src.m_fieldId;
		m_updateTupleRecordSchema     = (TupleRecordUpdateSchema)CloneHelper.clone(src.m_updateTupleRecordSchema, tupleRecordUpdateSchemaClass != null ? tupleRecordUpdateSchemaClass : (tupleRecordUpdateSchemaClass = loadClass("com.sap.mdm.internal.protocol.bulkimport.TupleRecordUpdateSchema")));
	}

	public Object clone()
	{
		// Starts from a default instance whose schema Copy then replaces, so clone and the copy
		// constructor follow one path.
		ImportFieldSchema result = new ImportFieldSchema();
		result.Copy((Archivable)this);

		return result;
	}

	public void Store(Archive ar)
	{
		if (!ar.IsStoring())
			throw new RuntimeException("Archive is not for storing");

		ar.StoreInt(m_fieldId);
		ar.Store(m_updateTupleRecordSchema);
	}

	public void Load(Archive ar)
	{
		if (!ar.IsLoading())
			throw new RuntimeException("Archive is not for loading");

		m_fieldId          = ar.LoadInt();
		m_updateTupleRecordSchema = (TupleRecordUpdateSchema)ar.Load(tupleRecordUpdateSchemaClass != null ? tupleRecordUpdateSchemaClass : (tupleRecordUpdateSchemaClass = loadClass("com.sap.mdm.internal.protocol.bulkimport.TupleRecordUpdateSchema")));
	}

	/**
	 * Converts ClassNotFoundException into NoClassDefFoundError, so callers do not have to declare
	 * a checked exception.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage()); 
		}
	}


	public int        	m_fieldId;	
	public TupleRecordUpdateSchema m_updateTupleRecordSchema;	
	static Class tupleRecordUpdateSchemaClass;
}
