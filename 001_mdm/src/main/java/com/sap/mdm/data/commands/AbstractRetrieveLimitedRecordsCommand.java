package com.sap.mdm.data.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.ResultDefinition;
import com.sap.mdm.internal.commands.RecordsCommandInputParameters;
import com.sap.mdm.internal.commands.ResultDefinitionHelper;
import com.sap.mdm.internal.protocol.commands.web.GetSearchResultSet2Command;
import com.sap.mdm.internal.protocol.dimension.ProtoSearch;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.manual.ServerException;
import com.sap.mdm.internal.protocol.resultset.ResultTableRequest;
import com.sap.mdm.internal.protocol.resultset.SupportingTableRequest;
import com.sap.mdm.internal.search.SearchHelper;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.search.Search;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;
import com.sap.mdm.util.RC;

/**
 * Provides the superclass of the retrieve commands.
 */
public abstract class AbstractRetrieveLimitedRecordsCommand extends AbstractUserSessionCommand {

    protected RecordsCommandInputParameters _inputParameters = new RecordsCommandInputParameters();
    
    private static final com.sap.mdm.logging.MdmLogger LOG = com.sap.mdm.logging.MdmLogger
        .getLogger(AbstractRetrieveLimitedRecordsCommand.class);


    /** Initializes the command with the <code>ConnectionAccessor</code> object.
     *
     * @param accessor The connection accessor.
     */
    public AbstractRetrieveLimitedRecordsCommand(final ConnectionAccessor accessor) {
        super(accessor);


        if (LOG.bePath()) {
            LOG.entering("AbstractRetrieveLimitedRecordsCommand", accessor);
        }

        if (LOG.bePath()) {

            LOG.exiting("AbstractRetrieveLimitedRecordsCommand");
        }
    }

    /** Initializes the command with the <code>UserSessionContext</code> object.
     *
     * @param context The user session context.
     *
     * @throws ConnectionException
     *            Any connection errors that might occur.
     * @throws SessionException
     *            Any session errors that might occur.
     */
    public AbstractRetrieveLimitedRecordsCommand(final UserSessionContext context)
        throws ConnectionException, SessionException {
        super(context);


        if (LOG.bePath()) {
            LOG.entering("AbstractRetrieveLimitedRecordsCommand", context);
        }

        if (LOG.bePath()) {

            LOG.exiting("AbstractRetrieveLimitedRecordsCommand");
        }
    }

    /** Gets the result definition used to retrieve the data.
     *
     * @return The result definition used to retrieve the data.
     * @see #setResultDefinition
     */
    public ResultDefinition getResultDefinition() {


        if (LOG.bePath()) {
            LOG.entering("getResultDefinition");
        }

        final ResultDefinition resultDefinition = _inputParameters.getResultDefinition();


        if (LOG.bePath()) {
            LOG.exiting("getResultDefinition", resultDefinition);
        }

        return resultDefinition;
    }

    /** Sets the result definition used to retrieve the data.
     *
     * @param resultDefinition Result definition
     * @see #getResultDefinition
     */
    public void setResultDefinition( final ResultDefinition resultDefinition) {


        if (LOG.bePath()) {
            LOG.entering("setResultDefinition", resultDefinition);
        }

        _inputParameters.setResultDefinition(resultDefinition);

        if (LOG.bePath()) {
            LOG.exiting("setResultDefinition");
        }
    }

    /** Gets the array of supporting result definitions, which provide
     * the value of a link field for the retrieved records, requested in the same call.
     *
     * @return The array of supporting result definitions.
     *
     * @see #setSupportingResultDefinitions
     */
    public ResultDefinition[] getSupportingResultDefinitions() {


        if (LOG.bePath()) {
            LOG.entering("getSupportingResultDefinitions");
        }

        final ResultDefinition[] supportingResultDefinitions = _inputParameters.getSupportingResultDefinitions();


        if (LOG.bePath()) {
            LOG.exiting("getSupportingResultDefinitions", ArrayLogFormatter.toString(supportingResultDefinitions));
        }

        return supportingResultDefinitions;
    }

    /** Sets the array of supporting result definitions, which provide
     * the value of a link field for the retrieved records, requested in the same call.
     *
     * @param supportingResultDefinitions Array of supporting result definitions.
     *
     * @see #getSupportingResultDefinitions
     */
    public void setSupportingResultDefinitions(final ResultDefinition[] supportingResultDefinitions) {


        if (LOG.bePath()) {
            LOG.entering("setSupportingResultDefinitions", ArrayLogFormatter.toString(supportingResultDefinitions));
        }

        _inputParameters.setSupportingResultDefinitions(supportingResultDefinitions);

        if (LOG.bePath()) {
            LOG.exiting("setSupportingResultDefinitions");
        }
    }

    /** Gets the regional layer used to retrieve the data.
     *
     * @return The regional layer used to retrieve the data.
     *
     * @see #setRegionalLayer
     */
    public int getRegionalLayer() {


        if (LOG.bePath()) {
            LOG.entering("getRegionalLayer");
        }

        final int regionalLayer = _inputParameters.getRegionalLayer();


        if (LOG.bePath()) {
            LOG.exiting("getRegionalLayer", new Integer(regionalLayer));
        }

        return regionalLayer;
    }

    /** Sets the regional layer used to retrieve the data.
     *
     * @param regionalLayer The regional layer used to retrieve the data.
     *
     * @see #getRegionalLayer
     */
    public void setRegionalLayer(final int regionalLayer) {


        if (LOG.bePath()) {
            LOG.entering("setRegionalLayer", new Integer(regionalLayer));
        }

        _inputParameters.setRegionalLayer(regionalLayer);

        if (LOG.bePath()) {
            LOG.exiting("setRegionalLayer");
        }
    }

    /** Gets a flag indicating whether the display value should be retrieved.
     *
     * @return TRUE if the data representation should be retrieved, FALSE otherwise.
     *
     * @see #setRetrieveDisplayValue
     */
    public boolean isRetrieveDisplayValue() {


        if (LOG.bePath()) {
            LOG.entering("isRetrieveDisplayValue");
        }

        final boolean retrieveDisplayValue = _inputParameters.isRetrieveDisplayValue();


        if (LOG.bePath()) {
            LOG.exiting("isRetrieveDisplayValue", new Boolean(retrieveDisplayValue));
        }

        return retrieveDisplayValue;
    }

    /** Sets a flag indicating whether the display value should be retrieved.
     *
     * @param retrieveDisplayValue TRUE if the display value should be retrieved, FALSE otherwise.
     *
     * @see #isRetrieveDisplayValue
     */
    public void setRetrieveDisplayValue(final boolean retrieveDisplayValue) {


        if (LOG.bePath()) {
            LOG.entering("setRetrieveDisplayValue", new Boolean(retrieveDisplayValue));
        }

        _inputParameters.setRetrieveDisplayValue(retrieveDisplayValue);

        if (LOG.bePath()) {
            LOG.exiting("setRetrieveDisplayValue");
        }
    }

    // *************************************************************************
    // Protected Methods
    // *************************************************************************

    /** @see com.sap.mdm.session.AbstractUserSessionCommand
     */
    protected void executeImpl() throws CommandException {


        if (LOG.bePath()) {
            LOG.entering("executeImpl");
        }

        // Checked before anything else, because the request, search and table are all derived from
        // the result definition.
        if (getResultDefinition() == null) {
            throw new MdmNullPointerException("APII_MSG_NotOptionalParameter", "result definition");
        }

        final ProtoSearch search = getProtoSearch();

        final ResultTableRequest tableRequest = getProtoTableRequest();
        // Filter, display, count and hierarchy flags are copied onto the subclass request here, so
        // getProtoTableRequest need not set them.
        tableRequest.setFilterLinks(_inputParameters.getResultDefinition().isFilterQualifiedLinks());
        tableRequest.setRetieveDisplayValue(_inputParameters.isRetrieveDisplayValue());
        tableRequest.setRetrieveResultCount( _inputParameters.isRetrieveResultCounts());
        // Record type and status are always requested, whatever the caller set.
        tableRequest.setRetrieveRecordType(true);
        tableRequest.setRetrieveRecordStatus(true);
        // A result definition without a hierarchy display mode would throw NullPointerException
        // here.
        tableRequest.setHierarchyDisplayMode(_inputParameters.getResultDefinition().getHierarchyDisplayMode().getID());

        final SupportingTableRequest[] suppTableRequests = ResultDefinitionHelper.convertFrom(getSupportingResultDefinitions(),
            false, _inputParameters.isRetrieveDisplayValue());

        final ConnectionAccessor connectionAccessor = getConnection();

        try {

            // Reserved inside the try so the finally block always releases it, even when the
            // server reports an error.
            final Connection conn = connectionAccessor.reserveConnection(this);

            _cmd = new GetSearchResultSet2Command(conn);
            _cmd.setSession(getSession());

            _cmd.setSearch(search);
            _cmd.setOpenNodeIds(internalGetOpenNodeIds());
            _cmd.setResultTableRequest(tableRequest);
            _cmd.setSupportingTableRequests(suppTableRequests);
            _cmd.setLangGetType(getRegionalLayer());
            _cmd.execute(this);

        } catch (final ServerException se) {

            // this server error code means that no records were found
            if (se.getErrorCode() == RC.RC_CM_RECORDNOTFOUND) {
                // A missing result is a flag, not an error; callers check isRecordsNotFound
                // instead of catching an exception.
                _isRecordsNotFound = true;

            } else {
                // Every other server error is wrapped, so callers only see CommandException.
                throw new CommandException(se);
            }

        } catch (final ConnectionException ce) {
            throw new CommandException(ce);

        } catch (final ProtocolException pe) {
            throw new CommandException(pe);

        } finally {
            // Runs on success and failure alike; without it a failed call would keep the
            // connection reserved.
            connectionAccessor.releaseConnection(this);
        }


        if (LOG.bePath()) {
            LOG.exiting("executeImpl");
        }
    }

    /** Gets the protocol specific table request.
     *
     * @return The protocol specific table request.
     */
    protected abstract ResultTableRequest getProtoTableRequest();

    /** Gets the open node ids.
     *
     * @return The open node ids.
     */
    protected int[] internalGetOpenNodeIds() {


        if (LOG.bePath()) {
            LOG.entering("internalGetOpenNodeIds");
        }

        // No node is open by default; hierarchy subclasses may override to expand nodes.
        final int[] s = {};


        if (LOG.bePath()) {
            LOG.exiting("internalGetOpenNodeIds", ArrayLogFormatter.toString(s));
        }

        return s;
    }

    /** Gets or creates and gets the protocol specific search.
     *
     * @return The protocol specific search.
     */
    protected ProtoSearch getProtoSearch() {


        if (LOG.bePath()) {
            LOG.entering("getProtoSearch");
        }

        Search search = _inputParameters.getSearch();

        if (search == null) {
            // Without a search, an unrestricted one on the result definition's table is used, so
            // all records qualify.
            search = new Search(getResultDefinition().getTable());
        }

        final ProtoSearch ret = SearchHelper.convertFrom(search);


        if (LOG.bePath()) {
            LOG.exiting("getProtoSearch", ret);
        }

        return ret;
    }

    /** Checks whether records not found exception occurred during execution.
     *
     * @return TRUE, if records not found exception occurred during execution, otherwise FALSE.
     */
    protected boolean isRecordsNotFound() {


        if (LOG.bePath()) {
            LOG.entering("isRecordsNotFound");
        }


        if (LOG.bePath()) {
            LOG.exiting("isRecordsNotFound", new Boolean(_isRecordsNotFound));
        }

        // Stays true once set; the field is not reset at the start of executeImpl.
        return _isRecordsNotFound;
    }

    /** Command used to retrieve the search result set.
     */
    protected GetSearchResultSet2Command _cmd;

    /** Records not found flag. */
    protected boolean _isRecordsNotFound = false;

    /** Current result table. */
    protected int _currentResultTable;

    /** Number of rows. */
    protected int _numberOfRows = 0;
}
