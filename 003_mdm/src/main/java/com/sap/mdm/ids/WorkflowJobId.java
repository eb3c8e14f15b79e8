package com.sap.mdm.ids;

/**
 * Unique identifier for the entry of a workflow.
 * <p>
 * Represented as String e.g. WFJ:42.24
 * @see AbstractUniqueId
 * @see IdentifierType 
 */
public class WorkflowJobId extends AbstractUniqueId
{
	public WorkflowJobId(int id)
	{
		super(id);
	}

	public WorkflowJobId(int id, int nid)
	{
		// Both values go to the super constructor in this order, giving the WFJ:42.24 form.
		super(id, nid);
	}

	public WorkflowJobId(String str) throws IllegalArgumentException
	{
		super(str);
	}

	public WorkflowJobId(WorkflowJobId id)
	{
		super(id);
	}

	public int getType()
	{
		// Every instance reports this fixed type code.
		return 16;
	}

	protected String getPrefix()
	{
		return PREFIX;
	}

	public Object clone()
	{
		// Copying through the constructor keeps the class.
		return new WorkflowJobId(this);
	}

	/**
	 * Set short prefix for better readability.
	 */
	private static final String PREFIX = "WFJ";
}
