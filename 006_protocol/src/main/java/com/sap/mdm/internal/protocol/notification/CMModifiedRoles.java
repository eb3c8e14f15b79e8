package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.manual.security.RoleInfo;

/**
 * The roles have been modified. 
 */
public class CMModifiedRoles
    extends Archivable
    implements Cloneable
{
  /** 
   * The modified roles  
   */
  public RoleInfo[] m_modifiedRoles = new RoleInfo[0];

  /**
   * The default constructor
   */
  public CMModifiedRoles()
  {
  }

  /**
   * The copy constructor
   *
   * @param source The source object
   */
  public CMModifiedRoles(CMModifiedRoles source)
  {
    // Copy throws IllegalArgumentException for a null or foreign source.
    Copy(source);
  }

  /**
   * The parametrized constructor
   * @param modifiedRoles The modified roles
   */
  public CMModifiedRoles(RoleInfo[] modifiedRoles)
  {
    // The roles array is cloned through CloneHelper with its element type, so the stored array is
    // never the caller's array.
    m_modifiedRoles = (RoleInfo[])CloneHelper.cloneArray(modifiedRoles, RoleInfo.class);
  }

  /**
   * Accessor method for the property modifiedRoles
   *
   * @return valueOfmodifiedRoles
   *
   */
  public RoleInfo[] getModifiedRoles()
  {
    // This returns the internal array; changes to it show in this object.
    return m_modifiedRoles;
  }

  /**
   * Accessor method for the property modifiedRoles
   *
   * @param value The new value of the property modifiedRoles
   *
   */
  public void setModifiedRoles(RoleInfo[] value)
  {
    // The given array is stored without cloning, unlike the constructor and Copy.
    m_modifiedRoles = value;
  }

  /**
   * Copies an archivable object into the current object.
   *
   * @param source The source object to copy.
   */
  public void Copy(Archivable source)
  {
      if (source instanceof CMModifiedRoles) {
          CMModifiedRoles input = (CMModifiedRoles)source;
          // The array is cloned with its element type, so the source keeps its own array.
          m_modifiedRoles = (RoleInfo[])CloneHelper.cloneArray(input.m_modifiedRoles, RoleInfo.class);

          return;
      }
      else {
          throw new IllegalArgumentException("Invalid arhivable object.");              
      }
  }

  /**
   * Clones the object
   */
  public Object clone()
  {
    CMModifiedRoles cloned = new CMModifiedRoles();
    cloned.Copy(this);
    return cloned;
  }

  /**
   * Archives the object. Please see base class.
   *
   * @param archive The archive that is used for archiving
   */
  public void Store(Archive archive)
  {
    if (archive.IsStoring())
    {
      // The whole payload is this single array; Load must read it back with the same element
      // class.
      archive.StoreArray(m_modifiedRoles);
    }
    else
    {
      throw new RuntimeException("Archive is not for storing");
    }
  }

  /**
   * Loads the object. Please see base class.
   * 
   * @param archive The archive that is used for loading.
   */
  public void Load(Archive archive)
  {
    if (archive.IsLoading())
    {
      // The element class passed here must match what Store wrote, or the cast to RoleInfo[]
      // fails.
      m_modifiedRoles = (RoleInfo[])archive.LoadArray(RoleInfo.class);
    }
    else
    {
      throw new RuntimeException("Archive is not for loading");
    }
  }
}
