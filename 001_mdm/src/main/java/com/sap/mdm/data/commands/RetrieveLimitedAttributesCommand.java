package com.sap.mdm.data.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.protocol.attributes.AttributeInfo;
import com.sap.mdm.internal.protocol.commands.web.DoLimitAttributesSearch2Command;
import com.sap.mdm.internal.protocol.dimension.ProtoSearch;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.schema.CMTableInfo;
import com.sap.mdm.internal.schema.AttributeInfoHelper;
import com.sap.mdm.internal.search.SearchHelper;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.schema.AttributeProperties;
import com.sap.mdm.search.AttributeSearchDimension;
import com.sap.mdm.search.Search;
import com.sap.mdm.search.SearchDimension;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

/**
 * Use {@code RetrieveLimitedAttributesCommand} to retrieve based on a search query a
 * directory of taxonomy attributes that support a Taxonomy field,
 *  that can have records associated to them. <br/>
 * The maximum attribute priority of the attributes to be retrieved can be
 * specified by setting the {@code attributePriority} property.
 */

public class RetrieveLimitedAttributesCommand extends AbstractUserSessionCommand
{

	/** Log class */

	private static final MdmLogger LOG = MdmLogger.getLogger(RetrieveLimitedAttributesCommand.class);

	/** Attributes with values for NULL and 0 shall be included from the result set */

	private static final boolean ALWAYS_INCLUDE_NULLS = true;

	/**
	 * The root attribute sent from the server shall be shown.
	 */

	private static final boolean ALWAYS_SHOW_ROOT_ATTRIBUTES = true;

	/**
	 * Default maximum attribute priority used for the search
	 */

	private static final int DEFAULT_ATTRIBUTE_PRIORITY = 90;

	private Search m_search;

	private FieldId m_taxonomyField;

	private int m_attributePriority = DEFAULT_ATTRIBUTE_PRIORITY;

	/**
	 * Null until the first successful execute; only executeImpl writes it, through the private
	 * setter.
	 */
	private AttributeProperties[] m_attributes;

	/**
	 * 0 until the first successful execute.
	 */
	private int m_matchCount;

	/**
	 * Instantiate the command object
	 * @param connection  The connection to execute this command on.
	 */

	public RetrieveLimitedAttributesCommand(final ConnectionAccessor connection)
	{
		super(connection);
		if (LOG.bePath()) LOG.entering("RetrieveLimitedAttributesCommand", connection);

		if (LOG.bePath()) LOG.exiting("RetrieveLimitedAttributesCommand");
	}

	/**
	 * Instantiate the command object
	 * @param context  the user session
	 * @throws ConnectionException
	 * @throws SessionException
	 */

	public RetrieveLimitedAttributesCommand(final UserSessionContext context) throws ConnectionException, SessionException
	{
		super(context);
		if (LOG.bePath()) LOG.entering("RetrieveLimitedAttributesCommand", context);

		if (LOG.bePath()) LOG.exiting("RetrieveLimitedAttributesCommand");
	}

	/**
	 * Retrieve the search object controlling the attribute selection
	 * @return  The search.
	 */

	public Search getSearch()
	{
		if (LOG.bePath()) LOG.entering("getSearch");

		if (LOG.bePath()) LOG.exiting("getSearch", m_search);

		return m_search;
	}

	/**
	 * Set the search object controlling the attribute selection
	 * @param search  The search.
	 */

	public void setSearch(final Search search)
	{
		if (LOG.bePath()) LOG.entering("setSearch", search);

		m_search = search;

		if (LOG.bePath()) LOG.exiting("setSearch");
	}

	/**
	 * Retrieve the taxonomy field from which the attributes are to be retrieved
	 * @return  the taxonomy field id
	 */

	public FieldId getTaxonomyFieldId()
	{
		if (LOG.bePath()) LOG.entering("getTaxonomyFieldId");

		if (LOG.bePath()) LOG.exiting("getTaxonomyFieldId", m_taxonomyField);

		return m_taxonomyField;
	}

	/**
	 * Set the taxonomy field from which the the attributes are to be retrieved
	 * @param fieldId  The taxonomy field.
	 */

	public void setTaxonomyFieldId(final FieldId fieldId)
	{
		if (LOG.bePath()) LOG.entering("setTaxonomyFieldId", fieldId);

		m_taxonomyField = fieldId;

		if (LOG.bePath()) LOG.exiting("setTaxonomyFieldId");
	}

	/**
	 * Retrieve the attributes driven by the search and taxonomy property
	 * @return  The {@link AttributeProperties} array
	 */
	public AttributeProperties[] getAttributes()
	{
		if (LOG.bePath()) LOG.entering("getAttributes");

		if (LOG.bePath()) LOG.exiting("getAttributes", ArrayLogFormatter.toString(m_attributes));

		return m_attributes;
	}

	/**
	 * Set the attribute properties on this command object
	 * @param attrs   attribute properties array
	 */
	private void setAttributes(final AttributeProperties[] attrs)
	{
		if (LOG.bePath()) LOG.entering("setAttributes", ArrayLogFormatter.toString(attrs));

		m_attributes = attrs;

		if (LOG.bePath()) LOG.exiting("setAttributes");
	}

	/**
	 * Retrieve the maximum attribute priority of the attributes that will be
	 * fetched from the Server.
	 */
	public int getAttributePriority()
	{
		if (LOG.bePath()) LOG.entering("getAttributePriority");

		if (LOG.bePath()) LOG.exiting("getAttributePriority", new Integer(m_attributePriority));

		return m_attributePriority;
	}

	/**
	 * Set the maximum attribute priority of the attributes that will be fetched
	 * from the Server
	 * @param attributePriority
	 */
	public void setAttributePriority(final int attributePriority)
	{
		if (LOG.bePath()) LOG.entering("setAttributePriority", new Integer(attributePriority));

		m_attributePriority = attributePriority;

		if (LOG.bePath()) LOG.exiting("setAttributePriority");
	}

	/**
	 * Return the search dimension of the attribute at the specified position
	 * in the attribute array.
	 * @param attrIndex The index into the attribute set the the caller wants
	 *                  to retrieve the search dimension for.
	 * @return The search dimension expressing the constraint to the attribute
	 * value.
	 */

	public SearchDimension getSearchDimension(final int attrIndex)
	{
		if (LOG.bePath()) LOG.entering("getSearchDimension", new Integer(attrIndex));

		// Valid only after a successful execute. Before that the array is null and this throws
		// NullPointerException; an index outside the array throws ArrayIndexOutOfBoundsException.
		AttributeProperties attr = getAttributes()[attrIndex];
		// Pairs the attribute with whatever taxonomy field is set now, so changing the field after
		// execute gives a dimension mixing the new field with an attribute from the old result.
		SearchDimension dim = new AttributeSearchDimension(getTaxonomyFieldId(), attr.getId());

		if (LOG.bePath()) LOG.exiting("getSearchDimension", dim);

		return dim;
	}

	/**
	 * Execute this command.
	 * @throws CommandException
	 */

	protected void executeImpl() throws CommandException
	{
		if (LOG.bePath()) LOG.entering("executeImpl");

		// Both inputs are checked before any conversion or server round trip.
		if (getSearch() == null)
		{
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "search object");
		}

		if (getTaxonomyFieldId() == null)
		{
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "taxonomy field Id");
		}

		// The search is converted before a connection is reserved, so a failing conversion never
		// holds a connection.
		ProtoSearch protoSearch = SearchHelper.convertFrom(getSearch());
		ConnectionAccessor connectionAccessor = getConnection();

		DoLimitAttributesSearch2Command command;
		boolean successfulExecute;
		try
		{
			Connection connection = connectionAccessor.reserveConnection(this);
			command = new DoLimitAttributesSearch2Command(connection);
			command.setSession(getSession());
			command.setIncludeNulls(ALWAYS_INCLUDE_NULLS);
			command.setShowRootAttributes(ALWAYS_SHOW_ROOT_ATTRIBUTES);
			command.setSearch(protoSearch);
			// Only the numeric id value is sent to the server.
			command.setAttrFieldId(getTaxonomyFieldId().getIdValue());
			// Passed through unchecked; 90 unless the caller set another value.
			command.setMaxAttributePriority(getAttributePriority());
			successfulExecute = command.execute(this);
		} catch (ConnectionException ce)
		{
			throw new CommandException(ce);
		} catch (ProtocolException pe)
		{
			throw new CommandException(pe);
		} finally
		{
			// Runs on every exit path, including when reserveConnection or execute throws, so the
			// reservation made under this command as key never outlives the call.
			connectionAccessor.releaseConnection(this);
		}

		// When the server reports an unsuccessful execute, nothing is stored. The attributes stay
		// null and the match count stays 0 on a first run, or keep the values from an earlier
		// successful run.
		if (successfulExecute)
		{
			AttributeInfo[] protoAttrs = command.getAttrInfo();
			CMTableInfo protoTableInfo = command.getTableInfo();
			// The table id comes from the table info the server returned, not from the taxonomy
			// field id sent with the request.
			AttributeProperties[] attributes = AttributeInfoHelper.convertFrom(new TableId(protoTableInfo.getId()), protoAttrs, true, true);
			setAttributes(attributes);

			// Counts main table matches, taken from the same response as the attributes.
			m_matchCount = command.getNumMainTableMatches();
		}

		if (LOG.bePath()) LOG.exiting("executeImpl");
	}

	/**
	 * Returns the count of elements (mainTable or lookup table) matching the
	 * user specified search criteria
	 * @return  The number of matches
	 */

	public int getSearchTableMatchCount()
	{
		if (LOG.bePath()) LOG.entering("getSearchTableMatchCount");

		if (LOG.bePath()) LOG.exiting("getSearchTableMatchCount", new Integer(m_matchCount));

		return m_matchCount;
	}
}
