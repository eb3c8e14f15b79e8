package com.sap.mdm.schema.commands;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.protocol.commands.mdsadmin.AddUniqueConstraintCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.GetUniqueConstraintsCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.RemoveUniqueConstraintCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.server.UniqueConstraintInfo;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.schema.TableUniqueConstraint;
import com.sap.mdm.session.AbstractRepositorySessionCommand;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.SessionException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Replaces the whole set of unique constraints on one table with the set given by setField. Only
 * the difference is sent: server constraints with no matching requested one are removed, then
 * requested ones with no matching server constraint are added, each step passing the lock version
 * returned by the previous one.
 */
public class SetTableUniqueConstraintCommand extends AbstractRepositorySessionCommand {
	
	private static final MdmLogger LOG = MdmLogger.getLogger(SetTableUniqueConstraintCommand.class);	
	
    private TableId m_table;
    private TableUniqueConstraint[] m_constraints;
    private int m_inChangeStamp;
    private int m_outChangeStamp;
    /**
     * Shared by every instance and handed back from convertFrom, so any caller that writes into
     * the returned array changes it for all later calls.
     */
    private static UniqueConstraintInfo [] EMPYT_OUT_CONSTRAINTS = new UniqueConstraintInfo [0];
    private static int [] EMPYT_FIELDS = new int [0];

	public SetTableUniqueConstraintCommand(ConnectionAccessor connectionAccessor) {
		super(connectionAccessor);
		
	    if (LOG.bePath()) {
	    	LOG.entering("SetTableUniqueConstraintCommand", connectionAccessor);
	    }
	    if (LOG.bePath()) {
	    	LOG.exiting("SetTableUniqueConstraintCommand");
	    }
	}
	
	public SetTableUniqueConstraintCommand(RepositorySessionContext context) 
		throws ConnectionException, SessionException {
		super(context);
        if (LOG.bePath()) {
        	LOG.entering("SetTableUniqueConstraintCommand", context);
        }
        if (LOG.bePath()) {
        	LOG.exiting("SetTableUniqueConstraintCommand");
        }
	}

    /**
     * A null constraint array gives an empty result, which makes executeImpl remove every
     * constraint the table has on the server. A constraint whose field array is null becomes a
     * constraint over no fields.
     */
    private static UniqueConstraintInfo [] convertFrom(TableUniqueConstraint [] constraints, int tableId) {
        if (LOG.bePath()) {
        	LOG.entering("convertFrom", new Object [] { ArrayLogFormatter.toString(constraints), new Integer(tableId) });
        }
    	if (constraints == null) {
            if (LOG.bePath()) {
            	LOG.exiting("convertFrom", ArrayLogFormatter.toString(EMPYT_OUT_CONSTRAINTS));
            }
    		return EMPYT_OUT_CONSTRAINTS;
    	}
    	UniqueConstraintInfo [] infos = new UniqueConstraintInfo [constraints.length];
    	for (int i = 0; i < constraints.length; i++) {
    		infos[i] = new UniqueConstraintInfo();
    		infos[i].setTableId(tableId);
    		FieldId [] fields = constraints[i].getFields();
    		if (fields == null) {
        		infos[i].setFieldIds(EMPYT_FIELDS);
    		}
    		else {
        		// Field ids are copied in the order the caller gave them. Because isMatch compares
        		// by position, fields {3, 5} and {5, 3} count as different constraints.
        		int [] ids = new int [fields.length];
        		for (int j = 0; j < fields.length; j++) {
        			ids[j] = fields[j].id;
        		}
        		infos[i].setFieldIds(ids);
    		}
    	}
        if (LOG.bePath()) {
        	LOG.exiting("convertFrom", ArrayLogFormatter.toString(infos));
        }
    	return infos;
    }
    
    /**
     * Two constraints match only when the table ids are equal and the field id arrays have the
     * same length and the same ids at each position. The constraint's own id is not compared, so a
     * server constraint can match a newly built one that has no id set.
     */
    private static boolean isMatch(UniqueConstraintInfo info, UniqueConstraintInfo info2) {
        if (LOG.bePath()) {
        	LOG.entering("isMatch", new Object [] { info, info2 });
        }
    	if (info.getTableId() != info2.getTableId()) {
            if (LOG.bePath()) {
            	LOG.exiting("isMatch",  new Boolean(false));
            }
    		return false;
    	}
    	// Neither field array is checked for null, so isMatch relies on every info carrying a
    	// field array. convertFrom always sets one.
    	int [] fieldIds1 = info.getFieldIds();
    	int [] fieldIds2 = info2.getFieldIds();
    	if (fieldIds1.length != fieldIds2.length) {
            if (LOG.bePath()) {
            	LOG.exiting("isMatch",  new Boolean(false));
            }
    		return false;
    	}
    	for (int j = 0; j < fieldIds1.length; j++) {
    		if (fieldIds1[j] != fieldIds2[j]) {
                if (LOG.bePath()) {
                	LOG.exiting("isMatch",  new Boolean(false));
                }
    			return false;
    		}
    	}
        if (LOG.bePath()) {
        	LOG.exiting("isMatch",  new Boolean(true));
        }
    	return true;
    }
    
	/**
	 * The command implementation.
     * 
	 * @throws CommandException, an error occurred during execution
	 */
	protected void executeImpl() throws CommandException {
        if (LOG.bePath()) {
        	LOG.entering("executeImpl");
        }
		// Get the server's current unique constraint for the table with the table id
		int tableId = getTable().id;
		ConnectionAccessor connAccessor = getConnection();
		// One success flag carries through all three phases. A false result from the server at any
		// step ends the method early, leaving m_outChangeStamp untouched.
		boolean success = true;
		GetUniqueConstraintsCommand getCommand = null;
		try {
			Connection conn = connAccessor.reserveConnection(this);
			getCommand = new GetUniqueConstraintsCommand(conn);
			getCommand.setSession(this.getSession());
			getCommand.setTableId(tableId);
			success = getCommand.execute(this);
		} 
		catch (ConnectionException e) {
			throw new CommandException(e);
		}
		catch (ProtocolException e) {
			throw new CommandException(e);
		} 
		finally {
			// The connection is reserved and released around each server call rather than held for
			// the whole operation, so other users can change the table between steps.
			connAccessor.releaseConnection(this);
		}
		if (!success) {
	        if (LOG.bePath()) {
	        	LOG.exiting("executeImpl");
	        }
			// If the read of current constraints fails, nothing is removed or added.
			return;			
		}

		// Get the list of unique constraints that currently on the server.
		UniqueConstraintInfo [] outInfos = getCommand.getInfos();
		
		// Convert the list of unique constraints that the user requests to UniqueConstraintInfo.
		UniqueConstraintInfo [] newInfos = convertFrom(getConstraints(), tableId);
		
		// Find the set of constraints to be removed from the server.
		List findList = new ArrayList();
		// Duplicate requested constraints that match the same server constraint keep it.
		// Duplicates missing from the server are each added, because addList is built without
		// removing repeats.
		for (int i = 0; i < outInfos.length; i++) {
			boolean match = false;
			for (int j = 0; j < newInfos.length; j++) {
				if (isMatch(outInfos[i], newInfos[j])) {
					match = true;
					break;
				}
			}
			if (!match) {
				findList.add(outInfos[i]);
			}
		}
		
		// Find the set of constraints that we need to add to the server
		List addList = new ArrayList();
		for (int i = 0; i < newInfos.length; i++) {	
			boolean match = false;
			for (int j = 0; j < outInfos.length; j++) {
				if (isMatch(outInfos[j], newInfos[i])) {
					match = true;
					break;
				}
			}
			if (!match) {
				addList.add(newInfos[i]);
			}
		}
		
		// Remove the constraints from the server
		int updateId = getInChangeStamp();
		// Removals run before additions. A constraint can then be re-created over fields that an
		// old constraint used to cover.
		for (Iterator iter = findList.iterator(); iter.hasNext();) {
			UniqueConstraintInfo info = (UniqueConstraintInfo) iter.next();
			RemoveUniqueConstraintCommand removeCommand = null;
			try {
				Connection conn = connAccessor.reserveConnection(this);
				removeCommand = new RemoveUniqueConstraintCommand(conn);
				removeCommand.setSession(this.getSession());
				removeCommand.setId(info.getId());
				removeCommand.setLockVersionIn(updateId);
				success = removeCommand.execute(this);
			} 
			catch (ConnectionException e) {
				throw new CommandException(e);
			}
			catch (ProtocolException e) {
				throw new CommandException(e);
			} finally {
				connAccessor.releaseConnection(this);
			}
			// Stopping midway leaves any earlier removals in place on the server, and the out
			// change stamp is not updated even though the table's version has moved.
			if (!success) {
		        if (LOG.bePath()) {
		        	LOG.exiting("executeImpl");
		        }
				return;			
			}
			updateId = removeCommand.getLockVersionOut();
		}
				
		// Add the constraints to the server
		for (Iterator iter = addList.iterator(); iter.hasNext();) {
			UniqueConstraintInfo info = (UniqueConstraintInfo) iter.next();
			AddUniqueConstraintCommand addCommand = null;
			try {
				Connection conn = connAccessor.reserveConnection(this);
				addCommand = new AddUniqueConstraintCommand(conn);
				addCommand.setSession(this.getSession());
				addCommand.setInfo(info);
				addCommand.setLockVersionIn(updateId);
				success = addCommand.execute(this);
			} 
			catch (ConnectionException e) {
				throw new CommandException(e);
			}
			catch (ProtocolException e) {
				throw new CommandException(e);
			} finally {
				connAccessor.releaseConnection(this);
			}
			if (!success) {
		        if (LOG.bePath()) {
		        	LOG.exiting("executeImpl");
		        }
				return;
			}
			updateId = addCommand.getLockVersionOut();
		}

		// This point is reached only when every step succeeded, or when no removes or adds were
		// needed. In that last case the out stamp equals the in stamp.
		if (success) {
			setOutChangeStamp(updateId);
		}
        if (LOG.bePath()) {
        	LOG.exiting("executeImpl");
        }
	}
	
	/**
	 * Gets the table whose unique fields we wish to set.
     * 
	 * @return the table whose unique fields we wish to set.
	 */
	public TableId getTable() {
        if (LOG.bePath()) {
        	LOG.entering("getTable");
        }
        if (LOG.bePath()) {
        	LOG.exiting("getTable", m_table);
        }
		return m_table;
	}
	
	/**
	 * Sets the table whose unique fields we wish to set.
     * 
	 * @param table the table whose unique fields we wish to set.
	 */
	public void setTable(TableId table) {
        if (LOG.bePath()) {
        	LOG.entering("setTable", table);
        }
		m_table = table;
        if (LOG.bePath()) {
        	LOG.exiting("setTable");
        }
	}
	
	/**
	 * Gets the unique field constraints
     * 
	 * @return the unique field constraints.
	 */
	public TableUniqueConstraint[] getConstraints() {
        if (LOG.bePath()) {
        	LOG.entering("getConstraints");
        }
        if (LOG.bePath()) {
        	LOG.exiting("getConstraints", ArrayLogFormatter.toString(m_constraints));
        }
		return m_constraints;
	}

	/**
	 * Sets the unique field constraints to set
     * 
	 * @param field, the unique field constraints to set.
	 */
	public void setField(TableUniqueConstraint[] field) {
        if (LOG.bePath()) {
        	LOG.entering("setField", ArrayLogFormatter.toString(field));
        }
		m_constraints = field;
        if (LOG.bePath()) {
        	LOG.exiting("setField");
        }
	}

	/**
	 * Gets the input change stamp with which to set the unique constraints with the change stamp of the
	 * table.
     * 
	 * @return the input change stamp with which to set the unique constraints with.
	 */
	public int getInChangeStamp() {
        if (LOG.bePath()) {
        	LOG.entering("getInChangeStamp");
        }
        if (LOG.bePath()) {
        	LOG.exiting("getInChangeStamp", new Integer(m_inChangeStamp));
        }
		return m_inChangeStamp;
	}

	/**
	 * Sets the input change stamp with which to set the unique constraints with the change stamp of the
	 * table.
     * 
	 * @param inChangeStamp, the input change stamp.
	 */
	public void setInChangeStamp(int inChangeStamp) {
        if (LOG.bePath()) {
        	LOG.entering("setInChangeStamp", new Integer(inChangeStamp));
        }
		m_inChangeStamp = inChangeStamp;
        if (LOG.bePath()) {
        	LOG.exiting("setInChangeStamp");
        }
	}

	/**
	 * Gets the out change stamp to use with other Schema commands. This out change stamp
	 * will be the change stamp after a succesful set of the unique constraints of a particular table.
     * 
	 * @return the out change stamp to use with other Schema commands.
	 */
	public int getOutChangeStamp() {
        if (LOG.bePath()) {
        	LOG.entering("getOutChangeStamp");
        }
        if (LOG.bePath()) {
        	LOG.exiting("getOutChangeStamp", new Integer(m_outChangeStamp));
        }
		return m_outChangeStamp;
	}

	/**
	 * Sets the out change stamp to use with other Schema commands. This out change stamp
	 * will be the change stamp after a succesful set of the unique constraints of a particular table.
     *
	 * @param outChangeStamp, the out change stamp
	 */	
	private void setOutChangeStamp(int outChangeStamp) {
        if (LOG.bePath()) {
        	LOG.entering("setOutChangeStamp", new Integer(outChangeStamp));
        }
		m_outChangeStamp = outChangeStamp;
        if (LOG.bePath()) {
        	LOG.exiting("setOutChangeStamp");
        }
	}
}
