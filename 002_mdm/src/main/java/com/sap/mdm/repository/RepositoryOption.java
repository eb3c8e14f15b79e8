/*
 * Pairs an integer option type with a value held in a Value wrapper, built from a boolean, an int
 * or a String. getValue turns the wrapper back into a Boolean, an Integer or a String according to
 * the type code that Value reports, and returns null for any other code. Nested interfaces hold
 * integer constants for option settings, layout units and one setting's choices.
 */
package com.sap.mdm.repository;

import com.sap.mdm.internal.util.Value;
import com.sap.mdm.logging.MdmLogger;

public class RepositoryOption
{
	private static final MdmLogger LOG = MdmLogger.getLogger( (RepositoryOption.repositoryOptionClass == null ? (RepositoryOption.repositoryOptionClass = classForName("com.sap.mdm.repository.RepositoryOption")) : RepositoryOption.repositoryOptionClass));
	/**
	 * Any int is accepted. No constructor checks it against the RepositoryOptionSetting constants.
	 */
	private int m_type;
	/**
	 * Set by every constructor and never null afterward, so getValue can call getType() without a
	 * null check.
	 */
	private Value m_value;

	public RepositoryOption(int type, boolean value)
	{
		if (LOG.bePath()) LOG.entering("RepositoryOption", new Object[] { new Integer( type ), new Boolean( value ) } );
		m_type = type;
		m_value = new Value(value);
		if (LOG.bePath()) LOG.exiting("RepositoryOption");
	}

	public RepositoryOption(int type, int value)
	{
		if (LOG.bePath()) LOG.entering("RepositoryOption", new Object[] { new Integer( type ), new Integer( value ) } );
		m_type = type;
		m_value = new Value(value);
		if (LOG.bePath()) LOG.exiting("RepositoryOption");
	}

	public RepositoryOption(int type, String value)
	{
		if (LOG.bePath()) LOG.entering("RepositoryOption", new Object[] { new Integer( type ), value } );
		m_type = type;
		m_value = new Value(value);
		if (LOG.bePath()) LOG.exiting("RepositoryOption");
	}

	public int getPropertyType()
	{
		if (LOG.bePath()) LOG.entering("getPropertyType");
		if (LOG.bePath()) LOG.exiting("getPropertyType", new Integer( m_type ) );
		return m_type;
	}

	/**
	 * The branch is chosen only by m_value.getType(): code 1 yields a Boolean, codes 4 and 7 an
	 * Integer, code 28 a String, and any other code null. Which code each constructor produces is
	 * decided by Value.
	 */
	public Object getValue()
	{
		if (LOG.bePath()) LOG.entering("getValue");

		if (m_value.getType() == 1)
		{
			Boolean returnBoolean = m_value.getBoolValue();
			if (LOG.bePath()) LOG.exiting("getValue", returnBoolean );
			return returnBoolean;
		}
		// Both codes 4 and 7 are read through getIntValue() and returned as a new Integer.
		if (m_value.getType() == 4 || m_value.getType() == 7)
		{
			if (LOG.bePath()) LOG.exiting("getValue", new Integer( m_value.getIntValue() ) );
			return new Integer(m_value.getIntValue());
		}
		if (m_value.getType() == 28)
		{
			String returnString = m_value.getStringValue();
			if (LOG.bePath()) LOG.exiting("getValue", returnString );
			return returnString;
		}
		// Reached for every type code not handled above. The logger records the text "null" while
		// the method returns a real null.
		if (LOG.bePath()) LOG.exiting("getValue", "null" );
		return null;
	}
	static Class repositoryOptionClass;
	static Class classForName(String className) {
	  try {
	    return Class.forName(className);
	  } catch (ClassNotFoundException cnfe) {
	    throw new NoClassDefFoundError(cnfe.getMessage());
	  }
	}

	/**
	 * Option numbers used as the type argument. They are not the ids in RepositoryOptionType:
	 * ENABLE_MATRIX_PRODUCT_SUPPORT is 9 here and 36 there, so the two sets cannot be mixed. The
	 * numbering skips 5, 6, 12, 14 and 15.
	 */
	public static abstract interface RepositoryOptionSetting
	{
		public static final int DEFAULT_LAYOUT_IMAGE_DPI = 0;
		public static final int DEFAULT_LAYOUT_BOUNDING_BOX_WIDTH = 1;
		public static final int DEFAULT_LAYOUT_BOUNDING_BOX_HEIGHT = 2;
		public static final int PROHIBIT_PHOTOSHOP_IMAGES = 3;
		/**
		 * The only negative number in this set. It does not follow the ascending order of the
		 * others.
		 */
		public static final int USE_ONLY_PHOTOSHOP_FOR_POCESSING = -1;
		public static final int DEFAULT_LAYOUT_UNIT = 4;
		public static final int ALLOW_INVALID_IMAGES = 7;
		public static final int ALLOW_INVALID_PDFS = 8;
		public static final int ENABLE_MATRIX_PRODUCT_SUPPORT = 9;
		public static final int EXPRESSIONS_USE_GRAPHEME_BASED_POSITIONS = 10;
		public static final int PREPEND_COPY_OF_ON_DUPLICATE_RECORD = 11;
		public static final int USE_CSV_FORMAT_TO_IMPORT_DELIMITED_TEXT_FILES = 13;
		public static final int MAXIMUM_RECORD_MODIFY_LIMIT = 16;
		public static final int SKIP_UNCHANGED_RECORDS = 17;
		public static final int BULK_IMPORT_SILO_ON = 18;
		public static final int SAFE_SILO_MODE = 19;
		public static final int VALID_KEYWORD_CHARS = 20;
		public static final int ENABLE_TYPOGRAPHIC_SENSITIVITY = 21;
		public static final int DEMOTE_ERRORS_TO_WARNINGS_WHEN_MERGING_CHECKED_OUT_RECORDS = 22;
	}

	/**
	 * Consecutive codes 0 through 6.
	 */
	public static abstract interface LayoutUnit
	{
		public static final int INCH = 0;
		public static final int POINT = 1;
		public static final int PICA = 2;
		public static final int MM = 3;
		public static final int Q = 4;
		public static final int DIDOT = 5;
		public static final int CICERO = 6;
	}

	public static abstract interface DemoteErrorsToWarningsWhenMergingCheckedOutRecords
	{
		public static final int ALWAYS = 0;
		public static final int UNLESS_IN_DATA_MANAGER = 1;
	}
}
