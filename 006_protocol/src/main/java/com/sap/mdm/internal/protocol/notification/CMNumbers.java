/*
 * Wraps one int array as an Archivable message that can be built, copied through Copy or clone,
 * and stored or loaded as a single int array.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class CMNumbers
extends Archivable
implements Cloneable
{
    public int m_numbers[];

    /**
     * An empty array rather than null is the default content.
     */
    public CMNumbers()
    {
        m_numbers = new int[0];
    }

    public CMNumbers(CMNumbers other)
    {
        m_numbers = new int[0];
        Copy(other);
    }

    /**
     * The empty default is replaced by whatever CloneHelper returns for the argument.
     */
    public CMNumbers(int numbers[])
    {
        m_numbers = new int[0];
        m_numbers = CloneHelper.cloneIntArray(numbers);
    }

    public int[] getNumbers()
    {
        return m_numbers;
    }

    /**
     * Keeps the caller's array itself, so its later changes appear here too.
     */
    public void setNumbers(int numbers[])
    {
        m_numbers = numbers;
    }

    public void Copy(Archivable archivableFrom)
    {
        if(archivableFrom instanceof CMNumbers)
        {
            // Null or a non-CMNumbers argument throws IllegalArgumentException instead of copying.
            m_numbers = CloneHelper.cloneIntArray(((CMNumbers)archivableFrom).m_numbers);
        } else
        {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    public Object clone()
    {
        Archivable archivable = new CMNumbers();
        archivable.Copy(this);
        return archivable;
    }

    public void Store(Archive archive)
    {
        if(!archive.IsStoring())
            throw new RuntimeException("Archive is not for storing");
        archive.StoreIntArray(m_numbers);
    }

    public void Load(Archive archive)
    {
        if(!archive.IsLoading())
            throw new RuntimeException("Archive is not for loading");
        // Replaces the array with what the archive returns; the previous array is dropped.
        m_numbers = archive.LoadIntArray();
    }
}
