package com.sap.mdm.valuetypes;

/**
 * Interface representing data types used for MDM.
 */
public interface MdmValue extends Cloneable, Comparable {

    /**
     * Return <code>true</code> for the Null value.
     *
     * @return <code>true</code> if this value is the Null value
     */
    public boolean isNull();

    /**
     * Return <code>true</code> for multivalued values.
     *
     * @return <code>true</code> if this value is multivalued
     */
    public boolean isMultivalue();

    /**
     * Return <code>true</code> for multiregion values.
     *
     * @return <code>true</code> if this value is multiregion
     */
    public boolean isMultiregion();

    /**
     * Get type of value.
     * @return type of value as {@link MdmValue.Type}
     */
    public int getType();

    /** Create a new instance of this value. */
    public Object clone();

    /**
     * Interface to encapsulate the different value types.
     */
    public interface Type {

        /** The type value returned by values which are null */
        public static final int NULL = 0;
        /** The type value returned by values which are integers */
        public static final int INTEGER = 1;
        /** The type value returned by values which are floats */
        public static final int FLOAT = 2;
        /** The type value returned by values which are doubles */
        public static final int DOUBLE = 3;
        /** The type value returned by values which are booleans */
        public static final int BOOLEAN = 4;
        /** The type value returned by values which are date/times */
        public static final int DATE_TIME = 5;
        /** The type value returned by values which are strings */
        public static final int STRING = 6;
        /** The type value returned by values which are multi-region strings */
        public static final int MULTI_REGION_STRING = 7;
        /** The type value returned by values which are measurements */
        public static final int MEASUREMENT = 8;
        /** The type value returned by values which are coupled measurements */
        public static final int COUPLED_MEASUREMENT = 9;
        /** The type value returned by values which are lookups */
        public static final int LOOKUP = 10;
        /** The type value returned by values which are qualified link */
        public static final int QUALIFIED_LINK = 11;
        /**
         * The type value returned by values which are qualified lookups.
         */
        public static final int QUALIFIED_LOOKUP = 12;
        /** The type value returned by values which are text attributes */
        public static final int TEXT_ATTRIBUTE = 13;
        /** The type value returned by values which are person names */
        public static final int PERSON_NAME = 14;
        /**
         * The type value returned by values which are binary.
         */
        public static final int BINARY = 15;
        /**
         * Codes 16 to 19 are not assigned, so switch statements over types must not assume a
         * contiguous range.
         */
        public static final int TUPLE = 20;
    }
}
