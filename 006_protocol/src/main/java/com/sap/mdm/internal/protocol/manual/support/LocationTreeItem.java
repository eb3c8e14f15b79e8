/*
 * Holds a location entry in a tree as two integers, an id and a type, on top of the inherited
 * tree-item state. Store writes id, then type, then the inherited data, and Load reads them back
 * in that same order, so the two must change together. The factory methods let tree code create
 * fresh empty items of this exact type.
 */
package com.sap.mdm.internal.protocol.manual.support;

import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.util.A2iNonVirtualTreeItem;
import com.sap.mdm.logging.MdmLogger;

public class LocationTreeItem extends A2iNonVirtualTreeItem {
	private static final MdmLogger LOG = com.sap.mdm.logging.MdmLogger
			.getLogger((LocationTreeItem.locationTreeItemClass == null ? (LocationTreeItem.locationTreeItemClass = loadClass("com.sap.mdm.internal.protocol.manual.support.LocationTreeItem"))
					: LocationTreeItem.locationTreeItemClass));
	public LocationTreeItem() {
		if(LOG.bePath())
			LOG.entering("LocationTreeItem");
		if(LOG.bePath())
			LOG.exiting("LocationTreeItem");
		return;
	}
	/**
	 * Passes the given item to the superclass constructor; m_id and m_type stay at their default
	 * of 0.
	 */
	public LocationTreeItem(A2iNonVirtualTreeItem item) {
		super(item);
		if(LOG.bePath())
			LOG.entering("LocationTreeItem", item);
		if(LOG.bePath())
			LOG.exiting("LocationTreeItem");
		return;
	}
	/**
	 * Refuses an archive that is not in storing mode before any bytes are written. For m_id 7 and
	 * m_type 2, the archive receives 7, then 2, then whatever the superclass writes.
	 */
	public void Store(Archive archive) {
		if(LOG.bePath())
			LOG.entering("Store", archive);
		if (!archive.IsStoring())
			throw new MdmRuntimeException("APII_MSG_A2iArchiveNotForStoring");
		archive.StoreInt(this.m_id);
		archive.StoreInt(this.m_type);
		// The inherited tree-item data must be written last, because Load reads it only after both
		// integers.
		super.Store(archive);		if(LOG.bePath())
			LOG.exiting("Store");
		return; 
	}
	/**
	 * Refuses an archive that is not in loading mode, then reads the two integers in the order
	 * Store wrote them, since a swap would put the type into the id.
	 */
	public void Load(Archive archive) {
		if(LOG.bePath())
			LOG.entering("Load", archive);
		if (!archive.IsLoading())
			throw new MdmRuntimeException("APII_MSG_A2iArchiveNotForLoading");
		this.m_id = archive.LoadInt();
		this.m_type = archive.LoadInt();
		super.Load(archive);		if(LOG.bePath())
			LOG.exiting("Load");
		return; 
	}
	/**
	 * Returns a new empty LocationTreeItem; the exit trace builds a separate instance only for its
	 * log message.
	 */
	public A2iNonVirtualTreeItem CreateTreeItemPtr() {
		if(LOG.bePath())
			LOG.entering("CreateTreeItemPtr");
		if(LOG.bePath())
			LOG.exiting("CreateTreeItemPtr", new LocationTreeItem());
		return new LocationTreeItem();
	}
	/**
	 * The archive argument is only logged; the item comes back empty, and its content must be
	 * filled by a later Load.
	 */
	public A2iNonVirtualTreeItem CreateTreeItemPtr(Archive archive) {
		if(LOG.bePath())
			LOG.entering("CreateTreeItemPtr", archive);
		A2iNonVirtualTreeItem a2iNonVirtualTreeItem = CreateTreeItemPtr();
		if(LOG.bePath())
			LOG.exiting("CreateTreeItemPtr", a2iNonVirtualTreeItem);
		return a2iNonVirtualTreeItem;
	}
	static Class locationTreeItemClass;
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Public and written directly by Load, so callers read and set it without accessors.
	 */
	public int m_id;
	public int m_type;
	/**
	 * The values 1 to 3 follow the order in which Store writes the id, the type and the inherited
	 * tree-item data.
	 */
	private static final short ArchiveLocationTreeItemId = 1;

	private static final short ArchiveLocationTreeItemType = 2;

	private static final short ArchiveLocationTreeItemTreeItem = 3;

}
