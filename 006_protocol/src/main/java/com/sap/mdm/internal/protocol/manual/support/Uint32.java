package com.sap.mdm.internal.protocol.manual.support;

/**
 * Unsigned sibling of Int32: one 32-bit value archived as a single int.
 */
public class Uint32 extends Int32 {
}
