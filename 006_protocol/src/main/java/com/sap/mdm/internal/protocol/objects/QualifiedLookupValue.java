/*
 * Pairs a lookup id with an array of FieldIdValue qualifiers and carries the pair through an
 * Archive. Store writes the id and then the array, and Load reads them back in that order. Copy is
 * shared by the copy constructor and clone, and rejects any object that is not a
 * QualifiedLookupValue, null included.
 */
package com.sap.mdm.internal.protocol.objects;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.schema.FieldIdValue;

/**
 *
 * Stores qualified lookup table value pair. Lookup Id of the lookup table field. Qualifier field Ids list. Lookup IDs
 * of the qualifier fields.
 */

public class QualifiedLookupValue extends Archivable implements Cloneable {

     public QualifiedLookupValue() {
     }
   public QualifiedLookupValue(QualifiedLookupValue source) {
             Copy(source);
     }

     /**
      * The qualifier array goes through CloneHelper here, while setQualifiers keeps the exact
      * reference it is given.
      */
     public QualifiedLookupValue(int  lookupId,FieldIdValue[] qualifiers){

             m_lookupId = lookupId;
          m_qualifiers = (FieldIdValue[])CloneHelper.cloneArray(qualifiers,FieldIdValue.class);
    }

    /**
*  	Lookup Id of the lookup table field.
    */
    	public int getLookupId()	{
    		return m_lookupId;
    	}
    	public void setLookupId(int lookupId) 	{
    		this.m_lookupId = lookupId;
    	}

    /**
*  	Qualifier field Ids with Lookup Ids
    */
    	public FieldIdValue[] getQualifiers()	{
    		return m_qualifiers;
    	}
    	public void setQualifiers(FieldIdValue[] qualifiers) 	{
    		this.m_qualifiers = qualifiers;
    	}

    	/**
    	 * The id is a plain int copy; the array goes through CloneHelper, the same way as in the
    	 * constructor.
    	 */
    	public void Copy(Archivable obj) {
		if ( obj instanceof QualifiedLookupValue) {
			QualifiedLookupValue x = (QualifiedLookupValue)obj;

          			m_lookupId = x.m_lookupId;
          			m_qualifiers = (FieldIdValue[])CloneHelper.cloneArray(x.m_qualifiers,FieldIdValue.class);
		} else {
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	public Object clone() {
		QualifiedLookupValue clone = new QualifiedLookupValue();
		clone.Copy(this);
		return clone;
	}

       /**
        * Fails with RuntimeException when the archive is in loading mode, before anything is
        * written.
        */
       public void Store(Archive ar)	{
     			if (!ar.IsStoring())
				throw new RuntimeException("Archive is not for storing");
     		ar.StoreInt(m_lookupId);

            ar.StoreArray((Archivable[])m_qualifiers);

       }

       public void Load(Archive ar)	{
     			if (!ar.IsLoading())
				throw new RuntimeException("Archive is not for loading");
     		m_lookupId = ar.LoadInt();

          m_qualifiers = (FieldIdValue[])ar.LoadArray(FieldIdValue.class);

       }

     public int m_lookupId;
     /**
      * Starts as an empty array rather than null in a newly built instance.
      */
     public FieldIdValue[] m_qualifiers = new FieldIdValue[0];

}
