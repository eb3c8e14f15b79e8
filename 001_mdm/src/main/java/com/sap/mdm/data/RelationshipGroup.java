/*
 * Contract for the relationships grouped under one anchor record and one relationship type, with
 * their metadata supplied as RelationshipProperties. Members can be read, looked up, changed and
 * removed either by list index or by member record id, and addMember takes an explicit position;
 * the throws clauses declare IllegalArgumentException for these lookups and changes.
 */
package com.sap.mdm.data;

import com.sap.mdm.RepositoryItem;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.RelationshipId;
import com.sap.mdm.schema.RelationshipProperties;

public abstract interface RelationshipGroup extends RepositoryItem
{
  public abstract RelationshipId getId();

  public abstract int getType();

  public abstract Record getAnchorRecord();

  public abstract RecordId getAnchorRecordId();

  public abstract int getMembersCount();

  public abstract Relationship[] getMembers();

  public abstract RecordId[] getMemberRecordIds();

  /**
   * Index-based counterpart of the RecordId lookup below; RelationshipFactory adds members at
   * positions 0 to n-1.
   */
  public abstract Relationship getMember(int index) throws IllegalArgumentException;

  public abstract Relationship getMember(RecordId memberRecordId) throws IllegalArgumentException;

  public abstract RecordId getMemberRecordId(int index) throws IllegalArgumentException;

  public abstract boolean containsMember(RecordId memberRecordId);

  public abstract Record getMemberRecord(RecordId memberRecordId)
    throws IllegalArgumentException;

  public abstract int getQuantity(RecordId memberRecordId)
    throws IllegalArgumentException;

  public abstract void setQuantity(RecordId memberRecordId, int quantity)
    throws IllegalArgumentException;

  public abstract boolean isRequired(RecordId memberRecordId)
    throws IllegalArgumentException;

  public abstract void setRequired(RecordId memberRecordId, boolean required)
    throws IllegalArgumentException;

  public abstract int getPosition(RecordId memberRecordId)
    throws IllegalArgumentException;

  public abstract void setPosition(RecordId memberRecordId, int position)
    throws IllegalArgumentException;

  /**
   * Builds the member from an id, quantity and required flag; the overload below takes a ready
   * Relationship and is the one RelationshipFactory calls.
   */
  public abstract void addMember(RecordId memberRecordId, int quantity, boolean required, int position)
    throws IllegalArgumentException;

  public abstract void addMember(Relationship relationship, int position)
    throws IllegalArgumentException;

  public abstract Relationship removeMember(RecordId memberRecordId)
    throws IllegalArgumentException;

  public abstract Relationship removeMember(int index)
    throws IllegalArgumentException;

  public abstract RelationshipProperties getMetadata();
}
