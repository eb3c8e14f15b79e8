/*
 * Holds the editable description of one text value: its ID, a multilingual name and tooltip, and
 * an image record ID, with equality, hashing and copying based on those four fields. The
 * constructors set defaults (empty tooltip, image ID 0, no name), and the setters store whatever
 * reference they are given. The copy constructor and clone() duplicate the name and tooltip but
 * share the ID objects. getCode and setCode always throw, so toString labels the value by its name
 * instead.
 */
package com.sap.mdm.schema;

import com.sap.mdm.NamedRepositoryItem;
import com.sap.mdm.data.MultilingualString;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TextAttributeValueId;
import com.sap.mdm.logging.MdmLogger;

/**
 * Represents the properties of an individual text value
 */
public class TextAttributeValueProperties implements NamedRepositoryItem {

    private static final MdmLogger LOG = MdmLogger.getLogger(TextAttributeValueProperties.class);

    private TextAttributeValueId m_id;
    private MultilingualString m_name;
    private MultilingualString m_tooltip;
    private RecordId m_imageId;

    /**
     * Creates properties with an undefined ID (-1).
     */
    public TextAttributeValueProperties() {
        // The chained constructor runs first, with its own entry and exit trace, because this(...)
        // must be the first statement. The result has ID -1, no name, an empty tooltip and image
        // ID 0.
        this(new TextAttributeValueId(-1));
        if (LOG.bePath()) {
            LOG.entering("TextAttributeValueProperties");
        }
        if (LOG.bePath()) {
            LOG.exiting("TextAttributeValueProperties");
        }
        return;
    }

    /**
     * Creates properties for the given ID.
     *
     * @param id
     */
    public TextAttributeValueProperties(TextAttributeValueId id) {
        if (LOG.bePath()) {
            LOG.entering("TextAttributeValueProperties", id);
        }
        m_id = id;
        // The tooltip starts as an empty MultilingualString while m_name stays null, so getName()
        // returns null until setName is called, but getTooltip() does not.
        m_tooltip = new MultilingualString();
        m_imageId = new RecordId(0);
        if (LOG.bePath()) {
            LOG.exiting("TextAttributeValueProperties");
        }
        return;
    }

    /**
     * Creates a copy of the given properties.
     *
     * @param other
     */
    public TextAttributeValueProperties(TextAttributeValueProperties other) {
        if (LOG.bePath()) {
            LOG.entering("TextAttributeValueProperties", other);
        }
        // other must be non-null. The ID and image ID objects are shared with other, not copied.
        // Only the name and tooltip are cloned, each staying null if the source's is null, so each
        // object holds its own name and tooltip instance.
        m_id = other.getId();
        m_name = other.getName() == null ? null : (MultilingualString) other.getName().clone();
        m_tooltip = other.getTooltip() == null ? null : (MultilingualString) other.getTooltip()
            .clone();
        m_imageId = other.getImageId();
        if (LOG.bePath()) {
            LOG.exiting("TextAttributeValueProperties");
        }
        return;
    }

    /**
     * Returns the ID of this value
     *
     * @return the ID of this value
     */
    public TextAttributeValueId getId() {
        if (LOG.bePath()) {
            LOG.entering("getId");
        }
        if (LOG.bePath()) {
            LOG.exiting("getId", m_id);
        }
        return m_id;
    }

    /**
     * Unsupported
     *
     * @exception UnsupportedOperationException
     *                always
     */
    public String getCode() {
        if (LOG.bePath()) {
            LOG.entering("getCode");
        }
        // Always throws after the entry trace, with no exiting trace; toString relies on this
        // exception to fall back to the name.
        throw new UnsupportedOperationException();
    }

    /**
     * Unsupported
     *
     * @param code
     * @exception UnsupportedOperationException
     *                always
     */
    public void setCode(String code) {
        if (LOG.bePath()) {
            LOG.entering("setCode", code);
        }
        throw new UnsupportedOperationException();
    }

    /**
     * Returns the name of this text value
     *
     * @return the name of this text value
     */
    public MultilingualString getName() {
        if (LOG.bePath()) {
            LOG.entering("getName");
        }
        if (LOG.bePath()) {
            LOG.exiting("getName", m_name);
        }
        // Returns the stored reference itself, not a copy; it is null on an instance built by the
        // first two constructors until setName is called.
        return m_name;
    }

    /**
     * Sets the name of this text value
     *
     * @param name
     *            the new name of this text value
     */
    public void setName(MultilingualString name) {
        if (LOG.bePath()) {
            LOG.entering("setName", name);
        }
        // Stores the reference as given; null is accepted, and equals, hashCode, toString and
        // clone all handle a null name.
        m_name = name;
        if (LOG.bePath()) {
            LOG.exiting("setName");
        }
        return;
    }

    /**
     * Returns the ID of the image associated with this text value
     *
     * @return the ID of the image associated with this text value
     */
    public RecordId getImageId() {
        if (LOG.bePath()) {
            LOG.entering("getImageId");
        }
        if (LOG.bePath()) {
            LOG.exiting("getImageId", m_imageId);
        }
        return m_imageId;
    }

    /**
     * Sets the image associated with this text value
     *
     * @param imageId
     *            the new ID of the image associated with this text value
     */
    public void setImageId(RecordId imageId) {
        if (LOG.bePath()) {
            LOG.entering("setImageId", imageId);
        }
        m_imageId = imageId;
        if (LOG.bePath()) {
            LOG.exiting("setImageId");
        }
        return;
    }

    /**
     * Returns the tooltip of this value
     *
     * @return the tooltip of this value
     */
    public MultilingualString getTooltip() {
        if (LOG.bePath()) {
            LOG.entering("getTooltip");
        }
        if (LOG.bePath()) {
            LOG.exiting("getTooltip", m_tooltip);
        }
        return m_tooltip;
    }

    /**
     * Sets the tooltip of this text value
     *
     * @param tooltip
     *            the new tooltip of this text value
     */
    public void setTooltip(MultilingualString tooltip) {
        if (LOG.bePath()) {
            LOG.entering("setTooltip", tooltip);
        }
        // A null here replaces the empty default tooltip, and equals and hashCode then treat it as
        // an absent value.
        m_tooltip = tooltip;
        if (LOG.bePath()) {
            LOG.exiting("setTooltip");
        }
        return;
    }

    public int hashCode() {
        if (LOG.bePath()) {
            LOG.entering("hashCode");
        }
        // Combines the same four fields that equals compares, in the same order, multiplying by 31
        // at each step and using 0 for null, so equal objects get equal hashes. With all four
        // fields null the result is 1*31^4 = 923521.
        int result = 1;
        result = 31 * result + (m_id == null ? 0 : m_id.hashCode());
        result = 31 * result + (m_imageId == null ? 0 : m_imageId.hashCode());
        result = 31 * result + (m_name == null ? 0 : m_name.hashCode());
        result = 31 * result + (m_tooltip == null ? 0 : m_tooltip.hashCode());
        if (LOG.bePath()) {
            LOG.exiting("hashCode", new Integer(result));
        }
        return result;
    }

    public boolean equals(Object obj) {
        if (LOG.bePath()) {
            LOG.entering("equals", obj);
        }
        if (this == obj) {
            if (LOG.bePath()) {
                LOG.exiting("equals", new Boolean(true));
            }
            return true;
        }
        if (obj == null) {
            if (LOG.bePath()) {
                LOG.exiting("equals", new Boolean(false));
            }
            return false;
        }
        // Requires the exact same runtime class, so an instance never equals an instance of a
        // subclass, even when all fields match.
        if (getClass() != obj.getClass()) {
            if (LOG.bePath()) {
                LOG.exiting("equals", new Boolean(false));
            }
            return false;
        }
        TextAttributeValueProperties other = (TextAttributeValueProperties) obj;
        // Fields are compared null-safely in the order ID, image ID, name, tooltip. The first
        // difference returns false, and two nulls count as equal.
        if (m_id == null) {
            if (other.m_id != null) {
                if (LOG.bePath()) {
                    LOG.exiting("equals", new Boolean(false));
                }
                return false;
            }
        } else if (!m_id.equals(other.m_id)) {
            if (LOG.bePath()) {
                LOG.exiting("equals", new Boolean(false));
            }
            return false;
        }
        if (m_imageId == null) {
            if (other.m_imageId != null) {
                if (LOG.bePath()) {
                    LOG.exiting("equals", new Boolean(false));
                }
                return false;
            }
        } else if (!m_imageId.equals(other.m_imageId)) {
            if (LOG.bePath()) {
                LOG.exiting("equals", new Boolean(false));
            }
            return false;
        }
        if (m_name == null) {
            if (other.m_name != null) {
                if (LOG.bePath()) {
                    LOG.exiting("equals", new Boolean(false));
                }
                return false;
            }
        } else if (!m_name.equals(other.m_name)) {
            if (LOG.bePath()) {
                LOG.exiting("equals", new Boolean(false));
            }
            return false;
        }
        if (m_tooltip == null) {
            if (other.m_tooltip != null) {
                if (LOG.bePath()) {
                    LOG.exiting("equals", new Boolean(false));
                }
                return false;
            }
        } else if (!m_tooltip.equals(other.m_tooltip)) {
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

    public String toString() {
        if (LOG.bePath()) {
            LOG.entering("toString");
        }
        String attributeName = null;

        // getCode always throws in this class, so the catch branch supplies the label unless a
        // subclass overrides getCode.
        try {
            attributeName = getCode();
        } catch (UnsupportedOperationException e) {
            // no code available, fall back to the name
            attributeName = getName() == null ? null : getName().get();
        }
        if (LOG.bePath()) {
            LOG.exiting("toString", new StringBuffer().append(attributeName)
                .append(" (").append(getId()).append(") ").toString());
        }
        // A null label is appended as "null". The result has the form label, space, the ID's text
        // in parentheses, then a trailing space; a name whose get() gives Color yields "Color (" +
        // id text + ") ".
        return new StringBuffer().append(attributeName).append(" (")
            .append(getId()).append(") ").toString();
    }

    public Object clone() {
        if (LOG.bePath()) {
            LOG.entering("clone");
        }
        TextAttributeValueProperties object = null;
        try {
            // super.clone copies all four field references. The name and tooltip are then replaced
            // with their own clones, while the ID and image ID stay shared, matching the copy
            // constructor.
            object = (TextAttributeValueProperties) super.clone();

            object.m_name = m_name == null ? null : (MultilingualString) m_name.clone();
            object.m_tooltip = m_tooltip == null ? null : (MultilingualString) m_tooltip.clone();

        } catch (CloneNotSupportedException e) {
            // A CloneNotSupportedException is rethrown as an AssertionError, so clone() declares
            // no checked exception.
            throw new AssertionError(e);
        }
        if (LOG.bePath()) {
            LOG.exiting("clone", object);
        }
        return object;
    }
}
