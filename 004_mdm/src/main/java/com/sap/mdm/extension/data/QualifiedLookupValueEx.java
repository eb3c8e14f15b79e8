package com.sap.mdm.extension.data;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.internal.extension.data.QualifiedLinkValueExImpl;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.schema.TableSchema;
import com.sap.mdm.valuetypes.MdmValue;
import com.sap.mdm.valuetypes.MultiregionValue;
import com.sap.mdm.valuetypes.QualifiedLinkValue;
import com.sap.mdm.valuetypes.QualifiedLookupValue;

/**
 * The QualifiedLookupValueEx class is an exteded class for com.sap.mdm.valuetypes.QualifiedLookupValue class.
 * The QualifiedLookupValueEx class objects are generally returned as values of a QualifiedLookupField in a Record. They
 * can also be constructed directly, populated with QualifiedLinkValueEx objects, and set as values for QualifiedLookupFields in
 * Records. The QualifiedLookupValueEx class is a container for a list of QualifiedLinkValue objects.
 * @see com.sap.mdm.valuetypes.QualifiedLookupField com.sap.mdm.valuetypes.QualifiedLookupField
 * @see com.sap.mdm.valuetypes.QualifiedLinkValue com.sap.mdm.valuetypes.QualifiedLinkValue
 * <br>
 * This class is not intended for subclassing.
 */
public class QualifiedLookupValueEx extends QualifiedLookupValue {

    private static final MdmLogger LOG = MdmLogger.getLogger((QualifiedLookupValueEx._clsQualifiedLookupValueEx==null)?(QualifiedLookupValueEx._clsQualifiedLookupValueEx=loadClass("com.sap.mdm.extension.data.QualifiedLookupValueEx")):QualifiedLookupValueEx._clsQualifiedLookupValueEx);

    /**
     * The table metadata is never null after construction. Every constructor throws before
     * finishing if it is given null, and getMetadata relies on this.
     */
    private TableSchema _tableMetadata = null;
	/**
	 * Constructs an QualifiedLookupValueEx object based on the given TableSchema.
	 * @param tableMetadata table metadata.
	 */
	public QualifiedLookupValueEx(TableSchema tableMetadata) {
		// super() runs before the null check, as Java requires. A null tableMetadata therefore
		// throws only after the base object has been built.
		super();
        if(LOG.bePath()) LOG.entering("QualifiedLookupValueEx",tableMetadata);
        if(tableMetadata!=null)
        {
            _tableMetadata = tableMetadata;
        }
        else
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "tableMetadata");
        if(LOG.bePath()) LOG.exiting("QualifiedLookupValueEx");
	}
	
	/**
	 * Constructor.
	 * @param links list of linked values.
	 * @param tableMetadata table metadata.
	 */
	public QualifiedLookupValueEx(QualifiedLinkValue[] links,TableSchema tableMetadata) {
		// The links are handed to the superclass before tableMetadata is validated. A null
		// metadata still aborts construction with MdmNullPointerException.
		super(links);
        if(LOG.bePath()) LOG.entering("QualifiedLookupValueEx",new Object[]{ArrayLogFormatter.toString(links),tableMetadata});
        if(tableMetadata!=null)
        {
            _tableMetadata = tableMetadata;
        }
        else
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "tableMetadata");
        if(LOG.bePath()) LOG.exiting("QualifiedLookupValueEx");
	}

    /**
     * Copy constructor. Constructs a QualifiedLookupValueEx object from the given QualifiedLookupValue object.
     *
     * @param values a QualifiedLookupValue field to copy from.
     * @param tableMetadata table metadata.
     */
    public QualifiedLookupValueEx(QualifiedLookupValue values,TableSchema tableMetadata) {
        // The copy constructor copies through the superclass and keeps a reference to
        // tableMetadata; it does not copy the metadata.
        super(values);
        if(LOG.bePath()) LOG.entering("QualifiedLookupValueEx",new Object[]{values,tableMetadata});
        if(tableMetadata!=null)
        {
            _tableMetadata = tableMetadata;
        }
        else
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "tableMetadata");
        if(LOG.bePath()) LOG.exiting("QualifiedLookupValueEx");
    }

    /**
     * Returns all the QualifiedLinkValueEx objects in this value.
     * @return An array of values
     */
    public QualifiedLinkValueEx[] getQualifiedLinksEx() {
        if(LOG.bePath()) LOG.entering("getQualifiedLinksEx");
        // Each stored value is cast to QualifiedLinkValue. A value of any other type would throw
        // ClassCastException here.
        MdmValue[] Qln = this.getValues();
        // An empty value yields a zero-length array, not null.
        int len = Qln.length;
        QualifiedLinkValueEx[] exs = new QualifiedLinkValueEx[len];
        for(int i = 0;i<len;i++)
        {
            // Each wrapper is created fresh on every call, so the returned objects are not cached
            // and are not identical across calls.
            exs[i]=new QualifiedLinkValueExImpl((QualifiedLinkValue)Qln[i],this.getMetadata());
        }
        if(LOG.bePath()) LOG.exiting("getQualifiedLinksEx",ArrayLogFormatter.toString(exs));
        return exs;
    }

    //new APIS for lookup qualified fieldcode
    /**
     * Returns the field codes of the qualifier contained in this QualifiedLookupValueEx object.
     * @return field codes for qualifying fields
     */
    public String[] getQualifierFieldCodes() {
        if(LOG.bePath()) LOG.entering("getQualifierFieldCodes");
        // The qualifier codes are read from link 0 alone. This assumes every link in the value
        // shares the same qualifier fields. With no links, an empty array is returned.
        if (super.getValuesCount() > 0) {
            String[] ret = getQualifiedLinkEx(0).getQualifierFieldCodes();
            if(LOG.bePath()) LOG.exiting("getQualifierFieldCodes",ArrayLogFormatter.toString(ret));
            return ret;
        }
        else {
            if(LOG.bePath()) LOG.exiting("getQualifierFieldCodes",ArrayLogFormatter.toString(new String[0]));
            return new String[0];
        }
    }

    /**
     * Returns the MdmValue of the specified unqualified qualifier within the QualifiedLinkValue at the specified index.
     *
     * @param index is the index of the element into the values.
     * @param code is the field code to get
     * @return the specified qualifying field.
     * @exception IllegalArgumentException is raised when the field code parameter contains an invalid field code
     */
    public MdmValue getQualifierFieldValue(int index, String code)
        throws IllegalArgumentException {
        if(LOG.bePath()) LOG.entering("getQualifierFieldValue", new Object[]{new Integer(index),code});
        // The code is resolved to a field id through the table metadata. An unknown code fails
        // inside getField before any value is read.
        com.sap.mdm.ids.FieldId nftId = getMetadata().getField(code).getId();
        MdmValue val = getQualifierFieldValue(index, nftId);
        if(LOG.bePath()) LOG.exiting("getQualifierFieldValue",val);
        return val;
    }

    /**
     * Sets the specified qualifying field value at the specified index.
     *
     * @param index is the index of the element into the values.
     * @param code is the field code to set
     * @param mdmValue the value to be set.
     * @exception IllegalArgumentException This exception is raised when the field code parameter contains an invalid field code.
     * @exception   MdmValueTypeException This exception is raised when the type of the MdmValue supplied does not match the type of the
     * specified qualifier field.
     */
    public void setQualifierFieldValue(int index, String code, MdmValue mdmValue)
        throws IllegalArgumentException {
        if(LOG.bePath()) LOG.entering("setQualifierFieldValue", new Object[]{new Integer(index),code,mdmValue});
        // Resolving the code to an id is the only step added here. Index bounds and type checks
        // happen in the id-based setQualifierFieldValue.
        com.sap.mdm.ids.FieldId nftId = getMetadata().getField(code).getId();
        setQualifierFieldValue(index, nftId, mdmValue);
        if(LOG.bePath()) LOG.exiting("setQualifierFieldValue");
    }

    /**
     * Returns the qualified link at the specified index of this element.
     * @param index values index of the element to return.
     * @return array of qualifying link values starting at position 0.
     * @exception IllegalArgumentException This exception is raised when the field code parameter contains an invalid field code.
     */
    public QualifiedLinkValueEx getQualifiedLinkEx(int index)
       throws IllegalArgumentException {
        if(LOG.bePath()) LOG.entering("getQualifiedLinkEx",new Integer(index));
        // The exit trace builds its own wrapper, separate from the one returned, so two wrappers
        // are created when tracing is on.
        if(LOG.bePath()) LOG.exiting("getQualifiedLinkEx",new QualifiedLinkValueExImpl((QualifiedLinkValue)super.getValue(index),this.getMetadata()));
        // An index outside the value count fails in super.getValue, not here.
        return new QualifiedLinkValueExImpl((QualifiedLinkValue)super.getValue(index), this.getMetadata());
    }

    /**
     * Returns the MdmValue of the specified unqualified qualifier within the QualifiedLinkValue at the
     * specified index.
     *
     * @param index is the index of the element into the values.
     * @param code is the field code to get
     * @return the specified qualifying field.
     * @exception IllegalArgumentException is raised when the field code parameter contains an invalid field code
     */
    public MultiregionValue getMultiregionQualifierFieldValue(int index, String code) throws IllegalArgumentException {
        if(LOG.bePath()) LOG.entering("getMultiregionQualifierFieldValue",new Object[]{new Integer(index),code});
        // The code is converted to its field id and the superclass lookup is called by id.
        // Multiregion handling is left entirely to the superclass.
        com.sap.mdm.ids.FieldId nftId = getMetadata().getField(code).getId();
        MultiregionValue mrv = super.getMultiregionQualifierFieldValue(index,nftId);
        if(LOG.bePath()) LOG.exiting("getMultiregionQualifierFieldValue",mrv);
        return mrv;
    }

    /**
     * Creates and copies a QualifiedLookupValueEx object. Actually creates and returns a clone of this value field.
     * @return a clone of this value.
     */
    public Object clone() {
        if(LOG.bePath()) LOG.entering("clone");
        // The superclass clone is re-wrapped together with the same TableSchema reference, so the
        // clone and the original share metadata.
        QualifiedLookupValue qfl = (QualifiedLookupValue)super.clone();
        // Tracing constructs an extra QualifiedLookupValueEx solely for the exit log. The object
        // actually returned is built on the next line.
        if(LOG.bePath()) LOG.exiting("clone", new QualifiedLookupValueEx(qfl, _tableMetadata));
        return (Object)(new QualifiedLookupValueEx(qfl, _tableMetadata));
    }

	/**
	 * This accessor is private, and the constructors guarantee it never returns null.
	 */
	private TableSchema getMetadata()
	{
        if(LOG.bePath()) LOG.entering("getMetadata");
		if(LOG.bePath()) LOG.exiting("getMetadata",this._tableMetadata);
		return _tableMetadata;
	}
	static Class _clsQualifiedLookupValueEx;
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
