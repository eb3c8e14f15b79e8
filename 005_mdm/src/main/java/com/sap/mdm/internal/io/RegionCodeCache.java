package com.sap.mdm.internal.io;

import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Cache of region code strings
 */
public class RegionCodeCache
{
	/** Lazily loaded class object used for the logger */
	static Class regionCodeCacheClass;

	/** <code>MdmLogger</code> for this class */
	private static final MdmLogger LOG = MdmLogger.getLogger(regionCodeCacheClass == null ? (regionCodeCacheClass = loadClass("com.sap.mdm.internal.io.RegionCodeCache")) : regionCodeCacheClass);

	/** Index of the last byte of a region code */
	private static final int MAX_INDEX = 5;

	/** String cache */
	protected static Map CACHE_MAP = new HashMap();

	/**
	 * Get string for byte array.
	 * 
	 * @param data
	 *            The raw data.
	 * @return The corresponding string.
	 */
	public static final String getString(byte[] data)
	{
		// This is a tree lookup keyed by the first six bytes; data must have at least six entries.
		// The resulting string is decoded from the whole array.
		if (LOG.bePath())
		{
			LOG.entering("getString", ArrayLogFormatter.toString(data));
		}

		Map map = CACHE_MAP;
		for (int i = 0; i < MAX_INDEX; i++)
		{
			// Adding 128 maps the signed byte range -128..127 onto the cache indexes 0..255.
			int index = data[i] + 128;
			Map child = (Map) map.get(ByteCache.cache[index]);
			if (child == null)
			{
				// A missing branch falls back to the update path, which builds the string and
				// caches it.
				String stringUpdate = getStringUpdate(data);

				if (LOG.bePath())
				{
					LOG.exiting("getString", stringUpdate);
				}

				return stringUpdate;
			}
			map = child;
		}

		int index = data[MAX_INDEX] + 128;
		String string = (String) map.get(ByteCache.cache[index]);

		if (LOG.bePath())
		{
			// When the string is missing, logging calls the update path a second time, which
			// clones the cache again.
			LOG.exiting("getString", string == null ? getStringUpdate(data) : string);
		}

		return string == null ? getStringUpdate(data) : string;
	}

	/**
	 * Get string for byte array, update cache if necessary.
	 * 
	 * @param data
	 *            The raw data.
	 * @return The corresponding string.
	 */
	private static final String getStringUpdate(byte[] data)
	{
		if (LOG.bePath())
		{
			LOG.entering("getStringUpdate", ArrayLogFormatter.toString(data));
		}

		// Changes go into a deep copy that is published with a single assignment, so readers never
		// see a half-built tree.
		Map cloneMap = cloneMapDeep(CACHE_MAP);

		// find where to add string..
		Map map = cloneMap;
		for (int i = 0; i < MAX_INDEX; i++)
		{
			Byte key = ByteCache.cache[data[i] + 128];
			Map child = (Map) map.get(key);
			if (child == null)
			{
				child = new HashMap();
				map.put(key, child);
			}
			map = child;
		}

		// variable "map" is now where to put string
		Byte key = ByteCache.cache[data[MAX_INDEX] + 128];
		String string = (String) map.get(key);
		if (string == null)
		{
			// The string is decoded from the full array with the platform default charset.
			string = new String(data);
			map.put(key, string);
		}

		// update caching!
		CACHE_MAP = cloneMap;

		if (LOG.bePath())
		{
			LOG.exiting("getStringUpdate", string);
		}

		return string;
	}

	/**
	 * Clone map deep - Do not pass circular graph.
	 * 
	 * @param m
	 *            Map to be cloned
	 * @return cloned map
	 */
	private static final Map cloneMapDeep(Map m)
	{
		if (LOG.bePath())
		{
			LOG.entering("cloneMapDeep", m);
		}

		Map ret = new HashMap();

		Set entries = m.entrySet();
		for (Iterator it = entries.iterator(); it.hasNext();)
		{
			Map.Entry entry = (Map.Entry) it.next();
			Byte key = (Byte) entry.getKey();
			Object val = entry.getValue();
			// Only nested maps are copied; the cached strings stay shared.
			if (val instanceof Map)
			{
				val = cloneMapDeep((Map) val);
			}
			ret.put(key, val);
		}

		if (LOG.bePath())
		{
			LOG.exiting("cloneMapDeep", ret);
		}

		return ret;
	}

	/**
	 * Basic class loading.
	 * 
	 * @param name
	 *            the class to load
	 * @return the loaded class
	 */
	static Class loadClass(String name)
	{
		try
		{
			return (Class.forName(name));
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Avoid excessive construction of Byte, by using Byte caching.
	 */
	private static final class ByteCache
	{
		static final Byte[] cache = new Byte[256];

		static
		{
			// Index i holds the byte value i - 128, which matches the +128 lookups above.
			for (int i = 0; i < cache.length; i++)
			{
				cache[i] = new Byte((byte) (i - 128));
			}
		}
	}
}
