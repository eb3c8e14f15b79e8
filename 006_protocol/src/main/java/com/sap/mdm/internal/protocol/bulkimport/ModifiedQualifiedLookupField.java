/*
 * Describes a change to one qualified lookup field in a bulk import: a field id, a modify-type
 * int, and three arrays of FieldIdModifyType, QualifiedLookupValue and QualifierUpdate objects.
 * The value and copy constructors, and clone through Copy, pass the arrays through CloneHelper,
 * while the two ints are copied by value. Store and Load move the five fields through an Archive
 * in one shared sequence: field id, the three arrays, then modify type.
 */
package com.sap.mdm.internal.protocol.bulkimport;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.objects.QualifiedLookupValue;

public class ModifiedQualifiedLookupField extends Archivable implements Cloneable {

	/**
	 * Arrays start zero-length rather than null, and both ints stay 0.
	 */
	public ModifiedQualifiedLookupField() {
		super();
	
		this.m_qualifierModifyTypes = new FieldIdModifyType[0];
		this.m_qualifiedLookupValues = new QualifiedLookupValue[0];
		this.m_qualifierUpdates = new QualifierUpdate[0];
	}
	
	
	/**
	 * Delegates to Copy, which throws IllegalArgumentException for null or for any other
	 * Archivable type.
	 */
	public ModifiedQualifiedLookupField(ModifiedQualifiedLookupField copy) {
		super();
		this.Copy(copy);
	}
	
	
	public ModifiedQualifiedLookupField(int m_fieldId, FieldIdModifyType[] m_qualifierModifyTypes, QualifiedLookupValue[] m_qualifiedLookupValues, QualifierUpdate[] m_qualifierUpdates, int m_modifyType) {
		super();
			
			this.m_fieldId = m_fieldId;
			// These are one-level object arrays, so the class handed to CloneHelper is the element
			// type itself.
			this.m_qualifierModifyTypes = (FieldIdModifyType[]) CloneHelper.cloneArray( m_qualifierModifyTypes, classForName("com.sap.mdm.internal.protocol.bulkimport.FieldIdModifyType") );
			this.m_qualifiedLookupValues = (QualifiedLookupValue[]) CloneHelper.cloneArray( m_qualifiedLookupValues, classForName("com.sap.mdm.internal.protocol.objects.QualifiedLookupValue") );
			this.m_qualifierUpdates = (QualifierUpdate[]) CloneHelper.cloneArray( m_qualifierUpdates, classForName("com.sap.mdm.internal.protocol.bulkimport.QualifierUpdate") );
			this.m_modifyType = m_modifyType;
	}
	
			
				
			public int getFieldId() {
				return m_fieldId;								
			}
			
			public void setFieldId(int m_fieldId) {
				this.m_fieldId = m_fieldId;
			}
			
				

			public int m_fieldId;

				

			
				
			public FieldIdModifyType[] getQualifierModifyTypes() {
				return m_qualifierModifyTypes;								
			}
			
			/**
			 * Setters keep the given array without copying it, so the array stays shared with the
			 * caller.
			 */
			public void setQualifierModifyTypes(FieldIdModifyType[] m_qualifierModifyTypes) {
				this.m_qualifierModifyTypes = m_qualifierModifyTypes;
			}
			
				

			public FieldIdModifyType[] m_qualifierModifyTypes;

				

			
				
			public QualifiedLookupValue[] getQualifiedLookupValues() {
				return m_qualifiedLookupValues;								
			}
			
			public void setQualifiedLookupValues(QualifiedLookupValue[] m_qualifiedLookupValues) {
				this.m_qualifiedLookupValues = m_qualifiedLookupValues;
			}
			
				

			public QualifiedLookupValue[] m_qualifiedLookupValues;

				

			
				
			public QualifierUpdate[] getQualifierUpdates() {
				return m_qualifierUpdates;								
			}
			
			public void setQualifierUpdates(QualifierUpdate[] m_qualifierUpdates) {
				this.m_qualifierUpdates = m_qualifierUpdates;
			}
			
				

			public QualifierUpdate[] m_qualifierUpdates;

				

			
				
			public int getModifyType() {
				return m_modifyType;								
			}
			
			public void setModifyType(int m_modifyType) {
				this.m_modifyType = m_modifyType;
			}
			
				

			public int m_modifyType;
		

	/**
	 * Copies the ints directly and each array through CloneHelper with its element class; nothing
	 * is assigned when the type check fails.
	 */
	public void Copy(com.sap.mdm.internal.io.Archivable orig) {
		if ( orig instanceof ModifiedQualifiedLookupField ) {
			ModifiedQualifiedLookupField copy = (ModifiedQualifiedLookupField) orig;
			
			    this.m_fieldId = copy.m_fieldId;
			    this.m_qualifierModifyTypes = (FieldIdModifyType[]) CloneHelper.cloneArray( copy.m_qualifierModifyTypes, classForName("com.sap.mdm.internal.protocol.bulkimport.FieldIdModifyType") );
			    this.m_qualifiedLookupValues = (QualifiedLookupValue[]) CloneHelper.cloneArray( copy.m_qualifiedLookupValues, classForName("com.sap.mdm.internal.protocol.objects.QualifiedLookupValue") );
			    this.m_qualifierUpdates = (QualifierUpdate[]) CloneHelper.cloneArray( copy.m_qualifierUpdates, classForName("com.sap.mdm.internal.protocol.bulkimport.QualifierUpdate") );
			    this.m_modifyType = copy.m_modifyType;
		}
		else {
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

				
	/**
	 * Built from the default constructor plus Copy rather than from Object.clone.
	 */
	public Object clone() {  	 
		ModifiedQualifiedLookupField ret = new ModifiedQualifiedLookupField();
		ret.Copy(this);
		return ret;
	 }

	/**
	 * The mode is checked before anything is written, so an archive in loading mode gets no
	 * partial output.
	 */
	public void Store( com.sap.mdm.internal.io.Archive archive ) {
	  	if ( !archive.IsStoring() ) {
			throw new RuntimeException("Archive is not for storing"); 
		}
		
		
			archive.StoreInt(m_fieldId);
				

			
			                   
			   archive.StoreArray(m_qualifierModifyTypes);
				

			
			                   
			   archive.StoreArray(m_qualifiedLookupValues);
				

			
			                   
			   archive.StoreArray(m_qualifierUpdates);
				

			
			                   
			   archive.StoreInt(m_modifyType);
				

						

	}

	/**
	 * Must read in the same order that Store writes; the element classes given to LoadArray are
	 * the same ones used when copying.
	 */
	public void Load( Archive archive ) {
	  	if ( !archive.IsLoading() ) {
			throw new RuntimeException("Archive is not for loading"); 
		}
		
			m_fieldId = archive.LoadInt();
				

			                      
			   m_qualifierModifyTypes = (FieldIdModifyType[])archive.LoadArray( classForName("com.sap.mdm.internal.protocol.bulkimport.FieldIdModifyType") );
				

			                      
			   m_qualifiedLookupValues = (QualifiedLookupValue[])archive.LoadArray( classForName("com.sap.mdm.internal.protocol.objects.QualifiedLookupValue") );
				

			                      
			   m_qualifierUpdates = (QualifierUpdate[])archive.LoadArray( classForName("com.sap.mdm.internal.protocol.bulkimport.QualifierUpdate") );
				

			                      
			   m_modifyType = archive.LoadInt();
				

			    	
		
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
