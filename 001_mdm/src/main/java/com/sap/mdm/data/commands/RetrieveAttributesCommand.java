/*
 * Fetches the attribute definitions of one taxonomy table from the server and keeps the converted
 * result on the command. Callers first set the table id, which is required, and may also set
 * attribute ids and the split-numerics and text-value flags. executeImpl reads these through the
 * getters, turns the ids into ints, and runs one protocol command on a reserved connection. It
 * then releases that connection and converts the returned attribute infos into
 * AttributeProperties, which getAttributes exposes. The result stays null until an execution
 * reports success.
 */
package com.sap.mdm.data.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.ids.AttributeId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.protocol.attributes.AttributeInfo;
import com.sap.mdm.internal.protocol.commands.web.GetAttributesByIdCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.schema.AttributeInfoHelper;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.schema.AttributeProperties;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

/**
 * Retrieves the attributes of a taxonomy table, optionally restricted to a list of attribute ids.
 */
public class RetrieveAttributesCommand extends AbstractUserSessionCommand
{
  /**
   * The trace group identifier.
   */
  private static final MdmLogger LOG = MdmLogger.getLogger(RetrieveAttributesCommand.class);

  /**
   * True, so text attribute values are requested through the feature-domain flag unless a caller
   * turns them off.
   */
  private static final boolean DEFAULT_RETRIEVE_TEXT_ATTRIBUTE_VALUES = true;

  /**
   * One shared zero-length array. It is the initial id list and also replaces a null list at
   * execution, so an empty int array is sent.
   */
  private static final AttributeId[] DEFAULT_ATTRIBUTE_IDS = new AttributeId[0];

  /**
   * Required. executeImpl throws before any server work while this is null.
   */
  private TableId m_taxonomyTableId;

  /**
   * Not sent in the request. It only steers the conversion of the returned attributes.
   */
  private boolean m_splitNumerics = false;

  /**
   * Read twice per execution: once as the request's feature-domain flag and once by the conversion
   * of the result.
   */
  private boolean m_retrieveTextAttributeValues = DEFAULT_RETRIEVE_TEXT_ATTRIBUTE_VALUES;

  /**
   * Kept as given, with no copy. A null set here is replaced only inside executeImpl, so
   * getAttributeIds can still return null.
   */
  private AttributeId[] m_attributeIds = DEFAULT_ATTRIBUTE_IDS;

  /**
   * Written only by executeImpl through setAttributes, and only when the protocol command reports
   * success.
   */
  private AttributeProperties[] m_attributes;

  /**
   * @param accessor the connection accessor
   */
  public RetrieveAttributesCommand(ConnectionAccessor accessor)
  {
    super(accessor);
    if (LOG.bePath())
      LOG.entering("RetrieveAttributesCommand", accessor);
    if (LOG.bePath())
      LOG.exiting("RetrieveAttributesCommand");
  }

  /**
   * @param context the user session context
   * @throws com.sap.mdm.net.ConnectionException the connection exception
   * @throws com.sap.mdm.session.SessionException the session exception
   */
  public RetrieveAttributesCommand(UserSessionContext context) throws ConnectionException,
      SessionException
  {
    super(context);
    if (LOG.bePath())
      LOG.entering("RetrieveAttributesCommand", context);
    if (LOG.bePath())
      LOG.exiting("RetrieveAttributesCommand");
  }

  /**
   * Executes the command.
   */
  protected void executeImpl() throws CommandException
  {
    if (LOG.bePath())
      LOG.entering("executeImpl");

    // Checking before reserving a connection means a missing table id fails without any server
    // round trip.
    if (getTaxonomyTableId() == null)
    {
      throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "taxonomy table Id");
    }

    AttributeId[] attributeIds = getAttributeIds();
    // For example, setAttributeIds(null) is sent as a zero-length int array rather than handing
    // null to the converter.
    if (attributeIds == null)
    {
      attributeIds = DEFAULT_ATTRIBUTE_IDS;
    }

    int[] attrIds = AttributeInfoHelper.convertFrom(attributeIds);

    ConnectionAccessor connAcc = getConnection();

    GetAttributesByIdCommand command;
    boolean executed;
    try
    {
      // Reserved inside the try so the finally block releases the connection on every exit,
      // including when reserving or executing throws.
      Connection conn = connAcc.reserveConnection(this);

      command = new GetAttributesByIdCommand(conn);

      command.setSession(getSession());
      command.setTableId(getTaxonomyTableId().getIdValue());
      command.setIncludeFeatureDomain(isRetrieveTextAttributeValues());
      command.setAttrIds(attrIds);

      executed = command.execute(this);
    }
    catch (ConnectionException e)
    {
      // Connection and protocol failures are both wrapped in CommandException, the only checked
      // exception executeImpl declares.
      throw new CommandException(e);
    }
    catch (ProtocolException e)
    {
      throw new CommandException(e);
    }
    finally
    {
      // Releasing here means the connection is not held while the returned data is converted
      // below.
      connAcc.releaseConnection(this);
    }

    // When execute returns false, m_attributes keeps its previous value, which is null on a first
    // run.
    if (executed)
    {
      AttributeInfo[] attrs = command.getAttrs();
      // The table id and both flags are read again here and passed to AttributeInfoHelper, which
      // shapes each AttributeProperties from them.
      setAttributes(AttributeInfoHelper.convertFrom(getTaxonomyTableId(), attrs,
          isSplitNumerics(), isRetrieveTextAttributeValues()));
    }

    if (LOG.bePath())
      LOG.exiting("executeImpl");
  }

  /**
   * @return the taxonomy table id
   */
  public TableId getTaxonomyTableId()
  {
    if (LOG.bePath())
      LOG.entering("getTaxonomyTableId");
    if (LOG.bePath())
      LOG.exiting("getTaxonomyTableId", m_taxonomyTableId);
    return m_taxonomyTableId;
  }

  /**
   * @return the splitNumerics
   */
  public boolean isSplitNumerics()
  {
    if (LOG.bePath())
      LOG.entering("isSplitNumerics");
    if (LOG.bePath())
      LOG.exiting("isSplitNumerics", new Boolean(m_splitNumerics));
    return m_splitNumerics;
  }

  /**
   * @param splitNumerics the splitNumerics to set
   */
  public void setSplitNumerics(boolean splitNumerics)
  {
    if (LOG.bePath())
      LOG.entering("setSplitNumerics", new Boolean(splitNumerics));
    this.m_splitNumerics = splitNumerics;
    if (LOG.bePath())
      LOG.exiting("setSplitNumerics");
  }

  /**
   * @param taxonomyTableId the taxonomy table id
   */
  public void setTaxonomyTableId(TableId taxonomyTableId)
  {
    if (LOG.bePath())
      LOG.entering("setTaxonomyTableId", taxonomyTableId);
    this.m_taxonomyTableId = taxonomyTableId;
    if (LOG.bePath())
      LOG.exiting("setTaxonomyTableId");
  }

  /**
   * @return the attributes
   */
  public AttributeProperties[] getAttributes()
  {
    if (LOG.bePath())
      LOG.entering("getAttributes");
    if (LOG.bePath())
      LOG.exiting("getAttributes", ArrayLogFormatter.toString(m_attributes));
    // Returns the stored array reference, so a caller that changes its elements changes what later
    // calls return.
    return m_attributes;
  }

  /**
   * @param attributes the list of attributes to set
   */
  private void setAttributes(AttributeProperties[] attributes)
  {
    // Private, so the result can only be set by a successful executeImpl.
    if (LOG.bePath())
      LOG.entering("setAttributes", ArrayLogFormatter.toString(attributes));
    this.m_attributes = attributes;
    if (LOG.bePath())
      LOG.exiting("setAttributes");
  }

  /**
   * @param retrieveTextAttributeValues New value of property retrieveTextAttributeValues.
   */
  public void setRetrieveTextAttributeValues(boolean retrieveTextAttributeValues)
  {
    if (LOG.bePath())
      LOG.entering("setRetrieveTextAttributeValues", new Boolean(retrieveTextAttributeValues));
    this.m_retrieveTextAttributeValues = retrieveTextAttributeValues;
    if (LOG.bePath())
      LOG.exiting("setRetrieveTextAttributeValues");
  }

  /**
   * @return Value of property retrieveTextAttributeValues.
   */
  public boolean isRetrieveTextAttributeValues()
  {
    if (LOG.bePath())
      LOG.entering("isRetrieveTextAttributeValues");
    if (LOG.bePath())
      LOG.exiting("isRetrieveTextAttributeValues", new Boolean(m_retrieveTextAttributeValues));
    return m_retrieveTextAttributeValues;
  }

  /**
   * @param attributeIds the list of attribute ids
   */
  public void setAttributeIds(AttributeId[] attributeIds)
  {
    if (LOG.bePath())
      LOG.entering("setAttributeIds", ArrayLogFormatter.toString(attributeIds));
    // Accepts null and stores the caller's array without copying, so later changes to that array
    // affect the next execution.
    this.m_attributeIds = attributeIds;
    if (LOG.bePath())
      LOG.exiting("setAttributeIds");
  }

  /**
   * @return the list of attribute ids
   */
  public AttributeId[] getAttributeIds()
  {
    if (LOG.bePath())
      LOG.entering("getAttributeIds");
    if (LOG.bePath())
      LOG.exiting("getAttributeIds", ArrayLogFormatter.toString(m_attributeIds));
    return m_attributeIds;
  }

}
