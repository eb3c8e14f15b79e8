package com.sap.mdm.internal.util;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.ArchiveException;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.util.RC;

import java.text.MessageFormat;

/**
 * This class enables the use of special tagging characters to create and return
 * a full name from various parts of a name. In particular, the tags indicate
 * the parts of a complete name: the last name, first name, middle name, suffix,
 * and title. If just the full name is needed, no process need be taken other
 * than handling the RegionalString returned from GetCombinedString. However, if
 * the individual parts of a name are needed, then the special tags may be more
 * difficult to process than simply recomposing the full name from the parts and
 * adding the special tags between them. This class enables both.
 */
public class A2iName extends Archivable
{
	private static final MdmLogger LOG = MdmLogger
			.getLogger(A2iName.class);

	/**
	 * tagging the different parts of a full name.
	 */
	private static final char A2I_TITLE_TAG        = 0x01;
	private static final char A2I_FIRST_NAME_TAG  = 0x02;
	private static final char A2I_MIDDLE_NAME_TAG = 0x03;
	private static final char A2I_LAST_NAME_TAG   = 0x04;
	private static final char A2I_SUFFIX_TAG      = 0x05;

	private RegionalString m_combinedString;

	/**
	 * Default constructor.
	 * 
	 * Initializes an empty A2iName object
	 * 
	 * 
	 */
	public A2iName()
	{
		if (LOG.bePath())
		{
			LOG.entering("A2iName");
		}
		m_combinedString = new RegionalString();
		if (LOG.bePath())
		{
			LOG.exiting("A2iName");
		}
	}

	/**
	 * Copy constructor.
	 * 
	 * Initializes an A2iName object with the name values from an existing
	 * A2iName object
	 * 
	 * 
	 */
	public A2iName(A2iName name)
	{
		this();
		if (LOG.bePath())
		{
			LOG.entering("A2iName", name);
		}
		// This replaces the empty string created by this(). A new instance is made, so later
		// changes to either object are not shared through this field.
		m_combinedString = new RegionalString(name.m_combinedString);
		if (LOG.bePath())
		{
			LOG.exiting("A2iName");
		}
	}

	/**
	 * Initializes an A2iName object with all of the parts of a name.
	 * 
	 * 
	 * @param lastName
	 *            last name for the person
	 * @param firstName
	 *            first name for the person
	 * @param middleName
	 *            middle name for the person (optional)
	 * @param suffix
	 *            name suffix for the person (optional)
	 * @param title
	 *            title for the person, including honorifics (optional)
	 * 
	 */
	public A2iName(String lastName, String firstName, String middleName,
			String suffix, String title)
	{
		this();
		if (LOG.bePath())
		{
			LOG.entering("A2iName", new Object[] { lastName, firstName,
					middleName, suffix, title });
		}
		SetName(title, firstName, middleName, lastName, suffix);
		if (LOG.bePath())
		{
			LOG.exiting("A2iName");
		}
	}

	/**
	 * Use an assignment operator to copy all of the properties from one
	 * A2iName object to another.
	 * 
	 * 
	 * @param name
	 *            Source A2iname object
	 */
	public void Copy(A2iName name)
	{
		if (LOG.bePath())
		{
			LOG.entering("Copy", name);
		}
		// Copies into the existing RegionalString rather than replacing it. This differs from
		// Copy(Archivable).
		m_combinedString.copy(name.m_combinedString);
		if (LOG.bePath())
		{
			LOG.exiting("Copy");
		}
	}

	/**
	 * Appends the desired part of a name to the end of the input
	 * RegionalString. Each part of the name retains its regional name
	 * properties while collectively all the parts are separated by spaces.
	 * 
	 * 
	 * @param tag
	 *            Name tag
	 * @param string
	 *            Name part to append
	 */
	public void AddNamePart(char tag, RegionalString string)
	{
		if (LOG.bePath())
		{
			LOG.entering("AddNamePart", new Object[] { new Character(tag),
					string });
		}
		AddNamePart(tag, string, false);
		if (LOG.bePath())
		{
			LOG.exiting("AddNamePart");
		}
	}

	/**
	 * Whatever text the RegionalString already holds is kept, and the extracted part is appended
	 * after it.
	 */
	private void AddNamePart(char tag, RegionalString string,
			boolean commaSeparated)
	{
		if (LOG.bePath())
		{
			LOG.entering("AddNamePart", new Object[] { new Character(tag),
					string, new Boolean(commaSeparated) });
		}
		// Extract desired part
		String part = ExtractPart(tag);

		// Append to the end of input string
		StringBuffer buffer = new StringBuffer(string.getString());
		// A separator is added only between two non-empty pieces. This means absent parts leave no
		// doubled or leading spaces.
		if (buffer.length() != 0 && part.length() != 0)
		{
			if (commaSeparated)
			{
				buffer.append(", ");
			}
			else
			{
				buffer.append(" ");
			}
		}
		buffer.append(part);
		string.setString(buffer.toString());
		if (LOG.bePath())
		{
			LOG.exiting("AddNamePart");
		}
	}

	/**
	 * Converts the name stored in the RegionalString to a full name where each
	 * part of the name retains its regional properties, while collectively all
	 * parts are separated by spaces and ordered title, first name, middle name,
	 * last name, and name suffix. If desired, the name can also be ordered last
	 * name first, with the parts separated by commas. The original name passed
	 * in to the RegionalString is overwritten.
	 * 
	 * 
	 * @param string
	 *            Name to convert.
	 * @see A2iName#ConvertToFullNameLastFirst(RegionalString)
	 */
	public void ConvertToFullName(RegionalString string)
	{
		if (LOG.bePath())
		{
			LOG.entering("ConvertToFullName", string);
		}
		// Clear the input string
		string.setString("");

		// Append the name parts in the appropriate order
		AddNamePart(A2I_TITLE_TAG, string);
		AddNamePart(A2I_FIRST_NAME_TAG, string);
		AddNamePart(A2I_MIDDLE_NAME_TAG, string);
		AddNamePart(A2I_LAST_NAME_TAG, string);
		AddNamePart(A2I_SUFFIX_TAG, string);
		if (LOG.bePath())
		{
			LOG.exiting("ConvertToFullName");
		}
	}

	/**
	 * Similar to ConvertToFullName, except the name is ordered "last name,
	 * title, first name, middle name, suffix". Converts the name stored in the
	 * RegionalString to a full name where each part of the name retains its
	 * regional properties, while collectively all parts are separated by commas
	 * if there is a last name, otherwise by spaces. If desired, the name can
	 * also be ordered title, first name, middle name, last name and name
	 * suffix. The original name passed in to the RegionalString is overwritten.
	 * 
	 * 
	 * @param string
	 *            Name to convert.
	 * @see A2iName#ConvertToFullName(RegionalString)
	 */
	public void ConvertToFullNameLastFirst(RegionalString string)
	{
		if (LOG.bePath())
		{
			LOG.entering("ConvertToFullNameLastFirst", string);
		}
		// Clear the input string
		string.setString("");

		// Append the name parts in the appropriate order
		AddNamePart(A2I_LAST_NAME_TAG, string);
		// A comma is used only when a last name leads. Without one, the rest is joined by spaces,
		// as in ConvertToFullName.
		boolean hasLastName = (string.getString().length() != 0);
		AddNamePart(A2I_TITLE_TAG, string, hasLastName);
		AddNamePart(A2I_FIRST_NAME_TAG, string, hasLastName);
		AddNamePart(A2I_MIDDLE_NAME_TAG, string, hasLastName);
		AddNamePart(A2I_SUFFIX_TAG, string, hasLastName);
		if (LOG.bePath())
		{
			LOG.exiting("ConvertToFullNameLastFirst");
		}
	}

	private String ExtractPart(char tag)
	{
		if (LOG.bePath())
		{
			LOG.entering("ExtractPart", new Character(tag));
		}
		// If the tag is not found in the combined string, return an empty
		// string.
		int position = m_combinedString.getString().indexOf(tag);
		String returnString;
		if (position == -1)
		{
			returnString = "";
			if (LOG.bePath())
			{
				LOG.exiting("ExtractPart", returnString);
			}
			return returnString;
		}

		// Find the end of the preceding tag, and build the string that occurs
		// between it and the input tag.
		int startPosition = FindEndOfPrevTag(tag) + 1;
		int length = position - startPosition;
		returnString = StringHelper.mid(m_combinedString.getString(),
				startPosition, length);
		if (LOG.bePath())
		{
			LOG.exiting("ExtractPart", returnString);
		}
		return returnString;
	}

	/**
	 * Returns the index of the nearest tag that precedes this one in the stored order and is
	 * actually present, or -1 when none is. Missing tags are skipped by walking the chain from
	 * GetPrevTag, which always ends at the last-name tag, whose predecessor is 0, so the recursion
	 * is at most four calls deep.
	 */
	private int FindEndOfPrevTag(char tag)
	{
		if (LOG.bePath())
		{
			LOG.entering("FindEndOfPrevTag", new Character(tag));
		}
		// If there is no previous tag, return a -1, simply for coding
		// consistency. This does not affect the logic in ExtractPart.
		char prevTag = GetPrevTag(tag);
		if (prevTag == 0)
		{
			if (LOG.bePath())
			{
				LOG.exiting("FindEndOfPrevTag", new Integer(-1));
			}
			return -1;
		}

		// Find the previous tag. If its not found, then try to find its
		// preceding tag (GetPrevTag returns 0 when there is no more left).
		int prevPosition = m_combinedString.getString().indexOf(prevTag);
		if (prevPosition == -1)
		{
			int value = FindEndOfPrevTag(prevTag);
			if (LOG.bePath())
			{
				LOG.exiting("FindEndOfPrevTag", new Integer(value));
			}
			return value;
		}
		if (LOG.bePath())
		{
			LOG.exiting("FindEndOfPrevTag", new Integer(prevPosition));
		}
		return prevPosition;
	}

	/************************************************************************
	 * Access/mutator methods, technically supported methods
	 */
	/**
	 * Copies the internal RegionalString object that stores the name with
	 * special tags across the parts of a name into the given string.
	 * 
	 * 
	 * @param string
	 *            Target of the copy.
	 *  
	 */
	public void GetCombinedString(RegionalString string)
	{
		if (LOG.bePath())
		{
			LOG.entering("GetCombinedString", string);
		}
		string.copy(m_combinedString);
		if (LOG.bePath())
		{
			LOG.exiting("GetCombinedString");
		}
	}

	/**
	 * Returns the internal string for this name object, including all name
	 * tagging information.
	 * 
	 * 
	 * @return name string For this name object
	 */
	public String GetName()
	{
		if (LOG.bePath())
		{
			LOG.entering("GetName");
		}
		String returnString = m_combinedString.getString();
		if (LOG.bePath())
		{
			LOG.exiting("GetName", returnString);
		}
		return returnString;
	}

	/**
	 * Display the name object using the default string format.
	 * 
	 * @return Default name format string
	 */
	public String toString()
	{
		if (LOG.bePath())
		{
			LOG.entering("toString");
		}
		// Missing parts still produce their separating spaces. An object with only a last name,
		// for example, gives "  Smith " with leading and trailing blanks.
		String returnString = MessageFormat.format("{0} {1} {2} {3} {4}",
				GetTitle(), GetFirstName(), GetMiddleName(), GetLastName(),
				GetSuffix());
		if (LOG.bePath())
		{
			LOG.exiting("toString", returnString);
		}
		return returnString;
	}

	/**
	 * Returns a string for the desired part of a name (i.e. first name) without
	 * any name tagging information.
	 * 
	 * @return Requested part of the name
	 */
	public String GetFirstName()
	{
		if (LOG.bePath())
		{
			LOG.entering("GetFirstName");
		}
		String firstName = ExtractPart(A2I_FIRST_NAME_TAG);
		if (LOG.bePath())
		{
			LOG.exiting("GetFirstName", firstName);
		}
		return firstName;
	}

	/**
	 * Returns a string for the desired part of a name (i.e. last name) without
	 * any name tagging information.
	 * 
	 * @return Requested part of the name
	 */
	public String GetLastName()
	{
		if (LOG.bePath())
		{
			LOG.entering("GetLastName");
		}
		String lastName = ExtractPart(A2I_LAST_NAME_TAG);
		if (LOG.bePath())
		{
			LOG.exiting("GetLastName", lastName);
		}
		return lastName;
	}

	/**
	 * Returns a string for the desired part of a name (i.e. middle name) without
	 * any name tagging information.
	 * 
	 * @return Requested part of the name
	 */
	public String GetMiddleName()
	{
		if (LOG.bePath())
		{
			LOG.entering("GetMiddleName");
		}
		String middleName = ExtractPart(A2I_MIDDLE_NAME_TAG);
		if (LOG.bePath())
		{
			LOG.exiting("GetMiddleName", middleName);
		}
		return middleName;
	}

	/**
	 * This mirrors the order SetName writes the parts in: last, first, middle, suffix, title.
	 * Changing one without the other breaks extraction. Any unknown tag maps to 0, as the
	 * last-name tag does.
	 */
	private char GetPrevTag(char tag)
	{
		if (LOG.bePath())
		{
			LOG.entering("GetPrevTag", new Character(tag));
		}
		char returnTag;
		switch (tag)
		{
		case A2I_TITLE_TAG:
			returnTag = A2I_SUFFIX_TAG;
			if (LOG.bePath())
			{
				LOG.exiting("GetPrevTag", new Character(returnTag));
			}
			if (LOG.bePath())
			{
				LOG.exiting("GetPrevTag", new Character(returnTag));
			}
			return returnTag;
		case A2I_FIRST_NAME_TAG:
			returnTag = A2I_LAST_NAME_TAG;
			if (LOG.bePath())
			{
				LOG.exiting("GetPrevTag", new Character(returnTag));
			}
			if (LOG.bePath())
			{
				LOG.exiting("GetPrevTag", new Character(returnTag));
			}
			return returnTag;
		case A2I_MIDDLE_NAME_TAG:
			returnTag = A2I_FIRST_NAME_TAG;
			if (LOG.bePath())
			{
				LOG.exiting("GetPrevTag", new Character(returnTag));
			}
			if (LOG.bePath())
			{
				LOG.exiting("GetPrevTag", new Character(returnTag));
			}
			return returnTag;
		case A2I_LAST_NAME_TAG:
			returnTag = 0;
			if (LOG.bePath())
			{
				LOG.exiting("GetPrevTag", new Character('0'));
			}
			if (LOG.bePath())
			{
				LOG.exiting("GetPrevTag", new Character('0'));
			}
			return returnTag;
		case A2I_SUFFIX_TAG:
			returnTag = A2I_MIDDLE_NAME_TAG;
			if (LOG.bePath())
			{
				LOG.exiting("GetPrevTag", new Character(returnTag));
			}
			if (LOG.bePath())
			{
				LOG.exiting("GetPrevTag", new Character(returnTag));
			}
			return returnTag;
		default:
			if (LOG.bePath())
			{
				LOG.exiting("GetPrevTag", new Character('0'));
			}
			if (LOG.bePath())
			{
				LOG.exiting("GetPrevTag", new Character('0'));
			}
			return 0;
		}
	}

	/**
	 * Returns a string for the desired part of a name (i.e. suffix) without any
	 * name tagging information.
	 * 
	 * @return Requested part of the name
	 */
	public String GetSuffix()
	{
		if (LOG.bePath())
		{
			LOG.entering("GetSuffix");
		}
		String suffix = ExtractPart(A2I_SUFFIX_TAG);
		if (LOG.bePath())
		{
			LOG.exiting("GetSuffix", suffix);
		}
		return suffix;
	}

	/**
	 * Returns a string for the desired part of a name (i.e. title) without any
	 * name tagging information.
	 * 
	 * @return Requested part of the name
	 */
	public String GetTitle()
	{
		if (LOG.bePath())
		{
			LOG.entering("GetTitle");
		}
		String title = ExtractPart(A2I_TITLE_TAG);
		if (LOG.bePath())
		{
			LOG.exiting("GetTitle", title);
		}
		return title;
	}

	/**
	 * This method is used to check if a string is a valid A2iname string.
	 * 
	 * 
	 * @param nameString
	 *            Name string to validate
	 * @return TRUE if the string is a valid a2iname string FALSE if the string
	 *         is not a valid a2iname string
	 */
	public boolean IsA2iName(String nameString)
	{
		if (LOG.bePath())
		{
			LOG.entering("IsA2iName", nameString);
		}
		// A scratch object is used so that validating a string never changes this name.
		A2iName nameObject = new A2iName();
		int rc = nameObject.SetCombinedString(nameString);
		boolean retVal = rc == 0;
		if (LOG.bePath())
		{
			LOG.exiting("IsA2iName", new Boolean(retVal));
		}
		return retVal;
	}

	/************************************************************************
	 * Access/mutator methods, operationally support methods
	 */
	/**
	 * Serialize the name values onto the archive.
	 * 
	 * 
	 * @param archive
	 *            Reference to archive
	 */
	public void Store(Archive archive)
	{
		if (LOG.bePath())
		{
			LOG.entering("Store", archive);
		}
		// This guards against writing through an archive that was opened for reading.
		if (!archive.IsStoring())
			throw new ArchiveException("APII_MSG_ArchiveNotForStoring");

		archive.StoreLocalizedString(m_combinedString);
		if (LOG.bePath())
		{
			LOG.exiting("Store");
		}
	}

	/**
	 * De-serialize the name values from the archive.
	 * 
	 * 
	 * @param archive
	 *            Reference to archive
	 */
	public void Load(Archive archive)
	{
		if (LOG.bePath())
		{
			LOG.entering("Load", archive);
		}
		if (!archive.IsLoading())
			throw new ArchiveException("APII_MSG_ArchiveNotForLoading");

		// Archived text must pass the same strict validation. An invalid string becomes an
		// ArchiveException, and the name keeps its previous content.
		int rc = SetCombinedString(archive.LoadLocalizedString().getString());
		if (RC.failed(rc))
			throw new ArchiveException(RC.toString(rc));
		if (LOG.bePath())
		{
			LOG.exiting("Load");
		}
	}

	/**
	 * Use an assignment operator to copy all of the properties from one
	 * A2iName object to another.
	 * 
	 * 
	 * @param object
	 *            Source archivable object
	 */
	public void Copy(Archivable object)
	{
		if (LOG.bePath())
		{
			LOG.entering("Copy", object);
		}
		// This throws ClassCastException when the object is not an A2iName. A new RegionalString
		// replaces the field, so any earlier holder of the old one no longer shares it.
		m_combinedString = new RegionalString(((A2iName) object).m_combinedString);
		if (LOG.bePath())
		{
			LOG.exiting("Copy");
		}
	}

	/**
	 * Returns the length of the complete string, including all tagging
	 * information
	 * 
	 * 
	 * @return Length of combined string
	 */
	public int GetLength()
	{
		if (LOG.bePath())
		{
			LOG.entering("GetLength");
		}
		int length = m_combinedString.getString().length();
		if (LOG.bePath())
		{
			LOG.exiting("GetLength", new Integer(length));
		}
		return length;
	}

	/**
	 * Sets the name object to be a copy of the input string, which must be a
	 * combined string that can be parsed into multiple name parts. This
	 * function is strict in that it will not approve strings that are not A2iName
	 * strings.
	 * 
	 * 
	 * @return 0 if the operation succeeded, -2147483647 if the input string is
	 *         not a valid A2iName string
	 * @param combinedString
	 *            Input combined string.
	 */
	public int SetCombinedString(String combinedString)
	{
		if (LOG.bePath())
		{
			LOG.entering("SetCombinedString", combinedString);
		}
		int returnValue;
		// Null and empty both count as a valid, empty name, and the regional properties already
		// held are kept.
		if (combinedString == null || combinedString.length() == 0)
		{
			m_combinedString.setString("");
			returnValue = 0;
			if (LOG.bePath())
			{
				LOG.exiting("SetCombinedString", new Integer(returnValue));
			}
			return returnValue;
		}

		// Save off a copy so we have the regional properties when the input
		// strings
		// are assigned
		RegionalString savedRegionalString = new RegionalString(
				m_combinedString);

		// The input is installed first so that the getters below parse it. If the check fails, the
		// saved copy is put back into the current object, so the content reverts as well as the
		// regional properties.
		m_combinedString.setString(combinedString);

		// Reparse each part to make sure it is correctly formed.
		SetName(GetTitle(), GetFirstName(), GetMiddleName(), GetLastName(),
				GetSuffix());

		// Rebuild the combined string and compare. If the results aren't the
		// same,
		// then the input string is not a valid A2i Name string.
		String rebuiltString = m_combinedString.getString();
		if (rebuiltString.compareTo(combinedString) != 0)
		{
			// Restore the saved regional properties.
			m_combinedString.copy(savedRegionalString);

			// Callers test the result with a check for zero, or with RC.failed as Load does. Any
			// nonzero value is taken as failure.
			returnValue = RC.RC_BADPARAM;
			if (LOG.bePath())
			{
				LOG.exiting("SetCombinedString", new Integer(returnValue));
			}
			return returnValue;
		}

		returnValue = 0;
		if (LOG.bePath())
		{
			LOG.exiting("SetCombinedString", new Integer(returnValue));
		}
		return returnValue;
	}

	/**
	 * Sets a string for the desired part of a name (i.e. first name).
	 * 
	 * @param firstName
	 *            part of the name
	 */
	public void SetFirstName(String firstName)
	{
		if (LOG.bePath())
		{
			LOG.entering("SetFirstName", firstName);
		}
		// Null is mapped to "", which SetName treats as removing the part. The other parts are
		// re-read and the whole combined string is rebuilt.
		String firstNameString = firstName;
		if (firstNameString == null)
			firstNameString = "";

		SetName(GetTitle(), firstNameString, GetMiddleName(), GetLastName(),
				GetSuffix());
		if (LOG.bePath())
		{
			LOG.exiting("SetFirstName");
		}
	}

	/**
	 * Sets a string for the desired part of a name (i.e. last name).
	 * 
	 * @param lastName
	 *            part of the name
	 */
	public void SetLastName(String lastName)
	{
		if (LOG.bePath())
		{
			LOG.entering("SetLastName", lastName);
		}
		String lastNameString = lastName;
		if (lastNameString == null)
			lastNameString = "";

		SetName(GetTitle(), GetFirstName(), GetMiddleName(), lastNameString,
				GetSuffix());
		if (LOG.bePath())
		{
			LOG.exiting("SetLastName");
		}
	}

	/**
	 * Sets a string for the desired part of a name (i.e. middle name).
	 * 
	 * @param middleName
	 *            part of the name
	 */
	public void SetMiddleName(String middleName)
	{
		if (LOG.bePath())
		{
			LOG.entering("SetMiddleName", middleName);
		}
		String middleNameString = middleName;
		if (middleNameString == null)
			middleNameString = "";

		SetName(GetTitle(), GetFirstName(), middleNameString, GetLastName(),
				GetSuffix());
		if (LOG.bePath())
		{
			LOG.exiting("SetMiddleName");
		}
	}

	/**
	 * Sets all parts of a name to the desired values. Null or empty parts are
	 * left out.
	 * 
	 * 
	 * @param title
	 *            Name title
	 * @param firstName
	 *            First name
	 * @param middleName
	 *            Middle name
	 * @param lastName
	 *            Last name
	 * @param suffix
	 *            Name suffix
	 */
	public void SetName(String title, String firstName, String middleName,
			String lastName, String suffix)
	{
		if (LOG.bePath())
		{
			LOG.entering("SetName", new Object[] { title, firstName,
					middleName, lastName, suffix });
		}
		// Build the string one part at a time, including the special character
		// indicating
		// the ending location for each part.
		StringBuffer buffer = new StringBuffer();

		if (lastName != null && lastName.length() != 0)
		{
			buffer.append(lastName);
			buffer.append(A2I_LAST_NAME_TAG);
		}

		if (firstName != null && firstName.length() != 0)
		{
			buffer.append(firstName);
			buffer.append(A2I_FIRST_NAME_TAG);
		}

		if (middleName != null && middleName.length() != 0)
		{
			buffer.append(middleName);
			buffer.append(A2I_MIDDLE_NAME_TAG);
		}

		if (suffix != null && suffix.length() != 0)
		{
			buffer.append(suffix);
			buffer.append(A2I_SUFFIX_TAG);
		}

		if (title != null && title.length() != 0)
		{
			buffer.append(title);
			buffer.append(A2I_TITLE_TAG);
		}

		m_combinedString.setString(buffer.toString());
		if (LOG.bePath())
		{
			LOG.exiting("SetName");
		}
	}

	/**
	 * Sets a string for the desired part of a name (i.e. name suffix).
	 * 
	 * @param suffix
	 *            part of the name
	 */
	public void SetSuffix(String suffix)
	{
		if (LOG.bePath())
		{
			LOG.entering("SetSuffix", suffix);
		}
		String suffixString = suffix;
		if (suffixString == null)
			suffixString = "";

		SetName(GetTitle(), GetFirstName(), GetMiddleName(), GetLastName(),
				suffixString);
		if (LOG.bePath())
		{
			LOG.exiting("SetSuffix");
		}
	}

	/**
	 * Sets a string for the desired part of a name (i.e. title).
	 * 
	 * @param title
	 *            part of the name
	 */
	public void SetTitle(String title)
	{
		if (LOG.bePath())
		{
			LOG.entering("SetTitle", title);
		}
		String titleString = title;
		if (titleString == null)
			titleString = "";

		SetName(titleString, GetFirstName(), GetMiddleName(), GetLastName(),
				GetSuffix());
		if (LOG.bePath())
		{
			LOG.exiting("SetTitle");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode()
	{
		if (LOG.bePath())
		{
			LOG.entering("hashCode");
		}
		final int PRIME = 31;
		int result = 1;
		result = PRIME * result
				+ ((m_combinedString == null) ? 0 : m_combinedString.hashCode());
		if (LOG.bePath())
		{
			LOG.exiting("hashCode", new Integer(result));
		}
		return result;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj)
	{
		if (LOG.bePath())
		{
			LOG.entering("equals", obj);
		}
		if (this == obj)
		{
			if (LOG.bePath())
			{
				LOG.exiting("equals", new Boolean(true));
			}
			return true;
		}
		if (obj == null)
		{
			if (LOG.bePath())
			{
				LOG.exiting("equals", new Boolean(false));
			}
			return false;
		}
		if (getClass() != obj.getClass())
		{
			if (LOG.bePath())
			{
				LOG.exiting("equals", new Boolean(false));
			}
			return false;
		}
		final A2iName other = (A2iName) obj;
		if (m_combinedString == null)
		{
			if (other.m_combinedString != null)
			{
				if (LOG.bePath())
				{
					LOG.exiting("equals", new Boolean(false));
				}
				return false;
			}
		}
		else if (!m_combinedString.equals(other.m_combinedString))
		{
			if (LOG.bePath())
			{
				LOG.exiting("equals", new Boolean(false));
			}
			return false;
		}
		if (LOG.bePath())
		{
			LOG.exiting("equals", new Boolean(true));
		}
		return true;
	}
}
