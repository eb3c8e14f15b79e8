package com.sap.mdm.internal.protocol.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.util.Value;

/**
 * A file to be written into a system directory: its name, its binary contents held in a Value, and
 * an int that selects the destination directory.
 */
public class PortFileInfo extends Archivable implements Cloneable {

	//Constructors

	/** 
	* Constructs a default object with default data member values. 
	*/
	public PortFileInfo() {
		super();
		m_sFileName = new RegionalString();
		// m_eDistDir keeps the int default of 0 here. Only the name and blob are created.
		m_vBlob = new Value();
	}

	/** 
	* Constructs an object using data from another object. 
	*  @param	source specifies the source object to copy data from.
	*/
	public PortFileInfo( PortFileInfo source ) {
		super();
		// Copy throws when source is null.
		Copy( source );
	}

	/** 
	* Constructs an object with the specified data member values. 
	*  @param	FileName is the name of the file to be created.
	*  @param	Blob is the binary data contained in the file
	*  @param	DistDir specifies which system directory the file should go into.
	*/
	public PortFileInfo( 
		com.sap.mdm.data.RegionalString FileName, 
		com.sap.mdm.internal.util.Value Blob,
		int DistDir
	) {
		super();
		m_sFileName = (com.sap.mdm.data.RegionalString) com.sap.mdm.internal.io.CloneHelper.clone( FileName, com.sap.mdm.data.RegionalString.class );
		m_vBlob = (com.sap.mdm.internal.util.Value) com.sap.mdm.internal.io.CloneHelper.clone( Blob, com.sap.mdm.internal.util.Value.class );
		m_eDistDir = DistDir;
	}

	//Get/Set Methods

	/** 
	* Retrieves the value of the FileName data member. 
	*  @return	The value of the FileName data member.
	*/
	public com.sap.mdm.data.RegionalString getSFileName() {
		return m_sFileName;
	}

	/** 
	* Sets the value of the FileName data member. 
	*   @param	FileName is the name of the file to be created. 
	*/
	public void setSFileName( com.sap.mdm.data.RegionalString FileName ) {
		m_sFileName =  FileName;
	}

	/** 
	* Retrieves the value of the Blob data member. 
	*  @return	The value of the Blob data member.
	*/
	public com.sap.mdm.internal.util.Value getVBlob() {
		return m_vBlob;
	}

	/** 
	* Sets the value of the Blob data member. 
	*   @param	Blob is the binary data contained in the file 
	*/
	public void setVBlob( com.sap.mdm.internal.util.Value Blob ) {
		// Keeps the caller's Value reference without cloning, so later changes to the caller's
		// data are visible here.
		m_vBlob =  Blob;
	}

	/** 
	* Retrieves the value of the DistDir data member. 
	*  @return	The value of the DistDir data member.
	*/
	public int getEDistDir() {
		return m_eDistDir;
	}

	/** 
	* Sets the value of the DistDir data member. 
	*   @param	DistDir specifies which system directory the file should go into. 
	*/
	public void setEDistDir( int DistDir ) {
		m_eDistDir =  DistDir;
	}


	// Data members

	public com.sap.mdm.data.RegionalString m_sFileName;
	public com.sap.mdm.internal.util.Value m_vBlob;
	public int m_eDistDir;


	//Overloaded Methods

	public void Copy( com.sap.mdm.internal.io.Archivable o ) {
		if ( o instanceof PortFileInfo ) {
			PortFileInfo copy = (PortFileInfo)o;
			m_sFileName = (com.sap.mdm.data.RegionalString) com.sap.mdm.internal.io.CloneHelper.clone( copy.m_sFileName, com.sap.mdm.data.RegionalString.class );
			// The blob is cloned as well, so the copy's binary data is not shared with the source.
			m_vBlob = (com.sap.mdm.internal.util.Value) com.sap.mdm.internal.io.CloneHelper.clone( copy.m_vBlob, com.sap.mdm.internal.util.Value.class );
			m_eDistDir = copy.m_eDistDir;
		} else {
			// Rejects null and any type other than PortFileInfo.
			throw new IllegalArgumentException( "Invalid arhivable object." );
		}
	}

	public Object clone() {
		// Copy overwrites the default fields with clones of this object's name and blob, plus its
		// directory int.
		PortFileInfo copy = new PortFileInfo();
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
			// Wire order is name, blob, directory int. This is the reverse of FileSystemFreeSpace,
			// where the int comes first, so it cannot be copied over from there.
			anArchive.Store(m_sFileName);
			anArchive.Store(m_vBlob);
			anArchive.StoreInt(m_eDistDir);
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
			// Must follow Store's order exactly, reading the directory int last.
			m_sFileName = (com.sap.mdm.data.RegionalString) anArchive.Load( com.sap.mdm.data.RegionalString.class );
			m_vBlob = (com.sap.mdm.internal.util.Value) anArchive.Load( com.sap.mdm.internal.util.Value.class );
			m_eDistDir = anArchive.LoadInt();
		}
	} 
}
