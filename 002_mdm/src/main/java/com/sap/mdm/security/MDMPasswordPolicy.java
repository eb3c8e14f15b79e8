/*
 * Holds a fixed set of eleven password-policy settings as a read-only value object: seven ints
 * covering lengths, lockout, expiration and history, plus four character-content flags. Values
 * come either from the eleven-argument constructor or by copying another instance through its
 * getters, and no method changes them afterwards. Each constructor and getter reports entry and
 * exit to a logger built during class initialization.
 */
package com.sap.mdm.security;

import com.sap.mdm.logging.MdmLogger;

public class MDMPasswordPolicy
{

  /**
   * This is built during static initialization while mDMPasswordPolicyClass is still null, so
   * loadClass fills that field first. The field's later declaration has no initializer, so it does
   * not overwrite the value.
   */
  private static final MdmLogger LOG = MdmLogger.getLogger((null == MDMPasswordPolicy.mDMPasswordPolicyClass) ? (MDMPasswordPolicy.mDMPasswordPolicyClass = loadClass("com.sap.mdm.security.MDMPasswordPolicy")) : MDMPasswordPolicy.mDMPasswordPolicyClass);
  /**
   * Each field is assigned only in the constructors and never validated, so values such as a
   * minimal length larger than the maximum, or negative counts, are kept exactly as passed.
   */
  private int _minimalPasswordLength;
  private int _lockAccountAfterPasswordAttempts;
  private int _lockAccountDuration;
  private int _passwordExpirationDays;
  private int _passwordExpirationWarning;
  private int _maximumPasswordLength;
  private int _historySize;
  private boolean _passContainsUpperLower;
  private boolean _passContainsSpecialChar;
  private boolean _passContainsDigit;
  private boolean _passNotContainUserName;

  /**
   * Arguments are stored by position in field declaration order: the seven ints go to
   * _minimalPasswordLength through _historySize, and the four booleans go to
   * _passContainsUpperLower through _passNotContainUserName. Swapping two arguments of the same
   * type at a call site still compiles, so callers must keep this order.
   */
  public MDMPasswordPolicy(int mpl, int laapa, int lad, int ped, int pew, int xpl, int hs, boolean pcul, boolean pcsp, boolean pcd,
    boolean pncu)
  {
    if (LOG.bePath())
    {
      // The argument array and its boxed values are built only when path logging is on, which
      // keeps the constructor cheap otherwise.
      Object[] inparam_values = {Integer.valueOf(mpl), Integer.valueOf(laapa), Integer.valueOf(lad), Integer.valueOf(ped),
        Integer.valueOf(pew), Integer.valueOf(xpl), Integer.valueOf(hs), Boolean.valueOf(pcul), Boolean.valueOf(pcsp),
        Boolean.valueOf(pcd), Boolean.valueOf(pncu)};
      LOG.entering("MDMPasswordPolicy", inparam_values);
    }
    _minimalPasswordLength = mpl;
    _lockAccountAfterPasswordAttempts = laapa;
    _lockAccountDuration = lad;
    _passwordExpirationDays = ped;
    _passwordExpirationWarning = pew;
    _maximumPasswordLength = xpl;
    _historySize = hs;
    _passContainsUpperLower = pcul;
    _passContainsSpecialChar = pcsp;
    _passContainsDigit = pcd;
    _passNotContainUserName = pncu;
    if (LOG.bePath())
    {
      LOG.exiting("MDMPasswordPolicy");
    }
  }

  /**
   * Copies through pp's getters rather than its fields, so each getter's own entry and exit
   * logging also runs when path logging is on. A null pp throws NullPointerException at the first
   * getter call. Every field is primitive, so the copy shares no state with pp.
   */
  public MDMPasswordPolicy(MDMPasswordPolicy pp)
  {
    if (LOG.bePath())
    {
      LOG.entering("MDMPasswordPolicy", pp);
    }
    _minimalPasswordLength = pp.getMinimalPasswordLength();
    _lockAccountAfterPasswordAttempts = pp.getLockAccountAfterPasswordAttempts();
    _lockAccountDuration = pp.getLockAccountDuration();
    _passwordExpirationDays = pp.getPasswordExpirationDays();
    _passwordExpirationWarning = pp.getPasswordExpirationWarning();
    _maximumPasswordLength = pp.getMaximumPasswordLength();
    _historySize = pp.getHistorySize();
    _passContainsUpperLower = pp.getPassContainsUpperLower();
    _passContainsSpecialChar = pp.getPassContainsSpecialChar();
    _passContainsDigit = pp.getPassContainsDigit();
    _passNotContainUserName = pp.getPassNotContainUserName();
    if (LOG.bePath())
    {
      LOG.exiting("MDMPasswordPolicy");
    }
  }

  /**
   * Getters return the stored values unchanged; the bePath checks only wrap the logging and the
   * boxing of the returned value.
   */
  public int getMinimalPasswordLength()
  {
    if (LOG.bePath())
    {
      LOG.entering("getMinimalPasswordLength");
    }
    if (LOG.bePath())
    {
      LOG.exiting("getMinimalPasswordLength", Integer.valueOf(_minimalPasswordLength));
    }
    return _minimalPasswordLength;
  }

  public int getLockAccountAfterPasswordAttempts()
  {
    if (LOG.bePath())
    {
      LOG.entering("getLockAccountAfterPasswordAttempts");
    }
    if (LOG.bePath())
    {
      LOG.exiting("getLockAccountAfterPasswordAttempts", Integer.valueOf(_lockAccountAfterPasswordAttempts));
    }
    return _lockAccountAfterPasswordAttempts;
  }

  public int getLockAccountDuration()
  {
    if (LOG.bePath())
    {
      LOG.entering("getLockAccountDuration");
    }
    if (LOG.bePath())
    {
      LOG.exiting("getLockAccountDuration", Integer.valueOf(_lockAccountDuration));
    }
    return _lockAccountDuration;
  }

  public int getPasswordExpirationDays()
  {
    if (LOG.bePath())
    {
      LOG.entering("getPasswordExpirationDays");
    }
    if (LOG.bePath())
    {
      LOG.exiting("getPasswordExpirationDays", Integer.valueOf(_passwordExpirationDays));
    }
    return _passwordExpirationDays;
  }

  public int getPasswordExpirationWarning()
  {
    if (LOG.bePath())
    {
      LOG.entering("getPasswordExpirationWarning");
    }
    if (LOG.bePath())
    {
      LOG.exiting("getPasswordExpirationWarning", Integer.valueOf(_passwordExpirationWarning));
    }
    return _passwordExpirationWarning;
  }

  public int getMaximumPasswordLength()
  {
    if (LOG.bePath())
    {
      LOG.entering("getMaximumPasswordLength");
    }
    if (LOG.bePath())
    {
      LOG.exiting("getMaximumPasswordLength", Integer.valueOf(_maximumPasswordLength));
    }
    return _maximumPasswordLength;
  }

  public int getHistorySize()
  {
    if (LOG.bePath())
    {
      LOG.entering("getHistorySize");
    }
    if (LOG.bePath())
    {
      LOG.exiting("getHistorySize", Integer.valueOf(_historySize));
    }
    return _historySize;
  }

  public boolean getPassContainsUpperLower()
  {
    if (LOG.bePath())
    {
      LOG.entering("getPassContainsUpperLower");
    }
    if (LOG.bePath())
    {
      LOG.exiting("getPassContainsUpperLower", Boolean.valueOf(_passContainsUpperLower));
    }
    return _passContainsUpperLower;
  }

  public boolean getPassContainsSpecialChar()
  {
    if (LOG.bePath())
    {
      LOG.entering("getPassContainsSpecialChar");
    }
    if (LOG.bePath())
    {
      LOG.exiting("getPassContainsSpecialChar", Boolean.valueOf(_passContainsSpecialChar));
    }
    return _passContainsSpecialChar;
  }

  public boolean getPassContainsDigit()
  {
    if (LOG.bePath())
    {
      LOG.entering("getPassContainsDigit");
    }
    if (LOG.bePath())
    {
      LOG.exiting("getPassContainsDigit", Boolean.valueOf(_passContainsDigit));
    }
    return _passContainsDigit;
  }

  public boolean getPassNotContainUserName()
  {
    if (LOG.bePath())
    {
      LOG.entering("getPassNotContainUserName");
    }
    if (LOG.bePath())
    {
      LOG.exiting("getPassNotContainUserName", Boolean.valueOf(_passNotContainUserName));
    }
    return _passNotContainUserName;
  }
  // Cached class reference used to create the logger
  static Class mDMPasswordPolicyClass;

  /**
   * A failed name lookup becomes a NoClassDefFoundError that carries only the original message.
   * Being an Error, it escapes class initialization without being wrapped.
   */
  static Class loadClass(String nm)
  {
    try
    {
      return Class.forName(nm);
    }
    catch (ClassNotFoundException error)
    {
      throw new NoClassDefFoundError(error.getMessage());
    }
  }
}
