package com.sap.mdm.data.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.AttributeKeyMapping;
import com.sap.mdm.data.KeyMapping;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.ids.AttributeId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.data.AttributeKeyMappingImpl;
import com.sap.mdm.internal.data.KeyMappingImpl;
import com.sap.mdm.internal.protocol.commands.web.UpdateKeyMappingsForAttributeValuesCommand;
import com.sap.mdm.internal.protocol.keymapping.AgencyKeyValue;
import com.sap.mdm.internal.protocol.keymapping.AgencyKeys;
import com.sap.mdm.internal.protocol.keymapping.ObjectKeys;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * @webref command:data
 */
public class ModifyAttributesKeyMappingsCommand extends AbstractUserSessionCommand
{
   /**
    * Creates a new instance of ModifyAttributesKeyMappingsCommand
    *
    * @param connectionAccessor connection
    */
   public ModifyAttributesKeyMappingsCommand(ConnectionAccessor connectionAccessor)
   {
      super(connectionAccessor);

      if(LOG.bePath())
      {
         LOG.entering("ModifyAttributesKeyMappingsCommand", connectionAccessor);
      }

      //at the moment we have nothing to do
      if(LOG.bePath())
      {
         LOG.exiting("ModifyAttributesKeyMappingsCommand");
      }
   }

   /**
    * Creates a new instance of ModifyAttributesKeyMappingsCommand
    *
    * @param userSessionContext user session context
    *
    * @throws com.sap.mdm.net.ConnectionException if an connection exception occurs
    * @throws com.sap.mdm.session.SessionException if an session exception occurs
    */
   public ModifyAttributesKeyMappingsCommand(UserSessionContext userSessionContext) throws ConnectionException,
      SessionException
   {
      super(userSessionContext);

      if(LOG.bePath())
      {
         LOG.entering("ModifyAttributesKeyMappingsCommand", userSessionContext);
      }

      //at the moment we have nothing to do
      if(LOG.bePath())
      {
         LOG.exiting("ModifyAttributesKeyMappingsCommand");
      }
   }

   /**
    * {@inheritDoc}
    */
   protected void executeImpl() throws CommandException
   {
      if(LOG.bePath())
      {
         LOG.entering("executeImpl");
      }

      //check
      if(getKeyMappings().length == 0)
      {
         // An empty set is rejected here because the id and flag helpers below would then return
         // null and false, and the null ids would fail when their values are read.
         throw new MdmIllegalArgumentException("APII_MSG_DefineRecKeyMapping",
            "ModifyRecordsKeyMappingsCommand");
      }

      //get connection
      ConnectionAccessor ca = getConnection();

      //try to connect
      try
      {
         //create a connection
         Connection connection = ca.reserveConnection(this);

         //create command
         UpdateKeyMappingsForAttributeValuesCommand command;
         // The connection stays reserved until the finally block, so every exit path, including
         // exceptions from the id and flag checks, releases it.
         command = new UpdateKeyMappingsForAttributeValuesCommand(connection);

         //initialize command
         command.setSession(getSession());
         // These helpers throw a CommandException when the mappings disagree, so a mixed set is
         // refused before anything is sent.
         command.setTaxonomyTableId(getTaxonomyTableId().getIdValue());
         command.setAttributeId(getAttributeId().getIdValue());

         //check if (re)set or append is necessary
         boolean replaceAllKeys = isReplaceAll();
         // A complete set replaces every key of each listed value, so nothing is sent as deleted
         // and the new list carries all keys. Otherwise only the differences are sent, split into
         // removals and additions.
         command.setReplaceAllKeysForObjects(replaceAllKeys);
         if(replaceAllKeys)
         {
            // An empty array is passed rather than null, so the protocol command always receives a
            // deletion list.
            command.setDeletedObjectKeyValues(new ObjectKeys[] { });
            command.setNewObjectKeyValues(getObjectKeys(ALL_KEYS));
         }
         else
         {
            // Modified keys show up in both lists, with old keys in the deleted list and new keys
            // in the new list. This gives a modify as a delete plus an insert.
            command.setDeletedObjectKeyValues(getObjectKeys(DELETED_KEYS));
            command.setNewObjectKeyValues(getObjectKeys(NEW_KEYS));
         }

         //update data
         command.execute(this);
      }
      catch(ConnectionException ex)
      {
         throw new CommandException(ex);
      }
      catch(ProtocolException ex)
      {
         throw new CommandException(ex);
      }
      finally
      {
         // This runs even when reserving the connection itself failed.
         ca.releaseConnection(this);
      }

      if(LOG.bePath())
      {
         LOG.exiting("executeImpl");
      }
   }

   /**
    * Sets the key mappings an attribute.
    *
    * @param autoCorrectKeyMappings key mapping an attribute
    *
    * @pre autoCorrectKeyMappings != null
    * @pre all records must have the same taxonomy table id and the same attribute id
    */
   public void setKeyMappings(AttributeKeyMapping[] autoCorrectKeyMappings)
   {
      if(LOG.bePath())
      {
         LOG.entering("setKeyMappings", ArrayLogFormatter.toString(autoCorrectKeyMappings));
      }

      //copy values
      m_attributeKeyMappings.addAll(Arrays.asList(autoCorrectKeyMappings));

      if(LOG.bePath())
      {
         LOG.exiting("setKeyMappings");
      }
   }

   /**
    * Gets the key mapping for an attribute.
    *
    * @return key mapping for an attribute
    */
   public AttributeKeyMapping[] getKeyMappings()
   {
      if(LOG.bePath())
      {
         LOG.entering("getKeyMappings");
      }

      if(LOG.bePath())
      {
         LOG.exiting("getKeyMappings",
            ArrayLogFormatter.toString((AttributeKeyMapping[])m_attributeKeyMappings
               .toArray(new AttributeKeyMapping[m_attributeKeyMappings.size()])));
      }
      // A fresh array is returned each time, so changing it does not change the command's
      // mappings.
      return (AttributeKeyMapping[])m_attributeKeyMappings.toArray(new AttributeKeyMapping[m_attributeKeyMappings
         .size()]);
   }

   // ---- helpers ----------------------------------------------------------------

   /**
    * Collect the table ids and check if they are all the same.
    *
    * @return the same table id
    *
    * @throws com.sap.mdm.commands.CommandException if the records does not have the same table id
    */
   private TableId getTaxonomyTableId() throws CommandException
   {
      if(LOG.bePath())
      {
         LOG.entering("getTaxonomyTableId");
      }

      //initialize
      TableId tableId = null;

      //read key mapping
      for(Iterator iter = m_attributeKeyMappings.iterator(); iter.hasNext();)
      {
         // The set has no order, so the first element seen is arbitrary. The check only requires
         // that all entries match each other.
         AttributeKeyMapping akm = (AttributeKeyMapping)iter.next();

         //get it
         if(tableId == null)
         {
            //save table id
            tableId = akm.getTaxonomyTableId();
         }
         else if(akm.getTaxonomyTableId().equals(tableId) == false)
         {
            //problem - not same table
            Object[] args = new Object[] { tableId, akm };
            // The message arguments are the first table id seen and the mapping that differs from
            // it.
            throw new CommandException("APII_MSG_KeyMapSameTable", args);
         }
      }

      if(LOG.bePath())
      {
         LOG.exiting("getTaxonomyTableId", tableId);
      }
      // This is null when there are no mappings.
      return tableId;
   }

   /**
    * Collect the attribute ids and check if they are all the same.
    *
    * @return the same attribute id
    *
    * @throws com.sap.mdm.commands.CommandException if the records does not have the same attribute id
    */
   private AttributeId getAttributeId() throws CommandException
   {
      if(LOG.bePath())
      {
         LOG.entering("getAttributeId");
      }

      //initialize
      AttributeId attributeId = null;

      //read key mapping
      for(Iterator iter = m_attributeKeyMappings.iterator(); iter.hasNext();)
      {
         AttributeKeyMapping akm = (AttributeKeyMapping)iter.next();

         //get it
         if(attributeId == null)
         {
            //save attribute id
            attributeId = akm.getAttributeId();
         }
         else if(akm.getAttributeId().equals(attributeId) == false)
         {
            //problem - not same attribute
            Object[] args = new Object[] { attributeId, akm };
            throw new CommandException("APII_MSG_KeyMapSameAttribute", args);
         }
      }

      if(LOG.bePath())
      {
         LOG.exiting("getAttributeId", attributeId);
      }
      // This is null when there are no mappings.
      return attributeId;
   }

   /**
    * Gets the flag whether all keys should be replaced.
    *
    * @return true, if all keys should be replaced
    *
    * @throws com.sap.mdm.commands.CommandException if the key mappings do not all have the same complete set flag
    */
   private boolean isReplaceAll() throws CommandException
   {
      if(LOG.bePath())
      {
         LOG.entering("isReplaceAll");
      }

      //initialize
      boolean stored = false;
      // A separate first flag is needed because false is also a valid stored value, unlike the
      // null used by the id helpers.
      boolean first = true;

      //read key mapping
      for(Iterator iter = m_attributeKeyMappings.iterator(); iter.hasNext();)
      {
         AttributeKeyMapping akm = (AttributeKeyMapping)iter.next();

         //get it
         if(first == true)
         {
            //save flag
            first = false;
            // Every mapping must agree on the complete-set flag, because the server call takes a
            // single replace-all switch for all objects.
            stored = akm.isCompleteSet();
         }
         else if(akm.isCompleteSet() != stored)
         {
            //this is not allowed
            Object[] args = new Object[] { };
            throw new CommandException("APII_MSG_AttrKeyMappingValue", args);
         }
      }

      if(LOG.bePath())
      {
         LOG.exiting("isReplaceAll", new Boolean(stored));
      }
      // This is false when there are no mappings.
      return stored;
   }

   /**
    * Builds the object keys for each key mapping.
    *
    * @param mode containing the mode for extracting the key mappings
    *
    * @return array of the key mappings for each key mapping
    */
   private ObjectKeys[] getObjectKeys(int mode)
   {
      if(LOG.bePath())
      {
         LOG.entering("getObjectKeys", new Integer(mode));
      }

      //prepare
      List list = new ArrayList();

      //process each data
      for(Iterator iter = m_attributeKeyMappings.iterator(); iter.hasNext();)
      {
         // The cast assumes every mapping is the internal implementation. Any other
         // AttributeKeyMapping causes a ClassCastException here.
         AttributeKeyMappingImpl akm = (AttributeKeyMappingImpl)iter.next();

         //prepare...
         List agencyKeysList = new ArrayList();

         //get it
         if(mode == ALL_KEYS)
         {
            //all keys and default ones
            agencyKeysList.addAll(prepareAgencyKeys(akm.getKeyMappings(), true, false));
         }
         else
         {
            //insert of modify and only modify or insert of add or delete
            boolean newKeys = mode == NEW_KEYS;

            //modify keys
            agencyKeysList.addAll(prepareAgencyKeys(akm.getModifiedKeyMappings(), newKeys, true));

            //insert or delete keys
            agencyKeysList.addAll(prepareAgencyKeys(newKeys ? akm.getAddedKeyMappings() : akm.getDeletedKeyMappings(),
               newKeys, false));
         }

         //valid ?
         if(agencyKeysList.isEmpty() == false)
         {
            //build data
            ObjectKeys ok = new ObjectKeys();
            // The list holds the reference, so the fields set below still end up in the entry.
            list.add(ok);

            //add data
            ok.setObjectId(akm.getAttributeValueId().getIdValue());
            // Attribute values with no key changes in this mode are left out entirely, so the
            // result may be empty even though mappings exist.
            ok.setAgencyKeys((AgencyKeys[])agencyKeysList.toArray(new AgencyKeys[agencyKeysList.size()]));
         }
      }

      if(LOG.bePath())
      {
         LOG.exiting("getObjectKeys",
            ArrayLogFormatter.toString((ObjectKeys[])list.toArray(new ObjectKeys[list.size()])));
      }
      return (ObjectKeys[])list.toArray(new ObjectKeys[list.size()]);
   }

   /**
    * Build the list of the agency keys for one remote system.
    *
    * @param keyMappings key mapping of one agency
    * @param newKeys flag whether new ones or old ones are requested
    * @param changeMode flag whether single keys or modify are requested
    *
    * @return list of agency keys
    */
   private List prepareAgencyKeys(KeyMapping[] keyMappings, boolean newKeys, boolean changeMode)
   {
      if(LOG.bePath())
      {
         LOG.entering("prepareAgencyKeys", new Object[] { ArrayLogFormatter.toString(keyMappings),
               new Boolean(newKeys), new Boolean(changeMode) });
      }

      //prepare
      List list = new ArrayList();

      //process each key mapping
      for(int iter = 0; iter < keyMappings.length; iter++)
      {
         KeyMappingImpl mapping = (KeyMappingImpl)keyMappings[iter];

         //get requested data
         String[] keys;

         // When changeMode is off, every key of the mapping is sent, either as added keys or as
         // deleted keys. When it is on, only the old or new side of a modification is sent.
         if(changeMode == false)
         {
            //all keys
            keys = mapping.getKeys();
         }
         else
         {
            //check with mode
            keys = newKeys ? mapping.getNewKeys() : mapping.getDeletedKeys();
         }

         //prepare data
         AgencyKeyValue[] values = new AgencyKeyValue[keys.length];

         // The default-key flag is looked up for each key. An agency may therefore mark one key of
         // several as default.
         for(int j = 0; j < keys.length; j++)
         {
            //get it
            RegionalString text = new RegionalString(keys[j]);

            //copy the data
            values[j] = new AgencyKeyValue(text, mapping.isDefaultKey(keys[j]));
         }

         //add only with values
         if(values.length != 0)
         {
            //add it
            list.add(new AgencyKeys(mapping.getRemoteSystem().getIdValue(), values));
         }
      }

      if(LOG.bePath())
      {
         LOG.exiting("prepareAgencyKeys", list);
      }
      return list;
   }

   //data

   /** internal list to build all data */
   private Set m_attributeKeyMappings = new HashSet();

   /** log */
   private static final MdmLogger LOG = MdmLogger.getLogger(ModifyAttributesKeyMappingsCommand.class);

   /** several constants */
   private final static int ALL_KEYS = 1;
   /**
    * These values are only compared to each other, so their numbers carry no meaning beyond being
    * distinct. Any mode other than ALL_KEYS and NEW_KEYS is treated as a deletion.
    */
   private final static int NEW_KEYS = 2;
   private final static int DELETED_KEYS = 3;
}
