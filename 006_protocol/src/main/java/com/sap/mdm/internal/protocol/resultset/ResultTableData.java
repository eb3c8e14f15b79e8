/*
 * Carries one result table and moves it through the archive protocol: two ids, the field ids, the
 * records, a parent-id map, a leaf-node set, an expanded-nodes flag and lookup result counts. The
 * full constructor and Copy route every array and the leaf-node set through CloneHelper, while the
 * setters and getters store and return references as given. Store writes the eight fields in a
 * fixed order that Load reads back, so the two must change together. The copy constructor and
 * clone both go through Copy.
 */
package com.sap.mdm.internal.protocol.resultset;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.schema.ParentIdMap;
import com.sap.mdm.internal.util.BVFacade;

public class ResultTableData extends Archivable implements Cloneable {
	public int m_id;
	public int m_instId;
	public int[] m_fieldIds;
	public Record[] m_records;
	public ParentIdMap[] m_parentIdMap;
	public BVFacade m_leafNodes;
	public boolean m_hasExpandedNodes;
	public LookupResultCount[] m_lookupResultCounts;

	/**
	 * Gives each array and the leaf-node set an empty value, so getters on a fresh table return
	 * empty structures instead of null. m_id and m_instId stay 0, and m_hasExpandedNodes stays
	 * false.
	 */
	public ResultTableData() {
		m_fieldIds = new int[0];
		m_records = new Record[0];
		m_parentIdMap = new ParentIdMap[0];
		m_leafNodes = new BVFacade();

		m_lookupResultCounts = new LookupResultCount[0];
	}

	/**
	 * Sets the same defaults as the no-arg constructor, after which Copy replaces every field. A
	 * null or wrongly typed argument makes Copy throw IllegalArgumentException.
	 */
	public ResultTableData(ResultTableData data) {
		m_fieldIds = new int[0];
		m_records = new Record[0];
		m_parentIdMap = new ParentIdMap[0];
		m_leafNodes = new BVFacade();
		m_lookupResultCounts = new LookupResultCount[0];
		
		Copy(data);
	}

	public ResultTableData(int id, int instId, int[] fieldIds,
			Record[] records, ParentIdMap[] parentIdMap, BVFacade leafNodes,
			boolean hasExpandedNodes, LookupResultCount[] lookupResultCounts) {
		m_id = id;
		m_instId = instId;
		// The int array goes through cloneIntArray and the object arrays through cloneArray with
		// their element class. The two ids and the flag are plain values assigned directly.
		m_fieldIds = CloneHelper.cloneIntArray(fieldIds);
		m_records = (Record[]) CloneHelper
				.cloneArray(
						records,
						Record.class);
		m_parentIdMap = (ParentIdMap[]) CloneHelper
				.cloneArray(
						parentIdMap,
						ParentIdMap.class);
		m_leafNodes = (BVFacade) CloneHelper
				.clone(
						leafNodes,
						BVFacade.class);
		m_hasExpandedNodes = hasExpandedNodes;
		m_lookupResultCounts = (LookupResultCount[]) CloneHelper
				.cloneArray(
						lookupResultCounts,
						LookupResultCount.class);
	}

	public int getId() {
		return m_id;
	}

	public void setId(int id) {
		m_id = id;
	}

	public int getInstId() {
		return m_instId;
	}

	public void setInstId(int instId) {
		m_instId = instId;
	}

	public int[] getFieldIds() {
		return m_fieldIds;
	}

	public void setFieldIds(int[] fieldIds) {
		m_fieldIds = fieldIds;
	}

	public Record[] getRecords() {
		return m_records;
	}

	public void setRecords(Record[] records) {
		m_records = records;
	}

	public ParentIdMap[] getParentIdMap() {
		return m_parentIdMap;
	}

	public void setParentIdMap(ParentIdMap[] parentIdMap) {
		m_parentIdMap = parentIdMap;
	}

	public BVFacade getLeafNodes() {
		return m_leafNodes;
	}

	public void setLeafNodes(BVFacade leafNodes) {
		m_leafNodes = leafNodes;
	}

	public boolean getHasExpandedNodes() {
		return m_hasExpandedNodes;
	}

	public void setHasExpandedNodes(boolean hasExpandedNodes) {
		m_hasExpandedNodes = hasExpandedNodes;
	}

	public LookupResultCount[] getLookupResultCounts() {
		return m_lookupResultCounts;
	}

	public void setLookupResultCounts(LookupResultCount[] lookupResultCounts) {
		m_lookupResultCounts = lookupResultCounts;
	}

	/**
	 * Accepts only ResultTableData or a subclass. Any other object, or null, falls through to the
	 * throw below.
	 */
	public void Copy(Archivable object) {
		if (object instanceof ResultTableData) {
			final ResultTableData resultTableData = (ResultTableData) object;

			m_id = resultTableData.m_id;
			m_instId = resultTableData.m_instId;
			m_fieldIds = CloneHelper
					.cloneIntArray(resultTableData.m_fieldIds);
			m_records = (Record[]) CloneHelper
					.cloneArray(
							resultTableData.m_records,
							Record.class);
			m_parentIdMap = (ParentIdMap[]) CloneHelper
					.cloneArray(
							resultTableData.m_parentIdMap,
							ParentIdMap.class);
			m_leafNodes = (BVFacade) CloneHelper
					.clone(
							resultTableData.m_leafNodes,
							BVFacade.class);
			m_hasExpandedNodes = resultTableData.m_hasExpandedNodes;
			m_lookupResultCounts = (LookupResultCount[]) CloneHelper
					.cloneArray(
							resultTableData.m_lookupResultCounts,
							LookupResultCount.class);

			return;
		}

		throw new IllegalArgumentException("Invalid arhivable object.");
	}

	/**
	 * Uses the no-arg constructor plus Copy, so the clone is always exactly a ResultTableData
	 * whatever the runtime type of this.
	 */
	public Object clone() {
		final ResultTableData resultTableData = new ResultTableData();
		resultTableData.Copy(this);
		return resultTableData;
	}

	public void Store(Archive arch) {
		if (!arch.IsStoring()) {
			throw new RuntimeException("Archive is not for storing");
		}

		// Wire order is id, instance id, field ids, records, parent-id map, leaf nodes, expanded
		// flag, lookup counts. Load must read in this same sequence.
		arch.StoreInt(m_id);
		arch.StoreInt(m_instId);
		arch.StoreIntArray(m_fieldIds);
		arch.StoreArray(m_records);
		arch.StoreArray(m_parentIdMap);
		// The leaf-node set is written with the single-object Store rather than StoreArray,
		// matching the Load(BVFacade.class) call on the reading side.
		arch.Store(m_leafNodes);
		arch.StoreBoolean(m_hasExpandedNodes);
		arch.StoreArray(m_lookupResultCounts);

		return;
	}

	public void Load(Archive arch) {
		if (!arch.IsLoading()) {
			throw new RuntimeException("Archive is not for loading");
		}

		// Mirrors Store field by field. Each assignment replaces the previous value, arrays
		// included, so the defaults from the constructor do not survive a load.
		m_id = arch.LoadInt();
		m_instId = arch.LoadInt();
		m_fieldIds = arch.LoadIntArray();
		m_records = (Record[]) arch
				.LoadArray(Record.class);
		m_parentIdMap = (ParentIdMap[]) arch
				.LoadArray(ParentIdMap.class);
		m_leafNodes = (BVFacade) arch
				.Load(BVFacade.class);
		m_hasExpandedNodes = arch.LoadBoolean();
		m_lookupResultCounts = (LookupResultCount[]) arch
				.LoadArray(LookupResultCount.class);

		return;
	}
}
