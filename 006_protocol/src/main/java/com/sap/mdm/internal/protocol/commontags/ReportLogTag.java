/*
 * Bundles three RegionalStrings and two RepositoryTags into an Archivable used as one value. The
 * value constructor and Copy pass each field through CloneHelper.clone with a Class that is looked
 * up by name when first needed and then cached in a static field, one per type. Store writes the
 * file name, timestamp and operation name, then both repository tags, and Load reads them back in
 * that order with the matching class for each. The setters keep the references they receive
 * without cloning.
 */
package com.sap.mdm.internal.protocol.commontags;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class ReportLogTag extends Archivable implements Cloneable
{
	/**
	 * Every field starts as a fresh empty instance, so a default-constructed tag has no null
	 * fields until Copy or Load replaces them.
	 */
	public RegionalString m_fileName = new RegionalString();

	public RegionalString m_timestamp = new RegionalString();

	public RegionalString m_operationName = new RegionalString();

	/**
	 * The two repository tags have the same type and are told apart only by position: m_repTag is
	 * written and read before m_repTag2.
	 */
	public RepositoryTag m_repTag = new RepositoryTag();

	public RepositoryTag m_repTag2 = new RepositoryTag();

	public ReportLogTag()
	{

	}

	public ReportLogTag(ReportLogTag __orig)
	{
		Copy(__orig);
	}

	/**
	 * Each argument is cloned with the class of its field: three with regionalStringClass and two
	 * with repositoryTagClass. The first RegionalString argument fills regionalStringClass when it
	 * is still null, and the next two reuse it.
	 */
	public ReportLogTag(RegionalString __fileName, RegionalString __timestamp, RegionalString __operationName, RepositoryTag __repTag, RepositoryTag __repTag2)
	{
		m_fileName = (RegionalString)CloneHelper.clone(__fileName, (regionalStringClass == null) ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : (regionalStringClass));
		m_timestamp = (RegionalString)CloneHelper.clone(__timestamp, (regionalStringClass == null) ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : (regionalStringClass));
		m_operationName = (RegionalString)CloneHelper.clone(__operationName, (regionalStringClass == null) ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : (regionalStringClass));
		m_repTag = (RepositoryTag)CloneHelper.clone(__repTag, (repositoryTagClass == null) ? (repositoryTagClass = classForName("com.sap.mdm.internal.protocol.commontags.RepositoryTag")) : (repositoryTagClass));
		m_repTag2 = (RepositoryTag)CloneHelper.clone(__repTag2, (repositoryTagClass == null) ? (repositoryTagClass = classForName("com.sap.mdm.internal.protocol.commontags.RepositoryTag")) : (repositoryTagClass));
	}

	public RegionalString getFileName()
	{
		return this.m_fileName;
	}
	public void setFileName(RegionalString __fileName)
	{
		this.m_fileName = __fileName;
	}

	public RegionalString getTimestamp()
	{
		return this.m_timestamp;
	}
	public void setTimestamp(RegionalString __timestamp)
	{
		this.m_timestamp = __timestamp;
	}

	public RegionalString getOperationName()
	{
		return this.m_operationName;
	}
	public void setOperationName(RegionalString __operationName)
	{
		this.m_operationName = __operationName;
	}

	public RepositoryTag getRepTag()
	{
		return this.m_repTag;
	}
	public void setRepTag(RepositoryTag __repTag)
	{
		this.m_repTag = __repTag;
	}

	public RepositoryTag getRepTag2()
	{
		return this.m_repTag2;
	}
	public void setRepTag2(RepositoryTag __repTag2)
	{
		this.m_repTag2 = __repTag2;
	}

	/**
	 * A null or non-ReportLogTag source throws IllegalArgumentException before any field is
	 * replaced. Otherwise all five fields receive the values returned by CloneHelper.clone.
	 */
	public void Copy(Archivable __source)
	{
		if (!(__source instanceof ReportLogTag))
		{
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
		ReportLogTag src = (ReportLogTag)__source;

		m_fileName = (RegionalString)CloneHelper.clone(src.m_fileName, (regionalStringClass == null) ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : (regionalStringClass));
		m_timestamp = (RegionalString)CloneHelper.clone(src.m_timestamp, (regionalStringClass == null) ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : (regionalStringClass));
		m_operationName = (RegionalString)CloneHelper.clone(src.m_operationName, (regionalStringClass == null) ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : (regionalStringClass));
		m_repTag = (RepositoryTag)CloneHelper.clone(src.m_repTag, (repositoryTagClass == null) ? (repositoryTagClass = classForName("com.sap.mdm.internal.protocol.commontags.RepositoryTag")) : (repositoryTagClass));
		m_repTag2 = (RepositoryTag)CloneHelper.clone(src.m_repTag2, (repositoryTagClass == null) ? (repositoryTagClass = classForName("com.sap.mdm.internal.protocol.commontags.RepositoryTag")) : (repositoryTagClass));
	}

	/**
	 * Creates a default tag, and Copy then overwrites its empty field instances.
	 */
	public Object clone()
	{
		ReportLogTag t = new ReportLogTag();
		t.Copy(this);
		return t;
	}

	/**
	 * Throws if the archive is in loading mode. The five store calls that follow define the layout
	 * Load depends on.
	 */
	public void Store(Archive ar)
	{
		if (!ar.IsStoring())
			throw new RuntimeException("Archive is not for storing");

		ar.Store(m_fileName);
		ar.Store(m_timestamp);
		ar.Store(m_operationName);
		ar.Store(m_repTag);
		ar.Store(m_repTag2);
	}

	/**
	 * The class argument for each call must match its field. Loading m_repTag with
	 * regionalStringClass, for example, would ask the archive for the wrong type at that position.
	 */
	public void Load(Archive ar)
	{
		if (!ar.IsLoading())
			throw new RuntimeException("Archive is not for loading");

		m_fileName = (RegionalString)ar.Load((regionalStringClass == null) ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : (regionalStringClass));
		m_timestamp = (RegionalString)ar.Load((regionalStringClass == null) ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : (regionalStringClass));
		m_operationName = (RegionalString)ar.Load((regionalStringClass == null) ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : (regionalStringClass));
		m_repTag = (RepositoryTag)ar.Load((repositoryTagClass == null) ? (repositoryTagClass = classForName("com.sap.mdm.internal.protocol.commontags.RepositoryTag")) : (repositoryTagClass));
		m_repTag2 = (RepositoryTag)ar.Load((repositoryTagClass == null) ? (repositoryTagClass = classForName("com.sap.mdm.internal.protocol.commontags.RepositoryTag")) : (repositoryTagClass));
	}

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError with the same message, so a missing
     * class fails as an error rather than as a checked exception.
     */
    static Class classForName(String __name)
    {
        try {
            return Class.forName(__name);
        }
        catch (ClassNotFoundException  __e) {
            throw new NoClassDefFoundError(__e.getMessage());
        }
    }
    /**
     * Lazily filled class caches, null until the first time their type is needed.
     */
    static Class regionalStringClass;
    static Class repositoryTagClass;

}
