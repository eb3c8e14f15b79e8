/*
 * Wraps one array of Value display values so it can be copied and written to or read from an
 * Archive. The array constructor, Copy and clone pass it through CloneHelper.cloneArray, while the
 * getter and setter share the reference; Store and Load move it as a single array.
 */
package com.sap.mdm.internal.protocol.schema;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.util.Value;

public class LookupDisplayValues extends Archivable implements Cloneable {

    public Value[] m_displayValues;
    
    /**
     * Starts with a zero-length array, not null.
     */
    public LookupDisplayValues() {
        super();
        
        m_displayValues = new Value[0];
    }

    public LookupDisplayValues(LookupDisplayValues other) {
        Copy(other);
    }

    public LookupDisplayValues(Value[] displayValues) {
        super();

        // valueClass is looked up once here or in Copy or Load and reused afterwards.
        m_displayValues = (Value[])com.sap.mdm.internal.io.CloneHelper.cloneArray(displayValues, valueClass != null ? valueClass : (valueClass = loadClass("com.sap.mdm.internal.util.Value")));
    }

    public Value[] getDisplayValues() {
        return m_displayValues;
    }

    /**
     * Keeps the caller's array itself, so later edits to it show up here and in a later Store.
     */
    public void setDisplayValues(Value[] displayValues) {
        m_displayValues = displayValues;
    }

    public void Copy(Archivable other) {
        if (other instanceof LookupDisplayValues) {
            LookupDisplayValues value = (LookupDisplayValues)other;
            // Anything other than a LookupDisplayValues, null included, is rejected before the
            // array is replaced.
            m_displayValues = (Value[])com.sap.mdm.internal.io.CloneHelper.cloneArray(value.m_displayValues, valueClass != null ? valueClass : (valueClass = loadClass("com.sap.mdm.internal.util.Value")));
        }
        else
            throw new IllegalArgumentException("Invalid arhivable object.");
    }

    public Object clone() {
        LookupDisplayValues other = new LookupDisplayValues();
        other.Copy(this);
        return other;
    }

    public void Store(Archive archive) {

        if ( archive.IsStoring() ) {
            archive.StoreArray(m_displayValues);
        }
        else
            throw new RuntimeException("Archive is not for storing");
    }

    public void Load(Archive archive) {

        if ( archive.IsLoading() ) {
            // Replaces the current array with the one LoadArray builds from the cached Value
            // class.
            m_displayValues = (Value[])archive.LoadArray(valueClass != null ? valueClass : (valueClass = loadClass("com.sap.mdm.internal.util.Value")));
        }
        else
            throw new RuntimeException("Archive is not for loading");
    }
    
    static Class valueClass;

    //**********************************************
    /// <summary>
    /// Load helper
    /// </summary>
    //**********************************************
    static Class loadClass(String clazz) {
        try {
            return Class.forName(clazz);
        }
        catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }
    }    
}
