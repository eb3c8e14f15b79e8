package com.sap.mdm.data;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.RepositoryItem;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.schema.MetadataItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * This class implements a result set returned from issuing a query, for example.
 *
 *
 * @see RecordResultSet
 *
 */

public class AbstractResultSet
    implements ResultSet
{



    /**
     * Always non-null; it is created by the no-argument constructor and only cleared and refilled
     * afterwards, never replaced.
     */
    private List _repositoryItems;

    /** Logger support.*/
    private static final MdmLogger LOG = MdmLogger.getLogger( AbstractResultSet.abstractResultSetClass == null ? ( AbstractResultSet.abstractResultSetClass = loadClass(  "com.sap.mdm.data.AbstractResultSet" ) ) : AbstractResultSet.abstractResultSetClass );

    static Class abstractResultSetClass;

    /**
     * Constructor that returns an instance with no results.
     */

    public AbstractResultSet()
    {
        if(LOG.bePath())
            LOG.entering("AbstractResultSet");
        _repositoryItems = new ArrayList();
        if(LOG.bePath())
            LOG.exiting("AbstractResultSet");
    }

    /**
     * Constructor that returns an instance with the specified items in the result set.
     *
     * @param repositoryItems Items for a result set.
     */

    public AbstractResultSet(RepositoryItem repositoryItems[])
    {
        // Must run first so the list exists before setResultItems clears and fills it.
        this();
        if(LOG.bePath())
            LOG.entering("AbstractResultSet", ArrayLogFormatter.toString(repositoryItems));
        // A null array fails here, because Arrays.asList rejects null.
        setResultItems(repositoryItems);
        if(LOG.bePath())
            LOG.exiting("AbstractResultSet");
    }

    /**
     * Retrieves the number of result items.
     *
     * @return number of result items
     */
    @Override
    public int getCount()
    {
        if(LOG.bePath())
            LOG.entering("getCount");
        // The count is always the current list size, so it follows every setResultItems call.
        int i = _repositoryItems.size();
        if(LOG.bePath())
            LOG.exiting("getCount", new Integer(i));
        return i;
    }

    /**
     * Determines if the result set is empty.
     *
     * @return <B>boolean</B> <code>true</code> if result set is empty; <code>false</code> otherwise.
     */
    @Override
    public boolean isEmpty()
    {
        if(LOG.bePath())
            LOG.entering("isEmpty");
        boolean flag = _repositoryItems.isEmpty();
        if(LOG.bePath())
            LOG.exiting("isEmpty", new Boolean(flag));
        return flag;
    }

    /**
     * Retrieves the result items as an array.
     *
     * @return empty array or array containing the result set items
     *
     */
    @Override
    public RepositoryItem[] getResultItems()
    {
        if(LOG.bePath())
            LOG.entering("getResultItems");
        // The array is sized exactly, so toArray fills it rather than allocating a new one;
        // callers get a fresh array and cannot change the set through it.
        RepositoryItem items[] = new RepositoryItem[_repositoryItems.size()];
        _repositoryItems.toArray(items);
        if(LOG.bePath())
            LOG.exiting("getResultItems", ArrayLogFormatter.toString(items));
        return items;
    }

    /**
     * Retrieve a single result item at index from result set.
     *
     * @param idx index for item from result set to retrieve
     * @return RepositoryItem at index
     * @exception IllegalArgumentException thrown if invalid parameter detected.
     *            Specifically, it is an error condition if the value for @idx is greater than or equal to the count of entries in the result set.
     */
    @Override
    public RepositoryItem getResultItem(int idx)
        throws IllegalArgumentException
    {
        if(LOG.bePath())
            LOG.entering("getResultItem", new Integer(idx));
        // Only the upper bound is checked; a negative idx passes this test and fails in List.get
        // with IndexOutOfBoundsException instead of MdmIllegalArgumentException.
        if(idx >= getCount())
        {
           Object args[] = {
                new Integer(idx), new Integer(getCount())
            };
            // The arguments are the rejected index and the count, for example idx 5 with count 3.
            throw new MdmIllegalArgumentException("APII_MSG_WrongIdxRetrieve", args);
        }
        if(LOG.bePath())
            LOG.exiting("getResultItem", (RepositoryItem)_repositoryItems.get(idx));
        return (RepositoryItem)_repositoryItems.get(idx);
    }

    /**
     * Not implemented; always returns null.
     */
    @Override
    public MetadataItem getMetadata()
    {
        if(LOG.bePath())
            LOG.entering("getMetadata");
        if(LOG.bePath())
            LOG.exiting("getMetadata", "null");
        return null;
    }

    /**
     * Sets items for result set.
     *
     * @param repositoryItems array of repository items
     */

    public void setResultItems(RepositoryItem[] repositoryItems)
    {
        if(LOG.bePath())
            LOG.entering("setResultItems", ArrayLogFormatter.toString(repositoryItems));
        // The set is replaced, not extended: earlier items are dropped and the array order is
        // kept, including duplicates and null entries.
        _repositoryItems.clear();
        _repositoryItems.addAll(Arrays.asList(repositoryItems));
        if(LOG.bePath())
            LOG.exiting("setResultItems");
    }

    /**
     * Create String representation of object.
     *
     * @return String containing result information
     */
    public String toString()
    {
        if(LOG.bePath())
            LOG.entering("toString");
        String s = _repositoryItems.toString();
        if(LOG.bePath())
            LOG.exiting("toString", s);
        return s;
    }

    /**
     * Loads the given class.
     */
    static Class loadClass(String name) {
        try { return Class.forName(name); }
        catch(ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
   }
}
