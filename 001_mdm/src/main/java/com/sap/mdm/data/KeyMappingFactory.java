package com.sap.mdm.data;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.ids.AttributeId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.RemoteSystemId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.ids.TextAttributeValueId;
import com.sap.mdm.internal.data.AttributeKeyMappingImpl;
import com.sap.mdm.internal.data.KeyMappingImpl;
import com.sap.mdm.internal.data.RecordKeyMappingImpl;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

/**
 * Specifies the KeyMapping factory class.
 * 
 * Each KeyMapping must specify a unique RemoteSystemId. Therefore, there may
 * only be one of each possible remote system type in each mapping. However,
 * each instance belongs to a remote system.
 * 
 * Examples of Proper Use:
 * 
 * <pre>
 *  
 *  
 *  
 * 
 *    // to create key mappings for three remote systems
 *      RemoteSystemId newRemoteSystemId = new  RemoteSystemId (&quot;InfoCube&quot;);
 *      KeyMapping infoCubeKeyMapping = KeyMappingFactory.createKeyMapping(newRemoteSystemId);
 *      newRemoteSystemId = new RemoteSystemId(&quot;CRM&quot;);
 *      KeyMapping CRMKeyMapping = KeyMappingFactory.createKeyMapping(newRemoteSystemId);
 *      newRemoteSystemId = new RemoteSystemId(&quot;Distill&quot;);
 *      KeyMapping distillKeyMapping = KeyMappingFactory.createKeyMapping(newRemoteSystemId);
 *   
 * 
 * </pre>
 * 
 * {@link KeyMapping}
 */
public class KeyMappingFactory
{
	private static final MdmLogger LOG = MdmLogger.getLogger(KeyMappingFactory.class);

	private KeyMappingFactory()
	{
		/* Private constructor */
	}

	/**
	 * Creates an empty <code>KeyMapping</code> object.
	 * @param remoteSystemId
	 *           remote system Id object.
	 * @return an empty <code>KeyMapping</code> object
	 */

	public static KeyMapping createKeyMapping(
			RemoteSystemId remoteSystemId)
	{
		if (LOG.bePath())
		{
			LOG.entering("createKeyMapping", remoteSystemId);
		}

		// validate null
		if (remoteSystemId == null)
		{
			// A null remote system is reported as an illegal argument, not as a null pointer.
			MdmIllegalArgumentException e = new MdmIllegalArgumentException(
				"APII_MSG_NullRemoteSys"
			);
			throw e;
		}

		if (LOG.bePath())
		{
			// The logged object is a separate instance from the one returned, so the log shows an
			// equal mapping, not the same object.
			LOG.exiting(
					"createKeyMapping", new KeyMappingImpl(remoteSystemId)
					);
		}

		return new KeyMappingImpl(remoteSystemId);
	}

	/**
	 * Creates an initialized KeyMapping object. Ensures that the remote system
	 * id is not null.
	 * @param remoteSystemId
	 *           remote system Id object.
	 * @param keys
	 *           the collection of keys to associate with the remote system
	 * @return an initialized KeyMapping object
	 */

	public static KeyMapping createKeyMapping(
			RemoteSystemId remoteSystemId,
			String[] keys)
	{
		if (LOG.bePath())
		{
			LOG.entering(
					"createKeyMapping", new Object[]
					{
							remoteSystemId, ArrayLogFormatter.toString(keys)
					});
		}

		// validate null
		if (remoteSystemId == null)
		{
			MdmIllegalArgumentException e = new MdmIllegalArgumentException(
					"APII_MSG_NullRemoteSys"
			);
			throw e;
		}
		if (LOG.bePath())
		{
			LOG.exiting(
					"createKeyMapping", new KeyMappingImpl(remoteSystemId, keys)
					);
		}

		return new KeyMappingImpl(remoteSystemId, keys);
	}

	/**
	 * Creates an initialized KeyMapping object. Ensures that the remote system
	 * id is not null.
	 * @param remoteSystemId
	 *           remote system Id object.
	 * @param keys
	 *           the collection of keys to associate with the remote system
	 * @param defaultKey
	 *           the default key associated with the remote system
	 * @return an initialized KeyMapping object
	 */
	public static KeyMapping createKeyMapping(
			RemoteSystemId remoteSystemId,
			String[] keys,
			String defaultKey)
	{
		if (LOG.bePath())
		{
			LOG.entering(
					"createKeyMapping", new Object[]
					{
							remoteSystemId, ArrayLogFormatter.toString(keys), defaultKey
					});
		}

		// validate null
		if (remoteSystemId == null)
		{
			MdmIllegalArgumentException e = new MdmIllegalArgumentException(
					"APII_MSG_NullRemoteSys"
			);
			throw e;
		}

		if (LOG.bePath())
		{
			// When path logging is on, a second KeyMappingImpl is built just for the log, so any
			// exception from the constructor is thrown at this point rather than at the return.
			LOG.exiting(
					"createKeyMapping", new KeyMappingImpl(remoteSystemId, keys, defaultKey)
					);

		}
		// call internal implementation of this impl class
		return new KeyMappingImpl(remoteSystemId, keys, defaultKey);
	}

	/**
	 * Creates a KeyMapping object. Initializes collection of keys with the values
	 * from the <code>KeyMapping</code> object, if they exist.
	 * @param keyMapping
	 *           the <code>KeyMapping</code> object to copy
	 * @return a KeyMapping object
	 */

	public static KeyMapping createKeyMapping(
			KeyMapping keyMapping)
	{
		if (LOG.bePath())
		{
			LOG.entering("createKeyMapping", keyMapping);

		}

		// Unlike the other overloads, this copy factory does not check for a null argument itself;
		// a null keyMapping goes straight to KeyMappingImpl.
		if (LOG.bePath())
		{
			LOG.exiting(
					"createKeyMapping", new KeyMappingImpl(keyMapping)
					);
		}

		return new KeyMappingImpl(
				keyMapping
		);
	}

	/**
	 * Creates an empty <code>RecordKeyMapping</code> object.
	 * @param tableId
	 *           supplied <code>TableId</code> object
	 * @param recordId
	 *           supplied <code>RecordId</code> object
	 * @return an empty <code>RecordKeyMapping</code> object
	 */
	public static RecordKeyMapping createRecordKeyMapping(
			TableId tableId,
			RecordId recordId)
	{
		if (LOG.bePath())
		{
			LOG.entering(
					"createRecordKeyMapping", new Object[]
					{
							tableId, recordId
					});
		}

		// No arguments are checked here; tableId and recordId go straight to the implementation.
		if (LOG.bePath())
		{
			LOG.exiting(
					"createRecordKeyMapping", new RecordKeyMappingImpl(tableId, recordId)
					);
		}

		return new RecordKeyMappingImpl(
				tableId, recordId
		);
	}

	/**
	 * Creates an initialized RecordKeyMapping object with a collection of
	 * remote system key mappings from the <code>KeyMapping[]</code> object.
	 * @param tableId
	 *           supplied <code>TableId</code> object
	 * @param recordId
	 *           supplied <code>RecordId</code> object
	 * @param keyMappings
	 *           the key mapping for the record to associate with the remote system.
	 * @return an initialized RecordKeyMapping object
	 */
	public static RecordKeyMapping createRecordKeyMapping(
			TableId tableId,
			RecordId recordId,
			KeyMapping[] keyMappings)
	{
		if (LOG.bePath())
		{
			LOG.entering(
					"createRecordKeyMapping", new Object[]
					{
							tableId, recordId, ArrayLogFormatter.toString(keyMappings)
					});
		}

		if (LOG.bePath())
		{
			// When path logging is on, the implementation is built twice, once for the log and
			// once for the return, so its constructor runs twice.
			LOG.exiting(
					"createRecordKeyMapping", new RecordKeyMappingImpl(tableId, recordId, keyMappings)
					);
		}

		return new RecordKeyMappingImpl(
				tableId, recordId, keyMappings
		);
	}

	/**
	 * Creates a copy of a RecordKeyMapping object.
	 * @param recordKeyMapping
	 *           existing <code>RecordKeyMapping</code> object to copy.
	 * @return a RecordKeyMapping object
	 */
	public static RecordKeyMapping createRecordKeyMapping(
			RecordKeyMapping recordKeyMapping)
	{
		if (LOG.bePath())
		{
			LOG.entering("createRecordKeyMapping", recordKeyMapping);
		}

		if (LOG.bePath())
		{
			LOG.exiting(
					"createRecordKeyMapping", new RecordKeyMappingImpl(recordKeyMapping)
					);
		}

		return new RecordKeyMappingImpl(
				recordKeyMapping
		);
	}

	/**
	 * Creates an AttributeKeyMapping object.
	 * @param tableId
	 *           supplied <code>TableId</code> object
	 * @param attributeId
	 *           supplied <code>AttributeId</code> object
	 * @param textAttributeValueId
	 *           supplied <code>TextAttributeValueId</code> object
	 * @return an instance of the AttributeKeyMapping class
	 */
	public static AttributeKeyMapping createAttributeKeyMapping(
			TableId tableId,
			AttributeId attributeId,
			TextAttributeValueId textAttributeValueId)
	{
		if (LOG.bePath())
		{
			LOG.entering(
					"createAttributeKeyMapping", new Object[]
					{
							tableId, attributeId, textAttributeValueId
					});
		}

		if (LOG.bePath())
		{
			// When path logging is on, the implementation is built twice, once for the log and
			// once for the return.
			LOG.exiting(
					"createAttributeKeyMapping", new AttributeKeyMappingImpl(
							tableId, attributeId, textAttributeValueId
					)
			);
		}

		return new AttributeKeyMappingImpl(
				tableId, attributeId, textAttributeValueId
		);
	}

	/**
	 * Creates an initialized AttributeKeyMapping object with a collection of
	 * remote system key mappings from the <code>KeyMapping[]</code> object.
	 * @param tableId
	 *           supplied <code>TableId</code> object
	 * @param attributeId
	 *           supplied <code>AttributeId</code> object
	 * @param textAttributeValueId
	 *           supplied <code>TextAttributeValueId</code> object
	 * @param keyMappings
	 *           the key mapping for the attribute to associate with the remote system.
	 * @return an initialized AttributeKeyMapping object
	 */
	public static AttributeKeyMapping createAttributeKeyMapping(
			TableId tableId,
			AttributeId attributeId,
			TextAttributeValueId textAttributeValueId,
			KeyMapping[] keyMappings)
	{
		if (LOG.bePath())
		{
			LOG.entering(
					"createAttributeKeyMapping", new Object[]
					{
							tableId, attributeId, textAttributeValueId, ArrayLogFormatter.toString(keyMappings)
					});
		}

		if (LOG.bePath())
		{
			LOG.exiting(
					"createAttributeKeyMapping", new AttributeKeyMappingImpl(
							tableId, attributeId, textAttributeValueId, keyMappings
					)
			);
		}

		// The keyMappings array goes straight to the implementation, with no check here for
		// duplicate remote systems.
		return new AttributeKeyMappingImpl(
				tableId, attributeId, textAttributeValueId, keyMappings
		);
	}

	/**
	 * Creates a copy of an <code>AttributeKeyMapping</code> object.
	 * @param attributeKeyMapping
	 *           the AttributeKeyMapping to copy
	 * @return an AttributeKeyMapping object
	 */

	public static AttributeKeyMapping createAttributeKeyMapping(
			AttributeKeyMapping attributeKeyMapping)
	{
		if (LOG.bePath())
		{
			LOG.entering("createAttributeKeyMapping", attributeKeyMapping);
		}

		if (LOG.bePath())
		{
			LOG.exiting(
					"createAttributeKeyMapping", new AttributeKeyMappingImpl(attributeKeyMapping)
					);
		}

		// Like the other copy factories, this one passes the source object on without a null
		// check.
		return new AttributeKeyMappingImpl(
				attributeKeyMapping
		);
	}

}
