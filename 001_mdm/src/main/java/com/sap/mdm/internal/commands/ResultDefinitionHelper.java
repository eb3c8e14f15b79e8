/*
 * Builds protocol request objects from public result and sort definitions. The public
 * array-and-definition overload fills a ResultTableRequest for the main table. It sets the lookup
 * path, the selected fields and reverse lookups, a start position of page index times page size,
 * attribute and tuple flags, a filtered-field bit mask, and the sort. The two array overloads turn
 * supporting definitions into SupportingTableRequest or TableRequestForCompound arrays. The first
 * takes its attribute and link flags from the caller; the second takes them from each definition.
 * Every sort is reduced to a single field: no field gives path {-1} ascending, and more than one
 * field throws UnsupportedOperationException. Private overloads convert FieldId and
 * ReverseLookupId arrays.
 */
package com.sap.mdm.internal.commands;

import com.sap.mdm.data.ResultDefinition;
import com.sap.mdm.data.SortDefinition;
import com.sap.mdm.data.SortField;
import com.sap.mdm.data.commands.HierarchyDisplayMode;
import com.sap.mdm.ids.AbstractId;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.ReverseLookupId;
import com.sap.mdm.internal.ids.IdsHelper;
import com.sap.mdm.internal.protocol.resultset.ResultTableRequest;
import com.sap.mdm.internal.protocol.resultset.SupportingTableRequest;
import com.sap.mdm.internal.protocol.resultset.TableRequestForCompound;
import com.sap.mdm.internal.protocol.search.ReverseLookup;
import com.sap.mdm.internal.util.BitVector;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

public class ResultDefinitionHelper
{
    private static final MdmLogger LOG = MdmLogger.getLogger( ResultDefinitionHelper.resultDefinitionHelperClass == null ? (ResultDefinitionHelper.resultDefinitionHelperClass = classForName( "com.sap.mdm.internal.commands.ResultDefinitionHelper" ))
            : ResultDefinitionHelper.resultDefinitionHelperClass );

    /**
     * Used as the sort path when no sort field is given. The same array instance goes into every
     * such request.
     */
    private static final int[] DEFAULT_SORTING_FIELD_ID = { -1 };

    private static final boolean DEFAULT_SORTING_ORDER = true;

    private ResultDefinitionHelper()
    {
    }

    /**
     * Reads the public id field directly, so a null array or a null element throws
     * NullPointerException.
     */
    private static int[] convertFrom( FieldId[] aFieldIds )
    {
        if ( LOG.bePath() ) LOG.entering( "convertFrom", ArrayLogFormatter.toString( aFieldIds ) );

        int[] ids = new int[ aFieldIds.length ];

        for ( int i = 0; i < aFieldIds.length; i++ )
        {
            ids[ i ] = aFieldIds[ i ].id;
        }

        if ( LOG.bePath() ) LOG.exiting( "convertFrom", ArrayLogFormatter.toString( ids ) );
        return ( ids );
    }

    public static ResultTableRequest convertFrom( FieldId[] aTableRoot, ResultDefinition aResultDefinition, int aPageIndex, int aPageSize,
            SortDefinition aSortDefinition, boolean aRetrieveLinks )
    {
        if ( LOG.bePath() )
            LOG.entering( "convertFrom", new Object[] { ArrayLogFormatter.toString( aTableRoot ), aResultDefinition, new Integer( aPageIndex ),
                    new Integer( aPageSize ), aSortDefinition, new Boolean( aRetrieveLinks ) } );

        ResultTableRequest request = new ResultTableRequest();

        request.setLookupFieldIdPath( convertFrom( aTableRoot ) );
        request.setFieldIds( convertFrom( aResultDefinition.getSelectFields() ) );
        request.setReverseLookupFieldIds( convertFrom( aResultDefinition.getSelectedReverseLookups() ) );
        // The start is a row offset. For example, page index 3 with page size 50 gives start 150
        // and at most 50 rows.
        request.setStartPos( aPageIndex * aPageSize );
        request.setMaxToRetrieve( aPageSize );
        request.setRetrieveAtributeValues( aResultDefinition.isLoadAttributes() );
        request.setMaxAttributePriority( aResultDefinition.getCutoffPiority() );
        request.setRetrieveQualifiedLinks( aRetrieveLinks );
        request.setRetrieveFullTupleValues( aResultDefinition.isLoadTupleValues() );
        // Null entries and ids of zero or less are left out of the mask.
        request.setFilteredTupleFields( RecordsCommandInputParameters.convertToBitVector( aResultDefinition.getFilteredFields() ) );

        int[] fieldPath = DEFAULT_SORTING_FIELD_ID;
        boolean sortingOrder = DEFAULT_SORTING_ORDER;
        SortField[] sortingFieldArray = aSortDefinition.getSorting();
        // More than one sort field aborts the call with UnsupportedOperationException after the
        // request has been partly filled, and no request is returned.
        if ( sortingFieldArray.length > 1 )
        {
            throw new UnsupportedOperationException();
        }
        else
            if ( sortingFieldArray.length == 1 )
            {
                SortField sortingField = sortingFieldArray[ 0 ];
                fieldPath = IdsHelper.convertToIntArray( sortingField.getFieldPath() );
                sortingOrder = sortingField.isSortAscending();
            }
        request.setSortFieldPath( fieldPath );
        request.setSortAscending( sortingOrder );
        // These four flags are set to the same fixed values on every request, whatever the
        // definition says.
        request.setIncludeNullIfValid( true );
        request.setReturnLeavesOnly( false );
        request.setRetrieveRecordType( true );
        request.setRetrieveRecordStatus( true );

        if ( LOG.bePath() ) LOG.exiting( "convertFrom", request );
        return ( request );
    }

    private static ReverseLookup[] convertFrom( ReverseLookupId[] aReverseLookupIdArray )
    {
        if ( LOG.bePath() ) LOG.entering( "convertFrom", ArrayLogFormatter.toString( aReverseLookupIdArray ) );

        ReverseLookup[] lookups = new ReverseLookup[ aReverseLookupIdArray.length ];

        for ( int i = 0; i < aReverseLookupIdArray.length; i++ )
        {
            // Each lookup pairs the integer table id with the integer form of its field path. The
            // array length and order match the input.
            lookups[ i ] = new ReverseLookup( aReverseLookupIdArray[ i ].getTableId().getIdValue(), IdsHelper.convertToIntArray(
                    aReverseLookupIdArray[ i ].getFieldPath() ) );
        }

        if ( LOG.bePath() ) LOG.exiting( "convertFrom", ArrayLogFormatter.toString( lookups ) );
        return ( lookups );
    }

    /**
     * The attribute and qualified-link flags apply to every element. Only the tuple flag, filtered
     * fields and hierarchy mode come from each definition.
     */
    public static SupportingTableRequest[] convertFrom( ResultDefinition[] aSupportingResultDefinitions, boolean aRetrieveAttributeValues,
            boolean aRetrieveQualifiedLinks )
    {
        if ( LOG.bePath() )
            LOG.entering( "convertFrom", new Object[] { ArrayLogFormatter.toString( aSupportingResultDefinitions ),
                    new Boolean( aRetrieveAttributeValues ), new Boolean(aRetrieveQualifiedLinks) } );

        int length = aSupportingResultDefinitions.length;
        SupportingTableRequest[] requests = new SupportingTableRequest[ length ];
        for ( int i = 0; i < length; i++ )
        {
            // The container id must be an AbstractId; any other type throws ClassCastException.
            int containerId = ( (AbstractId) aSupportingResultDefinitions[ i ].getContainerId() ).getIdValue();
            int[] fieldIds = IdsHelper.convertToIntArray( aSupportingResultDefinitions[ i ].getSelectFields() );
            boolean retrieveTupleValues = aSupportingResultDefinitions[ i ].isLoadTupleValues();
            BitVector filteredFields = RecordsCommandInputParameters.convertToBitVector( aSupportingResultDefinitions[ i ].getFilteredFields() );
            HierarchyDisplayMode mode = aSupportingResultDefinitions[ i ].getHierarchyDisplayMode();

            // The hierarchy display mode is passed on as its integer ID.
            requests[ i ] = new SupportingTableRequest( containerId, fieldIds, aRetrieveAttributeValues, aRetrieveQualifiedLinks,
                    retrieveTupleValues, filteredFields, mode.getID() );

        }

        if ( LOG.bePath() ) LOG.exiting( "convertFrom", ArrayLogFormatter.toString( requests ) );
        return ( requests );
    }

    /**
     * Unlike the supporting-request overload, each element takes its sorting, attribute flag,
     * tuple flag and cutoff priority from its own definition.
     */
    public static TableRequestForCompound[] convertFrom( ResultDefinition[] aSupportingResultDefinitions )
    {
        if ( LOG.bePath() ) LOG.entering( "convertFrom", ArrayLogFormatter.toString( aSupportingResultDefinitions ) );

        int length = aSupportingResultDefinitions.length;
        TableRequestForCompound[] requests = new TableRequestForCompound[ length ];
        for ( int i = 0; i < length; i++ )
        {
            int containerId = ( (AbstractId) aSupportingResultDefinitions[ i ].getContainerId() ).getIdValue();
            int[] fieldIds = IdsHelper.convertToIntArray( aSupportingResultDefinitions[ i ].getSelectFields() );
            int[] fieldPath = DEFAULT_SORTING_FIELD_ID;
            boolean sortingOrder = DEFAULT_SORTING_ORDER;
            SortField[] sortingFieldArray = aSupportingResultDefinitions[ i ].getFieldSortingOrder().getSorting();
            // A single definition with more than one sort field aborts the whole conversion, so no
            // array is returned.
            if ( sortingFieldArray.length > 1 )
            {
                throw new UnsupportedOperationException();
            }
            else
                if ( sortingFieldArray.length == 1 )
                {
                    SortField sortingField = sortingFieldArray[ 0 ];
                    fieldPath = IdsHelper.convertToIntArray( sortingField.getFieldPath() );
                    sortingOrder = sortingField.isSortAscending();
                }
            boolean loadAtributeValues = aSupportingResultDefinitions[ i ].isLoadAttributes();
            boolean loadTupleValues = aSupportingResultDefinitions[ i ].isLoadTupleValues();
            int cutoffPiority = aSupportingResultDefinitions[ i ].getCutoffPiority();
            BitVector filteredFields = RecordsCommandInputParameters.convertToBitVector( aSupportingResultDefinitions[ i ].getFilteredFields() );

            requests[ i ] = new TableRequestForCompound( containerId, fieldIds, fieldPath, sortingOrder, loadAtributeValues, cutoffPiority,
                    loadTupleValues, filteredFields );

        }

        if ( LOG.bePath() ) LOG.exiting( "convertFrom", ArrayLogFormatter.toString( requests ) );
        return ( requests );
    }

    /**
     * Turns a failed lookup into NoClassDefFoundError, so class setup fails with an error.
     */
    static Class classForName( String className ) {
        try {
            return Class.forName( className );
        }
        catch ( ClassNotFoundException e ) {
            throw new NoClassDefFoundError( e.getMessage() );
        }
    }

    /**
     * Has no initializer, so it is null when LOG is set up and is filled by the by-name lookup.
     */
    static Class resultDefinitionHelperClass;
}
