package com.sap.mdm.internal.protocol.mdlspublic;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

/**
 * Archivable holder for a single publication name, copied and cloned through Copy.
 */
public class DummyClass extends Archivable implements Cloneable {

/**
 * Constructs a new <code>DummyClass</code> object.
 */
public DummyClass() {
	// The default name is an empty RegionalString rather than null, so Store always has an object
	// to write.
	m_publicationName = new RegionalString();
}

/**
 * Constructs a new <code>DummyClass</code> object by copying the values
 * contained in the supplied object.
 *
 * @param dc the object whose attributes are to be copied
 */
public DummyClass(DummyClass dc) {
	Copy(dc);
}

/**
 * Constructs a new <code>DummyClass</code> object with the
 * supplied values for its attributes.
 *
 * @param publicationName the initial value of the object's <code>PublicationName</code> attribute
 */
public DummyClass(RegionalString  publicationName) {
	// The supplied name is cloned, so changes the caller makes to it later do not affect this
	// object.
	m_publicationName = (RegionalString )CloneHelper.clone(
		publicationName, 
		DummyClass.regionalStringClass == null ? 
		(DummyClass.regionalStringClass = DummyClass.loadClass("com.sap.mdm.data.RegionalString")) : DummyClass.regionalStringClass);
}

/**
 * Gets the <code>PublicationName</code> attribute of the object.
 * <p>
 * <b>Attribute Info:</b><br>
 * Publication Name
 * <p>
 *
 * @return - a value of <code>RegionalString</code> representing the current value 
 * of the <code>PublicationName</code> property for the <code>DummyClass</code> 
 * object identified by this instance.
 */
public RegionalString  getPublicationName() {
	return m_publicationName;
}

/**
 * Sets the <code>PublicationName</code> attribute of the object.
 * <p>
 * <b>Attribute Info:</b><br>
 * Publication Name
 * <p>
 *
 * @param _publicationName - Value of the <code>PublicationName</code> property for the <code>DummyClass</code> 
 * object identified by this instance.
 */
public void setPublicationName(RegionalString  _publicationName) {
	m_publicationName = _publicationName;
}

/**
 * Sets the state of the current Java component by copying it from the 
 * supplied object.
 *
 * @param archivable the object from which to copy the state
 */
public void Copy(Archivable archivable) {
	if (archivable instanceof DummyClass)
	{
		DummyClass dc = (DummyClass)(archivable);
		// Copy clones the name; throws IllegalArgumentException for any non-DummyClass argument.
		m_publicationName = (RegionalString )CloneHelper.clone(
			dc.m_publicationName, 
			DummyClass.regionalStringClass == null ? 
			(DummyClass.regionalStringClass = DummyClass.loadClass("com.sap.mdm.data.RegionalString")) : DummyClass.regionalStringClass);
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
	DummyClass dc = new DummyClass();
	dc.Copy(this);
	return dc;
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

	// PublicationName
	archive.Store(m_publicationName);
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

	// PublicationName
	this.m_publicationName = (RegionalString )archive.Load(
		DummyClass.regionalStringClass == null ? 
		(DummyClass.regionalStringClass = DummyClass.loadClass("com.sap.mdm.data.RegionalString")) : DummyClass.regionalStringClass);
}

static Class loadClass(String cls) {
	try {
		return Class.forName(cls);
	} catch (ClassNotFoundException classNotFoundError) {
		throw new NoClassDefFoundError(classNotFoundError.getMessage());
	}
}

/**
 * Publication Name
 */
public RegionalString  m_publicationName;

private static Class regionalStringClass;

}
