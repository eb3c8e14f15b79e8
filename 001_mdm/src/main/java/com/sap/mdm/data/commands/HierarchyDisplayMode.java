/*
 * Defines three hierarchy display modes as a fixed set of shared constants, each pairing a name
 * with a numeric id (1, 4 and 6). The constructor is private, so the static constants are the only
 * instances. Code holding a raw id turns it back into the shared constant through
 * getHierarchyDisplayMode, and getID or getName read the parts out again. Every method wraps its
 * work in entering and exiting trace calls guarded by LOG.bePath(), so LOG must be ready before
 * any instance is built.
 */
package com.sap.mdm.data.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.logging.MdmLogger;

public class HierarchyDisplayMode
{
	private static final MdmLogger LOG;
    private int _id;
    private String _name;
    public static final HierarchyDisplayMode ACTUAL_VALUE;
    public static final HierarchyDisplayMode UNIQUE_DISPLAY_VALUE;
    public static final HierarchyDisplayMode DISPLAY_FULL_PATH;
    
    /**
     * Called only from the static initializer, once for each of the three constants.
     */
    private HierarchyDisplayMode(final String name, final int id) {
        this._id = 0;
        this._name = "";
        if (HierarchyDisplayMode.LOG.bePath()) {
            HierarchyDisplayMode.LOG.entering("HierarchyDisplayMode", new Object[] { name, new Integer(id) });
        }
        this._name = name;
        this._id = id;
        if (HierarchyDisplayMode.LOG.bePath()) {
            HierarchyDisplayMode.LOG.exiting("HierarchyDisplayMode");
        }
    }
    
    public int getID() {
        if (HierarchyDisplayMode.LOG.bePath()) {
            HierarchyDisplayMode.LOG.entering("getID");
        }
        if (HierarchyDisplayMode.LOG.bePath()) {
            HierarchyDisplayMode.LOG.exiting("getID", new Integer(this._id));
        }
        return this._id;
    }
    
    public String getName() {
        if (HierarchyDisplayMode.LOG.bePath()) {
            HierarchyDisplayMode.LOG.entering("getName");
        }
        if (HierarchyDisplayMode.LOG.bePath()) {
            HierarchyDisplayMode.LOG.exiting("getName", this._name);
        }
        return this._name;
    }
    
    /**
     * Two modes match when both the id and the name agree. The parameter type is
     * HierarchyDisplayMode, so this method overloads Object.equals and is picked only when the
     * argument's static type is HierarchyDisplayMode.
     */
    public boolean equals(final HierarchyDisplayMode hierarchyDisplayMode) {
        if (HierarchyDisplayMode.LOG.bePath()) {
            HierarchyDisplayMode.LOG.entering("equals", hierarchyDisplayMode);
        }
        if (this._id == hierarchyDisplayMode._id && this._name.equals(hierarchyDisplayMode._name)) {
            if (HierarchyDisplayMode.LOG.bePath()) {
                HierarchyDisplayMode.LOG.exiting("equals", new Boolean(true));
            }
            return true;
        }
        if (HierarchyDisplayMode.LOG.bePath()) {
            HierarchyDisplayMode.LOG.exiting("equals", new Boolean(false));
        }
        return false;
    }
    
    /**
     * Checks the id against each constant in turn, in the order 1, 4, 6. For example, 4 returns
     * UNIQUE_DISPLAY_VALUE, while an id such as 2 or 5 matches none and raises
     * MdmIllegalArgumentException carrying that id.
     */
    public static HierarchyDisplayMode getHierarchyDisplayMode(final int id) {
        if (HierarchyDisplayMode.LOG.bePath()) {
            HierarchyDisplayMode.LOG.entering("getHierarchyDisplayMode", new Integer(id));
        }
        if (id == HierarchyDisplayMode.ACTUAL_VALUE.getID()) {
            if (HierarchyDisplayMode.LOG.bePath()) {
                HierarchyDisplayMode.LOG.exiting("getHierarchyDisplayMode", HierarchyDisplayMode.ACTUAL_VALUE);
            }
            return HierarchyDisplayMode.ACTUAL_VALUE;
        }
        if (id == HierarchyDisplayMode.UNIQUE_DISPLAY_VALUE.getID()) {
            if (HierarchyDisplayMode.LOG.bePath()) {
                HierarchyDisplayMode.LOG.exiting("getHierarchyDisplayMode", HierarchyDisplayMode.UNIQUE_DISPLAY_VALUE);
            }
            return HierarchyDisplayMode.UNIQUE_DISPLAY_VALUE;
        }
        if (id == HierarchyDisplayMode.DISPLAY_FULL_PATH.getID()) {
            if (HierarchyDisplayMode.LOG.bePath()) {
                HierarchyDisplayMode.LOG.exiting("getHierarchyDisplayMode", HierarchyDisplayMode.DISPLAY_FULL_PATH);
            }
            return HierarchyDisplayMode.DISPLAY_FULL_PATH;
        }
        throw new MdmIllegalArgumentException("APII_MSG_IllegalHierDispModeId", new Integer(id));
    }
    
    static {
        // LOG is assigned before the constants are built because the constructor calls
        // LOG.bePath(). If this line came after them, class initialization would throw
        // NullPointerException.
        LOG = MdmLogger.getLogger(HierarchyDisplayMode.class);
        ACTUAL_VALUE = new HierarchyDisplayMode("ACTUAL_VALUE", 1);
        UNIQUE_DISPLAY_VALUE = new HierarchyDisplayMode("UNIQUE_DISPLAY_VALUE", 4);
        DISPLAY_FULL_PATH = new HierarchyDisplayMode("DISPLAY_FULL_PATH", 6);
    }
}
