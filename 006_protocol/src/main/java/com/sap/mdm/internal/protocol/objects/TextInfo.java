/*
 * Extends GeneralDataInfo with an array of TextLanguageSpecificInfo entries for a text field
 * element. Copy, Store and Load each call the superclass version first and then handle the array.
 * As a result, the array follows the base data in the archive, and Load must read it in that same
 * order.
 */
package com.sap.mdm.internal.protocol.objects;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

/**
 *
 * Structure for storing and retrieving information about a Text field
 * element.
 */

public class TextInfo extends GeneralDataInfo implements Cloneable {

     public TextInfo() {
     }
   public TextInfo(TextInfo source) {
             Copy(source);
     }

     // the base info is not copied; only the physical infos are taken over
     public TextInfo(GeneralDataInfo base,TextLanguageSpecificInfo[] physicalInfos){

  	m_physicalInfos = (TextLanguageSpecificInfo[])CloneHelper.cloneArray(physicalInfos,TextLanguageSpecificInfo.class);
    }

    /**
*  	Physical information about the text field element.
    */
    	public TextLanguageSpecificInfo[] getPhysicalInfos()	{
    		return m_physicalInfos;
    	}
    	public void setPhysicalInfos(TextLanguageSpecificInfo[] physicalInfos) 	{
    		this.m_physicalInfos = physicalInfos;
    	}

    	/**
    	 * The superclass part is handled first, so an argument that is not a TextInfo reaches this
    	 * IllegalArgumentException only after super.Copy has run.
    	 */
    	public void Copy(Archivable obj) {
		super.Copy(obj);

		if ( obj instanceof TextInfo) {
			TextInfo x = (TextInfo)obj;

          			m_physicalInfos = (TextLanguageSpecificInfo[])CloneHelper.cloneArray(x.m_physicalInfos,TextLanguageSpecificInfo.class);
		} else {
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	public Object clone() {
		TextInfo clone = new TextInfo();
		clone.Copy(this);
		return clone;
	}

       /**
        * The mode check comes after super.Store, so the base class acts on the archive before this
        * class tests IsStoring.
        */
       public void Store(Archive ar)	{
     		super.Store(ar);

     			if (!ar.IsStoring())
				throw new RuntimeException("Archive is not for storing");
     		ar.StoreArray((Archivable[])m_physicalInfos);

       }

       public void Load(Archive ar)	{
     		super.Load(ar);

     			if (!ar.IsLoading())
				throw new RuntimeException("Archive is not for loading");
     		m_physicalInfos = (TextLanguageSpecificInfo[])ar.LoadArray(TextLanguageSpecificInfo.class);

       }

     /**
      * Private, so other classes reach it only through getPhysicalInfos and setPhysicalInfos; it
      * starts as an empty array.
      */
     private TextLanguageSpecificInfo[] m_physicalInfos = new TextLanguageSpecificInfo[0];

}
