/*
 * Pairs a PresentationTreeItemId with a SplitId as one archivable, cloneable value. Copy fills
 * both parts from another PresentationId through CloneHelper, and clone builds a new instance and
 * delegates to Copy. Store writes the tree item id and then the split id, and Load reads them back
 * in that same order; each part is loaded by its class, which is resolved by name and cached in a
 * static field.
 */
package com.sap.mdm.internal.protocol.manual.support;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.logging.MdmLogger;

public class PresentationId extends Archivable implements Cloneable {
	private static final MdmLogger LOG = com.sap.mdm.logging.MdmLogger
			.getLogger((PresentationId.presentationIdClass == null ? (PresentationId.presentationIdClass = loadClass("com.sap.mdm.internal.protocol.manual.support.PresentationId"))
					: PresentationId.presentationIdClass));

	/**
	 * Set only by Copy or Load; a new instance holds null here until one of them runs.
	 */
	private PresentationTreeItemId treeItemId;
	private SplitId splitId;	
	/**
	 * Creates an empty instance and fills both fields through Copy, so cloning and copying share
	 * one code path.
	 */
	public Object clone() {
		if(LOG.bePath())
			LOG.entering("clone");
		PresentationId id = new PresentationId();
		id.Copy(this);		if(LOG.bePath())
			LOG.exiting("clone", id);
		return (Object)id; 
	}
	/**
	 * Accepts only a PresentationId; any other argument, null included because instanceof is false
	 * for null, throws MdmIllegalArgumentException and leaves this object unchanged.
	 */
	public void Copy(Archivable archivable) {
		if(LOG.bePath())
			LOG.entering("Copy", archivable);
		if (archivable instanceof PresentationId) {
			PresentationId presentationId = (PresentationId)archivable;
			// Each field is passed to CloneHelper together with its class, which is loaded by name
			// and cached on first use.
			this.treeItemId = (PresentationTreeItemId)CloneHelper.clone(presentationId.treeItemId, (presentationTreeItemIdClass == null ? (presentationTreeItemIdClass = loadClass("com.sap.mdm.internal.protocol.manual.support.PresentationTreeItemId")) : presentationTreeItemIdClass));
			this.splitId = (SplitId)CloneHelper.clone(presentationId.splitId, (splitIdClass == null ? (splitIdClass = loadClass("com.sap.mdm.internal.protocol.manual.support.SplitId")) : splitIdClass));			if(LOG.bePath())
				LOG.exiting("Copy");
			return; 
		} else
			throw new MdmIllegalArgumentException("APII_MSG_InvalArchivableObject");
	}
	/**
	 * Fails fast on an archive that is not storing; the tree item id goes first, and Load depends
	 * on that order.
	 */
	public void Store(Archive archive) {
		if(LOG.bePath())
			LOG.entering("Store", archive);
		if (!archive.IsStoring())
			throw new MdmRuntimeException("APII_MSG_ArchiveNotForStoring");
		archive.Store(this.treeItemId);
		archive.Store(this.splitId);		if(LOG.bePath())
			LOG.exiting("Store");
		return; 
	}
	/**
	 * Reads the tree item id and then the split id, matching Store; each call is given the
	 * expected class so the archive can rebuild the object.
	 */
	public void Load(Archive archive) {
		if(LOG.bePath())
			LOG.entering("Load", archive);
		if (!archive.IsLoading())
			throw new MdmRuntimeException("APII_MSG_ArchiveNotForLoading");
		this.treeItemId = (PresentationTreeItemId)archive.Load((presentationTreeItemIdClass == null ? (presentationTreeItemIdClass = loadClass("com.sap.mdm.internal.protocol.manual.support.PresentationTreeItemId")) : presentationTreeItemIdClass));
		this.splitId = (SplitId)archive.Load((splitIdClass == null ? (splitIdClass = loadClass("com.sap.mdm.internal.protocol.manual.support.SplitId")) : splitIdClass));		if(LOG.bePath())
			LOG.exiting("Load");
		return; 
	}
	/**
	 * Class caches, each filled lazily by the expressions that load a class by name when the field
	 * is still null.
	 */
	static Class presentationIdClass;
	static Class presentationTreeItemIdClass;
	static Class splitIdClass;

	/**
	 * Rethrows a missing class as NoClassDefFoundError so a failed lookup is never left as null in
	 * a cache.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}


}
