package com.sap.mdm.data.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.AttributeKeyMapping;
import com.sap.mdm.data.KeyMapping;
import com.sap.mdm.data.KeyMappingFactory;
import com.sap.mdm.ids.AttributeId;
import com.sap.mdm.ids.RemoteSystemId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.ids.TextAttributeValueId;
import com.sap.mdm.internal.protocol.commands.web.GetKeyMappingsForAttributeValuesCommand;
import com.sap.mdm.internal.protocol.keymapping.AgencyKeyValue;
import com.sap.mdm.internal.protocol.keymapping.AgencyKeys;
import com.sap.mdm.internal.protocol.keymapping.ObjectKeys;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The <code>RetrieveAttributesKeyMappingsCommand</code> class allows a consumer to retrieve
 * mapping criteria for a list of attribute value identifiers. The retrieved dataset
 * lists attribute value identifiers with their corresponding key mappings.
 * <p>
 * Returns: an instance of {@link com.sap.mdm.data.AttributeKeyMapping} array.
 */
public class RetrieveAttributesKeyMappingsCommand extends AbstractUserSessionCommand
{
    /**
     * Logger for this class.
     */
	private static final MdmLogger LOG = MdmLogger.getLogger(RetrieveAttributesKeyMappingsCommand.class);
	
    /**
     * Insertion-ordered set: duplicates added through the setters collapse to one entry, and the
     * order sent to the server matches the order of addition.
     */
    private Set _attributeValueIds = new LinkedHashSet();
    private TableId _taxonomyTableId = null;
    private AttributeId _attributeId = null;
    /**
     * When true, each remote system yields at most one key, the first one marked default.
     */
    private boolean _isDefaulsKeysOnly = false;
    /**
     * Stays null until a call whose server command reports success.
     */
    private AttributeKeyMapping []  _attributeKeyMappings = null;


    /**
     * The <code>RetrieveAttributesKeyMappingsCommand</code> class allows a consumer to
     * retrieve key mapping data.
     * @param accessor The {@link com.sap.mdm.net.ConnectionAccessor} object to be used for
     *  transport of the method result.
     */
    public RetrieveAttributesKeyMappingsCommand(ConnectionAccessor accessor)
    {
        super(accessor);
        if(LOG.bePath())
        	LOG.entering("RetrieveAttributesKeyMappingsCommand", accessor);
        if(LOG.bePath())
        	LOG.exiting("RetrieveAttributesKeyMappingsCommand");
    }

    /**
     * The <code>RetrieveAttributesKeyMappingsCommand</code> class allows a consumer to
     * retrieve key mapping data.
     * @param context The {@link com.sap.mdm.session.UserSessionContext} to use.
     * 
     * @throws ConnectionException		communication with server side components failed
     * @throws SessionException 		the session could not be obtained from the context
     * 
     */
    public RetrieveAttributesKeyMappingsCommand(UserSessionContext context) throws ConnectionException, SessionException
    {
    	super(context);
        if(LOG.bePath())
        	LOG.entering("RetrieveAttributesKeyMappingsCommand", context);
        if(LOG.bePath())
        	LOG.exiting("RetrieveAttributesKeyMappingsCommand");
    }

    /**
     * Executes the command.
     * 
     * @throws CommandException if the communication with the server fails
     */
    protected void executeImpl() throws CommandException
    {
        if(LOG.bePath())
        	LOG.entering("executeImpl");
        // An empty id set is rejected before the null checks, so it fails with an illegal-argument
        // error even when the table or attribute id is also missing.
        if(getAttributeValueIds().length == 0)
            throw new MdmIllegalArgumentException("APII_MSG_DefineAtrrValueId");
        if(getTaxonomyTableId() == null)
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull","taxonomy table ID");
        if(getAttributeId() == null)
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull","attribute ID");
        ConnectionAccessor ca = getConnection();
        GetKeyMappingsForAttributeValuesCommand akmCmd;
        boolean executed;
        try
		{
        	// The reserved connection is released in finally on every path, including exceptions
        	// thrown by execute.
        	Connection conn = ca.reserveConnection(this);
	        akmCmd = new GetKeyMappingsForAttributeValuesCommand(conn);
	        akmCmd.setSession(getSession());
	        akmCmd.setTaxonomyTableId(getTaxonomyTableId().getIdValue());
	        akmCmd.setAttributeId(getAttributeId().getIdValue());
	        akmCmd.setTextValueIds(innerGetAttributeValueIds());
	        executed = akmCmd.execute(this);
		}
        catch (ConnectionException e)
		{
			throw new CommandException(e);
		}
        catch (ProtocolException e)
		{
			throw new CommandException(e);
		}
        finally
		{
        	ca.releaseConnection(this);
        }
        if(executed)
        {
            // Maps the server's integer object id back to the caller's id object, so each result
            // row carries the same TextAttributeValueId instance the caller supplied.
            Map mapTextAttributeValueIds = new HashMap();
            TextAttributeValueId []  textAttributeValueIds = getAttributeValueIds();
            for(int i = 0; i < textAttributeValueIds.length; i++)
                mapTextAttributeValueIds.put(new Integer(textAttributeValueIds[i].getIdValue()), textAttributeValueIds[i]);

            ObjectKeys objKeys[] = akmCmd.getObjectKeyValues();
            int objKeysCount = objKeys.length;
            _attributeKeyMappings = new AttributeKeyMapping[objKeysCount];
            TableId taxonomyTableId = getTaxonomyTableId();
            AttributeId attrId = getAttributeId();
            for(int i = 0; i < objKeysCount; i++)
            {
                ObjectKeys objKey = objKeys[i];
                // If the server returns an object id that was not requested, the lookup yields
                // null and the mapping is built with a null value id.
                TextAttributeValueId attrValueId = (TextAttributeValueId)mapTextAttributeValueIds.get(new Integer(objKey.getObjectId()));
                AgencyKeys agencyKeys[] = objKey.getAgencyKeys();
                KeyMapping keyMappings[] = new KeyMapping[agencyKeys.length];
                for(int j = 0; j < agencyKeys.length; j++)
                {
                    AgencyKeys agencyKey = agencyKeys[j];
                    RemoteSystemId remoteSystemId = new RemoteSystemId(agencyKey.getAgencyId());
                    AgencyKeyValue keysValues[] = agencyKey.getKeyValues();
                    String defaultKey = null;
                    // In default-keys-only mode only the first default key is kept
                    String keys[] = new String[_isDefaulsKeysOnly ? 1 : keysValues.length];
                    for(int k = 0; k < keysValues.length; k++)
                    {
                        AgencyKeyValue kv = keysValues[k];
                        if(_isDefaulsKeysOnly)
                        {
                            if(kv.getIsDefault())
                            {
                                keys[0] = kv.getKey().getString();
                                defaultKey = keys[0];
                                // Stops at the first default key, so any later keys flagged
                                // default are ignored.
                                break;
                            }
                        } else
                        {
                            // In full mode keys keep the server's order; if several are flagged
                            // default, the last one wins as defaultKey.
                            keys[k] = kv.getKey().getString();
                            if(kv.getIsDefault())
                                defaultKey = keys[k];
                        }
                    }

                    // Called once per agency, even when no key value was marked default.
                    keyMappings[j] = KeyMappingFactory.createKeyMapping(remoteSystemId, keys, defaultKey);
                }

                _attributeKeyMappings[i] = KeyMappingFactory.createAttributeKeyMapping(taxonomyTableId, attrId, attrValueId, keyMappings);
            }
        }
        if(LOG.bePath())
        	LOG.exiting("executeImpl");
    }

    /**
     * Accesses the associated taxonomy table identifier.
     * 
     * @return The taxonomy table identifier.
     */
    public TableId getTaxonomyTableId()
    {
        if(LOG.bePath())
        	LOG.entering("getTaxonomyTableId");
        if(LOG.bePath())
        	LOG.exiting("getTaxonomyTableId", _taxonomyTableId);
        return _taxonomyTableId;
    }

    /**
     * Sets the associated taxonomy table identifier.
     * 
     * @param id Taxonomy table identifier.
     */
    public void setTaxonomyTableId(TableId id)
    {
        if(LOG.bePath())
        	LOG.entering("setTaxonomyTableId", id);
        _taxonomyTableId = id;
        if(LOG.bePath())
        	LOG.exiting("setTaxonomyTableId");
    }

    /**
     * Accesses the associated attribute identifier.
     * 
     * @return Attribute identifier.
     */
    public AttributeId getAttributeId()
    {
        if(LOG.bePath())
        	LOG.entering("getAttributeId");
        if(LOG.bePath())
        	LOG.exiting("getAttributeId", _attributeId);
        return _attributeId;
    }

    /**
     * Sets the associated attribute identifier.
     * 
     * @param id Attribute identifier.
     */
    public void setAttributeId(AttributeId id)
    {
        if(LOG.bePath())
        	LOG.entering("setAttributeId", id);
        _attributeId = id;
        if(LOG.bePath())
        	LOG.exiting("setAttributeId");
    }

    /**
     * Sets an array of {@link com.sap.mdm.ids.TextAttributeValueId}s to be processed.
     * 
     * <br><br>The identifiers are added to those already set.
     * 
     * @param ids 
     *      	An array of {@link com.sap.mdm.ids.TextAttributeValueId}s.
     */
    public void setAttributeValueIds(TextAttributeValueId [] ids)
    {
        if(LOG.bePath())
        	LOG.entering("setAttributeValueIds", ArrayLogFormatter.toString(ids));
        // Adds to the existing ids instead of replacing them; clearAttributeValueIds must be
        // called first to start over. A null array fails inside Arrays.asList.
        _attributeValueIds.addAll(Arrays.asList(ids));       
        if(LOG.bePath())
        	LOG.exiting("setAttributeValueIds");
    }

    /**
     * Accesses the current set of {@link com.sap.mdm.ids.TextAttributeValueId}s.
     * 
     * @return
     *      An array of {@link com.sap.mdm.ids.TextAttributeValueId}s.
     */
    public TextAttributeValueId [] getAttributeValueIds()
    {
        if(LOG.bePath())
        	LOG.entering("getAttributeValueIds");
        if(LOG.bePath())
        	LOG.exiting("getAttributeValueIds", ArrayLogFormatter.toString((TextAttributeValueId[])_attributeValueIds.toArray(new TextAttributeValueId[_attributeValueIds.size()])));
        // Returns a fresh array each call, so changing it does not alter the command's set.
        return  (TextAttributeValueId[])_attributeValueIds.toArray(new TextAttributeValueId[_attributeValueIds.size()]);
    }

    /**
     * Adds a {@link com.sap.mdm.ids.TextAttributeValueId} to the current collection.
     *   
     * @param id 
     *      A singleton {@link com.sap.mdm.ids.TextAttributeValueId}.
     */
    public void addAttributeValueId(TextAttributeValueId id)
    {
        if(LOG.bePath())
        	LOG.entering("addAttributeValueId", id);
        _attributeValueIds.add(id);
        if(LOG.bePath())
        	LOG.exiting("addAttributeValueId");
    }

    /**
     * Removes a {@link com.sap.mdm.ids.TextAttributeValueId} from the current collection.
     *   
     * @param id 
     *     	A singleton {@link com.sap.mdm.ids.TextAttributeValueId} to remove.
     */
    public void removeAttributeValueId(TextAttributeValueId id)
    {
        if(LOG.bePath())
        	LOG.entering("removeAttributeValueId", id);
        _attributeValueIds.remove(id);
        if(LOG.bePath())
        	LOG.exiting("removeAttributeValueId");
    }
    
    /**
     * Determines whether the current collection contains the input {@link com.sap.mdm.ids.TextAttributeValueId}.
     * 
     * @param id 
     *     		A singleton {@link com.sap.mdm.ids.TextAttributeValueId} to check.
     *           
     * @return 	true if the current collection contains the input {@link com.sap.mdm.ids.TextAttributeValueId};
     *  		otherwise, false.
     */
    public boolean containsAttributeValueId(TextAttributeValueId id)
    {
        if(LOG.bePath())
        	LOG.entering("containsAttributeValueId", id);
        boolean result = _attributeValueIds.contains(id);
        if(LOG.bePath())
        	LOG.exiting("containsAttributeValueId", new Boolean(result));
        return result;
    }

    /**
     * Clears the current collection.
     */
    public void clearAttributeValueIds()
    {
        if(LOG.bePath())
        	LOG.entering("clearAttributeValueIds");
        _attributeValueIds.clear();
        if(LOG.bePath())
        	LOG.exiting("clearAttributeValueIds");
    }

    /**
     * Determines whether this command will retrieve only the default keys.
     * 
     * @return 
     *   		true if this command will retrieve only the default keys;
     *   		otherwise, false (default).
     */
    public boolean isDefaultKeysOnly()
    {
        if(LOG.bePath())
        	LOG.entering("isDefaultKeysOnly");
        if(LOG.bePath())
        	LOG.exiting("isDefaultKeysOnly", new Boolean(_isDefaulsKeysOnly));
        return _isDefaulsKeysOnly;
    }

    /**
     * Indicate whether only the default keys are to be retrieved for the corresponding 
     * collection of attribute value identifiers. If the value of this parameter is set to 
     * false, all keys defined for this attribute value identifier are returned.
     * 
     * @param value true to retrieve only the default keys.
     */
    public void setDefaultKeysOnly(boolean value)
    {
        if(LOG.bePath())
        	LOG.entering("setDefaultKeysOnly", new Boolean(value));
        _isDefaulsKeysOnly = value;
        if(LOG.bePath())
        	LOG.exiting("setDefaultKeysOnly");
    }

    /**
     * Accesses the current collection of {@link com.sap.mdm.data.AttributeKeyMapping}s.
     * 
     * @return An array of <code>AttributeKeyMapping</code>s.
     */
    public AttributeKeyMapping [] getKeyMappings()
    {
        if(LOG.bePath())
        	LOG.entering("getKeyMappings");
        if(LOG.bePath())
        	LOG.exiting("getKeyMappings", ArrayLogFormatter.toString(_attributeKeyMappings));
        return _attributeKeyMappings;
    }

    /**
     * Converts the set to raw ids in iteration order, so index i here lines up with the i-th id
     * the caller added; the result length always equals the set size.
     */
    private int [] innerGetAttributeValueIds()
    {
        if(LOG.bePath())
        	LOG.entering("innerGetAttributeValueIds");
        int [] ids = new int[_attributeValueIds.size()];
        int i = 0;
        for(Iterator iter = _attributeValueIds.iterator(); iter.hasNext();)
        {
            ids[i] = ((TextAttributeValueId)iter.next()).getIdValue();
            i++;
        }

        if(LOG.bePath())
        	LOG.exiting("innerGetAttributeValueIds", ArrayLogFormatter.toString(ids));
        return ids;
    }
}
