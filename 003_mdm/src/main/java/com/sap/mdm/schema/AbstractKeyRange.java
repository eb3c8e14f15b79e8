package com.sap.mdm.schema;

/**
 * Abstract key range class.
 */
public abstract class AbstractKeyRange implements KeyRange
{
  /**
   * No argument constructor.
   */
  public AbstractKeyRange()
  {
    // Nothing to do here.
  }

  /**
   * @see java.lang.Object#clone()
   */
  @Override
  public Object clone() throws CloneNotSupportedException
  {
    // Object.clone gives a shallow copy, so subclasses holding mutable state must copy it
    // themselves.
    return super.clone();
  }
}
