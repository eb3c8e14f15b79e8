/*
 * Sends one server request that rewrites the agency keys of a set of records, all of which must
 * belong to one table. Callers add RecordKeyMapping objects through setKeyMappings. executeImpl
 * then checks that all of them share a table and agree on being a complete set, and builds
 * ObjectKeys arrays from them through getObjectKeys and prepareAgencyKeys. Complete sets are sent
 * as new keys, with an empty deletion list and the replace-all flag on; otherwise the added,
 * deleted and modified keys are split into a new list and a deleted list. A web adapter connection
 * is reserved for the request and released in a finally block.
 */
package com.sap.mdm.data.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.KeyMapping;
import com.sap.mdm.data.RecordKeyMapping;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.data.KeyMappingImpl;
import com.sap.mdm.internal.data.RecordKeyMappingImpl;
import com.sap.mdm.internal.protocol.commands.web.UpdateKeyMappingsForRecordsCommand;
import com.sap.mdm.internal.protocol.keymapping.AgencyKeyValue;
import com.sap.mdm.internal.protocol.keymapping.AgencyKeys;
import com.sap.mdm.internal.protocol.keymapping.ObjectKeys;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * <p>
 * Modifies the agency keys of one or more records.
 * </p>
 * 
 */

public class ModifyRecordsKeyMappingsCommand extends AbstractUserSessionCommand
{
    /**
     * Accumulates the mappings from every setKeyMappings call. Being a HashSet, it keeps a mapping
     * equal to one already held only once, and its iteration order, which sets the order of
     * records sent, is unspecified.
     */
    private Set _keyMappings = new HashSet();

    // used to determine whether to retrieve all keys or just added and deleted ones
    private static final int ALL_KEYS     = 1;
    private static final int NEW_KEYS     = 2;
    private static final int DELETED_KEYS = 3;
    private static final MdmLogger LOG = MdmLogger.getLogger(ModifyRecordsKeyMappingsCommand.class);

    public ModifyRecordsKeyMappingsCommand(ConnectionAccessor inConnectionAccessor)
    {
        super(inConnectionAccessor);

        if (LOG.bePath())
        {
            LOG.entering("ModifyRecordsKeyMappingsCommand", inConnectionAccessor);
        }

        if (LOG.bePath())
        {
            LOG.exiting("ModifyRecordsKeyMappingsCommand");
        }
    }

    public ModifyRecordsKeyMappingsCommand(UserSessionContext inSessionContext) throws ConnectionException, SessionException
    {
        super(inSessionContext);
        if (LOG.bePath())
        {
            LOG.entering("ModifyRecordsKeyMappingsCommand", inSessionContext);
        }
        if (LOG.bePath())
        {
            LOG.exiting("ModifyRecordsKeyMappingsCommand");
        }
    }

    /**
     * <p>
     * Executes the request to modify a record's keys.
     * </p>
     * 
     * @throws CommandException
     */

    protected void executeImpl() throws CommandException
    {
        if (LOG.bePath())
        {
            LOG.entering("executeImpl");
        }
        // Checked before a connection is reserved, so an empty command fails without taking a web
        // adapter; it also keeps getTableId from returning null below.
        if (getKeyMappings().length == 0)
        {
            throw new MdmIllegalArgumentException("APII_MSG_DefineRecKeyMapping", "ModifyRecordsKeyMappingsCommand"); //$NON-NLS-1$ //$NON-NLS-2$
        }

        ConnectionAccessor aConnectionA = getConnection();

        try
        {
            Connection aWA = aConnectionA.reserveConnection(this); // get a web adapter

            UpdateKeyMappingsForRecordsCommand aC = new UpdateKeyMappingsForRecordsCommand(aWA);
            aC.setSession(getSession());
            // getTableId and isReplaceAll both throw CommandException on mixed input; because they
            // run inside the try, the finally block still releases the reserved connection.
            aC.setTableId(getTableId().getIdValue());
            // complete sets replace all keys, otherwise only the changes are sent
            boolean aReplaceAll = isReplaceAll();
            aC.setReplaceAllKeysForObjects(aReplaceAll);
            if (aReplaceAll)
            {
                // With the replace flag on, the server gets no deletions and every key of every
                // mapping goes into the new list.
                aC.setDeletedObjectKeyValues(new ObjectKeys[0]);
                aC.setNewObjectKeyValues(getObjectKeys(ALL_KEYS));
            }
            else
            {
                // Each call walks all mappings again, and a record with nothing to delete or add
                // is left out of that list.
                aC.setDeletedObjectKeyValues(getObjectKeys(DELETED_KEYS));
                aC.setNewObjectKeyValues(getObjectKeys(NEW_KEYS));
            }

            aC.execute(this); // execute the command on the web adapter
        }
        catch (ConnectionException aCE)
        {
            throw new CommandException(aCE);
        }
        catch (ProtocolException aPE)
        {
            throw new CommandException(aPE);
        }
        finally
        {
            aConnectionA.releaseConnection(this); // must give the web adapter back
        }
        if (LOG.bePath())
        {
            LOG.exiting("executeImpl");
        }
    }

    /**
     * <p>
     * Adds the record key mappings to be modified by this command.
     * </p>
     * 
     * @param inKMs The new key mappings
     */

    public void setKeyMappings(RecordKeyMapping[] inKMs)
    {
        if (LOG.bePath())
        {
            LOG.entering("setKeyMappings", ArrayLogFormatter.toString(inKMs));
        }
        // Adds to the mappings from earlier calls rather than replacing them.
        _keyMappings.addAll(Arrays.asList(inKMs));
        if (LOG.bePath())
        {
            LOG.exiting("setKeyMappings");
        }
    }

    /**
     * <p>
     * Returns the {@link RecordKeyMapping}s that have been set on this command.
     * </p>
     * 
     * @return The record key mappings
     */

    public RecordKeyMapping[] getKeyMappings()
    {
        if (LOG.bePath())
        {
            LOG.entering("getKeyMappings");
        }
        if (LOG.bePath())
        {
            LOG.exiting("getKeyMappings", ArrayLogFormatter.toString((RecordKeyMapping[])_keyMappings.toArray(new RecordKeyMapping[_keyMappings.size()])));
        }
        // Builds a new array on each call, so changing the returned array does not change the
        // command's set; the array is empty when no mappings were added.
        return (RecordKeyMapping[])_keyMappings.toArray(new RecordKeyMapping[_keyMappings.size()]);
    }

    /**
     * verify all passed in tables are the same
     */

    private TableId getTableId() throws CommandException
    {
        if (LOG.bePath())
        {
            LOG.entering("getTableId");
        }
        // The first mapping's table becomes the reference and each later one must equal it; for
        // example, mappings on tables T1, T1, T2 fail on the third, with T1 and the offending
        // mapping in the message. Returns null only for an empty set.
        TableId aTId = null;
        Iterator i = _keyMappings.iterator();
        while (i.hasNext())
        {
            RecordKeyMapping aRKM = (RecordKeyMapping)i.next();
            if (aTId == null)
            {
                aTId = aRKM.getTableId();
                continue;
            }
            if (!(aRKM.getTableId().equals(aTId)))
            {
                throw new CommandException("APII_MSG_RecKeyMapSameTable", new Object[] { aTId, aRKM });//$NON-NLS-1$
            }
        }
        if (LOG.bePath())
        {
            LOG.exiting("getTableId", aTId);
        }
        return aTId;
    }

    /**
     * all mappings must agree on whether they are a complete set.
     */

    private boolean isReplaceAll() throws CommandException
    {
        if (LOG.bePath())
        {
            LOG.entering("isReplaceAll");
        }
        // aF marks the first mapping, whose isCompleteSet value every other mapping must match;
        // one complete and one partial mapping raise CommandException. An empty set yields false.
        boolean aRA = false;
        boolean aF = true;
        Iterator i = _keyMappings.iterator();
        while (i.hasNext())
        {
            RecordKeyMapping aRKM = (RecordKeyMapping)i.next();
            if (aF)
            {
                aRA = aRKM.isCompleteSet();
                aF = false;
                continue;
            }

            if (aRKM.isCompleteSet() != aRA)
            {
                throw new CommandException("APII_MSG_RecKeyMappingValue"); //$NON-NLS-1$
            }
        }

        if (LOG.bePath())
        {
            LOG.exiting("isReplaceAll", new Boolean(aRA));
        }
        return aRA;
    }

    /**
     * Builds one ObjectKeys for each record that has at least one agency key of the requested
     * kind. ALL_KEYS takes every current key, NEW_KEYS takes the new keys of modified mappings
     * plus all keys of added mappings, and DELETED_KEYS takes the deleted keys of modified
     * mappings plus all keys of deleted mappings.
     */
    private ObjectKeys[] getObjectKeys(int type)
    {
        if (LOG.bePath())
        {
            LOG.entering("getObjectKeys", new Integer(type));
        }
        List aKs = new ArrayList();
        Iterator i = _keyMappings.iterator();
        while (i.hasNext())
        {
            KeyMapping aKM[];
            // The cast means only RecordKeyMappingImpl instances can be sent; any other
            // RecordKeyMapping implementation throws ClassCastException here.
            RecordKeyMappingImpl aRKM = (RecordKeyMappingImpl)i.next();
            List aAKeys = new ArrayList();
            if (type == ALL_KEYS)
            {
                aKM = aRKM.getKeyMappings();
                // The inNewKeys argument has no effect when inModify is false, since getKeys is
                // used either way.
                aAKeys.addAll(prepareAgencyKeys(aKM, true, false));
            }
            else
            {
                boolean nNewKeys = type == NEW_KEYS;
                aKM = aRKM.getModifiedKeyMappings();
                aAKeys.addAll(prepareAgencyKeys(aKM, nNewKeys, true));
                // Added and deleted mappings are sent whole (inModify false), while the modified
                // ones above contribute only their changed keys.
                if (nNewKeys)
                {
                    aKM = aRKM.getAddedKeyMappings();
                }
                else
                {
                    aKM = aRKM.getDeletedKeyMappings();
                }
                aAKeys.addAll(prepareAgencyKeys(aKM, nNewKeys, false));
            }
            // Skipping keeps records without changes out of the request, so the result can hold
            // fewer entries than the set, or none.
            if (aAKeys.isEmpty())
            {
                continue;
            }
            ObjectKeys aOK = new ObjectKeys();
            aKs.add(aOK);
            aOK.setObjectId(aRKM.getRecordId().getIdValue());
            aOK.setAgencyKeys((AgencyKeys[])aAKeys.toArray(new AgencyKeys[aAKeys.size()]));
        }
        if (LOG.bePath())
        {
            LOG.exiting("getObjectKeys", ArrayLogFormatter.toString((ObjectKeys[])aKs.toArray(new ObjectKeys[aKs.size()])));
        }
        return (ObjectKeys[])aKs.toArray(new ObjectKeys[aKs.size()]);
    }

    /**
     * Turns each KeyMappingImpl into one AgencyKeys for its remote system, taking the new or
     * deleted keys when inModify is set and all keys otherwise. For example, a modified mapping
     * with new keys A and B and deleted key C gives an AgencyKeys holding A and B on the NEW_KEYS
     * pass, and one holding C on the DELETED_KEYS pass.
     */
    private List prepareAgencyKeys(KeyMapping inKM[], boolean inNewKeys, boolean inModify)
    {
        if (LOG.bePath())
        {
            LOG.entering("prepareAgencyKeys", new Object[] { ArrayLogFormatter.toString(inKM), new Boolean(inNewKeys), new Boolean(inModify) });
        }
        List aAs = new ArrayList();
        for (int j = 0; j < inKM.length; j++)
        {
            KeyMappingImpl aKMI = (KeyMappingImpl)inKM[j];
            String aKeys[];
            if (inModify)
            {
                if (inNewKeys)
                {
                    aKeys = aKMI.getNewKeys();
                }
                else
                {
                    aKeys = aKMI.getDeletedKeys();
                }
            }
            else
            {
                aKeys = aKMI.getKeys();
            }
            AgencyKeyValue aKVs[] = new AgencyKeyValue[aKeys.length];
            for (int k = 0; k < aKeys.length; k++)
            {
                RegionalString aRS = new RegionalString(aKeys[k]);
                // Each key carries its own default flag, looked up by key value on the same
                // mapping.
                AgencyKeyValue aKV = new AgencyKeyValue(aRS, aKMI.isDefaultKey(aKeys[k]));
                aKVs[k] = aKV;
            }
            // A mapping with no keys of the chosen kind adds no AgencyKeys entry, which lets
            // getObjectKeys drop the record altogether.
            if (aKVs.length == 0)
            {
                continue;
            }

            aAs.add(new AgencyKeys(aKMI.getRemoteSystem().getIdValue(), aKVs));
        }
        if (LOG.bePath())
        {
            LOG.exiting("prepareAgencyKeys", aAs);
        }
        return aAs;
    }
}
