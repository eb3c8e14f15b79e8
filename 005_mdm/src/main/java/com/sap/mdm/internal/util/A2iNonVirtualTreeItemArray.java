/*
 * Typed array of A2iNonVirtualTreeItem elements built on A2iArray. CreateArrayObject hands back a
 * new A2iNonVirtualTreeItem on each call, and GetA2iNonVirtualTreeItemAt reads an element through
 * the inherited GetAt and casts it to that type.
 */
package com.sap.mdm.internal.util;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.logging.MdmLogger;

import java.io.Serializable;

public class A2iNonVirtualTreeItemArray extends A2iArray implements Serializable
{
	private static final MdmLogger LOG = MdmLogger
			.getLogger(A2iNonVirtualTreeItemArray.class);

	public Archivable CreateArrayObject()
	{
		if (LOG.bePath())
		{
			LOG.entering("CreateArrayObject");
		}
		if (LOG.bePath())
		{
			LOG.exiting("CreateArrayObject", new A2iNonVirtualTreeItem());
		}
		return new A2iNonVirtualTreeItem();
	}

	/**
	 * The cast throws ClassCastException if the element at nIndex is another kind of Archivable.
	 * With tracing on, GetAt runs twice for the same index.
	 */
	public A2iNonVirtualTreeItem GetA2iNonVirtualTreeItemAt(int nIndex)
	{
		if (LOG.bePath())
		{
			LOG.entering("GetA2iNonVirtualTreeItemAt", new Integer(nIndex));
		}
		if (LOG.bePath())
		{
			LOG
					.exiting(
							"GetA2iNonVirtualTreeItemAt",
							(A2iNonVirtualTreeItem) super.GetAt(nIndex));
		}
		return (A2iNonVirtualTreeItem) super.GetAt(nIndex);
	}
}
