/*
 * Retrieves the import maps or the export maps of a repository and exposes them as
 * PortMapProperties. A caller picks the kind with setMapType before running the command.
 * executeImpl reserves a connection, sends the chosen type to a GetImportExportMapInfosCommand
 * under the current session, and releases the connection in every case. When the request reports
 * that it executed, each returned map info is converted into an ImportMapProperties or an
 * ExportMapProperties and stored for getMaps.
 */
package com.sap.mdm.repository.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.MultilingualString;
import com.sap.mdm.ids.PortMapId;
import com.sap.mdm.ids.RemoteSystemId;
import com.sap.mdm.internal.protocol.commands.mdsadmin.GetImportExportMapInfosCommand;
import com.sap.mdm.internal.protocol.keymapping.ImportExportMapInfo;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.repository.ExportMapProperties;
import com.sap.mdm.repository.ImportMapProperties;
import com.sap.mdm.repository.PortMapProperties;
import com.sap.mdm.session.AbstractRepositorySessionCommand;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.SessionException;

public class GetPortMapListCommand
    extends AbstractRepositorySessionCommand
{
    private static final MdmLogger LOG = MdmLogger.getLogger( GetPortMapListCommand.class );
    public static final int IMPORT_TYPE = 0; //map used for importing
    public static final int EXPORT_TYPE = 1; //map used for exporting
    /**
     * Selected map kind that is sent to the server. It starts as IMPORT_TYPE, and setMapType only
     * ever stores 0 or 1.
     */
    private int m_type = 0;
    /**
     * Result of the last successful execution. It stays null until a run succeeds, and a run whose
     * internal command reports no execution leaves the previous array in place. The field is
     * package-private, so classes in this package can read it without calling getMaps.
     */
    PortMapProperties[] m_maps;

    //[-------------------CTORS/DTOR+INIT------------------------]
    /**
     * Constructor.
     *
     * @param connection
     *            ConnectionAccessor
     */

    public GetPortMapListCommand(ConnectionAccessor connection)
    {

        super(connection);
        if (LOG.bePath()) { LOG.entering("GetPortMapListCommand", connection); }
        if (LOG.bePath()) { LOG.exiting("GetPortMapListCommand"); }
    }

    /**
     * Constructor.
     *
     * @param context
     *            RepositorySessionContext
     * @throws ConnectionException
     * @throws SessionException
     */

    public GetPortMapListCommand(RepositorySessionContext context) throws ConnectionException, SessionException
    {
        super(context);
        if (LOG.bePath()) { LOG.entering("GetPortMapListCommand", context); }
        if (LOG.bePath()) { LOG.exiting("GetPortMapListCommand"); }
    }

    //[-------------------PUBLIC--------------------------------]

    /**
     * Sets map type property.
     *
     * @param value Map Type
     */
    public void setMapType(int value)
    {
        if (LOG.bePath()) { LOG.entering("setMapType", new Integer(value)); }
        // Any value other than IMPORT_TYPE is treated as export. For example, setMapType(7) stores
        // 1.
        if (value == IMPORT_TYPE)
        {
            m_type = IMPORT_TYPE;
        }
        else
        {
            m_type = EXPORT_TYPE;
        }
        if (LOG.bePath()) { LOG.exiting("setMapType"); }
    }

    /**
     * Returns map type property.
     *
     * @return Map Type
     */
    public int getMapType()
    {
        if (LOG.bePath()) { LOG.entering("getMapType"); }
        if (LOG.bePath()) { LOG.exiting("getMapType", new Integer(m_type)); }
        return m_type;
    }

    /**
     * Returns Maps.
     *
     * @return Maps
     */
    public PortMapProperties[] getMaps()
    {
        if (LOG.bePath()) { LOG.entering("getMaps"); }
        if (LOG.bePath()) { LOG.exiting("getMaps", ArrayLogFormatter.toString(m_maps)); }
        return m_maps;
    }

    //[-------------------PROTECTED METHODS---------------------]

    /**
     * Executes the command.
     *
     * @throws CommandException
     */
    protected void executeImpl() throws CommandException
    {
        if (LOG.bePath()) { LOG.entering("executeImpl"); }
        ConnectionAccessor ca = super.getConnection();

        int type = getMapType();

        Connection c = null;

        GetImportExportMapInfosCommand internalCommand = null;
        boolean executed;

        try
        {
            // The connection is reserved for this command and released in the finally block
            // whether the request succeeds or throws, so a failure does not leave it held.
            c = ca.reserveConnection(this);

            internalCommand = new GetImportExportMapInfosCommand(c);

            internalCommand.setSession(getSession());
            internalCommand.setType(type);
            executed = internalCommand.execute(this);
        }
        catch (ConnectionException e)
        {
            // Connection failures and protocol failures are both wrapped in CommandException,
            // which is the only checked exception executeImpl declares.
            throw new CommandException(e);
        }
        catch (ProtocolException e)
        {
            throw new CommandException(e);
        }
        finally
        {
            ca.releaseConnection(this);
        }
        // A false result leaves m_maps unchanged. Conversion runs after the connection is already
        // released, so an exception from convertFrom does not affect the reservation.
        if (executed == true)
        {
            m_maps = convertFrom(internalCommand.getInfos());
        }
        if (LOG.bePath()) { LOG.exiting("executeImpl"); }
    }

    //[--------------------STATIC METHODS-----------------------]

    /**
     * Method used to create array of PortMapProperties objects from array of ImportExportMapInfo objects.
     *
     * @param infos Array of ImportExportMapInfo
     * @return array of PortMapProperties objects
     */
    private static PortMapProperties[] convertFrom(ImportExportMapInfo[] infos)
    {
        if (LOG.bePath()) { LOG.entering("convertFrom", ArrayLogFormatter.toString(infos)); }
        // The output keeps the input's order and length. An empty info array yields an empty
        // result, and infos must not be null because its length is read directly.
        PortMapProperties[] ret = new PortMapProperties[infos.length];

        for (int i = 0; i < infos.length; i++)
        {
            ret[i] = convertFrom(infos[i]);
        }
        if (LOG.bePath()) { LOG.exiting("convertFrom", ArrayLogFormatter.toString(ret)); }
        return ret;
    }

    /**
     * Method used to create PortMapProperties object from ImportExportMapInfo object.
     *
     * @param info ImportExportMapInfo
     * @return PortMapProperties object
     */
    private static PortMapProperties convertFrom(ImportExportMapInfo info)
    {
        if (LOG.bePath()) { LOG.entering("convertFrom", info); }
        PortMapProperties ret = null;

        // 0 = import map, 1 = export map
        switch (info.getType())
        {
            case 0 :
                ret = new ImportMapProperties();
                break;
            case 1 :
                ret = new ExportMapProperties();
                break;
            default :
                // Any other type aborts the whole conversion. One unknown entry therefore makes
                // executeImpl throw, and no maps from that run are stored.
                throw new MdmIllegalArgumentException("APII_MSG_UnknownMapType", new Integer(info.getType()));
        }
        // The raw id and the agency id are wrapped in typed identifiers, and the agency id becomes
        // the map's remote system.
        ret.setId(new PortMapId(info.getId()));
        ret.setRemoteSystem(new RemoteSystemId(info.getAgencyId()));

        MultilingualString ms = new MultilingualString();

        // The single name string from the server becomes the value of a new MultilingualString
        // through set.
        ms.set(info.getName());

        ret.setName(ms);
        if (LOG.bePath()) { LOG.exiting("convertFrom", ret); }
        return ret;
    }

}
