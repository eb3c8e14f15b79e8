// Part of the stand-in repository server (see StubServer): one repository's users and roles. Not a real server.
package stubs.server;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.protocol.manual.security.RoleInfo;
import com.sap.mdm.internal.protocol.security.UserInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Users (as {@link UserInfo}) and roles (as {@link RoleInfo}) of one repository, with a change stamp.
 * The user names and passwords themselves stay in {@code Model.Repo.passwords}, which sessions check;
 * a user is listed here exactly while its name is there. Loaded from the {@code security.REPOSITORY.}
 * keys described in stand-in.properties.
 */
final class Security {

    private final Map<Integer, UserInfo> users = new LinkedHashMap<Integer, UserInfo>();
    private final Map<Integer, RoleInfo> roles = new LinkedHashMap<Integer, RoleInfo>();
    private int changeStamp = 1, nextUserId = 1, nextRoleId = 1;

    /** Reads roles and user details; {@code passwords} holds the repository's users. */
    synchronized void load(Properties p, String repo, Map<String, String> passwords) {
        String k = "security." + repo + ".";
        Map<String, Integer> roleIds = new LinkedHashMap<String, Integer>();
        for (String name : Model.list(p, k + "roles")) {
            RoleInfo r = new RoleInfo();
            r.setRoleName(new RegionalString(name));
            r.setDescription(new RegionalString(p.getProperty(k + "role." + name + ".description", "")));
            roleIds.put(name, Integer.valueOf(addRole(r)));
        }
        sync(passwords);
        for (UserInfo u : users.values()) {
            String uk = k + "user." + u.m_userName.getString() + ".";
            u.m_fullName = new RegionalString(p.getProperty(uk + "fullName", ""));
            List<String> names = Model.list(p, uk + "roles");
            u.m_roleIds = new int[names.size()];
            for (int i = 0; i < names.size(); i++) u.m_roleIds[i] = roleIds.get(names.get(i)).intValue();
        }
        changeStamp = 1;
    }

    /** Adds users whose names are new in {@code passwords}, drops those no longer there. */
    private void sync(Map<String, String> passwords) {
        List<String> known = new ArrayList<String>();
        for (Iterator<UserInfo> it = users.values().iterator(); it.hasNext();) {
            String name = it.next().m_userName.getString();
            if (passwords.containsKey(name)) known.add(name); else it.remove();
        }
        for (String name : passwords.keySet())
            if (!known.contains(name)) {
                UserInfo u = new UserInfo();
                u.m_userId = nextUserId++;
                u.m_userName = new RegionalString(name);
                users.put(Integer.valueOf(u.m_userId), u);
            }
    }

    synchronized int changeStamp() {
        return changeStamp;
    }

    synchronized UserInfo[] users(Map<String, String> passwords) {
        sync(passwords);
        List<UserInfo> out = new ArrayList<UserInfo>();
        for (UserInfo u : users.values()) out.add(Schema.copy(u));
        return out.toArray(new UserInfo[out.size()]);
    }

    /** The user {@code id}, or null. */
    synchronized UserInfo user(int id, Map<String, String> passwords) {
        sync(passwords);
        UserInfo u = users.get(Integer.valueOf(id));
        return u == null ? null : Schema.copy(u);
    }

    /** The user called {@code name} (ignoring case), or null. */
    synchronized UserInfo user(String name, Map<String, String> passwords) {
        sync(passwords);
        for (UserInfo u : users.values())
            if (u.m_userName.getString().equalsIgnoreCase(name)) return Schema.copy(u);
        return null;
    }

    /** Adds a user (its name must already be in passwords); returns the new id. */
    synchronized int addUser(UserInfo info, Map<String, String> passwords) {
        sync(passwords);
        UserInfo u = user(info.m_userName.getString(), passwords);
        UserInfo stored = Schema.copy(info);
        stored.m_userId = u.m_userId;
        users.put(Integer.valueOf(u.m_userId), stored);
        changeStamp++;
        return u.m_userId;
    }

    /** Replaces an existing user's details (the caller has already renamed its password entry). */
    synchronized void modifyUser(UserInfo info) {
        users.put(Integer.valueOf(info.m_userId), Schema.copy(info));
        changeStamp++;
    }

    synchronized void removeUser(int id) {
        users.remove(Integer.valueOf(id));
        changeStamp++;
    }

    /** Records a password change (the password itself is in passwords). */
    synchronized void passwordChanged(int id) {
        UserInfo u = users.get(Integer.valueOf(id));
        if (u != null) u.m_passwordIsInitial = false;
        changeStamp++;
    }

    synchronized RoleInfo[] roles() {
        List<RoleInfo> out = new ArrayList<RoleInfo>();
        for (RoleInfo r : roles.values()) out.add(Schema.copy(r));
        return out.toArray(new RoleInfo[out.size()]);
    }

    /** The roles of {@code ids}, in role order; unknown ids are skipped. */
    synchronized RoleInfo[] roles(int[] ids) {
        List<RoleInfo> out = new ArrayList<RoleInfo>();
        for (RoleInfo r : roles.values())
            for (int id : ids) if (r.getRoleId() == id) out.add(Schema.copy(r));
        return out.toArray(new RoleInfo[out.size()]);
    }

    /** The role called {@code name} (ignoring case), or null. */
    synchronized RoleInfo role(String name) {
        for (RoleInfo r : roles.values())
            if (r.getRoleName().getString().equalsIgnoreCase(name)) return Schema.copy(r);
        return null;
    }

    synchronized RoleInfo role(int id) {
        RoleInfo r = roles.get(Integer.valueOf(id));
        return r == null ? null : Schema.copy(r);
    }

    synchronized int addRole(RoleInfo info) {
        RoleInfo r = Schema.copy(info);
        r.setRoleId(nextRoleId++);
        roles.put(Integer.valueOf(r.getRoleId()), r);
        changeStamp++;
        return r.getRoleId();
    }

    synchronized void modifyRole(RoleInfo info) {
        roles.put(Integer.valueOf(info.getRoleId()), Schema.copy(info));
        changeStamp++;
    }

    /** True if some user has role {@code id}. */
    synchronized boolean assigned(int id) {
        for (UserInfo u : users.values())
            for (int r : u.m_roleIds) if (r == id) return true;
        return false;
    }

    synchronized void removeRole(int id) {
        roles.remove(Integer.valueOf(id));
        changeStamp++;
    }

    /** A copy with the same users and roles (for copies of a repository). */
    synchronized void copyTo(Security to) {
        synchronized (to) {
            to.users.clear();
            for (UserInfo u : users.values()) to.users.put(Integer.valueOf(u.m_userId), Schema.copy(u));
            to.roles.clear();
            for (RoleInfo r : roles.values()) to.roles.put(Integer.valueOf(r.getRoleId()), Schema.copy(r));
            to.changeStamp = changeStamp;
            to.nextUserId = nextUserId;
            to.nextRoleId = nextRoleId;
        }
    }
}
