/*
 * Runs a field-assignment expression on records of one table and collects the reply. The setters
 * fill the table id, record ids, expression id and warning-commit flag, and serializeInput writes
 * them. serializeOutput then reads six results in a fixed order into the fields that the getters
 * return, so each getter returns null until serializeOutput has run. Reply classes are resolved by
 * name through loadClass on first use and cached in static fields shared by every instance of the
 * class.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.SliceError;
import com.sap.mdm.internal.protocol.dimension.ValidationInfo;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.schema.CMTableInfo;
import com.sap.mdm.internal.util.BVFacade;
import com.sap.mdm.net.Connection;

/**
 * Sliced form of ExecuteFieldAssignment: runs an assignment expression on the given records and,
 * besides the plain command's results, reports per record which ones failed as slice errors.
 */
public class SlicedExecuteFieldAssignmentCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = -1068391529;

	private static final String COMMAND_NAME = "SlicedExecuteFieldAssignment";

	private static final short COMMAND_ID = 25;

	private int tableId;

	private int[] recordIds;

	private int expressionId;

	private boolean commitOnValidationWarning;

	private BVFacade reassignedRecIdsBV;

	private int[] failedExpressionIds;

	private int[] warnedExpressionIds;

	private ValidationInfo[] validationInfos;

	private CMTableInfo[] tables;

	private SliceError[] sliceErrors;

	/**
	 * Null until the first reply is read. The ternary in serializeOutput fills it once, and later
	 * instances reuse it.
	 */
	static Class bVFacadeClass;

	static Class validationInfoClass;

	static Class cMTableInfoClass;

	static Class sliceErrorClass;

	public SlicedExecuteFieldAssignmentCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setTableId(int tableId) {
		this.tableId = tableId;
	}

	public void setRecordIds(int[] recordIds) {
		this.recordIds = recordIds;
	}

	public void setExpressionId(int expressionId) {
		this.expressionId = expressionId;
	}

	public void setCommitOnValidationWarning(boolean commitOnValidationWarning) {
		this.commitOnValidationWarning = commitOnValidationWarning;
	}

	public BVFacade getReassignedRecIdsBV() {
		return this.reassignedRecIdsBV;
	}

	public int[] getFailedExpressionIds() {
		return this.failedExpressionIds;
	}

	public int[] getWarnedExpressionIds() {
		return this.warnedExpressionIds;
	}

	public ValidationInfo[] getValidationInfos() {
		return this.validationInfos;
	}

	public CMTableInfo[] getTables() {
		return this.tables;
	}

	public SliceError[] getSliceErrors() {
		return this.sliceErrors;
	}

	/**
	 * Same layout as ExecuteFieldAssignment: table id, record ids, expression id, commit flag.
	 */
	public void serializeInput(ArchiveWriter writer) {
		writer.StoreInt(this.tableId);
		writer.StoreIntArray(this.recordIds);
		writer.StoreInt(this.expressionId);
		// The commit flag is written last. When the setter was never called, its false default is
		// written.
		writer.StoreBoolean(this.commitOnValidationWarning);
	}

	/**
	 * The reply starts like the one of ExecuteFieldAssignment (bit vector, failed ids, warned ids,
	 * validation infos, tables); the slice errors follow last.
	 */
	public void serializeOutput(ArchiveReader reader) {
		// The cache works like this: the first reply finds bVFacadeClass null, so it calls
		// loadClass with the BVFacade name, stores the returned Class and loads with it. A second
		// reply on any instance skips loadClass.
		this.reassignedRecIdsBV = (BVFacade) reader.Load(bVFacadeClass == null
				? (bVFacadeClass = loadClass("com.sap.mdm.internal.util.BVFacade")) : bVFacadeClass);
		// Two int arrays follow back to back, failed ids before warned ids. Swapping these reads
		// would swap the two results without any error, since both have the same type.
		this.failedExpressionIds = reader.LoadIntArray();
		this.warnedExpressionIds = reader.LoadIntArray();
		this.validationInfos = (ValidationInfo[]) reader.LoadArray(validationInfoClass == null
				? (validationInfoClass = loadClass("com.sap.mdm.internal.protocol.dimension.ValidationInfo")) : validationInfoClass);
		this.tables = (CMTableInfo[]) reader.LoadArray(cMTableInfoClass == null
				? (cMTableInfoClass = loadClass("com.sap.mdm.internal.protocol.schema.CMTableInfo")) : cMTableInfoClass);
		// These are read last, so any change to the reads above shifts where the slice errors are
		// taken from.
		this.sliceErrors = (SliceError[]) reader.LoadArray(sliceErrorClass == null
				? (sliceErrorClass = loadClass("com.sap.mdm.internal.protocol.SliceError")) : sliceErrorClass);
	}

	/**
	 * Resolves a reply class by name; a missing class becomes a NoClassDefFoundError.
	 */
	static Class loadClass(String className) {
		try {
			// The one-argument Class.forName resolves through the class loader of the calling
			// class, which is the loader of this class.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
