/*
 * Holds the fixed settings of one matching strategy: the table and strategy ids, a name, score
 * bounds, two acceptance thresholds and its rules. The constructor sets all of them and nothing
 * else changes them. Each getter except getCode just returns its field, with entry and exit trace
 * logging around it when path tracing is on. Equality and hashing cover the thresholds, scores,
 * id, name and rules but not the table id, so two strategies that differ only in table compare
 * equal. The logger is created once at class load, from a class object loaded by name and cached
 * in a static field.
 */
package com.sap.mdm.matching;

import com.sap.mdm.NamedRepositoryItem;
import com.sap.mdm.data.MultilingualString;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.ids.MatchingStrategyId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

import java.util.Arrays;

public class MatchingStrategyProperties implements NamedRepositoryItem {

  /**
   * The cached class field is read first and loadClass runs only while it is still null; the
   * result is stored back into it. The field is declared further down without an initialiser, so
   * it is null when this line runs.
   */
  private static final MdmLogger LOG = MdmLogger.getLogger(MatchingStrategyProperties.matchingStrategyPropertiesClass == null ? (MatchingStrategyProperties.matchingStrategyPropertiesClass = loadClass("com.sap.mdm.matching.MatchingStrategyProperties"))
      : MatchingStrategyProperties.matchingStrategyPropertiesClass);

  /** Table id of the matching strategy's table */
  private TableId m_tableId;

  /** Id of the matching strategy */
  private MatchingStrategyId m_id;

  /** Name of the matching strategy */
  private MultilingualString m_name;

  /** Maximum score */
  private int m_maxScore;

  /** Minimum score */
  private int m_minScore;

  /** High acceptance threshold */
  private int m_highThreshold;

  /** Low acceptance threshold */
  private int m_lowThreshold;

  /** Matching rules */
  private MatchingRuleProperties[] m_rules;

  /**
   * Matching class constants.
   */
  public class MatchingClass {

    /** Values not inside the range */
    public static final int NONE = 0;

    /** Values in low acceptance threshold range */
    public static final int LOW = 1;

    /** Values in high acceptance threshold range */
    public static final int HIGH = 2;

    // Defeat instantiation.
    private MatchingClass() {
    }
  }

  /**
   * The parameters come in the order minScore, maxScore, lowThreshold, highThreshold, which is not
   * the field order. Callers must match by position. The values are stored as given, with no check
   * that min is at most max or that low is at most high.
   */
  public MatchingStrategyProperties(TableId tableId, MatchingStrategyId id, RegionalString name, int minScore, int maxScore, int lowThreshold, int highThreshold,
      MatchingRuleProperties[] rules) {

    // The bePath guard means the arguments are boxed and the rules array is formatted only when
    // path tracing is on.
    if (LOG.bePath()) {
      LOG.entering("MatchingStrategyProperties", new Object[] { tableId, id, name, new Integer(minScore), new Integer(maxScore), new Integer(lowThreshold),
          new Integer(highThreshold), ArrayLogFormatter.toString(rules) });
    }

    // Initialize miscellaneous data.
    m_tableId = tableId;
    m_id = id;
    // The single regional name is wrapped in a one-element MultilingualString, so getName returns
    // this wrapper and not the RegionalString that was passed in.
    m_name = new MultilingualString(new RegionalString[] { name });
    m_maxScore = maxScore;
    m_minScore = minScore;
    m_highThreshold = highThreshold;
    m_lowThreshold = lowThreshold;
    // The caller's array is kept by reference, so later changes to its elements show up here and
    // change hashCode and equals.
    this.m_rules = rules;

    if (LOG.bePath()) {
      LOG.exiting("MatchingStrategyProperties");
    }

  }

  /**
   * Get the table's id for this matching strategy.
   * 
   * @return Table id
   */
  public TableId getTableId() {
    if (LOG.bePath()) {
      LOG.entering("getTableId");
    }
    if (LOG.bePath()) {
      LOG.exiting("getTableId", m_tableId);
    }

    return m_tableId;
  }

  /**
   * Not supported; always throws UnsupportedOperationException.
   */
  public String getCode() {
    if (LOG.bePath()) {
      LOG.entering("getCode");
    }
    // Only the entering trace is written, because the throw ends the call before any exiting
    // trace.
    throw new UnsupportedOperationException();
  }

  /**
   * Get the high acceptance threshold.
   * 
   * @return high acceptance threshold
   */
  public int getHighThreshold() {
    if (LOG.bePath()) {
      LOG.entering("getHighThreshold");
    }
    if (LOG.bePath()) {
      LOG.exiting("getHighThreshold", new Integer(m_highThreshold));
    }

    return m_highThreshold;
  }

  /**
   * Get the id of the matching strategy.
   * 
   * @return strategy id
   */
  public MatchingStrategyId getId() {
    if (LOG.bePath()) {
      LOG.entering("getId");
    }
    if (LOG.bePath()) {
      LOG.exiting("getId", m_id);
    }

    return m_id;
  }

  /**
   * Get the low acceptance threshold.
   * 
   * @return low acceptance threshold
   */
  public int getLowThreshold() {
    if (LOG.bePath()) {
      LOG.entering("getLowThreshold");
    }
    if (LOG.bePath()) {
      LOG.exiting("getLowThreshold", new Integer(m_lowThreshold));
    }

    return m_lowThreshold;
  }

  /**
   * Get the maximum score.
   * 
   * @return maximum score
   */
  public int getMaxScore() {
    if (LOG.bePath()) {
      LOG.entering("getMaxScore");
    }
    if (LOG.bePath()) {
      LOG.exiting("getMaxScore", new Integer(m_maxScore));
    }

    return m_maxScore;
  }

  /**
   * Get the minimum score.
   * 
   * @return minimum score
   */
  public int getMinScore() {
    if (LOG.bePath()) {
      LOG.entering("getMinScore");
    }
    if (LOG.bePath()) {
      LOG.exiting("getMinScore", new Integer(m_minScore));
    }

    return m_minScore;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.sap.mdm.NamedRepositoryItem#getName()
   */
  public MultilingualString getName() {
    if (LOG.bePath()) {
      LOG.entering("getName");
    }
    if (LOG.bePath()) {
      LOG.exiting("getName", m_name);
    }

    return m_name;
  }

  /**
   * Get the list of matching rules configured as part of this matching strategy.
   * 
   * @return list of matching rules
   */
  public MatchingRuleProperties[] getRules() {
    if (LOG.bePath()) {
      LOG.entering("getRules");
    }
    if (LOG.bePath()) {
      LOG.exiting("getRules", ArrayLogFormatter.toString(m_rules));
    }

    // The internal array itself is returned, so a caller that changes it changes this strategy's
    // rules.
    return m_rules;
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.lang.Object#toString()
   */
  public String toString() {
    if (LOG.bePath()) {
      LOG.entering("toString");
    }
    // The text is only the strategy id. A strategy built with a null id throws
    // NullPointerException here.
    String tmp = m_id.toString();
    if (LOG.bePath()) {
      LOG.exiting("toString", tmp);
    }

    return tmp;
  }

  /**
   * This works the same way as Arrays.hashCode. A null array gives 0, a null element counts as 0,
   * and element order matters. Example: element hashes 5 then 7 give 31*1+5=36, then 31*36+7=1123.
   */
  private static int hashCode(Object a[]) {
    if (LOG.bePath()) {
      LOG.entering("hashCode", ArrayLogFormatter.toString(a));
    }
    if (a == null) {
      if (LOG.bePath()) {
        LOG.exiting("hashCode", new Integer(0));
      }
      return 0;
    }
    final int prime = 31;
    int result = 1;
    for (int i = 0; i < a.length; i++) {
      final int elementHash = a[i] == null ? 0 : a[i].hashCode();
      result = prime * result + elementHash;
    }
    if (LOG.bePath()) {
      LOG.exiting("hashCode", new Integer(result));
    }
    return result;
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.lang.Object#hashCode()
   */
  public int hashCode() {
    if (LOG.bePath()) {
      LOG.entering("hashCode");
    }
    final int prime = 31;
    int result = 1;
    // The fields are folded in the same set that equals compares, which leaves out the table id,
    // so equal objects always hash alike. Int overflow simply wraps around.
    result = prime * result + m_highThreshold;
    result = prime * result + ((m_id == null) ? 0 : m_id.hashCode());
    result = prime * result + m_lowThreshold;
    result = prime * result + m_maxScore;
    result = prime * result + m_minScore;
    result = prime * result + ((m_name == null) ? 0 : m_name.hashCode());
    // This uses the static array helper, which hashes rules element by element to match the
    // Arrays.equals comparison in equals.
    result = prime * result + hashCode(m_rules);
    if (LOG.bePath()) {
      LOG.exiting("hashCode", new Integer(result));
    }
    return result;
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.lang.Object#equals(java.lang.Object)
   */
  public boolean equals(Object obj) {
    if (LOG.bePath()) {
      LOG.entering("equals", obj);
    }
    if (this == obj) {
      if (LOG.bePath()) {
        LOG.exiting("equals", new Boolean(true));
      }
      return true;
    }
    if (obj == null) {
      if (LOG.bePath()) {
        LOG.exiting("equals", new Boolean(false));
      }
      return false;
    }
    // Comparing exact runtime classes means an instance of a subclass never equals an instance of
    // this class, in either direction.
    if (getClass() != obj.getClass()) {
      if (LOG.bePath()) {
        LOG.exiting("equals", new Boolean(false));
      }
      return false;
    }
    final MatchingStrategyProperties other = (MatchingStrategyProperties) obj;
    if (m_highThreshold != other.m_highThreshold) {
      if (LOG.bePath()) {
        LOG.exiting("equals", new Boolean(false));
      }
      return false;
    }
    // A null id equals only another null id; otherwise the id's own equals decides.
    if (m_id == null) {
      if (other.m_id != null) {
        if (LOG.bePath()) {
          LOG.exiting("equals", new Boolean(false));
        }
        return false;
      }
    } else if (!m_id.equals(other.m_id)) {
      if (LOG.bePath()) {
        LOG.exiting("equals", new Boolean(false));
      }
      return false;
    }
    if (m_lowThreshold != other.m_lowThreshold) {
      if (LOG.bePath()) {
        LOG.exiting("equals", new Boolean(false));
      }
      return false;
    }
    if (m_maxScore != other.m_maxScore) {
      if (LOG.bePath()) {
        LOG.exiting("equals", new Boolean(false));
      }
      return false;
    }
    if (m_minScore != other.m_minScore) {
      if (LOG.bePath()) {
        LOG.exiting("equals", new Boolean(false));
      }
      return false;
    }
    if (m_name == null) {
      if (other.m_name != null) {
        if (LOG.bePath()) {
          LOG.exiting("equals", new Boolean(false));
        }
        return false;
      }
    } else if (!m_name.equals(other.m_name)) {
      if (LOG.bePath()) {
        LOG.exiting("equals", new Boolean(false));
      }
      return false;
    }
    // Two null rule arrays are equal. Non-null arrays must have the same length and pairwise equal
    // elements in the same order, so the same rules listed in a different order make the
    // strategies unequal.
    if (!Arrays.equals(m_rules, other.m_rules)) {
      if (LOG.bePath()) {
        LOG.exiting("equals", new Boolean(false));
      }
      return false;
    }
    if (LOG.bePath()) {
      LOG.exiting("equals", new Boolean(true));
    }
    return true;
  }

  /** Cached class object used to create the logger */
  static Class matchingStrategyPropertiesClass;

  // Loads the class by name; used once to initialise the logger.
  static Class loadClass(String className) {
    try {
      // This is called by the logger initialiser with this class's own name.
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      // The checked exception is turned into an Error so that it can leave the static initialiser;
      // only its message is kept.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

}
