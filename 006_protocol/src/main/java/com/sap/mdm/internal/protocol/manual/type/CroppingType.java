package com.sap.mdm.internal.protocol.manual.type;

/**
 * Identifies a Cropping type
 */
public class CroppingType {

    /** none cropping type value */
    public static final int ImageCropTypeNone = 0;

    /** pixels cropping type value */
    public static final int ImageCropTypePixels = 1;

    /** percentages cropping type value */
    public static final int ImageCropTypePercentages = 2;
}
