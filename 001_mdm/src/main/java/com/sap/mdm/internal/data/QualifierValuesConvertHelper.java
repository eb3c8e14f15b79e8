package com.sap.mdm.internal.data;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.Record;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.QualifiedLinkId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.internal.protocol.bulkimport.ModifiedQualifiedLookupField;
import com.sap.mdm.internal.protocol.commands.web.GetQualifiedLookupFieldValueCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.manual.ServerException;
import com.sap.mdm.internal.protocol.objects.QualifiedFieldIdToAddedLinksMap;
import com.sap.mdm.internal.protocol.objects.QualifiedFieldIdToModifiedLinksMap;
import com.sap.mdm.internal.protocol.objects.QualifiedLink;
import com.sap.mdm.internal.protocol.objects.QualifiedLookupFieldAddedLinks;
import com.sap.mdm.internal.protocol.objects.QualifiedLookupFieldModifiedLinks;
import com.sap.mdm.internal.protocol.objects.QualifiedLookupFieldValue;
import com.sap.mdm.internal.protocol.objects.QualifiedLookupValue;
import com.sap.mdm.internal.protocol.search.CMCriteria;
import com.sap.mdm.internal.valuetypes.QualifiedLinkValueImpl;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.util.RC;
import com.sap.mdm.valuetypes.QualifiedLinkValue;

import java.util.LinkedHashMap;

/**
 * The Class QualifierValuesConvertHelper.
 */

public class QualifierValuesConvertHelper {

    /**
     * Instantiates a new qualifier values convert helper.
     */

    public QualifierValuesConvertHelper() {
    }

    /**
     * Convert qualified lookup field values to add with modified type for
     * BulkImport protocol.
     * 
     * @param record
     *            the record
     * @return the modified qualified lookup field[]
     */
    public static ModifiedQualifiedLookupField[] convertToModifiedQualifiedLookupFieldForReplace(RecordImpl record) {
        // The entry trace is built only when path tracing is enabled, so the record's string form
        // is not computed otherwise.
        if (LOG.bePath()) {
            LOG.entering("convertToModifiedQualifiedLookupFieldForReplace", record);
        }
        QualifiedLinkValue emptyQualifiedLinkValue[] = {};
        // Every qualified field must be flagged first, otherwise getModifiedQualifiedFields
        // returns only the fields touched so far and the replace would drop the rest.
        record.setAllAsModified();
        FieldId fieldIds[] = record.getModifiedQualifiedFields();

        // One output entry per qualified field, in the same order as the field ids; with no
        // qualified fields the result is an empty array.
        ModifiedQualifiedLookupField fieldReplace[] = new ModifiedQualifiedLookupField[fieldIds.length];
        for (int i = 0; i < fieldIds.length; i++) {
            QualifiedLookupFieldModifiedLinks replaceField =
                    record.getProtoModifiedLinks(fieldIds[i], emptyQualifiedLinkValue);
            fieldReplace[i] = convertFrom(replaceField);
        }
        if (LOG.bePath()) {
            LOG.exiting("convertToModifiedQualifiedLookupFieldForReplace", ArrayLogFormatter.toString(fieldReplace));
        }
        return fieldReplace;
    }

    /**
     * Convert from proto qualified lookup field modified links for bulk import.
     * 
     * @param bcqlfModifiedLinks
     *            the bcqlf modified links
     * @return the modified qualified lookup field
     */
    private static ModifiedQualifiedLookupField convertFrom(QualifiedLookupFieldModifiedLinks bcqlfModifiedLinks) {

        if (LOG.bePath()) {
            LOG.entering("convertFrom", bcqlfModifiedLinks);
        }

        ModifiedQualifiedLookupField bulkQualifiedField = new ModifiedQualifiedLookupField();
        bulkQualifiedField.setFieldId(bcqlfModifiedLinks.getQualifiedLookupFieldId());
        // Modify type 1 is the value this helper sends for a replace of the whole field.
        bulkQualifiedField.setModifyType(1);

        QualifiedLookupValue[] lookupValues = null;
        // Only the first added-links entry is taken; with none, the shared empty array is used so
        // the value is never null.
        if (bcqlfModifiedLinks.getAddedLinks().length == 0) {
            lookupValues = EMPTY_QUALIFIED_LOOKUP_VALUES;
        } else {
            // Any further added-links entries after the first are not sent.
            lookupValues = bcqlfModifiedLinks.getAddedLinks()[0].getLinksToAdd();
        }
        bulkQualifiedField.setQualifiedLookupValues(lookupValues);

        if (LOG.bePath()) {
            LOG.exiting("convertFrom", bulkQualifiedField);
        }
        return bulkQualifiedField;
    }

    /**
     * Convert qualified lookup fields to modified links map.
     * 
     * @param record
     *            the record
     * @param connection
     *            the connection
     * @param session
     *            the session
     * @return the qualified field id to modified links map
     * @throws CommandException
     *             the command exception
     */
    public static QualifiedFieldIdToModifiedLinksMap convertToModifiedLinksMap(RecordImpl record, Connection connection,
            String session) throws CommandException {
        if (LOG.bePath()) {
            LOG.entering("convertToModifiedLinksMap", new Object[] { record, connection, session });
        }
        // Keyed by the numeric field id, one entry for each modified qualified field.
        QualifiedFieldIdToModifiedLinksMap links = new QualifiedFieldIdToModifiedLinksMap();

        FieldId fieldIds[] = record.getModifiedQualifiedFields();

        for (int i = 0; i < fieldIds.length; i++) {
            FieldId fieldId = fieldIds[i];
            // A null current-link array is tried first; the server round trip happens only when
            // the record cannot build the modified links without it.
            QualifiedLookupFieldModifiedLinks lookupFieldModifiedLinks = record.getProtoModifiedLinks(fieldId, null);
            if (null == lookupFieldModifiedLinks) {
                // This may throw CommandException, which ends the whole conversion with no partial
                // map returned.
                QualifiedLinkValue[] linkValues = retrieveQualifiedLinks(record, fieldId, connection, session);
                lookupFieldModifiedLinks = record.getProtoModifiedLinks(fieldId, linkValues);
            }
            links.SetAt(fieldId.getIdValue(), lookupFieldModifiedLinks);
        }
        if (LOG.bePath()) {
            LOG.exiting("convertToModifiedLinksMap", links);
        }
        return links;
    }

    /**
     * Convert qualified lookup fields to added links map.
     * 
     * @param record
     *            the record
     * @return the qualified field id to added links map
     */
    public static QualifiedFieldIdToAddedLinksMap convertToAddedLinksMap(RecordImpl record) {
        if (LOG.bePath()) {
            LOG.entering("convertToAddedLinksMap", record);
        }
        QualifiedFieldIdToAddedLinksMap addedLinksMap = new QualifiedFieldIdToAddedLinksMap();
        FieldId[] fieldIds = record.getModifiedQualifiedFields();
        for (int i = 0; i < fieldIds.length; i++) {
            FieldId modifiedFieldId = fieldIds[i];
            // Every modified qualified field gets an entry, even if its added links are empty.
            QualifiedLookupFieldAddedLinks links = record.getProtoAddedLinks(modifiedFieldId);
            addedLinksMap.SetAt(modifiedFieldId.getIdValue(), links);
        }

        if (LOG.bePath()) {
            LOG.exiting("convertToAddedLinksMap", addedLinksMap);
        }
        return addedLinksMap;
    }

    /**
     * Convert qualified lookup fields to qualified lookup field values.
     * 
     * @param record
     *            the record
     * @return the qualified lookup field value[]
     */
    public static QualifiedLookupFieldValue[] convertToLookupFieldValues(RecordImpl record) {
        if (LOG.bePath()) {
            LOG.entering("convertToLookupFieldValues", record);
        }
        FieldId[] modifiedFieldIds = record.getModifiedQualifiedFields();
        QualifiedLookupFieldValue[] lookupFieldValues = new QualifiedLookupFieldValue[modifiedFieldIds.length];
        for (int i = 0; i < modifiedFieldIds.length; i++) {
            FieldId modifiedFieldId = modifiedFieldIds[i];
            // Here the current links are not fetched from the server, so the record must already
            // be able to supply the modified links from local state.
            QualifiedLookupFieldModifiedLinks proModifiedLinks = record.getProtoModifiedLinks(modifiedFieldId, null);
            lookupFieldValues[i] = new QualifiedLookupFieldValue();
            lookupFieldValues[i].setFieldId(proModifiedLinks.getQualifiedLookupFieldId());
            lookupFieldValues[i].setQualifiedLinks(proModifiedLinks.getModifiedLinks());
        }
        if (LOG.bePath()) {
            LOG.exiting("convertToLookupFieldValues", ArrayLogFormatter.toString(lookupFieldValues));
        }
        return lookupFieldValues;
    }

    /**
     * Retrieve qualified links.
     * 
     * @param record
     *            the record
     * @param applicatoinQualifiedfield
     *            the applicaton qualifiedfield id
     * @param conn
     *            the connection
     * @param session
     *            the session
     * @return the qualified link value array
     * @exception CommandException
     *                the command exception
     */
    private static QualifiedLinkValue[] retrieveQualifiedLinks(Record record, FieldId applicatoinQualifiedfield,
            Connection conn, String session) throws CommandException {
        if (LOG.bePath()) {
            LOG.entering("retrieveQualifiedLinks", new Object[] { record, applicatoinQualifiedfield, conn, session });
        }
        GetQualifiedLookupFieldValueCommand getQualifiedLinksCmd = new GetQualifiedLookupFieldValueCommand(conn);
        getQualifiedLinksCmd.setSession(session);
        getQualifiedLinksCmd.setTableId(record.getTable().getIdValue());
        getQualifiedLinksCmd.setRecordId(record.getId().getIdValue());
        getQualifiedLinksCmd.setApplicationFieldId(applicatoinQualifiedfield.getIdValue());
        // An empty criteria array places no filter on the returned links.
        getQualifiedLinksCmd.setCriteria(new CMCriteria[0]);

        // Starts as true; every error of the call below ends in an exception, so only a false
        // return reaches the failure message.
        boolean result = true;

        try {
            // The passport helper is passed to the command on every retrieval.
            result = getQualifiedLinksCmd.execute(new PassportSupportHelper());
        } catch (ConnectionException ce) {
            throw new CommandException(ce);
        } catch (ServerException se) {
            // record id does not exist on the server
            if (se.getErrorCode() == RC.RC_CM_RECORDNOTFOUND) {
                throw new CommandException("APII_MSG_RecIdNotExist", record.getId(), se);
            }
            throw new CommandException(se);
        } catch (ProtocolException pe) {
            throw new CommandException(pe);
        }

        if (!result) {
            throw new CommandException("APII_MSG_CanntRetrieveQualLink", record.getId());
        }

        // This can be null when the server returns no links, which then yields the empty result.
        QualifiedLink[] qualLinks = getQualifiedLinksCmd.getApplicationValues();

        if (qualLinks == null) {
            if (LOG.bePath()) {
                LOG.exiting("retrieveQualifiedLinks", ArrayLogFormatter.toString(EMPTY_QUALIFIED_LINK_VALUES));
            }
            // Returns the shared empty array, so callers must not write into it.
            return EMPTY_QUALIFIED_LINK_VALUES;
        }
        QualifiedLinkValue[] result_ = new QualifiedLinkValue[qualLinks.length];

        for (int i = 0; i < qualLinks.length; i++) {
            QualifiedLinkId linkId = new QualifiedLinkId(qualLinks[i].getLinkId());
            RecordId lookuprecord = new RecordId(qualLinks[i].getLookupId());

            // The links are rebuilt with only link id and lookup record; qualifier attribute
            // values start empty and keep insertion order.
            LinkedHashMap attributeValues = new LinkedHashMap();
            result_[i] = new QualifiedLinkValueImpl(linkId, lookuprecord, attributeValues);
        }

        if (LOG.bePath()) {
            LOG.exiting("retrieveQualifiedLinks", ArrayLogFormatter.toString(result_));
        }
        return result_;
    }

    /**
     * Stays null until the logger initializer below resolves the class by name.
     */
    static Class qualifierValuesConvertHelperClass;

    /**
     * The Constant LOG.
     */

    private static final MdmLogger LOG = MdmLogger
            .getLogger(qualifierValuesConvertHelperClass != null ? qualifierValuesConvertHelperClass
                    : (qualifierValuesConvertHelperClass = classForName("com.sap.mdm.internal.data.QualifierValuesConvertHelper")));

    /**
     * The Constant EMPTY_QUALIFIED_LOOKUP_VALUES.
     */

    private static final QualifiedLookupValue EMPTY_QUALIFIED_LOOKUP_VALUES[] = {};

    /**
     * The Constant EMPTY_QUALIFIED_LINK_VALUES.
     */

    private static final QualifiedLinkValue EMPTY_QUALIFIED_LINK_VALUES[] = {};

    /**
     * Allow ALL other methods to throw java.lang.NoClassDefFoundError when resolving this class literal. Rather than requiring every other method to catch java.lang.ClassNotFoundException .
     * 
     * @param s [ String ] - name of class.
     * @return Class [ java.lang.Class ] 
     */

    static Class classForName(String s) {
        // A missing class surfaces as NoClassDefFoundError during class initialization instead of
        // a checked exception.
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

}
