/*
 * Sums up matching for one source record as plain values: the id, a maximum score, a count of
 * matches and a participation flag, without the matched records themselves. Copy, the copy
 * constructor and clone copy the four fields directly, since none of them is an object reference.
 * Store and Load move the fields through an Archive as three ints followed by a boolean.
 */
package com.sap.mdm.internal.protocol.matching;

import com.sap.mdm.internal.io.Archivable;

public class MatchingResultInfo extends Archivable implements Cloneable {

  public MatchingResultInfo() {
  }

  public MatchingResultInfo(MatchingResultInfo anObj) {
    // A null or foreign argument makes Copy throw IllegalArgumentException.
    Copy(anObj);
  }

  public MatchingResultInfo(int srcRecordId, int maxScore, int numberOfmatched, boolean participateInMatch) {
    m_srcRecordId = srcRecordId;
    m_maxScore = maxScore;
    m_numberOfmatched = numberOfmatched;
    m_participateInMatch = participateInMatch;
  }

  public int getSrcRecordId() {
    return m_srcRecordId;
  }

  public void setSrcRecordId(int srcRecordId) {
    m_srcRecordId = srcRecordId;
  }

  public int getMaxScore() {
    return m_maxScore;
  }

  public void setMaxScore(int maxScore) {
    m_maxScore = maxScore;
  }

  public int getNumberOfmatched() {
    return m_numberOfmatched;
  }

  public void setNumberOfmatched(int numberOfmatched) {
    m_numberOfmatched = numberOfmatched;
  }

  public boolean getParticipateInMatch() {
    return m_participateInMatch;
  }

  public void setParticipateInMatch(boolean participateInMatch) {
    m_participateInMatch = participateInMatch;
  }

  // Members
  public int m_srcRecordId;
  public int m_maxScore;
  public int m_numberOfmatched;
  public boolean m_participateInMatch;

  // Methods

  public void Copy(com.sap.mdm.internal.io.Archivable anObj) {
    if (anObj instanceof MatchingResultInfo) {
      MatchingResultInfo aSource = (MatchingResultInfo) anObj;
      m_srcRecordId = aSource.m_srcRecordId;
      m_maxScore = aSource.m_maxScore;
      m_numberOfmatched = aSource.m_numberOfmatched;
      m_participateInMatch = aSource.m_participateInMatch;
    }
    else
      throw new IllegalArgumentException("Invalid arhivable object.");
  }

  public Object clone() {
    // A fresh instance filled by Copy is fully independent of the source, because all the fields
    // are primitives.
    MatchingResultInfo aDest = new MatchingResultInfo();
    aDest.Copy(this);
    return aDest;
  }

  public void Store(com.sap.mdm.internal.io.Archive out) {
    // An archive that is not in storing mode gets a RuntimeException, and nothing is written.
    if (out.IsStoring()) {
      out.StoreInt(m_srcRecordId);
      out.StoreInt(m_maxScore);
      out.StoreInt(m_numberOfmatched);
      // Load must read the same sequence, three ints and then the boolean; adding a field to only
      // one of the two methods misaligns every later value.
      out.StoreBoolean(m_participateInMatch);
    }
    else
      throw new RuntimeException("Archive is not for storing");
  }

  public void Load(com.sap.mdm.internal.io.Archive in) {
    if (in.IsLoading()) {
      m_srcRecordId = in.LoadInt();
      m_maxScore = in.LoadInt();
      m_numberOfmatched = in.LoadInt();
      m_participateInMatch = in.LoadBoolean();
    }
    else
      throw new RuntimeException("Archive is not for loading");
  }
}
