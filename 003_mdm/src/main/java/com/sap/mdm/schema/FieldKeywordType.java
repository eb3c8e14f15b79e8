package com.sap.mdm.schema;

import com.sap.mdm.internal.schema.FieldKeywordTypeHelper;

/**
 * Types of keyword fields defined as int class constants.
 */
public class FieldKeywordType
{
  /**
   * Type for no keywording.
   */
  public static final int NONE = FieldKeywordTypeHelper.NONE.getID();

  /**
   * Type for normal keywording.
   */
  public static final int NORMAL = FieldKeywordTypeHelper.NORMAL.getID();

  /**
   * Type for keywording which ignores word derivations.
   */
  public static final int STEMMER = FieldKeywordTypeHelper.STEMMER.getID();

  /**
   * Constructor.
   */
  private FieldKeywordType()
  {
    // prevent instantiation
  }
}
