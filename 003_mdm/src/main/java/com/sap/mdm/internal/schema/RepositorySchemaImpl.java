/*
 * Holds one repository's schema in memory and answers lookups by id or by code. Tables, tuple
 * definitions, relationships and remote systems each sit in two insertion-ordered maps, one keyed
 * by id and one by code. Image variants are looked up by id only. The load methods fill these
 * maps, and subclasses can also fill the table maps through addTableSchema. A lookup that finds
 * nothing throws MdmIllegalArgumentException with a message key, the missing key and the
 * repository identifier. Field and reverse-lookup queries first resolve the table or
 * tuple-definition schema, then delegate to it.
 */
package com.sap.mdm.internal.schema;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.blobs.ImageVariantProperties;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.ImageVariantId;
import com.sap.mdm.ids.RelationshipId;
import com.sap.mdm.ids.RemoteSystemId;
import com.sap.mdm.ids.ReverseLookupId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.ids.TupleDefinitionId;
import com.sap.mdm.schema.FieldProperties;
import com.sap.mdm.schema.RelationshipProperties;
import com.sap.mdm.schema.RemoteSystemProperties;
import com.sap.mdm.schema.RepositorySchema;
import com.sap.mdm.schema.TableProperties;
import com.sap.mdm.schema.TableSchema;
import com.sap.mdm.schema.TupleDefinitionProperties;
import com.sap.mdm.schema.TupleDefinitionSchema;
import com.sap.mdm.server.RepositoryIdentifier;

import java.util.LinkedHashMap;
import java.util.Map;

public class RepositorySchemaImpl implements RepositorySchema {
	/**
	 * Set by loadMainRepositoryData or setRepository and passed into every not-found exception, so
	 * the message names the repository. With the protected constructor it stays null until
	 * setRepository is called.
	 */
	private RepositoryIdentifier _repository = null;
	/**
	 * LinkedHashMap keeps insertion order, so the id and code arrays come back in load order. Each
	 * id map and its code map are filled together from the same entries. A duplicate key replaces
	 * the stored value but keeps its first position.
	 */
	private final Map _idToTableSchemaMap = new LinkedHashMap();
	private final Map _codeToTableSchemaMap = new LinkedHashMap();
	private final Map _idToRelationshipMap = new LinkedHashMap();
	private final Map _codeToRelationshipMap = new LinkedHashMap();
	private final Map _idToRemoteSystemMap = new LinkedHashMap();
	private final Map _codeToRemoteSystemMap = new LinkedHashMap();
	private final Map _idToImageVariantMap = new LinkedHashMap();
	private final Map _codeToImageVariantMap = new LinkedHashMap();
	private final Map _idToTupleDefinitionSchemaMap = new LinkedHashMap();
	private final Map _codeToTupleDefinitionSchemaMap = new LinkedHashMap();

	/**
	 * Leaves every map empty, for subclasses that fill the schema through setRepository and
	 * addTableSchema.
	 */
	protected RepositorySchemaImpl() {
	}

	public RepositorySchemaImpl(RepositoryIdentifier repository, TableSchema[] tables, TupleDefinitionSchema[] tupleDefinitionSchemas) {
		loadMainRepositoryData(repository, tables, tupleDefinitionSchemas);
	}

	/**
	 * Tables and tuple definitions are loaded first, then the three optional kinds. A null array
	 * for any optional kind leaves that kind empty, because each load method returns early on
	 * null.
	 */
	public RepositorySchemaImpl(RepositoryIdentifier repository, TableSchema[] tables, TupleDefinitionSchema[] tupleDefinitionSchemas, RelationshipProperties[] relationships, RemoteSystemProperties[] remoteSystems, ImageVariantProperties[] imageVariants) {
		this(repository, tables, tupleDefinitionSchemas);
		loadRelationships(relationships);
		loadRemoteSystems(remoteSystems);
		loadImageVariants(imageVariants);
	}

	public RepositoryIdentifier getRepositoryIdentifier() {
		return _repository;
	}

	public RepositoryIdentifier getRepository() {
		return getRepositoryIdentifier();
	}

	/**
	 * Throws instead of returning null for an unknown id; use containsTable for a plain yes/no.
	 * Every helper below that goes through this method throws the same exception.
	 */
	public TableSchema getTableSchema(TableId id) throws IllegalArgumentException {
		TableSchema ret = (TableSchema)_idToTableSchemaMap.get(id);
		if (ret == null) {
			Object[] args = {id, _repository};
			throw new MdmIllegalArgumentException("APII_MSG_TableWithIdNotInRep", args);
		}
		return ret;
	}

	public TableSchema getTableSchema(String code) throws IllegalArgumentException {
		TableSchema ret = (TableSchema)_codeToTableSchemaMap.get(code);
		if (ret == null) {
			Object[] args = {code, _repository};
			throw new MdmIllegalArgumentException("APII_MSG_TableWithCodeNotInRep", args);
		}
		return ret;
	}

	/**
	 * The target array is sized to the key set, so toArray fills it in place, in loading order.
	 */
	public String[] getTableCodes() {
		return (String[])(String[])_codeToTableSchemaMap.keySet().toArray(new String[_codeToTableSchemaMap.keySet().size()]);
	}

	public TableId[] getTableIds() {
		return (TableId[])(TableId[])_idToTableSchemaMap.keySet().toArray(new TableId[_idToTableSchemaMap.keySet().size()]);
	}

	public TableProperties getTable(TableId id) throws IllegalArgumentException {
		return getTableSchema(id).getTable();
	}

	public TableProperties getTable(String code) throws IllegalArgumentException {
		return getTableSchema(code).getTable();
	}

	public boolean containsTable(String code) {
		// Tests get against null rather than containsKey. This matches containsKey here because
		// the load methods call a method on each entry before storing it, so a null value never
		// reaches the map.
		return _codeToTableSchemaMap.get(code) != null;
	}

	public boolean containsTable(TableId id) {
		return _idToTableSchemaMap.get(id) != null;
	}

    public boolean containsTupleDefinition(String code){
        return ((TupleDefinitionSchema)_codeToTupleDefinitionSchemaMap.get(code) != null);
    }

    public boolean containsTupleDefinition(TupleDefinitionId id){
        return ((TupleDefinitionSchema)_idToTupleDefinitionSchemaMap.get(id) != null);
    }

	/**
	 * Example: getTableId("Products") calls getTable, which calls getTableSchema, which looks up
	 * the code map and then returns the id from the TableProperties. An unknown code throws inside
	 * getTableSchema, before getId is reached.
	 */
	public TableId getTableId(String code) throws IllegalArgumentException {
		return getTable(code).getId();
	}

	public String getTableCode(TableId id) throws IllegalArgumentException {
		return getTable(id).getCode();
	}

	public String[] getFieldCodes(String tableCode) throws IllegalArgumentException {
		return getTableSchema(tableCode).getFieldCodes();
	}

	public FieldProperties[] getFields(TableId id) throws IllegalArgumentException {
		return getTableSchema(id).getFields();
	}

	public FieldProperties[] getFields(String code) throws IllegalArgumentException {
		return getTableSchema(code).getFields();
	}

	public FieldProperties getField(TableId tableId, FieldId fieldId) throws IllegalArgumentException {
		return getTableSchema(tableId).getField(fieldId);
	}

	/**
	 * Two-stage lookup. The table code is checked here and throws if unknown, while resolving the
	 * field code is left to the TableSchema.
	 */
	public FieldProperties getField(String tableCode, String fieldCode) throws IllegalArgumentException {
		return getTableSchema(tableCode).getField(fieldCode);
	}

	public FieldId getFieldId(String tableCode, String fieldCode) throws IllegalArgumentException {
		return getField(tableCode, fieldCode).getId();
	}

	public String getFieldCode(TableId tableId, FieldId fieldId) throws IllegalArgumentException {
		return getField(tableId, fieldId).getCode();
	}

	/**
	 * Values come from the id map. So if two relationships with ids 1 and 2 share the code R, both
	 * appear here, but getRelationshipCodes lists R once and getRelationship("R") returns the one
	 * loaded later.
	 */
	public RelationshipProperties[] getRelationships() {
		return (RelationshipProperties[])(RelationshipProperties[])_idToRelationshipMap.values().toArray(new RelationshipProperties[_idToRelationshipMap.values().size()]);
	}

	public String[] getRelationshipCodes() {
		return (String[])(String[])_codeToRelationshipMap.keySet().toArray(new String[_codeToRelationshipMap.keySet().size()]);
	}

	public RelationshipProperties getRelationship(RelationshipId id) throws IllegalArgumentException {
		RelationshipProperties ret = (RelationshipProperties)_idToRelationshipMap.get(id);
		if (ret == null) {
			Object[] args = {id, _repository};
			throw new MdmIllegalArgumentException("APII_MSG_RelWithIdNotInRep", args);
		}
		return ret;
	}

	public RelationshipProperties getRelationship(String code) throws IllegalArgumentException {
		RelationshipProperties ret = (RelationshipProperties)_codeToRelationshipMap.get(code);
		if (ret == null) {
			Object[] args = {code, _repository};
			throw new MdmIllegalArgumentException("APII_MSG_RelWithCodeNotInRep", args);
		}
		return ret;
	}

	public RelationshipId getRelationshipId(String code) throws IllegalArgumentException {
		return getRelationship(code).getId();
	}

	public String getRelationshipCode(RelationshipId id) throws IllegalArgumentException {
		return getRelationship(id).getCode();
	}

	/**
	 * Same id-map source as getRelationships, so the array and getRemoteSystemCodes can differ in
	 * length when codes repeat.
	 */
	public RemoteSystemProperties[] getRemoteSystems() {
		return (RemoteSystemProperties[])(RemoteSystemProperties[])_idToRemoteSystemMap.values().toArray(new RemoteSystemProperties[_idToRemoteSystemMap.values().size()]);
	}

	public String[] getRemoteSystemCodes() {
		return (String[])(String[])_codeToRemoteSystemMap.keySet().toArray(new String[_codeToRemoteSystemMap.keySet().size()]);
	}

	public RemoteSystemProperties getRemoteSystem(RemoteSystemId id) throws IllegalArgumentException {
		RemoteSystemProperties ret = (RemoteSystemProperties)_idToRemoteSystemMap.get(id);
		if (ret == null) {
			Object[] args = {id, _repository};
			throw new MdmIllegalArgumentException("APII_MSG_RemtSysWithIdNotInRep", args);
		}
		return ret;
	}

	public RemoteSystemProperties getRemoteSystem(String code) throws IllegalArgumentException {
		RemoteSystemProperties ret = (RemoteSystemProperties)_codeToRemoteSystemMap.get(code);
		if (ret == null) {
			Object[] args = {code, _repository};
			throw new MdmIllegalArgumentException("APII_MSG_RemtSysWithCodeNotInRep", args);
		}
		return ret;
	}

	public RemoteSystemId getRemoteSystemId(String code) throws IllegalArgumentException {
		return getRemoteSystem(code).getId();
	}

	public String getRemoteSystemCode(RemoteSystemId id) throws IllegalArgumentException {
		return getRemoteSystem(id).getCode();
	}

	/**
	 * The only single-item accessor for image variants, keyed by id.
	 */
	public ImageVariantProperties getImageVariant(ImageVariantId id) throws IllegalArgumentException {
		ImageVariantProperties ret = (ImageVariantProperties)_idToImageVariantMap.get(id);
		if (ret == null) {
			Object[] args = {id, _repository};
			throw new MdmIllegalArgumentException("APII_MSG_RemtSysWithIdNotInRep", args);
		}
		return ret;
	}

	public ImageVariantProperties[] getImageVariants() {
		return (ImageVariantProperties[])(ImageVariantProperties[])_idToImageVariantMap.values().toArray(new ImageVariantProperties[_idToImageVariantMap.values().size()]);
	}

	/**
	 * Sets the repository before the null checks, so even a call with null arrays changes it. If
	 * either array is null, it returns before touching any map and keeps the earlier tables and
	 * tuple definitions. The two kinds are therefore only replaced together.
	 */
	public void loadMainRepositoryData(RepositoryIdentifier repository, TableSchema[] tables, TupleDefinitionSchema[] tupleDefinitionSchemas) {
		_repository = repository;
		if (tables == null) {
			return;
		}
        if(tupleDefinitionSchemas==null){
            return;
        }
		// Clearing first makes each load a full replacement rather than a merge with earlier
		// tables.
		_idToTableSchemaMap.clear();
		_codeToTableSchemaMap.clear();

		for (int i = 0; i < tables.length; ++i) {
			TableProperties table = tables[i].getTable();
			// A later table with an existing id or code replaces the earlier entry under that key.
			// Example: tables with ids 1 and 2 that both have code X leave two id entries, and the
			// X code entry points at table 2.
			_idToTableSchemaMap.put(table.getId(), tables[i]);
			_codeToTableSchemaMap.put(table.getCode(), tables[i]);
		}
        // Cleared only after the tables loop finishes. If an element of tables is null, the
        // NullPointerException leaves the old tuple definitions in place beside a partly rebuilt
        // table set.
        _idToTupleDefinitionSchemaMap.clear();
        _codeToTupleDefinitionSchemaMap.clear();

        for (int i = 0; i < tupleDefinitionSchemas.length; ++i) {
            TupleDefinitionProperties table = tupleDefinitionSchemas[i].getTupleDefinition();
            _idToTupleDefinitionSchemaMap.put(table.getId(), tupleDefinitionSchemas[i]);
            _codeToTupleDefinitionSchemaMap.put(table.getCode(), tupleDefinitionSchemas[i]);
        }
	}


	/**
	 * Null keeps the current relationships, and an empty array clears them. The maps are cleared
	 * before the loop, so a null element stops the load part way and leaves only the entries
	 * before it.
	 */
	public void loadRelationships(RelationshipProperties[] relationships){
		if(relationships==null ){
			return;
		}

		_idToRelationshipMap.clear();
		_codeToRelationshipMap.clear();

		for(int i = 0; i < relationships.length; i++){
			RelationshipProperties relationship = relationships[i];
			_idToRelationshipMap.put(relationship.getId(), relationship);
			_codeToRelationshipMap.put(relationship.getCode(), relationship);
		}

	}

	/**
	 * Follows the same rules as loadRelationships: null keeps the current remote systems, anything
	 * else replaces them.
	 */
	public void loadRemoteSystems(RemoteSystemProperties[] remoteSystems){
		if(remoteSystems==null ){
			return;
		}

		_idToRemoteSystemMap.clear();
		_codeToRemoteSystemMap.clear();

		for(int i = 0; i < remoteSystems.length; i++){
			RemoteSystemProperties remoteSystem = remoteSystems[i];
			_idToRemoteSystemMap.put(remoteSystem.getId(), remoteSystem);
			_codeToRemoteSystemMap.put(remoteSystem.getCode(), remoteSystem);
		}

	}

	/**
	 * Null keeps the current variants; otherwise the set is replaced and indexed by id for
	 * getImageVariant and getImageVariants.
	 */
	public void loadImageVariants(ImageVariantProperties[] imageVariants){
		if(imageVariants==null ){
			return;
		}

		_idToImageVariantMap.clear();
		_codeToImageVariantMap.clear();

		for(int i = 0; i < imageVariants.length; i++){
			ImageVariantProperties imageVariant = imageVariants[i];
			_idToImageVariantMap.put(imageVariant.getId(), imageVariant);
		}
	}


    /**
     * Mirrors getTableSchema: an unknown id throws, and the helpers below inherit that exception.
     */
    public TupleDefinitionSchema getTupleDefinitionSchema(TupleDefinitionId id) throws IllegalArgumentException{
        TupleDefinitionSchema ret = (TupleDefinitionSchema)_idToTupleDefinitionSchemaMap.get(id);
        if (ret == null) {
            Object[] args = {id, _repository};
            throw new MdmIllegalArgumentException("APII_MSG_TuplDefWithIdNotInRep", args);
        }
        return ret;
    }

    public TupleDefinitionSchema getTupleDefinitionSchema(String code) throws IllegalArgumentException{
        TupleDefinitionSchema ret = (TupleDefinitionSchema)_codeToTupleDefinitionSchemaMap.get(code);
        if (ret == null) {
            Object[] args = {code, _repository};
            throw new MdmIllegalArgumentException("APII_MSG_TuplDefWithCodeNotInRep", args);
        }
        return ret;
    }

    /**
     * Ids come back in load order; tuple definitions have no matching code-array accessor.
     */
    public TupleDefinitionId[] getTupleDefinitionIds() {
        return (TupleDefinitionId[])(TupleDefinitionId[])_idToTupleDefinitionSchemaMap.keySet().toArray(new TupleDefinitionId[_idToTupleDefinitionSchemaMap.keySet().size()]);
    }

    public TupleDefinitionProperties getTupleDefinition(String code) throws IllegalArgumentException{
        return getTupleDefinitionSchema(code).getTupleDefinition();
    }

    public TupleDefinitionProperties getTupleDefinition(TupleDefinitionId id) throws IllegalArgumentException{
        return getTupleDefinitionSchema(id).getTupleDefinition();
    }

    /**
     * Resolves the tuple definition by id, then takes its fields. The String overload below does
     * the same by code.
     */
    public FieldProperties[] getTupleMemberFields(TupleDefinitionId id) throws IllegalArgumentException{
        return getTupleDefinitionSchema(id).getFields();
    }

    /**
     * The tuple definition code is checked here and throws if unknown; the field code is resolved
     * by the TupleDefinitionSchema.
     */
    public FieldProperties getTupleMemberField(String tupleDefnCode, String fieldCode) throws IllegalArgumentException{
        return getTupleDefinitionSchema(tupleDefnCode).getField(fieldCode);
    }

    public FieldProperties getTupleMemberField(TupleDefinitionId tupleDefinitionId, FieldId fieldId) throws  IllegalArgumentException {
        return getTupleDefinitionSchema(tupleDefinitionId).getField(fieldId);
    }

	public FieldProperties[] getTupleMemberFields(String code) throws IllegalArgumentException {
		return getTupleDefinitionSchema(code).getFields();
	}

    /**
     * The table id is checked here and throws if unknown; the reverse lookup ids come from the
     * TableSchema.
     */
    public ReverseLookupId[] getReverseLookups(TableId id) throws IllegalArgumentException{
        return getTableSchema(id).getReverseLookups();
    }

    public ReverseLookupId[] getReverseLookups(String code) throws IllegalArgumentException{
        return getTableSchema(code).getReverseLookups();
    }

	/**
	 * Touches no maps, unlike loadMainRepositoryData, which also sets the repository.
	 */
	protected void setRepository(RepositoryIdentifier repository) {
		_repository = repository;
	}

	/**
	 * Adds to both table maps without clearing, so repeated calls build up the table set. A table
	 * whose id or code is already present replaces the earlier entry under that key. Tuple
	 * definitions and the other kinds are left alone.
	 */
	protected void addTableSchema(TableSchema schema) {
		TableProperties table = schema.getTable();
		_idToTableSchemaMap.put(table.getId(), schema);
		_codeToTableSchemaMap.put(table.getCode(), schema);
	}

}
