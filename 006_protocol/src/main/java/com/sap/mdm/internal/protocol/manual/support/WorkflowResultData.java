package com.sap.mdm.internal.protocol.manual.support;

import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

/**
 * Used to hold the list of successes and failures back from a workflow.
 */
public class WorkflowResultData extends Archivable implements Cloneable {
    /**
     * Entering and exiting trace calls throughout this class run only when bePath() is true, so no
     * log arguments are built otherwise.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(WorkflowResultData.class);

    // a list of all possible types of results that are caught in the
    // Workflow object.
    private static final int NORESULT = 0;
    private static final int PASSED = 1;
    private static final int FAILED = 2;
    /**
     * The passed and failed lists are stored in the archive. m_recordIds is never written and is
     * rebuilt from them on Load.
     */
    private int[] m_passedRecordIds;
    private int[] m_failedRecordIds;
    private int[] m_recordIds;

    /**
     * Construct an instance of an unloaded WorkflowResultData
     */
    public WorkflowResultData() {
        if (LOG.bePath()) {
            LOG.entering("WorkflowResultData");
        }

        // Empty arrays, never null, so the getters and Store work on an unloaded instance.
        m_recordIds = new int[0];
        m_passedRecordIds = new int[0];
        m_failedRecordIds = new int[0];

        if (LOG.bePath()) {
            LOG.exiting("WorkflowResultData");
        }
    }

    /**
     * Copy the passed in instance into this WorkflowResultData
     * 
     * @param source The source WorkflowResultData to copy
     */
    public void Copy(Archivable source) {
        if (LOG.bePath()) {
            LOG.entering("Copy", source);
        }

        // A source of any other Archivable type is ignored, and this instance keeps its current
        // contents.
        if (source instanceof WorkflowResultData) {
            WorkflowResultData src = (WorkflowResultData)source;
            // Each array is cloned so that later changes to the source do not reach this copy.
            m_recordIds = CloneHelper.cloneIntArray(src.m_recordIds);
            m_passedRecordIds = CloneHelper.cloneIntArray(src.m_passedRecordIds);
            m_failedRecordIds = CloneHelper.cloneIntArray(src.m_failedRecordIds);
        }

        if (LOG.bePath()) {
            LOG.exiting("Copy");
        }
    }

    /**
     * Clone this WorkflowResultData
     * 
     * @return The cloned copy of this WorkflowResultData
     */
    public Object clone() {
        if (LOG.bePath()) {
            LOG.entering("clone");
        }

        // Built through Copy instead of super.clone(), so the arrays are cloned rather than
        // shared.
        WorkflowResultData clone = new WorkflowResultData();
        clone.Copy(this);

        if (LOG.bePath()) {
            LOG.exiting("clone", clone);
        }

        return clone;
    }

    /**
     * Copies a subset of the array into a new array
     * 
     * @param array The source array to copy the subset from
     * @param newsize The size of the new array
     * @return The smaller array that contains the values of the original array
     */
    private static int[] copyOf(int[] array, int newsize) {
        if (LOG.bePath()) {
            LOG.entering("copyOf", new Object[] { ArrayLogFormatter.toString(array), new Integer(newsize) });
        }

        // newsize must not exceed array.length, or arraycopy throws. Load keeps it at most count.
        int[] newarray = new int[newsize];
        System.arraycopy(array, 0, newarray, 0, newsize);

        if (LOG.bePath()) {
            LOG.exiting("copyOf", ArrayLogFormatter.toString(newarray));
        }

        return newarray;
    }

    /**
     * Infrastructure
     */
    public void Load(Archive ar) {
        if (LOG.bePath()) {
            LOG.entering("Load", ar);
        }

        // Only a loading archive is accepted; any other archive throws before anything is read.
        if (ar.IsLoading()) {
            // Load the list of successes and failures from the archive.
            int count = (int)ar.LoadLong();
            int[] recordIds = new int[count];
            int[] passedRecordIds = new int[count];
            int[] failedRecordIds = new int[count];
            int idCount = 0, passedIdCount = 0, failedIdCount = 0;

            // Each entry is an (id, action) pair of ints, in the order Store writes them.
            for (int i = 0; i < count; i++) {
                int recId = ar.LoadInt();
                int action = ar.LoadInt();

                if (PASSED == action) {
                    recordIds[idCount++] = recId;
                    passedRecordIds[passedIdCount++] = recId;
                } else if (FAILED == action) {
                    recordIds[idCount++] = recId;
                    failedRecordIds[failedIdCount++] = recId;
                } else if (NORESULT != action) {
                    throw new MdmRuntimeException("APII_MSG_IllegalInputParam", new Integer(action));
                }
            }

            // create the final arrays to hold the successes and failures
            m_recordIds = copyOf(recordIds, idCount);
            m_passedRecordIds = copyOf(passedRecordIds, passedIdCount);
            m_failedRecordIds = copyOf(failedRecordIds, failedIdCount);
        } else {
            throw new MdmRuntimeException("APII_MSG_ArchiveNotForLoading");
        }

        if (LOG.bePath()) {
            LOG.exiting("Load");
        }
    }

    /**
     * Infrastructure
     */
    public void Store(Archive ar) {
        if (LOG.bePath()) {
            LOG.entering("Store", ar);
        }

        // Only a storing archive is accepted.
        if (ar.IsStoring()) {
            // The count covers only passed and failed ids. No NORESULT entries are ever written.
            ar.StoreLong(m_passedRecordIds.length + m_failedRecordIds.length);
            // All passed entries are written before all failed ones. After a store and reload,
            // getRecordIds therefore returns passed ids first, then failed, whatever their earlier
            // order.
            for (int i = 0; i < m_passedRecordIds.length; i++) {
                ar.StoreInt(m_passedRecordIds[i]);
                ar.StoreInt(PASSED);
            }

            for (int i = 0; i < m_failedRecordIds.length; i++) {
                ar.StoreInt(m_failedRecordIds[i]);
                ar.StoreInt(FAILED);
            }
        } else {
            throw new MdmRuntimeException("APII_MSG_ArchiveNotForStoring");
        }

        if (LOG.bePath()) {
            LOG.exiting("Store");
        }
    }

    /**
     * Retrieve the list of successes and failures from an action
     * 
     * @return The combined list of successes and failures
     */
    public int[] getRecordIds() {
        if (LOG.bePath()) {
            LOG.entering("getRecordIds");
        }

        if (LOG.bePath()) {
            LOG.exiting("getRecordIds", ArrayLogFormatter.toString(m_recordIds));
        }

        // Returns the field array itself, so a caller's changes to it alter this instance.
        return m_recordIds;
    }
    
    /**
     * Retrieves the list of successes from an action
     * 
     * @return The list of successes
     */
    public int[] getPassedRecordIds() {
        if (LOG.bePath()) {
            LOG.entering("getPassedRecordIds");
        }

        if (LOG.bePath()) {
            LOG.exiting("getPassedRecordIds", ArrayLogFormatter.toString(m_passedRecordIds));
        }

        // Returns the field array itself.
        return m_passedRecordIds;
    }
    
    /**
     * Retrieves the list of failures from an action
     * 
     * @return The list of failures
     */
    public int[] getFailedRecordIds() {
        if (LOG.bePath()) {
            LOG.entering("getFailedRecordIds");
        }

        if (LOG.bePath()) {
            LOG.exiting("getFailedRecordIds", ArrayLogFormatter.toString(m_failedRecordIds));
        }

        // Returns the field array itself.
        return m_failedRecordIds;
    }
}
