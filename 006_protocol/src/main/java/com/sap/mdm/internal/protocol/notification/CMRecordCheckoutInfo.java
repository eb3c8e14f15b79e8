/*
 * Pairs a checkout id with a set of original ids, and lets the pair be copied, cloned and written
 * to or read from an Archive. The three-argument constructor and Copy pass the set through
 * CloneHelper.clone, while the getter and setter share the reference. Store writes the int and
 * then the set, and Load reads them back in that order.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.util.BitVectorUint32Set;

public class CMRecordCheckoutInfo extends Archivable implements Cloneable {
	public CMRecordCheckoutInfo() {
		m_originalIds = new BitVectorUint32Set();
	}

	public CMRecordCheckoutInfo(CMRecordCheckoutInfo source) {
		m_originalIds = new BitVectorUint32Set();
		Copy(source);
	}

	public CMRecordCheckoutInfo(int checkoutId, BitVectorUint32Set originalIds) {
		m_originalIds = new BitVectorUint32Set();
		m_checkoutId = checkoutId;
		// Replaces the empty set assigned just above with CloneHelper's result for originalIds.
		m_originalIds = (BitVectorUint32Set) CloneHelper.clone(originalIds,
				(class$com$sap$mdm$internal$util$BitVectorUint32Set == null)
						? (class$com$sap$mdm$internal$util$BitVectorUint32Set = class$(
								"com.sap.mdm.internal.util.BitVectorUint32Set"))
						: class$com$sap$mdm$internal$util$BitVectorUint32Set);
	}

	public int getCheckoutId() {
		return m_checkoutId;
	}

	public void setCheckoutId(int value) {
		m_checkoutId = value;
	}

	public BitVectorUint32Set getOriginalIds() {
		return m_originalIds;
	}

	public void setOriginalIds(BitVectorUint32Set value) {
		m_originalIds = value;
	}

	/**
	 * No parent state is copied here, so the type test comes first and a rejected source leaves
	 * this object unchanged.
	 */
	public void Copy(Archivable source) {
		if (!(source instanceof CMRecordCheckoutInfo)) {
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
		CMRecordCheckoutInfo real = (CMRecordCheckoutInfo) source;
		m_checkoutId = real.m_checkoutId;
		m_originalIds = (BitVectorUint32Set) CloneHelper.clone(real.m_originalIds,
				(class$com$sap$mdm$internal$util$BitVectorUint32Set == null)
						? (class$com$sap$mdm$internal$util$BitVectorUint32Set = class$(
								"com.sap.mdm.internal.util.BitVectorUint32Set"))
						: class$com$sap$mdm$internal$util$BitVectorUint32Set);
	}

	/**
	 * Returns a CMRecordCheckoutInfo even when called on a subclass: a default instance filled by
	 * Copy.
	 */
	public Object clone() {
		CMRecordCheckoutInfo result = new CMRecordCheckoutInfo();
		result.Copy(this);
		return result;
	}

	/**
	 * The layout is one int followed by the set; Load must read the same two items in the same
	 * order.
	 */
	public void Store(Archive archive) {
		if (!archive.IsStoring()) {
			throw new RuntimeException("Archive is not for storing");
		}
		archive.StoreInt(m_checkoutId);
		archive.Store(m_originalIds);
	}

	public void Load(Archive archive) {
		if (!archive.IsLoading()) {
			throw new RuntimeException("Archive is not for loading");
		}
		m_checkoutId = archive.LoadInt();
		m_originalIds = (BitVectorUint32Set) archive.Load(
				(class$com$sap$mdm$internal$util$BitVectorUint32Set == null)
						? (class$com$sap$mdm$internal$util$BitVectorUint32Set = class$(
								"com.sap.mdm.internal.util.BitVectorUint32Set"))
						: class$com$sap$mdm$internal$util$BitVectorUint32Set);
	}

	// Resolves a class by name for the cached class references.
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	public int m_checkoutId;
	public BitVectorUint32Set m_originalIds;
	/**
	 * Lazily cached Class, null until the first use resolves it through class$.
	 */
	static Class class$com$sap$mdm$internal$util$BitVectorUint32Set;
}
