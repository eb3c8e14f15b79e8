package com.sap.mdm.internal.protocol.manual.support;

import com.sap.mdm.internal.io.AbstractArchivable;
import com.sap.mdm.logging.MdmLogger;

import java.io.Serializable;

/**
 * Serializable as well as archivable; the logger is static, so it is not part of serialized state.
 */
public class PublicationNodeData2 extends AbstractArchivable implements Serializable
{
   /**
    * Logger of this class
    */
   private static final MdmLogger LOG = MdmLogger.getLogger(
                                            PublicationNodeData2.cachedClass == null
		                                      ?PublicationNodeData2.cachedClass = loadClass(
		                                       "com.sap.mdm.internal.protocol.manual.support.PublicationNodeData2")
		                                      :PublicationNodeData2.cachedClass);
	   
	   /**
	    * Cached class object used for the logger
	    */
	   static Class cachedClass; 

	   /**
	    * Loads the class with the given name.
	    * 
	    * @param className The fully qualified name of the desired class.
	    * @return The class object
	    */
	   static Class loadClass(String className)
	   {
	      Class cls = null;
	      try
	      {
	         // The class name string must match this class exactly, or the logger is created for a
	         // different class or initialization fails.
	         cls = Class.forName(className);
	      }
	      catch (ClassNotFoundException e)
	      {
	         throw new NoClassDefFoundError(e.getMessage());
	      }
	      return cls;
	   }
}
