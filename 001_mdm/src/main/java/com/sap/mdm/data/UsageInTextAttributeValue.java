/*
 * Narrows an attribute usage to a particular text attribute value. The table and attribute ids are
 * stored through UsageInAttribute and the base class, and only the text value id is added here.
 * The type code changes from 2 to 3. As in its parent, tracing runs only when LOG.bePath() is
 * true.
 */
package com.sap.mdm.data;

import com.sap.mdm.ids.AttributeId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.ids.TextAttributeValueId;
import com.sap.mdm.logging.MdmLogger;

public class UsageInTextAttributeValue extends UsageInAttribute
{
    /**
     * Each class initialises its own logger and cache, so class initialisation here is independent
     * of UsageInAttribute's cachedClass.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(UsageInTextAttributeValue.cachedClass != null ? UsageInTextAttributeValue.cachedClass : (UsageInTextAttributeValue.cachedClass = loadClass("com.sap.mdm.data.UsageInTextAttributeValue")));

    private TextAttributeValueId m_textAttributeValueId;

    public UsageInTextAttributeValue(TableId tableId, AttributeId attributeId, TextAttributeValueId textAttributeValueId)
    {
        // Ensures getAttributeId and the table id are already set before the value id is stored.
        super(tableId, attributeId);

        if (LOG.bePath())
            LOG.entering("UsageInTextAttributeValue", new Object[] {tableId, attributeId, textAttributeValueId});

        // Stored without checks. getTextAttributeValueId returns this same reference.
        m_textAttributeValueId = textAttributeValueId;

        if (LOG.bePath())
            LOG.exiting("UsageInTextAttributeValue");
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
            LOG.exiting("getType", new Integer(3));

        // Returns 3 instead of UsageInAttribute's 2. An instance still passes instanceof
        // UsageInAttribute, so callers that need the exact kind must use this code.
        return 3;
    }

    /**
     * Returns the ID of a text Attribute value
     * 
     * @return Returns the ID of a text Attribute value
     */
    public TextAttributeValueId getTextAttributeValueId()
    {
        if (LOG.bePath())
            LOG.entering("getTextAttributeValueId");

        if (LOG.bePath())
            LOG.exiting("getTextAttributeValueId", m_textAttributeValueId);

        return m_textAttributeValueId;
    }

    /**
     * A ClassNotFoundException becomes NoClassDefFoundError, which makes the LOG initialiser fail
     * at class load.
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

    private static Class cachedClass;
}
