package com.sap.mdm.search;

import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.ReverseLookupId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.ids.ReverseLookupImpl;
import com.sap.mdm.internal.search.SearchHelper;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

import java.util.ListIterator;

/**
 * The <code>FieldSearchDimension</code> class defines metadata field
 * dimensions. This class extends the functionality of
 * <code>AbstractFieldSearchDimension</code>.
 * <p>
 * A field dimension is defined by one or more valid, ordered, valued metadata
 * fields and/or an optional reverse lookup relationship.
 * 
 * @see AbstractFieldSearchDimension
 * @see com.sap.mdm.ids.FieldId
 * @see com.sap.mdm.ids.ReverseLookupId
 */
public class FieldSearchDimension extends AbstractFieldSearchDimension
{
   private static final MdmLogger LOG = MdmLogger.getLogger(FieldSearchDimension.class);

   private ReverseLookupId m_reverseLookup;

   public int hashCode()
   {
      if (LOG.bePath())
         LOG.entering("hashCode");

      int result;

      // The hashcode is constructed on the basis of the property values.
      result = toString().hashCode();

      if (LOG.bePath())
         LOG.exiting("hashCode", Integer.valueOf(result));
      return result;
   }

   public boolean equals(Object obj)
   {
      if (LOG.bePath())
         LOG.entering("equals", obj);

      if (!super.equals(obj))
      {
         if (LOG.bePath())
            LOG.exiting("equals", Boolean.valueOf(false));
         return false;
      }

      // super.equals may accept other subclasses of AbstractFieldSearchDimension, so the type is
      // checked here as well.
      if (!(obj instanceof FieldSearchDimension) || !sameReverseLookup(((FieldSearchDimension) obj).m_reverseLookup))
      {
         if (LOG.bePath())
            LOG.exiting("equals", Boolean.valueOf(false));
         return false;
      }

      if (LOG.bePath())
         LOG.exiting("equals", Boolean.valueOf(true));
      return true;
   }

   private boolean sameReverseLookup(ReverseLookupId other)
   {
      if (m_reverseLookup == null || other == null)
         return m_reverseLookup == other;
      String mine = m_reverseLookup.getString();
      return mine == null ? other.getString() == null : mine.equals(other.getString());
   }

   public String toString()
   {
      if (LOG.bePath())
         LOG.entering("toString");

      String result = super.toString();

      if (LOG.bePath())
         LOG.exiting("toString", result);
      return result;
   }

   public Object clone()
   {
      if (LOG.bePath())
         LOG.entering("clone");

      // Copies the field array so the clone does not share it with this dimension; the reverse
      // lookup itself is shared.
      FieldId[] fields = new FieldId[getFieldPath().length];
      System.arraycopy(getFieldPath(), 0, fields, 0, getFieldPath().length);
      FieldSearchDimension result = new FieldSearchDimension(getReverseLookup(), fields);

      if (LOG.bePath())
         LOG.exiting("clone", result);
      return result;
   }

   public int getType()
   {
      if (LOG.bePath())
         LOG.entering("getType");

      if (LOG.bePath())
         LOG.exiting("getType", Integer.valueOf(2));
      return 2;
   }

   FieldSearchDimension()
   {
      super();
   }

   /**
    * Constructor.
    * 
    * @param field
    *           the metadata field dimension.
    */
   public FieldSearchDimension(FieldId field)
   {
      this(new FieldId[]{field});

      if (LOG.bePath())
         LOG.entering("FieldSearchDimension", field);

      if (LOG.bePath())
         LOG.exiting("FieldSearchDimension");
   }

   /**
    * Constructor.
    * 
    * @param fields
    *           the metadata field dimension defined as one or more valid,
    *           ordered, valued metadata fields.
    */
   public FieldSearchDimension(FieldId fields[])
   {
      super(fields);

      if (LOG.bePath())
         LOG.entering("FieldSearchDimension", ArrayLogFormatter.toString(fields));

      // Set to Invalid Table.
      m_reverseLookup = new ReverseLookupImpl(TableId.INVALID_TABLE_ID, new FieldId[0]);

      if (LOG.bePath())
         LOG.exiting("FieldSearchDimension");
   }

   /**
    * Constructor.
    * 
    * @param reverseLookup
    *           an identifier that represents an optional reverse lookup
    *           relationship.
    * @param fields
    *           the metadata field dimension defined as one or more valid,
    *           ordered, valued metadata fields.
    */
   public FieldSearchDimension(ReverseLookupId reverseLookup, FieldId[] fields)
   {
      // Runs the default setup first and then replaces the invalid-table reverse lookup with the
      // one given; a null argument is stored as is and serialize would then throw.
      this(fields);
      if (LOG.bePath())
         LOG.entering("FieldSearchDimension", new Object[] {reverseLookup, ArrayLogFormatter.toString(fields)});

      m_reverseLookup = reverseLookup;

      if (LOG.bePath())
         LOG.exiting("FieldSearchDimension");
   }

   /**
    * Returns the reverse lookup identifier used by this field dimension.
    * Without a reverse lookup it refers to the invalid table.
    * 
    * @return the reverse lookup identifier.
    */
   public ReverseLookupId getReverseLookup()
   {
      if (LOG.bePath())
         LOG.entering("getReverseLookup");

      if (LOG.bePath())
         LOG.exiting("getReverseLookup", m_reverseLookup);
      return m_reverseLookup;
   }

   void serialize(ListIterator out)
   {
      if (LOG.bePath())
         LOG.entering("serialize", out);

      // The reverse lookup goes before the inherited field data; deserialize has to read it in the
      // same order.
      SearchHelper.put(m_reverseLookup.getString(), out);
      super.serialize(out);
      if (LOG.bePath())
         LOG.exiting("serialize");
   }

   void deserialize(ListIterator in)
   {
      if (LOG.bePath())
         LOG.entering("deserialize", in);

      // Reads the reverse lookup string before the superclass reads the field path.
      m_reverseLookup = new ReverseLookupImpl(SearchHelper.getString(in));
      super.deserialize(in);
      if (LOG.bePath())
         LOG.exiting("deserialize");
   }

}
