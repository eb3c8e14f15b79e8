package com.sap.mdm.validation.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.ids.Id;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.ids.TupleDefinitionId;
import com.sap.mdm.internal.group.HierValidationGroupNodeImpl;
import com.sap.mdm.internal.protocol.commands.web.GetValidationsCommand;
import com.sap.mdm.internal.protocol.dimension.ValidationInfo;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.util.A2iNonVirtualTreeItem;
import com.sap.mdm.internal.validation.ValidationInfoHelper;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;
import com.sap.mdm.validation.ValidationProperties;
import com.sap.mdm.validation.ValidationPropertiesResult;

/**
 * This command helps retrieve validations based on table ID or tuple
 * definition ID.
 */
public class RetrieveValidationsCommand extends AbstractUserSessionCommand {
	/**
	 * Default value: false
	 */
	private static final boolean DEFAULT_IS_INCLUDE_TUPLE_VALIDATIONS = false;

	/**
	 * Creates a command with default arguments
	 * 
	 * @param connection
	 *            the connection
	 */
	public RetrieveValidationsCommand(ConnectionAccessor connection) {
		super(connection);
		if (LOG.bePath()) {
			LOG.entering("RetrieveValidationsCommand", connection);
		}

		if (LOG.bePath()) {
			LOG.exiting("RetrieveValidationsCommand");
		}
	}

	/**
	 * Constructs an instance of the
	 * <code>RetrieveValidationsCommand<code> command class. The
	 * command is ready to execute after setting the parameters specific to the
	 * command using the appropriate setter methods.
	 * 
	 * @param context
	 *            the session
	 * @throws ConnectionException
	 *             when the connection fails
	 * @throws SessionException
	 *             when the session is invalid
	 */
	public RetrieveValidationsCommand(UserSessionContext context)
			throws ConnectionException, SessionException {
		super(context);

		if (LOG.bePath()) {
			LOG.entering("RetrieveValidationsCommand", context);
		}

		if (LOG.bePath()) {
			LOG.exiting("RetrieveValidationsCommand");
		}
	}

	/**
	 * Performs this command's type-specific behavior
	 * 
	 * @throws CommandException
	 *             when the command fails to execute
	 */
	protected void executeImpl() throws CommandException {
		if (LOG.bePath()) {
			LOG.entering("executeImpl");
		}

		// The table ID wins when both are set, though the setters clear each other so only one is
		// normally present. Neither set is a caller error raised before any connection is
		// reserved.
		int tableOrTupleDefinitionId = 0;
		Id id = null;
		TableId tableId = getTableId();
		TupleDefinitionId tupleDefId = getTupleDefinitionId();
		if (tableId != null) {
			tableOrTupleDefinitionId = tableId.getIdValue();
			id = tableId;
		} else if (tupleDefId != null) {
			tableOrTupleDefinitionId = tupleDefId.getIdValue();
			id = tupleDefId;
		} else {
			throw new MdmIllegalArgumentException(
					"APII_MSG_TabOrTupleDefNotSpec");
		}

		ConnectionAccessor conAccessor = getConnection();
		GetValidationsCommand command = null;
		boolean success = false;
		// The connection is released in finally on every path, including when the protocol call
		// throws, so a failed execute never leaves it reserved.
		try {
			Connection con = conAccessor.reserveConnection(this);
			command = new GetValidationsCommand(con);
			command.setSession(getSession());
			// The protocol command takes a single integer for both kinds of ID; a tuple definition
			// ID is sent through the same table ID setter.
			command.setTableId(tableOrTupleDefinitionId);
			command.setIncludeTupleValidations(isIncludeLinkedTupleValidations());

			// The protocol result is read only after the connection has been released, so it must
			// be fully held by the protocol command when execute returns.
			success = command.execute(this);
		} catch (ConnectionException ex) {
			throw new CommandException(ex);
		} catch (ProtocolException ex) {
			throw new CommandException(ex);
		} finally {
			conAccessor.releaseConnection(this);
		}

		// On failure the previous result is kept, not cleared, so a rerun that fails still exposes
		// the last successful result.
		if (success) {
			ValidationInfo[] validations = command.getValidations();
			A2iNonVirtualTreeItem tree = command.getTree();

			ValidationPropertiesResult results = convertFrom(id, validations, tree);

			setValidationPropertiesResult(results);
		}

		if (LOG.bePath()) {
			LOG.exiting("executeImpl");
		}
	}

	/*
	 * Creates a ValidationPropertiesResult object from given id, validation and
	 * tree structure
	 */
	private static ValidationPropertiesResult convertFrom(Id id,
			ValidationInfo[] validationInfos, A2iNonVirtualTreeItem rootBGNode) {
		if (LOG.bePath()) {
			LOG.entering("convertFrom", new Object[] { id, ArrayLogFormatter.toString(validationInfos),
					rootBGNode });
		}

		// The flat validation list and the group tree are converted separately and then paired
		// with the requested ID in one result object.
		ValidationProperties info[] = ValidationInfoHelper
				.convertFrom(validationInfos);

		HierValidationGroupNodeImpl root = new HierValidationGroupNodeImpl(
				rootBGNode);
		ValidationPropertiesResult result = new ValidationPropertiesResult(id,
				info, root);

		if (LOG.bePath()) {
			LOG.exiting("convertFrom", result);
		}

		return result;
	}

	/**
	 * Gets the ID of the table from which to retrieve the validations if set.
	 * 
	 * Note that either a table ID or tuple definition ID should be set.
	 * 
	 * 
	 * @return the table ID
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
	 * Sets the ID of the table from which to retrieve the validations.
	 * 
	 * @param tableId
	 *            the table ID
	 * 
	 */
	public void setTableId(TableId tableId) {
		if (LOG.bePath()) {
			LOG.entering("setTableId", tableId);
		}

		// Setting a table ID clears any tuple definition ID, so at most one of the two is ever set
		// through these setters.
		m_tableId = tableId;

		m_tupleDefinitionId = null;

		if (LOG.bePath()) {
			LOG.exiting("setTableId");
		}
	}

	/**
	 * Gets the ID of the tuple definition from which to retrieve the
	 * validations if set.
	 * 
	 * Note that either a table ID or tuple definition ID should be set.
	 * 
	 * 
	 * @return the tuple definition ID
	 */
	public TupleDefinitionId getTupleDefinitionId() {
		if (LOG.bePath()) {
			LOG.entering("getTupleDefinitionId");
		}

		if (LOG.bePath()) {
			LOG.exiting("getTupleDefinitionId", m_tupleDefinitionId);
		}

		return m_tupleDefinitionId;
	}

	/**
	 * Sets the ID of the tuplde definition from which to retrieve the
	 * validations.
	 * 
	 * @param tupleDefId
	 *            the tuple definition ID
	 */
	public void setTupleDefinitionId(TupleDefinitionId tupleDefId) {
		if (LOG.bePath()) {
			LOG.entering("setTupleDefinitionId", tupleDefId);
		}

		// Setting a tuple definition ID clears any table ID; the last setter called decides which
		// kind of ID is queried.
		m_tupleDefinitionId = tupleDefId;

		m_tableId = null;

		if (LOG.bePath()) {
			LOG.exiting("setTupleDefinitionId");
		}
	}

	/**
	 * Gets an array of ValidationProperties objects.
	 * 
	 * This method may return an empty array if this command has not executed
	 * successfully yet.
	 * 
	 * @return an array of validations
	 */
	public ValidationProperties[] getValidations() {
		if (LOG.bePath()) {
			LOG.entering("getValidations");
		}

		// Before a successful execution this returns a fresh empty array rather than null, unlike
		// getValidationPropertiesResult.
		if (m_validationResult == null) {
			if (LOG.bePath()) {
				LOG.exiting("getValidations", 
						ArrayLogFormatter.toString(new ValidationProperties[0]));
			}

			return new ValidationProperties[0];
		}
		ValidationProperties[] info = m_validationResult.getValidations();

		if (LOG.bePath()) {
			LOG.exiting("getValidations", ArrayLogFormatter.toString(info));
		}

		return info;
	}

	/**
	 * Gets the retrieved validations if the command is executed successfully.
	 * 
	 * @return the validation information
	 */
	public ValidationPropertiesResult getValidationPropertiesResult() {
		if (LOG.bePath()) {
			LOG.entering("getValidationPropertiesResult");
		}

		if (LOG.bePath()) {
			LOG.exiting("getValidationPropertiesResult", m_validationResult);
		}

		// Null until executeImpl has succeeded at least once.
		return m_validationResult;
	}

	/**
	 * Sets the {@link ValidationPropertiesResult}.
	 * 
	 * @param result
	 *            the ValidationResult
	 */
	private void setValidationPropertiesResult(
			ValidationPropertiesResult result) {
		if (LOG.bePath()) {
			LOG.entering("setValidationPropertiesResult", result);
		}

		m_validationResult = result;

		if (LOG.bePath()) {
			LOG.exiting("setValidationPropertiesResult");
		}
	}

	/**
	 * Gets a boolean indicating if linked tuple validations should also be
	 * fetched from taxonomy table.
	 * 
	 * @return a boolean indicating if linked tuple validations should also be
	 *         fetched from taxonomy table.
	 */
	public boolean isIncludeLinkedTupleValidations() {
		if (LOG.bePath()) {
			LOG.entering("isIncludeLinkedTupleValidations");
		}

		if (LOG.bePath()) {
			LOG.exiting("isIncludeLinkedTupleValidations", new Boolean(m_includeLinkedTupleValidations));
		}

		return m_includeLinkedTupleValidations;
	}

	/**
	 * Sets a boolean indicating if linked tuple validations should also be
	 * fetched from taxonomy table.
	 * 
	 * Default: false.
	 * 
	 * @param flag
	 *            the flag
	 */
	public void setIncludeLinkedTupleValidations(boolean flag) {
		if (LOG.bePath()) {
			LOG.entering("setIncludeLinkedTupleValidations", new Boolean(flag));
		}

		m_includeLinkedTupleValidations = flag;

		if (LOG.bePath()) {
			LOG.exiting("setIncludeLinkedTupleValidations");
		}
	}

	private TableId m_tableId = null;

	private TupleDefinitionId m_tupleDefinitionId = null;

	private boolean m_includeLinkedTupleValidations = false;

	private ValidationPropertiesResult m_validationResult; // the returned
															// validations

	private static final MdmLogger LOG = MdmLogger
			.getLogger(RetrieveValidationsCommand.class);
}
