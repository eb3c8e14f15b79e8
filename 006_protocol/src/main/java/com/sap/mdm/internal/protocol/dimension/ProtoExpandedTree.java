/*
 * Holds two identifier arrays, a field path and a list of nodes, and carries them through the
 * Archivable copy, clone and archive protocol. The array constructor, the copy constructor, Copy
 * and clone all pass the arrays through CloneHelper.cloneArray, while the setters store the given
 * reference as is. Store writes the field path and then the nodes, and Load reads them back in
 * that same order, so the two methods must change together. The element Class handed to
 * CloneHelper and Archive is looked up by name once and then cached in a static field.
 */
package com.sap.mdm.internal.protocol.dimension;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.UniqueId;

public class ProtoExpandedTree extends Archivable
    implements Cloneable
{
    /**
     * Both arrays start empty rather than null, so a default-built object holds zero-length arrays
     * until a setter, Copy or Load replaces them.
     */
    public UniqueId[] m_fieldPath = new UniqueId[0];
    public UniqueId[] m_nodes = new UniqueId[0];

    public ProtoExpandedTree() {
    }
        
    public ProtoExpandedTree(final ProtoExpandedTree proto)
    {
        // Copy accepts only this type, so passing null here throws IllegalArgumentException out of
        // the constructor.
        Copy(proto);
    }
    
    public ProtoExpandedTree(final UniqueId[] fieldPath, final UniqueId[] nodes)
    {
        // The ternary resolves the UniqueId Class on its first use and stores it in the static
        // cache, and every later call reuses the cached value.
        m_fieldPath = (UniqueId[])CloneHelper.cloneArray(fieldPath, uniqueIdClass == null ? uniqueIdClass = ProtoExpandedTree.classForName("com.sap.mdm.internal.protocol.UniqueId") : uniqueIdClass);
        m_nodes = (UniqueId[])CloneHelper.cloneArray(nodes, uniqueIdClass == null ? uniqueIdClass = ProtoExpandedTree.classForName("com.sap.mdm.internal.protocol.UniqueId") : uniqueIdClass);
    }
    
    public UniqueId[] getFieldPath() {
        return m_fieldPath;
    }
    
    public void setFieldPath(final UniqueId[] fieldPath) {
        m_fieldPath = fieldPath;
    }
    
    public UniqueId[] getNodes() {
        return m_nodes;
    }
    
    public void setNodes(final UniqueId[] nodes) {
        m_nodes = nodes;
    }
    
    public void Copy(final Archivable object)
    {
        // instanceof is false for null, so a null argument also falls into the exception branch
        // below.
        if (object instanceof ProtoExpandedTree)
        {
            final ProtoExpandedTree item = (ProtoExpandedTree)object;
            m_fieldPath = (UniqueId[])CloneHelper.cloneArray(item.m_fieldPath, uniqueIdClass == null ? uniqueIdClass = ProtoExpandedTree.classForName("com.sap.mdm.internal.protocol.UniqueId") : uniqueIdClass);
            m_nodes = (UniqueId[])CloneHelper.cloneArray(item.m_nodes, uniqueIdClass == null ? uniqueIdClass = ProtoExpandedTree.classForName("com.sap.mdm.internal.protocol.UniqueId") : uniqueIdClass);
        }
        else
        {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }
    
    /**
     * Builds a fresh instance and fills it through Copy instead of calling Object.clone, so clone
     * and the copy constructor share one CloneHelper path.
     */
    public Object clone()
    {
        final ProtoExpandedTree newObject = new ProtoExpandedTree();
        newObject.Copy(this);
        return newObject;
    }

    /**
     * Fails fast on an archive opened for loading, and the write order below sets the layout Load
     * expects.
     */
    public void Store(final Archive archive) {
        if (!archive.IsStoring()) {
            throw new RuntimeException("Archive is not for storing");
        }
        archive.StoreArray(m_fieldPath);
        archive.StoreArray(m_nodes);
    }

    public void Load(final Archive archive) {
        if (!archive.IsLoading()) {
            throw new RuntimeException("Archive is not for loading");
        }
        // Reads in the order Store wrote, field path first and then nodes, and replaces both
        // fields with what the archive returns.
        m_fieldPath = (UniqueId[])archive.LoadArray(uniqueIdClass == null ? uniqueIdClass = ProtoExpandedTree.classForName("com.sap.mdm.internal.protocol.UniqueId") : uniqueIdClass);
        m_nodes = (UniqueId[])archive.LoadArray(uniqueIdClass == null ? uniqueIdClass = ProtoExpandedTree.classForName("com.sap.mdm.internal.protocol.UniqueId") : uniqueIdClass);
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so
     * the inline lookups in constructors, Copy and Load need no throws clause.
     */
    static Class classForName(final String s) {
        Class<?> forName;
        try {
            forName = Class.forName(s);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
        return forName;
    }
    
    /**
     * Shared by all instances of this class and null until the first constructor, Copy or Load
     * call that needs it.
     */
    static Class uniqueIdClass;
}
