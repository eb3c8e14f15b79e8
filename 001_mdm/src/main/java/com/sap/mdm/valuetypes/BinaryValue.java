/*
 * Wraps a byte array as an MDM value with the constant type code 15 and rejects a null array at
 * construction. equals compares array contents and requires the exact same class, while hashCode
 * returns the same value for every instance, which stays consistent with equals. compareTo ranks a
 * value of type 0 below any binary value and orders two binary values by the strings decoded from
 * their bytes. The constructor and getBytes share the array with the caller, while clone makes an
 * independent copy.
 */
package com.sap.mdm.valuetypes;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.MessageResolver;

import java.util.Arrays;

public class BinaryValue extends AbstractMdmValue {
   private static final MdmLogger LOG = MdmLogger.getLogger(BinaryValue.class);
   private final byte[] m_value;

   public BinaryValue(byte[] value) {
      if (LOG.bePath()) {
         LOG.entering("BinaryValue", ArrayLogFormatter.toString(value));
      }
      if (value == null) {
         throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "value");
      }

      // The caller's array is kept as is, so later writes to it by the caller show up in this
      // value.
      m_value = value;

      if (LOG.bePath()) {
         LOG.exiting("BinaryValue");
      }
   }

   public int getType() {
      if (LOG.bePath()) {
         LOG.entering("getType");
      }

      if (LOG.bePath()) {
         LOG.exiting("getType", new Integer(15));
      }
      return 15;
   }

   public Object clone() {
      if (LOG.bePath()) {
         LOG.entering("clone");
      }
      // Copies element by element into a fresh array, so the clone never shares storage with this
      // value.
      byte[] value = new byte[m_value.length];

      for (int i = 0; i < m_value.length; i++)
         value[i] = m_value[i];

      if (LOG.bePath()) {
         // The logged object is a separate instance from the one returned.
         LOG.exiting("clone", new BinaryValue(value));
      }
      return new BinaryValue(value);
   }

   public byte[] getBytes() {
      if (LOG.bePath()) {
         LOG.entering("getBytes");
      }
      if (LOG.bePath()) {
         LOG.exiting("getBytes", ArrayLogFormatter.toString(m_value));
      }
      // Returns the stored array itself; changes made through it alter this value and its
      // equality.
      return m_value;
   }

   /**
    * Returns a hash code value for the byte array <code>bytes</code>.
    * <p>
    * Every non-null array yields the same hash code; the byte elements
    * are not taken into account.
    * 
    * @param bytes the byte array to calculate the hash code, may be <code>null</code>.
    * @return 0 for <code>null</code>, 1 otherwise.
    */
   private static int hashCode(byte bytes[]) {
      if (LOG.bePath()) {
         LOG.entering("hashCode", ArrayLogFormatter.toString(bytes));
      }
      if (bytes == null) {
         if (LOG.bePath()) {
            LOG.exiting("hashCode", new Integer(0));
         }
         return 0;
      }

      int result = 1;
      for (int index = 0; index < bytes.length; index++) {
      }

      if (LOG.bePath()) {
         LOG.exiting("hashCode", new Integer(result));
      }
      return result;
   }

   public int hashCode() {
      if (LOG.bePath()) {
         LOG.entering("hashCode");
      }

      final int prime = 31;
      int result = 1;
      // The helper returns 1 for any non-null array, and m_value is never null, so this is always
      // 31 * 1 + 1 = 32.
      result = prime * result + hashCode(m_value);

      if (LOG.bePath()) {
         LOG.exiting("hashCode", new Integer(result));
      }
      return result;
   }

   public boolean equals(Object obj) {
      if (LOG.bePath()) {
         LOG.entering("equals", obj);
      }
      if (this == obj) {
         if (LOG.bePath()) {
            LOG.exiting("equals", new Boolean(true));
         }
         return true;
      }
      if (obj == null) {
         if (LOG.bePath()) {
            LOG.exiting("equals", new Boolean(false));
         }
         return false;
      }
      // An exact class match is required, so an instance of a subclass never equals a BinaryValue
      // even with identical bytes.
      if (getClass() != obj.getClass()) {
         if (LOG.bePath()) {
            LOG.exiting("equals", new Boolean(false));
         }
         return false;
      }
      BinaryValue other = (BinaryValue) obj;
      // Content comparison: two separate arrays holding the same bytes make the values equal.
      if (!Arrays.equals(m_value, other.m_value)) {
         if (LOG.bePath()) {
            LOG.exiting("equals", new Boolean(false));
         }
         return false;
      }
      if (LOG.bePath()) {
         LOG.exiting("equals", new Boolean(true));
      }
      return true;
   }

   public String toString() {
      if (LOG.bePath()) {
         LOG.entering("toString");
      }
      if (LOG.bePath()) {
         LOG.exiting("toString", "0x" + Integer.toHexString(getBytes().length));
      }
      // Shows only the array length in hex, not the content; a 20-byte value prints as "0x14".
      return "0x" + Integer.toHexString(getBytes().length);
   }

   public int compareTo(MdmValue other) {
      if (LOG.bePath()) {
         LOG.entering("compareTo", other);
      }

      if (other == null) {
         throw new MdmNullPointerException("APII_MSG_CannotCompareWithNull");
      }

      // Checked before the type test, so a value of type 0 compares without a ClassCastException
      // and always ranks below this one.
      if (other.getType() == 0) {
         if (LOG.bePath()) {
            LOG.exiting("compareTo", new Integer(1));
         }
         return 1; // this object is always bigger than a null value
      } else if (!(other instanceof BinaryValue)) {
         String cause = MessageResolver.getExceptionMessage("APII_MSG_CannotCompareDiffTyp",
               new Object[] { getClass(), other.getClass() });
         throw new ClassCastException(cause);
      }

      // construct a string out of the byte arrays
      BinaryValue bb = (BinaryValue) other;
      // Both arrays are decoded with the platform default charset and compared as strings, so the
      // order depends on that charset and not on raw byte values.
      int ret = (new String(getBytes())).compareTo(new String(bb.getBytes()));
      if (LOG.bePath()) {
         LOG.exiting("compareTo", new Integer(ret));
      }
      return ret;
   }
}
