package com.sap.mdm.validation;

import com.sap.mdm.group.HierGroupNode;
import com.sap.mdm.ids.GroupNodeId;
import com.sap.mdm.ids.Id;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.MessageResolver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The ValidationPropertiesResult class containing information about the validations defined for a MDM table.
 */
public class ValidationPropertiesResult {
	private static final MdmLogger LOG = MdmLogger.getLogger(ValidationPropertiesResult.class);
    private Id m_containerId;
    private ValidationProperties[] m_validations;
    /**
     * Maps each GroupNodeId listed by at least one validation to the ValidationGrouping holding
     * those validations. It is filled once in init and not changed after.
     */
    private HashMap m_validationsByGroup;
    /**
     * Leaf nodes whose id value matches a group id used by some validation, in the order those
     * group ids are first met.
     */
    private HierGroupNode[] m_validationGroups;    
    
    /**
     * The constructor for the ValidationPropertiesResult class.  It defines all of the properties for the object.
     * @see ValidationProperties
     *
     * @param tableId the TableId of the table for which the information applies.
     * @param validations the array of ValidationProperties objects to be added to this ValidationPropertiesResult.
     * @param hierarchy the HierarchyGroupNode for the table for which the validation properties are applicable.
     */
    public ValidationPropertiesResult(TableId tableId, ValidationProperties[] validations, HierGroupNode hierarchy) {
    	if (LOG.bePath()) { LOG.entering("ValidationPropertiesResult", new Object[] {tableId, ArrayLogFormatter.toString(validations), hierarchy}); }  	
    	
    	// Store the TableId.
        m_containerId = tableId;
        // init dereferences validations, hierarchy and every validation's group id array, so none
        // of them may be null. A null here ends in a NullPointerException.
        init(validations, hierarchy);
        
    	if (LOG.bePath()) { LOG.exiting("ValidationPropertiesResult"); }  	
    }
    
    /**
     * The constructor for the ValidationPropertiesResult class.  It defines all of the properties for the object.
     * @see ValidationProperties
     *
     * @param containerId the Id of the container (table) for which the information applies.
     * @param validations the array of ValidationProperties objects to be added to this ValidationPropertiesResult.
     * @param hierarchy the HierarchyGroupNode for the table for which the validation properties are applicable.
     */
    public ValidationPropertiesResult(Id containerId, ValidationProperties[] validations, HierGroupNode hierarchy) {
    	if (LOG.bePath()) { LOG.entering("ValidationPropertiesResult", new Object[] {containerId, ArrayLogFormatter.toString(validations), hierarchy}); }  	
    	
    	// Store the container Id.
        m_containerId = containerId;
        init(validations, hierarchy);
        
    	if (LOG.bePath()) { LOG.exiting("ValidationPropertiesResult"); }  	
    }
    
    /**
     * Builds the group map and the leaf list in one pass. A validation is added to the grouping of
     * each group id it lists, so a validation in two groups appears in both, and an id listed
     * twice by one validation adds it twice. The leaf scan runs only when a group id is first
     * seen, so matching leaves are added once per distinct group id. For example, A with groups
     * {1, 2} and B with group {2} give 1 -> [A] and 2 -> [A, B], with the leaves for ids 1 and 2
     * in that order. A group id that matches no leaf still gets a grouping but adds no leaf, so
     * getValidationGroups can return fewer nodes than there are groups.
     */
    private void init(ValidationProperties[] validations, HierGroupNode hierarchy) {
    	if (LOG.bePath()) { LOG.entering("init", new Object[] {ArrayLogFormatter.toString(validations), hierarchy}); }  	
    	
        // Store the validations.
        m_validations = validations;
        
        // For each validation, add into a hashtable using the associated group id of the validation as the key.
        // While doing that building a list of leafs associated to the validations.
        
        // Create the hashtable to hold the ValidationGrouping at each index.
        m_validationsByGroup = new HashMap();
        
        // Create the list to hold the leafs.
        List leafsF = new ArrayList();
        
        // Get the list of leaf nodes.
        HierGroupNode[] allLeafs = hierarchy.getAllLeafs();
        
        // Loop through the validations.
        for (int n = 0; n < validations.length; n++) {
        	// Get all of the group Ids for the validation.
        	GroupNodeId[] groupIds = validations[n].getValidationGroupIds();
        	
        	// Loop through each group Id.
        	for (int k = 0; k < groupIds.length; k++) {
        		// Get the hashtable Id.
        		GroupNodeId groupId = groupIds[k];
        		
        		// Try to get a validation grouping from the hash table.
        		ValidationGrouping vg = (ValidationGrouping)m_validationsByGroup.get(groupId);
        		
        		// If vg is null then the index is new.
        		if (vg == null) {
        			// Create the new grouping.
        			vg = new ValidationGrouping(groupId);
        			
        			// Add it to the hashtable.
        			m_validationsByGroup.put(groupId, vg);
        			
        			// Also add the leaf that matches the group Id to the leafs list.
        			for (int i = 0; i < allLeafs.length; i++) {
        				// If the leaf's id matches the group Id then tack it on the list.
        				if (allLeafs[i].getId().getIdValue() == groupId.getIdValue()) {
        					// Add it.
        					leafsF.add(allLeafs[i]);
        				}
        			}
        		}
        		
        		// Now, add the validation.
        		vg.add(validations[n]);
        	}
        }
        
        // Now, create the leafs array.
        m_validationGroups = new HierGroupNode[leafsF.size()];
        // The target array has exactly the list's size, so toArray fills it in place and its
        // return value is not needed.
        leafsF.toArray(m_validationGroups);
        
    	if (LOG.bePath()) { LOG.exiting("init"); }  	
    }
         
    /**
     * Gets the TableId of the table for which the validation's information applies.  This is actually a container Id but 
     * is returned as a TableId.  If the container is not a table an UnsupportedOperationException is thrown.
     * 
     * @return the TableId of the table for which the validation's information applies.
     */
    public TableId getTableId() {
    	if (LOG.bePath()) { LOG.entering("getTableId"); }
	    
    	// Type 0 denotes a table.
    	if (m_containerId.getType() != 0) {
    		// Thrown before the cast, so a non-table container is reported with this message
    		// rather than a ClassCastException. A null container fails earlier, at getType.
    		throw new UnsupportedOperationException(MessageResolver.getExceptionMessage("APII_MSG_ValidationNotInTable"));
	    }

    	// The cast relies on an Id of type 0 being a TableId instance.
    	if (LOG.bePath()) { LOG.exiting("getTableId", (TableId)m_containerId); }
	    
	    return (TableId)m_containerId;
    }
    
    /**
     * Gets the Id of the container for which the validation's information applies.
     * 
     * @return the Id of the container for which the validation's information applies.
     */
    public Id getContainerId() {
    	if (LOG.bePath()) { LOG.entering("getContainerId"); }
    	
    	if (LOG.bePath()) { LOG.exiting("getContainerId", m_containerId); }
    	
    	return m_containerId;    	
    }

    /**
     * Gets an array containing all of the validation entries defined for the table.
     * 
     * @return an array containing all of the validation entries defined for the table.
     */
    public ValidationProperties[] getValidations() {
    	// Returns the array passed to the constructor, not a copy.
    	if (LOG.bePath()) { LOG.entering("getValidations"); }
    	
    	if (LOG.bePath()) { LOG.exiting("getValidations", ArrayLogFormatter.toString(m_validations)); }
    	
    	// Return the validations.
        return m_validations;
    }
    
    /**
     * Gets an array containing all of the validation entries associated with the specified ValidationGroup.
     * 
     * @param id the ValidationGroup for which the validation entries will be returned.
     * 
     * @return an array containing all of the validation entries associated with the specified ValidationGroup.
     */
    public ValidationProperties[] getValidations(GroupNodeId id) {
    	// An id that no validation lists gets an empty array, never null. Each such call allocates
    	// a new one.
    	if (LOG.bePath()) { LOG.entering("getValidations", id); }
    	
    	// Get a ValidationGroup for the group Id provided.  If one is not found then the Id must be invalid
    	// so return an empty list instead.
    	ValidationGrouping vg = (ValidationGrouping)m_validationsByGroup.get(id);
    	
    	// If vg is null then just return an empty list, otherwise get the validations.
    	if (vg == null) {
    		if (LOG.bePath()) { LOG.exiting("getValidations", ArrayLogFormatter.toString(new ValidationProperties[0])); }
    		
    		return new ValidationProperties[0];
    	}
    	
    	// Get the validations and return them.
    	ValidationProperties[] validations = vg.getValidations();
    	
    	// vg builds a new array on every call, so callers may change it without touching the
    	// stored grouping. Its order is the order the validations had in the constructor's array.
    	if (LOG.bePath()) { LOG.exiting("getValidations", ArrayLogFormatter.toString(validations)); }
    	
    	return validations;
    }
    
    /**
     * Gets the leaf validation group nodes that contain validations.
     * 
     * @return an array of the leaf validation group nodes that contain validations.
     */
	public HierGroupNode[] getValidationGroups() {
    	if (LOG.bePath()) { LOG.entering("getValidationGroups"); }
    	
    	// Return the leafs.
    	if (LOG.bePath()) { LOG.exiting("getValidationGroups", ArrayLogFormatter.toString(m_validationGroups)); }
    	
        // Returns the internal array. It is empty when no group id matched a leaf.
        return m_validationGroups;
    }
    
    /**
     * Holds the validations of one group in insertion order. As a non-static inner class, each
     * instance is tied to its ValidationPropertiesResult.
     */
    private class ValidationGrouping {
    	private GroupNodeId m_groupId;
    	private List m_valids;
    	
    	/**
    	 * this() has to come first, so these trace lines follow those of the delegated
    	 * constructor.
    	 */
    	public ValidationGrouping(GroupNodeId groupId) {
    		this(groupId, new ValidationProperties[0]);
    	
        	if (LOG.bePath()) { LOG.entering("ValidationGrouping", groupId); }
        	
        	if (LOG.bePath()) { LOG.exiting("ValidationGrouping"); }
    	}
    	
    	/**
    	 * The passed array is copied element by element into a new list, so later changes to that
    	 * array do not affect this grouping.
    	 */
    	public ValidationGrouping(GroupNodeId groupId, ValidationProperties[] validations) {
        	if (LOG.bePath()) { LOG.entering("ValidationGrouping", new Object[] {groupId, ArrayLogFormatter.toString(validations)}); }
    		// Store the group Id.
    		m_groupId = groupId;
    		
    		// Create the validations list.
    		m_valids = new ArrayList();
    		
    		// Now store all of the validations.
    		for (int i = 0; i < validations.length; i++) {
    			m_valids.add(validations[i]);
    		}
    		
        	if (LOG.bePath()) { LOG.exiting("ValidationGrouping"); }
    	}
    	
    	public GroupNodeId getGroupId() {
        	if (LOG.bePath()) { LOG.entering("getGroupId"); }
        	
        	if (LOG.bePath()) { LOG.exiting("getGroupId", m_groupId); }
        	
    		return m_groupId;
    	}
    	
    	public void add(ValidationProperties valid) {
    		if (LOG.bePath()) { LOG.entering("add", valid); }
    		
    		m_valids.add(valid);
    		
    		if (LOG.bePath()) { LOG.exiting("add"); }
    	}
    	
    	public ValidationProperties[] getValidations() {
    		if (LOG.bePath()) { LOG.entering("getValidations"); }
    		
    		// Make an array.
    		ValidationProperties[] valids = new ValidationProperties[m_valids.size()];
    		
    		// Add all of the validations in the list to the array.
    		m_valids.toArray(valids);

    		if (LOG.bePath()) { LOG.exiting("getValidations", ArrayLogFormatter.toString(valids)); }
    		
    		// Now just return the array.
    		return valids;
    	}
    }
}
