package stubs.server;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sap.mdm.blobs.BlobCache;
import com.sap.mdm.blobs.BlobCacheManager;
import com.sap.mdm.blobs.ImageBlobRecord;
import com.sap.mdm.blobs.ObjectCache;
import com.sap.mdm.blobs.PdfBlobRecord;
import com.sap.mdm.blobs.TextBlobRecord;
import com.sap.mdm.blobs.commands.RetrieveBlobCommand;
import com.sap.mdm.blobs.commands.RetrieveImageVariantsCommand;
import com.sap.mdm.commands.GetRepositoryRegionListCommand;
import com.sap.mdm.commands.Passport;
import com.sap.mdm.data.Record;
import com.sap.mdm.data.RecordFactory;
import com.sap.mdm.data.RegionProperties;
import com.sap.mdm.data.RepositoryItemUsageResult;
import com.sap.mdm.data.ResultDefinition;
import com.sap.mdm.data.commands.ModifyRecordCommand;
import com.sap.mdm.data.commands.RetrieveBinaryObjectUsageCommand;
import com.sap.mdm.data.commands.RetrieveRecordsByIdCommand;
import com.sap.mdm.extension.MdmServices;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.GroupNodeId;
import com.sap.mdm.ids.ImageVariantId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.protocol.commands.web.GetImageInfosCommand;
import com.sap.mdm.internal.protocol.commands.web.GetImageVariantCommand;
import com.sap.mdm.internal.protocol.manual.ServerException;
import com.sap.mdm.internal.protocol.objects.ImageLanguageSpecificInfo;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.SimpleConnection;
import com.sap.mdm.net.SimpleConnectionFactory;
import com.sap.mdm.server.RepositoryIdentifier;
import com.sap.mdm.session.UserSessionContext;
import com.sap.mdm.util.RC;
import com.sap.mdm.valuetypes.BinaryValue;
import com.sap.mdm.valuetypes.LookupValue;
import com.sap.mdm.valuetypes.MdmValue;
import com.sap.mdm.valuetypes.MultiregionValue;
import com.sap.mdm.valuetypes.StringValue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Properties;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** J18: blobs are stored through the client's record commands, fetched back and cached on disk. */
public class J18BlobsTest {

    // Tables in the order of schema(): Products 1 (Name field 1, Picture field 2), Images 2, Texts 3, Documents 4.
    static final TableId IMAGES = new TableId(2), TEXTS = new TableId(3), DOCUMENTS = new TableId(4);
    static final FieldId PICTURE = new FieldId(2);

    private StubServer server;
    private UserSessionContext ctx;
    private boolean serverGone;

    private static Properties schema() throws Exception {
        Properties p = Fixtures.records();
        p.setProperty("schema.Demo.tables", "Products,Images,Texts,Documents");
        p.setProperty("schema.Demo.table.Products.fields", "Name,Picture");
        p.setProperty("schema.Demo.field.Products.Picture.type", "14");
        p.setProperty("schema.Demo.field.Products.Picture.lookup", "Images");
        p.setProperty("schema.Demo.table.Images.type", "6");
        p.setProperty("schema.Demo.table.Texts.type", "5");
        p.setProperty("schema.Demo.table.Documents.type", "18");
        return p;
    }

    @Before
    public void setUp() throws Exception {
        server = Fixtures.start(schema());
        ctx = Fixtures.login(server, "Admin", "");
    }

    @After
    public void tearDown() throws Exception {
        if (serverGone) return; // its sessions went with it
        Fixtures.stop(server, ctx);
    }

    private Object fetch(TableId table, RecordId id) throws Exception {
        RetrieveBlobCommand blob = new RetrieveBlobCommand(ctx);
        blob.setTableId(table);
        blob.setRecordId(id);
        blob.setImageVariantId(ImageVariantId.ORIGINAL);
        blob.execute();
        MdmValue value = ((MultiregionValue) blob.getBlob()).getValue("engUSA"); // the blob in the session's region
        return value instanceof BinaryValue ? ((BinaryValue) value).getBytes() : value.toString();
    }

    /** A cached file: blob paths are relative to the cache's directory. */
    private static byte[] read(BlobCache cache, String path) throws Exception {
        return Files.readAllBytes(new File(cache.getCacheDirectory() + path).toPath());
    }

    @Test
    public void blobsAreStoredFetchedAndCached() throws Exception {
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3};
        ImageBlobRecord image = RecordFactory.createEmptyImageRecord(IMAGES);
        image.setBinary(png);
        image.setHasOriginal(true);
        image.setOriginalName("bolt.png");
        image.setName("Bolt");
        RecordId imageId = Fixtures.create(ctx, image).getId();
        TextBlobRecord text = RecordFactory.createEmptyTextRecord(TEXTS);
        text.setText("Bolts hold things together.");
        RecordId textId = Fixtures.create(ctx, text).getId();
        byte[] pdf = "%PDF-1.4 stand-in".getBytes("US-ASCII");
        PdfBlobRecord document = RecordFactory.createEmptyPdfRecord(DOCUMENTS);
        document.setBinary(pdf);
        document.setHasOriginal(true);
        document.setOriginalName("bolt.pdf");
        RecordId pdfId = Fixtures.create(ctx, document).getId();
        Record product = RecordFactory.createEmptyRecord(Fixtures.PRODUCTS);
        product.setFieldValue(Fixtures.NAME, new StringValue("Bolt"));
        product.setFieldValue(PICTURE, new LookupValue(imageId));
        RecordId productId = Fixtures.create(ctx, product).getId();

        assertArrayEquals(png, (byte[]) fetch(IMAGES, imageId));
        assertEquals("Bolts hold things together.", fetch(TEXTS, textId));
        assertArrayEquals(pdf, (byte[]) fetch(DOCUMENTS, pdfId));

        RetrieveImageVariantsCommand variants = new RetrieveImageVariantsCommand(ctx);
        variants.execute();
        assertEquals(1, variants.getImageVariants().length); // originals only

        RetrieveBinaryObjectUsageCommand usage = new RetrieveBinaryObjectUsageCommand(ctx);
        usage.setTableId(IMAGES);
        usage.setRecordId(imageId);
        usage.execute();
        RepositoryItemUsageResult used = usage.getUsageResult();
        assertEquals(1, used.getUsageInFields().length);
        assertEquals(productId, used.getUsageInFields()[0].getRecordId());
        assertEquals(PICTURE, used.getUsageInFields()[0].getFieldId());

        File dir = Files.createTempDirectory("blobcache").toFile();
        BlobCacheManager manager = MdmServices.getBlobCacheManager("J18");
        manager.setCacheRootDirectory(dir.getPath() + File.separator);
        manager.setStartupType(BlobCacheManager.ON_STARTUP_NEVER_REMOVE_FILES);
        BlobCache cache = manager.reserveBlobCache(ctx, ""); // Admin's password
        String imagePath = cache.getBlobPath(IMAGES, imageId, ImageVariantId.ORIGINAL);
        String textPath = cache.getBlobPath(TEXTS, textId);
        String pdfPath = cache.getBlobPath(DOCUMENTS, pdfId, ImageVariantId.ORIGINAL);
        assertArrayEquals(png, read(cache, imagePath));
        assertEquals("Bolts hold things together.", new String(read(cache, textPath), "UTF-8"));
        assertArrayEquals(pdf, read(cache, pdfPath));
        assertEquals("", cache.getBlobPath(DOCUMENTS, pdfId)); // no thumbnail: nothing to cache

        // A new image on the server: the client reads it, the cache still serves its file from disk.
        byte[] png2 = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 4, 5, 6};
        ImageBlobRecord changed = (ImageBlobRecord) RecordFactory.createEmptyImageRecord(IMAGES, imageId);
        changed.setBinary(png2);
        ModifyRecordCommand modify = new ModifyRecordCommand(ctx);
        modify.setRecord(changed);
        modify.setModifyAnyway(true);
        modify.execute();
        assertArrayEquals(png2, (byte[]) fetch(IMAGES, imageId));
        assertEquals(imagePath, cache.getBlobPath(IMAGES, imageId, ImageVariantId.ORIGINAL));
        assertArrayEquals(png, read(cache, imagePath));

        // With the server gone, cached blobs are still served from disk.
        server.close();
        serverGone = true;
        assertEquals(textPath, cache.getBlobPath(TEXTS, textId));
        assertEquals("Bolts hold things together.", new String(read(cache, textPath), "UTF-8"));
        manager.releaseBlobCache(ctx);
    }

    /** An initialized ObjectCache on Demo as Admin, with its files under dir. */
    private ObjectCache objectCache(SimpleConnection conn, RepositoryIdentifier demo, RegionProperties region, String dir) throws Exception {
        ObjectCache cache = new ObjectCache(conn);
        cache.setConnectionTag(Fixtures.tag(server)); // for its notifications; "localhost" (the default port) otherwise
        cache.setReposIdentifier(demo);
        cache.setDataRegion(region);
        cache.setRepositoryUserName("Admin");
        cache.setRepositoryUserPassword("");
        cache.setCacheDirectory(dir);
        cache.initialize();
        return cache;
    }

    /** The older ObjectCache: fills from the stand-in, then after a restart serves its files again from disk. */
    @Test
    public void objectCacheFillsAndServesFromDisk() throws Exception {
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 7, 8, 9};
        ImageBlobRecord image = RecordFactory.createEmptyImageRecord(IMAGES);
        image.setBinary(png);
        image.setHasOriginal(true);
        image.setOriginalName("nut.png");
        RecordId imageId = Fixtures.create(ctx, image).getId();
        TextBlobRecord text = RecordFactory.createEmptyTextRecord(TEXTS);
        text.setText("Nuts fit bolts.");
        RecordId textId = Fixtures.create(ctx, text).getId();
        SimpleConnection conn = SimpleConnectionFactory.getInstance(Fixtures.tag(server));
        RepositoryIdentifier demo = Fixtures.demo(conn);
        GetRepositoryRegionListCommand regions = new GetRepositoryRegionListCommand(conn);
        regions.setRepositoryIdentifier(demo);
        regions.execute();
        String dir = Files.createTempDirectory("objectcache") + File.separator;

        // Each shutdown waits for the cache's notification poll to end (up to 31 s).
        ObjectCache cache = objectCache(conn, demo, regions.getRegions()[0], dir);
        String imagePath = cache.getObject(IMAGES, imageId, ImageVariantId.ORIGINAL);
        String textPath = cache.getObject(TEXTS, textId);
        assertEquals("t02" + File.separator + "00000" + File.separator + "r0000001v-1.png", imagePath); // extension of the original's name
        assertArrayEquals(png, Files.readAllBytes(new File(dir + imagePath).toPath()));
        assertEquals("Nuts fit bolts.", new String(Files.readAllBytes(new File(dir + textPath).toPath()), "UTF-8"));
        cache.shutdown(); // writes its index next to the files

        // A new image while no cache runs; the next cache reads the index and serves the file it has.
        ImageBlobRecord changed = (ImageBlobRecord) RecordFactory.createEmptyImageRecord(IMAGES, imageId);
        changed.setBinary(new byte[] {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0});
        ModifyRecordCommand modify = new ModifyRecordCommand(ctx);
        modify.setRecord(changed);
        modify.setModifyAnyway(true);
        modify.execute();
        cache = objectCache(conn, demo, regions.getRegions()[0], dir);
        assertEquals(imagePath, cache.getObject(IMAGES, imageId, ImageVariantId.ORIGINAL));
        assertEquals(textPath, cache.getObject(TEXTS, textId));
        assertArrayEquals(png, Files.readAllBytes(new File(dir + imagePath).toPath()));
        cache.shutdown();
        conn.close();
    }

    /** A real GIF: read back with all fields; its infos carry location, width, height and format; no thumbnail. */
    @Test
    public void imagesAreReadWholeWithTheirInfos() throws Exception {
        ByteArrayOutputStream gif = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "gif", gif);
        ImageBlobRecord image = RecordFactory.createEmptyImageRecord(IMAGES);
        image.setBinary(gif.toByteArray());
        image.setHasOriginal(true);
        image.setOriginalName("bolt.gif");
        image.setDataLocationId(new GroupNodeId(6));
        RecordId imageId = Fixtures.create(ctx, image).getId();

        RetrieveRecordsByIdCommand read = new RetrieveRecordsByIdCommand(ctx);
        read.setResultDefinition(new ResultDefinition(IMAGES)); // all fields
        read.setIds(new RecordId[] {imageId});
        read.execute();
        ImageBlobRecord back = (ImageBlobRecord) read.getRecords().getRecords()[0];
        assertArrayEquals(gif.toByteArray(), ((BinaryValue) back.getBinary()).getBytes());

        SimpleConnection conn = SimpleConnectionFactory.getInstance(Fixtures.tag(server));
        String session = Fixtures.userSession(conn, "Admin", "");
        Connection c = conn.reserveConnection(this);
        GetImageInfosCommand infos = new GetImageInfosCommand(c);
        infos.setSession(session);
        infos.setDataTableId(IMAGES.getIdValue());
        infos.setDataIds(new int[] {imageId.getIdValue()});
        infos.execute(() -> new Passport("J18"));
        ImageLanguageSpecificInfo info = infos.getImageInfos()[0].getPhysicalInfos()[0];
        assertEquals(6, info.m_origLocationId);
        assertEquals(4, info.m_width);
        assertEquals(3, info.m_height);
        assertEquals(ImageBlobRecord.Format.GIF, info.m_format);

        RetrieveBlobCommand thumbnail = new RetrieveBlobCommand(ctx);
        thumbnail.setTableId(IMAGES);
        thumbnail.setRecordId(imageId);
        thumbnail.setImageVariantId(ImageVariantId.THUMBNAIL);
        Fixtures.refused(RC.RC_CM_MISSING_THUMBNAIL, "a thumbnail was returned", thumbnail::execute);
        GetImageVariantCommand variant = new GetImageVariantCommand(c);
        variant.setSession(session);
        variant.setDataTableId(IMAGES.getIdValue());
        variant.setImageId(imageId.getIdValue());
        variant.setVariantId(ImageVariantId.THUMBNAIL.getIdValue());
        try {
            variant.execute(() -> new Passport("J18"));
            fail("a thumbnail variant was returned");
        } catch (ServerException e) {
            assertEquals(RC.RC_CM_MISSING_THUMBNAIL, e.getErrorCode());
        }
        conn.releaseConnection(this);
        conn.close();
    }

    @Test
    public void missingBlobIsRefused() throws Exception {
        RetrieveBlobCommand blob = new RetrieveBlobCommand(ctx);
        blob.setTableId(IMAGES);
        blob.setRecordId(new RecordId(42));
        Fixtures.refused(RC.RC_CM_RECORDNOTFOUND, "a blob of a record that does not exist was returned", blob::execute);
        RetrieveBlobCommand variant = new RetrieveBlobCommand(ctx);
        variant.setTableId(Fixtures.PRODUCTS);
        variant.setRecordId(Fixtures.product(ctx, "Bolt"));
        variant.setImageVariantId(new ImageVariantId(7));
        Fixtures.refused(RC.RC_NOTFOUND, "an image variant that is not stored was returned", variant::execute); // originals only
    }
}
