package com.sap.mdm.internal.protocol.manual.type;

import com.sap.mdm.logging.MdmLogger;

/**
 * A <code>ModifyFieldType</code> value is used to specify the manner in
 * which a field is to be modified when updating a collection that contains
 * it.
 * <p />
 * Reference: {@link Repository#bulkUpdate bulkUpdate}
 */
public class ModifyFieldType {
    /**
     * The constants keep their numeric values because they are passed as plain ints.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(ModifyFieldType.class);

    /**
     * This value specifies that the default action will happen when
     * updating a subset.
     *
     */
    public static final int ModifyFieldDefault = 0;

    /**
     * This value specifies that the field should completely replace the value, whether it
     * is blank or not.
     * <p />
     * For STRING fields - contents are replaced<br>
     * For NUMERIC fields - value is replaced<br>
     * For DATETIME fields - value is replaced<br>
     * For IMAGE fields - old value is cleaned<br>
     * For TEXT fields - old value is cleaned<br>
     * For LINK fields - old value is cleaned<br>
     *
     */
    public static final int ModifyFieldReplace = 1;

    /**
     * This value specifies that the value should be appended to the end.  It might not
     * be allowed by other attribute describers.
     * <p />
     * For STRING fields - String is appended<br>
     * For NUMERIC fields - value is added<br>
     * For DATETIME fields - ignored<br>
     * For IMAGE fields - append image<br>
     * For TEXT fields - ignored<br>
     * For LINK fields - append link<br>
     *
     */
    public static final int ModifyFieldAppend = 2;
}
