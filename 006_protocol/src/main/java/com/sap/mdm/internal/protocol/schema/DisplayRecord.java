/*
 * Extends RecordInfo with a regional display string and an array of Value parts, and lets the
 * whole record be duplicated and written to or read from an Archive. The three-argument
 * constructor, Copy and clone run both fields through CloneHelper with their element class, while
 * the getters and setters pass the references through unchanged. Store and Load first delegate to
 * RecordInfo and then handle the display string followed by the parts array.
 */
package com.sap.mdm.internal.protocol.schema;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.util.Value;

public class DisplayRecord extends RecordInfo implements Cloneable {

    public RegionalString m_displayStr;
    public Value[] m_parts;
    
    /**
     * Uses an empty RegionalString and a zero-length array instead of null, so a fresh record can
     * be stored or copied at once.
     */
    public DisplayRecord() {
        super();
        
        m_displayStr = new RegionalString();
        m_parts = new Value[0];
    }

    public DisplayRecord(DisplayRecord other) {
        Copy(other);
    }

    /**
     * Base fields are copied from the recordInfo argument.
     */
    public DisplayRecord(RecordInfo recordInfo, RegionalString displayStr, Value[] parts) {
        super();
        super.Copy(recordInfo);

        // Each class reference is resolved once by loadClass and cached in a static field; later
        // calls skip Class.forName.
        m_displayStr = (RegionalString)com.sap.mdm.internal.io.CloneHelper.clone(displayStr, regionalStringClass != null ? regionalStringClass : (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")));
        m_parts = (Value[])com.sap.mdm.internal.io.CloneHelper.cloneArray(parts, valueClass != null ? valueClass : (valueClass = loadClass("com.sap.mdm.internal.util.Value")));
    }

    public RegionalString getDisplayStr() {
        return m_displayStr;
    }

    public void setDisplayStr(RegionalString displayStr) {
        m_displayStr = displayStr;
    }

    public Value[] getParts() {
        return m_parts;
    }

    public void setParts(Value[] parts) {
        m_parts = parts;
    }

    public void Copy(Archivable other) {
        super.Copy(other);

        // Once RecordInfo.Copy returns, anything other than a DisplayRecord, null included, fails
        // here with IllegalArgumentException.
        if (other instanceof DisplayRecord) {
            DisplayRecord value = (DisplayRecord)other;
            m_displayStr = (RegionalString)com.sap.mdm.internal.io.CloneHelper.clone(value.m_displayStr, regionalStringClass != null ? regionalStringClass : (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")));
            m_parts = (Value[])com.sap.mdm.internal.io.CloneHelper.cloneArray(value.m_parts, valueClass != null ? valueClass : (valueClass = loadClass("com.sap.mdm.internal.util.Value")));
        }
        else
            throw new IllegalArgumentException("Invalid arhivable object.");
    }

    public Object clone() {
        DisplayRecord other = new DisplayRecord();
        other.Copy(this);
        return other;
    }

    public void Store(Archive archive) {
        super.Store(archive);

        if ( archive.IsStoring() ) {
            archive.Store(m_displayStr);
            // Must come after the display string, since Load reads the string first and the
            // archive is consumed in order.
            archive.StoreArray(m_parts);
        }
        else
            throw new RuntimeException("Archive is not for storing");
    }

    public void Load(Archive archive) {
        super.Load(archive);

        if ( archive.IsLoading() ) {
            m_displayStr = (RegionalString)archive.Load(regionalStringClass != null ? regionalStringClass : (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")));
            m_parts = (Value[])archive.LoadArray(valueClass != null ? valueClass : (valueClass = loadClass("com.sap.mdm.internal.util.Value")));
        }
        else
            throw new RuntimeException("Archive is not for loading");
    }
    
    static Class regionalStringClass;
    static Class valueClass;

    //**********************************************
    /// <summary>
    /// Load helper
    /// </summary>
    //**********************************************
    static Class loadClass(String clazz) {
        // Rethrows a missing class as NoClassDefFoundError, which is unchecked, so the inline
        // ternaries that call this need no try block.
        try {
            return Class.forName(clazz);
        }
        catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }
    }    
}
