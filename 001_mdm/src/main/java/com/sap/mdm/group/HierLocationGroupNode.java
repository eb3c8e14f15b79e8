package com.sap.mdm.group;

/**
 * Location tree node that adds an integer location type to HierGroupNode.
 */
public interface HierLocationGroupNode extends HierGroupNode {

    public int getLocationType();

}
