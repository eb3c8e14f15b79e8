/*
 * Holds the descriptive values of one assignment: the id of its container, its own id, a name, a
 * code and a description. The constructor stores all five, and no other method assigns them
 * afterwards. Each getter returns its field unchanged and writes entry and exit trace records only
 * when path logging is switched on.
 */
package com.sap.mdm.assignment;

import com.sap.mdm.NamedRepositoryItem;
import com.sap.mdm.data.MultilingualString;
import com.sap.mdm.ids.AssignmentId;
import com.sap.mdm.ids.Id;
import com.sap.mdm.logging.MdmLogger;

/**
 * Collection of properties describing an assignment.
 *
 */
public class AssignmentProperties implements NamedRepositoryItem
{
    /**
     * Caches the Class object for this type; the LOG initializer fills it the first time it finds
     * it null.
     */
    static Class assignmentPropertiesClass;

    /**
     * The Class object is looked up by its fully qualified name through loadClass and cached in
     * the field above, so the logger is keyed by this class.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(assignmentPropertiesClass == null ? (assignmentPropertiesClass = loadClass("com.sap.mdm.assignment.AssignmentProperties")) : assignmentPropertiesClass);
    
    private Id m_container;
    private AssignmentId m_id;
    private MultilingualString m_name;
    private String m_code;
    private MultilingualString m_description;

    /**
     * Constructor.
     */
    public AssignmentProperties (Id container, AssignmentId id, MultilingualString name, String code, MultilingualString description)
    {
        // The bePath check comes first, so the argument array for the trace entry is only built
        // when path logging is active.
        if (LOG.bePath()) { LOG.entering("AssignmentProperties", new Object[] { container, id, name, code, description } ); }
        m_container = container;
        m_id = id;
        m_name = name;
        m_code = code;
        m_description = description;
        if (LOG.bePath()) { LOG.exiting("AssignmentProperties"); }
    }

    /**
     * Gets the code of the assignment.
     * @return the assignment's code.
     */
    public String getCode ()
    {
        if (LOG.bePath()) { LOG.entering("getCode"); }
        if (LOG.bePath()) { LOG.exiting("getCode", m_code); }
        return m_code;
    }

    /**
     * Gets the identifier for the container.
     * @return the id of assignment's container.
     */
    public Id getContainer ()
    {
        if (LOG.bePath()) { LOG.entering("getContainer"); }
        if (LOG.bePath()) { LOG.exiting("getContainer", m_container); }
        return m_container;
    }

    public AssignmentId getId ()
    {
        if (LOG.bePath()) { LOG.entering("getId"); }
        if (LOG.bePath()) { LOG.exiting("getId", m_id); }
        return m_id;
    }

    /* (non-Javadoc)
     * @see com.sap.mdm.NamedRepositoryItem#getDescription()
     */
    public MultilingualString getDescription ()
    {
        if (LOG.bePath()) { LOG.entering("getDescription"); }
        if (LOG.bePath()) { LOG.exiting("getDescription", m_description); }
        return m_description;
    }

    /* (non-Javadoc)
     * @see com.sap.mdm.NamedRepositoryItem#getName()
     */
    public MultilingualString getName ()
    {
        if (LOG.bePath()) { LOG.entering("getName"); }
        if (LOG.bePath()) { LOG.exiting("getName", m_name); }
        return m_name;
    }

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError. Because that is an
     * Error, the static LOG initializer can call this without a try block.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
}
