package com.sap.mdm.data.permanentid.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.ids.AttributeId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.ids.TextAttributeValueId;
import com.sap.mdm.internal.protocol.commands.web.GetPermanentIdFromFeatureIdCommand;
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
 * This call returns the permanent IDs (a persistent, MDM-system unique ID) for
 * the specified text attribute value IDs. The index of the IDs in the inputted
 * array of text attribute value IDs determines the correspond permanent ID
 * index in the output array of permanent IDs.
 *
 */
public class GetPermanentIdFromTextAttributeValueIdCommand extends AbstractUserSessionCommand {

    /**
     * The class object is cached in commandClass and then used for the logger. The literal must
     * equal this class's name, or class initialization fails.
     */
    private static final MdmLogger LOG = MdmLogger
        .getLogger((GetPermanentIdFromTextAttributeValueIdCommand.commandClass == null) ? (GetPermanentIdFromTextAttributeValueIdCommand.commandClass = loadClass("com.sap.mdm.data.permanentid.commands.GetPermanentIdFromTextAttributeValueIdCommand"))
            : GetPermanentIdFromTextAttributeValueIdCommand.commandClass);

    private TableId _tableId = null;

    private AttributeId _attirbuteId = null;

    /**
     * This starts as an empty array, so an unset value passes the null check in executeImpl and
     * sends zero IDs. An explicit null set later is rejected there.
     */
    private TextAttributeValueId[] _textAttributeValueIds = new TextAttributeValueId[0];

    /**
     * This starts empty, so getPermanentIds returns a zero-length array before execution or when
     * the server returns null.
     */
    private int[] _permanentIds = new int[0];

    /**
     * Creates the command for the given connection accessor.
     * 
     * @param connectionAccessor
     *            The {@code ConnectionAccessor} to use.
     */
    public GetPermanentIdFromTextAttributeValueIdCommand(final ConnectionAccessor connectionAccessor) {

        super(connectionAccessor);

        if (LOG.bePath()) {
            LOG.entering("GetPermanentIdFromTextAttributeValueIdCommand", connectionAccessor);
        }

        if (LOG.bePath()) {
            LOG.exiting("GetPermanentIdFromTextAttributeValueIdCommand");
        }
    }

    /**
     * Creates the command for the given {@link UserSessionContext}.
     * 
     * @param userSessionContext
     *            The user session in question.
     * 
     * @throws ConnectionException
     *             on connection errors
     * @throws SessionException
     *             on session errors
     */
    public GetPermanentIdFromTextAttributeValueIdCommand(final UserSessionContext userSessionContext)
        throws SessionException, ConnectionException {
        super(userSessionContext);

        if (LOG.bePath()) {
            LOG.entering("GetPermanentIdFromTextAttributeValueIdCommand", userSessionContext);
        }

        if (LOG.bePath()) {
            LOG.exiting("GetPermanentIdFromTextAttributeValueIdCommand");
        }
    }

    /**
     * @param attrId
     *            AttributeId attribute ID for text attribute
     */
    public void setAttributeId(
        AttributeId attrId) {

        if (LOG.bePath()) {
            LOG.entering("setAttributeId", attrId);
        }

        // A null value is stored without complaint and is rejected only when executeImpl runs.
        _attirbuteId = attrId;

        if (LOG.bePath()) {
            LOG.exiting("setAttributeId");
        }
    }

    /**
     * @return AttributeId attribute ID for text attribute
     */
    public AttributeId
        getAttributeId() {

        if (LOG.bePath()) {
            LOG.entering("getAttributeId");
        }

        if (LOG.bePath()) {
            LOG.exiting("getAttributeId", _attirbuteId);
        }

        return _attirbuteId;
    }

    /**
     * @param textAttributeValueIds
     *            TextAttributeValueId[] text attribute value IDs for which the
     *            permanent IDs are retrieved.
     */
    public void setAttributeTextValueIds(
        TextAttributeValueId[] textAttributeValueIds) {

        if (LOG.bePath()) {
            LOG.entering("setAttributeTextValueIds", ArrayLogFormatter.toString(textAttributeValueIds));
        }

        // The caller's array is kept by reference, so later changes to it affect the next
        // execution. Null is accepted here but rejected in executeImpl.
        _textAttributeValueIds = textAttributeValueIds;

        if (LOG.bePath()) {
            LOG.exiting("setAttributeTextValueIds");
        }
    }

    /**
     * @return TextAttributeValueId[] text attribute value IDs for which the
     *         permanent IDs are retrieved.
     */
    public TextAttributeValueId[]
        getAttributeTextValueIds() {

        if (LOG.bePath()) {
            LOG.entering("getAttributeTextValueIds");
        }

        if (LOG.bePath()) {
            LOG.exiting("getAttributeTextValueIds", ArrayLogFormatter.toString(_textAttributeValueIds));
        }

        // This returns the internal array itself, so caller edits change what executeImpl sends.
        return _textAttributeValueIds;
    }

    /**
     * @param tableId
     *            TableId table ID of the text attribute values
     */
    public void setTableId(
        TableId tableId) {

        if (LOG.bePath()) {
            LOG.entering("setTableId", tableId);
        }

        _tableId = tableId;

        if (LOG.bePath()) {
            LOG.exiting("setTableId");
        }
    }

    /**
     * @return TableId table ID of the text attribute values
     */
    public TableId
        getTableId() {

        if (LOG.bePath()) {
            LOG.entering("getTableId");
        }

        if (LOG.bePath()) {
            LOG.exiting("getTableId", _tableId);
        }

        return _tableId;
    }

    /**
     * The three parameters are validated before a connection is reserved, so a missing input never
     * takes a connection. The "Record ids" label in the text value check is the message argument
     * as written.
     */
    protected void executeImpl() throws CommandException {

        if (LOG.bePath()) {
            LOG.entering("executeImpl");
        }

        if (this.getTableId() == null) {
            throw new MdmIllegalArgumentException("APII_MSG_NotOptionalParameter", "Table id");
        }

        if (this.getAttributeTextValueIds() == null) {
            throw new MdmIllegalArgumentException("APII_MSG_NotOptionalParameter", "Record ids");
        }

        if (this.getAttributeId() == null) {
            throw new MdmIllegalArgumentException("APII_MSG_NotOptionalParameter", "Attribute id");
        }

        Connection conn = null;
        final ConnectionAccessor connAcc = getConnection();
        try {
            // Once reservation is attempted, the finally block always releases the connection,
            // including when reservation itself throws.
            conn = connAcc.reserveConnection(this);

            final GetPermanentIdFromFeatureIdCommand command = new GetPermanentIdFromFeatureIdCommand(conn);

            // The session must be set before execute so the low-level command runs under this
            // user's session.
            command.setSession(this.getSession());

            command.setTableId(this.getTableId().getIdValue());

            command.setAttrId(this.getAttributeId().getIdValue());

            final TextAttributeValueId[] valueIds = this.getAttributeTextValueIds();
            // Each value ID becomes its int value at the same index, keeping output order aligned
            // with input. For example, values with IDs 7 and 9 become {7, 9}. A null element
            // throws NullPointerException.
            final int[] ids = new int[valueIds.length];
            for (int i = 0; i < ids.length; i++) {
                ids[i] = valueIds[i].getIdValue();
            }

            command.setIds(ids);
            command.execute(this);

            final int[] permIDs = command.getPermanentIds();

            // If the server returns null, the previous result is kept, which is an empty array on
            // a new command.
            if (permIDs != null) {
                this.setPermanentIds(permIDs);
            }

        } catch (ConnectionException e) {
            // Connection and protocol failures are both wrapped as CommandException, the only
            // checked exception executeImpl declares.
            throw new CommandException(e);
        } catch (ProtocolException e) {
            throw new CommandException(e);
        } finally {
            // This runs after success or failure, so the reservation never leaks.
            connAcc.releaseConnection(this);
        }

        if (LOG.bePath()) {
            LOG.exiting("executeImpl");
        }

    }

    private void
        setPermanentIds(
            int[] permIDs) {

        if (LOG.bePath()) {
            LOG.entering("setPermanentIds", ArrayLogFormatter.toString(permIDs));
        }

        // The array is stored by reference without copying.
        _permanentIds = permIDs;

        if (LOG.bePath()) {
            LOG.exiting("setPermanentIds");
        }
    }

    /**
     * @return int[] permanent IDs (a persistent, MDM-system unique ID) for the
     *         specified text attribute value IDs
     */
    public int[]
        getPermanentIds() {

        if (LOG.bePath()) {
            LOG.entering("getPermanentIds");
        }

        if (LOG.bePath()) {
            LOG.exiting("getPermanentIds", ArrayLogFormatter.toString(_permanentIds));
        }

        // This returns the internal array; the index matches the input text value ID index.
        return _permanentIds;
    }

    // ---------------------------------
    // For reflection
    // ---------------------------------

    static Class commandClass;

    /**
     * Dynamically load a class without throwing the checked exception
     * {@link ClassNotFoundException} that {@link Class#forName(String)} does.
     * 
     * @param className
     *            The name of the class to load
     * @return The loaded class.
     * 
     * @throws NoClassDefFoundError
     *             Wraps a {@link ClassNotFoundException}.
     */
    static Class loadClass(final String className) {
        Class clazz = null;
        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            final NoClassDefFoundError error = new NoClassDefFoundError(e.getMessage());
            throw error;
        }
        return clazz;
    }
}
