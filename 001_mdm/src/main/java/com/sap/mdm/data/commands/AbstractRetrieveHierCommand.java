/*
 * Builds the table request for a hierarchical record retrieval and indexes the returned hierarchy
 * entries by parent record. The superclass executeImpl calls the getProtoTableRequest override
 * here to build the request, then adds its own settings to it before sending. createHierInfosCache
 * fills the shared _hierInfosCache field from the returned entries, so subclasses can read that
 * cache only after calling it.
 */
package com.sap.mdm.data.commands;

import com.sap.mdm.data.ResultDefinition;
import com.sap.mdm.data.SortDefinition;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.internal.commands.ResultDefinitionHelper;
import com.sap.mdm.internal.data.SortDefinitionHelper;
import com.sap.mdm.internal.protocol.resultset.ResultTableRequest;
import com.sap.mdm.internal.protocol.schema.ParentIdMap;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Provides the super class for getting hierarchical relationships between records.
 **/
public abstract class AbstractRetrieveHierCommand extends AbstractRetrieveLimitedRecordsCommand {
    /**
     * Maps a parent RecordId to a List of ParentIdMap entries; null until createHierInfosCache
     * runs. Keys are newly built RecordId objects, so a lookup with another instance matches only
     * if RecordId compares by value.
     */
    protected Map _hierInfosCache;
    

    private static final com.sap.mdm.logging.MdmLogger LOG = com.sap.mdm.logging.MdmLogger
        .getLogger(AbstractRetrieveHierCommand.class);

    /**
     * Creates and sets <code>AbstractRetrieveHierCommand</code>. 
     * <p>
     * No connection exception is thrown in the constructor.
     * </p>
     * @param accessor
     *           The connection accessor.
     */
    public AbstractRetrieveHierCommand(final ConnectionAccessor accessor) {
        super(accessor);


        if (LOG.bePath()) {
            LOG.entering("AbstractRetrieveHierCommand", accessor);
        }

        if (LOG.bePath()) {

            LOG.exiting("AbstractRetrieveHierCommand");
        }
    }

    /**
     * Creates and sets <code>AbstractRetrieveHierCommand</code>. 
     *
     * @param context
     *           The user session context.
     * @throws ConnectionException
     *            Any connection errors that might occur.
     * @throws SessionException
     *            Any sessions errors that might occur.
     */
    public AbstractRetrieveHierCommand(final UserSessionContext context) throws ConnectionException,
        SessionException {
        super(context);


        if (LOG.bePath()) {
            LOG.entering("AbstractRetrieveHierCommand", context);
        }

        if (LOG.bePath()) {

            LOG.exiting("AbstractRetrieveHierCommand");
        }
    }

    // *************************************************************************
    // Protected Methods
    // *************************************************************************


    /* (non-Javadoc)
     * @see com.sap.mdm.data.commands.AbstractRetrieveLimitedRecordsCommand#getProtoTableRequest()
     */
    protected ResultTableRequest getProtoTableRequest() {


        if (LOG.bePath()) {
            LOG.entering("getProtoTableRequest");
        }

        final SortDefinition fieldSortingOrder = _inputParameters.getFieldSortingOrder();
        final ResultDefinition resultDefinition = getResultDefinition();
        SortDefinition strFldSrtOrder;

        // When the helper chooses the new sorting, the result definition's own sort order replaces
        // the one kept in the input parameters.
        if ( SortDefinitionHelper.isUseNewSorting(fieldSortingOrder, resultDefinition)) {
        	strFldSrtOrder = resultDefinition.getFieldSortingOrder();
        } else {
        	strFldSrtOrder = fieldSortingOrder;
        }

        // Integer.MAX_VALUE takes the place of a bounded count, and getResultDefinition is read a
        // second time here rather than reusing the local resultDefinition.
        final ResultTableRequest result =
            ResultDefinitionHelper.convertFrom(_inputParameters
                .getResultTablePath(), getResultDefinition(), _inputParameters
                .getPageIndex(), Integer.MAX_VALUE, strFldSrtOrder, true);

        // Set after conversion; executeImpl in the superclass then adds filter, display-value,
        // record type and status settings to this same object.
        result.m_retrieveHierarchy = true;


        if (LOG.bePath()) {
            LOG.exiting("getProtoTableRequest", result);
        }

        return result;
    }


    /**
     * Groups the hierarchy entries by parent record id into the cache and
     * returns the entry of the given record, or <code>null</code> if absent.
     */
    protected ParentIdMap createHierInfosCache(final ParentIdMap[] hierInfos,
                                               final RecordId selfId) {


        if (LOG.bePath()) {
            LOG.entering("createHierInfosCache", new Object[] {ArrayLogFormatter.toString(hierInfos), selfId});
        }

        // A fresh map on every call, so groups from an earlier call never mix with the new ones.
        _hierInfosCache = new HashMap();

        ParentIdMap hierInfoSelf = null;

        // Both hierInfos and selfId must be non-null; an empty array leaves an empty cache and
        // returns null.
        for (int i = 0; i < hierInfos.length; i++) {
            final ParentIdMap hierInfo = hierInfos[i];

            // Compares plain int ids; if several entries share selfId's value, the last one wins.
            if (hierInfo.getId() == selfId.getIdValue()) {
                hierInfoSelf = hierInfo;
            }

            // Every entry, including the one for selfId, is filed under its parent's id, never
            // under its own.
            final RecordId recParentId =
                new RecordId(hierInfo
                    .getParentId());

            List children =
                (List) _hierInfosCache
                    .get(recParentId);

            // Example: entries (id 5, parent 1), (id 6, parent 1), (id 7, parent 5) give {1: [5,
            // 6], 5: [7]}, each list in input order because LinkedList appends at the end.
            if (children == null) {
                children = new LinkedList();

                _hierInfosCache.put(recParentId, children);
            }

            children.add(hierInfo);
        }


        if (LOG.bePath()) {
            LOG.exiting("createHierInfosCache", hierInfoSelf);
        }

        return hierInfoSelf;
    }
}
