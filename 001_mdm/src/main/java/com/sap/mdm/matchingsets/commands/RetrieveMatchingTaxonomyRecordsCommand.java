package com.sap.mdm.matchingsets.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.RecordResultSet;
import com.sap.mdm.data.ResultDefinition;
import com.sap.mdm.data.commands.RetrieveRecordsByIdCommand;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.commands.RecordsCommandInputParameters;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.matchingsets.MatchingSetProperties;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.schema.FieldProperties;
import com.sap.mdm.schema.fields.LookupFieldProperties;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;
import com.sap.mdm.valuetypes.LookupValue;
import com.sap.mdm.valuetypes.MdmValue;

import java.util.ArrayList;

/**
 * Retrieves the records of the taxonomy lookup table that are linked, through
 * matching sets, to the taxonomy value of a given record.
 */
public class RetrieveMatchingTaxonomyRecordsCommand extends AbstractUserSessionCommand
{

   // =========================== ATTRIBUTES ====================================
   private static final MdmLogger LOG = MdmLogger.getLogger(RetrieveMatchingTaxonomyRecordsCommand.class);

   private TableId m_tableId;

   private FieldId m_taxonomyFieldId;

   private RecordId m_recordId;

   /**
    * Holds the regional layer and result definitions that apply only to the second retrieval, the
    * one that returns the matching lookup records. The first read of the source record does not
    * use them.
    */
   private RecordsCommandInputParameters m_inputParameters = new RecordsCommandInputParameters();

   /**
    * Stays null until executeImpl completes, so getRecords returns null before a successful run.
    */
   private RecordResultSet m_resultSet;

   // =========================== CONSTRUCTORS ==================================
   /**
    * Constructor.
    * 
    * @param connectionAccessor the connection accessor
    */
   public RetrieveMatchingTaxonomyRecordsCommand(ConnectionAccessor connectionAccessor) {
      super(connectionAccessor);

      if (LOG.bePath()) {
         LOG.entering("RetrieveMatchingTaxonomyRecordsCommand", connectionAccessor);
      }

      if (LOG.bePath()) {
         LOG.exiting("RetrieveMatchingTaxonomyRecordsCommand");
      }
   }

   /**
    * Constructor.
    * 
    * @param context the UserSessionContext
    * 
    * @see com.sap.mdm.session.UserSessionContext
    */
   public RetrieveMatchingTaxonomyRecordsCommand(UserSessionContext context) throws ConnectionException, SessionException {
      super(context);

      if (LOG.bePath()) {
         LOG.entering("RetrieveMatchingTaxonomyRecordsCommand", context);
      }

      if (LOG.bePath()) {
         LOG.exiting("RetrieveMatchingTaxonomyRecordsCommand");
      }
   }

   // =========================== OVERRIDDEN METHODS ============================
   /**
    * Reads the taxonomy value of the given record, collects the lookup records
    * linked to it through matching sets and retrieves them.
    */
   protected void executeImpl () throws CommandException {
      if (LOG.bePath()) {
         LOG.entering("executeImpl");
      }

      // All three ids are checked before any server call, so a missing one fails without touching
      // the connection. The setters accept null; this is the only place they are checked.
      if (m_tableId == null) {
         throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "tableId");
      }
      if (m_taxonomyFieldId == null) {
         throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "taxonomyFieldId");
      }
      if (m_recordId == null) {
         throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "recordId");
      }

      // This definition is narrow on purpose: only the taxonomy field is selected and attributes
      // are not loaded, because the first read only needs the lookup value.
      ResultDefinition rd = new ResultDefinition(m_tableId);
      rd.setLoadAttributes(false);
      rd.addSelectField(m_taxonomyFieldId);

      RetrieveRecordsByIdCommand rrc = new RetrieveRecordsByIdCommand(getConnection());
      rrc.setSession (getSession());
      rrc.setPassport(getPassport());
      rrc.setResultDefinition(rd);
      rrc.addId(m_recordId);

      rrc.execute();

      // The field metadata must be checked before the cast below. A field that is not a taxonomy
      // lookup is rejected here, before the cast to LookupFieldProperties on the next step is
      // reached.
      FieldProperties properties = rrc.getRecords().getRecordMetadata().getField(m_taxonomyFieldId);
      if (!properties.isTaxonomyLookup())
         throw new MdmIllegalArgumentException("APII_MSG_FldNotTaxonomyLookup", m_taxonomyFieldId);

      TableId lookupTableId = ((LookupFieldProperties) properties).getLookupTableId();

      // Index 0 is used because exactly one id was added to the command.
      MdmValue value = rrc.getRecords().getRecord(0).getFieldValue(m_taxonomyFieldId);

      // An empty taxonomy value is rejected with the same message as a missing taxonomyFieldId, so
      // the two cases look alike to the caller.
      if (value.isNull())
         throw new MdmIllegalArgumentException("APII_MSG_InputParamMustNtBeNull", "taxonomyFieldId");

      RecordId lookupId = ((LookupValue) value).getLookupId();

      RetrieveMatchingSetsCommand ms = new RetrieveMatchingSetsCommand(getConnection());
      ms.setSession (getSession());
      ms.setPassport(getPassport());
      // The matching sets are read for the lookup table the field points to, not for m_tableId.
      ms.setTableId(lookupTableId);

      ms.execute();

      ArrayList list = new ArrayList();
      MatchingSetProperties[] sets = ms.getMatchingSets();

      // collect the opposite node of every set containing the lookup value, skipping links of type 3 from node1 and type 2 from node2
      for (int i = 0; i < sets.length; i++) {
         MatchingSetProperties set = sets[i];
         int type = set.getLinkType();
         RecordId id1 = set.getNode1();
         RecordId id2 = set.getNode2();

         // The lookup value may sit at either end of a set. The first test takes node2 when the
         // value is node1, unless the type is 3. Otherwise the second test takes node1 when the
         // value is node2, unless the type is 2. For example, {node1=L, node2=X, type 2} adds X,
         // but {node1=X, node2=L, type 2} adds nothing. A set whose two nodes both equal the value
         // is added once through the first test. Duplicates across sets are not removed.
         if (lookupId.equals(id1) && type != 3)
            list.add(id2);
         else if (lookupId.equals(id2) && type != 2) list.add(id1);
      }

      // When no set matches, the array is empty and the second retrieval still runs with it.
      RecordId ids[] = new RecordId[list.size()];
      list.toArray(ids);

      // The same command is reused for the second retrieval, so its state has to be reset. Without
      // clearIds the source record id would stay in the list and be returned with the matches. The
      // result definition is replaced, so the caller's definition applies to this read instead of
      // the taxonomy-only one used above.
      rrc.clearIds();
      rrc.setRegionalLayer(m_inputParameters.getRegionalLayer());
      rrc.setResultDefinition(m_inputParameters.getResultDefinition());
      rrc.setSupportingResultDefinitions(m_inputParameters.getSupportingResultDefinitions());
      rrc.setIds(ids);
      rrc.execute();

      m_resultSet = rrc.getRecords();

      if (LOG.bePath()) {
         LOG.exiting("executeImpl");
      }
   }

   // =========================== METHODS =======================================
   /**
    * Gets a ResultDefinition which describes metadata about the field values to
    * be retrieved.
    *
    * @return a ResultDefinition instance
    */
   public ResultDefinition getResultDefinition () {
      if (LOG.bePath()) {
         LOG.entering("getResultDefinition");
      }

      ResultDefinition value = m_inputParameters.getResultDefinition();

      if (LOG.bePath()) {
         LOG.exiting("getResultDefinition", value);
      }

      return value;
   }

   /**
    * Sets a ResultDefinition which describes metadata about the field values to
    * be retrieved.
    *
    * @param resultDefinition    The ResultDefinition instance to set.
    */
   public void setResultDefinition (final ResultDefinition resultDefinition) {
      if (LOG.bePath()) {
         LOG.entering("setResultDefinition", resultDefinition);
      }

      m_inputParameters.setResultDefinition(resultDefinition);

      if (LOG.bePath()) {
         LOG.exiting("setResultDefinition");
      }
   }

   /**
    * Gets the supporting table ResultDefinitions which describe metadata about the field 
    * values to be retrieved for supporting tables.
    *
    * @return an array of ResultDefinition instances
    */
   public ResultDefinition[] getSupportingResultDefinitions () {
      if (LOG.bePath()) {
         LOG.entering("getSupportingResultDefinitions");
      }

      ResultDefinition[] value = m_inputParameters.getSupportingResultDefinitions();

      if (LOG.bePath()) {
         LOG.exiting("getSupportingResultDefinitions", ArrayLogFormatter.toString(value));
      }

      return value;
   }

   /**
    * Sets the supporting table ResultDefinitions which describe metadata about the field 
    * values to be retrieved for supporting tables.
    *
    * @param resultDefinitions    The ResultDefinition instances to set.
    */
   public void setSupportingResultDefinitions (final ResultDefinition[] resultDefinitions) {
      if (LOG.bePath()) {
         LOG.entering("setSupportingResultDefinitions", ArrayLogFormatter.toString(resultDefinitions));
      }

      m_inputParameters.setSupportingResultDefinitions(resultDefinitions);

      if (LOG.bePath()) {
         LOG.exiting("setSupportingResultDefinitions");
      }
   }

   /**
    * Gets the ID of the regional layer containing the data to be retrieved.
    * 
    * @return the regional layer ID
    */
   public int getRegionalLayer () {
      if (LOG.bePath()) {
         LOG.entering("getRegionalLayer");
      }

      int value = m_inputParameters.getRegionalLayer();

      if (LOG.bePath()) {
         LOG.exiting("getRegionalLayer", new Integer(value));
      }

      return value;
   }

   /**
    * Sets the ID of the regional layer containing the data to be retrieved.
    * 
    * @param regionalLayer the regional layer ID
    */
   public void setRegionalLayer (final int regionalLayer) {
      if (LOG.bePath()) {
         LOG.entering("setRegionalLayer", new Integer(regionalLayer));
      }

      m_inputParameters.setRegionalLayer(regionalLayer);

      if (LOG.bePath()) {
         LOG.exiting("setRegionalLayer");
      }
   }

   /**
    * Gets the records retrieved by the command.
    * 
    * @return the retrieved records
    */
   public RecordResultSet getRecords () {
      if (LOG.bePath()) {
         LOG.entering("getRecords");
      }

      if (LOG.bePath()) {
         LOG.exiting("getRecords", m_resultSet);
      }
      return m_resultSet;
   }

   public TableId getTableId () {
      if (LOG.bePath()) {
         LOG.entering("getTableId");
      }

      if (LOG.bePath()) {
         LOG.exiting("getTableId", m_tableId);
      }
      return m_tableId;
   }

   public void setTableId (TableId tableId) {
      if (LOG.bePath()) {
         LOG.entering("setTableId", tableId);
      }

      m_tableId = tableId;

      if (LOG.bePath()) {
         LOG.exiting("setTableId");
      }
   }

   public FieldId getTaxonomyFieldId () {
      if (LOG.bePath()) {
         LOG.entering("getTaxonomyFieldId");
      }

      if (LOG.bePath()) {
         LOG.exiting("getTaxonomyFieldId", m_taxonomyFieldId);
      }
      return m_taxonomyFieldId;
   }

   public void setTaxonomyFieldId (FieldId taxonomyFieldId) {
      if (LOG.bePath()) {
         LOG.entering("setTaxonomyFieldId", taxonomyFieldId);
      }

      m_taxonomyFieldId = taxonomyFieldId;

      if (LOG.bePath()) {
         LOG.exiting("setTaxonomyFieldId");
      }
   }

   public RecordId getRecordId () {
      if (LOG.bePath()) {
         LOG.entering("getRecordId");
      }

      if (LOG.bePath()) {
         LOG.exiting("getRecordId", m_recordId);
      }

      return m_recordId;
   }

   public void setRecordId (RecordId recordId) {
      if (LOG.bePath()) {
         LOG.entering("setRecordId", recordId);
      }

      m_recordId = recordId;

      if (LOG.bePath()) {
         LOG.exiting("setRecordId");
      }
   }

}
