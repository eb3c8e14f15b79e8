package com.sap.mdm.data;

import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.QualifiedLinkId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.logging.MdmLogger;

/**
 * Records usage through a qualified link. The link is identified by the field, the qualifier
 * field, the lookup record and the link id, all of which are kept as given.
 */
public class UsageInQualifiedLink extends AbstractRepositoryItemUsage
{
    private static final MdmLogger LOG = MdmLogger.getLogger(UsageInQualifiedLink.cachedClass != null ? UsageInQualifiedLink.cachedClass : (UsageInQualifiedLink.cachedClass = loadClass("com.sap.mdm.data.UsageInQualifiedLink")));

    private FieldId m_fieldId;
    private FieldId m_qualifierFieldId;
    private RecordId m_lookupId;
    private QualifiedLinkId m_linkId;

    /**
     * Arguments are stored without checks, so any of them may be null and the getters then return
     * null.
     */
    public UsageInQualifiedLink(TableId tableId, FieldId fieldId, FieldId qualifierFieldId, RecordId lookupId, QualifiedLinkId linkId)
    {
        super(tableId);

        if (LOG.bePath())
            LOG.entering("UsageInQualifiedLink", new Object[] {tableId, fieldId, qualifierFieldId, lookupId, linkId});

        m_fieldId = fieldId;
        m_qualifierFieldId = qualifierFieldId;
        m_lookupId = lookupId;
        m_linkId = linkId;

        if (LOG.bePath())
            LOG.exiting("UsageInQualifiedLink");
    }

    /**
     * Returns the type of the UsageInfo object
     * 
     * @return Returns the type of the UsageInfo object
     */
    public int getType()
    {
        if (LOG.bePath())
            LOG.entering("getType");

        if (LOG.bePath())
            LOG.exiting("getType", new Integer(6));

        // Code 6 identifies qualified-link usage. No other class shown here returns 6.
        return 6;
    }

    /**
     * Returns the ID of the field
     * 
     * @return Returns the ID of the field
     */
    public FieldId getFieldId()
    {
        if (LOG.bePath())
            LOG.entering("getFieldId");

        if (LOG.bePath())
            LOG.exiting("getFieldId", m_fieldId);

        return m_fieldId;
    }

    /**
     * Returns the ID of the qualifier field
     * 
     * @return Returns the ID of the qualifier field
     */
    public FieldId getQualifierFieldId()
    {
        if (LOG.bePath())
            LOG.entering("getQualifierFieldId");

        if (LOG.bePath())
            LOG.exiting("getQualifierFieldId", m_qualifierFieldId);

        // This is kept apart from getFieldId: the first id is the link field itself and this one
        // is the qualifier within it.
        return m_qualifierFieldId;
    }

    /**
     * Returns the lookup record ID
     * 
     * @return Returns the lookup record ID
     */
    public RecordId getLookupId()
    {
        if (LOG.bePath())
            LOG.entering("getLookupId");

        if (LOG.bePath())
            LOG.exiting("getLookupId", m_lookupId);

        // This is the record on the lookup side of the link, not a record of the table passed to
        // the constructor.
        return m_lookupId;
    }

    /**
     * Returns the ID of the qualified link
     * 
     * @return Returns the ID of the qualified link
     */
    public QualifiedLinkId getLinkId()
    {
        if (LOG.bePath())
            LOG.entering("getLinkId");

        if (LOG.bePath())
            LOG.exiting("getLinkId", m_linkId);

        return m_linkId;
    }

    private static Class loadClass(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    private static Class cachedClass;
}
