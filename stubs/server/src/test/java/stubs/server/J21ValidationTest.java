package stubs.server;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.sap.mdm.data.Record;
import com.sap.mdm.data.RecordFactory;
import com.sap.mdm.data.commands.ModifyExpressionCommand;
import com.sap.mdm.data.commands.RetrieveExpressionsCommand;
import com.sap.mdm.ids.Id;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.ValidationId;
import com.sap.mdm.util.RC;
import com.sap.mdm.validation.ValidationProperties;
import com.sap.mdm.validation.ValidationResult;
import com.sap.mdm.validation.commands.RetrieveValidationsCommand;
import com.sap.mdm.validation.commands.ValidateNewRecordValuesCommand;
import com.sap.mdm.validation.commands.ValidateRecordsCommand;
import com.sap.mdm.valuetypes.IntegerValue;

import java.util.Properties;

import org.junit.Test;

/** J21: list validations, run them on stored records and on unsaved values, read and modify an expression. */
public class J21ValidationTest extends WithUser {

    @Override
    protected Properties data() throws Exception {
        return Fixtures.validations();
    }

    @Test
    public void listRunReadAndModify() throws Exception {
        RetrieveValidationsCommand list = new RetrieveValidationsCommand(user);
        list.setTableId(Fixtures.PRODUCTS);
        list.execute();
        ValidationProperties[] validations = list.getValidations();
        assertEquals(2, validations.length);
        assertEquals("NameGiven", validations[0].getCode());
        ValidationId stockCheck = validations[1].getId();
        assertEquals(validations[1].getValidationGroupIds()[0], list.getValidationPropertiesResult().getValidationGroups()[0].getId());

        Record bolt = Fixtures.create(user, "Bolt", 10);
        Record short1 = Fixtures.create(user, "Washer", -5);
        ValidateRecordsCommand run = new ValidateRecordsCommand(user);
        run.setTableId(Fixtures.PRODUCTS);
        run.setRecordIds(new RecordId[] {bolt.getId(), short1.getId()});
        run.setValidationIds(new ValidationId[] {validations[0].getId(), stockCheck});
        run.execute();
        ValidationResult result = run.getValidationResult();
        assertArrayEquals(new RecordId[] {short1.getId()}, result.getFailedRecords(stockCheck));
        assertEquals(0, result.getFailedRecords(validations[0].getId()).length);
        assertEquals(1, result.getTotalValidationsFailed());
        ValidateRecordsCommand sliced = new ValidateRecordsCommand(user); // sliced: a record not found fails alone
        sliced.setSlice(true);
        sliced.setTableId(Fixtures.PRODUCTS);
        sliced.setRecordIds(new RecordId[] {short1.getId(), new RecordId(999)});
        sliced.setValidationIds(new ValidationId[] {stockCheck});
        sliced.execute();
        assertArrayEquals(new RecordId[] {short1.getId()}, sliced.getValidationResult().getFailedRecords(stockCheck));
        assertArrayEquals(new RecordId[] {short1.getId()}, sliced.getSucceededRecords());
        assertArrayEquals(new RecordId[] {new RecordId(999)}, sliced.getFailedRecords());

        Record unsaved = RecordFactory.createEmptyRecord(Fixtures.PRODUCTS);
        unsaved.setFieldValue(Fixtures.STOCK, new IntegerValue(-1));
        ValidateNewRecordValuesCommand values = new ValidateNewRecordValuesCommand(user);
        values.setTableId(Fixtures.PRODUCTS);
        values.setRecord(unsaved);
        values.execute();
        assertEquals(2, values.getValidationResult().getFailedValidations().length); // no name, negative stock

        RetrieveExpressionsCommand texts = new RetrieveExpressionsCommand(user);
        texts.setExpressionIds(new Id[] {stockCheck});
        texts.execute();
        assertArrayEquals(new String[] {"[Stock] >= 0"}, texts.getExpressions());

        ModifyExpressionCommand modify = new ModifyExpressionCommand(user);
        modify.setExpressionId(stockCheck);
        modify.setExpression("[Stock] >= -10");
        modify.execute();
        texts.execute();
        assertArrayEquals(new String[] {"[Stock] >= -10"}, texts.getExpressions());
        run.execute();
        assertEquals(0, run.getValidationResult().getFailedRecords(stockCheck).length);
    }

    @Test
    public void expressionOutsideThePlainFormIsRefused() throws Exception {
        RetrieveValidationsCommand list = new RetrieveValidationsCommand(user);
        list.setTableId(Fixtures.PRODUCTS);
        list.execute();
        ModifyExpressionCommand modify = new ModifyExpressionCommand(user);
        modify.setExpressionId(list.getValidations()[0].getId());
        modify.setExpression("[NoSuchField] = 1");
        Fixtures.refused(RC.RC_BADPARAM, "an expression naming no field was taken", modify::execute);
    }
}
