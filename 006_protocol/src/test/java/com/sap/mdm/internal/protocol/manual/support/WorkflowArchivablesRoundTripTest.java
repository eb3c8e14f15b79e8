package com.sap.mdm.internal.protocol.manual.support;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

import com.sap.mdm.internal.io.MemoryArchiveReader;
import com.sap.mdm.internal.io.MemoryArchiveWriter;
import com.sap.mdm.internal.io.MemoryFile;

public class WorkflowArchivablesRoundTripTest {

	/** Written after the objects; reading it back shows Load took exactly the bytes Store wrote. */
	private static final int END_MARK = 0x5EA1ED;

	@Test
	public void recordSetAndValidationResultLoadBackWhatStoreWrote() {
		WorkflowRecordSet records = new WorkflowRecordSet();
		records.setRecordIds(new int[] { 12, 5, 40 });

		// ValidationResultData has no setters; it is filled from an archive laid out as the server
		// sends it: a long count of (record id, action) pairs, then the expression record id.
		MemoryArchiveWriter server = new MemoryArchiveWriter(new MemoryFile());
		server.StoreLong(3);
		server.StoreInt(7);
		server.StoreInt(1); // passed
		server.StoreInt(8);
		server.StoreInt(0); // no result: dropped
		server.StoreInt(9);
		server.StoreInt(2); // failed
		server.StoreInt(42);
		ValidationResultData validation = (ValidationResultData) readerOf(server).Load(ValidationResultData.class);

		MemoryArchiveWriter writer = new MemoryArchiveWriter(new MemoryFile());
		// Records are stored first, so they must be loaded first below.
		writer.Store(records);
		writer.Store(validation);
		writer.StoreInt(END_MARK);

		MemoryArchiveReader reader = readerOf(writer);
		WorkflowRecordSet recordsBack = (WorkflowRecordSet) reader.Load(WorkflowRecordSet.class);
		ValidationResultData validationBack = (ValidationResultData) reader.Load(ValidationResultData.class);
		assertEquals(END_MARK, reader.LoadInt());

		assertEquals(3, recordsBack.size());
		// Ids come back in insertion order, not sorted: 12, 5, 40.
		assertArrayEquals(new int[] { 12, 5, 40 },
				new int[] { recordsBack.get(0), recordsBack.get(1), recordsBack.get(2) });

		// Both objects are checked: the one read from server-layout bytes and the one read back
		// from Store's output must agree.
		for (ValidationResultData result : new ValidationResultData[] { validation, validationBack }) {
			// Pair 8 had action 0 and is dropped, so three pairs give two record ids.
			assertArrayEquals(new int[] { 7, 9 }, result.getRecordIds());
			assertArrayEquals(new int[] { 7 }, result.getPassedRecordIds());
			assertArrayEquals(new int[] { 9 }, result.getFailedRecordIds());
			assertEquals(42, result.getExpressionRecordId());
		}
	}

	private static MemoryArchiveReader readerOf(MemoryArchiveWriter writer) {
		// getBuffer flushes the writer and returns its whole buffer; only size() bytes are data.
		byte[] data = writer.getBuffer();
		return new MemoryArchiveReader(new MemoryFile(Arrays.copyOf(data, writer.size())));
	}
}
