package com.sap.mdm.data.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.protocol.commands.web.GetCheckoutRecordIdsCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

import java.util.Hashtable;

/**
 * The RetrieveCheckoutRecordsByOriginalCommand extracts the set of checked-out records from multiple original records. 
 * To use this command, create a new instance of the command and populate the command with
 * the table id and the original record ids.
 * <p/>
 * A brief usage of this command is implemented here:
 * <p/>
 * <pre>
 *   RetrieveCheckoutRecordsByOriginalCommand command = 
 *         new RetrieveCheckoutRecordsByOriginalCommand( session );
 *   command.setTableId( tableId );
 *   command.setRecordIds( recordIdList );
 *   command.execute( );
 *   if (command.isSuccessful( )) {
 *      //
 *      // To get the checkoutRecordIds
 *      //
 *      RecordId[] cRecordIds = command.getCheckOutRecords( originalRecordId );
 *
 *      ...
 *   }
 *   else {
 *      //
 *      // Do error handling or recovery here	...
 *      //
 *   }
 * </pre>
 */
public class RetrieveCheckoutRecordsByOriginalCommand extends AbstractRecordsByIdCommand
{
   private static final MdmLogger LOG=MdmLogger.getLogger(RetrieveCheckoutRecordsByOriginalCommand.class);

   /**
    * Maps each original record id to its checked-out record ids. The contents are replaced only
    * when an execution succeeds.
    */
   private Hashtable m_checkOutRecords = new Hashtable( );

   /**
    * Constructs and initializes a <code>RetrieveCheckoutRecordsByOriginalCommand</code> object.
    *
    * @param accessor the connection.
    */
   public RetrieveCheckoutRecordsByOriginalCommand(final ConnectionAccessor accessor)
   {
      super( accessor );
      if (LOG.bePath()) {
         LOG.entering("RetrieveCheckoutRecordsByOriginalCommand",accessor);
      }
      if (LOG.bePath()) {
         LOG.exiting("RetrieveCheckoutRecordsByOriginalCommand");
      }
   }
   /**
    * Constructs and initializes a <code>RetrieveCheckoutRecordsByOriginalCommand</code> object.
    *
    * @param context the connection.
    */
   public RetrieveCheckoutRecordsByOriginalCommand(final UserSessionContext context) throws
      ConnectionException, SessionException
   {
      super( context );
      if (LOG.bePath()) {
         LOG.entering("RetrieveCheckoutRecordsByOriginalCommand",context);
      }
      if (LOG.bePath()) {
         LOG.exiting("RetrieveCheckoutRecordsByOriginalCommand");
      }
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
      // The base class validates and prepares the table and record ids before getIntIds is read on
      // the next lines.
      super.executeImpl( );
      TableId tableId = getTableId( );
      int[] intIds = getIntIds( );
      GetCheckoutRecordIdsCommand cmd = null;

      boolean result;
      ConnectionAccessor connAcc = getConnection( );
      try
      {
         // The connection is reserved under this command and always released in the finally block,
         // even when the protocol call fails.
         Connection conn = connAcc.reserveConnection( this );

         cmd = new GetCheckoutRecordIdsCommand( conn);
         cmd.setSession( getSession( ));
         cmd.setTableId( tableId.getIdValue( ));
         cmd.setOriginalRecordIds( intIds);
         // On a false result the map keeps the previous execution's contents, so earlier lookups
         // still answer.
         result = cmd.execute( this);
      }
      catch( final ConnectionException ce )
      {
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
      RecordId[] recordIds = getRecordIds( );
      if( result )
      {
         //
         // Rebuild the local map from original record id to checked-out record ids
         //
         m_checkOutRecords.clear ( );
         int[][] checkoutRecordIds = cmd.getCheckoutRecordIds( );
         // The response rows are matched to the requested ids by position: row i belongs to
         // recordIds[i]. For example, requesting ids 10 and 20 with a response of [[11, 12], []]
         // maps 10 to {11, 12} and 20 to an empty array.
         for( int i = 0; i < recordIds.length; i++ )
         {
            RecordId[] checkOut  = new RecordId[checkoutRecordIds[i].length];
            for( int j = 0; j < checkoutRecordIds[i].length; j++ )
               checkOut[j] = new RecordId( checkoutRecordIds[i][j] );
            // The map uses RecordId as its key, so lookups depend on RecordId equality and hash
            // code. A duplicate original id overwrites its earlier entry.
            m_checkOutRecords.put( recordIds[i], checkOut );
         }
      }
      if (LOG.bePath()) {
         LOG.exiting("executeImpl");
      }
   }


   /**
    * Returns the checked-out record ids belonging to an original record supplied to this command.
    *
    * @param recordId the original record id.
    * @return the checked output record ids for the original record ids.
    */
   public RecordId[] getCheckOutRecords( RecordId recordId )
   {
      if (LOG.bePath()) {
         LOG.entering("getCheckOutRecords",recordId);
      }
      
      // An original record id that was not part of the last successful run throws an exception
      // instead of returning null. An original with no checkouts returns an empty array.
      Object o = m_checkOutRecords.get( recordId );
      if ( o == null )
         throw new MdmIllegalArgumentException( "APII_MSG_OriginalRecNotFound", recordId );
      RecordId[] rc = (RecordId[] )o;
      if (LOG.bePath()) {
         LOG.exiting("getCheckOutRecords",ArrayLogFormatter.toString(rc));
      }
      return rc;
   }
}
