/*
 * Asks the server which relationships one anchor record takes part in and how many related records
 * it has in each, and exposes the answer as RelationshipMembership objects. Callers set the table
 * id and record id first; executeImpl rejects either being null, sends both through
 * GetRelationshipMembershipFlagsCommand on a reserved connection, and releases it in a finally
 * block. On success, the reply's relationship descriptions are converted to RelationshipProperties
 * and indexed by id, and each membership flag is paired with its relationship to build a
 * parent/child or sibling membership. The array is stored through the private setMemberships and
 * read back with getMemberships.
 */
package com.sap.mdm.data.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.ParentChildMembership;
import com.sap.mdm.data.RelationshipMembership;
import com.sap.mdm.data.SiblingMembership;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.RelationshipId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.protocol.commands.web.GetRelationshipMembershipFlagsCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.relationships.RelationshipInfo;
import com.sap.mdm.internal.protocol.relationships.RelationshipMembershipFlag;
import com.sap.mdm.internal.schema.PropertiesHelper;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.schema.RelationshipProperties;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

import java.util.Hashtable;

public class RetrieveRelationshipMembershipCommand extends AbstractUserSessionCommand
{
    private final static MdmLogger LOG = MdmLogger.getLogger(RetrieveRelationshipMembershipCommand.class);

    /**
     * The anchor table and record must both be set before execution; otherwise executeImpl throws
     * MdmNullPointerException naming the missing parameter.
     */
    private TableId m_tableId;

    private RecordId m_recordId;

    /**
     * Null until an execution whose server call succeeds; a failed call leaves the previous value
     * in place.
     */
    private RelationshipMembership[] m_memberships;

    public RetrieveRelationshipMembershipCommand(ConnectionAccessor connection)
    {
        super(connection);
        if (LOG.bePath())
        {
            LOG.entering("RetrieveRelationshipMembershipCommand",
                         connection);
        }
        if (LOG.bePath())
        {
            LOG.exiting("RetrieveRelationshipMembershipCommand");
        }
    }

    public RetrieveRelationshipMembershipCommand(UserSessionContext context)
        throws ConnectionException, SessionException
    {
        super(context);
        if (LOG.bePath())
        {
            LOG.entering("RetrieveRelationshipMembershipCommand",
                         context);
        }
        if (LOG.bePath())
        {
            LOG.exiting("RetrieveRelationshipMembershipCommand");
        }
    }

    protected void executeImpl() throws CommandException
    {
        if (LOG.bePath())
        {
            LOG.entering("executeImpl");
        }
        // Check for missing parameters
        TableId tableId = getTableId();
        // The table id is checked before the record id, so when both are missing the exception
        // names tableId.
        if (tableId == null)
        {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull",
                                              "tableId");
        }

        RecordId recordId = getRecordId();
        if (recordId == null)
        {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull",
                                              "recordId");
        }

        // Can be final because each path through the try either assigns it or throws, so it is
        // definitely assigned after the finally block.
        final boolean ok;

        RelationshipMembership[] memberships = null;
        ConnectionAccessor ca = this.getConnection();
        GetRelationshipMembershipFlagsCommand getRelationshipFlagsCommand;
        try
        {
            // The connection is held only for the request; the finally block releases it even if
            // setup or execution throws.
            Connection conn = ca.reserveConnection(this);
            getRelationshipFlagsCommand = new GetRelationshipMembershipFlagsCommand(conn);
            getRelationshipFlagsCommand.setSession(this.getSession());
            getRelationshipFlagsCommand.setAnchorTableId(tableId.getIdValue());
            getRelationshipFlagsCommand.setAnchorRecordId(recordId.getIdValue());

            // Connection and protocol failures are rethrown as CommandException; a false result
            // skips building memberships and keeps m_memberships as it was.
            ok = getRelationshipFlagsCommand.execute(this);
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
            // first create the relationship properties for each relationship
            // and map them in a hashtable
            RelationshipInfo[] relationships = getRelationshipFlagsCommand.getRelationships();

            RelationshipProperties[] relationshipProperties = new RelationshipProperties[relationships.length];

            // Each RelationshipInfo is converted once and indexed by its RelationshipId, so every
            // flag below can find its relationship's properties and type.
            Hashtable relationshipMap = new Hashtable();

            // build a map of the relationships

            for (int i = 0; i < relationships.length; i++)
            {
                RelationshipInfo relationshipInfo = relationships[i];
                relationshipProperties[i] = PropertiesHelper.convertFrom(relationshipInfo);
                relationshipMap.put(relationshipProperties[i].getId(),
                                    relationshipProperties[i]);
            }

            // now map to RelationshipMembership properties based on the type
            // known earlier
            RelationshipMembershipFlag[] relationshipMembershipItems = getRelationshipFlagsCommand.getRmFlags();

            // One membership per flag, in the reply's flag order; a flag carries only a
            // relationship id and counts, so the type comes from the properties looked up in the
            // map.
            memberships = new RelationshipMembership[relationshipMembershipItems.length];

            for (int i = 0; i < relationshipMembershipItems.length; i++)
            {
                RelationshipMembershipFlag item = relationshipMembershipItems[i];
                // The flag holds a plain int id, wrapped in a new RelationshipId to look up the
                // properties stored above.
                RelationshipProperties rp = (RelationshipProperties)relationshipMap.get(new RelationshipId(item.getRelationshipId()));
                // parent/child relationship is supported
                if (rp.getType() == 5)
                {
                    // Type 5 is handled as parent/child; the membership keeps both the parent
                    // count and the child count from the flag.
                    memberships[i] = new ParentChildMembership(tableId,
                                                               recordId,
                                                               rp,
                                                               item.getNumParents(),
                                                               item.getNumChildren());
                }
                // sibling relationship is supported
                else if (rp.getType() == 1)
                {
                    // Type 1 is handled as sibling and keeps only the flag's sibling count.
                    memberships[i] = new SiblingMembership(tableId,
                                                           recordId,
                                                           rp,
                                                           item.getNumSiblings());
                }
                else
                {
                    // Any other type aborts the whole execution with MdmRuntimeException carrying
                    // the type code, and none of the memberships built before it are stored.
                    throw new MdmRuntimeException("APII_MSG_UnknownRelationType",
                                                  new Integer(rp.getType()));
                }
            }

            // Stored only after every flag has been converted, so an exception in the loop never
            // leaves a partly filled array in the field.
            setMemberships(memberships);
        }

        if (LOG.bePath())
        {
            LOG.exiting("executeImpl");
        }
    }

    /**
     * Get the anchor table ID.
     * 
     * @see #setTableId
     * 
     * @return TableId
     */
    public TableId getTableId()
    {
        if (LOG.bePath())
        {
            LOG.entering("getTableId");
        }
        if (LOG.bePath())
        {
            LOG.exiting("getTableId",
                        m_tableId);
        }
        return m_tableId;
    }

    /**
     * Set the anchor table ID.
     * 
     * @param tableId
     *            Table ID
     * 
     * @see #getTableId
     */
    public void setTableId(TableId tableId)
    {
        if (LOG.bePath())
        {
            LOG.entering("setTableId",
                         tableId);
        }
        m_tableId = tableId;
        if (LOG.bePath())
        {
            LOG.exiting("setTableId");
        }
    }

    /**
     * Get the anchor record ID.
     * 
     * @see #setRecordId
     * 
     * @return RecordId
     */
    public RecordId getRecordId()
    {
        if (LOG.bePath())
        {
            LOG.entering("getRecordId");
        }
        if (LOG.bePath())
        {
            LOG.exiting("getRecordId",
                        m_recordId);
        }
        return m_recordId;
    }

    /**
     * Set the anchor record ID.
     * 
     * @param recordId
     *            Record ID
     * 
     * @see #getRecordId
     */
    public void setRecordId(RecordId recordId)
    {
        if (LOG.bePath())
        {
            LOG.entering("setRecordId",
                         recordId);
        }
        m_recordId = recordId;
        if (LOG.bePath())
        {
            LOG.exiting("setRecordId");
        }
    }

    /**
     * Get the properties of the relationships in which the anchor record
     * participate (specified by the TableId and RecordId properties).
     * 
     * @return RelationshipMembership[]
     */
    public RelationshipMembership[] getMemberships()
    {
        if (LOG.bePath())
        {
            LOG.entering("getMemberships");
        }
        if (LOG.bePath())
        {
            LOG.exiting("getMemberships",
                        ArrayLogFormatter.toString(m_memberships));
        }
        // Returns the stored array itself, so changes made by the caller are seen by later calls.
        return m_memberships;
    }

    /**
     * Set the properties of the relationships in which the anchor record
     * participate.
     * 
     * @param relationshipMemberships
     *            Array of RelationshipMembership objects
     */
    private void setMemberships(RelationshipMembership[] relationshipMemberships)
    {
        if (LOG.bePath())
        {
            LOG.entering("setMemberships",
                         ArrayLogFormatter.toString(relationshipMemberships));
        }
        // Private, so the array is replaced only by a successful executeImpl.
        m_memberships = relationshipMemberships;
        if (LOG.bePath())
        {
            LOG.exiting("setMemberships");
        }
    }

}
