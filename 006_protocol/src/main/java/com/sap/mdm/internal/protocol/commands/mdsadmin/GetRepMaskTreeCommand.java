/*
 * Retrieves a mask tree as an array of MaskInfo. The request is empty, so no repository is named
 * in it, unlike GetRepMaskTreeNoTagCommand, which writes a RepositoryTag.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.server.MaskInfo;
import com.sap.mdm.net.Connection;

public class GetRepMaskTreeCommand extends
		AbstractRepositorySessionProtocolCommand {
	private static final String COMMAND_NAME = "GetRepMaskTree";

	private static final short COMMAND_ID = 74;

	private static final int CRC = 804403859;

	private MaskInfo[] maskTree;

	public GetRepMaskTreeCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID,
				COMMAND_ID, CRC);
	}

	/**
	 * Null until serializeOutput runs; callers get the stored array, not a copy.
	 */
	public MaskInfo[] getMaskTree() {
		return this.maskTree;
	}

	public void serializeInput(ArchiveWriter writer) {
	}

	public void serializeOutput(ArchiveReader reader) {
		// The MaskInfo Class is resolved by name on the first reply and reused from the static
		// cache after that.
		this.maskTree = ((MaskInfo[]) reader
				.LoadArray(class$com$sap$mdm$internal$protocol$server$MaskInfo == null ? (class$com$sap$mdm$internal$protocol$server$MaskInfo = class$("com.sap.mdm.internal.protocol.server.MaskInfo"))
						: class$com$sap$mdm$internal$protocol$server$MaskInfo));
	}

	/**
	 * A lookup failure is rethrown as NoClassDefFoundError with the original message.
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
