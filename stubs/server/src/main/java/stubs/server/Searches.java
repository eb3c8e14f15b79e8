// Part of the stand-in repository server (see StubServer): search dimensions other than fields. Not a real server.
package stubs.server;

import com.sap.mdm.internal.protocol.UniqueId;
import com.sap.mdm.internal.protocol.attributevalues.AttributeData;
import com.sap.mdm.internal.protocol.attributevalues.AttributeValue;
import com.sap.mdm.internal.protocol.attributevalues.CoupledAttributeValue;
import com.sap.mdm.internal.protocol.attributevalues.NumericAttributeValue;
import com.sap.mdm.internal.protocol.dimension.ProtoAttributeSearchDimension;
import com.sap.mdm.internal.protocol.dimension.ProtoExpressionSearchConstraint;
import com.sap.mdm.internal.protocol.dimension.ProtoFieldSearchDimension;
import com.sap.mdm.internal.protocol.dimension.ProtoKeywordSearchConstraint;
import com.sap.mdm.internal.protocol.dimension.ProtoLookupFieldSearchConstraint;
import com.sap.mdm.internal.protocol.dimension.ProtoQualifierSearchDimension;
import com.sap.mdm.internal.protocol.dimension.ProtoRemoteKeySearchConstraint;
import com.sap.mdm.internal.protocol.dimension.ProtoRemoteSystemSearchConstraint;
import com.sap.mdm.internal.protocol.dimension.ProtoSearch;
import com.sap.mdm.internal.protocol.dimension.ProtoSearchConstraint;
import com.sap.mdm.internal.protocol.dimension.ProtoSearchDimension;
import com.sap.mdm.internal.protocol.dimension.ProtoSearchParameter;
import com.sap.mdm.internal.protocol.objects.QualifiedLink;
import com.sap.mdm.internal.protocol.schema.CMFieldInfo;
import com.sap.mdm.internal.protocol.schema.CMFieldType;
import com.sap.mdm.internal.protocol.schema.FieldIdValue;
import com.sap.mdm.internal.util.Value;
import com.sap.mdm.internal.util.ValueBase;
import com.sap.mdm.search.KeywordSearchConstraint;
import com.sap.mdm.search.RemoteKeySearchConstraint;
import com.sap.mdm.search.RemoteSystemSearchConstraint;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.IntPredicate;

/**
 * Search dimensions other than fields (attribute, qualifier, mask, keyword, named search,
 * expression, remote system, remote key), evaluated against the repository's model.
 * An unknown attribute, qualifier, mask, named search or remote system selects no record.
 */
final class Searches {

    /** Association type of a qualifier field (FieldAssociationType.QUALIFIER). */
    private static final int QUALIFIER = 2;

    private Searches() {
    }

    /** Whether the record meets the parameter; null if its dimension is not evaluated. */
    static Boolean matches(Model.Repo repo, Records.Rec r, ProtoSearchParameter p, String region) {
        ProtoSearchDimension d = p.getDimension();
        ProtoSearchConstraint k = p.getConstraint();
        switch (d.GetType()) {
            case ProtoSearchDimension.ObjType_ProtoAttributeSearchDimension:
                return attribute(repo, r, d.GetProtoAttributeSearchDimension(), k);
            case ProtoSearchDimension.ObjType_ProtoQualifierSearchDimension:
                return qualifier(repo, r, d.GetProtoQualifierSearchDimension(), k, region);
            case ProtoSearchDimension.ObjType_ProtoMaskSearchDimension: // the constraint's values are mask ids
                if (k.GetType() != ProtoSearchConstraint.ObjType_ProtoLookupFieldSearchConstraint) return null;
                synchronized (repo.exchange) {
                    return in(k.GetProtoLookupFieldSearchConstraint(), id -> {
                        Set<Integer> members = repo.exchange.mask(id, false);
                        return members != null && members.contains(r.id);
                    });
                }
            case ProtoSearchDimension.ObjType_ProtoKeywordSearchDimension:
                if (k.GetType() != ProtoSearchConstraint.ObjType_ProtoKeywordSearchConstraint) return null;
                return keyword(repo, r, k.GetProtoKeywordSearchConstraint(), region);
            case ProtoSearchDimension.ObjType_ProtoNamedSearchDimension: // the constraint's values are named search ids
                if (k.GetType() != ProtoSearchConstraint.ObjType_ProtoLookupFieldSearchConstraint) return null;
                return in(k.GetProtoLookupFieldSearchConstraint(), id -> named(repo, r, id, region));
            case ProtoSearchDimension.ObjType_ProtoExpressionSearchDimension: {
                if (k.GetType() != ProtoSearchConstraint.ObjType_ProtoExpressionSearchConstraint) return null;
                ProtoExpressionSearchConstraint e = k.GetProtoExpressionSearchConstraint();
                try { // operator true: the records the expression is true for; false: the others
                    return Boolean.valueOf(Exchange.check(repo.schema, r.table, e.getValue().getString(), r.fields) == e.getSearchOperator());
                } catch (Exchange.BadExpression x) {
                    return null; // not in the stand-in's plain expression form
                }
            }
            case ProtoSearchDimension.ObjType_ProtoRemoteSystemSearchDimension: { // the record has keys of the remote system
                if (k.GetType() != ProtoSearchConstraint.ObjType_ProtoRemoteSystemSearchConstraint) return null;
                ProtoRemoteSystemSearchConstraint s = k.GetProtoRemoteSystemSearchConstraint();
                if (!repo.admin.agencies.containsKey(s.getRemoteSystem())) return Boolean.FALSE; // read as Admin.portDir does
                List<String> keys = r.keys.get(s.getRemoteSystem());
                boolean mapped = keys != null && !keys.isEmpty();
                return s.getSearchOperator() == RemoteSystemSearchConstraint.EQUALS ? Boolean.valueOf(mapped) : s.getSearchOperator() == RemoteSystemSearchConstraint.NOT_EQUALS ? Boolean.valueOf(!mapped) : null;
            }
            case ProtoSearchDimension.ObjType_ProtoRemoteKeySearchDimension: { // a key of the record, of any remote system
                if (k.GetType() != ProtoSearchConstraint.ObjType_ProtoRemoteKeySearchConstraint) return null;
                ProtoRemoteKeySearchConstraint s = k.GetProtoRemoteKeySearchConstraint();
                if (s.getSearchOperator() != RemoteKeySearchConstraint.STARTS_WITH && s.getSearchOperator() != RemoteKeySearchConstraint.EQUALS) return null;
                for (List<String> keys : r.keys.values())
                    for (String key : keys)
                        if (RecordHandlers.meets(key, s.getValue().getString(), s.getSearchOperator()).booleanValue()) return Boolean.TRUE;
                return Boolean.FALSE;
            }
            default:
                return null;
        }
    }

    /** Whether the record is in any of the sets the constraint's ids name (in all of them when multi-valued AND); also the lookup field search's rule. */
    static Boolean in(ProtoLookupFieldSearchConstraint l, IntPredicate member) {
        int found = 0;
        for (UniqueId u : l.getValues()) if (member.test(u.getId())) found++;
        return Boolean.valueOf(found > 0 && (!l.getMultiValueAND() || found == l.getValues().length));
    }

    /** The record is selected by named search {@code id}, a stored "field equals text" on the record's table. */
    private static boolean named(Model.Repo repo, Records.Rec r, int id, String region) {
        String[] def;
        synchronized (repo.exchange) {
            def = repo.exchange.namedSearches.get(id);
        }
        CMFieldInfo f = def == null || Exchange.tableId(repo.schema, def[0]) != r.table ? null : Exchange.field(repo.schema, r.table, def[1]);
        return f != null && Boolean.TRUE.equals(RecordHandlers.matches(repo, r, ExchangeHandlers.namedSearch(r.table, f.GetId(), def[2]), region));
    }

    /**
     * The record's values of a taxonomy attribute meet a text, numeric (of the dimension's rating, any when
     * unrated) or coupled attribute constraint: one of the values asked (all when multi-valued AND), or none
     * held when null is asked and the record's category links the attribute.
     */
    private static Boolean attribute(Model.Repo repo, Records.Rec r, ProtoAttributeSearchDimension d, ProtoSearchConstraint k) {
        UniqueId[] path = d.getFieldPath();
        if (path.length != 1) return null; // attributes reached through lookups are not followed
        int field = path[0].getId(), attribute = d.getAttributeId().getId();
        CMFieldInfo f = repo.schema.field(r.table, field);
        if (f == null || f.getType() != CMFieldType.TaxonomyLookupField) return Boolean.FALSE;
        int taxonomy = repo.schema.lookupTableId(r.table, field);
        boolean linked;
        synchronized (repo.links) {
            if (repo.links.attributes(taxonomy).get(attribute) == null) return Boolean.FALSE;
            linked = RecordLinks.find(repo.links.links(taxonomy, KeyRelationAttributeHandlers.category(r, field)), attribute) != null;
        }
        Map<Integer, AttributeData> held = r.attributes.get(field);
        AttributeData a = held == null ? null : held.get(attribute);
        Set<String> have = new HashSet<String>(); // as text: text value ids, numbers with their units, pairs of them
        if (a != null) {
            for (int v : a.getTextAttrValues()) have.add(String.valueOf(v));
            for (NumericAttributeValue n : a.getNumericAttrValues())
                if (d.getRating() <= 0 || n.getRating() == d.getRating()) have.add(n.getValue() + " " + n.getUnits());
            for (CoupledAttributeValue v : a.getCoupledAttrValues()) have.add(coupled(v));
        }
        List<String> want = new ArrayList<String>();
        boolean and, nulls;
        switch (k.GetType()) {
            case ProtoSearchConstraint.ObjType_ProtoTextAttributeSearchConstraint:
                for (UniqueId u : k.GetProtoTextAttributeSearchConstraint().getValues()) want.add(String.valueOf(u.getId()));
                and = k.GetProtoTextAttributeSearchConstraint().getMultiValueAND();
                nulls = k.GetProtoTextAttributeSearchConstraint().getPerformNullSearch();
                break;
            case ProtoSearchConstraint.ObjType_ProtoNumericAttributeSearchConstraint:
                for (AttributeValue v : k.GetProtoNumericAttributeSearchConstraint().getValues()) want.add(v.getValue() + " " + v.getUnits());
                and = k.GetProtoNumericAttributeSearchConstraint().getMultiValueAND();
                nulls = k.GetProtoNumericAttributeSearchConstraint().getPerformNullSearch();
                break;
            case ProtoSearchConstraint.ObjType_ProtoCoupledAttributeSearchConstraint:
                for (CoupledAttributeValue v : k.GetProtoCoupledAttributeSearchConstraint().getValues()) want.add(coupled(v));
                and = k.GetProtoCoupledAttributeSearchConstraint().getMultiValueAND();
                nulls = k.GetProtoCoupledAttributeSearchConstraint().getPerformNullSearch();
                break;
            case ProtoSearchConstraint.ObjType_ProtoBooleanSearchConstraint: // what the client sends for a pick list of null alone
                if (k.GetProtoBooleanSearchConstraint().getValue()) return null;
                and = false;
                nulls = true;
                break;
            default:
                return null;
        }
        int found = 0;
        for (String w : want) if (have.contains(w)) found++;
        return Boolean.valueOf((found > 0 && (!and || found == want.size())) || (nulls && linked && have.isEmpty()));
    }

    private static String coupled(CoupledAttributeValue v) {
        return v.getPrimaryValue().getValue() + " " + v.getPrimaryValue().getUnits() + " " + v.getCoupledValue().getValue() + " " + v.getCoupledValue().getUnits();
    }

    /**
     * Some link of the record's qualified lookup field meets the constraint on the qualifier, the link
     * read as a record of the lookup table that holds its qualifier values (as the field search reads fields).
     */
    private static Boolean qualifier(Model.Repo repo, Records.Rec r, ProtoQualifierSearchDimension d, ProtoSearchConstraint k, String region) {
        UniqueId[] path = d.getFieldPath();
        if (path.length != 1) return null; // qualified lookups reached through lookups are not followed
        int field = path[0].getId();
        int lookup = repo.schema.lookupTableId(r.table, field);
        CMFieldInfo q = lookup > 0 ? repo.schema.field(lookup, d.getQualifier().getId()) : null;
        if (q == null || q.getAssociationType() != QUALIFIER || !CMFieldType.isQualified(repo.schema.field(r.table, field).getType())) return Boolean.FALSE;
        ProtoFieldSearchDimension qd = new ProtoFieldSearchDimension();
        qd.setFieldPath(new UniqueId[] { d.getQualifier() });
        ProtoSearch s = new ProtoSearch();
        s.setParameters(new ProtoSearchParameter[] { new ProtoSearchParameter(new ProtoSearchDimension(qd), k) });
        List<QualifiedLink> links = r.links.get(field);
        if (links != null)
            for (QualifiedLink l : links) {
                Records.Rec link = new Records.Rec(lookup, l.getLookupId());
                for (FieldIdValue x : l.getQualifiers()) {
                    Value v = x.getValue();
                    if (v != null && !v.isNull() && v.getType() != ValueBase.ValueInvalid) link.fields.put(x.getFieldId(), v);
                }
                Boolean b = RecordHandlers.matches(repo, link, s, region);
                if (b == null || b.booleanValue()) return b;
            }
        return Boolean.FALSE;
    }

    /**
     * Every word of the value meets the operator (starts with, contains, equals; sounds like and progressive
     * are not evaluated) against some word of the record's keyword fields, ignoring case.
     */
    private static Boolean keyword(Model.Repo repo, Records.Rec r, ProtoKeywordSearchConstraint k, String region) {
        int op = k.getSearchOperator();
        if (op != KeywordSearchConstraint.STARTS_WITH && op != KeywordSearchConstraint.CONTAINS && op != KeywordSearchConstraint.EQUALS) return null;
        List<String> have = new ArrayList<String>();
        for (CMFieldInfo f : repo.schema.fields(r.table)) {
            Value v = r.fields.get(f.GetId());
            if (f.getKeywordType() != 0 && v != null) have.addAll(words(RecordHandlers.text(v, region)));
        }
        for (String w : words(k.getValue().getString())) {
            boolean found = false;
            for (String h : have) found |= RecordHandlers.meets(h, w, op).booleanValue();
            if (!found) return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    private static List<String> words(String s) {
        List<String> out = new ArrayList<String>();
        for (String w : s.toLowerCase().split("[^\\p{L}\\p{N}]+")) if (w.length() > 0) out.add(w);
        return out;
    }
}
