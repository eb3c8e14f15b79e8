package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientNotification;

/**
 * This notification is sent by MDS Admin when a client session is reported to have expired.
 */
public class SessionExpiredNotification extends AbstractMDSAdminClientNotification
{
  /** The session ID. */
  private long sessionId;

  /**
   * {@inheritDoc}
   */
  @Override
public void serializeOutput(ArchiveReader reader)
  {
    // The session id is a 64-bit value, which must stay a long to match the wire format.
    sessionId = reader.LoadLong();
  }

  /** The session ID. */
  public long getSessionId()
  {
    return sessionId;
  }
}
