/*
 * Pairs a regional file name with an array of integer directory values, both fixed at construction
 * and read back through getters.
 */
package com.sap.mdm.repository.commands;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

public class PortFileStatus {
    private static final MdmLogger LOG = MdmLogger.getLogger(PortFileStatus.ownClass == null ? PortFileStatus.ownClass = classForName("com.sap.mdm.repository.commands.PortFileStatus") : PortFileStatus.ownClass);
    private RegionalString _filename;
    private int[] _directories;

    public PortFileStatus(RegionalString fileName, int[] directories) {
      // The array is logged through ArrayLogFormatter, while the file name is passed as it is.
      if (LOG.bePath()) LOG.entering("PortFileStatus", new Object[]{fileName, ArrayLogFormatter.toString(directories)});
      _filename = fileName;
      // The array reference is stored as given, so later changes by the caller or by anyone
      // holding the getDirectories result show through here; null is accepted.
      _directories = directories;
      if (LOG.bePath()) LOG.exiting("PortFileStatus");
    }

    public RegionalString getFileName() {
      if (LOG.bePath()) LOG.entering("getFileName");if (LOG.bePath()) LOG.exiting("getFileName", _filename);return _filename;
    }

    public int[] getDirectories() {
      if (LOG.bePath()) LOG.entering("getDirectories");if (LOG.bePath()) LOG.exiting("getDirectories", ArrayLogFormatter.toString(_directories));return _directories;
    }

    static Class ownClass;
       /**
        * Resolves the class by name for the LOG initializer, turning ClassNotFoundException into
        * NoClassDefFoundError.
        */
       static Class classForName(String name)
       {
               try
               {
                       return  Class.forName(name);
               }
               catch (ClassNotFoundException e)
               {
                       throw new NoClassDefFoundError(e.getMessage());
               }
       }
}
