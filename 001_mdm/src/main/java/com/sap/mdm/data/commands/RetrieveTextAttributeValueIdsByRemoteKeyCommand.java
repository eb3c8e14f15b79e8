/*
 * Looks up the internal text attribute value ids that match a set of remote keys from one source
 * system, for one attribute of a taxonomy table. Callers set the taxonomy table id, attribute id
 * and a KeyMapping, then execute. executeImpl checks those inputs, reserves a connection and fills
 * a protocol command with the ids, the mapping's remote system as agency id and each key wrapped
 * as a RegionalString. It then turns each returned int key into a TextAttributeValueId, which
 * getTextAttributeValueIds hands out. Connection and protocol failures are rethrown as
 * CommandException, and the connection is released in a finally block.
 */
package com.sap.mdm.data.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.KeyMapping;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.ids.AttributeId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.ids.TextAttributeValueId;
import com.sap.mdm.internal.protocol.commands.web.GetInternalKeysFromTaxonomyTableCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.MdmSessionContext;
import com.sap.mdm.session.SessionException;

/**
 * Retrieves attribute values by using the remote keys stored in a source system.
 *
 */
public class RetrieveTextAttributeValueIdsByRemoteKeyCommand extends AbstractUserSessionCommand
{

	/**
	 *  Constructor for Command using an MdmSessionContext object
	 */
	public RetrieveTextAttributeValueIdsByRemoteKeyCommand( MdmSessionContext sessionCtx) throws ConnectionException, SessionException{
		super(sessionCtx);
		if (LOG.bePath()){
			LOG.entering("RetrieveTextAttributeValueIdsByRemoteKeyCommand",sessionCtx);
		}
		if (LOG.bePath()){
			LOG.exiting("RetrieveTextAttributeValueIdsByRemoteKeyCommand");
		}
	}
	
	/**
	 * Constructor for Command using a ConnectionAccessor object
	 */
	
	public RetrieveTextAttributeValueIdsByRemoteKeyCommand(ConnectionAccessor connectionAccessor)
	{
		super(connectionAccessor);
		if (LOG.bePath()){
			LOG.entering("RetrieveTextAttributeValueIdsByRemoteKeyCommand",connectionAccessor);
		}
		if (LOG.bePath()){
			LOG.exiting("RetrieveTextAttributeValueIdsByRemoteKeyCommand");
		}
	}

	/*(non-Javadoc)
	 * @see com.sap.mdm.session.AbstractUserSessionCommand#executeImpl()
	 */
	protected void executeImpl() throws CommandException
	{
		if (LOG.bePath()){
			LOG.entering("executeImpl");
		}
		// The required inputs are checked before any connection is reserved, so a missing one
		// fails with MdmIllegalArgumentException without any server round trip.
		if ( _taxonomyTableId == null ){
			throw new MdmIllegalArgumentException("APII_MSG_NotOptionalParameter", "_taxonomyTableId");
		}
	
		if ( _attributeId == null ){
			throw new MdmIllegalArgumentException("APII_MSG_NotOptionalParameter", "_attributeId");
		}
	
		if ( _remoteKeys == null ){
			throw new MdmIllegalArgumentException("APII_MSG_NotOptionalParameter", "_remoteKeys");
		}
	
		// A mapping that holds no keys is rejected with its own message rather than sending an
		// empty lookup.
		if (_remoteKeys.getKeys().length == 0){
			throw new MdmIllegalArgumentException("APII_MSG_NoRemoteKeyInMapping");
		}
		ConnectionAccessor cAccessor = getConnection();
		GetInternalKeysFromTaxonomyTableCommand protocolCommand = null;
	
		Connection _boundConnection = null;
		try{
			_boundConnection = cAccessor.reserveConnection(this);
					
			protocolCommand = new GetInternalKeysFromTaxonomyTableCommand(_boundConnection);
			protocolCommand.setSession(getSession());
			protocolCommand.setTaxonomyTableId(_taxonomyTableId.getIdValue());
			protocolCommand.setAttributeId(_attributeId.getIdValue());
			// Only the mapping's remote system is sent as the agency id, so every key in the batch
			// is resolved against that one system.
			protocolCommand.setAgencyId(_remoteKeys.getRemoteSystem().getIdValue());
			String[] remoteKeys = _remoteKeys.getKeys();
			// Each remote key string becomes one RegionalString at the same index, so keys
			// {"A","B"} become a two-element array in that order.
			RegionalString[] keyValues = new RegionalString[remoteKeys.length];
			for (int i = 0; i < remoteKeys.length; i++)
			{
				keyValues[i] = new RegionalString(remoteKeys[i]);
			}
			protocolCommand.setAgencyKeyValues(keyValues);
	
			protocolCommand.execute(this);
					
			// The results are read right after execute, before the finally block gives the
			// connection back.
			int[] internalKeys = protocolCommand.getKeyIds();
			// The output array is sized from the ids the server returns, not from the number of
			// remote keys sent; three returned ints give three TextAttributeValueIds in the same
			// order.
			_textAttributeValueIds = new TextAttributeValueId[internalKeys.length];
			for (int i = 0; i < internalKeys.length; i++)
			{
				_textAttributeValueIds[i] = new TextAttributeValueId(internalKeys[i]);
			}
		}
		catch (ConnectionException e){
			throw new CommandException(e);
		}
		catch (ProtocolException e){
			throw new CommandException(e);
		}
		finally{
			// Because this runs in finally, the connection goes back to the accessor whether the
			// lookup succeeded, threw a wrapped exception or failed in some other way.
			cAccessor.releaseConnection(this);
		}
		if (LOG.bePath()){
			LOG.exiting("executeImpl");
		}
	}

	/**
	 * The setters do no checking; a null value is only caught when executeImpl runs.
	 */
	public void setTaxonomyTableId( TableId taxonomyTableId ){
		if (LOG.bePath()){
			LOG.entering("setTaxonomyTableId",taxonomyTableId);
		}
		_taxonomyTableId = taxonomyTableId;
		if (LOG.bePath()){
			LOG.exiting("setTaxonomyTableId");
		}
	}
	
	public void setAttributeId( AttributeId attributeId ){
		if (LOG.bePath()){
			LOG.entering("setAttributeId",attributeId);
		}
		_attributeId = attributeId;
		if (LOG.bePath()){
			LOG.exiting("setAttributeId");
		}
	}
	
	public void setRemoteKeys( KeyMapping remoteKeys ){
		if (LOG.bePath()){
			LOG.entering("setRemoteKeys",remoteKeys);
		}
		_remoteKeys = remoteKeys;
		if (LOG.bePath()){
			LOG.exiting("setRemoteKeys");
		}
	}
	
	public KeyMapping getRemoteKeys(){
		if (LOG.bePath()){
			LOG.entering("getRemoteKeys");
		}
		if (LOG.bePath()){
			LOG.exiting("getRemoteKeys",_remoteKeys);
		}
		return _remoteKeys;
	}
	
	public TableId getTaxonomyTableId(){
		if (LOG.bePath()){
			LOG.entering("getTaxonomyTableId");
		}
		if (LOG.bePath()){
			LOG.exiting("getTaxonomyTableId",_taxonomyTableId);
		}
		return _taxonomyTableId;
	}
	
	public AttributeId getAttributeId(){
		if (LOG.bePath()){
			LOG.entering("getAttributeId");
		}
		if (LOG.bePath()){
			LOG.exiting("getAttributeId",_attributeId);
		}
		return _attributeId;
	}
	
	/**
	 * Returns null until executeImpl has finished a lookup, and returns the same array on every
	 * later call.
	 */
	public TextAttributeValueId[] getTextAttributeValueIds(){
		if (LOG.bePath()){
			LOG.entering("getTextAttributeValueIds");
		}
		if (LOG.bePath()){
			LOG.exiting("getTextAttributeValueIds", ArrayLogFormatter.toString(_textAttributeValueIds));
		}
		return _textAttributeValueIds;
	}
	
	
	/** The taxonomy table ID */
	private TableId _taxonomyTableId = null;
	/** The attribute ID */
	private AttributeId _attributeId = null;
	/** The remote keys */
	private KeyMapping _remoteKeys = null;
	
	/** The array of TextAttributeValueId */
	private TextAttributeValueId[] _textAttributeValueIds = null;

	/** The logger used for tracing output. */
	private static final MdmLogger LOG = MdmLogger.getLogger((RetrieveTextAttributeValueIdsByRemoteKeyCommand.commandClass == null ? (RetrieveTextAttributeValueIdsByRemoteKeyCommand.commandClass = RetrieveTextAttributeValueIdsByRemoteKeyCommand.className( "com.sap.mdm.data.commands.RetrieveTextAttributeValueIdsByRemoteKeyCommand")) : RetrieveTextAttributeValueIdsByRemoteKeyCommand.commandClass));
    /**
     * The LOG initializer fills this cache on first use: while it is null, className loads the
     * class by name and the result is stored here.
     */
    static Class commandClass;

    /**
     * A ClassNotFoundException is turned into a NoClassDefFoundError, so a failed lookup shows up
     * as an Error while the class is being initialized.
     */
    static Class className(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
