package com.sap.mdm.schema.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.internal.protocol.commands.mdsadmin.ModifyTupleMemberFieldCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.schema.CMFieldInfo;
import com.sap.mdm.internal.schema.PropertiesHelper;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.schema.FieldProperties;
import com.sap.mdm.session.AbstractRepositorySessionCommand;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.SessionException;

/**
 * 
 * Command to change the properties of a field, update the appropriate system
 * tables, and create the field's dependents, if necessary.
 */
public class ModifyFieldCommand extends AbstractRepositorySessionCommand {
    /**
     * Constructor of the <code>ModifyFieldCommand</code> with a connection
     * accessor
     * 
     * @param connection
     *            the initial connection set for the command
     */
    public ModifyFieldCommand(ConnectionAccessor connection) {
        super(connection);
        if (LOG.bePath()) {
            LOG.entering("ModifyFieldCommand", connection);
        }
        if (LOG.bePath()) {
            LOG.exiting("ModifyFieldCommand");
        }
    }

    /**
     * Constructor of the <code>ModifyFieldCommand</code> with a
     * <code>RepositorySessionContext</code>
     * 
     * @param context
     *            the initial connection set for the command
     * @throws ConnectionException
     *             if there is an error obtaining a connection from the
     *             {@link RepositorySessionContext}
     * @throws SessionException
     *             if there is an error obtaining session information from the
     *             {@link RepositorySessionContext}
     */
    public ModifyFieldCommand(RepositorySessionContext context)
            throws ConnectionException, SessionException {
        super(context);
        if (LOG.bePath()) {
            LOG.entering("ModifyFieldCommand", context);
        }
        if (LOG.bePath()) {
            LOG.exiting("ModifyFieldCommand");
        }
    }

    /**
     * @see com.sap.mdm.session.AbstractRepositorySessionCommand#executeImpl()
     */
    protected void executeImpl() throws CommandException {
        if (LOG.bePath()) {
            LOG.entering("executeImpl");
        }
        // The field properties are required; a missing field is reported as a non-optional
        // argument named "Field".
        if (getField() == null) {
            throw new MdmIllegalArgumentException(
                    "APII_MSG_NotOptionalCmdArg", "Field"); //$NON-NLS-1$ //$NON-NLS-2$
        }
        CMFieldInfo info = PropertiesHelper.convertFrom(getField());
        com.sap.mdm.internal.protocol.commands.mdsadmin.ModifyFieldCommand command = null;
        ModifyTupleMemberFieldCommand command2 = null;

        // container type 0 is a main table; other containers are tuples
        boolean isMasterField = m_field.getContainerId().getType() == 0;

        ConnectionAccessor connection = getConnection();
        Connection reserve = null;
        boolean success;
        try {
            // The reserved connection is released in the finally block whether the modify succeeds
            // or throws.
            reserve = connection.reserveConnection(this);
            if (isMasterField) {
                command = new com.sap.mdm.internal.protocol.commands.mdsadmin.ModifyFieldCommand(reserve);
                command.setSession(getSession());
                command.setInfo(info);
                // The client's change stamp is sent with the request so the server can check it
                // against the current version of the field.
                command.setLockVersionIn(getInChangeStamp());
                success = command.execute(this);
            } else {
                command2 = new ModifyTupleMemberFieldCommand(reserve);
                command2.setSession(getSession());
                command2.setInfo(info);
                command2.setLockVersionIn(getInChangeStamp());
                success = command2.execute(this);
            }
        } catch (ConnectionException e) {
            throw new CommandException(e);
        } catch (ProtocolException e) {
            throw new CommandException(e);
        } finally {
            connection.releaseConnection(this);
        }
        // The out stamp is updated only on success; after a failed modify it keeps its previous
        // value.
        if (success) {
            if (isMasterField) {
                // Only the command built on the branch above is non-null, so the same
                // isMasterField test must pick the one to read.
                setOutChangeStamp(command.getLockVersionOut());
            } else {
                setOutChangeStamp(command2.getLockVersionOut());
            }
        }
        if (LOG.bePath()) {
            LOG.exiting("executeImpl");
        }
    }

    /**
     * Getter for <code>field</code>
     * 
     * @return Returns the field.
     */
    public FieldProperties getField() {
        if (LOG.bePath()) {
            LOG.entering("getField");
        }
        if (LOG.bePath()) {
            LOG.exiting("getField", m_field);
        }
        return m_field;
    }

    /**
     * Setter for <code>field</code>
     * 
     * @param field
     *            The field to set.
     */
    public void setField(FieldProperties field) {
        if (LOG.bePath()) {
            LOG.entering("setField", field);
        }
        m_field = field;
        if (LOG.bePath()) {
            LOG.exiting("setField");
        }
    }

    /**
     * Getter for <code>inChangeStamp</code>
     * 
     * @return Returns the inChangeStamp.
     */
    public int getInChangeStamp() {
        if (LOG.bePath()) {
            LOG.entering("getInChangeStamp");
        }
        if (LOG.bePath()) {
            LOG.exiting("getInChangeStamp", new Integer(m_inChangeStamp));
        }
        // Defaults to 0 when no stamp was set.
        return m_inChangeStamp;
    }

    /**
     * Setter for <code>inChangeStamp</code>
     * 
     * @param inChangeStamp
     *            The inChangeStamp to set.
     */
    public void setInChangeStamp(int inChangeStamp) {
        if (LOG.bePath()) {
            LOG.entering("setInChangeStamp", new Integer(inChangeStamp));
        }
        m_inChangeStamp = inChangeStamp;
        if (LOG.bePath()) {
            LOG.exiting("setInChangeStamp");
        }
    }

    /**
     * Getter for <code>outChangeStamp</code>
     * 
     * @return Returns the outChangeStamp.
     */
    public int getOutChangeStamp() {
        if (LOG.bePath()) {
            LOG.entering("getOutChangeStamp");
        }
        if (LOG.bePath()) {
            LOG.exiting("getOutChangeStamp", new Integer(m_outChangeStamp));
        }
        return m_outChangeStamp;
    }

    /**
     * Setter for <code>outChangeStamp</code>
     * 
     * @param outChangeStamp
     *            The outChangeStamp to set.
     */
    private void setOutChangeStamp(int outChangeStamp) {
        if (LOG.bePath()) {
            LOG.entering("setOutChangeStamp", new Integer(outChangeStamp));
        }
        m_outChangeStamp = outChangeStamp;
        if (LOG.bePath()) {
            LOG.exiting("setOutChangeStamp");
        }
    }

    /*
     * Fields
     */

    /**
     * The logger for this class
     */
    private static final MdmLogger LOG = MdmLogger
            .getLogger(ModifyFieldCommand.class);

    /**
     * The property of the field to be updated
     */
    private FieldProperties m_field;

    /**
     * The timestamp of the client cached item.
     */
    private int m_inChangeStamp;

    /**
     * The timestamp of the updated item.
     */
    private int m_outChangeStamp;

}
