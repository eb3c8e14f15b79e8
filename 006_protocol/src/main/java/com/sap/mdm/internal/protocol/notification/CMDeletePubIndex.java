/*
 * Wraps a single PublicationIndexDocumentId and moves it through an Archive. Construction and Copy
 * pass the id through CloneHelper with its Class, Store hands the object to the Archive, and Load
 * asks the Archive to build one from the Class. That Class is looked up by name the first time any
 * of these paths needs it and kept in a static field for later calls.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.manual.support.PublicationIndexDocumentId;

public class CMDeletePubIndex extends Archivable implements Cloneable
{
	// Class object resolved by name on first use
	static Class publicationIndexDocumentIdClass;
	public PublicationIndexDocumentId m_publicationIndexDocumentId;

	public CMDeletePubIndex()
	{
		// Starts with a fresh id object so a new instance has a non-null field before any Load or
		// Copy.
		m_publicationIndexDocumentId = new PublicationIndexDocumentId();
	}

	public CMDeletePubIndex(CMDeletePubIndex rhs)
	{
		m_publicationIndexDocumentId = new PublicationIndexDocumentId();
		// A null rhs fails the instanceof check in Copy and raises IllegalArgumentException.
		Copy(rhs);
	}

	public CMDeletePubIndex(PublicationIndexDocumentId publicationIndexDocumentId)
	{
		m_publicationIndexDocumentId = new PublicationIndexDocumentId();
		m_publicationIndexDocumentId = (PublicationIndexDocumentId)CloneHelper.clone(publicationIndexDocumentId, (publicationIndexDocumentIdClass == null ? (publicationIndexDocumentIdClass = classForName("com.sap.mdm.internal.protocol.manual.support.PublicationIndexDocumentId")) : publicationIndexDocumentIdClass));
	}

	public PublicationIndexDocumentId getPublicationIndexDocumentId()
	{
		return m_publicationIndexDocumentId;
	}

	public void setPublicationIndexDocumentId(PublicationIndexDocumentId publicationIndexDocumentId)
	{
		// Keeps the caller's object as given, without going through CloneHelper.
		m_publicationIndexDocumentId = publicationIndexDocumentId;
	}

	public void Copy(Archivable rhv)
	{
		if (rhv instanceof CMDeletePubIndex)
		{
			CMDeletePubIndex deletePubIndex = (CMDeletePubIndex)rhv;
			m_publicationIndexDocumentId = (PublicationIndexDocumentId)CloneHelper.clone(deletePubIndex.m_publicationIndexDocumentId, (publicationIndexDocumentIdClass == null ? (publicationIndexDocumentIdClass = classForName("com.sap.mdm.internal.protocol.manual.support.PublicationIndexDocumentId")) : publicationIndexDocumentIdClass));
		}
		else
		{
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	public Object clone()
	{
		CMDeletePubIndex clone = new CMDeletePubIndex();
		clone.Copy(this);
		return clone;
	}

	public void Store(Archive archive)
	{
		if (!archive.IsStoring())
		{
			throw new RuntimeException("Archive is not for storing");
		}
		else
		{
			archive.Store(m_publicationIndexDocumentId);
			return;
		}
	}

	public void Load(Archive archive)
	{
		if (!archive.IsLoading())
		{
			throw new RuntimeException("Archive is not for loading");
		}
		else
		{
			// Load must pass the Class because the Archive builds the object itself; the result
			// replaces the instance made by the constructor.
			m_publicationIndexDocumentId = (PublicationIndexDocumentId)archive.Load(publicationIndexDocumentIdClass == null ? (publicationIndexDocumentIdClass = classForName("com.sap.mdm.internal.protocol.manual.support.PublicationIndexDocumentId")) : publicationIndexDocumentIdClass);
			return;
		}
	}

	/**
	 * Turns a checked ClassNotFoundException into NoClassDefFoundError so the lookups can sit
	 * inside expressions with no try block.
	 */
	static Class classForName(String s)
	{
		try
		{
			return Class.forName(s);
		}
		catch (ClassNotFoundException classnotfoundexception)
		{
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
	}
}
