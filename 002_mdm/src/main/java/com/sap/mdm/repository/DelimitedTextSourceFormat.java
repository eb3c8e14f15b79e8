package com.sap.mdm.repository;

import com.sap.mdm.logging.MdmLogger;

/**
 * Instances of this source format indicate that the external file is a character separated text (CSV) file. The following example
 * depicts a character separated file:<br>
 * 
 * <pre>
 * <code>&quot;value1&quot;;&quot;value2&quot;;&quot;value3&quot;
 * ...
 * </code>
 * </pre>
 * 
 * In this case that character separated text file uses the &quot;;&quot; delimiter.<br>
 */
public class DelimitedTextSourceFormat
    extends AbstractSourceFormat {
    /** MDM logger. */
    private static final MdmLogger LOG = MdmLogger.getLogger(DelimitedTextSourceFormat.class);

    /** The delimiter. */
    private final String m_delimiter;

    /**
     * Constructor. Creates a character separated text file source format.
     * 
     * @param delimiter the delimiter
     */
    public DelimitedTextSourceFormat(String delimiter) {
        // Entry and exit tracing is written only when path logging is enabled, so the disabled
        // case costs a single check.
        if (LOG.bePath()) {
            LOG.entering("DelimitedTextSourceFormat", delimiter);
        }
        // The delimiter is stored as given, with no check; null or an empty string are both kept
        // and then handled by equals and hashCode.
        m_delimiter = delimiter;
        if (LOG.bePath()) {
            LOG.exiting("DelimitedTextSourceFormat");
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
        // The value -7 marks this format as delimited text and must stay distinct from the value
        // returned by every other source format.
        final int result = -7;
        if (LOG.bePath()) {
            LOG.exiting("getType", new Integer(result));
        }
        return result;
    }

    /**
     * Returns the delimiter of the character separated file.
     * 
     * @return the delimiter
     */
    public String getDelimiter() {
        if (LOG.bePath()) {
            LOG.entering("getDelimiter");
        }
        final String result = m_delimiter;
        if (LOG.bePath()) {
            LOG.exiting("getDelimiter", result);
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
        // The clone is built through the constructor instead of super.clone, so the copy does not
        // depend on Cloneable; the delimiter string is shared because strings are immutable.
        final DelimitedTextSourceFormat result = new DelimitedTextSourceFormat(getDelimiter());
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
        // Only the delimiter feeds the hash, matching equals, so two formats with the same
        // delimiter hash alike; a null delimiter adds 0, giving 31.
        result = prime * result + ((m_delimiter == null) ? 0 : m_delimiter.hashCode());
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
        // Exact class comparison keeps equality symmetric, so a subclass instance never equals a
        // plain delimited format.
        if (getClass() != obj.getClass()) {
            if (LOG.bePath()) {
                LOG.exiting("equals", Boolean.valueOf(false));
            }
            return false;
        }
        final DelimitedTextSourceFormat other = (DelimitedTextSourceFormat)obj;
        // Two null delimiters count as equal; otherwise the delimiter strings must match exactly.
        if (m_delimiter == null) {
            if (other.m_delimiter != null) {
                if (LOG.bePath()) {
                    LOG.exiting("equals", Boolean.valueOf(false));
                }
                return false;
            }
        } else if (!m_delimiter.equals(other.m_delimiter)) {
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
