/*
 * Empty interface that declares no methods, so implementing it requires nothing.
 */
package com.sap.mdm.internal.net;

public interface CommandContext
{
}
