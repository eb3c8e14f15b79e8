/*
 * Holds the parameters of a change-history search (a begin and end CompressedSysTime, a search
 * type and a user id) and moves them to and from an Archive. Store writes the two times and then
 * the two ints, and Load reads them back in that same order, so the two methods must stay in step.
 * The copy constructor, clone and the four-argument constructor all pass each time through
 * CloneHelper.clone, while the setters keep the reference they are given. The CompressedSysTime
 * class object is looked up by name once and cached in a static field.
 */
package com.sap.mdm.internal.protocol.search;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.util.CompressedSysTime;

public class ChangeHistorySearch extends Archivable implements Cloneable
{
    public int getSearchType()
    {
        return m_searchType;
    }

    public void setSearchType(int searchType)
    {
        m_searchType = searchType;
    }

    public int getUserId()
    {
        return m_userId;
    }

    public void setUserId(int userId)
    {
        m_userId = userId;
    }

    public CompressedSysTime getBeginDate()
    {
        return m_beginDate;
    }

    public void setBeginDate(CompressedSysTime beginDate)
    {
        m_beginDate = beginDate;
    }

    public CompressedSysTime getEndDate()
    {
        return m_endDate;
    }

    public void setEndDate(CompressedSysTime endDate)
    {
        m_endDate = endDate;
    }

    /**
     * Gives both times a fresh CompressedSysTime so a newly built instance starts with non-null
     * dates; every constructor calls it first.
     */
    private void InitVars()
    {
        m_beginDate = new CompressedSysTime();
        m_endDate = new CompressedSysTime();
    }

    // Copy constructor
    public ChangeHistorySearch(ChangeHistorySearch otherObj)
    {
        InitVars();
        // Copy throws IllegalArgumentException when otherObj is null, because instanceof is false
        // for null.
        Copy(otherObj);
    }

    public ChangeHistorySearch()
    {
        InitVars();
        // Defaults are search type 1 and user id -1; clone relies on this constructor and then
        // overwrites both values in Copy.
        m_searchType = 1;
        m_userId = -1;

    }

    public ChangeHistorySearch(CompressedSysTime beginDate, CompressedSysTime endDate, int searchType, int userId)
    {
        InitVars();
        // The conditional loads CompressedSysTime by name only when the cache is empty and reuses
        // the cached Class afterwards; Copy and Load use the same pattern.
        m_beginDate = (CompressedSysTime) CloneHelper.clone(beginDate, compressedSysTimeClass == null ? (compressedSysTimeClass =
                loadClass("com.sap.mdm.internal.util.CompressedSysTime")) : compressedSysTimeClass);
        m_endDate = (CompressedSysTime) CloneHelper.clone(endDate, compressedSysTimeClass == null ? (compressedSysTimeClass =
                loadClass("com.sap.mdm.internal.util.CompressedSysTime")) : compressedSysTimeClass);
        m_searchType = searchType;
        m_userId = userId;
    }

    public void Copy(Archivable obj)
    {
        if (obj instanceof ChangeHistorySearch)
        {
            ChangeHistorySearch otherObj = (ChangeHistorySearch) obj;
            m_beginDate = (CompressedSysTime) CloneHelper.clone(otherObj.m_beginDate, compressedSysTimeClass == null ? (compressedSysTimeClass =
                    loadClass("com.sap.mdm.internal.util.CompressedSysTime")) : compressedSysTimeClass);
            m_endDate = (CompressedSysTime) CloneHelper.clone(otherObj.m_endDate, compressedSysTimeClass == null ? (compressedSysTimeClass =
                    loadClass("com.sap.mdm.internal.util.CompressedSysTime")) : compressedSysTimeClass);
            m_searchType = otherObj.m_searchType;
            m_userId = otherObj.m_userId;
        }
        else
        {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    public Object clone()
    {
        ChangeHistorySearch temp = new ChangeHistorySearch();
        temp.Copy(this);
        return temp;
    }

    public void Store(Archive ar)
    {
        // Rejects an archive in loading mode before anything is written, so a wrong-mode call
        // writes nothing.
        if (!ar.IsStoring())
        {
            throw new RuntimeException("Archive is not for storing");
        }

        ar.Store(m_beginDate);
        ar.Store(m_endDate);
        ar.StoreInt(m_searchType);

        ar.StoreInt(m_userId);
    }

    // Load object from receive or open stream
    public void Load(Archive ar)
    {
        if (!ar.IsLoading())
        {
            throw new RuntimeException("Archive is not for loading");
        }

        // Replaces the dates with objects read from the archive rather than filling the ones made
        // by InitVars.
        m_beginDate = (CompressedSysTime) ar.Load(compressedSysTimeClass == null ? (compressedSysTimeClass =
                loadClass("com.sap.mdm.internal.util.CompressedSysTime")) : compressedSysTimeClass);
        m_endDate = (CompressedSysTime) ar.Load(compressedSysTimeClass == null ? (compressedSysTimeClass =
                loadClass("com.sap.mdm.internal.util.CompressedSysTime")) : compressedSysTimeClass);
        m_searchType = ar.LoadInt();

        m_userId = ar.LoadInt();
    }

    // member definitions
    public int m_searchType;
    public int m_userId;
    public CompressedSysTime m_beginDate;
    public CompressedSysTime m_endDate;

    /**
     * Cache for the CompressedSysTime class, null until a constructor, Copy or Load first needs
     * it.
     */
    private static Class compressedSysTimeClass;

    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            // Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError, so
            // the lazy lookups inside field expressions need no try block.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
