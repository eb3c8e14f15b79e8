package com.sap.mdm.data;

import com.sap.mdm.RepositoryItem;
import com.sap.mdm.ids.AttributeId;
import com.sap.mdm.logging.MdmLogger;

/**
 * Attribute link holds information about the relationship between an attribute and a record. This information include the attributeId and an
 * attribute priority relative to other attributes linked to a record. The priority values for an attribute will range from 1 to 100, with 1
 * being the maximum priority.
 *
 */

public final class AttributeLink implements RepositoryItem
{
    /**
     * A smaller number means a higher priority, so 1 ranks above 100.
     */
    public static final byte MAXIMUM_PRIORITY = 1;

    public static final byte MINIMUM_PRIORITY = 100;

    private static final byte NUM_SPANS = 5;

    private static final byte PRIORITY_SPAN = 20;

    /**
     * The named levels fall at the middle of 20-wide spans: 10, 30, 50, 70 and 90.
     */
    public static final byte NORMAL_PRIORITY = 50;

    public static final byte HIGH_PRIORITY = 30;

    public static final byte HIGHEST_PRIORITY = 10;

    public static final byte LOW_PRIORITY = 70;

    public static final byte LOWEST_PRIORITY = 90;

    private AttributeId attributeId;
    private int priority;

    /** Logger support.*/
    private static final MdmLogger LOG = MdmLogger.getLogger( AttributeLink.attributeLinkClass == null ? ( AttributeLink.attributeLinkClass = loadClass(  "com.sap.mdm.data.AttributeLink" ) ) : AttributeLink.attributeLinkClass );

    static Class attributeLinkClass;

    /**
     * Constructor.
     * @param attributeId attribute id
     * @param priority attribute priority
     */
    public AttributeLink( AttributeId attributeId, int priority )
    {
        if(LOG.bePath())
            LOG.entering("AttributeLink", new Object[] {attributeId, new Integer(priority)});
        this.attributeId = attributeId;
        // The value is stored unchecked, so values outside 1 to 100 are kept as they are.
        this.priority = priority;
        if(LOG.bePath())
            LOG.exiting("AttributeLink");
    }

    /**
     * Get the raw priority value of attibute.
     * @return int the priority of the attribute
     */
    public int getPriority()
    {
        if(LOG.bePath())
            LOG.entering("getPriority");
        if(LOG.bePath())
            LOG.exiting("getPriority", new Integer(priority));
        return priority;
    }

    /**
     * Clones this object.
     * @return object
     */
    public Object clone()
    {
        if(LOG.bePath())
            LOG.entering("clone");
        Object cloneObject = null;
        try
        {
          cloneObject = super.clone();
        }
        catch(CloneNotSupportedException e) {
            // super.clone can only throw this if the class lacks Cloneable, so the exception is
            // turned into an error.
            throw new AssertionError(e);
        }
        if(LOG.bePath())
            LOG.exiting("clone", cloneObject);
        return cloneObject;
    }

    /**
     * Gets the attribute id.
     *
     * @return attribute id
     * @see RepositoryItem#getId()
     */
    public AttributeId getId()
    {
        if(LOG.bePath())
            LOG.entering("getId");
        if(LOG.bePath())
            LOG.exiting("getId", attributeId);
        return attributeId;
    }


    /**
     * Override default implementation to satisfy contract between {@link #hashCode() hashCode()} method have with methods in third party
     * libraries.
     */
    public int hashCode()
    {
        if(LOG.bePath())
            LOG.entering("hashCode");
        // Combines the id (0 when null) and the priority, the same two fields equals compares. For
        // example, id hash 7 and priority 50 give 31*(31+7)+50 = 1228.
        int hashCode = 31 * (31 * 1 + (attributeId == null ? 0 : attributeId.hashCode())) + priority;
        if(LOG.bePath())
            LOG.exiting("hashCode", new Integer(hashCode));
        return hashCode;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object obj)
    {
        if(LOG.bePath())
            LOG.entering("equals", obj);
        if(this == obj)
        {
            if(LOG.bePath())
                LOG.exiting("equals", new Boolean(true));
            return true;
        }
        if (obj == null ) {
            if(LOG.bePath())
                LOG.exiting("equals", new Boolean(false));
            return false;
        }
        // An exact class match is required; it stays symmetric because the class is final.
        if (this.getClass() != obj.getClass()) {
            if(LOG.bePath())
                LOG.exiting("equals", new Boolean(false));
            return false;
        }
        final AttributeLink other = (AttributeLink)obj;
        // Two null ids count as equal; a null and a non-null id do not.
        if (attributeId == null)
        {
            if (other.attributeId != null) {
                if(LOG.bePath())
                    LOG.exiting("equals", new Boolean(false));
                return false;
            }
        } else if (!attributeId.equals(other.attributeId)) {
            if(LOG.bePath())
                LOG.exiting("equals", new Boolean(false));
            return false;
        }
        // Links to the same attribute with different priorities are not equal.
        if (priority != other.priority) {
            if(LOG.bePath())
                LOG.exiting("equals", new Boolean(false));
            return false;
        }
        if(LOG.bePath())
            LOG.exiting("equals", new Boolean(true));
        return true;
    }

    /**
     * Loads the given class.
     */
    static Class loadClass(String name) {
        try { return Class.forName(name); }
        catch(ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
   }
}
