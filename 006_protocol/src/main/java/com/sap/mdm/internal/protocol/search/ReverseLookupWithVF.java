/*
 * Extends a reverse lookup with one virtual field id. Copy, Store and Load each run the base class
 * step first and then handle the extra field. The archive layout is therefore table id, field ids,
 * then virtual field id.
 */
package com.sap.mdm.internal.protocol.search;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class ReverseLookupWithVF extends ReverseLookup implements Cloneable
{
   public ReverseLookupWithVF()
   {
   }
   public int m_virtualFieldId;
   public int getVirtualFieldId()
   {
      return m_virtualFieldId;
   }
   public void setVirtualFieldId(int value)
   {
      m_virtualFieldId = value;
   }
   public ReverseLookupWithVF(ReverseLookupWithVF item)
   {
      // The implicit base constructor runs first, so the field ids start empty before Copy
      // overwrites every field.
      Copy(item);
   }
   public ReverseLookupWithVF(ReverseLookup item, int virtualFieldId)
   {
      // With a null item, the table id stays 0 and the field ids stay the empty array set by the
      // base constructor.
      if (item != null)
      {
         m_tableId = item.m_tableId;
         m_fieldIds = CloneHelper.cloneIntArray(item.m_fieldIds);
      }
      m_virtualFieldId = virtualFieldId;
   }
   public void Copy(Archivable obj)
   {
      // A plain ReverseLookup passes this base step and overwrites the table and field ids, and
      // only then is rejected below.
      super.Copy(obj);
      if(obj instanceof ReverseLookupWithVF)
      {
         ReverseLookupWithVF item=(ReverseLookupWithVF)obj;
         m_virtualFieldId = item.m_virtualFieldId;
      }
      else
         throw new IllegalArgumentException("Invalid arhivable object.");
   }
   public Object clone()
   {
      ReverseLookupWithVF item=new ReverseLookupWithVF();
      item.Copy(this);
      return item;
   }
   public void Store(Archive packer)
   {
      // The base Store checks storing mode itself and writes its two fields, so the virtual field
      // id always follows them.
      super.Store(packer);
      if (!packer.IsStoring())
         throw new RuntimeException("Archive is not for storing");
      packer.StoreInt(m_virtualFieldId);
   }
   public void Load(Archive packer)
   {
      super.Load(packer);
      if (!packer.IsLoading())
         throw new RuntimeException("Archive is not for loading");
      m_virtualFieldId = packer.LoadInt();
   }
}
