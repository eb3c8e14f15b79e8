package com.sap.mdm.internal.protocol.schema;

import com.sap.mdm.data.MultilingualString;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.UniqueId;

/**
 * A class to store information about a single table field.
 */
public class CMFieldInfo extends Archivable implements Cloneable 
{

	/**
	 * The object members start as empty instances, so a default-constructed object can be stored
	 * or have its ID read without null checks. The setters replace them with the caller's
	 * reference as given, without cloning.
	 */
	private UniqueId            m_fieldId           = new UniqueId();
    public int m_tableId;
    private MultilingualString  m_MLname            = new MultilingualString();
    public int            m_type;	    //C_CM_FIELD_TYPE
    private RegionalString	    m_param             = new RegionalString();
    private MultilingualString  m_languageSpecificParam = new MultilingualString();
    public int            m_keywordType;        //C_CM_KEYWORD_TYPE
    private int                 m_expressionId;
    public int            m_memBufSize;
    public boolean                  m_isCached;
    public boolean                  m_showInSearchTab;
    public int		      m_position;
    public int		      m_associationType;
    public boolean                  m_isMultiLingual;
    public int		      m_fieldFlags;
    public int		      m_textSortType;
    public boolean                  m_isRequired;
    public boolean                  m_isModifyOnce;
    private RegionalString     m_code = new RegionalString();
    public int					m_matrixType;
    private RegionalString		m_description  = new RegionalString();

    
/**
 * A default constructor.
 */
public CMFieldInfo()
{}

/**
 * A copy constructor.
 * <p><b>Note</b>: The <code>other</code> object is not changed.</p>
 * @param other the info to copy
 */
public CMFieldInfo(CMFieldInfo other)
{
	// A null other throws IllegalArgumentException from Copy.
	Copy(other);
}


/**
 * The constructor takes parameters for all fields the class contains.
 * <p><b>Note</b>: All passed objects are cloned.</p>
 * @param fieldId                   [in] Field unique ID.
 * @param tableId                   [in] Table ID.
 * @param MLname                    [in] Field background name.
 * @param type                      [in] Field type.
 * @param param                     [in] Parameter.
 * @param languageSpecificParam             [in] Language-specific parameter.
 * @param keywordType               [in] Keyword type.
 * @param expressionId              [in] Identifier of an expression which
 * serves as a field value's calculation expression.
 * @param memBufSize                [in] In-memory buffer size.
 * @param isCached                  [in] true indicates that the field's
 * values are cached.
 * @param showInSearchTab           [in] true indicates that the field should
 * be shown on the search tab.
 * @param position                  [in] Field position.
 * @param associationType           [in] Association type.
 * @param isMultiLingual            [in] true indicates a multilingual field.
 * @param fieldFlags                [in] Field flags.
 * @param textSortType              [in] Sort options of the textual field.
 * @param isRequired                [in] true indicates that the field must be
 * present.
 * @param isModifyOnce              [in] true indicates that the field's value
 * can be changed once only.
 * @param code						[in] Field Code
 * @param matrixType				[in] Field matrix type
 * @param description				[in] Field description
 *
 * @see #getFieldId
 * @see #getTableId
 * @see #GetUniqueFieldId
 * @see #GetMLNameRef
 * @see #getType
 * @see #getParam
 * @see #getLanguageSpecificParam
 * @see #getKeywordType
 * @see #getExpressionId
 * @see #getMemBufSize
 * @see #getIsCached
 * @see #getShowInSearchTab
 * @see #getPosition
 * @see #getAssociationType
 * @see #getIsMultiLingual
 * @see #getFieldFlags
 * @see #getTextSortType
 * @see #getIsRequired
 * @see #getIsModifyOnce
 * @see #getCode
 * @see #getMatrixType
 * @see #getDescription
 */
public CMFieldInfo(UniqueId fieldId, int tableId, MultilingualString MLname, int type, RegionalString param, MultilingualString languageSpecificParam, int keywordType, int expressionId, int memBufSize, boolean isCached, boolean showInSearchTab, int position, int associationType, boolean isMultiLingual, int fieldFlags, int textSortType, boolean isRequired, boolean isModifyOnce, RegionalString code, int  matrixType, RegionalString description)
{
	// Each class literal is resolved on first use and kept in a static, and later calls reuse it.
	// A race between threads only repeats the same Class.forName lookup.
	m_fieldId = (UniqueId) CloneHelper.clone(fieldId, (uniqueIdClass != null) ? uniqueIdClass : (uniqueIdClass = loadClass("com.sap.mdm.internal.protocol.UniqueId")));
	m_tableId = tableId;
	m_MLname = (MultilingualString) CloneHelper.clone(MLname, (multilingualStringClass != null) ? multilingualStringClass : (multilingualStringClass = loadClass("com.sap.mdm.data.MultilingualString")));
	m_type = type;
	m_param = (RegionalString) CloneHelper.clone(param, (regionalStringClass != null) ? regionalStringClass : (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")));
	m_languageSpecificParam =  (MultilingualString) CloneHelper.clone(languageSpecificParam,  (multilingualStringClass != null) ? multilingualStringClass : (multilingualStringClass = loadClass("com.sap.mdm.data.MultilingualString")));
	m_keywordType = keywordType;
	m_expressionId = expressionId;
	m_memBufSize = memBufSize;
	m_isCached = isCached;
	m_showInSearchTab = showInSearchTab;
	m_position = position;
	m_associationType = associationType;
	m_isMultiLingual = isMultiLingual;
	m_fieldFlags = fieldFlags;
	m_textSortType = textSortType;
	m_isRequired = isRequired;
	m_isModifyOnce = isModifyOnce;
	m_code = (RegionalString) CloneHelper.clone(code, (regionalStringClass != null) ? regionalStringClass : (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")));
	m_matrixType = matrixType;
	m_description = (RegionalString) CloneHelper.clone(description, (regionalStringClass != null) ? regionalStringClass : (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")));

}

/**
 * Returns field unique ID.
 * @return field unique ID
 */
public UniqueId getFieldId()
{
	return m_fieldId;
}

/**
 * Set a field unique ID.
 * @param fieldId 	[in] 	The field unique ID to set
 */
public void setFieldId(UniqueId fieldId)
{
	// Stores the caller's reference, so later changes to fieldId show up here.
	// SetFieldId(UniqueId) writes the values into the existing object instead.
	this.m_fieldId = fieldId;
}

/**
 * Returns table ID.
 * @return table ID
 */
public int getTableId()
{
	return m_tableId;
}

/**
 * Set table ID.
 * @param tableId [in]		Table ID to set
 */
public void setTableId(int tableId)
{
	this.m_tableId = tableId;
}


/**
 * Returns field background name object reference.
 * @return field background name object reference
 */
public MultilingualString getMLname()
{
	return m_MLname;
}

/**
 * Set field name (multi-locale).
 * @param mlName [in]	field name to set
 */
public void setMLname(MultilingualString mlName)
{
	this.m_MLname = mlName;
}


/**
 * Returns field type.
 * @return field type (see C_CM_FIELD_TYPE_ definitions)
 */
public int getType()
{
	return m_type;
}

/**
 * Set field type
 * @param type [in] type to set
 */
public void setType(int type)
{
	this.m_type = type;
}

/**
 * Returns the field parameter object reference.
 * @return field parameter
 */
public RegionalString getParam()
{
	return m_param;
}


public void setParam(RegionalString param)
{
	this.m_param = param;
}

/**
 * Returns language-specific field parameter.
 * @return language-specific field parameter object reference
 */
public MultilingualString getLanguageSpecificParam()
{
	return m_languageSpecificParam;
}

/**
 * Sets a language-specified field parameter to given value.
 * @param languageSpecificParam [in] new field parameter value to set
 */
public void setLanguageSpecificParam(MultilingualString languageSpecificParam)
{
	this.m_languageSpecificParam = languageSpecificParam;
}



/**
 * Retrieves the field keyword type.
 * @return keyword type
 * @see #getParam
 */
public int getKeywordType()
{
    return m_keywordType;
}



/**
 * Sets a keyword type.
 * @param keywordType [in] new keyword type to set
 */
public void setKeywordType(int keywordType)
{
	this.m_keywordType = keywordType;
}


/**
 * Returns calculation expression ID which is assigned to a field's value.
 * @return expression ID
 */
public int getExpressionId()
{
	return m_expressionId;
}

/**
 * Sets an expression value ID.
 * @param expressionId [in] new expression value ID to set.
 */
public void setExpressionId(int expressionId)
{
	this.m_expressionId = expressionId;
}



/**
 * Returns in-memory buffer size.
 * @return buffer size, in bytes
 * @see #getIsCached
 */
public int getMemBufSize()
{
    return m_memBufSize;
}


/**
 * Sets an in-memory buffer size.
 * @param memBufSize [in] new buffer size in bytes to set.
 */
public void setMemBufSize(int memBufSize)
{
	this.m_memBufSize = memBufSize;
}

/**
 * Returns flag indicating if the field's values are cached.
 * @return flag indicating if the field's values are cached
 */
public boolean getIsCached()
{
	return m_isCached;
}

/**
 * Set 'is cached' field
 * @param isCached [in] new value to set
 */
public void setIsCached(boolean isCached)
{
	this.m_isCached = isCached;
}

/**
 * Returns flag which indicates whether or not the field will be shown on the search tab.
 * @return flag indicating whether or not the field will be shown on the search tab
 */
public boolean getShowInSearchTab()
{
	return m_showInSearchTab;
}

/**
 * Set 'show in search tab' field
 * @param showInSearchTab [in] new value to set
 */
public void setShowInSearchTab(boolean showInSearchTab)
{
	this.m_showInSearchTab = showInSearchTab;
}

/**
 * Returns field position.
 * @return field position
 */
public int getPosition()
{
	return m_position;
}

/**
 * Sets position of a field.
 * @param position [in] new field position
 */
public void setPosition(int position)
{
	this.m_position = position;

}

/**
 * Returns field association type.
 * @return field association type
 * @see #getFieldFlags
 */
public int getAssociationType()
{
	return m_associationType;
}


/**
 * Sets an associated type of a field.
 * @param associationType [in] new associated type of a field.
 */
public void setAssociationType(int associationType)
{
	this.m_associationType = associationType;
}


/**
 * Returns flag indicating if the field is multilingual.
 * @return flag indicating if the field is multilingual, default is
 * <code>false</code>
 */
public boolean getIsMultiLingual()
{
	return m_isMultiLingual;
}


/**
 * Sets a flag to indicate whether a field should be interpreted as multilingual.
 * @param isMultiLingual [in] sets <code>true</code> if field is multilingual, <code>false</code> if field not multilingual.
 */
public void setIsMultiLingual(boolean isMultiLingual)
{
	this.m_isMultiLingual = isMultiLingual;
}


/**
 * Returns flags of a field.
 * @return flags of a field
 * @see #GetCMFlags
 */
public int getFieldFlags()
{
	return m_fieldFlags;
}


/**
 * Sets flags of a field.
 * @param fieldFlags [in] new flags of a field.
 */
public void setFieldFlags(int fieldFlags)
{
	this.m_fieldFlags = fieldFlags;
}



/**
 * Retrieves sort options of a textual field.
 * @return sort options of a textual field
 */
public int getTextSortType()
{
	return m_textSortType;
}

/**
 * Sets sort options for a textual field.
 * @param textSortType [in] new sort options for a textual field.
 */
public void setTextSortType(int textSortType)
{
	this.m_textSortType = textSortType;
}


/**
 * Checks if a specified field is mandatory.
 * @return <code>true</code> if a specified field is mandatory,
 * <code>false</code> otherwise
 */
public boolean getIsRequired()
{
	return m_isRequired;
}


/**
 * Sets necessary requirements for a specified field.
 * @param isRequired [in] new requirements for a specified field.
 */
public void	setIsRequired(boolean isRequired)
{
	this.m_isRequired = isRequired;
}


/**
 * Returns the flag which enables changing of a specified field only once.
 * @return flag which enables changing of a specified field only once
 */
public boolean getIsModifyOnce()
{
	return m_isModifyOnce;
}


/**
 * Sets flag, which allows the modification of a specified field one time only.
 * @param isModifyOnce [in] new flag, which allows by the modification of a specified
 *                  field one time only
 */
public void setIsModifyOnce(boolean isModifyOnce)
{
	this.m_isModifyOnce = isModifyOnce;
}


/**
 * Returns a field code object reference.
 * @return field code object reference
 */
public RegionalString getCode()
{
	return m_code;
}

/**
 * Sets field code
 * @param code 	[in] 	Code to set
 */
public void setCode(RegionalString code)
{
	this.m_code = code;
}


/**
 * Returns field matrix type
 * @return field matrix type 
 */
public int getMatrixType()
{
	return m_matrixType;
}

/**
 * Sets field matrix type
 * @param matrixType 	[in] 	Matrix type to set 
 */
public void setMatrixType(int matrixType)
{
	this.m_matrixType = matrixType;
}


/**
 * Returns a reference to the field description object.
 * @return field description object reference
 */
public RegionalString getDescription()
{
	return m_description;
}


/**
 * Sets field description
 * @param description 	[in] 	Description to set
 */
public void setDescription(RegionalString description)
{
	this.m_description = description;
}


/**
  * Copies data from another archivable object
  * @param	other	archivable object
  */
public void Copy(Archivable other)
{
	// Only a CMFieldInfo is accepted. Every other Archivable, and also null, since instanceof is
	// false for null, ends in an IllegalArgumentException. Object members are cloned and
	// primitives are copied, so later changes to other do not reach this object through the shared
	// references.
	if(other instanceof CMFieldInfo)
	{
		CMFieldInfo src = (CMFieldInfo) other;
		m_fieldId = (UniqueId) CloneHelper.clone(src.m_fieldId, (uniqueIdClass != null) ? uniqueIdClass : (uniqueIdClass = loadClass("com.sap.mdm.internal.protocol.UniqueId")));
		m_tableId = src.m_tableId;
		m_MLname = (MultilingualString) CloneHelper.clone(src.m_MLname, (multilingualStringClass != null) ? multilingualStringClass : (multilingualStringClass = loadClass("com.sap.mdm.data.MultilingualString")));
		m_type = src.m_type;
		m_param = (RegionalString) CloneHelper.clone(src.m_param, (regionalStringClass != null) ? regionalStringClass : (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")));
		m_languageSpecificParam =  (MultilingualString) CloneHelper.clone(src.m_languageSpecificParam, (multilingualStringClass != null) ? multilingualStringClass : (multilingualStringClass = loadClass("com.sap.mdm.data.MultilingualString")));
		m_keywordType = src.m_keywordType;
		m_expressionId = src.m_expressionId;
		m_memBufSize = src.m_memBufSize;
		m_isCached = src.m_isCached;
		m_showInSearchTab = src.m_showInSearchTab;
		m_position = src.m_position;
		m_associationType = src.m_associationType;
		m_isMultiLingual = src.m_isMultiLingual;
		m_fieldFlags = src.m_fieldFlags;
		m_textSortType = src.m_textSortType;
		m_isRequired = src.m_isRequired;
		m_isModifyOnce = src.m_isModifyOnce;
		m_code = (RegionalString) CloneHelper.clone(src.m_code, (regionalStringClass != null) ? regionalStringClass : (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")));
		m_matrixType = src.m_matrixType;
		m_description = (RegionalString) CloneHelper.clone(src.m_description, (regionalStringClass != null) ? regionalStringClass : (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")));
	}
	else
	{
		throw new IllegalArgumentException("Invalid arhivable object.");
	}

}


/**
 * Clones the object
 * @return	cloned object
 */
public Object clone()
{
	// Built through Copy and not super.clone, so the object members are cloned and never shared
	// with the original.
	CMFieldInfo obj = new CMFieldInfo();
	obj.Copy(this);
	return obj;
}


/**
 * Stores the object to archive
 * @param	archive	archive object
 */
public void Store(Archive archive)
{
	// Storing into an archive that is open for loading fails at once with a RuntimeException,
	// before anything is written.
	if (!archive.IsStoring())
		throw new RuntimeException("Archive is not for storing");
		
	// The write order here is the wire layout that Load reads back one step at a time. Ints and
	// booleans go through their own typed calls, so swapping a StoreInt for a StoreBoolean changes
	// the stream even when the value is the same.
	archive.Store(m_fieldId);
	archive.StoreInt(m_tableId);
	archive.Store(m_MLname);
	archive.StoreInt(m_type);
	archive.Store(m_param);
	archive.Store(m_languageSpecificParam);
	archive.StoreInt(m_keywordType);
	archive.StoreInt(m_expressionId);
	archive.StoreInt(m_memBufSize);
	archive.StoreBoolean(m_isCached);
	archive.StoreBoolean(m_showInSearchTab);
	archive.StoreInt(m_position);
	archive.StoreInt(m_associationType);
	archive.StoreBoolean(m_isMultiLingual);
	archive.StoreInt(m_fieldFlags);
	archive.StoreInt(m_textSortType);
	archive.StoreBoolean(m_isRequired);
	archive.StoreBoolean(m_isModifyOnce);
	archive.Store(m_code);
	archive.StoreInt(m_matrixType);
	archive.Store(m_description);

}


/**
 * Loads the object from archive
 * @param	archive	archive object
 */
public void Load(Archive archive)
{
	// Reading from an archive that is open for storing fails at once, before any field is changed.
	// A failure part-way through the reads leaves the object partly overwritten.
	if (!archive.IsLoading())
		throw new RuntimeException("Archive is not for loading");

	// Load must read exactly the sequence Store writes: the field id, table id, name, type, the
	// two parameters, the keyword, expression and buffer values, the two cache and search flags,
	// position, association, multilingual flag, field flags, sort type, the required and
	// modify-once flags, code, matrix type and description. Moving, adding or dropping one entry
	// on either side shifts every later read.
	m_fieldId = (UniqueId) archive.Load((uniqueIdClass != null) ? uniqueIdClass : (uniqueIdClass = loadClass("com.sap.mdm.internal.protocol.UniqueId")));
	m_tableId = archive.LoadInt();
	m_MLname = (MultilingualString) archive.Load((multilingualStringClass != null) ? multilingualStringClass : (multilingualStringClass = loadClass("com.sap.mdm.data.MultilingualString")));
	m_type = archive.LoadInt();
	m_param = (RegionalString) archive.Load((regionalStringClass != null) ? regionalStringClass : (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")));
	m_languageSpecificParam =  (MultilingualString) archive.Load((multilingualStringClass != null) ? multilingualStringClass : (multilingualStringClass = loadClass("com.sap.mdm.data.MultilingualString")));
	m_keywordType = archive.LoadInt();
	m_expressionId = archive.LoadInt();
	m_memBufSize = archive.LoadInt();
	m_isCached = archive.LoadBoolean();
	m_showInSearchTab = archive.LoadBoolean();
	m_position = archive.LoadInt();
	m_associationType = archive.LoadInt();
	m_isMultiLingual = archive.LoadBoolean();
	m_fieldFlags = archive.LoadInt();
	m_textSortType = archive.LoadInt();
	m_isRequired = archive.LoadBoolean();
	m_isModifyOnce = archive.LoadBoolean();
	m_code = (RegionalString) archive.Load((regionalStringClass != null) ? regionalStringClass : (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")));
	m_matrixType = archive.LoadInt();
	m_description = (RegionalString) archive.Load((regionalStringClass != null) ? regionalStringClass : (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")));

}

/**
 * Returns the native field type as field type.
 * @return An int field type
 */
public int GetType()
{
	return m_type;
}

/**
 * Sets the native field type as field type.
 * @param type	An integer representation of the field type to be stored.
 */
public void SetType(int type)
{
	m_type = type;
}


/**
 * Retrieves the field parameter which is considered as a string value.
 * @return field parameter
 */
public String GetParam()
{
	// Throws NullPointerException if the parameter was set to null through setParam.
	return m_param.GetString();
}

/**
 * Sets the field parameter.
 * @param param	The string value of the parameter to be stored.
 */
public void SetParam(String param)
{
	// Replaces the stored parameter with a new object, so a reference obtained earlier from
	// getParam no longer reflects this object.
	m_param = new RegionalString(param);
}


/**
 * Returns the language-specific field parameter.
 * @return language-specific field parameter object reference
 */
public MultilingualString GetLanguageSpecificParam()
{
	return m_languageSpecificParam;
}

/**
 * Sets the field parameter with language.
 * @param param	The string value of the parameter to be stored.
 */
public void SetLanguageSpecificParam(MultilingualString param)
{
	m_languageSpecificParam =param;
}



/**
 * Returns field ID.
 * @return field ID
 */
public int GetId()
{
	// Reads from the current m_fieldId. If setFieldId passed a shared UniqueId, changes made
	// through that other holder show up here as well.
	return m_fieldId.Id();
}

/**
 * Returns the ID of the field.
 * @return The ID of the field
 */
public int GetID()
{
	return GetId();
}

/**
 * Sets the ID of the field.
 * @param id [in] The new ID of the field.
 */
public void SetID(int id)
{
	// Changes the current UniqueId in place. If it is shared through setFieldId or getFieldId,
	// every holder sees the new ID.
	m_fieldId.SetId(id);
}

/**
 * Returns table ID.
 * @return table ID
 */
public int GetTableId()
{
	return m_tableId;
}

/**
 * Returns field background name object reference.
 * @return field background name object reference
 */
public MultilingualString GetMLName()
{
	return m_MLname;
}


/**
 * Returns field background name object reference.
 * @return field background name object reference
 */
public MultilingualString GetMLNameRef()
{
	return m_MLname;	
}

/**
 * Sets the MultilingualString object, which describes the field's name.
 * @param name [in] Value to be set.
 */
public void SetMLName(MultilingualString name)
{
	m_MLname = name;
}


/**
 * Returns the flags of a field.
 * @return The flags of a field.
 */
public int GetCMFlags()
{
	return m_fieldFlags;
}


/**
 * Returns field ID.
 * @return field ID
 */
public int	FieldId()
{
	return m_fieldId.Id();
}


/**
 * Sets the field ID together with the unique field ID.
 * @param id [in] Field ID to be set.
 * @param uniqueId [in] Unique field ID to be set.
 */
public void SetFieldId(int id, int uniqueId)
{
	m_fieldId.SetId(id, uniqueId);
}


/**
 * Sets the field ID.
 * <p>The unique field ID is set to <code>-1</code>.</p>
 * @param id [in] Value to be set.
 */
public void SetFieldId(int id)
{
	// A single-argument call marks the unique part as -1. For example, SetFieldId(5) behaves like
	// SetFieldId(5, -1).
	SetFieldId(id, -1);
}

/**
 * Sets the field ID from the given unique ID.
 * @param fieldId [in] Unique ID to take the values from.
 */
public void SetFieldId(UniqueId fieldId)
{
	// The values are transferred into the existing m_fieldId, and fieldId itself is not kept,
	// unlike setFieldId.
	m_fieldId.SetId(fieldId);
}

/**
 * Returns unique field ID.
 * @return unique field ID
 */
public int GetUniqueFieldId()
{
	return m_fieldId.GetUniqueId();
}


/**
 * Returns the live object, so changes made through it alter this field's ID.
 */
public UniqueId GetUniqueFieldIdRef()
{
	return m_fieldId;
}

//////////////////////////////////////////////////////////////////////////////////////////////
// utility section
//

private static Class loadClass(String className)
{
	try
	{
		return Class.forName(className);
	}
	catch(ClassNotFoundException e)
	{
		// A missing class is raised as an Error instead of a checked exception, so callers of
		// clone, Copy and Load need no throws clause.
		throw new NoClassDefFoundError(e.getMessage());
	}
}

private static Class uniqueIdClass = null;
private static Class multilingualStringClass = null;
private static Class regionalStringClass = null;

}
