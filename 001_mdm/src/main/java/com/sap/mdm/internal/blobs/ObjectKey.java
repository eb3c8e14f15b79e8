/*
 * Identifies a cached blob by table id, record id and optional image variant id, and serves as the
 * hash key in the tracker's maps. equals and hashCode compare all three ids, treating null as a
 * value, so two keys built from equal ids match. getName turns a key into a relative file path.
 * Custom writeObject and readObject serialize the key as three ints.
 */
package com.sap.mdm.internal.blobs;

import com.sap.mdm.ids.ImageVariantId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.logging.MdmLogger;

import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.text.DecimalFormat;

public class ObjectKey
    implements Serializable
{

    /**
     * Leaves all ids null; getName and writeObject need table and record ids, which readObject
     * fills in during deserialization.
     */
    public ObjectKey()
    {
    }

    public ObjectKey(TableId tbl, RecordId rec, ImageVariantId imgVar)
    {
        if(LOG.bePath()) { LOG.entering("ObjectKey", new Object[] {
            tbl, rec, imgVar
        }); }
        setTableId(tbl);
        setRecordId(rec);
        setVariantId(imgVar);
        if(LOG.bePath()) { LOG.exiting("ObjectKey"); }
    }

    public TableId getTableId()
    {
        if(LOG.bePath()) { LOG.entering("getTableId"); }
        if(LOG.bePath()) { LOG.exiting("getTableId", ((Object) (m_tableId))); }
        return m_tableId;
    }

    /**
     * The setters are private, so ids are fixed after construction, which keeps hashCode stable
     * while the key sits in a map.
     */
    private void setTableId(TableId tableId)
    {
        if(LOG.bePath()) { LOG.entering("setTableId", tableId); }
        m_tableId = tableId;
        if(LOG.bePath()) { LOG.exiting("setTableId"); }
    }

    public RecordId getRecordId()
    {
        if(LOG.bePath()) { LOG.entering("getRecordId"); }
        if(LOG.bePath()) { LOG.exiting("getRecordId", ((Object) (m_recordId))); }
        return m_recordId;
    }

    private void setRecordId(RecordId recordId)
    {
        if(LOG.bePath()) { LOG.entering("setRecordId", recordId); }
        m_recordId = recordId;
        if(LOG.bePath()) { LOG.exiting("setRecordId"); }
    }

    public ImageVariantId getVariantId()
    {
        if(LOG.bePath()) { LOG.entering("getVariantId"); }
        if(LOG.bePath()) { LOG.exiting("getVariantId", ((Object) (m_variantId))); }
        return m_variantId;
    }

    private void setVariantId(ImageVariantId variantId)
    {
        if(LOG.bePath()) { LOG.entering("setVariantId", variantId); }
        m_variantId = variantId;
        if(LOG.bePath()) { LOG.exiting("setVariantId"); }
    }

    /**
     * Checks record id, then table id, then variant id, each null-safe: two nulls are equal, while
     * a null and a non-null differ. Classes are compared exactly, so an instance of a subclass
     * never equals an ObjectKey.
     */
    public boolean equals(Object obj)
    {
        if(LOG.bePath()) { LOG.entering("equals", obj); }
        if(this == obj)
        {
            if(LOG.bePath())
                LOG.exiting("equals", new Boolean(true));
            return true;
        }
        if(obj == null)
        {
            if(LOG.bePath())
                LOG.exiting("equals", new Boolean(false));
            return false;
        }
        if(getClass() != obj.getClass())
        {
            if(LOG.bePath())
                LOG.exiting("equals", new Boolean(false));
            return false;
        }
        ObjectKey other = (ObjectKey)obj;
        if(m_recordId == null)
        {
            if(other.m_recordId != null)
            {
                if(LOG.bePath())
                    LOG.exiting("equals", new Boolean(false));
                return false;
            }
        } else
        if(!m_recordId.equals(other.m_recordId))
        {
            if(LOG.bePath())
                LOG.exiting("equals", new Boolean(false));
            return false;
        }
        if(m_tableId == null)
        {
            if(other.m_tableId != null)
            {
                if(LOG.bePath())
                    LOG.exiting("equals", new Boolean(false));
                return false;
            }
        } else
        if(!m_tableId.equals(other.m_tableId))
        {
            if(LOG.bePath())
                LOG.exiting("equals", new Boolean(false));
            return false;
        }
        if(m_variantId == null)
        {
            if(other.m_variantId != null)
            {
                if(LOG.bePath())
                    LOG.exiting("equals", new Boolean(false));
                return false;
            }
        } else
        if(!m_variantId.equals(other.m_variantId))
        {
            if(LOG.bePath())
                LOG.exiting("equals", new Boolean(false));
            return false;
        }
        if(LOG.bePath())
            LOG.exiting("equals", new Boolean(true));
        return true;
    }

    /**
     * Combines the same three ids as equals with the 31 multiplier, counting null as 0, so equal
     * keys hash alike.
     */
    public int hashCode()
    {
        if(LOG.bePath()) { LOG.entering("hashCode"); }
        int result = 1;
        result = 31 * result + (m_recordId != null ? m_recordId.hashCode() : 0);
        result = 31 * result + (m_tableId != null ? m_tableId.hashCode() : 0);
        result = 31 * result + (m_variantId != null ? m_variantId.hashCode() : 0);
        if(LOG.bePath()) { LOG.exiting("hashCode", new Integer(result)); }
        return result;
    }

    /**
     * Builds a relative path from the ids in this order: "t" plus the table id padded to 2 digits,
     * then a directory from the record id divided by 1000 padded to 5, then "r" plus the record id
     * padded to 7. An optional "v" and variant id follow, then "." plus the extension when data is
     * given. Example: table 3, record 12345, variant 2 and extension jpg give
     * t03/00012/r0012345v2.jpg with a slash separator.
     */
    public String getName(ObjectData data)
    {
        String extension = "";
        if(LOG.bePath()) { LOG.entering("getName", data); }
        if(data != null)
            extension = (new StringBuffer()).append(".").append(data.getExtension()).toString();
        StringBuffer sb = new StringBuffer();
        // Integer division groups records into directories of 1000: records 0 to 999 share 00000,
        // and records 1000 to 1999 share 00001.
        sb.append("t").append(df2.format(getTableId().getIdValue())).append(File.separator).append(df5.format(getRecordId().getIdValue() / 1000)).append(File.separator).append("r").append(df7.format(getRecordId().getIdValue()));
        if(getVariantId() != null)
            sb.append("v").append(getVariantId().getIdValue());
        sb.append(extension);
        String retVal = sb.toString();
        if(LOG.bePath()) { LOG.exiting("getName", retVal); }
        return retVal;
    }

    /**
     * Joins the ids' own string forms with underscores, adding the variant only when it is set.
     */
    public String toString()
    {
        String retVal = null;
        if(LOG.bePath()) { LOG.entering("toString"); }
        retVal = (new StringBuffer()).append(getTableId()).append("_").append(getRecordId()).toString();
        if(getVariantId() != null)
            retVal = (new StringBuffer()).append(retVal).append("_").append(getVariantId()).toString();
        if(LOG.bePath()) { LOG.exiting("toString", retVal); }
        return retVal;
    }

    /**
     * Writes table id, record id and variant id as ints in that order, with -1000 standing for no
     * variant. readObject must read them in the same order.
     */
    private void writeObject(ObjectOutputStream s)
        throws IOException
    {
        if(LOG.bePath()) { LOG.entering("writeObject", s); }
        s.writeInt(getTableId().getIdValue());
        s.writeInt(getRecordId().getIdValue());
        if(getVariantId() != null)
            s.writeInt(getVariantId().getIdValue());
        else
            s.writeInt(-1000);
        if(LOG.bePath()) { LOG.exiting("writeObject"); }
    }

    /**
     * Reverses writeObject, turning a variant value of -1000 back into a null variant id.
     */
    private void readObject(ObjectInputStream s)
        throws IOException
    {
        if(LOG.bePath()) { LOG.entering("readObject", s); }
        m_tableId = new TableId(s.readInt());
        m_recordId = new RecordId(s.readInt());
        int varId = s.readInt();
        if(varId == -1000)
            m_variantId = null;
        else
            m_variantId = new ImageVariantId(varId);
        if(LOG.bePath()) { LOG.exiting("readObject"); }
    }

    static Class loadClass(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    private static final MdmLogger LOG;
    private TableId m_tableId;
    private RecordId m_recordId;
    private ImageVariantId m_variantId;
    /**
     * Each pattern sets a minimum digit count with zero padding; larger values print in full
     * rather than being cut.
     */
    static DecimalFormat df2 = new DecimalFormat("00");
    static DecimalFormat df5 = new DecimalFormat("00000");
    static DecimalFormat df7 = new DecimalFormat("0000000");
    static Class objectKeyClass;

    static 
    {
        LOG = MdmLogger.getLogger(objectKeyClass == null ? (objectKeyClass = loadClass("com.sap.mdm.internal.blobs.ObjectKey")) : objectKeyClass);
    }
}
