/*
 * Records a usage in one field of one record of a table. Construction runs down the chain: the
 * table id is stored in AbstractRepositoryItemUsage, the record id in UsageInRecord and the field
 * id here. The type code distinguishes it from a plain record usage.
 */
package com.sap.mdm.data;

import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.logging.MdmLogger;

public class UsageInField extends UsageInRecord
{
    private static final MdmLogger LOG = MdmLogger.getLogger(UsageInField.cachedClass != null ? UsageInField.cachedClass : (UsageInField.cachedClass = loadClass("com.sap.mdm.data.UsageInField")));

    private FieldId m_fieldId;

    public UsageInField(TableId tableId, RecordId recordId, FieldId fieldId)
    {
        // Must come first in the constructor. Through UsageInRecord it sets both the table id and
        // the record id before the field id is stored.
        super(tableId, recordId);

        if (LOG.bePath())
            LOG.entering("UsageInField", new Object[] {tableId, recordId, fieldId});

        // No validation, so a null field id is kept and later returned by getFieldId.
        m_fieldId = fieldId;

        if (LOG.bePath())
            LOG.exiting("UsageInField");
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
            LOG.exiting("getType", new Integer(1));

        // Overrides UsageInRecord's 10 with 1. UsageInFamilyField overrides it again with 4, so
        // the subclass's value is what callers see.
        return 1;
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

        // Returns the reference passed to the constructor; the field is never reassigned
        // afterwards.
        return m_fieldId;
    }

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
