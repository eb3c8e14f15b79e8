// Part of the stand-in repository server (see StubServer): handlers for blobs (J18), workflows (J19) and
// matching (J20). Not a real server. Each handler reads exactly what the client command's serializeInput
// writes and writes exactly what its serializeOutput reads; answers come from the model or the request.
package stubs.server;

import com.sap.mdm.blobs.ImageBlobRecord;
import com.sap.mdm.data.MultilingualString;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.ids.ImageVariantId;
import com.sap.mdm.internal.protocol.commands.web.AddBlobObjectCommand;
import com.sap.mdm.internal.protocol.commands.web.GetExtBlobInfosCommand;
import com.sap.mdm.internal.protocol.commands.web.GetExtBlobObjectCommand;
import com.sap.mdm.internal.protocol.commands.web.GetImageInfosCommand;
import com.sap.mdm.internal.protocol.commands.web.GetImageVariantCommand;
import com.sap.mdm.internal.protocol.commands.web.GetLargeObjectRecordIdsCommand;
import com.sap.mdm.internal.protocol.commands.web.GetMatchingSetsCommand;
import com.sap.mdm.internal.protocol.commands.web.GetObjectUsageCommand;
import com.sap.mdm.internal.protocol.commands.web.GetPDFThumbnailCommand;
import com.sap.mdm.internal.protocol.commands.web.GetTempBinaryIdCommand;
import com.sap.mdm.internal.protocol.commands.web.GetTextObjectCommand;
import com.sap.mdm.internal.protocol.commands.web.GetVariantInfoExtListCommand;
import com.sap.mdm.internal.protocol.commands.web.GetVariantsInfoCommand;
import com.sap.mdm.internal.protocol.commands.web.GetVariantsInfoExtCommand;
import com.sap.mdm.internal.protocol.commands.web.ReplaceBlobObjectCommand;
import com.sap.mdm.internal.protocol.imagevariant.VariantInfo;
import com.sap.mdm.internal.protocol.imagevariant.VariantInfoExt;
import com.sap.mdm.internal.protocol.objects.CommonDataInfo;
import com.sap.mdm.internal.protocol.objects.ExtBlobInfo;
import com.sap.mdm.internal.protocol.objects.ExtBlobLanguageSpecificInfo;
import com.sap.mdm.internal.protocol.objects.ImageInfo;
import com.sap.mdm.internal.protocol.objects.ImageLanguageSpecificInfo;
import com.sap.mdm.internal.protocol.objects.ObjectUsage;
import com.sap.mdm.internal.protocol.schema.CMTableInfo;
import com.sap.mdm.internal.protocol.schema.CMTableType;
import com.sap.mdm.internal.protocol.search.MatchingSet;
import com.sap.mdm.internal.protocol.search.MatchingSetDescriptor;
import com.sap.mdm.internal.protocol.search.MatchingSetDescriptorPair;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.MemoryArchiveReader;
import com.sap.mdm.internal.io.MemoryArchiveWriter;
import com.sap.mdm.internal.io.MemoryFile;
import com.sap.mdm.internal.protocol.UniqueId;
import com.sap.mdm.internal.protocol.dimension.ProtoSearch;
import com.sap.mdm.internal.protocol.dimension.TableMeta;
import com.sap.mdm.internal.protocol.modification.ModifiedField;
import com.sap.mdm.internal.protocol.modification.ModifiedTupleField;
import com.sap.mdm.internal.protocol.objects.QualifiedFieldIdToAddedLinksMap;
import com.sap.mdm.internal.protocol.resultset.ResultSet;
import com.sap.mdm.internal.protocol.resultset.ResultTableData;
import com.sap.mdm.internal.protocol.resultset.ResultTableRequest;
import com.sap.mdm.internal.protocol.resultset.SupportingTableRequest;
import com.sap.mdm.internal.protocol.schema.CMFieldInfo;
import com.sap.mdm.internal.protocol.taxonomy.CatAttrData;
import com.sap.mdm.internal.protocol.commands.web.GetAllStrategyInfosCommand;
import com.sap.mdm.internal.protocol.commands.web.GetBlobObjectCommand;
import com.sap.mdm.internal.protocol.commands.web.GetPDFObjectCommand;
import com.sap.mdm.internal.protocol.commands.web.GetMatchingResultCommand;
import com.sap.mdm.internal.protocol.commands.web.GetMatchingResultInfoBySearchCommand;
import com.sap.mdm.internal.protocol.commands.web.GetMatchingResultInfoCommand;
import com.sap.mdm.internal.protocol.commands.web.GetSrcRecordsDoneForMatchingCommand;
import com.sap.mdm.internal.protocol.commands.web.GetStrategyInfosCommand;
import com.sap.mdm.internal.protocol.commands.web.StartMatchingTaskCommand;
import com.sap.mdm.internal.protocol.commands.web.StartMatchingTaskForExternalRecordsCommand;
import com.sap.mdm.internal.protocol.matching.MatchedRecord;
import com.sap.mdm.internal.protocol.matching.MatchingResult;
import com.sap.mdm.internal.protocol.matching.MatchingResultInfo;
import com.sap.mdm.internal.protocol.matching.RuleElement;
import com.sap.mdm.internal.protocol.matching.RuleInfo;
import com.sap.mdm.internal.protocol.matching.RuleResult;
import com.sap.mdm.internal.protocol.matching.StrategyInfo;
import com.sap.mdm.internal.util.BVFacade;
import java.util.LinkedHashMap;
import com.sap.mdm.internal.protocol.commands.web.AddRecordsToJobCommand;
import com.sap.mdm.internal.protocol.commands.web.CanSplitJobCommand;
import com.sap.mdm.internal.protocol.commands.web.CreatePrelaunchedJobCommand;
import com.sap.mdm.internal.protocol.commands.web.DeleteWorkflowJobCommand;
import com.sap.mdm.internal.protocol.commands.web.GetActiveWorkflowStepsCommand;
import com.sap.mdm.internal.protocol.commands.web.GetAllWorkflowCommand;
import com.sap.mdm.internal.protocol.commands.web.GetECServiceStepStateCommand;
import com.sap.mdm.internal.protocol.commands.web.GetJobHistoryCommand;
import com.sap.mdm.internal.protocol.commands.web.GetWorkflowBoxDataCommand;
import com.sap.mdm.internal.protocol.commands.web.GetWorkflowCommand;
import com.sap.mdm.internal.protocol.commands.web.GetWorkflowMenuCommand;
import com.sap.mdm.internal.protocol.commands.web.MarkRecordCommand;
import com.sap.mdm.internal.protocol.commands.web.PerformTaskCommand;
import com.sap.mdm.internal.protocol.commands.web.RemoveRecordsFromJobCommand;
import com.sap.mdm.internal.protocol.commands.web.SetECServiceStepStateCommand;
import com.sap.mdm.internal.protocol.commands.web.SetRecordApproveStateCommand;
import com.sap.mdm.internal.protocol.commands.web.SetStepPriorityCommand;
import com.sap.mdm.internal.protocol.commands.web.SetWorkflowJobTypeCommand;
import com.sap.mdm.internal.protocol.manual.support.ApprovalResultData;
import com.sap.mdm.internal.protocol.manual.support.WorkflowRecordSet;
import com.sap.mdm.internal.protocol.manual.type.Globals;
import com.sap.mdm.internal.protocol.notification.ModifyInfoObjFactory;
import com.sap.mdm.internal.protocol.workflow.JobKey;
import com.sap.mdm.internal.protocol.workflow.WorkflowAddOnData;
import com.sap.mdm.internal.protocol.workflow.WorkflowAddOnShapeData;
import com.sap.mdm.internal.protocol.workflow.WorkflowBoxData;
import com.sap.mdm.internal.util.A2iNonVirtualTreeNode;
import com.sap.mdm.internal.util.A2iTime;
import com.sap.mdm.internal.util.BitVector;
import com.sap.mdm.internal.util.CompressedSysTime;
import com.sap.mdm.internal.util.Measurement;
import com.sap.mdm.internal.util.Value;
import com.sap.mdm.internal.util.ValueBase;
import com.sap.mdm.util.RC;
import com.sap.mdm.workflow.WorkflowTask;
import com.sap.mdm.workflow.WorkflowTaskAction;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;
import javax.imageio.stream.MemoryCacheImageInputStream;

final class BlobWorkflowHandlers {

    private BlobWorkflowHandlers() {
    }

    static void register(final StubServer server) {
        workflows(server);
        matching(server);
        blobs(server);
    }

    // ================================================================ J18 blobs

    /** Table kinds holding text blobs (text blocks, HTML texts, copy blocks), PDFs, images and other binaries. */
    private static boolean isText(int type) {
        return type == CMTableType.TextTable || type == CMTableType.HTMLTextTable || type == CMTableType.CopyBlockTable;
    }

    private static boolean isBinary(int type) {
        return type == CMTableType.ImageTable || type == CMTableType.PDFDocumentTable || type == CMTableType.SoundTable
            || type == CMTableType.VideoTable || type == CMTableType.ExtBlobTable;
    }

    /**
     * A blob record stores its blob's id in its data id field (-100); the blob is what the client uploaded with
     * AddBlobObject or ReplaceBlobObject. The stand-in keeps originals only: no thumbnails, no other image variants.
     */
    private static void blobs(final StubServer server) {
        server.on(GetTempBinaryIdCommand.class, c -> {
            int table = c.in.LoadInt();
            int rc = blobTable(c.session.repo, table, -1);
            if (rc != RC.RC_OK) return rc;
            Workflows w = c.session.repo.workflows;
            synchronized (w) {
                int id = w.nextBlobId++;
                w.tempBlobIds.add(id);
                c.out.StoreInt(id);
            }
            return RC.RC_OK;
        });
        server.on(AddBlobObjectCommand.class, c -> {
            int table = c.in.LoadInt();
            c.in.LoadArray(ModifiedField.class); // the record's fields travel again with AddRecord
            int temp = c.in.LoadInt();
            Value blob = (Value) c.in.Load(Value.class);
            int rc = blobTable(c.session.repo, table, -1);
            if (rc != RC.RC_OK) return rc;
            Workflows w = c.session.repo.workflows;
            synchronized (w) {
                if (!w.tempBlobIds.remove(temp)) return RC.RC_BADPARAM;
                w.blobs.put(temp, blob);
            }
            c.out.StoreInt(1); // the change stamp a new record starts with
            return RC.RC_OK;
        });
        server.on(ReplaceBlobObjectCommand.class, c -> {
            int table = c.in.LoadInt(), id = c.in.LoadInt();
            ModifiedField[] fields = (ModifiedField[]) c.in.LoadArray(ModifiedField.class);
            int stamp = c.in.LoadInt();
            Value blob = (Value) c.in.Load(Value.class);
            Model.Repo repo = c.session.repo;
            int rc = blobTable(repo, table, -1);
            if (rc != RC.RC_OK) return rc;
            for (ModifiedField f : fields)
                if (repo.schema.field(table, f.getFieldId()) == null) return RC.RC_CM_FIELDNOTFOUND;
            Workflows w = repo.workflows;
            synchronized (repo.records) {
                Records.Rec r = repo.records.get(table, id);
                if (r == null) return RC.RC_CM_RECORDNOTFOUND;
                if (r.isProtected) return RC.RC_CM_RECORDPROTECTED;
                if (r.lockSession != 0 && r.lockSession != c.session.id) return RC.RC_CM_RECORDLOCKED;
                if (stamp != -3 && stamp != r.changeStamp) return RC.RC_INVALID_TIME_STAMP; // -3: no stamp check
                int blobId;
                synchronized (w) {
                    blobId = w.nextBlobId++;
                    w.blobs.put(blobId, blob);
                }
                for (ModifiedField f : fields) {
                    Value v = f.getFieldId() == Globals.DATA_ID_FIELD_ID ? new Value(blobId) : f.getValue();
                    if (v == null || v.isNull() || v.getType() == ValueBase.ValueInvalid) r.fields.remove(f.getFieldId());
                    else r.fields.put(f.getFieldId(), v);
                }
                r.changeStamp++;
                c.out.StoreInt(r.changeStamp);
            }
            return RC.RC_OK;
        });
        server.on(GetBlobObjectCommand.class, c -> {
            int table = c.in.LoadInt(), id = c.in.LoadInt(), variant = c.in.LoadInt();
            c.in.LoadInt(); // regional layer: blobs are not kept per region
            if (variant != ImageVariantId.ORIGINAL.getIdValue() && variant != ImageVariantId.THUMBNAIL.getIdValue())
                return RC.RC_NOTFOUND; // the stand-in keeps originals only
            Value blob = data(c.session, table, id);
            if (blob == null) return RC.RC_CM_RECORDNOTFOUND;
            if (variant == ImageVariantId.THUMBNAIL.getIdValue()) return RC.RC_CM_MISSING_THUMBNAIL; // as GetImageVariant
            c.out.Store(blob);
            RegionalString region = new RegionalString(RecordHandlers.region(c.session));
            c.out.Store(region); // object region
            c.out.Store(region); // session region
            return RC.RC_OK;
        });
        server.on(GetTextObjectCommand.class, c -> {
            int table = c.in.LoadInt(), id = c.in.LoadInt();
            Model.Repo repo = c.session.repo;
            int rc = blobTable(repo, table, 0);
            if (rc != RC.RC_OK) return rc;
            Value blob = blob(repo, table, id);
            if (blob == null) return RC.RC_CM_RECORDNOTFOUND;
            c.out.Store(new RegionalString(blob.getType() == ValueBase.ValueBlob ? new String(blob.getBlob(), "UTF-8") : blob.getStringValue()));
            synchronized (repo.records) {
                c.out.StoreInt(repo.records.get(table, id).changeStamp);
            }
            return RC.RC_OK;
        });
        server.on(GetPDFObjectCommand.class, c -> binary(c, CMTableType.PDFDocumentTable, RC.RC_CM_NOT_PDF_DOCUMENT_TABLE));
        server.on(GetPDFThumbnailCommand.class, c -> {
            int table = c.in.LoadInt(), id = c.in.LoadInt();
            c.in.LoadInt(); // page
            int rc = blobTable(c.session.repo, table, CMTableType.PDFDocumentTable);
            if (rc != RC.RC_OK) return rc;
            return blob(c.session.repo, table, id) == null ? RC.RC_CM_RECORDNOTFOUND : RC.RC_CM_MISSING_THUMBNAIL; // no rendering
        });
        server.on(GetImageVariantCommand.class, c -> {
            int table = c.in.LoadInt(), id = c.in.LoadInt(), variant = c.in.LoadInt();
            int rc = blobTable(c.session.repo, table, CMTableType.ImageTable);
            if (rc != RC.RC_OK) return rc;
            Value blob = blob(c.session.repo, table, id);
            if (blob == null) return RC.RC_CM_RECORDNOTFOUND;
            if (variant == ImageVariantId.THUMBNAIL.getIdValue()) return RC.RC_CM_MISSING_THUMBNAIL;
            if (variant != ImageVariantId.ORIGINAL.getIdValue()) return RC.RC_NOTFOUND;
            c.out.Store(blob);
            return RC.RC_OK;
        });
        server.on(GetExtBlobObjectCommand.class, c -> binary(c, -1, RC.RC_NOTFOUND));
        server.on(GetImageInfosCommand.class, c -> infos(c, true));
        server.on(GetExtBlobInfosCommand.class, c -> infos(c, false));
        server.on(GetLargeObjectRecordIdsCommand.class, c -> {
            int table = c.in.LoadInt();
            Model.Repo repo = c.session.repo;
            int rc = blobTable(repo, table, -1);
            if (rc != RC.RC_OK) return rc;
            BitVector ids = new BitVector();
            synchronized (repo.records) {
                for (Records.Rec r : repo.records.table(table).values())
                    if (blob(repo, table, r.id) != null) ids.SetBit(r.id);
            }
            c.out.Store(ids);
            return RC.RC_OK;
        });
        server.on(GetVariantsInfoCommand.class, c -> {
            c.in.LoadInt(); // link type
            c.in.LoadInt(); // link id
            VariantInfo original = new VariantInfo();
            original.setId(ImageVariantId.ORIGINAL.getIdValue());
            original.setMLname(multilingual("Original", c.session));
            c.out.StoreArray(new VariantInfo[] {original});
            return RC.RC_OK;
        });
        server.on(GetVariantInfoExtListCommand.class, c -> {
            c.out.StoreArray(new VariantInfoExt[] {originalExt(c.session)});
            return RC.RC_OK;
        });
        server.on(GetVariantsInfoExtCommand.class, c -> {
            if (c.in.LoadInt() != ImageVariantId.ORIGINAL.getIdValue()) return RC.RC_NOTFOUND; // the stand-in keeps originals only
            c.out.Store(originalExt(c.session));
            return RC.RC_OK;
        });
        server.on(GetObjectUsageCommand.class, c -> {
            int table = c.in.LoadInt(), id = c.in.LoadInt();
            Model.Repo repo = c.session.repo;
            int rc = blobTable(repo, table, -1);
            if (rc != RC.RC_OK) return rc;
            List<ObjectUsage> out = new ArrayList<ObjectUsage>();
            synchronized (repo.records) {
                if (repo.records.get(table, id) == null) return RC.RC_CM_RECORDNOTFOUND;
                for (CMTableInfo t : repo.schema.tables())
                    for (CMFieldInfo f : repo.schema.fields(t.getId())) {
                        if (repo.schema.lookupTableId(t.getId(), f.GetId()) != table) continue;
                        List<Integer> users = new ArrayList<Integer>();
                        for (Records.Rec r : repo.records.table(t.getId()).values())
                            if (links(r.fields.get(f.GetId()), id)) users.add(r.id);
                        if (users.isEmpty()) continue;
                        ObjectUsage u = new ObjectUsage();
                        u.m_type = 1; // a field usage
                        u.m_tableId = t.getId();
                        u.m_fieldId = f.GetId();
                        u.m_qualifierFieldId = -1;
                        u.m_numLinks = users.size();
                        u.m_readableRecordIds = RecordHandlers.ints(users);
                        out.add(u);
                    }
            }
            c.out.StoreArray(out.toArray(new ObjectUsage[0]));
            return RC.RC_OK;
        });
    }

    /** RC_OK if {@code table} is a blob table (of {@code type} if not -1; 0: any text kind). */
    private static int blobTable(Model.Repo repo, int table, int type) {
        CMTableInfo t = repo.schema.table(table);
        if (t == null) return RC.RC_CM_TABLENOTFOUND;
        if (type == 0) return isText(t.getType()) ? RC.RC_OK : RC.RC_CM_NOT_TEXT_TABLE;
        if (type == CMTableType.ImageTable && t.getType() != type) return RC.RC_CM_NOT_IMAGE_TABLE;
        if (type != -1 && t.getType() != type) return RC.RC_CM_NOT_PDF_DOCUMENT_TABLE;
        return isText(t.getType()) || isBinary(t.getType()) ? RC.RC_OK : RC.RC_CM_TABLENOTFOUND;
    }

    /** GetPDFObject / GetExtBlobObject: the original bytes of a binary blob record. */
    private static int binary(StubServer.Call c, int type, int wrongTable) {
        int table = c.in.LoadInt(), id = c.in.LoadInt();
        int rc = blobTable(c.session.repo, table, type);
        if (rc != RC.RC_OK) return rc == RC.RC_CM_NOT_PDF_DOCUMENT_TABLE ? wrongTable : rc;
        Value blob = blob(c.session.repo, table, id);
        if (blob == null) return RC.RC_CM_RECORDNOTFOUND;
        c.out.Store(blob);
        return RC.RC_OK;
    }

    /**
     * GetImageInfos / GetExtBlobInfos: id, group, description, code, name and the original's name, location, size
     * and CRC; images also their width, height and format.
     */
    private static int infos(StubServer.Call c, boolean images) {
        int table = c.in.LoadInt();
        int[] ids = c.in.LoadIntArray();
        Model.Repo repo = c.session.repo;
        int rc = blobTable(repo, table, images ? CMTableType.ImageTable : -1);
        if (rc != RC.RC_OK) return rc;
        List<ExtBlobInfo> blobInfos = new ArrayList<ExtBlobInfo>();
        List<ImageInfo> imageInfos = new ArrayList<ImageInfo>();
        synchronized (repo.records) {
            for (int id : ids) {
                Records.Rec r = repo.records.get(table, id);
                if (r == null) return RC.RC_CM_RECORDNOTFOUND;
                Value blob = blob(repo, table, id);
                ExtBlobLanguageSpecificInfo p = images ? new ImageLanguageSpecificInfo() : new ExtBlobLanguageSpecificInfo();
                p.m_langId = new com.sap.mdm.internal.Region(RecordHandlers.region(c.session));
                p.m_origName = new RegionalString(text(r.fields.get(Globals.ORIG_NAME_FIELD_ID)));
                Value location = r.fields.get(Globals.ORIG_LOCATION_FIELD_ID);
                p.m_origLocationId = location == null || location.getType() == ValueBase.ValueInvalid ? 0 : location.translateToInt();
                p.m_hasOriginal = blob != null;
                if (blob != null && blob.getType() == ValueBase.ValueBlob) {
                    java.util.zip.CRC32 crc = new java.util.zip.CRC32();
                    crc.update(blob.getBlob());
                    p.m_crcOfOriginal = (int) crc.getValue();
                    p.m_dataSize = blob.getBlobSize();
                    if (images) decode((ImageLanguageSpecificInfo) p, blob.getBlob());
                }
                if (images) {
                    ImageInfo info = new ImageInfo();
                    common(info, r, c.session);
                    info.setPhysicalInfos(new ImageLanguageSpecificInfo[] {(ImageLanguageSpecificInfo) p});
                    imageInfos.add(info);
                } else {
                    ExtBlobInfo info = new ExtBlobInfo();
                    common(info, r, c.session);
                    info.setPhysicalInfos(new ExtBlobLanguageSpecificInfo[] {p});
                    blobInfos.add(info);
                }
            }
        }
        if (images) c.out.StoreArray(imageInfos.toArray(new ImageInfo[0]));
        else c.out.StoreArray(blobInfos.toArray(new ExtBlobInfo[0]));
        return RC.RC_OK;
    }

    /** Width, height and format of an image as javax.imageio reads them; formats it can't read stay 0 / UNKNOWN. */
    private static void decode(ImageLanguageSpecificInfo p, byte[] bytes) {
        try (ImageInputStream in = new MemoryCacheImageInputStream(new ByteArrayInputStream(bytes))) {
            Iterator<ImageReader> readers = ImageIO.getImageReaders(in);
            if (!readers.hasNext()) return;
            ImageReader reader = readers.next();
            try {
                reader.setInput(in);
                int width = reader.getWidth(0), height = reader.getHeight(0);
                String name = reader.getFormatName().toLowerCase();
                p.m_format = name.equals("bmp") ? ImageBlobRecord.Format.BMP : name.equals("gif") ? ImageBlobRecord.Format.GIF
                    : name.equals("jpeg") ? ImageBlobRecord.Format.JPEG : name.equals("tif") ? ImageBlobRecord.Format.TIFF
                    : name.equals("png") ? ImageBlobRecord.Format.PNG : ImageBlobRecord.Format.UNKNOWN;
                p.m_width = width;
                p.m_height = height;
            } finally {
                reader.dispose();
            }
        } catch (IOException | RuntimeException e) {
            // not an image it can read: 0 / UNKNOWN
        }
    }

    private static void common(CommonDataInfo info, Records.Rec r, Model.Session s) {
        info.setDataId(new UniqueId(r.id, r.id));
        Value group = r.fields.get(Globals.DATA_GROUP_FIELD_ID);
        info.setDataGroupId(group == null || group.getType() == ValueBase.ValueInvalid ? -1 : group.translateToInt());
        info.setMLdescription(multilingual(text(r.fields.get(Globals.DATA_DESCRIPTION_FIELD_ID)), s));
        info.setCodeName(new RegionalString(text(r.fields.get(Globals.CODE_NAME_FIELD_ID))));
        info.setMLname(multilingual(text(r.fields.get(Globals.NAME_FIELD_ID)), s));
    }

    private static String text(Value v) {
        return v == null || v.getType() == ValueBase.ValueInvalid ? "" : v.getStringValue();
    }

    /** The value of a lookup field (one id or an array of ids) points to record {@code id}. */
    static boolean links(Value v, int id) {
        if (v == null || v.getType() == ValueBase.ValueInvalid) return false;
        if (v.getType() != ValueBase.ValueArray) return v.translateToInt() == id;
        for (Value e : v.getValueArray()) if (links(e, id)) return true;
        return false;
    }

    /** The blob of a blob record: the upload its data id field names; null if there is none. */
    private static Value blob(Model.Repo repo, int table, int id) {
        Value ref;
        synchronized (repo.records) {
            Records.Rec r = repo.records.get(table, id);
            ref = r == null ? null : r.fields.get(Globals.DATA_ID_FIELD_ID);
        }
        if (ref == null || ref.getType() == ValueBase.ValueInvalid) return null;
        synchronized (repo.workflows) {
            return repo.workflows.blobs.get(ref.translateToInt());
        }
    }

    /** The blob of a blob record as the client reads it (data id field, GetBlobObject): texts in the session's region. */
    static Value data(Model.Session s, int table, int id) {
        Value blob = blob(s.repo, table, id);
        return blob == null || blob.getType() == ValueBase.ValueBlob ? blob : new Value(multilingual(blob.getStringValue(), s));
    }

    /** The one image variant the stand-in keeps: the original, in its own format. */
    private static VariantInfoExt originalExt(Model.Session session) {
        VariantInfoExt original = new VariantInfoExt();
        original.setId(ImageVariantId.ORIGINAL.getIdValue());
        original.setMLname(multilingual("Original", session));
        original.m_outputFormat = 1; // the original's own format
        return original;
    }

    // ================================================================ J20 matching

    private static void matching(final StubServer server) {
        server.on(GetMatchingSetsCommand.class, c -> {
            int table = c.in.LoadInt();
            if (c.session.repo.schema.table(table) == null) return RC.RC_CM_TABLENOTFOUND;
            Workflows w = c.session.repo.workflows;
            List<MatchingSet> out = new ArrayList<MatchingSet>();
            synchronized (w) {
                for (Workflows.MatchingSet s : w.matchingSets) {
                    if (s.table != table) continue;
                    MatchingSet m = new MatchingSet();
                    m.m_category1Id = s.category1;
                    m.m_category2Id = s.category2;
                    m.m_linkType = s.linkType;
                    m.m_matches = new MatchingSetDescriptorPair[s.pairs.size()];
                    for (int i = 0; i < m.m_matches.length; i++) {
                        int[] p = s.pairs.get(i);
                        m.m_matches[i] = new MatchingSetDescriptorPair(new MatchingSetDescriptor(p[0] == 1, p[1], 0),
                            new MatchingSetDescriptor(p[2] == 1, p[3], 0));
                    }
                    out.add(m);
                }
            }
            c.out.StoreArray(out.toArray(new MatchingSet[0]));
            return RC.RC_OK;
        });
        server.on(GetAllStrategyInfosCommand.class, c -> strategies(c, -1));
        server.on(GetStrategyInfosCommand.class, c -> strategies(c, c.in.LoadInt()));
        server.on(StartMatchingTaskCommand.class, c -> {
            int table = c.in.LoadInt(), strategy = c.in.LoadInt();
            int sourceScope = c.in.LoadInt();
            BVFacade sourceIds = (BVFacade) c.in.Load(BVFacade.class);
            ProtoSearch sourceSearch = (ProtoSearch) c.in.Load(ProtoSearch.class);
            int targetScope = c.in.LoadInt();
            BVFacade targetIds = (BVFacade) c.in.Load(BVFacade.class);
            ProtoSearch targetSearch = (ProtoSearch) c.in.Load(ProtoSearch.class);
            c.in.LoadBoolean(); // blocking: the stand-in always matches at once
            synchronized (c.session.repo.workflows) {
                Workflows.Strategy st = c.session.repo.workflows.strategies.get(strategy);
                if (st == null || st.table != table) return RC.RC_NOTFOUND;
            }
            int rc = sourceScope == 1 ? select(c, table, sourceSearch, sourceIds) : RC.RC_OK; // a search scope: the records it selects
            if (rc == RC.RC_OK && targetScope == 1) rc = select(c, table, targetSearch, targetIds);
            if (rc != RC.RC_OK) return rc;
            Map<Integer, Map<Integer, Value>> sources = new LinkedHashMap<Integer, Map<Integer, Value>>();
            Model.Repo repo = c.session.repo;
            synchronized (repo.records) {
                for (Records.Rec r : repo.records.table(table).values())
                    if (sourceScope == 0 || sourceIds.getBits().get(r.id)) sources.put(r.id, new LinkedHashMap<Integer, Value>(r.fields));
                if (sourceScope == 2 && sources.size() != sourceIds.getBits().cardinality()) return RC.RC_CM_RECORDNOTFOUND;
            }
            return match(c, table, strategy, sources, false, targetScope, targetIds);
        });
        server.on(StartMatchingTaskForExternalRecordsCommand.class, c -> {
            int table = c.in.LoadInt(), strategy = c.in.LoadInt();
            ModifiedField[] values = (ModifiedField[]) c.in.LoadArray(ModifiedField.class);
            c.in.LoadArray(CatAttrData.class);
            c.in.Load(QualifiedFieldIdToAddedLinksMap.class);
            c.in.LoadArray(ModifiedTupleField.class);
            int targetScope = c.in.LoadInt();
            BVFacade targetIds = (BVFacade) c.in.Load(BVFacade.class);
            ProtoSearch targetSearch = (ProtoSearch) c.in.Load(ProtoSearch.class);
            c.in.LoadBoolean();
            int rc = targetScope == 1 ? select(c, table, targetSearch, targetIds) : RC.RC_OK;
            if (rc != RC.RC_OK) return rc;
            Map<Integer, Value> fields = new LinkedHashMap<Integer, Value>();
            for (ModifiedField f : values) fields.put(f.getFieldId(), f.getValue());
            Map<Integer, Map<Integer, Value>> sources = new LinkedHashMap<Integer, Map<Integer, Value>>();
            sources.put(0, fields); // the unsaved record: id 0, as the client asks for it
            return match(c, table, strategy, sources, true, targetScope, targetIds);
        });
        server.on(GetSrcRecordsDoneForMatchingCommand.class, c -> {
            Workflows w = c.session.repo.workflows;
            int id = c.in.LoadInt();
            synchronized (w) {
                Workflows.MatchRun run = w.runs.get(id);
                if (run == null) return RC.RC_NOTFOUND;
                BVFacade done = new BVFacade();
                for (int src : run.sources) if (src > 0) done.set(src);
                c.out.Store(done);
                c.out.StoreInt(run.sources.size());
            }
            return RC.RC_OK;
        });
        server.on(GetMatchingResultInfoCommand.class, c -> {
            Workflows w = c.session.repo.workflows;
            int id = c.in.LoadInt();
            int[] asked = c.in.LoadIntArray();
            ResultTableRequest req = (ResultTableRequest) c.in.Load(ResultTableRequest.class);
            c.in.LoadArray(SupportingTableRequest.class);
            c.in.LoadInt();
            synchronized (w) {
                Workflows.MatchRun run = w.runs.get(id);
                if (run == null) return RC.RC_NOTFOUND;
                List<Integer> sources = new ArrayList<Integer>();
                if (asked == null || asked.length == 0) sources.addAll(run.sources);
                else for (int a : asked) {
                    if (!run.sources.contains(a)) return RC.RC_CM_RECORDNOTFOUND;
                    sources.add(a);
                }
                resultInfos(c, run, sources, req);
            }
            return RC.RC_OK;
        });
        server.on(GetMatchingResultInfoBySearchCommand.class, c -> { // the run's stored source records the search selects
            Model.Repo repo = c.session.repo;
            Workflows w = repo.workflows;
            int id = c.in.LoadInt();
            ProtoSearch search = (ProtoSearch) c.in.Load(ProtoSearch.class);
            ResultTableRequest req = (ResultTableRequest) c.in.Load(ResultTableRequest.class);
            c.in.LoadArray(SupportingTableRequest.class);
            c.in.LoadInt();
            synchronized (w) {
                Workflows.MatchRun run = w.runs.get(id);
                if (run == null) return RC.RC_NOTFOUND;
                if (search.m_searchTableId.getId() != run.strategy.table) return RC.RC_CM_TABLENOTFOUND;
                String region = RecordHandlers.region(c.session);
                List<Integer> sources = new ArrayList<Integer>();
                synchronized (repo.records) {
                    for (int src : run.sources) {
                        Records.Rec r = repo.records.get(run.strategy.table, src); // external source records are not stored
                        if (r == null || !repo.records.visible(r, c.session.user, search.m_checkOutSearchType)) continue;
                        Boolean ok = RecordHandlers.matches(repo, r, search, region);
                        if (ok == null) return RC.RC_NOPREREQS; // a constraint kind the stand-in does not evaluate
                        if (ok.booleanValue()) sources.add(src);
                    }
                }
                resultInfos(c, run, sources, req);
            }
            return RC.RC_OK;
        });
        server.on(GetMatchingResultCommand.class, c -> {
            Workflows w = c.session.repo.workflows;
            int id = c.in.LoadInt();
            int src = c.in.LoadInt();
            ResultTableRequest req = (ResultTableRequest) c.in.Load(ResultTableRequest.class);
            c.in.LoadArray(SupportingTableRequest.class);
            c.in.LoadInt();
            synchronized (w) {
                Workflows.MatchRun run = w.runs.get(id);
                if (run == null) return RC.RC_NOTFOUND;
                Map<Integer, int[]> matches = run.matches.get(src);
                if (matches == null) return RC.RC_CM_RECORDNOTFOUND;
                MatchingResult result = new MatchingResult();
                result.m_srcRecordId = src;
                List<MatchedRecord> matched = new ArrayList<MatchedRecord>();
                for (Map.Entry<Integer, int[]> e : matches.entrySet()) {
                    MatchedRecord m = new MatchedRecord();
                    m.m_targetRecordId = e.getKey();
                    m.m_totalScore = sum(e.getValue());
                    RuleResult[] rules = new RuleResult[e.getValue().length];
                    for (int i = 0; i < rules.length; i++) {
                        rules[i] = new RuleResult();
                        rules[i].m_ruleId = ruleId(run.strategy, i);
                        rules[i].m_score = e.getValue()[i];
                    }
                    m.m_ruleResults = rules;
                    result.m_maxScore = Math.max(result.m_maxScore, m.m_totalScore);
                    matched.add(m);
                }
                result.m_matchedDestRecords = matched.toArray(new MatchedRecord[0]);
                c.out.Store(result);
                resultSet(c, run, new ArrayList<Integer>(matches.keySet()), req);
                c.out.Store(strategyInfo(run.strategy));
                c.out.StoreArray(ruleInfos(run.strategy));
                c.out.StoreBoolean(!run.external.isEmpty());
            }
            return RC.RC_OK;
        });
    }

    private static int strategies(StubServer.Call c, int table) {
        Workflows w = c.session.repo.workflows;
        List<StrategyInfo> infos = new ArrayList<StrategyInfo>();
        List<RuleInfo> rules = new ArrayList<RuleInfo>();
        synchronized (w) {
            for (Workflows.Strategy s : w.strategies.values()) {
                if (table >= 0 && s.table != table) continue;
                infos.add(strategyInfo(s));
                for (RuleInfo r : ruleInfos(s)) rules.add(r);
            }
        }
        c.out.StoreArray(infos.toArray(new StrategyInfo[0]));
        c.out.StoreArray(rules.toArray(new RuleInfo[0]));
        return RC.RC_OK;
    }

    private static int ruleId(Workflows.Strategy s, int i) {
        return s.id * 100 + i + 1;
    }

    private static StrategyInfo strategyInfo(Workflows.Strategy s) {
        StrategyInfo info = new StrategyInfo();
        info.m_id = s.id;
        info.m_name = new RegionalString(s.name);
        info.m_minScore = 0;
        info.m_maxScore = s.score * s.fields.length;
        info.m_lowerThreshold = s.lowerThreshold;
        info.m_upperThreshold = s.upperThreshold;
        info.m_includeRules = new int[s.fields.length];
        for (int i = 0; i < s.fields.length; i++) info.m_includeRules[i] = ruleId(s, i);
        info.m_requiredRules = new int[0][];
        info.m_requiredFields = new RuleElement[0];
        info.m_tableId = s.table;
        return info;
    }

    private static RuleInfo[] ruleInfos(Workflows.Strategy s) {
        RuleInfo[] out = new RuleInfo[s.fields.length];
        for (int i = 0; i < out.length; i++) {
            RuleInfo r = new RuleInfo();
            r.m_id = ruleId(s, i);
            r.m_name = new RegionalString(s.name + " " + (i + 1));
            r.m_description = new RegionalString("equal values of field " + s.fields[i]);
            r.m_defaultScore = 0;
            r.m_failureScore = 0;
            r.m_succeedScore = s.score;
            RuleElement e = new RuleElement();
            e.m_fieldId = new UniqueId(s.fields[i], s.fields[i]);
            e.m_parentFieldIds = new UniqueId[0];
            e.m_additionalId = new UniqueId();
            e.m_langId = new com.sap.mdm.internal.Region("engUSA");
            r.m_ruleElements = new RuleElement[] {e};
            out[i] = r;
        }
        return out;
    }

    private static int sum(int[] scores) {
        int t = 0;
        for (int s : scores) t += s;
        return t;
    }

    /** Runs strategy {@code id}: each source against each target record (itself excluded); keeps targets reaching the lower threshold. */
    private static int match(StubServer.Call c, int table, int id, Map<Integer, Map<Integer, Value>> sources, boolean external,
                             int targetScope, BVFacade targetIds) {
        Model.Repo repo = c.session.repo;
        Workflows w = repo.workflows;
        Workflows.MatchRun run = new Workflows.MatchRun();
        synchronized (w) {
            run.strategy = w.strategies.get(id);
            if (run.strategy == null || run.strategy.table != table) return RC.RC_NOTFOUND;
        }
        synchronized (repo.records) {
            for (Map.Entry<Integer, Map<Integer, Value>> src : sources.entrySet()) {
                Map<Integer, int[]> found = new LinkedHashMap<Integer, int[]>();
                for (Records.Rec t : repo.records.table(table).values()) {
                    if (t.id == src.getKey() || (targetScope != 0 && !targetIds.getBits().get(t.id))) continue;
                    int[] scores = new int[run.strategy.fields.length];
                    for (int i = 0; i < scores.length; i++) {
                        Value a = src.getValue().get(run.strategy.fields[i]), b = t.fields.get(run.strategy.fields[i]);
                        scores[i] = a != null && b != null && a.equals(b) ? run.strategy.score : 0;
                    }
                    if (sum(scores) >= run.strategy.lowerThreshold) found.put(t.id, scores);
                }
                run.sources.add(src.getKey());
                run.matches.put(src.getKey(), found);
                if (external) run.external.put(src.getKey(), src.getValue());
            }
        }
        synchronized (w) {
            run.id = w.nextRunId++;
            w.runs.put(run.id, run);
        }
        c.out.StoreInt(run.id);
        c.out.StoreInt(run.sources.size());
        return RC.RC_OK;
    }

    /** Adds the ids of the table's records a search scope selects to {@code ids}; the return code. */
    private static int select(StubServer.Call c, int table, ProtoSearch search, BVFacade ids) {
        if (search.m_searchTableId.getId() != table) return RC.RC_CM_TABLENOTFOUND;
        synchronized (c.session.repo.records) {
            List<Records.Rec> hits = RecordHandlers.searchHits(c, search);
            if (hits == null) return RC.RC_NOPREREQS; // a constraint kind the stand-in does not evaluate
            for (Records.Rec r : hits) ids.set(r.id);
        }
        return RC.RC_OK;
    }

    /** The reply of GetMatchingResultInfo(BySearch): per source its best score and number of matches, the sources' records,
     *  the strategy and whether the run was on external records. */
    private static void resultInfos(StubServer.Call c, Workflows.MatchRun run, List<Integer> sources, ResultTableRequest req) {
        List<MatchingResultInfo> infos = new ArrayList<MatchingResultInfo>();
        for (int src : sources) {
            MatchingResultInfo info = new MatchingResultInfo();
            info.m_srcRecordId = src;
            for (int[] scores : run.matches.get(src).values()) info.m_maxScore = Math.max(info.m_maxScore, sum(scores));
            info.m_numberOfmatched = run.matches.get(src).size();
            info.m_participateInMatch = true;
            infos.add(info);
        }
        c.out.StoreArray(infos.toArray(new MatchingResultInfo[0]));
        resultSet(c, run, sources, req);
        c.out.Store(strategyInfo(run.strategy));
        c.out.StoreBoolean(!run.external.isEmpty());
    }

    /** ResultSet of the records, TableMeta[] schema, TableMeta[] tuple schema, RegionalString region. */
    private static void resultSet(StubServer.Call c, Workflows.MatchRun run, List<Integer> ids, ResultTableRequest req) {
        Model.Repo repo = c.session.repo;
        int table = run.strategy.table;
        int[] fieldIds = RecordHandlers.fieldIds(repo, table, req);
        ResultTableData data = new ResultTableData();
        data.setId(table);
        data.setInstId(table);
        data.setFieldIds(fieldIds);
        List<com.sap.mdm.internal.protocol.resultset.Record> out = new ArrayList<com.sap.mdm.internal.protocol.resultset.Record>();
        synchronized (repo.records) {
            for (int id : ids) {
                Map<Integer, Value> fields = run.external.get(id);
                Records.Rec r = repo.records.get(table, id);
                if (fields == null && r == null) continue; // deleted since the run
                com.sap.mdm.internal.protocol.resultset.Record o = new com.sap.mdm.internal.protocol.resultset.Record();
                o.setId(id);
                o.setChangeStamp(r == null ? 0 : r.changeStamp);
                o.setType(r == null ? 0 : r.type);
                if (fields == null) fields = r.fields;
                Value[] values = new Value[fieldIds.length];
                for (int j = 0; j < fieldIds.length; j++) {
                    Value v = fields.get(fieldIds[j]);
                    values[j] = v != null ? v : new Value().setNull();
                }
                o.setFields(values);
                out.add(o);
            }
        }
        data.setRecords(out.toArray(new com.sap.mdm.internal.protocol.resultset.Record[0]));
        ResultSet set = new ResultSet();
        set.m_tables = new ResultTableData[] {data}; // the constructor would clone, and a BVFacade cannot be copied
        c.out.Store(set);
        c.out.Store(new TableMeta[] {repo.schema.tableMeta(table)});
        c.out.Store(new TableMeta[0]);
        c.out.Store(new RegionalString(RecordHandlers.region(c.session)));
    }

    // ================================================================ J19 workflows

    private static void workflows(final StubServer server) {
        server.on(GetAllWorkflowCommand.class, c -> {
            Workflows w = c.session.repo.workflows;
            synchronized (w) {
                List<WorkflowAddOnData> out = new ArrayList<WorkflowAddOnData>();
                for (Workflows.Workflow wf : w.workflows.values()) out.add(addOn(wf, c.session));
                c.out.StoreArray(out.toArray(new WorkflowAddOnData[0]));
            }
            return RC.RC_OK;
        });
        server.on(GetWorkflowCommand.class, c -> {
            Workflows w = c.session.repo.workflows;
            int id = c.in.LoadInt();
            synchronized (w) {
                Workflows.Workflow wf = w.workflows.get(id);
                if (wf == null) return RC.RC_NOTFOUND;
                c.out.Store(addOn(wf, c.session));
            }
            return RC.RC_OK;
        });
        server.on(CreatePrelaunchedJobCommand.class, c -> {
            Workflows w = c.session.repo.workflows;
            int id = c.in.LoadInt();
            int[] records = c.in.LoadIntArray();
            synchronized (w) {
                Workflows.Workflow wf = w.workflows.get(id);
                if (wf == null) return RC.RC_NOTFOUND;
                if (!exist(c.session.repo, wf.table, records)) return RC.RC_BADPARAM;
                c.out.StoreInt(w.create(wf, c.session.user, records).id);
            }
            return RC.RC_OK;
        });
        server.on(AddRecordsToJobCommand.class, c -> {
            Workflows w = c.session.repo.workflows;
            int id = c.in.LoadInt();
            int[] records = c.in.LoadIntArray();
            synchronized (w) {
                Workflows.Job j = w.jobs.get(id);
                if (j == null) return RC.RC_NOTFOUND;
                if (!exist(c.session.repo, j.workflow.table, records)) return RC.RC_BADPARAM;
                for (int r : records) j.records.add(r);
                w.log(j, c.session.user, records.length + " record(s) added");
            }
            c.out.StoreArray(new ModifyInfoObjFactory[0]);
            return RC.RC_OK;
        });
        server.on(RemoveRecordsFromJobCommand.class, c -> {
            Workflows w = c.session.repo.workflows;
            JobKey[] keys = loadKeys(c.in);
            int[] records = c.in.LoadIntArray();
            synchronized (w) {
                List<Workflows.Job> jobs = jobs(w, keys);
                if (jobs == null) return RC.RC_NOTFOUND;
                for (Workflows.Job j : jobs) {
                    for (int r : records) {
                        j.records.remove(r);
                        j.done.remove(r);
                        j.approval.remove(r);
                    }
                    w.log(j, c.session.user, records.length + " record(s) removed");
                }
            }
            return RC.RC_OK;
        });
        server.on(DeleteWorkflowJobCommand.class, c -> {
            Workflows w = c.session.repo.workflows;
            int id = c.in.LoadInt();
            int recordAction = c.in.LoadInt(); // check-in / roll back / none: the stand-in's jobs check out no records
            if (recordAction < 0 || recordAction > 2) return RC.RC_BADPARAM;
            synchronized (w) {
                if (w.jobs.remove(id) == null) return RC.RC_NOTFOUND;
            }
            c.out.StoreArray(new ModifyInfoObjFactory[0]);
            return RC.RC_OK;
        });
        server.on(GetWorkflowBoxDataCommand.class, c -> {
            Workflows w = c.session.repo.workflows;
            int table = c.in.LoadInt();
            int type = c.in.LoadInt();
            synchronized (w) {
                List<WorkflowBoxData> out = new ArrayList<WorkflowBoxData>();
                for (Workflows.Job j : w.jobs.values())
                    if ((table < 0 || j.workflow.table == table) && ofType(j, type)) out.add(box(j));
                c.out.StoreArray(out.toArray(new WorkflowBoxData[0]));
            }
            return RC.RC_OK;
        });
        server.on(GetActiveWorkflowStepsCommand.class, c -> {
            Workflows w = c.session.repo.workflows;
            int table = c.in.LoadInt();
            int shape = c.in.LoadInt();
            synchronized (w) {
                List<WorkflowBoxData> out = new ArrayList<WorkflowBoxData>();
                for (Workflows.Job j : w.jobs.values()) {
                    Workflows.Step s = j.currentStep();
                    if (s != null && (table < 0 || j.workflow.table == table) && (shape == -2 || s.shape == shape)) out.add(box(j));
                }
                c.out.StoreArray(out.toArray(new WorkflowBoxData[0]));
            }
            return RC.RC_OK;
        });
        server.on(GetWorkflowMenuCommand.class, c -> {
            Workflows w = c.session.repo.workflows;
            JobKey[] keys = loadKeys(c.in);
            synchronized (w) {
                List<Workflows.Job> jobs = jobs(w, keys);
                if (jobs == null || jobs.isEmpty()) return RC.RC_NOTFOUND;
                Workflows.Job j = jobs.get(0);
                BitVector enabled = new BitVector();
                A2iNonVirtualTreeNode users = new A2iNonVirtualTreeNode(), steps = new A2iNonVirtualTreeNode();
                A2iNonVirtualTreeNode repeat = new A2iNonVirtualTreeNode(), assign = new A2iNonVirtualTreeNode();
                enabled.SetBit(1);                                           // delete
                if (j.status == Workflows.UNLAUNCHED) enabled.SetBit(0);    // launch
                Workflows.Step s = j.currentStep();
                if (s != null) {
                    if (j.status != WorkflowTask.Status.ACCEPT) enabled.SetBit(4); // accept
                    enabled.SetBit(5);                                       // assume
                    enabled.SetBit(6);                                       // assign
                    enabled.SetBit(7);                                       // done
                    enabled.SetBit(8);                                       // send to next user
                    enabled.SetBit(9);                                       // send to next step
                    enabled.SetBit(10);                                      // repeat step
                    enabled.SetBit(13);                                      // perform
                    int i = 0;
                    for (String u : c.session.repo.passwords.keySet()) {
                        item(users, u, i);
                        item(assign, u, i++);
                    }
                    for (Workflows.Step other : j.workflow.steps)
                        if (other.id > s.id) item(steps, other.name, other.id);
                    item(repeat, s.name, s.id);
                }
                c.out.Store(enabled);
                c.out.Store(users);
                c.out.Store(steps);
                c.out.Store(repeat);
                c.out.Store(assign);
            }
            return RC.RC_OK;
        });
        server.on(SetWorkflowJobTypeCommand.class, c -> {
            Workflows w = c.session.repo.workflows;
            JobKey[] keys = loadKeys(c.in);
            int action = c.in.LoadInt();
            int menuId = c.in.LoadInt();
            BitVector split = (BitVector) c.in.Load(BitVector.class);
            List<Integer> newJobs = new ArrayList<Integer>();
            synchronized (w) {
                List<Workflows.Job> jobs = jobs(w, keys);
                if (jobs == null) return RC.RC_NOTFOUND;
                for (Workflows.Job j : jobs) {
                    int rc = act(w, j, action, menuId, split, newJobs, c.session);
                    if (rc != RC.RC_OK) return rc;
                }
            }
            c.out.Store(new RegionalString(""));
            c.out.StoreIntArray(RecordHandlers.ints(newJobs));
            return RC.RC_OK;
        });
        server.on(PerformTaskCommand.class, c -> {
            Workflows w = c.session.repo.workflows;
            JobKey key = (JobKey) c.in.Load(JobKey.class);
            synchronized (w) {
                Workflows.Job j = w.jobs.get(key.getJobId());
                if (j == null) return RC.RC_NOTFOUND;
                int rc = act(w, j, 100, 0, new BitVector(), new ArrayList<Integer>(), c.session);
                if (rc != RC.RC_OK) return rc;
            }
            c.out.StoreArray(new ModifyInfoObjFactory[0]);
            return RC.RC_OK;
        });
        server.on(GetJobHistoryCommand.class, c -> {
            Workflows w = c.session.repo.workflows;
            JobKey[] keys = loadKeys(c.in);
            StringBuilder text = new StringBuilder();
            synchronized (w) {
                List<Workflows.Job> jobs = jobs(w, keys);
                if (jobs == null) return RC.RC_NOTFOUND;
                for (Workflows.Job j : jobs) text.append(text.length() > 0 ? "\n" : "").append(j.history);
            }
            c.out.Store(new RegionalString(text.toString()));
            return RC.RC_OK;
        });
        server.on(CanSplitJobCommand.class, c -> {
            Workflows w = c.session.repo.workflows;
            JobKey[] keys = loadKeys(c.in);
            synchronized (w) {
                List<Workflows.Job> jobs = jobs(w, keys);
                if (jobs == null) return RC.RC_NOTFOUND;
                boolean can = true;
                for (Workflows.Job j : jobs) can &= j.currentStep() != null && j.records.size() > 1;
                c.out.StoreBoolean(can);
            }
            return RC.RC_OK;
        });
        server.on(MarkRecordCommand.class, c -> {
            Workflows w = c.session.repo.workflows;
            JobKey[] keys = loadKeys(c.in);
            int[] records = c.in.LoadIntArray();
            boolean done = c.in.LoadBoolean();
            synchronized (w) {
                List<Workflows.Job> jobs = jobs(w, keys);
                if (jobs == null) return RC.RC_NOTFOUND;
                for (Workflows.Job j : jobs) {
                    if (j.currentStep() == null || !contains(j.records, records)) return RC.RC_NOPREREQS;
                    for (int r : records) {
                        if (done) j.done.add(r); else j.done.remove(r);
                    }
                }
            }
            c.out.StoreArray(new ModifyInfoObjFactory[0]);
            return RC.RC_OK;
        });
        server.on(SetRecordApproveStateCommand.class, c -> {
            Workflows w = c.session.repo.workflows;
            JobKey[] keys = loadKeys(c.in);
            int[] records = c.in.LoadIntArray();
            int state = c.in.LoadInt();
            if (state < 0 || state > 2) return RC.RC_BADPARAM;
            synchronized (w) {
                List<Workflows.Job> jobs = jobs(w, keys);
                if (jobs == null) return RC.RC_NOTFOUND;
                for (Workflows.Job j : jobs) {
                    Workflows.Step s = j.currentStep();
                    if (s == null || s.shape != Workflows.APPROVE || !contains(j.records, records)) return RC.RC_NOPREREQS;
                    for (int r : records) {
                        if (state == 0) j.approval.remove(r); else j.approval.put(r, state);
                    }
                }
            }
            c.out.StoreArray(new ModifyInfoObjFactory[0]);
            return RC.RC_OK;
        });
        server.on(SetStepPriorityCommand.class, c -> {
            Workflows w = c.session.repo.workflows;
            JobKey[] keys = loadKeys(c.in);
            int priority = c.in.LoadInt();
            if (priority < 0 || priority > 4) return RC.RC_BADPARAM;
            synchronized (w) {
                List<Workflows.Job> jobs = jobs(w, keys);
                if (jobs == null) return RC.RC_NOTFOUND;
                for (Workflows.Job j : jobs) j.priority = priority;
            }
            return RC.RC_OK;
        });
        server.on(GetECServiceStepStateCommand.class, c -> {
            Workflows w = c.session.repo.workflows;
            int id = c.in.LoadInt();
            int step = c.in.LoadInt();
            synchronized (w) {
                Workflows.Job j = w.jobs.get(id);
                if (j == null || j.currentStep() == null || j.currentStep().id != step) return RC.RC_NOTFOUND;
                c.out.StoreInt(j.ecServiceState);
            }
            return RC.RC_OK;
        });
        server.on(SetECServiceStepStateCommand.class, c -> {
            Workflows w = c.session.repo.workflows;
            int id = c.in.LoadInt();
            int step = c.in.LoadInt();
            int state = c.in.LoadInt();
            synchronized (w) {
                Workflows.Job j = w.jobs.get(id);
                if (j == null || j.currentStep() == null || j.currentStep().id != step) return RC.RC_NOTFOUND;
                j.ecServiceState = state;
            }
            c.out.StoreArray(new ModifyInfoObjFactory[0]);
            return RC.RC_OK;
        });
    }

    /** One workflow action on a job (SetWorkflowJobType action types, PerformTask = 100). */
    private static int act(Workflows w, Workflows.Job j, int action, int menuId, BitVector split, List<Integer> newJobs,
                           Model.Session s) {
        List<String> users = new ArrayList<String>(s.repo.passwords.keySet());
        boolean active = j.currentStep() != null;
        switch (action) {
            case WorkflowTaskAction.LAUNCH:
                if (j.status != Workflows.UNLAUNCHED) return RC.RC_NOPREREQS;
                w.enter(j, 0);
                if (j.status != Workflows.COMPLETED) j.status = Workflows.LAUNCHED;
                w.log(j, s.user, "launched");
                return RC.RC_OK;
            case WorkflowTaskAction.ACCEPT: // also assume
            case WorkflowTaskAction.UNACCEPT:
                if (!active) return RC.RC_NOPREREQS;
                j.status = action;
                if (action == WorkflowTaskAction.ACCEPT) j.user = s.user;
                w.log(j, s.user, action == WorkflowTaskAction.ACCEPT ? "accepted" : "accept undone");
                return RC.RC_OK;
            case WorkflowTaskAction.ASSIGN:
            case WorkflowTaskAction.SEND_NEXT_USER:
                if (!active || menuId < 0 || menuId >= users.size()) return RC.RC_BADPARAM;
                j.user = users.get(menuId);
                j.status = action;
                w.log(j, s.user, (action == WorkflowTaskAction.ASSIGN ? "assigned to " : "sent to ") + j.user);
                return RC.RC_OK;
            case WorkflowTaskAction.REPEAT_STEP:
                if (!active) return RC.RC_NOPREREQS;
                w.enter(j, j.step);
                j.status = WorkflowTask.Status.REPEAT;
                w.log(j, s.user, "step " + j.currentStep().name + " repeated");
                return RC.RC_OK;
            case WorkflowTaskAction.SEND_NEXT_STEP: // to the next or the chosen step
            case WorkflowTaskAction.DONE:
            case WorkflowTaskAction.PERFORM:
                if (!active) return RC.RC_NOPREREQS;
                int next = j.step + 1;
                if (action == WorkflowTaskAction.SEND_NEXT_STEP && menuId > 0) {
                    if (menuId <= j.workflow.steps.get(j.step).id || menuId > j.workflow.steps.size()) return RC.RC_BADPARAM;
                    next = menuId - 1;
                }
                String from = j.currentStep().name;
                w.enter(j, next);
                if (j.status != Workflows.COMPLETED) j.status = action == WorkflowTaskAction.SEND_NEXT_STEP ? WorkflowTask.Status.SEND_NEXT_STEP : action == WorkflowTaskAction.DONE ? WorkflowTask.Status.DONE : WorkflowTask.Status.PERFORM;
                w.log(j, s.user, "step " + from + (j.status == Workflows.COMPLETED ? " done, job completed" : " done"));
                return RC.RC_OK;
            case WorkflowTaskAction.SPLIT:
                if (!active) return RC.RC_NOPREREQS;
                Set<Integer> records = new LinkedHashSet<Integer>();
                for (Integer r : j.records) if (split.IsBitSet(r)) records.add(r);
                if (records.isEmpty() || records.size() == j.records.size()) return RC.RC_BADPARAM;
                newJobs.add(w.split(j, records, s.user).id);
                return RC.RC_OK;
            default:
                return RC.RC_NOPREREQS; // undelete, trash, archive, merge: not kept by the stand-in
        }
    }

    private static boolean ofType(Workflows.Job j, int type) {
        switch (type) {
            case WorkflowTask.Type.ALL: return true;
            case WorkflowTask.Type.UNLAUNCHED: return j.status == Workflows.UNLAUNCHED;
            case WorkflowTask.Type.AVAILABLE: return j.currentStep() != null && j.status != WorkflowTask.Status.ACCEPT;
            case WorkflowTask.Type.RECEIVED: return j.currentStep() != null && j.status == WorkflowTask.Status.ACCEPT; // accepted
            case WorkflowTask.Type.COMPLETED: return j.status == Workflows.COMPLETED;
            default: return false;                                                 // trash, send next, error, cascaded: none kept
        }
    }

    private static boolean exist(Model.Repo repo, int table, int[] records) {
        synchronized (repo.records) {
            return repo.records.exist(table, records);
        }
    }

    private static boolean contains(Set<Integer> set, int[] ids) {
        for (int id : ids) if (!set.contains(id)) return false;
        return true;
    }

    private static JobKey[] loadKeys(ArchiveReader in) {
        return (JobKey[]) in.LoadArray(JobKey.class);
    }

    /** The jobs the keys name, or null when one is unknown. */
    private static List<Workflows.Job> jobs(Workflows w, JobKey[] keys) {
        List<Workflows.Job> out = new ArrayList<Workflows.Job>();
        for (JobKey k : keys) {
            Workflows.Job j = w.jobs.get(k.getJobId());
            if (j == null) return null;
            out.add(j);
        }
        return out;
    }

    private static void item(A2iNonVirtualTreeNode parent, String text, int data) {
        A2iNonVirtualTreeNode n = new A2iNonVirtualTreeNode();
        n.SetText(new RegionalString(text));
        n.SetData(Integer.valueOf(data));
        n.SetShouldArchiveData(true);
        parent.AddChild(n);
    }

    private static WorkflowAddOnData addOn(Workflows.Workflow wf, Model.Session s) {
        WorkflowAddOnData d = new WorkflowAddOnData();
        d.m_langId = s.interfaceRegion;
        d.m_workflowId = wf.id;
        d.m_workflowName = multilingual(wf.name, s);
        d.m_useInTableId = wf.table;
        d.m_owner = new RegionalString(wf.owner);
        d.m_isActive = true;
        d.m_maxTime = new Value(new Measurement(0, (byte) 0));
        d.m_description = multilingual(wf.description, s);
        d.m_codeName = new RegionalString(wf.code);
        d.m_createdBy = new RegionalString(wf.owner);
        d.m_modifiedBy = new RegionalString(wf.owner);
        d.m_dateOfCreation = time(s.repo.workflows.loaded);
        d.m_lastModification = time(s.repo.workflows.loaded);
        List<WorkflowAddOnShapeData> shapes = new ArrayList<WorkflowAddOnShapeData>();
        for (Workflows.Step step : wf.steps) {
            WorkflowAddOnShapeData shape = new WorkflowAddOnShapeData();
            shape.setName(multilingual(step.name, s));
            shape.setId(step.id);
            shape.setType(step.shape);
            shapes.add(shape);
        }
        d.m_workflowAddOnShapeDataArray = shapes.toArray(new WorkflowAddOnShapeData[0]);
        return d;
    }

    private static MultilingualString multilingual(String text, Model.Session s) {
        return Schema.text(text, Collections.singleton(s.dataRegion == null ? "engUSA" : RecordHandlers.region(s)));
    }

    private static CompressedSysTime time(long millis) {
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        cal.setTimeInMillis(millis);
        CompressedSysTime t = new CompressedSysTime();
        t.setYear(cal.get(Calendar.YEAR));
        t.setMonth(cal.get(Calendar.MONTH) + 1);
        t.setDay(cal.get(Calendar.DAY_OF_MONTH));
        t.setHour(cal.get(Calendar.HOUR_OF_DAY));
        t.setMinute(cal.get(Calendar.MINUTE));
        return t;
    }

    private static A2iTime a2i(int seconds) {
        A2iTime t = new A2iTime();
        t.m_time = seconds;
        return t;
    }

    private static WorkflowBoxData box(Workflows.Job j) {
        WorkflowBoxData b = new WorkflowBoxData();
        Workflows.Step s = j.currentStep();
        b.m_jobId = j.id;
        b.m_jobType = j.status;
        b.m_users = new RegionalString[] {new RegionalString(j.user)};
        b.m_name = new RegionalString(j.workflow.name + " " + j.id);
        b.m_description = new RegionalString(j.workflow.description);
        b.m_stepId = s == null ? -1 : s.id;
        b.m_stepName = new RegionalString(s == null ? "" : s.name);
        b.m_stepShapeType = s == null ? -1 : s.shape;
        b.m_stepState = j.ecServiceState;
        b.m_records = recordSet(j.records);
        b.m_doneRecords = recordSet(j.done);
        b.m_created = a2i(j.created);
        b.m_started = a2i(s == null ? 0 : j.started);
        if (s != null) b.m_duration = new Value(new Measurement(1000.0 * (Workflows.now() - j.started), (byte) 5));
        b.m_arrivalTime = a2i(s == null ? 0 : j.arrived);
        b.m_owner = new RegionalString(j.owner);
        b.m_user = new RegionalString(j.user);
        b.m_priority = j.priority;
        if (s != null && s.shape == Workflows.APPROVE) b.m_approvalResultDataArray = new ApprovalResultData[] {approval(j)};
        b.m_useInTableId = j.workflow.table;
        b.m_matchTaskId = -1;
        b.m_matchStrategyId = -1;
        return b;
    }

    private static WorkflowRecordSet recordSet(Set<Integer> ids) {
        WorkflowRecordSet set = new WorkflowRecordSet();
        set.setRecordIds(RecordHandlers.ints(ids));
        return set;
    }

    /** The approval results of the job's step: its user with the records approved (passed) and disapproved (failed). */
    private static ApprovalResultData approval(Workflows.Job j) {
        MemoryArchiveWriter w = StubServer.writer();
        w.StoreLong(j.approval.size());
        for (Map.Entry<Integer, Integer> e : j.approval.entrySet()) {
            w.StoreInt(e.getKey());
            w.StoreInt(e.getValue()); // 1 passed (approved), 2 failed (disapproved)
        }
        w.Store(new RegionalString(j.user));
        byte[] bytes = new byte[w.size()];
        System.arraycopy(w.getBuffer(), 0, bytes, 0, bytes.length);
        return (ApprovalResultData) new MemoryArchiveReader(new MemoryFile(bytes)).Load(ApprovalResultData.class);
    }
}
