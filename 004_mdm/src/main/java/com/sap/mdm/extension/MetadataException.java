package com.sap.mdm.extension;

import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

/**
 * Indicates a repository error has occurred. This exception could be thrown
 * when an attempt to update a server object fails. Examples include creating a
 * new index or modifying an attribute value.
 * <br>
 * This class is not intended for subclassing.
 */
public class MetadataException extends MdmRuntimeException {

    /**
     * The logger is resolved through _clsMetadataException, which is filled in by loadClass on
     * first use and reused afterwards.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger((MetadataException._clsMetadataException==null)?(MetadataException._clsMetadataException=loadClass("com.sap.mdm.extension.MetadataException")):MetadataException._clsMetadataException);

    /**
     * The serialVersionUID is fixed so that serialized instances stay compatible across builds.
     * Changing it breaks deserialization of exceptions written by other builds.
     */
    private static final long serialVersionUID = -8092322735170586519L;

    /**
     * Constructor.
     */
    public MetadataException() {
        // The superclass is always built first. The tracing below only records the call and never
        // alters the message or the cause.
        super();
        if(LOG.bePath()) LOG.entering("MetadataException");
        if(LOG.bePath()) LOG.exiting("MetadataException");
    }

    /**
     * Constructor.
     * @param msg String containing the detailed message.
     */
    public MetadataException(String msg) {
        super(msg);
        if(LOG.bePath()) LOG.entering("MetadataException",msg);
        if(LOG.bePath()) LOG.exiting("MetadataException");
    }

    /**
     * Constructor.
     * @param msg String containing the detailed message.
     * @param rootCause <link>Throwable</link> object which is root cause for this exception.
     */
    public MetadataException(String msg, Throwable rootCause) {
        super(msg, rootCause);
        // The message and the cause are packed into one Object[] because entering takes a single
        // parameter object.
        if(LOG.bePath()) LOG.entering("MetadataException",new Object[]{msg,rootCause});
        if(LOG.bePath()) LOG.exiting("MetadataException");
    }

    /**
     * Constructor.
     * @param rootCause <link>Throwable</link> object which is root cause for this exception.
     */
    public MetadataException(Throwable rootCause) {
        super(rootCause);
        if(LOG.bePath()) LOG.entering("MetadataException",rootCause);
        if(LOG.bePath()) LOG.exiting("MetadataException");
    }

    /**
     * Constructor.
     * @param msg String containing the detailed message. This string may contain parameter holders to indicate where the parameters in the array param should be substituted. Usage of the MessageFormat class determines the rules for formatting an array of parameters into parameter holders within the string.
     * @param param Array of Objects to be substituted into parameter holders within the msg parameter.
     * @param rootCause <link>Throwable</link> object which is root cause for this exception.
     */
    public MetadataException(String msg, Object[] param, Throwable rootCause) {
        super(msg, param, rootCause);
        // The array parameter is passed through ArrayLogFormatter so that the trace shows its
        // elements rather than the array identity.
        if(LOG.bePath()) LOG.entering("MetadataException",new Object[]{msg,ArrayLogFormatter.toString(param),rootCause});
        if(LOG.bePath()) LOG.exiting("MetadataException");
    }

    /**
     * Constructor.
     * @param msg String containing the detailed message. This string may contain a parameter holder to indicate where the parameter in the param argument should be substituted. Usage of the MessageFormat class determines the rules for formatting a single parameter into a string.
     * @param param Object to be substituted into the parameter holder within the msg parameter.
     * @param rootCause <link>Throwable</link> object which is root cause for this exception.
     */
    public MetadataException(String msg, Object param, Throwable rootCause) {
        super(msg, param, rootCause);
        // This overload takes a single Object, so a caller passing an Object[] binds to the array
        // overload instead. An array cast to Object lands here.
        if(LOG.bePath()) LOG.entering("MetadataException",new Object[]{msg,param,rootCause});
        if(LOG.bePath()) LOG.exiting("MetadataException");
    }

    /**
     * Constructor.
     * @param msg String containing the detailed message. This string may contain parameter holders to indicate where the parameters in the array param should be substituted. Usage of the MessageFormat class determines the rules for formatting an array of parameters into parameter holders within the string.
     * @param param Array of Objects to be substituted into parameter holders within the msg parameter.
     */
    public MetadataException(String msg, Object[] param) {
        super(msg, param);
        if(LOG.bePath()) LOG.entering("MetadataException",new Object[]{msg,ArrayLogFormatter.toString(param)});
        if(LOG.bePath()) LOG.exiting("MetadataException");
    }

    /**
     * Constructor.
     * @param msg String containing the detailed message. This string may contain a parameter holder to indicate where the parameter in the param argument should be substituted. Usage of the MessageFormat class determines the rules for formatting a single parameter into a string.
     * @param param Object to be substituted into the parameter holder within the msg parameter.
     */
    public MetadataException(String msg, Object param) {
        super(msg, param);
        if(LOG.bePath()) LOG.entering("MetadataException",new Object[]{msg,param});
        if(LOG.bePath()) LOG.exiting("MetadataException");
    }

	static Class _clsMetadataException;
	/**
	 * The same lazy class-lookup helper as in the other classes. It must stay package-visible and
	 * static because the LOG initializer calls it.
	 */
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
