/*
 * Converts attribute links between the protocol form and the public data form, in both directions.
 * The array overload turns each protocol link's raw integer id into an AttributeId and copies its
 * priority. The single-link overload goes the other way: it unwraps the id's integer value into a
 * new protocol link and copies the priority. Both methods log entry and exit only when path
 * tracing is enabled.
 */
package com.sap.mdm.internal.commands;

import com.sap.mdm.data.AttributeLink;
import com.sap.mdm.ids.AttributeId;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

public class AttributeLinkHelper
{
    /**
     * The cached Class field has no initializer, so it is still null when this line runs during
     * class setup; the class is therefore looked up by name here and stored in that field.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger( AttributeLinkHelper.attributeLinkHelperClass == null ? (AttributeLinkHelper.attributeLinkHelperClass = classForName( "com.sap.mdm.internal.commands.AttributeLinkHelper" )) : AttributeLinkHelper.attributeLinkHelperClass );

    private AttributeLinkHelper()
    {
    }

    /**
     * The array must not be null, because its length is read to size the result. An empty array
     * gives an empty result, and each element must be non-null.
     */
    public static AttributeLink[] convertFrom( com.sap.mdm.internal.protocol.taxonomy.AttributeLink[] aProtocolAttrLinks )
    {
        if ( LOG.bePath() ) LOG.entering( "convertFrom", ArrayLogFormatter.toString( aProtocolAttrLinks ) );

        AttributeLink[] attrLinks = new AttributeLink[ aProtocolAttrLinks.length ];

        for ( int i = 0; i < aProtocolAttrLinks.length; i++ )
        {
            attrLinks[ i ] = new AttributeLink(
                new AttributeId( aProtocolAttrLinks[ i ].getId() ),
                aProtocolAttrLinks[ i ].getPriority() );
        }

        if ( LOG.bePath() ) LOG.exiting( "convertFrom", ArrayLogFormatter.toString( attrLinks ) );
        return ( attrLinks );
    }

    /**
     * A null link, or a link whose id is null, throws NullPointerException when the id value is
     * read.
     */
    public static com.sap.mdm.internal.protocol.taxonomy.AttributeLink convertFrom( AttributeLink aAttrLink )
    {
        if ( LOG.bePath() ) LOG.entering( "convertFrom", aAttrLink );

        com.sap.mdm.internal.protocol.taxonomy.AttributeLink attrLink = new com.sap.mdm.internal.protocol.taxonomy.AttributeLink();
        attrLink.setId( aAttrLink.getId().getIdValue() );
        attrLink.setPriority( aAttrLink.getPriority() );

        if ( LOG.bePath() ) LOG.exiting( "convertFrom", attrLink );
        return ( attrLink );
    }

    /**
     * Turns a failed lookup into NoClassDefFoundError, so class setup fails with an error rather
     * than a checked exception.
     */
    static Class classForName( String className ) {
        try {
            return Class.forName( className );
        }
        catch ( ClassNotFoundException e ) {
            throw new NoClassDefFoundError( e.getMessage() );
        }
    }

    static Class attributeLinkHelperClass;
}
