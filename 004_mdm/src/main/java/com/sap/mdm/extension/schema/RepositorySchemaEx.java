/*
 * Widens RepositorySchema with lookups for repository properties, users, roles, ports and regions.
 * Ports can be fetched by PortId or by two strings plus an int, and getPortId and getPortCode
 * convert between the id form and the other forms. Regions are looked up by Locale or by String,
 * with region inheritance read separately by String.
 */
package com.sap.mdm.extension.schema;

import com.sap.mdm.data.RegionProperties;
import com.sap.mdm.ids.PortId;
import com.sap.mdm.repository.PortProperties;
import com.sap.mdm.repository.RegionInheritanceProperties;
import com.sap.mdm.repository.RepositoryProperties;
import com.sap.mdm.schema.RepositorySchema;
import com.sap.mdm.security.RoleProperties;
import com.sap.mdm.security.UserProperties;

import java.util.Locale;

public abstract interface RepositorySchemaEx extends RepositorySchema {
	public abstract RepositoryProperties getRepositoryProperties();

	public abstract String[] getUserNames();

	public abstract UserProperties getUser(String paramString);

	public abstract UserProperties[] getUsers();

	public abstract String[] getRoleNames();

	/**
	 * Role and port lookups declare IllegalArgumentException, while the user and region lookups
	 * declare none.
	 */
	public abstract RoleProperties getRole(String paramString)
			throws IllegalArgumentException;

	public abstract RoleProperties[] getRoles();

	public abstract PortProperties[] getPorts();

	public abstract PortProperties getPort(PortId paramPortId)
			throws IllegalArgumentException;

	/**
	 * Takes the same parameter list as getPortId, so the same three values can yield either the
	 * port's properties or its PortId.
	 */
	public abstract PortProperties getPort(String paramString1,
			String paramString2, int paramInt) throws IllegalArgumentException;

	public abstract PortId getPortId(String paramString1, String paramString2,
			int paramInt) throws IllegalArgumentException;

	public abstract String getPortCode(PortId paramPortId)
			throws IllegalArgumentException;

	public abstract RegionProperties getRegion(Locale paramLocale);

	public abstract RegionProperties getRegion(String paramString);

	public abstract RegionInheritanceProperties getRepositoryRegionInheritance(
			String paramString);
}
