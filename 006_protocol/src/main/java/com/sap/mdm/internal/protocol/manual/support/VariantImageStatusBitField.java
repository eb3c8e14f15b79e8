package com.sap.mdm.internal.protocol.manual.support;

/**
 * Status flags of one image variant, kept as a single int bit field and archived as one int.
 */
public class VariantImageStatusBitField extends Int32 {
}
