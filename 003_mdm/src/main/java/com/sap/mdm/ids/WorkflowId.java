package com.sap.mdm.ids;

/**
 * Unique identifier for a workflow.
 * <p>
 * Represented as String e.g. WF:42.24
 * @see AbstractUniqueId
 * @see IdentifierType 
 */
public class WorkflowId extends AbstractUniqueId
{
	public WorkflowId(int id)
	{
		super(id);
	}

	public WorkflowId(int id, int nid)
	{
		// Both values go to the super constructor in this order, giving the WF:42.24 form.
		super(id, nid);
	}

	public WorkflowId(String str) throws IllegalArgumentException
	{
		super(str);
	}

	public WorkflowId(WorkflowId id)
	{
		super(id);
	}

	public int getType()
	{
		// Every instance reports this fixed type code.
		return 15;
	}

	public Object clone()
	{
		// Copying through the constructor keeps the class.
		return new WorkflowId(this);
	}

	protected String getPrefix()
	{
		return PREFIX;
	}

	/**
	 * Set short prefix for better readability.
	 */
	private static final String PREFIX = "WF";
}
