/*
 * Fetches one blob value for a table and record, optionally for a chosen image variant and
 * regional layer. Callers set the ids through the setters and run the command. executeImpl then
 * validates the inputs, sends a GetBlobObjectCommand over a reserved connection, and on success
 * stores the converted result for getBlob.
 */
package com.sap.mdm.blobs.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.RegionalLayer;
import com.sap.mdm.ids.ImageVariantId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.protocol.commands.web.GetBlobObjectCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.valuetypes.ValueConverter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;
import com.sap.mdm.valuetypes.MdmValue;

public class RetrieveBlobCommand extends AbstractUserSessionCommand {
	private static final MdmLogger LOG;
	/**
	 * Variant used when none is set: the original image.
	 */
	private static final ImageVariantId DEFAULT_IMAGE_VARIANT;
	private TableId m_tableId;
	private RecordId m_recordId;
	private ImageVariantId m_imageVariantId;
	/**
	 * Regional layer code; executeImpl accepts only CURRENT, INHERITED and PRIMARY_INHERITED.
	 */
	private int m_regionalLayer;
	/**
	 * Result of the last successful run; null until then.
	 */
	private MdmValue m_blob;

	static {
		LOG = MdmLogger.getLogger(RetrieveBlobCommand.class);
		DEFAULT_IMAGE_VARIANT = ImageVariantId.ORIGINAL;
	}

	/**
	 * Both constructors default the variant to the original image and the regional layer to
	 * CURRENT, so only the table and record ids must be set.
	 */
	public RetrieveBlobCommand(ConnectionAccessor connectionAccessor) {
		super(connectionAccessor);
		m_imageVariantId = DEFAULT_IMAGE_VARIANT;
		m_regionalLayer = RegionalLayer.CURRENT;
		if (LOG.bePath())
			LOG.entering("RetrieveBlobCommand", connectionAccessor);
		if (LOG.bePath())
			LOG.exiting("RetrieveBlobCommand");
	}

	public RetrieveBlobCommand(UserSessionContext userSessionContext)
			throws ConnectionException, SessionException {
		super(userSessionContext);
		m_imageVariantId = DEFAULT_IMAGE_VARIANT;
		m_regionalLayer = RegionalLayer.CURRENT;
		if (LOG.bePath())
			LOG.entering("RetrieveBlobCommand", userSessionContext);
		if (LOG.bePath())
			LOG.exiting("RetrieveBlobCommand");
	}

	protected void executeImpl() throws CommandException {
		if (LOG.bePath())
			LOG.entering("executeImpl");
		// Table and record ids have no defaults. A missing one raises MdmNullPointerException
		// before any connection is reserved.
		if (getTableId() == null)
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull",
					getTableId());
		if (getRecordId() == null)
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull",
					getRecordId());
		// Despite its name, this holds the regional layer. Any code other than the three listed
		// raises MdmRuntimeException, and the same value is later sent as the language get type.
		int variantId = getRegionalLayer();
		if (variantId != RegionalLayer.CURRENT
				&& variantId != RegionalLayer.INHERITED
				&& variantId != RegionalLayer.PRIMARY_INHERITED)
			throw new MdmRuntimeException(
					"APII_MSG_NotSupportedRegion", new Integer(variantId));
		TableId tableId = getTableId();
		RecordId recordId = getRecordId();
		ImageVariantId imageVariantId = getImageVariantId();
		// setImageVariantId(null) is allowed; the request then falls back to the original variant
		// without changing the field.
		if (getImageVariantId() == null)
			imageVariantId = DEFAULT_IMAGE_VARIANT;
		ConnectionAccessor connectionAccessor;
		Connection conn;
		GetBlobObjectCommand command;
		boolean runResult;
		connectionAccessor = getConnection();
		// Connection and protocol failures are wrapped in CommandException, so callers handle a
		// single exception type.
		try {
			conn = connectionAccessor
					.reserveConnection(this);
			command = new GetBlobObjectCommand(conn);
			command.setSession(getSession());
			command.setDataTableId(tableId.getIdValue());
			command.setDataId(recordId.getIdValue());
			command.setVariantId(imageVariantId.getIdValue());
			command.setLangGetType(variantId);
			runResult = command.execute(this);
		} catch (ConnectionException ce) {
			throw new CommandException(ce);
		} catch (ProtocolException pe) {
			throw new CommandException(pe);
		} finally {
			// Releasing in finally returns the connection even when reserving, building or
			// executing the request fails.
			connectionAccessor.releaseConnection(this);
		}
		// When the request reports failure, m_blob is left unchanged, so getBlob may still return
		// a value from an earlier run, or null.
		if (runResult)
			setBlob(ValueConverter.createValueForBlobField(100,
					command.getBlobMemory(), command
							.getObjectRegionCode().getString(), true));
		if (LOG.bePath())
			LOG.exiting("executeImpl");
	}

	public ImageVariantId getImageVariantId() {
		if (LOG.bePath())
			LOG.entering("getImageVariantId");
		if (LOG.bePath())
			LOG.exiting("getImageVariantId", m_imageVariantId);
		return m_imageVariantId;
	}

	public void setImageVariantId(ImageVariantId imageVariantId) {
		if (LOG.bePath())
			LOG.entering("setImageVariantId", imageVariantId);
		m_imageVariantId = imageVariantId;
		if (LOG.bePath())
			LOG.exiting("setImageVariantId");
	}

	public RecordId getRecordId() {
		if (LOG.bePath())
			LOG.entering("getRecordId");
		if (LOG.bePath())
			LOG.exiting("getRecordId", m_recordId);
		return m_recordId;
	}

	public void setRecordId(RecordId recordId) {
		if (LOG.bePath())
			LOG.entering("setRecordId", recordId);
		m_recordId = recordId;
		if (LOG.bePath())
			LOG.exiting("setRecordId");
	}

	public TableId getTableId() {
		if (LOG.bePath())
			LOG.entering("getTableId");
		if (LOG.bePath())
			LOG.exiting("getTableId", m_tableId);
		return m_tableId;
	}

	public void setTableId(TableId tableId) {
		if (LOG.bePath())
			LOG.entering("setTableId", tableId);
		m_tableId = tableId;
		if (LOG.bePath())
			LOG.exiting("setTableId");
	}

	public int getRegionalLayer() {
		if (LOG.bePath())
			LOG.entering("getRegionalLayer");
		if (LOG.bePath())
			LOG.exiting("getRegionalLayer", new Integer(m_regionalLayer));
		return m_regionalLayer;
	}

	public void setRegionalLayer(int regionalLayer) {
		if (LOG.bePath())
			LOG.entering("setRegionalLayer", new Integer(regionalLayer));
		m_regionalLayer = regionalLayer;
		if (LOG.bePath())
			LOG.exiting("setRegionalLayer");
	}

	public MdmValue getBlob() {
		if (LOG.bePath())
			LOG.entering("getBlob");
		if (LOG.bePath())
			LOG.exiting("getBlob", m_blob);
		return m_blob;
	}

	/**
	 * Private, so only executeImpl sets the result.
	 */
	private void setBlob(MdmValue blob) {
		if (LOG.bePath())
			LOG.entering("setBlob", blob);
		m_blob = blob;
		if (LOG.bePath())
			LOG.exiting("setBlob");
	}
}
