/*
 * Groups the matches found for one source record: its id, a maximum score and an array of
 * MatchedRecord entries. The full constructor, the copy constructor and clone all pass the array
 * through CloneHelper.cloneArray with the MatchedRecord class. That class is resolved by name once
 * and cached in matchedRecordClass. Store writes the source id, the max score and the array, and
 * Load reads them back in that order, giving the archive the element class to build.
 */
package com.sap.mdm.internal.protocol.matching;

import com.sap.mdm.internal.io.Archivable;

public class MatchingResult extends Archivable implements Cloneable {

  public MatchingResult() {
  }

  public MatchingResult(MatchingResult anObj) {
    // Null, or any object of another type, reaches Copy's else branch and raises
    // IllegalArgumentException.
    Copy(anObj);
  }

  public MatchingResult(int srcRecordId, int maxScore, MatchedRecord[] matchedDestRecords) {
    m_srcRecordId = srcRecordId;
    m_maxScore = maxScore;
    m_matchedDestRecords = (com.sap.mdm.internal.protocol.matching.MatchedRecord[]) com.sap.mdm.internal.io.CloneHelper.cloneArray(matchedDestRecords, matchedRecordClass == null ? matchedRecordClass=loadClass("com.sap.mdm.internal.protocol.matching.MatchedRecord") : matchedRecordClass);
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

  public MatchedRecord[] getMatchedDestRecords() {
    return m_matchedDestRecords;
  }

  public void setMatchedDestRecords(MatchedRecord[] matchedDestRecords) {
    // Stores the given reference directly, so later changes to the caller's array show through
    // this object.
    m_matchedDestRecords = matchedDestRecords;
  }

  // Members
  public int m_srcRecordId;
  public int m_maxScore;
  /**
   * Empty by default, so a fresh result reports zero matched records rather than null.
   */
  public MatchedRecord[] m_matchedDestRecords = new MatchedRecord[0];

  // Methods

  public void Copy(com.sap.mdm.internal.io.Archivable anObj) {
    if (anObj instanceof MatchingResult) {
      MatchingResult aSource = (MatchingResult) anObj;
      m_srcRecordId = aSource.m_srcRecordId;
      m_maxScore = aSource.m_maxScore;
      m_matchedDestRecords = (com.sap.mdm.internal.protocol.matching.MatchedRecord[]) com.sap.mdm.internal.io.CloneHelper.cloneArray(aSource.m_matchedDestRecords, matchedRecordClass == null ? matchedRecordClass=loadClass("com.sap.mdm.internal.protocol.matching.MatchedRecord") : matchedRecordClass);
    }
    else
      throw new IllegalArgumentException("Invalid arhivable object.");
  }

  public Object clone() {
    MatchingResult aDest = new MatchingResult();
    aDest.Copy(this);
    return aDest;
  }

  public void Store(com.sap.mdm.internal.io.Archive out) {
    if (out.IsStoring()) {
      out.StoreInt(m_srcRecordId);
      out.StoreInt(m_maxScore);
      // The order here must match Load: two ints, then the array; a mismatch shifts every value
      // read after it.
      out.StoreArray(m_matchedDestRecords);
    }
    else
      throw new RuntimeException("Archive is not for storing");
  }

  public void Load(com.sap.mdm.internal.io.Archive in) {
    if (in.IsLoading()) {
      m_srcRecordId = in.LoadInt();
      m_maxScore = in.LoadInt();
      m_matchedDestRecords = (com.sap.mdm.internal.protocol.matching.MatchedRecord[]) in.LoadArray(matchedRecordClass == null ? matchedRecordClass=loadClass("com.sap.mdm.internal.protocol.matching.MatchedRecord") : matchedRecordClass);
    }
    else
      throw new RuntimeException("Archive is not for loading");
  }

  static Class matchedRecordClass = null;
  // Resolves a class by name, rethrowing a missing class as NoClassDefFoundError
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException ex) {
      // NoClassDefFoundError is unchecked, so the lazy class lookups need no throws clause, and a
      // missing class still fails at the first lookup.
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
}
