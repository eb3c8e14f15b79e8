package com.sap.mdm.repository.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.RegionProperties;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.RegionDefinitionHelper;
import com.sap.mdm.internal.commands.RepositoryCommandHelper;
import com.sap.mdm.internal.protocol.commands.mdsadmin.UpdateRepRegionsCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.regions.RegionDefinition;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.server.SupportedLocales;
import com.sap.mdm.session.AbstractRepositorySessionCommand;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.SessionException;

/**
 * This command allows a client of the MDM Java API to create a new region in a
 * repository.
 * 
 * @see RegionProperties
 */
public class CreateRepositoryRegionCommand extends AbstractRepositorySessionCommand {

	static private final MdmLogger LOG = MdmLogger.getLogger(CreateRepositoryRegionCommand.class);
	/**
	 * Every new region is sent with this same fixed code in place of a real one.
	 */
	private static final String UNINITIALIZED_REGION_CODE = "---";

	private RegionProperties m_regionDefinition;

	/**
	 * Creates a new command instance with the specified connection accessor.
	 * 
	 * @param conxinIn
	 *            the connection accessor.
	 */
	public CreateRepositoryRegionCommand(ConnectionAccessor conxinIn) {
		super(conxinIn);
		if (LOG.bePath())
			LOG.entering("CreateRepositoryRegionCommand", conxinIn);
		if (LOG.bePath())
			LOG.exiting("CreateRepositoryRegionCommand");
	}

	/**
	 * Creates a new command instance with the specified session context.
	 * 
	 * @param ctxIn the session context.
	 * @exception ConnectionException
	 * @exception SessionException
	 */
	public CreateRepositoryRegionCommand(RepositorySessionContext ctxIn) throws ConnectionException, SessionException {
		super(ctxIn);
		if (LOG.bePath())
			LOG.entering("CreateRepositoryRegionCommand", ctxIn);
		if (LOG.bePath())
			LOG.exiting("CreateRepositoryRegionCommand");
	}

	/**
	 * @exception CommandException
	 */
	protected void executeImpl() throws CommandException {

		if (LOG.bePath())
			LOG.entering("executeImpl");

		// Checked before any server call, so a missing definition fails at once.
		if (getRegionDefinition() == null) {
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "RegionDefinition");
		}

		RegionProperties regionProps = getRegionDefinition();

		// check here for valid region definition
		// must be valid but the name part is not checked
		if (!RepositoryCommandHelper.isValidRegionIgnoreName(regionProps)) {
			throw new MdmIllegalArgumentException("APII_MSG_InvalidArgument", "RegionDefinition");
		}

		// is locale supported?
		if (!SupportedLocales.isDataLocaleSupported(regionProps.getLocale())) {
			// The message argument is language and country joined by an underscore, for example
			// "de" and "CH" give "de_CH".
			StringBuffer buf = new StringBuffer(regionProps.getLocale().getLanguage());
			buf.append("_");
			buf.append(regionProps.getLocale().getCountry());

			throw new MdmIllegalArgumentException("APII_MSG_UnsuppRegionDefinition", buf.toString());
		}

		// get all regional info from input object, put into structure
		RegionDefinition regionToCreate = RegionDefinitionHelper.convertFrom(regionProps);

		// placeholder region code for the new region
		regionToCreate.setRegionCode(new RegionalString(UNINITIALIZED_REGION_CODE));

		// set up params for putting
		ConnectionAccessor connAccessor = getConnection();

		// get the full list of repository regions, then add this region
		// and send all of them in one update

		GetRepositoryRegionListCommand reposRegionProvider = new GetRepositoryRegionListCommand(connAccessor);
		reposRegionProvider.setSession(this.getSession());
		reposRegionProvider.setPassport(this.getPassport());

		// The list is fetched with this command's session and passport, through its own execute,
		// before this command reserves a connection.
		reposRegionProvider.execute();

		// from this command, get existing regions, copy this to
		// array[length] and add the one we are creating at the last index

		RegionProperties[] origRegions = reposRegionProvider.getRegions();
		// One slot longer than the current list, for example 3 existing regions give length 4 with
		// the new region at index 3, so the update carries the full set and not just the addition.
		RegionDefinition[] newRegions = new RegionDefinition[origRegions.length + 1];

		for (int i = 0; i < origRegions.length; i++) {
			newRegions[i] = RegionDefinitionHelper.convertFrom(origRegions[i]);
		}

		// last one = new region
		newRegions[newRegions.length - 1] = regionToCreate;

		final Object cookie = null;
		boolean ret = false;
		try{
			// Reserved inside the try so the finally block releases it when reservation or
			// execution throws.
			final Connection connection = connAccessor.reserveConnection(this);
			UpdateRepRegionsCommand cmd = new UpdateRepRegionsCommand(connection);
			cmd.setSession(getSession());
			cmd.setRegionsModified(newRegions);
			ret = cmd.execute(this);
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
			connAccessor.releaseConnection(this);
		}
		// A false result ends the command quietly and raises no exception.
		if (!ret)
        {
			// not considered an error
			if (LOG.bePath())
				LOG.exiting("executeImpl");
			return;
		}

		if (LOG.bePath())
			LOG.exiting("executeImpl");
	}

	/**
	 * Gets the region definition of the region being created.
	 * 
	 * @return the region definition
	 */
	public RegionProperties getRegionDefinition() {
		if (LOG.bePath())
			LOG.entering("getRegionDefinition");
		if (LOG.bePath())
			LOG.exiting("getRegionDefinition", m_regionDefinition);
		return m_regionDefinition;
	}

	/**
	 * Sets the region definition of the region being created.
	 * 
	 * @param regionDefinitionIn
	 *            the region definition
	 */
	public void setRegionDefinition(RegionProperties regionDefinitionIn) {
		if (LOG.bePath())
			LOG.entering("setRegionDefinition", regionDefinitionIn);
		m_regionDefinition = regionDefinitionIn;
		if (LOG.bePath())
			LOG.exiting("setRegionDefinition");
	}
}
