package com.sap.mdm.commands;

import com.sap.mdm.internal.protocol.commands.mdspublic.ValidateProtocolCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.manual.ServerException;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.util.RC;

import java.util.BitSet;

/**
 * This command is used to query the server for compatibility with the current API.
 * The client must call <em>isCompatible</em> to determine
 * if everything is compatible.
 */

public class MasterDataServerCompatibilityCommand extends AbstractCommandSessionless {

	/**
	 * This is the constructor for objects of class MasterDataServerCompatibilityCommand.
	 * @param conn the connection to use
	 */
	public MasterDataServerCompatibilityCommand(ConnectionAccessor conn)
	{
		super(conn);
	}

	/**
	 * Performs the actual operation.
	 */
	protected void executeImpl()
		throws CommandException
	{
		Connection conn = null;
		ConnectionAccessor connPool = this.getConnection();
		try
		{
			conn = connPool.reserveConnection(this);
			ValidateProtocolCommand validateProtocolCommand = new ValidateProtocolCommand(conn);
			BitSet bitSet = new BitSet();
			// Each protocol id and checksum pair is sent in turn over one connection; one request
			// object is reused with its values overwritten.
			for (int i = 0; i < protocols.length; i++)
			{
				Protocol protocol = protocols[i];
				validateProtocolCommand.setProtocolId(protocol.protocolId);
				validateProtocolCommand.setProtocolCRC(protocol.crc);
				try
				{
					validateProtocolCommand.execute(this);
				}
				catch (ServerException e)
				{
					// Only this server error code marks a protocol as rejected; any other server
					// error ends the check and propagates.
					if (e.getErrorCode() == RC.RC_BADCRC)
					{
						bitSet.set(protocol.protocolId);
					}
					else
						throw e; //Rethrow any other error
				}
			}
			// The rejected ids are copied out in ascending order, so duplicates collapse and an
			// empty array means every protocol was accepted.
			protocolFailed = new int[bitSet.cardinality()];
			int counter = 0;
			for (int i = bitSet.nextSetBit(0); i >= 0; i = bitSet.nextSetBit(i + 1))
			{
				// operate on index i
				protocolFailed[counter] = i;
				counter++;
			}

		}
		catch (ConnectionException ce)
		{
			throw new CommandException(ce);
		}

		catch (ProtocolException pe)
		{
			throw new CommandException(pe);
		}
		finally
		{
			connPool.releaseConnection(this);
		}
	}
	
	/**
	 * Provides the result of the server compatibility check.
	 * @return true if the server is compatible client, otherwise false
	 */
	public boolean isCompatible()
	{
		// Calling this before a successful execute throws NullPointerException, since the array is
		// only set at the end of executeImpl.
		return (protocolFailed.length == 0);
	}

	// Protocol ids with the checksums the server is expected to accept
	private final Protocol[] protocols =
		{ new Protocol((short) 1, 0xAF21D077),
	new Protocol((short) 2, 0x4252FDBA),
	new Protocol((short) 3, 0xD8FC8F41)
	};
	private int[] protocolFailed;

	class Protocol
	{
		Protocol(short protocolId, int crc)
		{
			this.protocolId = protocolId;
			this.crc = crc;
		}
		short protocolId;
		int crc;
	}

}
