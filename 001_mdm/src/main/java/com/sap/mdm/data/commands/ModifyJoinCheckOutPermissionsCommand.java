package com.sap.mdm.data.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.JoinCheckOutPermissions;
import com.sap.mdm.ids.AbstractId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.ids.IdsHelper;
import com.sap.mdm.internal.protocol.commands.web.ModifyJoinCheckOutRightsCommand;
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
  * Use the ModifyJoinCheckOutPermissionsCommand command when you want
  * to add join checkout permissions to the entities specified by the
  * supplied list of records.
  * Every entry in this list of permissions will be
  * granted the right to join check out on all the
  * selected records.
  *
  * @webref command:data
  *
  * @pre    session must be from the same repository than the one given by {@link #setTableId}
  *
  * @post   for all entities specified by the record ids in {@link #setRecordIds}
  *         the additional set of users and roles
  *         will have the right to join check out as set by {@link #setJoinCheckOutPermissions}
  */
public class ModifyJoinCheckOutPermissionsCommand extends AbstractUserSessionCommand
{
   /**
    * Create a new command object
    *
    * @param connection connection
    */
   public ModifyJoinCheckOutPermissionsCommand(
      ConnectionAccessor connection)
   {
      super(connection);

      if(LOG.bePath())
      {
         LOG.entering("ModifyJoinCheckOutPermissionsCommand", connection);
      }

      if(LOG.bePath())
      {
         LOG.exiting("ModifyJoinCheckOutPermissionsCommand");
      }
   }

   /**
    * Create a new command object
    *
    * @param context user session context
    * @throws ConnectionException if an connection exception occurs
    * @throws SessionException    if an session exception occurs
    */
   public ModifyJoinCheckOutPermissionsCommand(
      UserSessionContext context)
      throws ConnectionException, SessionException
   {
      super(context);

      if(LOG.bePath())
      {
         LOG.entering(
            "ModifyJoinCheckOutPermissionsCommand",
            context);
      }

      if(LOG.bePath())
      {
         LOG.exiting("ModifyJoinCheckOutPermissionsCommand");
      }
   }

   /**
     * Set the target table id for this command
     * @webref command:data::set
     * @param   idTable   the target table id
     *
     * @pre     session must be from the same repository than the one given by idTable
     */
   public void setTableId ( TableId idTable )
   {
      if (LOG.bePath())
      {
         LOG.entering("setTableId", idTable);
      }

      // No validation happens in the setters. Missing values are reported only when the command
      // executes.
      _tableId = idTable;

      if (LOG.bePath())
      {
         LOG.exiting("setTableId");
      }
   }

   /**
     * Get the target table id for this command
     * @webref command:data::get
     * @see #setTableId
     * @return the target table id
     */
   public TableId getTableId ( )
   {
      if (LOG.bePath())
      {
         LOG.entering("getTableId");
      }

      if (LOG.bePath())
      {
         LOG.exiting("getTableId", _tableId);
      }
      return _tableId;
   }

   /**
     * Set the array of record ids where the join checkout permissions are to be applied
     * @webref command:data::set
     * @param   recordIds   the array of record ids
     *
     * @pre     all record ids must be from the table given by {@link #setTableId}
     */
   public void setRecordIds( RecordId[] recordIds )
   {
      if (LOG.bePath())
      {
         LOG.entering("setRecordIds", ArrayLogFormatter.toString(recordIds));
      }

      // The array reference is stored as given, so changing it afterwards changes what is sent.
      _recordIds = recordIds;

      if (LOG.bePath())
      {
         LOG.exiting("setRecordIds");
      }
   }

   /**
     * Get the array of record ids where join checkout permissions are to be applied
     * @webref command:data::get
     * @see #setRecordIds
     * @return the array of record ids
     */
   public RecordId[] getRecordIds( )
   {
      if (LOG.bePath())
      {
         LOG.entering("getRecordIds");
      }

      if (LOG.bePath())
      {
         LOG.exiting("getRecordIds", ArrayLogFormatter.toString(_recordIds));
      }
      return _recordIds;
   }

   /**
     * Set the join checkout permissions to be applied
     * @webref command:data::set
     * @param   permissions   the join checkout permissions
     */
   public void setJoinCheckOutPermissions ( JoinCheckOutPermissions permissions )
   {
      if (LOG.bePath())
      {
         LOG.entering("setJoinCheckOutPermissions", permissions);
      }

      _joinCheckOutPermissions = permissions;

      if (LOG.bePath())
      {
         LOG.exiting("setJoinCheckOutPermissions");
      }
   }

   /**
     * Get the join checkout permissions to be applied
     * @webref command:data::get
     * @see #setJoinCheckOutPermissions
     * @return the join checkout permissions
     */
   public JoinCheckOutPermissions getJoinCheckOutPermissions ( )
   {
      if (LOG.bePath())
      {
         LOG.entering("getJoinCheckOutPermissions");
      }

      if (LOG.bePath())
      {
         LOG.exiting("getJoinCheckOutPermissions", _joinCheckOutPermissions);
      }
      return _joinCheckOutPermissions;
   }

   /////////////////////////////////////////////////////////////////////
   //                        protected API                            //
   /////////////////////////////////////////////////////////////////////

   /**
    * Protected command invocation method.
    * @webref command::abstract
    *
    * @throws com.sap.mdm.commands.CommandException if a general problem occurs.
    */
   protected void executeImpl() throws CommandException
   {
      if (LOG.bePath())
      {
         LOG.entering("executeImpl");
      }

      //
      // table id
      //
      if (getTableId() == null )
      {
         //
         // The table id is required
         //
         throw new MdmIllegalArgumentException("APII_MSG_NotOptionalParameter",
                                                "table id");

      }

      //
      // record ids
      //
      if (getRecordIds() == null )
      {
         //
         // The record ids are required
         //
         throw new MdmIllegalArgumentException("APII_MSG_NotOptionalParameter",
                                                "record ids");

      }

      //
      // checkout
      //
      if ( getJoinCheckOutPermissions() == null )
      {
         //
         // The join checkout permissions are required
         //
         throw new MdmIllegalArgumentException("APII_MSG_NotOptionalParameter",
                                                "join checkout permissions");
      }

      // All three required inputs are checked before this point, so a missing one never reserves a
      // connection. Emptiness is not checked: an empty record array passes and is sent as is.
      ConnectionAccessor connection = getConnection();
      Connection con = null;

      // try to connect
      try
      {
         con = connection.reserveConnection(this);
         ModifyJoinCheckOutRightsCommand command = new ModifyJoinCheckOutRightsCommand(con);

         // initialize command
         command.setSession(getSession());

         command.setTableId(getTableId().getIdValue());
         // The ids are sent as plain integer values, and the table id is sent separately. Records
         // from another table are not detected here, which is why the setter documents the
         // requirement that all record ids belong to the table set by setTableId.
         command.setRecordIds(IdsHelper.convertToIntArray(getRecordIds()));
         // The user and role arrays are cast to AbstractId so the shared converter can be used,
         // and both lists are sent together. Neither is checked for null.
         command.setUserIds(IdsHelper.convertToIntArray((AbstractId[])getJoinCheckOutPermissions().getUserIds()));
         command.setRoleIds(IdsHelper.convertToIntArray((AbstractId[])getJoinCheckOutPermissions().getRoleIds()));

         // save
         command.execute(this);
      }
      catch (ConnectionException ex)
      {
         throw new CommandException(ex);
      }
      catch (ProtocolException ex)
      {
         throw new CommandException(ex);
      }
      finally
      {
         // Release runs on every path, including a failed reserve that left con null.
         connection.releaseConnection(this);
      }

      if (LOG.bePath())
      {
         LOG.exiting("executeImpl");
      }
   }

   // data

   /** The target table id */
   private TableId _tableId = null;

   /** The target record ids */
   private RecordId[] _recordIds = null;

   /** The join checkout permissions */
   private JoinCheckOutPermissions _joinCheckOutPermissions = null;

   /** Log */
   private static final MdmLogger LOG = MdmLogger.getLogger(ModifyJoinCheckOutPermissionsCommand.class);
}
