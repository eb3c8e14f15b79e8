// Part of the stand-in repository server (see StubServer): key mappings, relationships and taxonomy
// attributes (jobs J14, J16, J17). Not a real server.
// Each handler reads exactly what the client command's serializeInput writes and writes exactly what
// its serializeOutput reads; answers come from the repository's Records, Schema and RecordLinks.
package stubs.server;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.protocol.UniqueId;
import com.sap.mdm.internal.protocol.attributes.AttributeInfo;
import com.sap.mdm.internal.protocol.attributes.FeatureValue;
import com.sap.mdm.internal.protocol.commands.web.AddAttributeCommand;
import com.sap.mdm.internal.protocol.commands.web.AddAttributesToCategoryCommand;
import com.sap.mdm.internal.protocol.commands.web.AddToRelationshipCommand;
import com.sap.mdm.internal.protocol.commands.web.DeleteAttributesCommand;
import com.sap.mdm.internal.protocol.commands.web.DoLimitAttributesSearch2Command;
import com.sap.mdm.internal.protocol.commands.web.DoLimitAttributeValuesSearch2Command;
import com.sap.mdm.internal.protocol.commands.web.DoLimitAttributeValuesSearch3Command;
import com.sap.mdm.internal.protocol.commands.web.GetLinkedCategoriesCommand;
import com.sap.mdm.internal.protocol.attributevalues.AttributeData;
import com.sap.mdm.internal.protocol.attributevalues.AttributeRatingValues;
import com.sap.mdm.internal.protocol.attributevalues.AttributeValue;
import com.sap.mdm.internal.protocol.attributevalues.CoupledAttributeValue;
import com.sap.mdm.internal.protocol.attributevalues.NumericAttributeValue;
import com.sap.mdm.internal.protocol.resultset.AttributeValueResultCount;
import com.sap.mdm.internal.protocol.resultset.ResultTableRequest;
import com.sap.mdm.internal.util.BitVector;
import com.sap.mdm.internal.protocol.commands.web.GetAttributeIdsForCategoryCommand;
import com.sap.mdm.internal.protocol.commands.web.GetAttributesByIdCommand;
import com.sap.mdm.internal.protocol.commands.web.GetInternalKeysCommand;
import com.sap.mdm.internal.protocol.commands.web.GetInternalKeysFromTaxonomyTableCommand;
import com.sap.mdm.internal.protocol.commands.web.GetKeyMappingsForAttributeValuesCommand;
import com.sap.mdm.internal.protocol.commands.web.GetKeyMappingsForRecordsCommand;
import com.sap.mdm.internal.protocol.commands.web.GetRecordsForRelationshipCommand;
import com.sap.mdm.internal.protocol.commands.web.GetRelationshipMembershipFlagsCommand;
import com.sap.mdm.internal.protocol.commands.web.ModifyAttributeCommand;
import com.sap.mdm.internal.protocol.commands.web.ModifyAttributeLinkageCommand;
import com.sap.mdm.internal.protocol.commands.web.ModifyQuantityInRelationshipCommand;
import com.sap.mdm.internal.protocol.commands.web.ModifyRequiredInRelationshipCommand;
import com.sap.mdm.internal.protocol.commands.web.RemoveAttributesFromCategoryCommand;
import com.sap.mdm.internal.protocol.commands.web.RemoveFromRelationshipCommand;
import com.sap.mdm.internal.protocol.commands.web.UpdateKeyMappingsForAttributeValuesCommand;
import com.sap.mdm.internal.protocol.commands.web.UpdateKeyMappingsForRecordsCommand;
import com.sap.mdm.internal.protocol.dimension.ProtoSearch;
import com.sap.mdm.internal.protocol.keymapping.AgencyKeyValue;
import com.sap.mdm.internal.protocol.keymapping.AgencyKeys;
import com.sap.mdm.internal.protocol.keymapping.ObjectKeys;
import com.sap.mdm.internal.protocol.notification.ModifyInfoObjFactory;
import com.sap.mdm.internal.protocol.relationships.RelationshipInfo;
import com.sap.mdm.internal.protocol.relationships.RelationshipMembershipFlag;
import com.sap.mdm.internal.protocol.relationships.RelationshipRecordInfo;
import com.sap.mdm.internal.protocol.schema.CMFieldType;
import com.sap.mdm.internal.protocol.schema.CMTableInfo;
import com.sap.mdm.internal.protocol.schema.CMTableType;
import com.sap.mdm.internal.protocol.taxonomy.AttributeLink;
import com.sap.mdm.internal.util.Value;
import com.sap.mdm.util.RC;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

final class KeyRelationAttributeHandlers {

    private KeyRelationAttributeHandlers() {
    }

    static void register(final StubServer server) {
        final Model m = server.model;

        // ---- J14 key mappings of records and of text attribute values
        server.on(UpdateKeyMappingsForRecordsCommand.class, c -> {
            int table = c.in.LoadInt();
            ObjectKeys[] added = (ObjectKeys[]) c.in.LoadArray(ObjectKeys.class);
            boolean replaceAll = c.in.LoadBoolean();
            ObjectKeys[] deleted = (ObjectKeys[]) c.in.LoadArray(ObjectKeys.class);
            Records rs = c.session.repo.records;
            synchronized (rs) {
                int rc = checkSystems(m, c.session.repo, added, deleted);
                if (rc != RC.RC_OK) return rc;
                for (ObjectKeys[] list : new ObjectKeys[][] { added, deleted })
                    for (ObjectKeys o : list) if (rs.get(table, o.getObjectId()) == null) return RC.RC_CM_RECORDNOTFOUND;
                for (ObjectKeys o : deleted) removeKeys(rs.get(table, o.getObjectId()).keys, o);
                for (ObjectKeys o : added) {
                    Records.Rec r = rs.get(table, o.getObjectId());
                    if (replaceAll) r.keys.clear();
                    addKeys(r.keys, o);
                }
            }
            c.out.Store(new ModifyInfoObjFactory[0]);
            return RC.RC_OK;
        });
        server.on(GetKeyMappingsForRecordsCommand.class, c -> {
            int table = c.in.LoadInt();
            int[] ids = c.in.LoadIntArray();
            Records rs = c.session.repo.records;
            ObjectKeys[] out = new ObjectKeys[ids.length];
            synchronized (rs) {
                for (int i = 0; i < ids.length; i++) {
                    Records.Rec r = rs.get(table, ids[i]);
                    if (r == null) return RC.RC_CM_RECORDNOTFOUND;
                    out[i] = objectKeys(ids[i], r.keys);
                }
            }
            c.out.Store(out);
            return RC.RC_OK;
        });
        server.on(GetInternalKeysCommand.class, c -> {
            int system = c.in.LoadInt(), table = c.in.LoadInt();
            RegionalString[] keys = (RegionalString[]) c.in.LoadArray(RegionalString.class);
            Model.Repo repo = c.session.repo;
            if (repo.schema.table(table) == null) return RC.RC_CM_TABLENOTFOUND;
            if (!systemExists(m, repo, system)) return RC.RC_NOTFOUND;
            List<Integer> found = new ArrayList<Integer>();
            synchronized (repo.records) {
                for (RegionalString key : keys)
                    for (Records.Rec r : repo.records.table(table).values()) {
                        List<String> k = r.keys.get(system);
                        if (k != null && k.contains(key.getString())) {
                            found.add(r.id);
                            break;
                        }
                    }
            }
            c.out.StoreIntArray(RecordHandlers.ints(found));
            return RC.RC_OK;
        });
        server.on(UpdateKeyMappingsForAttributeValuesCommand.class, c -> {
            int table = c.in.LoadInt(), attribute = c.in.LoadInt();
            ObjectKeys[] added = (ObjectKeys[]) c.in.LoadArray(ObjectKeys.class);
            boolean replaceAll = c.in.LoadBoolean();
            ObjectKeys[] deleted = (ObjectKeys[]) c.in.LoadArray(ObjectKeys.class);
            RecordLinks l = c.session.repo.links;
            synchronized (l) {
                int rc = checkSystems(m, c.session.repo, added, deleted);
                if (rc != RC.RC_OK) return rc;
                AttributeInfo a = l.attributes(table).get(attribute);
                if (a == null) return RC.RC_CM_ATTRIBUTENOTFOUND;
                for (ObjectKeys[] list : new ObjectKeys[][] { added, deleted })
                    for (ObjectKeys o : list) if (value(a, o.getObjectId()) == null) return RC.RC_NOTFOUND;
                for (ObjectKeys o : deleted) removeKeys(l.valueKeys(table, attribute, o.getObjectId()), o);
                for (ObjectKeys o : added) {
                    Map<Integer, List<String>> keys = l.valueKeys(table, attribute, o.getObjectId());
                    if (replaceAll) keys.clear();
                    addKeys(keys, o);
                }
            }
            c.out.Store(new ModifyInfoObjFactory[0]);
            return RC.RC_OK;
        });
        server.on(GetKeyMappingsForAttributeValuesCommand.class, c -> {
            int table = c.in.LoadInt(), attribute = c.in.LoadInt();
            int[] ids = c.in.LoadIntArray();
            RecordLinks l = c.session.repo.links;
            ObjectKeys[] out = new ObjectKeys[ids.length];
            synchronized (l) {
                AttributeInfo a = l.attributes(table).get(attribute);
                if (a == null) return RC.RC_CM_ATTRIBUTENOTFOUND;
                for (int i = 0; i < ids.length; i++) {
                    if (value(a, ids[i]) == null) return RC.RC_NOTFOUND;
                    out[i] = objectKeys(ids[i], l.valueKeys(table, attribute, ids[i]));
                }
            }
            c.out.Store(out);
            return RC.RC_OK;
        });
        server.on(GetInternalKeysFromTaxonomyTableCommand.class, c -> {
            int system = c.in.LoadInt(), table = c.in.LoadInt(), attribute = c.in.LoadInt();
            RegionalString[] keys = (RegionalString[]) c.in.LoadArray(RegionalString.class);
            if (!systemExists(m, c.session.repo, system)) return RC.RC_NOTFOUND;
            RecordLinks l = c.session.repo.links;
            List<Integer> found = new ArrayList<Integer>();
            synchronized (l) {
                AttributeInfo a = l.attributes(table).get(attribute);
                if (a == null) return RC.RC_CM_ATTRIBUTENOTFOUND;
                for (RegionalString key : keys)
                    for (FeatureValue v : a.getFeatureDomain()) {
                        List<String> k = l.valueKeys(table, attribute, v.getId()).get(system);
                        if (k != null && k.contains(key.getString())) {
                            found.add(v.getId());
                            break;
                        }
                    }
            }
            c.out.StoreIntArray(RecordHandlers.ints(found));
            return RC.RC_OK;
        });

        // ---- J16 relationships (members are kept per parent record in position order)
        server.on(GetRecordsForRelationshipCommand.class, c -> {
            int relId = c.in.LoadInt(), anchor = c.in.LoadInt();
            boolean children = c.in.LoadBoolean();
            Model.Repo repo = c.session.repo;
            RelationshipInfo rel = relationship(repo, relId);
            if (rel == null) return RC.RC_CM_RELATIONSHIP_NOT_FOUND;
            synchronized (repo.records) {
                if (repo.records.get(children ? rel.getParentTableId() : rel.getChildTableId(), anchor) == null) return RC.RC_CM_RECORDNOTFOUND;
            }
            List<RelationshipRecordInfo> out = new ArrayList<RelationshipRecordInfo>();
            synchronized (repo.links) {
                for (RecordLinks.Member x : repo.links.members)
                    if (x.relationship == relId && (children ? x.parent : x.child) == anchor)
                        out.add(new RelationshipRecordInfo(children ? x.child : x.parent, x.quantity, x.required, rel.getHasQuantity(), rel.getHasRequired()));
            }
            c.out.Store(rel);
            c.out.Store(out.toArray(new RelationshipRecordInfo[out.size()]));
            return RC.RC_OK;
        });
        server.on(GetRelationshipMembershipFlagsCommand.class, c -> {
            int table = c.in.LoadInt(), record = c.in.LoadInt();
            Model.Repo repo = c.session.repo;
            synchronized (repo.records) {
                if (repo.records.get(table, record) == null) return RC.RC_CM_RECORDNOTFOUND;
            }
            List<RelationshipMembershipFlag> flags = new ArrayList<RelationshipMembershipFlag>();
            List<RelationshipInfo> rels = new ArrayList<RelationshipInfo>();
            synchronized (repo.links) {
                for (RelationshipInfo rel : repo.schema.relationships()) {
                    boolean asParent = rel.getParentTableId() == table, asChild = rel.getChildTableId() == table;
                    if (!asParent && !asChild) continue;
                    int parents = 0, children = 0;
                    for (RecordLinks.Member x : repo.links.members) {
                        if (x.relationship != rel.getId()) continue;
                        if (asParent && x.parent == record) children++;
                        if (asChild && x.child == record) parents++;
                    }
                    flags.add(new RelationshipMembershipFlag(rel.getId(), parents, children, 0));
                    rels.add(rel);
                }
            }
            c.out.Store(flags.toArray(new RelationshipMembershipFlag[flags.size()]));
            c.out.Store(rels.toArray(new RelationshipInfo[rels.size()]));
            return RC.RC_OK;
        });
        server.on(AddToRelationshipCommand.class, c -> {
            int relId = c.in.LoadInt(), memberTable = c.in.LoadInt();
            int[] ids = c.in.LoadIntArray();
            int anchorTable = c.in.LoadInt(), anchor = c.in.LoadInt();
            boolean asChild = c.in.LoadBoolean();
            int quantity = c.in.LoadInt();
            boolean required = c.in.LoadBoolean();
            int position = c.in.LoadInt();
            Model.Repo repo = c.session.repo;
            RelationshipInfo rel = relationship(repo, relId);
            int rc = checkMembers(repo, rel, memberTable, ids, anchorTable, anchor, asChild);
            if (rc != RC.RC_OK) return rc;
            synchronized (repo.links) {
                List<RecordLinks.Member> all = repo.links.members;
                for (int id : ids) {
                    int parent = asChild ? anchor : id, child = asChild ? id : anchor;
                    RecordLinks.Member x = member(all, relId, parent, child);
                    if (x != null) all.remove(x);
                    else x = new RecordLinks.Member(relId, parent, child);
                    x.quantity = quantity;
                    x.required = required;
                    // insert at the position among the parent's members (-1 or past the end: last)
                    int at = all.size(), n = 0;
                    if (position >= 0)
                        for (int i = 0; i < all.size(); i++) {
                            RecordLinks.Member y = all.get(i);
                            if (y.relationship != relId || y.parent != parent) continue;
                            if (n++ == position) {
                                at = i;
                                break;
                            }
                        }
                    all.add(at, x);
                }
            }
            c.out.Store(new ModifyInfoObjFactory[0]);
            return RC.RC_OK;
        });
        server.on(RemoveFromRelationshipCommand.class, c -> changeMembers(c, 0));
        server.on(ModifyQuantityInRelationshipCommand.class, c -> changeMembers(c, 1));
        server.on(ModifyRequiredInRelationshipCommand.class, c -> changeMembers(c, 2));

        // ---- J17 taxonomy attributes and their links to categories
        server.on(AddAttributeCommand.class, c -> {
            int table = c.in.LoadInt();
            AttributeInfo a = (AttributeInfo) c.in.Load(AttributeInfo.class);
            Model.Repo repo = c.session.repo;
            if (!isTaxonomy(repo, table)) return RC.RC_CM_TABLENOTFOUND;
            synchronized (repo.links) {
                int id = repo.links.nextAttributeId++;
                a.setId(new UniqueId(id, id));
                a.setChangeStamp(1);
                numberValues(repo.links, a);
                repo.links.attributes(table).put(id, a);
                c.out.Store(new ModifyInfoObjFactory[0]);
                c.out.Store(a);
            }
            EventHandlers.attributeAdded(c.server, repo, table, a);
            return RC.RC_OK;
        });
        server.on(GetAttributesByIdCommand.class, c -> {
            int table = c.in.LoadInt();
            int[] ids = c.in.LoadIntArray();
            boolean values = c.in.LoadBoolean();
            Model.Repo repo = c.session.repo;
            if (!isTaxonomy(repo, table)) return RC.RC_CM_TABLENOTFOUND;
            synchronized (repo.links) {
                Map<Integer, AttributeInfo> all = repo.links.attributes(table);
                List<AttributeInfo> out = new ArrayList<AttributeInfo>();
                if (ids.length == 0) out.addAll(all.values()); // no ids: every attribute of the table
                for (int id : ids) {
                    AttributeInfo a = all.get(id);
                    if (a == null) return RC.RC_CM_ATTRIBUTENOTFOUND;
                    out.add(a);
                }
                storeAttributes(c, out, values);
            }
            return RC.RC_OK;
        });
        server.on(ModifyAttributeCommand.class, c -> {
            int table = c.in.LoadInt();
            AttributeInfo a = (AttributeInfo) c.in.Load(AttributeInfo.class);
            Model.Repo repo = c.session.repo;
            if (!isTaxonomy(repo, table)) return RC.RC_CM_TABLENOTFOUND;
            synchronized (repo.links) {
                Map<Integer, AttributeInfo> all = repo.links.attributes(table);
                AttributeInfo old = all.get(a.GetId());
                if (old == null) return RC.RC_CM_ATTRIBUTENOTFOUND;
                if (old.getType() != a.getType()) return RC.RC_CM_ATTRIBUTENOTSAMETYPE;
                a.setId(old.getId());
                a.setChangeStamp(old.getChangeStamp() + 1);
                numberValues(repo.links, a);
                all.put(a.GetId(), a);
            }
            EventHandlers.attributeModified(c.server, repo, table, a);
            return RC.RC_OK;
        });
        server.on(DeleteAttributesCommand.class, c -> {
            int table = c.in.LoadInt();
            int[] ids = c.in.LoadIntArray();
            boolean removeLinks = c.in.LoadBoolean();
            RecordLinks l = c.session.repo.links;
            synchronized (l) {
                Map<Integer, AttributeInfo> all = l.attributes(table);
                Map<Integer, List<AttributeLink>> categories = l.links.get(table);
                for (int id : ids) {
                    if (!all.containsKey(id)) return RC.RC_CM_ATTRIBUTENOTFOUND;
                    if (!removeLinks && categories != null)
                        for (List<AttributeLink> links : categories.values())
                            if (RecordLinks.find(links, id) != null) return RC.RC_CM_ATTRIBUTELINKED;
                }
                for (int id : ids) {
                    all.remove(id);
                    if (categories != null)
                        for (List<AttributeLink> links : categories.values()) links.remove(RecordLinks.find(links, id));
                    l.valueKeys.keySet().removeIf(k -> k.startsWith(table + ":" + id + ":"));
                }
            }
            EventHandlers.attributesRemoved(c.server, c.session.repo, table, ids);
            return RC.RC_OK;
        });
        server.on(AddAttributesToCategoryCommand.class, c -> {
            int table = c.in.LoadInt(), category = c.in.LoadInt();
            AttributeLink[] links = (AttributeLink[]) c.in.LoadArray(AttributeLink.class);
            int stamp = c.in.LoadInt();
            int newStamp = changeLinks(c.session.repo, table, category, stamp, links, null, 0);
            if (RC.failed(newStamp)) return newStamp;
            c.out.StoreInt(newStamp);
            c.out.Store(new ModifyInfoObjFactory[0]);
            EventHandlers.attributesLinked(c.server, c.session.repo, table, category, newStamp, links);
            return RC.RC_OK;
        });
        server.on(ModifyAttributeLinkageCommand.class, c -> {
            int table = c.in.LoadInt(), category = c.in.LoadInt();
            AttributeLink[] links = (AttributeLink[]) c.in.LoadArray(AttributeLink.class);
            int stamp = c.in.LoadInt();
            int newStamp = changeLinks(c.session.repo, table, category, stamp, links, null, 1);
            if (RC.failed(newStamp)) return newStamp;
            c.out.StoreInt(newStamp);
            return RC.RC_OK;
        });
        server.on(RemoveAttributesFromCategoryCommand.class, c -> {
            int table = c.in.LoadInt(), category = c.in.LoadInt();
            int[] ids = c.in.LoadIntArray();
            int stamp = c.in.LoadInt();
            int newStamp = changeLinks(c.session.repo, table, category, stamp, null, ids, 2);
            if (RC.failed(newStamp)) return newStamp;
            EventHandlers.attributesUnlinked(c.server, c.session.repo, table, category, newStamp, ids);
            return RC.RC_OK;
        });
        server.on(GetAttributeIdsForCategoryCommand.class, c -> {
            int table = c.in.LoadInt(), category = c.in.LoadInt();
            boolean ancestors = c.in.LoadBoolean();
            Model.Repo repo = c.session.repo;
            if (!isTaxonomy(repo, table)) return RC.RC_CM_TABLENOTFOUND;
            List<Integer> path = new ArrayList<Integer>();
            synchronized (repo.records) {
                Records.Rec r = repo.records.get(table, category);
                if (r == null) return RC.RC_CM_RECORDNOTFOUND;
                for (; r != null; r = ancestors ? repo.records.get(table, r.parentId) : null) path.add(r.id);
            }
            synchronized (repo.links) {
                List<AttributeLink> out = new ArrayList<AttributeLink>();
                List<AttributeInfo> infos = new ArrayList<AttributeInfo>();
                for (int id : path)
                    for (AttributeLink l : repo.links.links(table, id))
                        if (RecordLinks.find(out, l.getId()) == null) {
                            out.add(l);
                            infos.add(repo.links.attributes(table).get(l.getId()));
                        }
                c.out.Store(out.toArray(new AttributeLink[out.size()]));
                storeAttributes(c, infos, false);
            }
            return RC.RC_OK;
        });
        server.on(DoLimitAttributesSearch2Command.class, c -> {
            int taxonomyField = c.in.LoadInt();
            ProtoSearch search = (ProtoSearch) c.in.Load(ProtoSearch.class);
            c.in.LoadBoolean(); // show root attributes: every category's own links are counted
            c.in.LoadBoolean(); // include nulls
            int maxPriority = c.in.LoadInt();
            Model.Repo repo = c.session.repo;
            int mainTable = search.m_searchTableId.getId();
            int taxonomy = repo.schema.lookupTableId(mainTable, taxonomyField);
            if (repo.schema.field(mainTable, taxonomyField) == null || repo.schema.field(mainTable, taxonomyField).getType() != CMFieldType.TaxonomyLookupField
                || !isTaxonomy(repo, taxonomy)) return RC.RC_CM_FIELDNOTFOUND;
            Set<Integer> categories = new LinkedHashSet<Integer>();
            int matches = 0;
            synchronized (repo.records) {
                List<Records.Rec> hits = RecordHandlers.searchHits(c, search);
                if (hits == null) return RC.RC_NOPREREQS;
                for (Records.Rec r : hits) {
                    matches++;
                    Value v = r.fields.get(taxonomyField);
                    if (v != null && !v.isNull()) categories.add(v.translateToInt());
                }
            }
            synchronized (repo.links) {
                List<AttributeInfo> out = new ArrayList<AttributeInfo>();
                Set<Integer> seen = new LinkedHashSet<Integer>();
                for (int category : categories)
                    for (AttributeLink l : repo.links.links(taxonomy, category))
                        if ((maxPriority <= 0 || l.getPriority() <= maxPriority) && seen.add(l.getId()))
                            out.add(repo.links.attributes(taxonomy).get(l.getId()));
                c.out.StoreInt(matches);
                c.out.Store(repo.schema.table(taxonomy));
                storeAttributes(c, out, true);
            }
            return RC.RC_OK;
        });
        server.on(GetLinkedCategoriesCommand.class, c -> { // attribute usage: the categories linking the attribute, as a tree
            int table = c.in.LoadInt(), attribute = c.in.LoadInt();
            c.in.LoadInt();
            Model.Repo repo = c.session.repo;
            if (!isTaxonomy(repo, table)) return RC.RC_CM_TABLENOTFOUND;
            synchronized (repo.records) {
                synchronized (repo.links) {
                    AttributeInfo a = repo.links.attributes(table).get(attribute);
                    if (a == null) return RC.RC_CM_ATTRIBUTENOTFOUND;
                    List<AttributeLink> out = new ArrayList<AttributeLink>();
                    List<Records.Rec> categories = new ArrayList<Records.Rec>();
                    Map<Integer, List<AttributeLink>> all = repo.links.links.get(table);
                    if (all != null)
                        for (Map.Entry<Integer, List<AttributeLink>> e : all.entrySet()) {
                            AttributeLink l = RecordLinks.find(e.getValue(), attribute);
                            Records.Rec r = repo.records.get(table, e.getKey());
                            if (l == null || r == null) continue;
                            out.add(new AttributeLink(r.id, l.getPriority(), l.m_attributeLinkType)); // the link's id is the category's
                            categories.add(r);
                        }
                    List<Records.Rec> tree = RecordHandlers.withAncestors(repo.records, categories);
                    BitVector leaves = new BitVector();
                    for (Records.Rec r : tree) if (repo.records.children(table, r.id).isEmpty()) leaves.SetBit(r.id);
                    c.out.Store(a);
                    c.out.Store(out.toArray(new AttributeLink[out.size()]));
                    c.out.Store(RecordHandlers.resultSet(c, table, tree, new ResultTableRequest(), RecordHandlers.hierarchy(repo.records, tree)));
                    c.out.Store(leaves);
                    c.out.Store(RecordHandlers.metas(repo, table, false));
                    c.out.Store(new RegionalString(RecordHandlers.region(c.session)));
                }
            }
            return RC.RC_OK;
        });
        server.on(DoLimitAttributeValuesSearch2Command.class, c -> attributeValues(c, true));
        server.on(DoLimitAttributeValuesSearch3Command.class, c -> attributeValues(c, false));
    }

    /**
     * The values the hits of a search hold for one attribute (Search2) or for every attribute
     * linked to the hits' categories up to a priority (Search3), with counts when asked. A hit whose
     * category links the attribute but that holds no value for it makes null a valid selection.
     * Text and numeric attributes are listed; a numeric one's no-value count goes under the rating asked
     * for (Search2, which lists the values of that rating only) or under its rating mask (Search3).
     * Coupled ones are not kept apart and answer RC_NOPREREQS.
     */
    private static int attributeValues(StubServer.Call c, boolean one) {
        int taxonomyField = c.in.LoadInt();
        int attribute = one ? c.in.LoadInt() : 0;
        int rating = one ? c.in.LoadInt() : 0;
        ProtoSearch search = (ProtoSearch) c.in.Load(ProtoSearch.class);
        int maxPriority = one ? 0 : c.in.LoadInt();
        boolean counts = c.in.LoadBoolean();
        Model.Repo repo = c.session.repo;
        int mainTable = search.m_searchTableId.getId();
        int taxonomy = repo.schema.lookupTableId(mainTable, taxonomyField);
        if (repo.schema.field(mainTable, taxonomyField) == null || repo.schema.field(mainTable, taxonomyField).getType() != CMFieldType.TaxonomyLookupField
            || !isTaxonomy(repo, taxonomy)) return RC.RC_CM_FIELDNOTFOUND;
        synchronized (repo.records) {
            List<Records.Rec> hits = RecordHandlers.searchHits(c, search);
            if (hits == null) return RC.RC_NOPREREQS;
            synchronized (repo.links) {
                List<AttributeInfo> attrs = new ArrayList<AttributeInfo>();
                if (one) {
                    AttributeInfo a = repo.links.attributes(taxonomy).get(attribute);
                    if (a == null) return RC.RC_CM_ATTRIBUTENOTFOUND;
                    attrs.add(a);
                } else
                    for (Records.Rec r : hits)
                        for (AttributeLink l : repo.links.links(taxonomy, category(r, taxonomyField)))
                            if ((maxPriority <= 0 || l.getPriority() <= maxPriority) && !attrs.contains(repo.links.attributes(taxonomy).get(l.getId())))
                                attrs.add(repo.links.attributes(taxonomy).get(l.getId()));
                List<AttributeRatingValues> values = new ArrayList<AttributeRatingValues>();
                List<AttributeValueResultCount> found = new ArrayList<AttributeValueResultCount>();
                for (AttributeInfo a : attrs) {
                    if (a.getType() > 31) return RC.RC_NOPREREQS; // text is 0, numeric its rating mask (1..31), coupled 32768
                    int nullRating = a.getType() == 0 ? 0 : one ? rating : a.getType();
                    Map<Integer, AttributeRatingValues> byRating = new TreeMap<Integer, AttributeRatingValues>();
                    int nulls = 0;
                    for (Records.Rec r : hits) {
                        if (RecordLinks.find(repo.links.links(taxonomy, category(r, taxonomyField)), a.GetId()) == null) continue;
                        Map<Integer, AttributeData> held = r.attributes.get(taxonomyField);
                        AttributeData d = held == null ? null : held.get(a.GetId());
                        if (d == null) {
                            nulls++;
                            continue;
                        }
                        for (int text : d.getTextAttrValues()) count(byRating, found, a.GetId(), 0, new AttributeValue(text, (byte) 0), text);
                        for (NumericAttributeValue n : d.getNumericAttrValues())
                            if (!one || n.getRating() == rating) count(byRating, found, a.GetId(), n.getRating(), new AttributeValue(n.getValue(), n.getUnits()), -1);
                    }
                    if (nulls > 0) {
                        if (byRating.isEmpty()) byRating.put(nullRating, new AttributeRatingValues(a.GetId(), nullRating, false, new int[0], new AttributeValue[0], new CoupledAttributeValue[0]));
                        for (AttributeRatingValues v : byRating.values()) v.setNullIsValid(true);
                        found.add(new AttributeValueResultCount(a.GetId(), nullRating, true, 0, new AttributeValue(), new AttributeValue(), nulls));
                    }
                    values.addAll(byRating.values());
                }
                AttributeValueResultCount[] resultCounts = counts ? found.toArray(new AttributeValueResultCount[found.size()]) : new AttributeValueResultCount[0];
                c.out.StoreInt(hits.size());
                if (one) {
                    List<AttributeValue> list = new ArrayList<AttributeValue>();
                    boolean nullValid = false;
                    for (AttributeRatingValues v : values) {
                        for (int text : v.getTextValues()) list.add(new AttributeValue(text, (byte) 0));
                        list.addAll(java.util.Arrays.asList(v.getNumericValues()));
                        nullValid |= v.getNullIsValid();
                    }
                    c.out.Store(attrs.get(0));
                    c.out.Store(list.toArray(new AttributeValue[list.size()]));
                    c.out.Store(new AttributeValue[0]);
                    c.out.StoreBoolean(nullValid);
                } else {
                    storeAttributes(c, attrs, true);
                    c.out.Store(values.toArray(new AttributeRatingValues[values.size()]));
                }
                c.out.Store(resultCounts);
            }
        }
        return RC.RC_OK;
    }

    /** The category record id a record holds in its taxonomy field, or 0. */
    static int category(Records.Rec r, int taxonomyField) {
        Value v = r.fields.get(taxonomyField);
        return v == null || v.isNull() ? 0 : v.translateToInt();
    }

    /** Counts one value of an attribute (text value id {@code text}, or -1 for a numeric value) under its rating. */
    private static void count(Map<Integer, AttributeRatingValues> byRating, List<AttributeValueResultCount> found, int attr, int rating,
                              AttributeValue value, int text) {
        AttributeRatingValues v = byRating.get(rating);
        if (v == null) byRating.put(rating, v = new AttributeRatingValues(attr, rating, false, new int[0], new AttributeValue[0], new CoupledAttributeValue[0]));
        for (AttributeValueResultCount f : found)
            if (f.getId() == attr && f.getRating() == rating && !f.getIsNull() && f.getTextValue() == text
                && f.getPrimaryValue().getValue() == value.getValue() && f.getPrimaryValue().getUnits() == value.getUnits()) {
                f.setCount(f.getCount() + 1);
                return;
            }
        found.add(new AttributeValueResultCount(attr, rating, false, text, value, new AttributeValue(), 1));
        if (text >= 0) {
            int[] t = java.util.Arrays.copyOf(v.getTextValues(), v.getTextValues().length + 1);
            t[t.length - 1] = text;
            v.setTextValues(t);
        } else {
            AttributeValue[] n = java.util.Arrays.copyOf(v.getNumericValues(), v.getNumericValues().length + 1);
            n[n.length - 1] = value;
            v.setNumericValues(n);
        }
    }

    // ------------------------------------------------------------------------------------------ key mappings

    private static boolean systemExists(Model m, Model.Repo repo, int system) {
        synchronized (m) {
            return repo.admin.agencies.containsKey(system);
        }
    }

    private static int checkSystems(Model m, Model.Repo repo, ObjectKeys[]... lists) {
        for (ObjectKeys[] list : lists)
            for (ObjectKeys o : list)
                for (AgencyKeys a : o.getAgencyKeys())
                    if (!systemExists(m, repo, a.getAgencyId())) return RC.RC_NOTFOUND;
        return RC.RC_OK;
    }

    /** Adds the keys of {@code o}; a default key goes first. */
    private static void addKeys(Map<Integer, List<String>> keys, ObjectKeys o) {
        for (AgencyKeys a : o.getAgencyKeys()) {
            List<String> list = keys.get(a.getAgencyId());
            if (list == null) keys.put(a.getAgencyId(), list = new ArrayList<String>());
            for (AgencyKeyValue v : a.getKeyValues()) {
                String key = v.getKey().getString();
                list.remove(key);
                if (v.getIsDefault()) list.add(0, key);
                else list.add(key);
            }
        }
    }

    private static void removeKeys(Map<Integer, List<String>> keys, ObjectKeys o) {
        for (AgencyKeys a : o.getAgencyKeys()) {
            List<String> list = keys.get(a.getAgencyId());
            if (list == null) continue;
            for (AgencyKeyValue v : a.getKeyValues()) list.remove(v.getKey().getString());
            if (list.isEmpty()) keys.remove(a.getAgencyId());
        }
    }

    /** The object's keys per remote system; the first key of each is the default. */
    private static ObjectKeys objectKeys(int id, Map<Integer, List<String>> keys) {
        List<AgencyKeys> out = new ArrayList<AgencyKeys>();
        for (Map.Entry<Integer, List<String>> e : keys.entrySet()) {
            List<String> list = e.getValue();
            AgencyKeyValue[] values = new AgencyKeyValue[list.size()];
            for (int i = 0; i < values.length; i++) values[i] = new AgencyKeyValue(new RegionalString(list.get(i)), i == 0);
            out.add(new AgencyKeys(e.getKey(), values));
        }
        return new ObjectKeys(id, out.toArray(new AgencyKeys[out.size()]));
    }

    // ------------------------------------------------------------------------------------------ relationships

    private static RelationshipInfo relationship(Model.Repo repo, int id) {
        for (RelationshipInfo r : repo.schema.relationships())
            if (r.getId() == id) return r;
        return null;
    }

    /** The relationship exists, the tables are its parent and child tables, and all records exist. */
    private static int checkMembers(Model.Repo repo, RelationshipInfo rel, int memberTable, int[] ids, int anchorTable, int anchor, boolean asChild) {
        if (rel == null) return RC.RC_CM_RELATIONSHIP_NOT_FOUND;
        if ((asChild ? rel.getParentTableId() : rel.getChildTableId()) != anchorTable) return RC.RC_CM_NOT_PARENT_TABLE_FOR_RELATIONSHIP;
        if ((asChild ? rel.getChildTableId() : rel.getParentTableId()) != memberTable) return RC.RC_CM_NOT_PARENT_TABLE_FOR_RELATIONSHIP;
        synchronized (repo.records) {
            if (repo.records.get(anchorTable, anchor) == null) return RC.RC_CM_RECORDNOTFOUND;
            if (!repo.records.exist(memberTable, ids)) return RC.RC_CM_RECORDNOTFOUND;
        }
        return RC.RC_OK;
    }

    private static RecordLinks.Member member(List<RecordLinks.Member> all, int rel, int parent, int child) {
        for (RecordLinks.Member x : all)
            if (x.relationship == rel && x.parent == parent && x.child == child) return x;
        return null;
    }

    /** Remove (0), set the quantity (1) or the required flag (2) of existing members. */
    private static int changeMembers(StubServer.Call c, int what) {
        int relId = c.in.LoadInt(), memberTable = c.in.LoadInt();
        int[] ids = c.in.LoadIntArray();
        int anchorTable = c.in.LoadInt(), anchor = c.in.LoadInt();
        boolean asChild = c.in.LoadBoolean();
        int quantity = what == 1 ? c.in.LoadInt() : 0;
        boolean required = what == 2 && c.in.LoadBoolean();
        Model.Repo repo = c.session.repo;
        int rc = checkMembers(repo, relationship(repo, relId), memberTable, ids, anchorTable, anchor, asChild);
        if (rc != RC.RC_OK) return rc;
        synchronized (repo.links) {
            List<RecordLinks.Member> all = repo.links.members;
            for (int id : ids)
                if (member(all, relId, asChild ? anchor : id, asChild ? id : anchor) == null) return RC.RC_NOTFOUND;
            for (int id : ids) {
                RecordLinks.Member x = member(all, relId, asChild ? anchor : id, asChild ? id : anchor);
                if (what == 0) all.remove(x);
                else if (what == 1) x.quantity = quantity;
                else x.required = required;
            }
        }
        if (what == 2) c.out.Store(new ModifyInfoObjFactory[0]);
        return RC.RC_OK;
    }

    // ------------------------------------------------------------------------------------------ attributes

    private static boolean isTaxonomy(Model.Repo repo, int table) {
        CMTableInfo t = repo.schema.table(table);
        return t != null && t.getType() == CMTableType.HierAttrTable;
    }

    /** Gives new text values (id 0 or less) an id of their own. */
    private static void numberValues(RecordLinks l, AttributeInfo a) {
        for (FeatureValue v : a.getFeatureDomain())
            if (v.getId() <= 0) {
                int id = l.nextValueId++;
                v.setId(id);
                v.setUniqueId(id);
            }
    }

    private static FeatureValue value(AttributeInfo a, int id) {
        for (FeatureValue v : a.getFeatureDomain())
            if (v.getId() == id) return v;
        return null;
    }

    /** Writes the attributes; without their text values unless {@code values}. Callers hold the RecordLinks lock. */
    private static void storeAttributes(StubServer.Call c, List<AttributeInfo> list, boolean values) {
        FeatureValue[][] kept = new FeatureValue[list.size()][];
        for (int i = 0; i < kept.length; i++) {
            kept[i] = list.get(i).getFeatureDomain();
            if (!values) list.get(i).setFeatureDomain(new FeatureValue[0]);
        }
        c.out.Store(list.toArray(new AttributeInfo[list.size()]));
        for (int i = 0; i < kept.length; i++) list.get(i).setFeatureDomain(kept[i]);
    }

    /**
     * Links (0), re-links (1) or unlinks (2) attributes of a category under the category record's
     * change stamp; returns the new stamp, or a failing return code.
     */
    private static int changeLinks(Model.Repo repo, int table, int category, int stamp, AttributeLink[] links, int[] ids, int what) {
        if (!isTaxonomy(repo, table)) return RC.RC_CM_TABLENOTFOUND;
        synchronized (repo.records) {
            Records.Rec r = repo.records.get(table, category);
            if (r == null) return RC.RC_CM_RECORDNOTFOUND;
            if (stamp != r.changeStamp) return RC.RC_INVALID_TIME_STAMP;
            synchronized (repo.links) {
                List<AttributeLink> have = repo.links.links(table, category);
                if (ids == null) {
                    ids = new int[links.length];
                    for (int i = 0; i < ids.length; i++) ids[i] = links[i].getId();
                }
                for (int id : ids) {
                    if (!repo.links.attributes(table).containsKey(id)) return RC.RC_CM_ATTRIBUTENOTFOUND;
                    boolean linked = RecordLinks.find(have, id) != null;
                    if (what == 0 && linked) return RC.RC_ALREADYEXISTS;
                    if (what != 0 && !linked) return RC.RC_CM_ATTRIBUTENOTLINKED;
                }
                for (int i = 0; i < ids.length; i++) {
                    AttributeLink old = RecordLinks.find(have, ids[i]);
                    if (what == 0) have.add(links[i]);
                    else if (what == 1) have.set(have.indexOf(old), links[i]);
                    else have.remove(old);
                }
            }
            return ++r.changeStamp;
        }
    }
}
