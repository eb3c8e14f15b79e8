package com.sap.mdm.internal.protocol.commontags;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

/**
 * Server log entry archived as file name, timestamp, log name, then the repository tag.
 */
public class ServerLogTag 
	extends Archivable
	implements Cloneable
{

	/**
	 * Name of the log file.
	 */
	public RegionalString m_fileName;
	
	/**
	 * Timestamp of the log file.
	 */
	public RegionalString m_timestamp;
	
	/**
	 * Name of the log.
	 */
	public RegionalString m_logName;

	/**
	 * The repository tag.
	 */
	public RepositoryTag m_repTag;

	/*** Constructors. ***/
	
	public ServerLogTag() 
	{
		m_fileName = new RegionalString();
		m_timestamp = new RegionalString();
		m_logName = new RegionalString();
		m_repTag = new RepositoryTag();
	}

	public ServerLogTag(final ServerLogTag other)
	{
		// Fails with IllegalArgumentException when other is null or not a ServerLogTag.
		Copy(other);
	}
	
	public ServerLogTag(RegionalString p_fileName, RegionalString p_timestamp, RegionalString p_logName, RepositoryTag p_repTag)
	{
		// Each argument is cloned through CloneHelper, so the new tag does not share them with the
		// caller.
		m_fileName = (RegionalString)CloneHelper.clone(p_fileName, RegionalString.class);
		m_timestamp = (RegionalString)CloneHelper.clone(p_timestamp, RegionalString.class);
		m_logName = (RegionalString)CloneHelper.clone(p_logName, RegionalString.class);
		m_repTag = (RepositoryTag)CloneHelper.clone(p_repTag, RepositoryTag.class);
	}

	/*** Accessor/Mutator methods. ***/

	/**
	 * Get the name of the log file.
	 */
	public RegionalString getFileName() {
		return m_fileName;
	}	

	/**
	 * Set the name of the log file.
	 */
	public void setFileName(RegionalString fileName) {
		// Setters and getters hand out the stored reference itself, unlike the constructors and
		// Copy.
		m_fileName = fileName;
	}

	/**
	 * Get the timestamp of the log file.
	 */
	public RegionalString getTimestamp() {
		return m_timestamp;
	}	

	/**
	 * Set the timestamp of the log file.
	 */
	public void setTimestamp(RegionalString timestamp) {
		m_timestamp = timestamp;
	}

	/**
	 * Get the name of the log.
	 */
	public RegionalString getLogName() {
		return m_logName;
	}	


	/**
	 * Set the name of the log.
	 */
	public void setLogName(RegionalString logName) {
		m_logName = logName;
	}

	/**
	 * Get the repository tag.
	 */
	public RepositoryTag getRepTag() {
		return m_repTag;
	}	

	/**
	 * Set the repository tag.
	 */
	public void setRepTag(RepositoryTag repTag) {
		m_repTag = repTag;
	}	

	
	
	/*** Cloning. ***/
	public void Copy(final Archivable other)
	{
		if (other instanceof ServerLogTag) 
		{
			ServerLogTag srvLogTag = (ServerLogTag) other;
			m_fileName = (RegionalString)CloneHelper.clone(srvLogTag.m_fileName, RegionalString.class);
			m_timestamp = (RegionalString)CloneHelper.clone(srvLogTag.m_timestamp, RegionalString.class);
			m_logName = (RegionalString)CloneHelper.clone(srvLogTag.m_logName, RegionalString.class);
			// The repository tag goes through CloneHelper as well, so its name and DBMS parts are
			// not shared with the source.
			m_repTag = (RepositoryTag)CloneHelper.clone(srvLogTag.m_repTag, RepositoryTag.class);
		}
		else
		{
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}
	
	public Object clone()
	{
		// A fresh default instance is filled by Copy, so the clone shares no field objects with
		// this one.
		ServerLogTag clonedObject = new ServerLogTag();
		clonedObject.Copy(this);
		return clonedObject;
	}

	/*** Archiving. ***/
    public void Store(Archive archive)
    {
        if (! archive.IsStoring())
			throw new RuntimeException("Archive is not for storing");

        // The three strings must be written in the same order Load reads them, since all share one
        // type and a swap would go unnoticed.
        archive.Store(m_fileName);
        archive.Store(m_timestamp);
        archive.Store(m_logName);
        archive.Store(m_repTag);
    }

    public void Load(Archive archive)
    {
        if (! archive.IsLoading())
			throw new RuntimeException("Archive is not for loading");

        m_fileName = (RegionalString)archive.Load(RegionalString.class);
        m_timestamp = (RegionalString)archive.Load(RegionalString.class);
        m_logName = (RegionalString)archive.Load(RegionalString.class);
        m_repTag = (RepositoryTag)archive.Load(RepositoryTag.class);
    }
}
