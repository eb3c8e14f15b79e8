package com.sap.mdm.internal.util;

import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

import java.io.Serializable;

/** 
 * An int array that keeps its elements sorted.
 *
 * @exclude
  */

public class  A2iSortedIntArray extends A2iIntArray implements Serializable
{
    //  To perform sort and find, we need to be able to compare elements
    //  default comparison works based on int comparison
    //  this can be overriden by derived classes to add custom comparison criteria
    //  should return :
    //  <0 if one_int_value is less than other_int_value
    //  =0 if one_int_value is equal to other_int_value
    //  >0 if one_int_value is greater than other_int_value
    public int  Compare(int one_int_value, int other_int_value)
    {
        // Entry and exit tracing is built only when path logging is on, so the Integer boxing
        // costs nothing otherwise.
        if (LOG.bePath() == true) {
            LOG.entering("Compare", new Object [] { new Integer(one_int_value), new Integer(other_int_value) });
        }
         if (one_int_value == other_int_value) {
             if (LOG.bePath() == true) {
                 LOG.exiting("Compare", new Integer(0));
             }
             return 0;
         }
         if (one_int_value < other_int_value) {
             if (LOG.bePath() == true) {
                 LOG.exiting("Compare", new Integer(-1));
             }
             return -1;
         }
         if (LOG.bePath() == true) {
             LOG.exiting("Compare", new Integer(1));
         }
         return 1;
    }

    //  standard constructors / deletors etc
    public A2iSortedIntArray()
    {

    }

    /**
     * Only the first num_int entries of int_list are read; num_int larger than the array length
     * throws ArrayIndexOutOfBoundsException.
     */
    public A2iSortedIntArray(int[] int_list, int num_int)
    {
        final String methodName = "A2iSortedIntArray";
        if (LOG.bePath() == true) {
            LOG.entering(methodName, new Object [] { ArrayLogFormatter.toString(int_list), new Integer(num_int) });
        }
        for(int index=0;index < num_int;++index)
        Add(int_list[index]);
        // Sort runs again after the Add loop, so the result is ordered even where an AddAt check
        // skipped a value.
        Sort();
        if (LOG.bePath() == true) {
            LOG.exiting(methodName);
        }
    }
    public A2iSortedIntArray(A2iSortedIntArray other)
    {
        final String methodName = "A2iSortedIntArray";
        if (LOG.bePath() == true) {
            LOG.entering(methodName, other);
        }
        // Copy is inherited from the base int array; this constructor skips the Add and Sort path
        // and relies on other already being sorted.
        Copy(other);
        if (LOG.bePath() == true) {
            LOG.exiting(methodName);
        }
    }

    //  functions
    //  returns whether the int was found or not
    //  index will be set to the appropriate slot to insert if not found
    //    or the slot where the int was found if it was found
    public boolean  Find(int int_value, IntRef index)
    {
        if (LOG.bePath() == true) {
            LOG.entering("Find", new Object [] { new Integer(int_value), index });
        }
        // With no elements the insert slot is 0 and nothing can be found.
        if (GetSize() == 0)
        {
            index.m_value = 0;
            if (LOG.bePath() == true) {
                LOG.exiting("Find", new Boolean(false));
            }
            return false;
        }

        int  hi_index = GetSize() -1;
        int lo_index = 0;

        // check for end point
        if (hi_index >= lo_index)
        {
            // The last element is checked first, so appending a value at or above the maximum
            // takes one compare instead of a full binary search.
            final int end_cmp = Compare(int_value, GetAt(hi_index));
            if (0 == end_cmp)
            {
                // On a match with the last element, lo is set to it and hi drops below lo, so the
                // loop is skipped and index points at that last element.
                lo_index = hi_index;
                hi_index--;
            }
            else if (end_cmp > 0)
            {
                // A value beyond the maximum makes lo equal to size, so the loop is skipped and
                // the insert slot is the end.
                lo_index = hi_index+1;
            }
        }

        while(hi_index >= lo_index)
        {
            // Example: lo 0 and hi 5 give mid 2. The sum cannot overflow, because both indexes
            // stay below the array size.
            final int mid_index = (hi_index + lo_index)/2;
            final int cmp = Compare(int_value, GetAt(mid_index));

            if( cmp > 0)
            {
                // value comes after mid_index
                lo_index = mid_index +1;
            }
            else if (cmp < 0)
            {
                //value would have come before mid_index, so back counter
                hi_index = mid_index -1;
            }
            else
            {
                // value == index
                lo_index = mid_index;
                // With duplicates this can stop on any equal element, not just the first or last
                // one.
                break;
            }
        }

        // When the loop runs out without a match, lo is the first slot whose element compares
        // greater, which keeps the order after an insert there.
        index.m_value = lo_index;
        // lo can equal size when the value is past the end, so it is bounds-checked before GetAt.
        if (index.m_value < GetSize()) {
            if (LOG.bePath() == true) {
                LOG.exiting("Find", new Boolean(0 == Compare(int_value, GetAt(index.m_value))));
            }
            return (0 == Compare(int_value, GetAt(index.m_value)));
        }
        if (LOG.bePath() == true) {
            LOG.exiting("Find", new Boolean(false));
        }
        return false;
    }

    public void AddAt(int index, int elem)
    {
        if (LOG.bePath() == true) {
            LOG.entering("AddAt", new Object [] { new Integer(index), new Integer(elem) });
        }
        //  CHECK: If the array is unsorted at index, no additions are made should this throw an exception?
        if ( 0 < index && index < GetSize() && Compare(GetAt(index - 1), elem) > 0 ) {
            if (LOG.bePath() == true) {
                LOG.exiting("AddAt");
            }
            return;
        }
        // The insert is skipped when elem is larger than the element now at index, so a bad index
        // cannot break the sorted order.
        if ( GetSize() > 0 && index < GetSize() && Compare(elem, GetAt(index)) > 0 ) {
            if (LOG.bePath() == true) {
                LOG.exiting("AddAt");
            }
            return;
        }

        InsertAt(index, elem);
        if (LOG.bePath() == true) {
            LOG.exiting("AddAt");
        }
    }

    public void Add(int elem)
    {
        if (LOG.bePath() == true) {
            LOG.entering("Add", new Integer(elem));
        }
        final IntRef ref = new IntRef();
        // The found or not-found result is ignored; both give a slot where inserting keeps the
        // order, so duplicates are allowed.
        Find(elem, ref);
        AddAt(ref.m_value, elem);
        if (LOG.bePath() == true) {
            LOG.exiting("Add");
        }
    }

    public void AddIfNotFound(int elem)
    {
        if (LOG.bePath() == true) {
            LOG.entering("AddIfNotFound", new Integer(elem));
        }
        IntRef ref = new IntRef();
        
        // Values already present are left alone, so this keeps the elements unique as long as
        // callers only use this method.
        if (!Find(elem, ref)) {
            AddAt(ref.m_value, elem);
        }
        if (LOG.bePath() == true) {
            LOG.exiting("AddIfNotFound");
        }
    }

    /**
     * An empty array returns -1.
     */
    public int GetUpperBound()
    {
        if (LOG.bePath() == true) {
            LOG.entering("GetUpperBound");
        }
        if (LOG.bePath() == true) {
            LOG.exiting("GetUpperBound", new Integer(GetSize()-1));
        }
        return GetSize() -1;
    }


    public boolean  RemoveValue(int value, boolean remove_all_duplicates)
    {
        if (LOG.bePath() == true) {
            LOG.entering("RemoveValue", new Object [] { new Integer(value), new Boolean(remove_all_duplicates) });
        }

        final IntRef ref = new IntRef();
        if (Find(value, ref))
        {
            // Find may stop anywhere inside a run of equal values, so the code walks outward both
            // ways to the ends of that run.
            int last_found_index = ref.m_value;

            //find first element
            while (ref.m_value>0 && Compare(GetAt(ref.m_value -1), value) == 0)
                ref.m_value--;

            //find last element
            while (last_found_index < GetUpperBound() && Compare(GetAt(last_found_index+1), value) == 0)
                last_found_index++;

            // Every matching element is removed when remove_all_duplicates is set, otherwise only
            // one of them.
            RemoveAt(ref.m_value, remove_all_duplicates ? 1+last_found_index - ref.m_value : 1);
            if (LOG.bePath() == true) {
                LOG.exiting("RemoveValue", new Boolean(true));
            }
            return true;
        }

        if (LOG.bePath() == true) {
            LOG.exiting("RemoveValue", new Boolean(false));
        }
        return false;
    }

    //
    //  CUSTOM SORT  : iterative quicksort using an explicit stack of ranges
    //

    public void  Sort()
    {
        if (LOG.bePath() == true) {
            LOG.entering("Sort");
        }

        //  no data ?
        if (GetSize() == 0)
        {
            if (LOG.bePath() == true) {
                LOG.exiting("Sort");
            }
            return;
        }
        // An explicit stack of (start, end) pairs stands in for recursion, so deep ranges cannot
        // overflow the call stack.
        final A2iIntArray ranges = new A2iIntArray();

        //  Algorithm :
        //  - the middle value of the range is the pivot
        //  - put all values smaller than pivot in partition to left of pivot
        //  - put all values bigger than pivot to the right
        //  - now all left values are <= pivot, and all right values are >= pivot


        int top = 0;
        ranges.SetSize(0);
        ranges.SetAtGrow(top++,0);//start
        ranges.SetAtGrow(top++,  (GetSize() - 1));//end
        while(top > 0)
        {
            // Pairs are pushed start first then end, so they are popped end first then start.
            final int r = ranges.GetAt(--top);
            final int l = ranges.GetAt(--top);

            //
            //   start partition procedure
            //


            // move the middle element to the end and use it as the pivot
            SwapAt(l + (r - l) / 2, r);
            // The pivot moves as it is swapped. It always sits at j or i, and the loop ends when
            // they meet at its final slot.
            int pivot = r, i = r, j = l;

            //  this var tracks if all check are exactly 0
            //    in that case, there is no point continuing to sort this range
            boolean no_difference_with_pivot = true;

            // Scanning alternates: from the left until an element is not less than the pivot, then
            // from the right until one is less than the pivot.
            boolean swap_to_left = true;

            while (i > j)
            {
                if (swap_to_left)
                {
                    int cmp = Compare(GetAt(j), GetAt(pivot));
                    if (cmp != 0)
                        no_difference_with_pivot = false;

                    if (cmp < 0)
                        j++;
                    else
                    {
                        // The pivot is at i here, so this swap moves the element from j to the
                        // right side and moves the pivot to j.
                        SwapAt(j, i);
                        i--;
                        pivot = j;
                        swap_to_left = false;
                    }
                }
                else
                {
                    int cmp = Compare(GetAt(pivot), GetAt(i));
                    if (cmp != 0)
                        no_difference_with_pivot = false;

                    // Elements equal to the pivot stay on the right, so equal keys all fall into
                    // the right partition.
                    if (cmp <= 0)
                        i--;
                    else
                    {
                        // The pivot is at j here; this swap moves the smaller element from i to
                        // the left and moves the pivot to i.
                        SwapAt(i, j);
                        j++;
                        swap_to_left = true;
                        pivot = i;
                    }
                }
            }

            //
            //   check for segments of elements which have the same sort values
            //   these would cause infinite recursion of the algorith as they belong at the same place
            //   no sorting is needed for these elements. so skip this range
            //

            if (no_difference_with_pivot)
               continue;

            //
            //  end of partition procedure
            //

            if (pivot + 1 < r)
            {
                // Only ranges with at least two elements are pushed. The pivot itself is excluded,
                // so each range gets smaller.
                ranges.SetAtGrow(top++,pivot + 1);//start
                ranges.SetAtGrow(top++,r);//end
            }
            if (l + 1 < pivot)
            {
                ranges.SetAtGrow(top++,l);//start
                ranges.SetAtGrow(top++,pivot - 1);//end
            }
        }
        if (LOG.bePath() == true) {
            LOG.exiting("Sort");
        }
    }

    private void  SwapAt(int from, int to)
    {
        if (LOG.bePath() == true) {
            LOG.entering("SwapAt", new Object [] { new Integer(from), new Integer(to) });
        }
        int tmp = GetAt(from);
        SetAt(from, GetAt(to));
        SetAt(to, tmp);
        if (LOG.bePath() == true) {
            LOG.exiting("SwapAt");
        }
    }

    /**
     * The logger is set up when the class loads; a failed class lookup surfaces as
     * NoClassDefFoundError.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(classForName("com.sap.mdm.internal.util.A2iSortedIntArray"));

    static Class classForName( String _className) {
	try { return Class.forName( _className); }
	catch (ClassNotFoundException cnf) { throw new NoClassDefFoundError( cnf.getMessage()); }
    }
}
