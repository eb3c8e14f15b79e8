/*
 * Reads the repository's settings from the server and maps each raw CatalogSetting into one or
 * more RepositoryOption values. executeImpl reserves a connection, runs GetRepSettingsCommand
 * under the current session and releases the connection. Only when the server reports data does
 * convert build m_properties, which getRepositoryOptions returns as is. convert chooses each
 * option's value type by setting code (integer, boolean or string), and code 3 is expanded into a
 * pair.
 */
package com.sap.mdm.repository.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.internal.protocol.commands.mdsadmin.GetRepSettingsCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.manual.support.CatalogSetting;
import com.sap.mdm.internal.util.Value;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.repository.RepositoryOption;
import com.sap.mdm.session.AbstractRepositorySessionCommand;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.SessionException;

import java.util.ArrayList;

public class GetRepositoryOptionListCommand extends AbstractRepositorySessionCommand
{
	private static final MdmLogger LOG;
	/**
	 * Null until a successful execution, and an empty array when the server sent no settings array
	 * at all.
	 */
	private RepositoryOption[] m_properties;
	
	public GetRepositoryOptionListCommand(ConnectionAccessor connectionAccessor)
	{
		super(connectionAccessor);
		if(LOG.bePath())
			LOG.entering("GetRepositoryOptionListCommand", connectionAccessor);
		if(LOG.bePath())
			{
			LOG.exiting("GetRepositoryOptionListCommand");
			return;
		}
	}

	public GetRepositoryOptionListCommand(RepositorySessionContext source) throws ConnectionException, SessionException
	{
		super(source);
		if(LOG.bePath())
		LOG.entering("GetRepositoryOptionListCommand", source);
		if(LOG.bePath())
		{
			LOG.exiting("GetRepositoryOptionListCommand");
			return;
		}
	}

	protected void executeImpl()
		throws CommandException
	{
		if(LOG.bePath())
		LOG.entering("executeImpl");
		GetRepSettingsCommand command = null;
		boolean found = false;
		ConnectionAccessor connectionAccessor = getConnection();
		try
		{
			Connection connection = connectionAccessor.reserveConnection(this);
			command = new GetRepSettingsCommand(connection);
			command.setSession(getSession());
			found = command.execute(this);
		}
		catch(ConnectionException x)
		{
			throw new CommandException(x);
		}
		catch(ProtocolException x)
		{
			throw new CommandException(x);
		}
		finally
		{
			// Always runs, so the connection reserved for this command goes back to the accessor
			// whether the request succeeded or threw.
			connectionAccessor.releaseConnection(this);
		}
		if(found)
			m_properties = convert(command.getSettings());
		if(LOG.bePath())
			LOG.exiting("executeImpl");
	}

	public RepositoryOption[] getRepositoryOptions()
	{
		if(LOG.bePath())
			LOG.entering("getRepositoryOptions");
		if(LOG.bePath())
		{
			LOG.exiting("getRepositoryOptions", ArrayLogFormatter.toString(m_properties));
			return m_properties;
		}
		return m_properties;
	}

	private RepositoryOption[] convert(CatalogSetting source[])
	{
		if(LOG.bePath())
			LOG.entering("convert", ArrayLogFormatter.toString(source));
		// A null input yields an empty array rather than null, so after a found result
		// m_properties is never null.
		if(source == null)
		{
			if(LOG.bePath())
				LOG.exiting("convert", ArrayLogFormatter.toString(new RepositoryOption[0]));
			return new RepositoryOption[0];
		}
		ArrayList list = new ArrayList();
		Value value = null;
		for(int i = 0; i < source.length; i++)
		{
			int s;
			// Each code in a group keeps its own number in the resulting option. Any code not
			// listed aborts the whole conversion with MdmIllegalArgumentException carrying that
			// code, and the options gathered so far are discarded with the local list.
			switch(source[i].m_setting)
			{
			case 0:
			case 1:
			case 2:
			case 4:
			case 16:
			case 22:
				s = source[i].m_value.getIntValue();
				list.add(new RepositoryOption(source[i].m_setting, s));
				break;

			default:
				throw new MdmIllegalArgumentException("APII_MSG_UnsupportedRepOptType", new Integer(source[i].m_setting));

			case 3:
				// setting 3 is reported as two boolean options: 3 and -1
				value = source[i].m_value;
				// Maps the raw value to a pair: 0 gives 3 true and -1 false, 1 gives 3 false and
				// -1 true, and 2 gives both false. Any other value adds nothing for this setting.
				if(value.getIntValue() == 0)
				{
					list.add(new RepositoryOption(3, true));
					list.add(new RepositoryOption(-1, false));
				}
				if(value.getIntValue() == 1)
				{
					list.add(new RepositoryOption(3, false));
					list.add(new RepositoryOption(-1, true));
				}
				if(value.getIntValue() == 2)
				{
					list.add(new RepositoryOption(3, false));
					list.add(new RepositoryOption(-1, false));
				}
				break;

			case 7:
			case 8:
			case 9:
			case 10:
			case 11:
			case 13:
			case 17:
			case 18:
			case 19:
				int ivalue = source[i].m_value.getIntValue();
				// Only a raw integer of exactly 1 counts as true, so a raw 2 or -1 becomes false.
				list.add(new RepositoryOption(source[i].m_setting, ivalue == 1));
				break;

			case 20:
			case 21:
				list.add(new RepositoryOption(source[i].m_setting, source[i].m_value.getStringValue()));
				break;
			}
		}

		if(LOG.bePath())
			LOG.exiting("convert", ArrayLogFormatter.toString((RepositoryOption[])list.toArray(new RepositoryOption[list.size()])));
		// Builds a fresh typed array for the caller; the logging branch above builds a separate
		// array used only for the log message.
		return (RepositoryOption[])list.toArray(new RepositoryOption[list.size()]);
	}

	static 
	{
		// Binds the logger once at class load, caching the Class object found by classForName.
		LOG = MdmLogger.getLogger(GetRepositoryOptionListCommand.loggerClassCache == null ? (GetRepositoryOptionListCommand.loggerClassCache = classForName("com.sap.mdm.repository.commands.GetRepositoryOptionListCommand")) : GetRepositoryOptionListCommand.loggerClassCache);
	}

	static Class classForName(String className)
	{
		try
		{
			// Turns a lookup failure into NoClassDefFoundError, an unchecked error, so the static
			// initializer can call this without handling a checked exception.
			return Class.forName(className);
		}
		catch(ClassNotFoundException error)
		{
			throw new NoClassDefFoundError(error.getMessage());
		}
	}

	static Class loggerClassCache;
}
