/*
 * Converts protocol result sets into client data: flat record result sets, multi-tuple values and
 * hierarchy trees of HierNodeImpl nodes. For trees, createHierInfosCache first groups the first
 * table's parent-id entries by parent id. buildBranch then walks that map recursively from the
 * root, registers every node in a per-call RecordCacheImpl and returns original-node ids that
 * received only placeholders, and a RecordsLoader is built over the same cache.
 * convertToHierResultSet returns the root's children, while convertToHierNode returns the root
 * and, when given a set, fills it with ids whose records still need loading.
 */
package com.sap.mdm.internal.data;

import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.data.HierNode;
import com.sap.mdm.data.HierResultSet;
import com.sap.mdm.data.RecordResultSet;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.protocol.resultset.ResultSet;
import com.sap.mdm.internal.protocol.schema.ParentIdMap;
import com.sap.mdm.internal.protocol.search.ReverseLookupWithVFMap;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.valuetypes.MultiTupleValue;
import com.sap.mdm.valuetypes.TupleValue;

import java.util.BitSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RecordResultSetHelper
{
    static Class recordResultSetHelperClass;
    private static final MdmLogger LOG = MdmLogger.getLogger((recordResultSetHelperClass == null) ? (recordResultSetHelperClass = loadClass("com.sap.mdm.internal.data.RecordResultSetHelper")) : recordResultSetHelperClass);
    /**
     * Used as the root whenever callers pass a null rootId.
     */
    private static final RecordId ROOT_NODE_ID = new RecordId(0);

    public static RecordResultSet convertFrom(ResultSet resultSet, RecordMetadata recordMetadata, ReverseLookupWithVFMap reverseLookupMap, String locale, int language)
    {
        if (LOG.bePath()) {
            LOG.entering("convertFrom", new Object[] { resultSet, recordMetadata, reverseLookupMap, locale, new Integer(language) });
        }
        RecordsLoader recordsLoader = new RecordsLoader(resultSet, recordMetadata, reverseLookupMap, locale, language);
        RecordResultSet newRecordResultSet;
        // Metadata with no tables yields a result set without metadata; otherwise the table id
        // comes from the first table of the result set, which must then exist.
        if (recordMetadata.getTableIds().length == 0)
        {
            newRecordResultSet = new RecordResultSet();
        }
        else {
            TableId tableId = new TableId(resultSet.getTables()[0].getId());
            newRecordResultSet = new RecordResultSet(recordMetadata, tableId);
        }
        // The loader is built before the branch above, so records are read even when the result
        // set carries no metadata.
        newRecordResultSet.setRecords(recordsLoader.getRecords());
        if (LOG.bePath()) {
            LOG.exiting("convertFrom", newRecordResultSet);
        }
        return newRecordResultSet;
    }

    public static MultiTupleValue convertForTuple(ResultSet resultSet, RecordMetadata recordMetadata, ReverseLookupWithVFMap reverseLookupMap, String locale, int language)
    {
        if (LOG.bePath()) {
            LOG.entering("convertForTuple", new Object[] { resultSet, recordMetadata, reverseLookupMap, locale, new Integer(language) });
        }
        RecordsLoader recordsLoader = new RecordsLoader(resultSet, recordMetadata, reverseLookupMap, locale, language, false);
        TupleValue[] tupleRecords = recordsLoader.getTupleRecords();
        MultiTupleValue multiTupleValue = new MultiTupleValue();
        multiTupleValue.setValues(tupleRecords);
        multiTupleValue.setInitial();
        if (LOG.bePath()) {
            LOG.exiting("convertForTuple", multiTupleValue);
        }
        return multiTupleValue;
    }

    /**
     * Recursively attaches children to node from hierInfosCache and returns ids of original nodes
     * that were only given leaf placeholders in recordCache. With leafNodes null, a node is a leaf
     * when it has no entry in hierInfosCache; otherwise the bit at its id decides. The parent ids
     * must form a tree, since a cycle would recurse without end.
     */
    public static Set buildBranch(HierNodeImpl node, TableId tableId, RecordCache recordCache, Map hierInfosCache, BitSet leafNodes)
    {
        if (LOG.bePath()) {
            LOG.entering("buildBranch", new Object[] { node, tableId, recordCache, hierInfosCache, leafNodes });
        }
        Set orphansNodesNeededToBeLoaded = new HashSet();
        RecordId nodeId = node.getId();
        List list = (List)hierInfosCache.get(nodeId);

        if (node != null)
        {
            if (leafNodes == null)
            {
                node.setIsLeaf(list == null);
            }
            else
            {
                node.setIsLeaf(leafNodes.get(node.getId().getIdValue()));
            }

        }

        InternalRecordId irId = new InternalRecordId(nodeId, tableId);

        // An entry already cached under this id, such as a placeholder made for an original node,
        // is replaced by this fully linked node.
        if (recordCache.containsInCache(irId))
        {
            recordCache.removeFromCache(irId);
            orphansNodesNeededToBeLoaded.remove(nodeId);
        }

        recordCache.addToCache(node);

        // No children: only an empty set goes back, and the recursion ends here.
        if (list == null) {
            if (LOG.bePath()) {
                LOG.exiting("buildBranch", orphansNodesNeededToBeLoaded);
            }
            return orphansNodesNeededToBeLoaded;
        }

        for (Iterator iterator = list.iterator(); iterator.hasNext(); )
        {
            ParentIdMap parentIdMap = (ParentIdMap)iterator.next();

            RecordId tmpNodeId = new RecordId(parentIdMap.getId());
            HierNodeImpl currentNode = new HierNodeImpl(tableId, recordCache);
            currentNode.setId(tmpNodeId);
            currentNode.setParent(node);
            // Children are placed at the position the server gives, not in list order.
            node.addChild(parentIdMap.getPosition(), currentNode);
            currentNode.setIsInternalLeaf(parentIdMap.getIsInternalLeaf());
            // A non-zero original id links this node to another record in the same table.
            if (parentIdMap.m_originalId != 0)
            {
                RecordId originalId = new RecordId(parentIdMap.m_originalId);
                currentNode.setOriginalNodeId(originalId);
                // cache a leaf placeholder for the original node and report it as still to be loaded
                if (!recordCache.containsInCache(new InternalRecordId(originalId, tableId)))
                {
                    HierNodeImpl originalNode = new HierNodeImpl(tableId, recordCache);
                    originalNode.setId(originalId);
                    originalNode.setIsInternalLeaf(false);
                    originalNode.setIsLeaf(true);
                    recordCache.addToCache(originalNode);
                    orphansNodesNeededToBeLoaded.add(new RecordId(parentIdMap.m_originalId));
                }
            }
            // Placeholder ids found deeper in the tree are merged into this call's set.
            orphansNodesNeededToBeLoaded.addAll(buildBranch(currentNode, tableId, recordCache, hierInfosCache, leafNodes));
        }

        if (LOG.bePath()) {
            LOG.exiting("buildBranch", orphansNodesNeededToBeLoaded);
        }
        return orphansNodesNeededToBeLoaded;
    }

    /**
     * Groups entries by parent id in array order and returns the entry whose id equals rootId (the
     * last one if repeated), or null if none. For entries (id 5, parent 0), (id 7, parent 0), (id
     * 9, parent 5) the map becomes {0: [5, 7], 5: [9]}, and rootId 5 returns the first entry.
     */
    public static ParentIdMap createHierInfosCache(ParentIdMap[] parentIdMapArray, RecordId rootId, Map hierInfosCache)
    {
        if (LOG.bePath()) {
            LOG.entering("createHierInfosCache", new Object[] { ArrayLogFormatter.toString(parentIdMapArray), rootId, hierInfosCache });
        }
        ParentIdMap rootInfo = null;
        for (int i = 0; i < parentIdMapArray.length; i++)
        {
            ParentIdMap hierInfo = parentIdMapArray[i];

            if (hierInfo.getId() == rootId.getIdValue())
            {
                rootInfo = hierInfo;
            }

            RecordId nodeId = new RecordId(hierInfo.getParentId());
            List list = (List)hierInfosCache.get(nodeId);

            if (list == null)
            {
                list = new LinkedList();
                hierInfosCache.put(nodeId, list);
            }
            list.add(hierInfo);
        }

        if (LOG.bePath()) {
            LOG.exiting("createHierInfosCache", rootInfo);
        }
        return rootInfo;
    }

    /**
     * Builds the tree for the first table of resultSet under rootId. A non-null
     * expandBranchInitialIds turns on the extra handling for convertToHierNode: the root gets its
     * own internal-leaf flag and original-node placeholder, and the set is filled and then pruned
     * in place.
     */
    private static HierNode convertToHierHelper(ResultSet resultSet, RecordMetadata recordMetadata, ReverseLookupWithVFMap reverseLookupMap, String localeCode, int language, RecordId rootId, Set expandBranchInitialIds)
    {
        if (LOG.bePath()) {
            LOG.entering("convertToHierHelper", new Object[] { resultSet, recordMetadata, reverseLookupMap, localeCode, new Integer(language), rootId, expandBranchInitialIds });
        }
        // Each call gets a new cache, created with the locale code.
        RecordCacheImpl recordCache = new RecordCacheImpl(localeCode);
        TableId tableId = new TableId(resultSet.getTables()[0].getId());
        HierNodeImpl rootNode = new HierNodeImpl(tableId, recordCache);
        rootNode.setId(rootId);
        Map hierInfosCache = new HashMap();

        ParentIdMap rootInfo = createHierInfosCache(resultSet.getTables()[0].getParentIdMap(), rootId, hierInfosCache);

        // The root must appear among the parent-id entries; otherwise there is no root info to
        // read flags from and the call fails.
        if (rootInfo == null) {
            throw new MdmRuntimeException("APII_MSG_RootNodeNotRecognize");
        }

        if (expandBranchInitialIds != null)
        {
            rootNode.setIsInternalLeaf(rootInfo.m_isInternalLeaf);
            if (rootInfo.m_originalId != 0)
            {
                RecordId originalId = new RecordId(rootInfo.m_originalId);
                rootNode.setOriginalNodeId(originalId);
                HierNodeImpl originalNode = new HierNodeImpl(tableId, recordCache);
                originalNode.setId(originalId);
                originalNode.setIsInternalLeaf(false);
                // Unlike in buildBranch, the root's original placeholder is cached without first
                // checking for an existing entry.
                originalNode.setIsLeaf(true);
                recordCache.addToCache(originalNode);
            }

        }

        // The leaf bit set is used only when the server marks the table as having expanded nodes;
        // otherwise buildBranch infers leaves from missing children.
        boolean hasExpandedNodes = resultSet.getTables()[0].getHasExpandedNodes();
        BitSet bitSet = resultSet.getTables()[0].getLeafNodes().getBits();

        Set branchNeeded = buildBranch(rootNode, tableId, recordCache, hierInfosCache, hasExpandedNodes ? bitSet : null);

        if (expandBranchInitialIds != null)
        {
            // Ids of placeholders found anywhere in the tree, plus the root's original id, are
            // recorded as candidates for loading.
            expandBranchInitialIds.addAll(branchNeeded);
            if (rootInfo.m_originalId != 0)
            {
                expandBranchInitialIds.add(new RecordId(rootInfo.m_originalId));
            }

        }

        RecordsLoader recordsLoader = new RecordsLoader(recordCache, resultSet, recordMetadata, reverseLookupMap, localeCode, language);

        if (expandBranchInitialIds != null)
        {
            int tableIdValue = tableId.getIdValue();
            // Iterates a copy so ids can be removed from the caller's set without a
            // ConcurrentModificationException. An id is dropped when its cached entry has a change
            // stamp other than -1, leaving ids that are uncached or still at -1.
            for (Iterator iterator = new HashSet(expandBranchInitialIds).iterator(); iterator.hasNext(); )
            {
                RecordId recordId = (RecordId)iterator.next();
                InternalRecordId irId = new InternalRecordId(recordId, new TableId(tableIdValue));
                if (recordCache.containsInCache(irId) && recordCache.getFromCache(irId).getChangeStamp() != -1)
                {
                    expandBranchInitialIds.remove(recordId);
                }

            }

        }

        if (LOG.bePath()) {
            LOG.exiting("convertToHierHelper", rootNode);
        }
        return rootNode;
    }

    /**
     * An empty or missing result set gives an empty HierResultSet with null metadata and table id.
     * Otherwise the tree is built without expand tracking, and the root's children, not the root
     * itself, become the top level.
     */
    public static HierResultSet convertToHierResultSet(ResultSet resultSet, RecordMetadata recordMetadata, ReverseLookupWithVFMap reverseLookupMap, String localeCode, int language, RecordId rootId)
    {
        if (LOG.bePath()) {
            LOG.entering("convertToHierResultSet", new Object[] { resultSet, recordMetadata, reverseLookupMap, localeCode, new Integer(language), rootId });
        }
        if ((resultSet == null) || (resultSet.getTables().length == 0))
        {
            HierResultSet result = new HierResultSet(new HierNode[0], null, null);
            if (LOG.bePath()) {
                LOG.exiting("convertToHierResultSet", result);
            }
            return result;
        }
        if (rootId == null)
        {
            rootId = ROOT_NODE_ID;
        }

        HierNode rootNode = convertToHierHelper(resultSet, recordMetadata, reverseLookupMap, localeCode, language, rootId, null);
        HierNode[] newChildren = rootNode.getChildren();
        // A root with no children yields an empty top level rather than null.
        if (newChildren == null) {
            newChildren = new HierNode[0];
        }

        TableId tableId = new TableId(resultSet.getTables()[0].getId());
        HierResultSet hierResultSet = new HierResultSet(newChildren, recordMetadata, tableId);

        if (LOG.bePath()) {
            LOG.exiting("convertToHierResultSet", hierResultSet);
        }
        return hierResultSet;
    }

    /**
     * Returns null for an empty or missing result set. Passing a set for expandRequestIds makes
     * the call fill it in place with ids still to be loaded; passing null skips that step.
     */
    public static HierNode convertToHierNode(ResultSet resultSet, RecordMetadata recordMetadata, ReverseLookupWithVFMap reverseLookupMap, String localeCode, int language, RecordId rootId, Set expandRequestIds)
    {
        if (LOG.bePath()) {
            LOG.entering("convertToHierNode", new Object[] { resultSet, recordMetadata, reverseLookupMap, localeCode, new Integer(language), rootId, expandRequestIds });
        }
        if ((resultSet == null) || (resultSet.getTables().length == 0)) {
            if (LOG.bePath()) {
                LOG.exiting("convertToHierNode", "null");
            }
            return null;
        }

        if (rootId == null)
        {
            rootId = ROOT_NODE_ID;
        }

        HierNode rootNode = convertToHierHelper(resultSet, recordMetadata, reverseLookupMap, localeCode, language, rootId, expandRequestIds);
        if (LOG.bePath()) {
            LOG.exiting("convertToHierNode", rootNode);
        }
        return rootNode;
    }

    /**
     * Turns a missing class into NoClassDefFoundError, since the class is needed to set up LOG.
     */
    static Class loadClass(String theClass) {
        try {
            return Class.forName(theClass);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
}
