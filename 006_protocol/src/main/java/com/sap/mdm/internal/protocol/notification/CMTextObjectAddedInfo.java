package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.objects.GeneralDataInfo;

/**
 * The AddText notification.
 * This notification contains the text value which is added
 */
public class CMTextObjectAddedInfo extends com.sap.mdm.internal.protocol.objects.GeneralDataInfo implements Cloneable
{
    /**
     * Default constructor
     */
    public CMTextObjectAddedInfo() 
    {
    }

    /**
     * Coping constructor
     * @param info source 
     */
    public CMTextObjectAddedInfo(final CMTextObjectAddedInfo info)
    {
        // The copy runs through Copy, so the base-class fields are copied as well, and passing
        // null fails on the instanceof check.
        this.Copy(info);
    }

    /**
     * Constructor with values; the general information is not taken over
     * @param generalInfo base information for notification
     * @param dataTableId data table id
     * @param text added text
     * @param isAddInto add-into flag
     * @param changeStamp change stamp
     * @param amOwner owner flag
     */
    public CMTextObjectAddedInfo(GeneralDataInfo generalInfo,
            int dataTableId, 
            RegionalString text, 
            boolean isAddInto, 
            int changeStamp, 
            boolean amOwner)
    {
        // The generalInfo argument is never read, so the base-class fields stay at their defaults.
        m_dataTableId = dataTableId;
        // The text is cloned so that later changes to the caller's object do not reach this
        // notification.
        m_text        = (RegionalString)CloneHelper.clone(text, RegionalString.class);
        m_isAddInto   = isAddInto;
        m_changeStamp = changeStamp;
        m_amOwner     = amOwner;
    }

    public int getDataTableId() { return m_dataTableId; }
    public void setDataTableId(int dataTableId) { m_dataTableId = dataTableId; }

    public RegionalString getText() { return m_text; }
    /**
     * The setter keeps the reference as given, without cloning, unlike the constructor and Copy.
     */
    public void setText(RegionalString text) { m_text = text; }

    public boolean getIsAddInto() { return m_isAddInto; }
    public void setIsAddInto(boolean isAddInto) { m_isAddInto = isAddInto; }

    public int getChangeStamp() { return m_changeStamp; }
    public void setChangeStamp(int changeStamp) { m_changeStamp = changeStamp; }

    public boolean getAmOwner() { return m_amOwner; }
    public void setAmOwner(boolean amOwner) { m_amOwner = amOwner; }

    /**
     * Coping content of another object of the same type
     * @param archivable source
     */
    public void Copy(Archivable archivable)
    {
        // The base part is copied before the type check, so a source of the wrong type may already
        // have overwritten the base fields when the exception is thrown.
        super.Copy(archivable);
        if(archivable instanceof CMTextObjectAddedInfo)
        {
            final CMTextObjectAddedInfo info = (CMTextObjectAddedInfo)archivable;
            m_dataTableId = info.m_dataTableId;
            // The Class object is looked up on first use and cached in a static field; a race
            // between threads only repeats the same lookup.
            m_text        = (RegionalString)CloneHelper.clone(info.m_text, regionalStringClass == null 
                                        ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) 
                                        : regionalStringClass);
            m_isAddInto   = info.m_isAddInto;
            m_changeStamp = info.m_changeStamp;
            m_amOwner     = info.m_amOwner;
        }
        else
        {
            throw new IllegalArgumentException("Invalid arhivable object.");                   
        }
    }

    /**
     * Clones the object. Parameters are fully cloned, including their arrays.
     * @returns cloned value
     */
    public Object clone()
    {
        final CMTextObjectAddedInfo info = new CMTextObjectAddedInfo();
        info.Copy(this);
        return info;
    }

    /**
     * Archive the values to the storage
     * @param archive archive which stores values
     */
    public void Store(Archive archive)
    {
        // The base fields are written first, and Load reads them back in the same order.
        super.Store(archive);
        if(archive.IsStoring())
        {
            // Load reads these fields in exactly this order and with these types; changing one
            // side breaks the other.
            archive.StoreInt(m_dataTableId);
            archive.Store(m_text);
            archive.StoreBoolean(m_isAddInto);
            archive.StoreInt(m_changeStamp);
            archive.StoreBoolean(m_amOwner);
        }
        else
        {
            throw new RuntimeException("Archive is not for storing");
        }
    }

    /**
     * Load values from a storage
     * @param archive archive from which values are loaded
     */
    public void Load(Archive archive)
    {
        // The base part must be read before the fields of this class, matching the order in Store.
        super.Load(archive);
        if(archive.IsLoading())
        {
            m_dataTableId = archive.LoadInt();
            m_text        = (RegionalString)archive.Load(regionalStringClass == null 
                                           ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) 
                                           : regionalStringClass);
            m_isAddInto   = archive.LoadBoolean();
            m_changeStamp = archive.LoadInt();
            m_amOwner     = archive.LoadBoolean();
        }
        else
        {
            throw new RuntimeException("Archive is not for loading");
        }
    }

    public int m_dataTableId;                                          // int
    /**
     * This field starts as an empty RegionalString rather than null, so a default-constructed
     * instance can be stored.
     */
    public RegionalString m_text = new RegionalString();               // RegionalString
    public boolean m_isAddInto;                                        // bool
    public int m_changeStamp;                                          // int
    public boolean m_amOwner;                                          // bool

    static Class regionalStringClass;
    /**
     * A ClassNotFoundException becomes an Error, so a missing class is not reported as a checked
     * exception to callers.
     */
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
