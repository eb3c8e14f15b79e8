/*
 * Turns a MeasurementInfoArray into a RepositoryDimensionsManager that starts from the built-in
 * dimensions and lays each measurement and its units over them. A measurement with a new id
 * becomes a fresh dimension, while one with a known id is merged into the existing properties and
 * its stored units are kept. Units follow the same rule: new ids are converted directly, and known
 * ids are merged so that an empty name or suffix from the input keeps the existing value. The
 * private convertFrom overloads do the field-by-field copy, and only the public one calls them.
 */
package com.sap.mdm.internal.schema;

import com.sap.mdm.ids.DimensionId;
import com.sap.mdm.ids.UnitId;
import com.sap.mdm.internal.util.MeasurementInfo;
import com.sap.mdm.internal.util.MeasurementInfoArray;
import com.sap.mdm.internal.util.UnitInfo;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.schema.DimensionProperties;
import com.sap.mdm.schema.UnitProperties;

public class DimensionsHelper {
	private static final MdmLogger LOG = MdmLogger.getLogger(
			  (DimensionsHelper.classOfDimensionsHelper == null) ? (DimensionsHelper.classOfDimensionsHelper = DimensionsHelper.loadClass("com.sap.mdm.internal.schema.DimensionsHelper")) : DimensionsHelper.classOfDimensionsHelper);


	
	/**
	 * For each measurement the dimension is set first, because setUnit throws for a dimension
	 * without unit maps, and only then are its units added. If the same id appears twice in the
	 * array, the second pass takes the merge branch and keeps the units added by the first.
	 */
	public static RepositoryDimensionsManager convertFrom(MeasurementInfoArray measurementsInfo) {
		if(LOG.bePath()){
			LOG.entering("convertFrom", measurementsInfo);
		}

		RepositoryDimensionsManager dm = new RepositoryDimensionsManager();

		int dimensionCount = measurementsInfo.GetSize();
		
		for (int dimCnt = 0; dimCnt < dimensionCount; ++dimCnt) {
			MeasurementInfo measurementInfo = (MeasurementInfo)(Object)measurementsInfo.GetAt(dimCnt);
	
			DimensionId dimensionId = new DimensionId(measurementInfo.GetID());

			DimensionProperties dimensionProperties = dm.getDimension(dimensionId);
			if (dimensionProperties == null) {
				dm.setDimension(convertFrom(measurementInfo));
			}
			else {
				// setDimension resets the unit maps, so the existing units are saved and added back
				UnitId unitIdIndex[] = dm.getUnitIds(dimensionId);
				
				UnitProperties [] unitProperties = new UnitProperties[unitIdIndex.length];
				
				for (int index = 0; index < unitProperties.length; index++) {
					unitProperties[index] = dm.getUnit(dimensionId, unitIdIndex[index]);
				}
				
				// Because the saved units are added back after setDimension, units absent from
				// this measurement survive, while units present in it are overwritten by the loop
				// below.
				dm.setDimension(convertFrom(dimensionProperties,measurementInfo));
				for (int index2 = 0; index2 < unitProperties.length; index2++) {
					dm.setUnit(dimensionId, unitProperties[index2]);
				}
			}

			DimensionId did = new DimensionId(measurementInfo.GetID());
			
			int unitInfoCount = measurementInfo.GetUnitInfoCount();
			
			for (int unitCnt = 0; unitCnt < unitInfoCount; ++unitCnt) {
				UnitInfo unitInfo = measurementInfo.GetUnitInfoAt(unitCnt);
				// A unit found here may come from the built-in copy or from the units restored
				// above, and in either case it is merged rather than replaced.
				UnitProperties unitProperties = dm.getUnit(did, new UnitId(unitInfo.GetID()));
				if (unitProperties == null) {
					dm.setUnit(did, convertFrom(did.getIdValue(),unitInfo));
				}
				else {
					dm.setUnit(did, convertFrom(did.getIdValue(),unitProperties,unitInfo));
				}
			}
		}

		if(LOG.bePath()){
			LOG.exiting("convertFrom", dm);
		}
		return dm;
	}

	private static DimensionProperties convertFrom(MeasurementInfo dimension) {
		if(LOG.bePath()){
			LOG.entering("convertFrom", dimension);
		}
		// Every field is taken from the measurement, and the boolean convertibility flag becomes 1
		// when true and 0 otherwise.
		DimensionProperties dimensionProperties = new DimensionProperties(dimension.GetID(), dimension.GetName(), dimension.GetSortPosition(), dimension.IsConvertible() ? 1 : 0, 0);
		if(LOG.bePath()){
			LOG.exiting("convertFrom", dimensionProperties);
		}
		return dimensionProperties;
	}

	private static DimensionProperties convertFrom(DimensionProperties dimension, MeasurementInfo measurement) {
		if(LOG.bePath()){
			LOG.entering("convertFrom", new Object[]{dimension, measurement});
		}
		int dimensionId = dimension.getId().getIdValue();
		String name = dimension.getName(null);
		// Only a non-empty input name replaces the existing one, while sort position and
		// convertibility always come from the measurement. For example, an existing dimension
		// named A merged with a measurement whose name is empty keeps the name A.
		if (measurement.GetName().length() > 0) {
			name = measurement.GetName();
		}
		DimensionProperties properties = new DimensionProperties(dimensionId, name, measurement.GetSortPosition(), measurement.IsConvertible() ? 1 : 0, 0);
		if(LOG.bePath()){
			LOG.exiting("convertFrom", properties);
		}
		return properties ;
	}

	private static UnitProperties convertFrom(int dimensionId, UnitInfo unit) {
		if(LOG.bePath()){
			LOG.entering("convertFrom", new Object[]{new Integer(dimensionId), unit});
		}
		// The given dimension id is stored on the unit, and the prefix and logarithmic-conversion
		// booleans become 1 or 0.
		UnitProperties properties = new UnitProperties(unit.GetID(), unit.GetName(), unit.GetSortPosition(), unit.GetSuffix(), unit.IsPrefix() ? 1 : 0, unit.GetSynonym(), dimensionId, unit.GetFactor(),
				unit.GetUniversalPreOffset(), unit.IsLogFromUniversal() ? 1 : 0, unit.GetFractionType(), 1, 0);
		if(LOG.bePath()){
			LOG.exiting("convertFrom", properties);
		}
		return properties;
	}

	private static UnitProperties convertFrom(int dimensionId, UnitProperties unitProps, UnitInfo unitInfo) {
		if(LOG.bePath()){
			LOG.entering("convertFrom", new Object[]{new Integer(dimensionId), unitProps, unitInfo});
		}
		// Name and suffix fall back to the existing unit's values when the input strings are
		// empty. All other fields, including factor, offset and fraction type, are taken from
		// unitInfo.
		String name = unitProps.getName();
		if (unitInfo.GetName().length() > 0) {
			name = unitInfo.GetName();
		}

		String suffix = unitProps.getSuffix();
		if (unitInfo.GetSuffix().length() > 0) {
			suffix = unitInfo.GetSuffix();
		}

		UnitProperties properties = new UnitProperties(unitInfo.GetID(), name, unitInfo.GetSortPosition(), suffix, unitInfo.IsPrefix() ? 1 : 0, unitInfo.GetSynonym(), dimensionId,
				unitInfo.GetFactor(), unitInfo.GetUniversalPreOffset(), unitInfo.IsLogFromUniversal() ? 1 : 0, unitInfo.GetFractionType(), 1, 0);
		if(LOG.bePath()){
			LOG.exiting("convertFrom", properties);
		}
		return properties;
	}
	
	static Class classOfDimensionsHelper;
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
	}
}
