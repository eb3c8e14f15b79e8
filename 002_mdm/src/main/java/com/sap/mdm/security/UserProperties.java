/*
 * Holds one repository user's properties as a mutable value object: id, names, description,
 * emails, role ids, password, and login, lock and password-policy flags. The string and array
 * getters replace a null field with an empty value and store it, so a getter call can change what
 * equals and hashCode later see. Each method logs entry and exit through one shared static logger,
 * but only when path tracing is on. The copy constructor and clone build new arrays but share the
 * strings and ids inside them. equals and hashCode cover every field except the password-set flag.
 */
package com.sap.mdm.security;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.RepositoryItem;
import com.sap.mdm.ids.RoleId;
import com.sap.mdm.ids.UserId;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.PasswordLogFormatter;

import java.util.Arrays;

/**
 * User properties
 */
public class UserProperties implements RepositoryItem
{

    /**
     * Starts as the administrator id with empty strings and arrays; the booleans and the attempt
     * counter keep Java defaults, so isPassword is false even though the password is "".
     */
    public UserProperties()
    {
        // The bePath guard skips building log arguments, such as boxed values or formatted arrays,
        // when tracing is off.
        if (_log.bePath())
            _log.entering("UserProperties");
        m_id = ADMINISTRATOR_USER_ID;
        m_name = "";
        m_fullName = "";
        m_description = "";
        m_emails = new String[0];
        m_roleIds = new RoleId[0];
        m_password = "";
        if (_log.bePath())
            _log.exiting("UserProperties");
    }

    /**
     * 
     *
     * @param p_otherUser set object
     */
    public UserProperties(UserProperties p_otherUser)
    {
        if (_log.bePath())
            _log.entering("UserProperties", p_otherUser);
        // Reading through the source's getters stores "" or an empty array in any null field of
        // the source, so copying can change the source's equals and hashCode results.
        m_id = p_otherUser.getId();
        m_name = p_otherUser.getName();
        m_fullName = p_otherUser.getFullName();
        m_description = p_otherUser.getDescription();
        // A new array is allocated so later writes to either object's email array do not show in
        // the other; the String elements are shared.
        m_emails = new String[p_otherUser.getEmails().length];
        System.arraycopy(p_otherUser.getEmails(), 0, m_emails, 0, p_otherUser.getEmails().length);
        // Role ids are copied the same way: fresh array storage, shared RoleId elements.
        m_roleIds = new RoleId[p_otherUser.getRoleIds().length];
        System.arraycopy(p_otherUser.getRoleIds(), 0, m_roleIds, 0, m_roleIds.length);
        m_isLoggedIn = p_otherUser.isLoggedIn();
        // Reads the field directly instead of calling getPassword, so a null password stays null
        // in the copy and no extra password log entry is written.
        m_password = p_otherUser.m_password;
        // Copies the password-set flag explicitly; without this line the copy would report false
        // even when the source had a password set.
        m_isPassword = p_otherUser.isPassword();
        m_locked = p_otherUser.isLocked();
        m_failedPasswordAttempts = p_otherUser.getFailedPasswordAttempts();
        m_passwordInitial = p_otherUser.isPasswordChangeRequired();
        m_passwordNeverExpires = p_otherUser.isPasswordNeverExpires();
        if (_log.bePath())
            _log.exiting("UserProperties");
    }

    /**
     * 
     *
     * @return description 
     */
    public String getDescription()
    {
        if (_log.bePath())
            _log.entering("getDescription");
        // Normalising here, not in the setter, means an object with a null description is unequal
        // to one with "" until this getter runs on it.
        if (m_description == null)
            m_description = "";
        if (_log.bePath())
            _log.exiting("getDescription", m_description);
        return m_description;
    }

    public void setDescription(String p_description)
    {
        if (_log.bePath())
            _log.entering("setDescription", p_description);
        // Null is accepted and stored as is; getDescription later turns it into "".
        m_description = p_description;
        if (_log.bePath())
            _log.exiting("setDescription");
    }

    /**
     * 
     *
     * @return email
     */
    public String[] getEmails()
    {
        if (_log.bePath())
            _log.entering("getEmails");
        // After this line the email field is never null, so every caller gets an array it can read
        // without a null check.
        if (m_emails == null)
            m_emails = new String[0];
        if (_log.bePath())
            _log.exiting("getEmails", ArrayLogFormatter.toString(m_emails));
        // Returns the internal array itself, so writing to its elements changes this object's
        // emails, equality and hash.
        return m_emails;
    }

    public void setEmails(String[] p_emails)
    {
        if (_log.bePath())
            _log.entering("setEmails", ArrayLogFormatter.toString(p_emails));
        // Stores the caller's array without copying, so the caller's later changes to it show
        // here.
        m_emails = p_emails;
        if (_log.bePath())
            _log.exiting("setEmails");
    }

    /**
     * 
     *
     * @return full name
     */
    public String getFullName()
    {
        if (_log.bePath())
            _log.entering("getFullName");
        if (m_fullName == null)
            m_fullName = "";
        if (_log.bePath())
            _log.exiting("getFullName", m_fullName);
        return m_fullName;
    }

    public void setFullName(String p_fullName)
    {
        if (_log.bePath())
            _log.entering("setFullName", p_fullName);
        m_fullName = p_fullName;
        if (_log.bePath())
            _log.exiting("setFullName");
    }

    /**
     * 
     *
     * @return user id 
     */
    public UserId getId()
    {
        // Unlike the string getters, this one does no normalisation, so it returns null if
        // setId(null) was called.
        if (_log.bePath())
            _log.entering("getId");
        if (_log.bePath())
            _log.exiting("getId", m_id);
        return m_id;
    }

    public void setId(UserId p_id)
    {
        if (_log.bePath())
            _log.entering("setId", p_id);
        m_id = p_id;
        if (_log.bePath())
            _log.exiting("setId");
    }

    /**
     * 
     *
     * @return boolean
     */
    public boolean isLoggedIn()
    {
        if (_log.bePath())
            _log.entering("isLoggedIn");
        // The boolean is boxed only for the log call, and only when tracing is on.
        if (_log.bePath())
            _log.exiting("isLoggedIn", new Boolean(m_isLoggedIn));
        return m_isLoggedIn;
    }

    public void setLoggedIn(boolean p_isLoggedIn)
    {
        if (_log.bePath())
            _log.entering("setLoggedIn", new Boolean(p_isLoggedIn));
        m_isLoggedIn = p_isLoggedIn;
        if (_log.bePath())
            _log.exiting("setLoggedIn");
    }

    /**
     * 
     *
     * @return name
     */
    public String getName()
    {
        if (_log.bePath())
            _log.entering("getName");
        // Same lazy null-to-"" rule as the other string getters; toString reaches it too.
        if (m_name == null)
            m_name = "";
        if (_log.bePath())
            _log.exiting("getName", m_name);
        return m_name;
    }

    public void setName(String p_name)
    {
        if (_log.bePath())
            _log.entering("setName", p_name);
        m_name = p_name;
        if (_log.bePath())
            _log.exiting("setName");
    }

    /**
     * 
     *
     * @return role ids
     */
    public RoleId[] getRoleIds()
    {
        if (_log.bePath())
            _log.entering("getRoleIds");
        // Same lazy null-to-empty rule as getEmails, and it also returns the internal array.
        if (m_roleIds == null)
            m_roleIds = new RoleId[0];
        if (_log.bePath())
            _log.exiting("getRoleIds", ArrayLogFormatter.toString(m_roleIds));
        return m_roleIds;
    }

    public void setRoleIds(RoleId[] p_roleIds)
    {
        if (_log.bePath())
            _log.entering("setRoleIds", ArrayLogFormatter.toString(p_roleIds));
        m_roleIds = p_roleIds;
        if (_log.bePath())
            _log.exiting("setRoleIds");
    }

    /**
     * 
     *
     * @return password
     */
    public String getPassword()
    {
        if (_log.bePath())
            _log.entering("getPassword");
        if (m_password == null)
            m_password = "";
        // The value goes through PasswordLogFormatter rather than straight to the logger, as in
        // setPassword.
        if (_log.bePath())
            _log.exiting("getPassword", PasswordLogFormatter.toString(m_password));
        return m_password;
    }

    public void setPassword(String p_password)
    {
        if (_log.bePath())
            _log.entering("setPassword", PasswordLogFormatter.toString(p_password));
        // Null is rejected after the entry log. The field and the password-set flag stay as they
        // were, so a failed call changes nothing.
        if (p_password == null)
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "password");
        m_password = p_password;
        // Marks the password as set for any non-null value, the empty string included. Only this
        // setter and the copy constructor (or clone) can make the flag true.
        m_isPassword = true;
        if (_log.bePath())
            _log.exiting("setPassword");
    }

    /**
     * 
     *
     * @return boolean
     */
    public boolean isPassword()
    {
        if (_log.bePath())
            _log.entering("isPassword");
        if (_log.bePath())
            _log.exiting("isPassword", new Boolean(m_isPassword));
        // Two objects that differ only in this flag still compare equal and hash alike, because
        // equals and hashCode skip it.
        return m_isPassword;
    }

    /**
     * 
     *
     * @return hash code
     */
    private static int hashCode(Object p_objects[])
    {
        if (_log.bePath())
            _log.entering("hashCode", ArrayLogFormatter.toString(p_objects));
        // A null array hashes to 0 while an empty array hashes to 1, in line with Arrays.equals,
        // which treats null and empty as unequal.
        if (p_objects == null)
        {
            if (_log.bePath())
                _log.exiting("hashCode", new Integer(0));
            return 0;
        }
        // Same recurrence as Arrays.hashCode: start at 1, then multiply by 31 and add each
        // element's hash, with null elements adding 0. For {null, null}: 1*31+0 = 31, then 31*31+0
        // = 961.
        int hashcode = 1;
        for (int i = 0; i < p_objects.length; i++)
            hashcode = hashcode * 31 + (p_objects[i] != null ? p_objects[i].hashCode() : 0);

        if (_log.bePath())
            _log.exiting("hashCode", new Integer(hashcode));
        return hashcode;
    }

    /**
     * 
     *
     * @return hash code
     */
    public int hashCode()
    {
        if (_log.bePath())
            _log.entering("hashCode");
        // Folds the fields in a fixed order with multiplier 31, letting int overflow wrap. A null
        // string adds 0, and so does "" because its hashCode is 0, so string normalisation never
        // moves the hash. Array normalisation does: a null array adds 0 and an empty one adds 1.
        int i = 1;
        i = 31 * i + (m_description != null ? m_description.hashCode() : 0);
        i = 31 * i + hashCode(m_emails);
        i = 31 * i + m_failedPasswordAttempts;
        i = 31 * i + (m_fullName != null ? m_fullName.hashCode() : 0);
        i = 31 * i + (m_id != null ? m_id.hashCode() : 0);
        // Booleans map to 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
        i = 31 * i + (m_isLoggedIn ? 1231 : 1237);
        i = 31 * i + (m_locked ? 1231 : 1237);
        i = 31 * i + (m_name != null ? m_name.hashCode() : 0);
        i = 31 * i + (m_password != null ? m_password.hashCode() : 0);
        i = 31 * i + (m_passwordInitial ? 1231 : 1237);
        i = 31 * i + (m_passwordNeverExpires ? 1231 : 1237);
        i = 31 * i + hashCode(m_roleIds);
        if (_log.bePath())
            _log.exiting("hashCode", new Integer(i));
        return i;
    }

    /**
     * 
     *
     * @return an equal or not
     */
    public boolean equals(Object p_otherObject)
    {
        if (_log.bePath())
            _log.entering("equals", p_otherObject);
        if (this == p_otherObject)
        {
            if (_log.bePath())
                _log.exiting("equals", new Boolean(true));
            return true;
        }
        if (p_otherObject == null)
        {
            if (_log.bePath())
                _log.exiting("equals", new Boolean(false));
            return false;
        }
        // Exact class match, so an instance of a subclass is never equal to a plain
        // UserProperties, even with identical fields.
        if (getClass() != p_otherObject.getClass())
        {
            if (_log.bePath())
                _log.exiting("equals", new Boolean(false));
            return false;
        }
        UserProperties userproperties = (UserProperties)p_otherObject;
        // Fields are read directly, not through the getters, so a null string here is unequal to
        // "" on the other side, even though both getters would return "".
        if (m_description == null)
        {
            if (userproperties.m_description != null)
            {
                if (_log.bePath())
                    _log.exiting("equals", new Boolean(false));
                return false;
            }
        } else if (!m_description.equals(userproperties.m_description))
        {
            if (_log.bePath())
                _log.exiting("equals", new Boolean(false));
            return false;
        }
        // Arrays.equals is true for two null arrays, false for null against empty, and otherwise
        // compares length and then each element with equals.
        if (!Arrays.equals(m_emails, userproperties.m_emails))
        {
            if (_log.bePath())
                _log.exiting("equals", new Boolean(false));
            return false;
        }
        if (m_failedPasswordAttempts != userproperties.m_failedPasswordAttempts)
        {
            if (_log.bePath())
                _log.exiting("equals", new Boolean(false));
            return false;
        }
        if (m_fullName == null)
        {
            if (userproperties.m_fullName != null)
            {
                if (_log.bePath())
                    _log.exiting("equals", new Boolean(false));
                return false;
            }
        } else if (!m_fullName.equals(userproperties.m_fullName))
        {
            if (_log.bePath())
                _log.exiting("equals", new Boolean(false));
            return false;
        }
        if (m_id == null)
        {
            if (userproperties.m_id != null)
            {
                if (_log.bePath())
                    _log.exiting("equals", new Boolean(false));
                return false;
            }
        } else if (!m_id.equals(userproperties.m_id))
        {
            if (_log.bePath())
                _log.exiting("equals", new Boolean(false));
            return false;
        }
        if (m_isLoggedIn != userproperties.m_isLoggedIn)
        {
            if (_log.bePath())
                _log.exiting("equals", new Boolean(false));
            return false;
        }
        if (m_locked != userproperties.m_locked)
        {
            if (_log.bePath())
                _log.exiting("equals", new Boolean(false));
            return false;
        }
        if (m_name == null)
        {
            if (userproperties.m_name != null)
            {
                if (_log.bePath())
                    _log.exiting("equals", new Boolean(false));
                return false;
            }
        } else if (!m_name.equals(userproperties.m_name))
        {
            if (_log.bePath())
                _log.exiting("equals", new Boolean(false));
            return false;
        }
        // The passwords are compared as plain strings, so two users with the same other fields but
        // different passwords are unequal.
        if (m_password == null)
        {
            if (userproperties.m_password != null)
            {
                if (_log.bePath())
                    _log.exiting("equals", new Boolean(false));
                return false;
            }
        } else if (!m_password.equals(userproperties.m_password))
        {
            if (_log.bePath())
                _log.exiting("equals", new Boolean(false));
            return false;
        }
        if (m_passwordInitial != userproperties.m_passwordInitial)
        {
            if (_log.bePath())
                _log.exiting("equals", new Boolean(false));
            return false;
        }
        if (m_passwordNeverExpires != userproperties.m_passwordNeverExpires)
        {
            if (_log.bePath())
                _log.exiting("equals", new Boolean(false));
            return false;
        }
        // The role-id order matters: the same ids in a different order make the objects unequal.
        if (!Arrays.equals(m_roleIds, userproperties.m_roleIds))
        {
            if (_log.bePath())
                _log.exiting("equals", new Boolean(false));
            return false;
        }
        if (_log.bePath())
            _log.exiting("equals", new Boolean(true));
        return true;
    }

    /**
     * 
     *
     * @return short string representation
     */
    public String toString()
    {
        if (_log.bePath())
            _log.entering("toString");
        StringBuffer buf = new StringBuffer();
        // Uses the getters, so calling toString stores "" in a null name field. The result is the
        // name, a space, the id in parentheses, and a trailing space; a null id prints as "null"
        // through StringBuffer.append(Object).
        buf.append(getName());
        buf.append(" (");
        buf.append(getId());
        buf.append(") ");
        if (_log.bePath())
            _log.exiting("toString", buf.toString());
        return buf.toString();
    }

    /**
     * The number of failed password attempts.
     *
     * @return int
     */
    public int getFailedPasswordAttempts()
    {
        if (_log.bePath())
            _log.entering("getFailedPasswordAttempts");
        // The counter is returned as stored; nothing in this class ties it to the locked flag.
        if (_log.bePath())
            _log.exiting("getFailedPasswordAttempts", new Integer(m_failedPasswordAttempts));
        return m_failedPasswordAttempts;
    }

    /**
     * The number of failed password attempts.
     */
    public void setFailedPasswordAttempts(int p_failedPasswordAttempts)
    {
        if (_log.bePath())
            _log.entering("setFailedPasswordAttempts", new Integer(p_failedPasswordAttempts));
        // No range check is made, so negative values and values that exceed any limit are stored
        // unchanged.
        m_failedPasswordAttempts = p_failedPasswordAttempts;
        if (_log.bePath())
            _log.exiting("setFailedPasswordAttempts");
    }

    /**
     * 
     *
     * @return locked or not
     */
    public boolean isLocked()
    {
        if (_log.bePath())
            _log.entering("isLocked");
        if (_log.bePath())
            _log.exiting("isLocked", new Boolean(m_locked));
        return m_locked;
    }

    public void setLocked(boolean p_locked)
    {
        if (_log.bePath())
            _log.entering("setLocked", new Boolean(p_locked));
        // Locking is independent here: setting it neither resets nor reads the failed-attempt
        // counter.
        m_locked = p_locked;
        if (_log.bePath())
            _log.exiting("setLocked");
    }

    /**
     * Indicates that the user must change their password before the next login.
     *
     * @return boolean
     */
    public boolean isPasswordChangeRequired()
    {
        if (_log.bePath())
            _log.entering("isPasswordChangeRequired");
        if (_log.bePath())
            _log.exiting("isPasswordChangeRequired", new Boolean(m_passwordInitial));
        // Backed by m_passwordInitial, which is also the field that equals, hashCode and the copy
        // constructor use for this flag.
        return m_passwordInitial;
    }

    /**
     * Indicates that the user must change their password before the next login. 
     */
    public void setPasswordChangeRequired(boolean p_passwordInitial)
    {
        if (_log.bePath())
            _log.entering("setPasswordChangeRequired", new Boolean(p_passwordInitial));
        // Stored only; nothing in this class clears the flag when setPassword is called.
        m_passwordInitial = p_passwordInitial;
        if (_log.bePath())
            _log.exiting("setPasswordChangeRequired");
    }

    /**
     * 
     *
     * @return boolean
     */
    public boolean isPasswordNeverExpires()
    {
        if (_log.bePath())
            _log.entering("isPasswordNeverExpires");
        if (_log.bePath())
            _log.exiting("isPasswordNeverExpires", new Boolean(m_passwordNeverExpires));
        return m_passwordNeverExpires;
    }

    public void setPasswordNeverExpires(boolean p_passwordNeverExpires)
    {
        if (_log.bePath())
            _log.entering("setPasswordNeverExpires", new Boolean(p_passwordNeverExpires));
        // Stored only; this class does no expiry logic with it.
        m_passwordNeverExpires = p_passwordNeverExpires;
        if (_log.bePath())
            _log.exiting("setPasswordNeverExpires");
    }

    /**
     * 
     *
     * @return Object
     */
    public Object clone()
    {
        if (_log.bePath())
            _log.entering("clone");
        UserProperties userObj = null;
        try
        {
            // super.clone copies every field shallowly, including the password, the password-set
            // flag and the counters.
            userObj = (UserProperties)super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            // A CloneNotSupportedException becomes an unchecked AssertionError, so clone declares
            // no checked exception.
            throw new AssertionError(e);
        }
        // Only non-null arrays are re-copied, so a null array stays null in the clone; the copy
        // constructor turns it into an empty array instead.
        if (null != m_emails)
        {
            userObj.m_emails = new String[m_emails.length];
            System.arraycopy(m_emails, 0, userObj.m_emails, 0, m_emails.length);
        }
        if (null != m_roleIds)
        {
            userObj.m_roleIds = new RoleId[m_roleIds.length];
            System.arraycopy(m_roleIds, 0, userObj.m_roleIds, 0, m_roleIds.length);
        }
        if (_log.bePath())
            _log.exiting("clone", userObj);
        return userObj;
    }

    

    /**
     * One logger is shared by all instances. Static initialisation completes before any
     * constructor runs, so the constructors can already use it.
     */
    private static final MdmLogger _log = MdmLogger.getLogger(UserProperties.class);

    /**
     * administration user id
     */
    public static final UserId ADMINISTRATOR_USER_ID = UserId.ADMINISTRATOR_USER_ID;

    private String m_name;

    private RoleId m_roleIds[];

    private String m_description;

    private String m_emails[];

    private String m_fullName;

    private String m_password;

    /**
     * Set only by setPassword or by copying, and kept apart from the password text, so an empty
     * password can still count as set.
     */
    private boolean m_isPassword;

    private UserId m_id;

    private boolean m_isLoggedIn;

    private boolean m_locked;

    /**
     * Backs isPasswordChangeRequired and setPasswordChangeRequired.
     */
    private boolean m_passwordInitial;

    /**
     * Holds any int; the setter does no validation.
     */
    private int m_failedPasswordAttempts;

    private boolean m_passwordNeverExpires;

}
