/*
 * Retrieves the qualifier values of a qualified lookup field, limited by a search, and exposes
 * them both as an MdmValue array and as a pick list. The search, qualified lookup field id and
 * qualifier field id must be set before execution. executeImpl reserves a connection, runs
 * GetLimitedQualifierValues3Command, releases the connection in a finally block, and then reads
 * the schemas, lookup values and boolean flags from that protocol command. The pick list is built
 * from lookup records when the qualifier field is a lookup, and from the flag vector otherwise.
 */
package com.sap.mdm.data.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.RecordResultSet;
import com.sap.mdm.data.RegionalLayer;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.data.RecordMetadata;
import com.sap.mdm.internal.data.RecordResultSetHelper;
import com.sap.mdm.internal.protocol.commands.web.GetLimitedQualifierValues3Command;
import com.sap.mdm.internal.protocol.dimension.ProtoSearch;
import com.sap.mdm.internal.protocol.dimension.TableMeta;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.resultset.Record;
import com.sap.mdm.internal.protocol.resultset.ResultSet;
import com.sap.mdm.internal.protocol.resultset.ResultTableData;
import com.sap.mdm.internal.protocol.search.ReverseLookupWithVFMap;
import com.sap.mdm.internal.search.PickListImpl;
import com.sap.mdm.internal.search.SearchHelper;
import com.sap.mdm.internal.util.BitVector;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.schema.FieldProperties;
import com.sap.mdm.schema.RepositorySchema;
import com.sap.mdm.schema.fields.LookupFieldProperties;
import com.sap.mdm.search.PickList;
import com.sap.mdm.search.PickListItem;
import com.sap.mdm.search.QualifierSearchDimension;
import com.sap.mdm.search.Search;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;
import com.sap.mdm.valuetypes.MdmValue;

public class RetrieveLimitedQualifierValuesCommand extends
		AbstractUserSessionCommand {

	/**
	 * The unique logger for this class.
	 */
	private static final MdmLogger LOG = MdmLogger
			.getLogger(RetrieveLimitedQualifierValuesCommand.class);

	/**
	 * The search that limits the values.
	 */
	private Search m_search;

	/**
	 * The qualified lookup field id.
	 */
	private FieldId m_qualifiedLookupField;

	/**
	 * The qualifier field id.
	 */
	private FieldId m_qualifierField;

	/**
	 * The qualifier values.
	 */
	private MdmValue[] m_qualifierValues;

	/**
	 * The pick list.
	 */
	private PickList m_pickList;

	/**
	 * Initializes the instance.
	 * 
	 * @param connection
	 *            the connection accessor to use.
	 */
	public RetrieveLimitedQualifierValuesCommand(ConnectionAccessor connection) {

		super(connection);

		if (LOG.bePath()) {
			LOG.entering("RetrieveLimitedQualifierValuesCommand", connection);
		}

		if (LOG.bePath()) {
			LOG.exiting("RetrieveLimitedQualifierValuesCommand");
		}

	}

	/**
	 * Binds the command to a user session; the superclass constructor may throw
	 * ConnectionException or SessionException.
	 */
	public RetrieveLimitedQualifierValuesCommand(UserSessionContext session)
			throws ConnectionException, SessionException {

		super(session);

		if (LOG.bePath()) {
			LOG.entering("RetrieveLimitedQualifierValuesCommand", session);
		}

		if (LOG.bePath()) {
			LOG.exiting("RetrieveLimitedQualifierValuesCommand");
		}

	}

	protected void executeImpl() throws CommandException {

		if (LOG.bePath()) {
			LOG.entering("executeImpl");
		}

		// Inputs are checked in this order before anything is sent, so a missing search is
		// reported ahead of missing field ids.
		if (getSearch() == null) {
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull",
					"search");
		}

		if (getQualifiedLookupFieldId() == null) {
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull",
					"qualified lookup field Id");
		}

		if (getQualifierFieldId() == null) {
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull",
					"qualifier field Id");
		}

		ProtoSearch search = SearchHelper.convertFrom(getSearch());
		// The qualified lookup field's Id value is what goes to setApplicationFieldId below.
		int appTableId = getQualifiedLookupFieldId().getIdValue();
		int appFieldId = getQualifierFieldId().getIdValue();
		TableMeta[] schema = null;
		TableMeta[] tupleSchema = null;
		RecordMetadata recordMeta = null;
		RepositorySchema repoSchema = null;
		String regionCode = null;
		ResultSet result = null;
		BitVector bFlags = null;
		LookupFieldProperties qualifiedLookupField = null;
		FieldProperties qualifierField = null;

		GetLimitedQualifierValues3Command cmd = null;
		boolean executed = false;

		ConnectionAccessor accessor = getConnection();
		Connection connection;

		try {

			// The finally block releases the connection whether execution succeeds or throws, and
			// both connection and protocol failures reach the caller as CommandException.
			connection = accessor.reserveConnection(this);

			cmd = new GetLimitedQualifierValues3Command(connection);
			cmd.setSession(getSession());
			cmd.setSearch(search);
			cmd.setApplicationFieldId(appTableId);
			cmd.setQualifierFieldId(appFieldId);

			executed = cmd.execute(this);

		} catch (ConnectionException e) {

			throw new CommandException(e);

		} catch (ProtocolException e) {

			throw new CommandException(e);

		} finally {

			accessor.releaseConnection(this);

		}

		// When the protocol command reports it did not execute, the qualifier values and pick list
		// keep their earlier values, which are null on a first run.
		if (!executed) {

			if (LOG.bePath()) {
				LOG.exiting("executeImpl");
			}

			return;

		}

		schema = cmd.getSchema();
		tupleSchema = cmd.getTupleSchema();

		recordMeta = new RecordMetadata(schema, tupleSchema);
		// RecordMetadata also serves as the repository schema for the field and table lookups
		// below.
		repoSchema = recordMeta;
		regionCode = cmd.getRegionCode().getString();

		result = cmd.getLookupValues();
		bFlags = cmd.getBooleanValues();

		// The cast requires the qualified field in the search table to be a lookup field; any
		// other field type throws ClassCastException.
		qualifiedLookupField = (LookupFieldProperties) repoSchema
				.getField(getSearch().getSearchTableId(),
						getQualifiedLookupFieldId());

		// The qualifier field is resolved in the lookup table of the qualified field, not in the
		// search table.
		qualifierField = repoSchema.getField(qualifiedLookupField
				.getLookupTableId(), getQualifierFieldId());
		setQualifierValues(PickListImpl.convert(qualifierField, bFlags));

		QualifierSearchDimension dim = new QualifierSearchDimension(
				this.getQualifiedLookupFieldId(), this.getQualifierFieldId());

		// Lookup qualifiers take their items from returned records; other qualifiers take them
		// from the boolean flag vector.
		if (qualifierField.isLookup()) {
			RecordResultSet rrs = null;

			ResultTableData[] tables = result.getTables();

			// A hierarchical result set is built only when at least one table came back and the
			// first table's schema has a hierarchy; it uses the current regional layer and no root
			// node.
			if (tables.length != 0
					&& repoSchema.getTable(new TableId(tables[0].getId()))
							.hasHierarchy()) {
				rrs = RecordResultSetHelper.convertToHierResultSet(result,
						recordMeta, null, regionCode, RegionalLayer.CURRENT,
						null);
			} else {
				rrs = RecordResultSetHelper.convertFrom(result, recordMeta,
						new ReverseLookupWithVFMap(), regionCode,
						RegionalLayer.CURRENT);
			}

			// a record with Id 0 stands for the empty value
			boolean hasEmpty = false;

			// For example, records with ids 3, 0 and 7 set hasEmpty on the second record and stop
			// the scan.
			if (tables.length != 0) {
				Record[] recs = tables[0].getRecords();
				for (int i = 0; i < recs.length; i++) {
					if (recs[i].getId() == 0) {
						hasEmpty = true;
						break;
					}
				}
			}

			// No lookup result counts are passed here, unlike in the hierarchy tree command.
			PickListItem[] items = PickListImpl.convertFrom(rrs, hasEmpty,
					null);

			PickList pickList = new PickListImpl(dim, items);
			setPickList(pickList);
		} else {
			PickListItem[] items = PickListImpl.convertFrom(bFlags);

			PickList pickList = new PickListImpl(dim, items);
			setPickList(pickList);

		}

		if (LOG.bePath()) {
			LOG.exiting("executeImpl");
		}

	}

	public Search getSearch() {

		if (LOG.bePath()) {
			LOG.entering("getSearch");
		}

		if (LOG.bePath()) {
			LOG.exiting("getSearch", m_search);
		}

		return m_search;

	}

	/**
	 * Nothing is checked when the value is set; a null search is rejected only when executeImpl
	 * runs.
	 */
	public void setSearch(Search search) {

		if (LOG.bePath()) {
			LOG.entering("setSearch", search);
		}

		m_search = search;

		if (LOG.bePath()) {
			LOG.exiting("setSearch");
		}

	}

	public FieldId getQualifiedLookupFieldId() {

		if (LOG.bePath()) {
			LOG.entering("getQualifiedLookupFieldId");
		}

		if (LOG.bePath()) {
			LOG.exiting("getQualifiedLookupFieldId", m_qualifiedLookupField);
		}

		return m_qualifiedLookupField;

	}

	/**
	 * Null is accepted here and rejected only at execution.
	 */
	public void setQualifiedLookupFieldId(FieldId field) {

		if (LOG.bePath()) {
			LOG.entering("setQualifiedLookupFieldId", field);
		}

		m_qualifiedLookupField = field;

		if (LOG.bePath()) {
			LOG.exiting("setQualifiedLookupFieldId");
		}

	}

	public FieldId getQualifierFieldId() {

		if (LOG.bePath()) {
			LOG.entering("getQualifierFieldId");
		}

		if (LOG.bePath()) {
			LOG.exiting("getQualifierFieldId", m_qualifierField);
		}

		return m_qualifierField;

	}

	/**
	 * Null is accepted here and rejected only at execution.
	 */
	public void setQualifierFieldId(FieldId field) {

		if (LOG.bePath()) {
			LOG.entering("setQualifierFieldId", field);
		}

		m_qualifierField = field;

		if (LOG.bePath()) {
			LOG.exiting("setQualifierFieldId");
		}

	}

	/**
	 * Filled from the boolean flags on each run that executes, and null before that.
	 */
	public MdmValue[] getQualifierValues() {

		if (LOG.bePath()) {
			LOG.entering("getQualifierValues");
		}

		if (LOG.bePath()) {
			LOG.exiting("getQualifierValues", ArrayLogFormatter
					.toString(m_qualifierValues));
		}

		return m_qualifierValues;

	}

	private void setQualifierValues(MdmValue[] value) {

		if (LOG.bePath()) {
			LOG.entering("setQualifierValues", ArrayLogFormatter.toString(value));
		}

		m_qualifierValues = value;

		if (LOG.bePath()) {
			LOG.exiting("setQualifierValues");
		}

	}

	/**
	 * Null until a run completes with the protocol command executed; each such run replaces it.
	 */
	public PickList getPickList() {

		if (LOG.bePath()) {
			LOG.entering("getPickList");
		}

		if (LOG.bePath()) {
			LOG.exiting("getPickList", m_pickList);
		}

		return m_pickList;

	}

	private void setPickList(PickList pickList) {

		if (LOG.bePath()) {
			LOG.entering("setPickList", pickList);
		}

		m_pickList = pickList;

		if (LOG.bePath()) {
			LOG.exiting("setPickList");
		}

	}

}
