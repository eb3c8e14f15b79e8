/*
 * Bundles a PublicationIndexDocumentId with a RegionalString new name into one value that can be
 * written to an Archive, read back from one, and duplicated. The constructors, Copy and clone all
 * route field values through CloneHelper.clone, using Class handles resolved once in the static
 * initializer. The setters and getters, by contrast, hand references over directly. Store and Load
 * move the two fields in a fixed order, id first and then name, and each refuses an archive in the
 * wrong mode.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.manual.support.PublicationIndexDocumentId;

/**
 * Provides compliance to the Archivable interface
 * (for data transmission) and additional clone functionality.
 */
public class CMRenamePubIndex extends Archivable
		implements Cloneable{

	public PublicationIndexDocumentId m_publicationIndexDocumentId;
	public RegionalString m_pubIndexNewName;

	public CMRenamePubIndex(){
		super();

		// Both fields start as new default objects rather than null, so a default-built instance
		// never holds null references.
		m_publicationIndexDocumentId = new PublicationIndexDocumentId();
		m_pubIndexNewName = new RegionalString();
	}

	public CMRenamePubIndex(CMRenamePubIndex fromValue){
		super();
		// Copy rejects null as well as any other type, so passing null here throws
		// IllegalArgumentException.
		Copy(fromValue);
	}

	public CMRenamePubIndex(PublicationIndexDocumentId publicationIndexDocumentId, RegionalString pubIndexNewName){
		super();

		// Keeps what CloneHelper.clone returns instead of the caller's objects;
		// setPublicationIndexDocumentId and setPubIndexNewName store the given reference as is.
		m_publicationIndexDocumentId = (PublicationIndexDocumentId)CloneHelper.clone(publicationIndexDocumentId,PUBLICATIONINDEXDOCUMENTIDCLASS);
		m_pubIndexNewName = (RegionalString)CloneHelper.clone(pubIndexNewName,REGIONALSTRINGCLASS);
	}

	public PublicationIndexDocumentId getPublicationIndexDocumentId(){
		return m_publicationIndexDocumentId;
	}

	public void setPublicationIndexDocumentId(PublicationIndexDocumentId publicationIndexDocumentId){
		m_publicationIndexDocumentId = publicationIndexDocumentId;
	}

	public RegionalString getPubIndexNewName(){
		return m_pubIndexNewName;
	}

	public void setPubIndexNewName(RegionalString pubIndexNewName){
		m_pubIndexNewName = pubIndexNewName;
	}

	public void Copy(Archivable copyValue){
		if(copyValue instanceof CMRenamePubIndex){
			CMRenamePubIndex from = (CMRenamePubIndex) copyValue;

			m_publicationIndexDocumentId = (PublicationIndexDocumentId)CloneHelper.clone(from.m_publicationIndexDocumentId, PUBLICATIONINDEXDOCUMENTIDCLASS);
			m_pubIndexNewName = (RegionalString)CloneHelper.clone(from.m_pubIndexNewName, REGIONALSTRINGCLASS);

		}else{
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	@Override
	public Object clone(){
		// Starts from a default instance, then Copy replaces both of its freshly made fields with
		// clones of this one's.
		CMRenamePubIndex result = new CMRenamePubIndex();
		result.Copy(this);
		return result;
	}

	@Override
	public void Store(Archive into) {

		// Fails before anything is written when the archive is in loading mode.
		if(!into.IsStoring())
			throw new RuntimeException("Archive is not for storing");
		
		into.Store(m_publicationIndexDocumentId);
		into.Store(m_pubIndexNewName);
	}

	@Override
	public void Load(Archive from) {
		if(!from.IsLoading())
			throw new RuntimeException("Archive is not for loading");
		
		// Reads in the same order Store writes; changing the order in only one of the two methods
		// would hand each field the other's data.
		m_publicationIndexDocumentId = (PublicationIndexDocumentId) from.Load(PUBLICATIONINDEXDOCUMENTIDCLASS);
		m_pubIndexNewName = (RegionalString) from.Load(REGIONALSTRINGCLASS);
	}

	private static java.lang.Class classForName(String className){
		try{
			return java.lang.Class.forName(className);
		}catch(java.lang.ClassNotFoundException noClassExc){
			// Rethrown as an unchecked Error so the static initializer below can call this without
			// a try block.
			throw new java.lang.NoClassDefFoundError(noClassExc.getMessage());
		}
	}

	/**
	 * Class handles passed to CloneHelper.clone and Archive.Load to name the type to produce; they
	 * are assigned once, when the class initializes.
	 */
	private static java.lang.Class PUBLICATIONINDEXDOCUMENTIDCLASS; 
	private static java.lang.Class REGIONALSTRINGCLASS; 

	static{
		PUBLICATIONINDEXDOCUMENTIDCLASS = classForName("com.sap.mdm.internal.protocol.manual.support.PublicationIndexDocumentId");
		REGIONALSTRINGCLASS = classForName("com.sap.mdm.data.RegionalString");
	}
}
