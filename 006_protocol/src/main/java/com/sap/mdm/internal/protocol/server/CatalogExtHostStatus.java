/*
 * Holds a host status record made of an int status mask, an int seconds value and a host name. The
 * name is cloned by the constructors and Copy, while the accessors share references. Store and
 * Load move the fields through an Archive in the order status mask, seconds, host name, and each
 * checks the archive's mode first.
 */
package com.sap.mdm.internal.protocol.server;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class CatalogExtHostStatus extends Archivable implements java.lang.Cloneable 
{

    public CatalogExtHostStatus()
    {
        m_hostName = new RegionalString();
    }

    public CatalogExtHostStatus(CatalogExtHostStatus status)
    {
        m_hostName = new RegionalString();
        Copy(status);
    }

    /**
     * The host name is cloned through CloneHelper.clone after the two ints are assigned. No check
     * is applied to the mask bits or the seconds.
     */
    public CatalogExtHostStatus(int statusMask, int checkinSeconds, RegionalString hostName)
    {
        m_hostName = new RegionalString();
        m_statusMask = statusMask;
        m_checkinSeconds = checkinSeconds;
        m_hostName = (RegionalString)CloneHelper.clone(hostName, class$com$sap$mdm$data$RegionalString == null ? (class$com$sap$mdm$data$RegionalString = class$("com.sap.mdm.data.RegionalString")) : class$com$sap$mdm$data$RegionalString);
    }

    public int getStatusMask()
    {
        return m_statusMask;
    }

    public void setStatusMask(int statusMask)
    {
        m_statusMask = statusMask;
    }

    public int getCheckinSeconds()
    {
        return m_checkinSeconds;
    }

    public void setCheckinSeconds(int checkinSeconds)
    {
        m_checkinSeconds = checkinSeconds;
    }

    public RegionalString getHostName()
    {
        return m_hostName;
    }

    /**
     * The setter keeps the caller's reference, so later edits to that object show up here.
     */
    public void setHostName(RegionalString hostName)
    {
        m_hostName = hostName;
    }

    /**
     * Throws IllegalArgumentException for null or for any other type, because instanceof fails in
     * both cases.
     */
    public void Copy(Archivable archivable)
    {
        if(!(archivable instanceof CatalogExtHostStatus))
        {
            throw new IllegalArgumentException("Invalid arhivable object.");
        } else
        {
            CatalogExtHostStatus status = (CatalogExtHostStatus)archivable;
            m_statusMask = status.m_statusMask;
            m_checkinSeconds = status.m_checkinSeconds;
            m_hostName = (RegionalString)CloneHelper.clone(status.m_hostName, class$com$sap$mdm$data$RegionalString == null ? (class$com$sap$mdm$data$RegionalString = class$("com.sap.mdm.data.RegionalString")) : class$com$sap$mdm$data$RegionalString);
            return;
        }
    }

    /**
     * Builds a default instance and lets Copy fill it, giving the copy its own cloned host name.
     */
    public Object clone()
    {
        CatalogExtHostStatus status = new CatalogExtHostStatus();
        status.Copy(this);
        return status;
    }

    /**
     * The fields are written in this order and must be read back in the same order.
     */
    public void Store(Archive archive)
    {
        if(!archive.IsStoring())
        {
            throw new RuntimeException("Archive is not for storing");
        } else
        {
            // The two ints precede the host name; Load reads them in that same order.
            archive.StoreInt(m_statusMask);
            archive.StoreInt(m_checkinSeconds);
            archive.Store(m_hostName);
            return;
        }
    }

    public void Load(Archive archive)
    {
        if(!archive.IsLoading())
        {
            throw new RuntimeException("Archive is not for loading");
        } else
        {
            // The fields are read in the order Store wrote them. Swapping these two reads would
            // exchange the mask and the seconds.
            m_statusMask = archive.LoadInt();
            m_checkinSeconds = archive.LoadInt();
            m_hostName = (RegionalString)archive.Load(class$com$sap$mdm$data$RegionalString == null ? (class$com$sap$mdm$data$RegionalString = class$("com.sap.mdm.data.RegionalString")) : class$com$sap$mdm$data$RegionalString);
            return;
        }
    }

    /**
     * Resolves a class by name once per cache field and turns ClassNotFoundException into
     * NoClassDefFoundError.
     */
    static Class class$(String s)
    {
        Class loaded;
        try
        {
            loaded = Class.forName(s);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
        return loaded;
    }

    public int m_statusMask;
    public int m_checkinSeconds;
    public RegionalString m_hostName;
    /**
     * Starts null and is filled the first time a RegionalString Class is needed.
     */
    static Class class$com$sap$mdm$data$RegionalString;
}
