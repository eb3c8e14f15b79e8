/*
 * Builds an in-memory catalogue of measurement dimensions and their units. The constructor fills
 * it entirely from hard-coded tables, and afterwards it is only read through the public getters. A
 * Dimensions instance keeps one insertion-ordered map from dimension id to an inner Dimension.
 * Each Dimension pairs its DimensionProperties with an inner Units map from unit id to
 * UnitProperties. The constructor must create that map, then run initDimensions, then initUnits,
 * because adding a unit looks up its dimension by id and throws if that dimension is not yet
 * present. Lookups go from Dimensions to Dimension to Units, and the id iterators walk the maps in
 * the order the tables inserted them.
 */
package com.sap.mdm.schema;

import com.sap.mdm.ids.DimensionId;
import com.sap.mdm.ids.UnitId;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Both mutators are private, so once the constructor returns, outside code can read the catalogue
 * but cannot add or replace entries through this class. Every new instance rebuilds the full table
 * of 84 dimensions and their units from scratch.
 */
public class Dimensions {

  /**
   * Insertion-ordered store for the units of one dimension, keyed by whatever UnitProperties.getId
   * returns. As a non-static inner class it can only be created through a Dimensions instance,
   * although its own code never touches that enclosing instance.
   */
  class Units {

    /**
     * LinkedHashMap, so iterator() yields unit ids in the order setUnit first added them, not in
     * key order. The map is raw, so reads must cast back to UnitProperties.
     */
    private final Map units;

    /**
     * Stores or replaces the unit under its own id. If the id is already present, the new
     * UnitProperties replaces the stored value but keeps the old entry's place in iteration order,
     * because LinkedHashMap.put does not move an existing key.
     */
    void setUnit(UnitProperties unit) {
      // A null unit fails here with NullPointerException before the map is touched, so a failed
      // call leaves the store unchanged.
      if (unit == null)
        throw new NullPointerException();
      units.put(unit.getId(), unit);
    }

    UnitProperties getUnit(UnitId id) {
      // Returns null when no unit with this id was added. A hit depends on the id passed in
      // matching the stored key under the map's equals and hashCode.
      return (UnitProperties) units.get(id);
    }

    Iterator iterator() {
      // Returns a live view of the key set rather than a snapshot: calling remove on this iterator
      // deletes that unit from the dimension.
      return units.keySet().iterator();
    }

    /**
     * Every Units instance starts empty and only grows through setUnit.
     */
    Units() {
      units = new LinkedHashMap();
    }
  }

  /**
   * Ties one dimension's fixed properties to its own Units store. The properties reference is
   * final and set once. Only the unit store changes after construction.
   */
  class Dimension {

    DimensionProperties getDimension() {
      return dimension;
    }

    /**
     * Delegates to the Units store and returns null for an unknown unit id.
     */
    UnitProperties getUnit(UnitId id) {
      return units.getUnit(id);
    }

    /**
     * Delegates to Units.setUnit, which rejects null and replaces any unit that has the same id.
     */
    void setUnit(UnitProperties unit) {
      units.setUnit(unit);
    }

    private final DimensionProperties dimension;

    /**
     * Created empty in the constructor. getUnitIds in the outer class reads this private field
     * directly, which Java allows between an outer class and its inner classes.
     */
    private final Units units;

    /**
     * Rejects a null properties object so that getDimension never hands back null for an existing
     * entry. A new Dimension always starts with no units.
     */
    Dimension(DimensionProperties dimension) {
      if (dimension == null)
        throw new NullPointerException();
      this.dimension = dimension;
      units = new Units();
    }
  }

  /**
   * The three steps must stay in this order. The map has to exist before anything is stored, and
   * every unit added by initUnits needs its dimension already registered by initDimensions, or
   * setUnit throws IllegalArgumentException.
   */
  public Dimensions() {
    // The field is declared at the bottom of the class but assigned here first. Calling either
    // init method before this line would hit a null map.
    dimensions = new LinkedHashMap();
    initDimensions();
    // Runs second because each row resolves its dimension through the map that initDimensions has
    // just filled.
    initUnits();
  }

  /**
   * Returns null both for an id that was never registered and for a null id, since
   * LinkedHashMap.get accepts a null key and finds nothing. This differs from getUnit and
   * getUnitIds, which throw for the same inputs.
   */
  public DimensionProperties getDimension(DimensionId dimensionId) {
    Dimension dim = (Dimension) dimensions.get(dimensionId);
    if (dim == null)
      return null;
    else
      return dim.getDimension();
  }

  /**
   * Wraps the properties in a fresh Dimension with an empty unit store. A second call with an id
   * already present would replace the old Dimension and discard its units. In initDimensions every
   * id occurs once (0 to 82 plus 100), and all calls run before any unit is added.
   */
  private void setDimension(DimensionProperties properties) {
    if (properties == null)
      throw new NullPointerException();
    Dimension dimension = new Dimension(properties);
    // The map key comes from the properties object itself, so the id column of the string-based
    // setDimension decides where units must point.
    dimensions.put(properties.getId(), dimension);
  }

  /**
   * Adds one unit to an existing dimension. It checks its arguments in a fixed order: null id,
   * then null properties, then a dimension that is not present.
   */
  private void setUnit(DimensionId id, UnitProperties properties) {
    if (id == null)
      throw new NullPointerException();
    if (properties == null)
      throw new NullPointerException();
    // An id with no registered dimension fails loudly instead of creating one, which is why units
    // cannot be loaded before their dimensions.
    Dimension dimension = (Dimension) dimensions.get(id);
    if (dimension == null)
      throw new IllegalArgumentException((new StringBuffer("Dimension "))
              .append(id).append(" does not exist.").toString());
    dimension.setUnit(properties);
  }

  /**
   * Resolves in two steps. The dimension id must be non-null and registered, or it throws
   * NullPointerException or IllegalArgumentException. Within that dimension a missing unit id
   * gives null. For example, dimension id 1 resolves to the "Length" entry, and its unit store
   * then decides the result.
   */
  public UnitProperties getUnit(DimensionId dimensionId, UnitId unitId) {
    if (dimensionId == null)
      throw new NullPointerException();
    if (unitId == null)
      throw new NullPointerException();
    Dimension dimension = (Dimension) dimensions.get(dimensionId);
    if (dimension == null)
      throw new IllegalArgumentException((new StringBuffer("Dimension "))
              .append(dimensionId).append(" does not exist.").toString());
    // Passes the unit lookup to Dimension.getUnit, which looks in that dimension's own Units map.
    return dimension.getUnit(unitId);
  }

  /**
   * Yields the keys in initDimensions call order, so the sequence begins 0, 64, 10, 60, 77 (None,
   * Acceleration, Angle, Angle (Solid), Antenna Gain) and follows the index column from 0 to 83.
   * Like the Units iterator, this is a live key-set view, so remove deletes the whole dimension.
   */
  public Iterator getDimensionsIds() {
    return dimensions.keySet().iterator();
  }

  /**
   * Validates the dimension id like getUnit, then returns that dimension's unit ids in insertion
   * order. For dimension 1 (Length) this gives 0, 12, 11, 10, 1, 8, 3, 6, 15, 9, 2, 4, 5, 7, which
   * matches the unitIndex column 0 to 13 because the rows are written in that order.
   */
  public Iterator getUnitIds(DimensionId id) {
    if (id == null)
      throw new NullPointerException();
    Dimension dimension = (Dimension) dimensions.get(id);
    if (dimension == null)
      throw new IllegalArgumentException((new StringBuffer("Dimension "))
              .append(id).append(" does not exist.").toString());
    return dimension.units.iterator();
  }

  /**
   * The table columns run name, id, index, primary, displayYearMonthDay, but the
   * DimensionProperties constructor takes id first. Rows must be edited in this method's parameter
   * order, not the constructor's.
   */
  private void setDimension(String name, int id, int index,
      int primary, int displayYearMonthDay) {
    setDimension(new DimensionProperties(id, name, index, primary,
            displayYearMonthDay));
  }

  /**
   * Table columns are name, symbol, index, description, dimIndex, id, unitIndex, factor, offset,
   * log, price, speich, displayDefault. The UnitProperties constructor receives them reordered as
   * id, name, unitIndex, symbol, index, description, dimIndex and then the remaining six
   * unchanged. Both an index and a unitIndex column exist, and they are separate values.
   */
  private void setUnit(String name, String symbol, int index,
      String description, int dimIndex, int id, int unitIndex,
      double factor, double offset, int log, int price,
      int speich, int displayDefault) {
    UnitProperties unit = new UnitProperties(id, name,
        unitIndex, symbol, index, description, dimIndex,
        factor, offset, log, price, speich, displayDefault);
    // The dimension key is built from the dimIndex column. It must equal the key that setDimension
    // stored from the id column. For example, "millimeters" passes 1, which matches "Length" (id
    // 1, index 34). Passing the index 34 instead would put the unit under "Flow (Mass)", whose id
    // is 34, and no error would be raised.
    setUnit(new DimensionId(dimIndex), unit);
  }

  /**
   * Registers 84 dimensions. The index column counts 0 to 83 in call order, while the id column is
   * a separate numbering that covers 0 to 82 once each, plus 100. The primary column is 0 for
   * twelve dimensions and 1 for the rest. displayYearMonthDay is 1 only for Frequency and Time.
   */
  private void initDimensions() {
    // Id 0 with index 0, so the placeholder dimension is both the first key inserted and the first
    // one iterated.
    setDimension("None", 0, 0, 1, 0);
    setDimension("Acceleration", 64, 1, 1, 0);
    setDimension("Angle", 10, 2, 1, 0);
    setDimension("Angle (Solid)", 60, 3, 1, 0);
    setDimension("Antenna Gain", 77, 4, 1, 0);
    setDimension("Area", 2, 5, 1, 0);
    setDimension("Atomic Mass", 81, 6, 1, 0);
    setDimension("Attenuation", 63, 7, 1, 0);
    setDimension("Capacitance", 16, 8, 1, 0);
    setDimension("Capacitance/Length", 62, 9, 1, 0);
    setDimension("Coefficient of Heat Transfer", 51, 10, 1, 0);
    setDimension("Concentration", 49, 11, 1, 0);
    setDimension("Conductance", 67, 12, 1, 0);
    setDimension("Current", 14, 13, 1, 0);
    setDimension("Current (Charge)", 55, 14, 1, 0);
    setDimension("Current (Flow)", 56, 15, 1, 0);
    setDimension("Density", 30, 16, 1, 0);
    setDimension("Density (Linear)", 61, 17, 1, 0);
    setDimension("Efficiency (Eta)", 28, 18, 1, 0);
    setDimension("Electric Field Strength", 32, 19, 1, 0);
    setDimension("Energy (Work)", 35, 20, 1, 0);
    setDimension("Flow (Mass)", 34, 21, 1, 0);
    setDimension("Flow (Theoretical)", 46, 22, 0, 0);
    setDimension("Flow (Volume)", 33, 23, 1, 0);
    setDimension("Force", 7, 24, 1, 0);
    // One of the two rows whose last column is 1, the other being Time.
    setDimension("Frequency", 11, 25, 1, 1);
    setDimension("Fuel Efficiency", 36, 26, 1, 0);
    setDimension("Hardness", 54, 27, 0, 0);
    setDimension("Heat Capacity", 52, 28, 1, 0);
    setDimension("Heat Energy", 47, 29, 1, 0);
    setDimension("Humidity", 71, 30, 0, 0);
    setDimension("Illuminance", 44, 31, 1, 0);
    setDimension("Inductance", 17, 32, 1, 0);
    setDimension("Inductance (Linear)", 59, 33, 1, 0);
    setDimension("Length", 1, 34, 1, 0);
    setDimension("Luminance (Brightness)", 70, 35, 1, 0);
    setDimension("Luminous Flux", 43, 36, 1, 0);
    setDimension("Luminous Intensity", 45, 37, 1, 0);
    setDimension("Magnetic Field Strength", 72, 38, 1, 0);
    setDimension("Magnetic Inductance", 57, 39, 1, 0);
    setDimension("Magnetomotive Force", 66, 40, 1, 0);
    setDimension("Needle Size", 68, 41, 0, 0);
    setDimension("Noise Density", 23, 42, 1, 0);
    setDimension("Number of Bits", 18, 43, 1, 0);
    setDimension("Number of Bytes", 19, 44, 1, 0);
    setDimension("Number of Words", 73, 45, 1, 0);
    setDimension("Packaging Unit", 41, 46, 0, 0);
    setDimension("Panel Size", 74, 47, 1, 0);
    setDimension("Phase Noise", 75, 48, 0, 0);
    setDimension("Polish Level", 48, 49, 1, 0);
    setDimension("Power (Apparent)", 6, 50, 1, 0);
    setDimension("Power (True)", 38, 51, 1, 0);
    setDimension("Power Density (Area)", 58, 52, 1, 0);
    setDimension("Power Gain", 27, 53, 0, 0);
    setDimension("Pressure", 9, 54, 1, 0);
    setDimension("Print Size", 65, 55, 1, 0);
    setDimension("Print Speed", 78, 56, 0, 0);
    setDimension("Quantity", 40, 57, 1, 0);
    setDimension("Radioactivity", 80, 58, 1, 0);
    setDimension("Resistance", 15, 59, 1, 0);
    // The only id outside the 0 to 82 run. Its units therefore pass dimIndex 100, not 60, which is
    // its index.
    setDimension("Roll Length", 100, 60, 1, 0);
    setDimension("Sheet Metal Thickness", 69, 61, 0, 0);
    setDimension("Sound Intensity (Relative)", 76, 62, 0, 0);
    setDimension("Specific Heat Capacity", 53, 63, 1, 0);
    setDimension("Specific Resistance", 31, 64, 1, 0);
    setDimension("Temperature", 5, 65, 1, 0);
    setDimension("Temperature Coefficient", 24, 66, 1, 0);
    setDimension("Thermal Conductivity", 50, 67, 1, 0);
    setDimension("Thread Standard", 79, 68, 0, 0);
    // Time is the second dimension with displayYearMonthDay set to 1.
    setDimension("Time", 12, 69, 1, 1);
    setDimension("Tolerance", 21, 70, 1, 0);
    setDimension("Torque", 42, 71, 1, 0);
    setDimension("Transmission Speed (Baud)", 20, 72, 1, 0);
    setDimension("Transmission Speed (Bits)", 37, 73, 1, 0);
    setDimension("Velocity (Angular)", 29, 74, 1, 0);
    setDimension("Velocity (Linear)", 8, 75, 1, 0);
    setDimension("Viscosity", 82, 76, 1, 0);
    setDimension("Voltage", 13, 77, 1, 0);
    setDimension("Voltage (Slew Rate)", 22, 78, 1, 0);
    setDimension("Voltage Gain", 26, 79, 1, 0);
    setDimension("Voltage Temperature Coefficient", 25, 80, 1, 0);
    setDimension("Volume", 4, 81, 1, 0);
    setDimension("Weight (Mass)", 3, 82, 1, 0);
    setDimension("Wire Size", 39, 83, 0, 0);
  }

  /**
   * Rows are grouped by dimIndex, and each group opens with a "None" unit that has unit id 0,
   * unitIndex 0, an empty symbol and description, and factor 1 in most groups. Groups appear in
   * dimension id order 0 to 82 and then 100, unlike the index order of initDimensions, so the call
   * order here only sets the unit order within each dimension.
   */
  private void initUnits() {
    // Dimension 0 (None) gets only this placeholder unit.
    setUnit("None", "", 0, "", 0, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    // Start of dimension 1, Length. Millimeters carry factor 1, meters 1000 and kilometers
    // 1.0E+006. The literal 25.399999999999999 on inches parses to the same double as 25.4.
    setUnit("None", "", 0, "", 1, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("ångströms", " Å", 0, "angstroms; angstrom; ang; A", 1, 12, 1, 1.0E-007D, 0.0D, 0, 0, 1, 15);
    setUnit("nanometers", " nm", 0, "nanometer; millimicrons; millimicron", 1, 11, 2, 1.0E-006D, 0.0D, 0, 0, 1, 15);
    setUnit("micrometers [microns]", " µm", 0, "micrometer; microns; micron; um", 1, 10, 3, 0.001D, 0.0D, 0, 0, 1, 15);
    setUnit("millimeters", " mm", 0, "millimeter", 1, 1, 4, 1D, 0.0D, 0, 0, 1, 2);
    setUnit("centimeters", " cm", 0, "centimeter", 1, 8, 5, 10D, 0.0D, 0, 0, 1, 2);
    setUnit("meters", " m", 0, "meter", 1, 3, 6, 1000D, 0.0D, 0, 0, 1, 4);
    setUnit("kilometers", " km", 0, "kilometer", 1, 6, 7, 1.0E+006D, 0.0D, 0, 0, 1, 7);
    setUnit("microinches", " µin", 0, "microinch; uin", 1, 15, 8, 2.54E-005D, 0.0D, 0, 1, 2, 11);
    setUnit("mils", " mil", 0, "milliinches; milliinch", 1, 9, 9, 0.0254D, 0.0D, 0, 1, 2, 10);
    // The backslash escapes put a literal double quote and two apostrophes into the description,
    // alongside the typographic quote characters.
    setUnit("inches", " in", 0, "inch; \"; \'\'; “; ‘‘; ”; ’’", 1, 2, 10, 25.399999999999999D, 0.0D, 0, 1, 2, 1);
    setUnit("feet", " ft", 0, "foot; \'; ‘; ’", 1, 4, 11, 304.8D, 0.0D, 0, 1, 2, 3);
    setUnit("yards", " yd", 0, "yard", 1, 5, 12, 914.4D, 0.0D, 0, 1, 2, 3);
    setUnit("miles", " mi", 0, "mile", 1, 7, 13, 1609344D, 0.0D, 0, 1, 2, 6);
    // Dimension 2, Area. Unit id 1 goes to sq centimeters, which carries factor 1, while unitIndex
    // 1 goes to sq millimeters, so the id and unitIndex columns vary independently.
    setUnit("None", "", 0, "", 2, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("sq millimeters", " mm2", 0, "", 2, 10, 1, 0.01D, 0.0D, 0, 0, 1, 2);
    setUnit("sq centimeters", " cm2", 0, "", 2, 1, 2, 1D, 0.0D, 0, 0, 1, 2);
    setUnit("sq meters", " m2", 0, "", 2, 3, 3, 10000D, 0.0D, 0, 0, 1, 4);
    setUnit("hectares", " ha", 0, "hectare", 2, 6, 4, 1.0E+008D, 0.0D, 0, 0, 1, 7);
    setUnit("sq kilometers", " km2", 0, "", 2, 8, 5, 1.0E+010D, 0.0D, 0, 0, 1, 9);
    setUnit("sq inches", " in2", 0, "", 2, 2, 6, 6.4516D, 0.0D, 0, 1, 2, 10);
    setUnit("sq feet", " ft2", 0, "", 2, 4, 7, 929.0304D, 0.0D, 0, 1, 2, 3);
    setUnit("sq yards", " yd2", 0, "", 2, 5, 8, 8361.2736D, 0.0D, 0, 1, 2, 3);
    setUnit("acres", " acre", 0, "", 2, 7, 9, 40468564D, 0.0D, 0, 1, 2, 6);
    setUnit("sq miles", " mi2", 0, "", 2, 9, 10, 2.5899881073E+010D, 0.0D, 0, 1, 2, 8);
    // Dimension 3, Weight (Mass). Milligrams carry factor 1, grams 1000 and kilograms 1.0E+006, so
    // a kilogram row stands for one million of the factor-1 unit.
    setUnit("None", "", 0, "", 3, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("milligrams", " mg", 0, "milligram", 3, 1, 1, 1D, 0.0D, 0, 0, 1, 7);
    setUnit("centigrams", " cg", 0, "centigram", 3, 11, 2, 10D, 0.0D, 0, 0, 1, 7);
    setUnit("grams", " g", 0, "gram", 3, 3, 3, 1000D, 0.0D, 0, 0, 1, 2);
    setUnit("kilograms", " kg", 0, "kilogram", 3, 5, 4, 1.0E+006D, 0.0D, 0, 0, 1, 4);
    setUnit("grains", " gr", 0, "grain", 3, 7, 5, 64.8D, 0.0D, 0, 1, 2, 1);
    setUnit("carats", " carats", 0, "carat", 3, 12, 6, 200D, 0.0D, 0, 0, 2, 3);
    setUnit("scruples", " scr", 0, "scruple", 3, 8, 7, 1296D, 0.0D, 0, 1, 2, 3);
    setUnit("drams", " dr", 0, "dram", 3, 9, 8, 1771.8D, 0.0D, 0, 1, 2, 3);
    setUnit("ounces", " oz", 0, "ounce", 3, 2, 9, 28349.5D, 0.0D, 0, 1, 2, 3);
    setUnit("pounds", " lb", 0, "pound", 3, 4, 10, 453592.37D, 0.0D, 0, 1, 2, 5);
    setUnit("tons (short)", " tons", 0, "", 3, 6, 11, 9.0718474E+008D, 0.0D, 0, 1, 2, 13);
    setUnit("tons (long)", " tons (long)", 0, "tons", 3, 10, 12, 1.0160469088E+009D, 0.0D, 0, 1, 2, 13);
    setUnit("tons (metric)", " t", 0, "tons", 3, 13, 13, 1.0E+009D, 0.0D, 0, 0, 1, 6);
    // Dimension 4, Volume. Cu centimeters (id 17) and milliliters (id 1) both carry factor 1 but
    // are separate entries because their unit ids differ.
    setUnit("None", "", 0, "", 4, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("cu millimeters", " mm3", 0, "cmm", 4, 19, 1, 0.001D, 0.0D, 0, 0, 1, 2);
    setUnit("cu centimeters", " cc", 0, "milliliters; cm3", 4, 17, 2, 1D, 0.0D, 0, 0, 1, 2);
    setUnit("microliters", " µL", 0, "microliter, ul", 4, 20, 3, 0.001D, 0.0D, 0, 0, 1, 2);
    setUnit("milliliters", " mL", 0, "cubic centimeters; milliliter", 4, 1, 4, 1D, 0.0D, 0, 0, 1, 2);
    setUnit("liters", " L", 0, "liter", 4, 4, 5, 1000D, 0.0D, 0, 0, 1, 6);
    setUnit("cu meters", " m3", 0, "", 4, 8, 6, 1000000D, 0.0D, 0, 0, 1, 7);
    setUnit("decaliters", " dL", 0, "decaliter", 4, 21, 7, 10000D, 0.0D, 0, 0, 1, 7);
    setUnit("hectoliters", " hL", 0, "hectoliter", 4, 22, 8, 100000D, 0.0D, 0, 1, 1, 7);
    setUnit("minims", " min", 0, "minim", 4, 14, 9, 0.061612D, 0.0D, 0, 1, 2, 1);
    setUnit("ounces", " oz", 0, "", 4, 2, 10, 29.57353125D, 0.0D, 0, 1, 2, 1);
    setUnit("cu inches", " in3", 0, "", 4, 3, 11, 16.387064D, 0.0D, 0, 1, 2, 1);
    setUnit("gills", " gi", 0, "gill", 4, 13, 12, 118.3D, 0.0D, 0, 1, 2, 1);
    setUnit("cups", " C", 0, "cup", 4, 18, 13, 236.58825D, 0.0D, 0, 2, 2, 4);
    setUnit("pints", " pt", 0, "pint", 4, 5, 14, 473.1765D, 0.0D, 0, 2, 2, 4);
    setUnit("quarts", " qt", 0, "quart", 4, 6, 15, 946.353D, 0.0D, 0, 2, 2, 4);
    setUnit("gallons", " gal", 0, "gallon", 4, 7, 16, 3785.412D, 0.0D, 0, 1, 2, 4);
    setUnit("bushels", " bu", 0, "bushel", 4, 15, 17, 35240D, 0.0D, 0, 1, 2, 4);
    setUnit("pecks", " pk", 0, "peck", 4, 16, 18, 8809.768D, 0.0D, 0, 1, 2, 8);
    setUnit("cu feet", " ft3", 0, "", 4, 9, 19, 28316.84D, 0.0D, 0, 1, 2, 8);
    setUnit("cu yards", " yd3", 0, "", 4, 10, 20, 764554.86D, 0.0D, 0, 1, 2, 8);
    setUnit("barrels", " bbl", 0, "barrel", 4, 11, 21, 158987.29D, 0.0D, 0, 1, 2, 8);
    setUnit("acre-feet", " acre-ft", 0, "", 4, 12, 22, 1233481843D, 0.0D, 0, 1, 2, 8);
    // Dimension 5, Temperature. Kelvin (offset -273) and Fahrenheit (offset -32, factor
    // 0.555555555555556) are two of the four rows with a nonzero offset column; dBm and psia are
    // the other two.
    setUnit("None", "", 0, "", 5, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("Kelvin", " K", 0, "degrees", 5, 3, 1, 1D, -273D, 0, 0, 1, 2);
    setUnit("Celsius", " °C", 0, "C; ° C; degrees; centigrade", 5, 1, 2, 1D, 0.0D, 0, 0, 1, 2);
    setUnit("Fahrenheit", " °F", 0, "F; ° F; degrees", 5, 2, 3, 0.555555555555556D, -32D, 0, 0, 2, 1);
    // Dimension 6, the "Power (Apparent)" entry, holds the 31 watt-based units. Watts carry factor
    // 1, with unit ids running out of order against unitIndex 1 to 31.
    setUnit("None", "", 0, "", 6, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("picowatts", " pW", 0, "picowatt; picojoules/second", 6, 10, 1, 1.0E-012D, 0.0D, 0, 0, 1, 19);
    setUnit("nanowatts", " nW", 0, "nanowatt; nanojoules/second", 6, 11, 2, 1.0E-009D, 0.0D, 0, 0, 1, 19);
    setUnit("microwatts", " µW", 0, "microwatt; uW; microjoules/second", 6, 12, 3, 1.0E-006D, 0.0D, 0, 0, 1, 19);
    // The doubled backslash in the Java literal stores one real backslash before "mW" in the
    // symbol. The same pattern recurs in many later symbols and descriptions.
    setUnit("milliwatts", " \\mW", 0, "milliwatt; millijoules/second", 6, 13, 4, 0.001D, 0.0D, 0, 0, 1, 8);
    setUnit("joules/hour", " J/h", 0, "", 6, 21, 5, 0.000277777777777777D, 0.0D, 0, 0, 1, 8);
    setUnit("joules/minute", " J/min", 0, "", 6, 22, 6, 0.0166666666666666D, 0.0D, 0, 0, 1, 8);
    setUnit("volt-amperes", " VA", 0, "watts", 6, 29, 7, 1D, 0.0D, 0, 0, 1, 8);
    setUnit("watts [joules/second]", " W", 0, "volt-amperes; watt; joules/second", 6, 1, 8, 1D, 0.0D, 0, 0, 1, 8);
    setUnit("kilowatts", " kW", 0, "kilowatt; kilojoules/second", 6, 2, 9, 1000D, 0.0D, 0, 0, 1, 9);
    setUnit("megawatts", " \\MW", 0, "megawatt; megajoules/second", 6, 14, 10, 1.0E+006D, 0.0D, 0, 0, 1, 9);
    setUnit("gigawatts", " GW", 0, "gigawatt; gigajoules/second", 6, 16, 11, 1.0E+009D, 0.0D, 0, 0, 1, 9);
    setUnit("kilocalories/hour", " kcal/h", 0, "", 6, 4, 12, 1.16222D, 0.0D, 0, 0, 1, 8);
    setUnit("kilocalories/minute", " kcal/min", 0, "", 6, 23, 13, 69.78D, 0.0D, 0, 0, 1, 15);
    setUnit("kilocalories/second", " kcal/s", 0, "", 6, 24, 14, 4186.8D, 0.0D, 0, 0, 1, 9);
    setUnit("calories/hour", " cal/h", 0, "", 6, 17, 15, 0.00116222000061111D, 0.0D, 0, 0, 1, 8);
    setUnit("calories/minute", " cal/min", 0, "", 6, 18, 16, 0.0697332000366667D, 0.0D, 0, 0, 1, 8);
    setUnit("calories/second", " cal/s", 0, "", 6, 5, 17, 4.1839920022D, 0.0D, 0, 0, 1, 8);
    setUnit("kilogram-force meters/hour", " kgf m/h", 0, "", 6, 25, 18, 0.002724D, 0.0D, 0, 0, 1, 8);
    setUnit("kilogram-force meters/minute", " kgf m/min", 0, "", 6, 26, 19, 0.163444D, 0.0D, 0, 0, 1, 8);
    setUnit("kilogram-force meters/second", " kgf m/s", 0, "", 6, 6, 20, 9.8066135802D, 0.0D, 0, 0, 1, 8);
    setUnit("pound-force feet/hour", " lbf ft/h", 0, "", 6, 19, 21, 0.000376616666666667D, 0.0D, 0, 1, 2, 1);
    setUnit("pound-force feet/minute", " lbf ft/min", 0, "", 6, 20, 22, 0.022597D, 0.0D, 0, 1, 2, 1);
    setUnit("pound-force feet/second", " lbf ft/s", 0, "", 6, 7, 23, 1.35582D, 0.0D, 0, 1, 2, 1);
    setUnit("Btu/hour", " Btu/h", 0, "", 6, 8, 24, 0.2928746526D, 0.0D, 0, 0, 2, 1);
    setUnit("Btu/minute", " Btu/min", 0, "", 6, 15, 25, 17.5725D, 0.0D, 0, 0, 2, 1);
    setUnit("Btu/second", " Btu/s", 0, "", 6, 9, 26, 1054.3500029759D, 0.0D, 0, 0, 2, 2);
    setUnit("MBtu/hour", " MBtu/h", 0, "", 6, 27, 27, 292.8746526D, 0.0D, 0, 0, 2, 2);
    setUnit("horsepower", " hp", 0, "", 6, 3, 28, 745.7010335D, 0.0D, 0, 2, 2, 2);
    setUnit("tons (refrigeration)", " tons", 0, "", 6, 28, 29, 3516.85D, 0.0D, 0, 0, 2, 2);
    // dBm and dBW are the first rows with the log column set to 1. The only others are the two
    // "decibels" rows in dimensions 26 and 27.
    setUnit("dBm", " dBm", 0, "dB m; decibels above 1 mW", 6, 30, 30, 10D, -30D, 1, 0, 1, 15);
    setUnit("dBW", " dBW", 0, "dB W; decibels above 1 W", 6, 31, 31, 10D, 0.0D, 1, 0, 1, 15);
    // Dimension 7, Force. Newtons carry factor 1, and the three per-inch and per-foot rows at the
    // end share this dimension.
    setUnit("None", "", 0, "", 7, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("dynes", " dyn", 0, "dyne", 7, 1, 1, 1.0E-005D, 0.0D, 0, 0, 1, 8);
    setUnit("millinewtons", " mN", 0, "millinewton; millijoules/meter", 7, 12, 2, 0.001D, 0.0D, 0, 0, 1, 3);
    setUnit("newtons [joules/meter]", " N", 0, "newton; joules/meter", 7, 4, 3, 1D, 0.0D, 0, 0, 1, 8);
    setUnit("kilonewtons", " kN", 0, "kilonewton; kilojoules/meter", 7, 5, 4, 1000D, 0.0D, 0, 0, 1, 6);
    setUnit("meganewtons", " MN", 0, "meganewton; megajoules/meter", 7, 7, 5, 1.0E+006D, 0.0D, 0, 0, 1, 9);
    setUnit("grams force", " gf", 0, "", 7, 10, 6, 0.00980665D, 0.0D, 0, 0, 1, 8);
    setUnit("kilograms force", " kgf", 0, "", 7, 2, 7, 9.80665D, 0.0D, 0, 0, 1, 3);
    setUnit("ounces force", " ozf", 0, "", 7, 8, 8, 0.278013875D, 0.0D, 0, 1, 2, 2);
    setUnit("pounds force", " lbf", 0, "", 7, 3, 9, 4.448222D, 0.0D, 0, 1, 2, 2);
    setUnit("ounces/inch", " oz/in", 0, "", 7, 11, 10, 14160.6299212598D, 0.0D, 0, 1, 2, 5);
    setUnit("pounds/inch", " lb/in", 0, "", 7, 6, 11, 885.03937007874D, 0.0D, 0, 1, 2, 5);
    setUnit("pounds/foot", " lb/ft", 0, "", 7, 9, 12, 10620.4724409449D, 0.0D, 0, 1, 2, 5);
    // Dimension 8, Velocity (Linear). Meters/second carry factor 1, and km/h carries 0.2777777778,
    // that is 1000 divided by 3600.
    setUnit("None", "", 0, "", 8, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("millimeters/second", " mm/s", 0, "", 8, 19, 1, 0.001D, 0.0D, 0, 0, 1, 11);
    setUnit("centimeters/minute", " cm/min", 0, "", 8, 12, 2, 0.000166666666666666D, 0.0D, 0, 0, 1, 10);
    setUnit("centimeters/second", " cm/s", 0, "", 8, 3, 3, 0.01D, 0.0D, 0, 0, 1, 11);
    setUnit("meters/hour", " m/h", 0, "", 8, 13, 4, 0.000277777777777777D, 0.0D, 0, 0, 1, 16);
    setUnit("meters/minute", " m/min", 0, "", 8, 1, 5, 0.0166666666666667D, 0.0D, 0, 0, 1, 2);
    setUnit("meters/second", " m/s", 0, "", 8, 4, 6, 1D, 0.0D, 0, 0, 1, 5);
    setUnit("kilometers/hour", " km/h", 0, "", 8, 6, 7, 0.2777777778D, 0.0D, 0, 0, 1, 7);
    setUnit("kilometers/minute", " km/min", 0, "", 8, 14, 8, 16.6666666666667D, 0.0D, 0, 0, 1, 9);
    setUnit("kilometers/second", " km/s", 0, "", 8, 15, 9, 1000D, 0.0D, 0, 0, 1, 17);
    setUnit("inches/minute", " in/min", 0, "", 8, 10, 10, 0.000423333333333333D, 0.0D, 0, 1, 2, 1);
    setUnit("inches/second", " in/s", 0, "", 8, 11, 11, 0.0254D, 0.0D, 0, 1, 2, 19);
    setUnit("feet/hour", " ft/h", 0, "", 8, 16, 12, 8.4667E-005D, 0.0D, 0, 1, 2, 13);
    setUnit("feet/minute", " ft/min", 0, "fpm", 8, 2, 13, 0.00508D, 0.0D, 0, 1, 2, 1);
    setUnit("feet/second", " ft/s", 0, "", 8, 5, 14, 0.3048D, 0.0D, 0, 1, 2, 4);
    setUnit("knots", " kn", 0, "knot", 8, 8, 15, 0.5144456334D, 0.0D, 0, 1, 2, 6);
    setUnit("miles/hour", " mph", 0, "", 8, 7, 16, 0.4470400004D, 0.0D, 0, 1, 2, 6);
    setUnit("miles/minute", " mi/min", 0, "", 8, 9, 17, 26.822400024D, 0.0D, 0, 1, 2, 14);
    setUnit("miles/second", " mi/s", 0, "", 8, 17, 18, 1609.344D, 0.0D, 0, 1, 2, 15);
    setUnit("surface feet per minute", " sfpm", 0, "", 8, 18, 19, 0.00508D, 0.0D, 0, 1, 2, 1);
    // Dimension 9, Pressure, with pascals at factor 1. Psi, psig and psia share the factor
    // 6894.78018, and only psia adds an offset (-14.7).
    setUnit("None", "", 0, "", 9, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("millipascals", " \\mPa", 0, "millipascal", 9, 19, 1, 0.001D, 0.0D, 0, 0, 1, 13);
    setUnit("pascals [newtons/sq meter]", " Pa", 0, "pascal; newtons/square meter", 9, 1, 2, 1D, 0.0D, 0, 0, 1, 13);
    setUnit("kilograms/sq meter", " kg/m2", 0, "kgf/m2", 9, 10, 3, 9.80665D, 0.0D, 0, 0, 1, 13);
    setUnit("centimeters of water", " cmH2O", 0, "", 9, 2, 4, 97.97D, 0.0D, 0, 0, 1, 13);
    setUnit("millimeters of mercury", " mmHg", 0, "", 9, 3, 5, 133.3219565264D, 0.0D, 0, 0, 1, 12);
    setUnit("kilopascals", " kPa", 0, "kilopascal; kilonewtons/square meter", 9, 5, 6, 1000D, 0.0D, 0, 0, 1, 6);
    setUnit("millibars", " \\mbar", 0, "millibar", 9, 15, 7, 100D, 0.0D, 0, 0, 1, 13);
    setUnit("bars", " bar", 0, "", 9, 7, 8, 100000D, 0.0D, 0, 0, 1, 9);
    setUnit("megabars", " \\Mbar", 0, "megabar", 9, 18, 9, 1.0E+008D, 0.0D, 0, 0, 1, 9);
    setUnit("kilograms/sq centimeter", " kg/cm2", 0, "kgf/cm2", 9, 8, 10, 98066.5D, 0.0D, 0, 0, 1, 6);
    setUnit("megapascals", " \\MPa", 0, "megapascal; meganewtons/square meter", 9, 11, 11, 1.0E+006D, 0.0D, 0, 0, 1, 9);
    setUnit("newtons/square meter", " N/m2", 0, "", 9, 20, 12, 1D, 0.0D, 0, 0, 1, 13);
    setUnit("newtons/square millimeter", " N/mm2", 0, "", 9, 21, 13, 1.0E+006D, 0.0D, 0, 0, 1, 13);
    setUnit("hectopascals", " hPa", 0, "", 9, 22, 14, 100D, 0.0D, 0, 0, 1, 13);
    setUnit("grams/square meter", " g/m2", 0, "gf/m2", 9, 23, 15, 98066.5D, 0.0D, 0, 0, 1, 6);
    setUnit("inches of water", " inH2O", 0, "", 9, 14, 16, 249.08891D, 0.0D, 0, 1, 2, 2);
    setUnit("feet of water", " ftH2O", 0, "", 9, 4, 17, 2986.1225687D, 0.0D, 0, 1, 2, 2);
    setUnit("inches of mercury", " inHg", 0, "", 9, 12, 18, 3386.37769577056D, 0.0D, 0, 1, 2, 3);
    setUnit("pounds/sq foot", " psf", 0, "", 9, 13, 19, 47.8804179166667D, 0.0D, 0, 1, 2, 10);
    setUnit("pounds/sq inch", " psi", 0, "", 9, 6, 20, 6894.78018D, 0.0D, 0, 1, 2, 8);
    setUnit("pounds/sq inch gauge", " psig", 0, "pounds/square inch; psi", 9, 16, 21, 6894.78018D, 0.0D, 0, 1, 2, 8);
    setUnit("pounds/sq inch absolute", " psia", 0, "pounds/square inch; psi", 9, 17, 22, 6894.78018D, -14.7D, 0, 1, 2, 8);
    setUnit("atmospheres", " atm", 0, "atmosphere", 9, 9, 23, 101325D, 0.0D, 0, 1, 2, 11);
    // Dimension 10, Angle. Seconds carry factor 1, minutes 60, degrees 3600 and revolutions
    // 1296000, which is 360 × 3600.
    setUnit("None", "", 0, "", 10, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("radians", " rad", 0, "radian", 10, 4, 1, 206264.800573737D, 0.0D, 0, 0, 1, 3);
    setUnit("seconds", " \"", 0, " \'\'; “; ‘‘; ”; ’’", 10, 1, 2, 1D, 0.0D, 0, 0, 2, 4);
    setUnit("minutes", " \'", 0, "‘; ’", 10, 2, 3, 60D, 0.0D, 0, 0, 2, 4);
    setUnit("degrees", " °", 0, "degree; deg", 10, 3, 4, 3600D, 0.0D, 0, 0, 2, 4);
    setUnit("revolutions", " rev", 0, "revolution; r", 10, 5, 5, 1296000D, 0.0D, 0, 0, 2, 4);
    // Dimension 11, Frequency. Hertz and cycles/second carry factor 1, and the per-minute rows use
    // 0.0166666666666667, about 1/60.
    setUnit("None", "", 0, "", 11, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("microHertz", " µHz", 0, "uHz", 11, 1, 1, 1.0E-006D, 0.0D, 0, 0, 1, 0);
    setUnit("milliHertz", " \\mHz", 0, "", 11, 2, 2, 0.001D, 0.0D, 0, 0, 1, 0);
    setUnit("Hertz", " Hz", 0, "", 11, 3, 3, 1D, 0.0D, 0, 0, 1, 0);
    setUnit("kiloHertz", " kHz", 0, "", 11, 4, 4, 1000D, 0.0D, 0, 0, 1, 0);
    setUnit("megaHertz", " \\MHz", 0, "", 11, 5, 5, 1.0E+006D, 0.0D, 0, 0, 1, 0);
    setUnit("gigaHertz", " GHz", 0, "", 11, 6, 6, 1.0E+009D, 0.0D, 0, 0, 1, 0);
    setUnit("strokes/minute", " strokes/min", 0, "", 11, 7, 7, 0.0166666666666667D, 0.0D, 0, 0, 2, 0);
    setUnit("blows/minute", " blows/min", 0, "", 11, 8, 8, 0.0166666666666667D, 0.0D, 0, 0, 2, 0);
    setUnit("beats/minute", " beats/min", 0, "", 11, 9, 9, 0.0166666666666667D, 0.0D, 0, 0, 2, 0);
    setUnit("cuts/minute", " cuts/min", 0, "", 11, 19, 10, 0.0166666666666667D, 0.0D, 0, 0, 2, 0);
    setUnit("impacts/minute", " ipm", 0, "", 11, 20, 11, 0.0166666666666667D, 0.0D, 0, 0, 2, 0);
    setUnit("cycles/week", " cpw", 0, "", 11, 12, 12, 1.65343915343915E-006D, 0.0D, 0, 0, 2, 0);
    setUnit("cycles/day", " cpd", 0, "", 11, 11, 13, 1.15740740740741E-005D, 0.0D, 0, 0, 2, 0);
    setUnit("cycles/hour", " cph", 0, "", 11, 10, 14, 0.000277777777777778D, 0.0D, 0, 0, 2, 0);
    setUnit("cycles/minute", " cpm", 0, "", 11, 13, 15, 0.0166666666666667D, 0.0D, 0, 0, 2, 0);
    setUnit("cycles/second", " cps", 0, "", 11, 14, 16, 1D, 0.0D, 0, 0, 2, 0);
    setUnit("operations/hour", " op/h", 0, "", 11, 15, 17, 0.000277777777777778D, 0.0D, 0, 0, 2, 0);
    setUnit("operations/minute", " op/min", 0, "", 11, 16, 18, 0.0166666666666667D, 0.0D, 0, 0, 2, 0);
    setUnit("operations/second", " op/s", 0, "", 11, 17, 19, 1D, 0.0D, 0, 0, 2, 0);
    setUnit("operations/millisecond", " op/ms", 0, "", 11, 18, 20, 1000D, 0.0D, 0, 0, 2, 0);
    // Dimension 12, Time. Seconds carry factor 1. Years (unit id 10) come after months (unit id
    // 11), so iteration follows unitIndex 10 and 11, not the ids.
    setUnit("None", "", 0, "", 12, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("picoseconds", " ps", 0, "picosecond", 12, 1, 1, 1.0E-012D, 0.0D, 0, 1, 1, 0);
    setUnit("nanoseconds", " ns", 0, "nanosecond", 12, 2, 2, 1.0E-009D, 0.0D, 0, 1, 1, 0);
    setUnit("microseconds", " µs", 0, "microsecond; us", 12, 3, 3, 1.0E-006D, 0.0D, 0, 1, 1, 0);
    setUnit("milliseconds", " ms", 0, "millisecond", 12, 4, 4, 0.001D, 0.0D, 0, 1, 1, 0);
    setUnit("seconds", " s", 0, "second; sec", 12, 5, 5, 1D, 0.0D, 0, 1, 1, 0);
    setUnit("minutes", " min", 0, "minute", 12, 6, 6, 60D, 0.0D, 0, 1, 1, 0);
    setUnit("hours", " h", 0, "hour; hr", 12, 7, 7, 3600D, 0.0D, 0, 1, 1, 0);
    setUnit("days", " d", 0, "day; dy", 12, 8, 8, 86400D, 0.0D, 0, 1, 1, 0);
    setUnit("weeks", " wk", 0, "week", 12, 9, 9, 604800D, 0.0D, 0, 1, 1, 0);
    setUnit("months", " mo", 0, "month; mon", 12, 11, 10, 2592000D, 0.0D, 0, 1, 1, 0);
    setUnit("years", " yr", 0, "year", 12, 10, 11, 31536000D, 0.0D, 0, 1, 1, 0);
    // Dimension 13, Voltage: a plain decimal prefix ladder from nanovolts to megavolts, with volts
    // at factor 1.
    setUnit("None", "", 0, "", 13, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("nanovolts", " nV", 0, "nanovolt", 13, 1, 1, 1.0E-009D, 0.0D, 0, 0, 1, 0);
    setUnit("microvolts", " µV", 0, "microvolt; uV", 13, 2, 2, 1.0E-006D, 0.0D, 0, 0, 1, 0);
    setUnit("millivolts", " \\mV", 0, "millivolt", 13, 3, 3, 0.001D, 0.0D, 0, 0, 1, 0);
    setUnit("volts", " V", 0, "volt", 13, 4, 4, 1D, 0.0D, 0, 0, 1, 0);
    setUnit("kilovolts", " kV", 0, "kilovolt", 13, 5, 5, 1000D, 0.0D, 0, 0, 1, 0);
    setUnit("megavolts", " \\MV", 0, "megavolt", 13, 6, 6, 1.0E+006D, 0.0D, 0, 0, 1, 0);
    // Dimension 14, Current, with amperes at factor 1.
    setUnit("None", "", 0, "", 14, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("picoamps", " pA", 0, "picoamperes; picoampere; picoamp", 14, 1, 1, 1.0E-012D, 0.0D, 0, 0, 1, 0);
    setUnit("nanoamps", " nA", 0, "nanoamperes; nanoampere; nanoamp", 14, 2, 2, 1.0E-009D, 0.0D, 0, 0, 1, 0);
    setUnit("microamps", " µA", 0, "microamperes; uA; microampere; microamp", 14, 3, 3, 1.0E-006D, 0.0D, 0, 0, 1, 0);
    setUnit("milliamps", " \\mA", 0, "milliamperes; milliampere; milliamp", 14, 4, 4, 0.001D, 0.0D, 0, 0, 1, 0);
    setUnit("amperes", " A", 0, "ampere; amps; amp", 14, 5, 5, 1D, 0.0D, 0, 0, 1, 0);
    setUnit("kiloamps", " kA", 0, "kiloamperes; kiloampere; kiloamp", 14, 6, 6, 1000D, 0.0D, 0, 0, 1, 0);
    setUnit("megaamps", " \\MA", 0, "megaamperes; megaampere; megaamp", 14, 7, 7, 1.0E+006D, 0.0D, 0, 0, 1, 0);
    // Dimension 15, Resistance. Ohms carry factor 1, and microOhms take unit id 8 while sitting
    // first by unitIndex.
    setUnit("None", "", 0, "", 15, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("microOhms", " µOhm", 0, "microOhm; uOhm", 15, 8, 1, 1.0E-006D, 0.0D, 0, 0, 1, 0);
    setUnit("milliOhms", " \\mOhm", 0, "milliOhm", 15, 1, 2, 0.001D, 0.0D, 0, 0, 1, 0);
    setUnit("Ohms", " Ohm", 0, "", 15, 2, 3, 1D, 0.0D, 0, 0, 1, 0);
    setUnit("kiloOhms", " kOhm", 0, "kiloOhm", 15, 3, 4, 1000D, 0.0D, 0, 0, 1, 0);
    setUnit("megaOhms", " \\MOhm", 0, "megaOhm", 15, 4, 5, 1.0E+006D, 0.0D, 0, 0, 1, 0);
    setUnit("gigaOhms", " GOhm", 0, "gigaOhm", 15, 5, 6, 1.0E+009D, 0.0D, 0, 0, 1, 0);
    setUnit("teraOhms", " TOhm", 0, "teraOhm", 15, 6, 7, 1.0E+012D, 0.0D, 0, 0, 1, 0);
    setUnit("petaOhms", " POhm", 0, "petaOhm", 15, 7, 8, 1.0E+015D, 0.0D, 0, 0, 1, 0);
    // Dimension 16, Capacitance, with farads at factor 1.
    setUnit("None", "", 0, "", 16, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("picofarads", " pF", 0, "picofarad", 16, 1, 1, 1.0E-012D, 0.0D, 0, 0, 1, 0);
    setUnit("nanofarads", " nF", 0, "nanofarad", 16, 2, 2, 1.0E-009D, 0.0D, 0, 0, 1, 0);
    setUnit("microfarads", " µF", 0, "microfarad; uF", 16, 3, 3, 1.0E-006D, 0.0D, 0, 0, 1, 0);
    setUnit("millifarads", " \\mF", 0, "millifarad", 16, 4, 4, 0.001D, 0.0D, 0, 0, 1, 0);
    setUnit("farads", " F", 0, "farad", 16, 5, 5, 1D, 0.0D, 0, 0, 1, 0);
    setUnit("kilofarads", " kF", 0, "kilofarad", 16, 6, 6, 1000D, 0.0D, 0, 0, 1, 0);
    setUnit("megafarads", " \\MF", 0, "megafarad", 16, 7, 7, 1.0E+006D, 0.0D, 0, 0, 1, 0);
    // Dimension 17, Inductance, with henries at factor 1.
    setUnit("None", "", 0, "", 17, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("nanohenries", " nH", 0, "nanohenry", 17, 1, 1, 1.0E-009D, 0.0D, 0, 0, 1, 0);
    setUnit("microhenries", " µH", 0, "microhenry; uH", 17, 2, 2, 1.0E-006D, 0.0D, 0, 0, 1, 0);
    setUnit("millihenries", " \\mH", 0, "millihenry", 17, 3, 3, 0.001D, 0.0D, 0, 0, 1, 0);
    setUnit("henries", " H", 0, "henry", 17, 4, 4, 1D, 0.0D, 0, 0, 1, 0);
    setUnit("kilohenries", " kH", 0, "kilohenry", 17, 5, 5, 1000D, 0.0D, 0, 0, 1, 0);
    setUnit("megahenries", " \\MH", 0, "megahenry", 17, 6, 6, 1.0E+006D, 0.0D, 0, 0, 1, 0);
    // Dimension 18, Number of Bits. Prefixes step by 1000, not 1024.
    setUnit("None", "", 0, "", 18, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("bits", " b", 0, "bit", 18, 1, 1, 1D, 0.0D, 0, 0, 2, 0);
    setUnit("kilobits", " kb", 0, "kilobit; kbits; kbit", 18, 2, 2, 1000D, 0.0D, 0, 0, 2, 0);
    setUnit("megabits", " Mb", 0, "megabit; Mbits; Mbit", 18, 3, 3, 1.0E+006D, 0.0D, 0, 0, 2, 0);
    setUnit("gigabits", " Gb", 0, "gigabit; Gbits; Gbit", 18, 4, 4, 1.0E+009D, 0.0D, 0, 0, 2, 0);
    setUnit("terabits", " Tb", 0, "terabit; Tbits; Tbit", 18, 5, 5, 1.0E+012D, 0.0D, 0, 0, 2, 0);
    // Dimension 19, Number of Bytes, also stepping by 1000 from bytes at factor 1.
    setUnit("None", "", 0, "", 19, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("bytes", " B", 0, "Byte", 19, 1, 1, 1D, 0.0D, 0, 0, 2, 0);
    setUnit("kilobytes", " kB", 0, "kilobyte; kbyte; K", 19, 2, 2, 1000D, 0.0D, 0, 0, 2, 0);
    setUnit("megabytes", " MB", 0, "megabyte; Mbytes; Mbyte", 19, 3, 3, 1.0E+006D, 0.0D, 0, 0, 2, 0);
    setUnit("gigabytes", " GB", 0, "gigabyte; Gbytes; Gbyte", 19, 4, 4, 1.0E+009D, 0.0D, 0, 0, 2, 0);
    setUnit("terabytes", " TB", 0, "terabyte; Tbytes; Tbyte", 19, 5, 5, 1.0E+012D, 0.0D, 0, 0, 2, 0);
    // Dimension 20, Transmission Speed (Baud).
    setUnit("None", "", 0, "", 20, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("baud", " Bd", 0, "", 20, 1, 1, 1D, 0.0D, 0, 0, 2, 0);
    setUnit("kilobaud", " kBd", 0, "kbaud", 20, 2, 2, 1000D, 0.0D, 0, 0, 2, 0);
    // Dimension 21, Tolerance: ppm at 1.0E-006 and percent at 0.01.
    setUnit("None", "", 0, "", 21, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("parts per million", " ppm", 0, "", 21, 1, 1, 1.0E-006D, 0.0D, 0, 0, 2, 0);
    setUnit("percent", " %", 0, "percentage", 21, 2, 2, 0.01D, 0.0D, 0, 0, 2, 0);
    // Dimension 22, Voltage (Slew Rate). Volts/microsecond carries factor 1, so volts/second gets
    // 1.0E-006.
    setUnit("None", "", 0, "", 22, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("volts/microsecond", " V/µs", 0, "", 22, 1, 1, 1D, 0.0D, 0, 0, 1, 0);
    setUnit("volts/second", " V/s", 0, "", 22, 2, 2, 1.0E-006D, 0.0D, 0, 0, 1, 0);
    // Dimension 23, Noise Density, with a single real unit.
    setUnit("None", "", 0, "", 23, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("nV/sqrt Hz", " nV/sqrt Hz", 0, "", 23, 1, 1, 1D, 0.0D, 0, 0, 1, 0);
    // Dimension 24, Temperature Coefficient. Percent/°C carries 10000 against ppm/°C at 1.
    setUnit("None", "", 0, "", 24, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("ppm/°C", " ppm/°C", 0, "", 24, 1, 1, 1D, 0.0D, 0, 0, 1, 0);
    setUnit("percent/°C", " %/°C", 0, "", 24, 2, 2, 10000D, 0.0D, 0, 0, 1, 0);
    // Dimension 25, Voltage Temperature Coefficient. Here unit id 2 is inserted first (unitIndex
    // 1) and mV/°C carries factor 1.
    setUnit("None", "", 0, "", 25, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("µV/°C", " µV/°C", 0, "", 25, 2, 1, 0.001D, 0.0D, 0, 0, 1, 0);
    setUnit("mV/°C", " mV/°C", 0, "", 25, 1, 2, 1D, 0.0D, 0, 0, 1, 0);
    // Dimension 26, Voltage Gain. Its decibels row has factor 20 with log column 1, while the
    // matching row in dimension 27 uses 10.
    setUnit("None", "", 0, "", 26, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("decibels", " dB", 0, "decibel", 26, 1, 1, 20D, 0.0D, 1, 0, 1, 0);
    setUnit("gain", " V/V", 0, "", 26, 2, 2, 1D, 0.0D, 0, 0, 1, 0);
    setUnit("gain V/mV", " V/mV", 0, "", 26, 3, 3, 1000D, 0.0D, 0, 0, 1, 0);
    // Dimension 27, Power Gain.
    setUnit("None", "", 0, "", 27, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("decibels", " dB", 0, "", 27, 1, 1, 10D, 0.0D, 1, 0, 1, 0);
    setUnit("gain", " W/W", 0, "", 27, 2, 2, 1D, 0.0D, 0, 0, 1, 0);
    // Dimension 28, Efficiency (Eta).
    setUnit("None", "", 0, "", 28, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("percent", " %", 0, "", 28, 1, 1, 0.01D, 0.0D, 0, 0, 2, 0);
    // Dimension 29, Velocity (Angular). Degrees/second carries factor 1, revolutions/second 360
    // and radians/second 57.29578. The literal 0.10000000000000001 parses to the same double as
    // 0.1.
    setUnit("None", "", 0, "", 29, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("radians/second", " rad/s", 0, "", 29, 2, 1, 57.29578D, 0.0D, 0, 0, 1, 4);
    setUnit("revolutions/hour", " rph", 0, "", 29, 5, 2, 0.10000000000000001D, 0.0D, 0, 0, 2, 0);
    setUnit("revolutions/minute", " rpm", 0, "", 29, 3, 3, 6D, 0.0D, 0, 0, 2, 0);
    setUnit("revolutions/second", " rps", 0, "", 29, 1, 4, 360D, 0.0D, 0, 0, 2, 0);
    setUnit("degrees/second", " °/s", 0, "", 29, 4, 5, 1D, 0.0D, 0, 0, 2, 2);
    // Dimension 30, Density, with kilograms/cu meter at factor 1. Four rows share factor 1000
    // (kg/L, g/cm3, kg/dm3, g/mL).
    setUnit("None", "", 0, "", 30, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("micrograms/cu meter", " mk/m3", 0, "", 30, 11, 1, 1.0E-009D, 0.0D, 0, 0, 1, 2);
    setUnit("milligrams/cu meter", " mg/m3", 0, "", 30, 10, 2, 1.0E-006D, 0.0D, 0, 0, 1, 2);
    setUnit("grams/cu meter", " g/m3", 0, "", 30, 7, 3, 0.001D, 0.0D, 0, 0, 1, 2);
    setUnit("kilograms/cu meter", " kg/m3", 0, "", 30, 1, 4, 1D, 0.0D, 0, 0, 1, 2);
    setUnit("kilograms/liter", " kg/L", 0, "", 30, 4, 5, 1000D, 0.0D, 0, 0, 1, 2);
    setUnit("grams/cu centimeter", " g/cm3", 0, "grams/milliliter", 30, 5, 6, 1000D, 0.0D, 0, 0, 1, 2);
    setUnit("kilograms/cu decimeter", " kg/dm3", 0, "", 30, 8, 7, 1000D, 0.0D, 0, 0, 1, 6);
    setUnit("grams/milliliter", " g/mL", 0, "", 30, 9, 8, 1000D, 0.0D, 0, 0, 1, 3);
    setUnit("milligrams/liter", " mg/L", 0, "", 30, 12, 9, 1.0E+006D, 0.0D, 0, 0, 1, 3);
    setUnit("pounds/cu foot", " lb/ft3", 0, "", 30, 2, 10, 16.0184999D, 0.0D, 0, 1, 2, 1);
    setUnit("pounds/gallon", " lb/gal", 0, "", 30, 3, 11, 119.826792D, 0.0D, 0, 1, 2, 5);
    setUnit("pounds/cu inch", " lb/in3", 0, "", 30, 6, 12, 27679.9675D, 0.0D, 0, 1, 2, 12);
    // Dimension 31, Specific Resistance, with Ohm-meters at factor 1.
    setUnit("None", "", 0, "", 31, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("Ohm-millimeters", " Ohm-mm", 0, "", 31, 2, 1, 0.001D, 0.0D, 0, 0, 1, 0);
    setUnit("Ohm-centimeters", " Ohm-cm", 0, "", 31, 1, 2, 0.01D, 0.0D, 0, 0, 1, 0);
    setUnit("Ohm-meters", " Ohm-m", 0, "", 31, 3, 3, 1D, 0.0D, 0, 0, 1, 0);
    setUnit("Ohm-kilometers", " Ohm-km", 0, "", 31, 4, 4, 1000D, 0.0D, 0, 0, 1, 0);
    setUnit("kiloOhm-meters", " kOhm-m", 0, "", 31, 5, 5, 1000D, 0.0D, 0, 0, 1, 0);
    setUnit("MegaOhm-meters", " MOhm-m", 0, "", 31, 6, 6, 1.0E+006D, 0.0D, 0, 0, 1, 0);
    // Dimension 32, Electric Field Strength. Volts/mil carries factor 1, so volts/meter gets
    // 2.54E-005 and kV/mm 25.4.
    setUnit("None", "", 0, "", 32, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("volts/meter", " V/m", 0, "", 32, 3, 1, 2.54E-005D, 0.0D, 0, 0, 1, 0);
    setUnit("volts/mil", " V/mil", 0, "", 32, 1, 2, 1D, 0.0D, 0, 0, 1, 0);
    setUnit("kilovolts/millimeter", " kV/mm", 0, "", 32, 2, 3, 25.399999999999999D, 0.0D, 0, 0, 1, 0);
    // Dimension 33, Flow (Volume). Milliliters/second and cu centimeters/second both carry factor
    // 1 under different unit ids.
    setUnit("None", "", 0, "", 33, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("milliliters/hour", " mL/h", 0, "", 33, 1, 1, 0.000277777777777778D, 0.0D, 0, 0, 1, 7);
    setUnit("milliliters/minute", " mL/min", 0, "", 33, 2, 2, 0.0166666666666667D, 0.0D, 0, 0, 1, 8);
    setUnit("milliliters/second", " mL/s", 0, "", 33, 3, 3, 1D, 0.0D, 0, 0, 1, 9);
    setUnit("cu centimeters/hour", " cc/h", 0, "milliliters/hour", 33, 4, 4, 0.000277777777777778D, 0.0D, 0, 0, 1, 7);
    setUnit("cu centimeters/minute", " cc/min", 0, "milliliters/minute", 33, 5, 5, 0.0166666666666667D, 0.0D, 0, 0, 1, 8);
    setUnit("cu centimeters/second", " cc/s", 0, "milliliters/second", 33, 6, 6, 1D, 0.0D, 0, 0, 1, 9);
    setUnit("liters/hour", " L/h", 0, "", 33, 10, 7, 0.277777777777778D, 0.0D, 0, 0, 1, 14);
    setUnit("liters/minute", " L/min", 0, "", 33, 11, 8, 16.6666666666667D, 0.0D, 0, 0, 1, 15);
    setUnit("liters/second", " L/s", 0, "", 33, 12, 9, 1000D, 0.0D, 0, 0, 1, 16);
    setUnit("cu meters/hour", " m3/h", 0, "", 33, 20, 10, 277.777777777778D, 0.0D, 0, 0, 1, 23);
    setUnit("cu meters/minute", " m3/min", 0, "", 33, 21, 11, 16666.6666666667D, 0.0D, 0, 0, 1, 24);
    setUnit("cu meters/second", " m3/s", 0, "", 33, 22, 12, 1.0E+006D, 0.0D, 0, 0, 1, 25);
    setUnit("ounces/hour", " oz/h", 0, "", 33, 7, 13, 0.00821486979166667D, 0.0D, 0, 0, 2, 1);
    setUnit("ounces/minute", " oz/min", 0, "", 33, 8, 14, 0.4928921875D, 0.0D, 0, 0, 2, 2);
    setUnit("ounces/second", " oz/s", 0, "", 33, 9, 15, 29.57353125D, 0.0D, 0, 0, 2, 3);
    setUnit("gallons/day", " gal/day", 0, "gpd", 33, 13, 16, 0.0438126388888889D, 0.0D, 0, 0, 2, 10);
    setUnit("gallons/hour", " gal/h", 0, "gph", 33, 14, 17, 1.05150333333333D, 0.0D, 0, 0, 2, 10);
    setUnit("gallons/minute", " gal/min", 0, "gpm", 33, 15, 18, 63.0902D, 0.0D, 0, 0, 2, 11);
    setUnit("gallons/second", " gal/s", 0, "gps", 33, 16, 19, 3785.412D, 0.0D, 0, 0, 2, 12);
    setUnit("cu inch/hour", " in3/h", 0, "", 33, 26, 20, 0.00455196222222222D, 0.0D, 0, 0, 2, 4);
    setUnit("cu inch/minute\u00a0", " in3/min", 0, "", 33, 27, 21, 0.273117733333333D, 0.0D, 0, 0, 2, 5);
    setUnit("cu inch/second", " in3/s", 0, "", 33, 28, 22, 16.387064D, 0.0D, 0, 0, 2, 6);
    setUnit("cu feet/hour", " ft3/h", 0, "", 33, 17, 23, 7.86578888888889D, 0.0D, 0, 0, 2, 20);
    setUnit("cu feet/minute", " ft3/min", 0, "cfm", 33, 18, 24, 471.947333333333D, 0.0D, 0, 0, 2, 21);
    setUnit("cu feet/second", " ft3/s", 0, "", 33, 19, 25, 28316.84D, 0.0D, 0, 0, 2, 22);
    setUnit("cu yards/hour", " yd3/h", 0, "", 33, 23, 26, 212.37635D, 0.0D, 0, 0, 2, 20);
    setUnit("cu yards/minute", " yd3/min", 0, "", 33, 24, 27, 12742.581D, 0.0D, 0, 0, 2, 21);
    setUnit("cu yards/second", " yd3/s", 0, "", 33, 25, 28, 764554.86D, 0.0D, 0, 0, 2, 22);
    setUnit("standard cu feet/minute", " SCFM", 0, "", 33, 29, 29, 471.947333333333D, 0.0D, 0, 0, 2, 21);
    // Dimension 34, Flow (Mass), with grams/second at factor 1 and kilograms/second at 1000.
    setUnit("None", "", 0, "", 34, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("grams/hour", " g/h", 0, "", 34, 1, 1, 0.000277777777777778D, 0.0D, 0, 0, 1, 4);
    setUnit("grams/minute", " g/min", 0, "", 34, 2, 2, 0.0166666666666667D, 0.0D, 0, 0, 1, 5);
    setUnit("grams/second", " g/s", 0, "", 34, 3, 3, 1D, 0.0D, 0, 0, 1, 6);
    setUnit("kilograms/hour", " kg/h", 0, "", 34, 7, 4, 0.277777777777778D, 0.0D, 0, 0, 1, 4);
    setUnit("kilograms/minute", " kg/min", 0, "", 34, 8, 5, 16.6666666666667D, 0.0D, 0, 0, 1, 5);
    setUnit("kilograms/second", " kg/s", 0, "", 34, 9, 6, 1000D, 0.0D, 0, 0, 1, 6);
    setUnit("pounds/hour", " lb/h", 0, "", 34, 4, 7, 0.125997888888889D, 0.0D, 0, 0, 2, 7);
    setUnit("pounds/minute", " lb/min", 0, "", 34, 5, 8, 7.55987333333333D, 0.0D, 0, 0, 2, 8);
    setUnit("pounds/second", " lb/s", 0, "", 34, 6, 9, 453.5924D, 0.0D, 0, 0, 2, 9);
    setUnit("tons/hour", " tons/h", 0, "", 34, 10, 10, 251.995777777778D, 0.0D, 0, 0, 2, 7);
    setUnit("tons/minute", " tons/min", 0, "", 34, 11, 11, 15119.7466666667D, 0.0D, 0, 0, 2, 8);
    setUnit("tons/second", " tons/s", 0, "", 34, 12, 12, 907184.8D, 0.0D, 0, 0, 2, 9);
    // Dimension 35, Energy (Work). Watt-hours carry factor 1, and joules 0.0002778, roughly
    // 1/3600.
    setUnit("None", "", 0, "", 35, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("ergs [dyne centimeters]", " ergs", 0, "erg; dyne centimeters", 35, 1, 1, 2.778E-011D, 0.0D, 0, 0, 1, 19);
    setUnit("newton centimeters", " N-cm", 0, "Ncm", 35, 2, 2, 2.778E-006D, 0.0D, 0, 0, 1, 19);
    setUnit("millijoules", " \\mJ", 0, "millijoule", 35, 24, 3, 2.778E-007D, 0.0D, 0, 0, 1, 19);
    setUnit("joules [newton meters]", " J", 0, "joule; newton meters", 35, 3, 4, 0.0002778D, 0.0D, 0, 0, 1, 10);
    setUnit("kilojoules", " kJ", 0, "kilojoule; kilonewton meters", 35, 4, 5, 0.277777777777777D, 0.0D, 0, 0, 1, 10);
    setUnit("megajoules", " \\MJ", 0, "megajoule; meganewton meters", 35, 5, 6, 277.777777777777D, 0.0D, 0, 0, 1, 14);
    setUnit("gigajoules", " GJ", 0, "gigajoule; giganewton meters", 35, 6, 7, 277777.777777777D, 0.0D, 0, 0, 1, 14);
    setUnit("gram-force centimeters", " gf cm", 0, "centimeter grams", 35, 16, 8, 2.72406944444446E-008D, 0.0D, 0, 0, 1, 19);
    setUnit("kilogram-force centimeters", " kgf cm", 0, "centimeter kilograms", 35, 17, 9, 2.72406944444446E-005D, 0.0D, 0, 0, 1, 19);
    setUnit("kilogram-force meters", " kgf m", 0, "meter kilograms", 35, 15, 10, 0.00272407D, 0.0D, 0, 0, 1, 7);
    setUnit("kilogram-force kilometers", " kgf km", 0, "kilometer kilograms", 35, 18, 11, 2724.0694443855D, 0.0D, 0, 0, 1, 14);
    setUnit("gram-calories", " g-cal", 0, "calories", 35, 8, 12, 0.001162994D, 0.0D, 0, 0, 1, 19);
    setUnit("kilogram-calories", " kg-cal", 0, "kilocalories", 35, 9, 13, 1.162115049D, 0.0D, 0, 0, 1, 7);
    setUnit("watt-seconds", " Ws", 0, "wattseconds; wattsecond", 35, 11, 14, 0.000277777777777778D, 0.0D, 0, 0, 1, 19);
    setUnit("watt-hours", " Wh", 0, "watthours; watthour", 35, 12, 15, 1D, 0.0D, 0, 0, 1, 14);
    setUnit("kilowatt-seconds", " kWs", 0, "kilowattseconds; kilowattsecond", 35, 21, 16, 0.277777777777778D, 0.0D, 0, 0, 1, 14);
    setUnit("kilowatt-minutes", " kWm", 0, "kilowattminutes; kilolwattminute", 35, 22, 17, 16.6666666666634D, 0.0D, 0, 0, 1, 14);
    setUnit("kilowatt-hours", " kWh", 0, "kilowatthours; kilowatthour", 35, 13, 18, 1000D, 0.0D, 0, 0, 1, 14);
    setUnit("megawatt-hours", " mWh", 0, "megawatthours; megawatthour", 35, 23, 19, 1.0E+006D, 0.0D, 0, 0, 1, 14);
    setUnit("pound-force inches", " lbf in", 0, "inch pounds", 35, 19, 20, 3.13846758333335E-005D, 0.0D, 0, 0, 2, 3);
    setUnit("pound-force feet", " lbf ft", 0, "foot pounds", 35, 7, 21, 0.000376506D, 0.0D, 0, 0, 2, 3);
    setUnit("poundal feet", " poundal ft", 0, "", 35, 20, 22, 1.170559E-005D, 0.0D, 0, 0, 2, 3);
    setUnit("Btu", " Btu", 0, "British thermal unit", 35, 10, 23, 0.292997363D, 0.0D, 0, 0, 2, 4);
    setUnit("horsepower-hours", " hp-hr", 0, "", 35, 14, 24, 745.712D, 0.0D, 0, 0, 2, 13);
    // Dimension 36, Fuel Efficiency: km/L at factor 1 and mpg at 0.425143683171079.
    setUnit("None", "", 0, "", 36, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("kilometers per liter", " km/L", 0, "", 36, 1, 1, 1D, 0.0D, 0, 0, 1, 2);
    setUnit("miles per gallon", " mpg", 0, "", 36, 2, 2, 0.425143683171079D, 0.0D, 0, 0, 2, 1);
    // Dimension 37, Transmission Speed (Bits). Bytes per second carry factor 8 against bits per
    // second at 1.
    setUnit("None", "", 0, "", 37, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("bits per second", " \\b/s", 0, "\\bps", 37, 1, 1, 1D, 0.0D, 0, 0, 2, 0);
    setUnit("bytes per second", " \\B/s", 0, "\\Bps", 37, 2, 2, 8D, 0.0D, 0, 0, 2, 0);
    setUnit("kilobits per second", " kb/s", 0, "kbps", 37, 3, 3, 1000D, 0.0D, 0, 0, 2, 0);
    setUnit("megabits per second", " Mb/s", 0, "Mbps", 37, 4, 4, 1.0E+006D, 0.0D, 0, 0, 2, 0);
    setUnit("gigabits per second", " Gb/s", 0, "Gbps", 37, 5, 5, 1.0E+009D, 0.0D, 0, 0, 2, 0);
    // Dimension 38, the "Power (True)" entry, holding the volt-amp units with VA at factor 1.
    setUnit("None", "", 0, "", 38, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("volt-amps", " VA", 0, "", 38, 2, 1, 1D, 0.0D, 0, 0, 1, 0);
    setUnit("kilovolt-amps", " KVA", 0, "", 38, 1, 2, 1000D, 0.0D, 0, 0, 1, 0);
    setUnit("megavolt-amps", " MVA", 0, "", 38, 3, 3, 1.0E+006D, 0.0D, 0, 0, 1, 0);
    // Dimension 39, Wire Size. Every row carries factor 1.
    setUnit("None", "", 0, "", 39, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("cmil", " cmil", 0, "CMA; circular mils; circular mil; circular mil area", 39, 4, 1, 1D, 0.0D, 0, 0, 2, 0);
    setUnit("kcmil [MCM]", " kcmil", 0, "kCMA; MCM; kilo circular mils; kilo circular mil; kilo circular mil area", 39, 1, 2, 1D, 0.0D, 0, 0, 2, 0);
    setUnit("AWG", " AWG", 0, "American Wire Gauge", 39, 2, 3, 1D, 0.0D, 0, 0, 2, 0);
    setUnit("/0 AWG", " /0 AWG", 0, "/0 American Wire Gauge", 39, 5, 4, 1D, 0.0D, 0, 0, 2, 0);
    setUnit("BWG", " BWG", 0, "Birmingham Wire Gauge", 39, 3, 5, 1D, 0.0D, 0, 0, 2, 0);
    setUnit("SWG", " SWG", 0, "Sterling Wire Gauge; Standard Wire Gauge", 39, 6, 6, 1D, 0.0D, 0, 0, 2, 0);
    setUnit("inches", " in", 0, "", 39, 7, 7, 1D, 0.0D, 0, 0, 2, 0);
    setUnit("sq inches", " in2", 0, "", 39, 9, 8, 1D, 0.0D, 0, 0, 2, 0);
    setUnit("millimeters", " mm", 0, "", 39, 8, 9, 1D, 0.0D, 0, 0, 1, 0);
    setUnit("sq millimeters", " mm2", 0, "", 39, 10, 10, 1D, 0.0D, 0, 0, 1, 0);
    // Dimension 40, Quantity: each 1, pair 2, dozen 12, score 20, gross 144.
    setUnit("None", "", 0, "", 40, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("each", " each", 0, "ea", 40, 1, 1, 1D, 0.0D, 0, 0, 2, 0);
    setUnit("pair", " pair", 0, "pr", 40, 2, 2, 2D, 0.0D, 0, 0, 2, 0);
    setUnit("dozen", " dozen", 0, "doz", 40, 3, 3, 12D, 0.0D, 0, 0, 2, 0);
    setUnit("score", " score", 0, "", 40, 4, 4, 20D, 0.0D, 0, 0, 2, 0);
    setUnit("gross", " gross", 0, "", 40, 5, 5, 144D, 0.0D, 0, 0, 2, 0);
    // Dimension 41, Packaging Unit. All factors are 1. "each" takes unit id 31 yet unitIndex 1,
    // and ids 28 to 32 are scattered through the list.
    setUnit("None", "", 0, "", 41, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("each", " each", 0, "", 41, 31, 1, 1D, 0.0D, 0, 0, 2, 0);
    setUnit("per aerosol", " per aerosol", 0, "", 41, 1, 2, 1D, 0.0D, 0, 0, 2, 0);
    setUnit("per bag", " per bag", 0, "", 41, 2, 3, 1D, 0.0D, 0, 0, 2, 0);
    setUnit("per bale", " per bale", 0, "", 41, 3, 4, 1D, 0.0D, 0, 0, 2, 0);
    setUnit("per bottle", " per bottle", 0, "", 41, 4, 5, 1D, 0.0D, 0, 0, 2, 0);
    setUnit("per box", " per box", 0, "", 41, 5, 6, 1D, 0.0D, 0, 0, 2, 0);
    setUnit("per bucket", " per bucket", 0, "", 41, 6, 7, 1D, 0.0D, 0, 0, 2, 0);
    setUnit("per bundle", " per bundle", 0, "", 41, 7, 8, 1D, 0.0D, 0, 0, 2, 0);
    setUnit("per caddy", " per caddy", 0, "", 41, 8, 9, 1D, 0.0D, 0, 0, 2, 0);
    setUnit("per can", " per can", 0, "", 41, 9, 10, 1D, 0.0D, 0, 0, 2, 0);
    setUnit("per carton", " per carton", 0, "", 41, 10, 11, 1D, 0.0D, 0, 0, 2, 0);
    setUnit("per case", " per case", 0, "", 41, 11, 12, 1D, 0.0D, 0, 0, 2, 0);
    setUnit("per coil", " per coil", 0, "", 41, 12, 13, 1D, 0.0D, 0, 0, 2, 0);
    setUnit("per container", " per container", 0, "", 41, 13, 14, 1D, 0.0D, 0, 0, 2, 0);
    setUnit("per drum", " per drum", 0, "", 41, 14, 15, 1D, 0.0D, 0, 0, 2, 0);
    setUnit("per envelope", " per envelope", 0, "", 41, 15, 16, 1D, 0.0D, 0, 0, 2, 0);
    setUnit("per jar", " per jar", 0, "", 41, 16, 17, 1D, 0.0D, 0, 0, 2, 0);
    setUnit("per joint", " per joint", 0, "", 41, 30, 18, 1D, 0.0D, 0, 0, 2, 0);
    setUnit("per jug", " per jug", 0, "", 41, 17, 19, 1D, 0.0D, 0, 0, 2, 0);
    setUnit("per pack", " per pack", 0, "", 41, 18, 20, 1D, 0.0D, 0, 0, 2, 0);
    setUnit("per package", " per package", 0, "", 41, 19, 21, 1D, 0.0D, 0, 0, 2, 0);
    setUnit("per pail", " per pail", 0, "", 41, 20, 22, 1D, 0.0D, 0, 0, 2, 0);
    setUnit("per palette", " per palette", 0, "", 41, 32, 23, 1D, 0.0D, 0, 0, 2, 0);
    setUnit("per reel", " per reel", 0, "", 41, 28, 24, 1D, 0.0D, 0, 0, 2, 0);
    setUnit("per pouch", " per pouch", 0, "", 41, 21, 25, 1D, 0.0D, 0, 0, 2, 0);
    setUnit("per roll", " per roll", 0, "", 41, 22, 26, 1D, 0.0D, 0, 0, 2, 0);
    setUnit("per set", " per set", 0, "", 41, 23, 27, 1D, 0.0D, 0, 0, 2, 0);
    setUnit("per sleeve", " per sleeve", 0, "", 41, 24, 28, 1D, 0.0D, 0, 0, 2, 0);
    setUnit("per spool", " per spool", 0, "", 41, 25, 29, 1D, 0.0D, 0, 0, 2, 0);
    setUnit("per stick", " per stick", 0, "", 41, 26, 30, 1D, 0.0D, 0, 0, 2, 0);
    setUnit("per tape", " per tape", 0, "", 41, 29, 31, 1D, 0.0D, 0, 0, 2, 0);
    setUnit("per tube", " per tube", 0, "", 41, 27, 32, 1D, 0.0D, 0, 0, 2, 0);
    // Dimension 42, Torque, with newton meters at factor 1 and newton centimeters at 0.01.
    setUnit("None", "", 0, "", 42, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("dyne centimeters [ergs]", " dyne-cm", 0, "ergs; erg", 42, 1, 1, 1.0E-007D, 0.0D, 0, 0, 1, 9);
    setUnit("newton centimeters", " N-cm", 0, "Ncm", 42, 2, 2, 0.01D, 0.0D, 0, 0, 1, 10);
    setUnit("newton meters", " N-m", 0, "Nm", 42, 3, 3, 1D, 0.0D, 0, 0, 1, 12);
    setUnit("kilonewton meters", " kN-m", 0, "kNm", 42, 4, 4, 1000D, 0.0D, 0, 0, 1, 13);
    setUnit("gram-force centimeters", " gmf-cm", 0, "centimeter grams", 42, 5, 5, 9.80665E-005D, 0.0D, 0, 0, 1, 9);
    setUnit("kilogram-force centimeters", " kgf-cm", 0, "centimeter kilograms", 42, 6, 6, 0.0980665D, 0.0D, 0, 0, 1, 9);
    setUnit("kilogram-force meters", " kgf-m", 0, "meter kilograms", 42, 7, 7, 9.80665D, 0.0D, 0, 0, 1, 12);
    setUnit("foot poundals", " ft poundals", 0, "poundal feet", 42, 8, 8, 0.04214011D, 0.0D, 0, 0, 2, 2);
    setUnit("inch ounces", " in oz", 0, "ounce inches", 42, 9, 9, 0.00706154845634551D, 0.0D, 0, 0, 2, 2);
    setUnit("foot ounces", " ft oz", 0, "ounce feet", 42, 10, 10, 0.0847385814761461D, 0.0D, 0, 0, 2, 2);
    setUnit("inch pounds", " in lb", 0, "pound inches", 42, 11, 11, 0.112984D, 0.0D, 0, 0, 2, 2);
    setUnit("foot pounds", " ft lb", 0, "pound feet", 42, 12, 12, 1.355818D, 0.0D, 0, 0, 2, 3);
    setUnit("foot tons", " ft tons", 0, "ton feet", 42, 13, 13, 2711.636D, 0.0D, 0, 0, 2, 15);
    setUnit("meter tons", " m tons", 0, "ton meters", 42, 14, 14, 8896.44385424D, 0.0D, 0, 0, 2, 0);
    // Dimension 43, Luminous Flux, with lumens alone.
    setUnit("None", "", 0, "", 43, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("lumens", " lm", 0, "lumen", 43, 1, 1, 1D, 0.0D, 0, 0, 1, 0);
    // Dimension 44, Illuminance. Lux and lumens/sq meter both carry 1, and footcandles and
    // lumens/sq foot both carry 10.76391.
    setUnit("None", "", 0, "", 44, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("lux", " lx", 0, "lumens/square meter", 44, 1, 1, 1D, 0.0D, 0, 0, 1, 4);
    setUnit("lumens/sq meter", " lm/m2", 0, "lux", 44, 2, 2, 1D, 0.0D, 0, 0, 1, 4);
    setUnit("footcandles", " fc", 0, "lumens/square foot", 44, 3, 3, 10.76391D, 0.0D, 0, 0, 2, 2);
    setUnit("lumens/sq foot", " lm/ft2", 0, "footcandles", 44, 4, 4, 10.76391D, 0.0D, 0, 0, 2, 2);
    // Dimension 45, Luminous Intensity, with candelas, candlepower and candles all at factor 1.
    setUnit("None", "", 0, "", 45, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("microcandelas", " µcd", 0, "microcandela; ucd; microcandles; microcandle", 45, 4, 1, 1.0E-006D, 0.0D, 0, 0, 1, 0);
    setUnit("millicandelas", " \\mcd", 0, "millicandela; millicandles; millicandle", 45, 5, 2, 0.001D, 0.0D, 0, 0, 1, 0);
    setUnit("milliwatts", " \\mW", 0, "milliwatt", 45, 8, 3, 0.0543513707415701D, 0.0D, 0, 0, 1, 0);
    setUnit("milliwatts/steradian", " \\mW/sr", 0, "", 45, 9, 4, 0.682999460430426D, 0.0D, 0, 0, 1, 0);
    setUnit("candelas", " cd", 0, "candela; candles; candle; candlepower", 45, 1, 5, 1D, 0.0D, 0, 0, 1, 0);
    setUnit("candlepower", " cp", 0, "candle", 45, 2, 6, 1D, 0.0D, 0, 0, 1, 0);
    setUnit("candles", " cd", 0, "candle", 45, 3, 7, 1D, 0.0D, 0, 0, 1, 0);
    setUnit("kilocandelas", " kcd", 0, "kilocandela; kilocandle", 45, 6, 8, 1000D, 0.0D, 0, 0, 1, 0);
    setUnit("megacandelas", " \\Mcd", 0, "megacandela; megacandle", 45, 7, 9, 1.0E+006D, 0.0D, 0, 0, 1, 0);
    // Dimension 46, Flow (Theoretical). This block's None row has factor 0, as do the None rows of
    // dimensions 47 and 48; every other None row has 1.
    setUnit("None", "", 0, "", 46, 0, 0, 0D, 0.0D, 0, 1, 0, 0);
    setUnit("standard cu feet/minute", " SCFM", 0, "", 46, 1, 1, 1D, 0.0D, 0, 0, 2, 0);
    setUnit("standard cu feet/hour", " SCFH", 0, "", 46, 2, 2, 0.0166666666666667D, 0.0D, 0, 0, 2, 0);
    // Dimension 47, Heat Energy, with one unit.
    setUnit("None", "", 0, "", 47, 0, 0, 0D, 0.0D, 0, 1, 0, 0);
    setUnit("ampere squared seconds", " I2t", 0, "", 47, 1, 1, 1D, 0.0D, 0, 0, 1, 0);
    // Dimension 48, Polish Level, with one unit.
    setUnit("None", "", 0, "", 48, 0, 0, 0D, 0.0D, 0, 1, 0, 0);
    setUnit("grit", " grit", 0, "", 48, 1, 1, 1D, 0.0D, 0, 0, 2, 0);
    // Dimension 49, Concentration. Percent takes unit id 2 but is inserted first.
    setUnit("None", "", 0, "", 49, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("percent", " %", 0, "", 49, 2, 1, 0.01D, 0.0D, 0, 0, 2, 0);
    setUnit("parts per million", " ppm", 0, "", 49, 1, 2, 1.0E-006D, 0.0D, 0, 0, 2, 0);
    setUnit("parts per billion", " ppb", 0, "", 49, 3, 3, 1.0E-009D, 0.0D, 0, 0, 2, 0);
    // Dimension 50, Thermal Conductivity, with an SI unit at factor 1 and one imperial unit.
    setUnit("None", "", 0, "", 50, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("watt/meter Kelvin", " W/m-K", 0, "", 50, 1, 1, 1D, 0.0D, 0, 0, 1, 2);
    setUnit("Btu-inch/hour-sq foot °F", " Btu-in./h-ft2-°F", 0, "", 50, 2, 2, 0.1442279D, 0.0D, 0, 0, 2, 1);
    // Dimension 51, Coefficient of Heat Transfer, in the same two-row pattern.
    setUnit("None", "", 0, "", 51, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("watt/sq meter Kelvin", " W/m2-K", 0, "", 51, 1, 1, 1D, 0.0D, 0, 0, 1, 2);
    setUnit("Btu/hour-sq foot °F", " Btu/h-ft2-°F", 0, "", 51, 2, 2, 5.678263D, 0.0D, 0, 0, 2, 1);
    // Dimension 52, Heat Capacity.
    setUnit("None", "", 0, "", 52, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("kilojoule/Kelvin", " kJ/K", 0, "", 52, 1, 1, 1D, 0.0D, 0, 0, 1, 2);
    setUnit("Btu/°F", " Btu/°F", 0, "", 52, 2, 2, 1.899108D, 0.0D, 0, 0, 2, 1);
    // Dimension 53, Specific Heat Capacity.
    setUnit("None", "", 0, "", 53, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("kilojoule/kilogram Kelvin", " kJ/kg-K", 0, "", 53, 1, 1, 1D, 0.0D, 0, 0, 1, 2);
    setUnit("Btu/pound °F", " Btu/lb.-°F", 0, "", 53, 2, 2, 4.1868D, 0.0D, 0, 0, 2, 1);
    // Dimension 54, Hardness. Both scales carry factor 1.
    setUnit("None", "", 0, "", 54, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("R scale", " R scale", 0, "R", 54, 1, 1, 1D, 0.0D, 0, 0, 2, 0);
    setUnit("M scale", " M scale", 0, "M", 54, 2, 2, 1D, 0.0D, 0, 0, 2, 0);
    // Dimension 55, Current (Charge). Couloumbs and ampere-seconds carry factor 1, and
    // ampere-hours 3600, that is 1 A × 3600 s.
    setUnit("None", "", 0, "", 55, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("nanocouloumbs", " nC", 0, "nanocouloumb", 55, 1, 1, 1.0E-009D, 0.0D, 0, 0, 1, 0);
    setUnit("microcouloumbs", " µC", 0, "microcouloumb; uC", 55, 2, 2, 1.0E-006D, 0.0D, 0, 0, 1, 0);
    setUnit("millicouloumbs", " \\mC", 0, "millicouloumb", 55, 3, 3, 0.001D, 0.0D, 0, 0, 1, 0);
    setUnit("couloumbs", " C", 0, "couloumb", 55, 4, 4, 1D, 0.0D, 0, 0, 1, 0);
    setUnit("kilocouloumbs", " kC", 0, "kilocouloumb", 55, 9, 5, 1000D, 0.0D, 0, 0, 1, 0);
    setUnit("megacouloumbs", " \\MC", 0, "megacouloumb", 55, 10, 6, 1.0E+006D, 0.0D, 0, 0, 1, 0);
    setUnit("ampere-microseconds", " A-µs", 0, "Aµs; Aus", 55, 5, 7, 1.0E-006D, 0.0D, 0, 0, 1, 0);
    setUnit("ampere-seconds", " A-s", 0, "As", 55, 6, 8, 1D, 0.0D, 0, 0, 1, 0);
    setUnit("milliampere-hours", " \\mA-h", 0, "\\mAhr; \\mAh", 55, 7, 9, 3.6D, 0.0D, 0, 0, 1, 0);
    setUnit("ampere-hours", " A-h", 0, "Ah; Ahr", 55, 8, 10, 3600D, 0.0D, 0, 0, 1, 0);
    setUnit("kiloampere-hours", " kA-h", 0, "kAh; kAhr", 55, 11, 11, 3600000D, 0.0D, 0, 0, 1, 0);
    setUnit("megaampere-hours", " \\MA-h", 0, "\\MAhr; \\MAh", 55, 12, 12, 3.6E+009D, 0.0D, 0, 0, 1, 0);
    // Dimension 56, Current (Flow), with amperes/second at factor 1.
    setUnit("None", "", 0, "", 56, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("milliamperes/hour", " \\mA/h", 0, "", 56, 1, 1, 2.77777777777778E-007D, 0.0D, 0, 0, 1, 0);
    setUnit("milliamperes/second", " \\mA/s", 0, "", 56, 2, 2, 0.001D, 0.0D, 0, 0, 1, 0);
    setUnit("milliamperes/millisecond", " \\mA/ms", 0, "", 56, 3, 3, 1D, 0.0D, 0, 0, 1, 0);
    setUnit("amperes/hour", " A/h", 0, "", 56, 4, 4, 0.000277777777777778D, 0.0D, 0, 0, 1, 0);
    setUnit("amperes/second", " A/s", 0, "", 56, 5, 5, 1D, 0.0D, 0, 0, 1, 0);
    setUnit("amperes/millisecond", " A/ms", 0, "", 56, 6, 6, 1000D, 0.0D, 0, 0, 1, 0);
    setUnit("amperes/microsecond", " A/µs", 0, "", 56, 7, 7, 1000000D, 0.0D, 0, 0, 1, 0);
    setUnit("amperes/nanosecond", " A/ns", 0, "", 56, 8, 8, 1.0E+009D, 0.0D, 0, 0, 1, 0);
    setUnit("megaamperes/hour", " \\MA/h", 0, "", 56, 9, 9, 277.777777777778D, 0.0D, 0, 0, 1, 0);
    setUnit("megaamperes/second", " \\MA/s", 0, "", 56, 10, 10, 1.0E+006D, 0.0D, 0, 0, 1, 0);
    setUnit("megaamperes/millisecond", " \\MA/ms", 0, "", 56, 11, 11, 1.0E+009D, 0.0D, 0, 0, 1, 0);
    // Dimension 57, Magnetic Inductance. Gauss carries factor 1, so tesla gets 10000.
    setUnit("None", "", 0, "", 57, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("millitesla", " mT", 0, "", 57, 3, 1, 0.001D, 0.0D, 0, 0, 1, 0);
    setUnit("gauss", " G", 0, "", 57, 2, 2, 1D, 0.0D, 0, 0, 1, 0);
    setUnit("tesla", " T", 0, "", 57, 1, 3, 10000D, 0.0D, 0, 0, 1, 0);
    // Dimension 58, Power Density (Area), with watts/sq meter at factor 1.
    setUnit("None", "", 0, "", 58, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("microwatts/sq meter", " µW/m2", 0, "", 58, 1, 1, 1.0E-006D, 0.0D, 0, 0, 1, 0);
    setUnit("microwatts/sq centimeter", " µW/cm2", 0, "", 58, 2, 2, 0.01D, 0.0D, 0, 0, 1, 0);
    setUnit("milliwatts/sq meter", " \\mW/m2", 0, "", 58, 3, 3, 0.001D, 0.0D, 0, 0, 1, 0);
    setUnit("milliwatts/sq centimeter", " \\mW/cm2", 0, "", 58, 4, 4, 10D, 0.0D, 0, 0, 1, 0);
    setUnit("watts/sq meter", " W/m2", 0, "", 58, 5, 5, 1D, 0.0D, 0, 0, 1, 0);
    setUnit("watts/sq centimeter", " W/cm2", 0, "", 58, 6, 6, 10000D, 0.0D, 0, 0, 1, 0);
    setUnit("kilowatts/sq meter", " kW/m2", 0, "", 58, 7, 7, 10000D, 0.0D, 0, 0, 1, 0);
    setUnit("kilowatts/sq centimeter", " kW/cm2", 0, "", 58, 8, 8, 1.0E+008D, 0.0D, 0, 0, 1, 0);
    setUnit("megawatts/sq meter", " \\MW/m2", 0, "", 58, 9, 9, 1.0E+008D, 0.0D, 0, 0, 1, 0);
    setUnit("megawatts/sq centimeter", " \\MW/cm2", 0, "", 58, 10, 10, 1.0E+012D, 0.0D, 0, 0, 1, 0);
    // Dimension 59, Inductance (Linear). Millihenries/millimeter and henries/meter both carry
    // factor 1.
    setUnit("None", "", 0, "", 59, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("nanohenries/millimeter", " nH/mm", 0, "", 59, 1, 1, 1.0E-006D, 0.0D, 0, 0, 1, 9);
    setUnit("microhenries/millimeter", " µH/mm", 0, "", 59, 2, 2, 0.001D, 0.0D, 0, 0, 1, 10);
    setUnit("millihenries/millimeter", " mH/mm", 0, "", 59, 3, 3, 1D, 0.0D, 0, 0, 1, 11);
    setUnit("microhenries/meter", " µH/m", 0, "", 59, 8, 4, 1.0E-006D, 0.0D, 0, 0, 1, 9);
    setUnit("millihenries/meter", " mH/m", 0, "", 59, 4, 5, 0.001D, 0.0D, 0, 0, 1, 10);
    setUnit("henries/meter", " H/m", 0, "", 59, 5, 6, 1D, 0.0D, 0, 0, 1, 11);
    setUnit("microhenries/feet", " µH/ft", 0, "", 59, 9, 7, 3.28083989501312E-006D, 0.0D, 0, 0, 2, 8);
    setUnit("millihenries/feet", " mH/ft", 0, "", 59, 10, 8, 0.00328083989501312D, 0.0D, 0, 0, 2, 4);
    setUnit("henries/feet", " H/ft", 0, "", 59, 11, 9, 3.28083989501312D, 0.0D, 0, 0, 2, 5);
    // Dimension 60, Angle (Solid).
    setUnit("None", "", 0, "", 60, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("steradians", " sr", 0, "steradian", 60, 1, 1, 1D, 0.0D, 0, 0, 1, 0);
    // Dimension 61, Density (Linear). Dots per inch and lines per inch carry factor 1, with the
    // per-millimeter rows at 25.4.
    setUnit("None", "", 0, "", 61, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("dots per millimeter", " d/mm", 0, "", 61, 2, 1, 25.399999999999999D, 0.0D, 0, 0, 1, 4);
    setUnit("dots per centimeter", " d/cm", 0, "", 61, 3, 2, 2.54D, 0.0D, 0, 0, 1, 4);
    setUnit("dots per inch", " dpi", 0, "", 61, 4, 3, 1D, 0.0D, 0, 0, 2, 2);
    setUnit("lines per millimeter", " l/mm", 0, "", 61, 5, 4, 25.399999999999999D, 0.0D, 0, 0, 1, 1);
    setUnit("lines per centimeter", " l/cm", 0, "", 61, 6, 5, 2.54D, 0.0D, 0, 0, 1, 1);
    setUnit("lines per inch", " lpi", 0, "", 61, 1, 6, 1D, 0.0D, 0, 0, 2, 5);
    // Dimension 62, Capacitance/Length. Farads/millimeter (unit id 16, unitIndex 11) carries
    // factor 1.
    setUnit("None", "", 0, "", 62, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("picofarads/kilometer", " pF/km", 0, "", 62, 1, 1, 1.0E-018D, 0.0D, 0, 0, 1, 11);
    setUnit("nanofarads/kilometer", " nF/km", 0, "", 62, 2, 2, 1.0E-015D, 0.0D, 0, 0, 1, 12);
    setUnit("microfarads/kilometer", " µF/km", 0, "", 62, 3, 3, 1.0E-012D, 0.0D, 0, 0, 1, 13);
    setUnit("millifarads/kilometer", " mF/km", 0, "", 62, 4, 4, 1.0E-009D, 0.0D, 0, 0, 1, 14);
    setUnit("farads/kilometer", " F/km", 0, "", 62, 5, 5, 1.0E-006D, 0.0D, 0, 0, 1, 15);
    setUnit("picofarads/meter", " pF/m", 0, "", 62, 6, 6, 1.0E-015D, 0.0D, 0, 0, 1, 11);
    setUnit("nanofarads/meter", " nF/m", 0, "", 62, 7, 7, 1.0E-012D, 0.0D, 0, 0, 1, 12);
    setUnit("microfarads/meter", " µF/m", 0, "", 62, 8, 8, 1.0E-009D, 0.0D, 0, 0, 1, 13);
    setUnit("milllifarads/meter", " mF/m", 0, "", 62, 9, 9, 1.0E-006D, 0.0D, 0, 0, 1, 14);
    setUnit("farads/meter", " F/m", 0, "", 62, 10, 10, 0.001D, 0.0D, 0, 0, 1, 15);
    setUnit("farads/millimeter", " F/mm", 0, "", 62, 16, 11, 1D, 0.0D, 0, 0, 1, 15);
    setUnit("picofarads/foot", " pF/ft", 0, "", 62, 11, 12, 3.280839895013E-015D, 0.0D, 0, 0, 2, 6);
    setUnit("nanofarads/foot", " nF/ft", 0, "", 62, 12, 13, 3.280839895013E-012D, 0.0D, 0, 0, 2, 7);
    setUnit("microfarads/foot", " µF/ft", 0, "", 62, 13, 14, 3.280839895013E-009D, 0.0D, 0, 0, 2, 8);
    setUnit("millifarads/foot", " mF/ft", 0, "", 62, 14, 15, 3.280839895013E-006D, 0.0D, 0, 0, 2, 9);
    setUnit("farads/foot", " F/ft", 0, "", 62, 15, 16, 0.003280839895013D, 0.0D, 0, 0, 2, 10);
    // Dimension 63, Attenuation, with decibels/kilometer at factor 1.
    setUnit("None", "", 0, "", 63, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("decibels/kilometer", " db/km", 0, "", 63, 1, 1, 1D, 0.0D, 0, 0, 1, 3);
    setUnit("decibels/meter", " db/m", 0, "", 63, 2, 2, 0.001D, 0.0D, 0, 0, 1, 3);
    setUnit("decibels/foot", " db/ft", 0, "", 63, 3, 3, 0.00328083989501312D, 0.0D, 0, 0, 2, 2);
    // Dimension 64, Acceleration. Meters/second2 carries factor 1 and gravities 9.80665.
    setUnit("None", "", 0, "", 64, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("millimeters/second2", " mm/s2", 0, "", 64, 1, 1, 0.001D, 0.0D, 0, 0, 1, 5);
    setUnit("centimeters/second2 [galileos]", " cm/s2", 0, "galileos; galileo; gals; gal; \\G", 64, 2, 2, 0.01D, 0.0D, 0, 0, 1, 5);
    setUnit("meters/second2", " m/s2", 0, "", 64, 3, 3, 1D, 0.0D, 0, 0, 1, 6);
    setUnit("kilometers/hour-second", " km/h-s", 0, "", 64, 4, 4, 0.277778D, 0.0D, 0, 0, 1, 8);
    setUnit("inches/second2", " in/s2", 0, "", 64, 5, 5, 0.0254D, 0.0D, 0, 0, 2, 1);
    setUnit("feet/second2 [celos]", " ft/s2", 0, "celos; celo", 64, 6, 6, 0.3048D, 0.0D, 0, 0, 2, 3);
    setUnit("miles/hour-minute", " mph/min", 0, "", 64, 7, 7, 0.00745066666666667D, 0.0D, 0, 0, 2, 4);
    setUnit("miles/hour-second", " mph/s", 0, "", 64, 8, 8, 0.44704D, 0.0D, 0, 0, 2, 4);
    setUnit("gravities", " \\g", 0, "gravity; gees; gee; gravs; grav", 64, 9, 9, 9.80665D, 0.0D, 0, 0, 1, 6);
    // Dimension 65, Print Size. Millimeters carry factor 1, Q 0.25 and inches 25.4.
    setUnit("None", "", 0, "", 65, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("Q", " Q", 0, "kyu", 65, 1, 1, 0.25D, 0.0D, 0, 0, 1, 13);
    setUnit("millimeters", " mm", 0, "", 65, 4, 2, 1D, 0.0D, 0, 0, 1, 2);
    setUnit("points", " pt", 0, "point", 65, 2, 3, 0.352777777777778D, 0.0D, 0, 1, 2, 1);
    setUnit("didots", " di", 0, "didot; d", 65, 3, 4, 0.37593984962406D, 0.0D, 0, 1, 2, 1);
    setUnit("picas", " pi", 0, "pica; p", 65, 5, 5, 4.23333333333333D, 0.0D, 0, 1, 2, 1);
    setUnit("ciceros", " ci", 0, "cicero; c", 65, 6, 6, 4.51127819548872D, 0.0D, 0, 1, 2, 1);
    setUnit("inches", " in", 0, "", 65, 7, 7, 25.399999999999999D, 0.0D, 0, 1, 2, 1);
    // Dimension 66, Magnetomotive Force.
    setUnit("None", "", 0, "", 66, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("ampere-turns", " AT", 0, "ampere-turn", 66, 1, 1, 1D, 0.0D, 0, 0, 1, 0);
    setUnit("gilberts", " Gb", 0, "gilbert, G, Gi", 66, 2, 2, 1.25664D, 0.0D, 0, 0, 1, 0);
    // Dimension 67, Conductance, with mhos at factor 1.
    setUnit("None", "", 0, "", 67, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("picomhos", " pmho", 0, "picomho", 67, 1, 1, 1.0E-012D, 0.0D, 0, 0, 1, 0);
    setUnit("micromhos", " µmho", 0, "micromho; umho", 67, 2, 2, 1.0E-006D, 0.0D, 0, 0, 1, 0);
    setUnit("millimhos", " \\mmho", 0, "millimho", 67, 3, 3, 0.001D, 0.0D, 0, 0, 1, 0);
    setUnit("mhos [siemens]", " mho", 0, "siemens; \\S", 67, 4, 4, 1D, 0.0D, 0, 0, 1, 0);
    setUnit("kilomhos", " kmho", 0, "kilomho", 67, 5, 5, 1000D, 0.0D, 0, 0, 1, 0);
    setUnit("megamhos", " \\Mmho", 0, "megamho", 67, 6, 6, 1.0E+006D, 0.0D, 0, 0, 1, 0);
    setUnit("gigamhos", " Gmho", 0, "gigamho", 67, 7, 7, 1.0E+009D, 0.0D, 0, 0, 1, 0);
    setUnit("teramhos", " Tmho", 0, "teramho", 67, 8, 8, 1.0E+012D, 0.0D, 0, 0, 1, 0);
    setUnit("petamhos", " Pmho", 0, "petamho", 67, 9, 9, 1.0E+015D, 0.0D, 0, 0, 1, 0);
    // Dimension 68, Needle Size. All rows carry factor 1.
    setUnit("None", "", 0, "", 68, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("gauge", " ga", 0, "G", 68, 1, 1, 1D, 0.0D, 0, 0, 2, 0);
    setUnit("French", " Fr", 0, "F; Fg; Ch; charriere; charrière", 68, 2, 2, 1D, 0.0D, 0, 0, 1, 0);
    setUnit("millimeters", " mm", 0, "", 68, 3, 3, 1D, 0.0D, 0, 0, 1, 0);
    setUnit("inches", " in", 0, "", 68, 4, 4, 1D, 0.0D, 0, 0, 2, 0);
    // Dimension 69, Sheet Metal Thickness. All rows carry factor 1.
    setUnit("None", "", 0, "", 69, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("gauge", " ga", 0, "", 69, 1, 1, 1D, 0.0D, 0, 0, 2, 0);
    setUnit("millimeters", " mm", 0, "", 69, 2, 2, 1D, 0.0D, 0, 0, 1, 0);
    setUnit("inches", " in", 0, "", 69, 3, 3, 1D, 0.0D, 0, 0, 2, 0);
    // Dimension 70, Luminance (Brightness). Millilamberts and lamberts (unitIndex 7 and 8) are
    // inserted before footlamberts (unitIndex 4), so getUnitIds here yields unitIndex order 0, 1,
    // 2, 3, 7, 8, 4, 5, 6.
    setUnit("None", "", 0, "", 70, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("nits [meterlamberts]", " nt", 0, "nit; candelas/sq meter; meterlamberts; meterlambert; meter-lamberts; meter-lambert", 70, 1, 1, 1D, 0.0D, 0, 0, 1, 4);
    setUnit("candelas/sq meter [meterlamberts]", " cd/m2", 0, "nits; meterlamberts; meterlambert; meter-lamberts; meter-lambert", 70, 2, 2, 1D, 0.0D, 0, 0, 1, 4);
    setUnit("candelas/sq centimeter", " cd/cm2", 0, "", 70, 3, 3, 10000D, 0.0D, 0, 0, 1, 6);
    setUnit("millilamberts", " mLa", 0, "millilambert; mLb; mL", 70, 7, 7, 3.18309891613572D, 0.0D, 0, 0, 1, 4);
    setUnit("lamberts", " La", 0, "lambert; Lb; L", 70, 8, 8, 3183.09891613572D, 0.0D, 0, 0, 1, 6);
    setUnit("footlamberts", " fL", 0, "footlambert; foot-lamberts; foot-lambert; ftL", 70, 4, 4, 3.42625915808107D, 0.0D, 0, 0, 2, 1);
    setUnit("candelas/sq foot", " cd/ft2", 0, "", 70, 5, 5, 10.7639104167097D, 0.0D, 0, 0, 2, 2);
    setUnit("candelas/sq inch", " cd/in2", 0, "", 70, 6, 6, 1550.0031000062D, 0.0D, 0, 0, 2, 3);
    // Dimension 71, Humidity. All factors are 1.
    setUnit("None", "", 0, "", 71, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("dew point °C", " DP °C", 0, "°C; C", 71, 1, 1, 1D, 0.0D, 0, 0, 1, 0);
    setUnit("dew point °F", " DP °F", 0, "°F; F", 71, 2, 2, 1D, 0.0D, 0, 0, 2, 0);
    setUnit("relative humidity", " % RH", 0, "%", 71, 3, 3, 1D, 0.0D, 0, 0, 2, 0);
    // Dimension 72, Magnetic Field Strength, with oersteds at 79.577472903393 against A/m at 1.
    setUnit("None", "", 0, "", 72, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("ampere-turns/meter", " A/m", 0, "amperes/meter", 72, 1, 1, 1D, 0.0D, 0, 0, 1, 0);
    setUnit("oersteds [gauss]", " Oe", 0, "oersted; gauss; G; Gs", 72, 2, 2, 79.577472903393D, 0.0D, 0, 0, 1, 0);
    // Dimension 73, Number of Words, stepping by 1000.
    setUnit("None", "", 0, "", 73, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("words", " word", 0, "", 73, 1, 1, 1D, 0.0D, 0, 0, 2, 0);
    setUnit("kilowords", " kword", 0, "kiloword", 73, 2, 2, 1000D, 0.0D, 0, 0, 2, 0);
    setUnit("megawords", " Mword", 0, "megaword", 73, 3, 3, 1.0E+006D, 0.0D, 0, 0, 2, 0);
    setUnit("gigawords", " Gword", 0, "gigaword", 73, 4, 4, 1.0E+009D, 0.0D, 0, 0, 2, 0);
    setUnit("terawords", " Tword", 0, "teraword", 73, 5, 5, 1.0E+012D, 0.0D, 0, 0, 2, 0);
    // Dimension 74, Panel Size. The panel unit carries factor 1, inches 0.571428571428571 and
    // millimeters 0.0224971878515186.
    setUnit("None", "", 0, "", 74, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("panel unit", " U", 0, "", 74, 1, 1, 1D, 0.0D, 0, 1, 2, 0);
    setUnit("millimeters", " mm", 0, "", 74, 2, 2, 0.0224971878515186D, 0.0D, 0, 0, 1, 2);
    setUnit("inches", " in", 0, "", 74, 3, 3, 0.571428571428571D, 0.0D, 0, 1, 2, 1);
    // Dimension 75, Phase Noise.
    setUnit("None", "", 0, "", 75, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("dBc", " dBc", 0, "dB c; decibels relative to carrier", 75, 1, 1, 1D, 0.0D, 0, 0, 1, 0);
    // Dimension 76, Sound Intensity (Relative).
    setUnit("None", "", 0, "", 76, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("dBA", " dBA", 0, "dB A; decibels acoustic filter A", 76, 1, 1, 1D, 0.0D, 0, 0, 1, 0);
    setUnit("dBC", " dBC", 0, "dB C; decibels acoustic filter C", 76, 2, 2, 1D, 0.0D, 0, 0, 1, 0);
    // Dimension 77, Antenna Gain.
    setUnit("None", "", 0, "", 77, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("dBi", " dBi", 0, "dB i; isotropic decibels", 77, 1, 1, 1D, 0.0D, 0, 0, 1, 0);
    // Dimension 78, Print Speed. All factors are 1.
    setUnit("None", "", 0, "", 78, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("characters/second", " cps", 0, "", 78, 1, 1, 1D, 0.0D, 0, 0, 2, 0);
    setUnit("characters/minute", " char/min", 0, "cpm", 78, 2, 2, 1D, 0.0D, 0, 0, 2, 0);
    setUnit("dot-lines/second", " dot-lines/s", 0, "", 78, 3, 3, 1D, 0.0D, 0, 0, 2, 0);
    setUnit("dot-lines/minute", " dot-lines/min", 0, "", 78, 4, 4, 1D, 0.0D, 0, 0, 2, 0);
    setUnit("pages/minute", " pages/min", 0, "", 78, 5, 5, 1D, 0.0D, 0, 0, 2, 0);
    // Dimension 79, Thread Standard, with 29 units, all at factor 1.
    setUnit("None", "", 0, "", 79, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    // M, MC, MF and Tr are the only rows in the table with the index column set to 1. They also
    // have price 0, whereas the later thread rows have price 1.
    setUnit("M", " M", 1, "Metric", 79, 1, 1, 1D, 0.0D, 0, 0, 2, 0);
    setUnit("MC", " MC", 1, "Metric Coarse", 79, 2, 2, 1D, 0.0D, 0, 0, 2, 0);
    setUnit("MF", " MF", 1, "Metric Fine", 79, 3, 3, 1D, 0.0D, 0, 0, 2, 0);
    setUnit("Tr", " Tr", 1, "Metric Trapezoidal", 79, 4, 4, 1D, 0.0D, 0, 0, 2, 0);
    setUnit("UN", " UN", 0, "Unified Threads", 79, 5, 5, 1D, 0.0D, 0, 1, 2, 0);
    setUnit("UNC", " UNC", 0, "Unified Threads Coarse", 79, 6, 6, 1D, 0.0D, 0, 1, 2, 0);
    setUnit("UNF", " UNF", 0, "Unified Threads Fine", 79, 7, 7, 1D, 0.0D, 0, 1, 2, 0);
    setUnit("UNEF", " UNEF", 0, "Unified Threads Extra Fine", 79, 8, 8, 1D, 0.0D, 0, 1, 2, 0);
    setUnit("UNS", " UNS", 0, "Unified Threads Special", 79, 9, 9, 1D, 0.0D, 0, 1, 2, 0);
    setUnit("BSF", " BSF", 0, "British Standard Fine", 79, 10, 10, 1D, 0.0D, 0, 1, 2, 0);
    setUnit("BSPT", " BSPT", 0, "British Standard Pipe Thread", 79, 11, 11, 1D, 0.0D, 0, 1, 2, 0);
    setUnit("BSPP", " BSPP", 0, "British Standard Parallel Pipe", 79, 12, 12, 1D, 0.0D, 0, 1, 2, 0);
    setUnit("BSW", " BSW", 0, "British Standard Whitworth", 79, 13, 13, 1D, 0.0D, 0, 1, 2, 0);
    setUnit("NPSC", " NPSC", 0, "Straight Pipe Thread for Coupling", 79, 14, 14, 1D, 0.0D, 0, 1, 2, 0);
    setUnit("NPSF", " NPSF", 0, "Dryseal USA Std. Fuel Straight Pipe", 79, 15, 15, 1D, 0.0D, 0, 1, 2, 0);
    setUnit("NPSH", " NPSH", 0, "Straight Pipe Thread for Hose Coupling", 79, 16, 16, 1D, 0.0D, 0, 1, 2, 0);
    setUnit("NPSI", " NPSI", 0, "Dryseal USA Std. Intermediate Straight Pipe", 79, 17, 17, 1D, 0.0D, 0, 1, 2, 0);
    setUnit("NPSL", " NPSL", 0, "Straight Pipe Thread Mechanical Locknut", 79, 18, 18, 1D, 0.0D, 0, 1, 2, 0);
    setUnit("NPS", " NPS", 0, "Straight Pipe Thread Mechanical Joints short term", 79, 19, 19, 1D, 0.0D, 0, 1, 2, 0);
    setUnit("NPSM", " NPSM", 0, "Straight Pipe Thread Mechanical Joints", 79, 20, 20, 1D, 0.0D, 0, 1, 2, 0);
    setUnit("NPT", " NPT", 0, "National Std. Taper Pipe", 79, 21, 21, 1D, 0.0D, 0, 1, 2, 0);
    setUnit("NPTF", " NPTF", 0, "Dryseal USA Std. Taper Pipe", 79, 22, 22, 1D, 0.0D, 0, 1, 2, 0);
    setUnit("NPTR", " NPTR", 0, "National Std. Taper Pipe Railing Joint", 79, 23, 23, 1D, 0.0D, 0, 1, 2, 0);
    setUnit("ACME-C", " ACME-C", 0, "Acme Threads General Purpose", 79, 24, 24, 1D, 0.0D, 0, 1, 2, 0);
    setUnit("ACME-G", " ACME-G", 0, "Acme Threads Centralizing", 79, 25, 25, 1D, 0.0D, 0, 1, 2, 0);
    setUnit("NC", " NC", 0, "National Form Coarse Threads", 79, 26, 26, 1D, 0.0D, 0, 1, 2, 0);
    setUnit("NF", " NF", 0, "National Form Fine Threads", 79, 27, 27, 1D, 0.0D, 0, 1, 2, 0);
    setUnit("NEF", " NEF", 0, "National Form Extra Fine Threads", 79, 28, 28, 1D, 0.0D, 0, 1, 2, 0);
    setUnit("ANPT", " ANPT", 0, "Aeronautical National Pipe Taper", 79, 29, 29, 1D, 0.0D, 0, 1, 2, 0);
    // Dimension 80, Radioactivity. This None row and those of dimensions 81 and 82 set the price
    // column to 0 instead of 1. Becquerels carry factor 1.
    setUnit("None", "", 0, "", 80, 0, 0, 1D, 0.0D, 0, 0, 0, 0);
    setUnit("becquerels", " Bq", 0, "becquerel", 80, 1, 1, 1D, 0.0D, 0, 0, 1, 5);
    setUnit("kilobecquerels", " kBq", 0, "kilobecquerel", 80, 2, 2, 1000D, 0.0D, 0, 0, 1, 8);
    setUnit("megabecquerels", " MBq", 0, "megabecquerel", 80, 3, 3, 1.0E+006D, 0.0D, 0, 0, 1, 6);
    setUnit("gigabecquerels", " GBq", 0, "gigabecquerel", 80, 4, 4, 1.0E+009D, 0.0D, 0, 0, 1, 7);
    setUnit("picocuries", " pCi", 0, "picocurie", 80, 5, 5, 0.037D, 0.0D, 0, 0, 2, 1);
    setUnit("nanocuries", " nCi", 0, "nanocurie", 80, 8, 6, 37000D, 0.0D, 0, 0, 2, 2);
    setUnit("millicuries", " mCI", 0, "millicurie", 80, 6, 7, 37000000D, 0.0D, 0, 0, 2, 3);
    // 37000000000D is a double literal, so the value is not limited to the int range.
    setUnit("curies", " CI", 0, "curie", 80, 7, 8, 37000000000D, 0.0D, 0, 0, 2, 4);
    // Dimension 81, Atomic Mass, with moles at factor 1 and entities at 1.66054E-024.
    setUnit("None", "", 0, "", 81, 0, 0, 1D, 0.0D, 0, 0, 0, 0);
    setUnit("entities", " entities", 0, "entity", 81, 1, 1, 1.66054E-024D, 0.0D, 0, 0, 2, 2);
    setUnit("millimoles", " mmol", 0, "milimole", 81, 2, 2, 0.001D, 0.0D, 0, 0, 1, 1);
    setUnit("moles", " mol", 0, "mole", 81, 3, 3, 1D, 0.0D, 0, 0, 1, 1);
    setUnit("kilomoles", " kmol", 0, "kilomole", 81, 4, 4, 1000D, 0.0D, 0, 0, 1, 1);
    // Dimension 82, Viscosity. Poises carry factor 1, centipoises 0.01 and pascal-seconds 10.
    setUnit("None", "", 0, "", 82, 0, 0, 1D, 0.0D, 0, 0, 0, 0);
    setUnit("reynolds", " reyn", 0, "reynold; reyns", 82, 1, 1, 1.45038E-005D, 0.0D, 0, 0, 2, 2);
    setUnit("centipoises", " cP", 0, "centipoise; cPo; cPs; millipascal-seconds; millipascal-second", 82, 2, 2, 0.01D, 0.0D, 0, 0, 1, 1);
    setUnit("poises", " P", 0, "poise; Po; Ps", 82, 3, 3, 1D, 0.0D, 0, 0, 1, 1);
    setUnit("pascal-seconds", " Pa-s", 0, "pascal-second; Pas", 82, 4, 4, 10D, 0.0D, 0, 0, 1, 1);
    // Dimension 100, Roll Length, last in call order. Meters/roll at 1000 and feet/roll at 304.8
    // reuse the meters and feet factors from the Length block.
    setUnit("None", "", 0, "", 100, 0, 0, 1D, 0.0D, 0, 1, 0, 0);
    setUnit("meters/roll", " m/roll", 0, "", 100, 1, 1, 1000D, 0.0D, 0, 0, 1, 2);
    setUnit("feet/roll", " ft/roll", 0, "", 100, 2, 2, 304.8D, 0.0D, 0, 1, 2, 1);
  }

  private static final int FractionsNone = 0;

  private static final int FractionsOfTwo = 1;

  private static final int FractionsAll = 2;

  /**
   * Keys are the values returned by DimensionProperties.getId, mapped to inner Dimension objects.
   * It is a LinkedHashMap so getDimensionsIds follows initDimensions call order. It is raw, so
   * every read casts to Dimension, and it is assigned once, in the constructor.
   */
  private Map dimensions;


}
