package com.sap.mdm.notification;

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
 * 
 * This interface provides methods which are globally applicable for the events
 * related to records and their attributes.
 * 
 */
public interface DataListener extends MdmListener
{

   /**
    * 
    * This method will be called back by the Server for every record added.
    *
    * @param    event    the event with all the information about the change
    *
    */
   void recordAdded (RecordEvent event);

   /**
    * 
    * This method will be called back by the Server for every record modified.
    *
    * @param    event    the event with all the information about the change
    *
    */
   void recordsModified (RecordsEvent event);

   /**
    * 
    * This method will be called back by the Server for every record removed.
    *
    * @param    event    the event with all the information about the change
    *
    */
   void recordsRemoved (RecordsEvent event);

   /**
    * 
    * This method will be called back by the Server for every record checked out.
    *
    * @param    event    the event with all the information about the change
    *
    */
   void recordsCheckedOut (RecordsCheckOutEvent event);

   /**
    * 
    * This method will be called back by the Server for every record checked in.
    *
    * @param    event    the event with all the information about the change
    *
    */
   void recordsCheckedIn (RecordsCheckInEvent event);

   /**
    * This method will be called back by the Server for every record checked in.
    *
    * @param    event    the event with all the information about the change
    * 
    * 
    */
   void recordsCheckedIn (RecordEvent event);
   
   /**
    * 
    * This method will be called back by the Server for every record rolled back.
    *
    * @param    event    the event with all the information about the change
    *
    */
   void recordsRolledBack (RecordsRollbackEvent event);

   /**
    * 
    * This method will be called back by the Server for every record rolled back.
    *
    * @param    event    the event with all the information about the change
    *
    */
   void recordsRolledBack (RecordEvent event);

   /**
    * 
    * This method will be called back by the Server for every record with its protection mode changed.
    *
    * @param    event    the event with all the information about the change
    *
    */
   void recordsProtectionChanged (RecordsEvent event);

   /**
    * This method will be called back by the Server when any attribute has been
    * added.
    * 
    * @param    event    the event with all the information about the change
    *
    */
   void attributeAdded (AttributeEvent event);

   /**
    * This method will be called back by the Server when any attribute has been
    * modified.
    * 
    * @param    event    the event with all the information about the change
    *
    */
   void attributeModified (AttributeEvent event);

   /**
    * This method will be called back by the Server when any attribute has been
    * removed.
    * 
    * @param    event    the event with all the information about the change
    *
    */
   void attributesRemoved (AttributesEvent event);

   /**
    * 
    * This method will be called back by the Server when a category was linked.
    *
    * @param    event    the event with all the information about the change
    *
    */
   void attributesLinked (LinkedAttributesEvent event);

   /**
    * 
    * This method will be called back by the Server when a category was unlinked.
    *
    * @param    event    the event with all the information about the change
    *
    */
   void attributesUnlinked (CategoryAttributesEvent event);

   /**
    * 
    * This method will be called back by the Server when a category link was modified.
    *
    * @param    event    the event with all the information about the change
    *
    */
   void attributesLinkModified (LinkedAttributesEvent event);

   /**
    * 
    * This method will be called back by the Server when the eligibility of records for duplicate detection (Key Mapping) has changed.
    *
    * @param    event    the event with all the information about the change
    *
    */
   void attributeSetKeyMapable (AttributesKeyMapableEvent event);

   /**
    * This method will be called back by the Server. This is mostly applicable
    * for autotask projects, where the priority of running autotasks can be
    * modified by users.
    * 
    * @param    event    the event with all the information about the change
    *
    */
   void attributesPriorityModified (AttributesPriorityEvent event);

   /**
    * This method will be called back by the Server when the blob content of a
    * record has been modified, that is either uploaded, or overwritten by
    * another upload.
    * 
    * @param    event    the event with all the information about the change
    *
    */
   void blobsModified (BlobsEvent event);

   /**
    * This method will be called back by the Server when the blob content of a
    * record is removed.
    * 
    * @param    event    the event with all the information about the change
    *
    */
   void blobsRemoved (BlobsEvent event);

}
