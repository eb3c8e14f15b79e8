package com.sap.mdm.internal.protocol.manual.support;

import com.sap.mdm.internal.io.AbstractArchivable;
import com.sap.mdm.logging.MdmLogger;

/**
 * Holds only a logger; any archiving behavior is inherited from AbstractArchivable.
 */
public class PublicationIndexExternalSourceDataId extends AbstractArchivable
{
   /**
    * Logger of this class
    */
   private static final MdmLogger LOG = MdmLogger.getLogger(
                                            PublicationIndexExternalSourceDataId.cachedClass == null
		                                      ?PublicationIndexExternalSourceDataId.cachedClass = loadClass(
		                                       "com.sap.mdm.internal.protocol.manual.support.PublicationIndexExternalSourceDataId")
		                                      :PublicationIndexExternalSourceDataId.cachedClass);
	   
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
	         // Converting to NoClassDefFoundError keeps the signature free of checked exceptions,
	         // which a static field initializer cannot throw.
	         throw new NoClassDefFoundError(e.getMessage());
	      }
	      return cls;
	   }
}
