/*
 * Sends an array of expression ids on a running repository session and reads back an
 * ExpressionInfo array for getExpressions. The element class is found by name through loadClass on
 * the first reply and cached in a static field shared by all instances.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.dimension.ExpressionInfo;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * Reads the given expressions with their text.
 */
public class GetExpressionsAsTextCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = -1068391529;

	private static final String COMMAND_NAME = "GetExpressionsAsText";

	private static final short COMMAND_ID = 174;

	/**
	 * The setter keeps the caller's array rather than a copy; it is the only request field.
	 */
	private int[] expressionIds;

	/**
	 * Null until a reply has been read; the getter returns this array itself.
	 */
	private ExpressionInfo[] expressions;

	/**
	 * Cache for loadClass, assigned inside the serializeOutput expression.
	 */
	static Class expressionInfoClass;

	public GetExpressionsAsTextCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setExpressionIds(int[] expressionIds) {
		this.expressionIds = expressionIds;
	}

	public ExpressionInfo[] getExpressions() {
		return this.expressions;
	}

	public void serializeInput(ArchiveWriter writer) {
		writer.StoreIntArray(this.expressionIds);
	}

	public void serializeOutput(ArchiveReader reader) {
		// The class is resolved and stored only while the field is null; later calls pass the
		// cached Class straight to LoadArray.
		this.expressions = (ExpressionInfo[]) reader.LoadArray(expressionInfoClass == null
				? (expressionInfoClass = loadClass("com.sap.mdm.internal.protocol.dimension.ExpressionInfo")) : expressionInfoClass);
	}

	/**
	 * Resolves a reply class by name; a missing class becomes a NoClassDefFoundError.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Only the message is carried over; the ClassNotFoundException is not attached as the
			// cause.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
