/*
 * Pairs an expression string with a boolean flag as one search constraint. Equality is checked on
 * both parts, the text form is reused for the hash code, and the pair can be serialized to a list
 * iterator. The public constructor sets both values. The package-private no-argument constructor
 * leaves the expression null and the flag false until deserialize reads them back in the order
 * serialize wrote them. Trace calls around each method run only when LOG.bePath() is true.
 */
package com.sap.mdm.search;

import com.sap.mdm.internal.search.SearchHelper;
import com.sap.mdm.logging.MdmLogger;

import java.util.ListIterator;

public class ExpressionSearchConstraint extends AbstractSearchConstraint
{
   private static final MdmLogger LOG = MdmLogger.getLogger(ExpressionSearchConstraint.class);

   private static final String PREFIX = "EX";

   private static final String VALUE_DELIMITER = ";";

   /**
    * The fields are named value and comparisonOperator but are exposed as getExpression and
    * getOperator; here the operator is a boolean flag, not an int code.
    */
   private String value;
   private boolean comparisonOperator;

   /**
    * The copy holds the same expression String reference, which is harmless because String is
    * immutable.
    */
   public Object clone()
   {
      if (LOG.bePath())
         LOG.entering("clone");

      if (LOG.bePath())
         LOG.exiting("clone", new ExpressionSearchConstraint(getExpression(), getOperator()));
      return new ExpressionSearchConstraint(getExpression(), getOperator());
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

      if(!(obj instanceof ExpressionSearchConstraint))
      {
         if (LOG.bePath())
            LOG.exiting("equals", Boolean.valueOf(false));
         return false;
      }

      // Equal only when the expression strings match under String.equals, which is exact and
      // case-sensitive, and the boolean flags are the same.
      ExpressionSearchConstraint comparableObj = (ExpressionSearchConstraint) obj;

      // Compare expressions.
      if (!(comparableObj.getExpression().equals(getExpression())))
      {
         if (LOG.bePath())
            LOG.exiting("equals", Boolean.valueOf(false));
         return false;
      }

      // Compare operators.
      if (!(comparableObj.getOperator() == getOperator()))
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

      // For expression a>1 with the flag true, the hash is that of the text EXa>1;true.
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

      // A boolean appends as true or false, so the text always ends in ;true or ;false.
      StringBuffer stringBuffer = new StringBuffer();

      stringBuffer.append(PREFIX);
      stringBuffer.append(getExpression());
      stringBuffer.append(VALUE_DELIMITER);
      stringBuffer.append(getOperator());

      String result = stringBuffer.toString();

      if (LOG.bePath())
         LOG.exiting("toString", result);
      return result;
   }

   /**
    * Leaves value null and the flag false until deserialize sets them.
    */
   ExpressionSearchConstraint()
   {
      super();
   }

   public ExpressionSearchConstraint(String expression, boolean operator)
   {
      if (LOG.bePath())
         LOG.entering("ExpressionSearchConstraint", new Object[] {expression, Boolean.valueOf(operator)});

      this.value = expression;
      this.comparisonOperator = operator;

      if (LOG.bePath())
         LOG.exiting("ExpressionSearchConstraint");
   }

   public String getExpression()
   {
      if (LOG.bePath())
         LOG.entering("getExpression");

      if (LOG.bePath())
         LOG.exiting("getExpression", value);
      return value;
   }

   public boolean getOperator()
   {
      if (LOG.bePath())
         LOG.entering("getOperator");

      if (LOG.bePath())
         LOG.exiting("getOperator", Boolean.valueOf(comparisonOperator));
      return comparisonOperator;
   }

   public int getType()
   {
      if (LOG.bePath())
         LOG.entering("getType");

      if (LOG.bePath())
         LOG.exiting("getType", Integer.valueOf(10));
      return 10;
   }

   void serialize(ListIterator out)
   {
      if (LOG.bePath())
         LOG.entering("serialize", out);

      // Writes the flag before the expression; deserialize reads a boolean and then a string in
      // this order, so the two methods must stay in step.
      SearchHelper.put(comparisonOperator, out);
      SearchHelper.put(value, out);

      if (LOG.bePath())
         LOG.exiting("serialize");
   }

   void deserialize(ListIterator in)
   {
      if (LOG.bePath())
         LOG.entering("deserialize", in);

      // Order must mirror serialize: the boolean comes first, then the string.
      comparisonOperator = SearchHelper.getBoolean(in);
      value = SearchHelper.getString(in);

      if (LOG.bePath())
         LOG.exiting("deserialize");
   }
}
