package com.sap.mdm.schema;

import com.sap.mdm.NamedRepositoryItem;
import com.sap.mdm.data.MultilingualString;
import com.sap.mdm.ids.AttributeId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;

/**
 * Representation of Attribute properties.
 */
public interface AttributeProperties extends NamedRepositoryItem
{
    /**
     * Invalid or unknown Attribute type.
     */
    public static final int INVALID_TYPE = -1;
    /**
     * Text Attribute type
     */
    public static final int TEXT_TYPE = 0;
    /**
     * Numeric Attribute type
     */
    public static final int NUMERIC_TYPE = 1;
    /**
     * Coupled Attribute type
     */
    public static final int COUPLED_TYPE = 2;


    /**
     * Return the type of the Attribute represented by these {@code AttributeProperties}.
     * @return the constant representing the Attribute type.
     * @see #TEXT_TYPE
     * @see #NUMERIC_TYPE
     * @see #COUPLED_TYPE
     */
    int getType();


    /**
     * Return the id given to this Attribute.
     * @return the id of this Attribute.
     */
    AttributeId getId();


    /**
     * Return the id of the Table referenced by this Attribute, if this Attribute is a reference Attribute;
     * this method may return {@code null} for non-reference Attributes.
     * @return the id of the referenced Table (if any) or {@code null} otherwise
     */
    TableId getTableId();


    /**
     * Set the id of the Table referenced by this Attribute, if this Attribute is a reference Attribute.
     * @param tableId the id of the Table referenced by this Attribute
     */
    void setTableId(TableId tableId);


    /**
     * Return the alias properties for this Attribute.
     * @return the alias properties
     */
    MultilingualString getAlias();


    /**
     * Set the alias properties for this Attribute to the specified {@code aliasProperties}.
     * @param aliasProperties the alias properties to be set
     */
    void setAlias(MultilingualString aliasProperties);


    /**
     * Return the definition properties for this Attribute.
     * @return the definition properties
     */
    MultilingualString getDefinition();


    /**
     * Set the definition for this Attribute to the specified {@code definitionProperties}.
     * @param definitionProperties the definition properties to be set
     */
    void setDefinition(MultilingualString definitionProperties);


    /**
     * Return the <em>multiValued</em> property of this Attribute.
     * @return the <em>multiValued</em> property of this Attribute
     */
    boolean isMultiValued();


    /**
     * Set the <em>multiValued</em> property for this Attribute to the specified {@code isMultiValued} value.
     * @param isMultiValued the <em>multiValued</em> value to be set
     */
    void setMultiValued(boolean isMultiValued);


    /**
     * Return the default image id for this Attribute.
     * @return the default image id; may be {@code null}
     */
    RecordId getImageId();


    /**
     * Set the image id for this Attribute to the specified image id value.
     * @param imageId the new image id; may be {@code null}.
     */
    void setImageId(RecordId imageId);


    /**
     * Return the change-stamp identifying the revision on the repository when this Attribute was last updated.
     * @return the change-stamp for this Attribute
     */
    int getChangeStamp();


    /**
     * Set the change-stamp identifying the revision on the repository when this Attribute was last updated.
     * @param changeStamp the new change-stamp
     */
    void setChaneStamp(int changeStamp);


    /**
     * Set the change-stamp identifying the revision on the repository when this Attribute was last updated.
     * @param changeStamp the new change-stamp
     */
    void setChangeStamp(int changeStamp);


    /**
     * Return the name properties of this Attribute.
     * @return the name properties
     */
    MultilingualString getName();


    /**
     * Set the name properties of this Attribute.
     * @param name the name properties to be set
     */
    void setName(MultilingualString name);


    /**
     * Set the code of this Attribute.
     * @param code the code to be set
     */
    void setCode(String code);


    /**
     * Create a copy of this {@code AttributeProperties} object.
     * @return a copy of this {@link AttributeProperties} object.
     */
    Object clone();
}
