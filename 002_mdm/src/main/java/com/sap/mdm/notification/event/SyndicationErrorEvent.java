/*
 * Carries the details of a failed syndication as a repository event. The constructor passes the
 * id, text and repository up to RepositoryEvent and keeps the port, file prefix, return code and
 * an int port status. The getters hand those values back unchanged. Each of the four isPort
 * methods tests one bit of that status int, so one value answers all four questions. Entry and
 * exit traces are written only when LOG.bePath() returns true, and each exit trace logs the value
 * the method returns.
 */
package com.sap.mdm.notification.event;

import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.repository.PortProperties;
import com.sap.mdm.server.RepositoryIdentifier;

public class SyndicationErrorEvent extends RepositoryEvent {
  /**
   * Holds the Class object used to name LOG; class$ fills it on first use while it is still null.
   */
  static Class class$com$sap$mdm$notification$event$SyndicationErrorEvent;
  private static final MdmLogger LOG = MdmLogger
      .getLogger(class$com$sap$mdm$notification$event$SyndicationErrorEvent == null ? 
        class$com$sap$mdm$notification$event$SyndicationErrorEvent = class$("com.sap.mdm.notification.event.SyndicationErrorEvent") : 
        class$com$sap$mdm$notification$event$SyndicationErrorEvent);
  private PortProperties _port;
  private String _filePrefix;
  private int _rc;
  /**
   * Bit set read by the isPort methods; for example 5 (0x1 | 0x4) makes isPortHasReady and
   * isPortBlocked true and the other two false, and 0 makes all four false.
   */
  private int _portStatus;
  
  /**
   * No argument is checked, so a null port or filePrefix is stored and later returned as null.
   */
  public SyndicationErrorEvent(int eventId, String text, RepositoryIdentifier repositoryIdentifier, PortProperties port, int portStatus, String filePrefix, int returnCode)
  {
    super(eventId, text, repositoryIdentifier);
    
    if (LOG.bePath()) {
      LOG.entering("SyndicationErrorEvent", new Object[] { 
        new Integer(eventId), text, repositoryIdentifier, port, 
        new Integer(portStatus), filePrefix, new Integer(returnCode) });
    }
    
    this._port = port;
    this._filePrefix = filePrefix;
    this._rc = returnCode;
    this._portStatus = portStatus;
    
    if (LOG.bePath()) {
      LOG.exiting("SyndicationErrorEvent");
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
  
  public int getReturnCode()
  {
    if (LOG.bePath()) {
      LOG.entering("getReturnCode");
    }
    
    if (LOG.bePath()) {
      LOG.exiting("getReturnCode", new Integer(this._rc));
    }
    
    return this._rc;
  }
  
  public boolean isPortHasReady()
  {
    if (LOG.bePath()) {
      LOG.entering("isPortHasReady");
    }
    
    if (LOG.bePath()) {
      LOG.exiting("isPortHasReady", new Boolean((this._portStatus & 0x1) != 0));
    }
    
    return (this._portStatus & 0x1) != 0;
  }
  
  public boolean isPortHasException()
  {
    if (LOG.bePath()) {
      LOG.entering("isPortHasException");
    }
    
    if (LOG.bePath()) {
      LOG.exiting("isPortHasException", new Boolean((this._portStatus & 0x2) != 0));
    }
    
    return (this._portStatus & 0x2) != 0;
  }
  
  public boolean isPortBlocked()
  {
    if (LOG.bePath()) {
      LOG.entering("isPortBlocked");
    }
    
    if (LOG.bePath()) {
      LOG.exiting("isPortBlocked", new Boolean((this._portStatus & 0x4) != 0));
    }
    
    return (this._portStatus & 0x4) != 0;
  }
  
  public boolean isPortLocked()
  {
    if (LOG.bePath()) {
      LOG.entering("isPortLocked");
    }
    
    if (LOG.bePath()) {
      LOG.exiting("isPortLocked", new Boolean((this._portStatus & 0x8) != 0));
    }
    
    return (this._portStatus & 0x8) != 0;
  }
  
  /**
   * Loads a class through Class.forName and rethrows ClassNotFoundException as
   * NoClassDefFoundError with the same message. LOG's static initializer can call it because the
   * result is an unchecked Error.
   */
  static Class class$(String name)
  {
    try
    {
      return Class.forName(name);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
