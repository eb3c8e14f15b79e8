/*
 * Pairs a PublisherDocumentId with a RegionalString holding a new publication name, and makes the
 * pair storable in an Archive and copyable. Values passed to the full constructor, or taken from
 * another instance by Copy, are replaced by what CloneHelper.clone returns. Setters keep the
 * caller's reference unchanged. Store writes the id and then the name, and Load must read them
 * back in that same sequence. Both methods first check the archive's direction.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId;

/**
 * Provides compliance to the Archivable interface
 * (for data transmission) and additional clone functionality.
 */
public class CMRenamePublication extends Archivable
		implements Cloneable{

	public PublisherDocumentId m_publisherDocumentId;
	public RegionalString m_publicationNewName;

	public CMRenamePublication(){
		super();

		// A default instance holds new empty objects in both fields, not null.
		m_publisherDocumentId = new PublisherDocumentId();
		m_publicationNewName = new RegionalString();
	}

	public CMRenamePublication(CMRenamePublication fromValue){
		super();
		// Copy throws IllegalArgumentException for null or any non-CMRenamePublication argument,
		// so this constructor does too.
		Copy(fromValue);
	}

	public CMRenamePublication(PublisherDocumentId publisherDocumentId, RegionalString publicationNewName){
		super();

		// Stores the CloneHelper.clone result rather than the argument itself, unlike
		// setPublisherDocumentId and setPublicationNewName.
		m_publisherDocumentId = (PublisherDocumentId)CloneHelper.clone(publisherDocumentId,PUBLISHERDOCUMENTIDCLASS);
		m_publicationNewName = (RegionalString)CloneHelper.clone(publicationNewName,REGIONALSTRINGCLASS);
	}

	public PublisherDocumentId getPublisherDocumentId(){
		return m_publisherDocumentId;
	}

	public void setPublisherDocumentId(PublisherDocumentId publisherDocumentId){
		m_publisherDocumentId = publisherDocumentId;
	}

	public RegionalString getPublicationNewName(){
		return m_publicationNewName;
	}

	public void setPublicationNewName(RegionalString publicationNewName){
		m_publicationNewName = publicationNewName;
	}

	public void Copy(Archivable copyValue){
		if(copyValue instanceof CMRenamePublication){
			CMRenamePublication from = (CMRenamePublication) copyValue;

			m_publisherDocumentId = (PublisherDocumentId)CloneHelper.clone(from.m_publisherDocumentId, PUBLISHERDOCUMENTIDCLASS);
			m_publicationNewName = (RegionalString)CloneHelper.clone(from.m_publicationNewName, REGIONALSTRINGCLASS);

		}else{
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	@Override
	public Object clone(){
		// The two objects built by the no-arg constructor are discarded when Copy overwrites them
		// with clones of this instance's fields.
		CMRenamePublication result = new CMRenamePublication();
		result.Copy(this);
		return result;
	}

	@Override
	public void Store(Archive into) {

		// Rejects an archive opened for loading before writing any field.
		if(!into.IsStoring())
			throw new RuntimeException("Archive is not for storing");
		
		into.Store(m_publisherDocumentId);
		into.Store(m_publicationNewName);
	}

	@Override
	public void Load(Archive from) {
		if(!from.IsLoading())
			throw new RuntimeException("Archive is not for loading");
		
		// Must stay in step with Store: publisher id first, then new name.
		m_publisherDocumentId = (PublisherDocumentId) from.Load(PUBLISHERDOCUMENTIDCLASS);
		m_publicationNewName = (RegionalString) from.Load(REGIONALSTRINGCLASS);
	}

	private static java.lang.Class classForName(String className){
		try{
			return java.lang.Class.forName(className);
		}catch(java.lang.ClassNotFoundException noClassExc){
			// The checked ClassNotFoundException becomes an Error, so it can escape the static
			// initializer without being declared.
			throw new java.lang.NoClassDefFoundError(noClassExc.getMessage());
		}
	}

	/**
	 * Type handles for CloneHelper.clone and Archive.Load; set by the static block before any
	 * instance can be built.
	 */
	private static java.lang.Class PUBLISHERDOCUMENTIDCLASS; 
	private static java.lang.Class REGIONALSTRINGCLASS; 

	static{
		PUBLISHERDOCUMENTIDCLASS = classForName("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId");
		REGIONALSTRINGCLASS = classForName("com.sap.mdm.data.RegionalString");
	}
}
