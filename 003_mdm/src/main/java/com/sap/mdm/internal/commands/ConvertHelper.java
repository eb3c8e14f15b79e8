/*
 * Builds the protocol RepositoryTag for a repository identifier. The identifier's name becomes the
 * tag's repository name, and its DBMS host name and numeric DBMS type ID go into a nested DbmsTag.
 * Every string is wrapped as a RegionalString.
 */
package com.sap.mdm.internal.commands;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.protocol.commontags.DbmsTag;
import com.sap.mdm.internal.protocol.commontags.RepositoryTag;
import com.sap.mdm.server.RepositoryIdentifier;

public class ConvertHelper
{
	public static RepositoryTag convertFrom(RepositoryIdentifier repIdentifier)
	{
		RepositoryTag repositoryTag;
		DbmsTag dbmsTag;
		RegionalString regionalString;

		//--Take out the repository name
		regionalString = new RegionalString(repIdentifier.getName());
		dbmsTag = new DbmsTag();
		dbmsTag.setHostName(new RegionalString(repIdentifier.getDBMS()));
		dbmsTag.setDbBrand(repIdentifier.getDBMSType().getID());

		repositoryTag = new RepositoryTag();
		repositoryTag.setRepName(regionalString);
		repositoryTag.setDbms(dbmsTag);

		return repositoryTag;
	}
}
