/*
 * Integer codes for kinds of data location, from root through physical, computer, fixed-device,
 * removable-media and directory; 5 has no constant, so the codes are not a contiguous range.
 */
package com.sap.mdm.group;

import com.sap.mdm.logging.MdmLogger;

public class DataLocationTypes {

    private static final MdmLogger LOG = MdmLogger.getLogger(DataLocationTypes.class);

    public static final int ROOT_LOCATION = 0;
    public static final int PHYSICAL_LOCATION = 1;
    public static final int COMPUTER_LOCATION = 2;
    public static final int SHARED_FIXED_DEVICE_LOCATION = 3;
    public static final int LOCAL_FIXED_DEVICE_LOCATION = 4;
    public static final int REMOVABLE_MEDIA_LOCATION = 6;
    public static final int DIRECTORY_LOCATION = 7;


    public DataLocationTypes() {
        super();
    }

}
