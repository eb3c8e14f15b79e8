/*
 * Wraps an MdmInternalLogger chosen at construction by MdmLoggerFactory and forwards calls to it,
 * giving callers one API with entering/exiting tracing and debug, path, info, warning, error and
 * fatal levels. The boolean constructors decide whether the factory's getSunLogger or getLogger
 * supplies the delegate. The static getLogger and getSunLogger call those constructors and return
 * a new wrapper each time. Overloads without a translate flag pass true, and the shorter category
 * overloads chain down to the longest form, filling the missing params and throwable with null.
 */
package com.sap.mdm.logging;

import com.sap.mdm.internal.logging.MdmInternalLogger;
import com.sap.mdm.internal.logging.MdmLoggerFactory;

import java.util.logging.Logger;

public class MdmLogger {
    public static final int SUN_LOGGER_TYPE = 0;
    public static final int SAP_LOGGER_TYPE = 1;
    /**
     * The single delegate every instance method forwards to; it is assigned in the constructor and
     * never changed afterwards.
     */
    private MdmInternalLogger _log;

    protected MdmLogger(String category) {
        this._log = null;
        this._log = MdmLoggerFactory.getLogger(category);
    }

    /**
     * Class-keyed constructor: the factory receives the Class itself rather than a name string.
     */
    protected MdmLogger(Class _class) {
        this._log = null;
        this._log = MdmLoggerFactory.getLogger(_class);
    }

    /**
     * When getSunLogger is true the delegate comes from the factory's getSunLogger, otherwise from
     * its getLogger, both keyed by the category string.
     */
    protected MdmLogger(String category, boolean getSunLogger) {
        this._log = null;
        if (getSunLogger) {
            this._log = MdmLoggerFactory.getSunLogger(category);
        } else {
            this._log = MdmLoggerFactory.getLogger(category);
        }
    }

    protected MdmLogger(Class _class, boolean getSunLogger) {
        this._log = null;
        if (getSunLogger) {
            this._log = MdmLoggerFactory.getSunLogger(_class);
        } else {
            this._log = MdmLoggerFactory.getLogger(_class);
        }
    }

    /**
     * Each call constructs a new wrapper around whatever logger the factory returns for this
     * category.
     */
    public static MdmLogger getLogger(String category) {
        return new MdmLogger(category);
    }

    public static MdmLogger getLogger(Class _class) {
        return new MdmLogger(_class);
    }

    public static MdmLogger getSunLogger(String category) {
        return new MdmLogger(category, true);
    }

    public static MdmLogger getSunLogger(Class _class) {
        return new MdmLogger(_class, true);
    }

    /**
     * Bypasses the wrapper and returns a java.util.logging.Logger directly; a null category falls
     * back to the logger named "global".
     */
    public static Logger getJavaLogger(String category) {
        return category != null ? Logger.getLogger(category) : Logger.getLogger("global");
    }

    /**
     * Uses the class's fully qualified name as the logger name, with the same "global" fallback
     * when the class is null.
     */
    public static Logger getJavaLogger(Class _class) {
        return _class != null ? Logger.getLogger(_class.getName()) : Logger.getLogger("global");
    }

    /**
     * An Exception thrown by the delegate's trace call is caught and reported as a translated
     * error naming the method, not thrown to the traced code; an exception from that error call,
     * or any Error, still propagates.
     */
    public void entering(String method) {
        try {
            this._log.entering(method);
        } catch (Exception ee) {
            this._log.error(new StringBuffer().append("Error while logging entering to method ").append(method).toString(), ee, true);
        }
    }

    public void entering(String method, Object param) {
        try {
            this._log.entering(method, param);
        } catch (Exception ee) {
            this._log.error(new StringBuffer().append("Error while logging entering to method ").append(method).toString(), ee, true);
        }
    }

    public void entering(String method, Object[] param) {
        try {
            this._log.entering(method, param);
        } catch (Exception ee) {
            this._log.error(new StringBuffer().append("Error while logging entering to method ").append(method).toString(), ee, true);
        }
    }

    /**
     * The sourceClass argument is ignored; only method and param reach the delegate, exactly as in
     * the two-argument form.
     */
    public void entering(String sourceClass, String method, Object param) {
        try {
            this._log.entering(method, param);
        } catch (Exception ee) {
            this._log.error(new StringBuffer().append("Error while logging entering to method ").append(method).toString(), ee, true);
        }
    }

    public void entering(String sourceClass, String method, Object[] param) {
        try {
            this._log.entering(method, param);
        } catch (Exception ee) {
            this._log.error(new StringBuffer().append("Error while logging entering to method ").append(method).toString(), ee, true);
        }
    }

    /**
     * Exiting overloads use the same catch-and-report handling as the entering ones, with the same
     * message text.
     */
    public void exiting(String method) {
        try {
            this._log.exiting(method);
        } catch (Exception ee) {
            this._log.error(new StringBuffer().append("Error while logging entering to method ").append(method).toString(), ee, true);
        }
    }

    public void exiting(String method, Object result) {
        try {
            this._log.exiting(method, result);
        } catch (Exception ee) {
            this._log.error(new StringBuffer().append("Error while logging entering to method ").append(method).toString(), ee, true);
        }
    }

    /**
     * The level methods from here on call the delegate directly with no try/catch, so exceptions
     * from the delegate reach the caller.
     */
    public void debug(String msg) {
        this._log.debug(msg);
    }

    public void debug(String msg, Object[] params) {
        this._log.debug(msg, params);
    }

    public void debug(String msg, Throwable t) {
        this._log.debug(msg, t);
    }

    public void debug(String category, String msg, Object[] params, Throwable t) {
        this._log.debug(category, msg, params, t);
    }

    /**
     * Chains to the four-argument form with null params, so debug(category, msg) ends up as the
     * delegate's debug(category, msg, null, null).
     */
    public void debug(String category, String msg, Throwable t) {
        debug(category, msg, null, t);
    }

    public void debug(String category, String msg) {
        debug(category, msg, (Throwable) null);
    }

    public void path(String msg) {
        this._log.path(msg);
    }

    public void path(String msg, Object[] params) {
        this._log.path(msg, params);
    }

    public void path(String msg, Throwable t) {
        this._log.path(msg, t);
    }

    public void path(String category, String msg, Object[] params, Throwable t) {
        this._log.path(category, msg, params, t);
    }

    public void path(String category, String msg, Throwable t) {
        path(category, msg, null, t);
    }

    public void path(String category, String msg) {
        path(category, msg, (Throwable) null);
    }

    /**
     * Without an explicit flag the message is passed with translate set to true; info(msg, false)
     * sends it untranslated.
     */
    public void info(String msg) {
        this._log.info(msg, true);
    }

    public void info(String msg, boolean translate) {
        this._log.info(msg, translate);
    }

    public void info(String msg, Object[] params) {
        this._log.info(msg, params, true);
    }

    public void info(String msg, Object[] params, boolean translate) {
        this._log.info(msg, params, translate);
    }

    public void info(String msg, Throwable t) {
        this._log.info(msg, t, true);
    }

    public void info(String msg, Throwable t, boolean translate) {
        this._log.info(msg, t, translate);
    }

    /**
     * This category form also passes translate true; the shorter category overloads below reduce
     * to this call with null params and throwable.
     */
    public void info(String category, String msg, Object[] params, Throwable t) {
        this._log.info(category, msg, params, t, true);
    }

    public void info(String category, String msg, Throwable t) {
        // The Object[] cast sends the null to the params slot of the four-argument category
        // overload.
        info(category, msg, (Object[]) null, t);
    }

    public void info(String category, String msg) {
        info(category, msg, (Throwable) null);
    }

    public void info(String category, String msg, Object[] params, Throwable t, boolean translate) {
        this._log.info(category, msg, params, t, translate);
    }

    /**
     * The flagged category overloads chain the same way but keep the caller's translate value,
     * e.g. info(cat, msg, false) reaches the delegate as info(cat, msg, null, null, false).
     */
    public void info(String category, String msg, Throwable t, boolean translate) {
        info(category, msg, null, t, translate);
    }

    public void info(String category, String msg, boolean translate) {
        info(category, msg, (Throwable) null, translate);
    }

    /**
     * warning follows the same overload pattern as info: translate defaults to true, and the
     * category forms chain to the five-argument delegate call.
     */
    public void warning(String msg) {
        this._log.warning(msg, true);
    }

    public void warning(String msg, boolean translate) {
        this._log.warning(msg, translate);
    }

    public void warning(String msg, Object[] params) {
        this._log.warning(msg, params, true);
    }

    public void warning(String msg, Object[] params, boolean translate) {
        this._log.warning(msg, params, translate);
    }

    public void warning(String msg, Throwable t) {
        this._log.warning(msg, t, true);
    }

    public void warning(String msg, Throwable t, boolean translate) {
        this._log.warning(msg, t, translate);
    }

    public void warning(String category, String msg, Object[] params, Throwable t) {
        this._log.warning(category, msg, params, t, true);
    }

    public void warning(String category, String msg, Throwable t) {
        warning(category, msg, (Object[]) null, t);
    }

    public void warning(String category, String msg) {
        warning(category, msg, (Throwable) null);
    }

    public void warning(String category, String msg, Object[] params, Throwable t, boolean translate) {
        this._log.warning(category, msg, params, t, translate);
    }

    public void warning(String category, String msg, Throwable t, boolean translate) {
        warning(category, msg, null, t, translate);
    }

    public void warning(String category, String msg, boolean translate) {
        warning(category, msg, (Throwable) null, translate);
    }

    /**
     * error repeats that pattern; the trace catch blocks above call the delegate's error directly
     * in the same three-argument shape as error(msg, t), with translate true.
     */
    public void error(String msg) {
        this._log.error(msg, true);
    }

    public void error(String msg, boolean translate) {
        this._log.error(msg, translate);
    }

    public void error(String msg, Object[] params) {
        this._log.error(msg, params, true);
    }

    public void error(String msg, Object[] params, boolean translate) {
        this._log.error(msg, params, translate);
    }

    public void error(String msg, Throwable t) {
        this._log.error(msg, t, true);
    }

    public void error(String msg, Throwable t, boolean translate) {
        this._log.error(msg, t, translate);
    }

    public void error(String category, String msg, Object[] params, Throwable t) {
        this._log.error(category, msg, params, t, true);
    }

    public void error(String category, String msg, Throwable t) {
        error(category, msg, (Object[]) null, t);
    }

    public void error(String category, String msg) {
        error(category, msg, (Throwable) null);
    }

    public void error(String category, String msg, Object[] params, Throwable t, boolean translate) {
        this._log.error(category, msg, params, t, translate);
    }

    public void error(String category, String msg, Throwable t, boolean translate) {
        error(category, msg, null, t, translate);
    }

    public void error(String category, String msg, boolean translate) {
        error(category, msg, (Throwable) null, translate);
    }

    /**
     * fatal repeats the same overload pattern as info, warning and error.
     */
    public void fatal(String msg) {
        this._log.fatal(msg, true);
    }

    public void fatal(String msg, boolean translate) {
        this._log.fatal(msg, translate);
    }

    public void fatal(String msg, Object[] params) {
        this._log.fatal(msg, params, true);
    }

    public void fatal(String msg, Object[] params, boolean translate) {
        this._log.fatal(msg, params, translate);
    }

    public void fatal(String msg, Throwable t) {
        this._log.fatal(msg, t, true);
    }

    public void fatal(String msg, Throwable t, boolean translate) {
        this._log.fatal(msg, t, translate);
    }

    public void fatal(String category, String msg, Object[] params, Throwable t) {
        this._log.fatal(category, msg, params, t, true);
    }

    public void fatal(String category, String msg, Throwable t) {
        fatal(category, msg, (Object[]) null, t);
    }

    public void fatal(String category, String msg) {
        fatal(category, msg, (Throwable) null);
    }

    public void fatal(String category, String msg, Object[] params, Throwable t, boolean translate) {
        this._log.fatal(category, msg, params, t, translate);
    }

    public void fatal(String category, String msg, Throwable t, boolean translate) {
        fatal(category, msg, null, t, translate);
    }

    public void fatal(String category, String msg, boolean translate) {
        fatal(category, msg, (Throwable) null, translate);
    }

    public int getType() {
        return this._log.getType();
    }

    public boolean beDebug() {
        return this._log.beDebug();
    }

    /**
     * ValueFormatInfo and VersionInfo call bePath before boxing arguments for entering and
     * exiting; each be* method only forwards to the delegate's matching query.
     */
    public boolean bePath() {
        return this._log.bePath();
    }

    public boolean beInfo() {
        return this._log.beInfo();
    }

    public boolean beWarning() {
        return this._log.beWarning();
    }

    public boolean beError() {
        return this._log.beError();
    }

    public boolean beFatal() {
        return this._log.beFatal();
    }
}
