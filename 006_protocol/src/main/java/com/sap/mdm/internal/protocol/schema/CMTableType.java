/*
 * Maps integer table-type codes to fixed traits and a display label. Each of the five static
 * methods switches on the same constants: four return a boolean trait, and toString looks up a
 * localized name. No state is shared and no call order is needed, so a code can be checked in any
 * order. A code with no matching case, including InvalidTable, falls to the default branch, which
 * gives false or the literal "[Invalid]". A new constant therefore needs a case in every method,
 * or it silently takes those defaults.
 */
package com.sap.mdm.internal.protocol.schema;

import com.sap.mdm.internal.langstrings.StringResolver;

/**
 * The constants serve as case labels in every switch below, so each must stay a compile-time
 * static final int. Values must stay distinct, because the compiler rejects two case labels with
 * the same value in one switch.
 */
public class CMTableType {
	/**
	 * No switch below has a case for -1, so this code reaches every default: each trait method
	 * returns false and toString returns "[Invalid]".
	 */
	public static final int InvalidTable = -1;
	public static final int MainTable = 0;
	public static final int FlatTable = 1;
	public static final int HierTable = 2;
	public static final int HierAttrTable = 4;
	/**
	 * No constant is defined for 3, so a type of 3 reaches the default branch everywhere, exactly
	 * like InvalidTable.
	 */
	public static final int TextTable = 5;
	public static final int ImageTable = 6;
	public static final int SoundTable = 7;
	public static final int VideoTable = 8;
	/**
	 * Values 9, 12 and 13 have no constant and take the default branch in each method.
	 */
	public static final int ExtBlobTable = 10;
	public static final int MaskTable = 11;
	public static final int DataLocationsTable = 14;
	public static final int DataGroupsTable = 15;
	public static final int DataMediaTypesTable = 16;
	public static final int FamilyTable = 17;
	public static final int PDFDocumentTable = 18;
	public static final int ImageVariantTable = 19;
	public static final int HTMLTextTable = 20;
	public static final int RelationshipTable = 21;
	public static final int QualFlatTable = 22;

	public static final int SecurityTable = 23;
	public static final int SecurityRoleTable = 24;
	public static final int SecurityUserTable = 25;
	public static final int SecurityLoginTable = 26;

	/**
	 * Values 28 and 29 are skipped before WorkflowTable and have no case anywhere.
	 */
	public static final int ChangeTrackingTable = 27;

	public static final int WorkflowTable = 30;
	public static final int ExpressionsTable = 31;
	public static final int AgencyTable = 32;
	public static final int XmlSchemaTable = 33;
	public static final int LogsTable = 34;
	public static final int ReportsTable = 35;
	public static final int PortsTable = 36;
	public static final int UrlTable = 37;
	public static final int CopyBlockTable = 38;
	public static final int AttributeTable = 39;

	public static final int FeatureValueTable = 40;
	public static final int CatAttribLinkTable = 41;
	public static final int NamedSearchesTable = 42;
	public static final int TupleDefinition = 43;

	/**
	 * HistoryTable sits alone at 99; every value from 44 to 98 has no constant and hits the
	 * defaults.
	 */
	public static final int HistoryTable = 99;

	/**
	 * Returns true for exactly seven codes: HierTable, HierAttrTable, MaskTable,
	 * DataLocationsTable, DataGroupsTable, FamilyTable and NamedSearchesTable. Example:
	 * hasHierarchy(11) matches MaskTable and returns true, while hasHierarchy(3) finds no case and
	 * returns false.
	 */
	public static boolean hasHierarchy(int type) {
		boolean result = false;

		switch (type) {
			// Every case that sets false gives the same answer as the default, so dropping one
			// leaves the result unchanged. The cases keep the full list of types visible in one
			// place.
			case MainTable :
				result = false;
				break;
			case FlatTable :
				result = false;
				break;
			case HierTable :
				result = true;
				break;
			case HierAttrTable :
				result = true;
				break;
			case TextTable :
				result = false;
				break;
			case ImageTable :
				result = false;
				break;
			case SoundTable :
				result = false;
				break;
			case VideoTable :
				result = false;
				break;
			case ExtBlobTable :
				result = false;
				break;
			// MaskTable counts as hierarchical here but has no attributes in hasAttributes, even
			// though it is editable in isEditable.
			case MaskTable :
				result = true;
				break;
			case DataLocationsTable :
				result = true;
				break;
			case DataGroupsTable :
				result = true;
				break;
			case DataMediaTypesTable :
				result = false;
				break;
			case FamilyTable :
				result = true;
				break;
			case PDFDocumentTable :
				result = false;
				break;
			case ImageVariantTable :
				result = false;
				break;
			case HTMLTextTable :
				result = false;
				break;
			case RelationshipTable :
				result = false;
				break;
			case QualFlatTable :
				result = false;
				break;

			case SecurityTable :
				result = false;
				break;
			case SecurityRoleTable :
				result = false;
				break;
			case SecurityUserTable :
				result = false;
				break;
			case SecurityLoginTable :
				result = false;
				break;

			case ChangeTrackingTable :
				result = false;
				break;

			case WorkflowTable :
				result = false;
				break;
			case ExpressionsTable :
				result = false;
				break;
			case AgencyTable :
				result = false;
				break;
			case XmlSchemaTable :
				result = false;
				break;
			case LogsTable :
				result = false;
				break;
			case ReportsTable :
				result = false;
				break;
			case PortsTable :
				result = false;
				break;
			case UrlTable :
				result = false;
				break;
			case CopyBlockTable :
				result = false;
				break;
			case AttributeTable :
				result = false;
				break;
			case NamedSearchesTable :
				result = true;
				break;
			case FeatureValueTable :
				result = false;
				break;
			case CatAttribLinkTable :
				result = false;
				break;
			case TupleDefinition :
				result = false;
				break;

			case HistoryTable :
				result = false;
				break;

			// Catches InvalidTable and every unnamed value, answering false.
			default :
				result = false;
		}

		return result;
	}

	/**
	 * Only HierAttrTable returns true; hasAttributes(4) gives true and any other input, named or
	 * not, gives false. Every code with attributes is therefore also hierarchical, because
	 * HierAttrTable returns true in hasHierarchy as well.
	 */
	public static boolean hasAttributes(int type) {
		boolean result = false;

		switch (type) {
			case MainTable :
				result = false;
				break;
			case FlatTable :
				result = false;
				break;
			case HierTable :
				result = false;
				break;
			// This is the single true branch in the method. A type added later needs its own true
			// case here to report attributes.
			case HierAttrTable :
				result = true;
				break;
			case TextTable :
				result = false;
				break;
			case ImageTable :
				result = false;
				break;
			case SoundTable :
				result = false;
				break;
			case VideoTable :
				result = false;
				break;
			case ExtBlobTable :
				result = false;
				break;
			case MaskTable :
				result = false;
				break;
			case DataLocationsTable :
				result = false;
				break;
			case DataGroupsTable :
				result = false;
				break;
			case DataMediaTypesTable :
				result = false;
				break;
			case FamilyTable :
				result = false;
				break;
			case PDFDocumentTable :
				result = false;
				break;
			case ImageVariantTable :
				result = false;
				break;
			case HTMLTextTable :
				result = false;
				break;
			case RelationshipTable :
				result = false;
				break;
			case QualFlatTable :
				result = false;
				break;

			case SecurityTable :
				result = false;
				break;
			case SecurityRoleTable :
				result = false;
				break;
			case SecurityUserTable :
				result = false;
				break;
			case SecurityLoginTable :
				result = false;
				break;

			case ChangeTrackingTable :
				result = false;
				break;

			case WorkflowTable :
				result = false;
				break;
			case ExpressionsTable :
				result = false;
				break;
			case AgencyTable :
				result = false;
				break;
			case XmlSchemaTable :
				result = false;
				break;
			case LogsTable :
				result = false;
				break;
			case ReportsTable :
				result = false;
				break;
			case PortsTable :
				result = false;
				break;
			case UrlTable :
				result = false;
				break;
			case CopyBlockTable :
				result = false;
				break;
			case AttributeTable :
				result = false;
				break;
			case NamedSearchesTable :
				result = false;
				break;
			case FeatureValueTable :
				result = false;
				break;
			case CatAttribLinkTable :
				result = false;
				break;
			case TupleDefinition :
				result = false;
				break;

			case HistoryTable :
				result = false;
				break;

			default :
				result = false;
		}

		return result;
	}

	/** 
	 * Returns whether table type has large object (i.e. reference to external or internal stream)
	 *@param type
	 *@return boolean
	 */
	public static boolean hasLargeObjects(int type) {
		boolean result = false;

		// Ten codes answer true: TextTable, ImageTable, SoundTable, VideoTable, ExtBlobTable,
		// PDFDocumentTable, ImageVariantTable, HTMLTextTable, WorkflowTable and CopyBlockTable.
		// All others give false, and so does any unknown value.
		switch (type) {
			case MainTable :
				result = false;
				break;
			case FlatTable :
				result = false;
				break;
			case HierTable :
				result = false;
				break;
			case HierAttrTable :
				result = false;
				break;
			case TextTable :
				result = true;
				break;
			case ImageTable :
				result = true;
				break;
			case SoundTable :
				result = true;
				break;
			case VideoTable :
				result = true;
				break;
			case ExtBlobTable :
				result = true;
				break;
			case MaskTable :
				result = false;
				break;
			case DataLocationsTable :
				result = false;
				break;
			case DataGroupsTable :
				result = false;
				break;
			case DataMediaTypesTable :
				result = false;
				break;
			case FamilyTable :
				result = false;
				break;
			case PDFDocumentTable :
				result = true;
				break;
			case ImageVariantTable :
				result = true;
				break;
			case HTMLTextTable :
				result = true;
				break;
			case RelationshipTable :
				result = false;
				break;
			case QualFlatTable :
				result = false;
				break;

			case SecurityTable :
				result = false;
				break;
			case SecurityRoleTable :
				result = false;
				break;
			case SecurityUserTable :
				result = false;
				break;
			case SecurityLoginTable :
				result = false;
				break;

			case ChangeTrackingTable :
				result = false;
				break;

			// WorkflowTable holds large objects but is not editable; isEditable returns false for
			// it.
			case WorkflowTable :
				result = true;
				break;
			case ExpressionsTable :
				result = false;
				break;
			case AgencyTable :
				result = false;
				break;
			case XmlSchemaTable :
				result = false;
				break;
			case LogsTable :
				result = false;
				break;
			case ReportsTable :
				result = false;
				break;
			case PortsTable :
				result = false;
				break;
			case UrlTable :
				result = false;
				break;
			// CopyBlockTable is one of the large-object types, and like the others it is not
			// editable.
			case CopyBlockTable :
				result = true;
				break;
			case AttributeTable :
				result = false;
				break;
			case NamedSearchesTable :
				result = false;
				break;
			case FeatureValueTable :
				result = false;
				break;
			case CatAttribLinkTable :
				result = false;
				break;
			case TupleDefinition :
				result = false;
				break;

			case HistoryTable :
				result = false;
				break;

			default :
				result = false;
		}

		return result;
	}

	/** 
	 * Returns whether data in the table can be edited by UI
	 */
	public static boolean isEditable(int type) {
		// Each code in hasLargeObjects gets false here, so no table that holds large objects is
		// reported as editable. An unknown code also gets false.
		boolean result = false;

		switch (type) {
			case MainTable :
				result = true;
				break;
			case FlatTable :
				result = true;
				break;
			case HierTable :
				result = true;
				break;
			case HierAttrTable :
				result = true;
				break;
			// The text, image, sound, video, external blob, PDF, image variant and HTML text types
			// are all reported as not editable.
			case TextTable :
				result = false;
				break;
			case ImageTable :
				result = false;
				break;
			case SoundTable :
				result = false;
				break;
			case VideoTable :
				result = false;
				break;
			case ExtBlobTable :
				result = false;
				break;
			case MaskTable :
				result = true;
				break;
			// DataLocationsTable, DataGroupsTable and FamilyTable are hierarchical but not
			// editable, so code that edits hierarchies must check both traits.
			case DataLocationsTable :
				result = false;
				break;
			case DataGroupsTable :
				result = false;
				break;
			case DataMediaTypesTable :
				result = false;
				break;
			case FamilyTable :
				result = false;
				break;
			case PDFDocumentTable :
				result = false;
				break;
			case ImageVariantTable :
				result = false;
				break;
			case HTMLTextTable :
				result = false;
				break;
			case RelationshipTable :
				result = true;
				break;
			case QualFlatTable :
				result = true;
				break;

			case SecurityTable :
				result = true;
				break;
			case SecurityRoleTable :
				result = true;
				break;
			case SecurityUserTable :
				result = true;
				break;
			case SecurityLoginTable :
				result = true;
				break;

			case ChangeTrackingTable :
				result = false;
				break;

			case WorkflowTable :
				result = false;
				break;
			case ExpressionsTable :
				result = true;
				break;
			case AgencyTable :
				result = true;
				break;
			case XmlSchemaTable :
				result = true;
				break;
			case LogsTable :
				result = true;
				break;
			case ReportsTable :
				result = true;
				break;
			case PortsTable :
				result = true;
				break;
			case UrlTable :
				result = true;
				break;
			case CopyBlockTable :
				result = false;
				break;
			case AttributeTable :
				result = false;
				break;
			case NamedSearchesTable :
				result = true;
				break;
			case FeatureValueTable :
				result = false;
				break;
			case CatAttribLinkTable :
				result = false;
				break;
			case TupleDefinition :
				result = true;
				break;

			// HistoryTable is editable, although its value stands far apart from the other codes.
			case HistoryTable :
				result = true;
				break;

			default :
				result = false;
		}

		return result;
	}

	/**
	 * Returns a label from the "CatMgrCommonCore" string bundle through StringResolver, using one
	 * key per code. Example: toString(5) looks up "CCCI_LST_TabTypTextBlock", while toString(-1)
	 * never calls the resolver and returns "[Invalid]".
	 */
	public static String toString(int type) {
		// This starting value is returned unchanged for any code without a case. It is a literal,
		// so it is not localized, unlike every other result of this method.
		String result = "[Invalid]";

		switch (type) {
			case MainTable :
				result = StringResolver.getString("com.sap.mdm.langstrings.CatMgrCommonCore", "CCCI_LST_TabTypMain");
				break;
			case FlatTable :
				result = StringResolver.getString("com.sap.mdm.langstrings.CatMgrCommonCore", "CCCI_LST_TabTypFlat");
				break;
			case HierTable :
				result = StringResolver.getString("com.sap.mdm.langstrings.CatMgrCommonCore", "CCCI_LST_TabTypHierarchy");
				break;
			// The key for HierAttrTable ends in "Taxonomy" rather than the constant's name, so a
			// search by constant name will not find its label.
			case HierAttrTable :
				result = StringResolver.getString("com.sap.mdm.langstrings.CatMgrCommonCore", "CCCI_LST_TabTypTaxonomy");
				break;
			case TextTable :
				result = StringResolver.getString("com.sap.mdm.langstrings.CatMgrCommonCore", "CCCI_LST_TabTypTextBlock");
				break;
			case ImageTable :
				result = StringResolver.getString("com.sap.mdm.langstrings.CatMgrCommonCore", "CCCI_LST_TabTypImage");
				break;
			case SoundTable :
				result = StringResolver.getString("com.sap.mdm.langstrings.CatMgrCommonCore", "CCCI_LST_TabTypSound");
				break;
			case VideoTable :
				result = StringResolver.getString("com.sap.mdm.langstrings.CatMgrCommonCore", "CCCI_LST_TabTypVideo");
				break;
			case ExtBlobTable :
				result = StringResolver.getString("com.sap.mdm.langstrings.CatMgrCommonCore", "CCCI_LST_TabTypExtBLOB");
				break;
			case MaskTable :
				result = StringResolver.getString("com.sap.mdm.langstrings.CatMgrCommonCore", "CCCI_LST_TabTypMask");
				break;
			case DataLocationsTable :
				result = StringResolver.getString("com.sap.mdm.langstrings.CatMgrCommonCore", "CCCI_LST_TabTypLocations");
				break;
			case DataGroupsTable :
				result = StringResolver.getString("com.sap.mdm.langstrings.CatMgrCommonCore", "CCCI_LST_TabTypGroups");
				break;
			case DataMediaTypesTable :
				result = StringResolver.getString("com.sap.mdm.langstrings.CatMgrCommonCore", "CCCI_LST_TabTypMedia");
				break;
			case FamilyTable :
				result = StringResolver.getString("com.sap.mdm.langstrings.CatMgrCommonCore", "CCCI_LST_TabTypFamilies");
				break;
			case PDFDocumentTable :
				result = StringResolver.getString("com.sap.mdm.langstrings.CatMgrCommonCore", "CCCI_LST_TabTypPDF");
				break;
			case ImageVariantTable :
				result = StringResolver.getString("com.sap.mdm.langstrings.CatMgrCommonCore", "CCCI_LST_TabTypImgVariants");
				break;
			case HTMLTextTable :
				result = StringResolver.getString("com.sap.mdm.langstrings.CatMgrCommonCore", "CCCI_LST_TabTypTextHTML");
				break;
			case RelationshipTable :
				result = StringResolver.getString("com.sap.mdm.langstrings.CatMgrCommonCore", "CCCI_LST_TabTypRelationships");
				break;
			case QualFlatTable :
				result = StringResolver.getString("com.sap.mdm.langstrings.CatMgrCommonCore", "CCCI_LST_TabTypQualFlat");
				break;

			case SecurityTable :
				result = StringResolver.getString("com.sap.mdm.langstrings.CatMgrCommonCore", "CCCI_LST_TabTypSecurity");
				break;
			case SecurityRoleTable :
				result = StringResolver.getString("com.sap.mdm.langstrings.CatMgrCommonCore", "CCCI_LST_TabTypRoles");
				break;
			case SecurityUserTable :
				result = StringResolver.getString("com.sap.mdm.langstrings.CatMgrCommonCore", "CCCI_LST_TabTypUsers");
				break;
			case SecurityLoginTable :
				result = StringResolver.getString("com.sap.mdm.langstrings.CatMgrCommonCore", "CCCI_LST_TabTypLogins");
				break;
			case ChangeTrackingTable :
				result = StringResolver.getString("com.sap.mdm.langstrings.CatMgrCommonCore", "CCCI_LST_TabTypChangeTrack");
				break;

			case WorkflowTable :
				result = StringResolver.getString("com.sap.mdm.langstrings.CatMgrCommonCore", "CCCI_LST_TabTypWorkflow");
				break;
			// The key for ExpressionsTable ends in "Validations"; keys need not match constant
			// names.
			case ExpressionsTable :
				result = StringResolver.getString("com.sap.mdm.langstrings.CatMgrCommonCore", "CCCI_LST_TabTypValidations");
				break;
			case AgencyTable :
				result = StringResolver.getString("com.sap.mdm.langstrings.CatMgrCommonCore", "CCCI_LST_TabTypAgencies");
				break;
			case XmlSchemaTable :
				result = StringResolver.getString("com.sap.mdm.langstrings.CatMgrCommonCore", "CCCI_LST_TabTypXML");
				break;
			case LogsTable :
				result = StringResolver.getString("com.sap.mdm.langstrings.CatMgrCommonCore", "CCCI_LST_TabTypLogs");
				break;
			case ReportsTable :
				result = StringResolver.getString("com.sap.mdm.langstrings.CatMgrCommonCore", "CCCI_LST_TabTypReports");
				break;
			case PortsTable :
				result = StringResolver.getString("com.sap.mdm.langstrings.CatMgrCommonCore", "CCCI_LST_TabTypPorts");
				break;
			case UrlTable :
				result = StringResolver.getString("com.sap.mdm.langstrings.CatMgrCommonCore", "CCCI_LST_TabTypUrls");
				break;
			case CopyBlockTable :
				result = StringResolver.getString("com.sap.mdm.langstrings.CatMgrCommonCore", "CCCI_LST_TabTypCopyBlock");
				break;
			case AttributeTable :
				result = StringResolver.getString("com.sap.mdm.langstrings.CatMgrCommonCore", "CCCI_LST_TabTypAttribute");
				break;
			case NamedSearchesTable :
				result = StringResolver.getString("com.sap.mdm.langstrings.CatMgrCommonCore", "CCCI_LST_TabTypNamedSearches");
				break;
			case FeatureValueTable :
				result = StringResolver.getString("com.sap.mdm.langstrings.CatMgrCommonCore", "CCCI_LST_TabTypFeatureValue");
				break;
			case CatAttribLinkTable :
				result = StringResolver.getString("com.sap.mdm.langstrings.CatMgrCommonCore", "CCCI_LST_TabTypCatAttribLink");
				break;
			case TupleDefinition :
				result = StringResolver.getString("com.sap.mdm.langstrings.CatMgrCommonCore", "CCCI_LST_TabTypTupleDef");
				break;

			case HistoryTable :
				result = StringResolver.getString("com.sap.mdm.langstrings.CatMgrCommonCore", "CCCI_LST_TabTypHistory");
				break;

			// Leaves result at "[Invalid]" for InvalidTable and every unnamed value.
			default :
				break;
		}

		return result;
	}
}
