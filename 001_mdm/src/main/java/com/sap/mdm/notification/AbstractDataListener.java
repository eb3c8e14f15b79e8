package com.sap.mdm.notification;

import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.notification.event.AttributeEvent;
import com.sap.mdm.notification.event.AttributesEvent;
import com.sap.mdm.notification.event.AttributesKeyMapableEvent;
import com.sap.mdm.notification.event.AttributesPriorityEvent;
import com.sap.mdm.notification.event.BlobsEvent;
import com.sap.mdm.notification.event.CategoryAttributesEvent;
import com.sap.mdm.notification.event.LinkedAttributesEvent;
import com.sap.mdm.notification.event.RecordEvent;
import com.sap.mdm.notification.event.RecordsCheckInEvent;
import com.sap.mdm.notification.event.RecordsCheckOutEvent;
import com.sap.mdm.notification.event.RecordsEvent;
import com.sap.mdm.notification.event.RecordsRollbackEvent;

/**
 * The AbstractDataListener is an abstract implementation of DataListener
 * interface. It allows to write very easy custom implementations of data
 * listeners, by just overriding the needed methods.
 *
 */
public abstract class AbstractDataListener implements DataListener
{
   /**
    * Every DataListener method is implemented here with an empty body. A subclass therefore
    * overrides only the events it cares about, and every other callback is silently ignored.
    * recordsCheckedIn and recordsRolledBack each have two overloads, one taking the plural event
    * type and one taking RecordEvent. A subclass must override the overload whose parameter type
    * matches the event it expects. Overriding only the other overload leaves that callback as a
    * no-op, with no compile error to point it out. This logger is not used by any of the methods
    * shown.
    */
   private static final MdmLogger LOG = MdmLogger.getLogger(AbstractDataListener.class);

   /**
    * 
    * This method will be called back by the Server for every record added.
    *
    * @param    event    the event with all the information about the change
    *
    */
   public void recordAdded (final RecordEvent event)
   {
   }

   /**
    * This method will be called back by the Server for every record modified.
    *
    * @param    event    the event with all the information about the change
    *
    */
   public void recordsModified(final RecordsEvent event) {
	}

   /**
    * 
    * This method will be called back by the Server for every record removed.
    *
    * @param    event    the event with all the information about the change
    *
    */
   public void recordsRemoved (final RecordsEvent event)
   {
   }

   /**
    * 
    * This method will be called back by the Server for every record checked out.
    *
    * @param    event    the event with all the information about the change
    *
    */
   public void recordsCheckedOut (final RecordsCheckOutEvent event)
   {
   }

   /**
    * 
    * This method will be called back by the Server for every record checked in.
    *
    * @param    event    the event with all the information about the change
    *
    */
   public void recordsCheckedIn (final RecordsCheckInEvent event)
   {
   }

   /**
    * This method will be called back by the Server for every record checked in.
    *
    * @param    event    the event with all the information about the change
    * 
    * 
    */
   public void recordsCheckedIn (final RecordEvent event)
   {
   }

   /**
    * 
    * This method will be called back by the Server for every record rolled back.
    *
    * @param    event    the event with all the information about the change
    *
    */
   public void recordsRolledBack (final RecordsRollbackEvent event)
   {
   }

   /**
    * 
    * This method will be called back by the Server for every record rolled back.
    *
    * @param    event    the event with all the information about the change
    *
    */
   public void recordsRolledBack (final RecordEvent event)
   {
   }

   /**
    * 
    * This method will be called back by the Server for every record with its protection mode changed.
    *
    * @param    event    the event with all the information about the change
    *
    */
   public void recordsProtectionChanged (final RecordsEvent event)
   {
   }

   /**
    * This method will be called back by the Server when any attribute has been
    * added.
    * 
    * @param    event    the event with all the information about the change
    *
    */
   public void attributeAdded (final AttributeEvent event)
   {
   }

   /**
    * This method will be called back by the Server when any attribute has been
    * modified.
    * 
    * @param    event    the event with all the information about the change
    *
    */
   public void attributeModified (final AttributeEvent event)
   {
   }

   /**
    * This method will be called back by the Server when any attribute has been
    * removed.
    * 
    * @param    event    the event with all the information about the change
    *
    */
   public void attributesRemoved (final AttributesEvent event)
   {
   }

   /**
    * 
    * This method will be called back by the Server when a category was linked.
    *
    * @param    event    the event with all the information about the change
    *
    */
   public void attributesLinked (final LinkedAttributesEvent event)
   {
   }

   /**
    * 
    * This method will be called back by the Server when a category was unlinked.
    *
    * @param    event    the event with all the information about the change
    *
    */
   public void attributesUnlinked (final CategoryAttributesEvent event)
   {
   }

   /**
    * This method will be called back by the Server when a category link was
    * modified.
    * 
    * @param    event    the event with all the information about the change
    *
    */
   public void attributesLinkModified (final LinkedAttributesEvent event)
   {
   }

   /**
    * 
    * This method will be called back by the Server when the eligibility of records for duplicate detection (Key Mapping) has changed.
    *
    * @param    event    the event with all the information about the change
    *
    */
   public void attributeSetKeyMapable (final AttributesKeyMapableEvent event)
   {
   }

   /**
    * This method will be called back by the Server. This is mostly applicable
    * for autotask projects, where the priority of running autotasks can be
    * modified by users.
    * 
    * @param    event    the event with all the information about the change
    *
    */
   public void attributesPriorityModified (final AttributesPriorityEvent event)
   {
   }

   /**
    * This method will be called back by the Server when the blob content of a
    * record has been modified, that is either uploaded, or overwritten by
    * another upload.
    * 
    * @param    event    the event with all the information about the change
    *
    */
   public void blobsModified (final BlobsEvent event)
   {
   }

   /**
    * This method will be called back by the Server when the blob content of a
    * record is removed.
    * 
    * @param    event    the event with all the information about the change
    *
    */
   public void blobsRemoved (final BlobsEvent event)
   {
   }

}
