package com.sap.mdm.data.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.AttributeLink;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.commands.AttributeLinkHelper;
import com.sap.mdm.internal.protocol.commands.web.GetAttributeIdsForCategoryCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.schema.AttributeInfoHelper;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.schema.AttributeProperties;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

/**
 * Retrieve the attribute links for a given category.
 *
 */
public class RetrieveAttributeLinksCommand
                    extends                    AbstractUserSessionCommand
{
    private static final MdmLogger LOG = MdmLogger.getLogger(RetrieveAttributeLinksCommand.class);

    private TableId m_taxonomyTableId;

    private RecordId m_recordId;

    /**
     * Defaults to false, so only the category's own links are requested unless
     * setIncludeAncestors(true) is called.
     */
    private boolean m_isIncludeAncestors;

    private AttributeLink[] m_attributeLinks;

    private AttributeProperties[] m_attributes;

    /**
     * The change stamp is only reachable through private accessors and executeImpl never sets it,
     * so it stays 0.
     */
    private int m_changeStamp;


    /**
     * Creates retrieve attribute links command.
     *
     * @param provider
     *            connection provider was specified.
     */
    public RetrieveAttributeLinksCommand(final ConnectionAccessor provider)
    {
        super(provider);
        if (LOG.bePath()) {
            LOG.entering("RetrieveAttributeLinksCommand", provider);
        }
        if (LOG.bePath()) {
            LOG.exiting("RetrieveAttributeLinksCommand");
        }
    }

    /**
     * Create a new attribute links command using the given UserSessionContext.
     *
     * @param cxt
     *            the user session context to utilise.
     *
     * @throws ConnectionException
     *             Connection error
     * @throws SessionException
     *             Session error
     */
    public RetrieveAttributeLinksCommand(final UserSessionContext cxt)
                      throws ConnectionException,
                             SessionException
    {
        super(cxt);
        if (LOG.bePath()) {
            LOG.entering("RetrieveAttributeLinksCommand", cxt);
        }
        if (LOG.bePath()) {
            LOG.exiting("RetrieveAttributeLinksCommand");
        }
    }

    /**
     * Get the taxonomy table ID.
     *
     * @return taxonomy table ID
     */
    public TableId getTaxonomyTableId()
    {
        if (LOG.bePath()) {
            LOG.entering("getTaxonomyTableId");
        }
        if (LOG.bePath()) {
            LOG.exiting("getTaxonomyTableId", m_taxonomyTableId);
        }
        return  m_taxonomyTableId;
    }

    /**
     * Set the taxonomy table ID.
     *
     * @param taxonomyTableId
     *            taxonomy table ID
     */
    public void setTaxonomyTableId(final TableId taxonomyTableId)
    {
        if (LOG.bePath()) {
            LOG.entering("setTaxonomyTableId", taxonomyTableId);
        }
        m_taxonomyTableId = taxonomyTableId;
        if (LOG.bePath()) {
            LOG.exiting("setTaxonomyTableId");
        }
    }

    /**
     * Get the record ID.
     *
     * @return RecordId - record ID
     */
    public RecordId getRecordId()
    {
        if (LOG.bePath()) {
            LOG.entering("getRecordId");
        }
        if (LOG.bePath()) {
            LOG.exiting("getRecordId", m_recordId);
        }
        return  m_recordId;
    }

    /**
     * Set the record ID for which the attribute links are to be fetched.
     *
     * @param recordId
     *            record ID
     */
    public void setRecordId(final RecordId recordId)
    {
        if (LOG.bePath()) {
            LOG.entering("setRecordId", recordId);
        }
        m_recordId = recordId;
        if (LOG.bePath()) {
            LOG.exiting("setRecordId");
        }
    }

    /**
     * Get the attribute links included ancestors.
     *
     * @return boolean - attribute links included ancestors
     */
    public boolean isIncludeAncestors()
    {
        if (LOG.bePath()) {
            LOG.entering("isIncludeAncestors");
        }
        if (LOG.bePath()) {
            LOG.exiting("isIncludeAncestors", new Boolean(m_isIncludeAncestors));
        }
        return  m_isIncludeAncestors;
    }

    /**
     * Set the retrieve attribute link ancestors.
     *
     * @param isIncludeAncestors
     *            - include attribute link ancestors
     */
    public void setIncludeAncestors(final boolean isIncludeAncestors)
    {
        if (LOG.bePath()) {
            LOG.entering("setIncludeAncestors", new Boolean(isIncludeAncestors));
        }
        m_isIncludeAncestors = isIncludeAncestors;
        if (LOG.bePath()) {
            LOG.exiting("setIncludeAncestors");
        }
    }

    /**
     * Read back the attribute links that were retrieved by the execution of this command.
     * @return AttributeLink the attribute links that were retrieved
     */
    public AttributeLink[] getAttributeLinks()
    {
        if (LOG.bePath()) {
            LOG.entering("getAttributeLinks");
        }
        if (LOG.bePath()) {
            LOG.exiting("getAttributeLinks", ArrayLogFormatter.toString(m_attributeLinks));
        }
        return  m_attributeLinks;
    }

    /**
     * Private setter for the retrieved attribute links.
     * @param attrs array of attribute links
     */
    private void setAttributeLinks(final AttributeLink[] attrs)
    {
        if (LOG.bePath()) {
            LOG.entering("setAttributeLinks", ArrayLogFormatter.toString(attrs));
        }
        m_attributeLinks = attrs;
        if (LOG.bePath()) {
            LOG.exiting("setAttributeLinks");
        }
    }


    /**
     * Get the change stamp.
     * @return int the change stamp
     */
    private int getChangeStamp()
    {
        if (LOG.bePath()) {
            LOG.entering("getChangeStamp");
        }
        if (LOG.bePath()) {
            LOG.exiting("getChangeStamp", new Integer(m_changeStamp));
        }
        return  m_changeStamp;
    }

    /**
     * Private setter for the change stamp.
     * @param changeStamp changeStamp
     */
    private void setChangeStamp(final int changeStamp)
    {
        if (LOG.bePath()) {
            LOG.entering("setChangeStamp", new Integer(changeStamp));
        }
        m_changeStamp = changeStamp;
        if (LOG.bePath()) {
            LOG.exiting("setChangeStamp");
        }
    }

    /**
     * Private setter for the retrieved attributes.
     *
     * @param attributes
     *            attributes array
     */
    private void setAttributes(final AttributeProperties[] attributes)
    {
        if (LOG.bePath()) {
            LOG.entering("setAttributes", ArrayLogFormatter.toString(attributes));
        }
        m_attributes = attributes;
        if (LOG.bePath()) {
            LOG.exiting("setAttributes");
        }
    }

    /**
     * Get the attributes that was retrieved when this command was executed.
     *
     * @return The attributes. Returns <code>null</code> if this command has not yet been executed.
     */
    public AttributeProperties[] getAttributes()
    {
        if (LOG.bePath()) {
            LOG.entering("getAttributes");
        }
        if (LOG.bePath()) {
            LOG.exiting("getAttributes", ArrayLogFormatter.toString(m_attributes));
        }
        return  m_attributes;
    }

    /**
     * Execute the attribute retrieval.
     *
     * @throws CommandException
     *             Command error
     */
    protected void executeImpl()
                        throws CommandException
    {
        if (LOG.bePath()) {
            LOG.entering("executeImpl");
        }

        // The same null checks as the other retrieve commands run before any connection is
        // reserved.
        if (getTaxonomyTableId() == null) {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "taxonomy table Id");
        }

        if (getRecordId() == null) {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "record Id");
        }


        final ConnectionAccessor accessor = getConnection();
        GetAttributeIdsForCategoryCommand command;
        boolean ok;
        try {
            final Connection connection = accessor.reserveConnection(this);
            command = new GetAttributeIdsForCategoryCommand(connection);
            command.setSession(getSession());
            // The raw id fields are read directly here, where the sibling commands call
            // getIdValue().
            command.setTableId(getTaxonomyTableId().id);
            // The record ID is sent as the category ID, so the record is expected to belong to the
            // taxonomy table given above.
            command.setCategoryId(getRecordId().id);
            command.setIncludeAncestors(isIncludeAncestors());

            ok = command.execute(this);
        } catch (final ConnectionException ce) {
            throw new CommandException(ce);
        } catch (final ProtocolException pe) {
            throw new CommandException(pe);
        } finally {
            // The connection is released on success and on both wrapped failure paths.
            accessor.releaseConnection(this);
        }

        // Links and attributes are replaced only on a successful reply; otherwise both getters
        // keep returning their previous values, null before the first successful run.
        if (ok) {
            setAttributeLinks(AttributeLinkHelper.convertFrom(command.getAttributeIds()));
            // The two boolean arguments are passed as false and true here, while
            // RetrieveAttributeCommand uses the three-argument converter with its text-values
            // flag.
            setAttributes(AttributeInfoHelper.convertFrom(getTaxonomyTableId(), command.getAttrInfos(), false,true));
        }

        if (LOG.bePath()) {
            LOG.exiting("executeImpl");
        }
    }
}
