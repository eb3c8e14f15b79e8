package com.sap.mdm.schema;

import com.sap.mdm.NamedRepositoryItem;
import com.sap.mdm.data.MultilingualString;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.Id;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.protocol.schema.CMFieldType;
import com.sap.mdm.internal.schema.SchemaHelper;
import com.sap.mdm.logging.MessageResolver;

/**
 * Represents a field definition.
 * <p>
 * A field has a type, a name, and various other properties.
 * See {@link FieldId}
 * <p>
 * A field belongs to a table or staging area.
 */
public class FieldProperties implements NamedRepositoryItem
{
	/**
	 * Identifies the fields as integer.
	 */
	public static final int INTEGER_FIELD = 0;

	/**
	 * Identifies the fields as REAL4.
	 */
	public static final int REAL4_FIELD = 1;

	/**
	 * Identifies the fields as currency.
	 */
	public static final int CURRENCY_FIELD = 2;

	/**
	 * Identifies the fields as date.
	 */
	public static final int DATE_FIELD = 3;

	/**
	 * Identifies the fields as time.
	 */
	public static final int TIME_FIELD = 4;
	
	/**
	 * Identifies the fields as GMT time.
	 */
	public static final int GM_TIME_FIELD = 47;

	/**
	 * Identifies the fields as boolean.
	 */
	public static final int BOOLEAN_FIELD = 5;

	/**
	 * Identifies the field as fixed-width text
	 */
	public static final int FIXED_WIDTH_TEXT_FIELD = 6;

	/**
	 * Identifies field as flat lookup
	 */
	public static final int FLAT_LOOKUP_FIELD = 7;

	/**
	 * Identifies a field as hierarchical lookup
	 */
	public static final int HIER_LOOKUP_FIELD = 8;
	
	/**
	 * Identifies a field as taxonomy lookup.
	 */
	public static final int TAXONOMY_LOOKUP_FIELD = 10;

	/**
	 * Identifies a field as flat multivalue lookup.
	 */
	public static final int FLAT_MULTIVALUE_LOOKUP_FIELD = 11;

	/**
	 * Identifies a field as Text.
	 */
	public static final int TEXT_FIELD = 12;

	/**
	 * Identifies a field as Multivalue text.
	 */
	public static final int MULTIVALUE_TEXT_FIELD = 13;

	/**
	 * Identifies a field as Image.
	 */
	public static final int IMAGE_FIELD = 14;

	/**
	 * Identifies a field as Multivalue Image.
	 */
	public static final int MULTIVALUE_IMAGE_FIELD = 15;

	/**
	 * Identifies a field as Sound.
	 */
	public static final int SOUND_FIELD = 16;

	/**
	 * Identifies a field as Multivalue Sound.
	 */
	public static final int MULTIVALUE_SOUND_FIELD = 17;

	/**
	 * Identifies a field as Video.
	 */
	public static final int VIDEO_FIELD = 18;

	/**
	 * Identifies a field as Multivalue Video.
	 */
	public static final int MULTIVALUE_VIDEO_FIELD = 19;

	/**
	 * Identifies a field as External Object.
	 */
	public static final int EXTERNAL_OBJECT_FIELD = 22;

	/**
	 * Identifies a field as Multivalue External Object.
	 */
	public static final int MULTIVALUE_EXTERNAL_OBJECT_FIELD = 23;

	/**
	 * Identifies a field as name.
	 */
	public static final int NAME_FIELD = 24;

	/**
	 * Identifies a field as measurement.
	 */
	public static final int MEASUREMENT_FIELD = 25;

	/**
	 * Identifies a field as time stamp.
	 */
	public static final int TIMESTAMP_FIELD = 26;

	/**
	 * Identifies a field as normalized text.
	 */
	public static final int NORMALIZED_TEXT_FIELD = 27;

	/**
	 * Identifies a field as multi-value hierarchy field.
	 */
	public static final int HIER_MULTIVALUE_LOOKUP_FIELD = 29;

	/**
	 * Identifies a field as mask field.
	 */
	public static final int MASK_FIELD = 30;

	/**
	 * Identifies a field as PDF object.
	 */
	public static final int PDF_OBJECT_FIELD = 32;

	/**
	 * Identifies a field as multi-value PDF object.
	 */
	public static final int MULTIVALUE_PDF_OBJECT_FIELD = 33;

	/**
	 * Identifies a field as Autoid.
	 */
	public static final int AUTOID_FIELD = 34;

	/**
	 * Identifies a field as Large Text
	 */
	public static final int LARGE_TEXT_FIELD = 35;

	/**
	 * Identifies a field as Log.
	 */
	public static final int LOG_FIELD = 36;

	/**
	 * Identifies a field as Multivalue Measurement.
	 */
	public static final int MULTIVALUE_MEASUREMENT_FIELD = 37;
	
	/**
	 * Identifies a field as external source.
	 */
	public static final int EXTERNAL_SOURCE_FIELD = 38;
	
	/**
	 * Identifies a field as HTML object.
	 */
	public static final int HTML_OBJECT_FIELD = 39;
	
	/**
	 * Identifies a field as multi-value HTML object.
	 */
	public static final int MULTIVALUE_HTML_OBJECT_FIELD = 40;
	
	/**
	 * Identifies a field as CRC.
	 */
	public static final int CRC_FIELD = 41;
	
	/**
	 * Identifies a field as qualified flat lookup.
	 */
	public static final int QUALIFIED_FLAT_LOOKUP_FIELD = 42;
	
	/**
	 * Identifies a field as USER field.
	 */
	public static final int USERSTAMP_FIELD = 43;
	
	/**
	 * Identifies a field as CREATETIME field.
	 */
	public static final int CREATESTAMP_FIELD = 44;
	
	/**
	 * Identifies a field as COPY BLOCK field.
	 */
	public static final int COPY_BLOCK_FIELD = 48;
	
	/**
	 * Identifies a field as MULTIVALUED COPYBLOCK field.
	 */
	public static final int MULTIVALUE_COPY_BLOCK_FIELD = 49;
	
	/**
	 * Identifies a field as TUPLE field.
	 */
	public static final int TUPLE_FIELD = 53;
	
	/**
	 * Identifies a field as MULTIVALUED TUPLE field.
	 */
	public static final int MULTIVALUE_TUPLE_FIELD = 54;
	
	/**
	 * Identifies the field as Lookup field referring to a field in main table.
	 */
    public static final int MAIN_LOOKUP_FIELD = 51;
    
    /**
     * Identifies the field as Multi-value Lookup field referring to a field in main table.
     */
    public static final int MULTIVALUE_MAIN_LOOKUP_FIELD = 52;

	/**
	 * Identifies the field as qualified lookup.
	 */
	public static final int QUALIFIED_HIER_LOOKUP_FIELD = -1;
	
	/**
	 * Identifies the field as qualified taxonomy lookup.
	 */
	public static final int QUALIFIED_TAXONOMY_LOOKUP_FIELD = -1;

	/**
	 * Identifies the field as the main table data ID.
	 */
	public static final int DATAID_FIELD = 100;

	/**
	 * Identifies the field as the main table original folder location.
	 */
	public static final int ORIGINAL_LOCATION_FIELD = 102;

	/**
	 * Identifies the field as the main table data labels.
	 */
	public static final int DATAGROUP_FIELD = 103;

	/**
	 * Identifies the field as the main table layout height for a video.
	 */
	public static final int LAYOUT_HEIGHT_FIELD = 106;

	/**
	 * Identifies the field as the main table rotation type for an image.
	 */
	public static final int ROTATION_TYPE_FIELD = 107;

	/**
	 * Identifies the field as the main table crop type for an image.
	 */
	public static final int CROP_TYPE_FIELD = 108;
	
	/**
	 * Identifies the field as the main table ID.
	 */
	 public static final int TABLE_ID_FIELD = 110;
	 
	 /**
	  * Identifies the field as the main table code.
	  */
	 public static final int CODE_FIELD = 113;

	/**
	 * Identifies the field as the main table keywords.
	 */
	public static final int KEYWORD_FIELD = 104;

	/**
	 * Identifies the field as the main table hierarchy checksum.
	 */
	public static final int INTERNAL_TREE_FIELD = 105;

	/**
	 * Identifies the field as the main table workflow state.
	 */
	public static final int WORKFLOW_FIELD = 109;
	
	/**
	 * Identifies a field as expression based field.
	 */
	public static final int EXPRESSION_FIELD = 111;
	
	/**
	 * Identifies a field as rename capture field.
	 */
	public static final int RC_FIELD = 112;


	/**
	 * These defaults are applied by the type-only constructor. The copy constructor does not apply
	 * them; it copies every value from the source instead.
	 */
	private static final boolean DEFAULT_IS_MODIFY_ONCE = false;
	private static final boolean DEFAULT_IS_REQUIRED = false;
	private static final boolean DEFAULT_IS_QUALIFIER = false;
	private static final boolean DEFAULT_IS_CACHED = false;
	private static final boolean DEFAULT_IS_CALCULATED = false;
	private static final boolean DEFAULT_IS_SEARCH_TAB = true;
	private static final boolean DEFAULT_IS_MULTILINGUAL = false;

	/**
	 * New fields get a normal sort index unless setSortIndex changes it.
	 */
	private static final int DEFAULT_SORT_INDEX = FieldSortIndexType.NORMAL;

	private int type;
	private String code;
	private MultilingualString name;
	private String description;

	private boolean modifyOnce;
	private boolean required;
	private boolean qualifier; 
	private boolean cached; 
	private boolean calculated; 
	private boolean searchTab; 
	private RecordId calculationId;
	private int position;
	private int sortIndex;

	private FieldId id;
	private Id containerId;

	protected boolean multiLingual;   
	
	/**
	 * Creates a field of the given type with default flags, an empty code and description, and a
	 * new empty name. The id, the container id and the position are left unset: id and containerId
	 * stay null and position stays 0 until a setter is called.
	 */
	public FieldProperties(final int type)
	{
	    this.type = type;

	    // The qualifier and cached values set here are overwritten a few lines below, so the
	    // DEFAULT_IS_* constants decide the final state. For example, cached ends up false even
	    // though it is set to true here.
	    this.qualifier = DEFAULT_IS_QUALIFIER;
	    this.cached = true;
	    
	    // Entity fields
	    this.code = "";
	    this.name = new MultilingualString();
	    // The calculation id starts as the invalid record id, not null, so equals and hashCode see
	    // the same value on every new field.
	    this.calculationId = RecordId.INVALID_RECORD_ID;
	    this.description = "";

	    this.modifyOnce = DEFAULT_IS_MODIFY_ONCE;
	    this.required = DEFAULT_IS_REQUIRED;
	    this.qualifier = DEFAULT_IS_QUALIFIER;
	    this.cached = DEFAULT_IS_CACHED;
	    this.calculated = DEFAULT_IS_CALCULATED;
	    this.searchTab = DEFAULT_IS_SEARCH_TAB;
	    this.multiLingual = DEFAULT_IS_MULTILINGUAL;
	    this.sortIndex = DEFAULT_SORT_INDEX;
	}
    
    /**
     * Construct a field with the same properties as the one provided. If the source is
     * <code>null</code> the exception will be <code><b>NullPointerException</b></code>.
     * @param source the object with the source properties
     */
    public FieldProperties(FieldProperties source)
    {
        // Ids, strings and the calculation id are copied as references. Only the name is cloned,
        // so later changes to this copy's name do not affect the source's name.
        this.id = source.getId();
        this.containerId = source.getContainerId();
        this.type = source.getType();
        this.code = source.getCode();
        // A null name is kept as null rather than replaced with an empty MultilingualString.
        this.name = source.getName() == null ? null : (MultilingualString) source.getName().clone();
        this.modifyOnce = source.isModifyOnce();
        this.required = source.isRequired();
        this.qualifier = source.isQualifier();
        // This must read the qualifier cached flag. The getter has a different name from the
        // field.
        this.cached = source.isQualifierCached();
        this.calculated = source.isCalculated();
        this.searchTab = source.isShowInSearchTab();
        this.calculationId = source.getCalculationId();
        this.description = source.getDescription();
        this.position = source.getPosition();
        this.multiLingual = source.isMultiLingual();
        this.sortIndex = source.getSortIndex();
    }

    /**
	 * Gets the field type.
	 * @return the field type, one of the <code><b>*_FIELD</b></code> constants
	 */
	public int getType()
	{
		return type;
	}

	/**
	 * Sets the field type.
	 * @param type the field type to set
	 */
	protected final void setType(int type)
	{
		this.type = type;
	}

	/**
	 * Gets the field ID.
	 * @return the field ID.
	 */
	public FieldId getId()
	{
		return id;
	}

    /**
     * Sets the FieldID
     *
     * @param fieldId
     */
    public void setId(FieldId fieldId)
    {
        id = fieldId;
    }
    /**
     * Gets the table ID to which this field belongs.
     * @return the TableId
     * @throws UnsupportedOperationException if the field does not belong to a table
     */
    public TableId getTableId()
    {
        // container type 0 denotes a table
        if( containerId.getType() != 0 )
            throw new UnsupportedOperationException(MessageResolver
                    .getExceptionMessage("APII_MSG_FldDoesntBelongToTable"));
        
        // The cast relies on the type-0 check above. Any other container type is rejected before
        // it gets here.
        return (TableId) containerId;
    }

    /**
     * Sets the table Id
     *
     * @param tableId
     */
    public void setTableId(TableId tableId)
    {
        containerId = tableId;
    }

    /**
     * Gets the ID of the table or staging area which field belongs.
     * @return the container ID
     */
    public Id getContainerId()
    {
        return containerId;
    }

    /**
     * Sets the container Id
     *
     * @param containerId
     */
    public void setContainerId(Id containerId)
    {
        this.containerId = containerId;
    }

    /**
	 * Gets the field code.
	 * @return the field code
	 */
	public String getCode()
	{
		return code;
	}

	/**
	 * Sets the field code.
	 * @param code
	 *            the field code to set
	 */
	public void setCode(String code)
	{
		this.code = code;
	}

	/**
	 * Gets the field name.
	 * @return the field name
	 */
	public MultilingualString getName()
	{
		return name;
	}

	/**
	 * Sets the field name.
	 * @param name
	 *            the field name to set
	 */
	public void setName(MultilingualString name)
	{
		this.name = name;
	}

	/**
	 * Gets the field description.
	 * @return the field description
	 */
	public String getDescription()
	{
		return description;
	}

	/**
	 * Sets the field description.
	 * @param description
	 *            the field description to set
	 */
	public void setDescription(String description)
	{
		this.description = description;
	}

	/**
	 * Gets the modify once flag.
	 * @return the modifyOnce value
	 * @see FieldProperties#isEditable()
	 */
	public boolean isModifyOnce()
	{
		return modifyOnce;
	}
	
	/**
	 * Reports whether the field is editable.
	 * @return <code>true</code> if the field is editable, returns <code>false</code> otherwise
	 * @see FieldProperties#isModifyOnce()
	 */
	public boolean isEditable()
	{
		// The result depends on SchemaHelper and may consider more than the modifyOnce flag.
		return SchemaHelper.isEditable(this);
	}

	/**
	 * Sets the modify once property of the field.
	 * @param modifyOnce
	 *            the modifyOnce to set
	 */
	public void setModifyOnce(boolean modifyOnce)
	{
		this.modifyOnce = modifyOnce;
	}

	/**
	 * Gets the required flag.
	 * @return the required value
	 */
	public boolean isRequired()
	{
		return required;
	}

	/**
	 * Sets the required property of the field.
	 * @param required
	 *            the required to set
	 */
	public void setRequired(boolean required)
	{
		this.required = required;
	}

	/**
	 * Gets the qualifier flag.
	 * @return the qualifier value
	 */
	public boolean isQualifier()
	{
		return qualifier;
	}

	/**
	 * Sets the qualifier property of the field.
	 * @param qualifier
	 *            the qualifier flag to set
	 */
	public void setQualifier(boolean qualifier)
	{
		this.qualifier = qualifier;
	}

	/**
	 * Gets the qualifier cached flag.
	 * @return the qualifier cached value
	 */
	public boolean isQualifierCached()
	{
		return cached;
	}

	/**
	 * Sets the qualifier cached property of the field.
	 * @param cached
	 *            the qualifier cached flag to set
	 */
	public void setQualifierCached(boolean cached)
	{
		this.cached = cached;
	}

	/**
	 * Returns if a field is one of the lookup field types.
	 * @return <code>true</code> if the field type is a lookup type
	 * @see CMFieldType#isLookup(int)
	 */
	public boolean isLookup()
	{
		return CMFieldType.isLookup(type);
	}

	/**
	 * Returns if a field can be sorted.
	 * @return <code>true</code> if it is a sortable field type
	 * @see CMFieldType#isSortable(int)
	 */
	public boolean isSortable()
	{
		return CMFieldType.isSortable(type);
	}

	/**
	 * Returns if a field can be searched.
	 * @return <code>true</code> if it is a searchable field type
	 * @see CMFieldType#isSearchable(int)
	 */
	public boolean isSearchable()
	{
		return CMFieldType.isSearchable(type);
	}

	/**
	 * Checks if this field is picklist searchable, that is if
	 * this field is searchable by picklist.
	 */
	public boolean isPicklistSearchable()
	{
		// Main-table lookups are excluded even when CMFieldType reports them as searchable.
		return CMFieldType.isSearchable(type) && (type != MAIN_LOOKUP_FIELD);
	}

	/** 
	 * Checks whether the field can be searched by a free form query.
	 * @return <code>true</code> if it is a free form searchable field type
	 * @see CMFieldType#isFreeFormSearchable(int)
	 */
	public boolean isFreeFormSearchable()
	{
		return CMFieldType.isFreeFormSearchable(type);
	}
	
	/**
	 * Returns if a field is a multi-value field
	 * @return <code>true</code> if the field type is multi-value
	 * @see CMFieldType#isMultiValued(int)
	 */
	public boolean isMultiValued()
	{
		return CMFieldType.isMultiValued(type);
	}

	/**
	 * Returns if a field is a multi lingual field 
	 * @return <code>true</code> if the field is multi lingual otherwise <code>false</code>
	 */
	public boolean isMultiLingual()
	{
		return multiLingual;
	}
	
	/**
	 * Sets if a field is a multi lingual field 
	 */
	public void setMultiLingual(boolean multiLingual)
	{
		this.multiLingual = multiLingual;
	}
	
	/**
	 * Returns if a field is a taxonomy lookup field
	 * @return <code>true</code> if the field is taxonomy lookup
	 * @see CMFieldType#isTaxonomyLookup(int)
	 */
	public boolean isTaxonomyLookup()
	{
		return CMFieldType.isTaxonomyLookup(type);
	}

	/**
	 * Returns if a field is a hierarchy lookup field
	 * @return <code>true</code> if the field is hierarchy lookup
	 * @see CMFieldType#isHierarchyLookup(int)
	 */
	public boolean isHierarchyLookup()
	{
		return CMFieldType.isHierarchyLookup(type);
	}

	/**
	 * Checks whether this field is a field which refers 
	 * to a lookup large object type field.
	 */
	public boolean isLargeObjectLookup() 
	{
		return CMFieldType.isLargeObjectLookup(type);
	}

	/**
	 * Returns if a field type can be used to filter keyword searches
	 * @return <code>true</code> if the field can be used to filter keyword searches
	 * @see CMFieldType#isKeywordIndexable(int)
	 */
	public boolean isKeywordIndexable()
	{
		return CMFieldType.isKeywordIndexable(type);
	}

	/**
	 * Returns if a field is a qualified field.
	 * @return <code>true</code> if the field is qualified
	 * @see CMFieldType#isQualified(int)
	 */
	public boolean isQualified()
	{
		return CMFieldType.isQualified(type);
	}

	/**
	 * Check whether the field type corresponds to the type of a tuple field.
	 * @return true if the field type represents a tuple field type.
	 */
	public boolean isTuple() {
		return CMFieldType.isTupleField(type);		
	}

	/**
	 * Returns the string representation of the field type.
	 * @return the type name
	 */
	public String getTypeName()
	{
		return CMFieldType.toString(type);
	}

	/**
	 * Shows the code followed by the id in parentheses, with a trailing space, for example "Name
	 * (F5) ". A missing id prints as "null".
	 */
	public String toString()
	{
		return new StringBuffer().append( getCode() ).append( " (" ).append( getId() ).append( ") " ).toString();
	}

	/**
	 * Uses every field that equals compares, so equal objects produce equal hashes. Boolean flags
	 * add 1231 for true and 1237 for false, the values Boolean.hashCode uses. Any property added
	 * later must be added here and in equals.
	 */
	public int hashCode()
	{
        final int prime = 31;
        int result = 1;
        result = prime * result + (cached ? 1231 : 1237);
        result = prime * result + (calculated ? 1231 : 1237);
        result = prime * result + ((calculationId == null) ? 0 : calculationId.hashCode());
        result = prime * result + ((code == null) ? 0 : code.hashCode());
        result = prime * result + ( (description == null) ? 0 : description.hashCode());
        result = prime * result + ( (id == null) ? 0 : id.hashCode());
        result = prime * result + (modifyOnce ? 1231 : 1237);
        result = prime * result + (multiLingual ? 1231 : 1237);
        result = prime * result + ( (name == null) ? 0 : name.hashCode());
        result = prime * result + (qualifier ? 1231 : 1237);
        result = prime * result + (required ? 1231 : 1237);
        result = prime * result + (searchTab ? 1231 : 1237);
        result = prime * result + ( (containerId == null) ? 0 : containerId.hashCode());
        result = prime * result + type;
        result = prime * result + position;
        result = prime * result + sortIndex;
        return result;
	}

	/**
	 * Objects must be the exact same class, so a subclass instance is never equal to a plain
	 * FieldProperties. Every stored property is compared, including the id, container id and
	 * position. Null references are equal only to null.
	 */
	public boolean equals( Object obj )
	{
        if (this == obj)
            return true;

        if (obj == null)
            return false;

        if (getClass() != obj.getClass())
            return false;

        FieldProperties other = (FieldProperties) obj;
        if (cached != other.cached)
            return false;
        if (calculated != other.calculated)
            return false;
        if (calculationId == null)
        {
            if (other.calculationId != null)
                return false;
        }
        else if (!calculationId.equals(other.calculationId))
            return false;
        if (code == null)
        {
            if (other.code != null)
                return false;
        }
        else if (!code.equals(other.code))
            return false;
        if (description == null)
        {
            if (other.description != null)
                return false;
        }
        else if (!description.equals(other.description))
            return false;
        if (id == null)
        {
            if (other.id != null)
                return false;
        }
        else if (!id.equals(other.id))
            return false;
        if (modifyOnce != other.modifyOnce)
            return false;
        if (multiLingual != other.multiLingual)
            return false;
        if (name == null)
        {
            if (other.name != null)
                return false;
        }
        else if (!name.equals(other.name))
            return false;
        if (qualifier != other.qualifier)
            return false;
        if (required != other.required)
            return false;
        if (searchTab != other.searchTab)
            return false;
        if (containerId == null)
        {
            if (other.containerId != null)
                return false;
        }
        else if (!containerId.equals(other.containerId))
            return false;
        if (type != other.type)
            return false;
        if (position != other.position)
            return false;
        if (sortIndex != other.sortIndex)
            return false;
        return true;
	}

	/**
	 * Returns if the field is calculated.
	 * @return <code>true</code> if the field is calculated,
	 * <code>false</code> if the field isn't calculated
	 */
	public boolean isCalculated()
	{
		return calculated;
	}

	/**
	 * Sets the calculated flag of the field.
	 * @param calculated
	 *            the calculated value to set
	 */
	public void setCalculated(boolean calculated)
	{
		this.calculated = calculated;
	}

	/**
	 * Returns whether to display the field in global search.
	 */
	public boolean isShowInSearchTab()
	{
		return searchTab;
	}

	/**
	 * Sets the show in search tab property of the field.
	 * @param searchTab
	 *            the value to set
	 */
	public void setShowInSearchTab(boolean searchTab)
	{
		this.searchTab = searchTab;
	}

	/**
	 * Returns record id of a <code><b>Calculation</b></code> record
	 * @return <code>Calculation</code> record id
	 */
	public RecordId getCalculationId()
	{
		return calculationId;
	}

	/**
	 * Sets record id of a <code><b>Calculation</b></code> record
	 * @param id
	 *            the <code>Calculation</code> record id
	 */
	public void setCalculationId(RecordId id)
	{
		calculationId = id;
	}

	/**
	 * Gets the field position.
	 * @return the field position
	 */
	public int getPosition()
	{
		return position;
	}
	
	/**
	 * Sets the field position.
	 * @param position
	 *            the field position to set
	 */
	public void setPosition(int position)
	{
		this.position = position;
	}

    /**
     * Sets the field sort index
     * 
     * @param sortIndex
     */
    public void setSortIndex( int sortIndex )
    {
        this.sortIndex = sortIndex;
    }

	public int getSortIndex()
	{
		return sortIndex;
	}

	/**
	 * Makes a shallow copy through Object.clone, with the name cloned separately so the two
	 * objects do not share a mutable name. The class does not declare Cloneable here, so
	 * super.clone depends on the supertypes; any CloneNotSupportedException is rethrown as an
	 * AssertionError.
	 */
	public Object clone()
	{
		try
		{
			FieldProperties field = (FieldProperties) super.clone();
			field.name = name == null ? null : (MultilingualString) name.clone();
			return field;
		}
		catch( CloneNotSupportedException e )
		{
			throw new AssertionError( e );
		}
	}
}
