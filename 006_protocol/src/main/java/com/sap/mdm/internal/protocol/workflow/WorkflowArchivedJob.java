/*
 * Holds one archived workflow job (an id, a name, record ids, an owner, a launcher, three
 * timestamps and a table id) and moves it to and from an Archive. Store writes the fields in a
 * fixed order and Load reads them back in that same order, so the two methods must always change
 * together. The value constructor, the copy constructor and clone all pass object fields through
 * CloneHelper, while the getters and setters hand out and keep the stored references directly. The
 * Class objects for the nested field types are looked up by name on first use and cached in static
 * fields that every instance shares.
 */
package com.sap.mdm.internal.protocol.workflow;

import com.sap.mdm.data.MultilingualString;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.util.A2iTime;

/**
 * This class holds the information about the workflow archived job.
 */
public class WorkflowArchivedJob extends com.sap.mdm.internal.io.Archivable implements Cloneable {
    
    /**
     * Cached Class objects, filled lazily by the ternary pattern below through loadClass. Each
     * stays null until the first constructor, Copy or Load that needs it, and because it is
     * static, that one lookup then serves all instances.
     */
    private static Class multilingualStringClass;
    private static Class regionalStringClass;
    private static Class a2iTimeClass;

    public int m_jobId;

    /**
     * Fields start as empty objects and an empty array, so a job made by the no-arg constructor
     * holds no null fields until a setter or Load replaces them.
     */
    public MultilingualString m_name = new MultilingualString();

    public int[] m_records = new int[0];

    public RegionalString m_owner = new RegionalString();

    public RegionalString m_launcher = new RegionalString();

    public A2iTime m_created = new A2iTime();

    public A2iTime m_started = new A2iTime();

    public A2iTime m_completed = new A2iTime();

    public int m_useInTableId;

    public WorkflowArchivedJob() {
    }

    /**
     * Field initializers run first, then Copy overwrites every field. A null argument fails Copy's
     * instanceof test and throws IllegalArgumentException.
     */
    public WorkflowArchivedJob(WorkflowArchivedJob other) {
        Copy(other);
    }

    /**
     * Primitive ids are assigned directly, and every object argument goes through CloneHelper
     * instead of being kept as is. Both regional strings share one cached class and the three
     * times share another, so whichever clone call finds a cache empty fills it for the calls
     * after it.
     */
    public WorkflowArchivedJob(int jobId, MultilingualString name,
            int[] records, RegionalString owner, RegionalString launcher,
            A2iTime created, A2iTime started, A2iTime completed, int useInTableId) {

        m_jobId = jobId;
        m_name = (MultilingualString) com.sap.mdm.internal.io.CloneHelper
                .clone(name, multilingualStringClass != null ? multilingualStringClass 
                        : (multilingualStringClass = loadClass("com.sap.mdm.data.MultilingualString")));
        m_records = com.sap.mdm.internal.io.CloneHelper.cloneIntArray(records);
        m_owner = (RegionalString) com.sap.mdm.internal.io.CloneHelper.clone(
                owner, regionalStringClass != null ? regionalStringClass 
                        : (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")));
        m_launcher = (RegionalString) com.sap.mdm.internal.io.CloneHelper.clone(
                launcher, regionalStringClass != null ? regionalStringClass 
                        : (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")));
        m_created = (A2iTime) com.sap.mdm.internal.io.CloneHelper.clone(
                created, a2iTimeClass != null ? a2iTimeClass
                        : (a2iTimeClass = loadClass("com.sap.mdm.internal.util.A2iTime")));
        m_started = (A2iTime) com.sap.mdm.internal.io.CloneHelper.clone(
                started, a2iTimeClass != null ? a2iTimeClass
                : (a2iTimeClass = loadClass("com.sap.mdm.internal.util.A2iTime")));
        m_completed = (A2iTime) com.sap.mdm.internal.io.CloneHelper.clone(
                completed, a2iTimeClass != null ? a2iTimeClass 
                        : (a2iTimeClass = loadClass("com.sap.mdm.internal.util.A2iTime")));
        m_useInTableId = useInTableId;
    }

    public int getJobId() {
        return m_jobId;
    }

    public void setJobId(int jobId) {
        m_jobId = jobId;
    }

    public MultilingualString getName() {
        return m_name;
    }

    /**
     * This setter, like the others, keeps the caller's reference without passing it through
     * CloneHelper, so later changes to the passed object show up in this job. Getters likewise
     * return the stored object itself.
     */
    public void setName(MultilingualString name) {
        m_name = name;
    }

    public int[] getRecords() {
        return m_records;
    }

    public void setRecords(int[] records) {
        m_records = records;
    }

    public RegionalString getOwner() {
        return m_owner;
    }

    public void setOwner(RegionalString owner) {
        m_owner = owner;
    }

    public RegionalString getLauncher() {
        return m_launcher;
    }

    public void setLauncher(RegionalString launcher) {
        m_launcher = launcher;
    }

    public A2iTime getCreated() {
        return m_created;
    }

    public void setCreated(A2iTime created) {
        m_created = created;
    }

    public A2iTime getStarted() {
        return m_started;
    }

    public void setStarted(A2iTime started) {
        m_started = started;
    }

    public A2iTime getCompleted() {
        return m_completed;
    }

    public void setCompleted(A2iTime completed) {
        m_completed = completed;
    }

    public int getUseInTableId() {
        return m_useInTableId;
    }

    public void setUseInTableId(int useInTableId) {
        m_useInTableId = useInTableId;
    }

    /**
     * Accepts any Archivable but works only for a WorkflowArchivedJob or a subclass; anything
     * else, including null, throws. Every field is replaced: ids by value and objects through
     * CloneHelper, as in the value constructor.
     */
    public void Copy(com.sap.mdm.internal.io.Archivable obj) {
        if (obj instanceof WorkflowArchivedJob) {
            WorkflowArchivedJob other = (WorkflowArchivedJob) obj;
            m_jobId = other.m_jobId;
            m_name = (MultilingualString) com.sap.mdm.internal.io.CloneHelper
                    .clone(other.m_name, multilingualStringClass != null ? multilingualStringClass 
                            : (multilingualStringClass = loadClass("com.sap.mdm.data.MultilingualString")));
            m_records = com.sap.mdm.internal.io.CloneHelper
                    .cloneIntArray(other.m_records);
            m_owner = (RegionalString) com.sap.mdm.internal.io.CloneHelper
                    .clone(other.m_owner, regionalStringClass != null ? regionalStringClass 
                            : (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")));
            m_launcher = (RegionalString) com.sap.mdm.internal.io.CloneHelper
                    .clone(other.m_launcher, regionalStringClass != null ? regionalStringClass 
                            : (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")));
            m_created = (A2iTime) com.sap.mdm.internal.io.CloneHelper
                    .clone(other.m_created, a2iTimeClass != null ? a2iTimeClass 
                            : (a2iTimeClass = loadClass("com.sap.mdm.internal.util.A2iTime")));
            m_started = (A2iTime) com.sap.mdm.internal.io.CloneHelper
                    .clone(other.m_started, a2iTimeClass != null ? a2iTimeClass 
                            : (a2iTimeClass = loadClass("com.sap.mdm.internal.util.A2iTime")));
            m_completed = (A2iTime) com.sap.mdm.internal.io.CloneHelper
                    .clone(other.m_completed, a2iTimeClass != null ? a2iTimeClass 
                            : (a2iTimeClass = loadClass("com.sap.mdm.internal.util.A2iTime")));
            m_useInTableId = other.m_useInTableId;
        } else {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    /**
     * Builds a plain WorkflowArchivedJob and copies into it instead of calling Object.clone, so a
     * subclass instance clones to this base type.
     */
    public Object clone() {
        WorkflowArchivedJob result = new WorkflowArchivedJob();
        result.Copy(this);
        return result;
    }

    /**
     * The mode check comes before any write, so a wrong archive throws before anything is written.
     * The order of these calls is the stored layout: int, name, int array, owner, launcher,
     * created, started, completed, int.
     */
    public void Store(com.sap.mdm.internal.io.Archive ar) {
        if (!ar.IsStoring()) {
            throw new RuntimeException("Archive is not for storing");
        }
        ar.StoreInt(m_jobId);
        ar.Store(m_name);
        ar.StoreIntArray(m_records);
        ar.Store(m_owner);
        ar.Store(m_launcher);
        ar.Store(m_created);
        ar.Store(m_started);
        ar.Store(m_completed);
        ar.StoreInt(m_useInTableId);
    }

    /**
     * Reads the fields in exactly Store's order. Each object read is given its expected Class and
     * the result is cast to it, so reordering either method breaks round trips.
     */
    public void Load(com.sap.mdm.internal.io.Archive ar) {
        if (!ar.IsLoading()) {
            throw new RuntimeException("Archive is not for loading");
        }
        m_jobId = ar.LoadInt();
        m_name = (MultilingualString) ar.Load(multilingualStringClass != null ? multilingualStringClass 
                : (multilingualStringClass = loadClass("com.sap.mdm.data.MultilingualString")));
        m_records = ar.LoadIntArray();
        m_owner = (RegionalString) ar.Load(regionalStringClass != null ? regionalStringClass 
                : (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")));
        m_launcher = (RegionalString) ar.Load(regionalStringClass != null ? regionalStringClass 
                : (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")));
        m_created = (A2iTime) ar.Load(a2iTimeClass != null ? a2iTimeClass 
                : (a2iTimeClass = loadClass("com.sap.mdm.internal.util.A2iTime")));
        m_started = (A2iTime) ar.Load(a2iTimeClass != null ? a2iTimeClass 
                : (a2iTimeClass = loadClass("com.sap.mdm.internal.util.A2iTime")));
        m_completed = (A2iTime) ar.Load(a2iTimeClass != null ? a2iTimeClass 
                : (a2iTimeClass = loadClass("com.sap.mdm.internal.util.A2iTime")));
        m_useInTableId = ar.LoadInt();
    }
    
    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so the inline
     * lazy lookups in field expressions need no try blocks.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } 
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
