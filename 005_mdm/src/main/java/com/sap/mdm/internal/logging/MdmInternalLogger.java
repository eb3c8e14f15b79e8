package com.sap.mdm.internal.logging;

/**
 * Logger interface.
 *
 */
public interface MdmInternalLogger
{

	/**
	 * Method_summary log tracing methods are entered informing the logger of tracking relevant tracing,the location and parameters.
	 * @param sourceMethod of type java.lang.String  name of the method entered
	 * 
	 *
	 * @see exiting
	 */
	public void entering(String sourceMethod);

	/**
	 * Method_summary log tracing methods are entered informing the logger of tracking relevant tracing,the location and parameters.
	 * @param sourceMethod of type java.lang.String  name of the method entered
	 * @param param of type java.lang.Object  value of the parameter passed to the method
	 * 
	 *
	 * @see exiting
	 */
	public void entering(String sourceMethod, Object param);

	/**
	 * Method_summary log tracing methods are entered informing the logger of tracking relevant tracing,the location and parameters.
	 * @param sourceMethod of type java.lang.String  name of the method entered
	 * @param params of type java.lang.Object[]  value of each parameter passed to the method
	 * 
	 *
	 * @see exiting
	 */
	public void entering(String sourceMethod, Object[] params);

	/**
	 * Method_summary method is called when the operation is completed before returning from the method. 
	 * This informs the logger that normal annotated exits from the method have occured. 
	 * Each call to the <code> entering </code>
	 * method should be accompanied by a call to the <code> exiting</code> method.
	 * @param sourceMethod of type java.lang.String  name of the method exiting
	 * 
	 *
	 * @see entering
	 */
	public void exiting(String sourceMethod);

	/**
	 * Method_summary method is called when the operation is completed before returning from the method.
	 * This informs the logger that normal annotated exits from the method have occurred.
	 * Each call to the <code> entering</code> method should be accompanied by a call to the <code>exiting</code> method. 
	 * @param sourceMethod of type java.lang.String  name of the method exiting
	 * @param result of type java.lang.Object  value returned by the method
	 * 
	 *
	 * @see entering
	 */
	public void exiting(String sourceMethod, Object result);

	/**
	 * Method_summary provide debugging or diagnostic information
	 * @param message of type java.lang.String  message to be recorded
	 * 
	 *
	 * @see path
	 */
	public void debug(String message);
	
	/**
	 * Method_summary provide debugging or diagnostic information
	 * @param message of type java.lang.String  message to be recorded
	 * @param args of type java.lang.Object[]  arguments to be substituted into message template
	 * 
	 *
	 * @see path
	 */
	public void debug(String message, Object[] args);

	/**
	 * Method_summary provide debugging or diagnostic information
	 * @param message of type java.lang.String  message to be recorded
	 * @param t of type java.lang.Throwable  Throwable object describing the error
	 * 
	 *
	 * @see path
	 */
	public void debug(String message, Throwable t);
	
	/**
	 * Method_summary provide debugging or diagnostic information related to a particular method
	 * @param sourceMethod of type java.lang.String  same as message arguement in calling
	 * @param message of type java.lang.String  message to be recorded
	 * @param args of type java.lang.Object[]  arguments to be substituted into message template
	 * @param t of type java.lang.Throwable  Throwable object describing the error
	 * 
	 *
	 * @see debug
	 */
	public void debug(String sourceMethod, String message, Object[] args, Throwable t);
	
	/**
	 * Method_summary provide general information regarding normal function
	 * @param message of type java.lang.String  message to be recorded
	 * 
	 *
	 * @see entering
	 * @see warning
	 */
	public void path(String message);

	/**
	 * Method_summary provide general information regarding normal function
	 * @param message of type java.lang.String  message to be recorded
	 * @param args of type java.lang.Object[]  arguments to be substituted into message template
	 * 
	 *
	 * @see entering
	 * @see warning
	 */
	public void path(String message, Object[] args);

	/**
	 * Method_summary provide general information regarding normal function
	 * @param message of type java.lang.String  message to be recorded
	 * @param t of type java.lang.Throwable  Throwable object describing the error
	 * 
	 *
	 * @see entering
	 * @see warning
	 */
	public void path(String message, Throwable t);
	
	/**
	 * Method_summary provide general information regarding normal function
	 * @param sourceMethod of type java.lang.String  same as message arguement in calling
	 * @param message of type java.lang.String  message to be recorded
	 * @param args of type java.lang.Object[]  arguments to be substituted into message template
	 * @param t of type java.lang.Throwable  Throwable object describing the error
	 * 
	 *
	 * @see entering
	 * @see warning
	 */
	public void path(String sourceMethod, String message, Object[] args, Throwable t);

	
	/**
	 * Method_summary provide general information regarding normal function
	 * @param message of type java.lang.String  message to be recorded
	 * @param traceOnly of type boolean  flag to control whether to log to console or trace only
	 * 
	 *
	 * @see entering
	 * @see warning
	 */
	public void info(String message, boolean traceOnly);

	/**
	 * Method_summary provide general information regarding normal function
	 * @param message of type java.lang.String  message to be recorded
	 * @param args of type java.lang.Object[]  arguments to be substituted into message template
	 * @param traceOnly of type boolean  flag to control whether to log to console or trace only
	 * 
	 *
	 * @see entering
	 * @see warning
	 */
	public void info(String message, Object[] args, boolean traceOnly);

	/**
	 * Method_summary provide general information regarding normal function
	 * @param message of type java.lang.String  message to be recorded
	 * @param t of type java.lang.Throwable  Throwable object describing the error
	 * @param traceOnly java.lang.boolean flag to control whether to log to console or trace only
	 * 
	 *
	 * @see entering
	 * @see warning
	 */
	public void info(String message, Throwable t, boolean traceOnly);
	
	/**
	 * Method_summary provide general information regarding normal function
	 * @param sourceMethod of type java.lang.String  same as message arguement in calling
	 * @param message of type java.lang.String  message to be recorded
	 * @param args of type java.lang.Object[]  arguments to be substituted into message template
	 * @param t of type java.lang.Throwable  Throwable object describing the error
	 * @param traceOnly java.lang.boolean flag to control whether to log to console or trace only
	 * 
	 *
	 * @see entering
	 * @see warning
	 */
	public void info(String sourceMethod, String message, Object[] args, Throwable t, boolean traceOnly);

	/**
	 * Method_summary provide non-critical error notification 
	 * @param message of type java.lang.String  message to be recorded
	 * @param traceOnly java.lang.boolean flag to control whether to log to console or trace only
	 * 
	 *
	 * @see info
	 * @see path
	 */
	public void warning(String message, boolean traceOnly);

	/**
	 * Method_summary provide non-critical error notification 
	 * @param message of type java.lang.String  message to be recorded
	 * @param args of type java.lang.Object[]  arguments to be substituted into message template
	 * @param traceOnly java.lang.boolean flag to control whether to log to console or trace only
	 * 
	 *
	 * @see info
	 * @see path
	 */
	public void warning(String message, Object[] args, boolean traceOnly);
	
	/**
	 * Method_summary provide non-critical error notification 
	 * @param message of type java.lang.String  message to be recorded
	 * @param t of type java.lang.Throwable  Throwable object describing the error
	 * @param traceOnly java.lang.boolean flag to control whether to log to console or trace only
	 * 
	 *
	 * @see info
	 * @see path
	 */
	public void warning(String message, Throwable t, boolean traceOnly);
	
	/**
	 * Method_summary provide non-critical error notification 
	 * @param sourceMethod of type java.lang.String  same as message arguement in calling
	 * @param message of type java.lang.String  message to be recorded
	 * @param args of type java.lang.Object[]  arguments to be substituted into message template
	 * @param t of type java.lang.Throwable  Throwable object describing the error
	 * @param traceOnly java.lang.boolean flag to control whether to log to console or trace only
	 * 
	 *
	 * @see info
	 * @see path
	 */
	public void warning(String sourceMethod, String message, Object[] args, Throwable t, boolean traceOnly);

	/**
	 * Method_summary provide notification of an error condition 
	 * @param message of type java.lang.String  message to be recorded
	 * @param traceOnly java.lang.boolean flag to control whether to log to console or trace only
	 * 
	 *
	 * @see debug
	 * @see warning
	 * @see fatal
	 */
	public void error(String message, boolean traceOnly);
	
	/**
	 * Method_summary provide notification of an error condition 
	 * @param message of type java.lang.String  message to be recorded
	 * @param args of type java.lang.Object[]  arguments to be substituted into message template
	 * @param traceOnly java.lang.boolean flag to control whether to log to console or trace only
	 * 
	 *
	 * @see debug
	 * @see warning
	 * @see fatal
	 */
	public void error(String message, Object[] args, boolean traceOnly);
	
	/**
	 * Method_summary provide notification of an error condition 
	 * @param message of type java.lang.String  message to be recorded
	 * @param t of type java.lang.Throwable  Throwable object describing the error
	 * @param traceOnly java.lang.boolean flag to control whether to log to console or trace only
	 * 
	 *
	 * @see debug
	 * @see warning
	 * @see fatal
	 */
	public void error(String message, Throwable t, boolean traceOnly);
	
	/**
	 * Method_summary provide notification of an error condition 
	 * @param sourceMethod of type java.lang.String  same as message arguement in calling
	 * @param message of type java.lang.String  message to be recorded
	 * @param args of type java.lang.Object[]  arguments to be substituted into message template
	 * @param t of type java.lang.Throwable  Throwable object describing the error
	 * @param traceOnly java.lang.boolean flag to control whether to log to console or trace only
	 * 
	 *
	 * @see debug
	 * @see warning
	 * @see fatal
	 */
	public void error(String sourceMethod, String message, Object[] args, Throwable t, boolean traceOnly);
	
	/**
	 * Method_summary provide notification of a critical condition 
	 * @param message of type java.lang.String  message to be recorded
	 * @param traceOnly java.lang.boolean flag to control whether to log to console or trace only
	 * 
	 *
	 * @see debug
	 * @see warning
	 * @see error
	 */
	public void fatal(String message, boolean traceOnly);

	/**
	 * Method_summary provide notification of a critical condition 
	 * @param message of type java.lang.String  message to be recorded
	 * @param args of type java.lang.Object[]  arguments to be substituted into message template
	 * @param traceOnly java.lang.boolean flag to control whether to log to console or trace only
	 * 
	 *
	 * @see debug
	 * @see warning
	 * @see error
	 */
	public void fatal(String message, Object[] args, boolean traceOnly);

	/**
	 * Method_summary provide notification of a critical condition 
	 * @param message of type java.lang.String  message to be recorded
	 * @param t of type java.lang.Throwable  Throwable object describing the error
	 * @param traceOnly java.lang.boolean flag to control whether to log to console or trace only
	 * 
	 *
	 * @see debug
	 * @see warning
	 * @see error
	 */
	public void fatal(String message, Throwable t, boolean traceOnly);
	
	/**
	 * Method_summary provide notification of a critical condition 
	 * @param sourceMethod of type java.lang.String  same as message arguement in calling
	 * @param message of type java.lang.String  message to be recorded
	 * @param args of type java.lang.Object[]  arguments to be substituted into message template
	 * @param t of type java.lang.Throwable  Throwable object describing the error
	 * @param traceOnly java.lang.boolean flag to control whether to log to console or trace only
	 * 
	 *
	 * @see debug
	 * @see warning
	 * @see error
	 */
	public void fatal(String sourceMethod, String message, Object[] args, Throwable t, boolean traceOnly);
	
	/**
	 * Returns the type of logger implementation
	 * @return one of 0 (Sun), 1 (SAP SLF)
	 */
	public int getType();
	
	/**
	 * see if Debug(ALL) messages are turned on
	 * @return boolean turned on (true)
	 * 					or off (false)
	 */
	public boolean beDebug();
	
	/**
	 * see if Path(ALL) messages are turned on
	 * @return boolean turned on (true)
	 * 					or off (false)
	 */
	public boolean bePath();
	
	/**
	 * see if Info(Warnings) messages are turned on
	 * @return boolean turned on (true)
	 * 					or off (false)
	 */
	public boolean beInfo();
	
	/**
	 * see if Warning(Errors) messages are turned on
	 * @return boolean turned on (true)
	 * 					or off (false)
	 */
	public boolean beWarning();
	
	/**
	 * see if try catch exception messages are turned on
	 * @return boolean turned on (true)
	 * 					or off (false)
	 */
	public boolean beError();
	
	/**
	 * see if Severe error messages are turned on
	 * @return boolean turned on (true)
	 * 					or off (false)
	 */
	public boolean beFatal();
}
