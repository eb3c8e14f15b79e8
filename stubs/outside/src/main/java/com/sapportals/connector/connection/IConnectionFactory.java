// Compile-time stand-in for the outside connector library (provided by the application server at
// run time); it declares only the members this project calls.
package com.sapportals.connector.connection;

/**
 * The connection factory the application server binds in JNDI.
 */
public interface IConnectionFactory {

	/**
	 * Returns a fresh, empty request specification to fill in.
	 */
	IConnectionSpec getConnectionSpec();

	IConnection getConnectionEx(IConnectionSpec spec) throws ConnectionFailedException;
}
