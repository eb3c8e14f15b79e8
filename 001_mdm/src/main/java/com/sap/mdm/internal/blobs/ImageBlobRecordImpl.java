/*
 * Wraps an image blob record so that each image attribute (CRC of the original, format, clipping
 * path, thumbnail flag, height, width, resolution, rotation, cropping, vector flag) is read and
 * written as a field of the underlying record, keyed by a FieldIdConstants id. Every getter goes
 * through getFieldValue and every MdmValue setter through setFieldValue, both inherited from
 * BinaryBlobRecordImpl. Each primitive overload wraps its argument in IntegerValue or
 * BooleanValue, delegates to the MdmValue overload, and rethrows checked failures as
 * MdmRuntimeException. Storing binary data also recomputes the CRC field and refreshes the
 * thumbnail flag, so setBinary keeps those two fields consistent with the bytes held.
 */
package com.sap.mdm.internal.blobs;

import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.blobs.ImageBlobRecord;
import com.sap.mdm.data.MdmValueTypeException;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.data.RecordCache;
import com.sap.mdm.internal.data.RecordInitData;
import com.sap.mdm.internal.io.CRCRoutines;
import com.sap.mdm.internal.schema.FieldIdConstants;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.valuetypes.BinaryValue;
import com.sap.mdm.valuetypes.BooleanValue;
import com.sap.mdm.valuetypes.IntegerValue;
import com.sap.mdm.valuetypes.MdmValue;

/**
 * Adds image metadata fields to a binary blob record; the field values live in the base record,
 * not in fields of this class.
 */
public class ImageBlobRecordImpl extends BinaryBlobRecordImpl implements ImageBlobRecord {
    /**
     * One logger is shared by all instances; every method checks bePath before tracing, so boxing
     * and argument arrays are built only when path tracing is on.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(ImageBlobRecordImpl.class);

    public ImageBlobRecordImpl() {
        // The no-argument constructor relies on the implicit super() call and only traces entry
        // and exit.
        if (LOG.bePath()) {
             LOG.entering("ImageBlobRecordImpl");
        }

        if (LOG.bePath()) {
             LOG.exiting("ImageBlobRecordImpl");
        }
    }

    public ImageBlobRecordImpl(TableId tableId) {
        // The table id goes straight to the base record; this class adds no state of its own.
        super(tableId);

        if (LOG.bePath()) {
             LOG.entering("ImageBlobRecordImpl", tableId);
        }

        if (LOG.bePath()) {
             LOG.exiting("ImageBlobRecordImpl");
        }
    }

    public ImageBlobRecordImpl(TableId tableId, RecordCache cache) {
        // The cache is handed to the base record unchanged; this constructor only adds tracing
        // around the super call.
        super(tableId, cache);

        if (LOG.bePath()) {
             LOG.entering("ImageBlobRecordImpl", new Object[] {tableId, cache});
        }

        if (LOG.bePath()) {
             LOG.exiting("ImageBlobRecordImpl");
        }
    }

    public ImageBlobRecordImpl(TableId tableId, RecordCache cache, RecordInitData recordInitData) {
        // Record init data is consumed by the base constructor, which runs before any tracing
        // here.
        super(tableId, cache, recordInitData);

        if (LOG.bePath()) {
             LOG.entering("ImageBlobRecordImpl", new Object[] {tableId, cache, recordInitData});
        }

        if (LOG.bePath()) {
             LOG.exiting("ImageBlobRecordImpl");
        }
    }

    /**
     * @see ImageBlobRecord#getCrcOfOriginal()
     */
    public MdmValue getCrcOfOriginal() {
        if (LOG.bePath()) {
             LOG.entering("getCrcOfOriginal");
        }

        // Returns the field value exactly as the base record holds it; the setters of this class
        // store an IntegerValue in this field.
        MdmValue result = getFieldValue(FieldIdConstants.IMAGE_CRC_OF_ORIG_FIELD_ID);

        if (LOG.bePath()) {
             LOG.exiting("getCrcOfOriginal", result);
        }

        return result;
    }

    /**
     * @see ImageBlobRecord#getFormat()
     */
    public MdmValue getFormat() {
        if (LOG.bePath()) {
             LOG.entering("getFormat");
        }

        // The format field is read raw; setFormat(int) stores it as an IntegerValue.
        MdmValue result = getFieldValue(FieldIdConstants.IMAGE_FORMAT_FIELD_ID);

        if (LOG.bePath()) {
             LOG.exiting("getFormat", result);
        }

        return result;
    }

    /**
     * @see ImageBlobRecord#getHasClipping()
     */
    public MdmValue getHasClipping() {
        if (LOG.bePath()) {
             LOG.entering("getHasClipping");
        }

        // Reads the clipping-path field, which setHasClipping(boolean) fills with a BooleanValue.
        MdmValue result = getFieldValue(FieldIdConstants.IMAGE_HAS_CLIPPINGPATH_FIELD_ID);

        if (LOG.bePath()) {
             LOG.exiting("getHasClipping", result);
        }

        return result;
    }

    /**
     * @see ImageBlobRecord#getHeight()
     */
    public MdmValue getHeight() {
        if (LOG.bePath()) {
             LOG.entering("getHeight");
        }

        MdmValue result = getFieldValue(FieldIdConstants.IMAGE_HEIGHT_FIELD_ID);

        if (LOG.bePath()) {
             LOG.exiting("getHeight", result);
        }

        return result;
    }

    /**
     * @see ImageBlobRecord#getHasThumbnail()
     */
    public MdmValue getHasThumbnail() {
        if (LOG.bePath()) {
             LOG.entering("getHasThumbnail");
        }

        // This flag is rewritten by setBinary and by setThumbnail, so after either call it
        // reflects their result rather than an earlier explicit value.
        MdmValue result = getFieldValue(FieldIdConstants.HAS_THUMBNAIL_FIELD_ID);

        if (LOG.bePath()) {
             LOG.exiting("getHasThumbnail", result);
        }

        return result;
    }

    /**
     * @see ImageBlobRecord#getIsVector()
     */
    public MdmValue getIsVector() {
        if (LOG.bePath()) {
             LOG.entering("getIsVector");
        }

        MdmValue result = getFieldValue(FieldIdConstants.IMAGE_IS_VECTOR_FIELD_ID);

        if (LOG.bePath()) {
             LOG.exiting("getIsVector", result);
        }

        return result;
    }

    /**
     * @see ImageBlobRecord#getResolution()
     */
    public MdmValue getResolution() {
        if (LOG.bePath()) {
             LOG.entering("getResolution");
        }

        MdmValue result = getFieldValue(FieldIdConstants.IMAGE_RESOLUTION_FIELD_ID);

        if (LOG.bePath()) {
             LOG.exiting("getResolution", result);
        }

        return result;
    }

    /**
     * @see ImageBlobRecord#getRotation()
     */
    public MdmValue getRotation() {
        if (LOG.bePath()) {
             LOG.entering("getRotation");
        }

        // Rotation is held in the rotation-type field; setRotation(int) writes an IntegerValue
        // there.
        MdmValue result = getFieldValue(FieldIdConstants.IMAGE_ROTATION_TYPE_FIELD_ID);

        if (LOG.bePath()) {
             LOG.exiting("getRotation", result);
        }

        return result;
    }

    /**
     * @see ImageBlobRecord#getWidth()
     */
    public MdmValue getWidth() {
        if (LOG.bePath()) {
             LOG.entering("getWidth");
        }

        MdmValue result = getFieldValue(FieldIdConstants.IMAGE_WIDTH_FIELD_ID);

        if (LOG.bePath()) {
             LOG.exiting("getWidth", result);
        }

        return result;
    }

    /**
     * @see ImageBlobRecord#setCrcOfOriginal(MdmValue)
     */
    public void setCrcOfOriginal(MdmValue crcOfOriginal) throws IllegalArgumentException, MdmValueTypeException {
        if (LOG.bePath()) {
             LOG.entering("setCrcOfOriginal", crcOfOriginal);
        }

        // Exceptions from setFieldValue reach the caller unchanged; setBinary calls this overload
        // so that its own checked exceptions propagate the same way.
        setFieldValue(FieldIdConstants.IMAGE_CRC_OF_ORIG_FIELD_ID, crcOfOriginal);

        if (LOG.bePath()) {
             LOG.exiting("setCrcOfOriginal");
        }
    }

    /**
     * @see ImageBlobRecord#setCrcOfOriginal(int)
     */
    public void setCrcOfOriginal(int crcOfOriginal) {
        if (LOG.bePath()) {
             // The int is boxed only when tracing is active, which keeps the untraced path free of
             // allocation for logging.
             LOG.entering("setCrcOfOriginal", new Integer(crcOfOriginal));
        }

        try {
            // Wrapping in IntegerValue and delegating routes the write through the MdmValue
            // overload; any IllegalArgumentException or MdmValueTypeException is printed to
            // standard error and rethrown as MdmRuntimeException, so callers of this overload need
            // no try block.
            setCrcOfOriginal(new IntegerValue(crcOfOriginal));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            throw new MdmRuntimeException(e);
        } catch (MdmValueTypeException e) {
            e.printStackTrace();
            throw new MdmRuntimeException(e);
        }

        if (LOG.bePath()) {
             LOG.exiting("setCrcOfOriginal");
        }
    }

    /**
     * @see ImageBlobRecord#setFormat(MdmValue)
     */
    public void setFormat(MdmValue format) throws IllegalArgumentException, MdmValueTypeException {
        if (LOG.bePath()) {
             LOG.entering("setFormat", format);
        }

        setFieldValue(FieldIdConstants.IMAGE_FORMAT_FIELD_ID, format);

        if (LOG.bePath()) {
             LOG.exiting("setFormat");
        }
    }

    /**
     * @see ImageBlobRecord#setFormat(int)
     */
    public void setFormat(int format) {
        if (LOG.bePath()) {
             LOG.entering("setFormat", new Integer(format));
        }

        try {
            // Same pattern as the int CRC setter: wrap, delegate, and convert checked failures
            // into MdmRuntimeException.
            setFormat(new IntegerValue(format));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            throw new MdmRuntimeException(e);
        } catch (MdmValueTypeException e) {
            e.printStackTrace();
            throw new MdmRuntimeException(e);
        }

        if (LOG.bePath()) {
             LOG.exiting("setFormat");
        }
    }

    /**
     * @see ImageBlobRecord#setHasClipping(MdmValue)
     */
    public void setHasClipping(MdmValue hasClipping) throws IllegalArgumentException, MdmValueTypeException {
        if (LOG.bePath()) {
             LOG.entering("setHasClipping", hasClipping);
        }

        setFieldValue(FieldIdConstants.IMAGE_HAS_CLIPPINGPATH_FIELD_ID, hasClipping);

        if (LOG.bePath()) {
             LOG.exiting("setHasClipping");
        }
    }

    /**
     * @see ImageBlobRecord#setHasClipping(boolean)
     */
    public void setHasClipping(boolean hasClipping) {
        if (LOG.bePath()) {
             LOG.entering("setHasClipping", new Boolean(hasClipping));
        }

        try {
            // BooleanValue.valueOf turns the primitive into the value type the clipping field is
            // written with.
            setHasClipping(BooleanValue.valueOf(hasClipping));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            throw new MdmRuntimeException(e);
        } catch (MdmValueTypeException e) {
            e.printStackTrace();
            throw new MdmRuntimeException(e);
        }

        if (LOG.bePath()) {
             LOG.exiting("setHasClipping");
        }
    }

    /**
     * @see ImageBlobRecord#setHasThumbnail(MdmValue)
     */
    public void setHasThumbnail(MdmValue hasThumbnail) throws IllegalArgumentException, MdmValueTypeException {
        if (LOG.bePath()) {
             LOG.entering("setHasThumbnail", hasThumbnail);
        }

        // Both setBinary and setThumbnail end up here through the boolean overload.
        setFieldValue(FieldIdConstants.HAS_THUMBNAIL_FIELD_ID, hasThumbnail);

        if (LOG.bePath()) {
             LOG.exiting("setHasThumbnail");
        }
    }

    /**
     * @see ImageBlobRecord#setHasThumbnail(boolean)
     */
    public void setHasThumbnail(boolean hasThumbnail) {
        if (LOG.bePath()) {
             LOG.entering("setHasThumbnail", new Boolean(hasThumbnail));
        }

        try {
            // Because this overload converts failures into MdmRuntimeException, setBinary and
            // setThumbnail surface a failed flag write as an unchecked exception.
            setHasThumbnail(BooleanValue.valueOf(hasThumbnail));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            throw new MdmRuntimeException(e);
        } catch (MdmValueTypeException e) {
            e.printStackTrace();
            throw new MdmRuntimeException(e);
        }

        if (LOG.bePath()) {
             LOG.exiting("setHasThumbnail");
        }
    }

    /**
     * @see ImageBlobRecord#setHeight(MdmValue)
     */
    public void setHeight(MdmValue height) throws IllegalArgumentException, MdmValueTypeException {
        if (LOG.bePath()) {
             LOG.entering("setHeight", height);
        }

        setFieldValue(FieldIdConstants.IMAGE_HEIGHT_FIELD_ID, height);

        if (LOG.bePath()) {
             LOG.exiting("setHeight");
        }
    }

    /**
     * @see ImageBlobRecord#setHeight(int)
     */
    public void setHeight(int height) {
        if (LOG.bePath()) {
             LOG.entering("setHeight", new Integer(height));
        }

        try {
            // Height follows the same wrap-and-delegate path as the other int setters.
            setHeight(new IntegerValue(height));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            throw new MdmRuntimeException(e);
        } catch (MdmValueTypeException e) {
            e.printStackTrace();
            throw new MdmRuntimeException(e);
        }

        if (LOG.bePath()) {
             LOG.exiting("setHeight");
        }
    }

    /**
     * @see ImageBlobRecord#setIsVector(MdmValue)
     */
    public void setIsVector(MdmValue isVector) throws IllegalArgumentException, MdmValueTypeException {
        if (LOG.bePath()) {
             LOG.entering("setIsVector", isVector);
        }

        setFieldValue(FieldIdConstants.IMAGE_IS_VECTOR_FIELD_ID, isVector);

        if (LOG.bePath()) {
             LOG.exiting("setIsVector");
        }
    }

    /**
     * @see ImageBlobRecord#setIsVector(boolean)
     */
    public void setIsVector(boolean isVector) {
        if (LOG.bePath()) {
             LOG.entering("setIsVector", new Boolean(isVector));
        }

        try {
            // The vector flag is written as a BooleanValue, mirroring the clipping and thumbnail
            // setters.
            setIsVector(BooleanValue.valueOf(isVector));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            throw new MdmRuntimeException(e);
        } catch (MdmValueTypeException e) {
            e.printStackTrace();
            throw new MdmRuntimeException(e);
        }

        if (LOG.bePath()) {
             LOG.exiting("setIsVector");
        }
    }

    /**
     * @see ImageBlobRecord#setResolution(MdmValue)
     */
    public void setResolution(MdmValue resolution) throws IllegalArgumentException, MdmValueTypeException {
        if (LOG.bePath()) {
             LOG.entering("setResolution", resolution);
        }

        setFieldValue(FieldIdConstants.IMAGE_RESOLUTION_FIELD_ID, resolution);

        if (LOG.bePath()) {
             LOG.exiting("setResolution");
        }
    }

    /**
     * @see ImageBlobRecord#setResolution(int)
     */
    public void setResolution(int resolution) {
        if (LOG.bePath()) {
             LOG.entering("setResolution", new Integer(resolution));
        }

        try {
            // Resolution is stored as an IntegerValue through the MdmValue overload.
            setResolution(new IntegerValue(resolution));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            throw new MdmRuntimeException(e);
        } catch (MdmValueTypeException e) {
            e.printStackTrace();
            throw new MdmRuntimeException(e);
        }

        if (LOG.bePath()) {
             LOG.exiting("setResolution");
        }
    }

    /**
     * @see ImageBlobRecord#setRotation(MdmValue)
     */
    public void setRotation(MdmValue rotation) throws IllegalArgumentException, MdmValueTypeException {
        if (LOG.bePath()) {
             LOG.entering("setRotation", rotation);
        }

        setFieldValue(FieldIdConstants.IMAGE_ROTATION_TYPE_FIELD_ID, rotation);

        if (LOG.bePath()) {
             LOG.exiting("setRotation");
        }
    }

    /**
     * @see ImageBlobRecord#setRotation(int)
     */
    public void setRotation(int rotation) {
        if (LOG.bePath()) {
             LOG.entering("setRotation", new Integer(rotation));
        }

        try {
            // Rotation is stored as an IntegerValue through the MdmValue overload.
            setRotation(new IntegerValue(rotation));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            throw new MdmRuntimeException(e);
        } catch (MdmValueTypeException e) {
            e.printStackTrace();
            throw new MdmRuntimeException(e);
        }

        if (LOG.bePath()) {
             LOG.exiting("setRotation");
        }
    }

    /**
     * @see ImageBlobRecord#setWidth(MdmValue)
     */
    public void setWidth(MdmValue width) throws IllegalArgumentException, MdmValueTypeException {
        if (LOG.bePath()) {
             LOG.entering("setWidth", width);
        }

        setFieldValue(FieldIdConstants.IMAGE_WIDTH_FIELD_ID, width);

        if (LOG.bePath()) {
             LOG.exiting("setWidth");
        }
    }

    /**
     * @see ImageBlobRecord#setWidth(int)
     */
    public void setWidth(int width) {
        if (LOG.bePath()) {
             LOG.entering("setWidth", new Integer(width));
        }

        try {
            // Width is stored as an IntegerValue through the MdmValue overload.
            setWidth(new IntegerValue(width));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            throw new MdmRuntimeException(e);
        } catch (MdmValueTypeException e) {
            e.printStackTrace();
            throw new MdmRuntimeException(e);
        }

        if (LOG.bePath()) {
             LOG.exiting("setWidth");
        }
    }

    /**
     * @see ImageBlobRecord#getCropping()
     */
    public MdmValue getCropping() {
        if (LOG.bePath()) {
            LOG.entering("getCropping");
        }

        // Cropping is read from the crop-type field, independently of anything setCropping
        // receives.
        MdmValue result = getFieldValue(FieldIdConstants.IMAGE_CROP_TYPE_FIELD_ID);

        if (LOG.bePath()) {
            LOG.exiting("getCropping", result);
        }

        return result;
    }

    /**
     * @see ImageBlobRecord#setCropping(MdmValue)
     */
    public void setCropping(MdmValue cropping) throws IllegalArgumentException, MdmValueTypeException {
        // the cropping field is not written; the value is ignored
    }

    /**
     * @see ImageBlobRecord#setCropping(int)
     */
    public void setCropping(int cropping) {
        if (LOG.bePath()) {
            LOG.entering("setCropping", new Integer(cropping));
        }

        try {
            // The int is wrapped in an IntegerValue and passed to the MdmValue overload above; the
            // catch blocks keep the same shape as the other int setters.
            setCropping(new IntegerValue(cropping));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            throw new MdmRuntimeException(e);
        } catch (MdmValueTypeException e) {
            e.printStackTrace();
            throw new MdmRuntimeException(e);
        }

        if (LOG.bePath()) {
            LOG.exiting("setCropping");
        }
    }

    /**
     * @see BinaryBlobRecordImpl#setBinary(MdmValue)
     */
    public void setBinary(MdmValue binary) throws IllegalArgumentException, MdmValueTypeException {
        if (LOG.bePath()) {
             LOG.entering("setBinary", binary);
        }

        // The base record stores the data first; if that call throws, the CRC and thumbnail flag
        // keep their previous values.
        super.setBinary(binary);

        // The value must be a BinaryValue for this cast; the CRC is taken over the raw bytes it
        // holds.
        byte[] imageData = ((BinaryValue)binary).getBytes();
        // The CRC starts from seed 0 and covers the whole array, so for a 5-byte image the call
        // reads offset 0 with length 5.
        int crc = CRCRoutines.calculatePartialCRC(0, imageData, 0, imageData.length);
        // Using the MdmValue overload lets its checked exceptions propagate out of this method
        // instead of being converted.
        setCrcOfOriginal(new IntegerValue(crc));

        // The flag defaults to false and only becomes true when a thumbnail is actually found.
        boolean thumbnail = false;
        try {
            // The thumbnail is looked up through the virtual thumbnail field; a non-null result
            // counts as present.
            if (this.getThumbnail() != null) {
                thumbnail = true;
            }
        } catch (Exception ex) {
            // a failed thumbnail lookup counts as no thumbnail
        }
        // The flag is always rewritten here, so a record that was marked as having a thumbnail
        // becomes false when the lookup returns null or fails.
        this.setHasThumbnail(thumbnail);

        if (LOG.bePath()) {
             LOG.exiting("setBinary");
        }
    }

    /**
     * @see BinaryBlobRecordImpl#setBinary(byte[])
     */
    public void setBinary(byte[] binaryData) {
        if (LOG.bePath()) {
             // ArrayLogFormatter renders the byte array for the trace only when tracing is
             // enabled.
             LOG.entering("setBinary", ArrayLogFormatter.toString(binaryData));
        }

        try {
            // Delegating to the MdmValue overload keeps the CRC and thumbnail-flag updates on this
            // path as well; checked failures become MdmRuntimeException.
            setBinary(new BinaryValue(binaryData));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            throw new MdmRuntimeException(e);
        } catch (MdmValueTypeException e) {
            e.printStackTrace();
            throw new MdmRuntimeException(e);
        }

        if (LOG.bePath()) {
             LOG.exiting("setBinary");
        }
    }

    /**
     * Used only by setBinary to test whether the record already carries a thumbnail, by reading
     * the virtual thumbnail field.
     */
    private MdmValue getThumbnail() {
        if (LOG.bePath()) {
            LOG.entering("getThumbnail");
        }

        MdmValue result = getFieldValue(FieldIdConstants.THUMBNAIL_VIRTUAL_FIELD_ID);

        if (LOG.bePath()) {
            LOG.exiting("getThumbnail", result);
        }

        return result;
    }

    /**
     * Stores a thumbnail image and marks the record as having one; the two writes happen in that
     * order.
     */
    public void setThumbnail(BinaryValue thumbnailImage) throws IllegalArgumentException, MdmValueTypeException {
        if (LOG.bePath()) {
            LOG.entering("setThumbnail", thumbnailImage);
        }

        // If this write throws, the method exits before the flag is touched, so the flag never
        // claims a thumbnail that failed to store.
        setFieldValue(FieldIdConstants.THUMBNAIL_VIRTUAL_FIELD_ID, thumbnailImage);

        // The flag is set to true without inspecting the stored value; a failure here arrives as
        // MdmRuntimeException from the boolean overload.
        this.setHasThumbnail(true);

        if (LOG.bePath()) {
            LOG.exiting("setThumbnail");
        }
    }
}
