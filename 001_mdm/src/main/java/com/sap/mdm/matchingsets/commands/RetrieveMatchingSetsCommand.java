package com.sap.mdm.matchingsets.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.ids.AttributeId;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.protocol.commands.web.GetMatchingSetsCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.search.MatchingSet;
import com.sap.mdm.internal.protocol.search.MatchingSetDescriptorPair;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.matchingsets.MatchingItem;
import com.sap.mdm.matchingsets.MatchingItemAttribute;
import com.sap.mdm.matchingsets.MatchingItemField;
import com.sap.mdm.matchingsets.MatchingItemPair;
import com.sap.mdm.matchingsets.MatchingSetProperties;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

/**
 * Retrieves information about taxonomy matching sets.
 */
public class RetrieveMatchingSetsCommand extends AbstractUserSessionCommand {
    /**
     * Holds a Class logger.
     */
    private static final MdmLogger LOG = MdmLogger
            .getLogger(RetrieveMatchingSetsCommand.class);

    
    private TableId m_tableId;
    private MatchingSetProperties[] m_matchingSets;

    /**
     * Creates a RetrieveMatchingSetsCommand object. Constructor.
     *
     * @param connectionAccessor The accessor for the connection that will be used to execute this command.
     */
    public RetrieveMatchingSetsCommand(ConnectionAccessor connectionAccessor) {
        super(connectionAccessor);
        if (LOG.bePath()) {
            LOG.entering("RetrieveMatchingSetsCommand", connectionAccessor);
        }
        if (LOG.bePath()) {
            LOG.exiting("RetrieveMatchingSetsCommand");
        }
    }

    /**
     * Creates a RetrieveMatchingSetsCommand object. Constructor.
     *
     * @param sessionContext The current session.
     *
     * @throws SessionException Thrown if the session passed is not valid.
     * @throws ConnectionException Thrown if the connection associated with the session is not valid.
     */
    public RetrieveMatchingSetsCommand(UserSessionContext sessionContext)
            throws ConnectionException, SessionException {
        super(sessionContext);
        if (LOG.bePath()) {
            LOG.entering("RetrieveMatchingSetsCommand", sessionContext);
        }
        if (LOG.bePath()) {
            LOG.exiting("RetrieveMatchingSetsCommand");
        }
    }

    /**
     * @see AbstractUserSessionCommand#executeImpl()
     */
    protected void executeImpl() throws CommandException {
        if (LOG.bePath()) {
            LOG.entering("executeImpl");
        }
        
        //validate parameters
        TableId tableId = getTableId();
        // Matching sets are looked up per taxonomy table, so a table id is required before the
        // server request.
        if (tableId == null) {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "tableId");
        }
        
        ConnectionAccessor connectionAccessor = getConnection();
        GetMatchingSetsCommand msc = null;
        boolean succeeded = false;
        try {
            // The connection is reserved for this command and always released in the finally
            // block, even when the request throws.
            Connection conn = connectionAccessor.reserveConnection(this);
            
            //use command protocol here..
            msc = new GetMatchingSetsCommand(conn);
            msc.setSession(getSession());
            msc.setTableId(tableId.getIdValue());
            // Connection and protocol failures are both rethrown as CommandException, so callers
            // handle a single exception type.
            succeeded = msc.execute(this);
        } catch (ConnectionException e) {
            throw new CommandException(e);
        } catch (ProtocolException e) {
            throw new CommandException(e);
        } finally {
            connectionAccessor.releaseConnection(this);
        }
        
        // When the request reports failure, nothing is converted and m_matchingSets keeps its
        // earlier value, which is null on a fresh command.
        if (succeeded) {
            MatchingSet[] msData = msc.getMatchingSets();
            MatchingSetProperties[] sets = new MatchingSetProperties[msData.length];
            for (int i = 0; i < msData.length; i++) {
                MatchingSet data = msData[i];
                //create id and properties objects..
                RecordId cat1 = new RecordId(data.getCategory1Id());
                RecordId cat2 = new RecordId(data.getCategory2Id());
                int linkType = data.getLinkType();
                //process the matching items collection.
                MatchingSetDescriptorPair[] items = data.getMatches();
                MatchingItemPair[] itemPairs = new MatchingItemPair[items.length];
                for (int j = 0; j < items.length; j++) {
                    MatchingSetDescriptorPair item = items[j];
                    
                    MatchingItem itemA = null;
                    // Each side of a descriptor is either a field or an attribute. Only an
                    // attribute carries a rating, and that rating is cast to byte, keeping just
                    // its low 8 bits.
                    if (item.getCat1Match().getIsField()) {
                        //reflect a field matching.
                        FieldId fid = new FieldId(item.getCat1Match().getAttrOrFieldId());
                        itemA = new MatchingItemField(fid);
                    } else {
                        //an attribute matching.
                        AttributeId aid = new AttributeId(item.getCat1Match().getAttrOrFieldId(), (byte) item.getCat1Match().getRating());
                        itemA = new MatchingItemAttribute(aid);
                    }

                    MatchingItem itemB = null;
                    if (item.getCat2Match().getIsField()) {
                        //reflect a field matching.
                        FieldId fid = new FieldId(item.getCat2Match().getAttrOrFieldId());
                        itemB = new MatchingItemField(fid);
                    } else {
                        //an attribute matching.
                        AttributeId aid = new AttributeId(item.getCat2Match().getAttrOrFieldId(), (byte) item.getCat2Match().getRating());
                        itemB = new MatchingItemAttribute(aid);
                    }
                    
                    // itemA always comes from the cat1 side and itemB from the cat2 side, so item1
                    // of every pair belongs to node1 of its set.
                    itemPairs[j] = new MatchingItemPair(itemA, itemB);
                }
                MatchingSetProperties set = new MatchingSetProperties(cat1, cat2, linkType, itemPairs);
                sets[i] = set;
            }
            // The whole array is stored once, after all sets are built, so a failure while
            // converting leaves the previous result in place.
            setMatchingSets(sets);
        }
        
        if (LOG.bePath()) {
            LOG.exiting("executeImpl");
        }
    }

    /**
     * Returns the table identifier.
     *
     * @return the table identifier.
     */
    public TableId getTableId() {
        if (LOG.bePath()) {
            LOG.entering("getTableId");
        }
        if (LOG.bePath()) {
            LOG.exiting("getTableId", m_tableId);
        }
        return m_tableId;
    }

    /**
     * Sets the new table identifier.
     *
     * @param tableId The new table identifier.
     */
    public void setTableId(TableId tableId) {
        if (LOG.bePath()) {
            LOG.entering("setTableId", tableId);
        }
        m_tableId = tableId;
        if (LOG.bePath()) {
            LOG.exiting("setTableId");
        }
    }

    /**
     * Returns the matching set array. Each set in the array
     * describes the matching links between two taxonomy category tables.
     *
     * @return The matching sets.
     */
    public MatchingSetProperties[] getMatchingSets() {
        if (LOG.bePath()) {
            LOG.entering("getMatchingSets");
        }
        if (LOG.bePath()) {
            LOG.exiting("getMatchingSets", ArrayLogFormatter.toString(m_matchingSets));
        }
        return m_matchingSets;
    }
    
    /**
     * Sets the new matching sets on this command result.
     * 
     * @param matchingSets The new matching sets.
     */
    private void setMatchingSets(MatchingSetProperties[] matchingSets) {
        if (LOG.bePath()) {
            LOG.entering("setMatchingSets", ArrayLogFormatter.toString(matchingSets));
        }
        m_matchingSets = matchingSets;
        if (LOG.bePath()) {
            LOG.exiting("setMatchingSets");
        }
    }

}
