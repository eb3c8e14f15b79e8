package com.sap.mdm.search;

import com.sap.mdm.ids.RemoteSystemId;
import com.sap.mdm.internal.search.SearchHelper;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.MessageResolver;

import java.util.ListIterator;

/**
 * The RemoteSystemSearchConstraint class represents the information needed to perform searching based on remote system.
 * 
 */
public class RemoteSystemSearchConstraint extends AbstractSearchConstraint
{
  /** The logger instance for this class. */
  private static final MdmLogger LOG = MdmLogger.getLogger(RemoteSystemSearchConstraint.class);

  /**
   * Matches remote system values that are not equal to the value for this search
   */
  public static final int NOT_EQUALS = 5;
  
  /**
   * Matches remote system value that is exactly equal to the value for this search
   */
  public static final int EQUALS     = 4;
  
  /**
   * Prefix written first by toString; with EQUALS the result looks like "RSC" + remote system +
   * ";4".
   */
  private static final String   PREFIX          = "RSC";
  
  private static final String   VALUE_DELIMITER = ";";
  
  /**
   * Holds EQUALS (4) or NOT_EQUALS (5) by intent, but the constructor stores any int without
   * checking it.
   */
  private int                   comparisonOperator;
  
  private RemoteSystemId          remoteSystem;

  /**
   * Constructor.
   */
  public RemoteSystemSearchConstraint()
  {
    // Leaves remoteSystem null; serialize and clone both throw NullPointerException until
    // deserialize sets it.
    super();
  }

  /**
   * Constructor. Creates an instance of this class.
   * 
   * @param remoteSystem the remote system value to match in search records
   * 
   * @param comparisonOperator the comparison operator to use to determine whether a value matches.
   * 
   * @throws NullPointerException when the input parameter <code>remoteSystem</code> is null.
   */
  public RemoteSystemSearchConstraint(
    RemoteSystemId remoteSystem,
    int comparisonOperator)
  {
    // Tracer
    if (LOG.bePath())
    {
      Object[] params = {remoteSystem, new Integer(comparisonOperator)};
      LOG.entering("RemoteSystemSearchConstraint", params);
    }

    // Rejects null so a constructed constraint always names a remote system.
    if (remoteSystem == null)
    {
      String msg =
        MessageResolver.getExceptionMessage("APII_MSG_InputParamMustNtBeNull", "remoteSystem");
      throw new NullPointerException(msg);
    }

    this.remoteSystem = remoteSystem;
    this.comparisonOperator = comparisonOperator;

    // Tracer
    if (LOG.bePath())
      LOG.exiting("RemoteSystemSearchConstraint");

  }

  /**
   * Returns the remote system to match in records.
   * 
   * @return the remote system to match in records.
   */
  public RemoteSystemId getRemoteSystem()
  {
    // Tracer
    if (LOG.bePath())
      LOG.entering("getRemoteSystem");

    // Tracer
    if (LOG.bePath())
      LOG.exiting("getRemoteSystem", remoteSystem);
    
    return remoteSystem;
  }

  /**
   * {@inheritDoc}
   */
  public int hashCode()
  {
    // Tracer
    if (LOG.bePath())
      LOG.entering("hashCode");

    final int prime = 31;
    int result = 1;
    result = prime * result + comparisonOperator;
    // A null remoteSystem, possible after the no-arg constructor, hashes as 0 instead of throwing.
    result = prime * result + ((remoteSystem == null) ? 0 : remoteSystem.hashCode());
    
    // Tracer
    if (LOG.bePath())
      LOG.exiting("hashCode", new Integer(result));
    
    return result;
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
        LOG.exiting("equals",new Boolean(true));
      
      return true;
    }
    if (obj == null)
    {
      // Tracer
      if (LOG.bePath())
        LOG.exiting("equals",new Boolean(false));
      
      return false;
    }
    // Exact class match rather than instanceof, so equals stays symmetric with subclasses.
    if (getClass() != obj.getClass())
    {
      // Tracer
      if (LOG.bePath())
        LOG.exiting("equals",new Boolean(false));
      
      return false;
    }

    final RemoteSystemSearchConstraint other = (RemoteSystemSearchConstraint) obj;

    if (this.comparisonOperator != other.comparisonOperator)
    {
      // Tracer
      if (LOG.bePath())
        LOG.exiting("equals", new Boolean(false));
      
      return false;
    }

    if (this.remoteSystem == null)
    {
      if (other.remoteSystem != null)
      {
        // Tracer
        if (LOG.bePath())
          LOG.exiting("equals", new Boolean(false));
        
        return false;
      }
    }
    else
    {
      if (!this.remoteSystem.equals(other.remoteSystem))
      {
        // Tracer
        if (LOG.bePath())
          LOG.exiting("equals", new Boolean(false));
        
        return false;
      }
    }

    // Tracer
    if (LOG.bePath())
      LOG.exiting("equals", new Boolean(true));

    return true;
  }

  /**
   * Creates a copy of this object.
   * 
   * @return an Object that is a copy of this object.
   */
  public Object clone()
  {
    // Tracer
    if (LOG.bePath())
      LOG.entering("clone");

    // Tracer
    if (LOG.bePath())
      LOG.exiting("clone",new RemoteSystemSearchConstraint(getRemoteSystem(), getComparisonOperator()));
    
    // Reuses the RemoteSystemId reference instead of copying it; clone goes through the null check
    // in the constructor.
    return new RemoteSystemSearchConstraint(getRemoteSystem(), getComparisonOperator());
  }

  /**
   * Returns the type of this constraint.
   * 
   * @return the type of the search constraint
   */
  public int getType()
  {
    // Tracer
    if (LOG.bePath())
      LOG.entering("getType");

    // Tracer
    if (LOG.bePath())
      LOG.exiting("getType", new Integer(11));

    
    // Type code 11 is fixed for this constraint class and must stay distinct from the codes of
    // other constraint types.
    return 11;
  }

  /**
   * 
   * {@inheritDoc}
   * 
   * <br>
   * Specified by the serialize method in AbstractSearchConstraint
   * @param it
   */
  void serialize(ListIterator it)
  {
    // Tracer
    if (LOG.bePath())
      LOG.entering("serialize", it);

    // Operator first, then the remote system as a string; deserialize depends on this order.
    SearchHelper.put(comparisonOperator, it);
    // Writes the id's string form, which deserialize turns back into a RemoteSystemId.
    SearchHelper.put(getRemoteSystem().getString(), it);
    
    // Tracer
    if (LOG.bePath())
      LOG.exiting("serialize");

  }

  /**
   * {@inheritDoc}
   */
  void deserialize(ListIterator it)
  {
    // Tracer
    if (LOG.bePath())
      LOG.entering("deserialize", it);

    comparisonOperator = SearchHelper.getInt(it);
    // Rebuilds the id from the string that serialize wrote, so the result is a new object that is
    // equal to the original rather than the same reference.
    remoteSystem = new RemoteSystemId(SearchHelper.getString(it));

    // Tracer
    if (LOG.bePath())
      LOG.exiting("deserialize");
  }

  /**
   * Returns a string representation of this search condition containing the prefix, remote system ID and the comparison operator.<br>
   * Format: <code>RSC<remoteSystem>;<comparisonOperator></code>
   * 
   * @return A String representation of this search condition
   * containing the search condition's prefix, remote system value and operator.
   */
  public String toString()
  {
    // Tracer
    if (LOG.bePath())
      LOG.entering("toString");

    StringBuffer sb = new StringBuffer();
    sb.append(PREFIX);
    // Appends the id's own toString, which need not match the getString form used by serialize.
    sb.append(getRemoteSystem());
    sb.append(VALUE_DELIMITER);
    sb.append(getComparisonOperator());

    String stringReturn = sb.toString();
    
    // Tracer
    if (LOG.bePath())
      LOG.exiting("toString", stringReturn);

    
    return stringReturn;
  }

  /**
   * Returns the comparison operator to use to determine whether a remote system value matches over all records considered by this search.
   * 
   * @return The comparison operator to use to determine whether a remote system value matches over all records considered by this search.
   * 
   * @see #EQUALS
   * @see #NOT_EQUALS
   */
  public int getComparisonOperator()
  {
    // Tracer
    if (LOG.bePath())
      LOG.entering("getComparisonOperator");

    // Tracer
    if (LOG.bePath())
      LOG.exiting("getComparisonOperator", new Integer(comparisonOperator));

    return comparisonOperator;
  }
}
