// Compile-time stand-in for the outside connector library (provided by the application server at
// run time); it declares only the members this project calls.
package com.sapportals.connector.connection;

/**
 * A connection handed out by the application server's connector; the project only takes the
 * native object out of it and closes it.
 */
public interface IConnection {

	/**
	 * Gives access to the native objects the resource adapter carries in this connection.
	 */
	NativeConnection retrieveNative();

	void close();

	/**
	 * The native side of a connection: looks up a carried object by the name of its class.
	 */
	interface NativeConnection {

		Object getNative(String typeName);
	}
}
