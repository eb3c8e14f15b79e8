/*
 * Static entry points for building relationship groups and single relationships. Groups are
 * created as RelationshipGroupImpl instances: the plain create methods start from an empty member
 * array and pass each member through addMember with its array index as position, while the
 * ForUpdate variants hand the members array or the template directly to the implementation's
 * constructors. Single relationships come from the Relationship constructors, so the same quantity
 * and required normalisation applies to them.
 */
package com.sap.mdm.data;

import com.sap.mdm.ids.RecordId;
import com.sap.mdm.internal.data.RelationshipGroupImpl;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.schema.RelationshipProperties;

public class RelationshipFactory
{
  private static final MdmLogger LOG = MdmLogger.getLogger(RelationshipFactory.class);

  /**
   * Private so the class is used only through its static methods.
   */
  private RelationshipFactory()
  {
  }

  /**
   * Starts from a zero-length member array; the other create methods fill it through addMember.
   */
  public static RelationshipGroup createRelationshipGroup(RelationshipProperties metadata, int type, RecordId anchorRecordID)
  {
    if (LOG.bePath()) {
      LOG.entering("createRelationshipGroup", new Object[] { metadata, new Integer(type), anchorRecordID });
    }

    if (LOG.bePath()) {
      LOG.exiting("createRelationshipGroup", new RelationshipGroupImpl(metadata, type, anchorRecordID, new Relationship[0]));
    }

    return new RelationshipGroupImpl(metadata, type, anchorRecordID, new Relationship[0]);
  }

  public static RelationshipGroup createRelationshipGroup(RelationshipProperties metadata, int type, RecordId anchorRecordID, Relationship[] members)
  {
    if (LOG.bePath()) {
      LOG.entering("createRelationshipGroup", new Object[] { metadata, new Integer(type), anchorRecordID, ArrayLogFormatter.toString(members) });
    }

    // Member i is added at position i, so the group's order follows the array; a null members
    // array throws NullPointerException at members.length.
    RelationshipGroup rel = createRelationshipGroup(metadata, type, anchorRecordID);

    for (int i = 0; i < members.length; ++i) {
      rel.addMember(members[i], i);
    }

    if (LOG.bePath()) {
      LOG.exiting("createRelationshipGroup", rel);
    }

    return rel;
  }

  /**
   * Skips addMember and passes the array as is to the implementation constructor.
   */
  public static RelationshipGroup createRelationshipGroupForUpdate(RelationshipProperties metadata, int type, RecordId anchorRecordID, Relationship[] members)
  {
    if (LOG.bePath()) {
      LOG.entering("createRelationshipGroupForUpdate", new Object[] { metadata, new Integer(type), anchorRecordID, ArrayLogFormatter.toString(members) });
    }

    if (LOG.bePath()) {
      LOG.exiting("createRelationshipGroupForUpdate", new RelationshipGroupImpl(metadata, type, anchorRecordID, members));
    }

    return new RelationshipGroupImpl(metadata, type, anchorRecordID, members);
  }

  public static RelationshipGroup createRelationshipGroup(RelationshipGroup relTemplate)
  {
    if (LOG.bePath()) {
      LOG.entering("createRelationshipGroup", relTemplate);
    }

    // Rebuilds from the template's metadata, type and anchor id, then re-adds its members one by
    // one in the order getMembers returns them.
    RelationshipGroup rel = createRelationshipGroup(relTemplate.getMetadata(), relTemplate.getType(), relTemplate.getAnchorRecordId());

    Relationship[] members = relTemplate.getMembers();
    for (int i = 0; i < members.length; ++i) {
      rel.addMember(members[i], i);
    }

    if (LOG.bePath()) {
      LOG.exiting("createRelationshipGroup", rel);
    }

    return rel;
  }

  /**
   * Delegates to the implementation's copy constructor instead of re-adding members through
   * addMember.
   */
  public static RelationshipGroup createRelationshipGroupForUpdate(RelationshipGroup relTemplate)
  {
    if (LOG.bePath()) {
      LOG.entering("createRelationshipGroupForUpdate", relTemplate);
    }

    if (LOG.bePath()) {
      LOG.exiting("createRelationshipGroupForUpdate", new RelationshipGroupImpl(relTemplate));
    }

    return new RelationshipGroupImpl(relTemplate);
  }

  /**
   * Same arguments and normalisation as the Relationship id constructor: quantity becomes -1 and
   * required false when their has-flags are off.
   */
  public static Relationship createRelationship(int type, RecordId anchorRecordId, RecordId memberRecordId, boolean hasQuantity, int quantity, boolean hasRequired, boolean isRequired)
  {
    if (LOG.bePath()) {
      LOG.entering("createRelationship", new Object[] { new Integer(type), anchorRecordId, memberRecordId, new Boolean(hasQuantity), new Integer(quantity), new Boolean(hasRequired), new Boolean(isRequired) });
    }

    if (LOG.bePath()) {
      LOG.exiting("createRelationship", new Relationship(type, anchorRecordId, memberRecordId, hasQuantity, quantity, hasRequired, isRequired));
    }

    return new Relationship(type, anchorRecordId, memberRecordId, hasQuantity, quantity, hasRequired, isRequired);
  }

  /**
   * New instance from the Relationship copy constructor, sharing the template's id and Record
   * references.
   */
  public static Relationship createRelationship(Relationship relTemplate) {
    if (LOG.bePath()) {
      LOG.entering("createRelationship", relTemplate);
    }

    if (LOG.bePath()) {
      LOG.exiting("createRelationship", new Relationship(relTemplate));
    }

    return new Relationship(relTemplate);
  }
}
