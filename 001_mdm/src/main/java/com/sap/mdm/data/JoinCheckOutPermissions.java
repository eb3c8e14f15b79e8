package com.sap.mdm.data;

import com.sap.mdm.ids.RoleId;
import com.sap.mdm.ids.UserId;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * This class represents permissions assigned to a check out request. The only
 * valid permissions are UserIds and RoleIds. This class is used to control
 * whether other applications can "Join" the check out as specified at the time
 * of the check out.
 * 
 * For example, if a check out is created and no JoinCheckOutPermissions object
 * is set for that check out, only the user account that checked out the records
 * will be able to "join" it. However, if the check out is specified for the
 * "Marketing" role, then users with the "Marketing" role are able to join it.
 */
public class JoinCheckOutPermissions
{
	private static final MdmLogger LOG = MdmLogger.getLogger(JoinCheckOutPermissions.class);

	/**
	 * Sets keep the ids unique, so adding the same UserId or RoleId twice stores it only once.
	 */
	private Set _userIds = null;
	private Set _roleIds = null;

	public JoinCheckOutPermissions()
	{
		if (LOG.bePath())
		{
			LOG.entering("JoinCheckOutPermissions");
		}
		// Both sets start empty, so the getters never return null, only empty arrays.
		_userIds = new HashSet();
		_roleIds = new HashSet();
		if (LOG.bePath())
		{
			LOG.exiting("JoinCheckOutPermissions");
		}
	}

	/**
	 * Retrieve an array of UserIds that have permission to join the check out
	 * 
	 * @return The array of UserIds
	 */
	public UserId[] getUserIds()
	{
		if (LOG.bePath())
		{
			LOG.entering("getUserIds");
		}
		if (LOG.bePath())
		{
			LOG.exiting("getUserIds", ArrayLogFormatter.toString(((UserId[]) _userIds.toArray(new UserId[_userIds.size()]))));
		}
		// Returns a new array each time, so changing it does not change the stored permissions.
		return (UserId[]) _userIds.toArray(new UserId[_userIds.size()]);
	}

	/**
	 * Add a specific UserId that can join the check out
	 * 
	 * @param userId
	 *            The UserId of a user account that can join the check out
	 */
	public void addUserId(
			UserId userId)
	{
		if (LOG.bePath())
		{
			LOG.entering(
					"addUserId", userId);
		}
		// A null id is ignored without any error.
		if (userId != null)
		{
			_userIds.add(userId);
		}
		if (LOG.bePath())
		{
			LOG.exiting("addUserId");
		}
	}

	/**
	 * Set the users who can join the check out
	 * 
	 * @param userIds
	 *            An array of UserIds that can join the check out
	 */
	public void setUserIds(
			UserId[] userIds)
	{
		if (LOG.bePath())
		{
			LOG.entering("setUserIds", ArrayLogFormatter.toString(userIds));
		}
		// A null array leaves the current users unchanged; to clear them, use removeAllUserIds.
		if (userIds != null)
		{
			// Duplicate ids in the array collapse into one entry, and the new set replaces the old
			// one instead of being merged into it.
			Set set = new HashSet(Arrays.asList(userIds));
			if (set.contains(null))
			{
				// Nulls are removed so the set holds only real ids, matching the rule in
				// addUserId.
				set.remove(null);
			}
			_userIds = set;
		}
		if (LOG.bePath())
		{
			LOG.exiting("setUserIds");
		}
	}

	/**
	 * Removes all users that can join the check out
	 */
	public void removeAllUserIds()
	{
		if (LOG.bePath())
		{
			LOG.entering("removeAllUserIds");
		}
		_userIds.clear();
		if (LOG.bePath())
		{
			LOG.exiting("removeAllUserIds");
		}
	}

	public void removeUserId(
			UserId userId)
	{
		if (LOG.bePath())
		{
			LOG.entering(
					"removeUserId", userId);
		}
		// Removing an id that is not present does nothing.
		_userIds.remove(userId);
		if (LOG.bePath())
		{
			LOG.exiting("removeUserId");
		}
	}

	/**
	 * Retrieve an array of RoleIds that have permission to join the check out
	 * 
	 * @return The array of RoleIds
	 */
	public RoleId[] getRoleIds()
	{
		if (LOG.bePath())
		{
			LOG.entering("getRoleIds");
		}
		if (LOG.bePath())
		{
			LOG.exiting("getRoleIds", ArrayLogFormatter.toString(((RoleId[]) _roleIds.toArray(new RoleId[_roleIds.size()]))));
		}
		return (RoleId[]) _roleIds.toArray(new RoleId[_roleIds.size()]);
	}

	/**
	 * Add a specific RoleId that can join the check out
	 * 
	 * @param roleId
	 *            The RoleId of a role that can join the check out
	 */
	public void addRoleId(
			RoleId roleId)
	{
		if (LOG.bePath())
		{
			LOG.entering(
					"addRoleId", roleId);
		}
		if (roleId != null)
		{
			_roleIds.add(roleId);
		}
		if (LOG.bePath())
		{
			LOG.exiting("addRoleId");
		}
	}

	/**
	 * Set the roles who can join the check out
	 * 
	 * @param roleIds
	 *            An array of RoleIds that can join the check out
	 */
	public void setRoleIds(
			RoleId[] roleIds)
	{
		if (LOG.bePath())
		{
			LOG.entering("setRoleIds", ArrayLogFormatter.toString(roleIds));
		}
		// A null array leaves the current roles unchanged, the same as setUserIds.
		if (roleIds != null)
		{
			// initialize property's value
			Set set = new HashSet(Arrays.asList(roleIds));
			if (set.contains(null))
			{
				set.remove(null);
			}
			_roleIds = set;
		}
		if (LOG.bePath())
		{
			LOG.exiting("setRoleIds");
		}
	}

	public void removeRoleId(
			RoleId roleId)
	{
		if (LOG.bePath())
		{
			LOG.entering(
					"removeRoleId", roleId);
		}
		// Removing a role that is not present does nothing.
		_roleIds.remove(roleId);
		if (LOG.bePath())
		{
			LOG.exiting("removeRoleId");
		}
	}

	public void removeAllRoleIds()
	{
		if (LOG.bePath())
		{
			LOG.entering("removeAllRoleIds");
		}
		_roleIds.clear();
		if (LOG.bePath())
		{
			LOG.exiting("removeAllRoleIds");
		}
	}

}
