/*
 * Fetches the key mappings of a set of records from the server and turns the protocol reply into
 * RecordKeyMapping objects. executeImpl first runs the superclass step, then reserves a
 * connection, sends the table id and the int record ids through GetKeyMappingsForRecordsCommand,
 * and releases the connection in a finally block. When the call reports success, each returned
 * object is matched back to the caller's RecordId, and each agency's keys become one KeyMapping.
 * setDefaultKeysOnly must be called before execution because it decides how many keys each mapping
 * keeps; results are read afterwards through getKeyMappings.
 */
package com.sap.mdm.data.commands;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.KeyMapping;
import com.sap.mdm.data.KeyMappingFactory;
import com.sap.mdm.data.RecordKeyMapping;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.RemoteSystemId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.protocol.keymapping.AgencyKeyValue;
import com.sap.mdm.internal.protocol.keymapping.AgencyKeys;
import com.sap.mdm.internal.protocol.keymapping.ObjectKeys;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

import java.util.HashMap;
import java.util.Map;

public class RetrieveRecordsKeyMappingsCommand extends AbstractRecordsByIdCommand
{
    private final static MdmLogger LOG = MdmLogger.getLogger(RetrieveRecordsKeyMappingsCommand.class);

    /**
     * When true, each agency's mapping keeps at most one key, the one flagged default; the flag is
     * read only inside executeImpl.
     */
    private boolean _isDefaulsKeysOnly = false;
    /**
     * Result of the last successful execution; null on a fresh command, and left unchanged when
     * the server call reports failure.
     */
    private RecordKeyMapping[] _recordKeyMappings = null;

    public RetrieveRecordsKeyMappingsCommand(ConnectionAccessor connection)
    {
        super(connection);
        if (LOG.bePath())
        {
            LOG.entering("RetrieveRecordsKeyMappingsCommand",
                         connection);
        }
        if (LOG.bePath())
        {
            LOG.exiting("RetrieveRecordsKeyMappingsCommand");
        }
    }

    public RetrieveRecordsKeyMappingsCommand(UserSessionContext context) throws ConnectionException,
        SessionException
    {
        super(context);
        if (LOG.bePath())
        {
            LOG.entering("RetrieveRecordsKeyMappingsCommand",
                         context);
        }
        if (LOG.bePath())
        {
            LOG.exiting("RetrieveRecordsKeyMappingsCommand");
        }
    }

    protected void executeImpl() throws CommandException
    {
        if (LOG.bePath())
        {
            LOG.entering("executeImpl");
        }
        super.executeImpl();
        com.sap.mdm.internal.protocol.commands.web.GetKeyMappingsForRecordsCommand getKeyMappingsCommand;
        boolean ok;
        ConnectionAccessor ca = this.getConnection();
        try
        {
            // The connection is reserved for this command, and the finally block releases it even
            // when building or sending the request throws.
            Connection conn = ca.reserveConnection(this);
            getKeyMappingsCommand = new com.sap.mdm.internal.protocol.commands.web.GetKeyMappingsForRecordsCommand(conn);
            getKeyMappingsCommand.setSession(this.getSession());
            getKeyMappingsCommand.setTableId(getTableId().getIdValue());
            getKeyMappingsCommand.setRecordIds(getIntIds());
            // Connection and protocol failures are rethrown as CommandException; a false result
            // skips building any mappings.
            ok = getKeyMappingsCommand.execute(this);
        }
        catch (ConnectionException e)
        {
            throw new CommandException(e);
        }
        catch (ProtocolException e)
        {
            throw new CommandException(e);
        }
        finally
        {
            ca.releaseConnection(this);
        }

        if (ok)
        {
            // map the record ids by their value for quick access

            Map placements = new HashMap();

            // Keys are the int id values boxed as Integer, so the reply's plain int object ids can
            // be mapped back to the caller's RecordId objects; duplicate ids collapse to the last
            // RecordId put.
            RecordId[] recordIds = this.getRecordIds();
            for (int index = 0; index < recordIds.length; index++)
            {
                placements.put(new Integer(recordIds[index].getIdValue()),
                               recordIds[index]);
            }

            ObjectKeys[] objectsKeyValues = getKeyMappingsCommand.getObjectKeyValues();
            int objectsKeyValuesLength = objectsKeyValues.length;
            // One RecordKeyMapping per object in the reply, in the reply's order rather than in
            // the order of getRecordIds.
            _recordKeyMappings = new RecordKeyMapping[objectsKeyValuesLength];
            TableId tableId = this.getTableId();

            // for each record returned
            for (int index = 0; index < objectsKeyValuesLength; index++)
            {
                ObjectKeys objectKeys = objectsKeyValues[index];
                // Converts the reply's object id back to the RecordId instance the caller
                // supplied.
                RecordId recordId = (RecordId)placements.get(new Integer(objectKeys.getObjectId()));

                AgencyKeys[] agencyKeys = objectKeys.getAgencyKeys();
                KeyMapping[] keyMappings = new KeyMapping[agencyKeys.length];

                // get the record's key mappings
                for (int keyMappingIndex = 0; keyMappingIndex < agencyKeys.length; keyMappingIndex++)
                {
                    AgencyKeys ak = agencyKeys[keyMappingIndex];
                    // Each AgencyKeys entry becomes one KeyMapping for the remote system with that
                    // agency id.
                    RemoteSystemId system = new RemoteSystemId(ak.getAgencyId());

                    AgencyKeyValue[] akvs = ak.getKeyValues();

                    // With agency keys K1, K2 (default), K3, default-only mode yields [K2];
                    // otherwise the array is [K1, K2, K3] with defaultKey K2. If no key is flagged
                    // default, the single slot and defaultKey both stay null.
                    String[] keys = new String[_isDefaulsKeysOnly ? 1 : akvs.length];
                    // for each agency, get the keys and optionally
                    // the default key

                    String defaultKey = null;
                    for (int keyIndex = 0; keyIndex < akvs.length; keyIndex++)
                    {
                        AgencyKeyValue kv = akvs[keyIndex];
                        if (_isDefaulsKeysOnly)
                        {
                            boolean def = kv.getIsDefault();
                            // if defaulsKeysOnly and not default - continue
                            // else save in mapping
                            if (def)
                            {
                                keys[0] = kv.getKey().getString();
                                defaultKey = keys[0];
                                // Stops at the first default key, so any later default flag in the
                                // same agency is not looked at.
                                break;
                            }

                        }
                        else
                        {
                            keys[keyIndex] = kv.getKey().getString();
                            if (kv.getIsDefault())
                            {
                                // If several keys are flagged default, the last one becomes
                                // defaultKey while all keys stay in the array.
                                defaultKey = keys[keyIndex];
                            }
                        }
                    }

                    keyMappings[keyMappingIndex] =
                    KeyMappingFactory.createKeyMapping(system,
                                                       keys,
                                                       defaultKey);

                } // for agencies, get mappings

                _recordKeyMappings[index] = KeyMappingFactory.createRecordKeyMapping(tableId,
                                                                                     recordId,
                                                                                     keyMappings);
            } // for each record

        } // if ok
        if (LOG.bePath())
        {
            LOG.exiting("executeImpl");
        }

    }

    /**
     * Returns whether only default keys are to be returned.
     * 
     * Defaults to false.
     * 
     * @see #setDefaultKeysOnly(boolean)
     * 
     * @return boolean
     */
    public boolean isDefaultKeysOnly()
    {
        if (LOG.bePath())
        {
            LOG.entering("isDefaultKeysOnly");
        }
        if (LOG.bePath())
        {
            LOG.exiting("isDefaultKeysOnly",
                        new Boolean(_isDefaulsKeysOnly));
        }
        return _isDefaulsKeysOnly;
    }

    /**
     * Signify whether only default keys should be returned or not.
     * 
     * Defaults to false.
     * 
     * @param isDefaulsKeysOnly
     *            The _isDefaulsKeysOnly to set.
     */
    public void setDefaultKeysOnly(boolean isDefaulsKeysOnly)
    {
        if (LOG.bePath())
        {
            LOG.entering("setDefaultKeysOnly",
                         new Boolean(isDefaulsKeysOnly));
        }
        // Changes only later executions; mappings already built are not rebuilt.
        this._isDefaulsKeysOnly = isDefaulsKeysOnly;
        if (LOG.bePath())
        {
            LOG.exiting("setDefaultKeysOnly");
        }
    }

    /**
     * Get an array of the selected records's key mappings.
     * 
     * @see #getRecordIds
     * 
     * @return RecordKeyMapping[]
     */
    public RecordKeyMapping[] getKeyMappings()
    {
        if (LOG.bePath())
        {
            LOG.entering("getKeyMappings");
        }
        if (LOG.bePath())
        {
            LOG.exiting("getKeyMappings",
                        ArrayLogFormatter.toString(_recordKeyMappings));
        }
        // Returns the field itself rather than a copy, so the caller shares this array with the
        // command.
        return _recordKeyMappings;
    }

}
