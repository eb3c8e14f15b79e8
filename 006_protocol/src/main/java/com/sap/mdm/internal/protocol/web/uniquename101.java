/*
 * Holds one RegionalString and lets it be copied and written to or read from an Archive. The copy
 * constructor and clone() both go through Copy, which replaces myStr with the result of
 * CloneHelper.clone. Store and Load first check the archive's direction. The RegionalString Class
 * object is looked up on first use and cached in a static field shared by every instance.
 */
package com.sap.mdm.internal.protocol.web;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

public class uniquename101 extends Archivable implements Cloneable
{
  /**
   * Starts as an empty, non-null RegionalString.
   */
  public com.sap.mdm.data.RegionalString myStr = new com.sap.mdm.data.RegionalString();

	public uniquename101()
	{
		
	}
	
	public uniquename101(uniquename101 other)
	{
		Copy(other);
	}
	
  public uniquename101(com.sap.mdm.data.RegionalString other)
	{
    myStr = (com.sap.mdm.data.RegionalString) com.sap.mdm.internal.io.CloneHelper.clone(other, (regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass));
	}

  /**
   * Retrieves the 'myStr' field 
   * @return the value of the 'myStr' field 
   */
  public com.sap.mdm.data.RegionalString getMyStr()
  {
    return myStr;  
  }
  
  /**
   * Sets the 'myStr' field 
   * @param myStr the new value for the 'myStr' field 
   */
  public void setMyStr(com.sap.mdm.data.RegionalString myStr)
  {
    this.myStr = myStr; 
  }

  public void Copy(Archivable other)
  {
    // Any other Archivable subtype is rejected before any field is changed.
    if (other instanceof uniquename101)
    {
      uniquename101 source = (uniquename101)other;
      // The Class is resolved only when the cache is still null; later calls reuse it.
      myStr = (com.sap.mdm.data.RegionalString) com.sap.mdm.internal.io.CloneHelper.clone(source.myStr, (regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass));
    }
    else
      throw new IllegalArgumentException("Invalid arhivable object.");
  }
  
  public Object clone()
  {
    // Copy runs on a fresh instance, so the clone holds CloneHelper's copy of myStr rather than
    // the same reference.
    uniquename101 clone = new uniquename101();
    clone.Copy(this);
    return clone;
  }
  
  public void Store(Archive ar)
  {
    // The archive must be in the matching mode, or a RuntimeException is thrown.
    if( ar.IsStoring() )
    {
      ar.Store(myStr);
    }
    else
      throw new RuntimeException("Archive is not for storing");
  }

  public void Load(Archive ar)
  {
    if( ar.IsLoading() )
    {
      myStr = (com.sap.mdm.data.RegionalString)ar.Load((regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass));
    }
    else
      throw new RuntimeException("Archive is not for loading");
  }

  static Class regionalStringClass;

  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException ex)
    {
      // Turns the checked exception into an Error so callers need no try/catch.
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
	
  

}
