package com.sap.mdm.internal.schema;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.protocol.schema.CMTableInfo;
import com.sap.mdm.internal.protocol.schema.CMTableType;
import com.sap.mdm.internal.util.Utils;

/**
 * <p>
 * Table info helper class.
 */
public class CMTableInfoHelper
{    
    /**
     * Bit masks over the table info flags word; each takes its own bit, so several can be set
     * together.
     */
    private static final int FIXED_SCHEMA              = 1;
    private static final int KEY_MAPABLE               = 2;
    private static final int IS_HIDDEN                 = 4;
    private static final int ATTRIBUTE_DEFINITION_KEY_MAPPABLE = 8;
    
    private CMTableInfoHelper() 
    {
    }

	/**
	 * <p>
	 * Indicates if the table is a user-designable table or a fixed-schema
	 * table.
	 * 
	 * @return <code>true</code> if the table is a user-designable table.
	 *         <code>false</code> otherwise.
	 */
	public static boolean isUserDesignable(CMTableInfo info)
	{
		// True when the FIXED_SCHEMA bit is set, which is the opposite of what the javadoc
		// suggests; callers depend on this exact bit test.
		return 0 != (info.GetFlags() & FIXED_SCHEMA);
	}

	/*
	 * <p>
	 * Indicates if a table is enabled for mapping business data from external
	 * systems.
	 * 
	 * @return <code>true</code> if table is enabled for mapping.
	 *         <code>false</code> otherwise
	 */
	public static boolean isKeyMapable(CMTableInfo info)
	{
        // Reads the flags through GetFlags, whereas the setter below writes through
        // getFlags/setFlags.
        return 0 != (info.GetFlags() & KEY_MAPABLE);
	}

	/**
	 * <p>
	 * Set the mapping preference for this table, whether items in this table
	 * are enabled for mapping business data from external systems.
	 */
	public static void setKeyMapable(CMTableInfo info, boolean enabled)
	{
		if (enabled)
			info.setFlags(info.getFlags() | KEY_MAPABLE);
		else
			info.setFlags((info.getFlags() | KEY_MAPABLE) ^ KEY_MAPABLE);
	}
    
    public static boolean isAttributeKeyMappable(CMTableInfo info)
    {
        // Table types without attributes always report false, whatever the flag bit holds.
        if( !CMTableType.hasAttributes( info.getType() ) )
        {
            return false;
        }
        return 0 != ( info.getFlags() & ATTRIBUTE_DEFINITION_KEY_MAPPABLE );
    }
    
    public static void setAttributeKeyMappable(CMTableInfo info, boolean enabled)
    {
        // On table types without attributes this is a silent no-op, so the flag never gets set
        // there.
        if( !CMTableType.hasAttributes( info.getType() ) )
        {
            return;
        }
        if (enabled)
            info.setFlags(info.getFlags() | ATTRIBUTE_DEFINITION_KEY_MAPPABLE);
        else
            info.setFlags((info.getFlags() | ATTRIBUTE_DEFINITION_KEY_MAPPABLE) ^ ATTRIBUTE_DEFINITION_KEY_MAPPABLE);
    }

	public static void setType(CMTableInfo info, int type)
	{
		info.setType( type );
	}
    
    public static int [] getDisplayFields(CMTableInfo info)
    {
        StringBuffer buffer = new StringBuffer(info.getLookup().getString());
    
        int [] ids;
        // A lookup starting with 'F' holds a single field id, e.g. "F12" gives {12}. Parsing
        // throws NumberFormatException if what follows is not an integer.
        if (buffer.length() > 0 && buffer.charAt(0) == 'F')
        {
            int fieldId = Integer.parseInt(buffer.substring(1));

            ids = new int [] { fieldId };
        }
        else
        {
            // Every other lookup, the empty one included, goes to the id-list parser.
            ids = Utils.parseIdString(buffer.toString());
        }

        return ids;
    }
    
    public static void setDisplayFields(CMTableInfo info, int [] fieldIds)
    {
        if( fieldIds == null )
        {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "fieldIds");
        }
        // The primary display field is reset first, so non-hierarchy tables always end with 0.
        info.setPrimaryDisplayField(0);
        if( CMTableType.hasHierarchy( info.getType() ) )
        {
            if( fieldIds.length > 0 )
            {
                info.setPrimaryDisplayField(fieldIds[0]);
            }
        }
        // The lookup is written as count, colon, then each id followed by ';'. For example {5,7}
        // gives "2:5;7;".
        String s = "" + fieldIds.length + ":";
        for( int n = 0 ; n < fieldIds.length ; n++ )
        {
            s += fieldIds[n] + ";";
        }
        // An empty array gives "0:;" instead of a bare "0:".
        if( fieldIds.length == 0 )
            s += ";";
        info.setLookup( new RegionalString(s) );
    }
    
}
