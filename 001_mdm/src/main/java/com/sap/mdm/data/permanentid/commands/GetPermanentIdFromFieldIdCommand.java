package com.sap.mdm.data.permanentid.commands;

import com.sap.mdm.ids.AbstractId;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

/**
 * This call returns the permanent IDs (a persistent, MDM-system unique ID) for
 * the specified field IDs. The index of the IDs in the inputted array of field
 * IDs determines the correspond permanent ID index in the output array of
 * permanent IDs.
 *
 */
public class GetPermanentIdFromFieldIdCommand extends AbstractGetPermanentIdFromIdCommand {

    /**
     * The class object is cached in commandClass before the logger is created. The literal name
     * must match this class, or initialization fails with NoClassDefFoundError.
     */
    private static final MdmLogger LOG = MdmLogger
        .getLogger((GetPermanentIdFromFieldIdCommand.commandClass == null)
            ? (GetPermanentIdFromFieldIdCommand.commandClass = loadClass("com.sap.mdm.data.permanentid.commands.GetPermanentIdFromFieldIdCommand"))
            : GetPermanentIdFromFieldIdCommand.commandClass);

    /**
     * Creates the command for the given connection accessor.
     * 
     * @param connectionAccessor
     *            The {@code ConnectionAccessor} to use.
     */
    public GetPermanentIdFromFieldIdCommand(final ConnectionAccessor connectionAccessor) {

        super(connectionAccessor);

        if (LOG.bePath()) {
            LOG.entering("GetPermanentIdFromFieldIdCommand", connectionAccessor);
        }

        if (LOG.bePath()) {
            LOG.exiting("GetPermanentIdFromFieldIdCommand");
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
    public GetPermanentIdFromFieldIdCommand(final UserSessionContext userSessionContext)
        throws ConnectionException, SessionException {

        super(userSessionContext);

        if (LOG.bePath()) {
            LOG.entering("GetPermanentIdFromFieldIdCommand", userSessionContext);
        }

        if (LOG.bePath()) {
            LOG.exiting("GetPermanentIdFromFieldIdCommand");
        }
    }

    /**
     * Set the field ids for the which the permanent IDs are retrieved.
     * Order of permanent IDs in output will be the same as in the field ids
     * 
     * @param ids
     *            FieldId[] field IDs
     */
    public void
        setFieldIds(final FieldId[] ids) {

        if (LOG.bePath()) {
            LOG.entering("setFieldIds", ArrayLogFormatter.toString(ids));
        }

        // The cast through Object passes the FieldId[] unchanged. Its runtime type stays
        // FieldId[], which is what lets getFieldIds cast it back.
        super.setIds((AbstractId[]) (Object) ids);

        if (LOG.bePath()) {
            LOG.exiting("setFieldIds");
        }

    }

    /**
     * Get the field ids for the which the permanent IDs are retrieved.
     * 
     * @return FieldId[] field IDs
     */
    public FieldId[] getFieldIds() {

        if (LOG.bePath()) {
            LOG.entering("getFieldIds");
        }

        if (LOG.bePath()) {
            LOG.exiting("getFieldIds", ArrayLogFormatter.toString((FieldId[]) super.getIds()));
        }

        // This succeeds only when the stored array's runtime type is FieldId[]. Arrays stored by
        // other means cause a ClassCastException.
        return (FieldId[]) super.getIds();
    }

    /**
     * Get the id type value.
     * 
     * @return the type of the field id being retrieved
     */
    @Override
    protected int
        getIdType() {

        if (LOG.bePath()) {
            LOG.entering("getIdType");
        }

        if (LOG.bePath()) {
            // The logged value must track the returned constant.
            LOG.exiting("getIdType", new Integer(2));
        }

        // Type code 2 marks field IDs. The sibling commands use 1 for records and 3 for
        // attributes, so the codes must not collide.
        return 2;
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
            // When this runs during static initialization of the same class, forName returns the
            // class already being initialized, with no recursion.
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            // The cause is dropped; only the message survives.
            final NoClassDefFoundError error = new NoClassDefFoundError(e.getMessage());
            throw error;
        }
        return clazz;
    }
}
