package com.sap.mdm.extension.data;

import com.sap.mdm.data.HierNode;

/**
 * The HierNodeEx class is an extension  to com.sap.mdm.data.HierNode class.
 *
 * @see     com.sap.mdm.data.HierNode com.sap.mdm.data.HierNode
 */
public interface HierNodeEx extends RecordEx, HierNode {

}
