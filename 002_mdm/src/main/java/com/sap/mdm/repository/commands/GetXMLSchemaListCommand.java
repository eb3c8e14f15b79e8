package com.sap.mdm.repository.commands;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.MultilingualString;
import com.sap.mdm.ids.XMLSchemaId;
import com.sap.mdm.internal.protocol.commands.mdsadmin.GetXMLSchemasCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.server.XMLSchemaFileInfo;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.repository.XMLSchemaProperties;
import com.sap.mdm.session.AbstractRepositorySessionCommand;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.SessionException;

/**
 * <p>
 * The <code>GetXMLSchemaListCommand</code> class is responsible for providing utility methods to
 * retrieve the XML schemas defined in a repository.
 * </p>
 */
public class GetXMLSchemaListCommand extends AbstractRepositorySessionCommand
{

    // the XML schemas
    XMLSchemaProperties[] m_xmlSchemas;

    /**
     * <p>
     * Creates a new instance of the <code>GetXMLSchemaListCommand</code> class.
     * </p>
     * 
     * @param connectionFactory Factory that will create and dispose connections to the interaction with the enterprise
     *            server.
     */
    public GetXMLSchemaListCommand(final ConnectionAccessor connectionFactory)
    {
        super(connectionFactory);
        if (LOG.bePath())
        {
            LOG.entering("GetXMLSchemaListCommand", connectionFactory);
        }

        if (LOG.bePath())
        {
            LOG.exiting("GetXMLSchemaListCommand");
        }
    }

    /**
     * <p>
     * Creates a new instance of the <code>GetXMLSchemaListCommand</code> class.
     * </p>
     * 
     * @param context Stateful context in which this command will execute.
     */
    public GetXMLSchemaListCommand(final RepositorySessionContext context) throws ConnectionException,
            SessionException
    {
        super(context);
        if (LOG.bePath())
        {
            LOG.entering("GetXMLSchemaListCommand", context);
        }

        if (LOG.bePath())
        {
            LOG.exiting("GetXMLSchemaListCommand");
        }
    }

    /**
     * <p>
     * Gets the list of <code>XMLSchemaProperties</code> objects.
     * </p>
     * 
     * @return List of the <code>XMLSchemaProperties</code> objects.
     */
    public XMLSchemaProperties[] getXMLSchemas()
    {
        // The returned array is the stored field itself, so changes made by the caller are visible
        // in this command.
        if (LOG.bePath())
        {
            LOG.entering("getXMLSchemas");
        }
        if (LOG.bePath())
        {
            LOG.exiting("getXMLSchemas", ArrayLogFormatter.toString(m_xmlSchemas));
        }

        return m_xmlSchemas;
    }

    /**
     * <p>
     * Sets the list of <code>XMLSchemaProperties</code> objects.
     * </p>
     * 
     * @param setInfos List of XML schemas.
     */
    private void setXMLSchemas(XMLSchemaProperties[] setInfos)
    {
        if (LOG.bePath())
        {
            LOG.entering("setXMLSchemas", ArrayLogFormatter.toString(setInfos));
        }
        m_xmlSchemas = setInfos;
        if (LOG.bePath())
        {
            LOG.exiting("setXMLSchemas");
        }
    }

    /**
     * This method is overridden from the <code>com.sap.mdm.commands.AbstractCommand</code> class to set the properties.
     * Also, returns the list of the <code>XMLSchemaProperties</code> properties.
     * 
     * @exception com.sap.mdm.commands.CommandException thrown when the work of the command was found to be invalid.
     */
    protected void executeImpl() throws CommandException
    {
        if (LOG.bePath())
        {
            LOG.entering("executeImpl");
        }
        ConnectionAccessor connectionAccess = this.getConnection();

        GetXMLSchemasCommand xmlSchemaListCmd = null;
        boolean executeResult = false;
        try
        {
            // The connection is held by this command until the finally block releases it, whether
            // the request succeeds or throws.
            Connection conn = connectionAccess.reserveConnection(this);
            xmlSchemaListCmd = new GetXMLSchemasCommand(conn);
            xmlSchemaListCmd.setSession(getSession());
            executeResult = xmlSchemaListCmd.execute(this);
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
            // Runs on every path so a ConnectionException or ProtocolException never leaves the
            // connection reserved.
            connectionAccess.releaseConnection(this);
        }

        // When the request reports failure the schema list is left unchanged, so getXMLSchemas
        // keeps returning null or the previous result.
        if (executeResult)
        {
            XMLSchemaProperties[] props =
                GetXMLSchemaListCommand.convertFrom(xmlSchemaListCmd.getInfos());
            setXMLSchemas(props);
        }
        if (LOG.bePath())
        {
            LOG.exiting("executeImpl");
        }
    }

    /**
     * Converts the schema file infos returned by the server into <code>XMLSchemaProperties</code>.
     */
    private static XMLSchemaProperties[] convertFrom(XMLSchemaFileInfo[] from)
    {
        if (LOG.bePath())
        {
            LOG.entering("convertFrom", ArrayLogFormatter.toString(from));
        }
        // The output has the same length and order as the server's list; an empty input gives an
        // empty array, while a null input throws.
        XMLSchemaProperties[] toReturn = new XMLSchemaProperties[from.length];
        for (int i = 0; i < from.length; i++)
        {
            toReturn[i] = convertFrom(from[i]);
        }

        if (LOG.bePath())
        {
            LOG.exiting("convertFrom", ArrayLogFormatter.toString(toReturn));
        }
        return toReturn;
    }

    /**
     * Converts a single schema file info into <code>XMLSchemaProperties</code>.
     */
    private static XMLSchemaProperties convertFrom(XMLSchemaFileInfo from)
    {
        if (LOG.bePath())
        {
            LOG.entering("convertFrom", from);
        }
        // Each schema keeps the server id, and its name becomes the single value of a new
        // multilingual description.
        XMLSchemaId schemeId = new XMLSchemaId(from.getId());
        MultilingualString description = new MultilingualString();
        description.set(from.getName());
        XMLSchemaProperties toReturn = new XMLSchemaProperties(schemeId, description);

        if (LOG.bePath())
        {
            LOG.exiting("convertFrom", toReturn);
        }
        return toReturn;
    }

    private static final MdmLogger LOG = MdmLogger.getLogger(GetXMLSchemaListCommand.class);
}
