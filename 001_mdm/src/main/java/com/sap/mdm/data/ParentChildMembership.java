package com.sap.mdm.data;

import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.schema.RelationshipProperties;

/**
 * Represents the membership of a record in parent-child hierarchy.
 */
public class ParentChildMembership extends RelationshipMembership
{
   /**
    * The logger is built from the Class object cached in cachedClass, which loadClass resolves by
    * name on first use.
    */
   private static final MdmLogger LOG = MdmLogger.getLogger( ParentChildMembership.cachedClass == null ?
                                                   ( ParentChildMembership.cachedClass = ParentChildMembership.loadClass( "com.sap.mdm.data.ParentChildMembership" ) )
                                                           : ParentChildMembership.cachedClass);
   /**
    * The counts are stored exactly as given; this class does not check them for range or
    * consistency.
    */
   private int m_parentsCount;
   private int m_childrenCount;
   static Class cachedClass;

   public ParentChildMembership( TableId tableId, RecordId recordId, RelationshipProperties propertiesId, int parentsCount, 
                                 int childrenCount )
   {
      super( tableId, recordId, propertiesId );
      if ( LOG.bePath()  ) LOG.entering( "ParentChildMembership", new Object[] { tableId, recordId, propertiesId, new Integer(parentsCount),
                                                         new Integer(childrenCount) } );
      m_parentsCount = parentsCount;
      m_childrenCount = childrenCount;
      if ( LOG.bePath()  ) LOG.exiting( "ParentChildMembership" );
   }
  
   /**
    * Determines the membership type - always returns the parent-child type (2).
    * 
    * @return the membership type for this object, always 2 (parent-child)
    */
   public int getType()
   {
      if ( LOG.bePath()  ) LOG.entering( "getType" );
      if ( LOG.bePath()  ) LOG.exiting( "getType", new Integer(2));
      // The constant 2 tells callers that this membership is of the parent-child kind, whatever
      // the given counts are.
      return 2;
   }
   
   /**
    * Retrieves the number of parents for this record in the parent-child relationship defined by {@link #getTableId()}, 
    * specified using {@link #getRelationshipProperties()}.
    * 
    * @return the number of parents
    */
   public int getParentsCount()
   {
      if ( LOG.bePath()  ) LOG.entering( "getParentsCount" );
      if ( LOG.bePath()  ) LOG.exiting( "getParentsCount", new Integer(m_parentsCount));
      return m_parentsCount;
   }
   
   /**
   * Retrieves the number of children for this record in the parent-child relationship defined by {@link #getTableId()}, 
    * specified using {@link #getRelationshipProperties()}.
    * 
   * @return the number of children
   */
   public int getChildrenCount()
   {
      if ( LOG.bePath()  ) LOG.entering( "getChildrenCount" );
      if ( LOG.bePath()  ) LOG.exiting( "getChildrenCount", new Integer(m_childrenCount));
      return m_childrenCount;
   }
  /**
   * Turns ClassNotFoundException into NoClassDefFoundError, because the static initializer cannot
   * throw checked exceptions.
   */
  static Class loadClass( String className )
  {
     try
     {
        return Class.forName( className );
     }
     catch ( java.lang.ClassNotFoundException e )
     {
        throw new java.lang.NoClassDefFoundError( e.getMessage() );
     }
  }

}
