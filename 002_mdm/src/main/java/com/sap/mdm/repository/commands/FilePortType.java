package com.sap.mdm.repository.commands;

import com.sap.mdm.logging.MdmLogger;

/** The <code>FilePortType</code> encapsulates a type of port
 * (either <code>INBOUND</code> or <code>OUTBOUND</code>).
 * 
 */
public class FilePortType {
    private static final MdmLogger LOG = MdmLogger.getLogger(FilePortType.class);

    /**
     * Fixed at construction; INBOUND uses 0 and OUTBOUND uses 1.
     */
    private int _id;

    // The following static instances of this class represent each type of
    // file port.

    /** Value representing the
     * <code>INBOUND</code> type of port (that is, an inbound file port).
     */
    public static final FilePortType INBOUND = new FilePortType(0);

    /** Value representing the <code>
     * OUTBOUND</code> type of port (i.e. an outbound file port).
     */
    public static final FilePortType OUTBOUND = new FilePortType(1);

    /**
     * Private, so INBOUND and OUTBOUND are the only instances, and comparing them by reference is
     * reliable.
     */
    private FilePortType(int id) {
        if (LOG.bePath()) {
            LOG.entering("FilePortType", new Integer(id));
        }

        _id = id;

        if (LOG.bePath()) {
            LOG.exiting("FilePortType");
        }
    }

    /**
     * Obtains the ID of a file port type, that is, a representation of
     * one of the predefined types.
     *
     * @return The port type identifier.
     */
    public int getID() {
        if (LOG.bePath()) {
            LOG.entering("getID");
        }
        if (LOG.bePath()) {
            LOG.exiting("getID", new Integer(_id));
        }

        return _id;
    }

}
