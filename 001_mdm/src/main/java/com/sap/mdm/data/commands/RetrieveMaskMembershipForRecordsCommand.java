package com.sap.mdm.data.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.MaskMembershipResult;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.protocol.commands.web.GetMaskMembershipFlagsCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

/**
 * RetrieveMaskMembershipForRecordsCommand determines the records part of the mask and the records NOT part of the mask based on the
 * records provided as input .<br>
 * 
 */
public class RetrieveMaskMembershipForRecordsCommand
				extends AbstractRecordsByIdCommand
{

	/**
	 * Checked for null before running, though only the mask id is sent to the server.
	 */
	private TableId							m_maskTableId;
	private RecordId						m_maskId;
	private MaskMembershipResult			m_maskMembershipResult;

	/**
	 * The logger is built once; the class object is looked up by name and kept in the static cache
	 * field.
	 */
	private static final MdmLogger				LOG = MdmLogger.getLogger(RetrieveMaskMembershipForRecordsCommand.cachedMaskMembershipCommandClass == null ? (RetrieveMaskMembershipForRecordsCommand.cachedMaskMembershipCommandClass = loadClass("com.sap.mdm.data.commands.RetrieveMaskMembershipForRecordsCommand"))
														: RetrieveMaskMembershipForRecordsCommand.cachedMaskMembershipCommandClass);

	public RetrieveMaskMembershipForRecordsCommand(ConnectionAccessor connection)
	{
		super(connection);
		if (LOG.bePath())
		{
			LOG.entering("RetrieveMaskMembershipForRecordsCommand", connection);
			LOG.exiting("RetrieveMaskMembershipForRecordsCommand");
		}
	}

	/**
	 * 
	 * RetrieveMaskMembershipForRecordsCommand
	 * 
	 * @param ctx - UserSessionContext
	 * @throws ConnectionException
	 * @throws SessionException
	 */
	public RetrieveMaskMembershipForRecordsCommand(UserSessionContext ctx) throws ConnectionException,
					SessionException
	{
		super(ctx);
		if (LOG.bePath())
		{
			LOG.entering("RetrieveMaskMembershipForRecordsCommand", ctx);
			LOG.exiting("RetrieveMaskMembershipForRecordsCommand");
		}
	}

	/**
	 * Execute the retrieve mask membership logic for the list of validated records provided.
	 * 
	 * @exception com.sap.mdm.commands.CommandException during command execution
	 */
	protected void executeImpl() throws CommandException
	{
		if (LOG.bePath())
		{
			LOG.entering("executeImpl");
		}
		// Call the base validations for the parameters
		super.executeImpl();

		// Both ids are checked after the base validation and before a connection is reserved, so a
		// null id never reaches the server.
		if (getMaskTableId() == null)
		{
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull",
								"masks table Id");
		}

		if (getMaskId() == null)
		{
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull",
								"mask Id");
		}
		// Only the numeric mask id is sent; the RecordId object itself is kept for the result.
		int maskid = getMaskId().getIdValue();

		// Convert the array of RecordIds to an int[]
		int[] recordIds = getIntIds();

		Connection conn = null;

		ConnectionAccessor connAcc = getConnection();
		GetMaskMembershipFlagsCommand alignCmd = null;
		boolean ok = false;

		try
		{
			// The reserved connection is released in the finally block whatever the outcome,
			// including rethrown connection and protocol errors.
			conn = connAcc.reserveConnection(this);

			alignCmd = new GetMaskMembershipFlagsCommand(conn);
			alignCmd.setSession(getSession());
			alignCmd.setRecordIds(recordIds);
			alignCmd.setMaskId(maskid);
			ok = alignCmd.execute(this);

		} catch (ConnectionException cex)
		{
			throw new CommandException(cex);
		} catch (ProtocolException protocolEx)
		{
			throw new CommandException(protocolEx);

		} finally
		{
			connAcc.releaseConnection(this);
		}
		// The result pairs the input record ids with the server flags by position, so the flag
		// array is expected to follow the input order and length. On failure no result is set, and
		// any earlier result stays.
		if (ok)
		{
			boolean[] isInMask = alignCmd.getIsInMask();
			MaskMembershipResult maskMembershipResult = new MaskMembershipResult(getMaskId(),
							getRecordIds(), isInMask);
			setMaskMembershipResult(maskMembershipResult);
		}
		if (LOG.bePath())
		{
			LOG.exiting("executeImpl");
		}
	}

	/**
	 * Get the masks table Id
	 * 
	 * @return the masks table Id
	 */
	public TableId getMaskTableId()
	{
		if (LOG.bePath())
		{
			LOG.entering("getMaskTableId");
			LOG.exiting("getMaskTableId", m_maskTableId);
		}
		return m_maskTableId;
	}

	/**
	 * Set the masks table Id
	 * 
	 * @param maskTableId masks table Id
	 */
	public void setMaskTableId(TableId maskTableId)
	{
		if (LOG.bePath())
		{
			LOG.entering("setMaskTableId", maskTableId);
		}
		m_maskTableId = maskTableId;
		if (LOG.bePath())
		{
			LOG.exiting("setMaskTableId");
		}
	}

	/**
	 * Get the mask record Id
	 * 
	 * @return Mask record Id
	 */
	public RecordId getMaskId()
	{
		if (LOG.bePath())
		{
			LOG.entering("getMaskId");
			LOG.exiting("getMaskId", m_maskId);
		}
		return m_maskId;
	}

	/**
	 * Set the mask record Id
	 * 
	 * @param maskId maskId
	 */
	public void setMaskId(RecordId maskId)
	{
		if (LOG.bePath())
		{
			LOG.entering("setMaskId", maskId);
		}
		m_maskId = maskId;
		if (LOG.bePath())
		{
			LOG.exiting("setMaskId");
		}
	}

	/**
	 * Get the result of the mask membership <p>
	 * This is available after the execute call is successful <p>
	 * @return MaskMembershipResult - result of the mask membership
	 */
	public MaskMembershipResult getMaskMembershipResult()
	{
		if (LOG.bePath())
		{
			LOG.entering("getMaskMembershipResult");
			LOG.exiting("getMaskMembershipResult", m_maskMembershipResult);
		}
		return m_maskMembershipResult;
	}

	/**
	 * set the final result of the mask membership for the list of validated records provided
	 * 
	 * @param maskMembershipResult final result of the mask membership
	 */
	private void setMaskMembershipResult(MaskMembershipResult maskMembershipResult)
	{
		if (LOG.bePath())
		{
			LOG.entering("setMaskMembershipResult", maskMembershipResult);
		}
		m_maskMembershipResult = maskMembershipResult;
		if (LOG.bePath())
		{
			LOG.exiting("setMaskMembershipResult");
		}
	}

	static Class cachedMaskMembershipCommandClass;
	
	/**
	 * Wraps a missing class as an Error so the failure surfaces during class initialization.
	 */
	static Class loadClass(java.lang.String s)
	{
		try
		{
    	    return Class.forName(s);
    	}
    	catch(ClassNotFoundException classnotfoundexception)
    	{
        	throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
	}
	

}
