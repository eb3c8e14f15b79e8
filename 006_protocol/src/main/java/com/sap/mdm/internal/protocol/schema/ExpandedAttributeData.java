/*
 * Bundles one AttributeInfo with three arrays of numeric, multi-numeric and coupled attribute
 * values, and supports duplication and Archive serialization of the bundle. Copy is the single
 * copying path: the copy constructor and clone both go through it, and it runs every field through
 * CloneHelper with the matching element class. Store writes the attribute info and then the three
 * arrays in a fixed order that Load reads back the same way. Element classes are resolved by name
 * on first use and cached in static fields shared by all instances.
 */
package com.sap.mdm.internal.protocol.schema;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.protocol.attributes.AttributeInfo;
import com.sap.mdm.internal.protocol.attributevalues.CoupledAttributeValue;
import com.sap.mdm.internal.protocol.attributevalues.MultiNumericAttributeValue;
import com.sap.mdm.internal.protocol.attributevalues.NumericAttributeValue;

public class ExpandedAttributeData extends Archivable implements Cloneable {

    public AttributeInfo m_attrInfo;
    public NumericAttributeValue[] m_characteristics;
    public MultiNumericAttributeValue[] m_multiNumericAttrValues;
    public CoupledAttributeValue[] m_coupledAttrValues;
    
    /**
     * Every field starts as an empty object or zero-length array rather than null, so Store can
     * write a default instance and clone can copy it.
     */
    public ExpandedAttributeData() {
        super();
        
        m_attrInfo = new AttributeInfo();
        m_characteristics = new NumericAttributeValue[0];
        m_multiNumericAttrValues = new MultiNumericAttributeValue[0];
        m_coupledAttrValues = new CoupledAttributeValue[0];
    }

    /**
     * All four fields are set only by Copy, which throws IllegalArgumentException for null or any
     * other type.
     */
    public ExpandedAttributeData(ExpandedAttributeData other) {
        Copy(other);
    }

    public ExpandedAttributeData(AttributeInfo attrInfo, NumericAttributeValue[] characteristics, MultiNumericAttributeValue[] multiNumericAttrValues, CoupledAttributeValue[] coupledAttrValues) {
        super();

        // The ternary loads AttributeInfo only while attributeInfoClass is still null and keeps it
        // for every later call.
        m_attrInfo = (AttributeInfo)com.sap.mdm.internal.io.CloneHelper.clone(attrInfo, attributeInfoClass != null ? attributeInfoClass : (attributeInfoClass = loadClass("com.sap.mdm.internal.protocol.attributes.AttributeInfo")));
        m_characteristics = (NumericAttributeValue[])com.sap.mdm.internal.io.CloneHelper.cloneArray(characteristics, numericAttributeValueClass != null ? numericAttributeValueClass : (numericAttributeValueClass = loadClass("com.sap.mdm.internal.protocol.attributevalues.NumericAttributeValue")));
        m_multiNumericAttrValues = (MultiNumericAttributeValue[])com.sap.mdm.internal.io.CloneHelper.cloneArray(multiNumericAttrValues, multiNumericAttributeValueClass != null ? multiNumericAttributeValueClass : (multiNumericAttributeValueClass = loadClass("com.sap.mdm.internal.protocol.attributevalues.MultiNumericAttributeValue")));
        m_coupledAttrValues = (CoupledAttributeValue[])com.sap.mdm.internal.io.CloneHelper.cloneArray(coupledAttrValues, coupledAttributeValueClass != null ? coupledAttributeValueClass : (coupledAttributeValueClass = loadClass("com.sap.mdm.internal.protocol.attributevalues.CoupledAttributeValue")));
    }

    public AttributeInfo getAttrInfo() {
        return m_attrInfo;
    }

    /**
     * Stores the reference as given, unlike the constructors and Copy, so later changes by the
     * caller show through this object.
     */
    public void setAttrInfo(AttributeInfo attrInfo) {
        m_attrInfo = attrInfo;
    }

    /**
     * Returns the internal array itself; writing into it changes this object's characteristics.
     */
    public NumericAttributeValue[] getCharacteristics() {
        return m_characteristics;
    }

    public void setCharacteristics(NumericAttributeValue[] characteristics) {
        m_characteristics = characteristics;
    }

    public MultiNumericAttributeValue[] getMultiNumericAttrValues() {
        return m_multiNumericAttrValues;
    }

    public void setMultiNumericAttrValues(MultiNumericAttributeValue[] multiNumericAttrValues) {
        m_multiNumericAttrValues = multiNumericAttrValues;
    }

    public CoupledAttributeValue[] getCoupledAttrValues() {
        return m_coupledAttrValues;
    }

    public void setCoupledAttrValues(CoupledAttributeValue[] coupledAttrValues) {
        m_coupledAttrValues = coupledAttrValues;
    }

    public void Copy(Archivable other) {
        // A null argument fails instanceof too, so it ends in IllegalArgumentException like any
        // other type.
        if (other instanceof ExpandedAttributeData) {
            ExpandedAttributeData value = (ExpandedAttributeData)other;
            m_attrInfo = (AttributeInfo)com.sap.mdm.internal.io.CloneHelper.clone(value.m_attrInfo, attributeInfoClass != null ? attributeInfoClass : (attributeInfoClass = loadClass("com.sap.mdm.internal.protocol.attributes.AttributeInfo")));
            m_characteristics = (NumericAttributeValue[])com.sap.mdm.internal.io.CloneHelper.cloneArray(value.m_characteristics, numericAttributeValueClass != null ? numericAttributeValueClass : (numericAttributeValueClass = loadClass("com.sap.mdm.internal.protocol.attributevalues.NumericAttributeValue")));
            m_multiNumericAttrValues = (MultiNumericAttributeValue[])com.sap.mdm.internal.io.CloneHelper.cloneArray(value.m_multiNumericAttrValues, multiNumericAttributeValueClass != null ? multiNumericAttributeValueClass : (multiNumericAttributeValueClass = loadClass("com.sap.mdm.internal.protocol.attributevalues.MultiNumericAttributeValue")));
            m_coupledAttrValues = (CoupledAttributeValue[])com.sap.mdm.internal.io.CloneHelper.cloneArray(value.m_coupledAttrValues, coupledAttributeValueClass != null ? coupledAttributeValueClass : (coupledAttributeValueClass = loadClass("com.sap.mdm.internal.protocol.attributevalues.CoupledAttributeValue")));
        }
        else
            throw new IllegalArgumentException("Invalid arhivable object.");
    }

    /**
     * Builds a default instance and overwrites it through Copy; a subclass that does not override
     * clone would get an ExpandedAttributeData back.
     */
    public Object clone() {
        ExpandedAttributeData other = new ExpandedAttributeData();
        other.Copy(this);
        return other;
    }

    public void Store(Archive archive) {

        // Refuses an archive in loading mode with RuntimeException before anything is written.
        if ( archive.IsStoring() ) {
            archive.Store(m_attrInfo);
            archive.StoreArray(m_characteristics);
            archive.StoreArray(m_multiNumericAttrValues);
            // The order info, characteristics, multi-numeric values, coupled values is the wire
            // layout; Load must match it field for field.
            archive.StoreArray(m_coupledAttrValues);
        }
        else
            throw new RuntimeException("Archive is not for storing");
    }

    public void Load(Archive archive) {

        if ( archive.IsLoading() ) {
            // Read back in the order Store wrote them; the arrays come from LoadArray using the
            // cached element class.
            m_attrInfo = (AttributeInfo)archive.Load(attributeInfoClass != null ? attributeInfoClass : (attributeInfoClass = loadClass("com.sap.mdm.internal.protocol.attributes.AttributeInfo")));
            m_characteristics = (NumericAttributeValue[])archive.LoadArray(numericAttributeValueClass != null ? numericAttributeValueClass : (numericAttributeValueClass = loadClass("com.sap.mdm.internal.protocol.attributevalues.NumericAttributeValue")));
            m_multiNumericAttrValues = (MultiNumericAttributeValue[])archive.LoadArray(multiNumericAttributeValueClass != null ? multiNumericAttributeValueClass : (multiNumericAttributeValueClass = loadClass("com.sap.mdm.internal.protocol.attributevalues.MultiNumericAttributeValue")));
            m_coupledAttrValues = (CoupledAttributeValue[])archive.LoadArray(coupledAttributeValueClass != null ? coupledAttributeValueClass : (coupledAttributeValueClass = loadClass("com.sap.mdm.internal.protocol.attributevalues.CoupledAttributeValue")));
        }
        else
            throw new RuntimeException("Archive is not for loading");
    }
    
    /**
     * Null until the first constructor, Copy or Load that needs the class, then shared by all
     * instances.
     */
    static Class attributeInfoClass;
    static Class numericAttributeValueClass;
    static Class multiNumericAttributeValueClass;
    static Class coupledAttributeValueClass;

    //**********************************************
    /// <summary>
    /// Load helper
    /// </summary>
    //**********************************************
    static Class loadClass(String clazz) {
        // Converts ClassNotFoundException into NoClassDefFoundError so the lookup can sit inside
        // field-initializing expressions without a checked exception.
        try {
            return Class.forName(clazz);
        }
        catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }
    }    
}
