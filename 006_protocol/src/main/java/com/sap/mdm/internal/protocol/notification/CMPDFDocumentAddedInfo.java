/*
 * Holds the data of a PDF-added notification: a data table id, a PDFDocumentInfo, an add-into
 * flag, a change stamp and an owner flag, and moves them through an Archive. Instances are built
 * empty, from values, or from another instance. The copy constructor and clone both go through
 * Copy, so a new field must be added to Copy, Store and Load together. Store writes the five
 * fields in one order and Load reads them back in that same order; reordering only one of the two
 * shifts every later read.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.objects.PDFDocumentInfo;

public class CMPDFDocumentAddedInfo
	extends Archivable
	implements Cloneable
{
	public CMPDFDocumentAddedInfo()
	{
	}
	public CMPDFDocumentAddedInfo(CMPDFDocumentAddedInfo other)
	{
		Copy(other);
	}
	
	public CMPDFDocumentAddedInfo(int dataTableId, PDFDocumentInfo pdfInfo, boolean isAddInto, int changeStamp, boolean amOwner)
	{
		m_dataTableId = dataTableId;
		// The given info is passed through CloneHelper.clone, unlike setPdfInfo, which keeps the
		// caller's reference.
		m_pdfInfo = (PDFDocumentInfo)CloneHelper.clone(pdfInfo, PDFDocumentInfo.class);
		m_isAddInto = isAddInto;
		m_changeStamp = changeStamp;
		m_amOwner = amOwner;
	}

	public int getDataTableId()
	{
		return m_dataTableId;
	}

	public void setDataTableId(int dataTableId)
	{
		m_dataTableId = dataTableId;
	}

	public PDFDocumentInfo getPdfInfo()
	{
		return m_pdfInfo;
	}

	public void setPdfInfo(PDFDocumentInfo pdfInfo)
	{
		m_pdfInfo = pdfInfo;
	}

	public boolean getIsAddInto()
	{
		return m_isAddInto;
	}

	public void setIsAddInto(boolean isAddInto)
	{
		m_isAddInto = isAddInto;
	}

	public int getChangeStamp()
	{
		return m_changeStamp;
	}

	public void setChangeStamp(int changeStamp)
	{
		m_changeStamp = changeStamp;
	}

	public boolean getAmOwner()
	{
		return m_amOwner;
	}

	public void setAmOwner(boolean amOwner)
	{
		m_amOwner = amOwner;
	}
	
	
	public void Copy(Archivable o)
	{
		// Null also fails instanceof, so Copy(null) and new CMPDFDocumentAddedInfo(null) both
		// throw IllegalArgumentException.
		if (o instanceof CMPDFDocumentAddedInfo)
		{
			CMPDFDocumentAddedInfo s = (CMPDFDocumentAddedInfo)o;
			m_dataTableId = s.m_dataTableId;
			m_pdfInfo = (PDFDocumentInfo)CloneHelper.clone(s.m_pdfInfo, PDFDocumentInfo.class);
			m_isAddInto = s.m_isAddInto;
			m_changeStamp = s.m_changeStamp;
			m_amOwner = s.m_amOwner;
		}
		else
		{
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}
	
	public Object clone()
	{
		CMPDFDocumentAddedInfo copy = new CMPDFDocumentAddedInfo();
		copy.Copy(this);
		return copy;
	}
	
	public void Store(Archive a)
	{
		// The mode check runs before any write, so an archive that is loading gets nothing stored.
		if (a.IsStoring() == false)
			throw new RuntimeException("Archive is not for storing");

		a.StoreInt(m_dataTableId);
		a.Store(m_pdfInfo);
		a.StoreBoolean(m_isAddInto);
		a.StoreInt(m_changeStamp);
		a.StoreBoolean(m_amOwner);
	}
	
	public void Load(Archive a)
	{
		if (a.IsLoading() == false)
			throw new RuntimeException("Archive is not for loading");

		m_dataTableId = a.LoadInt();
		m_pdfInfo = (PDFDocumentInfo)a.Load(PDFDocumentInfo.class);
		m_isAddInto = a.LoadBoolean();
		m_changeStamp = a.LoadInt();
		m_amOwner = a.LoadBoolean();
	}
	
	public int m_dataTableId;
	/**
	 * Starts non-null for instances built with the no-arg constructor; Load replaces it with the
	 * object read.
	 */
	public PDFDocumentInfo m_pdfInfo = new PDFDocumentInfo();
	public boolean m_isAddInto;
	public int m_changeStamp;
	public boolean m_amOwner;
}
