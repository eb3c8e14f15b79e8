/*
 * Carries ids, positions, flags, a display record and sort and level arrays as one unit, and moves
 * that unit to and from an Archive. Store writes the fields in a fixed order and Load reads them
 * back in the same order, so the two methods must change together or every later value is read
 * into the wrong field. The copy constructor and clone both go through Copy. Copy and the full
 * constructor pass the arrays and the display record through CloneHelper, while the setters and
 * getters hand over references unchanged. All fields are public, so callers can also change them
 * directly.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.schema.DisplayRecord;
import com.sap.mdm.internal.protocol.taxonomy.AttributeLink;

public class HierarchyRecordAddedInfo extends Archivable implements Cloneable
{
    public int m_recordId;
    public int m_parentId;
    public int m_originalId;
    public int m_siblingPosition;
    public boolean m_reloadSortAndDisplayLevels;
    /**
     * Starts as an empty array rather than null, as do m_sortIndex and m_displayLevelsArray, so an
     * object built by the no-argument constructor already has a value for every array that Store
     * writes.
     */
    public AttributeLink[] m_linkedAttributes = new AttributeLink[0];
    public int m_changeStamp;
    public boolean m_isInternalLeaf;
    /**
     * Defaults to a new DisplayRecord, so this stays non-null until a setter, Copy or Load
     * replaces it.
     */
    public DisplayRecord m_displayRecord = new DisplayRecord ();
    public int m_displayPosition;
    public int m_displayLevels;
    public int m_sortIndex[] = new int[0];
    public byte m_displayLevelsArray[] = new byte[0];

    /**
     * Leaves ints at 0 and booleans false; clone builds on this constructor and then overwrites
     * every field through Copy.
     */
    public HierarchyRecordAddedInfo ()
    {
    }

    /**
     * Passing null throws IllegalArgumentException, because null fails the instanceof check in
     * Copy.
     */
    public HierarchyRecordAddedInfo (HierarchyRecordAddedInfo o)
    {
        Copy (o);
    }

    /**
     * Primitive arguments are assigned directly, while the three arrays and the display record go
     * through CloneHelper with their element class, the same way Copy treats them.
     */
    public HierarchyRecordAddedInfo (int recordId, int parentId,
                                            int originalId, int siblingPosition,
                                            boolean reloadSortAndDisplayLevels,
                                            AttributeLink[] linkedAttributes,
                                            int changeStamp, boolean isInternalLeaf,
                                            DisplayRecord displayRecord, int displayPosition,
                                            int displayLevels,
                                            int[] sortIndex, byte[] displayLevelsArray)
    {
        m_recordId = recordId;
        m_parentId = parentId;
        m_originalId = originalId;
        m_siblingPosition = siblingPosition;
        m_reloadSortAndDisplayLevels = reloadSortAndDisplayLevels;
        m_linkedAttributes = (AttributeLink[]) CloneHelper.cloneArray (linkedAttributes,  com.sap.mdm.internal.protocol.taxonomy.AttributeLink.class);
        m_changeStamp = changeStamp;
        m_isInternalLeaf = isInternalLeaf;
        m_displayRecord = (DisplayRecord) CloneHelper.clone (displayRecord, com.sap.mdm.internal.protocol.schema.DisplayRecord.class);
        m_displayPosition = displayPosition;
        m_displayLevels = displayLevels;
        m_sortIndex = CloneHelper.cloneIntArray (sortIndex);
        m_displayLevelsArray = CloneHelper.cloneByteArray (displayLevelsArray);
    }
    
    public int getRecordId ()
    {
        return m_recordId;
    }

    public void setRecordId (int recordId)
    {
        m_recordId = recordId;
    }

    public int getParentId ()
    {
        return m_parentId;
    }

    public void setParentId (int parentId)
    {
        m_parentId = parentId;
    }

    public int getOriginalId ()
    {
        return m_originalId;
    }

    public void setOriginalId (int originalId)
    {
        m_originalId = originalId;
    }

    public int getSiblingPosition ()
    {
        return m_siblingPosition;
    }

    public void setSiblingPosition (int siblingPosition)
    {
        m_siblingPosition = siblingPosition;
    }

    public boolean getReloadSortAndDisplayLevels ()
    {
        return m_reloadSortAndDisplayLevels;
    }

    public void setReloadSortAndDisplayLevels (boolean reloadSortAndDisplayLevels)
    {
        m_reloadSortAndDisplayLevels = reloadSortAndDisplayLevels;
    }

    public AttributeLink[] getLinkedAttributes ()
    {
        return m_linkedAttributes;
    }

    /**
     * Keeps the caller's array reference without any CloneHelper call, unlike the constructor and
     * Copy, so later writes into the caller's array show up here and in what Store writes.
     */
    public void setLinkedAttributes (AttributeLink[] linkedAttributes)
    {
        m_linkedAttributes = linkedAttributes;
    }

    public int getChangeStamp ()
    {
        return m_changeStamp;
    }

    public void setChangeStamp (int changeStamp)
    {
        m_changeStamp = changeStamp;
    }

    public boolean getIsInternalLeaf ()
    {
        return m_isInternalLeaf;
    }

    public void setIsInternalLeaf (boolean isInternalLeaf)
    {
        m_isInternalLeaf = isInternalLeaf;
    }

    public DisplayRecord getDisplayRecord ()
    {
        return m_displayRecord;
    }

    public void setDisplayRecord (DisplayRecord displayRecord)
    {
        m_displayRecord = displayRecord;
    }

    public int getDisplayPosition ()
    {
        return m_displayPosition;
    }

    public void setDisplayPosition (int displayPosition)
    {
        m_displayPosition = displayPosition;
    }

    public int getDisplayLevels ()
    {
        return m_displayLevels;
    }

    public void setDisplayLevels (int displayLevels)
    {
        m_displayLevels = displayLevels;
    }

    /**
     * Returns the field itself, so writing into the returned array changes this object's state.
     */
    public int[] getSortIndex ()
    {
        return m_sortIndex;
    }

    public void setSortIndex (int[] sortIndex)
    {
        m_sortIndex = sortIndex;
    }

    public byte[] getDisplayLevelsArray ()
    {
        return m_displayLevelsArray;
    }

    public void setDisplayLevelsArray (byte[] displayLevelsArray)
    {
        m_displayLevelsArray = displayLevelsArray;
    }
    
    // <METHOD> Copy </METHOD>

    public void Copy (Archivable obj)
    {
        // Accepts this class or a subclass; null also fails instanceof and ends in the exception.
        if (!(obj instanceof HierarchyRecordAddedInfo))
        {
            throw new IllegalArgumentException ("Invalid arhivable object.");
        }
        HierarchyRecordAddedInfo rhs = (HierarchyRecordAddedInfo) obj;
        m_recordId = rhs.m_recordId;
        m_parentId = rhs.m_parentId;
        m_originalId = rhs.m_originalId;
        m_siblingPosition = rhs.m_siblingPosition;
        m_reloadSortAndDisplayLevels = rhs.m_reloadSortAndDisplayLevels;
        // Arrays and the display record are passed through CloneHelper with their element class
        // rather than assigned directly, matching the full constructor.
        m_linkedAttributes = (AttributeLink[]) CloneHelper.cloneArray (rhs.m_linkedAttributes,  com.sap.mdm.internal.protocol.taxonomy.AttributeLink.class);
        m_changeStamp = rhs.m_changeStamp;
        m_isInternalLeaf = rhs.m_isInternalLeaf;
        m_displayRecord = (DisplayRecord) CloneHelper.clone (rhs.m_displayRecord, com.sap.mdm.internal.protocol.schema.DisplayRecord.class);
        m_displayPosition = rhs.m_displayPosition;
        m_displayLevels = rhs.m_displayLevels;
        m_sortIndex = CloneHelper.cloneIntArray (rhs.m_sortIndex);
        m_displayLevelsArray = CloneHelper.cloneByteArray (rhs.m_displayLevelsArray);
    }

    // <METHOD> clone </METHOD>

    public Object clone ()
    {
        // Built with the no-argument constructor and filled by Copy instead of super.clone, so the
        // result is always exactly this class, even when called on a subclass.
        HierarchyRecordAddedInfo cloned = new HierarchyRecordAddedInfo ();
        cloned.Copy (this);
        return cloned;
    }

    // <METHOD> Store </METHOD>

    public void Store (Archive ar)
    {
        // Nothing is written if the archive is in reading mode. The written order is four ints, a
        // boolean, the AttributeLink array, an int, a boolean, the display record, two ints, the
        // int array and then the byte array.
        if (!ar.IsStoring ())
        {
            throw new RuntimeException ("Archive is not for storing");
        }

        // store simple types
        ar.StoreInt (m_recordId);
        ar.StoreInt (m_parentId);
        ar.StoreInt (m_originalId);
        ar.StoreInt (m_siblingPosition);
        ar.StoreBoolean (m_reloadSortAndDisplayLevels);

        // store array type
        ar.StoreArray (m_linkedAttributes);

        // store simple types
        ar.StoreInt (m_changeStamp);
        ar.StoreBoolean (m_isInternalLeaf);

        // store simple or complex type
        ar.Store (m_displayRecord);

        // store simple types
        ar.StoreInt (m_displayPosition);
        ar.StoreInt (m_displayLevels);

        // store array type
        ar.StoreIntArray (m_sortIndex);

        // store array type
        ar.StoreByteArray (m_displayLevelsArray);
    }

    // <METHOD> Load </METHOD>

    public void Load (Archive ar)
    {
        // Mirrors Store field for field. Each assignment replaces the current value, including the
        // default empty arrays and DisplayRecord, with whatever the archive returns.
        if (!ar.IsLoading ())
        {
            throw new RuntimeException ("Archive is not for loading");
        }

        // load simple types
        m_recordId = ar.LoadInt ();
        m_parentId = ar.LoadInt ();
        m_originalId = ar.LoadInt ();
        m_siblingPosition = ar.LoadInt ();
        m_reloadSortAndDisplayLevels = ar.LoadBoolean ();

        // load array type
        m_linkedAttributes = (AttributeLink[]) ar.LoadArray (com.sap.mdm.internal.protocol.taxonomy.AttributeLink.class);

        // load simple types
        m_changeStamp = ar.LoadInt ();
        m_isInternalLeaf = ar.LoadBoolean ();

        // load simple or complex type
        m_displayRecord = (DisplayRecord) ar.Load (com.sap.mdm.internal.protocol.schema.DisplayRecord.class);

        // load simple types
        m_displayPosition = ar.LoadInt ();
        m_displayLevels = ar.LoadInt ();

        // load array type
        m_sortIndex = ar.LoadIntArray ();

        // load array type
        m_displayLevelsArray = ar.LoadByteArray ();

    }

}
