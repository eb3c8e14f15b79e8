package com.sap.mdm.internal.io;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class ArchiveReaderTest {

	/** A source that hands out one byte per read, as a socket may; each value must still be read whole. */
	@Test
	public void primitivesReadWholeAcrossShortRefills() {
		MemoryArchiveWriter writer = new MemoryArchiveWriter(new MemoryFile());
		writer.StoreInt(0x01020304);
		writer.StoreLong(5000000000L);
		byte[] data = Arrays.copyOf(writer.getBuffer(), writer.size());

		ArchiveReader reader = new MemoryArchiveReader(new MemoryFile(data) {
			public int read(byte[] buf, int offset, int amount) {
				return super.read(buf, offset, Math.min(amount, 1));
			}
		});
		assertEquals(0x01020304, reader.LoadInt());
		assertEquals(5000000000L, reader.LoadLong());
	}
}
