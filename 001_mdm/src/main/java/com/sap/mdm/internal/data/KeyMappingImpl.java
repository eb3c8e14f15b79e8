package com.sap.mdm.internal.data;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.data.KeyMapping;
import com.sap.mdm.ids.RemoteSystemId;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Implementation for KeyMapping.
 *
 * @see KeyMapping
 *
 */
public class KeyMappingImpl implements KeyMapping
{
    /**
     * The logger's class is looked up once by name and cached in the static field
     * keyMappingImplClass; a failed lookup surfaces as NoClassDefFoundError from loadClass.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(KeyMappingImpl.keyMappingImplClass == null ?
        KeyMappingImpl.keyMappingImplClass =
        loadClass("com.sap.mdm.internal.data.KeyMappingImpl") :
        KeyMappingImpl.keyMappingImplClass);

    private RemoteSystemId _remoteSystem;
    /**
     * Insertion-ordered sets keep getKeys, getNewKeys and getDeletedKeys in the order keys were
     * first added, and they silently drop duplicates.
     */
    private Set _keys = new LinkedHashSet();
    private String _defaultKey = null;
    /**
     * _deletedKeys and _addedKeys track changes since construction, so a caller can send only the
     * difference. The copy constructor does not carry them over, so a clone starts with no
     * recorded changes.
     */
    private Set _deletedKeys = new LinkedHashSet();
    private Set _addedKeys = new LinkedHashSet();

    /**
     * Constructs a new KeyMapping object with a {@link RemoteSystemId}.
     *
     * @param remoteSystem {@link RemoteSystemId}
     */
    public KeyMappingImpl(RemoteSystemId remoteSystem)
    {
        if (LOG.bePath())
        {
            LOG.entering("KeyMappingImpl", remoteSystem);
        }

        _remoteSystem = remoteSystem;

        if (LOG.bePath())
        {
            LOG.exiting("KeyMappingImpl");
        }
    }

    /**
     * Constructs a new KeyMapping object with a {@link RemoteSystemId} and keys.
     *
     * @param remoteSystem {@link RemoteSystemId}
     * @param keys Array of unique keys (strings) addressing the same {@link Record}.
     */
    public KeyMappingImpl(RemoteSystemId remoteSystem, String[] keys)
    {
        // The delegated constructor rejects a null or empty key array and accepts a null default
        // key. Entry is logged only after that work is done.
        this(remoteSystem, keys, null);

        if (LOG.bePath())
        {
            LOG.entering("KeyMappingImpl", new Object[] { remoteSystem, ArrayLogFormatter.toString(keys) });
        }

        if (LOG.bePath())
        {
            LOG.exiting("KeyMappingImpl");
        }
    }

    /**
     * Constructs a new KeyMapping object with a {@link RemoteSystemId}, keys
     * and default key.
     *
     * @param remoteSystem {@link RemoteSystemId}
     * @param keys Array of unique keys (strings) addressing the same {@link Record}.
     * @param defaultKey - One of the keys.
     */
    public KeyMappingImpl(RemoteSystemId remoteSystem, String[] keys, String defaultKey)
    {
        if (LOG.bePath())
        {
            LOG.entering("KeyMappingImpl", new Object[] { remoteSystem, ArrayLogFormatter.toString(keys), defaultKey });
        }

        // An empty array is rejected with the same null-parameter exception as a null one, so this
        // constructor never yields a mapping without keys.
        if ((keys == null) || (keys.length == 0))
        {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "keys");
        }

        _remoteSystem = remoteSystem;
        // Duplicates in the array collapse into one key. For example, {"a","b","a"} stores two
        // keys, "a" then "b".
        _keys.addAll(Arrays.asList(keys));
        // This runs after the keys are stored because setDefaultKey checks membership in _keys. A
        // non-null default also lands in _addedKeys, so a freshly built mapping reports its
        // default as a new key.
        setDefaultKey(defaultKey);

        if (LOG.bePath())
        {
            LOG.exiting("KeyMappingImpl");
        }
    }

    /**
     * Copy constructor.
     *
     * @param keyMapping KeyMappingImpl
     */
    public KeyMappingImpl(KeyMapping keyMapping)
    {
        if (LOG.bePath())
        {
            LOG.entering("KeyMappingImpl", keyMapping);
        }

        // The cast throws ClassCastException for any other KeyMapping implementation.
        KeyMappingImpl kmapp = (KeyMappingImpl)keyMapping;
        _remoteSystem = kmapp._remoteSystem;
        // The keys are copied into this object's own set, so later edits to either mapping do not
        // affect the other.
        _keys.addAll(kmapp._keys);
        _defaultKey = kmapp._defaultKey;

        if (LOG.bePath())
        {
            LOG.exiting("KeyMappingImpl");
        }
    }

    /**
     * Adds a key.
     *
     * @param key - The new key.
     *
     * @exception IllegalArgumentException if the key already exists
     *
     */
    public void addKey(String key)
        throws IllegalArgumentException
    {
        if (LOG.bePath())
        {
            LOG.entering("addKey", key);
        }

        // A key that is already present is an error rather than a no-op, so callers must check
        // containsKey first if they want idempotent adds.
        if (_keys.contains(key))
        {
            Object[] params = new Object[] { key, _keys };
            throw new MdmIllegalArgumentException("APII_MSG_KeyAlreadyExist", params);
        }

        _keys.add(key);
        _addedKeys.add(key);

        // Re-adding a key that was deleted earlier cancels the deletion. The key is still recorded
        // as added.
        if (_deletedKeys.contains(key))
        {
            _deletedKeys.remove(key);
        }

        if (LOG.bePath())
        {
            LOG.exiting("addKey");
        }
    }

    /**
     * Checks if the key mapping contains the specified key.
     *
     * @param key - The key.
     *
     * @return <code>true</code> if the key is found;
     * <code>false</code> otherwise.
     */
    public boolean containsKey(String key)
    {
        if (LOG.bePath())
        {
            LOG.entering("containsKey", key);
        }

        boolean result = _keys.contains(key);

        if (LOG.bePath())
        {
            LOG.exiting("containsKey", new Boolean(result));
        }

        return result;
    }

    /**
     * Returns the RemoteSystemId of this key mapping.
     *
     * @return The {@link RemoteSystemId}.
     */
    public RemoteSystemId getRemoteSystem()
    {
        if (LOG.bePath())
        {
            LOG.entering("getRemoteSystem");
        }

        if (LOG.bePath())
        {
            LOG.exiting("getRemoteSystem", _remoteSystem);
        }

        return _remoteSystem;
    }

    /**
     * Gets the currently set default key, which can be null.
     *
     * @return Current default key, it can be <code>null</code>.
     */
    public String getDefaultKey()
    {
        if (LOG.bePath())
        {
            LOG.entering("getDefaultKey");
        }

        if (LOG.bePath())
        {
            LOG.exiting("getDefaultKey", _defaultKey);
        }

        return _defaultKey;
    }

    /**
     * Checks if a key is the default key.
     *
     * @param key - The key.
     *
     * @return true if the key is the default key;
     *         false otherwise
     */
    public boolean isDefaultKey(String key)
    {
        if (LOG.bePath())
        {
            LOG.entering("isDefaultKey", key);
        }

        if (LOG.bePath())
        {
            LOG.exiting("isDefaultKey", new Boolean((_defaultKey != null) && _defaultKey.equals(key)));
        }

        return (_defaultKey != null) && _defaultKey.equals(key);
    }

    /**
     * Returns an of array of key strings addressing the mapping.
     *
     * @return Array of key strings.
     */
    public String[] getKeys()
    {
        if (LOG.bePath())
        {
            LOG.entering("getKeys");
        }

        if (LOG.bePath())
        {
            LOG.exiting("getKeys",
                ArrayLogFormatter.toString((String[])_keys.toArray(new String[_keys.size()])));
        }

        return (String[])_keys.toArray(new String[_keys.size()]);
    }

    /**
     * Removes all keys.
     */
    public void removeAllKeys()
    {
        if (LOG.bePath())
        {
            LOG.entering("removeAllKeys");
        }

        // Every current key is recorded as deleted before the set is cleared. The default key is
        // dropped too, because it must always be one of the keys.
        _deletedKeys.addAll(_keys);
        _addedKeys.removeAll(_keys);
        _keys.clear();
        _defaultKey = null;

        if (LOG.bePath())
        {
            LOG.exiting("removeAllKeys");
        }
    }

    /**
     * Removes a key from the key mapping.
     *
     * @param key - The key.
     *
     * @exception IllegalArgumentException if the key does not exist
     */
    public void removeKey(String key)
        throws IllegalArgumentException
    {
        if (LOG.bePath())
        {
            LOG.entering("removeKey", key);
        }

        if (!_keys.contains(key))
        {
            Object[] params = new Object[] { key, _keys };
            throw new MdmIllegalArgumentException("APII_MSG_RemoveKeyNotExist", params);
        }

        _keys.remove(key);
        _deletedKeys.add(key);

        // Both branches clear the default. Removing the last key always clears it, and removing
        // any other key clears it only when that key was the default.
        if (_keys.isEmpty())
        {
          _defaultKey = null;
        }
        else if (key.equals(_defaultKey))
        {
          _defaultKey = null;
        }

        // A key added and then removed in the same session is dropped from the added list but
        // stays in the deleted list.
        if (_addedKeys.contains(key))
        {
          _addedKeys.remove(key);
        }

        if (LOG.bePath())
        {
            LOG.exiting("removeKey");
        }
    }

    /**
     * Sets the default key.
     *
     * @param key - The key.
     *
     * @exception IllegalArgumentException
     *            If the key does not exist.
     */
    public void setDefaultKey(String key)
        throws IllegalArgumentException
    {
        if (LOG.bePath())
        {
            LOG.entering("setDefaultKey", key);
        }

        // Passing null clears the default without any membership check.
        if (key != null)
        {
            if (!_keys.contains(key))
            {
                Object[] params = new Object[] { key, _keys };
                throw new MdmIllegalArgumentException("APII_MSG_CannotSetDefaultKey", params);
            }

            // The key is recorded as added only when the default actually changes. For example,
            // setting "a" twice records it once; switching from "a" to "b" adds "b".
            if (((_defaultKey != null) && (!_defaultKey.equals(key))) ||
                (_defaultKey == null))
            {
              _addedKeys.add(key);
            }
        }

        _defaultKey = key;

        if (LOG.bePath())
        {
            LOG.exiting("setDefaultKey");
        }
    }

    /**
     * Sets keys.  If there are duplicate keys, the duplicate keys will overwrite the old key.
     *
     * @param keys Array of keys.
     */
    public void setKeys(String[] keys)
    {
        if (LOG.bePath())
        {
            LOG.entering("setKeys", ArrayLogFormatter.toString(keys));
        }

        // All old keys move to the deleted list and the default is cleared. Every key in the array
        // is then marked as added, including keys that were present before.
        removeAllKeys();
        // A null array makes Arrays.asList throw only after the old keys have already been
        // removed.
        _keys.addAll(Arrays.asList(keys));
        _addedKeys.addAll(_keys);

        if (LOG.bePath())
        {
            LOG.exiting("setKeys");
        }
    }

    /**
     * Creates and returns a copy of this object.
     *
     * @return A clone of tis object.
     */
    public Object clone()
    {
        if (LOG.bePath())
        {
            LOG.entering("clone");
        }

        if (LOG.bePath())
        {
            // When path logging is on, this creates a second copy just for the log entry.
            LOG.exiting("clone", new KeyMappingImpl(this));
        }

        return  new KeyMappingImpl(this);
    }

    /**
     * Returns a hash code value for the object.
     *
     * @return The hash code.
     */
    public int hashCode()
    {
        if (LOG.bePath())
        {
            LOG.entering("hashCode");
        }

        // The fields combine as ((31 + h(default)) * 31 + h(keys)) * 31 + h(remoteSystem), with 0
        // for a null field. These are the same fields equals compares.
        final int PRIME = 31;
        int result = 1;

        result = PRIME * result + ((_defaultKey == null) ? 0 : _defaultKey.hashCode());
        result = PRIME * result + ((_keys == null) ? 0 : _keys.hashCode());
        result = PRIME * result + ((_remoteSystem == null) ? 0 : _remoteSystem.hashCode());

        if (LOG.bePath())
        {
            LOG.exiting("hashCode", new Integer(result));
        }

        return result;
    }

    /**
     * Compares this object with the specified one for equality.
     *
     * @return true - if this object is the same as the specified object.
     *          false - if not.
     *
     * @param object The object to compare this KeyMapping against.
     */
    public boolean equals(Object object)
    {
        if (LOG.bePath())
        {
            LOG.entering("equals", object);
        }

        if (this == object)
        {
            if (LOG.bePath())
            {
                LOG.exiting("equals", new Boolean(true));
            }
            return true;
        }

        if (object == null)
        {
            if (LOG.bePath())
            {
                LOG.exiting("equals", new Boolean(false));
            }

            return false;
        }

        // An exact class match is required, so subclasses never compare equal to this class.
        if (getClass() != object.getClass())
        {
            if (LOG.bePath())
            {
                LOG.exiting("equals", new Boolean(false));
            }

            return false;
        }

        final KeyMappingImpl other = (KeyMappingImpl)object;

        if (_defaultKey == null)
        {
            if (other._defaultKey != null)
            {
                if (LOG.bePath())
                {
                    LOG.exiting("equals", new Boolean(false));
                }

                return false;
            }
        }
        else if (!_defaultKey.equals(other._defaultKey))
        {
            if (LOG.bePath())
            {
                LOG.exiting("equals", new Boolean(false));
            }

            return false;
        }

        if (_keys == null)
        {
            if (other._keys != null)
            {
                if (LOG.bePath())
                {
                    LOG.exiting("equals", new Boolean(false));
                }

                return false;
            }
        }
        else if (!_keys.equals(other._keys))
        {
            if (LOG.bePath())
            {
                LOG.exiting("equals", new Boolean(false));
            }

            return false;
        }

        if (_remoteSystem == null)
        {
            if (other._remoteSystem != null)
            {
                if (LOG.bePath())
                {
                    LOG.exiting("equals", new Boolean(false));
                }

                return false;
            }
        }
        else if (!_remoteSystem.equals(other._remoteSystem))
        {
            if (LOG.bePath())
            {
                LOG.exiting("equals", new Boolean(false));
            }

            return false;
        }

        if (LOG.bePath())
        {
            LOG.exiting("equals", new Boolean(true));
        }

        return true;
    }

    /**
     * Gets string representation of the KeyMapping object.
     */
    public String toString()
    {
        if (LOG.bePath())
        {
            LOG.entering("toString");
        }

        StringBuffer stringbuffer = new StringBuffer();
        stringbuffer.append("KeyMapping")
            .append("{RemoteSystem ID=")
            .append(_remoteSystem)
            .append(" Keys=")
            .append(_keys)
            .append(" DefaultKey=")
            .append(getDefaultKey());

        stringbuffer.append("}");
        String result = stringbuffer.toString();

        if (LOG.bePath())
        {
            LOG.exiting("toString", result);
        }

        return result;
    }

    /**
     * Returns the new keys that have been added to this KeyMapping.
     *
     * @return The new keys.
     */
    public String[] getNewKeys()
    {
        if (LOG.bePath())
        {
            LOG.entering("getNewKeys");
        }

        if (LOG.bePath())
        {
            LOG.exiting("getNewKeys",
                ArrayLogFormatter.toString((String[])_addedKeys.toArray(new String[_addedKeys.size()])));
        }

        return (String[])_addedKeys.toArray(new String[_addedKeys.size()]);
    }

    /**
     * Returns the keys that deleted from this KeyMapping.
     *
     * @return The deleted keys.
     */
    public String[] getDeletedKeys()
    {
        if (LOG.bePath())
        {
            LOG.entering("getDeletedKeys");
        }

        if (LOG.bePath())
        {
            LOG.exiting("getDeletedKeys",
                ArrayLogFormatter.toString((String[])_deletedKeys.toArray(new String[_deletedKeys.size()])));
        }

        return (String[])_deletedKeys.toArray(new String[_deletedKeys.size()]);
    }

    // automatically generated
    static Class keyMappingImplClass;

    /**
     * Wraps a missing class as an Error, so a failure during static initialization stops the class
     * from loading.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
