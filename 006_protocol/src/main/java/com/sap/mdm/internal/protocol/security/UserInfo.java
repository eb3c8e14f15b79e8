/*
 * Holds one user account record: user id, names, description, email list, role ids, lock state,
 * unlock date, failed password attempts, validity window, password timestamp and two password
 * flags. The copy constructor and clone both go through Copy, which, like the field constructor,
 * routes every reference value through CloneHelper. Store and Load write and read all fourteen
 * fields through an Archive in one fixed order. A field added to one must be added at the same
 * position in the other, or every later value is read from the wrong place.
 */
package com.sap.mdm.internal.protocol.security;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.util.A2iTime;

public class UserInfo extends Archivable implements Cloneable
{
	/**
	 * Gives each reference field a non-null starting value: empty strings, empty arrays and
	 * default times. The int fields start at 0 and the boolean fields start at false.
	 */
	public UserInfo()
	{
		m_userName = new RegionalString();
		m_fullName = new RegionalString();
		m_description = new RegionalString();
		m_userEmails = new RegionalString[0];
		m_roleIds = new int[0];
		m_validFrom = new A2iTime();
		m_validThrough = new A2iTime();
		m_passwordLastChanged = new A2iTime();
	}

	/**
	 * Delegates to Copy. A null argument fails the instanceof test there, so it raises
	 * IllegalArgumentException rather than a NullPointerException.
	 */
	public UserInfo(UserInfo user)
	{
		this.Copy(user);
	}

	/**
	 * Initializes a new instance of the <see cref="UserInfo"/> class.
	 */
	public UserInfo(int userId, RegionalString userName,
		RegionalString fullName, 
		RegionalString description, 
		RegionalString[] userEmails, 
		int[] roleIds,
		boolean accountLocked,
		int unlockDate,
		int failedPasswordAttempts,
		A2iTime validFrom,
		A2iTime validThrough,
		A2iTime passwordLastChanged,
		boolean passwordIsInitial,
		boolean passwordNeverExpires
		)
	{
		// Primitive arguments are assigned as given. Each reference argument passes through
		// CloneHelper instead of being stored directly.
		m_userId = userId;
		m_userName = (RegionalString)CloneHelper.clone(userName, com.sap.mdm.data.RegionalString.class);
		m_fullName = (RegionalString)CloneHelper.clone(fullName, com.sap.mdm.data.RegionalString.class);
		m_description =(RegionalString)CloneHelper.clone(description, com.sap.mdm.data.RegionalString.class);
		m_userEmails =(RegionalString[])CloneHelper.cloneArray(userEmails, com.sap.mdm.data.RegionalString.class);
		m_roleIds = CloneHelper.cloneIntArray(roleIds);
		m_accountLocked = accountLocked;
		m_unlockDate = unlockDate;
		m_failedPasswordAttempts = failedPasswordAttempts;
		m_validFrom =(A2iTime)CloneHelper.clone(validFrom, com.sap.mdm.internal.util.A2iTime.class);
		m_validThrough = (A2iTime)CloneHelper.clone(validThrough, com.sap.mdm.internal.util.A2iTime.class);
		m_passwordLastChanged = (A2iTime)CloneHelper.clone(passwordLastChanged, com.sap.mdm.internal.util.A2iTime.class);
		m_passwordIsInitial = passwordIsInitial ;
		m_passwordNeverExpires = passwordNeverExpires;
	}

	public int getUserId(){
		return m_userId;
	}
	
	public void setUserId(int userId){
		m_userId = userId;
	}

	public RegionalString getUserName(){
		return m_userName;
	}
	
	/**
	 * Setters store the given reference itself, without going through CloneHelper as the
	 * constructors and Copy do. The caller and this object then share the same instance.
	 */
	public void setUserName(RegionalString name){
		m_userName = name;
	}

	public RegionalString getFullName(){
		return m_fullName;
	}
	
	public void setFullName(RegionalString name){
		m_fullName = name;
	}


	public RegionalString getDescription(){
		return m_description;
	}
	
	public void setDescription(RegionalString description){
		m_description = description;
	}

	public RegionalString[] getUserEmails(){
		return m_userEmails;
	}
	
	public void setUserEmails(RegionalString[] emails){
		m_userEmails = emails;
	}

	/**
	 * Returns the live array, so changing its elements changes this object's role ids.
	 */
	public int[] getRoleIds(){
		return m_roleIds;
	}
	
	/**
	 * A null array is accepted here, and no check on the ids is made.
	 */
	public void setRoleIds(int[] roleIds){
		m_roleIds  = roleIds;
	}
	
	public boolean getAccountLocked(){
		return m_accountLocked;
	}
	
	public void setAccountLocked(boolean accountLocked){
		m_accountLocked = accountLocked;
	}
	/**
	 * Kept as a plain int, unlike the A2iTime fields, and stored and loaded with StoreInt and
	 * LoadInt.
	 */
	public int getUnlockDate(){
		return m_unlockDate;
	}
	
	public void setUnlockDate(int unlockDate){
		m_unlockDate = unlockDate;
	}
	public int getFailedPasswordAttempts(){
		return m_failedPasswordAttempts;
	}
	
	public void setFailedPasswordAttempts(int failedPasswordAttempts){
		m_failedPasswordAttempts = failedPasswordAttempts;
	}
	public A2iTime getValidFrom(){
		return m_validFrom;
	}
	
	public void setValidFrom(A2iTime validFrom){
		m_validFrom =  validFrom;
	}
	
	public A2iTime getValidThrough(){
		return m_validThrough;
	}
	
	public void setValidThrough(A2iTime validThrough){
		m_validThrough = validThrough;
	}
	public A2iTime getPasswordLastChanged(){
		return m_passwordLastChanged;
	}
	
	public void setPasswordLastChanged(A2iTime passwordLastChanged){
		m_passwordLastChanged = passwordLastChanged;
	}
	
	public boolean getPasswordIsInitial(){
		return m_passwordIsInitial;
	}
	
	public void setPasswordIsInitial(boolean passwordIsInitial){
		m_passwordIsInitial = passwordIsInitial;
	}
	public boolean getPasswordNeverExpires(){
		return m_passwordNeverExpires;
	}
	
	public void setPasswordNeverExpires(boolean passwordNeverExpires){
		m_passwordNeverExpires  = passwordNeverExpires;
	}

	/*
	 * Copies itself from another object of the same class.
	 * @see Archivable#Copy(Archivable)
	 */
	public void Copy(Archivable src)
	{
		// instanceof is false for null and for any other Archivable subclass, so both cases fall
		// through to the throw.
		if(src instanceof UserInfo)
		{
			UserInfo userinfo = (UserInfo) src;
			// Every field is overwritten, including those the default constructor set, so clone
			// ends up with no leftover defaults.
			m_userId = userinfo.m_userId;
			m_userName = (RegionalString)CloneHelper.clone(userinfo.m_userName, com.sap.mdm.data.RegionalString.class);
			m_fullName = (RegionalString)CloneHelper.clone(userinfo.m_fullName, com.sap.mdm.data.RegionalString.class);
			m_description =(RegionalString)CloneHelper.clone(userinfo.m_description, com.sap.mdm.data.RegionalString.class);
			m_userEmails =(RegionalString[])CloneHelper.cloneArray(userinfo.m_userEmails, com.sap.mdm.data.RegionalString.class);
			m_roleIds = CloneHelper.cloneIntArray(userinfo.m_roleIds);
			m_accountLocked = userinfo.m_accountLocked;
			m_unlockDate = userinfo.m_unlockDate;
			m_failedPasswordAttempts = userinfo.m_failedPasswordAttempts;
			m_validFrom =(A2iTime)CloneHelper.clone(userinfo.m_validFrom, com.sap.mdm.internal.util.A2iTime.class);
			m_validThrough = (A2iTime)CloneHelper.clone(userinfo.m_validThrough, com.sap.mdm.internal.util.A2iTime.class);
			m_passwordLastChanged = (A2iTime)CloneHelper.clone(userinfo.m_passwordLastChanged, com.sap.mdm.internal.util.A2iTime.class);
			m_passwordIsInitial = userinfo.m_passwordIsInitial ;
			m_passwordNeverExpires = userinfo.m_passwordNeverExpires;

			return;
		}

		throw new IllegalArgumentException("Invalid arhivable object.");
	}

/*
	 * Overrides java.lang.Object.clone().
	 *
	 * @return java.lang.Object
	 */
	public Object clone()
	{
		// Builds the copy with the default constructor plus Copy rather than super.clone(). Any
		// change to how fields are copied therefore belongs in Copy alone.
		UserInfo infoCopy = new UserInfo();

		infoCopy.Copy(this);

		return infoCopy;
	}

	/**
	 * Save this object to the <paramref name="archive"/>.
	 * @param archive specifies the name of the archive object to save information to.
	 * It must be in the storing mode.
	 */
	public void Store(Archive archive)
	{
		// Writing to an archive that is not in storing mode is refused before any field is
		// written, so nothing partial is stored.
		if (!archive.IsStoring()) {
			throw new RuntimeException("Archive is not for storing");
		}

		// This sequence is the wire layout: int id, three RegionalStrings, email array, int array,
		// boolean, two ints, three A2iTimes, then two booleans. Load must read the same types in
		// the same sequence.
		archive.StoreInt(m_userId);
		archive.Store(m_userName);
		archive.Store(m_fullName);
		archive.Store(m_description);
		archive.StoreArray(m_userEmails);
		archive.StoreIntArray(m_roleIds);
		archive.StoreBoolean(m_accountLocked);
		archive.StoreInt(m_unlockDate);
		archive.StoreInt(m_failedPasswordAttempts);
		archive.Store(m_validFrom);
		archive.Store(m_validThrough);
		archive.Store(m_passwordLastChanged);
		archive.StoreBoolean( m_passwordIsInitial);
		archive.StoreBoolean(m_passwordNeverExpires);

	}

	/**
	 * Load this object from the <paramref name="archive"/>.
	 * @param archive specifies the name of the archive object to load information from.
	 * It must be in the loading mode.
	 */
	public void Load(Archive archive)
	{
		// The mode check comes first, so a wrong archive leaves every field untouched.
		if (!archive.IsLoading()) {
			throw new RuntimeException("Archive is not for loading");
		}
		m_userId = archive.LoadInt();
		// Load takes the expected class and returns an Object, hence the casts. A type mismatch
		// from a misordered stream would show up here as a ClassCastException.
		m_userName = (RegionalString) archive.Load(com.sap.mdm.data.RegionalString.class);
		m_fullName = (RegionalString) archive.Load(com.sap.mdm.data.RegionalString.class);
		m_description = (RegionalString) archive.Load(com.sap.mdm.data.RegionalString.class);
		// Element class is passed so the archive can build RegionalString entries for the array.
		m_userEmails = (RegionalString[]) archive.LoadArray(com.sap.mdm.data.RegionalString.class);
		m_roleIds = archive.LoadIntArray();
		m_accountLocked = archive.LoadBoolean();
		m_unlockDate = archive.LoadInt();
		m_failedPasswordAttempts = archive.LoadInt();
		m_validFrom = (A2iTime)archive.Load(com.sap.mdm.internal.util.A2iTime.class);
		m_validThrough = (A2iTime)archive.Load(com.sap.mdm.internal.util.A2iTime.class);
		m_passwordLastChanged = (A2iTime)archive.Load(com.sap.mdm.internal.util.A2iTime.class);
		m_passwordIsInitial = archive.LoadBoolean();
		m_passwordNeverExpires = archive.LoadBoolean();
	}

	/**
	 * Fields are public, so code elsewhere in the package tree can read or replace them without
	 * the accessors or CloneHelper.
	 */
	public int				m_userId;
	public RegionalString	m_userName;
	public RegionalString	m_fullName;
	public RegionalString	m_description;
	/**
	 * This null initializer runs before every constructor body. Each constructor shown then
	 * assigns the field, so a finished instance only holds null here if a null was passed in, set,
	 * copied or loaded.
	 */
	public RegionalString	m_userEmails[] = null;
	public int             m_roleIds[];
	public boolean         m_accountLocked;
	public int            m_unlockDate;
	public int            m_failedPasswordAttempts;
	public A2iTime         m_validFrom;
	public A2iTime         m_validThrough;
	public A2iTime         m_passwordLastChanged;
	public boolean         m_passwordIsInitial;
	public boolean         m_passwordNeverExpires;
}
