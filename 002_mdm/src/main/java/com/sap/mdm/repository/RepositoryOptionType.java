/*
 * Defines a closed set of named option types, each with a display name and a numeric id. Every
 * constant registers itself in a shared static list as it is constructed, and the two static
 * lookups scan that list in declaration order, by id or by exact name. Because the constructor is
 * private, the thirteen constants declared here are the only instances, and the list is filled
 * once during class initialization.
 */
package com.sap.mdm.repository;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.logging.MdmLogger;

import java.util.ArrayList;

public class RepositoryOptionType
{
	private static final MdmLogger LOG = MdmLogger.getLogger( (RepositoryOptionType.repositoryOptionTypeClass == null ? (RepositoryOptionType.repositoryOptionTypeClass = classForName("com.sap.mdm.repository.RepositoryOptionType")) : RepositoryOptionType.repositoryOptionTypeClass));
	/**
	 * These fields and LOG must appear before the constants. Static initializers run in textual
	 * order, and the constructor uses both LOG and m_list, so moving the constants above them
	 * would leave m_list null when add is called.
	 */
	private static int enumId = 0;
	private static ArrayList m_list = new ArrayList();
	/**
	 * The id passed here is what getID returns and what the id lookup matches. It is separate from
	 * the position in m_list.
	 */
	public static final RepositoryOptionType DEFAULT_LAYOUT_IMAGE_DPI = new RepositoryOptionType("Layout Image", 0);
	public static final RepositoryOptionType DEFAULT_LAYOUT_BOUNDING_BOX_WIDTH = new RepositoryOptionType("Layout Bounding Box Width", 1);
	public static final RepositoryOptionType DEFAULT_LAYOUT_BOUNDING_BOX_HEIGHT = new RepositoryOptionType("Layout Bounding Box Height", 2);
	public static final RepositoryOptionType PROHIBIT_PHOTOSHOP_IMAGES = new RepositoryOptionType("Prohibit Photoshop Images", 3);
	/**
	 * This shares id 3 with PROHIBIT_PHOTOSHOP_IMAGES. Because the id lookup returns the first
	 * match in registration order, getRepositoryPropertyType(3) always yields
	 * PROHIBIT_PHOTOSHOP_IMAGES, and this constant is reachable by id only through its own field.
	 */
	public static final RepositoryOptionType USE_ONLY_PHOTOSHOP_FOR_POCESSING = new RepositoryOptionType("Use only Photoshop for processing", 3);
	public static final RepositoryOptionType DEFAULT_LAYOUT_UNIT = new RepositoryOptionType("Layout Unit", 4);
	public static final RepositoryOptionType ALLOW_INVALID_IMAGES = new RepositoryOptionType("Allow Invalid Images", 7);
	public static final RepositoryOptionType ALLOW_INVALID_PDFS = new RepositoryOptionType("Allow Invalid PDFs", 8);
	public static final RepositoryOptionType ENABLE_MATRIX_PRODUCT_SUPPORT = new RepositoryOptionType("Enable Matrix product support", 36);
	public static final RepositoryOptionType EXPRESSIONS_USE_GRAPHEME_BASED_POSITIONS = new RepositoryOptionType("Expressions use grapheme based positions", 80);
	public static final RepositoryOptionType PREPEND_COPY_OF_ON_DUPLICATE_RECORD = new RepositoryOptionType("Prepend 'copy of' on duplicate record", 10);
	public static final RepositoryOptionType USE_CSV_FORMAT_TO_IMPORT_DELIMITED_TEXT_FILES = new RepositoryOptionType("Use CSV format to import delimited text files", 82);
	public static final RepositoryOptionType MAXIMUM_RECORD_MODIFY_LIMIT = new RepositoryOptionType("Maximum Record Modify Limit", 83);
	private int m_id;
	private String m_name;

	/**
	 * Linear search of m_list in declaration order, returning the first constant whose id equals
	 * the argument. An unknown id, for example 5, returns null rather than throwing.
	 */
	public static RepositoryOptionType getRepositoryPropertyType(int id)
	{
		if (LOG.bePath()) LOG.entering("getRepositoryPropertyType", new Integer(id));
		for (int i = 0; i < m_list.size(); i++)
		{
			RepositoryOptionType prop = (RepositoryOptionType)m_list.get(i);
			if (id == prop.getID())
			{
				if (LOG.bePath()) LOG.exiting("getRepositoryPropertyType", prop );
				return prop;
			}
		}
		if (LOG.bePath()) LOG.exiting("getRepositoryPropertyType", "null" );
		return null;
	}

	/**
	 * A null name is rejected with MdmIllegalArgumentException before the scan. An unmatched name
	 * returns null.
	 */
	public static RepositoryOptionType getRepositoryPropertyType(String name)
	{
		if (LOG.bePath()) LOG.entering("getRepositoryPropertyType", name);
		if (name == null)
		{
			throw new MdmIllegalArgumentException("APII_MSG_InputParamMustNtBeNull", "name");
		}
		for (int i = 0; i < m_list.size(); i++)
		{
			RepositoryOptionType prop = (RepositoryOptionType)m_list.get(i);
			// compareTo returning 0 means an exact, case-sensitive match on the display name. For
			// example, "layout unit" does not find DEFAULT_LAYOUT_UNIT.
			if (name.compareTo(prop.getName()) == 0)
			{
				if (LOG.bePath()) LOG.exiting("getRepositoryPropertyType", prop );
				return prop;
			}
		}
		if (LOG.bePath()) LOG.exiting("getRepositoryPropertyType", "null" );
		return null;
	}

	/**
	 * Private, so only the constant declarations above create instances. Each instance appends
	 * itself to m_list, which makes construction order the lookup order.
	 */
	private RepositoryOptionType(String name, int id)
	{
		if (LOG.bePath()) LOG.entering("RepositoryOptionType", new Object[] { name, new Integer( id ) } );
		this.m_id = id;
		enumId++;
		this.m_name = name;
		m_list.add(this);
		if (LOG.bePath()) LOG.exiting("RepositoryOptionType");
	}

	public int getID()
	{
		if (LOG.bePath()) LOG.entering("getID");
		if (LOG.bePath()) LOG.exiting("getID", new Integer( m_id ) );
		return this.m_id;
	}

	public String getName()
	{
		if (LOG.bePath()) LOG.entering("getName");
		if (LOG.bePath()) LOG.exiting("getName", m_name );
		return this.m_name;
	}

	/**
	 * Returns the display name, the same text that the name lookup matches against.
	 */
	public String toString()
	{
		if (LOG.bePath()) LOG.entering("toString");
		String returnString = getName();
		if (LOG.bePath()) LOG.exiting("toString", returnString );
		return returnString;
	}
	static Class repositoryOptionTypeClass;
	static Class classForName(String className) {
	  try {
	    return Class.forName(className);
	  } catch (ClassNotFoundException cnfe) {
	    throw new NoClassDefFoundError(cnfe.getMessage());
	  }
	}
}
