/*
 * AttributeInfo holds one attribute's settings: an id, a type code, multilingual name, alias and
 * definition, the coupled variants of name, delimiter, decimal places, fractions and units, an
 * array of feature values, measurement and unit codes, an image id, a change stamp and a
 * key-mappable flag. Copy, the copy constructor, the full constructor and clone route every
 * object-valued field through CloneHelper, while Store and Load write and read the same fields in
 * one fixed order. Two accessor families (camel-case and capitalised) read and write the same
 * fields. The Class objects those helpers need are resolved once and cached in static fields.
 */
package com.sap.mdm.internal.protocol.attributes;

import com.sap.mdm.data.MultilingualString;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.UniqueId;
import com.sap.mdm.internal.protocol.manual.type.CMDBTypes;

/**
 * Exposes each field publicly and through accessors, so code may bypass every setter below;
 * m_selected, m_selectedRatings and m_priority are kept only in memory and are never archived or
 * copied.
 */
public class AttributeInfo
	extends Archivable
	implements Cloneable
{
	/**
	 * Leaves every field at its initialiser, so a fresh instance has a new UniqueId, empty
	 * multilingual and regional strings and a zero-length feature array; clone relies on this
	 * before calling Copy.
	 */
	public AttributeInfo() 
	{
	}
	
	/**
	 * Delegates to Copy, so a null src fails the instanceof test there and throws
	 * IllegalArgumentException rather than NullPointerException.
	 */
	public AttributeInfo(AttributeInfo src)
	{
		Copy(src);
	}
	
	/**
	 * Object arguments pass through CloneHelper with their Class; primitive arguments are assigned
	 * as given, and the three in-memory-only fields stay false, 0 and 0.
	 */
	public AttributeInfo(
			UniqueId id,
			int type,
			MultilingualString mlName,
			RegionalString coupledDelimiter,
			MultilingualString mlCoupledName,
			MultilingualString mlAlias,
			MultilingualString mlDefinition,
			boolean isMultiValued,
			byte decimalPlaces,
			byte coupledDecimalPlaces,
			boolean allowFractions,
			boolean coupledAllowFractions,
			boolean coupledSymmetricSearch,
			FeatureValue[] featureDomain,
			int measurementType,
			int coupledMeasurementType,
			int defaultUnitsOfMeasure,
			int coupledDefaultUnitsOfMeasure,
			int imageId,
			int changeStamp,
			boolean isKeyMappable)
	{
		// Reads the cached Class or, on the first use, resolves it through classForName and stores
		// it in the static field; the same idiom repeats for every object field below.
		m_id = (UniqueId)CloneHelper.clone(id, uniqueIdClass != null ? uniqueIdClass : (uniqueIdClass = classForName("com.sap.mdm.internal.protocol.UniqueId")));
		m_type = type;
		m_MLname = (MultilingualString)CloneHelper.clone(mlName, multilingualStringClass != null ? multilingualStringClass : (multilingualStringClass = classForName("com.sap.mdm.data.MultilingualString")));
		m_coupledDelimiter = (RegionalString)CloneHelper.clone(coupledDelimiter, regionalStringClass != null ? regionalStringClass : (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")));
		m_MLcoupledName = (MultilingualString)CloneHelper.clone(mlCoupledName, multilingualStringClass != null ? multilingualStringClass : (multilingualStringClass = classForName("com.sap.mdm.data.MultilingualString")));
		m_MLalias = (MultilingualString)CloneHelper.clone(mlAlias, multilingualStringClass != null ? multilingualStringClass : (multilingualStringClass = classForName("com.sap.mdm.data.MultilingualString")));
		m_MLdefinition = (MultilingualString)CloneHelper.clone(mlDefinition, multilingualStringClass != null ? multilingualStringClass : (multilingualStringClass = classForName("com.sap.mdm.data.MultilingualString")));
		m_isMultiValued = isMultiValued;
		m_decimalPlaces = decimalPlaces;
		m_coupledDecimalPlaces = coupledDecimalPlaces;
		m_allowFractions = allowFractions;
		m_coupledAllowFractions = coupledAllowFractions;
		m_coupledSymmetricSearch = coupledSymmetricSearch;
		// The feature array goes through cloneArray rather than clone, with FeatureValue as the
		// element class.
		m_featureDomain = (FeatureValue[])CloneHelper.cloneArray(featureDomain, featureValueClass != null ? featureValueClass : (featureValueClass = classForName("com.sap.mdm.internal.protocol.attributes.FeatureValue")));
		m_measurementType = measurementType;
		m_coupledMeasurementType = coupledMeasurementType;
		m_defaultUnitsOfMeasure = defaultUnitsOfMeasure;
		m_coupledDefaultUnitsOfMeasure = coupledDefaultUnitsOfMeasure;
		m_imageId = imageId;
		m_changeStamp = changeStamp;
		m_isKeyMappable = isKeyMappable;
	}
	
	/**
	 * The camel-case getters return the held reference itself, so a caller changing the returned
	 * object changes this attribute.
	 */
	public UniqueId getId()
	{
		return m_id;
	}
	
	/**
	 * Replaces the reference outright, whereas SetId(UniqueId) further down calls SetId on the
	 * existing UniqueId and keeps the same object.
	 */
	public void setId(UniqueId id)
	{
		m_id = id;
	}

	public int getType()
	{
		return m_type;
	}
	
	public void setType(int type)
	{
		m_type = type;
	}
	
	public MultilingualString getMLname()
    {
        return m_MLname;
    }
    
	/**
	 * Stores the caller's object by reference; SetName instead calls Set on whatever string object
	 * is currently held.
	 */
	public void setMLname(MultilingualString mlName)
    {
        m_MLname = mlName;
    }
    
    public RegionalString getCoupledDelimiter()
    {
        return m_coupledDelimiter;
    }
    
	public void setCoupledDelimiter(RegionalString coupledDelimiter)
    {
        m_coupledDelimiter = coupledDelimiter;
    }
    
    public MultilingualString getMLcoupledName()
    {
        return m_MLcoupledName;
    }
    
	public void setMLcoupledName(MultilingualString mlCoupledName)
    {
        m_MLcoupledName = mlCoupledName;
    }
    
    public MultilingualString getMLalias()
    {
        return m_MLalias;
    }
    
	public void setMLalias(MultilingualString mlAlias)
    {
        m_MLalias = mlAlias;
    }
    
    public MultilingualString getMLdefinition()
    {
        return m_MLdefinition;
    }
    
	public void setMLdefinition(MultilingualString mlDefinition)
    {
        m_MLdefinition = mlDefinition;
    }
    
	public boolean getIsMultiValued()
    {
        return m_isMultiValued;
    }
    
	public void setIsMultiValued(boolean isMultiValued)
    {
        m_isMultiValued = isMultiValued;
    }
    
	public byte getDecimalPlaces()
    {
        return m_decimalPlaces;
    }
    
	/**
	 * Takes a byte directly, while SetDecimalPlaces(int) narrows an int with a cast.
	 */
	public void setDecimalPlaces(byte decimalPlaces)
    {
        m_decimalPlaces = decimalPlaces;
    }
    
    public byte getCoupledDecimalPlaces()
    {
        return m_coupledDecimalPlaces;
    }
    
	public void setCoupledDecimalPlaces(byte coupledDecimalPlaces)
    {
        m_coupledDecimalPlaces = coupledDecimalPlaces;
    }
    
    public boolean getAllowFractions()
    {
        return m_allowFractions;
    }
    
	public void setAllowFractions(boolean allowFractions)
    {
        m_allowFractions = allowFractions;
    }
    
    public boolean getCoupledAllowFractions()
    {
        return m_coupledAllowFractions;
    }
    
	public void setCoupledAllowFractions(boolean coupledAllowFractions)
    {
        m_coupledAllowFractions = coupledAllowFractions;
    }
	
    public boolean getCoupledSymmetricSearch()
    {
        return m_coupledSymmetricSearch;
    }
    
	public void setCoupledSymmetricSearch(boolean coupledSymmetricSearch)
    {
        m_coupledSymmetricSearch = coupledSymmetricSearch;
    }
    
	/**
	 * Returns the internal array, so assigning into its slots alters this attribute's feature
	 * domain without any setter.
	 */
	public FeatureValue[] getFeatureDomain()
    {
        return m_featureDomain;
    }
    
	public void setFeatureDomain(FeatureValue[] featureDomain)
    {
        m_featureDomain = featureDomain;
    }
    
    public int getMeasurementType()
    {
        return m_measurementType;
    }
    
	public void setMeasurementType(int measurementType)
    {
        m_measurementType = measurementType;
    }
    
    public int getCoupledMeasurementType()
    {
        return m_coupledMeasurementType;
    }
    
	public void setCoupledMeasurementType(int coupledMeasurementType)
    {
        m_coupledMeasurementType = coupledMeasurementType;
    }
    
    public int getDefaultUnitsOfMeasure()
    {
        return m_defaultUnitsOfMeasure;
    }
    
	public void setDefaultUnitsOfMeasure(int defaultUnitsOfMeasure)
    {
        m_defaultUnitsOfMeasure = defaultUnitsOfMeasure;
    }
    
    public int getCoupledDefaultUnitsOfMeasure()
    {
        return m_coupledDefaultUnitsOfMeasure;
    }
    
	public void setCoupledDefaultUnitsOfMeasure(int coupledDefaultUnitsOfMeasure)
    {
        m_coupledDefaultUnitsOfMeasure = coupledDefaultUnitsOfMeasure;
    }
    
    public int getImageId()
    {
        return m_imageId;
    }
    
	public void setImageId(int imageId)
    {
        m_imageId = imageId;
    }
    
    public int getChangeStamp()
    {
        return m_changeStamp;
    }
    
    public void setChangeStamp(int changeStamp)
    {
    	m_changeStamp = changeStamp;
    }

	public boolean getIsKeyMappable() 
	{
		return m_isKeyMappable;
	}

	public void setIsKeyMappable(boolean isKeyMappable) 
	{
		m_isKeyMappable = isKeyMappable;
	}
	
	/**
	 * Only an AttributeInfo is accepted; any other Archivable, or null, throws
	 * IllegalArgumentException. The three in-memory-only fields of the target are left untouched,
	 * so copying onto an existing instance keeps its own selection and priority values.
	 */
	public void Copy(Archivable src)
	{
		if (src instanceof AttributeInfo)
		{
			AttributeInfo attInfo = (AttributeInfo)src;
			
			// Each object field of the source goes through CloneHelper with its cached Class,
			// while primitives are assigned directly.
			m_id = (UniqueId)CloneHelper.clone(attInfo.m_id, uniqueIdClass != null ? uniqueIdClass : (uniqueIdClass = classForName("com.sap.mdm.internal.protocol.UniqueId")));
			m_type = attInfo.m_type;
			m_MLname = (MultilingualString)CloneHelper.clone(attInfo.m_MLname, multilingualStringClass != null ? multilingualStringClass : (multilingualStringClass = classForName("com.sap.mdm.data.MultilingualString")));
			m_coupledDelimiter = (RegionalString)CloneHelper.clone(attInfo.m_coupledDelimiter, regionalStringClass != null ? regionalStringClass : (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")));
			m_MLcoupledName = (MultilingualString)CloneHelper.clone(attInfo.m_MLcoupledName, multilingualStringClass != null ? multilingualStringClass : (multilingualStringClass = classForName("com.sap.mdm.data.MultilingualString")));
			m_MLalias = (MultilingualString)CloneHelper.clone(attInfo.m_MLalias, multilingualStringClass != null ? multilingualStringClass : (multilingualStringClass = classForName("com.sap.mdm.data.MultilingualString")));
			m_MLdefinition = (MultilingualString)CloneHelper.clone(attInfo.m_MLdefinition, multilingualStringClass != null ? multilingualStringClass : (multilingualStringClass = classForName("com.sap.mdm.data.MultilingualString")));
			m_isMultiValued = attInfo.m_isMultiValued;
			m_decimalPlaces = attInfo.m_decimalPlaces;
			m_coupledDecimalPlaces = attInfo.m_coupledDecimalPlaces;
			m_allowFractions = attInfo.m_allowFractions;
			m_coupledAllowFractions = attInfo.m_coupledAllowFractions;
			m_coupledSymmetricSearch = attInfo.m_coupledSymmetricSearch;
			m_featureDomain = (FeatureValue[])CloneHelper.cloneArray(attInfo.m_featureDomain, featureValueClass != null ? featureValueClass : (featureValueClass = classForName("com.sap.mdm.internal.protocol.attributes.FeatureValue")));
			m_measurementType = attInfo.m_measurementType;
			m_coupledMeasurementType = attInfo.m_coupledMeasurementType;
			m_defaultUnitsOfMeasure = attInfo.m_defaultUnitsOfMeasure;
			m_coupledDefaultUnitsOfMeasure = attInfo.m_coupledDefaultUnitsOfMeasure;
			m_imageId = attInfo.m_imageId;
			m_changeStamp = attInfo.m_changeStamp;
			m_isKeyMappable = attInfo.m_isKeyMappable;
		}
		else
			throw new IllegalArgumentException("Invalid arhivable object.");
	}
    
	/**
	 * Builds a fresh instance and fills it through Copy rather than calling super.clone, so the
	 * result has m_selected false and m_selectedRatings and m_priority zero whatever this object
	 * holds.
	 */
	public Object clone()
	{
		AttributeInfo clon = new AttributeInfo();
		clon.Copy(this);
		return clon;
	}
	
	/**
	 * Fails unless the archive is in storing mode. The call order here is the serialised layout:
	 * Load reads the same fields in the same order, so adding, removing or reordering a field must
	 * change both methods together.
	 */
	public void Store(Archive arch)
	{
		if (!arch.IsStoring())
			throw new RuntimeException("Archive is not for storing");
		arch.Store(m_id);
		arch.StoreInt(m_type);
		arch.Store(m_MLname);
		arch.Store(m_coupledDelimiter);
        arch.Store(m_MLcoupledName);
		arch.Store(m_MLalias);
		arch.Store(m_MLdefinition);
		// The six boolean and byte fields sit between the definition string and the feature array;
		// their order must match the reads in Load exactly.
		arch.StoreBoolean(m_isMultiValued);
		arch.StoreByte(m_decimalPlaces);
		arch.StoreByte(m_coupledDecimalPlaces);
		arch.StoreBoolean(m_allowFractions);
		arch.StoreBoolean(m_coupledAllowFractions);
		arch.StoreBoolean(m_coupledSymmetricSearch);
		// The feature array is written with StoreArray, matching LoadArray with the FeatureValue
		// class on the reading side.
		arch.StoreArray(m_featureDomain);
		arch.StoreInt(m_measurementType);
		arch.StoreInt(m_coupledMeasurementType);
		arch.StoreInt(m_defaultUnitsOfMeasure);
		arch.StoreInt(m_coupledDefaultUnitsOfMeasure);
		arch.StoreInt(m_imageId);
		arch.StoreInt(m_changeStamp);
		// Writing ends with the key-mappable flag; the selection and priority fields are not
		// written, so they are lost in a store and load round trip.
		arch.StoreBoolean(m_isKeyMappable);
	}
	
	/**
	 * Fails unless the archive is in loading mode, then overwrites every archived field in the
	 * order Store wrote them; each object read is given its Class so the archive knows which type
	 * to build.
	 */
	public void Load(Archive arch)
	{
		if (!arch.IsLoading())
			throw new RuntimeException("Archive is not for loading");

		// Replaces m_id with the object the archive returns instead of updating the existing
		// UniqueId, so other holders of the old reference do not see the loaded value.
		m_id = (UniqueId)arch.Load(uniqueIdClass != null ? uniqueIdClass : (uniqueIdClass = classForName("com.sap.mdm.internal.protocol.UniqueId")));
		m_type = arch.LoadInt();
		m_MLname = (MultilingualString)arch.Load(multilingualStringClass != null ? multilingualStringClass : (multilingualStringClass = classForName("com.sap.mdm.data.MultilingualString")));
		m_coupledDelimiter = (RegionalString)arch.Load(regionalStringClass != null ? regionalStringClass : (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")));
        m_MLcoupledName = (MultilingualString)arch.Load(multilingualStringClass != null ? multilingualStringClass : (multilingualStringClass = classForName("com.sap.mdm.data.MultilingualString")));
		m_MLalias = (MultilingualString)arch.Load(multilingualStringClass != null ? multilingualStringClass : (multilingualStringClass = classForName("com.sap.mdm.data.MultilingualString")));
		m_MLdefinition = (MultilingualString)arch.Load(multilingualStringClass != null ? multilingualStringClass : (multilingualStringClass = classForName("com.sap.mdm.data.MultilingualString")));
		m_isMultiValued = arch.LoadBoolean();
		m_decimalPlaces = arch.LoadByte();
		m_coupledDecimalPlaces = arch.LoadByte();
		m_allowFractions = arch.LoadBoolean();
		m_coupledAllowFractions = arch.LoadBoolean();
		m_coupledSymmetricSearch = arch.LoadBoolean();
		// Reads the feature array with its element class, mirroring StoreArray in Store.
		m_featureDomain = (FeatureValue[])arch.LoadArray(featureValueClass != null ? featureValueClass : (featureValueClass = classForName("com.sap.mdm.internal.protocol.attributes.FeatureValue")));
		m_measurementType = arch.LoadInt();
		m_coupledMeasurementType = arch.LoadInt();
		m_defaultUnitsOfMeasure = arch.LoadInt();
		m_coupledDefaultUnitsOfMeasure = arch.LoadInt();
		m_imageId = arch.LoadInt();
		m_changeStamp = arch.LoadInt();
		m_isKeyMappable = arch.LoadBoolean();
	}
	
	
	/**
	 * Returns the ID assigned to the attribute.
	 *
	 * @return  The ID assigned to the attribute.
	 */

	public int Id()
	{
		// Delegates to the held UniqueId, so it throws NullPointerException if setId was given
		// null; the same holds for every method below that calls through m_id.
		return m_id.Id();
	}
	
	/**
	 * Returns the live UniqueId, the same reference getId returns.
	 */
	public UniqueId GetUniqueIdRef()
	{
		return m_id;
	}
	
	public int GetUniqueId()
	{
		return m_id.GetUniqueId();
	}

	/**
	 * Setter for Id field
	 * @param id
	 * @param uniqueId
	 */
	public void SetId( int id, int uniqueId )
	{
		// Changes the held UniqueId in place, so any other code holding that same UniqueId, for
		// example one passed earlier to setId, sees the change too.
		m_id.SetId( id, uniqueId );
	}
	
	/**
	 * Setter for Id field
	 * @param id
	 */
	public void SetId( int id )
	{
		// Passes -1 as the unique id, the same value GetMaxUniqueId skips when it looks for the
		// largest one.
		m_id.SetId( id, -1 );
	}
	
	/**
	 * Setter for Id field
	 * @param id
	 */
	public void SetId( UniqueId id )
	{
		m_id.SetId( id );
	}
	
	public int GetId()
	{
		// GetId and GetID both read m_id.GetId() and return the same value.
		return m_id.GetId();
	}
	
	/**
	 * Setter for the unique id
	 * @param uniqueId
	 */
	public void SetUniqueId( int uniqueId )
	{
		m_id.SetUniqueId( uniqueId );
	}
	
	/**
	 * Getter for Id field
	 * @return id
	 */
	public int GetID()
	{
		return m_id.GetId();
	}

	/**
	 * Setter for Id field
	 * @param id
	 */
	public void SetID( int id )
	{
		// Calls the one-argument SetId of UniqueId, unlike SetId(int) above, which passes -1
		// explicitly as the unique id.
		m_id.SetId( id );
	}

	/**
	 * Getter for Type field
	 * @return type
	 */
	public int GetType()
	{
		return m_type;
	}

	/**
	 * Getter for mlName field
	 * @return mlName
	 */
	public MultilingualString GetMLName()
	{
		return m_MLname;
	}

	/**
	 * Getter for mlName field
	 * @return mlName
	 */
	public MultilingualString GetMLNameRef()
	{
		// Returns the same reference as GetMLName and getMLname.
		return m_MLname;
	}
	/**
	 * setter for mlName field
	 * @param mlName
	 */
	public void SetMLName( MultilingualString mlName )
	{
		m_MLname = mlName;
	}

	/**
	 * Getter for mlAlias field
	 * @return mlAlias
	 */
	public MultilingualString GetMLAlias()
	{
		return m_MLalias;
	}

	/**
	 * Setter for mlAlias field
	 * @param mlAlias
	 */
	public void SetMLAlias( MultilingualString mlAlias )
	{
		m_MLalias = mlAlias;
	}

	/**
	 * Getter for mlDefinition field
	 * @return mlDefinition
	 */
	public MultilingualString GetMLDefinition()
	{
		return m_MLdefinition;
	}

	/**
	 * Setter for mlDefinition field
	 * @param mlDefinition
	 */
	public void SetMLDefinition( MultilingualString mlDefinition )
	{
		m_MLdefinition = mlDefinition;
	}
	
	/**
	 * Getter for mlCoupledName field
	 * @return mlCoupledName
	 */
	public MultilingualString GetMLCoupledName()
	{
		return m_MLcoupledName;
	}

	/**
	 * Getter for mlCoupledName field
	 * @return mlCoupledName
	 */
	public MultilingualString GetMLCoupledNameRef()
	{
		return m_MLcoupledName;
	}
	
	/**
	 * Setter for mlCoupledName field
	 * @param mlCoupledName
	 */
	public void SetMLCoupledName( MultilingualString mlCoupledName )
	{
		m_MLcoupledName = mlCoupledName;
	}

	/**
	 * Getter for name field
	 * @return name
	 */
	public String GetName()
	{
		// Reads through the held MultilingualString's Get, so the result depends on that object's
		// own rules for choosing a string.
		return m_MLname.Get();
	}

	/**
	 * Getter for alias field
	 * @return alias
	 */
	public String GetAlias()
	{
		return m_MLalias.Get();
	}

	/**
	 * Getter for definition field
	 * @return definition
	 */
	public String GetDefinition()
	{
		return m_MLdefinition.Get();
	}

	/**
	 * Getter for isMultiValued field
	 * @return isMultiValued
	 */
	public boolean IsMultiValued()
	{
		return m_isMultiValued;
	}

	/**
	 * Getter for decimalPlaces field
	 * @return decimalPlaces
	 */
	public int GetDecimalPlaces()
	{
		// Widens the stored byte with sign extension: after SetDecimalPlaces(200) the field holds
		// (byte)200 = -56, and this getter returns -56.
		return m_decimalPlaces;
	}

	/**
	 * Getter for coupledDecimalPlaces field
	 * @return coupledDecimalPlaces
	 */
	public int GetCoupledDecimalPlaces()
	{
		return m_coupledDecimalPlaces;
	}

	/**
	 * Getter for allowFraction field
	 * @return allowFraction
	 */
	public boolean IsAllowFractions()
	{
		return m_allowFractions;
	}

	/**
	 * Getter for coupledAllowFractions field
	 * @return coupledAllowFractions
	 */
	public boolean IsCoupledAllowFractions()
	{
		return m_coupledAllowFractions;
	}

	/**
	 * Getter for measurementType field
	 * @return measurementType
	 */
	public int GetMeasurementType()
	{
		return m_measurementType;
	}

	/**
	 * Getter for measurementType field
	 * @return measurementType
	 */
	public int GetDimensionID()
	{
		// Alias for GetMeasurementType; both return m_measurementType.
		return GetMeasurementType();
	}

	/**
	 * Getter for coupledMeasurementType field
	 * @return coupledMeasurementType
	 */
	public int GetCoupledMeasurementType()
	{
		return m_coupledMeasurementType;
	}

	/**
	 * Getter for coupledMeasurementType field
	 * @return coupledMeasurementType
	 */
	public int GetCoupledDimensionID()
	{
		return GetCoupledMeasurementType();
	}

	/**
	 * Getter for imageID field
	 * @return imageID
	 */
	public int GetImageID()
	{
		return m_imageId;
	}

	/**
	 * Getter for selected field
	 * @return selected
	 */
	public boolean IsSelected()
	{
		// m_selected is set only by writing the public field directly, as no setter for it exists
		// among these methods.
		return m_selected;
	}

	/**
	 * Getter for selectedRatings field
	 * @return selectedRatings
	 */
	public int GetSelectedRatings()
	{
		return m_selectedRatings;
	}

	/**
	 * Getter for defaultUnitsOfMeasure field
	 * @return defaultUnitsOfMeasure
	 */
	public int GetDefaultUnitsOfMeasurement()
	{
		return m_defaultUnitsOfMeasure;
	}

	/**
	 * Getter for defaultUnitsOfMeasure field
	 * @return defaultUnitsOfMeasure
	 */
	public int GetDefaultUnitID()
	{
		return GetDefaultUnitsOfMeasurement();
	}

	/**
	 * Getter for coupledDefaultUnitsOfMeasure field
	 * @return coupledDefaultUnitsOfMeasure
	 */
	public int GetCoupledDefaultUnitsOfMeasurement()
	{
		return m_coupledDefaultUnitsOfMeasure;
	}

	/**
	 * Getter for coupledDefaultUnitsOfMeasure field
	 * @return coupledDefaultUnitsOfMeasure
	 */
	public int GetCoupledDefaultUnitID()
	{
		return GetCoupledDefaultUnitsOfMeasurement();
	}

	/**
	 * Getter for coupledDelimiter field
	 * @return coupledDelimiter
	 */
	public String GetCoupledDelimiter()
	{
		// Calls GetString on the held RegionalString, which SetCoupledDelimiter may have replaced
		// with a new object.
		return m_coupledDelimiter.GetString();
	}

	/**
	 * Getter for coupledName field
	 * @return coupledName
	 */
	public String GetCoupledName()
	{
		return m_MLcoupledName.Get();
	}

	/**
	 * Getter for featureDomain field
	 * @return featureDomain
	 */
	public FeatureValue[] GetFeatures()
	{
		// Returns the internal array itself, the same one getFeatureDomain gives.
		return m_featureDomain;
	}

	/**
	 * Getter for priority field
	 * @return priority
	 */
	public int GetPriority()
	{
		return m_priority;
	}

	/**
	 * for setting alias.
	 */
	public void SetAlias( String alias )
	{
		// Changes the held alias object in place with SetEvenIfEmpty, as SetDefinition does,
		// whereas SetName and SetCoupledName call Set.
		m_MLalias.SetEvenIfEmpty( alias );
	}

	/**
	 * Setter for Coupled Default Units Id
	 * @param coupledDefaultUnitsId
	 */
	public void SetCoupledDefaultUnitsOfMeasurement( int coupledDefaultUnitsId )
	{
		m_coupledDefaultUnitsOfMeasure = coupledDefaultUnitsId;
	}

	/**
	 * Setter for Coupled Default Units Id
	 * @param coupledDefaultUnitsId
	 */
	public void SetCoupledDefaultUnitID( int coupledDefaultUnitsId )
	{
		// Alias that forwards to SetCoupledDefaultUnitsOfMeasurement; both end in the same field.
		SetCoupledDefaultUnitsOfMeasurement( coupledDefaultUnitsId );
	}

	/**
	 * for setting ID for dimension for coupled name
	 */
	public void SetCoupledMeasurementType( int dim )
	{
		m_coupledMeasurementType = dim;
	}

	/**
	 * for setting ID for dimension for coupled name
	 */
	public void SetCoupledDimensionID( int dim )
	{
		SetCoupledMeasurementType( dim );
	}

	/**
	 * for setting decimal places
	 */
	public void SetDecimalPlaces( int placesCount )
	{
		// Narrows with a cast, keeping only the low eight bits: 300 becomes 44 and 200 becomes
		// -56.
		m_decimalPlaces = (byte) placesCount;
	}

	/**
	 * for setting coupled decimal places
	 */
	public void SetCoupledDecimalPlaces( int placesCount )
	{
		// Same narrowing as SetDecimalPlaces, applied to the coupled field.
		m_coupledDecimalPlaces = (byte) placesCount;
	}

	/**
	 * Setter for Default Units Id
	 * @param defaultUnitsId
	 */
	public void SetDefaultUnitsOfMeasurement( int defaultUnitsId )
	{
		m_defaultUnitsOfMeasure = defaultUnitsId;
	}

	/**
	 * Setter for Default Units Id
	 * @param defaultUnitsId
	 */
	public void SetDefaultUnitID( int defaultUnitsId )
	{
		SetDefaultUnitsOfMeasurement( defaultUnitsId );
	}

	/**
	 * for setting definition.
	 */
	public void SetDefinition( String def )
	{
		// Changes the held definition object in place, so other holders of that MultilingualString
		// see the new text.
		m_MLdefinition.SetEvenIfEmpty( def );
	}

	/**
	 * for setting Image ID
	 */
	public void SetImageID( int id)
	{
		m_imageId = id;
	}

	public void SetMeasurementType( int dim )
	{
		m_measurementType = dim;
	}

	public void SetDimensionID( int dim )
	{
		SetMeasurementType( dim );
	}

	/**
	 * for setting name.
	 */
	public void SetName( String name )
	{
		// Mutates the current name object rather than replacing it; after setMLname(x) this writes
		// into x.
		m_MLname.Set( name );
	}

	/**
	 * Setter for Type field
	 * @param type
	 */
	public void SetType( int type )
	{
		m_type = type;
	}

	/**
	 * allow fraction flag setter
	 */
	public void SetAllowFractions( boolean persistentFlag )
	{
		m_allowFractions = persistentFlag;
	}

	/**
	 * coupled allow fraction flag setter
	 */
	public void SetCoupledAllowFractions( boolean persistentFlag )
	{
		m_coupledAllowFractions = persistentFlag;
	}

	public void SetMultiValued( boolean persistentFlag )
	{
		m_isMultiValued = persistentFlag;
	}

	/**
	 * for setting coupled delimiter.
	 */
	public void SetCoupledDelimiter( String cdName )
	{
		// Unlike the name setters, this builds a new RegionalString and drops the old reference
		// instead of changing it.
		m_coupledDelimiter = new RegionalString ( cdName );
	}

	/**
	 * for setting coupled name.
	 */
	public void SetCoupledName( String cName )
	{
		m_MLcoupledName.Set( cName );
	}

	/**
	 * Setter for priority field
	 */
	public void SetPriority( int priority )
	{
		// The value set here stays in memory only: Copy, clone, Store and Load all ignore
		// m_priority.
		m_priority = priority;
	}
	
	/**
	 * Starts from 0, so the result is never negative, and skips any unique id equal to -1. Feature
	 * values are scanned only when CMDBTypes.IsFeature accepts m_type. Example: own unique id 5
	 * and features with 3, -1 and 9 give 9; own id -1 with no features gives 0.
	 */
	public int GetMaxUniqueId()
    {
		int max = 0;
		{
			// The inner block scopes this uniqueId so the loop below can declare a variable with
			// the same name.
			int uniqueId = GetUniqueId();
			if( uniqueId != -1 )
				max = max > uniqueId ? max : uniqueId;
		}
		if( CMDBTypes.IsFeature( m_type ) )
		{
			// Walks the whole feature array; the default zero-length array makes the loop do
			// nothing.
			for( int i = 0; i < m_featureDomain.length; i++ )
			{
				int uniqueId = m_featureDomain[ i ].GetUniqueId();
				if( uniqueId != -1 )
					max = max > uniqueId ? max : uniqueId;
			}
		}
		
        return max;
    }

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so the field
	 * initialisers and constructors that call this need no throws clause.
	 */
	private static Class classForName(String name)
	{
	    try
	    {
	        return Class.forName(name);
	    }
	    catch(ClassNotFoundException e)
	    {
	        throw new NoClassDefFoundError(e.getMessage());
	    }
	}
	
	/**
	 * Stored, loaded and copied as a plain int, with no check on its value.
	 */
	public int m_changeStamp;
	/**
	 * Every object field starts non-null so the delegating getters and in-place setters work on a
	 * default-constructed instance; public assignment, the setters or Load can still replace these
	 * references.
	 */
	public UniqueId m_id = new UniqueId();
	public int m_type;
	public MultilingualString m_MLname = new MultilingualString();
	public RegionalString m_coupledDelimiter = new RegionalString();
	public MultilingualString m_MLcoupledName = new MultilingualString();
	public MultilingualString m_MLalias = new MultilingualString();
	public MultilingualString m_MLdefinition = new MultilingualString();
	public boolean m_isMultiValued;
    public byte m_decimalPlaces;
    public byte m_coupledDecimalPlaces;
	public boolean m_allowFractions;
    public boolean m_coupledAllowFractions;
    public boolean m_coupledSymmetricSearch;
    /**
     * A zero-length array instead of null lets GetMaxUniqueId loop over a default instance without
     * a null check.
     */
    public FeatureValue[] m_featureDomain = new FeatureValue[0];
	public int m_measurementType;
	public int m_coupledMeasurementType;
	public int m_defaultUnitsOfMeasure;
	public int m_coupledDefaultUnitsOfMeasure;
	public int m_imageId;
	public boolean m_isKeyMappable;
	/**
	 * These three fields are absent from Store, Load and Copy.
	 */
	public boolean m_selected;
	public int m_selectedRatings;
	public int m_priority;
	
	/**
	 * Shared by all instances and filled lazily on first use; package-private, so other classes in
	 * this package can read or preset them.
	 */
	static Class uniqueIdClass;
	static Class multilingualStringClass;
	static Class regionalStringClass;
	static Class featureValueClass;
}
