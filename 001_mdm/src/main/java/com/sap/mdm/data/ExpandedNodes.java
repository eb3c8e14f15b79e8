package com.sap.mdm.data;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.search.SearchDimension;

/**
 * Represents an Expanded Nodes object
 */
public class ExpandedNodes
{

	private static final MdmLogger LOG = MdmLogger.getLogger(ExpandedNodes.class);

	private SearchDimension m_dimension;
	/**
	 * The array is kept by reference, not copied, so later changes to the caller's array show
	 * through here and in getNodeIds.
	 */
	private RecordId[] m_nodeIds;

	/**
	 * Creates an Expanded Nodes condition. Neither the dimension nor the
	 * collection of nodes may be null.
	 * 
	 * @param dimension
	 *            is the search dimension to use in search
	 * @param nodeIds
	 *            the collection of node host recordIds
	 */
	public ExpandedNodes(
			SearchDimension dimension,
			RecordId[] nodeIds)
	{
		if (LOG.bePath())
		{
			LOG.entering("ExpandedNodes", new Object[]
			{
					dimension, ArrayLogFormatter.toString(nodeIds)
			});
		}
		// Dimension is checked before nodeIds, so when both are null the exception names only the
		// dimension.
		if (dimension == null)
		{
			MdmNullPointerException e = new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "dimension");
			throw e;
		}
		if (nodeIds == null)
		{
			MdmNullPointerException e = new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "nodeIds");
			throw e;
		}

		m_dimension = dimension;
		// An empty array is accepted; only null is rejected.
		m_nodeIds = nodeIds;
		if (LOG.bePath())
		{
			LOG.exiting("ExpandedNodes");
		}
	}

	/**
	 * Returns the dimension associated with the search
	 * 
	 * @return the search dimension
	 */
	public SearchDimension getDimension()
	{
		if (LOG.bePath())
		{
			LOG.entering("getDimension");
		}
		if (LOG.bePath())
		{
			LOG.exiting("getDimension", m_dimension);
		}
		return m_dimension;
	}

	/**
	 * Sets the dimension associated with the search
	 * 
	 * @param dimension
	 *            the dimension to set
	 */
	public void setDimension(SearchDimension dimension)
	{
		if (LOG.bePath())
		{
			LOG.entering("setDimension", dimension);
		}
		// Unlike the constructor, the setters report null with the not-optional message key rather
		// than the must-not-be-null one.
		if (dimension == null)
		{
			MdmNullPointerException e = new MdmNullPointerException("APII_MSG_NotOptionalParameter", "dimension");
			throw e;
		}
		m_dimension = dimension;
		if (LOG.bePath())
		{
			LOG.exiting("setDimension");
		}
	}

	/**
	 * Returns the collection of host record ids for the nodes
	 * 
	 * @return the node record ids
	 */
	public RecordId[] getNodeIds()
	{
		if (LOG.bePath())
		{
			LOG.entering("getNodeIds");
		}
		if (LOG.bePath())
		{
			LOG.exiting("getNodeIds", ArrayLogFormatter.toString(m_nodeIds));
		}
		// Returns the stored array itself, so callers that modify it change this object's node
		// list.
		return m_nodeIds;
	}

	/**
	 * Sets the collection of unique host record ids for the nodes. Each
	 * collection should have at least one node id. Cannot set the collection of
	 * null.
	 * 
	 * @param nodeIds
	 *            the collection of node host recordIds
	 */
	public void setNodeIds(RecordId[] nodeIds)
	{
		if (LOG.bePath())
		{
			LOG.entering("setNodeIds", ArrayLogFormatter.toString(nodeIds));
		}
		if (nodeIds == null)
		{
			MdmNullPointerException e = new MdmNullPointerException("APII_MSG_NotOptionalParameter", "nodeIds");
			throw e;
		}
		// An empty array passes this check even though at least one node id is expected.
		m_nodeIds = nodeIds;
		if (LOG.bePath())
		{
			LOG.exiting("setNodeIds");
		}
	}

}
