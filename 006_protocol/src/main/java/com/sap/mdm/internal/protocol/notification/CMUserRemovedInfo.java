package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

/**
 * Support of the user-related notification.
 * Contains the name of the user removed from the system
 */
public class CMUserRemovedInfo extends Archivable implements Cloneable
{
    /**
     * Default constructor
     */
    public CMUserRemovedInfo()
    {
    }

    /**
     * Coping constructor
     * @param info source 
     */
    public CMUserRemovedInfo(final CMUserRemovedInfo info)
    {
        this.Copy(info);
    }

    /**
     * Constructor with values
     * @param user name of the user which is removed from system
     */
    public CMUserRemovedInfo(RegionalString user)
    {
        // The user name is cloned, so changing the argument afterwards does not change this
        // notification.
        m_user = (RegionalString)CloneHelper.clone(user, 
                                regionalStringClass == null 
                                ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) 
                                : regionalStringClass);
    }

    public RegionalString getUser() { return m_user; }
    /**
     * The setter keeps the given reference without cloning, unlike the constructor and Copy.
     */
    public void setUser(RegionalString user) { m_user = user; }

    /**
     * Coping content of another object of the same type
     * @param archivable source
     */
    public void Copy(Archivable archivable)
    {
        // Anything other than a CMUserRemovedInfo, including null, throws an
        // IllegalArgumentException.
        if(archivable instanceof CMUserRemovedInfo)
        {
            m_user = (RegionalString)CloneHelper.clone(((CMUserRemovedInfo)archivable).m_user, regionalStringClass == null 
                                    ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) 
                                    : regionalStringClass);
        }
        else
            throw new IllegalArgumentException("Invalid arhivable object.");                   
    }

    /**
     * Clones the object. Parameters are fully cloned, including their arrays.
     * @returns cloned value
     */
    public Object clone()
    {
        final CMUserRemovedInfo info = new CMUserRemovedInfo();
        info.Copy(this);
        return info;
    }

    /**
     * Archive the values to the storage
     * @param archive archive which stores values
     */
    public void Store(Archive archive)
    {
        // A single RegionalString is written; Load must read back exactly one value of that type.
        if(archive.IsStoring())
            archive.Store(m_user);
        else
            throw new RuntimeException("Archive is not for storing");
    }

    /**
     * Load values from a storage
     * @param archive archive from which values are loaded
     */
    public void Load(Archive archive)
    {
        // The RegionalString class is resolved and cached on first load, then used to create the
        // loaded value.
        if(archive.IsLoading())
            m_user = (RegionalString)archive.Load(regionalStringClass == null 
                             ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) 
                             : regionalStringClass);
        else
            throw new RuntimeException("Archive is not for loading");
    }

    /**
     * The field starts as an empty value rather than null, so a default instance can be stored or
     * copied.
     */
    public RegionalString m_user = new RegionalString();                   // RegionalString
    static Class regionalStringClass;
    static Class classForName(String name)
    {
        try{
            return Class.forName(name);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());        }
    }
}
