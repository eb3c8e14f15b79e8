// Part of the stand-in repository server (see StubServer): record commands (jobs J12 - J17). Not a real server.
// Each handler reads exactly what the client command's serializeInput writes and writes exactly what
// its serializeOutput reads; answers come from the repository's Records and Schema.
package stubs.server;

import com.sap.mdm.data.MultilingualString;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.Region;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.UniqueId;
import com.sap.mdm.internal.protocol.SliceError;
import com.sap.mdm.internal.protocol.bulkimport.ImportFieldSchema;
import com.sap.mdm.internal.protocol.bulkimport.ImportFieldValue;
import com.sap.mdm.internal.protocol.bulkimport.ModifiedQualifiedLookupField;
import com.sap.mdm.internal.protocol.bulkimport.TupleRecordUpdate;
import com.sap.mdm.internal.protocol.bulkimport.ImportRecord;
import com.sap.mdm.internal.protocol.bulkimport.ImportRecordFailed;
import com.sap.mdm.internal.protocol.bulkimport.ImportedRecord;
import com.sap.mdm.internal.protocol.commands.web.BulkModifyRecordsCommand;
import com.sap.mdm.internal.protocol.commands.web.MergeRecordsCommand;
import com.sap.mdm.internal.protocol.commands.web.SlicedCheckInRecordsByIdCommand;
import com.sap.mdm.internal.protocol.commands.web.SlicedCheckOutRecordsByIdCommand;
import com.sap.mdm.internal.protocol.commands.web.SlicedDeleteRecordsCommand;
import com.sap.mdm.internal.protocol.commands.web.SlicedRefreshCalculatedFieldsCommand;
import com.sap.mdm.internal.protocol.commands.web.SlicedRollbackRecordsByIdCommand;
import com.sap.mdm.internal.protocol.objects.QualifiedLookupFieldValue;
import com.sap.mdm.internal.protocol.objects.QualifiedLink;
import com.sap.mdm.internal.protocol.objects.QualifiedLinksToAdd;
import com.sap.mdm.internal.protocol.objects.QualifiedLookupFieldAddedLinks;
import com.sap.mdm.internal.protocol.objects.QualifiedLookupFieldModifiedLinks;
import com.sap.mdm.internal.protocol.objects.QualifiedLookupValue;
import com.sap.mdm.internal.protocol.attributevalues.AttributeData;
import com.sap.mdm.internal.protocol.modification.ModifiedNestedRecord;
import com.sap.mdm.internal.protocol.taxonomy.CategoryAttributeMapField;
import com.sap.mdm.internal.protocol.commands.web.AddRecordCommand;
import com.sap.mdm.internal.protocol.commands.web.CheckInRecordsByIdCommand;
import com.sap.mdm.internal.protocol.commands.web.CheckOutRecordsByIdCommand;
import com.sap.mdm.internal.protocol.commands.web.DeleteRecordsCommand;
import com.sap.mdm.internal.protocol.commands.web.DuplicateRecordCommand;
import com.sap.mdm.internal.protocol.commands.web.GetCheckOutUserNamesCommand;
import com.sap.mdm.internal.protocol.commands.web.GetCheckoutRecordIdsCommand;
import com.sap.mdm.internal.protocol.commands.web.GetJoinCheckOutRightsCommand;
import com.sap.mdm.internal.protocol.commands.web.GetLockingStatusCommand;
import com.sap.mdm.internal.protocol.commands.web.GetMatchingRecords2Command;
import com.sap.mdm.internal.protocol.commands.web.GetNumRecordsCommand;
import com.sap.mdm.internal.protocol.commands.web.GetOriginalRecordIdsCommand;
import com.sap.mdm.internal.protocol.commands.web.GetRecordsByIdCommand;
import com.sap.mdm.internal.protocol.commands.web.GetSearchResultSet2Command;
import com.sap.mdm.internal.protocol.commands.web.GetSearchResultSetCompound2Command;
import com.sap.mdm.internal.protocol.commands.web.GetSearchResultsForLevel2Command;
import com.sap.mdm.internal.protocol.commands.web.GetLimitedQualifierValues3Command;
import com.sap.mdm.internal.protocol.commands.web.GetLimitedTupleValuesCommand;
import com.sap.mdm.internal.protocol.commands.web.GetQualifiedLookupFieldValueCommand;
import com.sap.mdm.internal.protocol.schema.FieldIdValue;
import com.sap.mdm.internal.protocol.search.CMCriteria;
import com.sap.mdm.internal.protocol.commands.web.JoinCheckOutByRecordIdsCommand;
import com.sap.mdm.internal.protocol.commands.web.LeaveCheckOutCommand;
import com.sap.mdm.internal.protocol.commands.web.LockRecordsCommand;
import com.sap.mdm.internal.protocol.commands.web.ModifyJoinCheckOutRightsCommand;
import com.sap.mdm.internal.protocol.commands.web.ModifyRecordCommand;
import com.sap.mdm.internal.protocol.commands.web.ProtectRecordsByIdCommand;
import com.sap.mdm.internal.protocol.commands.web.RefreshCalculatedFieldsCommand;
import com.sap.mdm.internal.protocol.commands.web.RollbackRecordsByIdCommand;
import com.sap.mdm.internal.protocol.commands.web.SetHierarchyCommand;
import com.sap.mdm.internal.protocol.commands.web.UnlockRecordsCommand;
import com.sap.mdm.internal.protocol.commands.web.UnlockRecordsOwnedCommand;
import com.sap.mdm.internal.protocol.commands.web.UnprotectRecordsByIdCommand;
import com.sap.mdm.internal.protocol.commontags.LockRecordsResult;
import com.sap.mdm.internal.protocol.dimension.ProtoDateTimeSearchConstraint;
import com.sap.mdm.internal.protocol.dimension.ProtoExpandedTree;
import com.sap.mdm.internal.protocol.dimension.ProtoLookupFieldSearchConstraint;
import com.sap.mdm.internal.protocol.dimension.ProtoMeasurementSearchConstraint;
import com.sap.mdm.internal.protocol.dimension.ProtoNumericSearchConstraint;
import com.sap.mdm.internal.protocol.dimension.ProtoSearch;
import com.sap.mdm.internal.protocol.dimension.ProtoSearchConstraint;
import com.sap.mdm.internal.protocol.dimension.ProtoSearchDimension;
import com.sap.mdm.internal.protocol.dimension.ProtoSearchGroup;
import com.sap.mdm.internal.protocol.dimension.ProtoSearchParameter;
import com.sap.mdm.internal.protocol.dimension.ProtoTextSearchConstraint;
import com.sap.mdm.internal.protocol.dimension.TableMeta;
import com.sap.mdm.internal.protocol.dimension.ValidationInfo;
import com.sap.mdm.internal.protocol.modification.ModifiedField;
import com.sap.mdm.internal.protocol.modification.ModifiedTupleField;
import com.sap.mdm.internal.protocol.manual.type.Globals;
import com.sap.mdm.internal.protocol.notification.ModifyInfoObjFactory;
import com.sap.mdm.internal.protocol.objects.QualifiedFieldIdToAddedLinksMap;
import com.sap.mdm.internal.protocol.objects.QualifiedFieldIdToModifiedLinksMap;
import com.sap.mdm.internal.protocol.resultset.LookupResultCount;
import com.sap.mdm.internal.protocol.resultset.Record;
import com.sap.mdm.internal.protocol.resultset.RequestForCompound;
import com.sap.mdm.internal.protocol.resultset.ResultSet;
import com.sap.mdm.internal.protocol.resultset.ResultTableData;
import com.sap.mdm.internal.protocol.resultset.ResultTableRequest;
import com.sap.mdm.internal.protocol.resultset.SupportingTableRequest;
import com.sap.mdm.internal.protocol.resultset.TableRequestForCompound;
import com.sap.mdm.internal.protocol.attributes.AttributeInfo;
import com.sap.mdm.internal.protocol.schema.CMFieldInfo;
import com.sap.mdm.internal.protocol.schema.CMFieldType;
import com.sap.mdm.internal.protocol.schema.CMTableType;
import com.sap.mdm.internal.protocol.schema.CMTableInfo;
import com.sap.mdm.internal.protocol.schema.ParentIdMap;
import com.sap.mdm.internal.protocol.schema.RecordInfo;
import com.sap.mdm.internal.protocol.regions.LanguageInheritance;
import com.sap.mdm.internal.protocol.search.ReverseLookupWithVFMap;
import com.sap.mdm.internal.protocol.security.UserInfo;
import com.sap.mdm.internal.protocol.taxonomy.CatAttrData;
import com.sap.mdm.internal.util.BitVector;
import com.sap.mdm.internal.util.CompressedSystemTime;
import com.sap.mdm.internal.util.Value;
import com.sap.mdm.internal.util.ValueBase;
import com.sap.mdm.search.RegionLayerSearchConstraint;
import com.sap.mdm.search.SearchGroup;
import com.sap.mdm.search.TextSearchConstraint;
import com.sap.mdm.util.RC;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class RecordHandlers {

    /** Change stamp the client sends to modify or delete regardless of the stored one. */
    private static final int ANY_STAMP = -3;
    /** Import directives of BulkModifyRecords: create a record (CreateRecords), update the destination record (ModifyRecords). */
    private static final int IMPORT_CREATE = 3, IMPORT_UPDATE = 5;
    /** Record id CheckoutRecordsAsNew sends: create a new record, checked out. */
    private static final int NEW_RECORD = -2;
    /** Lock states of LockRecordsResult (RecordLockingResult): not locked, by this session, by another session. */
    private static final int NOT_LOCKED = 1, LOCKED_BY_SESSION = 2, LOCKED_BY_OTHER = 3;
    /** Association type of a qualifier field (FieldAssociationType.QUALIFIER). */
    private static final int QUALIFIER = 2;

    private RecordHandlers() {
    }

    static void register(final StubServer server) {

        // ---- J12 write records
        server.on(AddRecordCommand.class, c -> {
            int table = c.in.LoadInt();
            ModifiedField[] fields = (ModifiedField[]) c.in.LoadArray(ModifiedField.class);
            ModifiedTupleField[] tuples = (ModifiedTupleField[]) c.in.LoadArray(ModifiedTupleField.class);
            CatAttrData[] attrs = (CatAttrData[]) c.in.LoadArray(CatAttrData.class);
            QualifiedFieldIdToAddedLinksMap links = (QualifiedFieldIdToAddedLinksMap) c.in.Load(QualifiedFieldIdToAddedLinksMap.class);
            int parent = c.in.LoadInt(), position = c.in.LoadInt();
            c.in.LoadBoolean(); // internal leaf
            int type = c.in.LoadInt();
            c.in.LoadBoolean(); // commit on validation warning
            Model.Repo repo = c.session.repo;
            if (repo.schema.table(table) == null) return RC.RC_CM_TABLENOTFOUND;
            int rc = checkFields(repo, table, fields);
            if (rc != RC.RC_OK) return rc;
            Records rs = repo.records;
            Records.Rec r;
            synchronized (rs) {
                r = rs.create(table);
                r.type = type;
                store(rs, r, fields, attrs, links, new QualifiedFieldIdToModifiedLinksMap(), tuples);
                rs.place(r, parent, position);
            }
            RecordInfo info = new RecordInfo();
            info.setId(r.id);
            info.setUniqueId(r.id);
            info.setChangeStamp(r.changeStamp);
            info.setRecordType(r.type);
            c.out.Store(info);
            noValidation(c.out);
            c.out.Store(new CMTableInfo[0]);
            EventHandlers.recordAdded(server, repo, table, r.id);
            return RC.RC_OK;
        });
        server.on(ModifyRecordCommand.class, c -> {
            int table = c.in.LoadInt(), id = c.in.LoadInt();
            ModifiedField[] fields = (ModifiedField[]) c.in.LoadArray(ModifiedField.class);
            ModifiedTupleField[] tuples = (ModifiedTupleField[]) c.in.LoadArray(ModifiedTupleField.class);
            CatAttrData[] attrs = (CatAttrData[]) c.in.LoadArray(CatAttrData.class);
            QualifiedFieldIdToModifiedLinksMap links = (QualifiedFieldIdToModifiedLinksMap) c.in.Load(QualifiedFieldIdToModifiedLinksMap.class);
            int stamp = c.in.LoadInt();
            c.in.LoadBoolean();
            Model.Repo repo = c.session.repo;
            int rc = checkFields(repo, table, fields);
            if (rc != RC.RC_OK) return rc;
            Records rs = repo.records;
            int newStamp;
            synchronized (rs) {
                Records.Rec r = rs.get(table, id);
                rc = writable(r, c.session, stamp);
                if (rc != RC.RC_OK) return rc;
                store(rs, r, fields, attrs, new QualifiedFieldIdToAddedLinksMap(), links, tuples);
                newStamp = ++r.changeStamp;
            }
            c.out.StoreInt(newStamp);
            noValidation(c.out);
            c.out.Store(new CMTableInfo[0]);
            EventHandlers.recordsModified(server, repo, table, new int[] { id });
            return RC.RC_OK;
        });
        server.on(SetHierarchyCommand.class, c -> {
            int table = c.in.LoadInt(), parent = c.in.LoadInt(), child = c.in.LoadInt(), position = c.in.LoadInt();
            c.in.LoadBoolean();
            Records rs = c.session.repo.records;
            synchronized (rs) {
                Records.Rec r = rs.get(table, child);
                int rc = writable(r, c.session, ANY_STAMP);
                if (rc != RC.RC_OK) return rc;
                for (Records.Rec p = rs.get(table, parent); p != null; p = rs.get(table, p.parentId))
                    if (p == r) return RC.RC_BADPARAM; // under itself
                rs.place(r, parent, position);
                r.changeStamp++;
            }
            c.out.Store(new ModifyInfoObjFactory[0]);
            c.out.StoreIntArray(new int[0]);
            c.out.StoreIntArray(new int[0]);
            return RC.RC_OK;
        });
        server.on(DuplicateRecordCommand.class, c -> {
            int table = c.in.LoadInt(), id = c.in.LoadInt();
            c.in.LoadBoolean();
            Records rs = c.session.repo.records;
            Records.Rec copy;
            synchronized (rs) {
                Records.Rec r = rs.get(table, id);
                if (r == null) return RC.RC_CM_RECORDNOTFOUND;
                copy = rs.copy(r);
                rs.place(copy, r.parentId, -1);
            }
            c.out.StoreInt(copy.id);
            noValidation(c.out);
            c.out.Store(new CMTableInfo[0]);
            EventHandlers.recordAdded(server, c.session.repo, table, copy.id);
            return RC.RC_OK;
        });
        server.on(DeleteRecordsCommand.class, c -> delete(c, false));
        server.on(SlicedDeleteRecordsCommand.class, c -> delete(c, true));
        server.on(RefreshCalculatedFieldsCommand.class, c -> refresh(c, false));
        server.on(SlicedRefreshCalculatedFieldsCommand.class, c -> refresh(c, true));
        server.on(BulkModifyRecordsCommand.class, c -> { // CreateRecords (import type 3) and ModifyRecords (5)
            c.in.LoadInt(); // remote system
            int table = c.in.LoadInt();
            ImportRecord[] recs = (ImportRecord[]) c.in.LoadArray(ImportRecord.class);
            c.in.LoadBoolean();
            ImportFieldSchema[] tupleSchemas = (ImportFieldSchema[]) c.in.LoadArray(ImportFieldSchema.class);
            c.in.LoadInt();
            c.in.LoadInt();
            c.in.LoadInt();
            c.in.LoadBoolean();
            c.in.LoadBoolean();
            c.in.LoadInt();
            Model.Repo repo = c.session.repo;
            if (repo.schema.table(table) == null) return RC.RC_CM_TABLENOTFOUND;
            List<ImportedRecord> done = new ArrayList<ImportedRecord>();
            List<ImportRecordFailed> failed = new ArrayList<ImportRecordFailed>();
            Records rs = repo.records;
            synchronized (rs) {
                for (ImportRecord ir : recs) {
                    int rc = checkFields(repo, table, ir.getModifiedFields());
                    Records.Rec r = null;
                    if (rc == RC.RC_OK && ir.getImportType() == IMPORT_CREATE) {
                        r = rs.create(table);
                        r.type = ir.getMatrixRecordType();
                    } else if (rc == RC.RC_OK && ir.getImportType() == IMPORT_UPDATE) {
                        int[] ids = ir.getDestRecordIds(), stamps = ir.getDestChangeStamps();
                        if (ids.length != 1 || stamps.length != 1) rc = RC.RC_BADPARAM;
                        else {
                            r = rs.get(table, ids[0]);
                            rc = writable(r, c.session, stamps[0] < 0 ? ANY_STAMP : stamps[0]);
                            if (rc == RC.RC_OK) r.changeStamp++;
                        }
                    } else if (rc == RC.RC_OK) rc = RC.RC_NOPREREQS; // other import directives are not kept
                    if (rc != RC.RC_OK) {
                        failed.add(new ImportRecordFailed(ir.getImportType(), ir.getSourceRecordId(), new RegionalString(RC.toString(rc))));
                        continue;
                    }
                    QualifiedFieldIdToAddedLinksMap added = new QualifiedFieldIdToAddedLinksMap();
                    for (ModifiedQualifiedLookupField q : ir.getModifiedApplicationFields())
                        added.SetAt(q.getFieldId(), new QualifiedLookupFieldAddedLinks(q.getFieldId(), q.getQualifiedLookupValues()));
                    store(rs, r, ir.getModifiedFields(), ir.getModifiedAttributes(), added, ir.getModifiedQualifierFieldsById(),
                        ir.getImportType() == IMPORT_CREATE ? addedRows(tupleSchemas, ir.getModifiedTupleFields()) : ir.getModifiedTupleFieldsById());
                    done.add(new ImportedRecord(ir.getImportType(), ir.getSourceRecordId(), new int[] { r.id }, new int[] { r.changeStamp }));
                }
            }
            c.out.Store(new CategoryAttributeMapField[0]);
            c.out.Store(done.toArray(new ImportedRecord[done.size()]));
            c.out.Store(failed.toArray(new ImportRecordFailed[failed.size()]));
            c.out.Store(new ModifyInfoObjFactory[0]);
            return RC.RC_OK;
        });
        server.on(MergeRecordsCommand.class, c -> { // a new record from the sent values; the sources are deleted
            int table = c.in.LoadInt();
            int[] ids = c.in.LoadIntArray();
            ModifiedField[] fields = (ModifiedField[]) c.in.LoadArray(ModifiedField.class);
            CatAttrData[] attrs = (CatAttrData[]) c.in.LoadArray(CatAttrData.class);
            QualifiedLookupFieldValue[] links = (QualifiedLookupFieldValue[]) c.in.LoadArray(QualifiedLookupFieldValue.class);
            ModifiedTupleField[] tuples = (ModifiedTupleField[]) c.in.LoadArray(ModifiedTupleField.class);
            c.in.LoadBoolean();
            c.in.LoadBoolean();
            Model.Repo repo = c.session.repo;
            if (repo.schema.table(table) == null) return RC.RC_CM_TABLENOTFOUND;
            if (ids.length < 2) return RC.RC_BADPARAM;
            int rc = checkFields(repo, table, fields);
            if (rc != RC.RC_OK) return rc;
            Records rs = repo.records;
            Records.Rec merged;
            synchronized (rs) {
                for (int id : ids) {
                    rc = writable(rs.get(table, id), c.session, ANY_STAMP);
                    if (rc != RC.RC_OK) return rc;
                }
                Records.Rec first = rs.get(table, ids[0]);
                merged = rs.create(table);
                merged.type = first.type;
                set(merged, fields);
                setAttributes(merged, attrs);
                for (QualifiedLookupFieldValue q : links)
                    merged.links.put(q.getFieldId(), new ArrayList<QualifiedLink>(java.util.Arrays.asList(q.getQualifiedLinks())));
                setTuples(rs, merged.tuples, tuples);
                rs.place(merged, first.parentId, -1);
                for (int id : ids) if (rs.get(table, id) != null) remove(rs, rs.get(table, id));
            }
            c.out.StoreInt(merged.id);
            noValidation(c.out);
            return RC.RC_OK;
        });

        // ---- J13 read and search
        server.on(GetRecordsByIdCommand.class, c -> {
            int table = c.in.LoadInt();
            int[] ids = c.in.LoadIntArray();
            ResultTableRequest req = (ResultTableRequest) c.in.Load(ResultTableRequest.class);
            SupportingTableRequest[] sup = (SupportingTableRequest[]) c.in.LoadArray(SupportingTableRequest.class);
            c.in.LoadInt();
            c.in.LoadBoolean();
            Model.Repo repo = c.session.repo;
            if (repo.schema.table(table) == null) return RC.RC_CM_TABLENOTFOUND;
            List<Records.Rec> found = new ArrayList<Records.Rec>();
            synchronized (repo.records) {
                for (int id : ids) {
                    Records.Rec r = repo.records.get(table, id);
                    if (r == null) return RC.RC_CM_RECORDNOTFOUND;
                    found.add(r);
                }
                sort(found, req, region(c.session));
                result(c, table, found, req, null, sup);
            }
            return RC.RC_OK;
        });
        server.on(GetSearchResultSet2Command.class, c -> {
            ProtoSearch search = (ProtoSearch) c.in.Load(ProtoSearch.class);
            ResultTableRequest req = (ResultTableRequest) c.in.Load(ResultTableRequest.class);
            SupportingTableRequest[] sup = (SupportingTableRequest[]) c.in.LoadArray(SupportingTableRequest.class);
            c.in.LoadInt();
            c.in.LoadIntArray(); // open node ids
            Model.Repo repo = c.session.repo;
            int table = search.m_searchTableId.getId();
            if (repo.schema.table(table) == null) return RC.RC_CM_TABLENOTFOUND;
            synchronized (repo.records) {
                List<Records.Rec> hits = searchHits(c, search);
                if (hits == null) return RC.RC_NOPREREQS; // a constraint kind the stand-in does not evaluate
                String region = region(c.session);
                int found = hits.size();
                for (int f : req.getLookupFieldIdPath()) { // results in another table: the records the hits point to along the path
                    int lookup = repo.schema.lookupTableId(table, f);
                    if (lookup <= 0) return RC.RC_NOPREREQS; // only lookups are followed
                    hits = pointedTo(repo.records, hits, Collections.singletonList(f), lookup);
                    table = lookup;
                }
                sort(hits, req, region);
                c.out.StoreInt(found);
                if (req.getRetrieveHierarchy()) { // hierarchy tree and ancestors: the hits with their ancestors, all levels
                    List<Records.Rec> rows = withAncestors(repo.records, hits);
                    c.out.StoreInt(rows.size());
                    result(c, table, rows, req, hierarchy(repo.records, rows), sup);
                } else {
                    c.out.StoreInt(hits.size());
                    result(c, table, page(hits, req), req, null, sup);
                }
            }
            return RC.RC_OK;
        });
        server.on(GetSearchResultSetCompound2Command.class, c -> { // the search table's page, then per dimension the values the hits use
            ProtoSearch search = (ProtoSearch) c.in.Load(ProtoSearch.class);
            ProtoSearchDimension[] dims = (ProtoSearchDimension[]) c.in.LoadArray(ProtoSearchDimension.class);
            RequestForCompound page = (RequestForCompound) c.in.Load(RequestForCompound.class);
            TableRequestForCompound[] tables = (TableRequestForCompound[]) c.in.LoadArray(TableRequestForCompound.class);
            SupportingTableRequest[] sup = (SupportingTableRequest[]) c.in.LoadArray(SupportingTableRequest.class);
            c.in.LoadInt();
            c.in.LoadArray(ProtoExpandedTree.class);
            Model.Repo repo = c.session.repo;
            int table = search.m_searchTableId.getId();
            if (repo.schema.table(table) == null) return RC.RC_CM_TABLENOTFOUND;
            Records rs = repo.records;
            String region = region(c.session);
            List<ResultSet> sets = new ArrayList<ResultSet>();
            List<TableMeta> metas = new ArrayList<TableMeta>();
            List<Records.Rec> hits;
            synchronized (rs) {
                hits = searchHits(c, search);
                if (hits == null) return RC.RC_NOPREREQS;
                ResultTableRequest req = request(tables, table);
                req.setStartPos(page.m_startPos);
                req.setMaxToRetrieve(page.m_maxToRetrieve);
                sort(hits, req, region);
                List<Records.Rec> shown = page(hits, req);
                sets.add(resultSet(c, table, shown, req, null));
                metas.addAll(java.util.Arrays.asList(metas(repo, table, false))); // as the plain search, then the dimensions' tables
                supporting(c, sets.get(0), metas, table, shown, sup);
                for (ProtoSearchDimension d : dims) {
                    if (d.GetType() != ProtoSearchDimension.ObjType_ProtoFieldSearchDimension) return RC.RC_NOPREREQS;
                    UniqueId[] path = d.GetProtoFieldSearchDimension().getFieldPath();
                    int lookup = path.length == 1 ? repo.schema.lookupTableId(table, path[0].getId()) : -1;
                    if (lookup <= 0) return RC.RC_NOPREREQS; // only lookup fields of the search table are listed
                    List<Records.Rec> used = new ArrayList<Records.Rec>();
                    Map<Integer, LookupResultCount> counts = new TreeMap<Integer, LookupResultCount>();
                    for (Records.Rec r : hits) {
                        Value v = r.fields.get(path[0].getId());
                        Double id = v == null ? null : number(v);
                        Records.Rec target = id == null ? null : rs.get(lookup, id.intValue());
                        if (target != null && !used.contains(target)) used.add(target);
                        for (Records.Rec p = target; p != null; p = rs.get(lookup, p.parentId)) { // a hierarchy node counts the hits below it
                            if (!counts.containsKey(p.id)) counts.put(p.id, new LookupResultCount(p.id, 0));
                            counts.get(p.id).m_count++;
                        }
                    }
                    ResultTableRequest lr = request(tables, lookup);
                    boolean tree = repo.schema.table(lookup).getType() == CMTableType.HierTable; // a hierarchy: the values with their ancestors
                    if (tree) used = withAncestors(rs, used);
                    else sort(used, lr, region);
                    sets.add(resultSet(c, lookup, used, lr, tree ? hierarchy(rs, used) : null));
                    if (page.m_retrieveResultCount) sets.get(sets.size() - 1).getTables()[0].setLookupResultCounts(counts.values().toArray(new LookupResultCount[counts.size()]));
                    addMeta(repo, metas, lookup);
                }
            }
            c.out.StoreInt(hits.size());
            c.out.Store(sets.toArray(new ResultSet[sets.size()]));
            c.out.Store(metas.toArray(new TableMeta[metas.size()]));
            c.out.Store(metas(repo, table, true));
            c.out.Store(new ReverseLookupWithVFMap());
            c.out.Store(new RegionalString(region));
            return RC.RC_OK;
        });
        server.on(GetSearchResultsForLevel2Command.class, c -> { // hierarchy children of one node that meet the search
            ProtoSearch search = (ProtoSearch) c.in.Load(ProtoSearch.class);
            int level = c.in.LoadInt();
            boolean drillDown = c.in.LoadBoolean();
            ResultTableRequest req = (ResultTableRequest) c.in.Load(ResultTableRequest.class);
            SupportingTableRequest[] sup = (SupportingTableRequest[]) c.in.LoadArray(SupportingTableRequest.class);
            c.in.LoadInt();
            Model.Repo repo = c.session.repo;
            int table = search.m_searchTableId.getId();
            if (repo.schema.table(table) == null) return RC.RC_CM_TABLENOTFOUND;
            if (req.getLookupFieldIdPath().length > 0) return RC.RC_NOPREREQS; // results in another table: not kept
            Records rs = repo.records;
            synchronized (rs) {
                if (level > 0 && rs.get(table, level) == null) return RC.RC_CM_RECORDNOTFOUND;
                String region = region(c.session);
                List<Records.Rec> hits = searchHits(c, search);
                if (hits == null) return RC.RC_NOPREREQS;
                List<Records.Rec> children = rs.children(table, level);
                while (drillDown && children.size() == 1 && !rs.children(table, children.get(0).id).isEmpty())
                    children = rs.children(table, children.get(0).id); // down to several nodes or a leaf
                children.retainAll(withAncestors(rs, hits));     // the nodes on the way to a hit
                BitVector leaves = new BitVector();
                for (int i = 0; i < children.size(); i++)
                    if (rs.children(table, children.get(i).id).isEmpty()) leaves.SetBit(i);
                c.out.StoreInt(hits.size());
                ResultSet set = resultSet(c, table, children, req, null);
                List<TableMeta> metas = new ArrayList<TableMeta>(Collections.singletonList(repo.schema.tableMeta(table)));
                supporting(c, set, metas, table, children, sup);
                c.out.Store(set);
                c.out.Store(leaves);
                c.out.Store(metas.toArray(new TableMeta[metas.size()]));
                c.out.Store(new TableMeta[0]);
                c.out.Store(new RegionalString(region));
            }
            return RC.RC_OK;
        });
        server.on(GetMatchingRecords2Command.class, c -> {
            int table = c.in.LoadInt(), field = c.in.LoadInt();
            RegionalString[] values = (RegionalString[]) c.in.LoadArray(RegionalString.class);
            ResultTableRequest req = (ResultTableRequest) c.in.Load(ResultTableRequest.class);
            SupportingTableRequest[] sup = (SupportingTableRequest[]) c.in.LoadArray(SupportingTableRequest.class);
            c.in.LoadInt();
            Model.Repo repo = c.session.repo;
            if (repo.schema.field(table, field) == null) return RC.RC_CM_FIELDNOTFOUND;
            String region = region(c.session);
            synchronized (repo.records) {
                List<Records.Rec> hits = new ArrayList<Records.Rec>();
                for (Records.Rec r : repo.records.visible(table, c.session.user, Records.CHECKOUT_STANDARD))
                    for (RegionalString v : values)
                        if (r.fields.get(field) != null && v.getString().equals(text(r.fields.get(field), region))) {
                            hits.add(r);
                            break;
                        }
                result(c, table, page(hits, req), req, null, sup);
            }
            return RC.RC_OK;
        });
        server.on(GetNumRecordsCommand.class, c -> {
            int table = c.in.LoadInt();
            Model.Repo repo = c.session.repo;
            if (repo.schema.table(table) == null) return RC.RC_CM_TABLENOTFOUND;
            synchronized (repo.records) {
                c.out.StoreInt(repo.records.visible(table, c.session.user, Records.CHECKOUT_STANDARD).size());
            }
            return RC.RC_OK;
        });

        server.on(GetQualifiedLookupFieldValueCommand.class, c -> { // the links of one qualified field of one record
            int table = c.in.LoadInt(), field = c.in.LoadInt(), id = c.in.LoadInt();
            Object[] criteria = c.in.LoadArray(CMCriteria.class);
            Model.Repo repo = c.session.repo;
            if (repo.schema.field(table, field) == null || !CMFieldType.isQualified(repo.schema.field(table, field).getType())) return RC.RC_CM_FIELDNOTFOUND;
            if (criteria.length > 0) return RC.RC_NOPREREQS; // filtered links are not offered
            synchronized (repo.records) {
                Records.Rec r = repo.records.get(table, id);
                if (r == null) return RC.RC_CM_RECORDNOTFOUND;
                List<QualifiedLink> links = r.links.get(field);
                QualifiedLink[] out = links == null ? new QualifiedLink[0] : links.toArray(new QualifiedLink[links.size()]);
                c.out.Store(out);
                c.out.StoreInt(out.length);
            }
            return RC.RC_OK;
        });
        server.on(GetLimitedQualifierValues3Command.class, c -> { // the values a qualifier has in the links of the hits
            ProtoSearch search = (ProtoSearch) c.in.Load(ProtoSearch.class);
            int field = c.in.LoadInt(), qualifier = c.in.LoadInt();
            c.in.LoadInt();
            Model.Repo repo = c.session.repo;
            int table = search.m_searchTableId.getId(), lookup = repo.schema.lookupTableId(table, field);
            CMFieldInfo q = lookup > 0 ? repo.schema.field(lookup, qualifier) : null;
            if (q == null || !CMFieldType.isQualified(repo.schema.field(table, field).getType())) return RC.RC_CM_FIELDNOTFOUND;
            boolean bool = q.getType() == CMFieldType.BooleanField;
            int qualifierLookup = repo.schema.lookupTableId(lookup, qualifier);
            if (!bool && qualifierLookup <= 0) return RC.RC_NOPREREQS; // only boolean and lookup qualifiers are listed
            String region = region(c.session);
            BitVector bits = new BitVector();
            List<Records.Rec> used = new ArrayList<Records.Rec>();
            synchronized (repo.records) {
                List<Records.Rec> hits = searchHits(c, search);
                if (hits == null) return RC.RC_NOPREREQS;
                for (Records.Rec r : hits) {
                    if (r.links.get(field) == null) continue;
                    for (QualifiedLink l : r.links.get(field)) {
                        Value v = null;
                        for (FieldIdValue x : l.getQualifiers()) if (x.getFieldId() == qualifier) v = x.getValue();
                        boolean none = v == null || v.isNull() || v.getType() == ValueBase.ValueInvalid;
                        if (bool) bits.SetBit(none ? 0 : v.getBoolValue() ? 2 : 1);
                        else {
                            Double id = none ? null : number(v);
                            Records.Rec target = id == null ? null : repo.records.get(qualifierLookup, id.intValue());
                            bits.SetBit(target == null ? 0 : target.id);
                            if (target != null && !used.contains(target)) used.add(target);
                        }
                    }
                }
                ResultTableRequest req = new ResultTableRequest();
                c.out.Store(bits);
                c.out.Store(resultSet(c, bool ? lookup : qualifierLookup, used, req, null));
            }
            List<TableMeta> metas = new ArrayList<TableMeta>(java.util.Arrays.asList(metas(repo, table, false)));
            if (!bool) metas.add(repo.schema.tableMeta(qualifierLookup));
            c.out.Store(metas.toArray(new TableMeta[metas.size()]));
            c.out.Store(metas(repo, table, true));
            c.out.Store(new RegionalString(region));
            return RC.RC_OK;
        });
        server.on(GetLimitedTupleValuesCommand.class, c -> { // the rows of one tuple field of one record (or of a tuple row) that meet the filter
            ProtoSearch search = (ProtoSearch) c.in.Load(ProtoSearch.class);
            ResultTableRequest req = (ResultTableRequest) c.in.Load(ResultTableRequest.class);
            SupportingTableRequest[] sup = (SupportingTableRequest[]) c.in.LoadArray(SupportingTableRequest.class);
            c.in.LoadInt();
            Model.Repo repo = c.session.repo;
            int table = search.m_searchTableId.getId(), owner = search.getTupleRecord().getId();
            UniqueId[] path = search.getTupleFields();
            if (repo.schema.table(table) == null) return RC.RC_CM_TABLENOTFOUND;
            if (path.length == 0) return RC.RC_BADPARAM;
            int def = table; // the tuple definition the path ends in
            for (UniqueId f : path) if ((def = repo.schema.tupleDefinitionId(def, f.getId())) <= 0) return RC.RC_CM_FIELDNOTFOUND;
            int field = path[path.length - 1].getId();
            String region = region(c.session);
            List<TableMeta> metas = new ArrayList<TableMeta>(java.util.Arrays.asList(metas(repo, table, false)));
            synchronized (repo.records) {
                Records.Rec r = repo.records.get(table, owner);
                List<Records.Tuple> rows = null;
                if (r != null && path.length == 1) rows = r.tuples.get(field);
                else { // the owner is a tuple row
                    Records.Tuple t = null;
                    for (Records.Rec x : repo.records.table(table).values())
                        if (t == null) t = findTuple(x.tuples, owner);
                    if (t == null) return RC.RC_CM_RECORDNOTFOUND;
                    rows = t.tuples.get(field);
                }
                List<Records.Rec> hits = new ArrayList<Records.Rec>();
                if (rows != null)
                    for (Records.Tuple t : rows) {
                        Records.Rec row = new Records.Rec(def, t.id); // the row as a record of its tuple definition
                        row.fields.putAll(t.fields);
                        Records.copyTuples(t.tuples, row.tuples);
                        Boolean ok = matches(repo, row, search, region);
                        boolean or = search.getTupleFilteringType() == SearchGroup.OR_OPERATOR;
                        for (ProtoSearchGroup g : search.getTupleFilteringGroups()) {
                            Boolean gr = ok == null ? null : combine(repo, row, g.m_parameters, g.m_multiValueAND, region);
                            ok = gr == null ? null : Boolean.valueOf(or ? ok.booleanValue() || gr.booleanValue() : ok.booleanValue() && gr.booleanValue());
                        }
                        if (ok == null) return RC.RC_NOPREREQS;
                        if (ok.booleanValue()) hits.add(row);
                    }
                sort(hits, req, region);
                c.out.StoreInt(hits.size());
                ResultSet set = resultSet(c, def, page(hits, req), req, null);
                supporting(c, set, metas, def, page(hits, req), sup);
                c.out.Store(set);
            }
            c.out.Store(metas.toArray(new TableMeta[metas.size()]));
            c.out.Store(metas(repo, table, true));
            c.out.Store(new RegionalString(region));
            return RC.RC_OK;
        });

        // ---- J15 check-out, locks, protection
        server.on(CheckOutRecordsByIdCommand.class, c -> checkOut(c, false));
        server.on(SlicedCheckOutRecordsByIdCommand.class, c -> checkOut(c, true));
        server.on(CheckInRecordsByIdCommand.class, c -> checkIn(c, true, false));
        server.on(RollbackRecordsByIdCommand.class, c -> checkIn(c, false, false));
        server.on(SlicedCheckInRecordsByIdCommand.class, c -> checkIn(c, true, true));
        server.on(SlicedRollbackRecordsByIdCommand.class, c -> checkIn(c, false, true));
        server.on(JoinCheckOutByRecordIdsCommand.class, c -> join(c, true));
        server.on(LeaveCheckOutCommand.class, c -> join(c, false));
        server.on(GetCheckOutUserNamesCommand.class, c -> {
            int table = c.in.LoadInt();
            int[] ids = c.in.LoadIntArray();
            Records rs = c.session.repo.records;
            RegionalString[] names = new RegionalString[ids.length];
            synchronized (rs) {
                for (int i = 0; i < ids.length; i++) {
                    Records.Rec r = rs.get(table, ids[i]);
                    if (r == null) return RC.RC_CM_RECORDNOTFOUND;
                    names[i] = new RegionalString(r.owner == null ? "" : r.owner);
                }
            }
            c.out.Store(names);
            return RC.RC_OK;
        });
        server.on(GetJoinCheckOutRightsCommand.class, c -> {
            int table = c.in.LoadInt();
            int[] ids = c.in.LoadIntArray();
            Records rs = c.session.repo.records;
            synchronized (rs) {
                Records.Rec r = ids.length == 0 ? null : rs.get(table, ids[0]);
                if (r == null) return RC.RC_CM_RECORDNOTFOUND;
                if (r.owner == null) return RC.RC_CM_NOTCHECKEDOUT;
                c.out.StoreIntArray(r.joinUsers);
                c.out.StoreIntArray(r.joinRoles);
            }
            return RC.RC_OK;
        });
        server.on(ModifyJoinCheckOutRightsCommand.class, c -> {
            int table = c.in.LoadInt();
            int[] ids = c.in.LoadIntArray(), users = c.in.LoadIntArray(), roles = c.in.LoadIntArray();
            Records rs = c.session.repo.records;
            synchronized (rs) {
                for (int id : ids) {
                    Records.Rec r = rs.get(table, id);
                    if (r == null) return RC.RC_CM_RECORDNOTFOUND;
                    if (r.owner == null) return RC.RC_CM_NOTCHECKEDOUT;
                    if (!r.owner.equals(c.session.user)) return RC.RC_CM_CHCKOUT_NOT_OWNER_NOR_MEMBER;
                }
                for (int id : ids) {
                    Records.Rec r = rs.get(table, id);
                    r.joinUsers = users.clone();
                    r.joinRoles = roles.clone();
                }
            }
            return RC.RC_OK;
        });
        server.on(GetCheckoutRecordIdsCommand.class, c -> related(c, true));
        server.on(GetOriginalRecordIdsCommand.class, c -> related(c, false));
        server.on(LockRecordsCommand.class, c -> {
            int table = c.in.LoadInt();
            int[] ids = c.in.LoadIntArray(), stamps = c.in.LoadIntArray();
            Records rs = c.session.repo.records;
            LockRecordsResult[] out = new LockRecordsResult[ids.length];
            synchronized (rs) {
                for (int i = 0; i < ids.length; i++) {
                    Records.Rec r = rs.get(table, ids[i]);
                    if (r == null) return RC.RC_CM_RECORDNOTFOUND;
                    boolean stale = i < stamps.length && stamps[i] >= 0 && stamps[i] != r.changeStamp;
                    if ((r.lockSession == 0 || r.lockSession == c.session.id) && !stale) {
                        r.lockSession = c.session.id;
                        r.lockUser = c.session.user;
                    }
                    out[i] = lockState(r, c.session);
                    if (stale && r.lockSession != c.session.id) out[i].setLockStatus(-1); // LOCK_FAILURE
                }
            }
            c.out.Store(out);
            return RC.RC_OK;
        });
        server.on(UnlockRecordsCommand.class, c -> {
            int table = c.in.LoadInt();
            int[] ids = c.in.LoadIntArray();
            boolean force = c.in.LoadBoolean();
            Records rs = c.session.repo.records;
            LockRecordsResult[] out = new LockRecordsResult[ids.length];
            synchronized (rs) {
                for (int i = 0; i < ids.length; i++) {
                    Records.Rec r = rs.get(table, ids[i]);
                    if (r == null) return RC.RC_CM_RECORDNOTFOUND;
                    if (r.lockSession == c.session.id || force) unlock(r);
                    out[i] = lockState(r, c.session);
                }
            }
            c.out.Store(out);
            return RC.RC_OK;
        });
        server.on(UnlockRecordsOwnedCommand.class, c -> {
            int table = c.in.LoadInt();
            Records rs = c.session.repo.records;
            List<LockRecordsResult> out = new ArrayList<LockRecordsResult>();
            List<Integer> ids = new ArrayList<Integer>();
            synchronized (rs) {
                for (Records.Rec r : rs.table(table).values())
                    if (r.lockSession == c.session.id) {
                        unlock(r);
                        out.add(lockState(r, c.session));
                        ids.add(r.id);
                    }
            }
            c.out.Store(out.toArray(new LockRecordsResult[out.size()]));
            c.out.StoreIntArray(ints(ids));
            return RC.RC_OK;
        });
        server.on(GetLockingStatusCommand.class, c -> {
            int table = c.in.LoadInt();
            int[] ids = c.in.LoadIntArray();
            Records rs = c.session.repo.records;
            LockRecordsResult[] out = new LockRecordsResult[ids.length];
            synchronized (rs) {
                for (int i = 0; i < ids.length; i++) {
                    Records.Rec r = rs.get(table, ids[i]);
                    if (r == null) return RC.RC_CM_RECORDNOTFOUND;
                    out[i] = lockState(r, c.session);
                }
            }
            c.out.Store(out);
            return RC.RC_OK;
        });
        server.on(ProtectRecordsByIdCommand.class, c -> protect(c, true));
        server.on(UnprotectRecordsByIdCommand.class, c -> protect(c, false));
    }

    // ------------------------------------------------------------------------------------------ writing

    /** Every modified field must exist in the table's schema. */
    private static int checkFields(Model.Repo repo, int table, ModifiedField[] fields) {
        for (ModifiedField f : fields)
            if (repo.schema.field(table, f.getFieldId()) == null) return RC.RC_CM_FIELDNOTFOUND;
        return RC.RC_OK;
    }

    /**
     * Stores what a record command sends: field values, attribute values, qualified links (added: the
     * field's links are replaced by them; modified: deleted, changed and added by link id) and tuple rows.
     */
    private static void store(Records rs, Records.Rec r, ModifiedField[] fields, CatAttrData[] attrs,
            QualifiedFieldIdToAddedLinksMap added, QualifiedFieldIdToModifiedLinksMap modified, ModifiedTupleField[] tuples) {
        set(r, fields);
        setAttributes(r, attrs);
        for (java.util.Enumeration<?> e = added.GetKeys(); e.hasMoreElements();) {
            QualifiedLookupFieldAddedLinks l = (QualifiedLookupFieldAddedLinks) added.Get(e.nextElement());
            r.links.remove(l.getQualifiedLookupFieldId());
            addLinks(rs, r, l.getQualifiedLookupFieldId(), l.getAddedLinks());
        }
        for (java.util.Enumeration<?> e = modified.GetKeys(); e.hasMoreElements();)
            modifyLinks(rs, r, (QualifiedLookupFieldModifiedLinks) modified.Get(e.nextElement()));
        setTuples(rs, r.tuples, tuples);
    }

    /**
     * The tuple rows of a bulk create (per tuple field schema an ImportFieldValue whose updates are the
     * rows, member values in the order of the schema's update fields) as added rows, for setTuples.
     */
    private static ModifiedTupleField[] addedRows(ImportFieldSchema[] schemas, ImportFieldValue[] values) {
        ModifiedTupleField[] out = new ModifiedTupleField[Math.min(schemas.length, values.length)];
        for (int i = 0; i < out.length; i++) {
            ImportFieldSchema[] members = schemas[i].getUpdateTupleRecordSchema().getUpdateFields();
            TupleRecordUpdate[] rows = values[i].getUpdateTupleRecords();
            ModifiedNestedRecord[] added = new ModifiedNestedRecord[rows.length];
            for (int j = 0; j < rows.length; j++) {
                ImportFieldValue[] row = rows[j].getUpdateFields()[0];
                List<ModifiedField> simple = new ArrayList<ModifiedField>();
                List<ModifiedTupleField> nested = new ArrayList<ModifiedTupleField>();
                for (int k = 0; k < members.length && k < row.length; k++) {
                    if (members[k].getUpdateTupleRecordSchema().getUpdateFields().length > 0) {
                        nested.add(addedRows(new ImportFieldSchema[] { members[k] }, new ImportFieldValue[] { row[k] })[0]);
                        continue;
                    }
                    ModifiedField f = new ModifiedField();
                    f.setFieldId(members[k].getFieldId());
                    f.setValue(row[k].getValue());
                    simple.add(f);
                }
                added[j] = new ModifiedNestedRecord(0, simple.toArray(new ModifiedField[simple.size()]),
                    nested.toArray(new ModifiedTupleField[nested.size()]));
            }
            out[i] = new ModifiedTupleField(schemas[i].getFieldId(), new int[0], added, new ModifiedNestedRecord[0]);
        }
        return out;
    }

    /** Stores the sent values; an empty or null value clears the field. */
    private static void set(Records.Rec r, ModifiedField[] fields) {
        for (ModifiedField f : fields) {
            Value v = f.getValue();
            if (v == null || v.isNull() || v.getType() == ValueBase.ValueInvalid) r.fields.remove(f.getFieldId());
            else r.fields.put(f.getFieldId(), v);
        }
    }

    /** Stores sent attribute values: an attribute's values replace the stored ones; none at all remove them. */
    private static void setAttributes(Records.Rec r, CatAttrData[] data) {
        for (CatAttrData d : data) {
            Map<Integer, AttributeData> m = r.attributes.get(d.getCategoryFieldId());
            if (m == null) r.attributes.put(d.getCategoryFieldId(), m = new TreeMap<Integer, AttributeData>());
            for (AttributeData a : d.getAttributeData()) {
                if (a.getTextAttrValues().length + a.getNumericAttrValues().length + a.getMultiNumericAttrValues().length
                    + a.getCoupledAttrValues().length == 0) m.remove(a.getAttrId());
                else m.put(a.getAttrId(), a);
            }
            if (m.isEmpty()) r.attributes.remove(d.getCategoryFieldId());
        }
    }

    /** Appends links (lookup record and qualifier values) to a qualified field, each with a new link id. */
    private static void addLinks(Records rs, Records.Rec r, int field, QualifiedLookupValue[] values) {
        List<QualifiedLink> have = r.links.get(field);
        if (have == null) r.links.put(field, have = new ArrayList<QualifiedLink>());
        for (QualifiedLookupValue v : values) have.add(new QualifiedLink(v.getLookupId(), rs.nextLinkId++, v.getQualifiers()));
        if (have.isEmpty()) r.links.remove(field);
    }

    /** Deletes (all or by link id), replaces (by link id) and adds the links of one qualified field. */
    private static void modifyLinks(Records rs, Records.Rec r, QualifiedLookupFieldModifiedLinks m) {
        int field = m.getQualifiedLookupFieldId();
        List<QualifiedLink> have = r.links.get(field);
        if (have == null) have = new ArrayList<QualifiedLink>();
        if (m.getDeleteAllOldLinks()) have.clear();
        for (int id : m.getDeletedLinksIds()) have.remove(link(have, id));
        for (QualifiedLink l : m.getModifiedLinks()) {
            QualifiedLink old = link(have, l.getLinkId());
            if (old != null) have.set(have.indexOf(old), l);
        }
        r.links.put(field, have);
        for (QualifiedLinksToAdd a : m.getAddedLinks())
            if (a.getRecordIds().length == 0 || contains(a.getRecordIds(), r.id)) addLinks(rs, r, field, a.getLinksToAdd());
        if (r.links.get(field).isEmpty()) r.links.remove(field);
    }

    private static QualifiedLink link(List<QualifiedLink> links, int id) {
        for (QualifiedLink l : links) if (l.getLinkId() == id) return l;
        return null;
    }

    private static boolean contains(int[] ids, int id) {
        for (int i : ids) if (i == id) return true;
        return false;
    }

    /** Deletes, modifies and adds tuple rows (nested tuple fields the same way); added rows get new ids. */
    private static void setTuples(Records rs, Map<Integer, List<Records.Tuple>> tuples, ModifiedTupleField[] changes) {
        for (ModifiedTupleField f : changes) {
            List<Records.Tuple> rows = tuples.get(f.getFieldId());
            if (rows == null) tuples.put(f.getFieldId(), rows = new ArrayList<Records.Tuple>());
            for (int id : f.getDeletedRecordIds()) rows.remove(tuple(rows, id));
            for (ModifiedNestedRecord n : f.getModifiedRecords()) {
                Records.Tuple t = tuple(rows, n.getRecordId());
                if (t != null) setTuple(rs, t, n);
            }
            for (ModifiedNestedRecord n : f.getAddedRecords()) {
                Records.Tuple t = new Records.Tuple(rs.nextTupleId++);
                setTuple(rs, t, n);
                rows.add(t);
            }
            if (rows.isEmpty()) tuples.remove(f.getFieldId());
        }
    }

    private static void setTuple(Records rs, Records.Tuple t, ModifiedNestedRecord n) {
        for (ModifiedField f : n.getSimpleFields()) {
            Value v = f.getValue();
            if (v == null || v.isNull() || v.getType() == ValueBase.ValueInvalid) t.fields.remove(f.getFieldId());
            else t.fields.put(f.getFieldId(), v);
        }
        setTuples(rs, t.tuples, n.getTupleFields());
    }

    /** The tuple row {@code id} among the rows of the fields, nested rows too; null if none. */
    private static Records.Tuple findTuple(Map<Integer, List<Records.Tuple>> tuples, int id) {
        for (List<Records.Tuple> rows : tuples.values())
            for (Records.Tuple t : rows) {
                Records.Tuple found = t.id == id ? t : findTuple(t.tuples, id);
                if (found != null) return found;
            }
        return null;
    }

    static Records.Tuple tuple(List<Records.Tuple> rows, int id) {
        for (Records.Tuple t : rows) if (t.id == id) return t;
        return null;
    }

    /** The rules for changing a record: it exists, is not protected, not locked by another session, the
     *  user may write it under the check-out rules, and the change stamp is current (or ANY_STAMP). */
    private static int writable(Records.Rec r, Model.Session s, int stamp) {
        if (r == null) return RC.RC_CM_RECORDNOTFOUND;
        if (r.isProtected) return RC.RC_CM_RECORDPROTECTED;
        if (r.lockSession != 0 && r.lockSession != s.id) return RC.RC_CM_RECORDLOCKED;
        if (r.copyId >= 0) return RC.RC_CM_CHCKOUT_NO_OP_ON_ORIG_RECORD; // the original of a checked-out record
        if (!r.mayWrite(s.user)) return RC.RC_CM_CHCKOUT_NOT_OWNER_NOR_MEMBER;
        if (stamp != ANY_STAMP && stamp != r.changeStamp) return RC.RC_INVALID_TIME_STAMP;
        return RC.RC_OK;
    }

    private static int delete(StubServer.Call c, boolean sliced) {
        int table = c.in.LoadInt();
        int[] ids = c.in.LoadIntArray(), stamps = c.in.LoadIntArray();
        if (stamps.length != ids.length) return RC.RC_BADPARAM;
        Records rs = c.session.repo.records;
        Map<Integer, List<Integer>> errors = new TreeMap<Integer, List<Integer>>();
        synchronized (rs) {
            for (int i = 0; i < ids.length; i++) { // not sliced: all or nothing, so check first
                int rc = writable(rs.get(table, ids[i]), c.session, stamps[i] < 0 ? ANY_STAMP : stamps[i]);
                if (rc != RC.RC_OK && !sliced) return rc;
                if (rc != RC.RC_OK) fail(errors, rc, ids[i]);
            }
            for (int id : ids) if (!failed(errors, id) && rs.get(table, id) != null) remove(rs, rs.get(table, id));
        }
        EventHandlers.recordsRemoved(c.server, c.session.repo, table, ids, errors);
        if (sliced) c.out.Store(sliceErrors(errors));
        return RC.RC_OK;
    }

    /** Deletes the record; deleting a check-out copy ends the check-out of its original, deleting an original drops its copy. */
    private static void remove(Records rs, Records.Rec r) {
        if (r.copyId >= 0 && rs.get(r.table, r.copyId) != null) rs.remove(rs.get(r.table, r.copyId));
        if (r.originalId >= 0 && rs.get(r.table, r.originalId) != null) release(rs.get(r.table, r.originalId));
        rs.remove(r);
    }

    /** The stand-in keeps no calculated fields: checks the records only. */
    private static int refresh(StubServer.Call c, boolean sliced) {
        int table = c.in.LoadInt();
        int[] ids = c.in.LoadIntArray();
        Records rs = c.session.repo.records;
        Map<Integer, List<Integer>> errors = new TreeMap<Integer, List<Integer>>();
        synchronized (rs) {
            for (int id : ids) {
                if (rs.get(table, id) != null) continue;
                if (!sliced) return RC.RC_CM_RECORDNOTFOUND;
                fail(errors, RC.RC_CM_RECORDNOTFOUND, id);
            }
        }
        c.out.Store(new ModifyInfoObjFactory[0]);
        if (sliced) c.out.Store(sliceErrors(errors));
        return RC.RC_OK;
    }

    // ------------------------------------------------------------------------------------------ sliced commands

    /** Notes that record {@code id} failed with {@code rc}. */
    private static void fail(Map<Integer, List<Integer>> errors, int rc, int id) {
        List<Integer> ids = errors.get(rc);
        if (ids == null) errors.put(rc, ids = new ArrayList<Integer>());
        ids.add(id);
    }

    private static boolean failed(Map<Integer, List<Integer>> errors, int id) {
        for (List<Integer> ids : errors.values()) if (ids.contains(id)) return true;
        return false;
    }

    /** One SliceError per return code, naming the records that failed with it. */
    private static SliceError[] sliceErrors(Map<Integer, List<Integer>> errors) {
        List<SliceError> out = new ArrayList<SliceError>();
        for (Map.Entry<Integer, List<Integer>> e : errors.entrySet())
            out.add(new SliceError(e.getKey(), new int[0], new int[0], ints(e.getValue())));
        return out.toArray(new SliceError[out.size()]);
    }

    private static void noValidation(ArchiveWriter out) {
        out.StoreIntArray(new int[0]);
        out.StoreIntArray(new int[0]);
        out.Store(new ValidationInfo[0]);
    }

    // ------------------------------------------------------------------------------------------ reading

    static String region(Model.Session s) {
        return Model.code(s.dataRegion);
    }

    /** The requested page: from the start position, at most maxToRetrieve (0 or less = all). */
    private static List<Records.Rec> page(List<Records.Rec> all, ResultTableRequest req) {
        int from = Math.max(0, Math.min(req.getStartPos(), all.size()));
        int max = req.getMaxToRetrieve();
        int to = max <= 0 || (long) from + max > all.size() ? all.size() : from + max;
        return all.subList(from, to);
    }

    /** Sorts by the request's sort field (first of the path), ascending or descending; nulls last. */
    private static void sort(List<Records.Rec> recs, ResultTableRequest req, final String region) {
        int[] path = req.getSortFieldPath();
        if (path == null || path.length == 0) return;
        final int field = path[0];
        final int sign = req.getSortAscending() ? 1 : -1;
        Collections.sort(recs, new Comparator<Records.Rec>() {
            public int compare(Records.Rec a, Records.Rec b) {
                Value x = a.fields.get(field), y = b.fields.get(field);
                if (x == null || y == null) return x == y ? 0 : x == null ? 1 : -1;
                Double dx = number(x), dy = number(y);
                if (dx != null && dy != null) return sign * dx.compareTo(dy);
                return sign * String.valueOf(text(x, region)).compareToIgnoreCase(String.valueOf(text(y, region)));
            }
        });
    }

    /** Writes ResultSet (with the supporting tables), TableMeta[] schema, TableMeta[] tuple schema, ReverseLookupWithVFMap, RegionalString region. */
    private static void result(StubServer.Call c, int table, List<Records.Rec> recs, ResultTableRequest req, ParentIdMap[] hierarchy,
            SupportingTableRequest[] sup) {
        ResultSet set = resultSet(c, table, recs, req, hierarchy);
        List<TableMeta> metas = new ArrayList<TableMeta>(java.util.Arrays.asList(metas(c.session.repo, table, false)));
        supporting(c, set, metas, table, recs, sup);
        c.out.Store(set);
        c.out.Store(metas.toArray(new TableMeta[metas.size()]));
        c.out.Store(metas(c.session.repo, table, true));
        c.out.Store(new ReverseLookupWithVFMap());
        c.out.Store(new RegionalString(region(c.session)));
    }

    /**
     * The TableMeta of the table and of the tables its taxonomy (with their attributes) and
     * qualified lookup fields point to; tuples: the tuple definitions its tuple fields reach.
     */
    static TableMeta[] metas(Model.Repo repo, int table, boolean tuples) {
        List<TableMeta> out = new ArrayList<TableMeta>();
        LinkedHashSet<Integer> ids = new LinkedHashSet<Integer>();
        if (tuples) tupleDefinitions(repo, table, ids);
        else ids.add(table);
        CMFieldInfo[] fields = repo.schema.fields(table);
        if (!tuples && fields != null)
            for (CMFieldInfo f : fields)
                if (CMFieldType.isTaxonomyLookup(f.getType()) || CMFieldType.isQualified(f.getType())) ids.add(repo.schema.lookupTableId(table, f.GetId()));
        for (int id : ids) {
            TableMeta m = repo.schema.tableMeta(id);
            if (m == null) continue;
            if (m.getTableInfo().getType() == CMTableType.HierAttrTable)
                synchronized (repo.links) {
                    m.setAttrInfos(repo.links.attributes(id).values().toArray(new AttributeInfo[0]));
                }
            out.add(m);
        }
        return out.toArray(new TableMeta[out.size()]);
    }

    /** Adds the tuple definitions the tuple fields of {@code table} reach, nested ones too. */
    private static void tupleDefinitions(Model.Repo repo, int table, LinkedHashSet<Integer> ids) {
        CMFieldInfo[] fields = repo.schema.fields(table);
        if (fields == null) return;
        for (CMFieldInfo f : fields) {
            int def = repo.schema.tupleDefinitionId(table, f.GetId());
            if (def > 0 && ids.add(def)) tupleDefinitions(repo, def, ids);
        }
    }

    /**
     * A tuple field's value: an array of rows, each [row id, member values in field order]
     * (nested tuple members the same way); null without rows.
     */
    private static Value tupleValue(Model.Repo repo, int def, List<Records.Tuple> rows) {
        if (rows == null || rows.isEmpty() || def <= 0) return new Value().setNull();
        CMFieldInfo[] members = repo.schema.fields(def);
        Value[] out = new Value[rows.size()];
        for (int i = 0; i < out.length; i++) out[i] = tupleRow(repo, def, members, rows.get(i));
        return new Value(out);
    }

    private static Value tupleRow(Model.Repo repo, int def, CMFieldInfo[] members, Records.Tuple t) {
        Value[] row = new Value[members.length + 1];
        row[0] = new Value(t.id);
        for (int j = 0; j < members.length; j++) {
            int id = members[j].GetId(), nested = repo.schema.tupleDefinitionId(def, id);
            Value v = nested > 0 ? tupleValue(repo, nested, t.tuples.get(id)) : t.fields.get(id);
            row[j + 1] = v != null ? v : new Value().setNull();
        }
        return new Value(row);
    }

    /** The requested fields; none requested: all fields of the table. */
    static int[] fieldIds(Model.Repo repo, int table, ResultTableRequest req) {
        int[] fieldIds = req.getFieldIds();
        if (fieldIds != null && fieldIds.length > 0) return fieldIds;
        CMFieldInfo[] all = repo.schema.fields(table);
        fieldIds = new int[all.length];
        for (int i = 0; i < all.length; i++) fieldIds[i] = all[i].GetId();
        return fieldIds;
    }

    /** The records (requested fields) as a ResultSet of one table, with their hierarchy places if given. */
    static ResultSet resultSet(StubServer.Call c, int table, List<Records.Rec> recs, ResultTableRequest req, ParentIdMap[] hierarchy) {
        Model.Repo repo = c.session.repo;
        int[] fieldIds = fieldIds(repo, table, req);
        ResultTableData data = new ResultTableData();
        data.setId(table);
        data.setInstId(table);
        data.setFieldIds(fieldIds);
        Record[] out = new Record[recs.size()];
        for (int i = 0; i < out.length; i++) {
            Records.Rec r = recs.get(i);
            Record o = new Record();
            o.setId(r.id);
            o.setChangeStamp(r.changeStamp);
            o.setType(r.type);
            o.setStatus(status(r));
            Value[] values = new Value[fieldIds.length];
            List<CatAttrData> attrs = new ArrayList<CatAttrData>();
            List<QualifiedLookupFieldValue> links = new ArrayList<QualifiedLookupFieldValue>();
            for (int j = 0; j < fieldIds.length; j++) {
                int def = repo.schema.tupleDefinitionId(table, fieldIds[j]);
                Value v = def > 0 ? tupleValue(repo, def, r.tuples.get(fieldIds[j])) : r.fields.get(fieldIds[j]);
                if (fieldIds[j] == Globals.DATA_ID_FIELD_ID) v = BlobWorkflowHandlers.data(c.session, table, r.id); // the blob, not its id
                values[j] = v != null ? v : new Value().setNull();
                Map<Integer, AttributeData> a = r.attributes.get(fieldIds[j]);
                if (a != null && req.getRetrieveAtributeValues())
                    attrs.add(new CatAttrData(fieldIds[j], a.values().toArray(new AttributeData[a.size()])));
                List<QualifiedLink> l = r.links.get(fieldIds[j]);
                if (l != null && req.getRetrieveQualifiedLinks())
                    links.add(new QualifiedLookupFieldValue(fieldIds[j], qualifiers(repo, table, fieldIds[j]), l.toArray(new QualifiedLink[l.size()])));
            }
            o.setFields(values);
            o.setAttributes(attrs.toArray(new CatAttrData[attrs.size()]));
            o.setQualifiedFields(links.toArray(new QualifiedLookupFieldValue[links.size()]));
            out[i] = o;
        }
        data.setRecords(out);
        if (hierarchy != null) data.setParentIdMap(hierarchy);
        ResultSet set = new ResultSet(); // (the copying constructor cannot copy the BVFacade)
        set.setTables(new ResultTableData[] { data });
        return set;
    }

    /**
     * Adds to the set, per supporting request, the records of its table that the lookup fields of
     * {@code recs} (records of {@code table}) point to, with the request's fields and, if asked, their
     * display values; adds the TableMeta of those tables to {@code metas}.
     */
    private static void supporting(StubServer.Call c, ResultSet set, List<TableMeta> metas, int table, List<Records.Rec> recs,
            SupportingTableRequest[] sup) {
        Model.Repo repo = c.session.repo;
        List<ResultTableData> out = new ArrayList<ResultTableData>(java.util.Arrays.asList(set.getTables()));
        for (SupportingTableRequest s : sup) {
            int lookup = s.getTableId();
            if (repo.schema.table(lookup) == null) continue;
            List<Integer> via = new ArrayList<Integer>(); // the table's lookup fields into it
            for (CMFieldInfo f : repo.schema.fields(table))
                if (repo.schema.lookupTableId(table, f.GetId()) == lookup) via.add(f.GetId());
            List<Records.Rec> targets = pointedTo(repo.records, recs, via, lookup);
            ResultTableRequest req = new ResultTableRequest();
            req.setFieldIds(s.getFieldIds());
            ResultTableData data = resultSet(c, lookup, targets, req, null).getTables()[0];
            for (int i = 0; i < targets.size() && s.getRetieveDisplayValue(); i++)
                data.getRecords()[i].getDisplayValue().setDisplayStr(new RegionalString(display(repo, targets.get(i), region(c.session))));
            out.add(data);
            addMeta(repo, metas, lookup);
        }
        set.setTables(out.toArray(new ResultTableData[out.size()]));
    }

    /** Adds the TableMeta of {@code table} to {@code metas} unless it is there. */
    private static void addMeta(Model.Repo repo, List<TableMeta> metas, int table) {
        for (TableMeta m : metas) if (m.getTableInfo().getId() == table) return;
        metas.add(repo.schema.tableMeta(table));
    }

    /** The record's display fields (its table's setting "count:id;id;...") as text, joined by ", ". */
    private static String display(Model.Repo repo, Records.Rec r, String region) {
        String shown = repo.schema.table(r.table).getLookup().getString();
        StringBuilder b = new StringBuilder();
        for (String f : shown.substring(shown.indexOf(':') + 1).split(";")) {
            Value v = f.isEmpty() ? null : r.fields.get(Integer.valueOf(f));
            if (v != null) b.append(b.length() > 0 ? ", " : "").append(v.getType() == ValueBase.ValueString ? text(v, region) : v.toString());
        }
        return b.toString();
    }

    /** The qualifier fields of a qualified field's lookup table: those its links carry values of, in field order. */
    private static int[] qualifiers(Model.Repo repo, int table, int field) {
        CMFieldInfo[] fields = repo.schema.fields(repo.schema.lookupTableId(table, field));
        List<Integer> out = new ArrayList<Integer>();
        if (fields != null)
            for (CMFieldInfo f : fields)
                if (f.getAssociationType() == QUALIFIER) out.add(f.GetId());
        return ints(out);
    }

    /** The compound search's request for {@code table} (fields, sort) as a ResultTableRequest; none: all fields, unsorted. */
    private static ResultTableRequest request(TableRequestForCompound[] tables, int table) {
        ResultTableRequest req = new ResultTableRequest();
        for (TableRequestForCompound t : tables)
            if (t.m_tableId == table) {
                req.setFieldIds(t.m_fieldIds);
                req.setSortFieldPath(t.m_sortFieldPath);
                req.setSortAscending(t.m_sortAscending);
            }
        return req;
    }

    /** The records with all their ancestors, each once, parents before children. */
    static List<Records.Rec> withAncestors(Records rs, List<Records.Rec> recs) {
        LinkedHashSet<Records.Rec> out = new LinkedHashSet<Records.Rec>();
        for (Records.Rec r : recs) {
            List<Records.Rec> path = new ArrayList<Records.Rec>();
            for (Records.Rec p = r; p != null && !out.contains(p); p = rs.get(p.table, p.parentId)) path.add(0, p);
            out.addAll(path);
        }
        return new ArrayList<Records.Rec>(out);
    }

    /** Where each record sits: the root (id 0), then per parent its children in position order. */
    static ParentIdMap[] hierarchy(Records rs, List<Records.Rec> recs) {
        List<ParentIdMap> out = new ArrayList<ParentIdMap>();
        out.add(new ParentIdMap(0, -1, 0, 0, 0, true, false));
        List<Integer> parents = new ArrayList<Integer>();
        parents.add(0);
        for (Records.Rec r : recs) parents.add(r.id);
        for (int parent : parents) {
            int position = 0;
            for (Records.Rec child : rs.children(recs.isEmpty() ? 0 : recs.get(0).table, parent))
                if (recs.contains(child)) out.add(new ParentIdMap(child.id, parent, position++, 0, 0, true, false));
        }
        return out.toArray(new ParentIdMap[out.size()]);
    }

    /** Record status bits as the stand-in keeps them: 1 checked out, 2 locked, 4 protected. */
    private static int status(Records.Rec r) {
        return (r.owner != null ? 1 : 0) | (r.lockSession != 0 ? 2 : 0) | (r.isProtected ? 4 : 0);
    }

    // ------------------------------------------------------------------------------------------ search

    /**
     * The records of the search's table that the session sees and that meet the search, in table order;
     * null if a constraint kind is not evaluated by the stand-in. Callers hold the records' lock.
     */
    static List<Records.Rec> searchHits(StubServer.Call c, ProtoSearch search) {
        Model.Repo repo = c.session.repo;
        String region = region(c.session);
        List<Records.Rec> hits = new ArrayList<Records.Rec>();
        for (Records.Rec r : repo.records.visible(search.m_searchTableId.getId(), c.session.user, search.m_checkOutSearchType)) {
            Boolean ok = matches(repo, r, search, region);
            if (ok == null) return null;
            if (ok.booleanValue()) hits.add(r);
        }
        return hits;
    }

    /** Whether the record meets the search; null if a constraint kind is not evaluated by the stand-in. */
    static Boolean matches(Model.Repo repo, Records.Rec r, ProtoSearch s, String region) {
        boolean or = s.m_searchType == SearchGroup.OR_OPERATOR;
        Boolean result = combine(repo, r, s.m_parameters, !or, region);
        if (result == null) return null;
        for (ProtoSearchGroup g : s.m_searchGroups) {
            Boolean gr = combine(repo, r, g.m_parameters, g.m_multiValueAND, region);
            if (gr == null) return null;
            result = or ? (result.booleanValue() && s.m_parameters.length > 0) || gr.booleanValue() : result.booleanValue() && gr.booleanValue();
        }
        return result;
    }

    private static Boolean combine(Model.Repo repo, Records.Rec r, ProtoSearchParameter[] params, boolean and, String region) {
        if (params.length == 0) return Boolean.TRUE;
        boolean any = false, all = true;
        for (ProtoSearchParameter p : params) {
            Boolean b = matches(repo, r, p, region);
            if (b == null) return null;
            any |= b.booleanValue();
            all &= b.booleanValue();
        }
        return Boolean.valueOf(and ? all : any);
    }

    private static Boolean matches(Model.Repo repo, Records.Rec r, ProtoSearchParameter p, String region) {
        ProtoSearchDimension d = p.getDimension();
        if (d.GetType() != ProtoSearchDimension.ObjType_ProtoFieldSearchDimension) return Searches.matches(repo, r, p, region);
        UniqueId[] path = d.GetProtoFieldSearchDimension().getFieldPath();
        if (path.length == 0) return null;
        return matches(repo, r, path, 0, p.getConstraint(), region);
    }

    /**
     * Whether field {@code path[at]} of the record meets the constraint; a field before the last is a
     * lookup, followed to the records it points to (any of them may meet the rest of the path; none: the
     * fields beyond are empty). Null if the constraint kind is not evaluated or does not suit the field.
     */
    private static Boolean matches(Model.Repo repo, Records.Rec r, UniqueId[] path, int at, ProtoSearchConstraint k, String region) {
        int field = path[at].getId();
        if (at < path.length - 1) {
            int lookup = repo.schema.lookupTableId(r.table, field);
            if (lookup <= 0) return null; // only lookups are followed
            List<Records.Rec> reached = pointedTo(repo.records, Collections.singletonList(r), Collections.singletonList(field), lookup);
            if (reached.isEmpty()) reached.add(new Records.Rec(lookup, 0));
            for (Records.Rec t : reached) {
                Boolean b = matches(repo, t, path, at + 1, k, region);
                if (b == null || b.booleanValue()) return b;
            }
            return Boolean.FALSE;
        }
        Value v = r.fields.get(field);
        boolean none = v == null && (r.links.get(field) == null || r.links.get(field).isEmpty()); // (qualified links kept apart)
        if (field == 0) { // field 0: the record itself (as RetrieveHierAncestors asks)
            if (k.GetType() != ProtoSearchConstraint.ObjType_ProtoLookupFieldSearchConstraint) return null;
            for (UniqueId u : k.GetProtoLookupFieldSearchConstraint().getValues())
                if (u.getId() == r.id) return Boolean.TRUE;
            return Boolean.FALSE;
        }
        CMFieldInfo info = repo.schema.field(r.table, field);
        int type = info == null ? -1 : info.getType();
        switch (k.GetType()) {
            case ProtoSearchConstraint.ObjType_ProtoNullSearchConstraint:
                return Boolean.valueOf(none == k.GetProtoNullSearchConstraint().getValue());
            case ProtoSearchConstraint.ObjType_ProtoBooleanSearchConstraint:
                return Boolean.valueOf(v != null && v.getType() == ValueBase.ValueBool && v.getBoolValue() == k.GetProtoBooleanSearchConstraint().getValue());
            case ProtoSearchConstraint.ObjType_ProtoNumericSearchConstraint: {
                ProtoNumericSearchConstraint n = k.GetProtoNumericSearchConstraint();
                Double x = v == null ? null : number(v);
                if (x == null) return Boolean.FALSE;
                return compare(x.compareTo(n.getValue()), n.getSearchOperator());
            }
            case ProtoSearchConstraint.ObjType_ProtoTextSearchConstraint: {
                ProtoTextSearchConstraint t = k.GetProtoTextSearchConstraint();
                String want = t.getValue().getString().toLowerCase();
                String have = v == null ? "" : String.valueOf(text(v, region)).toLowerCase();
                return meets(have, want, t.getSearchOperator());
            }
            case ProtoSearchConstraint.ObjType_ProtoLookupFieldSearchConstraint: {
                ProtoLookupFieldSearchConstraint l = k.GetProtoLookupFieldSearchConstraint();
                if (none) return Boolean.valueOf(l.getPerformNullSearch());
                int lookup = repo.schema.lookupTableId(r.table, field);
                Double held = v == null ? null : number(v);
                return Searches.in(l, id -> lookup > 0 ? pointsBelow(repo.records, r, field, lookup, id) // a hierarchy node stands for the records below it too
                    : held != null && held.intValue() == id);
            }
            case ProtoSearchConstraint.ObjType_ProtoDateTimeSearchConstraint: {
                if (type != CMFieldType.DateField && type != CMFieldType.TimeField && type != CMFieldType.TimeStampField
                    && type != CMFieldType.CreateStampField && type != CMFieldType.GMTimeField) return null; // not a date or time field
                ProtoDateTimeSearchConstraint t = k.GetProtoDateTimeSearchConstraint();
                if (v == null || v.getType() != ValueBase.ValueSystemTime) return Boolean.FALSE;
                return compare(Long.compare(when(v.getSystemTime(), type), when(t.getValue(), type)), t.getSearchOperator());
            }
            case ProtoSearchConstraint.ObjType_ProtoMeasurementSearchConstraint: {
                if (type != CMFieldType.MeasurementField && type != CMFieldType.MultiValueMeasurementField) return null;
                ProtoMeasurementSearchConstraint m = k.GetProtoMeasurementSearchConstraint();
                for (Value x : v == null ? new Value[0] : v.getType() == ValueBase.ValueArray ? v.getValueArray() : new Value[] { v }) {
                    if (x.getType() != ValueBase.ValueMeasurement || x.getMeasurement().getUnitID() != m.getValue().getUnits()) continue; // no dimensions: no unit conversion
                    Boolean b = compare(Double.compare(x.getMeasurement().getValue(), m.getValue().getValue()), m.getSearchOperator());
                    if (b == null || b.booleanValue()) return b;
                }
                return Boolean.FALSE;
            }
            case ProtoSearchConstraint.ObjType_ProtoRegionLayerSearchConstraint:
                if (info == null || !info.getIsMultiLingual()) return null; // only multilingual fields keep a value per region
                return layer(repo, v, region, k.GetProtoRegionLayerSearchConstraint().getRegionLayer());
            default:
                return null;
        }
    }

    /** Whether {@code have} meets text operator {@code op} (TextSearchConstraint's codes) against {@code want}; null for other operators. */
    static Boolean meets(String have, String want, int op) {
        switch (op) {
            case TextSearchConstraint.STARTS_WITH: return Boolean.valueOf(have.startsWith(want));
            case TextSearchConstraint.CONTAINS: return Boolean.valueOf(have.contains(want));
            case TextSearchConstraint.ENDS_WITH: return Boolean.valueOf(have.endsWith(want));
            case TextSearchConstraint.EQUALS: return Boolean.valueOf(have.equals(want));
            case TextSearchConstraint.EXCLUDES: return Boolean.valueOf(!have.contains(want));
            default: return null;
        }
    }

    /** The result of a comparison under an operator of the numeric, date-time and measurement constraints; null for another operator. */
    private static Boolean compare(int cmp, int operator) {
        switch (operator) {
            case 4: return Boolean.valueOf(cmp == 0);
            case 5: return Boolean.valueOf(cmp != 0);
            case 6: return Boolean.valueOf(cmp < 0);
            case 7: return Boolean.valueOf(cmp <= 0);
            case 8: return Boolean.valueOf(cmp > 0);
            case 9: return Boolean.valueOf(cmp >= 0);
            default: return null;
        }
    }

    /** A time as a number in the same order: its date, its time of day, or both, as a field of the type keeps them. */
    private static long when(CompressedSystemTime t, int type) {
        long date = (t.getYear() * 16L + t.getMonth()) * 32 + t.getDay();
        long time = ((t.getHours() * 64L + t.getMinutes()) * 64 + t.getSeconds()) * 1024 + t.getMilliseconds();
        return type == CMFieldType.DateField ? date : type == CMFieldType.TimeField ? time : (date << 32) + time;
    }

    /**
     * Whether a multilingual value meets a region layer criterion of RegionLayerSearchConstraint in the
     * region: 0 it has a value there, 1 it has none, 2 it inherits one from a primary region (before the
     * inheritance cutoff), 3 from a secondary one, 4 from any, 5 it has none and inherits none.
     */
    private static Boolean layer(Model.Repo repo, Value v, String region, int criterion) {
        LanguageInheritance inh = repo.inheritances.get(region);
        Region[] chain = inh != null ? inh.getLanguageIds() : new Region[] { new Region(region) };
        int from = -1; // where the value comes from: the region itself (0), a region it inherits from, none (-1)
        for (int i = 0; i < chain.length && from < 0; i++) {
            String s = v == null || v.getType() != ValueBase.ValueString ? null : v.getMLStringValue().get(chain[i].getRegionCode());
            if (s != null && s.length() > 0) from = i;
        }
        int cutoff = inh != null ? inh.getInheritanceCutoff() : 1;
        switch (criterion) {
            case RegionLayerSearchConstraint.REGION_LAYER_HAS_VALUE: return Boolean.valueOf(from == 0);
            case RegionLayerSearchConstraint.REGION_LAYER_IS_MISSING_VALUE: return Boolean.valueOf(from != 0);
            case RegionLayerSearchConstraint.REGION_LAYER_INHERITS_PRIMARY: return Boolean.valueOf(from > 0 && from < cutoff);
            case RegionLayerSearchConstraint.REGION_LAYER_INHERITS_SECONDARY: return Boolean.valueOf(from >= cutoff);
            case RegionLayerSearchConstraint.REGION_LAYER_INHERITS_ANY: return Boolean.valueOf(from > 0);
            case RegionLayerSearchConstraint.REGION_LAYER_DOES_NOT_INHERIT: return Boolean.valueOf(from < 0);
            default: return null;
        }
    }

    /** The record's lookup field points to record {@code id}: its value holds the id, or one of its qualified links names it. */
    private static boolean pointsTo(Records.Rec r, int field, int id) {
        if (r.links.containsKey(field))
            for (QualifiedLink l : r.links.get(field))
                if (l.getLookupId() == id) return true;
        return BlobWorkflowHandlers.links(r.fields.get(field), id);
    }

    /** The records of table {@code lookup}, in its order, that one of the records points to through one of the fields {@code via}. */
    private static List<Records.Rec> pointedTo(Records rs, List<Records.Rec> recs, List<Integer> via, int lookup) {
        List<Records.Rec> out = new ArrayList<Records.Rec>();
        for (Records.Rec t : rs.table(lookup).values())
            for (Records.Rec r : recs)
                for (int f : via)
                    if (!out.contains(t) && pointsTo(r, f, t.id)) out.add(t);
        return out;
    }

    /** The record's lookup field points to record {@code id} of {@code lookup} or to a record below it in the hierarchy. */
    private static boolean pointsBelow(Records rs, Records.Rec r, int field, int lookup, int id) {
        if (pointsTo(r, field, id)) return true;
        for (Records.Rec child : rs.children(lookup, id))
            if (pointsBelow(rs, r, field, lookup, child.id)) return true;
        return false;
    }

    /** The value as a number (integer, real, boolean kinds), else null. */
    private static Double number(Value v) {
        switch (v.getType()) {
            case ValueBase.ValueUint8: case ValueBase.ValueUint16: case ValueBase.ValueUint32: case ValueBase.ValueInt8: case ValueBase.ValueInt16: case ValueBase.ValueInt32: case ValueBase.ValueBool:
                return Double.valueOf(v.translateToInt());
            case ValueBase.ValueFloat: return Double.valueOf(v.getFloatValue());
            case ValueBase.ValueDouble: return Double.valueOf(v.getDoubleValue());
            case ValueBase.ValueUint64: case ValueBase.ValueInt64: return Double.valueOf(v.getLong());
            default: return null;
        }
    }

    /** The value as text in the session's data region (falling back to any region). */
    static String text(Value v, String region) {
        if (v.getType() == ValueBase.ValueString) {
            MultilingualString m = v.getMLStringValue();
            String s = m.get(region);
            return s != null && s.length() > 0 ? s : m.get();
        }
        if (v.getType() == Value.ValueA2iName) return String.valueOf(v.getName());
        Double d = number(v);
        return d != null ? String.valueOf(d) : v.toString();
    }

    // ------------------------------------------------------------------------------------------ check-out

    /** Checks out the records (NEW_RECORD: a new record, checked out as new); sliced: what fails gets -1 and a slice error. */
    private static int checkOut(StubServer.Call c, boolean sliced) {
        int table = c.in.LoadInt();
        int[] ids = c.in.LoadIntArray();
        boolean exclusive = c.in.LoadBoolean();
        int[] users = sliced ? c.in.LoadIntArray() : new int[0], roles = sliced ? c.in.LoadIntArray() : new int[0];
        Records rs = c.session.repo.records;
        String user = c.session.user;
        int[] out = new int[ids.length];
        Map<Integer, List<Integer>> errors = new TreeMap<Integer, List<Integer>>();
        synchronized (rs) {
            for (int id : ids) { // not sliced: all or nothing, so check first
                if (id == NEW_RECORD) continue;
                Records.Rec r = rs.get(table, id);
                int rc = r == null ? RC.RC_CM_RECORDNOTFOUND : r.owner != null ? RC.RC_CM_ALREADYCHECKEDOUT
                        : r.lockSession != 0 && r.lockSession != c.session.id ? RC.RC_CM_RECORDLOCKED : RC.RC_OK;
                if (rc != RC.RC_OK && !sliced) return rc;
                if (rc != RC.RC_OK) fail(errors, rc, id);
            }
            for (int i = 0; i < ids.length; i++) {
                Records.Rec copy;
                if (ids[i] == NEW_RECORD) {
                    copy = rs.create(table);
                } else if (failed(errors, ids[i]) || rs.get(table, ids[i]).owner != null) { // (or named twice)
                    out[i] = -1;
                    continue;
                } else {
                    Records.Rec r = rs.get(table, ids[i]);
                    copy = rs.copy(r);
                    copy.originalId = r.id;
                    r.copyId = copy.id;
                    r.owner = user;
                    r.exclusive = exclusive;
                    r.joinUsers = users.clone();
                    r.joinRoles = roles.clone();
                }
                copy.owner = user;
                copy.exclusive = exclusive;
                copy.joinUsers = users.clone();
                copy.joinRoles = roles.clone();
                out[i] = copy.id;
            }
        }
        c.out.StoreIntArray(out);
        if (sliced) c.out.Store(sliceErrors(errors));
        return RC.RC_OK;
    }

    /** Check-in (keep the copy's values) or roll back (drop them). Only the owner may. */
    private static int checkIn(StubServer.Call c, boolean keep, boolean sliced) {
        int table = c.in.LoadInt();
        int[] ids = c.in.LoadIntArray();
        Records rs = c.session.repo.records;
        Map<Integer, List<Integer>> errors = new TreeMap<Integer, List<Integer>>();
        synchronized (rs) {
            for (int id : ids) { // not sliced: all or nothing, so check first
                Records.Rec r = rs.get(table, id);
                int rc = r == null ? RC.RC_CM_RECORDNOTFOUND : r.owner == null ? RC.RC_CM_NOTCHECKEDOUT
                        : !r.owner.equals(c.session.user) ? RC.RC_CM_CHCKOUT_NOT_OWNER_NOR_MEMBER : RC.RC_OK;
                if (rc != RC.RC_OK && !sliced) return rc;
                if (rc != RC.RC_OK) fail(errors, rc, id);
            }
            for (int id : ids) {
                Records.Rec r = rs.get(table, id);
                if (r == null || r.owner == null || failed(errors, id)) continue; // failed, or named twice (original and copy)
                Records.Rec copy = r.copyId >= 0 ? rs.get(table, r.copyId) : r;
                Records.Rec original = copy.originalId >= 0 ? rs.get(table, copy.originalId) : null;
                if (original == null) {                // checked out as new
                    if (keep) release(copy);
                    else rs.remove(copy);
                    continue;
                }
                if (keep) {
                    Records.copyValues(copy, original);
                    original.changeStamp++;
                }
                release(original);
                rs.remove(copy);
            }
        }
        if (sliced) c.out.Store(sliceErrors(errors));
        return RC.RC_OK;
    }

    private static void release(Records.Rec r) {
        r.owner = null;
        r.copyId = r.originalId = -1;
        r.exclusive = false;
        r.members.clear();
        r.joinUsers = new int[0];
        r.joinRoles = new int[0];
    }

    /** Join (a non-exclusive check-out, or an exclusive one the user is invited to) or leave a check-out of another user. */
    private static int join(StubServer.Call c, boolean join) {
        int table = c.in.LoadInt();
        int[] ids = c.in.LoadIntArray();
        Records rs = c.session.repo.records;
        String user = c.session.user;
        synchronized (rs) {
            for (int id : ids) {
                Records.Rec r = rs.get(table, id);
                if (r == null) return RC.RC_CM_RECORDNOTFOUND;
                if (r.owner == null) return RC.RC_CM_NOTCHECKEDOUT;
                if (join && r.exclusive && !invited(c.session, r)) return RC.RC_CM_JOINNOTINVITED;
                if (!join && !r.members.contains(user)) return RC.RC_CM_NOTJOINED;
            }
            for (int id : ids) {
                Records.Rec r = rs.get(table, id);
                Records.Rec other = rs.get(table, r.copyId >= 0 ? r.copyId : r.originalId);
                for (Records.Rec x : new Records.Rec[] { r, other })
                    if (x != null) {
                        if (join) x.members.add(user);
                        else x.members.remove(user);
                    }
            }
        }
        return RC.RC_OK;
    }

    /** The session's user is among the record's join users or holds one of its join roles. */
    private static boolean invited(Model.Session s, Records.Rec r) {
        UserInfo u = s.repo.security.user(s.user, s.repo.passwords);
        if (u == null) return false;
        for (int role : u.m_roleIds) if (contains(r.joinRoles, role)) return true;
        return contains(r.joinUsers, u.m_userId);
    }

    /** For each id: its check-out copy (copies true) or its original, as an array (empty if none). */
    private static int related(StubServer.Call c, boolean copies) {
        int table = c.in.LoadInt();
        int[] ids = c.in.LoadIntArray();
        Records rs = c.session.repo.records;
        int[][] out = new int[ids.length][];
        synchronized (rs) {
            for (int i = 0; i < ids.length; i++) {
                Records.Rec r = rs.get(table, ids[i]);
                if (r == null) return RC.RC_CM_RECORDNOTFOUND;
                int other = copies ? r.copyId : r.originalId;
                out[i] = other >= 0 ? new int[] { other } : new int[0];
            }
        }
        c.out.StoreArray(out);
        return RC.RC_OK;
    }

    // ------------------------------------------------------------------------------------------ locks, protection

    private static LockRecordsResult lockState(Records.Rec r, Model.Session s) {
        int state = r.lockSession == 0 ? NOT_LOCKED : r.lockSession == s.id ? LOCKED_BY_SESSION : LOCKED_BY_OTHER;
        return new LockRecordsResult(state, new RegionalString(r.lockSession == 0 ? "" : r.lockUser));
    }

    private static void unlock(Records.Rec r) {
        r.lockSession = 0;
        r.lockUser = "";
    }

    private static int protect(StubServer.Call c, boolean on) {
        int table = c.in.LoadInt();
        int[] ids = c.in.LoadIntArray();
        Records rs = c.session.repo.records;
        synchronized (rs) {
            if (!rs.exist(table, ids)) return RC.RC_CM_RECORDNOTFOUND;
            for (int id : ids) rs.get(table, id).isProtected = on;
        }
        c.out.Store(new ModifyInfoObjFactory[0]);
        return RC.RC_OK;
    }

    /** The numbers in iteration order. */
    static int[] ints(Collection<Integer> numbers) {
        int[] out = new int[numbers.size()];
        int i = 0;
        for (Integer n : numbers) out[i++] = n.intValue();
        return out;
    }
}
