package com.sap.mdm.internal.type;

/** Defines different ways to search for strings.
*/

public class StringSearchType
{

	/**
	* Initialize the class or do nothing.
	* If the class has already been initialized
	* then this intialization will do nothing
	*/
	public StringSearchType()
	{
		// The list is static and filled only by the first constructor call. GetPrecedence throws
		// NullPointerException if no instance has ever been created. Without synchronization, two
		// threads constructing at once could both fill it.
		if(list != null)
		{
			return;
		}
		list = new java.util.Vector();
		// FirstSearchType equals PrefixSearch, both being 1, so GetPrecedence skips this first
		// entry with precedence -1 and finds the PrefixSearch entry.
		list.addElement(new StringSearch( StringSearchType.FirstSearchType, StringSearchType.FirstSearchType, -1 ) );
		list.addElement(new StringSearch( StringSearchType.PrefixSearch, StringSearchType.PrefixSearch, 1) );
		list.addElement(new StringSearch( StringSearchType.SubstringSearch, StringSearchType.SubstringSearch, 3) );
		list.addElement(new StringSearch( StringSearchType.PostfixSearch, StringSearchType.PostfixSearch, 3 ) );
		list.addElement(new StringSearch( StringSearchType.EqualTo, StringSearchType.EqualTo, 0 ) );
		list.addElement(new StringSearch( StringSearchType.NotEqualTo, StringSearchType.NotEqualTo, 3 ) );
		list.addElement(new StringSearch( StringSearchType.LessThan, StringSearchType.LessThan, 2 ) );
		list.addElement(new StringSearch( StringSearchType.LessThanOrEqualTo, StringSearchType.LessThanOrEqualTo, 2 ) );
		list.addElement(new StringSearch( StringSearchType.GreaterThan, StringSearchType.GreaterThan, 2 ) );
		list.addElement(new StringSearch( StringSearchType.GreaterThanOrEqualTo, StringSearchType.GreaterThanOrEqualTo, 2 ) );
		list.addElement(new StringSearch( StringSearchType.NullSearch, StringSearchType.NullSearch, 1 ) );
		list.addElement(new StringSearch( StringSearchType.SoundsLike, StringSearchType.SoundsLike, 3 ) );
		list.addElement(new StringSearch( StringSearchType.ProgressiveSearch, StringSearchType.ProgressiveSearch, 1 ) );
		list.addElement(new StringSearch( StringSearchType.NotNullSearch, StringSearchType.NotNullSearch, 1 ) );
		list.addElement(new StringSearch( StringSearchType.IsNull, StringSearchType.IsNull, 1 ) ); 
		list.addElement(new StringSearch( StringSearchType.ExcludeSubstringSearch, StringSearchType.ExcludeSubstringSearch, 3 ) );
		list.addElement(new StringSearch( StringSearchType.IsInheritedValue, StringSearchType.IsInheritedValue, 1 ) );
		list.addElement(new StringSearch( StringSearchType.IsUnrelatedValue, StringSearchType.IsUnrelatedValue, 1 ) );
		list.addElement(new StringSearch( StringSearchType.LanguageLayer, StringSearchType.LanguageLayer, 1 ) );
		list.addElement(new StringSearch( StringSearchType.PlusSearch, StringSearchType.PlusSearch, 1 ) );
		list.addElement(new StringSearch( StringSearchType.Range, StringSearchType.Range, 1 ) );

        list.addElement(new StringSearch( StringSearchType.EqualToRelative, StringSearchType.EqualToRelative, 1 ) );
        list.addElement(new StringSearch( StringSearchType.LessThanRelative ,StringSearchType.LessThanRelative, 2 ) );
        list.addElement(new StringSearch( StringSearchType.LessThanOrEqualToRelative ,StringSearchType.LessThanOrEqualToRelative, 2 ) );
        list.addElement(new StringSearch( StringSearchType.GreaterThanRelative ,StringSearchType.GreaterThanRelative, 2 ) );
        list.addElement(new StringSearch( StringSearchType.GreaterThanOrEqualToRelative ,StringSearchType.GreaterThanOrEqualToRelative, 2 ) );
        list.addElement(new StringSearch( StringSearchType.NotEqualToRelative, StringSearchType.NotEqualToRelative, 3 ) );

				
		// This second NotEqualToRelative entry, with precedence -1, is never reached by
		// GetPrecedence, because the earlier entry for 26 matches first.
		list.addElement(new StringSearch( StringSearchType.NotEqualToRelative, StringSearchType.NotEqualToRelative, -1 ) );

		
		
	}
	/**
	* Declaring an inner class StringSearch will provide a place holder
	* for all the various attributes of the Strings's we seach from.
	*/
	public class StringSearch
	{
		/**
		 * The first two arguments are the same constant at every call site shown, so
		 * m_stringSearchType and m_value are always equal.
		 */
		public StringSearch(int StringSearchType,int value,int precedence)
		{
			m_stringSearchType = StringSearchType;
			m_value = value;
			m_precedence = precedence;
		}
		public int	m_stringSearchType;
		public int	m_value;
		public int	m_precedence;
	};

	/**
	* Static member for the number constant representing the various string searches
	* The values must be contiuous with no gaps
	*/
	static public final int FirstSearchType = 1;
	/**
	 * The values run without gaps from FirstSearchType to LastSearchType. Changing a value also
	 * changes which list entry GetPrecedence finds first.
	 */
	static public final int PrefixSearch = 1;
	static public final int SubstringSearch = 2;   	
	static public final int PostfixSearch = 3;   
	static public final int EqualTo = 4;   	
	static public final int NotEqualTo = 5;   
	static public final int LessThan = 6;   	
	static public final int LessThanOrEqualTo = 7;   
	static public final int GreaterThan = 8;   	
	static public final int GreaterThanOrEqualTo = 9;   
	static public final int NullSearch = 10;   	
	static public final int SoundsLike = 11;   
	static public final int ProgressiveSearch = 12;	 
	static public final int NotNullSearch = 13;
	static public final int IsNull = 14;
	static public final int ExcludeSubstringSearch = 15;
	static public final int IsInheritedValue = 16;
	static public final int IsUnrelatedValue = 17;
	static public final int LanguageLayer = 18;
	static public final int PlusSearch = 19;
	static public final int Range = 20;
	static public final int EqualToRelative = 21;
	static public final int LessThanRelative = 22;
	static public final int LessThanOrEqualToRelative = 23;
	static public final int GreaterThanRelative = 24;
	static public final int GreaterThanOrEqualToRelative = 25;
	static public final int NotEqualToRelative = 26;

	/**
	 * This must equal the highest type value in use, currently NotEqualToRelative at 26.
	 */
	static public final int LastSearchType = 26;

	/**
	* Get the precedence value for a search type.
	* @param searchType look up this search type
	* @return precedence
	*/
	static public int GetPrecedence(int searchType)
	{
		StringSearch search = null;
		// The lookup returns the first entry whose type matches. The search covers the list after
		// its FirstSearchType entry and allocates nothing.
		for(int j = 1; j < list.size(); j++)
		{
			search = (StringSearch)list.elementAt(j);
			if(search.m_stringSearchType == searchType)
			{
				break; // we are pointing to the correct searchType
			}
		}
		//if the above for loop was not successful throw an exception.
		if(search != null && search.m_stringSearchType == searchType)
		{
			// found
		}
		else
		{
			// This is reached for values outside 1 to 26 and for any type that has no list entry.
			throw new RuntimeException ( 
				"StringSearchType " + 
				searchType +
				" not found"
			);
		}
		return(search.m_precedence);
	};



  // Private member fields
  private static java.util.Vector list = null;
}
