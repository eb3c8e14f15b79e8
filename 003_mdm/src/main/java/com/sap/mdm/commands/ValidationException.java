package com.sap.mdm.commands;

/**
 * <code>ValidationException</code> is a {@link CommandException} signalling a validation problem.
 *
 */
public class ValidationException extends CommandException
{

    /**
     * Constructs an <code>ValidationException</code> with no detail
     * message.
     */
    public ValidationException()
    {
        // All constructors only pass through to CommandException, so a ValidationException carries
        // the same message and cause handling as any other command error.
        super();
    }

    /**
     * Constructs an <code>ValidationException</code> with the specified
     * detail message.  A detail message is a String that describes this
     * particular exception.
     * 
     * @param   message   the detail message
     */
    public ValidationException(String message)
    {
        // The message here is plain text, while the two-argument overloads with Object parameters
        // take a message ID plus substitution values.
        super(message);
    }

    /**
     * Constructs an <code>ValidationException</code> with the specified
     * detail message and cause.
     * 
     * @param   message   the detail message
     * @param   cause     the cause (can be accessed later with {@link #getCause()})
     */
    public ValidationException(String message, Throwable cause)
    {
        super(message, cause);
    }
    

    /**
     * Constructs an <code>ValidationException</code> with the specified
     * cause.
     * 
     * @param   cause     the cause (can be accessed later with {@link #getCause()})
     */
    public ValidationException(Throwable cause)
    {
        super(cause);
    }


    /**
     * Constructs an <code>ValidationException</code> with the localized message.
     * A detail message is a String that describes this
     * particular exception.
     * 
     * @param   messageId   the detail message
     * @param parameters A list of objects containing parameters which are to be
     * substituted into the appropriate slots in the message.
     */
    public ValidationException(String messageId, Object[] parameters)
    {
    	// The messageId is a key into localized messages, and each entry of parameters fills one
    	// slot of that message in order.
    	super(messageId, parameters);
    }


    /**
     * Constructs an <code>ValidationException</code> with the localized message and cause.
     * A detail message is a String that describes this
     * particular exception.
     * 
     * @param   messageId   the detail message
     * @param parameters A list of objects containing parameters which are to be
     * substituted into the appropriate slots in the message.
     * @param   cause     the cause (can be accessed later with {@link #getCause()})
     */
    public ValidationException(String messageId, Object[] parameters, Throwable cause)
    {
    	// This is the same as the keyed constructor above, but it also keeps the underlying cause
    	// for getCause().
    	super(messageId, parameters, cause);
    }

    /**
     * Constructs an <code>ValidationException</code> with the localized message.
     * A detail message is a String that describes this
     * particular exception.
     * 
     * @param   messageId   the detail message
     * @param parameter a parameter which is to be
     * substituted into the appropriate slot in the message.
     */
    public ValidationException(String messageId, Object parameter)
    {
    	// This is a convenience for a message with a single slot. Note that a call with a String
    	// and one String argument resolves to the (message, cause)-free keyed form only if the
    	// second argument is not a Throwable.
    	super(messageId, parameter);
    }


    /**
     * Constructs an <code>ValidationException</code> with the localized message and cause.
     * A detail message is a String that describes this
     * particular exception.
     * 
     * @param   messageId   the detail message
     * @param parameter a parameter which is to be
     * substituted into the appropriate slot in the message.
     * @param   cause     the cause (can be accessed later with {@link #getCause()})
     */
    public ValidationException(String messageId, Object parameter, Throwable cause)
    {
    	// Because this is overloaded with (String, Throwable), a Throwable passed as the second
    	// argument picks the plain message-and-cause constructor, not this one.
    	super(messageId, parameter, cause);
    }
    
    /**
	 * serial id for the serializable class
	 */
	private static final long serialVersionUID = 6395561548546377934L;
}
