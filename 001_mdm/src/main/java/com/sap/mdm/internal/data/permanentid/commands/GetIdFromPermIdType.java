/*
 * Defines four int constants, 0 through 3, as a closed set of selector values, and its private
 * constructor keeps the class from being instantiated.
 */
package com.sap.mdm.internal.data.permanentid.commands;

import com.sap.mdm.logging.MdmLogger;

//:PRETRANSLATE
public class GetIdFromPermIdType {
	
	final private static MdmLogger LOG = MdmLogger.getLogger(GetIdFromPermIdType.class);
	
	public static final int FromPermTableId = 0;
	public static final int FromPermRecordId = 1;
	public static final int FromPermFieldId = 2;
	public static final int FromPermAttrId = 3;

	private GetIdFromPermIdType(){
		
	}
}
