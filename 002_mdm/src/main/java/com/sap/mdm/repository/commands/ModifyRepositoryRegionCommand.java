/*
 * Replaces one region of the current repository's region list and sends the whole list back to the
 * server. executeImpl first reads the existing regions with GetRepositoryRegionListCommand, using
 * this command's session and passport. It then rebuilds the full list as protocol
 * RegionDefinitions, swapping the matching entry for the region given through setRegion, and
 * submits the list with UpdateRepRegionsCommand on a reserved connection. setRegion must be called
 * before execution, and the region's code selects which entry is replaced.
 */
package com.sap.mdm.repository.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.RegionProperties;
import com.sap.mdm.internal.RegionDefinitionHelper;
import com.sap.mdm.internal.commands.RepositoryCommandHelper;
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

public class ModifyRepositoryRegionCommand extends AbstractRepositorySessionCommand
{
  /**
   * The Class object is looked up once through classForName and cached in ownClass before the
   * logger is created.
   */
  private static final MdmLogger LOG = MdmLogger.getLogger(ModifyRepositoryRegionCommand.ownClass == null ? ModifyRepositoryRegionCommand.ownClass = classForName("com.sap.mdm.repository.commands.ModifyRepositoryRegionCommand") : ModifyRepositoryRegionCommand.ownClass);
  private RegionProperties m_region;
  
  public ModifyRepositoryRegionCommand(ConnectionAccessor pooledConnectionAccessor)
  {
    super(pooledConnectionAccessor);
    if (LOG.bePath()) LOG.entering("ModifyRepositoryRegionCommand", pooledConnectionAccessor);if (LOG.bePath()) LOG.exiting("ModifyRepositoryRegionCommand");
  }

  public ModifyRepositoryRegionCommand(RepositorySessionContext context) throws ConnectionException, SessionException
  {
    super(context);
    if (LOG.bePath()) LOG.entering("ModifyRepositoryRegionCommand", context);if (LOG.bePath()) LOG.exiting("ModifyRepositoryRegionCommand");
  }

  protected void executeImpl() throws CommandException
  {
    if (LOG.bePath()) LOG.entering("executeImpl");

    // Only null is rejected here; a region whose code is absent from the server list fails further
    // down.
    if (getRegion() == null)
      throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "Region");
    ConnectionAccessor vendor = getConnection();

    // The list query uses this command's connection accessor, session and passport, and any
    // CommandException it raises propagates unchanged.
    GetRepositoryRegionListCommand getRegionsCommand = new GetRepositoryRegionListCommand(vendor);
    getRegionsCommand.setSession(getSession());
    getRegionsCommand.setPassport(getPassport());
    getRegionsCommand.execute();
    RegionProperties[] regions = getRegionsCommand.getRegions();

    RegionProperties regionToUpdate = getRegion();
    RegionProperties regionToFind = RepositoryCommandHelper.findRegion(regions, regionToUpdate.getRegionCode());

    if (regionToFind == null)
    {
      throw new MdmIllegalArgumentException("APII_MSG_UnableFindMatchRegion");
    }
    // The array keeps the server's order and length. For listed codes A, B, C and a given region
    // with code B, it holds A and C as listed, with the caller's B in the middle. Every listed
    // entry with an equal code is replaced.
    RegionDefinition[] regionsToUpdate = new RegionDefinition[regions.length];
    for (int i = 0; i < regions.length; ++i)
    {
      if (regions[i].getRegionCode().equals(regionToUpdate.getRegionCode()))
      {
        regionsToUpdate[i] = RegionDefinitionHelper.convertFrom(regionToUpdate);
      }
      else
      {
        regionsToUpdate[i] = RegionDefinitionHelper.convertFrom(regions[i]);
      }
    }

    Connection connection = null;
    try
    {
      connection = vendor.reserveConnection(this);
      UpdateRepRegionsCommand command = new UpdateRepRegionsCommand(connection);
      command.setSession(getSession());
      command.setRegionsModified(regionsToUpdate);
      command.execute(this);
    }
    catch (ConnectionException e)
    {
      throw new CommandException(e);
    }
    catch (ProtocolException e)
    {
      throw new CommandException(e);
    }
    finally
    {
      // Runs whether or not reservation or execution failed, so the accessor gets the release call
      // on every path.
      vendor.releaseConnection(this);
    }
    if (LOG.bePath()) LOG.exiting("executeImpl");
  }

  public RegionProperties getRegion()
  {
    if (LOG.bePath()) LOG.entering("getRegion");if (LOG.bePath()) LOG.exiting("getRegion", m_region);return m_region;
  }

  public void setRegion(RegionProperties region)
  {
    if (LOG.bePath()) LOG.entering("setRegion", region);
    m_region = region;
    if (LOG.bePath()) LOG.exiting("setRegion");
  }

  static Class ownClass;
  /**
   * Turns a missing class into NoClassDefFoundError, an unchecked error that can be thrown from
   * the static LOG initializer.
   */
  static Class classForName(String name)
  {
    try
    {
      return  Class.forName(name);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
