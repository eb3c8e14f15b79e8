/*
 * Holds a reverse lookup as one table id plus an array of field ids, and moves it between objects
 * and an Archive. The copy constructor and clone both go through Copy, while Store and Load write
 * and read the two fields in one fixed order, table id first.
 */
package com.sap.mdm.internal.protocol.search;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class ReverseLookup extends Archivable implements Cloneable
{
   public ReverseLookup()
   {
      // Starts with a zero-length array rather than null, so a default instance can be stored
      // before any ids are set.
      m_fieldIds = new int[0];
   }
   public int m_tableId;
   public int getTableId()
   {
      return m_tableId;
   }
   public void setTableId(int value)
   {
      m_tableId = value;
   }
   public int[] m_fieldIds;
   public int[] getFieldIds()
   {
      // Returns the held array itself, so caller edits change this object.
      return m_fieldIds;
   }
   public void setFieldIds(int[] value)
   {
      m_fieldIds = value;
   }
   public ReverseLookup(ReverseLookup item)
   {
      Copy(item);
   }
   public ReverseLookup(int tableId, int[] fields)
   {
      m_tableId = tableId;
      m_fieldIds = CloneHelper.cloneIntArray(fields);
   }
   public void Copy(Archivable obj)
   {
      // A null argument also fails this test and ends in the exception.
      if(obj instanceof ReverseLookup)
      {
         ReverseLookup item=(ReverseLookup)obj;
         m_tableId = item.m_tableId;
         m_fieldIds = CloneHelper.cloneIntArray(item.m_fieldIds);
      }
      else
         throw new IllegalArgumentException("Invalid arhivable object.");
   }
   public Object clone()
   {
      ReverseLookup item=new ReverseLookup();
      item.Copy(this);
      return item;
   }
   public void Store(Archive packer)
   {
      if (!packer.IsStoring())
         throw new RuntimeException("Archive is not for storing");
      // Load reads in this same order, so the two methods must change together.
      packer.StoreInt(m_tableId);
      packer.StoreIntArray(m_fieldIds);
   }
   public void Load(Archive packer)
   {
      if (!packer.IsLoading())
         throw new RuntimeException("Archive is not for loading");
      m_tableId = packer.LoadInt();
      m_fieldIds = packer.LoadIntArray();
   }
}
