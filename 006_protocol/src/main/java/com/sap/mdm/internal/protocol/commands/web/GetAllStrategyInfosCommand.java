/*
 * Sends a request with no arguments and receives two arrays: StrategyInfo records followed by
 * RuleInfo records. serializeInput writes nothing. serializeOutput reads the strategies first and
 * the rules second, and both getters return null until that has happened.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.matching.RuleInfo;
import com.sap.mdm.internal.protocol.matching.StrategyInfo;
import com.sap.mdm.net.Connection;

public class GetAllStrategyInfosCommand extends
		AbstractRunningRepositorySessionProtocolCommand {

	private static final int CRC = -1068391529;
	private static final String COMMAND_NAME = "GetAllStrategyInfos";
	private static final short COMMAND_ID = 183;

	// output
	private StrategyInfo[] strategyInfos;
	private RuleInfo[] ruleInfos;

	public GetAllStrategyInfosCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public StrategyInfo[] getStrategyInfos() {
		return strategyInfos;
	}

	public RuleInfo[] getRuleInfos() {
		return ruleInfos;
	}

	@Override
	public void serializeInput(ArchiveWriter writer) {
	}

	@Override
	public void serializeOutput(ArchiveReader reader) {
		strategyInfos = (StrategyInfo[]) reader
				.LoadArray(strategyInfoClass == null ? (strategyInfoClass = loadClass("com.sap.mdm.internal.protocol.matching.StrategyInfo"))
						: strategyInfoClass);
		// The rules must be read after the strategies because both arrays come from the same
		// reader in sequence; reversing the calls would decode each part as the wrong type.
		ruleInfos = (RuleInfo[]) reader
				.LoadArray(ruleInfoClass == null ? (ruleInfoClass = loadClass("com.sap.mdm.internal.protocol.matching.RuleInfo"))
						: ruleInfoClass);
	}

	// element classes for LoadArray, resolved on first use
	static Class strategyInfoClass;
	/**
	 * Each element class has its own cache field, filled separately the first time its array is
	 * read.
	 */
	static Class ruleInfoClass;

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}

}
