package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sap.mdm.ids.RoleId;
import com.sap.mdm.ids.UserId;
import com.sap.mdm.security.RoleProperties;
import com.sap.mdm.security.UserProperties;
import com.sap.mdm.security.commands.CreateRoleCommand;
import com.sap.mdm.security.commands.CreateUserCommand;
import com.sap.mdm.security.commands.DeleteRoleCommand;
import com.sap.mdm.security.commands.DeleteUserCommand;
import com.sap.mdm.security.commands.GetPasswordPolicyCommand;
import com.sap.mdm.security.commands.GetRoleListCommand;
import com.sap.mdm.security.commands.GetUserListCommand;
import com.sap.mdm.security.commands.GetUserRolesCommand;
import com.sap.mdm.security.commands.ModifyUserCommand;
import com.sap.mdm.session.ServerSessionContext;
import com.sap.mdm.session.SessionManager;
import com.sap.mdm.session.SessionTypes;
import com.sap.mdm.util.RC;

import org.junit.Test;

/** J11: users, roles and the password policy through the client's security commands. */
public class J11SecurityTest extends WithRepository {

    private UserProperties find(String name) throws Exception {
        GetUserListCommand list = new GetUserListCommand(ctx);
        list.execute();
        for (UserProperties u : list.getUsers()) if (u.getName().equals(name)) return u;
        return null;
    }

    @Test
    public void usersAndRoles() throws Exception {
        GetRoleListCommand roles = new GetRoleListCommand(ctx);
        roles.execute();
        assertEquals("Admin", roles.getRoles()[0].getName());
        assertEquals(2, roles.getRoles().length);

        RoleProperties editors = new RoleProperties();
        editors.setName("Editors");
        editors.setDescription("May edit");
        CreateRoleCommand createRole = new CreateRoleCommand(ctx);
        createRole.setRole(editors);
        createRole.execute();
        RoleId editorsId = createRole.getNewRoleId();

        UserProperties alice = new UserProperties();
        alice.setId(new UserId(0));
        alice.setName("alice");
        alice.setPassword("secret1");
        alice.setRoleIds(new RoleId[] { editorsId });
        CreateUserCommand createUser = new CreateUserCommand(ctx);
        createUser.setUser(alice);
        createUser.execute();
        UserId aliceId = createUser.getNewUserId();
        assertEquals(aliceId, find("alice").getId());

        GetUserRolesCommand userRoles = new GetUserRolesCommand(ctx);
        userRoles.setUserName("alice");
        userRoles.execute();
        assertEquals("Editors", userRoles.getRoles()[0].getName());

        UserProperties changed = find("alice");
        changed.setFullName("Alice Example");
        changed.setPassword("secret2");
        ModifyUserCommand modify = new ModifyUserCommand(ctx);
        modify.setUser(changed);
        modify.execute();
        assertEquals("Alice Example", find("alice").getFullName());

        // the new user opens a user session with its new password
        SessionManager.getInstance().destroySessions(Fixtures.login(server, "alice", "secret2"));

        DeleteUserCommand deleteUser = new DeleteUserCommand(ctx);
        deleteUser.setUser(find("alice"));
        deleteUser.execute();
        assertTrue(find("alice") == null);
        DeleteRoleCommand deleteRole = new DeleteRoleCommand(ctx);
        RoleProperties role = new RoleProperties();
        role.setId(editorsId);
        role.setName("Editors");
        deleteRole.setRole(role);
        deleteRole.execute();
        roles = new GetRoleListCommand(ctx);
        roles.execute();
        assertEquals(2, roles.getRoles().length);

        ServerSessionContext srv = new ServerSessionContext(Fixtures.tag(server));
        SessionManager.getInstance().createSession(srv, SessionTypes.SERVER_SESSION_TYPE, "");
        GetPasswordPolicyCommand policy = new GetPasswordPolicyCommand(srv);
        policy.execute();
        assertEquals(4, policy.getPolicy().getMinimalPasswordLength());
        assertFalse(policy.getPolicy().getPassContainsUpperLower());
        SessionManager.getInstance().destroySession(srv, SessionTypes.SERVER_SESSION_TYPE);
    }

    @Test
    public void shortPasswordIsRefused() throws Exception {
        UserProperties bob = new UserProperties();
        bob.setId(new UserId(0));
        bob.setName("bob");
        bob.setPassword("abc");
        CreateUserCommand create = new CreateUserCommand(ctx);
        create.setUser(bob);
        Fixtures.refused(RC.RC_CM_PASSWORDTOOSHORT, "a password shorter than the policy allows was accepted", create::execute);
        assertTrue(find("bob") == null);
    }
}
