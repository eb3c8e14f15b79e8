/*
 * Contract for a command executed against a peer, reporting completion and a return code, and
 * holding a session ID.
 */
package com.sap.mdm.internal.protocol.manual;

public interface ProtocolCommand {
  static final int NULL_SESSION = -1;

  boolean execute(final com.sap.mdm.commands.PassportSupport peer)
      throws ProtocolException, com.sap.mdm.net.ConnectionException;

  boolean isCommandComplete();

  int getReturnCode();

  long getSession();

  void setSession(long sessID);
}
