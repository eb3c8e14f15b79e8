/*
 * Describes one language or region's part of a text field: a Region, a RegionalString marking
 * where the text starts, and an int data size. Store writes them as region, string, int, and Load
 * reads the same sequence, so the two must stay in step. Copy, used by the copy constructor and
 * clone, takes the Region by reference but sends the RegionalString through CloneHelper.
 */
package com.sap.mdm.internal.protocol.objects;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.Region;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

/**
 *
 * Language or Region. Start of passage data. Data Size.
 */

public class TextLanguageSpecificInfo extends Archivable implements Cloneable {

     public TextLanguageSpecificInfo() {
     }
   public TextLanguageSpecificInfo(TextLanguageSpecificInfo source) {
             Copy(source);
     }

     /**
      * langId keeps the same Region reference; only textStart passes through CloneHelper.
      */
     public TextLanguageSpecificInfo(Region langId,RegionalString textStart,int dataSize){

             m_langId = langId;
          m_textStart = (RegionalString)CloneHelper.clone(textStart,RegionalString.class);
          m_dataSize = dataSize;
    }

    /**
*  	Language or Region.
    */
    	public Region getLangId()	{
    		return m_langId;
    	}
    	public void setLangId(Region langId) 	{
    		this.m_langId = langId;
    	}

    /**
*  	Start of passage data.
    */
    	public RegionalString getTextStart()	{
    		return m_textStart;
    	}
    	public void setTextStart(RegionalString textStart) 	{
    		this.m_textStart = textStart;
    	}

    /**
*  	Data Size.
    */
    	public int getDataSize()	{
    		return m_dataSize;
    	}
    	public void setDataSize(int dataSize) 	{
    		this.m_dataSize = dataSize;
    	}

    	/**
    	 * Rejects null and any other type with IllegalArgumentException.
    	 */
    	public void Copy(Archivable obj) {
		if ( obj instanceof TextLanguageSpecificInfo) {
			TextLanguageSpecificInfo x = (TextLanguageSpecificInfo)obj;

          			m_langId = x.m_langId;
          			m_textStart = (RegionalString)CloneHelper.clone(x.m_textStart,RegionalString.class);
          			m_dataSize = x.m_dataSize;
		} else {
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	public Object clone() {
		TextLanguageSpecificInfo clone = new TextLanguageSpecificInfo();
		clone.Copy(this);
		return clone;
	}

       /**
        * The region uses StoreRegion rather than the generic Store call used for the
        * RegionalString; Load mirrors this with LoadRegion.
        */
       public void Store(Archive ar)	{
     			if (!ar.IsStoring())
				throw new RuntimeException("Archive is not for storing");
     		ar.StoreRegion(m_langId);

            ar.Store(m_textStart);
     		ar.StoreInt(m_dataSize);

       }

       public void Load(Archive ar)	{
     			if (!ar.IsLoading())
				throw new RuntimeException("Archive is not for loading");
     		m_langId = ar.LoadRegion();

          m_textStart = (RegionalString)ar.Load(RegionalString.class);
     		m_dataSize = ar.LoadInt();

       }

       /**
        * Defaults are a null langId, an empty RegionalString and a dataSize of zero, so a
        * no-argument instance has no region until one is set or loaded.
        */
       public Region m_langId;
       public RegionalString m_textStart = new RegionalString();
       public int m_dataSize;

}
