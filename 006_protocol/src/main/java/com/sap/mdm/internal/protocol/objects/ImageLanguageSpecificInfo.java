/*
 * Carries the image attributes of one language entry on top of the blob fields inherited from
 * ExtBlobLanguageSpecificInfo, and moves them between instances and an Archive. Copy and the copy
 * constructors first let the base class copy its part, then copy the seven int and three boolean
 * image fields; clone reuses Copy on a fresh instance. Store and Load likewise run the base class
 * first, so the base fields come before the image fields in the stream. Both methods must keep the
 * same field order for a stored object to load back correctly.
 */
package com.sap.mdm.internal.protocol.objects;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

public class ImageLanguageSpecificInfo extends ExtBlobLanguageSpecificInfo
  implements Cloneable
{
  public ImageLanguageSpecificInfo()
  {
  }

  public ImageLanguageSpecificInfo(ImageLanguageSpecificInfo info)
  {
    // Delegates to Copy, so the blob fields and all ten image fields are taken from info.
    Copy(info);
  }

  /**
   * The base blob fields are copied from info, and the image attributes are set from the arguments.
   */
  public ImageLanguageSpecificInfo(ExtBlobLanguageSpecificInfo info, int width, int height, int format, int layoutHeight, int rotationType, int cropType, int resolution, boolean isVector, boolean hasClippingPath, boolean hasThumbnail)
  {
    // Calls the base Copy directly, because this class's own Copy would reject a plain
    // ExtBlobLanguageSpecificInfo with IllegalArgumentException.
    super.Copy(info);
    this.m_width = width;
    this.m_height = height;
    this.m_format = format;
    this.m_layoutHeight = layoutHeight;
    this.m_rotationType = rotationType;
    this.m_cropType = cropType;
    this.m_resolution = resolution;
    this.m_isVector = isVector;
    this.m_hasClippingPath = hasClippingPath;
    this.m_hasThumbnail = hasThumbnail;
  }

  public int getWidth()
  {
    return this.m_width;
  }

  public void setWidth(int width)
  {
    this.m_width = width;
  }

  public int getHeight()
  {
    return this.m_height;
  }

  public void setHeight(int height)
  {
    this.m_height = height;
  }

  public int getFormat()
  {
    return this.m_format;
  }

  public void setFormat(int format)
  {
    this.m_format = format;
  }

  public int getLayoutHeight()
  {
    return this.m_layoutHeight;
  }

  public void setLayoutHeight(int layoutHeight)
  {
    this.m_layoutHeight = layoutHeight;
  }

  public int getRotationType()
  {
    return this.m_rotationType;
  }

  public void setRotationType(int rotationType)
  {
    this.m_rotationType = rotationType;
  }

  public int getCropType()
  {
    return this.m_cropType;
  }

  public void setCropType(int cropType)
  {
    this.m_cropType = cropType;
  }

  public int getResolution()
  {
    return this.m_resolution;
  }

  public void setResolution(int resolution)
  {
    this.m_resolution = resolution;
  }

  public boolean getIsVector()
  {
    return this.m_isVector;
  }

  public void setIsVector(boolean isVector)
  {
    this.m_isVector = isVector;
  }

  public boolean getHasClippingPath()
  {
    return this.m_hasClippingPath;
  }

  public void setHasClippingPath(boolean hasClippingPath)
  {
    this.m_hasClippingPath = hasClippingPath;
  }

  public boolean getHasThumbnail()
  {
    return this.m_hasThumbnail;
  }

  public void setHasThumbnail(boolean hasThumbnail)
  {
    this.m_hasThumbnail = hasThumbnail;
  }

  /**
   * The signature accepts any Archivable, but only an ImageLanguageSpecificInfo gets past the type
   * check; for any other type the base Copy has already run by the time the exception is thrown.
   */
  public void Copy(Archivable archivable)
  {
    super.Copy(archivable);

    if (archivable instanceof ImageLanguageSpecificInfo)
    {
      ImageLanguageSpecificInfo imageInfo = (ImageLanguageSpecificInfo)archivable;
      this.m_width = imageInfo.m_width;
      this.m_height = imageInfo.m_height;
      this.m_format = imageInfo.m_format;
      this.m_layoutHeight = imageInfo.m_layoutHeight;
      this.m_rotationType = imageInfo.m_rotationType;
      this.m_cropType = imageInfo.m_cropType;
      this.m_resolution = imageInfo.m_resolution;
      this.m_isVector = imageInfo.m_isVector;
      this.m_hasClippingPath = imageInfo.m_hasClippingPath;
      this.m_hasThumbnail = imageInfo.m_hasThumbnail;
    }
    else
    {
      throw new IllegalArgumentException("Invalid arhivable object.");
    }
  }

  /**
   * Builds the copy through the no-argument constructor and Copy instead of Object.clone, so the
   * result is filled field by field with the same values as this.
   */
  public Object clone()
  {
    Object obj = new ImageLanguageSpecificInfo();
    ((ImageLanguageSpecificInfo)obj).Copy(this);
    return obj;
  }

  public void Store(Archive archive)
  {
    // The base fields go first, and Load reads them first as well.
    super.Store(archive);

    if (!archive.IsStoring())
    {
      throw new RuntimeException("Archive is not for storing");
    }

    // This order is the stored layout: width, height, format, layoutHeight, rotationType,
    // cropType, resolution, then the three flags; Load reads them in exactly this sequence.
    archive.StoreInt(this.m_width);
    archive.StoreInt(this.m_height);
    archive.StoreInt(this.m_format);
    archive.StoreInt(this.m_layoutHeight);
    archive.StoreInt(this.m_rotationType);
    archive.StoreInt(this.m_cropType);
    archive.StoreInt(this.m_resolution);
    archive.StoreBoolean(this.m_isVector);
    archive.StoreBoolean(this.m_hasClippingPath);
    archive.StoreBoolean(this.m_hasThumbnail);
  }

  /**
   * Reads the base fields through the superclass first, mirroring Store; a reordered read would
   * assign values to the wrong fields.
   */
  public void Load(Archive archive)
  {
    super.Load(archive);

    if (!archive.IsLoading())
    {
      throw new RuntimeException("Archive is not for loading");
    }

    this.m_width = archive.LoadInt();
    this.m_height = archive.LoadInt();
    this.m_format = archive.LoadInt();
    this.m_layoutHeight = archive.LoadInt();
    this.m_rotationType = archive.LoadInt();
    this.m_cropType = archive.LoadInt();
    this.m_resolution = archive.LoadInt();
    this.m_isVector = archive.LoadBoolean();
    this.m_hasClippingPath = archive.LoadBoolean();
    this.m_hasThumbnail = archive.LoadBoolean();
  }

  /**
   * Public and read directly by Copy; until set, the ints are 0 and the flags false, which is what
   * Store writes for a fresh instance.
   */
  public int m_width;
  public int m_height;
  public int m_format;
  public int m_layoutHeight;
  public int m_rotationType;
  public int m_cropType;
  public int m_resolution;
  public boolean m_isVector;
  public boolean m_hasClippingPath;
  public boolean m_hasThumbnail;
}
