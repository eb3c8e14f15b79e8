/*
 * Static conversions between the public identifier classes and their protocol forms. Identifiers
 * become their int values, field and record ids become UniqueId pairs of id and unique id, and int
 * numbers become FieldId objects again. Only convertToIntArray checks its array for null.
 */
package com.sap.mdm.internal.ids;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.ids.AbstractId;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.internal.protocol.UniqueId;

public class IdsHelper
{
	public static int[] convertToIntArray(AbstractId[] ids)
	{
		if (ids == null)
		{
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "ids"); //$NON-NLS-1$ //$NON-NLS-2$
		}

		int[] result = new int[ids.length];

		for (int i = 0; i < ids.length; i++)
		{
			// A null element throws a plain NullPointerException here, not the message-keyed one
			// above.
			result[i] = ids[i].getIdValue();
		}

		return result;
	}

	public static UniqueId convertFrom(FieldId fID)
	{
		return new UniqueId(fID.id, fID.uniqueId);
	}

	public static UniqueId[] convertFrom(FieldId[] fIDs)
	{
		UniqueId[] uniqueIDs = new UniqueId[fIDs.length];
		for (int i = 0; i < fIDs.length; i++)
			uniqueIDs[i] = IdsHelper.convertFrom(fIDs[i]);
		return uniqueIDs;
	}

	public static UniqueId convertFrom(RecordId fID)
	{
		return new UniqueId(fID.id, fID.uniqueId);
	}

	public static UniqueId[] convertFrom(RecordId[] fIDs)
	{
		UniqueId[] uniqueIDs = new UniqueId[fIDs.length];
		for (int i = 0; i < fIDs.length; i++)
			uniqueIDs[i] = IdsHelper.convertFrom(fIDs[i]);
		return uniqueIDs;
	}

	public static FieldId[] convertToFieldIds(int[] nids)
	{
		FieldId[] res = new FieldId[nids.length];
		for (int i = 0; i < nids.length; ++i)
			res[i] = new FieldId(nids[i]);

		return res;
	}
}
