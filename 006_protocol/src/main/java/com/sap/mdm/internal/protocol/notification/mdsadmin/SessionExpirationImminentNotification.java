package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientNotification;

/**
 * This notification is sent by MDSAdmin when a client session has been marked for expiration.
 */
public class SessionExpirationImminentNotification extends AbstractMDSAdminClientNotification
{
  /** The session ID. */
  private long sessionId;

  /**
   * {@inheritDoc}
   */
  @Override
public void serializeOutput(ArchiveReader reader)
  {
    // The session id is read as a 64-bit long, not an int. Reading a narrower value would
    // desynchronize the stream.
    sessionId = reader.LoadLong();
  }

  /** The session ID. */
  public long getSessionId()
  {
    return sessionId;
  }
}
