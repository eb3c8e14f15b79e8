package com.sap.mdm.security;

import com.sap.mdm.RepositoryItem;
import com.sap.mdm.ids.RoleId;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

import java.util.Arrays;

/**
 * Contains all of the data that represents a role. It encapsulates the name,
 * description, identifier, schema security and function security information
 * about a role
 * <p>
 * see {@link com.sap.mdm.security.Roles}
 * 
 */
public class RoleProperties
  implements RepositoryItem
{  
  private static final MdmLogger LOG = MdmLogger.getLogger( RoleProperties.class );

  

  
  
    /**
     * Shared zero-length array that new instances start with; an empty array is never modified, so
     * every default-constructed role can share this one.
     */
    private static final FunctionPermission[] FUNCTION_PERMISSION_ARRAY =
    new FunctionPermission[ 0 ];
      
  /**
   * Shared zero-length array for schema permissions, used the same way as the function permission
   * array above.
   */
  private static final AccessPermission[] SCHEMA_PERMISSION_ARRAY =
    new AccessPermission[ 0 ];

  /**
   * ID for the built in role with all permissions who is in the Administrators
   * group.
   */
  public static final RoleId ADMINISTRATOR_ROLE_ID =
    RoleId.ADMINISTRATOR_ROLE_ID;

  /**
   * ID for the built in role with no permissions.
   */
  public static final RoleId DEFAULT_ROLE_ID = RoleId.DEFAULT_ROLE;

  /** The identifier for the role. */
  private RoleId m_id;

  /** The name of the role. */
  private String m_name;

  /** The description of the role. */
  private String m_description;

  /** The repository function security for the role. */
  private FunctionPermission[] m_functions;

  /** The schema security for the role. */
  private AccessPermission[] m_schema;
  
 /** The repository access permissions. */
  private RepositoryAccessPermissions m_repositoryPermissions;
  
  /** The Applicable For */
  private RolePropertiesApplicableFor m_applicableFor;

  /**
   * Default Constructor. this constructor initializes the identifier and sets
   * the functions and schema permissions to empty.
   */
  public RoleProperties()
  {
      if ( LOG.bePath() ) {
          LOG.entering( "RoleProperties" );
      }

    // A new role starts with the built-in no-permission role id until setId assigns its own.
    this.m_id = DEFAULT_ROLE_ID;

    this.m_name = "";
    this.m_description = "";
    this.m_functions = FUNCTION_PERMISSION_ARRAY;
    this.m_schema = SCHEMA_PERMISSION_ARRAY;
    // Roles apply to all clients unless setApplicableFor narrows them.
    this.m_applicableFor = RolePropertiesApplicableFor.ALL_CLIENTS;  // default as applicable on all APIs or Clients.
      
      if ( LOG.bePath() ) {
          LOG.exiting( "RoleProperties" );
      }
  }

  /**
   * copy constuctor
   * 
   * @param o
   *        role properties to copy.
   */
  public RoleProperties( RoleProperties o )
  {
      if ( LOG.bePath() ) {
          LOG.entering( "RoleProperties", o );
      }
	 
    // Id, name, description and applicability are assigned directly. The repository access
    // permissions object is the same instance as in the source, so changes made through either
    // role show in both.
    m_id = o.getId();
    m_name = o.getName();
    m_description = o.getDescription();
    m_repositoryPermissions = o.getRepositoryAccessPermissions();
    // The two permission arrays are rebuilt element by element, so replacing an entry in the copy
    // does not touch the source. A null array in the source becomes an empty array here.
    m_functions = copyFunctionPermissions( o.getFunctionPermissions() );
    m_schema = copyAccessPermissions( o.getAccessPermissions() );
    m_applicableFor = o.getApplicableFor();
      
      
      if ( LOG.bePath() ) {
          LOG.exiting( "RoleProperties" );
      }
  }

  /**
   * get the roles description
   * 
   * @return the description of the role. Zero length if no description
   */
  public String getDescription()
  {
      if ( LOG.bePath() ) {
          LOG.entering( "getDescription" );
      }
      
      
      if ( LOG.bePath() ) {
          LOG.exiting( "getDescription", m_description );
      }
    return m_description;
  }

  /**
   * Set a new value for the role's description.
   * 
   * @param description -
   *        The new description value. This value CANNOT be null. Use a zero
   *        length string or empty string.
   */
  public void setDescription( String description )
  {
      if ( LOG.bePath() ) {
          LOG.entering( "setDescription", description );
      }
	// No null check is made here. A null description is still handled by hashCode and equals.
	this.m_description = description;
	
      if ( LOG.bePath() ) {
          LOG.exiting( "setDescription" );
      }
  }

  /**
   * Get the id of the role
   * 
   * @return The role's identifier.
   */
  public RoleId getId()
  {
      if ( LOG.bePath() ) {
          LOG.entering( "getId" );
      }
      
      
      if ( LOG.bePath() ) {
          LOG.exiting( "getId", m_id );
      }
    return m_id;
  }

  /**
   * set the id of the role
   * 
   * @param id -
   *        The new role identifier.
   */
  public void setId( RoleId id )
  {
      if ( LOG.bePath() ) {
          LOG.entering( "setId", id );
      }
    m_id = id;
      
      if ( LOG.bePath() ) {
          LOG.exiting( "setId" );
      }
  }

  /**
   * Get the name of the role
   * 
   * @return The role's name.
   */
  public String getName()
  {
      if ( LOG.bePath() ) {
          LOG.entering( "getName" );
      }
      
      
      if ( LOG.bePath() ) {
          LOG.exiting( "getName", m_name );
      }
    return m_name;
  }

  /**
   * Set a new value for the role's name.
   * 
   * @param newName -
   *        The new name value.
   *        This value should be unique, but it is not verified against other roles.
   *        
   *        
   */
  public void setName( String newName )
  {
      if ( LOG.bePath() ) {
          LOG.entering( "setName", newName );
      }
	this.m_name = newName;
	
      if ( LOG.bePath() ) {
          LOG.exiting( "setName" );
      }
  }

  /**
   * get the function permissions
   * 
   * @return an array of function permissions.
   */
  public FunctionPermission[] getFunctionPermissions()
  {
      if ( LOG.bePath() ) {
          LOG.entering( "getFunctionPermissions" );
      }
      
      
      if ( LOG.bePath() ) {
          LOG.exiting( "getFunctionPermissions", ArrayLogFormatter.toString( m_functions ) );
      }
    // Returns the stored array itself, not a copy, so writing into it changes this role's
    // permissions.
    return m_functions;
  }

  /**
   * Set the functions permissions.
   * 
   * @param perms -
   *        An array of function permissions.
   */
  public void setFunctionPermissions( FunctionPermission[] perms )
  {
      if ( LOG.bePath() ) {
          LOG.entering( "setFunctionPermissions", ArrayLogFormatter.toString( perms ) );
      }
      
	// Stores the caller's array as it is. Later changes the caller makes to it are seen by this
	// role, and null is accepted.
	this.m_functions = perms;
	
      if ( LOG.bePath() ) {
          LOG.exiting( "setFunctionPermissions" );
      }
  }

  /**
   * Get the schema permissions.
   * 
   * @return - an array of the schema permissions.
   */
  public AccessPermission[] getAccessPermissions()
  {
      if ( LOG.bePath() ) {
          LOG.entering( "getAccessPermissions" );
      }
      
      
      if ( LOG.bePath() ) {
          LOG.exiting( "getAccessPermissions", ArrayLogFormatter.toString( m_schema ) );
      }
    // Returns the stored array itself, not a copy, so writing into it changes this role's
    // permissions.
    return m_schema;
  }

  /**
   * Set the schema permissions.
   * 
   * @param perms -
   *        An array of the schema permissions.
   */
  public void setAccessPermissions( AccessPermission[] perms )
  {
      if ( LOG.bePath() ) {
          LOG.entering( "setAccessPermissions", ArrayLogFormatter.toString( perms ) );
      }
	// Stores the caller's array as it is. Later changes the caller makes to it are seen by this
	// role, and null is accepted.
	this.m_schema = perms;
	
      if ( LOG.bePath() ) {
          LOG.exiting( "setAccessPermissions" );
      }
  }

  /**
   * Helper function to calculate the hashcode of objects so that array hashcodes
   * are properly cacluated.
   *
   * @param objects teh objects to hash
   * @return the hashcode
   */
  private static int hashCode( Object[] objects ) {
    if ( LOG.bePath() ) {
        LOG.entering( "hashCode", ArrayLogFormatter.toString( objects ) );
    }
      
      
        // A null array hashes to 0. An empty array hashes to 1, so the two stay distinct, matching
        // how Arrays.equals tells them apart.
        if ( objects == null ) {
          int result = 0;
          if ( LOG.bePath() ) {
              LOG.exiting( "hashCode", new Integer( 0 ) );
          }
        return result;
        }

        final int PRIME = 31;
        int result = 1;
        for ( int i = 0; i < objects.length; i++ ) {
            // Uses the same element-wise formula as equals relies on through Arrays.equals, so
            // arrays with equal elements in the same order hash alike. For example, two null
            // elements give 31*(31*1+0)+0 = 961.
            result = PRIME * result + (( objects[ i ] == null ) ? 0 : objects[ i ].hashCode());
        }
        
        if ( LOG.bePath() ) {
            LOG.exiting( "hashCode", new Integer( result ) );
        }
        
        return result;
    }

  /* (non-Javadoc)
   * @see java.lang.Object#hashCode()
   */
  public int hashCode()
  {
      if ( LOG.bePath() ) {
          LOG.entering( "hashCode" );
      }
		
    final int PRIME = 31;
    int result = 1;
    // Fields are mixed in a fixed order with a multiplier of 31, so the same values placed in
    // different fields give different results. Arrays are hashed by their contents, not by
    // identity.
    result =
      PRIME * result
        + (( m_description == null ) ? 0 : m_description.hashCode());
    result = PRIME * result + hashCode( m_functions );
    result =
      PRIME * result + (( m_id == null ) ? 0 : m_id.hashCode());
    result =
      PRIME * result + (( m_name == null ) ? 0 : m_name.hashCode());
    result = PRIME * result + hashCode( m_schema );
      
      if ( LOG.bePath() ) {
          LOG.exiting( "hashCode", new Integer( result ) );
      }
      
    return result;
  }

  /* (non-Javadoc)
   * @see java.lang.Object#equals(java.lang.Object)
   */
  public boolean equals( Object obj )
  {
      if ( LOG.bePath() ) {
          LOG.entering( "equals", obj );
      }
      
    if ( this == obj )
    {
        if ( LOG.bePath() ) {
            LOG.exiting( "equals", new Boolean( true ) );
        }
        
      return true;
    }
    if ( obj == null )
    {
        if ( LOG.bePath() ) {
            LOG.exiting( "equals", new Boolean( false ) );
        }
        
      return false;
    }
    // Requires the exact same class, so a subclass instance never equals a RoleProperties even
    // when all fields match.
    if ( getClass() != obj.getClass() )
    {
        if ( LOG.bePath() ) {
            LOG.exiting( "equals", new Boolean( false ) );
        }
        
      return false;
    }
    final RoleProperties other = ( RoleProperties ) obj;
    if ( m_description == null )
    {
      if ( other.m_description != null )
      {
          if ( LOG.bePath() ) {
              LOG.exiting( "equals", new Boolean( false ) );
          }
        return false;
      }
    }
    else if ( !m_description.equals( other.m_description ) )
    {
        if ( LOG.bePath() ) {
            LOG.exiting( "equals", new Boolean( false ) );
        }
        
      return false;
    }
    // Arrays are compared by their elements. Two null arrays are equal, but a null array and an
    // empty array are not.
    if ( !Arrays.equals( m_functions, other.m_functions ) )
    {
        if ( LOG.bePath() ) {
            LOG.exiting( "equals", new Boolean( false ) );
        }
        
      return false;
    }
    if ( m_id == null )
    {
      if ( other.m_id != null )
      {
          if ( LOG.bePath() ) {
              LOG.exiting( "equals", new Boolean( false ) );
          }
        return false;
      }
    }
    else if ( !m_id.equals( other.m_id ) )
    {
        if ( LOG.bePath() ) {
            LOG.exiting( "equals", new Boolean( false ) );
        }
      return false;
     }
    if ( m_name == null )
    {
      if ( other.m_name != null )
      {
          if ( LOG.bePath() ) {
              LOG.exiting( "equals", new Boolean( false ) );
          }
        return false;
      }
    }
    else if ( !m_name.equals( other.m_name ) )
    {
        if ( LOG.bePath() ) {
            LOG.exiting( "equals", new Boolean( false ) );
        }
        
      return false;
    }
    
    if ( m_applicableFor == null )
    {
      if ( other.m_applicableFor != null )
      {
          if ( LOG.bePath() ) {
              LOG.exiting( "equals", new Boolean( false ) );
          }
        return false;
      }
    }
    else if ( ! m_applicableFor.equals( other.m_applicableFor ) )
    {
        if ( LOG.bePath() ) {
            LOG.exiting( "equals", new Boolean( false ) );
        }
        
      return false;
    }
      
    if ( !Arrays.equals( m_schema, other.m_schema ) )
    {
        if ( LOG.bePath() ) {
            LOG.exiting( "equals", new Boolean( false ) );
        }
        
      return false;
    }
    
    if ( LOG.bePath() ) {
        LOG.exiting( "equals", new Boolean( true ) );
    }
    
    return true;
  }

  /**
   * Give a string representation of this role.
   * 
   * @return A string representation of the RoleProperties.
   */
  public String toString()
  {
      if ( LOG.bePath() ) {
          LOG.entering( "toString" );
      }
      
      
      if ( LOG.bePath() ) {
          LOG.exiting( "toString", getName() + " (" + getId() + ") " );
      }
    
      // Shows only the name and id, never the permissions. For example, a role named "Admin"
      // prints as "Admin (" + id + ") " with a trailing space.
      return getName() + " (" + getId() + ") ";
  }

    /**
     * Set the Repository access permissions for the role.
     * 
     * @param repoPerms - The rep access permissions to set.
     */
    public void setRepositoryAccessPermissions(  
        RepositoryAccessPermissions repoPerms) {
        if ( LOG.bePath() ) {
            LOG.entering( "setRepositoryAccessPermissions", repoPerms );
        }
        
        this.m_repositoryPermissions = repoPerms;
        
      if ( LOG.bePath() ) {
          LOG.exiting( "setRepositoryAccessPermissions" );
      }
    }

    /**
     * Get the Repository access permissions for the role.
     * 
     * @return The repository access permissions.
     */
    public RepositoryAccessPermissions getRepositoryAccessPermissions() {
        if ( LOG.bePath() ) {
            LOG.entering( "getRepositoryAccessPermissions" );
        }
        
        if ( LOG.bePath() ) {
            LOG.exiting( "getRepositoryAccessPermissions", m_repositoryPermissions );
        }
      return this.m_repositoryPermissions;
    }

  /**
   * Override cloneable; cloning this object makes deep copies of the
   * FunctionPermission array & AccessPermission array.
   * 
   * @see java.lang.Object#clone()
   */
  public Object clone()
  {
      if ( LOG.bePath() ) {
          LOG.entering( "clone" );
      }
      
    // Any field not reassigned below, including the repository access permissions, keeps the same
    // reference as the original.
    Object newRoleProperties = null;
    try
    {
      // clone this object; will do copy for all fields except the field objects.
      newRoleProperties = super.clone();
      ( ( RoleProperties ) newRoleProperties ).m_functions =
        copyFunctionPermissions( m_functions );
      ( ( RoleProperties ) newRoleProperties ).m_schema =
        copyAccessPermissions( m_schema );
    }
    catch ( CloneNotSupportedException e )
    {
      // RoleProperties does not declare Cloneable here. If Object.clone rejects the call, the
      // checked exception is rethrown as an AssertionError.
      throw new AssertionError( e );
    }
    
    if ( LOG.bePath() ) {
        LOG.exiting( "clone", newRoleProperties );
    }
    
    return newRoleProperties;
  }

  /**
   * Helper method to return a deep copy of the AccessPermissions array in
   * it's own object
   * 
   * @param access - The access permissions to copy
   * @return the copy
   */
  private AccessPermission[]
    copyAccessPermissions( AccessPermission[] access )
  {
      if ( LOG.bePath() ) {
          LOG.entering( "copyAccessPermissions", ArrayLogFormatter.toString( access ) );
      }
      
    AccessPermission[] arrayClone = null;
    // Null and empty input both give a new empty array, so a copy never holds a null array.
    if (( access == null ) || access.length == 0 )
    {
      arrayClone = new AccessPermission[ 0 ];
    }
    else
    {
      arrayClone = new AccessPermission[ access.length ];
      for ( int i = 0; i < access.length; i++ )
      {
        // Each entry is rebuilt from its id, type, permission and field id path. Null entries stay
        // null in the same position, so the length and order are kept.
        arrayClone[ i ] =
          ( access[ i ] == null ) ? null : new AccessPermission( access[ i ]
            .getId(), access[ i ].getType(), access[ i ].getPermission(),
            access[ i ].getFieldIdPath() );
      }
    }
    
    if ( LOG.bePath() ) {
        LOG.exiting( "copyAccessPermissions", ArrayLogFormatter.toString( arrayClone ) );
    }
    
    return arrayClone;
  }

  /**
   * Helper method to return a deep copy of the FunctionPermission array in it's
   * own object
   * 
   * @param func - The functions permissions to copy
   * @return the copy
   */
  private FunctionPermission[] copyFunctionPermissions(
    FunctionPermission[] func )
  {
      if ( LOG.bePath() ) {
          LOG.entering( "copyFunctionPermissions", ArrayLogFormatter.toString( func ) );
      }
      
    FunctionPermission[] arrayClone = null;
    // Null and empty input both give a new empty array, so a copy never holds a null array.
    if (( func == null ) || func.length == 0 )
    {
      arrayClone = new FunctionPermission[ 0 ];
    }
    else
    {
      arrayClone = new FunctionPermission[ func.length ];
      for ( int i = 0; i < func.length; i++ )
      {
        // Each entry is rebuilt from its function and permission. Null entries stay null, so the
        // positions and length are kept.
        arrayClone[ i ] =
          ( func[ i ] == null ) ? null : new FunctionPermission( func[ i ]
            .getFunction(), func[ i ].getPermission() );
      }
    }
    
    if ( LOG.bePath() ) {
        LOG.exiting( "copyFunctionPermissions", ArrayLogFormatter.toString( arrayClone ) );
    }
    
    return arrayClone;
  }


  /**
     * Get the Applicable for.
     * @return the applicableFor
     */
    public  RolePropertiesApplicableFor getApplicableFor() {
        if ( LOG.bePath() ) {
            LOG.entering( "getApplicableFor" );
        }
        
        
        if ( LOG.bePath() ) {
            LOG.exiting( "getApplicableFor", m_applicableFor );
        }
        return m_applicableFor;
    }


    /**
     * Set the Applicable For. It can take  only 3 possible values, each of which are constants in RolePropertiesApplicableFor
     * @param applicableFor the applicableFor to set 
     */
    public  void setApplicableFor(
        RolePropertiesApplicableFor applicableFor) {
        if ( LOG.bePath() ) {
            LOG.entering( "setApplicableFor", applicableFor );
        }
        
        
        // Stored without any check, so null is accepted here. In that case equals treats two roles
        // as matching only if both are null.
        m_applicableFor = applicableFor;
        
        if ( LOG.bePath() ) {
            LOG.exiting( "setApplicableFor" );
        }
    }
}
