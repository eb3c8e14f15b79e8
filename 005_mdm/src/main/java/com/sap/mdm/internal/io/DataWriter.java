package com.sap.mdm.internal.io;

import java.io.IOException;

/**
 *  The DataWriter interface is used to 
 *  implement byte-array write methods.
 */
public interface DataWriter {
	
	/**
	 * Method write.
	 * Write the requested number of bytes to the DataWriter
	 * from the byte array specified.
	 * @param data byte array to write
	 * @param val starting byte offset
	 * @param nCount number of bytes to write
	 * @throws IOException
	 */
	public void write(byte[] data, int val, int nCount)
	throws IOException;
	
	/**
	 * Method write.
	 * Write the requested number of bytes to the DataWriter
	 * from the byte array specified.
	 * @param data byte array to write
	 * @throws IOException
	 */
    public void write(byte[] data) throws IOException;
}
