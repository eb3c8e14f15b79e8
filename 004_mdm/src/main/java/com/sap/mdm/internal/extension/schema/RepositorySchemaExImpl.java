/*
 * Caches repository metadata fetched from the server (schema and repository properties, remote
 * systems, users, roles, ports, region inheritance) and answers lookups from those caches. Each
 * verifyLoad method checks a per-category flag, then takes the object lock, checks again, runs the
 * matching server command with the current passport, refills its maps and sets the flag. The flag
 * is set only after success, so a failed command leaves the category unloaded and the next call
 * retries. The getters never load anything, so callers must run the matching verifyLoad first, and
 * the refresh methods only invalidate.
 */
package com.sap.mdm.internal.extension.schema;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.commands.Passport;
import com.sap.mdm.data.RegionProperties;
import com.sap.mdm.extension.MetadataException;
import com.sap.mdm.extension.schema.RepositorySchemaEx;
import com.sap.mdm.ids.PortId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.ids.TupleDefinitionId;
import com.sap.mdm.internal.schema.RepositorySchemaImpl;
import com.sap.mdm.internal.session.SessionManagerUtils;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.repository.PortProperties;
import com.sap.mdm.repository.RegionInheritanceProperties;
import com.sap.mdm.repository.RepositoryProperties;
import com.sap.mdm.repository.commands.GetPortListCommand;
import com.sap.mdm.repository.commands.GetRepositoryInheritedRegionListCommand;
import com.sap.mdm.repository.commands.GetRepositoryPropertiesCommand;
import com.sap.mdm.repository.commands.GetRepositoryRegionListCommand;
import com.sap.mdm.schema.RepositorySchema;
import com.sap.mdm.schema.TableSchema;
import com.sap.mdm.schema.TupleDefinitionSchema;
import com.sap.mdm.schema.commands.GetRemoteSystemListCommand;
import com.sap.mdm.schema.commands.GetRepositorySchemaCommand;
import com.sap.mdm.security.RoleProperties;
import com.sap.mdm.security.UserProperties;
import com.sap.mdm.security.commands.GetRoleListCommand;
import com.sap.mdm.security.commands.GetUserListCommand;
import com.sap.mdm.server.RepositoryIdentifier;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.SessionException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Load methods serialize on this instance's monitor; the plain getters read the maps without
 * taking that lock.
 */
public class RepositorySchemaExImpl extends RepositorySchemaImpl implements RepositorySchemaEx
{
	/**
	 * Assigned in the static block at the end of the class; every method guards its
	 * entering/exiting trace calls with bePath so tracing costs nothing when it is off.
	 */
	private static final MdmLogger LOG;
	/**
	 * Stays null until verifyLoadMainData succeeds; several lookups below dereference it and so
	 * need main data loaded first.
	 */
	private RepositoryProperties _repositoryProperties;
	/**
	 * Keyed by user name in the order the server returned the users; a duplicate name replaces the
	 * earlier value but keeps the earlier position.
	 */
	private final Map _usersMap;
	/**
	 * Keyed by role name with the same ordering and duplicate behaviour as the user map.
	 */
	private final Map _rolesMap;
	/**
	 * Both port maps index the same port list, one by PortId and one by PortKey; verifyLoadPorts
	 * clears and refills them together.
	 */
	private final Map _idToPortMap;
	private final Map _keyToPortMap;
	/**
	 * Wrapped as a synchronized map because verifyLoadRegionInheritanceData reads it before taking
	 * the lock and refreshRegionsCache modifies it without the lock. Here the presence of a key,
	 * not a flag, marks a region as loaded.
	 */
	private final Map _regionInheritanceMap;
	/**
	 * One flag per category constant below; an index outside 0..4 makes refreshCache and
	 * isCacheLoaded throw ArrayIndexOutOfBoundsException.
	 */
	private boolean[] _isDataLoaded;
	/**
	 * Attached to every server command issued by the load methods; setPassport replaces it for
	 * later loads.
	 */
	private Passport _passport;
	/**
	 * Indices into _isDataLoaded and the valid arguments for refreshCache and isCacheLoaded.
	 */
	public static final int MAIN_DATA = 0;
	public static final int REMOTE_SYSTEM = 1;
	public static final int USER = 2;
	public static final int ROLE = 3;
	public static final int PORT = 4;

	public RepositorySchemaExImpl()
	{
		this._repositoryProperties = null;
		this._usersMap = new LinkedHashMap();
		this._rolesMap = new LinkedHashMap();
		this._idToPortMap = new LinkedHashMap();
		this._keyToPortMap = new LinkedHashMap();
		this._regionInheritanceMap = Collections.synchronizedMap(new HashMap<>());
		this._passport = new Passport();
		if (LOG.bePath()) {
			LOG.entering("RepositorySchemaExImpl");
		}
		// Five entries, one per constant MAIN_DATA through PORT, all starting unloaded.
		this._isDataLoaded = new boolean[] { false, false, false, false, false };
		if (LOG.bePath())
			LOG.exiting("RepositorySchemaExImpl");
	}

	public RepositoryIdentifier getRepositoryIdentifier() throws MetadataException
	{
		RepositoryIdentifier retval;
		if (LOG.bePath()) {
			LOG.entering("getRepositoryIdentifier");
		}

		// Requires main data to be loaded; before that the properties are null and this call
		// throws NullPointerException.
		retval = getRepositoryProperties().getRepositoryIdentifier();
		if (LOG.bePath()) {
			LOG.exiting("getRepositoryIdentifier", retval);
		}
		return retval;
	}

	/**
	 * Despite the throws clause this only returns the cached value and performs no load.
	 */
	public RepositoryProperties getRepositoryProperties() throws MetadataException
	{
		if (LOG.bePath()) {
			LOG.entering("getRepositoryProperties");
		}
		if (LOG.bePath()) {
			LOG.exiting("getRepositoryProperties", this._repositoryProperties);
		}
		return this._repositoryProperties;
	}

	public String[] getUserNames()
	{
		if (LOG.bePath()) {
			LOG.entering("getUserNames");
		}
		// Copies the keys so the returned array is detached from the map, in the order users were
		// loaded.
		List result = new ArrayList(this._usersMap.keySet());

		if (LOG.bePath()) {
			LOG.exiting("getUserNames", ArrayLogFormatter.toString((String[])result.toArray(new String[result.size()])));
		}

		return (String[])result.toArray(new String[result.size()]);
	}

	public UserProperties getUser(String name)
		throws IllegalArgumentException
	{
		if (LOG.bePath()) {
			LOG.entering("getUser", name);
		}
		// An unknown name, including null, throws instead of returning null; the message tokens
		// carry the name and the repository properties.
		UserProperties result = (UserProperties)this._usersMap.get(name);
		if (result == null) {
			Object[] tokens = { name, this._repositoryProperties };
			throw new MdmIllegalArgumentException("APII_MSG_UserNotInRepo", tokens);
		}

		if (LOG.bePath()) {
			LOG.exiting("getUser", result);
		}

		return result;
	}

	public UserProperties[] getUsers()
	{
		if (LOG.bePath()) {
			LOG.entering("getUsers");
		}
		if (LOG.bePath()) {
			// When tracing is on, the value array is built twice, once for the log and once for
			// the result.
			LOG.exiting("getUsers", ArrayLogFormatter.toString((UserProperties[])this._usersMap.values().toArray(new UserProperties[this._usersMap.values().size()])));
		}
		return (UserProperties[])this._usersMap.values().toArray(new UserProperties[this._usersMap.values().size()]);
	}

	public String[] getRoleNames()
	{
		if (LOG.bePath()) {
			LOG.entering("getRoleNames");
		}
		List result = new ArrayList(this._rolesMap.keySet());

		if (LOG.bePath()) {
			LOG.exiting("getRoleNames", ArrayLogFormatter.toString((String[])result.toArray(new String[0])));
		}

		return (String[])result.toArray(new String[0]);
	}

	public RoleProperties getRole(String name)
		throws IllegalArgumentException
	{
		if (LOG.bePath()) {
			LOG.entering("getRole", name);
		}
		RoleProperties result = (RoleProperties)this._rolesMap.get(name);
		if (result == null) {
			Object[] tokens = { name, this._repositoryProperties };
			throw new MdmIllegalArgumentException("APII_MSG_RoleNotInRepo", tokens);
		}

		if (LOG.bePath()) {
			LOG.exiting("getRole", result);
		}

		return result;
	}

	public RoleProperties[] getRoles() throws MetadataException
	{
		if (LOG.bePath()) {
			LOG.entering("getRoles");
		}
		if (LOG.bePath()) {
			LOG.exiting("getRoles", ArrayLogFormatter.toString((RoleProperties[])this._rolesMap.values().toArray(new RoleProperties[this._rolesMap.values().size()])));
		}
		return (RoleProperties[])this._rolesMap.values().toArray(new RoleProperties[this._rolesMap.values().size()]);
	}

	/**
	 * Ports are returned in the order of the server's port list from the last successful
	 * verifyLoadPorts.
	 */
	public PortProperties[] getPorts()
	{
		if (LOG.bePath()) {
			LOG.entering("getPorts");
		}
		if (LOG.bePath()) {
			LOG.exiting("getPorts", ArrayLogFormatter.toString((PortProperties[])this._idToPortMap.values().toArray(new PortProperties[this._idToPortMap.values().size()])));
		}
		return (PortProperties[])this._idToPortMap.values().toArray(new PortProperties[this._idToPortMap.values().size()]);
	}

	public PortProperties getPort(PortId id)
		throws IllegalArgumentException
	{
		if (LOG.bePath()) {
			LOG.entering("getPort", id);
		}
		PortProperties result = (PortProperties)this._idToPortMap.get(id);
		if (result == null) {
			Object[] tokens = { id, this._repositoryProperties };
			throw new MdmIllegalArgumentException("APII_MSG_PortIdNotInRepo", tokens);
		}

		if (LOG.bePath()) {
			LOG.exiting("getPort", result);
		}

		return result;
	}

	public PortProperties getPort(String code, String remoteSystemCode, int portType)
		throws IllegalArgumentException
	{
		if (LOG.bePath()) {
			LOG.entering("getPort", new Object[] { code, remoteSystemCode, new Integer(portType) });
		}
		// All three parts must match a stored key; a null code or remote system code matches only
		// a key built with null in that position.
		PortKey key = new PortKey(code, remoteSystemCode, portType);
		PortProperties result = (PortProperties)this._keyToPortMap.get(key);
		if (result == null) {
			// Only the port code is reported, not the remote system code or type that also took
			// part in the lookup.
			Object[] tokens = { code, this._repositoryProperties };
			throw new MdmIllegalArgumentException("APII_MSG_PortCodeNotInRepo", tokens);
		}

		if (LOG.bePath()) {
			LOG.exiting("getPort", result);
		}

		return result;
	}

	public PortId getPortId(String code, String remoteSystemCode, int portType)
		throws IllegalArgumentException
	{
		if (LOG.bePath()) {
			LOG.entering("getPortId", new Object[] { code, remoteSystemCode, new Integer(portType) });
		}
		// Goes through getPort so an unknown combination raises the same
		// APII_MSG_PortCodeNotInRepo error.
		PortId retval = getPort(code, remoteSystemCode, portType).getId();
		if (LOG.bePath()) {
			LOG.exiting("getPortId", retval);
		}
		return retval;
	}

	public String getPortCode(PortId id)
		throws IllegalArgumentException
	{
		if (LOG.bePath()) {
			LOG.entering("getPortCode", id);
		}
		// An unknown id throws from getPort before getCode is reached.
		String retval = getPort(id).getCode();
		if (LOG.bePath()) {
			LOG.exiting("getPortCode", retval);
		}
		return retval;
	}

	/**
	 * Resets only the flag; the maps keep their old contents, and the getters keep returning them,
	 * until the next verifyLoad call replaces them.
	 */
	public void refreshCache(int dataType)
	{
		if (LOG.bePath()) {
			LOG.entering("refreshCache", new Integer(dataType));
		}
		synchronized (this) {
			this._isDataLoaded[dataType] = false;
		}
		if (LOG.bePath())
			LOG.exiting("refreshCache");
	}

	public boolean isCacheLoaded(int dataType)
	{
		if (LOG.bePath()) {
			LOG.entering("isCacheLoaded", new Integer(dataType));
		}
		// Read without the lock, so the result may already be stale when the caller acts on it.
		if (LOG.bePath()) {
			LOG.exiting("isCacheLoaded", new Boolean(this._isDataLoaded[dataType]));
		}
		return this._isDataLoaded[dataType];
	}

	public void refreshRegionsCache(boolean clearAll, RegionInheritanceProperties[] regionsToRefresh)
	{
		if (LOG.bePath()) {
			LOG.entering("refreshRegionsCache", new Object[] { new Boolean(clearAll), ArrayLogFormatter.toString(regionsToRefresh) });
		}

		// The array is mandatory unless clearAll is true; with clearAll it is ignored, which is
		// how cleanAll passes null.
		if ((!clearAll) && (regionsToRefresh == null)) {
			throw new MdmIllegalArgumentException("APII_MSG_WrngParamsToRefRegCache");
		}

		if (clearAll) {
			this._regionInheritanceMap.clear();
		} else {
			for (int i = 0; i < regionsToRefresh.length; i++)
			{
				// Each entry is removed under the code of its first region, matching the
				// region-code keys used when caching; entries with no regions are skipped, and
				// codes not present are ignored by remove.
				RegionProperties[] regions = regionsToRefresh[i].getAllRegions();

				if (regions.length > 0) {
					String inheritedRegion = regions[0].getRegionCode();
					this._regionInheritanceMap.remove(inheritedRegion);
				}
			}

		}

		if (LOG.bePath())
			LOG.exiting("refreshRegionsCache");
	}

	/**
	 * Invalidates all five categories and empties the region cache; the order does not matter
	 * because each call only clears one flag.
	 */
	public void cleanAll()
	{
		if (LOG.bePath()) {
			LOG.entering("cleanAll");
		}
		refreshCache(0);
		refreshCache(4);
		refreshCache(2);
		refreshCache(3);
		refreshCache(1);
		refreshRegionsCache(true, null);

		if (LOG.bePath())
			LOG.exiting("cleanAll");
	}

	public void verifyLoadMainData(RepositorySessionContext context) throws MetadataException
	{
		if (LOG.bePath()) {
			LOG.entering("verifyLoadMainData", context);
		}
		// Fast path without the lock; the flag is rechecked under the lock because another thread
		// may finish the load while this one waits.
		if (this._isDataLoaded[0]) {
			if (LOG.bePath())
				LOG.exiting("verifyLoadMainData");
		}
		else {
			synchronized (this) {
				if (this._isDataLoaded[0]) {
					if (LOG.bePath())
						LOG.exiting("verifyLoadMainData");
				}
				else
				{
					GetRepositorySchemaCommand getSchema = null;
					RepositorySchema repositorySchema;
					try {
						// The schema command runs first and the properties command second; a
						// failure in either throws before anything is stored, and connection
						// failures get a different message key from other command failures.
						getSchema = new GetRepositorySchemaCommand(context);
						getSchema.setPassport(this._passport);
						getSchema.execute();
					} catch (ConnectionException e) {
						throw new MetadataException("APII_MSG_ConProRetMD", context.getRepository(), e);
					}
					catch (CommandException e) {
						throw new MetadataException("APII_MSG_ProRetMD", context.getRepository(), e);
					}
					repositorySchema = getSchema.getRepositorySchema();

					GetRepositoryPropertiesCommand getRepositoryProperties = null;
					try {
						getRepositoryProperties = new GetRepositoryPropertiesCommand(context);
						getRepositoryProperties.setPassport(this._passport);
						getRepositoryProperties.execute();
					} catch (ConnectionException e) {
						throw new MetadataException("APII_MSG_ConProRetProps", context.getRepository(), e);
					}
					catch (CommandException e) {
						throw new MetadataException("APII_MSG_ProRetProps", context.getRepository(), e);
					}

					// Repository properties must be in place before loadMainRepositoryData, which
					// takes the repository identifier from them.
					this._repositoryProperties = getRepositoryProperties.getRepositoryProperties();

					// Builds arrays parallel to the id arrays by looking up each table and tuple
					// definition schema by id.
					TableId[] tableIds = repositorySchema.getTableIds();
					TableSchema[] tables = new TableSchema[tableIds.length];

					for (int i = 0; i < tableIds.length; i++) {
						tables[i] = repositorySchema.getTableSchema(tableIds[i]);
					}

					TupleDefinitionId[] tupleDefinitionIds = repositorySchema.getTupleDefinitionIds();
					TupleDefinitionSchema[] tupleDefinitionsSchemas = new TupleDefinitionSchema[tupleDefinitionIds.length];

					for (int i = 0; i < tupleDefinitionIds.length; i++) {
						tupleDefinitionsSchemas[i] = repositorySchema.getTupleDefinitionSchema(tupleDefinitionIds[i]);
					}

					loadMainRepositoryData(this._repositoryProperties.getRepositoryIdentifier(), tables, tupleDefinitionsSchemas);
					loadRelationships(repositorySchema.getRelationships());
					loadImageVariants(repositorySchema.getImageVariants());

					// The schema response also carries the remote systems, so they are loaded here
					// and the REMOTE_SYSTEM flag is set as well; a later verifyLoadRemoteSystems
					// then returns at once unless refreshCache(REMOTE_SYSTEM) was called.
					this._isDataLoaded[0] = true;

					loadRemoteSystems(repositorySchema.getRemoteSystems());
					this._isDataLoaded[1] = true;
				}
			}

			if (LOG.bePath())
				LOG.exiting("verifyLoadMainData");
		}
	}

	/**
	 * Loads remote systems on their own when main data has not done so or after
	 * refreshCache(REMOTE_SYSTEM) reset their flag.
	 */
	public void verifyLoadRemoteSystems(RepositorySessionContext context)
		throws MetadataException
	{
		if (LOG.bePath()) {
			LOG.entering("verifyLoadRemoteSystems", context);
		}
		if (this._isDataLoaded[1]) {
			if (LOG.bePath())
				LOG.exiting("verifyLoadRemoteSystems");
		}
		else {
			synchronized (this) {
				if (this._isDataLoaded[1]) {
					if (LOG.bePath())
						LOG.exiting("verifyLoadRemoteSystems");
				}
				else
				{
					try {
						GetRemoteSystemListCommand getRemoteSystems = new GetRemoteSystemListCommand(context);
						getRemoteSystems.setPassport(this._passport);
						getRemoteSystems.execute();
						loadRemoteSystems(getRemoteSystems.getRemoteSystems());
					}
					catch (ConnectionException e)
					{
						throw new MetadataException("APII_MSG_ConProRetPropsOfRS", context.getRepository(), e);
					}
					catch (CommandException e) {
						throw new MetadataException("APII_MSG_ProRetPropsOfRS", context.getRepository(), e);
					}

					this._isDataLoaded[1] = true;
				}
			}
			if (LOG.bePath())
				LOG.exiting("verifyLoadRemoteSystems");
		}
	}

	public void verifyLoadUsers(RepositorySessionContext context) throws MetadataException
	{
		if (LOG.bePath()) {
			LOG.entering("verifyLoadUsers", context);
		}
		if (this._isDataLoaded[2]) {
			if (LOG.bePath())
				LOG.exiting("verifyLoadUsers");
		}
		else {
			synchronized (this) {
				if (this._isDataLoaded[2]) {
					if (LOG.bePath())
						LOG.exiting("verifyLoadUsers");
				}
				else {
					try
					{
						GetUserListCommand getUsers = new GetUserListCommand(context);
						getUsers.setPassport(this._passport);
						getUsers.execute();
						UserProperties[] users = getUsers.getUsers();

						// The map is cleared only after the command succeeded, so a failed reload
						// leaves the previous user list in place.
						this._usersMap.clear();
						for (int i = 0; i < users.length; i++)
							this._usersMap.put(users[i].getName(), users[i]);
					}
					catch (ConnectionException e)
					{
						throw new MetadataException("APII_MSG_ConProRetPropsOfUsr", context.getRepository(), e);
					}
					catch (CommandException e) {
						throw new MetadataException("APII_MSG_ProRetPropsOfUsr", context.getRepository(), e);
					}

					this._isDataLoaded[2] = true;
				}
			}
			if (LOG.bePath())
				LOG.exiting("verifyLoadUsers");
		}
	}

	public void verifyLoadRoles(RepositorySessionContext context) throws MetadataException
	{
		if (LOG.bePath()) {
			LOG.entering("verifyLoadRoles", context);
		}
		if (this._isDataLoaded[3]) {
			if (LOG.bePath())
				LOG.exiting("verifyLoadRoles");
		}
		else {
			synchronized (this) {
				if (this._isDataLoaded[3]) {
					if (LOG.bePath())
						LOG.exiting("verifyLoadRoles");
				}
				else {
					try
					{
						GetRoleListCommand getRoles = new GetRoleListCommand(context);
						getRoles.setPassport(this._passport);
						getRoles.execute();

						RoleProperties[] roles = getRoles.getRoles();

						// Cleared only after a successful command, as with users, so a failed
						// reload keeps the old roles.
						this._rolesMap.clear();
						for (int i = 0; i < roles.length; i++)
							this._rolesMap.put(roles[i].getName(), roles[i]);
					}
					catch (ConnectionException e)
					{
						throw new MetadataException("APII_MSG_ConProRetPropsOfRole", context.getRepository(), e);
					}
					catch (CommandException e) {
						throw new MetadataException("APII_MSG_ProRetPropsOfRole", context.getRepository(), e);
					}

					this._isDataLoaded[3] = true;
				}
			}
			if (LOG.bePath())
				LOG.exiting("verifyLoadRoles");
		}
	}

	public void verifyLoadPorts(RepositorySessionContext context) throws MetadataException
	{
		if (LOG.bePath()) {
			LOG.entering("verifyLoadPorts", context);
		}
		if (this._isDataLoaded[4]) {
			if (LOG.bePath())
				LOG.exiting("verifyLoadPorts");
		}
		else {
			synchronized (this) {
				if (this._isDataLoaded[4]) {
					if (LOG.bePath())
						LOG.exiting("verifyLoadPorts");
				}
				else {
					// Remote systems are loaded first because each port key is built from its
					// remote system code; the call re-enters the same monitor already held here.
					verifyLoadRemoteSystems(context);
					try
					{
						GetPortListCommand getPorts = new GetPortListCommand(context);
						getPorts.setPassport(this._passport);
						getPorts.execute();

						PortProperties[] ports = getPorts.getPorts();

						this._idToPortMap.clear();
						this._keyToPortMap.clear();
						for (int i = 0; i < ports.length; i++) {
							PortProperties p = ports[i];
							this._idToPortMap.put(p.getId(), p);

							// Resolves the port's remote system id to the code used in the
							// composite key.
							String remoteSystemCode = getRemoteSystemCode(p.getRemoteSystemId());

							PortKey key = new PortKey(p.getCode(), remoteSystemCode, p.getType());

							// Two ports with equal code, remote system code and type both stay in
							// the id map, but only the later one is found through the key map.
							this._keyToPortMap.put(key, p);
						}
					}
					catch (ConnectionException e)
					{
						throw new MetadataException("APII_MSG_ConProRetPropsPorts", context.getRepository(), e);
					}
					catch (CommandException e) {
						throw new MetadataException("APII_MSG_ProRetPropsPorts", context.getRepository(), e);
					}

					this._isDataLoaded[4] = true;
				}
			}
			if (LOG.bePath())
				LOG.exiting("verifyLoadPorts");
		}
	}

	public void verifyLoadRegionInheritanceData(RepositorySessionContext context, String inheritedRegion) throws MetadataException
	{
		if (LOG.bePath()) {
			LOG.entering("verifyLoadRegionInheritanceData", new Object[] { context, inheritedRegion });
		}
		// Checked outside the lock through the synchronized map, then again inside it, as with the
		// flag-based loads.
		if (this._regionInheritanceMap.containsKey(inheritedRegion)) {
			if (LOG.bePath())
				LOG.exiting("verifyLoadRegionInheritanceData");
		}
		else
		{
			synchronized (this) {
				if (this._regionInheritanceMap.containsKey(inheritedRegion)) {
					if (LOG.bePath())
						LOG.exiting("verifyLoadRegionInheritanceData");
				}
				else
				{
					RegionProperties selectedRegion = null;
					RegionProperties[] regions = null;
					GetRepositoryRegionListCommand getRegions = null;

					// Matches the argument against either a region name or a region code in the
					// cached repository properties.
					selectedRegion = getRegion(inheritedRegion);

					// Ask the server for the region list when the region is unknown or the main data is not loaded
					if ((selectedRegion == null) || ((selectedRegion != null) && (!this._isDataLoaded[0])))
					{
						// Discards any local match so that only the server list decides; that
						// search compares region codes only, so a value that is only a region name
						// finds nothing here.
						selectedRegion = null;
						try
						{
							getRegions = new GetRepositoryRegionListCommand(context);
							getRegions.setPassport(this._passport);
							getRegions.execute();
							regions = getRegions.getRegions();
							if (regions != null) {
								for (int i = 0; i < regions.length; i++) {
									RegionProperties current = regions[i];
									if (current.getRegionCode().equals(inheritedRegion)) {
										selectedRegion = current;
										break;
									}
								}
							}

						}
						catch (SessionException e)
						{
							throw new MetadataException("APII_MSG_SesProRetReg", context.getRepository(), e);
						} catch (ConnectionException e) {
							throw new MetadataException("APII_MSG_ConProRetReg", context.getRepository(), e);
						}
						catch (CommandException e) {
							throw new MetadataException("APII_MSG_ProRetReg", context.getRepository(), e);
						}
					}
					// If no region matched, nothing is cached and no error is raised; a later
					// getRepositoryRegionInheritance for that value then throws.
					if (selectedRegion != null)
					{
						GetRepositoryInheritedRegionListCommand command = null;
						RegionInheritanceProperties regionsInheritanceProps = null;
						try {
							command = new GetRepositoryInheritedRegionListCommand(context);
							command.setRegion(selectedRegion);

							command.setPassport(this._passport);
							command.execute();

							regionsInheritanceProps = command.getRegionInheritance();

							// Stored under the region's code, which is the key refreshRegionsCache
							// removes; it equals inheritedRegion when the caller passed a code.
							this._regionInheritanceMap.put(selectedRegion.getRegionCode(), regionsInheritanceProps);
						}
						catch (SessionException e) {
							throw new MetadataException("APII_MSG_SesProRetRegInh", context.getRepository(), e);
						} catch (ConnectionException e) {
							throw new MetadataException("APII_MSG_ConProRetRegInh", context.getRepository(), e);
						}
						catch (CommandException e) {
							throw new MetadataException("APII_MSG_ProRetRegInh", context.getRepository(), e);
						}
					}
				}
			}
			if (LOG.bePath())
				LOG.exiting("verifyLoadRegionInheritanceData");
		}
	}

	public RegionProperties getRegion(Locale locale)
	{
		if (LOG.bePath()) {
			LOG.entering("getRegion", locale);
		}
		// Locale matching is delegated to SessionManagerUtils; with main data unloaded the
		// properties are null and this throws NullPointerException.
		RegionProperties retval = SessionManagerUtils.searchRegionByLocale(locale, getRepositoryProperties().getRegions());

		if (LOG.bePath()) {
			LOG.exiting("getRegion", retval);
		}

		return retval;
	}

	public RegionProperties getRegion(String nameOrCode)
	{
		if (LOG.bePath()) {
			LOG.entering("getRegion", nameOrCode);
		}

		// Unlike the locale variant, this tolerates unloaded main data and then returns null.
		RepositoryProperties props = getRepositoryProperties();
		if (props != null) {
			RegionProperties[] regions = props.getRegions();
			// Returns the first non-null region, in array order, whose name or code equals the
			// argument.
			for (int i = 0; i < regions.length; i++) {
				if ((regions[i] != null) && 
						((regions[i].getName().equals(nameOrCode)) || (regions[i].getRegionCode().equals(nameOrCode)))) {
					if (LOG.bePath()) {
						LOG.exiting("getRegion", regions[i]);
					}
					return regions[i];
				}
			}
		}
		if (LOG.bePath()) {
			LOG.exiting("getRegion", "null");
		}

		return null;
	}

	public RegionInheritanceProperties getRepositoryRegionInheritance(String inheritedRegion)
	{
		if (LOG.bePath()) {
			LOG.entering("getRepositoryRegionInheritance", inheritedRegion);
		}
		// Reads the cache only; verifyLoadRegionInheritanceData must have stored the entry,
		// otherwise this throws rather than returning null.
		RegionInheritanceProperties retval = (RegionInheritanceProperties)this._regionInheritanceMap.get(inheritedRegion);

		if (retval == null) {
			Object[] tokens = { inheritedRegion, this._repositoryProperties };
			throw new MdmIllegalArgumentException("APII_MSG_RegNotDefInRepo", tokens);
		}

		if (LOG.bePath()) {
			LOG.exiting("getRepositoryRegionInheritance", retval);
		}

		return retval;
	}

	public void setPassport(Passport passport)
	{
		if (LOG.bePath()) {
			LOG.entering("setPassport", passport);
		}

		// Takes effect for commands issued afterwards; loads already running keep the passport
		// they read.
		this._passport = passport;

		if (LOG.bePath())
			LOG.exiting("setPassport");
	}

	static
	{
		// Static initialization runs when the class is initialized, before any constructor, so LOG
		// is set before the constructor traces.
		LOG = MdmLogger.getLogger(RepositorySchemaExImpl.class);
	}

	/**
	 * Composite lookup key of port code, remote system code and port type for _keyToPortMap. It is
	 * an inner class, but equality and hash ignore the enclosing instance.
	 */
	public class PortKey
	{
		private String _portCode;
		private String _remoteSystemCode;
		private int _portType;

		public PortKey(String portCode, String remoteSystemCode, int portType)
		{
			if (RepositorySchemaExImpl.LOG.bePath()) {
				RepositorySchemaExImpl.LOG.entering("PortKey", new Object[] { portCode, remoteSystemCode, new Integer(portType) });
			}
			this._portCode = portCode;
			this._remoteSystemCode = remoteSystemCode;
			this._portType = portType;
			if (RepositorySchemaExImpl.LOG.bePath())
				RepositorySchemaExImpl.LOG.exiting("PortKey");
		}

		public int hashCode()
		{
			if (RepositorySchemaExImpl.LOG.bePath()) {
				RepositorySchemaExImpl.LOG.entering("hashCode");
			}
			// Combines the fields with multiplier 31 and nulls as 0, in the order code, type,
			// remote system code; for a null code, type 2 and a null remote system code: 31, then
			// 31*31+2=963, then 31*963+0=29853.
			int result = 1;
			result = 31 * result + (this._portCode == null ? 0 : this._portCode.hashCode());

			result = 31 * result + this._portType;
			result = 31 * result + (this._remoteSystemCode == null ? 0 : this._remoteSystemCode.hashCode());

			if (RepositorySchemaExImpl.LOG.bePath()) {
				RepositorySchemaExImpl.LOG.exiting("hashCode", new Integer(result));
			}

			return result;
		}

		public boolean equals(Object obj)
		{
			if (RepositorySchemaExImpl.LOG.bePath()) {
				RepositorySchemaExImpl.LOG.entering("equals", obj);
			}
			if (this == obj) {
				if (RepositorySchemaExImpl.LOG.bePath()) {
					RepositorySchemaExImpl.LOG.exiting("equals", new Boolean(true));
				}
				return true;
			}

			if (obj == null) {
				if (RepositorySchemaExImpl.LOG.bePath()) {
					RepositorySchemaExImpl.LOG.exiting("equals", new Boolean(false));
				}
				return false;
			}

			// Requires the exact same class, so an instance of a subclass never equals a plain
			// PortKey.
			if (getClass() != obj.getClass()) {
				if (RepositorySchemaExImpl.LOG.bePath()) {
					RepositorySchemaExImpl.LOG.exiting("equals", new Boolean(false));
				}
				return false;
			}

			PortKey other = (PortKey)obj;
			// Each string field is compared null-safely: two nulls are equal, and null never
			// equals a non-null value.
			if (this._portCode == null) {
				if (other._portCode != null) {
					if (RepositorySchemaExImpl.LOG.bePath()) {
						RepositorySchemaExImpl.LOG.exiting("equals", new Boolean(false));
					}
					return false;
				}
			}
			else if (!this._portCode.equals(other._portCode)) {
				if (RepositorySchemaExImpl.LOG.bePath()) {
					RepositorySchemaExImpl.LOG.exiting("equals", new Boolean(false));
				}
				return false;
			}

			if (this._portType != other._portType) {
				if (RepositorySchemaExImpl.LOG.bePath()) {
					RepositorySchemaExImpl.LOG.exiting("equals", new Boolean(false));
				}
				return false;
			}

			if (this._remoteSystemCode == null) {
				if (other._remoteSystemCode != null) {
					if (RepositorySchemaExImpl.LOG.bePath()) {
						RepositorySchemaExImpl.LOG.exiting("equals", new Boolean(false));
					}
					return false;
				}
			}
			else if (!this._remoteSystemCode.equals(other._remoteSystemCode)) {
				if (RepositorySchemaExImpl.LOG.bePath()) {
					RepositorySchemaExImpl.LOG.exiting("equals", new Boolean(false));
				}
				return false;
			}

			if (RepositorySchemaExImpl.LOG.bePath()) {
				RepositorySchemaExImpl.LOG.exiting("equals", new Boolean(true));
			}
			return true;
		}
	}
}
