package com.sap.mdm.internal.io;

import java.io.IOException;

/**
 *  DataReader.
 *  This interface is used to implement byte array reading
 */
public interface DataReader {
	
	/**
	 * Method read.
	 * Read from the DataReader into  byte array.
	 * @param data byte array to read into
	 * @return number of bytes read
	 * @throws IOException
	 */
    public int read(byte[] data) throws IOException;
	
	/**
	 * Method read.
	 * Reads the number of bytes specified from the stream into the
	 * byte array at the offset specified and returns the number read.
	 * @param data byte array to read into
	 * @param val starting byte offset
	 * @param nCount number of bytes to read
	 * @return number of bytes read
	 * @throws IOException
	 */
    public int read(byte[] data, int val, int nCount) throws IOException;
}
