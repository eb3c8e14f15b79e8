/*
 * Pairs a tuple definition's properties with a repository event. The constructor forwards the id,
 * text and repository to RepositoryEvent and keeps the TupleDefinitionProperties, which the single
 * getter returns as stored. Tracing around both methods happens only when LOG.bePath() returns
 * true.
 */
package com.sap.mdm.notification.event;

import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.schema.TupleDefinitionProperties;
import com.sap.mdm.server.RepositoryIdentifier;

public class TupleDefinitionEvent extends RepositoryEvent {
  static Class class$com$sap$mdm$notification$event$TupleDefinitionEvent;
  private static final MdmLogger LOG = MdmLogger
      .getLogger(class$com$sap$mdm$notification$event$TupleDefinitionEvent == null ? 
        class$com$sap$mdm$notification$event$TupleDefinitionEvent = class$("com.sap.mdm.notification.event.TupleDefinitionEvent") : 
        class$com$sap$mdm$notification$event$TupleDefinitionEvent);
  /**
   * The null start value is always overwritten by the constructor, which stores whatever it
   * receives, null included.
   */
  private TupleDefinitionProperties _tupleDefinitionProperties = null;
  
  public TupleDefinitionEvent(int i, String text, RepositoryIdentifier repositoryIdentifier, TupleDefinitionProperties tupleDefinitionProperties)
  {
    super(i, text, repositoryIdentifier);
    
    if (LOG.bePath()) {
      LOG.entering("TupleDefinitionEvent", new Object[] { 
        new Integer(i), text, repositoryIdentifier, tupleDefinitionProperties });
    }
    
    this._tupleDefinitionProperties = tupleDefinitionProperties;
    
    if (LOG.bePath()) {
      LOG.exiting("TupleDefinitionEvent");
    }
  }
  
  /**
   * Returns the constructor's argument itself; nothing here builds or changes it.
   */
  public TupleDefinitionProperties getTupleDefinitionProperties()
  {
    if (LOG.bePath()) {
      LOG.entering("getTupleDefinitionProperties");
    }
    
    if (LOG.bePath()) {
      LOG.exiting("getTupleDefinitionProperties", this._tupleDefinitionProperties);
    }
    
    return this._tupleDefinitionProperties;
  }
  
  /**
   * Resolves the named class for LOG, turning ClassNotFoundException into NoClassDefFoundError.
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
