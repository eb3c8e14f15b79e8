/*
 * Keeps an ordered, growable list of Archivable elements in a Vector and writes or reads it
 * through an Archive as an int count followed by each element's own Store or Load. Subclasses
 * supply CreateArrayObject, which is the only way the list makes new elements: SetSize and
 * SetAtGrow fill new slots with it, and Load builds every element with it before loading into it.
 * Add, InsertAt, SetAt and Append store the given references themselves. Copy instead reuses or
 * creates its own elements and has each one copy from the source element at the same index.
 */
package com.sap.mdm.internal.util;

import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.logging.MdmLogger;

import java.io.Serializable;
import java.util.Vector;

public abstract class A2iArray extends Archivable

implements Serializable

{
	/**
	 * The logger's Class is looked up once by name and cached in a2iArrayClass, which has no
	 * initializer of its own, so the value set here is kept.
	 */
	private static final MdmLogger LOG = MdmLogger.getLogger((A2iArray.a2iArrayClass == null) ? (A2iArray.a2iArrayClass = classForName("com.sap.mdm.internal.util.A2iArray")) : A2iArray.a2iArrayClass);

	public static final short A2iArrayArchiveItems = 1;

	protected Vector m_elements;

	/**
	 * Factory for a fresh element; its type must match what Store wrote, so that Load can read
	 * each stored element back into it.
	 */
	public abstract Archivable CreateArrayObject();

	public A2iArray()
	{
		if (LOG.bePath())
		{
			LOG.entering("A2iArray");
		}

		m_elements = new Vector();

		if (LOG.bePath())
		{
			LOG.exiting("A2iArray");
		}
	}

	public void Add(Archivable archivableObject)
	{
		if (LOG.bePath())
		{
			LOG.entering("Add", archivableObject);
		}

		m_elements.addElement(archivableObject);

		if (LOG.bePath())
		{
			LOG.exiting("Add");
		}
	}

	public void Append(A2iArray archivableArray)
	{
		if (LOG.bePath())
		{
			LOG.entering("Append", archivableArray);
		}

		// Adds the very objects held by the other array, not copies, so both arrays then share
		// them.
		for (int i = 0; i < archivableArray.GetSize(); i++)
		{
			Add(archivableArray.GetAt(i));
		}

		if (LOG.bePath())
		{
			LOG.exiting("Append");
		}
	}

	public void SetSize(int newSize)
	{
		if (LOG.bePath())
		{
			LOG.entering("SetSize", new Integer(newSize));
		}

		int oldSize = m_elements.size();
		// Vector.setSize drops elements past newSize when shrinking and pads with nulls when
		// growing; the loop below replaces those nulls with new elements. E.g. going from size 2
		// to 4 creates two elements, at indexes 2 and 3.
		m_elements.setSize(newSize);

		if (newSize > oldSize)
		{
			for (int i = oldSize; i < newSize; i++)
			{
				m_elements.setElementAt(CreateArrayObject(), i);
			}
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
		}

		int size = m_elements.size();

		if (LOG.bePath())
		{
			LOG.exiting("GetSize", new Integer(size));
		}

		return size;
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

	public int GetUpperBound()
	{
		if (LOG.bePath())
		{
			LOG.entering("GetUpperBound");
			LOG.exiting("GetUpperBound", new Integer(GetSize() - 1));
		}

		// Returns -1 for an empty array.
		return GetSize() - 1;
	}

	public void RemoveAt(int index)
	{
		if (LOG.bePath())
		{
			LOG.entering("RemoveAt", new Integer(index));
		}

		m_elements.removeElementAt(index);

		if (LOG.bePath())
		{
			LOG.exiting("RemoveAt");
		}
	}

	public void InsertAt(Archivable archivableObject, int index)
	{
		if (LOG.bePath())
		{
			LOG.entering("InsertAt", new Object[] {archivableObject, new Integer(index)});
		}

		m_elements.insertElementAt(archivableObject, index);

		if (LOG.bePath())
		{
			LOG.exiting("InsertAt");
		}
	}

	public Archivable GetAt(int index)
	{
		if (LOG.bePath())
		{
			LOG.entering("GetAt", new Integer(index));

			LOG.exiting("GetAt", (Archivable) m_elements.elementAt(index));
		}

		return (Archivable) m_elements.elementAt(index);
	}

	public void SetAt(Archivable archivableObject, int index)
	{
		if (LOG.bePath())
		{
			LOG.entering("SetAt", new Object[] {archivableObject, new Integer(index)});
		}

		m_elements.setElementAt(archivableObject, index);

		if (LOG.bePath())
		{
			LOG.exiting("SetAt");
		}
	}

	public void SetAt(int index, Archivable archivableObject)
	{
		if (LOG.bePath())
		{
			LOG.entering("SetAt", new Object[] {new Integer(index), archivableObject});
		}

		m_elements.setElementAt(archivableObject, index);
		if (LOG.bePath())
		{
			LOG.exiting("SetAt");
		}
	}

	public void SetAtGrow(int index, Archivable archivableObject)
	{
		if (LOG.bePath())
		{
			LOG.entering("SetAtGrow", new Object[] {new Integer(index), archivableObject});
		}

		// Grows so that index becomes the last slot, with new elements in any gap, then overwrites
		// that slot with the given object.
		if (index >= GetSize())
		{
			SetSize(index + 1);
		}

		m_elements.setElementAt(archivableObject, index);

		if (LOG.bePath())
		{
			LOG.exiting("SetAtGrow");
		}
	}

	public void RemoveAll()
	{
		if (LOG.bePath())
		{
			LOG.entering("RemoveAll");
		}

		m_elements.removeAllElements();

		if (LOG.bePath())
		{
			LOG.exiting("RemoveAll");
		}
	}

	public void Store(Archive os)
	throws RuntimeException
	{
		if (LOG.bePath())
		{
			LOG.entering("Store", os);
		}

		// Refuses an archive opened for loading; the layout written is the element count followed
		// by each element in index order, which Load reads back.
		if (os.IsStoring() == false)

		{
			throw new MdmRuntimeException("APII_MSG_A2iArchiveNotForStoring");
		}

		os.StoreInt(m_elements.size());

		for (int i = 0; i < m_elements.size(); i++)

		{
			((Archivable) m_elements.elementAt(i)).Store(os);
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

		// The stored count decides how many elements are built; any current elements are
		// discarded, not reused.
		int oldSize = is.LoadInt();
		m_elements.removeAllElements();

		for (int i = 0; i < oldSize; i++)

		{
			Archivable newObject = CreateArrayObject();
			newObject.Load(is);

			m_elements.addElement(newObject);
		}

		if (LOG.bePath())
		{
			LOG.exiting("Load");
		}
	}

	public void Copy(A2iArray copyArray)
	{
		if (LOG.bePath())
		{
			LOG.entering("Copy", copyArray);
		}

		int maxCopy = copyArray.GetSize();

		// Resizing first truncates extra elements or adds fresh ones, so both arrays end up the
		// same length and every index has an element to copy into.
		SetSize(maxCopy);
		for (int i = 0; i < maxCopy; i++)
		{
			Archivable copyTo = copyArray.GetAt(i);

			Archivable copyFrom = GetAt(i);
			// Each element of this array copies its content from the source element at the same
			// index.
			copyFrom.Copy(copyTo);
		}
		if (LOG.bePath())
		{
			LOG.exiting("Copy");
		}
	}

	public void Copy(Archivable value)
	{
		if (LOG.bePath())
		{
			LOG.entering("Copy", value);
		}

		// Any other kind of Archivable is ignored and leaves this array unchanged.
		if (value instanceof A2iArray)
		{
			Copy((A2iArray) value);
		}

		if (LOG.bePath())
		{
			LOG.exiting("Copy");
		}
	}

	/**
	 * Turns the checked lookup failure into an Error, so a missing class fails static
	 * initialization instead of needing a catch at the call site.
	 */
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	static Class a2iArrayClass;
}
