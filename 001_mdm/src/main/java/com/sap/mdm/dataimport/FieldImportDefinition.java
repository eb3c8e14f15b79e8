package com.sap.mdm.dataimport;

import com.sap.mdm.logging.MdmLogger;

/**
 * <p>Defines how an Importable Field for a particular Field Mapping will be imported.
 * The bulk import command relies on the modify type, a value of the ImportTypes constant interface,
 * to determine how to process the associated value.</p>
 * */
public class FieldImportDefinition
{
    /**
     * Constructor which sets the field modify type to the default value.
     * 
     * 
     */
    public FieldImportDefinition()
    {
        if( LOG.bePath() )
            LOG.entering("FieldImportDefinition");

        // The default modify type is 1, and the modify-unit-only flag always starts false except
        // in the two-argument and copy constructors.
        _modifyType = DEFAULT_FIELD_MODIFY_TYPE;
        _isModifyUnitOnly = false;

        if( LOG.bePath() )
            LOG.exiting("FieldImportDefinition");
    }

    /**
     * Construct a new FieldImportDefinition and initialize the modify parameter of this field to the passed value.
     * 
     * 
     * @param fieldModifyType The modify type for the field. 
     */
    public FieldImportDefinition(int fieldModifyType)
    {
        if( LOG.bePath() )
            LOG.entering("FieldImportDefinition", new Integer(fieldModifyType));

        _modifyType = fieldModifyType;
        _isModifyUnitOnly = false;

        if( LOG.bePath() )
            LOG.exiting("FieldImportDefinition");
    }

    /**
     * Construct a new FieldImportDefinition and initialize modify parameter for the field based on the passed value.
     * 
     * 
     * @param fieldModifyType The modify type for the field.
     * @param isModifyUnitOnly The modify-unit-only flag for the field.
     */
    public FieldImportDefinition(int fieldModifyType, boolean isModifyUnitOnly)
    {
        if( LOG.bePath() )
            LOG.entering("FieldImportDefinition", new Object[] {
                new Integer(fieldModifyType), new Boolean(isModifyUnitOnly)
            });

        _modifyType = fieldModifyType;
        _isModifyUnitOnly = isModifyUnitOnly;

        if( LOG.bePath() )
            LOG.exiting("FieldImportDefinition");
    }

    /**
     * Constructs a copy of a FieldImportDefinition.
     * 
     * 
     * @param existExportDefin A reference to an existing FieldImportDefinition object that will be copied.
     */
    public FieldImportDefinition(FieldImportDefinition existExportDefin)
    {
        if( LOG.bePath() )
            LOG.entering("FieldImportDefinition", existExportDefin);

        // Copies through the getters rather than the fields, so a subclass that overrides them
        // decides what is copied; a null argument throws NullPointerException.
        _modifyType = existExportDefin.getModifyType();
        _isModifyUnitOnly = existExportDefin.isModifyUnitOnly();

        if( LOG.bePath() )
            LOG.exiting("FieldImportDefinition");
    }

    /**
     * Get the field modify type associated with the field.
     * 
     * 
     * @return Current modify type of the field associated to the particular mapping.
     */
    public int getModifyType()
    {
        if( LOG.bePath() )
            LOG.entering("getModifyType");
        if( LOG.bePath() )
            LOG.exiting("getModifyType", new Integer(_modifyType));

        return _modifyType;
    }

    /**
     * Modify the modify type associated with the field.
     * 
     * 
     * @param fieldModifyType The modify type which is an entry of the <code>ImportTypes</code> constant interface.
     */
    public void setModifyType(int fieldModifyType)
    {
        if( LOG.bePath() )
            LOG.entering("setModifyType", new Integer(fieldModifyType));

        // Stored without checking that it is an ImportTypes value.
        _modifyType = fieldModifyType;

        if( LOG.bePath() )
            LOG.exiting("setModifyType");
    }

    /**
     * Set the modify-unit-only flag for this field.
     * 
     * 
     * @param isModifyUnitOnly The modify-unit-only flag.
     */
    public void setModifyUnitOnly(boolean isModifyUnitOnly)
    {
        if( LOG.bePath() )
            LOG.entering("setModifyUnitOnly", new Boolean(isModifyUnitOnly));

        _isModifyUnitOnly = isModifyUnitOnly;

        if( LOG.bePath() )
            LOG.exiting("setModifyUnitOnly");
    }

    /**
     * Get the modify-unit-only flag of this field.
     * 
     * 
     * @return the modify-unit-only flag.
     */
    public boolean isModifyUnitOnly()
    {
        if( LOG.bePath() )
            LOG.entering("isModifyUnitOnly");
        if( LOG.bePath() )
            LOG.exiting("isModifyUnitOnly", new Boolean(_isModifyUnitOnly));

        return _isModifyUnitOnly;
    }

    static Class cachedClass;

    private static final MdmLogger LOG = MdmLogger.getLogger(cachedClass == null ? (cachedClass = loadClass(
                          "com.sap.mdm.dataimport.FieldImportDefinition")) : cachedClass);

    /**
     * Protected so subclasses can reuse the default; the value 1 equals both ImportTypes.NONE and
     * ModifyTypes.REPLACE.
     */
    protected static final int DEFAULT_FIELD_MODIFY_TYPE = 1;

    private int _modifyType;
    /**
     * Independent of the modify type; setting one never changes the other.
     */
    private boolean _isModifyUnitOnly;

    static Class loadClass( String className ){
        try{
            return Class.forName( className );
        }catch( ClassNotFoundException ex ){
            throw new NoClassDefFoundError( ex.getMessage() );
        }
    }
}
