package com.sap.mdm.internal.protocol.manual.type;

/**
 * A <code>RotationType</code> specifies how many degrees to rotate an image.
 *
 * <p />
 * Reference: {@link ImageStore#setRotation}
 */
public class RotationType {
    /**
     * This variable specifies that an image is not to be rotated.
     *
     */
    public static final int ImageRotationNone = 0;

    /**
     * This variable specifies that an image is to be rotated 90 degrees clock wise.
     *
     */
    public static final int ImageRotation90CW = 1;

    /**
     * This variable specifies that an image is to be rotated 90 degrees counter clock wise.
     *
     */
    public static final int ImageRotation90CCW = 2;

    /**
     * This variable specifies that an image is to be rotated 180 degrees.
     *
     */
    public static final int ImageRotation180 = 3;

    /**
     * This variable specifies that an image is not to be rotated, only
     * mirrored.
     *
     */
    public static final int ImageRotationNoneMirrored = 4;

    /**
     * This variable specifies that an image is to be rotated 90 degrees
     * clock wise and then mirrored.
     *
     */
    public static final int ImageRotation90CWMirrored = 5;

    /**
     * This variable specifies that an image is to be rotated 90 degrees
     * counter clock wise and then mirrored.
     *
     */
    public static final int ImageRotation90CCWMirrored = 6;

    /**
     * This variable specifies that an image is to be rotated 180 degrees
     * and then mirrored.
     *
     */
    public static final int ImageRotation180Mirrored = 7;
}
