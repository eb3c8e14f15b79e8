/*
 * Replaces one attribute link on a category record of a taxonomy table, guarded by a change stamp.
 * The caller sets the taxonomy table id, the record id, the link and the change stamp it last saw,
 * then executes; executeImpl checks the three object inputs, wraps the link in a one-element
 * protocol array and sends the request over a reserved connection. When the protocol command
 * reports success, the stamp field is overwritten with the server's new stamp, so a caller making
 * another change to the same record can read it through getChangeStamp instead of fetching it
 * again.
 */
package com.sap.mdm.data.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.AttributeLink;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.commands.AttributeLinkHelper;
import com.sap.mdm.internal.protocol.commands.web.ModifyAttributeLinkageCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

/**
 * Modify the contents of an attribute link.
 */
public class ModifyAttributeLinkCommand extends AbstractUserSessionCommand {

	private static final MdmLogger LOG = MdmLogger.getLogger(ModifyAttributeLinkCommand.class);
	// Inputs
	private TableId m_taxonomyTableId;
	private RecordId m_recordId;
	private AttributeLink m_attributeLink;
	/**
	 * Sent with the request and, after a successful execution, replaced by the server's new stamp;
	 * it defaults to 0 when never set.
	 */
	private int m_changeStamp;

	public ModifyAttributeLinkCommand(final ConnectionAccessor connAccess) {
		super(connAccess);
		if (LOG.bePath()) {
			LOG.entering("ModifyAttributeLinkCommand", connAccess);
		}

		if (LOG.bePath()) {
			LOG.exiting("ModifyAttributeLinkCommand");
		}
	}

	public ModifyAttributeLinkCommand(final UserSessionContext context) throws ConnectionException, SessionException {
		super(context);
		if (LOG.bePath()) {
			LOG.entering("ModifyAttributeLinkCommand", context);
		}

		if (LOG.bePath()) {
			LOG.exiting("ModifyAttributeLinkCommand");
		}
	}

	/**
	 * Retrieve the table id that contains the taxonomy attribute
	 * 
	 * @return taxonomy table id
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
	 * Sets the table id.
	 * 
	 * @param tableId table id to be set
	 */
	public void setTaxonomyTableId(TableId tableId) {
		if (LOG.bePath()) {
			LOG.entering("setTaxonomyTableId", tableId);
		}

		m_taxonomyTableId = tableId;

		if (LOG.bePath()) {
			LOG.exiting("setTaxonomyTableId");
		}
	}

	/**
	 * Retrieve the record ID of the record that will be affected
	 * 
	 * @return record id
	 */
	public RecordId getRecordId() {
		if (LOG.bePath()) {
			LOG.entering("getRecordId");
		}

		if (LOG.bePath()) {
			LOG.exiting("getRecordId", m_recordId);
		}
		return m_recordId;
	}

	public void setRecordId(RecordId recordId) {
		if (LOG.bePath()) {
			LOG.entering("setRecordId", recordId);
		}

		m_recordId = recordId;

		if (LOG.bePath()) {
			LOG.exiting("setRecordId");
		}
	}

	/**
	 * Return the change stamp
	 * 
	 * @return change stamp
	 */
	public int getChangeStamp() {
		if (LOG.bePath()) {
			LOG.entering("getChangeStamp");
		}

		if (LOG.bePath()) {
			LOG.exiting("getChangeStamp", new Integer(m_changeStamp));
		}
		return m_changeStamp;
	}

	/**
	 * Public for callers and also used by executeImpl to store the stamp returned by the server.
	 */
	public void setChangeStamp(int changeStamp) {
		if (LOG.bePath()) {
			LOG.entering("setChangeStamp", new Integer(changeStamp));
		}

		m_changeStamp = changeStamp;

		if (LOG.bePath()) {
			LOG.exiting("setChangeStamp");
		}
	}

	/**
	 * Retrieve the attribute link
	 * 
	 * @return attribute link
	 */
	public AttributeLink getAttributeLink() {
		if (LOG.bePath()) {
			LOG.entering("getAttributeLink");
		}

		if (LOG.bePath()) {
			LOG.exiting("getAttributeLink", m_attributeLink);
		}
		return m_attributeLink;
	}

	/**
	 * Sets the attribute link.
	 * 
	 * @param link attribute link to be set
	 */
	public void setAttributeLink(AttributeLink link) {
		if (LOG.bePath()) {
			LOG.entering("setAttributeLink", link);
		}

		m_attributeLink = link;

		if (LOG.bePath()) {
			LOG.exiting("setAttributeLink");
		}
	}

	protected void executeImpl() throws CommandException {
		if (LOG.bePath()) {
			LOG.entering("executeImpl");
		}

		// The three object inputs are checked in this order before a connection is reserved; the
		// change stamp is a primitive and is never checked.
		if (getTaxonomyTableId() == null) {
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "taxonomy table Id");
		}

		if (getRecordId() == null) {
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "record Id");
		}

		if (getAttributeLink() == null) {
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "attribute link");
		}

		// Stays false when an exception escapes the try, though in that case the method throws
		// before reaching the stamp update.
		boolean rc = false;
		// modify the attribute link
		ModifyAttributeLinkageCommand command = null;
		ConnectionAccessor connAccess = getConnection();
		try {
			Connection connection = connAccess.reserveConnection(this);
			command = new ModifyAttributeLinkageCommand(connection);
			command.setSession(getSession());
			command.setTableId(getTaxonomyTableId().getIdValue());
			// The record id is sent as the category id, so it must name a record of the taxonomy
			// table.
			command.setCategoryId(getRecordId().getIdValue());
			AttributeLink link = getAttributeLink();
			// The protocol command takes an array of links; this command always sends exactly one.
			com.sap.mdm.internal.protocol.taxonomy.AttributeLink[] attLinks = { AttributeLinkHelper.convertFrom(link) };
			command.setAttributeIds(attLinks);
			command.setChangeStamp(getChangeStamp());
			// execute the command
			rc = command.execute(this);

		} catch (ConnectionException e) {
			throw new CommandException(e);
		} catch (ProtocolException e) {
			throw new CommandException(e);
		} finally {
			// Releases the connection on success and on every exception path.
			connAccess.releaseConnection(this);
		}

		// A false result leaves the old stamp in place and throws nothing, so callers see no
		// failure except that the stamp did not change.
		if (rc) {
			setChangeStamp(command.getNewChangeStamp());
		}

		if (LOG.bePath()) {
			LOG.exiting("executeImpl");
		}
	}

}
