/*
 * Holds the dimension and unit data for one repository; each instance starts as a copy of the
 * built-in manager's content and is then changed through setDimension and setUnit. Dimension
 * properties and the name mapping are copied by reference. Each per-dimension unit map is copied
 * into a new LinkedHashMap, so changes stay local to this instance. For an id that is not built
 * in, setDimension must be called before setUnit can add units to it.
 */
package com.sap.mdm.internal.schema;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.ids.DimensionId;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.schema.DimensionProperties;
import com.sap.mdm.schema.UnitProperties;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class RepositoryDimensionsManager extends AbstractDimensionsManager {
	private static final MdmLogger LOG = MdmLogger.getLogger(
			 (RepositoryDimensionsManager.classOfRepositoryDimensionsManager == null) ? (RepositoryDimensionsManager.classOfRepositoryDimensionsManager = RepositoryDimensionsManager.loadClass("com.sap.mdm.internal.schema.RepositoryDimensionsManager")) : RepositoryDimensionsManager.classOfRepositoryDimensionsManager);

	
	public RepositoryDimensionsManager() {
		if(LOG.bePath()){
			LOG.entering("RepositoryDimensionsManager");
		}

		BuiltinDimensionsManager _builtInDimensionsManager = BuiltinDimensionsManager.getInstance();
		
		// The DimensionProperties objects are shared with the built-in manager; only the map that
		// holds them is new.
		this._dimensions.putAll(_builtInDimensionsManager._dimensions);
		// The per-dimension unit maps are copied, so a setUnit call on a built-in dimension
		// does not change the built-in maps.
		copyUnitMaps(_builtInDimensionsManager._dimensionsUnits, this._dimensionsUnits);
		this._dimensionsNameIdMapping.putAll(_builtInDimensionsManager._dimensionsNameIdMapping);
		copyUnitMaps(_builtInDimensionsManager._dimensionsUnitsNameIdMapping, this._dimensionsUnitsNameIdMapping);
		if(LOG.bePath()){
			LOG.exiting("RepositoryDimensionsManager");
		}
	}

	/**
	 * Replaces both unit maps for the id with empty ones, so any units already stored for that
	 * dimension, built-in or added, are dropped. DimensionsHelper saves and re-adds the units for
	 * this reason.
	 */
	public void setDimension(DimensionProperties dim) {
		if(LOG.bePath()){
			LOG.entering("setDimension", dim);
		}
		if (dim == null) {
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", " dimension ");
		}
		DimensionId dimId = dim.getId();
		this._dimensions.put(dimId, dim);
		this._dimensionsUnits.put(dimId, new LinkedHashMap());
		
		this._dimensionsNameIdMapping.put(dim.getName(null), dimId);
		this._dimensionsUnitsNameIdMapping.put(dimId, new LinkedHashMap());
		if(LOG.bePath()){
			LOG.exiting("setDimension");
		}
	}

	/**
	 * Adds or replaces a unit under both its id and its name. It throws
	 * MdmIllegalArgumentException when the dimension has no unit map, which happens if
	 * setDimension was never called for an id that is not built in.
	 */
	public void setUnit(DimensionId dimensionId, UnitProperties unit) {
		if(LOG.bePath()){
			LOG.entering("setUnit", new Object[]{dimensionId, unit});
		}
		if (dimensionId == null) {
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", " dimensionId ");
		}

		if (unit == null) {
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", " unit ");
		}

		Map map = (Map)this._dimensionsUnits.get(dimensionId);
		if (map == null) {
			throw new MdmIllegalArgumentException("APII_MSG_DimensionDoesNotExists", dimensionId);
		}
		map.put(unit.getId(), unit);
		Map nameMap = (Map)this._dimensionsUnitsNameIdMapping.get(dimensionId);
		if (nameMap == null) {
			throw new MdmIllegalArgumentException("APII_MSG_DimensionDoesNotExists", dimensionId);
		}
		nameMap.put(unit.getName(), unit.getId());
		if(LOG.bePath()){
			LOG.exiting("setUnit");
		}
	}
	
	/**
	 * Copies each inner map into a new LinkedHashMap, keeping key order, and a null inner map
	 * stays null. The UnitProperties and UnitId values inside the inner maps are shared, not
	 * copied.
	 */
	private static void copyUnitMaps(Map from, Map to) {
		for (Iterator it = from.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			Map inner = (Map) entry.getValue();
			to.put(entry.getKey(), (inner == null) ? null : new LinkedHashMap(inner));
		}
	}

	static Class classOfRepositoryDimensionsManager;
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
	}
}
