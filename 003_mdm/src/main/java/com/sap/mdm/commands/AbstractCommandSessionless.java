package com.sap.mdm.commands;

import com.sap.mdm.net.ConnectionAccessor;

/**
 * Abstract base class of commands not requiring a session.
 *  
 */
public abstract class AbstractCommandSessionless extends AbstractCommandBase {

    /**
     * Constructor.
     */
    public AbstractCommandSessionless() {
        // Leaves the connection null; executeImpl in a subclass would then fail when it reserves a
        // connection.
        super();
    }

    /**
     * Constructor.
     * @param connectionAccessor the connection accessor.
     */
    public AbstractCommandSessionless(ConnectionAccessor connectionAccessor) {
        // A null accessor is rejected by the base constructor.
        super(connectionAccessor);
    }
}
