/*
 * Holds the outcome of matching one source record: the number of matches, the highest score, the
 * strategy whose thresholds classify that score, and the per-record results. All values are fixed
 * at construction and returned as stored. Each getter is wrapped in entry and exit tracing when
 * path logging is on. getHighestMatchingClass is the only method that computes anything; it
 * compares the highest score with the strategy's thresholds.
 */
package com.sap.mdm.internal.matching;

import com.sap.mdm.data.Record;
import com.sap.mdm.internal.protocol.matching.StrategyInfo;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.matching.MatchedRecordResult;
import com.sap.mdm.matching.MatchingResult;

public class MatchingResultImpl
  implements MatchingResult
{
  static Class class$com$sap$mdm$internal$matching$MatchingResultImpl;
  /**
   * The Class object is loaded through class$ on first use and kept in the static field above, so
   * the logger is keyed by this class's fully qualified name.
   */
  private static final MdmLogger LOG = MdmLogger.getLogger(class$com$sap$mdm$internal$matching$MatchingResultImpl == null ? (class$com$sap$mdm$internal$matching$MatchingResultImpl = class$("com.sap.mdm.internal.matching.MatchingResultImpl")) : class$com$sap$mdm$internal$matching$MatchingResultImpl);
  private int m_matchCount;
  private int m_highestScore;
  private Record m_record;
  private StrategyInfo m_strategyInfo;
  private MatchedRecordResult[] m_matchedRecordResults;

  /**
   * Arguments are stored as given, with no checks. strategyInfo must be non-null for
   * getHighestMatchingClass to work. The results array is kept by reference.
   */
  public MatchingResultImpl(Record record, int matchCount, int highestScore, StrategyInfo strategyInfo, MatchedRecordResult[] matchedRecordResults)
  {
    if (LOG.bePath()) {
      LOG.entering("MatchingResultImpl", new Object[] { record, new Integer(matchCount), new Integer(highestScore), strategyInfo, ArrayLogFormatter.toString(matchedRecordResults) });
    }

    this.m_record = record;
    this.m_matchCount = matchCount;
    this.m_highestScore = highestScore;
    this.m_strategyInfo = strategyInfo;
    this.m_matchedRecordResults = matchedRecordResults;

    if (LOG.bePath())
      LOG.exiting("MatchingResultImpl");
  }

  public int getMatchCount()
  {
    if (LOG.bePath()) {
      LOG.entering("getMatchCount");
    }
    if (LOG.bePath()) {
      LOG.exiting("getMatchCount", new Integer(this.m_matchCount));
    }
    return this.m_matchCount;
  }

  public Record getSourceRecord()
  {
    if (LOG.bePath()) {
      LOG.entering("getSourceRecord");
    }
    if (LOG.bePath()) {
      LOG.exiting("getSourceRecord", this.m_record);
    }
    return this.m_record;
  }

  public int getHighestScore()
  {
    if (LOG.bePath()) {
      LOG.entering("getHighestScore");
    }
    if (LOG.bePath()) {
      LOG.exiting("getHighestScore", new Integer(this.m_highestScore));
    }
    return this.m_highestScore;
  }

  // 2 = at or above the upper threshold, 1 = at or above the lower threshold, 0 = below both
  public int getHighestMatchingClass()
  {
    if (LOG.bePath()) {
      LOG.entering("getHighestMatchingClass");
    }
    // The thresholds are read from the strategy on every call. The upper threshold is tested
    // first, so a score meeting both yields 2. For example, with lower 50 and upper 80, a score of
    // 85 gives 2, 60 gives 1 and 40 gives 0.
    if (this.m_highestScore >= this.m_strategyInfo.getUpperThreshold())
    {
      if (LOG.bePath()) {
        LOG.exiting("getHighestMatchingClass", new Integer(2));
      }
      return 2;
    }if (this.m_highestScore >= this.m_strategyInfo.getLowerThreshold())
    {
      if (LOG.bePath()) {
        LOG.exiting("getHighestMatchingClass", new Integer(1));
      }
      return 1;
    }
    if (LOG.bePath()) {
      LOG.exiting("getHighestMatchingClass", new Integer(0));
    }
    return 0;
  }

  public MatchedRecordResult[] getMatchedRecordResults() {
    if (LOG.bePath()) {
      LOG.entering("getMatchedRecordResults");
    }
    if (LOG.bePath()) {
      LOG.exiting("getMatchedRecordResults", ArrayLogFormatter.toString(this.m_matchedRecordResults));
    }
    // This is the stored array itself, so changes a caller makes to its elements are visible
    // through this object.
    return this.m_matchedRecordResults;
  }

  /**
   * Loads a class by name and turns the checked ClassNotFoundException into NoClassDefFoundError,
   * an Error, so the static initialiser can call it without a try block.
   */
  static Class class$(String className)
  {
    try
    {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
