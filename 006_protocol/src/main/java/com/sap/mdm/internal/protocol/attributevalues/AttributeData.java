package com.sap.mdm.internal.protocol.attributevalues;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

/**
 * One attribute change request: attribute ID, modification type and value lists per attribute
 * kind.
 */
public class AttributeData extends Archivable implements Cloneable {

    public int m_attrId;

    public int m_modifyType;

    public int[] m_textAttrValues;

    public NumericAttributeValue[] m_numericAttrValues;

    public MultiNumericAttributeValue[] m_multiNumericAttrValues;

    public CoupledAttributeValue[] m_coupledAttrValues;

    /**
     * AttributeDataT default constructor
     */
    public AttributeData() {
        // Lists start empty rather than null so a new instance can be stored without null checks.
        m_textAttrValues = new int[0];
        m_numericAttrValues = new NumericAttributeValue[0];
        m_multiNumericAttrValues = new MultiNumericAttributeValue[0];
        m_coupledAttrValues = new CoupledAttributeValue[0];
    }

    /**
     * AttributeDataT copy constructor
     * 
     * @param other
     *            instance to build copy from.
     */
    public AttributeData(AttributeData other) {
        // Copy replaces every field, so nothing set before it survives; a null argument fails the
        // instanceof test and throws IllegalArgumentException.
        super();
        Copy(other);
    }

    /**
     * AttributeDataT constructor
     * 
     * @param varAttrId
     *            attribute ID for which value(s) will be modified
     * @param varModifyType
     *            modification type (overwrite or append value)
     * @param varTextAttrValues
     *            multiple node-to-text intersection ids that should be set for a text attribute
     * @param varNumericAttrValues
     *            attribute values that should be set for a single-value numeric attribute
     * @param varMultiNumericAttrValues
     *            attribute values that should be set for a single- or multi-values numeric attribute
     * @param varCoupledAttrValues
     *            coupled attributes value
     */
    public AttributeData(int varAttrId, int varModifyType, int[] varTextAttrValues, NumericAttributeValue[] varNumericAttrValues, MultiNumericAttributeValue[] varMultiNumericAttrValues,
            CoupledAttributeValue[] varCoupledAttrValues) {
        super();
        m_attrId = varAttrId;
        m_modifyType = varModifyType;
        // Arrays are cloned so later changes to the caller's arrays do not reach this object.
        m_textAttrValues = CloneHelper.cloneIntArray(varTextAttrValues);
        m_numericAttrValues = (NumericAttributeValue[]) CloneHelper.cloneArray(varNumericAttrValues, numericAttributeValueClass == null ? numericAttributeValueClass = loadClass("com.sap.mdm.internal.protocol.attributevalues.NumericAttributeValue") : numericAttributeValueClass);
        m_multiNumericAttrValues = (MultiNumericAttributeValue[]) CloneHelper.cloneArray(varMultiNumericAttrValues, multiNumericAttributeValueClass == null ? multiNumericAttributeValueClass = loadClass("com.sap.mdm.internal.protocol.attributevalues.MultiNumericAttributeValue") : multiNumericAttributeValueClass);
        m_coupledAttrValues = (CoupledAttributeValue[]) CloneHelper.cloneArray(varCoupledAttrValues, coupledAttributeValueClass == null ? coupledAttributeValueClass = loadClass("com.sap.mdm.internal.protocol.attributevalues.CoupledAttributeValue") : coupledAttributeValueClass);
    }

    /**
     * Element classes are looked up once, on first need, and then shared by all instances.
     */
    static Class numericAttributeValueClass;

    static Class multiNumericAttributeValueClass;

    static Class coupledAttributeValueClass;

    /**
     * Standard property getter for the 'attrId' property.
     * 
     * @return Holds attribute ID for which value(s) will be modified.
     */
    public int getAttrId() {
        return m_attrId;
    }

    /**
     * Standard property setter for the 'attrId' property.
     * 
     * @param value
     *            Holds attribute ID for which value(s) will be modified.
     */
    public void setAttrId(int value) {
        m_attrId = value;
    }

    /**
     * Standard property getter for the 'modifyType' property.
     * 
     * @return Holds the modification type. (i.e. overwrite value, or append the value)
     */
    public int getModifyType() {
        return m_modifyType;
    }

    /**
     * Standard property setter for the 'modifyType' property.
     * 
     * @param value
     *            Holds the modification type. (i.e. overwrite value, or append the value)
     */
    public void setModifyType(int value) {
        m_modifyType = value;
    }

    /**
     * Standard property getter for the 'textAttrValues' property.
     * 
     * @return Holds multiple nodeToTextIntersectionId(s) that should be set for a text attribute.
     */
    public int[] getTextAttrValues() {
        return m_textAttrValues;
    }

    /**
     * Standard property setter for the 'textAttrValues' property.
     * 
     * @param value
     *            multiple nodeToTextIntersectionIds that should be set for a text attribute.
     */
    public void setTextAttrValues(int[] value) {
        // Setters and getters keep and hand out the array itself with no copy, unlike the
        // constructor and Copy.
        m_textAttrValues = value;
    }

    /**
     * Standard property getter for the 'numericAttrValues' property.
     * 
     * @return Holds attribute values that should be set for a single-value numeric attribute.
     */
    public NumericAttributeValue[] getNumericAttrValues() {
        return m_numericAttrValues;
    }

    /**
     * Standard property setter for the 'numericAttrValues' property.
     * 
     * @param value
     *            holds attribute value that should be set for a single-value numeric attribute.
     */
    public void setNumericAttrValues(NumericAttributeValue[] value) {
        m_numericAttrValues = value;
    }

    /**
     * Standard property getter for the 'multiNumericAttrValues' property.
     * 
     * @return Holds attribute values that should be set for a single- or multi-values numeric attribute.
     */
    public MultiNumericAttributeValue[] getMultiNumericAttrValues() {
        return m_multiNumericAttrValues;
    }

    /**
     * Standard property setter for the 'multiNumericAttrValues' property.
     * 
     * @param value
     *            holds attribute value that should be set for a single- or multi-values numeric attribute.
     */
    public void setMultiNumericAttrValues(MultiNumericAttributeValue[] value) {
        m_multiNumericAttrValues = value;
    }

    /**
     * Standard property getter for the 'coupledAttrValues' property.
     * 
     * @return coupled attributes value
     */
    public CoupledAttributeValue[] getCoupledAttrValues() {
        return m_coupledAttrValues;
    }

    /**
     * Standard property setter for the 'coupledAttrValues' property.
     * 
     * @param value
     *            coupled attributes value
     */
    public void setCoupledAttrValues(CoupledAttributeValue[] value) {
        m_coupledAttrValues = value;
    }

    public void Copy(Archivable src) {
        if (src instanceof AttributeData) {
            AttributeData val = (AttributeData) src;
            m_attrId = val.m_attrId;
            m_modifyType = val.m_modifyType;
            // Copies the arrays so the source and this object can be changed on their own.
            m_textAttrValues = CloneHelper.cloneIntArray(val.m_textAttrValues);
            m_numericAttrValues = (NumericAttributeValue[]) CloneHelper.cloneArray(val.m_numericAttrValues, numericAttributeValueClass == null ? numericAttributeValueClass = loadClass("com.sap.mdm.internal.protocol.attributevalues.NumericAttributeValue") : numericAttributeValueClass);
            m_multiNumericAttrValues = (MultiNumericAttributeValue[]) CloneHelper.cloneArray(val.m_multiNumericAttrValues, multiNumericAttributeValueClass == null ? multiNumericAttributeValueClass = loadClass("com.sap.mdm.internal.protocol.attributevalues.MultiNumericAttributeValue") : multiNumericAttributeValueClass);
            m_coupledAttrValues = (CoupledAttributeValue[]) CloneHelper.cloneArray(val.m_coupledAttrValues, coupledAttributeValueClass == null ? coupledAttributeValueClass = loadClass("com.sap.mdm.internal.protocol.attributevalues.CoupledAttributeValue") : coupledAttributeValueClass);
        } else {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    public Object clone() {
        // Starts from the default constructor, then Copy overwrites every field.
        AttributeData newObject = new AttributeData();
        newObject.Copy(this);
        return newObject;
    }

    /**
     * Stores itself on the archive {@link Archive}
     * <p>
     * 
     * @param ar
     *            archive {@link Archive} on which to save
     */
    public void Store(Archive ar) {
        // Wire layout: attrId, modifyType, text IDs, numeric, multi-numeric, coupled values. Load
        // reads in exactly this order, so a change to one needs the same change to the other.
        if (!ar.IsStoring())
            throw new RuntimeException("Archive is not for storing");
        ar.StoreInt(m_attrId);
        ar.StoreInt(m_modifyType);
        ar.StoreIntArray(m_textAttrValues);
        ar.StoreArray(m_numericAttrValues);
        ar.StoreArray(m_multiNumericAttrValues);
        ar.StoreArray(m_coupledAttrValues);
    }

    /**
     * Loads itself from the archive {@link Archive}
     * <p>
     * 
     * @param ar
     *            archive {@link Archive} from which to load
     */
    public void Load(Archive ar) {
        if (!ar.IsLoading())
            throw new RuntimeException("Archive is not for loading");
        m_attrId = ar.LoadInt();
        m_modifyType = ar.LoadInt();
        // Each array is replaced by what the archive holds; the empty default arrays are
        // discarded.
        m_textAttrValues = ar.LoadIntArray();
        m_numericAttrValues = (NumericAttributeValue[]) ar.LoadArray(numericAttributeValueClass == null ? numericAttributeValueClass = loadClass("com.sap.mdm.internal.protocol.attributevalues.NumericAttributeValue") : numericAttributeValueClass);
        m_multiNumericAttrValues = (MultiNumericAttributeValue[]) ar.LoadArray(multiNumericAttributeValueClass == null ? multiNumericAttributeValueClass = loadClass("com.sap.mdm.internal.protocol.attributevalues.MultiNumericAttributeValue") : multiNumericAttributeValueClass);
        m_coupledAttrValues = (CoupledAttributeValue[]) ar.LoadArray(coupledAttributeValueClass == null ? coupledAttributeValueClass = loadClass("com.sap.mdm.internal.protocol.attributevalues.CoupledAttributeValue") : coupledAttributeValueClass);
    }

    /**
     * A missing class is turned into NoClassDefFoundError, an Error, so callers need no checked
     * exception.
     */
    static Class loadClass(java.lang.String className) {
        try {
            return Class.forName(className);
        } catch (java.lang.ClassNotFoundException ce) {
            throw new NoClassDefFoundError(ce.getMessage());
        }
    }
}
