/*
 * Answers permission queries for a single role. The constructor sorts the role's permission
 * objects and functions into per-category maps, and each query then resolves through a fallback
 * chain over those maps. An administrator role short-circuits almost every query to a fixed value:
 * 3 for objects and 1 for functions. Otherwise an explicit entry wins, and a missing one falls
 * back as follows: fields to their table, tables and system objects to the root object, single
 * relationships and image variants to their collective entry and then the root, family fields to
 * the families system table, and functions to the root function. Tuple-field entries are keyed by
 * a 31-based int hash of ids, parsed from a "count:id;id" path string.
 */
package com.sap.mdm.internal.security;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.ImageVariantId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.RelationshipId;
import com.sap.mdm.ids.RoleId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.protocol.UniqueId;
import com.sap.mdm.internal.protocol.manual.security.RoleFunction;
import com.sap.mdm.internal.protocol.manual.security.RoleInfo;
import com.sap.mdm.internal.protocol.manual.security.RoleObject;
import com.sap.mdm.internal.protocol.schema.CMTableType;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.MessageResolver;
import com.sap.mdm.schema.FieldProperties;
import com.sap.mdm.schema.RepositorySchema;
import com.sap.mdm.schema.TableSchema;
import com.sap.mdm.security.RepositoryAccessPermissions;

import java.util.HashMap;
import java.util.Map;

/**
 * The maps are filled once in the constructor, and no shown method changes them afterward, so
 * every query reads a fixed snapshot of the role.
 */
public class RepositoryAccessPermissionsImpl implements RepositoryAccessPermissions {
	private static final MdmLogger LOG = MdmLogger.getLogger(RepositoryAccessPermissionsImpl.class);

	/**
	 * A shared zero-length array returned by getTableConstraints when a table has no constraints
	 * or is non-exposable; because it is empty, sharing it between callers is harmless.
	 */
	private static final RecordId EMPTY_CONSTRAINTS[] = new RecordId[0];

	/**
	 * Id 0 marks the collective relationships entry. The relationship helper skips the schema
	 * check for it and, when no entry exists, falls back to the root object permission instead of
	 * recursing.
	 */
	private static final RelationshipId RELATIONSHIPS_ID = new RelationshipId(0);

	/**
	 * Plays the same role for image variants that RELATIONSHIPS_ID plays for relationships: it is
	 * exempt from schema validation, and its fallback is the root object permission.
	 */
	private static final ImageVariantId IMAGE_VARIANTS_ID = new ImageVariantId(10002);

	/**
	 * The key under which the role's root function entry is stored in _functions; both function
	 * queries fall back to it.
	 */
	private static final Integer FUNCTION_ROOT_KEY = new Integer(1);

	private RoleId _roleId;

	private RepositorySchema _repositorySchema;

	/**
	 * Scanned linearly by getObjectPermission and isNonExposableTable. The array reference is kept
	 * as passed in.
	 */
	private TableSchema _nonExposableTables[];

	/**
	 * Holds the object of type 999, or stays null when the role has none; in that case
	 * getRootObjectPermission returns 2.
	 */
	private RoleObject _rootPermission;

	/**
	 * Keyed by TableId built from the object id, filled for object types 0, 2, 3 and 12.
	 */
	private Map _tablePermissions;

	/**
	 * Keyed by FieldId alone, so a field id that occurs in several tables would share one entry.
	 */
	private Map _fieldPermissions;

	/**
	 * Keyed by the Integer returned from generateKey(RoleObject), which is a hash and can
	 * therefore collide.
	 */
	private Map _tupleFieldPermissions;

	/**
	 * Keyed by a TableId built from the object type for types 4, 5, 8, 10, 11 and any unlisted
	 * type, but from the object id for type 13. A type-13 object with object id 5 would therefore
	 * share the key used by type 5.
	 */
	private Map _systemTablePermissions;

	private Map _relationshipPermissions;

	private Map _imageVariantPermissions;

	private Map _familyFieldsPermissions;

	/**
	 * Maps a TableId to the RecordId constraints taken from the same table-type role object that
	 * fills _tablePermissions.
	 */
	private Map _constraints;

	/**
	 * Keyed by Integer function type; a later function with the same type replaces an earlier one.
	 */
	private Map _functions;

	public RepositoryAccessPermissionsImpl(RepositorySchema repositorySchema, TableSchema nonExposableTables[],
			RoleInfo roleInfo) {
		// Each trace call is guarded by bePath, so argument arrays and boxed values are built only
		// when path tracing is on.
		if (LOG.bePath()) {
			LOG.entering("RepositoryAccessPermissionsImpl",
					new Object[] { repositorySchema, ArrayLogFormatter.toString(nonExposableTables), roleInfo });
		}
		// Compared with ADMINISTRATOR_ROLE_ID at the start of nearly every query to short-circuit
		// the lookups.
		_roleId = new RoleId(roleInfo.getRoleId());
		_repositorySchema = repositorySchema;
		_nonExposableTables = nonExposableTables;
		_tablePermissions = new HashMap();
		_fieldPermissions = new HashMap();
		_tupleFieldPermissions = new HashMap();
		_systemTablePermissions = new HashMap();
		_relationshipPermissions = new HashMap();
		_imageVariantPermissions = new HashMap();
		_familyFieldsPermissions = new HashMap();
		_constraints = new HashMap();
		_functions = new HashMap();
		// Objects are dispatched by type into maps with HashMap.put. When two objects produce the
		// same key, the later object overwrites the earlier one.
		RoleObject roleObjects[] = roleInfo.getObjects();
		for (int roleObjectIndex = 0; roleObjectIndex < roleObjects.length; roleObjectIndex++) {
			RoleObject roleObject = roleObjects[roleObjectIndex];
			switch (roleObject.getType()) {
			case 0:
			case 2:
			case 3:
			case 12:
				TableId tableId = new TableId(roleObject.getObjectId());
				_tablePermissions.put(tableId, roleObject);
				// Copies the protocol ids into RecordIds, keeping both the id and the unique id.
				// An object without constraints stores a zero-length array, which callers see the
				// same way as EMPTY_CONSTRAINTS.
				RecordId recordObjectConstraints[] = new RecordId[roleObject.getConstraintIds().length];
				for (int recordObjectConstraintIndex = 0; recordObjectConstraintIndex < recordObjectConstraints.length; recordObjectConstraintIndex++) {
					UniqueId uniqueId = roleObject.getConstraintIds()[recordObjectConstraintIndex];
					recordObjectConstraints[recordObjectConstraintIndex] = new RecordId(uniqueId.getId(),
							uniqueId.getUniqueId());
				}
				_constraints.put(tableId, recordObjectConstraints);
				break;
			case 1:
				_fieldPermissions.put(new FieldId(roleObject.getObjectId()), roleObject);
				break;
			case 4:
			case 5:
			case 8:
			case 10:
			case 11:
				// For these types the key is the type number itself and the object id is ignored.
				// This is how getFamiliesPermission can find type 5 under TableId(5).
				_systemTablePermissions.put(new TableId(roleObject.getType()), roleObject);
				break;
			case 6:
				_familyFieldsPermissions.put(new FieldId(roleObject.getObjectId()), roleObject);
				break;
			case 7:
				_relationshipPermissions.put(new RelationshipId(roleObject.getObjectId()), roleObject);
				break;
			case 9:
				_imageVariantPermissions.put(new ImageVariantId(roleObject.getObjectId()), roleObject);
				break;
			case 13:
				_systemTablePermissions.put(new TableId(roleObject.getObjectId()), roleObject);
				break;
			case 16:
				// The key combines the object's path ids with GetID(); see generateKey(int,
				// String) for a worked value.
				_tupleFieldPermissions.put(new Integer(generateKey(roleObject)), roleObject);
				break;
			case 999:
				// If several type-999 objects arrive, the last one becomes the root permission.
				_rootPermission = roleObject;
				break;
			default:
				// Unlisted types are stored by type number, so getObjectPermission can still reach
				// them through TableId(objectType).
				_systemTablePermissions.put(new TableId(roleObject.getType()), roleObject);
			}
		}

		RoleFunction roleFunctions[] = roleInfo.getFunctions();
		for (int functionIndex = 0; functionIndex < roleFunctions.length; functionIndex++) {
			RoleFunction roleFunction = roleFunctions[functionIndex];
			_functions.put(new Integer(roleFunction.getFunctionType()), roleFunction);
		}
		if (LOG.bePath()) {
			LOG.exiting("RepositoryAccessPermissionsImpl");
		}
	}

	/**
	 * Sits at the end of most fallback chains. It returns 3 for the administrator, then the access
	 * of the type-999 object, and finally 2 when the role has none.
	 */
	public int getRootObjectPermission() {
		if (LOG.bePath()) {
			LOG.entering("getRootObjectPermission");
		}
		if (_roleId.equals(RoleId.ADMINISTRATOR_ROLE_ID)) {
			if (LOG.bePath()) {
				LOG.exiting("getRootObjectPermission", new Integer(3));
			}
			return 3;
		}
		int permission;
		if (_rootPermission == null) {
			permission = 2;
		} else {
			permission = _rootPermission.getAccess();
		}
		if (LOG.bePath()) {
			LOG.exiting("getRootObjectPermission", new Integer(permission));
		}
		return permission;
	}

	/**
	 * Returns the explicit table entry's access if there is one; otherwise it falls back to the
	 * root object permission.
	 */
	public int getTablePermission(TableId tableId) throws IllegalArgumentException {
		if (LOG.bePath()) {
			LOG.entering("getTablePermission", tableId);
		}
		if (_roleId.equals(RoleId.ADMINISTRATOR_ROLE_ID)) {
			if (LOG.bePath()) {
				LOG.exiting("getTablePermission", new Integer(3));
			}
			return 3;
		}
		RoleObject roleObject = (RoleObject) _tablePermissions.get(tableId);
		int permission;
		if (roleObject == null) {
			// The result is discarded. The call is made only for its lookup of tableId in the
			// schema, and only when the role has no explicit entry for the table.
			_repositorySchema.getTable(tableId);
			permission = getRootObjectPermission();
		} else {
			permission = roleObject.getAccess();
		}
		if (LOG.bePath()) {
			LOG.exiting("getTablePermission", new Integer(permission));
		}
		return permission;
	}

	/**
	 * Order matters here. The field and table lookups come first, so unknown ids go to the schema
	 * for every role. Large-object tables are rejected with UnsupportedOperationException, and
	 * non-editable fields return 2 even for the administrator. Only after that come the
	 * administrator value 3, the field entry, and the table fallback.
	 */
	public int getFieldPermission(TableId tableId, FieldId fieldId) throws IllegalArgumentException {
		int permission;
		if (LOG.bePath()) {
			LOG.entering("getFieldPermission", new Object[] { tableId, fieldId });
		}
		FieldProperties field = _repositorySchema.getField(tableId, fieldId);
		int tableType = _repositorySchema.getTable(tableId).getType();
		if (CMTableType.hasLargeObjects(tableType)) {
			String mls = MessageResolver.getExceptionMessage("APII_MSG_FldsFromDataTblNotSupp",
					new Object[] { tableId, fieldId });
			throw new UnsupportedOperationException(mls);
		}
		// This check precedes the administrator check, so moving it below would make read-only
		// fields report 3 for administrators.
		if (!field.isEditable()) {
			if (LOG.bePath()) {
				LOG.exiting("getFieldPermission", new Integer(2));
			}
			return 2;
		}
		if (_roleId.equals(RoleId.ADMINISTRATOR_ROLE_ID)) {
			if (LOG.bePath()) {
				LOG.exiting("getFieldPermission", new Integer(3));
			}
			return 3;
		}
		// The lookup ignores tableId because _fieldPermissions is keyed by FieldId only.
		RoleObject roleObject = (RoleObject) _fieldPermissions.get(fieldId);
		if (roleObject == null) {
			permission = getTablePermission(tableId);
		} else {
			permission = roleObject.getAccess();
		}
		if (LOG.bePath()) {
			LOG.exiting("getFieldPermission", new Integer(permission));
		}
		return permission;
	}

	/**
	 * Makes no schema check. The key is the hash of the field ids alone. For example, ids 101 and
	 * 102 give 31*(31*1+101)+102 = 4194, which is looked up in _tupleFieldPermissions; when
	 * nothing is found the table permission applies.
	 */
	public int getFieldPermission(TableId tableId, FieldId[] tupleFields) throws IllegalArgumentException {
		if (LOG.bePath()) {
			LOG.entering("getFieldPermission", new Object[] { tableId, ArrayLogFormatter.toString(tupleFields) });
		}
		if (_roleId.equals(RoleId.ADMINISTRATOR_ROLE_ID)) {
			if (LOG.bePath()) {
				LOG.exiting("getFieldPermission", new Integer(3));
			}
			return 3;
		}
		int key = generateKey(tupleFields);
		RoleObject roleObject = (RoleObject) _tupleFieldPermissions.get(new Integer(key));
		int permission;
		if (roleObject == null) {
			permission = getTablePermission(tableId);
		} else {
			permission = roleObject.getAccess();
		}
		if (LOG.bePath()) {
			LOG.exiting("getFieldPermission", new Integer(permission));
		}
		return permission;
	}

	public int getFamiliesPermission() {
		if (LOG.bePath()) {
			LOG.entering("getFamiliesPermission");
		}
		if (_roleId.equals(RoleId.ADMINISTRATOR_ROLE_ID)) {
			if (LOG.bePath()) {
				LOG.exiting("getFamiliesPermission", new Integer(3));
			}
			return 3;
		}
		// Family permission comes from the system-table entry stored under TableId(5) and falls
		// back to the root object permission.
		int permission = getSystemTableAccessPermission(new TableId(5));
		if (LOG.bePath()) {
			LOG.exiting("getFamiliesPermission", new Integer(permission));
		}
		return permission;
	}

	public int getFamilyFieldPermission(FieldId fieldId) {
		if (LOG.bePath()) {
			LOG.entering("getFamilyFieldPermission", fieldId);
		}
		if (_roleId.equals(RoleId.ADMINISTRATOR_ROLE_ID)) {
			if (LOG.bePath()) {
				LOG.exiting("getFamilyFieldPermission", new Integer(3));
			}
			return 3;
		}
		// The helper repeats the administrator check; without this early return it still yields 3.
		int permission = getFamilyFieldAccessPermissionHelper(fieldId);
		if (LOG.bePath()) {
			LOG.exiting("getFamilyFieldPermission", new Integer(permission));
		}
		return permission;
	}

	public int getImageVariantsPermission() {
		if (LOG.bePath()) {
			LOG.entering("getImageVariantsPermission");
		}
		if (_roleId.equals(RoleId.ADMINISTRATOR_ROLE_ID)) {
			if (LOG.bePath()) {
				LOG.exiting("getImageVariantsPermission", new Integer(3));
			}
			return 3;
		}
		// Queries the collective image-variant entry; it skips schema validation, and its fallback
		// is the root object permission.
		int permission = getImageVariantAccessPermissionHelper(IMAGE_VARIANTS_ID);
		if (LOG.bePath()) {
			LOG.exiting("getImageVariantsPermission", new Integer(permission));
		}
		return permission;
	}

	public int getImageVariantPermission(ImageVariantId imageVariantId) {
		if (LOG.bePath()) {
			LOG.entering("getImageVariantPermission", imageVariantId);
		}
		if (_roleId.equals(RoleId.ADMINISTRATOR_ROLE_ID)) {
			if (LOG.bePath()) {
				LOG.exiting("getImageVariantPermission", new Integer(3));
			}
			return 3;
		}
		// A variant without its own entry falls back to the collective image-variant permission.
		int permission = getImageVariantAccessPermissionHelper(imageVariantId);
		if (LOG.bePath()) {
			LOG.exiting("getImageVariantPermission", new Integer(permission));
		}
		return permission;
	}

	public int getRelationshipsPermission() {
		if (LOG.bePath()) {
			LOG.entering("getRelationshipsPermission");
		}
		if (_roleId.equals(RoleId.ADMINISTRATOR_ROLE_ID)) {
			if (LOG.bePath()) {
				LOG.exiting("getRelationshipsPermission", new Integer(3));
			}
			return 3;
		}
		// Queries the collective relationship entry; it skips schema validation, and its fallback
		// is the root object permission.
		int permission = getRelationshipAccessPermissionHelper(RELATIONSHIPS_ID);
		if (LOG.bePath()) {
			LOG.exiting("getRelationshipsPermission", new Integer(permission));
		}
		return permission;
	}

	public int getRelationshipPermission(RelationshipId relationshipId) {
		if (LOG.bePath()) {
			LOG.entering("getRelationshipPermission", relationshipId);
		}
		if (_roleId.equals(RoleId.ADMINISTRATOR_ROLE_ID)) {
			if (LOG.bePath()) {
				LOG.exiting("getRelationshipPermission", new Integer(3));
			}
			return 3;
		}
		// A relationship without its own entry falls back to the collective relationships
		// permission.
		int permission = getRelationshipAccessPermissionHelper(relationshipId);
		if (LOG.bePath()) {
			LOG.exiting("getRelationshipPermission", new Integer(permission));
		}
		return permission;
	}

	public int getObjectPermission(int objectType) {
		if (LOG.bePath()) {
			LOG.entering("getObjectPermission", new Integer(objectType));
		}
		if (_roleId.equals(RoleId.ADMINISTRATOR_ROLE_ID)) {
			if (LOG.bePath()) {
				LOG.exiting("getObjectPermission", new Integer(3));
			}
			return 3;
		}
		// The -1 start value is replaced on every path that returns normally.
		int permission = -1;
		if (objectType == 11008 || objectType == 50000) {
			// these object types are resolved through the matching non-exposable table
			int tableType = objectType == 11008 ? 31 : 30;

			// The first non-exposable table of the mapped type decides the result. If no such
			// table exists, MdmIllegalArgumentException is thrown rather than returning a default.
			boolean tableExists = false;
			for (int index = 0; index < _nonExposableTables.length; index++) {
				TableSchema tableSchema = _nonExposableTables[index];
				if (tableSchema.getTable().getType() == tableType) {
					RoleObject roleObject = (RoleObject) _tablePermissions.get(tableSchema.getTable().getId());
					if (roleObject == null) {
						permission = getRootObjectPermission();
					} else {
						permission = roleObject.getAccess();
					}
					tableExists = true;
					break;
				}
			}

			if (!tableExists) {
				throw new MdmIllegalArgumentException("APII_MSG_UnexpObjectType", new Integer(objectType));
			}
		} else {
			// Every other object type is read from _systemTablePermissions by type number, falling
			// back to the root object permission.
			permission = getSystemTableAccessPermission(new TableId(objectType));
		}
		if (LOG.bePath()) {
			LOG.exiting("getObjectPermission", new Integer(permission));
		}
		return permission;
	}

	/**
	 * Compares ids with equals against each non-exposable table; an empty array yields false.
	 */
	boolean isNonExposableTable(TableId tableId) {
		int index;
		if (LOG.bePath()) {
			LOG.entering("isNonExposableTable", tableId);
		}
		for (index = 0; index < _nonExposableTables.length; index++) {
			if (_nonExposableTables[index].getTable().getId().equals(tableId)) {
				if (LOG.bePath()) {
					LOG.exiting("isNonExposableTable", new Boolean(true));
				}
				return true;
			}
		}
		if (LOG.bePath()) {
			LOG.exiting("isNonExposableTable", new Boolean(false));
		}
		return false;
	}

	/**
	 * Non-exposable tables return the empty array before any schema lookup. For other tables the
	 * schema is consulted first, and then the stored array is returned as is, so callers share it.
	 */
	public RecordId[] getTableConstraints(TableId tableId) throws IllegalArgumentException {
		if (LOG.bePath()) {
			LOG.entering("getTableConstraints", tableId);
		}
		if (isNonExposableTable(tableId)) {
			if (LOG.bePath()) {
				LOG.exiting("getTableConstraints", ArrayLogFormatter.toString(EMPTY_CONSTRAINTS));
			}
			return EMPTY_CONSTRAINTS;
		}
		// The result is unused; the lookup only checks that tableId belongs to the repository
		// schema.
		_repositorySchema.getTable(tableId);
		RecordId recordIds[] = (RecordId[]) _constraints.get(tableId);
		if (recordIds == null) {
			recordIds = EMPTY_CONSTRAINTS;
		}
		if (LOG.bePath()) {
			LOG.exiting("getTableConstraints", ArrayLogFormatter.toString(recordIds));
		}
		return recordIds;
	}

	/**
	 * Returns 1 for the administrator, then the access of the function stored under key 1, and
	 * finally 0 when the role has no root function.
	 */
	public int getRootFunctionPermission() {
		if (LOG.bePath()) {
			LOG.entering("getRootFunctionPermission");
		}
		if (_roleId.equals(RoleId.ADMINISTRATOR_ROLE_ID)) {
			if (LOG.bePath()) {
				LOG.exiting("getRootFunctionPermission", new Integer(1));
			}
			return 1;
		}
		RoleFunction roleFunction = (RoleFunction) _functions.get(FUNCTION_ROOT_KEY);
		int permission;
		if (roleFunction == null) {
			permission = 0;
		} else {
			permission = roleFunction.getAccess();
		}
		if (LOG.bePath()) {
			LOG.exiting("getRootFunctionPermission", new Integer(permission));
		}
		return permission;
	}

	/**
	 * Asking for function type 1 finds the root entry directly, so its fallback to
	 * getRootFunctionPermission only happens when no root entry exists.
	 */
	public int getFunctionPermission(int function) throws IllegalArgumentException {
		if (LOG.bePath()) {
			LOG.entering("getFunctionPermission", new Integer(function));
		}
		if (_roleId.equals(RoleId.ADMINISTRATOR_ROLE_ID)) {
			if (LOG.bePath()) {
				LOG.exiting("getFunctionPermission", new Integer(1));
			}
			return 1;
		}
		Integer key = new Integer(function);
		RoleFunction roleFunction = (RoleFunction) _functions.get(key);
		int permission;
		if (roleFunction == null) {
			permission = getRootFunctionPermission();
		} else {
			permission = roleFunction.getAccess();
		}
		if (LOG.bePath()) {
			LOG.exiting("getFunctionPermission", new Integer(permission));
		}
		return permission;
	}

	/**
	 * The administrator check is repeated here because callers such as getObjectPermission have
	 * already checked but others might not.
	 */
	private int getSystemTableAccessPermission(TableId tableId) throws IllegalArgumentException {
		if (LOG.bePath()) {
			LOG.entering("getSystemTableAccessPermission", tableId);
		}
		if (_roleId.equals(RoleId.ADMINISTRATOR_ROLE_ID)) {
			if (LOG.bePath()) {
				LOG.exiting("getSystemTableAccessPermission", new Integer(3));
			}
			return 3;
		}
		RoleObject roleObject = (RoleObject) _systemTablePermissions.get(tableId);
		int permission;
		if (roleObject == null) {
			permission = getRootObjectPermission();
		} else {
			permission = roleObject.getAccess();
		}
		if (LOG.bePath()) {
			LOG.exiting("getSystemTableAccessPermission", new Integer(permission));
		}
		return permission;
	}

	/**
	 * Resolves in two levels. A specific relationship without an entry calls
	 * getRelationshipsPermission, which re-enters this helper with RELATIONSHIPS_ID; that call
	 * returns the collective entry or the root object permission. With neither entry and no root
	 * object, the result is 2.
	 */
	private int getRelationshipAccessPermissionHelper(RelationshipId relationshipId) throws IllegalArgumentException {
		if (LOG.bePath()) {
			LOG.entering("getRelationshipAccessPermissionHelper", relationshipId);
		}
		// The schema check comes before the administrator check, so an unknown relationship id
		// goes to the schema even for administrators.
		if (!relationshipId.equals(RELATIONSHIPS_ID))
			_repositorySchema.getRelationship(relationshipId);
		if (_roleId.equals(RoleId.ADMINISTRATOR_ROLE_ID)) {
			if (LOG.bePath()) {
				LOG.exiting("getRelationshipAccessPermissionHelper", new Integer(3));
			}
			return 3;
		}
		RoleObject roleObject = (RoleObject) _relationshipPermissions.get(relationshipId);
		int permission;
		if (roleObject == null) {
			// Ends the chain at the root for the collective id; without this branch the helper
			// would call itself with the same id again.
			if (relationshipId.equals(RELATIONSHIPS_ID)) {
				int rootObjectPermission = getRootObjectPermission();
				if (LOG.bePath()) {
					LOG.exiting("getRelationshipAccessPermissionHelper", new Integer(rootObjectPermission));
				}
				return rootObjectPermission;
			}
			permission = getRelationshipsPermission();
		} else {
			permission = roleObject.getAccess();
		}
		if (LOG.bePath()) {
			LOG.exiting("getRelationshipAccessPermissionHelper", new Integer(permission));
		}
		return permission;
	}

	/**
	 * Uses the same two-level fallback as the relationship helper. A specific variant falls back
	 * to the IMAGE_VARIANTS_ID entry, and that entry falls back to the root object permission.
	 */
	private int getImageVariantAccessPermissionHelper(ImageVariantId imageVariantId)
			throws IllegalArgumentException {
		if (LOG.bePath()) {
			LOG.entering("getImageVariantAccessPermissionHelper", imageVariantId);
		}
		if (!imageVariantId.equals(IMAGE_VARIANTS_ID))
			_repositorySchema.getImageVariant(imageVariantId);
		if (_roleId.equals(RoleId.ADMINISTRATOR_ROLE_ID)) {
			if (LOG.bePath()) {
				LOG.exiting("getImageVariantAccessPermissionHelper", new Integer(3));
			}
			return 3;
		}
		RoleObject roleObject = (RoleObject) _imageVariantPermissions.get(imageVariantId);
		int permission;
		if (roleObject == null) {
			if (imageVariantId.equals(IMAGE_VARIANTS_ID)) {
				int rootObjectPermission = getRootObjectPermission();
				if (LOG.bePath()) {
					LOG.exiting("getImageVariantAccessPermissionHelper", new Integer(rootObjectPermission));
				}
				return rootObjectPermission;
			}
			permission = getImageVariantsPermission();
		} else {
			permission = roleObject.getAccess();
		}
		if (LOG.bePath()) {
			LOG.exiting("getImageVariantAccessPermissionHelper", new Integer(permission));
		}
		return permission;
	}

	/**
	 * A family field without its own entry uses the families permission, which is the system-table
	 * entry for type 5 or else the root.
	 */
	private int getFamilyFieldAccessPermissionHelper(FieldId fieldId) throws IllegalArgumentException {
		if (LOG.bePath()) {
			LOG.entering("getFamilyFieldAccessPermissionHelper", fieldId);
		}
		if (_roleId.equals(RoleId.ADMINISTRATOR_ROLE_ID)) {
			if (LOG.bePath()) {
				LOG.exiting("getFamilyFieldAccessPermissionHelper", new Integer(3));
			}
			return 3;
		}
		RoleObject roleObject = (RoleObject) _familyFieldsPermissions.get(fieldId);
		int permission;
		if (roleObject == null) {
			permission = getFamiliesPermission();
		} else {
			permission = roleObject.getAccess();
		}
		if (LOG.bePath()) {
			LOG.exiting("getFamilyFieldAccessPermissionHelper", new Integer(permission));
		}
		return permission;
	}

	/**
	 * Builds the storage key for a type-16 object from GetID() and the text of its object path. A
	 * null object gives 0.
	 */
	private int generateKey(RoleObject roleObject) {
		if (LOG.bePath()) {
			LOG.entering("generateKey", roleObject);
		}
		int returnValue;
		if (roleObject == null) {
			returnValue = 0;
			if (LOG.bePath()) {
				LOG.exiting("generateKey", new Integer(returnValue));
			}
			return returnValue;
		} else {
			returnValue = generateKey(roleObject.GetID(), roleObject.getObjectPath().toString());
		}
		if (LOG.bePath()) {
			LOG.exiting("generateKey", new Integer(returnValue));
		}
		return returnValue;
	}

	/**
	 * Calculates a key for the tuple field permissions map from the ids of
	 * the given fields on basis on the hashCode method.
	 * 
	 * @param fieldPath
	 *            array with the fields of the path
	 * @return a key for mapping records permission in map
	 */
	private int generateKey(FieldId fieldPath[]) {
		// Null or empty input gives 0. Null elements count as 0 because new int arrays start
		// zeroed.
		int returnValue;
		if (LOG.bePath()) {
			LOG.entering("generateKey", ArrayLogFormatter.toString(fieldPath));
		}
		if (fieldPath == null || fieldPath.length == 0) {
			returnValue = 0;
			if (LOG.bePath()) {
				LOG.exiting("generateKey", new Integer(returnValue));
			}
			return returnValue;
		}

		int fieldPathIds[] = new int[fieldPath.length];
		for (int i = 0; i < fieldPath.length; i++) {
			if (fieldPath[i] != null) {
				fieldPathIds[i] = fieldPath[i]
						.getIdValue();
			}
		}

		returnValue = hashCode(fieldPathIds);
		if (LOG.bePath()) {
			LOG.exiting("generateKey", new Integer(returnValue));
		}
		return returnValue;
	}

	/**
	 * Calculates a key from the ids of the field path followed by the given id.
	 */
	private int generateKey(int tableId, String fieldPath) {
		// An unparsable path gives 0, the same key as a null object. Otherwise the path ids come
		// first and the given id last. For "2:102;101" with id 5 the ids are [102, 101, 5], and
		// the hash runs 133, then 4224, then 130949.
		int returnValue;
		if (LOG.bePath()) {
			LOG.entering("generateKey", new Object[] { new Integer(tableId), fieldPath });
		}
		int ids[] = parseFieldPath(fieldPath);

		if (ids == null) {
			returnValue = 0;
			if (LOG.bePath()) {
				LOG.exiting("generateKey", new Integer(returnValue));
			}
			return returnValue;
		}

		int idsArray[] = new int[ids.length + 1];

		for (int i = 0; i < ids.length; i++) {
			idsArray[i] = ids[i];
		}

		idsArray[idsArray.length - 1] = tableId;
		returnValue = hashCode(idsArray);

		if (LOG.bePath()) {
			LOG.exiting("generateKey", new Integer(returnValue));
		}
		return returnValue;
	}

	/**
	 * calculate hash code on basis on the ids
	 * 
	 * @param ids
	 */
	private int hashCode(int ids[]) {
		// Starts at 1 and folds each id in as 31*hash + id, with int overflow wrapping silently.
		// This is the same scheme as java.util.Arrays.hashCode(int[]). A null array gives 0 and an
		// empty one gives 1.
		int hashCode;
		if (LOG.bePath()) {
			LOG.entering("hashCode", ArrayLogFormatter.toString(ids));
		}
		if (ids == null) {
			hashCode = 0;
			if (LOG.bePath()) {
				LOG.exiting("hashCode", new Integer(hashCode));
			}
			return hashCode;
		}
		hashCode = 1;
		for (int i = 0; i < ids.length; i++) {
			hashCode = 31 * hashCode + ids[i];
		}

		if (LOG.bePath()) {
			LOG.exiting("hashCode", new Integer(hashCode));
		}
		return hashCode;
	}

	/**
	 * The function parses field path like: "2:102;101" and returns an array of
	 * the ids.
	 */
	private int[] parseFieldPath(String fieldPath) {
		// Returns null on any malformed input. That includes an empty path, a count that is
		// negative or non-numeric, a count that differs from the number of ';' parts, and an id
		// that is negative or non-numeric. For example, "2:102;101" yields [102, 101] but
		// "3:102;101" yields null.
		int currentIndex;
		if (LOG.bePath()) {
			LOG.entering("parseFieldPath", fieldPath);
		}
		if (isNullOrEmpty(fieldPath)) {
			if (LOG.bePath()) {
				LOG.exiting("parseFieldPath", "null");
			}
			return null;
		}
		int indexSize = parsePathSize(fieldPath);
		if (indexSize < 0) {
			if (LOG.bePath()) {
				LOG.exiting("parseFieldPath", "null");
			}
			return null;
		}

		int tabFieldsIds[] = new int[indexSize];
		// parsePathSize returned a non-negative count only after finding at least two ':' parts,
		// so this split on ':' also succeeds and ids is not null.
		String ids = parseIdsString(fieldPath);
		String splittedIds[] = ids.split(";");

		if (splittedIds == null || splittedIds.length != indexSize) {
			if (LOG.bePath()) {
				LOG.exiting("parseFieldPath", "null");
			}
			return null;
		}

		for (currentIndex = 0; currentIndex < indexSize; currentIndex++) {
			int tabValue = tryParseInt(splittedIds[currentIndex]);
			// Any negative id is rejected, because tryParseInt reports a failed parse as -1.
			if (tabValue < 0) {
				if (LOG.bePath()) {
					LOG.exiting("parseFieldPath", "null");
				}
				return null;
			}
			tabFieldsIds[currentIndex] = tabValue;
		}
		if (LOG.bePath()) {
			LOG.exiting("parseFieldPath", ArrayLogFormatter.toString(tabFieldsIds));
		}
		return tabFieldsIds;
	}

	/**
	 * The function parses field path like: "2:102;101" and returns a substring
	 * without first field size i.e. "102;101". The method is a utility method
	 * for parseFieldPath method.
	 */
	private String parseIdsString(String fieldPath) {
		// Returns only the second ':' part, so anything after a second colon is dropped; fewer
		// than two parts gives null.
		String s1;
		if (LOG.bePath()) {
			LOG.entering("parseIdsString", fieldPath);
		}
		// Any exception from the split, such as one for a null path, is caught, and the method
		// returns null.
		try {
			String tab[] = fieldPath.split(":");
			if (tab == null || tab.length < 2) {
				if (LOG.bePath()) {
					LOG.exiting("parseIdsString", "null");
				}
				return null;
			}
			s1 = tab[1];
			if (LOG.bePath()) {
				LOG.exiting("parseIdsString", s1);
			}
			return s1;
		} catch (Exception ex) {
		}
		if (LOG.bePath()) {
			LOG.exiting("parseIdsString", "null");
		}
		return null;
	}

	/**
	 * The function parses field path like: "2:102;101" and returns a size of
	 * the filed ids. In example there are two ids (their numbers separated with
	 * ";").
	 */
	private int parsePathSize(String fieldPath) {
		// Reads the count before the first ':'. It returns -1 when there is no second part or the
		// count is not a number, and a written negative count also comes back negative.
		int value;
		if (LOG.bePath()) {
			LOG.entering("parsePathSize", fieldPath);
		}
		try {
			String tab[] = fieldPath.split(":");
			if (tab == null || tab.length < 2) {
				value = -1;
				if (LOG.bePath()) {
					LOG.exiting("parsePathSize", new Integer(value));
				}
				return value;
			}
			value = tryParseInt(tab[0]);
			if (LOG.bePath()) {
				LOG.exiting("parsePathSize", new Integer(value));
			}
			return value;
		} catch (Exception ex) {
		}
		value = -1;
		if (LOG.bePath()) {
			LOG.exiting("parsePathSize", new Integer(value));
		}
		return value;
	}

	/**
	 * The function parses pathElement to int and return -1 if it is not
	 * possible.
	 */
	private int tryParseInt(String pathElement) {
		// A failed parse returns -1, including for a null argument. The input "-1" also returns
		// -1, so callers cannot tell the two apart.
		int i = -1;
		if (LOG.bePath()) {
			LOG.entering("tryParseInt", pathElement);
		}
		try {
			i = Integer.parseInt(pathElement);
		} catch (Exception e) {
			if (LOG.bePath()) {
				LOG.exiting("tryParseInt", new Integer(i));
			}
			return i;
		}
		if (LOG.bePath()) {
			LOG.exiting("tryParseInt", new Integer(i));
		}
		return i;
	}

	/**
	 * Guards parseFieldPath: a true result makes it return null before any splitting.
	 */
	private static boolean isNullOrEmpty(String s) {
		if (LOG.bePath()) {
			LOG.entering("isNullOrEmpty", s);
		}
		if (s == null || s == "") {
			if (LOG.bePath()) {
				LOG.exiting("isNullOrEmpty", new Boolean(true));
			}
			return true;
		}
		if (LOG.bePath()) {
			LOG.exiting("isNullOrEmpty", new Boolean(false));
		}
		return false;
	}

}
