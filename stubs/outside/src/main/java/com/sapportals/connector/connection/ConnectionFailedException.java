// Compile-time stand-in for the outside connector library (provided by the application server at
// run time); it declares only the members this project calls.
package com.sapportals.connector.connection;

/**
 * Thrown when the factory cannot hand out a connection; the cause reported by the resource
 * adapter, if any, is the linked exception.
 */
public class ConnectionFailedException extends Exception {

	private final Exception linkedException;

	public ConnectionFailedException(String message, Exception linkedException) {
		super(message);
		this.linkedException = linkedException;
	}

	public Exception getLinkedException() {
		return linkedException;
	}
}
