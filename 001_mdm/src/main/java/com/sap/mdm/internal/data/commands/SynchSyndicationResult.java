package com.sap.mdm.internal.data.commands;

import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.repository.PortDataFile;
import com.sap.mdm.repository.PortStatus;

/**
 * Holds the outcome of one synchronous syndication. Every field starts at its Java default or null
 * and is filled in only by setters, so a result that was never reached reads as not processed, not
 * succeeded, not timed out, with zero files and error code 0.
 */
public class SynchSyndicationResult {
  /*
   * Integer that represents number of files synch syndicated
   */
  private int _filesCount = 0;

  /*
   * string value for the extension of the files synch syndicated
   */
  private String _fileExtension = null;

  /*
   * string value that contains the file prefix for the files synch syndicated
   */
  private String _filePrefix = null;

  /*
   * boolean value that represents whether syndication operation has been processed or not
   */
  private boolean _isSyndicationProcessed = false;

  /*
   * boolean value that represents whether syndication operation has been completed successfully or not
   */
  private boolean _syndicationSucceeded = false;

  /*
   * Syndication error code if occurred
   */
  private int _syndicationErrorCode;

  /*
   * boolean value that represents whether syndication operation has timed out or not
   */
  private boolean _isTimedOut;

  /*
   * The array in which the syndicated files details can be retrieved
   */
  private PortDataFile[] _portDataFiles;

  /**
   * The status in which the syndication operation has been completed.
   */
  private PortStatus _portStatus = null;

  private static final MdmLogger LOG = MdmLogger.getLogger(SynchSyndicationResult.class);

  /**
   * Returns the files count for the synch fetched.
   * 
   * @return files count for the synch fetched.
   */
  public int getFilesCount() {
    // Entry and exit are traced under the same flag check so that, with path tracing off, no
    // boxing or formatting of the returned value is done.
    if (LOG.bePath()) {
      LOG.entering("getFilesCount");
    }
    if (LOG.bePath()) {
      LOG.exiting("getFilesCount", new Integer(_filesCount));
    }
    return _filesCount;
  }

  /**
   * Returns the file prefix that was used for the fetched synch files.
   * The file list starts with this prefix.
   * 
   * @return file prefix used for the synch fetched files.
   */
  public String getFilePrefix() {
    if (LOG.bePath()) {
      LOG.entering("getFilePrefix");
    }
    if (LOG.bePath()) {
      LOG.exiting("getFilePrefix", _filePrefix);
    }
    return _filePrefix;
  }

  /**
   * Returns the file extension that was used for the fetched synch files.
   * The file list ends with this extension.
   * 
   * @return  file extension used for the synch fetched files.
   */
  public String getFileExtension() {
    if (LOG.bePath()) {
      LOG.entering("getFileExtension");
    }
    if (LOG.bePath()) {
      LOG.exiting("getFileExtension", _fileExtension);
    }
    return _fileExtension;
  }

  /**
   * Returns a boolean value indicating whether the syndication has been processed or not.
   * 
   * @return Returns a boolean value indicating whether the syndication has been processed or not.
   */
  public boolean isSyndicationProcessed() {
    if (LOG.bePath()) {
      LOG.entering("isSyndicationProcessed");
    }
    if (LOG.bePath()) {
      LOG.exiting("isSyndicationProcessed", new Boolean(_isSyndicationProcessed));
    }
    // True after either a success or an error notification, so it marks that some answer arrived,
    // not that the answer was good.
    return _isSyndicationProcessed;
  }

  /**
   * Returns the status in which the syndication is performed. This could be either success or failure syndication.
   * 
   * @return status of the performed syndication operation. 
   */
  public PortStatus getPortStatus() {
    if (LOG.bePath()) {
      LOG.entering("getPortStatus");
    }
    if (LOG.bePath()) {
      LOG.exiting("getPortStatus", _portStatus);
    }
    // May stay null after an error notification, because only the success path sets a port status.
    return _portStatus;
  }

  /**
   * Returns the result of the syndication. The return value is a boolean value indicating whether the syndication was successful or not.
   * 
   * @return boolean value indicating whether the syndication was successful or not.
   */
  public boolean isSyndicationSucceeded() {
    if (LOG.bePath()) {
      LOG.entering("isSyndicationSucceeded");
    }
    if (LOG.bePath()) {
      LOG.exiting("isSyndicationSucceeded", new Boolean(_syndicationSucceeded));
    }
    // Can be false while isSyndicationProcessed is true; that combination is the error case, and
    // the reason is in getSyndicationErrorCode.
    return _syndicationSucceeded;
  }

  /**
   * Returns the syndication error code if any.
   * 
   * @return error code occured during syndication.
   */
  public int getSyndicationErrorCode() {
    if (LOG.bePath()) {
      LOG.entering("getSyndicationErrorCode");
    }
    if (LOG.bePath()) {
      LOG.exiting("getSyndicationErrorCode", new Integer(_syndicationErrorCode));
    }
    return _syndicationErrorCode;
  }

  /**
   * Sets the count of files generated.
   * 
   * @param fileCount Integer that represents number of files
   */
  public void setFileCount(final int fileCount) {
    if (LOG.bePath()) {
      LOG.entering("setFileCount", new Integer(fileCount));
    }
    _filesCount = fileCount;
    if (LOG.bePath()) {
      LOG.exiting("setFileCount");
    }
  }

  /**
   * Sets the file prefix for the generated files.
   * 
   * @param filePrefix string value that contains the name common among the file set generated.
   */
  public void setFilePrefix(final String filePrefix) {
    if (LOG.bePath()) {
      LOG.entering("setFilePrefix", filePrefix);
    }
    _filePrefix = filePrefix;
    if (LOG.bePath()) {
      LOG.exiting("setFilePrefix");
    }
  }

  /**
   * Sets the file extension for the generated files.
   * 
   * @param fileExtension string value for the extension of the files generated.
   */
  public void setFileExtension(final String fileExtension) {
    if (LOG.bePath()) {
      LOG.entering("setFileExtension", fileExtension);
    }
    _fileExtension = fileExtension;
    if (LOG.bePath()) {
      LOG.exiting("setFileExtension");
    }
  }

  /**
   * Marks the syndication as processed.
   */
  public void setSyndicationProcessed() {
    // One-way flag: there is no setter that clears it, so an instance records only that processing
    // happened at least once.
    if (LOG.bePath()) {
      LOG.entering("setSyndicationProcessed");
    }
    _isSyndicationProcessed = true;
    if (LOG.bePath()) {
      LOG.exiting("setSyndicationProcessed");
    }
  }

  /**
   * Sets the status in which the syndication is performed. This could be either success or failure syndication.
   * 
   * @param portStatus status of the performed syndication operation
   */
  public void setPortStatus(final PortStatus portStatus) {
    if (LOG.bePath()) {
      LOG.entering("setPortStatus", portStatus);
    }
    _portStatus = portStatus;
    if (LOG.bePath()) {
      LOG.exiting("setPortStatus");
    }
  }

  /**
   * Marks the syndication as successful.
   */
  public void setSyndicationSucceeded() {
    if (LOG.bePath()) {
      LOG.entering("setSyndicationSucceeded");
    }
    // One-way flag like the processed flag; once set it is never cleared by this class.
    _syndicationSucceeded = true;
    if (LOG.bePath()) {
      LOG.exiting("setSyndicationSucceeded");
    }
  }

  /**
  * Sets the error code that was obtained during syndication.
  * 
  * @param errorCode integer value representing the error code that was obtained during syndication.
  */
  public void setSyndicationErrorCode(final int errorCode) {
    if (LOG.bePath()) {
      LOG.entering("setSyndicationErrorCode", new Integer(errorCode));
    }
    _syndicationErrorCode = errorCode;
    if (LOG.bePath()) {
      LOG.exiting("setSyndicationErrorCode");
    }
  }

  /**
  * Returns boolean value indicating whether the syndication operation has timed out or not.
  * 
  * @return boolean value indicating whether the syndication operation has timed out or not.
  */

  public boolean isTimedOut() {

    if (LOG.bePath()) {
      LOG.entering("isTimedOut");
    }
    if (LOG.bePath()) {
      LOG.exiting("isTimedOut", new Boolean(_isTimedOut));
    }
    return _isTimedOut;
  }

  /**
   * Sets that the syndication operation has timed out.
   */
  public void setTimedOut() {
    if (LOG.bePath()) {
      LOG.entering("setTimedOut");
    }
    // One-way flag with no way to reset it, so a timed out result stays timed out even if a
    // notification arrives later.
    _isTimedOut = true;
    if (LOG.bePath()) {
      LOG.exiting("setTimedOut");
    }
  }

  /**
  * Returns the details of the syndicated files.
  * 
  * @return Returns the details of the syndicated files.
  */
  public PortDataFile[] getFiles() {
    if (LOG.bePath()) {
      LOG.entering("getFiles");
    }
    if (LOG.bePath()) {
      // The array is formatted only when tracing is on, which keeps the cost of formatting out of
      // normal calls.
      LOG.exiting("getFiles", ArrayLogFormatter.toString(_portDataFiles));
    }
    // The stored array itself is returned, not a copy, so changes made by the caller are visible
    // in this result.
    return _portDataFiles;
  }

  /**
  * Sets the details of the syndicated files.
  * 
  * @param portDataFiles syndicated files details.
  */
  public void setFiles(final PortDataFile[] portDataFiles) {
    if (LOG.bePath()) {
      LOG.entering("setFiles", ArrayLogFormatter.toString(portDataFiles));
    }
    // The array reference is kept as given, so later changes by the caller show up here.
    _portDataFiles = portDataFiles;
    if (LOG.bePath()) {
      LOG.exiting("setFiles");
    }
  }

}
