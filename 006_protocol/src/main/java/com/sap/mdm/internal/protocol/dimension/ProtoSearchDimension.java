/*
 * Holds one search dimension of one of nine kinds, tagged by an int, and moves it through an
 * Archive. The tag m_objectType decides which concrete class m_voidPtr holds; the constructors,
 * the Copy overloads, the typed getters, GetTypeString, Store and Load each switch on that same
 * tag, so adding a kind means adding a case to every one of them. Store writes m_objectNum, the
 * tag and then the payload, and Load reads them back in that same order. Load resolves each
 * payload class once and keeps it in a static field for later loads.
 */
package com.sap.mdm.internal.protocol.dimension;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

/**
 * Extends Archivable so a whole dimension can be written by Store, read by Load and copied through
 * Copy(Archivable) like its payloads.
 */
public class ProtoSearchDimension extends Archivable
{

    /**
     * Holds one of the ObjType_ values 1 to 9. Store writes it to the archive, so these constants
     * must not be renumbered.
     */
    protected int m_objectType;

    /**
     * The payload, whose runtime class must match m_objectType because every reader casts it by
     * the tag alone. The copy constructor leaves it null when the source tag is none of 1 to 9.
     */
    protected Object m_voidPtr;

    /**
     * Written to the archive ahead of the tag and read back first by Load. Every typed constructor
     * sets it to -1, and Copy(ProtoSearchDimension) does not change it.
     */
    protected int m_objectNum;

    /**
     * Tag values 1 to 9, one per payload class. A tag with no matching constant falls through
     * every switch: no payload is copied, stored or loaded, and each typed getter returns null.
     */
    public static final int ObjType_ProtoFieldSearchDimension = 1;
    public static final int ObjType_ProtoAttributeSearchDimension = 2;
    public static final int ObjType_ProtoQualifierSearchDimension = 3;
    public static final int ObjType_ProtoMaskSearchDimension = 4;
    public static final int ObjType_ProtoKeywordSearchDimension = 5;
    public static final int ObjType_ProtoNamedSearchDimension = 6;
    public static final int ObjType_ProtoExpressionSearchDimension = 7;
    public static final int ObjType_ProtoRemoteSystemSearchDimension = 8;
    public static final int ObjType_ProtoRemoteKeySearchDimension = 9;

    /**
     * GetTypeString reports this tag as "Unknown ProtoSearchDimension", and every typed getter
     * returns null for it, as for any value outside 1 to 9.
     */
    public static final int ObjType_Invalid = -1;

    public int GetObjectNum()
    {
        return m_objectNum;
    }

    public void SetObjectNum(int objectNum)
    {
        m_objectNum = objectNum;
    }

    /**
     * Delegates to the field constructor with a freshly built field dimension, so a default object
     * has tag 1, an empty field payload and object number -1.
     */
    public ProtoSearchDimension()
    {
        this(new ProtoFieldSearchDimension());
        m_objectNum = -1;
    }

    /**
     * Takes the source's number and tag, then builds a new payload of the tag's class and fills it
     * with that class's Copy, so this object does not hold the source's payload instance. The
     * source payload is cast by the tag, so a payload that does not match its tag raises
     * ClassCastException here.
     */
    public ProtoSearchDimension(ProtoSearchDimension src)
    {
        m_objectNum = src.m_objectNum;
        m_objectType = src.m_objectType;
        // For a tag with no case, such as ObjType_Invalid, m_voidPtr keeps its default null while
        // m_objectType still holds the copied tag.
        switch (m_objectType)
        {
            case ObjType_ProtoFieldSearchDimension:
                ProtoFieldSearchDimension fieldObj = new ProtoFieldSearchDimension();
                fieldObj.Copy((ProtoFieldSearchDimension)src.m_voidPtr);
                m_voidPtr = fieldObj;
                break;
            case ObjType_ProtoAttributeSearchDimension:
                ProtoAttributeSearchDimension attrObj = new ProtoAttributeSearchDimension();
                attrObj.Copy((ProtoAttributeSearchDimension)src.m_voidPtr);
                m_voidPtr = attrObj;
                break;
            case ObjType_ProtoQualifierSearchDimension:
                ProtoQualifierSearchDimension qualifierObj = new ProtoQualifierSearchDimension();
                qualifierObj.Copy((ProtoQualifierSearchDimension)src.m_voidPtr);
                m_voidPtr = qualifierObj;
                break;
            case ObjType_ProtoMaskSearchDimension:
                ProtoMaskSearchDimension maskObj = new ProtoMaskSearchDimension();
                maskObj.Copy((ProtoMaskSearchDimension)src.m_voidPtr);
                m_voidPtr = maskObj;
                break;
            case ObjType_ProtoKeywordSearchDimension:
                ProtoKeywordSearchDimension keywordObj = new ProtoKeywordSearchDimension();
                keywordObj.Copy((ProtoKeywordSearchDimension)src.m_voidPtr);
                m_voidPtr = keywordObj;
                break;
            case ObjType_ProtoNamedSearchDimension:
                ProtoNamedSearchDimension namedObj = new ProtoNamedSearchDimension();
                namedObj.Copy((ProtoNamedSearchDimension)src.m_voidPtr);
                m_voidPtr = namedObj;
                break;
            case ObjType_ProtoExpressionSearchDimension:
                ProtoExpressionSearchDimension expressionObj = new ProtoExpressionSearchDimension();
                expressionObj.Copy((ProtoExpressionSearchDimension)src.m_voidPtr);
                m_voidPtr = expressionObj;
                break;
            case ObjType_ProtoRemoteSystemSearchDimension:
                ProtoRemoteSystemSearchDimension remoteSystemObj = new ProtoRemoteSystemSearchDimension();
                remoteSystemObj.Copy((ProtoRemoteSystemSearchDimension)src.m_voidPtr);
                m_voidPtr = remoteSystemObj;
                break;
            case ObjType_ProtoRemoteKeySearchDimension:
                ProtoRemoteKeySearchDimension remoteKeyObj = new ProtoRemoteKeySearchDimension();
                remoteKeyObj.Copy((ProtoRemoteKeySearchDimension)src.m_voidPtr);
                m_voidPtr = remoteKeyObj;
        }
    }

    /**
     * Each typed constructor sets the tag to its own kind, creates a new payload instance, fills
     * it through that class's Copy from the argument, and resets the object number to -1. The
     * argument object itself is never stored.
     */
    public ProtoSearchDimension(ProtoFieldSearchDimension obj)
    {
        m_objectType = ObjType_ProtoFieldSearchDimension;
        ProtoFieldSearchDimension newObj = new ProtoFieldSearchDimension();
        newObj.Copy(obj);
        m_voidPtr = newObj;
        m_objectNum = -1;
    }

    public ProtoSearchDimension(ProtoAttributeSearchDimension obj)
    {
        m_objectType = ObjType_ProtoAttributeSearchDimension;
        ProtoAttributeSearchDimension newObj = new ProtoAttributeSearchDimension();
        newObj.Copy(obj);
        m_voidPtr = newObj;
        m_objectNum = -1;
    }

    public ProtoSearchDimension(ProtoQualifierSearchDimension obj)
    {
        m_objectType = ObjType_ProtoQualifierSearchDimension;
        ProtoQualifierSearchDimension newObj = new ProtoQualifierSearchDimension();
        newObj.Copy(obj);
        m_voidPtr = newObj;
        m_objectNum = -1;
    }

    public ProtoSearchDimension(ProtoMaskSearchDimension obj)
    {
        m_objectType = ObjType_ProtoMaskSearchDimension;
        ProtoMaskSearchDimension newObj = new ProtoMaskSearchDimension();
        newObj.Copy(obj);
        m_voidPtr = newObj;
        m_objectNum = -1;
    }

    public ProtoSearchDimension(ProtoKeywordSearchDimension obj)
    {
        m_objectType = ObjType_ProtoKeywordSearchDimension;
        ProtoKeywordSearchDimension newObj = new ProtoKeywordSearchDimension();
        newObj.Copy(obj);
        m_voidPtr = newObj;
        m_objectNum = -1;
    }

    public ProtoSearchDimension(ProtoNamedSearchDimension obj)
    {
        m_objectType = ObjType_ProtoNamedSearchDimension;
        ProtoNamedSearchDimension newObj = new ProtoNamedSearchDimension();
        newObj.Copy(obj);
        m_voidPtr = newObj;
        m_objectNum = -1;
    }

    public ProtoSearchDimension(ProtoExpressionSearchDimension obj)
    {
        m_objectType = ObjType_ProtoExpressionSearchDimension;
        ProtoExpressionSearchDimension newObj = new ProtoExpressionSearchDimension();
        newObj.Copy(obj);
        m_voidPtr = newObj;
        m_objectNum = -1;
    }

    public ProtoSearchDimension(ProtoRemoteSystemSearchDimension obj)
    {
        m_objectType = ObjType_ProtoRemoteSystemSearchDimension;
        ProtoRemoteSystemSearchDimension newObj = new ProtoRemoteSystemSearchDimension();
        newObj.Copy(obj);
        m_voidPtr = newObj;
        m_objectNum = -1;
    }

    /**
     * Same steps as the other typed constructors, for tag 9, the last case in every switch.
     */
    public ProtoSearchDimension(ProtoRemoteKeySearchDimension obj)
    {
        m_objectType = ObjType_ProtoRemoteKeySearchDimension;
        ProtoRemoteKeySearchDimension newObj = new ProtoRemoteKeySearchDimension();
        newObj.Copy(obj);
        m_voidPtr = newObj;
        m_objectNum = -1;
    }

    /**
     * Returns the raw tag. Callers compare it with the ObjType_ constants to pick the one typed
     * getter that will return non-null.
     */
    public int GetType()
    {
        return m_objectType;
    }

    /**
     * Maps the tag to the payload class's simple name, which is useful for messages and logs. Tag
     * 4 gives "ProtoMaskSearchDimension".
     */
    public String GetTypeString()
    {
        switch (m_objectType)
        {
            case ObjType_ProtoFieldSearchDimension:
                return "ProtoFieldSearchDimension";
            case ObjType_ProtoAttributeSearchDimension:
                return "ProtoAttributeSearchDimension";
            case ObjType_ProtoQualifierSearchDimension:
                return "ProtoQualifierSearchDimension";
            case ObjType_ProtoMaskSearchDimension:
                return "ProtoMaskSearchDimension";
            case ObjType_ProtoKeywordSearchDimension:
                return "ProtoKeywordSearchDimension";
            case ObjType_ProtoNamedSearchDimension:
                return "ProtoNamedSearchDimension";
            case ObjType_ProtoExpressionSearchDimension:
                return "ProtoExpressionSearchDimension";
            case ObjType_ProtoRemoteSystemSearchDimension:
                return "ProtoRemoteSystemSearchDimension";
            case ObjType_ProtoRemoteKeySearchDimension:
                return "ProtoRemoteKeySearchDimension";
        }
        // Reached for any tag outside 1 to 9, including ObjType_Invalid and 0.
        return "Unknown ProtoSearchDimension";
    }

    /**
     * Each typed getter returns the stored payload itself, not a copy, only when the tag matches
     * its kind; otherwise null. For a tag-1 object this returns the payload, and
     * GetProtoAttributeSearchDimension on the same object returns null.
     */
    public ProtoFieldSearchDimension GetProtoFieldSearchDimension()
    {
        if (ObjType_ProtoFieldSearchDimension == m_objectType)
            return (ProtoFieldSearchDimension)m_voidPtr;
        return null;
    }

    public ProtoAttributeSearchDimension GetProtoAttributeSearchDimension()
    {
        if (ObjType_ProtoAttributeSearchDimension == m_objectType)
            return (ProtoAttributeSearchDimension)m_voidPtr;
        return null;
    }

    public ProtoQualifierSearchDimension GetProtoQualifierSearchDimension()
    {
        if (ObjType_ProtoQualifierSearchDimension == m_objectType)
            return (ProtoQualifierSearchDimension)m_voidPtr;
        return null;
    }

    public ProtoMaskSearchDimension GetProtoMaskSearchDimension()
    {
        if (ObjType_ProtoMaskSearchDimension == m_objectType)
            return (ProtoMaskSearchDimension)m_voidPtr;
        return null;
    }

    public ProtoKeywordSearchDimension GetProtoKeywordSearchDimension()
    {
        if (ObjType_ProtoKeywordSearchDimension == m_objectType)
            return (ProtoKeywordSearchDimension)m_voidPtr;
        return null;
    }

    public ProtoNamedSearchDimension GetProtoNamedSearchDimension()
    {
        if (ObjType_ProtoNamedSearchDimension == m_objectType)
            return (ProtoNamedSearchDimension)m_voidPtr;
        return null;
    }

    public ProtoExpressionSearchDimension GetProtoExpressionSearchDimension()
    {
        if (ObjType_ProtoExpressionSearchDimension == m_objectType)
            return (ProtoExpressionSearchDimension)m_voidPtr;
        return null;
    }

    public ProtoRemoteSystemSearchDimension GetProtoRemoteSystemSearchDimension()
    {
        if (ObjType_ProtoRemoteSystemSearchDimension == m_objectType)
            return (ProtoRemoteSystemSearchDimension)m_voidPtr;
        return null;
    }

    /**
     * Last typed getter; like the others, it relies on m_voidPtr having been set to this class
     * whenever the tag is 9.
     */
    public ProtoRemoteKeySearchDimension GetProtoRemoteKeySearchDimension()
    {
        if (ObjType_ProtoRemoteKeySearchDimension == m_objectType)
            return (ProtoRemoteKeySearchDimension)m_voidPtr;
        return null;
    }

    /**
     * Writes two ints, then the payload by its tagged class. Load must read the same sequence, so
     * the three writes must stay in this order.
     */
    public void Store(Archive ar)
        throws RuntimeException {

        // Fails fast with RuntimeException when the archive is in loading mode, before anything is
        // written.
        if (!ar.IsStoring())
            throw new RuntimeException("Archive is not for storing");
        // The object number goes first, so the tag sits at the second int position that Load
        // expects.
        ar.StoreInt(m_objectNum);
        ar.StoreInt(m_objectType);
        // For a tag with no case, only the two ints are written and no payload follows, which
        // matches Load reading no payload for that tag.
        switch (m_objectType)
        {
            case ObjType_ProtoFieldSearchDimension:
                ProtoFieldSearchDimension fieldObj = (ProtoFieldSearchDimension)m_voidPtr;
                ar.Store(fieldObj);
                break;
            case ObjType_ProtoAttributeSearchDimension:
                ProtoAttributeSearchDimension attrObj = (ProtoAttributeSearchDimension)m_voidPtr;
                ar.Store(attrObj);
                break;
            case ObjType_ProtoQualifierSearchDimension:
                ProtoQualifierSearchDimension qualifierObj = (ProtoQualifierSearchDimension)m_voidPtr;
                ar.Store(qualifierObj);
                break;
            case ObjType_ProtoMaskSearchDimension:
                ProtoMaskSearchDimension maskObj = (ProtoMaskSearchDimension)m_voidPtr;
                ar.Store(maskObj);
                break;
            case ObjType_ProtoKeywordSearchDimension:
                ProtoKeywordSearchDimension keywordObj = (ProtoKeywordSearchDimension)m_voidPtr;
                ar.Store(keywordObj);
                break;
            case ObjType_ProtoNamedSearchDimension:
                ProtoNamedSearchDimension namedObj = (ProtoNamedSearchDimension)m_voidPtr;
                ar.Store(namedObj);
                break;
            case ObjType_ProtoExpressionSearchDimension:
                ProtoExpressionSearchDimension expressionObj = (ProtoExpressionSearchDimension)m_voidPtr;
                ar.Store(expressionObj);
                break;
            case ObjType_ProtoRemoteSystemSearchDimension:
                ProtoRemoteSystemSearchDimension remoteSystemObj = (ProtoRemoteSystemSearchDimension)m_voidPtr;
                ar.Store(remoteSystemObj);
                break;
            case ObjType_ProtoRemoteKeySearchDimension:
                ProtoRemoteKeySearchDimension remoteKeyObj = (ProtoRemoteKeySearchDimension)m_voidPtr;
                ar.Store(remoteKeyObj);
                break;
        }
    }

    /**
     * Mirrors Store: reads the object number, then the tag, then a payload of the tag's class, and
     * replaces the current fields with what was read.
     */
    public void Load(Archive ar)
        throws RuntimeException
    {
        // Rejects an archive in storing mode with RuntimeException before reading anything.
        if (!ar.IsLoading())
            throw new RuntimeException("Archive is not for loading");
        m_objectNum = ar.LoadInt();
        m_objectType = ar.LoadInt();
        // For a tag with no case, nothing further is read from the archive.
        switch (m_objectType)
        {
            case ObjType_ProtoFieldSearchDimension:
                // The first load of each kind finds the static field null, resolves the class by
                // name through classForName and caches it. Later loads reuse the cached Class and
                // skip the lookup.
                m_voidPtr = ar.Load(fieldSearchDimensionClass != null ? fieldSearchDimensionClass : (fieldSearchDimensionClass = classForName("com.sap.mdm.internal.protocol.dimension.ProtoFieldSearchDimension")));
                break;
            case ObjType_ProtoAttributeSearchDimension:
                m_voidPtr = ar.Load(attributeSearchDimensionClass != null ? attributeSearchDimensionClass : (attributeSearchDimensionClass = classForName("com.sap.mdm.internal.protocol.dimension.ProtoAttributeSearchDimension")));
                break;
            case ObjType_ProtoQualifierSearchDimension:
                m_voidPtr = ar.Load(qualifierSearchDimensionClass != null ? qualifierSearchDimensionClass : (qualifierSearchDimensionClass = classForName("com.sap.mdm.internal.protocol.dimension.ProtoQualifierSearchDimension")));
                break;
            case ObjType_ProtoMaskSearchDimension:
                m_voidPtr = ar.Load(maskSearchDimensionClass != null ? maskSearchDimensionClass : (maskSearchDimensionClass = classForName("com.sap.mdm.internal.protocol.dimension.ProtoMaskSearchDimension")));
                break;
            case ObjType_ProtoKeywordSearchDimension:
                m_voidPtr = ar.Load(keywordSearchDimensionClass != null ? keywordSearchDimensionClass : (keywordSearchDimensionClass = classForName("com.sap.mdm.internal.protocol.dimension.ProtoKeywordSearchDimension")));
                break;
            case ObjType_ProtoNamedSearchDimension:
                m_voidPtr = ar.Load(namedSearchDimensionClass != null ? namedSearchDimensionClass : (namedSearchDimensionClass = classForName("com.sap.mdm.internal.protocol.dimension.ProtoNamedSearchDimension")));
                break;
            case ObjType_ProtoExpressionSearchDimension:
                m_voidPtr = ar.Load(expressionSearchDimensionClass != null ? expressionSearchDimensionClass : (expressionSearchDimensionClass = classForName("com.sap.mdm.internal.protocol.dimension.ProtoExpressionSearchDimension")));
                break;
            case ObjType_ProtoRemoteSystemSearchDimension:
                m_voidPtr = ar.Load(remoteSystemSearchDimensionClass != null ? remoteSystemSearchDimensionClass : (remoteSystemSearchDimensionClass = classForName("com.sap.mdm.internal.protocol.dimension.ProtoRemoteSystemSearchDimension")));
                break;
            case ObjType_ProtoRemoteKeySearchDimension:
                m_voidPtr = ar.Load(remoteKeySearchDimensionClass != null ? remoteKeySearchDimensionClass : (remoteKeySearchDimensionClass = classForName("com.sap.mdm.internal.protocol.dimension.ProtoRemoteKeySearchDimension")));
                break;
        }
    }

    /**
     * Archivable entry point. It casts to ProtoSearchDimension, so passing any other Archivable
     * raises ClassCastException.
     */
    public void Copy(Archivable src)
    {
        Copy((ProtoSearchDimension)src);
    }

    /**
     * Dispatches on the source tag to the matching typed Copy, which replaces this object's tag
     * and payload with a fresh copy of the source payload. m_objectNum is left as it was, so a
     * copied dimension keeps its own number.
     */
    public ProtoSearchDimension Copy(ProtoSearchDimension src)
    {
        switch (src.m_objectType)
        {
            case ObjType_ProtoFieldSearchDimension:
                Copy((ProtoFieldSearchDimension)src.m_voidPtr);
                break;
            case ObjType_ProtoAttributeSearchDimension:
                Copy((ProtoAttributeSearchDimension)src.m_voidPtr);
                break;
            case ObjType_ProtoQualifierSearchDimension:
                Copy((ProtoQualifierSearchDimension)src.m_voidPtr);
                break;
            case ObjType_ProtoMaskSearchDimension:
                Copy((ProtoMaskSearchDimension)src.m_voidPtr);
                break;
            case ObjType_ProtoKeywordSearchDimension:
                Copy((ProtoKeywordSearchDimension)src.m_voidPtr);
                break;
            case ObjType_ProtoNamedSearchDimension:
                Copy((ProtoNamedSearchDimension)src.m_voidPtr);
                break;
            case ObjType_ProtoExpressionSearchDimension:
                Copy((ProtoExpressionSearchDimension)src.m_voidPtr);
                break;
            case ObjType_ProtoRemoteSystemSearchDimension:
                Copy((ProtoRemoteSystemSearchDimension)src.m_voidPtr);
                break;
            case ObjType_ProtoRemoteKeySearchDimension:
                Copy((ProtoRemoteKeySearchDimension)src.m_voidPtr);
                break;
        }
        // Returns this for chaining. If the source tag matched no case, this object is returned
        // unchanged.
        return this;
    }

    /**
     * Sets this object to a field dimension copied from src, whatever kind it held before, and
     * returns this for chaining.
     */
    public ProtoSearchDimension Copy(ProtoFieldSearchDimension src)
    {
        ProtoFieldSearchDimension obj = null;
        // Because obj is a local that starts null, the condition holds on every call, so a new
        // payload is always built and the tag always set. The previous payload is never reused.
        if (ObjType_ProtoFieldSearchDimension != m_objectType || obj == null)
        {
            obj = new ProtoFieldSearchDimension();
            m_objectType = ObjType_ProtoFieldSearchDimension;
        }
        // The payload is filled from src before it is stored, so the tag and m_voidPtr are both
        // updated by the end of the call.
        obj.Copy(src);
        // Replaces the old payload reference, which keeps m_voidPtr consistent with the tag just
        // set.
        m_voidPtr = obj;
        return this;
    }

    public ProtoSearchDimension Copy(ProtoAttributeSearchDimension src)
    {
        ProtoAttributeSearchDimension obj = null;
        if (ObjType_ProtoAttributeSearchDimension != m_objectType || obj == null)
        {
            obj = new ProtoAttributeSearchDimension();
            m_objectType = ObjType_ProtoAttributeSearchDimension;
        }
        obj.Copy(src);
        m_voidPtr = obj;
        return this;
    }

    public ProtoSearchDimension Copy(ProtoQualifierSearchDimension src)
    {
        ProtoQualifierSearchDimension obj = null;
        if (ObjType_ProtoQualifierSearchDimension != m_objectType || obj == null)
        {
            obj = new ProtoQualifierSearchDimension();
            m_objectType = ObjType_ProtoQualifierSearchDimension;
        }
        obj.Copy(src);
        m_voidPtr = obj;
        return this;
    }

    public ProtoSearchDimension Copy(ProtoMaskSearchDimension src)
    {
        ProtoMaskSearchDimension obj = null;
        if (ObjType_ProtoMaskSearchDimension != m_objectType || obj == null)
        {
            obj = new ProtoMaskSearchDimension();
            m_objectType = ObjType_ProtoMaskSearchDimension;
        }
        obj.Copy(src);
        m_voidPtr = obj;
        return this;
    }

    public ProtoSearchDimension Copy(ProtoKeywordSearchDimension src)
    {
        ProtoKeywordSearchDimension obj = null;
        if (ObjType_ProtoKeywordSearchDimension != m_objectType || obj == null)
        {
            obj = new ProtoKeywordSearchDimension();
            m_objectType = ObjType_ProtoKeywordSearchDimension;
        }
        obj.Copy(src);
        m_voidPtr = obj;
        return this;
    }

    public ProtoSearchDimension Copy(ProtoNamedSearchDimension src)
    {
        ProtoNamedSearchDimension obj = null;
        if (ObjType_ProtoNamedSearchDimension != m_objectType || obj == null)
        {
            obj = new ProtoNamedSearchDimension();
            m_objectType = ObjType_ProtoNamedSearchDimension;
        }
        obj.Copy(src);
        m_voidPtr = obj;
        return this;
    }

    public ProtoSearchDimension Copy(ProtoExpressionSearchDimension src)
    {
        ProtoExpressionSearchDimension obj = null;
        if (ObjType_ProtoExpressionSearchDimension != m_objectType || obj == null)
        {
            obj = new ProtoExpressionSearchDimension();
            m_objectType = ObjType_ProtoExpressionSearchDimension;
        }
        obj.Copy(src);
        m_voidPtr = obj;
        return this;
    }

    public ProtoSearchDimension Copy(ProtoRemoteSystemSearchDimension src)
    {
        ProtoRemoteSystemSearchDimension obj = null;
        if (ObjType_ProtoRemoteSystemSearchDimension != m_objectType || obj == null)
        {
            obj = new ProtoRemoteSystemSearchDimension();
            m_objectType = ObjType_ProtoRemoteSystemSearchDimension;
        }
        obj.Copy(src);
        m_voidPtr = obj;
        return this;
    }

    /**
     * Same steps as the other typed Copy overloads, for tag 9. Copy(ProtoSearchDimension) reaches
     * it when the source holds a remote key dimension.
     */
    public ProtoSearchDimension Copy(ProtoRemoteKeySearchDimension src)
    {
        ProtoRemoteKeySearchDimension obj = null;
        if (ObjType_ProtoRemoteKeySearchDimension != m_objectType || obj == null)
        {
            obj = new ProtoRemoteKeySearchDimension();
            m_objectType = ObjType_ProtoRemoteKeySearchDimension;
        }
        obj.Copy(src);
        m_voidPtr = obj;
        return this;
    }
    
    /**
     * Resolves a class by its fully qualified name for the Load cache. ClassNotFoundException is
     * checked, so it is rethrown as the unchecked NoClassDefFoundError with the same message,
     * which lets Load call this without a throws clause.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    // Classes resolved on first use when loading from an archive
    static Class fieldSearchDimensionClass;
    /**
     * Each cache field stays null until the first Load of its kind and is then reused; there is
     * one field per payload class, nine in all.
     */
    static Class attributeSearchDimensionClass;
    static Class qualifierSearchDimensionClass;
    static Class maskSearchDimensionClass;
    static Class keywordSearchDimensionClass;
    static Class namedSearchDimensionClass;
    static Class expressionSearchDimensionClass;
    static Class remoteSystemSearchDimensionClass;
    static Class remoteKeySearchDimensionClass;
}
