package com.sap.mdm.internal.matching;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.data.Record;
import com.sap.mdm.ids.MatchingRuleId;
import com.sap.mdm.internal.protocol.matching.RuleResult;
import com.sap.mdm.internal.protocol.matching.StrategyInfo;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.matching.MatchedRecordResult;
import com.sap.mdm.matching.MatchingRuleProperties;

/**
 *  Implements the MatchedRecordResultImpl Object
 * 
 */

public class MatchedRecordResultImpl implements MatchedRecordResult
{
  //initialize the MdmLogger 
  private static final MdmLogger LOG = MdmLogger.getLogger(MatchedRecordResultImpl.class);

  /**
   * The arrays and the strategy are kept by reference; the getters return these same objects.
   */
  private Record                      m_matchedRecord;  //Record that in this MatchedRecordResultImpl object
  private int                         m_totalScore;     //total score of the matching
  private RuleResult[]                m_ruleScores;     //scores of all the rules that are applying for this matching
  private StrategyInfo                m_strategyInfo;   //strategy of this matching
  private MatchingRuleProperties[]    m_rules;          //Array of MatchingRuleProperties used for this matching

  /**
   * Constructor
   *
   *  @param record Record object that is being set
   *  @param totalScore of this matching
   *  @param rules applied
   *  @param ruleScores scores of the rules
   *  @param strategyInfo the strategy of this matching
   */
  public MatchedRecordResultImpl(Record record, int totalScore, MatchingRuleProperties[] rules, RuleResult[] ruleScores, 
                                                                                                    StrategyInfo strategyInfo)
  {
    // The arguments are stored as given; none is checked for null, so failures surface later in
    // the getters that use them.
    if (LOG.bePath())
    {
      LOG.entering("MatchedRecordResultImpl", 
              new Object[] {record, 
                            new Integer(totalScore), 
                            ArrayLogFormatter.toString(rules), 
                            ArrayLogFormatter.toString(ruleScores), 
                            strategyInfo});
    }

    m_matchedRecord = record;
    m_totalScore    = totalScore;
    m_rules         = rules;
    m_ruleScores    = ruleScores;
    m_strategyInfo  = strategyInfo;

    if (LOG.bePath())
    {
      LOG.exiting("MatchedRecordResultImpl");
    }
  }

  /* (non-Javadoc)
   * @see com.sap.mdm.matching.MatchedRecordResult#getMatchedRecord()
   */
  public Record getMatchedRecord()
  {
    // Returns the stored record itself, not a copy.
    if (LOG.bePath())
    {
      LOG.entering("getMatchedRecord");
    }

    if (LOG.bePath())
    {
      LOG.exiting("getMatchedRecord", m_matchedRecord);
    }

    return m_matchedRecord;
  }

  /* (non-Javadoc)
   * @see com.sap.mdm.matching.MatchedRecordResult#getTotalScore()
   */
  public int getTotalScore()
  {
    // Total score of this one matched record, set at construction.
    if (LOG.bePath())
    {
      LOG.entering("getTotalScore");
    }

    if (LOG.bePath())
    {
      LOG.exiting("getTotalScore", new Integer(m_totalScore));
    }

    return m_totalScore;
  }

  /* (non-Javadoc)
   * @see com.sap.mdm.matching.MatchedRecordResult#getRules()
   */
  public MatchingRuleProperties[] getRules()
  {
    // The same rules array is shared by every matched record of one matching result.
    if (LOG.bePath())
    {
      LOG.entering("getRules");
    }

    if (LOG.bePath())
    {
      LOG.exiting("getRules", ArrayLogFormatter.toString(m_rules));
    }

    return m_rules;
  }

  /* (non-Javadoc)
   * @see com.sap.mdm.matching.MatchedRecordResult#getRuleScore(com.sap.mdm.ids.MatchingRuleId)
   */
  public int getRuleScore(MatchingRuleId matchingRuleId)
  {
    // Searches the rule scores in order and returns the score of the first entry whose rule id
    // equals the id value of the argument.
    int iReturnValue,
        i;

    if (LOG.bePath())
    {
      LOG.entering("getRuleScore", matchingRuleId);
    }

    iReturnValue = 0;

    // A null ruleScores array or a null argument throws here, before any search takes place.
    for (i = 0; i<m_ruleScores.length; i++)
    {
      
      //Compare the ruleId for each RuleResult Object with 
      //id and return the score
      if (m_ruleScores[i].getRuleId() == matchingRuleId.getIdValue())
      {
        iReturnValue = m_ruleScores[i].getScore();
        if (LOG.bePath())
        {
          LOG.exiting("getRuleScore", new Integer(iReturnValue));
        }
        return iReturnValue;
      }
    }

    // An id not found among the rule scores throws instead of returning 0, so a score of 0 always
    // means the rule really scored 0.
    throw new MdmIllegalArgumentException("APII_MSG_RuleIdNotFound", matchingRuleId);
  }

  /* (non-Javadoc)
   * @see com.sap.mdm.matching.MatchedRecordResult#getMatchingClass()
   */
  public int getMatchingClass()
  {
    // Returns 2 at or above the upper threshold, 1 at or above the lower one, otherwise 0. With
    // thresholds 80 and 50: 85 gives 2, 50 gives 1, 49 gives 0.
    int iReturnValue;

    if (LOG.bePath())
    {
      LOG.entering("getMatchingClass");
    }

    //checks totalScore against the UpperThreshold
    if (m_totalScore >= m_strategyInfo.getUpperThreshold())
    {
      //totalSrore is greater than or equal to the UpperThreshold
      iReturnValue = 2;
      if (LOG.bePath())
      {
        LOG.exiting("getMatchingClass", new Integer(iReturnValue));
      }
      return iReturnValue;
    }
    
    // Reached only when the score is below the upper threshold, so both bounds are inclusive at
    // the low end.
    if (m_totalScore >= m_strategyInfo.getLowerThreshold())
    {
      //totalScore is between the upper and lower thresholds
      iReturnValue = 1;
      if (LOG.bePath())
      {
        LOG.exiting("getMatchingClass", new Integer(iReturnValue));
      }
      return iReturnValue;
    }

    //totalScore is less than the lower threshold
    //return lowest matching class
    iReturnValue = 0;
    if (LOG.bePath())
    {
      LOG.exiting("getMatchingClass", new Integer(iReturnValue));
    }

    return iReturnValue;
  }

}
