/*
 * Empty marker interface with no methods, used only as a type.
 */
package com.sap.mdm.internal.commands;

public interface CommandContext
{
}
