/*
 * Removes a region from a repository by marking it rather than erasing it. executeImpl first reads
 * every region definition from the server, refuses to continue when only one unmarked region would
 * remain, then rewrites the native name of each definition whose region code matches the requested
 * region so that it contains the removal marker. The full array is then sent back with
 * UpdateRepRegionsCommand. The two server round trips each reserve and release the connection
 * separately, and the region must be set before execution.
 */
package com.sap.mdm.repository.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.RegionProperties;
import com.sap.mdm.internal.RegionDefinitionHelper;
import com.sap.mdm.internal.protocol.commands.mdsadmin.GetRepositoryRegionsCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.UpdateRepRegionsCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.regions.RegionDefinition;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractRepositorySessionCommand;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.SessionException;

public class DeleteRepositoryRegionCommand extends AbstractRepositorySessionCommand {
    private static final MdmLogger LOG;
    /**
     * executeImpl writes the same literal instead of referring to this constant, so the two must
     * be changed together.
     */
    private static final String REMOVED_STR = "##REMOVED##";
    private RegionProperties m_region;
    
    /**
     * Both constructors only pass their argument to the superclass and trace; the region must be
     * supplied through setRegion.
     */
    public DeleteRepositoryRegionCommand(final ConnectionAccessor internal) {
        super(internal);
        if (LOG.bePath()) {
            LOG.entering("DeleteRepositoryRegionCommand", internal);
        }
        if (LOG.bePath()) {
            LOG.exiting("DeleteRepositoryRegionCommand");
        }
    }
    
    public DeleteRepositoryRegionCommand(final RepositorySessionContext repositorySession) throws ConnectionException, SessionException {
        super(repositorySession);
        if (LOG.bePath()) {
            LOG.entering("DeleteRepositoryRegionCommand", repositorySession);
        }
        if (LOG.bePath()) {
            LOG.exiting("DeleteRepositoryRegionCommand");
        }
    }
    
    @Override
    protected void executeImpl() throws CommandException {
        if (LOG.bePath()) {
            LOG.entering("executeImpl");
        }
        // Checked before either server call, so a missing region throws without contacting the
        // server.
        if (this.getRegion() == null) {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "Region");
        }
        boolean isOK = false;
        final ConnectionAccessor safeConn = this.getConnection();
        // Declared outside the try block because its results are read after the connection is
        // released.
        GetRepositoryRegionsCommand regionsCmd = null;
        try {
            Connection conn = safeConn.reserveConnection(this);
            regionsCmd = new GetRepositoryRegionsCommand(conn);
            regionsCmd.setSession(this.getSession());
            regionsCmd.execute(this);
        }
        catch (ConnectionException e) {
            throw new CommandException(e);
        }
        catch (ProtocolException e2) {
            throw new CommandException(e2);
        }
        finally {
            // Released before the definitions are processed; the update below reserves the
            // connection again.
            safeConn.releaseConnection(this);
        }
        final RegionDefinition[] defs = regionsCmd.getRegionsDefined();
        // counts the regions not yet marked as removed
        int RemovedRegionCnt = 0;
        for (int i = 0; i < defs.length; ++i) {
            if (defs[i].getNativeName().getString().indexOf("##REMOVED##") == -1) {
                ++RemovedRegionCnt;
            }
        }
        // Example: with three regions where one already carries the marker, the count is 2 and the
        // command proceeds; with two regions where one is marked, the count is 1 and it throws
        // before any update is sent.
        if (RemovedRegionCnt == 1) {
            throw new MdmRuntimeException("APII_MSG_RepMustContainOneRegion");
        }
        final RegionProperties del = this.getRegion();
        // Every definition whose region code matches is marked; if none match, the array is sent
        // back unchanged.
        for (int i = 0; i < defs.length; ++i) {
            final RegionProperties t = RegionDefinitionHelper.convertFrom(defs[i]);
            if (t.getRegionCode().equals(del.getRegionCode())) {
                defs[i].getNativeName().setString(defs[i].getNativeName() + " " + "##REMOVED##");
            }
        }
        UpdateRepRegionsCommand updateCmd = null;
        try {
            final Connection conn2 = safeConn.reserveConnection(this);
            updateCmd = new UpdateRepRegionsCommand(conn2);
            updateCmd.setSession(this.getSession());
            // The whole array goes back to the server, including untouched and previously marked
            // definitions.
            updateCmd.setRegionsModified(defs);
            isOK = updateCmd.execute(this);
        }
        catch (ConnectionException e3) {
            throw new CommandException(e3);
        }
        catch (ProtocolException e4) {
            throw new CommandException(e4);
        }
        finally {
            safeConn.releaseConnection(this);
        }
        // A false result from the server ends the method the same way as success, without
        // throwing.
        if (!isOK) {
            if (LOG.bePath()) {
                LOG.exiting("executeImpl");
            }
            return;
        }
        if (LOG.bePath()) {
            LOG.exiting("executeImpl");
        }
    }
    
    public RegionProperties getRegion() {
        if (LOG.bePath()) {
            LOG.entering("getRegion");
        }
        if (LOG.bePath()) {
            LOG.exiting("getRegion", this.m_region);
        }
        return this.m_region;
    }
    
    public void setRegion(final RegionProperties region) {
        if (LOG.bePath()) {
            LOG.entering("setRegion", region);
        }
        this.m_region = region;
        if (LOG.bePath()) {
            LOG.exiting("setRegion");
        }
    }
    
    static {
        LOG = MdmLogger.getLogger(DeleteRepositoryRegionCommand.class);
    }
}
