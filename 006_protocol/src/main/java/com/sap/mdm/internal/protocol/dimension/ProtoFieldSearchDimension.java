/*
 * Combines a field path of identifiers with a ReverseLookup and carries both through the
 * Archivable copy, clone and archive protocol. The value constructor, copy constructor, Copy and
 * clone pass the array through CloneHelper.cloneArray and the ReverseLookup through
 * CloneHelper.clone, while the setters keep the references they are given. Store writes the path
 * and then the lookup, and Load must read them in that order. Each helper Class is resolved by
 * name once and cached in its own static field.
 */
package com.sap.mdm.internal.protocol.dimension;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.UniqueId;
import com.sap.mdm.internal.protocol.search.ReverseLookup;

public class ProtoFieldSearchDimension extends Archivable
    implements Cloneable
{
    public UniqueId[] m_fieldPath = new UniqueId[0];
    /**
     * Defaults are an empty array and a new ReverseLookup, so a default-built object has no null
     * field until a setter, Copy or Load changes one.
     */
    public ReverseLookup m_reverseLookup = new ReverseLookup();

    public ProtoFieldSearchDimension() {
    }
        
    public ProtoFieldSearchDimension(final ProtoFieldSearchDimension proto)
    {
        Copy(proto);
    }
    
    public ProtoFieldSearchDimension(final UniqueId[] fieldPath, final ReverseLookup reverseLookup)
    {
        m_fieldPath = (UniqueId[])CloneHelper.cloneArray(fieldPath, uniqueIdClass == null ? uniqueIdClass = ProtoFieldSearchDimension.classForName("com.sap.mdm.internal.protocol.UniqueId") : uniqueIdClass);
        // Uses its own cache, reverseLookupClass, filled separately from uniqueIdClass the first
        // time a ReverseLookup Class is needed.
        m_reverseLookup = (ReverseLookup)CloneHelper.clone(reverseLookup, reverseLookupClass == null ? reverseLookupClass = ProtoFieldSearchDimension.classForName("com.sap.mdm.internal.protocol.search.ReverseLookup") : reverseLookupClass);
    }
    
    public UniqueId[] getFieldPath() {
        return m_fieldPath;
    }
    
    public void setFieldPath(final UniqueId[] fieldPath) {
        m_fieldPath = fieldPath;
    }
    
    public ReverseLookup getReverseLookup() {
        return m_reverseLookup;
    }
    
    public void setReverseLookup(final ReverseLookup reverseLookup) {
        m_reverseLookup = reverseLookup;
    }
    
    public void Copy(final Archivable object)
    {
        // A null argument fails instanceof like any other wrong type and ends in the exception
        // below.
        if (object instanceof ProtoFieldSearchDimension)
        {
            final ProtoFieldSearchDimension item = (ProtoFieldSearchDimension)object;
            m_fieldPath = (UniqueId[])CloneHelper.cloneArray(item.m_fieldPath, uniqueIdClass == null ? uniqueIdClass = ProtoFieldSearchDimension.classForName("com.sap.mdm.internal.protocol.UniqueId") : uniqueIdClass);
            m_reverseLookup = (ReverseLookup)CloneHelper.clone(item.m_reverseLookup, reverseLookupClass == null ? reverseLookupClass = ProtoFieldSearchDimension.classForName("com.sap.mdm.internal.protocol.search.ReverseLookup") : reverseLookupClass);
        }
        else
        {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }
    
    public Object clone()
    {
        final ProtoFieldSearchDimension newObject = new ProtoFieldSearchDimension();
        // Copy does the per-field cloning, so clone needs no logic of its own.
        newObject.Copy(this);
        return newObject;
    }

    public void Store(final Archive archive) {
        if (!archive.IsStoring()) {
            throw new RuntimeException("Archive is not for storing");
        }
        // Array first, then the lookup; swapping these lines without changing Load would make
        // LoadArray read where a ReverseLookup was stored.
        archive.StoreArray(m_fieldPath);
        archive.Store(m_reverseLookup);
    }

    public void Load(final Archive archive) {
        if (!archive.IsLoading()) {
            throw new RuntimeException("Archive is not for loading");
        }
        // Replaces both fields with what the archive returns, in Store's order.
        m_fieldPath = (UniqueId[])archive.LoadArray(uniqueIdClass == null ? uniqueIdClass = ProtoFieldSearchDimension.classForName("com.sap.mdm.internal.protocol.UniqueId") : uniqueIdClass);
        m_reverseLookup = (ReverseLookup)archive.Load(reverseLookupClass == null ? reverseLookupClass = ProtoFieldSearchDimension.classForName("com.sap.mdm.internal.protocol.search.ReverseLookup") : reverseLookupClass);
    }

    /**
     * Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError so the
     * inline lookups compile without handlers.
     */
    static Class classForName(final String s) {
        Class<?> forName;
        try {
            forName = Class.forName(s);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
        return forName;
    }
    
    /**
     * Both caches are static, start null and are shared by all instances of this class; the other
     * classes in this package declare their own.
     */
    static Class uniqueIdClass;
    static Class reverseLookupClass;
}
