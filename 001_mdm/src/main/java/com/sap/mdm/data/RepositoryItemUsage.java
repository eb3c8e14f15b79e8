/*
 * Integer codes for what kind of repository item a usage refers to, with 0 marking an invalid
 * type; implementers return one code through getType.
 */
package com.sap.mdm.data;

public abstract interface RepositoryItemUsage
{
  public static final int INVALID_TYPE = 0;

  public static final int FIELD_TYPE = 1;

  public static final int ATTRIBUTE_TYPE = 2;

  public static final int TEXT_ATTRIBUTE_VALUE_TYPE = 3;

  public static final int FAMILY_FIELD_TYPE = 4;

  public static final int INACCESSIBLE_TYPE = 5;

  public static final int QUALIFIED_LINK_TYPE = 6;

  public static final int TUPLE_TYPE = 7;

  public static final int RECORD_TYPE = 10;

  public abstract int getType();
}
