package com.sap.mdm.internal.data;

import com.sap.mdm.data.KeyMapping;
import com.sap.mdm.data.RecordKeyMapping;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

/*
 * The RecordKeyMappingImpl is a key mapping set bound to a given RecordId and TableId.
 */

public class RecordKeyMappingImpl
    extends AbstractKeyMappingSet
    implements RecordKeyMapping {

    /**
     *  Creates a new RecordKeyMappingImpl instance.
     *
     * @param   tableId
     * @param   recordId
     * @param   keyMappings
     */

    public RecordKeyMappingImpl(TableId tableId, RecordId recordId, KeyMapping keyMappings[]) {
        // The inherited key mapping set is built from the given mappings before the ids are
        // stored.
        super(keyMappings);

        if (LOG.bePath()) {
            LOG.entering("RecordKeyMappingImpl", new Object[] { tableId, recordId, ArrayLogFormatter.toString(keyMappings) });
        }

        _tableId = tableId;
        _recordId = recordId;

        if (LOG.bePath()) {
            LOG.exiting("RecordKeyMappingImpl");
        }
    }

    /**
     *  Creates a new RecordKeyMappingImpl instance.
     *
     * @param   tableId
     * @param   recordId
     */

    public RecordKeyMappingImpl(TableId tableId, RecordId recordId) {
        if (LOG.bePath()) {
            LOG.entering("RecordKeyMappingImpl", new Object[] { tableId, recordId });
        }

        _tableId = tableId;
        _recordId = recordId;

        if (LOG.bePath()) {
            LOG.exiting("RecordKeyMappingImpl");
        }
    }

    /**
     *  Creates a new RecordKeyMappingImpl instance.
     *
     * @param   recordKeyMapping
     */

    public RecordKeyMappingImpl(RecordKeyMapping recordKeyMapping) {
        // The cast means only a RecordKeyMappingImpl may be copied; any other RecordKeyMapping
        // implementation fails with ClassCastException.
        super((RecordKeyMappingImpl) recordKeyMapping);

        if (LOG.bePath()) {
            LOG.entering("RecordKeyMappingImpl", recordKeyMapping);
        }

        _tableId = recordKeyMapping.getTableId();
        _recordId = recordKeyMapping.getRecordId();

        if (LOG.bePath()) {
            LOG.exiting("RecordKeyMappingImpl");
        }
    }

    /**
     * Returns the {@link RecordId record id}.
     *
     * @return Returns the RecordId.
     */

    public RecordId getRecordId() {
        if (LOG.bePath()) {
            LOG.entering("getRecordId");
        }

        if (LOG.bePath()) {
            LOG.exiting("getRecordId", _recordId);
        }

        return _recordId;
    }

    /**
     * Returns the {@link TableId table id}.
     *
     * @return Returns the TableId.
     */

    public TableId getTableId() {
        if (LOG.bePath()) {
            LOG.entering("getTableId");
        }

        if (LOG.bePath()) {
            LOG.exiting("getTableId", _tableId);
        }

        return _tableId;
    }

    /**
     * Clones this RecordKeyMapping item.
     *
     * @return Object the cloned RecordKeyMapping item
     */

    public Object clone() {
        if (LOG.bePath()) {
            LOG.entering("clone");
        }

        if (LOG.bePath()) {
            // With tracing on, a second copy is made only for the log entry.
            LOG.exiting("clone", new RecordKeyMappingImpl(this));
        }

        // The copy goes through the copy constructor and not Object.clone.
        return new RecordKeyMappingImpl(this);
    }

    /**
     *  Gets the string representation of this object.
     *
     * @return    String representation
     */

    public String toString() {
        if (LOG.bePath()) {
            LOG.entering("toString");
        }

        String keyMappingSet = super.toString();

        StringBuffer sb = new StringBuffer();

        sb.append("RecordKeyMapping").append("{RecordID=").append(_recordId).append(" TableID=").append(_tableId).append(" KeyMappingSet=").append(keyMappingSet).append("}");

        String rep = sb.toString();

        if (LOG.bePath()) {
            LOG.exiting("toString", rep);
        }

        return rep;
    }

    /**
     *  Returns a hashcode for this object.
     *
     * @return    int The hashcode
     */

    public int hashCode() {
        if (LOG.bePath()) {
            LOG.entering("hashCode");
        }

        final int PRIME = 31;

        // Starts from the set's hash so that equal mapping sets with different ids still hash
        // differently; for example a base of 7 with both ids null gives 31 * (31 * 7) = 6727.
        int result = super.hashCode();

        // Null ids contribute 0, which matches equals treating two null ids as equal.
        result = PRIME * result + ((_recordId == null) ? 0 : _recordId.hashCode());
        result = PRIME * result + ((_tableId == null) ? 0 : _tableId.hashCode());

        if (LOG.bePath()) {
            LOG.exiting("hashCode", new Integer(result));
        }

        return result;
    }

    /**
     * Tests this object for equality to another.
     *
     * @param  obj  A reference to the other object.
     *
     * @return boolean  true if this object is equal to the other otherwise false
     */

    public boolean equals(Object obj) {
        if (LOG.bePath()) {
            LOG.entering("equals", obj);
        }

        if (this == obj) {
            if (LOG.bePath()) {
                LOG.exiting("equals", new Boolean(true));
            }

            return true;
        }

        // The inherited comparison of the mapping sets runs before the class check, so obj is
        // handed to super.equals first.
        if (!super.equals(obj)) {
            if (LOG.bePath()) {
                LOG.exiting("equals", new Boolean(false));
            }

            return false;
        }

        // An exact class match is required, so subclasses never compare equal to this class.
        if (getClass() != obj.getClass()) {
            if (LOG.bePath()) {
                LOG.exiting("equals", new Boolean(false));
            }

            return false;
        }

        final RecordKeyMappingImpl other = (RecordKeyMappingImpl) obj;

        // Two null record ids count as equal; a null and a non-null id do not.
        if (_recordId == null) {
            if (other._recordId != null) {
                if (LOG.bePath()) {
                    LOG.exiting("equals", new Boolean(false));
                }

                return false;
            }
        } else if (!_recordId.equals(other._recordId)) {
            if (LOG.bePath()) {
                LOG.exiting("equals", new Boolean(false));
            }

            return false;
        }

        if (_tableId == null) {
            if (other._tableId != null) {
                if (LOG.bePath()) {
                    LOG.exiting("equals", new Boolean(false));
                }

                return false;
            }
        } else if (!_tableId.equals(other._tableId)) {
            if (LOG.bePath()) {
                LOG.exiting("equals", new Boolean(false));
            }

            return false;
        }

        if (LOG.bePath()) {
            LOG.exiting("equals", new Boolean(true));
        }

        return true;
    }

    // **************************************************************************
    // * Attributes
    // **************************************************************************

    static Class recordKeyMappingImplClass;

    /** logger instance for the class */

    private static final MdmLogger LOG = MdmLogger.getLogger(recordKeyMappingImplClass != null ? recordKeyMappingImplClass
             : (recordKeyMappingImplClass = classForName("com.sap.mdm.internal.data.RecordKeyMappingImpl")));

    /** The tableId part of the key */

    private TableId _tableId;

    /** The recordId part of the key */

    private RecordId _recordId;
    
    /**
     *  Allow ALL other methods to throw java.lang.NoClassDefFoundError
     *  when resolving this class literal.
     *  Rather than requiring every other method to catch java.lang.ClassNotFoundException .
     * 
    *  @param s [ String ] - name of class.
    *  @return Class [ java.lang.Class ] 
     */
             
    static Class classForName(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch (ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError( classnotfoundexception.getMessage());
        }
    }
}
