/*
 * Keeps Archivable items in a Hashtable keyed by int, imitating a sparse array. Subclasses supply
 * createArrayObject, which Load and Copy call to build a fresh item before filling it. Store
 * writes the entry count and then a key and an item for each entry in Hashtable enumeration order,
 * and Load reads the same layout, clearing the map first. Copy makes a deep copy by building a new
 * item per key and copying the source item into it.
 */
package com.sap.mdm.internal.util;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.logging.MdmLogger;

import java.util.Enumeration;
import java.util.Hashtable;

/** 
 * <p>
 * An abstract implementation used to imitate a map of archivable objects.
 * The int type is used as the key.
 * </p>
 * 
* @exclude
*
  */
 public abstract class  AbstractArchivableMap extends Archivable
{
    // creates a derived object
    abstract protected Archivable createArrayObject();

    /**
     * The map exists from construction, so every method can use m_map without a null check.
     */
    public  AbstractArchivableMap()
    {
        if (LOG.bePath() == true) {
            LOG.entering("AbstractArchivableMap");
        }
        m_map = new Hashtable();
        if (LOG.bePath() == true) {
            LOG.exiting("AbstractArchivableMap");
        }
    }

    /**
     * Replaces the current content with what the archive holds; the archive must have been opened
     * for loading.
     */
    public void  Load(Archive ar)
    {
        if (LOG.bePath() == true) {
            LOG.entering("Load", ar);
        }
        if (!ar.IsLoading())
            throw new MdmRuntimeException("APII_MSG_ArchiveNotForLoading");

        // Cleared first, so keys from earlier content do not survive a load.
        clear();
        // Count written by Store; each entry that follows is a key int and then the item's own
        // data.
        int tmpSize = ar.LoadInt();
        // Loops count times; a count of zero or less reads nothing and leaves the map empty.
        for(int count = tmpSize;count > 0;--count)
        {
            int pos = ar.LoadInt();
            // A new item per entry, so loaded items share no object with each other.
            Archivable array_item = createArrayObject();
            array_item.Load(ar);
            // A repeated key overwrites the earlier item: a stream of 2, then key 5, then key 5
            // again, ends with one entry.
            SetAt(pos,array_item);
        }
        if (LOG.bePath() == true) {
            LOG.exiting("Load");
        }
    }

    /**
     * Writes the layout that Load reads back: the size, then key and item for each entry.
     */
    public void  Store(Archive ar)
    {
        if (LOG.bePath() == true) {
            LOG.entering("Store", ar);
        }
        if (!ar.IsStoring())
            throw new MdmRuntimeException("APII_MSG_ArchiveNotForStoring");

        ar.StoreInt(size());
        // Hashtable enumeration order is not sorted by key, so stored key order may differ from
        // insertion order; Load does not depend on order.
        Enumeration keys = m_map.keys();
        while(keys.hasMoreElements())
        {
            Integer pos = (Integer) keys.nextElement();
            Archivable array_item = (Archivable) m_map.get(pos);
            ar.StoreInt(pos.intValue());
            array_item.Store(ar);
        }
        if (LOG.bePath() == true) {
            LOG.exiting("Store");
        }
    }

    public void  Copy(Archivable from1)
    {
        if (LOG.bePath() == true) {
            LOG.entering("Copy", from1);
        }
        // Only another AbstractArchivableMap is accepted; any other Archivable, or null, fails the
        // instanceof test and throws.
        if (!(from1 instanceof AbstractArchivableMap))
            throw new MdmIllegalArgumentException();
        Copy((AbstractArchivableMap)from1);
        if (LOG.bePath() == true) {
            LOG.exiting("Copy");
        }
    }

    public void  Copy(AbstractArchivableMap from1)
    {
        if (LOG.bePath() == true) {
            LOG.entering("Copy", from1);
        }
        // Clears the target before copying; passing this map itself would empty it before it is
        // read.
        clear();
        // Each key of the source is copied as it is, so sparse keys are kept.
        Enumeration keys = from1.m_map.keys();
        while(keys.hasMoreElements())
        {
            Integer pos = (Integer) keys.nextElement();
            Archivable array_item = (Archivable) from1.m_map.get(pos);
            // A fresh item from this map's factory, filled from the source item, so the two maps
            // share no item objects.
            Archivable array_item_copy = createArrayObject();
            array_item_copy.Copy(array_item);
            SetAt(pos.intValue(),array_item_copy);
        }
        if (LOG.bePath() == true) {
            LOG.exiting("Copy");
        }
    }

    private void  clear()
    {
        if (LOG.bePath() == true) {
            LOG.entering("clear");
        }
        m_map.clear();
        if (LOG.bePath() == true) {
            LOG.exiting("clear");
        }
    }

    /**
     * Returns null when no item is stored under pos, since Hashtable.get does so for an absent
     * key.
     */
    public  Archivable  GetAt(int pos)
    {
        if (LOG.bePath() == true) {
            LOG.entering("GetAt", new Integer(pos));
        }
        if (LOG.bePath() == true) {
            LOG.exiting("GetAt", (Archivable)m_map.get(new Integer(pos)));
        }
        return(Archivable)m_map.get(new Integer(pos));
    }

    /**
     * Replaces any item already at pos; a null info makes Hashtable.put throw
     * NullPointerException.
     */
    public void  SetAt(int pos,Archivable info)
    {
        if (LOG.bePath() == true) {
            LOG.entering("SetAt", new Object [] { new Integer(pos), info });
        }
        m_map.put(new Integer(pos),info);
        if (LOG.bePath() == true) {
            LOG.exiting("SetAt");
        }
    }

    private int size()
    {
        if (LOG.bePath() == true) {
            LOG.entering("size");
        }
        int result = m_map.size();
        if (LOG.bePath() == true) {
            LOG.exiting("size", new Integer(result));
        }
        return result;
    }

    /**
     * Keys are Integer objects wrapping pos; values are the Archivable items.
     */
    private Hashtable m_map;

    private static final MdmLogger LOG = MdmLogger.getLogger(classForName("com.sap.mdm.internal.util.AbstractArchivableMap"));

    /**
     * Turns the checked ClassNotFoundException into an error, so the static LOG initializer can
     * call it.
     */
    static Class classForName( String _className) {
	try { return Class.forName( _className); }
	catch (ClassNotFoundException cnf) { throw new NoClassDefFoundError( cnf.getMessage()); }
    }
}
