/*
 * Represents an expression search dimension that adds no fields, so all of its instances act as
 * one value. EXPRESSION_SEARCH_DIMENSION is the shared instance that clone hands back. equals
 * treats any two instances of this class as equal, and the hash code comes from the inherited
 * toString text.
 */
package com.sap.mdm.search;

import com.sap.mdm.logging.MdmLogger;

public class ExpressionSearchDimension extends AbstractSearchDimension
{
   private static final MdmLogger LOG = MdmLogger.getLogger(ExpressionSearchDimension.class);

   /**
    * The class declares no constructor, so the implicit public one can still create other
    * instances; equals counts them as equal to this one.
    */
   public static final ExpressionSearchDimension EXPRESSION_SEARCH_DIMENSION = new ExpressionSearchDimension();

   public int hashCode()
   {
      if (LOG.bePath())
         LOG.entering("hashCode");

      int result;

      // The hashcode is constructed on the basis of the property values.
      result = toString().hashCode();

      if (LOG.bePath())
         LOG.exiting("hashCode", Integer.valueOf(result));
      return result;
   }

   /**
    * Returns the shared instance instead of a new object, which is possible because this class
    * adds no fields to copy.
    */
   public Object clone()
   {
      if (LOG.bePath())
         LOG.entering("clone");

      if (LOG.bePath())
         LOG.exiting("clone", EXPRESSION_SEARCH_DIMENSION);
      return EXPRESSION_SEARCH_DIMENSION;
   }

   public boolean equals(Object obj)
   {
      if (LOG.bePath())
         LOG.entering("equals", obj);

      // Any non-null object of this class returns true, since there is no state to compare.
      if (this == obj)
      {
         if (LOG.bePath())
            LOG.exiting("equals", Boolean.valueOf(true));
         return true;
      }
      if (obj == null || !(obj instanceof ExpressionSearchDimension))
      {
         if (LOG.bePath())
            LOG.exiting("equals", Boolean.valueOf(false));
         return false;
      }
      if (LOG.bePath())
         LOG.exiting("equals", Boolean.valueOf(true));
      return true;
   }

   public String toString()
   {
      if (LOG.bePath())
         LOG.entering("toString");

      String result = super.toString();

      if (LOG.bePath())
         LOG.exiting("toString", result);
      return result;
   }

   public int getType()
   {
      if (LOG.bePath())
         LOG.entering("getType");

      if (LOG.bePath())
         LOG.exiting("getType", Integer.valueOf(7));
      return 7;
   }
}
