/*
 * Runs a tuple search on the server and keeps one page of matching tuple values together with the
 * total match count. Callers store inputs through the setters, which all write into one shared
 * RecordsCommandInputParameters holder. executeImpl reads that holder, turns the search and result
 * definitions into protocol requests, reserves a connection, runs the server command and releases
 * the connection. It converts the reply into a MultiTupleValue only when the server command
 * reports success. A tuple search and a result definition must be set before execution.
 */
package com.sap.mdm.data.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.ResultDefinition;
import com.sap.mdm.data.SortDefinition;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.internal.commands.RecordsCommandInputParameters;
import com.sap.mdm.internal.commands.ResultDefinitionHelper;
import com.sap.mdm.internal.data.RecordMetadata;
import com.sap.mdm.internal.data.RecordResultSetHelper;
import com.sap.mdm.internal.protocol.commands.web.GetLimitedTupleValuesCommand;
import com.sap.mdm.internal.protocol.dimension.ProtoSearch;
import com.sap.mdm.internal.protocol.dimension.TableMeta;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.resultset.ResultSet;
import com.sap.mdm.internal.protocol.resultset.ResultTableRequest;
import com.sap.mdm.internal.protocol.resultset.SupportingTableRequest;
import com.sap.mdm.internal.search.SearchHelper;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.search.TupleSearch;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;
import com.sap.mdm.valuetypes.MultiTupleValue;

public class RetrieveLimitedTupleValuesCommand
				extends AbstractUserSessionCommand
{

	/**
	 * Shared holder for every caller input; each public getter and setter reads or writes this
	 * object rather than a field of its own.
	 */
	private RecordsCommandInputParameters	inputParameters	= null;

	/**
	 * Total matches reported by the server, which can exceed the number of rows in values when
	 * paging limits the page; stays 0 until a successful execution.
	 */
	private int								matchCount;

	/**
	 * Converted tuple rows from the last successful execution; null until then.
	 */
	private MultiTupleValue							values;

	/**
	 * The logger is obtained through the cached Class field: the first evaluation loads the class
	 * by name and stores it, and later evaluations reuse the stored value.
	 */
	private static final MdmLogger			LOG = MdmLogger
															.getLogger(RetrieveLimitedTupleValuesCommand.cachedLimitedTupleValuesCommandClass == null ? (RetrieveLimitedTupleValuesCommand.cachedLimitedTupleValuesCommandClass = loadClass("com.sap.mdm.data.commands.RetrieveLimitedTupleValuesCommand"))
																													: RetrieveLimitedTupleValuesCommand.cachedLimitedTupleValuesCommandClass);

	public RetrieveLimitedTupleValuesCommand(ConnectionAccessor conn)
	{
		super(conn);
		// Both constructors must create the holder because the field starts as null, and every
		// accessor dereferences it.
		inputParameters = new RecordsCommandInputParameters();
		// Entry and exit are logged together only when path tracing is enabled, so the constructor
		// adds no cost otherwise.
		if (LOG.bePath())
		{
			LOG.entering("RetrieveLimitedTupleValuesCommand", conn);
			LOG.exiting("RetrieveLimitedTupleValuesCommand");
		}
	}

	public RetrieveLimitedTupleValuesCommand(UserSessionContext ctx)
					throws ConnectionException, SessionException
	{
		super(ctx);
		 inputParameters = new RecordsCommandInputParameters();
		if (LOG.bePath())
		{
			LOG.entering("RetrieveLimitedTupleValuesCommand", ctx);
			LOG.exiting("RetrieveLimitedTupleValuesCommand");
		}
	}

	protected void executeImpl() throws CommandException
	{
		if (LOG.bePath())
		{
			LOG.entering("executeImpl");
		}
		// getSearch returns the value stored by setTupleSearch, which only accepts a TupleSearch,
		// so this cast matches what was stored.
		TupleSearch tupleSearch = (TupleSearch) inputParameters.getSearch();

		if(tupleSearch == null)
		{
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "search");
		}

		ProtoSearch protoSearch = SearchHelper.convertFrom(tupleSearch);
		// An empty array means no fields are requested beyond those in the primary result
		// definition.
		FieldId[] additinalFieldIds = new FieldId[] {};
		ResultDefinition primaryResultDefinition = inputParameters.getResultDefinition();

		// The sort order is read from the result definition, so a result definition must be set
		// before execution.
		SortDefinition sortDef = primaryResultDefinition.getFieldSortingOrder();

		// convert the result definitions to protocol objects
		ResultTableRequest protoResultTableRequest = ResultDefinitionHelper
						.convertFrom(additinalFieldIds, primaryResultDefinition,
										getPageIndex(), getPageSize(), sortDef, false);
		// The request is built from the page index and page size returned by this command's
		// getters. Display values follow the caller's flag, while attributes, hierarchy, qualified
		// links, record status and record type are all switched off, so only plain field values
		// are requested.
		protoResultTableRequest.setRetieveDisplayValue(isRetrieveDisplayValue());
		protoResultTableRequest.setRetrieveAtributeValues(false);
		protoResultTableRequest.setRetrieveHierarchy(false);
		protoResultTableRequest.setRetrieveQualifiedLinks(false);
		protoResultTableRequest.setRetrieveRecordStatus(false);
		protoResultTableRequest.setRetrieveRecordType(false);

		// Supporting table requests use the same display-value flag that the primary request uses.
		SupportingTableRequest stRequests[] = ResultDefinitionHelper
						.convertFrom(getSupportingResultDefinitions(), false, inputParameters
										.isRetrieveDisplayValue());

		Connection conn = null;
		ConnectionAccessor connection = getConnection();

		GetLimitedTupleValuesCommand searchCommand = null;
		// ok stays false when an exception is thrown, and a false value skips all result
		// processing below.
		boolean ok = false;
		try
		{

			// The connection is reserved under this command as owner; the finally block releases
			// it under the same owner on success, failure and exception alike.
			conn = connection.reserveConnection(this);

			searchCommand = new GetLimitedTupleValuesCommand(conn);
			searchCommand.setSession(getSession());
			searchCommand.setSearch(protoSearch);

			searchCommand.setResultTableRequest(protoResultTableRequest);
			searchCommand.setSupportingTableRequests(stRequests);
			searchCommand.setLangGetType(getRegionalLayer());

			// If this returns false, matchCount and values keep whatever they held before.
			ok = searchCommand.execute(this);

		} catch (ConnectionException cex)
		{
			// Connection and protocol failures are rethrown as CommandException, and the finally
			// block still runs.
			throw new CommandException(cex);
		} catch (ProtocolException protocolEx)
		{
			throw new CommandException(protocolEx);

		} finally
		{
			// The connection is released before the reply is converted, so the conversion uses
			// only data the server command already holds.
			connection.releaseConnection(this);
		}
		if (ok)
		{

			// With a page size of 10 and 35 matching tuples, this stores 35 while values holds at
			// most 10 rows.
			setSearchMatchCount(searchCommand.getNumMatches());

			ResultSet resultSet = searchCommand.getResultSet();
			TableMeta tables[] = searchCommand.getSchema();
			TableMeta tupleTables[] = searchCommand.getTupleSchema();

			// The result set is read against metadata built from both the main schema and the
			// tuple schema, using the region code the server returned and the caller's regional
			// layer.
			setValues(RecordResultSetHelper.convertForTuple(
							resultSet,
							new RecordMetadata(tables, tupleTables),
							null,
							searchCommand
											.getRegionCode().getString(), getRegionalLayer()));

		}
		if (LOG.bePath())
		{
			LOG.exiting("executeImpl");
		}
	}

	/**
	 * Returns the stored search, or null when none has been set; executeImpl rejects a null
	 * search.
	 */
	public TupleSearch getTupleSearch()
	{
		if(LOG.bePath())
		{
			LOG.entering("getTupleSearch");
			LOG.exiting("getTupleSearch", (TupleSearch) inputParameters.getSearch());
		}
		return((TupleSearch) inputParameters.getSearch());
	}

	public void setTupleSearch(TupleSearch search)
	{
		if(LOG.bePath())
		{
			LOG.entering("setTupleSearch", search);
		}
		inputParameters.setSearch(search);
		if(LOG.bePath())
		{
			LOG.exiting("setTupleSearch");
		}
	}

	/**
	 * The page index is read by executeImpl when it builds the result request.
	 */
	public int getPageIndex()
	{
		if (LOG.bePath())
		{
			LOG.entering("getPageIndex");
		}
		int pageIndex = inputParameters.getPageIndex();
		if (LOG.bePath())
		{
			LOG.exiting("getPageIndex", new Integer(pageIndex));
		}
		return pageIndex;
	}

	public void setPageIndex(int pageIndex)
	{
		if (LOG.bePath())
		{
			LOG.entering("setPageIndex", new Integer(pageIndex));
		}
		inputParameters.setPageIndex(pageIndex);
		if (LOG.bePath())
		{
			LOG.exiting("setPageIndex");
		}
	}

	/**
	 * The page size is read by executeImpl together with the page index.
	 */
	public int getPageSize()
	{
		if (LOG.bePath())
		{
			LOG.entering("getPageSize");
		}
		int pageSize = inputParameters.getPageSize();
		if (LOG.bePath())
		{
			LOG.exiting("getPageSize", new Integer(pageSize));
		}
		return pageSize;
	}

	public void setPageSize(int pageSize)
	{
		if (LOG.bePath())
		{
			LOG.entering("setPageSize", new Integer(pageSize));
		}
		inputParameters.setPageSize(pageSize);
		if (LOG.bePath())
		{
			LOG.exiting("setPageSize");
		}
	}

	public ResultDefinition getResultDefinition()
	{
		if (LOG.bePath())
		{
			LOG.entering("getResultDefinition");
		}
		ResultDefinition resultDef = inputParameters.getResultDefinition();
		if (LOG.bePath())
		{
			LOG.exiting("getResultDefinition", resultDef);
		}
		return resultDef;
	}

	public void setResultDefinition(ResultDefinition rDef)
	{
		if (LOG.bePath())
		{
			LOG.entering("setResultDefinition", rDef);
		}
		inputParameters.setResultDefinition(rDef);
		if (LOG.bePath())
		{
			LOG.exiting("setResultDefinition");
		}
	}

	public ResultDefinition[] getSupportingResultDefinitions()
	{
		if (LOG.bePath())
		{
			LOG.entering("getSupportingResultDefinitions");
		}
		ResultDefinition[] rDefs = inputParameters.getSupportingResultDefinitions();
		if (LOG.bePath())
		{
			LOG.exiting("getSupportingResultDefinitions", ArrayLogFormatter.toString(rDefs));
		}
		return rDefs;
	}

	public void setSupportingResultDefinitions(ResultDefinition[] rDefs)
	{
		if (LOG.bePath())
		{
			LOG.entering("setSupportingResultDefinitions", ArrayLogFormatter.toString(rDefs));
		}
		inputParameters.setSupportingResultDefinitions(rDefs);
		if (LOG.bePath())
		{
			LOG.exiting("setSupportingResultDefinitions");
		}
	}

	/**
	 * The regional layer is used twice: as the language setting of the server command and as an
	 * input to the result conversion.
	 */
	public int getRegionalLayer()
	{
		if (LOG.bePath())
		{
			LOG.entering("getRegionalLayer");
		}
		int regionalLayer = inputParameters.getRegionalLayer();
		if (LOG.bePath())
		{
			LOG.exiting("getRegionalLayer", new Integer(regionalLayer));
		}
		return regionalLayer;
	}

	public void setRegionalLayer(int regionalLayer)
	{
		if (LOG.bePath())
		{
			LOG.entering("setRegionalLayer", new Integer(regionalLayer));
		}
		inputParameters.setRegionalLayer(regionalLayer);
		if (LOG.bePath())
		{
			LOG.exiting("setRegionalLayer");
		}
	}

	/**
	 * This flag controls display values in the primary request; the supporting requests read the
	 * same value straight from the holder.
	 */
	public boolean isRetrieveDisplayValue()
	{
		if (LOG.bePath())
		{
			LOG.entering("isRetrieveDisplayValue");
		}
		boolean retrieveDisplayValue = inputParameters.isRetrieveDisplayValue();
		if (LOG.bePath())
		{
			LOG.exiting("isRetrieveDisplayValue", new Boolean(retrieveDisplayValue));
		}
		return retrieveDisplayValue;
	}

	public void setRetrieveDisplayValue(boolean retrieveDisplayValue)
	{
		if (LOG.bePath())
		{
			LOG.entering("setRetrieveDisplayValue", new Boolean(retrieveDisplayValue));
		}
		inputParameters.setRetrieveDisplayValue(retrieveDisplayValue);
		if (LOG.bePath())
		{
			LOG.exiting("setRetrieveDisplayValue");
		}
	}

	/**
	 * Returns the total number of records that match the search criteria. This might be more than the number of records
	 * returned if client had set paging information
	 * 
	 * @return the match count
	 */
	public int getSearchMatchCount()
	{
		if (LOG.bePath())
		{
			LOG.entering("getSearchMatchCount");
		}
		if (LOG.bePath())
		{
			LOG.exiting("getSearchMatchCount", new Integer(matchCount));
		}
		return matchCount;
	}

	/**
	 * Sets the matchCount.
	 * 
	 * @param matchCount the matchCount
	 */
	private void setSearchMatchCount(int matchCount)
	{
		if (LOG.bePath())
		{
			LOG.entering("setSearchMatchCount", new Integer(matchCount));
		}
		this.matchCount = matchCount;
		if (LOG.bePath())
		{
			LOG.exiting("setSearchMatchCount");
		}

	}

	/**
	 * Returns null until an execution has succeeded, and it keeps returning the last successful
	 * result after a later call fails.
	 */
	public MultiTupleValue getValues()
	{
		if(LOG.bePath())
		{
			LOG.entering("getValues");
			LOG.exiting("getValues", values);
		}
		return(values);
	}

	private void setValues(MultiTupleValue values)
	{
		if(LOG.bePath())
		{
			LOG.entering("setValues", values);
		}
		this.values = values;
		if(LOG.bePath())
		{
			LOG.exiting("setValues");
		}
	}

	/**
	 * This field has no initializer, so the value stored in it while LOG is being initialized is
	 * not reset later in static initialization.
	 */
	static Class cachedLimitedTupleValuesCommandClass;
	
	/**
	 * Converts the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so the
	 * lookup can run inside a static field initializer.
	 */
	static Class loadClass(java.lang.String s)
	{
		try
		{
		    return Class.forName(s);
		}
    	catch(ClassNotFoundException classnotfoundexception)
    	{
        	throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
	}

}
