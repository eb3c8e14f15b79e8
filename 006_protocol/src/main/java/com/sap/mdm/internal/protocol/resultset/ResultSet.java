/*
 * Wraps the array of result tables and moves it through the archive protocol as a single array
 * field, with Copy as the shared copy path for the copy constructor and clone.
 */
package com.sap.mdm.internal.protocol.resultset;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class ResultSet extends Archivable implements Cloneable {
	/**
	 * Starts as an empty array rather than null, so a fresh set reports zero tables.
	 */
	public ResultTableData[] m_tables = new ResultTableData[0];

	public ResultSet() {
	}

	public ResultSet(ResultSet set) {
		Copy(set);
	}

	public ResultSet(ResultTableData[] tables) {
		m_tables = (ResultTableData[]) CloneHelper.cloneArray(tables, ResultTableData.class);
	}

	public ResultTableData[] getTables() {
		return m_tables;
	}

	/**
	 * Unlike the array constructor and Copy, which pass the array through CloneHelper.cloneArray,
	 * the getter and setter hand out and keep the caller's reference as is.
	 */
	public void setTables(ResultTableData[] tables) {
		m_tables = tables;
	}

	/**
	 * Null or any non-ResultSet argument fails the instanceof test and throws
	 * IllegalArgumentException.
	 */
	public void Copy(Archivable object) {
		if (object instanceof ResultSet) {
			m_tables = (ResultTableData[]) CloneHelper.cloneArray(
					((ResultSet) object).m_tables,
					ResultTableData.class);
			return;
		}

		throw new IllegalArgumentException("Invalid arhivable object.");
	}

	public Object clone() {
		final ResultSet set = new ResultSet();
		set.Copy(this);
		return set;
	}

	public void Store(Archive arch) {
		if (!arch.IsStoring()) {
			throw new RuntimeException("Archive is not for storing");
		}

		arch.StoreArray(m_tables);
	}

	public void Load(Archive arch) {
		if (!arch.IsLoading()) {
			throw new RuntimeException("Archive is not for loading");
		}

		m_tables = (ResultTableData[]) arch
				.LoadArray(ResultTableData.class);
	}
}
