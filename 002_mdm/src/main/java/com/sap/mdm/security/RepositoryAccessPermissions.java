package com.sap.mdm.security;

import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.ImageVariantId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.RelationshipId;
import com.sap.mdm.ids.TableId;

/**
 * The interface is used to check user security rights.
 */
public interface RepositoryAccessPermissions {

    /** The permission to change the object is denied. */
    int OBJECT_READ_ONLY_ACCESS = 0x02;
    /** The permission to change the object is granted. */
    int OBJECT_READ_WRITE_ACCESS = 0x03;

    /** The permission to execute the function is denied. */
    int FUNCTION_NONE_ACCESS = 0x00;
    /** The permission to execute the function is granted. */
    int FUNCTION_EXECUTE_ACCESS = 0x01;

    /**
     * Permission of the user to change the root object.
     * 
     * @return <code>OBJECT_READ_WRITE_ACCESS</code> indicates that the user can change the root object.
     */
    int getRootObjectPermission();

    /**
     * Permission of the user to change a specific table.
     * 
     * Record constraints are not reflected by this permission - i.e. even if the user cannot update any records within a table,
     * this method will return the <code>OBJECT_READ_WRITE_ACCESS</code> permission provided the user has not been denied access
     * to table.
     * 
     * @param tableStorage is the table identifier.
     * @return <code>OBJECT_READ_WRITE_ACCESS</code> indicates that the user can change the specified table.
     */
    int getTablePermission(TableId tableStorage) throws IllegalArgumentException;

    /**
     * Permission of the user to change a specified field.
     * 
     * @param tableStorage is the table identifier.
     * @param fieldStorage is the field identifier,
     * @return <code>OBJECT_READ_WRITE_ACCESS</code> indicates that the user can change the specified field.
     */
    int getFieldPermission(TableId tableStorage, FieldId fieldStorage) throws IllegalArgumentException;

    /**
     * Permission of the user to change a specified set of fields.
     * 
     * @param tableStorage is the table identifier.
     * @param fields is the field identifiers
     * @return <code>OBJECT_READ_WRITE_ACCESS</code> indicates that the user can change the specified fields.
     */
    int getFieldPermission(TableId tableStorage, FieldId[] fields) throws IllegalArgumentException;

    /**
     * Permission of the user to change a families in general, this permission is copied, if no permission
     * exists for a field.
     * 
     * @return <code>OBJECT_READ_WRITE_ACCESS</code> indicates that the user can change the root families object - i.e. the splitter and
     *         the
     *         families node.
     */
    int getFamiliesPermission();

    /**
     * Permission of the user to change a families field, the permission is copied to a field, which has not
     * been defined.
     * 
     * @param field is the family field identifier
     * @return <code>OBJECT_READ_WRITE_ACCESS</code> indicates that the user can change the families field.
     */
    int getFamilyFieldPermission(FieldId field);

    /**
     * Permission of the user to change image variants in general, this permission is copied, if no permission
     * exists for a field.
     * 
     * @return <code>OBJECT_READ_WRITE_ACCESS</code> indicates that the user can change image variants - i.e. the splitter and
     *         the
     *         image variants node.
     */
    int getImageVariantsPermission();

    /**
     * Permission of the user to change the specified image variant. In addition to the image variants permission,
     * this permission is also merged with the image variant fields.
     * 
     * @param field is the image variant identifier
     * @return <code>OBJECT_READ_WRITE_ACCESS</code> indicates that the user can change the image variant.
     */
    int getImageVariantPermission(ImageVariantId field);

    /**
     * Permission of the user to change relationships in general.
     * 
     * @return <code>OBJECT_READ_WRITE_ACCESS</code> indicates that the user can change the root relationships object.
     */
    int getRelationshipsPermission();

    /**
     * Permission of the user to change a specified relationship.
     * 
     * @param field is the relationship identifier.
     * @return <code>OBJECT_READ_WRITE_ACCESS</code> indicates that the user can change the relationship - i.e. the mclass and
     *         the relationship
     *         field.
     */
    int getRelationshipPermission(RelationshipId field);

    /**
     * This permission is granted for a root object.
     * 
     * @return <code>OBJECT_READ_WRITE_ACCESS</code> if the user can change the object.
     */
    int getObjectPermission(int object);

    /**
     * Returns any record constraints associated directly and indirectly with the current user for
     * a particular table - i.e. returns any constraints inherited from the user's roles. This may
     * return zero or more table constraints.
     */
    RecordId[] getTableConstraints(TableId tableId) throws IllegalArgumentException;

    /**
     * This permission is granted for the root function.
     * 
     * @return <code>FUNCTION_EXECUTE_ACCESS</code> if the user may execute the function.
     */
    int getRootFunctionPermission();

    /**
     * This permission is granted for a standard function.
     * 
     * @return <code>FUNCTION_EXECUTE_ACCESS</code> if the user may execute the function.
     */
    int getFunctionPermission(int function) throws IllegalArgumentException;

    /* =================================================================================================== */
    /* The following tables define the objects and functions, which rights can be retrieved */

    /** Defines the objects, which may be check for permissions */
    public static class Objects {

        /** Defines the data groups, which may be check for permissions */
        public static final int DATA_GROUPS = 4;

        /** Defines the publications, which may be check for permissions */
        public static final int PUBLICATIONS = 8;

        /** Defines the indexes, which may be check for permissions */
        public static final int INDEXES = 10;

        /** Defines the roles, which may be check for permissions */
        public static final int ROLES = 11000;

        /** Defines the users, which may be check for permissions */
        public static final int USERS = 11001;

        /** Defines the change tracking, which may be check for permissions */
        public static final int CHANGE_TRACKING = 11002;

        /** Defines the remote systems, which may be check for permissions */
        public static final int REMOTE_SYSTEMS = 11003;

        /** Defines the ports, which may be check for permissions */
        public static final int PORTS = 11004;

        /** Defines the links, which may be check for permissions */
        public static final int LINKS = 11005;

        /** Defines the xml schemas, which may be check for permissions */
        public static final int XML_SCHEMAS = 11006;

        /** Defines the reports, which may be check for permissions */
        public static final int REPORTS = 11007;

        /** Defines the expressions, which may be check for permissions */
        public static final int EXPRESSIONS = 11008;

        /** Defines the workflows, which may be check for permissions */
        public static final int WORKFLOWS = 50000;
    }

    /** Defines the record functions, which may be check for permissions */
    public static class Records {

        /** The user may add new records */
        public static final int ADD_RECORDS                 = 16777217;

        /** The user may modify existing records */
        public static final int MODIFY_RECORDS              = 16777218;

        /** The user may modify checked out records */
        public static final int MODIFY_CHECKED_OUT_RECORDS  = 16777233;

        /** The user may delete records */
        public static final int DELETE_RECORDS              = 16777219;

        /** The user may merge records */
        public static final int MERGE_RECORDS               = 16777220;

        /** The user may merge checked out records */
        public static final int MERGE_CHECKED_OUT_RECORDS   = 16777234;

        /** The user may protect records */
        public static final int PROTECT_RECORDS             = 16777221;

        /** The user may unprotect records */
        public static final int UNPROTECT_RECORDS           = 16777222;

        /** The user may check out records */
        public static final int CHECK_OUT_RECORDS           = 16777223;

        /** The user may check out new records */
        public static final int CHECK_OUT_NEW_RECORDS       = 16777235;

        /** The user may check in records */
        public static final int CHECK_IN_RECORDS            = 16777224;

        /** The user may roll back records */
        public static final int ROLL_BACK_RECORDS           = 16777225;

        /** The user may check in records' non-owned data */
        public static final int CHECK_IN_NON_OWNED          = 16777226;

        /** The user may roll back records' non-owned data */
        public static final int ROLL_BACK_NON_OWNED         = 16777227;

        /** The user may modify joins of non-owned data */
        public static final int MODIFY_JOIN_NON_OWNED       = 16777228;
    }

    /** Defines the image functions, which may be check for permissions */
    public static class Images {

        /** The user may modify image print size */
        public static final int MODIFY_IMAGE_PRINT_SIZE     = 33554433;

        /** The user may modify images (crop and rotate) */
        public static final int CROP_AND_ROTATE_IMAGES      = 33554434;
    }

    /** Defines the hierarchy functions, which may be check for permissions */
    public static class Hierarchies {

        /** The user may move (rearrange) the hierarchy */
        public static final int MOVE_HIERARCHY              = 50331649;

        /** The user may hide and show children */
        public static final int HIDE_CHILDREN               = 50331650;

        /** The user may create aliases */
        public static final int CREATE_ALIASES              = 50331651;
    }

    /** Defines the taxonomy functions, which may be check for permissions */
    public static class Taxonomies {

        /** The user may add attributes */
        public static final int ADD_ATTRIBUTES              = 67108865;

        /** The user may delete attributes */
        public static final int DELETE_ATTRIBUTES           = 67108866;

        /** The user may modify attributes */
        public static final int MODIFY_ATTRIBUTES           = 67108879;

        /** The user may add text values */
        public static final int ADD_ATTRIBUTE_TEXT_VALUES   = 67108880;

        /** The user may modify text values */
        public static final int MODIFY_ATTRIBUTE_TEXT_VALUES = 67108881;

        /** The user may convert attribute types */
        public static final int CONVERT_ATTRIBUTE_TYPE      = 67108868;

        /** The user may split attributes */
        public static final int SPLIT_ATTRIBUTE             = 67108869;

        /** The user may merge attributes */
        public static final int MERGE_ATTRIBUTES            = 67108870;

        /** The user may set attribute priorities */
        public static final int SET_ATTRIBUTE_PRIORITY      = 67108871;

        /** The user may modify attribute links */
        public static final int MODIFY_LINKED_ATTRIBUTES    = 67108872;

        /** The user may re-assign the ratings */
        public static final int REASSIGN_ATTRIBUTE_RATINGS  = 67108873;

        /** The user may add matching sets to attributes */
        public static final int ADD_MATCHING_SETS           = 67108874;

        /** The user may delete matching sets from attributes */
        public static final int DELETE_MATCHING_SETS        = 67108875;

        /** The user may modify matching sets of attributes */
        public static final int MODIFY_MATCHING_SETS        = 67108876;

        /** The user may install new partitions */
        public static final int PARTITION                   = 67108877;

        /** The user may consolidate the children */
        public static final int CONSOLIDATE_CHILDREN        = 67108878;
    }

    /** Defines the family functions, which may be check for permissions */
    public static class Families {

        /** The user may synchronize a family tree with a new primary child */
        public static final int SYNCHRONIZE_FAMILY_TREE     = 100663297;

        /** The user may modify the family data */
        public static final int MODIFY_FAMILY_DATA          = 100663298;

        /** The user may change the family data partitioning (may split and join families) */
        public static final int MODIFY_FAMILY_PARTITIONING  = 100663299;
    }

    /** Defines the layout functions, which may be check for permissions */
    public static class Layouts {

        /** The user may modify the layout */
        public static final int MODIFY_LAYOUT               = 117440513;

        /** The user may rename the layout columns */
        public static final int RENAME_LAYOUT_COLUMNS       = 117440514;

        /** The user may modify the layout clones */
        public static final int MODIFY_GLOBAL_CLONES        = 117440515;

        /** The user may modify properties and business rules */
        public static final int MODIFY_ROOT_PROPERTIES      = 117440516;
    }

    /** Defines the publication functions, which may be check for permissions */
    public static class Publications {

        /** The user may add new publications */
        public static final int ADD_PUBLICATIONS            = 134217729;

        /** The user may delete publications */
        public static final int DELETE_PUBLICATIONS         = 134217730;

        /** The user may rename publications */
        public static final int RENAME_PUBLICATIONS         = 134217731;

        /** The user may add new publication nodes */
        public static final int ADD_PUBLICATION_NODES       = 134217732;
        /**
         * Section, internal and presentation node additions are finer-grained siblings of
         * ADD_PUBLICATION_NODES but take their own codes, 20 to 22 in the publications group,
         * instead of following its 4. Every code in this class has the form group base plus index:
         * 134217748 is 0x08000000 (134217728) plus 20, and 16777217 in Records is 0x01000000 plus
         * 1. A new publication function must reuse the 0x08000000 base and take an index no other
         * constant here uses. getFunctionPermission receives only the single int, so two names
         * sharing a value would be indistinguishable to it.
         */
        public static final int ADD_SECTION_NODES           = 134217748;
        /**
         * 134217749 is 134217728 plus 21, the index right after ADD_SECTION_NODES. Its numeric
         * closeness to ADD_PUBLICATION_NODES is irrelevant; the value itself is passed to
         * getFunctionPermission as is, so it must not be renumbered to sit next to it.
         */
        public static final int ADD_INTERNAL_NODES          = 134217749;
        /**
         * 134217750 is 134217728 plus 22, which ends this run of three addition codes. The next
         * deletion-specific codes continue at 23, so the indices 20 to 27 form one block that
         * spans both the add and delete groups.
         */
        public static final int ADD_PRESENTATION_NODES      = 134217750;

        /** The user may delete publication nodes */
        public static final int DELETE_PUBLICATION_NODES    = 134217733;
        /**
         * Deletion of section nodes takes index 23 (134217728 plus 23 is 134217751), not anything
         * near DELETE_PUBLICATION_NODES at index 5. The ordering of declarations in this class
         * therefore says nothing about numeric order, and a new constant cannot be given "the next
         * value" by looking at its neighbour in the source.
         */
        public static final int DELETE_SECTION_NODES        = 134217751;
        /**
         * 134217752 is 134217728 plus 22 plus 1, index 24. Like every function code here it is
         * checked against FUNCTION_EXECUTE_ACCESS (1) or FUNCTION_NONE_ACCESS (0) from
         * getFunctionPermission, never against the OBJECT_* values.
         */
        public static final int DELETE_INTERNAL_NODES       = 134217752;
        /**
         * 134217753 is index 25 in the publications group. The split and combine section codes
         * below continue at 26 and 27, so indices 20 to 27 are taken and any addition belongs at
         * an index not already used in this class, such as 44 (134217772), which is past the
         * highest used one, 43 (MODIFY_RECURSE_MDLS_JOB).
         */
        public static final int DELETE_PRESENTATION_NODES   = 134217753;

        /** The user may move publication nodes */
        public static final int MOVE_PUBLICATION_NODES      = 134217734;

        /** The user may rename publication nodes */
        public static final int RENAME_PUBLICATION_NODES    = 134217735;

        /** The user may split sections */
	public static final int SPLIT_SECTION_NODES         = 134217754;
        /** The user may combine sections */
	public static final int COMBINE_SECTION_NODES       = 134217755;
 
	/** The user may modify cached layout data */
        public static final int MODIFY_CACHED_LAYOUT_ITEMS  = 134217742;

        /** The user may modify section properties, fields, and business rules */
        public static final int MODIFY_SECTION_PROPERTIES   = 134217743;

        /** The user may modify the content of presentations */
        public static final int MODIFY_PRESENTATION_CONTENT = 134217744;

        /** The user may add spreads */
        public static final int ADD_SPREADS                 = 134217745;

        /** The user may delete spreads */
        public static final int DELETE_SPREADS              = 134217746;

        /** The user may modify spreads */
        public static final int MODIFY_SPREADS              = 134217747;

        /** The user may shuffle sections and sub-sections */
        public static final int SHUFFLE_SECTION	            = 134217756;

        /** The user may add pages and/or subsidiaries */
        public static final int ADD_PAGES                   = 134217757;

        /** The user may delete pages and/or subsidiaries */
        public static final int DELETE_PAGES                = 134217758;

        /** The user may move (reorder) pages and/or subsidiaries */
        public static final int MOVE_PAGES                  = 134217759;

        /** The user may create new presentations */
        public static final int ADD_PRESENTATIONS           = 134217760;

        /** The user may delete existing presentations */
        public static final int DELETE_PRESENTATIONS        = 134217761;

        /** The user may move (reorder) presentations */
        public static final int MOVE_PRESENTATIONS          = 134217762;

        /** The user may recover presentation items */
        public static final int RECOVER_PRESENTATION_ITEMS  = 134217763;

        /** The user may add records to the snapshot */
        public static final int ADD_ITEMS_TO_SNAPSHOT = 134217768;

        /** The user may delete presentation items */
        public static final int DELETE_PRESENTATION_ITEMS   = 134217764;

	/** The user may relocate presentation items */
	public static final int RELOCATE_PRESENTATION_ITEMS = 134217765;

	/** The user may flow presentation sections */
	public static final int FLOW_PRESENTATION_SECTION = 134217766;

	/** The user may apply templates */
	public static final int APPLY_TEMPLATES = 134217767;

        /** The user may purge disconnected records from the snapshot */
        public static final int PURGE_DISCONNECTED_FROM_SNAPSHOT = 134217769;

        /** The user may modify the layout of a publication (version) */
        public static final int MODIFY_PUBLICATION_LAYOUT   = 134217736;

        /** The user may modify synchronisation family data */
        public static final int MODIFY_PUBLICATION_FAMILY_DATA = 134217738;

        /** The user may modify synchronisation records (Flowing new records in the presentation) */
        public static final int MODIFY_PUBLICATION_RECORDS    = 134217739;

        /** The user may modify synchronisation format data */
        public static final int MODIFY_PUBLICATION_FORMAT    = 134217740;

	/** The user may modify MDLS recursion */
	public static final int MODIFY_RECURSE_MDLS_JOB = 134217771;

        /** The user may connect to a workspace */
        public static final int MODIFY_DOCUMENT_WORKSPACE = 134217741;

        /** The user may modify the order of the publication bookmarks. */
        public static final int MODIFY_PUBLICATION_BOOKMARKS = 134217770;
    }

    /** Defines the checked out object functions, which may be check for permissions */
    public static class PublisherObjectCheckouts {

        /** The user is allowed to check out and in a checked out object. */
        public static final int CHECKOUT_PUBLISHER_OBJECTS = 251658241;

        /** The user is allowed to reassign a checked out object to another user. */
        public static final int ASSIGN_PUBLISHER_OBJECT_CHECKOUT = 251658242;

        /** The user is allowed to override a checked out object's permission */
        public static final int OVERRIDE_PUBLISHER_OBJECT_CHECKOUT = 251658243;
    }

    /** Defines the index functions, which may be check for permissions */
    public static class Indexes {

        /** The user may add indexes */
        public static final int ADD_INDICES                 = 167772161;

        /** The user may delete indexes */
        public static final int DELETE_INDICES              = 167772162;

        /** The user may rename indexes */
        public static final int RENAME_INDICES              = 167772163;

        /** The user may modify index data source */
        public static final int MODIFY_INDEX_DATA_SOURCE    = 167772164;

        /** The user may modify index key definitions */
        public static final int MODIFY_INDEX_KEY_DEFINITIONS = 167772165;

        /** The user may modify index entry redefines */
        public static final int MODIFY_INDEX_ENTRY_REDEFINES = 167772166;

        /** The user may modify index properties */
        public static final int MODIFY_INDEX_PROPERTIES     = 167772167;

        /** The user may modify index styles */
        public static final int MODIFY_INDEX_STYLES         = 167772168;

        /** The user may modify index document properties */
        public static final int MODIFY_INDEX_DOCUMENT_PROPERTIES = 167772169;

        /** The user may add index sources */
        public static final int ADD_INDEX_SOURCE            = 167772170;

        /** The user may delete index sources */
        public static final int DELETE_INDEX_SOURCE         = 167772171;
    }

    /** Defines the advanced data manager functions, which may be check for permissions */
    public static class DataManager {

        /** The user may modify multiple records */
        public static final int MODIFY_MULTIPLE_RECORDS     = 150994958;

        /** The user may delete multiple records */
        public static final int DELETE_MULTIPLE_RECORDS     = 150994959;

        /** The user may add records to mask */
        public static final int ADD_TO_MASK                 = 150994945;

        /** The user may remove records from mask */
        public static final int REMOVE_FROM_MASK            = 150994946;

        /** The user may replace records in mask */
        public static final int REPLACE_IN_MASK             = 150994947;

        /** The user may modify the mask */
        public static final int MODIFY_MASK                 = 150994948;

        /** The user may import data from excel */
        public static final int IMPORT_FROM_EXCEL           = 150994949;

        /** The user may export data to text */
        public static final int EXPORT_TO_TEXT              = 150994950;

        /** The user may export data to excel */
        public static final int EXPORT_TO_EXCEL             = 150994951;

        /** The user may export data to ms access */
        public static final int EXPORT_TO_ACCESS            = 150994952;

        /** The user may save originals to disk */
        public static final int SAVE_ORIGINAL_TO_DISK       = 150994953;

        /** The user may modify families */
        public static final int MODIFY_FAMILES              = 150994954;
        /** The user may modify layouts */
        public static final int MODIFY_LAYOUTS              = 150994955;

        /** The user may modify publications */
        public static final int MODIFY_PUBLICATIONS         = 150994956;

        /** The user may modify indices */
        public static final int MODIFY_INDICES              = 150994957;

        /** The user may set the named search */
        public static final int SET_NAMED_SEARCH            = 150994976;

	/** Allows/disallows html edit record function */
	public static final int ALLOW_HTML_EDIT             = 150994977;
    }

    /** Defines the consolidation and distribution functions, which may be check for permissions */
    public static class ConsolidationAndDistribution {

        /** The user may add import maps */
        public static final int ADD_IMPORT_MAPS             = 184549377;

        /** The user may modify import maps */
        public static final int MODIFY_IMPORT_MAPS          = 184549378;

        /** The user may delete import maps */
        public static final int DELETE_IMPORT_MAPS          = 184549379;

        /** The user may add syndication maps */
        public static final int ADD_SYNDICATION_MAPS        = 184549380;

        /** The user may modify syndication maps */
        public static final int MODIFY_SYNDICATION_MAPS     = 184549381;

        /** The user may delete syndication maps */
        public static final int DELETE_SYNDICATION_MAPS     = 184549382;

        /** The user may enable key mapping */
        public static final int ENABLE_KEY_MAPPING          = 184549383;

		/** The user may import records via Web Dynpro **/
		public static final int IMPORT_RECORDS_VIA_WEB_DYNRPO = 184549384;
    }

    /** Defines the administration functions, which may be check for permissions */
    public static class Administration {

        /** The user may describe the repository */
        public static final int DESCRIBE_REPOSITORY         = 201326593;

        /** The user may maintain regions */
        public static final int MAINTAIN_REGIONS            = 201326594;

        /** The user may maintain connection */
        public static final int MAINTAIN_CONNECTION         = 201326595;

        /** The user may maintain the repository settings */
        public static final int MAINTAIN_REPOSITORY_SETTINGS = 201326596;

        /** The user may synchronize slave servers */
        public static final int SYNCHRONIZE_SLAVE           = 201326597;

        /** The user may normalize repositories */
        public static final int NORMALIZE_REPOSITORY        = 201326598;

        /** The user may share repositories */
        public static final int SHARE_REPOSITORY            = 201326599;

        /** The user may unlock repositories */
        public static final int UNLOCK_REPOSITORY           = 201326600;

        /** The user may compact repositories */
        public static final int COMPACT_REPOSITORY          = 201326601;

        /** The user may repair repositories */
        public static final int REPAIR_REPOSITORY           = 201326602;

        /** The user may truncate the change log */
        public static final int TRUNCATE_CHANGELOG          = 201326603;

        /** The user may refresh the calculated fields */
        public static final int REFRESH_CALCULATED_FIELDS   = 201326604;

        /** The user may start repositories */
        public static final int START_REPOSITORY            = 201326605;

        /** The user may stop repositories */
        public static final int STOP_REPOSITORY             = 201326606;
    }

    /** Defines the schema functions, which may be check for permissions */
    public static class Schema {

        /** The user may import the schema */
        public static final int IMPORT_SCHEMA               = 218103809;

        /** The user may export the schema */
        public static final int EXPORT_SCHEMA               = 218103810;

        /** The user may add tables */
        public static final int ADD_TABLE                   = 218103811;

        /** The user may modify tables */
        public static final int MODIFY_TABLE                = 218103812;

        /** The user may delete tables */
        public static final int DELETE_TABLE                = 218103813;

        /** The user may add fields */
        public static final int ADD_FIELD                   = 218103814;

        /** The user may modify fields */
        public static final int MODIFY_FIELD                = 218103815;

        /** The user may delete fields */
        public static final int DELETE_FIELD                = 218103816;

        /** The user may add objects to the schema */
        public static final int ADD_SCHEMA_OBJECT           = 218103817;

        /** The user may modify the objects of the schema */
        public static final int MODIFY_SCHEMA_OBJECT        = 218103818;

        /** The user may delete objects from the schema */
        public static final int DELETE_SCHEMA_OBJECT        = 218103819;

        /** The user may manage database views */
        public static final int MANAGE_DBVIEWS              = 218103820;
    }

    /** Defines the change tracking, which may be check for permissions */
    public static class ChangeTracking {

        /** The user may switch on or off change tracking */
        public static final int SET_CHANGE_TRACKING         = 234881025;
    }

    /** Defines the relationship functions, which may be check for permissions */
    public static class Relationship {

        /** The user may add new relationships */
        public static final int ADD_RELATIONSHIPS           = 301989889;

        /** The user may delete relationships */
        public static final int DELETE_RELATIONSHIPS        = 301989890;

        /** The user may modify relationships */
        public static final int MODIFY_RELATIONSHIPS        = 301989891;
    }

    /** Defines the matching functions, which may be check for permissions */
    public static class Matching {

        /** The user may add new matching definitions */
        public static final int ADD_MATCHING                = 318767105;

        /** The user may delete matching definitions */
        public static final int DELETE_MATCHING             = 318767107;

        /** The user may modify matching definitions */
        public static final int MODIFY_MATCHING             = 318767106;

        /** The user may execute matching */
        public static final int EXECUTE_MATCHING            = 318767108;
    }

    /** Defines the workflow functions, which may be check for permissions */
    public static class Workflow {

        /** The user may add new records to workflow */
        public static final int ADD_RECORDS_TO_WORKFLOW     = 335544321;
    }
}
