package com.sap.mdm.internal.protocol.manual.support;

import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

/**
 * The record ids of a workflow job or step, in index order. Archived as an int count followed by
 * one int per record id.
 */
public class WorkflowRecordSet extends Archivable implements Cloneable {
    private static final MdmLogger LOG = MdmLogger.getLogger(WorkflowRecordSet.class);

    private int[] m_recordIds;

    /**
     * Construct an empty WorkflowRecordSet
     */
    public WorkflowRecordSet() {
        if (LOG.bePath()) {
            LOG.entering("WorkflowRecordSet");
        }

        // Empty, never null, so size and Store work on an unloaded instance.
        m_recordIds = new int[0];

        if (LOG.bePath()) {
            LOG.exiting("WorkflowRecordSet");
        }
    }

    /**
     * Copy the passed in instance into this WorkflowRecordSet
     * 
     * @param source The source WorkflowRecordSet to copy
     */
    public void Copy(Archivable source) {
        if (LOG.bePath()) {
            LOG.entering("Copy", source);
        }

        // A source of any other Archivable type is ignored, as in WorkflowResultData.
        if (source instanceof WorkflowRecordSet) {
            // The array is cloned, so later changes to either set do not reach the other.
            m_recordIds = CloneHelper.cloneIntArray(((WorkflowRecordSet)source).m_recordIds);
        }

        if (LOG.bePath()) {
            LOG.exiting("Copy");
        }
    }

    /**
     * Clone this WorkflowRecordSet
     * 
     * @return The cloned copy of this WorkflowRecordSet
     */
    public Object clone() {
        if (LOG.bePath()) {
            LOG.entering("clone");
        }

        WorkflowRecordSet clone = new WorkflowRecordSet();
        // clone relies on Copy, so a field left out of Copy is lost in the clone too.
        clone.Copy(this);

        if (LOG.bePath()) {
            LOG.exiting("clone", clone);
        }

        return clone;
    }

    /**
     * Infrastructure
     */
    public void Load(Archive ar) {
        if (LOG.bePath()) {
            LOG.entering("Load", ar);
        }

        // A storing archive is rejected, leaving the current ids in place.
        if (!ar.IsLoading()) {
            throw new MdmRuntimeException("APII_MSG_ArchiveNotForLoading");
        }
        // Reads the count and the ids that Store writes with StoreIntArray.
        m_recordIds = ar.LoadIntArray();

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

        if (!ar.IsStoring()) {
            throw new MdmRuntimeException("APII_MSG_ArchiveNotForStoring");
        }
        // The count goes before the ids: for { 12, 5, 40 } the stream holds 3, 12, 5, 40, in index
        // order.
        ar.StoreIntArray(m_recordIds);

        if (LOG.bePath()) {
            LOG.exiting("Store");
        }
    }

    /**
     * @return The number of record ids in the set
     */
    public int size() {
        if (LOG.bePath()) {
            LOG.entering("size");
        }

        if (LOG.bePath()) {
            LOG.exiting("size", new Integer(m_recordIds.length));
        }

        // 0 for a new set that was never loaded or given ids.
        return m_recordIds.length;
    }

    /**
     * @param index Position of the record id, 0 to size() - 1
     * @return The record id at that position
     */
    public int get(int index) {
        if (LOG.bePath()) {
            LOG.entering("get", new Integer(index));
        }

        // An index outside 0 to size() - 1 throws ArrayIndexOutOfBoundsException.
        int recordId = m_recordIds[index];

        if (LOG.bePath()) {
            LOG.exiting("get", new Integer(recordId));
        }

        return recordId;
    }

    /**
     * Replaces the record ids; the array is cloned, so later changes by the caller do not reach
     * this set.
     * 
     * @param recordIds The record ids, in index order
     */
    public void setRecordIds(int[] recordIds) {
        if (LOG.bePath()) {
            // ArrayLogFormatter runs only when path logging is on, so setting ids costs no
            // formatting otherwise.
            LOG.entering("setRecordIds", ArrayLogFormatter.toString(recordIds));
        }

        m_recordIds = CloneHelper.cloneIntArray(recordIds);

        if (LOG.bePath()) {
            LOG.exiting("setRecordIds");
        }
    }
}
