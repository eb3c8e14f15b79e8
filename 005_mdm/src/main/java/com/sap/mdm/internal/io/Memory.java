package com.sap.mdm.internal.io;

import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

/**
 * This class acts as a wrapper for in memory buffer. The internal buffer is a byte array.
 * 
 */
public class Memory
{
    /**
     * The memory logger.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(Memory.memoryClass == null ? (memoryClass = classForName("com.sap.mdm.internal.io.Memory")) : Memory.memoryClass) ;
    
    /**
     * The internal buffer.
     */
    private byte[] m_buffer;
        
    /**
     * Filled on first use by the LOG initializer through classForName; kept package-visible and
     * non-final for that assignment.
     */
    static Class memoryClass;
    /**
     * Constructor.
     */
    public Memory()
    {
        if (LOG.bePath()) LOG.entering("Memory");
        m_buffer = null;
        if (LOG.bePath()) LOG.exiting("Memory");
    }
    
    /**
     * Constructor which wraps an existing buffer.
     * 
     * @param pBuffer The existing buffer. 
     */
    public Memory(byte [] pBuffer)
    {
        if (LOG.bePath()) LOG.entering("Memory", ArrayLogFormatter.toString(pBuffer));
        // Wraps the caller's array without copying it, so changes through set show up in the
        // caller's array and the reverse.
        m_buffer = pBuffer;
        if (LOG.bePath()) LOG.exiting("Memory");
    }
    
    /**
     * Sets the backing buffer.
     * 
     * @param pBuffer The backing buffer.
     */
    public void setBuffer(byte [] pBuffer)
    {
        if (LOG.bePath()) LOG.entering("setBuffer", ArrayLogFormatter.toString(pBuffer));
        m_buffer = pBuffer;
        if (LOG.bePath()) LOG.exiting("setBuffer");
    }
    
    /**
     * Get an handle to the backing buffer.
     * @return The backing buffer.
     */
    public byte [] getBuffer()
    {
        if (LOG.bePath()) LOG.entering("getBuffer");
        if (LOG.bePath()) LOG.exiting("getBuffer", ArrayLogFormatter.toString(m_buffer));
        return m_buffer;
    }    
    
    /**
     * Return the buffer length
     * 
     * @return The length of the buffer
     */
    public int length()
    {
        if (LOG.bePath()) LOG.entering("length");
        // A Memory built with no buffer reports length 0 instead of throwing.
        if (m_buffer!=null)
        {
            if (LOG.bePath()) LOG.exiting("length", new Integer(m_buffer.length));
            return m_buffer.length;
        }
        else
        {
            if (LOG.bePath()) LOG.exiting("length", new Integer(0));
            return 0; 
        }
    }

    /**
     * Set the buffer at the specified position to the given value.
     * 
     * @param pPos The position to set.
     * @param pData The value to set.
     */
    public void set(int pPos, byte pData)
    {
        if (LOG.bePath()) LOG.entering("set", new Object [] {new Integer (pPos), new Byte(pData)});
        // No bounds or null check: a position outside 0 to length()-1 throws
        // ArrayIndexOutOfBoundsException, and a missing buffer throws NullPointerException.
        m_buffer[pPos] = pData;
        if (LOG.bePath()) LOG.exiting("set");
    }
    
    /**
     * Get the value at the specified position in the buffer.
     * 
     * @param pPos The position to retrieve.
     * @return The value of the buffer at the given position.
     */
    public byte get(int pPos) 
    {
        if (LOG.bePath()) LOG.entering("get", new Integer (pPos));
        // The log line reads the buffer first, so with path logging on a bad position fails before
        // the return.
        if (LOG.bePath()) LOG.exiting("get", new Byte(m_buffer[pPos]));
        return m_buffer[pPos];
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
