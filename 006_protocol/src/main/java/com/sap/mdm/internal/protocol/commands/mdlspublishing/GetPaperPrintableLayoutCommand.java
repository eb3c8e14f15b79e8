/*
 * Requests the printable layout for a run of pages of one section node in a publication, through
 * the command GetPaperPrintableLayout, and keeps the reply as a RegionalString. Four setters fill
 * the request, and serializeInput writes their values as four ints. serializeOutput loads the
 * layout that getStrXmlLayout returns.
 */
package com.sap.mdm.internal.protocol.commands.mdlspublishing;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class GetPaperPrintableLayoutCommand extends AbstractRunningRepositorySessionProtocolCommand {

	private static final int CRC = 86220032;
	private static final String COMMAND_NAME = "GetPaperPrintableLayout";
	private static final short COMMAND_ID = 11;
	private int publicationId;
	private int sectionNodeId;
	private int startingPageNumber;
	private int numberOfPages;
	private RegionalString strXmlLayout;
    /**
     * Class for the reply, looked up lazily and shared by every instance.
     */
    static Class regionalStringClass;

	public GetPaperPrintableLayoutCommand(Connection connection) {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setPublicationId(int publicationId) {
		this.publicationId = publicationId;
	}

	public void setSectionNodeId(int sectionNodeId) {
		this.sectionNodeId = sectionNodeId;
	}

	public void setStartingPageNumber(int startingPageNumber) {
		this.startingPageNumber = startingPageNumber;
	}

	public void setNumberOfPages(int numberOfPages) {
		this.numberOfPages = numberOfPages;
	}
	
	public RegionalString getStrXmlLayout() {
		return strXmlLayout;
	}

	@Override
	public void serializeInput(ArchiveWriter archiveWriter) {
		// The request layout is publication id, section node id, starting page number, then number
		// of pages. With ids 7 and 9, starting page 3 and 2 pages, the ints written are 7, 9, 3,
		// 2. Unset values go out as 0.
		archiveWriter.StoreInt(publicationId);
		archiveWriter.StoreInt(sectionNodeId);
		archiveWriter.StoreInt(startingPageNumber);
		archiveWriter.StoreInt(numberOfPages);
	}

	@Override
	public void serializeOutput(ArchiveReader archiveReader) {
		this.strXmlLayout =  (RegionalString) archiveReader.Load((regionalStringClass == null) ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : regionalStringClass);
	}

    static Class classForName(String name)
    {
        try
        {
            return java.lang.Class.forName(name);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }
}
