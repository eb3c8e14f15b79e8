/*
 * Holds the values that describe a publication node being added, and moves them through an Archive
 * as one fixed-order record. Store writes these values in a fixed order: the node id, the
 * RegionalString name, six more ints, three booleans, then alternating boolean and int values.
 * Load reads them back in that same order, so the two methods must always change together. Copy is
 * the one deep-copy path, used by both the copy constructor and clone. The RegionalString Class
 * object is looked up by name once and kept in a static field that every instance shares.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

/**
 * Extends Archivable so an Archive can write and rebuild it through Store and Load. It is
 * Cloneable, but clone goes through Copy rather than Object.clone.
 */
public class CMAddPublicationNodeInfo extends Archivable implements Cloneable
{

    /**
     * Gives the name a freshly built RegionalString, so it is not null before Load or Copy
     * replaces it. The ints default to 0 and the booleans to false.
     */
    public CMAddPublicationNodeInfo()
    {
        m_nodeName = new RegionalString();
    }

    /**
     * Deep-copies the argument through Copy. A null argument fails the instanceof test in Copy, so
     * Copy throws IllegalArgumentException rather than NullPointerException.
     */
    public CMAddPublicationNodeInfo(CMAddPublicationNodeInfo obj)
    {
        m_nodeName = new RegionalString();
        Copy(obj);
    }

    public CMAddPublicationNodeInfo(int nodeId, RegionalString nodeName, int parentId, int type, int position, int changeStamp, int newParentChangeStamp, int familyStatus, boolean hasNonFamilyNodeStatus, 
            boolean hasRecordSetStatus, boolean hasFamilyNodeDataSettings, int layoutDataUserId, boolean hasNodeStyleDataSettings, int nodeStyleDataUserId, boolean hasPublisherDataSettings, int publisherDataUserId, 
            boolean hasCachedLayoutItemSettings, int cachedItemsUserId)
    {
        m_nodeName = new RegionalString();
        m_nodeId = nodeId;
        // The name is cloned, so later changes to the caller's RegionalString do not reach this
        // object. The class lookup runs only while the static cache is still null.
        m_nodeName = (RegionalString)CloneHelper.clone(nodeName, regionalStringClass != null ? regionalStringClass : (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")));
        m_parentId = parentId;
        m_type = type;
        m_position = position;
        m_changeStamp = changeStamp;
        m_newParentChangeStamp = newParentChangeStamp;
        m_familyStatus = familyStatus;
        m_hasNonFamilyNodeStatus = hasNonFamilyNodeStatus;
        m_hasRecordSetStatus = hasRecordSetStatus;
        m_hasFamilyNodeDataSettings = hasFamilyNodeDataSettings;
        m_layoutDataUserId = layoutDataUserId;
        m_hasNodeStyleDataSettings = hasNodeStyleDataSettings;
        m_nodeStyleDataUserId = nodeStyleDataUserId;
        m_hasPublisherDataSettings = hasPublisherDataSettings;
        m_publisherDataUserId = publisherDataUserId;
        m_hasCachedLayoutItemSettings = hasCachedLayoutItemSettings;
        m_cachedItemsUserId = cachedItemsUserId;
    }

    public int getNodeId()
    {
        return m_nodeId;
    }

    public void setNodeId(int value)
    {
        m_nodeId = value;
    }

    /**
     * Returns the held instance itself, not a copy, so changes made through it alter this object.
     */
    public RegionalString getNodeName()
    {
        return m_nodeName;
    }

    /**
     * Unlike the constructor and Copy, this stores the caller's reference as it is, so this object
     * and the caller share one RegionalString.
     */
    public void setNodeName(RegionalString value)
    {
        m_nodeName = value;
    }

    public int getParentId()
    {
        return m_parentId;
    }

    public void setParentId(int value)
    {
        m_parentId = value;
    }

    public int getType()
    {
        return m_type;
    }

    public void setType(int value)
    {
        m_type = value;
    }

    public int getPosition()
    {
        return m_position;
    }

    public void setPosition(int value)
    {
        m_position = value;
    }

    public int getChangeStamp()
    {
        return m_changeStamp;
    }

    public void setChangeStamp(int value)
    {
        m_changeStamp = value;
    }

    public int getNewParentChangeStamp()
    {
        return m_newParentChangeStamp;
    }

    public void setNewParentChangeStamp(int value)
    {
        m_newParentChangeStamp = value;
    }

    public int getFamilyStatus()
    {
        return m_familyStatus;
    }

    public void setFamilyStatus(int value)
    {
        m_familyStatus = value;
    }

    public boolean getHasNonFamilyNodeStatus()
    {
        return m_hasNonFamilyNodeStatus;
    }

    public void setHasNonFamilyNodeStatus(boolean value)
    {
        m_hasNonFamilyNodeStatus = value;
    }

    public boolean getHasRecordSetStatus()
    {
        return m_hasRecordSetStatus;
    }

    public void setHasRecordSetStatus(boolean value)
    {
        m_hasRecordSetStatus = value;
    }

    public boolean getHasFamilyNodeDataSettings()
    {
        return m_hasFamilyNodeDataSettings;
    }

    public void setHasFamilyNodeDataSettings(boolean value)
    {
        m_hasFamilyNodeDataSettings = value;
    }

    public int getLayoutDataUserId()
    {
        return m_layoutDataUserId;
    }

    public void setLayoutDataUserId(int value)
    {
        m_layoutDataUserId = value;
    }

    public boolean getHasNodeStyleDataSettings()
    {
        return m_hasNodeStyleDataSettings;
    }

    public void setHasNodeStyleDataSettings(boolean value)
    {
        m_hasNodeStyleDataSettings = value;
    }

    public int getNodeStyleDataUserId()
    {
        return m_nodeStyleDataUserId;
    }

    public void setNodeStyleDataUserId(int value)
    {
        m_nodeStyleDataUserId = value;
    }

    public boolean getHasPublisherDataSettings()
    {
        return m_hasPublisherDataSettings;
    }

    public void setHasPublisherDataSettings(boolean value)
    {
        m_hasPublisherDataSettings = value;
    }

    public int getPublisherDataUserId()
    {
        return m_publisherDataUserId;
    }

    public void setPublisherDataUserId(int value)
    {
        m_publisherDataUserId = value;
    }

    public boolean getHasCachedLayoutItemSettings()
    {
        return m_hasCachedLayoutItemSettings;
    }

    public void setHasCachedLayoutItemSettings(boolean value)
    {
        m_hasCachedLayoutItemSettings = value;
    }

    public int getCachedItemsUserId()
    {
        return m_cachedItemsUserId;
    }

    public void setCachedItemsUserId(int value)
    {
        m_cachedItemsUserId = value;
    }

    public void Copy(Archivable obj)
    {
        // instanceof is false for null as well as for other Archivable types, so both cases reach
        // the exception below.
        if(obj instanceof CMAddPublicationNodeInfo)
        {
            CMAddPublicationNodeInfo args = (CMAddPublicationNodeInfo)obj;
            m_nodeId = args.m_nodeId;
            // The name is the only field that needs cloning. Every other field is a primitive and
            // is copied by value.
            m_nodeName = (RegionalString)CloneHelper.clone(args.m_nodeName, regionalStringClass != null ? regionalStringClass : (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")));
            m_parentId = args.m_parentId;
            m_type = args.m_type;
            m_position = args.m_position;
            m_changeStamp = args.m_changeStamp;
            m_newParentChangeStamp = args.m_newParentChangeStamp;
            m_familyStatus = args.m_familyStatus;
            m_hasNonFamilyNodeStatus = args.m_hasNonFamilyNodeStatus;
            m_hasRecordSetStatus = args.m_hasRecordSetStatus;
            m_hasFamilyNodeDataSettings = args.m_hasFamilyNodeDataSettings;
            m_layoutDataUserId = args.m_layoutDataUserId;
            m_hasNodeStyleDataSettings = args.m_hasNodeStyleDataSettings;
            m_nodeStyleDataUserId = args.m_nodeStyleDataUserId;
            m_hasPublisherDataSettings = args.m_hasPublisherDataSettings;
            m_publisherDataUserId = args.m_publisherDataUserId;
            m_hasCachedLayoutItemSettings = args.m_hasCachedLayoutItemSettings;
            m_cachedItemsUserId = args.m_cachedItemsUserId;
        } else
        {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    /**
     * Builds a default instance and fills it through Copy, so the result shares no RegionalString
     * with this object. Object.clone is never called, so there is no CloneNotSupportedException
     * path.
     */
    public Object clone()
    {
        CMAddPublicationNodeInfo result = new CMAddPublicationNodeInfo();
        result.Copy(this);
        return result;
    }

    public void Store(Archive archive)
    {
        // The mode check runs before any write, so an archive opened for loading has nothing
        // written to it before the exception.
        if(!archive.IsStoring())
            throw new RuntimeException("Archive is not for storing");
        // This call order is the stream order for all 18 fields. For example, the seventh value is
        // newParentChangeStamp as an int in both Store and Load. Moving one call without the
        // matching one shifts every later read onto the wrong field.
        archive.StoreInt(m_nodeId);
        archive.Store(m_nodeName);
        archive.StoreInt(m_parentId);
        archive.StoreInt(m_type);
        archive.StoreInt(m_position);
        archive.StoreInt(m_changeStamp);
        archive.StoreInt(m_newParentChangeStamp);
        archive.StoreInt(m_familyStatus);
        // The booleans and ints that follow must keep their exact types in both methods, because a
        // boolean read where an int was written misreads the stream.
        archive.StoreBoolean(m_hasNonFamilyNodeStatus);
        archive.StoreBoolean(m_hasRecordSetStatus);
        archive.StoreBoolean(m_hasFamilyNodeDataSettings);
        archive.StoreInt(m_layoutDataUserId);
        archive.StoreBoolean(m_hasNodeStyleDataSettings);
        archive.StoreInt(m_nodeStyleDataUserId);
        archive.StoreBoolean(m_hasPublisherDataSettings);
        archive.StoreInt(m_publisherDataUserId);
        archive.StoreBoolean(m_hasCachedLayoutItemSettings);
        archive.StoreInt(m_cachedItemsUserId);
    }

    public void Load(Archive archive)
    {
        // Like Store, this checks the mode before touching any field, so a storing archive leaves
        // this object unchanged.
        if(!archive.IsLoading())
            throw new RuntimeException("Archive is not for loading");
        m_nodeId = archive.LoadInt();
        // The class tells the archive which type to rebuild. The loaded object replaces the
        // RegionalString made by the constructor rather than filling it in.
        m_nodeName = (RegionalString)archive.Load(regionalStringClass != null ? regionalStringClass : (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")));
        m_parentId = archive.LoadInt();
        m_type = archive.LoadInt();
        m_position = archive.LoadInt();
        m_changeStamp = archive.LoadInt();
        m_newParentChangeStamp = archive.LoadInt();
        m_familyStatus = archive.LoadInt();
        m_hasNonFamilyNodeStatus = archive.LoadBoolean();
        m_hasRecordSetStatus = archive.LoadBoolean();
        m_hasFamilyNodeDataSettings = archive.LoadBoolean();
        m_layoutDataUserId = archive.LoadInt();
        m_hasNodeStyleDataSettings = archive.LoadBoolean();
        m_nodeStyleDataUserId = archive.LoadInt();
        m_hasPublisherDataSettings = archive.LoadBoolean();
        m_publisherDataUserId = archive.LoadInt();
        m_hasCachedLayoutItemSettings = archive.LoadBoolean();
        m_cachedItemsUserId = archive.LoadInt();
    }

    // Resolves a class by name; callers cache the result in a static field.
    static Class loadClass(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch(ClassNotFoundException e)
        {
            // Wrapping the exception in NoClassDefFoundError, which is unchecked, lets the lazy
            // lookups sit inside expressions with no try block. The original message is kept.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public int m_nodeId;
    public RegionalString m_nodeName;
    public int m_parentId;
    public int m_type;
    public int m_position;
    public int m_changeStamp;
    public int m_newParentChangeStamp;
    public int m_familyStatus;
    public boolean m_hasNonFamilyNodeStatus;
    public boolean m_hasRecordSetStatus;
    public boolean m_hasFamilyNodeDataSettings;
    public int m_layoutDataUserId;
    public boolean m_hasNodeStyleDataSettings;
    public int m_nodeStyleDataUserId;
    public boolean m_hasPublisherDataSettings;
    public int m_publisherDataUserId;
    public boolean m_hasCachedLayoutItemSettings;
    public int m_cachedItemsUserId;
    /**
     * Null until the first lookup, after which every instance reuses the stored Class object.
     */
    static Class regionalStringClass;

}
