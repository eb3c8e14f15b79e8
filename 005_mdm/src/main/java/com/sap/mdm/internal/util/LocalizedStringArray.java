package com.sap.mdm.internal.util;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.ArchiveException;
import com.sap.mdm.logging.MdmLogger;

import java.util.ArrayList;

/**
 * Provides a data structure for holding an array of LocalizedStrings.
 */
public class LocalizedStringArray extends Archivable {
    // Define a Logger to handle tracing and error logging for this
    // component
    private final static MdmLogger LOG = MdmLogger
        .getLogger(LocalizedStringArray.class);

    /**
     * This constant is not referenced anywhere in this class.
     */
    public static final short A2iArrayArchiveItems = 1;

    /**
     * The actual list.
     */
    protected ArrayList m_list;

    /**
     * Returns the string for the specified index.
     *
     * @param nIndex  The index of the desired LocalizedString in the collection.
     * @return A String representation of the LocalizedString found in the collection at the specified index.
     * @throws IndexOutOfBoundsException if the index is out of range.
     */
    public String GetAt(int nIndex) {
        if (LOG.bePath()) {
            LOG.entering("GetAt", new Integer(nIndex));
        }
        String localeStr = GetA2iStringAt(nIndex).getString();
        if (LOG.bePath()) {
            LOG.exiting("GetAt", localeStr);
        }
        return localeStr;
    }

    /**
     * Returns the LocalizedString for the specified index.
     *
     * @param nIndex  The index of the desired LocalizedString in the collection.
     * @return A reference to the LocalizedString found in the collection at the specified index.
     * @throws IndexOutOfBoundsException if the index is out of range.
     */
    public RegionalString GetA2iStringAt(int nIndex) {
        if (LOG.bePath()) {
            LOG.entering("GetA2iStringAt", new Integer(nIndex));
        }
        // A list that was never created reports an index error, the same as an empty list would.
        if (m_list == null) {
            throw new IndexOutOfBoundsException();
        }
        if (LOG.bePath()) {
            LOG.exiting("GetA2iStringAt", (RegionalString)m_list.get(nIndex));
        }
        return (RegionalString)m_list.get(nIndex);
    }

    /**
     * Appends the LocalizedStrings of the given array to this instance.
     *
     * @param lsaNew  The LocalizedStringArray whose elements are added to this instance.
     */
    public void Copy(LocalizedStringArray lsaNew) {
        if (LOG.bePath()) {
            LOG.entering("Copy", lsaNew);
        }
        // Appends to whatever is already here, unlike Copy(Archivable), which replaces the
        // contents; the elements are shared, not cloned.
        int nSize = lsaNew.GetSize();
        // Capacity is ensured for nSize, not for current size plus nSize; the list still grows as
        // needed.
        checkList(nSize);
        for (int i = 0; i < nSize; ++i) {
            m_list.add(lsaNew.GetA2iStringAt(i));
        }
        if (LOG.bePath()) {
            LOG.exiting("Copy");
        }
    }

    /**
     * Adds a new String to the collection.  The String will be converted to a LocalizedString.
     *
     * @param strNew  The String to add to the collection of LocalizedStrings.
     */
    public void Add(String strNew) {
        if (LOG.bePath()) {
            LOG.entering("Add", strNew);
        }
        Add(new RegionalString(strNew));
        if (LOG.bePath()) {
            LOG.exiting("Add");
        }
    }

    /**
     * Adds a RegionalString to the collection.
     *
     * @param stringNew  The LocalizedString to add to the collection of LocalizedStrings.
     */
    public void Add(RegionalString stringNew) {
        if (LOG.bePath()) {
            LOG.entering("Add", stringNew);
        }
        // The list is created on first use, so Add works on a fresh instance.
        checkList(true);
        m_list.add(stringNew);
        if (LOG.bePath()) {
            LOG.exiting("Add");
        }
    }

    /**
     * Resets the size of the collection to the new size specified.
     *
     * @param nNewSize  The new size for the collection of LocalizedStrings.
     *
     * @see #GetSize
     */
    public void SetSize(int nNewSize) {
        if (LOG.bePath()) {
            LOG.entering("SetSize", new Integer(nNewSize));
        }
        // Creating the list here lets a size of zero or less leave an empty list rather than null.
        checkList(true);
        if (nNewSize <= 0) {
            if (m_list != null) {
                m_list.clear();
            }
        } else {
            int originalSize = m_list.size();
            if (nNewSize < originalSize) {
                // Removing from the end keeps the lower indexes stable and avoids shifting
                // elements.
                for (int i = originalSize - 1; i >= nNewSize; --i) {
                    m_list.remove(i);
                }
            } else if (nNewSize > originalSize) {
                // Growing the list pads it with empty RegionalString objects, so GetA2iStringAt
                // never returns null for a padded slot.
                for (int i = 0; i < nNewSize - originalSize; ++i) {
                    m_list.add(new RegionalString());
                }
            }
        }
        if (LOG.bePath()) {
            LOG.exiting("SetSize");
        }
    }

    /**
     * Returns the number of LocalizedStrings in the collection.  The smallest sized collection
     * is an empty collection.
     *
     * @return The number of elements in the collection.  The smallest value would be 0.
     *
     * @see #SetSize
     */
    public int GetSize() {
        if (LOG.bePath()) {
            LOG.entering("GetSize");
        }
        if (LOG.bePath()) {
            LOG.exiting("GetSize", new Integer(m_list == null ? 0 : m_list.size()));
        }
        return m_list == null ? 0 : m_list.size();
    }

    /**
     * Removes the LocalizedString at the specified index.
     *
     * @param nIndex The index of the LocalizedString to be removed from the collection.
     * @throws IndexOutOfBoundsException If the index specified is less than zero, equal to
     *                                     or greater than the size of the collection.
     *
     * @see #GetSize
     */
    public void RemoveAt(int nIndex) {
        if (LOG.bePath()) {
            LOG.entering("RemoveAt", new Integer(nIndex));
        }
        // Passing false means a never-created list throws IndexOutOfBoundsException instead of
        // being allocated.
        checkList(false);
        m_list.remove(nIndex);
        if (LOG.bePath()) {
            LOG.exiting("RemoveAt");
        }
    }

    /**
     * Inserts a LocalizedString into the collection at the specified index.
     *
     * @param regstrNew  The LocalizedString to be inserted into the collection.
     * @param nIndex The index for the LocalizedString to be added into the collection.
     * @throws IndexOutOfBoundsException If the index specified is less than zero
     *                                     or greater than the size of the collection.
     *
     * @see #GetSize
     */
    public void InsertAt(RegionalString regstrNew, int nIndex) {
        if (LOG.bePath()) {
            LOG.entering("InsertAt", new Object[] { regstrNew, new Integer(nIndex) });
        }
        checkList(true);
        m_list.add(nIndex, regstrNew);
        if (LOG.bePath()) {
            LOG.exiting("InsertAt");
        }
    }

    /**
     * Sets the string at the specified index.  The string will be converted to a LocalizedString.
     *
     * @param strNew The String to be used to set the LocalizedString at the specified index.
     * @param nIndex The index of the LocalizedString to be set with the specified String.
     *
     * @see #GetSize
     */
    public void SetAt(String strNew, int nIndex) {
        if (LOG.bePath()) {
            LOG.entering("SetAt", new Object[] { strNew, new Integer(nIndex) });
        }
        checkList(false);
        m_list.set(nIndex, new RegionalString(strNew));
        if (LOG.bePath()) {
            LOG.exiting("SetAt");
        }
    }

    /**
     * Sets the LocalizedString at the specified index.
     *
     * @param regstrNew The LocalizedString to be used to set the LocalizedString at the specified index.
     * @param nIndex The index of the LocalizedString to be set with the specified value.
     *
     * @see #GetSize
     */
    public void SetAt(RegionalString regstrNew, int nIndex) {
        if (LOG.bePath()) {
            LOG.entering("SetAt",
                    new Object[] { regstrNew, new Integer(nIndex) });
        }
        checkList(false);
        m_list.set(nIndex, regstrNew);
        if (LOG.bePath()) {
            LOG.exiting("SetAt");
        }
    }

    /**
     * Stores this object to the given Archive.
     *
     * @param ar  The current Archive being used.
     * @throws ArchiveException if the Archive is not in store mode
     */
    public void Store(Archive ar) {
        if (LOG.bePath()) {
            LOG.entering("Store", ar);
        }
        // check to see if the passed in archive is for storing
        if (!ar.IsStoring()) {
            throw new ArchiveException("APII_MSG_ArchiveNotForStoring");
        }
        int nListItems = 0;

        // A null list and an empty list both store a count of 0, so they are indistinguishable
        // after loading.
        if (m_list != null) {
            nListItems = m_list.size();
            ar.StoreInt(nListItems);
            for (int i = 0; i < m_list.size(); ++i) {
                ar.StoreLocalizedString((RegionalString)m_list.get(i));
            }
        } else {
            ar.StoreInt(0);
        }
        if (LOG.bePath()) {
            LOG.exiting("Store");
        }
    }

    /**
     * Loads this collection with the contents of the specified archive.
     *
     * @param ar  The current Archive being used.
     * @throws ArchiveException if the Archive is not in load mode
     */
    public void Load(Archive ar) {
        if (LOG.bePath()) {
            LOG.entering("Load", ar);
        }
        // check to see if the passed in archive is for loading
        if (!ar.IsLoading()) {
            throw new ArchiveException("APII_MSG_ArchiveNotForLoading");
        }
        // Loaded items are appended to any existing contents, so the list is not cleared first.
        int nListItems = ar.LoadInt();

        checkList(true);


        // A count of zero or less adds nothing.
        for (int i = 0; i < nListItems; ++i) {
            RegionalString s = ar.LoadLocalizedString();
            m_list.add(s);
        }
        if (LOG.bePath()) {
            LOG.exiting("Load");
        }
    }


    /**
     * Copies the contents of an Archivable object into this object.
     *
     * @param ar The LocalizedStringArray object this Archivable is being copied from.
     */
    public void Copy(Archivable ar) {
        if (LOG.bePath()) {
            LOG.entering("Copy", ar);
        }
        LocalizedStringArray pInSrc = (LocalizedStringArray)ar;
        int nCnt = pInSrc.GetSize();

        // Resizing first guarantees that every target slot exists before its value is copied in.
        SetSize(nCnt);
        for (int i = 0; i < nCnt; ++i) {
            // Each element is copied into the existing RegionalString, so the two arrays do not
            // share element objects.
            GetA2iStringAt(i).copy(pInSrc.GetA2iStringAt(i));
        }
        if (LOG.bePath()) {
            LOG.exiting("Copy");
        }
    }

    /*
     * If m_list is null, initialize it. If it already has an array,
     * ensure that it is at least as large as nMinSize. (An internal method.)
     */
    protected void checkList(int nMinSize) {
        if (LOG.bePath()) {
            LOG.entering("checkList", new Integer(nMinSize));
        }
        if (m_list == null) {
            // An ArrayList's initial capacity must not be negative, so a negative size throws
            // here.
            m_list = new ArrayList(nMinSize);
        } else {
            m_list.ensureCapacity(nMinSize);
        }
        if (LOG.bePath()) {
            LOG.exiting("checkList");
        }
    }

    /*
     * If m_list is null and bItHasToBe is true, initialize it. If it already
     * has an array, leave it unchanged. If it is null and bItHasToBe is false,
     * throw an exception. (An internal method.)
     */
    protected void checkList(boolean bItHasToBe) {
        if (LOG.bePath()) {
            LOG.entering("checkList", new Boolean(bItHasToBe));
        }
        if (m_list != null) {
            if (LOG.bePath()) {
                LOG.exiting("checkList");
            }
            return;
        }
        if (bItHasToBe) {
            m_list = new ArrayList();
            if (LOG.bePath()) {
                LOG.exiting("checkList");
            }
            return;
        } else {
            // Callers that pass false need an existing list to index into, so a null list is
            // reported as an index error.
            throw new IndexOutOfBoundsException();
        }
    }
}
