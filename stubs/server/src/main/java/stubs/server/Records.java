// Part of the stand-in repository server (see StubServer): the records of one repository. Not a real server.
package stubs.server;

import com.sap.mdm.internal.protocol.attributevalues.AttributeData;
import com.sap.mdm.internal.protocol.objects.QualifiedLink;
import com.sap.mdm.internal.util.Value;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Per table: records with their field values (by field id), change stamp, hierarchy place, check-out,
 * lock and protection state, key mappings and the sub-values a record carries: taxonomy attribute
 * values, qualified lookup links and tuple rows. Callers synchronize on the Records object.
 */
final class Records {

    /** Check-out search types of the client's Search: standard, originals only, all. */
    static final int CHECKOUT_STANDARD = 0, CHECKOUT_ORIGINAL = 1;

    static final class Rec {
        final int table, id;
        int changeStamp = 1, type, parentId;  // parentId 0: top level (under the hierarchy root)
        final Map<Integer, Value> fields = new TreeMap<Integer, Value>();
        /** Check-out: the user owning the check-out (on the original and on its copy), null when not checked out. */
        String owner;
        boolean exclusive, isProtected;
        int originalId = -1, copyId = -1;       // copy -> original; original -> copy (-1 = none; checked out as new has no original)
        final Set<String> members = new LinkedHashSet<String>(); // users who joined the check-out
        int[] joinUsers = new int[0], joinRoles = new int[0];
        long lockSession;                       // 0 = not locked
        String lockUser = "";
        final Map<Integer, List<String>> keys = new TreeMap<Integer, List<String>>(); // remote system -> keys, first is the default
        /** Taxonomy field -> attribute id -> its values (kept as sent). */
        final Map<Integer, Map<Integer, AttributeData>> attributes = new TreeMap<Integer, Map<Integer, AttributeData>>();
        /** Qualified lookup field -> links (lookup record, link id, qualifier values) in link order. */
        final Map<Integer, List<QualifiedLink>> links = new TreeMap<Integer, List<QualifiedLink>>();
        /** Tuple field -> tuple rows in row order. */
        final Map<Integer, List<Tuple>> tuples = new TreeMap<Integer, List<Tuple>>();

        Rec(int table, int id) {
            this.table = table;
            this.id = id;
        }

        boolean isCopy() {
            return owner != null && copyId < 0;
        }

        /** The user may write this record under the check-out rules. */
        boolean mayWrite(String user) {
            return owner == null || owner.equals(user) || members.contains(user);
        }
    }

    /** A tuple row: its id, member field values and nested tuple fields. */
    static final class Tuple {
        final int id;
        final Map<Integer, Value> fields = new TreeMap<Integer, Value>();
        final Map<Integer, List<Tuple>> tuples = new TreeMap<Integer, List<Tuple>>();

        Tuple(int id) {
            this.id = id;
        }

        Tuple copy() {
            Tuple t = new Tuple(id);
            t.fields.putAll(fields);
            copyTuples(tuples, t.tuples);
            return t;
        }
    }

    static void copyTuples(Map<Integer, List<Tuple>> from, Map<Integer, List<Tuple>> to) {
        to.clear();
        for (Map.Entry<Integer, List<Tuple>> e : from.entrySet()) {
            List<Tuple> rows = new ArrayList<Tuple>();
            for (Tuple t : e.getValue()) rows.add(t.copy());
            to.put(e.getKey(), rows);
        }
    }

    /** Gives tuple rows and qualified links their ids (unique in the repository). */
    int nextTupleId = 1, nextLinkId = 1;

    private final Map<Integer, Map<Integer, Rec>> tables = new HashMap<Integer, Map<Integer, Rec>>();
    private final Map<Integer, Integer> nextIds = new HashMap<Integer, Integer>();

    Map<Integer, Rec> table(int tableId) {
        Map<Integer, Rec> t = tables.get(tableId);
        if (t == null) tables.put(tableId, t = new LinkedHashMap<Integer, Rec>());
        return t;
    }

    Rec get(int tableId, int id) {
        return table(tableId).get(id);
    }

    /** True if every record of {@code ids} is in the table. */
    boolean exist(int tableId, int[] ids) {
        for (int id : ids) if (get(tableId, id) == null) return false;
        return true;
    }

    Rec create(int tableId) {
        Integer next = nextIds.get(tableId);
        int id = next == null ? 1 : next;
        nextIds.put(tableId, id + 1);
        Rec r = new Rec(tableId, id);
        table(tableId).put(id, r);
        return r;
    }

    void remove(Rec r) {
        table(r.table).remove(r.id);
        for (Rec child : table(r.table).values())
            if (child.parentId == r.id) child.parentId = r.parentId;
    }

    /** The record as the user sees it under the check-out search type: originals checked out by the user are replaced by their copy. */
    boolean visible(Rec r, String user, int checkoutType) {
        if (checkoutType == CHECKOUT_ORIGINAL) return !r.isCopy();
        if (checkoutType != CHECKOUT_STANDARD) return true;
        if (r.isCopy()) return r.mayWrite(user);
        return r.copyId < 0 || !r.mayWrite(user);
    }

    List<Rec> visible(int tableId, String user, int checkoutType) {
        List<Rec> out = new ArrayList<Rec>();
        for (Rec r : table(tableId).values())
            if (visible(r, user, checkoutType)) out.add(r);
        return out;
    }

    /** Hierarchy children in position order. */
    List<Rec> children(int tableId, int parentId) {
        List<Rec> out = new ArrayList<Rec>();
        for (Rec r : table(tableId).values())
            if (r.parentId == parentId && !r.isCopy()) out.add(r);
        return out;
    }

    /** Puts {@code r} under {@code parentId} at {@code position} (-1 or past the end = last). */
    void place(Rec r, int parentId, int position) {
        Map<Integer, Rec> t = table(r.table);
        if (parentId < 0) parentId = 0; // the root
        List<Rec> siblings = children(r.table, parentId);
        siblings.remove(r);
        r.parentId = parentId;
        siblings.add(position < 0 || position > siblings.size() ? siblings.size() : position, r);
        // order of the table map is the sibling order: re-insert the siblings in their new order
        for (Rec s : siblings) {
            t.remove(s.id);
            t.put(s.id, s);
        }
    }

    /** A copy of the record's values for a check-out. */
    Rec copy(Rec r) {
        Rec c = create(r.table);
        copyValues(r, c);
        c.type = r.type;
        c.parentId = r.parentId;
        return c;
    }

    /** Replaces the values of {@code to} (fields, attribute values, qualified links, tuples) by those of {@code from}. */
    static void copyValues(Rec from, Rec to) {
        to.fields.clear();
        to.fields.putAll(from.fields);
        to.attributes.clear();
        for (Map.Entry<Integer, Map<Integer, AttributeData>> e : from.attributes.entrySet())
            to.attributes.put(e.getKey(), new TreeMap<Integer, AttributeData>(e.getValue()));
        to.links.clear();
        for (Map.Entry<Integer, List<QualifiedLink>> e : from.links.entrySet())
            to.links.put(e.getKey(), new ArrayList<QualifiedLink>(e.getValue()));
        copyTuples(from.tuples, to.tuples);
    }
}
