package com.sap.mdm.internal.protocol.manual.type;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.logging.MdmLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A <code>LanguageGetType</code> is a value that specifies which language
 * fields will be included when a get-all language values operation is
 * performed.
 * <p />
 * Reference:
 * {@link LanguageData#getLanguageValues(Repository,int,FieldContext,RecordUIDs) getLanguageValues}
 * {@link LanguageData#getLanguageValues(Repository,int,FieldContext,int,int[],RecordUIDs) getLanguageValues}
 *
 */
public class LanguageGetType
{
   /**
    * All logging in this class is guarded by bePath(), so it costs only a check when path tracing
    * is off.
    */
   private static final MdmLogger LOG = MdmLogger.getLogger(LanguageGetType.class);

   private int id;
   private String name;

   /**
    * Each call takes the next id from enumId, so ids follow declaration order: SpecifiedOnly is 0,
    * SpecifiedOrInherited 1, SpecifiedThenByPrecedent 2, AllNonEmpty 3, All 4.
    */
   private LanguageGetType(String name)
   {
      this(enumId++, name);
      if (LOG.bePath())
         LOG.entering("LanguageGetType", name);
      if (LOG.bePath())
         LOG.exiting("LanguageGetType");
   }

   /**
    * enumId and list must be declared above the constant instances. Static initializers run in
    * text order, so moving these below the constants would reset the counter and replace the list
    * after the constants were registered.
    */
   private static int enumId = 0;
   private static List list = new ArrayList();

   /**
    * Every instance adds itself to list, which is the only registry used by getIterator and
    * getLanguageGetType. A duplicate id would make the lookup return the first match.
    */
   private LanguageGetType(int id, String name)
   {
      if (LOG.bePath())
         LOG.entering("LanguageGetType", new Object[] { new Integer(id), name });
      this.id = id;
      this.name = name;
      list.add(this);
      if (LOG.bePath())
         LOG.exiting("LanguageGetType");
   }

   /**
    * This method returns the numeric value associated with an enum constant of
    * <code>LanguageGetType</code>.
    * 
    * @return the numeric value associated with the enum in question
    */
   public int getID()
   {
      if (LOG.bePath())
         LOG.entering("getID");
      if (LOG.bePath())
         LOG.exiting("getID", new Integer(id));
      return id;
   }

   /**
    * This method returns the numeric value associated with an enum constant of
    * <code>LanguageGetType</code>.
    */
   public int GetID()
   {
      if (LOG.bePath())
         LOG.entering("GetID");
      // Delegates to getID so both spellings always return the same value.
      int id = getID();
      if (LOG.bePath())
         LOG.exiting("GetID", new Integer(id));
      return id;
   }

   /**
    * This method returns the name associated with an enum constant of
    * <code>LanguageGetType</code>.
    * 
    * @return the name associated with the enum in question
    */
   public String getName()
   {
      if (LOG.bePath())
         LOG.entering("getName");
      if (LOG.bePath())
         LOG.exiting("getName", name);
      return name;
   }

   /**
    * This method returns the name associated with an enum constant of
    * <code>LanguageGetType</code>.
    */
   public String GetName()
   {
      if (LOG.bePath())
         LOG.entering("GetName");
      String name = getName();
      if (LOG.bePath())
         LOG.exiting("GetName", name);
      return name;
   }

   /**
    * Builds "name[id]", for example "AllNonEmpty[3]". The string is built twice when tracing is
    * on, once for the log and once for the return value.
    */
   public String toString()
   {
      if (LOG.bePath())
         LOG.entering("toString");
      if (LOG.bePath())
         LOG.exiting("toString", new StringBuffer().append(GetName()).append("[").append(GetID()).append("]").toString());
      return new StringBuffer().append(GetName()).append("[").append(GetID()).append("]").toString();
   }

   /**
    * This method returns an <code>Iterator</code> over the values of
    * <code>LanguageGetType</code>.
    * 
    * @return an <code>Iterator</code> over the values of
    *         <code>LanguageGetType</code>.
    */
   public static Iterator getIterator()
   {
      if (LOG.bePath())
         LOG.entering("getIterator");
      // The iterator is over the live shared list, and the list is never modified after class
      // initialization.
      Iterator iterator = list.iterator();
      if (LOG.bePath())
         LOG.exiting("getIterator", iterator);
      return iterator;
   }

   /**
    * This method returns an <code>Iterator</code> over the values of
    * <code>LanguageGetType</code>.
    */
   public static Iterator GetIterator()
   {
      if (LOG.bePath())
         LOG.entering("GetIterator");
      Iterator iterator = getIterator();
      if (LOG.bePath())
         LOG.exiting("GetIterator", iterator);
      return iterator;
   }

   /**
    * This method finds and returns an enum constant of
    * <code>LanguageGetType</code> by numeric value.
    * 
    * @param id
    *           the numeric value of the enum constant to return
    * @return the enum constant of <code>LanguageGetType</code> by numeric
    *         value.
    * @exception MdmIllegalArgumentException
    *               if the numeric value does not correspond to an enum
    *               constant.
    */
   public static LanguageGetType getLanguageGetType(int id)
   {
      if (LOG.bePath())
         LOG.entering("getLanguageGetType", new Integer(id));
      // This is a linear scan over the five constants in declaration order.
      for (Iterator iterator = list.iterator(); iterator.hasNext();)
      {
         LanguageGetType languageGetType = (LanguageGetType) iterator.next();
         if (languageGetType.GetID() == id)
         {
            if (LOG.bePath())
               LOG.exiting("getLanguageGetType", languageGetType);
            return languageGetType;
         }
      }

      // An id with no matching constant, for example 5 or -1, always throws instead of returning
      // null. No exiting trace is logged on this path.
      throw new MdmIllegalArgumentException("APII_MSG_LangGetTypeIdNotFound", new Integer(id));
   }

   /**
    * This method finds and returns an enum constant of
    * <code>LanguageGetType</code> by numeric value.
    */
   public static LanguageGetType GetLanguageGetType(int id)
   {
      if (LOG.bePath())
         LOG.entering("GetLanguageGetType", new Integer(id));
      LanguageGetType languageGetType = getLanguageGetType(id);
      if (LOG.bePath())
         LOG.exiting("GetLanguageGetType", languageGetType);
      return languageGetType;
   }

   /**
    * If a language is not specified for a locale, do not return the
    * locale in the data.
    */
   public static final LanguageGetType SpecifiedOnly = new LanguageGetType("SpecifiedOnly");

   /**
    * If a language is not specified for a locale, return the field value
    * from its inheritance parent.
    */
   public static final LanguageGetType SpecifiedOrInherited = new LanguageGetType("SpecifiedOrInherited");

   /**
    * If a language is not specified for a locale, check its inheritance parent.
    * If the parent returns a value, return that value for the locale. However,
    * if the parent does not return a value, check the parent's inheritance
    * parent.  Continue until a parent returns a value or no more parents
    * are available.
    */
   public static final LanguageGetType SpecifiedThenByPrecedent = new LanguageGetType("SpecifiedThenByPrecedent");

   /**
    * This is the same as <code>SpecifiedThenByPrecedent</code> except that
    * only locales that return a non-empty value are reported.
    */
   public static final LanguageGetType AllNonEmpty = new LanguageGetType("AllNonEmpty");

   /**
    * This value specifies that all active locale fields will be included for
    * a get all operation.
    */
   public static final LanguageGetType All = new LanguageGetType("All");

   /**
    * This variable specifies that a getLanguageValues operation will return
    * only locales that are explicitly specified.
    * Because they are not inherited values, this option has no tracing
    * values.
    * <p />
    * Reference:
    * {@link LanguageData#getLanguageValues(Repository,int,FieldContext,RecordUIDs) getLanguageValues}
    * {@link LanguageData#getLanguageValues(Repository,int,FieldContext,int,int[],RecordUIDs) getLanguageValues}
    *
    */
   public static final int LangGetSpecifiedOnly = SpecifiedOnly.GetID();

   /**
    * This variable specifies that a getLanguageValues operation will return all
    * locales, inheriting locale values when not explicitly set.
    * no tracing is performed for this operation.
    * <p />
    * Reference:
    * {@link LanguageData#getLanguageValues(Repository,int,FieldContext,RecordUIDs) getLanguageValues}
    * {@link LanguageData#getLanguageValues(Repository,int,FieldContext,int,int[],RecordUIDs) getLanguageValues}
    *
    */
   public static final int LangGetSpecifiedOrInherited = SpecifiedOrInherited.GetID();

   /**
    * This variable specifies that a getLanguageValues operation will return
    * all locales, where if the locale is not explicitly set, fallback precedents
    * for that locale are traced for the value.
    * An example is that if a German locale is not explicitly set, then its value will
    * be traced by the prescribed fallback locale -- say, English.  If that value is
    * not set, then English's fallback locale -- say, a blank French locale -- will
    * be consulted.  The German locale will then export the value from French.
    * <p />
    * Reference:
    * {@link LanguageData#getLanguageValues(Repository,int,FieldContext,RecordUIDs) getLanguageValues}
    * {@link LanguageData#getLanguageValues(Repository,int,FieldContext,int,int[],RecordUIDs) getLanguageValues}
    *
    */
   public static final int LangGetSpecifiedThenByPrecedent = SpecifiedThenByPrecedent.GetID();

   /**
    * This variable specifies that a getLanguageValues operation will return only
    * non-empty values for a locale, even if there is a fallback locale that
    * has a non-null value to return.  For example, if a German locale is blank,
    * English is blank but has defined French locale as fallback, and French
    * has a non-zero value, then "LangGetAllNonEmpty" will not return any records
    * for German.
    * <p />
    * Reference:
    * {@link LanguageData#getLanguageValues(Repository,int,FieldContext,RecordUIDs) getLanguageValues}
    * {@link LanguageData#getLanguageValues(Repository,int,FieldContext,int,int[],RecordUIDs) getLanguageValues}
    *
    */
   public static final int LangGetAllNonEmpty = AllNonEmpty.GetID();

   /**
    * This variable specifies that a getLanguageValues operation will return all field
    * values for the entire set of locales defined to the server.
    * no tracing is performed for this operation.
    * <p />
    * Reference:
    * {@link LanguageData#getLanguageValues(Repository,int,FieldContext,RecordUIDs) getLanguageValues}
    * {@link LanguageData#getLanguageValues(Repository,int,FieldContext,int,int[],RecordUIDs) getLanguageValues}
    *
    */
   public static final int LangGetAll = All.GetID();
}
