package com.sap.mdm.commands;

import com.sap.mdm.logging.MdmLogger;

/*
 The Passport class holds an optional trace level and an optional
 passport identifier string.
*/

public class Passport {
	
	// class logger instance
	private static final MdmLogger LOG = MdmLogger.getLogger(Passport.passportClass == null ? (Passport.passportClass = classForName("com.sap.mdm.commands.Passport")) : Passport.passportClass);

	// Trace level constants	
	/** Trace Level "Debug" */
	public static final int		DEBUG   =	 0;
	/** Trace Level "Flow"  */
	public static final int		FLOW    =	 1;
	/** Trace Level "Info"  */
	public static final int		INFO    =	 2;
	/** Trace Level "Warning" */
	public static final int		WARNING =	 3;
	/** Trace Level "Error" */
	public static final int 	ERROR   =	 4;
	
	
	// Container of the Passport's data
	private boolean m_hasTraceLevel;  // whether a trace level was given
	/**
	 * Holds a valid value only when m_hasTraceLevel is true; otherwise it stays at the int default
	 * of 0, which equals DEBUG, so callers must check hasTraceLevel() before trusting it.
	 */
	private int     m_traceLevel;
	private String m_passportIdentifier;	// null if no identifier was given

	
	/**
	 * Constructs a new Passport object (with no trace level
	 * or passport identifier specified).
	 */
	public Passport()
	{

		if (LOG.bePath())
		   LOG.entering("Passport"); 
		
	    // default, no trace level
		m_hasTraceLevel = false;

		if (LOG.bePath())
		 	LOG.exiting("Passport"); 		
	}
	
	
	/**
	 * Constructs a new Passport object with a trace level parameter
	 * specified.
	 * 
	 * @param tl trace level
	 */
	public Passport(int tl)
	{
		
		if (LOG.bePath())
		   LOG.entering("Passport",new Integer(tl)); 
		
		// The level is stored as given, with no check that it lies in the DEBUG to ERROR range of
		// 0 to 4.
		m_traceLevel = tl;
		m_hasTraceLevel = true;		
		
	    if (LOG.bePath())
		 	LOG.exiting("Passport");		
	}
	
	
	/**
	 * Constructs a new Passport object with an identifier parameter
	 * specified.
	 * 
	 * @param spPassportIdentifier identifier
	 */
	public Passport(String spPassportIdentifier)
	{
		
		if (LOG.bePath())
		   LOG.entering("Passport",spPassportIdentifier); 
		
	    // A null argument leaves the passport with no identifier, so hasPassportIdentifier() then
	    // returns false.
	    m_passportIdentifier = spPassportIdentifier;
			
	    if (LOG.bePath())
		 	LOG.exiting("Passport");
	}
	
	
	/**
	 * Constructs a passport object with both a trace level and 
	 * a passport identifier string specified.
	 * 
	 * @param tl trace level
	 * @param spPassportIdentifier identifier
	 */
	public Passport(int tl, String spPassportIdentifier)
	{
		
		if (LOG.bePath())
		   LOG.entering("Passport",new Object[] { new Integer(tl),spPassportIdentifier });  
		
	    m_traceLevel = tl;
		m_hasTraceLevel = true;
		
	    // A null identifier is accepted here too and reads back as "no identifier", while the
	    // trace level still counts as given.
	    m_passportIdentifier = spPassportIdentifier;
		
	    if (LOG.bePath())
		 	LOG.exiting("Passport");	
	}
	
	
	/**
	 * Indicates if a trace level is specified in this
	 * object (true) or not (false).
	 * 
	 * @return boolean 
	 */
	public boolean hasTraceLevel()
	{
		
		if (LOG.bePath())
		   LOG.entering("hasTraceLevel");  
		
	     
        if (LOG.bePath())
		 	LOG.exiting("hasTraceLevel", new Boolean(m_hasTraceLevel)); 
	    
		// A passport made without a level still returns 0 from getTraceLevel(), so this flag is
		// the only way to tell "no level" from DEBUG.
		return m_hasTraceLevel;
	}
	
	
	/**
	 * Returns the trace level.
	 * 
	 * @return the trace level.
	 */
	public int getTraceLevel()
	{		
		
		if (LOG.bePath())
		   LOG.entering("getTraceLevel");   
		
		
		if (LOG.bePath())
		 	LOG.exiting("getTraceLevel", new Integer(m_traceLevel));		
		
		return m_traceLevel;
	}
	
	
	/**
	 * Indicates if the passport identifier is specified 
	 * in this object (true) or not (false). 
	 * 
	 * @return boolean
	 */
	public boolean hasPassportIdentifier()
	{
		
	    if (LOG.bePath())
		   LOG.entering("hasPassportIdentifier");
	    
		
		if (LOG.bePath())
		 	LOG.exiting("hasPassportIdentifier", new Boolean(m_passportIdentifier != null));
		
		// Presence is judged by null alone, so an empty string counts as a given identifier.
		return m_passportIdentifier != null;
	}
	
	
	/**
	 * Gets the passport identifier from this object. 
	 */
	public String getpassportIdentifier()
	{
		
	    if (LOG.bePath())
		   LOG.entering("getpassportIdentifier");  
		
		if (LOG.bePath())
		   LOG.exiting("getpassportIdentifier", m_passportIdentifier);   
		
		return m_passportIdentifier;
	}	
		

	/**
     * Loads a class by name for the logger instance.
     *
     * @param theClass the fully qualified class name
     */
    static Class classForName(String theClass)
    {
        Class	 outClass;
        try {
            // Runs while the static logger field is being set up, so a failure here stops the
            // class from initializing at all.
            outClass = Class.forName(theClass);
        } catch (ClassNotFoundException cnfe) {
            // ClassNotFoundException is checked and cannot be thrown from a static initializer, so
            // it is rethrown as an Error carrying the same message.
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
        return (outClass);
    }
    
    
    /** Cached class object used for the logger. */
    static Class passportClass;    
}
