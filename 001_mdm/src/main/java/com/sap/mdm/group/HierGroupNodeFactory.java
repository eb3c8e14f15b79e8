/*
 * Static factory that builds group nodes of each kind from a name plus a kind-specific value and
 * returns them as the public interface types, so callers need not reference the internal
 * implementation classes; such nodes are what CreateGroupCommand.setGroup takes.
 */
package com.sap.mdm.group;

import com.sap.mdm.internal.group.HierDataGroupNodeImpl;
import com.sap.mdm.internal.group.HierLocationGroupNodeImpl;
import com.sap.mdm.internal.group.HierValidationGroupNodeImpl;
import com.sap.mdm.logging.MdmLogger;

public class HierGroupNodeFactory {

    private static final MdmLogger LOG = MdmLogger.getLogger(HierGroupNodeFactory.class);


    /**
     * The position is passed through without checks; CreateGroupCommand later raises anything
     * below -1 to -1 before sending it.
     */
    public static HierDataGroupNode createHierDataGroupNode(String name, int in_position)

    {
        if (LOG.bePath()) LOG.entering("createHierDataGroupNode", new Object[] {name, new Integer(in_position)});
        if (LOG.bePath()) LOG.exiting("createHierDataGroupNode", new HierDataGroupNodeImpl(name, in_position));
        return new HierDataGroupNodeImpl(name, in_position);
    }


    /**
     * The type argument goes straight to the implementation constructor with no range check;
     * CreateGroupCommand reads it back through getLocationType.
     */
    public static HierLocationGroupNode createHierLocationGroupNode(String name, int type)

    {
        if (LOG.bePath()) LOG.entering("createHierLocationGroupNode", new Object[] {name, new Integer(type)});
        if (LOG.bePath()) LOG.exiting("createHierLocationGroupNode", new HierLocationGroupNodeImpl(name, type));
        return new HierLocationGroupNodeImpl(name, type);
    }


    /**
     * Validation nodes carry only a name, but CreateGroupCommand refuses to create them.
     */
    public static HierValidationGroupNode createHierValidationGroupNode(String name)

    {
        if (LOG.bePath()) LOG.entering("createHierValidationGroupNode", name);
        if (LOG.bePath()) LOG.exiting("createHierValidationGroupNode", new HierValidationGroupNodeImpl(name));
        return new HierValidationGroupNodeImpl(name);
    }

}
