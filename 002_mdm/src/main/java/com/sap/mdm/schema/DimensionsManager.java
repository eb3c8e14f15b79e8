package com.sap.mdm.schema;

import com.sap.mdm.ids.DimensionId;
import com.sap.mdm.ids.UnitId;

/**
 * This interface describes a manager for dimension information.
 *  
 * @see DimensionProperties, DimensionId, UnitProperties, UnitId
 *
 */
public interface DimensionsManager {
	/**
	 * Gets the list of available dimension IDs.
	 *
	 * @return An array that represents all dimension IDs
	 */       
    public DimensionId[] getDimensionIds();

    /**
     * Gets the list of available dimension names.
     *
     * @return An array that represents all dimension names
     */ 
	public String[] getDimensionNames();

	/**
	 * Gets the dimension structure for a dimension ID. 
	 * 
	 * @param id  The dimension ID
	 * @return The dimension structure
	 */ 
	public DimensionProperties getDimension(DimensionId id);

	/**
	 * Gets the dimension structure by its name.
	 * 
	 * @param name The dimension name
	 * @return The dimension structure
	 */ 
	public DimensionProperties getDimension(String name);

	/**
	 * Returns the unit IDs given a dimension ID
	 * 
	 * @param id The dimension ID
	 * @return An array that represents the unit IDs that belong to a dimension
	 */ 
	public UnitId[] getUnitIds(DimensionId id);

	/**
	 * Gets an array of unit names given a dimension name.
	 * 
	 * @param dim Name of the dimension 
	 * @return An array of unit names that belong to a dimension
	 */ 
	public String[] getUnitNames(String dim);

	/**
	 * Gets the unit structure for a unit ID. 
	 * 
	 * @param dimension A dimension ID  
	 * @param unit A unit ID
	 * @return The unit structure
	 */
	public UnitProperties getUnit(DimensionId dimension, UnitId unit);

	/**
	 * Gets unit information given the dimension name and a unit name.
	 * 
	 * @param dim     name of the dimension 
	 * @param unit    name of the unit
	 * @return unit information for the given dimension and unit
	 */
	public UnitProperties getUnit(String dim, String unit);

}
