package example;

import com.sap.mdm.data.commands.RecordCountCommand;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.session.SessionManager;
import com.sap.mdm.session.SessionTypes;
import com.sap.mdm.session.UserSessionContext;

/**
 * Connects to a repository server, opens a user session on a repository and prints how many
 * records a table holds.
 *
 * Arguments: server ("host:port"), repository, data region, user, password, table id.
 */
public class CountRecords {
    public static void main(String[] args) throws Exception {
        // The password, args[4], is not kept in the context; it is given only to createSession
        // below.
        UserSessionContext context = new UserSessionContext(args[0], args[1], args[2], args[3]);
        SessionManager sessions = SessionManager.getInstance();
        sessions.createSession(context, SessionTypes.USER_SESSION_TYPE, args[4]);
        try {
            RecordCountCommand count = new RecordCountCommand(context);
            // A table id that is not a number throws here, after the session exists, so the
            // finally block still destroys it.
            count.setTable(new TableId(Integer.parseInt(args[5])));
            count.execute();
            System.out.println("Table " + args[5] + " of " + args[1] + " holds " + count.getCount() + " records");
        } finally {
            sessions.destroySessions(context);
        }
    }
}
