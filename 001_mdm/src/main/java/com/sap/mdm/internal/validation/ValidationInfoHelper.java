/*
 * Converts validation data received as ValidationInfo into the ValidationProperties objects handed
 * to callers, and looks validations up by numeric id. convertFrom on an info array maps each
 * element through the private single-item conversion. That conversion wraps group ids as
 * GroupNodeId objects and binds the expression to a table or tuple definition id. convertFrom on
 * ValidationId objects goes the other way, reducing ids to int values. retrieveValidations matches
 * int ids back against an already converted array. The class keeps no state and offers only static
 * methods.
 */
package com.sap.mdm.internal.validation;

import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.data.MultilingualString;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.ids.GroupNodeId;
import com.sap.mdm.ids.Id;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.ids.TupleDefinitionId;
import com.sap.mdm.ids.ValidationId;
import com.sap.mdm.internal.protocol.dimension.ValidationInfo;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.validation.ValidationProperties;

public class ValidationInfoHelper
{

    /**
     * Private, so the class is reached only through its static methods.
     */
    private ValidationInfoHelper()
    {
    }

    public static int[] convertFrom(ValidationId validationIds[])
    {
        if (LOG.bePath())
            LOG.entering("convertFrom", ArrayLogFormatter.toString(validationIds));
        // Output keeps input order; a null element throws NullPointerException when getIdValue is
        // called on it.
        int idValues[] = new int[validationIds.length];
        for (int i = 0; i < validationIds.length; i++)
            idValues[i] = validationIds[i].getIdValue();

        if (LOG.bePath())
            LOG.exiting("convertFrom", ArrayLogFormatter.toString(idValues));
        return idValues;
    }

    private static GroupNodeId[] convertFrom(int idValues[])
    {
        if (LOG.bePath())
            LOG.entering("convertFrom", ArrayLogFormatter.toString(idValues));
        // One GroupNodeId per int, in the same order; an empty array yields an empty array.
        GroupNodeId groupNodeIds[] = new GroupNodeId[idValues.length];
        for (int i = 0; i < idValues.length; i++)
            groupNodeIds[i] = new GroupNodeId(idValues[i]);

        if (LOG.bePath())
            LOG.exiting("convertFrom", ArrayLogFormatter.toString(groupNodeIds));
        return groupNodeIds;
    }

    private static ValidationProperties convertFrom(ValidationInfo info)
    {
        if (LOG.bePath())
            LOG.entering("convertFrom", info);
        ValidationId validationId = new ValidationId(info.getId());
        GroupNodeId groupNodeIds[] = convertFrom(info.getGroupIds());
        // Each text is wrapped as a MultilingualString holding a single RegionalString built from
        // the plain string, so every field carries exactly one region entry.
        MultilingualString name = new MultilingualString(new RegionalString[] {new RegionalString(info.getName())});
        MultilingualString description = new MultilingualString(new RegionalString[] {new RegionalString(info.getDescription())});
        MultilingualString message = new MultilingualString(new RegionalString[] {new RegionalString(info.getMessage())});
        // getCode is dereferenced directly, so info must carry a code object.
        String code = info.getCode().getString();

        // the expression is bound either to a table (type 1) or to a tuple definition (type 2)
        Id id;
        // Both branches read getTableId and only the type decides the wrapper. For example, type 2
        // with table id 5 yields a TupleDefinitionId of 5. Any type other than 1 or 2 aborts the
        // whole conversion with an MdmRuntimeException.
        if (info.getType() == 1)
            id = new TableId(info.getTableId());
        else
        if (info.getType() == 2)
            id = new TupleDefinitionId(info.getTableId());
        else
            throw new MdmRuntimeException("APII_MSG_UndefinedType", new Integer(info.getType()));
        // Execution type and callable flag are passed through unchanged.
        ValidationProperties properties = new ValidationProperties(id, validationId, groupNodeIds, name, code, description, message, info.getExecutionType(), info.getIsCallable());
        if (LOG.bePath())
            LOG.exiting("convertFrom", properties);
        return properties;
    }

    public static ValidationProperties[] convertFrom(ValidationInfo infos[])
    {
        if (LOG.bePath())
            LOG.entering("convertFrom", ArrayLogFormatter.toString(infos));
        // A failure on any element propagates, so no partial array is returned.
        ValidationProperties properties[] = new ValidationProperties[infos.length];
        for (int i = 0; i < infos.length; i++)
            properties[i] = convertFrom(infos[i]);

        if (LOG.bePath())
            LOG.exiting("convertFrom", ArrayLogFormatter.toString(properties));
        return properties;
    }

    /**
     * Returns validations in the order of validationIds, not of the pool. For example, ids {7, 3}
     * against a pool with ids 3, 5, 7 give {v7, v3}. Each lookup is a linear scan that takes the
     * first match, so a repeated id returns the same object twice.
     */
    public static ValidationProperties[] retrieveValidations(int validationIds[], ValidationProperties validations[])
    {
        if (LOG.bePath())
            LOG.entering("retrieveValidations", new Object[] {
                ArrayLogFormatter.toString(validationIds), ArrayLogFormatter.toString(validations)
            });
        ValidationProperties result[] = new ValidationProperties[validationIds.length];
        for (int i = 0; i < validationIds.length; i++)
        {
            int validationId = validationIds[i];
            // The pool is first dereferenced here, so with an empty id array it is never read and
            // the result is an empty array.
            for (int k = 0; k < validations.length; k++)
            {
                ValidationProperties candidate = validations[k];
                if (candidate.getId().getIdValue() == validationId)
                {
                    result[i] = candidate;
                    break;
                }
            }

            // A slot left null means no pool entry has this id; one unmatched id fails the whole
            // call rather than leaving a gap in the result.
            if (result[i] == null)
                throw new MdmRuntimeException("APII_MSG_NoMatchValidation", new Integer(validationId));
        }

        if (LOG.bePath())
            LOG.exiting("retrieveValidations", ArrayLogFormatter.toString(result));
        return result;
    }

    /**
     * Looks up this class once via class$, caching it in the static field, then obtains the
     * logger.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(ValidationInfoHelper.class$com$sap$mdm$internal$validation$ValidationInfoHelper != null ? ValidationInfoHelper.class$com$sap$mdm$internal$validation$ValidationInfoHelper : (ValidationInfoHelper.class$com$sap$mdm$internal$validation$ValidationInfoHelper = class$("com.sap.mdm.internal.validation.ValidationInfoHelper")));

    private static final int EXPRESSION_TABLE_TYPE = 1;
    private static final int EXPRESSION_TUPLE_DEFINITION_TYPE = 2;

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

	static Class class$com$sap$mdm$internal$validation$ValidationInfoHelper;
}
