package com.sap.mdm.internal.io;

import com.sap.mdm.logging.MdmLogger;

/**
 * This class is the archive reader which works in in-memory stream
 * 
 */
public class MemoryArchiveReader extends ArchiveReader 
{   
    /**
     * The memory archive reader logger.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(MemoryArchiveReader.memoryArchiveReaderClass == null ? 
        (memoryArchiveReaderClass = classForName("com.sap.mdm.internal.io.MemoryArchiveReader")) : MemoryArchiveReader.memoryArchiveReaderClass) ;
    
    /**
     * Filled by the LOG initializer through classForName when the class is first initialized.
     */
    static Class memoryArchiveReaderClass;
    /**
     * Constructor.
     *
     * @param pDataRW Data reader implementation to support memory reading.
     */
    public MemoryArchiveReader(DataReaderWriter pDataRW)
    {
        // Java requires the super call to come first, so the entering log runs only after the base
        // reader is built.
        super(pDataRW);
        if (LOG.bePath()) LOG.entering("MemoryArchiveReader", pDataRW);
        if (LOG.bePath()) LOG.exiting("MemoryArchiveReader");
    } 
    
    /**
     * Helper function for getting a class
     * 
     * @param className the class name to load
     * @return The class for the given class name.
     */
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException cnfe)
        {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
}
