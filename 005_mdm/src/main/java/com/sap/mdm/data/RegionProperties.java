package com.sap.mdm.data;

import com.sap.mdm.logging.MdmLogger;

import java.util.Locale;

/**
 * Represents a region description. <br>
 * It is the aggregation of the name of the region, the actual <code>java.util.Locale</code> object and its 6 letter region code.
 */
public class RegionProperties implements Cloneable {

    private static final MdmLogger LOG = MdmLogger.getLogger(RegionProperties.class);

    private String m_name;

    private Locale locale;

    private String m_regionCode;

    /**
     * Constructor for the object.
     */
    public RegionProperties() {
    }

    /**
     * <p>
     * Constructs a RegionProperties instance with specified name, locale and region code.
     * </p>
     *
     * @param name the name of region properties.
     * @param locale the locale of region properties.
     * @param regionCode the region code of region properties.
     */
    public RegionProperties(String name, Locale locale, String regionCode) {
        if (LOG.bePath()) {
            LOG.entering("RegionProperties", new Object[] { name, locale, regionCode });
        }
        this.m_name = name;
        this.locale = locale;
        this.m_regionCode = regionCode;
        if (LOG.bePath()) {
            LOG.exiting("RegionProperties");
        }
    }

    /**
     * <p>
     * Constructs a RegionProperties instance with the name, locale and region code of another instance.
     * </p>
     *
     * @param source the RegionProperties instance to copy the region properties from.
     */
    public RegionProperties(RegionProperties source) {
        if (LOG.bePath()) {
            LOG.entering("RegionProperties", source);
        }
        // Copies references only. This is no deeper than clone(), and a null source throws
        // NullPointerException here.
        this.m_name = source.getName();
        this.locale = source.getLocale();
        this.m_regionCode = source.getRegionCode();
        if (LOG.bePath()) {
            LOG.exiting("RegionProperties");
        }
    }

    /**
     * <p>
     * Gets the 6 letter region code.
     * </p>
     *
     * @return the 6 letter region code.
     */
    public String getRegionCode() {
        if (LOG.bePath()) {
            LOG.entering("getRegionCode");
        }
        if (LOG.bePath()) {
            LOG.exiting("getRegionCode", m_regionCode);
        }
        return m_regionCode;
    }

    /**
     * <p>
     * Sets the 6 letter region code.
     * </p>
     *
     * @param regionCode the 6 letter region code.
     */
    public void setRegionCode(String regionCode) {
        if (LOG.bePath()) {
            LOG.entering("setRegionCode", regionCode);
        }
        // No length check is made here, unlike MultilingualString.set(), so a code that is not 6
        // characters is stored as given.
        this.m_regionCode = regionCode;
        if (LOG.bePath()) {
            LOG.exiting("setRegionCode");
        }
    }

    /**
     * <p>
     * Gets the name of the region properties.
     * </p>
     *
     * @return the name of the region properties.
     */
    public String getName() {
        if (LOG.bePath()) {
            LOG.entering("getName");
        }
        if (LOG.bePath()) {
            LOG.exiting("getName", m_name);
        }
        return m_name;
    }

    /**
     * <p>
     * Sets the name of the region properties.
     * </p>
     *
     * @param name the name of the region properties.
     */
    public void setName(String name) {
        if (LOG.bePath()) {
            LOG.entering("setName", name);
        }
        this.m_name = name;
        if (LOG.bePath()) {
            LOG.exiting("setName");
        }
    }

    /**
     * <p>
     * Gets the locale of the region properties.
     * </p>
     *
     * @return the locale of the region properties.
     */
    public Locale getLocale() {
        if (LOG.bePath()) {
            LOG.entering("getLocale");
        }
        if (LOG.bePath()) {
            LOG.exiting("getLocale", locale);
        }
        return locale;
    }

    /**
     * <p>
     * Sets the locale of the region properties.
     * </p>
     *
     * @param locale the locale of the region properties.
     */
    public void setLocale(Locale locale) {
        if (LOG.bePath()) {
            LOG.entering("setLocale", locale);
        }
        this.locale = locale;
        if (LOG.bePath()) {
            LOG.exiting("setLocale");
        }
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        if (LOG.bePath()) {
            LOG.entering("hashCode");
        }
        final int prime = 31;
        int result = 1;
        // Fields are combined in the fixed order locale, name, region code with multiplier 31.
        // Starting from 1, a null locale and null name contribute 0, so result becomes 31*(31*31 +
        // 0) + 0 + codeHash, which is 29791 + the region code's hash. This can overflow and wrap,
        // which is acceptable for a hash.
        result = prime * result + ((locale == null) ? 0 : locale.hashCode());
        result = prime * result + ((m_name == null) ? 0 : m_name.hashCode());
        result = prime * result + ((m_regionCode == null) ? 0 : m_regionCode.hashCode());
        if (LOG.bePath()) {
            LOG.exiting("hashCode", new Integer(result));
        }
        return result;
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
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
        // Uses getClass() rather than instanceof, so a subclass instance never equals a plain
        // RegionProperties, which keeps equals symmetric.
        if (getClass() != obj.getClass()) {
            if (LOG.bePath()) {
                LOG.exiting("equals", new Boolean(false));
            }
            return false;
        }
        final RegionProperties other = (RegionProperties)obj;
        // Every field may be null. Two nulls count as equal, and null never equals a non-null
        // value. The same three fields feed hashCode, so equal objects hash alike.
        if (locale == null) {
            if (other.locale != null) {
                if (LOG.bePath()) {
                    LOG.exiting("equals", new Boolean(false));
                }
                return false;
            }
        } else if (!locale.equals(other.locale)) {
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
        if (m_regionCode == null) {
            if (other.m_regionCode != null) {
                if (LOG.bePath()) {
                    LOG.exiting("equals", new Boolean(false));
                }
                return false;
            }
        } else if (!m_regionCode.equals(other.m_regionCode)) {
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

    /**
     * @return the name of the region properties.
     */
    public String toString() {
        if (LOG.bePath()) {
            LOG.entering("toString");
        }
        // May return null when no name is set, even though toString() normally yields text.
        String name = getName();
        if (LOG.bePath()) {
            LOG.exiting("toString", name);
        }
        return name;
    }

    /**
     * <p>
     * Creates and returns a shallow copy of this object.
     * </p>
     *
     * @return clone of this object.
     */
    public Object clone() {
        if (LOG.bePath()) {
            LOG.entering("clone");
        }
        RegionProperties clone = null;

        try {
            // The field-by-field copy suffices because String and Locale are immutable, so sharing
            // them cannot leak later changes.
            clone = (RegionProperties)super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e); // should not happen
        }

        if (LOG.bePath()) {
            LOG.exiting("clone", clone);
        }
        return clone;
    }
}
