/*
 * Declares the contract for a two-way binary archive whose direction is reported by IsLoading and
 * IsStoring. It pairs Store and Load methods for primitives, primitive arrays, regional strings,
 * regions and Archivable objects, and adds raw byte Read/Write with Flush and FillBuffer for
 * buffer control. Most Load methods declare ArchiveException, while the Store methods do not.
 */
package com.sap.mdm.internal.io;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.Region;

public interface Archive
{
	/**
	 * Interface fields are implicitly public static final, so this short constant and
	 * ArchiveVersion are shared by every implementation and cannot be reassigned.
	 */
	static short EndOfArchiveSection = -1;

	static short ArchiveVersion = -2;

	boolean IsLoading();

	boolean IsStoring();

	int Read(byte[] lpBuf, int nMax);

	int Write(byte[] lpBuf, int nMax);

	void Flush() throws ArchiveException;

	int FillBuffer() throws ArchiveException;

	void StoreByte(byte bytData);

	void StoreChar(char ch);

	void StoreBoolean(boolean bData);

	void StoreShort(short data);

	/**
	 * Overload taking an int, so callers need no cast to short; how the value is narrowed is left
	 * to the implementation.
	 */
	void StoreShort(int data);

	void StoreInt(int iData);

	void StoreLong(long latData);

	void StoreFloat(float data);

	void StoreDouble(double data);

	void StoreLocalizedString(RegionalString value);

	void StoreLocalizedStringArray(RegionalString[] values);

	/**
	 * Overloaded with Store(Archivable[]), so a bare null argument will not compile until it is
	 * cast to one type.
	 */
	void Store(Archivable obj);

	void StoreBooleanArray(boolean[] values);

	void StoreCharArray(char[] values);

	void StoreByteArray(byte[] values);

	void StoreShortArray(short[] values);

	void StoreIntArray(int[] values);

	void StoreLongArray(long[] values);

	void StoreFloatArray(float[] values);

	void StoreDoubleArray(double[] values);

	void StoreArray(Object[] objects);

	void Store(Archivable[] values);

	void StoreRegion(Region region);

	void StoreRegionArray(Region[] regions);

	byte LoadByte() throws ArchiveException;

	char LoadChar() throws ArchiveException;

	boolean LoadBoolean() throws ArchiveException;

	short LoadShort() throws ArchiveException;

	int LoadInt() throws ArchiveException;

	long LoadLong() throws ArchiveException;

	float LoadFloat() throws ArchiveException;

	double LoadDouble() throws ArchiveException;

	RegionalString LoadLocalizedString() throws ArchiveException;

	RegionalString[] LoadLocalizedStringArray() throws ArchiveException;

	/**
	 * Unlike the typed loaders, this and Load take a Class argument and declare no checked
	 * exception.
	 */
	Object[] LoadArray(Class templateObject);

	Archivable Load(Class templateObject);

	boolean[] LoadBooleanArray() throws ArchiveException;

	byte[] LoadByteArray() throws ArchiveException;

	char[] LoadCharArray() throws ArchiveException;

	short[] LoadShortArray() throws ArchiveException;

	int[] LoadIntArray() throws ArchiveException;

	long[] LoadLongArray() throws ArchiveException;

	float[] LoadFloatArray() throws ArchiveException;

	double[] LoadDoubleArray() throws ArchiveException;

	Region LoadRegion() throws ArchiveException;

	Region[] LoadRegionArray() throws ArchiveException;

	/**
	 * Unlike the individual Store methods, BeginStore, EndStore and Flush declare
	 * ArchiveException, so callers must handle it at these calls.
	 */
	void BeginStore() throws ArchiveException;

	void EndStore() throws ArchiveException;
}
