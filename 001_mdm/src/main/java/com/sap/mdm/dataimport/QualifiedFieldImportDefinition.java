/*
 * Holds the import settings for one field whose values carry qualifiers, on top of what
 * FieldImportDefinition keeps: a modify type per qualifier, a set of matching qualifiers each with
 * an optional fixed value, and a merge-links flag. Every constructor leaves both maps non-null,
 * either fresh through init() or as new HashMaps holding another instance's entries, so the
 * getters need no null checks. RecordImportDefinition creates instances of this class when it
 * stores per-field settings. Each method logs entry and exit through LOG only when bePath() is
 * true, and that logging never changes a result.
 */
package com.sap.mdm.dataimport;

import com.sap.mdm.ids.FieldId;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.valuetypes.MdmValue;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class QualifiedFieldImportDefinition extends FieldImportDefinition
{
    /**
     * The Class object is looked up by name through class$ only while the static field below is
     * still null, and is then kept in that field.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger((com.sap.mdm.dataimport.QualifiedFieldImportDefinition.class$com$sap$mdm$dataimport$QualifiedFieldImportDefinition == null ? (com.sap.mdm.dataimport.QualifiedFieldImportDefinition.class$com$sap$mdm$dataimport$QualifiedFieldImportDefinition = class$("com.sap.mdm.dataimport.QualifiedFieldImportDefinition")) : com.sap.mdm.dataimport.QualifiedFieldImportDefinition.class$com$sap$mdm$dataimport$QualifiedFieldImportDefinition));

    public QualifiedFieldImportDefinition()
    {
        if(LOG.bePath())
            LOG.entering("QualifiedFieldImportDefinition");
        init();
        if(LOG.bePath())
            LOG.exiting("QualifiedFieldImportDefinition");
    }

    /**
     * The int is handed to the base constructor; RecordImportDefinition calls this form with
     * another definition's getModifyType() result.
     */
    public QualifiedFieldImportDefinition(int i)
    {
        super(i);
        if(LOG.bePath())
            LOG.entering("QualifiedFieldImportDefinition", new Integer(i));
        init();
        if(LOG.bePath())
            LOG.exiting("QualifiedFieldImportDefinition");
    }

    public QualifiedFieldImportDefinition(QualifiedFieldImportDefinition qualifiedfieldimportdefinition)
    {
        super(qualifiedfieldimportdefinition);
        if(LOG.bePath())
            LOG.entering("QualifiedFieldImportDefinition", qualifiedfieldimportdefinition);
        // New HashMaps mean later put calls on either object leave the other unchanged, though
        // both still share the same FieldId keys and MdmValue values.
        _qualifierModifyTypes = new HashMap(qualifiedfieldimportdefinition._qualifierModifyTypes);
        _matchingQualifiers = new HashMap(qualifiedfieldimportdefinition._matchingQualifiers);
        _isMergeLinks = qualifiedfieldimportdefinition._isMergeLinks;
        if(LOG.bePath())
            LOG.exiting("QualifiedFieldImportDefinition");
    }

    public void setQualifierModifyType(FieldId fieldid, int i)
    {
        if(LOG.bePath())
            LOG.entering("setQualifierModifyType", new Object[] {
                fieldid, new Integer(i)
            });
        // A second call for the same FieldId replaces the earlier type; nothing in this class
        // removes an entry.
        _qualifierModifyTypes.put(fieldid, new Integer(i));
        if(LOG.bePath())
            LOG.exiting("setQualifierModifyType");
    }

    /**
     * Array order follows HashMap iteration, so it is unspecified; with no entries the result is a
     * zero-length array.
     */
    public FieldId[] getQualifiersForModifyType()
    {
        if(LOG.bePath())
            LOG.entering("getQualifiersForModifyType");
        if(LOG.bePath())
            LOG.exiting("getQualifiersForModifyType", ArrayLogFormatter.toString((FieldId[])_qualifierModifyTypes.keySet().toArray(new FieldId[_qualifierModifyTypes.keySet().size()])));
        return (FieldId[])_qualifierModifyTypes.keySet().toArray(new FieldId[_qualifierModifyTypes.keySet().size()]);
    }

    public int getQualifierModifyType(FieldId fieldid)
    {
        if(LOG.bePath())
            LOG.entering("getQualifierModifyType", fieldid);
        Integer integer = (Integer)_qualifierModifyTypes.get(fieldid);
        if(LOG.bePath())
            LOG.exiting("getQualifierModifyType", new Integer(integer != null ? integer.intValue() : 1));
        // A qualifier with no stored entry reports 1, so getQualifierModifyType cannot tell an
        // explicit 1 apart from a qualifier that was never set.
        return integer != null ? integer.intValue() : 1;
    }

    public boolean isMergeLinks()
    {
        if(LOG.bePath())
            LOG.entering("isMergeLinks");
        if(LOG.bePath())
            LOG.exiting("isMergeLinks", new Boolean(_isMergeLinks));
        return _isMergeLinks;
    }

    public void setMergeLinks(boolean flag)
    {
        if(LOG.bePath())
            LOG.entering("setMergeLinks", new Boolean(flag));
        _isMergeLinks = flag;
        if(LOG.bePath())
            LOG.exiting("setMergeLinks");
    }

    public void addMatchingQualifier(FieldId fieldid)
    {
        if(LOG.bePath())
            LOG.entering("addMatchingQualifier", fieldid);
        // Storing null marks the qualifier as having no fixed value; adding a FieldId that already
        // has a value replaces that value with null.
        _matchingQualifiers.put(fieldid, null);
        if(LOG.bePath())
            LOG.exiting("addMatchingQualifier");
    }

    public void addMatchingQualifier(FieldId fieldid, MdmValue mdmvalue)
    {
        if(LOG.bePath())
            LOG.entering("addMatchingQualifier", new Object[] {
                fieldid, mdmvalue
            });
        _matchingQualifiers.put(fieldid, mdmvalue);
        if(LOG.bePath())
            LOG.exiting("addMatchingQualifier");
    }

    /**
     * Returns true when no matching qualifiers exist or when at least one has a null value, and
     * false only when every entry has a value. Example: {A→null, B→v} gives true, while {A→v}
     * gives false.
     */
    public boolean isMatchedBySourceValues()
    {
        if(LOG.bePath())
            LOG.entering("isMatchedBySourceValues");
        if(_matchingQualifiers.isEmpty())
        {
            if(LOG.bePath())
                LOG.exiting("isMatchedBySourceValues", new Boolean(true));
            return true;
        }
        MdmValue mdmvalue;
        for(Iterator iterator = _matchingQualifiers.values().iterator(); iterator.hasNext();)
        {
            mdmvalue = (MdmValue)iterator.next();
            if(mdmvalue == null)
            {
                if(LOG.bePath())
                    LOG.exiting("isMatchedBySourceValues", new Boolean(true));
                return true;
            }
        }

        if(LOG.bePath())
            LOG.exiting("isMatchedBySourceValues", new Boolean(false));
        return false;
    }

    public FieldId[] getMatchingQualifiers()
    {
        if(LOG.bePath())
            LOG.entering("getMatchingQualifiers");
        if(LOG.bePath())
            LOG.exiting("getMatchingQualifiers", ArrayLogFormatter.toString((FieldId[])_matchingQualifiers.keySet().toArray(new FieldId[_matchingQualifiers.keySet().size()])));
        return (FieldId[])_matchingQualifiers.keySet().toArray(new FieldId[_matchingQualifiers.keySet().size()]);
    }

    /**
     * Returns null both for a qualifier added without a value and for one never added; use
     * getMatchingQualifiers to tell the two cases apart.
     */
    public MdmValue getMatchingQualifierValue(FieldId fieldid)
    {
        if(LOG.bePath())
            LOG.entering("getMatchingQualifierValue", fieldid);
        if(LOG.bePath())
            LOG.exiting("getMatchingQualifierValue", (MdmValue)_matchingQualifiers.get(fieldid));
        return (MdmValue)_matchingQualifiers.get(fieldid);
    }

    private void init()
    {
        if(LOG.bePath())
            LOG.entering("init");
        _qualifierModifyTypes = new HashMap();
        _matchingQualifiers = new HashMap();
        _isMergeLinks = false;
        if(LOG.bePath())
            LOG.exiting("init");
    }

    private Map _qualifierModifyTypes;
    private Map _matchingQualifiers;
    private boolean _isMergeLinks;

    /**
     * Resolves a class by name and turns ClassNotFoundException into NoClassDefFoundError, so
     * callers such as the LOG initializer need no checked-exception handling.
     */
    static Class class$(String s)
    {
        Class class1;
        try
        {
            class1 = Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
        return class1;
    }

    static Class class$com$sap$mdm$dataimport$QualifiedFieldImportDefinition;
}
