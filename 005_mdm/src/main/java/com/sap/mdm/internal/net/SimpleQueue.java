/*
 * Keeps a first-in, first-out list of non-null objects, which SimpleConnectionImpl uses to hold
 * waiting threads in arrival order. put appends, get takes from the head, and remove drops a given
 * entry, each under the queue's own lock.
 */
package com.sap.mdm.internal.net;

import java.util.LinkedList;
import java.util.List;

class SimpleQueue
{
    private static final com.sap.mdm.logging.MdmLogger LOG = com.sap.mdm.logging.MdmLogger.getLogger(SimpleQueue.classSimpleQueue == null ?
        classSimpleQueue = loadClass("com.sap.mdm.internal.net.SimpleQueue") : SimpleQueue.classSimpleQueue);
	
	private List m_list;

	SimpleQueue()
	{
	    m_list = new LinkedList();
	}

	synchronized boolean remove(Object obj)
	{
	    if(LOG.bePath())
	        LOG.entering("remove", obj);
	    
	    // Removes only the first equal entry; returns false if none is present.
	    boolean res = m_list.remove(obj);
	    
	    if(LOG.bePath())
	        LOG.exiting("remove", new Boolean(res));
	    
	    return res;
	}

	synchronized Object get()
	{
	    if(LOG.bePath())
	        LOG.entering("get");
	    
	    // An empty queue yields null, and since put refuses null, a null result always means the
	    // queue was empty.
	    if(m_list.size() == 0)
	    {
	        if(LOG.bePath())
	            LOG.exiting("get", "null");
	        
	        return null;
	    }
	    Object obj = m_list.remove(0);
	    
	    if(LOG.bePath())
	        LOG.exiting("get", obj);
	    
	    return obj;
	}

	synchronized void put(Object obj)
	{
	    if(LOG.bePath())
	        LOG.entering("put", obj);
	    
	    if(obj == null)
	    {
		throw new com.sap.mdm.MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", new Object[] {
			"object"});
	    }
	    
	    m_list.add(obj);
	    
	    if(LOG.bePath())
	        LOG.exiting("put");
	}

	boolean isEmpty()
	{
	    if(LOG.bePath())
			LOG.entering("isEmpty");
	    
	    // Reads the list without the queue's lock, unlike put and get.
	    boolean res = m_list.isEmpty();    		    

	    if(LOG.bePath())
			LOG.exiting("isEmpty", new Boolean(res));
		
		return res;
	}

	int size()
	{
	    if(LOG.bePath())
			LOG.entering("size");
	    
	    // Also reads the list without the queue's lock; SimpleConnectionImpl calls it from its own
	    // synchronized methods.
	    int res = m_list.size();
	    
	    if(LOG.bePath())
			LOG.exiting("size", new Integer(res));
	    
	    return res;
	}

	synchronized void clear()
	{
	    if(LOG.bePath())
			LOG.entering("clear");
	    
	    m_list.clear();
	    
	    if(LOG.bePath())
			LOG.exiting("clear");
	}
    
    static Class classSimpleQueue;
    
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
