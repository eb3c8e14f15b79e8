package com.sap.mdm.internal.protocol.families;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

/**
 * Serializable FamilyLayoutInfo object for use with the MDM PCP.
 *
 */
public class FamilyLayoutInfo extends Archivable implements Cloneable {
	/**
	 * Each list starts as an empty array rather than null, so a default instance can be stored
	 * without a null check.
	 */
	public FamilyFieldItem[] m_ordering = new FamilyFieldItem[0];
	/**
	 * The pivot fields are arrays of arrays, so each outer entry is its own group of items and the
	 * groups may differ in length.
	 */
	public FamilyFieldItem[][] m_depthPivot = new FamilyFieldItem[0][0];
	public FamilyFieldItem[][] m_horizontalPivot = new FamilyFieldItem[0][0];
	public FamilyFieldItem[][] m_verticalPivot = new FamilyFieldItem[0][0];
	public FamilyFieldItem[] m_sorting = new FamilyFieldItem[0];
	public FamilyFieldItem[] m_display = new FamilyFieldItem[0];
	public FamilyFieldItem[] m_hidden = new FamilyFieldItem[0];

	/**
	 * Default Constructor for FamilyLayoutInfo.
	 * 
	 */
	public FamilyLayoutInfo() { 
		//empty
	}

	/**
	 * Copy Constructor for FamilyLayoutInfo.
	 * 
	 */
	public FamilyLayoutInfo(FamilyLayoutInfo src) {
		// Copy here throws UnsupportedOperationException, so this constructor always fails at
		// runtime.
		Copy(src);
	}


	/**
	 * Constructor for FamilyLayoutInfo.
	 * 
	 * @param ordering Array of FamilyFieldItem
	 * @param depthPivot Array of arrays of FamilyFieldItem
	 * @param horizontalPivot Array of arrays of FamilyFieldItem
	 * @param verticalPivot Array of arrays of FamilyFieldItem
	 * @param sorting Array of FamilyFieldItem
	 * @param display Array of FamilyFieldItem
	 * @param hidden Array of FamilyFieldItem
	 */
	public FamilyLayoutInfo(FamilyFieldItem[] ordering, FamilyFieldItem[][] depthPivot, FamilyFieldItem[][] horizontalPivot, FamilyFieldItem[][] verticalPivot, FamilyFieldItem[] sorting, FamilyFieldItem[] display, FamilyFieldItem[] hidden)
	{
		// The constructor keeps copies made by CloneHelper, whereas the setters below keep the
		// caller's array itself.
		m_ordering = (FamilyFieldItem[])CloneHelper.cloneArray(ordering, FamilyFieldItem.class);
		m_depthPivot = (FamilyFieldItem[][])CloneHelper.cloneArray(depthPivot, FamilyFieldItem[].class);
		m_horizontalPivot = (FamilyFieldItem[][])CloneHelper.cloneArray(horizontalPivot, FamilyFieldItem[].class);
		m_verticalPivot = (FamilyFieldItem[][])CloneHelper.cloneArray(verticalPivot, FamilyFieldItem[].class);
		m_sorting = (FamilyFieldItem[])CloneHelper.cloneArray(sorting, FamilyFieldItem.class);
		m_display = (FamilyFieldItem[])CloneHelper.cloneArray(display, FamilyFieldItem.class);
		m_hidden = (FamilyFieldItem[])CloneHelper.cloneArray(hidden, FamilyFieldItem.class);

	}

	/**
	 * Gets the value of m_ordering.
	 * 
	 * @return m_ordering
	 */
	public FamilyFieldItem[] getOrdering(){
		// Returns the stored array, so a caller's change to an element is seen by this object.
		return m_ordering; 
	}


	/**
	 * Sets the value of m_ordering.
	 * 
	 * @param m_ordering new value for m_ordering
	 */
	public void setOrdering(FamilyFieldItem[] m_ordering){
		// Keeps the given reference with no copy, so the caller and this object share one array.
		this.m_ordering = m_ordering;
	}

	/**
	 * Gets the value of m_depthPivot.
	 * 
	 * @return m_depthPivot
	 */
	public FamilyFieldItem[][] getDepthPivot(){
		return m_depthPivot; 
	}


	/**
	 * Sets the value of m_depthPivot.
	 * 
	 * @param m_depthPivot new value for m_depthPivot
	 */
	public void setDepthPivot(FamilyFieldItem[][] m_depthPivot){
		this.m_depthPivot = m_depthPivot;
	}

	/**
	 * Gets the value of m_horizontalPivot.
	 * 
	 * @return m_horizontalPivot
	 */
	public FamilyFieldItem[][] getHorizontalPivot(){
		return m_horizontalPivot; 
	}


	/**
	 * Sets the value of m_horizontalPivot.
	 * 
	 * @param m_horizontalPivot new value for m_horizontalPivot
	 */
	public void setHorizontalPivot(FamilyFieldItem[][] m_horizontalPivot){
		this.m_horizontalPivot = m_horizontalPivot;
	}

	/**
	 * Gets the value of m_verticalPivot.
	 * 
	 * @return m_verticalPivot
	 */
	public FamilyFieldItem[][] getVerticalPivot(){
		return m_verticalPivot; 
	}


	/**
	 * Sets the value of m_verticalPivot.
	 * 
	 * @param m_verticalPivot new value for m_verticalPivot
	 */
	public void setVerticalPivot(FamilyFieldItem[][] m_verticalPivot){
		this.m_verticalPivot = m_verticalPivot;
	}

	/**
	 * Gets the value of m_sorting.
	 * 
	 * @return m_sorting
	 */
	public FamilyFieldItem[] getSorting(){
		return m_sorting; 
	}


	/**
	 * Sets the value of m_sorting.
	 * 
	 * @param m_sorting new value for m_sorting
	 */
	public void setSorting(FamilyFieldItem[] m_sorting){
		this.m_sorting = m_sorting;
	}

	/**
	 * Gets the value of m_display.
	 * 
	 * @return m_display
	 */
	public FamilyFieldItem[] getDisplay(){
		return m_display; 
	}


	/**
	 * Sets the value of m_display.
	 * 
	 * @param m_display new value for m_display
	 */
	public void setDisplay(FamilyFieldItem[] m_display){
		this.m_display = m_display;
	}

	/**
	 * Gets the value of m_hidden.
	 * 
	 * @return m_hidden
	 */
	public FamilyFieldItem[] getHidden(){
		return m_hidden; 
	}


	/**
	 * Sets the value of m_hidden.
	 * 
	 * @param m_hidden new value for m_hidden
	 */
	public void setHidden(FamilyFieldItem[] m_hidden){
		this.m_hidden = m_hidden;
	}

	/**
	 * Store data to an archive.
	 *
	 * @param archive archive to which the data is stored.
	 */
	public void Store(Archive archive) {
		// Storing into an archive opened for loading is rejected before anything is written.
		if(!archive.IsStoring()) {
			throw new RuntimeException("Archive is not for storing");
		}
		// The write order here must match the read order in Load exactly, because the archive
		// holds no field names; moving one line shifts every field after it.
		archive.StoreArray(m_ordering);
		archive.StoreArray(m_depthPivot);
		archive.StoreArray(m_horizontalPivot);
		archive.StoreArray(m_verticalPivot);
		archive.StoreArray(m_sorting);
		archive.StoreArray(m_display);
		archive.StoreArray(m_hidden);
	}


	/**
	 * Loads data from an archive.
	 *
	 * @param archive which loads from.
	 */
	public void Load(Archive archive) {
		if(!archive.IsLoading()) {
			throw new RuntimeException("Archive is not for loading");
		}
		// The element class passed in must match the shape written by Store: one-level arrays use
		// FamilyFieldItem, the pivots use FamilyFieldItem[].
		m_ordering = (FamilyFieldItem[])archive.LoadArray(FamilyFieldItem.class);
		m_depthPivot = (FamilyFieldItem[][])archive.LoadArray(FamilyFieldItem[].class);
		m_horizontalPivot = (FamilyFieldItem[][])archive.LoadArray(FamilyFieldItem[].class);
		m_verticalPivot = (FamilyFieldItem[][])archive.LoadArray(FamilyFieldItem[].class);
		m_sorting = (FamilyFieldItem[])archive.LoadArray(FamilyFieldItem.class);
		m_display = (FamilyFieldItem[])archive.LoadArray(FamilyFieldItem.class);
		m_hidden = (FamilyFieldItem[])archive.LoadArray(FamilyFieldItem.class);

	}

	/**
	 * Copy Archivable object.
	 * 
	 * @param src - original Archivable object
	 */
	public void Copy(Archivable src) {
		// Every path that reaches Copy on this class, including the copy constructor and subclass
		// Copy, ends in this exception.
		throw new java.lang.UnsupportedOperationException("Copy not yet implemented");
	}

}
