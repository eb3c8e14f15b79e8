package com.sap.mdm.data.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.AttributeLink;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.commands.AttributeLinkHelper;
import com.sap.mdm.internal.protocol.commands.web.AddAttributesToCategoryCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

/**
 * <p>
 * Command to create an AttributeLink for a specific record in a taxonomy.
 * </p>
 */
public class CreateAttributeLinkCommand extends AbstractUserSessionCommand
{

    /**
     * Constructs a command.
     * 
     * @param ca
     *            The connection.
     */
    public CreateAttributeLinkCommand(ConnectionAccessor ca)
    {

        super(ca);

        if (LOG.bePath())
        {
            LOG.entering("CreateAttributeLinkCommand", ca);
        }

        if (LOG.bePath())
        {
            LOG.exiting("CreateAttributeLinkCommand");
        }

    }

    /**
     * Constructs a command.
     * 
     * @param userSession
     *            UserSession context
     * @exception com.sap.mdm.net.ConnectionException
     * @exception SessionException
     */
    public CreateAttributeLinkCommand(UserSessionContext userSession) throws ConnectionException, SessionException
    {

        super(userSession);

        if (LOG.bePath())
        {
            LOG.entering("CreateAttributeLinkCommand", userSession);
        }

        if (LOG.bePath())
        {
            LOG.exiting("CreateAttributeLinkCommand");
        }

    }

    /**
     * Get taxonomy table id of the record in which attribute link will be created
     * 
     * @return TableId - Table ID of the taxonomy
     */
    public TableId getTaxonomyTableId()
    {
        if (LOG.bePath())
        {
            LOG.entering("getTaxonomyTableId");
        }

        if (LOG.bePath())
        {
            LOG.exiting("getTaxonomyTableId", m_taxonomyTableId);
        }

        return m_taxonomyTableId;
    }

    /**
     * Set target taxonomy table id of the record in which attribute links will be updated
     * 
     * @param taxonomyTableId
     *            - Table ID of the taxonomy
     */
    public void setTaxonomyTableId(TableId taxonomyTableId)
    {

        if (LOG.bePath())
        {
            LOG.entering("setTaxonomyTableId", taxonomyTableId);
        }

        m_taxonomyTableId = taxonomyTableId;

        if (LOG.bePath())
        {
            LOG.exiting("setTaxonomyTableId");
        }

    }

    /**
     * Get Id of the record in which attribute link will be created.
     * 
     * @return RecordId - Id of the record in the taxonomy
     */
    public RecordId getRecordId()
    {
        if (LOG.bePath())
        {
            LOG.entering("getRecordId");
        }

        if (LOG.bePath())
        {
            LOG.exiting("getRecordId", m_recordId);
        }

        return m_recordId;
    }

    /**
     * Set Id of the record in which attribute links will be updated
     * 
     * @param recordId
     *            - Id of the record to be updated
     */
    public void setRecordId(RecordId recordId)
    {

        if (LOG.bePath())
        {
            LOG.entering("setRecordId", recordId);
        }

        m_recordId = recordId;

        if (LOG.bePath())
        {
            LOG.exiting("setRecordId");
        }

    }

    /**
     * Get change stamp
     * 
     * @return int The change stamp
     */
    public int getChangeStamp()
    {
        if (LOG.bePath())
        {
            LOG.entering("getChangeStamp");
        }

        if (LOG.bePath())
        {
            LOG.exiting("getChangeStamp", new Integer(m_changeStamp));
        }

        return m_changeStamp;
    }

    /**
     * Set change stamp
     * 
     * @param changeStamp
     *            The change stamp
     */
    public void setChangeStamp(int changeStamp)
    {
        if (LOG.bePath())
        {
            LOG.entering("setChangeStamp", new Integer(changeStamp));
        }

        m_changeStamp = changeStamp;

        if (LOG.bePath())
        {
            LOG.exiting("setChangeStamp");
        }

    }

    /**
     * <P>
     * Get the attribute link or null if it is not set.
     * </P>
     * 
     * @return AttributeLink The attribute link to be added. Note: The attribute link can be null.
     */
    public AttributeLink getAttributeLink()
    {

        if (LOG.bePath())
        {
            LOG.entering("getAttributeLink");
        }

        if (LOG.bePath())
        {
            LOG.exiting("getAttributeLink", m_attributeLink);
        }

        return m_attributeLink;
    }

    /**
     * Set attribute link to be added to the specified record in the taxonomy
     * 
     * @param attributeLink
     *            Attribute link to be added to the taxonomy
     */
    public void setAttributeLink(AttributeLink attributeLink)
    {

        if (LOG.bePath())
        {
            LOG.entering("setAttributeLink", attributeLink);
        }

        m_attributeLink = attributeLink;

        if (LOG.bePath())
        {
            LOG.exiting("setAttributeLink");
        }

    }

    /**
     * Executes the command logic
     * 
     * @exception com.sap.mdm.commands.CommandException
     *                could not to perform command operation or Internal error
     *                occurred
     */
    protected void executeImpl() throws CommandException
    {

        if (LOG.bePath())
        {
            LOG.entering("executeImpl");
        }

        // Validation happens here rather than in the setters, so the fields can be set in any
        // order and stay null until execute; a missing one throws before any connection is
        // reserved.
        if (getTaxonomyTableId() == null)
        {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "taxonomy table");
        }

        if (getRecordId() == null)
        {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "record Id");
        }

        if (getAttributeLink() == null)
        {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "attribute link");
        }

        // Stays false if the call throws, so the change stamp is updated only after the server
        // reports success.
        boolean bResult = false;
        ConnectionAccessor ca = getConnection();
        Connection c = null;
        AddAttributesToCategoryCommand addAttributeCmd = null;

        try
        {
            // The connection is reserved under this command as owner, and the finally block below
            // releases it under the same owner whether or not the call succeeds.
            c = ca.reserveConnection(this);
            addAttributeCmd = new AddAttributesToCategoryCommand(c);
            addAttributeCmd.setSession(getSession());

            // Create and initialize the parameters
            addAttributeCmd.setTableId(getTaxonomyTableId().id);
            // The record id is sent as the category id, so the record must belong to the taxonomy
            // table given above.
            addAttributeCmd.setCategoryId(getRecordId().id);
            com.sap.mdm.internal.protocol.taxonomy.AttributeLink proto = AttributeLinkHelper.convertFrom(getAttributeLink());
            // The protocol command takes an array of links, and this command always sends exactly
            // one.
            addAttributeCmd.setAttributeIds(new com.sap.mdm.internal.protocol.taxonomy.AttributeLink[]
            { proto });
            // The server checks this stamp against its own; a stale value causes the update to
            // fail rather than overwrite a newer change.
            addAttributeCmd.setChangeStamp(getChangeStamp());

            bResult = addAttributeCmd.execute(this);
        }
        catch (ConnectionException e)
        {
            // Connection and protocol failures are both rethrown as CommandException with the
            // cause kept, so callers only have to handle one checked exception type.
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

        // Keep the change stamp synchronized with the server after a successful update
        if (bResult == true)
        {
            // After success the stored stamp is replaced by the server's new one, so running the
            // same command object again sends the current stamp.
            setChangeStamp(addAttributeCmd.getNewChangeStamp());
        }

        if (LOG.bePath())
        {
            LOG.exiting("executeImpl");
        }

    }

    // Private Data Members

    // @loghandling:trace=on
    private static final MdmLogger LOG = MdmLogger.getLogger(loadClass("com.sap.mdm.data.commands.CreateAttributeLinkCommand"));;

    private TableId m_taxonomyTableId;
    private RecordId m_recordId;
    private int m_changeStamp;
    private AttributeLink m_attributeLink;

    /**
     * Resolves the logger's class by name when the class is initialized; a missing class becomes
     * an Error instead of a checked exception.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
