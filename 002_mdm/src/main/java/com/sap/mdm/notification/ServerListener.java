/*
 * Callback contract for server-wide notifications. Its seven methods cover server start and stop
 * and repository mount, unmount, delete, rename and update, and all receive the same ServerEvent
 * type.
 */
package com.sap.mdm.notification;

import com.sap.mdm.notification.event.ServerEvent;

public interface ServerListener
    extends MdmListener
{
    public abstract void serverStarted(ServerEvent event);

    public abstract void serverStopped(ServerEvent event);

    public abstract void repositoryMounted(ServerEvent event);

    public abstract void repositoryUnmounted(ServerEvent event);

    public abstract void repositoryDeleted(ServerEvent event);

    public abstract void repositoryRenamed(ServerEvent event);

    public abstract void repositoryUpdated(ServerEvent event);
}
