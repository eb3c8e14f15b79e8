package com.sap.mdm.internal.protocol.matching;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

/**
 * Value object holding a synonym id and a list of regional strings, with copy, clone and Archive
 * support.
 */
public class Synonym extends Archivable implements Cloneable {

/**
 * Constructs a new <code>Synonym</code> object.
 */
public Synonym() {
	// An empty array instead of null lets a default instance be stored and iterated without a null
	// check.
	m_list = new RegionalString [0];
}

/**
 * Constructs a new <code>Synonym</code> object by copying the values
 * contained in the supplied object.
 *
 * @param synonym the object whose attributes are to be copied
 */
public Synonym(Synonym synonym) {
	Copy(synonym);
}

/**
 * Constructs a new <code>Synonym</code> object with the
 * supplied values for its attributes.
 *
 * @param id the initial value of the object's <code>Id</code> attribute
 * @param list the initial value of the object's <code>List</code> attribute
 */
public Synonym(
	int id,
	RegionalString [] list) {
	m_id = id;
	// The array and its elements are cloned against the RegionalString class, so the caller's
	// array stays independent of this object.
	m_list = (RegionalString [])CloneHelper.cloneArray(
		list, 
		Synonym.regionalStringClass == null ? 
		(Synonym.regionalStringClass = Synonym.loadClass("com.sap.mdm.data.RegionalString")) : Synonym.regionalStringClass);
}

/**
 * Gets the <code>Id</code> attribute of the object.
 * <p>
 * <b>Attribute Info:</b><br>
 * Matching Synonym ID
 * <p>
 *
 * @return - a value of <code>int</code> representing the current value 
 * of the <code>Id</code> property for the <code>Synonym</code> 
 * object identified by this instance.
 */
public int getId() {
	return m_id;
}

/**
 * Sets the <code>Id</code> attribute of the object.
 * <p>
 * <b>Attribute Info:</b><br>
 * Matching Synonym ID
 * <p>
 *
 * @param _id - Value of the <code>Id</code> property for the <code>Synonym</code> 
 * object identified by this instance.
 */
public void setId(int _id) {
	m_id = _id;
}

/**
 * Gets the <code>List</code> attribute of the object.
 * <p>
 * <b>Attribute Info:</b><br>
 * Matching Synonym List
 * <p>
 *
 * @return - a value of <code>RegionalString[]</code> representing the current value 
 * of the <code>List</code> property for the <code>Synonym</code> 
 * object identified by this instance.
 */
public RegionalString [] getList() {
	return m_list;
}

/**
 * Sets the <code>List</code> attribute of the object.
 * <p>
 * <b>Attribute Info:</b><br>
 * Matching Synonym List
 * <p>
 *
 * @param _list - Value of the <code>List</code> property for the <code>Synonym</code> 
 * object identified by this instance.
 */
public void setList(RegionalString [] _list) {
	// The setter keeps the caller's array, so later changes to that array show through in this
	// object.
	m_list = _list;
}

/**
 * Sets the state of the current Java component by copying it from the 
 * supplied object.
 *
 * @param archivable the object from which to copy the state
 */
public void Copy(Archivable archivable) {
	if (archivable instanceof Synonym)
	{
		Synonym synonym = (Synonym)(archivable);
		m_id = synonym.m_id;
		// Copy clones the source list, so a clone never shares its array with the original.
		m_list = (RegionalString [])CloneHelper.cloneArray(
			synonym.m_list, 
			Synonym.regionalStringClass == null ? 
			(Synonym.regionalStringClass = Synonym.loadClass("com.sap.mdm.data.RegionalString")) : Synonym.regionalStringClass);
            	return;
	}

	throw new IllegalArgumentException("Invalid arhivable object.");
}

/**
 * Creates a copy of the current object. 
 *
 * @return the newly created copy of the current object
 */
public Object clone() {
	Synonym synonym = new Synonym();
	synonym.Copy(this);
	return synonym;
}
 
/**
 * Stores the Java component in an Archive object.
 * 
 * @param archive the <code>Archive</code> into which to store
 */
public void Store(Archive archive) {
	if(!archive.IsStoring())
	{
		throw new RuntimeException("Archive is not for storing");
	}

	// Id
	archive.StoreInt( m_id);
	// List
	archive.StoreArray( m_list);
}

/**
 * Loads the Java component stored in an Archive object.
 * 
 * @param archive the <code>Archive</code> from which to load
 */
public void Load(Archive archive) {
	if(!archive.IsLoading())
	{
		throw new RuntimeException("Archive is not for loading");
	}

	// Id
	m_id = archive.LoadInt(
		); 
	// List
	this.m_list = (RegionalString [])archive.LoadArray(
		Synonym.regionalStringClass == null ? 
		(Synonym.regionalStringClass = Synonym.loadClass("com.sap.mdm.data.RegionalString")) : Synonym.regionalStringClass);
}

static Class loadClass(String cls) {
	try {
		return Class.forName(cls);
	} catch (ClassNotFoundException classNotFoundError) {
		throw new NoClassDefFoundError(classNotFoundError.getMessage());
	}
}

public int m_id;
public RegionalString [] m_list;

private static Class regionalStringClass;

}
