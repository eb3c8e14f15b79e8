package com.sap.mdm.repository;

import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

/**
 * <p>
 * Instances of this class describe a data file, consisting of a file name and its content.
 * </p>
 * 
 */
public class PortDataFile {
    /** MDM logger. */
    private static final MdmLogger LOG = MdmLogger.getLogger(PortDataFile.class);

    /** The filename. */
    private String m_filename;

    /** The content. */
    private byte[] m_content;

    /**
     * Creates a new data file.
     * 
     * @param filename the file name reference
     * @param content the file content
     */
    public PortDataFile(String filename, byte[] content) {
        if (LOG.bePath()) {
            // The content array goes through ArrayLogFormatter for the trace instead of being
            // logged as a raw array reference.
            LOG.entering("PortDataFile", new Object[] { filename, ArrayLogFormatter.toString(content) });
        }
        m_filename = filename;
        // The array is kept by reference, not copied, so later changes made by the caller show
        // through getContent; null is accepted.
        m_content = content;
        if (LOG.bePath()) {
            LOG.exiting("PortDataFile");
        }
    }

    /**
     * Returns the file content.
     * 
     * @return the file content
     */
    public byte[] getContent() {
        if (LOG.bePath()) {
            LOG.entering("getContent");
        }
        // The internal array itself is returned, so whoever changes it changes this data file.
        final byte[] result = m_content;
        if (LOG.bePath()) {
            LOG.exiting("getContent", ArrayLogFormatter.toString(result));
        }
        return result;
    }

    /**
     * Returns the filename reference.
     * 
     * @return the filename reference
     */
    public String getFilename() {
        if (LOG.bePath()) {
            LOG.entering("getFilename");
        }
        final String result = m_filename;
        if (LOG.bePath()) {
            LOG.exiting("getFilename", result);
        }
        return result;
    }

}
