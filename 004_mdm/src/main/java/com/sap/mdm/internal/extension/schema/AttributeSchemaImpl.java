/*
 * Keeps a per-repository, on-demand cache of attribute metadata for taxonomy tables, plus
 * per-record attribute links, fetched from the server through retrieve commands. A table's
 * TableAttributes entry must be created by one of the load*IfNeeded methods before it can be read.
 * Those methods create the entry in the id-keyed map and fill it while holding that entry's lock.
 * The plain getters only read an existing entry and throw MdmIllegalArgumentException when it is
 * absent, while the set, delete and update methods edit a cached entry in place and do nothing for
 * an uncached table. A separate map of taxonomy table ids to codes is filled by scanning the
 * repository schema, and the refresh and clean methods drop cached state so later loads go back to
 * the server.
 */
package com.sap.mdm.internal.extension.schema;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.commands.Passport;
import com.sap.mdm.data.AttributeLink;
import com.sap.mdm.data.commands.RetrieveAttributeLinksCommand;
import com.sap.mdm.data.commands.RetrieveAttributesCommand;
import com.sap.mdm.extension.MetadataException;
import com.sap.mdm.extension.MetadataManager;
import com.sap.mdm.extension.schema.AttributeSchema;
import com.sap.mdm.extension.schema.LinkedAttribute;
import com.sap.mdm.ids.AttributeId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.repository.RepositoryProperties;
import com.sap.mdm.schema.AttributeProperties;
import com.sap.mdm.schema.RepositorySchema;
import com.sap.mdm.schema.TableProperties;
import com.sap.mdm.schema.TextAttributeProperties;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.UserSessionContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Two kinds of lock are used: the schema's own monitor guards creation of a table's entry, and
 * each TableAttributes monitor guards the server loads for that one table, so loads for different
 * tables never wait on each other.
 */
public class AttributeSchemaImpl implements AttributeSchema
{
    /**
     * Every method wraps its work in entering/exiting trace calls guarded by bePath(), so argument
     * arrays and formatted array strings are only built when path tracing is switched on.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(AttributeSchemaImpl.class);

    /**
     * Cache of table id to TableAttributes, filled on demand. Entries are added under the lock on
     * this schema; every single access is synchronized on the map itself.
     */
    private final Map _idToTableAttrMap;
    /**
     * Maps each taxonomy TableId to its table code. It is filled only by
     * loadTaxonomyTablesIfNeeded and emptied by refreshTaxonomyTableCache and cleanAll, and unlike
     * the attribute map it is a plain HashMap without a synchronized wrapper.
     */
    private final Map _taxonomyTables;
    /**
     * Returned by getRepositoryProperties and passed as the last message argument of every
     * exception this class throws, so each error names the repository it came from.
     */
    private RepositoryProperties  _repository;
    /**
     * Attached to every RetrieveAttributesCommand and RetrieveAttributeLinksCommand this schema
     * builds; it starts as a fresh Passport and is replaced only through setPassport.
     */
    private Passport _passport; 

    // CONSTRUCTOR
    
    public AttributeSchemaImpl(RepositoryProperties properties)
    {
        if (LOG.bePath())
            LOG.entering("AttributeSchemaImpl", properties);

        // The HashMap for the tables is accessed concurrently
        _idToTableAttrMap = Collections.synchronizedMap(new LinkedHashMap());
        // Both caches start empty, so isCacheLoaded reports false and every getter that goes
        // through getTableAttributes throws until a load*IfNeeded call creates a table entry.
        _taxonomyTables   = new HashMap();
        // With this default, commands receive a non-null passport unless a caller later passes
        // null to setPassport.
        _passport         = new Passport();
        
        _repository       = properties;
        if (LOG.bePath())
            LOG.exiting("AttributeSchemaImpl");
    }

    // METHODS
    
    /* (non-Javadoc)
     * @see com.sap.mdm.extension.schema.AttributeSchema#getRepositoryProperties()
     */
    public RepositoryProperties getRepositoryProperties()
    {
        if (LOG.bePath())
            LOG.entering("getRepositoryProperties");
        
        if (LOG.bePath())
            LOG.exiting("getRepositoryProperties", _repository);
        
        return _repository;
    }

    /* (non-Javadoc)
     * @see com.sap.mdm.extension.schema.AttributeSchema#getTaxonomyTableCodes()
     */
    public String[] getTaxonomyTableCodes()
    {
        if (LOG.bePath())
            LOG.entering("getTaxonomyTableCodes");

        if (LOG.bePath())
            LOG.exiting("getTaxonomyTableCodes", ArrayLogFormatter.toString((String[])_taxonomyTables.values().toArray(new String[_taxonomyTables.values().size()])));
        
        // The array is built from the map's values, so its length equals the number of recorded
        // taxonomy tables. It is empty until loadTaxonomyTablesIfNeeded has run, and each call
        // returns a new array.
        return (String[])_taxonomyTables.values().toArray(new String[_taxonomyTables.values().size()]);
    }

    /* (non-Javadoc)
     * @see com.sap.mdm.extension.schema.AttributeSchema#getTaxonomyTableIds()
     */
    public TableId[] getTaxonomyTableIds()
    {
        if (LOG.bePath())
            LOG.entering("getTaxonomyTableIds");

        if (LOG.bePath())
            LOG.exiting("getTaxonomyTableIds", ArrayLogFormatter.toString((TableId[])_taxonomyTables.keySet().toArray(new TableId[_taxonomyTables.keySet().size()])));

        // Built from the key set in the same way as the code list; only tables whose type passed
        // the check in loadTaxonomyTablesIfNeeded ever appear here.
        return (TableId[])_taxonomyTables.keySet().toArray(new TableId[_taxonomyTables.keySet().size()]);
    }

    /* (non-Javadoc)
     * @see com.sap.mdm.extension.schema.AttributeSchema#getAttributes(com.sap.mdm.ids.TableId)
     */
    public AttributeProperties[] getAttributes(TableId tableTypeId) throws IllegalArgumentException
    {
        if (LOG.bePath())
            LOG.entering("getAttributes", tableTypeId);
        
        // getTableAttributes throws instead of loading, so a table's attributes are readable here
        // only after a load*IfNeeded call has created its entry, and the result holds only what
        // has been stored in that entry so far.
        TableAttributes tableAttrs = getTableAttributes(tableTypeId);
        
        AttributeProperties[] result = tableAttrs.getAttributes();
                
        if (LOG.bePath())
            LOG.exiting("getAttributes", ArrayLogFormatter.toString(result));
        
        return result;
    }
    
    /* (non-Javadoc)
     * @see com.sap.mdm.extension.schema.AttributeSchema#getAttributes(java.lang.String)
     */
    public AttributeProperties[] getAttributes(String taxonomyTableCode) throws IllegalArgumentException
    {
        if (LOG.bePath())
            LOG.entering("getAttributes", taxonomyTableCode);
        
        if (LOG.bePath())
            LOG.exiting("getAttributes", "null");
        
        return null;
    }
    
    /* (non-Javadoc)
     * @see com.sap.mdm.extension.schema.AttributeSchema#getAttribute(com.sap.mdm.ids.TableId, com.sap.mdm.ids.AttributeId)
     */
    public AttributeProperties getAttribute(TableId tableTypeId, AttributeId attrId) throws IllegalArgumentException
    {
        if (LOG.bePath())
            LOG.entering("getAttribute", new Object[] {tableTypeId, attrId});
        
        // Lookup by id in the cached entry. A null result for an id that was never stored is
        // returned unchanged here, while getAttributeCode turns the same miss into an exception.
        TableAttributes tableAttrs = getTableAttributes(tableTypeId);
        
        AttributeProperties result = tableAttrs.getAttribute(attrId);
        
        if (LOG.bePath())
            LOG.exiting("getAttribute", result);

        return result;
    }
    
    /* (non-Javadoc)
     * @see com.sap.mdm.extension.schema.AttributeSchema#getAttribute(java.lang.String, java.lang.String)
     */
    public AttributeProperties getAttribute(String taxonomyTableCode, String attributeCode) throws IllegalArgumentException
    {
        if (LOG.bePath())
            LOG.entering("getAttribute", new Object[] {taxonomyTableCode, attributeCode});
        
        if (LOG.bePath())
            LOG.exiting("getAttribute", "null");
        
        return null;
    }
    
    /* (non-Javadoc)
     * @see com.sap.mdm.extension.schema.AttributeSchema#getAttribute(com.sap.mdm.ids.TableId, java.lang.String)
     */
    public AttributeProperties getAttribute(TableId tableTypeId, String attributeCode) throws IllegalArgumentException
    {
        if (LOG.bePath())
            LOG.entering("getAttribute", new Object[] {tableTypeId, attributeCode});
        
        // Lookup by code in the cached entry. loadAttributesByCodeIfNeeded uses this same method
        // to tell cached codes from cache misses, so a change here changes what that method sends
        // to the server.
        TableAttributes tableAttrs = getTableAttributes(tableTypeId);
        
        AttributeProperties result = tableAttrs.getAttribute(attributeCode);
        
        if (LOG.bePath())
            LOG.exiting("getAttribute", result);

        return result;
    }
    
    /* (non-Javadoc)
     * @see com.sap.mdm.extension.schema.AttributeSchema#getAttributeId(com.sap.mdm.ids.TableId, java.lang.String)
     */
    public AttributeId getAttributeId(TableId tableTypeId, String attributeCode) throws IllegalArgumentException
    {
        if (LOG.bePath())
            LOG.entering("getAttributeId", new Object[] {tableTypeId, attributeCode});
        
        TableAttributes tableAttrs = getTableAttributes(tableTypeId);
        
        AttributeProperties attr = tableAttrs.getAttribute(attributeCode);
        
        // A code with no cached property is reported as an illegal argument whose message
        // arguments are the code, the table id and the repository. This differs from getAttribute,
        // which returns null for the same miss.
        if (attr == null)
        {
            Object[] args = new Object[] { attributeCode, tableTypeId, _repository };
            throw new MdmIllegalArgumentException("APII_MSG_AttNotInTaxTableOfRep", args);
        }
        
        AttributeId result = attr.getId();
        
        if (LOG.bePath())
            LOG.exiting("getAttributeId", result);
        
        return result;
    }

    /* (non-Javadoc)
     * @see com.sap.mdm.extension.schema.AttributeSchema#getAttributeId(java.lang.String, java.lang.String)
     */
    public AttributeId getAttributeId(String taxonomyTableCode, String attributeCode) throws IllegalArgumentException
    {
        if (LOG.bePath())
            LOG.entering("getAttributeId", new Object[] {taxonomyTableCode, attributeCode});
        
        if (LOG.bePath())
            LOG.exiting("getAttributeId", "null");
        
        return null;
    }
    
    /* (non-Javadoc)
     * @see com.sap.mdm.extension.schema.AttributeSchema#getAttributeCode(com.sap.mdm.ids.TableId, com.sap.mdm.ids.AttributeId)
     */
    public String getAttributeCode(TableId tableTypeId, AttributeId attrId) throws IllegalArgumentException
    {
        if (LOG.bePath())
            LOG.entering("getAttributeCode", new Object[] {tableTypeId, attrId});
        
        TableAttributes tableAttrs = getTableAttributes(tableTypeId);
        
        AttributeProperties attr = tableAttrs.getAttribute(attrId);
        
        // Uses the same message key as getAttributeId, but the first message argument is the
        // attribute id instead of a code.
        if (attr == null)
        {
            Object[] args = new Object[] { attrId, tableTypeId, _repository };
            throw new MdmIllegalArgumentException("APII_MSG_AttNotInTaxTableOfRep", args);
        }
        
        String result = attr.getCode();
        
        if (LOG.bePath())
            LOG.exiting("getAttributeCode", result);
        
        return result;
    }
    
    /* (non-Javadoc)
     * @see com.sap.mdm.extension.schema.AttributeSchema#getLinkedAttributes(com.sap.mdm.ids.TableId, com.sap.mdm.ids.RecordId)
     */
    public LinkedAttribute[] getLinkedAttributes(TableId tableTypeId, RecordId recordId) throws IllegalArgumentException
    {
        if (LOG.bePath())
            LOG.entering("getLinkedAttributes", new Object[] {tableTypeId, recordId});
        
        // Links are cached per record and appear only after loadLinkedAttributesIfNeeded or
        // setLinkedAttribute has stored them for that record. The result can be null, which
        // loadLinkedAttributesIfNeeded checks for before using it.
        TableAttributes tableAttrs = getTableAttributes(tableTypeId);
        
        LinkedAttribute[] result = tableAttrs.getLinkedAttributes(recordId);
                
        if (LOG.bePath())
            LOG.exiting("getLinkedAttributes", ArrayLogFormatter.toString(result));

        return result;
    }
    
    /* (non-Javadoc)
     * @see com.sap.mdm.extension.schema.AttributeSchema#getLinkedAttributes(java.lang.String, com.sap.mdm.ids.RecordId)
     */
    public LinkedAttribute[] getLinkedAttributes(String taxonomyTableCode, RecordId recordId) throws IllegalArgumentException
    {
        if (LOG.bePath())
            LOG.entering("getLinkedAttributes", new Object[] {taxonomyTableCode, recordId});
        
        if (LOG.bePath())
            LOG.exiting("getLinkedAttributes", "null");
        
        return null;
    }
    
    /* (non-Javadoc)
     * @see com.sap.mdm.extension.schema.AttributeSchema#getAttributes(com.sap.mdm.ids.TableId, boolean)
     */
    public AttributeProperties[] getAttributes(TableId tableTypeId, boolean truncationPossible) throws IllegalArgumentException
    {
        if (LOG.bePath())
            LOG.entering("getAttributes", new Object[] {tableTypeId, new Boolean(truncationPossible)});
        
        if (LOG.bePath())
            LOG.exiting("getAttributes", "null");
        
        return null;
    }
    
    /* (non-Javadoc)
     * @see com.sap.mdm.extension.schema.AttributeSchema#getAttributes(java.lang.String, boolean)
     */
    public AttributeProperties[] getAttributes(String taxonomyTableCode, boolean truncationPossible) throws IllegalArgumentException
    {
        if (LOG.bePath())
            LOG.entering("getAttributes", new Object[] {taxonomyTableCode, new Boolean(truncationPossible)});
        
        if (LOG.bePath())
            LOG.exiting("getAttributes", "null");
        
        return null;
    }
    
    /* (non-Javadoc)
     * @see com.sap.mdm.extension.schema.AttributeSchema#getAttribute(com.sap.mdm.ids.TableId, com.sap.mdm.ids.AttributeId, boolean)
     */
    public AttributeProperties getAttribute(TableId tableTypeId, AttributeId attributeId, boolean truncationPossible) throws IllegalArgumentException
    {
        if (LOG.bePath())
            LOG.entering("getAttribute", new Object[] {tableTypeId, attributeId, new Boolean(truncationPossible)});
        
        if (LOG.bePath())
            LOG.exiting("getAttribute", "null");
        
        return null;
    }
    
    /* (non-Javadoc)
     * @see com.sap.mdm.extension.schema.AttributeSchema#getAttribute(java.lang.String, java.lang.String, boolean)
     */
    public AttributeProperties getAttribute(String taxonomyTableCode, String attributeCode, boolean truncationPossible) throws IllegalArgumentException
    {
        if (LOG.bePath())
            LOG.entering("getAttribute", new Object[] {taxonomyTableCode, attributeCode, new Boolean(truncationPossible)});
        
        if (LOG.bePath())
            LOG.exiting("getAttribute", "null");
        
        return null;
    }
    
    /* (non-Javadoc)
     * @see com.sap.mdm.extension.schema.AttributeSchema#getAttribute(com.sap.mdm.ids.TableId, java.lang.String, boolean)
     */
    public AttributeProperties getAttribute(TableId tableTypeId, String attributeCode, boolean truncationPossible) throws IllegalArgumentException
    {
        if (LOG.bePath())
            LOG.entering("getAttribute", new Object[] {tableTypeId, attributeCode, new Boolean(truncationPossible)});
        
        if (LOG.bePath())
            LOG.exiting("getAttribute", "null");
        
        return null;
    }
    
    /* (non-Javadoc)
     * @see com.sap.mdm.extension.schema.AttributeSchema#getLinkedAttributes(com.sap.mdm.ids.TableId, com.sap.mdm.ids.RecordId, boolean)
     */
    public LinkedAttribute[] getLinkedAttributes(TableId tableTypeId, RecordId recordId, boolean truncationPossible) throws IllegalArgumentException
    {
        if (LOG.bePath())
            LOG.entering("getLinkedAttributes", new Object[] {tableTypeId, recordId, new Boolean(truncationPossible)});
        
        if (LOG.bePath())
            LOG.exiting("getLinkedAttributes", "null");
        
        return null;
    }
    
    /* (non-Javadoc)
     * @see com.sap.mdm.extension.schema.AttributeSchema#getLinkedAttributes(java.lang.String, com.sap.mdm.ids.RecordId, boolean)
     */
    public LinkedAttribute[] getLinkedAttributes(String taxonomyTableCode, RecordId recordId, boolean truncationPossible) throws IllegalArgumentException
    {
        if (LOG.bePath())
            LOG.entering("getLinkedAttributes", new Object[] {taxonomyTableCode, recordId, new Boolean(truncationPossible)});
        
        if (LOG.bePath())
            LOG.exiting("getLinkedAttributes", "null");
        
        return null;
    }
    
    /* (non-Javadoc)
     * @see com.sap.mdm.extension.schema.AttributeSchema#refreshAttributeCache(com.sap.mdm.ids.TableId)
     */
    public void refreshAttributeCache(TableId tableTypeId)
    {
        // The whole entry is removed rather than emptied. Getters for this table therefore throw
        // until the next load*IfNeeded call recreates the entry from the server, and links cached
        // for the table's records are dropped along with it.
        if (LOG.bePath())
            LOG.entering("refreshAttributeCache", tableTypeId);
        
        // Clear the cache so that attributes are reloaded
        _idToTableAttrMap.remove(tableTypeId);
        
        if (LOG.bePath())
            LOG.exiting("refreshAttributeCache");
    }
    
    /* (non-Javadoc)
     * @see com.sap.mdm.extension.schema.AttributeSchema#refreshLinkedAttributeCache(com.sap.mdm.ids.TableId)
     */
    public void refreshLinkedAttributeCache(TableId tableTypeId)
    {
        if (LOG.bePath())
            LOG.entering("refreshLinkedAttributeCache", tableTypeId);
        
        // Only an already cached table is touched; for an uncached table there is nothing to
        // refresh and no entry is created.
        TableAttributes tableAttrs = (TableAttributes)_idToTableAttrMap.get(tableTypeId);
        if (tableAttrs != null)
            tableAttrs.refreshLinkedAttributes();
        
        if (LOG.bePath())
            LOG.exiting("refreshLinkedAttributeCache");
    }
    
    /* (non-Javadoc)
     * @see com.sap.mdm.extension.schema.AttributeSchema#refreshTaxonomyTableCache()
     */
    public void refreshTaxonomyTableCache()
    {
        // Emptying the map makes the next loadTaxonomyTablesIfNeeded rescan the repository schema;
        // getTaxonomyTableIds and getTaxonomyTableCodes return empty arrays until then.
        if (LOG.bePath())
            LOG.entering("refreshTaxonomyTableCache");
        
        // Clear the cache so that the taxonomy tables are reloaded
        _taxonomyTables.clear();
        
        if (LOG.bePath())
            LOG.exiting("refreshTaxonomyTableCache");
    }
    
    /* (non-Javadoc)
     * @see com.sap.mdm.extension.schema.AttributeSchema#cleanAll()
     */
    public void cleanAll()
    {
        if (LOG.bePath())
            LOG.entering("cleanAll");
        
        // Clears both caches at once. Afterwards isCacheLoaded returns false, every getter throws
        // until tables are loaded again, and the taxonomy table list is rebuilt on the next
        // loadTaxonomyTablesIfNeeded.
        _idToTableAttrMap.clear();
        
        _taxonomyTables.clear();
        
        if (LOG.bePath())
            LOG.exiting("cleanAll");
    }
    
    /* (non-Javadoc)
     * @see com.sap.mdm.extension.schema.AttributeSchema#isCacheLoaded()
     */
    public boolean isCacheLoaded()
    {
        if (LOG.bePath())
            LOG.entering("isCacheLoaded");
        
        // True as soon as any single table has an entry, even one whose attributes were never
        // retrieved, because createTableAttributesIfNeeded stores an empty entry before anything
        // is loaded.
        boolean result = !_idToTableAttrMap.isEmpty();
        
        if (LOG.bePath())
            LOG.exiting("isCacheLoaded", new Boolean(result));
        
        return result;
    }
    
    /**
     * Sets an AttributeProperties in the schema
     * 
     * @param taxonomyTableId
     * @param properties
     */
    public void setAttribute(TableId taxonomyTableId, AttributeProperties properties)
    {
        if (LOG.bePath())
            LOG.entering("setAttribute", new Object[] {taxonomyTableId, properties});
        
        // Edits only an existing entry. A property for an uncached table is dropped without error,
        // and no server call is made.
        TableAttributes tableAttrs = (TableAttributes)_idToTableAttrMap.get(taxonomyTableId);
        
        if (tableAttrs != null)
            tableAttrs.setAttribute(properties);
        
        if (LOG.bePath())
            LOG.exiting("setAttribute");
    }
    
    /**
     * Add a LinkedAttribute to the Schema
     * 
     * @param taxonomyTableId
     * @param recordId
     * @param attributeLink
     * @param attributeId
     */
    public void setLinkedAttribute(TableId taxonomyTableId, RecordId recordId, AttributeLink attributeLink, AttributeId attributeId)
    {
        if (LOG.bePath())
            LOG.entering("setLinkedAttribute", new Object[] {taxonomyTableId, recordId, attributeLink, attributeId});
        
        TableAttributes tableAttributes =  (TableAttributes)_idToTableAttrMap.get(taxonomyTableId);
        
        if (tableAttributes != null)
        {
            // getAttributesById may return several cached properties for one attribute id, so one
            // link is built per property. Each link carries that property's own id and the given
            // link's priority and is stored under the record. If no property is found, nothing is
            // stored.
            AttributeProperties[] props = getAttributesById(taxonomyTableId, attributeId);
            
            if (props.length > 0)
                for (int i = 0; i < props.length; i++)
            {
                AttributeLink al = new AttributeLink(props[i].getId(), attributeLink.getPriority());
                LinkedAttribute la = new LinkedAttribute(taxonomyTableId, props[i], al, recordId);
                tableAttributes.setLinkedAttribute(recordId, la);
            }
        }
        
        if (LOG.bePath())
            LOG.exiting("setLinkedAttribute");
    }
    
    /**
     * Removes an attribute from the schema
     * 
     * @param taxonomyTableId
     * @param attributeId
     */
    public boolean deleteAttribute(TableId taxonomyTableId, AttributeId attributeId)
    {
        if (LOG.bePath())
            LOG.entering("deleteAttribute", new Object[] {taxonomyTableId, attributeId});
        
        TableAttributes tableAttributes =  (TableAttributes)_idToTableAttrMap.get(taxonomyTableId);

        if (tableAttributes != null)
        {
            AttributeProperties[] props = getAttributesById(taxonomyTableId, attributeId);

            // Every property found for the id is removed, and the method returns true only when at
            // least one was found; an uncached table or an unknown id returns false. Only the
            // first property's type decides whether the numeric-id bookkeeping is also cleared,
            // and that call receives a new AttributeId built from the raw id of the argument.
            if (props.length > 0)
            {
                for (int i = 0; i < props.length; i++)
                    tableAttributes.deleteAttribute(props[i].getId());
                
                // type 1: numeric attribute
                if (props[0].getType() == 1)
                    tableAttributes.deleteNumericAttributeId(new AttributeId(attributeId.id));
                
                if (LOG.bePath())
                    LOG.exiting("deleteAttribute", new Boolean(true));
                
                return true;
            }
        }
        
        if (LOG.bePath())
            LOG.exiting("deleteAttribute", new Boolean(false));
        
        return false;
    }
    
    /**
     * Removes a single LinkedAttribute based on AttributeId
     * @param taxonomyTableId
     * @param recordId
     * @param attributeId
     */
    public void deleteLinkedAttribute(TableId taxonomyTableId, RecordId recordId, AttributeId attributeId)
    {
        if (LOG.bePath())
            LOG.entering("deleteLinkedAttribute", new Object[] {taxonomyTableId, recordId, attributeId});
        
        TableAttributes tableAttributes =  (TableAttributes)_idToTableAttrMap.get(taxonomyTableId);
        
        if (tableAttributes != null)
        {
            // Removes the record's link for each property found for the attribute id, leaving the
            // record's other links in place.
            AttributeProperties[] props = getAttributesById(taxonomyTableId, attributeId);
            for (int i = 0; i < props.length; i++)
                tableAttributes.deleteLinkedAttribute(recordId, props[i].getId());
        }
        
        if (LOG.bePath())
            LOG.exiting("deleteLinkedAttribute");
    }
    
    /**
     * Removes all LinkedAttributes from a Taxonomy Table
     * @param taxonomyTableId
     * @param recordId
     */
    public void deleteLinkedAttributes(TableId taxonomyTableId, RecordId recordId)
    {
        if (LOG.bePath())
            LOG.entering("deleteLinkedAttributes", new Object[] {taxonomyTableId, recordId});
        
        TableAttributes tableAttributes =  (TableAttributes)_idToTableAttrMap.get(taxonomyTableId);
        
        // Drops every cached link of one record; this is a no-op when the table is not cached.
        if (tableAttributes != null)
            tableAttributes.deleteLinkedAttributes(recordId);
        
        if (LOG.bePath())
            LOG.exiting("deleteLinkedAttributes");
    }
    
    /**
     * Removes all LinkedAttributes based on AttributeId from a Taxonomy Table
     * @param taxonomyTableId
     * @param attributeId
     */
    public void deleteLinkedAttributes(TableId taxonomyTableId, AttributeId attributeId)
    {
        if (LOG.bePath())
            LOG.entering("deleteLinkedAttributes", new Object[] {taxonomyTableId, attributeId});
        
        TableAttributes tableAttributes =  (TableAttributes)_idToTableAttrMap.get(taxonomyTableId);
        
        if (tableAttributes != null)
        {
            // Each property id found for the attribute is passed on, so a single call can remove
            // the links of several properties that share one attribute id.
            AttributeProperties[] props = getAttributesById(taxonomyTableId, attributeId);
            for (int i = 0; i < props.length; i++)
                tableAttributes.deleteLinkedAttributes(props[i].getId());
        }
        
        if (LOG.bePath())
            LOG.exiting("deleteLinkedAttributes");
    }
    
    /**
     * Updates all LinkedAttributes after Attributes have been retrieved
     * @param taxonomyTableId
     * @param properties
     */
    public void updateLinkedAttributes(TableId taxonomyTableId, AttributeProperties[] properties)
    {
        if (LOG.bePath())
            LOG.entering("updateLinkedAttributes", new Object[] {taxonomyTableId, ArrayLogFormatter.toString(properties)});
        
        TableAttributes tableAttributes =  (TableAttributes)_idToTableAttrMap.get(taxonomyTableId);
        
        // Hands freshly retrieved properties to the cached entry for that table; they are ignored
        // when the table is not cached.
        if (tableAttributes != null)
            tableAttributes.updateLinkedAttributes(properties);
        
        if (LOG.bePath())
            LOG.exiting("updateLinkedAttributes");
    }
    
    /* (non-Javadoc)
     * @see com.sap.mdm.extension.schema.AttributeSchema#loadTaxonomyTablesIfNeeded(com.sap.mdm.session.UserSessionContext)
     */
    public void loadTaxonomyTablesIfNeeded(UserSessionContext context) throws MetadataException
    {
        if (LOG.bePath())
            LOG.entering("loadTaxonomyTablesIfNeeded", context);

        // A non-empty map counts as loaded. A repository without taxonomy tables therefore leaves
        // the map empty, and every call rescans the schema.
        if (!_taxonomyTables.isEmpty())
        {
            if (LOG.bePath())
                LOG.exiting("loadTaxonomyTablesIfNeeded");

            return;
        }
        
        // The repository schema comes from the shared MetadataManager for the given session
        // context. Each table is fetched by id, and only tables that pass the type check below are
        // recorded with their code.
        RepositorySchema repSchema = MetadataManager.getInstance().getRepositorySchema(context);

        TableId[] rootTables = repSchema.getTableIds();

        for (int i = 0; i < rootTables.length; i++)
        {
            TableId root = rootTables[i];
            TableProperties tableProps = repSchema.getTable(root);
            // type 4: taxonomy table
            if (tableProps.getType() == 4)
            {
                _taxonomyTables.put(root, tableProps.getCode());
            }
        }
        
        if (LOG.bePath())
            LOG.exiting("loadTaxonomyTablesIfNeeded");
    }
    
    /**
     * Clients can set passport, if needed for the command execution
     * @param passport
     */
    public void setPassport(Passport passport)
    {
        if (LOG.bePath())
            LOG.entering("setPassport", passport);

        // Takes effect for commands built after this call, because the field is read each time a
        // retrieve command is set up.
        _passport = passport;
        
        if (LOG.bePath())
            LOG.exiting("setPassport");
    }

    /**
     * Load the attributes of the given table identified by its id if the attributes are not already
     * loaded. If ids is null, all attributes will loaded is they are not already.
     * Only the newly loaded attributes are returned.
     * 
     * @param context the user session context
     * @param tableId the table Id
     * @param ids the identifiers of loaded attributes.
     * @param retrieveText retrieve or not the text attributes domain values
     * @return the newly loaded attributes, null if no attribute are loaded by the function.
     * @throws IllegalArgumentException 
     * @throws MetadataException thrown in case there is an error while loading the attributes
     */
    public AttributeProperties[] loadAttributesByIdIfNeeded(
        UserSessionContext context,
        TableId tableId,
        AttributeId[] ids,
        boolean retrieveText)
        throws IllegalArgumentException, MetadataException
    {
        if (LOG.bePath())
            LOG.entering("loadAttributesByIdIfNeeded", new Object[] {context, tableId, ArrayLogFormatter.toString(ids), new Boolean(retrieveText)});
        
        // Creates the table's entry first, without loading anything. This also verifies that the
        // table is a taxonomy table and throws MdmIllegalArgumentException if it is not.
        TableAttributes tableAttrs = createTableAttributesIfNeeded(context, tableId);
        
        // A null id list means the whole table. When every attribute is already loaded with the
        // requested text setting, null is returned; otherwise everything is retrieved.
        if (ids == null)
        {
            if (tableAttrs.isAllAttributesLoaded(retrieveText))
            {
                if (LOG.bePath())
                    LOG.exiting("loadAttributesByIdIfNeeded", "null");
                return null;
            }
            else
            {
                AttributeProperties[] result = loadTableAttributes(context, tableAttrs, null, retrieveText);

                if (LOG.bePath())
                    LOG.exiting("loadAttributesByIdIfNeeded", ArrayLogFormatter.toString(result));

                return result;
            }
        }
        else
        {
            // Only ids not yet loaded with the requested text setting are sent to the server. For
            // ids {a, b, c} with only b cached, the command runs for {a, c}, and only those two
            // properties are returned.
            AttributeId[] nonLoadedAttributesIds =  tableAttrs.getNonLoadedAttributeIds(ids, retrieveText);
           
            if (nonLoadedAttributesIds.length > 0){
                // The result can still be null when another thread loaded the same ids while this
                // one waited for the entry's lock, because loadTableAttributes rechecks before
                // retrieving.
                AttributeProperties[] result = loadTableAttributes(context, tableAttrs, nonLoadedAttributesIds, retrieveText);

                if (LOG.bePath())
                    LOG.exiting("loadAttributesByIdIfNeeded", ArrayLogFormatter.toString(result));

                return result;
            }
            else
            {
                if (LOG.bePath())
                    LOG.exiting("loadAttributesByIdIfNeeded", "null");

                return null;
            }
        }
    }
    
    /**
     * Load the attributes of the given table identified by its id if the attributes are not already
     * loaded.
     * 
     * @param context the user session context
     * @param tableId the table Id
     * @param codes the codes of loaded attributes.
     * @param retrieveText retrieve or not the text attributes domain values
     * @throws IllegalArgumentException 
     * @throws MetadataException thrown in case there is an error while loading the attributes
     */
    public void loadAttributesByCodeIfNeeded(
        UserSessionContext context,
        TableId tableId,
        String[] codes,
        boolean retrieveText)
        throws IllegalArgumentException, MetadataException
    {
        if (LOG.bePath())
            LOG.entering("loadAttributesByCodeIfNeeded", new Object[] {context, tableId, ArrayLogFormatter.toString(codes), new Boolean(retrieveText)});
        
        TableAttributes tableAttrs = createTableAttributesIfNeeded(context, tableId);
                
        // A null code list on a table that is not fully loaded retrieves everything at once and
        // returns. A null list on a fully loaded table falls through to the code check below.
        if (codes == null && !tableAttrs.isAllAttributesLoaded(retrieveText))
        {
            loadTableAttributes(context, tableAttrs, null, retrieveText);
            if (LOG.bePath())
                LOG.exiting("loadAttributesByCodeIfNeeded");
            return;
        }

        String[] nonLoadedAttributesCodes =  tableAttrs.getNonLoadedAttributeCodes(codes, retrieveText);

        if (nonLoadedAttributesCodes.length > 0)
        {
            // Get the attribute ids from the code using the cache if possible
            List attrIds = new ArrayList(nonLoadedAttributesCodes.length);
            // Codes are first resolved to ids from the cache. Codes with no cached property are
            // collected here, to be resolved after a single full load.
            List cacheMisses = new ArrayList();

            for (int i = 0; i < nonLoadedAttributesCodes.length; i++)
            {
                AttributeProperties attr = getAttribute(tableId, nonLoadedAttributesCodes[i]);
                if (attr != null)
                    attrIds.add(attr.getId());
                else
                    cacheMisses.add(nonLoadedAttributesCodes[i]);
            }

            // Load the schema if needed since an attribute was not found in the cache
            if (!cacheMisses.isEmpty())
            {
                // One full retrieval without text values resolves all missed codes, and it returns
                // early if the table is already fully loaded. For example, codes {A, B} with A
                // cached and B not give attrIds [idA] and misses [B]; after this load, B is added
                // as idB only if it now resolves.
                loadTableAttributes(context, tableAttrs, null, false);
                    
                // Missed codes are kept only when they now resolve to TextAttributeProperties, and
                // unknown codes are skipped without error. The collected ids, cached ones
                // included, are retrieved again with text values only when retrieveText is true;
                // otherwise nothing more is fetched.
                Iterator keys = cacheMisses.iterator();
                while(keys.hasNext())
                {
                    String code = (String)keys.next();
                    AttributeProperties attr = getAttribute(tableId, code);
                    // user may have passed a non existing code, so we check for null too
                    if (attr != null && attr instanceof TextAttributeProperties)
                        attrIds.add(attr.getId());
                }
            }

            // Now load the attributes if needed
            if (retrieveText)
                loadTableAttributes(
                    context,
                    tableAttrs,
                    (AttributeId[])attrIds.toArray(new AttributeId[attrIds.size()]),
                    retrieveText);
        }

        if (LOG.bePath())
            LOG.exiting("loadAttributesByCodeIfNeeded");
    }

    /**
     * @see com.sap.mdm.extension.schema.AttributeSchema#loadLinkedAttributesIfNeeded(com.sap.mdm.session.UserSessionContext, com.sap.mdm.ids.TableId, com.sap.mdm.ids.RecordId, boolean)
     */
    public void loadLinkedAttributesIfNeeded(UserSessionContext context, TableId taxonomyTableId, RecordId recordId, boolean retrieveText)
        throws IllegalArgumentException, MetadataException
    {
        if (LOG.bePath())
            LOG.entering("loadLinkedAttributesIfNeeded", new Object[]{context, taxonomyTableId, recordId, new Boolean(retrieveText)});

        // Creating the entry first lets the link check below work on an empty entry when the table
        // is seen for the first time.
        TableAttributes tableAttrs = createTableAttributesIfNeeded(context, taxonomyTableId);
        // load the attribute links if needed
        if (!tableAttrs.isAttributeLinksLoaded(recordId)){
            // Links are fetched at most once per record; loadLinkedAttributes rechecks after
            // acquiring the entry lock, so concurrent callers do not fetch twice.
            loadLinkedAttributes(context, tableAttrs, recordId, retrieveText);
        }
        // load the attributes for the links
        LinkedAttribute[] links = tableAttrs.getLinkedAttributes(recordId);
        // A record cached with no links gives null or an empty array here, and nothing more is
        // loaded for it.
        if (links != null && links.length > 0){         
            // collect the attribute ids
            AttributeId[] attributeIds =  new AttributeId[links.length];
            for (int i = 0; i < attributeIds.length; i++) {
                // The ids come from the properties the links already hold.
                // loadAttributesByIdIfNeeded then fetches only those ids not yet loaded with the
                // requested text setting, returning null when none are missing.
                attributeIds[i] = links[i].getAttributeProperties().getId();
            }

            // load the attributes if not already loaded
            AttributeProperties[] loadedAttributeProperties =  loadAttributesByIdIfNeeded(context, taxonomyTableId,
                    attributeIds, retrieveText);
            // if we loaded missings attributes, create their associate links
            if (loadedAttributeProperties !=  null){
                // Each newly loaded property replaces the property inside its matching link,
                // keeping the link's table id, AttributeLink and category; the inner loop stops at
                // the first link with the same id. For 3 loaded properties and 10 links, this
                // makes at most 30 id comparisons.
                for (int i = 0; i < loadedAttributeProperties.length; i++) {
                    for (int j = 0; j < links.length; j++) {
                        LinkedAttribute link = links[j];
                        if (loadedAttributeProperties[i].getId().equals(link.getAttributeProperties().getId())) {
                            tableAttrs.setLinkedAttribute(recordId,
                                new LinkedAttribute(link.getTaxonomyTableId(), loadedAttributeProperties[i], link
                                    .getAttributeLink(), link.getCategory()));
                            break;
                        }
                    }
                }
            }
        }
        if (LOG.bePath())
            LOG.exiting("loadLinkedAttributesIfNeeded");
    }
    
    /**
     * Updates the priorities of the linked attributes
     * 
     * @param taxonomyTableId
     * @param recordId
     * @param attrIds
     * @param priority
     */
    public void updateAttributePriority(TableId taxonomyTableId, RecordId recordId, AttributeId[] attrIds, int priority)
    {
        if (LOG.bePath())
            LOG.entering("updateAttributePriority", new Object[] {taxonomyTableId, recordId, ArrayLogFormatter.toString(attrIds), new Integer(priority)});
        
        // This is a no-op for an uncached table. Otherwise attrIds must be non-null, and every
        // property found for each id gets the new priority on the given record's link.
        TableAttributes tableAttributes = (TableAttributes)_idToTableAttrMap.get(taxonomyTableId);
        
        if (tableAttributes != null)
            for (int i = 0; i < attrIds.length; i++){
                AttributeProperties[] props = getAttributesById(taxonomyTableId, attrIds[i]);
                for (int j = 0; j < props.length; j++)
                    tableAttributes.updateAttributePriority(recordId, props[j].getId(), priority);
            }
        
        if (LOG.bePath())
            LOG.exiting("updateAttributePriority");
    }

    // PRIVATE TOOLS

    private TableAttributes createTableAttributesIfNeeded(UserSessionContext context, TableId tableId)
        throws IllegalArgumentException, MetadataException
    {
        if (LOG.bePath())
            LOG.entering("createTableAttributesIfNeeded", new Object[] {context, tableId});

        // Entry creation only builds an empty TableAttributes from the table properties; no
        // attributes or links are retrieved here.
        TableAttributes tableAttr = (TableAttributes)_idToTableAttrMap.get(tableId);
        
        // Fast path without the schema lock. _idToTableAttrMap is a synchronized map, so this
        // read is safe against the put below.
        if (tableAttr == null)
        {
            // The HashMap for the tables is accessed concurrently, therefore we
            // need the syncronized
            synchronized (this)
            {
                // Search again if found before entering to the syncronized block
                tableAttr = (TableAttributes)_idToTableAttrMap.get(tableId);
                // The second lookup under the lock stops two threads that both missed on the first
                // read from each storing a different entry for the same table. Two entries would
                // split later loads across two separate lock objects.
                if (tableAttr == null)
                {
                    // getTable throws for a table that is not a taxonomy table. In that case
                    // nothing is stored, so each later call repeats the check.
                    TableProperties tableProps = getTable(tableId, context);
                    
                    tableAttr = new TableAttributes(tableProps);
                    
                    _idToTableAttrMap.put(tableId, tableAttr);
                }
            }
        }
        
        if (LOG.bePath())
            LOG.exiting("createTableAttributesIfNeeded", tableAttr);

        return tableAttr;
    }
    
    private TableProperties getTable(TableId tableTypeId, RepositorySessionContext context)
        throws IllegalArgumentException, MetadataException
    {
        if (LOG.bePath())
            LOG.entering("getTable", new Object[] {tableTypeId, context});
        
        // The schema is fetched from the MetadataManager on every call rather than kept in a
        // field.
        RepositorySchema schema = (RepositorySchema)MetadataManager.getInstance().getRepositorySchema(context);
        
        TableProperties table = schema.getTable(tableTypeId);
        // type 4: taxonomy table
        if (table.getType() != 4)
        {
            Object[] args = new Object[] { table.getCode(), _repository };
            // The message arguments are the offending table's code and the repository.
            throw new MdmIllegalArgumentException("APII_MSG_TaxTableNotInRepo", args);
        }
        
        if (LOG.bePath())
            LOG.exiting("getTable", table);

        return table;
    }

    private TableAttributes getTableAttributes(TableId tableTypeId)
        throws IllegalArgumentException
    {
        if (LOG.bePath())
            LOG.entering("getTableAttributes", tableTypeId);
        
        // Read-only counterpart of createTableAttributesIfNeeded: it never creates an entry, so it
        // fails for tables not yet loaded or removed by refreshAttributeCache or cleanAll.
        TableAttributes tableAttrs = (TableAttributes)_idToTableAttrMap.get(tableTypeId);
        
        if (tableAttrs == null)
        {
            Object[] args = new Object[] { tableTypeId, _repository };
            throw new MdmIllegalArgumentException("APII_MSG_TaxTableIdNotInRepo", args);
        }
        
        if (LOG.bePath())
            LOG.exiting("getTableAttributes", tableAttrs);
        
        return tableAttrs;
    }
    
    /**
     * Load the attribute of the given table if they are not already loaded.
     * 
     * @param context the user session context
     * @param tableAttributes the TableAttributes
     * @param ids the identifiers of loaded attributes.
     * @param retrieveText retrieve or not the text attributes domain values
     * @return the newly loaded attributes, null if no attribute are loaded by the function.
     * @throws MetadataException thrown in case there is an error while loading the attributes
     */
    private AttributeProperties[] loadTableAttributes(
        UserSessionContext context,
        TableAttributes tableAttributes,
        AttributeId[] ids,
        boolean retrieveText)
        throws  MetadataException
    {
        if (LOG.bePath())
            LOG.entering("loadTableAttributes", new Object[] {context, tableAttributes, ArrayLogFormatter.toString(ids), new Boolean(retrieveText)});
        
        // The id and code are read before the lock is taken; the code is used only in error
        // messages.
        TableId taxonomyTableId = tableAttributes.getTable().getId();
        String taxonomyTableCode =  tableAttributes.getTable().getCode();
        
        // This block will be executed when concurrently obtaining attributes for the 
        // same table id on several threads of one session.
        synchronized (tableAttributes)
        {
            // check if the needed attributes have been loaded while this block was blocked
            if ((ids == null && tableAttributes.isAllAttributesLoaded(retrieveText))
                    || ((ids != null) &&
                        tableAttributes.isAttributesLoaded(ids, retrieveText))){
                if (LOG.bePath())
                    LOG.exiting("loadTableAttributes", "null");
                return null;
            }

            try
            {
                RetrieveAttributesCommand command = new RetrieveAttributesCommand(context);

                command.setTaxonomyTableId(taxonomyTableId);
                // Numeric attributes are requested split, and the rest of this class allows for
                // several cached properties per attribute id through getAttributesById.
                command.setSplitNumerics(true);
                command.setPassport(_passport);
                command.setRetrieveTextAttributeValues(retrieveText);
                
                // A null list leaves the command's attribute ids unset, and only in that case are
                // the entry's all-loaded flags set below.
                if (ids != null)
                    command.setAttributeIds(ids);
                                    
                command.execute();

                AttributeProperties[] result = command.getAttributes();
                // The properties are stored and flagged while the entry lock is still held, so a
                // thread waiting on the same lock sees them in its recheck and returns null
                // instead of retrieving them again.
                tableAttributes.setAttributes(result);
                
                // flag all attributes as loaded if no specific list of attributes was asked for,
                // and all domains too if they were retrieved
                if (ids == null){
                    tableAttributes.setAllAttributesLoaded(true);
                    if (retrieveText)
                        tableAttributes.setAllDomainsLoaded(true);
                }
                if (LOG.bePath())
                    LOG.exiting("loadTableAttributes", ArrayLogFormatter.toString(result));

                return result;
            }
            catch (ConnectionException cex)
            {
                // Connection failures and command failures are both rethrown as MetadataException,
                // using different message keys, with the table code and repository as arguments
                // and the original exception as cause. If execute fails, nothing is stored or
                // flagged.
                Object[] args =
                    new Object[] { taxonomyTableCode, _repository };
                throw new MetadataException("APII_MSG_ConProRetAttForTaxTable", args, cex);
            }
            catch (CommandException cex)
            {
                Object[] args =
                    new Object[] { taxonomyTableCode, _repository };
                throw new MetadataException("APII_MSG_ProRetAttForTaxTable", args, cex);
            }
        }
    }

    private void loadLinkedAttributes(UserSessionContext context, TableAttributes tableAttributes, RecordId recordId, boolean retrieveText)
        throws MetadataException
    {
        if (LOG.bePath())
            LOG.entering("loadLinkedAttributes", new Object[] {context, tableAttributes, recordId, new Boolean(retrieveText)});

        TableId taxonomyTableId = tableAttributes.getTable().getId();
        String taxonomyTableCode =  tableAttributes.getTable().getCode();
        // This is the same lock loadTableAttributes takes. The nested loadTableAttributes call
        // below re-enters it on the same thread, which Java monitors permit.
        synchronized (tableAttributes)
        {
            // check if the attribute links have been loaded while this block was blocked
            if (tableAttributes.isAttributeLinksLoaded(recordId)){
                if (LOG.bePath())
                    LOG.exiting("loadLinkedAttributes");
                return;
            }

            try
            {
                // Ancestor links are requested as well, and every link returned is cached under
                // this one record id.
                RetrieveAttributeLinksCommand command = new RetrieveAttributeLinksCommand(context);

                command.setTaxonomyTableId(taxonomyTableId);
                command.setRecordId(recordId);
                command.setIncludeAncestors(true);
                command.setPassport(_passport);

                command.execute();

                // add the attribute to the table attributes
                AttributeLink[] links = command.getAttributeLinks();
                // if no links are retrieved, put null in the cache to avoid reloading each time
                if (links.length == 0)
                {
                    tableAttributes.setLinkedAttribute(recordId, null);
                }
                else
                {
                    // For example, links for ids {x, y} where only x is loaded give the non-loaded
                    // list {y}; only y is retrieved, and then both become linked attributes.
                    AttributeId[] ids = new AttributeId[links.length];
                    for (int i = 0; i < links.length; i++)
                    {
                        ids[i] = links[i].getId();
                    }

                    // Check if the retrieved AL's are already loaded
                    // If not already loaded, retrieve and load them
                    AttributeId[] nonLoadedAttributesIds =  tableAttributes.getNonLoadedAttributeIds(ids, retrieveText);
                    if (nonLoadedAttributesIds.length > 0)
                        loadTableAttributes(context, tableAttributes, nonLoadedAttributesIds, retrieveText);

                    // Each link expands into one linked attribute per cached property of its id,
                    // keeping the link's priority. A link whose id still has no property after the
                    // load adds nothing.
                    for (int i = 0; i < links.length; i++)
                    {
                        AttributeLink al = links[i];
                        AttributeProperties[] props = getAttributesById(taxonomyTableId, al.getId());
                        for (int j = 0; j < props.length; j++) {
                            AttributeLink alNew = new AttributeLink(props[j].getId(), al.getPriority());
                            LinkedAttribute la = new LinkedAttribute(taxonomyTableId, props[j], alNew, recordId);
                            tableAttributes.setLinkedAttribute(recordId, la);
                        }
                    }
                }
            }
            catch (ConnectionException cex)
            {
                // Unlike the attribute load errors, these messages also carry the record id as the
                // first argument.
                Object[] args =
                    new Object[] { recordId, taxonomyTableCode, _repository };
                throw new MetadataException("APII_MSG_ConProAttLnksTaxTable", args, cex);
            }
            catch (CommandException cex)
            {
                Object[] args =
                    new Object[] { recordId, taxonomyTableCode, _repository };
                throw new MetadataException("APII_MSG_ProRetLnksForTaxTable", args, cex);
            }
        }
        if (LOG.bePath())
            LOG.exiting("loadLinkedAttributes");
    }
    
    private AttributeProperties[] getAttributesById(TableId taxonomyTableId, AttributeId attrId)
        throws IllegalArgumentException
    {
        if (LOG.bePath())
            LOG.entering("getAttributesById", new Object[] {taxonomyTableId, attrId});
        
        // Throws when the table is not cached. The public callers above look up the entry first,
        // so in their use this step only resolves the properties for the id.
        TableAttributes tableAttrs = getTableAttributes(taxonomyTableId);
        
        AttributeProperties[] result = tableAttrs.getAttributesById(attrId);

        if (LOG.bePath())
            LOG.exiting("getAttributesById", ArrayLogFormatter.toString(result));

        return result;
    }
}
