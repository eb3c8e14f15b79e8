package com.sap.mdm.internal.logging;

import com.sap.mdm.MdmIllegalArgumentException;

import java.text.MessageFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Logger implementation that enables MDM Repository API to use the Java standard
 * logging infrastructure. 
 */
public class MdmLoggerSunImpl implements MdmInternalLogger {

    /**
     *   Standard logger
     */
    private Logger _log = null;

    /**
     * name of the logger (classname or given name) 
     */
    private String _className = null;
    
    /**
     * Constructs a new logger instance with the specified class.
     * 
     * @param clazz Class to initialize in this Logger.
     * @throws MdmIllegalArgumentException Indicates the class parameter is null.
     */
    public MdmLoggerSunImpl( Class clazz ) {

        if (clazz == null)
            throw new MdmIllegalArgumentException( "APII_MSG_InputParamMustNtBeNull", "clazz" );

        _className = clazz.getName();
        // The class name doubles as the logger name and as the sourceClass of every record, so
        // output is attributed to the class even when caller inference would pick this wrapper.
        _log = Logger.getLogger(_className);
    }

    /**
     * Constructs a new logger instance with the specified name.
     * 
     * @param name Name to identify the Logger.
     */
    public MdmLoggerSunImpl( String name ) {
        // The name is not checked, and Logger.getLogger rejects a null name with a
        // NullPointerException. Any given name also becomes the sourceClass shown in records.
        _className = name;
        _log = Logger.getLogger(_className);
    }

    /**
     * Logs tracing information that a method has just entered
     * 
     * @param method Name of method that is being entered.
     */
    public void entering(String method) {
        // The standard entering and exiting methods log at FINER, the same level used by path()
        // below, so bePath() also tells whether these calls are recorded.
        _log.entering(_className, method);
    }

    /**
     * Logs tracing information that a method has just entered, together with
     * a parameter.
     * 
     * @param method Name of method that is being entered.
     * @param param Parameter to also log.
     */
    public void entering( String method, Object param ) {
        _log.entering(_className, method, formatSafeParam(param));
    }
    
    /**
     * Logs tracing information that a method has just entered, together with
     * its parameters.
     * 
     * @param method Name of method that is being entered.
     * @param params Array of parameters to also log.
     */
    public void entering( String method, Object[] params ) {        
        // A null params array falls back to the standard behaviour for entering without
        // parameters, while null elements show as "Null".
        _log.entering(_className, method, formatSafeParams(params));
    }
    
    /**
     * Logs tracing information that a method is exiting.
     * 
     * @param method Name of method that is being exited.
     */
    public void exiting( String method ) {
        _log.exiting(_className, method);
    }
    
    /**
     * Logs tracing information that a method is exiting, and
     * also logs the result of the method execution.
     * 
     * @param method Name of method that is being exited.
     * @param result Result of method execution to also log.
     */
    public void exiting( String method, Object result ) {
        
        _log.exiting(_className, method, formatSafeParam(result));
    }

    /**
     * Logs a debug message with the given text.
     * 
     * @param message Message to log.
     */
    public void debug( String message ) {
        // traceOnly has no counterpart in standard logging and is ignored by every method of this
        // class. Debug is mapped to FINEST and path to FINER.
        _log.logp(Level.FINEST, _className, null, 
                  (message == null) ? "null" : message);
    }
    
    /**
     * Logs a debug message with the given text and parameters.
     * 
     * @param message Message to log.
     * @param params Parameters to also log.
     */
    public void debug( String message, Object[] params ) {
        // Here the params are attached to the record unformatted, and the pattern is applied later
        // by the handler's formatter. The four-argument overloads instead format immediately with
        // MessageFormat.
        _log.logp(Level.FINEST, _className, null, 
                  (message == null) ? "null" : message, formatSafeParams(params));
    }

    /**
     * Logs a debug message with the given text and throwable.
     * 
     * @param message Message to log.
     * @param throwable Throwable to also log.
     */
    public void debug( String message, Throwable throwable ) {
        // The throwable is attached to the record and its output is left to the handler, which
        // keeps this consistent with the SAP implementation.
        _log.logp(Level.FINEST, _className, null, 
                  (message == null) ? "null" : message, throwable);
    }    
    
    /**
     * Logs a debug message with the given text, parameters and throwable within
     * a stack trace.
     * 
     * @param method Name of the method the message belongs to.
     * @param message Message to log.
     * @param params Parameters to also log.
     * @param throwable Throwable to also log.
     */
    public void debug( String method, String message, Object[] params, Throwable throwable ) {

        // Unlike the shorter overloads, this formats eagerly, so the MessageFormat cost is paid
        // even when FINEST is disabled. An invalid pattern throws here instead of in a handler. A
        // null message becomes "null".
        _log.logp(Level.FINEST, _className, method, 
                  (message == null) ? "null" : (params == null) ? message : MessageFormat.format(message, 
                                       formatSafeParams(params)), throwable);
    }
    
    /**
     * Logs a path message with the given text.
     * 
     * @param message Message to log.
     */
    public void path( String message ) {
        _log.logp(Level.FINER, _className, null, (message == null) ? "null" : message);
    }

    /**
     * Logs a path message with the given text and parameters.
     * 
     * @param message Message to log.
     * @param params Parameters to also log.
     */
    public void path( String message, Object[] params ) {
        _log.logp(Level.FINER, _className, null, 
                  (message == null) ? "null" : message, formatSafeParams(params));
    }

    /**
     * Logs a path message with the given text and throwable.
     * 
     * @param message Message to log.
     * @param throwable Throwable to also log.
     */
    public void path( String message, Throwable throwable ) {
        _log.logp(Level.FINER, _className, null, 
                  (message == null) ? "null" : message, throwable);
    }
    
    /**
     * Logs a path message with the given text, parameters and throwable within
     * a stack trace.
     * 
     * @param method Name of the method the message belongs to.
     * @param message Message to log.
     * @param params Parameters to also log.
     * @param throwable Throwable to also log.
     */
    public void path( String method, String message, Object[] params, Throwable throwable ) {
        
        _log.logp(Level.FINER, _className, method, 
                  (message == null) ? "null" : (params == null) ? message : MessageFormat.format(message, 
                                       formatSafeParams(params)), throwable);
    }
    
    /**
     * Logs an info message with the given text at the 'info' level.
     * 
     * @param message Message to log.
     */
    public void info( String message, boolean traceOnly ) {
        // Info maps straight to Level.INFO; warning maps to WARNING, and error and fatal both map
        // to SEVERE.
        _log.logp(Level.INFO, _className, null, 
                  (message == null) ? "null" : message);
    }
    
    /**
     * Logs an info message with the given text and parameters at the 'info' level.
     * 
     * @param message Message to log.
     * @param params Parameters to also log.
     */
    public void info( String message, Object[] params, boolean traceOnly ) {
        _log.logp(Level.INFO, _className, null, 
                  (message == null) ? "null" : message, formatSafeParams(params));
    }
    
    /**
     * Logs an info message with the given text and throwable at the 'info' level.
     * 
     * @param message Message to log.
     * @param throwable Throwable to also log.
     */
    public void info( String message, Throwable throwable, boolean traceOnly ) {
        _log.logp(Level.INFO, _className, null, 
                  (message == null) ? "null" : message, throwable);
    }
    
    /**
     * Logs an info message with the given text, parameters and throwable within
     * a stack trace at the 'info' level.
     * 
     * @param method Name of the method the message belongs to.
     * @param message Message to log.
     * @param params Parameters to also log.
     * @param throwable Throwable to also log.
     */
    public void info( String method, String message, Object[] params, Throwable throwable, boolean traceOnly ) {
        
        _log.logp(Level.INFO, _className, method, 
                  (message == null) ? "null" : (params == null) ? message : MessageFormat.format(message, 
                                       formatSafeParams(params)), throwable);
    }
    
    /**
     * Logs a warning message with the given text.
     * 
     * @param message Message to log.
     */
    public void warning( String message, boolean traceOnly ) {
        _log.logp(Level.WARNING, _className, null, 
                  (message == null) ? "null" : message);
    }
    
    /**
     * Logs a warning message with the given text and parameters.
     * 
     * @param message Message to log.
     * @param params Parameters to also log.
     */
    public void warning( String message, Object[] params, boolean traceOnly ) {
        _log.logp(Level.WARNING, _className, null, 
                  (message == null) ? "null" : message, formatSafeParams(params));
    }
    
    /**
     * Logs a warning message with the given text and throwable.
     * 
     * @param message Message to log.
     * @param throwable Throwable to also log.
     */
    public void warning( String message, Throwable throwable, boolean traceOnly ) {
        _log.logp(Level.WARNING, _className, null, 
                  (message == null) ? "null" : message, throwable);
    }

    /**
     * Logs a warning message with the given text, parameters and throwable within
     * a stack trace.
     * 
     * @param method Name of the method the message belongs to.
     * @param message Message to log.
     * @param params Parameters to also log.
     * @param throwable Throwable to also log.
     */
    public void warning( String method, String message, Object[] params, Throwable throwable, boolean traceOnly ) {
        
        _log.logp(Level.WARNING, _className, method, 
                  (message == null) ? "null" : (params == null) ? message : MessageFormat.format(message, 
                                       formatSafeParams(params)), throwable);
    }
    
    /**
     * Logs an error message with the given text.
     * 
     * @param message Message to log.
     */
    public void error( String message, boolean traceOnly ) {
        // Error uses SEVERE, the highest standard level, which is why fatal can only reuse it.
        _log.logp(Level.SEVERE, _className, null, 
                  (message == null) ? "null" : message);
    }

    /**
     * Logs an error message with the given text and parameters.
     * 
     * @param message Message to log.
     * @param params Parameters to also log.
     */
    public void error( String message, Object[] params, boolean traceOnly ) {
        _log.logp(Level.SEVERE, _className, null, 
                (message == null) ? "null" : message, formatSafeParams(params));
    }

    /**
     * Logs an error message with the given text and exception
     * 
     * @param message Message to log.
     * @param throwable Exception to also log.
     */
    public void error( String message, Throwable throwable, boolean traceOnly ) {
        _log.logp(Level.SEVERE, _className, null, 
                  (message == null) ? "null" : message, throwable);
    }
    
    /**
     * Logs an error message with the given text, parameters and exception within
     * a stack trace.
     * 
     * @param method Name of the method the message belongs to.
     * @param message Message to log.
     * @param params Parameters to also log.
     * @param throwable Throwable to also log.
     */
    public void error( String method, String message, Object[] params, Throwable throwable, boolean traceOnly ) {

        _log.logp(Level.SEVERE, _className, method, 
                  (message == null) ? "null" : (params == null) ? message : MessageFormat.format(message, 
                                       formatSafeParams(params)), throwable);
    }
    
    /**
     * Logs an fatal message with the given text.
     * Note: There is no fatal logging level in the Java standard logging implementation
     * and we will map fatal to error
     * 
     * @param message Message to log.
     */
    public void fatal( String message, boolean traceOnly ) {

        // Fatal is mapped to error, so fatal entries are indistinguishable from error entries in
        // the output.
        error(message, traceOnly);
    }

    /**
     * Logs an fatal message with the given text and parameters.
     * Note: There is no fatal logging level in the Java standard logging implementation
     * and we will map fatal to error
     * 
     * @param message Message to log.
     * @param params Parameters to also log.
     */
    public void fatal( String message, Object[] params, boolean traceOnly ) {

        // The params are made null-safe here and again inside error, which is harmless because
        // "Null" is non-null.
        error(message, formatSafeParams(params), traceOnly);  
    }

    /**
     * Logs an fatal message with the given text and exception
     * Note: There is no fatal logging level in the Java standard logging implementation
     * and we will map fatal to error
     * 
     * @param message Message to log.
     * @param throwable Exception to also log.
     */
    public void fatal( String message, Throwable throwable, boolean traceOnly ) {

        error(message, throwable, traceOnly);
    }
    
    /**
     * Logs an fatal message with the given text, parameters and exception within
     * a stack trace.
     * Note: There is no fatal logging level in the Java standard logging implementation
     * and we will map fatal to error
     * 
     * @param method Name of the method the message belongs to.
     * @param message Message to log.
     * @param params Parameters to also log.
     * @param throwable Throwable to also log.
     */
    public void fatal( String method, String message, Object[] params, Throwable throwable, boolean traceOnly ) {

        // The four-argument error formats eagerly, so a fatal call with a method name also throws
        // on an invalid pattern.
        error(method, message, formatSafeParams(params), throwable, traceOnly);
    }
    
    /**
     * Get type of underlying implementation.
     * 
     * @return type of underlying implementation (0 for SUN).
     */
    public int getType() {        
        // 0 identifies this standard-logging implementation; MdmLoggerSapImpl returns 1.
        return 0;        
    }

    /**
     * Returns the Java standard Logger of underlying implementation.
     * 
     * @return Pointer to the Logger object
     */
    public Logger getJavaLogger() {        
        return _log;        
    }
    
    /**
     * Is logging enabled for the 'debug' level and trace
     * 
     * @return   True if debug messages would be logged
     */
    public boolean beDebug() {
        // Each check uses the same level its logging method uses (FINEST for debug), so callers
        // can skip building messages that would be dropped.
        return (_log.isLoggable(Level.FINEST));
    }

    /**
     * Is logging enabled for the 'path' level and trace
     * 
     * @return   True if path messages would be logged
     */
    public boolean bePath() {
        return (_log.isLoggable(Level.FINER));
    }

    /**
     * Is logging enabled for the 'info' level
     * 
     * @return   True if info messages would be logged
     */
    public boolean beInfo() {        
        return (_log.isLoggable(Level.INFO));
    }


    /**
     * Is logging enabled for the 'warning' level
     * 
     * @return   True if warning messages would be logged
     */
    public boolean beWarning() {   
        
        return (_log.isLoggable(Level.WARNING));
    }

    /**
     * Is logging enabled for the 'error' level
     * 
     * @return   True if error messages would be logged
     */
    public boolean beError() {
        return (_log.isLoggable(Level.SEVERE));
    }

    /**
     * Is logging enabled for the 'fatal' level.  Note: there is no fatal level in Java standard logging.
     * Return same value as beError.
     * 
     * @return   True if fatal messages would be logged
     */
    public boolean beFatal() { 
        // Fatal shares SEVERE with error, so the two checks always agree.
        return beError();
    }    
    
    /*
     * Takes the parameter array and replaces each null parameter with "Null".
     * 
     * @param params Array of parameters to convert.
     * @return return an array of the converted parameters
     */
    private Object[] formatSafeParams(Object[] params) {
        
        if (params == null) {
            return null;
        }

        // A new array is built, so the caller's array is left untouched.
        Object[] retParams = new Object[params.length];

        for (int i = 0; i < params.length; i++) {
            retParams[i] = formatSafeParam(params[i]);
        }
        return retParams;   
    }
    
    /**
     * Only null is replaced, by "Null". Other values reach the record unchanged and are converted
     * to text when formatted.
     */
    private Object formatSafeParam(Object parameter) {
  
        if(parameter == null ) {
            return "Null";
        } 
        return parameter; 
    }
}
