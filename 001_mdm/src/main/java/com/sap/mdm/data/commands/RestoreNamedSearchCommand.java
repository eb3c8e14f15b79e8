/*
 * Restores a saved named search as a client-side Search object. executeImpl checks the table id
 * and record id, reserves a connection, and runs a protocol GetNamedSearchCommand that asks for
 * the stored query. When that command reports success, the returned ProtoSearch is converted by a
 * chain of static helpers: the search-level convert builds the Search, the parameter-level convert
 * maps each dimension and constraint type code to a client class, and the array helpers build
 * value lists. Callers must set the table id and record id before executing, then read the result
 * through getSearch.
 */
package com.sap.mdm.data.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.ids.AttributeId;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.ids.TextAttributeValueId;
import com.sap.mdm.ids.UnitId;
import com.sap.mdm.internal.protocol.UniqueId;
import com.sap.mdm.internal.protocol.attributevalues.AttributeValue;
import com.sap.mdm.internal.protocol.attributevalues.CoupledAttributeValue;
import com.sap.mdm.internal.protocol.commands.web.GetNamedSearchCommand;
import com.sap.mdm.internal.protocol.dimension.ProtoAttributeSearchDimension;
import com.sap.mdm.internal.protocol.dimension.ProtoCoupledAttributeSearchConstraint;
import com.sap.mdm.internal.protocol.dimension.ProtoDateTimeSearchConstraint;
import com.sap.mdm.internal.protocol.dimension.ProtoExpressionSearchConstraint;
import com.sap.mdm.internal.protocol.dimension.ProtoKeywordSearchConstraint;
import com.sap.mdm.internal.protocol.dimension.ProtoLookupFieldSearchConstraint;
import com.sap.mdm.internal.protocol.dimension.ProtoMeasurementSearchConstraint;
import com.sap.mdm.internal.protocol.dimension.ProtoNumericAttributeSearchConstraint;
import com.sap.mdm.internal.protocol.dimension.ProtoNumericSearchConstraint;
import com.sap.mdm.internal.protocol.dimension.ProtoQualifierSearchDimension;
import com.sap.mdm.internal.protocol.dimension.ProtoSearch;
import com.sap.mdm.internal.protocol.dimension.ProtoSearchConstraint;
import com.sap.mdm.internal.protocol.dimension.ProtoSearchDimension;
import com.sap.mdm.internal.protocol.dimension.ProtoSearchParameter;
import com.sap.mdm.internal.protocol.dimension.ProtoTextAttributeSearchConstraint;
import com.sap.mdm.internal.protocol.dimension.ProtoTextSearchConstraint;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.valuetypes.ValueConverter;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.search.AbstractSearchConstraint;
import com.sap.mdm.search.AbstractSearchDimension;
import com.sap.mdm.search.AttributeSearchDimension;
import com.sap.mdm.search.BooleanSearchConstraint;
import com.sap.mdm.search.DateTimeSearchConstraint;
import com.sap.mdm.search.ExpressionSearchConstraint;
import com.sap.mdm.search.ExpressionSearchDimension;
import com.sap.mdm.search.FieldSearchDimension;
import com.sap.mdm.search.KeywordSearchConstraint;
import com.sap.mdm.search.KeywordSearchDimension;
import com.sap.mdm.search.MaskSearchDimension;
import com.sap.mdm.search.MeasurementSearchConstraint;
import com.sap.mdm.search.NamedSearchSearchDimension;
import com.sap.mdm.search.NullSearchConstraint;
import com.sap.mdm.search.NumericSearchConstraint;
import com.sap.mdm.search.PickListSearchConstraint;
import com.sap.mdm.search.QualifierSearchDimension;
import com.sap.mdm.search.RegionLayerSearchConstraint;
import com.sap.mdm.search.Search;
import com.sap.mdm.search.SearchItem;
import com.sap.mdm.search.SearchParameter;
import com.sap.mdm.search.TextSearchConstraint;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;
import com.sap.mdm.valuetypes.CoupledMeasurementValue;
import com.sap.mdm.valuetypes.LookupValue;
import com.sap.mdm.valuetypes.MdmValue;
import com.sap.mdm.valuetypes.MeasurementValue;
import com.sap.mdm.valuetypes.NullValue;
import com.sap.mdm.valuetypes.TextAttributeValue;

import java.util.Calendar;

/**
 * Command that loads one named search, identified by a record id within a main table, and keeps
 * the converted Search for the caller.
 */
public class RestoreNamedSearchCommand extends AbstractUserSessionCommand
{
    /**
     * Every method logs entering and exiting only when LOG.bePath() is true, so tracing has no
     * cost when path logging is off.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(RestoreNamedSearchCommand.class);

    /**
     * Main table whose named search is restored; executeImpl rejects a null value.
     */
    private TableId m_tableId;

    /**
     * Record id of the stored query; its id value is sent as the query id, and executeImpl rejects
     * a null value.
     */
    private RecordId m_recordId;

    /**
     * Result of the last successful execution; it stays null until a server call succeeds, and a
     * failed call leaves it unchanged.
     */
    private Search m_search;

    /**
     * Constructors
     */

    public RestoreNamedSearchCommand(ConnectionAccessor connection)
    {
        // Uses the given connection accessor; the table id and record id still have to be set
        // before execution.
        super(connection);
        if(LOG.bePath())
        {
           LOG.entering("RestoreNamedSearchCommand", connection);
        }
        if(LOG.bePath())
        {
            LOG.exiting("RestoreNamedSearchCommand");
        }
    }

    /**
     * Construct from an user session.
     *
     * @param session
     *        the user session
     * @throws SessionException
     *         if the session is invalid
     * @throws ConnectionException
     *         if an error occurs on the connection
     */
    public RestoreNamedSearchCommand(UserSessionContext session) throws ConnectionException, SessionException
    {
        // Takes the connection and session from the user session context, so the protocol command
        // can be given getSession() later.
        super(session);
        if(LOG.bePath())
        {
            LOG.entering("RestoreNamedSearchCommand", session);
        }
        if(LOG.bePath())
        {
            LOG.exiting("RestoreNamedSearchCommand");
        }
    }

    protected void executeImpl() throws CommandException
    {
        if(LOG.bePath())
        {
            LOG.entering("executeImpl");
        }

        // Both inputs are checked before a connection is reserved, so a missing id fails without
        // any network traffic.
        TableId tableId = getTableId();
        if (tableId == null)
        {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "tableId"); //$NON-NLS-1$
        }
        RecordId recordId = getRecordId();
        if (recordId == null)
        {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "recordId"); //$NON-NLS-1$
        }

        // The accessor is kept in a local variable so the finally block releases the same accessor
        // it reserved from.
        ConnectionAccessor connectionAccessor = getConnection();
        boolean commandResult = false;

        // Declared outside the try block because its query is read after the connection has been
        // released.
        GetNamedSearchCommand getNamedSearchCmd = null;
        try
        {
            // Reserve a connection
            Connection connection = connectionAccessor.reserveConnection(this);

            // Construct the command and execute it
            getNamedSearchCmd = new GetNamedSearchCommand(connection);
            // The command needs the session, the main table id value and the record id value as
            // query id; all three are set before execute.
            getNamedSearchCmd.setSession(getSession());
            getNamedSearchCmd.setMainTableId(tableId.getIdValue());
            getNamedSearchCmd.setQueryId(recordId.getIdValue());

            // execute returns a success flag instead of throwing on a server-side failure, and
            // this command is passed as the caller.
            commandResult = getNamedSearchCmd.execute(this);
        }
        catch (ConnectionException ex)
        {
            // Connection and protocol failures are both wrapped in CommandException, the only
            // checked exception executeImpl declares.
            throw new CommandException(ex);
        }
        catch (ProtocolException ex)
        {
            // The finally block below still runs after this rethrow, so the connection is returned
            // even when the call fails.
            throw new CommandException(ex);
        }
        finally
        {
            // ensure the connection is always released
            connectionAccessor.releaseConnection(this);
        }

        // If the server reports failure, no exception is raised and m_search keeps its previous
        // value, which is null on a fresh command.
        if (commandResult)
        {
            // Get new Search
            Search aSearch = convert(getNamedSearchCmd.getQuery());

            // Set new Search
            setSearch(aSearch);
        }

        if(LOG.bePath())
        {
            LOG.exiting("executeImpl");
        }
    }

    /**
     * Copies the search-level settings from the protocol object: table id, search type as
     * comparison operator, checkout search type, and the language get type as region layer. Then
     * it converts each parameter.
     */
    private static Search convert(final ProtoSearch protoSearch)
    {
        if(LOG.bePath())
        {
            LOG.entering("convert", protoSearch);
        }
        Search aSearch = new Search(new TableId(protoSearch.getSearchTableId().getId()));
        aSearch.setComparisonOperator(protoSearch.getSearchType());
        aSearch.setCheckoutSearchType(protoSearch.getCheckOutSearchType());
        aSearch.setRegionLayer(protoSearch.getLangGetType());
        final ProtoSearchParameter[] protoSearchParameter = protoSearch.getParameters();
        // Parameters are added in protocol array order, so the restored Search lists its items in
        // the same order the server returned them.
        for (int i = 0; i < protoSearchParameter.length; i++)
        {
            aSearch.addSearchItem(convert(protoSearchParameter[i]));
        }

        if(LOG.bePath())
        {
            LOG.exiting("convert", aSearch);
        }

        return aSearch;
    }

    /**
     * Converts one protocol parameter in two independent steps: a switch on the dimension type
     * code chooses what is searched, and a switch on the constraint type code chooses how it is
     * matched. The pair is then wrapped in a SearchParameter. An unknown code in either switch
     * throws MdmIllegalArgumentException carrying that code.
     */
    private static SearchItem convert(final ProtoSearchParameter protoSearchParameter)
    {
        if(LOG.bePath())
        {
            LOG.entering("convert", protoSearchParameter);
        }
        ProtoSearchDimension protoSearchDimension = protoSearchParameter.getDimension();
        AbstractSearchDimension abstractSearchDimension = null;

        // protocol dimension type codes
        switch (protoSearchDimension.GetType())
        {
            // Code 1 uses the whole field path, so a lookup chain of several fields stays a
            // multi-element FieldId array.
            case 1:
            {
                FieldId[] fieldId = convertToFieldIds(protoSearchDimension.GetProtoFieldSearchDimension()
                        .getFieldPath());
                abstractSearchDimension = new FieldSearchDimension(fieldId);
            }
                break;
            // Code 2 reads the path through the m_fieldPath field instead of a getter. It keeps
            // only the first path element. The protocol rating is folded into the AttributeId
            // together with the attribute's id.
            case 2:
            {
                ProtoAttributeSearchDimension protoAttributeSearchDimension = protoSearchDimension
                        .GetProtoAttributeSearchDimension();
                // An empty field path yields an empty array, and indexing fieldId[0] below would
                // then throw ArrayIndexOutOfBoundsException.
                FieldId[] fieldId = convertToFieldIds(protoAttributeSearchDimension.m_fieldPath);
                AttributeId attributeId = new AttributeId(protoAttributeSearchDimension.getAttributeId().getId(),
                        protoAttributeSearchDimension.getRating());
                abstractSearchDimension = new AttributeSearchDimension(fieldId[0], attributeId);
            }
                break;
            // Code 3 pairs the first field of the path with the qualifier field, whose id and
            // unique id are both kept.
            case 3:
            {
                ProtoQualifierSearchDimension protoQualifierSearchDimension = protoSearchDimension
                        .GetProtoQualifierSearchDimension();
                FieldId[] fieldId = convertToFieldIds(protoQualifierSearchDimension.getFieldPath());
                FieldId qualifier = convertToFieldId(protoQualifierSearchDimension.getQualifier());
                abstractSearchDimension = new QualifierSearchDimension(fieldId[0], qualifier);
            }
                break;
            // Codes 4 to 7 need no data from the protocol object and map to shared singleton
            // dimension instances.
            case 4:
            {
                abstractSearchDimension = MaskSearchDimension.MASK_SEARCH_DIMENSION;
            }
                break;
            case 5:
            {
                abstractSearchDimension = KeywordSearchDimension.KEYWORD_SEARCH_DIMENSION;
            }
                break;
            case 6:
            {
                abstractSearchDimension = NamedSearchSearchDimension.NAMED_SEARCH_SEARCH_DIMENSION;
            }
                break;
            case 7:
            {
                abstractSearchDimension = ExpressionSearchDimension.EXPRESSION_SEARCH_DIMENSION;
            }
                break;
            default:
            {
                // The unknown code is boxed so it can serve as the message format argument.
                Integer formatArg = new Integer(protoSearchDimension.GetType());
                throw new MdmIllegalArgumentException("APII_MSG_InvalidSearchDim", formatArg); //$NON-NLS-1$
            }
        }
        ProtoSearchConstraint protoSearchConstraint = protoSearchParameter.getConstraint();
        AbstractSearchConstraint abstractSearchConstraint = null;

        // protocol constraint type codes
        switch (protoSearchConstraint.GetType())
        {
            // Constraint codes 2, 9, 10 and 11 all produce a PickListSearchConstraint. They differ
            // only in the value type they build, and each copies the multi-value AND flag.
            case 1:
            {
                abstractSearchConstraint = new BooleanSearchConstraint(protoSearchConstraint
                        .GetProtoBooleanSearchConstraint().getValue());
            }
                break;
            case 2:
            {
                // Lookup values become LookupValue records; when performNullSearch is set, a
                // trailing NullValue.NULL adds a null match to the list.
                ProtoLookupFieldSearchConstraint protoLookupFieldSearchConstraint = protoSearchConstraint
                        .GetProtoLookupFieldSearchConstraint();
                MdmValue[] values = convertToLookupValue(protoLookupFieldSearchConstraint.getValues(),
                        protoLookupFieldSearchConstraint.getPerformNullSearch());
                abstractSearchConstraint = new PickListSearchConstraint(values);
                ((PickListSearchConstraint) abstractSearchConstraint)
                        .setAndMultivaluedSearch(protoLookupFieldSearchConstraint.getMultiValueAND());
            }
                break;
            case 3:
            {
                // The protocol date/time value goes through ValueConverter with null as the second
                // argument before it is paired with the search operator.
                ProtoDateTimeSearchConstraint protoDateTimeSearchConstraint = protoSearchConstraint
                        .GetProtoDateTimeSearchConstraint();
                Calendar cal = ValueConverter.getDateTime(protoDateTimeSearchConstraint.getValue(), null);
                abstractSearchConstraint = new DateTimeSearchConstraint(cal, protoDateTimeSearchConstraint
                        .getSearchOperator());
            }
                break;
            case 4:
            {
                // The keyword, text and expression constraints (codes 4, 8 and 13) all take the
                // protocol value as a string plus a search operator.
                ProtoKeywordSearchConstraint protoKeywordSearchConstraint = protoSearchConstraint
                        .GetProtoKeywordSearchConstraint();
                abstractSearchConstraint = new KeywordSearchConstraint(protoKeywordSearchConstraint.getValue()
                        .getString(), protoKeywordSearchConstraint.getSearchOperator());
            }
                break;
            case 5:
            {
                // Builds the measurement inline, the same way as convert(AttributeValue): the raw
                // value plus a UnitId made from the protocol units.
                ProtoMeasurementSearchConstraint protoMeasurementSearchConstraint = protoSearchConstraint
                        .GetProtoMeasurementSearchConstraint();
                AttributeValue attribVal = protoMeasurementSearchConstraint.getValue();
                MeasurementValue value = new MeasurementValue(attribVal.getValue(), new UnitId(attribVal.getUnits()));
                abstractSearchConstraint = new MeasurementSearchConstraint(value, protoMeasurementSearchConstraint
                        .getSearchOperator());
            }
                break;
            // The null constraint copies only the protocol flag value.
            case 6:
            {
                abstractSearchConstraint = new NullSearchConstraint(protoSearchConstraint
                        .GetProtoNullSearchConstraint().getValue());
            }
                break;
            case 7:
            {
                ProtoNumericSearchConstraint protoNumericSearchConstraint = protoSearchConstraint
                        .GetProtoNumericSearchConstraint();
                abstractSearchConstraint = new NumericSearchConstraint(protoNumericSearchConstraint.getValue(),
                        protoNumericSearchConstraint.getSearchOperator());
            }
                break;
            case 8:
            {
                ProtoTextSearchConstraint protoTextSearchConstraint = protoSearchConstraint
                        .GetProtoTextSearchConstraint();
                abstractSearchConstraint = new TextSearchConstraint(protoTextSearchConstraint.getValue().getString(),
                        protoTextSearchConstraint.getSearchOperator());
            }
                break;
            case 9:
            {
                // Text attribute values are converted to TextAttributeValue ids, using only each
                // UniqueId's id part.
                ProtoTextAttributeSearchConstraint protoTextAttributeSearchConstraint = protoSearchConstraint
                        .GetProtoTextAttributeSearchConstraint();
                MdmValue[] values = convertToTextAttributeValues(protoTextAttributeSearchConstraint.getValues(),
                        protoTextAttributeSearchConstraint.getPerformNullSearch());
                abstractSearchConstraint = new PickListSearchConstraint(values);
                ((PickListSearchConstraint) abstractSearchConstraint)
                        .setAndMultivaluedSearch(protoTextAttributeSearchConstraint.getMultiValueAND());
            }
                break;
            case 10:
            {
                // Numeric attribute values become MeasurementValues carrying units.
                ProtoNumericAttributeSearchConstraint protoNumericAttributeSearchConstraint = protoSearchConstraint
                        .GetProtoNumericAttributeSearchConstraint();
                MdmValue[] values = convertToMeasurementValues(protoNumericAttributeSearchConstraint.getValues(),
                        protoNumericAttributeSearchConstraint.getPerformNullSearch());
                abstractSearchConstraint = new PickListSearchConstraint(values);
                ((PickListSearchConstraint) abstractSearchConstraint)
                        .setAndMultivaluedSearch(protoNumericAttributeSearchConstraint.getMultiValueAND());
            }
                break;
            case 11:
            {
                // Coupled attribute values become CoupledMeasurementValues, each built from a
                // primary and a coupled measurement.
                ProtoCoupledAttributeSearchConstraint coupledAttributeSearchConstraint = protoSearchConstraint
                        .GetProtoCoupledAttributeSearchConstraint();
                MdmValue[] values = convertToCoupledMeasurementValue(coupledAttributeSearchConstraint.getValues(),
                        coupledAttributeSearchConstraint.getPerformNullSearch());
                abstractSearchConstraint = new PickListSearchConstraint(values);
                ((PickListSearchConstraint) abstractSearchConstraint)
                        .setAndMultivaluedSearch(coupledAttributeSearchConstraint.getMultiValueAND());
            }
                break;
            case 12:
            {
                // The region layer constraint copies only the region layer value from the protocol
                // object.
                abstractSearchConstraint = new RegionLayerSearchConstraint(protoSearchConstraint
                        .GetProtoRegionLayerSearchConstraint().getRegionLayer());
            }
                break;
            case 13:
            {
                ProtoExpressionSearchConstraint expressionSearchConstraint = 
                    protoSearchConstraint.GetProtoExpressionSearchConstraint();
                abstractSearchConstraint = new ExpressionSearchConstraint(
                    expressionSearchConstraint.getValue().getString(), 
                    expressionSearchConstraint.getSearchOperator());
            }
                break;
            default:
            {
                // Unknown constraint codes fail the same way unknown dimension codes do, carrying
                // the boxed code as the message argument.
                throw new MdmIllegalArgumentException("APII_MSG_InvalidSearchCons", //$NON-NLS-1$
                        new Integer(protoSearchConstraint.GetType()));
            }
        }

        final SearchParameter searchParameter = new SearchParameter(abstractSearchDimension, abstractSearchConstraint);

        if(LOG.bePath())
        {
            LOG.exiting("convert", searchParameter);
        }
        return searchParameter;
    }

    /**
     * Shared by the numeric and coupled array helpers to turn one protocol attribute value and its
     * units into a MeasurementValue.
     */
    private static MeasurementValue convert(AttributeValue attribVal)
    {
        if(LOG.bePath())
        {
            LOG.entering("convert", attribVal);
        }
        MeasurementValue value = new MeasurementValue(attribVal.getValue(), new UnitId(attribVal.getUnits()));

        if(LOG.bePath())
        {
            LOG.exiting("convert", value);
        }

        return value;
    }

    /**
     * Converts the primary and coupled halves of each protocol value separately, then pairs them.
     * For example, 3 values with performNullSearch true give an array of length 4: indices 0 to 2
     * hold the pairs and index 3 holds NullValue.NULL.
     */
    private static MdmValue[] convertToCoupledMeasurementValue(final CoupledAttributeValue[] values,
            boolean performNullSearch)
    {
        if(LOG.bePath())
        {
            Object[] params = new Object[2];
            params[0] =  ArrayLogFormatter.toString(values);
            params[1] = new Boolean(performNullSearch);
            LOG.entering("convertToCoupledMeasurementValue", params);
        }
        // The length is decided before the loop so that the null marker, when requested, always
        // takes the last slot and never overwrites a converted value.
        MdmValue[] returnValues = new MdmValue[performNullSearch ? values.length + 1 : values.length];
        for (int i = 0; i < values.length; i++)
        {
            MeasurementValue value1 = convert(values[i].getPrimaryValue());
            MeasurementValue value2 = convert(values[i].getCoupledValue());
            returnValues[i] = new CoupledMeasurementValue(value1, value2);
        }
        if (performNullSearch)
        {
            returnValues[returnValues.length - 1] = NullValue.NULL;
        }

        if(LOG.bePath())
        {
            LOG.exiting("convertToCoupledMeasurementValue", ArrayLogFormatter.toString(returnValues));
        }

        return returnValues;
    }

    /**
     * Same layout as the coupled helper. Converted measurements fill the slots in input order,
     * followed by one NullValue.NULL when performNullSearch is true; for example, 0 values with
     * the flag set give a single-element array.
     */
    private static MdmValue[] convertToMeasurementValues(final AttributeValue[] values, boolean performNullSearch)
    {
        if(LOG.bePath())
        {
            LOG.entering("convertToMeasurementValues", 
                new Object[]{ ArrayLogFormatter.toString(values), new Boolean(performNullSearch) });
        }
        MdmValue[] returnValues = new MdmValue[performNullSearch ? values.length + 1 : values.length];
        for (int i = 0; i < values.length; i++)
        {
            returnValues[i] = convert(values[i]);
        }

        if (performNullSearch)
        {
            returnValues[returnValues.length - 1] = NullValue.NULL;
        }
        if(LOG.bePath())
        {
            LOG.exiting("convertToMeasurementValues", ArrayLogFormatter.toString(returnValues));
        }
        return returnValues;
    }

    /**
     * Builds TextAttributeValue entries from each UniqueId's id only; the unique id part is not
     * used here.
     */
    private static MdmValue[] convertToTextAttributeValues(final UniqueId[] values, boolean performNullSearch)
    {
        if(LOG.bePath())
        {
            LOG.entering("convertToTextAttributeValues", 
                new Object[]{ ArrayLogFormatter.toString(values), new Boolean(performNullSearch) });
        }
        MdmValue[] returnValues = new MdmValue[performNullSearch ? values.length + 1 : values.length];
        for (int i = 0; i < values.length; i++)
        {
            /**
             * NOTE: Do not we need unique IDs for the text attribute values?
             */
            returnValues[i] = new TextAttributeValue(new TextAttributeValueId(values[i].getId()));
        }
        if (performNullSearch)
        {
            returnValues[returnValues.length - 1] = NullValue.NULL;
        }
        if(LOG.bePath())
        {
            LOG.exiting("convertToTextAttributeValues", ArrayLogFormatter.toString(returnValues));
        }
        return returnValues;
    }

    /**
     * Unlike the text attribute helper, this keeps both the id and the unique id of each entry in
     * the RecordId, then appends NullValue.NULL when performNullSearch is true.
     */
    private static MdmValue[] convertToLookupValue(final UniqueId[] ids, final boolean performNullSearch)
    {
        if(LOG.bePath())
        {
            LOG.entering("convertToLookupValue", 
                new Object[]{ ArrayLogFormatter.toString(ids), new Boolean(performNullSearch) });
        }
        // For example, 2 ids with performNullSearch false give a length-2 array, and nothing is
        // appended after the loop.
        MdmValue[] returnValues = new MdmValue[performNullSearch ? ids.length + 1 : ids.length];

        for (int i = 0; i < ids.length; i++)
        {
            returnValues[i] = new LookupValue(new RecordId(ids[i].getId(), ids[i].getUniqueId()));
        }
        if (performNullSearch)
        {
            returnValues[returnValues.length - 1] = NullValue.NULL;
        }

        if(LOG.bePath())
        {
            LOG.exiting("convertToLookupValue", ArrayLogFormatter.toString(returnValues));
        }
        return returnValues;
    }

    /**
     * Carries both the id and the unique id into the FieldId; used for path elements and for the
     * qualifier field.
     */
    private static FieldId convertToFieldId(UniqueId fieldRef)
    {
        if(LOG.bePath())
        {
            LOG.entering("convertToFieldId", fieldRef);
        }
        FieldId fieldId = new FieldId(fieldRef.getId(), fieldRef.getUniqueId());
        if(LOG.bePath())
        {
            LOG.exiting("convertToFieldId", fieldId);
        }
        return fieldId;
    }

    /**
     * Keeps the order of the path, so index 0 is the first field of the path; an empty input gives
     * an empty array.
     */
    private static FieldId[] convertToFieldIds(final UniqueId[] ids)
    {
        if(LOG.bePath())
        {
            LOG.entering("convertToFieldIds", ArrayLogFormatter.toString(ids));
        }
        FieldId[] fieldIds = new FieldId[ids.length];

        for (int i = 0; i < ids.length; i++)
        {
            fieldIds[i] = convertToFieldId(ids[i]);
        }

        if(LOG.bePath())
        {
            LOG.exiting("convertToFieldIds", ArrayLogFormatter.toString(fieldIds));
        }
        return fieldIds;
    }

    /**
     * Accessors.
     */

    public TableId getTableId()
    {
        // Returns the table id as set by setTableId; a null value is not rejected here but in
        // executeImpl.
        if(LOG.bePath())
        {
            LOG.entering("getTableId");
        }
        if(LOG.bePath())
        {
            LOG.exiting("getTableId", m_tableId);
        }
        return m_tableId;
    }

    /**
     * Stores the value as given, with no validation; executeImpl reads it through getTableId.
     */
    public void setTableId(final TableId tableId)
    {
        if(LOG.bePath())
        {
            LOG.entering("setTableId", tableId);
        }
        m_tableId = tableId;
        if(LOG.bePath())
        {
            LOG.exiting("setTableId");
        }
    }

    public RecordId getRecordId()
    {
        // Returns the record id whose id value executeImpl sends as the query id.
        if(LOG.bePath())
        {
            LOG.entering("getRecordId");
        }
        if(LOG.bePath())
        {
            LOG.exiting("getRecordId", m_recordId);
        }
        return m_recordId;
    }

    /**
     * Stores the value as given; a null value only fails when executeImpl runs.
     */
    public void setRecordId(final RecordId recordId)
    {
        if(LOG.bePath())
        {
            LOG.entering("setRecordId", recordId);
        }
        m_recordId = recordId;
        if(LOG.bePath())
        {
            LOG.exiting("setRecordId");
        }
    }

    /**
     * Returns null before any successful execution; after a success, it returns the Search built
     * from the server's query.
     */
    public Search getSearch()
    {
        if(LOG.bePath())
        {
            LOG.entering("getSearch");
        }
        if(LOG.bePath())
        {
            LOG.exiting("getSearch", m_search);
        }
        return m_search;
    }

    /**
     * Private, so executeImpl is the only writer of the restored search.
     */
    private void setSearch(final Search search)
    {
        if(LOG.bePath())
        {
            LOG.entering("setSearch", search);
        }
        m_search = search;
        if(LOG.bePath())
        {
            LOG.exiting("setSearch");
        }
    }
}
