/*
 * Tracks a size-bounded, least-recently-used cache of blob entries, keeping three structures in
 * step: m_objs maps each ObjectKey to its ObjectData, m_guidMap maps each entry's GUID back to its
 * key, and m_order lists keys with the most recently added or fetched at the front. Entries enter
 * only through addObject, which is reached from setObject or from setObjectRestricted. setObject
 * evicts from the tail of m_order via makeRoom when the size limit would be exceeded, while
 * setObjectRestricted refuses instead. Evicted and removed entries are reported to the caller as
 * alternating key, data pairs in the supplied list. Every method that reads or changes the
 * structures is synchronized on the instance; only the two size getters are not.
 */
package com.sap.mdm.internal.blobs;

import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.logging.Logger;

public class ObjectCacheTracker
{

    /**
     * cacheSize is the limit, in the same units as ObjectData.getSize(). The running total starts
     * at zero.
     */
    public ObjectCacheTracker(int cacheSize)
    {
        if(LOG.bePath()) { LOG.entering("ObjectCacheTracker", new Integer(cacheSize)); }
        m_objs = new Hashtable(16384);
        m_guidMap = new HashMap(16384);
        m_order = new LinkedList();
        m_curSizeInK = 0;
        m_maxSizeInK = cacheSize;
        if(LOG.bePath()) { LOG.exiting("ObjectCacheTracker"); }
    }

    public int getCurSize()
    {
        if(LOG.bePath()) { LOG.entering("getCurSize"); }
        if(LOG.bePath()) { LOG.exiting("getCurSize", new Integer(m_curSizeInK)); }
        return m_curSizeInK;
    }

    public int getMaxSize()
    {
        if(LOG.bePath()) { LOG.entering("getMaxSize"); }
        if(LOG.bePath()) { LOG.exiting("getMaxSize", new Integer(m_maxSizeInK)); }
        return m_maxSizeInK;
    }

    /**
     * The caller must have checked that the key is absent; a repeated key would be counted twice
     * in m_curSizeInK and appear twice in m_order. A value without a GUID gets a new one from
     * GUID.toHexString(), and the value is given its key so it knows where it is cached.
     */
    private void addObject(ObjectKey key, ObjectData value)
    {
        if(LOG.bePath()) { LOG.entering("addObject", new Object[] {
            key, value
        }); }
        m_curSizeInK += value.getSize();
        String guid = value.getGUID();
        if(guid == null)
        {
            GUID guidObj = new GUID();
            guid = guidObj.toHexString();
            value.setGUID(guid);
        }
        value.setKey(key);
        m_objs.put(key, value);
        m_guidMap.put(guid, key);
        // New entries start at the most-recently-used end, so they are the last candidates for
        // eviction.
        m_order.addFirst(key);
        LOGGER.finest((new StringBuffer()).append("added ").append(value.getSize()).append("; cur=").append(m_curSizeInK).toString());
        if(LOG.bePath()) { LOG.exiting("addObject"); }
    }

    /**
     * Returns true when the key is already cached or the value was added, and false only when
     * makeRoom ran out of entries without finding room. For a cached key the cache is left
     * untouched, and the passed value is overwritten with the stored entry's extension, GUID, key
     * and size so it mirrors what is held; removals is not cleared on that path.
     */
    public synchronized boolean setObject(ObjectKey key, ObjectData value, ArrayList removals)
    {
        boolean success = true;
        if(LOG.bePath()) { LOG.entering("setObject", new Object[] {
            key, value, removals
        }); }
        if(m_objs.containsKey(key))
        {
            ObjectData cur = (ObjectData)m_objs.get(key);
            value.setExtension(cur.getExtension());
            value.setGUID(cur.getGUID());
            value.setKey(cur.getKey());
            value.setSize(cur.getSize());
            if(LOG.bePath()) { LOG.exiting("setObject", new Boolean(success)); }
            return success;
        }
        LOGGER.finest((new StringBuffer()).append("max=").append(m_maxSizeInK).append(", cur=").append(m_curSizeInK).toString());
        // Example: max 100, cur 90, new size 30 gives 120 > 100, so makeRoom evicts from the tail
        // until cur + 30 < 100. Evicting a 25 entry leaves cur 65, and 95 < 100 ends it. A total
        // exactly equal to the maximum passes this check without eviction.
        if(m_curSizeInK + value.getSize() > m_maxSizeInK)
            if(makeRoom(value.getSize(), removals))
                LOGGER.finest((new StringBuffer()).append("adjusted; cur=").append(m_curSizeInK).toString());
            else
            {
                // Entries makeRoom already evicted stay evicted and are listed in removals even
                // though the new value was not added.
                success = false;
                if(LOG.bePath()) { LOG.exiting("setObject", new Boolean(success)); }
                return success;
            }
        addObject(key, value);
        if(LOG.bePath()) { LOG.exiting("setObject", new Boolean(success)); }
        return success;
    }

    /**
     * Adds without evicting. It returns ALREADY_EXIST (-3) when the key is cached, leaving both
     * the stored entry and the passed value as they are. It returns CACHE_FULL (-2) when the value
     * would push the total above the maximum, and SUCCESS (0) after adding.
     */
    public synchronized int setObjectRestricted(ObjectKey key, ObjectData value)
    {
        int retVal = 0;
        if(LOG.bePath()) { LOG.entering("setObjectRestricted", new Object[] {
            key, value
        }); }
        if(m_objs.containsKey(key))
        {
            retVal = -3;
            if(LOG.bePath()) { LOG.exiting("setObjectRestricted", new Integer(retVal)); }
            return retVal;
        }
        LOGGER.finest((new StringBuffer()).append("max=").append(m_maxSizeInK).append(", cur=").append(m_curSizeInK).toString());
        if(m_curSizeInK + value.getSize() > m_maxSizeInK)
        {
            retVal = -2;
            if(LOG.bePath()) { LOG.exiting("setObjectRestricted", new Integer(retVal)); }
            return retVal;
        } else
        {
            addObject(key, value);
            if(LOG.bePath()) { LOG.exiting("setObjectRestricted", new Integer(retVal)); }
            return retVal;
        }
    }

    /**
     * A hit moves the key to the front of m_order, marking it most recently used.
     * LinkedList.remove(Object) scans the list, so a hit costs time proportional to the number of
     * entries.
     */
    public synchronized ObjectData getObject(ObjectKey key)
    {
        if(LOG.bePath()) { LOG.entering("getObject", key); }
        if(!m_objs.containsKey(key))
        {
            ObjectData objectdata = null;
            if(LOG.bePath()) { LOG.exiting("getObject", "null"); }
            return objectdata;
        }
        m_order.remove(key);
        m_order.addFirst(key);
        ObjectData objectdata = (ObjectData)m_objs.get(key);
        if(LOG.bePath()) { LOG.exiting("getObject", ((Object) (objectdata))); }
        return (ObjectData)m_objs.get(key);
    }

    /**
     * Looks up through m_guidMap; unlike the key lookup it leaves the eviction order unchanged.
     */
    public synchronized ObjectData getObject(String guid)
    {
        if(LOG.bePath()) { LOG.entering("getObject", guid); }
        if(!m_guidMap.containsKey(guid))
        {
            ObjectData objectdata = null;
            if(LOG.bePath()) { LOG.exiting("getObject", "null"); }
            return objectdata;
        }
        ObjectKey key = (ObjectKey)m_guidMap.get(guid);
        ObjectData objectdata = (ObjectData)m_objs.get(key);
        if(LOG.bePath()) { LOG.exiting("getObject", ((Object) (objectdata))); }
        return (ObjectData)m_objs.get(key);
    }

    /**
     * This is synchronized. The stream holds the count, then key/data pairs in
     * most-recently-used-first order.
     */
    public synchronized void writeCache(ObjectOutputStream s)
        throws IOException
    {
        if(LOG.bePath()) { LOG.entering("writeCache", s); }
        // Iterating m_order rather than m_objs is what yields the recency order. ObjectData's key
        // field is transient, so each key is written as its own object.
        s.writeInt(m_order.size());
        ObjectKey key;
        for(Iterator i = m_order.iterator(); i.hasNext();)
        {
            key = (ObjectKey)i.next();
            s.writeObject(key);
            s.writeObject((ObjectData)m_objs.get(key));
        }

        if(LOG.bePath()) { LOG.exiting("writeCache"); }
    }

    /**
     * Evicts from the tail of m_order, the least recently used end, one entry at a time until the
     * total plus newSize is strictly below the maximum. Each eviction appends the key and then its
     * data to removed, which is cleared first. It returns false once the list is empty without
     * reaching that bound, which happens when newSize is at least the maximum; by then every entry
     * has been evicted.
     */
    private boolean makeRoom(int newSize, ArrayList removed)
    {
        boolean rv = true;
        if(LOG.bePath()) { LOG.entering("makeRoom", new Object[] {
            new Integer(newSize), removed
        }); }
        removed.clear();
        for(boolean found = false; !found;)
        {
            int numObjs = m_order.size();
            if(numObjs == 0)
            {
                rv = false;
                if(LOG.bePath()) { LOG.exiting("makeRoom", new Boolean(rv)); }
                return rv;
            }
            int i = numObjs - 1;
            ObjectKey key = (ObjectKey)m_order.get(i);
            m_order.remove(i);
            removed.add(key);
            ObjectData removedData = (ObjectData)m_objs.get(key);
            m_objs.remove(key);
            removed.add(removedData);
            // Removing the GUID and subtracting the size keeps m_guidMap and m_curSizeInK
            // consistent with m_objs.
            m_guidMap.remove(removedData.getGUID());
            m_curSizeInK -= removedData.getSize();
            if(m_curSizeInK + newSize < m_maxSizeInK)
                found = true;
            LOGGER.finest((new StringBuffer()).append("removed ").append(removedData.getSize()).toString());
        }

        if(LOG.bePath()) { LOG.exiting("makeRoom", new Boolean(rv)); }
        return rv;
    }

    /**
     * removals is cleared first, so a miss returns null with an empty list. A hit returns the data
     * and leaves the key and data in removals, the same pair shape makeRoom uses.
     */
    public synchronized ObjectData removeObject(ObjectKey key, ArrayList removals)
    {
        if(LOG.bePath()) { LOG.entering("removeObject", new Object[] {
            key, removals
        }); }
        removals.clear();
        if(!m_objs.containsKey(key))
        {
            ObjectData objectdata = null;
            if(LOG.bePath()) { LOG.exiting("removeObject", "null"); }
            return objectdata;
        }
        m_order.remove(key);
        removals.add(key);
        ObjectData removedData = (ObjectData)m_objs.remove(key);
        removals.add(removedData);
        m_guidMap.remove(removedData.getGUID());
        m_curSizeInK -= removedData.getSize();
        if(LOG.bePath()) { LOG.exiting("removeObject", ((Object) (removedData))); }
        return removedData;
    }

    /**
     * Drops every entry at once without reporting any of them as removals.
     */
    public synchronized void reset()
    {
        if(LOG.bePath()) { LOG.entering("reset"); }
        m_curSizeInK = 0;
        m_objs.clear();
        m_order.clear();
        m_guidMap.clear();
        if(LOG.bePath()) { LOG.exiting("reset"); }
    }

    /**
     * Adds the size of each cached entry to the BlobTableInfo whose table id matches the entry
     * key's table id. Cached entries for tables not in allTables are skipped. If two infos share a
     * table id, the later one in the array replaces the earlier in the map and alone receives
     * sizes.
     */
    public synchronized void populateBlobTableInfos(BlobTableInfo allTables[])
    {
        if(LOG.bePath()) { LOG.entering("populateBlobTableInfos", ArrayLogFormatter.toString(allTables)); }
        Map allTablesMap = new HashMap(allTables.length);
        for(int i = 0; i < allTables.length; i++)
            allTablesMap.put(allTables[i].getTableId(), allTables[i]);

        for(Iterator i = m_objs.keySet().iterator(); i.hasNext();)
        {
            ObjectKey key = (ObjectKey)i.next();
            BlobTableInfo info = (BlobTableInfo)allTablesMap.get(key.getTableId());
            if(info != null)
            {
                ObjectData data = (ObjectData)m_objs.get(key);
                info.addFileSize(data.getSize());
            }
        }

        if(LOG.bePath()) { LOG.exiting("populateBlobTableInfos"); }
    }

    /**
     * Resolves a class by name, turning ClassNotFoundException into NoClassDefFoundError; the
     * static initializer below uses it.
     */
    static Class loadClass(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    private static final MdmLogger LOG;
    private static final String CLASS_NAME;
    private static final Logger LOGGER;
    /**
     * Result codes matching the literals setObjectRestricted returns; FAILURE is not among them.
     */
    public static final int ALREADY_EXIST = -3;
    public static final int CACHE_FULL = -2;
    public static final int FAILURE = -1;
    public static final int SUCCESS = 0;
    private static final int INITIAL_CAPACITY = 16384;
    /**
     * Maps each key to its data; m_order and m_guidMap must hold exactly the same entries.
     */
    private Hashtable m_objs;
    /**
     * Keys in recency order, with the front most recent; the tail is evicted first.
     */
    private LinkedList m_order;
    /**
     * GUID string to key, used by getObject(String).
     */
    private Map m_guidMap;
    private int m_maxSizeInK;
    /**
     * Sum of getSize() over cached entries, kept in step by addObject, makeRoom, removeObject and
     * reset.
     */
    private int m_curSizeInK;
    static Class objectCacheTrackerClass;

    static 
    {
        // The Class is loaded once, cached in objectCacheTrackerClass, and reused for the logger
        // name on the next line.
        LOG = MdmLogger.getLogger(objectCacheTrackerClass == null ? (objectCacheTrackerClass = loadClass("com.sap.mdm.internal.blobs.ObjectCacheTracker")) : objectCacheTrackerClass);
        CLASS_NAME = (objectCacheTrackerClass == null ? (objectCacheTrackerClass = loadClass("com.sap.mdm.internal.blobs.ObjectCacheTracker")) : objectCacheTrackerClass).getName();
        LOGGER = Logger.getLogger(CLASS_NAME);
    }
}
