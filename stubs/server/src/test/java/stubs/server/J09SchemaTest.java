package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.schema.FieldProperties;
import com.sap.mdm.schema.RepositorySchema;
import com.sap.mdm.schema.TableProperties;
import com.sap.mdm.schema.TableSchema;
import com.sap.mdm.schema.commands.GetFieldListCommand;
import com.sap.mdm.schema.commands.GetRelationshipListCommand;
import com.sap.mdm.schema.commands.GetRepositorySchemaCommand;
import com.sap.mdm.schema.commands.GetTableListCommand;
import com.sap.mdm.schema.commands.GetTableUniqueConstraintCommand;
import com.sap.mdm.schema.fields.LookupFieldProperties;
import com.sap.mdm.util.RC;

import org.junit.Test;

/** J09: read the repository schema of the sample repository through the client's schema commands. */
public class J09SchemaTest extends WithRepository {

    @Test
    public void retrieveSchema() throws Exception {
        GetRepositorySchemaCommand get = new GetRepositorySchemaCommand(ctx);
        get.execute();
        RepositorySchema schema = get.getRepositorySchema();
        assertEquals("Demo", schema.getRepositoryIdentifier().getName());
        TableSchema products = schema.getTableSchema("Products");
        assertEquals(0, products.getTable().getType());
        assertEquals("CCCI_LST_TabTypMain", products.getTable().getTableTypeName()); // the bundle gives each key as its text
        assertEquals(12, products.getFields().length);
        assertEquals(6, products.getField("Name").getType());
        assertEquals(0, products.getField("Quantity").getType());
        assertEquals(1, products.getField("Price").getType());
        assertEquals(5, products.getField("Active").getType());
        LookupFieldProperties lookup = (LookupFieldProperties) products.getField("Manufacturer");
        assertEquals(schema.getTableId("Manufacturers"), lookup.getLookupTableId());
        assertTrue(products.getField("Name").isRequired());
        assertEquals(products.getFieldId("Name"), products.getDisplayFieldIds()[0]);
        assertEquals(1, schema.getTable("Manufacturers").getType());

        GetTableListCommand tables = new GetTableListCommand(ctx);
        tables.execute();
        boolean found = false;
        for (TableProperties t : tables.getTables()) found |= t.getCode().equals("Manufacturers");
        assertTrue(found);

        GetFieldListCommand fields = new GetFieldListCommand(ctx);
        fields.setTableId(schema.getTableId("Manufacturers"));
        fields.execute();
        FieldProperties[] mf = fields.getFields();
        assertEquals(2, mf.length);
        assertEquals("Country", mf[1].getCode());
        assertEquals(new FieldId(7), mf[1].getId()); // fixed in the data, after Products' fields
        assertEquals(tables.getChangeStamp(), fields.getChangeStamp());

        GetTableUniqueConstraintCommand constraints = new GetTableUniqueConstraintCommand(ctx);
        constraints.setTable(schema.getTableId("Products"));
        constraints.execute();
        assertEquals(0, constraints.getConstraints().length);
        GetRelationshipListCommand relationships = new GetRelationshipListCommand(ctx);
        relationships.execute();
        assertEquals(schema.getRelationships().length, relationships.getRelationships().length);
    }

    @Test
    public void unknownTableIsRefused() throws Exception {
        GetFieldListCommand fields = new GetFieldListCommand(ctx);
        fields.setTableId(new TableId(777));
        Fixtures.refused(RC.RC_CM_TABLENOTFOUND, "fields of an unknown table", fields::execute);
    }
}
