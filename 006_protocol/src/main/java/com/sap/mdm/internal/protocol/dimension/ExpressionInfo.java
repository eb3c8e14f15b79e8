/*
 * Carries one expression record (id, table id, an integer expression type and a regional-string
 * text) and serializes it to and from an Archive. Store and Load handle the four fields in the
 * same order, so a change to one needs the same change in the other. The constructor and Copy pass
 * the text through CloneHelper.clone with a lazily cached RegionalString class, but
 * setExpressionText keeps the reference it is given.
 */
package com.sap.mdm.internal.protocol.dimension;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class ExpressionInfo extends Archivable implements Cloneable {

    public ExpressionInfo() {
    }

    public ExpressionInfo(ExpressionInfo other) {
        // Copy throws IllegalArgumentException when other is null or is not an ExpressionInfo.
        Copy(other);
    }

    public ExpressionInfo(int id, int tableId, int expressionType,
                          RegionalString expressionText) {
        m_id = id;
        m_tableId = tableId;
        m_expressionType = expressionType;
        // The class argument comes from loadClassByName only on first use; after that, the cached
        // static value is passed.
        m_expressionText = (RegionalString) CloneHelper.clone(expressionText,
            regionalStringClass == null ?
                    (regionalStringClass = loadClassByName("com.sap.mdm.data.RegionalString")) : regionalStringClass);
    }

    public int getId() {
        return m_id;
    }

    public void setId(int id) {
        m_id = id;
    }

    public int getTableId() {
        return m_tableId;
    }

    public void setTableId(int tableId) {
        m_tableId = tableId;
    }

    public int getExpressionType() {
        return m_expressionType;
    }

    public void setExpressionType(int expressionType) {
        m_expressionType = expressionType;
    }

    public RegionalString getExpressionText() {
        return m_expressionText;
    }

    public void setExpressionText(RegionalString expressionText) {
        m_expressionText = expressionText;
    }

    /**
     * Replaces all four fields from another ExpressionInfo; the instanceof check rejects any other
     * type, and null as well.
     */
    public void Copy(Archivable other) {
        if (other instanceof ExpressionInfo) {
            ExpressionInfo o = (ExpressionInfo) other;
            m_id = o.m_id;
            m_tableId = o.m_tableId;
            m_expressionType = o.m_expressionType;
            m_expressionText = (RegionalString) CloneHelper.clone(o.m_expressionText, regionalStringClass == null ?
                (regionalStringClass = loadClassByName("com.sap.mdm.data.RegionalString")) : regionalStringClass);
        } else {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    /**
     * Makes the copy with the no-argument constructor followed by Copy, not with Object.clone.
     */
    public Object clone() {
        ExpressionInfo r = new ExpressionInfo();
        r.Copy(this);
        return r;
    }

    public void Store(Archive archive) {
        if (!archive.IsStoring())
            throw new RuntimeException("Archive is not for storing");
        archive.StoreInt(m_id);
        archive.StoreInt(m_tableId);
        archive.StoreInt(m_expressionType);
        archive.Store(m_expressionText);
    }

    public void Load(Archive archive) {
        if (!archive.IsLoading())
            throw new RuntimeException("Archive is not for loading");
        // The field order here must mirror Store: id, table id, type, then text.
        m_id = archive.LoadInt();
        m_tableId = archive.LoadInt();
        m_expressionType = archive.LoadInt();
        m_expressionText = (RegionalString) archive.Load(regionalStringClass == null ?
            (regionalStringClass = loadClassByName("com.sap.mdm.data.RegionalString")) : regionalStringClass);
    }

    public int m_id;
    public int m_tableId;
    public int m_expressionType;
    /**
     * Starts as a fresh RegionalString, so Store works on an instance that was never loaded or
     * set.
     */
    public RegionalString m_expressionText = new RegionalString();
    static Class regionalStringClass;

    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError with the same message.
     */
    static Class loadClassByName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
