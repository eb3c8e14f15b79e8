/*
 * Holds the shared state of an attribute's properties (id, referenced table id, name, alias and
 * definition texts, multi-valued flag, image id and change stamp), leaving getType to concrete
 * subclasses. The three constructors set defaults or copy another instance, and the getters and
 * setters hand out and replace field references directly. equals, hashCode and clone all work over
 * the same eight fields. toString reads getCode, which reads the name, so a name must be set
 * before either is called. Each method traces entry and exit through LOG only when LOG.bePath() is
 * true.
 */
package com.sap.mdm.schema;

import com.sap.mdm.data.MultilingualString;
import com.sap.mdm.ids.AttributeId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.logging.MdmLogger;

public abstract class AbstractAttributeProperties implements AttributeProperties
{
    private static final MdmLogger LOG = MdmLogger.getLogger(AbstractAttributeProperties.class);
    /**
     * Final, so the id chosen at construction stays for the object's life; no setter changes it,
     * and clone copies the reference.
     */
    private final AttributeId id;
    /**
     * Only the copy constructor sets this, so it is null in new objects until setTableId is
     * called.
     */
    private TableId tableId;

    private MultilingualString name;
    private MultilingualString alias;
    private MultilingualString definition;

    private boolean multiValued;
    private RecordId imageId;
    /**
     * Starts at 0 in new objects, is set through setChangeStamp or setChaneStamp, and is part of
     * equals and hashCode.
     */
    private int m_changeStamp;


    /**
     * Delegates to the id constructor with AttributeId(-1), so the trace for this constructor is
     * logged after the field defaults are already in place.
     */
    public AbstractAttributeProperties()
    {
        this(new AttributeId(-1));
        if(LOG.bePath()) LOG.entering("AbstractAttributeProperties");
        if(LOG.bePath()) LOG.exiting("AbstractAttributeProperties");
    }


    /**
     * Alias and definition start as empty MultilingualString objects and the image id as
     * RecordId(0), while name and tableId stay null and the change stamp stays 0.
     */
    public AbstractAttributeProperties(final AttributeId id)
    {
        if(LOG.bePath()) LOG.entering("AbstractAttributeProperties", id);
        this.id = id;
        this.alias = new MultilingualString();
        this.definition = new MultilingualString();

        this.multiValued = false;
        this.imageId = new RecordId(0);
        if(LOG.bePath()) LOG.exiting("AbstractAttributeProperties");
    }


    /**
     * Copies field by field. The three MultilingualString fields are cloned so that later edits to
     * one object's texts don't reach the other, but id, tableId and imageId are the same
     * references as in the source.
     */
    public AbstractAttributeProperties(final AbstractAttributeProperties properties)
    {
        if(LOG.bePath()) LOG.entering("AbstractAttributeProperties", properties);
        this.id = properties.id;
        this.tableId = properties.getTableId();
        
        // Null stays null rather than being cloned, so copying an object whose name was never set
        // does not fail.
        this.name = properties.getName() == null ? null : (MultilingualString)properties.getName().clone();
        this.alias = properties.getAlias() == null ? null : (MultilingualString)properties.getAlias().clone();
        this.definition = properties.getDefinition() == null ? null : (MultilingualString)properties.getDefinition().clone();

        this.multiValued = properties.isMultiValued();
        this.imageId = properties.getImageId();
        this.m_changeStamp = properties.getChangeStamp();
        if(LOG.bePath()) LOG.exiting("AbstractAttributeProperties");
    }


    public AttributeId getId()
    {
        if(LOG.bePath()) LOG.entering("getId");
        if(LOG.bePath()) LOG.exiting("getId", this.id);
        return id;
    }


    /**
     * Returns the name's get() value; while name is still null, as after the id constructor, this
     * throws NullPointerException.
     */
    public String getCode()
    {
        if(LOG.bePath()) LOG.entering("getCode");
        final String result = name.get();
        if(LOG.bePath()) LOG.exiting("getCode", result);
        return result;
    }


    /**
     * Always throws, so the code here is only derived from the name; setName is the way to change
     * it.
     */
    public void setCode(String code)
    {
        if(LOG.bePath()) LOG.entering("setCode", code);
        throw new UnsupportedOperationException();
    }


    public MultilingualString getName()
    {
        if(LOG.bePath()) LOG.entering("getName");
        if(LOG.bePath()) LOG.exiting("getName", this.name);
        return name;
    }


    public void setName(MultilingualString name)
    {
        if(LOG.bePath()) LOG.entering("setName", name);
        this.name = name;
        if(LOG.bePath()) LOG.exiting("setName");
    }


    public MultilingualString getAlias()
    {
        if(LOG.bePath()) LOG.entering("getAlias");
        if(LOG.bePath()) LOG.exiting("getAlias", this.alias);
        return alias;
    }


    public void setAlias(MultilingualString alias)
    {
        if(LOG.bePath()) LOG.entering("setAlias", alias);
        this.alias = alias;
        if(LOG.bePath()) LOG.exiting("setAlias");
    }


    public MultilingualString getDefinition()
    {
        if(LOG.bePath()) LOG.entering("getDefinition");
        if(LOG.bePath()) LOG.exiting("getDefinition", this.definition);
        return definition;
    }


    public void setDefinition(MultilingualString definition)
    {
        if(LOG.bePath()) LOG.entering("setDefinition", definition);
        this.definition = definition;
        if(LOG.bePath()) LOG.exiting("setDefinition");
    }


    public boolean isMultiValued()
    {
        if(LOG.bePath()) LOG.entering("isMultiValued");
        if(LOG.bePath()) LOG.exiting("isMultiValued", new Boolean(this.multiValued));
        return multiValued;
    }


    public void setMultiValued(boolean multiValued)
    {
        if(LOG.bePath()) LOG.entering("setMultiValued", new Boolean(multiValued));
        this.multiValued = multiValued;
        if(LOG.bePath()) LOG.exiting("setMultiValued");
    }


    public RecordId getImageId()
    {
        if(LOG.bePath()) LOG.entering("getImageId");
        if(LOG.bePath()) LOG.exiting("getImageId", this.imageId);
        return imageId;
    }


    public void setImageId(RecordId imageId)
    {
        if(LOG.bePath()) LOG.entering("setImageId", imageId);
        this.imageId = imageId;
        if(LOG.bePath()) LOG.exiting("setImageId");
    }


    public TableId getTableId()
    {
        if(LOG.bePath()) LOG.entering("getTableId");
        if(LOG.bePath()) LOG.exiting("getTableId", this.tableId);
        return tableId;
    }


    public void setTableId(TableId refTableId)
    {
        if(LOG.bePath()) LOG.entering("setTableId", refTableId);
        this.tableId = refTableId;
        if(LOG.bePath()) LOG.exiting("setTableId");
    }


    /**
     * Mixes the same eight fields that equals compares, in the usual 31-multiplier form, with a
     * null field adding 0. For example, a running value of 2 becomes 31*2+1237 = 1299 when
     * multiValued is false, and 31*2+1231 = 1293 when it is true.
     */
    public int hashCode()
    {
        if(LOG.bePath()) LOG.entering("hashCode");
        final int prime = 31;
        int result = 1;
        result = prime * result + ((alias == null) ? 0 : alias.hashCode());
        result = prime * result + ((definition == null) ? 0 : definition.hashCode());
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        result = prime * result + ((imageId == null) ? 0 : imageId.hashCode());
        result = prime * result + m_changeStamp;
        result = prime * result + (multiValued ? 1231 : 1237);
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        result = prime * result + ((tableId == null) ? 0 : tableId.hashCode());
        if(LOG.bePath()) LOG.exiting("hashCode", new Integer(result));
        return result;
    }


    /**
     * Compares class, then alias, definition, id, imageId, change stamp, multiValued, name and
     * tableId, returning false at the first difference; two nulls count as equal.
     */
    public boolean equals(Object obj)
    {
        if(LOG.bePath()) LOG.entering("equals", obj);
        if(this == obj) {
            if(LOG.bePath()) LOG.exiting("equals", new Boolean(true));
            return true;
        }
        if(obj == null) {
            if(LOG.bePath()) LOG.exiting("equals", new Boolean(false));
            return false;
        }
        // Requires an exact class match, so an instance of one subclass never equals an instance
        // of another even when every shared field matches.
        if(getClass() != obj.getClass()) {
            if(LOG.bePath()) LOG.exiting("equals", new Boolean(false));
            return false;
        }
        final AbstractAttributeProperties other = (AbstractAttributeProperties)obj;
        if(alias == null) {
            if(other.alias != null) {
                if(LOG.bePath()) LOG.exiting("equals", new Boolean(false));
                return false;
            }
        }
        else if(!alias.equals(other.alias)) {
            if(LOG.bePath()) LOG.exiting("equals", new Boolean(false));
            return false;
        }
        if(definition == null) {
            if(other.definition != null) {
                if(LOG.bePath()) LOG.exiting("equals", new Boolean(false));
                return false;
            }
        }
        else if(!definition.equals(other.definition)) {
            if(LOG.bePath()) LOG.exiting("equals", new Boolean(false));
            return false;
        }
        if(id == null) {
            if(other.id != null) {
                if(LOG.bePath()) LOG.exiting("equals", new Boolean(false));
                return false;
            }
        }
        else if(!id.equals(other.id)) {
            if(LOG.bePath()) LOG.exiting("equals", new Boolean(false));
            return false;
        }
        if(imageId == null) {
            if(other.imageId != null) {
                if(LOG.bePath()) LOG.exiting("equals", new Boolean(false));
                return false;
            }
        }
        else if(!imageId.equals(other.imageId)) {
            if(LOG.bePath()) LOG.exiting("equals", new Boolean(false));
            return false;
        }
        if(m_changeStamp != other.m_changeStamp) {
            if(LOG.bePath()) LOG.exiting("equals", new Boolean(false));
            return false;
        }
        if(multiValued != other.multiValued) {
            if(LOG.bePath()) LOG.exiting("equals", new Boolean(false));
            return false;
        }
        if(name == null) {
            if(other.name != null) {
                if(LOG.bePath()) LOG.exiting("equals", new Boolean(false));
                return false;
            }
        }
        else if(!name.equals(other.name)) {
            if(LOG.bePath()) LOG.exiting("equals", new Boolean(false));
            return false;
        }
        if(tableId == null) {
            if(other.tableId != null) {
                if(LOG.bePath()) LOG.exiting("equals", new Boolean(false));
                return false;
            }
        }
        else if(!tableId.equals(other.tableId)) {
            if(LOG.bePath()) LOG.exiting("equals", new Boolean(false));
            return false;
        }
        if(LOG.bePath()) LOG.exiting("equals", new Boolean(true));
        return true;
    }


    /**
     * Builds "code (id) " with a trailing space; if getCode throws UnsupportedOperationException,
     * the plain name text is used instead.
     */
    public String toString()
    {
        if(LOG.bePath()) LOG.entering("toString");
        String code = null;

        try {

            code = getCode();
        }
        catch(final UnsupportedOperationException e) {

            // Also reads the name, so a null name still makes toString throw.
            code = getName().get();
        }
        if(LOG.bePath()) LOG.exiting("toString", code + " (" + getId() + ") ");
        return code + " (" + getId() + ") ";
    }


    public int getChangeStamp()
    {
        if(LOG.bePath()) LOG.entering("getChangeStamp");
        if(LOG.bePath()) LOG.exiting("getChangeStamp", new Integer(m_changeStamp));
        return this.m_changeStamp;
    }


    /**
     * Forwards to setChangeStamp, so both setters write the same field.
     */
    public void setChaneStamp(int nStamp)
    {
        if(LOG.bePath()) LOG.entering("setChaneStamp", new Integer(nStamp));
        setChangeStamp(nStamp);
        if(LOG.bePath()) LOG.exiting("setChaneStamp");
    }


    public void setChangeStamp(int changeStamp)
    {
        if(LOG.bePath()) LOG.entering("setChangeStamp", new Integer(changeStamp));
        this.m_changeStamp = changeStamp;
        if(LOG.bePath()) LOG.exiting("setChangeStamp");
    }


    /**
     * Object.clone gives a shallow copy; the three MultilingualString fields are then replaced
     * with their own clones, as in the copy constructor, while id, tableId and imageId stay
     * shared.
     */
    public Object clone()
    {
        if(LOG.bePath()) LOG.entering("clone");
        AbstractAttributeProperties result = null;

        try {

            result = (AbstractAttributeProperties)super.clone();
            result.name = name == null ? null : (MultilingualString)name.clone();
            result.alias = alias == null ? null : (MultilingualString)alias.clone();
            result.definition = definition == null ? null : (MultilingualString)definition.clone();
        }
        catch(final CloneNotSupportedException e) {

            // CloneNotSupportedException arises only if the runtime class is not Cloneable; it is
            // rethrown unchecked so that callers need no try block.
            throw new AssertionError(e);
        }
        if(LOG.bePath()) LOG.exiting("clone", result);
        return result;
    }
}
