/*
 * Holds one qualified lookup field's value as a field id, the ids of its qualifier fields and an
 * array of QualifiedLink entries, and moves it through an Archive. Store writes these three
 * members in a fixed order and Load reads them back in the same order, so the two methods must
 * change together. The copy constructor and clone both go through Copy, which accepts only another
 * QualifiedLookupFieldValue.
 */
package com.sap.mdm.internal.protocol.objects;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

/**
 *
 * Describes the links inside a qualified lookup table field, together with
 * the qualifier field list.
 */

public class QualifiedLookupFieldValue extends Archivable implements Cloneable {

     public QualifiedLookupFieldValue() {
     }
   public QualifiedLookupFieldValue(QualifiedLookupFieldValue source) {
             Copy(source);
     }

     /**
      * Both arrays go through CloneHelper here, whereas the setters keep whatever array reference
      * they are given.
      */
     public QualifiedLookupFieldValue(int  fieldId,int[] qualifierFields,QualifiedLink[] qualifiedLinks){

             m_fieldId = fieldId;
          m_qualifierFields = CloneHelper.cloneIntArray(qualifierFields);
          m_qualifiedLinks = (QualifiedLink[])CloneHelper.cloneArray(qualifiedLinks,QualifiedLink.class);
    }

    /**
*  	Field Id of the lookup table field.
    */
    	public int getFieldId()	{
    		return m_fieldId;
    	}
    	public void setFieldId(int fieldId) 	{
    		this.m_fieldId = fieldId;
    	}

    /**
*  	Qualifier field Ids.
    */
    	public int[] getQualifierFields()	{
    		return m_qualifierFields;
    	}
    	/**
    	 * Stores the given reference itself, so later changes the caller makes to that array show
    	 * up in this object.
    	 */
    	public void setQualifierFields(int[] qualifierFields) 	{
    		this.m_qualifierFields = qualifierFields;
    	}

    /**
*  	Qualified links of the field.
    */
    	public QualifiedLink[] getQualifiedLinks()	{
    		return m_qualifiedLinks;
    	}
    	public void setQualifiedLinks(QualifiedLink[] qualifiedLinks) 	{
    		this.m_qualifiedLinks = qualifiedLinks;
    	}

    	/**
    	 * Null fails the instanceof test just like any other type, so it also ends in
    	 * IllegalArgumentException.
    	 */
    	public void Copy(Archivable obj) {
		if ( obj instanceof QualifiedLookupFieldValue) {
			QualifiedLookupFieldValue x = (QualifiedLookupFieldValue)obj;

          			m_fieldId = x.m_fieldId;
          			m_qualifierFields = CloneHelper.cloneIntArray(x.m_qualifierFields);
          			m_qualifiedLinks = (QualifiedLink[])CloneHelper.cloneArray(x.m_qualifiedLinks,QualifiedLink.class);
		} else {
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	/**
	 * Builds the copy with the no-argument constructor and Copy rather than Object.clone, so no
	 * CloneNotSupportedException can arise.
	 */
	public Object clone() {
		QualifiedLookupFieldValue clone = new QualifiedLookupFieldValue();
		clone.Copy(this);
		return clone;
	}

       /**
        * The order is id, qualifier ids, then links; Load reads exactly this sequence, so any
        * reordering must be made in both methods.
        */
       public void Store(Archive ar)	{
     			if (!ar.IsStoring())
				throw new RuntimeException("Archive is not for storing");
     		ar.StoreInt(m_fieldId);

            ar.StoreIntArray(m_qualifierFields);

            ar.StoreArray((Archivable[])m_qualifiedLinks);

       }

       public void Load(Archive ar)	{
     			if (!ar.IsLoading())
				throw new RuntimeException("Archive is not for loading");
     		m_fieldId = ar.LoadInt();

          m_qualifierFields = ar.LoadIntArray();

          m_qualifiedLinks = (QualifiedLink[])ar.LoadArray(QualifiedLink.class);

       }

     /**
      * Public fields sit beside the accessors; the two arrays start empty rather than null in a
      * newly built instance.
      */
     public int m_fieldId;
     public int[] m_qualifierFields = new int[0];
     public QualifiedLink[] m_qualifiedLinks = new QualifiedLink[0];

}
