package com.sap.mdm.commands;

import com.sap.mdm.MdmException;

/**
 * Thrown when a command execution fails.
 */
public class CommandException extends MdmException {

    /**
     * Keep this value fixed so serialized instances stay compatible.
     */
    private static final long serialVersionUID = 3673550193063973511L;

    /**
     * Constructor.
     */
    public CommandException() {
        super();
    }

    /**
     * Constructor.
     *
     * @param message An exception message.
     */
    public CommandException(final String message) {
        super(message);
    }

    /**
     * Constructor.
     *
     * @param message An exception message.
     * @param cause   The throwable that caused this exception to get thrown.
     */
    public CommandException(final String message, final Throwable cause) {
        super(message, cause);
    }

    /**
     * Constructor.
     *
     * @param cause The throwable that caused this exception to get thrown.
     */
    public CommandException(final Throwable cause) {
        super(cause);
    }

    /**
     * Constructor.
     *
     * @param messageId  The message identifier, including the area identifier.
     * @param inserts Inserts.
     */
    public CommandException(final String messageId, final Object[] inserts) {
        // Message ids are resolved with the inserts array; use the single-insert form for one
        // value.
        super(messageId, inserts);
    }
    
    /**
     * Constructor.
     *
     * @param messageId  The message identifier, including the area identifier.
     * @param inserts Inserts.
     * @param cause   The throwable that caused this exception to get thrown.
     */
    public CommandException(final String messageId, final Object[] inserts, final Throwable cause) {
        super(messageId, inserts, cause);
    }
    
    /**
     * Constructor.
     *
     * @param messageId  The message identifier, including the area identifier.
     * @param insert An insert.
     */
    public CommandException(final String messageId, final Object insert) {
        // A single insert; the overload is chosen by static type, so an Object[] argument goes to
        // the array form.
        super(messageId, insert);
    }

    /**
     * Constructor.
     *
     * @param messageId  The message identifier, including the area identifier.
     * @param insert An insert.
     * @param cause   The throwable that caused this exception to get thrown.
     */
    public CommandException(final String messageId, final Object insert, final Throwable cause) {
        super(messageId, insert, cause);
    }

}
