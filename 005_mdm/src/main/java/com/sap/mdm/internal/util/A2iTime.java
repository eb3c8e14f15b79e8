/*
 * Holds one int time value and moves it through an Archive: Store writes exactly one int from
 * m_time and Load reads one int back into it, so a load must start where the matching store began.
 * Copy is not supported and throws.
 */
package com.sap.mdm.internal.util;

import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.logging.MdmLogger;

/**
*  simple class to represent just the time portion of a date/time structure
*
*
* @exclude
*/
public class A2iTime extends Archivable
{
    /**
     * The whole state of the object, and the only value Store writes or Load reads.
     */
    public int m_time;

    /**
     * Always throws UnsupportedOperationException, whatever src is, so no exit is ever logged.
     */
    public void  Copy(Archivable src)
    {
        if (LOG.bePath() == true) {
            LOG.entering("Copy", src);
        }
        throw new UnsupportedOperationException();
    }

    public void  Store(Archive ar)
    {
        if (LOG.bePath() == true) {
            LOG.entering("Store", ar);
        }
        // Checked before writing, so an archive opened for loading gets nothing written to it.
        if (!ar.IsStoring())
            throw new MdmRuntimeException("APII_MSG_ArchiveNotForStoring");
        ar.StoreInt(m_time);
        if (LOG.bePath() == true) {
            LOG.exiting("Store");
        }
    }

    public void  Load(Archive ar)
    {
        if (LOG.bePath() == true) {
            LOG.entering("Load", ar);
        }
        // Checked before reading, so m_time is left unchanged when the archive is opened for
        // storing.
        if (!ar.IsLoading())
            throw new MdmRuntimeException("APII_MSG_ArchiveNotForLoading");

        m_time = ar.LoadInt();
        if (LOG.bePath() == true) {
            LOG.exiting("Load");
        }
    }

    private static final MdmLogger LOG = MdmLogger.getLogger(classForName("com.sap.mdm.internal.util.A2iTime"));

    /**
     * Turns the checked ClassNotFoundException into an error, so the static LOG initializer can
     * call it.
     */
    static Class classForName( String _className) {
	try { return Class.forName( _className); }
	catch (ClassNotFoundException cnf) { throw new NoClassDefFoundError( cnf.getMessage()); }
    }
}
