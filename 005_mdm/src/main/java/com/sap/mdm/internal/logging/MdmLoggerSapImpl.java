package com.sap.mdm.internal.logging;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.tc.logging.Category;
import com.sap.tc.logging.Location;

import java.text.MessageFormat;

/**
 * Logger implementation that enables MDM Repository API to use the SAP
 * logging infrastructure by wrapping the corresponding SAP internal logging
 * interface.
 * Each logger can be restricted to a category; by default it uses the
 * System_Server category.
 * Severities used: 100 debug, 200 path, 300 info, 400 warning, 500 error, 600 fatal.
 */
public class MdmLoggerSapImpl implements MdmInternalLogger {


    /**
     *  Location for logging and tracing
     */
    private Location    _location   = null;
    
    /**
     * Category of location for logging
     */    
    private Category    _category   = null;
    
    /**
     * This is an instance field rather than a static one, but every instance still starts with the
     * same System_Server category. setCategory may replace it later, including with null.
     */
    private final Category DEFAULT_LOGGER_CATEGORY = Category.SYS_SERVER;


    /**
     * Constructs a new logger instance with the specified class.
     * 
     * @param clazz Class to initialize in this Logger.
     * @throws MdmIllegalArgumentException Indicates the class parameter is null.
     */
    public MdmLoggerSapImpl( Class clazz ) {

        // Only the Class constructor rejects null. The String constructor passes its name to
        // Location.getLocation unchecked.
        if (clazz == null)
            throw new MdmIllegalArgumentException( "APII_MSG_InputParamMustNtBeNull", "clazz" );

        // Initialize the category, if set it will be used to push the
        // messages to the location's appenders,
        // if left null only the trace part of the location is used to print the messages
        _category = DEFAULT_LOGGER_CATEGORY;

        //Initialize the location
        _location = Location.getLocation(clazz.getName());
    }

    /**
     * Constructs a new logger instance with the specified name.
     * 
     * @param name Name to identify the Logger.
     */
    public MdmLoggerSapImpl( String name ) {
        
        // Initialize the category, if set it will be used to push the
        // messages to the location's appenders,
        // if left null only the trace part of the location is used to print the messages
        _category = DEFAULT_LOGGER_CATEGORY;
        
        // Initialize the location
        _location = Location.getLocation(name);        
    }

    /**
     * Logs tracing information that a method has just entered
     * 
     * @param method Name of method that is being entered.
     */
    public void entering(String method) {
        
        _location.entering(method);        
    }

    /**
     * Logs tracing information that a method has just entered, together with
     * a parameter.
     * 
     * @param method Name of method that is being entered.
     * @param param Parameter to also log.
     */
    public void entering( String method, Object param ) {

        // The single parameter is wrapped in a one-element array because the location's entering
        // takes an argument array. A null parameter is traced as "Null" rather than as a null
        // element.
        _location.entering(method, new Object[] { formatSafeParam(param) });        
    }
    
    /**
     * Logs tracing information that a method has just entered, together with
     * its parameters.
     * 
     * @param method Name of method that is being entered.
     * @param params Array of parameters to also log.
     */
    public void entering( String method, Object[] params ) {
        
        // A null params array stays null here; only the null elements inside a non-null array are
        // replaced.
        _location.entering(method, formatSafeParams(params) );
    }
    
    /**
     * Logs tracing information that a method is exiting.
     * 
     * @param method Name of method that is being exited.
     */
    public void exiting( String method ) {

        _location.exiting(method);
    }
    
    /**
     * Logs tracing information that a method is exiting, and
     * also logs the result of the method execution.
     * 
     * @param method Name of method that is being exited.
     * @param result Result of method execution to also log.
     */
    public void exiting( String method, Object result ) {
        
        // A null result is traced as the text "Null", so a void-like exit and a returned null look
        // the same in the trace.
        _location.exiting(method, formatSafeParam(result));
    }

    /**
     * Logs a debug message with the given text.
     * 
     * @param message Message to log.
     */
    public void debug( String message ) {

        // Debug and path calls pass true for traceOnly. The value is unused for these severities,
        // because handleLoggerRequest routes 100 and 200 to trace only regardless.
        handleLoggerRequest(100, null, message, null, null, true);
    }
    
    /**
     * Logs a debug message with the given text and parameters.
     * 
     * @param message Message to log.
     * @param params Parameters to also log.
     */
    public void debug( String message, Object[] params ) {

        handleLoggerRequest(100, null, message, formatSafeParams(params), null, true);
    }

    /**
     * Logs a debug message with the given text and throwable.
     * 
     * @param message Message to log.
     * @param throwable Throwable to also log.
     */
    public void debug( String message, Throwable throwable ) {

        handleLoggerRequest(100, null, message, null, throwable, true);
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

        handleLoggerRequest(100, method, message, formatSafeParams(params), throwable, true);
    }
    
    /**
     * Logs a path message with the given text.
     * 
     * @param message Message to log.
     */
    public void path( String message ) {

        handleLoggerRequest(200, null, message, null, null, true);
    }

    /**
     * Logs a path message with the given text and parameters.
     * 
     * @param message Message to log.
     * @param params Parameters to also log.
     */
    public void path( String message, Object[] params ) {

        handleLoggerRequest(200, null, message, formatSafeParams(params), null, true);
    }

    /**
     * Logs a path message with the given text and throwable.
     * 
     * @param message Message to log.
     * @param throwable Throwable to also log.
     */
    public void path( String message, Throwable throwable ) {

        handleLoggerRequest(200, null, message, null, throwable, true);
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
        
        handleLoggerRequest(200, method, message, formatSafeParams(params), throwable, true);
    }
    
    /**
     * Logs an info message with the given text at the 'info' level to both trace and the application log (j2e server log or standard trace 
     * for other app servers)
     * 
     * @param message Message to log.
     */
    public void info( String message, boolean traceOnly ) {

        // traceOnly is passed through unchanged. With false, the message goes to the category as
        // well, provided a category is set.
        handleLoggerRequest(300, null, message, null, null, traceOnly);
    }
    
    /**
     * Logs an info message with the given text and parameters at the 'info' level
     * to both trace and the application log (j2e server log or standard trace 
     * for other app servers)
     * 
     * @param message Message to log.
     * @param params Parameters to also log.
     */
    public void info( String message, Object[] params, boolean traceOnly ) {

        handleLoggerRequest(300, null, message, formatSafeParams(params), null, traceOnly);
    }
    
    /**
     * Logs an info message with the given text and throwable at the 'info' level 
     * to both trace and the application log (j2e server log or standard trace for
     * other app servers) 
     * 
     * @param message Message to log.
     * @param throwable Throwable to also log.
     */
    public void info( String message, Throwable throwable, boolean traceOnly ) {

        handleLoggerRequest(300, null, message, null, throwable, traceOnly);
    }
    
    /**
     * Logs an info message with the given text, parameters and throwable within
     * a stack trace at the 'info' level to both trace and the application log (j2e server log or standard trace 
     * for other app servers) 
     * 
     * @param method Name of the method the message belongs to.
     * @param message Message to log.
     * @param params Parameters to also log.
     * @param throwable Throwable to also log.
     */
    public void info( String method, String message, Object[] params, Throwable throwable, boolean traceOnly ) {
        
        handleLoggerRequest(300, method, message, formatSafeParams(params), throwable, traceOnly);
    }
    
    /**
     * Logs a warning message with the given text.
     * 
     * @param message Message to log.
     */
    public void warning( String message, boolean traceOnly ) {

        handleLoggerRequest(400, null, message, null, null, traceOnly);
    }
    
    /**
     * Logs a warning message with the given text and parameters.
     * 
     * @param message Message to log.
     * @param params Parameters to also log.
     */
    public void warning( String message, Object[] params, boolean traceOnly ) {

        handleLoggerRequest(400, null, message, formatSafeParams(params), null, traceOnly);
    }
    
    /**
     * Logs a warning message with the given text and throwable.
     * 
     * @param message Message to log.
     * @param throwable Throwable to also log.
     */
    public void warning( String message, Throwable throwable, boolean traceOnly ) {

        handleLoggerRequest(400, null, message, null, throwable, traceOnly);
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
        
        handleLoggerRequest(400, method, message, formatSafeParams(params), throwable, traceOnly);
    }
    
    /**
     * Logs an error message with the given text.
     * 
     * @param message Message to log.
     */
    public void error( String message, boolean traceOnly ) {

        handleLoggerRequest(500, null, message, null, null, traceOnly);
    }

    /**
     * Logs an error message with the given text and parameters.
     * 
     * @param message Message to log.
     * @param params Parameters to also log.
     */
    public void error( String message, Object[] params, boolean traceOnly ) {

        handleLoggerRequest(500, null, message, formatSafeParams(params), null, traceOnly);
    }

    /**
     * Logs an error message with the given text and exception
     * 
     * @param message Message to log.
     * @param throwable Exception to also log.
     */
    public void error( String message, Throwable throwable, boolean traceOnly ) {

        handleLoggerRequest(500, null, message, null, throwable, traceOnly);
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

        handleLoggerRequest(500, method, message, formatSafeParams(params), throwable, traceOnly);
    }
    
    /**
     * Logs an fatal message with the given text.
     * 
     * @param message Message to log.
     */
    public void fatal( String message, boolean traceOnly ) {

        handleLoggerRequest(600, null, message, null, null, traceOnly);
    }

    /**
     * Logs an fatal message with the given text and parameters.
     * 
     * @param message Message to log.
     * @param params Parameters to also log.
     */
    public void fatal( String message, Object[] params, boolean traceOnly ) {

        handleLoggerRequest(600, null, message, formatSafeParams(params), null, traceOnly);                        
    }

    /**
     * Logs an fatal message with the given text and exception
     * 
     * @param message Message to log.
     * @param throwable Exception to also log.
     */
    public void fatal( String message, Throwable throwable, boolean traceOnly ) {

        handleLoggerRequest(600, null, message, null, throwable, traceOnly);
    }
    
    /**
     * Logs an fatal message with the given text, parameters and exception within
     * a stack trace.
     * 
     * @param method Name of the method the message belongs to.
     * @param message Message to log.
     * @param params Parameters to also log.
     * @param throwable Throwable to also log.
     */
    public void fatal( String method, String message, Object[] params, Throwable throwable, boolean traceOnly ) {

        handleLoggerRequest(600, method, message, formatSafeParams(params), throwable, traceOnly);
    }

    /**
     * Get type of underlying implementation.
     * 
     * @return type of underlying implementation (1 for SAP).
     */
    public int getType() {        
        // 1 identifies this SAP-logging implementation; MdmLoggerSunImpl returns 0.
        return 1;        
    }
    
    /**
     * Sets a category for the logger; it will be used
     * to push the messages to the location's appenders,
     * if left null only the trace part of the location is used to print the messages
     * 
     * @param category The new category of the logger
     */
    public void setCategory( Category category ) {
        
        // null is accepted and makes every later info, warning, error and fatal call trace only.
        // The be* checks then also ignore the category.
        _category = category;        
    }
    
    /**
     * @return category of the logger (if one is available)
     */
    public Category getCategory() {
        return _category;
    }
    
        
    /**
     * @return the location that is used by the logger for logging purposes
     */
    public Location getLocation() {
        return _location;
    }
    
    /**
     * Returns whether logging is enabled for the 'debug' level and trace
     * 
     * @return   True if debug messages would be logged
     */
    public boolean beDebug() {
        // Debug and path are only ever traced, so only the location is asked. Unlike beInfo() and
        // the levels above, the category is not consulted.
        return (_location.beLogged(100));
    }

    /**
     * Returns whether logging is enabled for the 'path' level and trace
     * 
     * @return   True if path messages would be logged
     */
    public boolean bePath() {
        return (_location.beLogged(200));
    }

    /**
     * Returns whether logging is enabled for the 'info' level
     * 
     * @return   True if info messages would be logged
     */
    public boolean beInfo() {        
        return (isLoggable(300));
    }


    /**
     * Returns whether logging is enabled for the 'warning' level
     * 
     * @return   True if warning messages would be logged
     */
    public boolean beWarning() {
        return (isLoggable(400));
    }

    /**
     * Returns whether logging is enabled for the 'error' level
     * 
     * @return   True if error messages would be logged
     */
    public boolean beError() {
        return (isLoggable(500));
    }

    /**
     * Returns whether logging is enabled for the 'fatal' level
     * 
     * @return   True if fatal messages would be logged
     */
    public boolean beFatal() { 
        return (isLoggable(600));
    }
    
    
    /**
     * @param severity severity parameter by which we filter in the method.
     * @return true if either the location or the category have been set to filter on
     *         the specified severity, false otherwise.
     */
    private boolean isLoggable(int severity) {
        // This check mirrors handleLogAndTraceRequest. With no category only the location's level
        // matters; otherwise the message counts as loggable if either side would accept it. It can
        // report true even though a traceOnly call only writes to the location.
        if (_category == null) {
            return   _location.beLogged(severity);    
        }
        else {
            // This is an OR, so a category accepting the severity makes beInfo() and the other
            // checks true even when the location's own trace level filters it out.
            return  _location.beLogged(severity) || _category.beLogged(severity);   
        }
    }

    
    /**
     * The message is run through MessageFormat only when params is given; without params it is
     * logged as plain text. With params, single quotes and braces are read as pattern syntax: an
     * apostrophe pair is removed and an unmatched brace can make format throw. A null message
     * becomes the literal text "null" and its params are dropped.
     */
    private String validateAndFormat( String message, Object[] params ) {
        
        // Params arrive already null-safe from the caller and are made null-safe again. This is
        // harmless because "Null" is itself non-null, so a second pass changes nothing.
        String messageToLog = (message==null)?"null":(params==null)?message:MessageFormat.format( message, formatSafeParams(params));
        return messageToLog;
    }
       
    /**
     * Checks if we want to log a trace or a log+trace statement 
     * 
     * @param severity severity of the statement, can be either a trace statement or a log+trace statement
     * @param method Name of the method the message belongs to.
     * @param message Message to log.
     * @param throwable Optional exception
     */
    private void handleLoggerRequest( int severity, String method, String message, Object[] params, Throwable throwable, boolean traceOnly) {
        
        // First thing, message is formatted with parameters
        String messageToLog = validateAndFormat(message, formatSafeParams(params));
        
        // Severities 100 (debug) and 200 (path) always go to the location trace only. traceOnly is
        // not even passed on, so these levels never reach the category log, whatever the caller
        // asks for.
        if (severity == 200 || severity == 100) {
            // only trace is needed
            handleTraceRequest(severity, method, messageToLog, throwable);            
        }
        else if (severity == 300 || severity == 400 || 
                 severity == 500 || severity == 600) {
            // either trace + log or trace only
            handleLogAndTraceRequest(severity, method, messageToLog, throwable, traceOnly);            
        }
        else {            
            // Every public method passes one of the six fixed severities, so this is reached only
            // if a new caller passes some other value. Adding a level means extending both
            // branches above.
            throw new MdmIllegalArgumentException( "APII_MSG_UnsuppSeverityValue", new Integer(severity) );            
        }    
    }
    
    /**
     * Processes a trace request
     * 
     * @param severity severity of the trace statement
     * @param method Name of the method the message belongs to.
     * @param messageToLog Message to log.
     * @param throwable Optional exception
     */
    private void handleTraceRequest( int severity, String method, String messageToLog, Throwable throwable) {

        // With no throwable, a plain trace entry is written. With one, the stack trace is written
        // as well, at the same severity and with the same method name.
        if (throwable == null) {
            _location.logT(severity, method, messageToLog);            
        }
        else {
            _location.traceThrowableT(severity, method, messageToLog, throwable);
        }
    }

    /**
     * Processes a log and trace request
     * 
     * @param severity severity of the log+trace statement
     * @param method Name of the method the message belongs to.
     * @param messageToLog Message to log.
     * @param throwable Optional exception
     */
    private void handleLogAndTraceRequest( int severity, String method, String messageToLog, Throwable throwable, boolean traceOnly) {

        // Info and above are written to the category only when the caller did not ask for trace
        // only and a category is set. setCategory(null) turns every level into trace only, and so
        // does passing traceOnly as true.
        if (traceOnly || _category == null) {
            // no log, just trace
            handleTraceRequest(severity, method, messageToLog, throwable);

        }
        else {
            // log and trace
            if (throwable == null) {    
                // The category call also receives the location, so the entry keeps the logging
                // class or name as its source, as it does in the trace branch.
                _category.logT(severity, _location, method, messageToLog);
            }
            else {
                // This is the log counterpart of traceThrowableT, so an exception passed at info
                // level or above reaches the category log with its stack trace.
                _category.logThrowableT(severity, _location, method, messageToLog, throwable);
            }
        }
    }

    /*
     * Takes the parameter array and replaces each null parameter with "Null".
     * 
     * @param params Array of parameters to convert.
     * @return return an array of the converted parameters
     */
    private Object[] formatSafeParams(Object[] params) {
        
        // A null array stays null so that the formatting and trace calls still see "no arguments",
        // rather than an empty array.
        if (params == null) {
            return null;
        }

        // A new array is built, so the caller's array is never modified when null entries are
        // replaced.
        Object[] retParams = new Object[params.length];

        for (int i = 0; i < params.length; i++) {
            retParams[i] = formatSafeParam(params[i]);
        }
        return retParams;   
    }

    /*
     * Takes the single parameter and replaces it with "Null" if it is null.
     * 
     * @param parameter Parameter to convert.
     * @return return the converted parameter
     */
    private Object formatSafeParam(Object parameter) {
  
        // Only null is replaced. Any other object is passed as-is and is turned into text later by
        // the formatter.
        if(parameter == null ) {
            return "Null";
        } 
        return parameter;               
    }        
}
