/*
 * Supplies the common text form of a search dimension, "SD" followed by the subclass's getType()
 * value, plus default serialize and deserialize hooks that read and write nothing.
 */
package com.sap.mdm.search;

import com.sap.mdm.logging.MdmLogger;

import java.util.ListIterator;

/**
 * Abstract class representing a collection of search result dimensions.
 *
 */
public abstract class AbstractSearchDimension implements SearchDimension {
    
       private static final MdmLogger LOG = MdmLogger.getLogger(AbstractSearchDimension.class);

        private static final String PREFIX = "SD";

        /**
         * Separator that subclasses use when they append their parts to toString, as in "SD1;".
         */
        static final String VALUE_DELIMITER = ";";

        public String toString() {
           if (LOG.bePath()) {
              LOG.entering("toString");
           }
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(PREFIX + getType());
            String result = stringBuffer.toString();
            if (LOG.bePath()) {
               LOG.exiting("toString", result);
            }
            return result;
        }

        /**
         * {@inheritDoc}
         */
        abstract public java.lang.Object clone();

        /**
         * Writes nothing by default. Subclasses override it to put their data on the iterator in
         * the order their deserialize reads it back.
         */
        void serialize(ListIterator li) {
        }

        void deserialize(ListIterator li) {
        }
    }
