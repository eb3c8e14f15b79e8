/*
 * Holds one change message about PDF document data for records of a data table: a table id, four
 * int arrays and a PDFDocumentInfo. Objects are made empty, from values or from another instance.
 * The value and copy paths hand each array and the PDFDocumentInfo to CloneHelper instead of
 * keeping the given reference, while the setters keep it. Store writes the six fields to an
 * Archive in one fixed order and Load reads them back in that order, so the two must change
 * together; clone and the copy constructor both rely on Copy.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.objects.PDFDocumentInfo;

public class CMModifyPDFDocumentInfo
extends Archivable
implements Cloneable
{
    public int m_dataTableId;
    public int[] m_dataIds;
    public int[] m_modifiedFieldIds;
    public PDFDocumentInfo m_pdfInfo;
    public int[] m_recordPositions;
    public int[] m_changeStamps;

    /**
     * Starts every array empty and the PDF info as a new object, so a default-built instance can
     * be stored or copied without null fields; the table id stays 0.
     */
    public CMModifyPDFDocumentInfo()
    {
        m_dataIds = new int[0];
        m_modifiedFieldIds = new int[0];
        m_pdfInfo = new PDFDocumentInfo();
        m_recordPositions = new int[0];
        m_changeStamps = new int[0];
    }

    /**
     * Fills defaults first and then lets Copy replace them; passing null or another type ends in
     * Copy's IllegalArgumentException.
     */
    public CMModifyPDFDocumentInfo(CMModifyPDFDocumentInfo other)
    {
        m_dataIds = new int[0];
        m_modifiedFieldIds = new int[0];
        m_pdfInfo = new PDFDocumentInfo();
        m_recordPositions = new int[0];
        m_changeStamps = new int[0];
        Copy(other);
    }

    /**
     * Defaults are set and then overwritten, so the final values are whatever CloneHelper returns
     * for each argument.
     */
    public CMModifyPDFDocumentInfo(int dataTableId, int dataIds[], int modifiedFieldIds[], PDFDocumentInfo pdfInfo, int recordPositions[], int changeStamps[])
    {
        m_dataIds = new int[0];
        m_modifiedFieldIds = new int[0];
        m_pdfInfo = new PDFDocumentInfo();
        m_recordPositions = new int[0];
        m_changeStamps = new int[0];
        m_dataTableId = dataTableId;
        m_dataIds = CloneHelper.cloneIntArray(dataIds);
        m_modifiedFieldIds = CloneHelper.cloneIntArray(modifiedFieldIds);
        m_pdfInfo = (PDFDocumentInfo)CloneHelper.clone(pdfInfo, PDFDocumentInfo.class);
        m_recordPositions = CloneHelper.cloneIntArray(recordPositions);
        m_changeStamps = CloneHelper.cloneIntArray(changeStamps);
    }

    public int getDataTableId()
    {
        return m_dataTableId;
    }

    public void setDataTableId(int dataTableId)
    {
        m_dataTableId = dataTableId;
    }

    public int[] getDataIds()
    {
        return m_dataIds;
    }

    /**
     * Unlike the value constructor, keeps the caller's array itself, so later changes the caller
     * makes to it show up here and in Store.
     */
    public void setDataIds(int dataIds[])
    {
        m_dataIds = dataIds;
    }

    public int[] getModifiedFieldIds()
    {
        return m_modifiedFieldIds;
    }

    public void setModifiedFieldIds(int modifiedFieldIds[])
    {
        m_modifiedFieldIds = modifiedFieldIds;
    }

    public PDFDocumentInfo getPdfInfo()
    {
        return m_pdfInfo;
    }

    public void setPdfInfo(PDFDocumentInfo pdfInfo)
    {
        m_pdfInfo = pdfInfo;
    }

    public int[] getRecordPositions()
    {
        return m_recordPositions;
    }

    public void setRecordPositions(int recordPositions[])
    {
        m_recordPositions = recordPositions;
    }

    public int[] getChangeStamps()
    {
        return m_changeStamps;
    }

    public void setChangeStamps(int changeStamps[])
    {
        m_changeStamps = changeStamps;
    }

    /**
     * Accepts only another CMModifyPDFDocumentInfo; null also fails the instanceof test and
     * throws. Every field is replaced, none merged.
     */
    public void Copy(Archivable archivableFrom)
    {
        if(archivableFrom instanceof CMModifyPDFDocumentInfo)
        {
            CMModifyPDFDocumentInfo from = (CMModifyPDFDocumentInfo)archivableFrom;
            m_dataTableId = from.m_dataTableId;
            m_dataIds = CloneHelper.cloneIntArray(from.m_dataIds);
            m_modifiedFieldIds = CloneHelper.cloneIntArray(from.m_modifiedFieldIds);
            m_pdfInfo = (PDFDocumentInfo)CloneHelper.clone(from.m_pdfInfo, PDFDocumentInfo.class);
            m_recordPositions = CloneHelper.cloneIntArray(from.m_recordPositions);
            m_changeStamps = CloneHelper.cloneIntArray(from.m_changeStamps);
        } else
        {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    /**
     * Builds a default instance and lets Copy fill it, instead of relying on Object.clone.
     */
    public Object clone()
    {
        Archivable archivable = new CMModifyPDFDocumentInfo();
        archivable.Copy(this);
        return archivable;
    }

    /**
     * The mode check runs before any write, so a loading archive gets nothing written. The field
     * order here is the layout Load reads back.
     */
    public void Store(Archive archive)
    {
        if(!archive.IsStoring())
            throw new RuntimeException("Archive is not for storing");
        archive.StoreInt(m_dataTableId);
        archive.StoreIntArray(m_dataIds);
        archive.StoreIntArray(m_modifiedFieldIds);
        archive.Store(m_pdfInfo);
        archive.StoreIntArray(m_recordPositions);
        archive.StoreIntArray(m_changeStamps);
    }

    /**
     * Reads fields in exactly Store's order; reordering either side would put values into the
     * wrong fields. On a storing archive it throws before any field changes.
     */
    public void Load(Archive archive)
    {
        if(!archive.IsLoading())
            throw new RuntimeException("Archive is not for loading");
        m_dataTableId = archive.LoadInt();
        m_dataIds = archive.LoadIntArray();
        m_modifiedFieldIds = archive.LoadIntArray();
        m_pdfInfo = (PDFDocumentInfo)archive.Load(com.sap.mdm.internal.protocol.objects.PDFDocumentInfo.class);
        m_recordPositions = archive.LoadIntArray();
        m_changeStamps = archive.LoadIntArray();
    }
}
