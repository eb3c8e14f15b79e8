/*
 * Pairs the tracked key-mapping set with the identity of one text attribute value: a taxonomy
 * table id, an attribute id and a text attribute value id, set at construction and only read
 * afterwards. Mappings, change tracking, equality and hashing all come from AbstractKeyMappingSet,
 * so two instances with equal mappings compare equal whatever their ids. clone copies through the
 * copy constructor.
 */
package com.sap.mdm.internal.data;

import com.sap.mdm.data.AttributeKeyMapping;
import com.sap.mdm.data.KeyMapping;
import com.sap.mdm.ids.AttributeId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.ids.TextAttributeValueId;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

/**
 * Set of key mappings for a text attribute value of a taxonomy table.
 * 
 * @see AttributeKeyMapping
 */
public class AttributeKeyMappingImpl extends AbstractKeyMappingSet implements
    AttributeKeyMapping
{

    /**
     * Same lazy pattern as the parent: loadClass loads this class by name and caches it in
     * attributeKeyMappingImplClass while the logger is created.
     */
    private static final MdmLogger LOG                = MdmLogger
                                                          .getLogger(
                                                              ( AttributeKeyMappingImpl.attributeKeyMappingImplClass == null ) ? AttributeKeyMappingImpl.attributeKeyMappingImplClass = loadClass(
                                                                  "com.sap.mdm.internal.data.AttributeKeyMappingImpl" )
                                                                  : AttributeKeyMappingImpl.attributeKeyMappingImplClass );

    /**
     * Assigned only in constructors and never through a setter, so it stays fixed for the object's
     * life, like the two ids below.
     */
    private TableId                _taxonomyTableId;

    private AttributeId            _attributeId;

    private TextAttributeValueId   _attributeValueId;

    /**
     * Starts with no mappings; the three ids are stored as given, with no null check.
     */
    public AttributeKeyMappingImpl(final TableId argTaxonomyTableId,
        final AttributeId argAttributeId, final TextAttributeValueId argAttributeValueId)
    {
        super();

        if ( LOG.bePath() ) {
            LOG.entering( "AttributeKeyMappingImpl", new Object[] {
                argTaxonomyTableId,
                argAttributeId,
                argAttributeValueId } );
        }

        this._taxonomyTableId = argTaxonomyTableId;
        this._attributeId = argAttributeId;
        this._attributeValueId = argAttributeValueId;

        if ( LOG.bePath() ) {
            LOG.exiting( "AttributeKeyMappingImpl" );
        }

    }

    /**
     * Constructor from an array of key mappings
     * 
     * @param argTaxonomyTableId
     * @param argAttributeId
     * @param argAttributeValueId
     * @param mappings
     */
    public AttributeKeyMappingImpl(final TableId argTaxonomyTableId,
        final AttributeId argAttributeId, final TextAttributeValueId argAttributeValueId,
        final KeyMapping[] mappings)
    {
        // The parent constructor runs first, so its path log lines come before this constructor's
        // entry line; as there, the given mappings are not recorded as added.
        super( mappings );

        if ( LOG.bePath() ) {
            LOG.entering( "AttributeKeyMappingImpl", new Object[] {
                argTaxonomyTableId,
                argAttributeId,
                argAttributeValueId,
                ArrayLogFormatter.toString( mappings ) } );
        }

        this._taxonomyTableId = argTaxonomyTableId;
        this._attributeId = argAttributeId;
        this._attributeValueId = argAttributeValueId;

        if ( LOG.bePath() ) {
            LOG.exiting( "AttributeKeyMappingImpl" );
        }

    }

    /**
     * Copy constructor
     * 
     * @param attKeyMapSet
     */
    public AttributeKeyMappingImpl(final AttributeKeyMapping attKeyMapSet) {
        // The cast requires an AttributeKeyMappingImpl; any other AttributeKeyMapping
        // implementation throws ClassCastException before anything is copied.
        super( (AttributeKeyMappingImpl)attKeyMapSet );

        if ( LOG.bePath() ) {
            LOG.entering( "AttributeKeyMappingImpl", attKeyMapSet );
        }

        // The ids are read through the interface getters and shared rather than copied; by now the
        // parent has copied the mappings as clones along with the complete-set flag, and the
        // change records are empty.
        this._taxonomyTableId = attKeyMapSet.getTaxonomyTableId();
        this._attributeId = attKeyMapSet.getAttributeId();
        this._attributeValueId = attKeyMapSet.getAttributeValueId();

        if ( LOG.bePath() ) {
            LOG.exiting( "AttributeKeyMappingImpl" );
        }

    }

    public AttributeId getAttributeId() {
        if ( LOG.bePath() ) {
            LOG.entering( "getAttributeId" );
        }

        if ( LOG.bePath() ) {
            LOG.exiting( "getAttributeId", this._attributeId );
        }
        return this._attributeId;
    }

    public TextAttributeValueId getAttributeValueId() {
        if ( LOG.bePath() ) {
            LOG.entering( "getAttributeValueId" );
        }

        if ( LOG.bePath() ) {
            LOG.exiting( "getAttributeValueId", this._attributeValueId );
        }
        return this._attributeValueId;
    }

    public TableId getTaxonomyTableId() {
        if ( LOG.bePath() ) {
            LOG.entering( "getTaxonomyTableId" );
        }

        if ( LOG.bePath() ) {
            LOG.exiting( "getTaxonomyTableId", this._taxonomyTableId );
        }
        return this._taxonomyTableId;
    }

    /**
     * Builds the copy through the copy constructor, so the clone has cloned mappings and the same
     * ids but no record of earlier additions, edits or deletions; when path logging is on, a
     * second copy is built just for the log message.
     */
    public Object clone() {
        if ( LOG.bePath() ) {
            LOG.entering( "clone" );
        }

        if ( LOG.bePath() ) {
            LOG.exiting( "clone", new AttributeKeyMappingImpl( this ) );
        }
        return new AttributeKeyMappingImpl( this );
    }

    /**
     * Turns a missing class into NoClassDefFoundError so the static logger initializer needs no
     * handler for a checked exception.
     */
    static Class loadClass( String pClassName ) {
        try {
            return Class.forName( pClassName );
        }
        catch ( ClassNotFoundException cnf ) {
            throw new NoClassDefFoundError( cnf.getMessage() );
        }
    }

    static Class attributeKeyMappingImplClass;

}
