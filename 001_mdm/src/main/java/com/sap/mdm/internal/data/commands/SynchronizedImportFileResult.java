package com.sap.mdm.internal.data.commands;

import com.sap.mdm.logging.MdmLogger;

/**
 * Describes the import of one file: its name, whether the import succeeded, and an integer status
 * code.
 */
public class SynchronizedImportFileResult {
  /*
   * string value for the name of the files synchronized
   */
  private String _fileName;

  /*
   * boolean value that represents whether file import operation has been completed successfully or not
   */
  private boolean _importSucceeded = false;

  /*
   * The status in which the file import operation has been completed.
   */
  private int _portFileStatus;

  private static final MdmLogger LOG = MdmLogger.getLogger(SynchronizedImportFileResult.class);

  /**
   * Creates an instance of SynchronizedImportFileResult
   * 
   * @param fileName synchronized file name
   * @param succeeded boolean value that represents whether file import operation has been completed successfully or not
   * @param portFileStatus status in which the file import operation has been completed.
   */
  public SynchronizedImportFileResult(final String fileName, final boolean succeeded, final int portFileStatus) {
    // Delegates to the single-argument constructor first, so the file name is set and traced
    // before the success flag and status are assigned.
    this(fileName);
    if (LOG.bePath()) {
      LOG.entering("SynchronizedImportFileResult", new Object[]{fileName, new Boolean(succeeded), new Integer(portFileStatus)});
    }
    // The success flag and the status code are stored separately and never checked against each
    // other.
    _importSucceeded = succeeded;
    _portFileStatus = portFileStatus;
    if (LOG.bePath()) {
      LOG.exiting("SynchronizedImportFileResult");
    }
  }

  /**
   * Creates an instance of SynchronizedImportFileResult
   * 
   * @param fileName synchronized file name
   */
  public SynchronizedImportFileResult(final String fileName) {
    if (LOG.bePath()) {
      LOG.entering("SynchronizedImportFileResult", fileName);
    }
    _fileName = fileName;
    if (LOG.bePath()) {
      LOG.exiting("SynchronizedImportFileResult");
    }
  }

  /**
   * Returns the name of the imported file.
   * 
   * @return Returns the name of the imported file.
   */
  public String getFileName() {
    if (LOG.bePath()) {
      LOG.entering("getFileName");
    }
    if (LOG.bePath()) {
      LOG.exiting("getFileName", _fileName);
    }
    return _fileName;
  }

  /**
   * Returns the result of the import. The return value is a boolean value indicating whether the import was successful or not.
   * 
   * @return true if the import succeeded, false otherwise
   */
  public boolean isImportSucceeded() {
    if (LOG.bePath()) {
      LOG.entering("isImportSucceeded");
    }
    if (LOG.bePath()) {
      LOG.exiting("isImportSucceeded", new Boolean(_importSucceeded));
    }
    return _importSucceeded;
  }

  /**
   * Sets the result of the import, a boolean value indicating whether the import was successful or not.
   * 
   * @param succeeded how the import ended.
   */
  public void setImportSucceeded(final boolean succeeded) {
    // Same effect as calling setImportSucceeded() or setImportFailed(), chosen by the argument;
    // useful when the outcome is already held in a boolean.
    if (LOG.bePath()) {
      LOG.entering("setImportSucceeded", new Boolean(succeeded));
    }
    _importSucceeded = succeeded;
    if (LOG.bePath()) {
      LOG.exiting("setImportSucceeded");
    }
  }

  /**
   * Set import status to success.
   */
  public void setImportSucceeded() {
    if (LOG.bePath()) {
      LOG.entering("setImportSucceeded");
    }
    _importSucceeded = true;
    if (LOG.bePath()) {
      LOG.exiting("setImportSucceeded");
    }
  }

  /**
   * Set import status to failed.
   */
  public void setImportFailed() {
    if (LOG.bePath()) {
      LOG.entering("setImportFailed");
    }
    _importSucceeded = false;
    if (LOG.bePath()) {
      LOG.exiting("setImportFailed");
    }
  }

  /**
   * Get file import status
   * 
   * @return status of the file import operation.
   */
  public int getPortFileStatus() {
    if (LOG.bePath()) {
      LOG.entering("getPortFileStatus");
    }
    if (LOG.bePath()) {
      LOG.exiting("getPortFileStatus", new Integer(_portFileStatus));
    }
    return _portFileStatus;
  }

  /**
   * Set file import status
   * 
   * @param portFileStatus  status in which the file import operation has been completed.
   */
  public void setPortFileStatus(final int portFileStatus) {
    if (LOG.bePath()) {
      LOG.entering("setPortFileStatus", new Integer(portFileStatus));
    }
    _portFileStatus = portFileStatus;
    if (LOG.bePath()) {
      LOG.exiting("setPortFileStatus");
    }
  }

}
