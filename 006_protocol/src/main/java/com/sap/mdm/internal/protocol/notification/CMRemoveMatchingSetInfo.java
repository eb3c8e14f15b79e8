/*
 * Carries a category table id and two category ids for a notification, and passes the three ints
 * through an Archive. Copy and clone copy the ints directly, since there are no reference fields.
 * Store and Load must agree on the order: table id, first category, second category.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

public class CMRemoveMatchingSetInfo extends Archivable implements Cloneable {
  public int m_categoryTableId;
  public int m_category1Id;
  public int m_category2Id;

  public CMRemoveMatchingSetInfo()
  {
  }

  public CMRemoveMatchingSetInfo(CMRemoveMatchingSetInfo other) {
    // Copy throws IllegalArgumentException on null or a foreign type, so this constructor does
    // too.
    Copy(other);
  }

  /**
   * Argument order matches the stored order: table id, then category 1, then category 2.
   */
  public CMRemoveMatchingSetInfo(int categoryTableId, int category1Id, int category2Id) {
    m_categoryTableId = categoryTableId;
    m_category1Id = category1Id;
    m_category2Id = category2Id;
  }

  public int getCategoryTableId() {
    return m_categoryTableId;
  }

  public void setCategoryTableId(int categoryTableId) {
    m_categoryTableId = categoryTableId;
  }

  public int getCategory1Id() {
    return m_category1Id;
  }

  public void setCategory1Id(int category1Id) {
    m_category1Id = category1Id;
  }

  public int getCategory2Id() {
    return m_category2Id;
  }

  public void setCategory2Id(int category2Id) {
    m_category2Id = category2Id;
  }

  public void Copy(Archivable other) {
    if ((other instanceof CMRemoveMatchingSetInfo))
    {
      CMRemoveMatchingSetInfo otherSame = (CMRemoveMatchingSetInfo)other;
      m_categoryTableId = otherSame.m_categoryTableId;
      m_category1Id = otherSame.m_category1Id;
      m_category2Id = otherSame.m_category2Id;
    }
    else {
      // Anything that is not this type or a subclass is rejected, so a mismatched Copy cannot
      // silently leave the fields unchanged.
      throw new IllegalArgumentException("Invalid arhivable object.");
    }
  }

  public Object clone() {
    CMRemoveMatchingSetInfo result = new CMRemoveMatchingSetInfo();
    result.Copy(this);
    return result;
  }

  public void Store(Archive arc) {
    if (!arc.IsStoring()) {
      throw new RuntimeException("Archive is not for storing");
    }
    // Load reads these ints positionally, so swapping two of these lines would silently exchange
    // the values on the reading side.
    arc.StoreInt(m_categoryTableId);
    arc.StoreInt(m_category1Id);
    arc.StoreInt(m_category2Id);
  }

  public void Load(Archive arc) {
    if (!arc.IsLoading()) {
      throw new RuntimeException("Archive is not for loading");
    }
    m_categoryTableId = arc.LoadInt();
    m_category1Id = arc.LoadInt();
    m_category2Id = arc.LoadInt();
  }
}
