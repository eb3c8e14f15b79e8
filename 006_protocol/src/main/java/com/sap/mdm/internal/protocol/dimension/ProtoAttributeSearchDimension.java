/*
 * Describes one attribute-search dimension: a path of UniqueId values, an attribute UniqueId and a
 * one-byte rating, which can be written to and read from an Archive. The constructor and Copy pass
 * the path through CloneHelper.cloneArray and the attribute through CloneHelper.clone, both using
 * the UniqueId class cached lazily in a static field; the setters store references directly. Store
 * writes the array, then the attribute, then the rating, and Load must read them back in that
 * order.
 */
package com.sap.mdm.internal.protocol.dimension;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.UniqueId;

public class ProtoAttributeSearchDimension extends Archivable implements Cloneable
{
	public ProtoAttributeSearchDimension()
	{
	}

	public ProtoAttributeSearchDimension(ProtoAttributeSearchDimension other)
	{
		Copy(other);
	}

	public ProtoAttributeSearchDimension(UniqueId[] fieldPath, UniqueId attributeId, byte rating)
	{
		m_fieldPath = (UniqueId[]) CloneHelper.cloneArray(fieldPath, uniqueIdClass == null ? (uniqueIdClass = loadClassByName("com.sap.mdm.internal.protocol.UniqueId")) : uniqueIdClass);
		m_attributeId = (UniqueId) CloneHelper.clone(attributeId, uniqueIdClass == null ? (uniqueIdClass = loadClassByName("com.sap.mdm.internal.protocol.UniqueId")) : uniqueIdClass);
		m_rating = rating;
	}

	public UniqueId[] getFieldPath()
	{
		return m_fieldPath;
	}

	public void setFieldPath(UniqueId[] value)
	{
		m_fieldPath = value;
	}

	public UniqueId getAttributeId()
	{
		return m_attributeId;
	}

	public void setAttributeId(UniqueId value)
	{
		m_attributeId = value;
	}

	public byte getRating()
	{
		return m_rating;
	}

	public void setRating(byte value)
	{
		m_rating = value;
	}

	/**
	 * Throws IllegalArgumentException for null or for any Archivable that is not this class.
	 */
	public void Copy(Archivable other)
	{
		if (other instanceof ProtoAttributeSearchDimension) {
			ProtoAttributeSearchDimension o = (ProtoAttributeSearchDimension) other;
			m_fieldPath = (UniqueId[]) CloneHelper.cloneArray(o.m_fieldPath, uniqueIdClass == null ? (uniqueIdClass = loadClassByName("com.sap.mdm.internal.protocol.UniqueId")) : uniqueIdClass);
			m_attributeId = (UniqueId) CloneHelper.clone(o.m_attributeId, uniqueIdClass == null ? (uniqueIdClass = loadClassByName("com.sap.mdm.internal.protocol.UniqueId")) : uniqueIdClass);
			m_rating = o.m_rating;
		} else {
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	public Object clone() {
		ProtoAttributeSearchDimension r = new ProtoAttributeSearchDimension();
		r.Copy(this);
		return r;
	}

	public void Store(Archive archive)
	{
		if (!archive.IsStoring())
			throw new RuntimeException("Archive is not for storing");
		// The path is written as an array with StoreArray and read back with LoadArray, while the
		// single attribute uses Store and Load.
		archive.StoreArray(m_fieldPath);
		archive.Store(m_attributeId);
		archive.StoreByte(m_rating);
	}

	public void Load(Archive archive)
	{
		if (!archive.IsLoading())
			throw new RuntimeException("Archive is not for loading");
		m_fieldPath = (UniqueId[]) archive.LoadArray(uniqueIdClass == null ? (uniqueIdClass = loadClassByName("com.sap.mdm.internal.protocol.UniqueId")) : uniqueIdClass);
		m_attributeId = (UniqueId) archive.Load(uniqueIdClass == null ? (uniqueIdClass = loadClassByName("com.sap.mdm.internal.protocol.UniqueId")) : uniqueIdClass);
		// The rating is read last because Store writes it last.
		m_rating = archive.LoadByte();
	}

	/**
	 * Starts as an empty array and a fresh UniqueId, so a default instance can be stored before
	 * any setter or Load runs.
	 */
	public UniqueId[] m_fieldPath = new UniqueId[0];
	public UniqueId m_attributeId = new UniqueId();
	public byte m_rating;
	static Class uniqueIdClass;

    /**
     * A failed lookup surfaces as NoClassDefFoundError with the original message.
     */
    static Class loadClassByName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
