package com.sap.mdm.data;

import com.sap.mdm.ids.TableId;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.schema.RepositorySchema;
import com.sap.mdm.schema.TableSchema;

/**
 * Represents a set of hierarchical node results.
 */
public class HierResultSet extends RecordResultSet
{
	private static final MdmLogger LOG = MdmLogger.getLogger(HierResultSet.class);

	/**
	 * This construct is used for serialization/deserialization. It is not
	 * recommend for direct application usage.
	 */
	public HierResultSet()
	{
		super();
		if (LOG.bePath())
		{
			LOG.entering("HierResultSet");
		}
		if (LOG.bePath())
		{
			LOG.exiting("HierResultSet");
		}
	}

	/**
	 * Internal use only. Do not use in application code.
	 * 
	 * Creates a result set with N nodes having N properties (in the format of
	 * reference table) null Hierarchy reference table schema should match
	 * TableId. No error checking.
	 * 
	 * @param schema
	 *            the repository schema in which this table resides
	 * @param tableId
	 *            the hierarchy reference table with N properties
	 */
	public HierResultSet(
			RepositorySchema schema,
			TableId tableId)
	{
		super(schema, tableId);
		if (LOG.bePath())
		{
			LOG.entering(
					"HierResultSet", new Object[]
					{
							schema, tableId
					});
		}
		if (LOG.bePath())
		{
			LOG.exiting("HierResultSet");
		}
	}

	/**
	 * Internal use only. Do not use in application code.
	 * 
	 * Creates a result set holding a collection of initialized
	 * <code>Record</code> objects.
	 * 
	 * @param records
	 *            an array of <code>Record</code> objects.
	 * @param tableId
	 *            the table metadata of the Hier nodes.
	 */
	public HierResultSet(
			HierNode[] records,
			TableId tableId)
	{
		super(records, tableId);
		if (LOG.bePath())
		{
			LOG.entering(
					"HierResultSet", new Object[]
					{
							ArrayLogFormatter.toString(records), tableId
					});
		}
		if (LOG.bePath())
		{
			LOG.exiting("HierResultSet");
		}
	}

	/**
	 * Internal use only. Do not use in application code.
	 * 
	 * Creates a result set holding a collection of initialized hier nodes and
	 * its metadata.
	 * 
	 * @param records
	 *            an array of hier node <code>Record</code> objects.
	 * @param schema
	 *            the cached <code>RepositorySchema</code> at the client side.
	 * @param tableId
	 *            The table Id of the hierarchy
	 */
	public HierResultSet(
			HierNode[] records,
			RepositorySchema schema,
			TableId tableId)
	{
		super(records, schema, tableId);
		if (LOG.bePath())
		{
			LOG.entering(
					"HierResultSet", new Object[]
					{
							ArrayLogFormatter.toString(records), schema, tableId
					});
		}
		if (LOG.bePath())
		{
			LOG.exiting("HierResultSet");
		}
	}

	/**
	 * Internal use only. Do not use in application code.
	 * 
	 * Copies the hiernodes of another result set into this result set, using
	 * the provided schema.
	 * 
	 * @param rs
	 *            the result set to copy
	 * @param schema
	 *            the repository schema to use
	 */
	public HierResultSet(
			HierResultSet rs,
			RepositorySchema schema)
	{
		super(rs, schema);
		if (LOG.bePath())
		{
			LOG.entering(
					"HierResultSet", new Object[]
					{
							rs, schema
					});
		}
		if (LOG.bePath())
		{
			LOG.exiting("HierResultSet");
		}
	}

	/**
	 * Returns the array of Hier Node objects in this result set
	 * 
	 * Example Usage: <br/>
	 * <code>
	 * HierNode [] hierNodes = hierRs.getHierNodes();
	 * </code>
	 * 
	 * @return array of hier nodes in this result set
	 */
	public HierNode[] getHierNodes()
	{
		if (LOG.bePath())
		{
			LOG.entering("getHierNodes");
		}
		// Builds a new array on every call, so callers may change the returned array without
		// affecting the result set.
		Record[] records = super.getRecords();
		// Throws NullPointerException if the superclass has no record array.
		int len = records.length;

		HierNode[] hierNodes = new HierNode[len];
		for (int i = 0; i < len; i++)
		{
			// Every stored record must implement HierNode, or this cast throws ClassCastException;
			// the HierNode[] constructors ensure this, but records from other sources are not
			// checked.
			hierNodes[i] = (HierNode) records[i];
		}
		if (LOG.bePath())
		{
			LOG.exiting("getHierNodes", ArrayLogFormatter.toString(hierNodes));
		}
		return hierNodes;
	}

	/**
	 * Returns the hierarchy node at <code>position</code> in the result set.
	 * 
	 * Example Usage: <br/>
	 * <code>
	 * HierNode hierNode = hierRs.getHierNode(0);
	 * </code>
	 * 
	 * @param position
	 *            in the result set
	 * @return <code>HierNode</code> at position <b>position</b> in this result
	 *         set , null if the value is record value at given position is null
	 * 
	 * @exception IllegalArgumentException
	 *                if the column is not a record column
	 * @exception IndexOutOfBoundsException
	 *                if position parameter value is beyond the range of result
	 *                set
	 */
	public HierNode getHierNode(
			int position) throws IllegalArgumentException
	{
		if (LOG.bePath())
		{
			LOG.entering("getHierNode", new Integer(position));
		}
		if (LOG.bePath())
		{
			// The record is looked up twice when path logging is on, once for the log and once for
			// the return value.
			LOG.exiting("getHierNode", (HierNode) super.getRecord(position));
		}
		// A null record at this position is returned as null, because casting null does not throw.
		return (HierNode) super.getRecord(position);
	}

	/**
	 * Returns the hierarchy metadata of this result set. Internally calls
	 * getRecordMetadata() to retrieve the metadata.
	 * 
	 * @return the hierarchy metadata
	 */
	public TableSchema getHierMetadata()
	{
		if (LOG.bePath())
		{
			LOG.entering("getHierMetadata");
		}
		// This is the same metadata as getRecordMetadata; it is not looked up separately for the
		// hierarchy.
		TableSchema tblSchema = super.getRecordMetadata();
		if (LOG.bePath())
		{
			LOG.exiting("getHierMetadata", tblSchema);
		}
		return tblSchema;
	}
}
