/*
 * Pairs an int field id with a Value and supports duplication and Archive serialization of the
 * pair. The constructor, Copy and clone run the value through CloneHelper, while setValue and
 * getValue pass the reference through; Store writes the id before the value and Load reads them in
 * that order.
 */
package com.sap.mdm.internal.protocol.schema;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.util.Value;

public class FieldIdValue extends Archivable implements Cloneable {

    public int m_fieldId;
    public Value m_value;
    
    /**
     * m_fieldId stays 0 here; the value starts as a default Value rather than null.
     */
    public FieldIdValue() {
        super();
        
        m_value = new Value();
    }

    public FieldIdValue(FieldIdValue other) {
        Copy(other);
    }

    public FieldIdValue(int fieldId, Value value) {
        super();

        m_fieldId = fieldId;
        m_value = (Value)com.sap.mdm.internal.io.CloneHelper.clone(value, valueClass != null ? valueClass : (valueClass = loadClass("com.sap.mdm.internal.util.Value")));
    }

    public int getFieldId() {
        return m_fieldId;
    }

    public void setFieldId(int fieldId) {
        m_fieldId = fieldId;
    }

    public Value getValue() {
        return m_value;
    }

    public void setValue(Value value) {
        m_value = value;
    }

    /**
     * Null or any non-FieldIdValue argument throws IllegalArgumentException, leaving this object
     * unchanged.
     */
    public void Copy(Archivable other) {
        if (other instanceof FieldIdValue) {
            FieldIdValue value = (FieldIdValue)other;
            m_fieldId = value.m_fieldId;
            m_value = (Value)com.sap.mdm.internal.io.CloneHelper.clone(value.m_value, valueClass != null ? valueClass : (valueClass = loadClass("com.sap.mdm.internal.util.Value")));
        }
        else
            throw new IllegalArgumentException("Invalid arhivable object.");
    }

    public Object clone() {
        FieldIdValue other = new FieldIdValue();
        other.Copy(this);
        return other;
    }

    public void Store(Archive archive) {

        if ( archive.IsStoring() ) {
            // The id is written as a plain int ahead of the value; changing this order would
            // misalign Load.
            archive.StoreInt(m_fieldId);
            archive.Store(m_value);
        }
        else
            throw new RuntimeException("Archive is not for storing");
    }

    public void Load(Archive archive) {

        if ( archive.IsLoading() ) {
            m_fieldId = archive.LoadInt();
            // The Value class comes from the static cache, loaded by name the first time any
            // FieldIdValue method needs it.
            m_value = (Value)archive.Load(valueClass != null ? valueClass : (valueClass = loadClass("com.sap.mdm.internal.util.Value")));
        }
        else
            throw new RuntimeException("Archive is not for loading");
    }
    
    //**********************************************
    /// <summary>
    /// Load helper
    /// </summary>
    //**********************************************
    static Class valueClass;

    /**
     * Reports a missing class as NoClassDefFoundError instead of a checked exception.
     */
    static Class loadClass(String clazz) {
        try {
            return Class.forName(clazz);
        }
        catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }
    }    
}
