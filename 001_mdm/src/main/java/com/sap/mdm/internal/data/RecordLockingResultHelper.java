/*
 * Builds per-record lock results from the server's lock replies and scans arrays of results for
 * entries whose status differs from an expected code. Any status other than 2 makes
 * hasUnsuccesfulLocks true, and any status other than 1 makes hasUnsuccesfulUnlock true. Each
 * method writes entering and exiting trace lines only when path logging is on.
 */
package com.sap.mdm.internal.data;

import com.sap.mdm.data.RecordLockingResult;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.protocol.commontags.LockRecordsResult;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

public class RecordLockingResultHelper
{
    static Class recordLockingResultHelperClass;
    /**
     * The logger's class is loaded by name once and kept in recordLockingResultHelperClass; a load
     * failure surfaces as NoClassDefFoundError from loadClass.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger((recordLockingResultHelperClass == null) ? (recordLockingResultHelperClass = loadClass("com.sap.mdm.internal.data.RecordLockingResultHelper")) : recordLockingResultHelperClass);

    public static RecordLockingResult[] convertFrom(TableId parentTableId, RecordId[] recordIds, LockRecordsResult[] lockRecordsResults)
    {
        if (LOG.bePath())
        {
            LOG.entering("convertFrom", new Object[]
                { parentTableId, ArrayLogFormatter.toString(recordIds), ArrayLogFormatter.toString(lockRecordsResults) });
        }
        // One result per lock reply; recordIds is read by the same index, so it must hold at least
        // as many entries as lockRecordsResults.
        RecordLockingResult[] result = new RecordLockingResult[lockRecordsResults.length];

        for (int i = 0; i < lockRecordsResults.length; i++)
        {
            // An empty user name is stored as null, so callers test the result for null rather
            // than for an empty string.
            String userName = (lockRecordsResults[i].getUserName().getString().length() == 0) ? null : lockRecordsResults[i].getUserName().getString();
            result[i] = 
                new RecordLockingResult(parentTableId, recordIds[i], lockRecordsResults[i].getLockStatus(), userName);
        }
        if (LOG.bePath())
            LOG.exiting("convertFrom", ArrayLogFormatter.toString(result));
        return result;
    }

    public static boolean hasUnsuccesfulLocks(RecordLockingResult[] recordLockingStatusArray)
    {
        if (LOG.bePath()) {
            LOG.entering("hasUnsuccesfulLocks", ArrayLogFormatter.toString(recordLockingStatusArray));
        }
        // Stops at the first entry whose status is not 2 and returns true; an empty array returns
        // false.
        for (int i = 0; i < recordLockingStatusArray.length; i++)
        {
            if (recordLockingStatusArray[i].getStatus() == 2)
                continue;
            if (LOG.bePath()) {
                LOG.exiting("hasUnsuccesfulLocks", new Boolean(true));
            }
            return true;
        }

        if (LOG.bePath()) {
            LOG.exiting("hasUnsuccesfulLocks", new Boolean(false));
        }

        return false;
    }

    public static boolean hasUnsuccesfulUnlock(RecordLockingResult[] recordUnlockingStatusArray)
    {
        if (LOG.bePath()) {
            LOG.entering("hasUnsuccesfulUnlock", ArrayLogFormatter.toString(recordUnlockingStatusArray));
        }
        // Same scan as hasUnsuccesfulLocks but expecting status 1; for example, statuses {1, 1, 2}
        // return true at the third entry.
        for (int i = 0; i < recordUnlockingStatusArray.length; i++)
        {
            if (recordUnlockingStatusArray[i].getStatus() == 1)
                continue;
            if (LOG.bePath()) {
                LOG.exiting("hasUnsuccesfulUnlock", new Boolean(true));
            }
            return true;
        }

        if (LOG.bePath()) {
            LOG.exiting("hasUnsuccesfulUnlock", new Boolean(false));
        }

        return false;
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
