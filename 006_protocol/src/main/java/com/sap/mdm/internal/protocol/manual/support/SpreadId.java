package com.sap.mdm.internal.protocol.manual.support;

/**
 * Id of a spread item of a publication; archived as one int.
 */
public class SpreadId extends Int32 {
}
