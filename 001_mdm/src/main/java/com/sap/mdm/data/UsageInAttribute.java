/*
 * Records one place where a repository item is used: an attribute of a table. The table id goes to
 * the AbstractRepositoryItemUsage base and the attribute id is kept here. The integer from getType
 * tells callers which kind of usage this is. Every method brackets its work with entry and exit
 * trace calls that run only when LOG.bePath() is true, so the returned values do not depend on
 * tracing.
 */
package com.sap.mdm.data;

import com.sap.mdm.ids.AttributeId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.logging.MdmLogger;

public class UsageInAttribute extends AbstractRepositoryItemUsage
{
    /**
     * The logger is built during class initialisation. If cachedClass is still null, loadClass
     * fills it first, so a lookup failure here stops the class from loading at all.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(UsageInAttribute.cachedClass != null ? UsageInAttribute.cachedClass : (UsageInAttribute.cachedClass = loadClass("com.sap.mdm.data.UsageInAttribute")));

    private AttributeId m_attributeId;

    public UsageInAttribute(TableId tableId, AttributeId attributeId)
    {
        super(tableId);

        if (LOG.bePath())
            LOG.entering("UsageInAttribute", new Object[] {tableId, attributeId});

        // Stored as given, with no null check, so getAttributeId returns exactly what the caller
        // passed.
        m_attributeId = attributeId;

        if (LOG.bePath())
            LOG.exiting("UsageInAttribute");
    }

    /**
     * Returns the type of the UsageInfo object
     * 
     * @return Returns the type of the UsageInfo object
     */
    public int getType()
    {
        if (LOG.bePath())
            LOG.entering("getType");

        if (LOG.bePath())
            LOG.exiting("getType", new Integer(2));

        // Code 2 marks an attribute usage. UsageInTextAttributeValue overrides it with 3, so a
        // caller switching on this value can tell the two apart.
        return 2;
    }

    /**
     * Returns the ID of the Attribute
     * 
     * @return Returns the ID of the Attribute
     */
    public AttributeId getAttributeId()
    {
        if (LOG.bePath())
            LOG.entering("getAttributeId");

        if (LOG.bePath())
            LOG.exiting("getAttributeId", m_attributeId);

        return m_attributeId;
    }

    /**
     * Converts the checked ClassNotFoundException into NoClassDefFoundError, because a static
     * field initialiser cannot throw checked exceptions.
     */
    private static Class loadClass(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Left without an initialiser on purpose: adding "= null" would run after LOG's initialiser
     * and wipe the class just cached there.
     */
    private static Class cachedClass;
}
