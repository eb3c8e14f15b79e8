package com.sap.mdm.repository.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.RegionProperties;
import com.sap.mdm.internal.Region;
import com.sap.mdm.internal.commands.RepositoryCommandHelper;
import com.sap.mdm.internal.protocol.commands.mdsadmin.GetRegionsInheritanceCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.SetRegionsInheritanceCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.regions.LanguageInheritance;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractRepositorySessionCommand;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.SessionException;

/**
 * <p>
 * The <code>ModifyRepositoryInheritedRegionListCommand</code> class is responsible for providing utility
 * methods to set the parameters necessary for modifying the inherited regions list in the repository.
 * </p>
 * 
 * <p>
 * The <code>ModifyRepositoryInheritedRegionListCommand</code> can be used to specify a region for modifying primary and
 * secondary languages.
 * </p>
 * 
 * @see com.sap.mdm.repository.Repository
 */
public class ModifyRepositoryInheritedRegionListCommand extends AbstractRepositorySessionCommand
{

    // the region whose inherited list is modified
    private RegionProperties m_regionDefinition;

    // the primary inherited regions
    private RegionProperties[] m_primary;

    // the secondary inherited regions
    private RegionProperties[] m_secondary;

    private static final RegionProperties[] EMPTY_REGIONS = new RegionProperties[0];

    /**
     * <p>
     * Creates a new instance of the <code>ModifyRepositoryInheritedRegionListCommand</code> class.
     * </p>
     * 
     * @param connectionFactory The connection factory.
     */
    public ModifyRepositoryInheritedRegionListCommand(final ConnectionAccessor connectionFactory)
    {

        super(connectionFactory);
        if (LOG.bePath())
        {
            LOG.entering("ModifyRepositoryInheritedRegionListCommand", connectionFactory);
        }

        if (LOG.bePath())
        {
            LOG.exiting("ModifyRepositoryInheritedRegionListCommand");
        }
    }

    /**
     * <p>
     * Creates a new instance of the <code>ModifyRepositoryInheritedRegionListCommand</code> class.
     * </p>
     * 
     * @param context The context in which to execute the command.
     */
    public ModifyRepositoryInheritedRegionListCommand(final RepositorySessionContext context)
            throws ConnectionException, SessionException
    {

        super(context);
        if (LOG.bePath())
        {
            LOG.entering("ModifyRepositoryInheritedRegionListCommand", context);
        }

        if (LOG.bePath())
        {
            LOG.exiting("ModifyRepositoryInheritedRegionListCommand");
        }
    }

    /**
     * This method is overridden from the <code>com.sap.mdm.commands.AbstractCommand</code> class to set property
     * parameters of the allowable languages in the region of the repository.
     * 
     * @exception com.sap.mdm.commands.CommandException
     */
    protected void executeImpl() throws CommandException
    {
        if (LOG.bePath())
        {
            LOG.entering("executeImpl");
        }
        // The target region is required, while null primary or secondary lists are allowed and
        // become empty below.
        if (getRegion() == null)
        {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "Region");
        }

        // The current region list is read first, so every later check compares against what the
        // server holds right now.
        GetRepositoryRegionListCommand getRegion =
            new GetRepositoryRegionListCommand(this.getConnection());
        getRegion.setSession(this.getSession());
        getRegion.setPassport(getPassport());
        getRegion.execute();

        RegionProperties[] regions = getRegion.getRegions();

        // look up the target region among the repository's regions

        RegionProperties region = RepositoryCommandHelper.findRegion(regions, getRegion());
        // The target region must be one of the repository's regions.
        if (region == null)
        {
            throw new MdmIllegalArgumentException("APII_MSG_InvalidTargetRegion");
        }

        // Null lists are replaced by the shared empty array, so the length checks and loops below
        // never see null.
        if (getPrimary() == null)
        {
            setPrimary(ModifyRepositoryInheritedRegionListCommand.EMPTY_REGIONS);
        }
        if (getSecondary() == null)
        {
            setSecondary(ModifyRepositoryInheritedRegionListCommand.EMPTY_REGIONS);
        }

        // primary and secondary regions plus the storage region
        // must cover all regions of the repository
        int storageCount = getPrimary().length + getSecondary().length;
        // The extra one counts the storage region itself. For example, with four repository
        // regions, two primary plus one secondary plus storage gives four, which passes.
        storageCount++;
        if (storageCount != regions.length)
        {
            throw new MdmIllegalArgumentException("APII_MSG_InvalPrimOrSecondInher");
        }
        // Each listed primary region must belong to the repository; the secondary list is checked
        // the same way next.
        if (!RepositoryCommandHelper.validateRegions(regions, getPrimary()))
        {
            throw new MdmIllegalArgumentException("APII_MSG_InvalPrimaryInher");
        }
        if (!RepositoryCommandHelper.validateRegions(regions, getSecondary()))
        {
            throw new MdmIllegalArgumentException("APII_MSG_InvalSecondaryInher");
        }

        // get those regions overall settings
        ConnectionAccessor connectionAccess = this.getConnection();

        GetRegionsInheritanceCommand inheritCommand = null;
        boolean executeResult = false;
        try
        {
            Connection conn = connectionAccess.reserveConnection(this);
            inheritCommand = new GetRegionsInheritanceCommand(conn);
            inheritCommand.setSession(this.getSession());
            executeResult = inheritCommand.execute(this);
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
            connectionAccess.releaseConnection(this);
        }

        // If the inheritance settings could not be read, the command returns without changing
        // anything.
        if (!executeResult)
        {
            if (LOG.bePath())
            {
                LOG.exiting("executeImpl");
            }
            return;
        }

        // the region we wish to reset

        String region2Reset = region.getRegionCode();

        LanguageInheritance[] settings = inheritCommand.getLanguages();
        // The target region is matched by its region code against the inheritance entries; -1
        // means no entry was found.
        int whichOne = RepositoryCommandHelper.findInheritedRegions(settings, region2Reset);
        if (whichOne == -1)
        {
            throw new MdmRuntimeException("APII_MSG_UnableFindMatchRegion");
        }

        // we found the region
        // now, the inherited languages will begin immediately after
        // the primary storage language

        Region[] langs = settings[whichOne].getLanguageIds();

        // note the offset by one here because
        // we need to skip the storage language
        for (int i = 0; i < getPrimary().length; i++)
        {
            // Position zero holds the storage language, so primary regions fill positions 1 to the
            // number of primary regions.
            langs[i + 1] = new Region(getPrimary()[i].getRegionCode());
        }

        // note the offset by one here because
        // we need to skip the storage language
        for (int i = 0; i < getSecondary().length; i++)
        {
            // Secondary regions follow directly after the primary ones. With two primary regions,
            // the first secondary region goes to position 3.
            langs[getPrimary().length + 1 + i] = new Region(getSecondary()[i].getRegionCode());
        }

        // the cutoff must be offset by one because of the storage language
        settings[whichOne].setInheritanceCutoff(getPrimary().length + 1);

        SetRegionsInheritanceCommand setCmd = null;
        try
        {
            Connection conn = connectionAccess.reserveConnection(this);
            setCmd = new SetRegionsInheritanceCommand(conn);
            setCmd.setSession(this.getSession());
            // The whole settings array is sent back, so every other region's inheritance is
            // written unchanged together with the modified entry.
            setCmd.setLanguages(settings);
            executeResult = setCmd.execute(this);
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
            connectionAccess.releaseConnection(this);
        }
        if (LOG.bePath())
        {
            LOG.exiting("executeImpl");
        }
    }

    /**
     * <p>
     * Gets the <code>RegionProperties</code> object.
     * </p>
     * 
     * @return returns the properties of the region.
     */
    public RegionProperties getRegion()
    {
        if (LOG.bePath())
        {
            LOG.entering("getRegion");
        }
        if (LOG.bePath())
        {
            LOG.exiting("getRegion", m_regionDefinition);
        }
        return m_regionDefinition;
    }

    /**
     * <p>
     * Sets the <code>RegionProperties</code> object.
     * </p>
     * 
     * @param value the <code>RegionProperties</code> of the region to modify.
     */
    public void setRegion(RegionProperties value)
    {
        if (LOG.bePath())
        {
            LOG.entering("setRegion", value);
        }
        m_regionDefinition = value;
        if (LOG.bePath())
        {
            LOG.exiting("setRegion");
        }
    }

    /**
     * <p>
     * Gets the primary regions list.
     * </p>
     * 
     * @return list Returns the primary regions.
     */
    public RegionProperties[] getPrimary()
    {
        if (LOG.bePath())
        {
            LOG.entering("getPrimary");
        }
        if (LOG.bePath())
        {
            LOG.exiting("getPrimary", ArrayLogFormatter.toString(m_primary));
        }
        return m_primary;
    }

    /**
     * <p>
     * Sets the primary regions list.
     * </p>
     * 
     * @param list the primary regions.
     */
    public void setPrimary(RegionProperties[] list)
    {
        if (LOG.bePath())
        {
            LOG.entering("setPrimary", ArrayLogFormatter.toString(list));
        }
        m_primary = list;
        if (LOG.bePath())
        {
            LOG.exiting("setPrimary");
        }
    }

    /**
     * <p>
     * Gets the list of secondary regions.
     * </p>
     * 
     * @return list returns the secondary regions.
     */
    public RegionProperties[] getSecondary()
    {
        if (LOG.bePath())
        {
            LOG.entering("getSecondary");
        }
        if (LOG.bePath())
        {
            LOG.exiting("getSecondary", ArrayLogFormatter.toString(m_secondary));
        }
        return m_secondary;
    }

    /**
     * <p>
     * Sets the list of secondary regions.
     * </p>
     * 
     * @param list the secondary regions.
     */
    public void setSecondary(RegionProperties[] list)
    {
        if (LOG.bePath())
        {
            LOG.entering("setSecondary", ArrayLogFormatter.toString(list));
        }
        m_secondary = list;
        if (LOG.bePath())
        {
            LOG.exiting("setSecondary");
        }
    }

    private static final MdmLogger LOG =
        MdmLogger.getLogger(ModifyRepositoryInheritedRegionListCommand.class);
}
