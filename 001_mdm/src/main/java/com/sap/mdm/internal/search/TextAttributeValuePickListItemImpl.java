/*
 * Represents one text-valued pick list entry and turns it into a search constraint. The entry
 * holds either a value or a null marker, plus an optional result count stored in the inherited
 * m_count. The value constructor records whether the incoming value is null. getSearchConstraint
 * uses that flag to choose between a null-match constraint and a pick-list constraint on the
 * single value. Every public method logs entry and exit through the shared LOG when path tracing
 * is on.
 */
package com.sap.mdm.internal.search;

import com.sap.mdm.internal.protocol.resultset.AttributeValueResultCount;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.search.AbstractSearchConstraint;
import com.sap.mdm.search.NullSearchConstraint;
import com.sap.mdm.search.PickListSearchConstraint;
import com.sap.mdm.search.SearchConstraint;
import com.sap.mdm.search.TextAttributeValuePickListItem;
import com.sap.mdm.valuetypes.MdmValue;
import com.sap.mdm.valuetypes.TextAttributeValue;

public class TextAttributeValuePickListItemImpl extends AbstractPickListItemImpl implements TextAttributeValuePickListItem
{
    /**
     * True after the no-argument constructor, and whenever the supplied value reports isNull;
     * getSearchConstraint branches on it.
     */
    private boolean m_isNull;
    private MdmValue m_value;

    /**
     * Builds a null item: m_value stays null and the inherited count is left untouched.
     */
    public TextAttributeValuePickListItemImpl()
    {
        if (LOG.bePath())
            LOG.entering("TextAttributeValuePickListItemImpl");
        m_isNull = true;
        if (LOG.bePath())
            LOG.exiting("TextAttributeValuePickListItemImpl");
    }

    public TextAttributeValuePickListItemImpl(MdmValue value, AttributeValueResultCount resultCount)
    {
        if (LOG.bePath())
            LOG.entering("TextAttributeValuePickListItemImpl", new Object[]{
                value, resultCount
            });
        // value itself must not be null, since isNull is called on it. A value that reports null
        // is stored as a Java null, so getValue returns null for both kinds of null item.
        m_value = value.isNull() ? ((MdmValue) (null)) : value;
        m_isNull = value.isNull();
        // Without a result count, the inherited m_count keeps whatever default
        // AbstractPickListItemImpl gives it.
        if (resultCount != null)
            super.m_count = resultCount.getCount();
        if (LOG.bePath())
            LOG.exiting("TextAttributeValuePickListItemImpl");
    }

    @Override
	public int getType()
    {
        if (LOG.bePath())
            LOG.entering("getType");
        if (LOG.bePath())
            LOG.exiting("getType", new Integer(3));
        // Fixed type code for this item kind; it does not depend on the stored value.
        return 3;
    }

    public boolean isNull()
    {
        if (LOG.bePath())
            LOG.entering("isNull");
        if (LOG.bePath())
            LOG.exiting("isNull", new Boolean(m_isNull));
        return m_isNull;
    }

    public SearchConstraint getSearchConstraint()
    {
        if (LOG.bePath())
            LOG.entering("getSearchConstraint");
        com.sap.mdm.search.AbstractSearchConstraint searchConstraint = null;
        // A null item matches records whose attribute is null; otherwise the constraint lists
        // exactly one value, the one this item holds.
        if (isNull())
            searchConstraint = new NullSearchConstraint(true);
        else
            searchConstraint = new PickListSearchConstraint(new MdmValue[]{
                getValue()
            });
        if (LOG.bePath())
            LOG.exiting("getSearchConstraint", searchConstraint);
        return searchConstraint;
    }

    public TextAttributeValue getValue()
    {
        if (LOG.bePath())
            LOG.entering("getValue");
        if (LOG.bePath())
            LOG.exiting("getValue", (TextAttributeValue)m_value);
        // The cast succeeds on null, so null items return null. A stored MdmValue of any other
        // type would throw ClassCastException here.
        return (TextAttributeValue)m_value;
    }

    /**
     * Resolves the class once through class$, caches it in the static field, then asks MdmLogger
     * for the logger.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(TextAttributeValuePickListItemImpl.class$com$sap$mdm$internal$search$TextAttributeValuePickListItemImpl != null ? TextAttributeValuePickListItemImpl.class$com$sap$mdm$internal$search$TextAttributeValuePickListItemImpl : (TextAttributeValuePickListItemImpl.class$com$sap$mdm$internal$search$TextAttributeValuePickListItemImpl = class$("com.sap.mdm.internal.search.TextAttributeValuePickListItemImpl")));

	static Class class$(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch (ClassNotFoundException classnotfoundexception)
        {
            // A missing class surfaces as an unchecked Error rather than a checked exception, so
            // static initialisation of LOG fails outright.
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

	static Class class$com$sap$mdm$internal$search$TextAttributeValuePickListItemImpl;
}
