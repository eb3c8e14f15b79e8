package com.sap.mdm.commands;

/**
 * This Exception should be thrown when a lock times out in the Master Data Server.
 */
public class LockTimeoutException
	extends CommandException
{

	/**
	 * This is the constructor for objects of class LockTimeoutException.
	 * 
	 * @param throwable
	 *            the cause of the exception
	 */
	public LockTimeoutException(Throwable throwable)
	{
		super(throwable);
	}

}
