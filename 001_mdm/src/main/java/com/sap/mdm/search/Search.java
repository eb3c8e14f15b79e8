package com.sap.mdm.search;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.protocol.manual.type.LanguageGetType;
import com.sap.mdm.internal.search.SearchHelper;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.StringTokenizer;

/**
 * 
 * Provides access to the API search object definition.
 *  
 */

public class Search extends SearchGroup implements Cloneable
{
	private static final MdmLogger LOG;

	public static final int STANDARD_OPERATOR = 1;

	private static final int DEFAULT_CHECKOUT_SEARCH_TYPE = 0;

	private static final int DEFAULT_REGION_LAYER = LanguageGetType.LangGetSpecifiedOnly;

	static final String SERIALIZATION_VERSION_BASE = "1.2";

	// version tag written at the start of every serialized search
	private static final String SERIALIZATION_VERSION = SERIALIZATION_VERSION_BASE + "s";

	// delimiter for components of serialization string
	static final String DELIMITER = ":";

	private static final String PREFIX = "S";

	private static final String VALUES_DELIMITER = ";";

	private static final int DEFAULT_OPERATOR = STANDARD_OPERATOR;

	private TableId m_searchTableId;

	private int m_checkoutSearchType;
	
	private int m_regionLayer;

	/**
	 * Not reset by the constructor. It is carried by clone, equals, toString and the serialized
	 * form.
	 */
	private int m_filteringGroupOperator = 2;

	private List m_tupleFilteringList = new ArrayList();

	/**
	 * Adds a search group to the collection of tuple filtering criteria.
	 * 
	 * @param searchGroup  search group to add
	 * 
	 * @return inserted search group
	 */

	public SearchItem addTupleFilteringItem(SearchGroup searchGroup)
	{
		if (LOG.bePath())
			LOG.entering("addTupleFilteringItem", searchGroup);

		// No null or duplicate check; the same group may appear more than once.
		m_tupleFilteringList.add(searchGroup);

		if (LOG.bePath())
			LOG.exiting("addTupleFilteringItem", searchGroup);

		return searchGroup;
	}

	/**
	 * Removes a search group from the collection of tuple filtering criteria.
	 * 
	 * @param nIndex  index of search group to remove
	 * 
	 * @return removed search group
	 */

	public SearchItem removeTupleFilteringItem(int nIndex)
	{
		if (LOG.bePath())
			LOG.entering("removeTupleFilteringItem", new Integer(nIndex));

		// An index outside 0..size-1 throws IndexOutOfBoundsException from the list.
		SearchItem removed = (SearchItem) m_tupleFilteringList.remove(nIndex);

		if (LOG.bePath())
			LOG.exiting("removeTupleFilteringItem", removed);

		return removed;
	}

	/**
	 * Returns the collection of tuple filtering criteria.
	 * 
	 * @return collection of tuple filters
	 */

	public SearchItem[] getTupleFilteringItems()
	{
		if (LOG.bePath())
			LOG.entering("getTupleFilteringItems");

		// The caller gets a new array; changing it does not change the list, though the groups are
		// shared.
		SearchItem[] tupleFilterings = new SearchItem[m_tupleFilteringList.size()];
		m_tupleFilteringList.toArray(tupleFilterings);

		if (LOG.bePath())
			LOG.exiting("getTupleFilteringItems", ArrayLogFormatter.toString(tupleFilterings));

		return tupleFilterings;
	}

  /**
   * Sets the operator used to combine the tuple filtering groups.
   * 
   * @param operator operator to be used
   */
	public void setFilteringGroupOperator(int operator)
	{
		if (LOG.bePath())
			LOG.entering("setFilteringGroupOperator", new Integer(operator));

		m_filteringGroupOperator = operator;

		if (LOG.bePath())
			LOG.exiting("setFilteringGroupOperator");
	}

  /**
   * Gets the operator used to combine the tuple filtering groups.
   * 
   * @return operator to be used
   */
	public int getFilteringGroupOperator()
	{
		if (LOG.bePath())
			LOG.entering("getFilteringGroupOperator");

		if (LOG.bePath())
			LOG.exiting("getFilteringGroupOperator", new Integer(m_filteringGroupOperator));

		return m_filteringGroupOperator;
	}

	/**
	 * Creates a copy of this search object.
	 * 
	 * @return clone
	 */

	public Object clone()
	{
		if (LOG.bePath())
			LOG.entering("clone");

		// The constructor sets defaults that the following setters replace with this search's
		// values.
		Search search = new Search(getSearchTableId());
		search.setComparisonOperator(getComparisonOperator());
		search.setCheckoutSearchType(getCheckoutSearchType());
		search.setRegionLayer(getRegionLayer());
		search.setFilteringGroupOperator(getFilteringGroupOperator());

		SearchItem[] searchItems = getSearchItems();
		// Top-level search items are cast to SearchParameter. Any other item type throws
		// ClassCastException.
		for (int index = 0; index < searchItems.length; index++)
			search.addSearchItem((SearchParameter) searchItems[index].clone());

		// Each tuple filter is cloned, so the copy shares no group with this search.
		SearchItem[] tupleFilteringItems = getTupleFilteringItems();
		for (int index = 0; index < tupleFilteringItems.length; index++)
			search.addTupleFilteringItem((SearchGroup) tupleFilteringItems[index].clone());

		if (LOG.bePath())
			LOG.exiting("clone", search);

		return search;
	}

	/**
	 * Compares two search objects for equality.
	 * 
	 * @param object object to be compared to this object
	 * 
	 * @return result of the comparison: true if the objects are equal, false otherwise
	 * 
	 * @see Object#equals
	 */

	public boolean equals(Object object)
	{
		if (LOG.bePath())
			LOG.entering("equals", object);

		if (object == null)
		{
			if (LOG.bePath())
				LOG.exiting("equals", new Boolean(false));
			return false;
		}
		if (object == this)
		{
			if (LOG.bePath())
				LOG.exiting("equals", new Boolean(true));
			return true;
		}
		if (!(object instanceof Search))
		{
			if (LOG.bePath())
				LOG.exiting("equals", new Boolean(false));
			return false;
		}
		Search search = (Search) object;

		if (!(search.getSearchTableId()).equals(getSearchTableId()))
		{
			if (LOG.bePath())
				LOG.exiting("equals", new Boolean(false));
			return false;
		}
		if (search.getCheckoutSearchType() != getCheckoutSearchType())
		{
			if (LOG.bePath())
				LOG.exiting("equals", new Boolean(false));
			return false;
		}
		if (search.getRegionLayer() != getRegionLayer())
		{
			if (LOG.bePath())
				LOG.exiting("equals", new Boolean(false));
			return false;
		}
		if (search.getFilteringGroupOperator() != getFilteringGroupOperator())
		{
			if (LOG.bePath())
				LOG.exiting("equals", new Boolean(false));
			return false;
		}

		SearchItem[] items = search.getTupleFilteringItems();
		SearchItem[] myItems = getTupleFilteringItems();

		if (items.length != myItems.length)
		{
			if (LOG.bePath())
				LOG.exiting("equals", new Boolean(false));
			return false;
		}
		// Tuple filters must match in the same order; the same groups in a different order compare
		// unequal.
		for (int index = 0; index < items.length; index++)
		{
			if (!items[index].equals(myItems[index]))
			{
				if (LOG.bePath())
					LOG.exiting("equals", new Boolean(false));
				return false;
			}
		}
		// Checked last, after the cheaper field comparisons above.
		if (!super.equals(object))
		{
			if (LOG.bePath())
				LOG.exiting("equals", new Boolean(false));
			return false;
		}

		if (LOG.bePath())
			LOG.exiting("equals", new Boolean(true));

		return true;
	}

	/**
	 * Creates a hash code for this search.
	 * 
	 * @return hash code
	 * 
	 * @see Object#hashCode
	 */

	public int hashCode()
	{
		if (LOG.bePath())
			LOG.entering("hashCode");

		// Derived from toString, which covers the table id, inherited state, checkout type, region
		// layer, operator and every tuple filter.
		int value = toString().hashCode();

		if (LOG.bePath())
			LOG.exiting("hashCode", new Integer(value));

		return value;
	}

	/**
	 * Creates a string representation of this search object.
	 * 
	 * @return string representation of this class
	 * 
	 * @see Object#toString
	 */

	public String toString()
	{
		if (LOG.bePath())
			LOG.entering("toString");

		// Uses ";" between values, unlike the ":" of the serialized form, and is never parsed
		// back.
		StringBuffer buffer = new StringBuffer();

		buffer.append(PREFIX);
		buffer.append(VALUES_DELIMITER);
		buffer.append(getSearchTableId());
		buffer.append(VALUES_DELIMITER);
		buffer.append(super.toString());
		buffer.append(VALUES_DELIMITER);
		buffer.append(getCheckoutSearchType());
		buffer.append(VALUES_DELIMITER);
		buffer.append(getRegionLayer());
		buffer.append(VALUES_DELIMITER);
		buffer.append(getFilteringGroupOperator());

		SearchItem[] tupleFilteringItems = getTupleFilteringItems();
		for (int index = 0; index < tupleFilteringItems.length; index++)
		{
			buffer.append(VALUES_DELIMITER);
			buffer.append(tupleFilteringItems[index]);
		}

		String result = buffer.toString();

		if (LOG.bePath())
			LOG.exiting("toString", result);

		return result;
	}

	/**
	 * Creates a search on the given table.
	 * 
	 * @param searchTableId  search table id
	 */

	public Search(TableId searchTableId)
	{
		if (LOG.bePath())
			LOG.entering("Search", searchTableId);

		m_searchTableId = searchTableId;
		setComparisonOperator(DEFAULT_OPERATOR);
		setCheckoutSearchType(DEFAULT_CHECKOUT_SEARCH_TYPE);
		setRegionLayer(DEFAULT_REGION_LAYER);

		if (LOG.bePath())
			LOG.exiting("Search");
	}

	/**
	 * Gets the search item type. This value is always 3.
   * 
	 * @return search item type
	 */

	public int getType()
	{
		if (LOG.bePath())
			LOG.entering("getType");

		if (LOG.bePath())
			LOG.exiting("getType", new Integer(3));

		return 3;
	}

	/**
	 * Retrieves the search table id.
	 * 
	 * @return search table id
	 */

	public TableId getSearchTableId()
	{
		if (LOG.bePath())
			LOG.entering("getSearchTableId");

		if (LOG.bePath())
			LOG.exiting("getSearchTableId", m_searchTableId);

		return m_searchTableId;
	}

	/**
	 * Indicates whether checked out records should be included in the search.
	 * 
	 * @return true if all records should be included
	 */

	public boolean isIncludeCheckoutRecords()
	{
		if (LOG.bePath())
			LOG.entering("isIncludeCheckoutRecords");

		if (LOG.bePath())
			LOG.exiting("isIncludeCheckoutRecords", new Boolean(getCheckoutSearchType() == CheckOutSearchType.ALL));

		// ORIGINAL also reports false; only ALL counts as including checked out records.
		return getCheckoutSearchType() == CheckOutSearchType.ALL;
	}

	/**
	 * Configures whether checked out records should be included in the search.
	 * 
	 * @param includeCheckout  if true all records should be included; if false, only existing records are included
	 */

	public void setIncludeCheckoutRecords(boolean includeCheckout)
	{
		if (LOG.bePath())
			LOG.entering("setIncludeCheckoutRecords", new Boolean(includeCheckout));

		// false selects STANDARD, never ORIGINAL.
		if (includeCheckout)
			setCheckoutSearchType(CheckOutSearchType.ALL);
		else
			setCheckoutSearchType(CheckOutSearchType.STANDARD);

		if (LOG.bePath())
			LOG.exiting("setIncludeCheckoutRecords");
	}

	/**
	 * Gets the checkout search type.
	 * 
	 * @return checkout search type
	 */

	public int getCheckoutSearchType()
	{
		if (LOG.bePath())
			LOG.entering("getCheckoutSearchType");

		if (LOG.bePath())
			LOG.exiting("getCheckoutSearchType", new Integer(m_checkoutSearchType));

		return m_checkoutSearchType;
	}

	/**
	 * Sets the checkout search type.
	 * 
	 * @param checkOutSearchType  checkout search type
   *
   * @see CheckOutSearchType
	 */

	public void setCheckoutSearchType(int checkOutSearchType)
	{
		if (LOG.bePath())
			LOG.entering("setCheckoutSearchType", new Integer(checkOutSearchType));

		// Only STANDARD (0), ORIGINAL (1) and ALL (255) are accepted. Any other value throws and
		// leaves the current type unchanged.
		switch (checkOutSearchType)
		{
		case CheckOutSearchType.STANDARD:
		case CheckOutSearchType.ORIGINAL:
		case CheckOutSearchType.ALL:
			m_checkoutSearchType = checkOutSearchType;
			break;
		default:
			throw new MdmRuntimeException("APII_MSG_IllegalCheckOutSearch");
		}
		if (LOG.bePath())
			LOG.exiting("setCheckoutSearchType");
	}

	/* 
   * Returns an opaque string representation of a search object, suitable for 
   * storing in a database or raw file.
	 * 
	 * @return string representation of this search
	 */

	public String serialize()
	{
		if (LOG.bePath())
			LOG.entering("serialize");

		List list = new ArrayList();
		ListIterator iter = list.listIterator();

		SearchHelper.put(SERIALIZATION_VERSION, iter);

		serialize(iter);

		StringBuffer buf = new StringBuffer();

		// Every element, the last included, is followed by DELIMITER before encoding.
		for (Iterator it = list.iterator(); it.hasNext();)
		{
			buf.append((String) it.next());
			buf.append(DELIMITER);
		}

		String str = SearchHelper.encode(buf.toString());

		if (LOG.bePath())
			LOG.exiting("serialize", str);

		return str;
	}

	/**
	 * Creates a new search object populated from a serialized string representation of a search.
	 *
	 * @param line string representation of a search
	 *
	 * @return new search object
	 */

	public static Search deserialize(String line)
	{
		if (LOG.bePath())
			LOG.entering("deserialize", line);

		// The null table id and the constructor defaults are overwritten by deserializeHelper.
		Search retObj = new Search(null);
		retObj.deserializeHelper(line);

		if (LOG.bePath())
			LOG.exiting("deserialize", retObj);

		return retObj;
	}

	/**
	 * Writes the serialized form of this object to the list iterator.
   *  
   * @param iter list iterator 
	 */

	void serialize(ListIterator iter)
	{
		if (LOG.bePath())
			LOG.entering("serialize", iter);

		// Fields are written in a fixed order that deserialize(ListIterator) reads back one for
		// one. Keep both methods in step. A null table id throws NullPointerException here.
		SearchHelper.put(m_searchTableId.toString(), iter);

		SearchHelper.put(m_checkoutSearchType, iter);

		SearchHelper.put(m_regionLayer, iter);

		SearchHelper.put(m_filteringGroupOperator, iter);

		// The count precedes the items so deserialize knows how many type-and-group pairs to read.
		SearchHelper.put(m_tupleFilteringList.size(), iter);
		for (int ix = 0; ix < m_tupleFilteringList.size(); ix++)
		{
			SearchItem item = (SearchItem) m_tupleFilteringList.get(ix);
			SearchHelper.put(item.getType(), iter);

			// Only type 2 is written. Search is itself a SearchGroup but reports type 3, so adding
			// a Search as a tuple filter is accepted and then rejected here.
			switch (item.getType())
			{
			case 2:
				((SearchGroup) item).serialize(iter);
				break;

			default:
				throw new MdmIllegalArgumentException("APII_MSG_UnexpSearchItem", new Integer(item.getType()));
			}
		}

		// The inherited group state is written last; deserialize reads it last as well.
		super.serialize(iter);

		if (LOG.bePath())
			LOG.exiting("serialize");
	}

	/**
	 * Reconstructs the object from a serialized form obtained from a previous call
	 * to serialize.
	 * 
	 * @param iter list iterator to deserialize from
	 */

	void deserialize(ListIterator iter)
	{
		if (LOG.bePath())
			LOG.entering("deserialize", iter);

		// Fields are assigned directly, so the range check in setCheckoutSearchType is not applied
		// to stored values.
		m_searchTableId = new TableId(SearchHelper.getString(iter));

		m_checkoutSearchType = SearchHelper.getInt(iter);

		m_regionLayer = SearchHelper.getInt(iter);

		m_filteringGroupOperator = SearchHelper.getInt(iter);

		int count = SearchHelper.getInt(iter);
		for (int ix = 0; ix < count; ix++)
		{
			int type = SearchHelper.getInt(iter);

			switch (type)
			{
			case 2:
				SearchGroup item = new SearchGroup();
				item.deserialize(iter);
				addTupleFilteringItem(item);
				break;

			default:
				throw new MdmIllegalArgumentException("APII_MSG_UnexpSearchItem", new Integer(type));
			}
		}

		super.deserialize(iter);

		if (LOG.bePath())
			LOG.exiting("deserialize");
	}

	/**
	 * Reconstructs the object from a serialized form obtained from a previous call
	 * to serialize.
	 * 
	 * @param sLine string to deserialize
	 */
	private void deserializeHelper(String sLine)
	{
		if (LOG.bePath())
			LOG.entering("deserializeHelper", sLine);

		String sDecode = SearchHelper.decode(sLine);
		String msg = "*** DEBUG *** value after SearchHelper.decode(encoded): " + sDecode;
		LOG.debug(msg);
		// Delimiters come back as tokens so that empty fields survive. Decoding "1.2s:T::" yields
		// "1.2s", "T", "". This mirrors serialize, which writes a delimiter after every element,
		// trailing one included.
		StringTokenizer st = new StringTokenizer(sDecode, DELIMITER, true);
		List list = new ArrayList();
		while (st.hasMoreTokens())
		{
			String token = st.nextToken();
			msg = "*** DEBUG *** token (st.nextToken()): " + token;
			LOG.debug(msg);
			// A delimiter seen where a value was expected means the field between two delimiters
			// was empty.
			if (token.compareTo(DELIMITER) == 0)
			{
				list.add("");
			} else
			{
				list.add(token);
				// Consumes the delimiter that ends the value just read, so the next token starts a
				// new field.
				if (st.hasMoreTokens())
				{
					String delimiter = st.nextToken();
					msg = "*** DEBUG *** delimiter (st.nextToken()): " + delimiter;
					LOG.debug(msg);
				}
			}
		}
		ListIterator iter = list.listIterator();
		String version = SearchHelper.getString(iter);
		// Only "1.2s" (SERIALIZATION_VERSION_BASE plus "s") is accepted. Any other tag throws
		// before any field is read.
		if (version.compareTo(SERIALIZATION_VERSION) != 0)
		{
			throw new MdmIllegalArgumentException("APII_MSG_SerializeVerMismatch", new Object[] { SERIALIZATION_VERSION, version });
		}
		this.deserialize(iter);

		if (LOG.bePath())
			LOG.exiting("deserializeHelper");
	}

	/**
	 * Gets the region layer.
   * 
	 * @return region layer
	 */
  public int getRegionLayer()
	{
		if (LOG.bePath())
			LOG.entering("getRegionLayer");

		if (LOG.bePath())
			LOG.exiting("getRegionLayer", new Integer(m_regionLayer));

		return m_regionLayer;
	}

  /**
   * Sets the region layer; default is {@link LanguageGetType#LangGetSpecifiedOnly 
   * LangGetSpecifiedOnly}
	 * 
   * @param layer	  layer
   */
	public void setRegionLayer(int layer)
	{
		if (LOG.bePath())
			LOG.entering("setRegionLayer", new Integer(layer));

		// Any int is stored; no range is checked.
		m_regionLayer = layer;

		if (LOG.bePath())
			LOG.exiting("setRegionLayer");
	}

  /**
   * Describes the type of search.  Used by the checkout search type.
   */
  public final class CheckOutSearchType
  {
    /**
	 * Includes checked in and new checked out records; existing checked out records 
	 * are left out
     */

    public static final int STANDARD = 0;

    /**
     * Includes checked in and checked out records; new checked out records are left
     * out
     */

    public static final int ORIGINAL = 1;

    /**
     * Includes checked in, new checked out, and existing checked out records
     */

    public static final int ALL = 255;

    /**
     * Holds constants only and is never instantiated.
     */
    private CheckOutSearchType()
    {
    }
  }

	static
	{
		// searchClass has no initializer of its own, so the value cached here is not overwritten
		// when the class finishes loading.
		LOG = MdmLogger.getLogger(Search.searchClass == null ? (Search.searchClass = loadClass("com.sap.mdm.search.Search")) : Search.searchClass);
	}

	static Class searchClass;

	static Class loadClass(String className)
	{
		try
		{
			return Class.forName(className);
		} catch (ClassNotFoundException e)
		{
			// A missing class surfaces as an Error during static initialization rather than a
			// checked exception.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
