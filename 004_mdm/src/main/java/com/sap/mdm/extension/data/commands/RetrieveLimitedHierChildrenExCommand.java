/*
 * Runs the standard limited retrieval of hierarchy children and then replaces the children result
 * with a version converted by ExRecordCommandHelper, using this command's session context. Callers
 * reading the children after execution see the converted set.
 */
package com.sap.mdm.extension.data.commands;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.RecordResultSet;
import com.sap.mdm.data.commands.RetrieveLimitedHierChildrenCommand;
import com.sap.mdm.internal.extension.ExRecordCommandHelper;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

public class RetrieveLimitedHierChildrenExCommand extends RetrieveLimitedHierChildrenCommand {
    
    private static final MdmLogger LOG = MdmLogger.getLogger(
            RetrieveLimitedHierChildrenExCommand.class);
    public RetrieveLimitedHierChildrenExCommand(UserSessionContext ctx) throws ConnectionException,
        SessionException {
        
        super(ctx);
        if (LOG.bePath()) {
            LOG.entering("RetrieveLimitedHierChildrenExCommand", ctx);
        }
        if (LOG.bePath()) {
            LOG.exiting("RetrieveLimitedHierChildrenExCommand");
        }
    }
    
    protected void executeImpl() throws CommandException {
        if (LOG.bePath()) {
            LOG.entering("executeImpl");
        }
        
        // The base retrieval fills in the raw children that the conversion below reads, so it has
        // to come first.
        super.executeImpl();
        
        final  RecordResultSet rs = super.getChildren();
        RecordResultSet rs1 = null;
        // A null result skips the helper, and rs1 stays null.
        if (rs != null) {
            rs1 =
                    ExRecordCommandHelper.convertResultSet(rs,
                                                           (UserSessionContext)getSessionContext());
        }

        // The result is set back in every case, so a null result from the base retrieval stays
        // null rather than becoming an empty set.
        this.setChildren(rs1);
        if (LOG.bePath()) {
            LOG.exiting("executeImpl");
        }
    }

}
