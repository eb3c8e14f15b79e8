// Part of the stand-in repository server (see StubServer): schema retrieval and modification (J09, J10)
// and users, roles and the password policy (J11). Not a real server. Each handler reads what the client command's
// serializeInput writes and writes what its serializeOutput reads; answers come from Model.Repo.schema
// and Model.Repo's users and roles.
package stubs.server;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.protocol.commands.mdsadmin.AddTableCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.AddTupleCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.AddUniqueConstraintCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.CreateFieldCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.CreateTupleMemberFieldCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.ModifyFieldCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.ModifyTableCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.ModifyTupleCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.ModifyTupleMemberFieldCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.PositionFieldsCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.RemoveFieldCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.RemoveTableCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.RemoveTupleCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.RemoveTupleMemberFieldCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.RemoveUniqueConstraintCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.ReplaceTableLookupCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.SetTableKeyMappableCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.AddRoleCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.AddUserCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.GetPasswordPolicyCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.GetRolesCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.GetUserRolesCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.GetUsersCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.ModifyRoleCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.ModifyUserCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.RemoveRoleCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.RemoveUserCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.SetUserPasswordCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.GetRelationshipsCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.GetRepInfoCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.GetTableFieldsCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.GetUniqueConstraintsCommand;
import com.sap.mdm.internal.protocol.commands.web.GetDataTablesCommand;
import com.sap.mdm.internal.protocol.commands.web.GetTablesCommand;
import com.sap.mdm.internal.protocol.commands.web.GetTupleDefinitionsAndTupleInstancesCommand;
import com.sap.mdm.internal.protocol.commands.web.GetUserDimensionsCommand;
import com.sap.mdm.internal.protocol.UniqueId;
import com.sap.mdm.internal.protocol.commontags.PasswordPolicy;
import com.sap.mdm.internal.protocol.manual.security.RoleInfo;
import com.sap.mdm.internal.protocol.regions.LanguageInheritance;
import com.sap.mdm.internal.protocol.schema.CMFieldInfo;
import com.sap.mdm.internal.protocol.schema.CMFieldType;
import com.sap.mdm.internal.protocol.schema.CMTableInfo;
import com.sap.mdm.internal.protocol.schema.CMTableType;
import com.sap.mdm.internal.protocol.server.CatalogInfo;
import com.sap.mdm.internal.protocol.security.UserInfo;
import com.sap.mdm.internal.protocol.server.UniqueConstraintInfo;
import com.sap.mdm.internal.util.MeasurementInfoArray;
import com.sap.mdm.util.RC;

final class SchemaHandlers {

    private SchemaHandlers() {
    }

    static void register(final StubServer server) {
        // ---- J09 schema retrieval (repository session)
        server.on(GetRepInfoCommand.class, c -> {
            c.out.Store(catalog(c.session.repo));
            return RC.RC_OK;
        });
        server.on(GetTableFieldsCommand.class, c -> {
            Schema s = c.session.repo.schema;
            CMFieldInfo[] fields = s.fields(c.in.LoadInt());
            if (fields == null) return RC.RC_CM_TABLENOTFOUND;
            c.out.Store(fields);
            c.out.StoreInt(s.changeStamp());
            return RC.RC_OK;
        });
        server.on(GetRelationshipsCommand.class, c -> {
            c.out.Store(c.session.repo.schema.relationships());
            return RC.RC_OK;
        });
        server.on(GetUniqueConstraintsCommand.class, c -> {
            Schema s = c.session.repo.schema;
            int table = c.in.LoadInt();
            c.in.LoadBoolean(); // data table or tuple definition: one id space here
            if (s.table(table) == null) return RC.RC_CM_TABLENOTFOUND;
            c.out.Store(s.constraints(table));
            return RC.RC_OK;
        });

        // ---- the record layer's view of the schema (user session)
        server.on(GetTablesCommand.class, c -> {
            c.out.Store(c.session.repo.schema.tables());
            return RC.RC_OK;
        });
        server.on(GetDataTablesCommand.class, c -> {
            java.util.List<CMTableInfo> data = new java.util.ArrayList<CMTableInfo>(); // the blob tables
            for (CMTableInfo t : c.session.repo.schema.tables())
                if (CMTableType.hasLargeObjects(t.getType())) data.add(t);
            c.out.Store(data.toArray(new CMTableInfo[0]));
            return RC.RC_OK;
        });
        server.on(GetTupleDefinitionsAndTupleInstancesCommand.class, c -> {
            Schema s = c.session.repo.schema;
            c.out.Store(s.definitions(true));
            c.out.Store(s.tupleInstances());
            return RC.RC_OK;
        });
        server.on(GetUserDimensionsCommand.class, c -> {
            c.out.Store(new MeasurementInfoArray()); // the stand-in's repositories define no dimensions
            return RC.RC_OK;
        });
        modification(server);
        security(server);
    }

    /** Registers the J10 schema modification handlers. Each reads the client's change stamp and answers the new one. */
    private static void modification(final StubServer server) {
        server.on(AddTableCommand.class, c -> addTable(c, false));
        server.on(AddTupleCommand.class, c -> addTable(c, true));
        server.on(ModifyTableCommand.class, c -> modifyTable(c, false));
        server.on(ModifyTupleCommand.class, c -> modifyTable(c, true));
        server.on(ReplaceTableLookupCommand.class, c -> {
            Schema s = c.session.repo.schema;
            int table = c.in.LoadInt();
            RegionalString lookup = (RegionalString) c.in.Load(RegionalString.class);
            int primary = c.in.LoadInt();
            c.in.LoadInt();
            if (!isTable(s, table, false)) return RC.RC_CM_TABLENOTFOUND;
            s.setDisplayFields(table, lookup, primary);
            c.out.StoreInt(s.changeStamp());
            EventHandlers.tableLookupReplaced(c.server, c.session.repo, table, lookup, primary, s.changeStamp());
            return RC.RC_OK;
        });
        server.on(SetTableKeyMappableCommand.class, c -> {
            Schema s = c.session.repo.schema;
            CMTableInfo info = (CMTableInfo) c.in.Load(CMTableInfo.class);
            c.in.LoadInt();
            if (!isTable(s, info.getId(), false)) return RC.RC_CM_TABLENOTFOUND;
            s.setFlags(info.getId(), info.getFlags());
            c.out.StoreInt(s.changeStamp());
            return RC.RC_OK;
        });
        server.on(RemoveTableCommand.class, c -> removeTable(c, false));
        server.on(RemoveTupleCommand.class, c -> removeTable(c, true));
        server.on(CreateFieldCommand.class, c -> createField(c, false));
        server.on(CreateTupleMemberFieldCommand.class, c -> createField(c, true));
        server.on(ModifyFieldCommand.class, c -> modifyField(c, false));
        server.on(ModifyTupleMemberFieldCommand.class, c -> modifyField(c, true));
        server.on(RemoveFieldCommand.class, c -> removeField(c, false));
        server.on(RemoveTupleMemberFieldCommand.class, c -> removeField(c, true));
        server.on(PositionFieldsCommand.class, c -> {
            Schema s = c.session.repo.schema;
            CMFieldInfo[] infos = (CMFieldInfo[]) c.in.LoadArray(CMFieldInfo.class);
            c.in.LoadInt();
            if (infos.length == 0) return RC.RC_BADPARAM;
            int[] order = new int[infos.length];
            java.util.Arrays.fill(order, -1);
            for (CMFieldInfo f : infos) {
                if (f.getPosition() < 0 || f.getPosition() >= order.length || order[f.getPosition()] != -1) return RC.RC_BADPARAM;
                order[f.getPosition()] = f.GetId();
            }
            if (!isTable(s, infos[0].getTableId(), false)) return RC.RC_CM_TABLENOTFOUND;
            if (!s.positionFields(infos[0].getTableId(), order)) return RC.RC_CM_FIELDNOTFOUND;
            c.out.StoreInt(s.changeStamp());
            EventHandlers.fieldsPositioned(c.server, c.session.repo, s.fields(infos[0].getTableId()), s.changeStamp());
            return RC.RC_OK;
        });
        server.on(AddUniqueConstraintCommand.class, c -> {
            Schema s = c.session.repo.schema;
            UniqueConstraintInfo info = (UniqueConstraintInfo) c.in.Load(UniqueConstraintInfo.class);
            c.in.LoadInt();
            if (s.table(info.getTableId()) == null) return RC.RC_CM_TABLENOTFOUND;
            int id = s.addConstraint(info);
            if (id < 0) return RC.RC_UNIQUECONSTRAINTBADFIELD;
            c.out.StoreInt(id);
            c.out.StoreInt(s.changeStamp());
            return RC.RC_OK;
        });
        server.on(RemoveUniqueConstraintCommand.class, c -> {
            Schema s = c.session.repo.schema;
            int id = c.in.LoadInt();
            c.in.LoadInt();
            if (!s.removeConstraint(id)) return RC.RC_BADPARAM;
            c.out.StoreInt(s.changeStamp());
            return RC.RC_OK;
        });
    }

    /** Registers the J11 user, role and password policy handlers. */
    private static void security(final StubServer server) {
        final Model m = server.model;
        server.on(GetUsersCommand.class, c -> {
            Model.Repo r = c.session.repo;
            c.out.Store(r.security.users(r.passwords));
            c.out.StoreInt(r.security.changeStamp());
            return RC.RC_OK;
        });
        server.on(AddUserCommand.class, c -> {
            Model.Repo r = c.session.repo;
            UserInfo info = (UserInfo) c.in.Load(UserInfo.class);
            String password = ((RegionalString) c.in.Load(RegionalString.class)).getString();
            c.in.LoadInt();
            String name = info.m_userName.getString();
            if (name.trim().length() == 0) return RC.RC_CM_BADUSERNAME;
            synchronized (r.security) {
                if (r.security.user(name, r.passwords) != null) return RC.RC_CM_ADDUSER;
                int rc = checkPassword(m.passwordPolicy, name, password);
                if (rc != RC.RC_OK) return rc;
                if (r.security.roles(info.m_roleIds).length != info.m_roleIds.length) return RC.RC_BADPARAM;
                r.passwords.put(name, password);
                c.out.StoreInt(r.security.addUser(info, r.passwords));
            }
            c.out.StoreInt(m.passwordPolicy.m_minimalPasswordLength);
            c.out.StoreInt(r.security.changeStamp());
            EventHandlers.userAdded(c.server, r, r.security.user(name, r.passwords), r.security.changeStamp());
            return RC.RC_OK;
        });
        server.on(ModifyUserCommand.class, c -> {
            Model.Repo r = c.session.repo;
            UserInfo info = (UserInfo) c.in.Load(UserInfo.class);
            c.in.LoadInt();
            String name = info.m_userName.getString();
            synchronized (r.security) {
                UserInfo old = r.security.user(info.m_userId, r.passwords);
                if (old == null) return RC.RC_CM_USERNOTFOUND;
                UserInfo same = r.security.user(name, r.passwords);
                if (name.trim().length() == 0 || same != null && same.m_userId != info.m_userId) return RC.RC_CM_BADUSERNAME;
                if (r.security.roles(info.m_roleIds).length != info.m_roleIds.length) return RC.RC_BADPARAM;
                String oldName = old.m_userName.getString();
                if (!oldName.equals(name)) r.passwords.put(name, r.passwords.remove(oldName));
                r.security.modifyUser(info);
            }
            c.out.StoreInt(r.security.changeStamp());
            EventHandlers.changed(c.server, r, EventHandlers.USER_MODIFIED, r.security.user(info.m_userId, r.passwords), r.security.changeStamp());
            return RC.RC_OK;
        });
        server.on(SetUserPasswordCommand.class, c -> {
            Model.Repo r = c.session.repo;
            int id = c.in.LoadInt();
            String password = ((RegionalString) c.in.Load(RegionalString.class)).getString();
            c.in.LoadInt();
            synchronized (r.security) {
                UserInfo u = r.security.user(id, r.passwords);
                if (u == null) return RC.RC_CM_USERNOTFOUND;
                int rc = checkPassword(m.passwordPolicy, u.m_userName.getString(), password);
                if (rc != RC.RC_OK) return rc;
                r.passwords.put(u.m_userName.getString(), password);
                r.security.passwordChanged(id);
            }
            c.out.StoreInt(m.passwordPolicy.m_minimalPasswordLength);
            c.out.Store(m.passwordPolicy);
            c.out.StoreInt(r.security.changeStamp());
            return RC.RC_OK;
        });
        server.on(RemoveUserCommand.class, c -> {
            Model.Repo r = c.session.repo;
            int id = c.in.LoadInt();
            c.in.LoadInt();
            synchronized (r.security) {
                UserInfo u = r.security.user(id, r.passwords);
                if (u == null) return RC.RC_CM_USERNOTFOUND;
                r.passwords.remove(u.m_userName.getString());
                r.security.removeUser(id);
            }
            c.out.StoreInt(r.security.changeStamp());
            EventHandlers.removed(c.server, r, EventHandlers.USER_REMOVED, id, r.security.changeStamp());
            return RC.RC_OK;
        });
        server.on(GetRolesCommand.class, c -> {
            Security s = c.session.repo.security;
            c.out.Store(s.roles());
            c.out.StoreInt(s.changeStamp());
            return RC.RC_OK;
        });
        server.on(GetUserRolesCommand.class, c -> {
            Model.Repo r = c.session.repo;
            UserInfo u = r.security.user(((RegionalString) c.in.Load(RegionalString.class)).getString(), r.passwords);
            if (u == null) return RC.RC_CM_USERNOTFOUND;
            c.out.Store(r.security.roles(u.m_roleIds));
            return RC.RC_OK;
        });
        server.on(AddRoleCommand.class, c -> {
            Security s = c.session.repo.security;
            RoleInfo info = (RoleInfo) c.in.Load(RoleInfo.class);
            c.in.LoadInt();
            synchronized (s) {
                if (info.getRoleName().getString().trim().length() == 0) return RC.RC_CM_BADROLENAME;
                if (s.role(info.getRoleName().getString()) != null) return RC.RC_CM_ROLE_EXISTS;
                c.out.StoreInt(s.addRole(info));
            }
            c.out.StoreInt(s.changeStamp());
            EventHandlers.roleAdded(c.server, c.session.repo, s.role(info.getRoleName().getString()), s.changeStamp());
            return RC.RC_OK;
        });
        server.on(ModifyRoleCommand.class, c -> {
            Security s = c.session.repo.security;
            RoleInfo info = (RoleInfo) c.in.Load(RoleInfo.class);
            c.in.LoadInt();
            synchronized (s) {
                if (s.role(info.getRoleId()) == null) return RC.RC_BADPARAM;
                RoleInfo same = s.role(info.getRoleName().getString());
                if (same != null && same.getRoleId() != info.getRoleId()) return RC.RC_CM_ROLE_EXISTS;
                s.modifyRole(info);
            }
            c.out.StoreInt(s.changeStamp());
            EventHandlers.changed(c.server, c.session.repo, EventHandlers.ROLE_MODIFIED, s.role(info.getRoleId()), s.changeStamp());
            return RC.RC_OK;
        });
        server.on(RemoveRoleCommand.class, c -> {
            Security s = c.session.repo.security;
            int id = c.in.LoadInt();
            c.in.LoadInt();
            synchronized (s) {
                if (s.role(id) == null) return RC.RC_BADPARAM;
                if (s.assigned(id)) return RC.RC_CM_ROLE_ASSIGNED;
                s.removeRole(id);
            }
            c.out.StoreInt(s.changeStamp());
            EventHandlers.removed(c.server, c.session.repo, EventHandlers.ROLE_REMOVED, id, s.changeStamp());
            return RC.RC_OK;
        });
        server.on(GetPasswordPolicyCommand.class, c -> {
            c.out.Store(m.passwordPolicy);
            return RC.RC_OK;
        });
    }

    /** RC_OK if {@code password} meets the server's password policy. */
    private static int checkPassword(PasswordPolicy p, String user, String password) {
        if (password.length() < p.m_minimalPasswordLength) return RC.RC_CM_PASSWORDTOOSHORT;
        if (p.m_maximumPasswordLength > 0 && password.length() > p.m_maximumPasswordLength) return RC.RC_CM_WEAKPASSWORD;
        if (p.m_passContainsDigit && !password.matches(".*[0-9].*")) return RC.RC_CM_WEAKPASSWORD;
        if (p.m_passNotContainUserName && user.length() > 0 && password.toLowerCase().contains(user.toLowerCase())) return RC.RC_CM_WEAKPASSWORD;
        return RC.RC_OK;
    }

    /** True if {@code id} is a data table (tuple false) or a tuple definition (tuple true). */
    private static boolean isTable(Schema s, int id, boolean tuple) {
        CMTableInfo t = s.table(id);
        return t != null && (t.getType() == CMTableType.TupleDefinition) == tuple;
    }

    private static int addTable(StubServer.Call c, boolean tuple) {
        Schema s = c.session.repo.schema;
        CMTableInfo info = (CMTableInfo) c.in.Load(CMTableInfo.class);
        c.in.LoadInt();
        if ((info.getType() == CMTableType.TupleDefinition) != tuple) return RC.RC_BADPARAM;
        int id = s.addTable(info);
        c.out.StoreInt(id);
        c.out.StoreInt(s.changeStamp());
        EventHandlers.tableAdded(c.server, c.session.repo, s.table(id), tuple, s.changeStamp());
        return RC.RC_OK;
    }

    private static int modifyTable(StubServer.Call c, boolean tuple) {
        Schema s = c.session.repo.schema;
        CMTableInfo info = (CMTableInfo) c.in.Load(CMTableInfo.class);
        c.in.LoadInt();
        if (!isTable(s, info.getId(), tuple)) return RC.RC_CM_TABLENOTFOUND;
        s.modifyTable(info);
        c.out.StoreInt(s.changeStamp());
        EventHandlers.tableModified(c.server, c.session.repo, s.table(info.getId()), tuple, s.changeStamp());
        return RC.RC_OK;
    }

    private static int removeTable(StubServer.Call c, boolean tuple) {
        Schema s = c.session.repo.schema;
        CMTableInfo info = (CMTableInfo) c.in.Load(CMTableInfo.class);
        boolean evenIfUsed = c.in.LoadBoolean();
        c.in.LoadInt();
        if (!isTable(s, info.getId(), tuple)) return RC.RC_CM_TABLENOTFOUND;
        if (!evenIfUsed && s.referenced(info.getId())) return RC.RC_CM_TABLEINUSE;
        s.removeTable(info.getId());
        c.out.StoreInt(s.changeStamp());
        EventHandlers.tableRemoved(c.server, c.session.repo, info, tuple, evenIfUsed, s.changeStamp());
        return RC.RC_OK;
    }

    private static int createField(StubServer.Call c, boolean tuple) {
        Schema s = c.session.repo.schema;
        CMFieldInfo info = (CMFieldInfo) c.in.Load(CMFieldInfo.class);
        c.in.LoadInt();
        if (!isTable(s, info.getTableId(), tuple)) return RC.RC_CM_TABLENOTFOUND;
        if (!CMFieldType.isValidFieldType(info.getType())) return RC.RC_CM_UNSUPPORTEDFIELDTYPE;
        UniqueId id = s.addField(info);
        c.out.Store(id);
        c.out.StoreInt(s.field(info.getTableId(), id.getId()).getPosition());
        c.out.StoreInt(s.changeStamp());
        EventHandlers.fieldCreated(c.server, c.session.repo, s.field(info.getTableId(), id.getId()), tuple, s.changeStamp());
        return RC.RC_OK;
    }

    private static int modifyField(StubServer.Call c, boolean tuple) {
        Schema s = c.session.repo.schema;
        CMFieldInfo info = (CMFieldInfo) c.in.Load(CMFieldInfo.class);
        c.in.LoadInt();
        if (!isTable(s, info.getTableId(), tuple)) return RC.RC_CM_TABLENOTFOUND;
        if (!s.modifyField(info)) return RC.RC_CM_FIELDNOTFOUND;
        c.out.StoreInt(s.changeStamp());
        EventHandlers.fieldModified(c.server, c.session.repo, s.field(info.getTableId(), info.GetId()), tuple, s.changeStamp());
        return RC.RC_OK;
    }

    private static int removeField(StubServer.Call c, boolean tuple) {
        Schema s = c.session.repo.schema;
        CMFieldInfo info = (CMFieldInfo) c.in.Load(CMFieldInfo.class);
        c.in.LoadInt();
        if (!isTable(s, info.getTableId(), tuple)) return RC.RC_CM_TABLENOTFOUND;
        if (!s.removeField(info.getTableId(), info.GetId())) return RC.RC_CM_FIELDNOTFOUND;
        c.out.StoreInt(s.changeStamp());
        EventHandlers.fieldRemoved(c.server, c.session.repo, info, tuple, s.changeStamp());
        return RC.RC_OK;
    }

    /** The CatalogInfo of GetRepInfo, built from the repository and its schema. */
    static CatalogInfo catalog(Model.Repo r) {
        Schema s = r.schema;
        CatalogInfo ci = new CatalogInfo();
        ci.m_repTag = r.tag();
        ci.m_regionInheritance = r.inheritances.values().toArray(new LanguageInheritance[0]);
        ci.m_tables = s.definitions(false);
        ci.m_tuples = s.definitions(true);
        ci.m_lockVersion = s.changeStamp();
        ci.m_server = new RegionalString(r.dbmsHost);
        ci.m_port = r.port;
        ci.m_DbBrand = r.dbmsBrand;
        ci.m_catalogStatus = AdminHandlers.catalogStatus(r);
        ci.m_relationshipsAreEnabled = true;
        ci.m_relationships = s.relationships();
        CMTableInfo[] tables = s.tables();
        ci.m_constraintInfos = new UniqueConstraintInfo[tables.length][];
        for (int i = 0; i < tables.length; i++) ci.m_constraintInfos[i] = s.constraints(tables[i].getId());
        return ci;
    }
}
