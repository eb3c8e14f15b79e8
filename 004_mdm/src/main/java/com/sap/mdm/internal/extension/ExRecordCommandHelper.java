/*
 * Turns plain record results into extended records by rebuilding the record cache they come from.
 * convertRecordCache copies each entry of an old cache into a new cache. Plain records and
 * hierarchy nodes are wrapped in extended types, and records that are already extended are reused.
 * Each record put in the new cache is pointed at it, so converted records resolve against one
 * shared cache. The public converters build such a cache and then look their records up in it by
 * id and table. convertResultSets and convertRelationshipGroup reuse the same steps for several
 * sets or for a group's anchor and members.
 */
package com.sap.mdm.internal.extension;

import com.sap.mdm.data.HierNode;
import com.sap.mdm.data.HierResultSet;
import com.sap.mdm.data.Record;
import com.sap.mdm.data.RecordResultSet;
import com.sap.mdm.data.Relationship;
import com.sap.mdm.data.RelationshipGroup;
import com.sap.mdm.extension.MetadataManager;
import com.sap.mdm.extension.data.HierNodeEx;
import com.sap.mdm.extension.data.RecordEx;
import com.sap.mdm.extension.schema.RepositorySchemaEx;
import com.sap.mdm.internal.data.InternalRecordId;
import com.sap.mdm.internal.data.RecordCache;
import com.sap.mdm.internal.data.RecordCacheImpl;
import com.sap.mdm.internal.data.RecordImpl;
import com.sap.mdm.internal.data.RelationshipGroupImpl;
import com.sap.mdm.internal.extension.data.HierNodeExImpl;
import com.sap.mdm.internal.extension.data.RecordExImpl;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.session.UserSessionContext;

public class ExRecordCommandHelper {
	static private final MdmLogger LOG = MdmLogger.getLogger(ExRecordCommandHelper.class);
	
	
	/**
	 * Convert a record result set to a result set containing extended records. The
	 * extended records are taken from a converted copy of the record cache.
	 * 
	 * @param resultSet
	 * @param context
	 * @return the converted result set
	 */
	public static RecordResultSet convertResultSet(RecordResultSet resultSet,
			UserSessionContext context) {
		if (LOG.bePath())
			LOG.entering("convertResultSet", new Object[] { resultSet, context });
		RecordEx[] records;
		// An empty set has no first record to take a cache from, so it gets a zero-length array
		// and no cache conversion, but it still keeps the schema and table id.
		if (resultSet.isEmpty()) {
			records = new RecordExImpl[0];
		} else {
			// The cache comes from the first record only, and every record of the set is looked up
			// in its conversion; both casts require the implementation classes.
			RecordCacheImpl cache = (RecordCacheImpl)((RecordImpl)resultSet.getRecord(0)).getRecordCache();
			RecordCache exCache = convertRecordCache(cache, context);
			records = new RecordExImpl[resultSet.getCount()];
			for (int i = 0; i < resultSet.getCount(); i++) {
				Record record = resultSet.getRecord(i);
				InternalRecordId id = new InternalRecordId(record.getId(),
						record.getTable());
				// overridden plain records are wrapped directly instead of taken from the cache
				if ( (cache.isRecordOverride(id))
						&& (!(record instanceof RecordEx)) && (!(record instanceof HierNode)))
				{
					// The direct wrapper is given exCache so it resolves related records through
					// the same converted cache, although it is not itself added to that cache.
					records[i] = new RecordExImpl(record, context);
					((RecordExImpl)records[i]).setRecordCache(exCache);
				} else {
					// Otherwise the record comes from what convertRecordCache stored under this
					// id; that includes records that were already extended or were hierarchy
					// nodes.
					records[i] = (RecordEx)exCache.getFromCache(id);
				}
			}
		}
		
		RepositorySchemaEx schema = MetadataManager.getInstance().getRepositorySchema(
				context);
		RecordResultSet exResultSet = null;
		// A hierarchy set stays a hierarchy set, so every converted record must be castable to
		// HierNodeEx.
		if (resultSet instanceof HierResultSet) {
			HierNodeEx[] nodes = new HierNodeEx[records.length];
			for (int i = 0; i < records.length; i++) {
				nodes[i] = (HierNodeEx)records[i];
			}
			exResultSet = new HierResultSet(nodes, schema,
					resultSet.getTableId());
		} else {
			exResultSet = new RecordResultSet(records, schema,
					resultSet.getTableId());
		}
		
		if (LOG.bePath())
			LOG.exiting("convertResultSet", exResultSet);
		return exResultSet;
	}

	/**
	 * Convert a hierarchy node to an extended hierarchy node. The node's record
	 * cache is converted as well; the node must exist in that cache to be found
	 * in the extended cache.
	 *
	 * @param node
	 * @param context
	 * @return the extended hierarchy node
	 */
	public static HierNodeEx convertHierNode(HierNode node,
			UserSessionContext context) {
		if (LOG.bePath())
			LOG.entering("convertHierNode", new Object[] { node, context });
		// The node must be a RecordImpl, and its whole cache is converted even though only this
		// one node is returned.
		RecordCache oldCache = ((RecordImpl)node).getRecordCache();
		RecordCache newCache = convertRecordCache(oldCache, context);
		InternalRecordId key = new InternalRecordId(node);
		if (LOG.bePath())
			LOG.exiting("convertHierNode", (HierNodeEx)newCache
					.getFromCache(key));
		return (HierNodeEx)newCache.getFromCache(key);
	}

	public static RecordResultSet[] convertResultSets(RecordResultSet[] results,
			UserSessionContext context) {
		if (LOG.bePath())
			LOG.entering("convertResultSets", new Object[] {
					ArrayLogFormatter.toString(results), context });
		// Output positions match the input, and each set gets its own new cache, so two sets
		// sharing one old cache end up with separate converted caches.
		RecordResultSet[] exResults = new RecordResultSet[results.length];
		for (int i = 0; i < results.length; i++) {
			exResults[i] = convertResultSet(results[i], context);
		}
		if (LOG.bePath())
			LOG.exiting("convertResultSets", ArrayLogFormatter.toString(exResults));
		return exResults;
	}

	private static RecordCache convertRecordCache(RecordCache oldCache,
			UserSessionContext context) {
		if (LOG.bePath())
			LOG.entering("convertRecordCache", new Object[] { oldCache, context });
		RepositorySchemaEx schema = MetadataManager.getInstance().getRepositorySchema(
				context);
		// The new cache keeps the old default region code but uses the session's extended schema.
		RecordCache newCache = new RecordCacheImpl(oldCache
				.getDefaultRegionCode(), schema);
		
		Record[] cache = oldCache.getAllCache();
		for (int i = 0; i < cache.length; i++) {
			Record record = cache[i];
			// Entries whose id is already present are skipped, so for duplicates only the first
			// record is kept.
			if (!newCache.containsInCache(new InternalRecordId(record))) {
				RecordExImpl exRecord = null;
				// An already-extended record is the same object, not a copy; setRecordCache below
				// repoints it at the new cache.
				if (record instanceof RecordEx) {
					exRecord = (RecordExImpl)record;
				} else if (record instanceof HierNode) {
					// Nodes get the new cache at construction, and their leaf flag is copied
					// explicitly; a node that is already RecordEx takes the branch above.
					HierNodeExImpl hierNode = new HierNodeExImpl(
							(HierNode)record, context, newCache);
					hierNode.setIsLeaf(((HierNode)record).isLeaf());
					exRecord = hierNode;
				} else {
					exRecord = new RecordExImpl(record, context);
				}
				exRecord.setRecordCache(newCache);
				newCache.addToCache(exRecord);
			}
		}
		
		if (LOG.bePath()) {
			LOG.exiting("convertRecordCache", newCache);
		}
		return newCache;
	}

	public static RelationshipGroup convertRelationshipGroup(RelationshipGroup group,
			UserSessionContext context) {
		if (LOG.bePath())
			LOG.entering("convertRelationshipGroup", new Object[] { group,
					context });
		RelationshipGroupImpl exGroup = null;
		// A null group yields null.
		if (group != null) {
			RecordEx anchor = null;
			Record anchorRecord = group.getAnchorRecord();
			// An extended anchor is used as is; otherwise the anchor's own cache is converted and
			// the anchor is fetched from it by id and table.
			if (anchorRecord instanceof RecordExImpl) {
				anchor = (RecordEx)anchorRecord;
			} else {
				RecordCache oldCache = ((RecordImpl)anchorRecord).getRecordCache();
				RecordCache newCache = convertRecordCache(oldCache, context);
				anchor = (RecordEx)newCache.getFromCache(new InternalRecordId(
						anchorRecord.getId(), anchorRecord.getTable()));
			}
			
			Relationship[] members = group.getMembers();
			Relationship[] exMembers = new Relationship[members.length];

			RecordCache oldCache = null;
			RecordCache newCache = null;
			for (int i = 0; i < members.length; i++) {
				Relationship member = members[i];
				Record record = member.getMemberRecord();
				// The cache is taken from the first member and converted only once, and all
				// members are looked up in it, separately from the anchor's conversion.
				if (oldCache == null) {
					oldCache = ((RecordImpl)record).getRecordCache();
					newCache = convertRecordCache(oldCache, context);
				}
				
				RecordEx exRecord = (RecordEx)newCache
						.getFromCache(new InternalRecordId(record.getId(), record
								.getTable()));
				// Each relationship is rebuilt around the converted anchor and member, carrying
				// over its type, quantity and required settings.
				Relationship exMember = new Relationship(member.getType(),
						anchor, exRecord, member.hasQuantity(), member
								.getQuantity(), member.hasREquired(), member
								.isRequired());
				exMembers[i] = exMember;
			}
			exGroup = new RelationshipGroupImpl(group.getMetadata(), group
					.getType(), anchor, exMembers);
		}
		if (LOG.bePath())
			LOG.exiting("convertRelationshipGroup", exGroup);
		return exGroup;
	}
}
