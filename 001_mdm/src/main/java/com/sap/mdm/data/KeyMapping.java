package com.sap.mdm.data;

import com.sap.mdm.ids.RemoteSystemId;

/**
 * Specifies the key mapping interface. A KeyMapping associates a collection
 * keys of a record, attribute, or hierarchy node, with the RemoteSystem in
 * which those keys are used.
 */
public interface KeyMapping extends Cloneable
{
	/**
	 * Returns the id of the remote system associated with the key mapping.
	 * @return the id of the remote system associated with the key mapping
	 */
	public RemoteSystemId getRemoteSystem();

	/**
	 * Returns the collection of keys belonging to the KeyMapping.
	 * @return the collection of keys belonging to the KeyMapping
	 */
	public String[] getKeys();

	/**
	 * Replaces the collection of keys belonging to the KeyMapping.
	 * @param values
	 *           the collection of keys
	 */
	public void setKeys(
			String[] values);

	/**
	 * Retrieves the default key of the KeyMapping or null if there is no default key.
	 * @return the default key of the KeyMapping or null if there is no default key
	 */
	public String getDefaultKey();

	/**
	 * Sets the default key of the <code>KeyMapping</code>. Value may be null.
	 * @param value
	 *           the default key of the <code>KeyMapping</code>
	 * @throws IllegalArgumentException
	 *            if the default key does not belong to the KeyMapping
	 */
	public void setDefaultKey(
			String value) throws IllegalArgumentException;

	/**
	 * Returns true if the supplied default key matches the default key of the KeyMapping object.
	 * @param defaultKey
	 *           the supplied default key to match
	 * @return true if the supplied default key matches the default key of the KeyMapping object
	 */
	public boolean isDefaultKey(
			String defaultKey);

	/**
	 * Adds a key to the KeyMapping.
	 * @param key
	 *           the key to add
	 * @throws IllegalArgumentException
	 *            if the key already exists in the KeyMapping
	 */
	public void addKey(
			String key) throws IllegalArgumentException;

	/**
	 * Removes a key from the KeyMapping.
	 * @param key
	 *           the key to remove
	 * @throws IllegalArgumentException
	 *            if the key does not exist in the KeyMapping
	 */
	public void removeKey(
			String key) throws IllegalArgumentException;

	/**
	 * Removes all keys from the KeyMapping.
	 */
	public void removeAllKeys();

	/**
	 * Indicates whether the supplied key is in this KeyMapping.
	 * @param key
	 *           supplied key to check for in this KeyMapping
	 * @return true if the supplied key is in this KeyMapping
	 */
	public boolean containsKey(
			String key);

	/**
	 * Creates and returns a copy of this object.
	 *
	 * @return a copy of this key mapping
	 * @see java.lang.Cloneable
	 */
	public Object clone();
}
