package com.sap.mdm.validation;

import com.sap.mdm.NamedRepositoryItem;
import com.sap.mdm.data.MultilingualString;
import com.sap.mdm.ids.GroupNodeId;
import com.sap.mdm.ids.Id;
import com.sap.mdm.ids.ValidationId;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

/**
 * The ValidationProperties class contains information about a validation defined for a repository or table. This includes the container to which the item applies, 
 * the validation's unique id, the validation groups the validation belongs to, the name of the validation, its code, the description of the validation, 
 * the message to be displayed when the validation fails, the execution type, and whether the validation is callable.
 */
public class ValidationProperties implements NamedRepositoryItem {
	/**
	 * All fields are final and set once in the main constructor, and there are no setters. The one
	 * exception is the group id array, which stays shared with callers.
	 */
	private static final MdmLogger LOG = MdmLogger.getLogger(ValidationProperties.class);
	private final Id m_containerId;
	private final ValidationId m_id;
	private final GroupNodeId[] m_validationGroupIds;
	private final MultilingualString m_name;
	private final String m_code; 
	private final MultilingualString m_description;
	private final MultilingualString m_message;
	/**
	 * Stored as given. Nothing checks that it is one of the ExecutionType constants, so any int
	 * passes through to getExecutionType.
	 */
	private final int m_executionType;
	private final boolean m_callable;
	
	/**
	 * Creates validation properties without a container.
	 * 
	 * @param id	the unique identifier of the validation within the container.
	 * @param groupIds the unique identifiers of the validation groups to which the validation belongs.
	 * @param name the multilingual string containing the validation's name for one or more languages.  This can be null.
	 * @param code the code of the validation
	 * @param description the multilingual string containing the validation's description for one or more languages.  This can be null.
	 * @param message the multilingual string containing the validation's message (used when the validation is run and fails) for one or more languages.  This can be null.
	 * @param executionType the execution type.  Can be ExecutionType.NONE, WARNING, or ERROR.
	 * @param callable the flag specifying if the validation is callable.
	 */
    public ValidationProperties(
    			ValidationId id,
    			GroupNodeId[] groupIds,
    			MultilingualString name,
    			String code,
    			MultilingualString description,
    			MultilingualString message,
    			int executionType,
    			boolean callable) {
    	// Java requires this() to be the first statement. So this constructor's entering and
    	// exiting trace lines come after the delegated constructor has logged its own entry and
    	// exit, with the container Id as null.
    	this(null, id, groupIds, name, code, description, message, executionType, callable);
    	
    	if (LOG.bePath()) { LOG.entering("ValidationProperties", new Object[] {id, ArrayLogFormatter.toString(groupIds), name, code, description, message, new Integer(executionType), new Boolean(callable)}); }
    	
    	if (LOG.bePath()) { LOG.exiting("ValidationProperties"); }
    }
    
	/**
	 * Creates validation properties for the given container.
	 * 
	 * @param containerId the unique identifier of the table to which the validation belongs or the repository if it is a global validation
	 * @param id	the unique identifier of the validation within the container.
	 * @param groupIds the unique identifiers of the validation groups to which the validation belongs.
	 * @param name the multilingual string containing the validation's name for one or more languages.  This can be null.
	 * @param code the code of the validation
	 * @param description the multilingual string containing the validation's description for one or more languages.  This can be null.
	 * @param message the multilingual string containing the validation's message (used when the validation is run and fails) for one or more languages.  This can be null.
	 * @param executionType the execution type.  Can be ExecutionType.NONE, WARNING, or ERROR.
	 * @param callable indicates whether the validation is callable.
	 */
    public ValidationProperties(
   			Id containerId,
    		ValidationId id,
   			GroupNodeId[] groupIds,
   			MultilingualString name,
   			String code,
   			MultilingualString description,
   			MultilingualString message,
   			int executionType,
   			boolean callable) {
    	// Boxing executionType and callable happens only inside the bePath guard, so nothing is
    	// allocated for tracing when path logging is off.
    	if (LOG.bePath()) { LOG.entering("ValidationProperties", new Object[]{containerId, id, ArrayLogFormatter.toString(groupIds), name, code, description, message, new Integer(executionType), new Boolean(callable)}); }
    	
    	// No argument is checked here. Null name, description and message are allowed, and a null
    	// container is what the shorter constructor passes.
    	m_containerId = containerId;
    	m_id = id;
    	// The caller's array is kept by reference, not copied, and getValidationGroupIds hands out
    	// this same array. Changes made to it by either side show up in this object.
    	// ValidationPropertiesResult loops over it, so it must be non-null there.
    	m_validationGroupIds = groupIds;
    	m_name = name;
    	m_code = code;
    	m_description = description;
    	m_message = message;
    	m_executionType = executionType;
    	m_callable = callable;
 
    	if (LOG.bePath()) { LOG.exiting("ValidationProperties"); }
    }
    
	/**
	 * Returns the unique identifier of the container where this validation is defined.
	 * 
	 * @return the unique identifier of the container where this validation is defined, or null if none was given.
	 */
   	public Id getContainerId() {
    	if (LOG.bePath()) { LOG.entering("getContainerId"); }
    	
    	if (LOG.bePath()) { LOG.exiting("getContainerId", m_containerId); }
    	
    	// Null when the object was built with the constructor that takes no container.
    	return m_containerId;    	
    }
	
   	/**
   	 * Returns the code of the validation.
   	 * @return code
   	 */
	public String getCode() {
		if (LOG.bePath()) { LOG.entering("getCode"); }
		
		if (LOG.bePath()) { LOG.exiting("getCode", m_code); }
		
		return m_code;
	}
	
	/**
	 * Returns the unique identifier of the validation within its container.
	 * 
	 * @return the validation's unique identifier within its container.
	 */
    public ValidationId getId( ) {
    	if (LOG.bePath()) { LOG.entering("getId"); }
    	
    	if (LOG.bePath()) { LOG.exiting("getId", m_id); }
    	
    	return m_id;
    }

    /**
     * Returns the unique identifiers of the validation group hierarchy nodes to which the validation belongs.
     * 
     * @return an array containing the unique identifiers of the validation group hierarchy nodes to which the validation belongs.
     */
    public GroupNodeId[] getValidationGroupIds( ) {
    	if (LOG.bePath()) { LOG.entering("getValidationGroupIds"); }
    	
    	if (LOG.bePath()) { LOG.exiting("getValidationGroupIds", ArrayLogFormatter.toString(m_validationGroupIds)); }
    	
    	// Returns the stored array itself, the same one passed to the constructor.
    	return m_validationGroupIds;
    }
    
    /**
     * Gets whether the validation is callable.
     * 
     * @return true if the validation is callable
     */
    public boolean isCallable() {
    	if (LOG.bePath()) { LOG.entering("isCallable"); }
    	
    	if (LOG.bePath()) { LOG.exiting("isCallable", new Boolean(m_callable)); }
    	
    	return m_callable;
    }

	/**
	 * Returns the multilingual string containing descriptions of the validation in all of the languages it was specified.
	 * 
	 * @return a multilingual string containing descriptions of the validation or null if no descriptions were specified.
	 */
    public MultilingualString getDescription() {
    	if (LOG.bePath()) { LOG.entering("getDescription"); }
    	
    	if (LOG.bePath()) { LOG.exiting("getDescription", m_description); }
    	
    	return m_description;
    }

	/**
	 * Returns the multilingual string containing failure messages for the validation in all of the languages it was specified.
	 * 
	 * @return a multilingual string containing failure messages of the validation or null if no failure messages were specified.
	 */
    public MultilingualString getMessage() {
    	if (LOG.bePath()) { LOG.entering("getMessage"); }
    	
    	if (LOG.bePath()) { LOG.exiting("getMessage", m_message); }
    	
    	return m_message;
    }
    
    /* (non-Javadoc)
     * @see com.sap.mdm.NamedRepositoryItem#getName()
     */
    public MultilingualString getName() {
    	if (LOG.bePath()) { LOG.entering("getName"); }
    	
    	if (LOG.bePath()) { LOG.exiting("getName", m_name); }
    	
    	return m_name;
    }
    
	/**
	 * Returns the execution type of the validation.  This can be NONE, WARNING or ERROR.
	 * @return an integer specifying the execution type for the validation.
	 */
    public int getExecutionType() {
    	if (LOG.bePath()) { LOG.entering("getExecutionType"); }
    	
    	if (LOG.bePath()) { LOG.exiting("getExecutionType", new Integer(m_executionType)); }
    	
    	return m_executionType;
    }
 
    /**
     * This inner class contains constants that define how a validation's message will be presented when the validation fails.
     */
    public class ExecutionType {
    	/**
    	 * A constant indicating that the validation's message will not be displayed when executed.
    	 */
    	public static final int NONE = 0;
    	/**
    	 * A constant indicating that the validation's message will be displayed as a warning when executed.
    	 */
    	public static final int WARNING = 1;
    	/**
    	 * A constant indicating that the validation's message will be displayed as an error when executed.
    	 */
    	public static final int ERROR = 2;
    	/*
    	 * The private constructor effectively enforces use of this public inner class as enumeration.
    	 */
    	private ExecutionType () {
    	}
    }
}
