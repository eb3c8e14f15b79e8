/*
 * Records a usage in a specific record of a table. It stores the record id on top of the table id
 * held by AbstractRepositoryItemUsage. It is the base for field and tuple usages, which add a
 * field id and replace the type code.
 */
package com.sap.mdm.data;

import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.logging.MdmLogger;

public class UsageInRecord extends AbstractRepositoryItemUsage
{
    private static final MdmLogger LOG = MdmLogger.getLogger(UsageInRecord.cachedClass != null ? UsageInRecord.cachedClass : (UsageInRecord.cachedClass = loadClass("com.sap.mdm.data.UsageInRecord")));

    private RecordId m_recordId;

    public UsageInRecord(TableId tableId, RecordId recordId)
    {
        // Sets the table id in the base class before anything else is stored.
        super(tableId);

        if (LOG.bePath())
            LOG.entering("UsageInRecord", new Object[] {tableId, recordId});

        // Kept as given, without a null check.
        m_recordId = recordId;

        if (LOG.bePath())
            LOG.exiting("UsageInRecord");
    }

    public int getType()
    {
        if (LOG.bePath())
            LOG.entering("getType");

        if (LOG.bePath())
            LOG.exiting("getType", new Integer(10));

        // Code 10 for a plain record usage. Subclasses override it: UsageInField returns 1,
        // UsageInFamilyField 4 and UsageInTuple 7.
        return 10;
    }

    public RecordId getRecordId()
    {
        if (LOG.bePath())
            LOG.entering("getRecordId");

        if (LOG.bePath())
            LOG.exiting("getRecordId", m_recordId);

        // Subclasses inherit this getter unchanged, so their record id is always the one stored
        // here.
        return m_recordId;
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
