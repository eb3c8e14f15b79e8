/*
 * Carries only a tracing logger and a helper that loads a class by name, rethrowing
 * ClassNotFoundException as NoClassDefFoundError with the same message.
 */
package com.sap.mdm.internal.protocol.manual;

public class SerializedExceptionFactory {
  private final static com.sap.mdm.logging.MdmLogger LOG = com.sap.mdm.logging.MdmLogger
      .getLogger(SerializedExceptionFactory.class);
  static java.lang.Class selfClass;
  static java.lang.Class loadClass(java.lang.String className) {
    try {
      return java.lang.Class.forName(className);
    }
    catch (java.lang.ClassNotFoundException e) {
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
  }
}
