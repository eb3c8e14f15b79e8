/*
 * Keeps a local disk cache of large objects (images, text, external blobs and documents) fetched
 * from a repository server, and returns each object as a file name under a cache directory.
 * initialize opens and authenticates a session, reads the server's table schema into DataTable
 * entries and sizes an ObjectCacheTracker. It then optionally reloads the previous run's key/data
 * pairs from a descriptor file and starts a notification dispatcher on a daemon thread. getObject
 * and preload fetch blobs through getBlobFromServer, write them with writeToFile and record them
 * in the tracker, deleting the files of any entries the tracker evicts. DataResolver reacts to
 * server modification events by removing or re-fetching cached entries. shutdown destroys the
 * session and writes the tracker back to the descriptor for the next start.
 */
package com.sap.mdm.blobs;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.commands.AuthenticateUserSessionCommand;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.commands.CreateUserSessionCommand;
import com.sap.mdm.commands.DestroySessionCommand;
import com.sap.mdm.commands.Passport;
import com.sap.mdm.commands.PassportSupport;
import com.sap.mdm.commands.TrustedUserSessionCommand;
import com.sap.mdm.data.RegionProperties;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.ids.ImageVariantId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.blobs.ExtensionType;
import com.sap.mdm.internal.blobs.ObjectCacheTracker;
import com.sap.mdm.internal.blobs.ObjectData;
import com.sap.mdm.internal.blobs.ObjectKey;
import com.sap.mdm.internal.blobs.commands.BlobHelper;
import com.sap.mdm.internal.notification.NotificationDispatcher;
import com.sap.mdm.internal.protocol.commands.web.GetDataTablesCommand;
import com.sap.mdm.internal.protocol.commands.web.GetExtBlobInfosCommand;
import com.sap.mdm.internal.protocol.commands.web.GetExtBlobObjectCommand;
import com.sap.mdm.internal.protocol.commands.web.GetImageInfosCommand;
import com.sap.mdm.internal.protocol.commands.web.GetImageVariantCommand;
import com.sap.mdm.internal.protocol.commands.web.GetLargeObjectRecordIdsCommand;
import com.sap.mdm.internal.protocol.commands.web.GetPDFObjectCommand;
import com.sap.mdm.internal.protocol.commands.web.GetPDFThumbnailCommand;
import com.sap.mdm.internal.protocol.commands.web.GetTextObjectCommand;
import com.sap.mdm.internal.protocol.commands.web.GetVariantsInfoCommand;
import com.sap.mdm.internal.protocol.commands.web.GetVariantsInfoExtCommand;
import com.sap.mdm.internal.protocol.imagevariant.VariantInfo;
import com.sap.mdm.internal.protocol.imagevariant.VariantInfoExt;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.manual.ServerException;
import com.sap.mdm.internal.protocol.notification.CMLargeObjectRecordRemovedInfo;
import com.sap.mdm.internal.protocol.notification.CMModifyExtBlobInfo;
import com.sap.mdm.internal.protocol.notification.CMModifyImageInfo;
import com.sap.mdm.internal.protocol.notification.CMModifyPDFDocumentInfo;
import com.sap.mdm.internal.protocol.notification.CMTextObjectModifiedInfo;
import com.sap.mdm.internal.protocol.notification.CMVariantImageSaved;
import com.sap.mdm.internal.protocol.notification.ModifyInfoObjFactory;
import com.sap.mdm.internal.protocol.notification.web.AbstractWebClientNotificationResolver;
import com.sap.mdm.internal.protocol.notification.web.BadCRCToServerNotification;
import com.sap.mdm.internal.protocol.notification.web.ModifiedMLNotification;
import com.sap.mdm.internal.protocol.notification.web.ModifiedNotification;
import com.sap.mdm.internal.protocol.notification.web.PingNotification;
import com.sap.mdm.internal.protocol.notification.web.ShutdownNotification;
import com.sap.mdm.internal.protocol.notification.web.TimeoutOccurredNotification;
import com.sap.mdm.internal.protocol.notification.web.UnhandledExceptionOnServerNotification;
import com.sap.mdm.internal.protocol.objects.ExtBlobLanguageSpecificInfo;
import com.sap.mdm.internal.protocol.objects.ImageInfo;
import com.sap.mdm.internal.protocol.schema.CMTableInfo;
import com.sap.mdm.internal.util.Value;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.MessageResolver;
import com.sap.mdm.logging.PasswordLogFormatter;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.notification.DataEventRegistrationSet;
import com.sap.mdm.server.RepositoryIdentifier;
import com.sap.mdm.util.RC;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * The setters must run before initialize, because initialize reads them once to open the session
 * and build the tracker. getObject and preload throw until initialize completes, and shutdown
 * returns the cache to that uninitialized state. Commands are executed with this instance as their
 * PassportSupport argument, so getPassport is the value they are handed.
 */
public class ObjectCache implements PassportSupport
{
    /**
     * Sent as the application name when initialize creates the user session.
     */
    private static final String					APPLICATION_NAME_EXT		= "Object Cache";
    /**
     * Name of the descriptor file inside the cache directory. initialize reads it, and then
     * deletes it whether or not the read succeeded. shutdown writes it again.
     */
    @SuppressWarnings( "unused" )
    private static final String					CACHE_DESCRIPTOR			= "ObjectCache.dat";
    private static final MdmLogger				LOG							= MdmLogger.getLogger(ObjectCache.class);
    /**
     * Accepted values for setStartupType. initialize compares m_startupType against them to decide
     * whether to wipe cached files and whether to try loading the descriptor.
     */
    public static final int						ON_STARTUP_ALWAYS_REMOVE_FILES = 1;
    public static final int						ON_STARTUP_IF_NO_CACHE_REMOVE_FILES = 2;
    public static final int						ON_STARTUP_NEVER_REMOVE_FILES = 3;
    /**
     * Charset used to turn text objects into the bytes that are written to disk.
     */
    private static final String					STRING_ENCODING				= "UTF-8";

    private ConnectionAccessor					m_connection;
    private String								m_cacheDirectory;
    /**
     * Created in initialize and null before then. Every lookup, insertion and removal of a cached
     * key goes through it. Calls that add or remove entries fill a list with the evicted key/data
     * pairs, and deleteOldFiles then removes those files.
     */
    private ObjectCacheTracker					m_cache;
    private String								m_connectionTag;
    /**
     * One entry per table reported by the server, filled by retrieveSchema during initialize.
     * getTable scans it linearly, so it must be set before any lookup.
     */
    private DataTable[]							m_dataTables;
    private RegionProperties					m_dataRegion;
    /**
     * Set as the very last step of initialize and cleared at the end of shutdown. getObject and
     * preload refuse to run while it is false.
     */
    private boolean								m_isInitialized;
    /**
     * Upper bound handed to ObjectCacheTracker in initialize. The per-object sizes given to the
     * tracker are byte counts divided by 1024.
     */
    private int									m_maxCacheSizeK;
    private NotificationDispatcher				m_notifyDispatcher;
    private Passport							m_passport;
    private RepositoryIdentifier				m_reposId;
    private String								m_repositoryUserName;
    private String								m_repositoryUserPassword;
    /**
     * Session handle returned by CreateUserSessionCommand. Authentication, schema reads, blob
     * fetches and DestroySessionCommand all pass it to the server.
     */
    private String								m_session;
    private int									m_startupType;
    /**
     * Turns server notifications into cache updates. It is static and keeps an explicit reference
     * to the cache it serves. initialize registers it with the dispatcher, which runs on its own
     * daemon thread.
     */
    private static class DataResolver extends AbstractWebClientNotificationResolver
    {
        private final ObjectCache 				objectCache;

        private DataResolver(ObjectCache objectCache)
        {
            this.objectCache 					= objectCache;
        }

        @Override
        public void event_BadCRCToServerNotification( BadCRCToServerNotification n )
        {
            if(LOG.bePath())
                LOG.entering("event_BadCRCToServerNotification", n);

            LOG.error("BadCRCToServerNotification");
            if(LOG.bePath())
                LOG.exiting("event_BadCRCToServerNotification");
        }

        @Override
        public void event_PingNotification( PingNotification n )
        {
            if(LOG.bePath())
                LOG.entering("event_PingNotification", n);

            LOG.debug("PingNotification");
            if(LOG.bePath())
                LOG.exiting("event_PingNotification");
        }

        /**
         * The server is shutting down, so the cache shuts itself down as well. shutdown destroys
         * the session, terminates the dispatcher that delivered this event and writes the
         * descriptor. A CommandException is only logged, so the notification handler itself never
         * fails.
         */
        @Override
        public void event_ShutdownNotification( ShutdownNotification n )
        {
            if(LOG.bePath())
                LOG.entering("event_ShutdownNotification", n);

            String method = "event_ShutdownNotification";
            LOG.debug("ShutdownNotification");
            try
            {
                objectCache.shutdown();
            }

            catch(CommandException e)
            {
                Object args[] = { };
                String msg = MessageResolver.getLogMessage("APLI_LOG_CannotShutDownNotif",args);
                LOG.error(method, msg, e);
            }
            if(LOG.bePath())
                LOG.exiting("event_ShutdownNotification");
        }

        @Override
        public void event_TimeoutOccurredNotification( TimeoutOccurredNotification n )
        {
            if(LOG.bePath())
                LOG.entering("event_TimeoutOccurredNotification", n);

            LOG.debug("TimeoutOccurredNotification");
            if(LOG.bePath())
                LOG.exiting("event_TimeoutOccurredNotification");
        }

        @Override
        public void event_UnhandledExceptionOnServerNotification(
                UnhandledExceptionOnServerNotification n )
        {
            if(LOG.bePath())
                LOG.entering("event_UnhandledExceptionOnServerNotification", n);

            LOG.error("UnhandledExceptionOnServerNotification");
            if(LOG.bePath())
                LOG.exiting("event_UnhandledExceptionOnServerNotification");
        }

        /**
         * Notifications of this kind leave the cache untouched.
         */
        @Override
        public void event_ModifiedMLNotification( ModifiedMLNotification n )
        {
        }

        /**
         * Each ModifyInfoObjFactory entry is dispatched on its type code, and codes not listed in
         * the switch are ignored. Removal events drop entries. Modification events go through
         * refreshObject, which re-fetches only keys that are already cached.
         */
        @Override
        public void event_ModifiedNotification( ModifiedNotification n )
        {
            if(LOG.bePath())
                LOG.entering("event_ModifiedNotification", n);

            ImageVariantId vIds[];
            LOG.debug("ModifiedNotification");
            ModifyInfoObjFactory m[] = n.getModifiedData();
            // The catch sits outside the loop, so a CommandException from one refresh skips every
            // remaining entry of this notification. It is then only logged.
            try
            {
                for(int i = 0; i < m.length; i++ )
                {
                    switch(m[i].GetType())
                    {
                        case 17: // large object records removed
                        {
                            CMLargeObjectRecordRemovedInfo modifyInfo = m[i].GetCMLargeObjectRecordRemovedInfo();
                            TableId tableId = new TableId(modifyInfo.getTableId());
                            DataTable dataTable = objectCache.getTable(tableId);
                            int recordIds[] = modifyInfo.getRecordIds();
                            // Chooses which variant keys to drop from the table type, mirroring
                            // the variants that retrieveSchema and getBlobFromServer produce for
                            // each type.
                            switch(dataTable.getTableInfo().getType())
                            {
                                // For type 6 tables, every variant that retrieveSchema listed for
                                // the table is dropped, including thumbnail and original.
                                case 6:
                                    VariantInfoExt infos[] = dataTable.getVariantInfos();
                                    vIds = new ImageVariantId[infos.length];
                                    for(int j = 0; j < infos.length; j++)
                                        vIds[j] = new ImageVariantId(infos[j].getId());

                                    break;

                                // Type 18 objects are cached under both the ORIGINAL and the
                                // THUMBNAIL key, because getBlobFromServer serves either one, so
                                // both are dropped.
                                case 18:
                                    vIds = new ImageVariantId[] { ImageVariantId.ORIGINAL, ImageVariantId.THUMBNAIL };
                                    break;

                                default:
                                    vIds = new ImageVariantId[] { ImageVariantId.THUMBNAIL };
                                    break;
                            }
                            // Each record is paired with each chosen variant. For example, 2
                            // record ids with 2 variants give 4 removeObject calls. Keys that are
                            // not cached are skipped inside removeObject.
                            for(int j = 0; j < recordIds.length; j++)
                            {
                                for(int k = 0; k < vIds.length; k++)
                                {
                                    RecordId recordId = new RecordId(recordIds[j]);
                                    ImageVariantId vId = vIds[k];
                                    objectCache.removeObject(tableId, recordId, vId);
                                }

                            }

                            break;
                        }

                        case 44: // image modified
                        {
                            CMModifyImageInfo modifyInfo = m[i].GetCMModifyImageInfo();
                            int j;
                            // The loop stops at the first -100 in the modified field list. Only if
                            // one was found (j short of the length) does any refresh happen. For
                            // example, [3, -100] stops with j = 1 < 2 and refreshes, while [3, 4]
                            // ends with j = 2 and does nothing.
                            for(j = 0; j < modifyInfo.m_modifiedFieldIds.length && modifyInfo.m_modifiedFieldIds[j] != -100; j++) ;
                            if(j < modifyInfo.m_modifiedFieldIds.length)
                            {
                                int dataTableId = modifyInfo.m_dataTableId;
                                TableId tableId = new TableId(dataTableId);
                                DataTable dataTable = objectCache.getTable(tableId);
                                VariantInfoExt infos[] = dataTable.getVariantInfos();
                                // Every listed record is refreshed for every variant of its table.
                                // Uncached combinations are logged and skipped by refreshObject.
                                for(int k = 0; k < modifyInfo.m_dataIds.length; k++)
                                {
                                    for(int l = 0; l < infos.length; l++)
                                        objectCache.refreshObject(dataTableId, modifyInfo.m_dataIds[k], infos[l].getId());

                                }

                            }
                            break;
                        }

                        case 76: // text object modified
                        {
                            CMTextObjectModifiedInfo modifyInfo = m[i].GetCMTextObjectModifiedInfo();
                            int j;
                            // Same -100 scan as for images. Text objects are cached only under the
                            // THUMBNAIL variant, so that is the only key refreshed.
                            for(j = 0; j < modifyInfo.m_modifiedFieldIds.length && modifyInfo.m_modifiedFieldIds[j] != -100; j++) ;
                            if(j < modifyInfo.m_modifiedFieldIds.length)
                            {
                                int dataTableId = modifyInfo.m_dataTableId;
                                for(int k = 0; k < modifyInfo.m_dataIds.length; k++)
                                    objectCache.refreshObject(dataTableId, modifyInfo.m_dataIds[k], ImageVariantId.THUMBNAIL.getIdValue());

                            }
                            break;
                        }

                        case 79: // PDF document modified
                        {
                            CMModifyPDFDocumentInfo modifyInfo = m[i].GetCMModifyPDFDocumentInfo();
                            int j;
                            for(j = 0; j < modifyInfo.m_modifiedFieldIds.length && modifyInfo.m_modifiedFieldIds[j] != -100; j++) ;
                            if(j < modifyInfo.m_modifiedFieldIds.length)
                            {
                                int dataTableId = modifyInfo.m_dataTableId;
                                for(int k = 0; k < modifyInfo.m_dataIds.length; k++)
                                {
                                    // Both keys under which getBlobFromServer caches type 18
                                    // objects are refreshed.
                                    objectCache.refreshObject(dataTableId, modifyInfo.m_dataIds[k], ImageVariantId.ORIGINAL.getIdValue());
                                    objectCache.refreshObject(dataTableId, modifyInfo.m_dataIds[k], ImageVariantId.THUMBNAIL.getIdValue());
                                }

                            }
                            break;
                        }

                        case 81: // external blob modified
                        {
                            CMModifyExtBlobInfo modifyInfo = m[i].GetCMModifyExtBlobInfo();
                            int j;
                            // Same -100 scan as above. External blobs are refreshed only under the
                            // THUMBNAIL key.
                            for(j = 0; j < modifyInfo.m_modifiedFieldIds.length && modifyInfo.m_modifiedFieldIds[j] != -100; j++) ;
                            if(j < modifyInfo.m_modifiedFieldIds.length)
                            {
                                int dataTableId = modifyInfo.m_dataTableId;
                                for(int k = 0; k < modifyInfo.m_dataIds.length; k++)
                                    objectCache.refreshObject(dataTableId, modifyInfo.m_dataIds[k], ImageVariantId.THUMBNAIL.getIdValue());

                            }
                            break;
                        }

                        case 94: // variant image saved
                        {
                            CMVariantImageSaved modifyInfo = m[i].GetCMVariantImageSaved();
                            // A single saved variant refreshes exactly one key: its table, image
                            // and variant id.
                            objectCache.refreshObject(modifyInfo.m_dataTableId, modifyInfo.m_imageId, modifyInfo.m_variantId);
                            break;
                        }
                    }
                }

            }
            catch(CommandException e)
            {
                Object args[] = { };
                String msg = MessageResolver.getLogMessage("APLI_LOG_ErrHandleEventCall",args);
                LOG.error("event_ModifiedNotification", msg, e);
            }
            if(LOG.bePath())
                LOG.exiting("event_ModifiedNotification");
        }
    }

    /**
     * Pairs a table's schema info with the variant descriptions built for it in retrieveSchema.
     * Tables other than types 6 and 18 hold an empty variant array.
     */
    private class DataTable
    {
        private CMTableInfo						m_tableInfo;
        private VariantInfoExt					m_variantInfos[];

        public DataTable(CMTableInfo tableInfo, VariantInfoExt variantInfos[])
        {
            if(LOG.bePath())
                LOG.entering("DataTable", new Object[] { tableInfo, ArrayLogFormatter.toString(variantInfos) });
            m_tableInfo = tableInfo;
            m_variantInfos = variantInfos;
            if(LOG.bePath())
            	LOG.exiting("DataTable");
        }

        public CMTableInfo getTableInfo()
        {
            if(LOG.bePath())
            	LOG.entering("getTableInfo");
            if(LOG.bePath())
            	LOG.exiting("getTableInfo", m_tableInfo);
            return m_tableInfo;
        }

        public VariantInfoExt[] getVariantInfos()
        {
        	if(LOG.bePath())
            	LOG.entering("getVariantInfos");
        	if(LOG.bePath())
        		LOG.exiting("getVariantInfos",  ArrayLogFormatter.toString(m_variantInfos));
            return m_variantInfos;
        }

        /**
         * Linear scan by m_id that returns the first match. It returns null when no variant
         * matches or the array is empty. extractBlobType falls back to the default extension in
         * that case.
         */
        public VariantInfoExt getVariantInfo(int variantId)
        {
        	if(LOG.bePath())
            	LOG.entering("getVariantInfo", new Integer(variantId));
            for(int i = 0; i < m_variantInfos.length; i++ )
            {
                if(m_variantInfos[i].m_id != variantId)
                    continue;
                VariantInfoExt result = m_variantInfos[i];
                if(LOG.bePath())
                	LOG.exiting("getVariantInfo", result);
                return result;
            }

            if(LOG.bePath())
            	LOG.exiting("getVariantInfo", "null");
            return null;
        }

        /**
         * Exact, case-sensitive comparison against each variant's name, returning the first match
         * or null. variantName must be non-null whenever the table has at least one variant.
         */
        public VariantInfoExt getVariantInfo(String variantName)
        {
        	if(LOG.bePath())
            	LOG.entering("getVariantInfo", variantName);
            for(int i = 0; i < m_variantInfos.length; i++ )
            {
                if(variantName.compareTo(m_variantInfos[i].GetName()) != 0)
                    continue;
                VariantInfoExt result = m_variantInfos[i];
                if(LOG.bePath())
                	LOG.exiting("getVariantInfo", result);
                return result;
            }
            if(LOG.bePath())
            	LOG.exiting("getVariantInfo", "null");
            return null;
        }
    }

    /**
     * Only the connection accessor is required here. The remaining settings get defaults or stay
     * null until their setters run, and initialize rejects the required ones that are still null.
     */
    public ObjectCache(ConnectionAccessor connection)
    {

        if(LOG.bePath())
            LOG.entering("ObjectCache", connection);
        // Default tag given to NotificationDispatcher in initialize. It can be replaced with
        // setConnectionTag beforehand.
        m_connectionTag = "localhost";
        m_connection = connection;
        m_passport = new Passport();
        // Default limit of 1048576, in the same unit as the sizes getBlobFromServer records, which
        // are byte counts divided by 1024.
        m_maxCacheSizeK = 1048576;
        // Defaults to ON_STARTUP_NEVER_REMOVE_FILES, so by default no cached files are deleted at
        // startup or after a failed descriptor read.
        m_startupType = 3;
        if(LOG.bePath())
        	LOG.exiting("ObjectCache");
    }

    public String getConnectionTag()
    {
    	if(LOG.bePath())
        	LOG.entering("getConnectionTag");
    	String	result 					= m_connectionTag;
    	if(LOG.bePath())
        	LOG.exiting("getConnectionTag", result);
        return result;
    }

    /**
     * Read only by initialize, where null is rejected. It also names the dispatcher used for
     * notifications.
     */
    public void setConnectionTag(String connectionTag)
    {
        
    	if(LOG.bePath())
        	LOG.entering("setConnectionTag", connectionTag);
        m_connectionTag = connectionTag;
        if(LOG.bePath())
        	LOG.exiting("setConnectionTag");
    }

    public RepositoryIdentifier getRepositoryIdentifier()
    {

        
    	if(LOG.bePath())
        	LOG.entering("getRepositoryIdentifier");
    	RepositoryIdentifier result 	= m_reposId;
    	if(LOG.bePath())
        	LOG.exiting("getRepositoryIdentifier", result);
        return result;
    }

    /**
     * Required by initialize, which uses it both to open the session and to register for
     * notifications.
     */
    public void setReposIdentifier(RepositoryIdentifier reposId)
    {
        
    	if(LOG.bePath())
        	LOG.entering("setReposIdentifier", reposId);
        m_reposId = reposId;
        if(LOG.bePath())
        	LOG.exiting("setReposIdentifier");
    }

    public String getRepositoryUserName()
    {
        
    	if(LOG.bePath())
        	LOG.entering("getRepositoryUserName");
    	String result 					= m_repositoryUserName;
    	if(LOG.bePath())
        	LOG.exiting("getRepositoryUserName", result);
        return result;
    }

    public void setRepositoryUserName(String userName)
    {
        
    	if(LOG.bePath())
        	LOG.entering("setRepositoryUserName", userName);
        m_repositoryUserName = userName;
        if(LOG.bePath())
        	LOG.exiting("setRepositoryUserName");
    }

    /**
     * A null password is allowed. initialize then uses trusted authentication and trusted
     * notification registration instead of password-based ones.
     */
    public String getRepositoryUserPassword()
    {
        
    	if(LOG.bePath())
        	LOG.entering("getRepositoryUserPassword");
    	String result 					= m_repositoryUserPassword;
    	// The value goes into the trace only through PasswordLogFormatter, never as the raw
    	// string.
    	if(LOG.bePath())
        	LOG.exiting("getRepositoryUserPassword", PasswordLogFormatter.toString(result));
        return result;
    }

    public void setRepositoryUserPassword(String userPassword)
    {
    	if(LOG.bePath())
        	LOG.entering("setRepositoryUserPassword", PasswordLogFormatter.toString(userPassword));
        m_repositoryUserPassword = userPassword;
        if(LOG.bePath())
       	LOG.exiting("setRepositoryUserPassword");
    }

    public RegionProperties getDataRegion()
    {
        
    	if(LOG.bePath())
        	LOG.entering("getDataRegion");
    	RegionProperties result			= m_dataRegion;
    	if(LOG.bePath())
        	LOG.exiting("getDataRegion", result);
        return result;
    }

    /**
     * Required by initialize. It is passed both to session creation and to notification
     * registration.
     */
    public void setDataRegion(RegionProperties dataRegion)
    {
        
    	if(LOG.bePath())
        	LOG.entering("setDataRegion", dataRegion);
        m_dataRegion = dataRegion;
        if(LOG.bePath())
        	LOG.exiting("setDataRegion");
    }

    public int getStartupType()
    {
        if(LOG.bePath())
        	LOG.entering("getStartupType");
        
    	if(LOG.bePath())
        	LOG.exiting("getStartupType", new Integer(m_startupType));
        return m_startupType;
    }

    /**
     * Expected to be one of the ON_STARTUP constants. Any other value makes initialize try the
     * descriptor, and on a read failure it removes the cached files, just as types 1 and 2 do.
     */
    public void setStartupType(int startupType)
    {
    	if(LOG.bePath())
        	LOG.entering("setStartupType", new Integer(startupType));

    	m_startupType = startupType;
        if(LOG.bePath())
        	LOG.exiting("setStartupType");
    }

    public String getCacheDirectory()
    {
        
    	if(LOG.bePath())
        	LOG.entering("getCacheDirectory");
    	String result					= m_cacheDirectory;
    	if(LOG.bePath())
        	LOG.exiting("getCacheDirectory", result);
        return result;
    }

    /**
     * initialize appends a trailing separator when one is missing. Every file path is built by
     * plain concatenation of this value with an object name.
     */
    public void setCacheDirectory(String cacheDirectory)
    {
        
    	if(LOG.bePath())
        	LOG.entering("setCacheDirectory", cacheDirectory);
        
        m_cacheDirectory = cacheDirectory;
        
        if(LOG.bePath())
        	LOG.exiting("setCacheDirectory");
    }

    public int getMaximumCacheSize()
    {
        
    	if(LOG.bePath())
        	LOG.entering("getMaximumCacheSize");
    	if(LOG.bePath())
        	LOG.exiting("getMaximumCacheSize", new Integer(m_maxCacheSizeK));
        
        return m_maxCacheSizeK;
    }

    /**
     * Read once, when initialize constructs the tracker. Calling this afterwards does not resize
     * the existing cache.
     */
    public void setMaximumCacheSize(int maxCacheSize)
    {
        
    	if(LOG.bePath())
        	LOG.entering("setMaximumCacheSize", new Integer(maxCacheSize));
    	m_maxCacheSizeK = maxCacheSize;
        
        if(LOG.bePath())
        	LOG.exiting("setMaximumCacheSize");
    }

    public Passport getPassport()
    {

    	if(LOG.bePath())
        	LOG.entering("getPassport");
    	Passport result					= m_passport;

    	if(LOG.bePath())
        	LOG.exiting("getPassport", result);
        return result;
    }

	/**
	 * Required by initialize, which passes it to the session and authentication commands. It is
	 * also what commands receive through PassportSupport.
	 */
	public void setPassport(Passport passport)
    {
        
    	if(LOG.bePath())
        	LOG.entering("setPassport", passport);
        m_passport = passport;
        if(LOG.bePath())
        	LOG.exiting("setPassport");
    }

    /**
     * Synchronized with shutdown on this instance. The order is fixed: validate the settings, open
     * and authenticate the session, read the schema, build the tracker, apply the startup policy,
     * load the descriptor, start notifications, then mark the cache initialized. Connection
     * failures are rethrown as CommandException.
     */
    public synchronized void initialize()
        throws CommandException
    {

    	if(LOG.bePath())
        	LOG.entering("initialize");
        try{
        	// Checks run in this order, and the first null found throws MdmNullPointerException
        	// naming that setting. The password is deliberately not checked, because null selects
        	// trusted login.
        	String connectionTag = getConnectionTag();
        	if(connectionTag==null)
        	{
        		MdmNullPointerException e = new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "connectionTag");
        		throw e;
        	}
        	RepositoryIdentifier reposId;
        	String reposUserName;
        	String reposUserPassword;
        	RegionProperties dataRegion;
        	String cacheDirectory;
        	Passport passport;
        	reposId=getRepositoryIdentifier();
            if(reposId==null)
            {
        		MdmNullPointerException e = new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "reposId");
        		throw e;
             }
            reposUserName =getRepositoryUserName();
            if(reposUserName==null)
            {
        		MdmNullPointerException e = new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "reposUserName");
        		throw e;
             }
            dataRegion=getDataRegion();
            if(dataRegion==null)
            {
        		MdmNullPointerException e = new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "dataRegion");
        		throw e;
             }
            cacheDirectory 		=getCacheDirectory();
            if(cacheDirectory==null)
            {
        		MdmNullPointerException e = new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "cacheDirectory");
        		throw e;            
            }
            passport 			= getPassport();
            if(passport==null)
            {
        		MdmNullPointerException e = new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "passport");
        		throw e;
            }
            reposUserPassword 	= getRepositoryUserPassword();
            // Create a new session
            CreateUserSessionCommand cusCmd = new CreateUserSessionCommand(m_connection);
            cusCmd.setPassport(passport);
            cusCmd.setRepositoryIdentifier(reposId);
            cusCmd.setDataRegion(dataRegion);
            cusCmd.setApplicationName(APPLICATION_NAME_EXT);
            cusCmd.execute();
            // Every later command, including those in retrieveSchema and the blob fetches,
            // identifies itself with this session handle.
            m_session = cusCmd.getUserSession();

            // Authenticate the session
            if(reposUserPassword == null)
            {
                // With no password, the session is authenticated as the user name alone through
                // the trusted command.
                TrustedUserSessionCommand tusCmd = new TrustedUserSessionCommand(m_connection);
                tusCmd.setSession(m_session);
                tusCmd.setPassport(passport);
                tusCmd.setUserName(reposUserName);
                tusCmd.execute();
            } else
            {
                // With a password, the user name and password are sent together to authenticate
                // the session.
                AuthenticateUserSessionCommand aucCmd = new AuthenticateUserSessionCommand(m_connection);
                aucCmd.setSession(m_session);
                aucCmd.setPassport(passport);
                aucCmd.setUserName(reposUserName);
                aucCmd.setUserPassword(reposUserPassword);
                aucCmd.execute();
            }

            // Needs the authenticated session. It must run before any blob is fetched, because
            // getTable depends on m_dataTables.
            retrieveSchema();

            // The tracker starts empty here. Any entries it holds come from the descriptor loaded
            // below.
            m_cache = new ObjectCacheTracker(getMaximumCacheSize());
            // Initialize the cache

            m_cacheDirectory = cacheDirectory;
            // Adds a separator so that concatenating an object name gives a proper path, for
            // example "/tmp/cache" becomes "/tmp/cache/".
            if(!m_cacheDirectory.endsWith(File.separator))
                m_cacheDirectory = (new StringBuffer()).append(m_cacheDirectory).append(File.separator).toString();
            File cacheDir = new File(m_cacheDirectory);
            // Only an existing plain file is rejected. A directory that does not exist yet passes,
            // and writeToFile creates the parent folders it needs on first write.
            if(cacheDir.isFile())
            {
                throw new MdmIllegalArgumentException("APII_MSG_NotDirectory", m_cacheDirectory);
            }
            File cacheFile = new File((new StringBuffer()).append(m_cacheDirectory).append(CACHE_DESCRIPTOR).toString());
            Object[] args = { cacheFile.getName() };
            String msg = MessageResolver.getLogMessage("APLI_LOG_LoadingPrevCache",args);
            LOG.debug("initialize", msg);
            boolean tryLoad = true;
            // Type 1 always wipes the matching cached files and skips loading, so the tracker
            // starts empty.
            if(m_startupType == ON_STARTUP_ALWAYS_REMOVE_FILES)
            {
                Object[] args2 = { };
                String msg2 = MessageResolver.getLogMessage("APLI_LOG_RemoveOldCachedFiles", args2);
                LOG.debug("initialize", msg2);
                removeFiles();
                tryLoad = false;
            } 
            else
            if(m_startupType == ON_STARTUP_IF_NO_CACHE_REMOVE_FILES)
                try{
                    // The stream is opened only to test whether the descriptor exists. When it is
                    // missing, files are wiped and loading is skipped.
                    FileInputStream fileInputStream = new FileInputStream(cacheFile);
                }catch(FileNotFoundException e){
                    // FileNotFound
                	Object[] args2 = { };
                    String msg2 = MessageResolver.getLogMessage("APLI_LOG_CachedFileMissing", args2);
                    LOG.debug("initialize", msg2,e);
                    removeFiles();
                    tryLoad = false;
                }
            if(tryLoad)
            {
                
                // Receives the key/data pairs the tracker evicts while entries are loaded, in the
                // same alternating form deleteOldFiles expects.
                ArrayList list = new ArrayList();
                FileInputStream fs = null;
                ObjectInputStream is = null;
                try
                {
                    fs = new FileInputStream(cacheFile);
                    is = new ObjectInputStream(fs);
                    // The descriptor begins with an entry count, followed by that many ObjectKey
                    // and ObjectData objects stored in pairs.
                    int size = is.readInt();
                    for(int i = 0; i < size; i++ )
                        try
                        {
                            // Key and data are read in that order for each entry. A cast failure
                            // or a missing class aborts the whole load through the catches below.
                            ObjectKey key = (ObjectKey)is.readObject();
                            ObjectData data = (ObjectData)is.readObject();
                            m_cache.setObject(key, data, list);
                            // Loading stops once the tracker had to evict entries
                            if(list.size() > 0)
                            {
                                deleteOldFiles(list);
                                break;
                            }
                        }
                        catch(OptionalDataException e)
                        {
                            // Primitive data found where an object was expected ends the load
                            // early. Entries already added stay in the tracker.
                            break;
                        }

                    is.close();
                }
                catch(IOException e)
                {
                    // On a read failure the tracker is emptied. Cached files are removed unless
                    // the startup type is ON_STARTUP_NEVER_REMOVE_FILES, in which case they stay
                    // on disk without being tracked.
                    Object args2[] = { cacheFile};
                    String msg2 = MessageResolver.getLogMessage("APLI_LOG_ErrReadFile",args2);
                    LOG.warning("initialize", msg2, e);
                    if(m_startupType != ON_STARTUP_NEVER_REMOVE_FILES)
                        removeFiles();
                    m_cache.reset();
                }
                // Fail to unmarshal a corresponding object
                catch(ClassNotFoundException e)
                {
                    Object args2[] = { };
                    String msg2 = MessageResolver.getLogMessage("APLI_LOG_IncorrectClassType",args2);
                    LOG.error("initialize", msg2, e);
                    if(m_startupType != ON_STARTUP_NEVER_REMOVE_FILES)
                        removeFiles();
                    m_cache.reset();
                } 
                finally
                {
                    try
                    {
                        // Closing the file stream here also covers the object stream layered on
                        // it, on both the normal and the failing paths.
                        if(fs != null)
                            fs.close();
                    }
                    // Unable close input stream
                    catch(IOException e)
                    {
                        Object args2[] = { };
                        String msg2 = MessageResolver.getLogMessage("APLI_LOG_UnableCloseInputStream", args2);
                        LOG.warning("initialize", msg2, e);
                    }
                }
            }
            // The descriptor is removed after every startup, loaded or not. A run that ends
            // without shutdown therefore leaves no descriptor, and under type 2 the next start
            // wipes the files.
            cacheFile.delete();
            m_notifyDispatcher = new NotificationDispatcher(connectionTag);
            m_notifyDispatcher.addNotificationResolver(new DataResolver(this));
            // Notifications are registered for blob events only, using the same trusted or
            // password choice as the session login above.
            DataEventRegistrationSet desy = new DataEventRegistrationSet(DataEventRegistrationSet.BLOB_EVENTS);
            if(reposUserPassword == null)
                m_notifyDispatcher.registerTrustedDataNotifications(desy, null, reposUserName, reposId, dataRegion);
            else
                m_notifyDispatcher.registerDataNotifications(desy, null, reposUserName, reposUserPassword, reposId, dataRegion);
            // A daemon thread does not keep the JVM alive. Its context class loader is set to this
            // class's loader, so classes resolved on that thread come from the same loader as the
            // cache.
            Thread t = new Thread(m_notifyDispatcher, ObjectCache.class.getName());
            t.setContextClassLoader(getClass().getClassLoader());
            t.setDaemon(true);
            t.start();
            // Set only after every step above has succeeded. An exception anywhere earlier leaves
            // getObject and preload rejecting calls.
            m_isInitialized = true;
        }
        catch(ConnectionException e)
        {
            // Fail to process commands on server
            throw new CommandException(e);
        }
        if(LOG.bePath())
        	LOG.exiting("initialize");
    }

    /**
     * Shortcut for the THUMBNAIL variant of a record, with the same return rules as the
     * three-argument form.
     */
    public String getObject(TableId tableId, RecordId recordId)
        throws CommandException
    {
        
    	if(LOG.bePath())
        	LOG.entering("getObject", new Object[] { tableId, recordId });
    	ImageVariantId vrId = ImageVariantId.THUMBNAIL;
    	String result = getObject(tableId, recordId, vrId);
    	if(LOG.bePath())
    		LOG.exiting("getObject", result);
    	return result;
    }

    /**
     * Returns the object's file name relative to the cache directory. It returns "" when the
     * server has no data for the key and null when fetching, writing or tracking fails. A hit is
     * answered from the tracker alone, without touching the server or the disk.
     */
    public String getObject(TableId tableId, RecordId recordId, ImageVariantId variantId)
        throws CommandException
    {

    	if(LOG.bePath())
        	LOG.entering("getObject", new Object[] { tableId, recordId, variantId });

    	if(m_isInitialized==false){
    		throw new MdmRuntimeException("APII_MSG_NotInitialized");
        }
        Value blob;
        // The key is table, record and variant. The same triple from removeObject or refreshObject
        // addresses the same entry.
        ObjectKey objKey = new ObjectKey(tableId, recordId, variantId);
        ObjectData objData = m_cache.getObject(objKey);
        
        if(objData != null){
        	String objName = objKey.getName(objData);
        	Object args[] = {objName, new Integer(m_cache.getCurSize()), new Integer(m_cache.getMaxSize())};
        	String msg = MessageResolver.getLogMessage("APLI_LOG_BlobAlreadyCached",args);
        	LOG.debug("getObject", msg);
        	
        	String result = objName;
        	if(LOG.bePath())
        		LOG.exiting("getObject", result);
        	
        	return result;
      
        }
        objData = new ObjectData();
        blob = new Value();
        // False covers an unknown or unsupported table type, empty text and encoding failures, and
        // each of these yields null.
        if(!getBlobFromServer(objKey, objData, blob)){
            Object args[] = { };
        	String msg = MessageResolver.getLogMessage("APLI_LOG_RetrieveBlobFail",args);
        	LOG.warning("getObject", msg);
	        
        	String result = null;
        	if(LOG.bePath())
        		LOG.exiting("getObject", "null");
        	
        	return result;
        }
        // An empty object is not written or tracked, so every later request for it contacts the
        // server again.
        if(isNullBlob(blob)){
        	String result="";
        	if(LOG.bePath())
        		LOG.exiting("getObject", result);
        	
            return result;
        }
        String objName = objKey.getName(objData);
        // The file is written before the tracker is updated, because the tracker only records what
        // is already on disk.
        if(!writeToFile(m_cacheDirectory, objName, blob)){
        	Object args[] = {objKey.getName(objData)};
        	String msg = MessageResolver.getLogMessage("APLI_LOG_WriteBlobFail",args);
			LOG.warning("getObject", msg);

			String result = null;
			if(LOG.bePath())
				LOG.exiting("getObject", "null");

			return result;
        }
		ArrayList remObjList = new ArrayList();
		
		// Adding the entry may evict older ones into remObjList. Their files are deleted only
		// after the add succeeds.
		if(!m_cache.setObject(objKey, objData, remObjList)){
            
			Object args[] = {objKey.getName(objData)};
			String msg = MessageResolver.getLogMessage("APLI_LOG_MarkBlobFail", args);
			LOG.warning("getObject", msg);
			
			String result = null;
			if(LOG.bePath())
				LOG.exiting("getObject", "null");
			
			return result;
        }
        deleteOldFiles(remObjList);
        Object args[] = {objName, new Integer(m_cache.getCurSize()), new Integer(m_cache.getMaxSize())};
        String msg = MessageResolver.getLogMessage("APLI_LOG_BlobSuccessfullyCached",args);
        LOG.debug("getObject", msg);
        
        String result = objName;
        if(LOG.bePath())
        	LOG.exiting("getObject", result);
        return result;
    }

    /**
     * A null variant means THUMBNAIL. Keys that are not cached return immediately with no file
     * deleted.
     */
    private void removeObject(TableId tableId, RecordId recordId, ImageVariantId variantId)
    {
        
    	if(LOG.bePath())
        	LOG.entering("removeObject", new Object[] { tableId, recordId, variantId });
    	ImageVariantId vId = variantId != null ? variantId : ImageVariantId.THUMBNAIL;
    	ObjectKey objKey = new ObjectKey(tableId, recordId,vId);
        ObjectData objData = m_cache.getObject(objKey);
        if(objData == null)
        {
            if(LOG.bePath())
            	LOG.exiting("removeObject");
            return;
        }
        ArrayList remObjList = new ArrayList();
        
        // The tracker reports the removed pair through remObjList, and deleteOldFiles then deletes
        // the matching file.
        m_cache.removeObject(objKey, remObjList);
        deleteOldFiles(remObjList);
        if(LOG.bePath())
        	LOG.exiting("removeObject");
    }

    /**
     * Fills the cache with one variant of every large-object record in a table. It stops when the
     * tracker refuses further entries. Records with a missing thumbnail or no database result are
     * skipped, and any other error aborts the loop and is rethrown.
     */
    public void preload(TableId tableId, ImageVariantId variantId)
        throws CommandException
    {
        
    	if(LOG.bePath())
        	LOG.entering("preload", new Object[] { tableId, variantId });
        
        if(m_isInitialized==false){
        	throw new MdmRuntimeException("APII_MSG_NotInitialized");
        }
        if(tableId == null){
        	throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "tableId");
        	
        }
        if(variantId == null){
        	throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "variantId");
        }
        // The table must be one of those read by retrieveSchema, or an MdmIllegalArgumentException
        // is thrown.
        if(getTable(tableId) == null){
            String msg = MessageResolver.getExceptionMessage("APII_MSG_InvalidTableId", tableId);
            LOG.error("preload", msg);
            throw new MdmIllegalArgumentException("APII_MSG_InvalidTableId", tableId);
        }
        // Take a connection
        Thread currentThread = Thread.currentThread();
        ConnectionAccessor accessor = m_connection;
        Connection connection = null;
        GetLargeObjectRecordIdsCommand cmd = null;
        CommandException commandEx1 = null;
        try{
        	// Connections are reserved per calling thread and released in the finally block, even
        	// when the command fails.
        	connection = accessor.reserveConnection(currentThread);
        	cmd = new GetLargeObjectRecordIdsCommand(connection);
        	cmd.setSession(m_session);
        	cmd.setLobTableId(tableId.getIdValue());
        	cmd.execute(this);
        }
        catch(ConnectionException e){
        	commandEx1 = new CommandException(e);
			throw commandEx1;
		}
        catch(ProtocolException e){
        	commandEx1 = new CommandException(e);
        	throw commandEx1;
		}
        finally{
        	accessor.releaseConnection(currentThread);
        }
        // The result arrays are read after the connection has been released, because they stay on
        // the command object.
        int recIds[] = cmd.getRecordIds().GetArray();
        
        Value blob = null;
		ObjectKey objKey = null;
		
		ObjectData objData = null;
		RecordId recId=null;
		CommandException commandEx = null;
		for(int i= 0; i<recIds.length; i++){
			
			try{
				recId = new RecordId(recIds[i]);
				objKey = new ObjectKey(tableId, recId, variantId);
				objData = new ObjectData();
				blob = new Value();
				boolean success = getBlobFromServer(objKey, objData, blob);
				// A fetch that returns false is only logged. The check below then decides whether
				// the record is skipped.
				if(!success){
					Object args[] = { objKey };
					String msg = MessageResolver.getLogMessage("APLI_LOG_FailToRetrieve",args);
		        	LOG.warning("preload", msg);
			    }
				if(isNullBlob(blob)){			
					continue;
		        }
				String objName = objKey.getName(objData);
				// A record whose file cannot be written is skipped, and the loop moves on to the
				// next record.
				if(!writeToFile(m_cacheDirectory, objName, blob)){
					Object args[] = {objKey.getName(objData)};
		        	String msg = MessageResolver.getLogMessage("APLI_LOG_FailToWriteMedia",args);
		        	LOG.warning("preload", msg);
		        	continue;
		    	}
		    
		    // Unlike getObject, this insertion neither returns evicted entries nor deletes files.
		    // A result of -2 is logged with the cache-full message and ends the loop, while other
		    // results let it continue.
		    int resp = m_cache.setObjectRestricted(objKey, objData);
			if(resp == -2){
				Object[] args = { };
	        	String msg = MessageResolver.getLogMessage("APLI_LOG_BlobCacheFull",args);
	        	LOG.debug("preload", msg);
	        	break;
	    	}
		  }
		  catch(CommandException e){
			    			        
			  commandEx = e;
			  Throwable cause = commandEx.getCause();
			  Object[] args = { objKey, m_reposId, m_connectionTag };
				
			// Failures not caused by a ServerException, such as connection errors, abort preload
			// at once. Entries added so far stay cached.
			if(!(cause instanceof ServerException))
            {
				Object[] args2 = { objKey };
				String msg = MessageResolver.getLogMessage("APLI_LOG_UnabletoLoad",args2);
	        	LOG.error("preload", msg, commandEx);
	        	throw commandEx;
            }
			ServerException servEx = (ServerException)cause;
			// Server error codes for a missing thumbnail or an empty database result skip only the
			// current record.
			if(servEx.getErrorCode() == RC.RC_CM_MISSING_THUMBNAIL)
            {
		    	String msg = MessageResolver.getLogMessage("APLI_LOG_RecNoThumbnail",args);
				LOG.warning("preload",msg , commandEx);
				continue;		        
			 }
			else
            if(servEx.getErrorCode() == RC.RC_CM_NORESULTS_FROM_DB)
            {
		    	String msg = MessageResolver.getLogMessage("APLI_LOG_CannotFindResult",args);
		    	LOG.warning("preload",msg , commandEx);
		    	continue;			    	
			 }
			// Any other server error code is logged and rethrown, which stops the remaining
			// records.
			Object[] args2 = { objKey };
			String msg = MessageResolver.getLogMessage("APLI_LOG_UnabletoLoad",args2);
	        LOG.error("preload", msg, commandEx);
	        throw commandEx;
		  }
		
		}
    	if(LOG.bePath())
        	LOG.exiting("preload");
    }

    /**
     * Does nothing when not initialized. Otherwise it destroys the session, stops the dispatcher,
     * saves the tracker to the descriptor and clears the initialized flag. An exception from
     * DestroySessionCommand leaves the later steps undone and the flag still set.
     */
    public synchronized void shutdown()
        throws CommandException
    {
        
    	if(LOG.bePath())
        	LOG.entering("shutdown");
    	if(m_isInitialized==false){               
    		if(LOG.bePath())
            	LOG.exiting("shutdown");
            return;
        }
        ConnectionAccessor accessor = m_connection;
    	DestroySessionCommand cmd = new DestroySessionCommand(accessor);
    	cmd.setSession(m_session);
    
    	Passport passport = getPassport();
    
    	cmd.setPassport(passport);
    	cmd.execute();
        
        m_notifyDispatcher.terminate();
        String objFileName = (new StringBuffer()).append(m_cacheDirectory).append(CACHE_DESCRIPTOR).toString();
        Object[] args = { objFileName };
        String msg = MessageResolver.getLogMessage("APLI_LOG_WritingCache",args);
        LOG.debug("shutdown", msg);
        
        FileOutputStream fs = null;
        ObjectOutputStream os = null;
        try{
        
        	// The descriptor is created or overwritten. initialize deleted the previous one at
        	// startup.
        	fs = new FileOutputStream(objFileName);
        	os = new ObjectOutputStream(fs);
        	m_cache.writeCache(os);
        	// Flushing pushes the object stream's buffered bytes into the file stream, which
        	// matters because only the file stream is closed below.
        	os.flush();
        }catch(FileNotFoundException e){
        	Object args1[] = { objFileName };
        	msg = MessageResolver.getLogMessage("APLI_LOG_UnableWriteToFile",args1);
        	LOG.error("shutdown", msg, e);
        }
        catch(IOException e)
        {
            Object args1[] = { objFileName };
            msg = MessageResolver.getLogMessage("APLI_LOG_UnableWriteToFile",args1);
            LOG.error("shutdown", msg, e);
        }
        finally{
        	try{
        		if(fs != null)
                    fs.close();
            }
            catch(IOException e){

                // Unable close output stream
            	Object []args2={};
                String msg2 = MessageResolver.getLogMessage("APLI_LOG_UnableCloseOutpuStream",args2);
                LOG.warning("shutdown", msg2, e);
            }
        }
        // Cleared even when writing the descriptor failed, since those failures are only logged.
        m_isInitialized = false;
    	if(LOG.bePath())
        	LOG.exiting("shutdown");
    }

    /**
     * Reads every table into m_dataTables, building the variant list that getVariantInfo and
     * extractBlobType use. One reserved connection serves all the commands here and is released in
     * finally.
     */
    private void retrieveSchema()
        throws CommandException
    {
        
    	if(LOG.bePath())
        	LOG.entering("retrieveSchema");
    	Thread currentThread = Thread.currentThread();
        ConnectionAccessor accessor = m_connection;
        Connection connection = null;
        try{
        
        	connection = accessor.reserveConnection(currentThread);
        	GetDataTablesCommand dtc = new GetDataTablesCommand(connection);
        	dtc.setSession(m_session);
        	dtc.execute(this);
        	CMTableInfo dataTableInfo[] = dtc.getTables();
        	m_dataTables = new DataTable[dataTableInfo.length];
        
        	for(int i = 0; i < dataTableInfo.length; i++ ){
        	
        		CMTableInfo curDataTableInfo = dataTableInfo[i];
        		ArrayList vvList = new ArrayList();
        		int type = curDataTableInfo.getType();
        		// For type 6 tables, the server's variant list is fetched. THUMBNAIL and ORIGINAL
        		// get fixed local descriptions with output formats 14 and 1, while every other
        		// variant is described by GetVariantsInfoExtCommand.
        		if(type==6){
        		
        			GetVariantsInfoCommand gvc = new GetVariantsInfoCommand(connection);
        			gvc.setSession(m_session);
        			gvc.setLinkType(-1);
        			gvc.setLinkId(-1);
        			gvc.execute(this);
        			VariantInfo vInfos[] = gvc.getVariantInfos();
        			for(int j = 0; j < vInfos.length; j++ )
                    {
        				VariantInfo vInfo = vInfos[j];
        				VariantInfoExt vInfoEx = new VariantInfoExt();
        				if(vInfo.m_id == ImageVariantId.THUMBNAIL.getIdValue())
                        {
        					vInfoEx.m_id = vInfo.m_id;
        					vInfoEx.SetName("Thumbnail");
                            vInfoEx.m_outputFormat = 14;
                        }
        				 else
                         if(vInfo.m_id == ImageVariantId.ORIGINAL.getIdValue())
                         {
                             vInfoEx.m_id = vInfo.m_id;
                             vInfoEx.SetName("Original");
                             vInfoEx.m_outputFormat = 1;
                         } else
                        {
                             GetVariantsInfoExtCommand gvie = new GetVariantsInfoExtCommand(connection);
                             gvie.setSession(m_session);
                             gvie.setVariantId(vInfo.getId());
                             gvie.execute(this);
                             vInfoEx = gvie.getVariantInfoExt();
                        }
        				vvList.add(vInfoEx);
        				
                    }
        			
        		} else
                if(curDataTableInfo.GetType() == 18)
                {
                    // Type 18 tables get a single local THUMBNAIL description with output format
                    // 14.
                    VariantInfoExt vInfoEx = new VariantInfoExt();
                    vInfoEx.m_id = ImageVariantId.THUMBNAIL.getIdValue();
                    vInfoEx.SetName("Thumbnail");
                    vInfoEx.m_outputFormat = 14;
                    vvList.add(vInfoEx);
                }
        		// Tables of any other type end up with an empty variant array.
        		VariantInfoExt infos[] = new VariantInfoExt[vvList.size()];
        		vvList.toArray(infos);
        		m_dataTables[i] = new DataTable(curDataTableInfo, infos);
        	}
        }catch(ConnectionException e){
			
			throw new CommandException(e);
		}
        catch(ProtocolException e){
			
			throw new CommandException(e);
		}
        finally{
        	accessor.releaseConnection(currentThread);
        }
        if(LOG.bePath())
        	LOG.exiting("retrieveSchema");
    	
    }

    /**
     * remObjectList holds alternating ObjectKey and ObjectData items, and each pair names one file
     * under the cache directory. The loop ends when next throws NoSuchElementException. An empty
     * list deletes nothing, and a trailing key without its data is skipped.
     */
    private void deleteOldFiles(ArrayList remObjectList)
    {
        
    	if(LOG.bePath())
        	LOG.entering("deleteOldFiles", remObjectList);
    	ListIterator li = remObjectList.listIterator();
        try{
        
        	do{
        	
        		ObjectKey key = (ObjectKey)li.next();
        		ObjectData data = (ObjectData)li.next();
        		String fullPath = (new StringBuffer()).append(m_cacheDirectory).append(key.getName(data)).toString();
        		
        		File f = new File(fullPath);
        		// The return value of delete is ignored, so a file that is missing or locked is
        		// left as it is.
        		f.delete();
        	}while(true);
        }catch(NoSuchElementException e){
			
			if(LOG.bePath())
            	LOG.exiting("deleteOldFiles");
		}
    	
    }

    /**
     * Accepts names that start with "r", contain a "v", and have a "." somewhere after the first
     * "v". For example, "r12v3.jpg" matches, while "r12.jpg" and "t1v2.jpg" do not.
     */
    private static boolean matchPattern(String fileName)
    {
    	if(LOG.bePath())
        	LOG.entering("matchPattern", fileName);
    	if(!fileName.startsWith("r")){
			if(LOG.bePath())
            	LOG.exiting("matchPattern", new Boolean(false));
			return false;
    	}
    	
    	int index1 = fileName.indexOf("v");
    	if(index1 < 0){
			if(LOG.bePath())
            	LOG.exiting("matchPattern", new Boolean(false));
			return false;
    	}
    	int index2 = fileName.indexOf(".", index1);
    	if(index2 < 0){
			if(LOG.bePath())
            	LOG.exiting("matchPattern", new Boolean(false));
			return false;
    	}
    	if(LOG.bePath())
        	LOG.exiting("matchPattern", new Boolean(true));
    	return true;
    }

    /**
     * Walks exactly three levels: directories in the cache root whose names start with "t", their
     * subdirectories, and the files inside those. Only files accepted by matchPattern are deleted.
     * Other files and empty directories remain.
     */
    private void removeFiles()
    {
    	if(LOG.bePath())
        	LOG.entering("removeFiles");
    	File cacheDir = new File(m_cacheDirectory);
    	File directories[] = cacheDir.listFiles();
    	if(directories == null)
        {
            if(LOG.bePath())
            	LOG.exiting("removeFiles");
            return;
        }
    	for(int i = 0; i < directories.length; i++ ){
    		if(directories[i].isDirectory() && directories[i].getName().startsWith("t")){

    			File files[] = directories[i].listFiles();
    			for(int j = 0; j < files.length; j++ )
                {
	    			if(!files[j].isDirectory())
	                    continue;
	    			File subfiles[] = files[j].listFiles();
	    			for(int k = 0; k < subfiles.length; k++ )
                    {
                        if(!subfiles[k].isFile() || !matchPattern(subfiles[k].getName()))
                            continue;
    					subfiles[k].delete();
    				}

    			}
    		}
    	}
		if(LOG.bePath())
	    	LOG.exiting("removeFiles");
    }

    /**
     * Linear search of m_dataTables by id value, returning null for an unknown table. It needs
     * retrieveSchema to have run.
     */
    private DataTable getTable(TableId tableId)
    {
        
    	if(LOG.bePath())
        	LOG.entering("getTable", tableId);
    	for(int i = 0; i < m_dataTables.length; i++ )
            if(tableId.getIdValue() == m_dataTables[i].getTableInfo().getId())
            {
                if(LOG.bePath())
                	LOG.exiting("getTable", m_dataTables[i]);
                return m_dataTables[i];
            }

        if(LOG.bePath())
        	LOG.exiting("getTable", "null");
        return null;
    }

    /**
     * Picks the file extension for a type 6 object from the output format of the requested
     * variant. An unknown table, unknown variant or unlisted format all give ExtensionType 0. Only
     * format 1 looks at the stored file name, and only format 14 looks at the bytes.
     */
    private String extractBlobType(TableId tableId, int variantId, ImageInfo imageInfo, byte blobMemory[])
    {
        
    	if(LOG.bePath())
        	LOG.entering("extractBlobType", new Object[] { tableId, new Integer(variantId), imageInfo, ArrayLogFormatter.toString(blobMemory) });
    	DataTable dataTable = getTable(tableId);
        if(dataTable == null)
        {
        	String result = ExtensionType.getTypeAsString(0);
        	if(LOG.bePath())
            	LOG.exiting("extractBlobType", result);
        	
            return result;
        }
        VariantInfoExt variantInfo = dataTable.getVariantInfo(variantId);
        if(variantInfo == null)
        {
            String result = ExtensionType.getTypeAsString(0);
            if(LOG.bePath())
            	LOG.exiting("extractBlobType", result);
            
            return result;
        }
        String type = "";
        switch(variantInfo.m_outputFormat)
        {
        case 1:
        {
            // Format 1 is the ORIGINAL variant, so the extension comes from the original file name
            // in the first physical info.
            String result = extractBlobType(imageInfo.getPhysicalInfos()[0]);
            if(LOG.bePath())
            	LOG.exiting("extractBlobType", result);
            if(LOG.bePath())
            	LOG.exiting("extractBlobType", result);
            
            return result;
        }

        case 3:
        case 4:
        case 5:
        case 17:
        case 18:
        case 19:
        {
            String result = ExtensionType.getTypeAsString(3);
            if(LOG.bePath())
            	LOG.exiting("extractBlobType", result);
            
            return result;
        }

        case 6:
        case 7:
        {
            String result = ExtensionType.getTypeAsString(8);
            if(LOG.bePath())
            	LOG.exiting("extractBlobType", result);
            
            return result;
        }

        case 8:
        case 9:
        {
            String result = ExtensionType.getTypeAsString(6);
            if(LOG.bePath())
            	LOG.exiting("extractBlobType", result);
            
            return result;
        }

        case 10:
        case 11:
        case 12:
        case 13:
        {
            String result = ExtensionType.getTypeAsString(7);
            if(LOG.bePath())
            	LOG.exiting("extractBlobType", result);
            
            return result;
        }

        case 14:
        {
            // The "GIF" signature decides between the two thumbnail types
            String result = blobMemory[0] == 71 && blobMemory[1] == 73 && blobMemory[2] == 70
                    ? ExtensionType.getTypeAsString(8) : ExtensionType.getTypeAsString(6);
            if(LOG.bePath())
            	LOG.exiting("extractBlobType", result);
            if(LOG.bePath())
            	LOG.exiting("extractBlobType", result);
            
            return result;
        }

        case 15:
        case 16:
        {
            String result = ExtensionType.getTypeAsString(9);
            if(LOG.bePath())
            	LOG.exiting("extractBlobType", result);
            
            return result;
        }

        case 20:
        case 21:
        case 22:
        {
            String result = ExtensionType.getTypeAsString(4);
            if(LOG.bePath())
            	LOG.exiting("extractBlobType", result);
            
            return result;
        }
        }
        String result = ExtensionType.getTypeAsString(0);
        if(LOG.bePath())
        	LOG.exiting("extractBlobType", result);
        
        return result;
    }

    /**
     * Takes the text after the last dot of the original file name. "photo.jpg" gives "jpg".
     * "archive." (dot at the end) and "README" (no dot) both fall back to ExtensionType 0.
     */
    private static String extractBlobType(ExtBlobLanguageSpecificInfo lsInfo)
    {
        
    	if(LOG.bePath())
        	LOG.entering("extractBlobType", lsInfo);
    	String origName = lsInfo.getOrigName().getString();
        int index = origName.lastIndexOf(".");
        if(index != -1 && index < origName.length() - 1)
        {  
        	String result = origName.substring(index + 1);
        	if(LOG.bePath())
            	LOG.exiting("extractBlobType", result);
            
            return result;        	
        }
        else
        {
        	String result = ExtensionType.getTypeAsString(0);
        	if(LOG.bePath())
            	LOG.exiting("extractBlobType", result);
        	   return result;
        	
        }
    }

    /**
     * Fetches one object into blob and records its extension and size in objData. It returns false
     * for an unknown table, an unsupported table type, empty text or an encoding error. It returns
     * true with blob set to null when the server sent no usable bytes. Connection and protocol
     * failures are rethrown as CommandException.
     */
    private boolean getBlobFromServer(ObjectKey objKey, ObjectData objData, Value blob)
        throws CommandException
    {
        
    	if(LOG.bePath())
        	LOG.entering("getBlobFromServer", new Object[] { objKey, objData, blob });
    	String method = "getBlobFromServer";
        DataTable dTable = getTable(objKey.getTableId());
        if(dTable == null)
        {
            Object args[] = { objKey.getTableId() };
            String msg = MessageResolver.getLogMessage("APLI_LOG_UnknownTableId", args);
            LOG.error(method, msg);
            
            if(LOG.bePath())
            	LOG.exiting("getBlobFromServer", new Boolean(false));
            
            return false;
        }
        // Stays ExtensionType 0 unless a branch below finds data and assigns a more specific type.
        String blobType = ExtensionType.getTypeAsString(0);
        byte blobMemory[] = null;
        // A key without a variant is fetched with variant id -1.
        int variantId = objKey.getVariantId() != null ? objKey.getVariantId().getIdValue() : -1;
        Thread threadWaked = Thread.currentThread();
        ConnectionAccessor accessor = m_connection;
        Connection connection = null;
    	switch(dTable.getTableInfo().getType())
        {
        	// Table types without a branch here cannot be cached, and getObject returns null for
        	// them.
        	default:
        		if(LOG.bePath())
                	LOG.exiting("getBlobFromServer", new Boolean(false));
        		return false;
        
        	// Two commands share one reserved connection: the image bytes for the variant, then
        	// the image info that holds the original file name.
        	case 6:
        	{
        		GetImageVariantCommand cmd;
        		GetImageInfosCommand ipc;
        		try{
		        	connection = accessor.reserveConnection(threadWaked);

		        	cmd = new GetImageVariantCommand(connection);
		        	cmd.setSession(m_session);
		        	cmd.setDataTableId(objKey.getTableId().getIdValue());
		        	cmd.setImageId(objKey.getRecordId().getIdValue());
		        	cmd.setVariantId(variantId);
		        	cmd.execute(this);
		        	ipc = new GetImageInfosCommand(connection);
		        	ipc.setSession(m_session);
		        	ipc.setDataTableId(objKey.getTableId().getIdValue());
		        	ipc.setDataIds(new int[] {
		        		objKey.getRecordId().getIdValue()
		        	});
		        	ipc.execute(this);
        		}
        		catch(ConnectionException e){
        			throw new CommandException(e);
        		}
        		catch(ProtocolException e){
        			throw new CommandException(e);
        		}
        		finally{
        			accessor.releaseConnection(threadWaked);
        		}
	        	Value imageMemory = cmd.getImageMemory();
	        	if(!isNullBlob(imageMemory)){
	        		blobMemory = getBlob(imageMemory);
	        		ImageInfo infos[] = ipc.getImageInfos();
	        		// Only one data id was requested, so the first info is the one for this
	        		// record.
	        		blobType = extractBlobType(objKey.getTableId(), variantId, infos[0], blobMemory);
	        	}
	        	break;
        	}
        	// The bytes and the blob infos are fetched together. The extension comes from the
        	// first physical info's original file name.
        	case 7:
        	case 8:
        	case 10:
        	{
        		GetExtBlobObjectCommand cmd;
        		GetExtBlobInfosCommand ipc;
        		try{
		        	connection = accessor.reserveConnection(threadWaked);
		            cmd = new GetExtBlobObjectCommand(connection);
		            cmd.setSession(m_session);
		            cmd.setDataTableId(objKey.getTableId().getIdValue());
		            cmd.setDataId(objKey.getRecordId().getIdValue());
		            cmd.execute(this);
		            ipc = new GetExtBlobInfosCommand(connection);
		            ipc.setSession(m_session);
		            ipc.setDataTableId(objKey.getTableId().getIdValue());
		            ipc.setDataIds(new int[] {
		            		objKey.getRecordId().getIdValue()
		            });
		            ipc.execute(this);
        		}
        		catch(ConnectionException e){
        			throw new CommandException(e);
        		}
        		catch(ProtocolException e){
        			throw new CommandException(e);
        		}
        		finally{
        			accessor.releaseConnection(threadWaked);
        		}
	            
	            Value blobMemVal = cmd.getBlobMemory();
	            
	            if(!isNullBlob(blobMemVal))
	            {
	                blobMemory = getBlob(blobMemVal);
	                blobType = extractBlobType(ipc.getBlobInfos()[0].getPhysicalInfos()[0]);
	            }
	            break;
        	}
        	case 18:
        	{
	            GetPDFThumbnailCommand cmd0 = null;
	            GetPDFObjectCommand cmd1 = null;
	            try{
		        	connection = accessor.reserveConnection(threadWaked);
		            // The THUMBNAIL variant uses the thumbnail command, and any other variant id
		            // fetches the full document. The same test later picks which command's result
		            // to read.
		            if(variantId == ImageVariantId.THUMBNAIL.getIdValue())
		            {
		                cmd0 = new GetPDFThumbnailCommand(connection);
		                cmd0.setSession(m_session);
		                cmd0.setDataTableId(objKey.getTableId().getIdValue());
		                cmd0.setDataId(objKey.getRecordId().getIdValue());
		                cmd0.execute(this);
		            } else
		            {
		                cmd1 = new GetPDFObjectCommand(connection);
		                cmd1.setSession(m_session);
		                cmd1.setDataTableId(objKey.getTableId().getIdValue());
		                cmd1.setDataId(objKey.getRecordId().getIdValue());
		                cmd1.execute(this);
		            }
	            }
	            catch(ConnectionException e){
	            	throw new CommandException(e);
	            }
	            catch(ProtocolException e){
	            	throw new CommandException(e);
	            }
	            finally{
	            	accessor.releaseConnection(threadWaked);
	            }
	                                    
	            Value blobMemVal = null;
	            if(variantId == ImageVariantId.THUMBNAIL.getIdValue())
	            {
	                blobMemVal = cmd0.getPdfThumbnail();
	                blobType = ExtensionType.getTypeAsString(8);
	            } else
	            {
	                blobMemVal = cmd1.getPdfMemory();
	                blobType = ExtensionType.getTypeAsString(1);
	            }
	            if(!isNullBlob(blobMemVal))
	                blobMemory = getBlob(blobMemVal);
	            break;
        	}
        	// Text tables return a regional string. Its text is encoded as UTF-8 and given an
        	// extension chosen by the table type.
        	case 5:
        	case 20:
        	case 38:
        	{
        		GetTextObjectCommand cmd;
        		try{
		        	// Take the connection
	        		connection = accessor.reserveConnection(threadWaked);
	        		// Perform the command
	        		cmd = new GetTextObjectCommand(connection);
	        		cmd.setSession(m_session);
	        		cmd.setDataTableId(objKey.getTableId().getIdValue());
	        		cmd.setDataId(objKey.getRecordId().getIdValue());
	        		cmd.execute(this);
        		}
        		catch(ConnectionException e){
        			throw new CommandException(e);
        		}
        		catch(ProtocolException e){
        			throw new CommandException(e);
        		}
        		finally{
        			accessor.releaseConnection(threadWaked);
        		}
        		// Retrieve the blob
        		RegionalString blobString = cmd.getText();
        		// Empty text returns false rather than an empty blob, so getObject reports a
        		// retrieval failure and returns null instead of "".
        		if(blobString.getString().length() > 0)
        		{
        			// Extract the text as UTF-8 bytes
        			String blobStringVal = blobString.getString();
        			try
        			{
        				 blobMemory = blobStringVal.getBytes(STRING_ENCODING);
        				 if(dTable.getTableInfo().getType() == 5)
        					 blobType = ExtensionType.getTypeAsString(2);
        				 else
        				 if(dTable.getTableInfo().getType() == 20)
        					 blobType = ExtensionType.getTypeAsString(21);
        				 else
        				 if(dTable.getTableInfo().getType() == 38)
        					 blobType = ExtensionType.getTypeAsString(900);
        				 else
        					 blobType = ExtensionType.getTypeAsString(2);
        				 // This break leaves the outer switch, leading to the common code that
        				 // stores the bytes.
        				 break;
        			}
        			catch(UnsupportedEncodingException e)
        			{
        				 Object[] argsError = { objKey.getTableId() };
        				 String msg=MessageResolver.getLogMessage("APLI_LOG_EncodingErrForRec",argsError);
        				 LOG.error(method, msg, e);
        				 if(LOG.bePath())
                         	LOG.exiting("getBlobFromServer", new Boolean(false));
        				 return false;
        				
        			} 
        		} 
        		else 
        		{
        			if (LOG.bePath())
        				LOG.exiting("getBlobFromServer", new Boolean(false));
        				return false;
        	    }
        	}
        }
        // No bytes means the server holds nothing for this key in the region. The blob is nulled
        // and true is returned, so getObject answers "" and preload skips the record.
        if(blobMemory == null)
        {
        	blob.setNull(); 
            Object args[] = { objKey };
            String msg = MessageResolver.getLogMessage("APLI_LOG_BlobNotExistInRegion",args);
            LOG.debug(method, msg);
            
            if(LOG.bePath())
            	LOG.exiting("getBlobFromServer", new Boolean(true));
            return true;
        }
        blob.set(blobMemory);
        objData.setExtension(blobType);
        // The size is recorded as the byte count divided by 1024, matching the unit of the
        // tracker's maximum.
        objData.setSize(Math.round(blob.getBlobSize() / 1024));
        if(LOG.bePath())
        	LOG.exiting("getBlobFromServer", new Boolean(true));
        
        return true;
    }

    /**
     * Only values of type 12 produce bytes, and these are uncompressed first when BlobHelper
     * detects compression. Any other type returns null, which getBlobFromServer treats as no data.
     */
    private byte[] getBlob(Value blobValue)
    {
        
    	if(LOG.bePath())
        	LOG.entering("getBlob", blobValue);
    	if(blobValue.getType() == 12)
        {
            byte blobData[] = blobValue.getBlob();
            if(BlobHelper.isZipped(blobData))
            {
                blobData = BlobHelper.uncompressBlob(blobData);
            }
            
            if(LOG.bePath())
            	LOG.exiting("getBlob", ArrayLogFormatter.toString(blobData));
            return blobData;
        }else {
        	if(LOG.bePath())
            	LOG.exiting("getBlob", "null");
        	return null;
        }
    }

    /**
     * Synchronized on the cache instance, so writes from getObject, preload and refreshObject
     * happen one at a time. objName may contain subdirectories, which are created as needed. It
     * returns false if the parent cannot be created or is not a directory, or if the write fails.
     */
    private synchronized boolean writeToFile(String cacheDirectory, String objName, Value blob)
    {
       
       
    	if(LOG.bePath())
        	LOG.entering("writeToFile",new Object[] {cacheDirectory, objName, blob});
    	String fullPath = (new StringBuffer()).append(cacheDirectory).append(objName).toString();
        File file = new File(fullPath);
        File dir = new File(file.getParent());
        if(!dir.exists())
        {
            boolean created = dir.mkdirs();
            if(!created)
            {
                Object args[] = { dir.getPath() };
                String msg = MessageResolver.getLogMessage("APLI_LOG_UnableCreateDirectory", args);
                LOG.error("writeToFile", msg);
                
                if(LOG.bePath())
                	LOG.exiting("writeToFile", new Boolean(false));
                
                return false;
            }
        }
        if(!dir.isDirectory())
        {
            Object args[] = { dir.getPath() };
            String msg = MessageResolver.getLogMessage("APLI_LOG_PathIsNotDirectory", args);
            LOG.error("writeToFile", msg);
            
            if(LOG.bePath())
            	LOG.exiting("writeToFile", new Boolean(false));
            
            return false;
        }
        FileOutputStream fos = null;
        try{
        
        
        	// An existing file with the same name is overwritten.
        	fos = new FileOutputStream(file);
        	fos.write(blob.getBlob());
        }catch(IOException e){
        	Object args[] = { };
            String msg = MessageResolver.getLogMessage("APLI_LOG_FailToWriteMedia",args);
            LOG.error("writeToFile", msg, e);
            
            if(LOG.bePath())
            	LOG.exiting("writeToFile", new Boolean(false));
            
            return false;
        }

        finally{
        	if(fos != null)
	        	try{
	        		fos.close();
	            }
	            catch(IOException e){
	            
	                // Unable close output stream
	            	Object []args={};
	                String msg = MessageResolver.getLogMessage("APLI_LOG_UnableCloseOutpuStream",args);
	                LOG.error("writeToFile", msg, e);
	            }
        }
    
    	if(LOG.bePath())
        	LOG.exiting("writeToFile", new Boolean(true));
        return true;
    }

    /**
     * Null, missing and zero-length byte contents all count as empty.
     */
    private static boolean isNullBlob(Value blob)
    {
    	if(LOG.bePath())
        	LOG.entering("isNullBlob", blob);
        if(blob.isNull() || blob.getBlob() == null || blob.getBlob().length == 0){

        	if(LOG.bePath())
            	LOG.exiting("isNullBlob", new Boolean(true));
        	return true;

        }else {
        	if(LOG.bePath())
            	LOG.exiting("isNullBlob", new Boolean(false));
           return false;
    }
    }

    /**
     * Re-fetches a key only when it is already cached. The old entry and its file are removed
     * first, and getObject then downloads and tracks it again. Keys that are not cached are just
     * logged.
     */
    private void refreshObject(int tableIdValue, int recordIdValue, int variantIdValue)
        throws CommandException
    {
        
    	if(LOG.bePath())
        	LOG.entering("refreshObject", new Object[] { new Integer(tableIdValue), new Integer(recordIdValue), new Integer(variantIdValue) });
    	TableId tableId = new TableId(tableIdValue);
    	RecordId recordId = new RecordId(recordIdValue);
    	ImageVariantId variantId = new ImageVariantId(variantIdValue);
    	ObjectKey objKey = new ObjectKey(tableId, recordId, variantId);
    	ObjectData objData = m_cache.getObject(objKey);
    	if(objData == null)
        {
            Object args[] = { objKey.getName(null) };
            String msg = MessageResolver.getLogMessage("APLI_LOG_BlobNotCached",args);
            LOG.debug("refreshObject", msg);
            
            if(LOG.bePath())
            	LOG.exiting("refreshObject");
            
            return;
        }
    	else{
	        ArrayList remObjList = new ArrayList();
	        m_cache.removeObject(objKey, remObjList);
	        deleteOldFiles(remObjList);
	        // Its result is discarded. Any CommandException propagates to the DataResolver caller,
	        // which logs it.
	        getObject(tableId, recordId, variantId);
	        if(LOG.bePath())
	        	LOG.exiting("refreshObject");
    	}
    }
}
