/*
 * Defines a closed set of three applicability values, each pairing a name with an integer id and
 * built once as a static constant through a private constructor. getObjectApplicableFor turns a
 * stored integer id back into the matching shared constant and rejects any other id.
 * RoleProperties starts with ALL_CLIENTS and compares its applicability through equals.
 */
package com.sap.mdm.security;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.logging.MdmLogger;

public class RolePropertiesApplicableFor
{
  /**
   * LOG must stay declared above the constants, because their constructors call LOG.bePath() while
   * the class initializes, and a logger declared later would still be null at that point.
   */
  private static final MdmLogger LOG = MdmLogger.getLogger( RolePropertiesApplicableFor.class );

  private int _id = 0;
    private String _name = "";
    
    /**
     * This role is applicable for APIs and all different clients including unicode web clients
     */
    public static final RolePropertiesApplicableFor ALL_CLIENTS = 
      new RolePropertiesApplicableFor(  "ALL_CLIENTS", 0 );
    
    /**
     * This role is applicable for MDM Windows clients or the MDM server
     */
    public static final RolePropertiesApplicableFor MDM_WIN_CLIENTS_OR_MDM_SERVER = 
      new RolePropertiesApplicableFor( "MDM_WIN_CLIENTS_OR_MDM_SERVER", 1 );

    /**
     * This role is applicable for MDM web or API clients
     */
    public static final RolePropertiesApplicableFor MDM_WEB_OR_API_CLIENTS = 
      new RolePropertiesApplicableFor( "MDM_WEB_OR_API_CLIENTS", 2 );
    
    
    /**
     * Being private, this constructor limits instances to the three constants, so callers obtain
     * values only from those fields or from getObjectApplicableFor.
     */
    private RolePropertiesApplicableFor( String name, int id )
    {
        if ( LOG.bePath() ) {
            LOG.entering( "RolePropertiesApplicableFor", new Object[] { name, new Integer( id ) } );
        }
        
      _name = name;
      _id = id;
      
      if ( LOG.bePath() ) {
          LOG.exiting( "RolePropertiesApplicableFor" );
      }
    }
    
    public int getID()
    {
        if ( LOG.bePath() ) {
            LOG.entering( "getID" );
        }
        
      if ( LOG.bePath() ) {
          LOG.exiting( "getID", new Integer( _id ) );
      }
        
      return _id;
    }
    
    public String getName()
    {
        if ( LOG.bePath() ) {
            LOG.entering( "getName" );
        }
        
      if ( LOG.bePath() ) {
          LOG.exiting( "getName", _name );
      }
      
      return _name;
    }
    
    /**
     * This overloads rather than overrides Object.equals, so it is chosen only when the argument's
     * declared type is this class, as with the field compared in RoleProperties.equals; a null
     * argument throws NullPointerException when its id is read.
     */
    public boolean equals( RolePropertiesApplicableFor rpaf )
    {
        if ( LOG.bePath() ) {
            LOG.entering( "equals", rpaf );
        }
        
      // Both id and name must match; for the three constants the ids 0, 1 and 2 differ, so
      // matching ids already imply matching names.
      if ( _id == rpaf._id && _name.equals( rpaf._name ) )
      {
          if ( LOG.bePath() ) {
              LOG.exiting( "equals", new Boolean( true ) );
          }
        return true;
      }
      if ( LOG.bePath() ) {
          LOG.exiting( "equals", new Boolean( false ) );
      }
      return false;
    } 
        
    /**
     * Returns the role properties applicability matching the given id, else throws an exception
     * if <code>objectApplicableForId</code> matches none of them.
     * @param objectApplicableForId
     * @return Object.RolePropertiesApplicableFor.
     */
    public static RolePropertiesApplicableFor getObjectApplicableFor ( 
      int objectApplicableForId)
    {
        if ( LOG.bePath() ) {
            LOG.entering( "getObjectApplicableFor", new Integer( objectApplicableForId ) );
        }
        
        // Ids are tested in the order 0, 2, 1; for example, 2 fails the first test and returns the
        // shared MDM_WEB_OR_API_CLIENTS instance.
        if ( objectApplicableForId == (RolePropertiesApplicableFor.ALL_CLIENTS.getID() ))
        {
            if ( LOG.bePath() ) {
                LOG.exiting( "getObjectApplicableFor", RolePropertiesApplicableFor.ALL_CLIENTS );
            }
            return RolePropertiesApplicableFor.ALL_CLIENTS;
        }
        if ( objectApplicableForId == (RolePropertiesApplicableFor.MDM_WEB_OR_API_CLIENTS.getID() ))
        {
            if ( LOG.bePath() ) {
                LOG.exiting( "getObjectApplicableFor", RolePropertiesApplicableFor.MDM_WEB_OR_API_CLIENTS );
            }
            return RolePropertiesApplicableFor.MDM_WEB_OR_API_CLIENTS;
        }
        if ( objectApplicableForId == (RolePropertiesApplicableFor.MDM_WIN_CLIENTS_OR_MDM_SERVER.getID() ))
        {
            if ( LOG.bePath() ) {
                LOG.exiting( "getObjectApplicableFor", RolePropertiesApplicableFor.MDM_WIN_CLIENTS_OR_MDM_SERVER );
            }
            return RolePropertiesApplicableFor.MDM_WIN_CLIENTS_OR_MDM_SERVER;
        }

     // Any other id, such as 3 or -1, ends here with a message key and the id, so null is never
     // returned.
     throw new MdmIllegalArgumentException(
         "APII_MSG_IllegalApplicableForId", new Integer(objectApplicableForId));
    }

 }
