/*
 * Represents a tree of field ids: each node holds one field id and an array of child nodes of this
 * same type, with an empty array for a leaf. Copy, the value constructor and clone pass the child
 * array through CloneHelper. Store and Load move the field id first and then the child array
 * through an Archive.
 */
package com.sap.mdm.internal.protocol.bulkimport;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class NestedFieldIdPath extends Archivable implements Cloneable {

	public NestedFieldIdPath() {
		super();
	
		// A default node is a leaf, with field id 0 and a zero-length child array rather than
		// null.
		this.m_subFieldIds = new NestedFieldIdPath[0];
	}
	
	
	public NestedFieldIdPath(NestedFieldIdPath copy) {
		super();
		this.Copy(copy);
	}
	
	
	public NestedFieldIdPath(int m_fieldId, NestedFieldIdPath[] m_subFieldIds) {
		super();
			
			this.m_fieldId = m_fieldId;
			// The child array is cloned through CloneHelper, with this same class given as the
			// element type.
			this.m_subFieldIds = (NestedFieldIdPath[]) CloneHelper.cloneArray( m_subFieldIds, classForName("com.sap.mdm.internal.protocol.bulkimport.NestedFieldIdPath") );
	}
	
			
				
			public int getFieldId() {
				return m_fieldId;								
			}
			
			public void setFieldId(int m_fieldId) {
				this.m_fieldId = m_fieldId;
			}
			
				

			public int m_fieldId;

				

			
				
			public NestedFieldIdPath[] getSubFieldIds() {
				return m_subFieldIds;								
			}
			
			/**
			 * The given array is kept as it is, without copying, so it remains shared with the
			 * caller.
			 */
			public void setSubFieldIds(NestedFieldIdPath[] m_subFieldIds) {
				this.m_subFieldIds = m_subFieldIds;
			}
			
				

			public NestedFieldIdPath[] m_subFieldIds;
		

	public void Copy(com.sap.mdm.internal.io.Archivable orig) {
		if ( orig instanceof NestedFieldIdPath ) {
			NestedFieldIdPath copy = (NestedFieldIdPath) orig;
			
			    this.m_fieldId = copy.m_fieldId;
			    this.m_subFieldIds = (NestedFieldIdPath[]) CloneHelper.cloneArray( copy.m_subFieldIds, classForName("com.sap.mdm.internal.protocol.bulkimport.NestedFieldIdPath") );
		}
		else {
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

				
	public Object clone() {  	 
		NestedFieldIdPath ret = new NestedFieldIdPath();
		ret.Copy(this);
		return ret;
	 }

	public void Store( com.sap.mdm.internal.io.Archive archive ) {
	  	if ( !archive.IsStoring() ) {
			throw new RuntimeException("Archive is not for storing"); 
		}
		
		
			archive.StoreInt(m_fieldId);
				

			
			                   
			   archive.StoreArray(m_subFieldIds);
				

						

	}

	/**
	 * Reads the field id and then the child array, the same order in which Store writes them.
	 */
	public void Load( Archive archive ) {
	  	if ( !archive.IsLoading() ) {
			throw new RuntimeException("Archive is not for loading"); 
		}
		
			m_fieldId = archive.LoadInt();
				

			                      
			   m_subFieldIds = (NestedFieldIdPath[])archive.LoadArray( classForName("com.sap.mdm.internal.protocol.bulkimport.NestedFieldIdPath") );
				

			    	
		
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
