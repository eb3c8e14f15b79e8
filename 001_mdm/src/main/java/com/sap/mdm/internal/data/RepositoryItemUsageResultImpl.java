package com.sap.mdm.internal.data;

import com.sap.mdm.data.InaccessibleUsage;
import com.sap.mdm.data.RepositoryItemUsage;
import com.sap.mdm.data.RepositoryItemUsageResult;
import com.sap.mdm.data.UsageInAttribute;
import com.sap.mdm.data.UsageInFamilyField;
import com.sap.mdm.data.UsageInField;
import com.sap.mdm.data.UsageInQualifiedLink;
import com.sap.mdm.data.UsageInTextAttributeValue;
import com.sap.mdm.data.UsageInTuple;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementation of a RepositoryItemUsageResult
 * 
 */
public class RepositoryItemUsageResultImpl implements
		RepositoryItemUsageResult {
	private static final MdmLogger LOG = MdmLogger
			.getLogger(RepositoryItemUsageResultImpl.class);

	private UsageInField[] m_fieldUsage;

	private UsageInAttribute[] m_attributeUsage;

	private UsageInTextAttributeValue[] m_textAttributeValueUsage;

	private UsageInQualifiedLink[] m_qualifiedLinkUsage;

	private UsageInFamilyField[] m_familyFieldUsage;

	private InaccessibleUsage m_inaccessibleUsage;

	private UsageInTuple[] m_tupleUsage;

	/**
	 * Create a new object instance of RepositoryItemUsageResultImpl
	 * 
	 * @param fieldUsage 
	 *            the usages in UsageInField format
	 * @param attributeUsage 
	 *            the usages in UsageInAttribute format
	 * @param textAttributeValueUsage 
	 *            the usages in UsageInTextAttributeValue format
	 * @param qualifiedLinkUsage 
	 *            the usages in UsageInQualifiedLink format
	 * @param familyFieldUsage 
	 *            the usages in UsageInFamilyField format
	 * @param inaccessibleUsage 
	 *            the usages in InaccessibleUsage format
	 * @param tupleUsage 
	 *            the usages in UsageInTuple format
	 */
	public RepositoryItemUsageResultImpl(UsageInField[] fieldUsage,
			UsageInAttribute[] attributeUsage,
			UsageInTextAttributeValue[] textAttributeValueUsage,
			UsageInQualifiedLink[] qualifiedLinkUsage,
			UsageInFamilyField[] familyFieldUsage,
			InaccessibleUsage inaccessibleUsage, UsageInTuple[] tupleUsage) {

		if (LOG.bePath()) {

			LOG.entering(
					"RepositoryItemUsageResultImpl", //$NON-NLS-1$

					new Object[] { ArrayLogFormatter.toString(fieldUsage),
							ArrayLogFormatter.toString(attributeUsage),
							ArrayLogFormatter.toString(textAttributeValueUsage),
							ArrayLogFormatter.toString(qualifiedLinkUsage),
							ArrayLogFormatter.toString(familyFieldUsage),
							inaccessibleUsage,
							ArrayLogFormatter.toString(tupleUsage) });
		}

		// Arrays are stored as given, not copied, so later changes by the caller show through
		// every getter.
		m_fieldUsage = fieldUsage;
		m_attributeUsage = attributeUsage;
		m_textAttributeValueUsage = textAttributeValueUsage;
		m_qualifiedLinkUsage = qualifiedLinkUsage;
		m_familyFieldUsage = familyFieldUsage;
		// The inaccessible usage is held apart from the arrays and is not part of getUsages().
		m_inaccessibleUsage = inaccessibleUsage;
		m_tupleUsage = tupleUsage;

		if (LOG.bePath()) {
			LOG.exiting("RepositoryItemUsageResultImpl"); //$NON-NLS-1$
		}
	}

	/**
	 * Get all usages of this repository item in a single field
	 * 
	 * @return all usages of this repository item in a single field
	 */
	public UsageInField[] getUsageInFields() {
		if (LOG.bePath()) {
			LOG.entering("getUsageInFields");
		}

		if (LOG.bePath()) {
			LOG.exiting("getUsageInFields", ArrayLogFormatter //$NON-NLS-1$
					.toString(m_fieldUsage));
		}

		// Returns the stored array itself, so callers share it with getUsages() and the other
		// getters.
		return m_fieldUsage;
	}

	/**
	 * Get all usages of this repository item in a tuple
	 * 
	 * @return all usages of this repository item in a tuple
	 */
	public UsageInTuple[] getUsageInTuples() {
		if (LOG.bePath()) {
			LOG.entering("getUsageInTuples");
		}

		if (LOG.bePath()) {
			LOG.exiting("getUsageInTuples", ArrayLogFormatter //$NON-NLS-1$
					.toString(m_tupleUsage));
		}

		return m_tupleUsage;
	}

	/**
	 * Get all usages of this repository item in a text attribute value
	 * 
	 * @return all usages of this repository item in a text attribute value
	 */
	public UsageInTextAttributeValue[] getUsageInTextAttributeValues() {
		if (LOG.bePath()) {
			LOG.entering("getUsageInTextAttributeValues");
		}

		if (LOG.bePath()) {
			LOG.exiting("getUsageInTextAttributeValues", ArrayLogFormatter //$NON-NLS-1$
					.toString(m_textAttributeValueUsage));
		}

		return m_textAttributeValueUsage;
	}

	/**
	 * Get all usages of this repository item in an attribute
	 * 
	 * @return all usages of this repository item in an attribute
	 */
	public UsageInAttribute[] getUsageInAttributes() {
		if (LOG.bePath()) {
			LOG.entering("getUsageInAttributes");
		}

		if (LOG.bePath()) {
			LOG.exiting("getUsageInAttributes", ArrayLogFormatter //$NON-NLS-1$
					.toString(m_attributeUsage));
		}

		return m_attributeUsage;
	}

	/**
	 * Get all usages in a qualified link
	 * 
	 * @return all usages in a qualified link
	 */
	public UsageInQualifiedLink[] getUsageInQualifiedLinks() {
		if (LOG.bePath()) {
			LOG.entering("getUsageInQualifiedLinks");
		}

		if (LOG.bePath()) {
			LOG.exiting("getUsageInQualifiedLinks", ArrayLogFormatter //$NON-NLS-1$
					.toString(m_qualifiedLinkUsage));
		}

		return m_qualifiedLinkUsage;
	}

	/**
	 * Get all usages in a family field
	 * 
	 * @return all usages in a family field
	 */
	public UsageInFamilyField[] getUsageInFamilyFields() {
		if (LOG.bePath()) {
			LOG.entering("getUsageInFamilyFields");
		}

		if (LOG.bePath()) {
			LOG.exiting("getUsageInFamilyFields", ArrayLogFormatter //$NON-NLS-1$
					.toString(m_familyFieldUsage));
		}

		return m_familyFieldUsage;
	}

	/**
	 * Add elements to list.  
	 * 
	 * @param list to which to add elements
	 * @param array object array from which to get elements to add to list
	 */
	private void addToList(List list, Object[] array) {
		if (LOG.bePath()) {
			LOG.entering("addToList", new Object[] { list, //$NON-NLS-1$
					ArrayLogFormatter.toString(array) });
		}

		// Elements are appended one by one in array order; duplicates are kept and an empty array
		// adds nothing.
		for (int i = 0; i < array.length; i++) {
			list.add(array[i]);
		}

		if (LOG.bePath()) {
			LOG.exiting("addToList"); //$NON-NLS-1$
		}
	}

	/**
	 * Get all usages
	 * 
	 * @return all usages
	 */
	public RepositoryItemUsage[] getUsages() {
		// Builds a fresh array on each call, so changing the returned array does not affect this
		// object.
		if (LOG.bePath()) {
			LOG.entering("getUsages"); //$NON-NLS-1$
		}

		List list = new ArrayList();

		// Every array must be non-null here; addToList reads its length, so a null array throws a
		// NullPointerException.
		addToList(list, m_fieldUsage);
		addToList(list, m_attributeUsage);
		addToList(list, m_textAttributeValueUsage);
		addToList(list, m_qualifiedLinkUsage);
		addToList(list, m_familyFieldUsage);
		// Order of the result is fields, attributes, text attribute values, qualified links,
		// family fields, then tuples; each group keeps its own array order. Inaccessible usage is
		// left out.
		addToList(list, m_tupleUsage);

		// Sized from the list so toArray fills this array in place; with 2 field usages and 3
		// tuple usages the result has length 5.
		RepositoryItemUsage[] usages = new RepositoryItemUsage[list.size()];
		list.toArray(usages);

		if (LOG.bePath()) {
			LOG.exiting("getUsages", ArrayLogFormatter.toString(usages)); //$NON-NLS-1$
		}

		return usages;
	}

	/**
	 * Get all usages for which the current user has insufficient rights
	 * 
	 * @return all usages for which the current user has insufficient rights
	 */
	public InaccessibleUsage getInaccessibleUsage() {
		if (LOG.bePath()) {
			LOG.entering("getInaccessibleUsage"); //$NON-NLS-1$
		}

		if (LOG.bePath()) {
			LOG.exiting("getInaccessibleUsage", m_inaccessibleUsage); //$NON-NLS-1$
		}

		return m_inaccessibleUsage;
	}
}
