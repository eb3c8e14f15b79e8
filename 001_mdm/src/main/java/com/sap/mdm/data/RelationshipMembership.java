/*
 * Abstract base that records which table and record take part in a relationship together with its
 * RelationshipProperties. Subclasses report the kind of membership through getType, for which
 * SIBLING_RELATIONSHIP_TYPE (1) and PARENT_CHILD_RELATIONSHIP_TYPE (2) are the defined codes.
 * Fields are set once in the constructor and only read afterwards.
 */
package com.sap.mdm.data;

import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.schema.RelationshipProperties;

public abstract class RelationshipMembership
{
  private static final MdmLogger LOG = MdmLogger.getLogger(RelationshipMembership.class);

  public static final int SIBLING_RELATIONSHIP_TYPE = 1;

  public static final int PARENT_CHILD_RELATIONSHIP_TYPE = 2;
  private TableId m_tableId;
  private RecordId m_recordId;
  private RelationshipProperties m_relationship;

  public RelationshipMembership(TableId tableId, RecordId recordId, RelationshipProperties relationship)
  {
    if (LOG.bePath()) {
      LOG.entering("RelationshipMembership", new Object[] { tableId, recordId, relationship });
    }

    this.m_tableId = tableId;
    this.m_recordId = recordId;
    this.m_relationship = relationship;

    if (LOG.bePath()) {
      LOG.exiting("RelationshipMembership");
    }
  }

  public TableId getTableId()
  {
    if (LOG.bePath()) {
      LOG.entering("getTableId");
    }
    if (LOG.bePath()) {
      LOG.exiting("getTableId", this.m_tableId);
    }

    return this.m_tableId;
  }

  public RecordId getRecordId()
  {
    if (LOG.bePath()) {
      LOG.entering("getRecordId");
    }
    if (LOG.bePath()) {
      LOG.exiting("getRecordId", this.m_recordId);
    }

    return this.m_recordId;
  }

  /**
   * Returns the single RelationshipProperties passed to the constructor, despite the plural name.
   */
  public RelationshipProperties getRelationships()
  {
    if (LOG.bePath()) {
      LOG.entering("getRelationships");
    }
    if (LOG.bePath()) {
      LOG.exiting("getRelationships", this.m_relationship);
    }

    return this.m_relationship;
  }

  public abstract int getType();
}
