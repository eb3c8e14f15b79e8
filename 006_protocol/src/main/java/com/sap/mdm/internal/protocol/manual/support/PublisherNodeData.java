package com.sap.mdm.internal.protocol.manual.support;

import com.sap.mdm.internal.io.AbstractArchivable;
import com.sap.mdm.logging.MdmLogger;

/**
 * Holds only a logger; archiving behavior is inherited from AbstractArchivable.
 */
public class PublisherNodeData extends AbstractArchivable
{
   /**
    * Logger of this class
    */
   private static final MdmLogger LOG = MdmLogger.getLogger(
                                            PublisherNodeData.cachedClass == null
		                                      ?PublisherNodeData.cachedClass = loadClass(
		                                       "com.sap.mdm.internal.protocol.manual.support.PublisherNodeData")
		                                      :PublisherNodeData.cachedClass);   
   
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
         cls = Class.forName(className);
      }
      catch (ClassNotFoundException e)
      {
         // Rethrown as an Error so the static logger initializer needs no checked-exception
         // handling.
         throw new NoClassDefFoundError(e.getMessage());
      }
      return cls;
   }
}
