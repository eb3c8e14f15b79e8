package com.sap.mdm.commands;

import com.sap.mdm.internal.SessionConvertHelper;
import com.sap.mdm.internal.protocol.commands.mdspublic.ClearSessionNormalizationCommand;
import com.sap.mdm.internal.protocol.commands.mdspublic.SetSessionNormalizationComposedCommand;
import com.sap.mdm.internal.protocol.commands.mdspublic.SetSessionNormalizationDecomposedCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.MessageResolver;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;

/**
 * This command sets the client's normalization form. All Unicode strings are sent to the 
 * server with this normalization form. In addition all Unicode strings that are returned from the
 * server are converted to this form.  The form of the Strings in 
 * the DataContainer objects and the Translatable objects depend on whether 
 * the command was read-only or not. For read-only commands, these 
 * values do not change and are returned as normalized at they were normalized on the server. 
 * For commands that can write data, the values return in these 
 * objects will be converted to the form set by the SetUnicodeNormalizationCommand command. 
 * 
 * The supported values for the Normalization currently supported by the API 
 * can be found in component ICU in Unicode Normalization.
 * 
 * The default is NOT_NORMALIZED.
 */
public class SetUnicodeNormalizationCommand
	extends AbstractCommand
{
	/**
	 * Normalize Unicode Strings with Composed form.
	 */
	public static final int NORMALIZATION_COMPOSED = 1;

	/**
	 * Normalize Unicode Strings with Decomposed form.
	 */
	public static final int NORMALIZATION_DECOMPOSED = 2;	
	
	/**
	 * Not Normalize Unicode Strings.
	 */
	public static final int NOT_NORMALIZED = 3;
	
	/**
	 * Not normalizing is the default, which the getter describes as leaving normalization to the
	 * server-side settings.
	 */
	private static final int DEFAULT_NORMALIZATION = 
		com.sap.mdm.commands.SetUnicodeNormalizationCommand.NOT_NORMALIZED;	

	/**
	 * This is the constructor for objects of class SetUnicodeNormalizationCommand.
	 *
	 * This method initializes the command.
	 * 
	 * @param conn the connection to use
	 */
	public SetUnicodeNormalizationCommand(
		ConnectionAccessor conn)
	{
		super(conn);
		m_normalizationType = 
			com.sap.mdm.commands.SetUnicodeNormalizationCommand.DEFAULT_NORMALIZATION;
	}

	/**
	 * Executes the command.
	 */
	protected void executeImpl()
		throws CommandException
	{
		// Values outside 1 to 3 are rejected before a connection is reserved, so an invalid type
		// never reaches the server.
		if(getNormalizationType() < com.sap.mdm.commands.SetUnicodeNormalizationCommand.NORMALIZATION_COMPOSED ||
           getNormalizationType() > com.sap.mdm.commands.SetUnicodeNormalizationCommand.NOT_NORMALIZED) 
		{
   			String exceptionMessage = MessageResolver.getExceptionMessage("APII_MSG_InvalidNormalType", new Integer(this.getNormalizationType()));
            throw new java.lang.RuntimeException(exceptionMessage);		    
		}    
		
		Connection conn = null;

		ConnectionAccessor connPool = this.getConnection();
		try
		{
			conn = connPool.reserveConnection(this);			

			ProtocolCommand command;
			
			// The range check above makes the default branch reachable only for NOT_NORMALIZED,
			// which clears the session normalization rather than setting one.
			switch(getNormalizationType()) 
		    {
		        case com.sap.mdm.commands.SetUnicodeNormalizationCommand.NORMALIZATION_COMPOSED:
		        	command = new SetSessionNormalizationComposedCommand(conn);	
		        	SetSessionNormalizationComposedCommand setComposed = (SetSessionNormalizationComposedCommand) command;
		        	// Every branch targets the current session, converted from its string form to
		        	// a number.
		        	setComposed.setSessionId(SessionConvertHelper.convertToLong(this.getSession()));
		            break;

		        case com.sap.mdm.commands.SetUnicodeNormalizationCommand.NORMALIZATION_DECOMPOSED:
		        	command = new SetSessionNormalizationDecomposedCommand(conn);
		        	SetSessionNormalizationDecomposedCommand setDecomposed = (SetSessionNormalizationDecomposedCommand) command;
		        	setDecomposed.setSessionId(SessionConvertHelper.convertToLong(this.getSession()));
		            break;
		       default:
		    	   command = new ClearSessionNormalizationCommand(conn);
		    	   ClearSessionNormalizationCommand clearNorm = (ClearSessionNormalizationCommand) command;
		    	   clearNorm.setSessionId(SessionConvertHelper.convertToLong(this.getSession()));
		    	   break;
		    }
			// The chosen request is executed inside the try so the connection is released whether
			// it succeeds or throws.
			command.execute(this);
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
	 * The type of Strings in the data containers.
	 * 
	 * The default is <em>NOT_NORMALIZED</em>, in which case the type of normalization
	 * is determined by the server-side settings.
	 * 
	 * @return The Unicode normalization type for Strings in data containers.
	 */
	public int getNormalizationType()
	{ 
		return m_normalizationType; 
	}

	/**
	 * Sets the type of Strings in the data containers.
	 * 
	 * The default is <em>NOT_NORMALIZED</em>, in which case the type of normalization
	 * is determined by the server-side settings.
	 * 
	 * @param normalizationType The Unicode normalization type for Strings 
	 * in the data container.
	 */
	public void setNormalizationType(int normalizationType)
	{ 
		m_normalizationType = normalizationType; 
	}

	private int m_normalizationType;
}
