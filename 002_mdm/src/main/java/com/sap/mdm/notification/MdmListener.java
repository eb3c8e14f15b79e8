package com.sap.mdm.notification;

/**
 * A marker interface which all listeners must implement.
 */
public interface MdmListener
{
}
