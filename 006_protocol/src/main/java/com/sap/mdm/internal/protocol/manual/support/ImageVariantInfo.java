/*
 * Holds eight integer descriptors for an image variant and moves them to and from an Archive as a
 * fixed sequence of ints. Store writes the fields in declaration order and Load reads them back in
 * that same order, so the two must change together or every later field shifts. The copy
 * constructor goes through Copy, which duplicates all eight fields. Most methods emit entering and
 * exiting trace records only when bePath() is true, which also skips building the boxed argument
 * arrays.
 */
package com.sap.mdm.internal.protocol.manual.support;

import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.logging.MdmLogger;

import java.io.Serializable;

public class ImageVariantInfo extends Archivable implements Serializable {

	/**
	 * The class object is looked up by name once and kept in cachedClass, so later evaluations of
	 * this expression reuse it.
	 */
	private static final MdmLogger LOG = MdmLogger
			.getLogger(
					ImageVariantInfo.cachedClass == null ? (ImageVariantInfo.cachedClass = classForName("com.sap.mdm.internal.protocol.manual.support.ImageVariantInfo")) : ImageVariantInfo.cachedClass);

	public int m_variantId;
	public int m_imageId;
	public int m_scriptId;
	public int m_status;
	public int m_dataSize;
	public int m_width;
	public int m_height;
	public int m_format;

	public ImageVariantInfo() {

	}

	/**
	 * Assigns each argument to its matching field with no range checks; any int, including a
	 * negative one, is kept as given.
	 */
	public ImageVariantInfo(int variantId, int imageId, int scriptId,
			int status, int dataSize, int width, int height, int format) {
		if (LOG.bePath()) {
			LOG.entering(
					"ImageVariantInfo",
					new Object[] { new Integer(variantId), new Integer(imageId),
							new Integer(scriptId), new Integer(status),
							new Integer(dataSize), new Integer(width),
							new Integer(height), new Integer(format) });
		}
		m_variantId = variantId;
		m_imageId = imageId;
		m_scriptId = scriptId;
		m_status = status;
		m_dataSize = dataSize;
		m_width = width;
		m_height = height;
		m_format = format;
		if (LOG.bePath()) {
			LOG.exiting("ImageVariantInfo");
		}
	}

	public ImageVariantInfo(ImageVariantInfo imageVariantInfo) {
		if (LOG.bePath()) {
			LOG.entering("ImageVariantInfo", imageVariantInfo);
		}
		Copy(imageVariantInfo);
		if (LOG.bePath()) {
			LOG.exiting("ImageVariantInfo");
		}
	}

	/**
	 * The argument must be an ImageVariantInfo: the first cast throws ClassCastException
	 * otherwise, before any field is written.
	 */
	public void Copy(Archivable archivable) {
		if (LOG.bePath()) {
			LOG.entering("Copy", archivable);
		}
		m_variantId = ((ImageVariantInfo) archivable).m_variantId;
		m_imageId = ((ImageVariantInfo) archivable).m_imageId;
		m_scriptId = ((ImageVariantInfo) archivable).m_scriptId;
		m_status = ((ImageVariantInfo) archivable).m_status;
		m_dataSize = ((ImageVariantInfo) archivable).m_dataSize;
		m_width = ((ImageVariantInfo) archivable).m_width;
		m_height = ((ImageVariantInfo) archivable).m_height;
		m_format = ((ImageVariantInfo) archivable).m_format;
		if (LOG.bePath()) {
			LOG.exiting("Copy");
		}
	}

	public void Store(Archive archive) throws RuntimeException {
		if (LOG.bePath()) {
			LOG.entering("Store", archive);
		}
		// Rejects an archive in load mode before writing anything, so a misused archive gets no
		// partial output.
		if (!archive.IsStoring()) {
			throw new MdmRuntimeException("APII_MSG_A2iArchiveNotForStoring");
		}
		archive.StoreInt(m_variantId);
		archive.StoreInt(m_imageId);
		archive.StoreInt(m_scriptId);
		archive.StoreInt(m_status);
		archive.StoreInt(m_dataSize);
		archive.StoreInt(m_width);
		archive.StoreInt(m_height);
		archive.StoreInt(m_format);
		if (LOG.bePath()) {
			LOG.exiting("Store");
		}
	}

	public void Load(Archive archive) throws RuntimeException {
		if (LOG.bePath()) {
			LOG.entering("Load", archive);
		}
		// Same guard for loading; when it fails, no field is changed.
		if (!archive.IsLoading()) {
			throw new MdmRuntimeException("APII_MSG_ArchiveNotForLoading");
		}
		m_variantId = archive.LoadInt();
		m_imageId = archive.LoadInt();
		m_scriptId = archive.LoadInt();
		m_status = archive.LoadInt();
		m_dataSize = archive.LoadInt();
		m_width = archive.LoadInt();
		m_height = archive.LoadInt();
		m_format = archive.LoadInt();
		if (LOG.bePath()) {
			LOG.exiting("Load");
		}
	}

	static Class cachedClass;

	/**
	 * Converts a ClassNotFoundException into an unchecked NoClassDefFoundError so static
	 * initialisation fails with an Error rather than a checked exception.
	 */
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
