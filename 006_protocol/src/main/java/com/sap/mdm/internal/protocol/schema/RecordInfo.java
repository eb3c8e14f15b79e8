/*
 * Extends UniqueId with a change stamp and a record type. Copy, Store and Load each call the super
 * version first for the inherited part and then handle these two ints.
 */
package com.sap.mdm.internal.protocol.schema;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.protocol.UniqueId;

public class RecordInfo extends UniqueId implements Cloneable
{
	public RecordInfo()
	{
	}

	public RecordInfo(RecordInfo copy)
	{
		Copy(copy);
	}

	// baseParam supplies the inherited id
	public RecordInfo(UniqueId baseParam,
							int changeStamp,
							int recordType)
	{
		// Only the inherited UniqueId state comes from baseParam; the two extra ints come from the
		// other arguments.
		super.Copy(baseParam);
		m_changeStamp = changeStamp;
		m_recordType = recordType;
	}

	public int getChangeStamp()
	{
		return m_changeStamp;
	}

	public void setChangeStamp(int val)
	{
		m_changeStamp = val;
	}

	public int getRecordType()
	{
		return m_recordType;
	}

	public void setRecordType(int val)
	{
		m_recordType = val;
	}

	public void Copy(Archivable cOrigin)
	{
		super.Copy(cOrigin);
		if (!(cOrigin instanceof RecordInfo))
			throw new IllegalArgumentException("Invalid arhivable object.");
		RecordInfo copy;
		copy = (RecordInfo)cOrigin;
		m_changeStamp = copy.m_changeStamp;
		m_recordType = copy.m_recordType;
	}

	public Object clone()
	{
		RecordInfo newObject;

		newObject = new RecordInfo();
		newObject.Copy(this);
		return newObject;
	}

	public void Store(Archive ar)
	{
		// The UniqueId fields reach the archive ahead of the change stamp and record type. Load
		// therefore calls super.Load first, so it reads the same layout.
		super.Store(ar);
		if (!ar.IsStoring())
			throw new RuntimeException("Archive is not for storing");
		ar.StoreInt(m_changeStamp);
		ar.StoreInt(m_recordType);
	}

	public void Load(Archive ar)
	{
		super.Load(ar);
		if (!ar.IsLoading())
			throw new RuntimeException("Archive is not for loading");
		m_changeStamp = ar.LoadInt();
		m_recordType = ar.LoadInt();
	}

	public int m_changeStamp;
	public int m_recordType;
}
