/*
 * Holds a date-time value and an integer comparison operator as one search constraint. It gives
 * that pair value-based equality, a text form that also feeds the hash code, and a two-item
 * serialized form. Callers build it with the public constructor. The package-private no-argument
 * constructor leaves the calendar null and the operator 0 until deserialize reads them from a list
 * iterator, in the same order serialize wrote them. Each method wraps its work in entering/exiting
 * trace calls, which run only when LOG.bePath() is true.
 */
package com.sap.mdm.search;

import com.sap.mdm.internal.search.SearchHelper;
import com.sap.mdm.logging.MdmLogger;

import java.util.Calendar;
import java.util.ListIterator;

public class DateTimeSearchConstraint extends AbstractSearchConstraint
{
   private static final MdmLogger LOG = MdmLogger.getLogger(DateTimeSearchConstraint.class);

   private static final String PREFIX = "DTC";

   private static final String VALUE_DELIMITER = ";";

   /**
    * Operator codes meant for the constructor; the constructor stores any int it is given without
    * checking it against these.
    */
   public static final int EQUALS = 4;
   public static final int LESS_THAN = 6;
   public static final int LESS_THAN_OR_EQUAL_TO = 7;
   public static final int GREATER_THAN = 8;
   public static final int GREATER_THAN_OR_EQUAL_TO = 9;
   public static final int NOT_EQUAL = 5;

   private Calendar calendar;
   private int comparisonOperator;

   /**
    * The copy shares the same Calendar object, because getValue returns the field itself and the
    * constructor stores the reference it receives.
    */
   public Object clone()
   {
      if (LOG.bePath())
         LOG.entering("clone");
      
      if (LOG.bePath())
         LOG.exiting("clone", new DateTimeSearchConstraint(getValue(), getComparisonOperator()));
      return new DateTimeSearchConstraint(getValue(), getComparisonOperator());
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

      if(!(obj instanceof DateTimeSearchConstraint))
      {
         if (LOG.bePath())
            LOG.exiting("equals", Boolean.valueOf(false));
         return false;
      }

      // Equal only when Calendar.equals holds for the two values and the operator codes are
      // identical; Calendar.equals also compares settings such as the time zone, not just the
      // instant.
      DateTimeSearchConstraint comparableObj = (DateTimeSearchConstraint) obj;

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

      // Hashes the toString text, so for operator LESS_THAN the hash is that of DTC, the
      // calendar's own text, a semicolon and 6.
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

      // Text is PREFIX, the Calendar's toString, VALUE_DELIMITER and then the operator number, for
      // example ending in ;9 for GREATER_THAN_OR_EQUAL_TO.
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
    * Leaves calendar null and comparisonOperator 0, which matches none of the constants, until
    * deserialize fills both.
    */
   DateTimeSearchConstraint()
   {
      super();
   }

   public DateTimeSearchConstraint(Calendar calendar, int comparisonOperator)
   {
      if (LOG.bePath())
         LOG.entering("DateTimeSearchConstraint", new Object[] {calendar, Integer.valueOf(comparisonOperator)});

      this.calendar = calendar;
      this.comparisonOperator = comparisonOperator;

      if (LOG.bePath())
         LOG.exiting("DateTimeSearchConstraint");
   }

   public Calendar getValue()
   {
      if (LOG.bePath())
         LOG.entering("getValue");

      if (LOG.bePath())
         LOG.exiting("getValue", calendar);
      return calendar;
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
         LOG.exiting("getType", Integer.valueOf(2));
      return 2;
   }

   void serialize(ListIterator out)
   {
      if (LOG.bePath())
         LOG.entering("serialize", out);

      // Writes the operator first and then the instant in epoch milliseconds; deserialize reads an
      // int and then a long in this order, so the two methods must change together.
      SearchHelper.put(comparisonOperator, out);
      SearchHelper.put(calendar.getTimeInMillis(), out);

      if (LOG.bePath())
         LOG.exiting("serialize");
   }

   void deserialize(ListIterator in)
   {
      if (LOG.bePath())
         LOG.entering("deserialize", in);

      comparisonOperator = SearchHelper.getInt(in);
      long value = SearchHelper.getLong(in);
      // Only the instant survives the round trip: the rebuilt Calendar takes the default time zone
      // and locale, so its zone can differ from the one that was serialized.
      this.calendar = Calendar.getInstance();
      this.calendar.setTimeInMillis(value);

      if (LOG.bePath())
         LOG.exiting("deserialize");
   }

}
