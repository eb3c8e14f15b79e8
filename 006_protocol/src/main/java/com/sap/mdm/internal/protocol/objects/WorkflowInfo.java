/*
 * Extends CommonDataInfo with an array of WorkflowLanguageSpecificInfo entries for a workflow
 * field element. Copy, Store and Load each run the superclass version first and then handle the
 * array, so in the archive the array comes after the base data. clone and the copy constructor
 * both go through Copy.
 */
package com.sap.mdm.internal.protocol.objects;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

/**
 *
 * Physical information about the workflow field element.
 */

public class WorkflowInfo extends CommonDataInfo implements Cloneable {

     public WorkflowInfo() {
     }
   public WorkflowInfo(WorkflowInfo source) {
             Copy(source);
     }

     // the base info is not copied; only the physical infos are taken over
     public WorkflowInfo(CommonDataInfo base,WorkflowLanguageSpecificInfo[] physicalInfos){

  	m_physicalInfos = (WorkflowLanguageSpecificInfo[])CloneHelper.cloneArray(physicalInfos,WorkflowLanguageSpecificInfo.class);
    }

    /**
*  	Physical information about the workflow field element.
    */
    	public WorkflowLanguageSpecificInfo[] getPhysicalInfos()	{
    		return m_physicalInfos;
    	}
    	public void setPhysicalInfos(WorkflowLanguageSpecificInfo[] physicalInfos) 	{
    		this.m_physicalInfos = physicalInfos;
    	}

    	/**
    	 * Only a WorkflowInfo passes the type check; null or any other type ends in
    	 * IllegalArgumentException, after super.Copy has already run.
    	 */
    	public void Copy(Archivable obj) {
		super.Copy(obj);

		if ( obj instanceof WorkflowInfo) {
			WorkflowInfo x = (WorkflowInfo)obj;

          			m_physicalInfos = (WorkflowLanguageSpecificInfo[])CloneHelper.cloneArray(x.m_physicalInfos,WorkflowLanguageSpecificInfo.class);
		} else {
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	public Object clone() {
		WorkflowInfo clone = new WorkflowInfo();
		clone.Copy(this);
		return clone;
	}

       public void Store(Archive ar)	{
     		super.Store(ar);

     			if (!ar.IsStoring())
				throw new RuntimeException("Archive is not for storing");
     		ar.StoreArray((Archivable[])m_physicalInfos);

       }

       /**
        * super.Load reads the base data first, matching the order in which Store wrote it; the
        * IsLoading check comes only after that.
        */
       public void Load(Archive ar)	{
     		super.Load(ar);

     			if (!ar.IsLoading())
				throw new RuntimeException("Archive is not for loading");
     		m_physicalInfos = (WorkflowLanguageSpecificInfo[])ar.LoadArray(WorkflowLanguageSpecificInfo.class);

       }

     /**
      * Private and starts as an empty array; setPhysicalInfos keeps the caller's array reference,
      * while the constructor and Copy go through CloneHelper.
      */
     private WorkflowLanguageSpecificInfo[] m_physicalInfos = new WorkflowLanguageSpecificInfo[0];

}
