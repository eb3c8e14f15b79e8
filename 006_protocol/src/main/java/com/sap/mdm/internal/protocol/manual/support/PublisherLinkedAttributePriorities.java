package com.sap.mdm.internal.protocol.manual.support;

import com.sap.mdm.internal.io.AbstractArchivable;
import com.sap.mdm.logging.MdmLogger;

/**
 * Holds only a logger; archiving behavior is inherited from AbstractArchivable.
 */
public class PublisherLinkedAttributePriorities extends AbstractArchivable
{
   /**
    * Logger of this class
    */
   private static final MdmLogger LOG = MdmLogger.getLogger(
                                            PublisherLinkedAttributePriorities.cachedClass == null
		                                      ?PublisherLinkedAttributePriorities.cachedClass = loadClass(
		                                       "com.sap.mdm.internal.protocol.manual.support.PublisherLinkedAttributePriorities")
		                                      :PublisherLinkedAttributePriorities.cachedClass);   
   
   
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
         // The looked-up name is this class's own, so initialization reuses the class already
         // being loaded.
         cls = Class.forName(className);
      }
      catch (ClassNotFoundException e)
      {
         throw new NoClassDefFoundError(e.getMessage());
      }
      return cls;
   }
}
