package com.sap.mdm.data.permanentid.commands;

import com.sap.mdm.ids.RecordId;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

/**
 * This call returns the permanent IDs (a persistent, MDM-system unique ID) for
 * the specified record IDs. The index of the IDs in the inputted array of
 * record IDs determines the correspond permanent ID index in the output array
 * of permanent IDs.
 *
 */
public class GetPermanentIdFromRecordIdCommand extends AbstractGetPermanentIdFromIdCommand {

    /**
     * commandClass is filled on first use and then reused to obtain the logger. The string must
     * name this exact class.
     */
    private static final MdmLogger LOG = MdmLogger
        .getLogger((GetPermanentIdFromRecordIdCommand.commandClass == null)
            ? (GetPermanentIdFromRecordIdCommand.commandClass = loadClass("com.sap.mdm.data.permanentid.commands.GetPermanentIdFromRecordIdCommand"))
            : GetPermanentIdFromRecordIdCommand.commandClass);

    /**
     * Creates the command for the given connection accessor.
     * 
     * @param connectionAccessor
     *            The {@code ConnectionAccessor} to use.
     */
    public GetPermanentIdFromRecordIdCommand(final ConnectionAccessor connectionAccessor) {

        super(connectionAccessor);

        if (LOG.bePath()) {
            LOG.entering("GetPermanentIdFromRecordIdCommand", connectionAccessor);
        }

        if (LOG.bePath()) {
            LOG.exiting("GetPermanentIdFromRecordIdCommand");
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
    public GetPermanentIdFromRecordIdCommand(final UserSessionContext userSessionContext)
        throws ConnectionException, SessionException {

        super(userSessionContext);

        if (LOG.bePath()) {
            LOG.entering("GetPermanentIdFromRecordIdCommand", userSessionContext);
        }

        if (LOG.bePath()) {
            LOG.exiting("GetPermanentIdFromRecordIdCommand");
        }
    }

    /**
     * Set the record ids for the which the permanent IDs are retrieved.
     * Order of permanent IDs in output will be the same as in the record ids
     * 
     * @param ids
     *            RecordId[] record IDs
     */
    public void
        setRecordIds(final RecordId[] ids) {

        if (LOG.bePath()) {
            LOG.entering("setRecordIds", ArrayLogFormatter.toString(ids));
        }

        // No cast is needed here, unlike the field and attribute variants, because RecordId[] is
        // passed straight to setIds.
        super.setIds(ids);

        if (LOG.bePath()) {
            LOG.exiting("setRecordIds");
        }

    }

    /**
     * Get the record ids for the which the permanent IDs are retrieved.
     * 
     * @return RecordId[] record IDs
     */
    public RecordId[] getRecordIds() {

        if (LOG.bePath()) {
            LOG.entering("getRecordIds");
        }

        if (LOG.bePath()) {
            LOG.exiting("getRecordIds", ArrayLogFormatter.toString((RecordId[]) super.getIds()));
        }

        // The cast only works if the stored array was created as RecordId[]; a plain AbstractId[]
        // throws ClassCastException.
        return (RecordId[]) super.getIds();
    }

    /**
     * Get the id type value.
     * 
     * @return the type of the record id being retrieved
     */
    @Override
    protected int
        getIdType() {

        if (LOG.bePath()) {
            LOG.entering("getIdType");
        }

        if (LOG.bePath()) {
            // Keep the logged value equal to the returned constant.
            LOG.exiting("getIdType", new Integer(1));
        }

        // Type code 1 marks record IDs. The siblings use 2 for fields and 3 for attributes.
        return 1;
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
            // This is safe to call from this class's own static initializer, because forName
            // returns the class that is already initializing.
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Only the message is preserved; the ClassNotFoundException is not chained as the
            // cause.
            final NoClassDefFoundError error = new NoClassDefFoundError(e.getMessage());
            throw error;
        }
        return clazz;
    }
}
