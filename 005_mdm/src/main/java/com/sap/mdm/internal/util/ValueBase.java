/*
 * Abstract base class, built on Archivable, that holds only a table of integer type tags naming
 * the kinds of value a subclass may carry; it adds no fields or methods of its own.
 */
package com.sap.mdm.internal.util;

import com.sap.mdm.internal.io.Archivable;

public abstract class ValueBase extends Archivable
{

  /**
   * The tags are not contiguous: 0x0a, 0x0b, 0x0e and 0x16 through 0x1a are unassigned here, so
   * code switching on them cannot assume a dense range.
   */
  public static final int ValueInvalid = 0x00;
  public static final int ValueBool = 0x01;
  public static final int ValueUint8 = 0x02;
  public static final int ValueUint16 = 0x03;
  public static final int ValueUint32 = 0x04;
  public static final int ValueInt8 = 0x05;
  public static final int ValueInt16 = 0x06;
  public static final int ValueInt32 = 0x07;
  public static final int ValueFloat = 0x08;
  public static final int ValueDouble = 0x09;
  public static final int ValueBlob = 0x0c;
  public static final int ValueFileOffset = 0x0d;
  public static final int ValueA2iNamePtr = 0x0f;
  public static final int ValueSystemTimeOld = 0x10; // Older system time format
  public static final int ValueNull = 0x11; // Implicit null value
  public static final int ValueArray = 0x12; // Value array type
  public static final int ValueMeasurement = 0x13; // Packed unit value pair
  public static final int ValueUint64 = 0x14;	// 64 bit unsigned long value.
  public static final int ValueInt64 = 0x15;    // 64 bit  signed long value.
  public static final int ValueChr = 0x1B;
  public static final int ValueString = 0x1c;
  /**
   * This tag and ValueSystemTimeOld are separate codes for the two time formats.
   */
  public static final int ValueSystemTime = 0x1D; // Timestamp
  public static final int ValueLanguage = 0x1E;
  public static final int ValueA2iUint32Array = 0x1F;
  public static final int ValueUint32Pair = 0x20;

}
