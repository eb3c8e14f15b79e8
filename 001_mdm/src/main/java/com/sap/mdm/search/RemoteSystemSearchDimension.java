package com.sap.mdm.search;

import com.sap.mdm.logging.MdmLogger;

/**
 * RemoteSystemSearchDimension represents the information needed to create a remote system search dimension in a MDM Search Group.  This treats the
 * remote system as a virtual field of the record.
 * 
 */
public class RemoteSystemSearchDimension extends AbstractSearchDimension
{

  /** The logger instance for this class. */
  private static final MdmLogger LOG = MdmLogger.getLogger(RemoteSystemSearchDimension.class);

  /**
   * The SearchDimension that is used to signify the remote system dimension.
   */
  public static final RemoteSystemSearchDimension REMOTE_SYSTEM_SEARCH_DIMENSION = new RemoteSystemSearchDimension();

  /**
   * Constructor.
   */
  public RemoteSystemSearchDimension()
  {
    // Takes no field path, unlike the remote key dimension, because it extends
    // AbstractSearchDimension.
    super();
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

    // Hash comes from toString, which every instance shares, so it stays consistent with equals
    // treating all instances as equal.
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
      LOG.exiting("clone", REMOTE_SYSTEM_SEARCH_DIMENSION);

    // Returns the shared singleton instead of a copy; this is enough because all instances are
    // equal.
    return REMOTE_SYSTEM_SEARCH_DIMENSION;
  }

  /**
   * {@inheritDoc}
   */
  public boolean equals(Object obj)
  {
    // Tracer
    if (LOG.bePath())
      LOG.entering("equals", obj);
    
    if (this == obj)
    {
      // Tracer
      if (LOG.bePath())
        LOG.exiting("equals", new Boolean(true));
      
      return true;
    }
    // Any RemoteSystemSearchDimension, subclasses included, equals any other, since the class has
    // no state to compare.
    if (obj == null || !(obj instanceof RemoteSystemSearchDimension))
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
    
    // TRACER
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
      LOG.exiting("getType", new Integer(8));
    
    // Type code 8 is fixed for this dimension and must stay distinct from the other dimension
    // codes.
    return 8;
  }
}
