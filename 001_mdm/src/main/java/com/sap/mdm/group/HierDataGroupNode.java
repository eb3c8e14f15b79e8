/*
 * Data-group tree node that adds an integer position to HierGroupNode.
 */
package com.sap.mdm.group;

public interface HierDataGroupNode extends HierGroupNode {

    public int getPosition();

}
