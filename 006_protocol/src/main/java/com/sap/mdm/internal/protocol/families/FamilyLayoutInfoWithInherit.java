package com.sap.mdm.internal.protocol.families;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.manual.support.LayoutBitField;

/**
 * Serializable FamilyLayoutInfoWithInherit object for use with the MDM PCP.
 *
 */
public class FamilyLayoutInfoWithInherit extends FamilyLayoutInfo implements
		Cloneable {
	/**
	 * Starts as a new LayoutBitField, so a default instance has a value to store.
	 */
	public LayoutBitField m_hasCustom = new LayoutBitField();

	/**
	 * Constructor for FamilyLayoutInfoWithInherit.
	 * 
	 */

	public FamilyLayoutInfoWithInherit() {

	}

	/**
	 * Copy Constructor for FamilyLayoutInfoWithInherit.
	 * 
	 */
	public FamilyLayoutInfoWithInherit(FamilyLayoutInfoWithInherit src) {
		// Copy calls the base Copy first, which throws, so this constructor cannot complete.
		Copy(src);
	}

	/**
	 * Constructor for FamilyLayoutInfoWithInherit.
	 * 
	 * @param base
	 *            Base (not copied)
	 * @param hasCustom
	 *            HasCustom
	 */
	public FamilyLayoutInfoWithInherit(FamilyLayoutInfo base,
			LayoutBitField hasCustom) {
		// The base's layout lists are taken over as they are; only hasCustom is cloned.
		super();
		m_ordering = base.m_ordering;
		m_depthPivot = base.m_depthPivot;
		m_horizontalPivot = base.m_horizontalPivot;
		m_verticalPivot = base.m_verticalPivot;
		m_sorting = base.m_sorting;
		m_display = base.m_display;
		m_hidden = base.m_hidden;

		m_hasCustom = (LayoutBitField) CloneHelper.clone(hasCustom, LayoutBitField.class);

	}

	/**
	 * Gets the value of m_hasCustom.
	 * 
	 * @return m_hasCustom
	 */
	public LayoutBitField getHasCustom() {
		return m_hasCustom;
	}

	/**
	 * Sets the value of m_hasCustom.
	 * 
	 * @param m_hasCustom
	 *            new value for m_hasCustom
	 */
	public void setHasCustom(LayoutBitField m_hasCustom) {
		this.m_hasCustom = m_hasCustom;
	}

	/**
	 * Copy Archivable object.
	 * 
	 * @param src
	 *            - original Archivable object
	 */
	public void Copy(Archivable src) {
		// The base Copy throws, so the type check and the clone of m_hasCustom below are never
		// reached.
		super.Copy(src);
		if (src instanceof FamilyLayoutInfoWithInherit) {
			FamilyLayoutInfoWithInherit obj = (FamilyLayoutInfoWithInherit) src;
			m_hasCustom = (LayoutBitField) CloneHelper.clone(obj.m_hasCustom,
					LayoutBitField.class);

		} else {
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	/**
	 * Initialize cloned object.
	 * 
	 * @return clone of this object
	 */

	public Object clone() {
		// Clones through Copy, so cloning fails with the same exception.
		FamilyLayoutInfoWithInherit retVal = new FamilyLayoutInfoWithInherit();
		retVal.Copy(this);
		return retVal;
	}

	/**
	 * Store data to an archive.
	 *
	 * @param archive
	 *            archive to which the data is stored.
	 */
	public void Store(Archive archive) {
		// The base fields are written before m_hasCustom, and Load reads them in that same order.
		super.Store(archive);
		if (!archive.IsStoring()) {
			throw new RuntimeException("Archive is not for storing");
		}
		archive.Store(m_hasCustom);
	}

	/**
	 * Loads data from an archive.
	 *
	 * @param archive
	 *            which loads from.
	 */
	public void Load(Archive archive) {
		// The base fields are read first, so m_hasCustom comes from the bytes that follow the
		// seven layout arrays.
		super.Load(archive);
		if (!archive.IsLoading()) {
			throw new RuntimeException("Archive is not for loading");
		}
		m_hasCustom = (LayoutBitField) archive.Load(LayoutBitField.class);

	}
}
