package com.sap.mdm.data.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.HierNode;
import com.sap.mdm.data.RegionalLayer;
import com.sap.mdm.data.RepositoryItemUsage;
import com.sap.mdm.data.UsageInRecord;
import com.sap.mdm.ids.AttributeId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.data.RecordMetadata;
import com.sap.mdm.internal.data.RecordResultSetHelper;
import com.sap.mdm.internal.protocol.commands.web.GetLinkedCategoriesCommand;
import com.sap.mdm.internal.protocol.dimension.TableMeta;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.resultset.ResultSet;
import com.sap.mdm.internal.protocol.taxonomy.AttributeLink;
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
 * A command that will retrieve the usage of a taxonomy attribute.
 */
public class RetrieveAttributeUsageCommand extends AbstractUserSessionCommand {
    private static final MdmLogger LOG = MdmLogger
            .getLogger(RetrieveAttributeUsageCommand.class);
    private TableId m_tableId;
    private AttributeId m_attributeId;
    private RepositoryItemUsage[] m_usages;
    private HierNode m_tree;
    private AttributeProperties m_attribute;

    /**
     * Create a new command using the given provider.
     *
     * @param provider
     *            The connection provider to use
     */
    public RetrieveAttributeUsageCommand(final ConnectionAccessor provider) {
        super(provider);
        if (LOG.bePath()) {
            LOG.entering("RetrieveAttributeUsageCommand", provider);
        }
        if (LOG.bePath()) {
            LOG.exiting("RetrieveAttributeUsageCommand");
        }
    }

    /**
     * Create a new command using the given context.
     *
     * @param cxt
     *            The context to use
     *
     * @throws ConnectionException
     *             Connection failure
     * @throws SessionException
     *             Session failure
     *
     */
    public RetrieveAttributeUsageCommand(final UserSessionContext cxt)
            throws ConnectionException, SessionException {
        super(cxt);
        if (LOG.bePath()) {
            LOG.entering("RetrieveAttributeUsageCommand", cxt);
        }
        if (LOG.bePath()) {
            LOG.exiting("RetrieveAttributeUsageCommand");
        }
    }

    /**
     * Execute the usage retrieval.
     *
     * @throws CommandException
     *             Command error
     */
    @Override
    protected void executeImpl() throws CommandException {
        if (LOG.bePath()) {
            LOG.entering("executeImpl");
        }
        final TableId tableId = getTableId();
        // This command reports missing inputs as MdmIllegalArgumentException, where the sibling
        // commands throw MdmNullPointerException.
        if (tableId == null) {
            throw new MdmIllegalArgumentException(
                    "APII_MSG_NotOptionalParameter", "tableId");
        }
        final AttributeId attrId = getAttributeId();
        if (attrId == null) {
            throw new MdmIllegalArgumentException(
                    "APII_MSG_NotOptionalParameter", "attributeId");
        }

        // request inherited regional layer data
        final int langGetType = RegionalLayer.INHERITED;

        final ConnectionAccessor accessor = getConnection();
        GetLinkedCategoriesCommand glcCmd;
        boolean ok;
        try {
            // now we allocate a connection
            final Connection connection = accessor.reserveConnection(this);
            glcCmd = new GetLinkedCategoriesCommand(
                    connection);
            glcCmd.setSession(getSession());
            glcCmd.setTableId(tableId.getIdValue());
            glcCmd.setAttrId(attrId.getIdValue());
            glcCmd.setLangGetType(langGetType);
            ok = glcCmd.execute(this);
        } catch (final ConnectionException ce) {
            throw new CommandException(ce);
        } catch (final ProtocolException pe) {
            throw new CommandException(pe);
        } finally {
            // Release happens before the reply is converted, so the conversion below works only on
            // data already held by glcCmd.
            accessor.releaseConnection(this);
        }
        if (ok) {
            // The converter returns an array; only the first element is kept, so the reply must
            // describe at least one attribute when ok is true.
            setAttribute(AttributeInfoHelper.convertFrom(tableId,
                    glcCmd.getAttrInfo(), false, true)[0]);
            final AttributeLink[] links = glcCmd.getAttributeLinks();
            // Each usage has the same length and order as the link array; for example, three links
            // give three UsageInRecord entries, all on tableId.
            final UsageInRecord[] usages = new UsageInRecord[links.length];
            for (int i = 0; i < usages.length; i++) {
                // Each link's ID is treated as a record ID in the taxonomy table that was queried.
                final RecordId recordId = new RecordId(links[i].getId());
                usages[i] = new UsageInRecord(tableId, recordId);
            }
            setUsage(usages);
            final ResultSet rs = glcCmd.getResultSet();
            final TableMeta[] tableSchemas = glcCmd.getSchema();
            // no additional table schemas
            final TableMeta[] cfTableSchemas = new TableMeta[0];
            final RecordMetadata metadata = new RecordMetadata(
                    tableSchemas, cfTableSchemas);
            // The tree is assigned directly rather than through a setter, and only on success, so
            // getTree returns null until a successful run.
            m_tree = RecordResultSetHelper.convertToHierNode(rs, metadata,
                    null, glcCmd.getRegionCode().getString(), langGetType,
                    null, null);
        }
        if (LOG.bePath()) {
            LOG.exiting("executeImpl");
        }
    }

    /**
     * Get the table ID.
     *
     * @return The table ID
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
     * Set the table ID.
     *
     * @param tableId
     *            The table ID
     */
    public void setTableId(final TableId tableId) {
        if (LOG.bePath()) {
            LOG.entering("setTableId", tableId);
        }
        m_tableId = tableId;
        if (LOG.bePath()) {
            LOG.exiting("setTableId");
        }
    }

    /**
     * Get the attribute ID.
     *
     * @return The attribute ID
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
     * Set the attribute ID
     *
     * @param attributeId
     *            The attribute ID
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
     * Gets the current set of usage objects (if the command has been executed successfully).
     *
     * @return Current usage. May be <code>null</code>
     */
    public RepositoryItemUsage[] getUsage() {
        if (LOG.bePath()) {
            LOG.entering("getUsage");
        }
        if (LOG.bePath()) {
            LOG.exiting("getUsage", ArrayLogFormatter.toString(m_usages));
        }
        return m_usages;
    }

    /**
     * Private setter used by the command to set the usage
     *
     * @param usages
     *            The usage information
     */
    private void setUsage(final RepositoryItemUsage[] usages) {
        if (LOG.bePath()) {
            LOG.entering("setUsage", ArrayLogFormatter.toString(usages));
        }
        m_usages = usages;
        if (LOG.bePath()) {
            LOG.exiting("setUsage");
        }
    }

    /**
     * Gets the tree structure representation of the usage.
     *
     * @return The tree. May return <code>null</code>
     */
    public HierNode getTree() {
        if (LOG.bePath()) {
            LOG.entering("getTree");
        }
        if (LOG.bePath()) {
            LOG.exiting("getTree", m_tree);
        }
        return m_tree;
    }

    /**
     * Gets the attribute properties retrieved by this command.
     *
     * @return The attribute properties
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
     * Internal set for attribute properties object
     *
     * @param attribute
     *            The attribute properties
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

}
