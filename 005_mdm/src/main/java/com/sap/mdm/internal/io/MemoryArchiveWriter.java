package com.sap.mdm.internal.io;

import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

/**
 * This class is the archive writer which works in in-memory stream
 * 
 */
public class MemoryArchiveWriter extends ArchiveWriter 
{   
    /**
     * The memory archive writer logger.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(MemoryArchiveWriter.memoryArchiveWriterClass == null ? 
        (memoryArchiveWriterClass = classForName("com.sap.mdm.internal.io.MemoryArchiveWriter"))  : MemoryArchiveWriter.memoryArchiveWriterClass) ;

    /**
     * The load size.
     */
    int m_loadSize;

    /**
     * The memory file
     */
    MemoryFile m_buffer;               
        
    /**
     * Filled by the LOG initializer through classForName when the class is first initialized.
     */
    static Class memoryArchiveWriterClass;
    /**
     * Constructor.
     *
     * @param pMemoryFile The memory file implementation.
     */
    public MemoryArchiveWriter(MemoryFile pMemoryFile)
    {
        super(pMemoryFile);
        if (LOG.bePath()) LOG.entering("MemoryArchiveWriter", pMemoryFile);
        // Keeps its own typed reference to the same file passed to the base writer, so that the
        // MemoryFile methods can be called directly.
        m_buffer = pMemoryFile;
        m_loadSize = 0;
        if (LOG.bePath()) LOG.exiting("MemoryArchiveWriter");
    } 
    
    /**
     * Sets the pointer internally to be pointing to the first position in the buffer.
     */
    public void empty() 
    {
        if (LOG.bePath()) LOG.entering("empty");
        // Store state is reset before the file is rewound, so the next write begins at position 0.
        BeginStore();
        m_buffer.seek(0, 0);
        if (LOG.bePath()) LOG.exiting("empty");
    }
    
    /**
     * Retrieve a handle to the current buffer.
     * 
     * @return The underlying buffer.
     */
    public byte [] getBuffer()
    {
        if (LOG.bePath()) LOG.entering("getBuffer");
        // EndStore runs first so that pending buffered data reaches the memory file before its
        // array is returned; the array is returned without a copy.
        EndStore();
        byte[] buffer = m_buffer.getMemory().getBuffer();
        if (LOG.bePath()) LOG.exiting("getBuffer", ArrayLogFormatter.toString(buffer));
        return buffer;
    }
    
    /**
     * Returns the size of the data currently held in the buffer.
     * 
     * @return The size of the data in the buffer, NOT the size of the buffer. 
     */
    public int size()
    {
        if (LOG.bePath()) LOG.entering("size");
        if (LOG.bePath()) LOG.exiting("size", new Integer(m_buffer.tell() + m_bufCur));
        // The data size is the file position plus the bytes still held in the writer buffer and
        // not yet flushed; for example 100 flushed and 12 pending gives 112.
        return m_buffer.tell() + m_bufCur;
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
