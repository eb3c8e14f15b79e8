package com.sap.mdm.search;

import com.sap.mdm.internal.search.SearchHelper;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.MessageResolver;

import java.util.ListIterator;

/**
 * The RemoteKeySearchConstraint class represents the information needed to perform remote key
 * searches.
 * 
 */
public class RemoteKeySearchConstraint extends AbstractSearchConstraint
{
  /** The logger instance for this class. */
  private static final MdmLogger LOG = MdmLogger.getLogger(RemoteKeySearchConstraint.class);

  /**
   * Matches remote keys that start with the value for this search
   */
  public static final int STARTS_WITH = 1;
  /**
   * Matches remote keys that are equal to the value for this search
   */
  public static final int EQUALS = 4;

  /**
   * Prefix written first by toString, so the text form reads as "RKC" + value + ";" + operator;
   * for value "K1" with EQUALS that gives "RKCK1;4".
   */
  private static final String   PREFIX          = "RKC";
  private static final String   VALUE_DELIMITER = ";";
  /**
   * Holds STARTS_WITH (1) or EQUALS (4) by intent, but the constructor stores any int without
   * checking it.
   */
  private int                   comparisonOperator;
  private String                value;

  /**
   * Constructor.
   * 
   */
  public RemoteKeySearchConstraint()
  {
    // Leaves value null and the operator 0; deserialize is what fills the fields for an instance
    // built this way.
    super();
  }

  /**
   * Constructor. Creates an instance of this class.
   * 
   * @param value  the remote key value to match in search records.
   * 
   * @param operator  The comparison operator to use to determine whether a value matches.
   * The comparison operators are specific to the field type being searched.
   * 
   * @throws NullPointerException when the input parameter <code>value</code> is null
   */
  public RemoteKeySearchConstraint(String value,int operator)
  {
    // Tracer
    if (LOG.bePath())
    {
      Object[] params = {value, new Integer(operator)};
      LOG.entering("RemoteKeySearchConstraint", params);
    }

    // Rejects null so a constructed constraint always has a value; only the no-arg constructor or
    // deserialize can leave it null.
    if (value == null)
    {
      String msg = MessageResolver.getExceptionMessage("APII_MSG_InputParamMustNtBeNull", "value");
      throw new NullPointerException(msg);
    }

    this.value = value;
    this.comparisonOperator = operator;

    // Tracer
    if (LOG.bePath())
      LOG.exiting("RemoteKeySearchConstraint");

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int hashCode()
  {
    // Tracer
    if (LOG.bePath())
      LOG.entering("hashCode");

    final int prime = 31;
    int result = 1;
    // Operator and value are the same two fields equals compares, so equal constraints always hash
    // alike.
    result = prime * result + comparisonOperator;
    // A null value, possible after the no-arg constructor, hashes as 0 instead of throwing.
    result = prime * result + ((value == null) ? 0 : value.hashCode());
        
    // Tracer
    if (LOG.bePath())
      LOG.exiting("hashCode", new Integer(result));

    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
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
    // Exact class match rather than instanceof, so a subclass instance never equals this class and
    // symmetry holds.
    if (getClass() != obj.getClass())
    {
      // Tracer
      if (LOG.bePath())
        LOG.exiting("equals",new Boolean(false));

      return false;
    }

    final RemoteKeySearchConstraint other = (RemoteKeySearchConstraint) obj;

    if (this.comparisonOperator != other.comparisonOperator)
    {
      // Tracer
      if (LOG.bePath())
        LOG.exiting("equals", new Boolean(false));
      
      return false;
    }

    // Two null values count as equal; this only arises for instances from the no-arg constructor.
    if (this.value == null)
    {
      if (other.value != null)
      {
        // Tracer
        if (LOG.bePath())
          LOG.exiting("equals", new Boolean(false));

        return false;
      }
    }
    else
    {
      if (!this.value.equals(other.value))
      {
        // Tracer
        if (LOG.bePath())
          LOG.exiting("equals", new Boolean(false));
        
        return false;
      }
    }

    // Tracer
    if (LOG.bePath())
      LOG.exiting("equals",new Boolean(true));
    
    return true;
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
      LOG.exiting("clone",new RemoteKeySearchConstraint(getValue(), getComparisonOperator()));

    // Goes through the checking constructor, so cloning an instance whose value is still null
    // throws NullPointerException.
    return new RemoteKeySearchConstraint(getValue(), getComparisonOperator());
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
      LOG.exiting("getType", new Integer(12));
    
    // Type code 12 is fixed for this constraint class and must stay distinct from the codes of
    // other constraint types.
    return 12;
  }

  /**
   * {@inheritDoc}
   */
  void serialize(ListIterator it)
  {
    // Tracer
    if (LOG.bePath())
      LOG.entering("serialize", it);

    // Operator goes before value; deserialize reads in this same order, so the two methods must
    // change together.
    SearchHelper.put(comparisonOperator, it);
    SearchHelper.put(value, it);
    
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
    
    // Reads the fields in the order serialize wrote them: the int first, then the string.
    comparisonOperator = SearchHelper.getInt(it);
    value = SearchHelper.getString(it);
    
    // Tracer
    if (LOG.bePath())
      LOG.exiting("deserialize");

  }

  /**
   * Returns a string representation of this search constraint in the following format:
   * <code>RKC<value>;<comparisonOperator></code>
   * <br>
   * @return A String representation of this search condition containing the remote key value and comparison operator.
   */
  public String toString()
  {
    // Tracer
    if (LOG.bePath())
      LOG.entering("toString");

    StringBuffer sb = new StringBuffer();
    sb.append(PREFIX);
    // A null value appends as the text "null".
    sb.append(getValue());
    sb.append(VALUE_DELIMITER);
    sb.append(getComparisonOperator());

    String returnValue = sb.toString();
    
    // Tracer
    if (LOG.bePath())
      LOG.exiting("toString",returnValue);

    
    return returnValue;
  }

  /**
   * Returns the comparison operator to use to determine whether a value matches
   * 
   * @return The comparison operator to use to determine whether a value matches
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

  /**
   * Returns the remote key value to match in records.
   * 
   * @return the remote key value to match in records.
   */
  public String getValue()
  {
    // Tracer
    if (LOG.bePath())
      LOG.entering("getValue");

    // Tracer
    if (LOG.bePath())
      LOG.exiting("getValue", value);
    
    return value;
  }
}
