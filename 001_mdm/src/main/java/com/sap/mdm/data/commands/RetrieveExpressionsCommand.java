package com.sap.mdm.data.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.ids.AbstractUniqueId;
import com.sap.mdm.ids.Id;
import com.sap.mdm.internal.protocol.commands.web.GetExpressionsAsTextCommand;
import com.sap.mdm.internal.protocol.dimension.ExpressionInfo;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

/**
 * <p>Retrieves the expression texts for a set of expressions.</p>
 * <p>Set the ids of the expressions with <code>setExpressionIds</code>, execute the command and
 * read the texts with <code>getExpressions</code>.</p>
 */
public class RetrieveExpressionsCommand extends AbstractUserSessionCommand {

	private static final MdmLogger LOG = MdmLogger.getLogger(RetrieveExpressionsCommand.class);

	/**
	 * Creates an expression command instance associated with the given connection accessor.
	 * This constrcutor is useful if there is no user session associated with the connection
	 * or the user session will be specified and set later for each subsequent executions
	 * against a connection instance.
	 *
	 * @param  accessor  connection
	 * @see AbstractUserSessionCommand#AbstractUserSessionCommand(ConnectionAccessor)
	 */
	public RetrieveExpressionsCommand(ConnectionAccessor accessor){
		super(accessor);
		if (LOG.bePath()) {
			LOG.entering("RetrieveExpressionsCommand",accessor);
		}
		if (LOG.bePath()) {
			LOG.exiting("RetrieveExpressionsCommand");
		}
	}

	/**
	 * Creates an expression command instance associated with the given
	 * user session context.
	 *
	 * @param context a context which describes the user session in use.
	 * @throws ConnectionException in case a connection to the server cannot be established.
	 * @throws SessionException if there is no session associated to the given context.
	 */
	public RetrieveExpressionsCommand(UserSessionContext context)
		throws ConnectionException, SessionException
	{
		super(context);
		if (LOG.bePath()) {
			LOG.entering("RetrieveExpressionsCommand",context);
		}
		if (LOG.bePath()) {
			LOG.exiting("RetrieveExpressionsCommand");
		}
	}


	/**
	 * Retrieves the texts of the expressions whose ids have been set on this command.
	 *
	 * @throws MdmIllegalArgumentException if one of the ids is not a unique id.
	 */
	protected void executeImpl() throws CommandException {
		if (LOG.bePath()) {
			LOG.entering("executeImpl");
		}
		// We need to create an array of the underlying expression id values.
		Id[] ids = m_ids;
		// The text array is filled from the server result, so its length need not match this one;
		// ids must have been set before execution, otherwise m_ids is null here.
		int[] valuesIds = new int[ids.length];

		for (int idx = 0; idx < ids.length; idx++) {

			Id id = ids[idx];

			// Only unique ids carry an integer value for the protocol; any other Id aborts the
			// command before a connection is reserved.
			if (!(id instanceof AbstractUniqueId)) {
				MdmIllegalArgumentException ex = new MdmIllegalArgumentException();

				throw ex;
			}

			AbstractUniqueId uId = (AbstractUniqueId) id;

			int uIdval = uId.getIdValue();

			// Positions are kept, so the int at index i belongs to the id at index i.
			valuesIds[idx] = uIdval;
		}

		// Now get the expression texts.
		GetExpressionsAsTextCommand cmd = null;

		ConnectionAccessor accessor = getConnection();

		boolean executed;
		try {

			// The connection is reserved for this command and must be given back in the finally
			// block whatever happens during execution.
			Connection connection = accessor.reserveConnection(this);

			cmd = new GetExpressionsAsTextCommand(connection);

			cmd.setSession(getSession());

			cmd.setExpressionIds(valuesIds);

			// executed decides below whether m_expressions is replaced; a false result leaves the
			// texts of any earlier run in place.
			executed = cmd.execute(this);
		} catch (ConnectionException cxcetpion) {

			// Connection and protocol failures are wrapped so callers only need to handle
			// CommandException.
			CommandException cexc = new CommandException(cxcetpion);

			throw cexc;

		} catch (ProtocolException pexc) {
			CommandException cexc = new CommandException(pexc);

			throw cexc;
		} finally {
			// Runs on success and on every exception path, so the reserved connection is never
			// kept after this method.
			accessor.releaseConnection(this);
		}

		if(executed){
			ExpressionInfo[] expressions = cmd.getExpressions();
			String[] expressionTexts = new String[expressions.length];
			for (int i = 0; i < expressions.length; i++) {
				// Texts are copied in the order the server returned them.
				expressionTexts[i] = expressions[i].getExpressionText().getString();
			}
			m_expressions=expressionTexts;
		}

		if (LOG.bePath()) {
			LOG.exiting("executeImpl");
		}
	}


	/**
	 * Sets the ids of the expressions for which to retrieve the texts.
	 *
	 * @param ids The ids for which to retrieve the texts
	 *
	 */
	public void setExpressionIds(Id[] ids) {
		if (LOG.bePath()) {
			LOG.entering("setExpressionIds", ArrayLogFormatter.toString(ids));
		}
		m_ids = ids;
		if (LOG.bePath()) {
			LOG.exiting("setExpressionIds");
		}
	}


	/**
	 * Gets the expression texts for the expressions. The string texts are returned in the same order
	 * as the ids where specified in the command.  Returns <code>null</code> if command not executed successfully.
	 *
	 * @return an array of expression texts once the command has executed successfully.
	 *
	 */
	public String[] getExpressions(){
		if (LOG.bePath()) {
			LOG.entering("getExpressions");
		}
		if (LOG.bePath()) {
			LOG.exiting("getExpressions",ArrayLogFormatter.toString(m_expressions));
		}
		return m_expressions;
	}

		private Id[] m_ids;
		private String[] m_expressions;

}
