/*
 * Carries one schema update as a next identity value plus seven arrays: region definitions,
 * languages, tables, per-table field arrays, relationships, expressions and multi-language
 * strings, alongside five SchemaUpdateInfo arrays. Instances pass through the Archivable contract:
 * Store writes the int and then twelve arrays in a fixed order, and Load reads them back in that
 * same order, so the two methods must always change together. Copy, the copy constructor, the full
 * constructor and clone all run each array through CloneHelper.cloneArray with its element class,
 * while the getters and setters hand array references straight through. The element classes are
 * looked up by name once and cached in static fields shared by every instance.
 */
package com.sap.mdm.internal.protocol.server;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.regions.RegionDefinition;
import com.sap.mdm.internal.protocol.relationships.RelationshipInfo;
import com.sap.mdm.internal.protocol.schema.CMFieldInfo;
import com.sap.mdm.internal.protocol.schema.CMTableInfo;

public class SchemaUpdateDescription extends Archivable implements Cloneable
{
	/**
	 * Archived as a plain int ahead of every array; no range check is made here or in the setter.
	 */
	public int m_NextIdentityValue;
	
	/**
	 * Every array field starts as a zero-length array, so a default-constructed instance has no
	 * null field until a setter or Load replaces one.
	 */
	public RegionDefinition[] m_RegionDefs = new RegionDefinition[0];
	public SchemaUpdateInfo[] m_RegionDefinitionUpdates = new SchemaUpdateInfo[0];

    public SchemaLanguageInfo[] m_LanguageInfo = new SchemaLanguageInfo[0];
    public SchemaUpdateInfo[] m_LanguageInheritanceUpdates = new SchemaUpdateInfo[0];

	public CMTableInfo[] m_TableInfo = new CMTableInfo[0];
	
	public SchemaUpdateInfo[] m_TableInfoUpdates = new SchemaUpdateInfo[0];

    /**
     * Two-dimensional, so its element class for cloning and loading is CMFieldInfo[], not
     * CMFieldInfo.
     */
    public CMFieldInfo[][] m_FieldArrayInfo = new CMFieldInfo[0][0];
	
	public SchemaUpdateInfo[][] m_FieldArrayInfoUpdates = new SchemaUpdateInfo[0][0];
	
	public RelationshipInfo[] m_Relationships = new RelationshipInfo[0];
	
	public SchemaUpdateInfo[] m_RelationshipUpdates = new SchemaUpdateInfo[0];

    public SchemaExpressionInfo[] m_ExpressionInfo = new SchemaExpressionInfo[0];

    /**
     * Two-dimensional like m_FieldArrayInfo; its element class is MultiLanguageElement[].
     */
    public MultiLanguageElement[][] m_MLStrings = new MultiLanguageElement[0][0];    

   
	/**
	 * Leaves all arrays at their empty defaults; clone relies on this before calling Copy.
	 */
	public SchemaUpdateDescription()
	{
		super();
	}

	/**
	 * Passing null throws IllegalArgumentException, because Copy's instanceof check is false for
	 * null.
	 */
	public SchemaUpdateDescription(SchemaUpdateDescription in_src)
	{
		super();
		Copy(in_src);
	}

	/**
	 * Argument order matches Store's write order, but the update arrays sit right after the array
	 * they follow, so positional mistakes between same-typed SchemaUpdateInfo[] arguments compile
	 * silently.
	 */
	public SchemaUpdateDescription(
		int in_NextIdentityValue,
		RegionDefinition[] in_RegionDefs,
		SchemaUpdateInfo[] in_RegionDefinitionUpdates,
        SchemaLanguageInfo[] in_LanguageInfo,
        SchemaUpdateInfo[] in_LanguageInheritanceUpdates,
		  CMTableInfo[] in_TableInfo,
		  SchemaUpdateInfo[] in_TableInfoUpdates,
		  CMFieldInfo[][] in_FieldArrayInfo,
		  SchemaUpdateInfo[][] in_FieldArrayInfoUpdates,
		  RelationshipInfo[] in_Relationships,
		  SchemaUpdateInfo[] in_RelationshipUpdates,
		  SchemaExpressionInfo[] in_ExpressionInfo,
          MultiLanguageElement[][] mlStrings
	)
	{
		super();
		
		m_NextIdentityValue = in_NextIdentityValue;
		// The ternary loads the class by name on first use, stores it in the static field and
		// reuses it on every later call; each array goes through cloneArray rather than being
		// assigned as the setters do.
		m_RegionDefs = (RegionDefinition[]) CloneHelper.cloneArray(in_RegionDefs, regionDefinitionClass == null ? (regionDefinitionClass = classForName("com.sap.mdm.internal.protocol.regions.RegionDefinition")) : regionDefinitionClass);
		m_RegionDefinitionUpdates = (SchemaUpdateInfo[]) CloneHelper.cloneArray(in_RegionDefinitionUpdates, schemaUpdateInfoClass == null ? (schemaUpdateInfoClass = classForName("com.sap.mdm.internal.protocol.server.SchemaUpdateInfo")) : schemaUpdateInfoClass);
		m_LanguageInfo = (SchemaLanguageInfo[]) CloneHelper.cloneArray(in_LanguageInfo, schemaLanguageInfoClass == null ? (schemaLanguageInfoClass = classForName("com.sap.mdm.internal.protocol.server.SchemaLanguageInfo")) : schemaLanguageInfoClass);
		m_LanguageInheritanceUpdates = (SchemaUpdateInfo[]) CloneHelper.cloneArray(in_LanguageInheritanceUpdates, schemaUpdateInfoClass == null ? (schemaUpdateInfoClass = classForName("com.sap.mdm.internal.protocol.server.SchemaUpdateInfo")) : schemaUpdateInfoClass);
		m_TableInfo = (CMTableInfo[]) CloneHelper.cloneArray(in_TableInfo, cmTableInfoClass == null ? (cmTableInfoClass = classForName("com.sap.mdm.internal.protocol.schema.CMTableInfo")) : cmTableInfoClass);
		m_TableInfoUpdates = (SchemaUpdateInfo[]) CloneHelper.cloneArray(in_TableInfoUpdates, schemaUpdateInfoClass == null ? (schemaUpdateInfoClass = classForName("com.sap.mdm.internal.protocol.server.SchemaUpdateInfo")) : schemaUpdateInfoClass);
		// The string is the JVM binary name of the CMFieldInfo[] class, which is the element type
		// of a CMFieldInfo[][].
		m_FieldArrayInfo = (CMFieldInfo[][]) CloneHelper.cloneArray(in_FieldArrayInfo, cmFieldInfoArrayClass == null ? (cmFieldInfoArrayClass = classForName("[Lcom.sap.mdm.internal.protocol.schema.CMFieldInfo;")) : cmFieldInfoArrayClass);
		m_FieldArrayInfoUpdates = (SchemaUpdateInfo[][]) CloneHelper.cloneArray(in_FieldArrayInfoUpdates, schemaUpdateInfoArrayClass == null ? (schemaUpdateInfoArrayClass = classForName("[Lcom.sap.mdm.internal.protocol.server.SchemaUpdateInfo;")) : schemaUpdateInfoArrayClass);
		m_Relationships = (RelationshipInfo[]) CloneHelper.cloneArray(in_Relationships, relationshipInfoClass == null ? (relationshipInfoClass = classForName("com.sap.mdm.internal.protocol.relationships.RelationshipInfo")) : relationshipInfoClass);
		m_RelationshipUpdates = (SchemaUpdateInfo[]) CloneHelper.cloneArray(in_RelationshipUpdates, schemaUpdateInfoClass == null ? (schemaUpdateInfoClass = classForName("com.sap.mdm.internal.protocol.server.SchemaUpdateInfo")) : schemaUpdateInfoClass);
		m_ExpressionInfo = (SchemaExpressionInfo[]) CloneHelper.cloneArray(in_ExpressionInfo, schemaExpressionInfoClass == null ? (schemaExpressionInfoClass = classForName("com.sap.mdm.internal.protocol.server.SchemaExpressionInfo")) : schemaExpressionInfoClass);
		m_MLStrings = (MultiLanguageElement[][]) CloneHelper.cloneArray(mlStrings, multiLanguageElementArrayClass == null ? (multiLanguageElementArrayClass = classForName("[Lcom.sap.mdm.internal.protocol.server.MultiLanguageElement;")) : multiLanguageElementArrayClass);
	}

		

	/**
	 * Getters return the stored array reference itself, so changes a caller makes to the returned
	 * array show up in this object.
	 */
	public int getNextIdentityValue()
	{
		return m_NextIdentityValue;
	}
	public void setNextIdentityValue(int in_NextIdentityValue)
	{
		m_NextIdentityValue = in_NextIdentityValue;
	}
	public RegionDefinition[] getRegionDefs()
	{
		return m_RegionDefs;
	}
	/**
	 * Setters store the given reference as is, with no cloneArray call and no null check, so the
	 * caller and this object share the array afterwards.
	 */
	public void setRegionDefs(RegionDefinition[] in_RegionDefs)
	{
		m_RegionDefs = in_RegionDefs;
	}
	public SchemaUpdateInfo[] getRegionDefinitionUpdates()
	{
		return m_RegionDefinitionUpdates;
	}
	public void setRegionDefinitionUpdates(
		SchemaUpdateInfo[] in_RegionDefinitionUpdates)
	{
		m_RegionDefinitionUpdates = in_RegionDefinitionUpdates;
	}

    public SchemaLanguageInfo[] getLanguageInfo()
    {
        return m_LanguageInfo;
    }
    
    public void setLanguageInfo(SchemaLanguageInfo[] in_languageInfo)
    {
        m_LanguageInfo = in_languageInfo;
    }

    public SchemaUpdateInfo[] getLanguageInheritanceUpdates()
    {
        return m_LanguageInheritanceUpdates;
    }
    
    public void setLanguageInheritanceUpdates(SchemaUpdateInfo[] in_languageInheritanceUpdates)
    {
        m_LanguageInheritanceUpdates = in_languageInheritanceUpdates;
    }

	 public CMTableInfo[] getTableInfo()
	 {
		 return m_TableInfo;
	}

	 public void setTableInfo(CMTableInfo[] in_TableInfo)
	 {
		 m_TableInfo = in_TableInfo;
	}

	 public SchemaUpdateInfo[] getTableInfoUpdates()
	 {
		 return m_TableInfoUpdates;
	}

	 public void setTableInfoUpdates(SchemaUpdateInfo[] in_TableInfoUpdates)
	 {
		 m_TableInfoUpdates = in_TableInfoUpdates;
	}

	 public CMFieldInfo[][] getFieldArrayInfo()
	 {
		 return m_FieldArrayInfo;
	}

	 public void setFieldArrayInfo(CMFieldInfo[][] in_FieldArrayInfo)
	 {
		 m_FieldArrayInfo = in_FieldArrayInfo;
	}

	 public SchemaUpdateInfo[][] getFieldArrayInfoUpdates()
	 {
		 return m_FieldArrayInfoUpdates;
	}

	 public void setFieldArrayInfoUpdates(
		 SchemaUpdateInfo[][] in_FieldArrayInfoUpdates)
	 {
		 m_FieldArrayInfoUpdates = in_FieldArrayInfoUpdates;
	}

	 public RelationshipInfo[] getRelationships()
	 {
		 return m_Relationships;
	}

	 public void setRelationships(RelationshipInfo[] in_Relationships)
	 {
		 m_Relationships = in_Relationships;
	}

	 public SchemaUpdateInfo[] getRelationshipUpdates()
	 {
		 return m_RelationshipUpdates;
	}

	 public void setRelationshipUpdates(
		 SchemaUpdateInfo[] in_RelationshipUpdates)
	 {
		 m_RelationshipUpdates = in_RelationshipUpdates;
	}

	 public SchemaExpressionInfo[] getExpressionInfo()
	 {
		 return m_ExpressionInfo;
	}

	 /**
	  * The parameter shadows the field, so the this qualifier is needed; without it the assignment
	  * would hit the parameter and leave the field unchanged.
	  */
	 public void setExpressionInfo(SchemaExpressionInfo[] m_ExpressionInfo)
	 {
		 this.m_ExpressionInfo = m_ExpressionInfo;
	}
       
    public MultiLanguageElement[][] getMLStrings() {
		return m_MLStrings;
	}
	
	public void setMLStrings(MultiLanguageElement[][] strings) {
		m_MLStrings = strings;
	}
	

	/**
	 * Replaces every field from the source in the same order and with the same element classes as
	 * the full constructor. Any argument that is not a SchemaUpdateDescription, null included,
	 * reaches the throw with no field changed.
	 */
	public void Copy(Archivable in_src)
	{
		if (in_src instanceof SchemaUpdateDescription)
		{
			SchemaUpdateDescription src = (SchemaUpdateDescription) in_src;

			m_NextIdentityValue = src.m_NextIdentityValue;
			// Region, language, table, relationship and expression arrays use single classes,
			// while the field and multi-language arrays use array classes as their element type.
			m_RegionDefs = (RegionDefinition[]) CloneHelper.cloneArray(src.m_RegionDefs, regionDefinitionClass == null ? (regionDefinitionClass = classForName("com.sap.mdm.internal.protocol.regions.RegionDefinition")) : regionDefinitionClass);
			m_RegionDefinitionUpdates = (SchemaUpdateInfo[]) CloneHelper.cloneArray(src.m_RegionDefinitionUpdates, schemaUpdateInfoClass == null ? (schemaUpdateInfoClass = classForName("com.sap.mdm.internal.protocol.server.SchemaUpdateInfo")) : schemaUpdateInfoClass);
			m_LanguageInfo = (SchemaLanguageInfo[]) CloneHelper.cloneArray(src.m_LanguageInfo, schemaLanguageInfoClass == null ? (schemaLanguageInfoClass = classForName("com.sap.mdm.internal.protocol.server.SchemaLanguageInfo")) : schemaLanguageInfoClass);
			m_LanguageInheritanceUpdates = (SchemaUpdateInfo[]) CloneHelper.cloneArray(src.m_LanguageInheritanceUpdates, schemaUpdateInfoClass == null ? (schemaUpdateInfoClass = classForName("com.sap.mdm.internal.protocol.server.SchemaUpdateInfo")) : schemaUpdateInfoClass);
			m_TableInfo = (CMTableInfo[]) CloneHelper.cloneArray(src.m_TableInfo, cmTableInfoClass == null ? (cmTableInfoClass = classForName("com.sap.mdm.internal.protocol.schema.CMTableInfo")) : cmTableInfoClass);
			m_TableInfoUpdates = (SchemaUpdateInfo[]) CloneHelper.cloneArray(src.m_TableInfoUpdates, schemaUpdateInfoClass == null ? (schemaUpdateInfoClass = classForName("com.sap.mdm.internal.protocol.server.SchemaUpdateInfo")) : schemaUpdateInfoClass);
			m_FieldArrayInfo = (CMFieldInfo[][]) CloneHelper.cloneArray(src.m_FieldArrayInfo, cmFieldInfoArrayClass == null ? (cmFieldInfoArrayClass = classForName("[Lcom.sap.mdm.internal.protocol.schema.CMFieldInfo;")) : cmFieldInfoArrayClass);
			m_FieldArrayInfoUpdates = (SchemaUpdateInfo[][]) CloneHelper.cloneArray(src.m_FieldArrayInfoUpdates, schemaUpdateInfoArrayClass == null ? (schemaUpdateInfoArrayClass = classForName("[Lcom.sap.mdm.internal.protocol.server.SchemaUpdateInfo;")) : schemaUpdateInfoArrayClass);
			m_Relationships = (RelationshipInfo[]) CloneHelper.cloneArray(src.m_Relationships, relationshipInfoClass == null ? (relationshipInfoClass = classForName("com.sap.mdm.internal.protocol.relationships.RelationshipInfo")) : relationshipInfoClass);
			m_RelationshipUpdates = (SchemaUpdateInfo[]) CloneHelper.cloneArray(src.m_RelationshipUpdates, schemaUpdateInfoClass == null ? (schemaUpdateInfoClass = classForName("com.sap.mdm.internal.protocol.server.SchemaUpdateInfo")) : schemaUpdateInfoClass);
			m_ExpressionInfo = (SchemaExpressionInfo[]) CloneHelper.cloneArray(src.m_ExpressionInfo, schemaExpressionInfoClass == null ? (schemaExpressionInfoClass = classForName("com.sap.mdm.internal.protocol.server.SchemaExpressionInfo")) : schemaExpressionInfoClass);
			m_MLStrings = (MultiLanguageElement[][]) CloneHelper.cloneArray(src.m_MLStrings, multiLanguageElementArrayClass == null ? (multiLanguageElementArrayClass = classForName("[Lcom.sap.mdm.internal.protocol.server.MultiLanguageElement;")) : multiLanguageElementArrayClass);
			// Returning here keeps the successful path away from the IllegalArgumentException
			// below.
			return;
		}
		throw new IllegalArgumentException("Invalid arhivable object.");		
	}
	
	/**
	 * Builds the result through the default constructor and Copy instead of Object.clone, so it
	 * gets the same cloneArray treatment as the copy constructor; Copy cannot throw here because
	 * this is always a SchemaUpdateDescription.
	 */
	public Object clone()
	{
		SchemaUpdateDescription retVal = new SchemaUpdateDescription();
		retVal.Copy(this);
		return retVal;
	}

	/**
	 * Writes the wire layout; the archive must be in storing mode or a RuntimeException is thrown
	 * before anything is written.
	 */
	public void Store(Archive io)
	{
		if (!io.IsStoring())
		{
			throw new RuntimeException("Archive is not for storing");
		}
		// Layout is the int, then twelve arrays: regions, region updates, languages, language
		// inheritance updates, tables, table updates, field arrays, field array updates,
		// relationships, relationship updates, expressions and multi-language strings.
		io.StoreInt(m_NextIdentityValue);
		io.StoreArray(m_RegionDefs);
		io.StoreArray(m_RegionDefinitionUpdates);
        // The two language arrays sit between the region and table arrays; Load reads them at the
        // same position, so moving them here alone would shift every later field.
        io.StoreArray(m_LanguageInfo);
        io.StoreArray(m_LanguageInheritanceUpdates);
		 io.StoreArray(m_TableInfo);
		 io.StoreArray(m_TableInfoUpdates);
		 // Two-dimensional arrays go through the same StoreArray call as the flat ones; Load tells
		 // them apart only by the element class it passes.
		 io.StoreArray(m_FieldArrayInfo);
		 io.StoreArray(m_FieldArrayInfoUpdates);
		 io.StoreArray(m_Relationships);
		 io.StoreArray(m_RelationshipUpdates);
		 io.StoreArray(m_ExpressionInfo);
		 io.StoreArray(m_MLStrings);
	}

	/**
	 * Mirrors Store exactly; the archive must be in loading mode or a RuntimeException is thrown
	 * before any field changes.
	 */
	public void Load(Archive io)
	{
		if (!io.IsLoading())
		{
			throw new RuntimeException("Archive is not for loading");
		}
		// Must come first because Store writes the int before any array.
		m_NextIdentityValue = io.LoadInt();
		// Each LoadArray call gets the element class so its result can be cast to the typed array;
		// the class cache is filled here too if no constructor or Copy ran earlier.
		m_RegionDefs = (RegionDefinition[]) io.LoadArray(regionDefinitionClass == null ? (regionDefinitionClass = classForName("com.sap.mdm.internal.protocol.regions.RegionDefinition")) : regionDefinitionClass);
		m_RegionDefinitionUpdates = (SchemaUpdateInfo[]) io.LoadArray(schemaUpdateInfoClass == null ? (schemaUpdateInfoClass = classForName("com.sap.mdm.internal.protocol.server.SchemaUpdateInfo")) : schemaUpdateInfoClass);
        m_LanguageInfo = (SchemaLanguageInfo[]) io.LoadArray(schemaLanguageInfoClass == null ? (schemaLanguageInfoClass = classForName("com.sap.mdm.internal.protocol.server.SchemaLanguageInfo")) : schemaLanguageInfoClass);
        m_LanguageInheritanceUpdates = (SchemaUpdateInfo[]) io.LoadArray(schemaUpdateInfoClass == null ? (schemaUpdateInfoClass = classForName("com.sap.mdm.internal.protocol.server.SchemaUpdateInfo")) : schemaUpdateInfoClass);
		 m_TableInfo = (CMTableInfo[]) io.LoadArray(cmTableInfoClass == null ? (cmTableInfoClass = classForName("com.sap.mdm.internal.protocol.schema.CMTableInfo")) : cmTableInfoClass);
		 m_TableInfoUpdates = (SchemaUpdateInfo[]) io.LoadArray(schemaUpdateInfoClass == null ? (schemaUpdateInfoClass = classForName("com.sap.mdm.internal.protocol.server.SchemaUpdateInfo")) : schemaUpdateInfoClass);
		 // Passes the CMFieldInfo[] class, which is what lets the result be cast to
		 // CMFieldInfo[][].
		 m_FieldArrayInfo = (CMFieldInfo[][]) io.LoadArray(cmFieldInfoArrayClass == null ? (cmFieldInfoArrayClass = classForName("[Lcom.sap.mdm.internal.protocol.schema.CMFieldInfo;")) : cmFieldInfoArrayClass);
		 m_FieldArrayInfoUpdates = (SchemaUpdateInfo[][]) io.LoadArray(schemaUpdateInfoArrayClass == null ? (schemaUpdateInfoArrayClass = classForName("[Lcom.sap.mdm.internal.protocol.server.SchemaUpdateInfo;")) : schemaUpdateInfoArrayClass);
		 m_Relationships = (RelationshipInfo[]) io.LoadArray(relationshipInfoClass == null ? (relationshipInfoClass = classForName("com.sap.mdm.internal.protocol.relationships.RelationshipInfo")) : relationshipInfoClass);
		 m_RelationshipUpdates = (SchemaUpdateInfo[]) io.LoadArray(schemaUpdateInfoClass == null ? (schemaUpdateInfoClass = classForName("com.sap.mdm.internal.protocol.server.SchemaUpdateInfo")) : schemaUpdateInfoClass);
		 m_ExpressionInfo= (SchemaExpressionInfo[]) io.LoadArray(schemaExpressionInfoClass == null ? (schemaExpressionInfoClass = classForName("com.sap.mdm.internal.protocol.server.SchemaExpressionInfo")) : schemaExpressionInfoClass);
		 // Read last because Store writes it last; new fields must be added at the same place in
		 // both methods.
		 m_MLStrings= (MultiLanguageElement[][]) io.LoadArray(multiLanguageElementArrayClass == null ? (multiLanguageElementArrayClass = classForName("[Lcom.sap.mdm.internal.protocol.server.MultiLanguageElement;")) : multiLanguageElementArrayClass);
	}


/**
 * Lazily filled class caches, null until first needed; the three SchemaUpdateInfo-typed single
 * arrays share schemaUpdateInfoClass.
 */
static Class regionDefinitionClass;
static Class schemaUpdateInfoClass;
static Class schemaLanguageInfoClass;
static Class cmTableInfoClass;
/**
 * Holds the CMFieldInfo[] array class, not CMFieldInfo itself.
 */
static Class cmFieldInfoArrayClass;
static Class schemaUpdateInfoArrayClass;
static Class relationshipInfoClass;
static Class schemaExpressionInfoClass;
static Class multiLanguageElementArrayClass;

	/**
	 * Converts the checked ClassNotFoundException into NoClassDefFoundError, an Error, so the
	 * inline ternaries need no try block and a missing class fails the calling constructor, Copy
	 * or Load at once.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Only the exception message is carried over; the ClassNotFoundException is not
			// attached as the cause.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
