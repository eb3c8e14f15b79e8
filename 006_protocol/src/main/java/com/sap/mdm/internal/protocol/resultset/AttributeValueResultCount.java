/*
 * Carries one counted result, made of four int fields, one boolean and two nested AttributeValue
 * objects, and serializes it through an Archive. Store writes the fields in declaration order and
 * hands each AttributeValue to archive.Store. Load reads them back in the same order and rebuilds
 * each AttributeValue with archive.Load. Copy is the single copying routine behind both the copy
 * constructor and clone.
 */
package com.sap.mdm.internal.protocol.resultset;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.attributevalues.AttributeValue;

public class AttributeValueResultCount extends Archivable implements Cloneable {

	public int m_id;

	public int m_rating;

	public boolean m_isNull;

	public int m_textValue;

	public AttributeValue m_primaryValue;

	public AttributeValue m_secondaryValue;

	public int m_count;

	/**
	 * Both nested values start as fresh AttributeValue instances, not null, so getPrimaryValue and
	 * getSecondaryValue return objects on a default instance.
	 */
	public AttributeValueResultCount() {
		m_primaryValue = new AttributeValue();
		m_secondaryValue = new AttributeValue();
	}

	public AttributeValueResultCount(AttributeValueResultCount other) {
		this.Copy(other);
	}

	public AttributeValueResultCount(int id, int rating, boolean isNull, int textValue, AttributeValue primaryValue,
			AttributeValue secondaryValue, int count) {
		m_id = id;
		m_rating = rating;
		m_isNull = isNull;
		m_textValue = textValue;
		// Nested values pass through CloneHelper.clone with their class, the same path Copy uses,
		// whereas setPrimaryValue and setSecondaryValue keep the reference they are given.
		m_primaryValue = (AttributeValue) CloneHelper.clone(primaryValue, AttributeValue.class);
		m_secondaryValue = (AttributeValue) CloneHelper.clone(secondaryValue, AttributeValue.class);
		m_count = count;
	}

	public int getId() {
		return m_id;
	}

	public void setId(int value) {
		m_id = value;
	}

	public int getRating() {
		return m_rating;
	}

	public void setRating(int value) {
		m_rating = value;
	}

	public boolean getIsNull() {
		return m_isNull;
	}

	public void setIsNull(boolean value) {
		m_isNull = value;
	}

	public int getTextValue() {
		return m_textValue;
	}

	public void setTextValue(int value) {
		m_textValue = value;
	}

	public AttributeValue getPrimaryValue() {
		return m_primaryValue;
	}

	public void setPrimaryValue(AttributeValue value) {
		m_primaryValue = value;
	}

	public AttributeValue getSecondaryValue() {
		return m_secondaryValue;
	}

	public void setSecondaryValue(AttributeValue value) {
		m_secondaryValue = value;
	}

	public int getCount() {
		return m_count;
	}

	public void setCount(int value) {
		m_count = value;
	}

	public void Copy(Archivable source) {
		if (!(source instanceof AttributeValueResultCount)) {
			throw new IllegalArgumentException("Invalid arhivable object.");
		}

		AttributeValueResultCount other = (AttributeValueResultCount) source;

		m_id = other.m_id;
		m_rating = other.m_rating;
		m_isNull = other.m_isNull;
		m_textValue = other.m_textValue;
		m_primaryValue = (AttributeValue) CloneHelper.clone(other.m_primaryValue, AttributeValue.class);
		m_secondaryValue = (AttributeValue) CloneHelper.clone(other.m_secondaryValue, AttributeValue.class);
		m_count = other.m_count;
	}

	public Object clone() {
		// Built from the default constructor and then overwritten by Copy, so every field,
		// including both nested values, is assigned from this object rather than through
		// Object.clone.
		AttributeValueResultCount newObj = new AttributeValueResultCount();
		newObj.Copy(this);
		return newObj;
	}

	@Override
	public void Store(Archive archive) {
		if (!archive.IsStoring()) {
			throw new RuntimeException("Archive is not for storing");
		}

		archive.StoreInt(m_id);
		archive.StoreInt(m_rating);
		// Load calls LoadBoolean at this same third position, so moving either call on its own
		// would shift every later field.
		archive.StoreBoolean(m_isNull);
		archive.StoreInt(m_textValue);
		archive.Store(m_primaryValue);
		archive.Store(m_secondaryValue);
		archive.StoreInt(m_count);
	}

	@Override
	public void Load(Archive archive) {
		if (!archive.IsLoading()) {
			throw new RuntimeException("Archive is not for loading");
		}

		m_id = archive.LoadInt();
		m_rating = archive.LoadInt();
		m_isNull = archive.LoadBoolean();
		m_textValue = archive.LoadInt();
		m_primaryValue = (AttributeValue) archive.Load(AttributeValue.class);
		m_secondaryValue = (AttributeValue) archive.Load(AttributeValue.class);

		// The count is read last, after both AttributeValue objects, matching its position at the
		// end of Store.
		m_count = archive.LoadInt();
	}
}
