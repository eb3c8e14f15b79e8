package com.sap.mdm.data.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.protocol.commands.web.ModifyMaskByRecordIdsCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

/**
 * Adds records, identified by id, to an existing mask: the records come from the base class, and
 * this class adds the mask and its table.
 */
public class AddRecordsToMaskCommand extends AbstractRecordsByIdCommand {
	//---------------------------------------------------------------------------
	private static final MdmLogger LOG = MdmLogger.getLogger(AddRecordsToMaskCommand.class);

	// Private data ..............................................................
	private TableId m_maskTableId;
	private RecordId m_maskId;
 
	//---------------------------------------------------------------------------
	/**
	 * Creates a new <code>AddRecordsToMaskCommand</code> without associating a connection or
	 * session to the command. Use this constructor when:
	 * <ul>
	 * <li>you wish to use a specific <code>Connection</code></li>
	 * <li>you wish to manage its persistence yourself.</li>
	 * </ul>
	 * The other conditions are:
	 * <ul>
	 * <li>You need to address all the necessary information with Ids instead of names.</li> 
	 * <li>The same connection is used for the session. </li>
	 * </ul>
	 * The connection is reserved for the duration of the command's execution and there is no session support. 
	 * 
	 * @param connection  
	 * 			   Reference to object of {@link ConnectionAccessor} to share among commands.
	 */
	public AddRecordsToMaskCommand(ConnectionAccessor connection) {
		super(connection);
		if(LOG.bePath()) 
			LOG.entering("AddRecordsToMaskCommand", connection);
		
		if(LOG.bePath()) 
			LOG.exiting("AddRecordsToMaskCommand");
	}

	/**
	 * Creates a new <code>AddRecordsToMaskCommand</code> associated with the <code>UserSessionContext</code> object.
	 * Use this constructor when:
	 * <ul>
	 * <li>you do not need to share a connection outside of this session</li>
	 * <li>the session keeps its connection alive</li>
	 * <li>you need to address all the necessary information with Ids instead of names.</li>
	 * <li>The same connection is used for the session.</li>
	 * </ul>
	 * 
	 * @param UserSessionContext 
	 *   The context of the session through which this command must operate.
	 * @throws  ConnectionException
	 *             Thrown if connection information is missing, unknown host, no connection, no access to the host, or
	 *             connection is lost.
	 * @throws SessionException
	 *             Thrown if problems arise with session ids.
	 */
	public AddRecordsToMaskCommand(UserSessionContext UserSessionContext) throws ConnectionException, SessionException {
		super(UserSessionContext);
		if(LOG.bePath()) 
			LOG.entering("AddRecordsToMaskCommand", UserSessionContext);
		
		if(LOG.bePath()) 
			LOG.exiting("AddRecordsToMaskCommand");
	}

	//---------------------------------------------------------------------------
	/**
	 * Executes the command.
	 * 
	 * @throws CommandException
	 *             Thrown if problems occur during command's execution.
	 * @throws MdmNullPointerException
	 *             Thrown if a required parameter is null.
	 * */
	protected void executeImpl() throws CommandException {
		if(LOG.bePath()) 
			LOG.entering("executeImpl");
		
		// The base class check runs first, so a missing main table or record list is reported
		// before the mask fields are looked at.
		super.executeImpl();
		// Both mask fields are checked here rather than in the setters, because the setters accept
		// null and the command can be set up in any order.
		if(getMaskTableId() == null)
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "masks table Id");
		if(getMaskId()== null)
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "mask Id");
		
		int maskTableId = getMaskTableId().getIdValue();
		int maskId = getMaskId().getIdValue();
		int mainTableId = getTableId().getIdValue();
		// The record ids come from the base class as plain ints, and they are sent to the server
		// unchanged.
		int[] ids = getIntIds(); 
		// Always true here: this command only adds to the mask, and the same protocol command with
		// false would remove the ids instead.
		boolean isAddingIds = true;
		
		final ConnectionAccessor accessor = getConnection();

		try {
			// The connection is reserved for this command and released in the finally block, so it
			// is freed whether execute succeeds or throws.
			Connection connection = accessor.reserveConnection(this);
			ModifyMaskByRecordIdsCommand command = new ModifyMaskByRecordIdsCommand(connection);
			command.setSession(getSession());
			command.setMaskTableId(maskTableId);
			command.setMaskId(maskId);
			command.setMainTableId(mainTableId);
			command.setIsAddingIds(isAddingIds);
			command.setIds(ids);
			command.execute(this);
		} catch (ConnectionException e) {
			throw new CommandException(e);
		} catch (ProtocolException e) {
			throw new CommandException(e);
		} finally {
			accessor.releaseConnection(this);
		}
		if(LOG.bePath()) 
			LOG.exiting("executeImpl");
		// The exit trace is written only on success; a thrown exception skips it.
		return;
	}

	// Getters/Setters ..........................................................
	/**
	 * Gets the Mask table id.
	 * 
	 * @return The Mask table Id.
	*/
	public TableId getMaskTableId() {
		if(LOG.bePath()) 
			LOG.entering("getMaskTableId");
		
		if(LOG.bePath()) 
			LOG.exiting("getMaskTableId", m_maskTableId);
		return m_maskTableId;
	} 
	
	/**
	 * Sets the Mask table id. This field cannot be <code>null</code>.
	 * 
	 * @param maskTableId
	 *            The Mask table id.
	 */
	public void setMaskTableId(TableId maskTableId) {
		if(LOG.bePath()) 
			LOG.entering("setMaskTableId", maskTableId);
	
		m_maskTableId = maskTableId;
		if(LOG.bePath()) 
			LOG.exiting("setMaskTableId");
	}

	/**
	 * Gets the Mask Id.
	 * 
	 * @return The Mask Id.
	*/
	public RecordId getMaskId() {
		if(LOG.bePath()) 
			LOG.entering("getMaskId");
		
		if(LOG.bePath()) 
			LOG.exiting("getMaskId", m_maskId);
		return m_maskId;
	} 
	
	/**
	 * Sets the Mask Id. This field cannot be <code>null</code>.
	 * 
	 * @param maskId
	 *   The Mask Id.
	 */
	public void setMaskId(RecordId maskId) {
		if(LOG.bePath()) 
			LOG.entering("setMaskId", maskId);
	
		m_maskId = maskId;
		if(LOG.bePath()) 
			LOG.exiting("setMaskId");
	}

}
