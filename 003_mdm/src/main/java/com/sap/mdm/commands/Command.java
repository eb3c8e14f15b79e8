package com.sap.mdm.commands;

/**
 * Represents an MDM command.
 * Implementers are requested to provide a set of properties and to call execute() in order to perform the task.
 * A successful call to execute() implies the access to the server
 * so that the newly set properties are sent to the server and stored in it.
 * The results are available in the read-only properties of the command rather than in new objects.
 * Commands are then synchronous by nature.
 * Implementers are discouraged to keep commands alive and execute them several times.
 * Some commands however may need to follow custom logic and use several calls to execute().
 */
public interface Command {
    /**
     *  Executes a custom command.
     *
     *  @throws CommandException when an error occurs.
     */
    void execute() throws CommandException;

    /**
     * Checks to know if the command is or has been successfully completed.
     *
     * @return <code>true</code> if the command is successfully completed; <code>false</code> otherwise.
     */
    boolean isCommandComplete();
}
