/*
 * Runs a paged record search through the superclass and turns the raw protocol reply into a
 * RecordResultSet plus two match counts. The setters store the search, result table path, page
 * index, page size and sort order in the inherited _inputParameters, and getProtoTableRequest
 * builds a ResultTableRequest from those values. After executeImpl runs, getRecords and the two
 * count getters return what it stored. On a fresh command, or when no records were found, those
 * getters return the field defaults: null and zero. Every method wraps its work in entry and exit
 * trace calls guarded by LOG.bePath().
 */
package com.sap.mdm.data.commands;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.RecordResultSet;
import com.sap.mdm.data.ResultDefinition;
import com.sap.mdm.data.SortDefinition;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.internal.commands.ResultDefinitionHelper;
import com.sap.mdm.internal.data.RecordMetadata;
import com.sap.mdm.internal.data.RecordResultSetHelper;
import com.sap.mdm.internal.data.SortDefinitionHelper;
import com.sap.mdm.internal.protocol.dimension.TableMeta;
import com.sap.mdm.internal.protocol.resultset.ResultSet;
import com.sap.mdm.internal.protocol.resultset.ResultTableRequest;
import com.sap.mdm.internal.protocol.search.ReverseLookupWithVFMap;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.search.Search;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

public class RetrieveLimitedRecordsCommand extends AbstractRetrieveLimitedRecordsCommand {
    /**
     * Assigned in the static block at the end of the class, so it is set before any constructor or
     * method can use it.
     */
    private static final MdmLogger LOG;
    /**
     * Filled by executeImpl or setRecords and returned by getRecords. It stays null until one of
     * them runs.
     */
    private RecordResultSet _resultSet;
    /**
     * Search table match count from the last execution that found records.
     */
    private int _matchCount;
    /**
     * Result table match count from the same execution. It can differ from _matchCount, because
     * the two are read from separate getters on _cmd.
     */
    private int _lookupMatchCount;

    public RetrieveLimitedRecordsCommand(ConnectionAccessor server) {
        super(server);

        // The guard is checked on every call, so trace calls, and the argument boxing and
        // formatting in other methods, only happen when path tracing is enabled.
        if (LOG.bePath()) {
            LOG.entering("RetrieveLimitedRecordsCommand", server);
        }

        if (LOG.bePath()) {
            LOG.exiting("RetrieveLimitedRecordsCommand");
        }
    }

    public RetrieveLimitedRecordsCommand(UserSessionContext userSession) throws ConnectionException, SessionException {
        super(userSession);

        if (LOG.bePath()) {
            LOG.entering("RetrieveLimitedRecordsCommand", userSession);
        }

        if (LOG.bePath()) {
            LOG.exiting("RetrieveLimitedRecordsCommand");
        }
    }

    public Search getSearch() {
        if (LOG.bePath()) {
            LOG.entering("getSearch");
        }

        Search search = _inputParameters.getSearch();

        if (LOG.bePath()) {
            LOG.exiting("getSearch", search);
        }
        return search;
    }

    public void setSearch(Search search) {
        if (LOG.bePath()) {
            LOG.entering("setSearch", search);
        }

        _inputParameters.setSearch(search);

        if (LOG.bePath()) {
            LOG.exiting("setSearch");
        }
    }

    /**
     * Returns the array exactly as _inputParameters gives it back, so callers share whatever array
     * it holds.
     */
    public FieldId[] getResultTablePath() {
        if (LOG.bePath()) {
            LOG.entering("getResultTablePath");
        }

        FieldId[] fieldIdPath = _inputParameters.getResultTablePath();

        if (LOG.bePath()) {
            // The array is passed through ArrayLogFormatter so the trace shows its elements rather
            // than the array reference.
            LOG.exiting("getResultTablePath", ArrayLogFormatter.toString(fieldIdPath));
        }
        return fieldIdPath;
    }

    public void setResultTablePath(FieldId[] tablePath) {
        if (LOG.bePath()) {
            LOG.entering("setResultTablePath", ArrayLogFormatter.toString(tablePath));
        }

        _inputParameters.setResultTablePath(tablePath);

        if (LOG.bePath()) {
            LOG.exiting("setResultTablePath");
        }
    }

    public int getPageIndex() {
        if (LOG.bePath()) {
            LOG.entering("getPageIndex");
        }

        int pageIndex = _inputParameters.getPageIndex();

        if (LOG.bePath()) {
            // The int is boxed only because the logger takes objects, and only when tracing is on.
            LOG.exiting("getPageIndex", new Integer(pageIndex));
        }
        return pageIndex;
    }

    public void setPageIndex(int index) {
        if (LOG.bePath()) {
            LOG.entering("setPageIndex", new Integer(index));
        }

        _inputParameters.setPageIndex(index);

        if (LOG.bePath()) {
            LOG.exiting("setPageIndex");
        }
    }

    public int getPageSize() {
        if (LOG.bePath()) {
            LOG.entering("getPageSize");
        }

        int pageSize = _inputParameters.getPageSize();

        if (LOG.bePath()) {
            LOG.exiting("getPageSize", new Integer(pageSize));
        }
        return pageSize;
    }

    public void setPageSize(int size) {
        if (LOG.bePath()) {
            LOG.entering("setPageSize", new Integer(size));
        }

        _inputParameters.setPageSize(size);

        if (LOG.bePath()) {
            LOG.exiting("setPageSize");
        }
    }

    public SortDefinition getFieldSortingOrder() {
        if (LOG.bePath()) {
            LOG.entering("getFieldSortingOrder");
        }

        SortDefinition sdef = _inputParameters.getFieldSortingOrder();

        if (LOG.bePath()) {
            LOG.exiting("getFieldSortingOrder", sdef);
        }
        return sdef;
    }

    public void setFieldSortingOrder(SortDefinition sdef) {
        if (LOG.bePath()) {
            LOG.entering("setFieldSortingOrder", sdef);
        }

        _inputParameters.setFieldSortingOrder(sdef);

        if (LOG.bePath()) {
            LOG.exiting("setFieldSortingOrder");
        }
    }

    public RecordResultSet getRecords() {
        if (LOG.bePath()) {
            LOG.entering("getRecords");
        }

        if (LOG.bePath()) {
            LOG.exiting("getRecords", _resultSet);
        }
        return _resultSet;
    }

    protected void executeImpl() throws CommandException {
        if (LOG.bePath()) {
            LOG.entering("executeImpl");
        }

        // The superclass runs the request. Only after that are isRecordsNotFound and the getters
        // on _cmd read.
        super.executeImpl();

        // When nothing matched, the method returns early without touching _cmd's reply, so
        // _resultSet and both counts keep their earlier values.
        if (isRecordsNotFound()) {
            if (LOG.bePath()) {
                LOG.exiting("executeImpl");
            }
            return;
        }

        // The field schema and the pre-fetched tuple schema are combined into one RecordMetadata.
        // The reverse lookup map, the region code string and the regional layer are then passed
        // with it so convertFrom can build records for that region.
        ResultSet resultSet = _cmd.getResultSet();
        TableMeta[] tupleSchema = _cmd.getSchema();
        TableMeta[] preFetchedTuple = _cmd.getTupleSchema();
        ReverseLookupWithVFMap reverseLookupWithVFMap = _cmd.getReverseLookupMap();
        _resultSet = RecordResultSetHelper.convertFrom(resultSet, new RecordMetadata(tupleSchema, preFetchedTuple),
                reverseLookupWithVFMap, _cmd.getRegionCode()
                        .getString(),
                getRegionalLayer());

        // Both counts are taken from the same reply that produced _resultSet, so they describe the
        // same execution.
        _matchCount = _cmd.getNumSearchTableMatches();
        _lookupMatchCount = _cmd.getNumResultTableMatches();

        if (LOG.bePath()) {
            LOG.exiting("executeImpl");
        }
    }

    public int getSearchTableMatchCount() {
        if (LOG.bePath()) {
            LOG.entering("getSearchTableMatchCount");
        }

        if (LOG.bePath()) {
            LOG.exiting("getSearchTableMatchCount", new Integer(_matchCount));
        }
        return _matchCount;
    }

    public int getResultTableMatchCount() {
        if (LOG.bePath()) {
            LOG.entering("getResultTableMatchCount");
        }

        if (LOG.bePath()) {
            LOG.exiting("getResultTableMatchCount", new Integer(_lookupMatchCount));
        }
        return _lookupMatchCount;
    }

    /**
     * Protected, so subclasses can replace the converted result that getRecords returns.
     */
    protected void setRecords(RecordResultSet resultset) {
        if (LOG.bePath()) {
            LOG.entering("setRecords", resultset);
        }

        _resultSet = resultset;

        if (LOG.bePath()) {
            LOG.exiting("setRecords");
        }
    }

    protected ResultTableRequest getProtoTableRequest() {
        if (LOG.bePath()) {
            LOG.entering("getProtoTableRequest");
        }

        // The sort starts as the command's own sort definition. If
        // SortDefinitionHelper.isUseNewSorting returns true for this pair, the result definition's
        // own sort order replaces it.
        SortDefinition sdef = getFieldSortingOrder();

        ResultDefinition resultdef = getResultDefinition();
        if (SortDefinitionHelper.isUseNewSorting(sdef, resultdef)) {
            sdef = resultdef.getFieldSortingOrder();
        }

        // Path, result definition, page index, page size and the chosen sort are all read at call
        // time, so setters must be called before the request is built. The final true is passed to
        // convertFrom unchanged.
        ResultTableRequest result = ResultDefinitionHelper.convertFrom(getResultTablePath(), getResultDefinition(),
                getPageIndex(), getPageSize(), sdef, true);
        // Hierarchy retrieval is switched off after conversion, overriding whatever convertFrom
        // set on the request.
        result.m_retrieveHierarchy = false;

        if (LOG.bePath()) {
            LOG.exiting("getProtoTableRequest", result);
        }
        return result;
    }

    static {
        // Runs once when the class is loaded.
        LOG = MdmLogger.getLogger(RetrieveLimitedRecordsCommand.class);
    }
}
