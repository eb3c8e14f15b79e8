package com.sap.mdm.internal.protocol.schema;

import com.sap.mdm.internal.protocol.manual.type.CMDBTypes;

/**
 * Field type codes as plain ints (the values of CMFieldInfo.getType()), with static predicates over
 * them. The codes are the same as the FIELD constants of the public FieldProperties class. 9, 20,
 * 21, 31, 45, 46, 57 to 99 and 101 are not field types; 28, 50, 55, 56 and 114 are valid codes
 * without a constant here. Every predicate answers false for a code it does not list.
 */
public class CMFieldType {
	/**
	 * isValidFieldType rejects it, and toString gives "[Invalid]" for it.
	 */
	public static final int InvalidField = -1;
	public static final int IntegerField = 0;
	public static final int Real4Field = 1;
	public static final int CurrencyField = 2;
	public static final int DateField = 3;
	public static final int TimeField = 4;
	public static final int BooleanField = 5;
	public static final int FixedWidthTextField = 6;
	public static final int FlatLookupField = 7;
	public static final int HierLookupField = 8;
	public static final int TaxonomyLookupField = 10;
	public static final int FlatMultiValueLookupField = 11;
	public static final int TextField = 12;
	public static final int MultiValueTextField = 13;
	public static final int ImageField = 14;
	public static final int MultiValueImageField = 15;
	public static final int SoundField = 16;
	public static final int MultiValueSoundField = 17;
	public static final int VideoField = 18;
	public static final int MultiValueVideoField = 19;
	public static final int ExternalObjectField = 22;
	public static final int MultiValueExternalObjectField = 23;
	public static final int NameField = 24;
	public static final int MeasurementField = 25;
	public static final int TimeStampField = 26;
	public static final int NormalizedTextField = 27;
	public static final int HierMultiValueLookupField = 29;
	public static final int MaskField = 30;
	public static final int PDFObjectField = 32;
	public static final int MultiValuePDFObjectField = 33;
	public static final int AutoIdField = 34;
	public static final int LargeTextField = 35;
	public static final int LogField = 36;
	public static final int MultiValueMeasurementField = 37;
	public static final int ExternalSourceField = 38;
	public static final int HTMLObjectField = 39;
	public static final int MultiValueHTMLObjectField = 40;
	public static final int CRCField = 41;
	public static final int QualifiedFlatLookupField = 42;
	public static final int UserStampField = 43;
	public static final int CreateStampField = 44;
	public static final int GMTimeField = 47;
	public static final int CopyBlockField = 48;
	public static final int MultiValueCopyBlockField = 49;
	public static final int MainLookupField = 51;
	public static final int MultiValueMainLookupField = 52;
	public static final int TupleField = 53;
	public static final int MultiValueTupleField = 54;

	// types of the members of data (large object) tables
	public static final int DataIdField = 100;
	public static final int OriginalLocationField = 102;
	public static final int DataGroupField = 103;
	public static final int KeywordField = 104;
	public static final int InternalTreeField = 105;
	public static final int LayoutHeightField = 106;
	public static final int RotationTypeField = 107;
	public static final int CropTypeField = 108;
	public static final int WorkflowField = 109;
	public static final int TableIdField = 110;
	public static final int ExpressionField = 111;
	public static final int RCField = 112;
	/**
	 * Highest named code; 114 is still valid but has no constant.
	 */
	public static final int CodeField = 113;

	/**
	 * True for every code the server defines, the same set CMDBTypes.canFieldBeSorted accepts.
	 */
	public static boolean isValidFieldType(int type) {
		// Inside 0 to 56 only the six listed gaps are rejected, so 28, 50, 55 and 56 are valid
		// without a constant.
		if (type >= 0 && type <= 56) {
			switch (type) {
				case 9 :
				case 20 :
				case 21 :
				case 31 :
				case 45 :
				case 46 :
					return false;
				default :
					return true;
			}
		}
		// Above 56 only 100 and 102 to 114 pass; 101, 57 to 99 and everything from 115 up fail.
		// Example: 114 is valid, 115 is not.
		return (type == DataIdField) || (type >= OriginalLocationField && type <= 114);
	}

	/**
	 * True for the types whose value is a link to a record of another table: the lookup types that
	 * FieldProperties builds as LookupFieldProperties, plus the data location and data group
	 * fields of data tables.
	 */
	public static boolean isLookup(int type) {
		// Large-object lookups such as TextField (12) count as lookups too; isLargeObjectLookup
		// picks them out again.
		switch (type) {
			case FlatLookupField :
			case HierLookupField :
			case TaxonomyLookupField :
			case FlatMultiValueLookupField :
			case TextField :
			case MultiValueTextField :
			case ImageField :
			case MultiValueImageField :
			case SoundField :
			case MultiValueSoundField :
			case VideoField :
			case MultiValueVideoField :
			case ExternalObjectField :
			case MultiValueExternalObjectField :
			case HierMultiValueLookupField :
			case PDFObjectField :
			case MultiValuePDFObjectField :
			case HTMLObjectField :
			case MultiValueHTMLObjectField :
			case QualifiedFlatLookupField :
			case CopyBlockField :
			case MultiValueCopyBlockField :
			case MainLookupField :
			case MultiValueMainLookupField :
			// These two are not in isLargeObjectLookup, so isSearchable accepts them;
			// isFreeFormSearchable shuts them out with its DataIdField bound.
			case OriginalLocationField :
			case DataGroupField :
				return true;
			default :
				return false;
		}
	}

	/**
	 * True for the fields whose parameter holds the id of the table they refer to, that is the
	 * lookup fields. Tuple fields refer to a tuple definition instead and are not table fields.
	 */
	public static boolean isTableField(int type) {
		// Any change to isLookup changes this answer too.
		return isLookup(type);
	}

	/**
	 * True for lookups into tables of large objects: text blocks, images, sounds, videos, external
	 * objects, PDFs, HTML texts and copy blocks.
	 */
	public static boolean isLargeObjectLookup(int type) {
		// Each of these is also a lookup, so isSearchable turns it from true to false: ImageField
		// (14) is not searchable, while FlatLookupField (7) is.
		switch (type) {
			case TextField :
			case MultiValueTextField :
			case ImageField :
			case MultiValueImageField :
			case SoundField :
			case MultiValueSoundField :
			case VideoField :
			case MultiValueVideoField :
			case ExternalObjectField :
			case MultiValueExternalObjectField :
			case PDFObjectField :
			case MultiValuePDFObjectField :
			case HTMLObjectField :
			case MultiValueHTMLObjectField :
			case CopyBlockField :
			case MultiValueCopyBlockField :
				return true;
			default :
				return false;
		}
	}

	public static boolean isTaxonomyLookup(int type) {
		return type == TaxonomyLookupField;
	}

	public static boolean isHierarchyLookup(int type) {
		return (type == HierLookupField) || (type == HierMultiValueLookupField);
	}

	public static boolean isQualified(int type) {
		return type == QualifiedFlatLookupField;
	}

	public static boolean isTupleField(int type) {
		return (type == TupleField) || (type == MultiValueTupleField);
	}

	/**
	 * True for the types that hold several values: the multi-value lookups, the qualified lookup,
	 * and the multi-value measurement and tuple types.
	 */
	public static boolean isMultiValuedField(int type) {
		// Every type here except the measurement and tuple ones is also a lookup.
		switch (type) {
			case FlatMultiValueLookupField :
			case MultiValueTextField :
			case MultiValueImageField :
			case MultiValueSoundField :
			case MultiValueVideoField :
			case MultiValueExternalObjectField :
			case HierMultiValueLookupField :
			case MultiValuePDFObjectField :
			case MultiValueMeasurementField :
			case MultiValueHTMLObjectField :
			// Counted as multi-valued although its name lacks MultiValue; the single forms
			// MeasurementField and TupleField are not.
			case QualifiedFlatLookupField :
			case MultiValueCopyBlockField :
			case MultiValueMainLookupField :
			case MultiValueTupleField :
				return true;
			default :
				return false;
		}
	}

	public static boolean isMultiValued(int type) {
		// Alias of isMultiValuedField; callers of either get the same answer.
		return isMultiValuedField(type);
	}

	/**
	 * Sortability by type alone, as CMDBTypes.canFieldBeSorted decides it; unknown codes are not
	 * sortable rather than an error.
	 */
	public static boolean isSortable(int type) {
		// Validity is tested first, so CMDBTypes.canFieldBeSorted is only asked about codes
		// isValidFieldType accepts; isSortable(9) is false without calling it.
		return isValidFieldType(type) && CMDBTypes.canFieldBeSorted(type, 0);
	}

	/**
	 * True for the types that can be searched by picking values, the same types whose "show in
	 * search tab" setting is kept: lookups other than large-object lookups, and Boolean fields.
	 */
	public static boolean isSearchable(int type) {
		// Boolean is the one searchable type that is not a lookup; it is checked first because
		// isLookup(5) is false.
		if (type == BooleanField) {
			return true;
		}
		return isLookup(type) && !isLargeObjectLookup(type);
	}

	/**
	 * True for the types whose own value can be compared with a free-form search value: the
	 * numeric, date, time, Boolean and text types, measurements, the stamp types and lookups that
	 * are not large-object lookups. Large objects, masks, tuples, external sources and the members
	 * of data tables are not.
	 */
	public static boolean isFreeFormSearchable(int type) {
		// Unlike isSearchable, plain scalar types are accepted here; Boolean appears in both.
		switch (type) {
			case IntegerField :
			case Real4Field :
			case CurrencyField :
			case DateField :
			case TimeField :
			case BooleanField :
			case FixedWidthTextField :
			case NameField :
			case MeasurementField :
			case TimeStampField :
			case NormalizedTextField :
			case AutoIdField :
			case LargeTextField :
			case LogField :
			case MultiValueMeasurementField :
			case CRCField :
			case UserStampField :
			case CreateStampField :
			case GMTimeField :
				return true;
			default :
				// Reached only by codes not listed above: lookups other than large-object ones
				// pass if below 100. Example: 7 gives true, 14 false, and 102 false though
				// isSearchable(102) is true.
				return (type < DataIdField) && isSearchable(type);
		}
	}

	/**
	 * True for the types that can carry a keyword index of their own: the text types and the
	 * lookups into text blocks, PDFs, HTML texts and copy blocks, and tuples. Other lookups are
	 * keyword searchable only through their table (see isTableField).
	 */
	public static boolean isKeywordIndexable(int type) {
		switch (type) {
			case FixedWidthTextField :
			case TextField :
			case MultiValueTextField :
			case NameField :
			case PDFObjectField :
			case MultiValuePDFObjectField :
			case LargeTextField :
			case LogField :
			case HTMLObjectField :
			case MultiValueHTMLObjectField :
			case CopyBlockField :
			case MultiValueCopyBlockField :
			// Tuples are the only types here that are neither text nor a lookup;
			// isKeywordIndexable(53) and (54) are true.
			case TupleField :
			case MultiValueTupleField :
				return true;
			default :
				return false;
		}
	}

	/**
	 * True for the single-valued scalar types whose value an expression can compute.
	 */
	public static boolean canBeCalculated(int type) {
		// Multi-value types, lookups, measurements and stamps are not listed, so this never
		// returns true for them.
		switch (type) {
			case IntegerField :
			case Real4Field :
			case CurrencyField :
			case DateField :
			case TimeField :
			case BooleanField :
			case FixedWidthTextField :
			case LargeTextField :
			case GMTimeField :
				return true;
			default :
				return false;
		}
	}

	/**
	 * Only fixed-width and large text fields can hold one value per language.
	 */
	public static boolean canBeMultilingualField(int type) {
		return (type == FixedWidthTextField) || (type == LargeTextField);
	}

	/**
	 * False for the types whose values the server maintains itself (stamps, auto ids, checksums,
	 * keywords, the hierarchy checksum and the workflow state) and for unknown codes.
	 */
	public static boolean isFieldEditable(int type) {
		switch (type) {
			case TimeStampField :
			case AutoIdField :
			case CRCField :
			case UserStampField :
			case CreateStampField :
			case KeywordField :
			case InternalTreeField :
			case WorkflowField :
				return false;
			default :
				// Only codes not listed above reach here, so isFieldEditable(9) and (101) are
				// false while (12) and (100) are true.
				return isValidFieldType(type);
		}
	}

	/**
	 * Returns a plain, not localized, name of the type. Valid codes without a name give the code
	 * in brackets, other codes "[Invalid]".
	 */
	public static String toString(int type) {
		switch (type) {
			case IntegerField :
				return "Integer";
			case Real4Field :
				return "Real4";
			case CurrencyField :
				return "Currency";
			case DateField :
				return "Date";
			case TimeField :
				return "Time";
			case BooleanField :
				return "Boolean";
			case FixedWidthTextField :
				return "Fixed Width Text";
			case FlatLookupField :
				return "Flat Lookup";
			case HierLookupField :
				return "Hierarchy Lookup";
			case TaxonomyLookupField :
				return "Taxonomy Lookup";
			case FlatMultiValueLookupField :
				return "Flat Multi-Value Lookup";
			case TextField :
				return "Text";
			case MultiValueTextField :
				return "Multi-Value Text";
			case ImageField :
				return "Image";
			case MultiValueImageField :
				return "Multi-Value Image";
			case SoundField :
				return "Sound";
			case MultiValueSoundField :
				return "Multi-Value Sound";
			case VideoField :
				return "Video";
			case MultiValueVideoField :
				return "Multi-Value Video";
			case ExternalObjectField :
				return "External Object";
			case MultiValueExternalObjectField :
				return "Multi-Value External Object";
			case NameField :
				return "Name";
			case MeasurementField :
				return "Measurement";
			case TimeStampField :
				return "Time Stamp";
			case NormalizedTextField :
				return "Normalized Text";
			case HierMultiValueLookupField :
				return "Hierarchy Multi-Value Lookup";
			case MaskField :
				return "Mask";
			case PDFObjectField :
				return "PDF Object";
			case MultiValuePDFObjectField :
				return "Multi-Value PDF Object";
			case AutoIdField :
				return "Auto Id";
			case LargeTextField :
				return "Large Text";
			case LogField :
				return "Log";
			case MultiValueMeasurementField :
				return "Multi-Value Measurement";
			case ExternalSourceField :
				return "External Source";
			case HTMLObjectField :
				return "HTML Object";
			case MultiValueHTMLObjectField :
				return "Multi-Value HTML Object";
			case CRCField :
				return "CRC";
			case QualifiedFlatLookupField :
				return "Qualified Flat Lookup";
			case UserStampField :
				return "User Stamp";
			case CreateStampField :
				return "Create Stamp";
			case GMTimeField :
				return "GM Time";
			case CopyBlockField :
				return "Copy Block";
			case MultiValueCopyBlockField :
				return "Multi-Value Copy Block";
			case MainLookupField :
				return "Main Table Lookup";
			case MultiValueMainLookupField :
				return "Multi-Value Main Table Lookup";
			case TupleField :
				return "Tuple";
			case MultiValueTupleField :
				return "Multi-Value Tuple";
			case DataIdField :
				return "Data Id";
			case OriginalLocationField :
				return "Original Location";
			case DataGroupField :
				return "Data Group";
			case KeywordField :
				return "Keyword";
			case InternalTreeField :
				return "Internal Tree";
			case LayoutHeightField :
				return "Layout Height";
			case RotationTypeField :
				return "Rotation Type";
			case CropTypeField :
				return "Crop Type";
			case WorkflowField :
				return "Workflow";
			case TableIdField :
				return "Table Id";
			case ExpressionField :
				return "Expression";
			case RCField :
				return "Rename Capture";
			case CodeField :
				return "Code";
			default :
				// Valid codes without a case print their number, so toString(114) is "[114]";
				// toString(101) and toString(-1) are "[Invalid]".
				return isValidFieldType(type) ? "[" + type + "]" : "[Invalid]";
		}
	}
}
