/*
 * Describes a status change for one image variant: an image id, a variant id and an array of
 * VariantImageStatusBitField values, with copy, clone and Archive support. The value constructor
 * and Copy hand the array to CloneHelper.cloneArray together with the element class. setStatus and
 * the public field keep the caller's array as is. Store writes the two ints and then the array,
 * and Load reads them back in that order, resolving the element class through the cached
 * variantImageStatusBitFieldClass.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.manual.support.VariantImageStatusBitField;

public class CMVariantStatusModified
   extends Archivable
   implements Cloneable
{

	public int getImageId()
	{
		return m_imageId;
	}

	public void setImageId(int param)
	{
		this.m_imageId = param;
	}


	public int getVariantId()
	{
		return m_variantId;
	}

	public void setVariantId(int param)
	{
		this.m_variantId = param;
	}


	public VariantImageStatusBitField[] getStatus()
	{
		return m_status;
	}

	/**
	 * Stores the array reference directly, so it stays shared with the caller.
	 */
	public void setStatus(VariantImageStatusBitField[] param)
	{
		this.m_status = param;
	}


    public CMVariantStatusModified()
    {
        // Starts with an empty array rather than null, so getStatus on a default instance returns
        // a zero-length array.
        m_status = new VariantImageStatusBitField[0];
    }

    public CMVariantStatusModified(CMVariantStatusModified archivable)
    {
        m_status = new VariantImageStatusBitField[0];
        // Copy replaces the empty placeholder array. A null or foreign argument makes it throw
        // IllegalArgumentException.
        Copy(archivable);
    }

	public CMVariantStatusModified(
		int p_imageId,
		int p_variantId,
		VariantImageStatusBitField[] p_status)
	{
		m_imageId = p_imageId;
		m_variantId = p_variantId;
		m_status = (VariantImageStatusBitField[])CloneHelper.cloneArray(p_status, variantImageStatusBitFieldClass == null ? variantImageStatusBitFieldClass = loadClass("com.sap.mdm.internal.protocol.manual.support.VariantImageStatusBitField") : variantImageStatusBitFieldClass);
	}

    public void Copy(Archivable archivable)
    {
        if(archivable instanceof CMVariantStatusModified)
        {
            CMVariantStatusModified obj = (CMVariantStatusModified)archivable;
            m_imageId = obj.m_imageId;
            m_variantId = obj.m_variantId;
            // The element class goes with the call, and the result is cast to
            // VariantImageStatusBitField[], so the helper must return an array of exactly that
            // type or the cast fails at run time.
            m_status = (VariantImageStatusBitField[])CloneHelper.cloneArray(obj.m_status, variantImageStatusBitFieldClass == null ? variantImageStatusBitFieldClass = loadClass("com.sap.mdm.internal.protocol.manual.support.VariantImageStatusBitField") : variantImageStatusBitFieldClass);
        } else
        {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    /**
     * Built on Copy, so the clone's status array also passes through CloneHelper.cloneArray rather
     * than sharing this object's array reference.
     */
    public Object clone()
    {
        Object obj = new CMVariantStatusModified();
        ((CMVariantStatusModified)obj).Copy(this);
        return obj;
    }

    public void Store(Archive archive)
    {
        if(archive.IsStoring())
        {
            archive.StoreInt(m_imageId);
            archive.StoreInt(m_variantId);
            // The image id is written before the variant id, the reverse of CMVariantImageSaved's
            // order. Load here follows this class's own order.
            archive.StoreArray(m_status);
        } else
        {
            throw new RuntimeException("Archive is not for storing");
        }
    }

    public void Load(Archive archive)
    {
        if(!archive.IsLoading())
            throw new RuntimeException("Archive is not for loading");
        m_imageId = archive.LoadInt();
        m_variantId = archive.LoadInt();
        // LoadArray receives the element class, which loadClass resolves once before the static
        // cache supplies it. The cast requires the returned array to be of that element type.
        m_status = (VariantImageStatusBitField[])archive.LoadArray(variantImageStatusBitFieldClass == null ? variantImageStatusBitFieldClass = loadClass("com.sap.mdm.internal.protocol.manual.support.VariantImageStatusBitField") : variantImageStatusBitFieldClass);
    }

    public int m_imageId;
    public int m_variantId;
    public VariantImageStatusBitField m_status[];
	static Class variantImageStatusBitFieldClass;

	/**
	 * Converts a missing class into NoClassDefFoundError, an unchecked Error, so the ternary
	 * lookups need no try block.
	 */
	static Class loadClass(String s)
	{
		try
		{
			return Class.forName(s);
		}
		catch(ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
