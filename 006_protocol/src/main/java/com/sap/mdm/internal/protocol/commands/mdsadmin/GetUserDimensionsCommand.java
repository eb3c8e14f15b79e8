/*
 * Sends a request with no arguments and reads back one MeasurementInfoArray object, which
 * getMeasurementInfo then returns.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.util.MeasurementInfoArray;
import com.sap.mdm.net.Connection;

public class GetUserDimensionsCommand extends AbstractRepositorySessionProtocolCommand
{
  private static final int CRC = 804403859;

  private static final String COMMAND_NAME = "GetUserDimensions";

  private static final short COMMAND_ID = 205;

  private MeasurementInfoArray measurementInfo;

  public GetUserDimensionsCommand(Connection connection)
  {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }

  public MeasurementInfoArray getMeasurementInfo()
  {
    return this.measurementInfo;
  }

  public void serializeInput(ArchiveWriter writer)
  {
  }

  /**
   * Unlike the array-returning commands beside it, this reply is loaded as a single object through
   * Load rather than LoadArray, so the result is one MeasurementInfoArray instance, and
   * measurementInfo stays null until this method runs.
   */
  public void serializeOutput(ArchiveReader reader)
  {
    this.measurementInfo = ((MeasurementInfoArray)reader.Load(MeasurementInfoArray.class));
  }
}
