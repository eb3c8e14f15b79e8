package com.sap.mdm.blobs;

import com.sap.mdm.NamedRepositoryItem;
import com.sap.mdm.data.MultilingualString;
import com.sap.mdm.ids.ImageVariantId;

/**
 * The properties of an image variant.
 */
public class ImageVariantProperties implements NamedRepositoryItem {
    /**
     * Constructor.
     * 
     * @param imageVariantId
     *            The image variant identifier.
     * @param imageVariantName
     *            The image variant name.
     */
    public ImageVariantProperties(final ImageVariantId imageVariantId, final MultilingualString imageVariantName) {
        // The code defaults to an empty string, so getCode never returns null through this
        // constructor.
        this(imageVariantId, imageVariantName, "");
    }

    /**
     * Constructor.
     * 
     * @param imageVariantId
     *            The image variant identifier.
     * @param imageVariantName
     *            The image variant name.
     * @param imageVariantShortName
     *            The image Variant code.
     */
    public ImageVariantProperties(final ImageVariantId imageVariantId,
            final MultilingualString imageVariantName,
            final String imageVariantShortName) {
        m_id = imageVariantId;
        m_name = imageVariantName;
        m_code = imageVariantShortName;
    }

    /**
     * Copy constructor.
     * 
     * @param imageVariantToCopy
     *            The image variant attributes to copy.
     */
    public ImageVariantProperties(final ImageVariantProperties imageVariantToCopy) {
        m_id = imageVariantToCopy.getId();
        // The name is cloned so the copy and the source do not share one mutable
        // MultilingualString; the id and code are shared as they are.
        m_name = imageVariantToCopy.getName() == null ? null : (MultilingualString) imageVariantToCopy.getName().clone();
        m_code = imageVariantToCopy.getCode();
    }

    /* (non-Javadoc)
     * @see com.sap.mdm.NamedRepositoryItem#getCode()
     */
    public String getCode() {
        return (m_code);
    }

    /**
     * Retrieves the identifier of this image variant.
     * 
     * @return The identifier.
     */
    public ImageVariantId getId() {
        return m_id;
    }

    /**
     * Sets the identifier of this image variant.
     * 
     * @param imageVariantId
     *            The identifier to set.
     */
    public void setId(final ImageVariantId imageVariantId) {
        // The id is not cloned, so the caller and this object share the same id object.
        m_id = imageVariantId;
    }

    /**
     * Gets the name of this image variant.
     * 
     * @return The name of this image variant.
     */
    public MultilingualString getName() {
        return m_name;
    }

    /**
     * Sets the name of this image variant.
     * 
     * @param imageVariantName
     *            The name of this image variant.
     */
    public void setName(final MultilingualString imageVariantName) {
        m_name = imageVariantName;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#clone()
     */
    public Object clone() {
        try {
            // A subclass instance comes back as its own type, because super.clone keeps the
            // runtime class.
            final ImageVariantProperties clonedImageTypeProperties = (ImageVariantProperties) super.clone();
            // super.clone copies fields shallowly, so the name is cloned again to keep the two
            // objects' names independent. A null name stays null.
            clonedImageTypeProperties.m_name = m_name == null ? null : (MultilingualString) m_name.clone();
            // This repeats what super.clone already copied; a String reference can be shared.
            clonedImageTypeProperties.m_code = m_code;

            return (clonedImageTypeProperties);
        } catch (CloneNotSupportedException e) {
            // Cannot happen while the class is Cloneable through RepositoryItem, so reaching it
            // signals a broken type hierarchy.
            throw new AssertionError(e);
        }
    }

    // The identifier of this image variant.
    private ImageVariantId m_id;
    // The name of this image variant.
    private MultilingualString m_name;
    // The code of this image variant.
    private String m_code;

}
