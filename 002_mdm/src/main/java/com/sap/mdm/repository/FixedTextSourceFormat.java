package com.sap.mdm.repository;

import com.sap.mdm.logging.MdmLogger;

/**
 * Instances of this source format indicate that the external file is a fixed text file. The following example depicts a fixed
 * text file:<br>
 * 
 * <pre>
 * <code>value1............................value3...........value5
 * ...
 * </code>
 * </pre>
 * 
 */
public class FixedTextSourceFormat
    extends AbstractSourceFormat {
    /** MDM logger. */
    private static final MdmLogger LOG = MdmLogger.getLogger(FixedTextSourceFormat.class);

    /** The column values. */
    private final String m_column;

    /**
     * Constructor. Creates a fixed text file source format.
     * 
     * @param column the column values
     */
    public FixedTextSourceFormat(String column) {
        // The column string is stored as given, with no parsing or validation; a null value is
        // allowed and is handled by equals and hashCode.
        if (LOG.bePath()) {
            LOG.entering("FixedTextSourceFormat", column);
        }
        m_column = column;
        if (LOG.bePath()) {
            LOG.exiting("FixedTextSourceFormat");
        }
    }

    /**
     * Returns the source type.
     * 
     * @return the source type
     */
    public int getType() {
        if (LOG.bePath()) {
            LOG.entering("getType");
        }
        // The value -4 marks this format as fixed text and must stay distinct from the -7 that the
        // delimited text format returns.
        final int result = -4;
        if (LOG.bePath()) {
            LOG.exiting("getType", new Integer(result));
        }
        return result;
    }

    /**
     * Returns the columns of the fixed text file.
     * 
     * @return Returns the columns value.
     */
    public String getColumn() {
        if (LOG.bePath()) {
            LOG.entering("getColumn");
        }
        final String result = m_column;
        if (LOG.bePath()) {
            LOG.exiting("getColumn", result);
        }
        return result;
    }

    /**
     * Creates a deep copy.
     * 
     * @return the deep copy
     */
    public Object clone() throws CloneNotSupportedException {
        if (LOG.bePath()) {
            LOG.entering("clone");
        }
        // A new instance is built from the same column string instead of calling super.clone, so
        // Cloneable is not needed.
        final FixedTextSourceFormat result = new FixedTextSourceFormat(getColumn());
        if (LOG.bePath()) {
            LOG.exiting("clone", result);
        }
        return result;
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        if (LOG.bePath()) {
            LOG.entering("hashCode");
        }
        final int prime = 31;
        int result = 1;
        // Only the column string feeds the hash, matching equals; a null column gives 31 * 1 + 0 =
        // 31.
        result = prime * result + ((m_column == null) ? 0 : m_column.hashCode());
        if (LOG.bePath()) {
            LOG.exiting("hashCode", new Integer(result));
        }
        return result;
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (LOG.bePath()) {
            LOG.entering("equals", obj);
        }
        if (this == obj) {
            if (LOG.bePath()) {
                LOG.exiting("equals", Boolean.valueOf(true));
            }
            return true;
        }
        if (obj == null) {
            if (LOG.bePath()) {
                LOG.exiting("equals", Boolean.valueOf(false));
            }
            return false;
        }
        // Exact class comparison keeps equals symmetric across subclasses and apart from
        // DelimitedTextSourceFormat, even when that format holds the same string.
        if (getClass() != obj.getClass()) {
            if (LOG.bePath()) {
                LOG.exiting("equals", Boolean.valueOf(false));
            }
            return false;
        }
        final FixedTextSourceFormat other = (FixedTextSourceFormat)obj;
        // Two null columns count as equal; otherwise the strings must be equal.
        if (m_column == null) {
            if (other.m_column != null) {
                if (LOG.bePath()) {
                    LOG.exiting("equals", Boolean.valueOf(false));
                }
                return false;
            }
        } else if (!m_column.equals(other.m_column)) {
            if (LOG.bePath()) {
                LOG.exiting("equals", Boolean.valueOf(false));
            }
            return false;
        }
        if (LOG.bePath()) {
            LOG.exiting("equals", Boolean.valueOf(true));
        }
        return true;
    }

}
