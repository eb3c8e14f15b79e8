/*
 * Retrieves a mask tree as an array of MaskInfo. Unlike GetRepMaskTreeCommand, it extends the
 * server-session command base and names the repository by writing a RepositoryTag into the
 * request. The tag must be set through setRepTag before serializeInput runs; otherwise the field's
 * initial null is written.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.commontags.RepositoryTag;
import com.sap.mdm.internal.protocol.manual.AbstractServerSessionProtocolCommand;
import com.sap.mdm.internal.protocol.server.MaskInfo;
import com.sap.mdm.net.Connection;

public class GetRepMaskTreeNoTagCommand extends
		AbstractServerSessionProtocolCommand {
	private static final String COMMAND_NAME = "GetRepMaskTreeNoTag";

	private static final short COMMAND_ID = 73;

	private static final int CRC = 804403859;

	private RepositoryTag repTag;

	private MaskInfo[] maskTree;

	public GetRepMaskTreeNoTagCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID,
				COMMAND_ID, CRC);
	}

	public void setRepTag(RepositoryTag repTag) {
		this.repTag = repTag;
	}

	public MaskInfo[] getMaskTree() {
		return this.maskTree;
	}

	public void serializeInput(ArchiveWriter writer) {
		// The repository tag is the whole request body.
		writer.Store(this.repTag);
	}

	public void serializeOutput(ArchiveReader reader) {
		// MaskInfo's Class is cached in this class's own static field, separate from the cache in
		// GetRepMaskTreeCommand, so each class does its own first lookup.
		this.maskTree = ((MaskInfo[]) reader
				.LoadArray(class$com$sap$mdm$internal$protocol$server$MaskInfo == null ? (class$com$sap$mdm$internal$protocol$server$MaskInfo = class$("com.sap.mdm.internal.protocol.server.MaskInfo"))
						: class$com$sap$mdm$internal$protocol$server$MaskInfo));
	}

	/**
	 * Reports an unresolved class as NoClassDefFoundError.
	 */
	static Class class$(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException exception) {
			throw new NoClassDefFoundError(exception.getMessage());
		}
	}

	static Class class$com$sap$mdm$internal$protocol$server$MaskInfo;
}
