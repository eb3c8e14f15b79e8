package com.sap.mdm.data.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.Relationship;
import com.sap.mdm.data.RelationshipGroup;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.data.RelationshipGroupImpl;
import com.sap.mdm.internal.protocol.commands.web.AddToRelationshipCommand;
import com.sap.mdm.internal.protocol.commands.web.ModifyQuantityInRelationshipCommand;
import com.sap.mdm.internal.protocol.commands.web.ModifyRequiredInRelationshipCommand;
import com.sap.mdm.internal.protocol.commands.web.RemoveFromRelationshipCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.schema.RelationshipProperties;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

/**
 * <p>
 * ModifyRelationshipsCommand is used to modify the relationships of one relationship group in an MDM database. Either the incremental changes
 * recorded in the relationship group are applied, or, if the replace all flag is set, the members of the group replace all existing relationships.
 * </p>
 * <p>
 * Quantities and required flags may be updated this way.
 * </p>
 */

public class ModifyRelationshipsCommand extends AbstractUserSessionCommand
{
    /**
     * The fields below are working state for one executeImpl run. They are set from the group type
     * and cleared again after success, and the private helpers read them.
     */
    private RelationshipGroupImpl _relationshipGroup;
    private boolean _isReplaceAll = false;
    private TableId _anchorTableId = null;
    private TableId _memberTableId = null;
    /**
     * Only the type 11 branch clears this flag. It is restored to true after a successful run.
     */
    private boolean _modifyAsChild = true;
    private Connection _connection = null;
    private static final MdmLogger LOG = MdmLogger.getLogger(ModifyRelationshipsCommand.class);

    /**
     * <p>
     * Constructs the command using the specified connection.
     * <p>
     * 
     * @param inConnectionAccessor The connection used modify the relationships
     */
    public ModifyRelationshipsCommand(ConnectionAccessor inConnectionAccessor)
    {
        super(inConnectionAccessor);
        if (LOG.bePath())
        {
            LOG.entering("ModifyRelationshipsCommand", inConnectionAccessor);
        }
        if (LOG.bePath())
        {
            LOG.exiting("ModifyRelationshipsCommand");
        }
    }

    /**
     * <p>
     * Constructs the command using the specified session context.
     * </p>
     * 
     * @param inSessionContext The session context information for the user session
     * @throws ConnectionException
     * @throws SessionException
     */
    public ModifyRelationshipsCommand(UserSessionContext inSessionContext) throws ConnectionException, SessionException
    {
        super(inSessionContext);
        if (LOG.bePath())
        {
            LOG.entering("ModifyRelationshipsCommand", inSessionContext);
        }
        if (LOG.bePath())
        {
            LOG.exiting("ModifyRelationshipsCommand");
        }
    }

    /**
     * <p>
     * Applies the changes of the <code>RelationshipGroup</code>: removed members are removed, added members are added and modified members get their
     * quantity and required flags updated. If the replace all flag is set then all existing relationships are removed and the members of the group
     * are added.
     * </p>
     * 
     * @throws CommandException
     * @throws MdmNullPointerException
     */
    protected void executeImpl() throws CommandException
    {
        if (LOG.bePath())
        {
            LOG.entering("executeImpl");
        }
        // Checked before the metadata is read, which needs the group.
        if (getRelationshipGroup() == null)
        {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "relationship group"); //$NON-NLS-1$ //$NON-NLS-2$
        }

        RelationshipProperties metaData = _relationshipGroup.getMetadata();

        // the group type decides which side of the relationship is the anchor
        _modifyAsChild = true;
        if (_relationshipGroup.getType() == 11)
        {
            // Type 11 makes the anchor the child side, so members are parents and the changes are
            // not sent as children. Type 10 anchors on the parent. Any other type uses the sibling
            // table for both sides.
            _anchorTableId = metaData.getChildTableId();
            _memberTableId = metaData.getParentTableId();
            _modifyAsChild = false;
        }
        else if (_relationshipGroup.getType() == 10)
        {
            _anchorTableId = metaData.getParentTableId();
            _memberTableId = metaData.getChildTableId();
        }
        else
        {
            _anchorTableId = metaData.getSiblingTableId();
            _memberTableId = metaData.getSiblingTableId();
        }

        ConnectionAccessor aCA = getConnection();

        try
        {
            // The existing relationships are read through a separate command before this one
            // reserves its connection. This must follow the type branch, because retrieval reads
            // _modifyAsChild. Removal comes before adding, so members that are added again are not
            // removed afterwards. Modified members are not handled separately here; each added
            // member carries its own quantity and required flag.
            if (_isReplaceAll)
            {
                Relationship[] aR = retrieveAllRelationships();
                _connection = aCA.reserveConnection(this);
                removeRelationships(aR);
                addRelationships(_relationshipGroup.getMembers());
            }
            else
            {
                // The order is remove, then add, then modify the remaining members.
                _connection = aCA.reserveConnection(this);
                removeRelationships(_relationshipGroup.getRemovedMembers());
                addRelationships(_relationshipGroup.getAddedMembers());
                modifyRelationships(_relationshipGroup.getModifiedMembers());
            }
        }
        catch (ConnectionException aCE)
        {
             throw new CommandException(aCE);
        }
        finally
        {
            // Runs whether or not the reservation or any helper failed. Only ConnectionException
            // is wrapped here; a CommandException from the helpers passes through.
            aCA.releaseConnection(this);
        }
        // Reached only on success. If any step throws, these fields and the group are left as they
        // were.
        _anchorTableId = null;
        _memberTableId = null;
        _modifyAsChild = true;
        _connection    = null;
        // The group is refreshed only after every server call has completed without an exception.
        _relationshipGroup.refresh();

        if (LOG.bePath())
        {
            LOG.exiting("executeImpl");
        }
    }

    /**
     * <p>
     * Gets the {@link RelationshipGroup} for this command. The relationship group describes the relationships to be modified. Each member itself
     * describes the changes to the relationship.
     * </p>
     * 
     * @return The ModifyRelationships' relationship group
     */

    public RelationshipGroup getRelationshipGroup()
    {
        if (LOG.bePath())
        {
            LOG.entering("getRelationshipGroup");
        }
        if (LOG.bePath())
        {
            LOG.exiting("getRelationshipGroup", _relationshipGroup);
        }
        return _relationshipGroup;
    }

    /**
     * <p>
     * Sets the {@link RelationshipGroup} to this command. The relationship group describes the relationships to be modified. Each member itself
     * describes the changes to the relationship.
     * <em>After this command completes the relationship group will be updated and the same instance can be used for modifying.</em>
     * </p>
     * 
     * @param inRelationshipGroup The input relationship group
     */

    public void setRelationshipGroup(RelationshipGroup inRelationshipGroup)
    {
        if (LOG.bePath())
        {
            LOG.entering("setRelationshipGroup", inRelationshipGroup);
        }
        // Any RelationshipGroup that is not a RelationshipGroupImpl fails this cast with a
        // ClassCastException.
        _relationshipGroup = (RelationshipGroupImpl)inRelationshipGroup;
        if (LOG.bePath())
        {
            LOG.exiting("setRelationshipGroup");
        }
    }

    /**
     * <p>
     * Returns the replace all flag.
     * </p>
     * <p>
     * 
     * @return The replace all flag.
     */

    public boolean isReplaceAll()
    {
        if (LOG.bePath())
        {
            LOG.entering("isReplaceAll");
        }
        if (LOG.bePath())
        {
            LOG.exiting("isReplaceAll", new Boolean(_isReplaceAll));
        }
        return _isReplaceAll;
    }

    /**
     * <p>
     * Sets the replace all flag for this command.
     * </p>
     * <p>
     * If the replace all flag is set then the members in the relationship group will replace all the existing relationships and will not be treated as
     * incremental changes.
     * </p>
     * 
     * @param inIsReplaceAll The state of the replace all flag for the command
     */

    public void setReplaceAll(boolean inIsReplaceAll)
    {
        if (LOG.bePath())
        {
            LOG.entering("setReplaceAll",new Boolean(inIsReplaceAll));
        }
        _isReplaceAll = inIsReplaceAll;
        if (LOG.bePath())
        {
            LOG.exiting("setReplaceAll");
        }
    }

    /**
     * Removes the loaded relationships from the server or removes the records from the anchor as children.
     * 
     * @param inRemovedMembers Relationships to be removed
     * 
     * @exception CommandException
     */

    private void removeRelationships(Relationship[] inRemovedMembers) throws CommandException
    {
        if (LOG.bePath())
        {
            LOG.entering("removeRelationships", ArrayLogFormatter.toString(inRemovedMembers));
        }
        // An empty array makes no server call.
        if (inRemovedMembers.length == 0)
        {
            if (LOG.bePath())
            {
                LOG.exiting("removeRelationships");
            }
            return;
        }

        RecordId aRId = _relationshipGroup.getAnchorRecordId();

        try
        {
            RemoveFromRelationshipCommand aRC = new RemoveFromRelationshipCommand(_connection);
            aRC.setSession(getSession());
            aRC.setRelationshipId(_relationshipGroup.getId().getIdValue());
            aRC.setAnchorTableId(_anchorTableId.getIdValue());
            aRC.setAnchorRecordId(aRId.getIdValue());
            aRC.setRecordsToRemoveTableId(_memberTableId.getIdValue());
            aRC.setRemoveAsChildren(_modifyAsChild);

            // All removals go in one request, with ids in array order.
            int aLen = inRemovedMembers.length;
            int aIds[] = new int[aLen];

            for (int i = 0; i < aLen; i++)
            {
                Relationship aRel = inRemovedMembers[i];
                aIds[i] = aRel.getMemberRecordId().getIdValue();
            }
            aRC.setRecordIdsToRemove(aIds);

            aRC.execute(this);
        }
        catch (ConnectionException aCE)
        {
            throw new CommandException(aCE);
        }
        catch (ProtocolException aPE)
        {
            throw new CommandException(aPE);
        }

        if (LOG.bePath())
        {
            LOG.exiting("removeRelationships");
        }
    }

    /**
     * Adds relationships to the server or adds the records from the anchor as children.
     * 
     * @param aRel
     * @exception CommandException
     */

    private void addRelationships(Relationship[] aRel) throws CommandException
    {
        if (LOG.bePath())
        {
            LOG.entering("addRelationships", ArrayLogFormatter.toString(aRel));
        }
        if (aRel.length == 0)
        {
            if (LOG.bePath())
            {
                LOG.exiting("addRelationships");
            }
            return;
        }
        RecordId aRId = _relationshipGroup.getAnchorRecordId();

        // Adding stops at the first request whose execute returns false. The remaining members are
        // then not added, and no exception is thrown.
        boolean aCont = true;
        try
        {
            AddToRelationshipCommand aRC = new AddToRelationshipCommand(_connection);
            aRC.setSession(getSession());
            aRC.setRelationshipId(_relationshipGroup.getId().getIdValue());
            aRC.setAnchorTableId(_anchorTableId.getIdValue());
            aRC.setAnchorRecordId(aRId.getIdValue());
            aRC.setRecordToAddTableId(_memberTableId.getIdValue());
            aRC.setAddAsChild(_modifyAsChild);

            for (int i = 0; i < aRel.length && aCont; i++)
            {
                Relationship aRelationship = aRel[i];
                RecordId aMemberId = aRelationship.getMemberRecordId();
                // skip a member that is the anchor record itself
                if (aMemberId.equals(aRId) && _memberTableId.equals(_anchorTableId))
                {
                    continue;
                }
                // One request per member, because quantity, required flag and insert position
                // differ per member.
                int[] aIds = new int[1];
                aIds[0] = aMemberId.getIdValue();

                aRC.setRecordIdsToAdd(aIds);
                aRC.setQuantity(aRelationship.getQuantity());
                aRC.setRequired(aRelationship.isRequired());
                aRC.setInsertPosition(_relationshipGroup.getPosition(aMemberId));

                aCont = aRC.execute(this);
            }
        }
        catch (ConnectionException aCE)
        {
            throw new CommandException(aCE);
        }
        catch (ProtocolException aPE)
        {
            throw new CommandException(aPE);
        }
        if (LOG.bePath())
        {
            LOG.exiting("addRelationships");
        }
    }

    /**
     * Modify the quantity or required flag of members of a relationship group.
     * 
     * @param inModifyMembers Members to be modified
     * @exception CommandException
     */

    private void modifyRelationships(Relationship[] inModifyMembers) throws CommandException
    {
        if (LOG.bePath())
        {
            LOG.entering("modifyRelationships", ArrayLogFormatter.toString(inModifyMembers));
        }
        if (inModifyMembers.length == 0)
        {
            if (LOG.bePath())
            {
                LOG.exiting("modifyRelationships");
            }
            return;
        }

        RecordId aRId = _relationshipGroup.getAnchorRecordId();
        RelationshipProperties aMetaData = _relationshipGroup.getMetadata();

        // Only the attributes the relationship metadata supports are sent. If it supports neither,
        // the loop makes no calls.
        boolean aMQuantity = aMetaData.hasQuantity();
        boolean aMRequired = aMetaData.hasRequired();
        boolean aCont = true;

        try
        {
            ModifyQuantityInRelationshipCommand aC = null;
            if (aMQuantity)
            {
                aC = new ModifyQuantityInRelationshipCommand(_connection);
                aC.setSession(getSession());
                aC.setRelationshipId(_relationshipGroup.getId().getIdValue());
                aC.setAnchorTableId(_anchorTableId.getIdValue());
                aC.setAnchorRecordId(aRId.getIdValue());
                aC.setRecordToModifyTableId(_memberTableId.getIdValue());
                aC.setModifyAsChild(_modifyAsChild);
            }

            ModifyRequiredInRelationshipCommand aC2 = null;
            if (aMRequired)
            {
                aC2 = new ModifyRequiredInRelationshipCommand(_connection);
                aC2.setSession(getSession());
                aC2.setRelationshipId(_relationshipGroup.getId().getIdValue());
                aC2.setAnchorTableId(_anchorTableId.getIdValue());
                aC2.setAnchorRecordId(aRId.getIdValue());
                aC2.setRecordToModifyTableId(_memberTableId.getIdValue());
                aC2.setModifyAsChild(_modifyAsChild);
            }

            for (int i = 0; i < inModifyMembers.length; i++)
            {
                Relationship aRel = inModifyMembers[i];

                // Quantity is sent for every member whatever aCont holds, and each send resets
                // aCont.
                if (aMQuantity)
                {
                    aC.setQuantity(aRel.getQuantity());
                    aC.setRecordIdsToModify(new int[] { aRel.getMemberRecordId().getIdValue() });

                    aCont = aC.execute(this);
                }

                // The required flag is skipped for a member whose quantity request returned false.
                // If there is no quantity attribute, aCont stays true until a required request
                // returns false.
                if (aMRequired && aCont)
                {
                    aC2.setRequired(aRel.isRequired());
                    aC2.setRecordIdsToModify(new int[] { aRel.getMemberRecordId().getIdValue() });

                    aCont = aC2.execute(this);
                }
            }
        }
        catch (ConnectionException aCE)
        {
            throw new CommandException(aCE);
        }
        catch (ProtocolException aPE)
        {
            throw new CommandException(aPE);
        }

        if (LOG.bePath())
        {
            LOG.exiting("modifyRelationships");
        }
    }

    /**
     * Performs the {@link RetrieveRelationshipsCommand} to get all the relationships.
     * 
     * @return The relationships that were retrieved
     * @throws CommandException If the command fails
     */

    private Relationship[] retrieveAllRelationships() throws CommandException
    {
        if (LOG.bePath())
        {
            LOG.entering("retrieveAllRelationships");
        }
        RecordId aRId = _relationshipGroup.getAnchorRecordId();

        // Runs through the accessor as its own command with the passport, not on _connection,
        // which is still null at this point.
        RetrieveRelationshipsCommand aC = new RetrieveRelationshipsCommand(getConnection());
        aC.setSession(getSession());
        aC.setPassport(getPassport());
        aC.setAnchorRecordId(aRId);
        aC.setRelationshipId(_relationshipGroup.getId());
        // Depends on _modifyAsChild, so the type branch in executeImpl must run first.
        aC.setGetChildren(_modifyAsChild);
        aC.execute();
        Relationship aRel[] = aC.getRelationshipGroup().getMembers();
        if (LOG.bePath())
        {
            LOG.exiting("retrieveAllRelationships", ArrayLogFormatter.toString(aRel));
        }
        return aRel;
    }
}
