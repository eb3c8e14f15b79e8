/*
 * Holds the settings for one record-matching step of a bulk import: a table id, a taxonomy table
 * id, arrays of field ids and language regions, two bit vectors, a whole-path flag, an agency id
 * and three two-level arrays. Instances can be built empty, from given values, or from another
 * instance. The value and copy constructors, and clone by way of Copy, pass every array and bit
 * vector through CloneHelper instead of keeping the caller's objects. Store writes the eleven
 * fields to an Archive in a fixed sequence and Load reads them back in that same sequence, so the
 * two methods must change together.
 */
package com.sap.mdm.internal.protocol.bulkimport;

import com.sap.mdm.internal.Region;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.util.BitVector;
import com.sap.mdm.internal.util.Value;

public class MatchingRecordInfo extends Archivable implements Cloneable {

	/**
	 * Arrays start zero-length rather than null, the two bit vectors come from their field
	 * initializers, and the ints and the flag keep their defaults of 0 and false.
	 */
	public MatchingRecordInfo() {
		super();
	
		this.matchingFieldIds = new int[0];
		this.matchingFieldLangIds = new Region[0];
		this.matchingValues = new Value[0][0];
		this.matchingFieldGroups = new int[0][0];
		this.filteredLookupIds = new int[0][0];
	}
	
	
	/**
	 * Field initializers run before this body, so two fresh BitVectors are created and then
	 * replaced by Copy; passing null or any other Archivable type makes Copy throw
	 * IllegalArgumentException.
	 */
	public MatchingRecordInfo(MatchingRecordInfo copy) {
		super();
		this.Copy(copy);
	}
	
	
	/**
	 * Each array and bit vector argument goes through CloneHelper rather than being stored as
	 * given, while the ints and the flag are copied by value.
	 */
	public MatchingRecordInfo(int tableId, int taxonomyTableId, int[] matchingFieldIds, Region[] matchingFieldLangIds, BitVector bvNormalizedMatch, BitVector bvFilterThisField, boolean matchWholePathInHierarchyTable, int agencyId, Value[][] matchingValues, int[][] matchingFieldGroups, int[][] filteredLookupIds) {
		super();
			
			this.tableId = tableId;
			this.taxonomyTableId = taxonomyTableId;
			this.matchingFieldIds = CloneHelper.cloneIntArray( matchingFieldIds );
			this.matchingFieldLangIds = CloneHelper.cloneRegionArray( matchingFieldLangIds );
			this.bvNormalizedMatch = (BitVector) CloneHelper.clone( bvNormalizedMatch, classForName("com.sap.mdm.internal.util.BitVector") );
			this.bvFilterThisField = (BitVector) CloneHelper.clone( bvFilterThisField, classForName("com.sap.mdm.internal.util.BitVector") );
			this.matchWholePathInHierarchyTable = matchWholePathInHierarchyTable;
			this.agencyId = agencyId;
			// classForName is given the component type of the outer array: for Value[][] that is
			// Value[], named in the JVM's bracket-L form, and for int[][] it is int[], whose JVM
			// name is "[I".
			this.matchingValues = (Value[][]) CloneHelper.cloneArray( matchingValues, classForName("[Lcom.sap.mdm.internal.util.Value;") );
			this.matchingFieldGroups = (int[][]) CloneHelper.cloneArray( matchingFieldGroups, classForName("[I") );
			this.filteredLookupIds = (int[][]) CloneHelper.cloneArray( filteredLookupIds, classForName("[I") );
	}
	
			
				
			public int getTableId() {
				return tableId;								
			}
			
			public void setTableId(int tableId) {
				this.tableId = tableId;
			}
			
				

			public int tableId;

				

			
				
			public int getTaxonomyTableId() {
				return taxonomyTableId;								
			}
			
			public void setTaxonomyTableId(int taxonomyTableId) {
				this.taxonomyTableId = taxonomyTableId;
			}
			
				

			public int taxonomyTableId;

							
				
			public int[] getMatchingFieldIds() {
				return matchingFieldIds;								
			}
			
			/**
			 * Unlike the constructors and Copy, the setters keep the caller's array itself and the
			 * getters return the stored array, so a later change to that array through either
			 * reference changes this object.
			 */
			public void setMatchingFieldIds(int[] matchingFieldIds) {
				this.matchingFieldIds = matchingFieldIds;
			}
			
				

			public int[] matchingFieldIds;

				

			
				
			public Region[] getMatchingFieldLangIds() {
				return matchingFieldLangIds;								
			}
			
			public void setMatchingFieldLangIds(Region[] matchingFieldLangIds) {
				this.matchingFieldLangIds = matchingFieldLangIds;
			}
			
				

			public Region[] matchingFieldLangIds;

				

			
			public BitVector getBvNormalizedMatch() {
				return bvNormalizedMatch;								
			}
			
			public void setBvNormalizedMatch(BitVector bvNormalizedMatch) {
				this.bvNormalizedMatch = bvNormalizedMatch;
			}
			
				

			/**
			 * Initialized here so that a default-constructed instance never holds a null vector;
			 * the copying constructors overwrite it.
			 */
			public BitVector bvNormalizedMatch = new BitVector();

				

			
			public BitVector getBvFilterThisField() {
				return bvFilterThisField;								
			}
			
			public void setBvFilterThisField(BitVector bvFilterThisField) {
				this.bvFilterThisField = bvFilterThisField;
			}
			
				

			public BitVector bvFilterThisField = new BitVector();

				

			
				
			public boolean getMatchWholePathInHierarchyTable() {
				return matchWholePathInHierarchyTable;								
			}
			
			public void setMatchWholePathInHierarchyTable(boolean matchWholePathInHierarchyTable) {
				this.matchWholePathInHierarchyTable = matchWholePathInHierarchyTable;
			}
			
				

			public boolean matchWholePathInHierarchyTable;

				

			
				
			public int getAgencyId() {
				return agencyId;								
			}
			
			public void setAgencyId(int agencyId) {
				this.agencyId = agencyId;
			}
			
				

			public int agencyId;

				

			
				
			public Value[][] getMatchingValues() {
				return matchingValues;								
			}
			
			public void setMatchingValues(Value[][] matchingValues) {
				this.matchingValues = matchingValues;
			}
			
				

			public Value[][] matchingValues;

				

			
				
			public int[][] getMatchingFieldGroups() {
				return matchingFieldGroups;								
			}
			
			public void setMatchingFieldGroups(int[][] matchingFieldGroups) {
				this.matchingFieldGroups = matchingFieldGroups;
			}
			
				

			public int[][] matchingFieldGroups;

				

			
				
			public int[][] getFilteredLookupIds() {
				return filteredLookupIds;								
			}
			
			public void setFilteredLookupIds(int[][] filteredLookupIds) {
				this.filteredLookupIds = filteredLookupIds;
			}
			
				

			public int[][] filteredLookupIds;
		

	/**
	 * Overwrites every field of this object from orig. The instanceof test is false for null as
	 * well as for other Archivable types, so both cases throw IllegalArgumentException before any
	 * field is touched.
	 */
	public void Copy(com.sap.mdm.internal.io.Archivable orig) {
		if ( orig instanceof MatchingRecordInfo ) {
			MatchingRecordInfo copy = (MatchingRecordInfo) orig;
			
			    this.tableId = copy.tableId;
			    this.taxonomyTableId = copy.taxonomyTableId;
			    this.matchingFieldIds = CloneHelper.cloneIntArray( copy.matchingFieldIds );
			    this.matchingFieldLangIds = CloneHelper.cloneRegionArray( copy.matchingFieldLangIds );
			    this.bvNormalizedMatch = (BitVector) CloneHelper.clone( copy.bvNormalizedMatch, classForName("com.sap.mdm.internal.util.BitVector") );
			    this.bvFilterThisField = (BitVector) CloneHelper.clone( copy.bvFilterThisField, classForName("com.sap.mdm.internal.util.BitVector") );
			    this.matchWholePathInHierarchyTable = copy.matchWholePathInHierarchyTable;
			    this.agencyId = copy.agencyId;
			    this.matchingValues = (Value[][]) CloneHelper.cloneArray( copy.matchingValues, classForName("[Lcom.sap.mdm.internal.util.Value;") );
			    this.matchingFieldGroups = (int[][]) CloneHelper.cloneArray( copy.matchingFieldGroups, classForName("[I") );
			    this.filteredLookupIds = (int[][]) CloneHelper.cloneArray( copy.filteredLookupIds, classForName("[I") );
		}
		else {
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

				
	/**
	 * Builds a new instance with the default constructor and fills it through Copy instead of
	 * calling Object.clone, so arrays and bit vectors are handled by CloneHelper exactly as in the
	 * copy constructor.
	 */
	public Object clone() {  	 
		MatchingRecordInfo ret = new MatchingRecordInfo();
		ret.Copy(this);
		return ret;
	 }

	/**
	 * Throws before writing anything if the archive is not in storing mode. The fields are then
	 * written one after another with no names attached, so the reading side depends purely on
	 * their sequence.
	 */
	public void Store( com.sap.mdm.internal.io.Archive archive ) {
	  	if ( !archive.IsStoring() ) {
			throw new RuntimeException("Archive is not for storing"); 
		}
		
		
			archive.StoreInt(tableId);
				

			
			                   
			   archive.StoreInt(taxonomyTableId);
				

			
			                   
			   archive.StoreIntArray(matchingFieldIds);
				

			
			                   
			   archive.StoreRegionArray(matchingFieldLangIds);
				

			
			                   
			   archive.Store(bvNormalizedMatch);
				

			
			                   
			   archive.Store(bvFilterThisField);
				

			
			                   
			   archive.StoreBoolean(matchWholePathInHierarchyTable);
				

			
			                   
			   archive.StoreInt(agencyId);
				

			
			                   
			   archive.StoreArray(matchingValues);
				

			
			                   
			   archive.StoreArray(matchingFieldGroups);
				

			
			                   
			   archive.StoreArray(filteredLookupIds);
				

						

	}

	/**
	 * Reads back in Store's exact sequence: tableId, taxonomyTableId, the field id and region
	 * arrays, the two bit vectors, the flag, agencyId, then the three two-level arrays. Reading in
	 * any other order would assign values to the wrong fields. An archive in the wrong mode throws
	 * before any field is assigned.
	 */
	public void Load( Archive archive ) {
	  	if ( !archive.IsLoading() ) {
			throw new RuntimeException("Archive is not for loading"); 
		}
		
			tableId = archive.LoadInt();
				

			                      
			   taxonomyTableId = archive.LoadInt();
				

			                      
			   matchingFieldIds = archive.LoadIntArray();
				

			                      
			   matchingFieldLangIds = archive.LoadRegionArray();
				

			                      
			   // The bit vectors and arrays take whatever the archive returns, replacing the
			   // instances set up by the constructor.
			   bvNormalizedMatch = (BitVector) archive.Load( classForName("com.sap.mdm.internal.util.BitVector") );
				

			                      
			   bvFilterThisField = (BitVector) archive.Load( classForName("com.sap.mdm.internal.util.BitVector") );
				

			                      
			   matchWholePathInHierarchyTable = archive.LoadBoolean();
				

			                      
			   agencyId = archive.LoadInt();
				

			                      
			   matchingValues = (Value[][])archive.LoadArray( classForName("[Lcom.sap.mdm.internal.util.Value;") );
				

			                      
			   matchingFieldGroups = (int[][])archive.LoadArray( classForName("[I") );
				

			                      
			   filteredLookupIds = (int[][])archive.LoadArray( classForName("[I") );
				

			    	
		
	}	
		    /**
     * Resolves a class by name, rethrowing a missing class as NoClassDefFoundError.
     */
    static private Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

	}
