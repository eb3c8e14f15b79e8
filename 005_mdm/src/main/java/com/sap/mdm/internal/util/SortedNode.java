/*
 * Tree node that saves and restores itself through an Archive. Store writes the id, the
 * modified-positions flag and the child array, and Load reads them back in that same order, so the
 * two must change together. Copy builds an independent copy of a whole subtree by recursing into
 * each child.
 */
package com.sap.mdm.internal.util;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.ArchiveException;
import com.sap.mdm.logging.MdmLogger;

/**
 * Archivable node which stores its sorted children
 * 
 */

public class SortedNode extends Archivable
{
    private static final MdmLogger LOG;
    static Class sortedNodeClass;
    
            static
    {
        LOG = MdmLogger.getLogger(sortedNodeClass == null ? (sortedNodeClass = classForName("com.sap.mdm.internal.util.SortedNode")) : sortedNodeClass);
    }
    
    /**
     * Id of the node
     */
    public int m_id;
    /**
     * whether the positions of the node have been modified
     */
    public boolean m_modifiedPositions;
    /**
     * Array of children or nodes
     */
    public SortedNode m_sortedChildren[];
    
    /**
     * Only the flag is set here. m_id stays 0 and m_sortedChildren stays null until Load or Copy
     * fills them.
     */
    public SortedNode()
    {
        if(LOG.bePath())
        {
            LOG.entering("SortedNode");
        }
        m_modifiedPositions = false;
        if(LOG.bePath())
        {
            LOG.exiting("SortedNode");
        }
    }
    
    public void Store(Archive archive)
    {
        if(LOG.bePath())
        {
            LOG.entering("Store", archive);
        }
        // Refuses an archive not opened for storing by throwing ArchiveException with a message
        // key.
        if(!archive.IsStoring())
        {
            throw new ArchiveException("APII_MSG_A2iArchiveNotForStoring");
        }
        archive.StoreInt(m_id);
        archive.StoreBoolean(m_modifiedPositions);
        archive.Store(m_sortedChildren);
        if(LOG.bePath())
        {
            LOG.exiting("Store");
        }
    }
    
    public void Load(Archive archive)
    {
        if(LOG.bePath())
        {
            LOG.entering("Load", archive);
        }
        if(!archive.IsLoading())
        {
            throw new ArchiveException("APII_MSG_A2iArchiveNotForLoading");
        }
        m_id = archive.LoadInt();
        m_modifiedPositions = archive.LoadBoolean();
        // Passes the SortedNode class so the archive can build an array of that type for the cast.
        // The static initializer has already cached the class.
        m_sortedChildren = (SortedNode[])archive.LoadArray(sortedNodeClass == null ? (sortedNodeClass = classForName("com.sap.mdm.internal.util.SortedNode")) : sortedNodeClass);
        if(LOG.bePath())
        {
            LOG.exiting("Load");
        }
    }
    
    public void Copy(Archivable other)
    {
        if(LOG.bePath())
        {
            LOG.entering("Copy", other);
        }
        // Other must be a SortedNode with a non-null child array, or the cast or the length read
        // throws.
        m_id = ((SortedNode)other).m_id;
        m_modifiedPositions = ((SortedNode)other).m_modifiedPositions;
        m_sortedChildren = new SortedNode[((SortedNode)other).m_sortedChildren.length];
        for(int i = 0; i < ((SortedNode)other).m_sortedChildren.length; i++)
        {
            // Each child gets a new node filled by a recursive Copy, so no node is shared with the
            // source tree. The recursion goes as deep as the tree.
            m_sortedChildren[i] = new SortedNode();
            m_sortedChildren[i].Copy(((SortedNode)other).m_sortedChildren[i]);
        }
        if(LOG.bePath())
        {
            LOG.exiting("Copy");
        }
    }

	static Class classForName(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }
}
