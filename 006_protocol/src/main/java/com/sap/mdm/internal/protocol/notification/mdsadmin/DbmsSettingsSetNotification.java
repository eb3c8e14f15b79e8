/*
 * Holds the data of a notification that serializeOutput fills from an ArchiveReader: a DbmsTag,
 * then a Credentials object, then an array of DbmsSetting, each returned by its own getter. The
 * Class objects the reader needs are looked up by name on first use and kept in static fields
 * shared by all instances, so later instances skip the lookup. Until serializeOutput has run,
 * every getter returns null.
 */
package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.commontags.DbmsTag;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientServerNotification;
import com.sap.mdm.internal.protocol.mdsadmin.Credentials;
import com.sap.mdm.internal.protocol.mdsadmin.DbmsSetting;

public class DbmsSettingsSetNotification extends
		AbstractMDSAdminClientServerNotification {

	private DbmsTag dbmsTag;
	
	private Credentials dbmsLogin;
	
	private DbmsSetting[] settings;

	static Class dbmsTagClass;
	
	static Class credentialsClass;
	
	static Class dbmsSettingClass;
	
	public void serializeOutput(ArchiveReader ar) {
		// These reads take values from ar in this order: tag, then login, then the settings array.
		// Each ternary resolves its Class only while the static field is still null and stores the
		// result for reuse.
		dbmsTag = (DbmsTag)ar.Load((dbmsTagClass != null) ? dbmsTagClass : (dbmsTagClass =  loadClass("com.sap.mdm.internal.protocol.commontags.DbmsTag")));
		dbmsLogin = (Credentials)ar.Load((credentialsClass != null) ? credentialsClass : (credentialsClass =  loadClass("com.sap.mdm.internal.protocol.mdsadmin.Credentials")));
		settings = (DbmsSetting[])ar.LoadArray((dbmsSettingClass != null) ? dbmsSettingClass : (dbmsSettingClass =  loadClass("com.sap.mdm.internal.protocol.mdsadmin.DbmsSetting")));
	}

	
	public DbmsTag getDbmsTag() {
		return dbmsTag;
	}
	
	public Credentials getDbmsLogin() {
		return dbmsLogin;
	}
	
	/**
	 * Returns the array object stored by serializeOutput, not a copy, so a caller's changes to its
	 * elements are seen by later callers.
	 */
	public DbmsSetting[] getSettings() {
			return settings;
	}
	
	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so
	 * serializeOutput needs no throws clause.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
