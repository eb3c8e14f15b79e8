package com.sap.mdm.data.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.ids.AbstractUniqueId;
import com.sap.mdm.ids.Id;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

/**
 * @webref command:data
 */
public class ModifyExpressionCommand extends AbstractUserSessionCommand
{

   /**
    * Create a new command object
    *
    * @param connection connection
    */
   public ModifyExpressionCommand(ConnectionAccessor connection)
   {
      super(connection);

      if (LOG.bePath())
      {
         LOG.entering("ModifyExpressionCommand", connection);
      }

      if (LOG.bePath())
      {
         LOG.exiting("ModifyExpressionCommand");
      }
   }

   /**
    * Create a new command object
    *
    * @param userSessionContext user session context
    * @throws ConnectionException if an connection exception occurs
    * @throws SessionException    if an session exception occurs
    */
   public ModifyExpressionCommand(UserSessionContext userSessionContext) throws ConnectionException, SessionException
   {
      super(userSessionContext);

      if (LOG.bePath())
      {
         LOG.entering("ModifyExpressionCommand", userSessionContext);
      }

      if (LOG.bePath())
      {
         LOG.exiting("ModifyExpressionCommand");
      }
   }

   /**
    * {@inheritDoc}
    */
   protected void executeImpl() throws CommandException
   {
      // log
      if (LOG.bePath())
      {
         LOG.entering("executeImpl");
      }

      // check the expression id for not null
      Id exprId = getExpressionId();
      if (exprId == null)
      {
         // Both the id and the text are checked before a connection is reserved, so a bad input
         // never occupies a connection.
         throw new MdmNullPointerException("APII_MSG_NotOptionalParameter", "expressionId");
      }

      // is it a real id
      if (exprId instanceof AbstractUniqueId == false)
      {
         // Only unique ids carry the numeric value that the protocol command needs. Other Id types
         // are rejected before the cast below.
         throw new MdmIllegalArgumentException("APII_MSG_IllegalInputParam", "expressionId");
      }

      // check the expression
      String expr = getExpression();
      if (expr == null)
      {
         // not allowed
         throw new MdmNullPointerException("APII_MSG_NotOptionalParameter", "expression");
      }

      // do it
      com.sap.mdm.internal.protocol.commands.web.ModifyExpressionCommand command = null;

      // get the connection
      ConnectionAccessor connection = getConnection();

      // try to connect
      try
      {
         // create command
         Connection con = connection.reserveConnection(this);
         command = new com.sap.mdm.internal.protocol.commands.web.ModifyExpressionCommand(con);

         // initialize command
         command.setSession(getSession());

         // initialize the data with expression
         command.setExpressionId(((AbstractUniqueId) exprId).getIdValue());
         // The text is wrapped as a regional string. An empty string is allowed, because only null
         // is refused above.
         command.setExpressionText(new RegionalString(expr));
         // A single fixed change stamp of -3 is always sent for the one expression being modified.
         command.setChangeStamps(new int[] {-3});

         // save
         command.execute(this);
      }
      catch (ConnectionException ex)
      {
         // Connection and protocol failures are both wrapped into CommandException, so callers
         // only have to handle one type.
         throw new CommandException(ex);
      }
      catch (ProtocolException ex)
      {
         throw new CommandException(ex);
      }
      finally
      {
         // This always runs after the reserve call, whether the command succeeded or failed.
         connection.releaseConnection(this);
      }

      // log
      if (LOG.bePath())
      {
         LOG.exiting("executeImpl");
      }
   }

   /**
    * Get the id of the expression
    *
    * @return expression id
    */
   public Id getExpressionId()
   {
      if (LOG.bePath())
      {
         LOG.entering("getExpressionId");
      }

      if (LOG.bePath())
      {
         LOG.exiting("getExpressionId", m_id);
      }
      return m_id;
   }

   /**
    * Set the id of the expression
    *
    * @param expressionId with expression id
    */
   public void setExpressionId(Id expressionId)
   {
      if (LOG.bePath())
      {
         LOG.entering("setExpressionId", expressionId);
      }

      // The id is not checked here. A null or non-unique id is only rejected when the command
      // executes.
      m_id = expressionId;

      if (LOG.bePath())
      {
         LOG.exiting("setExpressionId");
      }
   }

   /**
    * Get the expression
    *
    * @return the expression
    */
   public String getExpression()
   {
      if (LOG.bePath())
      {
         LOG.entering("getExpression");
      }

      if (LOG.bePath())
      {
         LOG.exiting("getExpression", m_expression);
      }
      return m_expression;
   }

   /**
    * Set the expressions
    *
    * @param expression new expression
    */
   public void setExpression(String expression)
   {
      if (LOG.bePath())
      {
         LOG.entering("setExpression", expression);
      }

      // A null value is accepted here and only refused in executeImpl.
      m_expression = expression;

      if (LOG.bePath())
      {
         LOG.exiting("setExpression");
      }
   }

   // data

   /**
    * the id of the expression
    */
   private com.sap.mdm.ids.Id m_id;

   /**
    * the new expression
    */
   private String m_expression;

   /**
    * log
    */
   private static final MdmLogger LOG = MdmLogger.getLogger(ModifyExpressionCommand.class);
}
