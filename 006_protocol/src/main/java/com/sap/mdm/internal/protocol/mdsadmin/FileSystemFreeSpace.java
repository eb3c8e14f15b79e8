package com.sap.mdm.internal.protocol.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

/**
 * Free space reported for a directory, made of an int directory type, a path string and a
 * free-space amount held as a string rather than a number.
 */
public class FileSystemFreeSpace extends Archivable implements Cloneable {

	//Constructors

	/** 
	* Constructs a default object with default data member values. 
	*/
	public FileSystemFreeSpace() {
		// m_dirType is left at the int default of 0 here. Only the path and free-space strings are
		// created.
		super();
		m_dirPath = new RegionalString();
		m_freeSpace = new RegionalString();
	}

	/** 
	* Constructs an object using data from another object. 
	*  @param	source specifies the source object to copy data from.
	*/
	public FileSystemFreeSpace( FileSystemFreeSpace source ) {
		super();
		// Copy throws when source is null.
		Copy( source );
	}

	/** 
	* Constructs an object with the specified data member values. 
	*  @param	DirType is the type of the directory
	*  @param	DirPath is the path of the directory
	*  @param	FreeSpace is the amount of free space
	*/
	public FileSystemFreeSpace( 
		int DirType,
		com.sap.mdm.data.RegionalString DirPath,
		com.sap.mdm.data.RegionalString FreeSpace
	) {
		super();
		m_dirType = DirType;
		m_dirPath = (com.sap.mdm.data.RegionalString) com.sap.mdm.internal.io.CloneHelper.clone( DirPath, com.sap.mdm.data.RegionalString.class );
		m_freeSpace = (com.sap.mdm.data.RegionalString) com.sap.mdm.internal.io.CloneHelper.clone( FreeSpace, com.sap.mdm.data.RegionalString.class );
	}

	//Get/Set Methods

	/** 
	* Retrieves the value of the m_dirType data member. 
	*  @return	The value of the m_dirType data member.
	*/
	public int getDirType() {
		return m_dirType;
	}

	/** 
	* Sets the value of the m_dirType data member. 
	*   @param	DirType
	*/
	public void setDirType( int DirType ) {
		m_dirType = DirType;
	}

	/** 
	* Retrieves the value of the m_dirPath data member. 
	*  @return	The value of the m_dirPath data member.
	*/
	public com.sap.mdm.data.RegionalString getDirPath() {
		return m_dirPath;
	}

	/** 
	* Sets the value of the m_dirPath data member. 
	*   @param	DirPath
	*/
	public void setDirPath( com.sap.mdm.data.RegionalString DirPath ) {
		// Stores the reference as given, with no clone, and accepts null.
		m_dirPath =  DirPath;
	}

	/** 
	* Retrieves the value of the m_freeSpace data member. 
	*  @return	The value of the m_freeSpace data member.
	*/
	public com.sap.mdm.data.RegionalString getFreeSpace() {
		return m_freeSpace;
	}

	/** 
	* Sets the value of the m_freeSpace data member. 
	*   @param	FreeSpace
	*/
	public void setFreeSpace( com.sap.mdm.data.RegionalString FreeSpace ) {
		m_freeSpace =  FreeSpace;
	}


	// Data members

	public int m_dirType;
	public com.sap.mdm.data.RegionalString m_dirPath;
	public com.sap.mdm.data.RegionalString m_freeSpace;


	//Overloaded Methods

	public void Copy( com.sap.mdm.internal.io.Archivable o ) {
		if ( o instanceof FileSystemFreeSpace ) {
			FileSystemFreeSpace copy = (FileSystemFreeSpace)o;
			// The primitive copies by value. Only the two strings need cloning to avoid sharing.
			m_dirType = copy.m_dirType;
			m_dirPath = (com.sap.mdm.data.RegionalString) com.sap.mdm.internal.io.CloneHelper.clone( copy.m_dirPath, com.sap.mdm.data.RegionalString.class );
			m_freeSpace = (com.sap.mdm.data.RegionalString) com.sap.mdm.internal.io.CloneHelper.clone( copy.m_freeSpace, com.sap.mdm.data.RegionalString.class );
		} else {
			// Rejects null and any other type.
			throw new IllegalArgumentException( "Invalid arhivable object." );
		}
	}

	public Object clone() {
		// Starts with a default object, then Copy overwrites all three fields, including the type.
		FileSystemFreeSpace copy = new FileSystemFreeSpace();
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
			// The int type comes first in the stream, before both strings. Load must read it with
			// LoadInt in the same position.
			anArchive.StoreInt(m_dirType);
			anArchive.Store(m_dirPath);
			anArchive.Store(m_freeSpace);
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
			// Same order as Store: type int, then path, then free space. Reading the int later
			// would misread the whole record.
			m_dirType = anArchive.LoadInt();
			m_dirPath = (com.sap.mdm.data.RegionalString) anArchive.Load( com.sap.mdm.data.RegionalString.class );
			m_freeSpace = (com.sap.mdm.data.RegionalString) anArchive.Load( com.sap.mdm.data.RegionalString.class );
		}
	} 
}
