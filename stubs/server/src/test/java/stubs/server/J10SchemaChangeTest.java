package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.ids.TupleDefinitionId;
import com.sap.mdm.schema.FieldProperties;
import com.sap.mdm.schema.RepositorySchema;
import com.sap.mdm.schema.TableProperties;
import com.sap.mdm.schema.TableSchema;
import com.sap.mdm.schema.TableUniqueConstraint;
import com.sap.mdm.schema.TupleDefinitionProperties;
import com.sap.mdm.schema.commands.CreateFieldCommand;
import com.sap.mdm.schema.commands.CreateTableCommand;
import com.sap.mdm.schema.commands.CreateTupleDefinitionCommand;
import com.sap.mdm.schema.commands.DeleteFieldCommand;
import com.sap.mdm.schema.commands.DeleteTableCommand;
import com.sap.mdm.schema.commands.GetRepositorySchemaCommand;
import com.sap.mdm.schema.commands.GetTableUniqueConstraintCommand;
import com.sap.mdm.schema.commands.ModifyFieldCommand;
import com.sap.mdm.schema.commands.ModifyTableCommand;
import com.sap.mdm.schema.commands.ReorderFieldsCommand;
import com.sap.mdm.schema.commands.SetTableUniqueConstraintCommand;
import com.sap.mdm.schema.fields.FixedWidthTextFieldProperties;
import com.sap.mdm.schema.fields.IntegerFieldProperties;
import com.sap.mdm.schema.fields.RealFieldProperties;
import com.sap.mdm.util.RC;

import org.junit.Test;

/** J10: change the schema through the client's schema commands and read the changes back through J09. */
public class J10SchemaChangeTest extends WithRepository {

    private FieldId createField(FieldProperties f, String code, com.sap.mdm.ids.AbstractId container) throws Exception {
        f.setName(Fixtures.text(code));
        f.setCode(code);
        f.setContainerId(container);
        CreateFieldCommand create = new CreateFieldCommand(ctx);
        create.setField(f);
        create.execute();
        return create.getNewFieldId();
    }

    private RepositorySchema schema() throws Exception {
        GetRepositorySchemaCommand get = new GetRepositorySchemaCommand(ctx);
        get.execute();
        return get.getRepositorySchema();
    }

    @Test
    public void changeSchema() throws Exception {
        TableProperties table = new TableProperties(1);
        table.setName(Fixtures.text("Suppliers"));
        table.setCode("Suppliers");
        CreateTableCommand createTable = new CreateTableCommand(ctx);
        createTable.setTable(table);
        createTable.execute();
        TableId suppliers = createTable.getNewTableId();

        FixedWidthTextFieldProperties text = new FixedWidthTextFieldProperties();
        text.setWidth(30);
        FieldId nameId = createField(text, "SupplierName", suppliers);
        FieldId ratingId = createField(new IntegerFieldProperties(), "Rating", suppliers);
        FieldId dropId = createField(new RealFieldProperties(), "Dropped", suppliers);

        FieldProperties rating = schema().getField(suppliers, ratingId);
        rating.setCode("Score");
        rating.setName(Fixtures.text("Score"));
        ModifyFieldCommand modify = new ModifyFieldCommand(ctx);
        modify.setField(rating);
        modify.execute();

        DeleteFieldCommand delete = new DeleteFieldCommand(ctx);
        delete.setField(schema().getField(suppliers, dropId));
        delete.execute();

        ReorderFieldsCommand reorder = new ReorderFieldsCommand(ctx);
        reorder.setTableId(suppliers);
        reorder.setFieldsOrder(new FieldId[] { ratingId, nameId });
        reorder.execute();

        TableProperties changed = schema().getTable(suppliers);
        changed.setCode("Vendors");
        changed.setDisplayFieldIds(new FieldId[] { nameId });
        ModifyTableCommand modifyTable = new ModifyTableCommand(ctx);
        modifyTable.setTable(changed);
        modifyTable.execute();

        TableUniqueConstraint unique = new TableUniqueConstraint();
        unique.setFields(new FieldId[] { nameId });
        SetTableUniqueConstraintCommand constraint = new SetTableUniqueConstraintCommand(ctx);
        constraint.setTable(suppliers);
        constraint.setField(new TableUniqueConstraint[] { unique });
        constraint.execute();

        TupleDefinitionProperties tuple = new TupleDefinitionProperties();
        tuple.setName(Fixtures.text("Contact"));
        tuple.setCode("Contact");
        CreateTupleDefinitionCommand createTuple = new CreateTupleDefinitionCommand(ctx);
        createTuple.setTupleDefinition(tuple);
        createTuple.execute();
        TupleDefinitionId contact = createTuple.getNewTupleDefinitionId();
        FixedWidthTextFieldProperties phone = new FixedWidthTextFieldProperties();
        phone.setWidth(20);
        createField(phone, "Phone", contact);

        // read everything back through J09
        RepositorySchema schema = schema();
        TableSchema vendors = schema.getTableSchema("Vendors");
        assertEquals(suppliers, vendors.getTable().getId());
        FieldProperties[] fields = vendors.getFields();
        assertEquals(2, fields.length);
        assertEquals("Score", fields[0].getCode());
        assertEquals(0, fields[0].getType());
        assertEquals("SupplierName", fields[1].getCode());
        assertEquals(30, ((FixedWidthTextFieldProperties) fields[1]).getWidth());
        assertFalse(vendors.containsField(dropId));
        assertEquals(nameId, vendors.getDisplayFieldIds()[0]);
        assertEquals("Phone", schema.getTupleMemberFields(contact)[0].getCode());
        assertEquals("Contact", schema.getTupleDefinition(contact).getCode());
        GetTableUniqueConstraintCommand constraints = new GetTableUniqueConstraintCommand(ctx);
        constraints.setTable(suppliers);
        constraints.execute();
        assertEquals(nameId, constraints.getConstraints()[0].getFields()[0]);

        DeleteTableCommand deleteTable = new DeleteTableCommand(ctx);
        deleteTable.setTable(vendors.getTable());
        deleteTable.execute();
        assertTrue(!schema().containsTable(suppliers));
    }

    @Test
    public void tableUsedByALookupIsNotDeleted() throws Exception {
        DeleteTableCommand delete = new DeleteTableCommand(ctx);
        delete.setTable(schema().getTable("Manufacturers"));
        Fixtures.refused(RC.RC_CM_TABLEINUSE, "deleted a table a lookup field points to", delete::execute);
        assertTrue(schema().containsTable("Manufacturers"));
    }
}
