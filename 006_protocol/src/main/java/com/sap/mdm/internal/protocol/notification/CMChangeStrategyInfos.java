/*
 * Holds an id and a main table id and writes them to, or reads them from, an Archive in a fixed
 * order. The copy constructor and clone both go through Copy, the only method that reads another
 * instance's fields.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

public class CMChangeStrategyInfos extends Archivable implements Cloneable {
  public int m_id;
  public int m_mainTableId;

  public int getId() {
    return m_id;
  }

  public void setId(int id) {
    m_id = id;
  }

  public int getMainTableId() {
    return m_mainTableId;
  }

  public void setMainTableId(int mainTableId) {
    m_mainTableId = mainTableId;
  }

  public CMChangeStrategyInfos() {
  }

  public CMChangeStrategyInfos(CMChangeStrategyInfos source) {
    Copy(source);
  }

  public CMChangeStrategyInfos(int id, int mainTableId) {
    m_id = id;
    m_mainTableId = mainTableId;
  }

  /**
   * Only another CMChangeStrategyInfos is accepted. Any other Archivable, and also null because
   * instanceof is false for null, throws IllegalArgumentException, and that exception also leaves
   * the copy constructor.
   */
  public void Copy(Archivable anotherInstance) {
    if (anotherInstance instanceof CMChangeStrategyInfos) {
      CMChangeStrategyInfos another = (CMChangeStrategyInfos) anotherInstance;

      m_id = another.m_id;
      m_mainTableId = another.m_mainTableId;
    } else {
      throw new IllegalArgumentException("Invalid arhivable object.");
    }
  }

  public Object clone() {
    CMChangeStrategyInfos ret = new CMChangeStrategyInfos();
    ret.Copy(this);
    return ret;
  }

  /**
   * Load reads values back in the order written here. With id 5 and main table 12 the archive
   * holds 5 and then 12, so swapping two lines in only one of the methods would load id 12.
   */
  public void Store(Archive archive) {
    if (!archive.IsStoring()) {
      throw new RuntimeException("Archive is not for storing");
    }

    archive.StoreInt(m_id);
    archive.StoreInt(m_mainTableId);
  }

  public void Load(Archive archive) {
    if (!archive.IsLoading()) {
      throw new RuntimeException("Archive is not for loading");
    }

    m_id = archive.LoadInt();
    m_mainTableId = archive.LoadInt();
  }

}
