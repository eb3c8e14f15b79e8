/*
 * Wraps a search constraint of any of fifteen kinds in one Archivable holder. It records the kind
 * as an integer tag in m_objectType and keeps the concrete object in m_voidPtr as a plain Object.
 * Every constructor, Copy overload, typed getter, Store and Load switches on that tag to choose
 * the concrete class, so the tag and the runtime class of m_voidPtr must agree. Store writes the
 * object number, then the tag, then the payload, and Load reads them back in that same order,
 * rebuilding the payload from the tag. Constructors and Copy overloads store a new instance filled
 * from the argument rather than the argument itself.
 */
package com.sap.mdm.internal.protocol.dimension;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

public class ProtoSearchConstraint extends Archivable
{

  /**
   * Tag values written to the archive by Store and read back by Load. Changing a number makes data
   * stored earlier decode as a different kind or as no kind at all. The values run from 1 to 15
   * with no gaps.
   */
  public static final int ObjType_ProtoBooleanSearchConstraint = 1;
  public static final int ObjType_ProtoLookupFieldSearchConstraint = 2;
  public static final int ObjType_ProtoDateTimeSearchConstraint = 3;
  public static final int ObjType_ProtoKeywordSearchConstraint = 4;
  public static final int ObjType_ProtoMeasurementSearchConstraint = 5;
  public static final int ObjType_ProtoNullSearchConstraint = 6;
  public static final int ObjType_ProtoNumericSearchConstraint = 7;
  public static final int ObjType_ProtoTextSearchConstraint = 8;
  public static final int ObjType_ProtoTextAttributeSearchConstraint = 9;
  public static final int ObjType_ProtoNumericAttributeSearchConstraint = 10;
  public static final int ObjType_ProtoCoupledAttributeSearchConstraint = 11;
  public static final int ObjType_ProtoRegionLayerSearchConstraint = 12;
  public static final int ObjType_ProtoExpressionSearchConstraint = 13;
  public static final int ObjType_ProtoRemoteSystemSearchConstraint = 14;
  public static final int ObjType_ProtoRemoteKeySearchConstraint = 15;
  /**
   * No switch in this class has a case for -1. A holder carrying it stores only its two ints,
   * loads with no payload, and reports the unknown type string.
   */
  public static final int ObjType_Invalid = -1;
  /**
   * Tag taken from the constants above; it decides which cast every switch applies to m_voidPtr.
   * Changing it without also replacing m_voidPtr would make the typed getters, Store and Copy cast
   * the payload to the wrong class.
   */
  protected int m_objectType;
  // concrete constraint, its class selected by m_objectType
  protected Object m_voidPtr;
  /**
   * Number carried alongside the constraint. Each typed constructor starts it at -1, the copy
   * constructor takes it from its source, and it is the first int that Store writes and Load
   * reads.
   */
  protected int m_objectNum;

  /**
   * Builds the holder around a new, empty boolean constraint. A default instance therefore has tag
   * 1 and a non-null payload, not an invalid tag and a null payload.
   */
  public ProtoSearchConstraint()
  {
    this(new ProtoBooleanSearchConstraint());
    m_objectNum = -1;
  }

  public int GetObjectNum()
  {
    return m_objectNum;
  }

  public void SetObjectNum(int objectNum)
  {
    m_objectNum = objectNum;
  }

  /**
   * Copy constructor: takes the number and tag from ptr, then builds a fresh payload of the tagged
   * class and fills it with that class's Copy, so the two holders do not share a payload object. A
   * null ptr throws NullPointerException on the first field read.
   */
  public ProtoSearchConstraint(ProtoSearchConstraint ptr)
  {
    m_objectNum = ptr.m_objectNum;
    m_objectType = ptr.m_objectType;
    switch (m_objectType)
    {
    // An unrecognized tag is still copied, but m_voidPtr stays null. Store then writes only the
    // two ints, and every typed getter returns null.
    default:
      break;

    case ObjType_ProtoBooleanSearchConstraint:
      ProtoBooleanSearchConstraint pProtoBooleanSearchConstraint = new ProtoBooleanSearchConstraint();
      // This cast relies on ptr's tag matching the class of its payload; if they disagree it
      // throws ClassCastException before this holder gets a payload.
      pProtoBooleanSearchConstraint.Copy((ProtoBooleanSearchConstraint)ptr.m_voidPtr);
      m_voidPtr = pProtoBooleanSearchConstraint;
      break;

    case ObjType_ProtoLookupFieldSearchConstraint:
      ProtoLookupFieldSearchConstraint pProtoLookupFieldSearchConstraint = new ProtoLookupFieldSearchConstraint();
      pProtoLookupFieldSearchConstraint.Copy((ProtoLookupFieldSearchConstraint)ptr.m_voidPtr);
      m_voidPtr = pProtoLookupFieldSearchConstraint;
      break;

    case ObjType_ProtoDateTimeSearchConstraint:
      ProtoDateTimeSearchConstraint pProtoDateTimeSearchConstraint = new ProtoDateTimeSearchConstraint();
      pProtoDateTimeSearchConstraint.Copy((ProtoDateTimeSearchConstraint)ptr.m_voidPtr);
      m_voidPtr = pProtoDateTimeSearchConstraint;
      break;

    case ObjType_ProtoKeywordSearchConstraint:
      ProtoKeywordSearchConstraint pProtoKeywordSearchConstraint = new ProtoKeywordSearchConstraint();
      pProtoKeywordSearchConstraint.Copy((ProtoKeywordSearchConstraint)ptr.m_voidPtr);
      m_voidPtr = pProtoKeywordSearchConstraint;
      break;

    case ObjType_ProtoMeasurementSearchConstraint:
      ProtoMeasurementSearchConstraint pProtoMeasurementSearchConstraint = new ProtoMeasurementSearchConstraint();
      pProtoMeasurementSearchConstraint.Copy((ProtoMeasurementSearchConstraint)ptr.m_voidPtr);
      m_voidPtr = pProtoMeasurementSearchConstraint;
      break;

    case ObjType_ProtoNullSearchConstraint:
      ProtoNullSearchConstraint pProtoNullSearchConstraint = new ProtoNullSearchConstraint();
      pProtoNullSearchConstraint.Copy((ProtoNullSearchConstraint)ptr.m_voidPtr);
      m_voidPtr = pProtoNullSearchConstraint;
      break;

    case ObjType_ProtoNumericSearchConstraint:
      ProtoNumericSearchConstraint pProtoNumericSearchConstraint = new ProtoNumericSearchConstraint();
      pProtoNumericSearchConstraint.Copy((ProtoNumericSearchConstraint)ptr.m_voidPtr);
      m_voidPtr = pProtoNumericSearchConstraint;
      break;

    case ObjType_ProtoTextSearchConstraint:
      ProtoTextSearchConstraint pProtoTextSearchConstraint = new ProtoTextSearchConstraint();
      pProtoTextSearchConstraint.Copy((ProtoTextSearchConstraint)ptr.m_voidPtr);
      m_voidPtr = pProtoTextSearchConstraint;
      break;

    case ObjType_ProtoTextAttributeSearchConstraint:
      ProtoTextAttributeSearchConstraint pProtoTextAttributeSearchConstraint = new ProtoTextAttributeSearchConstraint();
      pProtoTextAttributeSearchConstraint.Copy((ProtoTextAttributeSearchConstraint)ptr.m_voidPtr);
      m_voidPtr = pProtoTextAttributeSearchConstraint;
      break;

    case ObjType_ProtoNumericAttributeSearchConstraint:
      ProtoNumericAttributeSearchConstraint pProtoNumericAttributeSearchConstraint = new ProtoNumericAttributeSearchConstraint();
      pProtoNumericAttributeSearchConstraint.Copy((ProtoNumericAttributeSearchConstraint)ptr.m_voidPtr);
      m_voidPtr = pProtoNumericAttributeSearchConstraint;
      break;

    case ObjType_ProtoCoupledAttributeSearchConstraint:
      ProtoCoupledAttributeSearchConstraint pProtoCoupledAttributeSearchConstraint = new ProtoCoupledAttributeSearchConstraint();
      pProtoCoupledAttributeSearchConstraint.Copy((ProtoCoupledAttributeSearchConstraint)ptr.m_voidPtr);
      m_voidPtr = pProtoCoupledAttributeSearchConstraint;
      break;

    case ObjType_ProtoRegionLayerSearchConstraint:
      ProtoRegionLayerSearchConstraint pProtoRegionLayerSearchConstraint = new ProtoRegionLayerSearchConstraint();
      pProtoRegionLayerSearchConstraint.Copy((ProtoRegionLayerSearchConstraint)ptr.m_voidPtr);
      m_voidPtr = pProtoRegionLayerSearchConstraint;
      break;

    case ObjType_ProtoExpressionSearchConstraint:
      ProtoExpressionSearchConstraint pProtoExpressionSearchConstraint = new ProtoExpressionSearchConstraint();
      pProtoExpressionSearchConstraint.Copy((ProtoExpressionSearchConstraint)ptr.m_voidPtr);
      m_voidPtr = pProtoExpressionSearchConstraint;
      break;

    case ObjType_ProtoRemoteSystemSearchConstraint:
      ProtoRemoteSystemSearchConstraint pProtoRemoteSystemSearchConstraint = new ProtoRemoteSystemSearchConstraint();
      pProtoRemoteSystemSearchConstraint.Copy((ProtoRemoteSystemSearchConstraint)ptr.m_voidPtr);
      m_voidPtr = pProtoRemoteSystemSearchConstraint;
      break;

    case ObjType_ProtoRemoteKeySearchConstraint:
      ProtoRemoteKeySearchConstraint pProtoRemoteKeySearchConstraint = new ProtoRemoteKeySearchConstraint();
      pProtoRemoteKeySearchConstraint.Copy((ProtoRemoteKeySearchConstraint)ptr.m_voidPtr);
      m_voidPtr = pProtoRemoteKeySearchConstraint;
      break;
    }
  }

  /**
   * Each typed constructor sets the matching tag, stores a new instance filled from ptr by that
   * class's Copy, and starts the number at -1. The argument object itself is not kept as the
   * payload.
   */
  public ProtoSearchConstraint(ProtoBooleanSearchConstraint ptr)
  {
    m_objectType = ObjType_ProtoBooleanSearchConstraint;
    ProtoBooleanSearchConstraint pObject = new ProtoBooleanSearchConstraint();
    pObject.Copy(ptr);
    m_voidPtr = pObject;
    m_objectNum = -1;
  }

  public ProtoSearchConstraint(ProtoLookupFieldSearchConstraint ptr)
  {
    m_objectType = ObjType_ProtoLookupFieldSearchConstraint;
    ProtoLookupFieldSearchConstraint pObject = new ProtoLookupFieldSearchConstraint();
    pObject.Copy(ptr);
    m_voidPtr = pObject;
    m_objectNum = -1;
  }

  public ProtoSearchConstraint(ProtoDateTimeSearchConstraint ptr)
  {
    m_objectType = ObjType_ProtoDateTimeSearchConstraint;
    ProtoDateTimeSearchConstraint pObject = new ProtoDateTimeSearchConstraint();
    pObject.Copy(ptr);
    m_voidPtr = pObject;
    m_objectNum = -1;
  }

  public ProtoSearchConstraint(ProtoKeywordSearchConstraint ptr)
  {
    m_objectType = ObjType_ProtoKeywordSearchConstraint;
    ProtoKeywordSearchConstraint pObject = new ProtoKeywordSearchConstraint();
    pObject.Copy(ptr);
    m_voidPtr = pObject;
    m_objectNum = -1;
  }

  public ProtoSearchConstraint(ProtoMeasurementSearchConstraint ptr)
  {
    m_objectType = ObjType_ProtoMeasurementSearchConstraint;
    ProtoMeasurementSearchConstraint pObject = new ProtoMeasurementSearchConstraint();
    pObject.Copy(ptr);
    m_voidPtr = pObject;
    m_objectNum = -1;
  }

  public ProtoSearchConstraint(ProtoNullSearchConstraint ptr)
  {
    m_objectType = ObjType_ProtoNullSearchConstraint;
    ProtoNullSearchConstraint pObject = new ProtoNullSearchConstraint();
    pObject.Copy(ptr);
    m_voidPtr = pObject;
    m_objectNum = -1;
  }

  /**
   * Example: wrapping a numeric constraint gives GetType() 7 and GetTypeString()
   * "ProtoNumericSearchConstraint", and GetObjectNum() returns -1 until SetObjectNum is called.
   */
  public ProtoSearchConstraint(ProtoNumericSearchConstraint ptr)
  {
    m_objectType = ObjType_ProtoNumericSearchConstraint;
    ProtoNumericSearchConstraint pObject = new ProtoNumericSearchConstraint();
    pObject.Copy(ptr);
    m_voidPtr = pObject;
    m_objectNum = -1;
  }

  public ProtoSearchConstraint(ProtoTextSearchConstraint ptr)
  {
    m_objectType = ObjType_ProtoTextSearchConstraint;
    ProtoTextSearchConstraint pObject = new ProtoTextSearchConstraint();
    pObject.Copy(ptr);
    m_voidPtr = pObject;
    m_objectNum = -1;
  }

  public ProtoSearchConstraint(ProtoTextAttributeSearchConstraint ptr)
  {
    m_objectType = ObjType_ProtoTextAttributeSearchConstraint;
    ProtoTextAttributeSearchConstraint pObject = new ProtoTextAttributeSearchConstraint();
    pObject.Copy(ptr);
    m_voidPtr = pObject;
    m_objectNum = -1;
  }

  public ProtoSearchConstraint(ProtoNumericAttributeSearchConstraint ptr)
  {
    m_objectType = ObjType_ProtoNumericAttributeSearchConstraint;
    ProtoNumericAttributeSearchConstraint pObject = new ProtoNumericAttributeSearchConstraint();
    pObject.Copy(ptr);
    m_voidPtr = pObject;
    m_objectNum = -1;
  }

  public ProtoSearchConstraint(ProtoCoupledAttributeSearchConstraint ptr)
  {
    m_objectType = ObjType_ProtoCoupledAttributeSearchConstraint;
    ProtoCoupledAttributeSearchConstraint pObject = new ProtoCoupledAttributeSearchConstraint();
    pObject.Copy(ptr);
    m_voidPtr = pObject;
    m_objectNum = -1;
  }

  /**
   * Same construction for region layers: the tag becomes 12, and
   * GetProtoRegionLayerSearchConstraint is the only typed getter that returns the payload.
   */
  public ProtoSearchConstraint(ProtoRegionLayerSearchConstraint ptr)
  {
    m_objectType = ObjType_ProtoRegionLayerSearchConstraint;
    ProtoRegionLayerSearchConstraint pObject = new ProtoRegionLayerSearchConstraint();
    pObject.Copy(ptr);
    m_voidPtr = pObject;
    m_objectNum = -1;
  }

  public ProtoSearchConstraint(ProtoExpressionSearchConstraint ptr)
  {
    m_objectType = ObjType_ProtoExpressionSearchConstraint;
    ProtoExpressionSearchConstraint pObject = new ProtoExpressionSearchConstraint();
    pObject.Copy(ptr);
    m_voidPtr = pObject;
    m_objectNum = -1;
  }

  public ProtoSearchConstraint(ProtoRemoteSystemSearchConstraint ptr)
  {
    m_objectType = ObjType_ProtoRemoteSystemSearchConstraint;
    ProtoRemoteSystemSearchConstraint pObject = new ProtoRemoteSystemSearchConstraint();
    pObject.Copy(ptr);
    m_voidPtr = pObject;
    m_objectNum = -1;
  }

  /**
   * Last tag in the range, 15. Store, Load and Copy each handle it in their final case, like every
   * other kind.
   */
  public ProtoSearchConstraint(ProtoRemoteKeySearchConstraint ptr)
  {
    m_objectType = ObjType_ProtoRemoteKeySearchConstraint;
    ProtoRemoteKeySearchConstraint pObject = new ProtoRemoteKeySearchConstraint();
    pObject.Copy(ptr);
    m_voidPtr = pObject;
    m_objectNum = -1;
  }

  /**
   * Returns the raw tag. It can fall outside 1 to 15 after Load reads an unknown value or after
   * the copy constructor copies such a holder.
   */
  public int GetType()
  {
    return m_objectType;
  }

  /**
   * Maps the tag to a class name in two steps: first to a zero-based index one lower than the tag,
   * then from that index to a literal. Example: tag 8 gives index 7, which returns
   * "ProtoTextSearchConstraint".
   */
  public String GetTypeString()
  {
    // Starts at -1, so any tag without a case, such as ObjType_Invalid or 0, passes through both
    // switches untouched and ends at the unknown string.
    byte typeIndex = -1;
    switch (m_objectType)
    {
    case ObjType_ProtoBooleanSearchConstraint:
      typeIndex = 0;
      break;

    case ObjType_ProtoLookupFieldSearchConstraint:
      typeIndex = 1;
      break;

    case ObjType_ProtoDateTimeSearchConstraint:
      typeIndex = 2;
      break;

    case ObjType_ProtoKeywordSearchConstraint:
      typeIndex = 3;
      break;

    case ObjType_ProtoMeasurementSearchConstraint:
      typeIndex = 4;
      break;

    case ObjType_ProtoNullSearchConstraint:
      typeIndex = 5;
      break;

    case ObjType_ProtoNumericSearchConstraint:
      typeIndex = 6;
      break;

    case ObjType_ProtoTextSearchConstraint:
      typeIndex = 7;
      break;

    case ObjType_ProtoTextAttributeSearchConstraint:
      typeIndex = 8;
      break;

    case ObjType_ProtoNumericAttributeSearchConstraint:
      typeIndex = 9;
      break;

    case ObjType_ProtoCoupledAttributeSearchConstraint:
      typeIndex = 10;
      break;

    case ObjType_ProtoRegionLayerSearchConstraint:
      typeIndex = 11;
      break;

    case ObjType_ProtoExpressionSearchConstraint:
      typeIndex = 12;
      break;

    case ObjType_ProtoRemoteSystemSearchConstraint:
      typeIndex = 13;
      break;

    case ObjType_ProtoRemoteKeySearchConstraint:
      typeIndex = 14;
      break;
    }
    // The index only ever holds -1 to 14, so a byte is wide enough. Both switches must gain a case
    // together when a kind is added; otherwise the new kind falls back to the unknown string.
    switch (typeIndex)
    {
    case 0:
      return "ProtoBooleanSearchConstraint";

    case 1:
      return "ProtoLookupFieldSearchConstraint";

    case 2:
      return "ProtoDateTimeSearchConstraint";

    case 3:
      return "ProtoKeywordSearchConstraint";

    case 4:
      return "ProtoMeasurementSearchConstraint";

    case 5:
      return "ProtoNullSearchConstraint";

    case 6:
      return "ProtoNumericSearchConstraint";

    case 7:
      return "ProtoTextSearchConstraint";

    case 8:
      return "ProtoTextAttributeSearchConstraint";

    case 9:
      return "ProtoNumericAttributeSearchConstraint";

    case 10:
      return "ProtoCoupledAttributeSearchConstraint";

    case 11:
      return "ProtoRegionLayerSearchConstraint";

    case 12:
      return "ProtoExpressionSearchConstraint";

    case 13:
      return "ProtoRemoteSystemSearchConstraint";

    case 14:
      return "ProtoRemoteKeySearchConstraint";
    }
    // Reached only when the index is still -1, that is, when the tag matched none of the fifteen
    // constants.
    return "Unknown ProtoSearchConstraint";
  }

  /**
   * Returns the stored payload itself, not a copy, so changes made through the result alter this
   * holder. Returns null whenever the tag is not boolean.
   */
  public ProtoBooleanSearchConstraint GetProtoBooleanSearchConstraint()
  {
    if (ObjType_ProtoBooleanSearchConstraint == m_objectType)
      return (ProtoBooleanSearchConstraint)m_voidPtr;
    else
      return null;
  }

  /**
   * Same rule for lookup fields: tag 2 returns the payload and any other tag gives null. Callers
   * test the result for null or check GetType() first.
   */
  public ProtoLookupFieldSearchConstraint GetProtoLookupFieldSearchConstraint()
  {
    if (ObjType_ProtoLookupFieldSearchConstraint == m_objectType)
      return (ProtoLookupFieldSearchConstraint)m_voidPtr;
    else
      return null;
  }

  public ProtoDateTimeSearchConstraint GetProtoDateTimeSearchConstraint()
  {
    if (ObjType_ProtoDateTimeSearchConstraint == m_objectType)
      return (ProtoDateTimeSearchConstraint)m_voidPtr;
    else
      return null;
  }

  public ProtoKeywordSearchConstraint GetProtoKeywordSearchConstraint()
  {
    if (ObjType_ProtoKeywordSearchConstraint == m_objectType)
      return (ProtoKeywordSearchConstraint)m_voidPtr;
    else
      return null;
  }

  public ProtoMeasurementSearchConstraint GetProtoMeasurementSearchConstraint()
  {
    if (ObjType_ProtoMeasurementSearchConstraint == m_objectType)
      return (ProtoMeasurementSearchConstraint)m_voidPtr;
    else
      return null;
  }

  public ProtoNullSearchConstraint GetProtoNullSearchConstraint()
  {
    if (ObjType_ProtoNullSearchConstraint == m_objectType)
      return (ProtoNullSearchConstraint)m_voidPtr;
    else
      return null;
  }

  public ProtoNumericSearchConstraint GetProtoNumericSearchConstraint()
  {
    if (ObjType_ProtoNumericSearchConstraint == m_objectType)
      return (ProtoNumericSearchConstraint)m_voidPtr;
    else
      return null;
  }

  /**
   * Example: for a holder built from a text constraint this returns its payload, while
   * GetProtoTextAttributeSearchConstraint on the same holder returns null because tags 8 and 9
   * differ.
   */
  public ProtoTextSearchConstraint GetProtoTextSearchConstraint()
  {
    if (ObjType_ProtoTextSearchConstraint == m_objectType)
      return (ProtoTextSearchConstraint)m_voidPtr;
    else
      return null;
  }

  public ProtoTextAttributeSearchConstraint GetProtoTextAttributeSearchConstraint()
  {
    if (ObjType_ProtoTextAttributeSearchConstraint == m_objectType)
      return (ProtoTextAttributeSearchConstraint)m_voidPtr;
    else
      return null;
  }

  public ProtoNumericAttributeSearchConstraint GetProtoNumericAttributeSearchConstraint()
  {
    if (ObjType_ProtoNumericAttributeSearchConstraint == m_objectType)
      return (ProtoNumericAttributeSearchConstraint)m_voidPtr;
    else
      return null;
  }

  public ProtoCoupledAttributeSearchConstraint GetProtoCoupledAttributeSearchConstraint()
  {
    if (ObjType_ProtoCoupledAttributeSearchConstraint == m_objectType)
      return (ProtoCoupledAttributeSearchConstraint)m_voidPtr;
    else
      return null;
  }

  public ProtoRegionLayerSearchConstraint GetProtoRegionLayerSearchConstraint()
  {
    if (ObjType_ProtoRegionLayerSearchConstraint == m_objectType)
      return (ProtoRegionLayerSearchConstraint)m_voidPtr;
    else
      return null;
  }

  /**
   * Returns the expression payload only under tag 13. After any Copy overload for another kind
   * replaces the payload, this returns null.
   */
  public ProtoExpressionSearchConstraint GetProtoExpressionSearchConstraint()
  {
    if (ObjType_ProtoExpressionSearchConstraint == m_objectType)
      return (ProtoExpressionSearchConstraint)m_voidPtr;
    else
      return null;
  }

  public ProtoRemoteSystemSearchConstraint GetProtoRemoteSystemSearchConstraint()
  {
    if (ObjType_ProtoRemoteSystemSearchConstraint == m_objectType)
      return (ProtoRemoteSystemSearchConstraint)m_voidPtr;
    else
      return null;
  }

  /**
   * Last typed getter; under tag 15 it returns the same object that Store would write for this
   * holder.
   */
  public ProtoRemoteKeySearchConstraint GetProtoRemoteKeySearchConstraint()
  {
    if (ObjType_ProtoRemoteKeySearchConstraint == m_objectType)
      return (ProtoRemoteKeySearchConstraint)m_voidPtr;
    else
      return null;
  }

  /**
   * Writes the number, then the tag, then the payload through the archive overload for the tagged
   * class. Load reads in that order, so these steps must not be reordered. If the archive is not
   * in storing mode, it throws RuntimeException before writing anything.
   */
  public void Store(Archive ar)
    throws RuntimeException
  {
    if (!ar.IsStoring())
      throw new RuntimeException("Archive is not for storing");
    ar.StoreInt(m_objectNum);
    ar.StoreInt(m_objectType);
    // Example: a keyword holder with number 2 writes 2, then 4, then the keyword constraint.
    switch (m_objectType)
    {
    // An unknown tag writes no payload, so the record is just the two ints.
    default:
      break;

    case ObjType_ProtoBooleanSearchConstraint:
      // Each case casts the payload to the class its tag names; a holder whose payload disagrees
      // with its tag fails here with ClassCastException, after the two ints have already been
      // written.
      ar.Store((ProtoBooleanSearchConstraint)m_voidPtr);
      break;

    case ObjType_ProtoLookupFieldSearchConstraint:
      ar.Store((ProtoLookupFieldSearchConstraint)m_voidPtr);
      break;

    case ObjType_ProtoDateTimeSearchConstraint:
      ar.Store((ProtoDateTimeSearchConstraint)m_voidPtr);
      break;

    case ObjType_ProtoKeywordSearchConstraint:
      ar.Store((ProtoKeywordSearchConstraint)m_voidPtr);
      break;

    case ObjType_ProtoMeasurementSearchConstraint:
      ar.Store((ProtoMeasurementSearchConstraint)m_voidPtr);
      break;

    case ObjType_ProtoNullSearchConstraint:
      ar.Store((ProtoNullSearchConstraint)m_voidPtr);
      break;

    case ObjType_ProtoNumericSearchConstraint:
      ar.Store((ProtoNumericSearchConstraint)m_voidPtr);
      break;

    case ObjType_ProtoTextSearchConstraint:
      ar.Store((ProtoTextSearchConstraint)m_voidPtr);
      break;

    case ObjType_ProtoTextAttributeSearchConstraint:
      ar.Store((ProtoTextAttributeSearchConstraint)m_voidPtr);
      break;

    case ObjType_ProtoNumericAttributeSearchConstraint:
      ar.Store((ProtoNumericAttributeSearchConstraint)m_voidPtr);
      break;

    case ObjType_ProtoCoupledAttributeSearchConstraint:
      ar.Store((ProtoCoupledAttributeSearchConstraint)m_voidPtr);
      break;

    case ObjType_ProtoRegionLayerSearchConstraint:
      ar.Store((ProtoRegionLayerSearchConstraint)m_voidPtr);
      break;

    case ObjType_ProtoExpressionSearchConstraint:
      ar.Store((ProtoExpressionSearchConstraint)m_voidPtr);
      break;

    case ObjType_ProtoRemoteSystemSearchConstraint:
      ar.Store((ProtoRemoteSystemSearchConstraint)m_voidPtr);
      break;

    case ObjType_ProtoRemoteKeySearchConstraint:
      ar.Store((ProtoRemoteKeySearchConstraint)m_voidPtr);
      break;
    }
  }

  /**
   * Reads back what Store wrote: the number, the tag, and then a payload of the class the tag
   * selects, built by the archive's Load for that class. If the archive is not in loading mode, it
   * throws RuntimeException before reading anything.
   */
  public void Load(Archive ar)
    throws RuntimeException
  {
    if (!ar.IsLoading())
      throw new RuntimeException("Archive is not for loading");
    m_objectNum = ar.LoadInt();
    // The tag has to be read before the switch, because it alone decides which class the archive
    // builds next.
    m_objectType = ar.LoadInt();
    switch (m_objectType)
    {
    // For an unknown tag no payload is read and m_voidPtr is left as it was.
    default:
      break;

    case ObjType_ProtoBooleanSearchConstraint:
      // The class literal tells the archive which type to build. The returned object becomes the
      // payload directly, without passing through a typed Copy overload.
      m_voidPtr = ar.Load(ProtoBooleanSearchConstraint.class);
      break;

    case ObjType_ProtoLookupFieldSearchConstraint:
      m_voidPtr = ar.Load(ProtoLookupFieldSearchConstraint.class);
      break;

    case ObjType_ProtoDateTimeSearchConstraint:
      m_voidPtr = ar.Load(ProtoDateTimeSearchConstraint.class);
      break;

    case ObjType_ProtoKeywordSearchConstraint:
      m_voidPtr = ar.Load(ProtoKeywordSearchConstraint.class);
      break;

    case ObjType_ProtoMeasurementSearchConstraint:
      m_voidPtr = ar.Load(ProtoMeasurementSearchConstraint.class);
      break;

    case ObjType_ProtoNullSearchConstraint:
      m_voidPtr = ar.Load(ProtoNullSearchConstraint.class);
      break;

    case ObjType_ProtoNumericSearchConstraint:
      m_voidPtr = ar.Load(ProtoNumericSearchConstraint.class);
      break;

    case ObjType_ProtoTextSearchConstraint:
      m_voidPtr = ar.Load(ProtoTextSearchConstraint.class);
      break;

    case ObjType_ProtoTextAttributeSearchConstraint:
      m_voidPtr = ar.Load(ProtoTextAttributeSearchConstraint.class);
      break;

    case ObjType_ProtoNumericAttributeSearchConstraint:
      m_voidPtr = ar.Load(ProtoNumericAttributeSearchConstraint.class);
      break;

    case ObjType_ProtoCoupledAttributeSearchConstraint:
      m_voidPtr = ar.Load(ProtoCoupledAttributeSearchConstraint.class);
      break;

    case ObjType_ProtoRegionLayerSearchConstraint:
      m_voidPtr = ar.Load(ProtoRegionLayerSearchConstraint.class);
      break;

    case ObjType_ProtoExpressionSearchConstraint:
      m_voidPtr = ar.Load(ProtoExpressionSearchConstraint.class);
      break;

    case ObjType_ProtoRemoteSystemSearchConstraint:
      m_voidPtr = ar.Load(ProtoRemoteSystemSearchConstraint.class);
      break;

    case ObjType_ProtoRemoteKeySearchConstraint:
      m_voidPtr = ar.Load(ProtoRemoteKeySearchConstraint.class);
      break;
    }
  }

  /**
   * Entry point for a general Archivable. The cast throws ClassCastException if ptr is any other
   * Archivable subclass, and the holder returned by the typed Copy is discarded.
   */
  public void Copy(Archivable ptr)
  {
    Copy((ProtoSearchConstraint)ptr);
  }

  /**
   * Dispatches on ptr's tag to the typed Copy overload, which replaces this holder's tag and
   * payload with a fresh copy of ptr's payload, and returns this for chaining. For a tag with no
   * case, this holder's tag and payload stay unchanged.
   */
  public ProtoSearchConstraint Copy(ProtoSearchConstraint ptr)
  {
    switch (ptr.m_objectType)
    {
    case ObjType_ProtoBooleanSearchConstraint:
      Copy((ProtoBooleanSearchConstraint)ptr.m_voidPtr);
      break;

    case ObjType_ProtoLookupFieldSearchConstraint:
      Copy((ProtoLookupFieldSearchConstraint)ptr.m_voidPtr);
      break;

    case ObjType_ProtoDateTimeSearchConstraint:
      Copy((ProtoDateTimeSearchConstraint)ptr.m_voidPtr);
      break;

    case ObjType_ProtoKeywordSearchConstraint:
      Copy((ProtoKeywordSearchConstraint)ptr.m_voidPtr);
      break;

    case ObjType_ProtoMeasurementSearchConstraint:
      Copy((ProtoMeasurementSearchConstraint)ptr.m_voidPtr);
      break;

    case ObjType_ProtoNullSearchConstraint:
      Copy((ProtoNullSearchConstraint)ptr.m_voidPtr);
      break;

    case ObjType_ProtoNumericSearchConstraint:
      Copy((ProtoNumericSearchConstraint)ptr.m_voidPtr);
      break;

    case ObjType_ProtoTextSearchConstraint:
      Copy((ProtoTextSearchConstraint)ptr.m_voidPtr);
      break;

    case ObjType_ProtoTextAttributeSearchConstraint:
      Copy((ProtoTextAttributeSearchConstraint)ptr.m_voidPtr);
      break;

    case ObjType_ProtoNumericAttributeSearchConstraint:
      Copy((ProtoNumericAttributeSearchConstraint)ptr.m_voidPtr);
      break;

    case ObjType_ProtoCoupledAttributeSearchConstraint:
      Copy((ProtoCoupledAttributeSearchConstraint)ptr.m_voidPtr);
      break;

    case ObjType_ProtoRegionLayerSearchConstraint:
      Copy((ProtoRegionLayerSearchConstraint)ptr.m_voidPtr);
      break;

    case ObjType_ProtoExpressionSearchConstraint:
      Copy((ProtoExpressionSearchConstraint)ptr.m_voidPtr);
      break;

    case ObjType_ProtoRemoteSystemSearchConstraint:
      Copy((ProtoRemoteSystemSearchConstraint)ptr.m_voidPtr);
      break;

    case ObjType_ProtoRemoteKeySearchConstraint:
      Copy((ProtoRemoteKeySearchConstraint)ptr.m_voidPtr);
      break;
    }
    return this;
  }

  /**
   * Each call ends with a new boolean payload filled from ptr by its Copy and the tag set to
   * boolean, whatever kind this holder held before. The previous payload object is dropped, so a
   * reference obtained earlier from a typed getter is no longer this holder's payload.
   */
  public ProtoSearchConstraint Copy(ProtoBooleanSearchConstraint ptr)
  {
    ProtoBooleanSearchConstraint pObject = null;
    if (ObjType_ProtoBooleanSearchConstraint != m_objectType || pObject == null)
    {
      pObject = new ProtoBooleanSearchConstraint();
      m_objectType = ObjType_ProtoBooleanSearchConstraint;
    }
    // The new instance is filled before it is assigned, so m_voidPtr never refers to an object
    // this call has only partly built.
    pObject.Copy(ptr);
    m_voidPtr = pObject;
    return this;
  }

  /**
   * Same pattern for lookup fields: the tag becomes 2, a fresh payload replaces the old one, and
   * this is returned.
   */
  public ProtoSearchConstraint Copy(ProtoLookupFieldSearchConstraint ptr)
  {
    ProtoLookupFieldSearchConstraint pObject = null;
    if (ObjType_ProtoLookupFieldSearchConstraint != m_objectType || pObject == null)
    {
      pObject = new ProtoLookupFieldSearchConstraint();
      m_objectType = ObjType_ProtoLookupFieldSearchConstraint;
    }
    pObject.Copy(ptr);
    m_voidPtr = pObject;
    return this;
  }

  public ProtoSearchConstraint Copy(ProtoDateTimeSearchConstraint ptr)
  {
    ProtoDateTimeSearchConstraint pObject = null;
    if (ObjType_ProtoDateTimeSearchConstraint != m_objectType || pObject == null)
    {
      pObject = new ProtoDateTimeSearchConstraint();
      m_objectType = ObjType_ProtoDateTimeSearchConstraint;
    }
    pObject.Copy(ptr);
    m_voidPtr = pObject;
    return this;
  }

  public ProtoSearchConstraint Copy(ProtoKeywordSearchConstraint ptr)
  {
    ProtoKeywordSearchConstraint pObject = null;
    if (ObjType_ProtoKeywordSearchConstraint != m_objectType || pObject == null)
    {
      pObject = new ProtoKeywordSearchConstraint();
      m_objectType = ObjType_ProtoKeywordSearchConstraint;
    }
    pObject.Copy(ptr);
    m_voidPtr = pObject;
    return this;
  }

  public ProtoSearchConstraint Copy(ProtoMeasurementSearchConstraint ptr)
  {
    ProtoMeasurementSearchConstraint pObject = null;
    if (ObjType_ProtoMeasurementSearchConstraint != m_objectType || pObject == null)
    {
      pObject = new ProtoMeasurementSearchConstraint();
      m_objectType = ObjType_ProtoMeasurementSearchConstraint;
    }
    pObject.Copy(ptr);
    m_voidPtr = pObject;
    return this;
  }

  public ProtoSearchConstraint Copy(ProtoNullSearchConstraint ptr)
  {
    ProtoNullSearchConstraint pObject = null;
    if (ObjType_ProtoNullSearchConstraint != m_objectType || pObject == null)
    {
      pObject = new ProtoNullSearchConstraint();
      m_objectType = ObjType_ProtoNullSearchConstraint;
    }
    pObject.Copy(ptr);
    m_voidPtr = pObject;
    return this;
  }

  /**
   * Example: on a holder that held a text constraint (tag 8), this switches it to tag 7, after
   * which GetProtoTextSearchConstraint returns null and GetTypeString returns
   * "ProtoNumericSearchConstraint".
   */
  public ProtoSearchConstraint Copy(ProtoNumericSearchConstraint ptr)
  {
    ProtoNumericSearchConstraint pObject = null;
    if (ObjType_ProtoNumericSearchConstraint != m_objectType || pObject == null)
    {
      pObject = new ProtoNumericSearchConstraint();
      m_objectType = ObjType_ProtoNumericSearchConstraint;
    }
    pObject.Copy(ptr);
    m_voidPtr = pObject;
    return this;
  }

  public ProtoSearchConstraint Copy(ProtoTextSearchConstraint ptr)
  {
    ProtoTextSearchConstraint pObject = null;
    if (ObjType_ProtoTextSearchConstraint != m_objectType || pObject == null)
    {
      pObject = new ProtoTextSearchConstraint();
      m_objectType = ObjType_ProtoTextSearchConstraint;
    }
    pObject.Copy(ptr);
    m_voidPtr = pObject;
    return this;
  }

  public ProtoSearchConstraint Copy(ProtoTextAttributeSearchConstraint ptr)
  {
    ProtoTextAttributeSearchConstraint pObject = null;
    if (ObjType_ProtoTextAttributeSearchConstraint != m_objectType || pObject == null)
    {
      pObject = new ProtoTextAttributeSearchConstraint();
      m_objectType = ObjType_ProtoTextAttributeSearchConstraint;
    }
    pObject.Copy(ptr);
    m_voidPtr = pObject;
    return this;
  }

  public ProtoSearchConstraint Copy(ProtoNumericAttributeSearchConstraint ptr)
  {
    ProtoNumericAttributeSearchConstraint pObject = null;
    if (ObjType_ProtoNumericAttributeSearchConstraint != m_objectType || pObject == null)
    {
      pObject = new ProtoNumericAttributeSearchConstraint();
      m_objectType = ObjType_ProtoNumericAttributeSearchConstraint;
    }
    pObject.Copy(ptr);
    m_voidPtr = pObject;
    return this;
  }

  /**
   * For coupled attributes the tag becomes 11; the object number is not touched by this overload.
   */
  public ProtoSearchConstraint Copy(ProtoCoupledAttributeSearchConstraint ptr)
  {
    ProtoCoupledAttributeSearchConstraint pObject = null;
    if (ObjType_ProtoCoupledAttributeSearchConstraint != m_objectType || pObject == null)
    {
      pObject = new ProtoCoupledAttributeSearchConstraint();
      m_objectType = ObjType_ProtoCoupledAttributeSearchConstraint;
    }
    pObject.Copy(ptr);
    m_voidPtr = pObject;
    return this;
  }

  public ProtoSearchConstraint Copy(ProtoRegionLayerSearchConstraint ptr)
  {
    ProtoRegionLayerSearchConstraint pObject = null;
    if (ObjType_ProtoRegionLayerSearchConstraint != m_objectType || pObject == null)
    {
      pObject = new ProtoRegionLayerSearchConstraint();
      m_objectType = ObjType_ProtoRegionLayerSearchConstraint;
    }
    pObject.Copy(ptr);
    m_voidPtr = pObject;
    return this;
  }

  public ProtoSearchConstraint Copy(ProtoExpressionSearchConstraint ptr)
  {
    ProtoExpressionSearchConstraint pObject = null;
    if (ObjType_ProtoExpressionSearchConstraint != m_objectType || pObject == null)
    {
      pObject = new ProtoExpressionSearchConstraint();
      m_objectType = ObjType_ProtoExpressionSearchConstraint;
    }
    pObject.Copy(ptr);
    m_voidPtr = pObject;
    return this;
  }

  public ProtoSearchConstraint Copy(ProtoRemoteSystemSearchConstraint ptr)
  {
    ProtoRemoteSystemSearchConstraint pObject = null;
    if (ObjType_ProtoRemoteSystemSearchConstraint != m_objectType || pObject == null)
    {
      pObject = new ProtoRemoteSystemSearchConstraint();
      m_objectType = ObjType_ProtoRemoteSystemSearchConstraint;
    }
    pObject.Copy(ptr);
    m_voidPtr = pObject;
    return this;
  }

  /**
   * Last overload: afterwards GetType() returns 15, and Store writes the remote-key payload after
   * the number and tag.
   */
  public ProtoSearchConstraint Copy(ProtoRemoteKeySearchConstraint ptr)
  {
    ProtoRemoteKeySearchConstraint pObject = null;
    if (ObjType_ProtoRemoteKeySearchConstraint != m_objectType || pObject == null)
    {
      pObject = new ProtoRemoteKeySearchConstraint();
      m_objectType = ObjType_ProtoRemoteKeySearchConstraint;
    }
    pObject.Copy(ptr);
    m_voidPtr = pObject;
    return this;
  }
}
