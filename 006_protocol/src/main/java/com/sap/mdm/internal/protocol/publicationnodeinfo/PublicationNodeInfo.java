/*
 * Holds the data of one publication node (its ids, position, multilingual name, status flags,
 * settings user ids, type and change stamp) and moves it to and from an Archive. Store writes the
 * 17 values in a fixed order and Load reads them back in that same order, so the two must always
 * change together. The copy constructor and clone both go through Copy, which sets every field and
 * passes the name through CloneHelper.clone. The Class for MultilingualString is looked up by
 * class$ on first use and then kept in a static field.
 */
package com.sap.mdm.internal.protocol.publicationnodeinfo;

import com.sap.mdm.data.MultilingualString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class PublicationNodeInfo extends Archivable implements Cloneable
{
  /**
   * All data fields are public, so other code can read and write them directly as well as through
   * the getters and setters.
   */
  public int m_id;
  public int m_parentId;
  public int m_position;
  public MultilingualString m_MLname;
  public int m_familyStatus;
  public boolean m_hasNonFamilyNodeStatus;
  public boolean m_hasRecordSetStatus;
  public boolean m_hasFamilyNodeDataSettings;
  public int m_layoutDataUserId;
  public boolean m_hasNodeStyleDataSettings;
  public int m_nodeStyleDataUserId;
  public boolean m_hasPublisherDataSettings;
  public int m_publisherDataUserId;
  public boolean m_hasCachedLayoutItemSettings;
  public int m_cachedItemsUserId;
  public int m_type;
  public int m_changeStamp;
  /**
   * Cached Class for MultilingualString; it stays null until the first constructor, Copy or Load
   * call that needs it fills it through class$.
   */
  static Class class$com$sap$mdm$data$MultilingualString;

  public PublicationNodeInfo()
  {
    // The name starts as an empty MultilingualString rather than null, so a fresh node always has
    // a name object.
    this.m_MLname = new MultilingualString();
  }

  public PublicationNodeInfo(PublicationNodeInfo other)
  {
    // Copy then overwrites every field, including this empty name; a null other fails the
    // instanceof test in Copy and throws IllegalArgumentException.
    this.m_MLname = new MultilingualString();

    Copy(other);
  }

  public PublicationNodeInfo(int id, int parentId, int position, MultilingualString name, int familyStatus, boolean hasNonFamilyNodeStatus, boolean hasRecordSetStatus, boolean hasFamilyNodeDataSettings, int layoutDataUserId, boolean hasNodeStyleDataSettings, int nodeStyleDataUserId, boolean hasPublisherDataSettings, int publisherDataUserId, boolean hasCachedLayoutItemSettings, int cachedItemsUserId, int type, int changeStamp)
  {
    // This empty name is replaced a few lines below by the result of CloneHelper.clone on the name
    // argument.
    this.m_MLname = new MultilingualString();

    this.m_id = id;
    this.m_parentId = parentId;
    this.m_position = position;
    // The ternary reads the cached Class if it is set, otherwise resolves it through class$ and
    // stores it for later calls.
    this.m_MLname = ((MultilingualString)CloneHelper.clone(name, class$com$sap$mdm$data$MultilingualString == null ? (class$com$sap$mdm$data$MultilingualString = class$("com.sap.mdm.data.MultilingualString")) : class$com$sap$mdm$data$MultilingualString));
    this.m_familyStatus = familyStatus;
    this.m_hasNonFamilyNodeStatus = hasNonFamilyNodeStatus;
    this.m_hasRecordSetStatus = hasRecordSetStatus;
    this.m_hasFamilyNodeDataSettings = hasFamilyNodeDataSettings;
    this.m_layoutDataUserId = layoutDataUserId;
    this.m_hasNodeStyleDataSettings = hasNodeStyleDataSettings;
    this.m_nodeStyleDataUserId = nodeStyleDataUserId;
    this.m_hasPublisherDataSettings = hasPublisherDataSettings;
    this.m_publisherDataUserId = publisherDataUserId;
    this.m_hasCachedLayoutItemSettings = hasCachedLayoutItemSettings;
    this.m_cachedItemsUserId = cachedItemsUserId;
    this.m_type = type;
    this.m_changeStamp = changeStamp;
  }

  public int getId()
  {
    return this.m_id;
  }

  public void setId(int id)
  {
    this.m_id = id;
  }

  public int getParentId()
  {
    return this.m_parentId;
  }

  public void setParentId(int parentId)
  {
    this.m_parentId = parentId;
  }

  public int getPosition()
  {
    return this.m_position;
  }

  public void setPosition(int position)
  {
    this.m_position = position;
  }

  /**
   * Returns the stored name object itself, so changes made through it affect this node.
   */
  public MultilingualString getMLname()
  {
    return this.m_MLname;
  }

  /**
   * Stores the given reference as is, without the CloneHelper.clone step that the constructor and
   * Copy apply to the name.
   */
  public void setMLname(MultilingualString name)
  {
    this.m_MLname = name;
  }

  public int getFamilyStatus()
  {
    return this.m_familyStatus;
  }

  public void setFamilyStatus(int familyStatus)
  {
    this.m_familyStatus = familyStatus;
  }

  public boolean getHasNonFamilyNodeStatus()
  {
    return this.m_hasNonFamilyNodeStatus;
  }

  public void setHasNonFamilyNodeStatus(boolean hasNonFamilyNodeStatus)
  {
    this.m_hasNonFamilyNodeStatus = hasNonFamilyNodeStatus;
  }

  public boolean getHasRecordSetStatus()
  {
    return this.m_hasRecordSetStatus;
  }

  public void setHasRecordSetStatus(boolean hasRecordSetStatus)
  {
    this.m_hasRecordSetStatus = hasRecordSetStatus;
  }

  public boolean getHasFamilyNodeDataSettings()
  {
    return this.m_hasFamilyNodeDataSettings;
  }

  public void setHasFamilyNodeDataSettings(boolean hasFamilyNodeDataSettings)
  {
    this.m_hasFamilyNodeDataSettings = hasFamilyNodeDataSettings;
  }

  public int getLayoutDataUserId()
  {
    return this.m_layoutDataUserId;
  }

  public void setLayoutDataUserId(int layoutDataUserId)
  {
    this.m_layoutDataUserId = layoutDataUserId;
  }

  public boolean getHasNodeStyleDataSettings()
  {
    return this.m_hasNodeStyleDataSettings;
  }

  public void setHasNodeStyleDataSettings(boolean hasNodeStyleDataSettings)
  {
    this.m_hasNodeStyleDataSettings = hasNodeStyleDataSettings;
  }

  public int getNodeStyleDataUserId()
  {
    return this.m_nodeStyleDataUserId;
  }

  public void setNodeStyleDataUserId(int nodeStyleDataUserId)
  {
    this.m_nodeStyleDataUserId = nodeStyleDataUserId;
  }

  public boolean getHasPublisherDataSettings()
  {
    return this.m_hasPublisherDataSettings;
  }

  public void setHasPublisherDataSettings(boolean hasPublisherDataSettings)
  {
    this.m_hasPublisherDataSettings = hasPublisherDataSettings;
  }

  public int getPublisherDataUserId()
  {
    return this.m_publisherDataUserId;
  }

  public void setPublisherDataUserId(int publisherDataUserId)
  {
    this.m_publisherDataUserId = publisherDataUserId;
  }

  public boolean getHasCachedLayoutItemSettings()
  {
    return this.m_hasCachedLayoutItemSettings;
  }

  public void setHasCachedLayoutItemSettings(boolean hasCachedLayoutItemSettings)
  {
    this.m_hasCachedLayoutItemSettings = hasCachedLayoutItemSettings;
  }

  public int getCachedItemsUserId()
  {
    return this.m_cachedItemsUserId;
  }

  public void setCachedItemsUserId(int cachedItemsUserId)
  {
    this.m_cachedItemsUserId = cachedItemsUserId;
  }

  public int getType()
  {
    return this.m_type;
  }

  public void setType(int type)
  {
    this.m_type = type;
  }

  public int getChangeStamp()
  {
    return this.m_changeStamp;
  }

  public void setChangeStamp(int changeStamp)
  {
    this.m_changeStamp = changeStamp;
  }

  /**
   * Takes any Archivable but accepts only a PublicationNodeInfo; any other type, or null, goes to
   * the IllegalArgumentException branch.
   */
  public void Copy(Archivable archivable) {
    if ((archivable instanceof PublicationNodeInfo)) {
      PublicationNodeInfo other = (PublicationNodeInfo)archivable;
      this.m_id = other.m_id;
      this.m_parentId = other.m_parentId;
      this.m_position = other.m_position;
      // Only the name goes through CloneHelper.clone; every other field is a primitive and is
      // copied by value.
      this.m_MLname = ((MultilingualString)CloneHelper.clone(other.m_MLname, class$com$sap$mdm$data$MultilingualString == null ? (class$com$sap$mdm$data$MultilingualString = class$("com.sap.mdm.data.MultilingualString")) : class$com$sap$mdm$data$MultilingualString));

      this.m_familyStatus = other.m_familyStatus;
      this.m_hasNonFamilyNodeStatus = other.m_hasNonFamilyNodeStatus;
      this.m_hasRecordSetStatus = other.m_hasRecordSetStatus;
      this.m_hasFamilyNodeDataSettings = other.m_hasFamilyNodeDataSettings;
      this.m_layoutDataUserId = other.m_layoutDataUserId;
      this.m_hasNodeStyleDataSettings = other.m_hasNodeStyleDataSettings;
      this.m_nodeStyleDataUserId = other.m_nodeStyleDataUserId;
      this.m_hasPublisherDataSettings = other.m_hasPublisherDataSettings;
      this.m_publisherDataUserId = other.m_publisherDataUserId;
      this.m_hasCachedLayoutItemSettings = other.m_hasCachedLayoutItemSettings;
      this.m_cachedItemsUserId = other.m_cachedItemsUserId;
      this.m_type = other.m_type;
      this.m_changeStamp = other.m_changeStamp;
    }
    else
    {
      throw new IllegalArgumentException("Invalid arhivable object.");
    }
  }

  /**
   * Builds a default instance and fills it through Copy instead of calling super.clone, so all the
   * copying rules live in Copy.
   */
  public Object clone()
  {
    PublicationNodeInfo copy = new PublicationNodeInfo();

    copy.Copy(this);

    return copy;
  }

  /**
   * Fails with a RuntimeException unless the archive is in storing mode, before anything is
   * written.
   */
  public void Store(Archive archive)
  {
    if (!archive.IsStoring()) {
      throw new RuntimeException("Archive is not for storing");
    }
    // Write order: id, parent id, position, name, family status, then each settings flag paired
    // with its user id, then type and change stamp; Load depends on this exact sequence, and
    // adding or moving one value shifts every value read after it.
    archive.StoreInt(this.m_id);
    archive.StoreInt(this.m_parentId);
    archive.StoreInt(this.m_position);
    // The name is written as a nested object through archive.Store, between the third and fourth
    // int values.
    archive.Store(this.m_MLname);
    archive.StoreInt(this.m_familyStatus);
    archive.StoreBoolean(this.m_hasNonFamilyNodeStatus);
    archive.StoreBoolean(this.m_hasRecordSetStatus);
    archive.StoreBoolean(this.m_hasFamilyNodeDataSettings);
    archive.StoreInt(this.m_layoutDataUserId);
    archive.StoreBoolean(this.m_hasNodeStyleDataSettings);
    archive.StoreInt(this.m_nodeStyleDataUserId);
    archive.StoreBoolean(this.m_hasPublisherDataSettings);
    archive.StoreInt(this.m_publisherDataUserId);
    archive.StoreBoolean(this.m_hasCachedLayoutItemSettings);
    archive.StoreInt(this.m_cachedItemsUserId);
    archive.StoreInt(this.m_type);
    archive.StoreInt(this.m_changeStamp);
  }

  /**
   * Mirror of Store: fails unless the archive is in loading mode, then reads the same 17 values in
   * the same order.
   */
  public void Load(Archive archive)
  {
    if (!archive.IsLoading()) {
      throw new RuntimeException("Archive is not for loading");
    }
    this.m_id = archive.LoadInt();
    this.m_parentId = archive.LoadInt();
    this.m_position = archive.LoadInt();
    // The Class argument tells the archive which type to read; the result replaces the current
    // name object.
    this.m_MLname = ((MultilingualString)archive.Load(class$com$sap$mdm$data$MultilingualString == null ? (class$com$sap$mdm$data$MultilingualString = class$("com.sap.mdm.data.MultilingualString")) : class$com$sap$mdm$data$MultilingualString));

    this.m_familyStatus = archive.LoadInt();
    this.m_hasNonFamilyNodeStatus = archive.LoadBoolean();
    this.m_hasRecordSetStatus = archive.LoadBoolean();
    this.m_hasFamilyNodeDataSettings = archive.LoadBoolean();
    this.m_layoutDataUserId = archive.LoadInt();
    this.m_hasNodeStyleDataSettings = archive.LoadBoolean();
    this.m_nodeStyleDataUserId = archive.LoadInt();
    this.m_hasPublisherDataSettings = archive.LoadBoolean();
    this.m_publisherDataUserId = archive.LoadInt();
    this.m_hasCachedLayoutItemSettings = archive.LoadBoolean();
    this.m_cachedItemsUserId = archive.LoadInt();
    this.m_type = archive.LoadInt();
    this.m_changeStamp = archive.LoadInt();
  }

  // Resolves a class by name for the cached class fields above.
  static Class class$(String className)
  {
    try
    {
      // Any ClassNotFoundException is turned into a NoClassDefFoundError, an unchecked error, so
      // the ternary call sites need no try block.
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
