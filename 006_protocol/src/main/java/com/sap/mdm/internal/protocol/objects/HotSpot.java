/*
 * Holds a hot spot as an integer id, a multilingual name and an array of HotSpotRegion shapes, and
 * moves it through the Archive serialization used by the protocol objects. Store writes the id,
 * then the name, then the regions, and Load must read them back in that same order, so the two
 * methods have to change together. The copy constructor and clone both go through Copy, which
 * hands the name and the region array to CloneHelper along with their element class. The plain
 * setters instead keep whatever reference the caller passes.
 */
package com.sap.mdm.internal.protocol.objects;

import com.sap.mdm.data.MultilingualString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class HotSpot extends Archivable implements Cloneable {
    private int m_id;
    private MultilingualString m_MLname;
    private HotSpotRegion[] m_regions;

    /**
     * Accepts only a HotSpot source; anything else, including null, ends in
     * IllegalArgumentException before any field is touched. Each element class is looked up once
     * and cached in its static field for later calls.
     */
    public void Copy(Archivable src) { if(src instanceof HotSpot) { HotSpot source = (HotSpot)src; this.m_id = source.m_id; this.m_MLname = (MultilingualString)CloneHelper.clone( source.m_MLname, multilingualStringClass == null ? multilingualStringClass = loadClass( "com.sap.mdm.data.MultilingualString") : multilingualStringClass); this.m_regions = (HotSpotRegion[])CloneHelper.cloneArray( source.m_regions, hotSpotRegionClass == null ? hotSpotRegionClass = loadClass( "com.sap.mdm.internal.protocol.objects.HotSpotRegion") : hotSpotRegionClass); } else throw new IllegalArgumentException( "Invalid arhivable object.");        }

    public Object clone() { HotSpot out = new HotSpot(); out.Copy( this); return out;        }

    /**
     * Writes the id, then the name, then the region array; Load reads in this exact order, so
     * reordering either side makes stored data unreadable.
     */
    public void Store(Archive arc) { if(!(arc.IsStoring())) throw new RuntimeException( "Archive is not for storing"); { arc.StoreInt( m_id); } arc.Store( m_MLname); arc.StoreArray( m_regions);        }

    /**
     * Fails fast with RuntimeException on an archive opened for storing, then refills all three
     * fields from the stream, replacing the objects set up by the constructor.
     */
    public void Load(Archive arc) { if(!(arc.IsLoading())) throw new RuntimeException( "Archive is not for loading"); { m_id = arc.LoadInt(); } m_MLname = (MultilingualString)arc.Load( multilingualStringClass == null ? multilingualStringClass = loadClass( "com.sap.mdm.data.MultilingualString") : multilingualStringClass); m_regions = (HotSpotRegion[])arc.LoadArray( hotSpotRegionClass == null ? hotSpotRegionClass = loadClass( "com.sap.mdm.internal.protocol.objects.HotSpotRegion") : hotSpotRegionClass);        }

    /**
     * Gives every constructor a non-null name and an empty region array, so GetName and NumRegions
     * work on a freshly built object.
     */
    private void InitVars() {
        m_MLname = new MultilingualString();
        m_regions = new HotSpotRegion [0];
    }

    public HotSpot(HotSpot predecessor) {
        InitVars();
        Copy( predecessor);
    }

    public HotSpot(int id, MultilingualString MLname, HotSpotRegion[] regions) {
        InitVars();
        this.m_id = id;
        m_MLname = (MultilingualString)CloneHelper.clone( MLname, multilingualStringClass == null ? multilingualStringClass = loadClass( "com.sap.mdm.data.MultilingualString") : multilingualStringClass);
        m_regions = (HotSpotRegion[])CloneHelper.cloneArray( regions, hotSpotRegionClass == null ? hotSpotRegionClass = loadClass( "com.sap.mdm.internal.protocol.objects.HotSpotRegion") : hotSpotRegionClass);
    }

    /**
     * A default hot spot has id -1, a new empty name object and no regions; clone starts from this
     * state and then copies over it.
     */
    public HotSpot() {
        InitVars();
        m_id = -1;
    }

    public int Id() { return m_id; }

    public void SetId(int id) { m_id = id; }

    /**
     * Delegates to the name object, so after a null is passed to SetMLName or setMLname this
     * throws NullPointerException.
     */
    public String GetName() { return m_MLname.Get(); }

    public void SetName(String name) { m_MLname.Set(name); }

    public MultilingualString GetMLName() { return m_MLname; }

    public void SetMLName(MultilingualString multiString) { m_MLname = multiString; }

    public int NumRegions() { return m_regions.length; }

    /**
     * There is no bounds check, so an index outside 0 to NumRegions()-1 raises
     * ArrayIndexOutOfBoundsException.
     */
    public HotSpotRegion GetRegion(int regionN) { return m_regions[regionN]; }

    public HotSpotRegion[] GetRegions() { return m_regions; }

    public void SetRegions(HotSpotRegion[] regions) { m_regions = regions; }

    /**
     * Reads the same field as Id, and setId writes the same field as SetId, so the two naming
     * styles can be used interchangeably.
     */
    public int getId() {
        return m_id;
    }

    public void setId(int value) {
        m_id = value;
    }

    public MultilingualString getMLname() {
        return m_MLname;
    }

    public void setMLname(MultilingualString value) {
        m_MLname = value;
    }

    public HotSpotRegion[] getRegions() {
        return m_regions;
    }

    public void setRegions(HotSpotRegion[] value) {
        m_regions = value;
    }

    static Class multilingualStringClass = null;

    static Class hotSpotRegionClass = null;

    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked error, so Copy, Load and the
     * constructors need not declare ClassNotFoundException.
     */
    static Class loadClass(String className) { try { return Class.forName( className); } catch( java.lang.ClassNotFoundException exc) { throw new java.lang.NoClassDefFoundError( exc.getMessage());                } }
}
