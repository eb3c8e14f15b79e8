package com.sap.mdm.internal.protocol.relationships;

import com.sap.mdm.data.MultilingualString;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

/**
 * Detailed information about the relationship.
 * 
 */
public class RelationshipInfo extends Archivable implements Cloneable {
	/**
	 * Permanent identifier associated with the relationship.
	 */
	public int m_id;
	/**
	 * Display name for the relationship.
	 */
	public MultilingualString m_MLname = new MultilingualString();
	/**
	 * If <code>true</code>, the relationship name is set to the parent table
	 * name. If <code>false</code>, the relationship name is set to the child
	 * table name.
	 */
	public boolean m_nameIsParent;
	/**
	 * Alternate name for the relationship.
	 */
	public MultilingualString m_MLsubName = new MultilingualString();
	/**
	 * Code for the relationship.
	 */
	public RegionalString m_code = new RegionalString();
	/**
	 * Object type.
	 */
	public int m_type;
	/**
	 * Permanent identifier for the parent table associated with the
	 * relationship.
	 */
	public int m_parentTableId;
	/**
	 * Permanent identifier for the child table associated with the
	 * relationship.
	 */
	public int m_childTableId;
	/**
	 * Permanent identifier associated with the sibling table for this
	 * relationship.
	 */
	public int m_siblingTableId;
	/**
	 * If <code>true</code>, position is defined for this relationship. If
	 * <code>false</code>, no position is defined for this relationship.
	 */
	public boolean m_hasPosition;
	/**
	 * If <code>true</code>, quantity is defined for this relationship. If
	 * <code>false</code>, no quantity is defined for this relationship.
	 */
	public boolean m_hasQuantity;
	/**
	 * If <code>true</code>, required is defined for this relationship. If
	 * <code>false</code>, required is not defined for this relationship.
	 */
	public boolean m_hasRequired;
	/**
	 * Position of the relationship.
	 */
	public int m_position;

	/**
	 * Default constructor.
	 */
	public RelationshipInfo() {
	}

	/**
	 * Default copy constructor.
	 * 
	 * @param rhs
	 *            Object to copy.
	 */
	public RelationshipInfo(RelationshipInfo rhs) {
		// Delegates to Copy, so the name and code fields end up as clones, not shared with rhs; a
		// null rhs fails the instanceof check in Copy and throws IllegalArgumentException.
		Copy(rhs);
	}

	/**
	 * Construct with initial data.
	 * 
	 * @param id
	 *            Data to assign to m_id.
	 * @param MLname
	 *            Data to assign to m_MLname.
	 * @param nameIsParent
	 *            Data to assign to m_nameIsParent.
	 * @param MLsubName
	 *            Data to assign to m_MLsubName.
	 * @param code
	 *            Data to assign to m_code.
	 * @param type
	 *            Data to assign to m_type.
	 * @param parentTableId
	 *            Data to assign to m_parentTableId.
	 * @param childTableId
	 *            Data to assign to m_childTableId.
	 * @param siblingTableId
	 *            Data to assign to m_siblingTableId.
	 * @param hasPosition
	 *            Data to assign to m_hasPosition.
	 * @param hasQuantity
	 *            Data to assign to m_hasQuantity.
	 * @param hasRequired
	 *            Data to assign to m_hasRequired.
	 * @param position
	 *            Data to assign to m_position.
	 */
	public RelationshipInfo(int id, MultilingualString MLname,
			boolean nameIsParent, MultilingualString MLsubName,
			RegionalString code, int type, int parentTableId,
			int childTableId, int siblingTableId, boolean hasPosition,
			boolean hasQuantity, boolean hasRequired, int position) {
		this.m_id = id;
		// The name strings are cloned through CloneHelper, so later changes to the caller's
		// objects do not reach this instance.
		this.m_MLname = (MultilingualString) CloneHelper.clone(MLname, MultilingualString.class);
		this.m_nameIsParent = nameIsParent;
		this.m_MLsubName = (MultilingualString) CloneHelper.clone(MLsubName, MultilingualString.class);
		// The code is cloned the same way as the names, so this object holds its own
		// RegionalString.
		this.m_code = (RegionalString) CloneHelper.clone(code, RegionalString.class);
		this.m_type = type;
		this.m_parentTableId = parentTableId;
		this.m_childTableId = childTableId;
		this.m_siblingTableId = siblingTableId;
		this.m_hasPosition = hasPosition;
		this.m_hasQuantity = hasQuantity;
		this.m_hasRequired = hasRequired;
		this.m_position = position;
	}

	/**
	 * Get permanent identifier associated with the relationship.
	 * 
	 * @return m_id
	 */
	public int getId() {
		return m_id;
	}

	/**
	 * Set permanent identifier associated with the relationship.
	 * 
	 * @param id
	 *            New value for m_id.
	 */
	public void setId(int id) {
		this.m_id = id;
	}

	/**
	 * Get display name for the relationship.
	 * 
	 * @return m_MLname
	 */
	public MultilingualString getMLname() {
		return m_MLname;
	}

	/**
	 * Set display name for the relationship.
	 * 
	 * @param MLname
	 *            New value for m_MLname.
	 */
	public void setMLname(MultilingualString MLname) {
		// Unlike the constructor and Copy, this setter keeps the caller's object itself, so
		// changes made through either reference are seen by both.
		this.m_MLname = MLname;
	}

	/**
	 * Get the RelationshipInfo.NameIsParent setting.
	 * 
	 * @return m_nameIsParent
	 */
	public boolean getNameIsParent() {
		return m_nameIsParent;
	}

	/**
	 * Set the RelationshipInfo.NameIsParent setting.
	 * 
	 * @param nameIsParent
	 *            New value for m_nameIsParent.
	 */
	public void setNameIsParent(boolean nameIsParent) {
		this.m_nameIsParent = nameIsParent;
	}

	/**
	 * Get alternate name for the relationship.
	 * 
	 * @return m_MLsubName
	 */
	public MultilingualString getMLsubName() {
		return m_MLsubName;
	}

	/**
	 * Set alternate name for the relationship.
	 * 
	 * @param MLsubName
	 *            New value for m_MLsubName.
	 */
	public void setMLsubName(MultilingualString MLsubName) {
		this.m_MLsubName = MLsubName;
	}

	/**
	 * Get code for the relationship.
	 * 
	 * @return m_code
	 */
	public RegionalString getCode() {
		return m_code;
	}

	/**
	 * Set code for the relationship.
	 * 
	 * @param code
	 *            New value for m_code.
	 */
	public void setCode(RegionalString code) {
		// Stores the given reference without cloning, so the caller and this object share one
		// RegionalString.
		this.m_code = code;
	}

	/**
	 * Get object type.
	 * 
	 * @return m_type
	 */
	public int getType() {
		return m_type;
	}

	/**
	 * Set object type.
	 * 
	 * @param type
	 *            New value for m_type.
	 */
	public void setType(int type) {
		this.m_type = type;
	}

	/**
	 * Get permanent identifier for the parent table associated with the
	 * relationship.
	 * 
	 * @return m_parentTableId
	 */
	public int getParentTableId() {
		return m_parentTableId;
	}

	/**
	 * Set permanent identifier for the parent table associated with the
	 * relationship.
	 * 
	 * @param parentTableId
	 *            New value for m_parentTableId.
	 */
	public void setParentTableId(int parentTableId) {
		this.m_parentTableId = parentTableId;
	}

	/**
	 * Get permanent identifier for the child table associated with the
	 * relationship.
	 * 
	 * @return m_childTableId
	 */
	public int getChildTableId() {
		return m_childTableId;
	}

	/**
	 * Set permanent identifier for the child table associated with the
	 * relationship.
	 * 
	 * @param childTableId
	 *            New value for m_childTableId.
	 */
	public void setChildTableId(int childTableId) {
		this.m_childTableId = childTableId;
	}

	/**
	 * Get permanent identifier associated with the sibling table for this
	 * relationship.
	 * 
	 * @return m_siblingTableId
	 */
	public int getSiblingTableId() {
		return m_siblingTableId;
	}

	/**
	 * Set permanent identifier associated with the sibling table for this
	 * relationship.
	 * 
	 * @param siblingTableId
	 *            New value for m_siblingTableId.
	 */
	public void setSiblingTableId(int siblingTableId) {
		this.m_siblingTableId = siblingTableId;
	}

	/**
	 * Return true if this relationship has a position setting, false otherwise.
	 * 
	 * @return m_hasPosition
	 */
	public boolean getHasPosition() {
		return m_hasPosition;
	}

	/**
	 * Set if this relationship has a position setting.
	 * 
	 * @param hasPosition
	 *            New value for m_hasPosition.
	 */
	public void setHasPosition(boolean hasPosition) {
		this.m_hasPosition = hasPosition;
	}

	/**
	 * Return true if this relationship has a quantity setting, false otherwise.
	 * 
	 * @return m_hasQuantity
	 */
	public boolean getHasQuantity() {
		return m_hasQuantity;
	}

	/**
	 * Set if this relationship has a quantity setting.
	 * 
	 * @param hasQuantity
	 *            New value for m_hasQuantity.
	 */
	public void setHasQuantity(boolean hasQuantity) {
		this.m_hasQuantity = hasQuantity;
	}

	/**
	 * Return true if this relationship has a required setting, false otherwise.
	 * 
	 * @return m_hasRequired
	 */
	public boolean getHasRequired() {
		return m_hasRequired;
	}

	/**
	 * Set if this relationship has a required setting.
	 * 
	 * @param hasRequired
	 *            New value for m_hasRequired.
	 */
	public void setHasRequired(boolean hasRequired) {
		this.m_hasRequired = hasRequired;
	}

	/**
	 * Get position of the relationship.
	 * 
	 * @return m_position
	 */
	public int getPosition() {
		return m_position;
	}

	/**
	 * Set position of the relationship.
	 * 
	 * @param position
	 *            New value for m_position.
	 */
	public void setPosition(int position) {
		this.m_position = position;
	}

	/**
	 * Copies the contents of rhs into this object. This implements the
	 * behavior for clone(), which is to create a new object with the same
	 * content as the original.
	 * 
	 * @param rhs
	 *            Object to copy.
	 */
	public void Copy(Archivable rhs) {
		// Only another RelationshipInfo is accepted; any other Archivable, or null, takes the else
		// branch and throws.
		if (rhs instanceof RelationshipInfo) {
			RelationshipInfo rhstyped = (RelationshipInfo) rhs;
			// copy all members from rhs to this
			m_id = rhstyped.m_id;
			// Both name strings and the code are cloned, while ints and booleans are copied by
			// value, so the copy shares no mutable state with rhs.
			m_MLname = (MultilingualString) CloneHelper.clone(rhstyped.m_MLname, MultilingualString.class);
			m_nameIsParent = rhstyped.m_nameIsParent;
			m_MLsubName = (MultilingualString) CloneHelper.clone(rhstyped.m_MLsubName, MultilingualString.class);
			m_code = (RegionalString) CloneHelper.clone(rhstyped.m_code, RegionalString.class);
			m_type = rhstyped.m_type;
			m_parentTableId = rhstyped.m_parentTableId;
			m_childTableId = rhstyped.m_childTableId;
			m_siblingTableId = rhstyped.m_siblingTableId;
			m_hasPosition = rhstyped.m_hasPosition;
			m_hasQuantity = rhstyped.m_hasQuantity;
			m_hasRequired = rhstyped.m_hasRequired;
			m_position = rhstyped.m_position;

		} else {
			// The exception text is kept as it stands, since callers may match on it.
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	/**
	 * Create a duplicate of this object.
	 */
	public Object clone() {
		// clone() is built on the no-argument constructor plus Copy rather than Object.clone, so
		// the field-by-field rules in Copy also decide what clone() shares.
		Object result = new RelationshipInfo();

		((RelationshipInfo) result).Copy(this);

		return result;
	}

	/**
	 * Stores this archivable object into the given archive. This method will
	 * throw a RuntimeException if the archive is loading.
	 * 
	 * @param ar
	 *            Archive to store to. The archive must be for storing.
	 */
	public void Store(Archive ar) {
		// Store and Load write and read the same fields in the same order: id, name, nameIsParent,
		// subName, code, type, parent, child and sibling table ids, the three has-flags, then
		// position. Adding, removing or reordering a field on one side only throws every later
		// field in the stream out of step.
		if (!ar.IsStoring()) {
			throw new RuntimeException("Archive is not for storing");
		}
		ar.StoreInt(m_id);
		ar.Store(m_MLname);
		ar.StoreBoolean(m_nameIsParent);
		ar.Store(m_MLsubName);
		ar.Store(m_code);
		ar.StoreInt(m_type);
		ar.StoreInt(m_parentTableId);
		ar.StoreInt(m_childTableId);
		ar.StoreInt(m_siblingTableId);
		ar.StoreBoolean(m_hasPosition);
		ar.StoreBoolean(m_hasQuantity);
		ar.StoreBoolean(m_hasRequired);
		ar.StoreInt(m_position);
	}

	/**
	 * Loads this archivable object from the given archive. This method will
	 * throw a RuntimeException if the archive is storing.
	 * 
	 * @param ar
	 *            Archive to load from.
	 */
	public void Load(Archive ar) {
		if (!ar.IsLoading()) {
			throw new RuntimeException("Archive is not for loading");
		}
		m_id = ar.LoadInt();
		// Load replaces the name and code objects with those read from the archive, so references
		// taken earlier through the getters no longer reflect this object.
		m_MLname = (MultilingualString) ar.Load(MultilingualString.class);
		m_nameIsParent = ar.LoadBoolean();
		m_MLsubName = (MultilingualString) ar.Load(MultilingualString.class);
		m_code = (RegionalString) ar.Load(RegionalString.class);
		m_type = ar.LoadInt();
		m_parentTableId = ar.LoadInt();
		m_childTableId = ar.LoadInt();
		m_siblingTableId = ar.LoadInt();
		m_hasPosition = ar.LoadBoolean();
		m_hasQuantity = ar.LoadBoolean();
		m_hasRequired = ar.LoadBoolean();
		m_position = ar.LoadInt();
	}

	/**
	 * Return the ID of the relationship described by this object
	 * 
	 * @return int ID
	 */
	public int GetID() {

		return m_id;
	}

	/**
	 * Return the relationship name as string
	 * 
	 * @return String name
	 */
	public String GetName() {
		// Reads through m_MLname, so it throws NullPointerException if setMLname was given null.
		return m_MLname.Get();
	}

	/**
	 * Set name
	 * 
	 * @param newName
	 *            String - relationship name
	 */
	public void SetName(String newName) {

		// Changes the existing MultilingualString in place, so any holder of the object returned
		// by getMLname sees the new name.
		m_MLname.Set(newName);
	}

	/**
	 * Return relationship code as string
	 * 
	 * @return String relationship code
	 */
	public String GetCode() {
		return m_code.GetString();
	}

	/**
	 * Set code
	 * 
	 * @param newCode
	 *            String relationship code
	 */
	public void SetCode(String newCode) {
		// Unlike SetName, this puts in a new RegionalString, so a reference obtained earlier from
		// getCode keeps the old value.
		m_code = new RegionalString(newCode);
	}

	/**
	 * Return relationship secondary name as string
	 * 
	 * @return name2 String secondary name
	 */
	public String GetName2() {
		return m_MLsubName.Get();
	}

	/**
	 * Set secondary name
	 * 
	 * @param newName2
	 *            String - secondary name
	 */
	public void SetName2(String newName2) {

		// Changes the existing sub-name object in place, the same way as SetName.
		m_MLsubName.Set(newName2);
	}

	/**
	 * Return type of objects participating in the relationship
	 * 
	 * @return int type
	 */
	public int GetType() {
		return m_type;
	}

	/**
	 * Return ID of the parent table participating in the relationship
	 * 
	 * @return int ID of the parent table
	 */
	public int GetParentTableID() {
		return m_parentTableId;
	}

	/**
	 * Return ID of the child table participating in the relationship
	 * 
	 * @return int ID of the child table
	 */
	public int GetChildTableID() {
		return m_childTableId;
	}

	/**
	 * Return ID of the sibling table participating in the relationship
	 * 
	 * @return int ID of the sibling table
	 */
	public int GetSiblingTableID() {
		return m_siblingTableId;
	}

	/**
	 * Returns true if this relationship has a quantity setting
	 * 
	 * @return true if this relationship has a quantity setting
	 */
	public boolean HasQuantity() {
		return m_hasQuantity;
	}

	/**
	 * Returns true if this relationship has a required setting
	 * 
	 * @return true if this relationship has a required setting
	 */
	public boolean HasRequired() {
		return m_hasRequired;
	}

	/**
	 * Returns true if this relationship has a position setting
	 * 
	 * @return true if this relationship has a position setting
	 */
	public boolean HasPosition() {
		return m_hasPosition;
	}

	/**
	 * Returns true if the relationship name is set to the parent table name
	 * 
	 * @return true if the relationship name is set to the parent table name
	 */
	public boolean NameIsParent() {
		return m_nameIsParent;
	}

}
