/*
 * Groups seven int limits and four boolean flags of a password policy into an Archivable that can
 * be copied and archived. Every field is a primitive, so Copy and clone assign values directly and
 * need neither CloneHelper nor a cached class. Store writes the seven ints and then the four
 * booleans in declaration order, and Load reads them in exactly that order. Adding or moving a
 * field therefore means changing both methods together. No method checks the values, so a minimum
 * length larger than the maximum, for example, is kept as given.
 */
package com.sap.mdm.internal.protocol.commontags;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

public class PasswordPolicy extends Archivable implements Cloneable
{
	/**
	 * This is the first int in the archive layout. Like every other int field, it defaults to 0
	 * until set.
	 */
	public int m_minimalPasswordLength;

	public int m_lockAccountAfterPasswordAttempts;

	public int m_lockAccountDuration;

	public int m_passwordExpirationDays;

	public int m_passwordExpirationWarning;

	/**
	 * This is the sixth int written, because it is declared after the expiration fields and not
	 * beside the minimal length. Store and Load follow declaration order, not meaning.
	 */
	public int m_maximumPasswordLength;

	/**
	 * Last of the seven ints; the boolean flags follow it in the archive.
	 */
	public int m_historySize;

	/**
	 * First boolean written. All four flags default to false.
	 */
	public boolean m_passContainsUpperLower;

	public boolean m_passContainsSpecialChar;

	public boolean m_passContainsDigit;

	public boolean m_passNotContainUserName;

	public PasswordPolicy()
	{

	}

	public PasswordPolicy(PasswordPolicy __orig)
	{
		Copy(__orig);
	}

	/**
	 * The arguments follow the same order as the fields and the archive layout, seven ints and
	 * then four booleans. They are stored without any checks.
	 */
	public PasswordPolicy(int __minimalPasswordLength, int __lockAccountAfterPasswordAttempts, int __lockAccountDuration, int __passwordExpirationDays, int __passwordExpirationWarning, int __maximumPasswordLength, int __historySize, boolean __passContainsUpperLower, boolean __passContainsSpecialChar, boolean __passContainsDigit, boolean __passNotContainUserName)
	{
		m_minimalPasswordLength = __minimalPasswordLength;
		m_lockAccountAfterPasswordAttempts = __lockAccountAfterPasswordAttempts;
		m_lockAccountDuration = __lockAccountDuration;
		m_passwordExpirationDays = __passwordExpirationDays;
		m_passwordExpirationWarning = __passwordExpirationWarning;
		m_maximumPasswordLength = __maximumPasswordLength;
		m_historySize = __historySize;
		m_passContainsUpperLower = __passContainsUpperLower;
		m_passContainsSpecialChar = __passContainsSpecialChar;
		m_passContainsDigit = __passContainsDigit;
		m_passNotContainUserName = __passNotContainUserName;
	}

	public int getMinimalPasswordLength()
	{
		return this.m_minimalPasswordLength;
	}
	public void setMinimalPasswordLength(int __minimalPasswordLength)
	{
		this.m_minimalPasswordLength = __minimalPasswordLength;
	}

	public int getLockAccountAfterPasswordAttempts()
	{
		return this.m_lockAccountAfterPasswordAttempts;
	}
	public void setLockAccountAfterPasswordAttempts(int __lockAccountAfterPasswordAttempts)
	{
		this.m_lockAccountAfterPasswordAttempts = __lockAccountAfterPasswordAttempts;
	}

	public int getLockAccountDuration()
	{
		return this.m_lockAccountDuration;
	}
	public void setLockAccountDuration(int __lockAccountDuration)
	{
		this.m_lockAccountDuration = __lockAccountDuration;
	}

	public int getPasswordExpirationDays()
	{
		return this.m_passwordExpirationDays;
	}
	public void setPasswordExpirationDays(int __passwordExpirationDays)
	{
		this.m_passwordExpirationDays = __passwordExpirationDays;
	}

	public int getPasswordExpirationWarning()
	{
		return this.m_passwordExpirationWarning;
	}
	public void setPasswordExpirationWarning(int __passwordExpirationWarning)
	{
		this.m_passwordExpirationWarning = __passwordExpirationWarning;
	}

	public int getMaximumPasswordLength()
	{
		return this.m_maximumPasswordLength;
	}
	public void setMaximumPasswordLength(int __maximumPasswordLength)
	{
		this.m_maximumPasswordLength = __maximumPasswordLength;
	}

	public int getHistorySize()
	{
		return this.m_historySize;
	}
	public void setHistorySize(int __historySize)
	{
		this.m_historySize = __historySize;
	}

	public boolean getPassContainsUpperLower()
	{
		return this.m_passContainsUpperLower;
	}
	public void setPassContainsUpperLower(boolean __passContainsUpperLower)
	{
		this.m_passContainsUpperLower = __passContainsUpperLower;
	}

	public boolean getPassContainsSpecialChar()
	{
		return this.m_passContainsSpecialChar;
	}
	public void setPassContainsSpecialChar(boolean __passContainsSpecialChar)
	{
		this.m_passContainsSpecialChar = __passContainsSpecialChar;
	}

	public boolean getPassContainsDigit()
	{
		return this.m_passContainsDigit;
	}
	public void setPassContainsDigit(boolean __passContainsDigit)
	{
		this.m_passContainsDigit = __passContainsDigit;
	}

	public boolean getPassNotContainUserName()
	{
		return this.m_passNotContainUserName;
	}
	public void setPassNotContainUserName(boolean __passNotContainUserName)
	{
		this.m_passNotContainUserName = __passNotContainUserName;
	}

	/**
	 * A null or foreign source throws IllegalArgumentException before any field changes. Otherwise
	 * all eleven fields are overwritten with the source's values.
	 */
	public void Copy(Archivable __source)
	{
		if (!(__source instanceof PasswordPolicy))
		{
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
		PasswordPolicy src = (PasswordPolicy)__source;

		m_minimalPasswordLength = src.m_minimalPasswordLength;
		m_lockAccountAfterPasswordAttempts = src.m_lockAccountAfterPasswordAttempts;
		m_lockAccountDuration = src.m_lockAccountDuration;
		m_passwordExpirationDays = src.m_passwordExpirationDays;
		m_passwordExpirationWarning = src.m_passwordExpirationWarning;
		m_maximumPasswordLength = src.m_maximumPasswordLength;
		m_historySize = src.m_historySize;
		m_passContainsUpperLower = src.m_passContainsUpperLower;
		m_passContainsSpecialChar = src.m_passContainsSpecialChar;
		m_passContainsDigit = src.m_passContainsDigit;
		m_passNotContainUserName = src.m_passNotContainUserName;
	}

	/**
	 * Builds a default instance and copies into it. Because every field is a primitive, the clone
	 * shares no state with this object.
	 */
	public Object clone()
	{
		PasswordPolicy t = new PasswordPolicy();
		t.Copy(this);
		return t;
	}

	/**
	 * For example, a policy with minimum 8 and maximum 64 writes 8 as the first int and 64 as the
	 * sixth, followed by the four flags.
	 */
	public void Store(Archive ar)
	{
		if (!ar.IsStoring())
			throw new RuntimeException("Archive is not for storing");

		ar.StoreInt(m_minimalPasswordLength);
		ar.StoreInt(m_lockAccountAfterPasswordAttempts);
		ar.StoreInt(m_lockAccountDuration);
		ar.StoreInt(m_passwordExpirationDays);
		ar.StoreInt(m_passwordExpirationWarning);
		ar.StoreInt(m_maximumPasswordLength);
		ar.StoreInt(m_historySize);
		ar.StoreBoolean(m_passContainsUpperLower);
		ar.StoreBoolean(m_passContainsSpecialChar);
		ar.StoreBoolean(m_passContainsDigit);
		ar.StoreBoolean(m_passNotContainUserName);
	}

	/**
	 * Must mirror Store field for field. Any difference from Store's order assigns the archived
	 * values to the wrong fields.
	 */
	public void Load(Archive ar)
	{
		if (!ar.IsLoading())
			throw new RuntimeException("Archive is not for loading");

		m_minimalPasswordLength = ar.LoadInt();
		m_lockAccountAfterPasswordAttempts = ar.LoadInt();
		m_lockAccountDuration = ar.LoadInt();
		m_passwordExpirationDays = ar.LoadInt();
		m_passwordExpirationWarning = ar.LoadInt();
		m_maximumPasswordLength = ar.LoadInt();
		m_historySize = ar.LoadInt();
		m_passContainsUpperLower = ar.LoadBoolean();
		m_passContainsSpecialChar = ar.LoadBoolean();
		m_passContainsDigit = ar.LoadBoolean();
		m_passNotContainUserName = ar.LoadBoolean();
	}

}
