package com.sap.mdm.matching.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.ResultDefinition;
import com.sap.mdm.data.SortDefinition;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.MatchingTaskId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.internal.commands.RecordsCommandInputParameters;
import com.sap.mdm.internal.commands.ResultDefinitionHelper;
import com.sap.mdm.internal.data.SortDefinitionHelper;
import com.sap.mdm.internal.matching.MatchingHelper;
import com.sap.mdm.internal.protocol.commands.web.GetMatchingResultInfoBySearchCommand;
import com.sap.mdm.internal.protocol.commands.web.GetMatchingResultInfoCommand;
import com.sap.mdm.internal.protocol.dimension.ProtoSearch;
import com.sap.mdm.internal.protocol.dimension.TableMeta;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.matching.MatchingResultInfo;
import com.sap.mdm.internal.protocol.matching.StrategyInfo;
import com.sap.mdm.internal.protocol.resultset.ResultSet;
import com.sap.mdm.internal.protocol.resultset.ResultTableRequest;
import com.sap.mdm.internal.protocol.resultset.SupportingTableRequest;
import com.sap.mdm.internal.search.SearchHelper;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.matching.MatchingResult;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.search.Search;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

/**
 * This class represents the Command Pattern that retrieves the matching results
 * of a matching task.
 */
public class RetrieveMatchingResultCommand extends
        AbstractUserSessionCommand {

    private static final MdmLogger LOG = MdmLogger.getLogger( RetrieveMatchingResultCommand.class );

    /**
     * An empty path passed to ResultDefinitionHelper.convertFrom when building the result table
     * request, so the request has no field path in front of the result definition's table.
     */
    private static final FieldId[] RESULT_TABLE_PATH = {};

    private MatchingTaskId m_matchingTaskId;
    private Search m_search;
    private RecordId[] m_recordIds;
    private RecordsCommandInputParameters m_inputParameters = new RecordsCommandInputParameters();
    /**
     * Matching results to retrieve
     */
    private MatchingResult[] m_matchingRecords;

    public RetrieveMatchingResultCommand( ConnectionAccessor connection ) 
    {
        super( connection );
        if( LOG.bePath() ) {
            LOG.entering( "RetrieveMatchingResultCommand", connection );
        }
        if( LOG.bePath() ) {
            LOG.exiting( "RetrieveMatchingResultCommand" );
        }
    }

    public RetrieveMatchingResultCommand( UserSessionContext userSessionContext ) 
    throws ConnectionException, SessionException
    {
        super( userSessionContext );
        if( LOG.bePath() ) {
            LOG.entering( "RetrieveMatchingResultCommand", userSessionContext );
        }
        if( LOG.bePath() ) {
            LOG.exiting( "RetrieveMatchingResultCommand" );
        }
    }

    @Override
    protected void executeImpl() throws CommandException
    {
        if( LOG.bePath() ) {
            LOG.entering( "executeImpl" );
        }
        // The three checks run before any connection is reserved, so a missing argument fails fast
        // with MdmIllegalArgumentException and never opens a server round trip.
        if( null == getMatchingTaskId() ) {
            throw new MdmIllegalArgumentException( "APII_MSG_NotOptionalParameter", "Matching task Id" );
        }
        if( null == getResultDefinition() ) {
            throw new MdmIllegalArgumentException( "APII_MSG_NotOptionalParameter", "Result definition" );
        }
        // One of the two sources must be set. The setSource overloads clear each other, so after a
        // setSource call exactly one of them is non-null, unless null itself was passed.
        if( null == getSearch() && null == getRecordIds() ) {
            throw new MdmIllegalArgumentException( "APII_MSG_NotOptionalParameter", "Record IDs or search" );
        }
        int matchingTaskId = getMatchingTaskId().getIdValue();
        int pageIndex = getPageIndex();
        int pageSize = getPageSize();
        boolean retrieveDisplayValue = m_inputParameters.isRetrieveDisplayValue();
        // Always true here, so the result table request is built to carry null field values rather
        // than dropping them.
        boolean bSupportNullValues = true;

        SortDefinition sortDef = getFieldSortingOrder();
        ResultDefinition resultDef = getResultDefinition();
        	
    	// When SortDefinitionHelper decides the new sorting applies, the sort order held by the
    	// result definition replaces the one set through setFieldSortingOrder for this execution.
    	// The stored command parameter is left as it was.
    	if( SortDefinitionHelper.isUseNewSorting( sortDef, resultDef ) )
    	{
    		sortDef = resultDef.getFieldSortingOrder();		
    	}
        
        // Built once and shared by both branches below, so paging, sorting and display-value
        // settings are the same whether records come from a search or from explicit IDs.
        ResultTableRequest resultTableRequest = ResultDefinitionHelper.convertFrom(RESULT_TABLE_PATH
                , getResultDefinition(), pageIndex, pageSize, sortDef, bSupportNullValues);
        resultTableRequest.setRetieveDisplayValue(retrieveDisplayValue);
        // The task ID goes on the table request as well as on the protocol command itself.
        resultTableRequest.setMatchingTaskId(matchingTaskId);
        SupportingTableRequest[] supportingTableRequests = ResultDefinitionHelper
        .convertFrom(getSupportingResultDefinitions(), false, retrieveDisplayValue);

        // Outputs are declared before the branch so both protocol commands can fill them and one
        // shared conversion step can run afterwards.
        MatchingResultInfo[] matchedRecordResultInfos = null;
        ResultSet resultSet = null;
        TableMeta[] schema = null;
        TableMeta[] tupleSchema = null;
        StrategyInfo strategyInfo = null;
        String regionCode = null;
        boolean isExternalSourceRecord = false;
        MatchingResult[] matchingResults = null;
        boolean success = false;
        ConnectionAccessor connection = getConnection();
        Connection conn = null;

        // A search takes precedence, but setSource leaves only one source non-null, so in practice
        // the branch follows the most recent setSource call.
        if( null != getSearch() ) {
            
            // Converted before the connection is reserved, so a conversion failure never holds a
            // connection.
            ProtoSearch protoSearch = SearchHelper.convertFrom(getSearch());
            GetMatchingResultInfoBySearchCommand cmd = null;
            try {
                // Reserve and release are keyed on this command. The finally block releases the
                // connection even when execute or construction throws.
                conn = connection.reserveConnection( this );
                cmd = new GetMatchingResultInfoBySearchCommand( conn );

                cmd.setSession( this.getSession() );
                cmd.setMatchingTaskId( matchingTaskId );
                cmd.setSearch( protoSearch );
                cmd.setLangGetType( this.m_inputParameters.getRegionalLayer() );
                cmd.setResultTableRequest( resultTableRequest );
                cmd.setSupportingTableRequests( supportingTableRequests );
                success = cmd.execute( this );
            } catch( ConnectionException cex ) {
                throw new CommandException( cex );
            } catch( ProtocolException pex ) {
                throw new CommandException( pex );
            } finally {
                connection.releaseConnection( this );
            }
            // Reading happens after the connection is released, from values the protocol command
            // already holds. If reserveConnection throws, the wrapped CommandException propagates
            // first, so cmd is never null at this point.
            matchedRecordResultInfos = cmd.getMatchedRecordResultInfos();
            resultSet = cmd.getResultSet();
            schema = cmd.getSchema();
            tupleSchema = cmd.getTupleSchema();
            strategyInfo = cmd.getStrategyInfo();
            // Assumes getRegionCode() returns non-null after execute. These getters run even when
            // success is false.
            regionCode = cmd.getRegionCode().getString();
            isExternalSourceRecord = cmd.getIsExternalSourceRecord();
        } else {

            // Record IDs become plain ints for the protocol. An empty array gives an empty int
            // array and is not rejected.
            int[] convertedRecordIds = RetrieveMatchingResultCommand.convertFrom( getRecordIds() );

            // This mirrors the search branch apart from setRecordIds, so a change to one branch
            // usually needs the same change in the other.
            GetMatchingResultInfoCommand cmd = null;
            try {
                conn = connection.reserveConnection( this );
                cmd = new GetMatchingResultInfoCommand( conn );

                cmd.setSession( this.getSession() );
                cmd.setMatchingTaskId( matchingTaskId );
                cmd.setRecordIds( convertedRecordIds );
                cmd.setLangGetType( this.m_inputParameters.getRegionalLayer() );
                cmd.setResultTableRequest( resultTableRequest );
                cmd.setSupportingTableRequests( supportingTableRequests );
                success = cmd.execute( this );
            } catch( ConnectionException cex ) {
                throw new CommandException( cex );
            } catch( ProtocolException pex ) {
                throw new CommandException( pex );
            } finally {
                connection.releaseConnection( this );
            }
            matchedRecordResultInfos = cmd.getMatchedRecordResultInfos();
            resultSet = cmd.getResultSet();
            schema = cmd.getSchema();
            tupleSchema = cmd.getTupleSchema();
            strategyInfo = cmd.getStrategyInfo();
            regionCode = cmd.getRegionCode().getString();
            isExternalSourceRecord = cmd.getIsExternalSourceRecord();
        }

        // Results are replaced only on success. On failure m_matchingRecords keeps whatever an
        // earlier execution stored, which is null on a fresh command.
        if( success ) {
            // The regional layer is read again here rather than taken from the protocol command,
            // so conversion uses the layer that was requested.
            int langType = m_inputParameters.getRegionalLayer();
            matchingResults = MatchingHelper.convertFrom(
                getResultDefinition().getTable()
                , matchedRecordResultInfos
                , resultSet
                , schema
                , tupleSchema
                , regionCode
                , strategyInfo
                , isExternalSourceRecord
                , langType );
            setMatchingResults( matchingResults );
        }
        if( LOG.bePath() ) {
            LOG.exiting( "executeImpl" );
        }
    }

    /**
     * Maps each RecordId to its int value, keeping the order, so recordIds[i] becomes result[i]. A
     * null array or a null element throws NullPointerException.
     */
    private static int[] convertFrom( RecordId[] recordIds )
    {
        if( LOG.bePath() ) {
            LOG.entering( "convertFrom", ArrayLogFormatter.toString( recordIds ) );
        }
        int[] result = new int[recordIds.length];
        for( int i = 0; i < recordIds.length; i++ ) {
            result[i] = recordIds[i].getIdValue();
        }
        if( LOG.bePath() ) {
            LOG.exiting( "convertFrom", ArrayLogFormatter.toString( result ) );
        }
        return result;
    }

    /**
     * Gets the Matching Task id
     * @return The Matching Task id
     */
    public MatchingTaskId getMatchingTaskId() 
    {

        if( LOG.bePath() ) {
            LOG.entering( "getMatchingTaskId" );
        }
        if( LOG.bePath() ) {
            LOG.exiting( "getMatchingTaskId", m_matchingTaskId );
        }
        return m_matchingTaskId;
    }

    /**
     * Sets the Matching Task.
     * @param id The matching task id
     */
    public void setMatchingTaskId( MatchingTaskId id ) {
        if( LOG.bePath() ) {
            LOG.entering( "setMatchingTaskId", id );
        }
        m_matchingTaskId = id;
        if( LOG.bePath() ) {
            LOG.exiting( "setMatchingTaskId" );
        }
    }

    /**
     * Gets the search used to determine which records to retrieve matching results for
     * @return The search used to determine which records to retrieve matching results for
     */
    public Search getSearch() 
    {

        if( LOG.bePath() ) {
            LOG.entering( "getSearch" );
        }
        if( LOG.bePath() ) {
            LOG.exiting( "getSearch", m_search );
        }
        return m_search;
    }

    /**
     * Sets the source for which to retrieve matching results. This can be either a Search
     * (in which case all records matching this search are used) or
     * Record Ids (in which case only these specific records are used)
     * @param search
     */
    public void setSource( Search search ) {
        if( LOG.bePath() ) {
            LOG.entering( "setSource", search );
        }
        // Setting a search discards any record IDs, so the two sources never both apply.
        m_search = search;
        m_recordIds = null;
        if( LOG.bePath() ) {
            LOG.exiting( "setSource" );
        }
    }

    /**
     * Gets the Record Ids used to determine which records to retrieve matching results for
     * @return The Record Ids used to determine which records to retrieve matching results for
     */
    public RecordId[] getRecordIds() 
    {

        if( LOG.bePath() ) {
            LOG.entering( "getRecordIds" );
        }
        if( LOG.bePath() ) {
            LOG.exiting( "getRecordIds", ArrayLogFormatter.toString( m_recordIds ) );
        }
        return m_recordIds;
    }

    /**
     * Sets the source for which to retrieve matching results. This can be either a Search
     * (in which case all records matching this search are used) or
     * Record Ids (in which case only these specific records are used)
     * @param recordIds
     */
    public void setSource( RecordId[] recordIds ) {
        if( LOG.bePath() ) {
            LOG.entering( "setSource", ArrayLogFormatter.toString( recordIds ) );
        }
        // Setting record IDs discards any search. The array is stored as given, so later changes
        // by the caller show up at execution time.
        m_recordIds = recordIds;
        m_search = null;
        if( LOG.bePath() ) {
            LOG.exiting( "setSource" );
        }
    }

    /**
     * Gets the matching results.
     * @return Matching results
     */
    public MatchingResult[] getMatchingResults() 
    {

        if( LOG.bePath() ) {
            LOG.entering( "getMatchingResults" );
        }
        if( LOG.bePath() ) {
            LOG.exiting( "getMatchingResults", ArrayLogFormatter.toString( m_matchingRecords ) );
        }
        return m_matchingRecords;
    }

    /**
     * Sets the matching results.
     * @param matchingResults
     */
    private void setMatchingResults( MatchingResult[] matchingResults ) {
        if( LOG.bePath() ) {
            LOG.entering( "setMatchingResults", ArrayLogFormatter.toString( matchingResults ) );
        }
        m_matchingRecords = matchingResults;
        if( LOG.bePath() ) {
            LOG.exiting( "setMatchingResults" );
        }
    }

    /**
     * Get the result definition used by the result table
     * @return The result definition
     */
    public ResultDefinition getResultDefinition()
    {
        if( LOG.bePath() ) {
            LOG.entering( "getResultDefinition" );
        }
        ResultDefinition ret = m_inputParameters.getResultDefinition();
        if( LOG.bePath() ) {
            LOG.exiting( "getResultDefinition", ret );
        }

        return ret;
    }

    /**
     * Set the result definition used by the result table
     * @param resultDef The result definition
     */
    public void setResultDefinition( ResultDefinition resultDef )
    {
        if( LOG.bePath() ) {
            LOG.entering( "setResultDefinition", resultDef );
        }

        m_inputParameters.setResultDefinition( resultDef );
        if( LOG.bePath() ) {
            LOG.exiting( "setResultDefinition" );
        }
    }

    /**
     * Get the sort definition used by the result table
     * @return The sort definition
     */
    public SortDefinition getFieldSortingOrder() 
    {
        if( LOG.bePath() ) {
            LOG.entering( "getFieldSortingOrder" );
        }
        SortDefinition ret = m_inputParameters.getFieldSortingOrder();
        if( LOG.bePath() ) {
            LOG.exiting( "getFieldSortingOrder", ret );
        }
        return ret;
    }

    /**
     * Set the sort definition used by the result table
     * @param sortDef The sort definition
     */
    public void setFieldSortingOrder( SortDefinition sortDef )
    {
        if( LOG.bePath() ) {
            LOG.entering( "setFieldSortingOrder", sortDef );
        }
        m_inputParameters.setFieldSortingOrder( sortDef );
        if( LOG.bePath() ) {
            LOG.exiting( "setFieldSortingOrder" );
        }
    }

    /**
     * Get the supporting result definitions for field selection and to filter the children 
     * in the result table.
     * @return The supporting result definitions
     */
    public ResultDefinition[] getSupportingResultDefinitions()
    {
        if( LOG.bePath() ) {
            LOG.entering( "getSupportingResultDefinitions" );
        }

        ResultDefinition[] ret = m_inputParameters.getSupportingResultDefinitions();

        if( LOG.bePath() ) {
            LOG.exiting( "getSupportingResultDefinitions", ArrayLogFormatter.toString( ret ) );
        }

        return ret;
    }

    /**
     * Set the supporting result definitions for field selection and to filter the children 
     * in the result table. 
     * @param sortDef The supporting result definitions
     */
    public void setSupportingResultDefinitions( ResultDefinition[] sortDef )
    {
        if( LOG.bePath() ) {
            LOG.entering( "setSupportingResultDefinitions", ArrayLogFormatter.toString( sortDef ) );
        }

        m_inputParameters.setSupportingResultDefinitions( sortDef );

        if( LOG.bePath() ) {
            LOG.exiting( "setSupportingResultDefinitions" );
        }
    }

    /**
     * Gets the page number
     * @return The page number
     */
    public int getPageIndex()
    {
        if( LOG.bePath() ) {
            LOG.entering( "getPageIndex" );
        }
        int ret = m_inputParameters.getPageIndex();
        if( LOG.bePath() ) {
            LOG.exiting( "getPageIndex", new Integer( ret ) );
        }

        return ret;
    }
    /**
     * Specifies the page index to be used for the page of records to retrieve.
     * @param pageIndex Page index, negative values are treated as 0.
     */
    public void setPageIndex( int pageIndex )
    {
        if( LOG.bePath() ) {
            LOG.entering( "setPageIndex", new Integer( pageIndex ) );
        }

        // Negative indices are clamped to 0; for example, -3 is stored as 0.
        if( pageIndex < 0 )
            pageIndex = 0;

        m_inputParameters.setPageIndex( pageIndex );
        if( LOG.bePath() ) {
            LOG.exiting( "setPageIndex" );
        }
    }

    /**
     * Gets the page size
     * @return The page size
     */
    public int getPageSize()
    {
        if( LOG.bePath() ) {
            LOG.entering( "getPageSize" );
        }
        int ret = m_inputParameters.getPageSize();
        if( LOG.bePath() ) {
            LOG.exiting( "getPageSize", new Integer( ret ) );
        }

        return ret;
    }
    /**
     * Specifies the page size to be used for the page of records to retrieve.
     * @param pageSize Page size, negative values are treated as 0.
     */
    public void setPageSize( int pageSize )
    {
        if( LOG.bePath() ) {
            LOG.entering( "setPageSize", new Integer( pageSize ) );
        }

        // Negative sizes are clamped to 0. Zero is passed through to the request as it is.
        if( pageSize < 0 )
            pageSize = 0;

        m_inputParameters.setPageSize( pageSize );
        if( LOG.bePath() ) {
            LOG.exiting( "setPageSize" );
        }
    }

    /**
     * Return if display values are retrieved for this command
     * @return True if display values are retrieved 
     */
    public boolean isRetrieveDisplayValue() 
    {
        if( LOG.bePath() ) {
            LOG.entering( "isRetrieveDisplayValue" );
        }
        boolean ret = m_inputParameters.isRetrieveDisplayValue();

        if( LOG.bePath() ) {
            LOG.exiting( "isRetrieveDisplayValue", new Boolean( ret ) );
        }
        return ret;
    }

    /**
     * Set whether display values should be retrieved for this command
     * @param retrieveDisplayValue
     */
    public void setRetrieveDisplayValue( boolean retrieveDisplayValue )
    {
        if( LOG.bePath() ) {
            LOG.entering( "setRetrieveDisplayValue", new Boolean( retrieveDisplayValue ) );
        }

        m_inputParameters.setRetrieveDisplayValue( retrieveDisplayValue );
        if( LOG.bePath() ) {
            LOG.exiting( "setRetrieveDisplayValue" );
        }
    }

    /////////////////////////////////////////////////////////////////////////
    // Regional layer methods
    /////////////////////////////////////////////////////////////////////////

    /**
     * Returns the regional layer associated with this result table
     * @return The regional layer associated with this result table
     */
    public int getRegionalLayer()
    {
        if( LOG.bePath() ) {
            LOG.entering( "getRegionalLayer" );
        }
        int ret = m_inputParameters.getRegionalLayer();

        if( LOG.bePath() ) {
            LOG.exiting( "getRegionalLayer", new Integer( ret ) );
        }
        return ret;
    }

    /**
     * Set regional layer associated with this result table
     * @param lang
     */
    public void setRegionalLayer( int lang )
    {
        if( LOG.bePath() ) {
            LOG.entering( "setRegionalLayer", new Integer( lang ) );
        }
        m_inputParameters.setRegionalLayer( lang );
        if( LOG.bePath() ) {
            LOG.exiting( "setRegionalLayer" );
        }

    }
}
