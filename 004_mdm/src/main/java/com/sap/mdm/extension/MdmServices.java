package com.sap.mdm.extension;

import com.sap.mdm.blobs.BlobCacheManager;
import com.sap.mdm.internal.extension.MdmServicesImpl;
import com.sap.mdm.logging.MdmLogger;

/**
 * The MdmServices class is a factory class which manages all the memory resources. Currently one resources is managed.
 */
public class MdmServices {

    /**
     * The logger's class is resolved lazily through _clsMdmServices and loadClass, so the class
     * literal is looked up by name only once, on first initialization.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger((MdmServices._clsMdmServices==null)?(MdmServices._clsMdmServices=loadClass("com.sap.mdm.extension.MdmServices")):MdmServices._clsMdmServices);

    private MdmServices() {
        // factory class
    }

    /**
     * Returns a <link>BlobCacheManager</link> object used to manage memory consumed by the field values and their attribute values in a repository by associating the specified unique name with a value that represents the memory store owned by this name.
     * Note: You should release the memory owned by a unique name after the use of <link>BlobCacheManager</link> object to de-allocate the memory to
     * the pool using the freeMemory() method of the <link>BlobCacheManager</link> class.
     * @param uniqueName String representing a unique name that owns the memory store.
     * @return <link>BlobCacheManager</link> object.
     * @see BlobCacheManager#freeMemory()
     */
    public static BlobCacheManager getBlobCacheManager(String uniqueName) {
        // Entry and exit tracing runs only when path logging is on, so the common path pays for
        // nothing but the bePath check.
        if(LOG.bePath()) LOG.entering("getBlobCacheManager",uniqueName);
        BlobCacheManager bcm = MdmServicesImpl.getInstance().getBlobCacheManager(uniqueName);
        if(LOG.bePath()) LOG.exiting("getBlobCacheManager",bcm);
        return bcm;
    }

    /**
     * Returns a <link>BlobCacheManager</link> object used to manage memory consumed by the field values and their attribute values in a repository.
     * Note: You should release the memory after the use of <link>BlobCacheManager</link> object to de-allocate the memory to
     * the pool using the freeMemory() method of the <link>BlobCacheManager</link> class.
     * @return <link>BlobCacheManager</link> object.
     * @see BlobCacheManager#freeMemory()
     */
    public static BlobCacheManager getBlobCacheManager() {
        if(LOG.bePath()) LOG.entering("getBlobCacheManager");
        // A null unique name asks for the shared, unnamed memory store rather than one owned by a
        // specific name.
        BlobCacheManager bcm = MdmServicesImpl.getInstance().getBlobCacheManager(null);
        if(LOG.bePath()) LOG.exiting("getBlobCacheManager",bcm);
        return bcm;
    }

	static Class _clsMdmServices;
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			// A missing class surfaces as NoClassDefFoundError, an Error rather than a checked
			// exception, so static initialization fails loudly instead of yielding a null logger.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
