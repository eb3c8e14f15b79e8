/*
 * Masks a password for logging by replacing each character with an asterisk inside brackets.
 */
package com.sap.mdm.logging;

public class PasswordLogFormatter {
    public static String toString(String pWord) {
        int i = 0;
        StringBuffer buffer = new StringBuffer();
        // Null yields "[NULL]", "abc" yields "[***]", and an empty string yields "[]".
        if (pWord == null) {
            return "[NULL]";
        }
        buffer.append("[");
        int PWLength = pWord.length();
        for (int i2 = 0; i2 < PWLength; i2++) {
            buffer.append("*");
        }
        buffer.append("]");
        return buffer.toString();
    }
}
