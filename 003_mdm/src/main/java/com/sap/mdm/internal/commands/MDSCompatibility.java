/*
 * Command-line check of whether this client API version works with a given server. It connects to
 * the host named by the first argument, runs a compatibility command and closes the connection. It
 * then prints a message built from the API version, the server name and the command's result.
 */
package com.sap.mdm.internal.commands;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.commands.MasterDataServerCompatibilityCommand;
import com.sap.mdm.internal.util.Version;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.net.SimpleConnection;
import com.sap.mdm.net.SimpleConnectionFactory;

import java.text.MessageFormat;

public class MDSCompatibility
{
	private static void log( String str )
	{
		System.out.println( str );
	}


	public static void main( String[] args ) throws ConnectionException, CommandException
	{
		String serverName = null;
		// A missing or empty first argument falls back to "localhost".
		if( args.length > 0 && args[0].length() != 0 )
			serverName = args[0];
		else
			serverName = "localhost";

		log( MessageFormat.format( "Connecting to MDS server \"{0}\".", serverName ) );
		SimpleConnection conn = SimpleConnectionFactory.getInstance( serverName );

		MasterDataServerCompatibilityCommand cmd = new MasterDataServerCompatibilityCommand( conn );
		try
		{
			// The finally block closes the connection even when execute throws, and isCompatible
			// is read only after that.
			cmd.execute();
		}
		finally
		{
			conn.close();
		}

		String apiVersion = Version.getAPIVersion();

		Object[] args2 = { "SAP MDM Java API", apiVersion, serverName };
		String msg;
		if( cmd.isCompatible() == true )
		{
			msg = MessageFormat.format( "The {0} version {1} is compatible with MDS server \"{2}\".", args2 );
		}
		else
		{
			msg = MessageFormat.format( "The {0} version {1} is not compatible with MDS server \"{2}\".", args2 );
		}

		log( msg );
	}
}
