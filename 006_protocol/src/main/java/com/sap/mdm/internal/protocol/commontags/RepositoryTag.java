package com.sap.mdm.internal.protocol.commontags;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

/**
 * Value holder archived as repository name followed by DBMS subparameters; Store and Load must
 * keep that order.
 */
public class RepositoryTag extends Archivable implements Cloneable 
{
	/*** Data fields. ***/
	/**
	 *  Name of the repository.
	 */
	public RegionalString m_repName; 
	
	/**
	 *  Subparameters that specify the DBMS to be used.
	 */
	public DbmsTag m_dbms;
	

	/*** Constructors. ***/
	public RepositoryTag() 
	{
		m_repName = new RegionalString();
		m_dbms = new DbmsTag();
	}

	public RepositoryTag(final RepositoryTag other)
	{
		// Copy throws IllegalArgumentException unless other is a RepositoryTag, so a null argument
		// fails here.
		Copy(other);
	}
	
	public RepositoryTag(RegionalString p_repName, DbmsTag p_dbms)
	{
		// Arguments go through CloneHelper, so later changes by the caller do not reach this tag.
		m_repName = (RegionalString)CloneHelper.clone(p_repName, RegionalString.class);
		m_dbms = (DbmsTag)CloneHelper.clone(p_dbms, DbmsTag.class);
	}

	/*** Accessor/Mutator methods. ***/

	/**
	 * Get the name of the repository. 
	 */
	public RegionalString getRepName() {
		return m_repName;
	}	

	/**
	 * Set the name of the repository. 
	 */
	public void setRepName(RegionalString repName) {
		m_repName = repName;
	}

	/**
	 * Get the subparameters that specify the DBMS to be used. 
	 */
	public DbmsTag getDbms() {
		return m_dbms;
	}	

	/**
	 * Set the subparameters that specify the DBMS to be used. 
	 */
	public void setDbms(DbmsTag dbms) {
		m_dbms = dbms;
	}

	/*** Cloning. ***/
	public void Copy(final Archivable other)
	{
		// A subclass instance passes this check, but only the two fields declared here are copied.
		if (other instanceof RepositoryTag) 
		{
			RepositoryTag repTag = (RepositoryTag) other;
			m_repName = (RegionalString)CloneHelper.clone(repTag.m_repName, RegionalString.class);
			m_dbms = (DbmsTag)CloneHelper.clone(repTag.m_dbms, DbmsTag.class);
		}
		else
		{
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}
	
	public Object clone()
	{
		RepositoryTag clonedObject = new RepositoryTag();
		clonedObject.Copy(this);
		return clonedObject;
	}

    /*** Archiving. ***/
    public void Store(Archive archive)
    {
        if (! archive.IsStoring())
			throw new RuntimeException("Archive is not for storing");

        // Write order must match the read order in Load, or the fields come back swapped.
        archive.Store(m_repName);
        archive.Store(m_dbms);
    }

    public void Load(Archive archive)
    {
        if (! archive.IsLoading())
			throw new RuntimeException("Archive is not for loading");

        m_repName = (RegionalString)archive.Load(RegionalString.class);
        m_dbms = (DbmsTag)archive.Load(DbmsTag.class);
    }
}
