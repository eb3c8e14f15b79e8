package com.sap.mdm.internal.data.commands;

import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

/**
 * The class is used to carry the results of the different SynchImportCommand
 */

public class SynchImportResult
{
    private static final MdmLogger LOG = MdmLogger.getLogger(SynchImportResult.class);
       
	/**
	 * This member indicates whether or not the call has timed out.
	 */
	private boolean _isTimedout = false; 
    
	/**
	 * This member indicates that all the files have been processed regardless
	 * of their indivudual statuses. 
	 */
	private boolean _isImportProcessed = false;	

	/**
	 * The results for each of the import files.
	 */
	private SynchronizedImportFileResult[] _fileResults;
	
	/**
	 * Constructor. 
	 * @param fileNames the names of the import files.
	 */
	public SynchImportResult(String[] fileNames)
	{
		if (LOG.bePath()) LOG.entering("SynchImportResult", ArrayLogFormatter.toString(fileNames));
		
		initilizeFileResults(fileNames);
		
		if (LOG.bePath()) LOG.exiting("SynchImportResult");
	}
		
	/**
	 * Initializes the results array.
	 * @param fileNames the names of the import files.
	 */
	private void initilizeFileResults(String[] fileNames)
	{
		if (LOG.bePath()) LOG.entering("initilizeFileResults", ArrayLogFormatter.toString(fileNames));
		
		// There is one result per name, in the given order. Duplicate names produce separate
		// entries, but lookups by name only ever reach the first. A null array throws
		// NullPointerException.
		_fileResults = new SynchronizedImportFileResult[fileNames.length];
		for(int i = 0; i < fileNames.length; i++)
		{
			_fileResults[i] = new SynchronizedImportFileResult(fileNames[i]);
		}
		
		if (LOG.bePath()) LOG.exiting("initilizeFileResults");
	}
	
	/**
	 * Set the status of the file identified by the specified name. 
	 * @param fileName
	 * @param succeeded
	 * @param portStatus
	 */
	public void setFileStatus(String fileName, boolean succeeded, int portStatus)
	{
		if (LOG.bePath()) LOG.entering("setFileStatus", new Object[] {fileName, new Boolean(succeeded), new Integer(portStatus)});
		
		SynchronizedImportFileResult fileResult = getFileStatus(fileName);
		// An unknown file name is silently ignored.
		if (fileResult != null)
		{
			fileResult.setImportSucceeded(succeeded);
			fileResult.setPortFileStatus(portStatus);
		}
		
		if (LOG.bePath()) LOG.exiting("setFileStatus");
	}
	
	/**
	 * Get the status of the file identified by the specified name. 
	 * @param fileName
	 * @return the result of the file, or null.
	 */
	public SynchronizedImportFileResult getFileStatus(String fileName)
	{
		if (LOG.bePath()) LOG.entering("getFileStatus", fileName);
		
		for (int i = 0; i < _fileResults.length; i++)
		{
			// The stored name is the receiver of equals, so a null lookup name simply matches
			// nothing. A null stored name would throw NullPointerException.
			if (_fileResults[i].getFileName().equals(fileName))
			{
				if (LOG.bePath()) LOG.exiting("getFileStatus", _fileResults[i]);
				return _fileResults[i];
			}
		}
		
		if (LOG.bePath()) LOG.exiting("getFileStatus", "null");
		return null;
	}	
	
	/**
	 * Gets a flag indicating that the import call timed out.
	 * @return flag for indicating time out.
	 */
	public boolean isTimedout()
	{	
		if (LOG.bePath()) LOG.entering("isTimedout");
		if (LOG.bePath()) LOG.exiting("isTimedout", new Boolean(_isTimedout));
		return _isTimedout;
	}
 
	/**
	 * Set the flag for indicating that the import call timed out.
	 */
	public void setTimedout()
	{
		if (LOG.bePath()) LOG.entering("setTimedout");
		
		// The timeout flag can only be set, never cleared.
		_isTimedout = true;
		
		if (LOG.bePath()) LOG.exiting("setTimedout");
	}
	
	/**
	 * Gets the value of _isImportProcessed.
	 * @return the flag indicating whether or not the import was processed.
	 */
	public boolean isImportProcessed()
	{		
		if (LOG.bePath()) LOG.entering("isImportProcessed");
		if (LOG.bePath()) LOG.exiting("isImportProcessed", new Boolean(_isImportProcessed));
		return _isImportProcessed;
	}
	
	/**
	 * Sets the flag that indicates the the import was processed.
	 */
	public void setImportProcessed()
	{
		if (LOG.bePath()) LOG.entering("setImportProcessed");
		
		// This is one-way as well, and independent of whether each file succeeded.
		_isImportProcessed = true;
		
		if (LOG.bePath()) LOG.exiting("setImportProcessed");
	}
	
	/**
	 * Gets the results of all import files.
	 * @return the status of the files after the call.
	 */
	public SynchronizedImportFileResult[] getFilesStatus()
	{	
		if (LOG.bePath()) LOG.entering("getFilesStatus");
		if (LOG.bePath()) LOG.exiting("getFilesStatus", ArrayLogFormatter.toString(_fileResults));
		// The internal array itself is returned, so changes by the caller affect this result.
		return _fileResults;
	}	
}
