package com.sap.mdm.internal.protocol.manual.support;

import com.sap.mdm.internal.io.AbstractArchivable;
import com.sap.mdm.logging.MdmLogger;

/**
 * Has no fields or archive logic of its own; all behavior comes from AbstractArchivable, and the
 * class only sets up a logger.
 */
public class PublicationIndexDocumentId extends AbstractArchivable
{
   /**
    * Logger of this class
    */
   private static final MdmLogger LOG = MdmLogger.getLogger(
                                            PublicationIndexDocumentId.cachedClass == null
		                                      ?PublicationIndexDocumentId.cachedClass = loadClass(
		                                       "com.sap.mdm.internal.protocol.manual.support.PublicationIndexDocumentId")
		                                      :PublicationIndexDocumentId.cachedClass);  
   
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
      Class cls = null;
      try
      {
         // Passing this class's own name makes the lookup always succeed once the class is
         // loading, so the catch branch below is only reached if the name is changed.
         cls = Class.forName(className);
      }
      catch (ClassNotFoundException e)
      {
         throw new NoClassDefFoundError(e.getMessage());
      }
      return cls;
   }
}
