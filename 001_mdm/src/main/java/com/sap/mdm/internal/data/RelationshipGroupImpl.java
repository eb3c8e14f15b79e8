/*
 * Keeps an ordered list of relationships that all hang off one anchor record, and tracks which of
 * them were added, removed or modified since the last refresh. Constructors fill the list without
 * marking anything as changed. After that, addMember, removeMember, setPosition, setQuantity and
 * setRequired edit the list and record each change in three maps keyed by member record ID. The
 * getAddedMembers, getRemovedMembers and getModifiedMembers methods report those changes, and
 * refresh clears them so the current list becomes the new baseline. Positions only count when the
 * metadata has positions and the type is 10; otherwise position arguments are ignored, or the
 * methods return null or -1.
 */
package com.sap.mdm.internal.data;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.data.Record;
import com.sap.mdm.data.Relationship;
import com.sap.mdm.data.RelationshipGroup;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.RelationshipId;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.MessageResolver;
import com.sap.mdm.schema.RelationshipProperties;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class RelationshipGroupImpl implements RelationshipGroup
{
	/**
	 * Taken from the metadata in the main constructor, so every group built from the same metadata
	 * has the same ID.
	 */
	private RelationshipId _id;
	private int _type;
	private RecordId _anchorRecordId;
	/**
	 * Stays null unless the Record-taking constructor is used or the group is copied from one that
	 * has it; equals and hashCode ignore it.
	 */
	private Record _anchorRecord = null;
	/**
	 * Holds members in order, with at most one per member record ID, because innerAddMember
	 * rejects duplicates. Every lookup by record ID is a linear scan of this list.
	 */
	private List   _members = new LinkedList();
	private RelationshipProperties _metadata = null;
	/**
	 * The three change maps hold the same Relationship objects that sit in _members. A later
	 * setter on a member already in _addedMembers is therefore seen through that map without a
	 * separate modified entry.
	 */
	private Map _addedMembers = new HashMap();
	private Map _removedMembers = new HashMap();
	private Map _modifiedMembers = new HashMap();
	private static final MdmLogger LOG = MdmLogger.getLogger(RelationshipGroupImpl.class);

	public RelationshipGroupImpl(RelationshipProperties metadata, int type, RecordId anchorRecordId, Relationship[] members)
	{
		// Every trace call is guarded by bePath so the argument arrays are only built when path
		// logging is on.
		if(LOG.bePath())
		LOG.entering("RelationshipGroupImpl",new Object[]{metadata,new Integer(type),anchorRecordId,ArrayLogFormatter.toString(members)});
		
		_id = metadata.getId();
		_type = type;
		_anchorRecordId = anchorRecordId;
		_metadata = metadata;
		
		// Adds with first set to true, so the starting members are not reported as added. A
		// duplicate record ID or a mismatched type or anchor throws before construction finishes.
		for (int i = 0; i < members.length; i++)
		{
			validateMember(members[i]);
			innerAddMember(members[i], i, true);
		}
		
		if(LOG.bePath())
		LOG.exiting("RelationshipGroupImpl");
	}

	public RelationshipGroupImpl(RelationshipProperties metadata, int type, Record anchorRecord, Relationship[] members)
	{
		// Delegates to the RecordId constructor so validation and member loading happen there;
		// only then is the loaded anchor record kept.
		this(metadata, type, anchorRecord.getId(), members);
		
		if(LOG.bePath())
		LOG.entering("RelationshipGroupImpl",new Object[]{metadata,new Integer(type),anchorRecord,ArrayLogFormatter.toString(members)});
		
		_anchorRecord = anchorRecord;
		
		if(LOG.bePath())
		LOG.exiting("RelationshipGroupImpl");
	}

	public RelationshipGroupImpl(RelationshipGroup rgroup)
	{
		if(LOG.bePath())
		LOG.entering("RelationshipGroupImpl",rgroup);
		
		// Only accepts another RelationshipGroupImpl; any other RelationshipGroup implementation
		// fails this cast.
		RelationshipGroupImpl rg = (RelationshipGroupImpl) rgroup;
		_anchorRecord = rg._anchorRecord;
		_anchorRecordId = rg._anchorRecordId;
		_id = rg._id;
		_type = rg._type;
		_metadata = rg._metadata;

		// getMembers returns clones, so the copy never shares Relationship objects with the
		// source. The change maps are not copied, so the copy starts with no pending changes.
		Relationship[] members = rg.getMembers();
		for (int i = 0; i < members.length; i++)
		{
			validateMember(members[i]);
			innerAddMember(members[i], i, true);
		}
		
		if(LOG.bePath())
		LOG.exiting("RelationshipGroupImpl");
	}

	/**
	 * Return the relationship group ID.
	 * 
	 * @return The relationship group ID.
	 */
	public RelationshipId getId()
	{
		if(LOG.bePath())
		LOG.entering("getId");
		
		if(LOG.bePath())
		LOG.exiting("getId",_id);
		
		return _id;
	}

	/**
	 * Return the relationship group type.
	 * 
	 * @return The relationship group type.
	 */
	public int getType()
	{
		if(LOG.bePath())
		LOG.entering("getType");
		
		if(LOG.bePath())
		LOG.exiting("getType",new Integer(_type));
		
		return _type;
	}

	public Record getAnchorRecord()
	{
		if(LOG.bePath())
		LOG.entering("getAnchorRecord");
		
		if(LOG.bePath())
		LOG.exiting("getAnchorRecord",_anchorRecord);
		
		return _anchorRecord;
	}

	public RecordId getAnchorRecordId()
	{
		if(LOG.bePath())
		LOG.entering("getAnchorRecordId");
		
		if(LOG.bePath())
		LOG.exiting("getAnchorRecordId",_anchorRecordId);
		
		return _anchorRecordId;
	}

	public int getMembersCount()
	{
		if(LOG.bePath())
		LOG.entering("getMembersCount");
		
		int count = _members.size();
		
		if(LOG.bePath())
		LOG.exiting("getMembersCount",new Integer(count));
		
		return count;
	}

	public Relationship[] getMembers()
	{
		if(LOG.bePath())
		LOG.entering("getMembers");
		
		// Clones each member so callers cannot change the group's state or its change tracking
		// through the returned array.
		int count = _members.size();
		Relationship[] members = new Relationship[count];
		for (int i = 0; i < count; i++)
		{
			Relationship rel = ((Relationship) _members.get(i));
			members[i] = (rel == null) ? null : (Relationship) rel.clone();
		}
		
		 if(LOG.bePath())
		LOG.exiting("getMembers",ArrayLogFormatter.toString(members));
		
		return members;
	}

	public RecordId[] getMemberRecordIds()
	{
		 if(LOG.bePath())
		LOG.entering("getMemberRecordIds");
		
		// Returns the live record IDs in list order, without cloning.
		RecordId[] memberrecordids = new RecordId[_members.size()];
		int count = 0;

		for (Iterator it = _members.iterator(); it.hasNext(); count++)
		{
			Relationship member_rel = (Relationship) it.next();
			
			memberrecordids[count] = member_rel.getMemberRecordId();
		}
		
		 if(LOG.bePath())
		LOG.exiting("getMemberRecordIds",ArrayLogFormatter.toString(memberrecordids));
		
		return memberrecordids;
	}

	public Relationship getMember(int position) throws IllegalArgumentException
	{		
		if(LOG.bePath())
		LOG.entering("getMember",new Integer(position));
		
		// Returns null instead of throwing when positions are not in use. When they are, an
		// out-of-range index throws through innerGetMember.
		Relationship rel = innerGetMember(position);
		
		if(LOG.bePath())
		LOG.exiting("getMember",(rel == null) ? (Object) rel : (Object) rel.clone());
		
		return (rel == null) ? rel : (Relationship) rel.clone();
	}

	public Relationship getMember(RecordId memberRecordId) throws IllegalArgumentException
	{
		if(LOG.bePath())
		LOG.entering("getMember",memberRecordId);
		
		Relationship rel = innerGetMember(memberRecordId);
		
		if(LOG.bePath())
		LOG.exiting("getMember",(rel == null) ? (Object) rel : (Object) rel.clone());
		
		return (rel == null) ? rel : (Relationship) rel.clone();
	}

	public RecordId getMemberRecordId(int position) throws IllegalArgumentException
	{
		if(LOG.bePath())
		LOG.entering("getMemberRecordId",new Integer(position));
		
		// Looks the member up a second time for the return value; both lookups hit the same list
		// slot.
		Relationship rel = innerGetMember(position);
		
		if(LOG.bePath())
		LOG.exiting("getMemberRecordId",(rel == null) ? null : innerGetMember(position).getMemberRecordId());
		
		return (rel == null) ? null : innerGetMember(position).getMemberRecordId();
	}

	public Record getMemberRecord(RecordId memberRecordId) throws IllegalArgumentException
	{
		if(LOG.bePath())
		LOG.entering("getMemberRecord",memberRecordId);
		
		Relationship rel = innerGetMember(memberRecordId);
		
		if(LOG.bePath())
		LOG.exiting("getMemberRecord",(rel == null) ? null : rel.getMemberRecord());
		
		return (rel == null) ? null : rel.getMemberRecord();
	}

	public boolean containsMember(RecordId memberRecordId)
	{
		if(LOG.bePath())
		LOG.entering("containsMember",memberRecordId);
		
		// Turns the not-found IllegalArgumentException from innerGetMember into false.
		// innerAddMember relies on this to detect duplicates without an exception escaping.
		Relationship rel = null;
		final String methodName ="containsMember";
		try
		{
			rel = innerGetMember(memberRecordId);
		}
		catch (IllegalArgumentException error)
		{
			String tmpString = MessageResolver.getLogMessage("APLI_LOG_RecordIdNotFound",memberRecordId);
			LOG.debug(methodName,tmpString,error);
		}
		
		if(LOG.bePath())
		LOG.exiting("containsMember",new Boolean(rel != null));
		
		return rel != null;
	}

	public int getQuantity(RecordId memberRecordId) throws IllegalArgumentException
	{
		if(LOG.bePath())
		LOG.entering("getQuantity",memberRecordId);
		
	    int quantity =  innerGetMember(memberRecordId).getQuantity();
	    
		if(LOG.bePath())
		LOG.exiting("getQuantity",new Integer( quantity ));
		
		return quantity;
	}

	public void setQuantity(RecordId memberRecordId, int quantity) throws IllegalArgumentException
	{
		if(LOG.bePath())
		LOG.entering("setQuantity",new Object[]{memberRecordId,new Integer(quantity)});
		
		// Does nothing silently when the metadata has no quantity. Likewise, setRequired is a
		// no-op without the required flag.
		if (_metadata.hasQuantity())
		{
			Relationship rel = innerGetMember(memberRecordId);
			rel.setQuantity(quantity);
			// A member added since the last refresh is already reported in full by
			// getAddedMembers, so it is not also listed as modified.
			if (!_addedMembers.containsKey(memberRecordId))
			{
				_modifiedMembers.put(memberRecordId, rel);
			}
		}
		
		if(LOG.bePath())
		LOG.exiting("setQuantity");
	}

	public boolean isRequired(RecordId memberRecordId) throws IllegalArgumentException
	{
		if(LOG.bePath())
		LOG.entering("isRequired",memberRecordId);
		
		boolean required = innerGetMember(memberRecordId).isRequired();
		
		if(LOG.bePath())
		LOG.exiting("isRequired",new Boolean(required));
		
		return required;
	}

	public void setRequired(RecordId memberRecordId, boolean isRequired) throws IllegalArgumentException
	{
		if(LOG.bePath())
		LOG.entering("setRequired",new Object[]{memberRecordId,new Boolean(isRequired)});
		
		if (_metadata.hasRequired())
		{
			Relationship rel = innerGetMember(memberRecordId);
			rel.setRequired(isRequired);
			if (!_addedMembers.containsKey(memberRecordId))
			{
				_modifiedMembers.put(memberRecordId, rel);
			}
		}
		
		if(LOG.bePath())
		LOG.exiting("setRequired");
	}

	public int getPosition(RecordId memberRecordId) throws IllegalArgumentException
	{
		if(LOG.bePath())
		LOG.entering("getPosition",memberRecordId);
		
		// Returns -1 for every record when positions are off, even for IDs that are not members.
		// Otherwise an absent ID throws.
		if (!isUsePosition())
		{
			if(LOG.bePath())
			LOG.exiting("getPosition",new Integer(-1));
			
			return -1;
		}

		int count = 0;
		for (Iterator it = _members.iterator(); it.hasNext(); count++)
		{
			Relationship member_rel = (Relationship) it.next();
			if (member_rel.getMemberRecordId().equals(memberRecordId))
			{
				if(LOG.bePath())
				LOG.exiting("getPosition",new Integer(count));
				
				return count;
			}
		}

		throwException(memberRecordId);
		
		if(LOG.bePath())
		LOG.exiting("getPosition",new Integer(-1));
		
		return -1;
	}

	public void setPosition(RecordId memberRecordId, int position) throws IllegalArgumentException
	{
		if(LOG.bePath())
		LOG.entering("setPosition",new Object[]{memberRecordId,new Integer(position)});
		
		if (isUsePosition())
		{
			// Implemented as remove plus re-add. The position is therefore an index into the list
			// without the member: for [A,B,C], setPosition(A,2) gives [B,C] and then [B,C,A]. As a
			// side effect, a member that existed at the last refresh is now reported both as
			// removed and as added, and its modified entry is dropped.
			Relationship member_rel = removeMember(memberRecordId);
	
			innerAddMember(member_rel, position, false);
		}
		
		if(LOG.bePath())
		LOG.exiting("setPosition");
	}

	public void addMember(RecordId memberRecordId, int quantity, boolean isRequired, int position) throws IllegalArgumentException
	{
		if(LOG.bePath())
		LOG.entering("addMember",new Object[]{memberRecordId,new Integer(quantity),new Boolean(isRequired),new Integer(position)});
		
		boolean hasQuantity = _metadata.hasQuantity();
		boolean hasRequired = _metadata.hasRequired();

		// The new relationship takes the group's type and anchor ID, so it skips validateMember.
		// It only carries quantity and required values that the metadata supports.
		Relationship newRel = new Relationship(_type, _anchorRecordId, memberRecordId, hasQuantity, quantity, hasRequired, isRequired);

		innerAddMember(newRel, position, false);
		
		if(LOG.bePath())
		LOG.exiting("addMember");
	}

	public void addMember(Relationship newRel, int position) throws IllegalArgumentException
	{
		if(LOG.bePath())
		LOG.entering("addMember",new Object[]{newRel,new Integer(position)});
		
		// Checks type, table and anchor before insertion, because callers can pass any
		// Relationship here.
		validateMember(newRel);
		innerAddMember(newRel, position, false);
		
		if(LOG.bePath())
		LOG.exiting("addMember");
	}

	public Relationship removeMember(RecordId memberRecordId) throws IllegalArgumentException
	{
		if(LOG.bePath())
		LOG.entering("removeMember",memberRecordId);
		
		// Throws if the record is not a member, so removing twice fails on the second call.
		Relationship rel = innerGetMember(memberRecordId);
		_members.remove(rel);
		_modifiedMembers.remove(memberRecordId);
		// If the member was added since the last refresh, removing it just cancels the addition.
		// Only members present at the last refresh go into the removed map.
		if(_addedMembers.remove(memberRecordId)==null)
			_removedMembers.put(memberRecordId, rel);
		
		if(LOG.bePath())
		LOG.exiting("removeMember",rel);
		
		return rel;
	}

	public Relationship removeMember(int position) throws IllegalArgumentException
	{
		if(LOG.bePath())
		LOG.entering("removeMember",new Integer(position));
		
		// Returns null without removing anything when positions are off, the same as
		// getMember(int).
		if (!isUsePosition())
		{
			if(LOG.bePath())
			LOG.exiting("removeMember","null");
			
			return null;
		}
		else
		{
		Relationship rel = innerGetMember(position);
		// Removes by record ID so the change maps are updated exactly as in
		// removeMember(RecordId).
		Relationship relationship = removeMember(rel.getMemberRecordId());
			
		if(LOG.bePath())
		LOG.exiting("removeMember",relationship);
			
		return relationship;
		}
	}

	public RelationshipProperties getMetadata()
	{
		if(LOG.bePath())
		LOG.entering("getMetadata");
		
		if(LOG.bePath())
		LOG.exiting("getMetadata",_metadata);
		
		return _metadata;
	}

	public int hashCode()
	{
		if(LOG.bePath())
		LOG.entering("hashCode");
		
		// Combines the same four fields that equals compares. The members list contributes in
		// order, so the same members in a different order usually hash differently.
		int PRIME = 31;
		int result = 1;
		result = PRIME * result + (_anchorRecordId == null ? 0 : _anchorRecordId.hashCode());
		result = PRIME * result + (_id == null ? 0 : _id.hashCode());
		result = PRIME * result + (_members == null ? 0 : _members.hashCode());
		result = PRIME * result + _type;
		
		if(LOG.bePath())
		LOG.exiting("hashCode",new Integer(result));
		
		return result;
	}

	public boolean equals(Object obj)
	{
		if(LOG.bePath())
		LOG.entering("equals",obj);
		
		if (this == obj)
		{
			if(LOG.bePath())
			LOG.exiting("equals",new Boolean(true));
			
			return true;
		}
		if (obj == null)
		{
			if(LOG.bePath())
			LOG.exiting("equals",new Boolean(false));
			
			return false;
		}
		// The exact-class check means a subclass instance never equals a RelationshipGroupImpl.
		if (getClass() != obj.getClass())
		{
			if(LOG.bePath())
			LOG.exiting("equals",new Boolean(false));
			
			return false;
		}
		final RelationshipGroupImpl other = (RelationshipGroupImpl) obj;
		if (_anchorRecordId == null)
		{
			if (other._anchorRecordId != null)
			{
				if(LOG.bePath())
				LOG.exiting("equals",new Boolean(false));
				
				return false;
			}
		}
		else if (!_anchorRecordId.equals(other._anchorRecordId))
		{
			if(LOG.bePath())
			LOG.exiting("equals",new Boolean(false));
			
			return false;
		}
		if (_id == null)
		{
			if (other._id != null)
			{
				if(LOG.bePath())
				LOG.exiting("equals",new Boolean(false));
				
				return false;
			}
		}
		else if (!_id.equals(other._id))
		{
			if(LOG.bePath())
			LOG.exiting("equals",new Boolean(false));
			
			return false;
		}
		if (_members == null)
		{
			if (other._members != null)
			{
				if(LOG.bePath())
				LOG.exiting("equals",new Boolean(false));
				
				return false;
			}
		}
		else if (!_members.equals(other._members))
		{
			if(LOG.bePath())
			LOG.exiting("equals",new Boolean(false));
			
			return false;
		}
		if (_type != other._type)
		{
			if(LOG.bePath())
			LOG.exiting("equals",new Boolean(false));
			
			return false;
		}
		
		if(LOG.bePath())
		LOG.exiting("equals",new Boolean(true));
		
		return true;
	}

	public String toString()
	{
		if(LOG.bePath())
		LOG.entering("toString");
		
		StringBuffer sb = new StringBuffer();
		sb.append("RelationshipGroup").append("{");
		sb.append("ID=").append(_id);
		sb.append(" Type=").append(RelationshipProperties.getTypeName(_type));
		sb.append(" AnchorID=").append(_anchorRecordId);
		sb.append(" Members=").append(_members);
		sb.append("}");
		
		 String retStr = sb.toString();

		if(LOG.bePath())
		LOG.exiting("toString",retStr);
		
		return retStr;
	}

	public Relationship[] getAddedMembers()
	{
		if(LOG.bePath())
		LOG.entering("getAddedMembers");
		
		if (!isUsePosition())
		{
			// Without positions, the result follows HashMap iteration order, which is unspecified.
			Relationship[] temp_array = (Relationship[]) _addedMembers.values().toArray(new Relationship[_addedMembers.values().size()]);
			
			if(LOG.bePath())
			LOG.exiting("getAddedMembers",ArrayLogFormatter.toString(temp_array));
			
			return temp_array;
		}

		// With positions, each added member is keyed by its current index, so the TreeMap returns
		// them in ascending list order. getPosition cannot throw here, because removeMember takes
		// members out of _addedMembers when it takes them out of the list.
		Map temp_map = new TreeMap();
		Iterator it = _addedMembers.keySet().iterator();

		while (it.hasNext())
		{
			RecordId rid = (RecordId) it.next();
			Relationship rel = (Relationship) _addedMembers.get(rid);
			int position = getPosition(rid);

			temp_map.put(new Integer(position), rel);
		}

		List temp_list = new ArrayList(temp_map.values());
		
		if(LOG.bePath())
		LOG.exiting("getAddedMembers",ArrayLogFormatter.toString((Relationship[]) temp_list.toArray(new Relationship[temp_list.size()])));
		
		return (Relationship[]) temp_list.toArray(new Relationship[temp_list.size()]);
	}

	public Relationship[] getRemovedMembers()
	{
		if(LOG.bePath())
		LOG.entering("getRemovedMembers");
		
		// Returned in HashMap order, and getModifiedMembers likewise; neither says anything about
		// positions.
		List temp_list = new ArrayList(_removedMembers.values());
		
		if(LOG.bePath())
		LOG.exiting("getRemovedMembers",ArrayLogFormatter.toString((Relationship[]) temp_list.toArray(new Relationship[temp_list.size()])));
		
		return (Relationship[]) temp_list.toArray(new Relationship[temp_list.size()]);
	}

	public Relationship[] getModifiedMembers()
	{
		if(LOG.bePath())
		LOG.entering("getModifiedMembers");
		
		List temp_list = new ArrayList(_modifiedMembers.values());
		
		if(LOG.bePath())
		LOG.exiting("getModifiedMembers",ArrayLogFormatter.toString((Relationship[]) temp_list.toArray(new Relationship[temp_list.size()])));
		
		return (Relationship[]) temp_list.toArray(new Relationship[temp_list.size()]);
	}

	public void refresh()
	{
		if(LOG.bePath())
		LOG.entering("refresh");
		
		// Only forgets pending changes; the members themselves are kept.
		_addedMembers.clear();
		_modifiedMembers.clear();
		_removedMembers.clear();
		
		if(LOG.bePath())
		LOG.exiting("refresh");
	}

	private void innerAddMember(Relationship newRel, int position, boolean first) throws IllegalArgumentException
	{
		if(LOG.bePath())
		LOG.entering("innerAddMember",new Object[]{newRel,new Integer(position),new Boolean(first)});
		
		// A record can appear only once per group; a second add of the same member record ID
		// throws whether it came from a constructor, addMember or setPosition.
		if (containsMember(newRel.getMemberRecordId()))
		{
			throw new MdmIllegalArgumentException("APII_MSG_RelationShipExist",newRel);
		}

		// Uses the position only when positions are on and it is at most the current count. A
		// position equal to the count, or any negative one, appends. Example: with 3 members,
		// position 3 appends, position 5 gives -1 and appends, and position 1 inserts before the
		// old second member.
		int pos = isUsePosition() ? position <= getMembersCount() ? position : -1 : -1;
		if (pos < 0)
		{
			_members.add(newRel);
		}
		else
		{
			_members.add(pos, newRel);
		}
		// Constructors pass true so their members form the baseline; every later add is tracked.
		if (!first)
		{
			_addedMembers.put(newRel.getMemberRecordId(), newRel);
		}
		
		if(LOG.bePath())
		LOG.exiting("innerAddMember");
	}

	private void validateMember(Relationship rel) throws IllegalArgumentException
	{
		if(LOG.bePath())
		LOG.entering("validateMember",rel);
		
		int type = rel.getType();
		if (_type != type)
		{
			Object[] obj = new Object[] { RelationshipProperties.getTypeName(_type), _id, RelationshipProperties.getTypeName(type) };
			throw new MdmIllegalArgumentException("APII_MSG_InvalidRelMemberGroup",obj);
		}

		Record record = rel.getMemberRecord();
		// The table check only runs when metadata exists, the type is positive and the member's
		// Record object is loaded; a relationship carrying only IDs passes this step.
		if (_metadata != null && type > 0 && record != null)
		{
			// For type 10 the member record must belong to the metadata's child table; for type 11
			// it must belong to the parent table.
			if (type == 10 && !_metadata.getChildTableId().equals(record.getTable()))
			{
				Object[] obj = new Object[] { _id, _metadata.getChildTableId(), record.getTable() };
				throw new MdmIllegalArgumentException("APII_MSG_InvalidRelMemberChild",obj);
			}
			if (type == 11 && !_metadata.getParentTableId().equals(record.getTable()))
			{
				Object[] obj = new Object[] { _id, _metadata.getParentTableId(), record.getTable() };
				throw new MdmIllegalArgumentException("APII_MSG_InvalidRelMemberParnt",obj);
			}
		}
	
		RecordId recordId = rel.getAnchorRecordId();
		// Every member must point back to this group's anchor record ID, so relationships from
		// another anchor are rejected.
		if (!_anchorRecordId.equals(recordId))
		{
			Object[] obj = new Object[] { _id, _anchorRecordId, recordId };
			throw new MdmIllegalArgumentException("APII_MSG_InvalidRelMemberAnch",obj);
		}
		
		if(LOG.bePath())
		LOG.exiting("validateMember");
	}

	private void throwException(RecordId memberRecordId) throws IllegalArgumentException
	{
		 if(LOG.bePath())
		LOG.entering("throwException",memberRecordId);
		
		// Always throws, so the code after its calls in getPosition and innerGetMember never runs.
		throw new MdmIllegalArgumentException("APII_MSG_RelMemNotExistInRel",memberRecordId);
	}

	private Relationship innerGetMember(int position) throws IllegalArgumentException
	{
		if(LOG.bePath())
		LOG.entering("innerGetMember",new Integer(position));
		
		if (!isUsePosition())
		{
			if(LOG.bePath())
			LOG.exiting("innerGetMember","null");
			
			return null;
		}

		Relationship rel = null;
		try
		{
			// Out-of-range indexes from the list are rethrown with the requested position and the
			// current member count.
			rel = (Relationship) _members.get(position);
		}
		catch (IndexOutOfBoundsException e)
		{
			Object[] tempObj = new Object[] { new Integer(position), new Integer(getMembersCount()) };
			
			throw new MdmIllegalArgumentException("APII_MSG_RelMemWrongPosition",tempObj);
		}
		
		if(LOG.bePath())
			LOG.exiting("innerGetMember",rel);
		
		return rel;
	}

	private Relationship innerGetMember(RecordId memberRecordId) throws IllegalArgumentException
	{
		if(LOG.bePath())
		LOG.entering("innerGetMember",memberRecordId);
		
		// Record IDs are matched with equals on each member's record ID, in list order.
		for (Iterator it = _members.iterator(); it.hasNext();)
		{
			Relationship rel = (Relationship) it.next();

			if (rel.getMemberRecordId().equals(memberRecordId))
			{
				if(LOG.bePath())
				LOG.exiting("innerGetMember",rel);
				
				return rel;
			}
		}
		
		throwException(memberRecordId);
		
		if(LOG.bePath())
		LOG.exiting("innerGetMember","null");
		
		return null;
	}

	private boolean isUsePosition()
	{
		if(LOG.bePath())
		LOG.entering("isUsePosition");
		
		if(LOG.bePath())
		LOG.exiting("isUsePosition",new Boolean(_metadata.hasPosition() && _type == 10));
		
		// Both conditions must hold: metadata with positions on any other type still gives an
		// unordered group.
		return _metadata.hasPosition() && _type == 10;
	}

}
