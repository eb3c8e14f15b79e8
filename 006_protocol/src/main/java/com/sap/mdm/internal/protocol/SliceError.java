/*
 * Carries a return code together with three int arrays of ids, for warned expressions, failed
 * expressions and records, and serialises them through an Archive. Store writes the code and then
 * the three arrays in a fixed order that Load reads back in the same order. The array-taking
 * constructor, Copy and clone pass each array through CloneHelper.cloneIntArray, while the getters
 * and setters hand the arrays in and out by reference.
 */
package com.sap.mdm.internal.protocol;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class SliceError extends Archivable implements Cloneable 
{  
	/**
	* Constructor
 	*
 	**/
	public SliceError() 
	{ 
		// The default constructor starts every array empty, with length 0 rather than null, and
		// leaves m_rc at 0.
		m_warnedExpressionIds = new int[0];
		m_failedExpressionIds = new int[0];
		m_recordIds = new int[0];
	}

	public SliceError(SliceError source) 
	{
		// Throws IllegalArgumentException for a null source or for anything that is not a
		// SliceError, through Copy's instanceof test.
		Copy(source);
	}

	public SliceError(int rc, int[] warnedExpressionIds, int[] failedExpressionIds, int[] recordIds) 
	{
		m_rc = rc;
		m_warnedExpressionIds = CloneHelper.cloneIntArray(warnedExpressionIds);
		m_failedExpressionIds = CloneHelper.cloneIntArray(failedExpressionIds);
		m_recordIds = CloneHelper.cloneIntArray(recordIds);
	}

	public int getRc() 
	{
		return m_rc;
	}
	
	public void setRc(int rc) 
	{
		m_rc = rc;
	}
	
	public int[] getWarnedExpressionIds() 
	{
		// Returns the stored array itself, so writing into it changes this object.
		return m_warnedExpressionIds;
	}
	
	public void setWarnedExpressionIds(int[] warnedExpressionIds) 
	{
		m_warnedExpressionIds = warnedExpressionIds;
	}

	public int[] getFailedExpressionIds() 
	{
		return m_failedExpressionIds;
	}
	
	public void setFailedExpressionIds(int[] failedExpressionIds) 
	{
		m_failedExpressionIds = failedExpressionIds;
	}

	public int[] getRecordIds() 
	{
		return m_recordIds;
	}
	
	public void setRecordIds(int[] recordIds) 
	{
		m_recordIds = recordIds;
	}

	public void Copy(Archivable source) 
	{
		if (source instanceof SliceError) 
		{
			SliceError src = (SliceError)source;	
			m_rc = src.m_rc;
			m_warnedExpressionIds = CloneHelper.cloneIntArray(src.m_warnedExpressionIds);
			m_failedExpressionIds = CloneHelper.cloneIntArray(src.m_failedExpressionIds);
			m_recordIds = CloneHelper.cloneIntArray(src.m_recordIds);
		} 
		else 
		{
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	public Object clone() 
	{
		SliceError cloneObj = new SliceError();
		// Copy replaces the three empty arrays made by the default constructor.
		cloneObj.Copy(this);
		return cloneObj;
	}
	
	/**
	* Stores this record into given archive object.
 	*
 	* @param archive  Archive to store this record to.
 	**/
	public void Store(Archive archive) 
	{
		if (!archive.IsStoring()) 
		{
			throw new RuntimeException("Archive is not for storing");
		}

		archive.StoreInt(m_rc);
		// The order of warned, failed and records must match Load, because swapping two of these
		// calls would load ids into the wrong fields.
		archive.StoreIntArray(m_warnedExpressionIds);
		archive.StoreIntArray(m_failedExpressionIds);
		archive.StoreIntArray(m_recordIds);
	}

	/**
	* Loads this record from given archive object.
	*
 	* @param archive Archive to load this record from.
 	*
 	**/
	public void Load(Archive archive) 
	{
		if (!archive.IsLoading()) 
		{
			throw new RuntimeException("Archive is not for loading");
		}

		m_rc = archive.LoadInt();
		m_warnedExpressionIds = archive.LoadIntArray();
		m_failedExpressionIds = archive.LoadIntArray();
		m_recordIds = archive.LoadIntArray();
	}

	/**
	 * Stored and loaded as a plain int, and no value is checked here.
	 */
	public int m_rc;

	public int[] m_warnedExpressionIds;
	public int[] m_failedExpressionIds;
	public int[] m_recordIds;
}
