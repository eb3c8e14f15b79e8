/*
 * Carries a publisher document id, an int node id, a RegionalString new name and an int change
 * stamp as one archivable, cloneable value. The two object fields go through CloneHelper.clone
 * when built from arguments or copied from another instance, while the two ints are copied by
 * value. Store writes the four fields alternating object, int, object, int, and Load must read
 * them back in exactly that sequence. Both methods first confirm the archive is in the matching
 * mode.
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
public class CMRenamePublicationNode extends Archivable
		implements Cloneable{

	public PublisherDocumentId m_publisherDocumentId;
	public int m_nodeId;
	public RegionalString m_newName;
	public int m_newChangeStamp;

	public CMRenamePublicationNode(){
		super();

		// Only the two object fields are created here; m_nodeId and m_newChangeStamp keep their
		// default value of 0.
		m_publisherDocumentId = new PublisherDocumentId();
		m_newName = new RegionalString();
	}

	public CMRenamePublicationNode(CMRenamePublicationNode fromValue){
		super();
		// Null or any other Archivable type makes Copy throw IllegalArgumentException.
		Copy(fromValue);
	}

	public CMRenamePublicationNode(PublisherDocumentId publisherDocumentId, int nodeId, RegionalString newName, int newChangeStamp){
		super();

		// Object arguments are replaced by their CloneHelper.clone results, while the ints at the
		// next steps are plain value copies.
		m_publisherDocumentId = (PublisherDocumentId)CloneHelper.clone(publisherDocumentId,PUBLISHERDOCUMENTIDCLASS);
		m_nodeId = nodeId;
		m_newName = (RegionalString)CloneHelper.clone(newName,REGIONALSTRINGCLASS);
		m_newChangeStamp = newChangeStamp;
	}

	public PublisherDocumentId getPublisherDocumentId(){
		return m_publisherDocumentId;
	}

	public void setPublisherDocumentId(PublisherDocumentId publisherDocumentId){
		m_publisherDocumentId = publisherDocumentId;
	}

	public int getNodeId(){
		return m_nodeId;
	}

	public void setNodeId(int nodeId){
		m_nodeId = nodeId;
	}

	public RegionalString getNewName(){
		return m_newName;
	}

	public void setNewName(RegionalString newName){
		m_newName = newName;
	}

	public int getNewChangeStamp(){
		return m_newChangeStamp;
	}

	public void setNewChangeStamp(int newChangeStamp){
		m_newChangeStamp = newChangeStamp;
	}

	public void Copy(Archivable copyValue){
		if(copyValue instanceof CMRenamePublicationNode){
			CMRenamePublicationNode from = (CMRenamePublicationNode) copyValue;

			m_publisherDocumentId = (PublisherDocumentId)CloneHelper.clone(from.m_publisherDocumentId, PUBLISHERDOCUMENTIDCLASS);
			m_nodeId = from.m_nodeId;
			// The setters for these fields keep the caller's reference, whereas Copy always stores
			// a clone.
			m_newName = (RegionalString)CloneHelper.clone(from.m_newName, REGIONALSTRINGCLASS);
			m_newChangeStamp = from.m_newChangeStamp;

		}else{
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	@Override
	public Object clone(){
		// Builds a default instance and lets Copy overwrite every field from this one.
		CMRenamePublicationNode result = new CMRenamePublicationNode();
		result.Copy(this);
		return result;
	}

	@Override
	public void Store(Archive into) {

		if(!into.IsStoring())
			throw new RuntimeException("Archive is not for storing");
		
		// Order written: document id, node id, name, change stamp; Load below must read the same
		// four slots in this order.
		into.Store(m_publisherDocumentId);
		into.StoreInt(m_nodeId);
		into.Store(m_newName);
		into.StoreInt(m_newChangeStamp);
	}

	@Override
	public void Load(Archive from) {
		if(!from.IsLoading())
			throw new RuntimeException("Archive is not for loading");
		
		// Each read must match the type Store wrote at that position, object or int; swapping one
		// of them would misread every later field.
		m_publisherDocumentId = (PublisherDocumentId) from.Load(PUBLISHERDOCUMENTIDCLASS);
		m_nodeId = from.LoadInt();
		m_newName = (RegionalString) from.Load(REGIONALSTRINGCLASS);
		m_newChangeStamp = from.LoadInt();
	}

	private static java.lang.Class classForName(String className){
		try{
			return java.lang.Class.forName(className);
		}catch(java.lang.ClassNotFoundException noClassExc){
			// Turns a missing class into an Error so the static initializer needs no exception
			// handling.
			throw new java.lang.NoClassDefFoundError(noClassExc.getMessage());
		}
	}

	/**
	 * Class handles used by CloneHelper.clone and Archive.Load, resolved once at class
	 * initialization.
	 */
	private static java.lang.Class PUBLISHERDOCUMENTIDCLASS; 
	private static java.lang.Class REGIONALSTRINGCLASS; 

	static{
		PUBLISHERDOCUMENTIDCLASS = classForName("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId");
		REGIONALSTRINGCLASS = classForName("com.sap.mdm.data.RegionalString");
	}
}
