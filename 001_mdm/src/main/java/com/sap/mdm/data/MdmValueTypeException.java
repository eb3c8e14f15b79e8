/*
 * Defines the exception that Record's setFieldValue and setAttributeValue declare for a value
 * whose type does not fit the field or attribute. Each of the six constructors passes its
 * arguments unchanged to MdmException. Only when path tracing is on does it then record entry and
 * exit through the class-wide logger.
 */
package com.sap.mdm.data;

import com.sap.mdm.MdmException;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

public class MdmValueTypeException extends MdmException {
   /**
    * On the first read cachedClass is null, so loadClass resolves the class by name and the result
    * is stored. The logger is built from that Class object, and later reads reuse the stored
    * value.
    */
   private static final MdmLogger LOG = MdmLogger.getLogger(MdmValueTypeException.cachedClass == null ? ( MdmValueTypeException.cachedClass = MdmValueTypeException.loadClass( "com.sap.mdm.data.MdmValueTypeException" ) ) : MdmValueTypeException.cachedClass);
   private static final long   serialVersionUID = -975625437752272652L;
   /**
    * Must stay without an initializer. The assignment made while LOG is initialized above happens
    * first, and an explicit "= null" here would run afterwards in textual order and reset it.
    */
   static Class cachedClass;

   // Constructors
   public MdmValueTypeException() {
      super();
      if ( LOG.bePath() )
         LOG.entering( "MdmValueTypeException" );
      if ( LOG.bePath() )
         LOG.exiting( "MdmValueTypeException" );
   }

   public MdmValueTypeException(String message) {
      super( message );
      if ( LOG.bePath() ) LOG.entering( "MdmValueTypeException", message );
      if ( LOG.bePath() )
         LOG.exiting( "MdmValueTypeException" );
   }

   public MdmValueTypeException(String message,
                                Throwable cause) {
      super( message, cause );
      if ( LOG.bePath() )
         LOG.entering( "MdmValueTypeException", new Object[] { message, cause } );
      if ( LOG.bePath() )
         LOG.exiting( "MdmValueTypeException" );
   }

   public MdmValueTypeException(Throwable cause) {
      super( cause );
      if ( LOG.bePath() ) LOG.entering( "MdmValueTypeException", cause );
      if ( LOG.bePath() )
         LOG.exiting( "MdmValueTypeException" );
   }

   public MdmValueTypeException( java.lang.String message, java.lang.Object[]  replacementArgs, Throwable cause )
    {
        super( message, replacementArgs, cause );
        // The bePath guard means the argument array and the formatted replacement arguments are
        // built only when tracing is on.
        if ( LOG.bePath()  ) LOG.entering( "MdmValueTypeException", new Object[] { message, ArrayLogFormatter.toString(replacementArgs), cause} );
        if ( LOG.bePath()  ) LOG.exiting( "MdmValueTypeException" );
    }

    public MdmValueTypeException( java.lang.String message, java.lang.Object[]  replacementArgs )
    {
        super( message, replacementArgs );
        if ( LOG.bePath()  ) LOG.entering( "MdmValueTypeException", new Object[] { message, ArrayLogFormatter.toString(replacementArgs)} );
        if ( LOG.bePath()  ) LOG.exiting( "MdmValueTypeException" );
    }

    static Class loadClass( String className )
   {
      try
      {
         return Class.forName( className );
      }
      catch ( java.lang.ClassNotFoundException e )
      {
         // Rethrows as an Error so the call can sit in a static field initializer without a
         // checked handler. Only the message is kept; the ClassNotFoundException itself is not
         // chained.
         throw new java.lang.NoClassDefFoundError( e.getMessage() );
      }
   }

}
