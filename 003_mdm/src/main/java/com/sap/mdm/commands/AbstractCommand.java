package com.sap.mdm.commands;

import com.sap.mdm.net.ConnectionAccessor;

/**
 * Abstract base class of commands requiring a session.
 * 
 */
public abstract class AbstractCommand extends AbstractCommandBase {
    /**
     * Constructor.
     */
    public AbstractCommand() {
        // Leaves the connection null, so a command built this way cannot run until a connection is
        // set.
        super();
    }

    /**
     * Constructor.
     * @param connectionAccessor the connection accessor.
     */
    public AbstractCommand(ConnectionAccessor connectionAccessor) {
        super(connectionAccessor);
    }

    /**
     * Sets the name of the session.
     * @param newSession a session name.
     */
    public void setSession(String newSession) {
        // Subclasses read this name in executeImpl and convert it to the numeric session id the
        // server expects.
        session = newSession;
    }

    /**
     * Retrieves the name of the session.
     * @return the session name.
     */
    public String getSession() {
        return session;
    }

    // session
    private String session;
}
