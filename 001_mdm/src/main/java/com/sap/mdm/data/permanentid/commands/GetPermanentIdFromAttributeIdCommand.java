package com.sap.mdm.data.permanentid.commands;

import com.sap.mdm.ids.AbstractId;
import com.sap.mdm.ids.AttributeId;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

/**
 * This call returns the permanent IDs (a persistent, MDM-system unique ID) for
 * the specified attribute IDs. The index of the IDs in the inputted array of
 * attribute IDs determines the correspond permanent ID index in the output
 * array of permanent IDs.
 *
 */
public class GetPermanentIdFromAttributeIdCommand extends AbstractGetPermanentIdFromIdCommand {

    /**
     * The logger is built from the class object cached in commandClass, which is loaded by name on
     * first use; a misspelled name fails class initialization with NoClassDefFoundError.
     */
    private static final MdmLogger LOG = MdmLogger
        .getLogger((GetPermanentIdFromAttributeIdCommand.commandClass == null)
            ? (GetPermanentIdFromAttributeIdCommand.commandClass = loadClass("com.sap.mdm.data.permanentid.commands.GetPermanentIdFromAttributeIdCommand"))
            : GetPermanentIdFromAttributeIdCommand.commandClass);

    /**
     * Creates the command for the given connection accessor.
     * 
     * @param connectionAccessor
     *            The {@code ConnectionAccessor} to use.
     */
    public GetPermanentIdFromAttributeIdCommand(final ConnectionAccessor connectionAccessor) {

        super(connectionAccessor);

        if (LOG.bePath()) {
            LOG.entering("GetPermanentIdFromAttributeIdCommand", connectionAccessor);
        }

        if (LOG.bePath()) {
            LOG.exiting("GetPermanentIdFromAttributeIdCommand");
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
    public GetPermanentIdFromAttributeIdCommand(final UserSessionContext userSessionContext)
        throws ConnectionException, SessionException {

        super(userSessionContext);

        if (LOG.bePath()) {
            LOG.entering("GetPermanentIdFromAttributeIdCommand", userSessionContext);
        }

        if (LOG.bePath()) {
            LOG.exiting("GetPermanentIdFromAttributeIdCommand");
        }
    }

    /**
     * Set the attribute ids for the which the permanent IDs are retrieved.
     * Order of permanent IDs in output will be the same as in the attribute ids
     * 
     * @param ids
     *            AttributeId[] attribute IDs
     */
    public void
        setAttributeIds(final AttributeId[] ids) {

        if (LOG.bePath()) {
            LOG.entering("setAttributeIds", ArrayLogFormatter.toString(ids));
        }

        // The cast through Object compiles without a check, and the runtime check only confirms
        // the array is an AbstractId[]. The stored array keeps its runtime type AttributeId[], so
        // the cast in getAttributeIds succeeds.
        super.setIds((AbstractId[]) (Object) ids);

        if (LOG.bePath()) {
            LOG.exiting("setAttributeIds");
        }

    }

    /**
     * Get the attribute ids for the which the permanent IDs are retrieved.
     * 
     * @return AttributeId[] attribute IDs
     */
    public AttributeId[] getAttributeIds() {

        if (LOG.bePath()) {
            LOG.entering("getAttributeIds");
        }

        if (LOG.bePath()) {
            LOG.exiting("getAttributeIds", ArrayLogFormatter.toString((AttributeId[]) super.getIds()));
        }

        // This cast succeeds only if the stored array was created as an AttributeId[]. An array
        // set through a path other than setAttributeIds with another runtime type throws
        // ClassCastException here.
        return (AttributeId[]) super.getIds();
    }

    /**
     * Get the id type value.
     * 
     * @return the type of the attribute id being retrieved
     */
    @Override
    protected int
        getIdType() {

        if (LOG.bePath()) {
            LOG.entering("getIdType");
        }

        if (LOG.bePath()) {
            // The logged value must match the value returned below; change both together.
            LOG.exiting("getIdType", new Integer(3));
        }

        // Type code 3 selects attribute IDs; the sibling commands use 1 for records and 2 for
        // fields. The value must stay distinct from theirs so the base command requests the right
        // kind of ID.
        return 3;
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
    static Class
        loadClass(final String className) {
        // Class.forName initializes the named class. Here that is the calling class itself, which
        // is already being initialized, so the call returns without re-running static
        // initializers.
        Class clazz = null;
        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Only the message is carried over, so the original exception is not attached as the
            // cause.
            final NoClassDefFoundError error = new NoClassDefFoundError(e.getMessage());
            throw error;
        }
        return clazz;
    }
}
