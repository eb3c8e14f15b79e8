package com.sap.mdm.data.permanentid.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.ids.TextAttributeValueId;
import com.sap.mdm.internal.protocol.commands.web.GetFeatureIdFromPermanentIdCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

/**
 * <p>Returns the Ids for the Attribute Values for the given Permanent Id.</p>
 * <p>The command takes an Attribute Permanent Id and a number of Permanent Ids as parameters and returns an array of
 * <code>TextAttributeValueId</code> (s) for them.</p>
 **/ 
public class GetTextAttributeValueIdsFromPermanentIdsCommand extends AbstractGetFromPermanentIdsCommand
{
    /**
     * Construct a new Command using the Connection Accessor.
     * 
     * 
     * @param connectionAccessor The connection accessor for the application
     */
    public GetTextAttributeValueIdsFromPermanentIdsCommand(ConnectionAccessor connectionAccessor) 
    {
        super(connectionAccessor);
        if( LOG.bePath() )
            LOG.entering("GetTextAttributeValueIdsFromPermanentIdsCommand", connectionAccessor);
        if( LOG.bePath() )
            LOG.exiting("GetTextAttributeValueIdsFromPermanentIdsCommand");
    }

    /**
     * Construct a new Command using the User Session Context.
     * 
     * 
     * @param userSessionContext A valid user session context
     * @exception ConnectionException
     * @exception SessionException 
     */
    public GetTextAttributeValueIdsFromPermanentIdsCommand(UserSessionContext userSessionContext)
        throws ConnectionException, SessionException
    {
        super(userSessionContext);
        if( LOG.bePath() )
            LOG.entering("GetTextAttributeValueIdsFromPermanentIdsCommand", userSessionContext);
        if( LOG.bePath() )
            LOG.exiting("GetTextAttributeValueIdsFromPermanentIdsCommand");
    }

    /**
     * Looks up the Attribute Value Ids through <code>GetFeatureIdFromPermanentIdCommand</code>
     * and stores them when that command succeeds.
     * 
     * @exception com.sap.mdm.MdmIllegalArgumentException If the table id is null or the attribute permanent id is not positive.
     * @exception com.sap.mdm.MdmNullPointerException If the permanent ids are null.
     * @exception com.sap.mdm.commands.CommandException If a connection or protocol error occurs.
     */
    protected void executeImpl() throws CommandException 
    {
        if( LOG.bePath() )
            LOG.entering("executeImpl");

        // The three inputs are checked before any connection is reserved, so a bad argument never
        // takes a connection from the accessor.
        TableId tblId = getTableId();
        if (tblId == null) 
            throw new MdmIllegalArgumentException("APII_MSG_InputParamMustNtBeNull", "tableId");

        int attrPermId = getAttributePermanentId();
        // Zero counts as invalid as well as negative values; the default field value of 0
        // therefore fails until a setter has been called.
        if (attrPermId <= 0) 
            throw new MdmIllegalArgumentException("APII_MSG_IllegalInputParam", "attributePermanentId");

        int [] permanentIds = getPermanentIds();
        // Only null is rejected; an empty array passes through to the server command.
        if (permanentIds == null) 
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "permanentIds");

        // Stays null unless the lookup succeeds, and is only read inside the success branch.
        int [] featureIds = null;
        GetFeatureIdFromPermanentIdCommand gc = null;
        ConnectionAccessor ca = getConnection();
        // Left unassigned on purpose; every path that reaches the check below assigns it in the
        // try block, since each catch rethrows.
        boolean succeeded;
        try 
        {
            // The connection is reserved under this command as owner, and the finally block
            // releases it under the same owner on every path, including exceptions.
            Connection tmpConn = ca.reserveConnection(this);
            gc = new GetFeatureIdFromPermanentIdCommand(tmpConn);
            gc.setSession(getSession());
            gc.setTableId(tblId.getIdValue());
            gc.setPermanentIds(permanentIds);
            gc.setAttrPermId(attrPermId);
        
            // A false result is not an error here: no exception is thrown and the stored ids keep
            // their previous value, which is null on a fresh command.
            succeeded = gc.execute(this);
        } 
        catch (ConnectionException e) 
        {
            throw new CommandException(e);
        } 
        catch (ProtocolException pex) 
        {
            throw new CommandException(pex);
        }
        finally
        {
            // Runs even when reserving the connection itself threw, so a release may happen
            // without a matching reserve.
            ca.releaseConnection(this);
        }

        if (succeeded) 
        {
            // The response ids are read only after the connection has been released, so they must
            // already be held by the command object.
            featureIds = gc.getIds();

            // One TextAttributeValueId per returned feature id, in the same order; for example,
            // ids {12, 40} become two value ids wrapping 12 and 40.
            TextAttributeValueId [] attrIds = new TextAttributeValueId[featureIds.length];
            for (int i = 0; i < attrIds.length; ++i) 
                attrIds[i] = new TextAttributeValueId(featureIds[i]);

            setTextAttributeValueIds(attrIds);
        }

        if( LOG.bePath() )
            LOG.exiting("executeImpl");
    }

    /**
     * Get the Attribute Permanent Id.
     * 
     * 
     * @return the Attribute Permanent Id.
     */
    public int getAttributePermanentId()
    {
        if( LOG.bePath() )
            LOG.entering("getAttributePermanentId");
        if( LOG.bePath() )
            LOG.exiting("getAttributePermanentId", new Integer(m_attributePermId));

        return m_attributePermId;
    }

    /**
     * Set the Attribute Permanent Id.
     * 
     * 
     * @param attrPermanentId The Attribute Permanent Id.
     */
    public void setAttributePermanentId(int attrPermanentId)
    {
        if( LOG.bePath() )
            LOG.entering("setAttributePermanentId", new Integer(attrPermanentId));

        m_attributePermId = attrPermanentId;

        if( LOG.bePath() )
            LOG.exiting("setAttributePermanentId");
    }

    /**
     * Get the array of Attribute Value Ids that have a corresponding Permanent Id.
     * 
     * 
     * @return An array of AttributeValueIds corresponding to the Permanent Ids.
     */
    public TextAttributeValueId[] getTextAttributeValueIds()
    {
        if( LOG.bePath() )
            LOG.entering("getTextAttributeValueIds");
        if( LOG.bePath() )        
            LOG.exiting("getTextAttributeValueIds", ArrayLogFormatter.toString(
                m_attrIds));
        
        // Returns the stored array itself, so callers share it with this command; null until a
        // successful execute.
        return m_attrIds;
    }

    /**
     * Set the composite list of Attribute Value Ids.
     * This method is not publicly available -- it is called by execute internally.
     * 
     * 
     * @param attrIds An array of AttributeValueIds corresponding to the Permanent Ids.
     */
    private void setTextAttributeValueIds(TextAttributeValueId [] attrIds)
    {
        if( LOG.bePath() )
            LOG.entering("setTextAttributeValueIds", ArrayLogFormatter.toString(
                attrIds));

        m_attrIds = attrIds;

        if( LOG.bePath() )
            LOG.exiting("setTextAttributeValueIds");
    }

    static Class cachedClass;

    /**
     * The logger is created during class initialisation, so the cached class must be resolved
     * first; a missing class surfaces as NoClassDefFoundError here.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(cachedClass == null ? (cachedClass = loadClass(
                          "com.sap.mdm.data.permanentid.commands.GetTextAttributeValueIdsFromPermanentIdsCommand")) : cachedClass);

    private int m_attributePermId;
    private TextAttributeValueId [] m_attrIds;

    /**
     * Converts the checked ClassNotFoundException into an error so it can be used in a static
     * field initialiser.
     */
    static Class loadClass( String className ){
        try{
            return Class.forName( className );
        }catch( ClassNotFoundException ex ){
            throw new NoClassDefFoundError( ex.getMessage() );
        }
    }
}
