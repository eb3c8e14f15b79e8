/*
 * Wraps a single RegionalString so that it can be copied and written to or read from an Archive.
 * Store writes only that string, and Load replaces it with what the archive yields. Copy and the
 * value constructor set myStr through CloneHelper.clone, while the setter keeps the caller's
 * object.
 */
package com.sap.mdm.internal.protocol.catmgrheader;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

    public class uniquename100 extends Archivable implements Cloneable
    {

        public RegionalString myStr;
        /**
         * Cached on first use by classForName and handed to CloneHelper.clone and Archive.Load as
         * the expected type.
         */
        static Class regionalStringClass;

        public uniquename100()
        {
            myStr = new RegionalString();
        }

        public uniquename100(uniquename100 other)
        {
            myStr = new RegionalString();
            // Copy replaces the string made just above; a null or non-uniquename100 argument
            // throws IllegalArgumentException.
            Copy(other);
        }

        public uniquename100(RegionalString myStr)
        {
            this.myStr = new RegionalString();
            this.myStr = (RegionalString)CloneHelper.clone(myStr, regionalStringClass == null ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : regionalStringClass);
        }

        public RegionalString getMyStr()
        {
            return myStr;
        }

        public void setMyStr(RegionalString myStr)
        {
            this.myStr = myStr;
        }

        public void Copy(Archivable obj)
        {
            uniquename100 other;
            if(obj instanceof uniquename100)
                other = (uniquename100)obj;
            else
                throw new IllegalArgumentException("Invalid arhivable object.");
            myStr = (RegionalString)CloneHelper.clone(other.myStr, regionalStringClass == null ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : regionalStringClass);
        }

        /**
         * Follows the same path as the copy constructor: a default instance filled by Copy.
         */
        public Object clone()
        {
            uniquename100 obj = new uniquename100();
            obj.Copy(this);
            return obj;
        }

        public void Store(Archive ar)
        {
            if(!ar.IsStoring())
                throw new RuntimeException("Archive is not for storing");
            else
            {
                ar.Store(myStr);
                return;
            }
        }

        public void Load(Archive ar)
        {
            // An archive opened for storing is refused with a RuntimeException before anything is
            // read.
            if(!ar.IsLoading())
                throw new RuntimeException("Archive is not for loading");
            else
            {
                myStr = (RegionalString)ar.Load(regionalStringClass == null ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : regionalStringClass);
                return;
            }
        }

        static Class classForName(String s)
        {
            try
            {
                return Class.forName(s);
            }
            catch(ClassNotFoundException e)
            {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }

    }
