/*
 * Carries a single data group id in a notification and writes or reads it as one int through an
 * Archive, checking the archive's direction first.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

public class CMRemoveDataGroupInfo extends Archivable implements Cloneable {
  public int m_id;

  public CMRemoveDataGroupInfo()
  {
  }

  public CMRemoveDataGroupInfo(CMRemoveDataGroupInfo other) {
    // A null other makes Copy throw IllegalArgumentException, because null fails the instanceof
    // check.
    Copy(other);
  }

  public CMRemoveDataGroupInfo(int id) {
    m_id = id;
  }

  public int getId() {
    return m_id;
  }

  public void setId(int id) {
    m_id = id;
  }

  public void Copy(Archivable other) {
    if ((other instanceof CMRemoveDataGroupInfo))
    {
      CMRemoveDataGroupInfo otherSame = (CMRemoveDataGroupInfo)other;
      m_id = otherSame.m_id;
    }
    else {
      throw new IllegalArgumentException("Invalid arhivable object.");
    }
  }

  public Object clone() {
    CMRemoveDataGroupInfo result = new CMRemoveDataGroupInfo();
    result.Copy(this);
    return result;
  }

  public void Store(Archive arc) {
    // Rejects an archive opened for loading, so a direction mix-up fails before anything is
    // written.
    if (!arc.IsStoring()) {
      throw new RuntimeException("Archive is not for storing");
    }
    arc.StoreInt(m_id);
  }

  public void Load(Archive arc) {
    if (!arc.IsLoading()) {
      throw new RuntimeException("Archive is not for loading");
    }
    m_id = arc.LoadInt();
  }
}
