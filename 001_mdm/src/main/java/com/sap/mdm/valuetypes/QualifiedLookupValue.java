package com.sap.mdm.valuetypes;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.QualifiedLinkId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.internal.valuetypes.QualifiedLinkValueImpl;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * <CODE>QualifiedLookupValue</CODE> is a multi typed value representing the values of a qualified lookup field. It consists of zero or more QualifiedLinkValue objects. Each
 * link holds a link id, a lookup id (the key for the record that is linked) and a set of qualifier field values.
 * 
 */
public class QualifiedLookupValue extends MultiValue {
	
	private static final MdmLogger LOG = MdmLogger.getLogger(QualifiedLookupValue.class);
	
	/**
	 * Whether this value holds the complete set of links. Removed links are only tracked when it does not.
	 */
	private boolean _isCompleteSet = true;
	/**
	 * Holds links removed while the set was incomplete; it is only added to, never cleared, and a
	 * HashSet drops a link that is equal to one already held.
	 */
	private Set<QualifiedLinkValue> _removedLinks = new HashSet<>();
	
	/**
	 * Constructs an empty QualifiedLookupValue object.
	 */
	public QualifiedLookupValue() {
		if (LOG.bePath()) {
			LOG.entering("QualifiedLookupValue");
		}
		if (LOG.bePath()) {
			LOG.exiting("QualifiedLookupValue");
		}
	}
	
	/**
	 * Constructs a QualifiedLookupValue object from a list of QualifiedLinkValue objects.
	 * 
	 * @param qualifiedLinks
	 *            and array of QualifiedLinkValue objects to use to construct the QualifiedLookupValue object.
	 */
	public QualifiedLookupValue(final QualifiedLinkValue[] qualifiedLinks) {
		super(qualifiedLinks);
		
		if (LOG.bePath()) {
			LOG.entering("QualifiedLookupValue",
						 ArrayLogFormatter.toString(qualifiedLinks));
		}
		
		if (LOG.bePath()) {
			LOG.exiting("QualifiedLookupValue");
		}
	}
	
	/**
	 * Constructs a QualifiedLookupValue object from an existing QualifiedLookupValue object.
	 * 
	 * @param qualifiedLookupValue
	 *            The QualifiedLookupValue object from which the new QualifiedLookupValue object is constructed.
	 */
	public QualifiedLookupValue(final QualifiedLookupValue qualifiedLookupValue) {
		super(qualifiedLookupValue);

		if (LOG.bePath()) {
			LOG.entering("QualifiedLookupValue",
						qualifiedLookupValue);
		}
		
		if (LOG.bePath()) {
			LOG.exiting("QualifiedLookupValue");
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
			LOG.exiting("getType",
						new Integer(12));
		}
		return 12;
	}
	
	/**
	 * Obtain the array of qualified links associated with this lookup value.
	 * 
	 * @return array of qualified links.
	 */
	public QualifiedLinkValue[] getQualifiedLinks() {
		if (LOG.bePath()) {
			LOG.entering("getQualifiedLinks");
		}
		// Each element is cast to QualifiedLinkValue; validateValues rejects any other type when
		// values are added, so the cast holds.
		final MdmValue[] values = getValues();
		final int n = values.length;
		final QualifiedLinkValue[] links = new QualifiedLinkValue[n];
		for (int i = 0; i < n; i++) {
			links[i] = (QualifiedLinkValue) values[i];
		}
		if (LOG.bePath()) {
			LOG.exiting("getQualifiedLinks", ArrayLogFormatter.toString(links));
		}
		return links;
	}
	
	/**
	 * Get the link id of a link of this lookup field value.
	 * 
	 * @param linkIndex
	 *            index of the link to return the id for
	 * @return the link id of the indexed link
	 * @throws IllegalArgumentException
	 *             when link index is not in the bounds of the available number of links
	 * @see QualifiedLinkId
	 */
	public QualifiedLinkId getLinkId(final int linkIndex) throws IllegalArgumentException {
		if (LOG.bePath()) {
			LOG.entering("getLinkId",
						 new Integer(linkIndex));
		}
		
		final QualifiedLinkId returnValue = getQualifiedLink(linkIndex).getLinkId();
		
		if (LOG.bePath()) {
			LOG.exiting("getLinkId", returnValue);
		}
		
		return returnValue;
	}
	
	/**
	 * Get the lookup id of a link.
	 * 
	 * @param linkIndex
	 *            index of the link to return the id for
	 * @return lookup id
	 * @throws IllegalArgumentException
	 *             when index is not within the bounds of the available number of links
	 * @see RecordId
	 */
	public RecordId getLookupId(final int linkIndex) throws IllegalArgumentException {
		if (LOG.bePath()) {
			LOG.entering("getLookupId",
						 new Integer(linkIndex));
		}
		
		final RecordId returnValue = getQualifiedLink(linkIndex).getLookupId();
		
		if (LOG.bePath()) {
			LOG.exiting("getLookupId", returnValue);
		}

		return returnValue;
	}
	
	/**
	 * Get the field ids of the qualifiers for the lookup, taken from the first link.
	 * 
	 * @return array of qualifier field ids, empty if there are no links
	 */
	public FieldId[] getQualifierFields() {
		if (LOG.bePath()) {
			LOG.entering("getQualifierFields");
		}
		// Qualifier field ids come from link 0 alone, so links with a different set or order of
		// qualifiers are not reflected here.
		FieldId[] qualifierFields = null;
		// we assume that the qualified link always has the same number and order of qualifiers
		if (getValuesCount() > 0) {
			qualifierFields = getQualifiedLink(0).getQualifierFields();
			if (LOG.bePath()) {
				LOG.exiting("getQualifierFields",
							ArrayLogFormatter.toString(qualifierFields));
			}
			return qualifierFields;
		}
		// With no links, an empty array is returned rather than null.
		qualifierFields = new FieldId[0];
		if (LOG.bePath()) {
			LOG.exiting("getQualifierFields",
						ArrayLogFormatter.toString(qualifierFields));
		}
		return qualifierFields;
	}
	
	/**
	 * Get value of the indicated qualifier field of a link.
	 * 
	 * @param qualIndex
	 *            the index of the link
	 * @param fieldId
	 *            the field id of the qualifier, as obtained from {@link #getQualifierFields()}
	 * @return the value of the indicated qualifier
	 * @throws IllegalArgumentException
	 *             when the index is not in the bounds of the available number of links or the field is not a qualifier of the link.
	 */
	public MdmValue getQualifierFieldValue(final int qualIndex,
										 final FieldId fieldId) throws IllegalArgumentException {
		if (LOG.bePath()) {
			LOG.entering("getQualifierFieldValue",
						 new Object[] {
				 						new Integer(qualIndex),
				 						fieldId
			 						  });
		}
		
		final MdmValue returnValue = getQualifiedLink(qualIndex).getQualifierValue(fieldId);
		
		if (LOG.bePath()) {
			LOG.exiting("getQualifierFieldValue", returnValue);
		}
		
		return returnValue;
	}
	
	/**
	 * Get value of the indicated multi-region qualifier field of a link.
	 * 
	 * @param qualIndex
	 *            the index of the link
	 * @param fieldId
	 *            the field id of the qualifier, as obtained from {@link #getQualifierFields()}
	 * @return the value of the indicated qualifier, an empty MultiregionValue if the value is null
	 * @throws IllegalArgumentException
	 *             when the index is not in the bounds of the available number of links, when the field is not a qualifier of the link or when its value is
	 *             not multi-region
	 */
	public MultiregionValue getMultiregionQualifierFieldValue(final int qualIndex,
															  final FieldId fieldId) throws IllegalArgumentException {
		if (LOG.bePath()) {
			LOG.entering("getMultiregionQualifierFieldValue",
						 new Object[] {
									new Integer(qualIndex),
									fieldId
						 			  });
		}
		
		final MdmValue mdmValue = getQualifierFieldValue(qualIndex,
														 fieldId);
		
		// A qualifier of type 0 yields a new empty MultiregionValue instead of an exception.
		if (mdmValue.getType() == 0) {
			final MultiregionValue returnValue = new MultiregionValue();
			
			if (LOG.bePath()) {
				LOG.exiting("getMultiregionQualifierFieldValue", returnValue);
			}
			
			return returnValue;
		}
		
		if (!mdmValue.isMultiregion()) {
			throw new MdmIllegalArgumentException("APII_MSG_QualNotMultiLing",
												  fieldId);
		}
		
		final MultiregionValue returnValue = (MultiregionValue) mdmValue;
		
		if (LOG.bePath()) {
			LOG.exiting("getMultiregionQualifierFieldValue", returnValue);
		}
		
		return returnValue;
	}
	
	/**
	 * Set value of the indicated qualifier field of a link. The link is replaced by a new link holding the previous qualifier values and the new one.
	 * 
	 * @param qualIndex
	 *            index of the link
	 * @param fieldId
	 *            the field id of the qualifier, as obtained from {@link #getQualifierFields()}
	 * @param value
	 *            the new value of the indicated qualifier. Any previous value is overwritten.
	 * @throws IllegalArgumentException
	 *             when value is null or the index is not in the bounds of the available number of links
	 */
	public void setQualifierFieldValue(final int qualIndex,
									   final FieldId fieldId,
									   final MdmValue value) throws IllegalArgumentException {
		if (LOG.bePath()) {
			LOG.entering("setQualifierFieldValue",
						 new Object[] {
									new Integer(qualIndex),
									fieldId,
									value
						 			  });
		}
		
		if (value == null) {
			throw new MdmIllegalArgumentException("APII_MSG_InputParamMustNtBeNull",
												  "value");
		}
		
		final QualifiedLinkValue linkValue = getQualifiedLink(qualIndex);
		final FieldId[] qualifierFieldIds = linkValue.getQualifierFields();
		// LinkedHashMap keeps the link's qualifier order; putting the new value under an existing
		// key replaces it in place, while a field not yet a qualifier is appended at the end.
		final Map<FieldId, MdmValue> qualifierFields = new LinkedHashMap<>();
		
		for (int qualifierIndex = 0; qualifierIndex < qualifierFieldIds.length; qualifierIndex++) {
			final MdmValue currentValue = linkValue.getQualifierValue(qualifierFieldIds[qualifierIndex]);
			qualifierFields.put(qualifierFieldIds[qualifierIndex],
								currentValue);
		}
		
		// put the new value
		qualifierFields.put(fieldId,
							value);
		
		// Links are replaced rather than modified: the new link keeps the old link id and lookup
		// id.
		final QualifiedLinkValueImpl newValue = new QualifiedLinkValueImpl(linkValue.getLinkId(),
																  		   linkValue.getLookupId(),
																  		   qualifierFields);
		// super.removeValue bypasses removeQualifiedLink, so the old link is not recorded as
		// removed, since it is replaced at the same index.
		super.removeValue(qualIndex);
		// Re-inserting at qualIndex keeps the link's position in the list.
		addValue(qualIndex,
				 newValue);
		
		if (LOG.bePath()) {
			LOG.exiting("setQualifierFieldValue");
		}
	}
	
	/**
	 * Appends a qualified link to this lookup.
	 * 
	 * @param lookupId
	 *            the key of the record to add as link in this lookup field
	 * @return the index of the qualified link created
	 */
	public int createQualifiedLink(final RecordId lookupId) {
		if (LOG.bePath()) {
			LOG.entering("createQualifiedLink", lookupId);
		}
		
		// Returns the index reported by addValue for the appended link.
		final int returnValue = addValue(new QualifiedLinkValueImpl(lookupId));
		
		if (LOG.bePath()) {
			LOG.exiting("createQualifiedLink", new Integer(returnValue));
		}
		
		return returnValue;
	}
	
	/**
	 * Appends a qualified link to this lookup.
	 * 
	 * @param lookupId
	 *            the key of the record to add as link in this lookup field
	 * @param qualifierFields
	 *            a map of qualifier field Ids and values
	 * @return the index of the qualified link created
	 */
	public int createQualifiedLink(final RecordId lookupId,
								   final Map qualifierFields) {
		if (LOG.bePath()) {
			LOG.entering("createQualifiedLink",
						 new Object[] {
									lookupId,
									qualifierFields
						 			  });
		}
		
		final int returnValue = addValue(new QualifiedLinkValueImpl(lookupId,
																	qualifierFields));
		
		if (LOG.bePath()) {
			LOG.exiting("createQualifiedLink", new Integer(returnValue));
		}
		
		return returnValue;
	}
	
	/**
	 * Appends a qualified link to this lookup.
	 * 
	 * @param qualifiedLinkId
	 *            the qualified link Id which identifies the link value
	 * @param lookupId
	 *            the key of the record to add as link in this lookup field
	 * @return the index of the qualified link created
	 */

	public int createQualifiedLink(final QualifiedLinkId qualifiedLinkId, final RecordId lookupId) {
		if (LOG.bePath()) {
			LOG.entering("createQualifiedLink",
						 new Object[] {
									qualifiedLinkId, lookupId
									
						 			  });
		}
		
		final int returnValue = addValue(new QualifiedLinkValueImpl(qualifiedLinkId, lookupId));
		
		if (LOG.bePath()) {
			LOG.exiting("createQualifiedLink", new Integer(returnValue));
		}

		return returnValue;
	}
	
	/**
	 * Appends a qualified link to this lookup.
	 * 
	 * @param qualifiedLinkId
	 *            the qualified link Id which identifies the link value
	 * @param lookupId
	 *            the key of the record to add as link in this lookup field
	 * @param qualifierFields
	 *            a map of qualifier field Ids and values
	 * @return the index of the qualified link created
	 */
	public int createQualifiedLink(final QualifiedLinkId qualifiedLinkId,
								   final RecordId lookupId,
								   final Map qualifierFields) {
		if (LOG.bePath()) {
			LOG.entering("createQualifiedLink",
						 new Object[] {
									qualifiedLinkId, lookupId,
									qualifierFields
						 			  });
		}
		
		final int returnValue = addValue(new QualifiedLinkValueImpl(qualifiedLinkId, lookupId, qualifierFields));
		
		if (LOG.bePath()) {
			LOG.exiting("createQualifiedLink", new Integer(returnValue));
		}
		return returnValue;
	}
	
	/**
	 * Adds a copy of the given qualified link to this lookup.
	 * 
	 * @param qualLinkValue
	 *            the object representing the qualified link
	 * @return index for the added link
	 * @see MultiValue
	 */
	public int createQualifiedLink(final QualifiedLinkValue qualLinkValue) {
		if (LOG.bePath()) {
			LOG.entering("createQualifiedLink", qualLinkValue);
		}
		
		// The link is copied into a new QualifiedLinkValueImpl, so later changes to qualLinkValue
		// are not seen here.
		final int returnValue = addValue(new QualifiedLinkValueImpl(qualLinkValue));

		if (LOG.bePath()) {
			LOG.exiting("createQualifiedLink", new Integer(returnValue));
		}
		return returnValue;
	}
	
	/**
	 * Removes a qualified link. If this value is not a complete set, a removed link that has a link id is remembered and returned by {@link #getRemovedLinks()}.
	 * 
	 * @param linkIndex
	 *            the index of the qualified link to be removed
	 * @throws IllegalArgumentException
	 *             when linkIndex is not in the bounds of the available number of links
	 * @see #setCompleteSet
	 */
	public void removeQualifiedLink(final int linkIndex) throws IllegalArgumentException {
		if (LOG.bePath()) {
			LOG.entering("removeQualifiedLink",
						 new Integer(linkIndex));
		}
		
		// super.removeValue avoids recursing into this class's removeValue(int), which itself
		// calls removeQualifiedLink.
		final QualifiedLinkValue removedValue = (QualifiedLinkValue) super.removeValue(linkIndex);
		
		// Only links with a link id are tracked, and only while the set is incomplete.
		if (! isCompleteSet() && (removedValue.getLinkId() != null)) {
			_removedLinks.add(removedValue);
		}
		
		if (LOG.bePath()) {
			LOG.exiting("removeQualifiedLink");
		}
	}
	
	/**
	 * Remove a value from a multi typed value.
	 * 
	 * @param value
	 *            value to be removed. If this value is not found, then the methods do nothing and it does not throw an exception.
	 */
	public void removeValue(final MdmValue value) {
		if (LOG.bePath()) {
			LOG.entering("removeValue",
						 value);
		}
		
		if (containsValue(value)) {
			// containsValue is checked first so indexOf never returns -1 here; indexOf finds the
			// first equal value.
			removeQualifiedLink(_values.indexOf(value));
		}
		
		if (LOG.bePath()) {
			LOG.exiting("removeValue");
		}
	}
	
	/**
	 * Removes the value at the indicated position.
	 * 
	 * @param index
	 *            the index of the value to be removed
	 * @return the removed value
	 * @throws IllegalArgumentException
	 *             when index is not within the range 0 to getValuesCount()-1
	 */
	
	public MdmValue removeValue(final int index) throws IllegalArgumentException {
		if (LOG.bePath()) {
			LOG.entering("removeValue",
						 new Integer(index));
		}
		
		// The value is fetched before removal so it can be returned; an out-of-range index fails
		// here.
		final MdmValue returnValue = getValue(index);
		removeQualifiedLink(index);
		
		if (LOG.bePath()) {
			LOG.exiting("removeValue", returnValue);
		}
		
		return returnValue;
	}
	
	/**
	 * Removes all values from the multi-value.
	 */
	public void clearValues() {
		if (LOG.bePath()) {
			LOG.entering("clearValues");
		}
		
		// Removal runs from the last index down so the remaining indexes stay valid as links are
		// removed; each removal is tracked like any other.
		for (int i = this.getValuesCount() - 1;
				i >= 0;
				i--) {
			removeQualifiedLink(i);
		}
		
		if (LOG.bePath()) {
			LOG.exiting("clearValues");
		}
	}
	
	/**
	 * Get a qualified link for a value of a qualified lookup field.
	 * 
	 * @param linkIndex
	 *            the index of the qualified link to return
	 * @return the QualifiedLinkValue object at linkIndex in this QualifiedLookupValue object
	 * @throws IllegalArgumentException
	 *             when index is not in the bounds of the available number of links
	 * @see QualifiedLinkValue
	 */
	public QualifiedLinkValue getQualifiedLink(final int linkIndex) throws IllegalArgumentException {
		if (LOG.bePath()) {
			LOG.entering("getQualifiedLink",
						 new Integer(linkIndex));
		}
		
		if (LOG.bePath()) {
			// getValue is called once for logging and again for the return value; both calls read
			// the same index.
			LOG.exiting("getQualifiedLink", (QualifiedLinkValue) getValue(linkIndex));
		}
		
		return (QualifiedLinkValue) getValue(linkIndex);
	}
	
	/**
	 * Creates a new QualifiedLookupValue object with the links and the complete set flag of this object.
	 * 
	 * @return the new QualifiedLookupValue object
	 */
	public Object clone() {
		if (LOG.bePath()) {
			LOG.entering("clone");
		}
		
		// Only the links and the complete set flag are copied; the clone starts with no removed
		// links.
		final QualifiedLookupValue clone = new QualifiedLookupValue(getQualifiedLinks());
		clone._isCompleteSet = _isCompleteSet;
		
		if (LOG.bePath()) {
			LOG.exiting("clone",
						clone);
		}
		
		return clone;
	}
	
	/**
	 * Checks that the value is a QualifiedLinkValue.
	 * 
	 * @throws IllegalArgumentException
	 *             when the value is not a QualifiedLinkValue
	 */
	protected void validateValues(final MdmValue value) throws IllegalArgumentException {
		if (LOG.bePath()) {
			LOG.entering("validateValues",
						 value);
		}
		
		// Called for each added value; anything that is not a QualifiedLinkValue is rejected,
		// which keeps the casts in this class valid.
		if (!(value instanceof QualifiedLinkValue)) {
			final Object[] args = new Object[] {
													value.getClass(), value
												};
			throw new MdmIllegalArgumentException("APII_MSG_QualLinkValueIns",
												  args);
		}
		
		if (LOG.bePath()) {
			LOG.exiting("validateValues");
		}
	}
	
	/**
	 * Indicates if this value holds the complete set of links.
	 * 
	 * @return true if this QualifiedLookupValue object is the complete set of links, false otherwise
	 */
	public boolean isCompleteSet() {
		if (LOG.bePath()) {
			LOG.entering("isCompleteSet");
		}
		
		if (LOG.bePath()) {
			LOG.exiting("isCompleteSet",
						new Boolean(_isCompleteSet));
		}
		
		return _isCompleteSet;
	}

	/**
	 * Sets the complete set flag. While the flag is false, removed links that have a link id are tracked.
	 * 
	 * @param complete
	 *            value to set the complete set flag.
	 * @see #getRemovedLinks()
	 */
	public void setCompleteSet(final boolean complete) {
		if (LOG.bePath()) {
			LOG.entering("setCompleteSet",
						 new Boolean(complete));
		}
		
		// Changing the flag neither clears nor fills the removed-link set; it only affects
		// removals made afterwards.
		_isCompleteSet = complete;
		
		if (LOG.bePath()) {
			LOG.exiting("setCompleteSet");
		}
	}

	/**
	 * Gets the list of removed links.
	 * 
	 * @return the list of the removed link in the QualifiedLookupValue
	 */
	public List getRemovedLinks() {
		if (LOG.bePath()) {
			LOG.entering("getRemovedLinks");
		}
		
		if (LOG.bePath()) {
			LOG.exiting("getRemovedLinks", new ArrayList(_removedLinks));
		}
		
		// A new list is returned on each call, so callers cannot change the tracked set through
		// it; its order follows the HashSet and is not fixed.
		return new ArrayList(_removedLinks);
	}
}
