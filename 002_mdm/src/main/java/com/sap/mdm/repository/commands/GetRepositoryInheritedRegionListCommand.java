/*
 * Works out, for a target region, which other regions supply its multilingual content by
 * inheritance, split into primary and secondary sources. The caller sets the target with
 * setRegion. executeImpl first runs a GetRepositoryRegionListCommand under the same session and
 * passport to load every region and resolve the target. It then asks the server for the
 * inheritance table through GetRegionsInheritanceCommand. The target's row is split at its
 * inheritance cutoff, each language id is matched back to a full RegionProperties, and the outcome
 * is stored as one RegionInheritancePropertiesImpl that the getters read.
 */
package com.sap.mdm.repository.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.RegionProperties;
import com.sap.mdm.internal.Region;
import com.sap.mdm.internal.commands.RepositoryCommandHelper;
import com.sap.mdm.internal.protocol.commands.mdsadmin.GetRegionsInheritanceCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.regions.LanguageInheritance;
import com.sap.mdm.internal.repository.commands.RegionInheritancePropertiesImpl;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.repository.RegionInheritanceProperties;
import com.sap.mdm.session.AbstractRepositorySessionCommand;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.SessionException;

/**
 * The GetRepositoryInheritedRegionListCommand class represents the command obtaining the information required to build multilingual data in a target region retrieved from source regions by the content inheritance mechanism
 */

public class GetRepositoryInheritedRegionListCommand
    extends AbstractRepositorySessionCommand
{
    private static final MdmLogger LOG = MdmLogger.getLogger( GetRepositoryInheritedRegionListCommand.class );
    /**
     * Target region supplied by the caller. It must be non-null before execution.
     */
    private RegionProperties m_regionDefinition;
    /**
     * Assigned only at the end of a successful executeImpl. getPrimary and getSecondary
     * dereference it, so they require a prior successful run.
     */
    private RegionInheritanceProperties m_inheritedRegionResult;

    //[-------------------CTORS/DTOR+INIT------------------------]

    /**
     * Constructor.
     *
     * @param accessor The connection accessor
     */
    public GetRepositoryInheritedRegionListCommand(ConnectionAccessor accessor)
    {
        super(accessor);
        if (LOG.bePath()) { LOG.entering("GetRepositoryInheritedRegionListCommand", accessor); }
        if (LOG.bePath()) { LOG.exiting("GetRepositoryInheritedRegionListCommand"); }
    }

    /**
     * Constructor.
     *
     * @param context RepositorySessionContext
     * @throws ConnectionException ConnectionException
     * @throws SessionException SessionException
     */
    public GetRepositoryInheritedRegionListCommand(RepositorySessionContext context) throws ConnectionException,
        SessionException
    {
        super(context);
        if (LOG.bePath()) { LOG.entering("GetRepositoryInheritedRegionListCommand", context); }
        if (LOG.bePath()) { LOG.exiting("GetRepositoryInheritedRegionListCommand"); }
    }

    //[--------------------PROTECTED METHODS------------------------]

    /**
     * Executes the command.
     *
     * @throws CommandException in the event of failure retrieving the command
     */
    protected void executeImpl() throws CommandException
    {
        if (LOG.bePath()) { LOG.entering("executeImpl"); }
        // The null check comes before any server call, so a missing target fails without reserving
        // a connection.
        if (getRegion() == null)
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "Region");

        RegionProperties regionDefinition = getRegion();
        // A full region-list request runs first, sharing this command's session and passport. The
        // complete list is needed both to resolve the target and to turn the inherited language
        // ids into RegionProperties.
        GetRepositoryRegionListCommand regionCommand = new GetRepositoryRegionListCommand(super.getConnection());

        regionCommand.setSession(getSession());
        regionCommand.setPassport(getPassport());
        regionCommand.execute();

        RegionProperties[] allRegions = regionCommand.getRegions();
        RegionProperties theRegion = RepositoryCommandHelper.findRegion(allRegions, regionDefinition);

        // A region that matches none of the repository's regions stops the command before the
        // inheritance request is sent.
        if (theRegion == null) {
            throw new MdmIllegalArgumentException("APII_MSG_InvalidTargetRegion");
        }

        ConnectionAccessor ca = super.getConnection();
        GetRegionsInheritanceCommand internal;
        boolean executed;

        try {
            // The reserved connection is released in the finally block even if building or
            // executing the request throws.
            internal =
                new GetRegionsInheritanceCommand(ca.reserveConnection(this));
            internal.setSession(getSession());
            executed = internal.execute(this);
        }
        catch (ConnectionException cexc) {
            throw (new CommandException(cexc));
        }
        catch (ProtocolException pexc) {
            throw (new CommandException(pexc));
        }
        finally {
            ca.releaseConnection(this);
        }
        // When the request reports no execution, the method returns without touching
        // m_inheritedRegionResult, so the getters still see the previous result or null.
        if(!executed) { 
            if (LOG.bePath()) { LOG.exiting("executeImpl"); }
            return; 
        } 
        String targetRegionCode = theRegion.getRegionCode();
        LanguageInheritance [] inheritanceLanguages = internal.getLanguages();
        // Finds the target's row in the inheritance table by region code. A value of -1 means no
        // row matched.
        int foundRegionId = RepositoryCommandHelper.findInheritedRegions(inheritanceLanguages, targetRegionCode);

        if (foundRegionId == -1)
        {
            throw new MdmRuntimeException("APII_MSG_UnableFindMatchRegion");
        }

        Region[] languageIds = inheritanceLanguages[foundRegionId].getLanguageIds();
        int inheritanceCutoff = inheritanceLanguages[foundRegionId].getInheritanceCutoff();
        // The language ids are split at the cutoff: position 0 is skipped, positions 1 to cutoff-1
        // become primary, and positions from cutoff to the end become secondary. With five ids and
        // a cutoff of 3, primary holds ids 1 and 2 and secondary holds ids 3 and 4. A cutoff of 1
        // gives an empty primary array. The cutoff must lie between 1 and the number of ids, or an
        // array size goes negative.
        RegionProperties [] primary = new RegionProperties[inheritanceCutoff - 1];
        
        for (int i = 0; i < primary.length; i++) {
            // Offset by one because index 0 is excluded from the primary list.
            primary[i] = RepositoryCommandHelper.findRegion(allRegions, languageIds[i + 1].getRegionCode());
        }

        RegionProperties [] secondary =  new RegionProperties[languageIds.length - inheritanceCutoff];

        for (int i = 0; i < secondary.length; i++) {
            // Secondary entries start at the cutoff index itself.
            secondary[i] = RepositoryCommandHelper.findRegion(allRegions, languageIds[i + inheritanceCutoff].getRegionCode());
        }

        // Keeps the raw inheritance row alongside the resolved target and the two source arrays.
        m_inheritedRegionResult = new RegionInheritancePropertiesImpl(inheritanceLanguages[foundRegionId], theRegion, primary, secondary);
        if (LOG.bePath()) { LOG.exiting("executeImpl"); }
    }

    //[--------------------PUBLIC METHODS------------------------]
    /**
     * Returns the target region.
     *
     * @return Target Region
     */
    public RegionProperties getRegion()
    {
        if (LOG.bePath()) { LOG.entering("getRegion"); }
        if (LOG.bePath()) { LOG.exiting("getRegion", m_regionDefinition); }
        return m_regionDefinition;
    }

    /**
     * Sets the target region.
     *
     * @param value Target region
     */
    public void setRegion(RegionProperties value)
    {
        if (LOG.bePath()) { LOG.entering("setRegion", value); }
        m_regionDefinition = value;
        if (LOG.bePath()) { LOG.exiting("setRegion"); }
    }

    /**
     * Returns array of RegionProperties,defining list of regions , primary source language.
     *
     * @return Array of primary source regions.
     */
    public RegionProperties[] getPrimary()
    {
        if (LOG.bePath()) { LOG.entering("getPrimary"); }
        // Requires a prior successful execution, since m_inheritedRegionResult is assigned only
        // there.
        RegionProperties result[] = m_inheritedRegionResult.getPrimaryRegions();
        if (LOG.bePath()) { LOG.exiting("getPrimary", ArrayLogFormatter.toString(result)); }
        return result;
    }

    /**
     * Returns array of RegionProperties,defining list of regions , secondary source language.
     *
     * @return Array of secondary source regions.
     */

    public RegionProperties[] getSecondary()
    {
        if (LOG.bePath()) { LOG.entering("getSecondary"); }
        RegionProperties result[] = m_inheritedRegionResult.getSecondaryRegions();
        if (LOG.bePath()) { LOG.exiting("getSecondary", ArrayLogFormatter.toString(result)); }
        return result;
    }

    /**
     * Returns Region Inheritance Properties object
     *
     * @return Region Inheritance Properties
     */
    public RegionInheritanceProperties getRegionInheritance()
    {
        if (LOG.bePath()) { LOG.entering("getRegionInheritance"); }
        if (LOG.bePath()) { LOG.exiting("getRegionInheritance", m_inheritedRegionResult); }
        // Returns null if no execution has completed successfully.
        return m_inheritedRegionResult;
    }

}
