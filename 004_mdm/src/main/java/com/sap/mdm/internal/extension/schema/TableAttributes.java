/*
 * Caches one table's attribute properties on the client, indexed both by attribute id and by code,
 * together with each record's linked attributes (keyed by record id, then attribute id) and a set
 * of ids of numeric attributes. Callers fill the cache with setAttribute(s) and setLinkedAttribute
 * and raise the two loaded flags once bulk loads finish. The load checks then let callers fetch
 * only what is missing. Every per-attribute check ends in the private
 * isAttributeLoaded(AttributeProperties, boolean), where a text attribute counts as loaded with
 * domains only once its values are loaded.
 */
package com.sap.mdm.internal.extension.schema;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.data.AttributeLink;
import com.sap.mdm.extension.schema.LinkedAttribute;
import com.sap.mdm.ids.AttributeId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.schema.AttributeProperties;
import com.sap.mdm.schema.TableProperties;
import com.sap.mdm.schema.TextAttributeProperties;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TableAttributes
{
  /**
   * Each method builds its trace arguments, including array formatting, only inside a LOG.bePath()
   * check, so that work is skipped when path tracing is off.
   */
  private static final MdmLogger LOG = MdmLogger
      .getLogger(TableAttributes.class);
  /** the associated table properties */
  private TableProperties _table = null;
  /** mapping from id to attribute */
  private final Map _idToAttrMap = new LinkedHashMap();
  /** mapping from code to attribute */
  private final Map _codeToAttrMap = new LinkedHashMap();
  /** mapping from record id to a map of attribute id to linked attribute */
  private final Map _linkedAttrMap = new LinkedHashMap();
  /** a collection of AttributeId instances that represent numeric attributes */
  private final Set _numAttrIds = new HashSet();
  /** whether all the attributes of this table were already loaded */
  private boolean _isAllAttributesLoaded = false;
  /**
   * whether all attributes were loaded with their domain values. If so, all
   * calls issued from the client should operate accordingly. Otherwise
   * attributes should be queried on the server in order to obtain list of
   * domain values.
   */
  private boolean _isAllDomainsLoaded = false;

  /**
   * Starts with empty maps and both loaded flags false.
   */
  public TableAttributes(TableProperties table)
  {
    if (LOG.bePath())
    {
      LOG.entering("TableAttributes", table);
    }
    _table = table;
    if (LOG.bePath())
    {
      LOG.exiting("TableAttributes");
    }
  }

  public TableAttributes(TableProperties table, AttributeProperties[] attrs)
  {
    // The delegating call must come first in Java, so the entry trace for this constructor is
    // written after the table is stored; a null attrs array fails inside setAttributes.
    this(table);
    if (LOG.bePath())
    {
      LOG.entering("TableAttributes", new Object[]
      { table, ArrayLogFormatter.toString(attrs) });
    }
    setAttributes(attrs);
    if (LOG.bePath())
    {
      LOG.exiting("TableAttributes");
    }
  }

  public TableProperties getTable()
  {
    if (LOG.bePath())
    {
      LOG.entering("getTable");
    }
    if (LOG.bePath())
    {
      LOG.exiting("getTable", _table);
    }
    return _table;
  }

  /**
   * Sets whether all attributes were loaded for the corresponding table.
   * 
   * @param isLoaded whether all attributes were loaded
   */
  public void setAllAttributesLoaded(boolean isLoaded)
  {
    if (LOG.bePath())
    {
      LOG.entering("setAllAttributesLoaded", new Boolean(isLoaded));
    }
    _isAllAttributesLoaded = isLoaded;
    if (LOG.bePath())
    {
      LOG.exiting("setAllAttributesLoaded");
    }
  }

  /**
   * Sets whether all attributes were loaded with all their domain values for
   * the corresponding table.
   * 
   * @param isLoaded whether all domain values were loaded
   */
  public void setAllDomainsLoaded(boolean isLoaded)
  {
    if (LOG.bePath())
    {
      LOG.entering("setAllDomainsLoaded", new Boolean(isLoaded));
    }
    _isAllDomainsLoaded = isLoaded;
    if (LOG.bePath())
    {
      LOG.exiting("setAllDomainsLoaded");
    }
  }

  /**
   * Returns a new array each call, in the insertion order of the id map; re-putting an existing id
   * keeps its original position, and an empty cache yields an empty array.
   */
  public AttributeProperties[] getAttributes()
  {
    if (LOG.bePath())
    {
      LOG.entering("getAttributes");
    }
    if (LOG.bePath())
    {
      LOG.exiting("getAttributes", ArrayLogFormatter
          .toString((AttributeProperties[]) _idToAttrMap.values().toArray(
              new AttributeProperties[_idToAttrMap.values().size()])));
    }
    return (AttributeProperties[]) _idToAttrMap.values().toArray(
        new AttributeProperties[_idToAttrMap.values().size()]);
  }

  /**
   * Returns null for an unknown code, as the id overload below does for an unknown id.
   */
  public AttributeProperties getAttribute(String code)
  {
    if (LOG.bePath())
    {
      LOG.entering("getAttribute", code);
    }
    if (LOG.bePath())
    {
      LOG.exiting("getAttribute", (AttributeProperties) _codeToAttrMap.get(code));
    }
    return (AttributeProperties) _codeToAttrMap.get(code);
  }

  public AttributeProperties getAttribute(AttributeId attrId)
  {
    if (LOG.bePath())
    {
      LOG.entering("getAttribute", attrId);
    }
    if (LOG.bePath())
    {
      LOG.exiting("getAttribute", (AttributeProperties) _idToAttrMap.get(attrId));
    }
    return (AttributeProperties) _idToAttrMap.get(attrId);
  }

  /**
   * Returns null when the record has no entry at all, but an empty array when an entry exists with
   * no links (for example after setLinkedAttribute(recId, null)); isAttributeLinksLoaded relies on
   * the same distinction.
   */
  public LinkedAttribute[] getLinkedAttributes(RecordId recId)
  {
    if (LOG.bePath())
    {
      LOG.entering("getLinkedAttributes", recId);
    }
    Map recordLinksMap = (Map) _linkedAttrMap.get(recId);
    if (LOG.bePath())
    {
      LOG
          .exiting(
              "getLinkedAttributes",
              ArrayLogFormatter
                  .toString(recordLinksMap == null ? null
                      : (LinkedAttribute[]) recordLinksMap
                          .values()
                          .toArray(
                              new LinkedAttribute[recordLinksMap.values().size()])));
    }
    return recordLinksMap == null ? null
        : (LinkedAttribute[]) recordLinksMap.values().toArray(
            new LinkedAttribute[recordLinksMap.values().size()]);
  }

  /**
   * True as soon as the record has an entry, even an empty one; emptying it with
   * deleteLinkedAttribute keeps it true, and only deleteLinkedAttributes(RecordId) or
   * refreshLinkedAttributes make it false again.
   */
  public boolean isAttributeLinksLoaded(RecordId recId)
  {
    if (LOG.bePath())
    {
      LOG.entering("isAttributeLinksLoaded", recId);
    }
    boolean bLoaded = _linkedAttrMap.containsKey(recId);
    if (LOG.bePath())
    {
      LOG.exiting("isAttributeLinksLoaded", new Boolean(bLoaded));
    }
    return bLoaded;
  }

  /**
   * Each element goes through setAttribute, so a later element with the same id or code replaces
   * an earlier one.
   */
  public void setAttributes(AttributeProperties[] attrs)
  {
    if (LOG.bePath())
    {
      LOG.entering("setAttributes", ArrayLogFormatter.toString(attrs));
    }
    for (int i = 0; i < attrs.length; i++)
    {
      setAttribute(attrs[i]);
    }
    if (LOG.bePath())
    {
      LOG.exiting("setAttributes");
    }
  }

  public void setAttribute(AttributeProperties prop)
  {
    if (LOG.bePath())
    {
      LOG.entering("setAttribute", prop);
    }
    // The same properties object is stored under its id and its code so lookups by either key find
    // it.
    _idToAttrMap.put(prop.getId(), prop);
    _codeToAttrMap.put(prop.getCode(), prop);
    // type 1 marks a numeric attribute
    if (prop.getType() == 1)
    {
      // The numeric set holds a freshly built AttributeId made from the raw int id, not the
      // properties' own id object.
      AttributeId id = new AttributeId(prop.getId().id);
      _numAttrIds.add(id);
    }
    if (LOG.bePath())
    {
      LOG.exiting("setAttribute");
    }
  }

  /**
   * An unknown id is a no-op. The code entry is found through the removed properties, so an id and
   * its code leave together, while the numeric set and linked attributes are left as they are and
   * must be cleared with deleteNumericAttributeId and deleteLinkedAttributes(AttributeId).
   */
  public void deleteAttribute(AttributeId id)
  {
    if (LOG.bePath())
    {
      LOG.entering("deleteAttribute", id);
    }
    AttributeProperties prop = (AttributeProperties) _idToAttrMap.remove(id);
    if (prop != null)
    {
      _codeToAttrMap.remove(prop.getCode());
    }
    if (LOG.bePath())
    {
      LOG.exiting("deleteAttribute");
    }
  }

  public void deleteNumericAttributeId(AttributeId attrId)
  {
    if (LOG.bePath())
    {
      LOG.entering("deleteNumericAttributeId", attrId);
    }
    _numAttrIds.remove(attrId);
    if (LOG.bePath())
    {
      LOG.exiting("deleteNumericAttributeId");
    }
  }

  public void setLinkedAttribute(RecordId recId, LinkedAttribute linkedAttr)
  {
    if (LOG.bePath())
    {
      LOG.entering("setLinkedAttribute", new Object[]
      { recId, linkedAttr });
    }
    // The record entry is created even when linkedAttr is null, which marks the record's links as
    // loaded with nothing in them.
    Map linkedAttrsMap = (Map) _linkedAttrMap.get(recId);
    if (linkedAttrsMap == null)
    {
      linkedAttrsMap = new LinkedHashMap();
      _linkedAttrMap.put(recId, linkedAttrsMap);
    }

    if (linkedAttr != null)
    {
      // Keyed by the linked attribute's own property id, so a second link for the same attribute
      // replaces the first in place.
      linkedAttrsMap.put(linkedAttr.getAttributeProperties().getId(),
          linkedAttr);
    }
    if (LOG.bePath())
    {
      LOG.exiting("setLinkedAttribute");
    }
  }

  /**
   * Does nothing for an unknown record; the record's entry remains even if this leaves it empty.
   */
  public void deleteLinkedAttribute(RecordId recId, AttributeId attrId)
  {
    if (LOG.bePath())
    {
      LOG.entering("deleteLinkedAttribute", new Object[]
      { recId, attrId });
    }
    Map attrMap = (Map) _linkedAttrMap.get(recId);
    if (attrMap != null)
    {
      attrMap.remove(attrId);
    }
    if (LOG.bePath())
    {
      LOG.exiting("deleteLinkedAttribute");
    }
  }

  public void deleteLinkedAttributes(RecordId recId)
  {
    if (LOG.bePath())
    {
      LOG.entering("deleteLinkedAttributes", recId);
    }
    _linkedAttrMap.remove(recId);
    if (LOG.bePath())
    {
      LOG.exiting("deleteLinkedAttributes");
    }
  }

  /**
   * Clears the attribute from every record but keeps the record entries; only inner maps change,
   * so iterating the outer key set stays valid.
   */
  public void deleteLinkedAttributes(AttributeId attrId)
  {
    if (LOG.bePath())
    {
      LOG.entering("deleteLinkedAttributes", attrId);
    }
    for (Iterator iter = _linkedAttrMap.keySet().iterator(); iter.hasNext();)
    {
      RecordId recordId = (RecordId) iter.next();
      ((Map) _linkedAttrMap.get(recordId)).remove(attrId);
    }
    if (LOG.bePath())
    {
      LOG.exiting("deleteLinkedAttributes");
    }
  }

  /**
   * Reconciles every record's links after an attribute change: attrProperties must be non-empty,
   * and its first element's raw id selects which existing links are affected. Links with that raw
   * id are dropped when their full AttributeId is absent from the array, then each array entry is
   * linked again with the priority of the first matching link. Example: a record linked to raw id
   * 5 at priority 3 loses that link if its id is not in the array and gets one link per array
   * entry at priority 3, while its links with other raw ids stay.
   */
  public void updateLinkedAttributes(AttributeProperties[] attrProperties)
  {
    if (LOG.bePath())
    {
      LOG.entering("updateLinkedAttributes", ArrayLogFormatter
          .toString(attrProperties));
    }
    int updatedAttrId = attrProperties[0].getId().id;
    List linkedAttrsToDelete = new ArrayList();
    // for each record id
    for (Iterator recordsIter = _linkedAttrMap.keySet().iterator(); recordsIter
        .hasNext();)
    {
      RecordId recId = (RecordId) recordsIter.next();
      Map linkedAttrsMap = (Map) _linkedAttrMap.get(recId);
      // clear list of obsolete linked attributes for this record. These
      // attributes be removed from the linked attributes hash table after per
      // record loop
      int priority = -1;
      // The list is reused across records, so it must be cleared before each record's scan.
      linkedAttrsToDelete.clear();
      for (Iterator attrIdsIterator = linkedAttrsMap.keySet().iterator(); attrIdsIterator
          .hasNext();)
      {
        AttributeId attrId = (AttributeId) attrIdsIterator.next();
        LinkedAttribute linkedAttr = (LinkedAttribute) linkedAttrsMap
            .get(attrId);
        // check if there is no updated attribute for this record in parameters
        // and add it to list of obsolete attributes in that case
        if (attrId.id == updatedAttrId)
        {
          if (priority < 0)
          {
            priority = linkedAttr.getAttributeLink().getPriority();
          }
          boolean bFound = false;
          for (int i = 0; i < attrProperties.length; i++)
          {
            if (attrId.equals(attrProperties[i].getId()))
            {
              bFound = true;
              break;
            }
          }
          if (!bFound)
          {
            // Deletion is deferred until the scan of this record's map ends, because removing
            // entries while its key iterator is running would break the iteration.
            linkedAttrsToDelete.add(linkedAttr.getAttributeProperties());
          }
        }
      }

      // remove the attributes obsoleted for this record
      for (Iterator iter = linkedAttrsToDelete.iterator(); iter.hasNext();)
      {
        AttributeProperties attrProp = (AttributeProperties) iter.next();
        deleteLinkedAttribute(recId, attrProp.getId());
      }

      // set newly added or changed attributes if any
      if (priority > 0)
      {
        for (int i = 0; i < attrProperties.length; i++)
        {
          AttributeLink link = new AttributeLink(attrProperties[i].getId(),
              priority);
          // The record already has an entry here, so setLinkedAttribute only changes the inner map
          // and never adds to the outer map being iterated; the record id is passed as the link's
          // category.
          setLinkedAttribute(recId, new LinkedAttribute(_table.getId(),
              attrProperties[i], link, recId));
        }
      }
    }
    if (LOG.bePath())
    {
      LOG.exiting("updateLinkedAttributes");
    }
  }

  /**
   * Drops every record's links so isAttributeLinksLoaded becomes false for all records; attribute
   * maps, the numeric set and both flags are untouched.
   */
  public void refreshLinkedAttributes()
  {
    if (LOG.bePath())
    {
      LOG.entering("refreshLinkedAttributes");
    }
    _linkedAttrMap.clear();
    if (LOG.bePath())
    {
      LOG.exiting("refreshLinkedAttributes");
    }
  }

  /**
   * Compares only getIdValue() of each cached key, so several attributes with distinct
   * AttributeIds but the same id value can be returned; no match gives an empty array.
   */
  public AttributeProperties[] getAttributesById(AttributeId hiddenId)
  {
    if (LOG.bePath())
    {
      LOG.entering("getAttributesById", hiddenId);
    }
    // Return all attributes that has the same id value as the hiddenId
    List attList = new ArrayList();
    for (Iterator iter = _idToAttrMap.keySet().iterator(); iter.hasNext();)
    {
      AttributeId attrId = (AttributeId) iter.next();
      if (attrId.getIdValue() == hiddenId.getIdValue())
      {
        attList.add(_idToAttrMap.get(attrId));
      }
    }
    if (LOG.bePath())
    {
      LOG.exiting("getAttributesById", ArrayLogFormatter
          .toString((AttributeProperties[]) attList
              .toArray(new AttributeProperties[attList.size()])));
    }
    return (AttributeProperties[]) attList
        .toArray(new AttributeProperties[attList.size()]);
  }

  public boolean isAttributesLoaded(AttributeId[] attrIds, boolean needDomains)
  {
    if (LOG.bePath())
    {
      LOG.entering("isAttributesLoaded", new Object[]
      { ArrayLogFormatter.toString(attrIds), new Boolean(needDomains) });
    }

    // Null input is rejected with the SDK's own exception here, whereas the two getNonLoaded
    // methods throw a plain NullPointerException.
    if (attrIds == null)
    {
      throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull",
          new Object[]
          { "attrIds" });
    }

    // Stops at the first id that is not loaded; an empty array yields true.
    for (int i = 0; i < attrIds.length; i++)
    {
      if (!this.isAttributeLoaded(attrIds[i], needDomains))
      {
        if (LOG.bePath())
        {
          LOG.exiting("isAttributesLoaded", new Boolean(false));
        }
        return false;
      }
    }
    if (LOG.bePath())
    {
      LOG.exiting("isAttributesLoaded", new Boolean(true));
    }
    return true;
  }

  public AttributeId[] getNonLoadedAttributeIds(AttributeId[] ids,
      boolean needDomains)
  {
    if (LOG.bePath())
    {
      LOG.entering("getNonLoadedAttributeIds", new Object[]
      { ArrayLogFormatter.toString(ids), new Boolean(needDomains) });
    }

    if (ids == null)
    {
      throw new NullPointerException(
          "Input parameter 'attrIds' must not be null");
    }

    List result = new ArrayList();
    // Keeps the caller's order and any duplicates; an empty result means every id is loaded.
    for (int i = 0; i < ids.length; i++)
    {
      if (!this.isAttributeLoaded(ids[i], needDomains))
      {
        result.add(ids[i]);
      }
    }
    if (LOG.bePath())
    {
      LOG.exiting("getNonLoadedAttributeIds", ArrayLogFormatter
          .toString((AttributeId[]) result.toArray(new AttributeId[result.size()])));
    }
    return (AttributeId[]) result.toArray(new AttributeId[result.size()]);
  }

  public String[] getNonLoadedAttributeCodes(String[] codes,
      boolean needDomains)
  {
    if (LOG.bePath())
    {
      LOG.entering("getNonLoadedAttributeCodes", new Object[]
      { ArrayLogFormatter.toString(codes), new Boolean(needDomains) });
    }

    if (codes == null)
    {
      throw new NullPointerException(
          "Input parameter 'attrCodes' must not be null");
    }

    List result = new ArrayList();
    for (int i = 0; i < codes.length; i++)
    {
      // The code lookup does not consult the numeric id set, so a numeric attribute known only by
      // id is reported as not loaded here.
      if (!this.isAttributeLoaded(codes[i], needDomains))
      {
        result.add(codes[i]);
      }
    }
    if (LOG.bePath())
    {
      LOG.exiting("getNonLoadedAttributeCodes", ArrayLogFormatter
          .toString((String[]) result.toArray(new String[result.size()])));
    }
    return (String[]) result.toArray(new String[result.size()]);
  }

  public boolean isAllAttributesLoaded(boolean needDomains)
  {
    if (LOG.bePath())
    {
      LOG.entering("isAllAttributesLoaded", new Boolean(needDomains));
    }
    if (LOG.bePath())
    {
      LOG
          .exiting(
              "isAllAttributesLoaded",
              new Boolean(_isAllAttributesLoaded
                  && (_isAllDomainsLoaded || !needDomains)));
    }
    // Example: with attributes loaded but domains not, needDomains false gives true and
    // needDomains true gives false; with attributes not loaded the result is false either way.
    return _isAllAttributesLoaded
        && (_isAllDomainsLoaded || !needDomains);
  }

  public void updateAttributePriority(RecordId recId, AttributeId attrId,
      int priority)
  {
    if (LOG.bePath())
    {
      LOG.entering("updateAttributePriority", new Object[]
      { recId, attrId, new Integer(priority) });
    }
    // Works on an array copy of the record's links, so replacing entries in the record's map
    // inside the loop does not disturb the iteration; an unknown record or an unlinked attribute
    // makes this a no-op.
    LinkedAttribute[] linkedAttrs = getLinkedAttributes(recId);
    if (linkedAttrs != null && linkedAttrs.length > 0)
    {
      for (int i = 0; i < linkedAttrs.length; i++)
      {
        LinkedAttribute linkedAttr = linkedAttrs[i];
        if (linkedAttr.getAttributeProperties().getId().equals(attrId))
        {
          // replace the linked attribute with one carrying the new priority
          AttributeLink link = new AttributeLink(attrId, priority);
          // The replacement keeps the taxonomy table id, properties and category and changes only
          // the priority; it lands under the same key, so its position in the map is kept.
          setLinkedAttribute(recId, new LinkedAttribute(linkedAttr
              .getTaxonomyTableId(), linkedAttr.getAttributeProperties(), link,
              linkedAttr.getCategory()));
        }
      }
    }
    if (LOG.bePath())
    {
      LOG.exiting("updateAttributePriority");
    }
  }

  private boolean isAttributeLoaded(AttributeId attrId, boolean needDomains)
  {
    if (LOG.bePath())
    {
      LOG.entering("isAttributeLoaded", new Object[]
      { attrId, new Boolean(needDomains) });
    }

    AttributeProperties attr = (AttributeProperties) this._idToAttrMap
        .get(attrId);

    // a known numeric attribute id counts as loaded even without properties
    if (attr == null && this._numAttrIds.contains(attrId))
    {
      if (LOG.bePath())
      {
        LOG.exiting("isAttributeLoaded", new Boolean(true));
      }
      return true;
    }

    boolean isLoaded = isAttributeLoaded(attr, needDomains);
    if (LOG.bePath())
    {
      LOG.exiting("isAttributeLoaded", new Boolean(isLoaded));
    }
    return isLoaded;
  }

  private boolean isAttributeLoaded(String attrCode, boolean needDomains)
  {
    if (LOG.bePath())
    {
      LOG.entering("isAttributeLoaded", new Object[]
      { attrCode, new Boolean(needDomains) });
    }

    AttributeProperties attr = (AttributeProperties) this._codeToAttrMap
        .get(attrCode);

    boolean isLoaded = isAttributeLoaded(attr, needDomains);
    if (LOG.bePath())
    {
      LOG.exiting("isAttributeLoaded", new Boolean(isLoaded));
    }
    return isLoaded;
  }

  private boolean isAttributeLoaded(AttributeProperties attr,
      boolean needDomains)
  {
    if (LOG.bePath())
    {
      LOG.entering("isAttributeLoaded", new Object[]
      { attr, new Boolean(needDomains) });
    }

    // No cached properties means not loaded, whatever needDomains is.
    if (attr == null)
    {
      if (LOG.bePath())
      {
        LOG.exiting("isAttributeLoaded", new Boolean(false));
      }
      return false;
    }

    // Only a text attribute with domains requested needs its values loaded; any other attribute,
    // or any request without domains, counts as loaded once its properties are cached.
    if (!needDomains || !(attr instanceof TextAttributeProperties))
    {
      if (LOG.bePath())
      {
        LOG.exiting("isAttributeLoaded", new Boolean(true));
      }
      return true;
    }

    boolean isLoaded = ((TextAttributeProperties) attr)
        .isTextAttributeValuesLoaded();
    if (LOG.bePath())
    {
      LOG.exiting("isAttributeLoaded", new Boolean(isLoaded));
    }
    return isLoaded;
  }

}
