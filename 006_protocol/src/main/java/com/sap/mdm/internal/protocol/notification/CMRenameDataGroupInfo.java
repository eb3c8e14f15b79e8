/*
 * Carries a data group id and its new RegionalString name in a notification, and writes or reads
 * both through an Archive. The name is resolved by class for CloneHelper and Archive.Load, using a
 * class object cached in a static field. The two-argument constructor, Copy and clone route the
 * name through CloneHelper, while the setter keeps the given reference.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class CMRenameDataGroupInfo extends Archivable implements Cloneable {
  public int m_id;
  public RegionalString m_newName;
  /**
   * Holds the RegionalString class object, filled on first use by class$ and reused by the
   * constructor, Copy and Load.
   */
  static Class class$com$sap$mdm$data$RegionalString;

  public CMRenameDataGroupInfo()
  {
    // Starts with a fresh RegionalString rather than null, so getNewName on a new instance returns
    // an object.
    m_newName = new RegionalString();
  }

  public CMRenameDataGroupInfo(CMRenameDataGroupInfo other) {
    m_newName = new RegionalString();
    Copy(other);
  }

  public CMRenameDataGroupInfo(int id, RegionalString newName) {
    m_newName = new RegionalString();
    m_id = id;
    // Looks up the RegionalString class lazily, then passes it with the argument to
    // CloneHelper.clone and casts the result.
    m_newName = ((RegionalString)CloneHelper.clone(newName, class$com$sap$mdm$data$RegionalString == null ? (class$com$sap$mdm$data$RegionalString = class$("com.sap.mdm.data.RegionalString")) : class$com$sap$mdm$data$RegionalString));
  }

  public int getId() {
    return m_id;
  }

  public void setId(int id) {
    m_id = id;
  }

  public RegionalString getNewName() {
    return m_newName;
  }

  public void setNewName(RegionalString newName) {
    // Keeps the given reference, unlike the constructor and Copy, which route the name through
    // CloneHelper.
    m_newName = newName;
  }

  public void Copy(Archivable other) {
    if ((other instanceof CMRenameDataGroupInfo))
    {
      CMRenameDataGroupInfo otherSame = (CMRenameDataGroupInfo)other;
      m_id = otherSame.m_id;
      m_newName = ((RegionalString)CloneHelper.clone(otherSame.m_newName, class$com$sap$mdm$data$RegionalString == null ? (class$com$sap$mdm$data$RegionalString = class$("com.sap.mdm.data.RegionalString")) : class$com$sap$mdm$data$RegionalString));
    }
    else {
      throw new IllegalArgumentException("Invalid arhivable object.");
    }
  }

  public Object clone() {
    CMRenameDataGroupInfo result = new CMRenameDataGroupInfo();
    result.Copy(this);
    return result;
  }

  public void Store(Archive arc) {
    if (!arc.IsStoring()) {
      throw new RuntimeException("Archive is not for storing");
    }
    arc.StoreInt(m_id);
    // Writes the id before the name, and Load reads them back in that order.
    arc.Store(m_newName);
  }

  public void Load(Archive arc) {
    if (!arc.IsLoading()) {
      throw new RuntimeException("Archive is not for loading");
    }
    m_id = arc.LoadInt();
    // Archive.Load is given the RegionalString class, and its result is cast to that type.
    m_newName = ((RegionalString)arc.Load(class$com$sap$mdm$data$RegionalString == null ? (class$com$sap$mdm$data$RegionalString = class$("com.sap.mdm.data.RegionalString")) : class$com$sap$mdm$data$RegionalString));
  }

  /**
   * Resolves a fully qualified class name, turning a missing class into NoClassDefFoundError with
   * the lookup message.
   */
  static Class class$(String className) { try {
    return Class.forName(className);
  } catch (ClassNotFoundException e) {
    throw new NoClassDefFoundError(e.getMessage());
  } }
}
