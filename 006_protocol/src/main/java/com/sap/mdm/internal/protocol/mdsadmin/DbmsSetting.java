package com.sap.mdm.internal.protocol.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

/**
 * A named DBMS setting made of a name string and a value string. It is archived name first, then
 * value.
 */
public class DbmsSetting extends Archivable implements Cloneable {

	//Constructors

	/** 
	* Constructs a default object with default data member values. 
	*/
	public DbmsSetting() {
		super();
		m_name = new RegionalString();
		m_value = new RegionalString();
	}

	/** 
	* Constructs an object using data from another object. 
	*  @param	source specifies the source object to copy data from.
	*/
	public DbmsSetting( DbmsSetting source ) {
		super();
		// Copy throws when source is null.
		Copy( source );
	}

	/** 
	* Constructs an object with the specified data member values. 
	*  @param	Name is the name of DBMS setting
	*  @param	Value is the value of DBMS setting
	*/
	public DbmsSetting( com.sap.mdm.data.RegionalString Name, com.sap.mdm.data.RegionalString Value ) {
		super();
		m_name = (com.sap.mdm.data.RegionalString) com.sap.mdm.internal.io.CloneHelper.clone( Name, com.sap.mdm.data.RegionalString.class );
		m_value = (com.sap.mdm.data.RegionalString) com.sap.mdm.internal.io.CloneHelper.clone( Value, com.sap.mdm.data.RegionalString.class );
	}

	//Get/Set Methods

	/** 
	* Retrieves the value of the m_name data member. 
	*  @return	The value of the m_name data member.
	*/
	public com.sap.mdm.data.RegionalString getName() {
		return m_name;
	}

	/** 
	* Sets the value of the m_name data member. 
	*   @param	Name specifies the new value to be assigned to the data member. 
	*/
	public void setName( com.sap.mdm.data.RegionalString Name ) {
		// Keeps the caller's reference without cloning. Null is stored unchanged.
		m_name =  Name;
	}

	/** 
	* Retrieves the value of the m_value data member. 
	*  @return	The value of the m_value data member.
	*/
	public com.sap.mdm.data.RegionalString getValue() {
		return m_value;
	}

	/** 
	* Sets the value of the m_value data member. 
	*   @param	Value specifies the new value to be assigned to the data member. 
	*/
	public void setValue( com.sap.mdm.data.RegionalString Value ) {
		m_value =  Value;
	}


	// Data members

	public com.sap.mdm.data.RegionalString m_name;
	public com.sap.mdm.data.RegionalString m_value;


	//Overloaded Methods

	public void Copy( com.sap.mdm.internal.io.Archivable o ) {
		if ( o instanceof DbmsSetting ) {
			DbmsSetting copy = (DbmsSetting)o;
			// Clones both strings so the copy does not share them with the source, unlike setName
			// and setValue.
			m_name = (com.sap.mdm.data.RegionalString) com.sap.mdm.internal.io.CloneHelper.clone( copy.m_name, com.sap.mdm.data.RegionalString.class );
			m_value = (com.sap.mdm.data.RegionalString) com.sap.mdm.internal.io.CloneHelper.clone( copy.m_value, com.sap.mdm.data.RegionalString.class );
		} else {
			// Rejects null and any type other than DbmsSetting.
			throw new IllegalArgumentException( "Invalid arhivable object." );
		}
	}

	public Object clone() {
		DbmsSetting copy = new DbmsSetting();
		copy.Copy(this);
		return copy;
	}

	//Storage Methods

	/** 
	* Archives data members into the archive. 
	*  @param	anArchive specifies the archive into which the data members are
	* to be written.
	*/
	public void Store(Archive anArchive) { 
		if (!anArchive.IsStoring())
			throw new RuntimeException("Archive is not for storing");
		else {
			// Load reads fields in this same order. Adding or reordering a field needs the same
			// change in Load, or older and newer archives will not match.
			anArchive.Store(m_name);
			anArchive.Store(m_value);
		}
	} 

	/** 
	* Extracts data members from the archive. 
	*  @param  anArchive specifies the archive from which the data members are
	* to be read.
	*/
	public void Load(Archive anArchive) { 
		if (!anArchive.IsLoading())
			throw new RuntimeException("Archive is not for loading");
		else {
			// Must mirror Store: name, then value.
			m_name = (com.sap.mdm.data.RegionalString) anArchive.Load( com.sap.mdm.data.RegionalString.class );
			m_value = (com.sap.mdm.data.RegionalString) anArchive.Load( com.sap.mdm.data.RegionalString.class );
		}
	} 
}
