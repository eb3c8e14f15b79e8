/*
 * Wraps a text attribute value id together with the taxonomy table, the attribute and the session
 * needed to resolve its display text. The constructor only stores these three references,
 * rejecting null for each, and does no lookup. The first call to getValueProperties fetches the
 * properties of the value from the attribute schema through MetadataManager and caches them, so
 * getDisplayValue and toString reuse that result on later calls.
 */
package com.sap.mdm.extension.data;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.extension.MetadataManager;
import com.sap.mdm.ids.AttributeId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.ids.TextAttributeValueId;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.schema.TextAttributeProperties;
import com.sap.mdm.schema.TextAttributeValueProperties;
import com.sap.mdm.session.UserSessionContext;
import com.sap.mdm.valuetypes.TextAttributeValue;

public class TextAttributeValueEx extends TextAttributeValue {
    
    private static final MdmLogger LOG = MdmLogger.getLogger(
            TextAttributeValueEx.class);
    private UserSessionContext _ctx;
    
    private AttributeId _attrId;
    
    private TableId _taxonomyTableId;
    
    /**
     * Stays null until getValueProperties first runs; after that it holds the cached properties
     * for this value for the lifetime of the object.
     */
    private TextAttributeValueProperties _attrValueProperties = null;

    public TextAttributeValueEx(TextAttributeValueId value, TableId tableId, AttributeId attrId, UserSessionContext ctx) {
        super(value);
        if (LOG.bePath()) {
            LOG.entering("TextAttributeValueEx", new Object[]{
                                                 value, tableId, attrId, ctx});
        }
        // The checks run in the order ctx, tableId, attrId, so when several are null only the
        // first is reported; the message names the table argument taxonomyTableId.
        if (ctx == null)
            throw new MdmNullPointerException(
                    "APII_MSG_InputParamMustNtBeNull", "ctx");
        _ctx = ctx;
        if (tableId == null)
            throw new MdmNullPointerException(
                    "APII_MSG_InputParamMustNtBeNull", "taxonomyTableId");
        _taxonomyTableId = tableId;
        if (attrId == null)
            throw new MdmNullPointerException(
                    "APII_MSG_InputParamMustNtBeNull", "attrId");
        _attrId = attrId;
        if (LOG.bePath()) {
            LOG.exiting("TextAttributeValueEx");
        }
    }
    
    public String getDisplayValue() {
        if (LOG.bePath()) {
            LOG.entering("getDisplayValue");
        }
        
        // The display text is the name taken from the value properties; the first call triggers
        // the schema lookup.
        final String value = getValueProperties().getName().get();
        if (LOG.bePath()) {
            LOG.exiting("getDisplayValue", value);
        }
        return value;
    }

    public TextAttributeValueProperties getValueProperties() {
        if (LOG.bePath()) {
            LOG.entering("getValueProperties");
        }
        
        // The attribute found for the table and attribute id is cast to TextAttributeProperties,
        // so that pair must name a text attribute; the value is then picked by this object's id.
        if (_attrValueProperties == null) {
            _attrValueProperties =
                ((TextAttributeProperties)MetadataManager.getInstance().getAttributeSchema(_ctx).getAttribute(_taxonomyTableId,
                                                     _attrId)).getTextAttributeValue(getId());
        }
        if (LOG.bePath()) {
            LOG.exiting("getValueProperties", _attrValueProperties);
        }
        return _attrValueProperties;
    }

    public String toString() {
        if (LOG.bePath()) {
            LOG.entering("toString");
        }
        
        final String baseString = super.toString();
        
        if (LOG.bePath()) {
            LOG.exiting("toString",
                    new StringBuffer().append(getDisplayValue()).append(
                            " (").append(baseString).append(")").toString());
        }
        // Formats the display text followed by the base string in parentheses, so a value named
        // Red whose base string is X renders as Red (X).
        return new StringBuffer().append(getDisplayValue()).append(" (").append(
                baseString).append(")").toString();
    }
}
