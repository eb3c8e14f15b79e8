package com.sap.mdm.internal.protocol.relationships;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

/**
 * Holds the parent, child and sibling counts of one relationship; the Has* methods only report
 * whether each count is positive.
 */
public class RelationshipMembershipFlag extends Archivable implements
		Cloneable {
	/**
	 * Identifier of the relationship.
	 */
	public int m_relationshipId;
	/**
	 * Number of parents.
	 */
	public int m_numParents;
	/**
	 * Number of children.
	 */
	public int m_numChildren;
	/**
	 * Number of siblings.
	 */
	public int m_numSiblings;
		
	/**
	 * For internal use
	 */
	
	private void InitVars()
	{
		// no initialization needed
	}
	
	/**
	* standard copy constructor
	*
	*/
	public RelationshipMembershipFlag(
		RelationshipMembershipFlag aCopied) 
	{			
		// Delegates to Copy; a null argument throws IllegalArgumentException. All fields are
		// primitives, so the copy is fully independent.
		Copy(aCopied);
	}

	/**
	* standard constuctor
	*
	*/
	public RelationshipMembershipFlag(
		int relationshipId,
		int numParents,
		int numChildren,
		int numSiblings
		)
	{			
		this.m_relationshipId = relationshipId;
		this.m_numParents = numParents;
		this.m_numChildren = numChildren;
		this.m_numSiblings = numSiblings;
	}

	/**
	 * Get identifier of the relationship.
	 * 
	 * @return m_relationshipId
	 */
	public int getRelationshipId() {
		return m_relationshipId;
	}

	/**
	 * Set identifier of the relationship.
	 * 
	 * @param relationshipId
	 *            New value for m_relationshipId.
	 */
	public void setRelationshipId(int relationshipId) {
		this.m_relationshipId = relationshipId;
	}

	/**
	 * Get number of parents.
	 * 
	 * @return m_numParents
	 */
	public int getNumParents() {
		return m_numParents;
	}

	/**
	 * Set number of parents.
	 * 
	 * @param numParents
	 *            New value for m_numParents.
	 */
	public void setNumParents(int numParents) {
		this.m_numParents = numParents;
	}

	/**
	 * Get number of children.
	 * 
	 * @return m_numChildren
	 */
	public int getNumChildren() {
		return m_numChildren;
	}

	/**
	 * Set number of children.
	 * 
	 * @param numChildren
	 *            New value for m_numChildren.
	 */
	public void setNumChildren(int numChildren) {
		this.m_numChildren = numChildren;
	}

	/**
	 * Get number of siblings.
	 * 
	 * @return m_numSiblings
	 */
	public int getNumSiblings() {
		return m_numSiblings;
	}

	/**
	 * Set number of siblings.
	 * 
	 * @param numSiblings
	 *            New value for m_numSiblings.
	 */
	public void setNumSiblings(int numSiblings) {
		this.m_numSiblings = numSiblings;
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
		if (rhs instanceof RelationshipMembershipFlag) {
			RelationshipMembershipFlag rhstyped = (RelationshipMembershipFlag) rhs;
			// copy all members from rhs to this
			m_relationshipId = rhstyped.m_relationshipId;
			m_numParents = rhstyped.m_numParents;
			m_numChildren = rhstyped.m_numChildren;
			m_numSiblings = rhstyped.m_numSiblings;
		} else {
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	/**
	 * Create a duplicate of this object.
	 */
	public Object clone() {
		// Uses the no-argument constructor, which zeroes the counts, and then Copy overwrites
		// every field.
		Object result = new RelationshipMembershipFlag();

		((RelationshipMembershipFlag) result).Copy(this);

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
		// Store and Load must keep the same field order: relationship id, parents, children,
		// siblings.
		if (!ar.IsStoring()) {
			throw new RuntimeException("Archive is not for storing");
		}
		ar.StoreInt(m_relationshipId);
		ar.StoreInt(m_numParents);
		ar.StoreInt(m_numChildren);
		ar.StoreInt(m_numSiblings);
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
		m_relationshipId = ar.LoadInt();
		m_numParents = ar.LoadInt();
		m_numChildren = ar.LoadInt();
		m_numSiblings = ar.LoadInt();
	}

	/**
	 * Default constructor
	 */
	public RelationshipMembershipFlag()
	{
		InitVars();
		// The explicit zeros match Java's defaults for int fields; m_relationshipId is left at its
		// default of 0.
		m_numParents = 0;
		m_numChildren = 0;
		m_numSiblings = 0;
	}
	
	/**
	 * Return id of the relationship 
	 * @return int id
	 */
	public int GetID() {
		return m_relationshipId;
	}

	/**
	 * Receive indication if record has any children
	 * @return True if selected record has children
	 */
	public boolean HasChildren() {
		// Tests for more than zero, so a negative count reads as no children, as it does in
		// HasParents and HasSiblings.
		return m_numChildren > 0;
	}

	/**
	 * Receive indication if record has any parents
	 * @return True if selected record has parents
	 */
	public boolean HasParents() {
		return m_numParents > 0;
	}

	/**
	 * Receive indication if record has any siblings
	 * @return True if selected record has siblings
	 */
	public boolean HasSiblings() {
		return m_numSiblings > 0;
	}

	/**
	 * Return total number of children records 	 
	 * @return int total number of children
	 */
	public int GetChildrenCount() {
		return m_numChildren;
	}

	/**
	 * Return total number of sibling records 	 
	 * @return int total number of sibling records
	 */
	public int GetSiblingsCount() {
		return m_numSiblings;
	}

	/**
	 * Return total number of parent records 	 
	 * @return int total number of parent records
	 */
	public int GetParentsCount() {
		return m_numParents;
	}


}
