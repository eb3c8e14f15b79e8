/*
 * Holds three int identifiers and a Region, with getters and setters, copy and clone support, and
 * Archive serialization. Store writes variantId, dataTableId, imageId and then the Region. Load
 * reads them back in that same order, taking values by position, so the two methods must change
 * together.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.Region;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

public class CMVariantImageSaved
   extends Archivable
   implements Cloneable
{

	public int getVariantId()
	{
		return m_variantId;
	}

	public void setVariantId(int param)
	{
		this.m_variantId = param;
	}


	public int getDataTableId()
	{
		return m_dataTableId;
	}

	public void setDataTableId(int param)
	{
		this.m_dataTableId = param;
	}


	public int getImageId()
	{
		return m_imageId;
	}

	public void setImageId(int param)
	{
		this.m_imageId = param;
	}


	public Region getLanguageId()
	{
		return m_languageId;
	}

	public void setLanguageId(Region param)
	{
		this.m_languageId = param;
	}


    /**
     * Leaves the three ints at 0 and m_languageId null.
     */
    public CMVariantImageSaved()
    {
    }

    public CMVariantImageSaved(CMVariantImageSaved archivable)
    {
        Copy(archivable);
    }

	public CMVariantImageSaved(
		int p_variantId,
		int p_dataTableId,
		int p_imageId,
		Region p_languageId)
	{
		m_variantId = p_variantId;
		m_dataTableId = p_dataTableId;
		m_imageId = p_imageId;
		m_languageId = p_languageId;
	}

    /**
     * Copies field by field, and the Region is assigned by reference, so the copy and the source
     * share one Region object. Anything that is not a CMVariantImageSaved, null included, raises
     * IllegalArgumentException and leaves this object unchanged.
     */
    public void Copy(Archivable archivable)
    {
        if(archivable instanceof CMVariantImageSaved)
        {
            CMVariantImageSaved obj = (CMVariantImageSaved)archivable;
            m_variantId = obj.m_variantId;
            m_dataTableId = obj.m_dataTableId;
            m_imageId = obj.m_imageId;
            m_languageId = obj.m_languageId;
        } else
        {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    /**
     * Fills a new default instance through Copy instead of Object.clone, so the clone shares the
     * source's Region while its ints are independent values.
     */
    public Object clone()
    {
        Object obj = new CMVariantImageSaved();
        ((CMVariantImageSaved)obj).Copy(this);
        return obj;
    }

    /**
     * Checks the archive mode first; a loading archive raises RuntimeException before anything is
     * written.
     */
    public void Store(Archive archive)
    {
        if(archive.IsStoring())
        {
            archive.StoreInt(m_variantId);
            archive.StoreInt(m_dataTableId);
            archive.StoreInt(m_imageId);
            archive.StoreRegion(m_languageId);
        } else
        {
            throw new RuntimeException("Archive is not for storing");
        }
    }

    /**
     * Fails before reading anything if the archive is not in loading mode. The reads carry no
     * field names, so their order must mirror Store.
     */
    public void Load(Archive archive)
    {
        if(!archive.IsLoading())
            throw new RuntimeException("Archive is not for loading");
        m_variantId = archive.LoadInt();
        m_dataTableId = archive.LoadInt();
        m_imageId = archive.LoadInt();
        m_languageId = archive.LoadRegion();
    }

    public int m_variantId;
    public int m_dataTableId;
    public int m_imageId;
    public Region m_languageId;

}
