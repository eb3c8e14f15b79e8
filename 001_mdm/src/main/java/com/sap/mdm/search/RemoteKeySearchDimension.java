package com.sap.mdm.search;

import com.sap.mdm.ids.FieldId;
import com.sap.mdm.logging.MdmLogger;

/**
 * RemoteKeySearchDimension represents the information needed to create a
 * remote key search dimension in a MDM Search Group.  This treats the
 * remote key as a virtual field of the record.
 * 
 */
public class RemoteKeySearchDimension extends AbstractFieldSearchDimension
{
  /** The logger instance for this class. */
  private static final MdmLogger LOG = MdmLogger.getLogger(RemoteKeySearchDimension.class);


  /**
   * Empty field path.
   */
  private static final FieldId[] DEFAULT_FIELD_PATH = new FieldId[0];

  /**
   * The SearchDimension that is used to signify the remote key dimension.
   */
  public static final RemoteKeySearchDimension REMOTE_KEY_SEARCH_DIMENSION = new RemoteKeySearchDimension();

  /**
   * Constructor.  Creates an instance of this class.
   */
  public RemoteKeySearchDimension()
  {
    // Passes an empty field path, because the remote key is not a real field of the record.
    super(DEFAULT_FIELD_PATH);
    
    // Tracer
    if (LOG.bePath())
      LOG.entering("RemoteKeySearchDimension");
    
    // Tracer
    if (LOG.bePath())
      LOG.exiting("RemoteKeySearchDimension");
  }

  /**
   * {@inheritDoc}
   */
  public int hashCode()
  {
    // Tracer
    if (LOG.bePath())
      LOG.entering("hashCode");

    //calculate
    int result = toString().hashCode();

    // Tracer
    if (LOG.bePath())
      LOG.exiting("hashCode", new Integer(result));

    // Hash is taken from toString, which all instances share, so equal instances (every
    // RemoteKeySearchDimension) hash alike.
    return result;
  }
  /**
   * {@inheritDoc}
   */
  public Object clone()
  {
    // Tracer
    if (LOG.bePath())
      LOG.entering("clone");

    // Tracer
    if (LOG.bePath())
      LOG.exiting("clone", REMOTE_KEY_SEARCH_DIMENSION);

    // Returns the shared singleton, not a new object; every instance is equal anyway, so callers
    // see no difference.
    return REMOTE_KEY_SEARCH_DIMENSION;
  }
  /**
   * {@inheritDoc}
   */
  public boolean equals(Object obj)
  {
    // Tracer
    if (LOG.bePath())
      LOG.entering("equals", obj);

    if(this == obj) 
    {
      // Tracer
      if (LOG.bePath())
        LOG.exiting("equals", new Boolean(true));

      return true;
    }

    // Any RemoteKeySearchDimension, subclasses included, equals any other, since the class has no
    // state of its own to compare.
    if( obj == null || !(obj instanceof RemoteKeySearchDimension))
    {
      // Tracer
      if (LOG.bePath())
        LOG.exiting("equals", new Boolean(false));

      return false;
    }

    // Tracer
    if (LOG.bePath())
      LOG.exiting("equals", new Boolean(true));

    return true;
  }

  /**
   * {@inheritDoc}
   */
  public String toString()
  {
    // Tracer
    if (LOG.bePath())
      LOG.entering("toString");
    
    String returnString = super.toString();

    // Tracer
    if (LOG.bePath())
      LOG.exiting("toString", returnString);


    return returnString;
  }
  
  /**
   * {@inheritDoc}
   */
  public int getType()
  {
    // Tracer
    if (LOG.bePath())
      LOG.entering("getType");

    // Tracer
    if (LOG.bePath())
      LOG.exiting("getType", new Integer(9));

    // Type code 9 is fixed for this dimension and must stay distinct from the other dimension
    // codes.
    return 9;
  }  
}
