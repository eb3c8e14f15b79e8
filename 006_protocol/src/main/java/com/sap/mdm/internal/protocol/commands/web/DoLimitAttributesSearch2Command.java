/*
 * Asks for the attributes that remain under a search for one attribute field and reads back the
 * match count, a table description and the matching attributes. Setters fill five request values,
 * serializeInput writes them as int, search, two booleans, int, and serializeOutput reads the
 * count, one CMTableInfo and an AttributeInfo array. Results stay zero or null until
 * serializeOutput runs.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.attributes.AttributeInfo;
import com.sap.mdm.internal.protocol.dimension.ProtoSearch;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.schema.CMTableInfo;
import com.sap.mdm.net.Connection;

public class DoLimitAttributesSearch2Command extends AbstractRunningRepositorySessionProtocolCommand
{
  private static final int CRC = -1068391529;
  private static final short COMMAND_ID = 170;
  private static final String COMMAND_NAME = "DoLimitAttributesSearch2";
  private int attrFieldId;
  private ProtoSearch search;
  /**
   * Both flags default to false when their setters are skipped, and they are written in the order
   * showRootAttributes, then includeNulls.
   */
  private boolean showRootAttributes;
  private boolean includeNulls;
  /**
   * An int cap sent as the last request value; zero is sent when its setter is never called.
   */
  private int maxAttributePriority;
  private int numMainTableMatches;
  private CMTableInfo tableInfo;
  private AttributeInfo[] attrInfo;
  static Class class$com$sap$mdm$internal$protocol$schema$CMTableInfo;
  static Class class$com$sap$mdm$internal$protocol$attributes$AttributeInfo;

  public DoLimitAttributesSearch2Command(Connection connection)
  {
    super(
      connection,
      COMMAND_NAME,
      Protocol.ID,
      COMMAND_ID,
      CRC);
  }
  public void setAttrFieldId(int attrFieldId) {
    this.attrFieldId = attrFieldId;
  }
  public void setSearch(ProtoSearch search) {
    this.search = search;
  }
  public void setShowRootAttributes(boolean showRootAttributes) {
    this.showRootAttributes = showRootAttributes;
  }
  public void setIncludeNulls(boolean includeNulls) {
    this.includeNulls = includeNulls;
  }
  public void setMaxAttributePriority(int maxAttributePriority) {
    this.maxAttributePriority = maxAttributePriority;
  }
  public int getNumMainTableMatches() {
    return this.numMainTableMatches;
  }
  public CMTableInfo getTableInfo() {
    return this.tableInfo;
  }
  public AttributeInfo[] getAttrInfo() {
    return this.attrInfo;
  }
  public void serializeInput(ArchiveWriter writer) {
    writer.StoreInt(this.attrFieldId);
    // The search goes between the field id and the two flags, so reordering these writes would
    // shift every later value.
    writer.Store(this.search);
    writer.StoreBoolean(this.showRootAttributes);
    writer.StoreBoolean(this.includeNulls);
    writer.StoreInt(this.maxAttributePriority);
  }

  public void serializeOutput(ArchiveReader reader) {
    this.numMainTableMatches = reader.LoadInt();
    // tableInfo is one object read with Load, not an array, and sits between the count and the
    // attribute array.
    this.tableInfo = ((CMTableInfo)reader.Load((class$com$sap$mdm$internal$protocol$schema$CMTableInfo == null) ? (class$com$sap$mdm$internal$protocol$schema$CMTableInfo = class$("com.sap.mdm.internal.protocol.schema.CMTableInfo")) : class$com$sap$mdm$internal$protocol$schema$CMTableInfo));
    // The attribute array is the final value of the reply, so nothing is read after it.
    this.attrInfo = ((AttributeInfo[])reader.LoadArray((class$com$sap$mdm$internal$protocol$attributes$AttributeInfo == null) ? (class$com$sap$mdm$internal$protocol$attributes$AttributeInfo = class$("com.sap.mdm.internal.protocol.attributes.AttributeInfo")) : class$com$sap$mdm$internal$protocol$attributes$AttributeInfo));
  }

  /**
   * Turns a missing class into NoClassDefFoundError carrying the original message.
   */
  static Class class$(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
