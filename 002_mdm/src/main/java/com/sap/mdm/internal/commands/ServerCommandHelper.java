/*
 * Converts server-administration values (DBMS descriptions, repository identifiers, archive
 * metadata and login credentials) between public server types and protocol tags, with one
 * overloaded static convertFrom per source type. Each method builds a new target from the source's
 * getters and traces entry and exit through a shared logger. Two standalone helpers reduce a path
 * to its file name and load a class by name.
 */
package com.sap.mdm.internal.commands;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.protocol.commontags.DbmsTag;
import com.sap.mdm.internal.protocol.commontags.RepositoryTag;
import com.sap.mdm.internal.protocol.mdsadmin.Credentials;
import com.sap.mdm.internal.protocol.mdsadmin.RepArchiveInfo;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.PasswordLogFormatter;
import com.sap.mdm.server.DBMSProperties;
import com.sap.mdm.server.DBMSType;
import com.sap.mdm.server.RepositoryArchiveProperties;
import com.sap.mdm.server.RepositoryIdentifier;

import java.io.File;

public class ServerCommandHelper
{
	private static final MdmLogger LOG = MdmLogger.getLogger(ServerCommandHelper.class);
	
	/**
	 * Suffix removed from archive file names before they are returned.
	 */
	private static final String ARCHIVE_SUFFIX = ".a2a"; //$NON-NLS-1$
	
	public static DbmsTag convertFrom(DBMSProperties dbmsProperties)
	{
		if (LOG.bePath())
		{
			LOG.entering("convertFrom", dbmsProperties);
		}
		
		DbmsTag dbmsTag = new DbmsTag();

		dbmsTag.setHostName(new RegionalString(dbmsProperties.getName()));
		dbmsTag.setDbBrand(dbmsProperties.getDBMSType().getID());

		if (LOG.bePath())
		{
			LOG.exiting("convertFrom", dbmsTag);
		}
		return dbmsTag;
	}

	/**
	 * The DBMS is rebuilt from the archive's repository tag, and the file name is cut to its last
	 * path element with ".a2a" removed, so "/backups/Repo.a2a" becomes "Repo"; a name without the
	 * suffix keeps its full last element.
	 */
	public static RepositoryArchiveProperties convertFrom(RepArchiveInfo archiveInfo)
	{
		if (LOG.bePath())
		{
			LOG.entering("convertFrom", archiveInfo);
		}
		
		DBMSType dbmsType = DBMSType.getDBMSType(archiveInfo.getRepTag().getDbms().getDbBrand());
		DBMSProperties dbmsProperties = new DBMSProperties(archiveInfo.getRepTag().getDbms().getHostName().getString(), dbmsType);

		// File.getName() splits only on the platform separator.
		String archiveFileName = new File(archiveInfo.getArchiveFileName().getString()).getName();
		if (archiveFileName.endsWith(ARCHIVE_SUFFIX))
			archiveFileName = archiveFileName.substring(0, (archiveFileName.length() - ARCHIVE_SUFFIX.length()));
			
		RepositoryArchiveProperties repositoryArchiveProperties = 
				new RepositoryArchiveProperties(
						 archiveFileName, 
						archiveInfo.getArchiveVersion(),
						archiveInfo.getMainKb(),
						archiveInfo.getThumKb(),
						archiveInfo.getOrigKb(),
						archiveInfo.getImgvKb(),
						archiveInfo.getOrigRepName().getString(),
						archiveInfo.getHostName().getString(),
						archiveInfo.getDbVersion(),
						archiveInfo.getDateString().getString(),
						archiveInfo.getMdsBuildString().getString(),
						dbmsProperties,
						archiveInfo.getValidForThisXCS(),
						archiveInfo.getSchemaOnly(),
						archiveInfo.getUsedMasks());

		if (LOG.bePath())
		{
			LOG.exiting("convertFrom", repositoryArchiveProperties);
		}
		return repositoryArchiveProperties;
	}
	
	public static DBMSProperties convertFrom(DbmsTag dbmsTag)
	{
		if (LOG.bePath())
		{
			LOG.entering("convertFrom", dbmsTag);
		}
		
		DBMSProperties dbmsProperties = new DBMSProperties(dbmsTag.getHostName().getString(), DBMSType.getDBMSType(dbmsTag.getDbBrand()));

		if (LOG.bePath())
		{
			LOG.exiting("convertFrom", dbmsProperties);
		}
		return dbmsProperties;
	}

	public static Credentials convertFrom(String userName, String password)
	{
		if (LOG.bePath())
		{
			// The password goes to the log through PasswordLogFormatter, not as plain text.
			LOG.entering("convertFrom", new Object[] { userName, PasswordLogFormatter.toString(password) });
		}
		
		Credentials credentials = new Credentials();

		credentials.setUserName(new RegionalString(userName));
		credentials.setPassword(new RegionalString(password));

		if (LOG.bePath())
		{
			LOG.exiting("convertFrom", credentials);
		}
		return credentials;
	}

	public static RepositoryTag convertFrom(RepositoryIdentifier repositoryIdentifier)
	{
		if (LOG.bePath())
		{
			LOG.entering("convertFrom", repositoryIdentifier);
		}
		
		RepositoryTag repositoryTag = null;

		RegionalString repositoryName = new RegionalString(repositoryIdentifier.getName());
		DbmsTag dbmsTag = new DbmsTag();

		dbmsTag.setHostName(new RegionalString(repositoryIdentifier.getDBMS()));
		dbmsTag.setDbBrand(repositoryIdentifier.getDBMSType().getID());

		// The DbmsTag built above, with the DBMS name and type id, is passed together with the
		// name to the RepositoryTag constructor.
		repositoryTag = new RepositoryTag(repositoryName, dbmsTag);

		if (LOG.bePath())
		{
			LOG.exiting("convertFrom", repositoryTag);
		}
		
		return repositoryTag;
	}

	/**
	 * Cuts at the last backslash, else the last slash, else the platform separator:
	 * "C:\\dir\\a.txt" gives "a.txt", a name with no separator is returned whole, and a path
	 * ending in a separator gives an empty string. A null path throws NullPointerException.
	 */
	public static String extractFileName(String fullpath)
	{
		if (LOG.bePath())
		{
			LOG.entering("extractFileName", fullpath);
		}
		
		// try Windows, then Unix, then the platform separator
		int index = fullpath.lastIndexOf("\\");
		if( index < 0)
			index = fullpath.lastIndexOf("/");
		if( index < 0)
			index = fullpath.lastIndexOf(File.separator);
		if( index < 0)
			index = 0;
		else
			index++;
		
		String fileName =  fullpath.substring(index);
		
		if (LOG.bePath())
		{
			LOG.exiting("extractFileName", fileName);
		}
		
		return fileName;
	}
	
	/**
	 * A missing class surfaces as NoClassDefFoundError with the original message, so callers need
	 * no throws clause.
	 */
	static Class classForName(String name) 
	{
	    try 
	    {
	      return Class.forName(name);
	    }
	    catch (ClassNotFoundException ex) 
	    {
	      throw new NoClassDefFoundError(ex.getMessage());
	    }
	}

}
