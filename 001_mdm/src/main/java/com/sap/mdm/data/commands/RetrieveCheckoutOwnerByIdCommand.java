package com.sap.mdm.data.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.ids.IdsHelper;
import com.sap.mdm.internal.protocol.commands.web.GetCheckOutUserNamesCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

/**
 * The RetrieveCheckoutOwnerByIdCommand extracts the checkout user by supplying multiple record ids.
 * <p/>
 * A brief usage of this command is implemented here:
 * <p/>
 * <pre>
 *   RetrieveCheckoutOwnerByIdCommand command = new RetrieveCheckoutOwnerByIdCommand( session );
 *   command.setTableId( tableId );
 *   command.setRecordIds( recordIdList );
 *   command.execute( );
 *   RegionalString[] userNames = command.get_checkoutOwnerList();
 * </pre>
 */
public class RetrieveCheckoutOwnerByIdCommand extends AbstractUserSessionCommand
{
   /**
    * This logger is obtained with a different class than the one it serves, so log entries from
    * this command appear under that other class's name.
    */
   private static final MdmLogger LOG=MdmLogger.getLogger(RetrieveJoinCheckOutPermissionsCommand.class);

   private TableId _tableId = null;

   private RecordId[] _recordIds = null;

   /**
    * This field is package-private and remains null until a successful execution stores the
    * server's answer.
    */
   RegionalString[] _checkoutOwnerList = null;

   /**
    * Constructs and initializes a <code>RetrieveCheckoutOwnerByIdCommand</code> object.
    *
    * @param accessor the connection.
    */
   public RetrieveCheckoutOwnerByIdCommand( final ConnectionAccessor accessor)
   {
      super( accessor);
      if (LOG.bePath()) {
         LOG.entering("RetrieveCheckoutOwnerByIdCommand",accessor);
      }
      if (LOG.bePath()) {
         LOG.exiting("RetrieveCheckoutOwnerByIdCommand");
      }
   }

   /**
    * Constructs and initializes a <code>RetrieveCheckoutOwnerByIdCommand</code> object.
    *
    * @param context the connection.
    */
   public RetrieveCheckoutOwnerByIdCommand(final UserSessionContext context) throws
      ConnectionException, SessionException
   {
      super( context);
      if (LOG.bePath()) {
         LOG.entering("RetrieveCheckoutOwnerByIdCommand",context);
      }
      if (LOG.bePath()) {
         LOG.exiting("RetrieveCheckoutOwnerByIdCommand");
      }
   }

   /**
    * Sets the table id of the table that holds the records.
    *
    * @param tableId the table id.
    */
   public void setTableId( TableId tableId)
   {
      if (LOG.bePath()) {
         LOG.entering("setTableId",tableId);
      }
      _tableId = tableId;
      if (LOG.bePath()) {
         LOG.exiting("setTableId");
      }
   }
   /**
    * Returns the table id of the table that holds the records.
    *
    * @return the table id.
    */
   public TableId getTableId()
   {
      if (LOG.bePath()) {
         LOG.entering("getTableId");
      }
      if (LOG.bePath()) {
         LOG.exiting("getTableId",_tableId);
      }
      return _tableId;
   }
   /**
    * Sets the record ids whose checkout users are to be retrieved.
    *
    * @param recordIds the record ids.
    */
   public void setRecordIds( RecordId[] recordIds)
   {
      if (LOG.bePath()) {
         LOG.entering("setRecordIds",ArrayLogFormatter.toString(recordIds));
      }
      _recordIds = recordIds;
      if (LOG.bePath()) {
         LOG.exiting("setRecordIds");
      }
   }
   /**
    * Returns the record ids whose checkout users are retrieved.
    *
    * @return the record ids.
    */
   public RecordId[] getRecordIds()
   {
      if (LOG.bePath()) {
         LOG.entering("getRecordIds");
      }
      if (LOG.bePath()) {
         LOG.exiting("getRecordIds",ArrayLogFormatter.toString(_recordIds));
      }
      return _recordIds;
   }
   /**
    * Retrieves the checkout user names.
    * 
    * @return a regional String array of the checkout user names
    */
   public RegionalString[] get_checkoutOwnerList()
   {
      if (LOG.bePath()) {
         LOG.entering("get_checkoutOwnerList");
      }
      if (LOG.bePath()) {
         LOG.exiting("get_checkoutOwnerList",ArrayLogFormatter.toString(_checkoutOwnerList));
      }
      return _checkoutOwnerList;
   }
   /**
    * Executes the command.
    */
   protected void executeImpl()
      throws CommandException
   {
      if (LOG.bePath()) {
         LOG.entering("executeImpl");
      }
      // Both inputs are required before a connection is reserved. A missing value is reported as
      // an illegal argument, naming the missing parameter.
      if( getTableId() == null )
         throw new MdmIllegalArgumentException( "APII_MSG_NotOptionalParameter", "table id" );

      if( getRecordIds() == null )
         throw new MdmIllegalArgumentException( "APII_MSG_NotOptionalParameter", "record ids" );

      // Because the first check already rejects a null table id, this branch is never reached.
      if( getTableId() == null )
         throw new MdmNullPointerException( "APII_MSG_InputParamMustNtBeNull",
                                            "table id" );

      ConnectionAccessor connAcc = getConnection();
      GetCheckOutUserNamesCommand cmd = null;
      try
      {
         // The connection is reserved under this command and is released in the finally block on
         // every path.
         Connection conn = connAcc.reserveConnection( this );

         cmd = new GetCheckOutUserNamesCommand( conn );

         cmd.setSession( getSession() );
         cmd.setTableId( getTableId().getIdValue() );
         // The record ids are converted to raw ints in array order, so the names returned by the
         // server match that same order.
         cmd.setRecordIds( IdsHelper.convertToIntArray( getRecordIds() ) );

         cmd.execute( this );
      }
      catch( final ConnectionException ce )
      {
         // Connection and protocol failures are both wrapped in CommandException, and in that case
         // the owner list is left untouched.
         throw new CommandException( ce );
      }
      catch( final ProtocolException pe )
      {
         throw new CommandException( pe );
      }
      finally
      {
         connAcc.releaseConnection( this );
      }
      // This is read after the connection is released. It is reached only when execute did not
      // throw, so cmd is never null here.
      _checkoutOwnerList = cmd.getUserNames();
      if (LOG.bePath()) {
         LOG.exiting("executeImpl");
      }
   }
}
