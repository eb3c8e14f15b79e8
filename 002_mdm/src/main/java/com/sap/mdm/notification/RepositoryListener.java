/*
 * Callback contract for repository notifications: an implementation supplies all forty methods,
 * one per kind of change, each receiving an event object from com.sap.mdm.notification.event.
 * Related kinds share one event class, so the method called, not the event's class, tells them
 * apart. For example, tableAdded and tableRemoved both receive a TableEvent. As an MdmListener it
 * fits wherever that marker type is accepted.
 */
package com.sap.mdm.notification;

import com.sap.mdm.notification.event.FieldEvent;
import com.sap.mdm.notification.event.FieldsEvent;
import com.sap.mdm.notification.event.ImportEvent;
import com.sap.mdm.notification.event.RelationshipEvent;
import com.sap.mdm.notification.event.RemoteSystemEvent;
import com.sap.mdm.notification.event.RepositoryDescriptionEvent;
import com.sap.mdm.notification.event.RepositoryEvent;
import com.sap.mdm.notification.event.RepositoryPortEvent;
import com.sap.mdm.notification.event.RepositoryRegionsEvent;
import com.sap.mdm.notification.event.RepositoryRegionsInheritanceEvent;
import com.sap.mdm.notification.event.RepositorySettingsEvent;
import com.sap.mdm.notification.event.RepositoryStatusEvent;
import com.sap.mdm.notification.event.RoleEvent;
import com.sap.mdm.notification.event.SyndicationErrorEvent;
import com.sap.mdm.notification.event.SyndicationEvent;
import com.sap.mdm.notification.event.TableEvent;
import com.sap.mdm.notification.event.TupleDefinitionEvent;
import com.sap.mdm.notification.event.UserEvent;

public interface RepositoryListener
    extends MdmListener
{
    /**
     * Receives the base RepositoryEvent rather than a subclass, so only the data RepositoryEvent
     * itself carries is available.
     */
    public abstract void repositoryNormalized(RepositoryEvent event);

    public abstract void repositoryStatusChanged(RepositoryStatusEvent event);

    public abstract void repositoryPortModified(RepositoryPortEvent event);

    public abstract void repositoryDescriptionModified(RepositoryDescriptionEvent event);

    public abstract void repositoryRegionsModified(RepositoryRegionsEvent event);

    public abstract void repositoryRegionsInheritanceModified(RepositoryRegionsInheritanceEvent event);

    public abstract void repositorySettingsModified(RepositorySettingsEvent event);

    /**
     * The five table callbacks from here through tableKeySetMapable all take TableEvent.
     */
    public abstract void tableAdded(TableEvent event);

    public abstract void tableModified(TableEvent event);

    public abstract void tableRemoved(TableEvent event);

    public abstract void tableDisplayFieldsChanged(TableEvent event);

    public abstract void tableKeySetMapable(TableEvent event);

    /**
     * Single-field changes pass a FieldEvent, whose getFieldProperties holds one field's
     * properties. fieldsPositioned below instead gets a FieldsEvent, which carries an array of
     * field properties.
     */
    public abstract void fieldAdded(FieldEvent event);

    public abstract void fieldModified(FieldEvent event);

    public abstract void fieldRemoved(FieldEvent event);

    public abstract void fieldTypeModified(FieldEvent event);

    public abstract void fieldsPositioned(FieldsEvent event);

    public abstract void relationshipAdded(RelationshipEvent event);

    public abstract void relationshipModified(RelationshipEvent event);

    public abstract void relationshipRemoved(RelationshipEvent event);

    public abstract void remoteSystemAdded(RemoteSystemEvent event);

    public abstract void remoteSystemModified(RemoteSystemEvent event);

    public abstract void remoteSystemRemoved(RemoteSystemEvent event);

    public abstract void userAdded(UserEvent event);

    public abstract void userModified(UserEvent event);

    public abstract void userRemoved(UserEvent event);

    public abstract void roleAdded(RoleEvent event);

    public abstract void roleModified(RoleEvent event);

    public abstract void roleRemoved(RoleEvent event);

    /**
     * Import and syndication outcomes each have their own event type; ImportEvent exposes port
     * state and per-file import statuses.
     */
    public abstract void importProcessed(ImportEvent event);

    public abstract void syndicationProcessed(SyndicationEvent event);
    
    public abstract void syndicationError(SyndicationErrorEvent event);

    /**
     * Tuple definitions use TupleDefinitionEvent, while the tuple field callbacks that follow
     * reuse FieldEvent and FieldsEvent. A handler shared with the plain field callbacks therefore
     * receives the same types.
     */
    public abstract void tupleAdded(TupleDefinitionEvent event);
    
    public abstract void tupleDisplayFieldsChanged(TupleDefinitionEvent event);

    public abstract void tupleModified(TupleDefinitionEvent event);

    public abstract void tupleRemoved(TupleDefinitionEvent event);

    public abstract void tupleFieldCreated(FieldEvent event);

    public abstract void tupleFieldRemoved(FieldEvent event);

    public abstract void tupleFieldModified(FieldEvent event);

    public abstract void tupleFieldsPositioned(FieldsEvent event);
}
