package com.sap.mdm.data;

import com.sap.mdm.logging.MdmLogger;

/**
 * This class represents an inaccessible usage of a
 * {@link com.sap.mdm.RepositoryItem}.
 */
public class InaccessibleUsage implements RepositoryItemUsage
{
	private static final MdmLogger LOG = MdmLogger.getLogger(InaccessibleUsage.class);

	/**
	 * The count is stored as given, with no check that it is non-negative.
	 */
	private int m_count;

	/**
	 * Creates a usage of a type inaccessible to client.
	 * 
	 * @param count
	 *            of the number of usages for a type
	 */
	public InaccessibleUsage(
			int count)
	{
		if (LOG.bePath())
		{
			LOG.entering("InaccessibleUsage", new Integer(count));
		}
		m_count = count;
		if (LOG.bePath())
		{
			LOG.exiting("InaccessibleUsage");
		}
	}

	/**
	 * Gets the type of this Usage.
	 * 
	 * @return always <code>5</code>, the inaccessible usage type.
	 */
	public int getType()
	{
		if (LOG.bePath())
		{
			LOG.entering("getType");
		}
		// The type is fixed at 5 for every instance and does not depend on the count.
		int type = 5;
		if (LOG.bePath())
		{
			LOG.exiting("getType", new Integer(type));
		}
		return type;
	}

	/**
	 * Gets the count on the number of usages.
	 * 
	 * @return integer
	 */
	public int getCount()
	{
		if (LOG.bePath())
		{
			LOG.entering("getCount");
		}
		if (LOG.bePath())
		{
			LOG.exiting("getCount", new Integer(m_count));
		}
		return m_count;
	}
}
