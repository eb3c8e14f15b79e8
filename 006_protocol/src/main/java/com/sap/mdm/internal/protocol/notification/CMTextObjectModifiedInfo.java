package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.objects.TextInfo;

/** This notification contains information about the text information objects that have
 *  been modified in the Repository.
 */
public class CMTextObjectModifiedInfo extends Archivable implements Cloneable
{
    /**
     * Default constructor
     */
    public CMTextObjectModifiedInfo() 
    {
    }

    /**
     * Coping constructor
     * @param info source 
     */
    public CMTextObjectModifiedInfo(final CMTextObjectModifiedInfo info)
    {
        // Copy rejects null and other types with an IllegalArgumentException.
        this.Copy(info);
    }

    /**
     * Constructor with values
     * @param dataTableId table id for text object
     * @param dataIds the array of data ids for modified text objects
     * @param modifiedFieldIds the array of modified field ids
     * @param textInfo the new modified text object
     * @param text the new modified text value
     * @param recordPositions Position of the modified record(s).
     * @param changeStamps the array of change stamps
     */
    public CMTextObjectModifiedInfo(
            int dataTableId, 
            int[] dataIds, 
            int[] modifiedFieldIds, 
            TextInfo textInfo, 
            RegionalString text, 
            int[] recordPositions,
            int[] changeStamps)
    {
        m_dataTableId      = dataTableId;
        // Each array is cloned, so the caller can reuse its own arrays without changing this
        // notification.
        m_dataIds          = CloneHelper.cloneIntArray(dataIds);
        m_modifiedFieldIds = CloneHelper.cloneIntArray(modifiedFieldIds);
        // TextInfo and RegionalString are cloned through the helper; each class reference is
        // resolved once and then cached in a static field.
        m_textInfo         = (TextInfo)CloneHelper.clone(textInfo, textInfoClass == null 
                                    ? (textInfoClass = classForName("com.sap.mdm.internal.protocol.objects.TextInfo")) 
                                    : textInfoClass);
        m_text             = (RegionalString)CloneHelper.clone(text, regionalStringClass == null 
                                    ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) 
                                    : regionalStringClass);
        m_recordPositions  = CloneHelper.cloneIntArray(recordPositions);
        m_changeStamps     = CloneHelper.cloneIntArray(changeStamps);
    }

    public int getDataTableId() { return m_dataTableId; }
    public void setDataTableId(int dataTableId) { m_dataTableId = dataTableId; }

    /**
     * Getters return the internal arrays and setters store them as given, so callers share them
     * with this object.
     */
    public int[] getDataIds() { return m_dataIds; }
    public void setDataIds(int[] dataIds) { m_dataIds = dataIds; }

    public int[] getModifiedFieldIds() { return m_modifiedFieldIds; }
    public void setModifiedFieldIds(int[] modifiedFieldIds) { m_modifiedFieldIds = modifiedFieldIds; }

    public TextInfo getTextInfo() { return m_textInfo; }
    public void setTextInfo(TextInfo textInfo) { m_textInfo = textInfo; }

    public RegionalString getText() { return m_text; }
    public void setText(RegionalString text) { m_text = text; }

    public int[] getRecordPositions() { return m_recordPositions; }
    public void setRecordPositions(int[] recordPositions) { m_recordPositions = recordPositions; }

    public int[] getChangeStamps() { return m_changeStamps; }
    public void setChangeStamps(int[] changeStamps) { m_changeStamps = changeStamps; }

    /**
     * Coping content of another object of the same type
     * @param archivable source
     */
    public void Copy(Archivable archivable)
    {
        // Unlike the added-text notification, this class has no base fields to copy, so Copy
        // starts with the type check.
        if(archivable instanceof CMTextObjectModifiedInfo)
        {
            final CMTextObjectModifiedInfo info = (CMTextObjectModifiedInfo)archivable;
            m_dataTableId      = info.m_dataTableId;
            m_dataIds          = CloneHelper.cloneIntArray(info.m_dataIds);
            m_modifiedFieldIds = CloneHelper.cloneIntArray(info.m_modifiedFieldIds);
            m_textInfo         = (TextInfo)CloneHelper.clone(info.m_textInfo, textInfoClass == null 
                                        ? (textInfoClass = classForName("com.sap.mdm.internal.protocol.objects.TextInfo")) 
                                        : textInfoClass);
            m_text             = (RegionalString)CloneHelper.clone(info.m_text, regionalStringClass == null 
                                        ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) 
                                        : regionalStringClass);

            // The record positions and change stamps are deep-copied in the same way as the id
            // arrays.
            m_recordPositions  = CloneHelper.cloneIntArray(info.m_recordPositions);
            m_changeStamps     = CloneHelper.cloneIntArray(info.m_changeStamps);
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
        final CMTextObjectModifiedInfo info = new CMTextObjectModifiedInfo();
        info.Copy(this);
        return info;
    }

    /**
     * Archive the values to the storage
     * @param archive archive which stores values
     */
    public void Store(Archive archive)
    {
        if(archive.IsStoring())
        {
            // Load reads these values in exactly this order: table id, data ids, field ids,
            // TextInfo, text, positions, stamps. Both methods must be kept in step.
            archive.StoreInt(m_dataTableId);
            archive.StoreIntArray(m_dataIds);
            archive.StoreIntArray(m_modifiedFieldIds);
            archive.Store(m_textInfo);
            archive.Store(m_text);
            archive.StoreIntArray(m_recordPositions);
            archive.StoreIntArray(m_changeStamps);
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
        if(archive.IsLoading())
        {
            m_dataTableId      = archive.LoadInt();
            // The arrays are assigned as loaded; their lengths are not checked against one
            // another.
            m_dataIds          = archive.LoadIntArray();
            m_modifiedFieldIds = archive.LoadIntArray();
            m_textInfo         = (TextInfo)archive.Load(textInfoClass == null 
                                            ? (textInfoClass = classForName("com.sap.mdm.internal.protocol.objects.TextInfo")) 
                                            : textInfoClass);
            m_text             = (RegionalString)archive.Load(regionalStringClass == null 
                                            ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) 
                                            : regionalStringClass);
            m_recordPositions  = archive.LoadIntArray();
            m_changeStamps     = archive.LoadIntArray();
        }
        else
        {
            throw new RuntimeException("Archive is not for loading");
        }
    }

    public int m_dataTableId;                                      // int
    /**
     * The arrays default to empty rather than null, so a default instance can be stored without
     * null checks.
     */
    public int[] m_dataIds = new int[0];                           // int array
    public int[] m_modifiedFieldIds = new int[0];                  // int array
    public TextInfo m_textInfo = new TextInfo();                   // TextInfo
    public RegionalString m_text = new RegionalString();           // Regional string which reflects text info object
    public int[] m_recordPositions = new int[0];                            // int array for record position indexes.
    public int[] m_changeStamps = new int[0];                               // int array
    static Class textInfoClass;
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
