/*
 * Pairs a RegionalString value with a boolean search operator and carries both through the
 * Archivable copy, clone and archive protocol. The value constructor, copy constructor, Copy and
 * clone pass the value through CloneHelper.clone, while setValue keeps the caller's reference.
 * Store writes the value and then the boolean, and Load reads them back in that same order.
 */
package com.sap.mdm.internal.protocol.dimension;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class ProtoExpressionSearchConstraint extends Archivable
    implements Cloneable
{
    /**
     * Starts as a new RegionalString, so a default-built constraint has a non-null value until
     * setValue or Load assigns another.
     */
    public RegionalString m_value = new RegionalString();
    public boolean m_searchOperator;

    public ProtoExpressionSearchConstraint() {
    }
        
    public ProtoExpressionSearchConstraint(final ProtoExpressionSearchConstraint proto)
    {
        Copy(proto);
    }
    
    public ProtoExpressionSearchConstraint(final RegionalString value, final boolean searchOperator)
    {
        // The RegionalString Class is looked up by name on the first call and cached in
        // regionalStringClass for every later one. The boolean is a primitive and is assigned
        // directly.
        m_value = (RegionalString)CloneHelper.clone(value, regionalStringClass == null ? regionalStringClass = ProtoExpressionSearchConstraint.classForName("com.sap.mdm.data.RegionalString") : regionalStringClass);
        m_searchOperator = searchOperator;
    }
    
    public RegionalString getValue() {
        return m_value;
    }
    
    public void setValue(final RegionalString value) {
        m_value = value;
    }
    
    public boolean getSearchOperator() {
        return m_searchOperator;
    }
    
    public void setSearchOperator(final boolean searchOperator) {
        m_searchOperator = searchOperator;
    }
    
    public void Copy(final Archivable object)
    {
        // A null or differently typed argument fails this test and raises
        // IllegalArgumentException.
        if (object instanceof ProtoExpressionSearchConstraint)
        {
            final ProtoExpressionSearchConstraint item = (ProtoExpressionSearchConstraint)object;
            m_value = (RegionalString)CloneHelper.clone(item.m_value, regionalStringClass == null ? regionalStringClass = ProtoExpressionSearchConstraint.classForName("com.sap.mdm.data.RegionalString") : regionalStringClass);
            m_searchOperator = item.m_searchOperator;
        }
        else
        {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }
    
    public Object clone()
    {
        // The new object is filled by Copy, so clone follows the same CloneHelper path as the copy
        // constructor.
        final ProtoExpressionSearchConstraint newObject = new ProtoExpressionSearchConstraint();
        newObject.Copy(this);
        return newObject;
    }

    public void Store(final Archive archive) {
        if (!archive.IsStoring()) {
            throw new RuntimeException("Archive is not for storing");
        }
        // The value is written before the flag, and Load depends on exactly this order.
        archive.Store(m_value);
        archive.StoreBoolean(m_searchOperator);
    }

    public void Load(final Archive archive) {
        if (!archive.IsLoading()) {
            throw new RuntimeException("Archive is not for loading");
        }
        // Reads back in Store's order, the value first and then the boolean, replacing both
        // fields.
        m_value = (RegionalString)archive.Load(regionalStringClass == null ? regionalStringClass = ProtoExpressionSearchConstraint.classForName("com.sap.mdm.data.RegionalString") : regionalStringClass);
        m_searchOperator = archive.LoadBoolean();
    }

    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError so the inline Class lookups need no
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
