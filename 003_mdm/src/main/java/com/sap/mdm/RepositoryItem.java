package com.sap.mdm;

/**
 * An identifer to a repository item.
 */
public interface RepositoryItem extends Cloneable {
}
