package com.sap.mdm;

/**
 * The identifier of a repository item that contains code.
 */
public interface NamedRepositoryItem extends RepositoryItem {
    /**
     * Retrieves the named repository identifier.
     * 
     * @return The code.
     */
    public String getCode();
}
