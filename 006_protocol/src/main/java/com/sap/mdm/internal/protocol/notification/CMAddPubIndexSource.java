/*
 * Holds the data for adding a publication index source (a source id, publication and document
 * names, and an int time) and moves it through copies and Archive streams. The constructors and
 * Copy pass each object field through CloneHelper.clone with a Class that classForName resolves on
 * first use and caches in static fields shared by all instances. Store writes the four fields in a
 * fixed order, and Load reads them back in that same order.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.manual.support.PublicationIndexExternalSourceDataId;

public class CMAddPubIndexSource extends Archivable implements Cloneable {
	
	/**
	 * Gives each object field a new empty instance, so a default-built object has no null fields;
	 * m_time keeps the int default 0.
	 */
	public CMAddPubIndexSource() {
		m_sourceId = new PublicationIndexExternalSourceDataId();
		m_pubName = new RegionalString();
		m_docName = new RegionalString();
	}
	
	public CMAddPubIndexSource(PublicationIndexExternalSourceDataId sourceId, RegionalString pubName, RegionalString docName, int time) {
		// The arguments are not kept as given but passed through CloneHelper.clone; the ternary
		// assigns publicationIndexExternalSourceDataIdClass the first time it is null, so later
		// calls skip classForName.
		m_sourceId = (PublicationIndexExternalSourceDataId)
			CloneHelper.clone(sourceId, publicationIndexExternalSourceDataIdClass == null ?
			publicationIndexExternalSourceDataIdClass = classForName("com.sap.mdm.internal.protocol.manual.support.PublicationIndexExternalSourceDataId") : publicationIndexExternalSourceDataIdClass);
		
		m_pubName = (RegionalString)
			CloneHelper.clone(pubName, regionalStringClass == null ?
			regionalStringClass = classForName("com.sap.mdm.data.RegionalString") : regionalStringClass);
		
		// By this point the m_pubName step above has set regionalStringClass, so this call reuses
		// the cached Class without a second lookup.
		m_docName = (RegionalString)
			CloneHelper.clone(docName, regionalStringClass == null ?
			regionalStringClass = classForName("com.sap.mdm.data.RegionalString") : regionalStringClass);
		
		this.m_time = time;
	}

	public CMAddPubIndexSource(CMAddPubIndexSource source) {
		// this() fills the defaults first, then Copy overwrites them; a null source fails the
		// instanceof test in Copy, so this constructor throws IllegalArgumentException.
		this();
		this.Copy(source);
	}
	
	public PublicationIndexExternalSourceDataId getSourceId() {
		return m_sourceId;
	}
	/**
	 * The setters keep the given reference as is, unlike the constructors and Copy, which pass
	 * values through CloneHelper.clone.
	 */
	public void setSourceId(PublicationIndexExternalSourceDataId sourceId) {
		this.m_sourceId = sourceId;
	}

	public RegionalString getPubName() {
		return m_pubName;
	}
	public void setPubName(RegionalString pubName) {
		this.m_pubName = pubName;
	}
	
	public RegionalString getDocName() {
		return m_docName;
	}
	public void setDocName(RegionalString docName) {
		this.m_docName = docName;
	}
	
	public int getTime() {
		return m_time;
	}
	public void setTime(int time) {
		this.m_time = time;
	}

	/**
	 * Accepts any Archivable but acts only on a CMAddPubIndexSource; any other object, null
	 * included, throws IllegalArgumentException before any field is assigned, so this object is
	 * left unchanged.
	 */
	public void Copy(Archivable source) {
		if (source instanceof CMAddPubIndexSource) {
			final CMAddPubIndexSource cmAddPubIndexSource = (CMAddPubIndexSource)source;
			
			this.m_sourceId = (PublicationIndexExternalSourceDataId)
			CloneHelper.clone(cmAddPubIndexSource.m_sourceId, publicationIndexExternalSourceDataIdClass == null ?
					publicationIndexExternalSourceDataIdClass = classForName("com.sap.mdm.internal.protocol.manual.support.PublicationIndexExternalSourceDataId") : publicationIndexExternalSourceDataIdClass);
			
			this.m_pubName = (RegionalString)
				CloneHelper.clone(cmAddPubIndexSource.m_pubName, regionalStringClass == null ?
				regionalStringClass = classForName("com.sap.mdm.data.RegionalString") : regionalStringClass);

			this.m_docName = (RegionalString)
	    		CloneHelper.clone(cmAddPubIndexSource.m_docName, regionalStringClass == null ?
	    		regionalStringClass = classForName("com.sap.mdm.data.RegionalString") : regionalStringClass);
			
			this.m_time = cmAddPubIndexSource.m_time;
		} else {
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	/**
	 * Builds a default instance and fills it through Copy, so clone and the copy constructor share
	 * one path for field handling.
	 */
	public Object clone() {
		final CMAddPubIndexSource cmAddPubIndexSource = new CMAddPubIndexSource();
		cmAddPubIndexSource.Copy(this);
		return cmAddPubIndexSource;
	}

	public void Store(Archive out) {
		// Throws RuntimeException unless the archive is in storing mode; otherwise it writes the
		// source id, publication name, document name and then the time.
		if (out.IsStoring()) {
			out.Store(m_sourceId);
			out.Store(m_pubName);
			out.Store(m_docName);
			out.StoreInt(m_time);
		} else {
			throw new RuntimeException("Archive is not for storing");
		}
	}

	public void Load(Archive in) {
		// Reads in the order Store writes, so the two methods must be changed together; each
		// object field is replaced by the object that Load returns.
		if (in.IsLoading()) {
			m_sourceId = (PublicationIndexExternalSourceDataId) in
			.Load(publicationIndexExternalSourceDataIdClass == null ? 
					publicationIndexExternalSourceDataIdClass = classForName("com.sap.mdm.internal.protocol.manual.support.PublicationIndexExternalSourceDataId") : publicationIndexExternalSourceDataIdClass);
			m_pubName = (RegionalString) in
			.Load(regionalStringClass == null ? 
					regionalStringClass = classForName("com.sap.mdm.data.RegionalString") : regionalStringClass);
			m_docName = (RegionalString) in
			.Load(regionalStringClass == null ? 
					regionalStringClass = classForName("com.sap.mdm.data.RegionalString") : regionalStringClass);
			m_time = in.LoadInt();
		} else {
			throw new RuntimeException("Archive is not for loading");
		}
	}

	public PublicationIndexExternalSourceDataId m_sourceId;
    public RegionalString m_pubName;
    public RegionalString m_docName;
    public int m_time;
    
	/**
	 * Wraps ClassNotFoundException in NoClassDefFoundError with the same message, so the lazy
	 * lookups in constructors and Copy need no throws clause or try block.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
	// Lazily resolved class objects used for cloning and loading
	static Class publicationIndexExternalSourceDataIdClass;
	static Class regionalStringClass;
}
