/*
 * Holds a keyword string and an integer match mode as one search constraint. It gives that pair
 * value-based equality, a text form reused for the hash code, and a two-item serialized form. The
 * public constructor sets both values. The package-private no-argument constructor leaves the
 * keyword null and the mode 0 until deserialize reads them from a list iterator, in the order
 * serialize wrote them. Trace calls around each method run only when LOG.bePath() is true.
 */
package com.sap.mdm.search;

import com.sap.mdm.internal.search.SearchHelper;
import com.sap.mdm.logging.MdmLogger;

import java.util.ListIterator;

public class KeywordSearchConstraint extends AbstractSearchConstraint
{
   private static final MdmLogger LOG = MdmLogger.getLogger(KeywordSearchConstraint.class);

   private static final String PREFIX = "KC";

   private static final String VALUE_DELIMITER = ";";

   /**
    * Match modes for the constructor; EQUALS is 4, as in DateTimeSearchConstraint, and the
    * constructor does not check the value against this list.
    */
   public static final int PROGRESSIVE = 12;
   public static final int CONTAINS = 2;
   public static final int STARTS_WITH = 1;
   public static final int EQUALS = 4;
   public static final int SOUNDS_LIKE = 11;

   private String value;
   private int comparisonOperator;

   /**
    * The copy shares the keyword String reference, which is harmless because String is immutable.
    */
   public Object clone()
   {
      if (LOG.bePath())
         LOG.entering("clone");

      if (LOG.bePath())
         LOG.exiting("clone", new KeywordSearchConstraint(getValue(), getComparisonOperator()));
      return new KeywordSearchConstraint(getValue(), getComparisonOperator());
   }

   public boolean equals(Object obj)
   {
      if (LOG.bePath())
         LOG.entering("equals", obj);

      if(obj == null)
      {
         if (LOG.bePath())
            LOG.exiting("equals", Boolean.valueOf(false));
         return false;
      }

      if(this == obj)
      {
         if (LOG.bePath())
            LOG.exiting("equals", Boolean.valueOf(true));
         return true;
      }

      if(!(obj instanceof KeywordSearchConstraint))
      {
         if (LOG.bePath())
            LOG.exiting("equals", Boolean.valueOf(false));
         return false;
      }

      // Equal only when the keywords match under String.equals, which is exact and case-sensitive,
      // and the mode codes are the same int.
      KeywordSearchConstraint comparableObj = (KeywordSearchConstraint) obj;

      // Compare values.
      if (!(comparableObj.getValue().equals(getValue())))
      {
         if (LOG.bePath())
            LOG.exiting("equals", Boolean.valueOf(false));
         return false;
      }

      // Compare comparison operators.
      if (!(comparableObj.getComparisonOperator() == getComparisonOperator()))
      {
         if (LOG.bePath())
            LOG.exiting("equals", Boolean.valueOf(false));
         return false;
      }

      if (LOG.bePath())
         LOG.exiting("equals", Boolean.valueOf(true));
      return true;
   }

   public int hashCode()
   {
      if (LOG.bePath())
         LOG.entering("hashCode");

      // For keyword abc with CONTAINS, the text is KCabc;2 and the hash is that string's hash.
      int result;

      // The hashcode is constructed on the basis of the property values.
      result = toString().hashCode();

      if (LOG.bePath())
         LOG.exiting("hashCode", Integer.valueOf(result));
      return result;
   }

   public String toString()
   {
      if (LOG.bePath())
         LOG.entering("toString");

      // Text is PREFIX, the keyword, VALUE_DELIMITER and the mode number, for example KCabc;1 for
      // STARTS_WITH.
      StringBuffer stringBuffer = new StringBuffer();

      stringBuffer.append(PREFIX);
      stringBuffer.append(getValue());
      stringBuffer.append(VALUE_DELIMITER);
      stringBuffer.append(getComparisonOperator());

      String result = stringBuffer.toString();

      if (LOG.bePath())
         LOG.exiting("toString", result);
      return result;
   }

   /**
    * Leaves value null and comparisonOperator 0, which matches none of the constants, until
    * deserialize sets them.
    */
   KeywordSearchConstraint()
   {
      super();
   }

   public KeywordSearchConstraint(String value, int comparisonOperator)
   {
      if (LOG.bePath())
         LOG.entering("KeywordSearchConstraint", new Object[] {value, Integer.valueOf(comparisonOperator)});

      this.value = value;
      this.comparisonOperator = comparisonOperator;

      if (LOG.bePath())
         LOG.exiting("KeywordSearchConstraint");
   }

   public String getValue()
   {
      if (LOG.bePath())
         LOG.entering("getValue");

      if (LOG.bePath())
         LOG.exiting("getValue", value);
      return value;
   }

   public int getComparisonOperator()
   {
      if (LOG.bePath())
         LOG.entering("getComparisonOperator");

      if (LOG.bePath())
         LOG.exiting("getComparisonOperator", Integer.valueOf(comparisonOperator));
      return comparisonOperator;
   }

   public int getType()
   {
      if (LOG.bePath())
         LOG.entering("getType");

      if (LOG.bePath())
         LOG.exiting("getType", Integer.valueOf(3));
      return 3;
   }

   void serialize(ListIterator out)
   {
      if (LOG.bePath())
         LOG.entering("serialize", out);

      // Writes the mode before the keyword; deserialize reads an int and then a string in this
      // order, so the two methods must change together.
      SearchHelper.put(comparisonOperator, out);
      SearchHelper.put(value, out);

      if (LOG.bePath())
         LOG.exiting("serialize");
   }

   void deserialize(ListIterator in)
   {
      if (LOG.bePath())
         LOG.entering("deserialize", in);

      // Order must mirror serialize: the int mode comes first, then the keyword string.
      comparisonOperator = SearchHelper.getInt(in);
      value = SearchHelper.getString(in);

      if (LOG.bePath())
         LOG.exiting("deserialize");
   }

}
