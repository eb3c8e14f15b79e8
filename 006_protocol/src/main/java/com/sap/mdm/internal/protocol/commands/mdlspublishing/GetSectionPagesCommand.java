/*
 * Asks for where one section of a publication falls in its pages. The caller sets the publication
 * ID and section node ID before the request is written, and serializeInput sends them as two ints
 * in that order. serializeOutput reads two ints back, the start page number first and the page
 * count second. Both getters return 0 until a reply has been read.
 */
package com.sap.mdm.internal.protocol.commands.mdlspublishing;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class GetSectionPagesCommand extends AbstractRunningRepositorySessionProtocolCommand
{
    /**
     * Handed unchanged to the superclass constructor together with the command name, protocol ID
     * and command ID.
     */
    private static final int CRC = 86220032;
    private static final String COMMAND_NAME = "GetSectionPages";
    private static final short COMMAND_ID = 7;
    private int publicationId;
    private int sectionNodeId;
    private int startPageNum;
    private int totalNumberOfPages;

    public GetSectionPagesCommand(Connection connection)
    {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
    }


    public void setPublicationId(int publicationId)
    {
        this.publicationId = publicationId;
    }

    public void setSectionNodeId(int sectionNodeId)
    {
        this.sectionNodeId = sectionNodeId;
    }

    public int getStartPageNum()
    {
        return startPageNum;
    }

    public int getTotalNumberOfPages()
    {
        return totalNumberOfPages;
    }


    public void serializeInput(ArchiveWriter writer)
    {
        writer.StoreInt(publicationId);
        writer.StoreInt(sectionNodeId);
    }

    public void serializeOutput(ArchiveReader reader)
    {
        // Reads in the same order the reply carries them, so swapping these two lines would swap
        // the start page and the page count.
        startPageNum = reader.LoadInt();
        totalNumberOfPages = reader.LoadInt();
    }
}
