package com.sap.mdm.internal.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.server.RepositoryIdentifier;
import com.sap.mdm.session.UserSessionContext;

/**
 * The session manager caches repository data (the regions) under a RepositoryKey made from a user
 * session context. No server is contacted: the server name is only parsed and its host looked up.
 */
public class RepositoryKeyTest {

	@Test
	public void keyIsTheServerAddressAndTheRepositoryNameInAnyCase() {
		// Lookups in a HashMap check equals and hashCode together, so equal keys with different
		// hashes would miss here.
		Map<RepositoryKey, String> cache = new HashMap<RepositoryKey, String>();
		cache.put(key("localhost", "Products", "Alice"), "regions");

		// The default port written out, with ':' or ';', another user and another letter case
		// all name the same repository.
		assertEquals("regions", cache.get(key("LOCALHOST:59950", "PRODUCTS", "Bob")));
		// A null user is accepted and still matches, because the user takes no part in the key.
		assertEquals("regions", cache.get(key("localhost;59950", "products", null)));

		assertNull(cache.get(key("localhost:59951", "Products", "Alice")));
		// Each lookup changes only the port or only the repository name, and either change is
		// enough to miss.
		assertNull(cache.get(key("localhost", "Vendors", "Alice")));

		// a server-wide key, as built for a server event, is not a repository's key
		assertFalse(new RepositoryKey("localhost", (RepositoryIdentifier) null).equals(key("localhost", "Products", "Alice")));

		// a bad port or a second ':' fails once the key is used
		for (String server : new String[] { "localhost:port", "localhost:59950:1" }) {
			try {
				// The key is built inside the try, so a throw from the constructor also passes.
				cache.get(key(server, "Products", "Alice"));
				fail(server);
			} catch (MdmRuntimeException expected) {
			}
		}
	}

	private static RepositoryKey key(String server, String repository, String user) {
		return new RepositoryKey(new UserSessionContext(server, repository, user));
	}
}
