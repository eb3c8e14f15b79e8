package com.sap.mdm.schema;

import com.sap.mdm.ids.AttributeId;
import com.sap.mdm.ids.TextAttributeValueId;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The properties for foundation text attribute.
 */
public class TextAttributeProperties extends AbstractAttributeProperties
{
    /**
     * Trace/Logging Facility.
     */
    private static final MdmLogger LOG = MdmLogger
            .getLogger(TextAttributeProperties.textAttributePropertiesClass == null ? (TextAttributeProperties.textAttributePropertiesClass = loadClass("com.sap.mdm.schema.TextAttributeProperties"))
                    : TextAttributeProperties.textAttributePropertiesClass);

    /**
     * The list.
     */
    private List m_list;

    /**
     * True if keyMappable.
     */
    private boolean m_isKeyMappable;

    /**
     * This flag starts false in the constructors that set it and changes only through
     * setTextAttributeValuesLoaded. equals and hashCode ignore it.
     */
    private boolean m_isTextAttributeValuesLoaded;

    /**
     * Creates an instance of <code>TextAttributeProperties</code>(empty).
     */
    public TextAttributeProperties()
    {
        super();

        m_list = new ArrayList();
        m_isKeyMappable = false;
        m_isTextAttributeValuesLoaded = false;
    }

    /**
     * Creates an instance of <code>TextAttributeProperties</code>.
     * 
     * @param id the id.
     */
    public TextAttributeProperties(AttributeId id)
    {
        super(id);

        if (LOG.bePath()) LOG.entering("TextAttributeProperties", id);

        m_list = new ArrayList();
        m_isKeyMappable = false;
        m_isTextAttributeValuesLoaded = false;

        if (LOG.bePath()) LOG.exiting("TextAttributeProperties");
    }

    /**
     * Creates an instance of <code>TextAttributeProperties</code>.
     * 
     * @param other the other properties.
     */
    public TextAttributeProperties(TextAttributeProperties other)
    {
        super(other);

        if (LOG.bePath()) LOG.entering("TextAttributeProperties", other);

        m_isKeyMappable = other.isKeyMappable();

        // m_list has to be assigned before the loop, because addTextAttributeValue appends to it.
        // Null entries are kept as null, and every other entry is replaced by its clone().
        m_list = new ArrayList(other.m_list.size());
        for (final Iterator iter = other.m_list.iterator(); iter.hasNext();)
        {
            final TextAttributeValueProperties tavp = (TextAttributeValueProperties)iter.next();
            addTextAttributeValue(tavp == null ? null : (TextAttributeValueProperties)tavp.clone());
        }

        if (LOG.bePath()) LOG.exiting("TextAttributeProperties");
    }

    /**
     * Gets the attribute type.
     * 
     * @return the attribute type.
     */
    public int getType()
    {
        if (LOG.bePath()) LOG.entering("getType");

        if (LOG.bePath()) LOG.exiting("getType", new Integer(0));
        return 0;
    }

    /**
     * Adds a text attribute value to the text attribute value list.
     * 
     * @param textAttributeValue the text attribute value.
     */
    public void addTextAttributeValue(TextAttributeValueProperties textAttributeValue)
    {
        if (LOG.bePath()) LOG.entering("addTextAttributeValue", textAttributeValue);

        // There is no null or duplicate check here, so the list can hold nulls and several entries
        // with the same id.
        m_list.add(textAttributeValue);

        if (LOG.bePath()) LOG.exiting("addTextAttributeValue");
    }

    /**
     * Gets the specified by index text attribute value.
     * 
     * @param index the text attribute value index in the array.
     */
    public TextAttributeValueProperties getTextAttributeValue(int index)
    {
        if (LOG.bePath()) LOG.entering("getTextAttributeValue", new Integer(index));

        // List.get throws IndexOutOfBoundsException when index is below 0 or not less than the
        // size.
        final TextAttributeValueProperties tavp = (TextAttributeValueProperties)m_list.get(index);

        if (LOG.bePath()) LOG.exiting("getTextAttributeValue", tavp);
        return tavp;
    }

    /**
     * Gets the specified text attribute value.
     * 
     * @param textAttributeValueId the text attribute value id.
     */
    public TextAttributeValueProperties getTextAttributeValue(TextAttributeValueId textAttributeValueId)
    {
        if (LOG.bePath()) LOG.entering("getTextAttributeValue", textAttributeValueId);

        // The first match in list order is returned, or null if none matches. Entries whose id is
        // null are skipped, but every entry itself must be non-null, because getId is called on
        // each one.
        for (int i = 0; i < m_list.size(); i++)
        {
            final TextAttributeValueProperties tavp = (TextAttributeValueProperties)m_list.get(i);
            final TextAttributeValueId tavpId = tavp.getId();
            if ((tavpId != null) && tavpId.equals(textAttributeValueId))
            {
                if (LOG.bePath()) LOG.exiting("getTextAttributeValue", tavp);
                return tavp;
            }
        }

        if (LOG.bePath()) LOG.exiting("getTextAttributeValue", "null");
        return null;
    }

    /**
     * Gets the text attribute values.
     * 
     * @return the text attribute values.
     */
    public TextAttributeValueProperties[] getTextAttributeValues()
    {
        if (LOG.bePath()) LOG.entering("getTextAttributeValues");

        // The array is newly allocated, so changing it leaves the list unchanged. Its elements are
        // the same objects the list holds.
        final TextAttributeValueProperties[] array = new TextAttributeValueProperties[m_list.size()];
        m_list.toArray(array);

        if (LOG.bePath()) LOG.exiting("getTextAttributeValues", ArrayLogFormatter.toString(array));
        return array;
    }

    /**
     * Removes the specified by index text attribute value.
     * 
     * @param index the text attribute value
     */
    public TextAttributeValueProperties removeTextAttributeValue(int index)
    {
        if (LOG.bePath()) LOG.entering("removeTextAttributeValue", new Integer(index));

        final TextAttributeValueProperties removed = (TextAttributeValueProperties)m_list.remove(index);

        if (LOG.bePath()) LOG.exiting("removeTextAttributeValue", removed);
        return removed;
    }

    /**
     * Removes the specified text attribute value from this list, if present.
     * 
     * @param textAttributeValueId the textAttributeValueId.
     * 
     * @return the removed text attribute value, or null if none was found.
     */
    public TextAttributeValueProperties removeTextAttributeValue(TextAttributeValueId textAttributeValueId)
    {
        if (LOG.bePath()) LOG.entering("removeTextAttributeValue", textAttributeValueId);

        int removeIndex = -1;
        // The loop scans the whole list. Example: ids [a, b, a] leave removeIndex at 2, so the
        // list becomes [a, b]. Only one entry is removed per call.
        for (int i = 0; i < m_list.size(); i++)
        {
            final TextAttributeValueId tavId = ((TextAttributeValueProperties)m_list.get(i)).getId();
            if ((tavId != null) && tavId.equals(textAttributeValueId))
            {
                // removeIndex contains the last occurrence of this found item 
                removeIndex = i;
            }
        }
        // A removeIndex of -1 means no entry matched, so nothing is removed and null is returned.
        final TextAttributeValueProperties removed = removeIndex == -1 ? null : removeTextAttributeValue(removeIndex);

        if (LOG.bePath()) LOG.exiting("removeTextAttributeValue", removed);
        return removed;
    }

    /**
     * Removes all of the text attribute values.
     */
    public void clear()
    {
        if (LOG.bePath()) LOG.entering("clear");

        m_list.clear();

        if (LOG.bePath()) LOG.exiting("clear");
    }

    /**
     * Gets a hash code for the instance
     * 
     * @return hash code.
     */
    public int hashCode()
    {
        if (LOG.bePath()) LOG.entering("hashCode");

        final int prime = 31;
        int result = super.hashCode();
        // A List hash depends on element order, as List.equals does. The same values in another
        // order therefore give an unequal instance.
        result = prime * result + ((m_list == null) ? 0 : m_list.hashCode());

        if (LOG.bePath()) LOG.exiting("hashCode", new Integer(result));
        return result;
    }

    public boolean equals(Object obj)
    {
        if (LOG.bePath()) LOG.entering("equals", obj);

        if (this == obj)
        {
            if (LOG.bePath()) LOG.exiting("equals", new Boolean(true));
            return true;
        }
        if (!super.equals(obj))
        {
            if (LOG.bePath()) LOG.exiting("equals", new Boolean(false));
            return false;
        }
        if (getClass() != obj.getClass())
        {
            if (LOG.bePath()) LOG.exiting("equals", new Boolean(false));
            return false;
        }
        final TextAttributeProperties other = (TextAttributeProperties)obj;

        if (m_list == null)
        {
            if (other.m_list != null)
                {
                    if (LOG.bePath()) LOG.exiting("equals", new Boolean(false));
                    return false;
                }
        }
        else if (!m_list.equals(other.m_list))
            {
                if (LOG.bePath()) LOG.exiting("equals", new Boolean(false));
                return false;
            }
        if (LOG.bePath()) LOG.exiting("equals", new Boolean(true));
        return true;
    }

    /**
     * Tests whether the attribute is keyMappable.
     * 
     * @return True if keyMappable.
     */
    public boolean isKeyMappable()
    {
        if (LOG.bePath()) LOG.entering("isKeyMappable");

        if (LOG.bePath()) LOG.exiting("isKeyMappable", new Boolean(m_isKeyMappable));
        return m_isKeyMappable;
    }

    /**
     * Sets whether the attribute is keyMappable.
     * 
     * @param keyMappable True if keyMappable.
     */
    public void setKeyMappable(boolean keyMappable)
    {
        if (LOG.bePath()) LOG.entering("setKeyMappable", new Boolean(keyMappable));

        m_isKeyMappable = keyMappable;

        if (LOG.bePath()) LOG.exiting("setKeyMappable");
    }

    /**
     * Creates and returns a copy of this object.
     * 
     * @return the clone of the instance.
     */
    public Object clone()
    {
        if (LOG.bePath()) LOG.entering("clone");

        final TextAttributeProperties clone = (TextAttributeProperties)super.clone();

        // A new list is built so that adding to or removing from the clone does not change this
        // instance's list. Each non-null entry is replaced by its clone(), and nulls stay null.
        if (m_list != null)
        {
            clone.m_list = new ArrayList(m_list.size());
            for (final Iterator iter = m_list.iterator(); iter.hasNext();)
            {
                final TextAttributeValueProperties tavp = (TextAttributeValueProperties)iter.next();
                clone.addTextAttributeValue(tavp == null ? null : (TextAttributeValueProperties)tavp.clone());
            }
        }

        if (LOG.bePath()) LOG.exiting("clone", clone);
        return clone;
    }

    public void setTextAttributeValuesLoaded(boolean isTextAttributeValuesLoaded)
    {
        if (LOG.bePath()) LOG.entering("setTextAttributeValuesLoaded", new Boolean(isTextAttributeValuesLoaded));
        
        m_isTextAttributeValuesLoaded = isTextAttributeValuesLoaded;
        
        if (LOG.bePath()) LOG.exiting("setTextAttributeValuesLoaded");
    }

    public boolean isTextAttributeValuesLoaded()
    {
        if (LOG.bePath()) LOG.entering("isTextAttributeValuesLoaded");

        if (LOG.bePath()) LOG.exiting("isTextAttributeValuesLoaded", new Boolean(m_isTextAttributeValuesLoaded));
        return m_isTextAttributeValuesLoaded;
    }

    /**
     * This field must keep having no initializer, or it would run after LOG's initializer and
     * clear the cached class.
     */
    static Class textAttributePropertiesClass;

    static Class loadClass(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
