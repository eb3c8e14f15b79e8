/*
 * Holds one archive description: nine RegionalString fields, one RepositoryTag, nine boolean flags
 * and six int values, all public and also reachable through plain getters and setters. The
 * constructors, Copy and clone give each instance its own copies of the object fields through
 * CloneHelper.clone, while primitives are simply assigned. Store writes the fields to an Archive
 * in storing mode and Load reads them back from one in loading mode. The two must visit the fields
 * in the same order, because the stream carries no field names. The private class-lookup helper
 * supplies the Class objects that CloneHelper.clone and Archive.Load need.
 */
package com.sap.mdm.internal.protocol.server;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.commontags.RepositoryTag;

/**
 * Cloneable is declared, but copying is done by the clone override below through Copy, not by
 * Object's field-by-field clone.
 */
public class CatArchiveInfo extends Archivable implements java.lang.Cloneable
{

    /**
     * Every object field starts as a freshly constructed instance, so getters never return null on
     * a new object; booleans start false and ints start at zero.
     */
    public CatArchiveInfo()
    {
        m_catalogName = new RegionalString();
        m_hostName = new RegionalString();
        m_textDate = new RegionalString();
        m_XCSBuild = new RegionalString();
        m_DBVersion = new RegionalString();
        m_archiveVersion = new RegionalString();
        m_arcFileName = new RegionalString();
        m_xcsMaster = new RegionalString();
        m_verifyStatus = new RegionalString();
        m_repTag = new RepositoryTag();
    }

    /**
     * The fields are filled with fresh instances before Copy replaces them, so Copy has a fully
     * formed receiver. Passing null, or anything Copy rejects, makes Copy throw
     * IllegalArgumentException.
     */
    public CatArchiveInfo(CatArchiveInfo info)
    {
        m_catalogName = new RegionalString();
        m_hostName = new RegionalString();
        m_textDate = new RegionalString();
        m_XCSBuild = new RegionalString();
        m_DBVersion = new RegionalString();
        m_archiveVersion = new RegionalString();
        m_arcFileName = new RegionalString();
        m_xcsMaster = new RegionalString();
        m_verifyStatus = new RegionalString();
        m_repTag = new RepositoryTag();
        Copy(info);
    }

    /**
     * Takes every field in the same order that Store writes them: the ten objects, then the nine
     * flags, then the six ints.
     */
    public CatArchiveInfo(RegionalString catalogName, RegionalString hostName, RegionalString textDate, RegionalString xcsBuild, RegionalString dbVersion, RegionalString archiveVersion, RegionalString arcFileName, 
            RegionalString xcsMaster, RegionalString verifyStatus, RepositoryTag repTag, boolean validForThisXCS, boolean forSlave, boolean schemaOnly, boolean exclOrig, 
            boolean exclVariants, boolean nullThumbs, boolean usedMasks, boolean bigEndian, boolean dateLimit, int numLangs, int mainKb, 
            int thumKb, int origKb, int imgvKb, int midxKb)
    {
        m_catalogName = new RegionalString();
        m_hostName = new RegionalString();
        m_textDate = new RegionalString();
        m_XCSBuild = new RegionalString();
        m_DBVersion = new RegionalString();
        m_archiveVersion = new RegionalString();
        m_arcFileName = new RegionalString();
        m_xcsMaster = new RegionalString();
        m_verifyStatus = new RegionalString();
        m_repTag = new RepositoryTag();
        // Each argument goes through CloneHelper.clone together with its Class. A later change to
        // the caller's object does not reach through this field, as long as CloneHelper.clone
        // returns a separate copy. The Class is resolved once by name and then kept in the static
        // cache field.
        m_catalogName = (RegionalString)CloneHelper.clone(catalogName, class$com$sap$mdm$data$RegionalString == null ? (class$com$sap$mdm$data$RegionalString = class$("com.sap.mdm.data.RegionalString")) : class$com$sap$mdm$data$RegionalString);
        m_hostName = (RegionalString)CloneHelper.clone(hostName, class$com$sap$mdm$data$RegionalString == null ? (class$com$sap$mdm$data$RegionalString = class$("com.sap.mdm.data.RegionalString")) : class$com$sap$mdm$data$RegionalString);
        m_textDate = (RegionalString)CloneHelper.clone(textDate, class$com$sap$mdm$data$RegionalString == null ? (class$com$sap$mdm$data$RegionalString = class$("com.sap.mdm.data.RegionalString")) : class$com$sap$mdm$data$RegionalString);
        m_XCSBuild = (RegionalString)CloneHelper.clone(xcsBuild, class$com$sap$mdm$data$RegionalString == null ? (class$com$sap$mdm$data$RegionalString = class$("com.sap.mdm.data.RegionalString")) : class$com$sap$mdm$data$RegionalString);
        m_DBVersion = (RegionalString)CloneHelper.clone(dbVersion, class$com$sap$mdm$data$RegionalString == null ? (class$com$sap$mdm$data$RegionalString = class$("com.sap.mdm.data.RegionalString")) : class$com$sap$mdm$data$RegionalString);
        m_archiveVersion = (RegionalString)CloneHelper.clone(archiveVersion, class$com$sap$mdm$data$RegionalString == null ? (class$com$sap$mdm$data$RegionalString = class$("com.sap.mdm.data.RegionalString")) : class$com$sap$mdm$data$RegionalString);
        m_arcFileName = (RegionalString)CloneHelper.clone(arcFileName, class$com$sap$mdm$data$RegionalString == null ? (class$com$sap$mdm$data$RegionalString = class$("com.sap.mdm.data.RegionalString")) : class$com$sap$mdm$data$RegionalString);
        m_xcsMaster = (RegionalString)CloneHelper.clone(xcsMaster, class$com$sap$mdm$data$RegionalString == null ? (class$com$sap$mdm$data$RegionalString = class$("com.sap.mdm.data.RegionalString")) : class$com$sap$mdm$data$RegionalString);
        m_verifyStatus = (RegionalString)CloneHelper.clone(verifyStatus, class$com$sap$mdm$data$RegionalString == null ? (class$com$sap$mdm$data$RegionalString = class$("com.sap.mdm.data.RegionalString")) : class$com$sap$mdm$data$RegionalString);
        // RepositoryTag uses its own cached Class, looked up by its fully qualified name.
        m_repTag = (RepositoryTag)CloneHelper.clone(repTag, class$com$sap$mdm$internal$protocol$commontags$RepositoryTag == null ? (class$com$sap$mdm$internal$protocol$commontags$RepositoryTag = class$("com.sap.mdm.internal.protocol.commontags.RepositoryTag")) : class$com$sap$mdm$internal$protocol$commontags$RepositoryTag);
        // The primitives are copied by value; no range or consistency check is applied to the
        // flags or the sizes.
        m_validForThisXCS = validForThisXCS;
        m_forSlave = forSlave;
        m_schemaOnly = schemaOnly;
        m_exclOrig = exclOrig;
        m_exclVariants = exclVariants;
        m_nullThumbs = nullThumbs;
        m_usedMasks = usedMasks;
        m_bigEndian = bigEndian;
        m_dateLimit = dateLimit;
        m_numLangs = numLangs;
        m_mainKb = mainKb;
        m_thumKb = thumKb;
        m_origKb = origKb;
        m_imgvKb = imgvKb;
        m_midxKb = midxKb;
    }

    /**
     * The getters return the stored reference itself, so changing the returned RegionalString
     * changes this object's state too.
     */
    public RegionalString getCatalogName()
    {
        return m_catalogName;
    }

    /**
     * The setters store the caller's reference without cloning it, unlike the constructors and
     * Copy. After setCatalogName(x), later edits to x show up here and are written by Store.
     */
    public void setCatalogName(RegionalString catalogName)
    {
        m_catalogName = catalogName;
    }

    public RegionalString getHostName()
    {
        return m_hostName;
    }

    public void setHostName(RegionalString hostName)
    {
        m_hostName = hostName;
    }

    public RegionalString getTextDate()
    {
        return m_textDate;
    }

    public void setTextDate(RegionalString textDate)
    {
        m_textDate = textDate;
    }

    public RegionalString getXCSBuild()
    {
        return m_XCSBuild;
    }

    public void setXCSBuild(RegionalString xcsBuild)
    {
        m_XCSBuild = xcsBuild;
    }

    public RegionalString getDBVersion()
    {
        return m_DBVersion;
    }

    public void setDBVersion(RegionalString dbVersion)
    {
        m_DBVersion = dbVersion;
    }

    public RegionalString getArchiveVersion()
    {
        return m_archiveVersion;
    }

    public void setArchiveVersion(RegionalString archiveVersion)
    {
        m_archiveVersion = archiveVersion;
    }

    public RegionalString getArcFileName()
    {
        return m_arcFileName;
    }

    public void setArcFileName(RegionalString arcFileName)
    {
        m_arcFileName = arcFileName;
    }

    public RegionalString getXcsMaster()
    {
        return m_xcsMaster;
    }

    public void setXcsMaster(RegionalString xcsMaster)
    {
        m_xcsMaster = xcsMaster;
    }

    public RegionalString getVerifyStatus()
    {
        return m_verifyStatus;
    }

    public void setVerifyStatus(RegionalString verifyStatus)
    {
        m_verifyStatus = verifyStatus;
    }

    /**
     * Same sharing rule as the RegionalString getters: the live RepositoryTag is returned.
     */
    public RepositoryTag getRepTag()
    {
        return m_repTag;
    }

    public void setRepTag(RepositoryTag repTag)
    {
        m_repTag = repTag;
    }

    /**
     * The boolean accessors read and write the flag fields directly. Store and Load move the flags
     * in the order validForThisXCS, forSlave, schemaOnly, exclOrig, exclVariants, nullThumbs,
     * usedMasks, bigEndian, dateLimit.
     */
    public boolean getValidForThisXCS()
    {
        return m_validForThisXCS;
    }

    public void setValidForThisXCS(boolean validForThisXCS)
    {
        m_validForThisXCS = validForThisXCS;
    }

    public boolean getForSlave()
    {
        return m_forSlave;
    }

    public void setForSlave(boolean forSlave)
    {
        m_forSlave = forSlave;
    }

    public boolean getSchemaOnly()
    {
        return m_schemaOnly;
    }

    public void setSchemaOnly(boolean schemaOnly)
    {
        m_schemaOnly = schemaOnly;
    }

    public boolean getExclOrig()
    {
        return m_exclOrig;
    }

    public void setExclOrig(boolean exclOrig)
    {
        m_exclOrig = exclOrig;
    }

    public boolean getExclVariants()
    {
        return m_exclVariants;
    }

    public void setExclVariants(boolean exclVariants)
    {
        m_exclVariants = exclVariants;
    }

    public boolean getNullThumbs()
    {
        return m_nullThumbs;
    }

    public void setNullThumbs(boolean nullThumbs)
    {
        m_nullThumbs = nullThumbs;
    }

    public boolean getUsedMasks()
    {
        return m_usedMasks;
    }

    public void setUsedMasks(boolean usedMasks)
    {
        m_usedMasks = usedMasks;
    }

    public boolean getBigEndian()
    {
        return m_bigEndian;
    }

    public void setBigEndian(boolean bigEndian)
    {
        m_bigEndian = bigEndian;
    }

    public boolean getDateLimit()
    {
        return m_dateLimit;
    }

    public void setDateLimit(boolean dateLimit)
    {
        m_dateLimit = dateLimit;
    }

    /**
     * Any int is accepted, including negatives; nothing here ties it to the number of
     * RegionalString fields.
     */
    public int getNumLangs()
    {
        return m_numLangs;
    }

    public void setNumLangs(int numLangs)
    {
        m_numLangs = numLangs;
    }

    /**
     * The size setters take any int without validation, and Store writes whatever value they hold.
     */
    public int getMainKb()
    {
        return m_mainKb;
    }

    public void setMainKb(int mainKb)
    {
        m_mainKb = mainKb;
    }

    public int getThumKb()
    {
        return m_thumKb;
    }

    public void setThumKb(int thumKb)
    {
        m_thumKb = thumKb;
    }

    public int getOrigKb()
    {
        return m_origKb;
    }

    public void setOrigKb(int origKb)
    {
        m_origKb = origKb;
    }

    public int getImgvKb()
    {
        return m_imgvKb;
    }

    public void setImgvKb(int imgvKb)
    {
        m_imgvKb = imgvKb;
    }

    public int getMidxKb()
    {
        return m_midxKb;
    }

    public void setMidxKb(int midxKb)
    {
        m_midxKb = midxKb;
    }

    /**
     * Overwrites every one of the twenty-five fields of this instance from another CatArchiveInfo.
     * This is the single copying routine that the copy constructor and clone build on.
     */
    public void Copy(Archivable archivable)
    {
        // instanceof is false for null, so a null argument also ends in IllegalArgumentException
        // rather than a NullPointerException.
        if(!(archivable instanceof CatArchiveInfo))
        {
            throw new IllegalArgumentException("Invalid arhivable object.");
        } else
        {
            CatArchiveInfo info = (CatArchiveInfo)archivable;
            // The object fields are cloned, not shared, so the source and the target can change
            // independently after the copy, given that CloneHelper.clone yields separate
            // instances.
            m_catalogName = (RegionalString)CloneHelper.clone(info.m_catalogName, class$com$sap$mdm$data$RegionalString == null ? (class$com$sap$mdm$data$RegionalString = class$("com.sap.mdm.data.RegionalString")) : class$com$sap$mdm$data$RegionalString);
            m_hostName = (RegionalString)CloneHelper.clone(info.m_hostName, class$com$sap$mdm$data$RegionalString == null ? (class$com$sap$mdm$data$RegionalString = class$("com.sap.mdm.data.RegionalString")) : class$com$sap$mdm$data$RegionalString);
            m_textDate = (RegionalString)CloneHelper.clone(info.m_textDate, class$com$sap$mdm$data$RegionalString == null ? (class$com$sap$mdm$data$RegionalString = class$("com.sap.mdm.data.RegionalString")) : class$com$sap$mdm$data$RegionalString);
            m_XCSBuild = (RegionalString)CloneHelper.clone(info.m_XCSBuild, class$com$sap$mdm$data$RegionalString == null ? (class$com$sap$mdm$data$RegionalString = class$("com.sap.mdm.data.RegionalString")) : class$com$sap$mdm$data$RegionalString);
            m_DBVersion = (RegionalString)CloneHelper.clone(info.m_DBVersion, class$com$sap$mdm$data$RegionalString == null ? (class$com$sap$mdm$data$RegionalString = class$("com.sap.mdm.data.RegionalString")) : class$com$sap$mdm$data$RegionalString);
            m_archiveVersion = (RegionalString)CloneHelper.clone(info.m_archiveVersion, class$com$sap$mdm$data$RegionalString == null ? (class$com$sap$mdm$data$RegionalString = class$("com.sap.mdm.data.RegionalString")) : class$com$sap$mdm$data$RegionalString);
            m_arcFileName = (RegionalString)CloneHelper.clone(info.m_arcFileName, class$com$sap$mdm$data$RegionalString == null ? (class$com$sap$mdm$data$RegionalString = class$("com.sap.mdm.data.RegionalString")) : class$com$sap$mdm$data$RegionalString);
            m_xcsMaster = (RegionalString)CloneHelper.clone(info.m_xcsMaster, class$com$sap$mdm$data$RegionalString == null ? (class$com$sap$mdm$data$RegionalString = class$("com.sap.mdm.data.RegionalString")) : class$com$sap$mdm$data$RegionalString);
            m_verifyStatus = (RegionalString)CloneHelper.clone(info.m_verifyStatus, class$com$sap$mdm$data$RegionalString == null ? (class$com$sap$mdm$data$RegionalString = class$("com.sap.mdm.data.RegionalString")) : class$com$sap$mdm$data$RegionalString);
            m_repTag = (RepositoryTag)CloneHelper.clone(info.m_repTag, class$com$sap$mdm$internal$protocol$commontags$RepositoryTag == null ? (class$com$sap$mdm$internal$protocol$commontags$RepositoryTag = class$("com.sap.mdm.internal.protocol.commontags.RepositoryTag")) : class$com$sap$mdm$internal$protocol$commontags$RepositoryTag);
            // The primitive fields are assigned directly, which already gives independent values.
            m_validForThisXCS = info.m_validForThisXCS;
            m_forSlave = info.m_forSlave;
            m_schemaOnly = info.m_schemaOnly;
            m_exclOrig = info.m_exclOrig;
            m_exclVariants = info.m_exclVariants;
            m_nullThumbs = info.m_nullThumbs;
            m_usedMasks = info.m_usedMasks;
            m_bigEndian = info.m_bigEndian;
            m_dateLimit = info.m_dateLimit;
            m_numLangs = info.m_numLangs;
            m_mainKb = info.m_mainKb;
            m_thumKb = info.m_thumKb;
            m_origKb = info.m_origKb;
            m_imgvKb = info.m_imgvKb;
            m_midxKb = info.m_midxKb;
            return;
        }
    }

    /**
     * Builds a default instance and then lets Copy overwrite it. The result is a CatArchiveInfo
     * whose object fields are cloned from this one, and Copy's instanceof check always passes
     * here.
     */
    public Object clone()
    {
        CatArchiveInfo info = new CatArchiveInfo();
        info.Copy(this);
        return info;
    }

    /**
     * Writes the fields in a fixed order, and Load relies on that exact order. For example, if
     * m_hostName were written before m_catalogName here but not in Load, a loaded object would end
     * up with the two values swapped.
     */
    public void Store(Archive archive)
    {
        // The mode check runs before anything is written, so a wrong-mode archive receives no
        // partial data.
        if(!archive.IsStoring())
        {
            throw new RuntimeException("Archive is not for storing");
        } else
        {
            // The ten object fields go first: the nine RegionalStrings, then the RepositoryTag.
            archive.Store(m_catalogName);
            archive.Store(m_hostName);
            archive.Store(m_textDate);
            archive.Store(m_XCSBuild);
            archive.Store(m_DBVersion);
            archive.Store(m_archiveVersion);
            archive.Store(m_arcFileName);
            archive.Store(m_xcsMaster);
            archive.Store(m_verifyStatus);
            archive.Store(m_repTag);
            // The nine boolean flags follow, in the same order that Load reads them.
            archive.StoreBoolean(m_validForThisXCS);
            archive.StoreBoolean(m_forSlave);
            archive.StoreBoolean(m_schemaOnly);
            archive.StoreBoolean(m_exclOrig);
            archive.StoreBoolean(m_exclVariants);
            archive.StoreBoolean(m_nullThumbs);
            archive.StoreBoolean(m_usedMasks);
            archive.StoreBoolean(m_bigEndian);
            archive.StoreBoolean(m_dateLimit);
            // The six int values come last: numLangs, mainKb, thumKb, origKb, imgvKb, midxKb.
            archive.StoreInt(m_numLangs);
            archive.StoreInt(m_mainKb);
            archive.StoreInt(m_thumKb);
            archive.StoreInt(m_origKb);
            archive.StoreInt(m_imgvKb);
            archive.StoreInt(m_midxKb);
            return;
        }
    }

    /**
     * Replaces every field with values read from the archive. The object fields receive whatever
     * instances Archive.Load returns, not the ones created by the constructor.
     */
    public void Load(Archive archive)
    {
        if(!archive.IsLoading())
        {
            throw new RuntimeException("Archive is not for loading");
        } else
        {
            // Each Load call gets the Class so the archive knows which type to build for the next
            // value. The order must mirror Store exactly.
            m_catalogName = (RegionalString)archive.Load(class$com$sap$mdm$data$RegionalString == null ? (class$com$sap$mdm$data$RegionalString = class$("com.sap.mdm.data.RegionalString")) : class$com$sap$mdm$data$RegionalString);
            m_hostName = (RegionalString)archive.Load(class$com$sap$mdm$data$RegionalString == null ? (class$com$sap$mdm$data$RegionalString = class$("com.sap.mdm.data.RegionalString")) : class$com$sap$mdm$data$RegionalString);
            m_textDate = (RegionalString)archive.Load(class$com$sap$mdm$data$RegionalString == null ? (class$com$sap$mdm$data$RegionalString = class$("com.sap.mdm.data.RegionalString")) : class$com$sap$mdm$data$RegionalString);
            m_XCSBuild = (RegionalString)archive.Load(class$com$sap$mdm$data$RegionalString == null ? (class$com$sap$mdm$data$RegionalString = class$("com.sap.mdm.data.RegionalString")) : class$com$sap$mdm$data$RegionalString);
            m_DBVersion = (RegionalString)archive.Load(class$com$sap$mdm$data$RegionalString == null ? (class$com$sap$mdm$data$RegionalString = class$("com.sap.mdm.data.RegionalString")) : class$com$sap$mdm$data$RegionalString);
            m_archiveVersion = (RegionalString)archive.Load(class$com$sap$mdm$data$RegionalString == null ? (class$com$sap$mdm$data$RegionalString = class$("com.sap.mdm.data.RegionalString")) : class$com$sap$mdm$data$RegionalString);
            m_arcFileName = (RegionalString)archive.Load(class$com$sap$mdm$data$RegionalString == null ? (class$com$sap$mdm$data$RegionalString = class$("com.sap.mdm.data.RegionalString")) : class$com$sap$mdm$data$RegionalString);
            m_xcsMaster = (RegionalString)archive.Load(class$com$sap$mdm$data$RegionalString == null ? (class$com$sap$mdm$data$RegionalString = class$("com.sap.mdm.data.RegionalString")) : class$com$sap$mdm$data$RegionalString);
            m_verifyStatus = (RegionalString)archive.Load(class$com$sap$mdm$data$RegionalString == null ? (class$com$sap$mdm$data$RegionalString = class$("com.sap.mdm.data.RegionalString")) : class$com$sap$mdm$data$RegionalString);
            m_repTag = (RepositoryTag)archive.Load(class$com$sap$mdm$internal$protocol$commontags$RepositoryTag == null ? (class$com$sap$mdm$internal$protocol$commontags$RepositoryTag = class$("com.sap.mdm.internal.protocol.commontags.RepositoryTag")) : class$com$sap$mdm$internal$protocol$commontags$RepositoryTag);
            // The booleans are read after all ten objects, matching their position in Store.
            m_validForThisXCS = archive.LoadBoolean();
            m_forSlave = archive.LoadBoolean();
            m_schemaOnly = archive.LoadBoolean();
            m_exclOrig = archive.LoadBoolean();
            m_exclVariants = archive.LoadBoolean();
            m_nullThumbs = archive.LoadBoolean();
            m_usedMasks = archive.LoadBoolean();
            m_bigEndian = archive.LoadBoolean();
            m_dateLimit = archive.LoadBoolean();
            // The ints are read last; reading one too few or too many would shift any data that
            // follows in the archive.
            m_numLangs = archive.LoadInt();
            m_mainKb = archive.LoadInt();
            m_thumKb = archive.LoadInt();
            m_origKb = archive.LoadInt();
            m_imgvKb = archive.LoadInt();
            m_midxKb = archive.LoadInt();
            return;
        }
    }

    /**
     * Resolves a class by its fully qualified name. Each call site keeps the result in a static
     * field and only calls this helper while that field is still null.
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
            // A missing class is turned into NoClassDefFoundError, an Error, so callers need no
            // checked-exception handling around the lookups.
            throw new NoClassDefFoundError(e.getMessage());
        }
        return loaded;
    }

    /**
     * The fields are public, so outside code can read or replace them directly and bypass the
     * cloning done by the constructors and Copy.
     */
    public RegionalString m_catalogName;
    public RegionalString m_hostName;
    public RegionalString m_textDate;
    public RegionalString m_XCSBuild;
    public RegionalString m_DBVersion;
    public RegionalString m_archiveVersion;
    public RegionalString m_arcFileName;
    public RegionalString m_xcsMaster;
    public RegionalString m_verifyStatus;
    public RepositoryTag m_repTag;
    public boolean m_validForThisXCS;
    public boolean m_forSlave;
    public boolean m_schemaOnly;
    public boolean m_exclOrig;
    public boolean m_exclVariants;
    public boolean m_nullThumbs;
    public boolean m_usedMasks;
    public boolean m_bigEndian;
    public boolean m_dateLimit;
    public int m_numLangs;
    public int m_mainKb;
    public int m_thumKb;
    public int m_origKb;
    public int m_imgvKb;
    public int m_midxKb;
    /**
     * These start null and are filled on first use. Concurrent first uses may each perform the
     * lookup, which then simply stores the same Class again.
     */
    static Class class$com$sap$mdm$data$RegionalString;
    static Class class$com$sap$mdm$internal$protocol$commontags$RepositoryTag;
}
