/*
 * Groups the integer codes for image variant output formats as constants in a class that cannot be
 * instantiated, because its only constructor is private.
 */
package com.sap.mdm.internal.protocol.imagevariant;

public class ImageVariantType
{
	private ImageVariantType()
	{
	}
	/**
	 * Declaration order is not numeric order. The codes span 0 to 22 and each value is used by
	 * exactly one name, but no name takes 2, so always refer to a code by its name, never by its
	 * position.
	 */
	public final static int IVOutputFormat_Undefined = 0;
	public final static int IVOutputFormat_Original = 1;
	public final static int IVOutputFormat_WebOptimized = 14;
	public final static int IVOutputFormat_Bmp24 = 3;
	public final static int IVOutputFormat_Bmp8 = 4;
	public final static int IVOutputFormat_Bmp8RLE = 5;
	public final static int IVOutputFormat_Bmp4 = 17;
	public final static int IVOutputFormat_Bmp4RLE = 18;
	public final static int IVOutputFormat_Bmp1 = 19;
	public final static int IVOutputFormat_Gif89a_Interlaced = 6;
	public final static int IVOutputFormat_Gif89a_Non_Interlaced = 7;
	public final static int IVOutputFormat_PngStandard = 15;
	public final static int IVOutputFormat_PngProgressive = 16;
	public final static int IVOutputFormat_TIFF_LZW = 10;
	public final static int IVOutputFormat_TIFF_Uncompressed = 11;
	public final static int IVOutputFormat_TIFF_FaxCTTIGroup3 = 12;
	public final static int IVOutputFormat_TIFF_FaxCTTIGroup4 = 13;
	public final static int IVOutputFormat_Jpeg_Standard = 8;
	public final static int IVOutputFormat_Jpeg_Progressive = 9;
	public final static int IVOutputFormat_Eps_Binary = 20;
	public final static int IVOutputFormat_Eps_Jpeg = 21;
	public final static int IVOutputFormat_Eps_BinaryOrVector = 22;	
}
