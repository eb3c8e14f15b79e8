package com.sap.mdm.security;

import com.sap.mdm.logging.MdmLogger;

/**	
 * The AccessPermission class defines a generic entry pertaining to a particular identifiable object. 
 * It includes coded values to describe its type and an integer value describing the permissions pertaining to it. 
 * It is constructed with meaningful values and allows them to be retrieved. 
 * It is immutable apart from the permissions. 
 *
 */
public class AccessPermission {

	private static final MdmLogger LOG = MdmLogger.getLogger(AccessPermission.class);
	/**
	 * Read only access
	 */
	public static final int READ_ONLY_ACCESS			= 2;
	/**
	 * Read write access
	 */
	public static final int READ_WRITE_ACCESS			= 3;
	
	/**
	 * Repository table objects
	 */
	public static final int TABLE_OBJECT				= 0;
	/**
	 * Field objects
	 */
	public static final int FIELD_OBJECT				= 1;
	/**
	 * Data table objects
	 */
	public static final int DATA_TABLE_OBJECT			= 2;
	/**
	 * Mask table objects
	 */
	public static final int MASK_TABLE_OBJECT			= 3;
	/**
	 * Data groups objects
	 */
	public static final int DATA_GROUPS_OBJECT			= 4;
	/**
	 * Family objects
	 */
	public static final int FAMILIES_OBJECT				= 5;
	/**
	 * Family field objects
	 */
	public static final int FAMILY_FIELD_OBJECT			= 6;
	/**
	 * Relationship objects
	 */
	public static final int RELATIONSHIPS_OBJECT		= 7;
	/**
	 * Publication objects
	 */
	public static final int PUBLICATION_OBJECT			= 8;
	/**
	 * Image variant objects
	 */
	public static final int IMAGE_VARIANTS_OBJECT		= 9;
	/**
	 * Publication index objects
	 */
	public static final int PUBLICATION_INDEX_OBJECT	= 10;
	/**
	 * Distribution objects
	 */
	public static final int DISTRIBUTION_OBJECT			= 11;
	/**
	 * Named search objects
	 */
	public static final int NAMED_SEARCH_OBJECT			= 12;
	/**
	 * Administrator function objects
	 */
	public static final int ADMIN_OBJECT 				= 13;
	
	/**
	 * Tuple field objects
	 */
	public static final int TUPLE_FIELD_OBJECT          = 16; 
		
	/**
	 * Default for the root node
	 */
	public static final int ROOT_DEFAULT_OBJECT			= 999;

	private int id;
	private int type;
	private int permission;
	/**
	 * Null unless the four-argument constructor was given a path. A null path and a non-null path
	 * are never equal.
	 */
	private String fieldIdPath;

	/** 
	* Creates an AccessPermission with the specified values.
	*
	* @param id identifies the object.
	* @param type specifies the type of the object.
	* @param permission identifies the permission level of the object.
	* @param fieldIdPath specifies the string view of the specific tuple definition path within a MDM repository
	*/
	public AccessPermission(int id, int type, int permission, String fieldIdPath) {
        if (LOG.bePath()) {
        	LOG.entering("AccessPermission", new Object [] { new Integer(id), new Integer(type), new Integer(permission), fieldIdPath });
        }
		this.id = id;
		this.type = type;
		this.permission = permission;
		this.fieldIdPath = fieldIdPath;
        if (LOG.bePath()) {
        	LOG.exiting("AccessPermission");
        }
	}
	
	/** 
	* Creates an AccessPermission with the specified values.
	*
	* @param id identifies the object.
	* @param type specifies the type of the object.
	* @param permission identifies the permission level of the object.
	*/
	public AccessPermission(int id, int type, int permission) {
		// Delegates with a null path, so this instance equals one built with the four-argument
		// constructor and a null path when the other values match. Entry logging here runs after
		// the delegate has already logged its own entry and exit.
		this(id, type, permission, null);
        if (LOG.bePath()) {
        	LOG.entering("AccessPermission", new Object [] { new Integer(id), new Integer(type), new Integer(permission) });
        }
        if (LOG.bePath()) {
        	LOG.exiting("AccessPermission");
        }
	}
	
	/**
	 * Returns the id.
	 *
	 * @return the id.
	 */
	public int getId() {
        if (LOG.bePath()) {
        	LOG.entering("getId");
        }
        if (LOG.bePath()) {
        	LOG.exiting("getId", new Integer(id));
        }
        return id;
	}
	
	/**
	 * Returns the type.
	 *
	 * @return the type.
	 */
	public int getType() {
        if (LOG.bePath()) {
        	LOG.entering("getType");
        }
        if (LOG.bePath()) {
        	LOG.exiting("getType", new Integer(type));
        }
		return type;
	}
	
	/**
	 * Returns the permission.
	 *
	 * @return the permission.
	 */
	public int getPermission() {
        if (LOG.bePath()) {
        	LOG.entering("getPermission");
        }
        if (LOG.bePath()) {
        	LOG.exiting("getPermission", new Integer(permission));
        }
        return permission;
	}
	
	/**
	 * Sets the permission to the specified value.
	 *
	 * @param permission the new permission value .
	 */
	public void setPermission(int permission) {
        if (LOG.bePath()) {
        	LOG.entering("setPermission", new Integer(permission));
        }
		this.permission = permission;
        if (LOG.bePath()) {
        	LOG.exiting("setPermission");
        }
	}
	
	/**
	 * Returns the FieldIdPath
	 *
	 * @return the FieldIdPath.
	 */
	public String getFieldIdPath() {
        if (LOG.bePath()) {
        	LOG.entering("getFieldIdPath");
        }
        if (LOG.bePath()) {
        	LOG.exiting("getFieldIdPath", fieldIdPath);
        }
		return fieldIdPath;
	}
	
	/**
	 * Returns a hash code value for the object.
     * 
	 * @return a hash code value for the object.
	 */
	@Override
	public int hashCode() {
        if (LOG.bePath()) {
        	LOG.entering("hashCode");
        }
		// Combines the fields in the order id, permission, type, path, and counts a null path as
		// 0, so the hash stays consistent with equals. For example, id 1, permission 2, type 0 and
		// a null path give ((31 + 1) * 31 + 2) * 31 * 31 = 955,326.
		final int prime = 31;
		int result = 1;
		result = prime * result + id;
		result = prime * result + permission;
		result = prime * result + type;
		result = prime * result + ((fieldIdPath == null) ? 0 : fieldIdPath.hashCode());
		if (LOG.bePath()) {
        	LOG.exiting("hashCode", new Integer(result));
        }
		return result;
	}
	
	/**
	 * Returns a value indicating whether this object is equal to the specified Object.
     * 
	 * @param b the Object with which to compare this object.
	 * @return true if the two objects are equal.
	 */
	@Override
	public boolean equals(Object b) {
        if (LOG.bePath()) {
        	LOG.entering("equals", b);
        }
        if (this == b) {
        	if (LOG.bePath()) {
            	LOG.exiting("equals", new Boolean(true));
            }
        	
        	return true;
        }
        if (b == null) {
        	if (LOG.bePath()) {
            	LOG.exiting("equals", new Boolean(false));
            }
        	
        	return false;
        }
        // The comparison uses getClass, not instanceof, so a subclass instance never equals an
        // AccessPermission with the same values.
        if (getClass() != b.getClass()) {
        	if (LOG.bePath()) {
            	LOG.exiting("equals", new Boolean(false));
            }
        	
        	return false;
        }
		AccessPermission p = (AccessPermission) b;
		if (id != p.id) {
        	if (LOG.bePath()) {
            	LOG.exiting("equals", new Boolean(false));
            }
        	
			return false;
		}
		if (permission != p.permission) {
        	if (LOG.bePath()) {
            	LOG.exiting("equals", new Boolean(false));
            }
        	
			return false;
		}
		if (type != p.type) {
        	if (LOG.bePath()) {
            	LOG.exiting("equals", new Boolean(false));
            }
        	
			return false;
		}
		if (fieldIdPath == null) {
			if (p.fieldIdPath != null) {
	        	if (LOG.bePath()) {
	            	LOG.exiting("equals", new Boolean(false));
	            }
	        	
				return false;
			}
		}
		else if (!fieldIdPath.equals(p.fieldIdPath)) {
        	if (LOG.bePath()) {
            	LOG.exiting("equals", new Boolean(false));
            }
        	
			return false;
		}
    	if (LOG.bePath()) {
        	LOG.exiting("equals", new Boolean(true));
        }
    	
		return true;
	}
}
