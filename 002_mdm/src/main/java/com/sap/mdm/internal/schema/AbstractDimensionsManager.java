/*
 * Provides read-only lookups of measurement dimensions and their units. The data sits in four
 * insertion-ordered maps that subclasses fill: dimension properties by id, unit properties by
 * dimension id and then unit id, dimension id by dimension name, and unit id by dimension id and
 * then unit name. Each lookup by name first turns the name into an id through the name maps and
 * then calls the id-based method, so whoever fills the maps must keep both views in step. A
 * missing entry yields null rather than an exception.
 */
package com.sap.mdm.internal.schema;

import com.sap.mdm.ids.DimensionId;
import com.sap.mdm.ids.UnitId;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.schema.DimensionProperties;
import com.sap.mdm.schema.DimensionsManager;
import com.sap.mdm.schema.UnitProperties;

import java.util.LinkedHashMap;
import java.util.Map;

public class AbstractDimensionsManager implements DimensionsManager {
	/**
	 * The logger is created once per class, and the ternary caches the Class object in
	 * classOfAbstractDimensionsManager, so loadClass runs only when that field is still null.
	 */
	private static final MdmLogger LOG = MdmLogger.getLogger(
			  (AbstractDimensionsManager.classOfAbstractDimensionsManager == null) ? (AbstractDimensionsManager.classOfAbstractDimensionsManager = AbstractDimensionsManager.loadClass("com.sap.mdm.internal.schema.AbstractDimensionsManager")) : AbstractDimensionsManager.classOfAbstractDimensionsManager);


	/**
	 * Maps each DimensionId to its DimensionProperties, and the key order here is the order
	 * getDimensionIds returns.
	 */
	protected Map _dimensions = null;
	/**
	 * Maps each DimensionId to an inner map from UnitId to UnitProperties. A dimension with no
	 * entry here makes getUnitIds and getUnit return null.
	 */
	protected Map _dimensionsUnits = null;
	/**
	 * Maps a dimension name to its DimensionId, and getDimensionNames returns these keys.
	 */
	protected Map _dimensionsNameIdMapping = null;
	/**
	 * Maps each DimensionId to an inner map from unit name to UnitId, and only the name-based unit
	 * lookups read it.
	 */
	protected Map _dimensionsUnitsNameIdMapping = null;

	/**
	 * The constructor is protected, so instances come from subclasses or this package. The maps
	 * start empty and are filled by the subclass constructor or its setters.
	 */
	protected AbstractDimensionsManager() {
		if(LOG.bePath()){
			LOG.entering("AbstractDimensionsManager");
		}
		this._dimensions = new LinkedHashMap();
		this._dimensionsUnits = new LinkedHashMap();
		this._dimensionsNameIdMapping = new LinkedHashMap();
		this._dimensionsUnitsNameIdMapping = new LinkedHashMap();
		if(LOG.bePath()){
			LOG.exiting("AbstractDimensionsManager");
		}
	}

	/**
	 * Returns a new array of the dimension keys in insertion order, and an empty manager yields a
	 * zero-length array. When path logging is on, the array is built twice: once for the log and
	 * once for the result.
	 */
	public DimensionId[] getDimensionIds() {
		if(LOG.bePath()){
			LOG.entering("getDimensionIds");
			LOG.exiting("getDimensionIds", ArrayLogFormatter.toString((DimensionId[])this._dimensions.keySet().toArray(new DimensionId[this._dimensions.keySet().size()])));
		}
		return (DimensionId[])this._dimensions.keySet().toArray(new DimensionId[this._dimensions.keySet().size()]);
	}

	public String[] getDimensionNames() {
		if(LOG.bePath()){
			LOG.entering("getDimensionNames");
			LOG.exiting("getDimensionNames", ArrayLogFormatter.toString((String[])this._dimensionsNameIdMapping.keySet().toArray(new String[this._dimensionsNameIdMapping.keySet().size()])));
		}
		return (String[])this._dimensionsNameIdMapping.keySet().toArray(new String[this._dimensionsNameIdMapping.keySet().size()]);
	}

	public DimensionProperties getDimension(DimensionId dimensionId) {
		if(LOG.bePath()){
			LOG.entering("getDimension", dimensionId);
			LOG.exiting("getDimension", (DimensionProperties)this._dimensions.get(dimensionId));
		}
		return (DimensionProperties)this._dimensions.get(dimensionId);
	}

	/**
	 * Resolves the name through _dimensionsNameIdMapping and then delegates to
	 * getDimension(DimensionId). An unknown name returns null without reading _dimensions.
	 */
	public DimensionProperties getDimension(String dimensionName) {
		if(LOG.bePath()){
			LOG.entering("getDimension", dimensionName);
		}
		DimensionId id = (DimensionId)this._dimensionsNameIdMapping.get(dimensionName);
		if (id == null) {
			if(LOG.bePath()){
				LOG.exiting("getDimension", "null");
			}
			return null;
		}
		
		DimensionProperties props = getDimension(id);
		if(LOG.bePath()){
			LOG.exiting("getDimension", props);
		}
		return props;
	}

	/**
	 * Returns null, not an empty array, when the dimension has no unit map. A dimension whose unit
	 * map exists but is empty yields a zero-length array.
	 */
	public UnitId[] getUnitIds(DimensionId dimensionId) {
		if(LOG.bePath()){
			LOG.entering("getUnitIds", dimensionId);
		}
		Map m = (Map)this._dimensionsUnits.get(dimensionId);
		
		if(LOG.bePath()){
			LOG.exiting("getUnitIds", ArrayLogFormatter.toString(m == null ? null : (UnitId[])m.keySet().toArray(new UnitId[m.keySet().size()])));
		}
		return m == null ? null : (UnitId[])m.keySet().toArray(new UnitId[m.keySet().size()]);
	}

	/**
	 * Works in two steps, from dimension name to DimensionId and from that id to the inner
	 * unit-name map, and returns null if either step finds nothing.
	 */
	public String[] getUnitNames(String dimensionName) {
		if(LOG.bePath()){
			LOG.entering("getUnitNames", dimensionName);
		}
		DimensionId did = (DimensionId)this._dimensionsNameIdMapping.get(dimensionName);
		if (did == null) {
			if(LOG.bePath()){
				LOG.exiting("getUnitNames", "null");
			}
			return null;
		}
		Map m = (Map)this._dimensionsUnitsNameIdMapping.get(did);
		if (m == null) {
			if(LOG.bePath()){
				LOG.exiting("getUnitNames", "null");
			}
			return null;
		}
		
		if(LOG.bePath()){
			LOG.exiting("getUnitNames", ArrayLogFormatter.toString((String[])m.keySet().toArray(new String[m.keySet().size()])));
		}
		return (String[])m.keySet().toArray(new String[m.keySet().size()]);
	}

	public UnitProperties getUnit(DimensionId dimensionId, UnitId id) {
		if(LOG.bePath()){
			LOG.entering("getUnit", new Object[]{dimensionId, id});
		}
		Map m = (Map)this._dimensionsUnits.get(dimensionId);
		if(LOG.bePath()){
			LOG.exiting("getUnit", m == null ? null : (UnitProperties)m.get(id));
		}
		return m == null ? null : (UnitProperties)m.get(id);
	}

	/**
	 * Works in three lookups: dimension name to DimensionId, DimensionId to the unit-name map, and
	 * unit name to UnitId, then delegates to getUnit(DimensionId, UnitId). For example, a name
	 * pair whose dimension exists but whose unit name is absent stops at the third step and
	 * returns null.
	 */
	public UnitProperties getUnit(String dimensionName, String unitName) {
		if(LOG.bePath()){
			LOG.entering("getUnit", new Object[]{dimensionName, unitName});
		}
		DimensionId did = (DimensionId)this._dimensionsNameIdMapping.get(dimensionName);
		if (did == null) {
			if(LOG.bePath()){
				LOG.exiting("getUnit", "null");
			}
			return null;
		}
		Map m = (Map)this._dimensionsUnitsNameIdMapping.get(did);
		if (m == null) {
			if(LOG.bePath()){
				LOG.exiting("getUnit", "null");
			}
			return null;
		}
		UnitId uid = (UnitId)m.get(unitName);
		if (uid == null) {
			if(LOG.bePath()){
				LOG.exiting("getUnit", "null");
			}
			return null;
		}
		UnitProperties props = getUnit(did, uid);
		if(LOG.bePath()){
			LOG.exiting("getUnit", props);
		}
		return props;
	}
	
	static Class classOfAbstractDimensionsManager;
	/**
	 * Resolves a class by name for the logger initializer. It turns a ClassNotFoundException into
	 * a NoClassDefFoundError with the same message, so the failure surfaces as an Error during
	 * class initialization.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
	}
}
