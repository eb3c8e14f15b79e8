package com.sap.mdm.valuetypes;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.internal.util.A2iName;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.MessageResolver;

/**
 * <p>
 * A class representing a person's name. A person name value consists of 5 parts (First, Last, Middle Names, Title and the Suffix). The name having all these 5 parts is referred to
 * as the full name. The Full Name can be set either using setName() or knowing individual name parts of the name.
 * </p>
 */
public class PersonNameValue extends AbstractMdmValue {

	private static final MdmLogger LOG = MdmLogger.getLogger(PersonNameValue.class);
	
	private A2iName _a2iName;
	
	/**
	 * Constructs a PersonNameValue object that has its internal state representing the first, middle, last name, suffix and the title of the person.
	 * @param _title
	 *            title of the person.
	 * @param _firstName
	 *            first name of the person.
	 * @param _middleName
	 *            middle name of the person.
	 * @param _lastName
	 *            last name of the person.
	 * @param _suffix
	 *            suffix of the person.
	 * 
	 */
	public PersonNameValue(final String _title,
						   final String _firstName,
						   final String _middleName,
						   final String _lastName,
						   final String _suffix) {
		if (LOG.bePath()) {
			LOG.entering("PersonNameValue",
						new Object[] {
										_title,
										_firstName,
										_middleName,
										_lastName,
										_suffix
						});
		}
		
		// A2iName takes the parts in the order last, first, middle, suffix, title, which differs
		// from this constructor's order; keep the mapping when editing.
		_a2iName = new A2iName(_lastName,
							   _firstName,
							   _middleName,
							   _suffix,
							   _title);
		if (LOG.bePath()) {
			LOG.exiting("PersonNameValue");
		}
	}
	
	/**
	 * Constructs a PersonNameValue object from an existing PersonNameValue object.
	 * The new object shares the name data of the given object.
	 * 
	 * @param personNameValue The PersonNameValue object from which the new PersonNameValue object is constructed 
	 */
	public PersonNameValue(final PersonNameValue personNameValue) {
		if (LOG.bePath()) {
			LOG.entering("PersonNameValue", personNameValue);
		}
		
		// The new object shares the same A2iName instance, not a copy, so a setter called on
		// either object changes the name seen by both.
		_a2iName = personNameValue._a2iName;
		
		if (LOG.bePath()) {
			LOG.exiting("PersonNameValue");
		}
	}
	
	/**
	 * Returns the type of the MDM value.
	 * 
	 * @return the type of this MDM value.
	 */
	public int getType() {
		if (LOG.bePath()) {
			LOG.entering("getType");
		}
		if (LOG.bePath()) {
			// 14 is the type code for person names; keep the logged and returned values the same.
			LOG.exiting("getType", new Integer(14));
		}
		return 14;
	}
	
	/**
	 * Gets the full name.
	 * 
	 * @return string representing the full person name
	 */
	public String getName() {
		if (LOG.bePath()) {
			LOG.entering("getName");
		}
		final String name = _a2iName.GetName();
		if (LOG.bePath()) {
			LOG.exiting("getName", name);
		}
		return name;
	}
	
	/**
	 * Sets the full name.
	 * 
	 * @param _title
	 *            title for the name value
	 * @param _firstName
	 *            first name for the name value
	 * @param _middleName
	 *            middle name for the name value
	 * @param _lastName
	 *            last name for the name value
	 * @param _suffix
	 *            suffix for the name value
	 */
	public void setName(final String _title,
						final String _firstName,
						final String _middleName,
						final String _lastName,
						final String _suffix) {
		if (LOG.bePath()) {
			LOG.entering("setName",
						new Object[] {
										_title,
										_firstName,
										_middleName,
										_lastName,
										_suffix
						});
		}
		// SetName takes the parts in title, first, middle, last, suffix order, unlike the A2iName
		// constructor above.
		_a2iName.SetName(_title,
		  			  	_firstName,
		  			  	_middleName,
		  			  	_lastName,
		  			  	_suffix); 
		if (LOG.bePath()) {
			LOG.exiting("setName");
		}
	}
	
	/**
	 * Gets the first name.
	 * 
	 * @return string representing the first name
	 */
	public String getFirstName() {
		if (LOG.bePath()) {
			LOG.entering("getFirstName");
		}
		final String firstName = _a2iName.GetFirstName();
		if (LOG.bePath()) {
			LOG.exiting("getFirstName", firstName);
		}
		return firstName;
	}
	
	/**
	 * Sets the first name.
	 * 
	 * @param _firstName
	 *            first name part
	 */
	public void setFirstName(final String _firstName) {
		if (LOG.bePath()) {
			LOG.entering("setFirstName", _firstName);
		}
		_a2iName.SetFirstName(_firstName);
		if (LOG.bePath()) {
			LOG.exiting("setFirstName");
		}
	}
	
	/**
	 * Gets the last name.
	 * 
	 * @return string representing the last name
	 */
	public String getLastName() {
		if (LOG.bePath()) {
			LOG.entering("getLastName");
		}
		final String lastName = _a2iName.GetLastName();
		if (LOG.bePath()) {
			LOG.exiting("getLastName", lastName);
		}
		return lastName;
	}
	
	/**
	 * Sets the last name.
	 * 
	 * @param _lastName
	 *            last name part
	 */
	public void setLastName(final String _lastName) {
		if (LOG.bePath()) {
			LOG.entering("setLastName", _lastName);
		}
		_a2iName.SetLastName(_lastName);
		if (LOG.bePath()) {
			LOG.exiting("setLastName");
		}
	}
	
	/**
	 * Gets the middle name.
	 * 
	 * @return string representing the middle name
	 */
	public String getMiddleName() {
		if (LOG.bePath()) {
			LOG.entering("getMiddleName");
		}
		final String middleName = _a2iName.GetMiddleName();
		if (LOG.bePath()) {
			LOG.exiting("getMiddleName", middleName);
		}
		return middleName;
	}
	
	/**
	 * Sets the middle name.
	 * 
	 * @param _middleName
	 *            middle name part
	 */
	public void setMiddleName(final String _middleName) {
		if (LOG.bePath()) {
			LOG.entering("setMiddleName", _middleName);
		}
		_a2iName.SetMiddleName(_middleName);
		if (LOG.bePath()) {
			LOG.exiting("setMiddleName");
		}
	}
	
	/**
	 * Gets the name's suffix.
	 * 
	 * @return string representing the suffix
	 */
	public String getSuffix() {
		if (LOG.bePath()) {
			LOG.entering("getSuffix");
		}
		final String suffix = _a2iName.GetSuffix();
		if (LOG.bePath()) {
			LOG.exiting("getSuffix", suffix);
		}
		return suffix;
	}
	
	/**
	 * Sets the suffix.
	 * 
	 * @param _suffix
	 *            suffix part
	 */
	public void setSuffix(final String _suffix) {
		if (LOG.bePath()) {
			LOG.entering("setSuffix", _suffix);
		}
		_a2iName.SetSuffix(_suffix);
		if (LOG.bePath()) {
			LOG.exiting("setSuffix");
		}
	}
	
	/**
	 * Gets the name's title.
	 * 
	 * @return string representing the title
	 */
	public String getTitle() {
		if (LOG.bePath()) {
			LOG.entering("getTitle");
		}
		final String title = _a2iName.GetTitle();
		if (LOG.bePath()) {
			LOG.exiting("getTitle", title);
		}
		return title;
	}
	
	/**
	 * Sets the name's title.
	 * 
	 * @param _title
	 *            title part
	 */
	public void setTitle(final String _title) {
		if (LOG.bePath()) {
			LOG.entering("setTitle", _title);
		}
		_a2iName.SetTitle(_title);
		if (LOG.bePath()) {
			LOG.exiting("setTitle");
		}
	}
	
	/**
	 * {@inheritDoc}
	 * 
	 * @return copy of PersonNameValue
	 */
	public Object clone() {
		if (LOG.bePath()) {
			LOG.entering("clone");
		}
		// Unlike the copy constructor, clone builds a new A2iName from the five parts, so changes
		// to the clone do not reach this object.
		final String title = getTitle();
		final String firstName = getFirstName();
		final String middleName = getMiddleName();
		final String lastName = getLastName();
		final String suffix = getSuffix();
		if (LOG.bePath()) {
			// The value logged here is a separate instance from the one returned; both are built
			// from the same five parts.
			LOG.exiting("clone",
						new PersonNameValue(title,
											firstName,
											middleName,
											lastName,
											suffix));
		}
		return new PersonNameValue(title,
								   firstName,
								   middleName,
								   lastName,
								   suffix);
	}
	
	/**
	 * {@inheritDoc}
	 * 
	 * @return the string form of the full name
	 */
	public String toString() {
		if (LOG.bePath()) {
			LOG.entering("toString");
		}
		final String value = _a2iName.toString();
		if (LOG.bePath()) {
			LOG.exiting("toString", value);
		}
		return value;
	}
	
	/**
	 * {@inheritDoc}
	 * 
	 * @throws IllegalArgumentException
	 *             if value's type is not supported
	 */
	public int compareTo(final MdmValue mdmValue) {
		if (LOG.bePath()) {
			LOG.entering("compareTo", mdmValue);
		}
		// A value of type 0 always sorts before this name, whatever the name holds.
		if (mdmValue.getType() == 0) {
			if (LOG.bePath()) {
				LOG.exiting("compareTo", new Integer(1));
			}
			return 1;
		}

		// Any other value type is rejected with an exception rather than ordered.
		if (!(mdmValue instanceof PersonNameValue)) {
			final String msg = MessageResolver.getExceptionMessage("APII_MSG_CannotCompareDiffTyp",
																   new Object[] {
																				  this.getClass(),
																				  mdmValue.getClass()
																   });
			
			throw new MdmIllegalArgumentException(msg);
		}

		final PersonNameValue otherPersonNameValue = (PersonNameValue) mdmValue;
		// Ordering is by the full name string from getName(), so two names with different parts
		// but the same full string compare as 0.
		final int compareToResult = getName().compareTo(otherPersonNameValue.getName());
		if (LOG.bePath()) {
			LOG.exiting("compareTo", new Integer(compareToResult));
		}
		return compareToResult;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public int hashCode() {
		if (LOG.bePath()) {
			LOG.entering("hashCode");
		}
		final int prime = 31;
		int result = 1;
		// Hash is derived only from the A2iName, consistent with equals, which also compares only
		// the A2iName.
		result = (prime * result) + ((_a2iName == null) ? 0 : _a2iName.hashCode());
		if (LOG.bePath()) {
			LOG.exiting("hashCode", new Integer(result));
		}
		return result;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public boolean equals(final Object obj) {
		if (LOG.bePath()) {
			LOG.entering("equals", obj);
		}
		// A true result from the superclass check short-circuits; otherwise equality falls back to
		// comparing the A2iName instances.
		if (super.equals(obj)) {
			if (LOG.bePath()) {
				LOG.exiting("equals", new Boolean(true));
			}
			return true;
		}

		if (!(obj instanceof PersonNameValue)) {
			if (LOG.bePath()) {
				LOG.exiting("equals", new Boolean(false));
			}
			return false;
		}

		final PersonNameValue other = (PersonNameValue) obj;
		// Two values with no A2iName count as equal; a null on only one side is unequal.
		if (_a2iName == null) {
			if (other._a2iName != null) {
				if (LOG.bePath()) {
					LOG.exiting("equals", new Boolean(false));
				}
				return false;
			}
		} else if (!_a2iName.equals(other._a2iName)) {
			if (LOG.bePath()) {
				LOG.exiting("equals", new Boolean(false));
			}
			return false;
		}
		if (LOG.bePath()) {
			LOG.exiting("equals", new Boolean(true));
		}
		return true;
	}
}
