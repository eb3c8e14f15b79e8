/*
 * Runs the standard compound record retrieval and then replaces its search-table result set with
 * the set converted by ExRecordCommandHelper, using this command's session context. Only the
 * search-table result is converted here; anything else the base command produces is left
 * untouched.
 */
package com.sap.mdm.extension.data.commands;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.RecordResultSet;
import com.sap.mdm.data.commands.RetrieveLimitedRecordsCompoundCommand;
import com.sap.mdm.internal.extension.ExRecordCommandHelper;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

public class RetrieveLimitedRecordsCompoundExCommand extends RetrieveLimitedRecordsCompoundCommand {
    
    private static final MdmLogger LOG = MdmLogger.getLogger(
            RetrieveLimitedRecordsCompoundExCommand.class);
    public RetrieveLimitedRecordsCompoundExCommand(UserSessionContext ctx) throws ConnectionException,
        SessionException {
        
        super(ctx);
        if (LOG.bePath()) {
            LOG.entering("RetrieveLimitedRecordsCompoundExCommand", ctx);
        }
        if (LOG.bePath()) {
            LOG.exiting("RetrieveLimitedRecordsCompoundExCommand");
        }
    }
    
    protected void executeImpl() throws CommandException {
        if (LOG.bePath()) {
            LOG.entering("executeImpl");
        }
        
        super.executeImpl();
        
        // Read only after the base execution, because that execution is what fills in the
        // search-table result.
        final  RecordResultSet rs = super.getSearchTableResultSet();
        
        // The raw set goes to the helper with no null test, and its return value overwrites the
        // stored search-table result.
        this.setSearchTableResultSet(ExRecordCommandHelper.convertResultSet(rs,
                                                                            (UserSessionContext)getSessionContext()));
        if (LOG.bePath()) {
            LOG.exiting("executeImpl");
        }
    }

}
