/*
 * Turns an API Search or TupleSearch into a ProtoSearch tree, and also writes and reads typed
 * values in a string list used as an encoded query. convertFrom first checks that top-level groups
 * do not use the opposite operator, copies the header codes, then walks each search item.
 * Parameters become ProtoSearchParameter objects with a converted dimension and constraint, and
 * groups become ProtoSearchGroup objects that may hold only parameters. Dimension and constraint
 * conversion choose a branch by runtime type, fill a concrete Proto subtype and Copy it into the
 * general object the caller passed in; picklist constraints also depend on the dimension's type
 * code. The put/get pairs share a ListIterator, so values must be read back in the same order and
 * types they were written.
 */
package com.sap.mdm.internal.search;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.ids.AttributeId;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.ReverseLookupId;
import com.sap.mdm.ids.TupleRecordId;
import com.sap.mdm.internal.ids.IdsHelper;
import com.sap.mdm.internal.protocol.UniqueId;
import com.sap.mdm.internal.protocol.attributevalues.AttributeValue;
import com.sap.mdm.internal.protocol.attributevalues.CoupledAttributeValue;
import com.sap.mdm.internal.protocol.dimension.ProtoAttributeSearchDimension;
import com.sap.mdm.internal.protocol.dimension.ProtoBooleanSearchConstraint;
import com.sap.mdm.internal.protocol.dimension.ProtoCoupledAttributeSearchConstraint;
import com.sap.mdm.internal.protocol.dimension.ProtoDateTimeSearchConstraint;
import com.sap.mdm.internal.protocol.dimension.ProtoExpressionSearchConstraint;
import com.sap.mdm.internal.protocol.dimension.ProtoExpressionSearchDimension;
import com.sap.mdm.internal.protocol.dimension.ProtoFieldSearchDimension;
import com.sap.mdm.internal.protocol.dimension.ProtoKeywordSearchConstraint;
import com.sap.mdm.internal.protocol.dimension.ProtoKeywordSearchDimension;
import com.sap.mdm.internal.protocol.dimension.ProtoLookupFieldSearchConstraint;
import com.sap.mdm.internal.protocol.dimension.ProtoMaskSearchDimension;
import com.sap.mdm.internal.protocol.dimension.ProtoMeasurementSearchConstraint;
import com.sap.mdm.internal.protocol.dimension.ProtoNamedSearchDimension;
import com.sap.mdm.internal.protocol.dimension.ProtoNullSearchConstraint;
import com.sap.mdm.internal.protocol.dimension.ProtoNumericAttributeSearchConstraint;
import com.sap.mdm.internal.protocol.dimension.ProtoNumericSearchConstraint;
import com.sap.mdm.internal.protocol.dimension.ProtoQualifierSearchDimension;
import com.sap.mdm.internal.protocol.dimension.ProtoRegionLayerSearchConstraint;
import com.sap.mdm.internal.protocol.dimension.ProtoRemoteKeySearchConstraint;
import com.sap.mdm.internal.protocol.dimension.ProtoRemoteKeySearchDimension;
import com.sap.mdm.internal.protocol.dimension.ProtoRemoteSystemSearchConstraint;
import com.sap.mdm.internal.protocol.dimension.ProtoRemoteSystemSearchDimension;
import com.sap.mdm.internal.protocol.dimension.ProtoSearch;
import com.sap.mdm.internal.protocol.dimension.ProtoSearchConstraint;
import com.sap.mdm.internal.protocol.dimension.ProtoSearchDimension;
import com.sap.mdm.internal.protocol.dimension.ProtoSearchGroup;
import com.sap.mdm.internal.protocol.dimension.ProtoSearchParameter;
import com.sap.mdm.internal.protocol.dimension.ProtoTextAttributeSearchConstraint;
import com.sap.mdm.internal.protocol.dimension.ProtoTextSearchConstraint;
import com.sap.mdm.internal.protocol.search.ReverseLookup;
import com.sap.mdm.internal.util.CompressedSysTime;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.search.AttributeSearchDimension;
import com.sap.mdm.search.BooleanSearchConstraint;
import com.sap.mdm.search.DateTimeSearchConstraint;
import com.sap.mdm.search.ExpressionSearchConstraint;
import com.sap.mdm.search.ExpressionSearchDimension;
import com.sap.mdm.search.FieldSearchDimension;
import com.sap.mdm.search.KeywordSearchConstraint;
import com.sap.mdm.search.KeywordSearchDimension;
import com.sap.mdm.search.MaskSearchDimension;
import com.sap.mdm.search.MeasurementSearchConstraint;
import com.sap.mdm.search.NamedSearchSearchDimension;
import com.sap.mdm.search.NullSearchConstraint;
import com.sap.mdm.search.NumericSearchConstraint;
import com.sap.mdm.search.PickListSearchConstraint;
import com.sap.mdm.search.QualifierSearchDimension;
import com.sap.mdm.search.RegionLayerSearchConstraint;
import com.sap.mdm.search.RemoteKeySearchConstraint;
import com.sap.mdm.search.RemoteKeySearchDimension;
import com.sap.mdm.search.RemoteSystemSearchConstraint;
import com.sap.mdm.search.RemoteSystemSearchDimension;
import com.sap.mdm.search.Search;
import com.sap.mdm.search.SearchConstraint;
import com.sap.mdm.search.SearchDimension;
import com.sap.mdm.search.SearchGroup;
import com.sap.mdm.search.SearchItem;
import com.sap.mdm.search.SearchParameter;
import com.sap.mdm.search.TextSearchConstraint;
import com.sap.mdm.search.TupleSearch;
import com.sap.mdm.valuetypes.BooleanValue;
import com.sap.mdm.valuetypes.CoupledMeasurementValue;
import com.sap.mdm.valuetypes.LookupValue;
import com.sap.mdm.valuetypes.MdmValue;
import com.sap.mdm.valuetypes.MeasurementValue;
import com.sap.mdm.valuetypes.TextAttributeValue;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.ListIterator;

/**
 * Class that covers conversion of API search object into intermediate representation. Also provides
 * encode/decode methods for query string.
 */
public class SearchHelper {

  /**
   * Logger for entry and exit tracing. Every method checks LOG.bePath() before building trace
   * arguments, so the Object arrays, formatted arrays and extra UniqueId copies are created only
   * when path tracing is on.
   */
  private static final MdmLogger LOG =
      MdmLogger.getLogger(SearchHelper.class); // $NON-NLS-1$
  /**
   * Charset name passed to both URLEncoder and URLDecoder. encode and decode must name the same
   * charset so that put(String) followed by getString gives back the original text, including
   * non-ASCII characters.
   */
  private static final String STRING_ENCODING = "UTF-8"; // $NON-NLS_1$
  /**
   * A single instance from the no-argument constructor. convertFrom(TextAttributeValue) hands it
   * back for every null text value instead of building a new UniqueId each time.
   */
  private static final UniqueId NULL_UNIQUEID = new UniqueId();
  /**
   * Base for the text form of ints and longs written by put and parsed by getInt and getLong.
   * Digits run 0-9 then a-z, so 255 is written "73" (7 times 36 plus 3) and 36 is written "10".
   */
  private static final int RADIX = 36;

  /*
   * Conversion from IDMLD to more general ID.
   */
  private static UniqueId convertFrom(final FieldId idmLdId) {

    // Copies the two parts of the field id, id and uniqueId, into a UniqueId. The object logged on
    // exit is a separate instance built from the same parts as the one returned.
    if (LOG.bePath()) {

      LOG.entering("convertFrom", idmLdId); // $NON-NLS-1$
    }

    if (LOG.bePath()) {

      LOG.exiting("convertFrom", new UniqueId(idmLdId.id, idmLdId.uniqueId)); // $NON-NLS-1$
    }

    return new UniqueId(idmLdId.id, idmLdId.uniqueId);
  }

  /*
   * Conversion from IDMLD to more general ID.
   */
  private static UniqueId convertFrom(final AttributeId idmLdId) {

    // Same two-part copy as for FieldId. The rating that AttributeId also carries is not part of
    // the result; the attribute dimension converter sets it separately.
    if (LOG.bePath()) {

      LOG.entering("convertFrom", idmLdId); // $NON-NLS-1$
    }

    if (LOG.bePath()) {

      LOG.exiting("convertFrom", new UniqueId(idmLdId.id, idmLdId.uniqueId)); // $NON-NLS-1$
    }

    return new UniqueId(idmLdId.id, idmLdId.uniqueId);
  }

  /*
   * Conversion from IDMLD to more general ID.
   */
  private static UniqueId convertFrom(final RecordId idmLdId) {

    // Used by convertFrom(TupleSearch) when no tuple record id is given. The record's id and
    // uniqueId become the UniqueId stored as the tuple record.
    if (LOG.bePath()) {

      LOG.entering("convertFrom", idmLdId); // $NON-NLS-1$
    }

    if (LOG.bePath()) {

      LOG.exiting("convertFrom", new UniqueId(idmLdId.id, idmLdId.uniqueId)); // $NON-NLS-1$
    }

    return new UniqueId(idmLdId.id, idmLdId.uniqueId);
  }

  /*
   * Conversion from IDMLD to more general ID.
   */
  private static UniqueId convertFrom(final TupleRecordId idmLdId) {

    // Used by convertFrom(TupleSearch) when a tuple record id is present; that id is checked
    // before the plain record id.
    if (LOG.bePath()) {

      LOG.entering("convertFrom", idmLdId); // $NON-NLS-1$
    }

    if (LOG.bePath()) {

      LOG.exiting("convertFrom", new UniqueId(idmLdId.id, idmLdId.uniqueId)); // $NON-NLS-1$
    }

    return new UniqueId(idmLdId.id, idmLdId.uniqueId);
  }

  /*
   * Conversion from IDMLD to more general ID. Array version.
   */
  private static UniqueId[] convertFrom(final FieldId[] idmLdIds) {

    if (LOG.bePath()) {

      LOG.entering("convertFrom", ArrayLogFormatter.toString(idmLdIds)); // $NON-NLS-1$
    }

    // The output keeps the input length and order, so element i of the field path maps to element
    // i of the result. An empty path gives an empty array.
    UniqueId[] allIds = new UniqueId[idmLdIds.length];
    for (int i = 0; i < idmLdIds.length; i++) {

      allIds[i] = convertFrom(idmLdIds[i]);
    }

    if (LOG.bePath()) {

      LOG.exiting("convertFrom", ArrayLogFormatter.toString(allIds)); // $NON-NLS-1$
    }

    return (allIds);
  }

  /*
   * Convert field search dimension.
   */
  private static void convert(
      FieldSearchDimension idimension, ProtoFieldSearchDimension odimension) {

    if (LOG.bePath()) {

      LOG.entering("convert", new Object[] {idimension, odimension}); // $NON-NLS-1$
    }

    // The whole field path is converted element by element into UniqueIds before the reverse
    // lookup is handled.
    FieldId[] fieldIds = idimension.getFieldPath();

    odimension.setFieldPath(SearchHelper.convertFrom(fieldIds));

    // The reverse lookup is rebuilt as a native ReverseLookup. Its table id becomes the int id
    // value, and its field path becomes an int array through IdsHelper; the result is then
    // attached to the output dimension.
    ReverseLookupId reverse = idimension.getReverseLookup();

    ReverseLookup nativeReverse = new ReverseLookup();

    nativeReverse.setTableId(reverse.getTableId().getIdValue());
    nativeReverse.setFieldIds(IdsHelper.convertToIntArray(reverse.getFieldPath()));

    odimension.setReverseLookup(nativeReverse);

    if (LOG.bePath()) {

      LOG.exiting("convert"); // $NON-NLS-1$
    }
  }

  /*
   * Convert remote system search dimension; nothing to copy.
   */
  private static void convert(
      RemoteSystemSearchDimension idimension, ProtoRemoteSystemSearchDimension odimension) {}

  /*
   * Convert remote key search dimension; nothing to copy.
   */
  private static void convert(
      RemoteKeySearchDimension idimension, ProtoRemoteKeySearchDimension odimension) {}

  /*
   * Convert mask search dimension; nothing to copy.
   */
  private static void convert(
      MaskSearchDimension idimension, ProtoMaskSearchDimension odimension) {}

  /*
   * Convert named search dimension; nothing to copy.
   */
  private static void convert(
      NamedSearchSearchDimension idimension, ProtoNamedSearchDimension odimension) {}

  /*
   * Convert keyword search dimension; nothing to copy.
   */
  private static void convert(
      KeywordSearchDimension idimension, ProtoKeywordSearchDimension odimension) {}

  /*
   * Convert expression search dimension; nothing to copy.
   */
  private static void convert(
      ExpressionSearchDimension idimension, ProtoExpressionSearchDimension odimension) {}

  /*
   * Convert qualifier search dimension.
   */
  private static void convert(
      QualifierSearchDimension idimension, ProtoQualifierSearchDimension odimension) {

    // Fills both the field path and the single qualifier field id. The qualifier id goes through
    // the same id-and-uniqueId copy as each path element.
    if (LOG.bePath()) {

      LOG.entering("convert", new Object[] {idimension, odimension}); // $NON-NLS-1$
    }

    FieldId[] fieldIds = idimension.getFieldPath();

    odimension.setFieldPath(convertFrom(fieldIds));
    odimension.setQualifier(convertFrom(idimension.getQualifierFieldId()));

    if (LOG.bePath()) {

      LOG.exiting("convert"); // $NON-NLS-1$
    }
  }

  /*
   * Convert attribute search dimension.
   */
  private static void convert(
      AttributeSearchDimension idimension, ProtoAttributeSearchDimension odimension) {

    // Besides the field path, the attribute id is copied to a UniqueId and its rating is passed
    // separately through setRating, because the UniqueId holds only id and uniqueId.
    if (LOG.bePath()) {

      LOG.entering("convert", new Object[] {idimension, odimension}); // $NON-NLS-1$
    }

    FieldId[] fieldIds = idimension.getFieldPath();

    odimension.setFieldPath(convertFrom(fieldIds));

    AttributeId attributeId = idimension.getAttributeId();

    odimension.setAttributeId(convertFrom(attributeId));
    odimension.setRating(idimension.getAttributeId().getRating());

    if (LOG.bePath()) {

      LOG.exiting("convert"); // $NON-NLS-1$
    }
  }

  /*
   * Convert dimension.
   */
  public static void convert(
      SearchDimension idimension, ProtoSearchDimension odimension) {

    // Public entry for dimensions. It tests the runtime type in a fixed order, builds the matching
    // Proto subtype, fills it with the type-specific overload, then Copies it into the caller's
    // odimension. The first matching test wins, so moving a branch changes the result for any
    // object that passes more than one instanceof test. A dimension that matches none leaves
    // odimension as it was and raises no exception.
    if (LOG.bePath()) {

      LOG.entering("convert", new Object[] {idimension, odimension}); // $NON-NLS-1$
    }

    if (idimension instanceof FieldSearchDimension) {

      ProtoFieldSearchDimension fieldDimension = new ProtoFieldSearchDimension();
      convert((FieldSearchDimension) idimension, fieldDimension);
      // The caller's odimension receives the filled subtype through Copy; the local fieldDimension
      // is not kept after this call.
      odimension.Copy(fieldDimension);
    }
    else if (idimension instanceof RemoteSystemSearchDimension) {

      ProtoRemoteSystemSearchDimension remoteSystemDimension =
          new ProtoRemoteSystemSearchDimension();
      convert((RemoteSystemSearchDimension) idimension, remoteSystemDimension);
      // For the remote system, remote key, mask, named search, keyword and expression kinds, the
      // overload leaves the new subtype as constructed, so what reaches Copy is its default state.
      odimension.Copy(remoteSystemDimension);
    }
    else if (idimension instanceof RemoteKeySearchDimension) {

      ProtoRemoteKeySearchDimension remoteKeyDimension = new ProtoRemoteKeySearchDimension();
      convert((RemoteKeySearchDimension) idimension, remoteKeyDimension);
      odimension.Copy(remoteKeyDimension);
    }
    else if (idimension instanceof AttributeSearchDimension) {

      ProtoAttributeSearchDimension attributeDimension = new ProtoAttributeSearchDimension();
      convert((AttributeSearchDimension) idimension, attributeDimension);
      odimension.Copy(attributeDimension);
    }
    else if (idimension instanceof QualifierSearchDimension) {

      ProtoQualifierSearchDimension qualifierDimension = new ProtoQualifierSearchDimension();
      convert((QualifierSearchDimension) idimension, qualifierDimension);
      odimension.Copy(qualifierDimension);
    }
    else if (idimension instanceof MaskSearchDimension) {

      ProtoMaskSearchDimension maskDimension = new ProtoMaskSearchDimension();
      convert((MaskSearchDimension) idimension, maskDimension);
      odimension.Copy(maskDimension);
    }
    else if (idimension instanceof NamedSearchSearchDimension) {

      ProtoNamedSearchDimension namedSearchDimension = new ProtoNamedSearchDimension();
      convert((NamedSearchSearchDimension) idimension, namedSearchDimension);
      odimension.Copy(namedSearchDimension);
    }
    else if (idimension instanceof KeywordSearchDimension) {

      ProtoKeywordSearchDimension keywordDimension = new ProtoKeywordSearchDimension();
      convert((KeywordSearchDimension) idimension, keywordDimension);
      odimension.Copy(keywordDimension);
    }
    else if (idimension instanceof ExpressionSearchDimension) {

      ProtoExpressionSearchDimension expressionDimension =
          new ProtoExpressionSearchDimension();
      convert((ExpressionSearchDimension) idimension, expressionDimension);
      odimension.Copy(expressionDimension);
    }

    if (LOG.bePath()) {

      LOG.exiting("convert"); // $NON-NLS-1$
    }
  }

  /*
   * Convert contraint.
   */
  private static void convert(
      SearchDimension idimension,
      SearchConstraint iconstraint,
      ProtoSearchConstraint oconstraint) {

    // Constraint dispatch. Picklist constraints are tested first and are the only branch that uses
    // idimension, because their output type depends on the dimension's type code. Every other
    // branch builds a Proto subtype, fills it and Copies it into oconstraint. A constraint that
    // matches no branch leaves oconstraint untouched.
    if (LOG.bePath()) {

      LOG.entering("convert", new Object[] {idimension, iconstraint, oconstraint}); // $NON-NLS-1$
    }

    if (iconstraint instanceof PickListSearchConstraint) {

      // The picklist overload writes into oconstraint itself, and writes nothing when the value
      // list is empty.
      convert(idimension, (PickListSearchConstraint) iconstraint, oconstraint);
    }
    else if (iconstraint instanceof BooleanSearchConstraint) {

      ProtoBooleanSearchConstraint booleanConstraint = new ProtoBooleanSearchConstraint();
      convert((BooleanSearchConstraint) iconstraint, booleanConstraint);
      oconstraint.Copy(booleanConstraint);
    }
    else if (iconstraint instanceof DateTimeSearchConstraint) {

      ProtoDateTimeSearchConstraint datetimeConstraint = new ProtoDateTimeSearchConstraint();
      convert((DateTimeSearchConstraint) iconstraint, datetimeConstraint);
      oconstraint.Copy(datetimeConstraint);
    }
    else if (iconstraint instanceof KeywordSearchConstraint) {

      ProtoKeywordSearchConstraint keywordConstraint = new ProtoKeywordSearchConstraint();
      convert((KeywordSearchConstraint) iconstraint, keywordConstraint);
      oconstraint.Copy(keywordConstraint);
    }
    else if (iconstraint instanceof MeasurementSearchConstraint) {

      ProtoMeasurementSearchConstraint measurementConstraint =
          new ProtoMeasurementSearchConstraint();
      convert((MeasurementSearchConstraint) iconstraint, measurementConstraint);
      oconstraint.Copy(measurementConstraint);
    }
    else if (iconstraint instanceof NullSearchConstraint) {

      ProtoNullSearchConstraint nullSearchConstraint = new ProtoNullSearchConstraint();
      convert((NullSearchConstraint) iconstraint, nullSearchConstraint);
      oconstraint.Copy(nullSearchConstraint);
    }
    else if (iconstraint instanceof RegionLayerSearchConstraint) {

      ProtoRegionLayerSearchConstraint regionLayerConstraint =
          new ProtoRegionLayerSearchConstraint();
      convert((RegionLayerSearchConstraint) iconstraint, regionLayerConstraint);
      oconstraint.Copy(regionLayerConstraint);
    }
    else if (iconstraint instanceof NumericSearchConstraint) {

      ProtoNumericSearchConstraint numericConstraint = new ProtoNumericSearchConstraint();
      convert((NumericSearchConstraint) iconstraint, numericConstraint);
      oconstraint.Copy(numericConstraint);
    }
    else if (iconstraint instanceof TextSearchConstraint) {

      ProtoTextSearchConstraint textConstraint = new ProtoTextSearchConstraint();
      convert((TextSearchConstraint) iconstraint, textConstraint);
      oconstraint.Copy(textConstraint);
    }
    else if (iconstraint instanceof ExpressionSearchConstraint) {

      ProtoExpressionSearchConstraint expressionConstraint =
          new ProtoExpressionSearchConstraint();
      convert((ExpressionSearchConstraint) iconstraint, expressionConstraint);
      oconstraint.Copy(expressionConstraint);
    }
    else if (iconstraint instanceof RemoteSystemSearchConstraint) {

      ProtoRemoteSystemSearchConstraint remoteSystemConstraint =
          new ProtoRemoteSystemSearchConstraint();
      convert((RemoteSystemSearchConstraint) iconstraint, remoteSystemConstraint);
      oconstraint.Copy(remoteSystemConstraint);
    }
    else if (iconstraint instanceof RemoteKeySearchConstraint) {

      ProtoRemoteKeySearchConstraint remoteKeyConstraint =
          new ProtoRemoteKeySearchConstraint();
      convert((RemoteKeySearchConstraint) iconstraint, remoteKeyConstraint);
      oconstraint.Copy(remoteKeyConstraint);
    }

    if (LOG.bePath()) {

      LOG.exiting("convert"); // $NON-NLS-1$
    }
  }

  /*
   * Convert picklist searcg constraint.
   */
  private static void convert(
      SearchDimension idimension,
      PickListSearchConstraint iconstraint,
      ProtoSearchConstraint oconstraint) {

    if (LOG.bePath()) {

      LOG.entering("convert", new Object[] {idimension, iconstraint, oconstraint}); // $NON-NLS-1$
    }

    // Values are read before the dimension is examined. An empty array returns here, so even an
    // unsupported dimension type raises no error when there are no values.
    MdmValue[] values = iconstraint.getValues();

    if (values.length == 0) {

      // no searching done with no values
      if (LOG.bePath()) {

        LOG.exiting("convert"); // $NON-NLS-1$
      }

      return;
    }

    // The dimension's type code picks the output. Code 1 goes to the attribute picklist converter,
    // which chooses a text, numeric or coupled attribute constraint. Codes 2, 4, 5 and 6 build a
    // lookup constraint of UniqueIds. Any other code throws MdmIllegalArgumentException carrying
    // the code.
    switch (idimension.getType()) {
      case 1:
        {
          convert(iconstraint, oconstraint);

          break;
        }

      case 2:
      case 4:
      case 5:
      case 6:
        {
          // Lookup and boolean values become UniqueIds and null values set the null-search flag.
          // The flag from isAndMultivaluedSearch is stored in m_multiValueAND before the Copy.
          ProtoLookupFieldSearchConstraint lookupFieldSearchConstraint =
              new ProtoLookupFieldSearchConstraint();

          convert(values, lookupFieldSearchConstraint);
          lookupFieldSearchConstraint.m_multiValueAND = iconstraint.isAndMultivaluedSearch();
          oconstraint.Copy(lookupFieldSearchConstraint);

          break;
        }

      default:
        {
          // Any other dimension with picklist constraint is not supported
          throw new MdmIllegalArgumentException(
              "APII_MSG_UnexpSearchDim", new Integer(idimension.getType())); // $NON-NLS-1$
        }
    }

    if (LOG.bePath()) {

      LOG.exiting("convert"); // $NON-NLS-1$
    }
  }

  /**
   * Convert picklist for attributes.
   */
  private static void convert(
      final PickListSearchConstraint iconstraint,
      final ProtoSearchConstraint oconstraint) {

    // For attribute picklists, the first value that is not null decides which attribute constraint
    // is built. The whole array, nulls included, is then converted against that kind. Example:
    // [null, text a, text b] picks the text branch, converts a and b to UniqueIds, and sets the
    // null-search flag for the first entry.
    if (LOG.bePath()) {

      LOG.entering("convert", new Object[] {iconstraint, oconstraint}); // $NON-NLS-1$
    }

    // Take first non-null value; nothing is converted if all values are null
    MdmValue[] values = iconstraint.getValues();
    MdmValue value = null;
    for (int i = 0; i < values.length; i++) {

      if (values[i].isNull()) {

        continue;
      }

      value = values[i];

      break;
    }

    // When every entry is null, value stays null, so no instanceof test matches and the final
    // value != null test fails. In that case oconstraint is left unchanged and no exception is
    // thrown.
    if (value instanceof TextAttributeValue) {

      ProtoTextAttributeSearchConstraint stringAttributeConstraint =
          new ProtoTextAttributeSearchConstraint();

      // The per-type converter checks every element again, so a later MeasurementValue among text
      // values throws MdmIllegalArgumentException there rather than being skipped.
      convert(values, stringAttributeConstraint);
      stringAttributeConstraint.m_multiValueAND = iconstraint.isAndMultivaluedSearch();
      oconstraint.Copy(stringAttributeConstraint);
    }
    else if (value instanceof MeasurementValue) {

      ProtoNumericAttributeSearchConstraint numericAttributeConstraint =
          new ProtoNumericAttributeSearchConstraint();

      convert(values, numericAttributeConstraint);
      numericAttributeConstraint.m_multiValueAND = iconstraint.isAndMultivaluedSearch();
      oconstraint.Copy(numericAttributeConstraint);
    }
    else if (value instanceof CoupledMeasurementValue) {

      ProtoCoupledAttributeSearchConstraint numericAttributeConstraint =
          new ProtoCoupledAttributeSearchConstraint();

      convert(values, numericAttributeConstraint);
      numericAttributeConstraint.m_multiValueAND = iconstraint.isAndMultivaluedSearch();
      oconstraint.Copy(numericAttributeConstraint);
    }
    else if (value != null) {

      // Any other lookup value is not supported
      throw new MdmIllegalArgumentException(
          "APII_MSG_UnexpAttrValClass", value.getClass()); // $NON-NLS-1$
    }

    if (LOG.bePath()) {

      LOG.exiting("convert"); // $NON-NLS-1$
    }
  }

  /*
   * Convert picklist values.
   */
  private static void convert(
      MdmValue[] ivalues,
      ProtoCoupledAttributeSearchConstraint oconstraintValues) {

    // Each CoupledMeasurementValue becomes a CoupledAttributeValue, a null value only turns on the
    // null search, and any other class throws. Example: [coupled x, null, coupled y] gives an
    // array of two values plus the null-search flag.
    if (LOG.bePath()) {

      LOG.entering("convert", new Object[] {ArrayLogFormatter.toString(ivalues), oconstraintValues}); // $NON-NLS-1$
    }

    List list = new ArrayList();

    // Attribute values
    for (int j = 0; j < ivalues.length; j++) {
      if (ivalues[j] instanceof CoupledMeasurementValue) {
        CoupledMeasurementValue aValue = (CoupledMeasurementValue) ivalues[j];
        list.add(convertFrom(aValue));
      }
      else {
        if (ivalues[j].isNull()) {

          // for MDM set to null
          oconstraintValues.setPerformNullSearch(true);
        }
        else {

          throw new MdmIllegalArgumentException(
              "APII_MSG_UnexpLookupValClass", ivalues[j].getClass()); // $NON-NLS-1$
        }
      }
    }

    // The array is sized from the list, so null entries leave no gaps. With only nulls, the
    // constraint gets an empty value array together with the null-search flag.
    CoupledAttributeValue[] values = new CoupledAttributeValue[list.size()];

    list.toArray(values);

    oconstraintValues.setValues(values);

    if (LOG.bePath()) {

      LOG.exiting("convert"); // $NON-NLS-1$
    }
  }

  /*
   * Convert picklist values.
   */
  private static void convert(
      MdmValue[] ivalues,
      ProtoNumericAttributeSearchConstraint oconstraintValues) {

    // Same shape as the coupled converter, but for plain MeasurementValue entries; each becomes an
    // AttributeValue made of the magnitude and a one-byte unit id.
    if (LOG.bePath()) {

      LOG.entering("convert", new Object[] {ArrayLogFormatter.toString(ivalues), oconstraintValues}); // $NON-NLS-1$
    }

    List list = new ArrayList();

    // Attribute values
    for (int j = 0; j < ivalues.length; j++) {

      if (ivalues[j] instanceof MeasurementValue) {

        MeasurementValue aValue = (MeasurementValue) ivalues[j];

        list.add(convertFrom(aValue));
      }
      else {

        if (ivalues[j].isNull()) {

          // for MDM set to null
          oconstraintValues.setPerformNullSearch(true);
        }
        else {

          throw new MdmIllegalArgumentException(
              "APII_MSG_UnexpLookupValClass", ivalues[j].getClass()); // $NON-NLS-1$
        }
      }
    }

    // Holds only the converted non-null values, in input order with the nulls dropped.
    AttributeValue[] values = new AttributeValue[list.size()];

    list.toArray(values);

    oconstraintValues.setValues(values);

    if (LOG.bePath()) {

      LOG.exiting("convert"); // $NON-NLS-1$
    }
  }

  /*
   * Convert picklist values.
   */
  private static void convert(
      MdmValue[] ivalues,
      ProtoLookupFieldSearchConstraint oconstraintValues) {

    // LookupValue entries keep their lookup id, BooleanValue entries become the ids (1, -1) or (0,
    // -1), and nulls turn on the null search. One constraint can therefore hold a mix of lookup
    // ids and boolean ids.
    if (LOG.bePath()) {

      LOG.entering("convert", new Object[] {ArrayLogFormatter.toString(ivalues), oconstraintValues}); // $NON-NLS-1$
    }

    // Ids
    List list = new ArrayList();

    for (int i = 0; i < ivalues.length; i++) {

      if (ivalues[i] instanceof LookupValue) {

        LookupValue aValue = (LookupValue) ivalues[i];

        list.add(convertFrom(aValue));
      }
      else if (ivalues[i] instanceof BooleanValue) {

        BooleanValue aValue = (BooleanValue) ivalues[i];

        list.add(convertFrom(aValue));
      }
      else {

        if (ivalues[i].isNull()) {

          // for MDM set to null
          oconstraintValues.setPerformNullSearch(true);
        }
        else {

          // Assume an unexpected lookup value class
          throw new MdmIllegalArgumentException(
              "APII_MSG_UnexpLookupValClass", ivalues[i].getClass()); // $NON-NLS-1$
        }
      }
    }

    // Sized from the list, so the protocol receives exactly the converted ids; if every value was
    // null, the array is empty.
    UniqueId[] values = new UniqueId[list.size()];

    list.toArray(values);

    oconstraintValues.setValues(values);

    if (LOG.bePath()) {

      LOG.exiting("convert"); // $NON-NLS-1$
    }
  }

  /*
   * Convert picklist values.
   */
  private static void convert(
      MdmValue[] ivalues, ProtoTextAttributeSearchConstraint oconstraintValues) {

    // Text attribute values become UniqueIds built from their ids. A non-null value of any other
    // class throws MdmIllegalArgumentException naming that class.
    if (LOG.bePath()) {

      LOG.entering("convert", new Object[] {ArrayLogFormatter.toString(ivalues), oconstraintValues}); // $NON-NLS-1$
    }

    // Ids
    List list = new ArrayList();

    // Attribute values
    for (int i = 0; i < ivalues.length; i++) {
      if (ivalues[i] instanceof TextAttributeValue) {

        TextAttributeValue aValue = (TextAttributeValue) ivalues[i];
        list.add(convertFrom(aValue));
      }
      else {
        if (ivalues[i].isNull()) {

          oconstraintValues.setPerformNullSearch(true); // for MDM set to
                                                            // null
        }
        else {

          // Assume an unexpected lookup value class
          throw new MdmIllegalArgumentException(
              "APII_MSG_UnexpLookupValClass", ivalues[i].getClass()); // $NON-NLS-1$
        }
      }
    }

    UniqueId[] values = new UniqueId[list.size()];
    list.toArray(values);
    oconstraintValues.setValues(values);
    if (LOG.bePath()) {

      LOG.exiting("convert"); // $NON-NLS-1$
    }
  }

  /*
   * Convert string value.
   */
  private static UniqueId convertFrom(TextAttributeValue value) {

    // Returns the shared NULL_UNIQUEID for a null value without reading getId. Otherwise the
    // value's id and uniqueId form a new UniqueId.
    if (LOG.bePath()) {

      LOG.entering("convertFrom", value); // $NON-NLS-1$
    }

    if (value.isNull()) {

      if (LOG.bePath()) {

        LOG.exiting("convertFrom", NULL_UNIQUEID); // $NON-NLS-1$
      }

      return (NULL_UNIQUEID);
    }
    else {

      if (LOG.bePath()) {

        LOG.exiting(
            "convertFrom", new UniqueId(value.getId().id, value.getId().uniqueId)); // $NON-NLS-1$
      }

      return (new UniqueId(value.getId().id, value.getId().uniqueId));
    }
  }

  /*
   * Convert text constraint.
   */
  private static void convert(
      TextSearchConstraint iconstraint, ProtoTextSearchConstraint oconstraint) {

    // The plain string is wrapped in a RegionalString for the protocol, and the comparison
    // operator code is passed through unchanged. The keyword and remote key converters work the
    // same way.
    if (LOG.bePath()) {

      LOG.entering("convert", new Object[] {iconstraint, oconstraint}); // $NON-NLS-1$
    }

    RegionalString regionalString = new RegionalString(iconstraint.getValue());
    oconstraint.setValue(regionalString);
    oconstraint.setSearchOperator(iconstraint.getComparisonOperator());

    if (LOG.bePath()) {

      LOG.exiting("convert"); // $NON-NLS-1$
    }
  }

  /*
   * Convert remotesystem constraint.
   */
  private static void convert(
      RemoteSystemSearchConstraint iconstraint, ProtoRemoteSystemSearchConstraint oconstraint) {

    // Sends only the remote system's int id value, together with the unchanged operator code.
    if (LOG.bePath()) {

      LOG.entering("convert", new Object[] {iconstraint, oconstraint}); // $NON-NLS-1$
    }

    oconstraint.setRemoteSystem(iconstraint.getRemoteSystem().getIdValue());
    oconstraint.setSearchOperator(iconstraint.getComparisonOperator());

    if (LOG.bePath()) {

      LOG.exiting("convert"); // $NON-NLS-1$
    }
  }

  /*
   * Convert remotekey constraint.
   */
  private static void convert(
      RemoteKeySearchConstraint iconstraint, ProtoRemoteKeySearchConstraint oconstraint) {

    if (LOG.bePath()) {

      LOG.entering("convert", new Object[] {iconstraint, oconstraint}); // $NON-NLS-1$
    }

    RegionalString regionalString = new RegionalString(iconstraint.getValue());
    oconstraint.setValue(regionalString);
    oconstraint.setSearchOperator(iconstraint.getComparisonOperator());

    if (LOG.bePath()) {

      LOG.exiting("convert"); // $NON-NLS-1$
    }
  }

  /*
   * Convert numeric constraint.
   */
  private static void convert(
      NumericSearchConstraint iconstraint, ProtoNumericSearchConstraint oconstraint) {

    // The numeric value and the operator code are copied as they are, with no range check here.
    if (LOG.bePath()) {

      LOG.entering("convert", new Object[] {iconstraint, oconstraint}); // $NON-NLS-1$
    }

    oconstraint.setValue(iconstraint.getValue());
    oconstraint.setSearchOperator(iconstraint.getComparisonOperator());

    if (LOG.bePath()) {

      LOG.exiting("convert"); // $NON-NLS-1$
    }
  }

  /*
   * Convert null constraint.
   */
  private static void convert(
      NullSearchConstraint iconstraint, ProtoNullSearchConstraint oconstraint) {

    // The output carries only the isNull flag, true or false, and no value.
    if (LOG.bePath()) {

      LOG.entering("convert", new Object[] {iconstraint, oconstraint}); // $NON-NLS-1$
    }

    oconstraint.setValue(iconstraint.isNull());

    if (LOG.bePath()) {

      LOG.exiting("convert"); // $NON-NLS-1$
    }
  }

  /*
   * Convert region layer constraint.
   */
  private static void convert(
      RegionLayerSearchConstraint iconstraint, ProtoRegionLayerSearchConstraint oconstraint) {

    // The region layer is copied as the only content of the output constraint.
    if (LOG.bePath()) {

      LOG.entering("convert", new Object[] {iconstraint, oconstraint}); // $NON-NLS-1$
    }

    oconstraint.setRegionLayer(iconstraint.getRegionLayer());

    if (LOG.bePath()) {

      LOG.exiting("convert"); // $NON-NLS-1$
    }
  }

  /*
   * Convert measure constraint.
   */
  private static void convert(
      MeasurementSearchConstraint iconstraint, ProtoMeasurementSearchConstraint oconstraint) {

    // The single MeasurementValue goes through the same magnitude-and-unit conversion that the
    // numeric attribute picklist uses.
    if (LOG.bePath()) {

      LOG.entering("convert", new Object[] {iconstraint, oconstraint}); // $NON-NLS-1$
    }

    MeasurementValue value = iconstraint.getValue();
    AttributeValue aValue = convertFrom(value);

    oconstraint.setValue(aValue);
    oconstraint.setSearchOperator(iconstraint.getComparisonOperator());

    if (LOG.bePath()) {

      LOG.exiting("convert"); // $NON-NLS-1$
    }
  }

  /*
   * Convert measure value.
   */
  private static AttributeValue convertFrom(MeasurementValue value) {

    // Builds an AttributeValue from the magnitude and the unit id. The cast to byte keeps only the
    // low eight bits, so unit id 5 stays 5 while 300 becomes 44.
    if (LOG.bePath()) {

      LOG.entering("convertFrom", value); // $NON-NLS-1$
    }

    if (LOG.bePath()) {

      LOG.exiting(
          "convertFrom", new AttributeValue(value.getMagnitude(), (byte) value.getUnitId().id)); // $NON-NLS-1$
    }

    return (new AttributeValue(value.getMagnitude(), (byte) value.getUnitId().id));
  }

  /*
   * Convert keyword constraint.
   */
  private static void convert(
      KeywordSearchConstraint iconstraint, ProtoKeywordSearchConstraint oconstraint) {

    // Same pattern as the text converter: the keyword string is wrapped in a RegionalString and
    // the operator code is passed unchanged.
    if (LOG.bePath()) {

      LOG.entering("convert", new Object[] {iconstraint, oconstraint}); // $NON-NLS-1$
    }

    RegionalString regionalString = new RegionalString(iconstraint.getValue());
    oconstraint.setValue(regionalString);
    oconstraint.setSearchOperator(iconstraint.getComparisonOperator());

    if (LOG.bePath()) {

      LOG.exiting("convert"); // $NON-NLS-1$
    }
  }

  /*
   * Convert expression constraint.
   */
  private static void convert(
      ExpressionSearchConstraint iconstraint, ProtoExpressionSearchConstraint oconstraint) {

    // Unlike the other text-like converters, this one reads getExpression and getOperator rather
    // than getValue and getComparisonOperator.
    if (LOG.bePath()) {

      LOG.entering("convert", new Object[] {iconstraint, oconstraint}); // $NON-NLS-1$
    }

    RegionalString regionalString = new RegionalString(iconstraint.getExpression());
    oconstraint.setValue(regionalString);
    oconstraint.setSearchOperator(iconstraint.getOperator());

    if (LOG.bePath()) {

      LOG.exiting("convert"); // $NON-NLS-1$
    }
  }

  /*
   * Convert datetime constraint.
   */
  private static void convert(
      DateTimeSearchConstraint iconstraint, ProtoDateTimeSearchConstraint oconstraint) {

    // The Calendar is flattened field by field into a CompressedSysTime, then the operator code is
    // copied.
    if (LOG.bePath()) {

      LOG.entering("convert", new Object[] {iconstraint, oconstraint}); // $NON-NLS-1$
    }

    Calendar calendar = iconstraint.getValue();
    CompressedSysTime time = convertFrom(calendar);

    oconstraint.setValue(time);
    oconstraint.setSearchOperator(iconstraint.getComparisonOperator());

    if (LOG.bePath()) {

      LOG.exiting("convert"); // $NON-NLS-1$
    }
  }

  /*
   * Convert calendar type.
   */
  private static CompressedSysTime convertFrom(Calendar calendar) {

    if (LOG.bePath()) {

      LOG.entering("convertFrom", calendar); // $NON-NLS-1$
    }

    // Reads each field in the Calendar's own time zone with no conversion; HOUR_OF_DAY runs from 0
    // to 23, so 3 PM is stored as 15.
    CompressedSysTime time = new CompressedSysTime();

    time.setYear(calendar.get(Calendar.YEAR));
    // Calendar.MONTH counts from 0, hence the +1: January is 0 and is stored as 1, and December is
    // 11 and is stored as 12.
    time.setMonth(calendar.get(Calendar.MONTH) + 1);
    time.setDay(calendar.get(Calendar.DAY_OF_MONTH));
    time.setHour(calendar.get(Calendar.HOUR_OF_DAY));
    time.setMinute(calendar.get(Calendar.MINUTE));
    time.setSeconds(calendar.get(Calendar.SECOND));
    time.setMilliseconds(calendar.get(Calendar.MILLISECOND));

    if (LOG.bePath()) {

      LOG.exiting("convertFrom", time); // $NON-NLS-1$
    }

    return (time);
  }

  /*
   * Convert coupled measurement value to IDMLD type.
   */
  private static CoupledAttributeValue convertFrom(CoupledMeasurementValue value) {

    // Both halves use the measurement converter, so each unit id is also cut to a byte. They are
    // combined in primary-then-secondary order.
    if (LOG.bePath()) {

      LOG.entering("convertFrom", value); // $NON-NLS-1$
    }

    AttributeValue primaryValue = convertFrom(value.getPrimaryValue());
    AttributeValue secondaryValue = convertFrom(value.getSecondaryValue());
    CoupledAttributeValue coupledAttributeValue =
        new CoupledAttributeValue(primaryValue, secondaryValue);

    if (LOG.bePath()) {

      LOG.exiting("convertFrom", coupledAttributeValue); // $NON-NLS-1$
    }

    return coupledAttributeValue;
  }

  /*
   * Convert boolean search type.
   */
  private static void convert(
      BooleanSearchConstraint iconstraint, ProtoBooleanSearchConstraint oconstraint) {

    // The boolean is copied as the constraint's only value.
    if (LOG.bePath()) {

      LOG.entering("convert", new Object[] {iconstraint, oconstraint}); // $NON-NLS-1$
    }

    oconstraint.setValue(iconstraint.getValue());

    if (LOG.bePath()) {

      LOG.exiting("convert"); // $NON-NLS-1$
    }
  }

  /*
   * Convert boolean type.
   */
  private static UniqueId convertFrom(BooleanValue value) {

    // true maps to UniqueId(1, -1) and false to UniqueId(0, -1), so boolean values can sit in the
    // same UniqueId array as lookup ids.
    if (LOG.bePath()) {

      LOG.entering("convertFrom", value); // $NON-NLS-1$
    }

    UniqueId id = new UniqueId(value.getBoolean() ? 1 : 0, -1);

    if (LOG.bePath()) {

      LOG.exiting("convertFrom", id); // $NON-NLS-1$
    }

    return (id);
  }

  /*
   * Convert lookup type.
   */
  private static UniqueId convertFrom(LookupValue value) {

    // Uses the two parts of the lookup id, id and uniqueId.
    if (LOG.bePath()) {

      LOG.entering("convertFrom", value); // $NON-NLS-1$
    }

    if (LOG.bePath()) {

      LOG.exiting(
          "convertFrom", new UniqueId(value.getLookupId().id, value.getLookupId().uniqueId)); // $NON-NLS-1$
    }

    return (new UniqueId(value.getLookupId().id, value.getLookupId().uniqueId));
  }

  /*
   * Convert search parameter.
   */
  private static void convert(SearchParameter iparameter, List oparms) {

    // The dimension is converted first, then the constraint. The constraint step gets the API
    // dimension rather than odimension, because the picklist branch switches on
    // idimension.getType(). The finished ProtoSearchParameter is appended to oparms, so parameters
    // keep their input order.
    if (LOG.bePath()) {

      LOG.entering("convert", new Object[] {iparameter, oparms}); // $NON-NLS-1$
    }

    SearchDimension idimension = iparameter.getDimension();
    ProtoSearchDimension odimension = new ProtoSearchDimension();

    convert(idimension, odimension);

    SearchConstraint iconstraint = iparameter.getConstraint();
    ProtoSearchConstraint oconstraint = new ProtoSearchConstraint();

    convert(idimension, iconstraint, oconstraint);

    ProtoSearchParameter oparm = new ProtoSearchParameter();

    oparm.setDimension(odimension);
    oparm.setConstraint(oconstraint);
    oparms.add(oparm);

    if (LOG.bePath()) {

      LOG.exiting("convert"); // $NON-NLS-1$
    }
  }

  /*
   * Convert search group.
   */
  private static void convert(SearchGroup igroup, List ogroups) {

    // Sets multiValueAND from the group's operator code and converts each item as a parameter. The
    // ProtoSearchGroup is appended to ogroups only after all its items are done, so an exception
    // part way through leaves ogroups unchanged.
    if (LOG.bePath()) {

      LOG.entering("convert", new Object[] {igroup, ogroups}); // $NON-NLS-1$
    }

    ProtoSearchGroup sg = new ProtoSearchGroup();

    // operator 3 is AND
    sg.setMultiValueAND(igroup.getComparisonOperator() == 3);

    List oparmsList = new ArrayList();
    SearchItem[] items = igroup.getSearchItems();

    for (int i = 0; i < items.length; i++) {
      // The instanceof test runs before dispatch, so a nested SearchGroup fails with
      // MdmRuntimeException before anything is added.
      if (!(items[i] instanceof SearchParameter)) {

        // only one level of nesting is supported
        throw new MdmRuntimeException(
            "APII_MSG_OneLevelNestingSup"); // $NON-NLS-1$
      }

      // Items that passed the check are dispatched by type code; a type 1 item is appended to
      // oparmsList.
      convert(items[i], oparmsList, ogroups);
    }

    ProtoSearchParameter[] oparms = new ProtoSearchParameter[oparmsList.size()];

    oparmsList.toArray(oparms);
    sg.setParameters(oparms);
    ogroups.add(sg);

    if (LOG.bePath()) {

      LOG.exiting("convert"); // $NON-NLS-1$
    }
  }

  /*
   * Convert search items.
   */
  private static void convert(SearchItem item, List parms, List groups) {

    if (LOG.bePath()) {

      LOG.entering("convert", new Object[] {item, parms, groups}); // $NON-NLS-1$
    }

    // A type 1 item is cast to SearchParameter and appended to parms; a type 2 item is cast to
    // SearchGroup and appended to groups. Callers therefore get parameters and groups in two
    // separate lists. Any other code throws MdmRuntimeException carrying the code.
    switch (item.getType()) {
      case 1:
        {
          convert((SearchParameter) item, parms);

          break;
        }

      case 2:
        {
          convert((SearchGroup) item, groups);

          break;
        }

      default:
        {
          // unknown search item type
          throw new MdmRuntimeException(
              "APII_MSG_InvalidSearchType", new Integer(item.getType())); // $NON-NLS-1$
        }
    }

    if (LOG.bePath()) {

      LOG.exiting("convert"); // $NON-NLS-1$
    }
  }

  /*
   * Operator 3 is AND, 2 is OR; item type 2 is a search group.
   */
  private static void validateSearchLimitation(Search in) {

    // With top-level operator 3, any group with operator 2 throws; with top-level operator 2, any
    // group with operator 3 throws; both throw MdmIllegalArgumentException. Groups with the same
    // operator pass, and a top-level operator that is neither code skips both loops. Example:
    // top-level 3 with groups [3, 2] throws at the second group.
    if (LOG.bePath()) {

      LOG.entering("validateSearchLimitation", in);
    }

    SearchItem[] items = in.getSearchItems();

    if (in.getComparisonOperator() == 3) {

      for (int i = 0; i < items.length; i++) {

        // The type check comes first in the &&, so the SearchGroup cast runs only for items whose
        // type code is 2.
        if ((items[i].getType() == 2)
            && (((SearchGroup) items[i]).getComparisonOperator() == 2)) {

          // can not AND OR group
          throw new MdmIllegalArgumentException(
              "APII_MSG_MainLevelSearchGroup");
        }
      }
    }

    if (in.getComparisonOperator() == 2) {

      for (int i = 0; i < items.length; i++) {

        if ((items[i].getType() == 2)
            && (((SearchGroup) items[i]).getComparisonOperator() == 3)) {

          // can not OR AND group
          throw new MdmIllegalArgumentException(
              "APII_MSG_MainLevelSearchGroup");
        }
      }
    }

    if (LOG.bePath()) {

      LOG.exiting("validateSearchLimitation");
    }
  }

  /*
   * Convert search values.
   */
  public static void convertFrom(Search in, ProtoSearch out) {

    // Fills out in a set order. Validation comes first, so a rejected search writes nothing. Then
    // come the table id, the operator codes and the region layer, then the main items, and last
    // the tuple filtering items.
    if (LOG.bePath()) {

      LOG.entering("convertFrom", new Object[] {in, out}); // $NON-NLS-1$
    }

    // check limitation: group with other levels
    validateSearchLimitation(in);

    // The search table id carries -1 as its second part, as boolean ids do, rather than a uniqueId
    // taken from the API object.
    out.setSearchTableId(new UniqueId(in.getSearchTableId().id, -1));

    // The comparison operator, filtering group operator, checkout search type and region layer are
    // copied as the same ints without translation.
    out.setSearchType(in.getComparisonOperator());
    out.setTupleFilteringType(in.getFilteringGroupOperator());
    out.setCheckOutSearchType(in.getCheckoutSearchType());
    out.setLangGetType(in.getRegionLayer());

    // Main level search items
    List oparmsList = new ArrayList();
    List groups = new ArrayList();
    List oparmsList2 = new ArrayList();

    SearchItem[] items = in.getSearchItems();

    // convert(SearchItem) splits the top-level items into parameters and groups, and each list
    // keeps input order.
    for (int i = 0; i < items.length; i++) {

      convert(items[i], oparmsList, groups);
    }

    // The arrays are sized from the lists, so the protocol receives exactly the converted items;
    // with no items they are empty rather than null.
    ProtoSearchParameter[] oparms = new ProtoSearchParameter[oparmsList.size()];

    oparmsList.toArray(oparms);
    out.setParameters(oparms);

    ProtoSearchGroup[] gps = new ProtoSearchGroup[groups.size()];

    groups.toArray(gps);
    out.setSearchGroups(gps);

    // Tuple filtering items go through the same item converter with their own lists; the groups
    // gathered into tgs become the tuple filtering groups.
    List tgs = new ArrayList();

    // Tuple filtering parameters
    items = in.getTupleFilteringItems();
    for (int i = 0; i < items.length; i++) {

      convert(items[i], oparmsList2, tgs);
    }

    gps = new ProtoSearchGroup[tgs.size()];
    tgs.toArray(gps);
    out.setTupleFilteringGroups(gps);

    if (LOG.bePath()) {

      LOG.exiting("convertFrom"); // $NON-NLS-1$
    }
  }

  /**
   * Creates a new ProtoSearch, fills it through convertFrom(Search, ProtoSearch) and returns it.
   */
  public static ProtoSearch convertFrom(Search in) {

    if (LOG.bePath()) {

      LOG.entering("convertFrom", in); // $NON-NLS-1$
    }

    ProtoSearch out = new ProtoSearch();

    convertFrom(in, out);

    if (LOG.bePath()) {

      LOG.exiting("convertFrom", out); // $NON-NLS-1$
    }

    return (out);
  }

  /*
   * Conversion of API tuple search into ProtoSearch.
   */
  public static ProtoSearch convertFrom(TupleSearch in) {

    // Sets the tuple field path and the owning record first, then runs the general conversion on
    // the same object, so the tuple fields sit alongside the ordinary search fields.
    if (LOG.bePath()) {

      LOG.entering("convertFrom", in); // $NON-NLS-1$
    }

    ProtoSearch out = new ProtoSearch();

    // searching table - find tuple records
    FieldId[] tupleTargetTableIds = in.getFieldPath();

    out.setTupleFields(convertFrom(tupleTargetTableIds));

    // Tuple record ID takes priority over record ID
    TupleRecordId tid = in.getTupleRecordId();

    // A non-null tuple record id wins; otherwise the plain record id is used.
    if (tid != null) {

      UniqueId ownerIds = convertFrom(tid);

      out.setTupleRecord(ownerIds);
    }
    else {

      RecordId rid = in.getRecordId();

      UniqueId ownerIds = convertFrom(rid);

      out.setTupleRecord(ownerIds);
    }

    // Filtering parameters
    convertFrom(in, out);

    if (LOG.bePath()) {

      LOG.exiting("convertFrom", out); // $NON-NLS-1$
    }

    return (out);
  }

  /*
   * Encode string.
   */
  public static String encode(String field) {

    if (LOG.bePath()) {

      LOG.entering("encode", field); // $NON-NLS-1$
    }

    String encode;

    // URL form encoding with the UTF-8 charset: spaces become "+" and reserved characters become
    // %XX of their UTF-8 bytes, so "a b&c" becomes "a+b%26c".
    try {

      encode = URLEncoder.encode(field, STRING_ENCODING);
    }
    catch (UnsupportedEncodingException e) {

      // Every Java platform must support UTF-8, so this branch is not expected to run. If it does,
      // the stack trace is printed and the error is rethrown unchecked as MdmRuntimeException.
      e.printStackTrace();
      throw new MdmRuntimeException(e);
    }

    if (LOG.bePath()) {

      LOG.exiting("encode", encode); // $NON-NLS-1$
    }

    return (encode);
  }

  /*
   * Decode string.
   */
  public static String decode(String field) {

    if (LOG.bePath()) {

      LOG.entering("decode", field); // $NON-NLS-1$
    }

    String decode;

    try {

      // Reverses encode, so "a+b%26c" decodes to "a b&c". A malformed percent sequence makes
      // URLDecoder throw IllegalArgumentException, which is not caught here.
      decode = URLDecoder.decode(field, STRING_ENCODING);
    }
    catch (UnsupportedEncodingException e) {

      // Same handling as in encode: print the stack trace, then rethrow as MdmRuntimeException.
      e.printStackTrace();
      throw new MdmRuntimeException(e);
    }

    if (LOG.bePath()) {

      LOG.exiting("decode", decode); // $NON-NLS-1$
    }

    return (decode);
  }

  /*
   * Add string to encoded query list.
   */
  public static void put(String field, ListIterator values) {

    if (LOG.bePath()) {

      LOG.entering("put", new Object[] {field, values}); // $NON-NLS-1$
    }

    // ListIterator.add inserts just before the cursor, so successive put calls on one iterator
    // append values in call order. Reading needs a separate iterator that starts before the first
    // value.
    values.add(encode(field));

    if (LOG.bePath()) {

      LOG.exiting("put"); // $NON-NLS-1$
    }
  }

  /*
   * Get next string from encoded query list.
   */
  public static String getString(ListIterator values) {

    if (LOG.bePath()) {

      LOG.entering("getString", values); // $NON-NLS-1$
    }

    // Consumes exactly one element, which must be a String; an exhausted iterator throws
    // NoSuchElementException. Nothing in the list marks a value's type, so reads must follow the
    // same sequence of types used when writing.
    String value = decode((String) values.next());

    if (LOG.bePath()) {

      LOG.exiting("getString", value); // $NON-NLS-1$
    }

    return (value);
  }

  /*
   * Add integer to encoded query list.
   */
  public static void put(int field, ListIterator values) {

    if (LOG.bePath()) {

      LOG.entering("put", new Object[] {new Integer(field), values}); // $NON-NLS-1$
    }

    // Written in base 36 without URL encoding; digits, lowercase letters and a leading minus are
    // left unchanged by URL encoding anyway. Example: -255 is written "-73".
    values.add(Integer.toString(field, RADIX));

    if (LOG.bePath()) {

      LOG.exiting("put"); // $NON-NLS-1$
    }
  }

  /*
   * Get next integer from encoded query list.
   */
  public static int getInt(ListIterator values) {

    if (LOG.bePath()) {

      LOG.entering("getInt", values); // $NON-NLS-1$
    }

    // Must be parsed with the same radix. An element written by put(boolean), such as "1", also
    // parses here as 1, so a slip in read order is not always caught.
    int value = Integer.parseInt((String) values.next(), RADIX);

    if (LOG.bePath()) {

      LOG.exiting("getInt", new Integer(value)); // $NON-NLS-1$
    }

    return (value);
  }

  /*
   * Add boolean to encoded query list.
   */
  public static void put(boolean field, ListIterator values) {

    if (LOG.bePath()) {

      LOG.entering("put", new Object[] {new Boolean(field), values}); // $NON-NLS-1$
    }

    // Stored as the base 10 text "1" or "0".
    values.add(field ? "1" : "0");

    if (LOG.bePath()) {

      LOG.exiting("put"); // $NON-NLS-1$
    }
  }

  /*
   * Get next boolean from encoded query list.
   */
  public static boolean getBoolean(ListIterator values) {

    if (LOG.bePath()) {

      LOG.entering("getBoolean", values); // $NON-NLS-1$
    }

    // Parsed in base 10. Only "1" gives true; "0" or any other integer gives false, and a
    // non-numeric element throws NumberFormatException.
    boolean value = Integer.parseInt((String) values.next()) == 1;

    if (LOG.bePath()) {

      LOG.exiting("getBoolean", new Boolean(value)); // $NON-NLS-1$
    }

    return (value);
  }

  /*
   * Add double to encoded query list.
   */
  public static void put(double field, ListIterator values) {

    if (LOG.bePath()) {

      LOG.entering("put", new Object[] {new Double(field), values}); // $NON-NLS-1$
    }

    // Double.toString gives text that parses back to the same double, e.g. 1.5 is "1.5" and 1e10
    // is "1.0E10". NaN and the infinities are written "NaN", "Infinity" and "-Infinity".
    values.add(Double.toString(field));

    if (LOG.bePath()) {

      LOG.exiting("put"); // $NON-NLS-1$
    }
  }

  /*
   * Get next double from encoded query list.
   */
  public static double getDouble(ListIterator values) {

    if (LOG.bePath()) {

      LOG.entering("getDouble", values); // $NON-NLS-1$
    }

    // Double.parseDouble accepts every string put(double) writes, so the value comes back exactly.
    double value = Double.parseDouble((String) values.next());

    if (LOG.bePath()) {

      LOG.exiting("getDouble", new Double(value)); // $NON-NLS-1$
    }

    return (value);
  }

  /*
   * Add long to encoded query list.
   */
  public static void put(long field, ListIterator values) {

    if (LOG.bePath()) {

      LOG.entering("put", new Object[] {new Long(field), values}); // $NON-NLS-1$
    }

    // Uses the same base 36 text form as put(int) but covers the full long range; 36 is written
    // "10".
    values.add(Long.toString(field, RADIX));

    if (LOG.bePath()) {

      LOG.exiting("put"); // $NON-NLS-1$
    }
  }

  /*
   * Get next long from encoded query list.
   */
  public static long getLong(ListIterator values) {

    if (LOG.bePath()) {

      LOG.entering("getLong", values); // $NON-NLS-1$
    }

    // Parsed with RADIX. Text written by put(int) is also valid for Long.parseLong, so an int
    // value can be read back here as a long.
    long value = Long.parseLong((String) values.next(), RADIX);

    if (LOG.bePath()) {

      LOG.exiting("getLong", new Long(value)); // $NON-NLS-1$
    }

    return (value);
  }
}
