/*
 * Validation-group tree node that adds no members to HierGroupNode.
 */
package com.sap.mdm.group;

public interface HierValidationGroupNode extends HierGroupNode {

}
