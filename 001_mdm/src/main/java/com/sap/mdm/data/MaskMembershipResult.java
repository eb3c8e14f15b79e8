package com.sap.mdm.data;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

import java.util.HashMap;
import java.util.Map;

/**
 * Returns the results of a test of membership, whereby a list of records are
 * tested for membership in a recordset and the returned object represents the
 * result of that test. Usage:
 * 
 * <pre>
 *  
 *  
 *  
 * 
 *           MaskMembershipResult membershipResult = null;
 *   // list of records to test for membership
 *           RecordId[] recId = new RecordId[2];
 *           recId[0] = new RecordId(1);
 *           recId[1] = new RecordId(2);
 *    
 *           SearchAccess searchAccess = (SearchAccess) epm.getAccess(ServiceIds.SEARCH_ACCESS_SVC);
 *   // Check to see if recId contains records that are members of the mask.
 *           membershipResult = searchAccess.testMembershipInPredef(searchCond, recId);
 *    
 *           RecordId recordId = membershipResult.getMaskId();
 *           System.out.println(&quot;Testing record membership in this recordset: &quot; + recordId.getValue());
 *    
 *           RecordId[] testedRIds = membershipResult.getRecordIds();
 *           for (int i = 0; i &lt; testedRIds.length; i++)
 *           {
 *               System.out.println(&quot;Is record &quot; + testedRIds[i].getValue() + &quot; a member of the recordset?: &quot; +
 *                                  membershipResult.isMembership(testedRIds[i]));
 *           }
 *    
 * 
 * </pre>
 */
public class MaskMembershipResult
{
	private static final MdmLogger LOG = MdmLogger.getLogger(MaskMembershipResult.class);

	private RecordId m_maskId;
	/**
	 * The tested ids are kept in their original order for getRecordIds, while the map below
	 * answers lookups by id.
	 */
	private RecordId[] m_records;
	private Map m_map;

	/**
	 * Constructs a MaskMembershipResult object
	 * 
	 * @param maskId
	 *            RecordId of the recordset that a list of records was tested
	 *            against.
	 * @param records
	 *            RecordIds of the records that were tested
	 * @param membership
	 *            Flag indicating whether the records are members or not of the
	 *            recordset referenced by maskId. Each membership flag
	 *            corresponds to the RecordId with the same index in records
	 */
	public MaskMembershipResult(
			RecordId maskId,
			RecordId[] records,
			boolean[] membership)
	{
		if (LOG.bePath())
		{
			LOG.entering(
					"MaskMembershipResult",
					new Object[]
					{
							maskId, ArrayLogFormatter.toString(records), ArrayLogFormatter.toString(membership)
					});
		}
		m_maskId = maskId;
		// The array is kept by reference, not copied, so callers share it with getRecordIds.
		m_records = records;

		HashMap map = new HashMap();
		// The membership array must be at least as long as records, or this loop throws
		// ArrayIndexOutOfBoundsException. A null records array throws NullPointerException.
		for (int i = 0; i < records.length; ++i)
		{
			// If the same RecordId appears twice, the later flag overwrites the earlier one. For
			// example, records {1, 1} with flags {true, false} report false.
			map.put(
					records[i],
					(membership[i]) ? Boolean.TRUE : Boolean.FALSE);
		}
		m_map = map;
		if (LOG.bePath())
		{
			LOG.exiting("MaskMembershipResult");
		}
	}

	/**
	 * Returns the recordset that a list of records was tested against.
	 * 
	 * @return the recordset that a list of records was tested against.
	 */
	public RecordId getMaskId()
	{
		if (LOG.bePath())
		{
			LOG.entering("getMaskId");
		}
		if (LOG.bePath())
		{
			LOG.exiting("getMaskId", m_maskId);
		}

		return m_maskId;
	}

	/**
	 * Returns the records that were tested for membership in the mask
	 * 
	 * @return the records that were tested for membership in the mask
	 */
	public RecordId[] getRecordIds()
	{
		if (LOG.bePath())
		{
			LOG.entering("getRecordIds");
		}
		if (LOG.bePath())
		{
			LOG.exiting("getRecordIds", ArrayLogFormatter.toString(m_records));
		}

		return m_records;
	}

	/**
	 * Get the membership flag for a particular record. If the record was not
	 * among the tested records, an MdmIllegalArgumentException is thrown.
	 * 
	 * @param recordId
	 *            the record to look up
	 * @return true if the record is a member of the set of records specified by
	 *         the Mask.
	 */
	public boolean isMembership(
			RecordId recordId)
	{
		if (LOG.bePath())
		{
			LOG.entering("isMembership", recordId);
		}
		// The lookup uses the equals and hashCode methods of RecordId, so an equal id works, not
		// only the same instance.
		Object membership = m_map.get(recordId);
		// A missing entry means the id was not among the tested records, because the map never
		// stores null values.
		if (membership == null)
		{

			MdmIllegalArgumentException iae =
				new MdmIllegalArgumentException("APII_MSG_InvalidRecord", recordId);
			throw iae;
		}

		boolean retValue = ((Boolean) membership).booleanValue();

		if (LOG.bePath())
		{
			LOG.exiting("isMembership", (retValue) ?Boolean.TRUE:Boolean.FALSE);
		}
		return retValue;
	}
}
