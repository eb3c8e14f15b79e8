/*
 * Wraps a single repository image id for a modify-image notification and moves it through an
 * Archive. The value constructor and Copy pass the id through CloneHelper.clone, and clone and the
 * copy constructor both reach Copy. Store and Load each handle just this one object.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.manual.support.LIRepositoryImageId;

public class CMPublisherModifyImage
	extends Archivable
	implements Cloneable
{
	public CMPublisherModifyImage()
	{
	}
	
	public CMPublisherModifyImage(CMPublisherModifyImage other)
	{
		Copy(other);
	}
	
	public CMPublisherModifyImage(LIRepositoryImageId imageId)
	{
		// this.imageId is needed because the parameter shadows the field, which has no m_ prefix
		// here.
		this.imageId = (LIRepositoryImageId)CloneHelper.clone(imageId, LIRepositoryImageId.class);
	}

	public LIRepositoryImageId getImageId()
	{
		return imageId;
	}

	public void setImageId(LIRepositoryImageId imageId)
	{
		this.imageId = imageId;
	}
	
	
	public void Copy(Archivable o)
	{
		// Null or any other class throws IllegalArgumentException.
		if (o instanceof CMPublisherModifyImage)
		{
			CMPublisherModifyImage s = (CMPublisherModifyImage)o;
			imageId = (LIRepositoryImageId)CloneHelper.clone(s.imageId, LIRepositoryImageId.class);
		}
		else
		{
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}
	
	public Object clone()
	{
		CMPublisherModifyImage copy = new CMPublisherModifyImage();
		copy.Copy(this);
		return copy;
	}
	
	public void Store(Archive a)
	{
		if (a.IsStoring() == false)
			throw new RuntimeException("Archive is not for storing");

		a.Store(imageId);
	}
	
	public void Load(Archive a)
	{
		if (a.IsLoading() == false)
			throw new RuntimeException("Archive is not for loading");

		// Replaces the default instance with the one read from the archive.
		imageId = (LIRepositoryImageId)a.Load(LIRepositoryImageId.class);
	}
	
	public LIRepositoryImageId imageId = new LIRepositoryImageId();
}
