/*
 * Interface reporting where a repository item is used, with one array getter per kind of usage
 * plus inaccessible usage.
 */
package com.sap.mdm.data;

public interface RepositoryItemUsageResult {
    UsageInField[] getUsageInFields();

    UsageInAttribute[] getUsageInAttributes();

    UsageInTextAttributeValue[] getUsageInTextAttributeValues();

    UsageInQualifiedLink[] getUsageInQualifiedLinks();

    UsageInFamilyField[] getUsageInFamilyFields();

    InaccessibleUsage getInaccessibleUsage();

    RepositoryItemUsage[] getUsages();
}
