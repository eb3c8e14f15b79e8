package com.sap.mdm.internal.protocol.keymapping;

/**
 * Carries four int counters that can be copied between instances and written to or read from an
 * Archive as four consecutive ints. Copy is used by both the copy constructor and clone. Store and
 * Load must keep the same field order, and each throws if the archive is in the other mode.
 */
public class PortFolderStatus extends com.sap.mdm.internal.io.Archivable implements Cloneable
{

	// ------------------------------------------------------------------
	// data members
	// ------------------------------------------------------------------
	public int m_nReady;
	public int m_nStructuralX;
	public int m_nValueX;
	public int m_nImportX;

	// ------------------------------------------------------------------
	// constructors
	// ------------------------------------------------------------------

	public PortFolderStatus(){
	}

	public PortFolderStatus(PortFolderStatus rhs){
		// A null rhs fails the instanceof test in Copy and throws IllegalArgumentException.
		Copy(rhs);
	}

	public PortFolderStatus(int nReady, int nStructuralX, int nValueX, int nImportX){
		m_nReady = nReady;
		m_nStructuralX = nStructuralX;
		m_nValueX = nValueX;
		m_nImportX = nImportX;
	}

	// ------------------------------------------------------------------
	// properties
	// ------------------------------------------------------------------

	public int getNReady()
	{
		return m_nReady;
	}
	
	public void setNReady(int nReady)
	{
		m_nReady = nReady;
	}
	
	public int getNStructuralX()
	{
		return m_nStructuralX;
	}
	
	public void setNStructuralX(int nMRecords)
	{
		m_nStructuralX = nMRecords;
	}

	public int getNValueX()
	{
		return m_nValueX;
	}
	
	public void setNValueX(int nMRecords)
	{
		m_nValueX = nMRecords;
	}

	public int getNImportX()
	{
		return m_nImportX;
	}
	
	public void setNImportX(int nMRecords)
	{
		m_nImportX = nMRecords;
	}

	// ------------------------------------------------------------------
	// clone
	// ------------------------------------------------------------------

	public void Copy(com.sap.mdm.internal.io.Archivable rhs)
	{
		// Only another PortFolderStatus is accepted; any other Archivable, or null, throws.
		if (rhs instanceof PortFolderStatus)
		{
			PortFolderStatus _rhs = (PortFolderStatus)rhs;

			m_nReady = _rhs.m_nReady;
			m_nStructuralX = _rhs.m_nStructuralX;
			m_nValueX = _rhs.m_nValueX;
			m_nImportX = _rhs.m_nImportX;
		}
		else
		{
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	public Object clone()
	{
		// clone is a fresh instance plus Copy; since every field is an int, the result shares no
		// objects with this one.
		PortFolderStatus result = new PortFolderStatus();
		result.Copy(this);
		return result;
	}
	
	// ------------------------------------------------------------------
	// serialization
	// ------------------------------------------------------------------

	public void Store(com.sap.mdm.internal.io.Archive archive)
	{
		// The mode check runs before the first write.
		if (!archive.IsStoring()) throw new RuntimeException("Archive is not for storing");
					
		// Four ints go out in the fixed order m_nReady, m_nStructuralX, m_nValueX, m_nImportX;
		// Load reads them back in this exact sequence, so reordering one side puts values into the
		// wrong fields on the other.
		archive.StoreInt(m_nReady);
		archive.StoreInt(m_nStructuralX);
		archive.StoreInt(m_nValueX);
		archive.StoreInt(m_nImportX);
	}

	public void Load(com.sap.mdm.internal.io.Archive archive)
	{
		if (!archive.IsLoading()) throw new RuntimeException("Archive is not for loading");

		// Mirrors Store's order one to one.
		m_nReady = archive.LoadInt();
		m_nStructuralX = archive.LoadInt();
		m_nValueX = archive.LoadInt();
		m_nImportX = archive.LoadInt();
	}
}
