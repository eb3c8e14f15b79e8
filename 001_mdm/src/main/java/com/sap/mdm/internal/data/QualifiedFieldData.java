/*
 * Tracks a qualified lookup field's original links next to its current value and turns the
 * difference into protocol objects for added, modified and removed links. The constructor indexes
 * qualifier properties by field id and, by reset type, snapshots the current links, starts an
 * empty snapshot or leaves it null. getProtoModifiedLinks drives getNewLinks, getModifiedLinks and
 * getRemovedLinks. Each compares the snapshot with the value when the value is a complete set, and
 * otherwise reads link ids and the value's own removed list. refreshField, modifyAll and
 * setOriginalLinks change the snapshot between calls; a complete set needs a loaded snapshot
 * before deltas can be built.
 */
package com.sap.mdm.internal.data;

import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.QualifiedLinkId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.internal.protocol.objects.QualifiedLink;
import com.sap.mdm.internal.protocol.objects.QualifiedLinksToAdd;
import com.sap.mdm.internal.protocol.objects.QualifiedLookupFieldAddedLinks;
import com.sap.mdm.internal.protocol.objects.QualifiedLookupFieldModifiedLinks;
import com.sap.mdm.internal.protocol.schema.FieldIdValue;
import com.sap.mdm.internal.valuetypes.ValueConverter;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.schema.FieldProperties;
import com.sap.mdm.valuetypes.QualifiedLinkValue;
import com.sap.mdm.valuetypes.QualifiedLookupValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Represents an updatable instance of a qualified lookup field within a record. The record
 * may exist in storage, or not. The original links of the field are compared with the
 * current field value to determine the added, modified and removed links.
 */
public class QualifiedFieldData extends FieldData implements Cloneable
{
  /**
   * Resolved through classForName, so a missing class surfaces as NoClassDefFoundError while this
   * class initializes.
   */
  private  static final MdmLogger LOG = MdmLogger.getLogger(classForName("com.sap.mdm.internal.data.QualifiedFieldData"));

  /**
   * Constant for null reset type
   */
  public static final int NULL_RESET_TYPE = 0;

  /**
   * Constant for empty reset type
   */
  public static final int EMPTY_RESET_TYPE = 1;

  /**
   * Constant for links reset type
   */
  public static final int LINKS_RESET_TYPE = 2;

  /**
   * Links with ids as they stood when loaded. Null means not loaded, which blocks complete-set
   * deltas; an empty list means loaded with no links.
   */
  private List _originalLinks;

  /**
   * Its id becomes the single record id for added links in getProtoModifiedLinks, or -1 when there
   * is no owner.
   */
  private RecordId _owner;

  /**
   * Qualifier properties keyed by field id, used only to drop non-editable qualifiers from
   * modified links; a qualifier with no entry here is kept.
   */
  private Map _qualifierProps;

  /**
   * Set by modifyAll and cleared nowhere in this class; while set, getModifiedLinks reports every
   * current link that has an id, for complete sets.
   */
  private boolean _modifyAll;

  /**
   * Reset type LINKS_RESET_TYPE snapshots resetVal, EMPTY_RESET_TYPE starts an empty snapshot, and
   * any other value, NULL_RESET_TYPE included, leaves the snapshot null.
   */
  public QualifiedFieldData(RecordId owner, FieldId key, FieldProperties descriptor, QualifiedLookupValue resetVal,
      List qualifierProperties, int resetType)
  {
    // The value passed up here is what resetOriginalLinks reads further down in this constructor.
    super(key, descriptor, resetVal);
    _originalLinks = null;
    _owner = null;
    _qualifierProps = new HashMap();
    _modifyAll = false;

    if (LOG.bePath())
    {
      LOG.entering("QualifiedFieldData", new Object[]
      {owner, key, descriptor, resetVal, qualifierProperties, new Integer(resetType)});
    }

    _owner = owner;

    // With a null list the map stays empty and every qualifier counts as editable; duplicate ids
    // keep the later properties.
    if (qualifierProperties != null)
    {
      for (Iterator iter = qualifierProperties.iterator(); iter.hasNext();)
      {
        final FieldProperties value = (FieldProperties) iter.next();
        _qualifierProps.put(value.getId(), value);
      }
    }

    // If resetVal is not a complete set, resetOriginalLinks returns early and the snapshot stays
    // null despite this reset type.
    if (resetType == LINKS_RESET_TYPE)
    {
      resetOriginalLinks();
    }
    else if (resetType == EMPTY_RESET_TYPE)
    {
      _originalLinks = new ArrayList();
    }

    if (LOG.bePath())
    {
      LOG.exiting("QualifiedFieldData");
    }
  }

  public QualifiedFieldData(RecordId owner, FieldId key, FieldProperties descriptor, QualifiedLookupValue resetVal,
      int resetType)
  {
    // No qualifier properties are given, so getProtoModifiedLinks filters out no qualifier as
    // non-editable.
    this(owner, key, descriptor, resetVal, null, resetType);

    if (LOG.bePath())
    {
      LOG.entering("QualifiedFieldData", new Object[]
      {owner, key, descriptor, resetVal, new Integer(resetType)});
    }

    if (LOG.bePath())
    {
      LOG.exiting("QualifiedFieldData");
    }
  }

  public RecordId getOwner()
  {
    if (LOG.bePath())
    {
      LOG.entering("getOwner");
    }

    if (LOG.bePath())
    {
      LOG.exiting("getOwner", _owner);
    }

    return _owner;
  }

  /**
   * Throws MdmRuntimeException through getNewLinks when the value is a complete set and the
   * snapshot is null.
   */
  public QualifiedLookupFieldAddedLinks getProtoAddedLinks()
  {
    if (LOG.bePath())
    {
      LOG.entering("getProtoAddedLinks");
    }

    List l = getNewLinks();

    final QualifiedLookupFieldAddedLinks qualifiedLookupFieldAddedLinks = getProtoLinksAsNew((QualifiedLinkValue [])l.toArray(new QualifiedLinkValue[l.size()]));

    if (LOG.bePath())
    {
      LOG.exiting("getProtoAddedLinks", qualifiedLookupFieldAddedLinks);
    }

    return qualifiedLookupFieldAddedLinks;
  }

  public QualifiedLookupFieldModifiedLinks getProtoModifiedLinks()
  {
    if (LOG.bePath())
    {
      LOG.entering("getProtoModifiedLinks");
    }

    // A complete set cannot be diffed without a snapshot, so null is returned instead of letting
    // getNewLinks throw or getRemovedLinks walk a null list.
    if (((QualifiedLookupValue) getFieldValue()).isCompleteSet() && !isOriginalLoaded())
    {
      if (LOG.bePath())
      {
        LOG.exiting("getProtoModifiedLinks", "null");
      }

      return null;
    }

    QualifiedLookupFieldModifiedLinks retVal = new QualifiedLookupFieldModifiedLinks();
    retVal.setQualifiedLookupFieldId(getFieldId().getIdValue());

    // A field without an owner still builds a message, with -1 as the record id.
    int currentRecID = (_owner == null) ? -1 : _owner.getIdValue();

    QualifiedLookupFieldAddedLinks addedLinks = getProtoAddedLinks();

    QualifiedLinksToAdd[] linksToAdd = null;

    // No added links yields an empty array rather than one entry carrying no links.
    if (addedLinks.getAddedLinks().length == 0)
    {
      linksToAdd = new QualifiedLinksToAdd[0];
    }
    else
    {
      // theres only going to be one record to link to

      linksToAdd = new QualifiedLinksToAdd[1];
      linksToAdd[0] = new QualifiedLinksToAdd();
      // For example, three new links on owner 42 become one entry with record ids [42] and all
      // three links.
      linksToAdd[0].setRecordIds(new int[]
      {currentRecID});

      linksToAdd[0].setLinksToAdd(addedLinks.getAddedLinks());
    }

    retVal.setAddedLinks(linksToAdd);

    /**
     * This is where modified links need to be determined
     */
    List deltaLinks = getModifiedLinks();

    QualifiedLink[] modifiedQualifiedLinks = new QualifiedLink[deltaLinks.size()];

    for (int ii = 0; ii < deltaLinks.size(); ii++)
    {
      QualifiedLinkValue deltaQualLink = (QualifiedLinkValue)deltaLinks.get(ii);

      modifiedQualifiedLinks[ii] = new QualifiedLink();
      int lookupID = deltaQualLink.getLookupId().getIdValue();
      modifiedQualifiedLinks[ii].setLookupId(lookupID);

      int linkID = deltaQualLink.getLinkId().getIdValue();
      modifiedQualifiedLinks[ii].setLinkId(linkID);

      FieldId[] qualifierFields = deltaQualLink.getQualifierFields();

      List qualifiersList = new ArrayList();
      // process the Qualifiers

      for (int yy = 0; yy < qualifierFields.length; yy++)
      {
        FieldId qualifierFieldID = qualifierFields[yy];

        // Null when this qualifier had no properties supplied, in which case it is sent.
        FieldProperties qualifierProperties = getQualifierProperties(qualifierFieldID);

        // This is the primary condition to check for while
        // updating a qualified lookup field - whether the
        // qualifier fields are editable or not

        if (qualifierProperties != null)
        {
          if(!qualifierProperties.isEditable())
          {
            continue;
          }
        }

        int qualFieldIDValue = qualifierFieldID.getIdValue();

        com.sap.mdm.valuetypes.MdmValue qualFieldValue = deltaQualLink.getQualifierValue(qualifierFieldID);

        qualifiersList.add(new FieldIdValue(qualFieldIDValue, ValueConverter.createProtoValue(qualFieldValue)));
      }

      // For example, a link with qualifiers A and B, where B is not editable, sends only A's
      // value.
      FieldIdValue[] fieldIdValues = (FieldIdValue[])qualifiersList.toArray(new FieldIdValue[qualifiersList.size()]);

      modifiedQualifiedLinks[ii].setQualifiers(fieldIdValues);

    }

    retVal.setModifiedLinks(modifiedQualifiedLinks);

    /**
     * all other links are to be considered removed...
     */
    List removed = getRemovedLinks();

    // Only the link ids are sent for removals; lookup ids and qualifiers are dropped.
    int[] removedLinkIds = new int[removed.size()];

    for (int ii = 0; ii < removed.size(); ii++)
    {
      QualifiedLinkValue removedLink = (QualifiedLinkValue) removed.get(ii);

      removedLinkIds[ii] = removedLink.getLinkId().getIdValue();
    }

    retVal.setDeletedLinksIds(removedLinkIds);

    if (LOG.bePath())
    {
      LOG.exiting("getProtoModifiedLinks", retVal);
    }

    return retVal;
  }

  public void refreshField()
  {
    if (LOG.bePath())
    {
      LOG.entering("refreshField");
    }

    resetOriginalLinks();

    if (LOG.bePath())
    {
      LOG.exiting("refreshField");
    }
  }

  public void modifyAll()
  {
    if (LOG.bePath())
    {
      LOG.entering("modifyAll");
    }

    // The snapshot is cleared, not nulled, so it stays loaded: for a complete set every current
    // link then counts as new, none as removed, and _modifyAll makes getModifiedLinks list those
    // with ids. A null snapshot stays null.
    super.modifyAll();

    if (_originalLinks != null)
    {
      _originalLinks.clear();
    }

    _modifyAll = true;

    if (LOG.bePath())
    {
      LOG.exiting("modifyAll");
    }
  }

  /**
   * Returns null for a field id with no supplied properties.
   */
  private FieldProperties getQualifierProperties(FieldId fieldId)
  {
    if (LOG.bePath())
    {
      LOG.entering("getQualifierProperties", fieldId);
    }

    if (LOG.bePath())
    {
      LOG.exiting("getQualifierProperties", (FieldProperties) _qualifierProps.get(fieldId));
    }

    return (FieldProperties) _qualifierProps.get(fieldId);
  }

  /**
   * Loaded means non-null, so an empty snapshot counts as loaded.
   */
  private boolean isOriginalLoaded()
  {
    if (LOG.bePath())
    {
      LOG.entering("isOriginalLoaded");
    }

    if (LOG.bePath())
    {
      LOG.exiting("isOriginalLoaded", new Boolean(_originalLinks != null));
    }

    return _originalLinks != null;
  }

  /**
   * For a complete set, a link is new when its id is null or absent from the snapshot: originals 5
   * and 7 with current links 5, 9 and one without id give 9 and the id-less link. Otherwise only
   * id-less links are new.
   */
  private List getNewLinks() throws IllegalArgumentException
  {
    if (LOG.bePath())
    {
      LOG.entering("getNewLinks");
    }

    QualifiedLookupValue value = (QualifiedLookupValue) getFieldValue();
    QualifiedLinkValue[] qualifiedLinks = value.getQualifiedLinks();

    List newLinks = new ArrayList();

    if (value.isCompleteSet())
    {
      if (_originalLinks == null)
      {
        throw new MdmRuntimeException("APII_MSG_QualLinkMustBeLoaded");
      }

      // List.contains compares ids with equals, one linear scan per current link.
      List originalIDs = new ArrayList();

      for (Iterator ii = _originalLinks.iterator(); ii.hasNext();)
      {
        QualifiedLinkValue qualifiedLink = (QualifiedLinkValue) ii.next();

        originalIDs.add(qualifiedLink.getLinkId());
      }

      for (int ii = 0; ii < qualifiedLinks.length; ii++)
      {
        QualifiedLinkId qualifiedLinkId = qualifiedLinks[ii].getLinkId();
        if (qualifiedLinkId == null || !originalIDs.contains(qualifiedLinkId))
        {
          newLinks.add(qualifiedLinks[ii]);
        }
      }
    }
    else
    {
      for (int ii = 0; ii < qualifiedLinks.length; ii++)
      {
        if (qualifiedLinks[ii].getLinkId() == null)
        {
          newLinks.add(qualifiedLinks[ii]);
        }
      }
    }

    if (LOG.bePath())
    {
      LOG.exiting("getNewLinks", newLinks);
    }

    return newLinks;
  }

  /**
   * For a complete set, originals whose id is missing from the current links are removed:
   * originals 5 and 7 with current 5 and one id-less link give 7. Otherwise the value's own
   * removed list is returned. The complete-set branch reads the snapshot without a null check, so
   * getProtoModifiedLinks checks it before calling.
   */
  private List getRemovedLinks() throws IllegalArgumentException
  {
    if (LOG.bePath())
    {
      LOG.entering("getRemovedLinks");
    }

    QualifiedLookupValue qfl = (QualifiedLookupValue) getFieldValue();

    List removed = new ArrayList();

    if (qfl.isCompleteSet())
    {
      QualifiedLinkValue[] values = qfl.getQualifiedLinks();
      List actualLinkIDs = new ArrayList();

      for (int ii = 0; ii < values.length; ii++)
      {
        if (values[ii].getLinkId() != null)
        {
          actualLinkIDs.add(values[ii].getLinkId());
        }
      }

      for (Iterator ii = _originalLinks.iterator(); ii.hasNext();)
      {
        QualifiedLinkValue oLink = (QualifiedLinkValue) ii.next();

        if (!actualLinkIDs.contains(oLink.getLinkId()))
        {
          removed.add(oLink);
        }
      }
    }
    else
    {
      removed = qfl.getRemovedLinks();
    }

    if (LOG.bePath())
    {
      LOG.exiting("getRemovedLinks", removed);
    }

    return removed;
  }

  /**
   * For a complete set without modifyAll, a current link counts only when its id is in the
   * snapshot and it is not equal to that original: originals 5 and 7, current 5 changed and 7
   * unchanged give just 5. Otherwise every link with an id counts.
   */
  private List getModifiedLinks() throws IllegalArgumentException
  {
    if (LOG.bePath())
    {
      LOG.entering("getModifiedLinks");
    }

    QualifiedLookupValue qfl = (QualifiedLookupValue) getFieldValue();
    QualifiedLinkValue[] values = qfl.getQualifiedLinks();

    List modified = new ArrayList();

    if (qfl.isCompleteSet())
    {
      /**
       * Index the current links by their link id
       */
      Map toCheckMap = new HashMap();

      // Id-less links are new, not modified; duplicate ids keep the later link.
      for (int jj = 0; jj < values.length; jj++)
      {
        if (values[jj].getLinkId() != null)
        {
          toCheckMap.put(values[jj].getLinkId(), values[jj]);
        }
      }

      // Map order is unspecified, so modified links come back in no set order here.
      if (_modifyAll)
      {
        if (LOG.bePath())
        {
          LOG.exiting("getModifiedLinks", new ArrayList(toCheckMap.values()));
        }

        return new ArrayList(toCheckMap.values());
      }

      for (Iterator jj = _originalLinks.iterator(); jj.hasNext();)
      {
        QualifiedLinkValue temp = (QualifiedLinkValue) jj.next();

        if (toCheckMap.containsKey(temp.getLinkId()))
        {
          final QualifiedLinkValue qualifiedLinkValue = (QualifiedLinkValue) toCheckMap.get(temp.getLinkId());

          if (!qualifiedLinkValue.equals(temp))
          {
            modified.add(qualifiedLinkValue);
          }
        }
      }
    }
    else
    {
      for (int jj = 0; jj < values.length; jj++)
      {
        if (values[jj].getLinkId() != null)
        {
          modified.add(values[jj]);
        }
      }
    }

    if (LOG.bePath())
    {
      LOG.exiting("getModifiedLinks", modified);
    }

    return modified;
  }

  /**
   * Builds protocol values from lookup id and every qualifier; no link id is carried and no
   * editable filter applies, unlike modified links.
   */
  private QualifiedLookupFieldAddedLinks getProtoLinksAsNew(QualifiedLinkValue[] newLinks)
  {
    if (LOG.bePath())
    {
      LOG.entering("getProtoLinksAsNew", ArrayLogFormatter.toString(newLinks));
    }

    QualifiedLookupFieldAddedLinks retVal = new QualifiedLookupFieldAddedLinks();
    retVal.setQualifiedLookupFieldId(getFieldId().getIdValue());

    com.sap.mdm.internal.protocol.objects.QualifiedLookupValue[] qualifiedLookupValues =
    new com.sap.mdm.internal.protocol.objects.QualifiedLookupValue[newLinks.length];

    for (int yy = 0; yy < newLinks.length; yy++)
    {
       QualifiedLinkValue aNewQualLink = newLinks[yy];

       FieldId[] qualifierFields = aNewQualLink.getQualifierFields();

       FieldIdValue[] fieldIdValues = new FieldIdValue[qualifierFields.length];

       for (int xx = 0; xx < qualifierFields.length; xx++)
       {
         FieldId qualifierFieldID = qualifierFields[xx];
         int qualFieldIDValue     = qualifierFieldID.getIdValue();
         com.sap.mdm.valuetypes.MdmValue qualFieldValue = aNewQualLink.getQualifierValue(qualifierFieldID);

         fieldIdValues[xx] = new FieldIdValue(qualFieldIDValue,ValueConverter.createProtoValue(qualFieldValue));
       }

       qualifiedLookupValues[yy] = new com.sap.mdm.internal.protocol.objects.QualifiedLookupValue();
       qualifiedLookupValues[yy].setLookupId(aNewQualLink.getLookupId().getIdValue());
       qualifiedLookupValues[yy].setQualifiers(fieldIdValues);
    }

    retVal.setAddedLinks(qualifiedLookupValues);

    if (LOG.bePath())
    {
      LOG.exiting("getProtoLinksAsNew", retVal);
    }

    return retVal;
  }

  public Object clone()
  {
    if (LOG.bePath())
    {
      LOG.entering("clone");
    }

    // The reset type passed to the copy follows the state of the snapshot: null stays null, empty
    // stays empty, and otherwise the copy receives this field's originals, copied below.
    int resetType  = NULL_RESET_TYPE;

    if (_originalLinks == null)
    {
      resetType = NULL_RESET_TYPE;
    }
    else if (_originalLinks.isEmpty())
    {
      resetType = EMPTY_RESET_TYPE;
    }
    else
    {
      resetType = LINKS_RESET_TYPE;
    }

    // The list is new but holds the same property objects, which the copy re-indexes by id.
    List qualProps = new ArrayList(_qualifierProps.values());
    QualifiedLookupValue value = (QualifiedLookupValue) getFieldValue();

    QualifiedFieldData retVal;

    // The copy does not share the original list; it gets its own list holding this field's
    // originals.
    retVal = new QualifiedFieldData(_owner, getFieldId(), getFieldProperties(), value == null ? null : (QualifiedLookupValue) value.clone(), qualProps,
       resetType);

    // Replaces whatever the constructor built from the cloned value, so the copy's snapshot
    // matches this one even if the current value has drifted from it.
    if (_originalLinks != null)
    {
      retVal._originalLinks = new ArrayList(_originalLinks);
    }

    if (LOG.bePath())
    {
      LOG.exiting("clone", retVal);
    }

    return retVal;
  }

  /**
   * Replaces the snapshot's contents in place when one exists; unlike resetOriginalLinks, entries
   * are kept as given, including any without a link id.
   */
  public void setOriginalLinks(QualifiedLinkValue[] orig)
  {
    if (LOG.bePath())
    {
      LOG.entering("setOriginalLinks", ArrayLogFormatter.toString(orig));
    }

    if (_originalLinks == null)
    {
      _originalLinks = new ArrayList(Arrays.asList(orig));
    }
    else
    {
      _originalLinks.clear();
      _originalLinks.addAll(Arrays.asList(orig));
    }

    if (LOG.bePath())
    {
      LOG.exiting("setOriginalLinks");
    }
  }

  /**
   * Rebuilds the snapshot from the current value, keeping only links that have an id. A value that
   * is not a complete set leaves the snapshot untouched, null or holding earlier entries.
   */
  private void resetOriginalLinks()
  {
    if (LOG.bePath())
    {
      LOG.entering("resetOriginalLinks");
    }

    QualifiedLookupValue current = (QualifiedLookupValue) getFieldValue();

    if (!current.isCompleteSet())
    {
      if (LOG.bePath())
      {
        LOG.exiting("resetOriginalLinks");
      }

      return;
    }

    if (_originalLinks == null)
    {
      _originalLinks = new ArrayList();
    }
    else
    {
      _originalLinks.clear();
    }

    List fields = Arrays.asList(current.getValues());

    for (Iterator ii = fields.iterator(); ii.hasNext();)
    {
      QualifiedLinkValue entry = (QualifiedLinkValue) ii.next();

      if (entry.getLinkId() != null)
      {
        _originalLinks.add(entry);
      }
    }

    if (LOG.bePath())
    {
      LOG.exiting("resetOriginalLinks");
    }
  }

  /**
   * Get the Class with the given name.
   *
   * @param clsName Name of the Class.
   *
   * @return The corresponding Class object.
   *
   * @throws NoClassDefFoundError if a Class with the given name cannot be found.
   */
  static Class classForName(String clsName)
  {
    try
    {
      return Class.forName(clsName);
    }
    catch (ClassNotFoundException e)
    {
      // Turns the checked exception into an Error so the static LOG initializer needs no try
      // block.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
