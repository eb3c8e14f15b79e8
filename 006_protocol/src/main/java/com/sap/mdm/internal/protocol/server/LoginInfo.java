package com.sap.mdm.internal.protocol.server;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.util.A2iTime;

/**
 * Snapshot of one login session: names, times, ids and role list. Store and Load share a fixed
 * field order, so changing one means changing the other.
 */
public class LoginInfo extends Archivable implements Cloneable {
	static Class a2iTimeClass;
	static Class regionalStringClass;
	public RegionalString m_loginName = new RegionalString();
	public RegionalString m_machineName = new RegionalString();
	public RegionalString m_applicationName = new RegionalString();
	public A2iTime m_loginTime = new A2iTime();
	public A2iTime m_lastActivityTime = new A2iTime();
	public int m_loginId;
	public boolean m_inRunningRepositorySession;
	/**
	 * Starts empty rather than null, so a default instance has a role array to store.
	 */
	public int[] m_roleIds = new int[0];
	public long m_sessionId;

	public LoginInfo() {
	}

	/**
	 * Copy constructor.
	 * 
	 * Creates a new instance and initialiazes is from the object passed.
	 * 
	 * @param src
	 *            - LoginInfo to copy
	 */
	public LoginInfo(LoginInfo src) {
		Copy(src);
	}

	/**
	 * Full initialization constructor.
	 * 
	 * Creates a new instance and initialiazes it with the given values.
	 * 
	 * @param loginName
	 *            the loginName field
	 * @param machineName
	 *            the machineName field
	 * @param applicationName
	 *            the applicationName field
	 * @param loginTime
	 *            the loginTime field
	 * @param lastActivityTime
	 *            the lastActivityTime field
	 * @param loginId
	 *            the loginId field
	 * @param inRunningRepositorySession
	 *            the inRunningRepositorySession field
	 * @param roleIds
	 *            the roleIds field
	 * @param sessionId
	 *            the sessionId field
	 */
	public LoginInfo(RegionalString loginName, RegionalString machineName, RegionalString applicationName, A2iTime loginTime,
			A2iTime lastActivityTime, int loginId, boolean inRunningRepositorySession, int[] roleIds, long sessionId) {
		// Every object argument is cloned, and roleIds is copied by CloneHelper, so this instance
		// shares no mutable state with the caller.
		m_loginName = (RegionalString) CloneHelper.clone(loginName, (regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass));
		m_machineName = (RegionalString) CloneHelper.clone(machineName, (regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass));
		m_applicationName = (RegionalString) CloneHelper.clone(applicationName,
				(regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass));
		m_loginTime = (A2iTime) CloneHelper.clone(loginTime, (a2iTimeClass == null ? (a2iTimeClass = loadClass("com.sap.mdm.internal.util.A2iTime")) : a2iTimeClass));
		m_lastActivityTime = (A2iTime) CloneHelper.clone(lastActivityTime, (a2iTimeClass == null ? (a2iTimeClass = loadClass("com.sap.mdm.internal.util.A2iTime")) : a2iTimeClass));
		m_loginId = loginId;
		m_inRunningRepositorySession = inRunningRepositorySession;
		// Copies the int array, so later edits to the caller's array do not show up here.
		m_roleIds = CloneHelper.cloneIntArray(roleIds);
		m_sessionId = sessionId;
	}

	/**
	 * Returns the loginName field.
	 * 
	 * @return The loginName field
	 */
	public RegionalString getLoginName() {
		return m_loginName;
	}

	public void setLoginName(RegionalString val) {
		m_loginName = val;
	}

	/**
	 * Returns the machineName field.
	 * 
	 * @return The machineName field
	 */
	public RegionalString getMachineName() {
		return m_machineName;
	}

	public void setMachineName(RegionalString val) {
		m_machineName = val;
	}

	/**
	 * Returns the applicationName field.
	 * 
	 * @return The applicationName field
	 */
	public RegionalString getApplicationName() {
		return m_applicationName;
	}

	public void setApplicationName(RegionalString val) {
		m_applicationName = val;
	}

	/**
	 * Returns the loginTime field.
	 * 
	 * @return The loginTime field
	 */
	public A2iTime getLoginTime() {
		return m_loginTime;
	}

	public void setLoginTime(A2iTime val) {
		m_loginTime = val;
	}

	/**
	 * Returns the lastActivityTime field.
	 * 
	 * @return The lastActivityTime field
	 */
	public A2iTime getLastActivityTime() {
		return m_lastActivityTime;
	}

	public void setLastActivityTime(A2iTime val) {
		m_lastActivityTime = val;
	}

	/**
	 * Returns the loginId field.
	 * 
	 * @return The loginId field
	 */
	public int getLoginId() {
		return m_loginId;
	}

	public void setLoginId(int val) {
		m_loginId = val;
	}

	/**
	 * Returns the inRunningRepositorySession field.
	 * 
	 * @return The inRunningRepositorySession field
	 */
	public boolean getInRunningRepositorySession() {
		return m_inRunningRepositorySession;
	}

	public void setInRunningRepositorySession(boolean val) {
		m_inRunningRepositorySession = val;
	}

	/**
	 * Returns the roleIds field.
	 * 
	 * @return The roleIds field
	 */
	public int[] getRoleIds() {
		// Returns the internal array itself, so changes made by the caller alter this object.
		return m_roleIds;
	}

	/**
	 * Stores the given array without copying it, unlike the constructor and Copy.
	 */
	public void setRoleIds(int[] val) {
		m_roleIds = val;
	}

	/**
	 * Returns the sessionId field.
	 * 
	 * @return The sessionId field
	 */
	public long getSessionId() {
		return m_sessionId;
	}

	public void setSessionId(long val) {
		m_sessionId = val;
	}

	/**
	 * Copies from the object passed.
	 * 
	 * Can be used as a copy constructor.
	 * 
	 * @param src
	 *            - object to copy
	 */
	public void Copy(Archivable src) {

		// Throws IllegalArgumentException for null or for any type other than LoginInfo.
		if (!(src instanceof LoginInfo)) {
			throw new IllegalArgumentException("Invalid arhivable object.");
		}

		LoginInfo obj = (LoginInfo) src;
		m_loginName = (RegionalString) CloneHelper.clone(obj.m_loginName,
				(regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass));
		m_machineName = (RegionalString) CloneHelper.clone(obj.m_machineName,
				(regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass));
		m_applicationName = (RegionalString) CloneHelper.clone(obj.m_applicationName,
				(regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass));
		m_loginTime = (A2iTime) CloneHelper.clone(obj.m_loginTime, (a2iTimeClass == null ? (a2iTimeClass = loadClass("com.sap.mdm.internal.util.A2iTime")) : a2iTimeClass));
		m_lastActivityTime = (A2iTime) CloneHelper.clone(obj.m_lastActivityTime, (a2iTimeClass == null ? (a2iTimeClass = loadClass("com.sap.mdm.internal.util.A2iTime")) : a2iTimeClass));
		m_loginId = obj.m_loginId;
		m_inRunningRepositorySession = obj.m_inRunningRepositorySession;
		// Array contents are duplicated here, so the copy and the source never share role ids.
		m_roleIds = CloneHelper.cloneIntArray(obj.m_roleIds);
		m_sessionId = obj.m_sessionId;
	}

	/**
	 * Returns a copy of the instance.
	 * 
	 * Creates a new instance of LoginInfo and initialiazes is from the original.
	 * 
	 * @return object
	 */
	public Object clone() {
		// Builds the copy through Copy, so clone gets the same per-field cloning as the copy
		// constructor.
		LoginInfo clone = new LoginInfo();
		clone.Copy(this);
		return clone;
	}

	/**
	 * Stores the data in the object to the Archive.
	 * 
	 * @param ar
	 *            Archive to save data to.
	 */
	public void Store(Archive ar) {
		// Serialization order is three names, two times, login id, session flag, role array, then
		// the long session id. Load must mirror this exactly, or every later field will be read
		// misaligned.
		if (ar.IsStoring()) {
			ar.Store(m_loginName);
			ar.Store(m_machineName);
			ar.Store(m_applicationName);
			ar.Store(m_loginTime);
			ar.Store(m_lastActivityTime);
			ar.StoreInt(m_loginId);
			ar.StoreBoolean(m_inRunningRepositorySession);
			ar.StoreIntArray(m_roleIds);
			// The session id is written as a long, not an int, and Load reads it back with
			// LoadLong.
			ar.StoreLong(m_sessionId);
		} else {
			throw new RuntimeException("Archive is not for storing");
		}
	}

	/**
	 * Loads the data in the object from the Archive.
	 * 
	 * @param ar
	 *            Archive to load data from.
	 */
	public void Load(Archive ar) {
		if (ar.IsLoading()) {
			m_loginName = (RegionalString) ar.Load((regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass));
			m_machineName = (RegionalString) ar.Load((regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass));
			m_applicationName = (RegionalString) ar.Load((regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass));
			m_loginTime = (A2iTime) ar.Load((a2iTimeClass == null ? (a2iTimeClass = loadClass("com.sap.mdm.internal.util.A2iTime")) : a2iTimeClass));
			m_lastActivityTime = (A2iTime) ar.Load((a2iTimeClass == null ? (a2iTimeClass = loadClass("com.sap.mdm.internal.util.A2iTime")) : a2iTimeClass));
			m_loginId = ar.LoadInt();
			m_inRunningRepositorySession = ar.LoadBoolean();
			// Replaces the array wholesale with the one read from the archive.
			m_roleIds = ar.LoadIntArray();
			m_sessionId = ar.LoadLong();
		} else {
			throw new RuntimeException("Archive is not for loading");
		}
	}

	/**
	 * Converts a missing class into NoClassDefFoundError, so callers never handle a checked
	 * exception.
	 */
	static Class loadClass(String name) {
		Class clazz;
		try {
			clazz = Class.forName(name);
		} catch (ClassNotFoundException nfe) {
			throw new NoClassDefFoundError(nfe.getMessage());
		}
		return clazz;
	}

}
