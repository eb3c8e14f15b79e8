// Part of the stand-in repository server (see StubServer): one repository's schema. Not a real server.
package stubs.server;

import com.sap.mdm.data.MultilingualString;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.MemoryArchiveReader;
import com.sap.mdm.internal.io.MemoryArchiveWriter;
import com.sap.mdm.internal.io.MemoryFile;
import com.sap.mdm.internal.protocol.UniqueId;
import com.sap.mdm.internal.protocol.attributes.AttributeInfo;
import com.sap.mdm.internal.protocol.dimension.TableMeta;
import com.sap.mdm.internal.protocol.relationships.RelationshipInfo;
import com.sap.mdm.internal.protocol.schema.CMFieldInfo;
import com.sap.mdm.internal.protocol.schema.CMFieldType;
import com.sap.mdm.internal.protocol.schema.CMTableDefinition;
import com.sap.mdm.internal.protocol.schema.CMTableInfo;
import com.sap.mdm.internal.protocol.schema.CMTableType;
import com.sap.mdm.internal.protocol.schema.TupleInstancePathInfo;
import com.sap.mdm.internal.protocol.server.UniqueConstraintInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * The schema of one repository: tables and tuple definitions (each a {@link CMTableInfo} with its
 * fields as {@link CMFieldInfo}, in position order), relationships and unique constraints, plus a
 * change stamp that every modification raises. Tables and tuple definitions share one id space;
 * field ids are unique in the whole repository. Everything handed out is a copy.
 * Loaded from the {@code schema.REPOSITORY.} keys described in stand-in.properties.
 */
final class Schema {

    private static final class Table {
        CMTableInfo info;
        final List<CMFieldInfo> fields = new ArrayList<CMFieldInfo>();
    }

    private final Map<Integer, Table> tables = new LinkedHashMap<Integer, Table>(); // tables and tuple definitions
    private final List<RelationshipInfo> relationships = new ArrayList<RelationshipInfo>();
    private final List<UniqueConstraintInfo> constraints = new ArrayList<UniqueConstraintInfo>();
    private int changeStamp = 1, nextTableId = 1, nextFieldId = 1, nextConstraintId = 1;

    /** Validation table and validation group table every repository has; clients expect both in GetRepInfo. */
    static final int VALIDATIONS_TABLE = 9001, VALIDATION_GROUPS_TABLE = 9002;

    Schema() {
        system(VALIDATION_GROUPS_TABLE, "Validation Groups", CMTableType.HierTable, new int[] { 9005, 6 }, "");
        system(VALIDATIONS_TABLE, "Validations", CMTableType.ExpressionsTable,
            new int[] { 9001, 6, 9002, CMFieldType.TableIdField, 9003, CMFieldType.ExpressionField, 9004, CMFieldType.HierMultiValueLookupField },
            String.valueOf(VALIDATION_GROUPS_TABLE));
    }

    /** A system table; {@code fields} holds id/type pairs, the last field gets {@code lastParam}. */
    private void system(int id, String name, int type, int[] fields, String lastParam) {
        Table t = new Table();
        t.info = new CMTableInfo();
        t.info.setId(id);
        t.info.setType(type);
        t.info.setMLname(text(name, java.util.Collections.singleton("engUSA")));
        t.info.setCode(new RegionalString(name.replace(" ", "")));
        t.info.setLookup(new RegionalString("1:" + fields[0] + ";"));
        if (CMTableType.hasHierarchy(type)) t.info.setPrimaryDisplayField(fields[0]);
        for (int i = 0; i < fields.length; i += 2) {
            CMFieldInfo f = new CMFieldInfo();
            f.SetFieldId(fields[i], fields[i]);
            f.m_tableId = id;
            f.m_type = fields[i + 1];
            f.m_position = i / 2;
            String n = i == 0 ? "Name" : i == 2 ? "Table" : i == 4 ? "Expression" : "Group";
            f.setMLname(text(n, java.util.Collections.singleton("engUSA")));
            f.setCode(new RegionalString(n));
            if (i + 2 == fields.length && i > 0) f.setParam(new RegionalString(lastParam));
            t.fields.add(f);
        }
        tables.put(Integer.valueOf(id), t);
    }

    // ---------------------------------------------------------------- loading

    /** Reads the {@code schema.REPO.} keys; names are given for each of {@code regionCodes}. */
    synchronized void load(Properties p, String repo, Collection<String> regionCodes) {
        String k = "schema." + repo + ".";
        for (Table t : tables.values()) { // the system tables, named in the repository's regions
            t.info.setMLname(text(t.info.getMLname().get(), regionCodes));
            for (CMFieldInfo f : t.fields) f.setMLname(text(f.getMLname().get(), regionCodes));
        }
        Map<String, Integer> ids = new LinkedHashMap<String, Integer>();
        List<String> all = new ArrayList<String>(Model.list(p, k + "tables"));
        int dataTables = all.size();
        all.addAll(Model.list(p, k + "tuples"));
        for (int i = 0; i < all.size(); i++) {
            String name = all.get(i), tk = k + "table." + name + ".";
            CMTableInfo t = new CMTableInfo();
            t.setMLname(text(name, regionCodes));
            t.setCode(new RegionalString(p.getProperty(tk + "code", name)));
            t.setDescription(new RegionalString(p.getProperty(tk + "description", "")));
            t.setType(i < dataTables ? Integer.parseInt(p.getProperty(tk + "type", "1")) : CMTableType.TupleDefinition);
            ids.put(name, Integer.valueOf(addTable(t)));
            blobFields(ids.get(name).intValue(), t.getType(), regionCodes);
        }
        for (String name : all) {
            String tk = k + "table." + name + ".";
            int tableId = ids.get(name).intValue();
            Map<String, Integer> fieldIds = new LinkedHashMap<String, Integer>();
            for (String f : Model.list(p, tk + "fields")) {
                String fk = k + "field." + name + "." + f + ".";
                CMFieldInfo fi = new CMFieldInfo();
                fi.m_tableId = tableId;
                fi.setMLname(text(f, regionCodes));
                fi.setCode(new RegionalString(p.getProperty(fk + "code", f)));
                fi.setDescription(new RegionalString(p.getProperty(fk + "description", "")));
                fi.m_type = Integer.parseInt(p.getProperty(fk + "type", "6"));
                String lookup = p.getProperty(fk + "lookup");
                fi.setParam(new RegionalString(lookup != null ? String.valueOf(ids.get(lookup)) : p.getProperty(fk + "param", "")));
                fi.m_keywordType = Integer.parseInt(p.getProperty(fk + "keyword", "0"));
                fi.m_isRequired = Boolean.parseBoolean(p.getProperty(fk + "required", "false"));
                fi.m_isMultiLingual = Boolean.parseBoolean(p.getProperty(fk + "multilingual", "false"));
                fi.m_showInSearchTab = Boolean.parseBoolean(p.getProperty(fk + "searchTab", "false"));
                fi.m_associationType = Integer.parseInt(p.getProperty(fk + "association", "1"));
                String id = p.getProperty(fk + "id"); // a fixed id; the fields after it go on from the highest so far
                int next = nextFieldId;
                if (id != null) nextFieldId = Integer.parseInt(id);
                fieldIds.put(f, Integer.valueOf(addField(fi).getId()));
                nextFieldId = Math.max(next, nextFieldId);
            }
            StringBuilder display = new StringBuilder();
            List<String> shown = Model.list(p, tk + "display");
            display.append(shown.size()).append(':');
            for (String f : shown) display.append(fieldIds.get(f)).append(';');
            Table t = tables.get(Integer.valueOf(tableId));
            t.info.setLookup(new RegionalString(display.toString()));
            if (CMTableType.hasHierarchy(t.info.getType()) && shown.size() > 0)
                t.info.setPrimaryDisplayField(fieldIds.get(shown.get(0)).intValue());
        }
        changeStamp = 1;
    }

    /**
     * The fixed system fields of a blob table (ids below 0, before the listed fields): data id -100, data group -101,
     * description -102, size -103, code -205; binaries (images, PDFs, sounds, videos, other binaries) also
     * has-original -200, original name -201, original location -202, name -203, has-thumbnail -204; images also
     * width, height, format, layout height, rotation, crop, CRC of the original, vector, clipping path, resolution.
     */
    private void blobFields(int tableId, int type, Collection<String> regionCodes) {
        boolean text = type == CMTableType.TextTable || type == CMTableType.HTMLTextTable || type == CMTableType.CopyBlockTable;
        boolean image = type == CMTableType.ImageTable;
        if (!text && !image && type != CMTableType.PDFDocumentTable && type != CMTableType.SoundTable
            && type != CMTableType.VideoTable && type != CMTableType.ExtBlobTable) return;
        int[] f = {-100, CMFieldType.DataIdField, -101, CMFieldType.DataGroupField, -102, 6, -103, 0, -205, 6,
            -200, 5, -201, 6, -202, CMFieldType.OriginalLocationField, -203, 6, -204, 5,
            -2000, 0, -2001, 0, -2002, 0, -2003, 0, -2004, 0, -2005, 0, -2006, 0, -2007, 5, -2008, 5, -2009, 0};
        String[] names = {"Data", "Data Group", "Description", "Size", "Code", "Has Original", "Original Name",
            "Original Location", "Name", "Has Thumbnail", "Width", "Height", "Format", "Layout Height", "Rotation",
            "Crop", "CRC", "Vector", "Clipping Path", "Resolution"};
        Table t = tables.get(Integer.valueOf(tableId));
        int count = text ? 5 : image ? names.length : 10;
        for (int i = 0; i < count; i++) {
            CMFieldInfo fi = new CMFieldInfo();
            fi.SetFieldId(f[2 * i], f[2 * i]);
            fi.m_tableId = tableId;
            fi.m_type = f[2 * i + 1];
            fi.m_position = t.fields.size();
            fi.setMLname(text(names[i], regionCodes));
            fi.setCode(new RegionalString(names[i].replace(" ", "")));
            t.fields.add(fi);
        }
    }

    /** {@code s} as the name in each of {@code regionCodes}. */
    static MultilingualString text(String s, Collection<String> regionCodes) {
        MultilingualString m = new MultilingualString();
        for (String code : regionCodes) m.set(code, s);
        return m;
    }

    // ---------------------------------------------------------------- reading

    /** Raised by every change; the clients call it lock version or change stamp. */
    synchronized int changeStamp() {
        return changeStamp;
    }

    /** The data tables (no tuple definitions), in creation order. */
    synchronized CMTableInfo[] tables() {
        return infos(false);
    }

    private CMTableInfo[] infos(boolean tuples) {
        List<CMTableInfo> out = new ArrayList<CMTableInfo>();
        for (Table t : tables.values())
            if ((t.info.getType() == CMTableType.TupleDefinition) == tuples) out.add(copy(t.info));
        return out.toArray(new CMTableInfo[out.size()]);
    }

    /** The table or tuple definition {@code id}, or null. */
    synchronized CMTableInfo table(int id) {
        Table t = tables.get(Integer.valueOf(id));
        return t == null ? null : copy(t.info);
    }

    /** The fields of table or tuple definition {@code tableId} in position order, or null if there is no such table. */
    synchronized CMFieldInfo[] fields(int tableId) {
        Table t = tables.get(Integer.valueOf(tableId));
        if (t == null) return null;
        CMFieldInfo[] out = new CMFieldInfo[t.fields.size()];
        for (int i = 0; i < out.length; i++) out[i] = copy(t.fields.get(i));
        return out;
    }

    /** Field {@code fieldId} of table {@code tableId}, or null. */
    synchronized CMFieldInfo field(int tableId, int fieldId) {
        Table t = tables.get(Integer.valueOf(tableId));
        CMFieldInfo f = t == null ? null : find(t, fieldId);
        return f == null ? null : copy(f);
    }

    /** The table a lookup field points to, or -1 if the field does not exist or is no table lookup. */
    synchronized int lookupTableId(int tableId, int fieldId) {
        CMFieldInfo f = field(tableId, fieldId);
        if (f == null || !CMFieldType.isTableField(f.getType())) return -1;
        return firstNumber(f.getParam().getString());
    }

    /** The tuple definition a tuple field points to, or -1. */
    synchronized int tupleDefinitionId(int tableId, int fieldId) {
        CMFieldInfo f = field(tableId, fieldId);
        if (f == null || !CMFieldType.isTupleField(f.getType())) return -1;
        return firstNumber(f.getParam().getString());
    }

    private static int firstNumber(String param) {
        StringTokenizer t = new StringTokenizer(param, param.indexOf(':') >= 0 ? ":" : ",");
        return t.hasMoreTokens() ? Integer.parseInt(t.nextToken().trim()) : -1;
    }

    /** Definitions of all data tables (tuples false) or all tuple definitions (tuples true). */
    synchronized CMTableDefinition[] definitions(boolean tuples) {
        CMTableInfo[] infos = infos(tuples);
        CMTableDefinition[] out = new CMTableDefinition[infos.length];
        for (int i = 0; i < infos.length; i++) out[i] = definition(infos[i]);
        return out;
    }

    /** The TableMeta record results carry for table or tuple definition {@code tableId} (no attributes), or null. */
    synchronized TableMeta tableMeta(int tableId) {
        CMTableInfo t = table(tableId);
        if (t == null) return null;
        TableMeta m = new TableMeta(); // not the copying constructors: MultilingualString cannot be cloned
        m.setTableInfo(t);
        m.setFieldInfos(fields(tableId));
        m.setAttrInfos(new AttributeInfo[0]);
        return m;
    }

    /** Table (or tuple definition) with its fields, as in GetRepInfo / GetTupleDefinitionsAndTupleInstances. */
    private CMTableDefinition definition(CMTableInfo t) {
        CMTableDefinition d = new CMTableDefinition();
        d.setTableInfo(t);
        d.setFieldInfos(fields(t.getId()));
        return d;
    }

    /**
     * One instance per tuple field reachable from a data table, numbered 1, 2, ... in table, field and
     * nesting order; the path is the table id, then the field ids down to the tuple field (CreateRecords
     * takes the paths of length 2 as the table's own tuple fields).
     */
    synchronized TupleInstancePathInfo[] tupleInstances() {
        List<TupleInstancePathInfo> out = new ArrayList<TupleInstancePathInfo>();
        for (Table t : tables.values())
            if (t.info.getType() != CMTableType.TupleDefinition) instances(t, t.info.getId(), new int[] { t.info.getId() }, out);
        return out.toArray(new TupleInstancePathInfo[out.size()]);
    }

    private void instances(Table t, int tableId, int[] path, List<TupleInstancePathInfo> out) {
        for (CMFieldInfo f : t.fields) {
            if (!CMFieldType.isTupleField(f.getType())) continue;
            int def = firstNumber(f.getParam().getString());
            Table d = tables.get(Integer.valueOf(def));
            if (d == null || path.length > 16) continue; // unknown definition, or a definition that contains itself
            int[] p = java.util.Arrays.copyOf(path, path.length + 1);
            p[path.length] = f.GetId();
            out.add(new TupleInstancePathInfo(out.size() + 1, def, tableId, p, 1));
            instances(d, tableId, p, out);
        }
    }

    synchronized RelationshipInfo[] relationships() {
        RelationshipInfo[] out = new RelationshipInfo[relationships.size()];
        for (int i = 0; i < out.length; i++) out[i] = copy(relationships.get(i));
        return out;
    }

    /** Unique constraints of table {@code tableId}; all of them if tableId is 0. */
    synchronized UniqueConstraintInfo[] constraints(int tableId) {
        List<UniqueConstraintInfo> out = new ArrayList<UniqueConstraintInfo>();
        for (UniqueConstraintInfo u : constraints)
            if (tableId == 0 || u.getTableId() == tableId) out.add(copy(u));
        return out.toArray(new UniqueConstraintInfo[out.size()]);
    }

    // ---------------------------------------------------------------- changing (each raises the change stamp)

    private void changed() {
        changeStamp++;
    }

    /** Adds a table or tuple definition (type 43); returns its new id. */
    synchronized int addTable(CMTableInfo info) {
        Table t = new Table();
        t.info = copy(info);
        t.info.setId(nextTableId++);
        tables.put(Integer.valueOf(t.info.getId()), t);
        changed();
        return t.info.getId();
    }

    /**
     * Replaces name, code, description, mask and image table of an existing table (or tuple
     * definition); type, display fields and flags are kept. False if there is none.
     */
    synchronized boolean modifyTable(CMTableInfo info) {
        Table t = tables.get(Integer.valueOf(info.getId()));
        if (t == null) return false;
        t.info.setMLname(copy(info.getMLname()));
        t.info.setCode(copy(info.getCode()));
        t.info.setDescription(copy(info.getDescription()));
        t.info.setMaskTableId(info.getMaskTableId());
        t.info.setAttributeImageTableId(info.getAttributeImageTableId());
        changed();
        return true;
    }

    /** Sets the display fields ("count:id;id;...") and primary display field of a table; false if there is none. */
    synchronized boolean setDisplayFields(int id, RegionalString lookup, int primary) {
        Table t = tables.get(Integer.valueOf(id));
        if (t == null) return false;
        t.info.setLookup(copy(lookup));
        t.info.setPrimaryDisplayField(primary);
        changed();
        return true;
    }

    /** Sets the flags (e.g. key mappable) of a table; false if there is none. */
    synchronized boolean setFlags(int id, int flags) {
        Table t = tables.get(Integer.valueOf(id));
        if (t == null) return false;
        t.info.setFlags(flags);
        changed();
        return true;
    }

    /** True if a lookup or tuple field of another table or tuple definition points to {@code id}. */
    synchronized boolean referenced(int id) {
        for (Table t : tables.values())
            if (t.info.getId() != id)
                for (CMFieldInfo f : t.fields)
                    if (pointsTo(f, id)) return true;
        return false;
    }

    private static boolean pointsTo(CMFieldInfo f, int id) {
        return (CMFieldType.isTableField(f.getType()) || CMFieldType.isTupleField(f.getType()))
            && f.getParam().getString().length() > 0 && firstNumber(f.getParam().getString()) == id;
    }

    /**
     * Removes a table or tuple definition with its fields and constraints, and the fields of other
     * tables that point to it; false if there is none.
     */
    synchronized boolean removeTable(int id) {
        if (tables.remove(Integer.valueOf(id)) == null) return false;
        for (Table t : tables.values()) {
            for (Iterator<CMFieldInfo> it = t.fields.iterator(); it.hasNext();)
                if (pointsTo(it.next(), id)) it.remove();
            renumber(t);
        }
        for (Iterator<UniqueConstraintInfo> it = constraints.iterator(); it.hasNext();)
            if (it.next().getTableId() == id) it.remove();
        changed();
        return true;
    }

    /** Adds a field to table {@code info.m_tableId} at the end; returns its id (null if there is no such table). */
    synchronized UniqueId addField(CMFieldInfo info) {
        Table t = tables.get(Integer.valueOf(info.getTableId()));
        if (t == null) return null;
        CMFieldInfo f = copy(info);
        int id = nextFieldId++;
        f.SetFieldId(id, id);
        f.m_position = t.fields.size();
        t.fields.add(f);
        changed();
        return new UniqueId(id, id);
    }

    /** Replaces an existing field (same table, id and type kept); false if there is none. */
    synchronized boolean modifyField(CMFieldInfo info) {
        Table t = tables.get(Integer.valueOf(info.getTableId()));
        CMFieldInfo old = t == null ? null : find(t, info.GetId());
        if (old == null) return false;
        CMFieldInfo f = copy(info);
        f.SetFieldId(old.getFieldId().getId(), old.getFieldId().getUniqueId());
        f.m_type = old.m_type;
        f.m_position = old.m_position;
        t.fields.set(t.fields.indexOf(old), f);
        changed();
        return true;
    }

    /** Removes field {@code fieldId} of table {@code tableId}; false if there is none. */
    synchronized boolean removeField(int tableId, int fieldId) {
        Table t = tables.get(Integer.valueOf(tableId));
        CMFieldInfo f = t == null ? null : find(t, fieldId);
        if (f == null) return false;
        t.fields.remove(f);
        renumber(t);
        changed();
        return true;
    }

    /** Puts the fields of {@code tableId} in the order of {@code fieldIds}, which must name each field once. */
    synchronized boolean positionFields(int tableId, int[] fieldIds) {
        Table t = tables.get(Integer.valueOf(tableId));
        if (t == null || fieldIds.length != t.fields.size()) return false;
        List<CMFieldInfo> order = new ArrayList<CMFieldInfo>();
        for (int id : fieldIds) {
            CMFieldInfo f = find(t, id);
            if (f == null || order.contains(f)) return false;
            order.add(f);
        }
        t.fields.clear();
        t.fields.addAll(order);
        renumber(t);
        changed();
        return true;
    }

    /** Adds a relationship; returns its new id. */
    synchronized int addRelationship(RelationshipInfo r) {
        RelationshipInfo copy = copy(r);
        copy.setId(relationships.size() + 1);
        relationships.add(copy);
        changed();
        return copy.getId();
    }

    /** Adds a unique constraint over fields of its table; returns its new id, or -1 if a field is unknown. */
    synchronized int addConstraint(UniqueConstraintInfo u) {
        Table t = tables.get(Integer.valueOf(u.getTableId()));
        if (t == null) return -1;
        for (int id : u.getFieldIds()) if (find(t, id) == null) return -1;
        UniqueConstraintInfo copy = copy(u);
        copy.setId(nextConstraintId++);
        constraints.add(copy);
        changed();
        return copy.getId();
    }

    synchronized boolean removeConstraint(int id) {
        for (Iterator<UniqueConstraintInfo> it = constraints.iterator(); it.hasNext();)
            if (it.next().getId() == id) {
                it.remove();
                changed();
                return true;
            }
        return false;
    }

    /** A deep copy made by storing and loading (the name strings cannot be cloned). */
    @SuppressWarnings("unchecked")
    static <T extends Archivable> T copy(T a) {
        MemoryArchiveWriter w = StubServer.writer();
        w.Store(a);
        byte[] b = java.util.Arrays.copyOf(w.getBuffer(), w.size());
        return (T) new MemoryArchiveReader(new MemoryFile(b)).Load(a.getClass());
    }

    /** Makes {@code to} a copy of this schema (for copies of a repository). */
    synchronized void copyTo(Schema to) {
        synchronized (to) {
            to.tables.clear();
            for (Table t : tables.values()) {
                Table c = new Table();
                c.info = copy(t.info);
                for (CMFieldInfo f : t.fields) c.fields.add(copy(f));
                to.tables.put(Integer.valueOf(c.info.getId()), c);
            }
            to.relationships.clear();
            for (RelationshipInfo r : relationships) to.relationships.add(copy(r));
            to.constraints.clear();
            for (UniqueConstraintInfo u : constraints) to.constraints.add(copy(u));
            to.changeStamp = changeStamp;
            to.nextTableId = nextTableId;
            to.nextFieldId = nextFieldId;
            to.nextConstraintId = nextConstraintId;
        }
    }

    private static CMFieldInfo find(Table t, int fieldId) {
        for (CMFieldInfo f : t.fields) if (f.GetId() == fieldId) return f;
        return null;
    }

    private static void renumber(Table t) {
        for (int i = 0; i < t.fields.size(); i++) t.fields.get(i).m_position = i;
    }
}
