package com.sap.mdm.internal.protocol.manual.type;

import com.sap.mdm.logging.MdmLogger;

/**
 * A <code>RelationshipType</code> describes how repositories are related to each other
 * for means of Cross-Repository Relationships.
 * <p />
 * Reference: {@link RelationshipData#getRemoteRepositories getRemoteRepositories}
 *            {@link RelationshipData#setRemoteRepositories setRemoteRepositories}
 */
public class RelationshipType {
    /**
     * The values are 1 and 5, not consecutive, so they cannot be used as array indexes or loop
     * bounds.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(RelationshipType.class);

    /**
     * This repository and the remote repository are siblings.
     *
     */
    public static final int Sibling = 1;

    /**
     * This repository is the child and the remote repository is the parent.
     *
     */
    public static final int ParentChild = 5;
}
