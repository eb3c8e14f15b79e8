package com.sap.mdm.notification;

/**
 * Specifies the event types for which notifications are to be received.
 */
public interface MdmEventRegistrationSet
{
    /**
     * Adds a specific event type to this event registration set.
     * 
     * @param eventType
     *            Event type to add to event regisration set. <p/>
     */
    public void addEventType(int eventType);

    /**
     * Adds event types in the <strong>eventTypes</strong> event registration set to this event
     * registration set.
     * 
     * @param eventTypes
     *            An event registration set of event types to add to this event registration set.
     *            <p/>
     */
    public void addEventTypes(MdmEventRegistrationSet eventTypes);

    /**
     * Removes a specific event type from this event registration set.
     * 
     * @param eventType
     *            Event type to remove from event regisration set. <p/>
     */
    public void removeEventType(int eventType);

    /**
     * Removes event types in the <strong>eventTypes</strong> event registration set from this event
     * registration set.
     * 
     * @param eventTypes
     *            An event registration set of event types to remove from this event registration
     *            set. <p/>
     */
    public void removeEventTypes(MdmEventRegistrationSet eventTypes);

    /**
     * Returns whether this event registration set contains a specific event type.
     * 
     * @param eventType
     *            Event type to check whether it is present or not. <p/>
     */
    public boolean containsEventType(int eventType);

    /**
     * Returns whether this event registration set contains any event type in a 
     * specific event registration set.
     * 
     * @param eventTypes
     *            An event registration set of event types to check whether any of its event types
     *            are present in this event registration set. <p/>
     */
    public boolean containsAnyEventType(MdmEventRegistrationSet eventTypes);

    /**
     * Returns whether this event registration set contains all the event types in a 
     * specific event registration set.
     * 
     * @param eventTypes
     *            An event registration set of event types to check whether all of its event types
     *            are present in this event registration set. <p/>
     */
    public boolean containsAllEventTypes(MdmEventRegistrationSet eventTypes);

    /**
     * Takes a specific event registration set and returns the event types 
     * that must be registered to turn this event registration set into the 
     * specified event registration set.
     * 
     * @param eventTypes
     *            An event registration set to take the difference of with this event registration
     *            set. <p/>
     */
    public MdmEventRegistrationSet getRegisterDifference(MdmEventRegistrationSet eventTypes);

    /**
     * Takes a specific event registration set and returns the event types 
     * that must be unregistered to turn this event registration set into the 
     * specified event registration set.
     * 
     * @param eventTypes
     *            An event registration set to take the difference of with this event registration
     *            set. <p/>
     */
    public MdmEventRegistrationSet getUnregisterDifference(MdmEventRegistrationSet eventTypes);

    /**
     * Returns whether this event registration set is empty or not.
     */
    public boolean isEmpty();

    /**
     * Removes all event types from this event registration set.
     */
    public void clear();
}
