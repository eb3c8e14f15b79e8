package com.sap.mdm.schema;

/**
 * A Marker interface, denoting the range object
 */
public interface KeyRange
{

}
