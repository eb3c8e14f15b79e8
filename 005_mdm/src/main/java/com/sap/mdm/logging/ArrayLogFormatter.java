package com.sap.mdm.logging;

import java.lang.reflect.Array;

/**
 * Formats an array of any element type for logging as "[a, b, c]", nested arrays in turn; null is
 * shown as "[NULL]" like PasswordLogFormatter does.
 */
public class ArrayLogFormatter {
    public static String toString(Object array) {
        if (array == null) {
            return "[NULL]";
        }
        if (!array.getClass().isArray()) {
            // Non-array values print as String.valueOf does.
            return String.valueOf(array);
        }
        StringBuffer buffer = new StringBuffer();
        buffer.append("[");
        // Array.getLength and Array.get also cover primitive arrays by boxing each element, and
        // null elements print as "[NULL]".
        int length = Array.getLength(array);
        for (int i = 0; i < length; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            buffer.append(toString(Array.get(array, i)));
        }
        buffer.append("]");
        return buffer.toString();
    }
}
