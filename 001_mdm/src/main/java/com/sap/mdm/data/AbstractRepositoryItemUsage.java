package com.sap.mdm.data;

import com.sap.mdm.ids.TableId;
import com.sap.mdm.logging.MdmLogger;

/**
 * Holds information about occurrence of categories in taxonomy structure that use repositories items in other tables of Repository.
 *
 */

public abstract class AbstractRepositoryItemUsage
    implements RepositoryItemUsage
{



    /** Id of the taxonomy table. */
    private TableId m_tableId;

    /** Logger support.*/
    private static final MdmLogger LOG = MdmLogger.getLogger( AbstractRepositoryItemUsage.abstractRepositoryItemUsageClass == null ? ( AbstractRepositoryItemUsage.abstractRepositoryItemUsageClass = loadClass(  "com.sap.mdm.data.AbstractRepositoryItemUsage" ) ) : AbstractRepositoryItemUsage.abstractRepositoryItemUsageClass );

    /**
     * Cached Class for the logger initializer; it is filled lazily by loadClass the first time LOG
     * is initialized, so static initialization order does not matter.
     */
    static Class abstractRepositoryItemUsageClass;

    /**
     * Constructor.
     *
     * @param tableId Taxonomy table id.
     */

    public AbstractRepositoryItemUsage(TableId tableId)
    {
        // Trace calls are guarded so that no argument objects are built when path logging is off.
        if(LOG.bePath())
            LOG.entering("AbstractRepositoryItemUsage", tableId);
        // The id is stored as given, without a null check, so getTableId may return null.
        m_tableId = tableId;
        if(LOG.bePath())
            LOG.exiting("AbstractRepositoryItemUsage");
    }

    /**
     * Returns the table id.
     *
     * @return TableId table id.
     */
    public TableId getTableId()
    {
        if(LOG.bePath())
            LOG.entering("getTableId");
        if(LOG.bePath())
            LOG.exiting("getTableId", m_tableId);
        return m_tableId;
    }

    /**
     * Loads the given class.
     */
    private static Class loadClass(String name) {
        // A missing class surfaces as NoClassDefFoundError, an Error, so static initialization
        // fails rather than leaving LOG null.
        try { return Class.forName(name); }
        catch(ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
   }
}
