/*
 * Holds a growable list of int values in a plain array whose used length m_size can be smaller
 * than its capacity m_max. Enlarge is the single place that reallocates: it copies the used values
 * into a new zero-filled array. Add, SetSize and Load call it when capacity runs out, each with
 * its own growth rule. Removal shifts later values left and insertion shifts them right, while
 * SetAt only writes within the used length. Store and Load use an Archive as the element count
 * followed by each value, and Copy takes over another array's values and growth step.
 */
package com.sap.mdm.internal.util;

import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

public class A2iIntArray extends Archivable

{
	private static final MdmLogger LOG = MdmLogger.getLogger((A2iIntArray.a2iIntArrayClass == null) ? (A2iIntArray.a2iIntArrayClass = classForName("com.sap.mdm.internal.util.A2iIntArray")) : A2iIntArray.a2iIntArrayClass);

	/**
	 * Backing buffer; null until the first Enlarge, and slots from m_size up to m_max hold no live
	 * values.
	 */
	int[] m_elements;
	int m_size;
	/**
	 * Capacity, equal to the buffer length once allocated.
	 */
	int m_max;
	/**
	 * Step by which Add grows the capacity; SetGrowBy keeps it at least 1.
	 */
	int m_growBy;

	public A2iIntArray()
	{
		if (LOG.bePath())
		{
			LOG.entering("A2iIntArray");
		}

		m_elements = null;
		m_size = 0;
		m_growBy = 10;
		m_max = 0;

		if (LOG.bePath())
		{
			LOG.exiting("A2iIntArray");
		}
	}

	public void Enlarge(int size, int max)
	throws RuntimeException
	{
		if (LOG.bePath())
		{
			LOG.entering("Enlarge", new Object[] {new Integer(size), new Integer(max)});
		}

		// Reallocation must strictly raise capacity, and the new used length must fit in it;
		// otherwise it throws without changing anything.
		if ((max <= m_max) || (size > max))

		{
			throw new MdmRuntimeException("APII_MSG_IntArrayEnlargeError", new Object[] {new Integer(size), new Integer(max)});
		}
		int[] bigger = new int[max];
		// Only the first m_size values are carried over and the rest of the new buffer starts at
		// zero; m_size is then set to size, which may be larger or smaller than before.
		for (int i = 0; i < m_size; i++)

		{
			bigger[i] = m_elements[i];
		}

		m_max = max;
		m_size = size;
		m_elements = bigger;

		if (LOG.bePath())
		{
			LOG.exiting("Enlarge");
		}
	}

	public void Add(int newElement)
	{
		if (LOG.bePath())
		{
			LOG.entering("Add", new Integer(newElement));
		}

		// When full, grows capacity by m_growBy, e.g. size 10 with growBy 10 gives capacity 20;
		// failures are logged and rethrown.
		if (m_size >= m_max)

		{
			try
			{
				Enlarge(m_size, m_size + m_growBy);
			}

			catch (RuntimeException rtex)
			{
				LOG.warning("Unable to add new element.", rtex);
				throw rtex;
			}
		}
		m_elements[m_size] = newElement;
		m_size++;

		if (LOG.bePath())
		{
			LOG.exiting("Add");
		}
	}

	public void SetGrowBy(int growBy)
	{
		if (LOG.bePath())
		{
			LOG.entering("SetGrowBy", new Integer(growBy));
		}

		if (growBy >= 1)

		{
			m_growBy = growBy;
		}
		else

		{
			m_growBy = 1;
		}

		if (LOG.bePath())
		{
			LOG.exiting("SetGrowBy");
		}
	}

	public void SetSize(int size)
	{
		if (LOG.bePath())
		{
			LOG.entering("SetSize", new Integer(size));
		}

		int oldSize = m_size;

		// Growing past capacity allocates exactly size slots with no spare room. Otherwise only
		// the used length changes and the buffer is kept, so shrinking never frees memory.
		if (size > m_max)

		{
			try
			{
				Enlarge(size, size);
			}

			catch (RuntimeException rtex)
			{
				LOG.warning("Unable to set size.", rtex);
				throw rtex;
			}
		}
		else
		{
			m_size = size;
		}
		// Zeroes slots that become used, since a buffer kept from a larger earlier size may still
		// hold old values there; when shrinking, this loop does nothing.
		for (int i = oldSize; i < size; i++)
		{
			m_elements[i] = 0;
		}

		if (LOG.bePath())
		{
			LOG.exiting("SetSize");
		}
	}

	public int GetSize()
	{
		if (LOG.bePath())
		{
			LOG.entering("GetSize");

			LOG.exiting("GetSize", new Integer(m_size));
		}

		return m_size;
	}

	public int GetCount()
	{
		if (LOG.bePath())
		{
			LOG.entering("GetCount");
		}

		int returnValue = GetSize();

		if (LOG.bePath())
		{
			LOG.exiting("GetCount", new Integer(returnValue));
		}

		return returnValue;
	}

	public void RemoveAt(int first, int count)
	{
		if (LOG.bePath())
		{
			LOG.entering("RemoveAt", new Object[] {new Integer(first), new Integer(count)});
		}

		if (count < 1)

		{
			if (LOG.bePath())
			{
				LOG.exiting("RemoveAt");
			}
			return;
		}

		// A range that runs past the end is ignored entirely rather than clipped. E.g. with size
		// 5, first 1 and count 2, the size becomes 3 and indexes 1 and 2 take the values from 3
		// and 4.
		if (first + count - 1 >= m_size)

		{
			if (LOG.bePath())
			{
				LOG.exiting("RemoveAt");
			}
			return;
		}
		m_size -= count;
		for (int i = first; i < m_size; i++)
		{
			m_elements[i] = m_elements[i + count];
		}

		if (LOG.bePath())
		{
			LOG.exiting("RemoveAt");
		}
	}

	public void RemoveAt(int index)
	{
		if (LOG.bePath())
		{
			LOG.entering("RemoveAt", new Integer(index));
		}

		// An index at or past the end is ignored.
		if (index >= m_size)
		{
			if (LOG.bePath())
			{
				LOG.exiting("RemoveAt");
			}

			return;
		}

		m_size--;
		for (int i = index; i < m_size; i++)
		{
			m_elements[i] = m_elements[i + 1];
		}

		if (LOG.bePath())
		{
			LOG.exiting("RemoveAt");
		}
	}

	public void InsertAt(int first, int count)
	{
		if (LOG.bePath())
		{
			LOG.entering("InsertAt", new Object[] {new Integer(first), new Integer(count)});
		}

		// The second argument is the value stored, not a count. Past the end, the array grows to
		// first+1 with zeros in any gap, and the value lands at first.
		if (first >= m_size)

		{
			SetSize(first + 1);
			m_elements[first] = count;
			if (LOG.bePath())
			{
				LOG.exiting("InsertAt");
			}
			return;
		}

		// Adding a copy of the last value makes room for one more, possibly enlarging the buffer,
		// before shifting right. E.g. [1,2,3] with first 1 and count 9: Add gives [1,2,3,3], the
		// loop gives [1,2,2,3], then setting index 1 gives [1,9,2,3].
		Add(m_elements[m_size - 1]);
		int i = m_size - 1;
		while (i > first)
		{
			m_elements[i] = m_elements[i - 1];
			i--;
		}

		m_elements[i] = count;

		if (LOG.bePath())
		{
			LOG.exiting("InsertAt");
		}
	}

	public void InsertAt(int startIndex, int nValue, int nCount)
	{
		if (LOG.bePath())
		{
			LOG.entering("InsertAt", new Object[] {new Integer(startIndex), new Integer(nValue), new Integer(nCount)});
		}

		// Overwrites instead of shifting, and growth leaves the size one past the filled range.
		// E.g. size 3 with startIndex 2, nValue 7 and nCount 2 grows to 5, sets indexes 2 and 3 to
		// 7, and leaves index 4 at zero.
		if (startIndex + nCount >= GetSize())

		{
			SetSize(startIndex + nCount + 1);
		}

		for (int i = startIndex; i < startIndex + nCount; i++)
		{
			try
			{
				SetAt(i, nValue);
			}

			catch (RuntimeException rtex)

			{
				// A failed write is logged, and the loop goes on to the next index.
				LOG.warning("Unable to set at", rtex);
			}
		}

		if (LOG.bePath())
		{
			LOG.exiting("InsertAt");
		}
	}

	public int GetAt(int index)
	{
		if (LOG.bePath())
		{
			LOG.entering("GetAt", new Integer(index));
			LOG.exiting("GetAt", new Integer(m_elements[index]));
		}

		return m_elements[index];
	}

	public void SetAt(int index, int newElement)
	throws RuntimeException
	{
		if (LOG.bePath())
		{
			LOG.entering("SetAt", new Object[] {new Integer(index), new Integer(newElement)});
		}

		// Only indexes within the used length can be written; SetAtGrow is the variant that grows.
		if (index >= m_size)

		{
			throw new MdmRuntimeException("APII_MSG_IntArraySetAtError", new Object[] {new Integer(index), new Integer(newElement)});
		}

		m_elements[index] = newElement;

		if (LOG.bePath())
		{
			LOG.exiting("SetAt");
		}
	}

	public void Clear()
	{
		if (LOG.bePath())
		{
			LOG.entering("Clear");
		}

		// Only the used length drops to zero; the buffer and its capacity stay.
		SetSize(0);

		if (LOG.bePath())
		{
			LOG.exiting("Clear");
		}
	}

	public void SetAtGrow(int index, int newElement)
	{
		if (LOG.bePath())
		{
			LOG.entering("SetAtGrow", new Object[] {new Integer(index), new Integer(newElement)});
		}

		if (index >= m_size)

		{
			SetSize(index + 1);
		}
		m_elements[index] = newElement;

		if (LOG.bePath())
		{
			LOG.exiting("SetAtGrow");
		}
	}

	public void Store(Archive os)
	throws RuntimeException
	{
		if (LOG.bePath())
		{
			LOG.entering("Store", os);
		}

		if (os.IsStoring() == false)

		{
			throw new MdmRuntimeException("APII_MSG_A2iArchiveNotForStoring");
		}

		os.StoreInt(m_size);

		for (int i = 0; i < m_size; i++)
		{
			os.StoreInt(m_elements[i]);
		}

		if (LOG.bePath())
		{
			LOG.exiting("Store");
		}
	}

	public void Load(Archive is)
	throws RuntimeException
	{
		if (LOG.bePath())
		{
			LOG.entering("Load", is);
		}

		if (is.IsLoading() == false)

		{
			throw new MdmRuntimeException("APII_MSG_A2iArchiveNotForLoading");
		}

		int newSize = is.LoadInt();
		// Starts from an empty used length while keeping the buffer, so a large enough existing
		// capacity is reused.
		SetSize(0);

		for (int i = 0; i < newSize; i++)

		{
			int value = is.LoadInt();
			if (m_size >= m_max)
			{
				// Capacity grows to the larger of one growth step and double the current capacity.
				// E.g. starting from 0 with growBy 10, it goes 10, 20, 40.
				Enlarge(m_size, Math.max(m_size + m_growBy, m_max * 2));
			}
			m_elements[m_size] = value;
			m_size++;
		}

		if (LOG.bePath())
		{
			LOG.exiting("Load");
		}
	}

	public void Copy(Archivable value)
	{
		if (LOG.bePath())
		{
			LOG.entering("Copy", value);
		}

		if (value instanceof A2iIntArray)

		{
			A2iIntArray copyArray = (A2iIntArray) value;

			// The growth step is taken over too; SetSize makes the used lengths equal before the
			// values are copied.
			m_growBy = copyArray.m_growBy;
			SetSize(copyArray.m_size);
			for (int i = 0; i < m_size; i++)

			{
				m_elements[i] = copyArray.m_elements[i];
			}
		}

		if (LOG.bePath())
		{
			LOG.exiting("Copy");
		}
	}

	public int[] getArray()
	{
		if (LOG.bePath())
		{
			LOG.entering("getArray");
			LOG.exiting("getArray", ArrayLogFormatter.toString(m_elements));
		}

		// Hands out the internal buffer itself, so writes through it change this array. It may be
		// longer than GetSize, and it is null if nothing was ever allocated.
		return m_elements;
	}

	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	static Class a2iIntArrayClass;
}
