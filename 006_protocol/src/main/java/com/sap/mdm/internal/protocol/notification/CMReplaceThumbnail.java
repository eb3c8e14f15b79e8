/*
 * Holds three int values, a data table id, a data id and a change stamp, as one archivable,
 * cloneable value. All copying is by value, so instances never share state. Store and Load move
 * the three ints in a fixed order after checking the archive's direction.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

/**
 * Provides compliance to the Archivable interface
 * (for data transmission) and additional clone functionality.
 */
public class CMReplaceThumbnail extends Archivable
		implements Cloneable{

	public int m_dataTableId;
	public int m_dataId;
	public int m_changeStamp;

	public CMReplaceThumbnail(){
		// All three fields keep their default value of 0.
		super();
	}

	public CMReplaceThumbnail(CMReplaceThumbnail fromValue){
		super();
		// Copy throws IllegalArgumentException if given null or any other Archivable type.
		Copy(fromValue);
	}

	public CMReplaceThumbnail(int dataTableId, int dataId, int changeStamp){
		super();

		m_dataTableId = dataTableId;
		m_dataId = dataId;
		m_changeStamp = changeStamp;
	}

	public int getDataTableId(){
		return m_dataTableId;
	}

	public void setDataTableId(int dataTableId){
		m_dataTableId = dataTableId;
	}

	public int getDataId(){
		return m_dataId;
	}

	public void setDataId(int dataId){
		m_dataId = dataId;
	}

	public int getChangeStamp(){
		return m_changeStamp;
	}

	public void setChangeStamp(int changeStamp){
		m_changeStamp = changeStamp;
	}

	public void Copy(Archivable copyValue){
		if(copyValue instanceof CMReplaceThumbnail){
			CMReplaceThumbnail from = (CMReplaceThumbnail) copyValue;

			// Primitive fields only, so a plain assignment gives an independent copy without
			// CloneHelper.
			m_dataTableId = from.m_dataTableId;
			m_dataId = from.m_dataId;
			m_changeStamp = from.m_changeStamp;

		}else{
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	@Override
	public Object clone(){
		// A default instance is filled by Copy, which overwrites all three zeros.
		CMReplaceThumbnail result = new CMReplaceThumbnail();
		result.Copy(this);
		return result;
	}

	@Override
	public void Store(Archive into) {

		// Nothing is written when the archive is in loading mode.
		if(!into.IsStoring())
			throw new RuntimeException("Archive is not for storing");
		
		into.StoreInt(m_dataTableId);
		into.StoreInt(m_dataId);
		into.StoreInt(m_changeStamp);
	}

	@Override
	public void Load(Archive from) {
		if(!from.IsLoading())
			throw new RuntimeException("Archive is not for loading");
		
		// Reads in Store's order: table id, data id, change stamp; reordering either method alone
		// would swap the values.
		m_dataTableId = from.LoadInt();
		m_dataId = from.LoadInt();
		m_changeStamp = from.LoadInt();
	}

}
