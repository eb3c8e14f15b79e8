/*
 * Wraps an array of FamilyStatusConfiguration objects so it can be copied and sent through an
 * Archive. Copy and the array constructor pass the array through CloneHelper.cloneArray with the
 * element class, while the setter and getter work on the array reference directly. Store writes
 * the array with StoreArray and Load reads it back with LoadArray, given the cached element class.
 * That Class object is resolved by name on first use and held in a static field for every
 * instance.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.families.FamilyStatusConfiguration;

/**
* Notification message after the family status configuration is changed
* <p>
* o = treated as a regular object (stored/passed by value)
* 
*/
public class CMFamilyStatusConfigChangedInfo extends Archivable implements Cloneable
{
    /**
     * A zero-length array rather than null, so a default-constructed object holds an empty array
     * until one is set or loaded.
     */
    public FamilyStatusConfiguration[] m_configArray = new FamilyStatusConfiguration[0]; // Passed as array of object
                                                                                         // input
                                                                                         // parameters; not
                                                                                         // allowed to be a
                                                                                         // null-reference

/**
*  Constructor
*/
    public CMFamilyStatusConfigChangedInfo()
    {
    }

/**
* Constructor
* 
* @param mother CMFamilyStatusConfigChangedInfo object being copied
*/
    public CMFamilyStatusConfigChangedInfo(CMFamilyStatusConfigChangedInfo mother)
    {
        // Copy's type check also rejects a null mother with IllegalArgumentException.
        Copy(mother);
    }

/**
* Constructor
* 
* @param in_configArray
*/
    public CMFamilyStatusConfigChangedInfo(FamilyStatusConfiguration[] in_configArray)
    {
        // CloneHelper.cloneArray gets both the array and the element class, which is looked up
        // once through loadClass and then reused from the static field.
        m_configArray = (FamilyStatusConfiguration[])CloneHelper.cloneArray(in_configArray,
                                         (((familyStatusConfigurationClass == null)
                                             ? (familyStatusConfigurationClass =
                                                 loadClass("com.sap.mdm.internal.protocol.families.FamilyStatusConfiguration"))
                                             : familyStatusConfigurationClass)));
    }

    public FamilyStatusConfiguration[] getConfigArray()
    {
        // Returns the held array itself; replacing one of its elements changes this object too.
        return m_configArray;
    }

    public void setConfigArray(FamilyStatusConfiguration[] in_configArray)
    {
        // Keeps the caller's array as is, without the cloneArray step that the constructor and
        // Copy apply.
        m_configArray = in_configArray;
    }

    /*  (non-Javadoc)
    	 * @see com.sap.mdm.internal.io.Archivable#Copy(com.sap.mdm.internal.io.Archivable) */
    public void Copy(Archivable source)
    {
        // Checked first so that a wrongly typed or null source leaves m_configArray untouched.
        if(source instanceof CMFamilyStatusConfigChangedInfo == false)
        { throw new IllegalArgumentException("Invalid arhivable object."); }

        CMFamilyStatusConfigChangedInfo copyFrom = (CMFamilyStatusConfigChangedInfo)source;

        m_configArray = (FamilyStatusConfiguration[])CloneHelper.cloneArray(copyFrom.m_configArray,
                                         (((familyStatusConfigurationClass == null)
                                             ? (familyStatusConfigurationClass =
                                                 loadClass("com.sap.mdm.internal.protocol.families.FamilyStatusConfiguration"))
                                             : familyStatusConfigurationClass)));
    }

    /*  (non-Javadoc)
    	 * @see java.lang.Object#clone() */
    @Override
    public Object clone()
    {
        // The empty array from the field initializer is replaced by the copy that Copy makes of
        // this object's array.
        CMFamilyStatusConfigChangedInfo rval = new CMFamilyStatusConfigChangedInfo();

        // Use the Copy() method
        rval.Copy(this);

        return rval;
    }

    /*  (non-Javadoc)
    	 * @see com.sap.mdm.internal.io.Archivable#Store(com.sap.mdm.internal.io.Archive) */
    @Override
    public void Store(Archive ar)
    {
        // Rejects a loading archive before StoreArray runs, so nothing is written in that case.
        if(ar.IsStoring() == false)
            throw new RuntimeException("Archive is not for storing");

       	//	Store m_configArray 
        ar.StoreArray(m_configArray);
    }

    /*  (non-Javadoc)
    	 * @see com.sap.mdm.internal.io.Archivable#Load(com.sap.mdm.internal.io.Archive) */
    @Override
    public void Load(Archive ar)
    {
        // LoadArray receives the element class so the archive is told which type to read; this
        // must match the StoreArray call in Store.
        if(ar.IsLoading() == false)
            throw new RuntimeException("Archive is not for loading");

       	//	Load m_configArray 
        m_configArray =
            (FamilyStatusConfiguration[])ar.LoadArray((((familyStatusConfigurationClass ==
                                                         null)
                                                            ? (familyStatusConfigurationClass =
                                                                loadClass("com.sap.mdm.internal.protocol.families.FamilyStatusConfiguration"))
                                                            : familyStatusConfigurationClass)));
    }

    /**
     * Wraps the checked ClassNotFoundException in NoClassDefFoundError, carrying over its message,
     * so the inline lookups need no throws clause.
     */
    static Class loadClass(String className)
    {
        try
        { return Class.forName(className); }
        catch(ClassNotFoundException e)
        { throw new NoClassDefFoundError(e.getMessage()); }
    }

    /**
     * Null until first needed by the constructor, Copy or Load, then shared by all instances.
     */
    static Class familyStatusConfigurationClass; // CMFamilyStatusConfigChangedInfo.m_configArray

};
