/*
 * Sends a search-limited request keyed by a field id and an attribute priority, then reads back
 * the main-table match count plus arrays of attribute descriptions, rating values and result
 * counts. Setters fill four request fields and serializeInput writes them as int, search, int,
 * boolean. serializeOutput fills the count and three arrays strictly in reply order, and the
 * getters return these references as stored. Unlike the single-attribute variant, the reply
 * carries arrays of AttributeInfo instead of one, with no coupled values and no null-selection
 * flag.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.attributes.AttributeInfo;
import com.sap.mdm.internal.protocol.attributevalues.AttributeRatingValues;
import com.sap.mdm.internal.protocol.dimension.ProtoSearch;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.resultset.AttributeValueResultCount;
import com.sap.mdm.net.Connection;

public class DoLimitAttributeValuesSearch3Command extends
                AbstractRunningRepositorySessionProtocolCommand
{
  private static final int CRC = -1068391529;
  private static final short COMMAND_ID = 172;
  private static final String COMMAND_NAME = "DoLimitAttributeValuesSearch3";
  private int taxFieldId;
  private ProtoSearch search;
  private int attrPriority;
  private boolean retrieveResultCount;
  private int numMainTableMatches;
  private AttributeInfo[] attrInfos;
  private AttributeRatingValues[] attrValues;
  private AttributeValueResultCount[] resultCounts;
  static Class class$com$sap$mdm$internal$protocol$attributes$AttributeInfo;
  static Class class$com$sap$mdm$internal$protocol$attributevalues$AttributeRatingValues;
  static Class class$com$sap$mdm$internal$protocol$resultset$AttributeValueResultCount;

  public DoLimitAttributeValuesSearch3Command(Connection connection)
  {
    // Uses id 172 with the shared Protocol.ID and CRC; the name and id together select this
    // request layout.
    super(
      connection,
      COMMAND_NAME,
      Protocol.ID,
      COMMAND_ID,
      CRC);
  }
  public void setTaxFieldId(int taxFieldId) {
    this.taxFieldId = taxFieldId;
  }
  public void setSearch(ProtoSearch search) {
    this.search = search;
  }
  public void setAttrPriority(int attrPriority) {
    this.attrPriority = attrPriority;
  }
  public void setRetrieveResultCount(boolean retrieveResultCount) {
    this.retrieveResultCount = retrieveResultCount;
  }
  public int getNumMainTableMatches() {
    return this.numMainTableMatches;
  }
  public AttributeInfo[] getAttrInfos() {
    return this.attrInfos;
  }
  public AttributeRatingValues[] getAttrValues() {
    return this.attrValues;
  }
  public AttributeValueResultCount[] getResultCounts() {
    return this.resultCounts;
  }
  public void serializeInput(ArchiveWriter writer) {
    // Here search is written second, after the field id, whereas the single-attribute command
    // writes it after three ints, so the two layouts cannot be swapped.
    writer.StoreInt(this.taxFieldId);
    writer.Store(this.search);
    writer.StoreInt(this.attrPriority);
    writer.StoreBoolean(this.retrieveResultCount);
  }

  public void serializeOutput(ArchiveReader reader) {
    this.numMainTableMatches = reader.LoadInt();
    // The first call resolves AttributeInfo through class$ and stores it in the static field;
    // later calls skip the lookup and the result is cast to AttributeInfo[].
    this.attrInfos = ((AttributeInfo[])reader.LoadArray((class$com$sap$mdm$internal$protocol$attributes$AttributeInfo == null) ? (class$com$sap$mdm$internal$protocol$attributes$AttributeInfo = class$("com.sap.mdm.internal.protocol.attributes.AttributeInfo")) : class$com$sap$mdm$internal$protocol$attributes$AttributeInfo));
    // attrValues holds AttributeRatingValues, not AttributeValue, so it cannot be handled with the
    // single-attribute command's getters.
    this.attrValues = ((AttributeRatingValues[])reader.LoadArray((class$com$sap$mdm$internal$protocol$attributevalues$AttributeRatingValues == null) ? (class$com$sap$mdm$internal$protocol$attributevalues$AttributeRatingValues = class$("com.sap.mdm.internal.protocol.attributevalues.AttributeRatingValues")) : class$com$sap$mdm$internal$protocol$attributevalues$AttributeRatingValues));
    // Read last and unconditionally, regardless of retrieveResultCount, so the reply must always
    // carry this slot.
    this.resultCounts = ((AttributeValueResultCount[])reader.LoadArray((class$com$sap$mdm$internal$protocol$resultset$AttributeValueResultCount == null) ? (class$com$sap$mdm$internal$protocol$resultset$AttributeValueResultCount = class$("com.sap.mdm.internal.protocol.resultset.AttributeValueResultCount")) : class$com$sap$mdm$internal$protocol$resultset$AttributeValueResultCount));
  }

  /**
   * Loads a class by name for the static caches and rethrows a ClassNotFoundException as
   * NoClassDefFoundError with the same message.
   */
  static Class class$(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
