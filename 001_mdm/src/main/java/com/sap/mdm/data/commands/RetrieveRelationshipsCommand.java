package com.sap.mdm.data.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.Record;
import com.sap.mdm.data.Relationship;
import com.sap.mdm.data.RelationshipGroup;
import com.sap.mdm.data.ResultDefinition;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.RelationshipId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.data.RelationshipGroupImpl;
import com.sap.mdm.internal.protocol.commands.web.GetRecordsForRelationshipCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.relationships.RelationshipRecordInfo;
import com.sap.mdm.internal.schema.PropertiesHelper;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.schema.RelationshipProperties;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A command class that retrieves relationships.
 *
 */
public class RetrieveRelationshipsCommand extends AbstractUserSessionCommand
{

	/**
	 * Constructor using a ConnectionAccessor object
	 */
	public RetrieveRelationshipsCommand(ConnectionAccessor connectionAccessor)
	{
		super(connectionAccessor);
		if (LOG.bePath())
		{
			LOG.entering("RetrieveRelationshipsCommand",connectionAccessor);
		}
		if (LOG.bePath())
		{
			LOG.exiting("RetrieveRelationshipsCommand");
		}
	}

	/**
	 * Constructor for UserSessionContext
	 */
	public RetrieveRelationshipsCommand(UserSessionContext userSessionContext)
			throws ConnectionException, SessionException
	{
		super(userSessionContext);
		if (LOG.bePath())
		{
			LOG.entering("RetrieveRelationshipsCommand",userSessionContext);
		}
		if (LOG.bePath())
		{
			LOG.exiting("RetrieveRelationshipsCommand");
		}
	}

	/*(non-Javadoc)
	 * @see com.sap.mdm.session.AbstractUserSessionCommand#executeImpl()
	 */
	protected void executeImpl() throws CommandException
	{
		if (LOG.bePath())
		{
			LOG.entering("executeImpl");
		}
		
		// The relationship ID and anchor record ID are both required; they are checked before a
		// connection is reserved so a missing input never holds a connection.
		if (getRelationshipId() == null)
		{
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "relationship ID");
		}
		
		if (getAnchorRecordId() == null)
		{
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "anchor record ID ");
		}
		
		boolean executed;
		ConnectionAccessor connectionAccessor;
		GetRecordsForRelationshipCommand protoCommand;
		// The connection is reserved for this command and released in the finally block, so it is
		// given back whether the protocol call succeeds, fails or throws.
		connectionAccessor = getConnection();
		try
		{
			Connection _boundConnection = connectionAccessor.reserveConnection(this);
			protoCommand = new GetRecordsForRelationshipCommand(_boundConnection);
			protoCommand.setSession(getSession());
			protoCommand.setRelationshipId(getRelationshipId().getIdValue());
			protoCommand.setAnchorRecordId(getAnchorRecordId().getIdValue());
			protoCommand.setGetChildRecords(isGetChildren());
			executed = protoCommand.execute(this);
		}
		catch (ConnectionException exception)
		{
			throw new CommandException(exception);
		}
		catch (ProtocolException exception)
		{
			throw new CommandException(exception);
		}
		finally
		{
			connectionAccessor.releaseConnection(this);
		}
		// When the protocol command reports no execution, no group is built and
		// getRelationshipGroup keeps returning whatever it held before, which is null on a fresh
		// command.
		if (executed)
		{
			RelationshipRecordInfo recordInfo[];
			RelationshipProperties props;
			int type;
			props = PropertiesHelper.convertFrom(protoCommand.getRelationshipInfo());
			recordInfo = protoCommand.getRecords();
			type = props.getType();
			// a type of 5 is resolved to 10 (children) or 11 (parents)
			if (type == 5)
			{
				// Type 5 is resolved from the direction flag, so the value passed on to
				// createRelationships and the group is always 10 or 11 in that case, never 5.
				type = isGetChildren() ? 10 : 11;
			}
			Relationship relationships[] = createRelationships(props, type, recordInfo);
			// An anchor record, either set by the caller or loaded in createRelationships when
			// records are loaded, is preferred over the bare anchor ID.
			if (_anchorRecord != null)
			{
				_relationshipGroup = new RelationshipGroupImpl(props, type, _anchorRecord, relationships);
			}
			else
			{
				_relationshipGroup = new RelationshipGroupImpl(props, type, _anchorRecordId, relationships);
			}
		}
		if (LOG.bePath())
		{
			LOG.exiting("executeImpl");
		}
	}

	/**
	 * Returns the relationship id.
	 * 
	 * @return  the relationship id
	 */
	public RelationshipId getRelationshipId()
	{
		if (LOG.bePath())
		{
			LOG.entering("getRelationshipId");
		}
		if (LOG.bePath())
		{
			LOG.exiting("getRelationshipId", _relationshipId);
		}
		return _relationshipId;
	}

	/**
	 * Set the relationship id to commmand instance.
	 * @param   id RelationshipId instance
	 */
	public void setRelationshipId(RelationshipId id)
	{
		if (LOG.bePath())
		{
			LOG.entering("setRelationshipId", id);
		}
		_relationshipId = id;
		if (LOG.bePath())
		{
			LOG.exiting("setRelationshipId");
		}
	}

	/**
	 * Returns the anchor record id.
	 * @return  the anchor record id
	 */
	public RecordId getAnchorRecordId()
	{
		if (LOG.bePath())
		{
			LOG.entering("getAnchorRecordId");
		}
		if (LOG.bePath())
		{
			LOG.exiting("getAnchorRecordId", _anchorRecordId);
		}
		return _anchorRecordId;
	}

	/**
	 * Set the anchor record id.
	 * @param   id the record id (part of the relationship group anchor).
	 */
	public void setAnchorRecordId(RecordId id)
	{
		if (LOG.bePath())
		{
			LOG.entering("setAnchorRecordId", id);
		}
		_anchorRecordId = id;
		// Setting a different ID drops a previously set anchor record so the two never disagree;
		// setting the same ID keeps the record.
		if (_anchorRecord != null && !_anchorRecordId.equals(_anchorRecord.getId()))
		{
			_anchorRecord = null;
		}
		if (LOG.bePath())
		{
			LOG.exiting("setAnchorRecordId");
		}
	}

	/**
	 * Get the anchor record. Can be null.
	 * @return the anchor record or null
	 */
	public Record getAnchorRecord()
	{
		if (LOG.bePath())
		{
			LOG.entering("getAnchorRecord");
		}
		if (LOG.bePath())
		{
			LOG.exiting("getAnchorRecord", _anchorRecord);
		}
		return _anchorRecord;
	}

	/**
	 * Set the anchor record.
	 * @param   record the anchor record
	 */
	public void setAnchorRecord(Record record)
	{
		if (LOG.bePath())
		{
			LOG.entering("setAnchorRecord", record);
		}
		_anchorRecord = record;
		// The anchor ID always follows the record, so a null record makes this line throw.
		_anchorRecordId = _anchorRecord.getId();
		if (LOG.bePath())
		{
			LOG.exiting("setAnchorRecord");
		}
	}

	/**
	 * Returns the flag for getting the children or parent.
	 * @return  true, if getting the children of the anchor
	 */
	public boolean isGetChildren()
	{
		if (LOG.bePath())
		{
			LOG.entering("isGetChildren");
		}
		if (LOG.bePath())
		{
			LOG.exiting("isGetChildren", new Boolean(_getChildren));
		}
		return _getChildren;
	}

	/**
	 * Set the flag for getting the children or parent.
	 * @param   getChildren true, if getting the children of the anchor
	 */
	public void setGetChildren(boolean getChildren)
	{
		if (LOG.bePath())
		{
			LOG.entering("setGetChildren", new Boolean(getChildren));
		}
		_getChildren = getChildren;
		if (LOG.bePath())
		{
			LOG.exiting("setGetChildren");
		}
	}

	/**
	 * Returns whether the records should be loaded
	 * @return whether the records should be loaded
	 */
	public boolean isLoadRecords()
	{
		if (LOG.bePath())
		{
			LOG.entering("isLoadRecords");
		}
		if (LOG.bePath())
		{
			LOG.exiting("isLoadRecords", new Boolean(_loadRecords));
		}
		return _loadRecords;
	}

	/**
	 * Set whether the records should be loaded
	 * @param   loadRecords true if the related records will be loaded
	 */
	public void setLoadRecords(boolean loadRecords)
	{
		if (LOG.bePath())
		{
			LOG.entering("setLoadRecords", new Boolean(loadRecords));
		}
		_loadRecords = loadRecords;
		if (LOG.bePath())
		{
			LOG.exiting("setLoadRecords");
		}
	}

	/**
	 * @return  Returns the result definition.
	 */
	public ResultDefinition getMemberResultDefinition()
	{
		if (LOG.bePath())
		{
			LOG.entering("getMemberResultDefinition");
		}
		if (LOG.bePath())
		{
			LOG.exiting("getMemberResultDefinition", _memberResultDefinition);
		}
		return _memberResultDefinition;
	}

	/**
	 * Set the ResultDefinition for the related records.
	 * @param   definition the result definition.
	 */
	public void setMemberResultDefinition(ResultDefinition definition)
	{
		if (LOG.bePath())
		{
			LOG.entering("setMemberResultDefinition", definition);
		}
		_memberResultDefinition = definition;
		if (LOG.bePath())
		{
			LOG.exiting("setMemberResultDefinition");
		}
	}

	/**
	 * @return  Returns the result definition.
	 */
	public ResultDefinition getAnchorResultDefinition()
	{
		if (LOG.bePath())
		{
			LOG.entering("getAnchorResultDefinition");
		}
		if (LOG.bePath())
		{
			LOG.exiting("getAnchorResultDefinition", _anchorResultDefinition);
		}
		return _anchorResultDefinition;
	}

	/**
	 * Set the ResultDefinition for the anchor record.
	 * @param   definition the result definition.
	 */
	public void setAnchorResultDefinition(ResultDefinition definition)
	{
		if (LOG.bePath())
		{
			LOG.entering("setAnchorResultDefinition", definition);
		}
		_anchorResultDefinition = definition;
		if (LOG.bePath())
		{
			LOG.exiting("setAnchorResultDefinition");
		}
	}

	/**
	 * @return  Returns the result definition.
	 */
	public ResultDefinition[] getMemberSupportingResultDefinitions()
	{
		if (LOG.bePath())
		{
			LOG.entering("getMemberSupportingResultDefinitions");
		}
		if (LOG.bePath())
		{
			LOG.exiting("getMemberSupportingResultDefinitions", ArrayLogFormatter.toString(_memberSupportingResultDefinitions));
		}
		return _memberSupportingResultDefinitions;
	}

	/**
	 * Set the supporting ResultDefinitions for the related records.
	 * @param   definitions supporting result definitions.  
	 */
	public void setMemberSupportingResultDefinitions(ResultDefinition definitions[])
	{
		if (LOG.bePath())
		{
			LOG.entering("setMemberSupportingResultDefinitions", ArrayLogFormatter.toString(definitions));
		}
		_memberSupportingResultDefinitions = definitions;
		if (LOG.bePath())
		{
			LOG.exiting("setMemberSupportingResultDefinitions");
		}
	}

	/**
	 * @return  Returns the result definition.
	 */
	public ResultDefinition[] getAnchorSupportingResultDefinitions()
	{
		if (LOG.bePath())
		{
			LOG.entering("getAnchorSupportingResultDefinitions");
		}
		if (LOG.bePath())
		{
			LOG.exiting("getAnchorSupportingResultDefinitions", ArrayLogFormatter.toString(_anchorSupportingResultDefinitions));
		}
		return _anchorSupportingResultDefinitions;
	}

	/**
	 * Set the supporting ResultDefinitions for the anchor record.
	 * @param   definitions supporting result definitions.  
	 */
	public void setAnchorSupportingResultDefinitions(ResultDefinition definitions[])
	{
		if (LOG.bePath())
		{
			LOG.entering("setAnchorSupportingResultDefinitions", ArrayLogFormatter.toString(definitions));
		}
		_anchorSupportingResultDefinitions = definitions;
		if (LOG.bePath())
		{
			LOG.exiting("setAnchorSupportingResultDefinitions");
		}
	}

	/**
	 * @return  the relationship group if the command was successfuly executed.
	 * If it wasn't successfuly executed returns the value of _relationshipGroup property,
	 * which is null.
	 */
	public RelationshipGroup getRelationshipGroup()
	{
		if (LOG.bePath())
		{
			LOG.entering("getRelationshipGroup");
		}
		if (LOG.bePath())
		{
			LOG.exiting("getRelationshipGroup", _relationshipGroup);
		}
		return _relationshipGroup;
	}

	/**
	 * Set the relationship group
	 * @param  group the relationship group
	 */
	protected void setRelationshipGroup(RelationshipGroup group)
	{
		if (LOG.bePath())
		{
			LOG.entering("setRelationshipGroup", group);
		}
		_relationshipGroup = group;
		if (LOG.bePath())
		{
			LOG.exiting("setRelationshipGroup");
		}
	}

	/**
	 * retrieve a list of records
	 * @param definition 
	 * @param supportingDefinitions
	 * @param recordIds
	 * @return a list of records
	 * @throws CommandException
	 */
	private Map retrieveRecords(ResultDefinition definition, ResultDefinition[] supportingDefinitions, RecordId[] recordIds)
			throws CommandException
	{
		if (LOG.bePath())
		{
			LOG.entering("retrieveRecords", new Object[]{definition, ArrayLogFormatter.toString(supportingDefinitions), ArrayLogFormatter.toString(recordIds)});
		}
		RetrieveRecordsByIdCommand command = new RetrieveRecordsByIdCommand(getConnection());
		command.setSession(getSession());
		command.setPassport(getPassport());
		command.setResultDefinition(definition);
		command.setIds(recordIds);
		command.setSupportingResultDefinitions(supportingDefinitions);
		command.execute();
		Record records[] = command.getRecords().getRecords();
		// The map keeps the order in which the records came back, which createRelationships relies
		// on when positions are not used. A record ID returned twice keeps one entry at its first
		// position with the later record as value.
		Map idToRecordMap = new LinkedHashMap(records.length); //use a linked hashmap to preserve the order.
		for (int i = 0; i < records.length; i++)
		{
			Record record = records[i];
			idToRecordMap.put(record.getId(), record);
		}
		if (LOG.bePath())
		{
			LOG.exiting("retrieveRecords",idToRecordMap);
		}
		return idToRecordMap;
	}

	/**
	 * Builds one Relationship per record info, with loaded records when loading is on and bare IDs
	 * otherwise. The array length is the number of infos, so with no infos the result is an empty
	 * array.
	 */
	private Relationship[] createRelationships(RelationshipProperties props, int type, RelationshipRecordInfo recordInfo[])
			throws CommandException
	{
		if (LOG.bePath())
		{
			LOG.entering("createRelationships",new Object[]{props, new Integer(type), ArrayLogFormatter.toString(recordInfo)});
		}
		// set the return array size
		int resultsSize = recordInfo.length;
		Relationship relationships[] = new Relationship[resultsSize];

		// Load member records
		Map recordMap = null;
		if (_loadRecords)
		{
			// set the result definition for retrieving records
			ResultDefinition memberRd = getMemberResultDefinition();
			if (memberRd == null)
			{
				// Members come from the child table when fetching children (type 10) and from the
				// parent table otherwise; the anchor table below is the opposite one.
				TableId recordTableId =
						type == 10 ? props.getChildTableId() : props.getParentTableId();
				memberRd = new ResultDefinition(recordTableId);
			}

			// load member records
			RecordId recordIds[] = new RecordId[resultsSize];
			for (int i = 0; i < resultsSize; i++)
			{
				RelationshipRecordInfo info = recordInfo[i];
				recordIds[i] = new RecordId(info.getRecordId());
			}
			recordMap = retrieveRecords(memberRd, _memberSupportingResultDefinitions, recordIds);

			// load the anchor record if necessary
			if (_anchorRecord == null)
			{
				// set the result definition for retrieving anchor record
				ResultDefinition anchorRd = getAnchorResultDefinition();
				if (anchorRd == null)
				{
					TableId anchorTableId;
					anchorTableId =
							type == 10 ? props.getParentTableId() : props.getChildTableId();
					anchorRd = new ResultDefinition(anchorTableId);
				}
				RecordId anchorRecordIds[] = new RecordId[1];
				anchorRecordIds[0] = new RecordId(_anchorRecordId);
				Map anchorRecordMap = retrieveRecords(anchorRd, _anchorSupportingResultDefinitions, anchorRecordIds);
				// If the anchor ID is not among the returned records, this leaves the anchor
				// record null.
				_anchorRecord = (Record)anchorRecordMap.get(_anchorRecordId);
			}
		}

		// create relationships
		boolean hasQuantity = props.hasQuantity();
		boolean hasRequired = props.hasRequired();
		// if not handling the position attribute, make sure that
		// the order of relationships is as retrieved.
		if (!props.hasPosition() && _loadRecords)
		{
			int i = 0;
			Map recordInfoMap = initRelationshipInfoMap(recordInfo);
			for (RecordId recordId : (Set<RecordId>) recordMap.keySet())
			{
				Record record = (Record) recordMap.get(recordId);
				RelationshipRecordInfo info = (RelationshipRecordInfo) recordInfoMap.get(record.getId());
				// A quantity of -1 marks relationships that carry no quantity, and required is
				// false when the relationship has no required flag.
				int quantity = hasQuantity ? info.getQuantity() : -1;
				boolean required = hasRequired ? info.getRequired() : false;
				relationships[i] = new Relationship(type, _anchorRecord, //
						record, hasQuantity, quantity, //
						hasRequired, required);
				i++;
			}
		}
		else
		{ // i.e. incoming order of infos is meaningful
			for (int i = 0; i < resultsSize; i++)
			{
				RelationshipRecordInfo info = recordInfo[i];
				RecordId recordId = new RecordId(info.getRecordId());
				int quantity = hasQuantity ? info.getQuantity() : -1;			
				boolean required = hasRequired ? info.getRequired() : false;	
				if (recordMap != null)
				{
					// In position order a member ID that was not returned yields a null record in
					// that Relationship.
					Record record = (Record)recordMap.get(recordId);	
					relationships[i] = new Relationship(type, _anchorRecord, record, hasQuantity, quantity, hasRequired, required);
				}
				else
				{ // dealing with anchor id's only
					relationships[i] = new Relationship(type, _anchorRecordId,//
							recordId, hasQuantity, quantity, //
							hasRequired, required);
				}
			}
		}
		
		if (LOG.bePath())
		{
			LOG.exiting("createRelationships",ArrayLogFormatter.toString(relationships));
		}
		return relationships;
	}

	/**
	 * @param recordInfo
	 * @return a table of RelationshipRecordInfo indexed by RecordId
	 */
	private Map initRelationshipInfoMap(RelationshipRecordInfo[] recordInfo)
	{
		if (LOG.bePath())
		{
			LOG.entering("initRelationshipInfoMap",ArrayLogFormatter.toString(recordInfo));
		}
		// Later infos with the same record ID replace earlier ones, so only the last info per ID
		// is used.
		Map result = new HashMap();
		for (int i = 0; i < recordInfo.length; i++)
		{
			RelationshipRecordInfo info =  recordInfo[i];
			int recordId = info.getRecordId();
			result.put(new RecordId(recordId),info);
		}
		if (LOG.bePath())
		{
			LOG.exiting("initRelationshipInfoMap",result);
		}
		return result; 
	}

	/** The logger used for tracing output. */
	private static final MdmLogger LOG = MdmLogger.getLogger((RetrieveRelationshipsCommand.relationshipsCommandClass == null ? (RetrieveRelationshipsCommand.relationshipsCommandClass = RetrieveRelationshipsCommand.className( "com.sap.mdm.data.commands.RetrieveRelationshipsCommand")) : RetrieveRelationshipsCommand.relationshipsCommandClass));

	private RelationshipId _relationshipId = null;
	private RecordId _anchorRecordId = null;
	private Record _anchorRecord = null;
	private boolean _getChildren = true;
	private boolean _loadRecords = false;
	private ResultDefinition _memberResultDefinition = null;
	private ResultDefinition _memberSupportingResultDefinitions[] = null;
	private ResultDefinition _anchorResultDefinition = null;
	private ResultDefinition _anchorSupportingResultDefinitions[] = null;
	private RelationshipGroup _relationshipGroup;
    /**
     * Lazily filled by the LOG initializer through className.
     */
    static Class relationshipsCommandClass;

    static Class className(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            // A missing class is rethrown as an Error, which stops class initialization instead of
            // handing the logger a null class.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
