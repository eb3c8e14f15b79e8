/*
 * Carries the identifier and multilingual name of one XML schema as a repository item. Both are
 * set by the constructor and returned by traced getters with no further processing.
 */
package com.sap.mdm.repository;

import com.sap.mdm.RepositoryItem;
import com.sap.mdm.data.MultilingualString;
import com.sap.mdm.ids.XMLSchemaId;
import com.sap.mdm.logging.MdmLogger;

/**
 * Inherits Object's equals and hashCode, so instances compare by identity, not by id or name.
 */
public class XMLSchemaProperties implements RepositoryItem {
    private static final MdmLogger LOG;
    /**
     * Never reassigned after construction, though not declared final; both references are stored
     * exactly as passed, null included.
     */
    private XMLSchemaId m_id;
    private MultilingualString m_name;
    // cached class object used to create the logger
    static Class xmlSchemaPropertiesClass;
    
    public XMLSchemaProperties(final XMLSchemaId id, final MultilingualString name) {
        if (XMLSchemaProperties.LOG.bePath()) {
            XMLSchemaProperties.LOG.entering("XMLSchemaProperties", new Object[] { id, name });
        }
        this.m_id = id;
        this.m_name = name;
        if (XMLSchemaProperties.LOG.bePath()) {
            XMLSchemaProperties.LOG.exiting("XMLSchemaProperties");
        }
    }
    
    public XMLSchemaId getId() {
        if (XMLSchemaProperties.LOG.bePath()) {
            XMLSchemaProperties.LOG.entering("getId");
        }
        if (XMLSchemaProperties.LOG.bePath()) {
            XMLSchemaProperties.LOG.exiting("getId", this.m_id);
        }
        return this.m_id;
    }
    
    public MultilingualString getName() {
        if (XMLSchemaProperties.LOG.bePath()) {
            XMLSchemaProperties.LOG.entering("getName");
        }
        if (XMLSchemaProperties.LOG.bePath()) {
            XMLSchemaProperties.LOG.exiting("getName", this.m_name);
        }
        return this.m_name;
    }
    
    static Class class$(final String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    
    static {
        // Resolves and caches the Class object, then asks MdmLogger for this class's logger; the
        // JVM runs this before any instance is built.
        LOG = MdmLogger.getLogger((XMLSchemaProperties.xmlSchemaPropertiesClass == null) ? (XMLSchemaProperties.xmlSchemaPropertiesClass = class$("com.sap.mdm.repository.XMLSchemaProperties")) : XMLSchemaProperties.xmlSchemaPropertiesClass);
    }
}
