/*
 * Archives one repository through a server session. The caller sets the repository identifier and
 * the archive file name, and may also set the segment size, the schema-only and overwrite flags,
 * and a mask selection. executeImpl validates and normalises these settings, converts them to
 * protocol values, and sends them in one ArchiveRepCommand over a connection that is reserved for
 * the call and released in a finally block. The wait flag, the slave flag and the verify status
 * are fixed, and callers cannot set them. After the run, getLogFileName returns the server's log
 * path, which is written only after a successful server call.
 */
package com.sap.mdm.repository.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.commands.ServerCommandHelper;
import com.sap.mdm.internal.protocol.commands.mdsadmin.ArchiveRepCommand;
import com.sap.mdm.internal.protocol.commontags.RepositoryTag;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.server.RepositoryIdentifier;
import com.sap.mdm.session.AbstractServerSessionCommand;
import com.sap.mdm.session.ServerSessionContext;
import com.sap.mdm.session.SessionException;

public class ArchiveRepositoryCommand extends AbstractServerSessionCommand
{
    private static final MdmLogger LOG;
    /**
     * Suffix that executeImpl appends to the archive file name when the name does not already end
     * with it.
     */
    private static final String ARCHIVE_SUFFIX = ".a2a";
    private static final boolean BLOCKING = true;
    private static final boolean FOR_SLAVE = false;
    /**
     * Built once in the static block with the no-argument constructor and shared by every
     * ArchiveRepCommand this class sends.
     */
    private static final RegionalString VERIFY_STATUS;
    /**
     * Repository to archive; executeImpl throws if it is still null.
     */
    private RepositoryIdentifier m_reposId;
    /**
     * Name as the caller set it. The suffix is appended only to a local copy, so this field keeps
     * the caller's exact spelling.
     */
    private String m_archiveFileName;
    /**
     * Segment size, 0 unless set. executeImpl resets a negative value to 0 and sends it as text
     * with an M appended.
     */
    private int m_segmentSize;
    private boolean m_schemaOnly;
    private boolean m_overwrite;
    /**
     * Mask use value passed unchanged to the server; it defaults to 0.
     */
    private int m_maskUse;
    /**
     * Mask ids sent to the server. The field defaults to an empty array and is replaced by one at
     * execute time if it was set to null.
     */
    private int[] m_maskIds;
    /**
     * Log path returned by the server after a successful run; null before then.
     */
    private String m_logFileName;
    static Class classRef;

    /**
     * Both constructors set the same defaults, so a command built either way starts with
     * schema-only and overwrite off, mask use 0 and no mask ids.
     */
    public ArchiveRepositoryCommand(final ConnectionAccessor p_connAccessor)
    {
        super(p_connAccessor);
        m_schemaOnly = false;
        m_overwrite = false;
        m_maskUse = 0;
        m_maskIds = new int[0];
        if (ArchiveRepositoryCommand.LOG.bePath())
        {
            ArchiveRepositoryCommand.LOG.entering("ArchiveRepositoryCommand", p_connAccessor);
        }
        if (ArchiveRepositoryCommand.LOG.bePath())
        {
            ArchiveRepositoryCommand.LOG.exiting("ArchiveRepositoryCommand");
        }
    }

    public ArchiveRepositoryCommand(final ServerSessionContext p_sessionContext) throws ConnectionException, SessionException
    {
        super(p_sessionContext);
        m_schemaOnly = false;
        m_overwrite = false;
        m_maskUse = 0;
        m_maskIds = new int[0];
        if (ArchiveRepositoryCommand.LOG.bePath())
        {
            ArchiveRepositoryCommand.LOG.entering("ArchiveRepositoryCommand", p_sessionContext);
        }
        if (ArchiveRepositoryCommand.LOG.bePath())
        {
            ArchiveRepositoryCommand.LOG.exiting("ArchiveRepositoryCommand");
        }
    }

    protected void executeImpl() throws CommandException
    {
        if (ArchiveRepositoryCommand.LOG.bePath())
        {
            ArchiveRepositoryCommand.LOG.entering("executeImpl");
        }
        // Required inputs are checked before any connection is reserved.
        if (this.getRepositoryIdentifier() == null)
        {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "RepositoryIdentifier");
        }
        if (this.getArchiveFileName() == null)
        {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "ArchiveFileName");
        }
        // A null mask array and a negative segment size are corrected through the setters, so the
        // corrected values stay stored on the command after the run.
        if (this.getMaskIds() == null)
        {
            this.setMaskIds(new int[0]);
        }
        if (this.getSegmentSize() < 0)
        {
            this.setSegmentSize(0);
        }
        String filename = this.getArchiveFileName();
        // For example, backup becomes backup.a2a, and backup.a2a is left as it is. The check is
        // case-sensitive, so backup.A2A still gets the suffix added.
        if (!filename.endsWith(".a2a"))
        {
            filename = filename + ".a2a";
        }
        final RegionalString fileNameString = new RegionalString(filename);
        // A segment size of 20 is sent as 20M; a size set to -3 was reset to 0 above and is sent
        // as 0M.
        final String segStr = Integer.toString(this.getSegmentSize()) + "M";
        final RegionalString segSize = new RegionalString(segStr);
        // The identifier is converted before the connection is reserved, so a failure here happens
        // while no connection is held.
        final RepositoryTag repTag = ServerCommandHelper.convertFrom(this.getRepositoryIdentifier());
        boolean success = false;
        ArchiveRepCommand cmd = null;
        final ConnectionAccessor accessor = this.getConnection();
        // The connection is released in finally, so it goes back to the accessor on success and on
        // any exception.
        try
        {
            final Connection cnx = accessor.reserveConnection(this);
            cmd = new ArchiveRepCommand(cnx);
            cmd.setSession(this.getSession());
            cmd.setRepTag(repTag);
            cmd.setArchiveFileName(fileNameString);
            cmd.setFileSegmentSize(segSize);
            cmd.setOverWrite(this.isOverwrite());
            cmd.setSchemaOnly(this.isSchemaOnly());
            cmd.setMaskUse(this.getMaskUse());
            cmd.setMasks(this.getMaskIds());
            // The verify status, wait flag and slave flag come from a constant and literals, not
            // from settable fields.
            cmd.setVerifyStatus(ArchiveRepositoryCommand.VERIFY_STATUS);
            cmd.setWait(true);
            cmd.setForSlave(false);
            success = cmd.execute(this);
        }
        catch (ConnectionException exception)
        {
            throw new CommandException(exception);
        }
        catch (ProtocolException exception2)
        {
            throw new CommandException(exception2);
        }
        finally
        {
            accessor.releaseConnection(this);
        }
        // On failure the log file name keeps whatever value it had before this run. cmd is
        // non-null here because success is only true after execute returned.
        if (success)
        {
            this.m_logFileName = cmd.getLogFilePath().getString();
        }
        if (ArchiveRepositoryCommand.LOG.bePath())
        {
            ArchiveRepositoryCommand.LOG.exiting("executeImpl");
        }
    }

    public void setSchemaOnly(final boolean p_bSchemaOnly)
    {
        // The Boolean objects for tracing are created only when the guard passes, because the
        // guard is evaluated first.
        if (ArchiveRepositoryCommand.LOG.bePath())
        {
            ArchiveRepositoryCommand.LOG.entering("setSchemaOnly", new Boolean(p_bSchemaOnly));
        }
        this.m_schemaOnly = p_bSchemaOnly;
        if (ArchiveRepositoryCommand.LOG.bePath())
        {
            ArchiveRepositoryCommand.LOG.exiting("setSchemaOnly");
        }
    }

    public boolean isSchemaOnly()
    {
        if (ArchiveRepositoryCommand.LOG.bePath())
        {
            ArchiveRepositoryCommand.LOG.entering("isSchemaOnly");
        }
        if (ArchiveRepositoryCommand.LOG.bePath())
        {
            ArchiveRepositoryCommand.LOG.exiting("isSchemaOnly", new Boolean(this.m_schemaOnly));
        }
        return this.m_schemaOnly;
    }

    public boolean isOverwrite()
    {
        if (ArchiveRepositoryCommand.LOG.bePath())
        {
            ArchiveRepositoryCommand.LOG.entering("isOverwrite");
        }
        if (ArchiveRepositoryCommand.LOG.bePath())
        {
            ArchiveRepositoryCommand.LOG.exiting("isOverwrite", new Boolean(this.m_overwrite));
        }
        return this.m_overwrite;
    }

    public void setOverwrite(final boolean p_bOverwrite)
    {
        if (ArchiveRepositoryCommand.LOG.bePath())
        {
            ArchiveRepositoryCommand.LOG.entering("setOverwrite", new Boolean(p_bOverwrite));
        }
        this.m_overwrite = p_bOverwrite;
        if (ArchiveRepositoryCommand.LOG.bePath())
        {
            ArchiveRepositoryCommand.LOG.exiting("setOverwrite");
        }
    }

    /**
     * Returns the stored array itself, so changes the caller makes to it affect the next execute.
     */
    public int[] getMaskIds()
    {
        if (ArchiveRepositoryCommand.LOG.bePath())
        {
            ArchiveRepositoryCommand.LOG.entering("getMaskIds");
        }
        if (ArchiveRepositoryCommand.LOG.bePath())
        {
            ArchiveRepositoryCommand.LOG.exiting("getMaskIds", ArrayLogFormatter.toString(this.m_maskIds));
        }
        return this.m_maskIds;
    }

    /**
     * Stores the reference as given; null is accepted here and replaced by an empty array when
     * executeImpl runs.
     */
    public void setMaskIds(final int[] p_maskIds)
    {
        if (ArchiveRepositoryCommand.LOG.bePath())
        {
            ArchiveRepositoryCommand.LOG.entering("setMaskIds", ArrayLogFormatter.toString(p_maskIds));
        }
        this.m_maskIds = p_maskIds;
        if (ArchiveRepositoryCommand.LOG.bePath())
        {
            ArchiveRepositoryCommand.LOG.exiting("setMaskIds");
        }
    }

    public int getMaskUse()
    {
        if (ArchiveRepositoryCommand.LOG.bePath())
        {
            ArchiveRepositoryCommand.LOG.entering("getMaskUse");
        }
        if (ArchiveRepositoryCommand.LOG.bePath())
        {
            ArchiveRepositoryCommand.LOG.exiting("getMaskUse", new Integer(this.m_maskUse));
        }
        return this.m_maskUse;
    }

    public void setMaskUse(final int p_maskUse)
    {
        if (ArchiveRepositoryCommand.LOG.bePath())
        {
            ArchiveRepositoryCommand.LOG.entering("setMaskUse", new Integer(p_maskUse));
        }
        this.m_maskUse = p_maskUse;
        if (ArchiveRepositoryCommand.LOG.bePath())
        {
            ArchiveRepositoryCommand.LOG.exiting("setMaskUse");
        }
    }

    /**
     * Null until executeImpl completes a successful server call.
     */
    public String getLogFileName()
    {
        if (ArchiveRepositoryCommand.LOG.bePath())
        {
            ArchiveRepositoryCommand.LOG.entering("getLogFileName");
        }
        if (ArchiveRepositoryCommand.LOG.bePath())
        {
            ArchiveRepositoryCommand.LOG.exiting("getLogFileName", this.m_logFileName);
        }
        return this.m_logFileName;
    }

    public String getArchiveFileName()
    {
        if (ArchiveRepositoryCommand.LOG.bePath())
        {
            ArchiveRepositoryCommand.LOG.entering("getArchiveFileName");
        }
        if (ArchiveRepositoryCommand.LOG.bePath())
        {
            ArchiveRepositoryCommand.LOG.exiting("getArchiveFileName", this.m_archiveFileName);
        }
        return this.m_archiveFileName;
    }

    /**
     * No validation happens here; a null name is rejected only when executeImpl runs.
     */
    public void setArchiveFileName(final String p_fileName)
    {
        if (ArchiveRepositoryCommand.LOG.bePath())
        {
            ArchiveRepositoryCommand.LOG.entering("setArchiveFileName", p_fileName);
        }
        this.m_archiveFileName = p_fileName;
        if (ArchiveRepositoryCommand.LOG.bePath())
        {
            ArchiveRepositoryCommand.LOG.exiting("setArchiveFileName");
        }
    }

    public int getSegmentSize()
    {
        if (ArchiveRepositoryCommand.LOG.bePath())
        {
            ArchiveRepositoryCommand.LOG.entering("getSegmentSize");
        }
        if (ArchiveRepositoryCommand.LOG.bePath())
        {
            ArchiveRepositoryCommand.LOG.exiting("getSegmentSize", new Integer(this.m_segmentSize));
        }
        return this.m_segmentSize;
    }

    /**
     * Any int is stored; a negative value is reset to 0 only when executeImpl runs.
     */
    public void setSegmentSize(final int p_segmentSize)
    {
        if (ArchiveRepositoryCommand.LOG.bePath())
        {
            ArchiveRepositoryCommand.LOG.entering("setSegmentSize", new Integer(p_segmentSize));
        }
        this.m_segmentSize = p_segmentSize;
        if (ArchiveRepositoryCommand.LOG.bePath())
        {
            ArchiveRepositoryCommand.LOG.exiting("setSegmentSize");
        }
    }

    public void setRepositoryIdentifier(final RepositoryIdentifier p_repId)
    {
        if (ArchiveRepositoryCommand.LOG.bePath())
        {
            ArchiveRepositoryCommand.LOG.entering("setRepositoryIdentifier", p_repId);
        }
        this.m_reposId = p_repId;
        if (ArchiveRepositoryCommand.LOG.bePath())
        {
            ArchiveRepositoryCommand.LOG.exiting("setRepositoryIdentifier");
        }
    }

    public RepositoryIdentifier getRepositoryIdentifier()
    {
        if (ArchiveRepositoryCommand.LOG.bePath())
        {
            ArchiveRepositoryCommand.LOG.entering("getRepositoryIdentifier");
        }
        if (ArchiveRepositoryCommand.LOG.bePath())
        {
            ArchiveRepositoryCommand.LOG.exiting("getRepositoryIdentifier", this.m_reposId);
        }
        return this.m_reposId;
    }

    static {
        // Looks up the class once for the logger and creates the shared verify status value.
        LOG = MdmLogger.getLogger((ArchiveRepositoryCommand.classRef == null) ? (ArchiveRepositoryCommand.classRef = loadClass("com.sap.mdm.repository.commands.ArchiveRepositoryCommand")) : ArchiveRepositoryCommand.classRef);
        VERIFY_STATUS = new RegionalString();
    }

    /**
     * Resolves a class by name and turns ClassNotFoundException into a NoClassDefFoundError that
     * keeps only the message.
     */
    static Class loadClass(final String who) {
        try {
            return Class.forName(who);
        }
        catch (ClassNotFoundException x) {
			throw new NoClassDefFoundError(x.getMessage());
		}
	}
}
