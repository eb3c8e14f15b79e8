/*
 * Describes an XML-schema import source by the schema id it refers to. getType always returns -2,
 * the same value as SourceFormat.XML_SCHEMA. equals and hashCode depend on the id alone, so two
 * formats naming the same schema behave as the same key in hash-based maps and sets. clone builds
 * a fresh instance around the same id reference.
 */
package com.sap.mdm.repository;

import com.sap.mdm.ids.XMLSchemaId;
import com.sap.mdm.logging.MdmLogger;

public class XMLSchemaSourceFormat extends AbstractSourceFormat
{
    private static final MdmLogger LOG;
    /**
     * The only instance state; it decides equality, hashing and what clone carries over.
     */
    private final XMLSchemaId m_id;
    // cached class object used to create the logger
    static Class xmlSchemaSourceFormatClass;
    
    public XMLSchemaSourceFormat(final XMLSchemaId id) {
        if (XMLSchemaSourceFormat.LOG.bePath()) {
            XMLSchemaSourceFormat.LOG.entering("XMLSchemaSourceFormat", id);
        }
        this.m_id = id;
        if (XMLSchemaSourceFormat.LOG.bePath()) {
            XMLSchemaSourceFormat.LOG.exiting("XMLSchemaSourceFormat");
        }
    }
    
    /**
     * Returns a literal rather than the interface constant, so this value and
     * SourceFormat.XML_SCHEMA must be kept in step by hand.
     */
    @Override
    public int getType() {
        if (XMLSchemaSourceFormat.LOG.bePath()) {
            XMLSchemaSourceFormat.LOG.entering("getType");
        }
        if (XMLSchemaSourceFormat.LOG.bePath()) {
            XMLSchemaSourceFormat.LOG.exiting("getType", new Integer(-2));
        }
        return -2;
    }
    
    public XMLSchemaId getXMLSchemaId() {
        if (XMLSchemaSourceFormat.LOG.bePath()) {
            XMLSchemaSourceFormat.LOG.entering("getXMLSchemaId");
        }
        if (XMLSchemaSourceFormat.LOG.bePath()) {
            XMLSchemaSourceFormat.LOG.exiting("getXMLSchemaId", this.m_id);
        }
        return this.m_id;
    }
    
    /**
     * Creates the copy through the constructor rather than super.clone. The new object shares the
     * same XMLSchemaId reference, compares equal to this one, and is of exactly this class even
     * when called on a subclass. The body itself never throws the declared
     * CloneNotSupportedException.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        if (XMLSchemaSourceFormat.LOG.bePath()) {
            XMLSchemaSourceFormat.LOG.entering("clone");
        }
        final XMLSchemaSourceFormat result = new XMLSchemaSourceFormat(this.getXMLSchemaId());
        if (XMLSchemaSourceFormat.LOG.bePath()) {
            XMLSchemaSourceFormat.LOG.exiting("clone", result);
        }
        return result;
    }
    
    /**
     * For a null id the result is 31*1+0 = 31; otherwise it is 31 plus the id's own hash, so its
     * spread depends entirely on XMLSchemaId.hashCode.
     */
    @Override
    public int hashCode() {
        if (XMLSchemaSourceFormat.LOG.bePath()) {
            XMLSchemaSourceFormat.LOG.entering("hashCode");
        }
        int result = 1;
        result = 31 * result + ((this.m_id == null) ? 0 : this.m_id.hashCode());
        if (XMLSchemaSourceFormat.LOG.bePath()) {
            XMLSchemaSourceFormat.LOG.exiting("hashCode", new Integer(result));
        }
        return result;
    }
    
    /**
     * Requires the exact same runtime class, then compares ids null-safely: two null ids are
     * equal, while one null against a value is not.
     */
    @Override
    public boolean equals(final Object obj) {
        if (XMLSchemaSourceFormat.LOG.bePath()) {
            XMLSchemaSourceFormat.LOG.entering("equals", obj);
        }
        if (this == obj) {
            if (XMLSchemaSourceFormat.LOG.bePath()) {
                XMLSchemaSourceFormat.LOG.exiting("equals", new Boolean(true));
            }
            return true;
        }
        if (obj == null) {
            if (XMLSchemaSourceFormat.LOG.bePath()) {
                XMLSchemaSourceFormat.LOG.exiting("equals", new Boolean(false));
            }
            return false;
        }
        if (this.getClass() != obj.getClass()) {
            if (XMLSchemaSourceFormat.LOG.bePath()) {
                XMLSchemaSourceFormat.LOG.exiting("equals", new Boolean(false));
            }
            return false;
        }
        final XMLSchemaSourceFormat other = (XMLSchemaSourceFormat)obj;
        if (this.m_id == null) {
            if (other.m_id != null) {
                if (XMLSchemaSourceFormat.LOG.bePath()) {
                    XMLSchemaSourceFormat.LOG.exiting("equals", new Boolean(false));
                }
                return false;
            }
        }
        else if (!this.m_id.equals(other.m_id)) {
            if (XMLSchemaSourceFormat.LOG.bePath()) {
                XMLSchemaSourceFormat.LOG.exiting("equals", new Boolean(false));
            }
            return false;
        }
        if (XMLSchemaSourceFormat.LOG.bePath()) {
            XMLSchemaSourceFormat.LOG.exiting("equals", new Boolean(true));
        }
        return true;
    }
    
    /**
     * Converts the checked ClassNotFoundException into an unchecked error so the static
     * initializer can call it.
     */
    static Class class$(final String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    
    static {
        LOG = MdmLogger.getLogger((XMLSchemaSourceFormat.xmlSchemaSourceFormatClass == null) ? (XMLSchemaSourceFormat.xmlSchemaSourceFormatClass = class$("com.sap.mdm.repository.XMLSchemaSourceFormat")) : XMLSchemaSourceFormat.xmlSchemaSourceFormatClass);
    }
}
