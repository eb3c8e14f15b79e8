/*
 * Holds one scored match, made of a target record id, a total score and an array of RuleResult
 * objects, and moves it between objects and an Archive. The copy constructor and clone both go
 * through Copy. Store and Load write and read the three fields in the same fixed order. The
 * RuleResult class object that CloneHelper and the archive need is looked up by name on first use
 * and cached in a static field.
 */
package com.sap.mdm.internal.protocol.matching;

import com.sap.mdm.internal.io.Archivable;

public class MatchedRecord extends Archivable implements Cloneable {

  public MatchedRecord() {
  }

  public MatchedRecord(MatchedRecord anObj) {
    // Copy rejects anything that is not a MatchedRecord, and instanceof is false for null, so
    // passing null here throws IllegalArgumentException.
    Copy(anObj);
  }

  public MatchedRecord(int targetRecordId, int totalScore, RuleResult[] ruleResults) {
    m_targetRecordId = targetRecordId;
    m_totalScore = totalScore;
    // The ternary resolves the RuleResult class once, stores it in ruleResultClass and reuses it
    // on every later call.
    m_ruleResults = (com.sap.mdm.internal.protocol.matching.RuleResult[]) com.sap.mdm.internal.io.CloneHelper.cloneArray(ruleResults, ruleResultClass == null ? ruleResultClass=loadClass("com.sap.mdm.internal.protocol.matching.RuleResult") : ruleResultClass);
  }

  public int getTargetRecordId() {
    return m_targetRecordId;
  }

  public void setTargetRecordId(int targetRecordId) {
    m_targetRecordId = targetRecordId;
  }

  public int getTotalScore() {
    return m_totalScore;
  }

  public void setTotalScore(int totalScore) {
    m_totalScore = totalScore;
  }

  public RuleResult[] getRuleResults() {
    return m_ruleResults;
  }

  public void setRuleResults(RuleResult[] ruleResults) {
    // Unlike the constructor and Copy, this keeps the caller's array reference as given without
    // passing it through CloneHelper.
    m_ruleResults = ruleResults;
  }

  // Members
  public int m_targetRecordId;
  public int m_totalScore;
  /**
   * Starts as an empty array rather than null on a default-constructed record.
   */
  public RuleResult[] m_ruleResults = new RuleResult[0];

  // Methods

  public void Copy(com.sap.mdm.internal.io.Archivable anObj) {
    if (anObj instanceof MatchedRecord) {
      MatchedRecord aSource = (MatchedRecord) anObj;
      m_targetRecordId = aSource.m_targetRecordId;
      m_totalScore = aSource.m_totalScore;
      m_ruleResults = (com.sap.mdm.internal.protocol.matching.RuleResult[]) com.sap.mdm.internal.io.CloneHelper.cloneArray(aSource.m_ruleResults, ruleResultClass == null ? ruleResultClass=loadClass("com.sap.mdm.internal.protocol.matching.RuleResult") : ruleResultClass);
    }
    else
      throw new IllegalArgumentException("Invalid arhivable object.");
  }

  public Object clone() {
    // Built from the no-arg constructor plus Copy rather than Object.clone, so the array field
    // goes through CloneHelper.
    MatchedRecord aDest = new MatchedRecord();
    aDest.Copy(this);
    return aDest;
  }

  public void Store(com.sap.mdm.internal.io.Archive out) {
    if (out.IsStoring()) {
      out.StoreInt(m_targetRecordId);
      out.StoreInt(m_totalScore);
      // Load reads int, int, then the array in this same order; changing either method alone
      // breaks reading archives written by the other.
      out.StoreArray(m_ruleResults);
    }
    else
      throw new RuntimeException("Archive is not for storing");
  }

  public void Load(com.sap.mdm.internal.io.Archive in) {
    if (in.IsLoading()) {
      m_targetRecordId = in.LoadInt();
      m_totalScore = in.LoadInt();
      m_ruleResults = (com.sap.mdm.internal.protocol.matching.RuleResult[]) in.LoadArray(ruleResultClass == null ? ruleResultClass=loadClass("com.sap.mdm.internal.protocol.matching.RuleResult") : ruleResultClass);
    }
    else
      throw new RuntimeException("Archive is not for loading");
  }

  static Class ruleResultClass = null;
  // Resolves a class by name, rethrowing a missing class as NoClassDefFoundError
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
}
