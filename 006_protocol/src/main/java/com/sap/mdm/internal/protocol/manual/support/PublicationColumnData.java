package com.sap.mdm.internal.protocol.manual.support;

import com.sap.mdm.internal.io.AbstractArchivable;
import com.sap.mdm.logging.MdmLogger;

import java.io.Serializable;

/**
 * Represents column data provided as part of a publication.
 *
 */
public class PublicationColumnData extends AbstractArchivable implements Serializable
{
   /**
    * Logger of this class
    */
   private static final MdmLogger LOG = MdmLogger.getLogger(
                                            PublicationColumnData.cachedClass == null
		                                      ?PublicationColumnData.cachedClass = loadClass(
		                                       "com.sap.mdm.internal.protocol.manual.support.PublicationColumnData")
		                                      :PublicationColumnData.cachedClass);   
   
   /**
    * Cached class object used for the logger
    */
   static Class cachedClass; 

   /**
    * Loads the class with the given name.
    * 
    * @param className The fully qualified name of the desired class.
    * @return the class object
    */
   static Class loadClass(String className)
   {
      // Class.forName loads and initializes the named class with the caller's class loader, so
      // this resolves to this same class and its logger.
      Class cls = null;
      try
      {
         cls = Class.forName(className);
      }
      catch (ClassNotFoundException e)
      {
         // A missing class is rethrown as an Error, so a failure here aborts static initialization
         // of the class instead of leaving the logger null.
         throw new NoClassDefFoundError(e.getMessage());
      }
      return cls;
   }
   

}
