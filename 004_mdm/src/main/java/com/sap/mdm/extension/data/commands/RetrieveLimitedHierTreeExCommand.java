/*
 * Runs the standard limited hierarchy tree retrieval and then replaces the root node it produced
 * with a node converted by ExRecordCommandHelper, using this command's session context. When the
 * base retrieval yields no tree, the command leaves the result as it is.
 */
package com.sap.mdm.extension.data.commands;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.HierNode;
import com.sap.mdm.data.commands.RetrieveLimitedHierTreeCommand;
import com.sap.mdm.internal.extension.ExRecordCommandHelper;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

public class RetrieveLimitedHierTreeExCommand extends RetrieveLimitedHierTreeCommand {
    
    private static final MdmLogger LOG = MdmLogger.getLogger(
            RetrieveLimitedHierTreeExCommand.class);
    public RetrieveLimitedHierTreeExCommand(UserSessionContext ctx) throws ConnectionException,
        SessionException {
        
        super(ctx);
        if (LOG.bePath()) {
            LOG.entering("RetrieveLimitedHierTreeExCommand", ctx);
        }
        if (LOG.bePath()) {
            LOG.exiting("RetrieveLimitedHierTreeExCommand");
        }
    }
    
    protected void executeImpl() throws CommandException {
        if (LOG.bePath()) {
            LOG.entering("executeImpl");
        }
        
        super.executeImpl();
        
        final  HierNode node = super.getTree();
        // With no tree, the method returns before the conversion and still logs its exit, so the
        // base result stays null.
        if (node == null) {
            if (LOG.bePath()) {
                LOG.exiting("executeImpl");
            }
            return;
        }

        // Conversion starts at the root node, and the converted node replaces the tree the base
        // command stored.
        this.setTree(ExRecordCommandHelper.convertHierNode(node, ((UserSessionContext)getSessionContext())));
        if (LOG.bePath()) {
            LOG.exiting("executeImpl");
        }
    }

}
