/*
 * Holds the values of an image crop or rotate notification: table and image ids, a change stamp,
 * rotation and crop types, four crop edges as floats and an owner flag. Every field is a
 * primitive, so Copy is plain assignment and the copy constructor and clone get an independent
 * object with no shared references. Store writes five ints, four floats and a boolean, and Load
 * reads them back in the same order. That order is the archived layout, so both methods must
 * change together.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

public class CMCropRotateImage extends Archivable implements Cloneable
{
	public int m_dataTableId;
	public int m_imageId;
	public int m_changeStamp;
	public int m_rotationType;
	public int m_cropType;
	public float m_cropLeft;
	public float m_cropRight;
	public float m_cropTop;
	public float m_cropBottom;
	public boolean m_amOwner;

	/**
	 * Leaves every field at the Java default, zero or false, which clone and the copy constructor
	 * then overwrite through Copy.
	 */
	public CMCropRotateImage()
	{
	}

	public CMCropRotateImage(CMCropRotateImage rhs)
	{
		// A null rhs fails the instanceof check in Copy and raises IllegalArgumentException.
		Copy(rhs);
	}

	public CMCropRotateImage(int dataTableId, int imageId, int changeStamp, int rotationType, int cropType, float cropLeft, float cropRight, float cropTop, float cropBottom, boolean amOwner)
	{
		m_dataTableId = dataTableId;
		m_imageId = imageId;
		m_changeStamp = changeStamp;
		m_rotationType = rotationType;
		m_cropType = cropType;
		m_cropLeft = cropLeft;
		m_cropRight = cropRight;
		m_cropTop = cropTop;
		m_cropBottom = cropBottom;
		m_amOwner = amOwner;
	}

	public int getDataTableId()
	{
		return m_dataTableId;
	}

	public void setDataTableId(int dataTableId)
	{
		m_dataTableId = dataTableId;
	}

	public int getImageId()
	{
		return m_imageId;
	}

	public void setImageId(int imageId)
	{
		m_imageId = imageId;
	}

	public int getChangeStamp()
	{
		return m_changeStamp;
	}

	public void setChangeStamp(int changeStamp)
	{
		m_changeStamp = changeStamp;
	}

	public int getRotationType()
	{
		return m_rotationType;
	}

	public void setRotationType(int rotationType)
	{
		m_rotationType = rotationType;
	}

	public int getCropType()
	{
		return m_cropType;
	}

	public void setCropType(int cropType)
	{
		m_cropType = cropType;
	}

	public float getCropLeft()
	{
		return m_cropLeft;
	}

	public void setCropLeft(float cropLeft)
	{
		m_cropLeft = cropLeft;
	}

	public float getCropRight()
	{
		return m_cropRight;
	}

	public void setCropRight(float cropRight)
	{
		m_cropRight = cropRight;
	}

	public float getCropTop()
	{
		return m_cropTop;
	}

	public void setCropTop(float cropTop)
	{
		m_cropTop = cropTop;
	}

	public float getCropBottom()
	{
		return m_cropBottom;
	}

	public void setCropBottom(float cropBottom)
	{
		m_cropBottom = cropBottom;
	}

	public boolean getAmOwner()
	{
		return m_amOwner;
	}

	public void setAmOwner(boolean amOwner)
	{
		m_amOwner = amOwner;
	}

	/**
	 * Checks the type before assigning anything, so a wrong or null argument throws
	 * IllegalArgumentException and leaves this object untouched.
	 */
	public void Copy(Archivable rhv)
	{
		if (rhv instanceof CMCropRotateImage)
		{
			CMCropRotateImage cropRotateImage = (CMCropRotateImage)rhv;
			m_dataTableId = cropRotateImage.m_dataTableId;
			m_imageId = cropRotateImage.m_imageId;
			m_changeStamp = cropRotateImage.m_changeStamp;
			m_rotationType = cropRotateImage.m_rotationType;
			m_cropType = cropRotateImage.m_cropType;
			m_cropLeft = cropRotateImage.m_cropLeft;
			m_cropRight = cropRotateImage.m_cropRight;
			m_cropTop = cropRotateImage.m_cropTop;
			m_cropBottom = cropRotateImage.m_cropBottom;
			m_amOwner = cropRotateImage.m_amOwner;
		}
		else
		{
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	public Object clone()
	{
		// Uses the no-arg constructor and Copy instead of Object.clone, so nothing relies on the
		// superclass clone behaviour.
		CMCropRotateImage clone = new CMCropRotateImage();
		clone.Copy(this);
		return clone;
	}

	public void Store(Archive archive)
	{
		if (!archive.IsStoring())
		{
			throw new RuntimeException("Archive is not for storing");
		}
		else
		{
			// Ints come first, floats next and the boolean last; a new field must be added at the
			// matching point in Load.
			archive.StoreInt(m_dataTableId);
			archive.StoreInt(m_imageId);
			archive.StoreInt(m_changeStamp);
			archive.StoreInt(m_rotationType);
			archive.StoreInt(m_cropType);
			archive.StoreFloat(m_cropLeft);
			archive.StoreFloat(m_cropRight);
			archive.StoreFloat(m_cropTop);
			archive.StoreFloat(m_cropBottom);
			archive.StoreBoolean(m_amOwner);
			return;
		}
	}

	public void Load(Archive archive)
	{
		if (!archive.IsLoading())
		{
			throw new RuntimeException("Archive is not for loading");
		}
		else
		{
			m_dataTableId = archive.LoadInt();
			m_imageId = archive.LoadInt();
			m_changeStamp = archive.LoadInt();
			m_rotationType = archive.LoadInt();
			m_cropType = archive.LoadInt();
			// The four edges are read in left, right, top, bottom order, mirroring Store. Because
			// all four are floats, swapping two reads would silently move crop values between
			// edges.
			m_cropLeft = archive.LoadFloat();
			m_cropRight = archive.LoadFloat();
			m_cropTop = archive.LoadFloat();
			m_cropBottom = archive.LoadFloat();
			m_amOwner = archive.LoadBoolean();
			return;
		}
	}
}
