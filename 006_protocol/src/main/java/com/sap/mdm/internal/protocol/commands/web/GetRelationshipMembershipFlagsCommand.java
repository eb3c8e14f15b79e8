/*
 * Asks the server, over the connection given to the constructor, for the membership flags and the
 * relationship descriptions tied to one anchor record. A caller sets the anchor table and record
 * ids, and serializeInput writes them. serializeOutput then fills the two result arrays that the
 * getters expose. Both getters return null until serializeOutput has run.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.relationships.RelationshipInfo;
import com.sap.mdm.internal.protocol.relationships.RelationshipMembershipFlag;
import com.sap.mdm.net.Connection;

public class GetRelationshipMembershipFlagsCommand
extends AbstractRunningRepositorySessionProtocolCommand {
    private static final int CRC = -1068391529;
    private static final String COMMAND_NAME = "GetRelationshipMembershipFlags";
    private static final short COMMAND_ID = (short)131;
    /**
     * Sent as-is; if it is never set, the default 0 is written.
     */
    private int anchorTableId;
    private int anchorRecordId;
    private RelationshipMembershipFlag[] rmFlags;
    private RelationshipInfo[] relationships;
    // Element classes for deserialization, resolved on first use
    static Class relationshipMembershipFlagClass;
    static Class relationshipInfoClass;

    public GetRelationshipMembershipFlagsCommand(Connection connection) {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
    }

    public void setAnchorTableId(int anchorTableId) {
        this.anchorTableId = anchorTableId;
    }

    public void setAnchorRecordId(int anchorRecordId) {
        this.anchorRecordId = anchorRecordId;
    }

    public RelationshipMembershipFlag[] getRmFlags() {
        return this.rmFlags;
    }

    public RelationshipInfo[] getRelationships() {
        return this.relationships;
    }

    public void serializeInput(ArchiveWriter writer) {
        // The table id goes before the record id. The values are positional, so swapping these two
        // lines would swap their meaning on the wire.
        writer.StoreInt(this.anchorTableId);
        writer.StoreInt(this.anchorRecordId);
    }

    public void serializeOutput(ArchiveReader reader) {
        // The flags array is read before the relationships array. The order of these two loads
        // decides which field each part of the reply lands in.
        this.rmFlags = (RelationshipMembershipFlag[])reader.LoadArray(relationshipMembershipFlagClass == null ? GetRelationshipMembershipFlagsCommand.relationshipMembershipFlagClass = GetRelationshipMembershipFlagsCommand.loadClass("com.sap.mdm.internal.protocol.relationships.RelationshipMembershipFlag") : relationshipMembershipFlagClass);
        this.relationships = (RelationshipInfo[])reader.LoadArray(relationshipInfoClass == null ? GetRelationshipMembershipFlagsCommand.relationshipInfoClass = GetRelationshipMembershipFlagsCommand.loadClass("com.sap.mdm.internal.protocol.relationships.RelationshipInfo") : relationshipInfoClass);
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so
     * serializeOutput needs no throws clause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException classNotFoundException) {
            throw new NoClassDefFoundError(classNotFoundException.getMessage());
        }
    }
}
