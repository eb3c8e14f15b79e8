/*
 * Holds the mutable input of a records command: the result definition, supporting definitions,
 * sorting, regional layer, search, result table path, paging, two retrieval flags, a set of record
 * ids and a table id. The constructor fills every field with a default. Most object setters ignore
 * null, so the field keeps its earlier or default value. setResultDefinition instead rejects null
 * with an exception. Record ids are kept in insertion order without duplicates, so getRecordIds
 * and getIntIds list them in the same order. The static convertToBitVector is also called by the
 * result-definition helper to build filtered-field masks.
 */
package com.sap.mdm.internal.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.data.RegionalLayer;
import com.sap.mdm.data.ResultDefinition;
import com.sap.mdm.data.SortDefinition;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.util.BitVector;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.search.Search;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class RecordsCommandInputParameters
{
    private static final MdmLogger LOG
        = MdmLogger.getLogger( RecordsCommandInputParameters.recordsCommandInputParametersClass == null ? (RecordsCommandInputParameters.recordsCommandInputParametersClass = classForName( "com.sap.mdm.internal.commands.RecordsCommandInputParameters" ))
                : RecordsCommandInputParameters.recordsCommandInputParametersClass );

    /**
     * A shared empty array, returned by getResultTablePath on a fresh instance until a non-null
     * path is set.
     */
    protected static final FieldId[] DEFAULT_RESULT_TABLE = new FieldId[] {};

    protected static final ResultDefinition[] DEFAULT_SUPPORTING_RESULT_DEFINITIONS = new ResultDefinition[] {};

    protected static final int DEFAULT_PAGE_INDEX = 0;

    /**
     * With the default page index 0, the result-definition helper computes a start position of 0 *
     * 1000 = 0 and asks for at most 1000 rows.
     */
    protected static final int DEFAULT_PAGE_SIZE = 1000;

    protected static final int DEFAULT_REGION_TYPE = RegionalLayer.CURRENT;

    protected static final boolean DEFAULT_RETRIEVE_DISPLAY_VALUE = true;

    protected static final boolean DEFAULT_RETRIEVE_RESULT_COUNTS = false;

    /**
     * Stays null until setResultDefinition is called. getFilteredFields dereferences it, so
     * calling that method first throws NullPointerException.
     */
    private ResultDefinition _resultDefinition;

    private ResultDefinition[] _supportingResultDefinitions;

    private SortDefinition _sorting;

    private int _regionalLayer;

    private Search _search = null;

    private FieldId[] _resultTablePath;

    private int _pageIndex;

    private int _pageSize;

    private boolean _retrieveDisplayValue;

    private boolean _retrieveResultCounts;

    /**
     * A raw Set of RecordId. The LinkedHashSet keeps insertion order and drops ids that are equal
     * to one already held.
     */
    private Set _recordIds;

    /**
     * Null until set. Because the setter ignores null, a table id that has been set cannot be
     * cleared back to null.
     */
    private TableId _tableId;

    public RecordsCommandInputParameters()
    {
        if ( LOG.bePath() ) LOG.entering( "RecordsCommandInputParameters" );

        _resultDefinition = null;
        _supportingResultDefinitions = DEFAULT_SUPPORTING_RESULT_DEFINITIONS;
        // Each instance gets its own SortDefinition, so the sorting of one parameter object is not
        // shared with another.
        _sorting = new SortDefinition();
        _regionalLayer = DEFAULT_REGION_TYPE;
        _search = null;
        _resultTablePath = DEFAULT_RESULT_TABLE;
        _pageIndex = DEFAULT_PAGE_INDEX;
        _pageSize = DEFAULT_PAGE_SIZE;
        _retrieveDisplayValue = DEFAULT_RETRIEVE_DISPLAY_VALUE;
        _retrieveResultCounts = DEFAULT_RETRIEVE_RESULT_COUNTS;

        _recordIds = new LinkedHashSet();
        _tableId = null;

        if ( LOG.bePath() ) LOG.exiting( "RecordsCommandInputParameters" );
    }

    public ResultDefinition getResultDefinition()
    {
        if ( LOG.bePath() ) LOG.entering( "getResultDefinition" );

        if ( LOG.bePath() ) LOG.exiting( "getResultDefinition", _resultDefinition );
        return ( _resultDefinition );
    }

    public void setResultDefinition( ResultDefinition aResultDefinition )
    {
        if ( LOG.bePath() ) LOG.entering( "setResultDefinition", aResultDefinition );

        // This is the only object setter that throws on null; it passes a message key and the
        // parameter name to the exception.
        if ( aResultDefinition == null ) throw new MdmNullPointerException( "APII_MSG_InputParamMustNtBeNull", "resultDefinition" );

        _resultDefinition = aResultDefinition;

        if ( LOG.bePath() ) LOG.exiting( "setResultDefinition" );
    }

    public ResultDefinition[] getSupportingResultDefinitions()
    {
        if ( LOG.bePath() ) LOG.entering( "getSupportingResultDefinitions" );

        if ( LOG.bePath() ) LOG.exiting( "getSupportingResultDefinitions", ArrayLogFormatter.toString( _supportingResultDefinitions ) );
        // Returns the stored array itself, so changes a caller makes to its elements are seen by
        // this object.
        return ( _supportingResultDefinitions );
    }

    public void setSupportingResultDefinitions( ResultDefinition[] aSupportingResultDefinitions )
    {
        if ( LOG.bePath() ) LOG.entering( "setSupportingResultDefinitions", ArrayLogFormatter.toString ( aSupportingResultDefinitions ) );

        // Null is ignored, so the previous array, by default the empty one, is kept.
        if ( aSupportingResultDefinitions != null ) _supportingResultDefinitions = aSupportingResultDefinitions;

        if ( LOG.bePath() ) LOG.exiting( "setSupportingResultDefinitions" );
    }

    /**
     * @param aFieldIds
     * @return BitVector
     * This method takes an array of FieldIds and returns a BitVector of actual field IDs
     * value.
     */
    public static BitVector convertToBitVector( FieldId[] aFieldIds )
    {
        // A null array throws NullPointerException at the loop bound. Null entries and ids of zero
        // or less are skipped, and repeated ids set the same bit once. For example, ids 3, null,
        // 0, 7 and 3 give a vector with bits 3 and 7 set.
        if ( LOG.bePath() ) LOG.entering( "convertToBitVector", ArrayLogFormatter.toString( aFieldIds ) );

        BitVector result = new BitVector();
        for ( int i = 0; i < aFieldIds.length; i++ )
        {
            FieldId fieldId = aFieldIds[i];
            if ( fieldId != null )
            {
                int val = fieldId.getIdValue();
                if ( val > 0 )
                    result.SetBit( val );
            }
        }

        if ( LOG.bePath() ) LOG.exiting( "convertToBitVector", result );
        return ( result );
    }

    public BitVector getFilteredFields()
    {
        if ( LOG.bePath() ) LOG.entering( "getFilteredFields" );

        // The result definition must be set first, as noted on its field.
        BitVector filteredFields = convertToBitVector( getResultDefinition().getFilteredFields());

        if ( LOG.bePath() ) LOG.exiting( "getFilteredFields", filteredFields );
        return ( filteredFields );
    }

    public SortDefinition getFieldSortingOrder()
    {
        if ( LOG.bePath() ) LOG.entering( "getFieldSortingOrder" );

        if ( LOG.bePath() ) LOG.exiting( "getFieldSortingOrder", _sorting );
        return ( _sorting );
    }

    public void setFieldSortingOrder( SortDefinition aSorting )
    {
        if ( LOG.bePath() ) LOG.entering( "setFieldSortingOrder", aSorting );

        // Null is ignored, so the instance's own SortDefinition from the constructor stays in
        // place.
        if ( aSorting != null ) _sorting = aSorting;

        if ( LOG.bePath() ) LOG.exiting( "setFieldSortingOrder" );
    }

    public int getRegionalLayer()
    {
        if ( LOG.bePath() ) LOG.entering( "getRegionalLayer" );

        if ( LOG.bePath() ) LOG.exiting( "getRegionalLayer", new Integer ( _regionalLayer ) );
        return ( _regionalLayer );
    }

    public void setRegionalLayer( int aRegionalLayerType )
    {
        if ( LOG.bePath() ) LOG.entering( "setRegionalLayer", new Integer ( aRegionalLayerType ) );

        // No range check is made; any int is stored as the layer type.
        _regionalLayer = aRegionalLayerType;

        if ( LOG.bePath() ) LOG.exiting( "setRegionalLayer" );
    }

    public Search getSearch()
    {
        if ( LOG.bePath() ) LOG.entering( "getSearch" );

        if ( LOG.bePath() ) LOG.exiting( "getSearch", _search );
        return ( _search );
    }

    public void setSearch( Search aSearch )
    {
        if ( LOG.bePath() ) LOG.entering( "setSearch", aSearch );

        // Null is ignored, so a search that has been set cannot be removed through this setter.
        if ( aSearch != null ) _search = aSearch;

        if ( LOG.bePath() ) LOG.exiting( "setSearch" );
    }

    /**
     * @return Returns the resultTablePath.
     */
    public FieldId[] getResultTablePath()
    {
        if ( LOG.bePath() ) LOG.entering( "getResultTablePath" );

        if ( LOG.bePath() ) LOG.exiting( "getResultTablePath", ArrayLogFormatter.toString( _resultTablePath ) );
        return ( _resultTablePath );
    }

    /**
     * @param aResultTablePath
     * The resultTablePath to set.
     * The resultTablePath is an array of FieldIds and represents the path to the
     * result table.
     */
    public void setResultTablePath( FieldId[] aResultTablePath )
    {
        if ( LOG.bePath() ) LOG.entering( "setResultTablePath", ArrayLogFormatter.toString( aResultTablePath ) );

        // Null is ignored, so the empty default or the last non-null path is kept.
        if ( aResultTablePath != null ) _resultTablePath = aResultTablePath;

        if ( LOG.bePath() ) LOG.exiting( "setResultTablePath" );
    }

    /**
     * @return Returns the pageIndex.
     * Zero-based index relative to the result set that specifies the index of the page
     * to extract.
     */
    public int getPageIndex()
    {
        if ( LOG.bePath() ) LOG.entering( "getPageIndex" );

        if ( LOG.bePath() ) LOG.exiting( "getPageIndex", new Integer ( _pageIndex ) );
        return ( _pageIndex );
    }

    /**
     * @param aPageIndex
     * The pageIndex to set.
     */
    public void setPageIndex( int aPageIndex )
    {
        if ( LOG.bePath() ) LOG.entering( "setPageIndex", new Integer ( aPageIndex ) );

        // Stored without validation. The result-definition helper multiplies it by the page size,
        // so index 2 with size 1000 starts at row 2000.
        _pageIndex = aPageIndex;

        if ( LOG.bePath() ) LOG.exiting( "setPageIndex" );
    }

    /**
     * @return Returns the pageSize.
     * The number of records / rows to retrieve
     *
     */
    public int getPageSize()
    {
        if ( LOG.bePath() ) LOG.entering( "getPageSize" );

        if ( LOG.bePath() ) LOG.exiting( "getPageSize", new Integer ( _pageSize ) );
        return ( _pageSize );
    }

    /**
     * @param aPageSize
     * The pageSize to set.
     */
    public void setPageSize( int aPageSize )
    {
        if ( LOG.bePath() ) LOG.entering( "setPageSize", new Integer ( aPageSize ) );

        // Stored without validation; zero or negative values are passed on as the maximum to
        // retrieve.
        _pageSize = aPageSize;

        if ( LOG.bePath() ) LOG.exiting( "setPageSize" );
    }

    /**
     * @return Returns the retrieveDisplayValue.
     * This flag controls whether to retrieve the display value of field or not.
     */
    public boolean isRetrieveDisplayValue()
    {
        if ( LOG.bePath() ) LOG.entering( "isRetrieveDisplayValue" );

        if ( LOG.bePath() ) LOG.exiting( "isRetrieveDisplayValue", new Boolean ( _retrieveDisplayValue ) );
        return ( _retrieveDisplayValue );
    }

    /**
     * @param aRetrieveDisplayValue
     * The retrieveDisplayValue to set.
     */
    public void setRetrieveDisplayValue( boolean aRetrieveDisplayValue )
    {
        if ( LOG.bePath() ) LOG.entering( "setRetrieveDisplayValue", new Boolean ( aRetrieveDisplayValue ) );

        _retrieveDisplayValue = aRetrieveDisplayValue;

        if ( LOG.bePath() ) LOG.exiting( "setRetrieveDisplayValue" );
    }

    public RecordId[] getRecordIds()
    {
        if ( LOG.bePath() ) LOG.entering( "getRecordIds" );

        if ( LOG.bePath() ) LOG.exiting( "getRecordIds", ArrayLogFormatter.toString( (RecordId[]) _recordIds.toArray( new RecordId[ _recordIds.size() ] ) ) );
        // Builds a new array on each call, in insertion order, so callers can change it without
        // affecting the set. The logging line builds a separate copy.
        return ( (RecordId[]) _recordIds.toArray( new RecordId[ _recordIds.size() ] ) );
    }

    public void setRecordIds( RecordId[] aRecordIds )
    {
        if ( LOG.bePath() ) LOG.entering( "setRecordIds", ArrayLogFormatter.toString( aRecordIds ) );

        // Adds to the ids already held rather than replacing them. Call clearRecordIds first to
        // replace the set. Duplicates of held ids are dropped.
        if ( aRecordIds != null ) _recordIds.addAll( Arrays.asList( aRecordIds ) );

        if ( LOG.bePath() ) LOG.exiting( "setRecordIds" );
    }

    public void addRecordId( RecordId aRecordId )
    {
        if ( LOG.bePath() ) LOG.entering( "addRecordId", aRecordId );

        // Null is ignored; an id already present leaves the set and its order unchanged.
        if ( aRecordId != null ) _recordIds.add( aRecordId );

        if ( LOG.bePath() ) LOG.exiting( "addRecordId" );
    }

    public void removeRecordId( RecordId aRecordId )
    {
        if ( LOG.bePath() ) LOG.entering( "removeRecordId", aRecordId );

        // Null is ignored; removing an id that is not present has no effect.
        if ( aRecordId != null ) _recordIds.remove( aRecordId );

        if ( LOG.bePath() ) LOG.exiting( "removeRecordId" );
    }

    public boolean containsRecordId( RecordId aRecordId )
    {
        if ( LOG.bePath() ) LOG.entering( "containsRecordId", aRecordId );

        // Membership is decided by the RecordId equals and hashCode methods, not by identity.
        boolean contains = _recordIds.contains( aRecordId );

        if ( LOG.bePath() ) LOG.exiting( "containsRecordId", new Boolean( contains ) );
        return ( contains );
    }

    public void clearRecordIds()
    {
        if ( LOG.bePath() ) LOG.entering( "clearRecordIds" );

        _recordIds.clear();

        if ( LOG.bePath() ) LOG.exiting( "clearRecordIds" );
    }

    public TableId getTableId()
    {
        if ( LOG.bePath() ) LOG.entering( "getTableId" );

        if ( LOG.bePath() ) LOG.exiting( "getTableId", _tableId );
        return ( _tableId );
    }

    public void setTableId( TableId aTableId )
    {
        if ( LOG.bePath() ) LOG.entering( "setTableId", aTableId );

        if ( aTableId != null ) _tableId = aTableId;

        if ( LOG.bePath() ) LOG.exiting( "setTableId" );
    }

    public int[] getIntIds()
    {
        if ( LOG.bePath() ) LOG.entering( "getIntIds" );

        // The array is sized from the set and filled in iteration order, which is insertion order.
        // For example, adding ids 5, 9 and 5 leaves the set {5, 9} and gives [5, 9].
        int[] ints = new int[ _recordIds.size() ];

        int i = 0;
        Iterator iter = _recordIds.iterator();
        while ( iter.hasNext() )
        {
            ints[ i++ ] = ( (RecordId) iter.next() ).getIdValue();
        }

        if ( LOG.bePath() ) LOG.exiting( "getIntIds", ArrayLogFormatter.toString( ints ) );
        return ( ints );
    }

    public void setRetrieveResultCounts( boolean aRetrieveResultCounts )
    {
        if ( LOG.bePath() ) LOG.entering( "setRetrieveResultCounts", new Boolean ( aRetrieveResultCounts ) );

        _retrieveResultCounts = aRetrieveResultCounts;

        if ( LOG.bePath() ) LOG.exiting( "setRetrieveResultCounts" );
    }

    public boolean isRetrieveResultCounts()
    {
        if ( LOG.bePath() ) LOG.entering( "isRetrieveResultCounts" );

        if ( LOG.bePath() ) LOG.exiting( "isRetrieveResultCounts", new Boolean ( _retrieveResultCounts ) );
        return ( _retrieveResultCounts );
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
     * A lazily filled cache of this class's Class object. It has no initializer, so it is null
     * when LOG is first set up.
     */
    static Class recordsCommandInputParametersClass;
}
