/*
 * Fetches an array of field values for a publication. The caller sets the publication ID, the
 * presentation node ID and the LIID. serializeInput writes the two ints and then the LIID object.
 * serializeOutput decodes the reply as an array of ValueStringWrapper, and getValues returns null
 * until that has happened.
 */
package com.sap.mdm.internal.protocol.commands.mdlspublishing;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.manual.support.LIID;
import com.sap.mdm.internal.protocol.mdlspublishing.ValueStringWrapper;
import com.sap.mdm.net.Connection;

public class GetSortedFieldValuesCommand extends AbstractRunningRepositorySessionProtocolCommand
{
    private static final int CRC = 86220032;
    private static final String COMMAND_NAME = "GetSortedFieldValues";
    private static final short COMMAND_ID = 0;
    private int publicationId;
    private int presentationNodeId;
    private LIID liid;
    private ValueStringWrapper[] values;
    /**
     * Starts as null and is filled the first time serializeOutput resolves the element class, so
     * later replies reuse the same Class object.
     */
    static Class valueStringWrapperClass;

    public GetSortedFieldValuesCommand(Connection connection)
    {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
    }


    public void setPublicationId(int publicationId)
    {
        this.publicationId = publicationId;
    }

    public void setPresentationNodeId(int presentationNodeId)
    {
        this.presentationNodeId = presentationNodeId;
    }

    public void setLiid(LIID liid)
    {
        this.liid = liid;
    }

    public ValueStringWrapper[] getValues()
    {
        return values;
    }


    public void serializeInput(ArchiveWriter writer)
    {
        writer.StoreInt(publicationId);
        writer.StoreInt(presentationNodeId);
        // Written as it stands, so this is null unless setLiid was called first.
        writer.Store(liid);
    }

    public void serializeOutput(ArchiveReader reader)
    {
        // On first use loadClass resolves the wrapper class and the assignment caches it; on later
        // calls the cached class goes straight to LoadArray.
        values = (ValueStringWrapper[]) reader.LoadArray(valueStringWrapperClass == null ? (valueStringWrapperClass = loadClass("com.sap.mdm.internal.protocol.mdlspublishing.ValueStringWrapper")) : valueStringWrapperClass);
    }


    /**
     * Looks the class up with Class.forName and rethrows ClassNotFoundException as the unchecked
     * NoClassDefFoundError, so the serialize methods need no checked-exception handling.
     */
    static Class loadClass(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch (ClassNotFoundException ce)
        {
            throw new NoClassDefFoundError(ce.getMessage());
        }
    }
}
