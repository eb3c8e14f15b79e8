package com.sap.mdm.search;

import com.sap.mdm.ids.AttributeId;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.internal.search.SearchHelper;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

import java.util.ListIterator;

/**
 * Search Dimension representing an Attribute
 *
 */
public class AttributeSearchDimension extends AbstractFieldSearchDimension implements Cloneable {
    
	 private static final MdmLogger LOG = MdmLogger.getLogger(AttributeSearchDimension.class);

        private AttributeId attributeId;

        /**
         * The hash comes from toString, which covers the type, the field path and the attribute
         * ID. Equal dimensions therefore produce equal strings and equal hashes.
         */
        public int hashCode() {
           if (LOG.bePath()) {
              LOG.entering("hashCode");
           }
           int result = toString().hashCode();
           if (LOG.bePath()) {
              LOG.exiting("hashCode", new Integer(result));
           }
           return result;
        }

        /**
         * {@inheritDoc}
         */
        public Object clone() {
           if (LOG.bePath()) {
              LOG.entering("clone");
           }
           // The copy shares the same field path array and AttributeId as this object.
           AttributeSearchDimension result = new AttributeSearchDimension(getFieldPath(), attributeId);
           if (LOG.bePath()) {
              LOG.exiting("clone", result);
           }
           return result;
        }

        public boolean equals(Object other) {
           if (LOG.bePath()) {
              LOG.entering("equals", other);
           }
            // The superclass check covers identity, null and field path. The checks below add the
            // subclass type and the attribute ID.
            if (!super.equals(other)) {
               if (LOG.bePath()) {
                  LOG.exiting("equals", new Boolean(false));
               }
               return false;
            }

            if (!(other instanceof AttributeSearchDimension)) {
               if (LOG.bePath()) {
                  LOG.exiting("equals", new Boolean(false));
               }
               return false;
            }

            // The other object's attributeId must be non-null here, because equals is called on
            // it.
            if (!((AttributeSearchDimension)other).attributeId.equals(attributeId)) {
               if (LOG.bePath()) {
                  LOG.exiting("equals", new Boolean(false));
               }
               return false;
            }

            if (LOG.bePath()) {
               LOG.exiting("equals", new Boolean(true));
            }
            return true;
        }

        /**
         * Returns a printable String representing this AttributeSearchDimension.
         *
         * @return a String representing this AttributeSearchDimension
         */
        public String toString() {
           if (LOG.bePath()) {
              LOG.entering("toString");
           }
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(super.toString());
            stringBuffer.append(VALUE_DELIMITER);
            // This extends the superclass form, so type 1 gives "SD1;<fields>;<attributeId>".
            stringBuffer.append(attributeId);
            String result = stringBuffer.toString();
            if (LOG.bePath()) {
               LOG.exiting("toString", result);
            }
            return result;
        }

        /**
         * @see com.sap.mdm.search.SearchDimension#getType()
         */
        public int getType() {
           if (LOG.bePath()) {
              LOG.entering("getType");
           }
           if (LOG.bePath()) {
              LOG.exiting("getType", new Integer(1));
           }
           // This type code also appears in toString, so changing it changes hashCode.
           return 1;
        }

        /**
         * Used only before deserialize. The field path and attributeId stay null until then.
         */
        AttributeSearchDimension() {
            super();
        }

        /**
         * Create an AttributeSearchDimension with the specified FieldId and an AttributeId.
         * With this constructor, the field path consists of a single field
         *
         * @param fieldId the FieldId
         * @param attributeId
         *            the AttributeId of the Attribute that is to be measured in this collection of
         *            search result dimensions
         */
        public AttributeSearchDimension(FieldId fieldId, AttributeId attributeId) {
            // A single field becomes a one-element path, so equality with a path-based instance
            // depends only on the resulting array.
            this(new FieldId[] {fieldId}, attributeId);
           if (LOG.bePath()) {
              LOG.entering("AttributeSearchDimension", new Object[] {fieldId, attributeId});
           }
           if (LOG.bePath()) {
              LOG.exiting("AttributeSearchDimension");
           }
        }

        /**
         * Create an AttributeSearchDimension with the specified field path and an AttributeId
         *
         * @param fieldPath the array of FieldID instances representing a path to the correct field
         * @param attributeId
         *            the AttributeId of the Attribute that is to be measured in this collection of
         *            search result dimensions
         */
        public AttributeSearchDimension(FieldId[] fieldPath, AttributeId attributeId) {
            super(fieldPath);
           if (LOG.bePath()) {
              LOG.entering("AttributeSearchDimension", new Object[] {ArrayLogFormatter.toString(fieldPath), attributeId});
           }
            this.attributeId = attributeId;
           if (LOG.bePath()) {
              LOG.exiting("AttributeSearchDimension");
           }
        }

        /**
         * Returns the AttributeId that specifies the Attribute being measured in this collection of
         * search result dimensions.
         *
         * @return The AttributeId of the Attribute that is being measured in this collection
         *         of search result dimensions.
         */
        public AttributeId getAttributeId() {
           if (LOG.bePath()) {
              LOG.entering("getAttributeId");
           }
           if (LOG.bePath()) {
              LOG.exiting("getAttributeId", attributeId);
           }
           return attributeId;
        }

        void serialize(ListIterator li) {
           if (LOG.bePath()) {
              LOG.entering("serialize", li);
           }
            // The field path is written first and the attribute ID last. deserialize reads them
            // back in that order.
            super.serialize(li);
            SearchHelper.put(attributeId.toString(), li);
           if (LOG.bePath()) {
              LOG.exiting("serialize");
           }
        }

        void deserialize(ListIterator li) {
           if (LOG.bePath()) {
              LOG.entering("deserialize", li);
           }
            super.deserialize(li);
            attributeId = new AttributeId(SearchHelper.getString(li));
           if (LOG.bePath()) {
              LOG.exiting("deserialize");
           }
        }
    }
