// Part of the stand-in repository server (see StubServer): validations, assignments, permanent ids,
// masks, named searches, group trees and syndication of one repository. Not a real server.
package stubs.server;

import com.sap.mdm.data.MultilingualString;
import com.sap.mdm.internal.protocol.schema.CMFieldInfo;
import com.sap.mdm.internal.protocol.schema.CMFieldType;
import com.sap.mdm.internal.protocol.schema.CMTableInfo;
import com.sap.mdm.internal.protocol.schema.CMTableType;
import com.sap.mdm.internal.util.Value;
import com.sap.mdm.internal.util.ValueBase;
import com.sap.mdm.notification.event.PortFileStatuses;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * Expressions (validations and assignments) in the stand-in's plain form, evaluated against the records
 * of {@link Records}; a registry of permanent ids; masks; named searches; data-group, location and
 * validation-group trees. Loaded from the {@code exchange.REPOSITORY.} keys described in stand-in.properties.
 * Callers synchronize on the Exchange object.
 *
 * <p>Plain expression form. A validation is {@code clause [AND|OR clause]...}, evaluated left to right,
 * where a clause is {@code [Field] op literal} (op one of = <> < > <= >=), {@code IS_NULL([Field])} or
 * {@code IS_NOT_NULL([Field])}; a literal is a number, a "quoted text", TRUE or FALSE; Field is a field
 * code or name of the table. An assignment is a literal, {@code [Field]} or {@code [Field] + number}
 * (also -, *). A record fails a validation when the expression is false for it.
 *
 * <p>Port file form (syndicated files and files imported through an inbound port), UTF-8 text: line 1 the
 * table code, line 2 the field codes separated by tabs, then one line per record with its values in that
 * order (empty: no value; tab, line break and backslash written as \t, \n, \\). Only fields of plain
 * types are written and read: integer, real, currency, boolean (true/false) and text.
 */
final class Exchange {

    static final int VALIDATION = 1, ASSIGNMENT = 2; // ExpressionInfo expression types

    static final class Expr {
        int id, tableId, type, executionType = 2, fieldId; // executionType: 0 none, 1 warning, 2 error
        String code = "", name = "", description = "", message = "", text = "";
        int[] groupIds = new int[0];
    }

    static final class Group {
        int id, locationType;
        String name;
        Group parent;
        final List<Group> children = new ArrayList<Group>();

        Group find(int nodeId) {
            if (id == nodeId) return this;
            for (Group g : children) {
                Group f = g.find(nodeId);
                if (f != null) return f;
            }
            return null;
        }
    }

    final Map<Integer, Expr> exprs = new LinkedHashMap<Integer, Expr>();
    final Group validationGroups = root(), dataGroups = root(), locations = root();
    final Map<Integer, Set<Integer>> masks = new HashMap<Integer, Set<Integer>>(); // mask id -> record ids
    final Map<Integer, String[]> namedSearches = new LinkedHashMap<Integer, String[]>(); // id -> table, field, text
    private final Map<String, Integer> permById = new HashMap<String, Integer>(), idByPerm = new HashMap<String, Integer>();
    private int nextExprId = 1, nextGroupId = 1, nextPerm = 1000;
    int familySyncs;

    private static Group root() {
        Group g = new Group();
        g.name = "";
        return g;
    }

    void load(Properties p, String repo, Schema schema) {
        String k = "exchange." + repo + ".";
        paths(validationGroups, Model.list(p, k + "validationGroups"), 0);
        paths(dataGroups, Model.list(p, k + "dataGroups"), 0);
        for (String loc : Model.list(p, k + "locations")) {
            String[] typed = loc.split(":");
            paths(locations, Model.list(typed[0]), typed.length > 1 ? Integer.parseInt(typed[1]) : 7);
        }
        for (String name : Model.list(p, k + "validations")) {
            String vk = k + "validation." + name + ".";
            Expr e = expr(VALIDATION, schema, p.getProperty(vk + "table", ""), name, p.getProperty(vk + "expression", ""));
            e.message = p.getProperty(vk + "message", "");
            e.executionType = Integer.parseInt(p.getProperty(vk + "executionType", "2"));
            List<String> groups = Model.list(p, vk + "groups");
            e.groupIds = new int[groups.size()];
            for (int i = 0; i < e.groupIds.length; i++) e.groupIds[i] = path(validationGroups, groups.get(i), 0).id;
        }
        for (String name : Model.list(p, k + "assignments")) {
            String ak = k + "assignment." + name + ".";
            Expr e = expr(ASSIGNMENT, schema, p.getProperty(ak + "table", ""), name, p.getProperty(ak + "expression", ""));
            CMFieldInfo f = field(schema, e.tableId, p.getProperty(ak + "field", ""));
            e.fieldId = f == null ? 0 : f.GetId();
        }
        for (String id : Model.list(p, k + "namedSearches")) {
            String nk = k + "namedSearch." + id + ".";
            namedSearches.put(Integer.valueOf(id), new String[] {p.getProperty(nk + "table", ""), p.getProperty(nk + "field", ""),
                p.getProperty(nk + "text", "")});
        }
    }

    private Expr expr(int type, Schema schema, String table, String name, String text) {
        Expr e = new Expr();
        e.id = nextExprId++;
        e.type = type;
        e.tableId = tableId(schema, table);
        e.code = name;
        e.name = name;
        e.text = text;
        exprs.put(e.id, e);
        return e;
    }

    /** Adds "A/B/C" paths below {@code root}, each part once. */
    private void paths(Group root, List<String> paths, int locationType) {
        for (String s : paths) path(root, s, locationType);
    }

    private Group path(Group root, String path, int locationType) {
        Group at = root;
        for (String part : path.split("/")) {
            Group next = null;
            for (Group c : at.children) if (c.name.equals(part)) next = c;
            at = next != null ? next : add(at, part, -1, locationType);
        }
        return at;
    }

    Group add(Group parent, String name, int position, int locationType) {
        Group g = new Group();
        g.id = nextGroupId++;
        g.name = name;
        g.locationType = locationType;
        g.parent = parent;
        parent.children.add(position < 0 || position > parent.children.size() ? parent.children.size() : position, g);
        return g;
    }

    // ---------------------------------------------------------------- permanent ids

    /** The permanent id of entity {@code key} ("kind:table:id"), given one on first request. */
    int permanentId(String kind, int tableId, int id) {
        String key = kind + ":" + tableId + ":" + id;
        Integer perm = permById.get(key);
        if (perm == null) {
            perm = nextPerm++;
            permById.put(key, perm);
            idByPerm.put(kind + ":" + tableId + ":#" + perm, id);
        }
        return perm;
    }

    /** The id a permanent id was given for, or null if none was. */
    Integer idOf(String kind, int tableId, int perm) {
        return idByPerm.get(kind + ":" + tableId + ":#" + perm);
    }

    // ---------------------------------------------------------------- schema helpers

    static int tableId(Schema schema, String codeOrName) {
        for (CMTableInfo t : schema.tables())
            if (t.getCode().getString().equals(codeOrName) || name(t.getMLname()).equals(codeOrName)) return t.getId();
        return 0;
    }

    static CMFieldInfo field(Schema schema, int tableId, String codeOrName) {
        CMFieldInfo[] fields = schema.fields(tableId);
        if (fields != null)
            for (CMFieldInfo f : fields)
                if (f.getCode().getString().equalsIgnoreCase(codeOrName) || name(f.getMLname()).equalsIgnoreCase(codeOrName)) return f;
        return null;
    }

    private static String name(MultilingualString s) {
        String v = s == null ? null : s.get();
        return v == null ? "" : v;
    }

    // ---------------------------------------------------------------- the plain expression form

    /** Thrown when an expression is not in the plain form or names an unknown field. */
    static final class BadExpression extends Exception {
        BadExpression(String msg) {
            super(msg);
        }
    }

    /** Values of one record by field id (a stored record, possibly overlaid with unsaved values). */
    static boolean check(Schema schema, int tableId, String text, Map<Integer, Value> values) throws BadExpression {
        List<String> t = tokens(text);
        if (t.isEmpty()) throw new BadExpression("empty expression");
        int[] at = {0};
        boolean result = clause(schema, tableId, t, at, values);
        while (at[0] < t.size()) {
            String op = t.get(at[0]++).toUpperCase();
            boolean next = clause(schema, tableId, t, at, values);
            if (op.equals("AND")) result = result && next;
            else if (op.equals("OR")) result = result || next;
            else throw new BadExpression("AND or OR expected, found " + op);
        }
        return result;
    }

    /** The value an assignment expression gives a record, as a double, string or boolean (null = no value). */
    static Object assignValue(Schema schema, int tableId, String text, Map<Integer, Value> values) throws BadExpression {
        List<String> t = tokens(text);
        if (t.size() == 1) return t.get(0).startsWith("[") ? plain(values.get(fieldId(schema, tableId, t.get(0)))) : literal(t.get(0));
        if (t.size() != 3 || !t.get(0).startsWith("[")) throw new BadExpression("literal or [Field] op number expected");
        Object left = plain(values.get(fieldId(schema, tableId, t.get(0))));
        Object right = literal(t.get(2));
        if (!(left instanceof Double) || !(right instanceof Double)) throw new BadExpression("arithmetic needs numbers");
        double a = ((Double) left).doubleValue(), b = ((Double) right).doubleValue();
        String op = t.get(1);
        if (op.equals("+")) return a + b;
        if (op.equals("-")) return a - b;
        if (op.equals("*")) return a * b;
        throw new BadExpression("+, - or * expected, found " + op);
    }

    private static boolean clause(Schema schema, int tableId, List<String> t, int[] at, Map<Integer, Value> values) throws BadExpression {
        if (at[0] >= t.size()) throw new BadExpression("clause expected");
        String first = t.get(at[0]++);
        String upper = first.toUpperCase();
        if (upper.equals("IS_NULL") || upper.equals("IS_NOT_NULL")) {
            if (at[0] + 3 > t.size() || !t.get(at[0]).equals("(") || !t.get(at[0] + 2).equals(")"))
                throw new BadExpression(first + "([Field]) expected");
            Object v = plain(values.get(fieldId(schema, tableId, t.get(at[0] + 1))));
            at[0] += 3;
            boolean isNull = v == null || "".equals(v);
            return upper.equals("IS_NULL") == isNull;
        }
        if (!first.startsWith("[") || at[0] + 2 > t.size()) throw new BadExpression("[Field] op literal expected");
        Object v = plain(values.get(fieldId(schema, tableId, first)));
        String op = t.get(at[0]++);
        Object lit = literal(t.get(at[0]++));
        if (v == null) return op.equals("<>");
        int cmp;
        if (v instanceof Double && lit instanceof Double) cmp = ((Double) v).compareTo((Double) lit);
        else if (v instanceof Boolean && lit instanceof Boolean) cmp = v.equals(lit) ? 0 : 1;
        else cmp = v.toString().compareToIgnoreCase(lit.toString());
        if (op.equals("=")) return cmp == 0;
        if (op.equals("<>")) return cmp != 0;
        if (op.equals("<")) return cmp < 0;
        if (op.equals(">")) return cmp > 0;
        if (op.equals("<=")) return cmp <= 0;
        if (op.equals(">=")) return cmp >= 0;
        throw new BadExpression("comparison expected, found " + op);
    }

    private static int fieldId(Schema schema, int tableId, String bracketed) throws BadExpression {
        String name = bracketed.substring(1, bracketed.length() - 1);
        CMFieldInfo f = field(schema, tableId, name);
        if (f == null) throw new BadExpression("no field " + name);
        return f.GetId();
    }

    private static Object literal(String s) throws BadExpression {
        if (s.startsWith("\"")) return s.substring(1, s.length() - 1);
        if (s.equalsIgnoreCase("TRUE") || s.equalsIgnoreCase("FALSE")) return Boolean.valueOf(s);
        try {
            return Double.valueOf(s);
        } catch (NumberFormatException e) {
            throw new BadExpression("literal expected, found " + s);
        }
    }

    /** A stored value as Double, Boolean or String; null for no value. */
    static Object plain(Value v) {
        if (v == null) return null;
        switch (v.Type()) {
            case ValueBase.ValueBool: return Boolean.valueOf(v.getBoolValue());
            case ValueBase.ValueFloat: return Double.valueOf(v.getFloatValue());
            case ValueBase.ValueDouble: return Double.valueOf(v.getDoubleValue());
            case ValueBase.ValueUint8: case ValueBase.ValueUint16: case ValueBase.ValueUint32: case ValueBase.ValueInt8: case ValueBase.ValueInt16: case ValueBase.ValueInt32: return Double.valueOf(v.translateToInt());
            case ValueBase.ValueUint64: case ValueBase.ValueInt64: return Double.valueOf(v.getLong());
            case ValueBase.ValueString: return v.getStringValue();
            case ValueBase.ValueInvalid: case ValueBase.ValueNull: return null;
            default: return v.toString();
        }
    }

    private static List<String> tokens(String s) throws BadExpression {
        List<String> out = new ArrayList<String>();
        int i = 0;
        while (i < s.length()) {
            char c = s.charAt(i);
            int end;
            if (Character.isWhitespace(c)) {
                i++;
                continue;
            } else if (c == '[') {
                end = s.indexOf(']', i) + 1;
            } else if (c == '"') {
                end = s.indexOf('"', i + 1) + 1;
            } else if (c == '(' || c == ')' || c == '+' || c == '*' || (c == '-' && !(i + 1 < s.length() && Character.isDigit(s.charAt(i + 1)) && !out.isEmpty() && !out.get(out.size() - 1).startsWith("[")))) {
                end = i + 1;
            } else if (c == '<' || c == '>' || c == '=') {
                end = i + 1;
                if (end < s.length() && (s.charAt(end) == '=' || (c == '<' && s.charAt(end) == '>'))) end++;
            } else {
                end = i;
                while (end < s.length() && (Character.isLetterOrDigit(s.charAt(end)) || "_.-".indexOf(s.charAt(end)) >= 0)) end++;
            }
            if (end <= i) throw new BadExpression("cannot read the expression at " + i);
            out.add(s.substring(i, end));
            i = end;
        }
        return out;
    }

    /** Remembers a record set for a mask. */
    Set<Integer> mask(int maskId, boolean create) {
        Set<Integer> m = masks.get(maskId);
        if (m == null && create) masks.put(maskId, m = new LinkedHashSet<Integer>());
        return m;
    }

    // ---------------------------------------------------------------- syndication and import

    /** A queued syndication through an outbound port: records {@code ids} of the main table, or all of them (ids null). */
    static final class Syndication {
        final int portId;
        final String prefix;
        final int[] ids;

        Syndication(int portId, String prefix, int[] ids) {
            this.portId = portId;
            this.prefix = prefix;
            this.ids = ids;
        }
    }

    /** Thrown for a port file that cannot be imported; {@code dir} is the port folder it goes to (5 structural, 6 value exception). */
    static final class BadPortFile extends Exception {
        final int dir;

        BadPortFile(int dir, String msg) {
            super(msg);
            this.dir = dir;
        }
    }

    static final String EXTENSION = "txt";
    final List<Syndication> queued = new ArrayList<Syndication>();
    final Set<String> seenReady = new HashSet<String>(); // inbound files the import watcher saw on its last pass
    int fileSeq;

    /** The main table: the first table of type 0, or 0 if there is none. */
    static int mainTable(Schema schema) {
        for (CMTableInfo t : schema.tables()) if (t.getType() == CMTableType.MainTable) return t.getId();
        return 0;
    }

    /** Fields a port file holds: integer, real, currency, boolean and text types. */
    static List<CMFieldInfo> portFields(Schema schema, int table) {
        List<CMFieldInfo> out = new ArrayList<CMFieldInfo>();
        for (CMFieldInfo f : schema.fields(table)) if (portType(f.getType())) out.add(f);
        return out;
    }

    private static boolean portType(int type) {
        return type == CMFieldType.IntegerField || type == CMFieldType.Real4Field || type == CMFieldType.CurrencyField || type == CMFieldType.BooleanField || type == CMFieldType.FixedWidthTextField || type == CMFieldType.TextField || type == CMFieldType.NormalizedTextField || type == CMFieldType.LargeTextField;
    }

    /** The port file of records (their values by field id) of {@code table}. */
    static String portFile(Schema schema, int table, List<Map<Integer, Value>> recs) {
        StringBuilder b = new StringBuilder(schema.table(table).getCode().getString()).append('\n');
        List<CMFieldInfo> fields = portFields(schema, table);
        for (int i = 0; i < fields.size(); i++) b.append(i == 0 ? "" : "\t").append(fields.get(i).getCode().getString());
        b.append('\n');
        for (Map<Integer, Value> rec : recs) {
            for (int i = 0; i < fields.size(); i++) {
                Object v = plain(rec.get(fields.get(i).GetId()));
                if (v instanceof Double && ((Double) v).doubleValue() == Math.rint((Double) v)) v = Long.valueOf(((Double) v).longValue());
                b.append(i == 0 ? "" : "\t").append(v == null ? "" : escape(v.toString()));
            }
            b.append('\n');
        }
        return b.toString();
    }

    /** Reads a port file: its table id into {@code table[0]}, and per record its values by field id. */
    static List<Map<Integer, Value>> readPortFile(Schema schema, String text, int[] table) throws BadPortFile {
        List<String> lines = new ArrayList<String>();
        for (String line : text.split("\r?\n")) if (line.length() > 0) lines.add(line);
        if (lines.size() < 2) throw new BadPortFile(PortFileStatuses.STRUCTURALX, "table and field lines expected");
        table[0] = tableId(schema, lines.get(0).trim());
        if (table[0] == 0) throw new BadPortFile(PortFileStatuses.STRUCTURALX, "no table " + lines.get(0));
        String[] codes = lines.get(1).split("\t", -1);
        CMFieldInfo[] fields = new CMFieldInfo[codes.length];
        for (int i = 0; i < codes.length; i++) {
            fields[i] = field(schema, table[0], codes[i].trim());
            if (fields[i] == null || !portType(fields[i].getType())) throw new BadPortFile(PortFileStatuses.STRUCTURALX, "no plain field " + codes[i]);
        }
        List<Map<Integer, Value>> out = new ArrayList<Map<Integer, Value>>();
        for (String line : lines.subList(2, lines.size())) {
            String[] cells = line.split("\t", -1);
            if (cells.length != fields.length) throw new BadPortFile(PortFileStatuses.STRUCTURALX, "wrong number of values: " + line);
            Map<Integer, Value> rec = new HashMap<Integer, Value>();
            for (int i = 0; i < cells.length; i++)
                if (cells[i].length() > 0) rec.put(fields[i].GetId(), portValue(fields[i].getType(), unescape(cells[i])));
            out.add(rec);
        }
        return out;
    }

    private static Value portValue(int type, String s) throws BadPortFile {
        try {
            switch (type) {
                case CMFieldType.IntegerField: return new Value(Integer.parseInt(s.trim()));
                case CMFieldType.Real4Field: return new Value(Float.parseFloat(s.trim()));
                case CMFieldType.CurrencyField: return new Value(Double.parseDouble(s.trim()));
                case CMFieldType.BooleanField:
                    if (!s.trim().equalsIgnoreCase("true") && !s.trim().equalsIgnoreCase("false")) throw new NumberFormatException(s);
                    return new Value(Boolean.parseBoolean(s.trim()));
                default: return new Value(s);
            }
        } catch (NumberFormatException e) {
            throw new BadPortFile(PortFileStatuses.VALUEX, "bad value " + s);
        }
    }

    private static String escape(String s) {
        return s.replace("\\", "\\\\").replace("\t", "\\t").replace("\n", "\\n").replace("\r", "\\r");
    }

    private static String unescape(String s) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            if (ch != '\\' || i + 1 == s.length()) {
                b.append(ch);
                continue;
            }
            char n = s.charAt(++i);
            b.append(n == 't' ? '\t' : n == 'n' ? '\n' : n == 'r' ? '\r' : n);
        }
        return b.toString();
    }
}
