// Part of the stand-in repository server (see StubServer): validations, assignments, permanent ids,
// masks, named searches, groups, families, syndication and import (J21 - J27). Not a real server.
// Each handler reads exactly what the client command's serializeInput writes and writes exactly what
// its serializeOutput reads; answers come from the model or from the request.
package stubs.server;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.SliceError;
import com.sap.mdm.internal.protocol.commands.web.AddDataGroupItemCommand;
import com.sap.mdm.internal.protocol.commands.web.AddLocationCommand;
import com.sap.mdm.internal.protocol.commands.web.CancelSyndicationByIdCommand;
import com.sap.mdm.internal.protocol.commands.web.DeleteDataGroupItemCommand;
import com.sap.mdm.internal.protocol.commands.web.ExecuteFieldAssignmentCommand;
import com.sap.mdm.internal.protocol.commands.web.GetAssignmentsCommand;
import com.sap.mdm.internal.protocol.commands.web.GetDataGroupsTreeCommand;
import com.sap.mdm.internal.protocol.commands.web.GetExpressionsAsTextCommand;
import com.sap.mdm.internal.protocol.commands.web.GetFeatureIdFromPermanentIdCommand;
import com.sap.mdm.internal.protocol.commands.web.GetIdFromPermanentIdCommand;
import com.sap.mdm.internal.protocol.commands.web.GetLocationTreeCommand;
import com.sap.mdm.internal.protocol.commands.web.GetMaskMembershipFlagsCommand;
import com.sap.mdm.internal.protocol.commands.web.GetNamedSearchCommand;
import com.sap.mdm.internal.protocol.commands.web.GetPermanentIdFromFeatureIdCommand;
import com.sap.mdm.internal.protocol.commands.web.GetPermanentIdFromIdCommand;
import com.sap.mdm.internal.protocol.commands.web.GetValidationGroupsTreeCommand;
import com.sap.mdm.internal.protocol.commands.web.GetValidationsCommand;
import com.sap.mdm.internal.protocol.commands.web.ModifyExpressionCommand;
import com.sap.mdm.internal.protocol.commands.web.ModifyMaskByRecordIdsCommand;
import com.sap.mdm.internal.protocol.commands.web.SlicedExecuteFieldAssignmentCommand;
import com.sap.mdm.internal.protocol.commands.web.SyndicatePortByIdCommand;
import com.sap.mdm.internal.protocol.commands.web.SyndicateRecordsByIdCommand;
import com.sap.mdm.internal.protocol.commands.web.SynchronizeFamilyTreeCommand;
import com.sap.mdm.internal.protocol.commands.web.SlicedValidateByIdsCommand;
import com.sap.mdm.internal.protocol.commands.web.ValidateByIdsCommand;
import com.sap.mdm.internal.protocol.dimension.AssignmentInfo;
import com.sap.mdm.internal.protocol.dimension.ExpressionInfo;
import com.sap.mdm.internal.protocol.dimension.ProtoSearch;
import com.sap.mdm.internal.protocol.dimension.ValidationInfo;
import com.sap.mdm.internal.protocol.keymapping.DistributionPortInfo;
import com.sap.mdm.internal.protocol.keymapping.ImportFileStatusInfo;
import com.sap.mdm.internal.protocol.modification.ModifiedField;
import com.sap.mdm.internal.protocol.modification.ModifiedTupleField;
import com.sap.mdm.internal.protocol.notification.ModifyInfoObjFactory;
import com.sap.mdm.internal.protocol.objects.QualifiedFieldIdToModifiedLinksMap;
import com.sap.mdm.internal.protocol.schema.CMFieldInfo;
import com.sap.mdm.internal.protocol.schema.CMFieldType;
import com.sap.mdm.internal.protocol.schema.CMTableInfo;
import com.sap.mdm.internal.protocol.schema.CMTableType;
import com.sap.mdm.internal.protocol.taxonomy.CatAttrData;
import com.sap.mdm.internal.search.SearchHelper;
import com.sap.mdm.internal.util.BVFacade;
import com.sap.mdm.internal.util.BitVector;
import com.sap.mdm.internal.util.Value;
import com.sap.mdm.internal.util.ValueBase;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.notification.event.PortFileStatuses;
import com.sap.mdm.repository.PortProperties;
import com.sap.mdm.search.FieldSearchDimension;
import com.sap.mdm.search.Search;
import com.sap.mdm.search.SearchParameter;
import com.sap.mdm.search.TextSearchConstraint;
import com.sap.mdm.util.RC;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ExchangeHandlers {

    /** Validation-failure return code of ExecuteFieldAssignment (the client rethrows it as ValidationException). */
    static final int RC_VALIDATION_FAILED = -5492608;
    /** Pause before a queued syndication runs, and between two passes of the import watcher (ms). */
    static final long QUEUE_PAUSE = 100, WATCH_PAUSE = 100;
    /** Permanent-id kinds (the client's GetIdType codes; 4 is the stand-in's own for text attribute values). */
    static final String RECORD = "1", FIELD = "2", ATTRIBUTE = "3", TEXT_VALUE = "4";

    private ExchangeHandlers() {
    }

    static void register(final StubServer server) {

        // ---- J21 validations and expressions
        server.on(GetValidationsCommand.class, c -> {
            int table = c.in.LoadInt();
            c.in.LoadBoolean(); // include linked tuple validations: the stand-in has none
            Model.Repo r = c.session.repo;
            if (r.schema.table(table) == null) return RC.RC_CM_TABLENOTFOUND;
            List<ValidationInfo> out = new ArrayList<ValidationInfo>();
            synchronized (r.exchange) {
                for (Exchange.Expr e : r.exchange.exprs.values())
                    if (e.type == Exchange.VALIDATION && e.tableId == table) out.add(info(e));
                c.out.Store(out.toArray(new ValidationInfo[out.size()]));
                tree(c.out, r.exchange.validationGroups, 0, 0, false);
            }
            return RC.RC_OK;
        });
        server.on(ValidateByIdsCommand.class, c -> {
            int table = c.in.LoadInt();
            int[] ids = c.in.LoadIntArray();
            ModifiedField[] values = (ModifiedField[]) c.in.LoadArray(ModifiedField.class);
            c.in.LoadArray(CatAttrData.class);              // attribute values: the stand-in's expressions do not read them
            c.in.Load(QualifiedFieldIdToModifiedLinksMap.class);
            c.in.LoadArray(ModifiedTupleField.class);
            int[] exprIds = c.in.LoadIntArray();
            return validate(c, table, ids, values, exprIds, false);
        });
        server.on(SlicedValidateByIdsCommand.class, c -> { // as ValidateByIds; records not found are reported as slice errors
            int table = c.in.LoadInt();
            int[] ids = c.in.LoadIntArray();
            ModifiedField[] values = (ModifiedField[]) c.in.LoadArray(ModifiedField.class);
            c.in.LoadArray(CatAttrData.class);
            c.in.Load(QualifiedFieldIdToModifiedLinksMap.class);
            c.in.LoadArray(ModifiedTupleField.class);
            int[] exprIds = c.in.LoadIntArray();
            return validate(c, table, ids, values, exprIds, true);
        });
        server.on(GetExpressionsAsTextCommand.class, c -> {
            int[] ids = c.in.LoadIntArray();
            Model.Repo r = c.session.repo;
            ExpressionInfo[] out = new ExpressionInfo[ids.length];
            synchronized (r.exchange) {
                for (int i = 0; i < ids.length; i++) {
                    Exchange.Expr e = r.exchange.exprs.get(ids[i]);
                    if (e == null) return RC.RC_NOTFOUND;
                    out[i] = new ExpressionInfo(e.id, e.tableId, e.type, new RegionalString(e.text));
                }
            }
            c.out.Store(out);
            return RC.RC_OK;
        });
        server.on(ModifyExpressionCommand.class, c -> {
            int id = c.in.LoadInt();
            RegionalString text = (RegionalString) c.in.Load(RegionalString.class);
            c.in.LoadIntArray(); // change stamps: the client always sends "any" (-3)
            Model.Repo r = c.session.repo;
            synchronized (r.exchange) {
                Exchange.Expr e = r.exchange.exprs.get(id);
                if (e == null) return RC.RC_NOTFOUND;
                try { // only expressions in the stand-in's plain form are taken
                    Map<Integer, Value> none = new HashMap<Integer, Value>();
                    if (e.type == Exchange.VALIDATION) Exchange.check(r.schema, e.tableId, text.getString(), none);
                    else Exchange.assignValue(r.schema, e.tableId, text.getString(), none);
                } catch (Exchange.BadExpression x) {
                    return RC.RC_BADPARAM;
                }
                e.text = text.getString();
            }
            return RC.RC_OK;
        });

        // ---- J24 assignments
        server.on(GetAssignmentsCommand.class, c -> {
            int table = c.in.LoadInt();
            Model.Repo r = c.session.repo;
            CMTableInfo t = r.schema.table(table);
            if (t == null) return RC.RC_CM_TABLENOTFOUND;
            List<AssignmentInfo> out = new ArrayList<AssignmentInfo>();
            synchronized (r.exchange) {
                for (Exchange.Expr e : r.exchange.exprs.values())
                    if (e.type == Exchange.ASSIGNMENT && e.tableId == table)
                        out.add(new AssignmentInfo(e.id, e.tableId, t.getType() != CMTableType.TupleDefinition, new RegionalString(e.code), new RegionalString(e.name),
                            new RegionalString(e.description), e.fieldId));
            }
            c.out.Store(out.toArray(new AssignmentInfo[out.size()]));
            return RC.RC_OK;
        });
        server.on(ExecuteFieldAssignmentCommand.class, c -> assign(c, false));
        server.on(SlicedExecuteFieldAssignmentCommand.class, c -> assign(c, true));

        // ---- J25 permanent ids
        server.on(GetPermanentIdFromIdCommand.class, c -> {
            String kind = String.valueOf(c.in.LoadInt());
            int table = c.in.LoadInt();
            int[] ids = c.in.LoadIntArray();
            Model.Repo r = c.session.repo;
            int rc = exists(r, kind, table, ids);
            if (RC.failed(rc)) return rc;
            int[] out = new int[ids.length];
            synchronized (r.exchange) {
                for (int i = 0; i < ids.length; i++) out[i] = r.exchange.permanentId(kind, table, ids[i]);
            }
            c.out.StoreIntArray(out);
            return RC.RC_OK;
        });
        server.on(GetIdFromPermanentIdCommand.class, c -> {
            String kind = String.valueOf(c.in.LoadInt());
            int table = c.in.LoadInt();
            int[] perms = c.in.LoadIntArray();
            Model.Repo r = c.session.repo;
            if (r.schema.table(table) == null) return RC.RC_CM_TABLENOTFOUND;
            int[] out = new int[perms.length];
            synchronized (r.exchange) {
                for (int i = 0; i < perms.length; i++) {
                    Integer id = r.exchange.idOf(kind, table, perms[i]);
                    if (id == null) return RC.RC_NOTFOUND;
                    out[i] = id;
                }
            }
            c.out.StoreIntArray(out);
            return RC.RC_OK;
        });
        server.on(GetPermanentIdFromFeatureIdCommand.class, c -> {
            int table = c.in.LoadInt();
            int attr = c.in.LoadInt();
            int[] ids = c.in.LoadIntArray();
            Model.Repo r = c.session.repo;
            if (r.schema.table(table) == null) return RC.RC_CM_TABLENOTFOUND;
            if (attr <= 0) return RC.RC_CM_ATTRIBUTENOTFOUND;
            int[] out = new int[ids.length];
            synchronized (r.exchange) {
                r.exchange.permanentId(ATTRIBUTE, table, attr); // the attribute gets its own, so the way back can name it
                for (int i = 0; i < ids.length; i++) out[i] = r.exchange.permanentId(TEXT_VALUE + ":" + attr, table, ids[i]);
            }
            c.out.StoreIntArray(out);
            return RC.RC_OK;
        });
        server.on(GetFeatureIdFromPermanentIdCommand.class, c -> {
            int table = c.in.LoadInt();
            int attrPerm = c.in.LoadInt();
            int[] perms = c.in.LoadIntArray();
            Model.Repo r = c.session.repo;
            if (r.schema.table(table) == null) return RC.RC_CM_TABLENOTFOUND;
            int[] out = new int[perms.length];
            synchronized (r.exchange) {
                Integer attr = r.exchange.idOf(ATTRIBUTE, table, attrPerm);
                if (attr == null) return RC.RC_CM_ATTRIBUTENOTFOUND;
                for (int i = 0; i < perms.length; i++) {
                    Integer id = r.exchange.idOf(TEXT_VALUE + ":" + attr, table, perms[i]);
                    if (id == null) return RC.RC_NOTFOUND;
                    out[i] = id;
                }
            }
            c.out.StoreIntArray(out);
            return RC.RC_OK;
        });

        // ---- J26 masks and group trees
        server.on(ModifyMaskByRecordIdsCommand.class, c -> {
            c.in.LoadInt(); // mask table: masks are known by their id alone (GetMaskMembershipFlags sends only that)
            int mask = c.in.LoadInt();
            int table = c.in.LoadInt();
            boolean add = c.in.LoadBoolean();
            int[] ids = c.in.LoadIntArray();
            Model.Repo r = c.session.repo;
            if (mask <= 0) return RC.RC_CM_MASKNOTFOUND;
            synchronized (r.records) {
                if (!r.records.exist(table, ids)) return RC.RC_CM_RECORDNOTFOUND;
            }
            synchronized (r.exchange) {
                Set<Integer> members = r.exchange.mask(mask, true);
                for (int id : ids) if (add) members.add(id); else members.remove(id);
            }
            return RC.RC_OK;
        });
        server.on(GetMaskMembershipFlagsCommand.class, c -> {
            int mask = c.in.LoadInt();
            int[] ids = c.in.LoadIntArray();
            Model.Repo r = c.session.repo;
            boolean[] out = new boolean[ids.length];
            synchronized (r.exchange) {
                Set<Integer> members = r.exchange.mask(mask, false);
                if (members == null) return RC.RC_CM_MASKNOTFOUND; // no record was ever put in it
                for (int i = 0; i < ids.length; i++) out[i] = members.contains(ids[i]);
            }
            c.out.StoreBooleanArray(out);
            return RC.RC_OK;
        });
        server.on(GetValidationGroupsTreeCommand.class, c -> groupTree(c, c.session.repo.exchange.validationGroups, 0, RC.RC_NOTFOUND));
        server.on(GetDataGroupsTreeCommand.class, c -> groupTree(c, c.session.repo.exchange.dataGroups, 1, RC.RC_CM_DATAGROUPNOTFOUND));
        server.on(GetLocationTreeCommand.class, c -> groupTree(c, c.session.repo.exchange.locations, 2, RC.RC_CM_LOCATIONIDNOTFOUND));
        server.on(AddDataGroupItemCommand.class, c -> {
            RegionalString name = (RegionalString) c.in.Load(RegionalString.class);
            int parent = c.in.LoadInt(), position = c.in.LoadInt();
            Exchange x = c.session.repo.exchange;
            synchronized (x) {
                Exchange.Group p = x.dataGroups.find(parent);
                if (p == null) return RC.RC_CM_DATAGROUPNOTFOUND;
                c.out.StoreInt(x.add(p, name.getString(), position, 0).id);
            }
            c.out.Store(new ModifyInfoObjFactory[0]);
            return RC.RC_OK;
        });
        server.on(AddLocationCommand.class, c -> {
            int type = c.in.LoadInt(), parent = c.in.LoadInt();
            RegionalString name = (RegionalString) c.in.Load(RegionalString.class);
            Exchange x = c.session.repo.exchange;
            synchronized (x) {
                Exchange.Group p = x.locations.find(parent);
                if (p == null) return RC.RC_CM_LOCATIONIDNOTFOUND;
                for (Exchange.Group g : p.children) if (g.name.equals(name.getString())) return RC.RC_CM_LOCATIONEXISTS;
                c.out.StoreInt(x.add(p, name.getString(), -1, type).id);
            }
            c.out.Store(new ModifyInfoObjFactory[0]);
            return RC.RC_OK;
        });
        server.on(DeleteDataGroupItemCommand.class, c -> {
            int id = c.in.LoadInt();
            Exchange x = c.session.repo.exchange;
            synchronized (x) {
                Exchange.Group g = id == 0 ? null : x.dataGroups.find(id);
                if (g == null) return RC.RC_CM_DATAGROUPNOTFOUND;
                g.parent.children.remove(g); // with its subtree
            }
            return RC.RC_OK;
        });

        // ---- J26 named searches: a stored definition "field equals text" as the client's own Search
        server.on(GetNamedSearchCommand.class, c -> {
            int id = c.in.LoadInt(), mainTable = c.in.LoadInt();
            Model.Repo r = c.session.repo;
            String[] def;
            synchronized (r.exchange) {
                def = r.exchange.namedSearches.get(id);
            }
            if (def == null) return RC.RC_NOTFOUND;
            int table = Exchange.tableId(r.schema, def[0]);
            if (table != mainTable) return RC.RC_CM_NAMEDSEARCH_BADTABLEID;
            CMFieldInfo f = Exchange.field(r.schema, table, def[1]);
            if (f == null) return RC.RC_CM_FIELDNOTFOUND;
            c.out.Store(namedSearch(table, f.GetId(), def[2]));
            c.out.StoreBoolean(true);  // valid query
            c.out.StoreBoolean(false); // no conversion error
            return RC.RC_OK;
        });

        // ---- J22 syndication through outbound ports
        server.on(SyndicateRecordsByIdCommand.class, c -> {
            int system = c.in.LoadInt(), port = c.in.LoadInt();
            int[] ids = c.in.LoadIntArray();
            String prefix = ((RegionalString) c.in.Load(RegionalString.class)).getString();
            return syndicate(c, system, port, prefix, ids, c.in.LoadBoolean());
        });
        server.on(SyndicatePortByIdCommand.class, c -> {
            int system = c.in.LoadInt(), port = c.in.LoadInt();
            String prefix = ((RegionalString) c.in.Load(RegionalString.class)).getString();
            return syndicate(c, system, port, prefix, null, c.in.LoadBoolean());
        });
        server.on(CancelSyndicationByIdCommand.class, c -> { // drops the queued syndications of the port with the prefix (all: "")
            int system = c.in.LoadInt(), port = c.in.LoadInt();
            String prefix = ((RegionalString) c.in.Load(RegionalString.class)).getString();
            Model.Repo r = c.session.repo;
            if (outboundPort(c.server.model, r, system, port) == null) return RC.RC_NOTFOUND;
            synchronized (r.exchange) {
                for (Iterator<Exchange.Syndication> it = r.exchange.queued.iterator(); it.hasNext();) {
                    Exchange.Syndication q = it.next();
                    if (q.portId == port && (prefix.length() == 0 || q.prefix.equals(prefix))) it.remove();
                }
            }
            return RC.RC_OK;
        });

        // ---- J23 import through inbound ports (ImportRecordsCommand's BulkModifyRecords is in RecordHandlers)
        Thread watcher = new Thread(() -> {
            while (server.model.running) {
                try {
                    Thread.sleep(WATCH_PAUSE);
                    for (Model.Repo r : server.model.repos(true)) importReady(server, r);
                } catch (InterruptedException e) {
                    return;
                } catch (Exception e) {
                    System.err.println("stand-in: import failed: " + e);
                }
            }
        }, "stand-in-import");
        watcher.setDaemon(true);
        watcher.start();

        // ---- J27 families
        server.on(SynchronizeFamilyTreeCommand.class, c -> {
            int node = c.in.LoadInt();
            if (node != 0) return RC.RC_CM_PUBLICATIONNODENOTFOUND; // the stand-in's family tree has its root only
            Exchange x = c.session.repo.exchange;
            synchronized (x) {
                x.familySyncs++;
            }
            return RC.RC_OK;
        });
    }

    // ------------------------------------------------------------------------------------------ validations

    private static ValidationInfo info(Exchange.Expr e) {
        return new ValidationInfo(e.id, 1, e.tableId, new RegionalString(e.code), new RegionalString(e.name),
            new RegionalString(e.description), new RegionalString(e.message), e.executionType, e.groupIds, true);
    }

    /** Runs the validations {@code exprIds} (all of the table's if empty) on the stored records {@code ids},
     *  overlaid with {@code values}; with no ids, on the unsaved values alone (reported as record -3).
     *  {@code sliced}: records not found are skipped and listed in one slice error instead of failing the command. */
    private static int validate(StubServer.Call c, int table, int[] ids, ModifiedField[] values, int[] exprIds, boolean sliced) {
        Model.Repo r = c.session.repo;
        if (r.schema.table(table) == null) return RC.RC_CM_TABLENOTFOUND;
        for (ModifiedField f : values) if (r.schema.field(table, f.getFieldId()) == null) return RC.RC_CM_FIELDNOTFOUND;
        List<Map<Integer, Value>> recs = new ArrayList<Map<Integer, Value>>();
        List<Integer> found = new ArrayList<Integer>(), missing = new ArrayList<Integer>();
        synchronized (r.records) {
            for (int id : ids) {
                Records.Rec rec = r.records.get(table, id);
                if (rec == null && !sliced) return RC.RC_CM_RECORDNOTFOUND;
                if (rec == null) {
                    missing.add(id);
                    continue;
                }
                found.add(id);
                recs.add(new HashMap<Integer, Value>(rec.fields));
            }
        }
        boolean unsaved = ids.length == 0;
        if (unsaved) recs.add(new HashMap<Integer, Value>());
        ids = RecordHandlers.ints(found);
        for (Map<Integer, Value> m : recs)
            for (ModifiedField f : values) {
                Value v = f.getValue();
                if (v == null || v.getType() == ValueBase.ValueInvalid || v.getType() == ValueBase.ValueNull) m.remove(f.getFieldId());
                else m.put(f.getFieldId(), v);
            }
        List<Exchange.Expr> run = new ArrayList<Exchange.Expr>();
        synchronized (r.exchange) {
            if (exprIds.length == 0) {
                for (Exchange.Expr e : r.exchange.exprs.values()) if (e.type == Exchange.VALIDATION && e.tableId == table) run.add(e);
            } else {
                for (int id : exprIds) {
                    Exchange.Expr e = r.exchange.exprs.get(id);
                    if (e == null || e.type != Exchange.VALIDATION || e.tableId != table) return RC.RC_NOTFOUND;
                    run.add(e);
                }
            }
        }
        int[][] failed = new int[run.size()][];
        int count = 0;
        ValidationInfo[] infos = new ValidationInfo[run.size()];
        for (int v = 0; v < run.size(); v++) {
            Exchange.Expr e = run.get(v);
            infos[v] = info(e);
            List<Integer> bad = new ArrayList<Integer>();
            for (int i = 0; i < recs.size(); i++) {
                try {
                    if (!Exchange.check(r.schema, table, e.text, recs.get(i))) bad.add(unsaved ? -3 : ids[i]);
                } catch (Exchange.BadExpression x) {
                    return RC.RC_BADPARAM;
                }
            }
            failed[v] = RecordHandlers.ints(bad);
            count += bad.size();
        }
        c.out.StoreInt(failed.length);
        for (int[] f : failed) c.out.StoreIntArray(f);
        c.out.StoreInt(count);
        c.out.Store(infos);
        if (sliced) c.out.Store(missing.isEmpty() ? new SliceError[0]
            : new SliceError[] {new SliceError(RC.RC_CM_RECORDNOTFOUND, new int[0], new int[0], RecordHandlers.ints(missing))});
        return RC.RC_OK;
    }

    // ------------------------------------------------------------------------------------------ assignments

    /** Sets the assignment's field on each record to the value its expression gives; then runs the table's
     *  validations on the changed records. A record failing an error-type validation, or a warning unless
     *  commitOnWarning, keeps its old values; in a plain call so do all the others (the client reads one code
     *  for all). {@code sliced}: refused and missing records fail alone, each reported in a slice error. */
    private static int assign(StubServer.Call c, boolean sliced) {
        int table = c.in.LoadInt();
        int[] ids = c.in.LoadIntArray();
        int exprId = c.in.LoadInt();
        boolean commitOnWarning = c.in.LoadBoolean();
        Model.Repo r = c.session.repo;
        if (r.schema.table(table) == null) return RC.RC_CM_TABLENOTFOUND;
        Exchange.Expr e;
        List<Exchange.Expr> checks = new ArrayList<Exchange.Expr>();
        synchronized (r.exchange) {
            e = r.exchange.exprs.get(exprId);
            if (e == null || e.type != Exchange.ASSIGNMENT || e.tableId != table) return RC.RC_NOTFOUND;
            for (Exchange.Expr v : r.exchange.exprs.values()) if (v.type == Exchange.VALIDATION && v.tableId == table) checks.add(v);
        }
        CMFieldInfo target = r.schema.field(table, e.fieldId);
        if (target == null) return RC.RC_CM_FIELDNOTFOUND;
        BitVector changed = new BitVector();
        List<Integer> failedExpr = new ArrayList<Integer>(), warnedExpr = new ArrayList<Integer>();
        List<ValidationInfo> infos = new ArrayList<ValidationInfo>();
        List<SliceError> errors = new ArrayList<SliceError>();
        Map<Records.Rec, Map<Integer, Value>> passed = new HashMap<Records.Rec, Map<Integer, Value>>();
        boolean ok;
        synchronized (r.records) {
            if (!sliced && !r.records.exist(table, ids)) return RC.RC_CM_RECORDNOTFOUND;
            for (int id : ids) {
                Records.Rec rec = r.records.get(table, id);
                if (rec == null) {
                    errors.add(new SliceError(RC.RC_CM_RECORDNOTFOUND, new int[0], new int[0], new int[] {id}));
                    continue;
                }
                int failedBefore = failedExpr.size(), warnedBefore = warnedExpr.size();
                Map<Integer, Value> after = new HashMap<Integer, Value>(rec.fields);
                boolean error = false, warning = false;
                try {
                    Value v = value(Exchange.assignValue(r.schema, table, e.text, rec.fields), target.getType());
                    if (v == null) after.remove(e.fieldId); else after.put(e.fieldId, v);
                    for (Exchange.Expr check : checks) {
                        if (Exchange.check(r.schema, table, check.text, after)) continue;
                        if (check.executionType == 2) error = true;
                        else if (check.executionType == 1) warning = true;
                        else continue;
                        (check.executionType == 2 ? failedExpr : warnedExpr).add(check.id);
                        infos.add(info(check));
                    }
                } catch (Exchange.BadExpression x) {
                    return RC.RC_BADPARAM;
                }
                if (!error && (!warning || commitOnWarning)) passed.put(rec, after);
                else errors.add(new SliceError(RC_VALIDATION_FAILED, RecordHandlers.ints(warnedExpr.subList(warnedBefore, warnedExpr.size())),
                    RecordHandlers.ints(failedExpr.subList(failedBefore, failedExpr.size())), new int[] {id}));
            }
            ok = failedExpr.isEmpty() && (warnedExpr.isEmpty() || commitOnWarning);
            if (ok || sliced)
                for (Map.Entry<Records.Rec, Map<Integer, Value>> p : passed.entrySet()) {
                    p.getKey().fields.clear();
                    p.getKey().fields.putAll(p.getValue());
                    p.getKey().changeStamp++;
                    changed.SetBit(p.getKey().id);
                }
        }
        c.out.Store(new BVFacade(changed));
        c.out.StoreIntArray(RecordHandlers.ints(failedExpr));
        c.out.StoreIntArray(RecordHandlers.ints(warnedExpr));
        c.out.Store(infos.toArray(new ValidationInfo[infos.size()]));
        c.out.Store(new CMTableInfo[0]);
        if (sliced) c.out.Store(errors.toArray(new SliceError[errors.size()]));
        return ok || sliced ? RC.RC_OK : RC_VALIDATION_FAILED;
    }

    /** A plain value (Double, Boolean, String or null) as a Value of the field's type. */
    private static Value value(Object o, int fieldType) {
        if (o == null) return null;
        if (o instanceof Boolean) return new Value(((Boolean) o).booleanValue());
        if (o instanceof Double) {
            double d = ((Double) o).doubleValue();
            switch (fieldType) {
                case CMFieldType.IntegerField: case CMFieldType.AutoIdField: return new Value((int) d);
                case CMFieldType.Real4Field: return new Value((float) d);
                case CMFieldType.CurrencyField: return new Value(d);
                default: return new Value(d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d));
            }
        }
        return new Value(o.toString());
    }

    // ------------------------------------------------------------------------------------------ permanent ids

    /** The ids exist: records in the record store, fields in the schema; attributes are not kept by the stand-in. */
    private static int exists(Model.Repo r, String kind, int table, int[] ids) {
        if (r.schema.table(table) == null) return RC.RC_CM_TABLENOTFOUND;
        for (int id : ids) {
            if (kind.equals(FIELD) && r.schema.field(table, id) == null) return RC.RC_CM_FIELDNOTFOUND;
            if (kind.equals(RECORD)) synchronized (r.records) {
                if (r.records.get(table, id) == null) return RC.RC_CM_RECORDNOTFOUND;
            }
            if (kind.equals(ATTRIBUTE) && id <= 0) return RC.RC_CM_ATTRIBUTENOTFOUND;
        }
        return kind.equals(FIELD) || kind.equals(RECORD) || kind.equals(ATTRIBUTE) ? RC.RC_OK : RC.RC_BADPARAM;
    }

    // ------------------------------------------------------------------------------------------ named searches

    /** A named search's definition, field {@code field} of {@code table} equals {@code text}, as the client's own Search sends it. */
    static ProtoSearch namedSearch(int table, int field, String text) {
        Search search = new Search(new TableId(table));
        search.addSearchItem(new SearchParameter(new FieldSearchDimension(new FieldId(field)),
            new TextSearchConstraint(text, TextSearchConstraint.EQUALS)));
        return SearchHelper.convertFrom(search);
    }

    // ------------------------------------------------------------------------------------------ syndication and import

    /** The outbound port {@code portId} of remote system {@code system}, or null. */
    private static DistributionPortInfo outboundPort(Model m, Model.Repo r, int system, int portId) {
        synchronized (m) {
            DistributionPortInfo p = r.admin.ports.get(portId);
            return p != null && p.m_agencyId == system && p.m_type == PortProperties.OUTBOUND ? p : null;
        }
    }

    /** Queues a syndication; runs the port's queue unless the port is manual and only records were added. */
    private static int syndicate(StubServer.Call c, int system, final int portId, String prefix, int[] ids, boolean enqueue)
        throws IOException {
        final StubServer server = c.server;
        final Model.Repo r = c.session.repo;
        DistributionPortInfo p = outboundPort(server.model, r, system, portId);
        if (p == null) return RC.RC_NOTFOUND;
        if (prefix.length() == 0) return RC.RC_FILENAME_EMPTY;
        synchronized (r.exchange) {
            r.exchange.queued.add(new Exchange.Syndication(portId, prefix, ids));
        }
        if (ids != null && p.m_processingType == PortProperties.MANUAL_PROCESSING_TYPE) return RC.RC_OK;
        if (!enqueue) {
            runQueue(server, r, portId);
            return RC.RC_OK;
        }
        Thread t = new Thread(() -> {
            try {
                Thread.sleep(QUEUE_PAUSE); // queued: runs after the answer
                runQueue(server, r, portId);
            } catch (Exception e) {
                System.err.println("stand-in: syndication failed: " + e);
            }
        }, "stand-in-syndication");
        t.setDaemon(true);
        t.start();
        return RC.RC_OK;
    }

    /** Writes one file per queued syndication of the port into its Ready folder and reports each (or its error). */
    private static void runQueue(StubServer server, Model.Repo r, int portId) throws IOException {
        List<Exchange.Syndication> jobs = new ArrayList<Exchange.Syndication>();
        synchronized (r.exchange) {
            for (Iterator<Exchange.Syndication> it = r.exchange.queued.iterator(); it.hasNext();) {
                Exchange.Syndication q = it.next();
                if (q.portId != portId) continue;
                jobs.add(q);
                it.remove();
            }
        }
        Model m = server.model;
        DistributionPortInfo p;
        synchronized (m) {
            p = r.admin.ports.get(portId);
        }
        if (p == null) return; // removed meanwhile
        int table = Exchange.mainTable(r.schema);
        for (Exchange.Syndication job : jobs) {
            List<Map<Integer, Value>> rows = new ArrayList<Map<Integer, Value>>();
            int rc = table == 0 ? RC.RC_CM_TABLENOTFOUND : RC.RC_OK;
            synchronized (r.records) {
                if (rc == RC.RC_OK && job.ids == null) {
                    for (Records.Rec rec : r.records.table(table).values()) if (!rec.isCopy()) rows.add(new HashMap<Integer, Value>(rec.fields));
                } else if (rc == RC.RC_OK) {
                    for (int id : job.ids) {
                        Records.Rec rec = r.records.get(table, id);
                        if (rec == null) rc = RC.RC_CM_RECORDNOTFOUND;
                        else rows.add(new HashMap<Integer, Value>(rec.fields));
                    }
                }
            }
            if (rc != RC.RC_OK) {
                EventHandlers.syndicationError(server, r, portInfo(m, r, p), job.prefix, rc);
                continue;
            }
            String name;
            synchronized (r.exchange) {
                name = job.prefix + "-" + (++r.exchange.fileSeq) + "." + Exchange.EXTENSION;
            }
            Files.write(new File(m.admin.portDir(r, p, PortFileStatuses.READY), name).toPath(),
                Exchange.portFile(r.schema, table, rows).getBytes(StandardCharsets.UTF_8));
            EventHandlers.syndicationProcessed(server, r, portInfo(m, r, p), job.prefix, Exchange.EXTENSION, 1);
        }
    }

    /**
     * One pass of the import watcher over the repository's automatic inbound ports that have a port map:
     * files in Ready seen on the previous pass are imported into the record store (the whole file or
     * nothing) and moved to Archive, or to StructuralX / ValueX when they cannot be read; one event per port.
     */
    private static void importReady(StubServer server, Model.Repo r) throws IOException {
        Model m = server.model;
        List<DistributionPortInfo> ports = new ArrayList<DistributionPortInfo>();
        synchronized (m) {
            for (DistributionPortInfo p : r.admin.ports.values())
                if (p.m_type == PortProperties.INBOUND && p.m_mapId != 0 && p.m_processingType != PortProperties.MANUAL_PROCESSING_TYPE) ports.add(p);
        }
        Set<String> seen = new HashSet<String>();
        for (DistributionPortInfo p : ports) {
            List<ImportFileStatusInfo> done = new ArrayList<ImportFileStatusInfo>();
            for (File f : Admin.files(m.admin.portDir(r, p, PortFileStatuses.READY), "*")) {
                seen.add(f.getPath());
                boolean ready;
                synchronized (r.exchange) {
                    ready = r.exchange.seenReady.contains(f.getPath());
                }
                if (!ready) continue; // written just now: taken on the next pass
                int dir = PortFileStatuses.ARCHIVE;
                try {
                    int[] table = new int[1];
                    List<Map<Integer, Value>> recs = Exchange.readPortFile(r.schema, new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8), table);
                    List<Integer> added = new ArrayList<Integer>();
                    synchronized (r.records) {
                        for (Map<Integer, Value> values : recs) {
                            Records.Rec rec = r.records.create(table[0]);
                            rec.fields.putAll(values);
                            added.add(rec.id);
                        }
                    }
                    for (int id : added) EventHandlers.recordAdded(server, r, table[0], id);
                } catch (Exchange.BadPortFile e) {
                    dir = e.dir;
                }
                Files.move(f.toPath(), new File(m.admin.portDir(r, p, dir), f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
                done.add(new ImportFileStatusInfo(new RegionalString(f.getName()), dir));
            }
            if (!done.isEmpty()) EventHandlers.importProcessed(server, r, portInfo(m, r, p), done.toArray(new ImportFileStatusInfo[done.size()]));
        }
        synchronized (r.exchange) {
            r.exchange.seenReady.clear();
            r.exchange.seenReady.addAll(seen);
        }
    }

    /** The port with its status and folder status read from its folders (as GetPorts sets them), as events carry it. */
    private static DistributionPortInfo portInfo(Model m, Model.Repo r, DistributionPortInfo p) {
        synchronized (m) {
            return m.admin.withStatus(r, p);
        }
    }

    // ------------------------------------------------------------------------------------------ trees

    /** kind 0: validation groups (a bare tree item), 1: data groups (a tree node), 2: locations (a location tree node). */
    private static int groupTree(StubServer.Call c, Exchange.Group root, int kind, int notFound) {
        int nodeId = c.in.LoadInt();
        synchronized (c.session.repo.exchange) {
            Exchange.Group g = root.find(nodeId);
            if (g == null) return notFound;
            if (kind != 0) c.out.StoreInt(1); // TreeNode: non-zero marker, then its item
            tree(c.out, g, 0, 0, kind == 2);
        }
        return RC.RC_OK;
    }

    /** One item as A2iNonVirtualTreeItem.Store writes it (LocationTreeItem: id and type first, id not as data). */
    private static void tree(ArchiveWriter out, Exchange.Group g, int depth, int childNum, boolean location) {
        if (location) {
            out.StoreInt(g.id);
            out.StoreInt(g.locationType);
        }
        out.StoreLocalizedString(new RegionalString(g.name));
        out.StoreInt(location ? 0 : 1);
        if (!location) out.StoreInt(g.id);
        out.StoreInt(depth);
        out.StoreInt(1); // visible
        out.StoreInt(0); // opened
        out.StoreInt(childNum);
        out.StoreInt(g.children.size());
        for (int i = 0; i < g.children.size(); i++) tree(out, g.children.get(i), depth + 1, i, location);
    }
}
