/*
 * Pairs a RegionalString value with an int search operator and carries both through the Archivable
 * copy, clone and archive protocol. The value constructor, copy constructor, Copy and clone pass
 * the value through CloneHelper.clone, while setValue keeps the caller's reference. Store writes
 * the value and then the int, and Load reads them back in that same order.
 */
package com.sap.mdm.internal.protocol.dimension;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class ProtoKeywordSearchConstraint extends Archivable
    implements Cloneable
{
    public RegionalString m_value = new RegionalString();
    /**
     * No range check is made here, so any int is stored, copied and archived exactly as given; the
     * default is 0.
     */
    public int m_searchOperator;

    public ProtoKeywordSearchConstraint() {
    }
        
    public ProtoKeywordSearchConstraint(final ProtoKeywordSearchConstraint proto)
    {
        Copy(proto);
    }
    
    public ProtoKeywordSearchConstraint(final RegionalString value, final int searchOperator)
    {
        // The RegionalString Class is resolved on first use and cached in the static field, and
        // the int is assigned directly.
        m_value = (RegionalString)CloneHelper.clone(value, regionalStringClass == null ? regionalStringClass = ProtoKeywordSearchConstraint.classForName("com.sap.mdm.data.RegionalString") : regionalStringClass);
        m_searchOperator = searchOperator;
    }
    
    public RegionalString getValue() {
        return m_value;
    }
    
    public void setValue(final RegionalString value) {
        m_value = value;
    }
    
    public int getSearchOperator() {
        return m_searchOperator;
    }
    
    public void setSearchOperator(final int searchOperator) {
        m_searchOperator = searchOperator;
    }
    
    public void Copy(final Archivable object)
    {
        // Null and other types both fail this test and raise IllegalArgumentException.
        if (object instanceof ProtoKeywordSearchConstraint)
        {
            final ProtoKeywordSearchConstraint item = (ProtoKeywordSearchConstraint)object;
            m_value = (RegionalString)CloneHelper.clone(item.m_value, regionalStringClass == null ? regionalStringClass = ProtoKeywordSearchConstraint.classForName("com.sap.mdm.data.RegionalString") : regionalStringClass);
            m_searchOperator = item.m_searchOperator;
        }
        else
        {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }
    
    public Object clone()
    {
        // Fills the fresh instance through Copy so clone shares the copy constructor's cloning
        // path.
        final ProtoKeywordSearchConstraint newObject = new ProtoKeywordSearchConstraint();
        newObject.Copy(this);
        return newObject;
    }

    public void Store(final Archive archive) {
        if (!archive.IsStoring()) {
            throw new RuntimeException("Archive is not for storing");
        }
        // Value before operator; Load reads LoadInt only after the RegionalString, so this order
        // is fixed.
        archive.Store(m_value);
        archive.StoreInt(m_searchOperator);
    }

    public void Load(final Archive archive) {
        if (!archive.IsLoading()) {
            throw new RuntimeException("Archive is not for loading");
        }
        // Reads in Store's order and replaces both fields with what the archive returns.
        m_value = (RegionalString)archive.Load(regionalStringClass == null ? regionalStringClass = ProtoKeywordSearchConstraint.classForName("com.sap.mdm.data.RegionalString") : regionalStringClass);
        m_searchOperator = archive.LoadInt();
    }

    /**
     * Converts ClassNotFoundException into NoClassDefFoundError so callers need no
     * checked-exception handling.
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
    
    static Class regionalStringClass;
}
