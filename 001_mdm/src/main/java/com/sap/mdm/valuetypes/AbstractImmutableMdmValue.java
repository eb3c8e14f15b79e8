package com.sap.mdm.valuetypes;

import com.sap.mdm.logging.MdmLogger;

/**
 * This is a base class for all MDM value types that semantically are
 * immutable. The implementation of this class provides immutability by
 * not supplying any method that changes the contents of the instance.
 */
public abstract class AbstractImmutableMdmValue extends AbstractMdmValue
{
   /**
    * Logger for the clone call only.
    */
   private static final MdmLogger LOG = MdmLogger.getLogger(AbstractImmutableMdmValue.class);

   /**
    * Creates and returns a copy of this object.
    * 
    * Since immutable objects may share internal state, the copy is
    * this object itself.
    * 
    * @return this object for clone operation
    */
   public Object clone()
   {
      if (LOG.bePath())
      {
         LOG.entering("clone");
      }

      if (LOG.bePath())
      {
         LOG.exiting("clone", this);
      }

      return this;
   }
}
