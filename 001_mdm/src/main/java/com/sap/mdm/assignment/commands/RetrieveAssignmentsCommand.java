/*
 * Fetches from the server the assignments defined for a container and turns them into
 * AssignmentProperties objects. executeImpl first maps the optional container Id (a table or a
 * tuple definition) to an int, using -1 when no container is set. It then reserves a connection,
 * runs a GetAssignmentsCommand and releases the connection. Each returned AssignmentInfo is
 * converted and stored for getAssignments. setContainerId must be called before execution for the
 * container to take effect, and getAssignments returns an empty array until a run succeeds.
 */
package com.sap.mdm.assignment.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.assignment.AssignmentProperties;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.MultilingualString;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.ids.AssignmentId;
import com.sap.mdm.ids.Id;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.ids.TupleDefinitionId;
import com.sap.mdm.internal.protocol.commands.web.GetAssignmentsCommand;
import com.sap.mdm.internal.protocol.dimension.AssignmentInfo;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

/**
 * Gets all the assignments associated with the designated container.
 *
 */
public class RetrieveAssignmentsCommand
	extends AbstractUserSessionCommand
{
    /**
     * Cached Class object for this type, filled by the LOG initializer through loadClass.
     */
    static Class retrieveAssignmentsCommandClass;

    private static final MdmLogger LOG = MdmLogger.getLogger(retrieveAssignmentsCommandClass == null ? (retrieveAssignmentsCommandClass = loadClass("com.sap.mdm.assignment.commands.RetrieveAssignmentsCommand")) : retrieveAssignmentsCommandClass);

    /**
	 * Container id sent when no container is given.
	 */
	private static final int DEFAULT_CONTAINER_ID = -1;

	/**
	 * May be null; executeImpl then sends DEFAULT_CONTAINER_ID instead.
	 */
	private Id m_containerId;
	/**
	 * Stays null until an execution reports success; getAssignments replaces the null with an
	 * empty array.
	 */
	private AssignmentProperties[] m_assignments;

	/**
	 * Constructor.
	 * @param con the connection to use
	 */
	public RetrieveAssignmentsCommand (ConnectionAccessor con)
	{
		super(con);
        if (LOG.bePath()) { LOG.entering("RetrieveAssignmentsCommand", con); }
        if (LOG.bePath()) { LOG.exiting("RetrieveAssignmentsCommand"); }
    }

    /**
	 * Constructor taking the user session context.
	 * 
	 * @param context user session context
	 * @throws ConnectionException if error getting a connection
     * @throws SessionException if error getting current session
	 */
    public RetrieveAssignmentsCommand(UserSessionContext context) throws ConnectionException, SessionException
	{
        super(context);
        if (LOG.bePath()) { LOG.entering("RetrieveAssignmentsCommand", context); }
        if (LOG.bePath()) { LOG.exiting("RetrieveAssignmentsCommand"); }
    }

	protected void executeImpl ()
		throws CommandException
	{
        if (LOG.bePath()) { LOG.entering("executeImpl"); }
        // Starts as -1 and is only overwritten when a container id was set. With a null id, -1 is
        // what the server receives.
        int containerId = DEFAULT_CONTAINER_ID;
		Id id = getContainerId();
		// id type 0 is a table, 24 a tuple definition
		if (id != null && id.getType() != 0 && id.getType() != 24) throw new MdmIllegalArgumentException("APII_MSG_IllegalInputParam", "containerId");

		// The type check above has already rejected every type other than 0 and 24, so one of the
		// two branches below always applies to a non-null id.
		if (id != null) {

			if (id.getType() == 0) {
				// The cast relies on type 0 being carried by a TableId object.
				TableId tableId = (TableId) id;
				containerId = tableId.getIdValue();
			} else if (id.getType() == 24) {
				TupleDefinitionId tupleId = (TupleDefinitionId) id;
				containerId = tupleId.getIdValue();
			}
		}

		// Declared final and assigned only inside the try. It can still be read after the try
		// because both catch blocks rethrow, so the read is only reached when the assignment has
		// run.
		final GetAssignmentsCommand cmd;
        final ConnectionAccessor con;

        // Result of the protocol command; only a true value lets the returned assignments be
        // stored.
        boolean executed;
        con = this.getConnection();

		try
		{
			// The connection is reserved with this command as owner. The finally block releases it
			// even when execute or reserveConnection throws.
			Connection protocolConn = con.reserveConnection(this);
			cmd = new GetAssignmentsCommand(protocolConn);
			cmd.setSession(this.getSession());

			// The int is sent through setTableId whether it came from a table or from a tuple
			// definition.
			cmd.setTableId(containerId);
			executed = cmd.execute(this);
		}
		catch (ConnectionException e)
		{
			// Connection and protocol failures are both wrapped in CommandException, so callers
			// handle a single exception type.
			throw new CommandException(e);
		}
		catch (ProtocolException e)
		{
			throw new CommandException(e);
		}
		finally
		{
			con.releaseConnection(this);
		}


        // When execute returns false, m_assignments keeps whatever value it had before, such as
        // null or the result of an earlier run.
        if (executed)
        {
             setAssignments(convertFrom(cmd.getAssignments()));
        }
        if (LOG.bePath()) { LOG.exiting("executeImpl"); }
    }

    /**
     * Builds an array the same length as the input and converts each element in order; an empty
     * input gives an empty result.
     */
    private AssignmentProperties[] convertFrom(AssignmentInfo[] assignments)
    {
        if (LOG.bePath()) { LOG.entering("convertFrom", ArrayLogFormatter.toString(assignments)); }
        AssignmentProperties[] properties  = new AssignmentProperties[assignments.length];
        for(int i = 0; i < properties.length; i++)
        {
            properties[i] = convertFrom(assignments[i]);
        }
        if (LOG.bePath()) { LOG.exiting("convertFrom", ArrayLogFormatter.toString(properties)); }
        return properties;
    }

    /**
     * m_isTable decides whether the value from getTableId becomes a TableId or a
     * TupleDefinitionId. The name and description are each wrapped as the single RegionalString of
     * a MultilingualString, and the code is taken from getCode().getString().
     */
    private AssignmentProperties convertFrom(AssignmentInfo assignment)
    {
        if (LOG.bePath()) { LOG.entering("convertFrom", assignment); }
        Id containerId;
        if (assignment.m_isTable)
        {
            containerId  = new TableId(assignment.getTableId());
        }
        else
        {
            containerId  = new TupleDefinitionId(assignment.getTableId());
        }
        AssignmentId id = new AssignmentId(assignment.getId());
        RegionalString[] regionalStrings = new RegionalString[1];
        regionalStrings[0] = new RegionalString(assignment.getName());
        MultilingualString name = new MultilingualString(regionalStrings);
        // The description gets its own one-element array instead of overwriting the slot that the
        // name's MultilingualString was built from.
        regionalStrings = new RegionalString[1];
        regionalStrings[0] = new RegionalString(assignment.getDescription());
        MultilingualString description = new MultilingualString(regionalStrings);
        String code = assignment.getCode().getString();
        AssignmentProperties props = new AssignmentProperties(containerId, id, name, code, description);
        if (LOG.bePath()) { LOG.exiting("convertFrom", props); }
        return props;
    }

    /**
	 * Gets the identifier of the container.
	 * 
	 * @return the identifier of the container
	 */
	public Id getContainerId ()
	{
        if (LOG.bePath()) { LOG.entering("getContainerId"); }
        if (LOG.bePath()) { LOG.exiting("getContainerId", m_containerId); }
        return m_containerId;
    }

	/**
	 * Sets the identifier of the container.
	 * 
	 * @param containerId
	 *            the identifier of the container to be set
	 */
	public void setContainerId (Id containerId)
	{
        if (LOG.bePath()) { LOG.entering("setContainerId", containerId); }
		m_containerId = containerId;
        if (LOG.bePath()) { LOG.exiting("setContainerId"); }
    }

	/**
	 * Gets properties for all assignments found.
	 * 
	 * @return properties for all assignments found
	 */
	public AssignmentProperties[] getAssignments ()
	{
        if (LOG.bePath()) { LOG.entering("getAssignments"); }
        // Returns a new empty array when nothing has been stored, for example before execute or
        // after an unsuccessful run, so callers never receive null.
        if (m_assignments == null) {
            if (LOG.bePath()) { LOG.exiting("getAssignments", ArrayLogFormatter.toString(new AssignmentProperties[0])); }
            return new AssignmentProperties[0];
        }
        if (LOG.bePath()) { LOG.exiting("getAssignments", ArrayLogFormatter.toString(m_assignments)); }
        return m_assignments;
    }

	/**
	 * Private, so only executeImpl replaces the stored result.
	 */
	private void setAssignments (AssignmentProperties[] assignments)
	{
        if (LOG.bePath()) { LOG.entering("setAssignments", ArrayLogFormatter.toString(assignments)); }
		m_assignments = assignments;
        if (LOG.bePath()) { LOG.exiting("setAssignments"); }
    }

    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError so the static logger initializer needs
     * no try block.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
}
