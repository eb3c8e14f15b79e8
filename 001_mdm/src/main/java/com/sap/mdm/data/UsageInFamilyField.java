/*
 * Marks a field usage as a family field. All table, record and field ids are reused from
 * UsageInField, and the only change is the type code, which becomes 4.
 */
package com.sap.mdm.data;

import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.logging.MdmLogger;

public class UsageInFamilyField extends UsageInField
{
    /**
     * A separate logger from UsageInField's, so trace output names this class.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(UsageInFamilyField.cachedClass != null ? UsageInFamilyField.cachedClass : (UsageInFamilyField.cachedClass = loadClass("com.sap.mdm.data.UsageInFamilyField")));

    public UsageInFamilyField(TableId tableId, RecordId recordId, FieldId fieldId)
    {
        // Passes all three ids up the chain, so getTableId-style state, getRecordId and getFieldId
        // come from the superclasses unchanged.
        super(tableId, recordId, fieldId);

        if (LOG.bePath())
            LOG.entering("UsageInFamilyField", new Object[] {tableId, recordId, fieldId});

        if (LOG.bePath())
            LOG.exiting("UsageInFamilyField");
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
            LOG.exiting("getType", new Integer(4));

        // Returns 4 in place of UsageInField's 1. Callers that branch on getType treat it as a
        // family field, although instanceof UsageInField is still true.
        return 4;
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
