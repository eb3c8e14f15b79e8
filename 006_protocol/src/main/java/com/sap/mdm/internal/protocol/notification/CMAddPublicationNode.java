/*
 * Pairs a publisher document id with a CMAddPublicationNodeInfo and gives the pair copy and
 * archive support through the Archivable methods. Both fields are object references, so the
 * constructor and Copy pass each one through CloneHelper.clone with a Class that is resolved once
 * and cached statically. Store writes the id and then the node info, and Load reads them back in
 * that order.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId;

public class CMAddPublicationNode extends Archivable implements Cloneable {

    /**
     * Fills both fields with new instances, so a default-built node has no null fields for Copy or
     * Load to start from.
     */
    public CMAddPublicationNode() {
    	m_publisherDocumentId = new PublisherDocumentId();
    	m_nodeInfo = new CMAddPublicationNodeInfo();
    }

	/**
	 * Each argument is passed through CloneHelper.clone instead of being stored by reference; each
	 * Class cache is assigned the first time it is found null.
	 */
	public CMAddPublicationNode(PublisherDocumentId publisherDocumentId, CMAddPublicationNodeInfo nodeInfo) {
		m_publisherDocumentId = (PublisherDocumentId)
			CloneHelper.clone(publisherDocumentId, publisherDocumentIdClass == null ?
			publisherDocumentIdClass = classForName("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId") : publisherDocumentIdClass);
		m_nodeInfo = (CMAddPublicationNodeInfo)
			CloneHelper.clone(nodeInfo, cmAddPublicationNodeInfoClass == null ?
			cmAddPublicationNodeInfoClass = classForName("com.sap.mdm.internal.protocol.notification.CMAddPublicationNodeInfo") : cmAddPublicationNodeInfoClass);
	}

	/**
	 * this() sets the defaults and Copy then replaces them; a null source throws
	 * IllegalArgumentException.
	 */
	public CMAddPublicationNode(CMAddPublicationNode source) {
		this();
		this.Copy(source);
	}
	
	public PublisherDocumentId getPublisherDocumentId() {
		return m_publisherDocumentId;
	}
	/**
	 * Unlike the constructors and Copy, the setters assign the reference without
	 * CloneHelper.clone.
	 */
	public void setPublisherDocumentId(PublisherDocumentId documentId) {
		this.m_publisherDocumentId = documentId;
	}

	public CMAddPublicationNodeInfo getNodeInfo() {
		return m_nodeInfo;
	}
	public void setNodeInfo(CMAddPublicationNodeInfo nodeInfo) {
		this.m_nodeInfo = nodeInfo;
	}

	/**
	 * Rejects any source that is not a CMAddPublicationNode, null included, with
	 * IllegalArgumentException before either field is touched.
	 */
	public void Copy(Archivable source) {
		if (source instanceof CMAddPublicationNode) {
			final CMAddPublicationNode csource = (CMAddPublicationNode)source;
			
			m_publisherDocumentId = (PublisherDocumentId)
				CloneHelper.clone(csource.m_publisherDocumentId, publisherDocumentIdClass == null ?
				publisherDocumentIdClass = classForName("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId") : publisherDocumentIdClass);
				
			m_nodeInfo = (CMAddPublicationNodeInfo)
				CloneHelper.clone(csource.m_nodeInfo, cmAddPublicationNodeInfoClass == null ?
				cmAddPublicationNodeInfoClass = classForName("com.sap.mdm.internal.protocol.notification.CMAddPublicationNodeInfo") : cmAddPublicationNodeInfoClass);
			
		} else {
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	/**
	 * Builds a default node and fills it through Copy, so clone and the copy constructor produce
	 * values the same way.
	 */
	public Object clone() {
		final CMAddPublicationNode cpanode = new CMAddPublicationNode();
		cpanode.Copy(this);
		return cpanode;
	}

	public void Store(Archive out) {
		// Throws RuntimeException unless the archive is storing; the document id is written before
		// the node info.
		if (out.IsStoring()) {
			out.Store(m_publisherDocumentId);
			out.Store(m_nodeInfo);
			
		} else {
			throw new RuntimeException("Archive is not for storing");
		}
	}

	public void Load(Archive in) {
		// Reads the document id and then the node info, matching Store's order, so the two methods
		// must stay in step.
		if (in.IsLoading()) {
		    m_publisherDocumentId = (PublisherDocumentId) in
		    .Load(publisherDocumentIdClass == null ? 
		    		publisherDocumentIdClass = classForName("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId") : publisherDocumentIdClass);
		    m_nodeInfo = (CMAddPublicationNodeInfo) in
		    .Load(cmAddPublicationNodeInfoClass == null ? 
		    		cmAddPublicationNodeInfoClass = classForName("com.sap.mdm.internal.protocol.notification.CMAddPublicationNodeInfo") : cmAddPublicationNodeInfoClass);
		} else {
			throw new RuntimeException("Archive is not for loading");
		}
	}

	public PublisherDocumentId m_publisherDocumentId;
	public CMAddPublicationNodeInfo m_nodeInfo;

	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError with the same message, so callers
	 * need no throws clause.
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
	static Class cmAddPublicationNodeInfoClass;
}
