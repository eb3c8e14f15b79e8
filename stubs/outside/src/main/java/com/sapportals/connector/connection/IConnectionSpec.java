// Compile-time stand-in for the outside connector library (provided by the application server at
// run time); it declares only the members this project calls.
package com.sapportals.connector.connection;

/**
 * The properties of a connection request, set by name before the factory is asked for a
 * connection.
 */
public interface IConnectionSpec {

	void setPropertyValue(String name, Object value);
}
