package com.sap.mdm.internal.util;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.ArchiveException;
import com.sap.mdm.logging.MdmLogger;

import java.util.Enumeration;

/**
 * An abstract class for implementing maps, which associate integers with objects.
 * <br><br><b>NOTE:</b>You must create a subclass of Map in order to use it. In the subclass, you must implement CreateArrayObject().
 * @see Archivable
 */
public abstract class Map extends Archivable implements Cloneable {
    /**
     * The logger's class is resolved by name once and cached in mapClass, so later loads of this
     * class reuse the cached Class object.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger((Map.mapClass == null) ? (mapClass = classForName("com.sap.mdm.internal.util.Map")) : Map.mapClass);

    private java.util.Hashtable m_map;

    public abstract Archivable CreateArrayObject();

    public Map() {
        if (LOG.bePath()) LOG.entering("Map");
        this.m_map = new java.util.Hashtable();
        if (LOG.bePath()) LOG.exiting("Map");
    }

    /**
     * This method overrides Load from the base class, Archivable. You should not call this method directly.  It will be called by the Archive class.
     *
     * @param archive The Archive object to load.
     * @throws ArchiveException Thrown when the archive is not set to load.
     */
    public void Load(Archive archive) {
        if (LOG.bePath()) LOG.entering("Load", archive);

        if (!(archive.IsLoading())) {
            // Archive is not for loading
            throw new ArchiveException("APII_MSG_ArchiveNotForLoading");
        }

        // Entries already present are dropped first, so after a load the map holds only what the
        // archive held.
        this.RemoveAll();
        // The archive layout is a count followed by that many (int key, object) pairs. A count of
        // zero or less loads nothing and leaves the map empty.
        for (int count = archive.LoadInt(); count > 0; count--) {
            int index = archive.LoadInt();
            // Each entry is built by the subclass factory and then reads its own fields. The
            // factory must therefore return a fresh object of the type that was stored.
            Archivable a = this.CreateArrayObject();
            a.Load(archive);
            // If a key appears twice in the archive, the later entry replaces the earlier one.
            this.SetAt(index, a);
        }
        if (LOG.bePath()) LOG.exiting("Load");
    }

    /**
     * This method overrides Store from the base class, Archivable. You should not call this method directly.  It will be called by the Archive class
     *
     * @param archive The Archive object to store.
     * @throws ArchiveException Thrown when the archive is not set to store.
     */
    public void Store(Archive archive) {
        if (LOG.bePath()) LOG.entering("Store", archive);

        if (!(archive.IsStoring())) {
            // Archive is not for storing
            throw new ArchiveException("APII_MSG_ArchiveNotForStoring");
        }

        // The count written here must equal the number of pairs written below, because Load reads
        // exactly this many pairs back.
        archive.StoreInt(this.GetSize());
        // Hashtable key order is unspecified, so the pairs are written in no fixed order. Load
        // does not depend on that order, since each pair carries its own key.
        for (Enumeration key = this.m_map.keys(); key.hasMoreElements();) {
            Integer index = (Integer) key.nextElement();
            Archivable a = (Archivable) this.m_map.get(index);
            archive.StoreInt(index.intValue());
            a.Store(archive);
        }
        if (LOG.bePath()) LOG.exiting("Store");
    }

    /**
     * This method overrides Copy from the base class, Archivable. You should not call this method directly.  It will be called by the Archive class
     *
     * @param other The Archivable object to copy, which must be a Map.
     */
    public void Copy(Archivable other) {
        if (LOG.bePath()) LOG.entering("Copy", other);

        if (other instanceof Map) {
            Map otherMap = (Map) other;
            this.m_map = (java.util.Hashtable) otherMap.m_map.clone();
        }

        if (LOG.bePath()) LOG.exiting("Copy");
    }

    /**
     * Removes all elements mapped with keys from map.
     */
    private void RemoveAll() {
        if (LOG.bePath()) LOG.entering("RemoveAll");
        this.m_map.clear();
        if (LOG.bePath()) LOG.exiting("RemoveAll");
    }

    /**
     * Retrieves the Archivable object associated with index i.
     *
     * @param i The index of the Archivable whose value you want to retrieve.
     */
    public Archivable GetAt(int i) {
        if (LOG.bePath()) LOG.entering("GetAt", new Integer(i));

        // The lookup runs twice when path logging is on, once for the log and once for the return
        // value.
        if (LOG.bePath()) LOG.exiting("GetAt", (Archivable) this.m_map.get(new Integer(i)));

        // Returns null when no entry exists for i.
        return (Archivable) this.m_map.get(new Integer(i));
    }

    /**
      * Retrieves the Archivable object associated with index.
      *
      * @param index The key of the object you want to retrieve.
      * @return	Null if not found
     */
    public Archivable Get(Object index) {
        if (LOG.bePath()) LOG.entering("Get", index);

        if (LOG.bePath()) LOG.exiting("Get", (Archivable) this.m_map.get(index));

        // Keys are stored as Integer, so an index of any other type finds nothing and returns
        // null.
        return (Archivable) this.m_map.get(index);
    }

    /**
     	* Return an Enumeration of the keys in this map. The keys are of type Integer.
     	* To obtain each Archivable, use GetAt().
     	*
     	* @return	An Enumeration of the keys of entries in this map.
     	*/
    public Enumeration GetKeys() {
        if (LOG.bePath()) LOG.entering("GetKeys");

        Enumeration a = this.m_map.keys();

        if (LOG.bePath()) LOG.exiting("GetKeys", a);

        return a;
    }

    /**
     * Sets the Archivable associated with index i.
     *
     * @param i The index of the object to set.
     * @param a The Object to set at this index.
     */
    public void SetAt(int i, Archivable a) {
        if (LOG.bePath()) LOG.entering("SetAt", new Object[] { new Integer(i), a });

        // Replaces any existing entry at i. Hashtable rejects a null value with a
        // NullPointerException.
        this.m_map.put(new Integer(i), a);
        if (LOG.bePath()) LOG.exiting("SetAt");
    }

    /**
 	* Returns the number of entries in the map.
 	*/
    public int GetSize() {
        if (LOG.bePath()) LOG.entering("GetSize");

        int s = this.m_map.size();

        if (LOG.bePath()) LOG.exiting("GetSize", new Integer(s));

        return s;
    }

    /**
     * Wraps the checked ClassNotFoundException as an Error so it can be used in a static field
     * initializer.
     */
    static Class classForName(String className) {
        Class cls;
        try {
            cls = Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
        return cls;
    } //classForName()

    static Class mapClass;
}
