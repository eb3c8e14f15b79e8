package com.sap.mdm.internal.protocol.manual.support;

import com.sap.mdm.internal.io.AbstractArchivable;
import com.sap.mdm.logging.MdmLogger;

/**
 * Holds only a logger; archiving comes from AbstractArchivable.
 */
public class PublisherDocumentId extends AbstractArchivable
{
   /**
    * Logger of this class
    */
   private static final MdmLogger LOG = MdmLogger.getLogger(
                                            PublisherDocumentId.cachedClass == null
		                                      ?PublisherDocumentId.cachedClass = loadClass(
		                                       "com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId")
		                                      :PublisherDocumentId.cachedClass);
	   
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
	         // A lookup failure becomes an Error because this runs from a static initializer,
	         // which may not throw checked exceptions.
	         throw new NoClassDefFoundError(e.getMessage());
	      }
	      return cls;
	   }
}
