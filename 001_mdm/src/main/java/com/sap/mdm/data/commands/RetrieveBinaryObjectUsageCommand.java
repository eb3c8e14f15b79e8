/*
 * Finds every place in the repository that refers to one record, given its table and record ids,
 * and converts the server's answer into a RepositoryItemUsageResult. The caller sets both ids and
 * then calls execute. executeImpl checks both ids, reserves a connection, sends a
 * GetObjectUsageCommand, releases the connection, and on success hands the returned ObjectUsage
 * array to convertFrom. convertFrom routes each entry by its type code to one of the create
 * helpers, which expand the entry into one usage object per referenced item. It then groups those
 * objects by kind into the result. The id fields are read only by executeImpl, and the result
 * field is written only there.
 */
package com.sap.mdm.data.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.InaccessibleUsage;
import com.sap.mdm.data.RepositoryItemUsageResult;
import com.sap.mdm.data.UsageInAttribute;
import com.sap.mdm.data.UsageInFamilyField;
import com.sap.mdm.data.UsageInField;
import com.sap.mdm.data.UsageInQualifiedLink;
import com.sap.mdm.data.UsageInTextAttributeValue;
import com.sap.mdm.data.UsageInTuple;
import com.sap.mdm.ids.AttributeId;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.QualifiedLinkId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.ids.TextAttributeValueId;
import com.sap.mdm.internal.data.RepositoryItemUsageResultImpl;
import com.sap.mdm.internal.protocol.commands.web.GetObjectUsageCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.objects.ObjectUsage;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

import java.util.ArrayList;
import java.util.List;

/**
 * The <code>RetrieveBinaryObjectUsageCommand</code> class defines a command that allows a user to query
 * the repository to retrieve all usages of any binary object in the repository, using previously
 * populated and supplied Table and Record identifiers.
 * <p/>
 * Use of this command is implemented as shown in the following example.
 * <p/>
 * <pre>
 *     // Instantiate a brand new command object.
 *     RetrieveBinaryObjectUsageCommand cmd = new RetrieveBinaryObjectUsageCommand( session);
 *
 *     // Set the table and record Ids for record we want to retrieve.
 *     cmd.setTableId( table.getId());
 *     cmd.setRecordId( recordId);
 *
 *     // If the command executes successfully, then the usage result will be available.
 *     cmd.execute( );
 *
 *     // Get the usage result from the command object.
 *     RepositoryItemUsageResult result = cmd.getUsageResult();
 * </pre>
 */
public class RetrieveBinaryObjectUsageCommand extends AbstractUserSessionCommand
{
   /**
    * Every method guards its entering and exiting calls with bePath, so argument formatting such
    * as ArrayLogFormatter.toString runs only when path tracing is on.
    */
   private static final MdmLogger LOG=MdmLogger.getLogger(RetrieveBinaryObjectUsageCommand.class);

   /**
    * Required before execute; it stays null until setTableId is called, and executeImpl rejects
    * null.
    */
   private TableId m_tableId;
   /**
    * Required before execute; executeImpl rejects null.
    */
   private RecordId m_recordId;
   /**
    * Null on a new command; it is written only when the protocol command reports success, so a
    * failed run leaves any earlier value in place.
    */
   private RepositoryItemUsageResult m_usageResult;

   /**
    * Constructs and initializes a <code>RetrieveBinaryObjectUsageCommand</code> object.
    *
    * @param accessor the accessor from which to retrieve the connection associated with this command.
    */
   public RetrieveBinaryObjectUsageCommand( final ConnectionAccessor accessor)
   {
      // getConnection and getSession, used later in executeImpl, come from the base class this
      // constructor initializes.
      super( accessor);
      if (LOG.bePath()) {
         LOG.entering("RetrieveBinaryObjectUsageCommand",accessor);
      }
      if (LOG.bePath()) {
         LOG.exiting("RetrieveBinaryObjectUsageCommand");
      }
   }

   /**
    * Constructs and initializes a <code>RetrieveBinaryObjectUsageCommand</code> object.
    *
    * @param context the user session context for the command and the connection.
    *
    * @throws ConnectionException if an error occurs creating a connection.
    * @throws SessionException    if an error occurs retrieving the session information.
    */
   public RetrieveBinaryObjectUsageCommand( final UserSessionContext context)
      throws ConnectionException, SessionException
   {
      // Any ConnectionException or SessionException from the base constructor propagates, and no
      // command object is returned.
      super( context);
      if (LOG.bePath()) {
         LOG.entering("RetrieveBinaryObjectUsageCommand",context);
      }
      if (LOG.bePath()) {
         LOG.exiting("RetrieveBinaryObjectUsageCommand");
      }
   }

   /**
    * Executes the operation of retrieving a binary object usage from the repository.
    *
    * @throws CommandException if an error occurs during the execution of the command.
    */
   protected void executeImpl( ) throws CommandException
   {
      if (LOG.bePath()) {
         LOG.entering("executeImpl");
      }
      // The ids are checked before a connection is reserved, so a missing id fails fast with an
      // MdmIllegalArgumentException instead of a CommandException.
      if( getTableId( ) == null )
         throw new MdmIllegalArgumentException( "APII_MSG_NotOptionalParameter", "Table Id" );
      if( getRecordId( ) == null )
         throw new MdmIllegalArgumentException( "APII_MSG_NotOptionalParameter", "Record Id" );

      // Declared outside the try block so the usage array can still be read after the finally
      // block has released the connection.
      GetObjectUsageCommand cmd = null;

      // The protocol command takes raw int values, so both ids are unwrapped here.
      int tableid = getTableId( ).getIdValue( );
      int recordId = getRecordId( ).getIdValue( );

      boolean result;
      ConnectionAccessor connAcc = getConnection( );
      try
      {
         // The connection is reserved under this command as key, and the finally block releases it
         // under the same key whether execute succeeds or throws.
         Connection conn = connAcc.reserveConnection( this );

         cmd = new GetObjectUsageCommand( conn);
         cmd.setSession( getSession( ));
         cmd.setDataTableId( tableid);
         cmd.setDataId( recordId);

         result = cmd.execute( this);
      }
      catch( final ConnectionException ce)
      {
         // Connection and protocol failures are both wrapped so callers only have to handle the
         // checked CommandException.
         throw new CommandException( ce);
      }
      catch( final ProtocolException pe)
      {
         throw new CommandException( pe);
      }
      finally
      {
         connAcc.releaseConnection( this);
      }

      // When the command returns false, nothing is converted and the result field keeps its
      // previous value, which is null on a new command.
      if( result)
      {
         // Convert Protocol property to APII property.
         ObjectUsage[] objectUsage = cmd.getObjectUsage( );
         // Conversion runs after the connection is released, so building the result objects does
         // not hold the connection.
         setUsageResult( convertFrom( objectUsage));
      }
      if (LOG.bePath()) {
         LOG.exiting("executeImpl");
      }
   }

   /**
    * Returns the tableId.
    *
    * @return the tableId.
    */
   public TableId getTableId( )
   {
      if (LOG.bePath()) {
         LOG.entering("getTableId");
      }
      if (LOG.bePath()) {
         LOG.exiting("getTableId",m_tableId);
      }
      return m_tableId;
   }

   /**
    * Sets the tableId.
    *
    * @param id the value to set.
    */
   public void setTableId( final TableId id)
   {
      if (LOG.bePath()) {
         LOG.entering("setTableId",id);
      }
      // No check is made here; null is accepted and rejected only when execute runs.
      m_tableId = id;
      if (LOG.bePath()) {
         LOG.exiting("setTableId");
      }
   }

   /**
    * Returns the recordId.
    *
    * @return the recordId.
    */
   public RecordId getRecordId( )
   {
      if (LOG.bePath()) {
         LOG.entering("getRecordId");
      }
      if (LOG.bePath()) {
         LOG.exiting("getRecordId",m_recordId);
      }
      return m_recordId;
   }

   /**
    * Sets the recordId.
    *
    * @param id the value to set.
    */
   public void setRecordId( final RecordId id)
   {
      if (LOG.bePath()) {
         LOG.entering("setRecordId",id);
      }
      // No check is made here; null is accepted and rejected only when execute runs.
      m_recordId = id;
      if (LOG.bePath()) {
         LOG.exiting("setRecordId");
      }
   }

   /**
    * Returns the usageResult.
    *
    * @return the usageResult.
    */
   public RepositoryItemUsageResult getUsageResult( )
   {
      if (LOG.bePath()) {
         LOG.entering("getUsageResult");
      }
      if (LOG.bePath()) {
         LOG.exiting("getUsageResult",m_usageResult);
      }
      // Returns null until an execute whose protocol call reports success.
      return m_usageResult;
   }

   /**
    * Sets the usageResult. 
    *
    * @param result the value to set.
    */
   private void setUsageResult( final RepositoryItemUsageResult result)
   {
      // Called only from executeImpl, so callers cannot replace the result.
      if (LOG.bePath()) {
         LOG.entering("setUsageResult",result);
      }
      m_usageResult = result;
      if (LOG.bePath()) {
         LOG.exiting("setUsageResult");
      }
   }

   /**
    * Appends the array's elements one by one, in order, so several per-entry arrays of the same
    * kind flatten into a single list; an empty array adds nothing.
    */
   private void addToList( final List list, final Object usages[])
   {
      if (LOG.bePath()) {
         LOG.entering("addToList",new Object[]{list,ArrayLogFormatter.toString(usages)});
      }
      for( int i = 0; i < usages.length; i++)
         list.add( usages[i]);
      if (LOG.bePath()) {
         LOG.exiting("addToList");
      }
   }

   /**
    * Builds the API result from the protocol entries. For example, input [type 1 with record ids
    * 100 and 101, type 5 with 3 links, type 1 with record id 102] gives three field usages, an
    * inaccessible count of 3, and empty arrays for every other kind.
    */
   private RepositoryItemUsageResult convertFrom( final ObjectUsage inpUsages[])
   {
      if (LOG.bePath()) {
         LOG.entering("convertFrom",ArrayLogFormatter.toString(inpUsages));
      }
      // One untyped list per usage kind; each protocol entry can add many elements, because one
      // entry expands to one usage per id it carries.
      final List fieldUsageList = new ArrayList( );
      final List attrUsageList = new ArrayList( );
      final List tavUsageList = new ArrayList( );
      final List qLinkUsageList = new ArrayList( );
      final List familyFieldUsageList = new ArrayList( );
      final List tupleUsageList = new ArrayList( );

      // Only one inaccessible value is kept; each type 5 entry overwrites the one before, so the
      // last such entry wins.
      InaccessibleUsage inaccessibleUsage = null;

      // Iterate the protocol usage array and construct the APII object from it.
      for( int i = 0; i < inpUsages.length; i++)
      {
         ObjectUsage inpUsage = inpUsages[i];
         // Cases are matched by the numeric type code, not by the order in which they are written,
         // so reordering them has no effect.
         switch( inpUsage.getType( ))
         {
            // Code 1 yields one field usage per readable record id of this entry.
            case 1:
               addToList( fieldUsageList, createFieldUsage( inpUsage));
               break;
            case 4:
               addToList( familyFieldUsageList, createFamilyFieldUsage( inpUsage));
               break;
            case 7:
               addToList( tupleUsageList, createTupleUsage( inpUsage));
               break;
            // Code 2 goes to createAttributeUsage, which reads the same readable record id array
            // as the field case.
            case 2:
               addToList( attrUsageList, createAttributeUsage( inpUsage));
               break;
            case 3:
               addToList( tavUsageList, createTextAttributeValueUsage( inpUsage));
               break;
            case 6:
               addToList( qLinkUsageList, createQualifiedLinkUsage( inpUsage));
               break;
            case 5:
               // The entry's link count becomes the inaccessible count; no per-record detail is
               // built for this kind.
               inaccessibleUsage = new InaccessibleUsage( inpUsage.getNumLinks( ));
               break;
            default:
               // Any other code aborts the whole conversion with an unchecked exception; it is
               // raised outside executeImpl's try block, so it is not wrapped in a
               // CommandException.
               throw new MdmRuntimeException( "APII_MSG_UnexpUsageType", new Integer( inpUsage.getType( )));
         }
      }
      // Ensures the result always carries an inaccessible object, with a count of 0 when no type 5
      // entry arrived.
      if( inaccessibleUsage == null)
         inaccessibleUsage = new InaccessibleUsage( 0);

      // Construct the repository item usage list for each usage type encountered.
      final UsageInField fieldUsageList2[] = (UsageInField[]) fieldUsageList.toArray( new UsageInField[fieldUsageList.size( )] );
      // Each typed target array is sized exactly to its list, so toArray fills it in place; an
      // empty list yields a zero-length array rather than null.
      final UsageInFamilyField familyFieldUsageList2[] = (UsageInFamilyField[]) familyFieldUsageList.toArray( new UsageInFamilyField[familyFieldUsageList.size( )] );
      final UsageInTuple tupleUsageList2[] = (UsageInTuple[]) tupleUsageList.toArray( new UsageInTuple[tupleUsageList.size( )] );
      final UsageInAttribute attrUsageList2[] = (UsageInAttribute[]) attrUsageList.toArray( new UsageInAttribute[attrUsageList.size( )] );
      final UsageInTextAttributeValue tavUsageList2[] = (UsageInTextAttributeValue[]) tavUsageList.toArray( new UsageInTextAttributeValue[tavUsageList.size( )] );
      // The constructor below takes the arrays in the order field, attribute, text attribute
      // value, qualified link, family field, inaccessible, tuple, which differs from the order of
      // these declarations.
      final UsageInQualifiedLink qLinkUsageList2[] = (UsageInQualifiedLink[]) qLinkUsageList.toArray( new UsageInQualifiedLink[qLinkUsageList.size( )] );

      // Now construct the 'result' object, with all the accumulated object usages.
      RepositoryItemUsageResultImpl impl = new RepositoryItemUsageResultImpl( fieldUsageList2, attrUsageList2, tavUsageList2, qLinkUsageList2, familyFieldUsageList2, inaccessibleUsage, tupleUsageList2);

      if (LOG.bePath()) {
         LOG.exiting("convertFrom",impl);
      }
      return impl;
   }

   /**
    * The table, field and qualifier field are shared by the whole entry; each qualified link
    * contributes its own record id and link id. For example, links (10,1) and (10,2) give two
    * usages for record 10 with link ids 1 and 2.
    */
   private UsageInQualifiedLink[] createQualifiedLinkUsage( final ObjectUsage objectUsage)
   {
      if (LOG.bePath()) {
         LOG.entering("createQualifiedLinkUsage",objectUsage);
      }
      TableId tableId = new TableId( objectUsage.getTableId( ));
      FieldId fieldId = new FieldId( objectUsage.getFieldId( ));
      FieldId qFieldId = new FieldId( objectUsage.getQualifierFieldId( ));
      RecordId recordId;
      QualifiedLinkId linkId;
      // The output has one slot per qualified link, so an entry with no links gives an empty
      // array.
      final UsageInQualifiedLink qLinkUsages[] = new UsageInQualifiedLink[objectUsage.getQualifiedLinks( ).length];
      for( int i = 0; i < qLinkUsages.length; i++)
      {
         recordId = new RecordId( objectUsage.getQualifiedLinks( )[i].getRecordId( ));
         linkId = new QualifiedLinkId( objectUsage.getQualifiedLinks( )[i].getLinkId( ));

         qLinkUsages[i] = new UsageInQualifiedLink( tableId, fieldId, qFieldId, recordId, linkId);
      }

      if (LOG.bePath()) {
         LOG.exiting("createQualifiedLinkUsage",ArrayLogFormatter.toString(qLinkUsages));
      }
      return qLinkUsages;
   }

   /**
    * Makes one usage per feature of the entry, pairing that feature's attribute id with its
    * feature id under the entry's table.
    */
   private UsageInTextAttributeValue[] createTextAttributeValueUsage( final ObjectUsage objectUsage)
   {
      if (LOG.bePath()) {
         LOG.entering("createTextAttributeValueUsage",objectUsage);
      }
      TableId tableId = new TableId( objectUsage.getTableId( ));
      AttributeId attrId;
      TextAttributeValueId featureId;
      final UsageInTextAttributeValue attrUsages[] = new UsageInTextAttributeValue[objectUsage.getFeatures( ).length];
      for( int i = 0; i < attrUsages.length; i++)
      {
         // Both ids come from the same feature element i, which keeps each attribute id matched
         // with its own feature id.
         attrId = new AttributeId( objectUsage.getFeatures( )[i].getAttrId( ));
         featureId = new TextAttributeValueId( objectUsage.getFeatures( )[i].getFeatureId( ));

         attrUsages[i] = new UsageInTextAttributeValue( tableId, attrId, featureId);
      }
      if (LOG.bePath()) {
         LOG.exiting("createTextAttributeValueUsage",ArrayLogFormatter.toString(attrUsages));
      }
      return attrUsages;
   }

   /**
    * Makes one usage per readable record id; each int is wrapped as an AttributeId, not a
    * RecordId.
    */
   private UsageInAttribute[] createAttributeUsage( final ObjectUsage objectUsage)
   {
      if (LOG.bePath()) {
         LOG.entering("createAttributeUsage",objectUsage);
      }
      TableId tableId = new TableId( objectUsage.getTableId( ));
      AttributeId attrId;
      final UsageInAttribute attrUsages[] = new UsageInAttribute[objectUsage.getReadableRecordIds( ).length];
      for( int i = 0; i < attrUsages.length; i++)
      {
         attrId = new AttributeId( objectUsage.getReadableRecordIds( )[i]);
         attrUsages[i] = new UsageInAttribute( tableId, attrId );
      }
      if (LOG.bePath()) {
         LOG.exiting("createAttributeUsage",ArrayLogFormatter.toString(attrUsages));
      }
      return attrUsages;
   }

   /**
    * Makes one usage per readable record id with the entry's table and field. For example, table
    * 5, field 9 and ids [100,101] give (5,100,9) and (5,101,9), following the constructor order
    * table, record, field.
    */
   private UsageInField[] createFieldUsage( final ObjectUsage objectUsage)
   {
      if (LOG.bePath()) {
         LOG.entering("createFieldUsage",objectUsage);
      }
      TableId tableId = new TableId( objectUsage.getTableId( ));
      FieldId fieldId = new FieldId( objectUsage.getFieldId( ));
      RecordId recordId;
      final UsageInField fieldUsages[] = new UsageInField[objectUsage.getReadableRecordIds( ).length];
      for( int i = 0; i < fieldUsages.length; i++)
      {
         recordId = new RecordId( objectUsage.getReadableRecordIds( )[i]);
         // The constructor takes the record id before the field id.
         fieldUsages[i] = new UsageInField( tableId, recordId, fieldId );
      }
      if (LOG.bePath()) {
         LOG.exiting("createFieldUsage",ArrayLogFormatter.toString(fieldUsages));
      }
      return fieldUsages;
   }

   /**
    * Same expansion as createFieldUsage: each readable record id is wrapped as a RecordId holding
    * the tuple id.
    */
   private UsageInTuple[] createTupleUsage( final ObjectUsage objectUsage)
   {
      if (LOG.bePath()) {
         LOG.entering("createTupleUsage",objectUsage);
      }
      TableId tableId = new TableId( objectUsage.getTableId( ));
      FieldId fieldId = new FieldId( objectUsage.getFieldId( ));
      RecordId tupleId;
      final UsageInTuple fieldUsages[] = new UsageInTuple[objectUsage.getReadableRecordIds( ).length];
      for( int i = 0; i < fieldUsages.length; i++)
      {
         tupleId = new RecordId( objectUsage.getReadableRecordIds( )[i]);
         fieldUsages[i] = new UsageInTuple( tableId, tupleId, fieldId );
      }
      if (LOG.bePath()) {
         LOG.exiting("createTupleUsage",ArrayLogFormatter.toString(fieldUsages));
      }
      return fieldUsages;
   }

   /**
    * Although the declared return type is UsageInField[], the array built is UsageInFamilyField[],
    * so its elements pass the cast to UsageInFamilyField[] in convertFrom.
    */
   private UsageInField[] createFamilyFieldUsage( final ObjectUsage objectUsage)
   {
      if (LOG.bePath()) {
         LOG.entering("createFamilyFieldUsage",objectUsage);
      }
      TableId tableId = new TableId( objectUsage.getTableId( ));
      FieldId fieldId = new FieldId( objectUsage.getFieldId( ));
      RecordId recordId;
      final UsageInFamilyField fieldUsages[] = new UsageInFamilyField[objectUsage.getReadableRecordIds( ).length];
      for( int i = 0; i < fieldUsages.length; i++)
      {
         recordId = new RecordId( objectUsage.getReadableRecordIds( )[i]);
         fieldUsages[i] = new UsageInFamilyField( tableId, recordId, fieldId );
      }
      if (LOG.bePath()) {
         LOG.exiting("createFamilyFieldUsage",ArrayLogFormatter.toString(fieldUsages));
      }
      return fieldUsages;
   }
}
