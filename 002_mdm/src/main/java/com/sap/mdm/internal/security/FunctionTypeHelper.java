/*
 * Builds a fixed registry of function types and offers lookups over it; each type pairs an integer
 * id with a display name. The private constructor adds every new instance to a shared static list.
 * The static initializer creates all instances once, when the class loads, so the list holds
 * exactly those constants in creation order. getFunctionType(int) and getFunctionType(String) scan
 * that list in order and return the first match or null, and list() copies it into a typed array.
 * Every method writes entry and exit trace records when the logger's path tracing is on.
 */
package com.sap.mdm.internal.security;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

import java.util.ArrayList;

/**
 * Instances can only come from the private constructor, which only the static block calls. With no
 * equals override, two references are equal only when they are the same constant.
 */
public class FunctionTypeHelper {
   /**
    * Id that getFunctionType(int) compares against; it is set once in the constructor and nothing
    * changes it afterwards.
    */
   private int m_id;
   /**
    * Display name returned by getName and toString, and compared exactly by
    * getFunctionType(String). It need not match the field name: CHECK_IN_OWNED_RECORDS carries
    * "Check In Records".
    */
   private String m_name;
   /**
    * Trace logger. It must be assigned before the first constructor call, because the constructor
    * checks it.
    */
   private static final MdmLogger LOG;
   /**
    * Raw list of every instance in creation order, filled only by the constructor during static
    * initialization; reads must cast elements back to FunctionTypeHelper.
    */
   private static ArrayList m_list;
   /**
    * Each constant is assigned once in the static block. Its field name is not a lookup key; only
    * the id and the display name given there can be looked up.
    */
   public static final FunctionTypeHelper ROOT_DEFAULT;
   public static final FunctionTypeHelper ADD_RECORDS;
   public static final FunctionTypeHelper MODIFY_RECORDS;
   public static final FunctionTypeHelper DELETE_RECORDS;
   public static final FunctionTypeHelper MERGE_RECORDS;
   public static final FunctionTypeHelper PROTECT_RECORDS;
   public static final FunctionTypeHelper UNPROTECT_RECORDS;
   public static final FunctionTypeHelper CHECK_OUT_RECORDS;
   public static final FunctionTypeHelper CHECK_IN_OWNED_RECORDS;
   public static final FunctionTypeHelper ROLL_BACK_OWNED_RECORDS;
   public static final FunctionTypeHelper CHECK_IN_NON_OWNED_RECORDS;
   public static final FunctionTypeHelper ROLL_BACK_NON_OWNED_RECORDS;
   public static final FunctionTypeHelper MODIFY_JOIN_NON_OWNED_RECORDS;
   /**
    * Private constants are still added to m_list, so list() and both lookups hand them to callers
    * who cannot name the field.
    */
   private static final FunctionTypeHelper MODIFY_IMAGE_PRINT_SIZE;
   private static final FunctionTypeHelper CROP_AND_ROTATE_IMAGES;
   public static final FunctionTypeHelper MOVE_NODES_WITHIN_HIERARCHY;
   public static final FunctionTypeHelper HIDE_CHILDREN;
   public static final FunctionTypeHelper CREATE_ALIASES;
   public static final FunctionTypeHelper ADD_ATTRIBUTES;
   public static final FunctionTypeHelper DELETE_ATTRIBUTES;
   public static final FunctionTypeHelper MODIFY_ATTRIBUTES;
   public static final FunctionTypeHelper ADD_ATTRIBUTE_TEXT_VALUES;
   public static final FunctionTypeHelper MODIFY_ATTRIBUTE_TEXT_VALUES;
   public static final FunctionTypeHelper CONVERT_ATTRIBUTE_TYPE;
   public static final FunctionTypeHelper SPLIT_ATTRIBUTE;
   public static final FunctionTypeHelper MERGE_ATTRIBUTES;
   public static final FunctionTypeHelper SET_ATTRIBUTE_PRIORITY;
   public static final FunctionTypeHelper MODIFY_LINKED_ATTRIBUTES;
   public static final FunctionTypeHelper REASSIGN_ATTRIBUTE_RATINGS;
   public static final FunctionTypeHelper ADD_MATCHING_SETS;
   public static final FunctionTypeHelper DELETE_MATCHING_SETS;
   public static final FunctionTypeHelper MODIFY_MATCHING_SETS;
   public static final FunctionTypeHelper PARTITION;
   public static final FunctionTypeHelper CONSOLIDATE_CHILDREN;
   public static final FunctionTypeHelper SYNCHRONIZE_FAMILY_TREE;
   public static final FunctionTypeHelper MODIFY_FAMILY_DATA;
   public static final FunctionTypeHelper MODIFY_FAMILY_PARTITIONING;
   public static final FunctionTypeHelper MODIFY_LAYOUT;
   public static final FunctionTypeHelper RENAME_LAYOUT_COLUMNS;
   public static final FunctionTypeHelper CREATE_PUBLICATIONS;
   public static final FunctionTypeHelper DELETE_PUBLICATIONS;
   public static final FunctionTypeHelper RENAME_PUBLICATIONS;
   public static final FunctionTypeHelper ADD_PUBLICATION_NODES;
   public static final FunctionTypeHelper ADD_SECTION_NODES;
   public static final FunctionTypeHelper ADD_INTERNAL_NODES;
   public static final FunctionTypeHelper ADD_PRESENTATION_NODES;
   public static final FunctionTypeHelper DELETE_PUBLICATION_NODES;
   public static final FunctionTypeHelper DELETE_SECTION_NODES;
   public static final FunctionTypeHelper DELETE_INTERNAL_NODES;
   public static final FunctionTypeHelper DELETE_PRESENTATION_NODES;
   public static final FunctionTypeHelper MOVE_PUBLICATION_NODES;
   public static final FunctionTypeHelper RENAME_PUBLICATION_NODES;
   public static final FunctionTypeHelper SPLIT_SECTION_NODES;
   public static final FunctionTypeHelper COMBINE_SECTION_NODES;
   public static final FunctionTypeHelper MODIFY_CALCULATED_LAYOUT_SNAPSHOTS;
   public static final FunctionTypeHelper MODIFY_SECTION_PROPERTIES;
   public static final FunctionTypeHelper MODIFY_PRESENTATION_CONTENT;
   public static final FunctionTypeHelper ADD_SPREADS;
   public static final FunctionTypeHelper DELETE_SPREADS;
   public static final FunctionTypeHelper MODIFY_SPREADS;
   public static final FunctionTypeHelper SHUFFLE_PAGES_IN_SECTIONS;
   public static final FunctionTypeHelper ADD_PAGES;
   public static final FunctionTypeHelper DELETE_PAGES;
   public static final FunctionTypeHelper MOVE_PAGES;
   public static final FunctionTypeHelper ADD_PRESENTATIONS;
   public static final FunctionTypeHelper DELETE_PRESENTATIONS;
   public static final FunctionTypeHelper MOVE_PRESENTATIONS;
   public static final FunctionTypeHelper RECOVER_PRESENTATION_ITEMS;
   public static final FunctionTypeHelper DELETE_PRESENTATION_ITEMS;
   public static final FunctionTypeHelper RELOCATE_PRESENTATION_ITEMS;
   public static final FunctionTypeHelper MODIFY_PUBLICATION_LAYOUT;
   public static final FunctionTypeHelper MODIFY_PUBLICATION_COLUMNS;
   public static final FunctionTypeHelper MODIFY_PUBLICATION_FAMILY_DATA;
   public static final FunctionTypeHelper MODIFY_PUBLICATION_RECORDS;
   public static final FunctionTypeHelper MODIFY_PUBLICATION_FORMAT;
   public static final FunctionTypeHelper MODIFY_PUBLICATION_INHERIT;
   public static final FunctionTypeHelper CREATE_INDEXES;
   public static final FunctionTypeHelper DELETE_INDEXES;
   public static final FunctionTypeHelper RENAME_INDEXES;
   public static final FunctionTypeHelper MODIFY_INDEX_SOURCE;
   public static final FunctionTypeHelper MODIFY_INDEX_KEY_DEFINITIONS;
   public static final FunctionTypeHelper MODIFY_INDEX_ENTRY_REDEFINES;
   public static final FunctionTypeHelper MODIFY_INDEX_PROPERTIES;
   public static final FunctionTypeHelper MODIFY_INDEX_STYLES;
   public static final FunctionTypeHelper MODIFY_INDEX_PAGE_SETUP;
   public static final FunctionTypeHelper ADD_INDEX_SOURCE;
   public static final FunctionTypeHelper DELETE_INDEX_SOURCE;
   /**
    * Like the two private image constants above, these are private fields but are still registered
    * and reachable through list() and the lookups.
    */
   private static final FunctionTypeHelper ADD_TO_MASK;
   private static final FunctionTypeHelper REMOVE_FROM_MASK;
   private static final FunctionTypeHelper REPLACE_IN_MASK;
   private static final FunctionTypeHelper MODIFY_MASK;
   private static final FunctionTypeHelper IMPORT_FROM_EXCEL;
   private static final FunctionTypeHelper EXPORT_TO_TEXT;
   private static final FunctionTypeHelper EXPORT_TO_EXCEL;
   private static final FunctionTypeHelper EXPORT_TO_ACCESS;
   private static final FunctionTypeHelper SAVE_ORIGINAL_TO_DISK;
   private static final FunctionTypeHelper ENABLE_FAMILY_MODIFICATIONS;
   private static final FunctionTypeHelper ENABLE_LAYOUT_MODIFICATIONS;
   private static final FunctionTypeHelper ENABLE_PUBLICATION_MODIFICATIONS;
   private static final FunctionTypeHelper ENABLE_PUBILCATION_INDEX_MODIFICATIONS;
   public static final FunctionTypeHelper ADD_IMPORT_MAPS;
   public static final FunctionTypeHelper MODIFY_IMPORT_MAPS;
   public static final FunctionTypeHelper DELETE_IMPORT_MAPS;
   public static final FunctionTypeHelper ADD_SYNDICATION_MAPS;
   public static final FunctionTypeHelper MODIFY_SYNDICATION_MAPS;
   public static final FunctionTypeHelper DELETE_SYNDICATION_MAPS;

   /**
    * Compares each entry's id with == and stops at the first hit. For example, 16777218 returns
    * MODIFY_RECORDS on the third comparison, after ROOT_DEFAULT and ADD_RECORDS. An unknown id
    * returns null rather than throwing, so callers must check the result.
    */
   public static FunctionTypeHelper getFunctionType(int id) {
      if (LOG.bePath()) {
         LOG.entering("getFunctionType", new Integer(id));
      }

      // Scans in creation order, so if two entries ever shared an id, the one created first in the
      // static block would always win.
      for(int i = 0; i < m_list.size(); ++i) {
         FunctionTypeHelper ftype = (FunctionTypeHelper)m_list.get(i);
         // Goes through getID rather than the field, so with path tracing on, each element
         // compared adds its own entry and exit records.
         if (id == ftype.getID()) {
            if (LOG.bePath()) {
               LOG.exiting("getFunctionType", ftype);
            }
            return ftype;
         }
      }

      // On a miss the exit trace records the text "null", while the method itself returns a real
      // null reference.
      if (LOG.bePath()) {
         LOG.exiting("getFunctionType", "null");
      }

      return null;
   }

   /**
    * Builds a fresh array on every call, in creation order rather than sorted by id. For example,
    * MODIFY_ATTRIBUTES (67108879) comes before CONVERT_ATTRIBUTE_TYPE (67108868). Writing into the
    * returned array leaves the registry unchanged.
    */
   public static FunctionTypeHelper[] list() {
      if (LOG.bePath()) {
         LOG.entering("list");
      }

      // toArray on the raw list yields Object[], so the loop below casts each element into a
      // correctly typed array.
      Object[] obj_arr = m_list.toArray();
      FunctionTypeHelper[] res = new FunctionTypeHelper[obj_arr.length];

      for(int i = 0; i < obj_arr.length; ++i) {
         res[i] = (FunctionTypeHelper)obj_arr[i];
      }

      if (LOG.bePath()) {
         // The formatter renders the array for the trace; each element shows through toString,
         // that is, by its display name.
         LOG.exiting("list", ArrayLogFormatter.toString(res));
      }

      return res;
   }

   /**
    * Matches only when compareTo returns 0, which means an exact, case-sensitive match. "Modify
    * Section properties" finds MODIFY_SECTION_PROPERTIES, but "Modify Section Properties" returns
    * null. A null name throws, whereas an unknown name returns null.
    */
   public static FunctionTypeHelper getFunctionType(String name) {
      if (LOG.bePath()) {
         LOG.entering("getFunctionType", name);
      }

      if (name == null) {
         // The message key and the offending parameter name go into the exception; no lookup is
         // attempted.
         throw new MdmIllegalArgumentException("APII_MSG_InputParamMustNtBeNull", " name ");
      } else {
         for(int i = 0; i < m_list.size(); ++i) {
            FunctionTypeHelper ftype = (FunctionTypeHelper)m_list.get(i);
            // The caller's name is the receiver of compareTo, which the null check above has
            // already guarded.
            if (name.compareTo(ftype.getName()) == 0) {
               if (LOG.bePath()) {
                  LOG.exiting("getFunctionType", ftype);
               }

               return ftype;
            }
         }

         if (LOG.bePath()) {
            LOG.exiting("getFunctionType", "null");
         }

         return null;
      }
   }

   /**
    * The constructor is private, so only the static block creates instances. Each construction
    * registers itself in m_list, so every new object permanently grows the registry and adds one
    * more step to each lookup scan.
    */
   private FunctionTypeHelper(int id, String name) {
      if (LOG.bePath()) {
         Object[] params = new Object[]{new Integer(id), name};
         LOG.entering("FunctionTypeHelper", params);
      }

      // Id and name are stored before registration, so the instance is complete by the time it
      // joins the shared list.
      this.m_id = id;
      this.m_name = name;
      // Registration happens here, so the static block needs no separate add calls. It relies on
      // m_list already being non-null when the constructor runs.
      m_list.add(this);
      if (LOG.bePath()) {
         LOG.exiting("FunctionTypeHelper");
      }

   }

   /**
    * Returns the id fixed at construction; the surrounding calls only trace entry and exit.
    */
   public int getID() {
      if (LOG.bePath()) {
         LOG.entering("getID");
      }

      if (LOG.bePath()) {
         LOG.exiting("getID", new Integer(this.m_id));
      }

      return this.m_id;
   }

   /**
    * Returns the display name fixed at construction; the lookup by name compares against this
    * value.
    */
   public String getName() {
      if (LOG.bePath()) {
         LOG.entering("getName");
      }

      if (LOG.bePath()) {
         LOG.exiting("getName", this.m_name);
      }

      return this.m_name;
   }

   /**
    * Delegates to getName, so logs and array formatting show names such as "Add Records" rather
    * than ids or object hashes.
    */
   public String toString() {
      if (LOG.bePath()) {
         LOG.entering("toString");
      }

      String res = this.getName();

      if (LOG.bePath()) {
         LOG.exiting("toString", res);
      }

      return res;
   }

   static {
      // LOG and m_list must be assigned first, because each constructor call below uses both. If a
      // constant were created before them, the constructor would hit a null static field during
      // class initialization, and the class would fail to load.
      LOG = MdmLogger.getLogger(FunctionTypeHelper.class);
      m_list = new ArrayList();
      // The order of the calls below sets the order list() returns and decides which entry a scan
      // reaches first. ROOT_DEFAULT is created first, so it is checked first.
      ROOT_DEFAULT = new FunctionTypeHelper(1, "RootDefault");
      ADD_RECORDS = new FunctionTypeHelper(16777217, "Add Records");
      MODIFY_RECORDS = new FunctionTypeHelper(16777218, "Modify Records");
      DELETE_RECORDS = new FunctionTypeHelper(16777219, "Delete Records");
      MERGE_RECORDS = new FunctionTypeHelper(16777220, "Merge Records");
      PROTECT_RECORDS = new FunctionTypeHelper(16777221, "Protect Records");
      UNPROTECT_RECORDS = new FunctionTypeHelper(16777222, "Unprotect Records");
      CHECK_OUT_RECORDS = new FunctionTypeHelper(16777223, "Check Out Records");
      // Both owned-record constants use names without the word "Owned", so name lookups must use
      // "Check In Records" and "Roll Back Records".
      CHECK_IN_OWNED_RECORDS = new FunctionTypeHelper(16777224, "Check In Records");
      ROLL_BACK_OWNED_RECORDS = new FunctionTypeHelper(16777225, "Roll Back Records");
      CHECK_IN_NON_OWNED_RECORDS = new FunctionTypeHelper(16777226, "Check In Non-Owned Records");
      ROLL_BACK_NON_OWNED_RECORDS = new FunctionTypeHelper(16777227, "Roll Back Non-Owned Records");
      MODIFY_JOIN_NON_OWNED_RECORDS = new FunctionTypeHelper(16777228, "Modify Join Non-Owned Records");
      MODIFY_IMAGE_PRINT_SIZE = new FunctionTypeHelper(33554433, "Modify Image Print Size");
      CROP_AND_ROTATE_IMAGES = new FunctionTypeHelper(33554434, "Crop And Rotate Images");
      MOVE_NODES_WITHIN_HIERARCHY = new FunctionTypeHelper(50331649, "Move Nodes Within Hierarchy");
      HIDE_CHILDREN = new FunctionTypeHelper(50331650, "Hide Children");
      CREATE_ALIASES = new FunctionTypeHelper(50331651, "Create Aliases");
      ADD_ATTRIBUTES = new FunctionTypeHelper(67108865, "Add Attributes");
      DELETE_ATTRIBUTES = new FunctionTypeHelper(67108866, "Delete Attributes");
      // Ids in this group are not created in numeric order: 67108879 through 67108881 come before
      // 67108868. Code that expects list() sorted by id would be wrong.
      MODIFY_ATTRIBUTES = new FunctionTypeHelper(67108879, "Modify Attributes");
      ADD_ATTRIBUTE_TEXT_VALUES = new FunctionTypeHelper(67108880, "Add Attribute Text Values");
      MODIFY_ATTRIBUTE_TEXT_VALUES = new FunctionTypeHelper(67108881, "Modify Attribute Text Values");
      CONVERT_ATTRIBUTE_TYPE = new FunctionTypeHelper(67108868, "Convert Attribute Type");
      SPLIT_ATTRIBUTE = new FunctionTypeHelper(67108869, "Split Attribute");
      MERGE_ATTRIBUTES = new FunctionTypeHelper(67108870, "Merge Attributes");
      SET_ATTRIBUTE_PRIORITY = new FunctionTypeHelper(67108871, "Set Attribute Priority");
      MODIFY_LINKED_ATTRIBUTES = new FunctionTypeHelper(67108872, "Modify Linked Attributes");
      REASSIGN_ATTRIBUTE_RATINGS = new FunctionTypeHelper(67108873, "Reassign Attribute Ratings");
      ADD_MATCHING_SETS = new FunctionTypeHelper(67108874, "Add Matching Sets");
      DELETE_MATCHING_SETS = new FunctionTypeHelper(67108875, "Delete Matching Sets");
      MODIFY_MATCHING_SETS = new FunctionTypeHelper(67108876, "Modify Matching Sets");
      PARTITION = new FunctionTypeHelper(67108877, "Partition");
      CONSOLIDATE_CHILDREN = new FunctionTypeHelper(67108878, "Consolidate Children");
      SYNCHRONIZE_FAMILY_TREE = new FunctionTypeHelper(100663297, "Synchronize Family Tree");
      MODIFY_FAMILY_DATA = new FunctionTypeHelper(100663298, "Modify Family Data");
      MODIFY_FAMILY_PARTITIONING = new FunctionTypeHelper(100663299, "Modify Family Partitioning");
      MODIFY_LAYOUT = new FunctionTypeHelper(117440513, "Modify Layout");
      RENAME_LAYOUT_COLUMNS = new FunctionTypeHelper(117440514, "Rename Layout Columns");
      // The display name here is "Add Publications", so getFunctionType("Create Publications")
      // returns null even though the field is named CREATE_PUBLICATIONS.
      CREATE_PUBLICATIONS = new FunctionTypeHelper(134217729, "Add Publications");
      DELETE_PUBLICATIONS = new FunctionTypeHelper(134217730, "Delete Publications");
      RENAME_PUBLICATIONS = new FunctionTypeHelper(134217731, "Rename Publications");
      ADD_PUBLICATION_NODES = new FunctionTypeHelper(134217732, "Add Publication Nodes");
      // The section, internal and presentation node types are created between the publication node
      // constants, so their larger ids sit in the middle of list() output.
      ADD_SECTION_NODES = new FunctionTypeHelper(134217748, "Add Section Nodes");
      ADD_INTERNAL_NODES = new FunctionTypeHelper(134217749, "Add Internal Nodes");
      ADD_PRESENTATION_NODES = new FunctionTypeHelper(134217750, "Add Presentation Nodes");
      DELETE_PUBLICATION_NODES = new FunctionTypeHelper(134217733, "Delete Publication Nodes");
      DELETE_SECTION_NODES = new FunctionTypeHelper(134217751, "Delete Section Nodes");
      DELETE_INTERNAL_NODES = new FunctionTypeHelper(134217752, "Delete Internal Nodes");
      DELETE_PRESENTATION_NODES = new FunctionTypeHelper(134217753, "Delete Presentation Nodes");
      MOVE_PUBLICATION_NODES = new FunctionTypeHelper(134217734, "Move Publication Nodes");
      RENAME_PUBLICATION_NODES = new FunctionTypeHelper(134217735, "Rename Publication Nodes");
      SPLIT_SECTION_NODES = new FunctionTypeHelper(134217754, "Split Section Nodes");
      COMBINE_SECTION_NODES = new FunctionTypeHelper(134217755, "Combine Section Nodes");
      MODIFY_CALCULATED_LAYOUT_SNAPSHOTS = new FunctionTypeHelper(134217742, "Modify Calculated Layout Snapshots");
      // This name keeps a lowercase "properties", and the exact comparison in
      // getFunctionType(String) requires that spelling.
      MODIFY_SECTION_PROPERTIES = new FunctionTypeHelper(134217743, "Modify Section properties");
      MODIFY_PRESENTATION_CONTENT = new FunctionTypeHelper(134217744, "Modify Presentation Content");
      ADD_SPREADS = new FunctionTypeHelper(134217745, "Add Spreads");
      DELETE_SPREADS = new FunctionTypeHelper(134217746, "Delete Spreads");
      MODIFY_SPREADS = new FunctionTypeHelper(134217747, "Modify Spreads");
      // The name here is the singular "Shuffle Pages In Section", unlike the plural field name,
      // which matters for name lookups.
      SHUFFLE_PAGES_IN_SECTIONS = new FunctionTypeHelper(134217756, "Shuffle Pages In Section");
      ADD_PAGES = new FunctionTypeHelper(134217757, "Add Pages");
      DELETE_PAGES = new FunctionTypeHelper(134217758, "Delete Pages");
      MOVE_PAGES = new FunctionTypeHelper(134217759, "Move Pages");
      ADD_PRESENTATIONS = new FunctionTypeHelper(134217760, "Add Presentations");
      DELETE_PRESENTATIONS = new FunctionTypeHelper(134217761, "Delete Presentations");
      MOVE_PRESENTATIONS = new FunctionTypeHelper(134217762, "Move Presentations");
      RECOVER_PRESENTATION_ITEMS = new FunctionTypeHelper(134217763, "Recover Presentation Items");
      DELETE_PRESENTATION_ITEMS = new FunctionTypeHelper(134217764, "Delete Presentation Items");
      RELOCATE_PRESENTATION_ITEMS = new FunctionTypeHelper(134217765, "Relocate Presentation Items");
      MODIFY_PUBLICATION_LAYOUT = new FunctionTypeHelper(134217736, "Modify Publication Layout");
      MODIFY_PUBLICATION_COLUMNS = new FunctionTypeHelper(134217737, "Modify Publication Columns");
      MODIFY_PUBLICATION_FAMILY_DATA = new FunctionTypeHelper(134217738, "Modify Publication Family Data");
      MODIFY_PUBLICATION_RECORDS = new FunctionTypeHelper(134217739, "Modify Publication Records");
      MODIFY_PUBLICATION_FORMAT = new FunctionTypeHelper(134217740, "Modify Publication Format");
      MODIFY_PUBLICATION_INHERIT = new FunctionTypeHelper(134217741, "Modify Publication Inherit");
      CREATE_INDEXES = new FunctionTypeHelper(167772161, "Create Indexes");
      DELETE_INDEXES = new FunctionTypeHelper(167772162, "Delete Indexes");
      RENAME_INDEXES = new FunctionTypeHelper(167772163, "Rename Indexes");
      MODIFY_INDEX_SOURCE = new FunctionTypeHelper(167772164, "Modify Index Source");
      MODIFY_INDEX_KEY_DEFINITIONS = new FunctionTypeHelper(167772165, "Modify Index Key Definitions");
      MODIFY_INDEX_ENTRY_REDEFINES = new FunctionTypeHelper(167772166, "Modify Index Entry Redefines");
      MODIFY_INDEX_PROPERTIES = new FunctionTypeHelper(167772167, "Modify Index Properties");
      MODIFY_INDEX_STYLES = new FunctionTypeHelper(167772168, "Modify Index Styles");
      MODIFY_INDEX_PAGE_SETUP = new FunctionTypeHelper(167772169, "Modify Index Page Setup");
      ADD_INDEX_SOURCE = new FunctionTypeHelper(167772170, "Add Index Source");
      DELETE_INDEX_SOURCE = new FunctionTypeHelper(167772171, "Delete Index Source");
      // This group is created after the 167772161 group even though its ids are smaller, another
      // case where list() order differs from id order.
      ADD_TO_MASK = new FunctionTypeHelper(150994945, "Add To Mask");
      REMOVE_FROM_MASK = new FunctionTypeHelper(150994946, "Remove From Mask");
      REPLACE_IN_MASK = new FunctionTypeHelper(150994947, "Replace In Mask");
      MODIFY_MASK = new FunctionTypeHelper(150994948, "Modify Mask");
      IMPORT_FROM_EXCEL = new FunctionTypeHelper(150994949, "Import From Excel");
      EXPORT_TO_TEXT = new FunctionTypeHelper(150994950, "Export To Text");
      EXPORT_TO_EXCEL = new FunctionTypeHelper(150994951, "Export To Excel");
      EXPORT_TO_ACCESS = new FunctionTypeHelper(150994952, "Export To Access");
      SAVE_ORIGINAL_TO_DISK = new FunctionTypeHelper(150994953, "Save Original To Disk");
      ENABLE_FAMILY_MODIFICATIONS = new FunctionTypeHelper(150994954, "Enable Family Modifications");
      ENABLE_LAYOUT_MODIFICATIONS = new FunctionTypeHelper(150994955, "Enable Layout Modifications");
      ENABLE_PUBLICATION_MODIFICATIONS = new FunctionTypeHelper(150994956, "Enable Publication Modifications");
      ENABLE_PUBILCATION_INDEX_MODIFICATIONS = new FunctionTypeHelper(150994957, "Enable Publication Index Modifications");
      // A new function type needs a field plus a constructor call in this block, placed after the
      // LOG and m_list assignments, to be registered and found by the lookups.
      ADD_IMPORT_MAPS = new FunctionTypeHelper(184549377, "Add Import Maps");
      MODIFY_IMPORT_MAPS = new FunctionTypeHelper(184549378, "Modify Import Maps");
      DELETE_IMPORT_MAPS = new FunctionTypeHelper(184549379, "Delete Import Maps");
      ADD_SYNDICATION_MAPS = new FunctionTypeHelper(184549380, "Add Syndication Maps");
      MODIFY_SYNDICATION_MAPS = new FunctionTypeHelper(184549381, "Modify Syndication Maps");
      DELETE_SYNDICATION_MAPS = new FunctionTypeHelper(184549382, "Delete Syndication Maps");
   }
}
