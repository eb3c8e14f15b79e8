/*
 * Holds a publication id, an added publication name and a boolean owner flag, and copies and
 * archives them through the Archivable methods. The constructor and Copy pass the two object
 * fields through CloneHelper.clone with Class objects that classForName resolves on first use and
 * caches in static fields. Store writes the id, the name and the flag in that order, and Load
 * reads them in the same order.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId;

public class CMAddPublication extends Archivable implements Cloneable {
	
	/**
	 * After default construction neither object field is null, and m_amOwner keeps its default of
	 * false.
	 */
	public CMAddPublication() {
		m_publicationId = new PublisherDocumentId();
		m_addedPublicationName = new RegionalString();
	}
	
	public CMAddPublication(PublisherDocumentId publicationId, RegionalString addedPublicationName, boolean amOwner) {
		// The first call here that finds publisherDocumentIdClass null sets it, and every later
		// constructor or Copy call reuses it.
		m_publicationId = (PublisherDocumentId)
			CloneHelper.clone(publicationId, publisherDocumentIdClass == null ?
			publisherDocumentIdClass = classForName("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId") : publisherDocumentIdClass);
		m_addedPublicationName = (RegionalString)
			CloneHelper.clone(addedPublicationName, regionalStringClass == null ?
			regionalStringClass = classForName("com.sap.mdm.data.RegionalString") : regionalStringClass);
		m_amOwner = amOwner;
	}

	/**
	 * Runs the default constructor and then Copy; a null source throws IllegalArgumentException
	 * from Copy.
	 */
	public CMAddPublication(CMAddPublication source) {
		this();
		this.Copy(source);
	}
	
	public PublisherDocumentId getPublicationId() {
		return m_publicationId;
	}
	/**
	 * The setters store the given reference directly, with no CloneHelper.clone step.
	 */
	public void setPublicationId(PublisherDocumentId publicationId) {
		this.m_publicationId = publicationId;
	}

	public RegionalString getAddedPublicationName() {
		return m_addedPublicationName;
	}
	public void setAddedPublicationName(RegionalString addedPublicationName) {
		this.m_addedPublicationName = addedPublicationName;
	}
	
	public boolean getAmOwner() {
		return m_amOwner;
	}
	public void setAmOwner(boolean amOwner) {
		this.m_amOwner = amOwner;
	}

	/**
	 * Only a CMAddPublication is accepted; anything else, including null, throws
	 * IllegalArgumentException before any field changes.
	 */
	public void Copy(Archivable source) {
		if (source instanceof CMAddPublication) {
			final CMAddPublication cmAddPublication = (CMAddPublication)source;
			
			this.m_publicationId = (PublisherDocumentId)
			CloneHelper.clone(cmAddPublication.m_publicationId, publisherDocumentIdClass == null ?
					publisherDocumentIdClass = classForName("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId") : publisherDocumentIdClass);
			
			this.m_addedPublicationName = (RegionalString)
				CloneHelper.clone(cmAddPublication.m_addedPublicationName, regionalStringClass == null ?
				regionalStringClass = classForName("com.sap.mdm.data.RegionalString") : regionalStringClass);

			this.m_amOwner = cmAddPublication.m_amOwner;
		} else {
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	/**
	 * Starts from a default instance and delegates to Copy, so cloning follows the same rules as
	 * the copy constructor.
	 */
	public Object clone() {
		final CMAddPublication cmAddPublication = new CMAddPublication();
		cmAddPublication.Copy(this);
		return cmAddPublication;
	}

	public void Store(Archive out) {
		// Throws RuntimeException if the archive is not storing; the boolean goes last, through
		// StoreBoolean.
		if (out.IsStoring()) {
			out.Store(m_publicationId);
			out.Store(m_addedPublicationName);
			out.StoreBoolean(m_amOwner);
		} else {
			throw new RuntimeException("Archive is not for storing");
		}
	}

	public void Load(Archive in) {
		// Reads in Store's order (id, name, then boolean), so reordering one method without the
		// other would misread the data.
		if (in.IsLoading()) {
			m_publicationId = (PublisherDocumentId) in
			.Load(publisherDocumentIdClass == null ? 
					publisherDocumentIdClass = classForName("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId") : publisherDocumentIdClass);
			m_addedPublicationName = (RegionalString) in
			.Load(regionalStringClass == null ? 
					regionalStringClass = classForName("com.sap.mdm.data.RegionalString") : regionalStringClass);
			m_amOwner = in.LoadBoolean();
		} else {
			throw new RuntimeException("Archive is not for loading");
		}
	}

	public PublisherDocumentId m_publicationId;
    public RegionalString m_addedPublicationName;
    public boolean m_amOwner;
    
	/**
	 * Converts the checked ClassNotFoundException into NoClassDefFoundError, so the lazy lookups
	 * in the constructor, Copy and Load need no try block.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
	// Lazily resolved class objects used for cloning and loading
	static Class publisherDocumentIdClass;
	static Class regionalStringClass;
}
