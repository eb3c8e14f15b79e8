/*
 * Holds the outcome of running validations over records and answers which records failed which
 * validations. There are two storage modes. In the detailed mode, m_recordsFailed has one row of
 * failing record id values per entry of m_validations, at the same index. In the summary mode,
 * m_recordsFailed is null and only a flat list of failed records is kept. hasDetails tells the
 * modes apart, and each query branches on it: detailed queries scan the rows, while summary
 * queries return the stored arrays or null. The first two constructors build detailed results and
 * the third a summary.
 */
package com.sap.mdm.internal.validation;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.ValidationId;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.validation.ValidationProperties;
import com.sap.mdm.validation.ValidationResult;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ValidationResultImpl
    implements ValidationResult
{

    /**
     * Detailed form from precomputed data: recordsFailed[j] lists the failing record id values for
     * validations[j]. The failure total is taken from the caller, not counted.
     */
    public ValidationResultImpl(RecordId recordIds[], ValidationProperties validations[], int recordsFailed[][], int totalValidationFailed)
    {
        if (LOG.bePath())
            LOG.entering("ValidationResultImpl", new Object[] {
                ArrayLogFormatter.toString(recordIds), ArrayLogFormatter.toString(validations), ArrayLogFormatter.toString(recordsFailed), new Integer(totalValidationFailed)
            });
        if (recordIds == null)
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "recordIds");
        if (validations == null)
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "validations");
        if (recordsFailed == null)
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "recordsFailed");
        // The arrays are kept by reference, not copied, so the rewrite below also changes the
        // caller's recordsFailed.
        m_recordIds = recordIds;
        m_validations = validations;
        m_recordsFailed = recordsFailed;
        m_totalValidationFailed = totalValidationFailed;
        // non-existent record ids are reported as the dummy new record id
        for (int j = 0; j < m_recordsFailed.length; j++)
        {
            // Each row is checked element by element; for example, row {12, -3, 40} becomes {12,
            // -1, 40}.
            for (int k = 0; k < m_recordsFailed[j].length; k++)
                if (-3 == m_recordsFailed[j][k])
                    m_recordsFailed[j][k] = -1;

        }

        if (LOG.bePath())
            LOG.exiting("ValidationResultImpl");
    }

    /**
     * Detailed form for a single record: every error and warning validation passed in is recorded
     * as failed by that one record.
     */
    public ValidationResultImpl(RecordId recordId, ValidationProperties errorValidations[], ValidationProperties warningValidations[])
    {
        if (LOG.bePath())
            LOG.entering("ValidationResultImpl", new Object[] {
                recordId, ArrayLogFormatter.toString(errorValidations), ArrayLogFormatter.toString(warningValidations)
            });
        if (recordId == null)
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "recordId");
        if (errorValidations == null)
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "errorValidations");
        if (warningValidations == null)
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "warningValidations");

        m_recordIds = (new RecordId[] {
            recordId
        });
        // Errors come first and warnings follow, so any index below errorValidations.length is an
        // error validation.
        ValidationProperties allValidations[] = new ValidationProperties[errorValidations.length + warningValidations.length];
        System.arraycopy(((Object) (errorValidations)), 0, ((Object) (allValidations)), 0, errorValidations.length);
        System.arraycopy(((Object) (warningValidations)), 0, ((Object) (allValidations)), errorValidations.length, warningValidations.length);
        m_validations = allValidations;
        // Each validation gets a one-element row holding the record id. For example, record 42
        // with two errors and one warning gives validations [e1, e2, w1], rows {42}, {42}, {42}
        // and a total of 3.
        m_recordsFailed = new int[allValidations.length][1];
        for (int i = 0; i < allValidations.length; i++)
            m_recordsFailed[i][0] = recordId.getIdValue();

        m_totalValidationFailed = allValidations.length;
        if (LOG.bePath())
            LOG.exiting("ValidationResultImpl");
    }


    /**
     * Summary form: no per-validation rows are kept, so each validation passed in counts as failed
     * and the failed records are stored as given.
     */
    public ValidationResultImpl(RecordId recordIds[], RecordId failedRecordIds[], ValidationProperties validations[])
    {
        if (LOG.bePath())
            LOG.entering("ValidationResultImpl", new Object[] {
                ArrayLogFormatter.toString(recordIds), ArrayLogFormatter.toString(failedRecordIds), ArrayLogFormatter.toString(validations)
            });
        if (recordIds == null)
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "recordIds");
        if (failedRecordIds == null)
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "failedRecordIds");
        if (validations == null)
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "validations");
        m_recordIds = recordIds;
        m_validations = validations;
        // Null here makes hasDetails return false and switches every query to its summary branch.
        m_recordsFailed = null;
        m_recordsFailedNoDetail = failedRecordIds;
        m_totalValidationFailed = validations.length;
        if (LOG.bePath())
            LOG.exiting("ValidationResultImpl");
    }

    public ValidationProperties[] getValidations()
    {
        if (LOG.bePath())
            LOG.entering("getValidations");
        if (LOG.bePath())
            LOG.exiting("getValidations", ArrayLogFormatter.toString(m_validations));
        return m_validations;
    }

    public RecordId[] getRecordIds()
    {
        if (LOG.bePath())
            LOG.entering("getRecordIds");
        if (LOG.bePath())
            LOG.exiting("getRecordIds", ArrayLogFormatter.toString(m_recordIds));
        return m_recordIds;
    }

    public RecordId[] getFailedRecords()
    {
        if (LOG.bePath())
            LOG.entering("getFailedRecords");
        // Summary results hand back the stored array itself.
        if (!hasDetails())
        {
            if (LOG.bePath())
                LOG.exiting("getFailedRecords", ArrayLogFormatter.toString(m_recordsFailedNoDetail));
            return m_recordsFailedNoDetail;
        }
        // Rows may repeat a record, so ids are merged in a HashSet through RecordId's equals and
        // hashCode. The result order follows the set, not the rows, and may include the dummy new
        // record id.
        Set set = new HashSet();
        for (int i = 0; i < m_recordsFailed.length; i++)
        {
            int recordValues[] = m_recordsFailed[i];
            for (int j = 0; j < recordValues.length; j++)
                set.add(new RecordId(recordValues[j]));

        }

        if (LOG.bePath())
            LOG.exiting("getFailedRecords", ArrayLogFormatter.toString((RecordId[])set.toArray(new RecordId[set.size()])));
        return (RecordId[])set.toArray(new RecordId[set.size()]);
    }

    public RecordId[] getFailedRecords(ValidationId validationId)
    {
        if (LOG.bePath())
            LOG.entering("getFailedRecords", validationId);
        // Without rows there is no per-validation breakdown, so null is returned instead of
        // throwing.
        if (!hasDetails())
        {
            if (LOG.bePath())
                LOG.exiting("getFailedRecords", "null");
            return null;
        }
        // Matching is by int id value against m_validations, and the row at the same index is
        // read. A validation with no failures yields an empty array.
        int index = findValidationIndex(validationId);
        if (index == -1)
            throw new MdmIllegalArgumentException("APII_MSG_UnableFindValidation", validationId);
        int recordValues[] = m_recordsFailed[index];
        RecordId failedRecords[] = new RecordId[recordValues.length];
        for (int j = 0; j < recordValues.length; j++)
            failedRecords[j] = new RecordId(recordValues[j]);

        if (LOG.bePath())
            LOG.exiting("getFailedRecords", ArrayLogFormatter.toString(failedRecords));
        return failedRecords;
    }

    public ValidationProperties[] getFailedValidations()
    {
        if (LOG.bePath())
            LOG.entering("getFailedValidations");
        // In summary mode all stored validations are treated as failed.
        if (!hasDetails())
        {
            if (LOG.bePath())
                LOG.exiting("getFailedValidations", ArrayLogFormatter.toString(m_validations));
            return m_validations;
        }
        List failedValidations = new ArrayList();
        // A validation counts as failed only if its row is non-empty; the result keeps the order
        // of m_validations.
        for (int i = 0; i < m_recordsFailed.length; i++)
            if (m_recordsFailed[i].length > 0)
                failedValidations.add(m_validations[i]);

        if (LOG.bePath())
            LOG.exiting("getFailedValidations", ArrayLogFormatter.toString(((ValidationProperties []) (failedValidations.toArray(new ValidationProperties[failedValidations.size()]))) ));
        return ((ValidationProperties []) (failedValidations.toArray(new ValidationProperties[failedValidations.size()])));
    }

    public ValidationProperties[] getFailedValidations(RecordId recordId)
    {
        if (LOG.bePath())
            LOG.entering("getFailedValidations", recordId);
        if (!hasDetails())
        {
            if (LOG.bePath())
                LOG.exiting("getFailedValidations", "null");
            return null;
        }
        // The index only serves to reject records unknown to this result; the scan below compares
        // against record values in the rows.
        int index = findRecordIndex(recordId);
        if (index == -1)
            throw new MdmIllegalArgumentException("APII_MSG_UnableFindRecordID", recordId);
        List failedValidations = new ArrayList();
        for (int j = 0; j < m_recordsFailed.length; j++)
        {
            int recordValues[] = m_recordsFailed[j];
            // The break stops at the first hit, so a validation is added at most once even if its
            // row lists the record twice. For example, rows {5, 9}, {9, 9}, {} and record 9 give
            // the first two validations.
            for (int k = 0; k < recordValues.length; k++)
                if (recordId.getIdValue() == recordValues[k])
                {
                    failedValidations.add(m_validations[j]);
                    break;
                }

        }

        ValidationProperties result[] = new ValidationProperties[failedValidations.size()];
        failedValidations.toArray(result);
        if (LOG.bePath())
            LOG.exiting("getFailedValidations", ArrayLogFormatter.toString(result));
        return result;
    }

    public int getTotalValidationsFailed()
    {
        if (LOG.bePath())
            LOG.entering("getTotalValidationsFailed");
        if (LOG.bePath())
            LOG.exiting("getTotalValidationsFailed", new Integer(m_totalValidationFailed));
        return m_totalValidationFailed;
    }

    /**
     * Depends only on the constructor used: true for the first two, false for the summary one.
     */
    public boolean hasDetails()
    {
        if (LOG.bePath())
            LOG.entering("hasDetails");
        if (LOG.bePath())
            LOG.exiting("hasDetails", new Boolean(m_recordsFailed != null));
        return m_recordsFailed != null;
    }

    /**
     * Linear scan comparing int id values; returns the first matching index, or -1 if none
     * matches.
     */
    private int findValidationIndex(ValidationId validationId)
    {
        if (LOG.bePath())
            LOG.entering("findValidationIndex", validationId);
        int i = -1;
        for (int j = 0; j < m_validations.length; j++)
            if (m_validations[j].getId().getIdValue() == validationId.getIdValue())
            {
                i = j;
                break;
            }

        if (LOG.bePath())
            LOG.exiting("findValidationIndex", new Integer(i));
        return i;
    }

    /**
     * Same scan as findValidationIndex, over m_recordIds.
     */
    private int findRecordIndex(RecordId recordId)
    {
        if (LOG.bePath())
            LOG.entering("findRecordIndex", recordId);
        int i = -1;
        for (int j = 0; j < m_recordIds.length; j++)
            if (m_recordIds[j].getIdValue() == recordId.getIdValue())
            {
                i = j;
                break;
            }

        if (LOG.bePath())
            LOG.exiting("findRecordIndex", new Integer(i));
        return i;
    }

    private static final MdmLogger LOG = MdmLogger.getLogger(ValidationResultImpl.class$com$sap$mdm$internal$validation$ValidationResultImpl != null ? ValidationResultImpl.class$com$sap$mdm$internal$validation$ValidationResultImpl : (ValidationResultImpl.class$com$sap$mdm$internal$validation$ValidationResultImpl = class$("com.sap.mdm.internal.validation.ValidationResultImpl")));
    public static final int DUMMY_NEW_RECORD_ID = -1;
    private static final int NON_EXISTENT_RECORD_ID = -3;
    private RecordId m_recordIds[];
    private ValidationProperties m_validations[];
    /**
     * Row j lists record id values that failed m_validations[j]; null marks a summary result.
     */
    private int m_recordsFailed[][];
    /**
     * Set only by the summary constructor and returned as is by getFailedRecords.
     */
    private RecordId m_recordsFailedNoDetail[];
    /**
     * Supplied by the caller in the first constructor; in the other two it is the number of
     * validations.
     */
    private int m_totalValidationFailed;

	static Class class$(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch (ClassNotFoundException classnotfoundexception)
        {
            // Class lookup failure is turned into an unchecked Error.
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

	static Class class$com$sap$mdm$internal$validation$ValidationResultImpl;
}
