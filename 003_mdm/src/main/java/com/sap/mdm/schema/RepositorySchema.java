/*
 * Declares read access to a repository's whole schema: tables and their fields, reverse lookups,
 * tuple definitions and their member fields, relationships, remote systems and image variants.
 * Most kinds of item can be reached either by their id type or by a String, and paired methods
 * such as getTableId and getTableCode convert between the two. getTableSchema and
 * getTupleDefinitionSchema return per-item schema objects, while getTable, getField and the like
 * return property objects directly. Most keyed lookups declare IllegalArgumentException, and the
 * contains methods give a boolean test instead.
 */
package com.sap.mdm.schema;

import com.sap.mdm.blobs.ImageVariantProperties;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.ImageVariantId;
import com.sap.mdm.ids.RelationshipId;
import com.sap.mdm.ids.RemoteSystemId;
import com.sap.mdm.ids.ReverseLookupId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.ids.TupleDefinitionId;
import com.sap.mdm.server.RepositoryIdentifier;

public abstract interface RepositorySchema extends MetadataItem
{
  public abstract RepositoryIdentifier getRepository();

  public abstract RepositoryIdentifier getRepositoryIdentifier();

  public abstract TableSchema getTableSchema(TableId paramTableId)
    throws IllegalArgumentException;

  public abstract TableSchema getTableSchema(String paramString)
    throws IllegalArgumentException;

  /**
   * Codes and ids of all tables come from separate calls; the interface does not tie the order of
   * one array to the other.
   */
  public abstract String[] getTableCodes();

  public abstract TableId[] getTableIds();

  public abstract TableProperties getTable(TableId paramTableId)
    throws IllegalArgumentException;

  public abstract TableProperties getTable(String paramString)
    throws IllegalArgumentException;

  public abstract boolean containsTable(String paramString);

  public abstract boolean containsTable(TableId paramTableId);

  public abstract TableId getTableId(String paramString)
    throws IllegalArgumentException;

  public abstract String getTableCode(TableId paramTableId)
    throws IllegalArgumentException;

  /**
   * Field codes can be requested only by a table String, while getFields also accepts a TableId.
   */
  public abstract String[] getFieldCodes(String paramString)
    throws IllegalArgumentException;

  public abstract FieldProperties[] getFields(TableId paramTableId)
    throws IllegalArgumentException;

  public abstract FieldProperties[] getFields(String paramString)
    throws IllegalArgumentException;

  public abstract FieldProperties getField(TableId paramTableId, FieldId paramFieldId)
    throws IllegalArgumentException;

  public abstract FieldProperties getField(String paramString1, String paramString2)
    throws IllegalArgumentException;

  public abstract FieldId getFieldId(String paramString1, String paramString2)
    throws IllegalArgumentException;

  public abstract String getFieldCode(TableId paramTableId, FieldId paramFieldId)
    throws IllegalArgumentException;

  /**
   * Reverse lookups come back only as ids, looked up by table id or by String.
   */
  public abstract ReverseLookupId[] getReverseLookups(TableId paramTableId)
    throws IllegalArgumentException;

  public abstract ReverseLookupId[] getReverseLookups(String paramString)
    throws IllegalArgumentException;

  public abstract TupleDefinitionId[] getTupleDefinitionIds();

  /**
   * Unlike getTableSchema, the two tuple definition schema lookups declare no
   * IllegalArgumentException.
   */
  public abstract TupleDefinitionSchema getTupleDefinitionSchema(TupleDefinitionId paramTupleDefinitionId);

  public abstract TupleDefinitionSchema getTupleDefinitionSchema(String paramString);

  public abstract TupleDefinitionProperties getTupleDefinition(TupleDefinitionId paramTupleDefinitionId)
    throws IllegalArgumentException;

  public abstract TupleDefinitionProperties getTupleDefinition(String paramString)
    throws IllegalArgumentException;

  public abstract boolean containsTupleDefinition(String paramString);

  public abstract boolean containsTupleDefinition(TupleDefinitionId paramTupleDefinitionId);

  /**
   * Member fields of a tuple definition use FieldProperties, the same type as table fields.
   */
  public abstract FieldProperties[] getTupleMemberFields(TupleDefinitionId paramTupleDefinitionId)
    throws IllegalArgumentException;

  public abstract FieldProperties[] getTupleMemberFields(String paramString)
    throws IllegalArgumentException;

  public abstract FieldProperties getTupleMemberField(TupleDefinitionId paramTupleDefinitionId, FieldId paramFieldId)
    throws IllegalArgumentException;

  public abstract FieldProperties getTupleMemberField(String paramString1, String paramString2)
    throws IllegalArgumentException;

  /**
   * Relationships are listed for the whole repository rather than per table; each
   * RelationshipProperties carries its own parent, child and sibling table ids.
   */
  public abstract RelationshipProperties[] getRelationships();

  public abstract String[] getRelationshipCodes();

  public abstract RelationshipProperties getRelationship(RelationshipId paramRelationshipId)
    throws IllegalArgumentException;

  public abstract RelationshipProperties getRelationship(String paramString)
    throws IllegalArgumentException;

  public abstract RelationshipId getRelationshipId(String paramString)
    throws IllegalArgumentException;

  public abstract String getRelationshipCode(RelationshipId paramRelationshipId)
    throws IllegalArgumentException;

  /**
   * Remote systems follow the same pattern: list them all, fetch one by id or String, and convert
   * between id and code.
   */
  public abstract RemoteSystemProperties[] getRemoteSystems();

  public abstract String[] getRemoteSystemCodes();

  public abstract RemoteSystemProperties getRemoteSystem(RemoteSystemId paramRemoteSystemId)
    throws IllegalArgumentException;

  public abstract RemoteSystemProperties getRemoteSystem(String paramString)
    throws IllegalArgumentException;

  public abstract RemoteSystemId getRemoteSystemId(String paramString)
    throws IllegalArgumentException;

  public abstract String getRemoteSystemCode(RemoteSystemId paramRemoteSystemId)
    throws IllegalArgumentException;

  /**
   * Image variants can be listed or fetched by ImageVariantId only; there is no String lookup.
   */
  public abstract ImageVariantProperties[] getImageVariants();

  public abstract ImageVariantProperties getImageVariant(ImageVariantId paramImageVariantId)
    throws IllegalArgumentException;
}
