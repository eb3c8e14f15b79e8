package com.sap.mdm.internal.langstrings;

/**
 * Keys of localized DBCI strings. The value of each constant is the key of the
 * matching entry in the resource bundle.
 */
public class ResDBCore {
	public static final String DBCI_MSG_AlreadyLocked = "DBCI_MSG_AlreadyLocked";
	
	public static final String DBCI_MSG_EndCodeBaseErr = "DBCI_MSG_EndCodeBaseErr";
	
	public static final String DBCI_MSG_ErrCreateService = "DBCI_MSG_ErrCreateService";
	
	/**
	 * The value repeats the constant name letter for letter, so the bundle entry has to use this
	 * exact spelling.
	 */
	public static final String DBCI_MSG_ErrDeleteDervice = "DBCI_MSG_ErrDeleteDervice";
	
	public static final String DBCI_MSG_ErrOpenSCM = "DBCI_MSG_ErrOpenSCM";
	
	public static final String DBCI_MSG_ErrOpenService = "DBCI_MSG_ErrOpenService";
	
	public static final String DBCI_MSG_ErrRegCreateKey = "DBCI_MSG_ErrRegCreateKey";
	
	public static final String DBCI_MSG_StartCodeBaseErr = "DBCI_MSG_StartCodeBaseErr";
	
    /**
     * This constructor is only here so the class isn't instantiated.
     */
    private ResDBCore() {
        // A private constructor means these keys are reached only through the static fields.
        super();
    }

}
