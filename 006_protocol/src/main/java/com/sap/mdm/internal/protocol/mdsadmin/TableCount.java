/*
 * Carries two regional strings and two ints (name, size, type and id) and serializes them through
 * an Archive. Store writes name, size, type, id, and Load reads them back in that exact order.
 * Size and id are both ints and name and type are both regional strings, so reordering only one of
 * the two methods would swap values silently rather than fail. The constructors, Copy and clone
 * pass the strings through CloneHelper, whereas the setters keep references as given.
 */
package com.sap.mdm.internal.protocol.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class TableCount
  extends Archivable
  implements Cloneable
{
  public RegionalString m_name;
  public int m_size;
  public RegionalString m_type;
  public int m_id;
  
  /**
   * Only the two strings are created; size and id stay at Java's default of 0.
   */
  public TableCount()
  {
    this.m_name = new RegionalString();
    this.m_type = new RegionalString();
  }
  
  /**
   * Copy sets every field. A null argument fails the instanceof test there and throws
   * IllegalArgumentException.
   */
  public TableCount(TableCount copyFrom)
  {
    Copy(copyFrom);
  }
  
  public TableCount(RegionalString name, int size, RegionalString type, int id)
  {
    this.m_name = ((RegionalString)CloneHelper.clone(name, regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass));
    this.m_size = size;
    this.m_type = ((RegionalString)CloneHelper.clone(type, regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass));
    this.m_id = id;
  }
  
  public RegionalString getName()
  {
    return this.m_name;
  }
  
  public void setName(RegionalString name)
  {
    this.m_name = name;
  }
  
  public int getSize()
  {
    return this.m_size;
  }
  
  public void setSize(int size)
  {
    this.m_size = size;
  }
  
  public RegionalString getType()
  {
    return this.m_type;
  }
  
  public void setType(RegionalString type)
  {
    this.m_type = type;
  }
  
  public int getId()
  {
    return this.m_id;
  }
  
  public void setId(int id)
  {
    this.m_id = id;
  }
  
  /**
   * Copies the ints by value and the strings through CloneHelper. An argument that is not a
   * TableCount throws and changes nothing.
   */
  public void Copy(Archivable rhs)
  {
    if ((rhs instanceof TableCount))
    {
      TableCount srhs = (TableCount)rhs;
      this.m_name = ((RegionalString)CloneHelper.clone(srhs.m_name, regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass));
      this.m_size = srhs.m_size;
      this.m_type = ((RegionalString)CloneHelper.clone(srhs.m_type, regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass));
      this.m_id = srhs.m_id;
    }
    else
    {
      throw new IllegalArgumentException("Invalid arhivable object.");
    }
  }
  
  /**
   * Starts from the no-argument constructor, then Copy overwrites all four fields.
   */
  public Object clone()
  {
    TableCount result = new TableCount();
    result.Copy(this);
    return result;
  }
  
  /**
   * Example: a count with size 5 and id 7 writes 5 before 7. If Load read id first, the loaded
   * object would have id 5 and size 7.
   */
  public void Store(Archive ar)
  {
    if (ar.IsStoring())
    {
      ar.Store(this.m_name);
      ar.StoreInt(this.m_size);
      ar.Store(this.m_type);
      ar.StoreInt(this.m_id);
    }
    else
    {
      throw new RuntimeException("Archive is not for storing");
    }
  }
  
  /**
   * Throws RuntimeException when the archive is not in loading mode, before any field is touched.
   */
  public void Load(Archive ar)
  {
    if (ar.IsLoading())
    {
      this.m_name = ((RegionalString)ar.Load(regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass));
      this.m_size = ar.LoadInt();
      this.m_type = ((RegionalString)ar.Load(regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass));
      this.m_id = ar.LoadInt();
    }
    else
    {
      throw new RuntimeException("Archive is not for loading");
    }
  }
  
  // Resolves a class by name; a missing class is rethrown as an error.
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException ex)
    {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
  
  /**
   * A single cache used for both regional-string fields and by all instances, filled on first use.
   */
  static Class regionalStringClass = null;
}
