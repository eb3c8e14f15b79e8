/*
 * Carries the description of one repository archive as an Archivable record: a file name, several
 * int sizes and versions, descriptive RegionalStrings, a RepositoryTag and four flags. Values come
 * in through the constructors, setters, Copy or Load, and they go out through getters or Store.
 * Store and Load each check the archive's direction and then move all 19 fields in one fixed
 * order, so the two methods must change together. The full constructor, the copy constructor, Copy
 * and clone pass object fields through CloneHelper.clone, while setters keep the caller's
 * reference. The Class objects handed to CloneHelper and Load are resolved lazily into static
 * fields that all instances share.
 */
package com.sap.mdm.internal.protocol.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.commontags.RepositoryTag;

/**
 * Subclasses Archivable and supplies its Copy, Store and Load methods; clone is overridden as
 * public and builds its result without calling Object.clone.
 */
public class RepArchiveInfo extends Archivable implements Cloneable {
	/**
	 * Object fields start as fresh instances, so a default-constructed record has a non-null value
	 * in each of them until a setter, Copy or Load replaces it.
	 */
	public RegionalString m_archiveFileName = new RegionalString();

	public int m_archiveVersion;

	/**
	 * The five ints ending in Kb are written and read back to back, in this declared order, by
	 * Store and Load.
	 */
	public int m_mainKb;

	public int m_thumKb;

	public int m_origKb;

	public int m_imgvKb;

	public int m_midxKb;

	public RegionalString m_origRepName = new RegionalString();

	public RegionalString m_hostName = new RegionalString();

	public int m_dbVersion;

	public RegionalString m_dateString = new RegionalString();

	public RegionalString m_mdsBuildString = new RegionalString();

	public RegionalString m_mdsMaster = new RegionalString();

	public RegionalString m_verifyStatus = new RegionalString();

	public RepositoryTag m_repTag = new RepositoryTag();

	/**
	 * The four flags travel last in the archive, as booleans, in this declared order.
	 */
	public boolean m_validForThisXCS;

	public boolean m_forSlave;

	public boolean m_schemaOnly;

	public boolean m_usedMasks;

	/**
	 * Leaves every int at 0, every flag false and the object fields at their initializer values;
	 * clone relies on this constructor before it calls Copy.
	 */
	public RepArchiveInfo() {
	}

	/**
	 * Ints and flags are stored as given, while each object argument is replaced by the result of
	 * CloneHelper.clone; the argument order follows the order in which Store writes the fields.
	 */
	public RepArchiveInfo(final RegionalString archiveFileName,
			final int archiveVersion, final int mainKb, final int thumKb,
			final int origKb, final int imgvKb, final int midxKb,
			final RegionalString origRepName, final RegionalString hostName,
			final int dbVersion, final RegionalString dateString,
			final RegionalString mdsBuildString,
			final RegionalString mdsMaster,
			final RegionalString verifyStatus, final RepositoryTag repTag,
			final boolean validForThisXCS, final boolean forSlave,
			final boolean schemaOnly, final boolean usedMasks) {
		// The ternary calls classForName only while regionalStringClass is null, stores the result
		// in that static field and reuses it on later calls.
		m_archiveFileName = (RegionalString) CloneHelper.clone(
				archiveFileName, RepArchiveInfo.regionalStringClass == null ? RepArchiveInfo.regionalStringClass = RepArchiveInfo
						.classForName("com.sap.mdm.data.RegionalString")
						: RepArchiveInfo.regionalStringClass);
		m_archiveVersion = archiveVersion;
		m_mainKb = mainKb;
		m_thumKb = thumKb;
		m_origKb = origKb;
		m_imgvKb = imgvKb;
		m_midxKb = midxKb;
		m_origRepName = (RegionalString) CloneHelper.clone(origRepName,
				RepArchiveInfo.regionalStringClass == null ? RepArchiveInfo.regionalStringClass = RepArchiveInfo
						.classForName("com.sap.mdm.data.RegionalString")
						: RepArchiveInfo.regionalStringClass);
		m_hostName = (RegionalString) CloneHelper.clone(hostName,
				RepArchiveInfo.regionalStringClass == null ? RepArchiveInfo.regionalStringClass = RepArchiveInfo
						.classForName("com.sap.mdm.data.RegionalString")
						: RepArchiveInfo.regionalStringClass);
		m_dbVersion = dbVersion;
		m_dateString = (RegionalString) CloneHelper.clone(dateString,
				RepArchiveInfo.regionalStringClass == null ? RepArchiveInfo.regionalStringClass = RepArchiveInfo
						.classForName("com.sap.mdm.data.RegionalString")
						: RepArchiveInfo.regionalStringClass);
		m_mdsBuildString = (RegionalString) CloneHelper
				.clone(mdsBuildString,
						RepArchiveInfo.regionalStringClass == null ? RepArchiveInfo.regionalStringClass = RepArchiveInfo
								.classForName("com.sap.mdm.data.RegionalString")
								: RepArchiveInfo.regionalStringClass);
		m_mdsMaster = (RegionalString) CloneHelper.clone(mdsMaster,
				RepArchiveInfo.regionalStringClass == null ? RepArchiveInfo.regionalStringClass = RepArchiveInfo
						.classForName("com.sap.mdm.data.RegionalString")
						: RepArchiveInfo.regionalStringClass);
		m_verifyStatus = (RegionalString) CloneHelper.clone(verifyStatus,
				RepArchiveInfo.regionalStringClass == null ? RepArchiveInfo.regionalStringClass = RepArchiveInfo
						.classForName("com.sap.mdm.data.RegionalString")
						: RepArchiveInfo.regionalStringClass);
		// The RepositoryTag field uses its own cached Class field, resolved in the same way.
		m_repTag = (RepositoryTag) CloneHelper.clone(repTag,
				RepArchiveInfo.repositoryTagClass == null ? RepArchiveInfo.repositoryTagClass = RepArchiveInfo
						.classForName("com.sap.mdm.internal.protocol.commontags.RepositoryTag")
						: RepArchiveInfo.repositoryTagClass);
		m_validForThisXCS = validForThisXCS;
		m_forSlave = forSlave;
		m_schemaOnly = schemaOnly;
		m_usedMasks = usedMasks;
	}

	/**
	 * Delegates to Copy, so a null argument fails there with IllegalArgumentException, because
	 * instanceof is false for null.
	 */
	public RepArchiveInfo(final RepArchiveInfo info) {
		Copy(info);
	}

	/**
	 * Getters return the held reference itself and not a copy, so any change made through a
	 * returned RegionalString or RepositoryTag is seen by this record.
	 */
	public RegionalString getArchiveFileName() {
		return m_archiveFileName;
	}

	/**
	 * Setters keep the caller's reference unchanged, unlike the full constructor and Copy, which
	 * go through CloneHelper.clone; a null argument is stored as null.
	 */
	public void setArchiveFileName(final RegionalString archiveFileName) {
		m_archiveFileName = archiveFileName;
	}

	public int getArchiveVersion() {
		return m_archiveVersion;
	}

	public void setArchiveVersion(final int archiveVersion) {
		m_archiveVersion = archiveVersion;
	}

	public int getMainKb() {
		return m_mainKb;
	}

	public void setMainKb(final int mainKb) {
		m_mainKb = mainKb;
	}

	public int getThumKb() {
		return m_thumKb;
	}

	public void setThumKb(final int thumKb) {
		m_thumKb = thumKb;
	}

	public int getOrigKb() {
		return m_origKb;
	}

	public void setOrigKb(final int origKb) {
		m_origKb = origKb;
	}

	public int getImgvKb() {
		return m_imgvKb;
	}

	public void setImgvKb(final int imgvKb) {
		m_imgvKb = imgvKb;
	}

	public int getMidxKb() {
		return m_midxKb;
	}

	public void setMidxKb(final int midxKb) {
		m_midxKb = midxKb;
	}

	public RegionalString getOrigRepName() {
		return m_origRepName;
	}

	public void setOrigRepName(final RegionalString origRepName) {
		m_origRepName = origRepName;
	}

	public RegionalString getHostName() {
		return m_hostName;
	}

	public void setHostName(final RegionalString hostName) {
		m_hostName = hostName;
	}

	public int getDbVersion() {
		return m_dbVersion;
	}

	public void setDbVersion(final int dbVersion) {
		m_dbVersion = dbVersion;
	}

	public RegionalString getDateString() {
		return m_dateString;
	}

	public void setDateString(final RegionalString dateString) {
		m_dateString = dateString;
	}

	public RegionalString getMdsBuildString() {
		return m_mdsBuildString;
	}

	public void setMdsBuildString(final RegionalString mdsBuildString) {
		m_mdsBuildString = mdsBuildString;
	}

	public RegionalString getMdsMaster() {
		return m_mdsMaster;
	}

	public void setMdsMaster(final RegionalString mdsMaster) {
		m_mdsMaster = mdsMaster;
	}

	public RegionalString getVerifyStatus() {
		return m_verifyStatus;
	}

	public void setVerifyStatus(final RegionalString verifyStatus) {
		m_verifyStatus = verifyStatus;
	}

	public RepositoryTag getRepTag() {
		return m_repTag;
	}

	public void setRepTag(final RepositoryTag repTag) {
		m_repTag = repTag;
	}

	public boolean getValidForThisXCS() {
		return m_validForThisXCS;
	}

	public void setValidForThisXCS(final boolean validForThisXCS) {
		m_validForThisXCS = validForThisXCS;
	}

	public boolean getForSlave() {
		return m_forSlave;
	}

	public void setForSlave(final boolean forSlave) {
		m_forSlave = forSlave;
	}

	public boolean getSchemaOnly() {
		return m_schemaOnly;
	}

	public void setSchemaOnly(final boolean schemaOnly) {
		m_schemaOnly = schemaOnly;
	}

	public boolean getUsedMasks() {
		return m_usedMasks;
	}

	public void setUsedMasks(final boolean usedMasks) {
		m_usedMasks = usedMasks;
	}

	/**
	 * Overwrites every field from the source record. The parameter is typed Archivable, so the
	 * runtime check throws IllegalArgumentException for null or for any other Archivable type
	 * before any field has changed.
	 */
	public void Copy(final Archivable archivable) {
		if (archivable instanceof RepArchiveInfo) {
			final RepArchiveInfo obj = (RepArchiveInfo) archivable;
			m_archiveFileName = (RegionalString) CloneHelper.clone(
					obj.m_archiveFileName,
					RepArchiveInfo.regionalStringClass == null ? RepArchiveInfo.regionalStringClass = RepArchiveInfo
							.classForName("com.sap.mdm.data.RegionalString")
							: RepArchiveInfo.regionalStringClass);
			m_archiveVersion = obj.m_archiveVersion;
			m_mainKb = obj.m_mainKb;
			m_thumKb = obj.m_thumKb;
			m_origKb = obj.m_origKb;
			m_imgvKb = obj.m_imgvKb;
			m_midxKb = obj.m_midxKb;
			m_origRepName = (RegionalString) CloneHelper
					.clone(obj.m_origRepName,
							RepArchiveInfo.regionalStringClass == null ? RepArchiveInfo.regionalStringClass = RepArchiveInfo
									.classForName("com.sap.mdm.data.RegionalString")
									: RepArchiveInfo.regionalStringClass);
			m_hostName = (RegionalString) CloneHelper
					.clone(obj.m_hostName,
							RepArchiveInfo.regionalStringClass == null ? RepArchiveInfo.regionalStringClass = RepArchiveInfo
									.classForName("com.sap.mdm.data.RegionalString")
									: RepArchiveInfo.regionalStringClass);
			m_dbVersion = obj.m_dbVersion;
			m_dateString = (RegionalString) CloneHelper
					.clone(obj.m_dateString,
							RepArchiveInfo.regionalStringClass == null ? RepArchiveInfo.regionalStringClass = RepArchiveInfo
									.classForName("com.sap.mdm.data.RegionalString")
									: RepArchiveInfo.regionalStringClass);
			m_mdsBuildString = (RegionalString) CloneHelper
					.clone(obj.m_mdsBuildString,
							RepArchiveInfo.regionalStringClass == null ? RepArchiveInfo.regionalStringClass = RepArchiveInfo
									.classForName("com.sap.mdm.data.RegionalString")
									: RepArchiveInfo.regionalStringClass);
			m_mdsMaster = (RegionalString) CloneHelper
					.clone(obj.m_mdsMaster,
							RepArchiveInfo.regionalStringClass == null ? RepArchiveInfo.regionalStringClass = RepArchiveInfo
									.classForName("com.sap.mdm.data.RegionalString")
									: RepArchiveInfo.regionalStringClass);
			m_verifyStatus = (RegionalString) CloneHelper
					.clone(obj.m_verifyStatus,
							RepArchiveInfo.regionalStringClass == null ? RepArchiveInfo.regionalStringClass = RepArchiveInfo
									.classForName("com.sap.mdm.data.RegionalString")
									: RepArchiveInfo.regionalStringClass);
			m_repTag = (RepositoryTag) CloneHelper
					.clone(obj.m_repTag,
							RepArchiveInfo.repositoryTagClass == null ? RepArchiveInfo.repositoryTagClass = RepArchiveInfo
									.classForName("com.sap.mdm.internal.protocol.commontags.RepositoryTag")
									: RepArchiveInfo.repositoryTagClass);
			m_validForThisXCS = obj.m_validForThisXCS;
			m_forSlave = obj.m_forSlave;
			m_schemaOnly = obj.m_schemaOnly;
			m_usedMasks = obj.m_usedMasks;
		} else {
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	/**
	 * Builds a new record with the no-arg constructor and fills it with Copy, so the copy's object
	 * fields are CloneHelper results, not shared references. The runtime type of the result is
	 * always RepArchiveInfo.
	 */
	@Override
	public Object clone() {
		final RepArchiveInfo obj = new RepArchiveInfo();
		obj.Copy(this);
		return obj;
	}

	/**
	 * Writes 19 values in this order: the file name, six ints, two strings, the db version, four
	 * strings, the tag and then four booleans. Load reads the same sequence, so adding or moving a
	 * field here needs the same change there.
	 */
	public void Store(final Archive ar) {
		// Throws a RuntimeException before anything is written when the archive is not in storing
		// mode.
		if (!ar.IsStoring()) {
			throw new RuntimeException("Archive is not for storing");
		}
		ar.Store(m_archiveFileName);
		ar.StoreInt(m_archiveVersion);
		ar.StoreInt(m_mainKb);
		ar.StoreInt(m_thumKb);
		ar.StoreInt(m_origKb);
		ar.StoreInt(m_imgvKb);
		ar.StoreInt(m_midxKb);
		ar.Store(m_origRepName);
		ar.Store(m_hostName);
		ar.StoreInt(m_dbVersion);
		ar.Store(m_dateString);
		ar.Store(m_mdsBuildString);
		ar.Store(m_mdsMaster);
		ar.Store(m_verifyStatus);
		ar.Store(m_repTag);
		ar.StoreBoolean(m_validForThisXCS);
		ar.StoreBoolean(m_forSlave);
		ar.StoreBoolean(m_schemaOnly);
		ar.StoreBoolean(m_usedMasks);
	}

	/**
	 * Reads the fields back in exactly the order Store writes them; each object value is requested
	 * by passing its Class and is then cast to that type.
	 */
	public void Load(final Archive ar) {
		if (!ar.IsLoading()) {
			throw new RuntimeException("Archive is not for loading");
		}
		m_archiveFileName = (RegionalString) ar
				.Load(RepArchiveInfo.regionalStringClass == null ? RepArchiveInfo.regionalStringClass = RepArchiveInfo
						.classForName("com.sap.mdm.data.RegionalString")
						: RepArchiveInfo.regionalStringClass);
		// These six LoadInt calls match the six StoreInt calls that follow the file name in Store.
		m_archiveVersion = ar.LoadInt();
		m_mainKb = ar.LoadInt();
		m_thumKb = ar.LoadInt();
		m_origKb = ar.LoadInt();
		m_imgvKb = ar.LoadInt();
		m_midxKb = ar.LoadInt();
		m_origRepName = (RegionalString) ar
				.Load(RepArchiveInfo.regionalStringClass == null ? RepArchiveInfo.regionalStringClass = RepArchiveInfo
						.classForName("com.sap.mdm.data.RegionalString")
						: RepArchiveInfo.regionalStringClass);
		m_hostName = (RegionalString) ar
				.Load(RepArchiveInfo.regionalStringClass == null ? RepArchiveInfo.regionalStringClass = RepArchiveInfo
						.classForName("com.sap.mdm.data.RegionalString")
						: RepArchiveInfo.regionalStringClass);
		m_dbVersion = ar.LoadInt();
		m_dateString = (RegionalString) ar
				.Load(RepArchiveInfo.regionalStringClass == null ? RepArchiveInfo.regionalStringClass = RepArchiveInfo
						.classForName("com.sap.mdm.data.RegionalString")
						: RepArchiveInfo.regionalStringClass);
		m_mdsBuildString = (RegionalString) ar
				.Load(RepArchiveInfo.regionalStringClass == null ? RepArchiveInfo.regionalStringClass = RepArchiveInfo
						.classForName("com.sap.mdm.data.RegionalString")
						: RepArchiveInfo.regionalStringClass);
		m_mdsMaster = (RegionalString) ar
				.Load(RepArchiveInfo.regionalStringClass == null ? RepArchiveInfo.regionalStringClass = RepArchiveInfo
						.classForName("com.sap.mdm.data.RegionalString")
						: RepArchiveInfo.regionalStringClass);
		m_verifyStatus = (RegionalString) ar
				.Load(RepArchiveInfo.regionalStringClass == null ? RepArchiveInfo.regionalStringClass = RepArchiveInfo
						.classForName("com.sap.mdm.data.RegionalString")
						: RepArchiveInfo.regionalStringClass);
		m_repTag = (RepositoryTag) ar
				.Load(RepArchiveInfo.repositoryTagClass == null ? RepArchiveInfo.repositoryTagClass = RepArchiveInfo
						.classForName("com.sap.mdm.internal.protocol.commontags.RepositoryTag")
						: RepArchiveInfo.repositoryTagClass);
		// The flags are read last; reading them earlier would shift every value that comes after
		// them.
		m_validForThisXCS = ar.LoadBoolean();
		m_forSlave = ar.LoadBoolean();
		m_schemaOnly = ar.LoadBoolean();
		m_usedMasks = ar.LoadBoolean();
	}

	// Lazily resolved class references
	static Class regionalStringClass = null;

	/**
	 * Package-private and null until first use, then shared by every instance for cloning and
	 * loading the RepositoryTag field.
	 */
	static Class repositoryTagClass = null;

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, which is an Error, so
	 * callers need no throws clause. A missing class then surfaces from whichever constructor,
	 * Copy or Load call asks for it first.
	 */
	static Class classForName(final String name) {
		try {
			return Class.forName(name);
		} catch (final ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
