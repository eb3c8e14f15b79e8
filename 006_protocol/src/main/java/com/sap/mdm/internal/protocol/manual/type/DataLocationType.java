package com.sap.mdm.internal.protocol.manual.type;

/**
 * Identifies a Data Location type
 */
public class DataLocationType {

    /** root data location type value */
    public static final int RootLocation = 0;

    /** physical data location type value */
    public static final int PhysicalLocation = 1;

    /** computer data location type value */
    public static final int ComputerLocation = 2;

    /** shared fixed device data location type value */
    public static final int SharedFixedDeviceLocation = 3;

    /** local fixed device data location type value */
    public static final int LocalFixedDeviceLocation = 4;

    /** removable media data location type value */
    public static final int RemovableMediaLocation = 6;

    /** relative path data location type value */
    public static final int RelativePathLocation = 7;
}
