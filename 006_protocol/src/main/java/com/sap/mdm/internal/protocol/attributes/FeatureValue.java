package com.sap.mdm.internal.protocol.attributes;

import com.sap.mdm.data.MultilingualString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.UniqueId;

/**
 * Feature value with an ID, a multilingual name, an image ID and a multilingual extended text.
 * m_selected is not copied by Copy and not archived.
 */
public class FeatureValue extends UniqueId implements Cloneable {
	public MultilingualString m_MLname;
	public int m_imageId;
	public MultilingualString m_MLextText;
	private void InitVars() {
		m_MLname = new MultilingualString();
		m_MLextText = new MultilingualString();
	}

	/**
	 * FeatureValueT copy constructor
	 * 
	 * @param src
	 *            instance to build copy from.
	 */
	public FeatureValue(FeatureValue src) {
		super();
		InitVars();
		Copy(src);
	}

	/**
	 * FeatureValueT constructor
	 * 
	 * @param varId
	 *            feature value id
	 * @param varML
	 *            multilingual feature value name
	 * @param varImg
	 *            feature value image id
	 * @param ML
	 *            multilingual feature value extended text
	 */
	public FeatureValue(UniqueId varId, MultilingualString varML, int varImg, MultilingualString ML) {
		super();
		InitVars();
		// Both strings are cloned so this value does not share them with the caller. The ID part
		// is copied from varId by the superclass.
		super.Copy(varId);
		m_MLname = (com.sap.mdm.data.MultilingualString) CloneHelper.clone(varML, multilingualStringClass == null ? multilingualStringClass = loadClass("com.sap.mdm.data.MultilingualString") : multilingualStringClass);
		m_imageId = varImg;
		m_MLextText = (com.sap.mdm.data.MultilingualString) CloneHelper.clone(ML, multilingualStringClass == null ? multilingualStringClass = loadClass("com.sap.mdm.data.MultilingualString") : multilingualStringClass);
	}

	/* package */static Class multilingualStringClass;

	/**
	 * Standard property getter for the 'MLname' property.
	 * 
	 * @return Multilingual feature value name.
	 */
	public MultilingualString getMLname() {
		return m_MLname;
	}

	/**
	 * Standard property setter for the 'MLname' property.
	 * 
	 * @param value
	 *            Multilingual feature value name.
	 */
	public void setMLname(MultilingualString value) {
		m_MLname = value;
	}

	/**
	 * Standard property getter for the 'imageId' property.
	 * 
	 * @return Feature value image ID.
	 */
	public int getImageId() {
		return m_imageId;
	}

	/**
	 * Standard property setter for the 'imageId' property.
	 * 
	 * @param value
	 *            Feature value image ID.
	 */
	public void setImageId(int value) {
		m_imageId = value;
	}

	/**
	 * Standard property getter for the 'MLextText' property.
	 * 
	 * @return Multilingual feature value extended text.
	 */
	public MultilingualString getMLextText() {
		return m_MLextText;
	}

	/**
	 * Standard property setter for the 'MLextText' property.
	 * 
	 * @param value
	 *            Multilingual feature value extended text.
	 */
	public void setMLextText(MultilingualString value) {
		m_MLextText = value;
	}

	public void Copy(Archivable src) {
		// The ID part is copied by the superclass first; a source that is not a FeatureValue
		// throws after that copy.
		super.Copy(src);
		if (src instanceof FeatureValue) {
			FeatureValue val = (FeatureValue) src;
			m_MLname = (com.sap.mdm.data.MultilingualString) CloneHelper.clone(val.m_MLname, multilingualStringClass == null ? multilingualStringClass = loadClass("com.sap.mdm.data.MultilingualString") : multilingualStringClass);
			m_imageId = val.m_imageId;
			m_MLextText = (com.sap.mdm.data.MultilingualString) CloneHelper.clone(val.m_MLextText, multilingualStringClass == null ? multilingualStringClass = loadClass("com.sap.mdm.data.MultilingualString") : multilingualStringClass);
		}
		else {
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	public Object clone() {
		// Built through the default constructor, so the clone has m_selected false whatever this
		// object holds.
		FeatureValue newObject = new FeatureValue();
		newObject.Copy(this);
		return newObject;
	}

	/**
	 * Stores itself on the archive {@link Archive}
	 * <p>
	 * 
	 * @param ar
	 *            archive {@link Archive} on which to save
	 */
	public void Store(Archive ar) {
		// Store and Load must handle fields in the same order: superclass data, name, image ID,
		// extended text.
		super.Store(ar);
		if (!ar.IsStoring())
			throw new RuntimeException("Archive is not for storing");
		ar.Store(m_MLname);
		ar.StoreInt(m_imageId);
		ar.Store(m_MLextText);
	}

	/**
	 * Loads itself from the archive {@link Archive}
	 * <p>
	 * 
	 * @param ar
	 *            archive {@link Archive} from which to load
	 */
	public void Load(Archive ar) {
		super.Load(ar);
		if (!ar.IsLoading())
			throw new RuntimeException("Archive is not for loading");
		m_MLname = (com.sap.mdm.data.MultilingualString) ar.Load(multilingualStringClass == null ? multilingualStringClass = loadClass("com.sap.mdm.data.MultilingualString") : multilingualStringClass);
		m_imageId = ar.LoadInt();
		m_MLextText = (com.sap.mdm.data.MultilingualString) ar.Load(multilingualStringClass == null ? multilingualStringClass = loadClass("com.sap.mdm.data.MultilingualString") : multilingualStringClass);
	}

	public boolean m_selected;

	/**
	 * Gives an ID of (0, 0) and empty name and extended text, so GetName and GetDescription do not
	 * meet null.
	 */
	public FeatureValue() {
		InitVars();
		SetId(0, 0);
		m_imageId = 0;
		m_selected = false;
	}

	// Convenience constructor to create FeatureValue with default name.
	public FeatureValue(int nId) {
		this();
		SetId(nId);
		m_imageId = 0;
		m_selected = false;
	}

	// Convenience constructor to create FeatureValue with default name and
	// selected status.
	public FeatureValue(int nId, boolean bSelected) {
		this();
		SetId(nId);
		m_imageId = 0;
		m_selected = bSelected;
	}

	/**
	 * Same as SetId and GetId; the two spellings both stay available to callers.
	 */
	public void SetID(int nId) {
		SetId(nId);
	}

	public int GetID() {
		return GetId();
	}

	public int GetImageID() {
		return m_imageId;
	}

	public boolean IsSelected() {
		return m_selected;
	}

	// Methods to manage the multilingual name string.
	public MultilingualString GetMLName() {
		return m_MLname;
	}

	/**
	 * Returns the held instance itself, like GetMLName, so edits through it change this value.
	 */
	public MultilingualString GetMLNameRef() {
		return m_MLname;
	}

	public void SetMLName(MultilingualString ML) {
		m_MLname = ML;
	}

	public String GetName() {
		return m_MLname.Get();
	}

	public String GetValue() {
		return GetName();
	}

	// This will create the default multilingual name string entry.
	public void SetName(String sDefaultName) {
		m_MLname.Set(sDefaultName);
	}

	public void SetValue(String sDefaultValue) {
		SetName(sDefaultValue);
	}

	// Methods to manage the multilingual description string.
	public MultilingualString GetMLDescription() {
		return m_MLextText;
	}

	public MultilingualString GetMLDescriptionRef() {
		return m_MLextText;
	}

	public void SetMLDescription(MultilingualString ML) {
		m_MLextText = ML;
	}

	public String GetDescription() {
		return m_MLextText.Get();
	}

	public void SetDescription(String sDefaultName) {
		// Unlike SetName, this uses SetEvenIfEmpty so an empty description is still written.
		m_MLextText.SetEvenIfEmpty(sDefaultName);
	}

	/**
	 * A missing class is turned into NoClassDefFoundError, an Error, so callers need no checked
	 * exception.
	 */
	static Class loadClass(java.lang.String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ce) {
			throw new NoClassDefFoundError(ce.getMessage());
		}
	}
}
