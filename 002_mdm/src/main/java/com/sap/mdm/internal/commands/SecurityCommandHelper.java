/*
 * Converts between the public security types (users, roles, function and object permissions,
 * repository identifiers) and the protocol structures used by the commands, with one overloaded
 * static convertFrom per direction. The public user and role conversions hand each array element
 * to a private overload, so arrays are rebuilt at the same length and in the same order.
 * Converting a RoleInfo also picks a default function list and wraps the whole role in a
 * RepositoryAccessPermissionsImpl. Private string helpers parse and format field paths of the form
 * count, colon, semicolon-separated ids. Every method traces entry and exit through one shared
 * logger.
 */
package com.sap.mdm.internal.commands;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.ids.RoleId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.ids.UserId;
import com.sap.mdm.internal.ids.IdsHelper;
import com.sap.mdm.internal.protocol.commontags.DbmsTag;
import com.sap.mdm.internal.protocol.commontags.RepositoryTag;
import com.sap.mdm.internal.protocol.manual.security.RoleFunction;
import com.sap.mdm.internal.protocol.manual.security.RoleInfo;
import com.sap.mdm.internal.protocol.manual.security.RoleObject;
import com.sap.mdm.internal.protocol.security.UserInfo;
import com.sap.mdm.internal.security.FunctionTypeHelper;
import com.sap.mdm.internal.security.RepositoryAccessPermissionsImpl;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.schema.RepositorySchema;
import com.sap.mdm.schema.TableSchema;
import com.sap.mdm.security.AccessPermission;
import com.sap.mdm.security.FunctionPermission;
import com.sap.mdm.security.RepositoryAccessPermissions;
import com.sap.mdm.security.RoleProperties;
import com.sap.mdm.security.RolePropertiesApplicableFor;
import com.sap.mdm.security.UserProperties;
import com.sap.mdm.server.RepositoryIdentifier;

public class SecurityCommandHelper
{
	/**
	 * Every method checks bePath() before calling entering or exiting, so log arguments such as
	 * ArrayLogFormatter strings are only built when path tracing is on.
	 */
	private static final MdmLogger LOG = MdmLogger.getLogger(SecurityCommandHelper.class);
	
	/**
	 * The repository name becomes the tag's name, and the nested DbmsTag carries the DBMS host
	 * name and the numeric id of the DBMS type.
	 */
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

		repositoryTag = new RepositoryTag();

		repositoryTag.setRepName(repositoryName);
		repositoryTag.setDbms(dbmsTag);

		if (LOG.bePath())
		{
			LOG.exiting("convertFrom", repositoryTag);
		}
		
		return repositoryTag;
	}

	/**
	 * Wraps each raw int as a RoleId, keeping order and length; an empty array gives an empty
	 * array, and a null array throws NullPointerException at length.
	 */
	private static RoleId[] convertFrom(int[] roleIds)
	{
		if (LOG.bePath())
		{
			LOG.entering("convertFrom", ArrayLogFormatter.toString(roleIds));
		}
		
		RoleId[] ids = new RoleId[roleIds.length];
		for (int i = 0; i < ids.length; i++)
		{
			ids[i] = new RoleId(roleIds[i]);
		}
		
		if (LOG.bePath())
		{
			LOG.exiting("convertFrom", ArrayLogFormatter.toString(ids));
		}
		
		return ids;
	}

	/**
	 * The name, full name and description RegionalStrings and the role id and email arrays must be
	 * non-null, because each is dereferenced without a check.
	 */
	public static UserProperties convertFrom(UserInfo userInfo)
	{
		if (LOG.bePath())
		{
			LOG.entering("convertFrom", userInfo);
		}
		
		UserProperties userProperties = new UserProperties();

		userProperties.setId(new UserId(userInfo.m_userId));
		userProperties.setName(userInfo.m_userName.getString());
		userProperties.setFullName(userInfo.m_fullName.getString());
		userProperties.setDescription(userInfo.m_description.getString());

		userProperties.setRoleIds(convertFrom(userInfo.m_roleIds));

		RegionalString[] emails = userInfo.m_userEmails;
		String[] stringEmails = new String[emails.length];
		for (int i = 0; i < emails.length; i++)
		{
			stringEmails[i] = emails[i].getString();
		}

		userProperties.setEmails(stringEmails);
		// The locked flag is derived: any nonzero unlock date, for example 5, counts as locked,
		// and 0 counts as unlocked.
		userProperties.setLocked(userInfo.m_unlockDate != 0);
		userProperties.setFailedPasswordAttempts(userInfo.m_failedPasswordAttempts);
		userProperties.setPasswordNeverExpires(userInfo.m_passwordNeverExpires);
		userProperties.setPasswordChangeRequired(userInfo.m_passwordIsInitial);

		if (LOG.bePath())
		{
			LOG.exiting("convertFrom", userProperties);
		}
		
		return userProperties;
	}

	/**
	 * Unwraps each RoleId with getIdValue in order, so a null element throws NullPointerException.
	 */
	private static int[] convertFrom(RoleId[] roleIds)
	{
		if (LOG.bePath())
		{
			LOG.entering("convertFrom", ArrayLogFormatter.toString(roleIds));
		}
		
		int[] ids = new int[roleIds.length];
		for (int i = 0; i < ids.length; i++)
		{
			ids[i] = roleIds[i].getIdValue();
		}
		
		if (LOG.bePath())
		{
			LOG.exiting("convertFrom", ArrayLogFormatter.toString(ids));
		}
		
		return (ids);
	}

	/**
	 * Builds a UserInfo for sending; the locked state is written to m_accountLocked, while the
	 * opposite conversion reads the unlock date.
	 */
	public static UserInfo convertFrom(UserProperties userProperties)
	{
		if (LOG.bePath())
		{
			LOG.entering("convertFrom", userProperties);
		}
		
		UserInfo info = new UserInfo();
		
		info.m_userId = userProperties.getId().getIdValue();
		
		info.m_userName = new RegionalString(userProperties.getName());
		info.m_fullName = new RegionalString(userProperties.getFullName());
		info.m_description = new RegionalString(userProperties.getDescription());

		info.m_roleIds = convertFrom(userProperties.getRoleIds());

		String[] emails = userProperties.getEmails();
		// Each email is wrapped on its own, so the protocol array has the same length and order as
		// getEmails().
		RegionalString[] mdmEmails = new RegionalString[emails.length];
		for (int i = 0; i < emails.length; i++)
		{
			mdmEmails[i] = new RegionalString(emails[i]);
		}

		info.m_userEmails = mdmEmails;

		info.m_accountLocked = userProperties.isLocked();
		info.m_failedPasswordAttempts = userProperties.getFailedPasswordAttempts();
		info.m_passwordNeverExpires = userProperties.isPasswordNeverExpires();
		info.m_passwordIsInitial = userProperties.isPasswordChangeRequired();

		if (LOG.bePath())
		{
			LOG.exiting("convertFrom", info);
		}
		
		return info;
	}

	/**
	 * Function type and access value pass through unchanged in both directions, so a RoleFunction
	 * and a FunctionPermission map one to one.
	 */
	private static FunctionPermission convertFrom(RoleFunction function)
	{
		if (LOG.bePath())
		{
			LOG.entering("convertFrom", function);
		}
		
		FunctionPermission functionPermission = new FunctionPermission(function.getFunctionType(), function.getAccess());

		if (LOG.bePath())
		{
			LOG.exiting("convertFrom", functionPermission);
		}
		
		return functionPermission;
	}

	private static RoleFunction convertFrom(FunctionPermission functionPermission)
	{
		if (LOG.bePath())
		{
			LOG.entering("convertFrom", functionPermission);
		}
		
		RoleFunction roleFunction = new RoleFunction();
		roleFunction.setFunctionType(functionPermission.getFunction());
		roleFunction.setAccess(functionPermission.getPermission());

		if (LOG.bePath())
		{
			LOG.exiting("convertFrom", roleFunction);
		}
		
		return roleFunction;
	}

	/**
	 * The object path is flattened with toString() into the field id path; the reverse conversion
	 * wraps that string back into a RegionalString.
	 */
	private static AccessPermission convertFrom(RoleObject object)
	{
		if (LOG.bePath())
		{
			LOG.entering("convertFrom", object);
		}
		
		AccessPermission accessPermission = 
			new AccessPermission(object.getObjectId(), object.getType(), object.getAccess(), object.getObjectPath().toString());

		if (LOG.bePath())
		{
			LOG.exiting("convertFrom", accessPermission);
		}
		
		return accessPermission;
	}

	/**
	 * Parses a path such as "2:5;7": count 2, ids text "5;7", parts {"5","7"}, result {5, 7}. Any
	 * failure returns null: null input, a count that is missing or not a non-negative integer, a
	 * part count that differs from the declared count, or an id that does not parse or is
	 * negative.
	 */
	private static int[] parseFieldPath(String paramString)
	{
		if (LOG.bePath())
		{
			LOG.entering("parseFieldPath", paramString);
		}
		
		if (isNullOrEmpty(paramString))
		{
			if (LOG.bePath())
			{
				LOG.exiting("parseFieldPath", "null");
			}
			
			return null;
		}

		int i = parsePathSize(paramString);
		if (i < 0)
		{
			if (LOG.bePath())
			{
				LOG.exiting("parseFieldPath", "null");
			}
			
			return null;
		}

		int[] arrayOfInt = new int[i];

		// parsePathSize has already succeeded on the same colon split, so a second part exists and
		// this result is not null.
		String str1 = parseIdsString(paramString);
		// String.split drops trailing empty strings, so "2:5;7;" still yields two parts, while
		// "2:5;;7" yields three and is rejected.
		String[] arrayOfString = str1.split(";");
		if ((arrayOfString == null) || (arrayOfString.length != i))
		{
			if (LOG.bePath())
			{
				LOG.exiting("parseFieldPath", "null");
			}
			
			return null;
		}

		for (int k = 0; k < i; k++)
		{
			int j = tryParseInt(arrayOfString[k]);
			if (j < 0)
			{
				if (LOG.bePath())
				{
					LOG.exiting("parseFieldPath", "null");
				}
				
				return null;
			}
			arrayOfInt[k] = j;
		}

		if (LOG.bePath())
		{
			LOG.exiting("parseFieldPath", ArrayLogFormatter.toString(arrayOfInt));
		}
		
		return arrayOfInt;
	}

	/**
	 * Returns the text between the first and second colon, or null when the input has no second
	 * colon-separated part; anything after a second colon is ignored.
	 */
	private static String parseIdsString(String paramString)
	{
		if (LOG.bePath())
		{
			LOG.entering("parseIdsString", paramString);
		}
		
		String[] arrayOfString = null;
		try
		{
			arrayOfString = paramString.split(":");
		}
		catch (Exception localException)
		{
			if (LOG.bePath())
			{
				LOG.exiting("parseIdsString", "null");
			}
			
			return null;
		}

		if ((arrayOfString == null) || (arrayOfString.length < 2))
		{
			if (LOG.bePath())
			{
				LOG.exiting("parseIdsString", "null");
			}
			
			return null;
		}

		if (LOG.bePath())
		{
			LOG.exiting("parseIdsString", arrayOfString[1]);
		}
		
		return arrayOfString[1];
	}

	/**
	 * Returns the integer before the first colon, or -1 when there is no second part or the prefix
	 * is not a number; "0:" splits into one part because the trailing empty string is dropped, so
	 * it also gives -1.
	 */
	private static int parsePathSize(String paramString)
	{
		if (LOG.bePath())
		{
			LOG.entering("parsePathSize", paramString);
		}
		
		int i = -1;

		String[] arrayOfString = null;
		try
		{
			arrayOfString = paramString.split(":");
		}
		catch (Exception localException)
		{
			if (LOG.bePath())
			{
				LOG.exiting("parsePathSize", Integer.valueOf(i));
			}
			
			return i;
		}

		if ((arrayOfString == null) || (arrayOfString.length < 2))
		{
			if (LOG.bePath())
			{
				LOG.exiting("parsePathSize", Integer.valueOf(i));
			}
			
			return i;
		}

		i = tryParseInt(arrayOfString[0]);

		if (LOG.bePath())
		{
			LOG.exiting("parsePathSize", Integer.valueOf(i));
		}
		
		return i;
	}

	/**
	 * Uses -1 as the failure value, so callers treat every negative result as failure and cannot
	 * tell a failed parse from the input "-1".
	 */
	private static int tryParseInt(String str)
	{
		if (LOG.bePath())
		{
			LOG.entering("tryParseInt", str);
		}
		
		int i = -1;
		try
		{
			i = Integer.parseInt(str);
		}
		catch (Exception localException)
		{
			if (LOG.bePath())
			{
				LOG.exiting("tryParseInt", Integer.valueOf(i));
			}
			
			return i;
		}

		if (LOG.bePath())
		{
			LOG.exiting("tryParseInt", Integer.valueOf(i));
		}
		
		return i;
	}

	/**
	 * Lets parseFieldPath return null for a null input before any split is attempted.
	 */
	private static boolean isNullOrEmpty(String paramString)
	{
		if (LOG.bePath())
		{
			LOG.entering("isNullOrEmpty", paramString);
		}
		
		if ((paramString == null) || (paramString == ""))
		{
			if (LOG.bePath())
			{
				LOG.exiting("isNullOrEmpty", Boolean.valueOf(true));
			}
			
			return true;
		}
		if (LOG.bePath())
		{
			LOG.exiting("isNullOrEmpty", Boolean.valueOf(false));
		}
		
		return false;
	}

	/**
	 * Returns null for a null or empty array; otherwise it writes the element count, then each id
	 * followed by a semicolon.
	 */
	private static String formatFieldPath(int[] fieldPath)
	{
		if (LOG.bePath())
		{
			LOG.entering("formatFieldPath", ArrayLogFormatter.toString(fieldPath));
		}
		
		if ((fieldPath == null) || (fieldPath.length == 0))
		{
			if (LOG.bePath())
			{
				LOG.exiting("formatFieldPath", "null");
			}
			
			return null;
		}
		int i = fieldPath.length;
		StringBuffer sBuff = new StringBuffer();

		sBuff.append(i);
		for (int j = 0; j < i; j++)
		{
			sBuff.append(fieldPath[j]);
			sBuff.append(";");
		}

		String str = sBuff.toString();

		if (LOG.bePath())
		{
			LOG.exiting("formatFieldPath", str);
		}
		
		return str;
	}

	/**
	 * The permission's own id is reused as a TableId to fetch constraints, so
	 * repositoryAccessPermissions is read only for type 0 and may be null only when no permission
	 * has that type.
	 */
	private static RoleObject convertFrom(AccessPermission accessPermission, RepositoryAccessPermissions repositoryAccessPermissions)
	{
		if (LOG.bePath())
		{
			LOG.entering("convertFrom", new Object[]
				{ accessPermission, repositoryAccessPermissions });
		}
		
		RoleObject roleObject = new RoleObject();

		roleObject.setObjectId(accessPermission.getId());
		roleObject.setAccess(accessPermission.getPermission());
		roleObject.setType(accessPermission.getType());

		roleObject.setObjectPath(new RegionalString(accessPermission.getFieldIdPath()));
		
		//only convert for table
		if (accessPermission.getType() == 0)
		{		
			roleObject.setConstraintIds(IdsHelper.convertFrom(
					repositoryAccessPermissions.getTableConstraints(new TableId(accessPermission.getId()))));
		}


		if (LOG.bePath())
		{
			LOG.exiting("convertFrom", roleObject);
		}
		
		return roleObject;
	}

	/**
	 * The role's name, description, function and object arrays are dereferenced without null
	 * checks. The schema arguments and the whole RoleInfo go to RepositoryAccessPermissionsImpl
	 * rather than being converted here.
	 */
	public static RoleProperties convertFrom(RepositorySchema repositorySchema, TableSchema[] entireSchema, RoleInfo roleInfo)
	{
		if (LOG.bePath())
		{
			LOG.entering("convertFrom", new Object[]
				{ repositorySchema, ArrayLogFormatter.toString(entireSchema), roleInfo });
		}
		
		RoleProperties roleProperties = new RoleProperties();

		roleProperties.setId(new RoleId(roleInfo.getRoleId()));
		roleProperties.setName(roleInfo.getRoleName().getString());
		roleProperties.setDescription(roleInfo.getDescription().getString());

		roleProperties.setApplicableFor(RolePropertiesApplicableFor.getObjectApplicableFor(roleInfo.getApplicableFor()));

		RoleFunction[] roleFunctions = roleInfo.getFunctions();
		FunctionPermission[] functions = null;
		// The administrator role and any role with an empty function list both get one
		// FunctionPermission per type from FunctionTypeHelper.list(), all with policy 1, instead
		// of the functions stored in roleInfo.
		if (roleInfo.getRoleId() == RoleProperties.ADMINISTRATOR_ROLE_ID.getIdValue())
		{
			functions = createAllAccessFunctions();
		}
		else if (roleFunctions.length == 0)
		{
			functions = createAllAccessFunctions();
		}
		else
		{
			functions = new FunctionPermission[roleFunctions.length];
			for (int i = 0; i < roleFunctions.length; i++)
			{
				functions[i] = convertFrom(roleFunctions[i]);
			}
		}
		roleProperties.setFunctionPermissions(functions);

		RoleObject[] objects = roleInfo.getObjects();
		AccessPermission[] accessPermissions = new AccessPermission[objects.length];
		for (int i = 0; i < objects.length; i++)
		{
			accessPermissions[i] = convertFrom(objects[i]);
		}
		roleProperties.setAccessPermissions(accessPermissions);
		
		roleProperties.setRepositoryAccessPermissions(new RepositoryAccessPermissionsImpl(repositorySchema, entireSchema, roleInfo));

		if (LOG.bePath())
		{
			LOG.exiting("convertFrom", roleProperties);
		}
		
		return roleProperties;
	}

	/**
	 * Produces one FunctionPermission for each function type from FunctionTypeHelper.list(), in
	 * that order, all with the same policy value.
	 */
	private static FunctionPermission[] createFunctionsHelper(int policy)
	{
		if (LOG.bePath())
		{
			LOG.entering("createFunctionsHelper", new Integer(policy));
		}
		
		FunctionTypeHelper[] functionTypeHelpers = FunctionTypeHelper.list();

		int n = functionTypeHelpers.length;

		FunctionPermission[] functions = new FunctionPermission[n];

		for (int i = 0; i < n; i++)
		{
			FunctionTypeHelper helper = functionTypeHelpers[i];
			functions[i] = new FunctionPermission(helper.getID(), policy);
		}
		
		if (LOG.bePath())
		{
			LOG.exiting("createFunctionsHelper", ArrayLogFormatter.toString(functions));
		}
		
		return functions;
	}

	private static FunctionPermission[] createAllAccessFunctions()
	{
		if (LOG.bePath())
		{
			LOG.entering("createAllAccessFunctions");
		}
		
		FunctionPermission[] functions = createFunctionsHelper(1);

		if (LOG.bePath())
		{
			LOG.exiting("createAllAccessFunctions", ArrayLogFormatter.toString(functions));
		}
		
		return functions;
	}

	/**
	 * Function permissions are sent exactly as held, so a defaulted all-function list built for an
	 * administrator or empty role is sent back in full.
	 */
	public static RoleInfo convertFrom(RoleProperties roleProperties)
	{
		if (LOG.bePath())
		{
			LOG.entering("convertFrom", roleProperties);
		}
		
		RoleInfo roleInfo = new RoleInfo();
		roleInfo.setRoleId(roleProperties.getId().getIdValue());

		roleInfo.setRoleName(new RegionalString(roleProperties.getName()));
		roleInfo.setDescription(new RegionalString(roleProperties.getDescription()));

		roleInfo.setApplicableFor(roleProperties.getApplicableFor().getID());

		FunctionPermission[] functionPermissions = roleProperties.getFunctionPermissions();
		RoleFunction[] functions = new RoleFunction[functionPermissions.length];
		for (int i = 0; i < functionPermissions.length; i++)
		{
			functions[i] = convertFrom(functionPermissions[i]);
		}
		roleInfo.setFunctions(functions);

		AccessPermission[] accessPermissions = roleProperties.getAccessPermissions();
		RoleObject[] objects = new RoleObject[accessPermissions.length];
		// Fetched once and shared by every object conversion, where it supplies table constraints
		// for type 0 objects.
		RepositoryAccessPermissions permissions = roleProperties.getRepositoryAccessPermissions();
		for (int i = 0; i < accessPermissions.length; i++)
		{
			objects[i] = convertFrom(accessPermissions[i], permissions);
		}
		roleInfo.setObjects(objects);

		if (LOG.bePath())
		{
			LOG.exiting("convertFrom", roleInfo);
		}
		
		return roleInfo;
	}

	/**
	 * Turns the checked ClassNotFoundException into a NoClassDefFoundError carrying only the
	 * message, so callers need no throws clause.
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
