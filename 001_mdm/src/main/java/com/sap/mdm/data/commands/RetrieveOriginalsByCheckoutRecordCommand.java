package com.sap.mdm.data.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.protocol.commands.web.GetOriginalRecordIdsCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

import java.util.Hashtable;

/**
 * Gets the original records associated with each given CheckoutRecord.
 *Sets the retrieve original records result
 */
public class RetrieveOriginalsByCheckoutRecordCommand
				extends AbstractRecordsByIdCommand
{

	/**
	 * Maps each checkout RecordId to an array of original RecordIds. Lookups depend on RecordId
	 * equality and hashing.
	 */
	private Hashtable						m_originalRecords	= new Hashtable();
	/**
	 * The logger is created once; the class object is looked up by name and cached in the static
	 * field.
	 */
	private static final MdmLogger		LOG = MdmLogger.getLogger(RetrieveOriginalsByCheckoutRecordCommand.cachedOriginalsByCheckoutCommandClass == null ? (RetrieveOriginalsByCheckoutRecordCommand.cachedOriginalsByCheckoutCommandClass = loadClass("com.sap.mdm.data.commands.RetrieveOriginalsByCheckoutRecordCommand"))
														: RetrieveOriginalsByCheckoutRecordCommand.cachedOriginalsByCheckoutCommandClass);

	/**
	 * Constructor for RetrieveOriginalsByCheckoutRecordCommand.
	 * @param connection a connection accessor
	 */
	public RetrieveOriginalsByCheckoutRecordCommand(ConnectionAccessor connection)
	{
		super(connection);
		if (LOG.bePath())
		{
			LOG.entering("RetrieveOriginalsByCheckoutRecordCommand", connection);
			LOG.exiting("RetrieveOriginalsByCheckoutRecordCommand");
		}
	}

	/**
	 * Constructor for RetrieveOriginalsByCheckoutRecordCommand.
	 * 
	 * @param ctx - UserSessionContext
	 * @throws ConnectionException
	 * @throws SessionException
	 */
	public RetrieveOriginalsByCheckoutRecordCommand(UserSessionContext ctx)
					throws ConnectionException, SessionException
	{
		super(ctx);
		if (LOG.bePath())
		{
			LOG.entering("RetrieveOriginalsByCheckoutRecordCommand", ctx);
			LOG.exiting("RetrieveOriginalsByCheckoutRecordCommand");
		}
	}

	protected void executeImpl() throws CommandException
	{
		if(LOG.bePath())
		{
			LOG.entering("executeImpl");
		}
		// Do base validation checks
		super.executeImpl();

		// Get the table id
		TableId tableId = getTableId();

		// Convert the checkout records to a int[]
		int[] recIds = getIntIds();

		Connection conn = null;

		ConnectionAccessor connAcc = getConnection();
		GetOriginalRecordIdsCommand getOrigRecsCmd = null;

		boolean ok = false;
		// The connection is always released in the finally block, even when a connection or
		// protocol error is rethrown.
		try
		{
			// Get a connection		
			conn = connAcc.reserveConnection(this);

			// Setup the exec command parameters
			getOrigRecsCmd = new GetOriginalRecordIdsCommand(conn);
			getOrigRecsCmd.setSession(getSession());
			getOrigRecsCmd.setTableId(tableId.getIdValue());
			getOrigRecsCmd.setCheckoutRecordIds(recIds);

			// Execute the command
			ok = getOrigRecsCmd.execute(this);

		} catch (ConnectionException cex)
		{
			throw new CommandException(cex);
		} catch (ProtocolException pex)
		{
			throw new CommandException(pex);
		} finally
		{
			// Release the connection
			connAcc.releaseConnection(this);
		}
		RecordId[] origRecIds = getRecordIds();

		// On success the map is cleared first so ids from an earlier run are not mixed in; on
		// failure the previous contents stay.
		if (ok)
		{
			m_originalRecords.clear();
			// process the recordId array
			int[][] origIds = getOrigRecsCmd.getOriginalRecordIds();

			// Rows of the server array line up with the input ids by position; for example, inputs
			// [7, 9] with rows [[3], []] map 7 to {3} and 9 to an empty array.
			for (int i = 0; i < origRecIds.length; i++)
			{
				RecordId[] ids = new RecordId[origIds[i].length];

				for (int j = 0; j < origIds[i].length; j++)
				{
					ids[j] = new RecordId(origIds[i][j]);
				}

				m_originalRecords.put(origRecIds[i], ids);
			}
		}
		if(LOG.bePath())
		{
			LOG.exiting("executeImpl");
		}

	}

	/**
	 * Get the original record id array corresponding to the given checkout record id.
	 * This api is valid only post a successul execution of the command.
	 * 
	 * @param checkoutRecId checkout record id
	 * @return original record id array corresponding to the checkout record Id
	 * @exception com.sap.mdm.MdmIllegalArgumentException The checkoutRecId is not one of the validated RecordIds                                          
	 */
	public RecordId[] getOriginalRecords(RecordId checkoutRecId)
	{
		if (LOG.bePath())
		{
			LOG.entering("getOriginalRecords", checkoutRecId);
		}
		// A checkout id with no originals maps to an empty array and is returned; only ids absent
		// from the last successful run raise an exception.
		Object origRecords = m_originalRecords.get(checkoutRecId);

		if (origRecords == null)
		{
			throw new MdmIllegalArgumentException("APII_MSG_CheckoutRecNotFound",
							checkoutRecId);
		}

		RecordId[] recIds = (RecordId[]) origRecords;
		if (LOG.bePath())
		{
			LOG.exiting("getOriginalRecords", ArrayLogFormatter.toString(recIds));
		}
		return recIds;
	}

	static Class cachedOriginalsByCheckoutCommandClass;
	
	/**
	 * Turns a missing class into an Error so the failure appears during class initialization.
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
