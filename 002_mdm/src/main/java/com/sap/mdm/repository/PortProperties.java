/*
 * Holds the settings of one port as a mutable value object: its id, the remote system it belongs
 * to, a multilingual name, a code and a direction (0 inbound, 1 outbound), plus processing,
 * aggregation, source-format and syndication-time settings. The direction is set in the
 * constructors and cannot change afterwards. Several setters check it and quietly ignore their
 * argument for the wrong direction, so outbound ports keep a false blocking flag, a null source
 * format and an aggregation count of 1, and inbound ports keep a null next syndication time. The
 * copy constructor, reached through clone, duplicates the name, source format and calendar but
 * reuses the same id references. equals and hashCode cover every field, and the methods trace
 * entry and exit through the class logger when path tracing is on.
 */
package com.sap.mdm.repository;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.NamedRepositoryItem;
import com.sap.mdm.data.MultilingualString;
import com.sap.mdm.ids.PortId;
import com.sap.mdm.ids.PortMapId;
import com.sap.mdm.ids.RemoteSystemId;
import com.sap.mdm.logging.MdmLogger;

import java.util.Calendar;

public class PortProperties implements NamedRepositoryItem
{
  private PortId m_portId;
  private RemoteSystemId m_remoteSystemId;
  private MultilingualString m_name;
  private String m_code;
  /**
   * Direction: INBOUND (0) or OUTBOUND (1). It is written only by the constructors, and
   * getTypeName maps any other value to null.
   */
  private int m_type;
  private SourceFormat m_sourceFormat;
  private PortMapId m_portMapId;
  /**
   * Takes its values from the *_PROCESSING_TYPE constants and starts at 0 (automatic).
   * setProcessingType stores any int without a check.
   */
  private int m_processingType;
  private boolean m_isBlockOnStructuralException;
  /**
   * Starts at 1. setFileAggregationCount keeps it above zero for ports that are not outbound.
   */
  private int m_fileAggregationCount;
  /**
   * Takes its values from the *_PROCESSING_INTERVAL constants and starts at 0 (continuous). The
   * setter accepts any int.
   */
  private int m_processingInterval;
  /**
   * Stays null for inbound ports, because setNextSyndicationTime ignores its argument when the
   * type is 0.
   */
  private Calendar m_nextSyndicationTime;
  public static final int INBOUND = 0;
  public static final int OUTBOUND = 1;
  public static final int AUTOMATIC_PROCESSING_TYPE = 0;
  public static final int MANUAL_PROCESSING_TYPE = 1;
  public static final int CONTINUOUS_PROCESSING_INTERVAL = 0;
  public static final int HOURLY_PROCESSING_INTERVAL = 2;
  public static final int DAILY_PROCESSING_INTERVAL = 3;
  public static final int WEEKLY_PROCESSING_INTERVAL = 4;
  private static final MdmLogger LOG;
  /**
   * Holds the class object for the logger lookup in the static initializer; loadClass fills it on
   * first use.
   */
  static Class portPropertiesClass;

  public PortProperties(PortId portId, RemoteSystemId remoteSystemId, MultilingualString name, String code, int type)
  {
    // Delegates with blocking off. As a result, this constructor's entering trace is written after
    // the delegate's own entering and exiting pair.
    this(portId, remoteSystemId, name, code, type, false);
    if (LOG.bePath())
    {
      LOG.entering("PortProperties", new Object[] { portId, remoteSystemId, name, code, new Integer(type) });
    }
    if (LOG.bePath())
      LOG.exiting("PortProperties");
  }

  public PortProperties(PortId portId, RemoteSystemId remoteSystemId, MultilingualString name, String code, int type, boolean blockOnStructuralException)
  {
    // Spells out the defaults (automatic processing, aggregation count 1, continuous interval).
    // The port map id, source format and syndication time stay null.
    this.m_processingType = 0;
    this.m_fileAggregationCount = 1;
    this.m_processingInterval = 0;
    if (LOG.bePath())
    {
      LOG.entering("PortProperties", new Object[] { portId, remoteSystemId, name, code, new Integer(type), new Boolean(blockOnStructuralException) });
    }

    // The id is stored directly, while the other fields go through their setters.
    this.m_portId = portId;
    // The type must be set before setBlockOnStructuralException, which ignores its argument when
    // the type is 1. An outbound port built with true therefore still reports false.
    setType(type);
    setRemoteSystemId(remoteSystemId);
    setName(name);
    setCode(code);
    setBlockOnStructuralException(blockOnStructuralException);
    if (LOG.bePath())
      LOG.exiting("PortProperties");
  }

  public PortProperties(PortProperties portProperties)
  {
    this.m_processingType = 0;
    this.m_fileAggregationCount = 1;
    this.m_processingInterval = 0;
    if (LOG.bePath())
    {
      LOG.entering("PortProperties", portProperties);
    }

    this.m_portId = portProperties.getId();
    this.m_remoteSystemId = portProperties.getRemoteSystemId();
    // The name is cloned, so edits to the copy's name do not reach the source; a null name stays
    // null.
    this.m_name = (portProperties.getName() == null ? null : (MultilingualString)portProperties.getName().clone());

    this.m_code = portProperties.getCode();
    this.m_type = portProperties.getType();
    this.m_isBlockOnStructuralException = portProperties.isBlockOnStructuralException();
    try
    {
      // Reads the source's fields directly instead of through getters. A non-null source format
      // must be an AbstractSourceFormat, since it is cast to that type to reach its clone.
      this.m_sourceFormat = ((SourceFormat)(portProperties.m_sourceFormat == null ? null : ((AbstractSourceFormat)portProperties.m_sourceFormat).clone()));

      // The port map id is shared by reference, while the calendar below is cloned so each copy
      // can change its time on its own.
      this.m_portMapId = portProperties.m_portMapId;
      this.m_processingType = portProperties.m_processingType;
      this.m_fileAggregationCount = portProperties.m_fileAggregationCount;
      this.m_processingInterval = portProperties.m_processingInterval;
      this.m_nextSyndicationTime = (Calendar)(portProperties.m_nextSyndicationTime == null ? null : portProperties.m_nextSyndicationTime.clone());
    }
    catch (CloneNotSupportedException cnse)
    {
      // The catch is needed because AbstractSourceFormat.clone declares
      // CloneNotSupportedException. It becomes an AssertionError, so this constructor and clone
      // expose no checked exception.
      throw new AssertionError(cnse);
    }
    if (LOG.bePath())
      LOG.exiting("PortProperties");
  }

  public String getCode()
  {
    if (LOG.bePath())
    {
      LOG.entering("getCode");
    }

    if (LOG.bePath())
      LOG.exiting("getCode", this.m_code);
    return this.m_code;
  }

  public void setCode(String code)
  {
    if (LOG.bePath())
    {
      LOG.entering("setCode", code);
    }

    this.m_code = code;
    if (LOG.bePath())
      LOG.exiting("setCode");
  }

  public MultilingualString getName()
  {
    if (LOG.bePath())
    {
      LOG.entering("getName");
    }

    if (LOG.bePath())
      LOG.exiting("getName", this.m_name);
    return this.m_name;
  }

  public void setName(MultilingualString name)
  {
    if (LOG.bePath())
    {
      LOG.entering("setName", name);
    }

    this.m_name = name;
    if (LOG.bePath())
      LOG.exiting("setName");
  }

  public PortId getId()
  {
    if (LOG.bePath())
    {
      LOG.entering("getId");
    }

    if (LOG.bePath())
      LOG.exiting("getId", this.m_portId);
    return this.m_portId;
  }

  public void setId(PortId dirId)
  {
    if (LOG.bePath())
    {
      LOG.entering("setId", dirId);
    }

    this.m_portId = dirId;
    if (LOG.bePath())
      LOG.exiting("setId");
  }

  public RemoteSystemId getRemoteSystemId()
  {
    if (LOG.bePath())
    {
      LOG.entering("getRemoteSystemId");
    }

    if (LOG.bePath())
      LOG.exiting("getRemoteSystemId", this.m_remoteSystemId);
    return this.m_remoteSystemId;
  }

  public void setRemoteSystemId(RemoteSystemId dirId)
  {
    if (LOG.bePath())
    {
      LOG.entering("setRemoteSystemId", dirId);
    }

    this.m_remoteSystemId = dirId;
    if (LOG.bePath())
      LOG.exiting("setRemoteSystemId");
  }

  public int getType()
  {
    if (LOG.bePath())
    {
      LOG.entering("getType");
    }

    if (LOG.bePath())
      LOG.exiting("getType", new Integer(this.m_type));
    return this.m_type;
  }

  /**
   * Private, because the direction must stay fixed once the direction-dependent setters have acted
   * on it.
   */
  private void setType(int type)
  {
    if (LOG.bePath())
    {
      LOG.entering("setType", new Integer(type));
    }

    this.m_type = type;
    if (LOG.bePath())
      LOG.exiting("setType");
  }

  public String getTypeName()
  {
    if (LOG.bePath())
    {
      LOG.entering("getTypeName");
    }

    String typeName = getTypeName(this.m_type);
    if (LOG.bePath())
      LOG.exiting("getTypeName", typeName);
    return typeName;
  }

  /**
   * Static form used by the instance getTypeName and by toString.
   */
  public static String getTypeName(int type)
  {
    if (LOG.bePath())
    {
      LOG.entering("getTypeName", new Integer(type));
    }

    String typeName = null;
    // 1 gives "OUTBOUND" and 0 gives "INBOUND"; any other value gives null, which toString then
    // prints as "null".
    if (type == 1)
      typeName = "OUTBOUND";
    else if (type == 0)
      typeName = "INBOUND";
    if (LOG.bePath())
      LOG.exiting("getTypeName", typeName);
    return typeName;
  }

  public boolean isBlockOnStructuralException()
  {
    if (LOG.bePath())
    {
      LOG.entering("isBlockOnStructuralException");
    }

    if (LOG.bePath())
      LOG.exiting("isBlockOnStructuralException", new Boolean(this.m_isBlockOnStructuralException));
    return this.m_isBlockOnStructuralException;
  }

  public void setBlockOnStructuralException(boolean isBlockOnStructuralException)
  {
    if (LOG.bePath())
      LOG.entering("setBlockOnStructuralException", new Boolean(isBlockOnStructuralException));
    // For outbound ports the call is ignored and only the exit is logged, so the flag keeps its
    // false value from construction.
    if (getType() == 1) {
      if (LOG.bePath()) {
        LOG.exiting("setBlockOnStructuralException");
      }
    }
    else {
      this.m_isBlockOnStructuralException = isBlockOnStructuralException;

      if (LOG.bePath())
        LOG.exiting("setBlockOnStructuralException");
    }
  }

  public SourceFormat getSourceFormat()
  {
    if (LOG.bePath())
    {
      LOG.entering("getSourceFormat");
    }

    if (LOG.bePath())
      LOG.exiting("getSourceFormat", this.m_sourceFormat);
    return this.m_sourceFormat;
  }

  public void setSourceFormat(SourceFormat sourceFormat)
  {
    if (LOG.bePath())
      LOG.entering("setSourceFormat", sourceFormat);
    // Outbound ports ignore the new format, so theirs stays null from construction or from copying
    // another outbound port.
    if (getType() == 1) {
      if (LOG.bePath()) {
        LOG.exiting("setSourceFormat");
      }
    }
    else {
      this.m_sourceFormat = sourceFormat;

      if (LOG.bePath())
        LOG.exiting("setSourceFormat");
    }
  }

  public PortMapId getPortMapId()
  {
    if (LOG.bePath())
    {
      LOG.entering("getPortMapId");
    }

    if (LOG.bePath())
      LOG.exiting("getPortMapId", this.m_portMapId);
    return this.m_portMapId;
  }

  public void setPortMapId(PortMapId portMapId)
  {
    if (LOG.bePath())
    {
      LOG.entering("setPortMapId", portMapId);
    }

    this.m_portMapId = portMapId;
    if (LOG.bePath())
      LOG.exiting("setPortMapId");
  }

  public int getProcessingType()
  {
    if (LOG.bePath())
    {
      LOG.entering("getProcessingType");
    }

    if (LOG.bePath())
      LOG.exiting("getProcessingType", new Integer(this.m_processingType));
    return this.m_processingType;
  }

  public void setProcessingType(int processingType)
  {
    if (LOG.bePath())
    {
      LOG.entering("setProcessingType", new Integer(processingType));
    }

    this.m_processingType = processingType;
    if (LOG.bePath())
      LOG.exiting("setProcessingType");
  }

  public int getProcessingInternval()
  {
    if (LOG.bePath())
    {
      LOG.entering("getProcessingInternval");
    }

    if (LOG.bePath())
      LOG.exiting("getProcessingInternval", new Integer(this.m_processingInterval));
    return this.m_processingInterval;
  }

  public void setProcessingInternval(int processingInternval)
  {
    if (LOG.bePath())
    {
      LOG.entering("setProcessingInternval", new Integer(processingInternval));
    }

    this.m_processingInterval = processingInternval;
    if (LOG.bePath())
      LOG.exiting("setProcessingInternval");
  }

  public int getFileAggregationCount()
  {
    if (LOG.bePath())
    {
      LOG.entering("getFileAggregationCount");
    }

    if (LOG.bePath())
      LOG.exiting("getFileAggregationCount", new Integer(this.m_fileAggregationCount));
    return this.m_fileAggregationCount;
  }

  public void setFileAggregationCount(int fileAggregationCount)
  {
    if (LOG.bePath())
      LOG.entering("setFileAggregationCount", new Integer(fileAggregationCount));
    // Outbound ports return before the range check, so even 0 or a negative count is ignored
    // rather than rejected, and the count stays 1.
    if (getType() == 1) {
      if (LOG.bePath()) {
        LOG.exiting("setFileAggregationCount");
      }
      return;
    }
    // For other ports, 3 is stored, while 0 or -2 throws MdmIllegalArgumentException carrying the
    // rejected value and leaves the old count in place.
    if (fileAggregationCount > 0) {
      this.m_fileAggregationCount = fileAggregationCount;

      if (LOG.bePath())
        LOG.exiting("setFileAggregationCount");
    } else {
      throw new MdmIllegalArgumentException("APII_MSG_IllegalCount", new Integer(fileAggregationCount));
    }
  }

  public Calendar getNextSyndicationTime()
  {
    if (LOG.bePath())
    {
      LOG.entering("getNextSyndicationTime");
    }

    if (LOG.bePath())
      LOG.exiting("getNextSyndicationTime", this.m_nextSyndicationTime);
    // Returns the stored Calendar itself, so a caller who changes it also changes this object's
    // equals and hashCode results.
    return this.m_nextSyndicationTime;
  }

  public void setNextSyndicationTime(Calendar nextSyndicationTime)
  {
    if (LOG.bePath())
      LOG.entering("setNextSyndicationTime", nextSyndicationTime);
    // Inbound ports (type 0) ignore the time. Any other type stores it as given, including null,
    // without copying it.
    if (getType() == 0) {
      if (LOG.bePath()) {
        LOG.exiting("setNextSyndicationTime");
      }
      return;
    }
    this.m_nextSyndicationTime = nextSyndicationTime;
    if (LOG.bePath())
      LOG.exiting("setNextSyndicationTime");
  }

  public int hashCode()
  {
    if (LOG.bePath())
    {
      LOG.entering("hashCode");
    }

    // Folds the same fields that equals compares with a multiplier of 31, so equal objects hash
    // alike. A null field adds 0 and the boolean adds 1231 or 1237, matching Boolean.hashCode.
    int result = 1;
    result = 31 * result + (this.m_code == null ? 0 : this.m_code.hashCode());
    result = 31 * result + this.m_fileAggregationCount;
    result = 31 * result + (this.m_isBlockOnStructuralException ? 1231 : 1237);
    result = 31 * result + (this.m_name == null ? 0 : this.m_name.hashCode());
    result = 31 * result + (this.m_nextSyndicationTime == null ? 0 : this.m_nextSyndicationTime.hashCode());

    result = 31 * result + (this.m_portId == null ? 0 : this.m_portId.hashCode());

    result = 31 * result + (this.m_portMapId == null ? 0 : this.m_portMapId.hashCode());

    result = 31 * result + this.m_processingInterval;
    result = 31 * result + this.m_processingType;

    result = 31 * result + (this.m_remoteSystemId == null ? 0 : this.m_remoteSystemId.hashCode());

    result = 31 * result + (this.m_sourceFormat == null ? 0 : this.m_sourceFormat.hashCode());

    result = 31 * result + this.m_type;

    if (LOG.bePath()) {
      LOG.exiting("hashCode", new Integer(result));
    }

    return result;
  }

  public boolean equals(Object obj)
  {
    if (LOG.bePath())
    {
      LOG.entering("equals", obj);
    }

    if (this == obj) {
      if (LOG.bePath())
        LOG.exiting("equals", new Boolean(true));
      return true;
    }
    if (obj == null) {
      if (LOG.bePath())
        LOG.exiting("equals", new Boolean(false));
      return false;
    }
    // Requires the exact same class rather than instanceof, so a subclass instance never equals a
    // plain PortProperties.
    if (getClass() != obj.getClass()) {
      if (LOG.bePath())
        LOG.exiting("equals", new Boolean(false));
      return false;
    }
    PortProperties other = (PortProperties)obj;
    // Each field is compared null-safely, in the same order as in hashCode, and the first
    // difference returns false.
    if (this.m_code == null) {
      if (other.m_code != null) {
        if (LOG.bePath())
          LOG.exiting("equals", new Boolean(false));
        return false;
      }
    }
    else if (!this.m_code.equals(other.m_code)) {
      if (LOG.bePath())
        LOG.exiting("equals", new Boolean(false));
      return false;
    }
    if (this.m_fileAggregationCount != other.m_fileAggregationCount) {
      if (LOG.bePath())
        LOG.exiting("equals", new Boolean(false));
      return false;
    }
    if (this.m_isBlockOnStructuralException != other.m_isBlockOnStructuralException) {
      if (LOG.bePath())
        LOG.exiting("equals", new Boolean(false));
      return false;
    }
    if (this.m_name == null) {
      if (other.m_name != null) {
        if (LOG.bePath())
          LOG.exiting("equals", new Boolean(false));
        return false;
      }
    }
    else if (!this.m_name.equals(other.m_name)) {
      if (LOG.bePath())
        LOG.exiting("equals", new Boolean(false));
      return false;
    }
    if (this.m_nextSyndicationTime == null) {
      if (other.m_nextSyndicationTime != null) {
        if (LOG.bePath())
          LOG.exiting("equals", new Boolean(false));
        return false;
      }
    }
    else if (!this.m_nextSyndicationTime.equals(other.m_nextSyndicationTime))
    {
      if (LOG.bePath())
        LOG.exiting("equals", new Boolean(false));
      return false;
    }
    if (this.m_portId == null) {
      if (other.m_portId != null) {
        if (LOG.bePath())
          LOG.exiting("equals", new Boolean(false));
        return false;
      }
    }
    else if (!this.m_portId.equals(other.m_portId)) {
      if (LOG.bePath())
        LOG.exiting("equals", new Boolean(false));
      return false;
    }
    if (this.m_portMapId == null) {
      if (other.m_portMapId != null) {
        if (LOG.bePath())
          LOG.exiting("equals", new Boolean(false));
        return false;
      }
    }
    else if (!this.m_portMapId.equals(other.m_portMapId)) {
      if (LOG.bePath())
        LOG.exiting("equals", new Boolean(false));
      return false;
    }
    if (this.m_processingInterval != other.m_processingInterval) {
      if (LOG.bePath())
        LOG.exiting("equals", new Boolean(false));
      return false;
    }
    if (this.m_processingType != other.m_processingType) {
      if (LOG.bePath())
        LOG.exiting("equals", new Boolean(false));
      return false;
    }
    if (this.m_remoteSystemId == null) {
      if (other.m_remoteSystemId != null) {
        if (LOG.bePath())
          LOG.exiting("equals", new Boolean(false));
        return false;
      }
    }
    else if (!this.m_remoteSystemId.equals(other.m_remoteSystemId)) {
      if (LOG.bePath())
        LOG.exiting("equals", new Boolean(false));
      return false;
    }
    if (this.m_sourceFormat == null) {
      if (other.m_sourceFormat != null) {
        if (LOG.bePath())
          LOG.exiting("equals", new Boolean(false));
        return false;
      }
    }
    else if (!this.m_sourceFormat.equals(other.m_sourceFormat)) {
      if (LOG.bePath())
        LOG.exiting("equals", new Boolean(false));
      return false;
    }
    if (this.m_type != other.m_type) {
      if (LOG.bePath()) {
        LOG.exiting("equals", new Boolean(false));
      }
      return false;
    }
    if (LOG.bePath())
      LOG.exiting("equals", new Boolean(true));
    return true;
  }

  public String toString()
  {
    if (LOG.bePath())
    {
      LOG.entering("toString");
    }

    if (LOG.bePath())
      LOG.exiting("toString", getCode() + " (" + getId() + ")" + ":" + getRemoteSystemId() + ":" + getTypeName());
    // Builds "code (id):remoteSystemId:typeName"; for example, code P1 on an inbound port ends in
    // ":INBOUND". The string is built a second time when tracing is on.
    return getCode() + " (" + getId() + ")" + ":" + getRemoteSystemId() + ":" + getTypeName();
  }

  public Object clone()
  {
    if (LOG.bePath())
    {
      LOG.entering("clone");
    }

    // Delegates to the copy constructor, so the clone gets its own name, source format and
    // calendar instances.
    PortProperties copy = new PortProperties(this);
    if (LOG.bePath())
      LOG.exiting("clone", copy);
    return copy;
  }

  /**
   * Wraps Class.forName so that a missing class surfaces as NoClassDefFoundError, an unchecked
   * error, which lets the static initializer call it without a try block.
   */
  static Class loadClass(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException cnfe) {
      throw new NoClassDefFoundError(cnfe.getMessage());
    }
  }

  static {
    // Runs at class load, so LOG exists before any constructor or accessor calls LOG.bePath().
    LOG = MdmLogger.getLogger(portPropertiesClass == null ? (portPropertiesClass = loadClass("com.sap.mdm.repository.PortProperties")) : portPropertiesClass);
  }
}
