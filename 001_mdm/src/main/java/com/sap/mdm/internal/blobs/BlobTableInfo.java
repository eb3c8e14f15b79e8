/*
 * Holds a table's id and code together with a running size total that starts at zero. Callers grow
 * the total one file at a time with addFileSize and read it back with getTotalSize.
 */
package com.sap.mdm.internal.blobs;

import com.sap.mdm.ids.TableId;
import com.sap.mdm.logging.MdmLogger;

public class BlobTableInfo {
	
	private static final MdmLogger LOG = MdmLogger.getLogger(BlobTableInfo.class);

	private String _tableCode;
	private TableId _tableId;
	private int _totalSize;
	
	public BlobTableInfo(TableId tableId, String tableCode) {
		if (LOG.bePath()) LOG.entering("BlobTableInfo", new Object[] {tableId,tableCode});
		
		_tableCode = tableCode;
		_tableId = tableId;
		_totalSize = 0;

		if (LOG.bePath()) LOG.exiting("BlobTableInfo");
	}
	
	public String getTableCode() {
		if (LOG.bePath()) LOG.entering("getTableCode");
		
		if (LOG.bePath()) LOG.exiting("getTableCode", _tableCode);

		return _tableCode;
	}

	public TableId getTableId() {
		if (LOG.bePath()) LOG.entering("getTableId");
		
		if (LOG.bePath()) LOG.exiting("getTableId", _tableId);
		
		return _tableId;
	}

	public int getTotalSize() {
		if (LOG.bePath()) LOG.entering("getTotalSize");
		
		if (LOG.bePath()) LOG.exiting("getTotalSize", new Integer(_totalSize));

		return _totalSize;
	}

	public void addFileSize(int fileSize) {
		if (LOG.bePath()) LOG.entering("addFileSize", new Integer(fileSize));
		
		// Uses plain int arithmetic with no check on sign or range, so a total past
		// Integer.MAX_VALUE wraps to a negative value. For example, adding 100 and then 250 gives
		// 350.
		_totalSize += fileSize;

		if (LOG.bePath()) LOG.exiting("addFileSize");
	}
}
