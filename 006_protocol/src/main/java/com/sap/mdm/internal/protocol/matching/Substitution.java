package com.sap.mdm.internal.protocol.matching;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

/**
 * Value object pairing an id and a token flag with a From and a To regional string; it can be
 * copied, cloned and written to or read from an Archive.
 */
public class Substitution extends Archivable implements Cloneable {

/**
 * Constructs a new <code>Substitution</code> object.
 */
public Substitution() {
	m_from = new RegionalString();
	m_to = new RegionalString();
}

/**
 * Constructs a new <code>Substitution</code> object by copying the values
 * contained in the supplied object.
 *
 * @param substitution the object whose attributes are to be copied
 */
public Substitution(Substitution substitution) {
	// The copy constructor leaves every field to Copy, so passing anything other than a
	// Substitution ends in an IllegalArgumentException.
	Copy(substitution);
}

/**
 * Constructs a new <code>Substitution</code> object with the
 * supplied values for its attributes.
 *
 * @param id the initial value of the object's <code>Id</code> attribute
 * @param token the initial value of the object's <code>Token</code> attribute
 * @param from the initial value of the object's <code>From</code> attribute
 * @param to the initial value of the object's <code>To</code> attribute
 */
public Substitution(
	int id,
	boolean token,
	RegionalString  from,
	RegionalString  to) {
	m_id = id;
	m_token = token;
	// The constructor stores clones of the supplied strings, so later changes to the caller's
	// objects do not reach this instance.
	m_from = (RegionalString )CloneHelper.clone(
		from, 
		Substitution.regionalStringClass == null ? 
		(Substitution.regionalStringClass = Substitution.loadClass("com.sap.mdm.data.RegionalString")) : Substitution.regionalStringClass);
	m_to = (RegionalString )CloneHelper.clone(
		to, 
		Substitution.regionalStringClass == null ? 
		(Substitution.regionalStringClass = Substitution.loadClass("com.sap.mdm.data.RegionalString")) : Substitution.regionalStringClass);
}

/**
 * Gets the <code>Id</code> attribute of the object.
 * <p>
 * <b>Attribute Info:</b><br>
 * Matching Substitution ID
 * <p>
 *
 * @return - a value of <code>int</code> representing the current value 
 * of the <code>Id</code> property for the <code>Substitution</code> 
 * object identified by this instance.
 */
public int getId() {
	return m_id;
}

/**
 * Sets the <code>Id</code> attribute of the object.
 * <p>
 * <b>Attribute Info:</b><br>
 * Matching Substitution ID
 * <p>
 *
 * @param _id - Value of the <code>Id</code> property for the <code>Substitution</code> 
 * object identified by this instance.
 */
public void setId(int _id) {
	m_id = _id;
}

/**
 * Gets the <code>Token</code> attribute of the object.
 * <p>
 * <b>Attribute Info:</b><br>
 * Matching Substitution Token
 * <p>
 *
 * @return - a value of <code>boolean</code> representing the current value 
 * of the <code>Token</code> property for the <code>Substitution</code> 
 * object identified by this instance.
 */
public boolean getToken() {
	return m_token;
}

/**
 * Sets the <code>Token</code> attribute of the object.
 * <p>
 * <b>Attribute Info:</b><br>
 * Matching Substitution Token
 * <p>
 *
 * @param _token - Value of the <code>Token</code> property for the <code>Substitution</code> 
 * object identified by this instance.
 */
public void setToken(boolean _token) {
	m_token = _token;
}

/**
 * Gets the <code>From</code> attribute of the object.
 * <p>
 * <b>Attribute Info:</b><br>
 * Matching Substitution From
 * <p>
 *
 * @return - a value of <code>RegionalString</code> representing the current value 
 * of the <code>From</code> property for the <code>Substitution</code> 
 * object identified by this instance.
 */
public RegionalString  getFrom() {
	return m_from;
}

/**
 * Sets the <code>From</code> attribute of the object.
 * <p>
 * <b>Attribute Info:</b><br>
 * Matching Substitution From
 * <p>
 *
 * @param _from - Value of the <code>From</code> property for the <code>Substitution</code> 
 * object identified by this instance.
 */
public void setFrom(RegionalString  _from) {
	// The setters keep the supplied reference as is, so the caller and this object share it; only
	// the constructors and Copy make clones.
	m_from = _from;
}

/**
 * Gets the <code>To</code> attribute of the object.
 * <p>
 * <b>Attribute Info:</b><br>
 * Matching Substitution To
 * <p>
 *
 * @return - a value of <code>RegionalString</code> representing the current value 
 * of the <code>To</code> property for the <code>Substitution</code> 
 * object identified by this instance.
 */
public RegionalString  getTo() {
	return m_to;
}

/**
 * Sets the <code>To</code> attribute of the object.
 * <p>
 * <b>Attribute Info:</b><br>
 * Matching Substitution To
 * <p>
 *
 * @param _to - Value of the <code>To</code> property for the <code>Substitution</code> 
 * object identified by this instance.
 */
public void setTo(RegionalString  _to) {
	m_to = _to;
}

/**
 * Sets the state of the current Java component by copying it from the 
 * supplied object.
 *
 * @param archivable the object from which to copy the state
 */
public void Copy(Archivable archivable) {
	if (archivable instanceof Substitution)
	{
		Substitution substitution = (Substitution)(archivable);
		m_id = substitution.m_id;
		m_token = substitution.m_token;
		// Copy makes deep clones of From and To, which lets the result of clone() be changed
		// without touching the source object.
		m_from = (RegionalString )CloneHelper.clone(
			substitution.m_from, 
			Substitution.regionalStringClass == null ? 
			(Substitution.regionalStringClass = Substitution.loadClass("com.sap.mdm.data.RegionalString")) : Substitution.regionalStringClass);
		m_to = (RegionalString )CloneHelper.clone(
			substitution.m_to, 
			Substitution.regionalStringClass == null ? 
			(Substitution.regionalStringClass = Substitution.loadClass("com.sap.mdm.data.RegionalString")) : Substitution.regionalStringClass);
            	return;
	}

	// Any other Archivable type is rejected rather than partly copied, which keeps this object
	// from being left half-filled.
	throw new IllegalArgumentException("Invalid arhivable object.");
}

/**
 * Creates a copy of the current object. 
 *
 * @return the newly created copy of the current object
 */
public Object clone() {
	// Cloning goes through the default constructor and Copy, so fields added later must also be
	// handled in Copy or clones will lose them.
	Substitution substitution = new Substitution();
	substitution.Copy(this);
	return substitution;
}
 
/**
 * Stores the Java component in an Archive object.
 * 
 * @param archive the <code>Archive</code> into which to store
 */
public void Store(Archive archive) {
	// A loading archive must never be written to; the check stops a Store call from corrupting a
	// stream that is being read.
	if(!archive.IsStoring())
	{
		throw new RuntimeException("Archive is not for storing");
	}

	// Id
	archive.StoreInt( m_id);
	// Token
	archive.StoreBoolean( m_token);
	// From
	archive.Store(m_from);
	// To
	archive.Store(m_to);
}

/**
 * Loads the Java component stored in an Archive object.
 * 
 * @param archive the <code>Archive</code> from which to load
 */
public void Load(Archive archive) {
	// Load reads the fields in the same order Store writes them and replaces the current From and
	// To with new objects.
	if(!archive.IsLoading())
	{
		throw new RuntimeException("Archive is not for loading");
	}

	// Id
	m_id = archive.LoadInt(
		); 
	// Token
	m_token = archive.LoadBoolean(
		); 
	// From
	this.m_from = (RegionalString )archive.Load(
		Substitution.regionalStringClass == null ? 
		(Substitution.regionalStringClass = Substitution.loadClass("com.sap.mdm.data.RegionalString")) : Substitution.regionalStringClass);
	// To
	this.m_to = (RegionalString )archive.Load(
		Substitution.regionalStringClass == null ? 
		(Substitution.regionalStringClass = Substitution.loadClass("com.sap.mdm.data.RegionalString")) : Substitution.regionalStringClass);
}

/**
 * A missing class is turned into NoClassDefFoundError, an Error rather than a checked exception,
 * so callers need no throws clause.
 */
static Class loadClass(String cls) {
	try {
		return Class.forName(cls);
	} catch (ClassNotFoundException classNotFoundError) {
		throw new NoClassDefFoundError(classNotFoundError.getMessage());
	}
}

public int m_id;
public boolean m_token;
public RegionalString  m_from;
public RegionalString  m_to;

private static Class regionalStringClass;

}
