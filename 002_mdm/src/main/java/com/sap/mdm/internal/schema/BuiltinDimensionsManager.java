/*
 * Builds the shared manager for built-in dimensions by copying every dimension and unit from a new
 * Dimensions object into the inherited maps. The copy happens once, behind a synchronized lazy
 * getInstance. RepositoryDimensionsManager reads these maps as its starting content.
 */
package com.sap.mdm.internal.schema;

import com.sap.mdm.ids.DimensionId;
import com.sap.mdm.ids.UnitId;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.schema.DimensionProperties;
import com.sap.mdm.schema.Dimensions;
import com.sap.mdm.schema.UnitProperties;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class BuiltinDimensionsManager extends AbstractDimensionsManager {
	private static final MdmLogger LOG = MdmLogger.getLogger(
			  (BuiltinDimensionsManager.classOfBuiltinDimensionsManager == null) ? (BuiltinDimensionsManager.classOfBuiltinDimensionsManager = BuiltinDimensionsManager.loadClass("com.sap.mdm.internal.schema.BuiltinDimensionsManager")) : BuiltinDimensionsManager.classOfBuiltinDimensionsManager);

	/**
	 * Created on the first getInstance call and then kept in this static field.
	 */
	private static BuiltinDimensionsManager _instance = null;

	protected BuiltinDimensionsManager() {
		if(LOG.bePath()){
			LOG.entering("BuiltinDimensionsManager");
		}
		Dimensions builtInDims = new Dimensions();

		Iterator itr = builtInDims.getDimensionsIds();
		while (itr.hasNext()) {
			DimensionId dimId = (DimensionId)itr.next();

			DimensionProperties dim = builtInDims.getDimension(dimId);

			this._dimensions.put(dimId,dim);
			// Keyed by getName(null). If two dimensions report the same name, the later one wins
			// in this map, while both stay in _dimensions.
			this._dimensionsNameIdMapping.put(dim.getName(null), dimId);

			Iterator uitr = builtInDims.getUnitIds(dimId);
			// Both inner maps are registered before the unit loop. A dimension with no units
			// therefore still gets empty maps, and getUnitIds returns a zero-length array for it.
			Map l1 = new LinkedHashMap();
			this._dimensionsUnits.put(dimId, l1);
			Map l1Name = new LinkedHashMap();
			this._dimensionsUnitsNameIdMapping.put(dimId, l1Name);
			while (uitr.hasNext()) {
				UnitId uid = (UnitId)uitr.next();
				UnitProperties u = builtInDims.getUnit(dimId, uid);
				l1.put(uid, u);
				l1Name.put(u.getName(), uid);
			}
		}
		if(LOG.bePath()){
			LOG.exiting("BuiltinDimensionsManager");
		}
	}

	/**
	 * Synchronized so that concurrent first calls cannot build two instances, and every later call
	 * returns the same object.
	 */
	public static synchronized BuiltinDimensionsManager getInstance() {
		if(LOG.bePath()){
			LOG.entering("getInstance");
		}
		if (_instance == null) {
			_instance = new BuiltinDimensionsManager();
		}
		if(LOG.bePath()){
			LOG.exiting("getInstance", _instance);
		}
		return _instance;
	}
	
	static Class classOfBuiltinDimensionsManager;
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
	}
}
