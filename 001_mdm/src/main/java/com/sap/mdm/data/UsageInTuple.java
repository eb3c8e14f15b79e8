/*
 * Records a usage in a tuple field of a record. It extends UsageInRecord directly, not
 * UsageInField, and keeps its own field id, so instances are not UsageInField. The type code 7
 * separates it from the other record-based usages.
 */
package com.sap.mdm.data;

import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.logging.MdmLogger;

public class UsageInTuple extends UsageInRecord
{
    private static final MdmLogger LOG = MdmLogger.getLogger(UsageInTuple.cachedClass != null ? UsageInTuple.cachedClass : (UsageInTuple.cachedClass = loadClass("com.sap.mdm.data.UsageInField")));

    /**
     * Separate from UsageInField's m_fieldId, because this class does not inherit from
     * UsageInField.
     */
    private FieldId m_fieldId;

    public UsageInTuple(TableId tableId, RecordId recordId, FieldId fieldId)
    {
        // Stores the table and record ids through UsageInRecord before the field id is set.
        super(tableId, recordId);

        if (LOG.bePath())
            LOG.entering("UsageInTuple", new Object[] {tableId, recordId, fieldId});

        m_fieldId = fieldId;

        if (LOG.bePath())
            LOG.exiting("UsageInTuple");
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
            LOG.exiting("getType", new Integer(7));

        // Code 7 replaces UsageInRecord's 10 for tuple usages.
        return 7;
    }

    /**
     * Returns the ID of the Field
     * 
     * @return Returns the ID of the Field
     */
    public FieldId getFieldId()
    {
        if (LOG.bePath())
            LOG.entering("getFieldId");

        if (LOG.bePath())
            LOG.exiting("getFieldId", m_fieldId);

        // Same reference passed to the constructor; it is never reassigned.
        return m_fieldId;
    }

    /**
     * Fails class initialisation with NoClassDefFoundError if the named class cannot be found.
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
