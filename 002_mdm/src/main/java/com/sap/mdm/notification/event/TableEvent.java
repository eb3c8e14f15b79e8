/*
 * Pairs a table's properties with a repository event. The constructor forwards the id, text and
 * repository to RepositoryEvent and stores the TableProperties, which getTableProperties returns
 * unchanged. Entry and exit traces are written only when LOG.bePath() is true.
 */
package com.sap.mdm.notification.event;

import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.schema.TableProperties;
import com.sap.mdm.server.RepositoryIdentifier;

public class TableEvent extends RepositoryEvent {
  static Class class$com$sap$mdm$notification$event$TableEvent;
  private static final MdmLogger LOG = MdmLogger
      .getLogger(class$com$sap$mdm$notification$event$TableEvent == null ? 
        class$com$sap$mdm$notification$event$TableEvent = class$("com.sap.mdm.notification.event.TableEvent") : 
        class$com$sap$mdm$notification$event$TableEvent);
  
  private TableProperties _tableProperties;
  
  /**
   * tableProperties is not checked, so a null value is stored and later returned as null.
   */
  public TableEvent(int i, String text, RepositoryIdentifier repositoryIdentifier, TableProperties tableProperties)
  {
    super(i, text, repositoryIdentifier);
    
    if (LOG.bePath()) {
      LOG.entering("TableEvent", new Object[] { 
        new Integer(i), text, repositoryIdentifier, tableProperties });
    }
    
    this._tableProperties = tableProperties;
    
    if (LOG.bePath()) {
      LOG.exiting("TableEvent");
    }
  }
  
  public TableProperties getTableProperties()
  {
    if (LOG.bePath()) {
      LOG.entering("getTableProperties");
    }
    
    if (LOG.bePath()) {
      LOG.exiting("getTableProperties", this._tableProperties);
    }
    
    return this._tableProperties;
  }
  
  /**
   * Looks up the class by name for LOG, rethrowing ClassNotFoundException as NoClassDefFoundError
   * with the same message.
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
