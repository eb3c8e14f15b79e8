package com.sap.mdm.data;

import com.sap.mdm.internal.protocol.manual.type.LanguageGetType;

/**
     Defines regional layer values.

     The regional layer controls the combination of values.
     Regional layer definitions fall into two main groups and special cases for 'all' languages.
     The two main groups of language layer are:
     <ul> 
     <li>Strict language filtering, i.e. all elements must be specific to the current language 
     regardless of whether a substitute is available.
     <li>Language inheriting, i.e. in case one or more elements are not defined
     in the current language, values may be copied from the inheriting languages.
     </ul>
 */

public class RegionalLayer 
{
	/**
	 * This class only holds constants, so it is never instantiated.
	 */
	private RegionalLayer()
	{
	}

	/** Gets all language regional layers 
	*/
	public final static int ALL = LanguageGetType.LangGetAll;

	/** Gets all non-null language regional layers
	*/
	public final static int ALL_NON_NULL = LanguageGetType.LangGetAllNonEmpty;

	/** Gets the specified language, or if that isn't available, fall up through the list of inherited 
	languages until a value is found 
	*/
	public final static int INHERITED = LanguageGetType.LangGetSpecifiedThenByPrecedent;

	/** Gets the specified language, or if that isn't available, an inherited value 
	*/
	public final static int PRIMARY_INHERITED = LanguageGetType.LangGetSpecifiedOrInherited;

	/** Gets the specified language only 
	*/
	public final static int CURRENT = LanguageGetType.LangGetSpecifiedOnly;
};
