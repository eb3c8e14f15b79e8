package com.sap.mdm.data.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.Record;
import com.sap.mdm.data.RecordResultSet;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.data.RecordCache;
import com.sap.mdm.internal.data.RecordCacheImpl;
import com.sap.mdm.internal.data.RecordImpl;
import com.sap.mdm.internal.data.RecordMetadata;
import com.sap.mdm.internal.data.RecordsLoader;
import com.sap.mdm.internal.protocol.dimension.ProtoSearch;
import com.sap.mdm.internal.protocol.dimension.TableMeta;
import com.sap.mdm.internal.protocol.resultset.ResultSet;
import com.sap.mdm.internal.protocol.resultset.ResultTableData;
import com.sap.mdm.internal.protocol.schema.ParentIdMap;
import com.sap.mdm.internal.search.SearchHelper;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.search.FieldSearchDimension;
import com.sap.mdm.search.PickListSearchConstraint;
import com.sap.mdm.search.Search;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;
import com.sap.mdm.valuetypes.LookupValue;
import com.sap.mdm.valuetypes.MdmValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Command to retrieve all ancestors of a given input node.
 * if there aren't any nodeIds returned, the Command should be considered executed successfully
 *
 *  <B>In case where
 *  <ul><li>childNode == null </li></ul>
 *  an MdmNullPointerException (APII_MSG_InputParamMustNtBeNull) is thrown. </B>
 */

public class RetrieveHierAncestorsCommand extends AbstractRetrieveHierCommand {

    private static final MdmLogger LOG = MdmLogger.getLogger(RetrieveHierAncestorsCommand.class);

    private RecordId _childNodeId = null;
    private RecordResultSet _ancestors;
    private RecordCache _hierNodesCache=null;
    /**
     * ctor.
     * @param accessor the connection accessor
     */
    public RetrieveHierAncestorsCommand(ConnectionAccessor accessor) {
        super(accessor);
        if (LOG.bePath()) {
            LOG.entering("RetrieveHierAncestorsCommand",accessor);
        }
        if (LOG.bePath()) {
            LOG.exiting("RetrieveHierAncestorsCommand");
        }
    }

    /**
     * Creates an Hierarchy command instance associated with the given
     * user session context.
     *
     * @param context a context which describes the user session in use.
     * @throws SessionException if there is no session associated to the given context.
     * @throws ConnectionException in case a connection to the server cannot be established.
     */
    public RetrieveHierAncestorsCommand(UserSessionContext context) throws ConnectionException, SessionException
    {
        super(context);
        if (LOG.bePath()) {
            LOG.entering("RetrieveHierAncestorsCommand",context);
        }
        if (LOG.bePath()) {
            LOG.exiting("RetrieveHierAncestorsCommand");
        }
    }

     /**
     * Gets the child node for which the ancestors are retrieved.
     *
     * @return - record (the child node) for which the ancestors are retrieved. Default value is null
     *
     *@see #setChildNode(RecordId)
     */
    public RecordId getChildNode() {
        if (LOG.bePath()) {
            LOG.entering("getChildNode");
        }
        if (LOG.bePath()) {
            LOG.exiting("getChildNode",_childNodeId);
        }
        return _childNodeId;
    }

    /**
     * Sets the child node for which the ancestors are retrieved.
     *
     * @param childNode - recId of the record (the child node) for which the ancestors are retrieved
     *
     * @see #getChildNode()
     * @see RecordId
     */
    public void setChildNode(RecordId childNode) {
        if (LOG.bePath()) {
            LOG.entering("setChildNode",childNode);
        }
        _childNodeId = childNode;
        if (LOG.bePath()) {
            LOG.exiting("setChildNode");
        }
    }

    /**
     * Retrieves the ancestors (<code>RecordResultSet</code>) for the record id that has been set on this
     * command using the <code>setChildNode</code> method.  This returns a
     * <code>RecordResultSet</code> object.  See the class of that type for further details.
     * <p>
     * <b>Please Note:</b> This method returns null if the command has not yet been executed.
     * @return - ancestors that were requested through a RecordResultSet objects
     *
     * @see RecordResultSet
     */
    public RecordResultSet getAncestors() {
        if (LOG.bePath()) {
            LOG.entering("getAncestors");
        }
        if (LOG.bePath()) {
            LOG.exiting("getAncestors",_ancestors);
        }
        return _ancestors;
    }


   /**
     * {@inheritDoc}
     * @see RecordId
     * @throws  MdmNullPointerException Thrown when the child node hasn't been set on the command
     *                 before calling <b><code>execute()</code></b> or
     *          <b><code>executeImpl()</code></b>
     */
    protected void executeImpl() throws CommandException  {
        if (LOG.bePath()) {
            LOG.entering("executeImpl");
        }
        //make sure the recId / child node has been set as mandatory param
        if (getChildNode() == null) {
            MdmNullPointerException illExc = new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "child node");
            throw illExc;
        }

        // A fresh, empty result set is installed before the search, so every early return below
        // leaves an empty result instead of the previous run's records.
        _ancestors = new RecordResultSet();
        // call super
        super.executeImpl();
        //check if records were found
        if (isRecordsNotFound()) {
          if (LOG.bePath()) {
              LOG.exiting("executeImpl");
          }
          // No matching records is a successful outcome; the ancestors stay empty.
          return ; //if not return and done
        }
        //then create hierarchy record cache with the information in the
        //command result set
        ResultTableData[] tables = _cmd.getResultSet().getTables();
        // An empty table list is handled the same way as no records found.
        if (tables == null || tables.length == 0) {
          if (LOG.bePath()) {
              LOG.exiting("executeImpl");
          }
          return ;
        }
        // Only the first result table is read for the parent mapping.
        ParentIdMap[] pim = tables[0].getParentIdMap();
        // A null cache means the child has no hierarchy entries, which again ends with no
        // ancestors.
        Object createdCache = createHierInfosCache(pim,_childNodeId);
        if (null == createdCache) {
          if (LOG.bePath()) {
              LOG.exiting("executeImpl");
          }
          return ; // no records found
        }
        String region = _cmd.getRegionCode().getString();
        // The node cache shares the record array of _ancestors, so records loaded into it later
        // become visible through the result set.
        _hierNodesCache = new RecordCacheImpl(region, _ancestors.getRecords());
        //acquire the table Id whose records will be put into the recordCache
        TableId impTableId = getResultDefinition().getTable();
        RecordImpl virtualGlobalRoot = new RecordImpl(impTableId, _hierNodesCache);
        // The walk starts from a virtual root with id 0 and a table of the result definition; the
        // ancestor chain is looked up from this id in the hierarchy information cache.
        virtualGlobalRoot.setId(new RecordId(0));
        List ancestors = new ArrayList();
        // Ancestors are appended nearest first, so the list order follows the path upward from the
        // start node.
        buildAncestors(virtualGlobalRoot, ancestors, impTableId);
        //any ancestors ?
        if (ancestors.isEmpty()) {
            if (LOG.bePath()) {
                LOG.exiting("executeImpl");
            }
            return;
        }

        ResultSet resultSet = _cmd.getResultSet();
        TableMeta[] schema = _cmd.getSchema();
        TableMeta[] tupleSchema = _cmd.getTupleSchema();
        RecordMetadata meta = new RecordMetadata(schema, tupleSchema);

        // constructing the loader loads the result set into the node cache
        new RecordsLoader(_hierNodesCache, resultSet, meta, null, region, getRegionalLayer());

        // With ancestors found, the record array of the result set is replaced by the built
        // ancestor list.
        _ancestors.setRecords((Record[]) ancestors.toArray(new Record[ancestors.size()]));
        if (LOG.bePath()) {
            LOG.exiting("executeImpl");
        }
      }

    /**
     * Sets the results retrieved through this command.
     *
     * @param ancestors - ancestors retrieved
     * @see #getAncestors()
     */
      protected void setAncestors(RecordResultSet ancestors)   {
        if (LOG.bePath()) {
            LOG.entering("setAncestors",ancestors);
        }
        _ancestors = ancestors;
        if (LOG.bePath()) {
            LOG.exiting("setAncestors");
        }
        }

      /**
       * {@inheritDoc}
       */
      protected ProtoSearch getProtoSearch() {
        if (LOG.bePath()) {
            LOG.entering("getProtoSearch");
        }
        Search search = new Search(getResultDefinition().getTable());
        // Field id 0 is searched with a pick list holding only the child node id, so the search
        // matches just that record.
        FieldSearchDimension primDim = new FieldSearchDimension(new FieldId(0));
        PickListSearchConstraint cons = new PickListSearchConstraint(new MdmValue[] { new LookupValue(_childNodeId)});
        search.addSearchItem(primDim, cons);

        ProtoSearch searchProto = SearchHelper.convertFrom(search);
        if (LOG.bePath()) {
            LOG.exiting("getProtoSearch",searchProto);
        }
        return searchProto;
    }

      /**
       * Fills the ancestors list using the hierarchy information cache: starting at the given node,
       * the first parent entry found in the cache for the node is added to the list and the
       * method recurses with that parent until a node without cache entry is reached.
       * Every visited node is added to the node cache.
       * @param node - current node in the ancestors tree
       * @param ancestors - list of built ancestor nodes resulting from this recursive algorithm
       * @param ancestorsTableID - table of the created ancestor records
       */
      private void buildAncestors(Record node, List ancestors, TableId ancestorsTableID) {
          if (LOG.bePath()) {
              LOG.entering("buildAncestors",new Object[] {node, ancestors, ancestorsTableID});
          }
          // add node to the nodes hierarchy resulting cache
          RecordId nodeRecId = node.getId();
          // Every visited node, including the virtual root, is cached so the loader can fill its
          // data later.
          _hierNodesCache.addToCache(node);

          //find HierInfo in hierInfos cache
          List hierInfos =  (List)_hierInfosCache.get(nodeRecId);

          //only the first hierarchy entry is used
          if (null == hierInfos) {
              if (LOG.bePath()) {
                  LOG.exiting("buildAncestors");
              }
              // A node without an entry ends the recursion; the recursion depth equals the number
              // of ancestors, and a cycle in the parent map would never reach this point.
              return;
          }
          // When a node has several parents, only the first entry is followed.
          ParentIdMap idMap = (ParentIdMap)hierInfos.get(0);
          RecordId parentRecId = new RecordId(idMap.getId());
          //create parent node
          RecordImpl parentNode = new RecordImpl(ancestorsTableID, _hierNodesCache);
          parentNode.setId(parentRecId);
          ancestors.add(parentNode);
          //keep recursing
          buildAncestors(parentNode, ancestors, ancestorsTableID);
          if (LOG.bePath()) {
              LOG.exiting("buildAncestors");
          }
      }
}
