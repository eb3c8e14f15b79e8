/*
 * Holds the settings of one distribution port and moves them through an Archive and between
 * instances. These settings are ids, names, type and status codes, file aggregation limits, folder
 * status, ordering values and next export time. Store writes all nineteen fields in a fixed order
 * and Load reads them back in that same order, so a field that is added, removed or moved must
 * change in both. Copy and the full constructor pass every object field through CloneHelper.clone,
 * while ints and the boolean are assigned directly. The classes for those calls are looked up by
 * name once and kept in static fields shared by all instances.
 */
package com.sap.mdm.internal.protocol.keymapping;

import com.sap.mdm.data.MultilingualString;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.util.CompressedSysTime;

public class DistributionPortInfo extends Archivable implements Cloneable {

    /**
     * Every field is public, so callers can read and write it without the accessors; Copy, Store
     * and Load each touch all nineteen.
     */
    public int                  m_Id;
    public MultilingualString   m_name;
    public RegionalString       m_techName;
    public RegionalString       m_interfaceName;
    public RegionalString       m_interfaceNamespace;

    /**
     * Plain int codes; nothing here checks their range, so any value set is copied and archived
     * unchanged.
     */
    public int                  m_type;
    public int                  m_agencyId;
    public int                  m_mapId;
    public int                  m_dataDefinition;
    public int                  m_status;
    public int                  m_processingType;

    public RegionalString       m_params;

    /**
     * Set to 1 and 0 by the no-argument constructor and otherwise taken as given; nothing here
     * checks their range.
     */
    public int                  m_fileAggregateThreshold;
    public int                  m_fileAggregateTimeoutMilliSec;
    public boolean              m_bBlockOnStructualX;

    /**
     * Resolved by the literal class name in the cache below, so renaming or moving
     * PortFolderStatus means updating those strings too, or loadClass fails with
     * NoClassDefFoundError.
     */
    public PortFolderStatus     m_folderStatus;

    public int                  m_portSequence;
    public int                  m_portPriority;

    /**
     * Archived and cloned as an object like the names; the no-argument constructor gives it a new
     * CompressedSysTime rather than null.
     */
    public CompressedSysTime    m_nextExportTime;

    /**
     * Lazily filled class caches: each is null until the first constructor, Copy or Load call that
     * needs it, which stores the loadClass result for every later use. classRegionalString serves
     * all four RegionalString fields.
     */
    static Class                classMultilingualString;
    static Class                classRegionalString;
    static Class                classPortFolderStatus;
    static Class                classCompressedSysTime;

    /**
     * Gives every object field a fresh instance, so a newly built object starts with non-null
     * names, params, folder status and export time; the full constructor and Copy then replace
     * these with the results of CloneHelper.clone.
     */
    private void InitVars() {
        m_name = new MultilingualString();
        m_techName = new RegionalString();
        m_interfaceName = new RegionalString();
        m_interfaceNamespace = new RegionalString();
        m_params = new RegionalString();
        m_folderStatus = new PortFolderStatus();
        m_nextExportTime = new CompressedSysTime();
    }

    /**
     * Runs InitVars before Copy even though Copy replaces each of those objects. A null info fails
     * Copy's instanceof test and throws IllegalArgumentException.
     */
    public DistributionPortInfo(DistributionPortInfo info) {
        InitVars();
        Copy(info);
    }

    /**
     * Takes every field in the order Store writes them; ints and the boolean are assigned as
     * given, and each object argument goes through CloneHelper.clone with its cached class.
     */
    public DistributionPortInfo(int portId, MultilingualString name,
            RegionalString techName, RegionalString interfaceName,
            RegionalString interfaceNamespace, int type, int agencyId,
            int mapId, int dataDefinition, int status, int processingType,
            RegionalString params, int fileAggregateThreshold,
            int fileAggregateTimeoutMilliSec, boolean blockOnStructualX,
            PortFolderStatus folderStatus, int portSequence, int portPriority,
            CompressedSysTime nextExportTime) {
        // Called first so the object fields hold instances before the assignments below replace
        // them.
        InitVars();

        m_Id = portId;
        // The ternary both tests and fills the cache, so the first call anywhere runs
        // Class.forName and later calls reuse the stored Class.
        m_name = (MultilingualString) CloneHelper
                .clone(
                        name,
                        classMultilingualString == null ? (classMultilingualString = loadClass("com.sap.mdm.data.MultilingualString"))
                                : classMultilingualString);

        m_techName = (RegionalString) CloneHelper
                .clone(
                        techName,
                        classRegionalString == null ? (classRegionalString = loadClass("com.sap.mdm.data.RegionalString"))
                                : classRegionalString);

        m_interfaceName = (RegionalString) CloneHelper
                .clone(
                        interfaceName,
                        classRegionalString == null ? (classRegionalString = loadClass("com.sap.mdm.data.RegionalString"))
                                : classRegionalString);

        m_interfaceNamespace = (RegionalString) CloneHelper
                .clone(
                        interfaceNamespace,
                        classRegionalString == null ? (classRegionalString = loadClass("com.sap.mdm.data.RegionalString"))
                                : classRegionalString);

        m_type = type;
        m_agencyId = agencyId;
        m_mapId = mapId;
        m_dataDefinition = dataDefinition;
        m_status = status;
        m_processingType = processingType;
        m_params = (RegionalString) CloneHelper
                .clone(
                        params,
                        classRegionalString == null ? (classRegionalString = loadClass("com.sap.mdm.data.RegionalString"))
                                : classRegionalString);

        m_fileAggregateThreshold = fileAggregateThreshold;
        m_fileAggregateTimeoutMilliSec = fileAggregateTimeoutMilliSec;
        m_bBlockOnStructualX = blockOnStructualX;
        m_folderStatus = (PortFolderStatus) CloneHelper
                .clone(
                        folderStatus,
                        classPortFolderStatus == null ? (classPortFolderStatus = loadClass("com.sap.mdm.internal.protocol.keymapping.PortFolderStatus"))
                                : classPortFolderStatus);

        m_portSequence = portSequence;
        m_portPriority = portPriority;
        m_nextExportTime = (CompressedSysTime) CloneHelper
                .clone(
                        nextExportTime,
                        classCompressedSysTime == null ? (classCompressedSysTime = loadClass("com.sap.mdm.internal.util.CompressedSysTime"))
                                : classCompressedSysTime);
    }

    public int getId() {
        return m_Id;
    }

    public void setId(int valueId) {
        m_Id = valueId;
    }

    /**
     * Returns the stored reference, not a copy.
     */
    public MultilingualString getName() {
        return m_name;
    }

    /**
     * Stores the caller's reference directly, unlike the constructor and Copy, which pass values
     * through CloneHelper.clone.
     */
    public void setName(MultilingualString valueName) {
        m_name = valueName;
    }

    public RegionalString getTechName() {
        return m_techName;
    }

    public void setTechName(RegionalString valueTechName) {
        m_techName = valueTechName;
    }

    public RegionalString getInterfaceName() {
        return m_interfaceName;
    }

    public void setInterfaceName(RegionalString valueInterfaceName) {
        m_interfaceName = valueInterfaceName;
    }

    public RegionalString getInterfaceNamespace() {
        return m_interfaceNamespace;
    }

    public void setInterfaceNamespace(RegionalString valueInterfaceNamespace) {
        m_interfaceNamespace = valueInterfaceNamespace;
    }

    public int getType() {
        return m_type;
    }

    public void setType(int valueType) {
        m_type = valueType;
    }

    public int getAgencyId() {
        return m_agencyId;
    }

    public void setAgencyId(int valueAgencyId) {
        m_agencyId = valueAgencyId;
    }

    public int getMapId() {
        return m_mapId;
    }

    public void setMapId(int valueMapId) {
        m_mapId = valueMapId;
    }

    public int getDataDefinition() {
        return m_dataDefinition;
    }

    public void setDataDefinition(int valueDataDefinition) {
        m_dataDefinition = valueDataDefinition;
    }

    public int getStatus() {
        return m_status;
    }

    public void setStatus(int valueStatus) {
        m_status = valueStatus;
    }

    public int getProcessingType() {
        return m_processingType;
    }

    public void setProcessingType(int valueProcessingType) {
        m_processingType = valueProcessingType;
    }

    public RegionalString getParams() {
        return m_params;
    }

    public void setParams(RegionalString valueParams) {
        m_params = valueParams;
    }

    public int getFileAggregateThreshold() {
        return m_fileAggregateThreshold;
    }

    public void setFileAggregateThreshold(int valueFileAggregateThreshold) {
        m_fileAggregateThreshold = valueFileAggregateThreshold;
    }

    public int getFileAggregateTimeoutMilliSec() {
        return m_fileAggregateTimeoutMilliSec;
    }

    public void setFileAggregateTimeoutMilliSec(
            int valueFileAggregateTimeoutMilliSec) {
        m_fileAggregateTimeoutMilliSec = valueFileAggregateTimeoutMilliSec;
    }

    public boolean getBBlockOnStructualX() {
        return m_bBlockOnStructualX;
    }

    public void setBBlockOnStructualX(boolean valueBBlockOnStructualX) {
        m_bBlockOnStructualX = valueBBlockOnStructualX;
    }

    public PortFolderStatus getFolderStatus() {
        return m_folderStatus;
    }

    public void setFolderStatus(PortFolderStatus valueFolderStatus) {
        // Like the other setters, makes no copy and no null check; whatever is set here is what
        // Store later writes.
        m_folderStatus = valueFolderStatus;
    }

    public int getPortSequence() {
        return m_portSequence;
    }

    public void setPortSequence(int valuePortSequence) {
        m_portSequence = valuePortSequence;
    }

    public int getPortPriority() {
        return m_portPriority;
    }

    public void setPortPriority(int valuePortPriority) {
        m_portPriority = valuePortPriority;
    }

    public CompressedSysTime getNextExportTime() {
        return m_nextExportTime;
    }

    public void setNextExportTime(CompressedSysTime valueNextExportTime) {
        m_nextExportTime = valueNextExportTime;
    }

    /**
     * Overwrites all nineteen fields from another DistributionPortInfo: object fields through
     * CloneHelper.clone with their cached class, ints and the boolean by plain assignment.
     */
    public void Copy(Archivable archivable) {
        if (archivable instanceof DistributionPortInfo) {
            DistributionPortInfo distributionportinfo = (DistributionPortInfo) archivable;
            m_Id = distributionportinfo.m_Id;
            m_name = (MultilingualString) CloneHelper
                    .clone(
                            distributionportinfo.m_name,
                            classMultilingualString == null ? (classMultilingualString = loadClass("com.sap.mdm.data.MultilingualString"))
                                    : classMultilingualString);
            m_techName = (RegionalString) CloneHelper
                    .clone(
                            distributionportinfo.m_techName,
                            classRegionalString == null ? (classRegionalString = loadClass("com.sap.mdm.data.RegionalString"))
                                    : classRegionalString);
            m_interfaceName = (RegionalString) CloneHelper
                    .clone(
                            distributionportinfo.m_interfaceName,
                            classRegionalString == null ? (classRegionalString = loadClass("com.sap.mdm.data.RegionalString"))
                                    : classRegionalString);
            m_interfaceNamespace = (RegionalString) CloneHelper
                    .clone(
                            distributionportinfo.m_interfaceNamespace,
                            classRegionalString == null ? (classRegionalString = loadClass("com.sap.mdm.data.RegionalString"))
                                    : classRegionalString);
            m_type = distributionportinfo.m_type;
            m_agencyId = distributionportinfo.m_agencyId;
            m_mapId = distributionportinfo.m_mapId;
            m_dataDefinition = distributionportinfo.m_dataDefinition;
            m_status = distributionportinfo.m_status;
            m_processingType = distributionportinfo.m_processingType;
            m_params = (RegionalString) CloneHelper
                    .clone(
                            distributionportinfo.m_params,
                            classRegionalString == null ? (classRegionalString = loadClass("com.sap.mdm.data.RegionalString"))
                                    : classRegionalString);
            m_fileAggregateThreshold = distributionportinfo.m_fileAggregateThreshold;
            m_fileAggregateTimeoutMilliSec = distributionportinfo.m_fileAggregateTimeoutMilliSec;
            m_bBlockOnStructualX = distributionportinfo.m_bBlockOnStructualX;
            m_folderStatus = (PortFolderStatus) CloneHelper
                    .clone(
                            distributionportinfo.m_folderStatus,
                            classPortFolderStatus == null ? (classPortFolderStatus = loadClass("com.sap.mdm.internal.protocol.keymapping.PortFolderStatus"))
                                    : classPortFolderStatus);
            m_portSequence = distributionportinfo.m_portSequence;
            m_portPriority = distributionportinfo.m_portPriority;
            m_nextExportTime = (CompressedSysTime) CloneHelper
                    .clone(
                            distributionportinfo.m_nextExportTime,
                            classCompressedSysTime == null ? (classCompressedSysTime = loadClass("com.sap.mdm.internal.util.CompressedSysTime"))
                                    : classCompressedSysTime);
        } else {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    /**
     * Builds through the no-argument constructor, whose defaults such as m_mapId of -1 are all
     * overwritten by Copy, so every field of the result comes from this object.
     */
    public Object clone() {
        DistributionPortInfo distributionportinfo = new DistributionPortInfo();
        distributionportinfo.Copy(this);
        return distributionportinfo;
    }

    /**
     * Writes ints with StoreInt, the boolean with StoreBoolean and object fields with Store, in
     * declaration order: id, name, three regional strings, six ints, params, two ints, the
     * boolean, folder status, two ints, next export time.
     */
    public void Store(Archive archive) {
        // The mode is checked before any write, so a loading archive gets nothing and a
        // RuntimeException is thrown.
        if (!archive.IsStoring()) {
            throw new RuntimeException("Archive is not for storing");
        } else {
            archive.StoreInt(m_Id);
            archive.Store(m_name);
            archive.Store(m_techName);
            archive.Store(m_interfaceName);
            archive.Store(m_interfaceNamespace);
            archive.StoreInt(m_type);
            archive.StoreInt(m_agencyId);
            archive.StoreInt(m_mapId);
            archive.StoreInt(m_dataDefinition);
            archive.StoreInt(m_status);
            archive.StoreInt(m_processingType);
            archive.Store(m_params);
            archive.StoreInt(m_fileAggregateThreshold);
            archive.StoreInt(m_fileAggregateTimeoutMilliSec);
            archive.StoreBoolean(m_bBlockOnStructualX);
            archive.Store(m_folderStatus);
            archive.StoreInt(m_portSequence);
            archive.StoreInt(m_portPriority);
            archive.Store(m_nextExportTime);
            return;
        }
    }

    /**
     * Reads back in exactly Store's order and types; each value is assigned as soon as it is read,
     * so an exception from the archive partway through leaves the earlier fields already replaced.
     */
    public void Load(Archive archive) {
        if (!archive.IsLoading()) {
            throw new RuntimeException("Archive is not for loading");
        } else {
            m_Id = archive.LoadInt();
            // Object fields are read by class, resolving and caching each class on first use as
            // Copy does.
            m_name = (MultilingualString) archive
                    .Load(classMultilingualString == null ? (classMultilingualString = loadClass("com.sap.mdm.data.MultilingualString"))
                            : classMultilingualString);
            // The shared classRegionalString serves all four RegionalString reads, so it is
            // resolved here only if no earlier call has set it.
            m_techName = (RegionalString) archive.Load(classRegionalString == null ? (classRegionalString = loadClass("com.sap.mdm.data.RegionalString"))
                    : classRegionalString);
            m_interfaceName = (RegionalString) archive.Load(classRegionalString == null ? (classRegionalString = loadClass("com.sap.mdm.data.RegionalString"))
                    : classRegionalString);
            m_interfaceNamespace = (RegionalString) archive.Load(classRegionalString == null ? (classRegionalString = loadClass("com.sap.mdm.data.RegionalString"))
                    : classRegionalString);
            m_type = archive.LoadInt();
            m_agencyId = archive.LoadInt();
            m_mapId = archive.LoadInt();
            m_dataDefinition = archive.LoadInt();
            m_status = archive.LoadInt();
            m_processingType = archive.LoadInt();
            m_params = (RegionalString) archive.Load(classRegionalString == null ? (classRegionalString = loadClass("com.sap.mdm.data.RegionalString"))
                    : classRegionalString);
            m_fileAggregateThreshold = archive.LoadInt();
            m_fileAggregateTimeoutMilliSec = archive.LoadInt();
            // LoadBoolean must pair with StoreBoolean at the same position in Store.
            m_bBlockOnStructualX = archive.LoadBoolean();
            m_folderStatus = (PortFolderStatus) archive.Load(classPortFolderStatus == null ? (classPortFolderStatus = loadClass("com.sap.mdm.internal.protocol.keymapping.PortFolderStatus"))
                    : classPortFolderStatus);
            m_portSequence = archive.LoadInt();
            m_portPriority = archive.LoadInt();
            m_nextExportTime = (CompressedSysTime) archive.Load(classCompressedSysTime == null ? (classCompressedSysTime = loadClass("com.sap.mdm.internal.util.CompressedSysTime"))
                    : classCompressedSysTime);
            return;
        }
    }

    /**
     * Default object: non-null object fields from InitVars, m_fileAggregateThreshold 1,
     * m_fileAggregateTimeoutMilliSec 0, m_bBlockOnStructualX true and m_mapId -1; m_Id, m_type,
     * m_agencyId, m_dataDefinition, m_status, m_processingType, m_portSequence and m_portPriority
     * are 0.
     */
    public DistributionPortInfo() {
        InitVars();
        m_fileAggregateThreshold = 1;
        m_fileAggregateTimeoutMilliSec = 0;
        // Defaults to true, unlike Java's false for an unset boolean.
        m_bBlockOnStructualX = true;
        // Set to -1 rather than the int default of 0, so a fresh object's map id differs from a
        // zero that Load or a setter might supply.
        m_mapId = -1;
        // Explicit, though it equals the int default of 0.
        m_portPriority = 0;
    }

    // Resolves a class by name, rethrowing a missing class as a linkage error.
    static Class loadClass(String className) {
        try {
            // Class.forName with one argument uses the loader of this class and initialises the
            // named class on first lookup.
            return Class.forName(className);
        } catch (ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }
}
