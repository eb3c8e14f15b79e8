/*
 * Sends a category table id, two category ids, a link type and an array of
 * MatchingSetDescriptorPair, and keeps the ModifyInfoObjFactory array returned. Inputs are set
 * through the setters before serializeInput; the result is read with getModifiedInfos after
 * serializeOutput, and is null before that.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.notification.ModifyInfoObjFactory;
import com.sap.mdm.internal.protocol.search.MatchingSetDescriptorPair;
import com.sap.mdm.net.Connection;

public class SetMatchingSetCommand
  extends AbstractRunningRepositorySessionProtocolCommand
{
  private static final int CRC = -1068391529;
  private static final String COMMAND_NAME = "SetMatchingSet";
  private static final short COMMAND_ID = 54;
  private int categoryTableId;
  private int category1Id;
  private int category2Id;
  private int linkType;
  private MatchingSetDescriptorPair[] matches;
  private ModifyInfoObjFactory[] modifiedInfos;
  static Class modifyInfoObjFactoryClass;
  
  public SetMatchingSetCommand(Connection connection)
  {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }
  
  public void setCategoryTableId(int categoryTableId)
  {
    this.categoryTableId = categoryTableId;
  }
  
  public void setCategory1Id(int category1Id)
  {
    this.category1Id = category1Id;
  }
  
  public void setCategory2Id(int category2Id)
  {
    this.category2Id = category2Id;
  }
  
  public void setLinkType(int linkType)
  {
    this.linkType = linkType;
  }
  
  public void setMatches(MatchingSetDescriptorPair[] matches)
  {
    this.matches = matches;
  }
  
  public ModifyInfoObjFactory[] getModifiedInfos()
  {
    return this.modifiedInfos;
  }
  
  /**
   * Four ints come first, in the order category table, category 1, category 2, link type, and the
   * matches array last; the pairs go through StoreArray rather than StoreIntArray since its
   * elements are objects.
   */
  public void serializeInput(ArchiveWriter writer)
  {
    writer.StoreInt(this.categoryTableId);
    writer.StoreInt(this.category1Id);
    writer.StoreInt(this.category2Id);
    writer.StoreInt(this.linkType);
    
    writer.StoreArray(this.matches);
  }
  
  /**
   * The cast to ModifyInfoObjFactory[] holds only if LoadArray returns an array of the class it is
   * given; that class object is looked up once and kept in the static field.
   */
  public void serializeOutput(ArchiveReader reader)
  {
    this.modifiedInfos = 
      ((ModifyInfoObjFactory[])reader.LoadArray(
      modifyInfoObjFactoryClass == null ? (modifyInfoObjFactoryClass = loadClass("com.sap.mdm.internal.protocol.notification.ModifyInfoObjFactory")) : modifyInfoObjFactoryClass));
  }
  
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
