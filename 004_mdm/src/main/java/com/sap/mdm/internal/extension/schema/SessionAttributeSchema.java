/*
 * Serves attribute metadata for one user session by handing each request to an AttributeSchemaImpl
 * given to the constructor. Most getters first call one of that schema's load-if-needed methods,
 * passing this session's context, and then read the answer back from the same schema.
 * getRepositoryProperties is the exception and reads with no load call. Lookups by table code
 * first turn the code into a TableId through the repository schema that MetadataManager returns
 * for this session, then go on to the TableId overload. Overloads without a calculated flag pass
 * true, while getAttributeCode and getAttributeId pass false to the loader.
 */
package com.sap.mdm.internal.extension.schema;

import com.sap.mdm.extension.MetadataException;
import com.sap.mdm.extension.MetadataManager;
import com.sap.mdm.extension.schema.AttributeSchema;
import com.sap.mdm.extension.schema.LinkedAttribute;
import com.sap.mdm.ids.AttributeId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.repository.RepositoryProperties;
import com.sap.mdm.schema.AttributeProperties;
import com.sap.mdm.schema.RepositorySchema;
import com.sap.mdm.session.UserSessionContext;

/**
 * Attribute schema bound to a specific UserSessionContext.
 * <p/>
 * Metadata is loaded on demand through the session context and then read
 * from the shared attribute schema.
 */
public class SessionAttributeSchema implements AttributeSchema
{

    /**
     * Unlike the other getters, this reads the repository properties straight from the shared
     * schema and makes no load call first.
     */
    @Override
    public RepositoryProperties getRepositoryProperties()
    {
        // The bePath check means the trace calls run only when path tracing is on, and so does
        // building their arguments, such as the ArrayLogFormatter strings for array results. Every
        // method in the class follows this pattern.
        if (LOG.bePath())
        {
            LOG.entering("getRepositoryProperties");
        }

        RepositoryProperties reposProps = _attrSchema.getRepositoryProperties();

        if (LOG.bePath())
        {
            LOG.exiting("getRepositoryProperties", reposProps);
        }

        return reposProps;
    }

    @Override
    public String[] getTaxonomyTableCodes()
    {
        if (LOG.bePath())
        {
            LOG.entering("getTaxonomyTableCodes");
        }

        // Load comes before read. The shared schema is asked to load the taxonomy tables through
        // this session's context if needed, and only then are the codes read back.
        _attrSchema.loadTaxonomyTablesIfNeeded(_ctx);
        String[] result = _attrSchema.getTaxonomyTableCodes();

        if (LOG.bePath())
        {
            LOG.exiting("getTaxonomyTableCodes", ArrayLogFormatter.toString(result));
        }

        return result;
    }

    @Override
    public TableId[] getTaxonomyTableIds()
    {
        if (LOG.bePath())
        {
            LOG.entering("getTaxonomyTableIds");
        }

        // Makes the same load call as getTaxonomyTableCodes, then reads the table ids instead of
        // the codes.
        _attrSchema.loadTaxonomyTablesIfNeeded(_ctx);
        TableId[] result = _attrSchema.getTaxonomyTableIds();

        if (LOG.bePath())
        {
            LOG.exiting("getTaxonomyTableIds", ArrayLogFormatter.toString(result));
        }

        return result;
    }

    /**
     * Public constructor.
     *
     * @param ctx
     *            UserSessionContext the schema is bound to
     * @param attributeSchema
     *            shared attribute schema holding the loaded metadata
     */
    public SessionAttributeSchema(final UserSessionContext ctx, AttributeSchemaImpl attributeSchema)
    {
        if (LOG.bePath())
        {
            LOG.entering("SessionAttributeSchema", new Object[] { ctx, attributeSchema });
        }

        // Both references are stored as given, with no null check. A null attributeSchema would
        // only fail with a NullPointerException at the first getter that uses it.
        _ctx = ctx;
        _attrSchema = attributeSchema;

        if (LOG.bePath())
        {
            LOG.exiting("SessionAttributeSchema");
        }
    }

    @Override
    public AttributeProperties[] getAttributes(final TableId tid) throws IllegalArgumentException
    {
        if (LOG.bePath())
        {
            LOG.entering("getAttributes", tid);
        }

        // Hands off with calculated set to true, which is the value every overload without the
        // flag passes.
        AttributeProperties[] result = getAttributes(tid, true);

        if (LOG.bePath())
        {
            LOG.exiting("getAttributes", ArrayLogFormatter.toString(result));
        }

        return result;
    }

    public AttributeProperties[] getAttributes(final TableId tid, final boolean calculated) throws IllegalArgumentException
    {
        if (LOG.bePath())
        {
            LOG.entering("getAttributes", new Object[] { tid, new Boolean(calculated) });
        }

        // Passes null where getAttribute(TableId, AttributeId, boolean) passes a one-element id
        // array. The calculated flag is forwarded unchanged, and the read that follows uses only
        // the table id.
        _attrSchema.loadAttributesByIdIfNeeded(_ctx, tid, null, calculated);
        AttributeProperties[] result = _attrSchema.getAttributes(tid);

        if (LOG.bePath())
        {
            LOG.exiting("getAttributes", ArrayLogFormatter.toString(result));
        }

        return result;
    }

    @Override
    public AttributeProperties[] getAttributes(final String tableCode) throws IllegalArgumentException
    {
        if (LOG.bePath())
        {
            LOG.entering("getAttributes", tableCode);
        }

        AttributeProperties[] result = getAttributes(tableCode, true);

        if (LOG.bePath())
        {
            LOG.exiting("getAttributes", ArrayLogFormatter.toString(result));
        }

        return result;
    }

    public AttributeProperties[] getAttributes(final String tableCode, final boolean calculated) throws IllegalArgumentException
    {
        if (LOG.bePath())
        {
            LOG.entering("getAttributes", new Object[] { tableCode, new Boolean(calculated) });
        }

        // The code is turned into a TableId first so that loading and reading both run through the
        // id-based overload. An unknown code is left to RepositorySchema.getTableId and is not
        // checked here.
        TableId tid = getTableId(tableCode);

        AttributeProperties[] result = getAttributes(tid, calculated);

        if (LOG.bePath())
        {
            LOG.exiting("getAttributes", ArrayLogFormatter.toString(result));
        }

        return result;
    }

    // ----------------------------------------------------------------
    // Attributes
    // ----------------------------------------------------------------

    public AttributeProperties getAttribute(final TableId tid, final AttributeId aid) throws IllegalArgumentException
    {
        if (LOG.bePath())
        {
            LOG.entering("getAttribute", new Object[] { tid, aid });
        }

        // Hands off with calculated set to true, the same default the other flagless overloads
        // use.
        AttributeProperties result = getAttribute(tid, aid, true);

        if (LOG.bePath())
        {
            LOG.exiting("getAttribute", result);
        }

        return result;
    }

    public AttributeProperties getAttribute(final TableId tid, final AttributeId aid, final boolean calculated)
            throws IllegalArgumentException
    {
        if (LOG.bePath())
        {
            LOG.entering("getAttribute", new Object[] { tid, aid, new Boolean(calculated) });
        }

        // The single id is wrapped in a one-element array to fit the loader's array parameter. The
        // read that follows uses the same tid and aid.
        _attrSchema.loadAttributesByIdIfNeeded(_ctx, tid, new AttributeId[] { aid }, calculated);
        AttributeProperties result = _attrSchema.getAttribute(tid, aid);

        if (LOG.bePath())
        {
            LOG.exiting("getAttribute", result);
        }

        return result;
    }

    @Override
    public AttributeProperties getAttribute(final String tableCode, final String attributeCode) throws IllegalArgumentException
    {
        if (LOG.bePath())
        {
            LOG.entering("getAttribute", new Object[] { tableCode, attributeCode });
        }

        AttributeProperties result = getAttribute(tableCode, attributeCode, true);

        if (LOG.bePath())
        {
            LOG.exiting("getAttribute", result);
        }

        return result;
    }

    public AttributeProperties getAttribute(final String tableCode, final String attributeCode, final boolean calculated)
            throws IllegalArgumentException
    {
        if (LOG.bePath())
        {
            LOG.entering("getAttribute", new Object[] { tableCode, attributeCode, new Boolean(calculated) });
        }

        TableId tid = getTableId(tableCode);

        // Only the table code is resolved here. The attribute code goes on to the
        // TableId-plus-code overload, so this path loads and looks up by code and never needs an
        // AttributeId.
        AttributeProperties result = getAttribute(tid, attributeCode, calculated);

        if (LOG.bePath())
        {
            LOG.exiting("getAttribute", result);
        }

        return result;
    }

    public AttributeProperties getAttribute(final TableId tid, final String attributeCode) throws IllegalArgumentException
    {
        if (LOG.bePath())
        {
            LOG.entering("getAttribute", new Object[] { tid, attributeCode });
        }

        // Hands off with calculated set to true, as the other flagless overloads do.
        AttributeProperties result = getAttribute(tid, attributeCode, true);

        if (LOG.bePath())
        {
            LOG.exiting("getAttribute", result);
        }

        return result;
    }

    public AttributeProperties getAttribute(final TableId tid, final String attributeCode, final boolean calculated)
            throws IllegalArgumentException
    {
        if (LOG.bePath())
        {
            LOG.entering("getAttribute", new Object[] { tid, attributeCode, new Boolean(calculated) });
        }

        // Loads by code rather than by id, wrapping the code in a one-element array. The read
        // below also uses the code, so no AttributeId is involved on this path.
        _attrSchema.loadAttributesByCodeIfNeeded(_ctx, tid, new String[]
        { attributeCode }, calculated);
        AttributeProperties result = _attrSchema.getAttribute(tid, attributeCode);

        if (LOG.bePath())
        {
            LOG.exiting("getAttribute", result);
        }

        return result;
    }

    /**
     * Returns the linked attributes of a record specified by a table id and a
     * record id.
     *
     * @param tableId
     * @param recordId
     * @return an array of LinkedAttribute information entries
     */
    @Override
    public LinkedAttribute[] getLinkedAttributes(final TableId tableId, final RecordId recordId) throws IllegalArgumentException
    {
        if (LOG.bePath())
        {
            LOG.entering("getLinkedAttributes", new Object[] { tableId, recordId });
        }

        // Hands off with calculated set to true, matching the other flagless overloads.
        LinkedAttribute[] result = getLinkedAttributes(tableId, recordId, true);

        if (LOG.bePath())
        {
            LOG.exiting("getLinkedAttributes", ArrayLogFormatter.toString(result));
        }

        return result;
    }

    @Override
    public LinkedAttribute[] getLinkedAttributes(final TableId tableId, final RecordId recordId, final boolean calculated)
            throws IllegalArgumentException
    {
        if (LOG.bePath())
        {
            LOG.entering("getLinkedAttributes", new Object[] { tableId, recordId, new Boolean(calculated) });
        }

        // Linked attributes are asked for per record, so both the load request and the read carry
        // the record id along with the table id.
        _attrSchema.loadLinkedAttributesIfNeeded(_ctx, tableId, recordId, calculated);
        LinkedAttribute[] result = _attrSchema.getLinkedAttributes(tableId, recordId);

        if (LOG.bePath())
        {
            LOG.exiting("getLinkedAttributes", ArrayLogFormatter.toString(result));
        }

        return result;
    }

    /**
     * Returns the linked attributes of a record specified by a table code and
     * a record id.
     *
     * @param tableCode
     * @param recordId
     * @return an array of LinkedAttribute information entries
     */
    @Override
    public LinkedAttribute[] getLinkedAttributes(final String tableCode, final RecordId recordId) throws IllegalArgumentException
    {
        if (LOG.bePath())
        {
            LOG.entering("getLinkedAttributes", new Object[] { tableCode, recordId });
        }

        // Hands off with calculated set to true. This goes to the table-code overload, which
        // resolves the code and then lands in the TableId form.
        LinkedAttribute[] result = getLinkedAttributes(tableCode, recordId, true);

        if (LOG.bePath())
        {
            LOG.exiting("getLinkedAttributes", ArrayLogFormatter.toString(result));
        }

        return result;
    }

    @Override
    public LinkedAttribute[] getLinkedAttributes(final String tableCode, final RecordId recordId, final boolean calculated) 
        throws IllegalArgumentException
    {
        if (LOG.bePath())
        {
            LOG.entering("getLinkedAttributes", new Object[] { tableCode, recordId, new Boolean(calculated) });
        }

        // The table code is resolved once, then the record id and flag pass unchanged to the
        // TableId overload, which does the load and the read.
        TableId tid = getTableId(tableCode);
        LinkedAttribute[] result = getLinkedAttributes(tid, recordId, calculated);

        if (LOG.bePath())
        {
            LOG.exiting("getLinkedAttributes", ArrayLogFormatter.toString(result));
        }

        return result;
    }

    /**
     * Returns the code of an attribute specified by a table id and an attribute
     * id.
     *
     * @param tableId
     * @param attrId
     * @return the code of an attribute
     */
    @Override
    public String getAttributeCode(final TableId tableId, final AttributeId attrId) throws IllegalArgumentException
    {
        if (LOG.bePath())
        {
            LOG.entering("getAttributeCode", new Object[] { tableId, attrId });
        }

        // Passes false for calculated, unlike the getAttribute overloads, which default to true.
        // The load for a code lookup therefore always carries false, whatever earlier calls
        // requested.
        _attrSchema.loadAttributesByIdIfNeeded(_ctx, tableId, new AttributeId[] { attrId }, false);
        String result = _attrSchema.getAttributeCode(tableId, attrId);

        if (LOG.bePath())
        {
            LOG.exiting("getAttributeCode", result);
        }

        return result;
    }

    /**
     * Returns the id of an attribute specified by a table code and an attribute
     * code.
     *
     * @param tableCode
     * @param attrCode
     * @return the id of an attribute
     */
    @Override
    public AttributeId getAttributeId(final String tableCode, final String attrCode) throws IllegalArgumentException
    {
        if (LOG.bePath())
        {
            LOG.entering("getAttributeId", new Object[] { tableCode, attrCode });
        }

        // Resolves the table code once, then relies on the TableId overload, which loads by
        // attribute code with calculated set to false.
        TableId tid = getTableId(tableCode);

        AttributeId result = getAttributeId(tid, attrCode);

        if (LOG.bePath())
        {
            LOG.exiting("getAttributeId", result);
        }

        return result;
    }

    /**
     * Returns the id of an attribute specified by a table id and an attribute
     * code.
     *
     * @param tableId
     * @param attrCode
     * @return the id of an attribute
     */
    @Override
    public AttributeId getAttributeId(final TableId tableId, final String attrCode) throws IllegalArgumentException
    {
        if (LOG.bePath())
        {
            LOG.entering("getAttributeId", new Object[] { tableId, attrCode });
        }

        // Does the same by-code load as getAttribute(TableId, String, boolean) but with calculated
        // fixed at false. The id is then read from the shared schema under the same table id and
        // code.
        _attrSchema.loadAttributesByCodeIfNeeded(_ctx, tableId, new String[]
        { attrCode }, false);

        AttributeId result = _attrSchema.getAttributeId(tableId, attrCode);

        if (LOG.bePath())
        {
            LOG.exiting("getAttributeId", result);
        }

        return result;
    }

    private TableId getTableId(final String tableCode) throws IllegalArgumentException, MetadataException
    {
        if (LOG.bePath())
        {
            LOG.entering("getTableId", tableCode);
        }

        // Table codes are resolved through the repository schema that MetadataManager holds for
        // this session, not through the attribute schema. The cast throws ClassCastException if
        // the returned object is not a RepositorySchema.
        MetadataManager mm = MetadataManager.getInstance();
        RepositorySchema rs = (RepositorySchema) mm.getRepositorySchema(_ctx);
        TableId result = rs.getTableId(tableCode);

        if (LOG.bePath())
        {
            LOG.exiting("getTableId", result);
        }

        return result;
    }

    /**
     * Session context passed to every load call and to the repository-schema lookup in getTableId.
     * It is set only by the constructor.
     */
    private UserSessionContext _ctx;

    /**
     * Schema handed in by the constructor. Each getter calls its load-if-needed methods and then
     * reads the metadata back from it, so the loading and reading for this session both go through
     * this one object.
     */
    private AttributeSchemaImpl _attrSchema;

    /** MdmLogger instance for this class. */
    private static final MdmLogger LOG = MdmLogger.getLogger(SessionAttributeSchema.class);
}
