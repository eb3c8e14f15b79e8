/*
 * Wraps the AddUserDimension request. The caller sets a UnitsOfMeasurementDimension and an
 * incoming lock version, serializeInput writes the dimension and then the lock version, and
 * serializeOutput reads the assigned dimension id and an outgoing lock version. The getters return
 * 0 until serializeOutput has run.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.mdsadmin.UnitsOfMeasurementDimension;
import com.sap.mdm.net.Connection;

public class AddUserDimensionCommand extends AbstractRepositorySessionProtocolCommand {
  private static final int CRC = 804403859;
  private static final java.lang.String COMMAND_NAME = "AddUserDimension";
  private static final short COMMAND_ID = 199;
  private com.sap.mdm.internal.protocol.mdsadmin.UnitsOfMeasurementDimension dimension;
  private int lockVersionIn;
  private int dimensionId;
  private int lockVersionOut;

  public AddUserDimensionCommand(Connection connection) {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }

  public void setDimension(com.sap.mdm.internal.protocol.mdsadmin.UnitsOfMeasurementDimension dimension) {
    this.dimension = dimension;
  }

  public void setLockVersionIn(int lockVersionIn) {
    this.lockVersionIn = lockVersionIn;
  }

  public int getDimensionId() {
    return this.dimensionId;
  }

  public int getLockVersionOut() {
    return this.lockVersionOut;
  }

  /**
   * The dimension object is stored before the int lock version. That order is the request layout.
   */
  public void serializeInput(ArchiveWriter buffer) {
    buffer.Store(this.dimension);
    buffer.StoreInt(this.lockVersionIn);
  }

  /**
   * The first int read becomes dimensionId and the second becomes lockVersionOut. Any change of
   * order swaps them.
   */
  public void serializeOutput(ArchiveReader buffer) {
    this.dimensionId = buffer.LoadInt();
    this.lockVersionOut = buffer.LoadInt();
  }
}
