/*
 * Read-only view of one node in a group tree, with navigation to parent, children, leaves and full
 * path; getType returns one of the three constants below.
 */
package com.sap.mdm.group;

import com.sap.mdm.ids.GroupNodeId;

public interface HierGroupNode {

    public static final int VALIDATION_GROUP = 1;
    public static final int DATA_GROUP = 2;
    public static final int LOCATION_GROUP = 3;

    public GroupNodeId getId();

    public String getName();

    public boolean isLeaf();

    public boolean isRoot();

    public HierGroupNode getParent();

    public HierGroupNode[] getChildren();

    public HierGroupNode[] getAllLeafs();

    public String[] getFullPath();

    public int getType();

}
