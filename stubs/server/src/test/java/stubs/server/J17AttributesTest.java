package stubs.server;

import static org.junit.Assert.assertEquals;
import static stubs.server.Fixtures.CATEGORIES;
import static stubs.server.Fixtures.CATEGORY;
import static stubs.server.Fixtures.CATEGORY_NAME;
import static stubs.server.Fixtures.NAME;
import static stubs.server.Fixtures.PRODUCTS;
import static stubs.server.Fixtures.createTextAttribute;
import static stubs.server.Fixtures.text;

import com.sap.mdm.data.AttributeLink;
import com.sap.mdm.data.Record;
import com.sap.mdm.data.RecordFactory;
import com.sap.mdm.data.ResultDefinition;
import com.sap.mdm.data.UsageInRecord;
import com.sap.mdm.data.commands.RetrieveAttributeUsageCommand;
import com.sap.mdm.data.commands.RetrieveLimitedAttributeValuesCommand;
import com.sap.mdm.data.commands.RetrieveRecordsByIdCommand;
import com.sap.mdm.ids.TextAttributeValueId;
import com.sap.mdm.valuetypes.TextAttributeValue;
import com.sap.mdm.data.commands.CreateAttributeCommand;
import com.sap.mdm.data.commands.CreateAttributeLinkCommand;
import com.sap.mdm.data.commands.DeleteAttributeCommand;
import com.sap.mdm.data.commands.DeleteAttributeLinkCommand;
import com.sap.mdm.data.commands.ModifyAttributeCommand;
import com.sap.mdm.data.commands.ModifyAttributeLinkCommand;
import com.sap.mdm.data.commands.RetrieveAttributeCommand;
import com.sap.mdm.data.commands.RetrieveAttributeLinksCommand;
import com.sap.mdm.data.commands.RetrieveLimitedAttributesCommand;
import com.sap.mdm.ids.AttributeId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.UnitId;
import com.sap.mdm.schema.AttributeProperties;
import com.sap.mdm.schema.NumericAttributeProperties;
import com.sap.mdm.schema.TextAttributeProperties;
import com.sap.mdm.search.Search;
import com.sap.mdm.util.RC;
import com.sap.mdm.valuetypes.LookupValue;
import com.sap.mdm.valuetypes.MeasurementValue;
import com.sap.mdm.valuetypes.StringValue;

import java.util.Properties;

import org.junit.Test;

/** J17: taxonomy attributes, their links to categories and a limited attribute search. */
public class J17AttributesTest extends WithUser {

    @Override
    protected Properties data() throws Exception {
        return Fixtures.taxonomy();
    }

    private Record category(String name) throws Exception {
        Record r = RecordFactory.createEmptyRecord(CATEGORIES);
        r.setFieldValue(CATEGORY_NAME, new StringValue(name));
        return Fixtures.create(user, r);
    }

    private int link(RecordId category, AttributeId attr, int stamp) throws Exception {
        CreateAttributeLinkCommand l = new CreateAttributeLinkCommand(user);
        l.setTaxonomyTableId(CATEGORIES);
        l.setRecordId(category);
        l.setAttributeLink(new AttributeLink(attr, 1));
        l.setChangeStamp(stamp);
        l.execute();
        return l.getChangeStamp();
    }

    private AttributeLink[] links(RecordId category) throws Exception {
        RetrieveAttributeLinksCommand get = new RetrieveAttributeLinksCommand(user);
        get.setTaxonomyTableId(CATEGORIES);
        get.setRecordId(category);
        get.execute();
        return get.getAttributeLinks();
    }

    @Test
    public void attributesAndLinks() throws Exception {
        Record screws = category("Screws"), nuts = category("Nuts");
        AttributeProperties head = createTextAttribute(user, "Head", "Flat", "Round");
        AttributeProperties thread = createTextAttribute(user, "Thread", "M4");

        RetrieveAttributeCommand get = new RetrieveAttributeCommand(user);
        get.setTaxonomyTableId(CATEGORIES);
        get.setAttributeId(head.getId());
        get.setRetrieveTextAttributeValues(true);
        get.execute();
        TextAttributeProperties read = (TextAttributeProperties) get.getAttribute();
        assertEquals("Head", read.getName().get("engUSA"));
        assertEquals(2, read.getTextAttributeValues().length);

        read.setName(text("Head shape"));
        ModifyAttributeCommand modify = new ModifyAttributeCommand(user);
        modify.setAttribute(read);
        modify.execute();
        get.execute();
        assertEquals("Head shape", get.getAttribute().getName().get("engUSA"));

        int stamp = link(screws.getId(), head.getId(), screws.getChangeStamp());
        stamp = link(screws.getId(), thread.getId(), stamp);
        link(nuts.getId(), thread.getId(), nuts.getChangeStamp());
        assertEquals(2, links(screws.getId()).length);

        ModifyAttributeLinkCommand relink = new ModifyAttributeLinkCommand(user);
        relink.setTaxonomyTableId(CATEGORIES);
        relink.setRecordId(screws.getId());
        relink.setAttributeLink(new AttributeLink(thread.getId(), 2));
        relink.setChangeStamp(stamp);
        relink.execute();
        stamp = relink.getChangeStamp();
        assertEquals(2, links(screws.getId())[1].getPriority());

        // a product in Nuts: the limited search over all products offers Nuts' attribute only
        Record bolt = RecordFactory.createEmptyRecord(PRODUCTS);
        bolt.setFieldValue(NAME, new StringValue("Nut M4"));
        bolt.setFieldValue(CATEGORY, new LookupValue(nuts.getId()));
        Fixtures.create(user, bolt);
        RetrieveLimitedAttributesCommand limited = new RetrieveLimitedAttributesCommand(user);
        limited.setSearch(new Search(PRODUCTS));
        limited.setTaxonomyFieldId(CATEGORY);
        limited.execute();
        assertEquals(1, limited.getSearchTableMatchCount());
        assertEquals(1, limited.getAttributes().length);
        assertEquals(thread.getId().getIdValue(), limited.getAttributes()[0].getId().getIdValue());

        DeleteAttributeLinkCommand unlink = new DeleteAttributeLinkCommand(user);
        unlink.setTaxonomyTableId(CATEGORIES);
        unlink.setRecordId(screws.getId());
        unlink.setAttributeId(head.getId());
        unlink.setChangeStamp(stamp);
        unlink.execute();
        assertEquals(1, links(screws.getId()).length);

        DeleteAttributeCommand delete = new DeleteAttributeCommand(user);
        delete.setTaxonomyTableId(CATEGORIES);
        delete.setAttributeId(thread.getId());
        delete.execute();
        assertEquals(0, links(screws.getId()).length);
        assertEquals(0, links(nuts.getId()).length);
    }

    /** Attribute values stored with products, read back by id; the attribute's usage and a value search over them. */
    @Test
    public void attributeValuesUsageAndValueSearch() throws Exception {
        Record nuts = category("Nuts");
        AttributeProperties thread = createTextAttribute(user, "Thread", "M4", "M6");
        NumericAttributeProperties length = new NumericAttributeProperties(); // rating mask 8 (nominal)
        length.setTableId(CATEGORIES);
        length.setName(text("Length"));
        CreateAttributeCommand create = new CreateAttributeCommand(user);
        create.setAttribute(length);
        create.execute();
        AttributeId nominal = create.getAttribute().getId();
        link(nuts.getId(), nominal, link(nuts.getId(), thread.getId(), nuts.getChangeStamp()));
        TextAttributeValueId m4 = ((TextAttributeProperties) thread).getTextAttributeValues()[0].getId();
        RecordId[] ids = new RecordId[3];
        for (int i = 0; i < ids.length; i++) { // two nuts with M4, one without a thread value
            Record r = RecordFactory.createEmptyRecord(PRODUCTS);
            r.setFieldValue(NAME, new StringValue("Nut " + i));
            r.setFieldValue(CATEGORY, new LookupValue(nuts.getId()));
            if (i < 2) r.setAttributeValue(CATEGORY, thread.getId(), new TextAttributeValue(m4));
            if (i == 0) r.setAttributeValue(CATEGORY, nominal, new MeasurementValue(10, new UnitId(0)));
            ids[i] = Fixtures.create(user, r).getId();
        }
        ResultDefinition rd = new ResultDefinition(PRODUCTS);
        rd.addSelectField(NAME);
        rd.addSelectField(CATEGORY);
        rd.setLoadAttributes(true);
        RetrieveRecordsByIdCommand get = new RetrieveRecordsByIdCommand(user);
        get.setResultDefinition(rd);
        get.setIds(ids);
        get.execute();
        Record read = get.getRecords().getRecords()[1];
        assertEquals(m4, ((TextAttributeValue) read.getAttributeValue(CATEGORY, thread.getId())).getId());

        RetrieveAttributeUsageCommand usage = new RetrieveAttributeUsageCommand(user);
        usage.setTableId(CATEGORIES);
        usage.setAttributeId(thread.getId());
        usage.execute();
        assertEquals(1, usage.getUsage().length);
        assertEquals(nuts.getId(), ((UsageInRecord) usage.getUsage()[0]).getRecordId());

        RetrieveLimitedAttributeValuesCommand values = new RetrieveLimitedAttributeValuesCommand(user);
        values.setSearch(new Search(PRODUCTS));
        values.setTaxonomyFieldId(CATEGORY);
        values.setAttributeId(thread.getId());
        values.setRetrieveResultCounts(true);
        values.execute();
        assertEquals(3, values.getSearchTableMatchCount());
        assertEquals(2, values.getAttributeValues().length); // the null selection (one nut has none), then M4
        assertEquals(m4, ((TextAttributeValue) values.getAttributeValues()[1]).getId());

        values.setAttributeId(nominal); // one nut has a nominal length, two have none
        values.execute();
        assertEquals(2, values.getAttributeValues().length);
        assertEquals(2, values.getPickLists()[0].getPickListItems()[0].getCount());
    }

    @Test
    public void linkWithOutdatedChangeStampIsRefused() throws Exception {
        Record screws = category("Screws");
        AttributeProperties head = createTextAttribute(user, "Head", "Flat");
        AttributeProperties thread = createTextAttribute(user, "Thread", "M4");
        link(screws.getId(), head.getId(), screws.getChangeStamp());
        Fixtures.refused(RC.RC_INVALID_TIME_STAMP, "a link under an outdated change stamp was accepted",
            () -> link(screws.getId(), thread.getId(), screws.getChangeStamp())); // the stamp before the first link
    }
}
