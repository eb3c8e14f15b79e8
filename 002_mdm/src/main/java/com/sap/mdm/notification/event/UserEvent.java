/*
 * Pairs a user's properties with a repository event. The constructor forwards the id, the source
 * name and the repository to RepositoryEvent and stores the UserProperties for getUserProperties.
 * Entry and exit traces are written only when LOG.bePath() is true.
 */
package com.sap.mdm.notification.event;

import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.security.UserProperties;
import com.sap.mdm.server.RepositoryIdentifier;

public class UserEvent extends RepositoryEvent {
	  static Class class$com$sap$mdm$notification$event$UserEvent;
	  private static final MdmLogger LOG = MdmLogger.getLogger(class$com$sap$mdm$notification$event$UserEvent == null ? 
	      class$com$sap$mdm$notification$event$UserEvent = class$("com.sap.mdm.notification.event.UserEvent") : 
	        class$com$sap$mdm$notification$event$UserEvent);
	  
	  private UserProperties _userProperties;
	  
	  /**
	   * eventSourceName goes to RepositoryEvent in the position the other event classes use for
	   * text; userProperties is not checked for null.
	   */
	  public UserEvent(int eventId, String eventSourceName, RepositoryIdentifier repositoryIdentifier, UserProperties userProperties)
	  {
	    super(eventId, eventSourceName, repositoryIdentifier);
	    
	    if (LOG.bePath()) {
	      LOG.entering("UserEvent", new Object[] { 
	        new Integer(eventId), eventSourceName, repositoryIdentifier, userProperties });
	    }
	    
	    this._userProperties = userProperties;
	    
	    if (LOG.bePath()) {
	      LOG.exiting("UserEvent");
	    }
	  }
	  
	  public UserProperties getUserProperties()
	  {
	    if (LOG.bePath()) {
	      LOG.entering("getUserProperties");
	    }
	    
	    if (LOG.bePath()) {
	      LOG.exiting("getUserProperties", this._userProperties);
	    }
	    
	    return this._userProperties;
	  }
	  
	  /**
	   * Finds the class for LOG by name, rethrowing a missing class as NoClassDefFoundError.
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
