/*
 * Keeps key mappings indexed by remote system and records which of them were added, edited or
 * removed since the set was built, so callers can read back just those changes. addKeyMapping and
 * removeKeyMapping change the map and move the remote system between the added, modified and
 * deleted records. addKey, removeKey and setDefaultKey edit a stored mapping in place and mark it
 * modified unless it is still only in the added record. Readers such as getKeyMapping and
 * getKeyMappings hand out clones, while getAddedKeyMappings and getModifiedKeyMappings return the
 * stored mappings; subclasses supply clone.
 */
package com.sap.mdm.internal.data;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.data.KeyMapping;
import com.sap.mdm.data.KeyMappingSet;
import com.sap.mdm.ids.RemoteSystemId;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Represents a set of Key mappings.
 * 
 * @see KeyMappingSet
 */
public abstract class AbstractKeyMappingSet implements KeyMappingSet {
    /**
     * The initializer loads this class through loadClass and caches it in
     * abstractKeyMappingSetClass, so that static field is set as a side effect of creating the
     * logger.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger( ( AbstractKeyMappingSet.abstractKeyMappingSetClass == null ) ? AbstractKeyMappingSet.abstractKeyMappingSetClass = loadClass( "com.sap.mdm.internal.data.AbstractKeyMappingSet" ) : AbstractKeyMappingSet.abstractKeyMappingSetClass );

    /**
     * Key is the RemoteSystemId from each mapping's getRemoteSystem, value the KeyMapping itself;
     * there is at most one mapping per remote system, and addKeyMapping throws rather than
     * overwrite one.
     */
    private Map _keyMappings = new HashMap();
    /**
     * Only stored, copied by the copy constructor and reported; nothing else in this class reads
     * it, and equals and hashCode ignore it.
     */
    private boolean _isCompleteSet = false;
    /**
     * Remote system ids of mappings that were edited after being loaded; an id still in the added
     * record is never put here, because every edit checks the added record first.
     */
    private Set _modifiedKeyMappings = new HashSet();
    /**
     * Remote system ids of mappings passed to addKeyMapping since construction; mappings given to
     * a constructor are not recorded here.
     */
    private Set _addedKeyMappings = new HashSet();
    /**
     * Filled by removeKeyMapping with the removed KeyMapping objects themselves, not their ids,
     * and read back as mappings by getDeletedKeyMappings.
     */
    private Set _deletedKeyMappings = new HashSet();

    /**
     * Create a empty AbstractKeyMappingSet
     */
    public AbstractKeyMappingSet() {
        // Starts with no mappings, the complete-set flag false and all three change records empty.
        super();
    }

    /**
     * Loads each mapping by its remote system without recording it as added, so
     * getAddedKeyMappings stays empty; if two mappings share a remote system the later one
     * replaces the earlier, and an empty array yields an empty set.
     */
    public AbstractKeyMappingSet(final KeyMapping[] argKeyMappings) {
        if (LOG.bePath()) {
            LOG.entering("AbstractKeyMappingSet", ArrayLogFormatter.toString(argKeyMappings));
        }

        for (int i = 0; i < argKeyMappings.length; i++) {
            final KeyMapping mapping = argKeyMappings[i];
            _keyMappings.put(mapping.getRemoteSystem(), mapping);
        }

        if (LOG.bePath()) {
            LOG.exiting("AbstractKeyMappingSet");
        }
    }

    /**
     * Copies through ms.getKeyMappings, so the new set holds the clones that method returns rather
     * than the source's own mappings; the complete-set flag is copied, but the added, modified and
     * deleted records start empty.
     */
    public AbstractKeyMappingSet(final AbstractKeyMappingSet ms) {
        if (LOG.bePath()) {
            LOG.entering("AbstractKeyMappingSet", ms);
        }

        final KeyMapping[] keys = ms.getKeyMappings();
        final int keyCount = keys.length;

        for (int i = 0; i < keyCount; i++) {
            final KeyMapping keyMap = keys[i];
            RemoteSystemId id = keyMap.getRemoteSystem();
            _keyMappings.put(id, keyMap);
        }

        _isCompleteSet = ms._isCompleteSet;

        if (LOG.bePath()) {
            LOG.exiting("AbstractKeyMappingSet");
        }
    }

    /**
     * Example: on an empty set, addKey(r, "k1") finds no mapping, creates one for r, and
     * addKeyMapping records r as added; the check below then skips the modified record, so
     * getAddedKeyMappings returns one mapping and getModifiedKeyMappings none.
     */
    public void addKey(final RemoteSystemId argRemoteSystem, final String argMappingString) {
        if (LOG.bePath()) {
            LOG.entering("addKey", new Object[] {
                argRemoteSystem,
                argMappingString
            });
        }

        /*
         * First get the current set of mappings for this remote system
         */
        KeyMapping keyMapping = (KeyMapping) this._keyMappings.get(argRemoteSystem);
        if (keyMapping == null) {
            /*
             * If one did not previously exists then create it and add it as a new key mapping
             */
            keyMapping = new KeyMappingImpl(argRemoteSystem);
            // Goes through addKeyMapping rather than a plain put, so the new remote system lands
            // in the added record.
            this.addKeyMapping(keyMapping);
        }

        // Edits the stored mapping in place, so the new key is visible through getAddedKeyMappings
        // or getModifiedKeyMappings, which return stored mappings.
        keyMapping.addKey(argMappingString);

        /*
         * Mark the key mapping as modified unless it is newly added.
         */
        if (!this._addedKeyMappings.contains(argRemoteSystem)) {
            // Keeps the added and modified records apart: a remote system still in the added
            // record is not also marked modified.
            this._modifiedKeyMappings.add(argRemoteSystem);
        }

        if (LOG.bePath()) {
            LOG.exiting("addKey");
        }
    }

    /**
     * Throws MdmIllegalArgumentException, through innerGetKeyMapping, when the remote system has
     * no mapping, and again when its mapping lacks the given key; in either case nothing is
     * removed or marked.
     */
    public void removeKey(final RemoteSystemId argRemoteSystem, final String argMappingString)
        throws IllegalArgumentException
    {
        if (LOG.bePath()) {
            LOG.entering("removeKey", new Object[] {
                argRemoteSystem,
                argMappingString
            });
        }

        final KeyMapping keyMap = this.innerGetKeyMapping(argRemoteSystem);
        // must be the one to be removed
        if (keyMap.containsKey(argMappingString) == true) {
            keyMap.removeKey(argMappingString);
        }
        else {
            throw new MdmIllegalArgumentException(
                "APII_MSG_CannotRemoveRemoteKey",
                new Object[] {
                    argMappingString,
                    keyMap
            });
        }

        /*
         * Mark the key mapping as modified unless it is newly added.
         */
        if (!this._addedKeyMappings.contains(argRemoteSystem)) {
            // Reached only after the key was removed, so a failed removal leaves the change
            // records untouched.
            this._modifiedKeyMappings.add(argRemoteSystem);
        }

        if (LOG.bePath()) {
            LOG.exiting("removeKey");
        }
    }

    /**
     * Throws MdmIllegalArgumentException, listing the current remote systems, when the remote
     * system already has a mapping; a mapping is never replaced here, so the old one must be
     * removed first.
     */
    public void addKeyMapping(final KeyMapping argKeyMapping) throws IllegalArgumentException {
        if (LOG.bePath()) {
            LOG.entering("addKeyMapping", argKeyMapping);
        }

        final RemoteSystemId remoteSystemId = argKeyMapping.getRemoteSystem();

        if (this._keyMappings.containsKey(remoteSystemId) == true) {
            /*
             * Remote System already exists in the KeyMappingSet, cannot overwrite with this key
             * map
             */
            throw new MdmIllegalArgumentException(
                "APII_MSG_CannotAddRemoteKey",
                new Object[] {
                    remoteSystemId,
                    this.getRemoteSystems()
            });
        }

        // Stores the caller's object itself, so later addKey, removeKey or setDefaultKey calls act
        // on that same instance.
        this._keyMappings.put(remoteSystemId, argKeyMapping);
        // Checks the deleted record for the remote system id; when it is found the entry moves
        // from deleted to modified, otherwise the id is recorded as added.
        if (this._deletedKeyMappings.contains(remoteSystemId) == true) {
            /*
             * The KeyMapping whose id is remoteSystemId has been marked removed. Now it is
             * marked modified.
             */
            this._deletedKeyMappings.remove(remoteSystemId);
            this._modifiedKeyMappings.add(remoteSystemId);
        }
        else {
            /*
             * Add the remote system id to the added list
             */
            this._addedKeyMappings.add(remoteSystemId);
        }

        if (LOG.bePath()) {
            LOG.exiting("addKeyMapping");
        }
    }

    /**
     * Throws through innerGetKeyMapping when the remote system has no mapping. Example: a mapping
     * added and then removed leaves no trace in any record, while a mapping given to a constructor
     * and then removed is recorded as deleted and dropped from the modified record.
     */
    public KeyMapping removeKeyMapping(final RemoteSystemId argRemoteSystemId)
        throws IllegalArgumentException
    {
        if (LOG.bePath()) {
            LOG.entering("removeKeyMapping", argRemoteSystemId);
        }

        final KeyMapping keyMapping = this.innerGetKeyMapping(argRemoteSystemId);

        if (this._addedKeyMappings.contains(argRemoteSystemId) == true) {
            /*
             * The KeyMapping whose id is argRemoteSystemId is newly added. Just take it out of
             * added key mapping set.
             */
            this._addedKeyMappings.remove(argRemoteSystemId);
        }
        else {
            /*
             * Add the key mapping to the removed key mappings set. This is the actual KeyMapping
             * which should be deleted from the database.
             */
            this._deletedKeyMappings.add(keyMapping);
            /*
             * The key may be already added to the modified KeyMappings set. If yes remove it
             */
            if (this._modifiedKeyMappings.contains(argRemoteSystemId) == true) {
                this._modifiedKeyMappings.remove(argRemoteSystemId);
            }
        }

        // Returns the stored mapping itself, not a clone as getKeyMapping does.
        final KeyMapping removed = (KeyMapping) this._keyMappings.remove(argRemoteSystemId);
        if (LOG.bePath()) {
            LOG.exiting("removeKeyMapping", removed);
        }
        return removed;
    }

    /**
     * Returns false rather than throwing when the remote system has no mapping, because
     * containsKeyMapping is checked before innerGetKeyMapping is reached.
     */
    public boolean containsKey(final RemoteSystemId argRemoteSystem, final String argMappingString)
        throws IllegalArgumentException
    {
        if (LOG.bePath()) {
            LOG.entering("containsKey", new Object[] {
                argRemoteSystem,
                argMappingString
            });
        }

        boolean retVal = false;
        if (this.containsKeyMapping(argRemoteSystem)) {
            retVal = this.innerGetKeyMapping(argRemoteSystem).containsKey(argMappingString);
            if (LOG.bePath()) {
                LOG.exiting("containsKey", new Boolean(retVal));
            }
            return retVal;
        }

        if (LOG.bePath()) {
            LOG.exiting("containsKey", new Boolean(false));
        }
        return false;
    }

    public boolean containsKeyMapping(final RemoteSystemId argRemoteSystemId) {
        if (LOG.bePath()) {
            LOG.entering("containsKeyMapping", argRemoteSystemId);
        }

        // Tests the map only, so a removed remote system reports false even while its mapping sits
        // in the deleted record.
        final boolean retVal = this._keyMappings.containsKey(argRemoteSystemId);

        if (LOG.bePath()) {
            LOG.exiting("containsKeyMapping", new Boolean(retVal));
        }

        return retVal;
    }

    /**
     * Counts mappings currently in the map, one per remote system; removed mappings are not
     * counted.
     */
    public int getCount() {
        if (LOG.bePath()) {
            LOG.entering("getCount");
        }

        final int retVal = this._keyMappings.size();

        if (LOG.bePath()) {
            LOG.exiting("getCount", new Integer(retVal));
        }
        return retVal;
    }

    /**
     * Returns null for an unknown remote system instead of throwing. Otherwise it returns a clone,
     * so edits meant to be tracked must go through addKey, removeKey or setDefaultKey, which act
     * on the stored mapping.
     */
    public KeyMapping getKeyMapping(final RemoteSystemId argRemoteSystem) {
        if (LOG.bePath()) {
            LOG.entering("getKeyMapping", argRemoteSystem);
        }

        final KeyMapping mapping = (KeyMapping) this._keyMappings.get(argRemoteSystem);

        if (LOG.bePath()) {
            // When path logging is on, clone is called a second time just to build the log
            // message.
            LOG.exiting("getKeyMapping", mapping == null ? null : (KeyMapping) mapping.clone());
        }

        return mapping == null ? null : (KeyMapping) mapping.clone();
    }

    /**
     * Each entry is a clone of a stored mapping, and the order follows HashMap iteration, which is
     * not defined.
     */
    public KeyMapping[] getKeyMappings() {
        if (LOG.bePath()) {
            LOG.entering("getKeyMappings");
        }

        int i = 0;
        final KeyMapping[] arKeyMappings = new KeyMapping[this._keyMappings.size()];

        final Iterator iter = this._keyMappings.values().iterator();
        while (iter.hasNext()) {
            final KeyMapping keyMap = (KeyMapping) iter.next();
            arKeyMappings[i] = (KeyMapping) (keyMap == null ? null : keyMap.clone());
            i++;
        }

        if (LOG.bePath()) {
            LOG.exiting("getKeyMappings", ArrayLogFormatter.toString(arKeyMappings));
        }

        return arKeyMappings;
    }

    /**
     * Returns the map's own key objects, not copies, in HashMap iteration order.
     */
    public RemoteSystemId[] getRemoteSystems() {
        if (LOG.bePath()) {
            LOG.entering("getRemoteSystems");
        }

        final RemoteSystemId[] remotes = new RemoteSystemId[this._keyMappings.size()];
        int i = 0;

        final Iterator iterator = this._keyMappings.keySet().iterator();
        while (iterator.hasNext()) {
            final RemoteSystemId id = (RemoteSystemId) iterator.next();
            remotes[i] = id;
            i++;
        }

        if (LOG.bePath()) {
            LOG.exiting("getRemoteSystems", ArrayLogFormatter.toString(remotes));
        }
        return remotes;
    }

    /**
     * @return Return the _isCompleteSet.
     */
    public boolean isCompleteSet() {
        if (LOG.bePath()) {
            LOG.entering("isCompleteSet");
        }

        if (LOG.bePath()) {
            LOG.exiting("isCompleteSet", new Boolean(this._isCompleteSet));
        }
        return this._isCompleteSet;
    }

    /**
     * @param argIsCompleteSet The _isCompleteSet to set.
     */
    public void setCompleteSet(final boolean argIsCompleteSet) {
        if (LOG.bePath()) {
            LOG.entering("setCompleteSet", new Boolean(argIsCompleteSet));
        }
        this._isCompleteSet = argIsCompleteSet;
        if (LOG.bePath()) {
            LOG.exiting("setCompleteSet");
        }
    }

    /**
     * Throws through innerGetKeyMapping when the remote system has no mapping, before anything
     * changes; the default key is set on the stored mapping and recorded the same way addKey
     * records an edit.
     */
    public void setDefaultKey(final RemoteSystemId argRemoteSystem, final String argDefaultKey)
        throws IllegalArgumentException
    {
        if (LOG.bePath()) {
            LOG.entering("setDefaultKey", new Object[] {
                argRemoteSystem,
                argDefaultKey
            });
        }

        final KeyMapping keyMap = this.innerGetKeyMapping(argRemoteSystem);
        keyMap.setDefaultKey(argDefaultKey);

        /*
         * Mark the key mapping as modified unless it is newly added.
         */
        if (!this._addedKeyMappings.contains(argRemoteSystem)) {
            this._modifiedKeyMappings.add(argRemoteSystem);
        }

        if (LOG.bePath()) {
            LOG.exiting("setDefaultKey");
        }

    }

    /**
     * Derives the value from the map alone as 31 * 1 + map hash; an empty HashMap hashes to 0, so
     * an empty set gives 31.
     */
    public int hashCode() {
        if (LOG.bePath()) {
            LOG.entering("hashCode");
        }

        final int prime = 31;
        int result = 1;
        result = prime * result + ((this._keyMappings == null) ? 0 : this._keyMappings.hashCode());

        if (LOG.bePath()) {
            LOG.exiting("hashCode", new Integer(result));
        }
        return result;
    }

    public abstract Object clone();

    /**
     * Two sets are equal only when they share the runtime class and have equal maps, which
     * compares remote systems and mappings by the mappings' equals; the complete-set flag, the
     * change records and any subclass fields are not compared.
     */
    public boolean equals(final Object obj) {
        if (LOG.bePath()) {
            LOG.entering("equals", obj);
        }

        if (this == obj) {
            if (LOG.bePath()) {
                LOG.exiting("equals", new Boolean(true));
            }
            return true;
        }
        if (obj == null) {
            if (LOG.bePath()) {
                LOG.exiting("equals", new Boolean(false));
            }
            return false;
        }
        if (this.getClass() != obj.getClass()) {
            if (LOG.bePath()) {
                LOG.exiting("equals", new Boolean(false));
            }
            return false;
        }
        final AbstractKeyMappingSet other = (AbstractKeyMappingSet) obj;
        if (this._keyMappings == null) {
            if (other._keyMappings != null) {
                if (LOG.bePath()) {
                    LOG.exiting("equals", new Boolean(false));
                }
                return false;
            }
        }
        else if (!this._keyMappings.equals(other._keyMappings)) {
            if (LOG.bePath()) {
                LOG.exiting("equals", new Boolean(false));
            }
            return false;
        }

        if (LOG.bePath()) {
            LOG.exiting("equals", new Boolean(true));
        }
        return true;
    }

    /**
     * Output is just the map's toString, listing each remote system with its mapping.
     */
    public String toString() {
        if (LOG.bePath()) {
            LOG.entering("toString");
        }

        final StringBuffer str = new StringBuffer();
        str.append(this._keyMappings);

        final String retVal = str.toString();
        if (LOG.bePath()) {
            LOG.exiting("toString", retVal);
        }
        return retVal;
    }

    /**
     * Looks up each modified remote system in the map and returns the stored mappings themselves,
     * not clones, in HashSet order.
     */
    public KeyMapping[] getModifiedKeyMappings() {
        if (LOG.bePath()) {
            LOG.entering("getModifiedKeyMappings");
        }

        int i = 0;
        final KeyMapping[] keyMappings = new KeyMapping[this._modifiedKeyMappings.size()];

        for (Iterator iter = this._modifiedKeyMappings.iterator(); iter.hasNext();) {
            RemoteSystemId element = (RemoteSystemId) iter.next();
            keyMappings[i] = (KeyMapping) this._keyMappings.get(element);
            i++;
        }

        if (LOG.bePath()) {
            LOG.exiting("getModifiedKeyMappings", ArrayLogFormatter.toString(keyMappings));
        }
        return keyMappings;
    }

    /**
     * Returns the removed mapping objects in HashSet order; they are no longer in the map, so no
     * other reader here returns them.
     */
    public KeyMapping[] getDeletedKeyMappings() {
        if (LOG.bePath()) {
            LOG.entering("getDeletedKeyMappings");
        }

        int i = 0;
        final KeyMapping[] keyMappings = new KeyMapping[this._deletedKeyMappings.size()];

        for (Iterator iter = this._deletedKeyMappings.iterator(); iter.hasNext();) {
            keyMappings[i] = (KeyMapping) iter.next();
            i++;
        }

        if (LOG.bePath()) {
            LOG.exiting("getDeletedKeyMappings", ArrayLogFormatter.toString(keyMappings));
        }
        return keyMappings;
    }

    /**
     * Works like getModifiedKeyMappings over the added record; each entry is the stored mapping,
     * not a clone.
     */
    public KeyMapping[] getAddedKeyMappings() {
        if (LOG.bePath()) {
            LOG.entering("getAddedKeyMappings");
        }

        int i = 0;
        final KeyMapping[] keyMappings = new KeyMapping[this._addedKeyMappings.size()];

        for (Iterator iter = this._addedKeyMappings.iterator(); iter.hasNext();) {
            RemoteSystemId element = (RemoteSystemId) iter.next();
            keyMappings[i] = (KeyMapping) this._keyMappings.get(element);
            i++;
        }

        if (LOG.bePath()) {
            LOG.exiting("getAddedKeyMappings", ArrayLogFormatter.toString(keyMappings));
        }
        return keyMappings;
    }

    /**
     * Private method which check if this key exits in the set. If it is not in the set throw a
     * MdmIllegalArgumentException
     * 
     * @param argRemoteSystemId
     * @return
     * @throws MdmIllegalArgumentException
     */
    private KeyMapping innerGetKeyMapping(final RemoteSystemId argRemoteSystemId)
        throws IllegalArgumentException
    {
        if (LOG.bePath()) {
            LOG.entering("innerGetKeyMapping", argRemoteSystemId);
        }

        // Unlike getKeyMapping, a missing remote system counts as a caller error here and throws
        // with the list of current remote systems, and a hit returns the stored mapping.
        if (this._keyMappings.containsKey(argRemoteSystemId) == false) {
            throw new MdmIllegalArgumentException("APII_MSG_KeyMapNotBelongToSet", new Object[] {
                argRemoteSystemId,
                this.getRemoteSystems()
            });
        }

        if (LOG.bePath()) {
            LOG.exiting("innerGetKeyMapping", (KeyMapping) this._keyMappings.get(argRemoteSystemId));
        }

        return (KeyMapping) this._keyMappings.get(argRemoteSystemId);
    }

    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError so the logger initializer can call it
     * without a handler for a checked exception.
     */
    static Class loadClass(String pClassName) {
        try {
            return Class.forName(pClassName);
        }
        catch (ClassNotFoundException cnf) {
            throw new NoClassDefFoundError(cnf.getMessage());
        }
    }

    static Class abstractKeyMappingSetClass;
} // end class AbstractKeyMappingSet
