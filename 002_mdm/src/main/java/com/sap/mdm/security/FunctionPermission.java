/*
 * Pairs a numeric function code with a numeric permission level in a small value object, and
 * declares the codes and levels as int constants. The constructor stores both values and the
 * getters return them; afterwards only the permission can change, through setPermission. Equality
 * and hashing are both computed from the pair, so two instances with the same function and
 * permission compare equal. Each method reports entry and exit to a class-wide logger, which is
 * built during class initialization through the cached class field and loadClass at the bottom.
 */
package com.sap.mdm.security;

import com.sap.mdm.logging.MdmLogger;

public class FunctionPermission
{

  /**
   * This runs during static initialization while functionPermissionClass still holds its default
   * null, so the conditional calls loadClass and stores the result in that field before handing it
   * to MdmLogger.getLogger. It works because the later declaration of that field has no
   * initializer; adding "= null" there would reset the field after LOG is built.
   */
  private static final MdmLogger LOG = MdmLogger.getLogger((null == FunctionPermission.functionPermissionClass) ? (FunctionPermission.functionPermissionClass = loadClass("com.sap.mdm.security.FunctionPermission")) : FunctionPermission.functionPermissionClass);
  /**
   * Permission-level constants; nothing in this class limits the permission field to them, because
   * the constructor and setPermission store any int.
   */
  public static final int NONE_ACCESS = 0;
  public static final int EXECUTE_ACCESS = 1;
  /**
   * ROOT_DEFAULT equals 1, the same value as EXECUTE_ACCESS, so a comparison by value cannot tell
   * the two apart.
   */
  public static final int ROOT_DEFAULT = 1;
  /**
   * Function codes in one block share their upper bits (0x1000000 here, 0x2000000 in the next
   * block, and so on) and differ only in the low bits. Within a block the low values do not always
   * follow declaration order, so check every constant in a block before adding one, or a value may
   * be reused.
   */
  public static final int ADD_RECORDS = 0x1000001;
  public static final int MODIFY_RECORDS = 0x1000002;
  public static final int DELETE_RECORDS = 0x1000003;
  public static final int MERGE_RECORDS = 0x1000004;
  public static final int PROTECT_RECORDS = 0x1000005;
  public static final int UNPROTECT_RECORDS = 0x1000006;
  public static final int CHECK_OUT_RECORDS = 0x1000007;
  public static final int CHECK_IN_OWNED_RECORDS = 0x1000008;
  public static final int ROLL_BACK_OWNED_RECORDS = 0x1000009;
  public static final int CHECK_IN_NON_OWNED_RECORDS = 0x100000a;
  public static final int ROLL_BACK_NON_OWNED_RECORDS = 0x100000b;
  public static final int MODIFY_JOIN_NON_OWNED_RECORDS = 0x100000c;
  public static final int MODIFY_IMAGE_PRINT_SIZE = 0x2000001;
  public static final int CROP_AND_ROTATE_IMAGES = 0x2000002;
  public static final int MOVE_NODES_WITHIN_HIERARCHY = 0x3000001;
  public static final int HIDE_CHILDREN = 0x3000002;
  public static final int CREATE_ALIASES = 0x3000003;
  public static final int ADD_ATTRIBUTES = 0x4000001;
  public static final int DELETE_ATTRIBUTES = 0x4000002;
  /**
   * MODIFY_ATTRIBUTES and the two text-value codes after it (0x400000f, 0x4000010, 0x4000011) are
   * numbered above the 0x4000004 to 0x400000e range declared below them.
   */
  public static final int MODIFY_ATTRIBUTES = 0x400000f;
  public static final int ADD_ATTRIBUTE_TEXT_VALUES = 0x4000010;
  public static final int MODIFY_ATTRIBUTE_TEXT_VALUES = 0x4000011;
  public static final int CONVERT_ATTRIBUTE_TYPE = 0x4000004;
  public static final int SPLIT_ATTRIBUTE = 0x4000005;
  public static final int MERGE_ATTRIBUTES = 0x4000006;
  public static final int SET_ATTRIBUTE_PRIORITY = 0x4000007;
  public static final int MODIFY_LINKED_ATTRIBUTES = 0x4000008;
  public static final int REASSIGN_ATTRIBUTE_RATINGS = 0x4000009;
  public static final int ADD_MATCHING_SETS = 0x400000a;
  public static final int DELETE_MATCHING_SETS = 0x400000b;
  public static final int MODIFY_MATCHING_SETS = 0x400000c;
  public static final int PARTITION = 0x400000d;
  public static final int CONSOLIDATE_CHILDREN = 0x400000e;
  public static final int SYNCHRONIZE_FAMILY_TREE = 0x6000001;
  public static final int MODIFY_FAMILY_DATA = 0x6000002;
  public static final int MODIFY_FAMILY_PARTITIONING = 0x6000003;
  public static final int MODIFY_LAYOUT = 0x7000001;
  public static final int RENAME_LAYOUT_COLUMNS = 0x7000002;
  public static final int CREATE_PUBLICATIONS = 0x8000001;
  public static final int DELETE_PUBLICATIONS = 0x8000002;
  public static final int RENAME_PUBLICATIONS = 0x8000003;
  public static final int ADD_PUBLICATION_NODES = 0x8000004;
  /**
   * The section, internal and presentation node codes from 0x8000014 onward are interleaved with
   * lower codes rather than listed in numeric order.
   */
  public static final int ADD_SECTION_NODES = 0x8000014;
  public static final int ADD_INTERNAL_NODES = 0x8000015;
  public static final int ADD_PRESENTATION_NODES = 0x8000016;
  public static final int DELETE_PUBLICATION_NODES = 0x8000005;
  public static final int DELETE_SECTION_NODES = 0x8000017;
  public static final int DELETE_INTERNAL_NODES = 0x8000018;
  public static final int DELETE_PRESENTATION_NODES = 0x8000019;
  public static final int MOVE_PUBLICATION_NODES = 0x8000006;
  public static final int RENAME_PUBLICATION_NODES = 0x8000007;
  public static final int SPLIT_SECTION_NODES = 0x800001a;
  public static final int COMBINE_SECTION_NODES = 0x800001b;
  public static final int MODIFY_CALCULATED_LAYOUT_SNAPSHOTS = 0x800000e;
  public static final int MODIFY_SECTION_PROPERTIES = 0x800000f;
  public static final int MODIFY_PRESENTATION_CONTENT = 0x8000010;
  public static final int ADD_SPREADS = 0x8000011;
  public static final int DELETE_SPREADS = 0x8000012;
  public static final int MODIFY_SPREADS = 0x8000013;
  public static final int SHUFFLE_PAGES_IN_SECTIONS = 0x800001c;
  public static final int ADD_PAGES = 0x800001d;
  public static final int DELETE_PAGES = 0x800001e;
  public static final int MOVE_PAGES = 0x800001f;
  public static final int ADD_PRESENTATIONS = 0x8000020;
  public static final int DELETE_PRESENTATIONS = 0x8000021;
  public static final int MOVE_PRESENTATIONS = 0x8000022;
  public static final int RECOVER_PRESENTATION_ITEMS = 0x8000023;
  public static final int DELETE_PRESENTATION_ITEMS = 0x8000024;
  public static final int RELOCATE_PRESENTATION_ITEMS = 0x8000025;
  public static final int MODIFY_PUBLICATION_LAYOUT = 0x8000008;
  public static final int MODIFY_PUBLICATION_COLUMNS = 0x8000009;
  public static final int MODIFY_PUBLICATION_FAMILY_DATA = 0x800000a;
  public static final int MODIFY_PUBLICATION_RECORDS = 0x800000b;
  public static final int MODIFY_PUBLICATION_FORMAT = 0x800000c;
  public static final int MODIFY_PUBLICATION_INHERIT = 0x800000d;
  public static final int CREATE_INDEXES = 0xa000001;
  public static final int DELETE_INDEXES = 0xa000002;
  public static final int RENAME_INDEXES = 0xa000003;
  public static final int MODIFY_INDEX_SOURCE = 0xa000004;
  public static final int MODIFY_INDEX_KEY_DEFINITIONS = 0xa000005;
  public static final int MODIFY_INDEX_ENTRY_REDEFINES = 0xa000006;
  public static final int MODIFY_INDEX_PROPERTIES = 0xa000007;
  public static final int MODIFY_INDEX_STYLES = 0xa000008;
  public static final int MODIFY_INDEX_PAGE_SETUP = 0xa000009;
  public static final int ADD_INDEX_SOURCE = 0xa00000a;
  public static final int DELETE_INDEX_SOURCE = 0xa00000b;
  /**
   * The 0x9000000 block is declared after the 0xa000000 block; each code is defined by its value,
   * not by its position in the file.
   */
  public static final int ADD_TO_MASK = 0x9000001;
  public static final int REMOVE_FROM_MASK = 0x9000002;
  public static final int REPLACE_IN_MASK = 0x9000003;
  public static final int MODIFY_MASK = 0x9000004;
  public static final int IMPORT_FROM_EXCEL = 0x9000005;
  public static final int EXPORT_TO_TEXT = 0x9000006;
  public static final int EXPORT_TO_EXCEL = 0x9000007;
  public static final int EXPORT_TO_ACCESS = 0x9000008;
  public static final int SAVE_ORIGINAL_TO_DISK = 0x9000009;
  public static final int ENABLE_FAMILY_MODIFICATIONS = 0x900000a;
  public static final int ENABLE_LAYOUT_MODIFICATIONS = 0x900000b;
  public static final int ENABLE_PUBLICATION_MODIFICATIONS = 0x900000c;
  public static final int ENABLE_PUBILCATION_INDEX_MODIFICATIONS = 0x900000d;
  public static final int ADD_IMPORT_MAPS = 0xb000001;
  public static final int MODIFY_IMPORT_MAPS = 0xb000002;
  public static final int DELETE_IMPORT_MAPS = 0xb000003;
  public static final int ADD_SYNDICATION_MAPS = 0xb000004;
  public static final int MODIFY_SYNDICATION_MAPS = 0xb000005;
  public static final int DELETE_SYNDICATION_MAPS = 0xb000006;
  public static final int EDIT_KEY_MAPPING = 0xb000007;
  /**
   * Set only by the constructor; there is no setter, so the function code stays fixed for the
   * object's lifetime.
   */
  private int function;
  /**
   * The only mutable state of the object, changed through setPermission.
   */
  private int permission;

  /**
   * Both values are stored exactly as given with no range check, so codes outside the declared
   * constants are accepted.
   */
  public FunctionPermission(int function, int permission)
  {
    // Each bePath check guards a logging call, so the Object array and the boxed Integers are
    // built only when path logging is on.
    if (LOG.bePath())
    {
      LOG.entering("FunctionPermission", new Object[]{Integer.valueOf(function), Integer.valueOf(permission)});
    }
    this.function = function;
    this.permission = permission;
    if (LOG.bePath())
    {
      LOG.exiting("FunctionPermission");
    }
  }

  public int getFunction()
  {
    if (LOG.bePath())
    {
      LOG.entering("getFunction");
    }
    if (LOG.bePath())
    {
      LOG.exiting("getFunction", Integer.valueOf(this.function));
    }
    return function;
  }

  public int getPermission()
  {
    if (LOG.bePath())
    {
      LOG.entering("getPermission");
    }
    if (LOG.bePath())
    {
      LOG.exiting("getPermission", Integer.valueOf(this.permission));
    }
    return permission;
  }

  /**
   * Because permission takes part in hashCode and equals, calling this on an instance already held
   * in a HashSet or used as a HashMap key changes its hash, and lookups in that collection will no
   * longer find it.
   */
  public void setPermission(int permission)
  {
    if (LOG.bePath())
    {
      LOG.entering("setPermission", Integer.valueOf(permission));
    }
    this.permission = permission;
    if (LOG.bePath())
    {
      LOG.exiting("setPermission");
    }
  }

  public int hashCode()
  {
    if (LOG.bePath())
    {
      LOG.entering("hashCode");
    }
    // This computes 31*(31*1+function)+permission from the same two fields that equals compares.
    // For ADD_RECORDS (16777217) with EXECUTE_ACCESS (1), 31+16777217=16777248, times 31 is
    // 520094688, and adding 1 gives 520094689. Larger codes overflow int and wrap silently, but
    // the result stays deterministic.
    int result = 1;
    result = 31 * result + this.function;
    result = 31 * result + this.permission;
    if (LOG.bePath())
    {
      LOG.exiting("hashCode", Integer.valueOf(result));
    }
    return result;
  }

  public boolean equals(Object obj)
  {
    if (LOG.bePath())
    {
      LOG.entering("equals", obj);
    }
    // The identity check returns before any field comparison.
    if (this == obj)
    {
      if (LOG.bePath())
      {
        LOG.exiting("equals", Boolean.valueOf(true));
      }
      return true;
    }
    if (null == obj)
    {
      if (LOG.bePath())
      {
        LOG.exiting("equals", Boolean.valueOf(false));
      }
      return false;
    }
    // This uses an exact class match rather than instanceof, so a subclass instance never equals a
    // FunctionPermission even with identical fields, and equals stays symmetric.
    if (getClass() != obj.getClass())
    {
      if (LOG.bePath())
      {
        LOG.exiting("equals", Boolean.valueOf(false));
      }
      return false;
    }
    // This cast cannot fail, because the class check above has passed.
    final FunctionPermission other = (FunctionPermission) obj;
    if (this.function != other.function)
    {
      if (LOG.bePath())
      {
        LOG.exiting("equals", Boolean.valueOf(false));
      }
      return false;
    }
    if (this.permission != other.permission)
    {
      if (LOG.bePath())
      {
        LOG.exiting("equals", Boolean.valueOf(false));
      }
      return false;
    }
    if (LOG.bePath())
    {
      LOG.exiting("equals", Boolean.valueOf(true));
    }
    return true;
  }
  // Cached class reference used to create the logger
  static Class functionPermissionClass;

  /**
   * Resolves a class by name for the logger setup. A ClassNotFoundException is rethrown as
   * NoClassDefFoundError, carrying only its message and not the original exception as cause. Being
   * an Error, it escapes static initialization unwrapped and leaves the class unusable.
   */
  static Class loadClass(String nm)
  {
    try
    {
      return Class.forName(nm);
    }
    catch (ClassNotFoundException error)
    {
      throw new NoClassDefFoundError(error.getMessage());
    }
  }
}
