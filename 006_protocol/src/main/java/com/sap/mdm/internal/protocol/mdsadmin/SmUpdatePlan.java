/*
 * Holds four values (a language-spec array, a regional string, a plan-operation array and an
 * entity array) and moves them into and out of an Archive. Store writes them in a fixed order and
 * Load reads them back in that same order, so a change to one method must be mirrored in the
 * other. Copy, the copy constructor, the four-argument constructor and clone all pass each field
 * through CloneHelper, while the getters and setters hand over and keep references as they are.
 * Element classes are resolved by name once and cached in static fields shared by every instance.
 */
package com.sap.mdm.internal.protocol.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class SmUpdatePlan
  extends Archivable
  implements Cloneable
{
  /**
   * The getters return these references directly, so a caller holding a returned array can change
   * its elements in place.
   */
  public SmLanguageSpec[] m_languages;
  public RegionalString m_selections;
  public SmPlanOperation[] m_operations;
  public SmEntity[] m_rep;
  
  /**
   * Gives every field an empty array or a new RegionalString, so getters on a fresh instance
   * return empty values rather than null.
   */
  public SmUpdatePlan()
  {
    this.m_languages = new SmLanguageSpec[0];
    this.m_selections = new RegionalString();
    this.m_operations = new SmPlanOperation[0];
    this.m_rep = new SmEntity[0];
  }
  
  /**
   * No field is preset here because Copy fills all four. A null argument fails the instanceof test
   * in Copy and raises IllegalArgumentException.
   */
  public SmUpdatePlan(SmUpdatePlan copyFrom)
  {
    Copy(copyFrom);
  }
  
  /**
   * Each argument is passed through CloneHelper with its element class. The setters differ: they
   * store the given reference as is.
   */
  public SmUpdatePlan(SmLanguageSpec[] languages, RegionalString selections, SmPlanOperation[] operations, SmEntity[] rep)
  {
    // The ternary resolves the class on first use and writes it into the static cache, so later
    // calls skip the lookup.
    this.m_languages = ((SmLanguageSpec[])CloneHelper.cloneArray(languages, smLanguageSpecClass == null ? (smLanguageSpecClass = loadClass("com.sap.mdm.internal.protocol.mdsadmin.SmLanguageSpec")) : smLanguageSpecClass));
    this.m_selections = ((RegionalString)CloneHelper.clone(selections, regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass));
    this.m_operations = ((SmPlanOperation[])CloneHelper.cloneArray(operations, smPlanOperationClass == null ? (smPlanOperationClass = loadClass("com.sap.mdm.internal.protocol.mdsadmin.SmPlanOperation")) : smPlanOperationClass));
    this.m_rep = ((SmEntity[])CloneHelper.cloneArray(rep, smEntityClass == null ? (smEntityClass = loadClass("com.sap.mdm.internal.protocol.mdsadmin.SmEntity")) : smEntityClass));
  }
  
  public SmLanguageSpec[] getLanguages()
  {
    return this.m_languages;
  }
  
  public void setLanguages(SmLanguageSpec[] languages)
  {
    this.m_languages = languages;
  }
  
  public RegionalString getSelections()
  {
    return this.m_selections;
  }
  
  public void setSelections(RegionalString selections)
  {
    this.m_selections = selections;
  }
  
  public SmPlanOperation[] getOperations()
  {
    return this.m_operations;
  }
  
  public void setOperations(SmPlanOperation[] operations)
  {
    this.m_operations = operations;
  }
  
  public SmEntity[] getRep()
  {
    return this.m_rep;
  }
  
  public void setRep(SmEntity[] rep)
  {
    this.m_rep = rep;
  }
  
  /**
   * Accepts only an SmUpdatePlan or a subclass. Anything else, null included, throws
   * IllegalArgumentException and leaves this object unchanged.
   */
  public void Copy(Archivable rhs)
  {
    if ((rhs instanceof SmUpdatePlan))
    {
      SmUpdatePlan srhs = (SmUpdatePlan)rhs;
      this.m_languages = ((SmLanguageSpec[])CloneHelper.cloneArray(srhs.m_languages, smLanguageSpecClass == null ? (smLanguageSpecClass = loadClass("com.sap.mdm.internal.protocol.mdsadmin.SmLanguageSpec")) : smLanguageSpecClass));
      this.m_selections = ((RegionalString)CloneHelper.clone(srhs.m_selections, regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass));
      this.m_operations = ((SmPlanOperation[])CloneHelper.cloneArray(srhs.m_operations, smPlanOperationClass == null ? (smPlanOperationClass = loadClass("com.sap.mdm.internal.protocol.mdsadmin.SmPlanOperation")) : smPlanOperationClass));
      this.m_rep = ((SmEntity[])CloneHelper.cloneArray(srhs.m_rep, smEntityClass == null ? (smEntityClass = loadClass("com.sap.mdm.internal.protocol.mdsadmin.SmEntity")) : smEntityClass));
    }
    else
    {
      throw new IllegalArgumentException("Invalid arhivable object.");
    }
  }
  
  /**
   * Builds an empty plan and overwrites every field through Copy rather than calling Object.clone,
   * so the copy's fields come from CloneHelper.
   */
  public Object clone()
  {
    SmUpdatePlan result = new SmUpdatePlan();
    result.Copy(this);
    return result;
  }
  
  /**
   * The order of these writes is the archive layout: languages, selections, operations, entities.
   * Load must read in the same sequence.
   */
  public void Store(Archive ar)
  {
    // Checks the archive direction first, so an archive opened for loading raises RuntimeException
    // before anything is written.
    if (ar.IsStoring())
    {
      ar.StoreArray(this.m_languages);
      ar.Store(this.m_selections);
      ar.StoreArray(this.m_operations);
      ar.StoreArray(this.m_rep);
    }
    else
    {
      throw new RuntimeException("Archive is not for storing");
    }
  }
  
  /**
   * Replaces each field with what the archive yields, in the order Store wrote them; nothing is
   * merged with the previous contents.
   */
  public void Load(Archive ar)
  {
    if (ar.IsLoading())
    {
      // Each load call is given the same class that the cast on its line expects.
      this.m_languages = ((SmLanguageSpec[])ar.LoadArray(smLanguageSpecClass == null ? (smLanguageSpecClass = loadClass("com.sap.mdm.internal.protocol.mdsadmin.SmLanguageSpec")) : smLanguageSpecClass));
      this.m_selections = ((RegionalString)ar.Load(regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass));
      this.m_operations = ((SmPlanOperation[])ar.LoadArray(smPlanOperationClass == null ? (smPlanOperationClass = loadClass("com.sap.mdm.internal.protocol.mdsadmin.SmPlanOperation")) : smPlanOperationClass));
      this.m_rep = ((SmEntity[])ar.LoadArray(smEntityClass == null ? (smEntityClass = loadClass("com.sap.mdm.internal.protocol.mdsadmin.SmEntity")) : smEntityClass));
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
      // Turns the checked exception into an unchecked Error, so the constructors and Load that
      // call this need no throws clause.
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
  
  /**
   * Caches filled on first use and shared by all instances; null means the class is not yet
   * resolved.
   */
  static Class smLanguageSpecClass = null;
  static Class regionalStringClass = null;
  static Class smPlanOperationClass = null;
  static Class smEntityClass = null;
}
