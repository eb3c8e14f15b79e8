package com.sap.mdm.internal.protocol.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

/**
 * Holds the administration user name and password. Both are written to and read from an archive in
 * a fixed order, user name first, and copies take their own clones of both strings.
 */
public class Credentials extends Archivable implements Cloneable {

	//Constructors

	/** 
	* Constructs a default object with default data member values. 
	*/
	public Credentials() {
		super();
		m_userName = new RegionalString();
		m_password = new RegionalString();
	}

	/** 
	* Constructs an object using data from another object. 
	*  @param	source specifies the source object to copy data from.
	*/
	public Credentials( Credentials source ) {
		super();
		// Copy throws IllegalArgumentException when source is null, so this constructor does not
		// accept null.
		Copy( source );
	}

	/** 
	* Constructs an object with the specified data member values. 
	*  @param	UserName is the needed administration user name
	*  @param	Password is the needed administration password
	*/
	public Credentials( com.sap.mdm.data.RegionalString UserName, com.sap.mdm.data.RegionalString Password ) {
		super();
		m_userName = (com.sap.mdm.data.RegionalString) com.sap.mdm.internal.io.CloneHelper.clone( UserName, com.sap.mdm.data.RegionalString.class );
		m_password = (com.sap.mdm.data.RegionalString) com.sap.mdm.internal.io.CloneHelper.clone( Password, com.sap.mdm.data.RegionalString.class );
	}

	//Get/Set Methods

	/** 
	* Retrieves the value of the UserName data member. 
	*  @return	The value of the UserName data member.
	*/
	public com.sap.mdm.data.RegionalString getUserName() {
		return m_userName;
	}

	/** 
	* Sets the value of the UserName data member. 
	*   @param	UserName is the needed administration user name 
	*/
	public void setUserName( com.sap.mdm.data.RegionalString UserName ) {
		// Stores the given reference as is, with no clone. Later changes the caller makes to this
		// object show up here, and null is accepted.
		m_userName =  UserName;
	}

	/** 
	* Retrieves the value of the Password data member. 
	*  @return	The value of the Password data member.
	*/
	public com.sap.mdm.data.RegionalString getPassword() {
		return m_password;
	}

	/** 
	* Sets the value of the Password data member. 
	*   @param	Password is the needed administration password 
	*/
	public void setPassword( com.sap.mdm.data.RegionalString Password ) {
		m_password =  Password;
	}


	// Data members

	public com.sap.mdm.data.RegionalString m_userName;
	public com.sap.mdm.data.RegionalString m_password;


	//Overloaded Methods

	public void Copy( com.sap.mdm.internal.io.Archivable o ) {
		if ( o instanceof Credentials ) {
			Credentials copy = (Credentials)o;
			// Copy clones each string, so the two objects share no RegionalString. This differs
			// from the setters, which keep the caller's reference.
			m_userName = (com.sap.mdm.data.RegionalString) com.sap.mdm.internal.io.CloneHelper.clone( copy.m_userName, com.sap.mdm.data.RegionalString.class );
			m_password = (com.sap.mdm.data.RegionalString) com.sap.mdm.internal.io.CloneHelper.clone( copy.m_password, com.sap.mdm.data.RegionalString.class );
		} else {
			// Only another Credentials is accepted. Passing any other Archivable, including null,
			// throws here because instanceof is false for null.
			throw new IllegalArgumentException( "Invalid arhivable object." );
		}
	}

	public Object clone() {
		// Starts from the default constructor, then Copy replaces both fields with clones of this
		// object's values.
		Credentials copy = new Credentials();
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
			// Order must match Load exactly: user name, then password. Swapping either side alone
			// makes Load read one field into the other.
			anArchive.Store(m_userName);
			anArchive.Store(m_password);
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
			// Reads in the same order Store wrote. A mismatched order gives no error, only swapped
			// values.
			m_userName = (com.sap.mdm.data.RegionalString) anArchive.Load( com.sap.mdm.data.RegionalString.class );
			m_password = (com.sap.mdm.data.RegionalString) anArchive.Load( com.sap.mdm.data.RegionalString.class );
		}
	} 
}
