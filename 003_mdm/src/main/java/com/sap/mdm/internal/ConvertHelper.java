/*
 * Turns client-side repository and login values into the protocol objects sent to the server. A
 * repository identifier becomes a RepositoryTag that holds its name and a nested DbmsTag. A user
 * name and password become a Credentials object. Every string is wrapped in a new RegionalString
 * on the way.
 */
package com.sap.mdm.internal;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.protocol.commontags.DbmsTag;
import com.sap.mdm.internal.protocol.commontags.RepositoryTag;
import com.sap.mdm.internal.protocol.mdsadmin.Credentials;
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
		// The DBMS type is stored as its numeric ID, so getDBMSType() has to return an object here
		// or this line throws NullPointerException.
		dbmsTag.setDbBrand(repIdentifier.getDBMSType().getID());

		repositoryTag = new RepositoryTag();
		repositoryTag.setRepName(regionalString);
		repositoryTag.setDbms(dbmsTag);

		return repositoryTag;
	}

	public static Credentials convertFrom(String user, String pass)
	{
		Credentials credentials;
		credentials = new Credentials();
		credentials.setUserName(new RegionalString(user));
		credentials.setPassword(new RegionalString(pass));

		return credentials;
	}
}
