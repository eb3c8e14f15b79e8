package com.sap.mdm.notification;

import com.sap.mdm.logging.MdmLogger;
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

/**
 * An abstract class implementing an empty repository listener.
 */
public abstract class AbstractRepositoryListener implements RepositoryListener {
	/**
	 * Shared class logger
	 */
	private static final MdmLogger LOG = MdmLogger
			.getLogger(AbstractRepositoryListener.class);

	/**
	 * Every callback is a no-op so a subclass overrides only the events it needs; the logger is
	 * never used here.
	 */
	public void repositoryNormalized(RepositoryEvent event) {
		// Empty by default.
	}

	/**
	 * A no-op; status events are ignored unless a subclass overrides this method.
	 */
	public void repositoryStatusChanged(RepositoryStatusEvent event) {
		// Empty by default.
	}

	public void repositoryPortModified(RepositoryPortEvent event) {
		// Empty by default.
	}

	public void repositoryDescriptionModified(RepositoryDescriptionEvent event) {
		// Empty by default.
	}

	public void repositoryRegionsModified(RepositoryRegionsEvent event) {
		// Empty by default.
	}

	public void repositoryRegionsInheritanceModified(
			RepositoryRegionsInheritanceEvent event) {
		// Empty by default.
	}

	public void repositorySettingsModified(RepositorySettingsEvent event) {
		// Empty by default.
	}

	/**
	 * A no-op; import and syndication callbacks do nothing until they are overridden.
	 */
	public void importProcessed(ImportEvent event) {
		// Empty by default.
	}

	public void syndicationProcessed(SyndicationEvent event) {
		// Empty by default.
	}

	/**
	 * Syndication errors are also ignored by default, so a subclass that wants them reported must
	 * override this method.
	 */
	public void syndicationError(SyndicationErrorEvent event) {
		// Empty by default.		
	}

	/**
	 * The table callbacks are all empty, so a subclass may choose which table changes it reacts
	 * to.
	 */
	public void tableAdded(TableEvent event) {
		// Empty by default.
	}

	public void tableRemoved(TableEvent event) {
		// Empty by default.
	}

	public void tableModified(TableEvent event) {
		// Empty by default.
	}

	public void tableDisplayFieldsChanged(TableEvent event) {
		// Empty by default.
	}

	public void tableKeySetMapable(TableEvent event) {
		// Empty by default.
	}

	/**
	 * The field callbacks are empty by default, like the others.
	 */
	public void fieldAdded(FieldEvent event) {
		// Empty by default.
	}

	public void fieldRemoved(FieldEvent event) {
		// Empty by default.
	}

	public void fieldModified(FieldEvent event) {
		// Empty by default.
	}

	public void fieldTypeModified(FieldEvent event) {
		// Empty by default.
	}

	public void fieldsPositioned(FieldsEvent event) {
		// Empty by default.
	}

	public void relationshipAdded(RelationshipEvent event) {
		// Empty by default.
	}

	public void relationshipModified(RelationshipEvent event) {
		// Empty by default.
	}

	public void relationshipRemoved(RelationshipEvent event) {
		// Empty by default.
	}

	public void remoteSystemAdded(RemoteSystemEvent event) {
		// Empty by default.
	}

	public void remoteSystemModified(RemoteSystemEvent event) {
		// Empty by default.
	}

	public void remoteSystemRemoved(RemoteSystemEvent event) {
		// Empty by default.
	}

	/**
	 * User and role callbacks are empty so that a listener that only tracks data can skip them.
	 */
	public void userAdded(UserEvent event) {
		// Empty by default.
	}

	public void userModified(UserEvent event) {
		// Empty by default.
	}

	public void userRemoved(UserEvent event) {
		// Empty by default.
	}

	public void roleAdded(RoleEvent event) {
		// Empty by default.
	}

	public void roleModified(RoleEvent event) {
		// Empty by default.
	}

	public void roleRemoved(RoleEvent event) {
		// Empty by default.
	}

	/**
	 * The tuple callbacks are empty by default.
	 */
	public void tupleAdded(TupleDefinitionEvent event) {
		// Empty by default.
	}

	public void tupleDisplayFieldsChanged(TupleDefinitionEvent event) {
		// Empty by default.
	}

	public void tupleModified(TupleDefinitionEvent event) {
		// Empty by default.
	}

	public void tupleRemoved(TupleDefinitionEvent event) {
		// Empty by default.
	}

	public void tupleFieldCreated(FieldEvent event) {
		// Empty by default.
	}

	public void tupleFieldRemoved(FieldEvent event) {
		// Empty by default.
	}

	public void tupleFieldModified(FieldEvent event) {
		// Empty by default.
	}

	public void tupleFieldsPositioned(FieldsEvent event) {
		// Empty by default.
	}
}
