/*
 * Holds one search condition made of an attribute value and an integer search operator, and moves
 * it through an Archive in a fixed order: Store writes the value and then the operator, and Load
 * reads them back the same way. Copy is shared by the copy constructor and clone, and it runs the
 * value through CloneHelper.clone. The AttributeValue class object that CloneHelper and Load need
 * is looked up once by name and kept in a static field shared by all instances.
 */
package com.sap.mdm.internal.protocol.dimension;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.attributevalues.AttributeValue;

public class ProtoMeasurementSearchConstraint extends Archivable implements Cloneable
{
    /**
     * Starts as a fresh AttributeValue, so a default instance has a non-null value until Load or
     * Copy replaces the reference.
     */
    public AttributeValue m_value = new AttributeValue();
    public int m_searchOperator;
    /**
     * Cached class handle. It stays null until the first constructor, Copy or Load call resolves
     * it through classForName.
     */
    static Class attributeValueClass;

    public ProtoMeasurementSearchConstraint()
    {
    }

    public ProtoMeasurementSearchConstraint(ProtoMeasurementSearchConstraint src)
    {
        Copy(src);
    }

    public ProtoMeasurementSearchConstraint(AttributeValue value, int searchOperator)
    {
        m_value = (AttributeValue) CloneHelper.clone(value, attributeValueClass == null ? (attributeValueClass = classForName("com.sap.mdm.internal.protocol.attributevalues.AttributeValue")) : attributeValueClass);
        m_searchOperator = searchOperator;
    }

    public AttributeValue getValue()
    {
        return m_value;
    }

    public void setValue(AttributeValue value)
    {
        m_value = value;
    }

    public int getSearchOperator()
    {
        return m_searchOperator;
    }

    public void setSearchOperator(int searchOperator)
    {
        m_searchOperator = searchOperator;
    }

    /**
     * Accepts only this same type. Any other Archivable, or null, fails the instanceof test and
     * raises IllegalArgumentException.
     */
    public void Copy(Archivable src)
    {
        if (src instanceof ProtoMeasurementSearchConstraint)
        {
            ProtoMeasurementSearchConstraint srcCast = (ProtoMeasurementSearchConstraint) src;
            m_value = (AttributeValue) CloneHelper.clone(srcCast.m_value, attributeValueClass == null ? (attributeValueClass = classForName("com.sap.mdm.internal.protocol.attributevalues.AttributeValue")) : attributeValueClass);
            m_searchOperator = srcCast.m_searchOperator;
            return;
        }else {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    public Object clone()
    {
        ProtoMeasurementSearchConstraint copy = new ProtoMeasurementSearchConstraint();
        copy.Copy(this);
        return copy;
    }

    public void Store(Archive ar)
    {
        if (!ar.IsStoring())
        {
            throw new RuntimeException("Archive is not for storing");
        }else
        {
            // The order here must match Load, value first and operator second, or reading would
            // misalign.
            ar.Store(m_value);
            ar.StoreInt(m_searchOperator);
            return;
        }
    }

    public void Load(Archive ar)
    {
        if (!ar.IsLoading())
        {
            throw new RuntimeException("Archive is not for loading");
        }else
        {
            m_value = (AttributeValue) ar.Load(attributeValueClass == null ? (attributeValueClass = classForName("com.sap.mdm.internal.protocol.attributevalues.AttributeValue")) : attributeValueClass);
            m_searchOperator = ar.LoadInt();
            return;
        }
    }

    /**
     * Turns a missing class into NoClassDefFoundError, so callers get an unchecked error instead
     * of handling ClassNotFoundException.
     */
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

}
