package com.sap.mdm.internal.protocol.manual.support;

/**
 * Id of a section node in a publication index tree; archived as one int.
 */
public class SectionTreeItemId extends Int32 {
}
