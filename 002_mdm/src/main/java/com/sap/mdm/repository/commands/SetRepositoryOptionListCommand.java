/*
 * Writes repository options to the server by translating the caller's RepositoryOption array into
 * the CatalogSetting array that SetRepSettingsCommand sends. executeImpl first runs a separate
 * GetRepositoryOptionListCommand on the same session to read the current options. It then calls
 * convert, and only after that reserves a connection for the write, releasing it in a finally
 * block. convert passes most property types through as numeric or string values, range-checks type
 * 4 and rejects unknown types. The two Boolean options of types 3 and -1 are not sent as they are:
 * they are merged into one type-3 setting, and whichever of the pair the caller omitted is taken
 * from the settings read first.
 */
package com.sap.mdm.repository.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.internal.protocol.commands.mdsadmin.SetRepSettingsCommand;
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

/**
 * Command implementation for setting the list of Repository Options.
 */
public class SetRepositoryOptionListCommand extends AbstractRepositorySessionCommand {
    private static final MdmLogger LOG = MdmLogger.getLogger(SetRepositoryOptionListCommand.class);

    /**
     * Holds the options to write; executeImpl requires it to be non-null.
     */
    private RepositoryOption[] m_properties;

    public SetRepositoryOptionListCommand(ConnectionAccessor connectionAccessor) {
        super(connectionAccessor);
        if (LOG.bePath())
            LOG.entering("SetRepositoryOptionListCommand", connectionAccessor);
        if (LOG.bePath())
            LOG.exiting("SetRepositoryOptionListCommand");
    }

    public SetRepositoryOptionListCommand(RepositorySessionContext sessionContext) throws ConnectionException,
            SessionException {
        super(sessionContext);
        if (LOG.bePath())
            LOG.entering("SetRepositoryOptionListCommand", sessionContext);
        if (LOG.bePath())
            LOG.exiting("SetRepositoryOptionListCommand");
    }

    protected void executeImpl() throws CommandException {
        if (LOG.bePath())
            LOG.entering("executeImpl");

        // Validation runs before the current settings are read, so a null array fails without any
        // server round trip.
        if (getProperties() == null)
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "Properties");

        //get old Settings
        GetRepositoryOptionListCommand getRepListCommand = new GetRepositoryOptionListCommand(getConnection());
        // The read command uses this command's session, so the current values come from the same
        // repository that is then written.
        getRepListCommand.setSession(getSession());
        // The read must finish before convert runs, because convert falls back on these old values
        // for the type 3 and -1 pair.
        getRepListCommand.execute();
        RepositoryOption[] oldRepOption = getRepListCommand.getRepositoryOptions();
        
        //convert to new Settings
        CatalogSetting[] cpSettings = convert(getProperties(), oldRepOption);

        SetRepSettingsCommand command = null;
        ConnectionAccessor connectionAccessor = getConnection();

        try {
            Connection connection = connectionAccessor.reserveConnection(this);
            command = new SetRepSettingsCommand(connection);
            command.setSession(getSession());

            command.setSettings(cpSettings);
            // The whole converted array is sent in this single protocol call.
            command.execute(this);
        } catch (ConnectionException ce) {
            throw new CommandException(ce);
        } catch (ProtocolException pe) {
            throw new CommandException(pe);
        } finally {
            // ************************
            // Release the connection that was reserved for this request
            // *************************
            connectionAccessor.releaseConnection(this);
        }
        if (LOG.bePath())
            LOG.exiting("executeImpl");
    }

    /**
     * Get the properties to be set in the repository
     * 
     * @return RepositoryOption[]
     */
    public RepositoryOption[] getProperties() {
        if (LOG.bePath())
            LOG.entering("getProperties");
        if (LOG.bePath())
            LOG.exiting("getProperties", ArrayLogFormatter.toString(m_properties));
        return m_properties;
    }

    /**
     * Set the properties which are to be set in the repository
     * 
     * @param properties
     *            an array of repository properties.
     */
    public void setProperties(RepositoryOption[] properties) {
        if (LOG.bePath())
            LOG.entering("setProperties", ArrayLogFormatter.toString(properties));
        m_properties = properties;
        if (LOG.bePath())
            LOG.exiting("setProperties");
    }
    
    /**
     * Converts the given array of <code>RepositoryOption</code> into array of
     * <code>CatalogSetting</code>.
     * 
     * @param properties
     *            array of <code>RepositoryOption</code>
     * @param oldOptions
     *            array of <code>RepositoryOption</code>
     * @return an array of <code>CatalogSetting</code>
     */
    private CatalogSetting[] convert(RepositoryOption[] properties, RepositoryOption[] oldOptions) {
        if (LOG.bePath())
            LOG.entering("convert", new Object[] { ArrayLogFormatter.toString(properties),
                    ArrayLogFormatter.toString(oldOptions) });
        if (properties == null) {
            if (LOG.bePath())
                LOG.exiting("convert", ArrayLogFormatter.toString(new CatalogSetting[0]));
            return new CatalogSetting[0];
        } else {

            Boolean bValueOfCOlon = null;
            Boolean bValueOfEncProhibited = null;
            Object value = null;
            ArrayList arList = new ArrayList();
            for (int i = 0; i < properties.length; i++) {
                // Types -1 and 3 are only recorded here and are emitted later as one merged
                // setting; if either appears more than once, the last occurrence wins. A
                // non-Boolean value for them fails the cast with ClassCastException.
                switch (properties[i].getPropertyType()) {
                case -1:
                    bValueOfEncProhibited = (Boolean) properties[i].getValue();
                    break;

                case 0:
                case 1:
                case 2:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 13:
                case 16:
                case 17:
                case 18:
                case 19:
                case 22:
                {
                    // Integer values are sent unchanged and Booleans as 1 for true and 0 for
                    // false; any other value type leaves val null, and the setting is still added.
                    Object oObj = null;
                    Value val = null;
                    oObj = properties[i].getValue();
                    if (oObj instanceof java.lang.Integer) {
                        val = new Value(((Integer) oObj).intValue());
                    } else if (oObj instanceof java.lang.Boolean) {
                        int iVal = (Boolean) oObj ? 1 : 0;
                        val = new Value(iVal);
                    }
                    arList.add(new CatalogSetting(properties[i].getPropertyType(), val));
                }
                break;

                case 3:
                    bValueOfCOlon = (Boolean) properties[i].getValue();
                    break;

                case 4:
                    // Type 4 takes an Integer from 0 to 6 inclusive. For example, 6 is sent as
                    // Value(6), while 7 or -1 raises MdmIllegalArgumentException and aborts the
                    // whole conversion before anything is sent.
                    int value1 = ((Integer) properties[i].getValue()).intValue(); 
                    if (value1 >=0 && value1 <=6)
                    {
                        arList.add( new CatalogSetting( properties[i].getPropertyType(), 
                                                        new Value(value1) ) );
                    }
                    else
                    {
                        throw new MdmIllegalArgumentException("APII_MSG_InvalidUnitDimension", "RepositoryOption");
                    }
                    break;
                    
                case 20:
                case 21:
                {
                    String sPropValue = null;
                    Value val = null;
                    value = properties[i].getValue();
                    // Types 20 and 21 are sent only when the value is a String; any other value is
                    // skipped without error.
                    if (value instanceof java.lang.String) {
                        sPropValue = (String) value;
                        val = new Value(sPropValue);
                        arList.add(new CatalogSetting(properties[i].getPropertyType(), val));
                    }
                }
                    break;
                default:
                    // Any type not listed above rejects the whole request, so nothing reaches the
                    // server.
                    throw new MdmIllegalArgumentException("APII_MSG_InvalidType", "RepositoryOption");
                }

            }

            // These flags record whether each value of the pair came from the caller; they start
            // true and are cleared when the value is filled in from the old settings.
            boolean newDocMeapool = true;
            boolean newReportColon = true;
            
            // getBooleanValueFromOldSetting returns a primitive that is boxed here, so both
            // Booleans are non-null after these two blocks.
            if (bValueOfCOlon == null)
            {
                bValueOfCOlon = getBooleanValueFromOldSetting(oldOptions, 3);
                newReportColon = false;
            }
            if (bValueOfEncProhibited == null)
            {
                bValueOfEncProhibited = getBooleanValueFromOldSetting(oldOptions, -1);
                newDocMeapool = false;
            }
            
            // both flags are combined into a single setting of property type 3
            if ( newDocMeapool || newReportColon)
            {
                // The merged type-3 value is 0 when bValueOfCOlon is true, 1 when it is false and
                // bValueOfEncProhibited is true, and 2 when both are false; if the caller supplied
                // neither value, no type-3 setting is added. Example: the caller sets type 3 to
                // true and the old -1 is true, so newDocMeapool is false and 0 is sent. If the
                // caller instead sets -1 to true while type 3 is true, whether new or old, the
                // request throws.
                if (bValueOfCOlon.booleanValue()) {
                    if ( bValueOfEncProhibited.booleanValue() && newDocMeapool)
                        throw new MdmIllegalArgumentException("APII_MSG_PhotoShopProhibited");
                    else
                    {
                        arList.add(new CatalogSetting(3, new Value(0)));
                    }
                } else {
                    if (bValueOfEncProhibited.booleanValue()) {
                        arList.add(new CatalogSetting(3, new Value(1)));
                    } else {
                        arList.add(new CatalogSetting(3, new Value(2)));
                    }
                }
            }
            
            if (LOG.bePath())
                LOG.exiting("convert", ArrayLogFormatter.toString((CatalogSetting[]) arList.toArray(new CatalogSetting[arList.size()])));
            // The list holds only CatalogSetting objects, so the typed toArray yields the array
            // that is sent; its order follows the input, with any merged type-3 setting last.
            return (CatalogSetting[]) arList.toArray(new CatalogSetting[arList.size()]);
        }

    }
    
    /**
     * Returns the Boolean value of the first old option whose property type equals ID, or false
     * when no option matches; an empty array, for example, gives false.
     */
    private boolean getBooleanValueFromOldSetting( RepositoryOption[] oldSettings, int ID)
    {
        if (LOG.bePath())
            LOG.entering( "getBooleanValueFromOldSetting", new Object[] { ArrayLogFormatter.toString( oldSettings ), new Integer( ID )} );
        boolean bValue = false;
        for ( int i = 0; i < oldSettings.length; i++)
        {
            if ( oldSettings[i].getPropertyType() == ID )
            {
                bValue = ((Boolean) oldSettings[i].getValue()).booleanValue();
                if (LOG.bePath())
                    LOG.exiting( "getBooleanValueFromOldSetting", new Boolean(bValue));
                return bValue;
            }    
        }
        if (LOG.bePath())
            LOG.exiting( "getBooleanValueFromOldSetting", new Boolean(bValue));
        return bValue;
    }
}
