/*
 * Runs the standard limited record retrieval and then replaces the records it produced with the
 * result set converted by ExRecordCommandHelper, using this command's session context. Callers
 * reading the records after execution see the converted set.
 */
package com.sap.mdm.extension.data.commands;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.RecordResultSet;
import com.sap.mdm.data.commands.RetrieveLimitedRecordsCommand;
import com.sap.mdm.internal.extension.ExRecordCommandHelper;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

public class RetrieveLimitedRecordsExCommand extends RetrieveLimitedRecordsCommand {
    
    private static final MdmLogger LOG = MdmLogger.getLogger(
            RetrieveLimitedRecordsExCommand.class);
    public RetrieveLimitedRecordsExCommand(UserSessionContext ctx) throws ConnectionException,
        SessionException {
        
        super(ctx);
        if (LOG.bePath()) {
            LOG.entering("RetrieveLimitedRecordsExCommand", ctx);
        }
        if (LOG.bePath()) {
            LOG.exiting("RetrieveLimitedRecordsExCommand");
        }
    }
    
    protected void executeImpl() throws CommandException {
        if (LOG.bePath()) {
            LOG.entering("executeImpl");
        }
        
        super.executeImpl();
        
        // The raw records exist only once the base execution has run, so this read must follow it.
        final  RecordResultSet rs = super.getRecords();
        
        // The raw set goes to the helper with no null test, and the converted set overwrites the
        // stored records.
        this.setRecords(ExRecordCommandHelper.convertResultSet(rs,
                                                               (UserSessionContext)getSessionContext()));          
        if (LOG.bePath()) {
            LOG.exiting("executeImpl");
        }
    }

}
