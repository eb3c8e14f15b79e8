/*
 * Wraps the AddUserDimensionUnit request. It takes a dimension id, a UnitsOfMeasurementUnit and an
 * incoming lock version. serializeInput writes them in that order, and serializeOutput reads the
 * new unit id and an outgoing lock version. Until serializeOutput runs, both getters return 0.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.mdsadmin.UnitsOfMeasurementUnit;
import com.sap.mdm.net.Connection;

public class AddUserDimensionUnitCommand extends AbstractRepositorySessionProtocolCommand {
  private static final int CRC = 804403859;
  private static final java.lang.String COMMAND_NAME = "AddUserDimensionUnit";
  private static final short COMMAND_ID = 202;
  /**
   * This is an input that is written to the request, unlike the dimensionId field in
   * AddUserDimensionCommand, which is read from a response.
   */
  private int dimensionId;
  private UnitsOfMeasurementUnit measurementUnit;
  private int lockVersionIn;
  private int unitId;
  private int lockVersionOut;

  public AddUserDimensionUnitCommand(Connection connection) {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }

  public void setDimensionId(int dimensionId) {
    this.dimensionId = dimensionId;
  }

  public void setMeasurementUnit(UnitsOfMeasurementUnit measurementUnit) {
    this.measurementUnit = measurementUnit;
  }

  public void setLockVersionIn(int lockVersionIn) {
    this.lockVersionIn = lockVersionIn;
  }

  public int getUnitId() {
    return this.unitId;
  }

  public int getLockVersionOut() {
    return this.lockVersionOut;
  }

  /**
   * The plain int dimensionId leads the request, ahead of the unit object and the lock version.
   * All three positions are fixed.
   */
  public void serializeInput(ArchiveWriter buffer) {
    buffer.StoreInt(this.dimensionId);
    buffer.Store(this.measurementUnit);
    buffer.StoreInt(this.lockVersionIn);
  }

  /**
   * The reply is read as two consecutive ints: unitId first, lockVersionOut second.
   */
  public void serializeOutput(ArchiveReader buffer) {
    this.unitId = buffer.LoadInt();
    this.lockVersionOut = buffer.LoadInt();
  }
}
