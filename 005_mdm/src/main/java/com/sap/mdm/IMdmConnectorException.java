package com.sap.mdm;

/**
 * Marker interface for all connector checked exceptions
 */
public interface IMdmConnectorException extends IMdmException
{
}
