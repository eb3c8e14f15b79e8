package com.sap.mdm.dataimport;

import com.sap.mdm.logging.MdmLogger;

/**
 * <p>This is the base class for all Attribute Import Definitions.</p>
 * <p>Attribute Import Definitions define how a Server Attribute for a particular Attribute Mapping will be imported.
 * The bulk import command relies on the modify type, a value of the ModifyTypes constant interface,
 * to determine how the attribute values should be processed.</p>
 **/ 
public class AttributeImportDefinition
{
    /**
     * Construct an AttributeImportDefinition object and initialize the modify type to
     * <code>ModifyTypes.REPLACE</code>.
     * 
     * 
     */
    public AttributeImportDefinition()
    {
        if( LOG.bePath() )
            LOG.entering("AttributeImportDefinition");

        // A new definition defaults to ModifyTypes.REPLACE until setAttributeModifyType is called.
        _modifyType = DEFAULT_ATTRIBUTE_MODIFY_TYPE;

        if( LOG.bePath() )
            LOG.exiting("AttributeImportDefinition");
    }

    /**
     * Construct an AttributeImportDefinition and initialize the modify parameter of this attribute to the passed value.
     * 
     * 
     * @param attrModifyType The modify type. 
     */
    public AttributeImportDefinition(int attrModifyType)
    {
        if( LOG.bePath() )
            LOG.entering("AttributeImportDefinition", new Integer(attrModifyType));

        // The value is stored unchecked; any int is accepted, not just ModifyTypes constants.
        _modifyType = attrModifyType;

        if( LOG.bePath() )
            LOG.exiting("AttributeImportDefinition");
    }

    /**
     * Constructs a copy of the AttributeImportDefinition.
     * 
     * 
     * @param existExportDefin A reference to an existing object that will be copied.
     */
    public AttributeImportDefinition(AttributeImportDefinition existExportDefin)
    {
        if( LOG.bePath() )
            LOG.entering("AttributeImportDefinition", existExportDefin);

        // Reads the private field directly; a null argument throws NullPointerException here,
        // after the entering log.
        _modifyType = existExportDefin._modifyType;

        if( LOG.bePath() )
            LOG.exiting("AttributeImportDefinition");
    }

    /**
     * Modify the behavior of the bulk import process by setting the modify type for an Importable Attribute.
     * 
     * 
     * @param m A value of the ModifyTypes constant interface.
     */
    public void setAttributeModifyType(int m)
    {
        if( LOG.bePath() )
            LOG.entering("setAttributeModifyType", new Integer(m));

        // No validation is done; callers are expected to pass a ModifyTypes value.
        _modifyType = m;

        if( LOG.bePath() )
            LOG.exiting("setAttributeModifyType");
    }

    /**
     * Get the current modify type associated with an AttributeImportDefinition object.
     * 
     * 
     * @return A value of the ModifyTypes constant interface.
     */
    public int getModifyType()
    {
        if( LOG.bePath() )
            LOG.entering("getModifyType");
        if( LOG.bePath() )
            LOG.exiting("getModifyType", new Integer(_modifyType));

        return _modifyType;
    }

    static Class cachedClass;

    private static final MdmLogger LOG = MdmLogger.getLogger(cachedClass == null ? (cachedClass = loadClass(
                          "com.sap.mdm.dataimport.AttributeImportDefinition")) : cachedClass);

    /**
     * Fixed at class load, so every no-argument instance starts with the same modify type.
     */
    private static final int DEFAULT_ATTRIBUTE_MODIFY_TYPE = ModifyTypes.REPLACE;
    private int _modifyType;

    static Class loadClass( String className ){
        try{
            return Class.forName( className );
        }catch( ClassNotFoundException ex ){
            throw new NoClassDefFoundError( ex.getMessage() );
        }
    }
}
