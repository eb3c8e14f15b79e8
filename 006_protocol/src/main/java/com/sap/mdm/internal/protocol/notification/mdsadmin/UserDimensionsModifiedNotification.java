/*
 * Decodes a change to user dimensions: serializeOutput reads a measurement info array and then
 * three ints (dimension id, unit id and lock version) from an ArchiveReader, and the getters
 * return them afterward. Until then, getUserDimensions returns null and the int getters return 0.
 */
package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;
import com.sap.mdm.internal.util.MeasurementInfoArray;

/**
 * <b>Internal class definition (NOT part of the public API).</b>
 *  Notification class to handle the modification of user dimension properties.
 */

public class UserDimensionsModifiedNotification extends AbstractMDSAdminClientRepositoryNotification {
    public void serializeOutput(ArchiveReader aReader) {
        mUserDimensions = (MeasurementInfoArray) aReader.Load(MeasurementInfoArray.class);
        // The three ints are told apart only by their position in the stream, so reordering these
        // reads would mix up the dimension, unit and lock version values.
        mDimensionId = aReader.LoadInt();
        mUnitId = aReader.LoadInt();
        mLockVersionOut = aReader.LoadInt();
    }
    
    public MeasurementInfoArray getUserDimensions() {
        return mUserDimensions;
    }
    
    public int getDimensionId() {
        return mDimensionId;
    }
    
    public int getUnitId() {
        return mUnitId;
    }
    
    public int getLockVersionOut() {
        return mLockVersionOut;
    }

    // Data Members
    private MeasurementInfoArray mUserDimensions;
    private int mDimensionId;
    private int mUnitId;
    private int mLockVersionOut;
}
