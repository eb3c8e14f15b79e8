/*
 * Gives one session read access to a repository's schema, security and port metadata by pairing a
 * session context with a schema implementation and passing queries on to that implementation. Each
 * accessor that reads metadata first hands the session context to a verify-load step on the
 * implementation for the group it reads, then reads the answer. The groups are main data, remote
 * systems, roles, users, ports, and region inheritance for one region code. The repository
 * identifier is the exception: it is read from the session context alone. Each method traces its
 * entry and exit through a static logger and builds the traced values only when path tracing is
 * on.
 */
package com.sap.mdm.internal.extension.schema;

import com.sap.mdm.blobs.ImageVariantProperties;
import com.sap.mdm.data.RegionProperties;
import com.sap.mdm.extension.MetadataException;
import com.sap.mdm.extension.schema.RepositorySchemaEx;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.ImageVariantId;
import com.sap.mdm.ids.PortId;
import com.sap.mdm.ids.RelationshipId;
import com.sap.mdm.ids.RemoteSystemId;
import com.sap.mdm.ids.ReverseLookupId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.ids.TupleDefinitionId;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.repository.PortProperties;
import com.sap.mdm.repository.RegionInheritanceProperties;
import com.sap.mdm.repository.RepositoryProperties;
import com.sap.mdm.schema.FieldProperties;
import com.sap.mdm.schema.RelationshipProperties;
import com.sap.mdm.schema.RemoteSystemProperties;
import com.sap.mdm.schema.TableProperties;
import com.sap.mdm.schema.TableSchema;
import com.sap.mdm.schema.TupleDefinitionProperties;
import com.sap.mdm.schema.TupleDefinitionSchema;
import com.sap.mdm.security.RoleProperties;
import com.sap.mdm.security.UserProperties;
import com.sap.mdm.server.RepositoryIdentifier;
import com.sap.mdm.session.RepositorySessionContext;

import java.util.Locale;

public class SessionRepositorySchema implements RepositorySchemaEx {
	/**
	 * Static, and assigned in the static initializer at the end of the class. Class initialization
	 * runs that block before any constructor or method here can execute, so each bePath check
	 * finds the logger already set.
	 */
	private static final MdmLogger LOG;
	/**
	 * Answers every metadata lookup except the repository identifier. Each verify-load call on it
	 * is given _ctx, so the two fields are always used together; both are set only in the
	 * constructor.
	 */
	private RepositorySchemaExImpl _repositoryMeta;
	/**
	 * Passed to every verify-load step and read directly by getRepositoryIdentifier.
	 */
	private RepositorySessionContext _ctx;
	
	
	/**
	 * Stores both arguments as given and rejects neither when null. A null implementation surfaces
	 * as a NullPointerException at the first accessor that calls a verify step.
	 */
	public SessionRepositorySchema(RepositorySessionContext context, RepositorySchemaExImpl metaDataImpl) {
		// The bePath guard keeps the argument array from being built when path tracing is off.
		// Every entering and exiting call in the class sits behind the same guard, so tracing
		// costs only a flag check when disabled.
		if (LOG.bePath())
			LOG.entering("SessionRepositorySchema", new Object[] {context, metaDataImpl});
		_ctx = context;
		_repositoryMeta = metaDataImpl;
		if (LOG.bePath())
			LOG.exiting("SessionRepositorySchema");
	}
	
	
	/**
	 * Reads the identifier from the session context and calls no verify-load step on the schema
	 * implementation, unlike every other accessor here.
	 */
	public RepositoryIdentifier getRepositoryIdentifier() throws MetadataException {
		if (LOG.bePath())
			LOG.entering("getRepositoryIdentifier");
		RepositoryIdentifier repos = _ctx.getRepository();
		if (LOG.bePath())
			LOG.exiting("getRepositoryIdentifier", repos);
		return repos;
	}

	
	/**
	 * Delegates to getRepositoryIdentifier, so with tracing on the log nests two pairs: entering
	 * getRepository, entering getRepositoryIdentifier, exiting getRepositoryIdentifier, then
	 * exiting getRepository. Both exits carry the same identifier.
	 */
	public RepositoryIdentifier getRepository() throws MetadataException {
		if (LOG.bePath())
			LOG.entering("getRepository");
		
		RepositoryIdentifier repositoryIdentifier = getRepositoryIdentifier();
		if (LOG.bePath())
			LOG.exiting("getRepository", repositoryIdentifier);
		return repositoryIdentifier;
	}

	
	public RepositoryProperties getRepositoryProperties() throws MetadataException {
		if (LOG.bePath())
			LOG.entering("getRepositoryProperties");
		// The verify step has to come before the read on the next line. Every accessor below keeps
		// that order, so the implementation is always given this session's context for the group
		// before it is queried.
		_repositoryMeta.verifyLoadMainData(_ctx);
		RepositoryProperties properties = _repositoryMeta.getRepositoryProperties();
		if (LOG.bePath())
			LOG.exiting("getRepositoryProperties", properties);
		return properties;
	}

	
	public String[] getTableCodes() throws MetadataException {
		if (LOG.bePath())
			LOG.entering("getTableCodes");
		_repositoryMeta.verifyLoadMainData(_ctx);
		String[] codes = _repositoryMeta.getTableCodes();
		if (LOG.bePath())
			LOG.exiting("getTableCodes", ArrayLogFormatter.toString(codes));
		return codes;
	}

	/**
	 * Code-keyed lookup. The TableId overload further down runs the same main-data verify step
	 * before its read, so either key form can be used.
	 */
	public TableProperties getTable(String tableCode) throws MetadataException {
		if (LOG.bePath())
			LOG.entering("getTable", tableCode);
		_repositoryMeta.verifyLoadMainData(_ctx);
		TableProperties table = _repositoryMeta.getTable(tableCode);
		if (LOG.bePath())
			LOG.exiting("getTable", table);
		return table;
	}

	
	/**
	 * Declares no checked exception, so anything the verify step or lookup raises here can only
	 * propagate as an unchecked exception.
	 */
	public boolean containsTable(String code) {
		if (LOG.bePath())
			LOG.entering("containsTable", code);
		_repositoryMeta.verifyLoadMainData(_ctx);
		boolean rc = _repositoryMeta.containsTable(code);
		if (LOG.bePath())
			LOG.exiting("containsTable", new Boolean(rc));
		return rc;
	}

	
	public boolean containsTable(TableId id) {
		if (LOG.bePath())
			LOG.entering("containsTable", id);
		_repositoryMeta.verifyLoadMainData(_ctx);
		boolean rc = _repositoryMeta.containsTable(id);
		if (LOG.bePath())
			LOG.exiting("containsTable", new Boolean(rc));
		return rc;
	}

	
	/**
	 * Tuple-definition checks go through the main-data verify step, the same one used for tables,
	 * not a separate group.
	 */
	public boolean containsTupleDefinition(String code) {
		if (LOG.bePath())
			LOG.entering("containsTupleDefinition", code);
		_repositoryMeta.verifyLoadMainData(_ctx);
		boolean rc = _repositoryMeta.containsTupleDefinition(code);
		if (LOG.bePath())
			LOG.exiting("containsTupleDefinition", new Boolean(rc));
		return rc;
	}

	
	public boolean containsTupleDefinition(TupleDefinitionId id) {
		if (LOG.bePath())
			LOG.entering("containsTupleDefinition", id);
		_repositoryMeta.verifyLoadMainData(_ctx);
		boolean rc = _repositoryMeta.containsTupleDefinition(id);
		if (LOG.bePath())
			LOG.exiting("containsTupleDefinition", new Boolean(rc));
		return rc;
	}

	
	/**
	 * Returns the ids of the tables the implementation reports after the main-data verify step,
	 * with no filtering in this method.
	 */
	public TableId[] getTableIds() throws MetadataException {
		if (LOG.bePath())
			LOG.entering("getTableIds");
		_repositoryMeta.verifyLoadMainData(_ctx);
		TableId[] ids = _repositoryMeta.getTableIds();
		if (LOG.bePath())
			LOG.exiting("getTableIds", ArrayLogFormatter.toString(ids));
		return ids;
	}

	
	public TableProperties getTable(TableId tableId) throws MetadataException {
		if (LOG.bePath())
			LOG.entering("getTable", tableId);
		_repositoryMeta.verifyLoadMainData(_ctx);
		TableProperties table = _repositoryMeta.getTable(tableId);
		if (LOG.bePath())
			LOG.exiting("getTable", table);
		return table;
	}

	
	/**
	 * Converts a table id to its code. getTableId below converts the other way, and both depend
	 * only on the main-data group.
	 */
	public String getTableCode(TableId tableId) throws MetadataException {
		if (LOG.bePath())
			LOG.entering("getTableCode", tableId);
		_repositoryMeta.verifyLoadMainData(_ctx);
		String code = _repositoryMeta.getTableCode(tableId);
		if (LOG.bePath())
			LOG.exiting("getTableCode", code);
		return code;
	}

	
	public TableId getTableId(String tableCode) throws MetadataException {
		if (LOG.bePath())
			LOG.entering("getTableId", tableCode);
		_repositoryMeta.verifyLoadMainData(_ctx);
		TableId id = _repositoryMeta.getTableId(tableCode);
		if (LOG.bePath())
			LOG.exiting("getTableId", id);
		return id;
	}

	
	/**
	 * Returns the implementation's TableSchema for the table. Calls later made on that object do
	 * not pass back through this session wrapper or its verify steps.
	 */
	public TableSchema getTableSchema(String tableCode) throws MetadataException {
		if (LOG.bePath())
			LOG.entering("getTableSchema", tableCode);
		_repositoryMeta.verifyLoadMainData(_ctx);
		TableSchema table = _repositoryMeta.getTableSchema(tableCode);
		if (LOG.bePath())
			LOG.exiting("getTableSchema", table);
		return table;
	}

	
	public TableSchema getTableSchema(TableId tableId) throws MetadataException {
		if (LOG.bePath())
			LOG.entering("getTableSchema", tableId);
		_repositoryMeta.verifyLoadMainData(_ctx);
		TableSchema table = _repositoryMeta.getTableSchema(tableId);
		if (LOG.bePath())
			LOG.exiting("getTableSchema", table);
		return table;
	}

	
	/**
	 * Takes the table by code, the same key form as getTable(String), and returns the
	 * implementation's field codes after the main-data verify step.
	 */
	public String[] getFieldCodes(String tableCode) throws MetadataException {
		if (LOG.bePath())
			LOG.entering("getFieldCodes", tableCode);
		_repositoryMeta.verifyLoadMainData(_ctx);
		String[] codes = _repositoryMeta.getFieldCodes(tableCode);
		if (LOG.bePath())
			LOG.exiting("getFieldCodes", ArrayLogFormatter.toString(codes));
		return codes;
	}

	
	/**
	 * Both keys are strings here; the next overload takes ids. The pair is logged as one Object
	 * array so a single entry record shows table and field together.
	 */
	public FieldProperties getField(String tableCode, String fieldCode) throws MetadataException {
		if (LOG.bePath())
			LOG.entering("getField", new Object[] {tableCode, fieldCode});
		_repositoryMeta.verifyLoadMainData(_ctx);
		FieldProperties field = _repositoryMeta.getField(tableCode, fieldCode);
		if (LOG.bePath())
			LOG.exiting("getField", field);
		return field;
	}

	
	public FieldProperties getField(TableId tableId, FieldId fieldId) throws MetadataException {
		if (LOG.bePath())
			LOG.entering("getField", new Object[] {tableId, fieldId});
		_repositoryMeta.verifyLoadMainData(_ctx);
		FieldProperties field = _repositoryMeta.getField(tableId, fieldId);
		if (LOG.bePath())
			LOG.exiting("getField", field);
		return field;
	}

	
	/**
	 * Maps a table-and-field id pair to the field's code. getFieldId below maps a pair of codes
	 * back to an id.
	 */
	public String getFieldCode(TableId tableId, FieldId fieldId) throws MetadataException {
		if (LOG.bePath())
			LOG.entering("getFieldCode", new Object[] {tableId, fieldId});
		_repositoryMeta.verifyLoadMainData(_ctx);
		String fieldCode = _repositoryMeta.getFieldCode(tableId, fieldId);
		if (LOG.bePath())
			LOG.exiting("getFieldCode", fieldCode);
		return fieldCode;
	}

	
	public FieldId getFieldId(String tableCode, String fieldCode) throws MetadataException {
		if (LOG.bePath())
			LOG.entering("getFieldId", new Object[] {tableCode, fieldCode});
		_repositoryMeta.verifyLoadMainData(_ctx);
		FieldId fieldId = _repositoryMeta.getFieldId(tableCode, fieldCode);
		if (LOG.bePath())
			LOG.exiting("getFieldId", fieldId);
		return fieldId;
	}

	
	/**
	 * Fields for a table given by code. The TableId overload that follows runs the same verify
	 * step and differs only in the key handed to the implementation.
	 */
	public FieldProperties[] getFields(String tableCode) throws MetadataException {
		if (LOG.bePath())
			LOG.entering("getFields", tableCode);
		_repositoryMeta.verifyLoadMainData(_ctx);
		FieldProperties[] fields = _repositoryMeta.getFields(tableCode);
		if (LOG.bePath())
			LOG.exiting("getFields", ArrayLogFormatter.toString(fields));
		return fields;
	}

	
	public FieldProperties[] getFields(TableId tableId) throws MetadataException {
		if (LOG.bePath())
			LOG.entering("getFields", tableId);
		_repositoryMeta.verifyLoadMainData(_ctx);
		FieldProperties[] fields = _repositoryMeta.getFields(tableId);
		if (LOG.bePath())
			LOG.exiting("getFields", ArrayLogFormatter.toString(fields));
		return fields;
	}

	
	/**
	 * Relationships belong to the main-data group, so the verify step that covers tables and
	 * fields covers them too.
	 */
	public RelationshipProperties getRelationship(String relationshipCode) throws MetadataException {
		if (LOG.bePath())
			LOG.entering("getRelationship", relationshipCode);
		_repositoryMeta.verifyLoadMainData(_ctx);
		RelationshipProperties relationship = _repositoryMeta.getRelationship(relationshipCode);
		if (LOG.bePath())
			LOG.exiting("getRelationship", relationship);
		return relationship;
	}

	
	public RelationshipProperties getRelationship(RelationshipId relationshipId) throws MetadataException {
		if (LOG.bePath())
			LOG.entering("getRelationship", relationshipId);
		_repositoryMeta.verifyLoadMainData(_ctx);
		RelationshipProperties relationship = _repositoryMeta.getRelationship(relationshipId);
		if (LOG.bePath())
			LOG.exiting("getRelationship", relationship);
		return relationship;
	}

	
	public String getRelationshipCode(RelationshipId relationshipId) throws MetadataException {
		if (LOG.bePath())
			LOG.entering("getRelationshipCode", relationshipId);
		_repositoryMeta.verifyLoadMainData(_ctx);
		String rc = _repositoryMeta.getRelationshipCode(relationshipId);
		if (LOG.bePath())
			LOG.exiting("getRelationshipCode", rc);
		return rc;
	}

	
	/**
	 * Lists every relationship code after the main-data verify step.
	 */
	public String[] getRelationshipCodes() throws MetadataException {
		if (LOG.bePath())
			LOG.entering("getRelationshipCodes");
		_repositoryMeta.verifyLoadMainData(_ctx);
		String[] codes = _repositoryMeta.getRelationshipCodes();
		if (LOG.bePath())
			LOG.exiting("getRelationshipCodes", ArrayLogFormatter.toString(codes));
		return codes;
	}

	
	public RelationshipId getRelationshipId(String relationshipCode) throws MetadataException {
		if (LOG.bePath())
			LOG.entering("getRelationshipId", relationshipCode);
		_repositoryMeta.verifyLoadMainData(_ctx);
		RelationshipId rc = _repositoryMeta.getRelationshipId(relationshipCode);
		if (LOG.bePath())
			LOG.exiting("getRelationshipId", rc);
		return rc;
	}

	
	public RelationshipProperties[] getRelationships() throws MetadataException {
		if (LOG.bePath())
			LOG.entering("getRelationships");
		_repositoryMeta.verifyLoadMainData(_ctx);
		RelationshipProperties[] rels = _repositoryMeta.getRelationships();
		if (LOG.bePath())
			LOG.exiting("getRelationships", ArrayLogFormatter.toString(rels));
		return rels;
	}

	
	/**
	 * Remote systems use their own step, verifyLoadRemoteSystems. No table, field or relationship
	 * accessor in this class calls it. Each of the six remote-system accessors, through
	 * getRemoteSystems, calls it before reading.
	 */
	public RemoteSystemProperties getRemoteSystem(String remoteSystemCode) throws MetadataException {
		if (LOG.bePath())
			LOG.entering("getRemoteSystem", remoteSystemCode);
		_repositoryMeta.verifyLoadRemoteSystems(_ctx);
		RemoteSystemProperties rc = _repositoryMeta.getRemoteSystem(remoteSystemCode);
		if (LOG.bePath())
			LOG.exiting("getRemoteSystem", rc);
		return rc;
	}

	
	public RemoteSystemProperties getRemoteSystem(RemoteSystemId remoteSystemId) throws MetadataException {
		if (LOG.bePath())
			LOG.entering("getRemoteSystem", remoteSystemId);
		_repositoryMeta.verifyLoadRemoteSystems(_ctx);
		RemoteSystemProperties rc = _repositoryMeta.getRemoteSystem(remoteSystemId);
		if (LOG.bePath())
			LOG.exiting("getRemoteSystem", rc);
		return rc;
	}

	
	public String getRemoteSystemCode(RemoteSystemId remoteSystemId) throws MetadataException {
		if (LOG.bePath())
			LOG.entering("getRemoteSystemCode", remoteSystemId);
		_repositoryMeta.verifyLoadRemoteSystems(_ctx);
		String rc = _repositoryMeta.getRemoteSystemCode(remoteSystemId);
		if (LOG.bePath())
			LOG.exiting("getRemoteSystemCode", rc);
		return rc;
	}

	
	public String[] getRemoteSystemCodes() throws MetadataException {
		if (LOG.bePath())
			LOG.entering("getRemoteSystemCodes");
		_repositoryMeta.verifyLoadRemoteSystems(_ctx);
		String[] codes =  _repositoryMeta.getRemoteSystemCodes();
		if (LOG.bePath())
			LOG.exiting("getRemoteSystemCodes", ArrayLogFormatter.toString(codes));
		return codes;
	}

	
	/**
	 * Code-to-id conversion for remote systems. getRemoteSystemCode above does the reverse.
	 */
	public RemoteSystemId getRemoteSystemId(String remoteSystemCode) throws MetadataException {
		if (LOG.bePath())
			LOG.entering("getRemoteSystemId", remoteSystemCode);
		_repositoryMeta.verifyLoadRemoteSystems(_ctx);
		RemoteSystemId rc = _repositoryMeta.getRemoteSystemId(remoteSystemCode);
		if (LOG.bePath())
			LOG.exiting("getRemoteSystemId", rc);
		return rc;
	}

	
	public RemoteSystemProperties[] getRemoteSystems() throws MetadataException {
		if (LOG.bePath())
			LOG.entering("getRemoteSystems");
		_repositoryMeta.verifyLoadRemoteSystems(_ctx);
		RemoteSystemProperties[] remoteSystems =  _repositoryMeta.getRemoteSystems();
		if (LOG.bePath())
			LOG.exiting("getRemoteSystems", ArrayLogFormatter.toString(remoteSystems));
		return remoteSystems;
	}

	
	/**
	 * Roles have their own verify step, verifyLoadRoles, which only the three role accessors call.
	 */
	public RoleProperties getRole(String roleName) throws MetadataException {
		if (LOG.bePath())
			LOG.entering("getRole", roleName);
		_repositoryMeta.verifyLoadRoles(_ctx);
		RoleProperties rc = _repositoryMeta.getRole(roleName);
		if (LOG.bePath())
			LOG.exiting("getRole", rc);
		return rc;
	}

	
	public String[] getRoleNames() throws MetadataException {
		if (LOG.bePath())
			LOG.entering("getRoleNames");
		_repositoryMeta.verifyLoadRoles(_ctx);
		String[] roleNames =  _repositoryMeta.getRoleNames();
		if (LOG.bePath())
			LOG.exiting("getRoleNames", ArrayLogFormatter.toString(roleNames));
		return roleNames;
	}

	
	public RoleProperties[] getRoles() throws MetadataException {
		if (LOG.bePath())
			LOG.entering("getRoles");
		_repositoryMeta.verifyLoadRoles(_ctx);
		RoleProperties[] roles =  _repositoryMeta.getRoles();
		if (LOG.bePath())
			LOG.exiting("getRoles", ArrayLogFormatter.toString(roles));
		return roles;
	}

	
	/**
	 * Users likewise have their own step, verifyLoadUsers, shared by getUser, getUserNames and
	 * getUsers and called by nothing else here.
	 */
	public UserProperties getUser(String userName) throws MetadataException {
		if (LOG.bePath())
			LOG.entering("getUser", userName);
		_repositoryMeta.verifyLoadUsers(_ctx);
		UserProperties rc = _repositoryMeta.getUser(userName);
		if (LOG.bePath())
			LOG.exiting("getUser", rc);
		return rc;
	}

	
	public String[] getUserNames() throws MetadataException {
		if (LOG.bePath())
			LOG.entering("getUserNames");
		_repositoryMeta.verifyLoadUsers(_ctx);
		String[] userNames =  _repositoryMeta.getUserNames();
		if (LOG.bePath())
			LOG.exiting("getUserNames", ArrayLogFormatter.toString(userNames));
		return userNames;
	}

	
	public UserProperties[] getUsers() throws MetadataException {
		if (LOG.bePath())
			LOG.entering("getUsers");
		_repositoryMeta.verifyLoadUsers(_ctx);
		UserProperties[] users =  _repositoryMeta.getUsers();
		if (LOG.bePath())
			LOG.exiting("getUsers", ArrayLogFormatter.toString(users));
		return users;
	}

	
	/**
	 * Port accessors use verifyLoadPorts and declare no checked exception. The keyed ones list
	 * only the unchecked IllegalArgumentException.
	 */
	public PortProperties[] getPorts() {
		if (LOG.bePath())
			LOG.entering("getPorts");
		_repositoryMeta.verifyLoadPorts(_ctx);
		PortProperties[] ports = _repositoryMeta.getPorts();
		if (LOG.bePath())
			LOG.exiting("getPorts", ArrayLogFormatter.toString(ports));
		return ports;
	}

	
	/**
	 * Id-keyed port lookup. The overload below finds the same kind of record from protocol, host
	 * and port number.
	 */
	public PortProperties getPort(PortId portId) throws IllegalArgumentException {
		if (LOG.bePath())
			LOG.entering("getPort", portId);
		_repositoryMeta.verifyLoadPorts(_ctx);
		PortProperties prop = _repositoryMeta.getPort(portId);
		if (LOG.bePath())
			LOG.exiting("getPort", prop);
		return prop;
	}

	
	/**
	 * The int port number is boxed with new Integer only to place it in the trace array. For
	 * example, protocol "tcp", a host name and 3000 are logged as one array whose third element is
	 * the Integer 3000.
	 */
	public PortProperties getPort(String protocol, String hostName, int portNumber) throws IllegalArgumentException {
		if (LOG.bePath())
			LOG.entering("getPort", new Object[] {protocol, hostName, new Integer(portNumber)});
		_repositoryMeta.verifyLoadPorts(_ctx);
		PortProperties prop = _repositoryMeta.getPort(protocol, hostName, portNumber);
		if (LOG.bePath())
			LOG.exiting("getPort", prop);
		return prop;
	}

	
	/**
	 * Takes the same three-part key as the getPort overload above but returns only the id. Both
	 * call verifyLoadPorts first.
	 */
	public PortId getPortId(String protocol, String hostName, int portNumber) throws IllegalArgumentException {
		if (LOG.bePath())
			LOG.entering("getPortId", new Object[] {protocol, hostName, new Integer(portNumber)});
		_repositoryMeta.verifyLoadPorts(_ctx);
		PortId portId = _repositoryMeta.getPortId(protocol, hostName, portNumber);
		if (LOG.bePath())
			LOG.exiting("getPortId", portId);
		return portId;
	}

	
	/**
	 * Maps a port id to its code after the port verify step.
	 */
	public String getPortCode(PortId portId) throws IllegalArgumentException {
		if (LOG.bePath())
			LOG.entering("getPortCode", portId);
		_repositoryMeta.verifyLoadPorts(_ctx);
		String rc =  _repositoryMeta.getPortCode(portId);
		if (LOG.bePath())
			LOG.exiting("getPortCode", rc);
		return rc;
	}

	
	/**
	 * Regions are read from the main-data group, unlike region inheritance further down. The
	 * Locale and region-code overloads share the same verify step and differ only in the key.
	 */
	public RegionProperties getRegion(Locale locale) {
		if (LOG.bePath())
			LOG.entering("getRegion", locale);
		_repositoryMeta.verifyLoadMainData(_ctx);
		RegionProperties rc =  _repositoryMeta.getRegion(locale);
		if (LOG.bePath())
			LOG.exiting("getRegion", rc);
		return rc;
	}

	
	public RegionProperties getRegion(String regionCode) {
		if (LOG.bePath())
			LOG.entering("getRegion", regionCode);
		_repositoryMeta.verifyLoadMainData(_ctx);
		RegionProperties rc =  _repositoryMeta.getRegion(regionCode);
		if (LOG.bePath())
			LOG.exiting("getRegion", rc);
		return rc;
	}

	
	/**
	 * Image variants also fall under main data, so reading them calls the same verify step as
	 * table lookups.
	 */
	public ImageVariantProperties getImageVariant(ImageVariantId imageVariantId) throws IllegalArgumentException {
		if (LOG.bePath())
			LOG.entering("getImageVariant", imageVariantId);
		_repositoryMeta.verifyLoadMainData(_ctx);
		ImageVariantProperties rc =  _repositoryMeta.getImageVariant(imageVariantId);
		if (LOG.bePath())
			LOG.exiting("getImageVariant", rc);
		return rc;
	}

	
	public ImageVariantProperties[] getImageVariants() {
		if (LOG.bePath())
			LOG.entering("getImageVariants");
		_repositoryMeta.verifyLoadMainData(_ctx);
		ImageVariantProperties[] rc =  _repositoryMeta.getImageVariants();
		if (LOG.bePath())
			LOG.exiting("getImageVariants", ArrayLogFormatter.toString(rc));
		return rc;
	}

	
	/**
	 * Tuple definitions, whether keyed by id here or by code in the next overload, are read after
	 * the main-data verify step.
	 */
	public TupleDefinitionProperties getTupleDefinition(TupleDefinitionId id) throws IllegalArgumentException {
		if (LOG.bePath())
			LOG.entering("getTupleDefinition", id);
		_repositoryMeta.verifyLoadMainData(_ctx);
		TupleDefinitionProperties rc = _repositoryMeta.getTupleDefinition(id);
		if (LOG.bePath())
			LOG.exiting("getTupleDefinition", rc);
		return rc;
	}

	
	public TupleDefinitionProperties getTupleDefinition(String tupleDefinitionCode) throws IllegalArgumentException {
		if (LOG.bePath())
			LOG.entering("getTupleDefinition", tupleDefinitionCode);
		_repositoryMeta.verifyLoadMainData(_ctx);
		TupleDefinitionProperties rc = _repositoryMeta.getTupleDefinition(tupleDefinitionCode);
		if (LOG.bePath())
			LOG.exiting("getTupleDefinition", rc);
		return rc;
	}

	
	/**
	 * Lists tuple definition ids. The array is traced through ArrayLogFormatter like the other
	 * array results.
	 */
	public TupleDefinitionId[] getTupleDefinitionIds() {
		if (LOG.bePath())
			LOG.entering("getTupleDefinitionIds");
		_repositoryMeta.verifyLoadMainData(_ctx);
		TupleDefinitionId[] ids =  _repositoryMeta.getTupleDefinitionIds();
		if (LOG.bePath())
			LOG.exiting("getTupleDefinitionIds", ArrayLogFormatter.toString(ids));
		return ids;
	}

	
	/**
	 * Returns the implementation's TupleDefinitionSchema. Calls made on that object do not pass
	 * back through this wrapper or its verify steps.
	 */
	public TupleDefinitionSchema getTupleDefinitionSchema(TupleDefinitionId id) {
		if (LOG.bePath())
			LOG.entering("getTupleDefinitionSchema", id);
		_repositoryMeta.verifyLoadMainData(_ctx);
		TupleDefinitionSchema schema = _repositoryMeta.getTupleDefinitionSchema(id);
		if (LOG.bePath())
			LOG.exiting("getTupleDefinitionSchema", schema);
		return schema;
	}

	
	public TupleDefinitionSchema getTupleDefinitionSchema(String tupleDefinitionCode) {
		if (LOG.bePath())
			LOG.entering("getTupleDefinitionSchema", tupleDefinitionCode);
		_repositoryMeta.verifyLoadMainData(_ctx);
		TupleDefinitionSchema schema = _repositoryMeta.getTupleDefinitionSchema(tupleDefinitionCode);
		if (LOG.bePath())
			LOG.exiting("getTupleDefinitionSchema", schema);
		return schema;
	}

	
	/**
	 * Tuple member fields come back as FieldProperties, the type used for table fields, but are
	 * looked up by tuple definition rather than by table.
	 */
	public FieldProperties getTupleMemberField(TupleDefinitionId tupleDefinitionId, FieldId fieldId) throws IllegalArgumentException {
		if (LOG.bePath())
			LOG.entering("getTupleMemberField", new Object[] {tupleDefinitionId, fieldId});
		_repositoryMeta.verifyLoadMainData(_ctx);
		FieldProperties miniField = _repositoryMeta.getTupleMemberField(tupleDefinitionId, fieldId);
		if (LOG.bePath())
			LOG.exiting("getTupleMemberField", miniField);
		return miniField;
	}

	
	public FieldProperties getTupleMemberField(String tupleDefinitionCode, String fieldCode) throws IllegalArgumentException {
		if (LOG.bePath())
			LOG.entering("getTupleMemberField", new Object[] {tupleDefinitionCode, fieldCode});
		_repositoryMeta.verifyLoadMainData(_ctx);
		FieldProperties miniField = _repositoryMeta.getTupleMemberField(tupleDefinitionCode, fieldCode);
		if (LOG.bePath())
			LOG.exiting("getTupleMemberField", miniField);
		return miniField;
	}

	
	/**
	 * Returns every member field of one tuple definition. The code-keyed overload below runs the
	 * same main-data verify step.
	 */
	public FieldProperties[] getTupleMemberFields(TupleDefinitionId tupleDefinitionId) throws IllegalArgumentException {
		if (LOG.bePath())
			LOG.entering("getTupleMemberFields", tupleDefinitionId);
		_repositoryMeta.verifyLoadMainData(_ctx);
		FieldProperties[] miniFields = _repositoryMeta.getTupleMemberFields(tupleDefinitionId);
		if (LOG.bePath())
			LOG.exiting("getTupleMemberFields", ArrayLogFormatter.toString(miniFields));
		return miniFields;
	}

	
	public FieldProperties[] getTupleMemberFields(String tupleDefinitionCode) throws IllegalArgumentException {
		if (LOG.bePath())
			LOG.entering("getTupleMemberFields", tupleDefinitionCode);
		_repositoryMeta.verifyLoadMainData(_ctx);
		FieldProperties[] miniFields = _repositoryMeta.getTupleMemberFields(tupleDefinitionCode);
		if (LOG.bePath())
			LOG.exiting("getTupleMemberFields", ArrayLogFormatter.toString(miniFields));
		return miniFields;
	}

	
	/**
	 * The only accessor whose verify step takes an argument besides the context. The region code
	 * goes to verifyLoadRegionInheritanceData and is then used again for the read, so both steps
	 * work on the same region.
	 */
	public RegionInheritanceProperties getRepositoryRegionInheritance(String regionCode) {
		if (LOG.bePath())
			LOG.entering("getRepositoryRegionInheritance", regionCode);
		_repositoryMeta.verifyLoadRegionInheritanceData(_ctx, regionCode);
		RegionInheritanceProperties prop = _repositoryMeta.getRepositoryRegionInheritance(regionCode);
		if (LOG.bePath())
			LOG.exiting("getRepositoryRegionInheritance", prop);
		return prop;
	}


	
	/**
	 * Reverse lookups for a table come from main data. The TableId and table-code overloads differ
	 * only in the key passed to the implementation.
	 */
	public ReverseLookupId[] getReverseLookups(TableId tableId) throws IllegalArgumentException {
		if (LOG.bePath())
			LOG.entering("getReverseLookups", tableId);
		_repositoryMeta.verifyLoadMainData(_ctx);
		ReverseLookupId[] reverseLookups = _repositoryMeta.getReverseLookups(tableId);
		if (LOG.bePath())
			LOG.exiting("getReverseLookups", ArrayLogFormatter.toString(reverseLookups));
		return reverseLookups;
	}


	
	/**
	 * Code-keyed form of the reverse-lookup query. It traces its array result through
	 * ArrayLogFormatter, as the TableId form does.
	 */
	public ReverseLookupId[] getReverseLookups(String tableCode) throws IllegalArgumentException {
		if (LOG.bePath())
			LOG.entering("getReverseLookups", tableCode);
		_repositoryMeta.verifyLoadMainData(_ctx);
		ReverseLookupId[] reverseLookups = _repositoryMeta.getReverseLookups(tableCode);
		if (LOG.bePath())
			LOG.exiting("getReverseLookups", ArrayLogFormatter.toString(reverseLookups));
		return reverseLookups;
	}


	static {
		// Runs once during class initialization, before the constructor can run, so LOG is set
		// before the first bePath check. The logger is obtained for this class.
		LOG = MdmLogger.getLogger(SessionRepositorySchema.class);
	}
	
}
