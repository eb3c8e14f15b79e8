package com.sap.mdm.ids;

/**
 * Unique identifier for a specific step inside a workflow.
 * <p>
 * Represented as String e.g. WFS:42.24
 * @see AbstractUniqueId
 * @see IdentifierType 
 */
public class WorkflowStepId extends AbstractUniqueId
{
	public WorkflowStepId(int id)
	{
		super(id);
	}

	public WorkflowStepId(WorkflowStepId id)
	{
		super(id);
	}

	public WorkflowStepId(int id, int nid)
	{
		// Both values go to the super constructor in this order, giving the WFS:42.24 form.
		super(id, nid);
	}

	public WorkflowStepId(String str) throws IllegalArgumentException
	{
		super(str);
	}

	@Override
	protected String getPrefix()
	{
		return PREFIX;
	}

	@Override
	public int getType()
	{
		// Every instance reports this fixed type code.
		return 17;
	}

	public Object clone()
	{
		// Copying through the constructor keeps the class, so the clone is still a WorkflowStepId.
		return new WorkflowStepId(this);
	}

	/**
	 * Set short prefix for better readability.
	 */
	private static final String PREFIX = "WFS";
}
