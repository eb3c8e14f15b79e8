package com.sap.mdm.internal.io;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.Region;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

import java.lang.reflect.Array;

/**
 * This class contains a collection of cloning helper methods.
 * 
 */
public class CloneHelper 
{
    /**
     * The clone helper logger.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(CloneHelper.cloneHelperClass == null ? (cloneHelperClass = classForName("com.sap.mdm.internal.io.CloneHelper")) : CloneHelper.cloneHelperClass) ;

    /**
     * Holds the class object that LOG is created with; the static initializer fills it through
     * classForName the first time, so it must stay non-final and package-visible.
     */
    static Class cloneHelperClass;
    /**
     * Constructor.
     */
    private CloneHelper () 
    {
    }

    /**
     * Clones an array of Objects only one level deep.
     * 
     * @param items The objects to clone.
     * @param type The class type of the objects to be cloned.
     * @return The cloned objects.
     */
    public static Object[] cloneArray (Object[] items, Class type) 
    {
        if (LOG.bePath())
        {
            LOG.entering("cloneArray", new Object [] {ArrayLogFormatter.toString(items),type});
        }

        // Creates the copy with the runtime component type given, not Object, so that callers can
        // cast the result to the typed array; a null items throws NullPointerException here.
        Object[] arrCopy = (Object[]) Array.newInstance (type, items.length);

        // A nested array type means every element is itself an array, so each one is copied level
        // by level and no inner array is ever shared with the source.
        if (type.isArray())
        {
            final Class deeperType;
            // The array must consist of another array; clone it recursively
            deeperType = type.getComponentType();
            for (int i = 0; i < arrCopy.length; i++)
            {
                // A null inner array throws NullPointerException when its length is read in the
                // recursive call.
                arrCopy[i] = cloneArray((Object[]) items [i], deeperType);
            }
        }
        else
        {
            for (int i = 0; i < arrCopy.length; i++)
            {
                // Every non-array element gets a new instance through clone, so type must be a
                // concrete Archivable class with an accessible no-argument constructor.
                arrCopy[i] = clone (items [i], type);
            }
        }

        if (LOG.bePath())
        {
            LOG.exiting("cloneArray", ArrayLogFormatter.toString(arrCopy));
        }

        return arrCopy;
    }

    /**
     * Clones an object only one level deep.
     * 
     * @param item The object to clone.
     * @param type The class type of the object to be cloned.
     * @return The cloned object.
     */
    public static Archivable clone (Object item, Class type) 
    {
        if (LOG.bePath())
        {
            LOG.entering("clone", new Object [] {item, type});
        }

        Archivable archivable;
        try
        {
            archivable = null;
            // The cast fails with ClassCastException when type does not implement Archivable; that
            // case is reported as an illegal argument instead of an archive error.
            archivable = (Archivable) type.newInstance();
        }
        catch (InstantiationException e)
        {
            // Reflection failures (abstract class, interface or missing no-argument constructor)
            // are wrapped with the type name and the cause message.
            throw new ArchiveException ("APII_MSG_ErrorCreatingInstOf", new Object [] {type.getName(), e.getMessage()}, e);
        }
        catch (IllegalAccessException e)
        {
            throw new ArchiveException ("APII_MSG_ErrorCreatingInstOf", new Object [] {type.getName(), e.getMessage()}, e);
        }
        catch (ClassCastException e)
        {
            throw new MdmIllegalArgumentException ("APII_MSG_ClassMustExtArchivable", type.getName());
        }

        // The new instance copies the item's state through Copy; the cast fails when item is not
        // Archivable, and what Copy does with a null item depends on its implementation.
        archivable.Copy ((Archivable) item);
        
        if (LOG.bePath())
        {
            LOG.exiting("clone", archivable);
        }
        return archivable;
    }

    /**
     * Clones an array of strings.
     * 
     * @param items The strings to clone.
     * @return The cloned strings.
     */
    public static RegionalString[] cloneLocalizedStringArray (RegionalString[] items) 
    {
        if (LOG.bePath())
        {
            LOG.entering("cloneLocalizedStringArray", ArrayLogFormatter.toString(items));
        }

        RegionalString[] retVal = new RegionalString[items.length];
        for (int i = 0; i < items.length; i++)
        {
            // Each element goes through the RegionalString copy constructor, so the result holds
            // no source references; a null items array throws NullPointerException.
            retVal [i] = new RegionalString (items [i]);
        }

        if (LOG.bePath())
        {
            LOG.exiting("cloneLocalizedStringArray", ArrayLogFormatter.toString(retVal));
        }
        return retVal;
    }
    
    /**
     * Clones an array of regions.
     * 
     * @param items The regions to clone.
     * @return The cloned regions.
     */
    public static Region[] cloneRegionArray (Region[] items) 
    {
        if (LOG.bePath())
        {
            LOG.entering("cloneRegionArray", ArrayLogFormatter.toString(items));
        }

        Region[] retVal = new Region[items.length];
        for (int i = 0; i < items.length; i++)
        {
            // Each region is rebuilt from its region code alone, so any other state a Region
            // carries is not copied; a null element throws NullPointerException.
            retVal [i] = new Region(items [i].getRegionCode());
        }

        if (LOG.bePath())
        {
            LOG.exiting("cloneRegionArray", ArrayLogFormatter.toString(retVal));
        }
        return retVal;
    }

    /**
     * Clones an array of double primitives.
     * 
     * @param items The array to clone.
     * @return The cloned array.
     */
    public static double[] cloneDoubleArray (double[] items) 
    {
        if (LOG.bePath())
        {
            LOG.entering("cloneDoubleArray", ArrayLogFormatter.toString(items));
        }

        double[] arrCopy = new double [items.length];

        // Copies the primitive values, so later writes to either array do not affect the other; an
        // empty array gives an empty copy.
        System.arraycopy (items, 0, arrCopy, 0, items.length);

        if (LOG.bePath())
        {
            LOG.exiting("cloneDoubleArray", ArrayLogFormatter.toString(arrCopy));
        }
        return arrCopy;
    }

    /**
     * Clones an array of float primitives.
     * 
     * @param items The array to clone.
     * @return The cloned array.
     */
    public static float[] cloneFloatArray (float[] items) 
    {
        if (LOG.bePath())
        {
            LOG.entering("cloneFloatArray", ArrayLogFormatter.toString(items));
        }

        float[] arrCopy = new float [items.length];

        System.arraycopy (items, 0, arrCopy, 0, items.length);

        if (LOG.bePath())
        {
            LOG.exiting("cloneFloatArray", ArrayLogFormatter.toString(arrCopy));
        }
        return arrCopy;
    }

    /**
     * Clones an array of long primitives.
     * 
     * @param items The array to clone.
     * @return The cloned array.
     */
    public static long[] cloneLongArray (long[] items) 
    {
        if (LOG.bePath())
        {
            LOG.entering("cloneLongArray", ArrayLogFormatter.toString(items));
        }

        long[] arrCopy = new long [items.length];

        System.arraycopy (items, 0, arrCopy, 0, items.length);

        if (LOG.bePath())
        {
            LOG.exiting("cloneLongArray", ArrayLogFormatter.toString(arrCopy));
        }
        return arrCopy;
    }

    /**
     * Clones an array of short primitives.
     * 
     * @param items The array to clone.
     * @return The cloned array.
     */
    public static short[] cloneBooleanArray (short[] items) 
    {
        if (LOG.bePath())
        {
            LOG.entering("cloneBooleanArray", ArrayLogFormatter.toString(items));
        }

        short[] arrCopy = new short [items.length];

        // This overload takes short values, despite its name, and logs under the boolean method's
        // name.
        System.arraycopy (items, 0, arrCopy, 0, items.length);

        if (LOG.bePath())
        {
            LOG.exiting("cloneBooleanArray", ArrayLogFormatter.toString(arrCopy));
        }
        return arrCopy;
    }

    /**
     * Clones an array of int primitives.
     * 
     * @param items The array to clone.
     * @return The cloned array.
     */
    public static int[] cloneIntArray (int[] items) 
    {
        if (LOG.bePath())
        {
            LOG.entering("cloneIntArray", ArrayLogFormatter.toString(items));
        }

        int[] arrCopy = new int [items.length];

        System.arraycopy (items, 0, arrCopy, 0, items.length);

        if (LOG.bePath())
        {
            LOG.exiting("cloneIntArray", ArrayLogFormatter.toString(arrCopy));
        }
        return arrCopy;
    }

    /**
     * Clones an array of byte primitives.
     * 
     * @param items The array to clone.
     * @return The cloned array.
     */
    public static byte[] cloneByteArray (byte[] items) 
    {
        if (LOG.bePath())
        {
            LOG.entering("cloneByteArray", ArrayLogFormatter.toString(items));
        }

        byte[] arrCopy = new byte [items.length];

        System.arraycopy (items, 0, arrCopy, 0, items.length);

        if (LOG.bePath())
        {
            LOG.exiting("cloneByteArray", ArrayLogFormatter.toString(arrCopy));
        }
        return arrCopy;
    }

    /**
     * Clones an array of char primitives.
     * 
     * @param items The array to clone.
     * @return The cloned array.
     */
    public static char[] cloneCharArray (char[] items) 
    {
        if (LOG.bePath())
        {
            LOG.entering("cloneCharArray", ArrayLogFormatter.toString(items));
        }

        char[] arrCopy = new char [items.length];

        System.arraycopy (items, 0, arrCopy, 0, items.length);

        if (LOG.bePath())
        {
            LOG.exiting("cloneCharArray", ArrayLogFormatter.toString(arrCopy));
        }
        return arrCopy;
    }

    /**
     * Clones an array of boolean primitives.
     * 
     * @param items The array to clone.
     * @return The cloned array.
     */
    public static boolean[] cloneBooleanArray (boolean[] items) 
    {
        if (LOG.bePath())
        {
            LOG.entering("cloneBooleanArray", ArrayLogFormatter.toString(items));
        }

        boolean[] arrCopy = new boolean [items.length];

        System.arraycopy (items, 0, arrCopy, 0, items.length);

        if (LOG.bePath())
        {
            LOG.exiting("cloneBooleanArray", ArrayLogFormatter.toString(arrCopy));
        }
        return arrCopy;
    }

    /**
     * Helper function for getting a class
     * 
     * @param className the class name to load
     * @return The class for the given class name.
     */
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException cnfe)
        {
            // A missing class at static initialization is turned into an Error, so the class fails
            // to load and is not left running with a null logger.
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
}
