/*
 * Describes one text search condition: a RegionalString to match, a search type, an is-true flag,
 * a language get type with its operand, and a units byte. The default constructor sets the
 * language get type to LangGetSpecifiedOnly, the operand to 0 and the flag to true, leaving search
 * type and units at 0. The copy constructor and clone both go through Copy, which passes the
 * search string through CloneHelper.clone and copies the other five fields as plain values. Store
 * and Load handle all six fields in one fixed order that must stay matched.
 */
package com.sap.mdm.internal.protocol.search;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.manual.type.LanguageGetType;

/**
* define a string to search for in the database
*/
public class StringSearch extends Archivable implements Cloneable
{
   public StringSearch()
   {
      // Gives the search string a non-null starting value, so a default instance can be stored at
      // once.
      InitVars();
      m_languageGetType = LanguageGetType.LangGetSpecifiedOnly;
      m_languageOperand = 0;
      m_isTrue = true;
   }

   private void InitVars()
   {
         m_searchString = new RegionalString();
   }
   public RegionalString m_searchString;

   public RegionalString getSearchString()
   {
      return m_searchString;
   }
   public void setSearchString(RegionalString value)
   {
      m_searchString = value;
   }
   public int m_searchType;

   public int getSearchType()
   {
      return m_searchType;
   }
   public void setSearchType(int value)
   {
      m_searchType = value;
   }
   public boolean m_isTrue;
   
   public boolean getIsTrue()
   {
      return m_isTrue;
   }
   public void setIsTrue(boolean value)
   {
      m_isTrue = value;
   }
   public int m_languageGetType;
   public int m_languageOperand;
   public int getLanguageGetType()
   {
      return m_languageGetType;
   }
   public void setLanguageGetType(int value)
   {
      m_languageGetType = value;
   }
   public int getLanguageOperand()
   {
      return m_languageOperand;
   }
   public void setLanguageOperand(int value)
   {
      m_languageOperand = value;
   }
   /**
   * units flag
   */
   public byte m_units;

   public byte getUnits()
   {
      return m_units;
   }
   public void setUnits(byte value)
   {
      m_units = value;
   }

   /**
   * define a string to search for in the database
   * @param data
   */
   public StringSearch(StringSearch data)
   {
         // Copy replaces this placeholder and throws IllegalArgumentException when data is null or
         // not a StringSearch.
         m_searchString= new RegionalString();
      Copy(data);
   }

    /**
     * Unlike the default constructor, no defaults apply here; all six values come from the caller.
     */
    public StringSearch(RegionalString searchString, int searchType,
            boolean isTrue, int languageGetType, int languageOperand,
            byte units) {
        this.m_searchString = new RegionalString();
        m_searchString = (RegionalString)CloneHelper.clone(searchString, RegionalString.class);
        m_searchType = searchType;
        m_isTrue = isTrue;
        m_languageGetType = languageGetType;
        m_languageOperand = languageOperand;
        m_units = units;
    }
   public void Copy(Archivable obj)
   {
      // A null argument fails this test as well and reaches the exception.
      if(obj instanceof StringSearch)
      {
         StringSearch data=(StringSearch)obj;
         m_searchString = (RegionalString)CloneHelper.clone(data.m_searchString,RegionalString.class);
         m_searchType = data.m_searchType;
         m_isTrue = data.m_isTrue;
         m_languageGetType = data.m_languageGetType;
         m_languageOperand = data.m_languageOperand;
         m_units = data.m_units;
      }
      else
         throw new IllegalArgumentException("Invalid arhivable object.");
   }
   public Object clone()
   {
      // Building through the default constructor and then Copy makes every field come from this
      // object, not from Object.clone.
      StringSearch item=new StringSearch();
      item.Copy(this);
      return item;
   }
   public void Store(Archive packer)
   {
      if (!packer.IsStoring())
         throw new RuntimeException("Archive is not for storing");
      // The order is string, search type, flag, language get type, language operand, units; Load
      // reads exactly this sequence.
      packer.Store(m_searchString);
      packer.StoreInt(m_searchType);
      packer.StoreBoolean(m_isTrue);
      packer.StoreInt(m_languageGetType);
      packer.StoreInt(m_languageOperand);
      packer.StoreByte(m_units);
   }
   public void Load(Archive packer)
   {
      if (!packer.IsLoading())
         throw new RuntimeException("Archive is not for loading");
      // Load replaces the current search string reference with the object read from the archive.
      m_searchString = (RegionalString)packer.Load(RegionalString.class);
      m_searchType = packer.LoadInt();
      m_isTrue = packer.LoadBoolean();
      m_languageGetType = packer.LoadInt();
      m_languageOperand = packer.LoadInt();
      m_units = packer.LoadByte();
   }
   
   /**
    * Language layer operand from a text; always returns 0.
    */
   private int GetLanguageLayerOperandFromText(RegionalString text)
   {
      return 0;
   }

   /**
    * Is-true flag from a text; always returns false.
    */
   private boolean GetIsTrueFromText(RegionalString text)
   {
      return false;
   }
}
