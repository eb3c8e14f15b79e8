package com.sap.mdm.data;

import com.sap.mdm.RepositoryItem;
import com.sap.mdm.ids.RemoteSystemId;

/**
 * Specifies the key mapping set interface. The set contains a collection of key
 * mappings for one or more remote systems. These mappings determine how the
 * keys of the set correlate to the remote system(s) for which the key mappings
 * belonging to the set are applicable.
 */
public interface KeyMappingSet extends RepositoryItem, Cloneable
{
	/**
	 * Gets the count of KeyMapping objects in the set.
	 * @return the number of KeyMapping objects in the set
	 */
	public int getCount();

	/**
	 * Retrieves all KeyMapping objects contained in the set.
	 * @return all KeyMapping objects contained in the set
	 */
	public KeyMapping[] getKeyMappings();

	/**
	 * Retrieves the collection of RemoteSystemIds associated with the KeyMappings in the set.
	 * @return the collection of RemoteSystemIds associated with the KeyMappings in the set
	 */
	public RemoteSystemId[] getRemoteSystems();

	/**
	 * Retrieves a KeyMapping object associated with the specified remote system. If
	 * a KeyMapping object cannot be found, null is returned.
	 * @param remoteSystem
	 *           remote system associated with the key to retrieve
	 * @return a KeyMapping object associated with the specified remote system
	 */
	public KeyMapping getKeyMapping(
			RemoteSystemId remoteSystem);

	/**
	 * Indicates whether the <code>KeyMappingSet</code> contains a
	 * <code>KeyMapping</code> object for the requested
	 * <code>RemoteSystemId</code>.
	 * @param remoteSystem
	 *           remote system associated with the key mapping to check
	 * @return true if the <code>KeyMappingSet</code> contains a
	 *         <code>KeyMapping</code> object for the requested
	 *         <code>RemoteSystemId</code>
	 */
	public boolean containsKeyMapping(
			RemoteSystemId remoteSystem);

	/**
	 * Adds a KeyMapping object.
	 * @param keyMapping
	 *           KeyMapping object to add
	 * @throws IllegalArgumentException
	 *            if a KeyMapping object exists for the remote system
	 */
	public void addKeyMapping(
			KeyMapping keyMapping) throws IllegalArgumentException;

	/**
	 * Removes a KeyMapping object for the specified remote system. If a
	 * KeyMapping object associated with the specified remote system cannot be
	 * found, null is returned.
	 * @param remoteSystem
	 *           remote system associated with the key mapping to remove
	 * @return the removed key mapping
	 * @throws IllegalArgumentException
	 *            if non-existent remote system
	 */
	public KeyMapping removeKeyMapping(
			RemoteSystemId remoteSystem) throws IllegalArgumentException;

	/**
	 * Adds a key to the specified KeyMapping object.
	 * @param remoteSystem
	 *           the remote system associated with the key mapping
	 * @param key
	 *           key to add
	 * @throws IllegalArgumentException
	 *            if a KeyMapping does not exist for the remote system
	 */
	public void addKey(
			RemoteSystemId remoteSystem,
			String key);

	/**
	 * Removes a key from the specified KeyMapping object.
	 * @param remoteSystem
	 *           remote system associated with the key mapping
	 * @param key
	 *           key to remove
	 * @throws IllegalArgumentException
	 *            if key mapping object does not exist for the remote system or the
	 *            key to remove is the default key
	 */
	public void removeKey(
			RemoteSystemId remoteSystem,
			String key) throws IllegalArgumentException;

	/**
	 * Sets the default key of the specified KeyMapping object.
	 * @param remoteSystem
	 *           remote system associated with the key mapping
	 * @param key
	 *           value to replace the default key of the KeyMapping object
	 * @throws IllegalArgumentException
	 *            if key mapping object does not exist for the remote system or the
	 *            key is not in the key mapping object
	 */
	public void setDefaultKey(
			RemoteSystemId remoteSystem,
			String key) throws IllegalArgumentException;

	/**
	 * Indicates whether a KeyMapping object for a specified remote system contains
	 * the specified key. If the KeyMapping object for the remote system cannot be
	 * found, an IllegalArgumentException is thrown.
	 * @param remoteSystem
	 *           remote system associated with the key mapping
	 * @param key
	 *           key to search for
	 * @return true if the key is in the KeyMapping object of the remote system
	 * @throws IllegalArgumentException
	 *            if a KeyMapping object does not exist for the remote system
	 */
	public boolean containsKey(
			RemoteSystemId remoteSystem,
			String key) throws IllegalArgumentException;

	/**
	 * Indicates whether the KeyMappingSet is a complete set. If it is, the API assumes
	 * that no remote systems exist other than those included in the set when
	 * deleting or changing records.
	 * @return true if the KeyMappingSet is a complete set
	 */
	public boolean isCompleteSet();

	/**
	 * Sets whether the KeyMappingSet is a complete set. If it is, the API assumes
	 * that no remote systems exist other than those included in the set when
	 * deleting or changing records.
	 * @param isCompleteSet
	 *           if the KeyMappingSet is a complete set
	 */
	public void setCompleteSet(
			boolean isCompleteSet);

	/**
	 * Creates and returns a copy of this object.
	 *
	 * @return a copy of this key mapping set
	 * @see java.lang.Cloneable
	 */
	public Object clone();

}
