package com.sap.mdm.internal.util;

import com.sap.mdm.internal.io.AbstractArchivable;
import com.sap.mdm.logging.MdmLogger;

import java.io.Serializable;

/**
 * This is an internal class and is not meant for direct client consumption.
 *
 * @exclude
 */
public class  AuditInfo extends AbstractArchivable implements Serializable
{
           /**
            * Nothing is set up here; all state comes from the base class.
            */
           public  AuditInfo()
           {
           }

    private static final MdmLogger LOG = MdmLogger.getLogger(classForName("com.sap.mdm.internal.util.AuditInfo"));

    static Class classForName( String _className) {
	try { return Class.forName( _className); }
	catch (ClassNotFoundException cnf) { throw new NoClassDefFoundError( cnf.getMessage()); }
    }
}
