package com.sap.mdm.internal.protocol.manual.type;

import com.sap.mdm.logging.MdmLogger;

/**
 * A <code>MatrixRecordType</code> specifies the matrix record type as an
 * attribute description of a field.
 * <p />
 * Reference: {@link Field#getMatrixRecordType getMatrixRecordType}
 */
public class MatrixRecordType {
    /**
     * Ordinary records use 0; master and variant records use the nonzero values.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(MatrixRecordType.class);

    private MatrixRecordType() {}

    /**
     * This constant specifies that a record is an ordinary record, which
     * is expected to be part of a base set.
     *
     */
    public static final int MatrixOrdinaryRecord = 0;

    /**
     * This constant specifies that a record is a matrix master record.
     *
     */
    public static final int MatrixMasterRecord = 1;

    /**
     * This constant specifies that a record is a matrix variant record.
     *
     */
    public static final int MatrixVariantRecord = 2;
}
