/*
 * Adds image properties to a binary blob record: thumbnail flag and data, width, height, format,
 * rotation, vector, clipping, resolution, original CRC and cropping. Each property except the
 * thumbnail data has an MdmValue getter, an MdmValue setter declaring IllegalArgumentException and
 * MdmValueTypeException, and a primitive setter. The nested classes hold plain int constants
 * rather than enums, so any int compiles in setFormat(int), setRotation(int) and setCropping(int).
 */
package com.sap.mdm.blobs;

import com.sap.mdm.data.MdmValueTypeException;
import com.sap.mdm.valuetypes.BinaryValue;
import com.sap.mdm.valuetypes.MdmValue;

public interface ImageBlobRecord extends BinaryBlobRecord {
	/**
	 * Code 0 means no cropping; codes 1 and 2 name pixel or percentage units.
	 */
	public static class Cropping {
		public static final int NONE = 0;

		public static final int PIXELS = 1;

		public static final int PERCENTAGES = 2;
	}

	/**
	 * Codes 0 to 9, with 0 reserved for UNKNOWN.
	 */
	public static class Format {
		public static final int UNKNOWN = 0;

		public static final int BMP = 1;

		public static final int GIF = 2;

		public static final int JPEG = 3;

		public static final int TIFF = 4;

		public static final int PCD = 5;

		public static final int EPS = 6;

		public static final int PNG = 7;

		public static final int PSD = 8;

		public static final int AI = 9;
	}

	/**
	 * Codes 4 to 7 repeat the turns of codes 0 to 3 with mirroring, so each mirrored code equals
	 * its plain code plus 4. For example, NINETY_CW is 1 and NINETY_CW_MIRRORED is 5.
	 */
	public static class Rotation {
		public static final int NONE = 0;

		public static final int NINETY_CW = 1;

		public static final int NINETY_CCW = 2;

		public static final int ONE_HUNDRED_EIGHTY = 3;

		public static final int NONE_MIRRORED = 4;

		public static final int NINETY_CW_MIRRORED = 5;

		public static final int NINETY_CCW_MIRRORED = 6;

		public static final int ONE_HUNDRED_EIGHTY_MIRRORED = 7;
	}

	public MdmValue getHasThumbnail();

	public void setHasThumbnail(MdmValue hasThumbnail)
			throws IllegalArgumentException, MdmValueTypeException;

	public void setHasThumbnail(boolean hasThumbnail);

	public MdmValue getWidth();

	public void setWidth(MdmValue width)
			throws IllegalArgumentException, MdmValueTypeException;

	public void setWidth(int width);

	public MdmValue getHeight();

	public void setHeight(MdmValue height)
			throws IllegalArgumentException, MdmValueTypeException;

	public void setHeight(int height);

	public MdmValue getFormat();

	public void setFormat(MdmValue format)
			throws IllegalArgumentException, MdmValueTypeException;

	public void setFormat(int format);

	public MdmValue getRotation();

	public void setRotation(MdmValue rotation)
			throws IllegalArgumentException, MdmValueTypeException;

	public void setRotation(int rotation);

	public MdmValue getIsVector();

	public void setIsVector(MdmValue isVector)
			throws IllegalArgumentException, MdmValueTypeException;

	public void setIsVector(boolean isVector);

	public MdmValue getHasClipping();

	public void setHasClipping(MdmValue hasClipping) throws IllegalArgumentException, MdmValueTypeException;

	public void setHasClipping(boolean hasClipping);

	public MdmValue getResolution();

	public void setResolution(MdmValue resolution) throws IllegalArgumentException, MdmValueTypeException;

	public void setResolution(int resolution);

	public MdmValue getCrcOfOriginal();

	public void setCrcOfOriginal(MdmValue crcOfOriginal) throws IllegalArgumentException, MdmValueTypeException;

	public void setCrcOfOriginal(int crcOfOriginal);

	public MdmValue getCropping();

	public void setCropping(MdmValue cropping) throws IllegalArgumentException, MdmValueTypeException;

	public void setCropping(int cropping);

	/**
	 * Thumbnail data is write-only here: it takes a BinaryValue and has no getter, unlike the
	 * hasThumbnail flag.
	 */
	public void setThumbnail(BinaryValue binaryValue) throws IllegalArgumentException, MdmValueTypeException;
}
