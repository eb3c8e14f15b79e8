/*
 * Holds an array of identifier values with two boolean options and carries them through the
 * Archivable copy, clone and archive protocol. The value constructor, copy constructor, Copy and
 * clone pass the array through CloneHelper.cloneArray and assign the booleans directly, while
 * setValues keeps the caller's array reference. Store writes the array, then the multi-value flag,
 * then the null-search flag, and Load must read them in that same order.
 */
package com.sap.mdm.internal.protocol.dimension;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.UniqueId;

public class ProtoLookupFieldSearchConstraint extends Archivable
    implements Cloneable
{
    /**
     * Starts as an empty array, not null, so a default-built constraint holds zero values until
     * setValues, Copy or Load replaces it.
     */
    public UniqueId[] m_values = new UniqueId[0];
    public boolean m_multiValueAND;
    public boolean m_performNullSearch;

    public ProtoLookupFieldSearchConstraint() {
    }
        
    public ProtoLookupFieldSearchConstraint(final ProtoLookupFieldSearchConstraint proto)
    {
        Copy(proto);
    }
    
    public ProtoLookupFieldSearchConstraint(final UniqueId[] values, final boolean multiValueAND, final boolean performNullSearch)
    {
        // The UniqueId Class is looked up on first use and cached in uniqueIdClass, and the two
        // flags are copied as plain values.
        m_values = (UniqueId[])CloneHelper.cloneArray(values, uniqueIdClass == null ? uniqueIdClass = ProtoLookupFieldSearchConstraint.classForName("com.sap.mdm.internal.protocol.UniqueId") : uniqueIdClass);
        m_multiValueAND = multiValueAND;
        m_performNullSearch = performNullSearch;
    }
    
    public UniqueId[] getValues() {
        return m_values;
    }
    
    public void setValues(final UniqueId[] values) {
        m_values = values;
    }
    
    public boolean getMultiValueAND() {
        return m_multiValueAND;
    }
    
    public void setMultiValueAND(final boolean multiValueAND) {
        m_multiValueAND = multiValueAND;
    }
    
    public boolean getPerformNullSearch() {
        return m_performNullSearch;
    }
    
    public void setPerformNullSearch(final boolean performNullSearch) {
        m_performNullSearch = performNullSearch;
    }
    
    public void Copy(final Archivable object)
    {
        // instanceof fails for null as well as for other types, so both reach the exception below.
        if (object instanceof ProtoLookupFieldSearchConstraint)
        {
            final ProtoLookupFieldSearchConstraint item = (ProtoLookupFieldSearchConstraint)object;
            m_values = (UniqueId[])CloneHelper.cloneArray(item.m_values, uniqueIdClass == null ? uniqueIdClass = ProtoLookupFieldSearchConstraint.classForName("com.sap.mdm.internal.protocol.UniqueId") : uniqueIdClass);
            m_multiValueAND = item.m_multiValueAND;
            m_performNullSearch = item.m_performNullSearch;
        }
        else
        {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }
    
    public Object clone()
    {
        // Copy does all the field work, so clone and the copy constructor stay in step.
        final ProtoLookupFieldSearchConstraint newObject = new ProtoLookupFieldSearchConstraint();
        newObject.Copy(this);
        return newObject;
    }

    public void Store(final Archive archive) {
        if (!archive.IsStoring()) {
            throw new RuntimeException("Archive is not for storing");
        }
        // Both flags are booleans written back to back, so swapping them here without swapping
        // them in Load would exchange their values on reload with no error.
        archive.StoreArray(m_values);
        archive.StoreBoolean(m_multiValueAND);
        archive.StoreBoolean(m_performNullSearch);
    }

    public void Load(final Archive archive) {
        if (!archive.IsLoading()) {
            throw new RuntimeException("Archive is not for loading");
        }
        // Reads the array first and then the two flags in the order Store wrote them.
        m_values = (UniqueId[])archive.LoadArray(uniqueIdClass == null ? uniqueIdClass = ProtoLookupFieldSearchConstraint.classForName("com.sap.mdm.internal.protocol.UniqueId") : uniqueIdClass);
        m_multiValueAND = archive.LoadBoolean();
        m_performNullSearch = archive.LoadBoolean();
    }

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError so the inline Class lookups need no
     * throws clause.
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
     * Static cache shared by all instances of this class and null until first needed.
     */
    static Class uniqueIdClass;
}
