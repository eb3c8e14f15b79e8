/*
 * Describes a syndication run as a repository event. It holds the port, the output file prefix,
 * extension and count, and a PortStatus built from the port id. The first constructor rejects a
 * null port and sets the status to 0. The second delegates to it with a file count of 0 and then
 * replaces that status with the supplied one. The isPort methods test no bits themselves; they
 * pass through what the stored PortStatus reports, so their answers depend on how PortStatus reads
 * the int it was given.
 */
package com.sap.mdm.notification.event;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.repository.PortProperties;
import com.sap.mdm.repository.PortStatus;
import com.sap.mdm.server.RepositoryIdentifier;

public class SyndicationEvent extends RepositoryEvent {
  static Class class$com$sap$mdm$notification$event$SyndicationEvent;
  private static final MdmLogger LOG = MdmLogger.getLogger(class$com$sap$mdm$notification$event$SyndicationEvent == null ? 
      class$com$sap$mdm$notification$event$SyndicationEvent = class$("com.sap.mdm.notification.event.SyndicationEvent") : 
        class$com$sap$mdm$notification$event$SyndicationEvent);
  private PortProperties _port;
  private String _filePrefix;
  private String _fileExtension;
  private int _fileCount;
  /**
   * Never null once construction finishes, because both constructors assign it; the isPort methods
   * use it without a null check.
   */
  private PortStatus _portStatus = null;
  
  public SyndicationEvent(int dbId, String text, RepositoryIdentifier repositoryIdentifier, PortProperties port, String filePrefix, String fileExtension, int fileCount)
  {
    super(dbId, text, repositoryIdentifier);
    
    if (LOG.bePath()) {
      LOG.entering("SyndicationEvent", new Object[] { 
        new Integer(dbId), text, repositoryIdentifier, port, 
        filePrefix, fileExtension, new Integer(fileCount) });
    }
    
    // This check runs before port.getId() below, so a null port raises MdmIllegalArgumentException
    // naming "port" rather than a NullPointerException. The second constructor depends on it as
    // well, since it reaches port.getId() only after delegating here.
    if (port == null) {
      throw new MdmIllegalArgumentException("APII_MSG_InputParamMustNtBeNull", "port");
    }
    
    this._port = port;
    this._filePrefix = filePrefix;
    this._fileExtension = fileExtension;
    // Status is built here with value 0 from the port id; the constructor that takes a portStatus
    // replaces it with the supplied value.
    this._portStatus = new PortStatus(port.getId(), 0);
    this._fileCount = fileCount;
    
    if (LOG.bePath()) {
      LOG.exiting("SyndicationEvent");
    }
  }
  
  /**
   * The portStatus argument replaces the status of 0 set by the delegated constructor, which also
   * sets the file count to 0.
   */
  public SyndicationEvent(int dbId, String text, RepositoryIdentifier repositoryIdentifier, PortProperties port, int portStatus, String filePrefix, String fileExtension)
  {
    // The delegated constructor writes its own entry and exit traces before the entering trace
    // below, so one object produces two entry traces when tracing is on.
    this(dbId, text, repositoryIdentifier, port, filePrefix, fileExtension, 0);
    
    if (LOG.bePath()) {
      LOG.entering("SyndicationEvent", new Object[] { 
        new Integer(dbId), text, repositoryIdentifier, port, 
        new Integer(portStatus), filePrefix, fileExtension });
    }
    
    this._portStatus = new PortStatus(port.getId(), portStatus);
    
    if (LOG.bePath()) {
      LOG.exiting("SyndicationEvent");
    }
  }
  
  public PortProperties getPortProperties()
  {
    if (LOG.bePath()) {
      LOG.entering("getPortProperties");
    }
    
    if (LOG.bePath()) {
      LOG.exiting("getPortProperties", this._port);
    }
    
    return this._port;
  }
  
  public String getFilePrefix()
  {
    if (LOG.bePath()) {
      LOG.entering("getFilePrefix");
    }
    
    if (LOG.bePath()) {
      LOG.exiting("getFilePrefix", this._filePrefix);
    }
    
    return this._filePrefix;
  }
  
  public String getFileExtension()
  {
    if (LOG.bePath()) {
      LOG.entering("getFileExtension");
    }
    
    if (LOG.bePath()) {
      LOG.exiting("getFileExtension", this._fileExtension);
    }
    
    return this._fileExtension;
  }
  
  /**
   * Returns the stored object itself, the same instance the isPort methods query.
   */
  public PortStatus getPortStatus()
  {
    if (LOG.bePath()) {
      LOG.entering("getPortStatus");
    }
    
    if (LOG.bePath()) {
      LOG.exiting("getPortStatus", this._portStatus);
    }
    
    return this._portStatus;
  }
  
  public boolean isPortHasReady()
  {
    if (LOG.bePath()) {
      LOG.entering("isPortHasReady");
    }
    
    // Here "ready" is whatever PortStatus.hasData reports, passed through unchanged.
    boolean hasData = this._portStatus.hasData();
    
    if (LOG.bePath()) {
      LOG.exiting("isPortHasReady", new Boolean(hasData));
    }
    
    return hasData;
  }
  
  public boolean isPortHasException()
  {
    if (LOG.bePath()) {
      LOG.entering("isPortHasException");
    }
    
    boolean hasException = this._portStatus.hasException();
    
    if (LOG.bePath()) {
      LOG.exiting("isPortHasException", new Boolean(hasException));
    }
    
    return hasException;
  }
  
  public boolean isPortBlocked()
  {
    if (LOG.bePath()) {
      LOG.entering("isPortBlocked");
    }
    
    boolean blocked = this._portStatus.isBlocked();
    
    if (LOG.bePath()) {
      LOG.exiting("isPortBlocked", new Boolean(blocked));
    }
    
    return blocked;
  }
  
  public boolean isPortLocked()
  {
    if (LOG.bePath()) {
      LOG.entering("isPortLocked");
    }
    
    boolean locked = this._portStatus.isLocked();
    
    if (LOG.bePath()) {
      LOG.exiting("isPortLocked", new Boolean(locked));
    }
    
    return locked;
  }
  
  /**
   * Always 0 when the event was built with the constructor that takes a port status.
   */
  public int getFileCount()
  {
    if (LOG.bePath()) {
      LOG.entering("getFileCount");
    }
    
    if (LOG.bePath()) {
      LOG.exiting("getFileCount", new Integer(this._fileCount));
    }
    
    return this._fileCount;
  }
  
  /**
   * Resolves the class named for LOG, turning a missing class into NoClassDefFoundError.
   */
  static Class class$(String name) {
    try {
      return Class.forName(name);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
