package com.sap.mdm.data.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.ids.AttributeId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.protocol.attributes.AttributeInfo;
import com.sap.mdm.internal.protocol.commands.web.GetAttributesByIdCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.schema.AttributeInfoHelper;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.schema.AttributeProperties;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

/**
 * Retrieves the attribute data using specified object ID.
 *
 */
public class RetrieveAttributeCommand extends AbstractUserSessionCommand {
    /**
     * Entry and exit tracing in every method is guarded by bePath(), so argument objects and boxed
     * values are only built when path tracing is on.
     */
    private static final MdmLogger LOG = MdmLogger
            .getLogger(RetrieveAttributeCommand.class);
    /**
     * Default flag indicating default behaviour if not explicitly set.
     */
    private static final boolean DEFAULT_RETRIEVE_TEXT_ATTRIBUTE_VALUES = true;
    /**
     * The attribute's taxonomy ID.
     */
    private TableId m_taxonomyTableId;
    /**
     * The attribute ID.
     */
    private AttributeId m_attributeId;
    /**
     * Flag specifing whether text attribute values should be returned.
     */
    private boolean m_retrieveTextAttributeValues = DEFAULT_RETRIEVE_TEXT_ATTRIBUTE_VALUES;
    /**
     * The attribute schema object retrieved from the server using the given initialization values.
     */
    private AttributeProperties m_attribute;

    /**
     * Create a new attribute retrieval command using the given connection accessor.
     *
     * @param provider
     *            The connection provider to use
     */
    public RetrieveAttributeCommand(final ConnectionAccessor provider) {
        super(provider);
        if (LOG.bePath()) {
            LOG.entering("RetrieveAttributeCommand", provider);
        }
        if (LOG.bePath()) {
            LOG.exiting("RetrieveAttributeCommand");
        }
    }

    /**
     * Create a new attribute retrieval command using the given UserSessionContext.
     *
     * @param cxt
     *            The context to utilise
     * @throws ConnectionException
     *             Connection error
     * @throws SessionException
     *             Session error
     */
    public RetrieveAttributeCommand(final UserSessionContext cxt)
            throws ConnectionException, SessionException {
        super(cxt);
        if (LOG.bePath()) {
            LOG.entering("RetrieveAttributeCommand", cxt);
        }
        if (LOG.bePath()) {
            LOG.exiting("RetrieveAttributeCommand");
        }
    }

    /**
     * Execute the attribute retrieval.
     *
     * @throws CommandException
     *             Command error
     */
    @Override
    protected void executeImpl() throws CommandException {
        if (LOG.bePath()) {
            LOG.entering("executeImpl");
        }
        // Both IDs are checked before a connection is reserved, so a missing input fails fast with
        // nothing to release.
        if (getTaxonomyTableId() == null) {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull",
                    "taxonomy table Id");
        }
        if (getAttributeId() == null) {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull",
                    "attribute Id ");
        }
        // The protocol call takes an array of IDs; this command always sends exactly one, which is
        // why only element 0 of the reply is read below.
        final int[] attrIdList = new int[] { getAttributeId().getIdValue() };
        final ConnectionAccessor accessor = getConnection();
        GetAttributesByIdCommand command;
        boolean ok;
        try {
            // If reserveConnection throws, the finally block still calls releaseConnection for
            // this command.
            final Connection connection = accessor.reserveConnection(this);
            command = new GetAttributesByIdCommand(connection);
            command.setSession(getSession());
            command.setTableId(getTaxonomyTableId().getIdValue());
            command.setAttrIds(attrIdList);
            // The same flag is passed again to the converter below, so the request and the
            // conversion agree on whether text attribute values are present.
            command.setIncludeFeatureDomain(isRetrieveTextAttributeValues());
            ok = command.execute(this);
        } catch (final ConnectionException ce) {
            // Connection and protocol failures are both wrapped in CommandException, the only
            // checked exception this method declares.
            throw new CommandException(ce);
        } catch (final ProtocolException pe) {
            throw new CommandException(pe);
        } finally {
            // Release runs on every path, including the rethrows above, so a failed request never
            // keeps the reserved connection.
            accessor.releaseConnection(this);
        }
        // When execute returns false the stored attribute is left unchanged: null if no earlier
        // run set it, otherwise the result of that run.
        if (ok) {
            // Relies on the reply holding at least one entry whenever ok is true; an empty array
            // here would throw ArrayIndexOutOfBoundsException.
            final AttributeInfo attr = command.getAttrs()[0];
            setAttribute(AttributeInfoHelper.convertFrom(
                    getTaxonomyTableId(), attr,
                    isRetrieveTextAttributeValues()));
        }
        if (LOG.bePath()) {
            LOG.exiting("executeImpl");
        }
    }

    /**
     * Get the taxonomy table ID.
     *
     * @return The taxonomy table ID
     */
    public TableId getTaxonomyTableId() {
        if (LOG.bePath()) {
            LOG.entering("getTaxonomyTableId");
        }
        if (LOG.bePath()) {
            LOG.exiting("getTaxonomyTableId", m_taxonomyTableId);
        }
        return m_taxonomyTableId;
    }

    /**
     * Set the taxonomy table ID.
     *
     * @param taxonomyTableId
     *            The table Id
     */
    public void setTaxonomyTableId(final TableId taxonomyTableId) {
        if (LOG.bePath()) {
            LOG.entering("setTaxonomyTableId", taxonomyTableId);
        }
        m_taxonomyTableId = taxonomyTableId;
        if (LOG.bePath()) {
            LOG.exiting("setTaxonomyTableId");
        }
    }

    /**
     * Set the attribute Id
     *
     * @param attributeId
     *            The attribute id.
     */
    public void setAttributeId(final AttributeId attributeId) {
        if (LOG.bePath()) {
            LOG.entering("setAttributeId", attributeId);
        }
        m_attributeId = attributeId;
        if (LOG.bePath()) {
            LOG.exiting("setAttributeId");
        }
    }

    /**
     * Get the attribute Id.
     *
     * @return The attribute id.
     */
    public AttributeId getAttributeId() {
        if (LOG.bePath()) {
            LOG.entering("getAttributeId");
        }
        if (LOG.bePath()) {
            LOG.exiting("getAttributeId", m_attributeId);
        }
        return m_attributeId;
    }

    /**
     * Private setter for the retrieved attribute.
     *
     * @param attribute
     *            The attribute value to set
     */
    private void setAttribute(final AttributeProperties attribute) {
        if (LOG.bePath()) {
            LOG.entering("setAttribute", attribute);
        }
        m_attribute = attribute;
        if (LOG.bePath()) {
            LOG.exiting("setAttribute");
        }
    }

    /**
     * Get the attribute that was retrieved when this command was executed.
     *
     * @return The attribute. Returns <code>null</code> if this command has not yet been executed.
     */
    public AttributeProperties getAttribute() {
        if (LOG.bePath()) {
            LOG.entering("getAttribute");
        }
        if (LOG.bePath()) {
            LOG.exiting("getAttribute", m_attribute);
        }
        return m_attribute;
    }

    /**
     * Sets a flag specifying whether text attribute values should be returned.
     * <p>
     * Optional, defaults to <code>true</code>.
     *
     * @param retrieveTextAttributeValues
     *            flag indicating whether text attribute values should be returned
     */
    public void setRetrieveTextAttributeValues(
            final boolean retrieveTextAttributeValues) {
        if (LOG.bePath()) {
            LOG.entering("setRetrieveTextAttributeValues",
                    new Boolean(retrieveTextAttributeValues));
        }
        m_retrieveTextAttributeValues = retrieveTextAttributeValues;
        if (LOG.bePath()) {
            LOG.exiting("setRetrieveTextAttributeValues");
        }
    }

    /**
     * Gets the current state of the flag specifying whether to return text attribute values.
     *
     * @return the flag specifying whether to return text attribute values.
     */
    public boolean isRetrieveTextAttributeValues() {
        if (LOG.bePath()) {
            LOG.entering("isRetrieveTextAttributeValues");
        }
        if (LOG.bePath()) {
            LOG.exiting("isRetrieveTextAttributeValues",
                    new Boolean(m_retrieveTextAttributeValues));
        }
        return m_retrieveTextAttributeValues;
    }
}
