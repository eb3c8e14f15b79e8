package com.sap.mdm.schema;

/**
 * A marker interface for metadata items.
 */
public interface MetadataItem
{

}
