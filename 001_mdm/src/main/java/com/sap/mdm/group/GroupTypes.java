/*
 * Integer codes for the three group kinds; DeleteGroupCommand switches on these, and they share
 * values with HierGroupNode's type constants.
 */
package com.sap.mdm.group;

import com.sap.mdm.logging.MdmLogger;

public class GroupTypes {

    private static final MdmLogger LOG = MdmLogger.getLogger(GroupTypes.class);

    public static final int VALIDATION_GROUP_TYPE = 1;
    public static final int DATA_GROUP_TYPE = 2;
    public static final int DATA_LOCATION_TYPE = 3;


    public GroupTypes() {
        super();
    }

}
