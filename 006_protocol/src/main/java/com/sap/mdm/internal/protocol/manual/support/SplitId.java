package com.sap.mdm.internal.protocol.manual.support;

/**
 * Id of a split within a presentation item, the second part of a PresentationId; archived as one int.
 */
public class SplitId extends Int32 {
}
