package com.sap.mdm.internal.io;

/**
 *  DataReaderWriter interface.
 *  This interface is used to implement byte array reading/writing
 */
public interface DataReaderWriter extends DataReader, DataWriter {

}
