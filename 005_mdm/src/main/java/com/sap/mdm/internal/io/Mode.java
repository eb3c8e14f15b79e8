package com.sap.mdm.internal.io;

import com.sap.mdm.logging.MdmLogger;

/**
 * Constants for the locking and general access modes.
 * <P>
 * The possible mode values are:
 * <P>
 * <ul>
 * <li><b>Load</b>: A read operation.</li>
 * <li><b>Store</b>: A write (read/modify/write) operation.</li>
 * <li><b>NoFlushOnDelete</b>: No flush on delete.</li>
 * <li><b>NoByteSwap</b>: Byte swapping is omitted.</li>
 * </ul>
 */
public class Mode
{
	/** Lazily loaded class object used for the logger */
	static Class modeClass;

	/** <code>MdmLogger</code> for this class */
	private static final MdmLogger LOG = MdmLogger.getLogger(modeClass == null ? (modeClass = loadClass("com.sap.mdm.internal.io.Mode")) : modeClass);

	/** Read and modify the file */
	public static final int Store = 0x00000001;

	/** Read the file */
	public static final int Load = 0x00000002;

	/** Do not flush on delete */
	public static final int NoFlushOnDelete = 0x00000004;

	/** Do not byte swap. */
	public static final int NoByteSwap = 0x00000008;

	/**
	 * Not instantiable.
	 */
	private Mode()
	{
		// The private constructor keeps this class a holder of constants only.
		return;
	}

	/**
	 * Basic class loading.
	 * 
	 * @param name
	 *            the name of the class to load
	 * @return the requested class
	 */
	static Class loadClass(String name)
	{
		// An unknown class is rethrown as NoClassDefFoundError.
		try
		{
			return (Class.forName(name));
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
