package com.sap.mdm.valuetypes;

import com.sap.mdm.logging.MdmLogger;

/**
 * Abstract base class for objects containing values in
 * the Master Data Server.
 */
public abstract class AbstractMdmValue
    implements MdmValue
{
    /**
     * One logger shared by all instances of this base class.
     */
    private static final MdmLogger LOG = MdmLogger
            .getLogger(AbstractMdmValue.class);

    /**
     * Text that subclasses can use when printing a null value.
     */
    protected static final String NULL_STRING = "[Null]"; //$NON-NLS-1$
    
    /**
     * Checks whether this object is <code>NullValue</code>.
     * @return <code>true</code> if this object is
     * <code>NullValue</code>; <code>false</code> otherwise.
     */
    public boolean isNull()
    {
        if (LOG.bePath())
        {
            LOG.entering("isNull"); //$NON-NLS-1$
        }

        if (LOG.bePath())
        {
            LOG.exiting("isNull", Boolean.valueOf(false)); //$NON-NLS-1$
        }
        return false;
    }

    /**
     * Checks whether this object contains a multivalue data.
     *  
     * @return <code>true</code> if this object contains multivalue
     * data; <code>false</code> otherwise.
     */
    public boolean isMultivalue()
    {
        if (LOG.bePath())
        {
            LOG.entering("isMultivalue"); //$NON-NLS-1$
        }

        if (LOG.bePath())
        {
            LOG.exiting("isMultivalue", Boolean.valueOf(false)); //$NON-NLS-1$
        }
        return false;
    }
    
    /**
     * Checks whether this object contains multiregion data.
     *  
     * @return <code>true</code> if this object contains multiregion
     * data; <code>false</code> otherwise.
     */
    public boolean isMultiregion()
    {
        if (LOG.bePath())
        {
            LOG.entering("isMultiregion"); //$NON-NLS-1$
        }

        if (LOG.bePath())
        {
            LOG.exiting("isMultiregion", Boolean.valueOf(false)); //$NON-NLS-1$
        }
        return false;
    }

    /**
     * Returns type of MDM value it represents.
     * 
     * @return type of MdmValue.
     */
    public abstract int getType();

    /**
     * Creates and returns a copy of this object.
     *
     * The exact meaning of "copy" may depend on the class of the object.
     */
    public abstract Object clone();

    /**
     * Indicates whether some other object is "equal to" this one.
     * Two distinct objects are equal here only if both are null values.
     * 
     * @param   aOther   the reference object with which to compare.
     * @return  <code>true</code> if this object is the same as the aOther
     *          argument; <code>false</code> otherwise.
     * @see     #hashCode()
     * @see     com.sap.mdm.valuetypes.MdmValue
     */
    public boolean equals(Object aOther)
    {
        if (LOG.bePath())
        {
            LOG.entering("equals", aOther); //$NON-NLS-1$
        }

        // Identity is checked first, so an object is always equal to itself even if isNull is
        // overridden in an inconsistent way.
        if (this == aOther)
        {
            if (LOG.bePath())
            {
                LOG.exiting("equals", Boolean.valueOf(true)); //$NON-NLS-1$
            }
            return true;
        }
        if (aOther == null || !(aOther instanceof MdmValue))
        {
            if (LOG.bePath())
            {
                LOG.exiting("equals", Boolean.valueOf(false)); //$NON-NLS-1$
            }
            return false;
        }
        else
        {
            // Apart from identity, only two null values compare equal here; subclasses holding
            // real data must override equals, and hashCode along with it.
            if (((MdmValue)aOther).isNull() && this.isNull())
            {
                if (LOG.bePath())
                {
                    LOG.exiting("equals", Boolean.valueOf(true)); //$NON-NLS-1$
                }
                return true;
            }
            if (LOG.bePath())
            {
                LOG.exiting("equals", Boolean.valueOf(false)); //$NON-NLS-1$
            }
            return false;
        }
    }

	/**
	 * Compares this {@link MdmValue} instance to the one being passed
	 * as the <code>other</code> argument and return a negative value
	 * if <code>other</code> is to be considered larger then this
	 * object, a 0 value if both are equal and a positive value if
	 * <code>other</code> is to be considered smaller then this object.
	 * 
	 * @param other is the object to compare this <code>MdmValue</code>
	 * instance to.
	 * @return a negative number, zero, or a positive number as this
	 * <code>MdmValue</code> object is less than, equal to, or greater
	 * than the <code>other</code> parameter.
	 * @throws ClassCastException if the specified object is not an
	 * <code>MdmValue</code>.
	 * @see java.lang.Comparable
	 */
	public int compareTo(Object other)
	{
		if(LOG.bePath()) {
			LOG.entering("compareTo", other) ;
		}
	    int result = compareTo((MdmValue)other);
		if(LOG.bePath()) {
			LOG.exiting("compareTo", new Integer(result)) ;
		}
	    return result;
	}

	/**
	 * Compares this {@link MdmValue} instance to the one being passed
	 * as the <code>other</code> argument and return a negative value
	 * if <code>other</code> is to be considered larger then this
	 * object, a 0 value if both are equal and a positive value if
	 * <code>other</code> is to be considered smaller then this object.
	 * 
	 * @param other is the object to compare this <code>MdmValue</code>
	 * instance to.
	 * @return a negative number, zero, or a positive number as this
	 * <code>MdmValue</code> object is less than, equal to, or greater
	 * than the <code>other</code> parameter.
	 * @see java.lang.Comparable
	 */
	public abstract int compareTo(MdmValue other);
}
