// Part of the stand-in repository server (see StubServer): relationship members, taxonomy attributes with
// their category links, and key mappings of text attribute values of one repository. Not a real server.
package stubs.server;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.protocol.attributes.AttributeInfo;
import com.sap.mdm.internal.protocol.relationships.RelationshipInfo;
import com.sap.mdm.internal.protocol.taxonomy.AttributeLink;
import com.sap.mdm.schema.RelationshipProperties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

/**
 * Relationship members (parent record, child record, quantity, required; in position order per
 * parent), taxonomy attributes per taxonomy table, their links to categories (records of the
 * taxonomy table) and the key mappings of text attribute values. Callers synchronize on the object.
 * Relationships themselves live in the Schema; they are loaded from the {@code links.REPOSITORY.}
 * keys described in stand-in.properties.
 */
final class RecordLinks {

    static final class Member {
        final int relationship, parent, child;
        int quantity;
        boolean required;

        Member(int relationship, int parent, int child) {
            this.relationship = relationship;
            this.parent = parent;
            this.child = child;
        }
    }

    final List<Member> members = new ArrayList<Member>();
    /** Taxonomy table -> attribute id -> attribute (kept as sent, with ids assigned). */
    final Map<Integer, Map<Integer, AttributeInfo>> attributes = new TreeMap<Integer, Map<Integer, AttributeInfo>>();
    /** Taxonomy table -> category record id -> links (attribute id, priority, link type) in link order. */
    final Map<Integer, Map<Integer, List<AttributeLink>>> links = new TreeMap<Integer, Map<Integer, List<AttributeLink>>>();
    /** "taxonomy table:attribute:text value" -> remote system -> keys, the first is the default. */
    final Map<String, Map<Integer, List<String>>> valueKeys = new TreeMap<String, Map<Integer, List<String>>>();
    int nextAttributeId = 1, nextValueId = 1;

    /**
     * Reads {@code links.REPO.relationships} (names) and per name {@code links.REPO.relationship.NAME.}
     * {@code parent}, {@code child} (table names), {@code quantity}, {@code required}, {@code position}
     * (booleans) into the schema as parent/child relationships.
     */
    void load(Properties p, String repo, Schema schema, Collection<String> regionCodes) {
        String k = "links." + repo + ".";
        Map<String, Integer> tables = new LinkedHashMap<String, Integer>();
        for (com.sap.mdm.internal.protocol.schema.CMTableInfo t : schema.tables())
            tables.put(t.getMLname().get(), Integer.valueOf(t.getId()));
        for (String name : Model.list(p, k + "relationships")) {
            String rk = k + "relationship." + name + ".";
            Integer parent = tables.get(p.getProperty(rk + "parent", "")), child = tables.get(p.getProperty(rk + "child", ""));
            if (parent == null || child == null) throw new IllegalArgumentException("relationship " + name + ": unknown table");
            RelationshipInfo r = new RelationshipInfo();
            r.setMLname(Schema.text(name, regionCodes));
            r.setCode(new RegionalString(name));
            r.setType(RelationshipProperties.PARENT_CHILD); // the client turns it into CHILD or PARENT
            r.setParentTableId(parent.intValue());
            r.setChildTableId(child.intValue());
            r.setHasQuantity(Boolean.parseBoolean(p.getProperty(rk + "quantity", "false")));
            r.setHasRequired(Boolean.parseBoolean(p.getProperty(rk + "required", "false")));
            r.setHasPosition(Boolean.parseBoolean(p.getProperty(rk + "position", "false")));
            schema.addRelationship(r);
        }
    }

    Map<Integer, AttributeInfo> attributes(int taxonomyTable) {
        Map<Integer, AttributeInfo> m = attributes.get(taxonomyTable);
        if (m == null) attributes.put(taxonomyTable, m = new TreeMap<Integer, AttributeInfo>());
        return m;
    }

    List<AttributeLink> links(int taxonomyTable, int category) {
        Map<Integer, List<AttributeLink>> t = links.get(taxonomyTable);
        if (t == null) links.put(taxonomyTable, t = new TreeMap<Integer, List<AttributeLink>>());
        List<AttributeLink> l = t.get(category);
        if (l == null) t.put(category, l = new ArrayList<AttributeLink>());
        return l;
    }

    static AttributeLink find(List<AttributeLink> links, int attributeId) {
        for (AttributeLink l : links)
            if (l.getId() == attributeId) return l;
        return null;
    }

    Map<Integer, List<String>> valueKeys(int taxonomyTable, int attribute, int value) {
        String key = taxonomyTable + ":" + attribute + ":" + value;
        Map<Integer, List<String>> m = valueKeys.get(key);
        if (m == null) valueKeys.put(key, m = new TreeMap<Integer, List<String>>());
        return m;
    }
}
