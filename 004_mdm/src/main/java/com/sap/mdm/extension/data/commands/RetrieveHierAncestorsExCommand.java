/*
 * Runs the standard retrieval of hierarchy ancestors and then replaces its result with a converted
 * result set, so callers that read the ancestors after execution get the helper's output instead
 * of the raw result.
 */
package com.sap.mdm.extension.data.commands;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.commands.RetrieveHierAncestorsCommand;
import com.sap.mdm.internal.extension.ExRecordCommandHelper;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

public class RetrieveHierAncestorsExCommand extends RetrieveHierAncestorsCommand {
    
    private static final MdmLogger LOG = MdmLogger.getLogger(
            RetrieveHierAncestorsExCommand.class);
    public RetrieveHierAncestorsExCommand(UserSessionContext ctx) throws ConnectionException,
        SessionException {
        
        super(ctx);
        if (LOG.bePath()) {
            LOG.entering("RetrieveHierAncestorsExCommand", ctx);
        }
        if (LOG.bePath()) {
            LOG.exiting("RetrieveHierAncestorsExCommand");
        }
    }
    
    protected void executeImpl() throws CommandException {
        if (LOG.bePath()) {
            LOG.entering("executeImpl");
        }
        
        // The base retrieval must run first, because its ancestors are the input to the conversion
        // below.
        super.executeImpl();
        
        // The session context is cast to UserSessionContext, the type the constructor takes, and
        // handed to the helper along with the raw ancestors.
        setAncestors(ExRecordCommandHelper.convertResultSet(
                super.getAncestors(),
                (UserSessionContext)getSessionContext()));
        if (LOG.bePath()) {
            LOG.exiting("executeImpl");
        }
    }

}
